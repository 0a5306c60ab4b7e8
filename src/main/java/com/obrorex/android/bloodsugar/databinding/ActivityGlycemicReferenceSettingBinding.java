/*
 * Binds the nine child views of the activity_glycemic_reference_setting layout, namely six
 * containers, an image, a SwitchView and a value label, to typed fields. A caller gets a binding
 * in one of two ways. inflate builds the tree, optionally adds it to a parent, then delegates to
 * bind. bind can also be called directly on a root that already exists. bind walks the ids in a
 * fixed order, so a layout missing several views reports only the first of them. The binding
 * exists only when all nine views were found, and it then returns the root through getRoot.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ch.ielse.view.SwitchView;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityGlycemicReferenceSettingBinding implements ViewBinding {
  /**
   * The root is not among the nine looked-up views; it is the view handed to bind, and it is
   * exposed through getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout alReference;

  /**
   * Five of the six containers are AutoRelativeLayout; alReference is the only AutoLinearLayout.
   */
  @NonNull
  public final AutoRelativeLayout arReferenceOtherSetting;

  @NonNull
  public final AutoRelativeLayout arReferenceReferenceSettings;

  @NonNull
  public final AutoRelativeLayout arReferenceReminderSettings;

  @NonNull
  public final AutoRelativeLayout arReferenceSgValue;

  @NonNull
  public final AutoRelativeLayout arReferenceTimeSettings;

  @NonNull
  public final ImageView ivReferenceYou;

  /**
   * The toggle widget comes from the ch.ielse.view library, and it is looked up like any other
   * view.
   */
  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView tvReferenceSgValue;

  private ActivityGlycemicReferenceSettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout alReference,
      @NonNull AutoRelativeLayout arReferenceOtherSetting,
      @NonNull AutoRelativeLayout arReferenceReferenceSettings,
      @NonNull AutoRelativeLayout arReferenceReminderSettings,
      @NonNull AutoRelativeLayout arReferenceSgValue,
      @NonNull AutoRelativeLayout arReferenceTimeSettings, @NonNull ImageView ivReferenceYou,
      @NonNull SwitchView switchView, @NonNull TextView tvReferenceSgValue) {
    this.rootView = rootView;
    this.alReference = alReference;
    this.arReferenceOtherSetting = arReferenceOtherSetting;
    this.arReferenceReferenceSettings = arReferenceReferenceSettings;
    this.arReferenceReminderSettings = arReferenceReminderSettings;
    this.arReferenceSgValue = arReferenceSgValue;
    this.arReferenceTimeSettings = arReferenceTimeSettings;
    this.ivReferenceYou = ivReferenceYou;
    this.switchView = switchView;
    this.tvReferenceSgValue = tvReferenceSgValue;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlycemicReferenceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlycemicReferenceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attach step below runs at most once. A
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_glycemic_reference_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlycemicReferenceSettingBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup. After a break it identifies the missing view, and the
    // message below depends on that.
    int id;
    missingId: {
      // The first seven ids come from R; the last two come from com.obrorex.aitang.R.
      id = R.id.al_reference;
      AutoLinearLayout alReference = rootView.findViewById(id);
      if (alReference == null) {
        break missingId;
      }

      id = R.id.ar_reference_otherSetting;
      AutoRelativeLayout arReferenceOtherSetting = rootView.findViewById(id);
      if (arReferenceOtherSetting == null) {
        break missingId;
      }

      id = R.id.ar_reference_referenceSettings;
      AutoRelativeLayout arReferenceReferenceSettings = rootView.findViewById(id);
      if (arReferenceReferenceSettings == null) {
        break missingId;
      }

      id = R.id.ar_reference_reminderSettings;
      AutoRelativeLayout arReferenceReminderSettings = rootView.findViewById(id);
      if (arReferenceReminderSettings == null) {
        break missingId;
      }

      id = R.id.ar_reference_sgValue;
      AutoRelativeLayout arReferenceSgValue = rootView.findViewById(id);
      if (arReferenceSgValue == null) {
        break missingId;
      }

      id = R.id.ar_reference_timeSettings;
      AutoRelativeLayout arReferenceTimeSettings = rootView.findViewById(id);
      if (arReferenceTimeSettings == null) {
        break missingId;
      }

      id = R.id.iv_reference_you;
      ImageView ivReferenceYou = rootView.findViewById(id);
      if (ivReferenceYou == null) {
        break missingId;
      }

      // This lookup only succeeds if the aitang id matches a view inside this layout, or the
      // binding fails here.
      id = com.obrorex.aitang.R.id.switchView;
      SwitchView switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_reference_sgValue;
      TextView tvReferenceSgValue = rootView.findViewById(id);
      if (tvReferenceSgValue == null) {
        break missingId;
      }

      // All nine views were found. The cast then requires the root to be an AutoRelativeLayout, or
      // it throws ClassCastException.
      return new ActivityGlycemicReferenceSettingBinding((AutoRelativeLayout) rootView, alReference,
          arReferenceOtherSetting, arReferenceReferenceSettings, arReferenceReminderSettings,
          arReferenceSgValue, arReferenceTimeSettings, ivReferenceYou, switchView,
          tvReferenceSgValue);
    }
    // For example, a layout lacking iv_reference_you passes the first six lookups, breaks on the
    // seventh, and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
