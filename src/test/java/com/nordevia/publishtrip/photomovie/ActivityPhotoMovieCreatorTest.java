package com.nordevia.publishtrip.photomovie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.Constants;
import com.library.commonlib.tripsync.TripAPISyncing;
import com.library.commonlib.uploadservice.UploadService;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Photo-movie creator: templates from the server, photos chosen for the custom template, its frames made into a movie that is posted and uploaded. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPhotoMovieCreatorTest {

    private final BackendStub backend = new BackendStub();
    private Application app;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A sync of an earlier test may still hold the app's process-wide "working" flag.
        TripAPISyncing.IsWorkoing = false;
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"41\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"}");
        backend.seed("media_assets", "{\"asset_type\":\"movie_templates\",\"name\":\"Monsoon diaries\",\"theme_color\":\"#225588\","
                + "\"questions\":[{\"name\":\"Where did you go?\",\"frame_type\":\"title\",\"is_skippable\":false}]}");
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putString("flutter.login_user_id", "41")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theChosenPhotosBecomeAMovieThatIsPostedAndUploaded() throws Exception {
        Intent intent = AssociationUtils.INSTANCE.openPhotoMovieEditor(app, null);
        ActivityPhotoMovieCreator creator = Robolectric.buildActivity(ActivityPhotoMovieCreator.class, intent).setup().get();
        waitFor(() -> backend.received().stream().anyMatch(c -> c.path.startsWith("video-maker-trips")));

        creator.findViewById(com.nordevia.publishtrip.R.id.button_select_template).performClick();
        waitFor(() -> templates() != null && templates().getAdapter().getItemCount() == 2);
        assertTrue(backend.received().stream().anyMatch(c -> c.path.startsWith("media-assets") && "movie_templates".equals(c.query.get("asset_type"))));

        // The server's template comes first, the app's own custom template after it.
        RecyclerView list = templates();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult picker = nextStarted(creator);
        ClipData picked = ClipData.newRawUri("media", Uri.fromFile(picture("fort.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(picture("beach.jpg"))));
        Intent media = new Intent();
        media.setClipData(picked);
        shadowOf(creator).receiveResult(picker.intent, Activity.RESULT_OK, media);

        // A title frame from the first photo, then one frame per photo.
        waitFor(() -> frames() != null && frames().getAdapter() != null && frames().getAdapter().getItemCount() == 3);
        Dialog framesPopup = ShadowDialog.getLatestDialog();

        // The title frame gets its text, then the frames are confirmed and become the movie's photos.
        framesPopup.findViewById(com.nordevia.publishtrip.R.id.text_frame_question_info).performClick();
        Dialog answer = ShadowDialog.getLatestDialog();
        ((EditText) answer.findViewById(com.nordevia.publishtrip.R.id.edit_answer)).setText("Monsoon in Goa");
        answer.findViewById(com.nordevia.publishtrip.R.id.btn_done).performClick();
        framesPopup.findViewById(com.nordevia.publishtrip.R.id.button_done).performClick();
        View next = creator.findViewById(com.nordevia.publishtrip.R.id.button_next);
        waitFor(() -> next.getVisibility() == View.VISIBLE && !framesPopup.isShowing());

        // Next records the movie while the post is written; the title frame's text is the post's title.
        next.performClick();
        Dialog post = ShadowDialog.getLatestDialog();
        assertEquals("Monsoon in Goa", ((EditText) post.findViewById(com.nordevia.publishtrip.R.id.edit_title)).getText().toString());
        post.findViewById(com.nordevia.publishtrip.R.id.text_location).performClick();
        ShadowActivity.IntentForResult location = nextStarted(creator);
        HashMap<String, String> place = new HashMap<>();
        place.put("location_name", "Baga Beach, Goa");
        shadowOf(creator).receiveResult(location.intent, Activity.RESULT_OK, new Intent().putExtra("result", place));
        post.findViewById(com.nordevia.publishtrip.R.id.btn_post).performClick();

        // The trip is created, and the recorded movie goes up through the upload service as its spot's video.
        waitFor(() -> backend.records("trips").size() == 1 && backend.records("spots").size() == 1);
        assertEquals("Monsoon in Goa", backend.records("trips").get(0).get("title").getAsString());
        // The post keeps the place as its form shows it (up to the first comma).
        assertEquals("Baga Beach", backend.records("spots").get(0).get("name").getAsString());
        waitFor(() -> {
            Intent queued = shadowOf(app).getNextStartedService();
            if (queued != null && UploadService.class.getName().equals(queued.getComponent().getClassName())) {
                Robolectric.buildService(UploadService.class, queued).create().startCommand(0, 1);
            }
            return backend.records("videos").size() == 1;
        });
        JsonObject video = backend.records("videos").get(0);
        assertEquals(backend.records("spots").get(0).get("id").getAsString(), video.get("spot_id").getAsString());

        // The success sheet hands the post on to the video feed, with the movie that was uploaded.
        ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.btn_view_post).performClick();
        Intent[] feed = new Intent[1];
        waitFor(() -> {
            Intent opened = shadowOf(creator).getNextStartedActivity();
            if (opened != null && opened.hasExtra("preview")) feed[0] = opened;
            return feed[0] != null;
        });
        assertEquals("com.nordevia.explore.ActivityExploreVideos", feed[0].getComponent().getClassName());
        JsonObject preview = JsonParser.parseString(feed[0].getStringExtra("preview")).getAsJsonObject();
        assertEquals("Monsoon in Goa", preview.get("postTitle").getAsString());
        File movie = new File(preview.get("finalPhotoMoviePath").getAsString());
        assertTrue(movie.length() > 0);
        assertTrue(video.get("stream_url").getAsString().endsWith("/" + movie.getName()));
        assertTrue(creator.isFinishing());
    }

    @Test
    public void aUserWhoLogsInFirstGetsTheScreenSetUp() throws Exception {
        SharedPreferences flutter = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        flutter.edit().remove("flutter.login_auth_id").commit();
        ActivityPhotoMovieCreator creator = Robolectric.buildActivity(ActivityPhotoMovieCreator.class,
                AssociationUtils.INSTANCE.openPhotoMovieEditor(app, null)).setup().get();
        ShadowActivity.IntentForResult login = shadowOf(creator).getNextStartedActivityForResult();
        assertEquals(90, login.requestCode);

        flutter.edit().putString("flutter.login_auth_id", "auth-1").commit();
        shadowOf(creator).receiveResult(login.intent, Activity.RESULT_OK, null);
        waitFor(() -> backend.received().stream().anyMatch(c -> c.path.startsWith("video-maker-trips")));
    }

    @Test
    public void answeringInADuplicatedFrameLeavesTheOriginalFramesAnswer() throws Exception {
        backend.seed("media_assets", "{\"asset_type\":\"movie_templates\",\"name\":\"Road trip\",\"theme_color\":\"#225588\","
                + "\"questions\":[{\"name\":\"Trip to <city>\",\"question_type\":[{\"name\":\"<city>\",\"type\":\"text\"}],\"is_skippable\":false}]}");
        Robolectric.buildActivity(ActivityPhotoMovieCreator.class, AssociationUtils.INSTANCE.openPhotoMovieEditor(app, null)).setup();
        // The templates sheet opens by itself once the templates arrive.
        waitFor(() -> templates() != null && templates().getAdapter().getItemCount() == 3);
        RecyclerView list = templates();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog framesPopup = ShadowDialog.getLatestDialog();
        TextView question = framesPopup.findViewById(com.nordevia.publishtrip.R.id.text_frame_question_info);
        answer(question, "Goa");

        // Duplicate the frame, change the answer in the copy, then tap the first frame's thumbnail.
        framesPopup.findViewById(com.nordevia.publishtrip.R.id.img_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.nordevia.publishtrip.R.id.text_duplicate_frame).performClick();
        answer(question, "Panaji");
        assertEquals("Trip to Panaji", question.getText().toString());
        RecyclerView frames = framesPopup.findViewById(com.nordevia.publishtrip.R.id.list_frames);
        frames.measure(0, 0);
        frames.layout(0, 0, 1080, 300);
        frames.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Trip to Goa", question.getText().toString());
    }

    private static void answer(TextView question, String text) {
        ((Spanned) question.getText()).getSpans(0, question.length(), ClickableSpan.class)[0].onClick(question);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(com.nordevia.publishtrip.R.id.edit_answer)).setText(text);
        sheet.findViewById(com.nordevia.publishtrip.R.id.btn_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView templates() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(com.nordevia.publishtrip.R.id.list_templates);
    }

    private static RecyclerView frames() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null ? null : d.findViewById(com.nordevia.publishtrip.R.id.list_frames);
    }

    private File picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static ShadowActivity.IntentForResult nextStarted(Activity activity) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        waitFor(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
