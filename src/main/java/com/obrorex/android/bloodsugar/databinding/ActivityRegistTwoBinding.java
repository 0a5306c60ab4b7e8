package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout resource {@code activity_regist_two.xml}.
 */
public final class ActivityRegistTwoBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoRelativeLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.ar_height}. */
	@NonNull
	public final AutoLinearLayout arHeight;

	/** A view binding field for the resource identified by {@code R.id.ar_weight}. */
	@NonNull
	public final AutoLinearLayout arWeight;

	/** A view binding field for the resource identified by {@code R.id.bt_registTwo_next}. */
	@NonNull
	public final Button btRegistTwoNext;

	/** A view binding field for the resource identified by {@code R.id.et_height}. */
	@NonNull
	public final EditText etHeight;

	/** A view binding field for the resource identified by {@code R.id.et_weight}. */
	@NonNull
	public final EditText etWeight;

	/** A view binding field for the resource identified by {@code R.id.iv_registTwo_back}. */
	@NonNull
	public final ImageView ivRegistTwoBack;

	/** A view binding field for the resource identified by {@code R.id.tv_registTwo_height}. */
	@NonNull
	public final TextView tvRegistTwoHeight;

	/** A view binding field for the resource identified by {@code R.id.tv_registTwo_weight}. */
	@NonNull
	public final TextView tvRegistTwoWeight;

	/** A view binding field for the resource identified by {@code R.id.tv_registTwo_weight2}. */
	@NonNull
	public final TextView tvRegistTwoWeight2;

	/**
	 * Reached only from bind once all nine views are found, so no field is ever null.
	 */
	private ActivityRegistTwoBinding(@NonNull AutoRelativeLayout rootView,
			@NonNull AutoLinearLayout arHeight, @NonNull AutoLinearLayout arWeight,
			@NonNull Button btRegistTwoNext, @NonNull EditText etHeight,
			@NonNull EditText etWeight, @NonNull ImageView ivRegistTwoBack,
			@NonNull TextView tvRegistTwoHeight, @NonNull TextView tvRegistTwoWeight,
			@NonNull TextView tvRegistTwoWeight2) {
		this.rootView = rootView;
		this.arHeight = arHeight;
		this.arWeight = arWeight;
		this.btRegistTwoNext = btRegistTwoNext;
		this.etHeight = etHeight;
		this.etWeight = etWeight;
		this.ivRegistTwoBack = ivRegistTwoBack;
		this.tvRegistTwoHeight = tvRegistTwoHeight;
		this.tvRegistTwoWeight = tvRegistTwoWeight;
		this.tvRegistTwoWeight2 = tvRegistTwoWeight2;
	}

	@Override
	@NonNull
	public AutoRelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRegistTwoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRegistTwoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching so the returned view is the layout root. parent, if given,
		// only provides layout params.
		View root = inflater.inflate(R.layout.activity_regist_two, parent, false);
		// parent must be non-null whenever attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up the nine views in field order. The first lookup returning null leaves its ID in id
	 * and jumps past the return. Every ID must exist under rootView with the field's type, and
	 * rootView must be an AutoRelativeLayout, or a ClassCastException results.
	 */
	@NonNull
	public static ActivityRegistTwoBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.ar_height;
			AutoLinearLayout arHeight = (AutoLinearLayout) rootView.findViewById(id);
			if (arHeight == null) {
				break missingId;
			}

			id = R.id.ar_weight;
			AutoLinearLayout arWeight = (AutoLinearLayout) rootView.findViewById(id);
			if (arWeight == null) {
				break missingId;
			}

			id = R.id.bt_registTwo_next;
			Button btRegistTwoNext = (Button) rootView.findViewById(id);
			if (btRegistTwoNext == null) {
				break missingId;
			}

			// These two EditText IDs are read from com.obrorex.aitang.R while their neighbours use
			// this package's R. Both must match IDs in activity_regist_two.
			id = com.obrorex.aitang.R.id.et_height;
			EditText etHeight = (EditText) rootView.findViewById(id);
			if (etHeight == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.et_weight;
			EditText etWeight = (EditText) rootView.findViewById(id);
			if (etWeight == null) {
				break missingId;
			}

			id = R.id.iv_registTwo_back;
			ImageView ivRegistTwoBack = (ImageView) rootView.findViewById(id);
			if (ivRegistTwoBack == null) {
				break missingId;
			}

			id = R.id.tv_registTwo_height;
			TextView tvRegistTwoHeight = (TextView) rootView.findViewById(id);
			if (tvRegistTwoHeight == null) {
				break missingId;
			}

			id = R.id.tv_registTwo_weight;
			TextView tvRegistTwoWeight = (TextView) rootView.findViewById(id);
			if (tvRegistTwoWeight == null) {
				break missingId;
			}

			id = R.id.tv_registTwo_weight2;
			TextView tvRegistTwoWeight2 = (TextView) rootView.findViewById(id);
			if (tvRegistTwoWeight2 == null) {
				break missingId;
			}

			return new ActivityRegistTwoBinding((AutoRelativeLayout) rootView, arHeight, arWeight,
					btRegistTwoNext, etHeight, etWeight, ivRegistTwoBack, tvRegistTwoHeight,
					tvRegistTwoWeight, tvRegistTwoWeight2);
		}
		// The message names the first missing view, for example one ending in "id/et_weight". An
		// ID unknown to the resources throws Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
