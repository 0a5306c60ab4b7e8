/*
 * Binds the login screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_login and hands it to bind, and bind can also be called directly on a tree
 * that is already inflated. bind looks up twelve child views by id in a fixed order and stops at
 * the first id it cannot find, throwing a NullPointerException that names that id. A binding
 * object therefore exists only when every view was found, and its final fields are set once to
 * that one tree.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for layout <code>activity_login.xml</code>.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed through getRoot. bind fills it by casting the view it was
   * given, so the layout's root must be an AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout arLoginAccount;

  @NonNull
  public final AutoLinearLayout arLoginPsw;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText ceLoginPhoneNum;

  @NonNull
  public final EditText ceLoginPsw;

  @NonNull
  public final AutoLinearLayout layoutLoginWx;

  @NonNull
  public final TextView tvAgreement2;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View tvCenter;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvLoginTitle2;

  @NonNull
  public final TextView tvLoginVerificationCode;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityLoginBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout arLoginAccount, @NonNull AutoLinearLayout arLoginPsw,
      @NonNull Button btLogin, @NonNull CheckBox cbAgreement,
      @NonNull EditText ceLoginPhoneNum, @NonNull EditText ceLoginPsw,
      @NonNull AutoLinearLayout layoutLoginWx, @NonNull TextView tvAgreement2,
      @NonNull View tvCenter, @NonNull TextView tvLoginTitle, @NonNull TextView tvLoginTitle2,
      @NonNull TextView tvLoginVerificationCode) {
    this.rootView = rootView;
    this.arLoginAccount = arLoginAccount;
    this.arLoginPsw = arLoginPsw;
    this.btLogin = btLogin;
    this.cbAgreement = cbAgreement;
    this.ceLoginPhoneNum = ceLoginPhoneNum;
    this.ceLoginPsw = ceLoginPsw;
    this.layoutLoginWx = layoutLoginWx;
    this.tvAgreement2 = tvAgreement2;
    this.tvCenter = tvCenter;
    this.tvLoginTitle = tvLoginTitle;
    this.tvLoginTitle2 = tvLoginTitle2;
    this.tvLoginVerificationCode = tvLoginVerificationCode;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root is created without parent layout
    // params and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A parent, when given, only supplies layout params
    // for the root, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true and a null parent this reaches addView on null and throws a
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skips the return and lands at the
    // throw below with id still holding the view that was not found. For example, if ar_login_psw
    // is absent, arLoginAccount is found, id is then set to R.id.ar_login_psw, the lookup yields
    // null, and the error names that id.
    missingId: {
      id = R.id.ar_login_account;
      AutoLinearLayout arLoginAccount = rootView.findViewById(R.id.ar_login_account);
      if (arLoginAccount == null) {
        break missingId;
      }

      id = R.id.ar_login_psw;
      AutoLinearLayout arLoginPsw = rootView.findViewById(R.id.ar_login_psw);
      if (arLoginPsw == null) {
        break missingId;
      }

      // Some ids come from com.obrorex.aitang.R rather than this package's R. Each must still be
      // found under rootView, and its name is resolved through rootView's resources.
      id = com.obrorex.aitang.R.id.bt_login;
      Button btLogin = rootView.findViewById(com.obrorex.aitang.R.id.bt_login);
      if (btLogin == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(com.obrorex.aitang.R.id.cb_agreement);
      if (cbAgreement == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_login_phoneNum;
      EditText ceLoginPhoneNum = rootView.findViewById(com.obrorex.aitang.R.id.ce_login_phoneNum);
      if (ceLoginPhoneNum == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.ce_login_psw;
      EditText ceLoginPsw = rootView.findViewById(com.obrorex.aitang.R.id.ce_login_psw);
      if (ceLoginPsw == null) {
        break missingId;
      }

      id = R.id.layout_login_wx;
      AutoLinearLayout layoutLoginWx = rootView.findViewById(R.id.layout_login_wx);
      if (layoutLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_agreement2;
      TextView tvAgreement2 = rootView.findViewById(R.id.tv_agreement2);
      if (tvAgreement2 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      View tvCenter = rootView.findViewById(R.id.tv_center);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(R.id.tv_login_title);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_title2;
      TextView tvLoginTitle2 = rootView.findViewById(R.id.tv_login_title2);
      if (tvLoginTitle2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_login_verification_code;
      TextView tvLoginVerificationCode = rootView.findViewById(com.obrorex.aitang.R.id.tv_login_verification_code);
      if (tvLoginVerificationCode == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast still throws ClassCastException
      // if the root is not an AutoRelativeLayout, even though every child was found.
      return new ActivityLoginBinding((AutoRelativeLayout) rootView, arLoginAccount, arLoginPsw,
          btLogin, cbAgreement, ceLoginPhoneNum, ceLoginPsw, layoutLoginWx, tvAgreement2, tvCenter,
          tvLoginTitle, tvLoginTitle2, tvLoginVerificationCode);
    }
    // getResourceName turns the int id into the package:type/entry form, ending in id/ar_login_psw
    // in the example above. It throws Resources.NotFoundException instead if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
