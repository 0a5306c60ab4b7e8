// Stand-in for the loadingdialog library's (com.android.tu.loadingdialog) LoadingDailog: a small dialog
// with a spinner and a message. The message TextView takes the app's "tipTextView" id when the
// app defines one, so callers can look it up to change the text.
package com.android.tu.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingDailog extends Dialog {
    public LoadingDailog(Context context) {
        super(context);
    }

    /** The dialog's content: a spinner over the message, on a dark rounded box. */
    static void fill(Dialog dialog, String message, boolean cancelable, boolean cancelOutside) {
        Context context = dialog.getContext();
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        TextView tip = new TextView(context);
        // When the app defines no tipTextView id, getIdentifier gives 0, and the message view then
        // cannot be found by that id. The library's own layout always gives the message view the
        // tipTextView id.
        tip.setId(context.getResources().getIdentifier("tipTextView", "id", context.getPackageName()));
        tip.setText(message);
        tip.setTextColor(Color.WHITE);
        box.addView(tip);

        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(box);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOutside);
    }

    public static class Builder {
        private final Context context;
        private String message = "";
        private boolean cancelable = true;
        private boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDailog create() {
            LoadingDailog dialog = new LoadingDailog(context);
            fill(dialog, message, cancelable, cancelOutside);
            return dialog;
        }
    }
}
