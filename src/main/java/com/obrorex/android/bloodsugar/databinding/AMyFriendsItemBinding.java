/*
 * Binds the five views of the a_my_friends_item layout to typed fields under its ConstraintLayout
 * root. inflate builds the layout detached and, when asked, adds it to a parent, while bind looks
 * up each view by ID and fails on the first missing one with an exception naming that ID.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

/**
 * Holds the root and five child views, and only bind creates an instance.
 */
public final class AMyFriendsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewUser;

  @NonNull
  public final ImageView imvUser;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  private AMyFriendsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewUser, @NonNull ImageView imvUser, @NonNull TextView tvOption,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cardviewUser = cardviewUser;
    this.imvUser = imvUser;
    this.tvOption = tvOption;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyFriendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyFriendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.a_my_friends_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyFriendsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several are missing: the first absent one
    // in this order is the one named.
    missingId: {
      id = R.id.cardview_user;
      CardView cardviewUser = rootView.findViewById(id);
      if (cardviewUser == null) {
        break missingId;
      }

      id = R.id.imv_user;
      ImageView imvUser = rootView.findViewById(id);
      if (imvUser == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = rootView.findViewById(id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout.
      return new AMyFriendsItemBinding((ConstraintLayout) rootView, cardviewUser, imvUser, tvOption,
          tvTime, tvUsername);
    }
    // The message carries the resource name of the ID that was not found rather than its raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
