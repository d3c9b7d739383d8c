package com.library.commonlib.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadCursor;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.HashMap;

/**
 * Keeps the downloads of the DownloadManager by URI, so players can play a cached copy and the
 * pre-loading code can start (or drop) the download of a video.
 */
public class DownloadTracker {

    private final Context context;
    private final DataSource.Factory dataSourceFactory;
    private final DownloadManager downloadManager;
    private final HashMap<Uri, Download> downloads = new HashMap<>();

    public DownloadTracker(Context context, DataSource.Factory dataSourceFactory, DownloadManager downloadManager) {
        this.context = context.getApplicationContext();
        this.dataSourceFactory = dataSourceFactory;
        this.downloadManager = downloadManager;
        downloadManager.addListener(new DownloadManager.Listener() {
            @Override
            public void onDownloadChanged(DownloadManager manager, Download download, Exception finalException) {
                downloads.put(download.request.uri, download);
            }

            @Override
            public void onDownloadRemoved(DownloadManager manager, Download download) {
                downloads.remove(download.request.uri);
            }
        });
        loadDownloads();
    }

    private void loadDownloads() {
        try (DownloadCursor cursor = downloadManager.getDownloadIndex().getDownloads()) {
            while (cursor.moveToNext()) {
                Download download = cursor.getDownload();
                downloads.put(download.request.uri, download);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The request of a completed download of this URI, or null while it is not fully cached.
     */
    public DownloadRequest getDownloadRequest(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state == Download.STATE_COMPLETED ? download.request : null;
    }

    /**
     * True once a download of this URI is queued, running or done; a failed one counts as absent.
     */
    public boolean isCacheAvailble(Uri uri) {
        Download download = downloads.get(uri);
        return download != null && download.state != Download.STATE_FAILED;
    }

    /**
     * Drops the download of this URI if there is one, else prepares the media and adds its download
     * under the given name. The user agent is the one of the app's HTTP factory (dataSourceFactory).
     */
    public void toggleDownload(String name, Uri uri, String userAgent, RenderersFactory renderersFactory) {
        Download download = downloads.get(uri);
        if (download != null) {
            downloadManager.removeDownload(download.request.id);
            return;
        }
        DownloadHelper helper = DownloadHelper.forMediaItem(context, MediaItem.fromUri(uri), renderersFactory, dataSourceFactory);
        helper.prepare(new DownloadHelper.Callback() {
            @Override
            public void onPrepared(DownloadHelper preparedHelper) {
                downloadManager.addDownload(preparedHelper.getDownloadRequest(Util.getUtf8Bytes(name)));
                preparedHelper.release();
            }

            @Override
            public void onPrepareError(DownloadHelper preparedHelper, IOException e) {
                e.printStackTrace();
                preparedHelper.release();
            }
        });
    }
}
