package com.nordevia.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.library.commonlib.DMWebVideoView;
import com.library.intent.AssociationUtils;
import com.nordevia.explore.library.RecyclerViewNestedExoPlayer;
import com.nordevia.stubserver.BackendStub;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Video players: each opens with a stream URL from the intent the app builds for it; the feed keeps its video in the row playing it. */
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

    @Test
    public void theFeedVideoStaysWhenAnotherRowLeavesTheScreen() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerViewNestedExoPlayer feed = new RecyclerViewNestedExoPlayer(activity, null);
        feed.setLayoutManager(new LinearLayoutManager(activity));
        feed.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 10;
            }
        });
        feed.shouldEnablePlayer(activity, true, "photo_video");
        feed.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 480, 800);
        // The video plays in row 2 after the list first settled (as onPlayerReady leaves it).
        PlayerView surface = feed.getExoplayerRecyclerUtils().getVideoSurfaceView();
        ((ViewGroup) surface.getParent()).removeView(surface);
        ViewGroup playingRow = (ViewGroup) feed.findViewHolderForAdapterPosition(2).itemView;
        playingRow.addView(surface);
        ReflectionHelpers.setField(feed, "parentPosition", 2);
        ReflectionHelpers.setField(feed, "videoViewAdded", true);
        ReflectionHelpers.setField(feed, "listIdle", true);

        feed.scrollBy(0, 250);
        assertSame("row 0 left, the video stays in row 2", playingRow, surface.getParent());
        feed.scrollBy(0, 400);
        assertNull("row 2 left, the video is taken off it", surface.getParent());
    }
}
