/*
 * Turns RecyclerView scrolls into subclass hooks: onHide or onShow after 120 pixels of travel one
 * way, onLoadMore near the end of the loaded items, and onScroll on each scroll-state change.
 * Paging waits for the adapter's item count to grow after each onLoadMore before it asks again.
 */
package com.nordevia.utils;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class NewsfeedRecyclerOnScrollListener extends
		RecyclerView.OnScrollListener {
	
	public static String TAG = "NewsfeedRecyclerOnScrollListener";
	private int visibleThreshold = 5;
	int firstVisibleItem, childCount, itemCount;
	private int scrolledDistance = 0;
	private boolean controlsVisible = true;
	private Handler handler = new Handler();

	private LinearLayoutManager layoutManager;

	private int previousTotal = 0; // The total number of items in the dataset
									// after the last load
	private boolean loading = true; // True if we are still waiting for the last
									// set of data to load.
	private int currentPage = 1;

	public NewsfeedRecyclerOnScrollListener(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

        if(!recyclerView.canScrollVertically(-1)) {
            onHide();
        }
		
		// The check runs before this event's dy is added, so with controls shown and dy of 50, 50,
		// 50 the total reaches 150 on the third call and onHide fires on the fourth.
		if (scrolledDistance > 120 && controlsVisible) {
			onHide();
			controlsVisible = false;
			scrolledDistance = 0;
		} else if (scrolledDistance < -120 && !controlsVisible) {
			onShow();
			controlsVisible = true;
			scrolledDistance = 0;
		}

		// Only movement toward the opposite state adds up; scrolling back the other way is ignored
		// rather than subtracted.
		if (controlsVisible && dy > 0 || !controlsVisible && dy < 0) {
			scrolledDistance += dy;
		}

		childCount = recyclerView.getChildCount();
		itemCount = layoutManager.getItemCount();
		firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
		

		if (loading) {
			if (itemCount > previousTotal) {
				loading = false;
				previousTotal = itemCount;
			}
		}
		// With 20 items, 6 children and first visible position 9, 20 - 6 = 14 <= 9 + 5, so the
		// next page is requested; loading then blocks repeats until the item count exceeds
		// previousTotal.
		if (!loading && (itemCount - childCount) <= (firstVisibleItem + visibleThreshold)) {
			// End has been reached
			currentPage++;

			handler.post(new Runnable() {
				@Override
				public void run() {
					onLoadMore(currentPage);
				}
			});
			loading = true;
		}
	}
	
	 @Override
     public void onScrollStateChanged(RecyclerView rv, int scrollState) {
           super.onScrollStateChanged(rv, scrollState);
           onScroll();
     }

    /**
     * With previousTotal at 0, the next scroll that sees any items clears loading, so the
     * following request asks for page 2 again.
     */
    public void reSetscroll(){
        previousTotal = 0;
        currentPage = 1;
    }
	
	public abstract void onShow();

	public abstract void onHide();
	
	public abstract void onLoadMore(int current_page);

    public abstract void onScroll();

    public void reSetScrollToPage2(){
        previousTotal=0;
        currentPage=2;
    }
}
