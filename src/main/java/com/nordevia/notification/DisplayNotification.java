/*
 * Turns a push payload (a string map) into an Android system notification, or into a local refresh
 * broadcast when none is shown. Show copies payload keys into instance fields and calls
 * showNotification. showNotification checks stored preferences and routes through dispatchStyle to
 * a plain text, grouped chat, big picture or custom overlay style. Image styles load the picture
 * with Glide on the main thread into target objects. The display methods share the fields set by
 * Show, the channel strings and the tap intent built by buildPendingIntent. Each display path ends
 * by sending the local "filter_string" broadcast.
 */
package com.nordevia.notification;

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
import android.text.Html;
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
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.notification.utils.NotificationUtils;
import com.nordevia.publishtrip.library.drawabletext.ColorGenerator;
import com.nordevia.publishtrip.library.drawabletext.TextDrawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Get custom notification as per the notification type sent from server side.
 */

public class DisplayNotification {
    /**
     * Payload values, kept as fields so the later display and intent steps can read them. Show
     * only overwrites a field when its key is present, so a reused instance keeps values from an
     * earlier payload. isNotification starts as "1", so a payload without "is_notification" is
     * displayed.
     */
    private String title = "", sender_name = "", messageText = "", actionType = "", actionId = "", url_image = "", notificationType = "", badge = "", isNotification = "1", eventType = "", notificationId = "", notificationCategory = "";
    private TextDrawable.IBuilder drawablebuilder;
    private ColorGenerator colorGenerator;
    /**
     * Accent colour resolved in Show, used as the notification colour on Lollipop and later.
     */
    private int prefernceColor;
    private AppPreferencesHelper helper;
    private DB db;
    /**
     * Filled in Show just before showNotification; createChannel and every builder read them, so
     * they must be set before any display method runs.
     */
    private String channelId, channelName, channelDescription;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Utils utils = new Utils();
    /**
     * Set only from the "associations" payload, so both stay "" unless that key parses;
     * buildPendingIntent reads both.
     */
    private String filter = "", associationId = "";

