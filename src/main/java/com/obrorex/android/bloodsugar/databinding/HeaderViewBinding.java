/*
 * Binds header_view: inflate builds the tree and calls bind, which finds fl_header,
 * iv_arrow_header, pb_header and tv_state_header in that order. It then wraps them with the
 * LinearLayout root, or throws a NullPointerException naming the first ID not found. All four
 * views are required, so a layout variant lacking any of them cannot be bound.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class HeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivArrowHeader;

  @NonNull
  public final ProgressBar pbHeader;

  @NonNull
  public final TextView tvStateHeader;

  private HeaderViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHeader,
      @NonNull ImageView ivArrowHeader, @NonNull ProgressBar pbHeader,
      @NonNull TextView tvStateHeader) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.ivArrowHeader = ivArrowHeader;
    this.pbHeader = pbHeader;
    this.tvStateHeader = tvStateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attachment is left to the next step, so the
    // returned view is the header root itself.
    View root = inflater.inflate(R.layout.header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_header;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iv_arrow_header;
      ImageView ivArrowHeader = rootView.findViewById(id);
      if (ivArrowHeader == null) {
        break missingId;
      }

      id = R.id.pb_header;
      // Assigned to ProgressBar, so the view under pb_header must be a ProgressBar or a subclass,
      // or this line throws ClassCastException.
      ProgressBar pbHeader = rootView.findViewById(id);
      if (pbHeader == null) {
        break missingId;
      }

      id = R.id.tv_state_header;
      TextView tvStateHeader = rootView.findViewById(id);
      if (tvStateHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last; a root of another class fails here after all four
      // lookups have succeeded.
      return new HeaderViewBinding((LinearLayout) rootView, flHeader, ivArrowHeader, pbHeader,
          tvStateHeader);
    }
    // With fl_header present and iv_arrow_header missing, id still holds the iv_arrow_header
    // constant, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
