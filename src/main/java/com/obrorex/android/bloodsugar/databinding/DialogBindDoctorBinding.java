/*
 * Binds dialog_bind_doctor, a LinearLayout with a no button, a yes button and a content text view.
 * bind resolves btn_no, btn_yes and tv_content in that order and fails fast on the first one
 * missing. inflate creates the views, may attach them to a parent, and delegates to bind.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class DialogBindDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so a view under btn_no of another class would make the cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView tvContent;

  private DialogBindDoctorBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params. When attachToParent is true, addView
   * is called on the parent, so it must not be null.
   */
  @NonNull
  public static DialogBindDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindDoctorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id out of the block.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = (Button) rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = (Button) rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogBindDoctorBinding((LinearLayout) rootView, btnNo, btnYes, tvContent);
    }
    // Example: with both buttons present but tv_content absent, the message ends with the resource
    // name of tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
