/*
 * Wraps the views of the dialog_share layout in one object whose public fields give typed access
 * to two images and three text views, with a ConstraintLayout as the root. Both inflate methods
 * build the view tree from that layout and pass it to bind. bind finds each child by id once, so
 * callers read fields instead of calling findViewById again. A binding is built only when every
 * required view is present; otherwise bind throws and returns nothing.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFriends;

  @NonNull
  public final ImageView imvMoments;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvMoments;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFriends,
      @NonNull ImageView imvMoments, @NonNull TextView tvCancel, @NonNull TextView tvFriends,
      @NonNull TextView tvMoments) {
    this.rootView = rootView;
    this.imvFriends = imvFriends;
    this.imvMoments = imvMoments;
    this.tvCancel = tvCancel;
    this.tvFriends = tvFriends;
    this.tvMoments = tvMoments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it, while false keeps
   * the root detached; attaching happens on the next lines. If attachToParent is true and parent
   * is null, addView throws a NullPointerException.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = R.id.imv_friends;
      ImageView imvFriends = rootView.findViewById(id);
      if (imvFriends == null) {
        break missingId;
      }

      id = R.id.imv_moments;
      ImageView imvMoments = rootView.findViewById(id);
      if (imvMoments == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = rootView.findViewById(id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_moments;
      TextView tvMoments = rootView.findViewById(id);
      if (tvMoments == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogShareBinding((ConstraintLayout) rootView, imvFriends, imvMoments, tvCancel,
          tvFriends, tvMoments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
