/*
 * Binds the dialog layout, a LinearLayout with four text views: cancel, ok, tv_info and a title.
 * bind looks them up in that order and stops at the first missing one, reporting its resource name
 * in a NullPointerException. The two inflate overloads build the tree, may attach it to a parent,
 * and end in bind, so every returned instance has four non-null fields.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cancel and ok fields are plain TextViews, not Buttons, as the casts in bind require.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTxtTitle;

  private DialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView tvInfo, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tvInfo = tvInfo;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. An attachToParent of true requires a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each findViewById, so the value left at a break names the view
      // that was not found.
      id = R.id.cancel;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = (TextView) rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Unlike the other three, this id comes from the com.obrorex.aitang R class.
      id = com.obrorex.aitang.R.id.tv_txt_title;
      TextView tvTxtTitle = (TextView) rootView.findViewById(id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBinding((LinearLayout) rootView, cancel, ok, tvInfo, tvTxtTitle);
    }
    // Example: if cancel and ok exist but tv_info does not, id is R.id.tv_info here and its name
    // is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
