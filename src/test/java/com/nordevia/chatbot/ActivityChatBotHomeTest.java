package com.nordevia.chatbot;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.library.flutter.FlutterEnumEngineConfig;
import com.nordevia.R;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.stubserver.BackendStub;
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

/** The chat bot (association type 51): a typed question goes to the backend and its answer is shown. */
@RunWith(RobolectricTestRunner.class)
public class ActivityChatBotHomeTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void aTypedQuestionIsAnsweredFromTheBackend() throws Exception {
        BackendStub backend = server.backend;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", backend.socketUrl()).commit();
        backend.seed("trips", "{\"id\":\"t1\",\"title\":\"Beach day in Goa\",\"status\":\"PUBLISHED\"}");
        backend.seed("trips", "{\"id\":\"t2\",\"title\":\"Hampta pass\",\"status\":\"PUBLISHED\"}");

        Robolectric.buildActivity(ActivityHomePage.class).setup();
        Map<String, Object> association = new HashMap<>();
        association.put("id", "");
        association.put("type", "51");
        FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw()))
                .getDartExecutor().deliver("0", new MethodCall("0", association), null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityChatBotHome.class.getName(), opened.getComponent().getClassName());

        ActivityChatBotHome bot = Robolectric.buildActivity(ActivityChatBotHome.class, opened).setup().get();
        assertTrue(waitFor(() -> backend.socketClients() == 1));
        ((EditText) bot.findViewById(R.id.edit_message)).setText("Is Goa good in winter?");
        bot.findViewById(R.id.img_send).performClick();

        View chat = bot.findViewById(R.id.list_chat);
        assertTrue(waitFor(() -> shows(chat, "Trips about \"Is Goa good in winter?\": Beach day in Goa.")));
        // Question, answer and its like / dislike row: the socket's copy of the question is not added again.
        assertEquals(3, ((RecyclerView) chat).getAdapter().getItemCount());
        assertTrue(shows(chat, "Is Goa good in winter?"));
        BackendStub.Call asked = backend.received().stream().filter(c -> c.path.equals("chatbot")).findFirst().get();
        assertEquals("Is Goa good in winter?", asked.body.get("query").getAsString());
        assertEquals("1", asked.body.get("save_query").getAsString());
    }
}
