/*
 * Binds the activity_wear_guide layout: a plain LinearLayout root holding an ImageView and a
 * ViewPager2. bind checks select_bar and then vp, throwing for the first one missing. inflate
 * creates the tree and routes it through bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obrorex.android.bloodsugar.R;

public final class ActivityWearGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectBar;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private; instances come only from bind.
   */
  private ActivityWearGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView selectBar,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.selectBar = selectBar;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. Attaching is done by addView when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_wear_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If both children are missing, the message names select_bar because it is looked up first.
    missingId: {
      id = R.id.select_bar;
      ImageView selectBar = rootView.findViewById(R.id.select_bar);
      if (selectBar == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(R.id.vp);
      if (vp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityWearGuideBinding((LinearLayout) rootView, selectBar, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
