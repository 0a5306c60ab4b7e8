/*
 * Binds the fragment_monitor layout, rooted in an AutoRelativeLayout, to nineteen typed final
 * fields: three nested AutoRelativeLayouts, one AutoFrameLayout, three AutoLinearLayouts, two
 * ImageViews, eight TextViews and two plain Views. The monitor_detail and monitor_online names
 * each appear on one layout, one TextView and one View. inflate builds the tree and hands the root
 * to bind. bind looks up every id in a fixed order and returns a binding only if each is present;
 * otherwise it throws NullPointerException naming the first absent id.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with btn_message_center must be an ImageView or subclass for
   * bind's assignment to succeed.
   */
  @NonNull
  public final ImageView btnMessageCenter;

  /**
   * One of three AutoRelativeLayouts inside the root, along with header and messageView; bind
   * requires the content_view view to be of that class.
   */
  @NonNull
  public final AutoRelativeLayout contentView;

  @NonNull
  public final AutoRelativeLayout header;

  @NonNull
  public final ImageView imvCloseMessage;

  @NonNull
  public final AutoFrameLayout layoutFrame;

  @NonNull
  public final AutoLinearLayout layoutMonitorDetail;

  @NonNull
  public final AutoLinearLayout layoutMonitorOnline;

  @NonNull
  public final AutoLinearLayout layoutTitle;

  @NonNull
  public final AutoRelativeLayout messageView;

  @NonNull
  public final TextView tvAlarmDate;

  @NonNull
  public final TextView tvAlarmText;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMonitorDetail;

  @NonNull
  public final TextView tvMonitorOnline;

  @NonNull
  public final TextView tvSugarValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Plain View fields, so any view type carrying view_monitor_detail or view_monitor_online
   * satisfies bind.
   */
  @NonNull
  public final View viewMonitorDetail;

  @NonNull
  public final View viewMonitorOnline;

  /**
   * Private; bind is its only caller and passes each of the nineteen views after checking it for
   * null.
   */
  private FragmentMonitorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView btnMessageCenter, @NonNull AutoRelativeLayout contentView,
      @NonNull AutoRelativeLayout header, @NonNull ImageView imvCloseMessage,
      @NonNull AutoFrameLayout layoutFrame, @NonNull AutoLinearLayout layoutMonitorDetail,
      @NonNull AutoLinearLayout layoutMonitorOnline, @NonNull AutoLinearLayout layoutTitle,
      @NonNull AutoRelativeLayout messageView, @NonNull TextView tvAlarmDate,
      @NonNull TextView tvAlarmText, @NonNull TextView tvMessageCount,
      @NonNull TextView tvMonitorDetail, @NonNull TextView tvMonitorOnline,
      @NonNull TextView tvSugarValue, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull View viewMonitorDetail, @NonNull View viewMonitorOnline) {
    this.rootView = rootView;
    this.btnMessageCenter = btnMessageCenter;
    this.contentView = contentView;
    this.header = header;
    this.imvCloseMessage = imvCloseMessage;
    this.layoutFrame = layoutFrame;
    this.layoutMonitorDetail = layoutMonitorDetail;
    this.layoutMonitorOnline = layoutMonitorOnline;
    this.layoutTitle = layoutTitle;
    this.messageView = messageView;
    this.tvAlarmDate = tvAlarmDate;
    this.tvAlarmText = tvAlarmText;
    this.tvMessageCount = tvMessageCount;
    this.tvMonitorDetail = tvMonitorDetail;
    this.tvMonitorOnline = tvMonitorOnline;
    this.tvSugarValue = tvSugarValue;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewMonitorDetail = viewMonitorDetail;
    this.viewMonitorOnline = viewMonitorOnline;
  }

  /**
   * Returns the root with its AutoRelativeLayout type, narrowing ViewBinding's View return.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root and not parent. The optional
    // attach below then adds that root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may be the root returned by inflate or any AutoRelativeLayout whose subtree holds all
   * nineteen ids, since findViewById searches the whole tree from that view down.
   */
  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in field order, so when several are missing, only the first one's id
      // appears in the exception. content_view, header, imv_close_message, the layout_ ids and
      // tv_title come from this module's R. The others come from com.obrorex.aitang.R. Each must
      // exist in the inflated layout.
      id = com.obrorex.aitang.R.id.btn_message_center;
      // findViewById is generic, so the cast to each local's type happens at the assignment; a
      // view of the wrong class throws ClassCastException here instead of reaching the null check.
      ImageView btnMessageCenter = rootView.findViewById(id);
      if (btnMessageCenter == null) {
        break missingId;
      }

      id = R.id.content_view;
      AutoRelativeLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.header;
      AutoRelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imv_close_message;
      ImageView imvCloseMessage = rootView.findViewById(id);
      if (imvCloseMessage == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      AutoFrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_monitor_detail;
      AutoLinearLayout layoutMonitorDetail = rootView.findViewById(id);
      if (layoutMonitorDetail == null) {
        break missingId;
      }

      id = R.id.layout_monitor_online;
      AutoLinearLayout layoutMonitorOnline = rootView.findViewById(id);
      if (layoutMonitorOnline == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoLinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.messageView;
      AutoRelativeLayout messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_alarm_date;
      TextView tvAlarmDate = rootView.findViewById(id);
      if (tvAlarmDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_alarm_text;
      TextView tvAlarmText = rootView.findViewById(id);
      if (tvAlarmText == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_detail;
      TextView tvMonitorDetail = rootView.findViewById(id);
      if (tvMonitorDetail == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_online;
      TextView tvMonitorOnline = rootView.findViewById(id);
      if (tvMonitorOnline == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_sugar_value;
      TextView tvSugarValue = rootView.findViewById(id);
      if (tvSugarValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_monitor_detail;
      View viewMonitorDetail = rootView.findViewById(id);
      if (viewMonitorDetail == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_monitor_online;
      View viewMonitorOnline = rootView.findViewById(id);
      if (viewMonitorOnline == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast needs the layout root to be an
      // AutoRelativeLayout.
      return new FragmentMonitorBinding((AutoRelativeLayout) rootView, btnMessageCenter,
          contentView, header, imvCloseMessage, layoutFrame, layoutMonitorDetail,
          layoutMonitorOnline, layoutTitle, messageView, tvAlarmDate, tvAlarmText, tvMessageCount,
          tvMonitorDetail, tvMonitorOnline, tvSugarValue, tvTitle, tvUnit, viewMonitorDetail,
          viewMonitorOnline);
    }
    // id holds the id whose lookup failed. For example, if tv_unit is the only absent view, the
    // first sixteen checks pass and the seventeenth breaks out, so the message names tv_unit's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
