package com.library.commonlib.exoplayer.mux;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.library.commonlib.exoplayer.mux.compat.AsyncTaskCompatHoneycomb;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;
import com.mux.stats.sdk.core.util.MuxLogger;
import com.mux.stats.sdk.core.util.UUID;
import com.mux.stats.sdk.muxstats.IDevice;
import com.mux.stats.sdk.muxstats.INetworkRequest;
import com.mux.stats.sdk.muxstats.MuxStats;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;

/**
 * Mux Data monitor of one player: registers this device and its HTTP sender with MuxStats, then
 * sends each player state change (viewstart, buffering, playing, pause, ended, error, viewend) as
 * a JSON event through MuxStats' host network API, with the environment key, player name, video
 * title, stream type, position and the screen and player view sizes.
 */
public class MuxStatsExoPlayer implements Player.Listener, IDevice, INetworkRequest {
    private static final String TAG = "MuxStatsExoPlayer";

    private ExoPlayer player;
    private final String playerName;
    private final CustomerPlayerData customerPlayerData;
    private final CustomerVideoData customerVideoData;
    private final String viewId = UUID.generateUUID();
    private PlayerView playerView;
    private int streamType = -1;
    private int screenWidth;
    private int screenHeight;

    public MuxStatsExoPlayer(Context context, ExoPlayer player, String playerName,
                             CustomerPlayerData customerPlayerData, CustomerVideoData customerVideoData) {
        this.player = player;
        this.playerName = playerName;
        this.customerPlayerData = customerPlayerData;
        this.customerVideoData = customerVideoData;
        MuxStats.setHostDevice(this);
        MuxStats.setHostNetworkApi(this);
        player.addListener(this);
        dispatch("viewstart");
    }

    public void setStreamType(int type) {
        streamType = type;
    }

    public void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void setPlayerView(PlayerView view) {
        playerView = view;
    }

    public void release() {
        dispatch("viewend");
        if (player != null) {
            player.removeListener(this);
        }
        player = null;
        playerView = null;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            dispatch("buffering");
        } else if (playbackState == Player.STATE_ENDED) {
            dispatch("ended");
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        dispatch(isPlaying ? "playing" : "pause");
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        dispatch("error");
    }

    private void dispatch(String event) {
        try {
            JSONObject data = new JSONObject();
            data.put("event", event);
            data.put("view_id", viewId);
            data.put("env_key", customerPlayerData.getEnvironmentKey());
            data.put("player_name", playerName);
            data.put("video_title", customerVideoData.getVideoTitle());
            data.put("stream_type", streamType);
            data.put("position_ms", player != null ? player.getCurrentPosition() : 0);
            data.put("screen_width", screenWidth);
            data.put("screen_height", screenHeight);
            data.put("player_width", playerView != null ? playerView.getWidth() : 0);
            data.put("player_height", playerView != null ? playerView.getHeight() : 0);
            data.put("timestamp", System.currentTimeMillis());
            Hashtable<String, String> headers = new Hashtable<>();
            headers.put("Content-Type", "application/json");
            MuxStats.getHostNetworkApi().post(new URL("https://" + customerPlayerData.getEnvironmentKey() + ".litix.io"), data, headers);
        } catch (Exception e) {
            MuxLogger.d(TAG, e.getMessage());
        }
    }

    /**
     * Posts the event off the main thread; a failed post is only logged.
     */
    @Override
    public void post(URL url, JSONObject body, Hashtable<String, String> headers) {
        AsyncTaskCompatHoneycomb.executeParallel(new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    MuxLogger.d(TAG, "event sent: " + connection.getResponseCode());
                    connection.disconnect();
                } catch (Exception e) {
                    MuxLogger.d(TAG, e.getMessage());
                }
                return null;
            }
        });
    }

    @Override
    public String getHardwareArchitecture() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    @Override
    public String getOSFamily() {
        return "Android";
    }

    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModelName() {
        return Build.MODEL;
    }

    @Override
    public String getPlayerVersion() {
        return ExoPlayerLibraryInfo.VERSION;
    }

    @Override
    public String getPluginName() {
        return playerName;
    }

    @Override
    public String getPluginVersion() {
        return ExoPlayerLibraryInfo.VERSION;
    }
}
