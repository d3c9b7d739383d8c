package com.nordevia.library.common;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.homepage.apis.AnalyticsJourneyAPI;

/**
 * Static helpers that fan one category/action/label event out to Firebase, Facebook and the
 * journey API; every send is wrapped so a tracker failure never reaches the caller.
 */
public class GAnalytics {
    private static final AnalyticsJourneyAPI journeyApi = new AnalyticsJourneyAPI();
    /**
     * Sending events to FireBase and Facebook
     *
     * @param category Category of the Event
     * @param action   Action of the Event
     * @param label    Label of the Event
     */
    static void sendEventToFirebaseAndFacebook(String category, String action, String label) {

        // The bundle is created outside the try so the Facebook send below still gets whatever
        // parameters were filled before a Firebase-side failure, possibly none.
        Bundle parameters = new Bundle();

        try {
            Context context = NordeviaApp.getInstance().getApplicationContext();

            // Category and action are cut to at most 100 characters; a null category or action
            // throws here and skips the Firebase send.
            parameters.putString(context.getString(R.string.category), category.substring(0, Math.min(category.length(), 100)));
            parameters.putString(context.getString(R.string.action), action.substring(0, Math.min(action.length(), 100)));
            try {
                // Long labels are split into chunks of 100 characters: label, label_1, label_2, ...
                if (label.length() > 100) {
                    int i = 0;
                    while (label.length() > 0) {
                        String sub_label = label.substring(0, Math.min(label.length(), 100));
                        // The first chunk keeps the plain label key, later chunks get "label_1",
                        // "label_2"; a 250-character label gives label (100), label_1 (100) and
                        // label_2 (50).
                        String key = i > 0 ? "label_" + i : context.getResources().getString(R.string.label);
                        parameters.putString(key, sub_label);
                        // Dropping the consumed prefix shrinks the label each pass, so the loop
                        // ends once it is empty.
                        label = label.substring(Math.min(label.length(), 100));
                        i++;
                    }
                } else {
                    parameters.putString(context.getResources().getString(R.string.label), label);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            //Sending to Firebase
            FirebaseAnalytics.getInstance(context).logEvent(context.getResources().getString(R.string.nordevia_ga_event), parameters);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs even if the Firebase block failed, so Facebook is tried independently.
        try {
            //Sending to the Facebook
            AppEventsLogger logger = AppEventsLogger.newLogger(NordeviaApp.getInstance());
            logger.logEvent(NordeviaApp.getInstance().getString(R.string.nordevia_ga_event), parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Firebase and Facebook first, then the journey API; use sendEventToFirebaseAndFacebook
     * directly to skip the journey API.
     */
    static void sendEventToAllTrackers(String category, String action, String label) {

        sendEventToFirebaseAndFacebook(category, action, label);

		/* Sending to Mongo DB */
        trackEventOnMongo(category, action, label);
    }


    /**
     * Sends the stored UTM values to Google Analytics as a referrer event so the campaign is
     * attached to the hit.
     */
    public static void sendEventViewWithCampaign(Context context) {
        try {
            AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();

            String utmSource = preferencesHelper.get("utm_source");
            String utmMedium = preferencesHelper.get("utm_medium");
            String utmCampaign = preferencesHelper.get("utm_campaign");

            NordeviaApp.TrackerName trackerName = NordeviaApp.TrackerName.APP_TRACKER;
            Tracker mTracker;

            // A fresh NordeviaApp instance is built here rather than using the running application,
            // and its getTracker overload taking a context is used.
            NordeviaApp nordeviaApp = new NordeviaApp();
            mTracker = nordeviaApp.getTracker(trackerName, context);

            // The separators are pre-encoded ("%3D" is '=', "%26" is '&'), so the string is parsed
            // as an encoded query; missing preferences appear as whatever get returns for them.
            String campaignParam = "utm_source%3D" + utmSource + "%26utm_medium%3D" + utmMedium + "%26utm_campaign%3D" + utmCampaign;

            HitBuilders.EventBuilder referrerBuilder = new HitBuilders.EventBuilder()
                    .setCategory("Dev_Event")
                    .setAction("Referrer_Received")
                    .setLabel(campaignParam)
                    .setCampaignParamsFromUrl(campaignParam);
            mTracker.send(referrerBuilder.build());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendScreenView(String screen_name, Application application, String label) {
        try {
            //Sending Screen View to Google Analytics

            Tracker mTracker;

            try {
                // Throws ClassCastException if the application is not a NordeviaApp; that is caught
                // and the page view is still posted below.
                NordeviaApp nordeviaApp = (NordeviaApp) application;

                mTracker = nordeviaApp.getTracker(NordeviaApp.TrackerName.APP_TRACKER);
                mTracker.setScreenName(screen_name);
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Track Screen View Into Mongo DB
        postPageView(screen_name, label);
    }

    public static void trackEventOnMongo(String category, String action, String label) {
        try {
            Context context = NordeviaApp.getInstance();
            //POST event on Mongo DB
            journeyApi.postAction(context, action, category, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is responsible for Posting Page Views on MongoDB
     */
    private static void postPageView(String className, String label) {
        try {
            Context context = NordeviaApp.getInstance();
            //POST event on Mongo DB
            journeyApi.postAction(context, context.getResources().getString(R.string.actions_page_view), className, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
