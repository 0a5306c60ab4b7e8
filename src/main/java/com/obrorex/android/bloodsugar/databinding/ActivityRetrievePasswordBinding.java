package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.ClearableEditText;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding class for the layout resource {@code activity_retrieve_password.xml}.
 */
public final class ActivityRetrievePasswordBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoRelativeLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.ar_retrievePsw_account}. */
	@NonNull
	public final AutoLinearLayout arRetrievePswAccount;

	/** A view binding field for the resource identified by {@code R.id.ar_retrievePsw_title}. */
	@NonNull
	public final AutoRelativeLayout arRetrievePswTitle;

	/** A view binding field for the resource identified by {@code R.id.bt_retrievePsw_code}. */
	@NonNull
	public final Button btRetrievePswCode;

	/** A view binding field for the resource identified by {@code R.id.ce_retrievePsw_phoneNum}. */
	@NonNull
	public final ClearableEditText ceRetrievePswPhoneNum;

	/** A view binding field for the resource identified by {@code R.id.iv_retrievePsw_back}. */
	@NonNull
	public final ImageView ivRetrievePswBack;

	/** A view binding field for the resource identified by {@code R.id.tv_retrievePsw_account}. */
	@NonNull
	public final TextView tvRetrievePswAccount;

	/** A view binding field for the resource identified by {@code R.id.tv_retrievePsw_title}. */
	@NonNull
	public final TextView tvRetrievePswTitle;

	/**
	 * Only bind constructs this, after confirming all seven views exist.
	 */
	private ActivityRetrievePasswordBinding(@NonNull AutoRelativeLayout rootView,
			@NonNull AutoLinearLayout arRetrievePswAccount,
			@NonNull AutoRelativeLayout arRetrievePswTitle, @NonNull Button btRetrievePswCode,
			@NonNull ClearableEditText ceRetrievePswPhoneNum, @NonNull ImageView ivRetrievePswBack,
			@NonNull TextView tvRetrievePswAccount, @NonNull TextView tvRetrievePswTitle) {
		this.rootView = rootView;
		this.arRetrievePswAccount = arRetrievePswAccount;
		this.arRetrievePswTitle = arRetrievePswTitle;
		this.btRetrievePswCode = btRetrievePswCode;
		this.ceRetrievePswPhoneNum = ceRetrievePswPhoneNum;
		this.ivRetrievePswBack = ivRetrievePswBack;
		this.tvRetrievePswAccount = tvRetrievePswAccount;
		this.tvRetrievePswTitle = tvRetrievePswTitle;
	}

	@Override
	@NonNull
	public AutoRelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityRetrievePasswordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so inflate returns the layout root itself. parent only contributes
		// layout params.
		View root = inflater.inflate(R.layout.activity_retrieve_password, parent, false);
		// parent must be non-null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Finds the seven views in order, stopping at the first missing one with its ID left in id.
	 * IDs mix this package's R and com.obrorex.aitang.R, and each must exist in the inflated layout.
	 * ar_retrievePsw_title must be an AutoRelativeLayout, and the root must be one as well.
	 */
	@NonNull
	public static ActivityRetrievePasswordBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.ar_retrievePsw_account;
			AutoLinearLayout arRetrievePswAccount = (AutoLinearLayout) rootView.findViewById(id);
			if (arRetrievePswAccount == null) {
				break missingId;
			}

			id = R.id.ar_retrievePsw_title;
			AutoRelativeLayout arRetrievePswTitle = (AutoRelativeLayout) rootView.findViewById(id);
			if (arRetrievePswTitle == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.bt_retrievePsw_code;
			Button btRetrievePswCode = (Button) rootView.findViewById(id);
			if (btRetrievePswCode == null) {
				break missingId;
			}

			// The view found here must be a ClearableEditText, not a plain EditText, or the cast
			// throws.
			id = com.obrorex.aitang.R.id.ce_retrievePsw_phoneNum;
			ClearableEditText ceRetrievePswPhoneNum = (ClearableEditText) rootView.findViewById(id);
			if (ceRetrievePswPhoneNum == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.iv_retrievePsw_back;
			ImageView ivRetrievePswBack = (ImageView) rootView.findViewById(id);
			if (ivRetrievePswBack == null) {
				break missingId;
			}

			id = R.id.tv_retrievePsw_account;
			TextView tvRetrievePswAccount = (TextView) rootView.findViewById(id);
			if (tvRetrievePswAccount == null) {
				break missingId;
			}

			id = com.obrorex.aitang.R.id.tv_retrievePsw_title;
			TextView tvRetrievePswTitle = (TextView) rootView.findViewById(id);
			if (tvRetrievePswTitle == null) {
				break missingId;
			}

			return new ActivityRetrievePasswordBinding((AutoRelativeLayout) rootView,
					arRetrievePswAccount, arRetrievePswTitle, btRetrievePswCode,
					ceRetrievePswPhoneNum, ivRetrievePswBack, tvRetrievePswAccount,
					tvRetrievePswTitle);
		}
		// Converts the failing ID to a "package:id/entry" name, for example one ending in
		// "id/ce_retrievePsw_phoneNum". An ID unknown to the resources throws
		// Resources.NotFoundException.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
