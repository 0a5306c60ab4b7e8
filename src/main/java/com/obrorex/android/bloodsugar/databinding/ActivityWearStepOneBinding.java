/*
 * Inflates or binds the activity_wear_step_one layout and holds five child views beside its
 * AutoRelativeLayout root in final fields. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so every instance holds non-null views. If any lookup
 * fails, bind throws instead of returning, and no instance is made.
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

public final class ActivityWearStepOneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle1;

  @NonNull
  public final ImageView bodyPreparePic;

  @NonNull
  public final TextView bodyPrepareText;

  @NonNull
  public final TextView machinePrepareText;

  @NonNull
  public final ImageView wearprepare;

  private ActivityWearStepOneBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle1, @NonNull ImageView bodyPreparePic,
      @NonNull TextView bodyPrepareText, @NonNull TextView machinePrepareText,
      @NonNull ImageView wearprepare) {
    this.rootView = rootView;
    this.appTitle1 = appTitle1;
    this.bodyPreparePic = bodyPreparePic;
    this.bodyPrepareText = bodyPrepareText;
    this.machinePrepareText = machinePrepareText;
    this.wearprepare = wearprepare;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout, so callers get the root that bind
   * received without a cast.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back unattached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attachToParent is true, so the parent only supplies
    // layout params here and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wear_step_one, parent, false);
    // A true flag with a null parent throws a NullPointerException here, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // When a view is absent, the break leaves id set to that view's ID and skips the lookups after
    // it. For example, if body_prepare_pic is absent, id is R.id.body_prepare_pic and wearprepare
    // is never searched for.
    missingId: {
      // This ID is read from com.obrorex.aitang.R, not the imported R. The layout must still hold a
      // view with this ID.
      id = com.obrorex.aitang.R.id.appTitle1;
      AppTitle appTitle1 = rootView.findViewById(com.obrorex.aitang.R.id.appTitle1);
      if (appTitle1 == null) {
        break missingId;
      }

      id = R.id.body_prepare_pic;
      ImageView bodyPreparePic = rootView.findViewById(R.id.body_prepare_pic);
      if (bodyPreparePic == null) {
        break missingId;
      }

      id = R.id.body_prepare_text;
      TextView bodyPrepareText = rootView.findViewById(R.id.body_prepare_text);
      if (bodyPrepareText == null) {
        break missingId;
      }

      id = R.id.machine_prepare_text;
      TextView machinePrepareText = rootView.findViewById(R.id.machine_prepare_text);
      if (machinePrepareText == null) {
        break missingId;
      }

      id = R.id.wearprepare;
      ImageView wearprepare = rootView.findViewById(R.id.wearprepare);
      if (wearprepare == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an AutoRelativeLayout, even after
      // all five lookups succeed.
      return new ActivityWearStepOneBinding((AutoRelativeLayout) rootView, appTitle1, bodyPreparePic,
          bodyPrepareText, machinePrepareText, wearprepare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
