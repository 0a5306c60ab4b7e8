/*
 * Binds a layout whose root holds two WebView children, exposing them as fields. The inflate
 * methods build the tree and pass it to bind, which finds both children by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.tencent.smtt.sdk.WebView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityMyPictureFactoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final WebView wv;

  @NonNull
  public final WebView wv1;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private ActivityMyPictureFactoryBinding(@NonNull AutoRelativeLayout rootView, @NonNull WebView wv,
      @NonNull WebView wv1) {
    this.rootView = rootView;
    this.wv = wv;
    this.wv1 = wv1;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPictureFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPictureFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; attaching is done separately so
    // that bind always gets the layout root.
    View root = inflater.inflate(R.layout.activity_my_picture_factory, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPictureFactoryBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the id being looked up, so a break carries the missing
    // view's id to the error below.
    missingId: {
      id = com.obrorex.aitang.R.id.wv;
      WebView wv = rootView.findViewById(com.obrorex.aitang.R.id.wv);
      if (wv == null) {
        break missingId;
      }

      id = R.id.wv1;
      WebView wv1 = rootView.findViewById(R.id.wv1);
      if (wv1 == null) {
        break missingId;
      }

      // Requires the layout root to be an AutoRelativeLayout; otherwise the cast throws.
      return new ActivityMyPictureFactoryBinding((AutoRelativeLayout) rootView, wv, wv1);
    }
    // For example, if the second view is missing, id equals R.id.wv1 and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
