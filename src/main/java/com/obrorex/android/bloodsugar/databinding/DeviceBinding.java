/*
 * Binds the device layout, whose AutoLinearLayout root holds a checkbox and two text views,
 * cb_scan, tv_scan_mac and tv_scan_name. bind looks the three up in that order and stops at the
 * first missing one, throwing a NullPointerException that names it. The root is stored twice, as
 * rootView and as arScan. inflate builds the tree and hands it to bind, so every returned binding
 * has all fields non-null.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DeviceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The same object as rootView, so anything set through arScan also shows through getRoot.
   */
  @NonNull
  public final AutoLinearLayout arScan;

  @NonNull
  public final CheckBox cbScan;

  @NonNull
  public final TextView tvScanMac;

  @NonNull
  public final TextView tvScanName;

  private DeviceBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout arScan,
      @NonNull CheckBox cbScan, @NonNull TextView tvScanMac, @NonNull TextView tvScanName) {
    this.rootView = rootView;
    this.arScan = arScan;
    this.cbScan = cbScan;
    this.tvScanMac = tvScanMac;
    this.tvScanName = tvScanName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the arScan view.
      AutoLinearLayout arScan = (AutoLinearLayout) rootView;

      // Example: if cb_scan is found but tv_scan_mac is not, id is left at R.id.tv_scan_mac when
      // the break jumps out, and the exception names that id.
      id = R.id.cb_scan;
      CheckBox cbScan = (CheckBox) rootView.findViewById(id);
      if (cbScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_mac;
      TextView tvScanMac = (TextView) rootView.findViewById(id);
      if (tvScanMac == null) {
        break missingId;
      }

      id = R.id.tv_scan_name;
      TextView tvScanName = (TextView) rootView.findViewById(id);
      if (tvScanName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not an AutoLinearLayout would
      // already have failed at the earlier cast.
      return new DeviceBinding((AutoLinearLayout) rootView, arScan, cbScan, tvScanMac,
          tvScanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
