/*
 * Binds the six views of the activity_input_verification_code layout under an AutoRelativeLayout
 * root: an AppTitle, a Button, three TextViews and a VerificationCodeInput. The inflate overloads
 * produce the view tree and pass it to bind. bind checks appTitle, bt_regist_code,
 * tv_input_phoneNum, tv_input_sendAgain, tv_input_title and verificationCodeInput in that order. A
 * complete set yields a binding with final fields; the first id not found in the root's subtree is
 * turned into its resource name and thrown in a NullPointerException.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.VerificationCodeInput;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityInputVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppTitle appTitle;

  @NonNull
  public final Button btRegistCode;

  @NonNull
  public final TextView tvInputPhoneNum;

  @NonNull
  public final TextView tvInputSendAgain;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  /**
   * Only bind constructs this, so every view passed in has already been checked for null.
   */
  private ActivityInputVerificationCodeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppTitle appTitle, @NonNull Button btRegistCode, @NonNull TextView tvInputPhoneNum,
      @NonNull TextView tvInputSendAgain, @NonNull TextView tvInputTitle,
      @NonNull VerificationCodeInput verificationCodeInput) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.btRegistCode = btRegistCode;
    this.tvInputPhoneNum = tvInputPhoneNum;
    this.tvInputSendAgain = tvInputSendAgain;
    this.tvInputTitle = tvInputTitle;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attachment is decided by attachToParent below, which needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_input_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.obrorex.aitang.R.id.appTitle;
      AppTitle appTitle = rootView.findViewById(com.obrorex.aitang.R.id.appTitle);
      if (appTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.bt_regist_code;
      Button btRegistCode = rootView.findViewById(com.obrorex.aitang.R.id.bt_regist_code);
      if (btRegistCode == null) {
        break missingId;
      }

      // Example: with appTitle and bt_regist_code present but tv_input_phoneNum absent, id holds
      // com.obrorex.aitang.R.id.tv_input_phoneNum at the break, and the message ends with that
      // id's resource name.
      id = com.obrorex.aitang.R.id.tv_input_phoneNum;
      TextView tvInputPhoneNum = rootView.findViewById(com.obrorex.aitang.R.id.tv_input_phoneNum);
      if (tvInputPhoneNum == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_input_sendAgain;
      TextView tvInputSendAgain = rootView.findViewById(com.obrorex.aitang.R.id.tv_input_sendAgain);
      if (tvInputSendAgain == null) {
        break missingId;
      }

      // Only this id is taken from this package's R; the others use com.obrorex.aitang.R, and each
      // must equal the id in the layout.
      id = R.id.tv_input_title;
      TextView tvInputTitle = rootView.findViewById(R.id.tv_input_title);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.verificationCodeInput;
      VerificationCodeInput verificationCodeInput = rootView.findViewById(com.obrorex.aitang.R.id.verificationCodeInput);
      if (verificationCodeInput == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout throws ClassCastException if the layout's root is a
      // different type.
      return new ActivityInputVerificationCodeBinding((AutoRelativeLayout) rootView, appTitle,
          btRegistCode, tvInputPhoneNum, tvInputSendAgain, tvInputTitle, verificationCodeInput);
    }
    // Uses the id assigned just before the failed lookup, which is why each step sets id before
    // calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
