/*
 * Runs a pull-down header through IDLE, PULLING, RELEASE_TO_REFRESH and REFRESHING from touch
 * movement, and adds a loading footer when scrolling stops on the last row. The header stays
 * attached and is hidden by a negative top padding equal to its measured height. showState sets
 * the padding, arrow, spinner and label together. The REFRESHING state and the loadingMore flag
 * keep each request from firing again until the owner calls finishRefresh or finishLoadMore.
 */
package com.obrorex.android.bloodsugar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.obrorex.android.bloodsugar.databinding.FooterViewBinding;
import com.obrorex.android.bloodsugar.databinding.HeaderViewBinding;

/**
 * A ListView that refreshes when pulled down from its top (header_view shows the state) and asks
 * for more when scrolled to its end (footer_view shows while loading). The owner ends either with
 * finishRefresh / finishLoadMore.
 */
public class RefereshListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Touch handling never leaves REFRESHING; only finishRefresh returns the header to IDLE.
     */
    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int RELEASE_TO_REFRESH = 2;
    private static final int REFRESHING = 3;

    private final HeaderViewBinding header;
    private final FooterViewBinding footer;
    private final int headerHeight;

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private int state = IDLE;
    private boolean loadingMore;
    private float downY = -1;

    public RefereshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        header = HeaderViewBinding.inflate(inflater, this, false);
        // measure(0, 0) passes UNSPECIFIED in both directions, which yields the header's natural
        // height used as its hidden offset.
        header.getRoot().measure(0, 0);
        headerHeight = header.getRoot().getMeasuredHeight();
        addHeaderView(header.getRoot(), null, false);
        // The footer is inflated once, then added and removed as each load starts and ends.
        footer = FooterViewBinding.inflate(inflater, this, false);
        showState(IDLE, 0);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void finishRefresh() {
        showState(IDLE, 0);
    }

    public void finishLoadMore() {
        if (loadingMore) {
            loadingMore = false;
            removeFooterView(footer.getRoot());
        }
    }

    /** Sets the header for a state; pull is how far it has been pulled out. */
    private void showState(int newState, int pull) {
        state = newState;
        // A top padding of 0 shows the whole header while refreshing, and -headerHeight hides it
        // when idle. While pulling it reveals as much as was pulled. For example, a 120 px header
        // pulled 50 gets -70.
        int top = newState == REFRESHING ? 0 : newState == IDLE ? -headerHeight : pull - headerHeight;
        header.getRoot().setPadding(0, top, 0, 0);
        header.pbHeader.setVisibility(newState == REFRESHING ? View.VISIBLE : View.GONE);
        header.ivArrowHeader.setVisibility(newState == REFRESHING ? View.GONE : View.VISIBLE);
        header.ivArrowHeader.setRotation(newState == RELEASE_TO_REFRESH ? 180 : 0);
        header.tvStateHeader.setText(newState == REFRESHING ? "正在刷新..."
                : newState == RELEASE_TO_REFRESH ? "松开刷新" : "下拉刷新");
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // If no ACTION_DOWN was seen here, the first move becomes the origin, so the pull
                // starts at 0.
                if (downY < 0) {
                    downY = ev.getY();
                }
                // Halving the finger travel makes the header follow at half speed. A 240 px drag
                // gives a pull of 120.
                int pull = (int) ((ev.getY() - downY) / 2);
                // The pull only acts at the top of the list. The state != IDLE clause lets a drag
                // back up lower the state to IDLE.
                if (state != REFRESHING && getFirstVisiblePosition() == 0
                        && (pull > 0 || state != IDLE)) {
                    showState(pull >= headerHeight ? RELEASE_TO_REFRESH
                            : pull > 0 ? PULLING : IDLE, Math.max(pull, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                // Only a release at or past the threshold starts a refresh. A shorter pull snaps
                // back to IDLE.
                if (state == RELEASE_TO_REFRESH) {
                    showState(REFRESHING, 0);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else if (state == PULLING) {
                    showState(IDLE, 0);
                }
                break;
        }
        // Every event still goes to ListView, so ordinary scrolling keeps working during a pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // A load starts only once scrolling has stopped with the last row showing, no load or
        // refresh is running, and a listener is set.
        if (scrollState == SCROLL_STATE_IDLE && !loadingMore && state != REFRESHING
                && onLoadMoreListener != null && getLastVisiblePosition() == getCount() - 1) {
            loadingMore = true;
            // The footer is added before the listener runs, so the listener may call
            // finishLoadMore at once.
            addFooterView(footer.getRoot(), null, false);
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
    }
}
