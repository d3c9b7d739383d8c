package com.library.commonlib.audiotrimmer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.library.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityAudioTrimmerTest {

    private ActivityAudioTrimmer start(String path, Uri uri) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAudioTrimmer.class)
                .putExtra("uri", uri)
                .putExtra("path", path);
        ActivityController<ActivityAudioTrimmer> controller = Robolectric.buildActivity(ActivityAudioTrimmer.class, intent);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void showsTrackLengthAndSkipReturnsWholeTrack() {
        String path = "/sdcard/Music/song.mp3";
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "95400");
        Uri uri = Uri.parse("content://media/external/audio/media/7");
        ActivityAudioTrimmer activity = start(path, uri);

        assertEquals("song.mp3", ((TextView) activity.findViewById(R.id.text_name)).getText().toString());
        assertEquals("0:00", ((TextView) activity.findViewById(R.id.text_start_time)).getText().toString());
        assertEquals("1:35", ((TextView) activity.findViewById(R.id.text_end_time)).getText().toString());

        activity.findViewById(R.id.btn_skip).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(uri, result.getParcelableExtra("uri"));
        assertEquals(path, result.getStringExtra("path"));
    }

    @Test
    public void trackOfUnknownLengthCanOnlyBeSkipped() {
        ActivityAudioTrimmer activity = start("/sdcard/Music/broken.mp3", null);

        assertFalse(activity.findViewById(R.id.btn_save).isEnabled());
        assertEquals("0:00", ((TextView) activity.findViewById(R.id.text_end_time)).getText().toString());
    }
}
