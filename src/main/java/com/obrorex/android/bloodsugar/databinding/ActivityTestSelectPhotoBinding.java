/*
 * Binds the activity_test_select_photo layout, a LinearLayout root holding one required
 * RecyclerView. inflate builds the tree and passes its root to bind. bind returns a binding, or
 * throws NullPointerException naming the missing id.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class ActivityTestSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImages;

  private ActivityTestSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvImages) {
    this.rootView = rootView;
    this.rvImages = rvImages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup. It reads com.obrorex.aitang.R even though the layout itself comes from
      // this package's R.
      id = com.obrorex.aitang.R.id.rv_images;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or a subclass of it.
      return new ActivityTestSelectPhotoBinding((LinearLayout) rootView, rvImages);
    }
    // Reached only when rv_images was not found; id still holds its value, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
