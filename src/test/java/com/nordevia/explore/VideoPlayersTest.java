package com.nordevia.explore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.commonlib.DMWebVideoView;
import com.library.intent.AssociationUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Video players: each opens with a stream URL from the intent the app builds for it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayersTest {

    private final BackendStub backend = new BackendStub();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void playersLoadTheStreamTheyAreOpenedWith() throws Exception {
        String stream = backend.start().get(BackendStub.Server.PYTHON) + "/media/42/stream.m3u8";
        Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(new HashMap<>(Map.of(
                "page_type", "61", "path", stream, "extra_param1", "Sunrise at Nandi Hills")), RuntimeEnvironment.getApplication());
        ActivityVideoPlayer player = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        StyledPlayerView playerView = player.findViewById(R.id.exoplayer);
        assertEquals(stream, playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals("Sunrise at Nandi Hills", ((TextView) playerView.findViewById(com.library.R.id.text_exo_title)).getText().toString());

        Intent web = AssociationUtils.INSTANCE.openWebViewVideoPlayerActivity(RuntimeEnvironment.getApplication(), stream);
        ActivityFullVideo fullVideo = Robolectric.buildActivity(ActivityFullVideo.class, web).setup().get();
        DMWebVideoView webView = fullVideo.findViewById(R.id.videoplayer);
        assertEquals(stream, shadowOf(webView).getLastLoadedUrl());
    }
}
