package com.nordevia.search;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search result's author list ("People who have been here"). */
@RunWith(RobolectricTestRunner.class)
public class ActivitySearchAuthorListTest {

    @Test
    public void closesWhenOpenedWithoutItsAuthors() {
        ActivitySearchAuthorList screen = Robolectric.buildActivity(ActivitySearchAuthorList.class).setup().get();

        assertTrue(screen.isFinishing());
    }
}
