/*
 * Binds the activity_wear layout. Its AutoRelativeLayout root holds a title, an input button and
 * text, a CircleProgressbar, a group of text and image views, and a nested AutoRelativeLayout
 * named content. inflate creates the tree and passes it to bind. bind looks up nine children in
 * declaration order and returns a binding only when all are found; otherwise it throws naming the
 * first missing id. Fields are final, so a binding keeps pointing at the views of the tree it was
 * built from.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.CircleProgressbar;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWearBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnBgInput;

  /**
   * A second AutoRelativeLayout found by id inside the root; it is separate from the view getRoot
   * returns.
   */
  @NonNull
  public final AutoRelativeLayout content;

  @NonNull
  public final TextView tvBgInput;

  /**
   * Typed as CircleProgressbar despite the tv prefix. The view under this id must be of that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final CircleProgressbar tvCircle;

  @NonNull
  public final TextView tvPolarizationDesc;

  /**
   * An ImageView, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final ImageView tvPolarizationGou;

  @NonNull
  public final TextView tvPolarizationTime;

  @NonNull
  public final TextView tvPolarizationTitle;

  /**
   * Private, so every instance comes from bind after all nine children were found.
   */
  private ActivityWearBinding(@NonNull AutoRelativeLayout rootView, @NonNull AppTitle appTitle,
      @NonNull Button btnBgInput, @NonNull AutoRelativeLayout content,
      @NonNull TextView tvBgInput, @NonNull CircleProgressbar tvCircle,
      @NonNull TextView tvPolarizationDesc, @NonNull ImageView tvPolarizationGou,
      @NonNull TextView tvPolarizationTime, @NonNull TextView tvPolarizationTitle) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnBgInput = btnBgInput;
    this.content = content;
    this.tvBgInput = tvBgInput;
    this.tvCircle = tvCircle;
    this.tvPolarizationDesc = tvPolarizationDesc;
    this.tvPolarizationGou = tvPolarizationGou;
    this.tvPolarizationTime = tvPolarizationTime;
    this.tvPolarizationTitle = tvPolarizationTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_wear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw. If btn_bg_input and tv_circle are both missing,
    // only btn_bg_input is named.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_bg_input;
      Button btnBgInput = rootView.findViewById(com.obrorex.aitang.R.id.btn_bg_input);
      if (btnBgInput == null) {
        break missingId;
      }

      id = R.id.content;
      AutoRelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_input;
      TextView tvBgInput = rootView.findViewById(com.obrorex.aitang.R.id.tv_bg_input);
      if (tvBgInput == null) {
        break missingId;
      }

      // The checked cast to CircleProgressbar happens at this assignment, so a mismatched view
      // class fails here rather than being reported as missing.
      id = com.obrorex.aitang.R.id.tv_circle;
      CircleProgressbar tvCircle = rootView.findViewById(com.obrorex.aitang.R.id.tv_circle);
      if (tvCircle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_desc;
      TextView tvPolarizationDesc = rootView.findViewById(com.obrorex.aitang.R.id.tv_polarization_desc);
      if (tvPolarizationDesc == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_gou;
      ImageView tvPolarizationGou = rootView.findViewById(com.obrorex.aitang.R.id.tv_polarization_gou);
      if (tvPolarizationGou == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_time;
      TextView tvPolarizationTime = rootView.findViewById(com.obrorex.aitang.R.id.tv_polarization_time);
      if (tvPolarizationTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_title;
      TextView tvPolarizationTitle = rootView.findViewById(com.obrorex.aitang.R.id.tv_polarization_title);
      if (tvPolarizationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoRelativeLayout.
      return new ActivityWearBinding((AutoRelativeLayout) rootView, appTitle, btnBgInput, content,
          tvBgInput, tvCircle, tvPolarizationDesc, tvPolarizationGou, tvPolarizationTime,
          tvPolarizationTitle);
    }
    // id holds the failing lookup's value. getResourceName renders it as package:type/name, or
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
