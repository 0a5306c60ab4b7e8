/*
 * Binds the activity_warn_eat layout to a title bar and three pairs of views named morning, night
 * and noon, each pair an AutoLinearLayout and a TextView. inflate builds the tree and passes its
 * root to bind. bind checks the title first, then the three layouts, then the three text views. It
 * either returns a holder with all seven found or throws, naming the first view it could not find.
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

public final class ActivityWarnEatBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final AutoLinearLayout layoutMorning;

  @NonNull
  public final AutoLinearLayout layoutNight;

  @NonNull
  public final AutoLinearLayout layoutNoon;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNoon;

  /**
   * The parameters run as three AutoLinearLayouts, then three TextViews, each group ordered
   * morning, night, noon; since same-typed arguments can be swapped without a compile error, the
   * call in bind must keep this order.
   */
  private ActivityWarnEatBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull AutoLinearLayout layoutMorning, @NonNull AutoLinearLayout layoutNight,
      @NonNull AutoLinearLayout layoutNoon, @NonNull TextView tvMorning, @NonNull TextView tvNight,
      @NonNull TextView tvNoon) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.layoutMorning = layoutMorning;
    this.layoutNight = layoutNight;
    this.layoutNoon = layoutNoon;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvNoon = tvNoon;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnEatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation gets no layout params from a container and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here rather than by the inflater, and it requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_warn_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnEatBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so a failure reports the view being sought; if only
    // tv_noon is absent, id holds tv_noon when the check breaks, and the exception names it.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      // The layout_ ids come from this package's R, while appTitle and the tv_ ids come from
      // com.obrorex.aitang.R. A layout missing any of them makes bind fail.
      id = R.id.layout_morning;
      AutoLinearLayout layoutMorning = rootView.findViewById(R.id.layout_morning);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layout_night;
      AutoLinearLayout layoutNight = rootView.findViewById(R.id.layout_night);
      if (layoutNight == null) {
        break missingId;
      }

      id = R.id.layout_noon;
      AutoLinearLayout layoutNoon = rootView.findViewById(R.id.layout_noon);
      if (layoutNoon == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(com.obrorex.aitang.R.id.tv_morning);
      if (tvMorning == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_night;
      TextView tvNight = rootView.findViewById(com.obrorex.aitang.R.id.tv_night);
      if (tvNight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_noon;
      TextView tvNoon = rootView.findViewById(com.obrorex.aitang.R.id.tv_noon);
      if (tvNoon == null) {
        break missingId;
      }

      // The root view must be an AutoLinearLayout, or this cast throws ClassCastException before
      // any binding is returned.
      return new ActivityWarnEatBinding((AutoLinearLayout) rootView, appTitle, layoutMorning,
          layoutNight, layoutNoon, tvMorning, tvNight, tvNoon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
