package com.nordevia.messenger;

import static com.nordevia.messenger.ActivityMessengerHomeTest.openFromFlutterHome;
import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.ActivityFullScreenImage;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.support.LoggedInBackend;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A conversation's parts (association types 55 and -1): connection requests, the chat bot in a
 * group, live messages, image and card taps, a business chat's suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationJobsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    private final Application app = RuntimeEnvironment.getApplication();

    private void seedMeera() {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"meera\",\"auth_token\":\"auth-5\",\"full_name\":\"Meera\"}");
    }

    private void seedGroup(String id, String... members) {
        server.backend.seed("messenger_groups", "{\"id\":\"" + id + "\",\"group_name\":\"Goa gang\",\"is_one_to_one\":\"0\"}");
        for (String member : members) {
            server.backend.seed("messenger_members", "{\"group_id\":\"" + id + "\",\"user_id\":\"" + member + "\"}");
        }
    }

    private ActivityDirectMessage open(Intent intent) {
        return Robolectric.buildActivity(ActivityDirectMessage.class, intent).setup().get();
    }

    /** The first shown view under view that has the tag (tag_one) and a click listener. */
    private static View tagged(View view, String tag) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (tag.equals(view.getTag(com.library.R.string.tag_one)) && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aConnectRequestFromANewChatIsAllowedByTheOtherSide() throws Exception {
        seedMeera();
        // Asha has no free super connect left; a plain connect needs none.
        server.backend.seed("users", "{\"id\":\"u1\",\"user_id\":\"u1\",\"user_handle\":\"asha\",\"auth_token\":\"auth-1\","
                + "\"full_name\":\"Asha Rao\",\"free_superconnects\":\"0\"}");

        ActivityDirectMessage asha = open(openFromFlutterHome("-1", "u5"));
        View connect = asha.findViewById(R.id.include_user_connect);
        View footer = asha.findViewById(R.id.include_chatfooter);
        assertTrue(waitFor(() -> shows(connect, "Start a conversation with Meera")));
        assertEquals(View.GONE, footer.getVisibility());
        asha.findViewById(R.id.button_connect).performClick();
        assertTrue(waitFor(() -> shows(connect, "Your request was sent to Meera")));
        assertEquals(View.GONE, footer.getVisibility());
        JsonObject request = server.backend.records("connections").get(0);
        assertEquals("u1", request.get("from").getAsString());
        assertEquals("u5", request.get("to").getAsString());

        // Meera logs in and opens her chat with Asha.
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.login_auth_id", "auth-5")
                .putString("flutter.login_user_handle", "meera")
                .putString("flutter.login_user_id", "u5")
                .putString("flutter.login_user_name", "Meera")
                .commit();
        ActivityDirectMessage meera = open(openFromFlutterHome("-1", "u1"));
        View meerasConnect = meera.findViewById(R.id.include_user_connect);
        View meerasFooter = meera.findViewById(R.id.include_chatfooter);
        assertTrue(waitFor(() -> shows(meerasConnect, "Asha Rao wants to connect with you")));
        meera.findViewById(R.id.button_connect).performClick();
        assertTrue(waitFor(() -> meerasFooter.getVisibility() == View.VISIBLE && meerasConnect.getVisibility() == View.GONE));
        assertEquals(2, server.backend.records("connections").size());
    }

    @Test
    public void theLastFreeSuperConnectConnectsAtOnce() throws Exception {
        seedMeera();
        server.backend.seed("users", "{\"id\":\"u1\",\"user_id\":\"u1\",\"user_handle\":\"asha\",\"auth_token\":\"auth-1\","
                + "\"full_name\":\"Asha Rao\",\"free_superconnects\":\"1\"}");
        new AppPreferencesHelper().set("free_superconnects_available", 1);

        ActivityDirectMessage asha = open(openFromFlutterHome("-1", "u5"));
        View connect = asha.findViewById(R.id.include_user_connect);
        View footer = asha.findViewById(R.id.include_chatfooter);
        assertTrue(waitFor(() -> shows(connect, "Start a conversation with Meera")));
        asha.findViewById(R.id.button_connect).performClick();
        assertTrue(waitFor(() -> shows(connect, "Your request was sent to Meera")));
        asha.findViewById(R.id.button_connect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_connect).performClick();
        assertTrue(waitFor(() -> footer.getVisibility() == View.VISIBLE && connect.getVisibility() == View.GONE));
        assertEquals("super_connect", server.backend.records("connections").get(0).get("type").getAsString());
    }

    @Test
    public void aChatBotQuestionInAGroupIsAnsweredWithATripCard() throws Exception {
        seedMeera();
        seedGroup("g2", "u1", "u5");
        server.backend.seed("trips", "{\"id\":\"t1\",\"title\":\"Beach day in Goa\",\"status\":\"PUBLISHED\",\"author_id\":\"u5\"}");

        ActivityDirectMessage screen = open(openFromFlutterHome("55", "g2"));
        View list = screen.findViewById(R.id.list_chat_bubble);
        EditText edit = screen.findViewById(R.id.edit_message);
        View chatBot = screen.findViewById(R.id.img_chatbot);
        assertEquals(View.GONE, screen.findViewById(R.id.img_giphy).getVisibility());

        // A blank question is not sent.
        edit.setText("   ");
        chatBot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertFalse(server.backend.received().stream().anyMatch(c -> c.path.endsWith("chatbot_query")));

        edit.setText("Beaches in Goa?");
        chatBot.performClick();
        assertTrue(waitFor(() -> shows(list, "Beach day in Goa")));
        ((RecyclerView) list).scrollToPosition(1);
        assertTrue(waitFor(() -> shows(list, "Beaches in Goa?")));
        assertEquals("Beaches in Goa?", server.backend.received().stream()
                .filter(c -> c.path.equals("messenger/groups/g2/chatbot_query")).findFirst().get().body.get("query").getAsString());
    }

    @Test
    public void aMessagePushedOnTheSocketShowsInTheOpenConversation() throws Exception {
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", server.backend.socketUrl()).commit();
        seedMeera();
        seedGroup("g3", "u1", "u5");
        server.backend.seed("messenger_messages", "{\"group_id\":\"g3\",\"from_user_id\":\"u5\",\"message\":\"Train at 6?\"}");

        ActivityDirectMessage screen = open(openFromFlutterHome("55", "g3"));
        View list = screen.findViewById(R.id.list_chat_bubble);
        assertTrue(waitFor(() -> shows(list, "Train at 6?") && server.backend.socketClients() == 1));

        // Meera writes from her phone.
        String php = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).getString("flutter.php_server", "");
        HttpURLConnection post = (HttpURLConnection) new URL(php + "/messenger/groups/g3/message").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-User-Handle", "meera");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write("message=See+you+at+the+station&from_user_id=u5".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());

        assertTrue(waitFor(() -> shows(list, "See you at the station")));
        assertEquals(1, server.backend.received().stream().filter(c -> c.path.equals("messenger/groups/g3/messages")).count());
    }

    @Test
    public void anImageTapAndATripCardTapOpenTheirScreens() throws Exception {
        seedMeera();
        seedGroup("g4", "u1", "u5");
        server.backend.seed("messenger_messages", "{\"group_id\":\"g4\",\"from_user_id\":\"u5\",\"message\":\"\","
                + "\"attachment_type\":\"1\",\"attachment_data\":{\"thumbnail\":{\"url\":\"https://img.example/goa-small.jpg\"},"
                + "\"large\":{\"url\":\"https://img.example/goa-large.jpg\"}}}");
        JsonObject card = new JsonObject();
        card.addProperty("type", "trip");
        card.addProperty("answer", "A trip for you:");
        card.add("result", JsonParser.parseString("[{\"id\":\"t1\",\"trip_slug\":\"t1\","
                + "\"trip_name\":\"Beach day in Goa\",\"user_name\":\"Meera\",\"is_wished\":\"0\",\"view_type\":\"trip\"}]"));
        JsonObject data = new JsonObject();
        data.addProperty("attachment_data_in_string", card.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("group_id", "g4");
        answer.addProperty("from_user_id", "0");
        answer.addProperty("message", "A trip for you:");
        answer.addProperty("attachment_type", "2");
        answer.add("attachment_data", data);
        server.backend.seed("messenger_messages", answer.toString());

        ActivityDirectMessage screen = open(openFromFlutterHome("55", "g4"));
        RecyclerView list = screen.findViewById(R.id.list_chat_bubble);
        assertTrue(waitFor(() -> tagged(list, "t1") != null));
        tagged(list, "t1").performClick();
        Intent trip = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityViewTripsHome.class.getName(), trip.getComponent().getClassName());
        assertEquals("t1", trip.getStringExtra("ClickedTripId"));

        // The image came before the card: further up the list.
        list.scrollToPosition(1);
        assertTrue(waitFor(() -> tagged(list, "https://img.example/goa-large.jpg") != null));
        tagged(list, "https://img.example/goa-large.jpg").performClick();
        Intent image = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityFullScreenImage.class.getName(), image.getComponent().getClassName());
        assertEquals("https://img.example/goa-large.jpg", image.getStringExtra("largeImage"));
    }

    @Test
    public void aBusinessChatsSuggestionTapReachesTheBusiness() throws Exception {
        server.backend.seed("users", "{\"id\":\"u7\",\"user_id\":\"u7\",\"user_handle\":\"sunnytours\",\"full_name\":\"Sunny Tours\"}");
        server.backend.seed("business_accounts", "{\"id\":\"b1\",\"name\":\"Sunny Tours\",\"message_channel\":\"whatsapp\","
                + "\"message_channel_status\":\"nudge_active\"}");
        server.backend.seed("chat_nudges", "{\"id\":\"n1\",\"account_id\":\"b1\",\"nudge_title\":\"Ask for the best price\"}");
        server.backend.seed("messenger_groups", "{\"id\":\"g7\",\"group_name\":\"\",\"is_one_to_one\":\"1\",\"business_account_id\":\"b1\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"g7\",\"user_id\":\"u1\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"g7\",\"user_id\":\"u7\"}");

        // The app's intent for a business chat with the agent (extra businessChat).
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "u7");
        params.put("businessChat", "1");
        Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(app, "", params);
        assertNotNull(intent);
        ActivityDirectMessage screen = open(intent);

        View suggestions = screen.findViewById(R.id.constraint_suggestion);
        assertTrue(waitFor(() -> shows(suggestions, "Ask for the best price")));
        View suggestion = findTagged(suggestions, "n1");
        suggestion.performClick();
        assertTrue(waitFor(() -> server.backend.records("whatsapp_nudges").size() == 1));
        JsonObject nudge = server.backend.records("whatsapp_nudges").get(0);
        assertEquals("n1", nudge.get("nudge_id").getAsString());
        assertEquals("b1", nudge.get("account_id").getAsString());
        assertEquals("u1", nudge.get("user_id").getAsString());
        assertTrue(waitFor(() -> "\"Ask for the best price\" sent to Sunny Tours".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The first view under view whose plain tag is tag. */
    private static View findTagged(View view, String tag) {
        if (tag.equals(view.getTag())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }
}
