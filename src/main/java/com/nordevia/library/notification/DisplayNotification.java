/*
 * Turns a push payload map into a posted Android notification. show() copies the payload keys into
 * instance fields and sets up colour, preferences and channel strings. showNotification() then
 * filters by user settings and chat state, and displayHandleNotification() picks a text,
 * big-picture or overlay layout from notificationType. Image layouts start a Glide load on the
 * main thread; the target objects call back through the static bridge methods, which build the
 * notification with the loaded bitmap. The builders share channelId and color, and
 * createPendingIntent reads title, filter and the server id fields, so show() must set them before
 * anything is posted.
 */
package com.nordevia.library.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.library.R;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.notification.utils.NotificationUtils;

import java.util.HashMap;

import unnamed.NotificationChannelFactory;
import unnamed.NotificationChannelInit;

/**
 * One instance handles one payload. Pending image loads read the instance fields when they finish,
 * so calling show() again on the same instance while loads are running changes what the earlier
 * notification's tap intent carries.
 */
public class DisplayNotification {

    /**
     * Besides being displayed, the title field supplies the letter for the avatar in
     * displayNotification and the default extra_param1 in createPendingIntent. The payload fields
     * start as empty strings, so an absent key leaves "" rather than null.
     */
    private String title = "";
    private String senderFullName = "";
    private String message = "";
    private String actionType = "";
    private String actionId = "";
    private String imageUrl = "";
    private String eventType = "";
    private String notificationType = "";
    private String badge = "";
    /**
     * Defaults to "1", so a payload without is_notification is displayed. Any other value makes
     * displayHandleNotification skip display.
     */
    private String isNotification = "1";
    /**
     * Server-side id, separate from the int Android id chosen by getNotificationID. When it is
     * non-empty it is attached to the tap intent and logged at the end of show().
     */
    private String notificationId = "";
    private String notificationCategory = "";

    private TextDrawable.IBuilder textDrawableBuilder;
    private AppPreferencesHelper preferences;
    /**
     * Accent colour set in show() and passed to setColor by each builder.
     */
    private int color;
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    /**
     * All three are filled from the same string resource at the end of show().
     * NotificationCompat.Builder receives channelId, so they must be set before any builder runs.
     */
    private String channelId;
    private String channelName;
    private String channelDescription;

    /**
     * Serialised filter object from the first association, or "" when there is none; it goes into
     * the tap intent config.
     */
    private String filter = "";
    private DB db;


