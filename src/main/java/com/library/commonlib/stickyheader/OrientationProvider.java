/*
 * Reports a RecyclerView's layout orientation and whether its layout runs reversed.
 */
package com.library.commonlib.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

interface OrientationProvider {

    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView parent);
}
