package com.nordevia.bookings;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.library.intent.AssociationUtils;
import com.library.intent.NordeviaIntents;

import java.util.HashMap;
import java.util.TimeZone;
import org.robolectric.shadows.ShadowDialog;

import com.nordevia.support.LoggedInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My bookings (association type 67): the user's bookings, one agent's history and a call to them. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMyBookingsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    /**
     * Enquiry 41 (package "Goa escape") confirmed and bought by agent Ravi Tours as purchase 77, a
     * second one still waiting for its OTP; answers the intent the app builds for type 67 on 77.
     */
    public static Intent bookingWithAgent(LoggedInBackend server) {
        server.backend.seed("users", "{\"id\":\"u7\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Tours\",\"mobile\":\"9800011122\"}");
        server.backend.seed("business_users", "{\"user_id\":\"u7\",\"account_id\":\"a7\"}");
        server.backend.seed("tour_packages", "{\"id\":\"p1\",\"title\":\"Goa escape\"}");
        server.backend.seed("leads", "{\"id\":\"41\",\"user_id\":\"u1\",\"status\":\"confirmed\",\"form_id\":\"p1\"}");
        server.backend.seed("leads", "{\"id\":\"42\",\"user_id\":\"u1\",\"status\":\"pending_otp\",\"form_id\":\"p1\"}");
        server.backend.seed("purchased_leads", "{\"id\":\"77\",\"lead_id\":\"41\",\"account_id\":\"a7\",\"converted_status\":\"contacted\"}");
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "67");
        association.put("path", "77");
        return AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());
    }

    @Test
    public void listsBookingsAndCallsTheAgentFromTheirHistory() throws Exception {
        Intent intent = bookingWithAgent(server);
        assertEquals(NordeviaIntents.activityMyBookings, intent.getComponent().getClassName());

        ActivityMyBookings screen = Robolectric.buildActivity(ActivityMyBookings.class, intent).setup().get();

        View list = screen.getViewDataBinding().recyclerBooking;
        assertTrue(waitFor(() -> shows(list, "Goa escape")));
        assertEquals(1, screen.getViewModel().getModelBookingList().getValue().getData().getBookings().size());
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.history_list).getRootView();
        assertTrue(waitFor(() -> shows(sheet, "Ravi Tours")));
        View call = sheet.findViewById(R.id.img_call);
        assertEquals(View.VISIBLE, call.getVisibility());
        call.performClick();
        assertTrue(waitFor(() -> server.backend.record("purchased_leads", "77").has("call_status")));
        assertEquals("initiated", server.backend.record("purchased_leads", "77").get("call_status").getAsString());
        assertTrue(waitFor(() -> screen.getViewModel().getCallPatchingResponse().getValue() != null));
        assertEquals("XXXXXX3210", screen.getViewModel().getCallPatchingResponse().getValue().getSecond());
        assertTrue("the call button is back", call.isEnabled());
    }

    @Test
    public void historyShowsTheTimeOfEachStep() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            Intent intent = bookingWithAgent(server);
            server.backend.seed("lead_history", "{\"purchased_lead_id\":\"77\",\"history_type\":\"purchase\","
                    + "\"description\":\"Lead bought\",\"created\":\"1700000100000\"}");
            ActivityMyBookings screen = Robolectric.buildActivity(ActivityMyBookings.class, intent).setup().get();

            assertTrue(waitFor(() -> shows(screen.getViewDataBinding().recyclerBooking, "Goa escape")));
            View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.history_list).getRootView();
            assertTrue(waitFor(() -> shows(sheet, "Lead bought")));
            // 2023-11-14 22:15:00 UTC, in the sheet's "dd MMM yyyy • hh:mm a  " format.
            assertTrue("the step reads 10:15 PM", waitFor(() -> shows(sheet, "14 Nov 2023 • 10:15 PM  ")));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
