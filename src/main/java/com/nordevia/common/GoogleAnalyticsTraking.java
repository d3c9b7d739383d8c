/*
 * Maps each app area to an analytics category and forwards events to GAnalytics.trakEvent, so each
 * call reaches the Google Analytics tracker and, for tracked actions, the journey API. Most
 * methods read the category from a string resource, while the String-category overloads take it
 * from the caller. Trip, search, hotel listing, lead generation, chatbot, near-me and spot events
 * also go through trackFirebaseEvent, which for search and booking actions tags the label with
 * stored UTM campaign values, re-sends it as a dev event and logs a Firebase event. Advertiser
 * events are also logged to the Facebook app-events logger.
 */
package com.nordevia.common;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordevia.R;
import com.nordevia.UILApplication;

public class GoogleAnalyticsTraking {

    /**
     * Reassigned from FirebaseAnalytics.getInstance on each Firebase-bound call in
     * trackFirebaseEvent.
     */
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Every sendXxx method takes (label, action) but passes them to trakEvent as (action, label);
     * keep that order in new methods, or the trackedActions filter in GAnalytics tests the label
     * instead of the action.
     */
    public void sendSidemenuEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_sidemenu),action,label);
    }

    public void sendDevEvents(Context context, String label, String action) {
        // Also called by trackFirebaseEvent with the campaign-tagged label, so dev events can
        // carry UTM data.
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.dev_event_category),action,label);
    }

    public void sendAdvertiseEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.app_advertiser),action,label);
        // trakEvent catches its own failures, so the Facebook log below still runs after it.
        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle parameters = new Bundle();
            // A null action or label is replaced by fixed placeholder text, so the bundle always
            // carries both keys.
            parameters.putString("Advertiser Id", action == null ? "NULL ID" : action);
            parameters.putString("Event Type", label == null ? "NULL LABEL" : label);
            logger.logEvent("App Advertiser", parameters);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void sendUserEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_profile),action,label);
    }

    public void sendMyTripsEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_mytrip),action,label);
    }

    public void sendTripEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_viewtrip),action,label);
        // Trip events may also produce Firebase events; trackFirebaseEvent decides which actions
        // qualify.
        trackFirebaseEvent(context,action,label);
    }

    public void sendAutoTripEvents(Context context, String label, String action) {
        // The action_autotrips string is used here as the category value.
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.action_autotrips),action,label);
    }

    public void sendForumEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_forum),action,label);
    }

    public void sendMessagesEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_messagenger),action,label);
    }

    public void sendNotificationsEvents(Context context, String label, String action) {
        // This is the only method that uses the Context overload of trakEvent, so notification
        // events go to Google Analytics alone and are never posted to the journey API.
        GAnalytics.trakEvent(context, context.getResources().getString(R.string.category_notification),action,label);
    }

    public void sendSearchEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_search),action,label);
        // action must be non-null here, because trackFirebaseEvent calls action.equals without a
        // check and nothing catches the exception.
        trackFirebaseEvent(context,action,label);
    }

    /**
     * Overload with a caller-supplied category; unlike the Context version it skips Firebase
     * tracking.
     */
    public void sendSearchEvents(String category, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, category,action,label);
    }

    public void sendCollectionEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_collections),action,label);
    }

    public void sendHotelsListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_hotellist),action,label);
        trackFirebaseEvent(context,action,label);
    }

    public void sendTripsListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_triplist),action,label);
    }

    public void sendPlacesListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_placelist),action,label);
    }

    public void sendSpotsListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_spotlist),action,label);
    }

    public void sendCityListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_citylist),action,label);
    }

    public void sendCountryListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_countrylist),action,label);
    }

    public void sendReviewListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_reviwelist),action,label);
    }

    public void sendGetawaysListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_getawayslist),action,label);
    }

    public void sendUserListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_userlist),action,label);
    }

    public void sendShareTripEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_publish_trip),action,label);
    }

    public void sendGalleryEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_gallery),action,label);
    }

    public void sendTagFreindsEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_tagfriends),action,label);
    }

    public void sendLocationPickerEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_location_picker),action,label);
    }

    public void sendOnboardingProcessEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_loginpage_onboarding),action,label);
    }

    public void sendDeepLinkEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_deeplink),action,label);
    }

    public void sendFloatingButtonEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_floatingbutton),action,label);
    }

    public void sendShareEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_share),action,label);
    }

    public void sendSettingsEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_setting),action,label);
    }

    public void sendH2REvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_howtoreach),action,label);
    }

    public void sendFilterEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_searchfilter),action,label);
    }

    public void sendCMSHomeEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_cms_home),action,label);
    }

    public void sendCustomPageEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_custom_page),action,label);
    }

    /**
     * As with sendCmsEvents, the caller supplies the category and nothing goes to Firebase.
     */
    public void sendMicroblogEvents(String category, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, category,action,label);
    }

    public void sendLeadGenEvents(Context context, String category, String label, String action) {
        // The lead-gen category comes from the caller; the Firebase step turns Click actions whose
        // label starts with lead_submit_ into generate_lead events.
        GAnalytics.trakEvent(UILApplication.uil, category,action,label);
        trackFirebaseEvent(context,action,label);
    }

    public void sendCmsEvents(String category, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, category,action,label);
    }

    public void sendCommentsEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_comment),action,label);
    }

    public void sendChatBotEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_chatbot),action,label);
        trackFirebaseEvent(context,action,label);
    }

    public void sendNearMeEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_nearme),action,label);
        trackFirebaseEvent(context,action,label);
    }

    public void sendSpotsEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_spot),action,label);
        trackFirebaseEvent(context,action,label);
    }

    public void sendVideoSuggestionEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_videosuggestion),action,label);
    }

    public void sendHotelSearch(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_hotelsearch),action,label);
    }

    public void sendUpdateApp(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_updateapp),action,label);
    }

    public void sendPlanEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_plan),action,label);
    }

    public void sendPackagesEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_tourpackages),action,label);
    }

    public void sendCustomisedPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_customised_packageslist),action,label);
    }

    public void sendItinerariesPackagesListingEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_itineraries_packageslist),action,label);
    }

    public void sendHomeEvents(Context context, String label, String action) {
        GAnalytics.trakEvent(UILApplication.uil, context.getResources().getString(R.string.category_home),action,label);
    }

    /**
     * Handles two cases. For Book_Intent, Search and Search_Suggestion it builds the campaign
     * label, re-sends it as a dev event (all three are tracked actions, so the journey API may
     * receive it too), then logs VIEW_ITEM for Book_Intent or VIEW_SEARCH_RESULTS for the search
     * actions. For Click with a lead_submit_ label it logs generate_lead without a dev event. Any
     * other action does nothing.
     */
    private void trackFirebaseEvent(Context context,String action,String label){
        Preferences pref = new Preferences(context);
        if(action.equals("Book_Intent") || action.equals("Search_Suggestion") || action.equals("Search")){
            String adLabel = buildCampaignLabel(label,pref);
            // buildCampaignLabel returns the raw label when no UTM value is stored, so this check
            // passes for any non-empty label, not only campaign traffic; an empty label with no
            // UTM values skips all logging.
            if(adLabel.length()>0) {
                sendDevEvents(context, adLabel, action);
                // getInstance is fetched on every logged event rather than once per object.
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,action);
                // Only Book_Intent reaches this branch, since the outer check admits just three
                // actions.
                if(!action.equals("Search_Suggestion") && !action.equals("Search")){
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
                }else{
                    // ITEM_ID gets the untagged label; the campaign-tagged version goes only to
                    // the dev event above.
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID,label);
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle);
                }
            }
        }
        else if(action.equals("Click") && label.startsWith("lead_submit_")) {
            String adLabel = buildCampaignLabel(label,pref);
            if(adLabel.length()>0) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundle = new Bundle();
                // CONTENT_TYPE is the fixed lead_submit string, while ITEM_ID keeps the full
                // label, e.g. lead_submit_form2.
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "lead_submit");
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, label);
                firebaseAnalytics.logEvent("generate_lead", bundle);
            }
        }
    }

    /**
     * Builds a query-style string from the three stored UTM values: utm_source fb, with empty
     * medium and campaign, and label goa gives source=fb&medium=&campaign=&label=goa.
     */
    private String buildCampaignLabel(String label,Preferences pref){
        try {
            // If all three values are empty, or any read throws (including a null value hitting
            // length()), the label is returned unchanged.
            if(pref.get("utm_source").length()>0 || pref.get("utm_medium").length()>0 || pref.get("utm_campaign").length()>0) {
                String infoLabel = "source=" + pref.get("utm_source") + "&medium=" + pref.get("utm_medium") + "&campaign=" + pref.get("utm_campaign");
                infoLabel += "&label="+label;
                return infoLabel;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return label;
    }
}
