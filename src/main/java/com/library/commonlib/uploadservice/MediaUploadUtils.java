/*
 * Static helpers that turn locally queued media rows into server uploads and keep the ongoing trip
 * notification current. The batch path starts in updateFromNordeviaGallary on a background thread,
 * which queues pending trip images first and starts a draft batch only when none remain. Each row
 * goes to uploadDocument, which may shrink the image through compressImage, builds an
 * UploadRequest and hands it to UploadService; the row is then flagged in progress and an EventBus
 * ChangeStatusImModel is posted. Trip rows whose image_type is 'url' go instead through a chain of
 * FaceBookImageUploadFromGallary tasks, each starting the next, and uploadAttachmentImage sends
 * single attachments through ImageUploadService. Shared state is the draftUploadRunning flag and
 * UploadService.shouldContinue, which updateFromNordeviaGallary sets and stopUploadService clears.
 */
package com.library.commonlib.uploadservice;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.FaceBookImageUploadFromGallary;
import com.library.commonlib.uploadservice.imageuploader.ImageUploadRequest;
import com.library.commonlib.uploadservice.imageuploader.ImageUploadService;
import com.library.commonlib.uploadservice.modal.ChangeStatusImModel;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.VideoPlayerUtils;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaUploadUtils {

    /**
     * Guards against two draft batches running at once. It is set under the class lock in
     * startDraftUploadIfIdle and cleared by uploadPendingDraftImages once its loop ends; it is
     * volatile so the worker threads and the delayed starter see each other's writes.
     */
    private static volatile boolean draftUploadRunning = false;

    /**
     * Removes notification id 1, the id generateNotification posts under, then broadcasts
     * ACTION_CLOSE_SYSTEM_DIALOGS so the system closes its open panels. Any failure is only
     * printed.
     */
    public static void cancelNotification(Context ctx) {
        try {
            String ns = Context.NOTIFICATION_SERVICE;
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(ns);
            notificationManager.cancel(1);
            Intent closeNotificationPanel = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            ctx.sendBroadcast(closeNotificationPanel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as cancelNotification, but for notification id 3.
     */
    public static void cancelAutoTripNotification(Context ctx) {
        try {
            String ns = Context.NOTIFICATION_SERVICE;
            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(ns);
            notificationManager.cancel(3);
            Intent closeNotificationPanel = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            ctx.sendBroadcast(closeNotificationPanel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only clears UploadService.shouldContinue; the context argument is not read, and
     * updateFromNordeviaGallary sets the flag back to true when the next batch starts.
     */
    public static void stopUploadService(final Context context) {
        UploadService.shouldContinue = false;
    }

    /**
     * Decodes the file at imageUri and scales it to fit a size cap while keeping its aspect ratio.
     * It then applies the EXIF rotation for JPEG names and writes the result as a new JPEG at
     * quality 100. The returned map holds before_resolution, after_resolution and filename, with
     * resolutions as float text such as "4000.0*2000.0". Every Exception and Error is caught and
     * printed, so a failure part way returns a map without the later keys, and callers check for
     * filename.
     */
    public static HashMap<String, String> compressImage(String imageUri, final Context ctx) {
        AppPreferencesHelper mSharedPrefsHelper = new AppPreferencesHelper();
        Bitmap scaledBitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth, outHeight and outMimeType
        // and returns null, so bmp holds pixels only after the second decode below.
        Bitmap bmp = BitmapFactory.decodeFile(imageUri, options);
        HashMap<String, String> responseMap = new HashMap<>();

        try {
            float actualHeight = options.outHeight;
            float actualWidth = options.outWidth;
            responseMap.put("before_resolution", actualWidth + "*" + actualHeight);
//      max height and width of the compressed image, smaller on metered connections when image upload is limited

            float maxHeight = 1536.0f;
            float maxWidth = 2048.0f;

            // The cap drops to 1366x768 only when a context is given, the device is not on Wi-Fi
            // and the UploadImage preference, which reads true when unset, is false.
            if (ctx != null && !Connectivity.isConnectedWifi(ctx)) {

                if (!mSharedPrefsHelper.getBooleanWithDefaultValueTrue("UploadImage")) {
                    maxHeight = 768.0f;
                    maxWidth = 1366.0f;
                }
            }

            // Comparing the image ratio with the cap ratio picks the side that reaches the cap
            // first; images already within both caps keep their size. Example on Wi-Fi: 4000x2000
            // has ratio 2.0, above 2048/1536 = 1.33, so width becomes 2048 and height 0.512 * 2000
            // = 1024. A 3000x4000 portrait has ratio 0.75, so height becomes 1536 and width 0.384
            // * 3000 = 1152.
            float imgRatio = actualWidth / actualHeight;
            float maxRatio = maxWidth / maxHeight;

//      width and height values are set maintaining the aspect ratio of the image

            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight;
                    actualWidth = (int) (imgRatio * actualWidth);
                    actualHeight = (int) maxHeight;
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth;
                    actualHeight = (int) (imgRatio * actualHeight);
                    actualWidth = (int) maxWidth;
                } else {
                    actualHeight = (int) maxHeight;
                    actualWidth = (int) maxWidth;
                }
            }

//      setting inSampleSize value allows to load a scaled down version of the original image

            options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);

//      inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false;

//      this options allow android to claim the bitmap memory if it runs low on memory
            options.inDither = false;
            // These decode flags and the 16 KB scratch buffer apply to the full decode that
            // follows; inSampleSize, set just above, makes that decode return a reduced image.
            options.inPurgeable = true;
            options.inInputShareable = true;
            options.inTempStorage = new byte[16 * 1024];

            // If this decode runs out of memory, bmp is still the null from the bounds pass. The
            // drawBitmap call below then throws, and the outer catch returns a map holding only
            // before_resolution.
            try {
                //      load the bitmap from its path
                bmp = BitmapFactory.decodeFile(imageUri, options);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();

            }
            try {
                // Math.round turns the float target size into the pixel size of the empty
                // ARGB_8888 bitmap that the decoded image is drawn onto.
                scaledBitmap = Bitmap.createBitmap(Math.round(actualWidth), Math.round(actualHeight), Bitmap.Config.ARGB_8888);

            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // After the full decode, options.outWidth and outHeight hold the sampled size, so
            // these ratios cover the gap between sampling and the target. Example: 4000x2000
            // sampled by 2 decodes to 2000x1000, giving 2048/2000 = 1.024 on both axes.
            float ratioX = actualWidth / (float) options.outWidth;
            float ratioY = actualHeight / (float) options.outHeight;
            float middleX = actualWidth / 2.0f;
            float middleY = actualHeight / 2.0f;

            Matrix scaleMatrix = new Matrix();
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // The bitmap is centred on the target midpoint and scaled about that point, so its
            // edges land on the canvas edges. In the example above, the left edge at 1024 - 1000 =
            // 24 maps to 1024 + (24 - 1024) * 1.024 = 0. The filter flag smooths the scaling.
            canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            Matrix matrix = new Matrix();
            // check the rotation of the image and display it properly

            try {
                // The EXIF orientation is read only for names ending in ".jpg" or ".jpeg", in any
                // letter case. Any other extension is rotated by the identity matrix.
                String lowerUri = imageUri.toLowerCase(java.util.Locale.ROOT);
                if (lowerUri.endsWith(".jpg") || lowerUri.endsWith(".jpeg")) {

                    ExifInterface exif = new ExifInterface(imageUri);
                    // A file without the orientation tag reads as 0 and leaves the matrix
                    // unrotated.
                    int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

                    // These are the EXIF orientation values for a 90, 180 and 270 degree clockwise
                    // turn. Any other value, including the mirrored ones, keeps the identity
                    // matrix.
                    if (orientation == 6) {
                        matrix.postRotate(90);
                    } else if (orientation == 3) {
                        matrix.postRotate(180);
                    } else if (orientation == 8) {
                        matrix.postRotate(270);
                    }
                }
                // Rebuilding with the matrix swaps width and height for 90 and 270 degree turns,
                // while after_resolution below still records the size before rotation. If the EXIF
                // block cannot be read, this step is skipped and the unrotated bitmap is written.
                scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The output is a new file in a Media folder under the app's external files directory,
            // named after the current time in milliseconds; the source file is left in place.
            File storgaeFile = CommonUtils.Companion.getStorageDirectoryPath(BaseNordeviaApp.Companion.getInstance().getExternalFilesDir(null).getAbsolutePath(), "Media/" + System.currentTimeMillis() + ".jpg");

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(storgaeFile);
                //          write the compressed bitmap at the destination specified by filename.
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            responseMap.put("filename", storgaeFile.getAbsolutePath());
            responseMap.put("after_resolution", actualWidth + "*" + actualHeight);

        } catch (Exception e) {
            e.printStackTrace();

        } catch (Error e1) {
            e1.printStackTrace();
        }
        return responseMap;
    }

    /**
     * Picks the sample step BitmapFactory decodes with. It starts from the smaller of the rounded
     * height and width ratios, then grows the step until the sampled pixel count is at most twice
     * the target pixel count. Example: 4000x2000 toward 2048x1024 gives round(1.95) = 2 for both
     * sides; 8,000,000 / 4 = 2,000,000 is within 2048 * 1024 * 2 = 4,194,304, so 2 is returned. A
     * target no smaller than the image returns 1.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, float reqWidth, float reqHeight) {

        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

//      this offers a final image with both dimensions equal or less than the requested 2x values.
        float totalPixels = width * height;
        float totalReqPixelsCap = reqWidth * reqHeight * 2.0f;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * Names ending in doc, docx or pdf are typed by MimeTypeMap, using the text after the last
     * dot. Anything else is typed by decoding only the image bounds, which gives null when
     * BitmapFactory cannot read the file as an image.
     */
    private static String getMimeType(final String filePath) {
        String mimeType;

        if (filePath.endsWith("doc") || filePath.endsWith("docx") || filePath.endsWith("pdf")) {
            String[] extSplitter = filePath.split("\\.");
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extSplitter[extSplitter.length - 1]);
        } else {
            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
            bmpFactoryOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(filePath, bmpFactoryOptions);
            mimeType = bmpFactoryOptions.outMimeType;
        }

        return mimeType;
    }

    /**
     * Builds and posts notification id 1 summarising one trip, but only while the IsServicesEnable
     * preference is true. The title is the trip name, falling back to 'Untitled trip', or empty
     * when no trip row matches. The body counts the trip's spots and documents. The tap target
     * depends on whether an offline spot still lacks a description. Any exception is printed and
     * nothing is posted.
     */
    public static void generateNotification(Context ctx, String id, String title, String activityName, boolean vibrateAtFirst) {
        try {
            AppPreferencesHelper mAppPreferencesHelper = new AppPreferencesHelper();
            if (mAppPreferencesHelper.getBoolean("IsServicesEnable")) {
                DB db = DB.getInstance(ctx);

                String notification_id = "";
                String trip_name_conf = "";
                // The id is placed into each where clause as a quoted string, so it is matched as
                // text against the id columns.
                ArrayList<HashMap<String, String>> trip_data_list = db.find("trips", DB.Table.trips.id + "='" + id + "'", null, null);
                if (trip_data_list.size() > 0) {
                    String tripname = trip_data_list.get(0).get(DB.Table.trips.name.toString());

                    if (tripname != null && tripname.length() > 0) {
                        tripname = trip_data_list.get(0).get(DB.Table.trips.name.toString());

                    } else {
                        tripname = "Untitled trip";
                    }

                    trip_name_conf = tripname;
                }

                ArrayList<HashMap<String, String>> spots = db.find("spots", DB.Table.spots.fk_tripid + "='" + id + "'", null, null);
                int draftscount = db.getCount("draft_documents", DB.Table.draft_documents.trip_id + "='" + id + "'");

                int tempspotcount = 0;
                for (int j = 0; j < spots.size(); j++) {
                    tempspotcount = tempspotcount + db.getCount("spot_documents", DB.Table.spot_documents.spot_id + "='" + spots.get(j).get(DB.Table.spots.id.toString()) + "'");
                }
                int placesexplored = spots.size();
                // Camera Count adds the trip's draft rows to the spot_documents of every spot.
                // Example: 5 drafts and three spots holding 2, 0 and 4 documents show Places
                // Explored 3 and Camera Count 11.
                int camcount = draftscount + tempspotcount;
                boolean offlineMode = false;
                try {
                    // Negative spot ids are the offline spots; ordering by id ascending puts the
                    // most negative id first.
                    Cursor c = db.findCursor("Select name, id, description from spots where spots.fk_tripid='" + id + "' AND id<0 order by spots.id", null);
                    // only the first offline spot is checked for a missing description
                    if (c != null && c.moveToFirst()) {
                        // Prefixing with "" turns a SQL NULL into the text 'null', which is why
                        // that string counts as a missing description along with the empty one.
                        String description = "" + c.getString(c.getColumnIndex(DB.Table.spots.description.toString()));
                        if (description.equals("null") || description.equals("")) {
                            notification_id = c.getString(c.getColumnIndex(DB.Table.spots.id.toString()));
                            offlineMode = true;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Pending intent

                Intent pauseIntent = new Intent();
                // All three intents use the MyBroadcast action and differ in the NotificationID
                // extra: 1 for pause, 2 for edit and 3 for opening the spot. The request codes
                // 1234, 12345 and 123456 keep them as separate PendingIntents, and
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing one.
                pauseIntent.setAction("MyBroadcast");
                pauseIntent.putExtra("NotificationID", 1);
                PendingIntent actionPauseIntent = PendingIntent.getBroadcast(ctx, 1234, pauseIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                Intent editIntent = new Intent();
                editIntent.setAction("MyBroadcast");
                editIntent.putExtra("NotificationID", 2);
                editIntent.putExtra("toClass", activityName);
                editIntent.putExtra("toID", id);
                editIntent.putExtra("edit_trip_name", trip_name_conf);
                editIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent actionEditIntent = PendingIntent.getBroadcast(ctx, 12345, editIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                Intent mainIntent=new Intent();
                mainIntent.setAction("MyBroadcast");
                mainIntent.putExtra("NotificationID", 3);
                mainIntent.putExtra("toClass", activityName);
                mainIntent.putExtra("toID", id);
                mainIntent.putExtra("edit_trip_name", trip_name_conf);
                mainIntent.putExtra("spot_id", notification_id);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                PendingIntent pIntent = null;
                // When no undescribed offline spot exists, a tap sends the edit intent under the
                // same request code as the Edit Trip action, so both resolve to one PendingIntent.
                if (offlineMode)
                    pIntent = PendingIntent.getBroadcast(ctx, 123456, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                else
                    pIntent = PendingIntent.getBroadcast(ctx, 12345, editIntent, PendingIntent.FLAG_UPDATE_CURRENT);



                long[] vibrate = null;
                // The pattern is in milliseconds: a 1000 ms wait, 1000 ms of vibration, then
                // zero-length steps. A null pattern sets no vibration.
                if (vibrateAtFirst)
                    vibrate = new long[]{1000, 1000, 0, 0, 0};
                NotificationCompat.Builder b = new NotificationCompat.Builder(ctx)
                        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                        .setContentTitle(trip_name_conf)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml("Places Explored : " + placesexplored + "<br>Camera Count : " + camcount)))
                        .setSmallIcon(R.drawable.iconp_app_white_32)
                        .setVibrate(vibrate)
                        .setVisibility(Notification.VISIBILITY_PUBLIC)
                        .setContentIntent(pIntent)
                        .setColor(ContextCompat.getColor(ctx, R.color.nordevia_primary_colour))
                        .setTicker("Wanderly")
                        .setSubText("Wanderly - Travel Itineraries")
                        .addAction(R.drawable.iconp_pause, "Pause", actionPauseIntent)
                        .addAction(R.drawable.iconp_edit, "Edit Trip", actionEditIntent)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT);

                NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                // Posting under id 1 replaces any earlier trip notification, and
                // cancelNotification removes it.
                notificationManager.notify(1, b.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * True only for video items whose status is '1' or '3', compared ignoring case; both arguments
     * must be non-null.
     */
    public static boolean isUploadStatusAvailable(String mediaType, String uploadStatus) {
        return mediaType.equalsIgnoreCase("video") && (
                uploadStatus.equalsIgnoreCase("1") ||
                        uploadStatus.equalsIgnoreCase("3")
        );
    }

    /**
     * Builds one multipart UploadRequest from a trip_documents row (isTrip true) or a
     * draft_documents row and starts it in UploadService. The ref tag joins the trip or spot id,
     * the document id and isTrip with '***+++++++***'; for draft -7 of spot 42 it is
     * '42***+++++++***-7***+++++++***false'. total_count is passed to setTotalImageCount as text.
     * Nothing is uploaded when path ends up null.
     */
    private static void uploadDocument(String user_auth_id, String auth_provider, final Context context, final HashMap<String, String> draft_data_list, boolean isTrip, int total_count) {
        String ref = "";
        String path = "";
        String trip_id = "";
        String spot_id = "";
        String document_id = "";
        String desc = "";
        String capture_time = "";
        String latitude = "";
        String longitude = "";
        String is_cover = "";
        String media_type = "";
        String thumb_duration = "";
        String video_duration = "";
        String post_type = "document";
        String sequence = "";
        String uploadUrl = "";

        if (isTrip) {
            document_id = draft_data_list.get(DB.Table.trip_documents.id.toString());
            path = draft_data_list.get(DB.Table.trip_documents.full_image_url.toString());
            trip_id = draft_data_list.get(DB.Table.trip_documents.trip_id.toString());
            desc = draft_data_list.get(DB.Table.trip_documents.description.toString());
            capture_time = draft_data_list.get(DB.Table.trip_documents.creation_date.toString());
            latitude = draft_data_list.get(DB.Table.trip_documents.latitude.toString());
            longitude = draft_data_list.get(DB.Table.trip_documents.longitude.toString());
            is_cover = draft_data_list.get(DB.Table.trip_documents.is_cover.toString());
            // Trip rows post to the trip's documents endpoint with post_type 'document' and an
            // empty media_type.
            uploadUrl = ApiUtils.getPhpApiUrl(context, R.string.publishtrip_create_api) + "/" + trip_id + "/documents";
            ref = trip_id + "***+++++++***" + document_id + "***+++++++***" + isTrip;
        } else {
            document_id = draft_data_list.get(DB.Table.draft_documents.id.toString());
            path = draft_data_list.get(DB.Table.draft_documents.path.toString());
            spot_id = draft_data_list.get(DB.Table.draft_documents.spot_id.toString());
            trip_id = draft_data_list.get(DB.Table.draft_documents.trip_id.toString());
            desc = draft_data_list.get(DB.Table.draft_documents.caption.toString());
            capture_time = draft_data_list.get(DB.Table.draft_documents.capture_time.toString());
            latitude = draft_data_list.get(DB.Table.draft_documents.lat.toString());
            longitude = draft_data_list.get(DB.Table.draft_documents.lang.toString());
            sequence = draft_data_list.get(DB.Table.draft_documents.sequence.toString());
            media_type = draft_data_list.get(DB.Table.draft_documents.media_type.toString());
            // A row without media_type gets an empty string, so the equalsIgnoreCase check below
            // cannot fail on null.
            if (media_type == null) media_type = "";
            thumb_duration = draft_data_list.get(DB.Table.draft_documents.thumb_duration.toString());
            video_duration = draft_data_list.get(DB.Table.draft_documents.video_duration.toString());
            post_type = "video";
            // Draft videos go to the video endpoint from getPythonApiUrl as post_type 'video';
            // every other draft goes to the spot's documents endpoint as 'document'.
            if (media_type.equalsIgnoreCase("video")) {
                uploadUrl = ApiUtils.getPythonApiUrl(context, R.string.api_video);
            } else {
                uploadUrl = ApiUtils.getPhpApiUrl(context, R.string.api_spot) + "/" + spot_id + "/documents";
                post_type = "document";
            }

            ref = spot_id + "***+++++++***" + document_id + "***+++++++***" + isTrip;
            is_cover = "false";
        }
        // Compression runs only when the row carries should_compress equal to '1'. The path
        // returned replaces the original and stays the original when compression is skipped or
        // fails.
        if (draft_data_list.containsKey("should_compress")) {
            String should_compress = draft_data_list.get("should_compress");
            if (should_compress.equals("1")) {
                path = compressImageIfNeeded(context, media_type, path);
            }
        }
        if (path != null) {
            UploadRequest request = new UploadRequest(context, ref, uploadUrl);
            request.addParameter("user_id", user_auth_id);
            request.addParameter("authid", auth_provider);
            request.addParameter("device_id", CommonUtils.getDeviceID());
            request.addParameter("trip_id", trip_id);
            request.addParameter("uploaded_by", user_auth_id);
            request.addParameter("caption", desc);
            request.addParameter("latitude", latitude);
            request.addParameter("longitude", longitude);
            request.addParameter("capture_time", capture_time);
            request.addParameter("sync_description", "true");
            request.addParameter("media_type", media_type);
            if (isTrip) {
                request.addParameter("is_cover", is_cover);
                request.addParameter("is_overview", "false");
            } else {
                request.addParameter("spot_id", spot_id);
                if (sequence != null && sequence.length() > 0)
                    request.addParameter("sequence", sequence);
                // Thumbnail time and duration are sent only when present, each converted to
                // seconds by VideoPlayerUtils.
                if (thumb_duration != null && thumb_duration.length() > 0)
                    request.addParameter("thumbnail_time", VideoPlayerUtils.INSTANCE.millSecondToSecond(thumb_duration));
                if (video_duration != null && video_duration.length() > 0)
                    request.addParameter("duration", VideoPlayerUtils.INSTANCE.changeIntoSeconds(video_duration));
            }

            // The file part is named after post_type, and its MIME type comes from getMimeType.
            request.addFileToUpload(path, post_type, new File(path).getName(), getMimeType(path));
            request.setNotificationConfig(R.drawable.iconp_appicon_72, context.getResources().getString(R.string.app_name), "uploading",
                    "upload_success", "upload_error", false);

            request.setTotalImageCount(String.valueOf(total_count));
            request.setLocalImageUrl(path);
            try {
                UploadService.startUpload(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Skips videos and names ending in '.gif' (case-sensitive) and compresses the rest. It reports
     * the size change and returns the compressed file's path; when no filename comes back or an
     * exception occurs, the original path is returned unchanged.
     */
    private static String compressImageIfNeeded(Context context, String media_type, String path) {
        try {
            if (!media_type.equalsIgnoreCase("video") && !path.endsWith(".gif")) {
                File file = new File(path);
                HashMap<String, String> responseHashMap = compressImage(path, context);
                if (responseHashMap != null && responseHashMap.containsKey("filename")) {
                    sendCompressionAnalytics(context, file, responseHashMap.get("filename"), responseHashMap);
                    path = responseHashMap.get("filename");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Sizes are sent in whole units of 1000 bytes, truncated, so a 2,456,789-byte original reports
     * '2456'. A null compressed path leaves after_size at 0, and missing resolution keys send
     * empty strings.
     */
    private static void sendCompressionAnalytics(Context context, File file, String path, HashMap<String, String> responseHashMap) {
        int beforeSize = (int) (file.length() / 1000);
        int afterSize = 0;
        try {
            if (path != null)
                afterSize = (int) (new File(path).length() / 1000);

            GoogleAnalyticsTraking mGoogleAnalyticsTraking = new GoogleAnalyticsTraking();

            Bundle params = new Bundle();
            params.putString("before_size", "" + beforeSize);
            params.putString("after_size", "" + afterSize);
            params.putString("before_resolution", responseHashMap != null && responseHashMap.containsKey("before_resolution") ?
                    responseHashMap.get("before_resolution") : "");
            params.putString("after_resolution", responseHashMap != null && responseHashMap.containsKey("after_resolution") ?
                    responseHashMap.get("after_resolution") : "");

            // The event name comes from the dev_event_firebase string resource.
            mGoogleAnalyticsTraking.sendFBEvents(context, context.getResources().getString(R.string.dev_event_firebase), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets UploadService.shouldContinue back to true. When a connection exists, it runs the
     * trip-then-draft batch on a new thread; offline, the flag is still set but nothing starts.
     * The isCloseService argument is not read.
     */
    public static void updateFromNordeviaGallary(Context ctx, DB db, AppPreferencesHelper mSharedPrefsHelper, boolean isCloseService) {
        UploadService.shouldContinue = true;
        if (Connectivity.isConnected(ctx)) {
            new Thread(() -> uploadPendingTripImages(mSharedPrefsHelper, db, ctx)).start();
        }
    }

    private static void uploadPendingTripImages(AppPreferencesHelper mSharedPrefsHelper, DB db, Context ctx) {
        String user_auth_id = mSharedPrefsHelper.getCurrentUserId();
        String auth_provider = mSharedPrefsHelper.getCurrentUserAuth();
        // Selects rows that belong to synced trips (trip_id > 0) and still have local negative
        // ids. The rows must be stored as files ('img') and not yet handed to the uploader.
        ArrayList<HashMap<String, String>> trip_data_list = db.find("trip_documents", DB.Table.trip_documents.trip_id + " > 0 AND " +
                        DB.Table.trip_documents.id + " < 0 AND " + DB.Table.trip_documents.image_type + " ='img' AND " + DB.Table.trip_documents.is_in_progress + " =0",
                null, null);
        if (trip_data_list.size() > 0) {
            // The batch size is added to Constants.totalImageCount; with 4 already counted and 3
            // rows, each of the 3 uploads is tagged 7.
            int total_count = Constants.totalImageCount + trip_data_list.size();
            for (int i = 0; i < trip_data_list.size(); i++) {
                String documentId = trip_data_list.get(i).get(DB.Table.trip_documents.id.toString());
                uploadDocument(user_auth_id, auth_provider, ctx, trip_data_list.get(i), true, total_count);
                HashMap<String, String> data_to_insert = new HashMap<>();
                data_to_insert.put(DB.Table.trip_documents.is_in_progress.toString(), "1");
                // Setting is_in_progress to 1 after queuing keeps later scans from queuing the
                // same row again.
                db.update("trip_documents", data_to_insert, DB.Table.trip_documents.id + " ='" + documentId + "'", null);
                try {
                    EventBus.getDefault().post(new ChangeStatusImModel(null, null, null, "img", "1", "trip", "all_status"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Drafts are looked at only when no trip image is pending, so this path queues trip
            // images before drafts.
            startDraftUploadIfIdle(ctx, db, mSharedPrefsHelper);
        }
    }

    /**
     * Called by uploadPendingTripImages when no trip image is pending, and by the delayed starter.
     * While a batch is running, the call does nothing.
     */
    private static synchronized void startDraftUploadIfIdle(Context ctx, DB db, AppPreferencesHelper mSharedPrefsHelper) {
        // The flag is checked and set under the class lock before the thread starts, so two quick
        // calls cannot both start a draft batch.
        if (!draftUploadRunning) {
            draftUploadRunning = true;
            new Thread(() -> uploadPendingDraftImages(mSharedPrefsHelper, db, ctx)).start();
        }
    }

    private static void uploadPendingDraftImages(AppPreferencesHelper mSharedPrefsHelper, DB db, Context ctx) {
        String user_auth_id = mSharedPrefsHelper.getCurrentUserId();
        String auth_provider = mSharedPrefsHelper.getCurrentUserAuth();
        // Same selection for drafts: rows tied to a synced spot, of type 'img', with is_in_process
        // still 0.
        ArrayList<HashMap<String, String>> draft_data_list_img = db.find("draft_documents", DB.Table.draft_documents.spot_id + " > 0 AND " +
                        DB.Table.draft_documents.type + " ='img' AND " + DB.Table.draft_documents.is_in_process + " =0",
                null, null);

        if (draft_data_list_img.size() > 0) {
            draftUploadRunning = true;
            // The whole pending list is posted once on the EventBus before the first upload is
            // queued.
            EventBus.getDefault().post(new ChangeStatusImModel(draft_data_list_img));
            int total_count = Constants.totalImageCount + draft_data_list_img.size();
            for (int i = 0; i < draft_data_list_img.size(); i++) {
                String documentId = draft_data_list_img.get(i).get(DB.Table.draft_documents.id.toString());
                uploadDocument(user_auth_id, auth_provider, ctx, draft_data_list_img.get(i), false, total_count);
                HashMap<String, String> data_to_insert = new HashMap<>();
                data_to_insert.put(DB.Table.draft_documents.is_in_process.toString(), "1");
                // Setting is_in_process to 1 after queuing keeps the next batch from picking the
                // row up again.
                db.update("draft_documents", data_to_insert, DB.Table.draft_documents.id + " ='" + documentId + "'", null);
            }
        }
        // Clearing the flag after the loop, or at once when nothing is pending, lets the next
        // startDraftUploadIfIdle call begin a new batch.
        draftUploadRunning = false;
    }

    /**
     * Waits two seconds on a new thread, then starts a draft batch only if
     * Constants.isServiceRunning is false. An interruption during the wait is printed and nothing
     * starts.
     */
    static void startDelayedDraftUpload(Context ctx, DB db, AppPreferencesHelper mSharedPrefsHelper) {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    if (!Constants.isServiceRunning) startDraftUploadIfIdle(ctx, db, mSharedPrefsHelper);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Runs one FaceBookImageUploadFromGallary task for the row at index. Its updateUI callback
     * records the outcome and then starts the task for index + 1, so the rows of the list are sent
     * one after another.
     */
    private static void uploadFacebookImage(final Context context, final DB db, final AppPreferencesHelper mSharedPrefsHelper, String payload
            , final String fb_image_idin, final String trip_id_in, final ArrayList<HashMap<String, String>> trip_data_list_in, final int index,
                                            final String fb_document_id) {

        FaceBookImageUploadFromGallary task = new FaceBookImageUploadFromGallary(context, payload, fb_image_idin, fb_document_id) {
            @Override
            protected void updateUI() {
                // A non-null finalObjectFromGallary holds the server's reply. The server row is
                // inserted or updated under its server id, the local row with fb_document_id is
                // deleted, and an update_id event carries the old and new ids.
                if (finalObjectFromGallary != null) {
                    HashMap<String, String> data_to_insert2 = new HashMap<>();
                    data_to_insert2.put(DB.Table.trip_documents.id.toString(), CommonUtils.getValueFromJson(finalObjectFromGallary, "id"));
                    data_to_insert2.put(DB.Table.trip_documents.full_image_url.toString(), CommonUtils.getValueFromJson(finalObjectFromGallary, "full_url"));
                    data_to_insert2.put(DB.Table.trip_documents.image_type.toString(), "url");
                    data_to_insert2.put(DB.Table.trip_documents.trip_id.toString(), CommonUtils.getValueFromJson(finalObjectFromGallary, "trip_id"));
                    data_to_insert2.put(DB.Table.trip_documents.creation_date.toString(), CommonUtils.getValueFromJson(finalObjectFromGallary, "creation_date"));
                    data_to_insert2.put(DB.Table.trip_documents.description.toString(), CommonUtils.getValueFromJson(finalObjectFromGallary, "description"));
                    data_to_insert2.put(DB.Table.trip_documents.file_type.toString(), "");
                    {
                        String serverDocumentId = String.valueOf(CommonUtils.getValueFromJson(finalObjectFromGallary, "id"));
                        // The server id is escaped with sqlEscapeString before it goes into the
                        // where clause.
                        db.autoInsertUpdate("trip_documents", data_to_insert2, DB.Table.trip_documents.id + " =" + DatabaseUtils.sqlEscapeString(serverDocumentId), null);
                        ChangeStatusImModel mChangeStatusImModel;
                        db.clear("trip_documents", DB.Table.trip_documents.id + " ='" + fb_document_id + "'");
                        mChangeStatusImModel = new ChangeStatusImModel(null, fb_document_id, CommonUtils.getValueFromJson(finalObjectFromGallary, "id"), "url", "1", "trip", "update_id");
                        try {
                            EventBus.getDefault().post(mChangeStatusImModel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finalObjectFromGallary = null;
                    }
                } else {
                    // Without a reply, the row's is_in_progress goes back to 0 so a later
                    // postFBImageFromNordeviaGallary scan selects it again, and an img_status
                    // event reports status 0.
                    HashMap<String, String> data_to_insert = new HashMap<>();
                    data_to_insert.put(DB.Table.trip_documents.is_in_progress.toString(), "0");
                    db.update("trip_documents", data_to_insert, DB.Table.trip_documents.id + " = '" + fb_document_id + "'", null);
                    ChangeStatusImModel mChangeStatusImModel;
                    mChangeStatusImModel = new ChangeStatusImModel(null, fb_document_id, null, "url", "0", "trip", "img_status");
                    try {
                        EventBus.getDefault().post(mChangeStatusImModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The chain moves to the next row whatever the outcome of this one; after the last
                // row only log lines are written.
                if (trip_data_list_in.size() > index + 1) {

                    String payload = MediaUploadUtils.getFacebookUploadPayload(context, db, mSharedPrefsHelper, trip_data_list_in, index + 1);
                    String fb_image_idin = trip_data_list_in.get(index + 1).get(DB.Table.trip_documents.fb_image_id.toString());
                    String trip_id_in = trip_data_list_in.get(index + 1).get(DB.Table.trip_documents.trip_id.toString());
                    MediaUploadUtils.uploadFacebookImage(context, db, mSharedPrefsHelper, payload, fb_image_idin, trip_id_in, trip_data_list_in, index + 1, trip_data_list_in.get(index + 1).get(DB.Table.trip_documents.id.toString()));
                } else {
                    Log.d("TripFacebook", "complete");
                    Log.d("SpotFacebook", "Start");
                }
            }

            // Both callbacks are empty, so the chain advances only through updateUI.
            @Override
            protected void onError(Exception e) {
            }

            @Override
            protected void onDone() {
            }

        };
        CommonUtils.callApi(task);
    }

    /**
     * Starts the sequential chain for pending 'url' trip rows at index 0, then marks rows in
     * progress and posts an all_status event. Every Exception and Error is printed and nothing is
     * rethrown.
     */
    public static void postFBImageFromNordeviaGallary(Context ctx, DB db, AppPreferencesHelper mSharedPrefsHelper) {
        if (Connectivity.isConnected(ctx)) {
            try {
                ArrayList<HashMap<String, String>> trip_data_list = db.find("trip_documents", DB.Table.trip_documents.trip_id + " > 0 AND " +
                                DB.Table.trip_documents.id + " < 0 AND " + DB.Table.trip_documents.image_type + " ='url' AND " + DB.Table.trip_documents.is_in_progress + " =0",
                        null, null);
                if (trip_data_list.size() > 0) {

                    String payload = getFacebookUploadPayload(ctx, db, mSharedPrefsHelper, trip_data_list, 0);
                    String fb_image_idin = trip_data_list.get(0).get(DB.Table.trip_documents.fb_image_id.toString());
                    String trip_id_in = trip_data_list.get(0).get(DB.Table.trip_documents.trip_id.toString());

                    uploadFacebookImage(ctx, db, mSharedPrefsHelper, payload, fb_image_idin, trip_id_in, trip_data_list, 0, trip_data_list.get(0).get(DB.Table.trip_documents.id.toString()));

                    ChangeStatusImModel mChangeStatusImModel;
                    HashMap<String, String> data_to_insert = new HashMap<>();
                    data_to_insert.put(DB.Table.trip_documents.is_in_progress.toString(), "1");
                    // This update uses a wider filter than the query above: every row of a synced
                    // trip with image_type 'url', not only the negative-id rows that were
                    // selected.
                    db.update("trip_documents", data_to_insert, DB.Table.trip_documents.trip_id + " > 0 AND " + DB.Table.trip_documents.image_type + " ='url'", null);
                    mChangeStatusImModel = new ChangeStatusImModel(null, null, null, "url", "1", "trip", "all_status");

                    EventBus.getDefault().post(mChangeStatusImModel);
                } else
                    Log.d("SpotFacebook", "");
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the JSON body for one row. A single-element TripDocument array holds the row's
     * full_image_url as facebookfileid, its trip_id and fb_image_id, the current user as
     * uploaded_by and a fixed auth_provider. It is wrapped with user_id, authid and device_id
     * under one top-level key. If building the array fails, for example because index is out of
     * range, the array stays empty but the rest of the body is still produced.
     */
    private static String getFacebookUploadPayload(Context ctx, DB db, AppPreferencesHelper mSharedPrefsHelper, ArrayList<HashMap<String, String>> trip_data_list, int index) {

        String user_auth_id = mSharedPrefsHelper.getCurrentUserId();
        String auth_provider = mSharedPrefsHelper.getCurrentUserAuth();

        JSONObject nordevia = new JSONObject();
        JSONObject mainObject = new JSONObject();
        HashMap<String, String> data_to_insert2;
        JSONArray TripDocumentarray = new JSONArray();
        try {
            data_to_insert2 = new HashMap<>();
            data_to_insert2.put("facebookfileid", trip_data_list.get(index).get(DB.Table.trip_documents.full_image_url.toString()));
            data_to_insert2.put("trip_id", trip_data_list.get(index).get(DB.Table.trip_documents.trip_id.toString()));
            data_to_insert2.put("uploaded_by", user_auth_id);
            data_to_insert2.put("auth_provider", "facebook");
            data_to_insert2.put("fb_image_id", trip_data_list.get(index).get(DB.Table.trip_documents.fb_image_id.toString()));

            JSONObject TripDocumentjobj = new JSONObject(data_to_insert2);
            TripDocumentarray.put(0, TripDocumentjobj);
        } catch (Exception wj) {
            wj.printStackTrace();
        }
        try {
            nordevia.put("TripDocument", TripDocumentarray);
            nordevia.put("user_id", user_auth_id);
            nordevia.put("authid", auth_provider);
            nordevia.put("device_id", CommonUtils.getDeviceID());
            mainObject.put("Nordevia", nordevia);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mainObject.toString();
    }

    /**
     * Uploads a single profile image, cover image, quote attachment or other attachment through
     * ImageUploadService. The parameters sent depend on imageType, compared ignoring case.
     */
    public static void uploadAttachmentImage(Context context, String path, String user_auth_id, String userHandle, String imageType, String databaseId,
                                             String senderName, String uploadId) {
        try {
            // Quote attachments and GIFs are sent as they are. Everything else is compressed, and
            // a result without a filename sets path to null, so nothing is uploaded.
            if (!path.endsWith(".gif") && !imageType.equalsIgnoreCase("CRM_QUOTES_ATTACHMENT")) {
                HashMap<String, String> responseHashMap = compressImage(path, context);
                path = responseHashMap != null && responseHashMap.containsKey("filename") ? responseHashMap.get("filename") : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null) {

            ImageUploadRequest request = new ImageUploadRequest(context, imageType, databaseId);
            JSONObject additionalSocketData = new JSONObject();
            JSONArray srtArraySectionsdetailsjobj = new JSONArray();
            // PROFILE_IMAGE and COVER_IMAGE send only their type. CRM_QUOTES_ATTACHMENT sends the
            // token as authid and the handle as user_id. Any other type sends attachment_type '2'
            // and a JSON object with upload_id, sender_handle and, when not empty,
            // sender_full_name.
            if (imageType.equalsIgnoreCase("PROFILE_IMAGE") || imageType.equalsIgnoreCase("COVER_IMAGE")) {
                request.addParameter("type", imageType);
            } else if (imageType.equalsIgnoreCase("CRM_QUOTES_ATTACHMENT")) {
                request.addParameter("authid", user_auth_id);
                request.addParameter("user_id", userHandle);
            } else {
                try {
                    if (!senderName.equals(""))
                        additionalSocketData.put("sender_full_name", senderName);
                    additionalSocketData.put("upload_id", uploadId);
                    additionalSocketData.put("sender_handle", userHandle);
                    srtArraySectionsdetailsjobj.put(additionalSocketData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                request.addParameter("attachment_type", "2");
                request.addParameter("additional_socket_data", additionalSocketData.toString());
            }
            request.addParameter("device_id", CommonUtils.getDeviceID());
            // Every type also carries the device id and both headers, with user_auth_id sent as
            // the authorization token value.
            request.addHeader("X-Authorization-Token", user_auth_id);
            request.addHeader("X-User-Handle", userHandle);
            request.addFileToUpload(path, "document", new File(path).getName(), getMimeType(path));
            try {
                ImageUploadService.startUpload(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
