/*
 * Binds the views of one inflated device screen: a title bar, an unbind button, a wear section
 * with its empty-state label, and a web view inside its own container. Callers build it from one
 * of the inflate methods or call bind on a root they already hold. bind checks all six children in
 * a fixed order and fails on the first one it cannot find, so every public field of an instance
 * refers to a live view.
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
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyDeviceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final AutoRelativeLayout layoutWear;

  @NonNull
  public final AutoLinearLayout layoutWebview;

  @NonNull
  public final TextView tvNoWear;

  @NonNull
  public final X5WebView webview;

  /**
   * Private so the only way in is through bind, which guarantees that none of the arguments is
   * null.
   */
  private ActivityMyDeviceBinding(@NonNull AutoLinearLayout rootView, @NonNull AppTitle appTitle,
      @NonNull Button btnUnbind, @NonNull AutoRelativeLayout layoutWear,
      @NonNull AutoLinearLayout layoutWebview, @NonNull TextView tvNoWear,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnUnbind = btnUnbind;
    this.layoutWear = layoutWear;
    this.layoutWebview = layoutWebview;
    this.tvNoWear = tvNoWear;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root. Attaching, when
    // asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_my_device, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDeviceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit. Every null lookup jumps past the
    // constructor to the exception, carrying the id of the view that was missing.
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      // Lookups search rootView and all of its descendants, so a view nested deep inside the wear
      // or webview containers still matches.
      id = R.id.btn_unbind;
      Button btnUnbind = rootView.findViewById(R.id.btn_unbind);
      if (btnUnbind == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_wear;
      AutoRelativeLayout layoutWear = rootView.findViewById(com.obrorex.aitang.R.id.layout_wear);
      if (layoutWear == null) {
        break missingId;
      }

      id = R.id.layout_webview;
      AutoLinearLayout layoutWebview = rootView.findViewById(R.id.layout_webview);
      if (layoutWebview == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_no_wear;
      TextView tvNoWear = rootView.findViewById(com.obrorex.aitang.R.id.tv_no_wear);
      if (tvNoWear == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(com.obrorex.aitang.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Runs only when all six lookups returned views. The root must be an AutoLinearLayout, or
      // the cast throws.
      return new ActivityMyDeviceBinding((AutoLinearLayout) rootView, appTitle, btnUnbind,
          layoutWear, layoutWebview, tvNoWear, webview);
    }
    // For example, if btn_unbind is missing, appTitle has already been found, id equals the
    // btn_unbind id, and the exception message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
