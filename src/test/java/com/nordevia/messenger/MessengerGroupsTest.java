package com.nordevia.messenger;

import static com.nordevia.messenger.ActivityMessengerHomeTest.openFromFlutterHome;
import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.nordevia.support.LoggedInBackend;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Messenger groups: a new group, the unread / archived filters, archiving, a group's settings. */
@RunWith(RobolectricTestRunner.class)
public class MessengerGroupsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    private void seedPeople() {
        server.backend.seed("users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        server.backend.seed("users", "{\"id\":\"u6\",\"user_id\":\"u6\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi\"}");
    }

    /** A group of u1 (owner), u5 and u6, with one message; u1 archived it when archived is "1". */
    private void seedGroup(String id, String name, String from, String archived) {
        server.backend.seed("messenger_groups", "{\"id\":\"" + id + "\",\"group_name\":\"" + name + "\",\"is_one_to_one\":\"0\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"" + id + "\",\"user_id\":\"u1\",\"user_permission\":\"0\",\"archived\":\"" + archived + "\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"" + id + "\",\"user_id\":\"u5\",\"user_permission\":\"1\"}");
        server.backend.seed("messenger_members", "{\"group_id\":\"" + id + "\",\"user_id\":\"u6\",\"user_permission\":\"1\"}");
        server.backend.seed("messenger_messages", "{\"group_id\":\"" + id + "\",\"from_user_id\":\"" + from + "\",\"message\":\"About " + name + "\"}");
    }

    private ActivityMessengerHome openHome() {
        return Robolectric.buildActivity(ActivityMessengerHome.class, openFromFlutterHome("71", "")).setup().get();
    }

    /** Clicks (or long presses) the view with the id in the list's row that shows text. */
    private static void clickRow(RecyclerView list, String text, int id, boolean longPress) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                View target = row.findViewById(id);
                if (longPress) target.performLongClick();
                else target.performClick();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    private static void pickFilter(String title) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            MenuItem item = popup.getMenu().getItem(i);
            if (item.getTitle().toString().equals(title)) {
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new AssertionError("No filter " + title);
    }

