package com.library.commonlib.tripsync.api;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.tripsync.modal.ModelTrip;
import com.library.db.DB;
import com.nordevia.support.LoggedInBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The trip editor's bulk posts of tags and tagged friends, as TripAPISyncing sends them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class TripSyncApisTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    private final List<String> results = new ArrayList<>();

    @Test
    public void tagsTheServerRejectsAreNotReportedAsSaved() throws Exception {
        HashMap<String, String> tag = new HashMap<>();
        tag.put(DB.Table.trip_tags.tags.toString(), "beach");
        ArrayList<HashMap<String, String>> tags = new ArrayList<>();
        tags.add(tag);

        // No trip "t9" on the server: it answers 404.
        new AddTripTagAPI() {
            @Override protected void onInvalidTokenError(String tripId) { results.add("invalidToken"); }
            @Override protected void OnComplete(String message) { results.add(message); }
            @Override protected void updateToken(String tripid, String editToken) { }
        }.addTag(RuntimeEnvironment.getApplication(), "t9", "asha", "auth-1", tags, "");

        assertTrue(waitFor(() -> !results.isEmpty()));
        assertEquals(List.of("noData"), results);
    }

    @Test
    public void storedFriendsAreReportedAsSuccessWithTheTripSlug() throws Exception {
        server.backend.seed("trips", "{\"id\":\"t9\",\"edit_token\":\"e1\"}");
        HashMap<String, String> friend = new HashMap<>();
        friend.put(DB.Table.trip_friends.user_id.toString(), "u7");
        friend.put(DB.Table.trip_friends.source.toString(), "1");
        friend.put(DB.Table.trip_friends.friendname.toString(), "Ravi");
        ArrayList<HashMap<String, String>> friends = new ArrayList<>();
        friends.add(friend);
        ModelTrip trip = new ModelTrip();
        trip.setSlug("t9");

        new TagFriendsAPI() {
            @Override protected void onInvalidTokenError(String tripId) { results.add("invalidToken"); }
            @Override protected void OnComplete(String message, String slug) { results.add(message + " " + slug); }
            @Override protected void updateToken(String tripid, String editToken) { }
        }.sendTaggedFriends(RuntimeEnvironment.getApplication(), trip, "asha", "auth-1", friends, "e1");

        assertTrue(waitFor(() -> !results.isEmpty()));
        assertEquals(List.of("onSuccess t9"), results);
    }
}
