/*
 * Turns the activity_warn_bg_input layout into a holder of 21 typed child views plus its
 * AutoRelativeLayout root. inflate builds the tree and always routes the root through bind. bind
 * looks up every view in the same order as the constructor's parameters, stopping at the first one
 * that is absent. It then either builds the binding with all views present or throws a
 * NullPointerException carrying that view's resource name. The binding keeps no other state, and
 * its fields never change after construction.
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

/**
 * Each public field is final and set once by the private constructor, so a binding always refers
 * to a single inflated tree; binding another tree means getting a new instance from bind.
 */
public final class ActivityWarnBgInputBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AutoLinearLayout headerTips;

  /**
   * By name, the layout fields for alarm ring, bg input, frequency, morning, night, noon, rise and
   * sleep each have a TextView field with the same suffix; layoutSwOff matches the Switch swOff
   * instead.
   */
  @NonNull
  public final AutoLinearLayout layoutAlarmRing;

  @NonNull
  public final AutoLinearLayout layoutBgInput;

  @NonNull
  public final AutoLinearLayout layoutFrequency;

  @NonNull
  public final AutoLinearLayout layoutMorning;

  @NonNull
  public final AutoLinearLayout layoutNight;

  @NonNull
  public final AutoLinearLayout layoutNoon;

  @NonNull
  public final AutoLinearLayout layoutRise;

  @NonNull
  public final AutoLinearLayout layoutSleep;

  @NonNull
  public final AutoLinearLayout layoutSwOff;

  @NonNull
  public final Switch swOff;

  @NonNull
  public final TextView tvAlarmRing;

  @NonNull
  public final TextView tvBgInput;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMorning;

  @NonNull
  public final TextView tvNight;

  @NonNull
  public final TextView tvNoon;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvSleep;

  /**
   * Only bind calls this private constructor, and only after all 21 lookups succeed, so every
   * field is non-null as marked. Many parameters share a type, so a swapped argument would still
   * compile and silently mix up views.
   */
  private ActivityWarnBgInputBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnSave, @NonNull AutoLinearLayout headerTips,
      @NonNull AutoLinearLayout layoutAlarmRing, @NonNull AutoLinearLayout layoutBgInput,
      @NonNull AutoLinearLayout layoutFrequency, @NonNull AutoLinearLayout layoutMorning,
      @NonNull AutoLinearLayout layoutNight, @NonNull AutoLinearLayout layoutNoon,
      @NonNull AutoLinearLayout layoutRise, @NonNull AutoLinearLayout layoutSleep,
      @NonNull AutoLinearLayout layoutSwOff, @NonNull Switch swOff, @NonNull TextView tvAlarmRing,
      @NonNull TextView tvBgInput, @NonNull TextView tvFrequency, @NonNull TextView tvMorning,
      @NonNull TextView tvNight, @NonNull TextView tvNoon, @NonNull TextView tvRise,
      @NonNull TextView tvSleep) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnSave = btnSave;
    this.headerTips = headerTips;
    this.layoutAlarmRing = layoutAlarmRing;
    this.layoutBgInput = layoutBgInput;
    this.layoutFrequency = layoutFrequency;
    this.layoutMorning = layoutMorning;
    this.layoutNight = layoutNight;
    this.layoutNoon = layoutNoon;
    this.layoutRise = layoutRise;
    this.layoutSleep = layoutSleep;
    this.layoutSwOff = layoutSwOff;
    this.swOff = swOff;
    this.tvAlarmRing = tvAlarmRing;
    this.tvBgInput = tvBgInput;
    this.tvFrequency = tvFrequency;
    this.tvMorning = tvMorning;
    this.tvNight = tvNight;
    this.tvNoon = tvNoon;
    this.tvRise = tvRise;
    this.tvSleep = tvSleep;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnBgInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnBgInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only contributes layout params; with attachToParent true,
    // parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_warn_bg_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnBgInputBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With 21 checks in sequence, a layout missing both
    // layout_noon and tv_rise fails at layout_noon, so the message shows only the first gap; the
    // next one appears after that is fixed.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      // appTitle, btnSave, layout_bg_input, sw_off and the tv_ ids come from com.obrorex.aitang.R.
      // header_tips and the other layout_ ids come from this package's R. Both sets must be
      // present in the inflated layout.
      id = com.obrorex.aitang.R.id.btnSave;
      Button btnSave = rootView.findViewById(com.obrorex.aitang.R.id.btnSave);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.header_tips;
      AutoLinearLayout headerTips = rootView.findViewById(R.id.header_tips);
      if (headerTips == null) {
        break missingId;
      }

      id = R.id.layout_alarm_ring;
      AutoLinearLayout layoutAlarmRing = rootView.findViewById(R.id.layout_alarm_ring);
      if (layoutAlarmRing == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_bg_input;
      AutoLinearLayout layoutBgInput = rootView.findViewById(com.obrorex.aitang.R.id.layout_bg_input);
      if (layoutBgInput == null) {
        break missingId;
      }

      id = R.id.layout_frequency;
      AutoLinearLayout layoutFrequency = rootView.findViewById(R.id.layout_frequency);
      if (layoutFrequency == null) {
        break missingId;
      }

      id = R.id.layout_morning;
      AutoLinearLayout layoutMorning = rootView.findViewById(R.id.layout_morning);
      if (layoutMorning == null) {
        break missingId;
      }

      id = R.id.layout_night;
      AutoLinearLayout layoutNight = rootView.findViewById(R.id.layout_night);
      if (layoutNight == null) {
        break missingId;
      }

      id = R.id.layout_noon;
      AutoLinearLayout layoutNoon = rootView.findViewById(R.id.layout_noon);
      if (layoutNoon == null) {
        break missingId;
      }

      id = R.id.layout_rise;
      AutoLinearLayout layoutRise = rootView.findViewById(R.id.layout_rise);
      if (layoutRise == null) {
        break missingId;
      }

      id = R.id.layout_sleep;
      AutoLinearLayout layoutSleep = rootView.findViewById(R.id.layout_sleep);
      if (layoutSleep == null) {
        break missingId;
      }

      id = R.id.layout_sw_off;
      AutoLinearLayout layoutSwOff = rootView.findViewById(R.id.layout_sw_off);
      if (layoutSwOff == null) {
        break missingId;
      }

      // swOff is typed as android.widget.Switch; if the view with this id is another widget class,
      // the cast implied by the generic findViewById result throws ClassCastException here.
      id = com.obrorex.aitang.R.id.sw_off;
      Switch swOff = rootView.findViewById(com.obrorex.aitang.R.id.sw_off);
      if (swOff == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_alarm_ring;
      TextView tvAlarmRing = rootView.findViewById(com.obrorex.aitang.R.id.tv_alarm_ring);
      if (tvAlarmRing == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_input;
      TextView tvBgInput = rootView.findViewById(com.obrorex.aitang.R.id.tv_bg_input);
      if (tvBgInput == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_frequency;
      TextView tvFrequency = rootView.findViewById(com.obrorex.aitang.R.id.tv_frequency);
      if (tvFrequency == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_morning;
      TextView tvMorning = rootView.findViewById(com.obrorex.aitang.R.id.tv_morning);
      if (tvMorning == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_night;
      TextView tvNight = rootView.findViewById(com.obrorex.aitang.R.id.tv_night);
      if (tvNight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_noon;
      TextView tvNoon = rootView.findViewById(com.obrorex.aitang.R.id.tv_noon);
      if (tvNoon == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_rise;
      TextView tvRise = rootView.findViewById(com.obrorex.aitang.R.id.tv_rise);
      if (tvRise == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_sleep;
      TextView tvSleep = rootView.findViewById(com.obrorex.aitang.R.id.tv_sleep);
      if (tvSleep == null) {
        break missingId;
      }

      // The root must be an AutoRelativeLayout for this cast to succeed, and the arguments must
      // follow the constructor's parameter order exactly.
      return new ActivityWarnBgInputBinding((AutoRelativeLayout) rootView, appTitle, btnSave,
          headerTips, layoutAlarmRing, layoutBgInput, layoutFrequency, layoutMorning, layoutNight,
          layoutNoon, layoutRise, layoutSleep, layoutSwOff, swOff, tvAlarmRing, tvBgInput,
          tvFrequency, tvMorning, tvNight, tvNoon, tvRise, tvSleep);
    }
    // Reached only by a break out of the labelled block; the numeric id is turned into its
    // package:type/name form, so the message names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
