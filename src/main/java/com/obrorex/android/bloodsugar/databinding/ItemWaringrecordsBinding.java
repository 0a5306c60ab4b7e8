/*
 * Binds the item_waringrecords layout's ImageView and four TextViews to public final fields.
 * Callers get a binding either from inflate, which inflates the layout and calls bind, or from
 * bind directly on a view that already holds the layout. bind looks up the five ids in a fixed
 * order, all from this package's R. It throws a NullPointerException naming the first absent one
 * instead of returning a partial binding.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemWaringrecordsBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. bind sets it by casting the searched view to
   * AutoRelativeLayout, so any other root class throws ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivWarnHl;

  @NonNull
  public final TextView tvWarnHms;

  @NonNull
  public final TextView tvWarnMessage;

  @NonNull
  public final TextView tvWarnSgValue;

  @NonNull
  public final TextView tvWarnYmd;

  private ItemWaringrecordsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivWarnHl, @NonNull TextView tvWarnHms, @NonNull TextView tvWarnMessage,
      @NonNull TextView tvWarnSgValue, @NonNull TextView tvWarnYmd) {
    this.rootView = rootView;
    this.ivWarnHl = ivWarnHl;
    this.tvWarnHms = tvWarnHms;
    this.tvWarnMessage = tvWarnMessage;
    this.tvWarnSgValue = tvWarnSgValue;
    this.tvWarnYmd = tvWarnYmd;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaringrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaringrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. addView is reached only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_waringrecords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaringrecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks to the code after this block. The return inside runs only when all
    // five views are found.
    missingId: {
      id = R.id.iv_warn_hl;
      ImageView ivWarnHl = rootView.findViewById(R.id.iv_warn_hl);
      if (ivWarnHl == null) {
        break missingId;
      }

      id = R.id.tv_warn_hms;
      TextView tvWarnHms = rootView.findViewById(R.id.tv_warn_hms);
      if (tvWarnHms == null) {
        break missingId;
      }

      id = R.id.tv_warn_message;
      TextView tvWarnMessage = rootView.findViewById(R.id.tv_warn_message);
      if (tvWarnMessage == null) {
        break missingId;
      }

      id = R.id.tv_warn_sgValue;
      TextView tvWarnSgValue = rootView.findViewById(R.id.tv_warn_sgValue);
      if (tvWarnSgValue == null) {
        break missingId;
      }

      id = R.id.tv_warn_ymd;
      TextView tvWarnYmd = rootView.findViewById(R.id.tv_warn_ymd);
      if (tvWarnYmd == null) {
        break missingId;
      }

      // Every field receives a view that passed its null check, which keeps the @NonNull
      // annotations on the fields true.
      return new ItemWaringrecordsBinding((AutoRelativeLayout) rootView, ivWarnHl, tvWarnHms,
          tvWarnMessage, tvWarnSgValue, tvWarnYmd);
    }
    // getResourceName turns the saved id into its full name. For example, if only tv_warn_ymd is
    // missing, the first four checks pass, the fifth breaks, and the message names tv_warn_ymd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
