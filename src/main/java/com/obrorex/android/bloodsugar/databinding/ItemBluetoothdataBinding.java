/*
 * Binds the two text views of a list item whose root is an AutoRelativeLayout. inflate builds the
 * view tree and hands its root to bind, which finds both views by ID or throws a
 * NullPointerException that names the missing one.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemBluetoothdataBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTime;

  private ItemBluetoothdataBinding(@NonNull AutoRelativeLayout rootView, @NonNull TextView tvData,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvData = tvData;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself comes back, not parent, while parent
    // can still supply layout params.
    View root = inflater.inflate(R.layout.item_bluetoothdata, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothdataBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If tv_data is found but tv_time is not, id still holds tv_time's ID after break, so the
    // message names tv_time.
    missingId: {
      id = R.id.tv_data;
      TextView tvData = rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout, or this cast throws ClassCastException.
      return new ItemBluetoothdataBinding((AutoRelativeLayout) rootView, tvData, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
