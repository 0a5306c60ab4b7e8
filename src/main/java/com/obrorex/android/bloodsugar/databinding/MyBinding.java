/*
 * Binds the my layout's eight child views (five layout containers, a CircleImageView and two
 * TextViews) to public final fields under an AutoRelativeLayout root. The inflate overloads
 * inflate that layout and hand the root to bind. bind looks up each id in field order, taking two
 * of them, ci_my and tv_my_name, from com.obrorex.aitang.R. It returns a binding only when every
 * view is found and otherwise throws a NullPointerException naming the first missing id.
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
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class MyBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it, and bind sets it by casting the view it searched.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arMy;

  @NonNull
  public final AutoRelativeLayout bloodWarning;

  @NonNull
  public final CircleImageView ciMy;

  @NonNull
  public final AutoLinearLayout iconGroup;

  @NonNull
  public final AutoRelativeLayout myservice;

  @NonNull
  public final AutoRelativeLayout settings1;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyPhone;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private MyBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoRelativeLayout arMy,
      @NonNull AutoRelativeLayout bloodWarning, @NonNull CircleImageView ciMy,
      @NonNull AutoLinearLayout iconGroup, @NonNull AutoRelativeLayout myservice,
      @NonNull AutoRelativeLayout settings1, @NonNull TextView tvMyName,
      @NonNull TextView tvMyPhone) {
    this.rootView = rootView;
    this.arMy = arMy;
    this.bloodWarning = bloodWarning;
    this.ciMy = ciMy;
    this.iconGroup = iconGroup;
    this.myservice = myservice;
    this.settings1 = settings1;
    this.tvMyName = tvMyName;
    this.tvMyPhone = tvMyPhone;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params apply, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. addView does so only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A labeled block in place of nested ifs: each null result breaks out with id already set, so
    // a single exit leads to the exception below.
    missingId: {
      id = R.id.ar_my;
      AutoRelativeLayout arMy = rootView.findViewById(R.id.ar_my);
      if (arMy == null) {
        break missingId;
      }

      id = R.id.blood_warning;
      AutoRelativeLayout bloodWarning = rootView.findViewById(R.id.blood_warning);
      if (bloodWarning == null) {
        break missingId;
      }

      // This id comes from com.obrorex.aitang.R, not this package's R. The view in the layout must
      // carry that same id value.
      id = com.obrorex.aitang.R.id.ci_my;
      CircleImageView ciMy = rootView.findViewById(com.obrorex.aitang.R.id.ci_my);
      if (ciMy == null) {
        break missingId;
      }

      id = R.id.icon_group;
      AutoLinearLayout iconGroup = rootView.findViewById(R.id.icon_group);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.myservice;
      AutoRelativeLayout myservice = rootView.findViewById(R.id.myservice);
      if (myservice == null) {
        break missingId;
      }

      id = R.id.settings1;
      AutoRelativeLayout settings1 = rootView.findViewById(R.id.settings1);
      if (settings1 == null) {
        break missingId;
      }

      // Also resolved through com.obrorex.aitang.R.
      id = com.obrorex.aitang.R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(com.obrorex.aitang.R.id.tv_my_name);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_phone;
      TextView tvMyPhone = rootView.findViewById(R.id.tv_my_phone);
      if (tvMyPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root cast to AutoRelativeLayout
      // can still throw ClassCastException.
      return new MyBinding((AutoRelativeLayout) rootView, arMy, bloodWarning, ciMy, iconGroup,
          myservice, settings1, tvMyName, tvMyPhone);
    }
    // If ar_my is missing, the very first check breaks with id equal to R.id.ar_my, and no other
    // view is looked up before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
