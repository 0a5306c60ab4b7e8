/*
 * Binds dialog_kefu, a LinearLayout whose only bound child is the ImageView iv_close. bind finds
 * that view or throws a NullPointerException naming its id. inflate creates the tree, may attach
 * it to a parent, and calls bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogKefuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image view found under iv_close, set once in the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  private DialogKefuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies only layout params during inflation. An attachToParent of true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKefuBinding bind(@NonNull View rootView) {
    int id;
    // A break can only come from iv_close being absent, as it is the one lookup.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogKefuBinding((LinearLayout) rootView, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
