/*
 * Helpers for notification taps and analytics. getClickIntent turns the extras of the activity
 * holding the notification data into a target Intent through AssociationUtils, stores any campaign
 * values and logs the notification. It also tags the returned Intent so that TrackOpenEvent can
 * later log an "open" event from it. Each step catches its own failures so one bad extra does not
 * stop the rest; null is returned only when the outer step fails.
 */
package com.nordevia.notification.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.library.commonlib.analytic.AnalyticsJourneyAPI;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.HashMap;

public class NotificationUtils {

    public void TrackOpenEvent(Intent intent , Context context){

        try {
            // Only intents carrying notificationId, as set by getClickIntent, are logged; a
            // missing title or category becomes an empty string.
            if (intent.hasExtra("notificationId")) {
                AnalyticsJourneyAPI analyticsJourneyAPI = new AnalyticsJourneyAPI();
                analyticsJourneyAPI.postNotificationLog(context,
                        intent.hasExtra("notificationTitle") ? intent.getStringExtra("notificationTitle") : "",
                        intent.getStringExtra("notificationId"),
                        "open",intent.hasExtra("notificationCategory") ? intent.getStringExtra("notificationCategory") : "");
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public Intent getClickIntent(Activity activity){
        try {
            String actionType = activity.getIntent().getStringExtra("action_type");
            String actionID = activity.getIntent().getStringExtra("action_id");
            String filter = "";


            // ext_param is filled only for association type "4" and then replaces the title as
            // extra_param1.
            String ext_param = "";
            if (activity.getIntent().hasExtra("associations")) {
                try {
                    JsonParser parser = new JsonParser();
                    // The first element of the associations JSON array overrides action_type and
                    // action_id. For [{"type":"4","id":"12"}] this yields type "4", id "12", extra
                    // param "12" and an empty filter. A filter member must be a JSON object and is
                    // passed as its JSON text. A non-array value leaves the extras as they were,
                    // and a parse error keeps whatever was assigned before it.
                    JsonElement jsonElement = parser.parse(activity.getIntent().getStringExtra("associations"));

                    JsonArray new_ids = null;
                    if (jsonElement.isJsonArray()) {
                        new_ids = jsonElement.getAsJsonArray();
                    }
                    if (new_ids != null) {
                        actionType = new_ids.get(0).getAsJsonObject().get("type").getAsString();
                        if (actionType.equals("4")) {
                            ext_param = new_ids.get(0).getAsJsonObject().get("id").getAsString();
                        }
                        actionID = new_ids.get(0).getAsJsonObject().get("id").getAsString();

                        filter = new_ids.get(0).getAsJsonObject().has("filter") ?
                                new_ids.get(0).getAsJsonObject().get("filter").getAsJsonObject().toString() : "";
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            try {
                // Campaign extras are saved under notification_* preference keys; when only some
                // are present, the missing ones are stored as empty strings, overwriting earlier
                // values.
                if (activity.getIntent().hasExtra("utm_source") ||
                        activity.getIntent().hasExtra("utm_medium") ||
                        activity.getIntent().hasExtra("utm_campaign")) {

                    try {
                        AppPreferencesHelper appPreferencesHelper = new AppPreferencesHelper();
                        appPreferencesHelper.set("notification_source",
                                activity.getIntent().hasExtra("utm_source") ? activity.getIntent().getStringExtra("utm_source") : ""
                        );
                        appPreferencesHelper.set("notification_medium",
                                activity.getIntent().hasExtra("utm_medium") ? activity.getIntent().getStringExtra("utm_medium") : ""
                        );
                        appPreferencesHelper.set("notification_campaign",
                                activity.getIntent().hasExtra("utm_campaign") ? activity.getIntent().getStringExtra("utm_campaign") : ""
                        );
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            HashMap<String, String> objects = new HashMap<>();
            objects.put("page_type", AssociationUtils.INSTANCE.getPageType(actionType, "0"));
            objects.put("path", actionID);
            objects.put("filter", filter);
            if (ext_param.length() > 0) {
                objects.put("extra_param1", ext_param);
            } else {
                // Without a type-4 association, extra_param1 comes from the title extra, which is
                // null when that extra is absent.
                objects.put("extra_param1", activity.getIntent().getStringExtra("title"));
            }
            Intent intent = AssociationUtils.INSTANCE.getIntentFromAssociation(objects, activity);

            /* push a notification click */
            try {
                String NotificationId = "";
                if (activity.getIntent().hasExtra("notification_id")) {
                    NotificationId = activity.getIntent().getStringExtra("notification_id");
                }

                String NotificationTitle = "";
                if (activity.getIntent().hasExtra("title")) {
                    NotificationTitle = activity.getIntent().getStringExtra("title");
                }

                String NotificationCategory = "";
                if (activity.getIntent().hasExtra("notification_category")) {
                    NotificationCategory = activity.getIntent().getStringExtra("notification_category");
                }

                // Tagging happens only with a non-empty notification_id: a "received" log is
                // posted, and the id, title and category are copied onto the target Intent under
                // the keys TrackOpenEvent reads.
                if (NotificationId.length() > 0) {
                    postNotificationLog(activity, NotificationId, NotificationTitle, NotificationCategory);
                    intent.putExtra("isFromNotification", true);
                    intent.putExtra("notificationId", NotificationId);
                    intent.putExtra("notificationTitle", NotificationTitle);
                    intent.putExtra("notificationCategory", NotificationCategory);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return intent;
        }catch (Exception ex){
            // Any failure outside the inner catches, such as while building the target Intent,
            // makes the method return null, so callers must check for it.
            return null;
        }

    }

    public void postNotificationLog(Context context, String notificationId, String notificationTitle, String notificationCategory) {


        try {
            AnalyticsJourneyAPI analyticsJourneyAPI = new AnalyticsJourneyAPI();
            // Reports a "received" event; the analytics API takes the title before the id, the
            // reverse of this method's parameter order.
            analyticsJourneyAPI.postNotificationLog(context, notificationTitle, notificationId, "received", notificationCategory);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
