package com.nordevia.bookings;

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

/** Video sessions (association type 88): a workshop's recording, found by its slug, plays. */
@RunWith(RobolectricTestRunner.class)
public class ActivityVideoSessionTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void playsTheRecordingOfTheSlug() throws Exception {
        server.backend.seed("video_sessions", "{\"slug\":\"yoga-by-the-sea\",\"title\":\"Yoga by the sea\","
                + "\"video\":{\"spot_document\":\"https://media.travelapp.example/yoga.mp4\"}}");
        HashMap<String, String> association = new HashMap<>();
        association.put("page_type", "88");
        association.put("path", "yoga-by-the-sea");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(association, RuntimeEnvironment.getApplication());

        ActivityVideoSession screen = Robolectric.buildActivity(ActivityVideoSession.class, intent).setup().get();

        assertTrue(waitFor(() -> "Yoga by the sea".contentEquals(screen.getViewDataBinding().textTitle.getText())));
        assertEquals(View.VISIBLE, screen.getViewDataBinding().exoplayer.getVisibility());
        assertEquals("https://media.travelapp.example/yoga.mp4",
                screen.getViewDataBinding().exoplayer.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
