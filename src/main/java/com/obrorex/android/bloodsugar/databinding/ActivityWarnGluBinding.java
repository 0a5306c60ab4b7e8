/*
 * Holds typed references to the views of the activity_warn_glu layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and either returns a binding
 * with every field set or throws naming the first id it could not find. The root must be an
 * AutoRelativeLayout, and getRoot returns that same view. Fields are assigned once in the private
 * constructor, so callers get a binding only through inflate or bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWarnGluBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot with its concrete
   * AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoLinearLayout layoutHigh;

  @NonNull
  public final AutoLinearLayout layoutHighRing;

  @NonNull
  public final AutoLinearLayout layoutLow;

  @NonNull
  public final AutoLinearLayout layoutLowRing;

  @NonNull
  public final AutoLinearLayout layoutRemindInterval;

  @NonNull
  public final AutoLinearLayout layoutSwitch;

  @NonNull
  public final Switch swOff;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighRing;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvLowRing;

  @NonNull
  public final TextView tvRemindInterval;

  /**
   * Private so every instance comes from bind, which has already null-checked each argument; the
   * constructor itself checks nothing.
   */
  private ActivityWarnGluBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSave,
      @NonNull AutoLinearLayout layoutHigh, @NonNull AutoLinearLayout layoutHighRing,
      @NonNull AutoLinearLayout layoutLow, @NonNull AutoLinearLayout layoutLowRing,
      @NonNull AutoLinearLayout layoutRemindInterval, @NonNull AutoLinearLayout layoutSwitch,
      @NonNull Switch swOff, @NonNull TextView tvHigh, @NonNull TextView tvHighRing,
      @NonNull TextView tvLow, @NonNull TextView tvLowRing, @NonNull TextView tvRemindInterval) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSave = btnSave;
    this.layoutHigh = layoutHigh;
    this.layoutHighRing = layoutHighRing;
    this.layoutLow = layoutLow;
    this.layoutLowRing = layoutLowRing;
    this.layoutRemindInterval = layoutRemindInterval;
    this.layoutSwitch = layoutSwitch;
    this.swOff = swOff;
    this.tvHigh = tvHigh;
    this.tvHighRing = tvHighRing;
    this.tvLow = tvLow;
    this.tvLowRing = tvLowRing;
    this.tvRemindInterval = tvRemindInterval;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnGluBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnGluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the inflater only uses parent to build
    // layout params and attaching is done by hand below. A true attachToParent with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_warn_glu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWarnGluBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it and skips the return. The
    // end of the block is reached only when all fourteen lookups succeed.
    missingId: {
      // Ids here come from two R classes, and findViewById matches only the integer value, so each
      // must equal the id used in the inflated layout.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btnSave;
      Button btnSave = rootView.findViewById(com.obrorex.aitang.R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. If both btnSave and tvLow are
      // absent, the message names btnSave only.
      id = R.id.layout_high;
      AutoLinearLayout layoutHigh = rootView.findViewById(R.id.layout_high);
      if (layoutHigh == null) {
        break missingId;
      }

      id = R.id.layout_high_ring;
      AutoLinearLayout layoutHighRing = rootView.findViewById(R.id.layout_high_ring);
      if (layoutHighRing == null) {
        break missingId;
      }

      id = R.id.layout_low;
      AutoLinearLayout layoutLow = rootView.findViewById(R.id.layout_low);
      if (layoutLow == null) {
        break missingId;
      }

      id = R.id.layout_low_ring;
      AutoLinearLayout layoutLowRing = rootView.findViewById(R.id.layout_low_ring);
      if (layoutLowRing == null) {
        break missingId;
      }

      id = R.id.layout_remind_interval;
      AutoLinearLayout layoutRemindInterval = rootView.findViewById(R.id.layout_remind_interval);
      if (layoutRemindInterval == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      AutoLinearLayout layoutSwitch = rootView.findViewById(R.id.layout_switch);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.sw_off;
      // findViewById's generic result is cast at this assignment, so a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      Switch swOff = rootView.findViewById(com.obrorex.aitang.R.id.sw_off);
      if (swOff == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_high;
      TextView tvHigh = rootView.findViewById(com.obrorex.aitang.R.id.tv_high);
      if (tvHigh == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_high_ring;
      TextView tvHighRing = rootView.findViewById(com.obrorex.aitang.R.id.tv_high_ring);
      if (tvHighRing == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_low;
      TextView tvLow = rootView.findViewById(com.obrorex.aitang.R.id.tv_low);
      if (tvLow == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_low_ring;
      TextView tvLowRing = rootView.findViewById(com.obrorex.aitang.R.id.tv_low_ring);
      if (tvLowRing == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_remind_interval;
      TextView tvRemindInterval = rootView.findViewById(com.obrorex.aitang.R.id.tv_remind_interval);
      if (tvRemindInterval == null) {
        break missingId;
      }

      // The cast assumes the root itself is an AutoRelativeLayout; any other root type throws
      // ClassCastException even after all children were found.
      return new ActivityWarnGluBinding((AutoRelativeLayout) rootView, appTitle, btnSave,
          layoutHigh, layoutHighRing, layoutLow, layoutLowRing, layoutRemindInterval, layoutSwitch,
          swOff, tvHigh, tvHighRing, tvLow, tvLowRing, tvRemindInterval);
    }
    // Reached only through a break, so id still holds the value whose lookup returned null.
    // getResourceName turns it into package:type/name form and throws Resources.NotFoundException
    // if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
