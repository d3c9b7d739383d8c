package com.nordevia.viewtrips;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A trip's web link shown in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class ActivityViewtripWebviewTest {

    @Test
    public void closesWhenOpenedWithoutALink() {
        ActivityViewtripWebview screen = Robolectric.buildActivity(ActivityViewtripWebview.class).setup().get();

        assertTrue(screen.isFinishing());
    }
}
