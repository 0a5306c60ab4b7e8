/*
 * Binds the fragment_data_in_progress layout: an AutoLinearLayout root with one X5WebView exposed
 * as webview. inflate creates the view tree from that layout, and bind looks up the web view, so a
 * binding exists only when the web view was found.
 */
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

public final class FragmentDataInProgressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final X5WebView webview;

  private FragmentDataInProgressBinding(@NonNull AutoLinearLayout rootView,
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
  public static FragmentDataInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it.
    // Attaching happens next, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_data_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataInProgressBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, break out with its id.
    int id;
    missingId: {
      // The id is taken from com.obrorex.aitang.R, not this package's R. findViewById matches
      // integers, so the ids must have equal values.
      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is a different view type.
      return new FragmentDataInProgressBinding((AutoLinearLayout) rootView, webview);
    }
    // Reached only through the break above; the message carries the resource name of the webview
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
