/*
 * Gives typed access to the fragment_data layout: a content frame, a title row with a back image
 * and a spinner, and the history-data and in-progress rows with their text views. inflate builds
 * the tree from this package's layout and hands it to bind. bind looks up the nine children one by
 * one and returns a binding only if all are found. The lookup ids come from two R classes, so a
 * change in either resource set can make bind throw even when the layout itself is unchanged.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentDataBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout layoutFrameData;

  @NonNull
  public final AutoRelativeLayout layoutHistoryData;

  @NonNull
  public final AutoRelativeLayout layoutInBack;

  @NonNull
  public final AutoRelativeLayout layoutInProgress;

  @NonNull
  public final AutoRelativeLayout layoutTitle;

  @NonNull
  public final ImageView picBack;

  @NonNull
  public final Spinner titleSpinner;

  @NonNull
  public final TextView tvHistoryData;

  @NonNull
  public final TextView tvInProgress;

  /**
   * Private; the only caller is bind, which passes views already checked for null, in the same
   * order as these parameters.
   */
  private FragmentDataBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout layoutFrameData, @NonNull AutoRelativeLayout layoutHistoryData,
      @NonNull AutoRelativeLayout layoutInBack, @NonNull AutoRelativeLayout layoutInProgress,
      @NonNull AutoRelativeLayout layoutTitle, @NonNull ImageView picBack,
      @NonNull Spinner titleSpinner, @NonNull TextView tvHistoryData,
      @NonNull TextView tvInProgress) {
    this.rootView = rootView;
    this.layoutFrameData = layoutFrameData;
    this.layoutHistoryData = layoutHistoryData;
    this.layoutInBack = layoutInBack;
    this.layoutInProgress = layoutInProgress;
    this.layoutTitle = layoutTitle;
    this.picBack = picBack;
    this.titleSpinner = titleSpinner;
    this.tvHistoryData = tvHistoryData;
    this.tvInProgress = tvInProgress;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that layout parameters come from parent, then attaches by hand
   * when asked. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // Order matters only for the error: the first absent view in this sequence is the one
    // reported, even if later ones are also missing.
    missingId: {
      id = R.id.layout_frame_data;
      AutoFrameLayout layoutFrameData = rootView.findViewById(id);
      if (layoutFrameData == null) {
        break missingId;
      }

      // From here on, several ids come from com.obrorex.aitang.R instead of this package's R. Each
      // lookup matches only if that integer equals the id assigned in fragment_data.
      id = com.obrorex.aitang.R.id.layout_history_data;
      AutoRelativeLayout layoutHistoryData = rootView.findViewById(id);
      if (layoutHistoryData == null) {
        break missingId;
      }

      // The next three lookups use this package's R again.
      id = R.id.layout_in_back;
      AutoRelativeLayout layoutInBack = rootView.findViewById(id);
      if (layoutInBack == null) {
        break missingId;
      }

      id = R.id.layout_in_progress;
      AutoRelativeLayout layoutInProgress = rootView.findViewById(id);
      if (layoutInProgress == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoRelativeLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // pic_back, title_spinner, tv_history_data and tv_in_progress also use the com.obrorex.aitang.R
      // ids.
      id = com.obrorex.aitang.R.id.pic_back;
      ImageView picBack = rootView.findViewById(id);
      if (picBack == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.title_spinner;
      Spinner titleSpinner = rootView.findViewById(id);
      if (titleSpinner == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_history_data;
      TextView tvHistoryData = rootView.findViewById(id);
      if (tvHistoryData == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_in_progress;
      TextView tvInProgress = rootView.findViewById(id);
      if (tvInProgress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of fragment_data is not an
      // AutoRelativeLayout.
      return new FragmentDataBinding((AutoRelativeLayout) rootView, layoutFrameData,
          layoutHistoryData, layoutInBack, layoutInProgress, layoutTitle, picBack, titleSpinner,
          tvHistoryData, tvInProgress);
    }
    // getResourceName looks the id up in the resources of the root view's context, so the reported
    // name is whatever that integer maps to there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
