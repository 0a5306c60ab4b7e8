/*
 * Gives typed access to the 13 child views of the homepager layout plus its root. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also be called on a view
 * inflated elsewhere. bind checks every child before building the binding, so a returned instance
 * always has all 13 fields set, and they keep referring to the same views afterward.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class HomepagerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arHomepagerAnalysis;

  @NonNull
  public final AutoRelativeLayout arHomepagerIndex;

  @NonNull
  public final AutoRelativeLayout arShouState;

  @NonNull
  public final AutoRelativeLayout arShowNum;

  @NonNull
  public final Button btHomepagerEndWear;

  /**
   * Typed as Button here, whereas Homepager2Binding binds the same id name as a plain TextView. In
   * this layout the view under that id must be a Button or one of its subclasses, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button btHomepagerHistoricalrecords;

  @NonNull
  public final TextView tvHomepagerAnalysis;

  @NonNull
  public final TextView tvHomepagerIndex;

  @NonNull
  public final TextView tvHomepagerNowTime;

  @NonNull
  public final TextView tvHomepagerNum;

  @NonNull
  public final TextView tvHomepagerSg;

  @NonNull
  public final TextView tvHomepagerState;

  @NonNull
  public final TextView tvHomepagerTime;

  /**
   * Only bind calls this, with arguments in field order after each passed its null check.
   */
  private HomepagerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arHomepagerAnalysis, @NonNull AutoRelativeLayout arHomepagerIndex,
      @NonNull AutoRelativeLayout arShouState, @NonNull AutoRelativeLayout arShowNum,
      @NonNull Button btHomepagerEndWear, @NonNull Button btHomepagerHistoricalrecords,
      @NonNull TextView tvHomepagerAnalysis, @NonNull TextView tvHomepagerIndex,
      @NonNull TextView tvHomepagerNowTime, @NonNull TextView tvHomepagerNum,
      @NonNull TextView tvHomepagerSg, @NonNull TextView tvHomepagerState,
      @NonNull TextView tvHomepagerTime) {
    this.rootView = rootView;
    this.arHomepagerAnalysis = arHomepagerAnalysis;
    this.arHomepagerIndex = arHomepagerIndex;
    this.arShouState = arShouState;
    this.arShowNum = arShowNum;
    this.btHomepagerEndWear = btHomepagerEndWear;
    this.btHomepagerHistoricalrecords = btHomepagerHistoricalrecords;
    this.tvHomepagerAnalysis = tvHomepagerAnalysis;
    this.tvHomepagerIndex = tvHomepagerIndex;
    this.tvHomepagerNowTime = tvHomepagerNowTime;
    this.tvHomepagerNum = tvHomepagerNum;
    this.tvHomepagerSg = tvHomepagerSg;
    this.tvHomepagerState = tvHomepagerState;
    this.tvHomepagerTime = tvHomepagerTime;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root is returned detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater returns the layout's own
    // root rather than the parent. The parent only supplies layout params, and attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.homepager, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its local's type on assignment, so a view of the wrong class
   * under a right id throws ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public static HomepagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed null check breaks out of this block to the throw after it, and id keeps the
    // constant of that lookup. For example, if ar_shouState is missing, ar_showNum and the later
    // views are never looked up and the message names ar_shouState.
    missingId: {
      id = R.id.ar_homepager_analysis;
      AutoRelativeLayout arHomepagerAnalysis = rootView.findViewById(id);
      if (arHomepagerAnalysis == null) {
        break missingId;
      }

      id = R.id.ar_homepager_index;
      AutoRelativeLayout arHomepagerIndex = rootView.findViewById(id);
      if (arHomepagerIndex == null) {
        break missingId;
      }

      id = R.id.ar_shouState;
      AutoRelativeLayout arShouState = rootView.findViewById(id);
      if (arShouState == null) {
        break missingId;
      }

      id = R.id.ar_showNum;
      AutoRelativeLayout arShowNum = rootView.findViewById(id);
      if (arShowNum == null) {
        break missingId;
      }

      id = R.id.bt_homepager_endWear;
      Button btHomepagerEndWear = rootView.findViewById(id);
      if (btHomepagerEndWear == null) {
        break missingId;
      }

      id = R.id.bt_homepager_historicalrecords;
      Button btHomepagerHistoricalrecords = rootView.findViewById(id);
      if (btHomepagerHistoricalrecords == null) {
        break missingId;
      }

      id = R.id.tv_homepager_analysis;
      TextView tvHomepagerAnalysis = rootView.findViewById(id);
      if (tvHomepagerAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_homepager_index;
      TextView tvHomepagerIndex = rootView.findViewById(id);
      if (tvHomepagerIndex == null) {
        break missingId;
      }

      id = R.id.tv_homepager_nowTime;
      TextView tvHomepagerNowTime = rootView.findViewById(id);
      if (tvHomepagerNowTime == null) {
        break missingId;
      }

      // The remaining ids come from com.obrorex.aitang.R rather than the imported R. A lookup
      // succeeds only if that constant matches the id in the inflated layout.
      id = com.obrorex.aitang.R.id.tv_homepager_num;
      TextView tvHomepagerNum = rootView.findViewById(id);
      if (tvHomepagerNum == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_homepager_sg;
      TextView tvHomepagerSg = rootView.findViewById(id);
      if (tvHomepagerSg == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_homepager_state;
      TextView tvHomepagerState = rootView.findViewById(id);
      if (tvHomepagerState == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_homepager_time;
      TextView tvHomepagerTime = rootView.findViewById(id);
      if (tvHomepagerTime == null) {
        break missingId;
      }

      // rootView is cast to AutoRelativeLayout, so a layout whose top view has another type throws
      // ClassCastException here even after all 13 lookups succeeded.
      return new HomepagerBinding((AutoRelativeLayout) rootView, arHomepagerAnalysis,
          arHomepagerIndex, arShouState, arShowNum, btHomepagerEndWear,
          btHomepagerHistoricalrecords, tvHomepagerAnalysis, tvHomepagerIndex, tvHomepagerNowTime,
          tvHomepagerNum, tvHomepagerSg, tvHomepagerState, tvHomepagerTime);
    }
    // getResourceName turns the numeric id into package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
