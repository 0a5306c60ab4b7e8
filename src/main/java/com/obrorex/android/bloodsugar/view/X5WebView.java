package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obrorex.android.bloodsugar.jsInterface.GluJaveScriptInterface;
import com.tencent.smtt.sdk.WebView;

/**
 * The web view of the H5 screens. It runs JavaScript and gives the pages the app's bridge as
 * window.android.
 */
public class X5WebView extends WebView {

    /** Name under which the pages reach GluJaveScriptInterface. */
    private static final String JS_INTERFACE_NAME = "android";

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new GluJaveScriptInterface(context, this), JS_INTERFACE_NAME);
    }
}
