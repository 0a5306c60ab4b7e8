/*
 * Builds a view holder for the activity_regist_five layout: it either inflates the layout or takes
 * an existing root, then resolves twenty-one child views into final public fields. These include
 * three RadioGroups, each with a RadioButton pair whose names end in No and Yes, plus containers,
 * an EditText, an ImageView, labels and a Button. Both inflate overloads end in bind. bind checks
 * the ids in a fixed order and stops at the first one absent, throwing a NullPointerException that
 * carries its resource name. Only a fully resolved tree yields a binding, and its root is cast to
 * AutoRelativeLayout.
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

public final class ActivityRegistFiveBinding implements ViewBinding {
  /**
   * This field is kept private and reached through getRoot, which returns it typed as
   * AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * This field is declared as AutoLinearLayout while most ar-prefixed neighbours are
   * AutoRelativeLayout. The declared type must match the element at ar_hbA1C, because the
   * assignment from findViewById in bind casts to it and throws ClassCastException on a mismatch.
   */
  @NonNull
  public final AutoLinearLayout arHbA1C;

  @NonNull
  public final AutoRelativeLayout arIsGDMMedicalHistory;

  /**
   * This is also an AutoLinearLayout, so the element at ar_isGiganticDelivery must be one, for the
   * same casting reason as arHbA1C.
   */
  @NonNull
  public final AutoLinearLayout arIsGiganticDelivery;

  @NonNull
  public final AutoRelativeLayout arIsPolycysticOvarySyndrome;

  @NonNull
  public final AutoRelativeLayout autoRelativeLayout;

  @NonNull
  public final Button btRegistFiveNext;

  @NonNull
  public final EditText etHbA1C;

  @NonNull
  public final ImageView ivRegistFiveBack;

  /**
   * This pair and the two pairs below are separate fields from their RadioGroups. Checking state
   * works through either the buttons or the group they belong to.
   */
  @NonNull
  public final RadioButton rbIsGDMMedicalHistoryNo;

  @NonNull
  public final RadioButton rbIsGDMMedicalHistoryYes;

  @NonNull
  public final RadioButton rbIsGiganticDeliveryNo;

  @NonNull
  public final RadioButton rbIsGiganticDeliveryYes;

  @NonNull
  public final RadioButton rbIsPolycysticOvarySyndromeNo;

  @NonNull
  public final RadioButton rbIsPolycysticOvarySyndromeYes;

  /**
   * bind looks up the RadioGroups only after all six RadioButtons, so a missing button is reported
   * before a missing group.
   */
  @NonNull
  public final RadioGroup rpIsGDMMedicalHistory;

  @NonNull
  public final RadioGroup rpIsGiganticDelivery;

  @NonNull
  public final RadioGroup rpIsPolycysticOvarySyndrome;

  @NonNull
  public final TextView tvRegistFiveHbA1C;

  @NonNull
  public final TextView tvRegistFiveIsGDMMedicalHistory;

  @NonNull
  public final TextView tvRegistFiveIsGiganticDelivery;

  @NonNull
  public final TextView tvRegistFiveIsPolycysticOvarySyndrome;

  private ActivityRegistFiveBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout arHbA1C, @NonNull AutoRelativeLayout arIsGDMMedicalHistory,
      @NonNull AutoLinearLayout arIsGiganticDelivery, @NonNull AutoRelativeLayout arIsPolycysticOvarySyndrome,
      @NonNull AutoRelativeLayout autoRelativeLayout, @NonNull Button btRegistFiveNext,
      @NonNull EditText etHbA1C, @NonNull ImageView ivRegistFiveBack,
      @NonNull RadioButton rbIsGDMMedicalHistoryNo, @NonNull RadioButton rbIsGDMMedicalHistoryYes,
      @NonNull RadioButton rbIsGiganticDeliveryNo, @NonNull RadioButton rbIsGiganticDeliveryYes,
      @NonNull RadioButton rbIsPolycysticOvarySyndromeNo,
      @NonNull RadioButton rbIsPolycysticOvarySyndromeYes,
      @NonNull RadioGroup rpIsGDMMedicalHistory, @NonNull RadioGroup rpIsGiganticDelivery,
      @NonNull RadioGroup rpIsPolycysticOvarySyndrome, @NonNull TextView tvRegistFiveHbA1C,
      @NonNull TextView tvRegistFiveIsGDMMedicalHistory,
      @NonNull TextView tvRegistFiveIsGiganticDelivery,
      @NonNull TextView tvRegistFiveIsPolycysticOvarySyndrome) {
    this.rootView = rootView;
    this.arHbA1C = arHbA1C;
    this.arIsGDMMedicalHistory = arIsGDMMedicalHistory;
    this.arIsGiganticDelivery = arIsGiganticDelivery;
    this.arIsPolycysticOvarySyndrome = arIsPolycysticOvarySyndrome;
    this.autoRelativeLayout = autoRelativeLayout;
    this.btRegistFiveNext = btRegistFiveNext;
    this.etHbA1C = etHbA1C;
    this.ivRegistFiveBack = ivRegistFiveBack;
    this.rbIsGDMMedicalHistoryNo = rbIsGDMMedicalHistoryNo;
    this.rbIsGDMMedicalHistoryYes = rbIsGDMMedicalHistoryYes;
    this.rbIsGiganticDeliveryNo = rbIsGiganticDeliveryNo;
    this.rbIsGiganticDeliveryYes = rbIsGiganticDeliveryYes;
    this.rbIsPolycysticOvarySyndromeNo = rbIsPolycysticOvarySyndromeNo;
    this.rbIsPolycysticOvarySyndromeYes = rbIsPolycysticOvarySyndromeYes;
    this.rpIsGDMMedicalHistory = rpIsGDMMedicalHistory;
    this.rpIsGiganticDelivery = rpIsGiganticDelivery;
    this.rpIsPolycysticOvarySyndrome = rpIsPolycysticOvarySyndrome;
    this.tvRegistFiveHbA1C = tvRegistFiveHbA1C;
    this.tvRegistFiveIsGDMMedicalHistory = tvRegistFiveIsGDMMedicalHistory;
    this.tvRegistFiveIsGiganticDelivery = tvRegistFiveIsGiganticDelivery;
    this.tvRegistFiveIsPolycysticOvarySyndrome = tvRegistFiveIsPolycysticOvarySyndrome;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is inflated without parent layout
    // parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_regist_five, parent, false);
    // A true attachToParent with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistFiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The label shares the name missingId with the String declared after the block. Labels and
    // variables live in separate Java namespaces, so the two do not clash.
    missingId: {
      id = R.id.ar_hbA1C;
      AutoLinearLayout arHbA1C = rootView.findViewById(id);
      if (arHbA1C == null) {
        break missingId;
      }

      id = R.id.ar_isGDMMedicalHistory;
      AutoRelativeLayout arIsGDMMedicalHistory = rootView.findViewById(id);
      if (arIsGDMMedicalHistory == null) {
        break missingId;
      }

      id = R.id.ar_isGiganticDelivery;
      AutoLinearLayout arIsGiganticDelivery = rootView.findViewById(id);
      if (arIsGiganticDelivery == null) {
        break missingId;
      }

      id = R.id.ar_isPolycysticOvarySyndrome;
      AutoRelativeLayout arIsPolycysticOvarySyndrome = rootView.findViewById(id);
      if (arIsPolycysticOvarySyndrome == null) {
        break missingId;
      }

      id = R.id.autoRelativeLayout;
      AutoRelativeLayout autoRelativeLayout = rootView.findViewById(id);
      if (autoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.bt_registFive_next;
      Button btRegistFiveNext = rootView.findViewById(id);
      if (btRegistFiveNext == null) {
        break missingId;
      }

      // This id comes from com.obrorex.aitang.R, as do the et_ and rb_ lookups that follow, rather
      // than from the imported R. A lookup succeeds whenever the id value matches a view in the
      // inflated tree.
      id = com.obrorex.aitang.R.id.et_hbA1C;
      EditText etHbA1C = rootView.findViewById(id);
      if (etHbA1C == null) {
        break missingId;
      }

      id = R.id.iv_registFive_back;
      ImageView ivRegistFiveBack = rootView.findViewById(id);
      if (ivRegistFiveBack == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isGDMMedicalHistory_no;
      RadioButton rbIsGDMMedicalHistoryNo = rootView.findViewById(id);
      if (rbIsGDMMedicalHistoryNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isGDMMedicalHistory_yes;
      RadioButton rbIsGDMMedicalHistoryYes = rootView.findViewById(id);
      if (rbIsGDMMedicalHistoryYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isGiganticDelivery_no;
      RadioButton rbIsGiganticDeliveryNo = rootView.findViewById(id);
      if (rbIsGiganticDeliveryNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isGiganticDelivery_yes;
      RadioButton rbIsGiganticDeliveryYes = rootView.findViewById(id);
      if (rbIsGiganticDeliveryYes == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isPolycysticOvarySyndrome_no;
      RadioButton rbIsPolycysticOvarySyndromeNo = rootView.findViewById(id);
      if (rbIsPolycysticOvarySyndromeNo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rb_isPolycysticOvarySyndrome_yes;
      RadioButton rbIsPolycysticOvarySyndromeYes = rootView.findViewById(id);
      if (rbIsPolycysticOvarySyndromeYes == null) {
        break missingId;
      }

      id = R.id.rp_isGDMMedicalHistory;
      RadioGroup rpIsGDMMedicalHistory = rootView.findViewById(id);
      if (rpIsGDMMedicalHistory == null) {
        break missingId;
      }

      id = R.id.rp_isGiganticDelivery;
      RadioGroup rpIsGiganticDelivery = rootView.findViewById(id);
      if (rpIsGiganticDelivery == null) {
        break missingId;
      }

      id = R.id.rp_isPolycysticOvarySyndrome;
      RadioGroup rpIsPolycysticOvarySyndrome = rootView.findViewById(id);
      if (rpIsPolycysticOvarySyndrome == null) {
        break missingId;
      }

      id = R.id.tv_registFive_hbA1C;
      TextView tvRegistFiveHbA1C = rootView.findViewById(id);
      if (tvRegistFiveHbA1C == null) {
        break missingId;
      }

      id = R.id.tv_registFive_isGDMMedicalHistory;
      TextView tvRegistFiveIsGDMMedicalHistory = rootView.findViewById(id);
      if (tvRegistFiveIsGDMMedicalHistory == null) {
        break missingId;
      }

      id = R.id.tv_registFive_isGiganticDelivery;
      TextView tvRegistFiveIsGiganticDelivery = rootView.findViewById(id);
      if (tvRegistFiveIsGiganticDelivery == null) {
        break missingId;
      }

      // This id is spelled tv_regist_Five_isPolycysticOvarySyndrome, unlike the field name. The
      // lookup follows the id, not the field name, so renaming the field leaves it unaffected.
      id = R.id.tv_regist_Five_isPolycysticOvarySyndrome;
      TextView tvRegistFiveIsPolycysticOvarySyndrome = rootView.findViewById(id);
      if (tvRegistFiveIsPolycysticOvarySyndrome == null) {
        break missingId;
      }

      // The cast requires an AutoRelativeLayout root; any other root type throws
      // ClassCastException here, after all twenty-one lookups have succeeded.
      return new ActivityRegistFiveBinding((AutoRelativeLayout) rootView, arHbA1C,
          arIsGDMMedicalHistory, arIsGiganticDelivery, arIsPolycysticOvarySyndrome,
          autoRelativeLayout, btRegistFiveNext, etHbA1C, ivRegistFiveBack, rbIsGDMMedicalHistoryNo,
          rbIsGDMMedicalHistoryYes, rbIsGiganticDeliveryNo, rbIsGiganticDeliveryYes,
          rbIsPolycysticOvarySyndromeNo, rbIsPolycysticOvarySyndromeYes, rpIsGDMMedicalHistory,
          rpIsGiganticDelivery, rpIsPolycysticOvarySyndrome, tvRegistFiveHbA1C,
          tvRegistFiveIsGDMMedicalHistory, tvRegistFiveIsGiganticDelivery,
          tvRegistFiveIsPolycysticOvarySyndrome);
    }
    // This line is reached only through a break, so id holds the first missing view's id. For
    // example, if rp_isGiganticDelivery is absent, lookups one through fifteen succeed, the
    // sixteenth fails, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing was dereferenced, so callers that
    // catch by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
