package com.library.commonlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import org.robolectric.RuntimeEnvironment;

import com.library.commonlib.pagerindicator.ScrollingPagerIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nextPageIsAskedOnceUntilMoreItemsArrive() {
        int[] state = {20, 0};  // item count, last visible position
        LinearLayoutManager manager = new LinearLayoutManager(context) {
            @Override
            public int getItemCount() {
                return state[0];
            }

            @Override
            public int findLastVisibleItemPosition() {
                return state[1];
            }
        };
        List<Integer> pages = new ArrayList<>();
        RecyclerOnScrollListener listener = new RecyclerOnScrollListener(manager, 2) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }

            @Override
            public void onScroll(int newState) {
            }
        };

        listener.onScrolled(null, 0, 10);   // first page arrived, far from the end
        state[1] = 17;
        listener.onScrolled(null, 0, 10);   // near the end: page 2
        listener.onScrolled(null, 0, 10);   // still loading: nothing
        state[0] = 40;
        state[1] = 37;
        listener.onScrolled(null, 0, 10);   // page 2 arrived and the end is near again: page 3
        listener.reSetscroll();
        listener.onScrolled(null, 0, 10);   // after a reset the count starts again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(2, 3, 2), pages);
    }

    @Test
    public void visibleDotsFollowTheSelectedPage() {
        ScrollingPagerIndicator indicator = new ScrollingPagerIndicator(context);
        indicator.setVisibleDotCount(5);
        indicator.setDotCount(10);

        indicator.setCurrentPosition(1);
        assertEquals(0, indicator.firstVisibleDot());
        indicator.setCurrentPosition(5);
        assertEquals(3, indicator.firstVisibleDot());
        indicator.setCurrentPosition(12);
        assertEquals(9, indicator.getCurrentPosition());
        assertEquals(5, indicator.firstVisibleDot());
    }

    @Test
    public void flowLayoutStartsANewRowWhenAChildDoesNotFit() {
        FlowLayout flow = new FlowLayout(context);
        View[] chips = new View[3];
        for (int i = 0; i < chips.length; i++) {
            chips[i] = new View(context);
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(100, 40);
            params.horizontal_spacing = 20;
            params.vertical_spacing = 10;
            flow.addView(chips[i], params);
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());

        assertEquals(120, chips[1].getLeft());
        assertEquals(0, chips[2].getLeft());
        assertEquals(50, chips[2].getTop());
        assertEquals(100, flow.getMeasuredHeight());
    }
}
