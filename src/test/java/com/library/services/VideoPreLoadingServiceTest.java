package com.library.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.library.base.BaseNordeviaApp;
import com.nordevia.start.FlutterSide;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The videos the feed asks for are fetched, one after the other, into the app's video cache. */
@RunWith(RobolectricTestRunner.class)
public class VideoPreLoadingServiceTest {

    private final byte[] clip = new byte[64 * 1024];
    private HttpServer videos;
    private String base;

    @Before
    public void serveVideos() throws Exception {
        Arrays.fill(clip, (byte) 7);
        videos = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        videos.createContext("/videos", ex -> {
            ex.getResponseHeaders().set("Content-Type", "video/mp4");
            ex.sendResponseHeaders(200, clip.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(clip);
            }
        });
        videos.start();
        base = "http://127.0.0.1:" + videos.getAddress().getPort() + "/videos/";
    }

    @After
    public void tearDown() {
        videos.stop(0);
    }

    @Test
    public void eachListedVideoIsCached() throws Exception {
        ArrayList<String> urls = new ArrayList<>(Arrays.asList(base + "a.mp4", base + "b.mp4"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPreLoadingService.class)
                .putStringArrayListExtra("videoid", urls);

        Robolectric.buildService(VideoPreLoadingService.class, intent).create().startCommand(0, 1);

        SimpleCache cache = BaseNordeviaApp.Companion.getSimpleCache();
        FlutterSide.waitFor(() -> cache.getCachedBytes(base + "b.mp4", 0, clip.length) == clip.length);
        assertEquals(clip.length, cache.getCachedBytes(base + "a.mp4", 0, clip.length));
        assertEquals(clip.length, cache.getCachedBytes(base + "b.mp4", 0, clip.length));
    }
}
