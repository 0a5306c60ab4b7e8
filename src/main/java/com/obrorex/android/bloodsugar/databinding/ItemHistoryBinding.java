/*
 * Binds the item_history layout, whose root is an AutoRelativeLayout, to one ImageView field and
 * one TextView field. An inflate overload builds the tree and calls bind. bind finds
 * iv_history_point and then tv_item_historyTime by id, throws a NullPointerException naming the
 * first absent one, and otherwise casts the root and builds the binding.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivHistoryPoint;

  @NonNull
  public final TextView tvItemHistoryTime;

  private ItemHistoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivHistoryPoint, @NonNull TextView tvItemHistoryTime) {
    this.rootView = rootView;
    this.ivHistoryPoint = ivHistoryPoint;
    this.tvItemHistoryTime = tvItemHistoryTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML size attributes are not applied as LayoutParams until a
    // container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names iv_history_point.
      id = R.id.iv_history_point;
      ImageView ivHistoryPoint = rootView.findViewById(R.id.iv_history_point);
      if (ivHistoryPoint == null) {
        break missingId;
      }

      id = R.id.tv_item_historyTime;
      TextView tvItemHistoryTime = rootView.findViewById(R.id.tv_item_historyTime);
      if (tvItemHistoryTime == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout; any other root type throws ClassCastException
      // here, after both lookups have succeeded.
      return new ItemHistoryBinding((AutoRelativeLayout) rootView, ivHistoryPoint,
          tvItemHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
