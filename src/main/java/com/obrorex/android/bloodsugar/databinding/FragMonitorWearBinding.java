package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds frag_monitor_wear: a single required X5WebView under an AutoLinearLayout root.
 */
public final class FragMonitorWearBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final X5WebView webview;

  private FragMonitorWearBinding(@NonNull AutoLinearLayout rootView, @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMonitorWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while inflating; the view is attached only when attachToParent
   * is true, which needs a non-null parent.
   */
  @NonNull
  public static FragMonitorWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_monitor_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMonitorWearBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out with its id.
    int id;
    missingId: {
      // The id comes from com.obrorex.aitang.R while the layout comes from this package's R.
      // findViewById compares integers, so this lookup succeeds only when both refer to the same
      // id value.
      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new FragMonitorWearBinding((AutoLinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
