package com.nordevia.publishtrip.photoeditor;

import static com.nordevia.support.LoggedInBackend.shows;
import static com.nordevia.support.LoggedInBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.commonlib.tripsync.modal.ModelSpotDocuments;
import com.nordevia.publishtrip.R;
import com.nordevia.publishtrip.photoeditor.lib.PhotoEditorView;
import com.nordevia.support.LoggedInBackend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Media editor: a photo of the post gets a text from the server's editor options and goes back saved as a new image. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityMediaEditorTest {

    @Rule
    public final LoggedInBackend server = new LoggedInBackend();

    @Test
    public void aTextIsLaidOverThePhotoAndTheSavedPhotoGoesBack() throws Exception {
        server.backend.seed("media_config", "{\"type\":\"text\",\"text\":\"Add text\"}");
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fort.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ModelSpotDocuments media = new ModelSpotDocuments();
        media.setPath(photo.getAbsolutePath());
        media.setMediaType("image");
        List<ModelSpotDocuments> list = new ArrayList<>();
        list.add(media);
        // As the blog editor hands its media on: the list as JSON and the position to open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityMediaEditor.class)
                .putExtra("data", new Gson().toJson(list))
                .putExtra("pos", 0);

        ActivityMediaEditor editor = Robolectric.buildActivity(ActivityMediaEditor.class, intent).setup().get();

        FrameLayout editors = (FrameLayout) ((LinearLayout) editor.findViewById(R.id.linear_editor_parent)).getChildAt(0);
        PhotoEditorView photoView = (PhotoEditorView) editors.getChildAt(0);
        TabLayout tabs = editor.findViewById(R.id.tab_layout_filter);
        assertTrue("the photo is shown", waitFor(() -> photoView.getSource().getDrawable() != null));
        assertTrue(waitFor(() -> tabs.getTabCount() == 1));
        assertTrue(server.backend.received().stream().anyMatch(c -> c.path.startsWith("media-config") && "items".equals(c.query.get("embeds"))));

        tabs.getTabAt(0).select();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_title)).setText("Sunset at the fort");
        dialog.findViewById(R.id.button_done).performClick();
        assertTrue("the text is laid over the photo", shows(photoView, "Sunset at the fort"));

        editor.findViewById(R.id.img_save).performClick();
        assertTrue(waitFor(editor::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<ModelSpotDocuments> result = new Gson().fromJson(shadowOf(editor).getResultIntent().getStringExtra("result"),
                new TypeToken<ArrayList<ModelSpotDocuments>>() {}.getType());
        assertEquals(1, result.size());
        String saved = result.get(0).getpath();
        assertNotEquals(photo.getAbsolutePath(), saved);
        // The photo with its text, as large as the editor showed it.
        Bitmap edited;
        try (FileInputStream in = new FileInputStream(saved)) {
            edited = BitmapFactory.decodeStream(in);
        }
        assertNotNull(edited);
        assertEquals(photoView.getWidth(), edited.getWidth());
        assertEquals(photoView.getHeight(), edited.getHeight());
    }
}
