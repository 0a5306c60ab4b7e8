/*
 * Wraps the scan-device layout so callers reach its fifteen child views as typed final fields
 * instead of repeated findViewById calls. Either inflate overload builds the tree from
 * R.layout.activity_scan_device, optionally attaches it, and hands the root to bind. bind resolves
 * every child by id in a fixed order and either constructs the holder or throws naming the first
 * absent id. An instance holds nothing but these references, and getRoot returns the root bind
 * received.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityScanDeviceBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type is narrowed from View to
   * AutoRelativeLayout so callers need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btConnect;

  @NonNull
  public final ImageView deviceNotfind;

  @NonNull
  public final ImageView deviceScanIcon;

  @NonNull
  public final AutoRelativeLayout layoutContent;

  @NonNull
  public final AutoLinearLayout layoutDevice;

  @NonNull
  public final AutoLinearLayout layoutNodevice;

  @NonNull
  public final AutoLinearLayout loading;

  @NonNull
  public final ListView lvScan;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvNodevice;

  @NonNull
  public final TextView tvNotfounddevice;

  @NonNull
  public final TextView tvScanDevice;

  @NonNull
  public final X5WebView webview;

  @NonNull
  public final AutoFrameLayout wholeFrame;

  /**
   * Private so that bind is the only way to build an instance, which means every reference
   * arriving here has already passed its null check.
   */
  private ActivityScanDeviceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btConnect, @NonNull ImageView deviceNotfind,
      @NonNull ImageView deviceScanIcon, @NonNull AutoRelativeLayout layoutContent,
      @NonNull AutoLinearLayout layoutDevice, @NonNull AutoLinearLayout layoutNodevice,
      @NonNull AutoLinearLayout loading, @NonNull ListView lvScan, @NonNull TextView tv,
      @NonNull TextView tvNodevice, @NonNull TextView tvNotfounddevice,
      @NonNull TextView tvScanDevice, @NonNull X5WebView webview,
      @NonNull AutoFrameLayout wholeFrame) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btConnect = btConnect;
    this.deviceNotfind = deviceNotfind;
    this.deviceScanIcon = deviceScanIcon;
    this.layoutContent = layoutContent;
    this.layoutDevice = layoutDevice;
    this.layoutNodevice = layoutNodevice;
    this.loading = loading;
    this.lvScan = lvScan;
    this.tv = tv;
    this.tvNodevice = tvNodevice;
    this.tvNotfounddevice = tvNotfounddevice;
    this.tvScanDevice = tvScanDevice;
    this.webview = webview;
    this.wholeFrame = wholeFrame;
  }

  /**
   * Returns the same object bind was given, for the whole life of this holder.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size layout params for parent while
    // still returning the layout's own root, which bind must receive as the top container.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If every lookup succeeds but rootView is not an AutoRelativeLayout, the cast below throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Some ids are read from com.obrorex.aitang.R and others from this package's R. Each must match
      // an id in the inflated tree, or its lookup returns null and the bind fails.
      id = com.obrorex.aitang.R.id.appTitle;
      // The generic findViewById result is cast on assignment, so a view with this id but another
      // class throws a ClassCastException here before the null check runs.
      AppTitle appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.bt_connect;
      Button btConnect = rootView.findViewById(id);
      if (btConnect == null) {
        break missingId;
      }

      id = R.id.device_notfind;
      ImageView deviceNotfind = rootView.findViewById(id);
      if (deviceNotfind == null) {
        break missingId;
      }

      id = R.id.device_scan_icon;
      ImageView deviceScanIcon = rootView.findViewById(id);
      if (deviceScanIcon == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_content;
      AutoRelativeLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_device;
      AutoLinearLayout layoutDevice = rootView.findViewById(id);
      if (layoutDevice == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_nodevice;
      AutoLinearLayout layoutNodevice = rootView.findViewById(id);
      if (layoutNodevice == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.loading;
      AutoLinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.lv_scan;
      ListView lvScan = rootView.findViewById(id);
      if (lvScan == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_nodevice;
      TextView tvNodevice = rootView.findViewById(id);
      if (tvNodevice == null) {
        break missingId;
      }

      id = R.id.tv_notfounddevice;
      TextView tvNotfounddevice = rootView.findViewById(id);
      if (tvNotfounddevice == null) {
        break missingId;
      }

      id = R.id.tv_scan_device;
      TextView tvScanDevice = rootView.findViewById(id);
      if (tvScanDevice == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.whole_frame;
      AutoFrameLayout wholeFrame = rootView.findViewById(id);
      if (wholeFrame == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, in the same order as the constructor's
      // parameters.
      return new ActivityScanDeviceBinding((AutoRelativeLayout) rootView, appTitle, btConnect,
          deviceNotfind, deviceScanIcon, layoutContent, layoutDevice, layoutNodevice, loading,
          lvScan, tv, tvNodevice, tvNotfounddevice, tvScanDevice, webview, wholeFrame);
    }
    // id still holds the value from the failed lookup, since each step sets it before searching;
    // if lv_scan is absent, the block is left with id equal to that id and the message names it in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
