/*
 * Exposes the views of the fragment_event_record_diet_main layout as typed final fields. These are
 * an AutoRelativeLayout root and seventeen children: six AutoLinearLayouts, one AutoFrameLayout,
 * five TextViews and five plain Views. The suffixes all, extra, morning, night and noon are each
 * shared by one layout, one TextView and one View. The inflate overloads build the tree from the
 * layout and defer to bind, the only caller of the private constructor. bind looks up each id in
 * turn and either returns a binding holding every view or throws NullPointerException with the
 * name of the first id it could not find.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentEventRecordDietMainBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its concrete AutoRelativeLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The five layout_diet_ containers; each is matched by suffix to one tv_diet_ TextView and one
   * view_diet_ View further down.
   */
  @NonNull
  public final AutoLinearLayout layoutDietAll;

  @NonNull
  public final AutoLinearLayout layoutDietExtra;

  @NonNull
  public final AutoLinearLayout layoutDietMorning;

  @NonNull
  public final AutoLinearLayout layoutDietNight;

  @NonNull
  public final AutoLinearLayout layoutDietNoon;

  /**
   * Typed as AutoFrameLayout, so the view carrying layout_frame_data must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoFrameLayout layoutFrameData;

  @NonNull
  public final AutoLinearLayout layoutTitle;

  @NonNull
  public final TextView tvDietAll;

  @NonNull
  public final TextView tvDietExtra;

  @NonNull
  public final TextView tvDietMorning;

  @NonNull
  public final TextView tvDietNight;

  @NonNull
  public final TextView tvDietNoon;

  /**
   * Declared as plain View, so bind accepts any view type for the five view_diet_ ids.
   */
  @NonNull
  public final View viewDietAll;

  @NonNull
  public final View viewDietExtra;

  @NonNull
  public final View viewDietMorning;

  @NonNull
  public final View viewDietNight;

  @NonNull
  public final View viewDietNoon;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEventRecordDietMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout layoutDietAll, @NonNull AutoLinearLayout layoutDietExtra,
      @NonNull AutoLinearLayout layoutDietMorning, @NonNull AutoLinearLayout layoutDietNight,
      @NonNull AutoLinearLayout layoutDietNoon, @NonNull AutoFrameLayout layoutFrameData,
      @NonNull AutoLinearLayout layoutTitle, @NonNull TextView tvDietAll,
      @NonNull TextView tvDietExtra, @NonNull TextView tvDietMorning, @NonNull TextView tvDietNight,
      @NonNull TextView tvDietNoon, @NonNull View viewDietAll, @NonNull View viewDietExtra,
      @NonNull View viewDietMorning, @NonNull View viewDietNight, @NonNull View viewDietNoon) {
    this.rootView = rootView;
    this.layoutDietAll = layoutDietAll;
    this.layoutDietExtra = layoutDietExtra;
    this.layoutDietMorning = layoutDietMorning;
    this.layoutDietNight = layoutDietNight;
    this.layoutDietNoon = layoutDietNoon;
    this.layoutFrameData = layoutFrameData;
    this.layoutTitle = layoutTitle;
    this.tvDietAll = tvDietAll;
    this.tvDietExtra = tvDietExtra;
    this.tvDietMorning = tvDietMorning;
    this.tvDietNight = tvDietNight;
    this.tvDietNoon = tvDietNoon;
    this.viewDietAll = viewDietAll;
    this.viewDietExtra = viewDietExtra;
    this.viewDietMorning = viewDietMorning;
    this.viewDietNight = viewDietNight;
    this.viewDietNoon = viewDietNoon;
  }

  /**
   * Narrows the ViewBinding return type to AutoRelativeLayout.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRecordDietMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater generates no layout params for the root, so the caller sets
    // them when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRecordDietMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching is done by hand
    // below so that bind always receives the layout's own root. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_record_diet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRecordDietMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in this order, so when several views are missing, only the first one's id
      // is reported. The layout_ ids come from this module's R, and the tv_ and view_ ids from
      // com.obrorex.aitang.R. Each must match an id in the inflated layout.
      id = R.id.layout_diet_all;
      AutoLinearLayout layoutDietAll = rootView.findViewById(id);
      if (layoutDietAll == null) {
        break missingId;
      }

      id = R.id.layout_diet_extra;
      AutoLinearLayout layoutDietExtra = rootView.findViewById(id);
      if (layoutDietExtra == null) {
        break missingId;
      }

      id = R.id.layout_diet_morning;
      AutoLinearLayout layoutDietMorning = rootView.findViewById(id);
      if (layoutDietMorning == null) {
        break missingId;
      }

      id = R.id.layout_diet_night;
      AutoLinearLayout layoutDietNight = rootView.findViewById(id);
      if (layoutDietNight == null) {
        break missingId;
      }

      id = R.id.layout_diet_noon;
      AutoLinearLayout layoutDietNoon = rootView.findViewById(id);
      if (layoutDietNoon == null) {
        break missingId;
      }

      id = R.id.layout_frame_data;
      AutoFrameLayout layoutFrameData = rootView.findViewById(id);
      if (layoutFrameData == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoLinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_all;
      TextView tvDietAll = rootView.findViewById(id);
      if (tvDietAll == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_extra;
      TextView tvDietExtra = rootView.findViewById(id);
      if (tvDietExtra == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_morning;
      TextView tvDietMorning = rootView.findViewById(id);
      if (tvDietMorning == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_night;
      TextView tvDietNight = rootView.findViewById(id);
      if (tvDietNight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_diet_noon;
      TextView tvDietNoon = rootView.findViewById(id);
      if (tvDietNoon == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_diet_all;
      View viewDietAll = rootView.findViewById(id);
      if (viewDietAll == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_diet_extra;
      View viewDietExtra = rootView.findViewById(id);
      if (viewDietExtra == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_diet_morning;
      View viewDietMorning = rootView.findViewById(id);
      if (viewDietMorning == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_diet_night;
      View viewDietNight = rootView.findViewById(id);
      if (viewDietNight == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_diet_noon;
      View viewDietNoon = rootView.findViewById(id);
      if (viewDietNoon == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires rootView itself to be
      // an AutoRelativeLayout.
      return new FragmentEventRecordDietMainBinding((AutoRelativeLayout) rootView, layoutDietAll,
          layoutDietExtra, layoutDietMorning, layoutDietNight, layoutDietNoon, layoutFrameData,
          layoutTitle, tvDietAll, tvDietExtra, tvDietMorning, tvDietNight, tvDietNoon, viewDietAll,
          viewDietExtra, viewDietMorning, viewDietNight, viewDietNoon);
    }
    // id still holds the value whose lookup failed. For example, if only tv_diet_noon is absent,
    // the first eleven checks pass and the twelfth breaks out. getResourceName then formats that
    // id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
