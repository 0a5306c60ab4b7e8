/*
 * Builds six one-digit EditText cells of equal width in a horizontal row. Each cell's watcher
 * moves focus forward after a digit and then checks every cell. Each cell's key listener handles
 * delete in an empty cell by clearing the previous cell and focusing it. The code is reported only
 * when no cell is empty, joined in cell order.
 */
package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit cells for the SMS code. Typing a digit moves on to the next cell, delete in an
 * empty cell goes back; when every cell holds a digit the listener gets the whole code.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface OnCompleteListener {
        void onComplete(String content);
    }

    private static final int CELLS = 6;

    private final EditText[] cells = new EditText[CELLS];
    private OnCompleteListener onCompleteListener;

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 5 dp in pixels, used both as each cell's side margin and as the frame's corner radius.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                getResources().getDisplayMetrics());
        for (int i = 0; i < CELLS; i++) {
            final int index = i;
            EditText cell = new EditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces the cell's filters. The one-character length filter drops
            // anything typed into a cell that is already full.
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(2, Color.GRAY);
            frame.setCornerRadius(margin);
            cell.setBackground(frame);
            // Each watcher keeps its own index to reach its neighbours. cells is read when the
            // watcher runs, after the constructor has filled it.
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A cell emptied by a delete neither moves focus nor reports, so deleting
                    // never triggers the listener.
                    if (s.length() == 0) {
                        return;
                    }
                    // The last cell has no next cell, so focus stays there.
                    if (index < CELLS - 1) {
                        cells[index + 1].requestFocus();
                    }
                    // Runs after every digit, so re-entering a digit while all cells are full
                    // reports the code again.
                    checkComplete();
                }
            });
            cell.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN counts, so one press moves back one cell. The first cell
                    // has no previous cell, so its delete falls through to normal handling.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && cells[index].length() == 0 && index > 0) {
                        // Clearing fires the previous cell's watcher with empty text, which
                        // returns early.
                        cells[index - 1].setText("");
                        cells[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            // A width of 0 with weight 1 splits the row equally among the six cells.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(margin, 0, margin, 0);
            addView(cell, lp);
            cells[i] = cell;
        }
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        onCompleteListener = listener;
    }

    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText cell : cells) {
            // The first empty cell ends the check without calling the listener.
            if (cell.length() == 0) {
                return;
            }
            code.append(cell.getText());
        }
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(code.toString());
        }
    }
}
