package com.nordevia.profile.bookings;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My bookings list: banner, booking cards and the progress row while the next page loads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterMyBookingsTest {

    @Test
    public void theListIsToldOfTheProgressRowComingAndGoing() {
        AdapterMyBookings adapter = new AdapterMyBookings(new MyBookingsViewModel(null, null), RuntimeEnvironment.getApplication());
        int[] rowsTheListKnows = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rowsTheListKnows[0] = adapter.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rowsTheListKnows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rowsTheListKnows[0] -= itemCount;
            }
        });
        adapter.setData(new ArrayList<>(), null);

        adapter.setProgress(true);
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), rowsTheListKnows[0]);
        adapter.setProgress(false);
        assertEquals(adapter.getItemCount(), rowsTheListKnows[0]);
    }
}
