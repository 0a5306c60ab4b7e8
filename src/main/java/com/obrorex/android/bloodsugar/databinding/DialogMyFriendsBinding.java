/*
 * Binds dialog_my_friends, a ConstraintLayout with four text views: cancel, content, confirm and
 * title. bind resolves tv_cancel, tv_content, tv_sure and tv_title in that order and stops at the
 * first missing one, throwing a NullPointerException with its resource name. inflate builds the
 * tree, may attach it to a parent, and delegates to bind, so every returned binding holds four
 * non-null views.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogMyFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children, including the cancel and confirm ones, are typed as TextView to match the
   * casts in bind.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogMyFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent for layout params only. When attachToParent is true, the parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static DialogMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogMyFriendsBinding((ConstraintLayout) rootView, tvCancel, tvContent, tvSure,
          tvTitle);
    }
    // Example: with tv_cancel and tv_content present but tv_sure missing, id is R.id.tv_sure here
    // and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
