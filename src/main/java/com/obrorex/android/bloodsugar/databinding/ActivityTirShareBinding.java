/*
 * Wraps the activity_tir_share layout. inflate creates the tree and passes its root through bind,
 * which resolves a title bar, two buttons and an X5WebView in a fixed order. The binding is built
 * only after all four lookups succeed. The first failed lookup ends the search with an exception
 * naming that view.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityTirShareBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btnShareFrient;

  @NonNull
  public final Button btnShareMoments;

  @NonNull
  public final X5WebView webview;

  private ActivityTirShareBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btnShareFrient, @NonNull Button btnShareMoments,
      @NonNull X5WebView webview) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btnShareFrient = btnShareFrient;
    this.btnShareMoments = btnShareMoments;
    this.webview = webview;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTirShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTirShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tir_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTirShareBinding bind(@NonNull View rootView) {
    // Holds whichever id was tried last, and each check breaks right after setting it. So the
    // exception names exactly the absent view: for example btn_share_moments, when appTitle and
    // btn_share_frient are found but it is not.
    int id;
    missingId: {
      // appTitle and webview come from com.obrorex.aitang.R, while the button ids and the layout come
      // from this package's R. Each one must exist in the inflated layout, or bind throws.
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btn_share_frient;
      Button btnShareFrient = rootView.findViewById(R.id.btn_share_frient);
      if (btnShareFrient == null) {
        break missingId;
      }

      id = R.id.btn_share_moments;
      Button btnShareMoments = rootView.findViewById(R.id.btn_share_moments);
      if (btnShareMoments == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.webview;
      X5WebView webview = rootView.findViewById(com.obrorex.aitang.R.id.webview);
      if (webview == null) {
        break missingId;
      }

      return new ActivityTirShareBinding((AutoRelativeLayout) rootView, appTitle, btnShareFrient,
          btnShareMoments, webview);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
