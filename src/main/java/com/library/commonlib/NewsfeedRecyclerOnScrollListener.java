/*
 * Calls back into subclasses as a RecyclerView with a LinearLayoutManager scrolls, both to hide or
 * show controls and to request further pages. Each onScrolled pass first updates a running scroll
 * distance that drives onHide and onShow, then reads the layout counts to decide whether another
 * page is needed. The fields loading, previousTotal and currentPage persist across passes, so at
 * most one load request is outstanding until the adapter's item count grows.
 */
package com.library.commonlib;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewsfeedRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    public static String TAG = "NewsfeedRecyclerOnScrollListener";
    private final LinearLayoutManager layoutManager;

    private boolean loading = true;
    private int previousTotal = 0;
    private int currentPage = 1;

    private final Handler handler = new Handler();
    private int visibleItemCount, totalItemCount, firstVisibleItem;

    private int scrolledDistance = 0;
    private boolean controlsVisible = true;



    public NewsfeedRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Clearing previousTotal lets the next item-count growth end the loading state; with
     * currentPage at 2, the next request asks for page 3.
     */
    public void reSetScrollToPage2() {
        this.previousTotal=0;
        this.currentPage=2;
    }

    public void reSetscroll() {
        this.previousTotal=0;
        this.currentPage=1;
    }

    public abstract void onHide();

    public abstract void onShow();
    public abstract void onLoadMore(int currentPage);
    public abstract void onScroll(int newState);

    private void triggerLoadMore() {
        onLoadMore(currentPage);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        onScroll(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // At the top of the list, where upward scrolling is impossible, onHide is also called
        // regardless of the distance below.
        if (!recyclerView.canScrollVertically(-1)) {
            onHide();
        }
        // Crossing 120 pixels in the current direction flips visibility and restarts the count, so
        // small jitter never toggles the controls.
        if (scrolledDistance > 120 && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -120 && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Distance only builds up in the direction that would flip the current state: downward
        // while visible, upward while hidden.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = layoutManager.getItemCount();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The request stays pending until the adapter reports more items than at the last load.
        if (loading) {
            if (totalItemCount > previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }
        int visibleThreshold = 5;
        // Example: 20 items, 6 on screen and first visible 9 give 14 <= 14, so page 2 is
        // requested.
        if (!loading && (totalItemCount - visibleItemCount)
                <= (firstVisibleItem + visibleThreshold)) {
            // End has been reached
            currentPage++;
            // Posting defers onLoadMore until this scroll callback has returned.
            handler.post(this::triggerLoadMore);
            loading = true;
        }
    }



}
