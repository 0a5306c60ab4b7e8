/*
 * Binds the AppTitle and X5WebView of the activity_h5_local_sg_list layout, whose root is an
 * AutoLinearLayout. Either inflate overload leads into bind, which checks appTitle and then
 * webview in that order. The first view that findViewById cannot locate within the root's subtree
 * ends the lookup and is reported; otherwise a new instance holds all three views.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityH5LocalSgListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final X5WebView webview;

  private ActivityH5LocalSgListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5LocalSgListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag mean the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5LocalSgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_h5_local_sg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5LocalSgListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(com.obrorex.aitang.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActivityH5LocalSgListBinding((AutoLinearLayout) rootView, appTitle, webview);
    }
    // Example: if appTitle is found but webview is not, id still holds the webview id from the
    // second step, so the message names webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
