/*
 * Inflates or binds the base_title_bar layout, whose root is a plain RelativeLayout, and keeps
 * eight view fields. bind looks up seven child views by ID in a fixed order and uses the root
 * itself for rlTitle. A missing view ends bind with a NullPointerException naming its ID, so a
 * returned binding never holds a null view. Both inflate overloads delegate to bind, and the
 * constructor is private.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlBackButton;

  @NonNull
  public final RelativeLayout rlNextButton;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleBg;

  @NonNull
  public final ImageView titleLeftIco;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTxtTitle;

  private BaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout rlBackButton, @NonNull RelativeLayout rlNextButton,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTitleBg,
      @NonNull ImageView titleLeftIco, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.ivTitleRight = ivTitleRight;
    this.rlBackButton = rlBackButton;
    this.rlNextButton = rlNextButton;
    this.rlTitle = rlTitle;
    this.rlTitleBg = rlTitleBg;
    this.titleLeftIco = titleLeftIco;
    this.tvTitleRight = tvTitleRight;
    this.tvTxtTitle = tvTxtTitle;
  }

  /**
   * Returns the RelativeLayout root, so the covariant type spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it has no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    // When attaching is asked for, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // IDs are tried in field order, and the first null result stops the search. If rl_next_button
    // is absent, id holds R.id.rl_next_button and neither rl_title_bg nor the later text views are
    // looked up.
    missingId: {
      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(R.id.iv_title_right);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_back_button;
      RelativeLayout rlBackButton = rootView.findViewById(R.id.rl_back_button);
      if (rlBackButton == null) {
        break missingId;
      }

      id = R.id.rl_next_button;
      RelativeLayout rlNextButton = rootView.findViewById(R.id.rl_next_button);
      if (rlNextButton == null) {
        break missingId;
      }

      // Casting the root does not change id. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.rl_title_bg;
      RelativeLayout rlTitleBg = rootView.findViewById(R.id.rl_title_bg);
      if (rlTitleBg == null) {
        break missingId;
      }

      id = R.id.title_leftIco;
      ImageView titleLeftIco = rootView.findViewById(R.id.title_leftIco);
      if (titleLeftIco == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(R.id.tv_title_right);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Only this ID comes from com.obrorex.aitang.R; the rest use the imported R.
      id = com.obrorex.aitang.R.id.tv_txt_title;
      TextView tvTxtTitle = rootView.findViewById(com.obrorex.aitang.R.id.tv_txt_title);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new BaseTitleBarBinding((RelativeLayout) rootView, ivTitleRight, rlBackButton,
          rlNextButton, rlTitle, rlTitleBg, titleLeftIco, tvTitleRight, tvTxtTitle);
    }
    // The message carries the full resource name, such as package:id/entry, so a missing view can
    // be traced to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
