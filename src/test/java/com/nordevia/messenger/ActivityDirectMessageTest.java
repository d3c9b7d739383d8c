package com.nordevia.messenger;

import static com.nordevia.messenger.ActivityMessengerHomeTest.openFromFlutterHome;
import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordevia.support.LoggedInBackend;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A conversation (association types 55, by group, and -1, by user): its messages, and writing to it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDirectMessageTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Before
    public void seedConversation() {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        server.backend.seed("messenger_groups", "{\"id\":\"g1\",\"group_name\":\"\",\"is_one_to_one\":\"1\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"g1\",\"user_id\":\"u1\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"g1\",\"user_id\":\"u5\"}");
        server.backend.seed("messenger_messages", "{\"group_id\":\"g1\",\"from_user_id\":\"u5\",\"message\":\"Are you coming to Goa?\"}");
        server.backend.seed("messenger_messages", "{\"group_id\":\"g1\",\"from_user_id\":\"u1\",\"message\":\"Yes, in May\"}");
    }

    private List<JsonObject> sent() {
        return server.backend.records("messenger_messages");
    }

    @Test
    public void showsTheGroupsMessagesAndSendsOnlyATypedMessage() throws Exception {
        Intent intent = openFromFlutterHome("55", "g1");
        ActivityDirectMessage screen = Robolectric.buildActivity(ActivityDirectMessage.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.list_chat_bubble);
        assertTrue(waitFor(() -> shows(list, "Are you coming to Goa?") && shows(list, "Yes, in May")));

        EditText edit = screen.findViewById(R.id.edit_message);
        View send = screen.findViewById(R.id.img_send);
        edit.setText("   ");
        send.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(2, sent().size());

        edit.setText("Booked the bus");
        send.performClick();
        assertTrue(waitFor(() -> sent().size() == 3 && shows(list, "Booked the bus")));
        JsonObject message = sent().get(2);
        assertEquals("g1", message.get("group_id").getAsString());
        assertEquals("u1", message.get("from_user_id").getAsString());
        assertEquals("Booked the bus", message.get("message").getAsString());
    }

    @Test
    public void findsTheConversationWithAUser() throws Exception {
        Intent intent = openFromFlutterHome("-1", "u5");
        ActivityDirectMessage screen = Robolectric.buildActivity(ActivityDirectMessage.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.list_chat_bubble);
        assertTrue(waitFor(() -> shows(list, "Are you coming to Goa?")));
        assertTrue(shows(screen.findViewById(R.id.toolbarheader), "Meera"));
    }
}
