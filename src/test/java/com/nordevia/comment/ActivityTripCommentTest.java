package com.nordevia.comment;

import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;
import com.nordevia.support.LoggedInBackend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** Trip comments: opened by the intent the app builds for association type 80, against the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActivityTripCommentTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();
    private final BackendStub backend = server.backend;

    @Before
    public void seed() {
        String photos = ",\"photos\":{\"profile\":{\"thumbnail\":{\"url\":\"\"}}}}";
        backend.seed("users", "{\"id\":\"u1\",\"user_handle\":\"asha\",\"auth_token\":\"auth-1\",\"full_name\":\"Asha Rao\"" + photos);
        backend.seed("users", "{\"id\":\"u2\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\"" + photos);
        backend.seed("users", "{\"id\":\"u3\",\"user_handle\":\"neha\",\"full_name\":\"Neha\"" + photos);
        backend.seed("trips", "{\"id\":\"t1\",\"author_id\":\"u2\",\"title\":\"Three days in Hampi\",\"status\":\"PUBLISHED\"}");
        backend.seed("trip_comments", "{\"id\":\"c1\",\"trip_id\":\"t1\",\"content\":\"Which month did you go?\",\"parent_id\":\"\",\"author_id\":\"u3\",\"created\":1700000000000}");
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

    @Test
    public void listsACommentWhoseAuthorHasNoProfile() throws Exception {
        // Dev's account is gone, so the comment comes with the handle but no user and no picture.
        backend.seed("trip_comments", "{\"id\":\"c2\",\"trip_id\":\"t1\",\"content\":\"Great route\",\"parent_id\":\"\",\"author_id\":\"dev\",\"created\":1700000001000}");
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(
                new HashMap<>(Map.of("page_type", "80", "path", "t1", "params", "flutter")), RuntimeEnvironment.getApplication());
        ActivityTripComment screen = Robolectric.buildActivity(ActivityTripComment.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_comment);
        assertTrue(waitFor(() -> texts(list).contains("Great route")));
        assertTrue(texts(list).contains("dev"));
    }

    private JsonObject mine() {
        return backend.records("trip_comments").stream().filter(c -> c.get("author_id").getAsString().equals("u1")).findFirst().get();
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
}
