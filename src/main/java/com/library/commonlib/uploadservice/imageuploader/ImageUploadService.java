package com.library.commonlib.uploadservice.imageuploader;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.library.commonlib.uploadservice.UploadRequest;

import de.greenrobot.event.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads single images one at a time; a profile or cover picture that went up is announced with
 * a ModelProfileImageUpload.
 */
public class ImageUploadService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void startUpload(ImageUploadRequest request) {
        Context context = request.getContext();
        context.startService(request.toIntent(ImageUploadService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        UploadRequest request = UploadRequest.fromIntent(this, intent);
        executor.execute(() -> {
            upload(request);
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    void upload(UploadRequest request) {
        try {
            UploadRequest.UploadResult result = request.send();
            String type = request.getUploadId();
            if (result.isSuccessful() && ("PROFILE_IMAGE".equalsIgnoreCase(type) || "COVER_IMAGE".equalsIgnoreCase(type))) {
                EventBus.getDefault().post(new ModelProfileImageUpload(type, result.body));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
