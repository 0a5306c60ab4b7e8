/*
 * Gives typed access to the 29 child views of the homepager2 layout plus its root. The inflate
 * overloads inflate that layout and pass its root to bind, and bind may also be called on a view
 * inflated elsewhere. bind finds each child by id and stops at the first one absent. Only when all
 * 29 are present does it build the binding, whose final fields then hold those view references
 * unchanged. Several ids here share names with ones bound in HomepagerBinding, but each class
 * looks them up only within its own root.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.BatteryView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class Homepager2Binding implements ViewBinding {
  /**
   * Top view of the inflated layout, typed by the cast in bind and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout alHomepager2Bottom;

  @NonNull
  public final AutoLinearLayout alHomepager2Center;

  @NonNull
  public final AutoRelativeLayout arHomepager2RecordEvents;

  @NonNull
  public final AutoRelativeLayout arHomepager2ReferenceSetting;

  @NonNull
  public final AutoRelativeLayout arHomepager2Title;

  @NonNull
  public final AutoRelativeLayout arHomepager2Top;

  @NonNull
  public final AutoRelativeLayout arHomepagerAnalysis;

  @NonNull
  public final AutoRelativeLayout arHomepagerIndex;

  @NonNull
  public final BatteryView batteryView;

  @NonNull
  public final TextView batteryViewTv;

  @NonNull
  public final Button btGuardian;

  /**
   * The bt prefix notwithstanding, this is an AutoLinearLayout, so the view under bt_homepager_
   * must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout btHomepager;

  @NonNull
  public final Button btHomepagerEndWear;

  @NonNull
  public final Button btHomepagerHideNumber;

  /**
   * Typed as TextView while HomepagerBinding types a view of the same id name as Button; since
   * Button extends TextView, this field accepts either kind of view from the layout.
   */
  @NonNull
  public final TextView btHomepagerHistoricalrecords;

  @NonNull
  public final ImageView ivHomepager2AnalysisReport;

  @NonNull
  public final ImageView ivHomepager2LongMonitor;

  @NonNull
  public final ImageView ivHomepager2RecordEvents;

  @NonNull
  public final ImageView ivHomepager2ReferenceSetting;

  @NonNull
  public final ImageView ivHomepager2State;

  @NonNull
  public final ImageView ivHomepager2Top;

  @NonNull
  public final TextView tvHomepager2CollectionTitle;

  @NonNull
  public final TextView tvHomepager2RuntimeTitle;

  @NonNull
  public final TextView tvHomepager2Unit;

  @NonNull
  public final TextView tvHomepagerNum;

  @NonNull
  public final TextView tvHomepagerSg;

  @NonNull
  public final TextView tvHomepagerSgHidden;

  @NonNull
  public final TextView tvHomepagerState;

  @NonNull
  public final TextView tvHomepagerTime;

  /**
   * Arguments follow the same order as the fields and the lookups in bind. Swapping two of the
   * same type would still compile, yet it would bind views to the wrong fields.
   */
  private Homepager2Binding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout alHomepager2Bottom, @NonNull AutoLinearLayout alHomepager2Center,
      @NonNull AutoRelativeLayout arHomepager2RecordEvents,
      @NonNull AutoRelativeLayout arHomepager2ReferenceSetting,
      @NonNull AutoRelativeLayout arHomepager2Title, @NonNull AutoRelativeLayout arHomepager2Top,
      @NonNull AutoRelativeLayout arHomepagerAnalysis, @NonNull AutoRelativeLayout arHomepagerIndex,
      @NonNull BatteryView batteryView, @NonNull TextView batteryViewTv,
      @NonNull Button btGuardian, @NonNull AutoLinearLayout btHomepager,
      @NonNull Button btHomepagerEndWear, @NonNull Button btHomepagerHideNumber,
      @NonNull TextView btHomepagerHistoricalrecords, @NonNull ImageView ivHomepager2AnalysisReport,
      @NonNull ImageView ivHomepager2LongMonitor, @NonNull ImageView ivHomepager2RecordEvents,
      @NonNull ImageView ivHomepager2ReferenceSetting, @NonNull ImageView ivHomepager2State,
      @NonNull ImageView ivHomepager2Top, @NonNull TextView tvHomepager2CollectionTitle,
      @NonNull TextView tvHomepager2RuntimeTitle, @NonNull TextView tvHomepager2Unit,
      @NonNull TextView tvHomepagerNum, @NonNull TextView tvHomepagerSg,
      @NonNull TextView tvHomepagerSgHidden, @NonNull TextView tvHomepagerState,
      @NonNull TextView tvHomepagerTime) {
    this.rootView = rootView;
    this.alHomepager2Bottom = alHomepager2Bottom;
    this.alHomepager2Center = alHomepager2Center;
    this.arHomepager2RecordEvents = arHomepager2RecordEvents;
    this.arHomepager2ReferenceSetting = arHomepager2ReferenceSetting;
    this.arHomepager2Title = arHomepager2Title;
    this.arHomepager2Top = arHomepager2Top;
    this.arHomepagerAnalysis = arHomepagerAnalysis;
    this.arHomepagerIndex = arHomepagerIndex;
    this.batteryView = batteryView;
    this.batteryViewTv = batteryViewTv;
    this.btGuardian = btGuardian;
    this.btHomepager = btHomepager;
    this.btHomepagerEndWear = btHomepagerEndWear;
    this.btHomepagerHideNumber = btHomepagerHideNumber;
    this.btHomepagerHistoricalrecords = btHomepagerHistoricalrecords;
    this.ivHomepager2AnalysisReport = ivHomepager2AnalysisReport;
    this.ivHomepager2LongMonitor = ivHomepager2LongMonitor;
    this.ivHomepager2RecordEvents = ivHomepager2RecordEvents;
    this.ivHomepager2ReferenceSetting = ivHomepager2ReferenceSetting;
    this.ivHomepager2State = ivHomepager2State;
    this.ivHomepager2Top = ivHomepager2Top;
    this.tvHomepager2CollectionTitle = tvHomepager2CollectionTitle;
    this.tvHomepager2RuntimeTitle = tvHomepager2RuntimeTitle;
    this.tvHomepager2Unit = tvHomepager2Unit;
    this.tvHomepagerNum = tvHomepagerNum;
    this.tvHomepagerSg = tvHomepagerSg;
    this.tvHomepagerSgHidden = tvHomepagerSgHidden;
    this.tvHomepagerState = tvHomepagerState;
    this.tvHomepagerTime = tvHomepagerTime;
  }

  /**
   * Returns the same root on every call; the child fields all refer to views inside it.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add getRoot() to a container
   * itself if it needs one.
   */
  @NonNull
  public static Homepager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Homepager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the return value the layout's own root, which bind
    // needs; with true the inflater would return the parent. The parent still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.homepager2, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException, after the
    // layout was already inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's type when assigned. A view present under the
   * right id but of another class therefore throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public static Homepager2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block without reaching the return, landing on the throw below with id
    // set to the constant that failed.
    missingId: {
      id = R.id.al_homepager2_bottom;
      AutoLinearLayout alHomepager2Bottom = rootView.findViewById(id);
      if (alHomepager2Bottom == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so when several views are absent
      // only the earliest is reported. With al_homepager2_center and tv_homepager_time both
      // missing, the message names al_homepager2_center and no later lookup runs.
      id = R.id.al_homepager2_center;
      AutoLinearLayout alHomepager2Center = rootView.findViewById(id);
      if (alHomepager2Center == null) {
        break missingId;
      }

      id = R.id.ar_homepager2_recordEvents;
      AutoRelativeLayout arHomepager2RecordEvents = rootView.findViewById(id);
      if (arHomepager2RecordEvents == null) {
        break missingId;
      }

      id = R.id.ar_homepager2_referenceSetting;
      AutoRelativeLayout arHomepager2ReferenceSetting = rootView.findViewById(id);
      if (arHomepager2ReferenceSetting == null) {
        break missingId;
      }

      id = R.id.ar_homepager2_title;
      AutoRelativeLayout arHomepager2Title = rootView.findViewById(id);
      if (arHomepager2Title == null) {
        break missingId;
      }

      id = R.id.ar_homepager2_top;
      AutoRelativeLayout arHomepager2Top = rootView.findViewById(id);
      if (arHomepager2Top == null) {
        break missingId;
      }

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

      // Ids here mix com.obrorex.aitang.R with the imported R. Each constant must equal the id the
      // inflated layout actually assigns, or the lookup returns null and bind throws.
      id = com.obrorex.aitang.R.id.battery_view;
      BatteryView batteryView = rootView.findViewById(id);
      if (batteryView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.battery_view_tv;
      TextView batteryViewTv = rootView.findViewById(id);
      if (batteryViewTv == null) {
        break missingId;
      }

      id = R.id.bt_guardian;
      Button btGuardian = rootView.findViewById(id);
      if (btGuardian == null) {
        break missingId;
      }

      // The constant's name ends in an underscore; the layout must use that exact id name for this
      // lookup to succeed.
      id = R.id.bt_homepager_;
      AutoLinearLayout btHomepager = rootView.findViewById(id);
      if (btHomepager == null) {
        break missingId;
      }

      id = R.id.bt_homepager_endWear;
      Button btHomepagerEndWear = rootView.findViewById(id);
      if (btHomepagerEndWear == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.bt_homepager_hide_number;
      Button btHomepagerHideNumber = rootView.findViewById(id);
      if (btHomepagerHideNumber == null) {
        break missingId;
      }

      id = R.id.bt_homepager_historicalrecords;
      TextView btHomepagerHistoricalrecords = rootView.findViewById(id);
      if (btHomepagerHistoricalrecords == null) {
        break missingId;
      }

      // The image views are checked after all the buttons, so if a button and an image view are
      // both missing, the button's id is the one reported.
      id = R.id.iv_homepager2_analysisReport;
      ImageView ivHomepager2AnalysisReport = rootView.findViewById(id);
      if (ivHomepager2AnalysisReport == null) {
        break missingId;
      }

      id = R.id.iv_homepager2_longMonitor;
      ImageView ivHomepager2LongMonitor = rootView.findViewById(id);
      if (ivHomepager2LongMonitor == null) {
        break missingId;
      }

      id = R.id.iv_homepager2_recordEvents;
      ImageView ivHomepager2RecordEvents = rootView.findViewById(id);
      if (ivHomepager2RecordEvents == null) {
        break missingId;
      }

      id = R.id.iv_homepager2_referenceSetting;
      ImageView ivHomepager2ReferenceSetting = rootView.findViewById(id);
      if (ivHomepager2ReferenceSetting == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.iv_homepager2_state;
      ImageView ivHomepager2State = rootView.findViewById(id);
      if (ivHomepager2State == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.iv_homepager2_top;
      ImageView ivHomepager2Top = rootView.findViewById(id);
      if (ivHomepager2Top == null) {
        break missingId;
      }

      id = R.id.tv_homepager2_collectionTitle;
      TextView tvHomepager2CollectionTitle = rootView.findViewById(id);
      if (tvHomepager2CollectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_homepager2_runtimeTitle;
      TextView tvHomepager2RuntimeTitle = rootView.findViewById(id);
      if (tvHomepager2RuntimeTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_homepager2_unit;
      TextView tvHomepager2Unit = rootView.findViewById(id);
      if (tvHomepager2Unit == null) {
        break missingId;
      }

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

      // Looked up separately from tv_homepager_sg, so the layout must define both ids; one present
      // without the other still ends in the throw.
      id = com.obrorex.aitang.R.id.tv_homepager_sg_hidden;
      TextView tvHomepagerSgHidden = rootView.findViewById(id);
      if (tvHomepagerSgHidden == null) {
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

      // Only reached when all 29 lookups found a view. rootView is cast to AutoRelativeLayout
      // here, so a layout with another top view type throws ClassCastException.
      return new Homepager2Binding((AutoRelativeLayout) rootView, alHomepager2Bottom,
          alHomepager2Center, arHomepager2RecordEvents, arHomepager2ReferenceSetting,
          arHomepager2Title, arHomepager2Top, arHomepagerAnalysis, arHomepagerIndex, batteryView,
          batteryViewTv, btGuardian, btHomepager, btHomepagerEndWear, btHomepagerHideNumber,
          btHomepagerHistoricalrecords, ivHomepager2AnalysisReport, ivHomepager2LongMonitor,
          ivHomepager2RecordEvents, ivHomepager2ReferenceSetting, ivHomepager2State, ivHomepager2Top,
          tvHomepager2CollectionTitle, tvHomepager2RuntimeTitle, tvHomepager2Unit, tvHomepagerNum,
          tvHomepagerSg, tvHomepagerSgHidden, tvHomepagerState, tvHomepagerTime);
    }
    // getResourceName gives the package:type/name form, so a missing time label yields a message
    // ending in id/tv_homepager_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
