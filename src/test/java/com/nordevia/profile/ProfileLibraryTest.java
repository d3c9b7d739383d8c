package com.nordevia.profile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;
import com.nordevia.profile.library.ExpandableTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileLibraryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void longTextIsCutUntilTappedAndShortTextStaysWhole() {
        ExpandableTextView view = new ExpandableTextView(context);
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 30; i++) {
            longText.append("0123456789");
        }
        view.setText(longText);
        view.enableClick(true, "more");

        assertEquals(longText.substring(0, 200) + "... more", view.getText().toString());
        view.performClick();
        assertEquals(longText.toString(), view.getText().toString());
        view.performClick();
        assertEquals(longText.substring(0, 200) + "... more", view.getText().toString());

        view.setText("short");
        assertEquals("short", view.getText().toString());
    }

    @Test
    public void nextPageIsAskedOnceUntilTheListGrows() {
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
        EndlessRecyclerOnScrollListener listener = new EndlessRecyclerOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                pages.add(currentPage);
            }
        };

        listener.onScrolled(null, 0, 10);   // first page shown, far from its end
        state[1] = 14;
        listener.onScrolled(null, 0, 10);   // within 5 rows of the end: page 2
        listener.onScrolled(null, 0, 10);   // page 2 not arrived yet: nothing
        state[0] = 40;
        listener.onScrolled(null, 0, 10);   // page 2 arrived, far from its end
        state[1] = 35;
        listener.onScrolled(null, 0, 10);   // page 3

        assertEquals(List.of(2, 3), pages);
    }
}
