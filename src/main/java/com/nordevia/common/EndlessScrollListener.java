/*
 * Pages an AbsListView: when the list nears its end, the listener calls the subclass's loadPage on
 * a new background thread, then waits until the item count grows before it allows the next
 * request.
 */
package com.nordevia.common;

import android.content.Context;
import android.widget.AbsListView;

public abstract class EndlessScrollListener implements AbsListView.OnScrollListener {

    private int visibleThreshold = 5;
    private boolean loading = true;

    private int previousFirstVisibleItem = 0;
    private long lastScrollTime = 0;
    private double scrollSpeed = 0;

    /**
     * These are static, so the page counter and last total are shared by every instance; a new
     * list starts from the values the previous one left behind.
     */
    public static int currentPage;
    public static int previousTotal = 0;
    private Context context;

    public EndlessScrollListener(Context context) {
        this.context = context;
    }

    public abstract void loadPage(int page);

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // loading starts true, so the first call with any items only records the total and
        // advances currentPage (0 to 1 on first use).
        if(loading && (totalItemCount > previousTotal)){
            loading = false;
            previousTotal = totalItemCount;
            currentPage++;
        }

        // Example with threshold 5: 40 items, 10 visible and first visible item 25 give 30 <= 30,
        // so the next page loads.
        if(!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold))
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // loadPage runs off the UI thread, so implementations must post any view
                    // changes back to it.
                    loadPage(currentPage);
                }
            }).start();

            loading = true;
        }

        if(previousFirstVisibleItem != firstVisibleItem){
            long currTime = System.currentTimeMillis();
            long timeToScrollOneElement = currTime - lastScrollTime;

            // Items per second since the first visible item last changed, e.g. 250 ms gives 4.0.
            double speed = ((double)1/timeToScrollOneElement)*1000;

            previousFirstVisibleItem = firstVisibleItem;
            lastScrollTime = currTime;
            scrollSpeed = speed;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
