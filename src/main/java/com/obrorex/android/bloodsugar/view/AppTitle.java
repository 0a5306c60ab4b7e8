package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obrorex.android.bloodsugar.R;
import com.obrorex.android.bloodsugar.databinding.LayoutTitleBinding;

/**
 * The title bar of the screens: a back button (ll_home) on the left, the title in the middle, a
 * text and an icon on the right and a centre icon. Its children come from
 * layout_title. The bar's colour is this view's own background, so setBackgroundColor(0) makes it
 * transparent.
 */
public class AppTitle extends FrameLayout {

    /** Form of the left listener some callers name; any View.OnClickListener is taken. */
    public interface OnLeftButtonClickListener extends View.OnClickListener {
    }

    private final LayoutTitleBinding binding;

    public AppTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows or hides the back button, the title, the right icon and the right text.
     */
    public void initViewsVisible(boolean leftButtonVisible, boolean titleVisible,
                                 boolean rightIconVisible, boolean rightTitleVisible) {
        binding.llHome.setVisibility(leftButtonVisible ? VISIBLE : GONE);
        binding.titleCenter.setVisibility(titleVisible ? VISIBLE : GONE);
        binding.imvRight.setVisibility(rightIconVisible ? VISIBLE : GONE);
        binding.titleRight.setVisibility(rightTitleVisible ? VISIBLE : GONE);
        showRightIconWord();
    }

    /** The right icon (share) shows its word, 分享, beside it while it shows. */
    private void showRightIconWord() {
        binding.getRoot().findViewById(R.id.tv_imv_right).setVisibility(binding.imvRight.getVisibility());
    }

    public void setAppTitle(String title) {
        binding.titleCenter.setText(title);
    }

    public void setRightTitle(String title) {
        binding.titleRight.setText(title);
    }

    public void setRightTitleColor(int color) {
        binding.titleRight.setTextColor(color);
    }

    /** Shows the right icon; 0 hides it. */
    public void setRightIcon(int resId) {
        if (resId == 0) {
            binding.imvRight.setVisibility(GONE);
        } else {
            binding.imvRight.setImageResource(resId);
            binding.imvRight.setVisibility(VISIBLE);
        }
        showRightIconWord();
    }

    public void setCenterIcon(int resId) {
        binding.centerIcon.setImageResource(resId);
        binding.centerIcon.setVisibility(VISIBLE);
    }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) {
        binding.llHome.setOnClickListener(listener);
    }

    /** Taps on the right text and on the right icon. */
    public void setOnRightButtonClickListener(View.OnClickListener listener) {
        binding.titleRight.setOnClickListener(listener);
        binding.imvRight.setOnClickListener(listener);
    }

    /** Taps on the right icon only. */
    public void setOnRightIconClickListener(View.OnClickListener listener) {
        binding.imvRight.setOnClickListener(listener);
    }
}
