package com.nordevia.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.R;
import com.library.intent.AssociationUtils;
import com.nordevia.profile.earnbadge.ActivityBadgeDetails;
import com.nordevia.profile.followfollowing.ActivityFollowFollowing;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Profile jobs from the app's start: saved collections, badges, provider reviews, follow lists and travel preferences against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileJobsTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aSaveListShowsItsTripsAndATripIsRemoved() throws Exception {
        backend.seed("users", "{\"id\":\"ravi\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi\"}");
        for (String t : new String[]{"Goa beaches", "Hampi ruins"}) {
            String id = backend.seed("trips", "{\"title\":\"" + t + "\",\"author_id\":\"ravi\",\"view_type\":\"photoblog\",\"bookable\":\"false\",\"view\":\"0\"}").get("id").getAsString();
            backend.seed("saved_trips", "{\"trip_id\":\"" + id + "\",\"user_id\":\"u1\",\"list_id\":\"L1\"}");
        }
        backend.seed("save_lists", "{\"id\":\"L1\",\"title\":\"Weekend ideas\",\"is_public\":\"1\",\"author_id\":\"u1\"}");

        Activity page = open(AssociationUtils.INSTANCE.openCollectionActivity(app, "L1"));
        waitFor(() -> texts(page).contains("Hampi ruins"));
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("Weekend ideas", "Goa beaches", "Hampi ruins")));

        RecyclerView list = page.findViewById(R.id.exoplayer_recyclerview);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_save).performClick();
        waitFor(() -> backend.records("saved_trips").size() == 1);
        assertEquals(List.of("Hampi ruins"), backend.records("saved_trips").stream()
                .map(s -> backend.record("trips", s.get("trip_id").getAsString()).get("title").getAsString()).collect(Collectors.toList()));
    }

    @Test
    public void allBadgesAreListedAndOneOpensItsDetails() throws Exception {
        backend.seed("badges", "{\"identifier\":\"explorer\",\"name\":\"Explorer\",\"level\":\"1\",\"description\":\"Publish trips\","
                + "\"tasks\":[{\"description\":\"Publish your first trip\",\"level_total_task\":2,\"user_pending_task\":1,\"pending_approval\":\"0\"}]}");
        backend.seed("badges", "{\"identifier\":\"critic\",\"name\":\"Critic\",\"level\":\"1\"}");
        backend.seed("user_badges", "{\"user_id\":\"u1\",\"identifier\":\"explorer\",\"status\":\"progress\",\"level\":\"1\",\"total_task\":2,\"completed_task\":1,\"pending_task\":1}");

        Activity all = open(AssociationUtils.INSTANCE.openViewAllBadges(app, "asha"));
        waitFor(() -> texts(all).contains("Critic"));
        assertTrue(texts(all).toString(), texts(all).containsAll(List.of("Explorer", "Critic")));

        clickText(all, "Explorer");
        Intent next = shadowOf(all).getNextStartedActivity();
        assertEquals(ActivityBadgeDetails.class.getName(), next.getComponent().getClassName());
        Activity details = open(next);
        waitFor(() -> texts(details).contains("Publish your first trip"));
        assertTrue(texts(details).toString(), texts(details).containsAll(List.of("Publish your first trip", "1 OF 2 DONE")));
    }

    @Test
    public void providerReviewsAreListedAndTheOwnOneIsDeleted() throws Exception {
        backend.seed("users", "{\"id\":\"tripco\",\"user_handle\":\"tripco\",\"full_name\":\"TripCo Tours\"}");
        backend.seed("users", "{\"id\":\"ravi\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi\"}");
        backend.seed("reviews", "{\"id\":\"r1\",\"reviewee_id\":\"tripco\",\"user_id\":\"u1\",\"rating\":\"5\",\"review\":\"Lovely stay\"}");
        backend.seed("reviews", "{\"id\":\"r2\",\"reviewee_id\":\"tripco\",\"user_id\":\"ravi\",\"rating\":\"3\",\"review\":\"Late pickup\"}");

        HashMap<String, String> link = new HashMap<>();
        link.put("page_type", "62");
        link.put("path", "tripco");
        Activity page = open(AssociationUtils.INSTANCE.getIntentFromAssociation(link, app));
        waitFor(() -> texts(page).contains("Late pickup"));
        assertTrue(texts(page).toString(), texts(page).containsAll(List.of("TripCo Tours", "Lovely stay", "Late pickup")));

        RecyclerView list = page.findViewById(com.nordevia.profile.R.id.list_places);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.nordevia.profile.R.id.btn_delete).performClick();
        BottomSheetDialog confirm = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.button_save).performClick();
        waitFor(() -> !texts(page).contains("Lovely stay"));
        assertEquals(List.of("r2"), backend.records("reviews").stream().map(r -> r.get("id").getAsString()).collect(Collectors.toList()));
        assertFalse(texts(page).toString(), texts(page).contains("Lovely stay"));
    }

    @Test
    public void followingIsListedAndUsersAreFollowedAndUnfollowed() throws Exception {
        backend.seed("users", "{\"id\":\"ravi\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi\"}");
        backend.seed("users", "{\"id\":\"meera\",\"user_handle\":\"meera\",\"full_name\":\"Meera\"}");
        backend.seed("follows", "{\"follower\":\"u1\",\"followee\":\"ravi\"}");
        backend.seed("follows", "{\"follower\":\"meera\",\"followee\":\"u1\"}");

        Intent intent = new Intent(app, ActivityFollowFollowing.class)
                .putExtra("ClickedUserId", "u1").putExtra("Followertype", "FollowersList")
                .putExtra("ClickedUserName", "Asha Rao").putExtra("ClickedUserFollowers", "1");
        Activity followers = open(intent);
        waitFor(() -> texts(followers).contains("Meera"));
        rowOf(followers, "Meera").findViewById(com.nordevia.profile.R.id.relative_follow).performClick();
        waitFor(() -> backend.records("follows").size() == 3);

        Activity following = open(new Intent(app, ActivityFollowFollowing.class)
                .putExtra("ClickedUserId", "u1").putExtra("Followertype", "followingList")
                .putExtra("ClickedUserName", "Asha Rao").putExtra("ClickedUserFollowing", "2"));
        waitFor(() -> texts(following).contains("Meera") && texts(following).contains("Ravi"));
        rowOf(following, "Ravi").findViewById(com.nordevia.profile.R.id.relative_follow).performClick();
        waitFor(() -> backend.records("follows").size() == 2);
        assertEquals(List.of("meera>u1", "u1>meera"), backend.records("follows").stream()
                .map(f -> f.get("follower").getAsString() + ">" + f.get("followee").getAsString()).collect(Collectors.toList()));
    }

    @Test
    public void travelPreferencesNeedThreeTagsAndAreSaved() throws Exception {
        for (String[] t : new String[][]{{"t1", "Beaches"}, {"t2", "Mountains"}, {"t3", "Heritage"}, {"t4", "Food"}}) {
            backend.seed("interest_tags", "{\"tag_id\":\"" + t[0] + "\",\"tag_name\":\"" + t[1] + "\"}");
        }
        backend.seed("user_tags", "{\"user_id\":\"u1\",\"tag_id\":\"t1\"}");

        HashMap<String, String> link = new HashMap<>();
        link.put("page_type", "69");
        Activity page = open(AssociationUtils.INSTANCE.getIntentFromAssociation(link, app));
        waitFor(() -> texts(page).contains("Food"));
        clickText(page, "Mountains");
        page.findViewById(R.id.btn_select).performClick();
        assertFalse(page.isFinishing());

        clickText(page, "Heritage");
        page.findViewById(R.id.btn_select).performClick();
        waitFor(page::isFinishing);
        assertEquals(List.of("t1", "t2", "t3"), backend.records("user_tags").stream()
                .map(t -> t.get("tag_id").getAsString()).sorted().collect(Collectors.toList()));
        // Only the save with three tags went out; the one with two was refused.
        assertEquals(1, backend.received().stream().filter(c -> "POST".equals(c.method) && "tags".equals(c.path)).count());
    }

    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of a RecyclerView on the page that shows the text. */
    private static View rowOf(Activity page, String text) {
        for (View v : views(page.getWindow().getDecorView())) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                View row = v;
                while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void clickText(Activity page, String text) {
        View row = rowOf(page, text);
        for (View v : views(row)) if (v.hasOnClickListeners()) { v.performClick(); return; }
    }

    private static List<String> texts(Activity page) {
        return views(page.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TextView && v.isShown()).map(v -> ((TextView) v).getText().toString().trim())
                .collect(Collectors.toList());
    }

    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) all.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return all;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }
}
