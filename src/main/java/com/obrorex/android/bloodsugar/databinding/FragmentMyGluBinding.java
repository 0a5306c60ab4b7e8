/*
 * Turns the fragment_my_glu layout into an object whose public final fields hold its required
 * child views, so callers reach each view without their own lookups. Either inflate overload
 * builds the view tree and hands its root to bind, and bind may also be called directly on a root
 * that was inflated elsewhere. bind finds the views one by one in a fixed order, stops at the
 * first absent ID and throws. Otherwise it passes all of them, with the cast root, to the private
 * constructor. Instances share no state, and each holds references into one view tree.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the 36 required child views of R.layout.fragment_my_glu plus its RelativeLayout root.
 * Every field is non-null once bind returns, and a layout that lacks any of these IDs cannot be
 * bound at all.
 */
public final class FragmentMyGluBinding implements ViewBinding {
  /**
   * The layout root exactly as bind received it, kept private and exposed only through getRoot
   * with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding keeps pointing
   * at the views of the tree it was bound to; binding another tree needs a new call to bind.
   */
  @NonNull
  public final AutoRelativeLayout arMy;

  @NonNull
  public final AutoRelativeLayout arSetting;

  @NonNull
  public final AutoRelativeLayout bloodWarning;

  /**
   * Typed ImageView, and findViewById is generic, so a view under this ID whose class is unrelated
   * makes the assignment in bind throw ClassCastException rather than reach the missing-view path.
   */
  @NonNull
  public final ImageView btnMessageCenter;

  @NonNull
  public final CircleImageView ciMy;

  @NonNull
  public final ConstraintLayout iconGroup;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView imvDevice;

  @NonNull
  public final ImageView imvDoctor;

  @NonNull
  public final ImageView imvFriends;

  @NonNull
  public final ImageView imvHelp;

  @NonNull
  public final ImageView imvMyReport;

  @NonNull
  public final ImageView imvServer;

  @NonNull
  public final ImageView imvSex;

