/*
 * Holds typed references to the views of one screen whose root is a ScrollView, so callers can use
 * the views without looking each one up. An instance comes either from inflate, which builds the
 * view tree with a LayoutInflater and passes its root to bind, or from calling bind directly on a
 * tree that already exists. bind finds fifteen views by ID. If one is missing, it throws a
 * NullPointerException that names the first one it could not find; otherwise it passes all fifteen
 * views and the root to the private constructor. The references are final after that, and getRoot
 * returns the same root object that bind received.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.CircleProgressbar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class HomepagernowearBinding implements ViewBinding {
  /**
   * The object that was passed to bind, cast to ScrollView. getRoot returns this exact object, and
   * each public field below was found inside it by findViewById.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btStartWear;

  @NonNull
  public final Button btnBgInput;

  @NonNull
  public final AutoRelativeLayout content;

  @NonNull
  public final ImageView ivPolarizationAnim;

  @NonNull
  public final AutoLinearLayout layoutBgInput;

  @NonNull
  public final AutoFrameLayout layoutFrame;

  @NonNull
  public final ImageView layoutLogo;

  @NonNull
  public final AutoLinearLayout layoutNoConn;

  @NonNull
  public final AutoLinearLayout layoutPolarization;

  /**
   * Typed as the project's CircleProgressbar view, not as a TextView, despite the tv prefix, so
   * callers reach it through that class's methods.
   */
  @NonNull
  public final CircleProgressbar tvCircle;

  @NonNull
  public final TextView tvDcount;

  @NonNull
  public final TextView tvPolarizationDesc;

  @NonNull
  public final TextView tvPolarizationDesc2;

  @NonNull
  public final TextView tvPolarizationTime;

  @NonNull
  public final TextView tvWarnEmpty;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null. Five arguments are TextViews, so a swapped pair would still compile, and the argument
   * order must match the fields they are stored in.
   */
  private HomepagernowearBinding(@NonNull ScrollView rootView, @NonNull Button btStartWear,
      @NonNull Button btnBgInput, @NonNull AutoRelativeLayout content,
      @NonNull ImageView ivPolarizationAnim, @NonNull AutoLinearLayout layoutBgInput,
      @NonNull AutoFrameLayout layoutFrame, @NonNull ImageView layoutLogo,
      @NonNull AutoLinearLayout layoutNoConn, @NonNull AutoLinearLayout layoutPolarization,
      @NonNull CircleProgressbar tvCircle, @NonNull TextView tvDcount,
      @NonNull TextView tvPolarizationDesc, @NonNull TextView tvPolarizationDesc2,
      @NonNull TextView tvPolarizationTime, @NonNull TextView tvWarnEmpty) {
    this.rootView = rootView;
    this.btStartWear = btStartWear;
    this.btnBgInput = btnBgInput;
    this.content = content;
    this.ivPolarizationAnim = ivPolarizationAnim;
    this.layoutBgInput = layoutBgInput;
    this.layoutFrame = layoutFrame;
    this.layoutLogo = layoutLogo;
    this.layoutNoConn = layoutNoConn;
    this.layoutPolarization = layoutPolarization;
    this.tvCircle = tvCircle;
    this.tvDcount = tvDcount;
    this.tvPolarizationDesc = tvPolarizationDesc;
    this.tvPolarizationDesc2 = tvPolarizationDesc2;
    this.tvPolarizationTime = tvPolarizationTime;
    this.tvWarnEmpty = tvWarnEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches getRoot wherever it is needed.
   */
  @NonNull
  public static HomepagernowearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static HomepagernowearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while still
    // returning the inflated root itself, rather than parent, which is the view bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.homepagernowear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, including one inflated elsewhere. rootView must
   * itself be a ScrollView, or the cast in the constructor call throws ClassCastException even
   * when all fifteen lookups succeed.
   */
  @NonNull
  public static HomepagernowearBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out past the constructor call, with id still holding the ID that
    // was not found. For example, if bt_startWear is found but btn_bg_input is not, break leaves
    // id set to btn_bg_input's ID, the view already found is dropped, and the message names
    // btn_bg_input.
    missingId: {
      id = R.id.bt_startWear;
      Button btStartWear = rootView.findViewById(id);
      if (btStartWear == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.btn_bg_input;
      Button btnBgInput = rootView.findViewById(id);
      if (btnBgInput == null) {
        break missingId;
      }

      id = R.id.content;
      AutoRelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.iv_polarization_anim;
      ImageView ivPolarizationAnim = rootView.findViewById(id);
      if (ivPolarizationAnim == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_bg_input;
      AutoLinearLayout layoutBgInput = rootView.findViewById(id);
      if (layoutBgInput == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      AutoFrameLayout layoutFrame = rootView.findViewById(id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.layout_logo;
      ImageView layoutLogo = rootView.findViewById(id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_no_conn;
      AutoLinearLayout layoutNoConn = rootView.findViewById(id);
      if (layoutNoConn == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.layout_polarization;
      AutoLinearLayout layoutPolarization = rootView.findViewById(id);
      if (layoutPolarization == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_circle;
      CircleProgressbar tvCircle = rootView.findViewById(id);
      if (tvCircle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_dcount;
      TextView tvDcount = rootView.findViewById(id);
      if (tvDcount == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_desc;
      TextView tvPolarizationDesc = rootView.findViewById(id);
      if (tvPolarizationDesc == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_desc2;
      TextView tvPolarizationDesc2 = rootView.findViewById(id);
      if (tvPolarizationDesc2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_polarization_time;
      TextView tvPolarizationTime = rootView.findViewById(id);
      if (tvPolarizationTime == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_warn_empty;
      TextView tvWarnEmpty = rootView.findViewById(id);
      if (tvWarnEmpty == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, in the same order as the
      // constructor's parameters.
      return new HomepagernowearBinding((ScrollView) rootView, btStartWear, btnBgInput, content,
          ivPolarizationAnim, layoutBgInput, layoutFrame, layoutLogo, layoutNoConn,
          layoutPolarization, tvCircle, tvDcount, tvPolarizationDesc, tvPolarizationDesc2,
          tvPolarizationTime, tvWarnEmpty);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // points at the view in the layout rather than at a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
