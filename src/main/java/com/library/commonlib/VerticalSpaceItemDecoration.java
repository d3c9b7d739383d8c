/*
 * Adds the same fixed gap below every item in a RecyclerView by reporting one bottom offset for
 * each child view.
 */
package com.library.commonlib;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

	private final int bottomSpace;

	public VerticalSpaceItemDecoration (int bottomSpace) {
		this.bottomSpace = bottomSpace;
	}

	@Override
	public void getItemOffsets (Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Only the bottom edge is written, in pixels; the other edges of outRect are left as
		// passed in.
		outRect.bottom = bottomSpace;
	}
}
