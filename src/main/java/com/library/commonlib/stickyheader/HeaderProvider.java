/*
 * Contract for getting the header view of an adapter position, plus a reset call.
 */
package com.library.commonlib.stickyheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

interface HeaderProvider {

    View getHeader(RecyclerView parent, int position);

    void invalidate();
}
