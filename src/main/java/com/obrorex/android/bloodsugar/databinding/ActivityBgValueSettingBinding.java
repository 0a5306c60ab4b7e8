/*
 * Gives typed, final references to the views of the activity_bg_value_setting layout, so callers
 * skip their own lookups. Both inflate methods build the view tree and pass its root to bind. bind
 * finds each of the ten required views by ID and builds the holder only once every one is present.
 * Otherwise it throws a NullPointerException that names the first missing view, so an instance
 * never holds a null field. The root must be an AutoRelativeLayout, because bind casts it.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityBgValueSettingBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final AutoLinearLayout layoutBgDate;

  @NonNull
  public final AutoLinearLayout layoutBgState;

  @NonNull
  public final AutoLinearLayout layoutBgValue;

  @NonNull
  public final TextView tvBgDate;

  @NonNull
  public final TextView tvBgDesc1;

  @NonNull
  public final TextView tvBgDesc2;

  @NonNull
  public final TextView tvBgState;

  @NonNull
  public final TextView tvBgValue;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked for null.
   */
  private ActivityBgValueSettingBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnAdd,
      @NonNull AutoLinearLayout layoutBgDate, @NonNull AutoLinearLayout layoutBgState,
      @NonNull AutoLinearLayout layoutBgValue, @NonNull TextView tvBgDate,
      @NonNull TextView tvBgDesc1, @NonNull TextView tvBgDesc2, @NonNull TextView tvBgState,
      @NonNull TextView tvBgValue) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.layoutBgDate = layoutBgDate;
    this.layoutBgState = layoutBgState;
    this.layoutBgValue = layoutBgValue;
    this.tvBgDate = tvBgDate;
    this.tvBgDesc1 = tvBgDesc1;
    this.tvBgDesc2 = tvBgDesc2;
    this.tvBgState = tvBgState;
    this.tvBgValue = tvBgValue;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgValueSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgValueSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater never attaches the tree; parent, when given, only
    // supplies layout parameters. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_bg_value_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgValueSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the error
    // path. Checks run in field order, so if both tv_bg_desc1 and tv_bg_state are absent, only
    // tv_bg_desc1 is reported.
    missingId: {
      // IDs are read from both com.obrorex.aitang.R and this module's R. Each must match the ID used
      // in the inflated layout.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = (AppTitle) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_add;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_bg_date;
      AutoLinearLayout layoutBgDate = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutBgDate == null) {
        break missingId;
      }

      id = R.id.layout_bg_state;
      AutoLinearLayout layoutBgState = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutBgState == null) {
        break missingId;
      }

      id = R.id.layout_bg_value;
      AutoLinearLayout layoutBgValue = (AutoLinearLayout) rootView.findViewById(id);
      if (layoutBgValue == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_date;
      TextView tvBgDate = (TextView) rootView.findViewById(id);
      if (tvBgDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_desc1;
      TextView tvBgDesc1 = (TextView) rootView.findViewById(id);
      if (tvBgDesc1 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_desc2;
      TextView tvBgDesc2 = (TextView) rootView.findViewById(id);
      if (tvBgDesc2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_state;
      TextView tvBgState = (TextView) rootView.findViewById(id);
      if (tvBgState == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_value;
      TextView tvBgValue = (TextView) rootView.findViewById(id);
      if (tvBgValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not an AutoRelativeLayout
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityBgValueSettingBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          layoutBgDate, layoutBgState, layoutBgValue, tvBgDate, tvBgDesc1, tvBgDesc2, tvBgState,
          tvBgValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name such as id/tv_bg_value rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
