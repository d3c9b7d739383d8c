package com.nordevia.messenger;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.library.flutter.FlutterEnumEngineConfig;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.support.LoggedInBackend;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messenger home (association type 71): the user's conversations, ten a page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMessengerHomeTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    /** The screen that Flutter's call on channel "0" for an association opens. */
    static Intent openFromFlutterHome(String type, String id) {
        Robolectric.buildActivity(ActivityHomePage.class).setup();
        Map<String, Object> association = new HashMap<>();
        association.put("id", id);
        association.put("type", type);
        FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw()))
                .getDartExecutor().deliver("0", new MethodCall("0", association), null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheUsersConversationsAndPagesOn() throws Exception {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        for (int i = 1; i <= 12; i++) {
            server.backend.seed("messenger_groups", "{\"id\":\"g" + i + "\",\"group_name\":\"Group " + i + "\",\"is_one_to_one\":\"0\"}");
            server.backend.seed("messenger_members", "{\"group_id\":\"g" + i + "\",\"user_id\":\"u1\"}");
            server.backend.seed("messenger_members", "{\"group_id\":\"g" + i + "\",\"user_id\":\"u5\"}");
            server.backend.seed("messenger_messages", "{\"group_id\":\"g" + i + "\",\"from_user_id\":\"u5\",\"message\":\"Hello " + i + "\"}");
        }
        server.backend.seed("messenger_groups", "{\"id\":\"g99\",\"group_name\":\"Not mine\",\"is_one_to_one\":\"0\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"g99\",\"user_id\":\"u5\"}");

        Intent intent = openFromFlutterHome("71", "");
        assertEquals(ActivityMessengerHome.class.getName(), intent.getComponent().getClassName());
        ActivityMessengerHome screen = Robolectric.buildActivity(ActivityMessengerHome.class, intent).setup().get();

        RecyclerView list = screen.findViewById(R.id.list_chats);
        assertTrue(waitFor(() -> shows(list, "Group 12") && shows(list, "Hello 11")));
        assertFalse(shows(list, "Group 1"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 12));
        assertTrue(server.backend.received().stream().anyMatch(c -> c.path.equals("messenger/groups")
                && "10".equals(c.query.get("offset")) && "10".equals(c.query.get("limit"))));
        list.scrollToPosition(11);
        assertTrue(waitFor(() -> shows(list, "Group 1")));
    }
}
