/*
 * Inflates or binds the buttonlayout layout, a LinearLayout root holding four tabs, each made of a
 * container, an icon and a label. bind uses the root itself as buttonLayoutBar and looks up the
 * other twelve views by ID. It checks all four containers first, then the four icons, then the
 * four labels. If any is absent, it throws a NullPointerException naming that ID and builds
 * nothing; otherwise it passes all thirteen views to the private constructor.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;

public final class ButtonlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind takes the root itself rather than a
   * child.
   */
  @NonNull
  public final LinearLayout buttonLayoutBar;

  @NonNull
  public final LinearLayout idTabContact;

  @NonNull
  public final LinearLayout idTabWeixin;

  @NonNull
  public final LinearLayout idTabWeixin2;

  @NonNull
  public final LinearLayout idTabWeixin3;

  @NonNull
  public final ImageView tabIvContact;

  @NonNull
  public final ImageView tabIvWeixin;

  @NonNull
  public final ImageView tabIvWeixin2;

  @NonNull
  public final ImageView tabIvWeixin3;

  @NonNull
  public final TextView textWeixin;

  @NonNull
  public final TextView textWeixin2;

  @NonNull
  public final TextView textWeixin3;

  @NonNull
  public final TextView textWeixinContact;

  private ButtonlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayoutBar, @NonNull LinearLayout idTabContact,
      @NonNull LinearLayout idTabWeixin, @NonNull LinearLayout idTabWeixin2,
      @NonNull LinearLayout idTabWeixin3, @NonNull ImageView tabIvContact,
      @NonNull ImageView tabIvWeixin, @NonNull ImageView tabIvWeixin2,
      @NonNull ImageView tabIvWeixin3, @NonNull TextView textWeixin,
      @NonNull TextView textWeixin2, @NonNull TextView textWeixin3,
      @NonNull TextView textWeixinContact) {
    this.rootView = rootView;
    this.buttonLayoutBar = buttonLayoutBar;
    this.idTabContact = idTabContact;
    this.idTabWeixin = idTabWeixin;
    this.idTabWeixin2 = idTabWeixin2;
    this.idTabWeixin3 = idTabWeixin3;
    this.tabIvContact = tabIvContact;
    this.tabIvWeixin = tabIvWeixin;
    this.tabIvWeixin2 = tabIvWeixin2;
    this.tabIvWeixin3 = tabIvWeixin3;
    this.textWeixin = textWeixin;
    this.textWeixin2 = textWeixin2;
    this.textWeixin3 = textWeixin3;
    this.textWeixinContact = textWeixinContact;
  }

  /**
   * Returns the LinearLayout root, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root that has no parent, no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below is the only place attachment happens.
    // The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.buttonlayout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonlayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the failed lookup, and later lookups are skipped. For example, if
    // tab_iv_weixin_2 is absent, the four containers and two icons were found, id is
    // R.id.tab_iv_weixin_2, and nothing after it is searched for.
    missingId: {
      // This cast comes before any lookup and does not set id. A root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout buttonLayoutBar = (LinearLayout) rootView;

      id = R.id.id_tab_contact;
      LinearLayout idTabContact = rootView.findViewById(R.id.id_tab_contact);
      if (idTabContact == null) {
        break missingId;
      }

      id = R.id.id_tab_weixin;
      LinearLayout idTabWeixin = rootView.findViewById(R.id.id_tab_weixin);
      if (idTabWeixin == null) {
        break missingId;
      }

      id = R.id.id_tab_weixin_2;
      LinearLayout idTabWeixin2 = rootView.findViewById(R.id.id_tab_weixin_2);
      if (idTabWeixin2 == null) {
        break missingId;
      }

      id = R.id.id_tab_weixin_3;
      LinearLayout idTabWeixin3 = rootView.findViewById(R.id.id_tab_weixin_3);
      if (idTabWeixin3 == null) {
        break missingId;
      }

      // The icons are looked up only after all four containers were found, so a missing container
      // is always reported ahead of a missing icon.
      id = R.id.tab_iv_contact;
      ImageView tabIvContact = rootView.findViewById(R.id.tab_iv_contact);
      if (tabIvContact == null) {
        break missingId;
      }

      id = R.id.tab_iv_weixin;
      ImageView tabIvWeixin = rootView.findViewById(R.id.tab_iv_weixin);
      if (tabIvWeixin == null) {
        break missingId;
      }

      id = R.id.tab_iv_weixin_2;
      ImageView tabIvWeixin2 = rootView.findViewById(R.id.tab_iv_weixin_2);
      if (tabIvWeixin2 == null) {
        break missingId;
      }

      id = R.id.tab_iv_weixin_3;
      ImageView tabIvWeixin3 = rootView.findViewById(R.id.tab_iv_weixin_3);
      if (tabIvWeixin3 == null) {
        break missingId;
      }

      // The labels come last, so the exception names a label only when every container and icon is
      // present.
      id = R.id.text_weixin;
      TextView textWeixin = rootView.findViewById(R.id.text_weixin);
      if (textWeixin == null) {
        break missingId;
      }

      id = R.id.text_weixin_2;
      TextView textWeixin2 = rootView.findViewById(R.id.text_weixin_2);
      if (textWeixin2 == null) {
        break missingId;
      }

      id = R.id.text_weixin_3;
      TextView textWeixin3 = rootView.findViewById(R.id.text_weixin_3);
      if (textWeixin3 == null) {
        break missingId;
      }

      id = R.id.text_weixin_contact;
      TextView textWeixinContact = rootView.findViewById(R.id.text_weixin_contact);
      if (textWeixinContact == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as buttonLayoutBar.
      return new ButtonlayoutBinding((LinearLayout) rootView, buttonLayoutBar, idTabContact,
          idTabWeixin, idTabWeixin2, idTabWeixin3, tabIvContact, tabIvWeixin, tabIvWeixin2,
          tabIvWeixin3, textWeixin, textWeixin2, textWeixin3, textWeixinContact);
    }
    // Reached only through a break, so id always holds the ID of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
