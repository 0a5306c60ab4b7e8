/*
 * Binds the main screen layout, exposing a frame container, a menu layout and four pairs of
 * relative-layout and text fields. inflate builds the tree from R.layout.activity_main and passes
 * it to bind. bind resolves the ten child ids in order and returns a binding only if all of them
 * resolve; otherwise it throws a NullPointerException naming the first unresolved id. getRoot
 * hands back the root that bind was given.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for layout <code>activity_main.xml</code>.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to AutoRelativeLayout and returned by getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout framelayout;

  @NonNull
  public final AutoLinearLayout layoutMenu;

  @NonNull
  public final AutoRelativeLayout rlHpFive;

  @NonNull
  public final AutoRelativeLayout rlHpFour;

  @NonNull
  public final AutoRelativeLayout rlHpOne;

  @NonNull
  public final AutoRelativeLayout rlHpTwo;

  @NonNull
  public final TextView tvHpFive;

  @NonNull
  public final TextView tvHpFour;

  @NonNull
  public final TextView tvHpOne;

  @NonNull
  public final TextView tvHpTwo;

  /**
   * Only bind calls this, with views already checked non-null and in the same order as these
   * parameters.
   */
  private ActivityMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout framelayout, @NonNull AutoLinearLayout layoutMenu,
      @NonNull AutoRelativeLayout rlHpFive, @NonNull AutoRelativeLayout rlHpFour,
      @NonNull AutoRelativeLayout rlHpOne, @NonNull AutoRelativeLayout rlHpTwo,
      @NonNull TextView tvHpFive, @NonNull TextView tvHpFour, @NonNull TextView tvHpOne,
      @NonNull TextView tvHpTwo) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.layoutMenu = layoutMenu;
    this.rlHpFive = rlHpFive;
    this.rlHpFour = rlHpFour;
    this.rlHpOne = rlHpOne;
    this.rlHpTwo = rlHpTwo;
    this.tvHpFive = tvHpFive;
    this.tvHpFour = tvHpFour;
    this.tvHpOne = tvHpOne;
    this.tvHpTwo = tvHpTwo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root itself. When parent is
    // non-null, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if rl_hp_four is absent, framelayout, layoutMenu and rlHpFive are found, id is
    // then set to the rl_hp_four id, the lookup returns null, and control jumps to the throw with
    // that id.
    missingId: {
      id = R.id.framelayout;
      AutoFrameLayout framelayout = rootView.findViewById(R.id.framelayout);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      AutoLinearLayout layoutMenu = rootView.findViewById(R.id.layout_menu);
      if (layoutMenu == null) {
        break missingId;
      }

      // ids here alternate between com.obrorex.aitang.R and this package's R. Each must still be
      // found under rootView for bind to succeed.
      id = com.obrorex.aitang.R.id.rl_hp_five;
      AutoRelativeLayout rlHpFive = rootView.findViewById(com.obrorex.aitang.R.id.rl_hp_five);
      if (rlHpFive == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.rl_hp_four;
      AutoRelativeLayout rlHpFour = rootView.findViewById(com.obrorex.aitang.R.id.rl_hp_four);
      if (rlHpFour == null) {
        break missingId;
      }

      id = R.id.rl_hp_one;
      AutoRelativeLayout rlHpOne = rootView.findViewById(R.id.rl_hp_one);
      if (rlHpOne == null) {
        break missingId;
      }

      id = R.id.rl_hp_two;
      AutoRelativeLayout rlHpTwo = rootView.findViewById(R.id.rl_hp_two);
      if (rlHpTwo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_hp_five;
      TextView tvHpFive = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_five);
      if (tvHpFive == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_hp_four;
      TextView tvHpFour = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_four);
      if (tvHpFour == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_hp_one;
      TextView tvHpOne = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_one);
      if (tvHpOne == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_hp_two;
      TextView tvHpTwo = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_two);
      if (tvHpTwo == null) {
        break missingId;
      }

      // Reached only with all ten views present. The cast requires the layout's root to be an
      // AutoRelativeLayout.
      return new ActivityMainBinding((AutoRelativeLayout) rootView, framelayout, layoutMenu,
          rlHpFive, rlHpFour, rlHpOne, rlHpTwo, tvHpFive, tvHpFour, tvHpOne, tvHpTwo);
    }
    // Resolves the last attempted id to its resource name for the exception message. An id unknown
    // to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
