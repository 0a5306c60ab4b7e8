/*
 * Binds the fragment_home_msg_dialog layout, which has a FrameLayout root, to typed fields for its
 * twelve child views: two Buttons, three ImageViews, three LinearLayouts and four TextViews. The
 * txt, txt_photo and photo name groups each have their own layout_ container field. inflate
 * creates the tree and passes its root to bind. bind resolves every id and returns a binding only
 * when all twelve exist; otherwise it throws NullPointerException with the resource name of the
 * first missing one. The fields are final and set once, so a binding always refers to the views it
 * was built from.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class FragmentHomeMsgDialogBinding implements ViewBinding {
  /**
   * Returned through getRoot as a FrameLayout; because bind casts the root, only a FrameLayout
   * root can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view with btn_txt_detail must be a Button or subclass, or bind fails
   * with ClassCastException at its lookup.
   */
  @NonNull
  public final Button btnTxtDetail;

  @NonNull
  public final Button btnTxtPhotoDetail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPhotoPic;

  @NonNull
  public final ImageView ivTxtPhotoPic;

  @NonNull
  public final LinearLayout layoutPhoto;

  @NonNull
  public final LinearLayout layoutTxt;

  @NonNull
  public final LinearLayout layoutTxtPhoto;

  @NonNull
  public final TextView tvTxtContent;

  @NonNull
  public final TextView tvTxtPhotoContent;

  @NonNull
  public final TextView tvTxtPhotoTitle;

  @NonNull
  public final TextView tvTxtTitle;

  /**
   * Only bind calls this, after checking all twelve views for null.
   */
  private FragmentHomeMsgDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btnTxtDetail,
      @NonNull Button btnTxtPhotoDetail, @NonNull ImageView ivClose, @NonNull ImageView ivPhotoPic,
      @NonNull ImageView ivTxtPhotoPic, @NonNull LinearLayout layoutPhoto,
      @NonNull LinearLayout layoutTxt, @NonNull LinearLayout layoutTxtPhoto,
      @NonNull TextView tvTxtContent, @NonNull TextView tvTxtPhotoContent,
      @NonNull TextView tvTxtPhotoTitle, @NonNull TextView tvTxtTitle) {
    this.rootView = rootView;
    this.btnTxtDetail = btnTxtDetail;
    this.btnTxtPhotoDetail = btnTxtPhotoDetail;
    this.ivClose = ivClose;
    this.ivPhotoPic = ivPhotoPic;
    this.ivTxtPhotoPic = ivTxtPhotoPic;
    this.layoutPhoto = layoutPhoto;
    this.layoutTxt = layoutTxt;
    this.layoutTxtPhoto = layoutTxtPhoto;
    this.tvTxtContent = tvTxtContent;
    this.tvTxtPhotoContent = tvTxtPhotoContent;
    this.tvTxtPhotoTitle = tvTxtPhotoTitle;
    this.tvTxtTitle = tvTxtTitle;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the FrameLayout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and, with no parent, gets no
    // layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind needs for its root cast; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_home_msg_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMsgDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first missing id ends the search. iv_close comes from
      // this module's R, and the other ids from com.obrorex.aitang.R.
      id = com.obrorex.aitang.R.id.btn_txt_detail;
      Button btnTxtDetail = rootView.findViewById(id);
      if (btnTxtDetail == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_txt_photo_detail;
      Button btnTxtPhotoDetail = rootView.findViewById(id);
      if (btnTxtPhotoDetail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.iv_photo_pic;
      ImageView ivPhotoPic = rootView.findViewById(id);
      if (ivPhotoPic == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.iv_txt_photo_pic;
      ImageView ivTxtPhotoPic = rootView.findViewById(id);
      if (ivTxtPhotoPic == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_photo;
      LinearLayout layoutPhoto = rootView.findViewById(id);
      if (layoutPhoto == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_txt;
      LinearLayout layoutTxt = rootView.findViewById(id);
      if (layoutTxt == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_txt_photo;
      LinearLayout layoutTxtPhoto = rootView.findViewById(id);
      if (layoutTxtPhoto == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_txt_content;
      TextView tvTxtContent = rootView.findViewById(id);
      if (tvTxtContent == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_txt_photo_content;
      TextView tvTxtPhotoContent = rootView.findViewById(id);
      if (tvTxtPhotoContent == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_txt_photo_title;
      TextView tvTxtPhotoTitle = rootView.findViewById(id);
      if (tvTxtPhotoTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_txt_title;
      TextView tvTxtTitle = rootView.findViewById(id);
      if (tvTxtTitle == null) {
        break missingId;
      }

      // All twelve lookups passed; the cast needs the layout root to be a FrameLayout.
      return new FragmentHomeMsgDialogBinding((FrameLayout) rootView, btnTxtDetail,
          btnTxtPhotoDetail, ivClose, ivPhotoPic, ivTxtPhotoPic, layoutPhoto, layoutTxt,
          layoutTxtPhoto, tvTxtContent, tvTxtPhotoContent, tvTxtPhotoTitle, tvTxtTitle);
    }
    // id holds the id of the failed lookup. For example, when iv_close is missing, btn_txt_detail
    // and btn_txt_photo_detail pass and the third check breaks out, so the message carries
    // iv_close's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
