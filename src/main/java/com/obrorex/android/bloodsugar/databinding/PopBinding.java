/*
 * Holds the views of the pop layout: cancel and sure areas, a title and a WheelView, looked up
 * once so callers can set text, listeners and wheel data through fields. inflate builds the layout
 * and defers to bind. bind checks the children one by one and takes the root itself as the parent1
 * field. It then either returns a filled binding or throws a NullPointerException carrying the
 * name of the first absent ID. No field is reassigned after construction.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arCancel;

  @NonNull
  public final AutoRelativeLayout arSure;

  @NonNull
  public final AutoLinearLayout llPopup1;

  /**
   * Same object as the private root, exposed under this name for callers.
   */
  @NonNull
  public final AutoRelativeLayout parent1;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final WheelView wheelview;

  private PopBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoRelativeLayout arCancel,
      @NonNull AutoRelativeLayout arSure, @NonNull AutoLinearLayout llPopup1,
      @NonNull AutoRelativeLayout parent1, @NonNull TextView tvCancel,
      @NonNull TextView tvPopTitle, @NonNull TextView tvSure, @NonNull WheelView wheelview) {
    this.rootView = rootView;
    this.arCancel = arCancel;
    this.arSure = arSure;
    this.llPopup1 = llPopup1;
    this.parent1 = parent1;
    this.tvCancel = tvCancel;
    this.tvPopTitle = tvPopTitle;
    this.tvSure = tvSure;
    this.wheelview = wheelview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind runs on the detached root; when attachToParent is true
    // the root is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBinding bind(@NonNull View rootView) {
    // Looks up each view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ar_cancel;
      AutoRelativeLayout arCancel = rootView.findViewById(id);
      if (arCancel == null) {
        break missingId;
      }

      id = R.id.ar_sure;
      AutoRelativeLayout arSure = rootView.findViewById(id);
      if (arSure == null) {
        break missingId;
      }

      id = R.id.ll_popup1;
      AutoLinearLayout llPopup1 = rootView.findViewById(id);
      if (llPopup1 == null) {
        break missingId;
      }

      // No lookup and no null check: the root view is cast directly, so a root of another type
      // fails with ClassCastException rather than with the missing-ID message.
      AutoRelativeLayout parent1 = (AutoRelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_title;
      TextView tvPopTitle = rootView.findViewById(id);
      if (tvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.wheelview;
      WheelView wheelview = rootView.findViewById(id);
      if (wheelview == null) {
        break missingId;
      }

      return new PopBinding((AutoRelativeLayout) rootView, arCancel, arSure, llPopup1, parent1,
          tvCancel, tvPopTitle, tvSure, wheelview);
    }
    // Reached only by a break, and id then holds the ID whose lookup returned null; for example,
    // if ar_sure is absent, id is that ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
