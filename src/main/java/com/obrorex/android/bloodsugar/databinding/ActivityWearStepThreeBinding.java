/*
 * Inflates or binds the activity_wear_step_three layout, keeping its AutoRelativeLayout root and
 * four child views. The inflate overloads build the tree and pass it to bind. bind finds each view
 * by ID in a fixed order and builds the binding only when all four are present; otherwise it
 * throws a NullPointerException that names the first missing ID.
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

public final class ActivityWearStepThreeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle3;

  @NonNull
  public final ImageView bodyPreparePic32;

  @NonNull
  public final TextView bodyPrepareText;

  @NonNull
  public final ImageView wearprepare31;

  private ActivityWearStepThreeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle3, @NonNull ImageView bodyPreparePic32,
      @NonNull TextView bodyPrepareText, @NonNull ImageView wearprepare31) {
    this.rootView = rootView;
    this.appTitle3 = appTitle3;
    this.bodyPreparePic32 = bodyPreparePic32;
    this.bodyPrepareText = bodyPrepareText;
    this.wearprepare31 = wearprepare31;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, so it gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wear_step_three, parent, false);
    // A true flag with a null parent throws here, so a parent is required whenever attaching is
    // asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The exception path after this block is reached only by a break, and every break comes after
    // id was set, so the message names the lookup that failed.
    missingId: {
      // This ID is resolved through com.obrorex.aitang.R, not the imported R.
      id = com.obrorex.aitang.R.id.appTitle3;
      AppTitle appTitle3 = rootView.findViewById(com.obrorex.aitang.R.id.appTitle3);
      if (appTitle3 == null) {
        break missingId;
      }

      id = R.id.body_prepare_pic_3_2;
      ImageView bodyPreparePic32 = rootView.findViewById(R.id.body_prepare_pic_3_2);
      if (bodyPreparePic32 == null) {
        break missingId;
      }

      // Uses the same ID name as the other wear step layouts, and findViewById searches only this
      // root and its descendants, so it finds this layout's own view.
      id = R.id.body_prepare_text;
      TextView bodyPrepareText = rootView.findViewById(R.id.body_prepare_text);
      if (bodyPrepareText == null) {
        break missingId;
      }

      id = R.id.wearprepare_3_1;
      ImageView wearprepare31 = rootView.findViewById(R.id.wearprepare_3_1);
      if (wearprepare31 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not an AutoRelativeLayout.
      return new ActivityWearStepThreeBinding((AutoRelativeLayout) rootView, appTitle3,
          bodyPreparePic32, bodyPrepareText, wearprepare31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
