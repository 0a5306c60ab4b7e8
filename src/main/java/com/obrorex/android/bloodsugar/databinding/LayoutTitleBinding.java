/*
 * Binds the layout_title layout's eight child views (three ImageViews, a LinearLayout and four
 * TextViews) to public final fields under a RelativeLayout root. Unlike the other bindings here,
 * it uses plain Android layout classes and no AutoLayout types. The inflate overloads inflate
 * layout_title and pass the root to bind. bind looks up each id in field order and either builds
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class LayoutTitleBinding implements ViewBinding {
  /**
   * The root type is a plain RelativeLayout, so getRoot returns one, and bind's final cast rejects
   * any root that is not one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final TextView titleCenter;

  @NonNull
  public final TextView titleInter;

  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * Private; only bind calls it, after every argument has been null-checked.
   */
  private LayoutTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView centerIcon,
      @NonNull ImageView imvRight, @NonNull LinearLayout llHome,
      @NonNull ImageView titleBackImage, @NonNull TextView titleCenter,
      @NonNull TextView titleInter, @NonNull TextView titleLeft, @NonNull TextView titleRight) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.imvRight = imvRight;
    this.llHome = llHome;
    this.titleBackImage = titleBackImage;
    this.titleCenter = titleCenter;
    this.titleInter = titleInter;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, addView attaches the
    // root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in field order from center_icon to title_right. The first miss leaves the block
    // with id naming that view, and later views are not looked up.
    missingId: {
      id = R.id.center_icon;
      ImageView centerIcon = rootView.findViewById(R.id.center_icon);
      if (centerIcon == null) {
        break missingId;
      }

      id = R.id.imv_right;
      ImageView imvRight = rootView.findViewById(R.id.imv_right);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(R.id.ll_home);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.title_back_image;
      ImageView titleBackImage = rootView.findViewById(R.id.title_back_image);
      if (titleBackImage == null) {
        break missingId;
      }

      id = R.id.title_center;
      TextView titleCenter = rootView.findViewById(R.id.title_center);
      if (titleCenter == null) {
        break missingId;
      }

      id = R.id.title_inter;
      TextView titleInter = rootView.findViewById(R.id.title_inter);
      if (titleInter == null) {
        break missingId;
      }

      id = R.id.title_left;
      TextView titleLeft = rootView.findViewById(R.id.title_left);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = rootView.findViewById(R.id.title_right);
      if (titleRight == null) {
        break missingId;
      }

      // All eight views were found; the root cast to RelativeLayout is the last step that can
      // throw.
      return new LayoutTitleBinding((RelativeLayout) rootView, centerIcon, imvRight, llHome,
          titleBackImage, titleCenter, titleInter, titleLeft, titleRight);
    }
    // For example, if both title_left and title_right are missing, id was last set to title_left
    // before the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