  /**
   * Typed TextView, so the view under layout_device must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView layoutDevice;

  @NonNull
  public final TextView layoutFriends;

  @NonNull
  public final TextView layoutGuardianManagement;

  @NonNull
  public final AutoRelativeLayout layoutHint;

  @NonNull
  public final TextView layoutInstructions;

  @NonNull
  public final TextView layoutIntelligentCustomerService;

  @NonNull
  public final ConstraintLayout layoutSex;

  @NonNull
  public final AutoRelativeLayout myguardian;

  @NonNull
  public final AutoRelativeLayout myservice;

  @NonNull
  public final AutoRelativeLayout settings1;

  @NonNull
  public final TextView tvDoctorText;

  @NonNull
  public final TextView tvMyMessageCount;

  @NonNull
  public final TextView tvMyReport;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvVersionNew;

  @NonNull
  public final TextView tvWarnBgInput;

  @NonNull
  public final TextView tvWarnEat;

  @NonNull
  public final TextView tvWarnGlu;

  @NonNull
  public final TextView tvWarnRest;

  /**
   * Parameters follow the field order, and bind passes its arguments by position, so swapping two
   * parameters of the same type, such as two TextViews, would compile and silently put views in
   * the wrong fields.
   */
  private FragmentMyGluBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoRelativeLayout arMy, @NonNull AutoRelativeLayout arSetting,
      @NonNull AutoRelativeLayout bloodWarning, @NonNull ImageView btnMessageCenter,
      @NonNull CircleImageView ciMy, @NonNull ConstraintLayout iconGroup,
      @NonNull ImageView imvArrow, @NonNull ImageView imvDevice, @NonNull ImageView imvDoctor,
      @NonNull ImageView imvFriends, @NonNull ImageView imvHelp, @NonNull ImageView imvMyReport,
      @NonNull ImageView imvServer, @NonNull ImageView imvSex, @NonNull TextView layoutDevice,
      @NonNull TextView layoutFriends, @NonNull TextView layoutGuardianManagement,
      @NonNull AutoRelativeLayout layoutHint, @NonNull TextView layoutInstructions,
      @NonNull TextView layoutIntelligentCustomerService, @NonNull ConstraintLayout layoutSex,
      @NonNull AutoRelativeLayout myguardian, @NonNull AutoRelativeLayout myservice,
      @NonNull AutoRelativeLayout settings1, @NonNull TextView tvDoctorText,
      @NonNull TextView tvMyMessageCount, @NonNull TextView tvMyReport, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSetting, @NonNull TextView tvUserAge,
      @NonNull TextView tvVersionNew, @NonNull TextView tvWarnBgInput,
      @NonNull TextView tvWarnEat, @NonNull TextView tvWarnGlu, @NonNull TextView tvWarnRest) {
    // Only references are stored, and nothing is checked again here, so the non-null promise on
    // every field rests entirely on bind having found each view.
    this.rootView = rootView;
    this.arMy = arMy;
    this.arSetting = arSetting;
    this.bloodWarning = bloodWarning;
    this.btnMessageCenter = btnMessageCenter;
    this.ciMy = ciMy;
    this.iconGroup = iconGroup;
    this.imvArrow = imvArrow;
    this.imvDevice = imvDevice;
    this.imvDoctor = imvDoctor;
    this.imvFriends = imvFriends;
    this.imvHelp = imvHelp;
    this.imvMyReport = imvMyReport;
    this.imvServer = imvServer;
    this.imvSex = imvSex;
    this.layoutDevice = layoutDevice;
    this.layoutFriends = layoutFriends;
    this.layoutGuardianManagement = layoutGuardianManagement;
    this.layoutHint = layoutHint;
    this.layoutInstructions = layoutInstructions;
    this.layoutIntelligentCustomerService = layoutIntelligentCustomerService;
    this.layoutSex = layoutSex;
    this.myguardian = myguardian;
    this.myservice = myservice;
    this.settings1 = settings1;
    this.tvDoctorText = tvDoctorText;
    this.tvMyMessageCount = tvMyMessageCount;
    this.tvMyReport = tvMyReport;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSetting = tvSetting;
    this.tvUserAge = tvUserAge;
    this.tvVersionNew = tvVersionNew;
    this.tvWarnBgInput = tvWarnBgInput;
    this.tvWarnEat = tvWarnEat;
    this.tvWarnGlu = tvWarnGlu;
    this.tvWarnRest = tvWarnRest;
  }

  /**
   * Returns the outermost view of the bound tree, narrowed from the View that ViewBinding declares
   * to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is attached
   * nowhere; this is the same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentMyGluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static FragmentMyGluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when parent is given, so parent only supplies layout params
    // for the root; with true, inflate would return parent instead of the layout root and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_my_glu, parent, false);
    if (attachToParent) {
      // Attachment happens before bind runs, so if a required view is missing the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root and its descendants by ID. For example, if ar_my, ar_setting and
   * blood_warning are found but btn_message_center is not, id holds the btn_message_center
   * constant when the break happens and the exception names that entry; later views are never
   * looked up, so only the first absent one is reported.
   */
  @NonNull
  public static FragmentMyGluBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ar_my;
      // findViewById returns the root itself if its own ID matches, otherwise the first matching
      // descendant, so when an ID appears twice in the tree only one of those views is reachable.
      AutoRelativeLayout arMy = rootView.findViewById(id);
      if (arMy == null) {
        break missingId;
      }

      id = R.id.ar_setting;
      AutoRelativeLayout arSetting = rootView.findViewById(id);
      if (arSetting == null) {
        break missingId;
      }

      id = R.id.blood_warning;
      AutoRelativeLayout bloodWarning = rootView.findViewById(id);
      if (bloodWarning == null) {
        break missingId;
      }

      // Some IDs here come from com.obrorex.aitang.R and others from this package's R. Each lookup
      // only works if its constant equals the ID the inflated layout assigned.
      id = com.obrorex.aitang.R.id.btn_message_center;
      ImageView btnMessageCenter = rootView.findViewById(id);
      if (btnMessageCenter == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ci_my;
      // CircleImageView comes from this app's view package; the view under ci_my must be that
      // class or a subclass, or this assignment throws ClassCastException.
      CircleImageView ciMy = rootView.findViewById(id);
      if (ciMy == null) {
        break missingId;
      }

      id = R.id.icon_group;
      // Needs an androidx ConstraintLayout here; a different layout class under icon_group fails
      // the cast rather than the null check.
      ConstraintLayout iconGroup = rootView.findViewById(id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = rootView.findViewById(id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.imv_device;
      ImageView imvDevice = rootView.findViewById(id);
      if (imvDevice == null) {
        break missingId;
      }

      id = R.id.imv_doctor;
      ImageView imvDoctor = rootView.findViewById(id);
      if (imvDoctor == null) {
        break missingId;
      }

      id = R.id.imv_friends;
      ImageView imvFriends = rootView.findViewById(id);
      if (imvFriends == null) {
        break missingId;
      }

      id = R.id.imv_help;
      ImageView imvHelp = rootView.findViewById(id);
      if (imvHelp == null) {
        break missingId;
      }

      id = R.id.imv_my_report;
      ImageView imvMyReport = rootView.findViewById(id);
      if (imvMyReport == null) {
        break missingId;
      }

      id = R.id.imv_server;
      ImageView imvServer = rootView.findViewById(id);
      if (imvServer == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.imv_sex;
      ImageView imvSex = rootView.findViewById(id);
      if (imvSex == null) {
        break missingId;
      }

      id = R.id.layout_device;
      TextView layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = R.id.layout_friends;
      TextView layoutFriends = rootView.findViewById(id);
      if (layoutFriends == null) {
        break missingId;
      }

      id = R.id.layout_guardianManagement;
      TextView layoutGuardianManagement = rootView.findViewById(id);
      if (layoutGuardianManagement == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      AutoRelativeLayout layoutHint = rootView.findViewById(id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_instructions;
      TextView layoutInstructions = rootView.findViewById(id);
      if (layoutInstructions == null) {
        break missingId;
      }

      id = R.id.layout_intelligentCustomerService;
      TextView layoutIntelligentCustomerService = rootView.findViewById(id);
      if (layoutIntelligentCustomerService == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_sex;
      ConstraintLayout layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.myguardian;
      AutoRelativeLayout myguardian = rootView.findViewById(id);
      if (myguardian == null) {
        break missingId;
      }

      id = R.id.myservice;
      AutoRelativeLayout myservice = rootView.findViewById(id);
      if (myservice == null) {
        break missingId;
      }

      id = R.id.settings1;
      AutoRelativeLayout settings1 = rootView.findViewById(id);
      if (settings1 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_doctor_text;
      TextView tvDoctorText = rootView.findViewById(id);
      if (tvDoctorText == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_my_message_count;
      TextView tvMyMessageCount = rootView.findViewById(id);
      if (tvMyMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_my_report;
      TextView tvMyReport = rootView.findViewById(id);
      if (tvMyReport == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_user_age;
      TextView tvUserAge = rootView.findViewById(id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_version_new;
      TextView tvVersionNew = rootView.findViewById(id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.tv_warn_bg_input;
      TextView tvWarnBgInput = rootView.findViewById(id);
      if (tvWarnBgInput == null) {
        break missingId;
      }

      id = R.id.tv_warn_eat;
      TextView tvWarnEat = rootView.findViewById(id);
      if (tvWarnEat == null) {
        break missingId;
      }

      id = R.id.tv_warn_glu;
      TextView tvWarnGlu = rootView.findViewById(id);
      if (tvWarnGlu == null) {
        break missingId;
      }

      id = R.id.tv_warn_rest;
      TextView tvWarnRest = rootView.findViewById(id);
      if (tvWarnRest == null) {
        break missingId;
      }

      // Casts the root only after all 36 lookups have passed. A layout whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentMyGluBinding((RelativeLayout) rootView, arMy, arSetting, bloodWarning,
          btnMessageCenter, ciMy, iconGroup, imvArrow, imvDevice, imvDoctor, imvFriends, imvHelp,
          imvMyReport, imvServer, imvSex, layoutDevice, layoutFriends, layoutGuardianManagement,
          layoutHint, layoutInstructions, layoutIntelligentCustomerService, layoutSex, myguardian,
          myservice, settings1, tvDoctorText, tvMyMessageCount, tvMyReport, tvName, tvPhone,
          tvSetting, tvUserAge, tvVersionNew, tvWarnBgInput, tvWarnEat, tvWarnGlu, tvWarnRest);
    }
    // Reached only through a break, so id still holds the constant whose lookup failed.
    // getResourceName turns it into a name of the form package:id/entry, and throws
    // Resources.NotFoundException instead if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, in line with the
    // NonNull promise on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
