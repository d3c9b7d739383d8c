package com.nordevia.library.viewpagerindicator;

import android.support.v4.view.ViewPager;

/**
 * Page indicator driven by ViewPager page-change events.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

	/**
	 * Bind the indicator to a ViewPager.
	 */
	public void setViewPager(ViewPager view);

	/**
	 * Bind the indicator to a ViewPager, starting at the given position.
	 */
	public void setViewPager(ViewPager view, int initialPosition);

	/**
	 * Set the current page of both the ViewPager and indicator.
	 */
	public void setCurrentItem(int item);
	
	/**
	 * Call after the pager's page set changes so the indicator redraws to match.
	 */
	public void notifyDataSetChanged();

	/**
	 * Set a page change listener which will receive forwarded events.
	 */
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

}
