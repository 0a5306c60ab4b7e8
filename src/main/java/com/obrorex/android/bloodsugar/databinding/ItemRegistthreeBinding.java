/*
 * Binds the item_registthree layout's three child views to typed fields under an
 * AutoRelativeLayout root. Both inflate overloads inflate the layout and call bind. bind finds
 * ar_rt_title, tv_rt_content and tv_rt_title in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemRegistthreeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout arRtTitle;

  @NonNull
  public final TextView tvRtContent;

  @NonNull
  public final TextView tvRtTitle;

  /**
   * Private; only bind constructs the binding, after every view has been checked for null.
   */
  private ItemRegistthreeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout arRtTitle, @NonNull TextView tvRtContent,
      @NonNull TextView tvRtTitle) {
    this.rootView = rootView;
    this.arRtTitle = arRtTitle;
    this.tvRtContent = tvRtContent;
    this.tvRtTitle = tvRtTitle;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistthreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the parent here only supplies
    // layout params. Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_registthree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistthreeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first failed check breaks out of this block to the error path, so a binding is only
    // built when all three views exist.
    missingId: {
      id = R.id.ar_rt_title;
      AutoRelativeLayout arRtTitle = rootView.findViewById(R.id.ar_rt_title);
      if (arRtTitle == null) {
        break missingId;
      }

      id = R.id.tv_rt_content;
      TextView tvRtContent = rootView.findViewById(R.id.tv_rt_content);
      if (tvRtContent == null) {
        break missingId;
      }

      id = R.id.tv_rt_title;
      TextView tvRtTitle = rootView.findViewById(R.id.tv_rt_title);
      if (tvRtTitle == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout, and any other root type throws ClassCastException
      // here.
      return new ItemRegistthreeBinding((AutoRelativeLayout) rootView, arRtTitle, tvRtContent,
          tvRtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
