/*
 * Binds the activity_warn_ring_select layout: an AutoLinearLayout root holding a title, a save
 * button and a RecyclerView. bind checks the three children in that order and throws for the first
 * one missing. inflate builds the tree first and attaches it to a parent only when asked.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityWarnRingSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView llWarnRingView;

  /**
   * Stores the views as given; bind has already done every null check.
   */
  private ActivityWarnRingSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSave, @NonNull RecyclerView llWarnRingView) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSave = btnSave;
    this.llWarnRingView = llWarnRingView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnRingSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnRingSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so parent only shapes layout params. A requested attach
    // goes through addView below and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_warn_ring_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnRingSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks straight to the throw, so no binding is ever built with a null field.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btnSave;
      Button btnSave = rootView.findViewById(com.obrorex.aitang.R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.llWarnRingView;
      RecyclerView llWarnRingView = rootView.findViewById(R.id.llWarnRingView);
      if (llWarnRingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoLinearLayout.
      return new ActivityWarnRingSelectBinding((AutoLinearLayout) rootView, appTitle, btnSave,
          llWarnRingView);
    }
    // getResourceName turns the failing id into a readable name and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
