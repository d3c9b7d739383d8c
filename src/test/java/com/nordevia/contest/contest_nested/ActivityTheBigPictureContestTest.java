package com.nordevia.contest.contest_nested;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.nordevia.support.LoggedInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

import com.nordevia.contest.ActivityContestLandingPage;
import com.nordevia.contest.ActivityContestLandingPageTest;

/** The big picture: a nested contest opened as a contest is handed to this screen, which lists its contests. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTheBigPictureContestTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void aNestedContestListsItsContests() throws Exception {
        server.backend.seed("contests", "{\"id\":\"c9\",\"name\":\"The big picture\",\"contest_type\":\"nested\",\"status\":1,"
                + "\"long_description\":\"Three contests, one season\",\"nested_contests\":[{\"id\":\"c1\",\"name\":\"Monsoon trails\","
                + "\"short_description\":\"Share your monsoon trip\"}]}");
        ActivityContestLandingPage landing = Robolectric.buildActivity(ActivityContestLandingPage.class,
                ActivityContestLandingPageTest.association("50", "c9")).setup().get();
        assertTrue(waitFor(() -> shadowOf(landing).peekNextStartedActivity() != null));
        Intent next = shadowOf(landing).getNextStartedActivity();
        assertEquals(ActivityTheBigPictureContest.class.getName(), next.getComponent().getClassName());

        ActivityTheBigPictureContest screen = Robolectric.buildActivity(ActivityTheBigPictureContest.class, next).setup().get();

        View list = screen.getViewDataBinding().list;
        assertTrue(waitFor(() -> shows(list, "Monsoon trails") && shows(list, "Three contests, one season")));
    }
}
