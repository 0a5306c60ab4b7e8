/*
 * Binds the activity_guide layout, whose only looked-up child is a ViewPager. inflate builds the
 * tree and calls bind. bind throws a NullPointerException naming the id if the pager is missing.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrorex.android.bloodsugar.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Unlike the other layouts, the root here is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager guidePages;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager guidePages) {
    this.rootView = rootView;
    this.guidePages = guidePages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.guidePages;
      ViewPager guidePages = rootView.findViewById(id);
      if (guidePages == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new ActivityGuideBinding((FrameLayout) rootView, guidePages);
    }
    // Reached only when the pager lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