    /**
     * Entry point: the helpers and colour are set up first, then each known key is copied into its
     * field, then the notification is shown and, if there is an id, logged.
     */
    public void Show(Context context, HashMap<String, String> data) {
        // These helpers are created on every call because the display methods reached later
        // dereference them.
        prefernceColor = ContextCompat.getColor(context, R.color.nordevia_primary_colour);
        db = DB.getInstance(context);
        colorGenerator = ColorGenerator.MATERIAL;
        drawablebuilder = TextDrawable.builder().round();
        helper = new AppPreferencesHelper();
        if (data.containsKey("title")) {
            try {
                title = data.get("title");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("sender_full_name")) {
            try {
                sender_name = data.get("sender_full_name");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (data.containsKey("message")) {
            try {
                messageText = data.get("message");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (data.containsKey("action_type")) {
            try {
                actionType = data.get("action_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("action_id")) {
            try {
                actionId = data.get("action_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("url_image")) {
            try {
                url_image = data.get("url_image");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("notification_type")) {
            try {
                notificationType = data.get("notification_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("is_notification")) {
            try {
                isNotification = data.get("is_notification");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (data.containsKey("badge")) {
            try {
                badge = data.get("badge");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("event_type")) {
            try {
                eventType = data.get("event_type");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("notification_id")) {
            try {
                notificationId = data.get("notification_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (data.containsKey("notification_category")) {
            try {
                notificationCategory = data.get("notification_category");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If any one utm key is present, all three preferences are written, and absent ones are
        // stored as "". For example, a payload with only utm_source=push stores "push", "" and "".
        if (data.containsKey("utm_source") || data.containsKey("utm_medium") || data.containsKey("utm_campaign")) {
            try {
                helper.set("notification_source", data.containsKey("utm_source") ? data.get("utm_source") : "");
                helper.set("notification_medium", data.containsKey("utm_medium") ? data.get("utm_medium") : "");
                helper.set("notification_campaign", data.containsKey("utm_campaign") ? data.get("utm_campaign") : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The first element of the associations JSON array replaces actionType and actionId from
        // the plain keys. For example, [{"type":"4","id":"17","filter":{"a":1}}] gives actionType
        // "4", actionId "17", associationId "17" and filter "{\"a\":1}". A non-array value is
        // ignored. An empty array or a missing "type" or "id" throws, and the catch leaves the
        // earlier values in place.
        if (data.containsKey("associations")) {
            try {
                JsonParser parser = new JsonParser();
                JsonElement rootElement = parser.parse(data.get("associations"));
                JsonArray jsonArray = rootElement.isJsonArray() ? rootElement.getAsJsonArray() : null;
                if (jsonArray != null) {
                    actionType = jsonArray.get(0).getAsJsonObject().get("type").getAsString();
                    if (actionType.equals("4")) {
                        associationId = jsonArray.get(0).getAsJsonObject().get("id").getAsString();
                    }
                    actionId = jsonArray.get(0).getAsJsonObject().get("id").getAsString();
                    // The filter object is stored as its JSON text because buildPendingIntent
                    // passes it on as a string.
                    filter = jsonArray.get(0).getAsJsonObject().has("filter") ? jsonArray.get(0).getAsJsonObject().get("filter").getAsJsonObject().toString() : "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Channel id, name and description all come from the same string resource.
        channelId = context.getString(R.string.default_notification_channel_id);
        channelName = context.getString(R.string.default_notification_channel_id);
        channelDescription = context.getString(R.string.default_notification_channel_id);
        // Display happens before the log call, so the log is posted whenever notificationId is
        // non-empty, whether or not anything was shown.
        showNotification(context);
        if (notificationId != null && notificationId.length() > 0) {
            new NotificationUtils().postNotificationLog(context, notificationId, title, notificationCategory);
        }
    }

    /**
     * Show notification as per notification type received from server.
     */
    private void showNotification(Context context) {
        try {
            // The "keyfornotification" preference defaults to true. When it is on, a chat message
            // ("message" or "55") is skipped if its actionId matches the stored
            // "VisiableChatUserId". A "message" is also skipped when the user is not logged in.
            if (helper.getBooleanWithDefaultValueTrue("keyfornotification")) {
                // Example: actionType "message", actionId "42" and "VisiableChatUserId" = "42"
                // give no notification and no broadcast from this method.
                if (!((actionType.equals("message") || actionType.equals("55")) && helper.get("VisiableChatUserId").equals(actionId))) {
                    if (!actionType.equals("message") || helper.isLoggedIn()) {
                        // resolveNotificationType is evaluated as an argument before dispatchStyle
                        // runs, so its analytics events fire even when dispatchStyle shows
                        // nothing.
                        dispatchStyle(notificationType, title, messageText, actionId, actionType, url_image, context, isNotification, badge, resolveNotificationType(actionType, eventType, actionId, context, badge));
                    }
                }
            } else if (actionType.equals("UpdateApp")) {
                dispatchStyle(notificationType, title, messageText, actionId, actionType, url_image, context, isNotification, badge, resolveNotificationType(actionType, eventType, actionId, context, badge));
            } else if (actionType.equals("badgeCount")) {
                // isNotification is forced to "0", so dispatchStyle shows nothing. Only the
                // analytics side effect of resolveNotificationType remains for badge counts.
                dispatchStyle(notificationType, title, messageText, actionId, actionType, url_image, context, "0", badge, resolveNotificationType(actionType, eventType, actionId, context, badge));
            } else {
                // Any other payload with notifications off only triggers the local refresh
                // broadcast.
                sendRefreshBroadcast(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the display style from notificationType. Each branch also requires isNotification "1".
     * An unknown type shows nothing and sends no broadcast.
     */
    private void dispatchStyle(String notificationType, final String title, final String messageText, final String actionId, final String actionType, final String imageUrl, final Context context, final String isNotification, final String badge, final int notificationTypeId) {
        try {
            // The short form must match exactly, while the long form ignores case: "normalt" and
            // "normaltext" both match, but "NORMALT" matches neither.
            if (isNotification.equals("1") && (notificationType.equals("normalt") || notificationType.equalsIgnoreCase("NormalText"))) {
                showCircleIcon(title, imageUrl, messageText, actionType, actionId, context, badge, notificationTypeId);
            }
            if (isNotification.equals("1") && (notificationType.equals("bigi") || notificationType.equalsIgnoreCase("Bigimage"))) {
                loadBigImage(title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId);
            }
            if (isNotification.equals("1") && (notificationType.equals("overlay") || notificationType.equalsIgnoreCase("Overlay"))) {
                loadImageTarget(title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With an image URL, Glide loads it cropped to a circle into a CircleIconTarget. Without one,
     * the message notification is built at once with no icon.
     */
    private void showCircleIcon(final String title, String url_image, final String messageText, final String actionType, final String actionId, final Context context, final String badge, final int notificationTypeId) {
        if (url_image != null && url_image.length() > 0) {
            // Glide's into() must be called on the main thread, and this method can be reached
            // from a background push thread, so the request is posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                // The target gets this instance plus every value needed to build the notification,
                // because the load finishes later and off this call stack.
                CircleIconTarget iconTarget = (CircleIconTarget) Glide.with(context)
                        .asBitmap()
                        .load(url_image)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(new CircleIconTarget(DisplayNotification.this, title, messageText, actionType, actionId, context, badge, notificationTypeId));
            });
        } else {
            showMessageNotification(null, title, messageText, actionType, actionId, context, badge, notificationTypeId);
        }
    }

    /**
     * Routes a big-picture payload to a GIF or a bitmap loader, based on the text after the last
     * dot in the URL. An empty or null URL shows nothing.
     */
    private void loadBigImage(final String title, final String messageText, final String imageUrl, final String actionType, final String actionId, final Context context, final String badge, final int notificationTypeId) {
        try {
            if (imageUrl != null && imageUrl.length() > 0) {
                // Example: ".../banner.GIF" splits into a last part "GIF", which takes the GIF
                // path. ".../banner.gif?v=2" ends in "gif?v=2", which takes the bitmap path.
                String[] strParts = imageUrl.split("\\.");
                if (strParts[strParts.length - 1].equalsIgnoreCase("gif")) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BigGifTarget gifTarget = (BigGifTarget) Glide.with(context)
                                .asGif()
                                .load(imageUrl)
                                .into(new BigGifTarget(DisplayNotification.this, title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId));
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // This request is tied to the application context, so it is not bound to
                        // the lifecycle of the passed context.
                        BigBitmapTarget bigImage = (BigBitmapTarget) Glide
                                .with(context.getApplicationContext())
                                .asBitmap()
                                .load(imageUrl)
                                .into(new BigBitmapTarget(DisplayNotification.this, title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId));
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same GIF-or-bitmap split as loadBigImage, but the overlay targets are used.
     */
    private void loadImageTarget(final String title, final String messageText, final String imageUrl, final String actionType, final String actionId, final Context context, final String badge, final int notificationTypeId) {
        try {
            if (imageUrl != null && imageUrl.length() > 0) {
                String[] strParts = imageUrl.split("\\.");
                if (strParts[strParts.length - 1].equalsIgnoreCase("gif")) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        OverlayGifTarget gifTarget = (OverlayGifTarget) Glide.with(context)
                                .asGif()
                                .load(imageUrl)
                                .into(new OverlayGifTarget(DisplayNotification.this, title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId));
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        OverlayBitmapTarget overlayBitmapTarget = (OverlayBitmapTarget) Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .into(new OverlayBitmapTarget(DisplayNotification.this, title, messageText, imageUrl, actionType, actionId, context, badge, notificationTypeId));
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show message.
     */
    private void showMessageNotification(Bitmap icon, String title, String message_text, String actionType, String actionId, Context context, String badge, int notificationTypeId) {
        try {
            // The tap intent is built first so that each branch below uses the same PendingIntent.
            PendingIntent pendingIntent = buildPendingIntent(actionType, actionId, context, badge);
            Bitmap ic;
            if (actionType.equalsIgnoreCase("message")) {
                // The row must be inserted before showGroupNotification queries the table, so the
                // new message is included in the counts and lines.
                saveGroupNotification(actionId, actionType, title, message_text);
                db.find("group_notification", null, null, "GROUP BY action_id").size();
                if (icon == null) {
                    // Without a loaded icon, a 140×140 round letter avatar in a random material
                    // colour is drawn from the first character of the title field. For example, a
                    // title of "maria" gives "M". An empty title leaves the large icon unset.
                    if (this.title != null && this.title.length() > 0) {
                        ic = drawableToBitmap(drawablebuilder.build(Utils.capitalize(String.valueOf(this.title.charAt(0))), colorGenerator.getRandomColor()), 140, 140);
                        showGroupNotification(context, pendingIntent, ic, title, message_text, notificationTypeId);
                    } else {
                        showGroupNotification(context, pendingIntent, null, title, message_text, notificationTypeId);
                    }
                } else {
                    showGroupNotification(context, pendingIntent, icon, title, message_text, notificationTypeId);
                }
            } else {
                showSimpleNotification(context, pendingIntent, title, message_text, notificationTypeId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a big-text notification under notificationTypeId, so a later notification with the
     * same id replaces this one. It then sends the refresh broadcast.
     */
    private void showSimpleNotification(Context context, PendingIntent pendingIntent, String title, String message_text, int notificationTypeId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // createChannel returns null below Android O, where channels do not exist, so creation is
        // skipped there.
        NotificationChannel notificationChannel = createChannel();
        if (notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, channelId);
        mBuilder.setContentTitle(title);
        mBuilder.setChannelId(channelId);
        mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        mBuilder.setContentText(message_text);
        mBuilder.setContentIntent(pendingIntent);
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(message_text));
        // Lollipop and later get the white small icon tinted with the accent colour. Older
        // versions get a different small icon and a ticker line.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.appicon_white_32);
            mBuilder.setColor(prefernceColor);
        } else {
            mBuilder.setTicker(title);
            mBuilder.setSmallIcon(R.drawable.appicon_small1);
        }
        Notification Notification = mBuilder.build();
        // The default notification sound and auto-cancel on tap are added as flags on the built
        // Notification.
        Notification.defaults |= Notification.DEFAULT_SOUND;
        Notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notificationTypeId, Notification);
        sendRefreshBroadcast(context);
    }

    /**
     * Sends the "filter_string" local broadcast, which stays inside the app process. Failures are
     * printed and do not propagate.
     */
    private void sendRefreshBroadcast(Context context) {
        try {
            Intent intent = new Intent("filter_string");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * In this style we used group notification.
     */
    private void showGroupNotification(Context context, PendingIntent pendingIntent, Bitmap icon, String title, String message_text, int notificationTypeId) {
        // Up to the 7 newest rows are used for the inbox lines. The GROUP BY query gives one row
        // per action_id, used as the chat count, and getCount gives the total number of saved
        // rows.
        ArrayList<HashMap<String, String>> notifications = db.find("group_notification", null, null, "ORDER BY id DESC LIMIT 7");
        ArrayList<HashMap<String, String>> chats = db.find("group_notification", null, null, "GROUP BY action_id");
        int notificationSize = db.getCount("group_notification", null);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = createChannel();
        if (notificationChannel != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setLargeIcon(icon);
        builder.setChannelId(channelId);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        builder.setContentIntent(pendingIntent);
        builder.setGroupSummary(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.appicon_white_32);
            builder.setColor(prefernceColor);
        } else {
            builder.setTicker(title);
            builder.setSmallIcon(R.drawable.appicon_small1);
        }
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // With one saved row or fewer, the notification shows the current title and text directly.
        // On Android N and later, a blank line and the message are added to the expanded view.
        if (notificationSize == 0 || notifications == null || notifications.size() <= 1) {
            builder.setContentTitle(title);
            builder.setContentText(message_text);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                inboxStyle.addLine("");
                inboxStyle.addLine(message_text);
            }
        } else {
            // Example: 12 saved rows across 3 action_ids give "12 messages from 3 chats" as both
            // the summary and the collapsed text.
            String summary = notificationSize + " messages from " + chats.size() + " chats";
            // The app name is used as the title only up to and including Android N; later versions
            // use the summary text alone.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                builder.setContentTitle(context.getResources().getString(R.string.app_name));
            }
            inboxStyle.setSummaryText(summary);
            builder.setContentText(summary);
        }

        if (notifications != null && notifications.size() > 1) {
            // The loop walks from the end of the newest-first list, so the expanded view lists the
            // 7 rows oldest first and newest last.
            for (int i = notifications.size() - 1; i >= 0; i--) {
                String msg = notifications.get(i).get(DB.Table.group_notification.message.toString());
                String name = notifications.get(i).get(DB.Table.group_notification.title.toString());
                if (msg.length() > 0) {
                    // Each line is rendered from HTML as a bold sender name, then " : " and the
                    // message. A row with an empty message shows only the bold name.
                    inboxStyle.addLine(utils.fromHtml("<b>" + name + "</b> : " + msg, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    inboxStyle.addLine(utils.fromHtml("<b>" + name + "</b>", Html.FROM_HTML_MODE_LEGACY));
                }
            }
        }
        builder.setStyle(inboxStyle);
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // The fixed id 100 is used here, not notificationTypeId.
        notificationManager.notify(100, builder.build());
        sendRefreshBroadcast(context);
    }

    /**
     * Shows the loaded bitmap as a BigPictureStyle notification under notificationTypeId. The two
     * branches differ only in small icon and accent colour.
     */
    final void showBigPictureNotification(String title, String messageText, String imageUrl, String actionType, String actionId, Context context, String badge, int notificationTypeId, Bitmap bitmap) {
        try {
            PendingIntent pendingIntent = buildPendingIntent(actionType, actionId, context, badge);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel mChannel = createChannel();
            if (mChannel != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            Notification notification;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                notification = new NotificationCompat.Builder(context, channelId)
                        .setChannelId(channelId)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentTitle(title)
                        .setContentText(messageText)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .setBigContentTitle(title)
                                .setSummaryText(messageText))
                        .setTicker(title).setSmallIcon(R.drawable.appicon_white_32).setColor(prefernceColor)
                        .build();
            } else {
                notification = new NotificationCompat.Builder(context, channelId)
                        .setChannelId(channelId)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setContentTitle(title)
                        .setContentText(messageText)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                                .setBigContentTitle(title)
                                .setSummaryText(messageText))
                        .setTicker(title)
                        .setSmallIcon(R.drawable.appicon_small1)
                        .build();
            }
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND;
            notificationManager.notify(notificationTypeId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This sits outside the try, so the refresh broadcast is sent even when building or
        // posting the notification fails.
        sendRefreshBroadcast(context);
    }

    /**
     * Shows a notification whose expanded view is the custom notification_bigoverlay layout,
     * filled with the bitmap, title and text. The app icon is used as the large icon.
     */
    final void showOverlayNotification(String title, String message_text, String imageUrl, String actionType, String actionId, Context context, String badge, int notificationTypeId, Bitmap bitmap) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The layout ids imageView, textView and textView2 must exist in
            // notification_bigoverlay; otherwise the RemoteViews cannot be applied when the
            // notification is rendered.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_bigoverlay);
            remoteViews.setImageViewBitmap(R.id.imageView, bitmap);
            remoteViews.setTextViewText(R.id.textView, title);
            remoteViews.setTextViewText(R.id.textView2, message_text);
            Bitmap bitmapicon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);
            NotificationCompat.Builder b;
            Notification notification;
            PendingIntent pendingIntent = buildPendingIntent(actionType, actionId, context, badge);
            NotificationChannel mChannel = createChannel();
            if (mChannel != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                b = new NotificationCompat.Builder(context, channelId)
                        .setContentInfo("Nordevia:")
                        .setChannelId(channelId)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setSmallIcon(R.drawable.appicon_white_32)
                        .setContentText(message_text)
                        .setContentTitle(title)
                        .setColor(prefernceColor)
                        .setTicker(title)
                        .setLargeIcon(bitmapicon)
                        .setContentIntent(pendingIntent)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .setBigContentTitle(title)
                                .setSummaryText(message_text));
                notification = b.build();
                // The custom layout replaces the expanded view only on Lollipop and later. The
                // older branch keeps BigPictureStyle, but no picture is set on it.
                notification.bigContentView = remoteViews;
            } else {
                b = new NotificationCompat.Builder(context, channelId)
                        .setContentInfo("Nordevia:")
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setChannelId(channelId)
                        .setSmallIcon(R.drawable.appicon_small1)
                        .setContentText(message_text)
                        .setContentTitle(title)
                        .setTicker(title)
                        .setLargeIcon(bitmapicon)
                        .setContentIntent(pendingIntent)
                        .setPriority(Notification.PRIORITY_MAX)
                        .setStyle(new NotificationCompat.BigPictureStyle()
                                .setBigContentTitle(title)
                                .setSummaryText(message_text));
                notification = b.build();
            }
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // Sound and auto-cancel are added after build, as in the other styles.
            notification.defaults |= Notification.DEFAULT_SOUND;
            notificationManager.notify(notificationTypeId, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRefreshBroadcast(context);
    }

    /**
     * Returns a high-importance channel with blue lights on Android O and later, and null before
     * O. Every display method passes a non-null result to the NotificationManager before posting.
     */
    private NotificationChannel createChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Creating a channel whose id already exists does not reset it, so repeating this
                // on each notification is harmless to settings the user has changed.
                NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(channelDescription);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
                return mChannel;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Renders a drawable into a new ARGB_8888 bitmap of the given size. The bounds are set to the
     * full size so that the drawable fills the canvas.
     */
    private Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Builds the tap action: the home screen first, then, when one can be resolved, the screen for
     * the association described by page type, path, filter and extra parameter.
     */
    private PendingIntent buildPendingIntent(
            String actionType, String actionId, Context context, String badge) {
        com.nordevia.search.utils.Utils utils = new com.nordevia.search.utils.Utils();
        HashMap<String, String> data = new HashMap<>();
        // page_type comes from actionType and badge through the search Utils; path is the
        // actionId; filter is the JSON text saved in Show.
        data.put("page_type", utils.getPageType(actionType, badge));
        data.put("path", actionId);
        data.put("filter", filter);

        // Use associationId for extra_param1 when present, otherwise the title
        if (associationId != null && associationId.length() > 0) {
            data.put("extra_param1", associationId);
        } else {
            data.put("extra_param1", title);
        }
        // The home intent with CLEAR_TOP is the bottom of the stack, so pressing back from the
        // target screen lands on the home screen.
        Intent homeintent = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Intent intent = utils.GetIntentFromAssociation(data, context);
        // PendingIntent.getActivities starts the last intent in the array, with the earlier ones
        // behind it in the back stack. When no association intent resolves, only the home screen
        // opens.
        Intent[] intentArray = (intent != null) ? new Intent[]{homeintent, intent} : new Intent[]{homeintent};
        if (intentArray.length == 2) {
            // The notification extras go only on the association intent, because the home intent
            // alone never receives them.
            intent.putExtra("isFromNotification", true);
            // Add notification_id to the intent
           if(notificationId != null && notificationId.length() >0){
               intent.putExtra("notificationId", notificationId);
               intent.putExtra("notificationTitle", title);
               intent.putExtra("notificationCategory", notificationCategory);
           }

        }
        // The request code is an integer from 0 to 99. FLAG_UPDATE_CURRENT replaces the extras of
        // an existing PendingIntent that has the same request code.
        return PendingIntent.getActivities(context, (int) (Math.random() * 100), intentArray, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * This method is used to get notification type as per action style.
     **/
    private int resolveNotificationType(String actionType, String eventType, String actionId, Context context,
                                        String badge) {
        switch (actionType) {
            case "message":
            case "55":
                try {
                    // Chat payloads use their numeric actionId as the id; for example, "4821"
                    // gives 4821. A non-numeric id falls back to 5.
                    return Integer.parseInt(actionId);
                } catch (Exception e) {
                    e.printStackTrace();
                    return 5;
                }
            case "badgeCount":
                int response;
                // Badge-count event types map to fixed ids; for example, two "view_trip" payloads
                // both get 8, and the second replaces the first. Unknown events get 5.
                switch (eventType) {
                    case "follow":
                        response = 1;
                        break;
                    case "wishlist":
                        response = 2;
                        break;
                    case "view_profile":
                        response = 7;
                        break;
                    case "like":
                        response = 0;
                        break;
                    case "view_trip":
                        response = 8;
                        break;
                    default:
                        response = 5;
                        break;
                }
                // The event label joins the prefix, eventType and actionId; for example, "follow"
                // with actionId "77" logs "bunch_notification_follow_77".
                analytics.sendNotificationsEvents(context, "bunch_notification_" + eventType + "_" + actionId, context.getString(R.string.action_notification_received));
                return response;
            case "publishtrip":
            case "10":
            case "users":
            case "user":
            case "trips":
            case "trip":
            case "blog":
            case "stash":
            case "holidays":
            case "21":
            case "11":
            case "14":
                // Content types log an event for only three event types; every other event type
                // returns 5 without logging.
                switch (eventType) {
                    case "follower_publish_trip":
                        analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId, context.getString(R.string.action_notification_received));
                        return 4;
                    case "1000trips":
                        try {
                            analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId, context.getString(R.string.action_notification_received));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return 3;
                    case "PERSONA_NOTIFICATION":
                        analytics.sendNotificationsEvents(context, "real_time_notification_" + eventType + "_" + actionId, context.getString(R.string.action_notification_received));
                        return 9;
                    default:
                        return 5;
                }
            // App update payloads always get 6, and every action type not listed here gets 8.
            case "UpdateApp":
            case "56":
                return 6;
            default:
                return 8;
        }
    }

    /**
     * Method is used to save unseen notification in local database.
     *
     * @param action_id          notification's action id
     * @param action_type        action type of notification
     * @param notification_title notification title
     * @param notification_body  notification body
     */
    private void saveGroupNotification(String action_id, String action_type, String notification_title, String notification_body) {
        // The action_id key is written as a plain string, while the other columns use the names
        // from the DB.Table enum.
        HashMap<String, String> data = new HashMap<>();
        data.put("action_id", action_id);
        data.put(DB.Table.group_notification.action_type.toString(), action_type);
        data.put(DB.Table.group_notification.message.toString(), notification_body);
        // When the body is non-empty, the stored sender label is the sender_name field from the
        // payload, not the notification title.
        if (notification_body.length() > 0) {
            data.put(DB.Table.group_notification.title.toString(), sender_name);
        } else {
            // With an empty body, the fixed phrase is removed from the title. For example, "X has
            // sent you a message." is stored as "X ", with the space before the phrase kept.
            if (notification_title.contains("has sent you a message.")) {
                data.put(DB.Table.group_notification.title.toString(), notification_title.replace("has sent you a message.", ""));
            } else {
                data.put(DB.Table.group_notification.title.toString(), notification_title);
            }
        }
        db.insert("group_notification", data);
    }
}
