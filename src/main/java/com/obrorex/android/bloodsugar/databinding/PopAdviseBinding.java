/*
 * Wraps the views of the pop_advise layout in one object, so callers reach them through typed
 * final fields instead of repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind. bind finds each child by ID, casts the root itself to AutoRelativeLayout, and
 * builds the instance through the private constructor. If a child is missing, bind throws a
 * NullPointerException that names that ID. Fields are set once and never change.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only through bind, so every public field holds a view from the same tree as the
 * root.
 */
public final class PopAdviseBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arPop;

  @NonNull
  public final ImageView ivPopAdvise;

  /**
   * Same object as the root, since bind takes it from the root view rather than by lookup.
   */
  @NonNull
  public final AutoRelativeLayout parentAdvise;

  @NonNull
  public final TextView tvPopAdvise;

  @NonNull
  public final TextView tvPopAdviseTitle;

  private PopAdviseBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoRelativeLayout arPop,
      @NonNull ImageView ivPopAdvise, @NonNull AutoRelativeLayout parentAdvise,
      @NonNull TextView tvPopAdvise, @NonNull TextView tvPopAdviseTitle) {
    this.rootView = rootView;
    this.arPop = arPop;
    this.ivPopAdvise = ivPopAdvise;
    this.parentAdvise = parentAdvise;
    this.tvPopAdvise = tvPopAdvise;
    this.tvPopAdviseTitle = tvPopAdviseTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is: a non-null parent only supplies
    // layout params here, and attaching happens below through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pop_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAdviseBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ar_pop;
      AutoRelativeLayout arPop = rootView.findViewById(id);
      if (arPop == null) {
        break missingId;
      }

      id = R.id.iv_pop_advise;
      ImageView ivPopAdvise = rootView.findViewById(id);
      if (ivPopAdvise == null) {
        break missingId;
      }

      AutoRelativeLayout parentAdvise = (AutoRelativeLayout) rootView;

      id = R.id.tv_pop_advise;
      TextView tvPopAdvise = rootView.findViewById(id);
      if (tvPopAdvise == null) {
        break missingId;
      }

      id = R.id.tv_popAdvise_title;
      TextView tvPopAdviseTitle = rootView.findViewById(id);
      if (tvPopAdviseTitle == null) {
        break missingId;
      }

      return new PopAdviseBinding((AutoRelativeLayout) rootView, arPop, ivPopAdvise, parentAdvise,
          tvPopAdvise, tvPopAdviseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
