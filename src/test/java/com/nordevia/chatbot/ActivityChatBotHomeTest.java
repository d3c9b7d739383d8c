package com.nordevia.chatbot;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.library.flutter.FlutterEnumEngineConfig;
import com.library.modal.chatbot.Attachment;
import com.nordevia.R;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat bot (association type 51): a typed question goes to the backend and its answer is shown;
 * a lead form answer is sent as a lead whose OTP the bot then asks for; a trip card's wish-list tap;
 * an attachment list's progress row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActivityChatBotHomeTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    private static final String AD_FORM = "{\"identifier\":\"LeadForm\",\"title\":\"Plan your trip with us\",\"default_fields\":{"
            + "\"full_name\":{\"type\":\"text\",\"name\":\"full_name\",\"caption\":\"Name\",\"validation_rule\":\"notEmpty\",\"display_order\":1,\"value\":\"\"},"
            + "\"contact\":{\"type\":\"text\",\"name\":\"contact\",\"caption\":\"Phone\",\"validation_rule\":\"mobile\",\"maxlength\":10,\"display_order\":2,\"value\":\"\"},"
            + "\"budget\":{\"type\":\"text\",\"name\":\"budget\",\"caption\":\"Budget\",\"validation_rule\":\"\",\"display_order\":3,\"value\":\"\"}}}";

    @Test
    public void aTypedQuestionIsAnsweredFromTheBackend() throws Exception {
        BackendStub backend = server.backend;
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", backend.socketUrl()).commit();
        backend.seed("trips", "{\"id\":\"t1\",\"title\":\"Beach day in Goa\",\"status\":\"PUBLISHED\",\"author_id\":\"u1\"}");
        backend.seed("trips", "{\"id\":\"t2\",\"title\":\"Hampta pass\",\"status\":\"PUBLISHED\",\"author_id\":\"u1\"}");

        Robolectric.buildActivity(ActivityHomePage.class).setup();
        Map<String, Object> association = new HashMap<>();
        association.put("id", "");
        association.put("type", "51");
        FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw()))
                .getDartExecutor().deliver("0", new MethodCall("0", association), null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityChatBotHome.class.getName(), opened.getComponent().getClassName());

        ActivityChatBotHome bot = Robolectric.buildActivity(ActivityChatBotHome.class, opened).setup().get();
        assertTrue(waitFor(() -> backend.socketClients() == 1 && historyShown(bot)));
        ((EditText) bot.findViewById(R.id.edit_message)).setText("Is Goa good in winter?");
        bot.findViewById(R.id.img_send).performClick();

        View chat = bot.findViewById(R.id.list_chat);
        assertTrue(waitFor(() -> shows(chat, "Trips about \"Is Goa good in winter?\": Beach day in Goa.")));
        // Question, answer, its trip cards and its like / dislike row: the socket's copy of the question
        // is not added again.
        assertEquals(4, ((RecyclerView) chat).getAdapter().getItemCount());
        assertTrue(shows(chat, "Is Goa good in winter?"));
        BackendStub.Call asked = backend.received().stream().filter(c -> c.path.equals("chatbot")).findFirst().get();
        assertEquals("Is Goa good in winter?", asked.body.get("query").getAsString());
        assertEquals("1", asked.body.get("save_query").getAsString());
    }

    @Test
    public void aLeadFormAnsweredByTheBotIsSentAndItsOtpVerified() throws Exception {
        BackendStub backend = server.backend;
        backend.seed("ad_forms", AD_FORM);
        ActivityChatBotHome bot = openBot(backend);
        ViewGroup chat = ask(bot, "LeadForm");
        assertTrue(waitFor(() -> shows(chat, "Plan your trip with us") && chat.findViewById(R.id.submit_form) != null));
        assertTrue(shows(chat, "Verifying…"));
        field(chat, 0).setText("Asha");
        field(chat, 1).setText("9800000000");
        chat.findViewById(R.id.submit_form).performClick();

        assertTrue(waitFor(() -> "OTP sent to 9800000000".equals(ShadowToast.getTextOfLatestToast()) && otpCard(chat) != null));
        JsonObject lead = backend.records("leads").get(0);
        assertEquals("Asha", lead.getAsJsonObject("field_data").get("full_name").getAsString());
        assertEquals("chatbot", lead.get("source").getAsString());
        assertEquals("pending_otp", lead.get("status").getAsString());
        String otp = lead.get("otp").getAsString();

        enterOtp(otpCard(chat), otp.equals("0000") ? "1111" : "0000");
        assertTrue(waitFor(() -> "Invalid OTP. Please try again.".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("pending_otp", backend.record("leads", lead.get("id").getAsString()).get("status").getAsString());
        assertFalse(shows(chat, "Verified"));

        enterOtp(otpCard(chat), otp);
        assertTrue(waitFor(() -> shows(chat, "Verified")));
        assertEquals("confirmed", backend.record("leads", lead.get("id").getAsString()).get("status").getAsString());
    }

    @Test
    public void aWishListTapOnATripCardReachesTheBackend() throws Exception {
        BackendStub backend = server.backend;
        backend.seed("users", "{\"id\":\"u2\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Das\"}");
        backend.seed("trips", "{\"id\":\"t1\",\"title\":\"Beach day in Goa\",\"status\":\"PUBLISHED\",\"author_id\":\"u2\"}");
        ActivityChatBotHome bot = openBot(backend);
        ViewGroup chat = ask(bot, "Beach days?");
        assertTrue(waitFor(() -> chat.findViewById(R.id.linear_wishlist) != null));
        chat.findViewById(R.id.linear_wishlist).performClick();

        assertTrue(waitFor(() -> !backend.records("wishlists").isEmpty()));
        JsonObject wish = backend.records("wishlists").get(0);
        assertEquals("t1", wish.get("trip_id").getAsString());
        assertEquals("u1", wish.get("user_id").getAsString());
    }

    @Test
    public void aLeadFormWithARequiredFieldEmptySendsNothing() throws Exception {
        BackendStub backend = server.backend;
        backend.seed("ad_forms", AD_FORM);
        ActivityChatBotHome bot = openBot(backend);
        ViewGroup chat = ask(bot, "LeadForm");
        assertTrue(waitFor(() -> chat.findViewById(R.id.submit_form) != null));
        field(chat, 1).setText("9800000000");
        chat.findViewById(R.id.submit_form).performClick();

        TextView refusal = ShadowToast.getLatestToast().getView().findViewById(R.id.text_toast);
        assertTrue(refusal.getText().toString(), refusal.getText().toString().contains("Name"));
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(backend.records("leads").isEmpty());
        assertTrue(backend.received().stream().noneMatch(c -> c.path.equals("lead-create")));
    }

    @Test
    public void theBotSocketClosesWithTheScreen() throws Exception {
        BackendStub backend = server.backend;
        ActivityController<ActivityChatBotHome> bot = openBotController(backend);

        bot.pause().stop().destroy();
        assertTrue("the bot's socket is still connected", waitFor(() -> backend.socketClients() == 0));
    }

    @Test
    public void anAttachmentListWithProgressOnEndsInAProgressRow() {
        ArrayList<Attachment> attachments = new ArrayList<>(List.of(new Attachment()));
        AdapterAttachment adapter = new AdapterAttachment(RuntimeEnvironment.getApplication(), attachments) {
            @Override
            protected void onClickCard(HashMap<String, String> properties) {
            }
        };
        adapter.setIsProgress(true);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));

        View footer = adapter.onCreateViewHolder(list, adapter.getItemViewType(1)).itemView;
        assertTrue("the footer is a progress row", footer.findViewById(com.library.R.id.progressbar) != null);
        assertTrue("the footer is not a card", footer.findViewById(com.library.R.id.relative_main) == null);
    }

    /** The bot opened from the Flutter home (type 51), once its socket is connected and its history shown. */
    private static ActivityChatBotHome openBot(BackendStub backend) throws Exception {
        return openBotController(backend).get();
    }

    private static ActivityController<ActivityChatBotHome> openBotController(BackendStub backend) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", backend.socketUrl()).commit();
        Robolectric.buildActivity(ActivityHomePage.class).setup();
        Map<String, Object> association = new HashMap<>();
        association.put("id", "");
        association.put("type", "51");
        FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw()))
                .getDartExecutor().deliver("0", new MethodCall("0", association), null);
        ActivityController<ActivityChatBotHome> bot = Robolectric.buildActivity(ActivityChatBotHome.class,
                shadowOf(app).getNextStartedActivity()).setup();
        assertTrue(waitFor(() -> backend.socketClients() == 1 && historyShown(bot.get())));
        return bot;
    }

    /** Whether the (empty) history has replaced the list's progress row: what is asked before it would be replaced too. */
    private static boolean historyShown(ActivityChatBotHome bot) {
        return ((RecyclerView) bot.findViewById(R.id.list_chat)).getAdapter().getItemCount() == 0;
    }

    private static ViewGroup ask(ActivityChatBotHome bot, String question) {
        ((EditText) bot.findViewById(R.id.edit_message)).setText(question);
        bot.findViewById(R.id.img_send).performClick();
        return bot.findViewById(R.id.list_chat);
    }

    /** The lead form card's field at a display position. */
    private static EditText field(ViewGroup chat, int index) {
        ViewGroup fields = (ViewGroup) ((ViewGroup) chat.findViewById(R.id.parent_View)).getChildAt(0);
        return ((TextInputLayout) fields.getChildAt(index).findViewById(R.id.textinput)).getEditText();
    }

    /** The shown OTP card, if any. */
    private static View otpCard(ViewGroup chat) {
        for (int i = 0; i < chat.getChildCount(); i++) {
            View include = chat.getChildAt(i).findViewById(R.id.otp_include_view);
            if (include != null && include.getVisibility() == View.VISIBLE) return include;
        }
        return null;
    }

    private static void enterOtp(View card, String otp) {
        int[] digits = {R.id.otp_1, R.id.otp_2, R.id.otp_3, R.id.otp_4};
        for (int i = 0; i < 4; i++) ((EditText) card.findViewById(digits[i])).setText(otp.substring(i, i + 1));
        card.findViewById(R.id.submit).performClick();
    }
}
