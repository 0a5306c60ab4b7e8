/*
 * Binds the item_relative_list layout's seven child views to public final fields: three buttons, a
 * CircleImageView, a container and two TextViews. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks each view up by id in field order and builds the binding only
 * if all are present; otherwise it throws a NullPointerException naming the first missing id. Two
 * of the ids, layout_content and tv_name, are read from com.obrorex.aitang.R instead of this
 * package's R.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemRelativeListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same view it searched, cast to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CircleImageView ivPhoto;

  /**
   * Declared as AutoRelativeLayout here, while ItemRecordDetailBinding's field of the same name is
   * an AutoLinearLayout. findViewById's result is cast to this declared type on assignment, so a
   * layout_content of another class fails with ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemRelativeListBinding(@NonNull AutoRelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDel, @NonNull Button btnReject, @NonNull CircleImageView ivPhoto,
      @NonNull AutoRelativeLayout layoutContent, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDel = btnDel;
    this.btnReject = btnReject;
    this.ivPhoto = ivPhoto;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelativeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_relative_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelativeListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check sets id before its lookup, so a break carries the id that failed. Once an earlier
    // view is missing, later views are never looked up.
    missingId: {
      id = R.id.btn_agree;
      Button btnAgree = rootView.findViewById(R.id.btn_agree);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_del;
      Button btnDel = rootView.findViewById(R.id.btn_del);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = rootView.findViewById(R.id.btn_reject);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = rootView.findViewById(R.id.iv_photo);
      if (ivPhoto == null) {
        break missingId;
      }

      // This id is resolved through com.obrorex.aitang.R; the layout's view must use the same id
      // value.
      id = com.obrorex.aitang.R.id.layout_content;
      AutoRelativeLayout layoutContent = rootView.findViewById(com.obrorex.aitang.R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      // Also taken from com.obrorex.aitang.R, not this package's R.
      id = com.obrorex.aitang.R.id.tv_name;
      TextView tvName = rootView.findViewById(com.obrorex.aitang.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // All seven lookups returned non-null to get here, and the cast of the root is the last step
      // that can fail.
      return new ItemRelativeListBinding((AutoRelativeLayout) rootView, btnAgree, btnDel, btnReject,
          ivPhoto, layoutContent, tvName, tvTime);
    }
    // For example, a layout lacking btn_reject passes the first two checks and breaks at the
    // third, so the message names btn_reject even if tv_time is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
