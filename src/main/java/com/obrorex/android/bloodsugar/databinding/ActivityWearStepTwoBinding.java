/*
 * Inflates or binds the activity_wear_step_two layout, keeping its AutoRelativeLayout root and
 * five child views. The inflate overloads create the view tree and hand it to bind. bind looks up
 * each view by ID in a fixed order and passes them all to the private constructor, so no field can
 * be null. If one is absent, it throws a NullPointerException that names that ID, and the views
 * after it are not looked up.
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
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWearStepTwoBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle2;

  @NonNull
  public final ImageView bodyPreparePic22;

  @NonNull
  public final TextView bodyPrepareText;

  @NonNull
  public final TextView machinePrepareText21;

  @NonNull
  public final ImageView wearprepare21;

  private ActivityWearStepTwoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle2, @NonNull ImageView bodyPreparePic22,
      @NonNull TextView bodyPrepareText, @NonNull TextView machinePrepareText21,
      @NonNull ImageView wearprepare21) {
    this.rootView = rootView;
    this.appTitle2 = appTitle2;
    this.bodyPreparePic22 = bodyPreparePic22;
    this.bodyPrepareText = bodyPrepareText;
    this.machinePrepareText21 = machinePrepareText21;
    this.wearprepare21 = wearprepare21;
  }

  /**
   * Returns the root that bind received, typed as AutoRelativeLayout rather than View.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching keeps attachment in one place: the manual addView
    // below. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_wear_step_two, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Five lookups run in this order, and a break skips the ones still to come. If
    // machine_prepare_text2_1 is absent, the first three views were found, id holds
    // R.id.machine_prepare_text2_1, and wearprepare_2_1 is never searched for.
    missingId: {
      // This ID is taken from com.obrorex.aitang.R rather than the imported R, like the title IDs in
      // the other wear step bindings.
      id = com.obrorex.aitang.R.id.appTitle2;
      AppTitle appTitle2 = rootView.findViewById(com.obrorex.aitang.R.id.appTitle2);
      if (appTitle2 == null) {
        break missingId;
      }

      id = R.id.body_prepare_pic_2_2;
      ImageView bodyPreparePic22 = rootView.findViewById(R.id.body_prepare_pic_2_2);
      if (bodyPreparePic22 == null) {
        break missingId;
      }

      id = R.id.body_prepare_text;
      TextView bodyPrepareText = rootView.findViewById(R.id.body_prepare_text);
      if (bodyPrepareText == null) {
        break missingId;
      }

      id = R.id.machine_prepare_text2_1;
      TextView machinePrepareText21 = rootView.findViewById(R.id.machine_prepare_text2_1);
      if (machinePrepareText21 == null) {
        break missingId;
      }

      id = R.id.wearprepare_2_1;
      ImageView wearprepare21 = rootView.findViewById(R.id.wearprepare_2_1);
      if (wearprepare21 == null) {
        break missingId;
      }

      return new ActivityWearStepTwoBinding((AutoRelativeLayout) rootView, appTitle2,
          bodyPreparePic22, bodyPrepareText, machinePrepareText21, wearprepare21);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
