/*
 * Binds the views of the activity_supplement_userinfo layout to typed, final fields so calling
 * code can reach its widgets without its own findViewById calls. The two inflate overloads build
 * the view tree and hand its root to bind. bind looks up every required view by id and either
 * builds an instance holding them all or throws if any one is absent. An instance keeps only
 * references into that one tree and adds no state of its own.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.LineWrapRadioGroup;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances are made only by bind, since the constructor is private; every field is set once there
 * and never reassigned, so a binding stays tied to the tree it was made from.
 */
public final class ActivitySupplementUserinfoBinding implements ViewBinding {
  /**
   * Private, unlike the child views, and reached through getRoot, which returns it typed as
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout allIsPregnant;

  @NonNull
  public final AutoLinearLayout allSex;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPregnantTime;

  @NonNull
  public final AutoRelativeLayout layoutAge;

  @NonNull
  public final AutoRelativeLayout layoutPregnantTime;

  @NonNull
  public final AutoLinearLayout llIsPregnant;

  @NonNull
  public final AutoLinearLayout llPregnantTime;

  @NonNull
  public final RadioButton rbBigBabyNo;

  @NonNull
  public final RadioButton rbBigBabyYes;

  @NonNull
  public final RadioButton rbFamilyHistoryNo;

  @NonNull
  public final RadioButton rbFamilyHistoryYes;

  @NonNull
  public final RadioButton rbGdmNo;

  @NonNull
  public final RadioButton rbGdmYes;

  /**
   * The five history buttons are separate fields, each found by its own id in bind, so adding
   * another one needs a field, a constructor parameter, a lookup and a constructor argument.
   */
  @NonNull
  public final RadioButton rbHistory1;

  @NonNull
  public final RadioButton rbHistory2;

  @NonNull
  public final RadioButton rbHistory3;

  @NonNull
  public final RadioButton rbHistory4;

  @NonNull
  public final RadioButton rbHistory5;

  @NonNull
  public final RadioButton rbIsPregnantNo;

  @NonNull
  public final RadioButton rbIsPregnantYes;

  @NonNull
  public final RadioButton rbPolycysticOvarySyndromeNo;

  @NonNull
  public final RadioButton rbPolycysticOvarySyndromeYes;

  @NonNull
  public final RadioButton rbSexMan;

  @NonNull
  public final RadioButton rbSexWoman;

  @NonNull
  public final RadioGroup rgBigBaby;

  @NonNull
  public final RadioGroup rgFamilyHistory;

  @NonNull
  public final RadioGroup rgGdm;

  /**
   * The only group typed as LineWrapRadioGroup; findViewById's result is cast on assignment, so
   * the layout must declare rg_history as that class or bind throws ClassCastException.
   */
  @NonNull
  public final LineWrapRadioGroup rgHistory;

  @NonNull
  public final RadioGroup rgIsPregnant;

  @NonNull
  public final RadioGroup rgPolycysticOvarySyndrome;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvLoginAccount;

