/*
 * Gives typed access to the AppTitle and X5WebView of the activity_ke_fu layout, rooted in an
 * AutoLinearLayout. inflate produces the tree, and bind verifies appTitle, then webview. bind
 * returns an instance only if both exist under the root; otherwise it throws with the resource
 * name of the first one missing.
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

public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final X5WebView webview;

  private ActivityKeFuBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull X5WebView webview) {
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
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated with attach false and added afterwards, a null parent works
    // only when attachToParent is false; otherwise addView throws.
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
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

      // Requires the root view to be an AutoLinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ActivityKeFuBinding((AutoLinearLayout) rootView, appTitle, webview);
    }
    // If appTitle is absent, webview is never looked up and the message names appTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
