/*
 * Inflates or attaches the activity_report layout and holds its single X5WebView together with the
 * AutoFrameLayout root. Both inflate overloads end in bind, which looks up the web view and builds
 * the binding; bind can also be called directly on an already inflated view.
 */
package com.obrorex.android.bloodsugar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.view.X5WebView;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * A view binding class for the layout resource {@code activity_report.xml}.
 */
public final class ActivityReportBinding implements ViewBinding {
	/** The root view of this binding instance. */
	@NonNull
	private final AutoFrameLayout rootView;

	/** A view binding field for the resource identified by {@code R.id.webview}. */
	@NonNull
	public final X5WebView webview;

	private ActivityReportBinding(@NonNull AutoFrameLayout rootView, @NonNull X5WebView webview) {
		this.rootView = rootView;
		this.webview = webview;
	}

	@Override
	@NonNull
	public AutoFrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attachToParent false and then added by hand, so a true flag
		// with a null parent fails at addView.
		View root = inflater.inflate(R.layout.activity_report, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivityReportBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// This ID comes from com.obrorex.aitang.R, and it must match the ID in the inflated
			// layout or bind throws.
			id = com.obrorex.aitang.R.id.webview;
			X5WebView webview = (X5WebView) rootView.findViewById(id);
			if (webview == null) {
				break missingId;
			}

			// The root must be an AutoFrameLayout, or this cast throws ClassCastException.
			return new ActivityReportBinding((AutoFrameLayout) rootView, webview);
		}
		// id still holds the web view ID, so the exception message names that missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