    /** Runs the main looper for half a second. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** What the action starts for a result (those started before it are set aside). */
    private static ShadowActivity.IntentForResult startedBy(Activity activity, Runnable action) throws InterruptedException {
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // set aside
        }
        action.run();
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null));
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private List<String> memberIds(String groupId) {
        return server.backend.records("messenger_members").stream().filter(m -> m.get("group_id").getAsString().equals(groupId))
                .map(m -> m.get("user_id").getAsString()).sorted().collect(Collectors.toList());
    }

    @Test
    public void aNewGroupOfTwoPickedPeopleGetsItsFirstMessage() throws Exception {
        seedPeople();
        server.backend.seed("follows", "{\"follower\":\"u1\",\"followee\":\"u5\"}");
        server.backend.seed("follows", "{\"follower\":\"u1\",\"followee\":\"u6\"}");
        ActivityMessengerHome home = openHome();

        ShadowActivity.IntentForResult create = startedBy(home, () -> home.findViewById(R.id.img_add_member).performClick());
        assertEquals(ActivityGroupCreate.class.getName(), create.intent.getComponent().getClassName());
        assertEquals("0", create.intent.getStringExtra("group_id"));
        ActivityGroupCreate picker = Robolectric.buildActivity(ActivityGroupCreate.class, create.intent).setup().get();
        RecyclerView following = picker.findViewById(R.id.list_following);
        assertTrue(waitFor(() -> shows(following, "Meera") && shows(following, "Ravi")
                && server.backend.received().stream().anyMatch(c -> c.path.equals("messenger/groups/0/auth_token"))));
        settle(); // the sharing code's answer
        clickRow(following, "Meera", R.id.constraint_parent, false);
        clickRow(following, "Ravi", R.id.constraint_parent, false);
        picker.findViewById(R.id.text_option).performClick();
        assertTrue(picker.isFinishing());

        assertEquals(server.backend.records("messenger_tokens").get(0).get("token").getAsString(),
                shadowOf(picker).getResultIntent().getStringExtra("ref_code"));
        shadowOf(home).receiveResult(create.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent chatIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        assertTrue(chatIntent.hasExtra("user"));
        ActivityDirectMessage chat = Robolectric.buildActivity(ActivityDirectMessage.class, chatIntent).setup().get();
        assertTrue(waitFor(() -> server.backend.records("messenger_groups").size() == 1
                && chat.getIntent().hasExtra("group_id")));
        String groupId = server.backend.records("messenger_groups").get(0).get("id").getAsString();
        assertEquals(List.of("u1", "u5", "u6"), memberIds(groupId));

        ((EditText) chat.findViewById(R.id.edit_message)).setText("Shall we go in May?");
        chat.findViewById(R.id.img_send).performClick();
        assertTrue(waitFor(() -> server.backend.records("messenger_messages").size() == 1));
        JsonObject sent = server.backend.records("messenger_messages").get(0);
        assertEquals(groupId, sent.get("group_id").getAsString());
        assertEquals("Shall we go in May?", sent.get("message").getAsString());
    }

    @Test
    public void theUnreadAndArchivedFiltersShowTheirConversations() throws Exception {
        seedPeople();
        seedGroup("g1", "Goa trip", "u5", "0");
        seedGroup("g2", "Office", "u1", "0");
        seedGroup("g3", "Old plans", "u5", "1");
        ActivityMessengerHome home = openHome();
        RecyclerView list = home.findViewById(R.id.list_chats);
        assertTrue(waitFor(() -> shows(list, "Goa trip") && shows(list, "Office")));
        assertFalse(shows(list, "Old plans"));

        home.findViewById(R.id.img_option).performClick();
        pickFilter("Unread");
        assertTrue(waitFor(() -> shows(list, "Goa trip") && !shows(list, "Office")));
        assertFalse(shows(list, "Old plans"));

        home.findViewById(R.id.img_option).performClick();
        pickFilter("Archived");
        assertTrue(waitFor(() -> shows(list, "Old plans") && !shows(list, "Goa trip")));
        assertFalse(shows(list, "Office"));
    }

    @Test
    public void aSelectedConversationIsArchived() throws Exception {
        seedPeople();
        seedGroup("g1", "Goa trip", "u5", "0");
        seedGroup("g2", "Office", "u1", "0");
        ActivityMessengerHome home = openHome();
        RecyclerView list = home.findViewById(R.id.list_chats);
        View archive = home.findViewById(R.id.floating_button_cta);
        assertTrue(waitFor(() -> shows(list, "Goa trip") && shows(list, "Office")));
        assertEquals(View.GONE, archive.getVisibility());

        clickRow(list, "Goa trip", R.id.constraint_parent_view, true);
        assertTrue(shows(archive, "Archive (1)"));
        archive.performClick();
        assertTrue(waitFor(() -> server.backend.records("messenger_members").stream()
                .anyMatch(m -> m.get("group_id").getAsString().equals("g1") && m.get("user_id").getAsString().equals("u1")
                        && m.has("archived") && m.get("archived").getAsString().equals("1"))));
        assertTrue(waitFor(() -> !shows(list, "Goa trip") && shows(list, "Office")));
        assertEquals(View.GONE, archive.getVisibility());
    }

    /** The conversation of group g1 and the settings its header opens. */
    private ActivityGroupSetting openSettings(ActivityDirectMessage chat) throws Exception {
        assertTrue(waitFor(() -> shows(chat.findViewById(R.id.list_chat_bubble), "About Goa trip")));
        Intent intent = startedBy(chat, () -> chat.findViewById(R.id.toolbarheader).findViewById(R.id.text_header).performClick()).intent;
        assertEquals(ActivityGroupSetting.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ActivityGroupSetting.class, intent).setup().get();
    }

    @Test
    public void aGroupIsRenamedAndLosesAMemberInItsSettings() throws Exception {
        seedPeople();
        seedGroup("g1", "Goa trip", "u5", "0");
        ActivityDirectMessage chat = Robolectric.buildActivity(ActivityDirectMessage.class, openFromFlutterHome("55", "g1")).setup().get();
        ActivityGroupSetting settings = openSettings(chat);
        EditText name = settings.findViewById(R.id.text_header_name);
        assertEquals("Goa trip", name.getText().toString());

        RecyclerView members = settings.findViewById(R.id.list_members);
        assertTrue(waitFor(() -> shows(members, "Ravi")));
        clickRow(members, "Ravi", R.id.remove_text, false);
        name.setText("Goa in May");
        settings.findViewById(R.id.text_option).performClick();
        assertTrue(settings.isFinishing());
        assertTrue(waitFor(() -> memberIds("g1").equals(List.of("u1", "u5"))
                && server.backend.record("messenger_groups", "g1").get("group_name").getAsString().equals("Goa in May")));

        shadowOf(chat).receiveResult(new Intent(chat, ActivityGroupSetting.class), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertTrue(waitFor(() -> shows(chat.findViewById(R.id.toolbarheader), "Goa in May")));
    }

    @Test
    public void aNamelessGroupIsNamedAfterItsMembersInItsRowAndItsConversation() throws Exception {
        seedPeople();
        seedGroup("g1", "", "u5", "0");
        ActivityMessengerHome home = openHome();
        assertTrue(waitFor(() -> shows(home.findViewById(R.id.list_chats), "Meera and 2 others")));

        ActivityDirectMessage chat = Robolectric.buildActivity(ActivityDirectMessage.class, openFromFlutterHome("55", "g1")).setup().get();
        assertTrue(waitFor(() -> shows(chat.findViewById(R.id.toolbarheader), "Meera and 2 others")));
    }

    @Test
    public void leavingAGroupClosesItAndTheHomeNoLongerListsIt() throws Exception {
        seedPeople();
        seedGroup("g1", "Goa trip", "u5", "0");
        seedGroup("g2", "Office", "u1", "0");
        ActivityMessengerHome home = openHome();
        RecyclerView list = home.findViewById(R.id.list_chats);
        assertTrue(waitFor(() -> shows(list, "Goa trip")));
        Intent chatIntent = startedBy(home, () -> clickRow(list, "Goa trip", R.id.constraint_parent_view, false)).intent;
        ActivityDirectMessage chat = Robolectric.buildActivity(ActivityDirectMessage.class, chatIntent).setup().get();
        ActivityGroupSetting settings = openSettings(chat);

        settings.findViewById(R.id.view_leave).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        assertTrue(settings.isFinishing());
        shadowOf(chat).receiveResult(new Intent(chat, ActivityGroupSetting.class), Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertTrue(waitFor(chat::isFinishing));
        assertEquals(List.of("u5", "u6"), memberIds("g1"));

        shadowOf(home).receiveResult(chatIntent, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
        assertTrue(waitFor(() -> shows(list, "Office") && !shows(list, "Goa trip")));
    }

    @Test
    public void savingABlankGroupNameKeepsTheOldOne() throws Exception {
        seedPeople();
        seedGroup("g1", "Goa trip", "u5", "0");
        ActivityDirectMessage chat = Robolectric.buildActivity(ActivityDirectMessage.class, openFromFlutterHome("55", "g1")).setup().get();
        ActivityGroupSetting settings = openSettings(chat);

        ((EditText) settings.findViewById(R.id.text_header_name)).setText("   ");
        settings.findViewById(R.id.text_option).performClick();
        assertFalse(settings.isFinishing());
        assertEquals("Enter a valid group name.", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(server.backend.received().stream().anyMatch(c -> c.method.equals("PUT") && c.path.equals("messenger/groups/g1")));
        assertEquals("Goa trip", server.backend.record("messenger_groups", "g1").get("group_name").getAsString());
    }
}
