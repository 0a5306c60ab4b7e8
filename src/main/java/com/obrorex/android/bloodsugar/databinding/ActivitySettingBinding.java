/*
 * Binds the settings layout to fifteen typed child views, eight of them AutoRelativeLayout
 * containers beside the root. inflate builds the tree from R.layout.activity_setting, attaches it
 * to parent on request, and passes the root to bind. bind checks each id in field order and
 * constructs the holder only when every view is present, otherwise throwing with the first missing
 * id. getRoot returns the root bind was given, which is separate from every child field.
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
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top of the tree, a different view from the eight AutoRelativeLayout child fields below;
   * only getRoot exposes it.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final AutoRelativeLayout arInfo;

  @NonNull
  public final AutoRelativeLayout arVersion;

  @NonNull
  public final Button btSettingLoginout;

  /**
   * Typed as CircleImageView, so bind's lookup casts to that class and fails with a
   * ClassCastException if the view under this id is of another type.
   */
  @NonNull
  public final CircleImageView ciMy;

  @NonNull
  public final AutoRelativeLayout layoutUploadLog;

  @NonNull
  public final AutoRelativeLayout layoutUserAvatar;

  @NonNull
  public final AutoRelativeLayout layoutUserInfo;

  @NonNull
  public final AutoRelativeLayout license;

  @NonNull
  public final TextView tvUnregister;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionHint;

  @NonNull
  public final TextView tvVersionNew;

  /**
   * A separate view from tvUnregister: bind finds it under R.id.unregister and types it as a
   * container rather than text.
   */
  @NonNull
  public final AutoRelativeLayout unregister;

  @NonNull
  public final AutoRelativeLayout userLicense;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * as non-null.
   */
  private ActivitySettingBinding(@NonNull AutoRelativeLayout rootView, @NonNull AppTitle appTitle,
      @NonNull AutoRelativeLayout arInfo, @NonNull AutoRelativeLayout arVersion,
      @NonNull Button btSettingLoginout, @NonNull CircleImageView ciMy,
      @NonNull AutoRelativeLayout layoutUploadLog, @NonNull AutoRelativeLayout layoutUserAvatar,
      @NonNull AutoRelativeLayout layoutUserInfo, @NonNull AutoRelativeLayout license,
      @NonNull TextView tvUnregister, @NonNull TextView tvVersion, @NonNull TextView tvVersionHint,
      @NonNull TextView tvVersionNew, @NonNull AutoRelativeLayout unregister,
      @NonNull AutoRelativeLayout userLicense) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.arInfo = arInfo;
    this.arVersion = arVersion;
    this.btSettingLoginout = btSettingLoginout;
    this.ciMy = ciMy;
    this.layoutUploadLog = layoutUploadLog;
    this.layoutUserAvatar = layoutUserAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.license = license;
    this.tvUnregister = tvUnregister;
    this.tvVersion = tvVersion;
    this.tvVersionHint = tvVersionHint;
    this.tvVersionNew = tvVersionNew;
    this.unregister = unregister;
    this.userLicense = userLicense;
  }

  /**
   * Returns the same object for the whole life of this holder.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params for parent but
    // still return the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attaching after inflation keeps root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, so when several are missing, only the earliest one in this
   * sequence is reported.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids mix com.obrorex.aitang.R and this package's R. Any id absent from the inflated tree makes
      // its lookup return null and fails the bind.
      id = com.obrorex.aitang.R.id.appTitle;
      // The generic lookup is cast to AppTitle on assignment, so a view of another class here
      // throws before the null check.
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.ar_info;
      AutoRelativeLayout arInfo = rootView.findViewById(id);
      if (arInfo == null) {
        break missingId;
      }

      id = R.id.ar_version;
      AutoRelativeLayout arVersion = rootView.findViewById(id);
      if (arVersion == null) {
        break missingId;
      }

      id = R.id.bt_setting_loginout;
      Button btSettingLoginout = rootView.findViewById(id);
      if (btSettingLoginout == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ci_my;
      CircleImageView ciMy = rootView.findViewById(id);
      if (ciMy == null) {
        break missingId;
      }

      id = R.id.layout_upload_log;
      AutoRelativeLayout layoutUploadLog = rootView.findViewById(id);
      if (layoutUploadLog == null) {
        break missingId;
      }

      id = R.id.layout_user_avatar;
      AutoRelativeLayout layoutUserAvatar = rootView.findViewById(id);
      if (layoutUserAvatar == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      AutoRelativeLayout layoutUserInfo = rootView.findViewById(id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.license;
      AutoRelativeLayout license = rootView.findViewById(id);
      if (license == null) {
        break missingId;
      }

      id = R.id.tv_unregister;
      TextView tvUnregister = rootView.findViewById(id);
      if (tvUnregister == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_hint;
      TextView tvVersionHint = rootView.findViewById(id);
      if (tvVersionHint == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_version_new;
      TextView tvVersionNew = rootView.findViewById(id);
      if (tvVersionNew == null) {
        break missingId;
      }

      id = R.id.unregister;
      AutoRelativeLayout unregister = rootView.findViewById(id);
      if (unregister == null) {
        break missingId;
      }

      id = R.id.user_license;
      AutoRelativeLayout userLicense = rootView.findViewById(id);
      if (userLicense == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoRelativeLayout; any other root throws
      // a ClassCastException after all fifteen lookups succeed.
      return new ActivitySettingBinding((AutoRelativeLayout) rootView, appTitle, arInfo, arVersion,
          btSettingLoginout, ciMy, layoutUploadLog, layoutUserAvatar, layoutUserInfo, license,
          tvUnregister, tvVersion, tvVersionHint, tvVersionNew, unregister, userLicense);
    }
    // id still holds the value from the failed lookup; if user_license alone is missing, every
    // earlier step passes and the message names user_license.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return of bind intact instead of handing callers a null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