    /**
     * Final step for text notifications. It is reached through onImageLoaded after an avatar load,
     * or directly when there is no image URL; picture is the circle-cropped image or null.
     */
    private void displayNotification(Bitmap picture, String title, String message, String actionType, String actionId, Context context, String badge, int id) {
        try {
            PendingIntent contentIntent = createPendingIntent(actionType, actionId, context, badge);
            // Only action type message (compared ignoring case) uses the inbox layout. "55", which
            // is treated like message elsewhere, takes the plain text layout here.
            if (actionType.equalsIgnoreCase("message")) {
                // Without a picture, a round letter avatar is drawn from the first character of
                // the title field rather than the title argument, passed through
                // CommonUtils.capitalize, on the olive-green colour and rendered to a 140 by 140
                // bitmap.
                if (picture == null && this.title != null && this.title.length() > 0) {
                    TextDrawable drawable = textDrawableBuilder.build(CommonUtils.capitalize(String.valueOf(this.title.charAt(0))), ContextCompat.getColor(context, R.color.defaultcolor_olivegreen));
                    picture = drawableToBitmap(drawable, 140, 140);
                }
                showInboxNotification(context, contentIntent, picture, title, message, id);
            } else {
                showNormalNotification(context, contentIntent, title, message, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain text notification whose expanded form shows the full message as big text.
     */
    private void showNormalNotification(Context context, PendingIntent contentIntent, String title, String message, int id) {
        NotificationCompat.Builder notificationBuilder;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = createChannel();

        // createChannel returns null below Android O or when building the channel failed;
        // registration is skipped then and the builder still names channelId.
        if (notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        notificationBuilder = new NotificationCompat.Builder(context, channelId);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setChannelId(channelId);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        int smallIcon = R.drawable.iconp_app_white_32;
        notificationBuilder.setSmallIcon(smallIcon);
        notificationBuilder.setColor(color);
        // The flags are or-ed onto the built Notification: auto-cancel dismisses it when tapped,
        // and DEFAULT_SOUND adds the default sound.
        Notification notificationContent = notificationBuilder.build();
        notificationContent.defaults |= Notification.DEFAULT_SOUND;
        notificationContent.flags |= Notification.FLAG_AUTO_CANCEL;
        // Posting with an id that is already on screen replaces that notification; the id comes
        // from getNotificationID.
        notificationManager.notify(id, notificationContent);

        sendRefreshBroadcast(context);
    }

    private void sendRefreshBroadcast(Context context) {
        // Sent with action "filter_string" through LocalBroadcastManager, so only receivers
        // registered there in this process get it. A failure is printed and does not affect a
        // notification already posted.
        try {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("filter_string"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createNotification(final String title, final String message, final String imageurl, final String actionType, final String actionId, final Context context, final String badge, final int identifier) {
        try {
            // Overlay layout entry. For a null or empty URL nothing is posted and no broadcast is
            // sent.
            if (imageurl != null && imageurl.length() > 0) {
                // The type is judged by the text after the last dot. "photo.GIF" ends in "GIF",
                // which matches ignoring case and takes the GIF path, while "photo.gif?w=200" ends
                // in "gif?w=200" and takes the bitmap path.
                final String[] urlsplit = imageurl.split("\\.");
                if (urlsplit[urlsplit.length - 1].equalsIgnoreCase("gif")) {
                    // Glide's into() must be called on the main thread; posting to the main looper
                    // makes that hold whatever thread show() runs on.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadImageWithGlideAsGifOverlay(context, imageurl, title, message, actionType, actionId, badge, identifier);
                        }
                    });

                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadImageWithGlideAsBitmapOverlay(context, imageurl, title, message, actionType, actionId, badge, identifier);
                        }
                    });

                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void createBigPictureNotification(final String title, final String message, final String imageurl, final String actionType, final String actionId, final Context context, final String badge, final int identifier) {
        try {
            // Uses the same GIF or bitmap choice as createNotification, but the targets built here
            // end in the big-picture builder through bridgeBigPicture.
            if (imageurl != null && imageurl.length() > 0) {
                final String[] urlsplit = imageurl.split("\\.");
                if (urlsplit[urlsplit.length - 1].equalsIgnoreCase("gif")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadImageWithGlideAsGifBigImage(context, imageurl, title, message,actionType,  actionId, badge, identifier);
                        }
                    });

                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            loadImageWithGlideAsBitmapBigImage(context, imageurl, title, message, actionType, actionId,  badge, identifier);
                        }
                    });

                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // Renders the drawable into a new ARGB_8888 bitmap by setting its bounds to fill the whole
        // width and height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private void showNotification(Context context) {
        try {
            // With the user setting on, two cases are dropped before display: a chat that is
            // already open on screen, and a message while logged out.
            if (preferences.getBooleanWithDefaultValueTrue("keyfornotification")) {
                String msgType = "message";
                // the chat with this sender is open on screen
                if ((actionType.equals("message") || actionType.equals("55")) && preferences.get("VisiableChatUserId").equals(actionId)) {
                    return;
                }

                // Only "message" is checked against the login state here; "55" passes.
                if (actionType.equals(msgType) && !preferences.isLoggedIn()) {
                    return;
                }

                // getNotificationID runs while the arguments are evaluated, so its analytics
                // events are sent before anything is displayed. If it throws, the catch below
                // drops the notification.
                displayHandleNotification(notificationType, title, message, actionId, actionType, imageUrl, context, isNotification, badge,  getNotificationID( actionType,  eventType,  actionId,  context,  badge));
            } else if (actionType.equals("UpdateApp")) {    // display in both the cases
                displayHandleNotification(notificationType, title, message, actionId, actionType,imageUrl, context, isNotification, badge,  getNotificationID( actionType,  eventType,  actionId,  context,  badge));
            } else if (actionType.equals("badgeCount")) {
                // badge counts are logged but not displayed
                displayHandleNotification(notificationType, title, message, actionId, actionType, imageUrl, context, "0", badge, getNotificationID( actionType,  eventType,  actionId,  context,  badge));
            } else {
                // notifications are turned off: only refresh listeners
                sendRefreshBroadcast(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the payload by notificationType; a type that matches none of the three branches shows
     * nothing. id is the notification ID.
     */
    private void displayHandleNotification(String notificationType, String title, String message, String actionId, String actionType, String imageUrl, Context context, String isNotification, String badge, int id) {
        try {
            // Any value other than "1" skips display, including the "0" passed for badge counts;
            // the analytics from getNotificationID has already been sent by then.
            if (isNotification.equals("1")) {
                // The three checks are separate ifs, but their strings differ, so at most one
                // runs. Each pair takes a short form compared exactly and a long form compared
                // ignoring case: "BIGIMAGE" matches, "BIGI" does not.
                if ((notificationType.equals("normalt") || notificationType.equalsIgnoreCase("NormalText"))) {
                    showNotificationTextWithOptionalImage(title, imageUrl, message, actionType, actionId, context, badge, id);
                }
                if (notificationType.equals("bigi") || notificationType.equalsIgnoreCase("Bigimage")) {
                    createBigPictureNotification(title, message, imageUrl, actionType, actionId, context, badge, id);
                }
                if (notificationType.equals("overlay") || notificationType.equalsIgnoreCase("Overlay")) {
                    createNotification(title, message, imageUrl, actionType, actionId, context, badge, id);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates notification channel for Android O
     *
     * @return notification channel
     */
    private NotificationChannel createChannel() {

        // Channels exist only from Android O on; callers treat null as nothing to register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = null;
            try {
                NotificationChannelInit.prepare();
                // High importance lets the notification appear as heads-up on Android O and later.
                mChannel = NotificationChannelFactory.createNotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(channelDescription);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while building the channel yields null. Callers then post without
                // registering the channel.
                mChannel = null;
            }
            return mChannel;

        } else {
            return null;
        }
    }

    /**
     * Creates the pending intent that opens the notification's target screen.
     *
     * @return PendingIntent
     */

    private PendingIntent createPendingIntent(String pageType, String path, Context context, String badge) {
        // The config map describes the target screen for AssociationUtils; page_type is derived
        // from the action type and badge.
        HashMap<String, String> config = new HashMap<>();
        config.put("page_type", AssociationUtils.INSTANCE.getPageType(pageType, badge));
        config.put("path", path);
        config.put("filter", filter);
        String extraParam;
        // pageType "4" sends the path (the action id), "75" sends "", and anything else sends the
        // title field. For example, pageType "trip" with title "Weekend" gives extra_param1
        // "Weekend".
        switch (pageType)
        {
            case "4":
                extraParam = path;
                break;
            case "75":
                extraParam = "";
                break;
            default:
                extraParam = title;
                break;
        }
        config.put("extra_param1", extraParam);
        // The home activity is always first in the launched stack, with CLEAR_TOP set.
        Intent homeIntent = new Intent(context, ActivityHomePage.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent associationIntent = AssociationUtils.INSTANCE.getIntentFromAssociation(config, context);
        Intent[] intents = null;
        // With an association intent, both activities are started with the home screen beneath the
        // target, so back from the target lands on home. Otherwise only home opens.
        if (associationIntent != null) {
            intents = new Intent[2];
            associationIntent.putExtra("isFromNotification", true);
            // Server notification details are attached only when notification_id was in the
            // payload.
            if(this.notificationId != null && this.notificationId.length()>0)
            {
                associationIntent.putExtra("notificationId", this.notificationId);
                associationIntent.putExtra("notificationTitle", this.title);
                associationIntent.putExtra("notificationCategory", this.notificationCategory);
            }
            intents[0] = homeIntent;
            intents[1] = associationIntent;
        } else {
            intents = new Intent[]{homeIntent};
        }
        PendingIntent pendingIntent = null;
        // Android 12 and later require an explicit mutability flag on a PendingIntent;
        // FLAG_MUTABLE is the one chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is random in 0..99. Two notifications that get the same code share
            // one PendingIntent, and FLAG_UPDATE_CURRENT gives the older one the
            // newer extras.
            pendingIntent = PendingIntent.getActivities(context, (int) (Math.random() * 100), intents, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivities(context, (int) (Math.random() * 100), intents, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    private int getNotificationID(String actionType, String eventType, String actionId, Context context, String badge) {
        // Maps the action and event to the Android notification id, which decides what a new post
        // replaces: an equal id reuses the same slot. Some cases also send an analytics event.
        int notificationId = 0;
        switch (actionType) {
            case "publishtrip":
            case "holidays":
            case "10":
            case "11":
            case "14":
            case "21":
            case "blog":
            case "trip":
            case "user":
            case "stash":
            case "trips":
            case "users":
                // Content action types get a fixed id per eventType: "trip" with "1000trips" gives
                // 3, and an unknown event gives 5.
                switch (eventType) {
                    case "follower_publish_trip":
                        notificationId = 4;
                        // Here and for PERSONA_NOTIFICATION the analytics call sits outside any
                        // try, so a failure reaches showNotification's catch and nothing is shown.
                        // The 1000trips case catches its own failure.
                        analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId,context.getString(R.string.action_notification_received));
                        break;
                    case "1000trips":
                        try {
                            analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId,context.getString(R.string.action_notification_received));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notificationId = 3;
                        break;
                    case "PERSONA_NOTIFICATION":
                        notificationId = 9;
                        analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId,context.getString(R.string.action_notification_received));
                        break;
                    default:
                        notificationId = 5;
                        break;
                }
                break;
            case "55":
            case "message":
                try {
                    // Chat ids are the numeric actionId, so each conversation keeps its own slot:
                    // "42" gives 42. A non-numeric id such as "abc" throws, and the id falls back
                    // to 5.
                    notificationId = Integer.parseInt(actionId);
                } catch (Exception e) {
                    e.printStackTrace();
                    notificationId = 5;
                }
                break;
            case "56":
            case "UpdateApp":
                // Update notifications use 6 and send no analytics.
                return 6;
            case "badgeCount":
                // Badge counts map eventType to 0, 1, 2, 7, 8 or 5, and then log a
                // bunch_notification event for every eventType.
                switch (eventType) {
                    case "like":
                        notificationId = 0;
                        break;
                    case "follow":
                        notificationId = 1;
                        break;
                    case "wishlist":
                        notificationId = 2;
                        break;
                    case "view_profile":
                        notificationId = 7;
                        break;
                    case "view_trip":
                        notificationId = 8;
                        break;
                    default:
                        notificationId = 5;
                        break;
                }
                analytics.sendNotificationsEvents(context, "bunch_notification_" + eventType + "_" + actionId,context.getString(R.string.action_notification_received));
                break;
            default:
                // Any other action type, including an empty one, returns 8 without analytics.
                return 8;
        }
        return notificationId;
    }

    private void loadImageWithGlideAsGifOverlay(Context context, String imageUrl, final String title, final String message, final String actionType, final String actionId, final String badge, final int identifier) {
        // GIF load for the overlay layout; the target is given every detail needed to post once
        // the image arrives.
        Glide.with(context)
                .asGif()
                .load(imageUrl)
                .into(new OverlayGifFrameTarget(this, title, message, imageUrl, actionType, actionId, context, badge, identifier));
    }

    private void loadImageWithGlideAsBitmapOverlay(Context context, String imageurl, final String title, final String message, final String actionType, final String actionId, final String badge, final int identifier) {
        // Bitmap load for the overlay layout; its target reports through bridgeBigOverlay.
        Glide.with(context)
                .asBitmap()
                .load(imageurl)
                .into(new OverlayBitmapTarget(this, title, message, imageurl, actionType, actionId, context, badge, identifier));
    }

    private void loadImageWithGlideAsGifBigImage(Context context, String imageurl, final String title, final String message,  final String actionType, final String actionId, final String badge, final int identifier) {
        // GIF load for the big-picture layout, scoped to the given context.
        Glide.with(context)
                .asGif()
                .load(imageurl)
                .into(new BigPictureGifFrameTarget(this, title, message, imageurl, actionType, actionId, context, badge, identifier));
    }

    private void loadImageWithGlideAsBitmapBigImage(Context context, String imageurl, final String title, final String message, final String actionType, final String actionId, final String badge, final int identifier) {
        // This loader alone scopes Glide to the application context, so the request is not tied to
        // an activity or fragment lifecycle.
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(imageurl)
                .into(new BigPictureBitmapTarget(this, title, message, imageurl, actionType, actionId, context, badge, identifier));
    }

    private void showNotificationTextWithOptionalImage(String title, String imageUrl, String message, String actionType, String actionId, Context context, String badge, int id) {
        // With an image URL, the avatar load is posted to the main thread and the notification
        // appears in the Glide callback. Without one it is shown at once with a null picture.
        if (imageUrl != null && imageUrl.length() > 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadImageWithGlide(context, imageUrl, title, message, actionType, actionId, badge, id);
                }
            });
        } else {
            displayNotification(null, title, message, actionType, actionId, context, badge, id);
        }
    }

    private void loadImageWithGlide(final Context context, String imageurl, final String title, final String message, final String actionType, final String actionId, final String badge, final int id) {
        // CircleCrop crops the bitmap to a circle before CircleAvatarTarget forwards it to
        // displayNotification.
        Glide.with(context)
                .asBitmap()
                .load(imageurl)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(new CircleAvatarTarget(this, title, message, actionType, actionId, context, badge, id));
    }

    /**
     * Posts a BigPictureStyle notification with the loaded bitmap, or none when the load failed.
     * The refresh broadcast is sent even if posting fails.
     */
    private void bigImagePictureNotification(String messageTitle, String messageSummary, String img_url, String actionType, String actionId, Context context, String badge, int notificationId, Bitmap bitmap) {
        try {
            // The intent is built when the image arrives, so it reads the instance fields as they
            // are at that moment.
            PendingIntent pendingIntent = createPendingIntent(actionType, actionId, context, badge);
            NotificationManager mNotify = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel notificationChannel = createChannel();
            if (notificationChannel != null) {
                mNotify.createNotificationChannel(notificationChannel);
            }
            // The expanded view shows the bitmap under the title, with the message as summary; the
            // ticker is the title.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setChannelId(channelId)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setContentTitle(messageTitle)
                    .setContentText(messageSummary)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                            .setBigContentTitle(messageTitle)
                            .setSummaryText(messageSummary))
                    .setTicker(messageTitle);
            notificationBuilder.setSmallIcon(R.drawable.iconp_app_white_32);
            notificationBuilder.setColor(color);
            Notification notification = notificationBuilder.build();
            // Auto-cancel and the default sound are or-ed onto the built Notification before
            // posting.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            mNotify.notify(notificationId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRefreshBroadcast(context);
    }

    private void bigOverlayPictureNotification(final String title, final String message, final String imageurl, final String actionType, final String actionId, final Context context, final String badge, final int identifier, final Bitmap bitmap) {
        try {
            final NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Custom expanded layout: the loaded bitmap, title and message fill the
            // notification_bigoverlay views.
            RemoteViews mRemoteViews = new RemoteViews(context.getPackageName(), com.nordevia.R.layout.notification_bigoverlay);
            mRemoteViews.setImageViewBitmap(com.nordevia.R.id.imageView, bitmap);
            mRemoteViews.setTextViewText(com.nordevia.R.id.textView, title);
            mRemoteViews.setTextViewText(com.nordevia.R.id.textView2, message);
            // The large icon is the app icon decoded from the mipmap, not the loaded image.
            Bitmap smallIcon = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.app_icon);
            PendingIntent contentIntent = createPendingIntent(actionType, actionId, context, badge);
            NotificationChannel notificationChannel = createChannel();

            if (notificationChannel != null) {
                mNM.createNotificationChannel(notificationChannel);
            }

            // PRIORITY_MAX governs heads-up display before Android O; from O on, the channel
            // importance applies instead.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId)
                    .setContentInfo("Nordevia:")
                    .setChannelId(channelId)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setSmallIcon(R.drawable.iconp_app_white_32)
                    .setContentText(message)
                    .setContentTitle(title)
                    .setColor(color)
                    .setTicker(title)
                    .setLargeIcon(smallIcon)
                    .setContentIntent(contentIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .setBigContentTitle(title)
                            .setSummaryText(message));

            Notification notification = mBuilder.build();
            // Assigned after build(), these RemoteViews replace the expanded view produced by
            // BigPictureStyle, whose picture is never set here.
            notification.bigContentView = mRemoteViews;
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            mNM.notify(identifier, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The refresh broadcast is outside the try, so it is sent even when posting failed.
        sendRefreshBroadcast(context);
    }

    /**
     * Chat notification. Each message goes to the given id, so a new one replaces the
     * previous one with that id.
     */
    private void showInboxNotification(Context context, PendingIntent resultPendingIntent, Bitmap largeIcon, String title, String message, int id) {
        NotificationManager mNotify = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = createChannel();

        if (notificationChannel != null) {
            mNotify.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, channelId);
        notifBuilder.setLargeIcon(largeIcon);
        notifBuilder.setChannelId(channelId);
        notifBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notifBuilder.setContentIntent(resultPendingIntent);
        // Marked as a group summary and set to auto-cancel on tap.
        notifBuilder.setGroupSummary(true);
        notifBuilder.setSmallIcon(R.drawable.iconp_app_white_32);
        notifBuilder.setColor(color);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        notifBuilder.setContentTitle(title);
        notifBuilder.setContentText(message);
        // Inbox lines, a blank line followed by the message, are added only on Android N and
        // later; older versions get the style with no lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            inboxStyle.addLine("");
            inboxStyle.addLine(message);
        }

        notifBuilder.setStyle(inboxStyle);
        notifBuilder.setAutoCancel(true);
        Notification notification = notifBuilder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // each conversation keeps its own notification slot
        mNotify.notify(id, notifBuilder.build());

        sendRefreshBroadcast(context);
    }


    public void show(Context context, HashMap<String, String> jsonData) {
        // Colour, database, avatar builder and preferences are set up first because the display
        // path reads them.
        color = ContextCompat.getColor(context, R.color.nordevia_primary_colour);
        db = DB.getInstance(context);
        textDrawableBuilder = TextDrawable.builder().round();
        preferences = new AppPreferencesHelper();

        // Each known key overwrites its field only when present, so absent keys keep their
        // defaults. A key present with a null value stores null.
        if (jsonData.containsKey("title")) {
            try {
                title = jsonData.get("title");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonData.containsKey("sender_full_name")) {
            try {
                senderFullName = jsonData.get("sender_full_name");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("message")) {
            try {
                message = jsonData.get("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("action_type")) {
            try {
                actionType = jsonData.get("action_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("action_id")) {
            try {
                actionId = jsonData.get("action_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("url_image")) {
            try {
                imageUrl = jsonData.get("url_image");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("notification_type")) {
            try {
                notificationType = jsonData.get("notification_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonData.containsKey("is_notification")) {
            try {
                isNotification = jsonData.get("is_notification");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonData.containsKey("badge")) {
            try {
                badge = jsonData.get("badge");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonData.containsKey("event_type")) {
            try {
                eventType = jsonData.get("event_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonData.containsKey("notification_id")) {
            try {
                notificationId = jsonData.get("notification_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (jsonData.containsKey("notification_category")) {
            try {
                notificationCategory = jsonData.get("notification_category");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // If any utm key is present, all three preferences are written, with "" for the missing
        // ones, so values from an earlier payload do not remain.
        if (jsonData.containsKey("utm_source")||jsonData.containsKey("utm_medium")||jsonData.containsKey("utm_campaign")) {
            try {
                preferences.set("notification_source",jsonData.containsKey("utm_source")?jsonData.get("utm_source"):"");
                preferences.set("notification_medium",jsonData.containsKey("utm_medium")?jsonData.get("utm_medium"):"");
                preferences.set("notification_campaign",jsonData.containsKey("utm_campaign")?jsonData.get("utm_campaign"):"");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The first association overrides action_type and action_id: [{"type":"trip","id":"77"}]
        // gives actionType "trip", actionId "77" and filter "". On an empty array or a missing
        // field, the steps before the failure keep their new values and the rest keep the earlier
        // ones.
        if (jsonData.containsKey("associations")) {
            try {
                JsonElement jelement = new JsonParser().parse(jsonData.get("associations"));
                JsonArray jsonArray = null;
                if(jelement.isJsonArray()) {
                    jsonArray = jelement.getAsJsonArray();
                }
                if (jsonArray != null) {
                    actionType = jsonArray.get(0).getAsJsonObject().get("type").getAsString();
                    actionId = jsonArray.get(0).getAsJsonObject().get("id").getAsString();
                    filter = jsonArray.get(0).getAsJsonObject().has("filter")?jsonArray.get(0).getAsJsonObject().get("filter").getAsJsonObject().toString():"";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // The channel strings are set after parsing but before showNotification, the first method
        // to read them.
        channelId = context.getString(R.string.default_notification_channel_id);
        channelName = context.getString(R.string.default_notification_channel_id);
        channelDescription = context.getString(R.string.default_notification_channel_id);

        showNotification(context);
        // The server log is posted whenever notification_id is present, whether or not anything
        // was displayed, and before any image load has finished.
        if(notificationId != null && notificationId.length()>0){
            NotificationUtils notificationUtils = new NotificationUtils();
            notificationUtils.postNotificationLog(context, this.notificationId, this.title, this.notificationCategory);
        }
    }

    // Called by the image targets once a big picture has loaded or failed (bitmap is null then).
    static void bridgeBigPicture(DisplayNotification notification, String messageTitle, String messageSummary, String img_url, String actionType, String actionId, Context context, String badge, int notificationId, Bitmap bitmap) {
        // Runs on whatever thread the target's callback uses and reads the instance fields at that
        // time.
        notification.bigImagePictureNotification(messageTitle, messageSummary, img_url, actionType, actionId, context, badge, notificationId, bitmap);
    }

    // Called by the image targets once an overlay picture has loaded.
    static void bridgeBigOverlay(DisplayNotification notification, String title, String message, String imageurl, String actionType, String actionId, Context context, String badge, int identifier, Bitmap bitmap) {
        // The overlay builder sends the refresh broadcast even when posting fails.
        notification.bigOverlayPictureNotification(title, message, imageurl, actionType, actionId, context, badge, identifier, bitmap);
    }

    // Called by the avatar target once the image has loaded or failed (bitmap is null then).
    static void onImageLoaded(DisplayNotification notification, Bitmap picture, String title, String message, String actionType, String actionId, Context context, String badge, int id) {
        // picture is the circle-cropped bitmap, or null, in which case displayNotification may
        // draw a letter avatar.
        notification.displayNotification(picture, title, message, actionType, actionId, context, badge, id);
    }

}
