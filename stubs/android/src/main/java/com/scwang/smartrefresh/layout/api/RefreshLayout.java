// Stand-in for SmartRefreshLayout 1.x's (com.scwang.smartrefresh) RefreshLayout interface.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
