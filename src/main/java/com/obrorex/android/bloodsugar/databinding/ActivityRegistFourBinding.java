/*
 * Builds a view holder for the activity_regist_four layout: it either inflates the layout or takes
 * an existing root, then resolves twenty child views into final public fields. These include two
 * RadioGroups, each with a RadioButton pair whose names end in No and Yes, three EditTexts, one
 * untyped View, labels, containers, an ImageView and a Button. Both inflate overloads funnel into
 * bind. bind checks each id in a fixed order, throws a NullPointerException naming the first one
 * absent, and otherwise casts the root to AutoRelativeLayout.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityRegistFourBinding implements ViewBinding {
  /**
   * This field is kept private and reached through getRoot, which returns it typed as
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * arDiseaseType and arTakeTreatment are declared as AutoLinearLayout while the other two ar
   * fields are AutoRelativeLayout. Each declared type must match its element, since bind's
   * assignments cast the findViewById result.
   */
  @NonNull
  public final AutoLinearLayout arDiseaseType;

  @NonNull
  public final AutoRelativeLayout arFamilyHistory;

  @NonNull
  public final AutoRelativeLayout arPregnant;

  @NonNull
  public final AutoLinearLayout arTakeTreatment;

  @NonNull
  public final Button btRegistFourNext;

  @NonNull
  public final EditText etDiseaseType;

  @NonNull
  public final EditText etPregnantTime;

  /**
   * This field is typed as plain View, so any view class at et_pregnantTime_v passes the lookup.
   * The EditText fields, by contrast, need an EditText at their ids.
   */
  @NonNull
  public final View etPregnantTimeV;

  @NonNull
  public final EditText etTakeTreatment;

  @NonNull
  public final ImageView ivRegistFourBack;

  @NonNull
  public final RadioButton rbFamilyHistoryNo;

  @NonNull
  public final RadioButton rbFamilyHistoryYes;

  @NonNull
  public final RadioButton rbPregnantNo;

  @NonNull
  public final RadioButton rbPregnantYes;

  @NonNull
  public final RadioGroup rpFamilyHistory;

  @NonNull
  public final RadioGroup rpPregnant;

  @NonNull
  public final TextView tvRegistFourDiseaseType;

  @NonNull
  public final TextView tvRegistFourFamilyHistory;

  @NonNull
  public final TextView tvRegistFourPregnant;

  @NonNull
  public final TextView tvRegistFourTakeTreatment;

  /**
   * The constructor is private and only bind calls it, after every argument has been checked for
   * null.
   */
  private ActivityRegistFourBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout arDiseaseType, @NonNull AutoRelativeLayout arFamilyHistory,
      @NonNull AutoRelativeLayout arPregnant, @NonNull AutoLinearLayout arTakeTreatment,
      @NonNull Button btRegistFourNext, @NonNull EditText etDiseaseType,
      @NonNull EditText etPregnantTime, @NonNull View etPregnantTimeV,
      @NonNull EditText etTakeTreatment, @NonNull ImageView ivRegistFourBack,
      @NonNull RadioButton rbFamilyHistoryNo, @NonNull RadioButton rbFamilyHistoryYes,
      @NonNull RadioButton rbPregnantNo, @NonNull RadioButton rbPregnantYes,
      @NonNull RadioGroup rpFamilyHistory, @NonNull RadioGroup rpPregnant,
      @NonNull TextView tvRegistFourDiseaseType, @NonNull TextView tvRegistFourFamilyHistory,
      @NonNull TextView tvRegistFourPregnant, @NonNull TextView tvRegistFourTakeTreatment) {
    this.rootView = rootView;
    this.arDiseaseType = arDiseaseType;
    this.arFamilyHistory = arFamilyHistory;
    this.arPregnant = arPregnant;
    this.arTakeTreatment = arTakeTreatment;
    this.btRegistFourNext = btRegistFourNext;
    this.etDiseaseType = etDiseaseType;
    this.etPregnantTime = etPregnantTime;
    this.etPregnantTimeV = etPregnantTimeV;
    this.etTakeTreatment = etTakeTreatment;
    this.ivRegistFourBack = ivRegistFourBack;
    this.rbFamilyHistoryNo = rbFamilyHistoryNo;
    this.rbFamilyHistoryYes = rbFamilyHistoryYes;
    this.rbPregnantNo = rbPregnantNo;
    this.rbPregnantYes = rbPregnantYes;
    this.rpFamilyHistory = rpFamilyHistory;
    this.rpPregnant = rpPregnant;
    this.tvRegistFourDiseaseType = tvRegistFourDiseaseType;
    this.tvRegistFourFamilyHistory = tvRegistFourFamilyHistory;
    this.tvRegistFourPregnant = tvRegistFourPregnant;
    this.tvRegistFourTakeTreatment = tvRegistFourTakeTreatment;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistFourBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is inflated without parent layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a manual addView follows when requested, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_regist_four, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistFourBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The label and the later String are both called missingId. They do not clash because Java
    // keeps labels separate from variables.
    missingId: {
      id = R.id.ar_diseaseType;
      AutoLinearLayout arDiseaseType = rootView.findViewById(id);
      if (arDiseaseType == null) {
        break missingId;
      }

      id = R.id.ar_familyHistory;
      AutoRelativeLayout arFamilyHistory = rootView.findViewById(id);
      if (arFamilyHistory == null) {
        break missingId;
      }

      id = R.id.ar_pregnant;
      AutoRelativeLayout arPregnant = rootView.findViewById(id);
      if (arPregnant == null) {
        break missingId;
      }

      id = R.id.ar_takeTreatment;
      AutoLinearLayout arTakeTreatment = rootView.findViewById(id);
      if (arTakeTreatment == null) {
        break missingId;
      }

      id = R.id.bt_registFour_next;
      Button btRegistFourNext = rootView.findViewById(id);
      if (btRegistFourNext == null) {
        break missingId;
      }

      // The et_ and rb_ ids in this block come from com.obrorex.aitang.R, not the imported R. Each
      // lookup succeeds whenever the id value matches a view in the inflated tree.
      id = com.obrorex.aitang.R.id.et_diseaseType;
      EditText etDiseaseType = rootView.findViewById(id);
      if (etDiseaseType == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_pregnantTime;
      EditText etPregnantTime = rootView.findViewById(id);
      if (etPregnantTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_pregnantTime_v;
      View etPregnantTimeV = rootView.findViewById(id);
      if (etPregnantTimeV == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.et_takeTreatment;
      EditText etTakeTreatment = rootView.findViewById(id);
      if (etTakeTreatment == null) {
        break missingId;
      }

      id = R.id.iv_registFour_back;
      ImageView ivRegistFourBack = rootView.findViewById(id);
      if (ivRegistFourBack == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_familyHistory_no;
      RadioButton rbFamilyHistoryNo = rootView.findViewById(id);
      if (rbFamilyHistoryNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_familyHistory_yes;
      RadioButton rbFamilyHistoryYes = rootView.findViewById(id);
      if (rbFamilyHistoryYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_pregnant_no;
      RadioButton rbPregnantNo = rootView.findViewById(id);
      if (rbPregnantNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_pregnant_yes;
      RadioButton rbPregnantYes = rootView.findViewById(id);
      if (rbPregnantYes == null) {
        break missingId;
      }

      // bind resolves both RadioGroups after all four RadioButtons, so a missing button is
      // reported first.
      id = R.id.rp_familyHistory;
      RadioGroup rpFamilyHistory = rootView.findViewById(id);
      if (rpFamilyHistory == null) {
        break missingId;
      }

      id = R.id.rp_pregnant;
      RadioGroup rpPregnant = rootView.findViewById(id);
      if (rpPregnant == null) {
        break missingId;
      }

      id = R.id.tv_registFour_diseaseType;
      TextView tvRegistFourDiseaseType = rootView.findViewById(id);
      if (tvRegistFourDiseaseType == null) {
        break missingId;
      }

      id = R.id.tv_registFour_familyHistory;
      TextView tvRegistFourFamilyHistory = rootView.findViewById(id);
      if (tvRegistFourFamilyHistory == null) {
        break missingId;
      }

      id = R.id.tv_registFour_pregnant;
      TextView tvRegistFourPregnant = rootView.findViewById(id);
      if (tvRegistFourPregnant == null) {
        break missingId;
      }

      id = R.id.tv_registFour_takeTreatment;
      TextView tvRegistFourTakeTreatment = rootView.findViewById(id);
      if (tvRegistFourTakeTreatment == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root; any other root type throws
      // ClassCastException here, after all twenty lookups have passed.
      return new ActivityRegistFourBinding((AutoRelativeLayout) rootView, arDiseaseType,
          arFamilyHistory, arPregnant, arTakeTreatment, btRegistFourNext, etDiseaseType,
          etPregnantTime, etPregnantTimeV, etTakeTreatment, ivRegistFourBack, rbFamilyHistoryNo,
          rbFamilyHistoryYes, rbPregnantNo, rbPregnantYes, rpFamilyHistory, rpPregnant,
          tvRegistFourDiseaseType, tvRegistFourFamilyHistory, tvRegistFourPregnant,
          tvRegistFourTakeTreatment);
    }
    // This line is reached only through a break, so id holds the first missing view's id. For
    // example, if et_pregnantTime_v is absent, the first seven lookups succeed, the eighth fails,
    // and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
