/*
 * Wraps the cust_tablayout layout, whose root is itself a single TextView, so getRoot hands back
 * that TextView and the class has no child fields. The one-argument inflate uses no parent, and
 * the three-argument one may attach the result.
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

public final class CustTablayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds only the root, since this layout binds no other views.
   */
  private CustTablayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cust_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustTablayoutBinding bind(@NonNull View rootView) {
    // Null is the only input rejected here. Any view that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustTablayoutBinding((TextView) rootView);
  }
}
