package com.nordevia.subcommunities;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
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

/** Sub-community details (association type 84): its page and feed, then follow and ask to join. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySubCommunityDetailsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    static Intent association(String type, String path) {
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", type);
        association.put("path", path);
        return AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
    }

    @Test
    public void followsAndAsksToJoin() throws Exception {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        server.backend.seed("sub_communities", "{\"id\":\"s1\",\"name\":\"Himalayan treks\",\"guidelines_for_readers\":\"Trek reports only\"}");
        server.backend.seed("community_members", "{\"subcommunity_id\":\"s1\",\"user_id\":\"u5\",\"is_admin\":\"true\"}");
        server.backend.seed("trips", "{\"id\":\"t1\",\"subcommunity_id\":\"s1\",\"author_id\":\"u5\",\"title\":\"Hampta pass\"}");

        ActivitySubCommunityDetails screen = Robolectric.buildActivity(ActivitySubCommunityDetails.class, association("84", "s1")).setup().get();

        View header = screen.getViewDataBinding().includeHeader.getRoot();
        assertTrue(waitFor(() -> shows(header, "Himalayan treks") && shows(header, "Trek reports only")));
        View feed = screen.getViewDataBinding().listFeed;
        assertTrue(waitFor(() -> shows(feed, "Meera") && shows(feed, "Read full story")));
        screen.getViewDataBinding().includeHeader.btnFollow.performClick();
        screen.getViewDataBinding().includeHeader.btnJoin.performClick();
        assertTrue(waitFor(() -> server.backend.records("community_follows").size() == 1
                && server.backend.records("join_requests").size() == 1));
        assertEquals("pending", server.backend.records("join_requests").get(0).get("status").getAsString());
        assertEquals(View.VISIBLE, screen.getViewDataBinding().includeHeader.btnCancelJoinRequest.getVisibility());
    }
}
