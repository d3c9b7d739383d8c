package com.nordevia.socialdiscovery;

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

/** Social discovery (association type 74): travellers to meet, passed or connected one by one. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySocialDiscoveryTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void skipsOneTravellerAndConnectsWithTheNext() throws Exception {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        server.backend.seed("users", "{\"id\":\"u6\",\"user_id\":\"u6\",\"user_handle\":\"kabir\",\"full_name\":\"Kabir\"}");
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "74");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());

        ActivitySocialDiscovery screen = Robolectric.buildActivity(ActivitySocialDiscovery.class, intent).setup().get();

        View cards = screen.getViewDataBinding().list;
        assertTrue(waitFor(() -> shows(cards, "Meera")));
        screen.getViewDataBinding().imgDislike.performClick();
        assertTrue(waitFor(() -> shows(cards, "Kabir") && server.backend.records("connections").size() == 1));
        screen.getViewDataBinding().imgConnect.performClick();
        assertTrue(waitFor(() -> server.backend.records("connections").size() == 2));
        assertEquals("pass", server.backend.records("connections").get(0).get("type").getAsString());
        assertEquals("u6", server.backend.records("connections").get(1).get("to").getAsString());
        assertEquals("connect", server.backend.records("connections").get(1).get("type").getAsString());
    }
}
