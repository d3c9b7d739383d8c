/*
 * Routes app analytics to a Flutter engine: each category wrapper resolves its category string
 * resource and passes (category, action, label) to GAnalytics, which builds a bundle and calls
 * back into sendFBEvents. sendFBEvents tags the bundle with its event name, and sendToFlutter
 * converts it to JSON and invokes a method on the native-to-Flutter channel of the cached home
 * engine. Screen views take the same path through sendFirebaseScreenViewEvent under a different
 * method name. Several wrappers also call trackSuggestionEvent, which emits an extra dev event and
 * a second Flutter event for search, booking, message and suggestion-click cases. The class keeps
 * no state; campaign data comes from a new preferences helper on each call.
 */
package com.library.commonlib.analytic;

import android.content.Context;
import android.os.Bundle;

import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.commonlib.utils.CommonUtils;
import com.library.flutter.FlutterEnumEngineConfig;
import com.library.flutter.FlutterEnumMethodChannel;
import com.library.flutter.FlutterEnumMethodInvokeNativeToFlutter;
import com.library.prefs.AppPreferencesHelper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleAnalyticsTraking {
    /**
     * Dagger builds instances through this empty injectable constructor; since the class has no
     * fields, any instance, injected or created with new, behaves the same.
     */
    @Inject
    public GoogleAnalyticsTraking() {
    }

    /**
     * Prefixes the label with the stored campaign values when any of them is set. For example,
     * source "news" with an empty medium and campaign and the label "paris" gives
     * "source=news&medium=&campaign=&label=paris". With none set, or if reading preferences
     * throws, the label comes back unchanged.
     */
    private String appendUtmLabel(String label, AppPreferencesHelper prefs) {

        try {
            if (prefs.get("utm_source").length() > 0 || prefs.get("utm_medium").length() > 0 || prefs.get("utm_campaign").length() > 0) {
                String utm = "source=" + prefs.get("utm_source") + "&medium=" + prefs.get("utm_medium") + "&campaign=" + prefs.get("utm_campaign");
                label = utm + "&label=" + label;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return label;
    }


    // Forwards the bundle as JSON to the cached Flutter home engine, if one is running.
    private void sendToFlutter(boolean isScreenView, Bundle bundle) {
        final FlutterEngine homeFlutterEngine = FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw()));
        // Nothing is queued for later; an event raised before the home engine is cached is lost.
        if (homeFlutterEngine != null) {
            JSONObject jsonObject = new JSONObject();

            // Each bundle value goes into the JSON object under its own key; a value JSONObject
            // rejects, such as a NaN double, is skipped and the rest of the event is still sent.
            for (String key : bundle.keySet()) {
                try {
                    jsonObject.put(key, bundle.get(key));
                } catch (JSONException ignored) {
                }
            }
            // Both event kinds share one channel; isScreenView only chooses which method name the
            // Flutter side receives, and the payload is the JSON text, not a map.
            new MethodChannel(homeFlutterEngine.getDartExecutor().getBinaryMessenger(), String.valueOf(FlutterEnumMethodChannel.NATIVETOFLUTTER.getRaw()))
                    .invokeMethod(String.valueOf(isScreenView ? FlutterEnumMethodInvokeNativeToFlutter.FLUTTERANALYTICSCREENVIEW.getRaw() : FlutterEnumMethodInvokeNativeToFlutter.FLUTTERANALYTICEVENTS.getRaw()), jsonObject.toString());
        }
    }

    /**
     * Callers pass their action as category and their label as action, so the match is on the
     * caller's action. For example, sendSearchEvents(context, "Paris", "Search") arrives here as
     * category "Search" and action "Paris". It sends a dev event with action "Search" and label
     * "Paris" (prefixed when campaign values exist), then "view_search_results" with content_type
     * "Search" and item_id "Paris". Other categories do nothing.
     */
    private void trackSuggestionEvent(Context context, String category, String action) {

        try {
            AppPreferencesHelper prefs = new AppPreferencesHelper();

            if (category.equals("Book_Intent") || category.equals("Search_Suggestion") || category.equals("Search")) {
                String label = appendUtmLabel(action, prefs);
                // An empty action is skipped only when no campaign value is set; with one set, the
                // prefixed label is non-empty and both events are still sent.
                if (label.length() > 0) {
                    sendDevEvents(context, label, category);
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", category);
                    // item_id takes the raw action, without the campaign prefix used for the dev
                    // event; "Book_Intent" gets no item_id and is sent as "view_item".
                    if (category.equals("Search_Suggestion") || category.equals("Search")) {
                        bundle.putString("item_id", action);
                        sendFBEvents(context, "view_search_results", bundle);
                    } else {
                        sendFBEvents(context, "view_item", bundle);
                    }
                }
            } else if (category.equals(context.getString(R.string.action_meaages)) || (category.equals("Click") && action.startsWith("suggestion_click_"))) {
                String label = appendUtmLabel(action, prefs);
                if (label.length() > 0) {
                    String type;
                    // Messages report the literal "type" as both the dev-event action and
                    // content_type, while suggestion clicks report "Click"; both send the event
                    // named by the chatbot_query resource.
                    if (category.equals(context.getString(R.string.action_meaages))) {
                        type = "type";
                    } else {
                        type = category;
                    }
                    sendDevEvents(context, label, type);
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", type);
                    sendFBEvents(context, context.getString(R.string.chatbot_query), bundle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendAutoTripEvents(Context context, String label, String action) {

        // Each single-category wrapper below takes (label, action) but hands GAnalytics (category,
        // action, label), resolving the category from its own string resource.
        GAnalytics.sendGaEventDelegate(context.getString(R.string.action_autotrips), action, label);
    }

    public void sendCMSHomeEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_cms_home), action, label);
    }

    public void sendCellTowerEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_celltower), action, label);
    }

    public void sendChatBotEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_chatbot), action, label);
        // The chatbot's action becomes the category tested by trackSuggestionEvent, and its label
        // becomes the action.
        trackSuggestionEvent(context, action, label);
    }

    public void sendCityListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_citylist), action, label);
    }

    public void sendCmsEvents(Context context, String category, String label, String action) {
        // Calls sendGaEvent directly, which gives the same result as the delegate used elsewhere;
        // the caller supplies the category.
        GAnalytics.sendGaEvent(category, action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendCommentsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_comment), action, label);
    }

    public void sendCountryListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_countrylist), action, label);
    }

    public void sendCustomisedPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_customised_packageslist), action, label);
    }

    public void sendDeepLinkEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_deeplink), action, label);
    }

    public void sendDevEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.dev_event_category), action, label);
    }

    public void sendFilterEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_searchfilter), action, label);
    }

    /**
     * Screen views skip GAnalytics: the bundle goes straight to Flutter under the screen-view
     * method name, with className stored under the category resource key and screenName under the
     * label resource key. The application instance serves as Context, so no caller context is
     * needed.
     */
    public void sendFirebaseScreenViewEvent(String className, String screenName, String screenClassOverride) {
        final Bundle bundle = new Bundle();
        Context context = BaseNordeviaApp.Companion.getInstance();
        try {
            bundle.putString(context.getString(R.string.category), className);
            bundle.putString(context.getString(R.string.label), screenName);
            // screen_name and screen_class are both set to the override only when it is non-empty;
            // null or "" leaves them out.
            if (screenClassOverride != null && !screenClassOverride.isEmpty()) {
                bundle.putString("screen_name", screenClassOverride);
                bundle.putString("screen_class", screenClassOverride);
            }
            sendToFlutter(true, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendFBViewScreen(Context context, String action, Bundle params) {
        // A non-null params bundle is filled in place, so the caller's own Bundle gains these keys
        // plus "event".
        Bundle parameters = params == null ? new Bundle() : params;
        AppPreferencesHelper preferenceHelper = new AppPreferencesHelper();
        parameters.putBoolean("is_logged_in", preferenceHelper.isLoggedIn());
        parameters.putString("utm_source", preferenceHelper.get("utm_source"));
        parameters.putString("utm_medium", preferenceHelper.get("utm_medium"));
        parameters.putString("utm_campaign", preferenceHelper.get("utm_campaign"));
        parameters.putString("session_id", preferenceHelper.get("session_id"));
        parameters.putString("device_id", CommonUtils.getDeviceID());
        sendFBEvents(context, action, parameters);
    }

    public void sendFBEvents(Context context, String event, Bundle bundle) {
        // Writes into the caller's bundle, replacing any existing "event" key; every
        // non-screen-view event in this class reaches Flutter through here.
        bundle.putString("event", event);
        sendToFlutter(false, bundle);
    }

    public void sendFloatingButtonEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_floatingbutton), action, label);
    }

    public void sendForumEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_forum), action, label);
    }

    public void sendGalleryEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_gallery), action, label);
    }

    public void sendGetawaysListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_getawayslist), action, label);
    }

    public void sendH2REvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_howtoreach), action, label);
    }

    public void sendHomeEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_home), action, label);
    }

    public void sendHotelSearch(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_hotelsearch), action, label);
    }

    public void sendHotelsListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_hotellist), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendInviteFriendsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_invite_friends), action, label);
    }

    public void sendItinerariesPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_itineraries_packageslist), action, label);
    }

    public void sendLeadGenEvents(Context context, String category, String label, String action) {
        // As with sendCmsEvents, the caller supplies the category, and the action and label also
        // go through trackSuggestionEvent.
        GAnalytics.sendGaEventDelegate(category, action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendLocationPickerEvents(Context context, String label, String action, String extra) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_location_picker), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendMessagesEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_messagenger), action, label);
    }

    /**
     * Takes the category directly, needs no Context, and does no suggestion tracking.
     */
    public void sendMicroblogEvents(String category, String label, String action) {
        GAnalytics.sendGaEventDelegate(category, action, label);
    }

    public void sendNearMeEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_nearme), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendMyTripsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_mytrip), action, label);
    }

    public void sendNotificationsEvents(Context context, String label, String action) {
        // Calls sendGaEvent directly with the notification category, with the same result as going
        // through the delegate.
        GAnalytics.sendGaEvent(context.getString(R.string.category_notification), action, label);
    }

    public void sendOnboardingProcessEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_loginpage_onboarding), action, label);
    }

    public void sendPackagesEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_tourpackages), action, label);
    }

    public void sendPlanEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_plan), action, label);
    }

    public void sendPurchaseEvents(Context context, Bundle bundle) {
        Bundle bundleFirebase = new Bundle();
        // Keys are looked up exactly as written, each beginning with a space; a missing amount
        // reads as 0 and is sent as price 0.0, and a missing currency as null.
        bundleFirebase.putDouble("price", bundle.getLong(" amount"));
        bundleFirebase.putString("currency", bundle.getString(" currency"));

        sendFBEvents(context, "ecommerce_purchase", bundleFirebase);
    }

    public void sendScreenView(String label, String category) {
        // Passes label as the class name and category as the screen name, with an empty override
        // so screen_name and screen_class are omitted.
        sendFirebaseScreenViewEvent(label, category, "");
    }

    public void sendScreenView(String className, String screenName, String screenClassOverride) {
        sendFirebaseScreenViewEvent(className, screenName, screenClassOverride);
    }

    public void sendReviewListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_reviwelist), action, label);
    }

    public void sendSearchEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_search), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendSearchEvents(String category, String label, String action) {
        // Unlike the Context overload above, this one takes the category directly and skips
        // trackSuggestionEvent.
        GAnalytics.sendGaEventDelegate(category, action, label);
    }

    public void sendSettingsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_setting), action, label);
    }

    public void sendShareTripEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_publish_trip), action, label);
    }

    public void sendSpotsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_spot), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendSpotsListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_spotlist), action, label);
    }

    public void sendTagFreindsEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_tagfriends), action, label);
    }

    public void sendTripEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_viewtrip), action, label);
        trackSuggestionEvent(context, action, label);
    }

    public void sendTripsListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_triplist), action, label);
    }

    public void sendUpdateApp(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_updateapp), action, label);
    }

    public void sendUserEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_profile), action, label);
    }

    public void sendUserListingEvents(Context context, String label, String action) {
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_userlist), action, label);
    }

    public void sendVideoSuggestionEvents(Context context, String label, String action) {
        // Reports only to GAnalytics under the video-suggestion category, with no suggestion
        // tracking.
        GAnalytics.sendGaEventDelegate(context.getString(R.string.category_videosuggestion), action, label);
    }


}
