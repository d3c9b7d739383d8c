package com.library.commonlib.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are grouped under headers. Rows with the same header id share one header,
 * which sticks to the top of the list while any of them is the first row shown; a negative id
 * means the row has no header. Only positions below {@link #getHeaderCount()} are asked for ids.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getHeaderCount();
}