  /**
   * Receives views that bind has already found and null-checked, and only stores them, in the same
   * order as the field list.
   */
  private ActivitySupplementUserinfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout allIsPregnant, @NonNull AutoLinearLayout allSex,
      @NonNull AppTitle appTitle, @NonNull Button btSubmit, @NonNull EditText etFullName,
      @NonNull EditText etPregnantTime, @NonNull AutoRelativeLayout layoutAge,
      @NonNull AutoRelativeLayout layoutPregnantTime, @NonNull AutoLinearLayout llIsPregnant,
      @NonNull AutoLinearLayout llPregnantTime, @NonNull RadioButton rbBigBabyNo,
      @NonNull RadioButton rbBigBabyYes, @NonNull RadioButton rbFamilyHistoryNo,
      @NonNull RadioButton rbFamilyHistoryYes, @NonNull RadioButton rbGdmNo,
      @NonNull RadioButton rbGdmYes, @NonNull RadioButton rbHistory1, @NonNull RadioButton rbHistory2,
      @NonNull RadioButton rbHistory3, @NonNull RadioButton rbHistory4,
      @NonNull RadioButton rbHistory5, @NonNull RadioButton rbIsPregnantNo,
      @NonNull RadioButton rbIsPregnantYes, @NonNull RadioButton rbPolycysticOvarySyndromeNo,
      @NonNull RadioButton rbPolycysticOvarySyndromeYes, @NonNull RadioButton rbSexMan,
      @NonNull RadioButton rbSexWoman, @NonNull RadioGroup rgBigBaby,
      @NonNull RadioGroup rgFamilyHistory, @NonNull RadioGroup rgGdm,
      @NonNull LineWrapRadioGroup rgHistory, @NonNull RadioGroup rgIsPregnant,
      @NonNull RadioGroup rgPolycysticOvarySyndrome, @NonNull RadioGroup rgSex,
      @NonNull TextView tvAge, @NonNull TextView tvLoginAccount) {
    this.rootView = rootView;
    this.allIsPregnant = allIsPregnant;
    this.allSex = allSex;
    this.appTitle = appTitle;
    this.btSubmit = btSubmit;
    this.etFullName = etFullName;
    this.etPregnantTime = etPregnantTime;
    this.layoutAge = layoutAge;
    this.layoutPregnantTime = layoutPregnantTime;
    this.llIsPregnant = llIsPregnant;
    this.llPregnantTime = llPregnantTime;
    this.rbBigBabyNo = rbBigBabyNo;
    this.rbBigBabyYes = rbBigBabyYes;
    this.rbFamilyHistoryNo = rbFamilyHistoryNo;
    this.rbFamilyHistoryYes = rbFamilyHistoryYes;
    this.rbGdmNo = rbGdmNo;
    this.rbGdmYes = rbGdmYes;
    this.rbHistory1 = rbHistory1;
    this.rbHistory2 = rbHistory2;
    this.rbHistory3 = rbHistory3;
    this.rbHistory4 = rbHistory4;
    this.rbHistory5 = rbHistory5;
    this.rbIsPregnantNo = rbIsPregnantNo;
    this.rbIsPregnantYes = rbIsPregnantYes;
    this.rbPolycysticOvarySyndromeNo = rbPolycysticOvarySyndromeNo;
    this.rbPolycysticOvarySyndromeYes = rbPolycysticOvarySyndromeYes;
    this.rbSexMan = rbSexMan;
    this.rbSexWoman = rbSexWoman;
    this.rgBigBaby = rgBigBaby;
    this.rgFamilyHistory = rgFamilyHistory;
    this.rgGdm = rgGdm;
    this.rgHistory = rgHistory;
    this.rgIsPregnant = rgIsPregnant;
    this.rgPolycysticOvarySyndrome = rgPolycysticOvarySyndrome;
    this.rgSex = rgSex;
    this.tvAge = tvAge;
    this.tvLoginAccount = tvLoginAccount;
  }

  /**
   * Returns the same root that bind received, so it is the view to attach when the binding was
   * inflated without a parent.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes that need a parent, and the
   * root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivitySupplementUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a non-null parent, since the root is added to
   * it with addView.
   */
  @NonNull
  public static ActivitySupplementUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while attaching stays a separate step below.
    View root = inflater.inflate(R.layout.activity_supplement_userinfo, parent, false);
    // Attaching happens before bind, but findViewById searches only the root's own subtree, so
    // this order does not change what bind finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a tree inflated elsewhere from this layout. Each id is searched under rootView in
   * field order, and the first miss stops the walk.
   */
  @NonNull
  public static ActivitySupplementUserinfoBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the error path after it can still read the id of the
    // lookup that failed.
    int id;
    // A break jumps to the error path below with id still set. Reaching the end of the block
    // returns instead and skips that path.
    missingId: {
      // Ids come from two R classes, com.obrorex.aitang.R and this package's R. When moving or
      // renaming an id, check which class each line reads.
      id = com.obrorex.aitang.R.id.all_is_pregnant;
      // findViewById returns null when no view in the subtree has the id, so every lookup is
      // followed by its own check.
      AutoLinearLayout allIsPregnant = rootView.findViewById(id);
      if (allIsPregnant == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.all_sex;
      AutoLinearLayout allSex = rootView.findViewById(id);
      if (allSex == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      // One of four ids here read from this package's R, together with layout_age,
      // layout_pregnant_time and tv_login_account; all the others read com.obrorex.aitang.R.
      id = R.id.bt_submit;
      Button btSubmit = rootView.findViewById(id);
      if (btSubmit == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_fullName;
      EditText etFullName = rootView.findViewById(id);
      if (etFullName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_pregnant_time;
      EditText etPregnantTime = rootView.findViewById(id);
      if (etPregnantTime == null) {
        break missingId;
      }

      id = R.id.layout_age;
      AutoRelativeLayout layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_pregnant_time;
      AutoRelativeLayout layoutPregnantTime = rootView.findViewById(id);
      if (layoutPregnantTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ll_is_pregnant;
      AutoLinearLayout llIsPregnant = rootView.findViewById(id);
      if (llIsPregnant == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ll_pregnant_time;
      AutoLinearLayout llPregnantTime = rootView.findViewById(id);
      if (llPregnantTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_big_baby_no;
      RadioButton rbBigBabyNo = rootView.findViewById(id);
      if (rbBigBabyNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_big_baby_yes;
      RadioButton rbBigBabyYes = rootView.findViewById(id);
      if (rbBigBabyYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_family_history_no;
      RadioButton rbFamilyHistoryNo = rootView.findViewById(id);
      if (rbFamilyHistoryNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_family_history_yes;
      RadioButton rbFamilyHistoryYes = rootView.findViewById(id);
      if (rbFamilyHistoryYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_gdm_no;
      RadioButton rbGdmNo = rootView.findViewById(id);
      if (rbGdmNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_gdm_yes;
      RadioButton rbGdmYes = rootView.findViewById(id);
      if (rbGdmYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_history_1;
      RadioButton rbHistory1 = rootView.findViewById(id);
      if (rbHistory1 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_history_2;
      RadioButton rbHistory2 = rootView.findViewById(id);
      if (rbHistory2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_history_3;
      RadioButton rbHistory3 = rootView.findViewById(id);
      if (rbHistory3 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_history_4;
      RadioButton rbHistory4 = rootView.findViewById(id);
      if (rbHistory4 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_history_5;
      RadioButton rbHistory5 = rootView.findViewById(id);
      if (rbHistory5 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_is_pregnant_no;
      RadioButton rbIsPregnantNo = rootView.findViewById(id);
      if (rbIsPregnantNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_is_pregnant_yes;
      RadioButton rbIsPregnantYes = rootView.findViewById(id);
      if (rbIsPregnantYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_polycystic_ovary_syndrome_no;
      RadioButton rbPolycysticOvarySyndromeNo = rootView.findViewById(id);
      if (rbPolycysticOvarySyndromeNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_polycystic_ovary_syndrome_yes;
      RadioButton rbPolycysticOvarySyndromeYes = rootView.findViewById(id);
      if (rbPolycysticOvarySyndromeYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_sex_man;
      RadioButton rbSexMan = rootView.findViewById(id);
      if (rbSexMan == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_sex_woman;
      RadioButton rbSexWoman = rootView.findViewById(id);
      if (rbSexWoman == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_big_baby;
      RadioGroup rgBigBaby = rootView.findViewById(id);
      if (rgBigBaby == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_family_history;
      RadioGroup rgFamilyHistory = rootView.findViewById(id);
      if (rgFamilyHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_gdm;
      RadioGroup rgGdm = rootView.findViewById(id);
      if (rgGdm == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_history;
      LineWrapRadioGroup rgHistory = rootView.findViewById(id);
      if (rgHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_is_pregnant;
      RadioGroup rgIsPregnant = rootView.findViewById(id);
      if (rgIsPregnant == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_polycystic_ovary_syndrome;
      RadioGroup rgPolycysticOvarySyndrome = rootView.findViewById(id);
      if (rgPolycysticOvarySyndrome == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = rootView.findViewById(id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast of rootView requires the layout's
      // top element to be an AutoLinearLayout, or it throws ClassCastException.
      return new ActivitySupplementUserinfoBinding((AutoLinearLayout) rootView, allIsPregnant,
          allSex, appTitle, btSubmit, etFullName, etPregnantTime, layoutAge, layoutPregnantTime,
          llIsPregnant, llPregnantTime, rbBigBabyNo, rbBigBabyYes, rbFamilyHistoryNo,
          rbFamilyHistoryYes, rbGdmNo, rbGdmYes, rbHistory1, rbHistory2, rbHistory3, rbHistory4,
          rbHistory5, rbIsPregnantNo, rbIsPregnantYes, rbPolycysticOvarySyndromeNo,
          rbPolycysticOvarySyndromeYes, rbSexMan, rbSexWoman, rgBigBaby, rgFamilyHistory, rgGdm,
          rgHistory, rgIsPregnant, rgPolycysticOvarySyndrome, rgSex, tvAge, tvLoginAccount);
    }
    // Turns the numeric id back into its full resource name, in the package:type/entry form, so a
    // missing tv_age gives a name ending in id/tv_age. getResourceName throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
