// Stand-in for the circleDialog library's (com.mylhyl.circledialog) CircleDialog: Builder shows a
// DialogFragment whose body is inflated from the caller's layout and handed to the caller's
// listener; the window is placed by gravity and given a fraction of the screen width.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class CircleDialog {
    public interface OnCreateBodyViewListener {
        void onCreateBodyView(View view);
    }

    public static class Builder {
        private int gravity = android.view.Gravity.CENTER;
        private float width = 0.9f;
        private int bodyLayout;
        private OnCreateBodyViewListener bodyListener;
        private boolean canceledOnTouchOutside = true;
        private BodyDialog dialog;

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Fraction of the screen width, 0..1. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            this.bodyLayout = layoutRes;
            this.bodyListener = listener;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            dialog = new BodyDialog();
            dialog.builder = this;
            dialog.show(manager, "circleDialog");
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) dialog.dismissAllowingStateLoss();
        }
    }

    public static class BodyDialog extends DialogFragment {
        Builder builder;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View body = inflater.inflate(builder.bodyLayout, container, false);
            if (builder.bodyListener != null) builder.bodyListener.onCreateBodyView(body);
            return body;
        }

        @Override
        public void onStart() {
            super.onStart();
            Dialog dialog = getDialog();
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(builder.gravity);
            window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * builder.width),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
