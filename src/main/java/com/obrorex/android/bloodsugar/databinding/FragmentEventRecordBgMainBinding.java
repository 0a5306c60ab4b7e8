/*
 * Gives typed access to the fragment_event_record_bg_main layout: a title row, a content frame and
 * four parallel input-type entries numbered 0 to 3. Each entry has three parts with the same
 * index: a container row, a text view and a plain view. For example, entry 2 is
 * layoutBgInputType2, tvBgInputType2 and viewBgInputType2. inflate builds the tree from the
 * layout, and bind finds all fourteen children, returning the binding only when every one exists.
 * The binding does not group an entry's fields, so callers pair them by their numeric suffix.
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

public final class FragmentEventRecordBgMainBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Container for entry 0; entries 1 to 3 follow the same pattern, each with its own container,
   * text view and plain view.
   */
  @NonNull
  public final AutoLinearLayout layoutBgInputType0;

  @NonNull
  public final AutoLinearLayout layoutBgInputType1;

  @NonNull
  public final AutoLinearLayout layoutBgInputType2;

  @NonNull
  public final AutoLinearLayout layoutBgInputType3;

  @NonNull
  public final AutoFrameLayout layoutFrameData;

  @NonNull
  public final AutoLinearLayout layoutTitle;

  @NonNull
  public final TextView tvBgInputType0;

  @NonNull
  public final TextView tvBgInputType1;

  @NonNull
  public final TextView tvBgInputType2;

  @NonNull
  public final TextView tvBgInputType3;

  /**
   * Typed as plain View, so callers get no widget-specific methods, and a view of any type with
   * this id satisfies the lookup.
   */
  @NonNull
  public final View viewBgInputType0;

  @NonNull
  public final View viewBgInputType1;

  @NonNull
  public final View viewBgInputType2;

  @NonNull
  public final View viewBgInputType3;

  /**
   * Parameter order is all containers, then frame and title, then text views, then plain views.
   * bind passes arguments in exactly this order, and swapping two arguments of the same type would
   * compile but mix up entries.
   */
  private FragmentEventRecordBgMainBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout layoutBgInputType0, @NonNull AutoLinearLayout layoutBgInputType1,
      @NonNull AutoLinearLayout layoutBgInputType2, @NonNull AutoLinearLayout layoutBgInputType3,
      @NonNull AutoFrameLayout layoutFrameData, @NonNull AutoLinearLayout layoutTitle,
      @NonNull TextView tvBgInputType0, @NonNull TextView tvBgInputType1,
      @NonNull TextView tvBgInputType2, @NonNull TextView tvBgInputType3,
      @NonNull View viewBgInputType0, @NonNull View viewBgInputType1,
      @NonNull View viewBgInputType2, @NonNull View viewBgInputType3) {
    this.rootView = rootView;
    this.layoutBgInputType0 = layoutBgInputType0;
    this.layoutBgInputType1 = layoutBgInputType1;
    this.layoutBgInputType2 = layoutBgInputType2;
    this.layoutBgInputType3 = layoutBgInputType3;
    this.layoutFrameData = layoutFrameData;
    this.layoutTitle = layoutTitle;
    this.tvBgInputType0 = tvBgInputType0;
    this.tvBgInputType1 = tvBgInputType1;
    this.tvBgInputType2 = tvBgInputType2;
    this.tvBgInputType3 = tvBgInputType3;
    this.viewBgInputType0 = viewBgInputType0;
    this.viewBgInputType1 = viewBgInputType1;
    this.viewBgInputType2 = viewBgInputType2;
    this.viewBgInputType3 = viewBgInputType3;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRecordBgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent only supplying layout parameters, then attaches manually.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentEventRecordBgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_record_bg_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRecordBgMainBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first one missing, break out with its id.
    int id;
    // Lookups run in field order: the four containers, the frame, the title, then four text views
    // and four plain views. The first one missing ends the block and is the one reported.
    missingId: {
      id = R.id.layout_bg_input_type0;
      AutoLinearLayout layoutBgInputType0 = rootView.findViewById(id);
      if (layoutBgInputType0 == null) {
        break missingId;
      }

      id = R.id.layout_bg_input_type1;
      AutoLinearLayout layoutBgInputType1 = rootView.findViewById(id);
      if (layoutBgInputType1 == null) {
        break missingId;
      }

      id = R.id.layout_bg_input_type2;
      AutoLinearLayout layoutBgInputType2 = rootView.findViewById(id);
      if (layoutBgInputType2 == null) {
        break missingId;
      }

      id = R.id.layout_bg_input_type3;
      AutoLinearLayout layoutBgInputType3 = rootView.findViewById(id);
      if (layoutBgInputType3 == null) {
        break missingId;
      }

      id = R.id.layout_frame_data;
      AutoFrameLayout layoutFrameData = rootView.findViewById(id);
      if (layoutFrameData == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Here layout_title is an AutoLinearLayout, while FragmentDataBinding expects an
      // AutoRelativeLayout under the same id name. A widget of another type under this id fails
      // with ClassCastException at this assignment, not with the missing-view exception.
      AutoLinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // The text-view and plain-view ids come from com.obrorex.aitang.R, while the layout and the
      // layout ids come from this package's R. Each lookup matches only if the integer values
      // agree.
      id = com.obrorex.aitang.R.id.tv_bg_input_type0;
      TextView tvBgInputType0 = rootView.findViewById(id);
      if (tvBgInputType0 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_input_type1;
      TextView tvBgInputType1 = rootView.findViewById(id);
      if (tvBgInputType1 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_input_type2;
      TextView tvBgInputType2 = rootView.findViewById(id);
      if (tvBgInputType2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.tv_bg_input_type3;
      TextView tvBgInputType3 = rootView.findViewById(id);
      if (tvBgInputType3 == null) {
        break missingId;
      }

      // The plain views come last, so if a text view is also missing, that earlier text view is
      // the one named in the exception.
      id = com.obrorex.aitang.R.id.view_bg_input_type0;
      View viewBgInputType0 = rootView.findViewById(id);
      if (viewBgInputType0 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_bg_input_type1;
      View viewBgInputType1 = rootView.findViewById(id);
      if (viewBgInputType1 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_bg_input_type2;
      View viewBgInputType2 = rootView.findViewById(id);
      if (viewBgInputType2 == null) {
        break missingId;
      }

      id = com.obrorex.aitang.R.id.view_bg_input_type3;
      View viewBgInputType3 = rootView.findViewById(id);
      if (viewBgInputType3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an AutoRelativeLayout; the
      // arguments follow the constructor's parameter order.
      return new FragmentEventRecordBgMainBinding((AutoRelativeLayout) rootView, layoutBgInputType0,
          layoutBgInputType1, layoutBgInputType2, layoutBgInputType3, layoutFrameData, layoutTitle,
          tvBgInputType0, tvBgInputType1, tvBgInputType2, tvBgInputType3, viewBgInputType0,
          viewBgInputType1, viewBgInputType2, viewBgInputType3);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into a
    // readable name. For example, if view_bg_input_type1 is the first view missing, id holds that
    // entry from com.obrorex.aitang.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
