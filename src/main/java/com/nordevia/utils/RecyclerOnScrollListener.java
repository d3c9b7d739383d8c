package com.nordevia.utils;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Infinite-scroll listener for the android.support lists: asks for the next page through
 * onLoadMore once at most 5 items lie past the visible ones. Pages count from 1 (the first load,
 * which the screen requests itself), so the first call asks for page 2; no other is made until
 * the item count grows. onScroll gets the first visible item after each scroll.
 */
public abstract class RecyclerOnScrollListener extends RecyclerView.OnScrollListener {

	private int visibleThreshold = 5;
	private int previousTotal = 0;
	private boolean loading = true;
	private int currentPage = 1;
	private Handler handler = new Handler();

	private LinearLayoutManager layoutManager;

	public RecyclerOnScrollListener(LinearLayoutManager layoutManager) {
		this.layoutManager = layoutManager;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);

		int childCount = recyclerView.getChildCount();
		int itemCount = layoutManager.getItemCount();
		int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
		onScroll(firstVisibleItem);

		if (loading && itemCount > previousTotal) {
			loading = false;
			previousTotal = itemCount;
		}
		if (!loading && (itemCount - childCount) <= (firstVisibleItem + visibleThreshold)) {
			currentPage++;
			final int page = currentPage;
			// Posted so that onLoadMore runs after this scroll callback returns.
			handler.post(new Runnable() {
				@Override
				public void run() {
					onLoadMore(page);
				}
			});
			loading = true;
		}
	}

	public abstract void onLoadMore(int currentPage);

	public abstract void onScroll(int firstVisibleItem);
}
