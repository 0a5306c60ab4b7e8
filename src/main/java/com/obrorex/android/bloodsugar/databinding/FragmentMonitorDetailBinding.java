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
 * Holds the views of R.layout.fragment_monitor_detail. Its root must be an AutoLinearLayout
 * holding a web view under the webview ID, or bind throws.
 */
public final class FragmentMonitorDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final X5WebView webview;

  private FragmentMonitorDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and the root is added by hand below. Passing true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_monitor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This ID is read from com.obrorex.aitang.R, not the R that names the layout, so the lookup
      // finds the view only if both give the same integer.
      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an AutoLinearLayout.
      return new FragmentMonitorDetailBinding((AutoLinearLayout) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
