/*
 * Binds the activity_wear_step_five layout: an AutoRelativeLayout root with a title, a picture, a
 * text, a button and two plain View fields. inflate builds the tree and calls bind. bind checks
 * the six children in declaration order and throws naming the first missing id; otherwise it
 * returns a binding holding all of them.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWearStepFiveBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle5;

  @NonNull
  public final ImageView bodyPreparePic51;

  @NonNull
  public final TextView bodyPrepareText51;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final View middleView;

  /**
   * Private; called only by bind once every argument is known to be non-null.
   */
  private ActivityWearStepFiveBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle5, @NonNull ImageView bodyPreparePic51,
      @NonNull TextView bodyPrepareText51, @NonNull View bottomView, @NonNull Button btnOk,
      @NonNull View middleView) {
    this.rootView = rootView;
    this.appTitle5 = appTitle5;
    this.bodyPreparePic51 = bodyPreparePic51;
    this.bodyPrepareText51 = bodyPrepareText51;
    this.bottomView = bottomView;
    this.btnOk = btnOk;
    this.middleView = middleView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearStepFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearStepFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so parent only shapes layout params. A requested attach
    // uses addView below and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_wear_step_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearStepFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If btn_ok and middle_view are both missing, only btn_ok is reported, because it is looked up
    // first.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle5;
      AppTitle appTitle5 = rootView.findViewById(com.obrorex.aitang.R.id.appTitle5);
      if (appTitle5 == null) {
        break missingId;
      }

      id = R.id.body_prepare_pic_5_1;
      ImageView bodyPreparePic51 = rootView.findViewById(R.id.body_prepare_pic_5_1);
      if (bodyPreparePic51 == null) {
        break missingId;
      }

      id = R.id.body_prepare_text_5_1;
      TextView bodyPrepareText51 = rootView.findViewById(R.id.body_prepare_text_5_1);
      if (bodyPrepareText51 == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.middle_view;
      View middleView = rootView.findViewById(R.id.middle_view);
      if (middleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoRelativeLayout.
      return new ActivityWearStepFiveBinding((AutoRelativeLayout) rootView, appTitle5,
          bodyPreparePic51, bodyPrepareText51, bottomView, btnOk, middleView);
    }
    // id holds the failing lookup's value, rendered as a resource name; an unknown id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
