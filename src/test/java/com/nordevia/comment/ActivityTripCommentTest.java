package com.nordevia.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Trip comments: opened by the intent the app builds for association type 80, against the backend. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTripCommentTest {

    private static final String PHOTOS = "\"photos\":{\"profile\":{\"thumbnail\":{\"url\":\"\"}}}";
    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"ravi\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\"," + PHOTOS + "}");
        backend.seed("users", "{\"id\":\"asha\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"," + PHOTOS + "}");
        backend.seed("users", "{\"id\":\"neha\",\"user_handle\":\"neha\",\"full_name\":\"Neha\"," + PHOTOS + "}");
        backend.seed("trips", "{\"id\":\"t1\",\"author_id\":\"ravi\",\"title\":\"Three days in Hampi\",\"status\":\"PUBLISHED\"}");
        backend.seed("trip_comments", "{\"id\":\"c1\",\"trip_id\":\"t1\",\"content\":\"Which month did you go?\",\"parent_id\":\"\",\"author_id\":\"neha\",\"created\":1700000000000}");
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.login_auth_id", "auth-asha")
                .putString("flutter.login_user_handle", "asha")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void listsPostsEditsDeletesAndReportsComments() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "80", "path", "t1", "params", "flutter")), RuntimeEnvironment.getApplication());
        ActivityTripComment screen = Robolectric.buildActivity(ActivityTripComment.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_comment);
        waitFor(() -> texts(list).contains("Which month did you go?"));
        assertEquals("Three days in Hampi", ((TextView) screen.findViewById(R.id.text_trip_title)).getText().toString());

        // An empty comment is refused on the screen and never sent.
        screen.findViewById(R.id.text_post).performClick();
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains(screen.getString(com.library.R.string.comment_enter_text)));
        assertTrue(backend.received().stream().noneMatch(c -> c.path.equals("trip-comments") && c.method.equals("POST")));

        EditText input = screen.findViewById(R.id.edittext);
        input.setText("October, after the rains");
        screen.findViewById(R.id.text_post).performClick();
        waitFor(() -> backend.records("trip_comments").size() == 2 && hasMenu(list, 0));

        chooseFromMenu(list, 0, com.library.R.string.button_edit);
        input.setText("Late October, after the rains");
        screen.findViewById(R.id.text_post).performClick();
        waitFor(() -> texts(list).contains("Late October, after the rains") && mine().get("content").getAsString().startsWith("Late"));
        assertEquals("Late October, after the rains", mine().get("content").getAsString());

        chooseFromMenu(list, 1, com.library.R.string.button_report);
        waitFor(() -> backend.records("reports").size() == 1);
        assertEquals("c1", backend.records("reports").get(0).get("trip_comment_id").getAsString());

        chooseFromMenu(list, 0, com.library.R.string.button_delete);
        waitFor(() -> backend.records("trip_comments").size() == 1);
        assertEquals("c1", backend.records("trip_comments").get(0).get("id").getAsString());
    }

    private JsonObject mine() {
        return backend.records("trip_comments").stream().filter(c -> c.get("author_id").getAsString().equals("asha")).findFirst().get();
    }

    /** A comment gets its option menu once the server has given it an id. */
    private static boolean hasMenu(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.findViewById(R.id.img_more).getVisibility() == View.VISIBLE;
    }

    /** Opens a comment's option menu (its "more" icon) and picks the item with the given title. */
    private static void chooseFromMenu(RecyclerView list, int position, int title) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        String wanted = list.getContext().getString(title);
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (wanted.contentEquals(item.getTitle())) shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
