package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * A view binding class for the layout resource {@code activity_regist_one.xml}.
 */
public final class ActivityRegistOneBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoRelativeLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.ar_birth}. */
	@NonNull
	public final AutoLinearLayout arBirth;

	/** A view binding field for the resource identified by {@code R.id.ar_name}. */
	@NonNull
	public final AutoLinearLayout arName;

	/** A view binding field for the resource identified by {@code R.id.ar_sex}. */
	@NonNull
	public final AutoRelativeLayout arSex;

	/** A view binding field for the resource identified by {@code R.id.bt_registOne_next}. */
	@NonNull
	public final Button btRegistOneNext;

	/** A view binding field for the resource identified by {@code R.id.cb_man}. */
	@NonNull
	public final CheckBox cbMan;

	/** A view binding field for the resource identified by {@code R.id.cb_woman}. */
	@NonNull
	public final CheckBox cbWoman;

	/** A view binding field for the resource identified by {@code R.id.et_birth}. */
	@NonNull
	public final EditText etBirth;

	/** A view binding field for the resource identified by {@code R.id.et_name}. */
	@NonNull
	public final EditText etName;

	/** A view binding field for the resource identified by {@code R.id.iv_registOne_back}. */
	@NonNull
	public final ImageView ivRegistOneBack;

	/** A view binding field for the resource identified by {@code R.id.tv_registOne_birth}. */
	@NonNull
	public final TextView tvRegistOneBirth;

	/** A view binding field for the resource identified by {@code R.id.tv_registOne_name}. */
	@NonNull
	public final TextView tvRegistOneName;

	/** A view binding field for the resource identified by {@code R.id.tv_registOne_sex}. */
	@NonNull
	public final TextView tvRegistOneSex;

	/** A view binding field for the resource identified by {@code R.id.tv_registOne_title}. */
	@NonNull
	public final TextView tvRegistOneTitle;

	private ActivityRegistOneBinding(@NonNull AutoRelativeLayout rootView,
			@NonNull AutoLinearLayout arBirth, @NonNull AutoLinearLayout arName,
			@NonNull AutoRelativeLayout arSex, @NonNull Button btRegistOneNext,
			@NonNull CheckBox cbMan, @NonNull CheckBox cbWoman, @NonNull EditText etBirth,
			@NonNull EditText etName, @NonNull ImageView ivRegistOneBack,
			@NonNull TextView tvRegistOneBirth, @NonNull TextView tvRegistOneName,
			@NonNull TextView tvRegistOneSex, @NonNull TextView tvRegistOneTitle) {
		this.rootView = rootView;
		this.arBirth = arBirth;
		this.arName = arName;
		this.arSex = arSex;
		this.btRegistOneNext = btRegistOneNext;
		this.cbMan = cbMan;
		this.cbWoman = cbWoman;
		this.etBirth = etBirth;
		this.etName = etName;
		this.ivRegistOneBack = ivRegistOneBack;
		this.tvRegistOneBirth = tvRegistOneBirth;
		this.tvRegistOneName = tvRegistOneName;
		this.tvRegistOneSex = tvRegistOneSex;
		this.tvRegistOneTitle = tvRegistOneTitle;
	}

	@Override
	@NonNull
	public AutoRelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent, so the root's layout_ attributes have no container to resolve
	 * against.
	 */
	@NonNull
	public static ActivityRegistOneBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRegistOneBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is always false here, so inflate returns the layout's own root rather than
		// the parent. The parent only supplies layout params; attaching happens separately below.
		View root = inflater.inflate(R.layout.activity_regist_one, parent, false);
		// When attachToParent is true, parent must be non-null, because addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Looks up each required view under rootView in field order, and the first one not found ends
	 * the search. rootView must be an AutoRelativeLayout and each found view must match its
	 * field's type, or a ClassCastException is thrown.
	 */
	@NonNull
	public static ActivityRegistOneBinding bind(@NonNull View rootView) {
		int id;
		// id always holds the last ID tried, so after a break it names the view that was missing.
		missingId: {
			id = R.id.ar_birth;
			AutoLinearLayout arBirth = (AutoLinearLayout) rootView.findViewById(id);
			if (arBirth == null) {
				break missingId;
			}

			id = R.id.ar_name;
			AutoLinearLayout arName = (AutoLinearLayout) rootView.findViewById(id);
			if (arName == null) {
				break missingId;
			}

			id = R.id.ar_sex;
			AutoRelativeLayout arSex = (AutoRelativeLayout) rootView.findViewById(id);
			if (arSex == null) {
				break missingId;
			}

			// IDs from here on come from com.obrorex.aitang.R rather than this package's R. Each must
			// equal the ID present in the inflated layout, or findViewById returns null and bind
			// throws.
			id = com.obrorex.aitang.R.id.bt_registOne_next;
			Button btRegistOneNext = (Button) rootView.findViewById(id);
			if (btRegistOneNext == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.cb_man;
			CheckBox cbMan = (CheckBox) rootView.findViewById(id);
			if (cbMan == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.cb_woman;
			CheckBox cbWoman = (CheckBox) rootView.findViewById(id);
			if (cbWoman == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.et_birth;
			EditText etBirth = (EditText) rootView.findViewById(id);
			if (etBirth == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.et_name;
			EditText etName = (EditText) rootView.findViewById(id);
			if (etName == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.iv_registOne_back;
			ImageView ivRegistOneBack = (ImageView) rootView.findViewById(id);
			if (ivRegistOneBack == null) {
				break missingId;
			}

			id = R.id.tv_registOne_birth;
			TextView tvRegistOneBirth = (TextView) rootView.findViewById(id);
			if (tvRegistOneBirth == null) {
				break missingId;
			}

			id = R.id.tv_registOne_name;
			TextView tvRegistOneName = (TextView) rootView.findViewById(id);
			if (tvRegistOneName == null) {
				break missingId;
			}

			id = R.id.tv_registOne_sex;
			TextView tvRegistOneSex = (TextView) rootView.findViewById(id);
			if (tvRegistOneSex == null) {
				break missingId;
			}

			id = R.id.tv_registOne_title;
			TextView tvRegistOneTitle = (TextView) rootView.findViewById(id);
			if (tvRegistOneTitle == null) {
				break missingId;
			}

			return new ActivityRegistOneBinding((AutoRelativeLayout) rootView, arBirth, arName,
					arSex, btRegistOneNext, cbMan, cbWoman, etBirth, etName, ivRegistOneBack,
					tvRegistOneBirth, tvRegistOneName, tvRegistOneSex, tvRegistOneTitle);
		}
		// getResourceName returns a "package:id/entry" string, for example one ending in
		// "id/cb_woman" when that checkbox is absent. It throws Resources.NotFoundException if
		// these resources do not know the ID.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
