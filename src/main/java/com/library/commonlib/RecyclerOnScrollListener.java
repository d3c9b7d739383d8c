package com.library.commonlib;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Infinite-scroll listener: asks for the next page through {@link #onLoadMore(int)} once the last
 * visible item comes within visibleThreshold items of the end. Pages count from 1 (the first
 * load, which the screen requests itself), so the first call asks for page 2. After a request no
 * other is made until the item count grows. The call is posted, so it never runs inside a
 * scroll or layout pass of the list.
 */
public abstract class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private final LinearLayoutManager layoutManager;
    private final int visibleThreshold;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean loading = true;
    private int previousTotal = 0;
    private int currentPage = 1;

    public RecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this(layoutManager, 5);
    }

    public RecyclerOnScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Starts counting again from page 1, e.g. after the list was cleared for a refresh.
     */
    public void reSetscroll() {
        previousTotal = 0;
        currentPage = 1;
        loading = true;
    }

    public abstract void onLoadMore(int currentPage);

    public abstract void onScroll(int newState);

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScroll(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (layoutManager == null) {
            return;
        }
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 20 items and a threshold of 2, the next page is asked for once item 17 is shown.
        if (!loading && lastVisibleItem + visibleThreshold >= totalItemCount - 1) {
            currentPage++;
            loading = true;
            final int page = currentPage;
            handler.post(() -> onLoadMore(page));
        }
    }
}
