/*
 * Binds the pop_sugar_value_select layout, which pairs cancel and sure areas and a title with a
 * ScaleView and the tvSugarValue text view. inflate creates the view tree and passes the root to
 * bind. bind looks up eight children in a fixed order and casts the root to serve as both rootView
 * and parent1. It builds the binding only if all eight were found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chiului.ScaleView;
import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopSugarValueSelectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arCancel;

  @NonNull
  public final AutoRelativeLayout arSure;

  @NonNull
  public final AutoLinearLayout llPopup1;

  @NonNull
  public final AutoRelativeLayout parent1;

  /**
   * Typed as ScaleView, so the view with this ID must be that class or a subclass; the generic
   * findViewById result would otherwise fail with ClassCastException at assignment.
   */
  @NonNull
  public final ScaleView scaleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPopTitle;

  @NonNull
  public final TextView tvSugarValue;

  @NonNull
  public final TextView tvSure;

  private PopSugarValueSelectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arCancel, @NonNull AutoRelativeLayout arSure,
      @NonNull AutoLinearLayout llPopup1, @NonNull AutoRelativeLayout parent1,
      @NonNull ScaleView scaleView, @NonNull TextView tvCancel, @NonNull TextView tvPopTitle,
      @NonNull TextView tvSugarValue, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.arCancel = arCancel;
    this.arSure = arSure;
    this.llPopup1 = llPopup1;
    this.parent1 = parent1;
    this.scaleView = scaleView;
    this.tvCancel = tvCancel;
    this.tvPopTitle = tvPopTitle;
    this.tvSugarValue = tvSugarValue;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSugarValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; showing it is left to the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSugarValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the new root itself; attaching afterwards with a null parent
    // would throw.
    View root = inflater.inflate(R.layout.pop_sugar_value_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSugarValueSelectBinding bind(@NonNull View rootView) {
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

      // A cast of the argument, not a lookup, so id still holds the ll_popup1 ID here and no null
      // check is needed.
      AutoRelativeLayout parent1 = (AutoRelativeLayout) rootView;

      id = R.id.scaleView;
      ScaleView scaleView = rootView.findViewById(id);
      if (scaleView == null) {
        break missingId;
      }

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

      // Uses the camel-case tvSugarValue ID, a different name from the tv_sugar_value used in the
      // blood sugar alarm binding, so the layout must match this exact spelling.
      id = R.id.tvSugarValue;
      TextView tvSugarValue = rootView.findViewById(id);
      if (tvSugarValue == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopSugarValueSelectBinding((AutoRelativeLayout) rootView, arCancel, arSure,
          llPopup1, parent1, scaleView, tvCancel, tvPopTitle, tvSugarValue, tvSure);
    }
    // For example, if the ScaleView is absent, the checks stop at scaleView, tv_cancel onward are
    // never searched, and the message is the prefix followed by the scaleView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
