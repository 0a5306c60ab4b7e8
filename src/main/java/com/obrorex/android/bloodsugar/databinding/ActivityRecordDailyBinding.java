/*
 * Binds the views of the activity_record_daily layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which hand the new root to bind, or pass an already inflated root straight to
 * bind. bind resolves every required view in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name; otherwise it builds the instance through the
 * private constructor. The root must be an AutoLinearLayout, because bind casts it before
 * constructing.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds one reference per required view; all fields are final and set once in the constructor, so
 * a binding describes exactly one inflated tree and cannot be repointed.
 */
public final class ActivityRecordDailyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as AutoLinearLayout rather
   * than the plain View of the ViewBinding contract.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  /**
   * The seven ImageViews from here through ivAddXz come from the iv_add_* ids of this module's R,
   * and bind looks them up in the same order as they are declared.
   */
  @NonNull
  public final ImageView ivAddBmi;

  @NonNull
  public final ImageView ivAddDb;

  @NonNull
  public final ImageView ivAddJcbg;

  @NonNull
  public final ImageView ivAddNc;

  @NonNull
  public final ImageView ivAddTjbg;

  @NonNull
  public final ImageView ivAddXy;

  @NonNull
  public final ImageView ivAddXz;

  /**
   * The seven detail containers are typed AutoLinearLayout, so the layout must declare those ids
   * on that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout layoutBmiDetail;

  @NonNull
  public final AutoLinearLayout layoutDanbaiDetail;

  @NonNull
  public final AutoLinearLayout layoutJcbgDetail;

  @NonNull
  public final AutoLinearLayout layoutNiaotongDetail;

  @NonNull
  public final AutoLinearLayout layoutTjbgDetail;

  @NonNull
  public final AutoLinearLayout layoutXueyaDetail;

  @NonNull
  public final AutoLinearLayout layoutXuezhiDetail;

  /**
   * The TextViews come in Num/Txt pairs for each section; every Num id is taken from
   * com.obrorex.aitang.R and every Txt id from this module's R.
   */
  @NonNull
  public final TextView tvBmiNum;

  @NonNull
  public final TextView tvBmiTxt;

  @NonNull
  public final TextView tvDanbaiNum;

  @NonNull
  public final TextView tvDanbaiTxt;

  @NonNull
  public final TextView tvJcbgNum;

  @NonNull
  public final TextView tvJcbgTxt;

  @NonNull
  public final TextView tvNiaotongNum;

  @NonNull
  public final TextView tvNiaotongTxt;

  @NonNull
  public final TextView tvTjbgNum;

  @NonNull
  public final TextView tvTjbgTxt;

  @NonNull
  public final TextView tvXueyaNum;

  @NonNull
  public final TextView tvXueyaTxt;

  @NonNull
  public final TextView tvXuezhiNum;

  @NonNull
  public final TextView tvXuezhiTxt;

  /**
   * Private, so the only way to get a binding is through bind, which has already checked that each
   * argument is non-null. The parameter order mirrors the field order, so a new view must be added
   * here, in the field list and at the matching position in the final call in bind.
   */
  private ActivityRecordDailyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppTitle appTitle, @NonNull ImageView ivAddBmi, @NonNull ImageView ivAddDb,
      @NonNull ImageView ivAddJcbg, @NonNull ImageView ivAddNc, @NonNull ImageView ivAddTjbg,
      @NonNull ImageView ivAddXy, @NonNull ImageView ivAddXz,
      @NonNull AutoLinearLayout layoutBmiDetail, @NonNull AutoLinearLayout layoutDanbaiDetail,
      @NonNull AutoLinearLayout layoutJcbgDetail, @NonNull AutoLinearLayout layoutNiaotongDetail,
      @NonNull AutoLinearLayout layoutTjbgDetail, @NonNull AutoLinearLayout layoutXueyaDetail,
      @NonNull AutoLinearLayout layoutXuezhiDetail, @NonNull TextView tvBmiNum,
      @NonNull TextView tvBmiTxt, @NonNull TextView tvDanbaiNum, @NonNull TextView tvDanbaiTxt,
      @NonNull TextView tvJcbgNum, @NonNull TextView tvJcbgTxt, @NonNull TextView tvNiaotongNum,
      @NonNull TextView tvNiaotongTxt, @NonNull TextView tvTjbgNum, @NonNull TextView tvTjbgTxt,
      @NonNull TextView tvXueyaNum, @NonNull TextView tvXueyaTxt, @NonNull TextView tvXuezhiNum,
      @NonNull TextView tvXuezhiTxt) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.ivAddBmi = ivAddBmi;
    this.ivAddDb = ivAddDb;
    this.ivAddJcbg = ivAddJcbg;
    this.ivAddNc = ivAddNc;
    this.ivAddTjbg = ivAddTjbg;
    this.ivAddXy = ivAddXy;
    this.ivAddXz = ivAddXz;
    this.layoutBmiDetail = layoutBmiDetail;
    this.layoutDanbaiDetail = layoutDanbaiDetail;
    this.layoutJcbgDetail = layoutJcbgDetail;
    this.layoutNiaotongDetail = layoutNiaotongDetail;
    this.layoutTjbgDetail = layoutTjbgDetail;
    this.layoutXueyaDetail = layoutXueyaDetail;
    this.layoutXuezhiDetail = layoutXuezhiDetail;
    this.tvBmiNum = tvBmiNum;
    this.tvBmiTxt = tvBmiTxt;
    this.tvDanbaiNum = tvDanbaiNum;
    this.tvDanbaiTxt = tvDanbaiTxt;
    this.tvJcbgNum = tvJcbgNum;
    this.tvJcbgTxt = tvJcbgTxt;
    this.tvNiaotongNum = tvNiaotongNum;
    this.tvNiaotongTxt = tvNiaotongTxt;
    this.tvTjbgNum = tvTjbgNum;
    this.tvTjbgTxt = tvTjbgTxt;
    this.tvXueyaNum = tvXueyaNum;
    this.tvXueyaTxt = tvXueyaTxt;
    this.tvXuezhiNum = tvXuezhiNum;
    this.tvXuezhiTxt = tvXuezhiTxt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams from the
    // parent and still return the inflated root itself; with attach set to true, inflate would
    // return the parent, and bind would receive the parent instead.
    View root = inflater.inflate(R.layout.activity_record_daily, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly. Attaching happens before bind, so a missing view throws after the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordDailyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block makes each failed lookup jump past the constructor call to the throw
    // below; the only normal exit from the block is the return at its end.
    missingId: {
      // Some ids come from com.obrorex.aitang.R and others from this module's R. Each must match an
      // id present in the inflated tree, or findViewById returns null and bind fails.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_bmi;
      ImageView ivAddBmi = rootView.findViewById(R.id.iv_add_bmi);
      if (ivAddBmi == null) {
        break missingId;
      }

      id = R.id.iv_add_db;
      ImageView ivAddDb = rootView.findViewById(R.id.iv_add_db);
      if (ivAddDb == null) {
        break missingId;
      }

      id = R.id.iv_add_jcbg;
      ImageView ivAddJcbg = rootView.findViewById(R.id.iv_add_jcbg);
      if (ivAddJcbg == null) {
        break missingId;
      }

      id = R.id.iv_add_nc;
      ImageView ivAddNc = rootView.findViewById(R.id.iv_add_nc);
      if (ivAddNc == null) {
        break missingId;
      }

      id = R.id.iv_add_tjbg;
      ImageView ivAddTjbg = rootView.findViewById(R.id.iv_add_tjbg);
      if (ivAddTjbg == null) {
        break missingId;
      }

      id = R.id.iv_add_xy;
      ImageView ivAddXy = rootView.findViewById(R.id.iv_add_xy);
      if (ivAddXy == null) {
        break missingId;
      }

      id = R.id.iv_add_xz;
      ImageView ivAddXz = rootView.findViewById(R.id.iv_add_xz);
      if (ivAddXz == null) {
        break missingId;
      }

      id = R.id.layout_bmi_detail;
      AutoLinearLayout layoutBmiDetail = rootView.findViewById(R.id.layout_bmi_detail);
      if (layoutBmiDetail == null) {
        break missingId;
      }

      id = R.id.layout_danbai_detail;
      AutoLinearLayout layoutDanbaiDetail = rootView.findViewById(R.id.layout_danbai_detail);
      if (layoutDanbaiDetail == null) {
        break missingId;
      }

      id = R.id.layout_jcbg_detail;
      AutoLinearLayout layoutJcbgDetail = rootView.findViewById(R.id.layout_jcbg_detail);
      if (layoutJcbgDetail == null) {
        break missingId;
      }

      id = R.id.layout_niaotong_detail;
      AutoLinearLayout layoutNiaotongDetail = rootView.findViewById(R.id.layout_niaotong_detail);
      if (layoutNiaotongDetail == null) {
        break missingId;
      }

      id = R.id.layout_tjbg_detail;
      AutoLinearLayout layoutTjbgDetail = rootView.findViewById(R.id.layout_tjbg_detail);
      if (layoutTjbgDetail == null) {
        break missingId;
      }

      id = R.id.layout_xueya_detail;
      AutoLinearLayout layoutXueyaDetail = rootView.findViewById(R.id.layout_xueya_detail);
      if (layoutXueyaDetail == null) {
        break missingId;
      }

      id = R.id.layout_xuezhi_detail;
      AutoLinearLayout layoutXuezhiDetail = rootView.findViewById(R.id.layout_xuezhi_detail);
      if (layoutXuezhiDetail == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bmi_num;
      TextView tvBmiNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_bmi_num);
      if (tvBmiNum == null) {
        break missingId;
      }

      id = R.id.tv_bmi_txt;
      TextView tvBmiTxt = rootView.findViewById(R.id.tv_bmi_txt);
      if (tvBmiTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_danbai_num;
      TextView tvDanbaiNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_danbai_num);
      if (tvDanbaiNum == null) {
        break missingId;
      }

      id = R.id.tv_danbai_txt;
      TextView tvDanbaiTxt = rootView.findViewById(R.id.tv_danbai_txt);
      if (tvDanbaiTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_jcbg_num;
      TextView tvJcbgNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_jcbg_num);
      if (tvJcbgNum == null) {
        break missingId;
      }

      id = R.id.tv_jcbg_txt;
      TextView tvJcbgTxt = rootView.findViewById(R.id.tv_jcbg_txt);
      if (tvJcbgTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_niaotong_num;
      TextView tvNiaotongNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_niaotong_num);
      if (tvNiaotongNum == null) {
        break missingId;
      }

      id = R.id.tv_niaotong_txt;
      TextView tvNiaotongTxt = rootView.findViewById(R.id.tv_niaotong_txt);
      if (tvNiaotongTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_tjbg_num;
      TextView tvTjbgNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_tjbg_num);
      if (tvTjbgNum == null) {
        break missingId;
      }

      id = R.id.tv_tjbg_txt;
      TextView tvTjbgTxt = rootView.findViewById(R.id.tv_tjbg_txt);
      if (tvTjbgTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_xueya_num;
      TextView tvXueyaNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_xueya_num);
      if (tvXueyaNum == null) {
        break missingId;
      }

      id = R.id.tv_xueya_txt;
      TextView tvXueyaTxt = rootView.findViewById(R.id.tv_xueya_txt);
      if (tvXueyaTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_xuezhi_num;
      TextView tvXuezhiNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_xuezhi_num);
      if (tvXuezhiNum == null) {
        break missingId;
      }

      id = R.id.tv_xuezhi_txt;
      TextView tvXuezhiTxt = rootView.findViewById(R.id.tv_xuezhi_txt);
      if (tvXuezhiTxt == null) {
        break missingId;
      }

      // The cast succeeds only if this layout's root is an AutoLinearLayout; binding a different
      // root throws ClassCastException here, after every child has already been found.
      return new ActivityRecordDailyBinding((AutoLinearLayout) rootView, appTitle, ivAddBmi,
          ivAddDb, ivAddJcbg, ivAddNc, ivAddTjbg, ivAddXy, ivAddXz, layoutBmiDetail,
          layoutDanbaiDetail, layoutJcbgDetail, layoutNiaotongDetail, layoutTjbgDetail,
          layoutXueyaDetail, layoutXuezhiDetail, tvBmiNum, tvBmiTxt, tvDanbaiNum, tvDanbaiTxt,
          tvJcbgNum, tvJcbgTxt, tvNiaotongNum, tvNiaotongTxt, tvTjbgNum, tvTjbgTxt, tvXueyaNum,
          tvXueyaTxt, tvXuezhiNum, tvXuezhiTxt);
    }
    // Example: if every lookup up to tv_bmi_num succeeds but tv_bmi_txt is absent, id still holds
    // R.id.tv_bmi_txt, and getResourceName turns it into the package:id/tv_bmi_txt form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, so callers of bind and inflate get
    // either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
