package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout resource {@code activity_regist_three.xml}.
 */
public final class ActivityRegistThreeBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoRelativeLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.bt_registThree_next}. */
	@NonNull
	public final Button btRegistThreeNext;

	/** A view binding field for the resource identified by {@code R.id.iv_registThree_back}. */
	@NonNull
	public final ImageView ivRegistThreeBack;

	/** A view binding field for the resource identified by {@code R.id.lv_registThree}. */
	@NonNull
	public final ListView lvRegistThree;

	/** A view binding field for the resource identified by {@code R.id.tv_registThree_title}. */
	@NonNull
	public final TextView tvRegistThreeTitle;

	/** A view binding field for the resource identified by {@code R.id.tv_registThree_title2}. */
	@NonNull
	public final TextView tvRegistThreeTitle2;

	/**
	 * Only bind calls this, and only after all five views have been found.
	 */
	private ActivityRegistThreeBinding(@NonNull AutoRelativeLayout rootView,
			@NonNull Button btRegistThreeNext, @NonNull ImageView ivRegistThreeBack,
			@NonNull ListView lvRegistThree, @NonNull TextView tvRegistThreeTitle,
			@NonNull TextView tvRegistThreeTitle2) {
		this.rootView = rootView;
		this.btRegistThreeNext = btRegistThreeNext;
		this.ivRegistThreeBack = ivRegistThreeBack;
		this.lvRegistThree = lvRegistThree;
		this.tvRegistThreeTitle = tvRegistThreeTitle;
		this.tvRegistThreeTitle2 = tvRegistThreeTitle2;
	}

	@Override
	@NonNull
	public AutoRelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRegistThreeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRegistThreeBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the layout root itself is returned. Attaching is done below
		// only on request.
		View root = inflater.inflate(R.layout.activity_regist_three, parent, false);
		// A true attachToParent requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Finds the five views in order, and the first null breaks out with id still naming it. IDs
	 * are read from both this package's R and com.obrorex.aitang.R. The root must be an
	 * AutoRelativeLayout.
	 */
	@NonNull
	public static ActivityRegistThreeBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = com.obrorex.aitang.R.id.bt_registThree_next;
			Button btRegistThreeNext = (Button) rootView.findViewById(id);
			if (btRegistThreeNext == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.iv_registThree_back;
			ImageView ivRegistThreeBack = (ImageView) rootView.findViewById(id);
			if (ivRegistThreeBack == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.lv_registThree;
			ListView lvRegistThree = (ListView) rootView.findViewById(id);
			if (lvRegistThree == null) {
				break missingId;
			}

			id = R.id.tv_registThree_title;
			TextView tvRegistThreeTitle = (TextView) rootView.findViewById(id);
			if (tvRegistThreeTitle == null) {
				break missingId;
			}

			id = R.id.tv_registThree_title2;
			TextView tvRegistThreeTitle2 = (TextView) rootView.findViewById(id);
			if (tvRegistThreeTitle2 == null) {
				break missingId;
			}

			return new ActivityRegistThreeBinding((AutoRelativeLayout) rootView, btRegistThreeNext,
					ivRegistThreeBack, lvRegistThree, tvRegistThreeTitle, tvRegistThreeTitle2);
		}
		// Resolves the stored id to a "package:id/entry" name for the message, such as one ending
		// in "id/lv_registThree".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
