/*
 * Binds the activity_warn_rest layout, whose root must be an AutoLinearLayout, to five typed child
 * views: a title, two layouts and two text views. inflate creates the tree and passes it to bind.
 * bind either returns a binding with every field filled or throws naming the first missing id.
 * getRoot hands back the root given to bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityWarnRestBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final AutoLinearLayout layoutRise;

  @NonNull
  public final AutoLinearLayout layoutSleep;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvSleep;

  /**
   * Called only by bind, after each argument has passed its null check.
   */
  private ActivityWarnRestBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull AutoLinearLayout layoutRise, @NonNull AutoLinearLayout layoutSleep,
      @NonNull TextView tvRise, @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.layoutRise = layoutRise;
    this.layoutSleep = layoutSleep;
    this.tvRise = tvRise;
    this.tvSleep = tvSleep;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when asked for, and then
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_warn_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnRestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null in the order appTitle, layoutRise, layoutSleep, tvRise,
    // tvSleep. If layoutSleep and tvRise are both missing, only layoutSleep is reported.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.layout_rise;
      AutoLinearLayout layoutRise = rootView.findViewById(R.id.layout_rise);
      if (layoutRise == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      AutoLinearLayout layoutSleep = rootView.findViewById(R.id.layout_sleep);
      if (layoutSleep == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_rise;
      TextView tvRise = rootView.findViewById(com.obrorex.aitang.R.id.tv_rise);
      if (tvRise == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_sleep;
      TextView tvSleep = rootView.findViewById(com.obrorex.aitang.R.id.tv_sleep);
      if (tvSleep == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoLinearLayout.
      return new ActivityWarnRestBinding((AutoLinearLayout) rootView, appTitle, layoutRise,
          layoutSleep, tvRise, tvSleep);
    }
    // id still holds the failing lookup's value, which is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
