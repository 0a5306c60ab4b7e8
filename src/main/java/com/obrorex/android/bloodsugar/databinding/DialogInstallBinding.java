/*
 * Binds dialog_install, a ConstraintLayout with a cancel button, a confirm button and two text
 * views for content and title. bind looks up btn_cancel, btn_sure, tv_content and tv_title in that
 * order and throws a NullPointerException naming the first one missing. inflate builds the tree,
 * may attach it to a parent, and delegates to bind, so every returned binding holds four non-null
 * views.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogInstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnCancel and btnSure are typed as Button, while tvContent and tvTitle are TextViews; the
   * casts in bind follow these types.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogInstallBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout params. When attachToParent is true, addView is
   * called on the parent, which must not be null.
   */
  @NonNull
  public static DialogInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogInstallBinding((ConstraintLayout) rootView, btnCancel, btnSure, tvContent,
          tvTitle);
    }
    // Example: if both buttons and tv_content are found but tv_title is not, the message ends with
    // the resource name of tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
