/*
 * Gives a typed reference to the WebView in the activity_common_sense_of_patients layout. inflate
 * builds the tree and passes its root to bind. bind finds the WebView by ID and builds the holder,
 * or throws a NullPointerException naming the ID when it is absent. The root must be an
 * AutoRelativeLayout.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCommonSenseOfPatientsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final WebView wvCommon;

  /**
   * The constructor is private, so instances only come from bind, after the WebView was found.
   */
  private ActivityCommonSenseOfPatientsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull WebView wvCommon) {
    this.rootView = rootView;
    this.wvCommon = wvCommon;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSenseOfPatientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSenseOfPatientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the attach below requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_common_sense_of_patients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSenseOfPatientsBinding bind(@NonNull View rootView) {
    int id;
    // If the WebView is not found, the break skips the return, and id still names the missing
    // view.
    missingId: {
      // The ID comes from com.obrorex.aitang.R and must match the ID in the inflated layout.
      id = com.obrorex.aitang.R.id.wv_common;
      WebView wvCommon = (WebView) rootView.findViewById(id);
      if (wvCommon == null) {
        break missingId;
      }

      // The root is cast, so a layout with another top-level type fails here with a
      // ClassCastException.
      return new ActivityCommonSenseOfPatientsBinding((AutoRelativeLayout) rootView, wvCommon);
    }
    // The integer ID becomes its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
