/*
 * Gives typed access to the buttons and containers of the updateavatar layout. The inflate methods
 * build R.layout.updateavatar and pass its root to bind. bind finds five descendants by id, reuses
 * the root itself as rlParent and throws, naming the first absent id, if any lookup fails.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class UpdateavatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button itemPopupwindowsCancel1;

  @NonNull
  public final Button itemPopupwindowsPhone;

  @NonNull
  public final Button itemPopupwindowsTitle;

  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up by id. bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Private. Instances come only from bind, after every lookup has been checked for null.
   */
  private UpdateavatarBinding(@NonNull RelativeLayout rootView,
      @NonNull Button itemPopupwindowsCancel1, @NonNull Button itemPopupwindowsPhone,
      @NonNull Button itemPopupwindowsTitle, @NonNull LinearLayout llPop,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlParent) {
    this.rootView = rootView;
    this.itemPopupwindowsCancel1 = itemPopupwindowsCancel1;
    this.itemPopupwindowsPhone = itemPopupwindowsPhone;
    this.itemPopupwindowsTitle = itemPopupwindowsTitle;
    this.llPop = llPop;
    this.llTitle = llTitle;
    this.rlParent = rlParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateavatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateavatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.updateavatar, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateavatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, control skips the return and reaches the throw, with id holding the id that was
    // not found.
    missingId: {
      id = R.id.item_popupwindows_cancel1;
      Button itemPopupwindowsCancel1 = rootView.findViewById(id);
      if (itemPopupwindowsCancel1 == null) {
        break missingId;
      }

      id = R.id.item_popupwindows_phone;
      Button itemPopupwindowsPhone = rootView.findViewById(id);
      if (itemPopupwindowsPhone == null) {
        break missingId;
      }

      id = R.id.item_popupwindows_title;
      Button itemPopupwindowsTitle = rootView.findViewById(id);
      if (itemPopupwindowsTitle == null) {
        break missingId;
      }

      id = R.id.ll_pop;
      LinearLayout llPop = rootView.findViewById(id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. This happens only
      // after all five lookups succeed.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      return new UpdateavatarBinding((RelativeLayout) rootView, itemPopupwindowsCancel1,
          itemPopupwindowsPhone, itemPopupwindowsTitle, llPop, llTitle, rlParent);
    }
    // The full package:type/entry name of the failing id, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
