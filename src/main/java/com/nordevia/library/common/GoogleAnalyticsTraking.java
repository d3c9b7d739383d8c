/*
 * Turns feature-specific tracking calls into analytics events. Most public methods choose a
 * category string resource and pass category, action and label to GAnalytics, which logs to
 * Firebase and Facebook and, through sendEventToAllTrackers, also to the journey API. Some methods
 * also run sendConditionalEvents: for search, book-intent, message and suggestion-click actions,
 * it adds the stored UTM campaign data to the label, repeats the event under the dev category and
 * logs a standard Firebase/Facebook event. Other methods write Firebase events or user properties
 * directly. The public senders take (label, action) but forward (category, action, label).
 */
package com.nordevia.library.common;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GoogleAnalyticsTraking {

    @Inject
    public GoogleAnalyticsTraking() {
    }

    /**
     * Only two groups of actions do anything here; every other action is ignored. A null action
     * throws inside the try, and the exception is only printed.
     */
    private void sendConditionalEvents(Context context, String action, String label) {
        try {
            AppPreferencesHelper preferenceHelper = new AppPreferencesHelper();

            // Search, suggestion and book-intent actions send the UTM-tagged label to dev events,
            // then log a standard event with the action as content_type.
            if (action.equals("Book_Intent") || action.equals("Search_Suggestion") || action.equals("Search")) {
                String utmLabel = appendUtmToLabel(label, preferenceHelper);

                // An empty label with no stored UTM values adds no events; any non-empty UTM value
                // makes the tagged label non-empty.
                if (utmLabel.length() > 0) {
                    //Sending event to dev events as well
                    sendDevEvents(context, utmLabel, action);

                    Bundle parameters = new Bundle();
                    parameters.putString("content_type", action);

                    switch (action) {
                        case "Search_Suggestion":
                        case "Search":
                            // item_id gets the original label, not the UTM-tagged one, so the
                            // standard event carries no campaign data.
                            parameters.putString("item_id", label);
                            sendFBEvents(context, "view_search_results", parameters);
                            break;
                        // Book_Intent shares the default branch; because of the outer condition,
                        // only these three actions reach the switch.
                        case "Book_Intent":
                        default:
                            sendFBEvents(context, "view_item", parameters);
                            break;
                    }
                }
            } else if (action.equals(context.getString(R.string.action_meaages)) || (action.equals("Click") && label.startsWith("suggestion_click_"))) {
                // Here the label variable itself is replaced, so dev events receive the tagged
                // text.
                label = appendUtmToLabel(label, preferenceHelper);

                if (label.length() > 0) {
                    // The message action is renamed to type before it becomes the dev action and
                    // the content_type; a suggestion click keeps the action Click.
                    if (action.equals(context.getString(R.string.action_meaages)))
                        action = "type";

                    //Sending event to dev events as well
                    sendDevEvents(context, label, action);

                    Bundle parameters = new Bundle();
                    parameters.putString("content_type", action);

                    // Only content_type goes with this event; no item_id is added.
                    sendFBEvents(context, context.getString(R.string.chatbot_query), parameters);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The category comes from the action_autotrips resource, unlike the category_* resources its
     * sibling methods use.
     */
    public void sendAutoTripEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.action_autotrips), action, label);
    }

    public void sendCMSHomeEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_cms_home), action, label);
    }

    public void sendCellTowerEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_celltower), action, label);
    }

    /**
     * Sends to all trackers first, then through sendConditionalEvents, so a search or message
     * action here also produces dev and standard events.
     */
    public void sendChatBotEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_chatbot), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendCityListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_citylist), action, label);
    }

    /**
     * The caller supplies the category. This goes only to Firebase and Facebook, skipping the
     * journey API, but conditional events still fire.
     */
    public void sendCmsEvents(Context context, String category, String label, String action) {
        GAnalytics.sendEventToFirebaseAndFacebook(category, action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendCommentsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_comment), action, label);
    }

    public void sendCountryListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_countrylist), action, label);
    }

    public void sendCustomisedPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_customised_packageslist), action, label);
    }

    public void sendDeepLinkEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_deeplink), action, label);
    }

    /**
     * This method is used to send Dev specific Events
     */
    public void sendDevEvents(Context context, String label, String action) {
        // Also called from sendConditionalEvents with an already tagged label; it does not call
        // sendConditionalEvents itself, so there is no recursion.
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.dev_event_category), action, label);
    }

    /**
     * The Firebase call is outside any try, so a failure there reaches the caller and skips
     * Facebook; only a Facebook failure is caught here. Both use the same Bundle.
     */
    public void sendFBEvents(Context context, String category, Bundle parameters) {
        //Facebook Events to FireBase
        FirebaseAnalytics.getInstance(context).logEvent(category, parameters);
        try {
            //Facebook Events to Facebook
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(category, parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the property immediately, with no truncation or connectivity check, unlike
     * updateLocationOnParse.
     */
    public void sendFBUserProperty(Context context, String key, String value) {
        FirebaseAnalytics.getInstance(context).setUserProperty(key, value);
    }

    /**
     * A non-null params Bundle is reused, so the keys added below are written into the caller's
     * object; null gets a new Bundle.
     */
    public void sendFBViewScreen(Context context, String action, Bundle params) {
        Bundle parameters;
        if (params == null)
            parameters = new Bundle();
        else
            parameters = params;

        AppPreferencesHelper preferenceHelper = new AppPreferencesHelper();

        // Every event sent this way carries the login flag, the three stored UTM values, the
        // session id and the device id; the action argument is the event name.
        parameters.putBoolean("is_logged_in", preferenceHelper.isLoggedIn());
        parameters.putString("utm_source", preferenceHelper.get("utm_source"));
        parameters.putString("utm_medium", preferenceHelper.get("utm_medium"));
        parameters.putString("utm_campaign", preferenceHelper.get("utm_campaign"));
        parameters.putString("session_id", preferenceHelper.get("session_id"));
        parameters.putString("device_id", Utils.getDeviceID(context));

        FirebaseAnalytics.getInstance(context).logEvent(action, parameters);
    }

    public void sendFilterEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_searchfilter), action, label);
    }

    public void sendFloatingButtonEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_floatingbutton), action, label);
    }

    public void sendForumEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_forum), action, label);
    }

    public void sendGalleryEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_gallery), action, label);
    }

    public void sendGetawaysListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_getawayslist), action, label);
    }

    public void sendH2REvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_howtoreach), action, label);
    }

    public void sendHomeEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_home), action, label);
    }

    public void sendHotelSearch(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_hotelsearch), action, label);
    }

    /**
     * Hotel listing events also run conditional events, so book-intent and search actions here get
     * UTM-tagged dev copies.
     */
    public void sendHotelsListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_hotellist), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendInviteFriendsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_invite_friends), action, label);
    }

    public void sendItinerariesPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_itineraries_packageslist), action, label);
    }

    /**
     * The caller supplies the category, and the event goes to every tracker before conditional
     * events run.
     */
    public void sendLeadGenEvents(Context context, String category, String label, String action) {
        GAnalytics.sendEventToAllTrackers(category, action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendLocationPickerEvents(Context context, String label, String action, String url){
        // The category is fixed here; only the label and action are forwarded.
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_location_picker), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendMessagesEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_messagenger), action, label);
    }

    /**
     * No Context is needed, because the caller supplies the category string directly.
     */
    public void sendMicroblogEvents(String category, String label, String action) {
        GAnalytics.sendEventToAllTrackers(category, action, label);
    }

    public void sendMyTripsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_mytrip), action, label);
    }

    public void sendNearMeEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_nearme), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendNotificationsEvents(Context context, String label, String action) {
        // Notification events skip the journey API and go only to Firebase and Facebook.
        GAnalytics.sendEventToFirebaseAndFacebook(context.getString(R.string.category_notification), action, label);
    }

    public void sendOnboardingProcessEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_loginpage_onboarding), action, label);
    }

    public void sendPackagesEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_tourpackages), action, label);
    }

    public void sendPlanEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_plan), action, label);
    }

    public void sendReviewListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_reviwelist), action, label);
    }

    /**
     * This is Called to send Screen Views to:
     * 1. Google Analytics
     * 2. Nordevia Analytics
     * 3. Facebook (Insights)
     */
    public void sendScreenView(String screen_name, String label) {

        // GAnalytics.sendScreenView has its own catches for the Google Analytics hit and the
        // page-view post; this catch covers anything thrown outside them.
        try {
            GAnalytics.sendScreenView(screen_name, NordeviaApp.getInstance(), label);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //Sending Screen View to Analytics
        Bundle parameters = new Bundle();
        try {
            // The screen name goes under the category key and the label under the label key, both
            // key names coming from string resources.
            parameters.putString(NordeviaApp.getInstance().getString(R.string.category), screen_name);
            parameters.putString(NordeviaApp.getInstance().getString(R.string.label), label);

            FirebaseAnalytics.getInstance(NordeviaApp.getInstance()).logEvent(NordeviaApp.getInstance().getString(R.string.nordevia_ga_screen_view), parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same Bundle is reused here, so if the Firebase block failed partway, Facebook gets
        // whatever keys were already added.
        try {
            //Sending the screen view to Facebook
            AppEventsLogger logger = AppEventsLogger.newLogger(NordeviaApp.getInstance());
            // Facebook gets its own event name resource, separate from the Firebase screen-view
            // name.
            logger.logEvent(NordeviaApp.getInstance().getString(R.string.facebook_screen_view), parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This overload uses the fixed search category and runs conditional events; the overload
     * taking a category skips them.
     */
    public void sendSearchEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_search), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendSearchEvents(String category, String label, String action) {
        GAnalytics.sendEventToAllTrackers(category, action, label);
    }

    public void sendSettingsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_setting), action, label);
    }

    public void sendShareTripEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_publish_trip), action, label);
    }

    public void sendSpotsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_spot), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendSpotsListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_spotlist), action, label);
    }

    public void sendTagFreindsEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_tagfriends), action, label);
    }

    public void sendTripEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_viewtrip), action, label);
        sendConditionalEvents(context, action, label);
    }

    public void sendTripsListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_triplist), action, label);
    }

    public void sendUpdateApp(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_updateapp), action, label);
    }

    public void sendUserEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_profile), action, label);
    }

    public void sendUserListingEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_userlist), action, label);
    }

    public void sendVideoSuggestionEvents(Context context, String label, String action) {
        GAnalytics.sendEventToAllTrackers(context.getString(R.string.category_videosuggestion), action, label);
    }

    /**
     * Update User's Location to Firebase
     */
    public void updateLocationOnParse(Context context, String label) {
        // Does nothing unless the label is non-null and Connectivity reports a connection; an
        // empty label also does nothing.
        if (label != null && Connectivity.isConnected(context)) {
            if (label.length() > 0) {
                // Subscribes to two fixed topics each time before the property update, whether or
                // not that update then succeeds.
                FirebaseMessaging.getInstance().subscribeToTopic("Nordevia");
                FirebaseMessaging.getInstance().subscribeToTopic("all");

                try {
                    // Cuts the label to 24 characters and replaces spaces with underscores, so
                    // "New Delhi National Capital Region" becomes "New_Delhi_National_Capit".
                    if (label.length() > 24)
                        label = label.substring(0, 24);

                    label = label.replaceAll(" ", "_");

                    FirebaseAnalytics.getInstance(NordeviaApp.getInstance()).setUserProperty("current_location", label);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Adds the stored campaign data in front of the label if any of the three values is non-empty.
     * For example, source news, empty medium, campaign x and label Goa give
     * "source=news&medium=&campaign=x&label=Goa". If all three are empty, or reading them throws,
     * the label is returned unchanged.
     */
    private String appendUtmToLabel(String label, AppPreferencesHelper preferenceHelper) {
        try {
            if (preferenceHelper.get("utm_source").length() > 0 || preferenceHelper.get("utm_medium").length() > 0 ||
                    preferenceHelper.get("utm_campaign").length() > 0) {
                String utmParams = "source=" + preferenceHelper.get("utm_source") + "&medium=" + preferenceHelper.get("utm_medium") + "&campaign=" + preferenceHelper.get("utm_campaign");
                label = utmParams + "&label=" + label;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return label;
    }
}
