package com.nordevia.contest;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.library.intent.AssociationUtils;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Contest landing (association type 64): the contest and its leaderboard, best entry first. */
@RunWith(RobolectricTestRunner.class)
public class ActivityContestLandingPageTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    public static Intent association(String type, String path) {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", type);
        association.put("path", path);
        return AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
    }

    @Test
    public void showsTheContestAndItsLeaderboard() throws Exception {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        server.backend.seed("users", "{\"id\":\"u6\",\"user_handle\":\"kabir\",\"full_name\":\"Kabir\"}");
        server.backend.seed("contests", "{\"id\":\"c1\",\"name\":\"Monsoon trails\",\"contest_type\":\"leaderboard\",\"status\":1,"
                + "\"short_description\":\"Share your monsoon trip\",\"long_description\":\"\"}");
        server.backend.seed("participations", "{\"contest_id\":\"c1\",\"user_id\":\"u5\",\"entry_id\":\"t1\"}");
        server.backend.seed("participations", "{\"contest_id\":\"c1\",\"user_id\":\"u6\",\"entry_id\":\"t2\"}");
        server.backend.seed("wishlists", "{\"trip_id\":\"t2\",\"user_id\":\"u1\"}");

        ActivityContestLandingPage screen = Robolectric.buildActivity(ActivityContestLandingPage.class, association("64", "c1")).setup().get();

        assertTrue(waitFor(() -> "Monsoon trails".contentEquals(screen.getViewDataBinding().includeBanner.textTitle.getText())));
        View pager = screen.getViewDataBinding().pager;
        assertTrue(waitFor(() -> shows(pager, "Kabir") && shows(pager, "Meera")));
        assertTrue(server.backend.received().stream().anyMatch(c -> c.path.equals("contests/c1/participations")));
    }
}
