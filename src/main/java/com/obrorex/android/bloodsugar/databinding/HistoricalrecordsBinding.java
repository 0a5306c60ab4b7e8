/*
 * Gives typed access to the eight child views of the historicalrecords layout plus its root. Both
 * inflate overloads inflate that layout and hand the result to bind, and callers holding an
 * already inflated view can call bind directly. bind resolves every child before the private
 * constructor runs, so an instance exists only when all lookups succeeded. Its final fields keep
 * those same view references for the binding's lifetime.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleImageView;
import com.obrorex.android.bloodsugar.view.RefereshListView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class HistoricalrecordsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arHistoricalrecordTitle;

  @NonNull
  public final AutoRelativeLayout arHistory;

  @NonNull
  public final RelativeLayout arHistoryCircle;

  @NonNull
  public final CircleImageView ciHistory;

  @NonNull
  public final RefereshListView lvHistory;

  @NonNull
  public final TextView tvHistoryInfo;

  @NonNull
  public final TextView tvHistoryName;

  @NonNull
  public final TextView tvHomeTitle;

  private HistoricalrecordsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arHistoricalrecordTitle, @NonNull AutoRelativeLayout arHistory,
      @NonNull RelativeLayout arHistoryCircle, @NonNull CircleImageView ciHistory,
      @NonNull RefereshListView lvHistory, @NonNull TextView tvHistoryInfo,
      @NonNull TextView tvHistoryName, @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.arHistoricalrecordTitle = arHistoricalrecordTitle;
    this.arHistory = arHistory;
    this.arHistoryCircle = arHistoryCircle;
    this.ciHistory = ciHistory;
    this.lvHistory = lvHistory;
    this.tvHistoryInfo = tvHistoryInfo;
    this.tvHistoryName = tvHistoryName;
    this.tvHomeTitle = tvHomeTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static HistoricalrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true the inflater would return the parent instead, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.historicalrecords, parent, false);
    // With attachToParent true a parent is required: a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById is generic, so each result is cast to its local's type on assignment. A view
   * found under the right id but of another class throws ClassCastException rather than reaching
   * the missing-view path.
   */
  @NonNull
  public static HistoricalrecordsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break skips the return and falls to the throw below, with id still holding the constant
    // whose lookup failed.
    missingId: {
      id = R.id.ar_historicalrecord_title;
      AutoRelativeLayout arHistoricalrecordTitle = rootView.findViewById(id);
      if (arHistoricalrecordTitle == null) {
        break missingId;
      }

      id = R.id.ar_history;
      AutoRelativeLayout arHistory = rootView.findViewById(id);
      if (arHistory == null) {
        break missingId;
      }

      id = R.id.ar_history_circle;
      RelativeLayout arHistoryCircle = rootView.findViewById(id);
      if (arHistoryCircle == null) {
        break missingId;
      }

      // From here on the ids come from com.obrorex.aitang.R, not the imported R. A lookup finds its
      // view only if that constant matches the id used in the inflated layout.
      id = com.obrorex.aitang.R.id.ci_history;
      CircleImageView ciHistory = rootView.findViewById(id);
      if (ciHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_history;
      RefereshListView lvHistory = rootView.findViewById(id);
      if (lvHistory == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_history_info;
      TextView tvHistoryInfo = rootView.findViewById(id);
      if (tvHistoryInfo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_history_name;
      TextView tvHistoryName = rootView.findViewById(id);
      if (tvHistoryName == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_home_title;
      TextView tvHomeTitle = rootView.findViewById(id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      // rootView itself is cast too, so a layout whose top view is not an AutoRelativeLayout fails
      // here with ClassCastException.
      return new HistoricalrecordsBinding((AutoRelativeLayout) rootView, arHistoricalrecordTitle,
          arHistory, arHistoryCircle, ciHistory, lvHistory, tvHistoryInfo, tvHistoryName,
          tvHomeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
