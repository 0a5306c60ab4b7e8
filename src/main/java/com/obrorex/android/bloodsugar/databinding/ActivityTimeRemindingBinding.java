/*
 * Binds the activity_time_reminding layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up the two required child views and stores them, with the
 * root, in an immutable holder. bind either returns a complete binding or throws, so callers never
 * get one with missing views.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTimeRemindingBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout alTimeRemindSetting;

  @NonNull
  public final AutoRelativeLayout arTimeRemindTime;

  private ActivityTimeRemindingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout alTimeRemindSetting, @NonNull AutoRelativeLayout arTimeRemindTime) {
    this.rootView = rootView;
    this.alTimeRemindSetting = alTimeRemindSetting;
    this.arTimeRemindTime = arTimeRemindTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeRemindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeRemindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent can still supply layout params, and it is
    // attached below instead; when attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_time_reminding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeRemindingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource being looked up, so a break reports the first absent view; if
    // both views are missing, the message names al_timeRemind_setting.
    missingId: {
      id = R.id.al_timeRemind_setting;
      AutoLinearLayout alTimeRemindSetting = rootView.findViewById(R.id.al_timeRemind_setting);
      if (alTimeRemindSetting == null) {
        break missingId;
      }

      id = R.id.ar_timeRemind_time;
      AutoRelativeLayout arTimeRemindTime = rootView.findViewById(R.id.ar_timeRemind_time);
      if (arTimeRemindTime == null) {
        break missingId;
      }

      // The root itself must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new ActivityTimeRemindingBinding((AutoRelativeLayout) rootView, alTimeRemindSetting,
          arTimeRemindTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
