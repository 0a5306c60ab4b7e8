/*
 * Binds the dialog_development layout, a LinearLayout holding a single button. bind finds btn_ok
 * or throws a NullPointerException naming it, and inflate builds the tree, may attach it to a
 * parent, and hands it to bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogDevelopmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The button under btn_ok, typed as Button, so the cast in bind fails for a view of another
   * class.
   */
  @NonNull
  public final Button btnOk;

  private DialogDevelopmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params only. If attachToParent is true the parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static DialogDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_development, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevelopmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean btn_ok was missing.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      return new DialogDevelopmentBinding((LinearLayout) rootView, btnOk);
    }
    // getResourceName turns the numeric id into the resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
