package com.library.commonlib.uploadservice;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.Constants;
import com.library.commonlib.uploadservice.modal.ChangeTripDocStatusInModel;
import com.library.commonlib.uploadservice.modal.MessageEvent;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.library.db.DB.Table;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads the media of trips and drafts one at a time. The upload id of a request is
 * "owner id" + separator + "local document id" + separator + "is trip" (Constants.ImageUploadedSaprater):
 * the owner is the trip for a trip document and the spot for a draft document. On success the
 * local row takes the server's id and URL and the screens are told by EventBus
 * (ChangeTripDocStatusInModel for trips, MessageEvent for spots); on failure the row is set back
 * so a later pass retries it, and a spot's screen gets a MessageEvent without a new id.
 */
public class UploadService extends Service {

    /**
     * Cleared to stop: requests still queued are then dropped and their rows set back.
     */
    public static volatile boolean shouldContinue = true;

    static final int NOTIFICATION_ID = 1;
    private static final String CHANNEL_ID = "upload";

    private static int uploadedCount = 0;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void startUpload(UploadRequest request) {
        Context context = request.getContext();
        context.startService(request.toIntent(UploadService.class));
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
        String[] ref = request.getUploadId().split(java.util.regex.Pattern.quote(Constants.ImageUploadedSaprater));
        String ownerId = ref[0];
        String documentId = ref.length > 1 ? ref[1] : "";
        boolean isTrip = ref.length > 2 && Boolean.parseBoolean(ref[2]);
        if (!shouldContinue) {
            onUploadFailed(request, ownerId, documentId, isTrip);
            return;
        }
        notify(request, request.getNotificationText(1), true);
        try {
            UploadRequest.UploadResult result = request.send();
            JsonObject data = result.isSuccessful() ? dataOf(result.body) : null;
            if (data != null) {
                uploadedCount++;
                onUploaded(request, ownerId, documentId, isTrip, data);
                notify(request, request.getNotificationText(2), false);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onUploadFailed(request, ownerId, documentId, isTrip);
        notify(request, request.getNotificationText(3), false);
    }

    /**
     * The "data" object of a created document, null when the answer is not one.
     */
    private static JsonObject dataOf(String body) {
        JsonObject object = JsonParser.parseString(body).getAsJsonObject();
        return object.has("data") && object.get("data").isJsonObject() ? object.getAsJsonObject("data") : null;
    }

    private void onUploaded(UploadRequest request, String ownerId, String documentId, boolean isTrip, JsonObject data) {
        DB db = DB.getInstance(this);
        String newId = CommonUtils.Companion.getValueFromJson(data, "id");
        if (isTrip) {
            String url = CommonUtils.Companion.getValueFromJson(data, "trip_document");
            HashMap<String, String> tripDoc = new HashMap<>();
            tripDoc.put(Table.trip_documents.id.toString(), newId);
            tripDoc.put(Table.trip_documents.full_image_url.toString(), url);
            tripDoc.put(Table.trip_documents.image_type.toString(), "url");
            tripDoc.put(Table.trip_documents.is_in_progress.toString(), "0");
            tripDoc.put(Table.trip_documents.is_sync.toString(), "1");
            db.update(Table.Name.trip_documents, tripDoc, Table.trip_documents.id + " = ?", new String[]{documentId});
            EventBus.getDefault().post(new ChangeTripDocStatusInModel(ownerId, documentId, newId, url));
        } else {
            String url = CommonUtils.Companion.getValueFromJson(data, "spot_document");
            if (!CommonUtils.Companion.getValueFromJson(data, "type").equals("video")) {
                HashMap<String, String> spotDoc = new HashMap<>();
                spotDoc.put(Table.spot_documents.id.toString(), newId);
                spotDoc.put(Table.spot_documents.full_image_url.toString(), url);
                spotDoc.put(Table.spot_documents.type.toString(), "url");
                spotDoc.put(Table.spot_documents.spot_id.toString(), ownerId);
                spotDoc.put(Table.spot_documents.creation_date.toString(), CommonUtils.Companion.getValueFromJson(data, "capture_time"));
                spotDoc.put(Table.spot_documents.description.toString(), CommonUtils.Companion.getValueFromJson(data, "description"));
                spotDoc.put(Table.spot_documents.sequence.toString(), CommonUtils.Companion.getValueFromJson(data, "sequence"));
                spotDoc.put(Table.spot_documents.is_sync.toString(), "1");
                db.autoInsertUpdate(Table.Name.spot_documents, spotDoc, Table.spot_documents.id + " = ?", new String[]{newId});
            }
            HashMap<String, String> draft = new HashMap<>();
            draft.put(Table.draft_documents.id.toString(), newId);
            draft.put(Table.draft_documents.path.toString(), url);
            draft.put(Table.draft_documents.type.toString(), "url");
            draft.put(Table.draft_documents.is_in_process.toString(), "0");
            db.update(Table.Name.draft_documents, draft, Table.draft_documents.id + " = ?", new String[]{documentId});
            EventBus.getDefault().post(new MessageEvent(request.getParameter("trip_id"), ownerId, documentId, newId, url));
        }
    }

    private void onUploadFailed(UploadRequest request, String ownerId, String documentId, boolean isTrip) {
        DB db = DB.getInstance(this);
        HashMap<String, String> row = new HashMap<>();
        if (isTrip) {
            row.put(Table.trip_documents.is_in_progress.toString(), "0");
            db.update(Table.Name.trip_documents, row, Table.trip_documents.id + " = ?", new String[]{documentId});
        } else {
            row.put(Table.draft_documents.is_in_process.toString(), "0");
            db.update(Table.Name.draft_documents, row, Table.draft_documents.id + " = ?", new String[]{documentId});
            EventBus.getDefault().post(new MessageEvent(request.getParameter("trip_id"), ownerId, documentId, null, request.getLocalImageUrl()));
        }
    }

    /**
     * The upload notification: "message (uploaded/total)" while running, the completed or error
     * text after.
     */
    private void notify(UploadRequest request, String text, boolean ongoing) {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Uploads", NotificationManager.IMPORTANCE_LOW));
            }
            String total = request.getTotalImageCount();
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(request.getNotificationIcon())
                    .setContentTitle(request.getNotificationText(0))
                    .setContentText(total != null && total.length() > 0 ? text + " (" + uploadedCount + "/" + total + ")" : text)
                    .setOngoing(ongoing)
                    .setAutoCancel(!ongoing);
            if (!ongoing && request.isAutoClearOnSuccess() && text.equals(request.getNotificationText(2))) {
                manager.cancel(NOTIFICATION_ID);
            } else {
                manager.notify(NOTIFICATION_ID, builder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
