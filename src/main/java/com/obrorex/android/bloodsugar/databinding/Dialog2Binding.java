/*
 * Binds the dialog2 layout, a LinearLayout with three text views: ok2, tv_info2 and a title. bind
 * finds them one by one and throws a NullPointerException naming the first id that has no view, so
 * a returned binding never holds a null field. Both inflate overloads end in bind.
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

public final class Dialog2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text view under ok2; its fields are filled in the same order as the lookups in bind.
   */
  @NonNull
  public final TextView ok2;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvTxtTitle;

  private Dialog2Binding(@NonNull LinearLayout rootView, @NonNull TextView ok2,
      @NonNull TextView tvInfo2, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.ok2 = ok2;
    this.tvInfo2 = tvInfo2;
    this.tvTxtTitle = tvTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true, the
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static Dialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog2Binding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break always leaves it pointing at the id that
    // failed.
    missingId: {
      id = R.id.ok2;
      TextView ok2 = (TextView) rootView.findViewById(id);
      if (ok2 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = (TextView) rootView.findViewById(id);
      if (tvInfo2 == null) {
        break missingId;
      }

      // tv_txt_title is resolved from the com.obrorex.aitang R class, while the other two ids come
      // from this package's R.
      id = com.obrorex.aitang.R.id.tv_txt_title;
      TextView tvTxtTitle = (TextView) rootView.findViewById(id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the root is not a LinearLayout.
      return new Dialog2Binding((LinearLayout) rootView, ok2, tvInfo2, tvTxtTitle);
    }
    // Reached only through a break. If tv_info2 is missing, for example, id equals R.id.tv_info2
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
