/*
 * Keeps a clear icon in the right compound-drawable slot only while the field holds text, switched
 * on and off by a text watcher. A touch released over the icon's strip at the right edge empties
 * the field. Each show or hide carries over the other three drawable slots unchanged.
 */
package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText with a clear icon at its right end while it holds text; a tap on the icon empties
 * it. The icon is the layout's drawableRight, or the platform's clear icon if none is set.
 */
public class ClearableEditText extends EditText {

    private final Drawable clearIcon;

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Index 2 of getCompoundDrawables is the right slot, in the order left, top, right,
        // bottom.
        Drawable icon = getCompoundDrawables()[2];
        if (icon == null) {
            icon = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawables uses the drawable's bounds as they stand, so they must be set
        // before the icon is first shown.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        clearIcon = icon;
        showClearIcon(length() > 0);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showClearIcon(s.length() > 0);
            }
        });
    }

    private void showClearIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone runs from the right edge inward by the right padding plus the icon width.
        // For example, at width 300, padding 10 and icon 48, any x from 242 counts. Checking the
        // right slot ignores taps while the icon is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // setText fires the watcher, which then hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
