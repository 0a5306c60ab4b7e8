/*
 * Binds the long-term monitoring layout to typed fields for fifteen child views plus the root.
 * inflate creates the tree from R.layout.activity_long_term_monitoring and delegates to bind,
 * which can also be given an existing tree. bind checks each id in declaration order and either
 * builds the binding with all the views or throws a NullPointerException naming the first id that
 * has no matching view under the root. Callers place getRoot and reach the children through the
 * public final fields.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for layout <code>activity_long_term_monitoring.xml</code>.
 */
public final class ActivityLongTermMonitoringBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to AutoRelativeLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arMonitorEffectdiagram;

  @NonNull
  public final AutoRelativeLayout arMonitorFenxi;

  @NonNull
  public final AutoRelativeLayout arMonitorGlucosedata;

  @NonNull
  public final AutoRelativeLayout arMonitorInfo;

  @NonNull
  public final AutoRelativeLayout arMonitorOverlapdiagram;

  @NonNull
  public final AutoRelativeLayout arMonitorSingleday;

  @NonNull
  public final AutoRelativeLayout arMonitorTitle;

  /**
   * The generic findViewById result is cast on assignment in bind, so the view with this id must
   * be a CircleImageView or bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView ciMonitor;

  @NonNull
  public final TextView tvMonitorAge;

  @NonNull
  public final TextView tvMonitorName;

  @NonNull
  public final TextView tvMonitorSex;

  @NonNull
  public final TextView tvMonitorTime;

  @NonNull
  public final TextView tvMonitorTime2;

  @NonNull
  public final TextView tvMonitorTo;

  @NonNull
  public final TextView tvMonitorWear;

  /**
   * Receives views that bind has already checked for null and stores them as given. Argument order
   * must match the call in bind: many parameters share the types AutoRelativeLayout or TextView,
   * so swapping two of them would still compile.
   */
  private ActivityLongTermMonitoringBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arMonitorEffectdiagram,
      @NonNull AutoRelativeLayout arMonitorFenxi,
      @NonNull AutoRelativeLayout arMonitorGlucosedata,
      @NonNull AutoRelativeLayout arMonitorInfo,
      @NonNull AutoRelativeLayout arMonitorOverlapdiagram,
      @NonNull AutoRelativeLayout arMonitorSingleday, @NonNull AutoRelativeLayout arMonitorTitle,
      @NonNull CircleImageView ciMonitor, @NonNull TextView tvMonitorAge,
      @NonNull TextView tvMonitorName, @NonNull TextView tvMonitorSex,
      @NonNull TextView tvMonitorTime, @NonNull TextView tvMonitorTime2,
      @NonNull TextView tvMonitorTo, @NonNull TextView tvMonitorWear) {
    this.rootView = rootView;
    this.arMonitorEffectdiagram = arMonitorEffectdiagram;
    this.arMonitorFenxi = arMonitorFenxi;
    this.arMonitorGlucosedata = arMonitorGlucosedata;
    this.arMonitorInfo = arMonitorInfo;
    this.arMonitorOverlapdiagram = arMonitorOverlapdiagram;
    this.arMonitorSingleday = arMonitorSingleday;
    this.arMonitorTitle = arMonitorTitle;
    this.ciMonitor = ciMonitor;
    this.tvMonitorAge = tvMonitorAge;
    this.tvMonitorName = tvMonitorName;
    this.tvMonitorSex = tvMonitorSex;
    this.tvMonitorTime = tvMonitorTime;
    this.tvMonitorTime2 = tvMonitorTime2;
    this.tvMonitorTo = tvMonitorTo;
    this.tvMonitorWear = tvMonitorWear;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongTermMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent. The caller adds getRoot wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongTermMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind always receives the
    // layout's own root. Attaching during inflate would instead return the parent, which bind
    // would then try to cast and search.
    View root = inflater.inflate(R.layout.activity_long_term_monitoring, parent, false);
    // A true flag needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongTermMonitoringBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first lookup that returns null ends the search. For example, if ar_monitor_info is
    // missing, the first three lookups pass, id becomes R.id.ar_monitor_info, the null check
    // breaks out of the block, and no later id is looked up.
    missingId: {
      id = R.id.ar_monitor_effectdiagram;
      AutoRelativeLayout arMonitorEffectdiagram = rootView.findViewById(R.id.ar_monitor_effectdiagram);
      if (arMonitorEffectdiagram == null) {
        break missingId;
      }

      id = R.id.ar_monitor_fenxi;
      AutoRelativeLayout arMonitorFenxi = rootView.findViewById(R.id.ar_monitor_fenxi);
      if (arMonitorFenxi == null) {
        break missingId;
      }

      id = R.id.ar_monitor_glucosedata;
      AutoRelativeLayout arMonitorGlucosedata = rootView.findViewById(R.id.ar_monitor_glucosedata);
      if (arMonitorGlucosedata == null) {
        break missingId;
      }

      id = R.id.ar_monitor_info;
      AutoRelativeLayout arMonitorInfo = rootView.findViewById(R.id.ar_monitor_info);
      if (arMonitorInfo == null) {
        break missingId;
      }

      id = R.id.ar_monitor_overlapdiagram;
      AutoRelativeLayout arMonitorOverlapdiagram = rootView.findViewById(R.id.ar_monitor_overlapdiagram);
      if (arMonitorOverlapdiagram == null) {
        break missingId;
      }

      id = R.id.ar_monitor_singleday;
      AutoRelativeLayout arMonitorSingleday = rootView.findViewById(R.id.ar_monitor_singleday);
      if (arMonitorSingleday == null) {
        break missingId;
      }

      id = R.id.ar_monitor_title;
      AutoRelativeLayout arMonitorTitle = rootView.findViewById(R.id.ar_monitor_title);
      if (arMonitorTitle == null) {
        break missingId;
      }

      // From here the ids mix com.obrorex.aitang.R and this package's R. All of them must resolve to
      // views under rootView, and the error name comes from rootView's resources.
      id = com.obrorex.aitang.R.id.ci_monitor;
      CircleImageView ciMonitor = rootView.findViewById(com.obrorex.aitang.R.id.ci_monitor);
      if (ciMonitor == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_age;
      TextView tvMonitorAge = rootView.findViewById(com.obrorex.aitang.R.id.tv_monitor_age);
      if (tvMonitorAge == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_name;
      TextView tvMonitorName = rootView.findViewById(com.obrorex.aitang.R.id.tv_monitor_name);
      if (tvMonitorName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_sex;
      TextView tvMonitorSex = rootView.findViewById(com.obrorex.aitang.R.id.tv_monitor_sex);
      if (tvMonitorSex == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_time;
      TextView tvMonitorTime = rootView.findViewById(com.obrorex.aitang.R.id.tv_monitor_time);
      if (tvMonitorTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_monitor_time2;
      TextView tvMonitorTime2 = rootView.findViewById(com.obrorex.aitang.R.id.tv_monitor_time2);
      if (tvMonitorTime2 == null) {
        break missingId;
      }

      id = R.id.tv_monitor_to;
      TextView tvMonitorTo = rootView.findViewById(R.id.tv_monitor_to);
      if (tvMonitorTo == null) {
        break missingId;
      }

      id = R.id.tv_monitor_wear;
      TextView tvMonitorWear = rootView.findViewById(R.id.tv_monitor_wear);
      if (tvMonitorWear == null) {
        break missingId;
      }

      // Runs only after all fifteen views were found. The root cast can still fail if the layout's
      // top element is not an AutoRelativeLayout.
      return new ActivityLongTermMonitoringBinding((AutoRelativeLayout) rootView,
          arMonitorEffectdiagram, arMonitorFenxi, arMonitorGlucosedata, arMonitorInfo,
          arMonitorOverlapdiagram, arMonitorSingleday, arMonitorTitle, ciMonitor, tvMonitorAge,
          tvMonitorName, tvMonitorSex, tvMonitorTime, tvMonitorTime2, tvMonitorTo, tvMonitorWear);
    }
    // The id last assigned before the break is the one reported, as a full resource name rather
    // than a raw int, so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
