/*
 * Holds typed references to the views of the dialog_upgrade layout under a RelativeLayout root:
 * two buttons, a top image, an option row, a version block and three text views. inflate creates
 * the tree from that layout and passes it to bind. bind resolves the eight children by id in a
 * fixed order and stops at the first one that is absent. The root is exposed twice, through
 * getRoot and through the public root field, and both hold the same RelativeLayout instance.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final ConstraintLayout layoutVersion;

  /**
   * Same object as rootView: bind fills it with the cast root view, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView imvTop, @NonNull LinearLayout layoutOption,
      @NonNull ConstraintLayout layoutVersion, @NonNull RelativeLayout root,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.imvTop = imvTop;
    this.layoutOption = layoutOption;
    this.layoutVersion = layoutVersion;
    this.root = root;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true. The addView below then
    // attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.imv_top;
      ImageView imvTop = rootView.findViewById(id);
      if (imvTop == null) {
        break missingId;
      }

      id = R.id.layout_option;
      LinearLayout layoutOption = rootView.findViewById(id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.layout_version;
      ConstraintLayout layoutVersion = rootView.findViewById(id);
      if (layoutVersion == null) {
        break missingId;
      }

      // There is no lookup or null check here, because the root view itself fills the root field.
      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUpgradeBinding((RelativeLayout) rootView, btnCancel, btnSure, imvTop,
          layoutOption, layoutVersion, root, tvContent, tvSure, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view. For example, if only tv_content is absent, the message names the tv_content
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
