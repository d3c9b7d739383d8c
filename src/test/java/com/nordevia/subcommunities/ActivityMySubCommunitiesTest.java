package com.nordevia.subcommunities;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.nordevia.support.LoggedInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My sub-communities (association type 85): the communities the user is not in yet are suggested. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMySubCommunitiesTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void suggestsTheCommunitiesTheUserIsNotIn() throws Exception {
        server.backend.seed("sub_communities", "{\"id\":\"s1\",\"name\":\"Himalayan treks\"}");
        server.backend.seed("sub_communities", "{\"id\":\"s2\",\"name\":\"Konkan cycling\"}");
        server.backend.seed("community_members", "{\"subcommunity_id\":\"s2\",\"user_id\":\"u1\"}");

        ActivityMySubCommunities screen = Robolectric.buildActivity(ActivityMySubCommunities.class,
                ActivitySubCommunityDetailsTest.association("85", "")).setup().get();

        View suggested = screen.getViewDataBinding().chipGroupSuggested;
        assertTrue(waitFor(() -> shows(suggested, "Himalayan treks")));
        assertFalse(shows(suggested, "Konkan cycling"));
    }
}
