/*
 * Binds the activity_wear_step_four layout: an AutoRelativeLayout root with a title, two image
 * views and a text view. inflate builds the tree and passes it to bind. bind checks the four
 * children in declaration order, returns a binding only when all are present, and otherwise throws
 * naming the first missing id.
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

public final class ActivityWearStepFourBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle4;

  @NonNull
  public final ImageView bodyPreparePic42;

  @NonNull
  public final TextView bodyPrepareText41;

  @NonNull
  public final ImageView wearprepare41;

  /**
   * Private; reached only from bind after all four lookups succeeded.
   */
  private ActivityWearStepFourBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle4, @NonNull ImageView bodyPreparePic42,
      @NonNull TextView bodyPrepareText41, @NonNull ImageView wearprepare41) {
    this.rootView = rootView;
    this.appTitle4 = appTitle4;
    this.bodyPreparePic42 = bodyPreparePic42;
    this.bodyPrepareText41 = bodyPrepareText41;
    this.wearprepare41 = wearprepare41;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWearStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWearStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below when asked for, and then parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_wear_step_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWearStepFourBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks to the throw. If body_prepare_pic_4_2 and wearprepare_4_1 are both
    // missing, only the first is named.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle4;
      AppTitle appTitle4 = rootView.findViewById(com.obrorex.aitang.R.id.appTitle4);
      if (appTitle4 == null) {
        break missingId;
      }

      id = R.id.body_prepare_pic_4_2;
      ImageView bodyPreparePic42 = rootView.findViewById(R.id.body_prepare_pic_4_2);
      if (bodyPreparePic42 == null) {
        break missingId;
      }

      id = R.id.body_prepare_text_4_1;
      TextView bodyPrepareText41 = rootView.findViewById(R.id.body_prepare_text_4_1);
      if (bodyPrepareText41 == null) {
        break missingId;
      }

      id = R.id.wearprepare_4_1;
      ImageView wearprepare41 = rootView.findViewById(R.id.wearprepare_4_1);
      if (wearprepare41 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not an AutoRelativeLayout.
      return new ActivityWearStepFourBinding((AutoRelativeLayout) rootView, appTitle4,
          bodyPreparePic42, bodyPrepareText41, wearprepare41);
    }
    // id holds the value whose lookup returned null; getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
