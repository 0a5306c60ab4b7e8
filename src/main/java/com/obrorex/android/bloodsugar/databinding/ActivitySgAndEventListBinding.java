/*
 * Binds a two-view layout whose root is an AutoLinearLayout rather than a relative container.
 * inflate builds the tree from R.layout.activity_sg_and_event_list, attaches it to parent on
 * request, and calls bind. bind looks up appTitle and then webview, and throws naming the first id
 * that is missing.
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

public final class ActivitySgAndEventListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which is typed as AutoLinearLayout to match the layout's root.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final X5WebView webview;

  private ActivitySgAndEventListBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivitySgAndEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivitySgAndEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_sg_and_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgAndEventListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast needs the root element to be an AutoLinearLayout; another root type throws a
      // ClassCastException here.
      return new ActivitySgAndEventListBinding((AutoLinearLayout) rootView, appTitle, webview);
    }
    // id holds whichever of the two lookups failed; if only webview is absent, the message names
    // webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
