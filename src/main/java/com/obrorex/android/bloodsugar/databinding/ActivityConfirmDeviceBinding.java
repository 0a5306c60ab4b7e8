/*
 * Gives typed, final references to the activity_confirm_device layout: a title, a button and a
 * content container. inflate builds the tree and passes its root to bind. bind finds the three
 * views in field order and builds the holder only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be an AutoRelativeLayout.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityConfirmDeviceBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final AutoRelativeLayout layoutContent;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already been checked for null.
   */
  private ActivityConfirmDeviceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btConnect,
      @NonNull AutoRelativeLayout layoutContent) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btConnect = btConnect;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attach below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_confirm_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order, so if both bt_connect and layout_content are missing, only bt_connect
    // is reported.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = (AppTitle) rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.bt_connect;
      Button btConnect = (Button) rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_content;
      AutoRelativeLayout layoutContent = (AutoRelativeLayout) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top view is not an
      // AutoRelativeLayout.
      return new ActivityConfirmDeviceBinding((AutoRelativeLayout) rootView, appTitle, btConnect,
          layoutContent);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
