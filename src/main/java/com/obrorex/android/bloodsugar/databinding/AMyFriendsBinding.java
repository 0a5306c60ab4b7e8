/*
 * Binds the views of the a_my_friends layout to typed fields. inflate builds the layout without
 * attaching it, bind finds seven required views by ID in a fixed order, and the private
 * constructor stores them together with the root. The first view that cannot be found ends the
 * lookup and throws an exception naming its ID resource, so a partly filled binding is never
 * returned.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

/**
 * Instances come only from bind, so every field is non-null once the object exists.
 */
public final class AMyFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvHorn;

  @NonNull
  public final ImageView imvNomal;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShare;

  private AMyFriendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack,
      @NonNull ImageView imvHorn, @NonNull ImageView imvNomal,
      @NonNull ConstraintLayout layoutShare, @NonNull ListView listView,
      @NonNull TextView tvHint, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.imvHorn = imvHorn;
    this.imvNomal = imvNomal;
    this.layoutShare = layoutShare;
    this.listView = listView;
    this.tvHint = tvHint;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the return value stays the inflated
    // root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.a_my_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyFriendsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID that was
    // searched, and the code after the block reports that ID.
    missingId: {
      id = R.id.imv_back;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imv_horn;
      ImageView imvHorn = rootView.findViewById(id);
      if (imvHorn == null) {
        break missingId;
      }

      id = R.id.imv_nomal;
      ImageView imvNomal = rootView.findViewById(id);
      if (imvNomal == null) {
        break missingId;
      }

      id = R.id.layout_share;
      ConstraintLayout layoutShare = rootView.findViewById(id);
      if (layoutShare == null) {
        break missingId;
      }

      // This ID comes from com.obrorex.aitang.R instead of this package's R. It must still match the
      // view in the inflated layout.
      id = com.obrorex.aitang.R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new AMyFriendsBinding((RelativeLayout) rootView, imvBack, imvHorn, imvNomal,
          layoutShare, listView, tvHint, tvShare);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
