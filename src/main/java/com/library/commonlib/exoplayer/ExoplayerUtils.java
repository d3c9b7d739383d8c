/*
 * Wraps one ExoPlayer instance together with the HTTP source, disk cache, download manager and Mux
 * analytics hookup it plays through, plus static helpers that convert durations and edit Mux
 * thumbnail URL strings. Callers build the player with initPlayerObject and get a MediaSource from
 * buildMediaSource, which sends loads through one lazily built cache-backed data source factory.
 * The cache, database provider and HTTP factory are created on first use and shared by playback
 * and downloads. permanentCache is read when the cache is first created, so it must be set before
 * that point to pick the directory. deleteCache tears the cache and download manager down so the
 * next use rebuilds them.
 */
package com.library.commonlib.exoplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.offline.DefaultDownloadIndex;
import com.google.android.exoplayer2.offline.DefaultDownloaderFactory;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.library.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.exoplayer.mux.MuxStatsExoPlayer;
import com.library.remote.ApiEndPoint;
import com.mux.stats.sdk.core.model.CustomerPlayerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class ExoplayerUtils {

    /**
     * Null until setVideoData runs; getVideoDataMap hides that from callers.
     */
    private HashMap<String, String> videoDataMap = null;
    private RenderersFactory renderersFactory = null;
    /**
     * The single player this object controls; replaced by initPlayerObject and set back to null by
     * releasePlayer.
     */
    private SimpleExoPlayer player = null;
    /**
     * Built once by buildDataSourceFactory and reused until deleteCache clears it.
     */
    private CacheDataSource.Factory cacheDataSourceFactory = null;
    private DefaultHttpDataSource.Factory httpDataSourceFactory = null;
    private final Context context;
    private DatabaseProvider databaseProvider;
    private Cache cache;
    private DownloadManager downloadManager;
    private DownloadTracker downloadTracker;
    /**
     * Remembered mute state, applied again to each new player in initPlayerObject.
     */
    private VolumeState volumeState;
    /**
     * Separate flag that setVolumeEnable sets; it does not change volumeState or the player's
     * volume.
     */
    private boolean volumeEnabled = false;
    /**
     * Selects the cache directory in getCacheDirectory; it only takes effect the next time the
     * cache is created.
     */
    private boolean permanentCache = false;
    /**
     * Present only after setMuxEnvironment matched a Mux URL; released together with the player.
     */
    private MuxStatsExoPlayer muxStatsPlayer = null;


    @Inject
    public ExoplayerUtils(Context context) {
        this.context = context;
        this.volumeState = VolumeState.OFF;
    }


    /**
     * Lazily creates one HTTP factory with the app user agent, shared by playback and downloads.
     */
    private HttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            httpDataSourceFactory = new DefaultHttpDataSource.Factory().setUserAgent(getUserAgent());
        }
        return httpDataSourceFactory;
    }

    private DatabaseProvider getDatabaseProvider() {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * Synchronized because playback and download setup both call it and SimpleCache allows only
     * one instance per directory. The evictor drops least recently used content once the cache
     * passes 100 MiB. If creation throws, the error is printed and null is returned, and the next
     * call tries again.
     */
    private synchronized Cache getSimpleCache() {
        try {
            if (cache == null) {
                LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(100 * 1024 * 1024);
                cache = new SimpleCache(getCacheDirectory(), evictor, getDatabaseProvider());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cache;
    }

    /**
     * Turns a colon-separated time into total seconds: "1:02:03" gives 3600 + 120 + 3 = "3723",
     * and "02:30" gives "150". Input without a colon, or with a part that fails to parse, is
     * returned unchanged.
     */
    public static String changeIntoSeconds(String time) {
        try {
            if (time.contains(":")) {

                String[] units = time.split(":");
                // the first unit carries the highest power of 60 (e.g. hours in h:m:s)
                int multiplier = (int) Math.pow(60, units.length - 1);
                int duration = 0;
                for (String unit : units) {
                    duration += Integer.parseInt(unit) * multiplier;
                    multiplier /= 60;
                }
                return String.valueOf(duration);
            } else {
                return time;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * With permanentCache set, uses a "downloads" folder under external app files, or under
     * internal files when external storage is unavailable. Otherwise it uses a "media" folder
     * under the cache dir, which the system may clear.
     */
    private File getCacheDirectory() {
        if (permanentCache) {
            File downloadsDirectory = context.getExternalFilesDir(null);
            if (downloadsDirectory == null) {
                downloadsDirectory = context.getFilesDir();
            }
            return new File(downloadsDirectory, "downloads");
        } else {
            return new File(context.getCacheDir(), "media");
        }
    }

    /**
     * Adaptive selection lets the player switch between the tracks of a stream; the parameters are
     * the library defaults.
     */
    private DefaultTrackSelector createTrackSelector() {
        ExoTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector.Parameters trackSelectorParameters = new DefaultTrackSelector.ParametersBuilder().build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        trackSelector.setParameters(trackSelectorParameters);
        return trackSelector;
    }


    /**
     * Downloads share the playback cache and HTTP factory.
     */
    private synchronized void initDownloadManager() {
        // Built once. The download index lives in the same database as the cache, and downloads
        // write into the same cache as playback. Runnable::run makes the downloader run its work
        // on the calling thread instead of a separate executor.
        if (downloadManager == null) {
            DefaultDownloadIndex downloadIndex = new DefaultDownloadIndex(getDatabaseProvider());
            CacheDataSource.Factory downloadDataSourceFactory = new CacheDataSource.Factory().setCache(getSimpleCache()).setUpstreamDataSourceFactory(getHttpDataSourceFactory());
            downloadManager = new DownloadManager(context, downloadIndex, new DefaultDownloaderFactory(downloadDataSourceFactory, Runnable::run));
            // Passing permanentCache keeps the tracker's factory consistent with the cache
            // directory already chosen.
            downloadTracker = new DownloadTracker(context, buildDataSourceFactory(permanentCache), downloadManager);
        }
    }

    /**
     * Picks a thumbnail point one tenth into the video: 60000 ms gives 6000.
     */
    public static int getDefaultThumbDuration(int durationMillis) {
        try {
            return durationMillis / 10;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Reads the duration in milliseconds from the file's metadata as a string. If the path cannot
     * be read, "0" is returned. The result can also be null when the metadata has no duration
     * entry.
     */
    public static String getMediaDuration(Context context, String videoPath) {
        String timeInMillisec = "0";
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(context, Uri.parse(videoPath));
            String duration = metaRetriever.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION);
            metaRetriever.release();
            timeInMillisec = duration;
            return timeInMillisec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInMillisec;
    }

    /**
     * Takes the text after "time=" up to the next "&" or the end; with several matches the last
     * one wins. For example "...?time=12.5&width=100" gives "12.5". Without a match the result is
     * "0".
     */
    public static String getMuxThumbDuration(String videoPath) {
        String timeInSec = "0";
        try {
            final Pattern pattern = Pattern.compile("(?<=time=).*?(?=&|$)");
            final Matcher matcher = pattern.matcher(videoPath);
            while (matcher.find()) {
                timeInSec = matcher.group();
            }
            return timeInSec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeInSec;
    }


    /**
     * Rewrites each existing time, width and height number in the URL to the given values,
     * prefixing each with "&". The rest of the URL is kept, and keys that are absent are not
     * added.
     */
    public static String getMuxThumbPath(String path, String duration, int width, int height) {
        String thumbPath = path.replaceAll("((?:^|)time=)(\\d*[.]*\\d+)", "&time=" + duration);
        thumbPath = thumbPath.replaceAll("((?:^|)width=)(\\d+)", "&width=" + width);
        thumbPath = thumbPath.replaceAll("((?:^|)height=)(\\d+)", "&height=" + height);
        return thumbPath;
    }

    /**
     * C.TIME_UNSET is treated as zero. Adding 500 rounds to the nearest second: 1499 ms gives 1
     * and 1500 ms gives 2. The hour/minute/second split recombines to that same total.
     */
    public static long getTotalSeconds(long millis) {
        if (millis == C.TIME_UNSET) {
            millis = 0;
        }
        long totalSeconds = (millis + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours * 60 * 60 + minutes * 60 + seconds;
    }

    /**
     * True for any non-empty URL containing "mux"; null and empty input give false.
     */
    private static boolean isMuxUrl(String url) {
        try {
            if (url != null) {
                if (url.length() > 0) {
                    if (url.contains("mux"))
                        return true;
                    else
                        return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    private void setVolumeState(VolumeState volumeenb) {
        volumeState = volumeenb;
    }

    /**
     * Anything not starting with "http" counts as local, including relative or content URIs. Null
     * input is caught and gives false.
     */
    public static boolean isLocalMedia(String videoPath) {
        try {
            if (videoPath.startsWith("http") || videoPath.startsWith("https"))
                return false;
            else
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Matches only when the URL contains both "mux" and "time", which is how thumbnail URLs
     * carrying a timestamp are recognised.
     */
    public static boolean isMuxServerThumbUrl(String url) {
        try {
            if (url != null) {
                if (url.length() > 0) {
                    if (url.contains("mux") && url.contains("time")) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Divides a millisecond string by 1000 as a double: "1500" gives "1.5". Empty or unparsable
     * input is returned as given.
     */
    public static String millSecondToSecond(String value) {
        try {
            if (value.length() > 0) {
                String secondsValue = String.valueOf(Double.parseDouble(value) / 1000);
                return secondsValue;
            } else {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Formats milliseconds as hh:mm:ss and drops a leading "00:" hour part. For example 3725000
     * gives "01:02:05", and 65000 gives "00:01:05", which becomes "01:05".
     */
    @SuppressLint("DefaultLocale")
    public static String parseVideoDuration(int duration) {

        try {
            return String.format("%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) % TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toSeconds(duration) % TimeUnit.MINUTES.toSeconds(1)
            ).replaceAll("^00:", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Truncates to a whole number of thousands: 12345 gives 12000.
     */
    public static int removeMiliSecondPart(int durationSeconds) {
        try {
            return (durationSeconds / 1000) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return durationSeconds;
    }

    /**
     * Logs the bundle under the video player category string.
     */
    public static void sendVideoEvent(Context context, GoogleAnalyticsTraking analyticsTraking, Bundle bundle) {

        analyticsTraking.sendFBEvents(context, context.getResources().getString(R.string.category_videoplayer), bundle);
    }



    /**
     * Only the first call uses audioDownload. It sets permanentCache before getSimpleCache so the
     * cache is created in the matching directory. If the cache already exists, its directory stays
     * as it was. Later calls return the stored factory and ignore the argument until deleteCache
     * resets it.
     */
    public DataSource.Factory buildDataSourceFactory(boolean audioDownload) {
        if (cacheDataSourceFactory == null) {
            permanentCache = audioDownload;
            DataSource.Factory upstreamFactory = new DefaultDataSourceFactory(context, getHttpDataSourceFactory());
            Cache cache = getSimpleCache();
            // Cache misses are fetched upstream and written to disk in fragments of up to 100 MiB.
            // With FLAG_IGNORE_CACHE_ON_ERROR, a cache read error falls back to the network for
            // the rest of that request.
            cacheDataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory).setCacheReadDataSourceFactory(new FileDataSource.Factory()).setCacheWriteDataSinkFactory(new
                    CacheDataSink.Factory().setCache(cache).setFragmentSize(100 * 1024 * 1024)).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        }
        return cacheDataSourceFactory;
    }


    public MediaSource buildMediaSource(Uri uri, boolean audioDownload) {
        try {
            DataSource.Factory dataSourceFactory = buildDataSourceFactory(audioDownload);
            // The content type is inferred from the URI's extension or path. It goes to Mux before
            // the source is built, so the analytics report the stream kind.
            @C.ContentType int type = Util.inferContentType(uri);
            if (muxStatsPlayer != null) {
                muxStatsPlayer.setStreamType(type);
            }
            switch (type) {
                case C.TYPE_DASH:
                    return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                case C.TYPE_SS:
                    return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                case C.TYPE_HLS:
                    HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
                    // Chunkless preparation lets HLS prepare from playlist information without
                    // first downloading media segments.
                    return mediaSourceFactory.setAllowChunklessPreparation(true)
                            .createMediaSource(MediaItem.fromUri(uri));
                case C.TYPE_OTHER:
                    return new ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(uri));
                default: {
                    // An unrecognised type ends up caught below, so the method returns null;
                    // callers must handle a null source.
                    throw new IllegalStateException("Unsupported type: " + type);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }

    public RenderersFactory buildRenderersFactory() {
        if (renderersFactory == null) {

            renderersFactory = new DefaultRenderersFactory(context).setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        }
        return renderersFactory;
    }


    /**
     * The download manager and cache are released before deleting, because SimpleCache.delete
     * works on a directory no live instance holds. Clearing cacheDataSourceFactory forces the next
     * build to create a fresh cache. audioDownload sets permanentCache first, which chooses which
     * directory is deleted.
     */
    public void deleteCache(boolean audioDownload) {
        synchronized (this) {
            if (downloadManager != null) {
                downloadManager.release();
                downloadManager = null;
                downloadTracker = null;
            }
            if (cache != null) {
                cache.release();
                cache = null;
            }
            cacheDataSourceFactory = null;
            permanentCache = audioDownload;
            SimpleCache.delete(getCacheDirectory(), getDatabaseProvider());
        }
    }

    /**
     * Both getters start the download manager lazily on first use.
     */
    DownloadManager getDownloadManager() {
        initDownloadManager();
        return downloadManager;
    }

    /**
     * Stays null until something has built the cache, and becomes null again after deleteCache.
     */
    public Cache getCache() {
        return cache;
    }

    public DownloadTracker getDownloadTracker() {
        initDownloadManager();
        return downloadTracker;
    }

    public boolean getIsVolumeEnable() {
        return volumeEnabled;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public String getUserAgent() {
        String userAgent = Util.getUserAgent(context, context.getResources().getString(R.string.app_name));
        return userAgent;
    }

    /**
     * When no data was set, a new empty map is returned but not stored, so writes to it are lost.
     */
    public HashMap<String, String> getVideoDataMap() {
        return (videoDataMap == null ? new HashMap<>() : videoDataMap);
    }

    public VolumeState getVolumeState() {
        return volumeState;
    }

    /**
     * Any existing player is released first, so only one instance holds decoders and audio focus.
     */
    public void initPlayerObject(boolean configureLoadControl) {
        if (getPlayer() != null) {
            releasePlayer();
        }
        LoadControl loadControl = null;
        if (configureLoadControl) {
            DefaultLoadControl.Builder builder = new DefaultLoadControl.Builder();
            // Trimmed allocation is on, with 16 MiB buffer segments.
            builder.setAllocator(new DefaultAllocator(true, 16 * 1024 * 1024));
            // Keeps 5 to 15 seconds buffered and starts or resumes once 2.5 seconds are available.
            // Prioritising time means these durations apply even when the byte target is reached
            // first.
            builder.setBufferDurationsMs(
                    5000, /* minBufferMs */
                    15000, /* maxBufferMs */
                    2500, /* bufferForPlaybackMs */
                    2500 /* bufferForPlaybackAfterRebufferMs */
            );
            builder.setPrioritizeTimeOverSizeThresholds(true);
            loadControl = builder.build();
        }
        // 1. Create a default TrackSelector
        DefaultTrackSelector trackSelector = createTrackSelector();
        // 2. Create the player
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context, buildRenderersFactory()).setTrackSelector(trackSelector);
        if (configureLoadControl) {
            builder.setLoadControl(loadControl);
        }
        player = builder.build();
        // New players start paused; startPlayer sets playWhenReady.
        player.setPlayWhenReady(false);
        player.getPlaybackState();

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();
        // Passing true lets the player manage audio focus for media playback itself.
        player.setAudioAttributes(audioAttributes, true);
        // Carries the stored mute state over to the new player.
        setPlayerVolume(volumeState);
    }

    public boolean isPlaying() {
        if (player == null) return false;
        // Playing means ready with playWhenReady set. Buffering or paused states give false.
        return player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady();
    }

    public void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
        }
    }

    public void releasePlayer() {
        try {
            if (player != null) {
                // The Mux monitor is attached to the player, so it is released first. If anything
                // throws, the monitor reference is still cleared.
                if (muxStatsPlayer != null) {
                    muxStatsPlayer.release();
                    muxStatsPlayer = null;
                }
                player.release();
                player = null;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
            muxStatsPlayer = null;
        }
    }

    /**
     * Does nothing unless the URL contains "mux". It attaches to the current player, so
     * initPlayerObject must have run first. The cast means context must be an Activity, because
     * the full display size is read from its window manager.
     */
    public void setMuxEnvironment(Context context,PlayerView playerView, String url,String Name) {
        if (isMuxUrl(url)) {
            CustomerPlayerData customerPlayerData = new CustomerPlayerData();
            customerPlayerData.setEnvironmentKey(ApiEndPoint.KEY_MUX);
            CustomerVideoData customerVideoData = new CustomerVideoData();
            customerVideoData.setVideoTitle(Name);
            muxStatsPlayer = new MuxStatsExoPlayer(context, player, context.getString(R.string.app_name) + "_player", customerPlayerData, customerVideoData);
            Point windowDimens = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(windowDimens);
            muxStatsPlayer.setScreenSize(windowDimens.x, windowDimens.y);
            muxStatsPlayer.setPlayerView(playerView);
        }
    }

    public void setPermanentCache(boolean cacheEnable) {
        permanentCache = cacheEnable;
    }

    /**
     * When no player exists, nothing changes, not even the stored state. OFF maps to volume 0 and
     * ON to 1.
     */
    public void setPlayerVolume(VolumeState volumeEnable) {
        if (getPlayer() != null) {
            float volumeLevel = (float) ((volumeEnable == VolumeState.OFF) ? 0 : 1);
            getPlayer().setVolume(volumeLevel);
            setVolumeState(volumeEnable);
        }
    }

    /**
     * Fills fixed keys; the description is stored under "Location".
     */
    public void setVideoData(String title, String description, String videoId, String videoUrl) {
        if (videoDataMap == null) {
            videoDataMap = new HashMap<>();
        }
        videoDataMap.put("Title", title);
        videoDataMap.put("Location", description);
        videoDataMap.put("video_id", videoId);
        videoDataMap.put("video_url", videoUrl);
    }


    public void setVolumeEnable(boolean enable) {
        volumeEnabled = enable;
    }

    public void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
        }
    }

    public enum VolumeState {
        ON,
        OFF
    }

    public VolumeState volumeStateOff() {
        return VolumeState.OFF;
    }

    public VolumeState volumeStateOn() {
        return VolumeState.ON;
    }

}
