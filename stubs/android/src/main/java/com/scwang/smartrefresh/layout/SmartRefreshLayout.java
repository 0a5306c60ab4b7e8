// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) SmartRefreshLayout: wraps one
// scrollable child. Pulling it down at its top starts a refresh, pulling it up at its bottom a
// load-more, on the child or on the layout itself; the child stays shifted, with a note in the gap,
// until the matching finish call.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final float trigger;
    private final TextView note;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private boolean pulling;
    private boolean busy;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = 60 * getResources().getDisplayMetrics().density;
        note = new TextView(context);
        note.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(note, 0, new LayoutParams(LayoutParams.MATCH_PARENT, (int) trigger));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        // finishRefresh and finishLoadMore put the content back in place at once, while the
        // library animates it back.
        reset();
    }

    @Override
    public void finishLoadMore() {
        reset();
    }

    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private void reset() {
        busy = false;
        content().setTranslationY(0);
        note.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || getChildCount() < 2) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                pulling = (dy > touchSlop && refreshListener != null && !content().canScrollVertically(-1))
                        || (dy < -touchSlop && loadMoreListener != null && !content().canScrollVertically(1));
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A gesture that no child takes (the content hidden or empty) comes here from its down on: the layout
        // itself takes it, and a pull on it is read as on the content.
        int action = ev.getAction();
        if (!pulling && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) onInterceptTouchEvent(ev);
        if (!pulling) return action == MotionEvent.ACTION_DOWN && !busy && (refreshListener != null || loadMoreListener != null)
                || super.onTouchEvent(ev);
        float dy = ev.getY() - downY;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (Math.abs(dy / 2) < trigger) {
                    content().setTranslationY(0);
                    return true;
                }
                busy = true;
                boolean refresh = dy > 0;
                content().setTranslationY(refresh ? trigger : -trigger);
                LayoutParams lp = (LayoutParams) note.getLayoutParams();
                lp.gravity = refresh ? Gravity.TOP : Gravity.BOTTOM;
                note.setLayoutParams(lp);
                note.setGravity(Gravity.CENTER);
                note.setText(refresh ? "正在刷新..." : "正在加载...");
                note.setVisibility(VISIBLE);
                if (refresh) refreshListener.onRefresh(this);
                else loadMoreListener.onLoadMore(this);
                return true;
        }
        return true;
    }
}
