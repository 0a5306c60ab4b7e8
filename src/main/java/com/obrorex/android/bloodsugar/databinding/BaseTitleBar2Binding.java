/*
 * Inflates or binds the base_title_bar2 layout and exposes its eight views as final fields, one of
 * which is the root itself. bind runs seven ID lookups in a fixed order and throws a
 * NullPointerException naming the first missing ID. rlTitle2 is not looked up; it is the root cast
 * to AutoRelativeLayout, so it and the private rootView field hold the same object. Both inflate
 * overloads end in bind, and only bind calls the private constructor.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class BaseTitleBar2Binding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleRight2;

  @NonNull
  public final AutoRelativeLayout rlBackButton2;

  @NonNull
  public final RelativeLayout rlNextButton2;

  /**
   * Refers to the same object as rootView, because bind uses the root itself rather than a child
   * view.
   */
  @NonNull
  public final AutoRelativeLayout rlTitle2;

  @NonNull
  public final AutoRelativeLayout rlTitleBg2;

  @NonNull
  public final ImageView titleLeftIco2;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleRight2;

  private BaseTitleBar2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivTitleRight2, @NonNull AutoRelativeLayout rlBackButton2,
      @NonNull RelativeLayout rlNextButton2, @NonNull AutoRelativeLayout rlTitle2,
      @NonNull AutoRelativeLayout rlTitleBg2, @NonNull ImageView titleLeftIco2,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitleRight2) {
    this.rootView = rootView;
    this.ivTitleRight2 = ivTitleRight2;
    this.rlBackButton2 = rlBackButton2;
    this.rlNextButton2 = rlNextButton2;
    this.rlTitle2 = rlTitle2;
    this.rlTitleBg2 = rlTitleBg2;
    this.titleLeftIco2 = titleLeftIco2;
    this.tvTitle2 = tvTitle2;
    this.tvTitleRight2 = tvTitleRight2;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment happens only in the following step. That step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_title_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBar2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the ID whose lookup returned null. For example, if tv_title2 is
    // absent, id is R.id.tv_title2 and tv_title_right2 is never searched for.
    missingId: {
      id = R.id.iv_title_right2;
      ImageView ivTitleRight2 = rootView.findViewById(R.id.iv_title_right2);
      if (ivTitleRight2 == null) {
        break missingId;
      }

      id = R.id.rl_back_button2;
      AutoRelativeLayout rlBackButton2 = rootView.findViewById(R.id.rl_back_button2);
      if (rlBackButton2 == null) {
        break missingId;
      }

      id = R.id.rl_next_button2;
      // The result is typed as a plain RelativeLayout, unlike the other containers. A view of an
      // unrelated class under this ID throws ClassCastException on assignment.
      RelativeLayout rlNextButton2 = rootView.findViewById(R.id.rl_next_button2);
      if (rlNextButton2 == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not an AutoRelativeLayout
      // throws ClassCastException at this point, before rl_title_bg2 is searched for.
      AutoRelativeLayout rlTitle2 = (AutoRelativeLayout) rootView;

      id = R.id.rl_title_bg2;
      AutoRelativeLayout rlTitleBg2 = rootView.findViewById(R.id.rl_title_bg2);
      if (rlTitleBg2 == null) {
        break missingId;
      }

      id = R.id.title_leftIco2;
      ImageView titleLeftIco2 = rootView.findViewById(R.id.title_leftIco2);
      if (titleLeftIco2 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(R.id.tv_title2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_right2;
      TextView tvTitleRight2 = rootView.findViewById(R.id.tv_title_right2);
      if (tvTitleRight2 == null) {
        break missingId;
      }

      return new BaseTitleBar2Binding((AutoRelativeLayout) rootView, ivTitleRight2, rlBackButton2,
          rlNextButton2, rlTitle2, rlTitleBg2, titleLeftIco2, tvTitle2, tvTitleRight2);
    }
    // Reached only through a break, so id was always assigned by the time of the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
