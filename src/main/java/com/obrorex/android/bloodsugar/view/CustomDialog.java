package com.obrorex.android.bloodsugar.view;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose look comes from a style and whose content is a layout. Callers find the views of
 * the layout with findViewById after show().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
