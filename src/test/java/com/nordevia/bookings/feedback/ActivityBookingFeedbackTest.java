package com.nordevia.bookings.feedback;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.nordevia.R;
import com.nordevia.bookings.ActivityMyBookings;
import com.nordevia.bookings.ActivityMyBookingsTest;
import com.nordevia.support.LoggedInBackend;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Booking feedback: asked from the agent's history sheet, the chosen option is sent to the backend. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBookingFeedbackTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void theChosenOptionReachesTheBooking() throws Exception {
        server.backend.seed("booking_feedback_forms", "{\"title\":\"How was Ravi Tours?\",\"prompt_text\":\"Rate your agent\","
                + "\"options\":[{\"text\":\"Helpful\",\"value\":\"helpful\"},{\"text\":\"Not reachable\",\"value\":\"not_reachable\"}]}");
        ActivityMyBookings bookings = Robolectric.buildActivity(ActivityMyBookings.class, ActivityMyBookingsTest.bookingWithAgent(server)).setup().get();
        assertTrue(waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Rate your agent")));
        ShadowDialog.getLatestDialog().findViewById(R.id.include_banner).performClick();
        Intent asked = shadowOf(bookings).getNextStartedActivity();

        ActivityBookingFeedback screen = Robolectric.buildActivity(ActivityBookingFeedback.class, asked).setup().get();
        assertEquals("How was Ravi Tours?", screen.getViewDataBinding().textTitle.getText().toString());
        View list = screen.getViewDataBinding().recyclerFeedback;
        assertTrue(waitFor(() -> shows(list, "Not reachable")));
        screen.getViewDataBinding().recyclerFeedback.getChildAt(1).performClick();
        screen.getViewDataBinding().buttonSubmit.performClick();

        assertTrue(waitFor(() -> server.backend.record("purchased_leads", "77").has("feedback_key")));
        assertEquals("not_reachable", server.backend.record("purchased_leads", "77").get("feedback_key").getAsString());
        assertTrue(waitFor(() -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thanks for your feedback")));
    }
}
