/*
 * Binds a layout made of a title bar above a web view. Callers get instances from inflate or bind,
 * and bind either resolves both children by id or throws for the first one it cannot find. Fields
 * are final and are set only after both lookups succeed.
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

public final class ActivityNoviceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final X5WebView webview;

  /**
   * Stores references that bind has already confirmed are not null.
   */
  private ActivityNoviceBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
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
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only. Attachment happens afterwards, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.activity_novice, parent, false);
    // Callers passing true must also supply a parent; null makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById lets the error path after the block report the exact
    // view that was not found.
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

      // Reached only after both lookups succeed; the root must be an AutoLinearLayout for the cast
      // to pass.
      return new ActivityNoviceBinding((AutoLinearLayout) rootView, appTitle, webview);
    }
    // For example, if appTitle is missing, the block breaks on its first check and the message
    // names the appTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
