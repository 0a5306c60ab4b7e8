package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.AppTitle;
import com.obrorex.android.bloodsugar.view.RefereshListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout resource {@code activity_relative_list.xml}.
 */
public final class ActivityRelativeListBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoRelativeLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.appTitle}. */
	@NonNull
	public final AppTitle appTitle;

	/** A view binding field for the resource identified by {@code R.id.btn_add}. */
	@NonNull
	public final Button btnAdd;

	/** A view binding field for the resource identified by {@code R.id.layout_empty}. */
	@NonNull
	public final AutoLinearLayout layoutEmpty;

	/** A view binding field for the resource identified by {@code R.id.refereshListView}. */
	@NonNull
	public final RefereshListView refereshListView;

	/**
	 * Private; bind is the only caller and passes a non-null view for each field.
	 */
	private ActivityRelativeListBinding(@NonNull AutoRelativeLayout rootView,
			@NonNull AppTitle appTitle, @NonNull Button btnAdd,
			@NonNull AutoLinearLayout layoutEmpty,
			@NonNull RefereshListView refereshListView) {
		this.rootView = rootView;
		this.appTitle = appTitle;
		this.btnAdd = btnAdd;
		this.layoutEmpty = layoutEmpty;
		this.refereshListView = refereshListView;
	}

	@Override
	@NonNull
	public AutoRelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRelativeListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRelativeListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is the layout root, not parent.
		View root = inflater.inflate(R.layout.activity_relative_list, parent, false);
		// Calling with attachToParent true and a null parent fails at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * All four IDs come from com.obrorex.aitang.R. AppTitle and RefereshListView lookups must find
	 * those classes or subclasses, otherwise the cast throws. The root must be an
	 * AutoRelativeLayout.
	 */
	@NonNull
	public static ActivityRelativeListBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = com.obrorex.aitang.R.id.appTitle;
			AppTitle appTitle = (AppTitle) rootView.findViewById(id);
			if (appTitle == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.btn_add;
			Button btnAdd = (Button) rootView.findViewById(id);
			if (btnAdd == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.layout_empty;
			AutoLinearLayout layoutEmpty = (AutoLinearLayout) rootView.findViewById(id);
			if (layoutEmpty == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.refereshListView;
			RefereshListView refereshListView = (RefereshListView) rootView.findViewById(id);
			if (refereshListView == null) {
				break missingId;
			}

			return new ActivityRelativeListBinding((AutoRelativeLayout) rootView, appTitle, btnAdd,
					layoutEmpty, refereshListView);
		}
		// Message example: a missing empty-state layout yields a name ending in "id/layout_empty".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
