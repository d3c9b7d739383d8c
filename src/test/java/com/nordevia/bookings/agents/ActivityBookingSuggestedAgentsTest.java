package com.nordevia.bookings.agents;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.library.intent.AssociationUtils;
import com.nordevia.bookings.ActivityMyBookingsTest;
import com.nordevia.support.LoggedInBackend;

import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Suggested agents (association type 82): the agents who took up one enquiry. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBookingSuggestedAgentsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void listsTheAgentsOfTheEnquiry() throws Exception {
        ActivityMyBookingsTest.bookingWithAgent(server);
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "82");
        association.put("path", "41");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());

        ActivityBookingSuggestedAgents screen = Robolectric.buildActivity(ActivityBookingSuggestedAgents.class, intent).setup().get();

        View agents = screen.getViewDataBinding().recyclerAgents;
        assertTrue(waitFor(() -> shows(agents, "Ravi Tours")));
        assertEquals("Goa escape", screen.getViewDataBinding().includeToolbar.textTitle.getText().toString());
    }
}
