/*
 * Binds the views of the activity_personal_info layout into one object of typed, final references,
 * so callers read fields instead of searching the tree again. Callers either use an inflate
 * overload, which builds the layout and hands its root to bind, or call bind directly on a view
 * tree they already hold. bind looks up every view by id in a fixed order, and the first one not
 * found ends the walk with a NullPointerException naming that id. On success the private
 * constructor stores each reference once, and getRoot returns the NestedScrollView at the top of
 * the tree.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind, so every field of a returned object is non-null and points into
 * the same view tree. Beside the root it holds 16 AutoRelativeLayouts, one CircleImageView, 16
 * ImageViews and 14 TextViews, and none of these references change after construction.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The top of the layout. bind casts the view it was given to this type, so a root of another
   * class fails with ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of 16 AutoRelativeLayout references. They are declared in the same alphabetical order as
   * the constructor parameters and the lookups in bind, and keeping those three orders aligned is
   * what lets each argument be checked against its field.
   */
  @NonNull
  public final AutoRelativeLayout arPersonalAvatar;

  @NonNull
  public final AutoRelativeLayout arPersonalBirth;

  @NonNull
  public final AutoRelativeLayout arPersonalDiseasetype;

  @NonNull
  public final AutoRelativeLayout arPersonalFamilyhistory;

  @NonNull
  public final AutoRelativeLayout arPersonalFullName;

  @NonNull
  public final AutoRelativeLayout arPersonalGender;

  @NonNull
  public final AutoRelativeLayout arPersonalHbA1C;

  @NonNull
  public final AutoRelativeLayout arPersonalHealthReport;

  @NonNull
  public final AutoRelativeLayout arPersonalHeight;

  @NonNull
  public final AutoRelativeLayout arPersonalIsGDMMedicalHistory;

  @NonNull
  public final AutoRelativeLayout arPersonalIsGiganticDelivery;

  @NonNull
  public final AutoRelativeLayout arPersonalIsPolycysticOvarySyndrome;

  @NonNull
  public final AutoRelativeLayout arPersonalLifestyle;

  @NonNull
  public final AutoRelativeLayout arPersonalPregnant;

  @NonNull
  public final AutoRelativeLayout arPersonalTreatmentmethod;

  @NonNull
  public final AutoRelativeLayout arPersonalWeight;

  /**
   * The only CircleImageView; its class comes from the app's own view package, and bind finds it
   * by an id read from com.obrorex.aitang.R.
   */
  @NonNull
  public final CircleImageView ciPersonal;

  /**
   * First of 16 ImageViews. Their suffixes sort as strings, so ivPersonalYou10 through
   * ivPersonalYou16 come before ivPersonalYou2; a new one belongs at the matching spot in the
   * field list, the constructor and bind.
   */
  @NonNull
  public final ImageView ivPersonalYou;

  @NonNull
  public final ImageView ivPersonalYou10;

  @NonNull
  public final ImageView ivPersonalYou11;

  @NonNull
  public final ImageView ivPersonalYou12;

  @NonNull
  public final ImageView ivPersonalYou13;

  @NonNull
  public final ImageView ivPersonalYou14;

  @NonNull
  public final ImageView ivPersonalYou15;

  @NonNull
  public final ImageView ivPersonalYou16;

  @NonNull
  public final ImageView ivPersonalYou2;

  @NonNull
  public final ImageView ivPersonalYou3;

  @NonNull
  public final ImageView ivPersonalYou4;

  @NonNull
  public final ImageView ivPersonalYou5;

  @NonNull
  public final ImageView ivPersonalYou6;

  @NonNull
  public final ImageView ivPersonalYou7;

  @NonNull
  public final ImageView ivPersonalYou8;

  @NonNull
  public final ImageView ivPersonalYou9;

  /**
   * First of 14 TextViews, two fewer than the row layouts; bind finds every one of them through
   * ids from com.obrorex.aitang.R.
   */
  @NonNull
  public final TextView tvPersonalDateOfBirth;

  @NonNull
  public final TextView tvPersonalDiseasetype;

  @NonNull
  public final TextView tvPersonalFamilyhistory;

  @NonNull
  public final TextView tvPersonalGender;

  @NonNull
  public final TextView tvPersonalHbA1C;

  @NonNull
  public final TextView tvPersonalHeight;

  @NonNull
  public final TextView tvPersonalIsGDMMedicalHistory;

  @NonNull
  public final TextView tvPersonalIsGiganticDelivery;

  @NonNull
  public final TextView tvPersonalIsPolycysticOvarySyndrome;

  @NonNull
  public final TextView tvPersonalLifestyle;

  @NonNull
  public final TextView tvPersonalName;

  @NonNull
  public final TextView tvPersonalPregnant;

  @NonNull
  public final TextView tvPersonalTreatmentmethod;

  @NonNull
  public final TextView tvPersonalWeight;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional and many
   * share a type, so swapping two ImageView or TextView arguments still compiles but ties a field
   * to the wrong view; the order here must match the call at the end of bind.
   */
  private ActivityPersonalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoRelativeLayout arPersonalAvatar, @NonNull AutoRelativeLayout arPersonalBirth,
      @NonNull AutoRelativeLayout arPersonalDiseasetype,
      @NonNull AutoRelativeLayout arPersonalFamilyhistory,
      @NonNull AutoRelativeLayout arPersonalFullName, @NonNull AutoRelativeLayout arPersonalGender,
      @NonNull AutoRelativeLayout arPersonalHbA1C,
      @NonNull AutoRelativeLayout arPersonalHealthReport,
      @NonNull AutoRelativeLayout arPersonalHeight,
      @NonNull AutoRelativeLayout arPersonalIsGDMMedicalHistory,
      @NonNull AutoRelativeLayout arPersonalIsGiganticDelivery,
      @NonNull AutoRelativeLayout arPersonalIsPolycysticOvarySyndrome,
      @NonNull AutoRelativeLayout arPersonalLifestyle,
      @NonNull AutoRelativeLayout arPersonalPregnant,
      @NonNull AutoRelativeLayout arPersonalTreatmentmethod,
      @NonNull AutoRelativeLayout arPersonalWeight, @NonNull CircleImageView ciPersonal,
      @NonNull ImageView ivPersonalYou, @NonNull ImageView ivPersonalYou10,
      @NonNull ImageView ivPersonalYou11, @NonNull ImageView ivPersonalYou12,
      @NonNull ImageView ivPersonalYou13, @NonNull ImageView ivPersonalYou14,
      @NonNull ImageView ivPersonalYou15, @NonNull ImageView ivPersonalYou16,
      @NonNull ImageView ivPersonalYou2, @NonNull ImageView ivPersonalYou3,
      @NonNull ImageView ivPersonalYou4, @NonNull ImageView ivPersonalYou5,
      @NonNull ImageView ivPersonalYou6, @NonNull ImageView ivPersonalYou7,
      @NonNull ImageView ivPersonalYou8, @NonNull ImageView ivPersonalYou9,
      @NonNull TextView tvPersonalDateOfBirth, @NonNull TextView tvPersonalDiseasetype,
      @NonNull TextView tvPersonalFamilyhistory, @NonNull TextView tvPersonalGender,
      @NonNull TextView tvPersonalHbA1C, @NonNull TextView tvPersonalHeight,
      @NonNull TextView tvPersonalIsGDMMedicalHistory,
      @NonNull TextView tvPersonalIsGiganticDelivery,
      @NonNull TextView tvPersonalIsPolycysticOvarySyndrome, @NonNull TextView tvPersonalLifestyle,
      @NonNull TextView tvPersonalName, @NonNull TextView tvPersonalPregnant,
      @NonNull TextView tvPersonalTreatmentmethod, @NonNull TextView tvPersonalWeight) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind, which calls
    // this only after every lookup succeeded.
    this.rootView = rootView;
    this.arPersonalAvatar = arPersonalAvatar;
    this.arPersonalBirth = arPersonalBirth;
    this.arPersonalDiseasetype = arPersonalDiseasetype;
    this.arPersonalFamilyhistory = arPersonalFamilyhistory;
    this.arPersonalFullName = arPersonalFullName;
    this.arPersonalGender = arPersonalGender;
    this.arPersonalHbA1C = arPersonalHbA1C;
    this.arPersonalHealthReport = arPersonalHealthReport;
    this.arPersonalHeight = arPersonalHeight;
    this.arPersonalIsGDMMedicalHistory = arPersonalIsGDMMedicalHistory;
    this.arPersonalIsGiganticDelivery = arPersonalIsGiganticDelivery;
    this.arPersonalIsPolycysticOvarySyndrome = arPersonalIsPolycysticOvarySyndrome;
    this.arPersonalLifestyle = arPersonalLifestyle;
    this.arPersonalPregnant = arPersonalPregnant;
    this.arPersonalTreatmentmethod = arPersonalTreatmentmethod;
    this.arPersonalWeight = arPersonalWeight;
    this.ciPersonal = ciPersonal;
    this.ivPersonalYou = ivPersonalYou;
    this.ivPersonalYou10 = ivPersonalYou10;
    this.ivPersonalYou11 = ivPersonalYou11;
    this.ivPersonalYou12 = ivPersonalYou12;
    this.ivPersonalYou13 = ivPersonalYou13;
    this.ivPersonalYou14 = ivPersonalYou14;
    this.ivPersonalYou15 = ivPersonalYou15;
    this.ivPersonalYou16 = ivPersonalYou16;
    this.ivPersonalYou2 = ivPersonalYou2;
    this.ivPersonalYou3 = ivPersonalYou3;
    this.ivPersonalYou4 = ivPersonalYou4;
    this.ivPersonalYou5 = ivPersonalYou5;
    this.ivPersonalYou6 = ivPersonalYou6;
    this.ivPersonalYou7 = ivPersonalYou7;
    this.ivPersonalYou8 = ivPersonalYou8;
    this.ivPersonalYou9 = ivPersonalYou9;
    this.tvPersonalDateOfBirth = tvPersonalDateOfBirth;
    this.tvPersonalDiseasetype = tvPersonalDiseasetype;
    this.tvPersonalFamilyhistory = tvPersonalFamilyhistory;
    this.tvPersonalGender = tvPersonalGender;
    this.tvPersonalHbA1C = tvPersonalHbA1C;
    this.tvPersonalHeight = tvPersonalHeight;
    this.tvPersonalIsGDMMedicalHistory = tvPersonalIsGDMMedicalHistory;
    this.tvPersonalIsGiganticDelivery = tvPersonalIsGiganticDelivery;
    this.tvPersonalIsPolycysticOvarySyndrome = tvPersonalIsPolycysticOvarySyndrome;
    this.tvPersonalLifestyle = tvPersonalLifestyle;
    this.tvPersonalName = tvPersonalName;
    this.tvPersonalPregnant = tvPersonalPregnant;
    this.tvPersonalTreatmentmethod = tvPersonalTreatmentmethod;
    this.tvPersonalWeight = tvPersonalWeight;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view
   * without a cast; the same object is returned on every call.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and nothing is
   * attached, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityPersonalInfoBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then attaches by hand, so the view handed to bind is always the
   * layout's own top view and never the parent. Passing attachToParent as true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than parent, which is what
    // bind expects; parent is still passed so that the root gets layout params generated by it.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a lookup then fails, the exception is thrown
      // while the root already sits in the parent.
      parent.addView(root);
    }
    // Nothing here catches the exception bind throws for a missing view, so it reaches the caller
    // of inflate.
    return bind(root);
  }

  /**
   * Searches the given view and its descendants for all 47 ids in field order and stops at the
   * first one that is missing, so only that id is reported even when several are absent. For
   * example, if ar_personal_birth is missing, the avatar lookup succeeds, the birth lookup yields
   * null, and the exception names ar_personal_birth without the remaining 45 ids being checked.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block does the jump: each break skips the success return and falls through to the
    // error code after the block, with id still holding the failing lookup's value.
    missingId: {
      id = R.id.ar_personal_avatar;
      // findViewById is generic, so its result is cast to the declared type; a view with this id
      // but a different class throws ClassCastException here instead of taking the missing-view
      // path.
      AutoRelativeLayout arPersonalAvatar = rootView.findViewById(id);
      if (arPersonalAvatar == null) {
        break missingId;
      }

      id = R.id.ar_personal_birth;
      AutoRelativeLayout arPersonalBirth = rootView.findViewById(id);
      if (arPersonalBirth == null) {
        break missingId;
      }

      id = R.id.ar_personal_diseasetype;
      AutoRelativeLayout arPersonalDiseasetype = rootView.findViewById(id);
      if (arPersonalDiseasetype == null) {
        break missingId;
      }

      id = R.id.ar_personal_familyhistory;
      AutoRelativeLayout arPersonalFamilyhistory = rootView.findViewById(id);
      if (arPersonalFamilyhistory == null) {
        break missingId;
      }

      id = R.id.ar_personal_fullName;
      AutoRelativeLayout arPersonalFullName = rootView.findViewById(id);
      if (arPersonalFullName == null) {
        break missingId;
      }

      id = R.id.ar_personal_gender;
      AutoRelativeLayout arPersonalGender = rootView.findViewById(id);
      if (arPersonalGender == null) {
        break missingId;
      }

      // This id is read from com.obrorex.aitang.R rather than the imported R. The lookup matches only
      // if that class assigns the same value the inflated layout uses.
      id = com.obrorex.aitang.R.id.ar_personal_hbA1C;
      AutoRelativeLayout arPersonalHbA1C = rootView.findViewById(id);
      if (arPersonalHbA1C == null) {
        break missingId;
      }

      id = R.id.ar_personal_healthReport;
      AutoRelativeLayout arPersonalHealthReport = rootView.findViewById(id);
      if (arPersonalHealthReport == null) {
        break missingId;
      }

      id = R.id.ar_personal_height;
      AutoRelativeLayout arPersonalHeight = rootView.findViewById(id);
      if (arPersonalHeight == null) {
        break missingId;
      }

      // Also read from com.obrorex.aitang.R, as are the next two lookups.
      id = com.obrorex.aitang.R.id.ar_personal_isGDMMedicalHistory;
      AutoRelativeLayout arPersonalIsGDMMedicalHistory = rootView.findViewById(id);
      if (arPersonalIsGDMMedicalHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ar_personal_isGiganticDelivery;
      AutoRelativeLayout arPersonalIsGiganticDelivery = rootView.findViewById(id);
      if (arPersonalIsGiganticDelivery == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ar_personal_isPolycysticOvarySyndrome;
      AutoRelativeLayout arPersonalIsPolycysticOvarySyndrome = rootView.findViewById(id);
      if (arPersonalIsPolycysticOvarySyndrome == null) {
        break missingId;
      }

      // From here until the CircleImageView lookup, ids come from the imported R again.
      id = R.id.ar_personal_lifestyle;
      AutoRelativeLayout arPersonalLifestyle = rootView.findViewById(id);
      if (arPersonalLifestyle == null) {
        break missingId;
      }

      id = R.id.ar_personal_pregnant;
      AutoRelativeLayout arPersonalPregnant = rootView.findViewById(id);
      if (arPersonalPregnant == null) {
        break missingId;
      }

      id = R.id.ar_personal_treatmentmethod;
      AutoRelativeLayout arPersonalTreatmentmethod = rootView.findViewById(id);
      if (arPersonalTreatmentmethod == null) {
        break missingId;
      }

      id = R.id.ar_personal_weight;
      AutoRelativeLayout arPersonalWeight = rootView.findViewById(id);
      if (arPersonalWeight == null) {
        break missingId;
      }

      // Also read from com.obrorex.aitang.R rather than the imported R.
      id = com.obrorex.aitang.R.id.ci_personal;
      CircleImageView ciPersonal = rootView.findViewById(id);
      if (ciPersonal == null) {
        break missingId;
      }

      // The sixteen ImageView lookups follow the string-sorted field order, so you10 through you16
      // are checked before you2.
      id = R.id.iv_personal_you;
      ImageView ivPersonalYou = rootView.findViewById(id);
      if (ivPersonalYou == null) {
        break missingId;
      }

      id = R.id.iv_personal_you10;
      ImageView ivPersonalYou10 = rootView.findViewById(id);
      if (ivPersonalYou10 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you11;
      ImageView ivPersonalYou11 = rootView.findViewById(id);
      if (ivPersonalYou11 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you12;
      ImageView ivPersonalYou12 = rootView.findViewById(id);
      if (ivPersonalYou12 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you13;
      ImageView ivPersonalYou13 = rootView.findViewById(id);
      if (ivPersonalYou13 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you14;
      ImageView ivPersonalYou14 = rootView.findViewById(id);
      if (ivPersonalYou14 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you15;
      ImageView ivPersonalYou15 = rootView.findViewById(id);
      if (ivPersonalYou15 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you16;
      ImageView ivPersonalYou16 = rootView.findViewById(id);
      if (ivPersonalYou16 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you2;
      ImageView ivPersonalYou2 = rootView.findViewById(id);
      if (ivPersonalYou2 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you3;
      ImageView ivPersonalYou3 = rootView.findViewById(id);
      if (ivPersonalYou3 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you4;
      ImageView ivPersonalYou4 = rootView.findViewById(id);
      if (ivPersonalYou4 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you5;
      ImageView ivPersonalYou5 = rootView.findViewById(id);
      if (ivPersonalYou5 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you6;
      ImageView ivPersonalYou6 = rootView.findViewById(id);
      if (ivPersonalYou6 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you7;
      ImageView ivPersonalYou7 = rootView.findViewById(id);
      if (ivPersonalYou7 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you8;
      ImageView ivPersonalYou8 = rootView.findViewById(id);
      if (ivPersonalYou8 == null) {
        break missingId;
      }

      id = R.id.iv_personal_you9;
      ImageView ivPersonalYou9 = rootView.findViewById(id);
      if (ivPersonalYou9 == null) {
        break missingId;
      }

      // All remaining text view ids come from com.obrorex.aitang.R. The same matching rule as the
      // earlier lookups from that class applies.
      id = com.obrorex.aitang.R.id.tv_personal_dateOfBirth;
      TextView tvPersonalDateOfBirth = rootView.findViewById(id);
      if (tvPersonalDateOfBirth == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_diseasetype;
      TextView tvPersonalDiseasetype = rootView.findViewById(id);
      if (tvPersonalDiseasetype == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_familyhistory;
      TextView tvPersonalFamilyhistory = rootView.findViewById(id);
      if (tvPersonalFamilyhistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_gender;
      TextView tvPersonalGender = rootView.findViewById(id);
      if (tvPersonalGender == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_hbA1C;
      TextView tvPersonalHbA1C = rootView.findViewById(id);
      if (tvPersonalHbA1C == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_height;
      TextView tvPersonalHeight = rootView.findViewById(id);
      if (tvPersonalHeight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_isGDMMedicalHistory;
      TextView tvPersonalIsGDMMedicalHistory = rootView.findViewById(id);
      if (tvPersonalIsGDMMedicalHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_isGiganticDelivery;
      TextView tvPersonalIsGiganticDelivery = rootView.findViewById(id);
      if (tvPersonalIsGiganticDelivery == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_isPolycysticOvarySyndrome;
      TextView tvPersonalIsPolycysticOvarySyndrome = rootView.findViewById(id);
      if (tvPersonalIsPolycysticOvarySyndrome == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_lifestyle;
      TextView tvPersonalLifestyle = rootView.findViewById(id);
      if (tvPersonalLifestyle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_name;
      TextView tvPersonalName = rootView.findViewById(id);
      if (tvPersonalName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_pregnant;
      TextView tvPersonalPregnant = rootView.findViewById(id);
      if (tvPersonalPregnant == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_personal_treatmentmethod;
      TextView tvPersonalTreatmentmethod = rootView.findViewById(id);
      if (tvPersonalTreatmentmethod == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 47 views were found.
      id = com.obrorex.aitang.R.id.tv_personal_weight;
      TextView tvPersonalWeight = rootView.findViewById(id);
      if (tvPersonalWeight == null) {
        break missingId;
      }

      // The root is cast only here, after every id matched, so a layout whose top view is not a
      // NestedScrollView fails with ClassCastException instead of the missing-view message.
      return new ActivityPersonalInfoBinding((NestedScrollView) rootView, arPersonalAvatar,
          arPersonalBirth, arPersonalDiseasetype, arPersonalFamilyhistory, arPersonalFullName,
          arPersonalGender, arPersonalHbA1C, arPersonalHealthReport, arPersonalHeight,
          arPersonalIsGDMMedicalHistory, arPersonalIsGiganticDelivery,
          arPersonalIsPolycysticOvarySyndrome, arPersonalLifestyle, arPersonalPregnant,
          arPersonalTreatmentmethod, arPersonalWeight, ciPersonal, ivPersonalYou, ivPersonalYou10,
          ivPersonalYou11, ivPersonalYou12, ivPersonalYou13, ivPersonalYou14, ivPersonalYou15,
          ivPersonalYou16, ivPersonalYou2, ivPersonalYou3, ivPersonalYou4, ivPersonalYou5,
          ivPersonalYou6, ivPersonalYou7, ivPersonalYou8, ivPersonalYou9, tvPersonalDateOfBirth,
          tvPersonalDiseasetype, tvPersonalFamilyhistory, tvPersonalGender, tvPersonalHbA1C,
          tvPersonalHeight, tvPersonalIsGDMMedicalHistory, tvPersonalIsGiganticDelivery,
          tvPersonalIsPolycysticOvarySyndrome, tvPersonalLifestyle, tvPersonalName,
          tvPersonalPregnant, tvPersonalTreatmentmethod, tvPersonalWeight);
    }
    // Reached only through a break. getResourceName returns the full form package:type/entry, so
    // the message reads like "Missing required view with ID: package:id/ar_personal_birth"; if id
    // were not a known resource, this call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
