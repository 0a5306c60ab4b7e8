/*
 * Binds the motion record layout to typed fields for a title view, an add button, three
 * AutoLinearLayout rows and three text views. inflate builds the tree from
 * R.layout.activity_motion_record and passes it to bind. bind looks up each id in order and builds
 * the binding only when all eight are found; otherwise it throws a NullPointerException naming the
 * first id not found. getRoot returns the bound root, and the fields stay fixed to that tree.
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
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for layout <code>activity_motion_record.xml</code>.
 */
public final class ActivityMotionRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to AutoRelativeLayout and returned by getRoot.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * bind assigns the findViewById result to this type, so the view with the appTitle id must be an
   * AppTitle or bind throws ClassCastException.
   */
  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final AutoLinearLayout layoutMotionDate;

  @NonNull
  public final AutoLinearLayout layoutMotionDuration;

  @NonNull
  public final AutoLinearLayout layoutMotionType;

  @NonNull
  public final TextView tvMotionDate;

  @NonNull
  public final TextView tvMotionDuration;

  @NonNull
  public final TextView tvMotionType;

  /**
   * Private and called only from bind after every lookup has passed. Argument order must match
   * that call, since several parameters share a type.
   */
  private ActivityMotionRecordBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnAdd,
      @NonNull AutoLinearLayout layoutMotionDate,
      @NonNull AutoLinearLayout layoutMotionDuration,
      @NonNull AutoLinearLayout layoutMotionType, @NonNull TextView tvMotionDate,
      @NonNull TextView tvMotionDuration, @NonNull TextView tvMotionType) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnAdd = btnAdd;
    this.layoutMotionDate = layoutMotionDate;
    this.layoutMotionDuration = layoutMotionDuration;
    this.layoutMotionType = layoutMotionType;
    this.tvMotionDate = tvMotionDate;
    this.tvMotionDuration = tvMotionDuration;
    this.tvMotionType = tvMotionType;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the layout's own root as the value handed to bind. A parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_motion_record, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // For example, if btn_add is absent, appTitle is found, id becomes the btn_add id, the null
    // check breaks out, and the six later lookups never run.
    missingId: {
      // This id comes from com.obrorex.aitang.R while some later ones use this package's R. All must
      // be found under rootView.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_add;
      Button btnAdd = rootView.findViewById(com.obrorex.aitang.R.id.btn_add);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_motion_date;
      AutoLinearLayout layoutMotionDate = rootView.findViewById(R.id.layout_motion_date);
      if (layoutMotionDate == null) {
        break missingId;
      }

      id = R.id.layout_motion_duration;
      AutoLinearLayout layoutMotionDuration = rootView.findViewById(R.id.layout_motion_duration);
      if (layoutMotionDuration == null) {
        break missingId;
      }

      id = R.id.layout_motion_type;
      AutoLinearLayout layoutMotionType = rootView.findViewById(R.id.layout_motion_type);
      if (layoutMotionType == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_motion_date;
      TextView tvMotionDate = rootView.findViewById(com.obrorex.aitang.R.id.tv_motion_date);
      if (tvMotionDate == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_motion_duration;
      TextView tvMotionDuration = rootView.findViewById(com.obrorex.aitang.R.id.tv_motion_duration);
      if (tvMotionDuration == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_motion_type;
      TextView tvMotionType = rootView.findViewById(com.obrorex.aitang.R.id.tv_motion_type);
      if (tvMotionType == null) {
        break missingId;
      }

      // Runs only when all eight views were found. The cast requires the layout's root to be an
      // AutoRelativeLayout.
      return new ActivityMotionRecordBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
          layoutMotionDate, layoutMotionDuration, layoutMotionType, tvMotionDate, tvMotionDuration,
          tvMotionType);
    }
    // Reports the last id set before the break by its resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
