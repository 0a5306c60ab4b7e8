/*
 * Binds the item_img layout, a LinearLayout root with two ImageViews found by R.id.iv_add and
 * R.id.iv_thum. inflate hands its root to bind. bind checks iv_add before iv_thum and throws a
 * NullPointerException naming the first absent id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

/**
 * The root type is a plain LinearLayout, so bind accepts a root of that class or any subclass and
 * rejects anything else with ClassCastException.
 */
public final class ItemImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivThum;

  private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivThum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivThum = ivThum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img, parent, false);
    // parent must be non-null when attachToParent is true; the binding is created only after the
    // view has been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_add;
      // If both images are absent, the error names iv_add, because this lookup runs first and
      // leaves the block.
      ImageView ivAdd = rootView.findViewById(R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_thum;
      ImageView ivThum = rootView.findViewById(R.id.iv_thum);
      if (ivThum == null) {
        break missingId;
      }

      // Reached only with both views found; the root cast happens after the lookups.
      return new ItemImgBinding((LinearLayout) rootView, ivAdd, ivThum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
