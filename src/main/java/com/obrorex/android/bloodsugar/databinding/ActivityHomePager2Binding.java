/*
 * Holds typed references to the thirteen views that activity_home_pager2 must contain: an
 * AutoRelativeLayout title container, an AutoFrameLayout, five AutoRelativeLayouts numbered one to
 * five, a title TextView and five numbered TextViews. inflate builds the tree from
 * R.layout.activity_home_pager2 and passes it to bind. bind resolves each id in a fixed order,
 * with framelayout second, and stops at the first one it cannot find. The resulting instance never
 * changes, because every field is final and set once by the private constructor.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHomePager2Binding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arHomeTitle;

  @NonNull
  public final AutoFrameLayout framelayout;

  @NonNull
  public final AutoRelativeLayout rlHpFive;

  @NonNull
  public final AutoRelativeLayout rlHpFour;

  @NonNull
  public final AutoRelativeLayout rlHpOne;

  @NonNull
  public final AutoRelativeLayout rlHpThree;

  @NonNull
  public final AutoRelativeLayout rlHpTwo;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvHpFive;

  @NonNull
  public final TextView tvHpFour;

  @NonNull
  public final TextView tvHpOne;

  @NonNull
  public final TextView tvHpThree;

  @NonNull
  public final TextView tvHpTwo;

  /**
   * Takes the views in the same order bind finds them. The root is stored privately and exposed
   * only through getRoot.
   */
  private ActivityHomePager2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arHomeTitle, @NonNull AutoFrameLayout framelayout,
      @NonNull AutoRelativeLayout rlHpFive, @NonNull AutoRelativeLayout rlHpFour,
      @NonNull AutoRelativeLayout rlHpOne, @NonNull AutoRelativeLayout rlHpThree,
      @NonNull AutoRelativeLayout rlHpTwo, @NonNull TextView tvHomeTitle,
      @NonNull TextView tvHpFive, @NonNull TextView tvHpFour, @NonNull TextView tvHpOne,
      @NonNull TextView tvHpThree, @NonNull TextView tvHpTwo) {
    this.rootView = rootView;
    this.arHomeTitle = arHomeTitle;
    this.framelayout = framelayout;
    this.rlHpFive = rlHpFive;
    this.rlHpFour = rlHpFour;
    this.rlHpOne = rlHpOne;
    this.rlHpThree = rlHpThree;
    this.rlHpTwo = rlHpTwo;
    this.tvHomeTitle = tvHomeTitle;
    this.tvHpFive = tvHpFive;
    this.tvHpFour = tvHpFour;
    this.tvHpOne = tvHpOne;
    this.tvHpThree = tvHpThree;
    this.tvHpTwo = tvHpTwo;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below under attachToParent, and
    // with a null parent that step throws from addView.
    View root = inflater.inflate(R.layout.activity_home_pager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePager2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id and several others come from com.obrorex.aitang.R, while some, like framelayout, come
      // from this package's R; each must equal the id the inflated layout carries, or bind throws.
      id = com.obrorex.aitang.R.id.ar_home_title;
      AutoRelativeLayout arHomeTitle = rootView.findViewById(com.obrorex.aitang.R.id.ar_home_title);
      if (arHomeTitle == null) {
        break missingId;
      }

      // Worked case: if ar_home_title resolves but framelayout does not, id holds R.id.framelayout
      // when the break runs. The exception then reads "Missing required view with ID: " followed
      // by that id's full resource name.
      id = R.id.framelayout;
      AutoFrameLayout framelayout = rootView.findViewById(R.id.framelayout);
      if (framelayout == null) {
        break missingId;
      }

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

      // From rl_hp_one through rl_hp_two the ids switch to this package's R. The checks run five,
      // four, one, three, two, so reordering them changes which id is reported when a layout lacks
      // several views.
      id = R.id.rl_hp_one;
      AutoRelativeLayout rlHpOne = rootView.findViewById(R.id.rl_hp_one);
      if (rlHpOne == null) {
        break missingId;
      }

      id = R.id.rl_hp_three;
      AutoRelativeLayout rlHpThree = rootView.findViewById(R.id.rl_hp_three);
      if (rlHpThree == null) {
        break missingId;
      }

      id = R.id.rl_hp_two;
      AutoRelativeLayout rlHpTwo = rootView.findViewById(R.id.rl_hp_two);
      if (rlHpTwo == null) {
        break missingId;
      }

      // The TextView lookups go back to com.obrorex.aitang.R and follow the same five, four, one,
      // three, two order.
      id = com.obrorex.aitang.R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(com.obrorex.aitang.R.id.tv_home_title);
      if (tvHomeTitle == null) {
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

      id = com.obrorex.aitang.R.id.tv_hp_three;
      TextView tvHpThree = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_three);
      if (tvHpThree == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_hp_two;
      TextView tvHpTwo = rootView.findViewById(com.obrorex.aitang.R.id.tv_hp_two);
      if (tvHpTwo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null. The cast of rootView requires an
      // AutoRelativeLayout root; any other root type throws ClassCastException here instead.
      return new ActivityHomePager2Binding((AutoRelativeLayout) rootView, arHomeTitle, framelayout,
          rlHpFive, rlHpFour, rlHpOne, rlHpThree, rlHpTwo, tvHomeTitle, tvHpFive, tvHpFour, tvHpOne,
          tvHpThree, tvHpTwo);
    }
    // getResourceName turns the id held at the break into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
