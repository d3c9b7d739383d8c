/*
 * Sends analytics events and screen views to the app's Google Analytics tracker and mirrors
 * selected ones to the journey API. Each method runs the tracker send and the journey post in
 * separate try blocks, so a failure in one still lets the other run, and no exception reaches the
 * caller. Journey posts happen only when the server string resource matches one fixed host name.
 */
package com.nordevia.common;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.nordevia.utils.api.AnalyticsJourneyAPI;

import java.util.Arrays;
import java.util.Collection;

public class GAnalytics {

    private static AnalyticsJourneyAPI analyticsJourneyApi = new AnalyticsJourneyAPI();

    /**
     * Only events whose action is one of these four exact, case-sensitive strings are posted to
     * the journey API.
     */
    static Collection<String> trackedActions = Arrays.asList("Click","Search","Search_Suggestion","Book_Intent");

    public static void trakEvent(Application application, String category, String action, String label) {
        try {
            // Get tracker.
            Tracker t = ((UILApplication) application).getTracker(UILApplication.TrackerName.APP_TRACKER);
            // Build and send an Event.
            t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }catch(Exception e){
            e.printStackTrace();
        }

        try {
            Context context = UILApplication.getInstance();
            // Any other server value means the event goes to Google Analytics only.
            if(trackedActions.contains(action) && context.getResources().getString(R.string.server).equals("www.travelsite.example")) {
                analyticsJourneyApi.postAction(context, action, category, label);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Context variant: it gets the tracker through a newly constructed UILApplication and the
     * given context, and it never posts to the journey API.
     */
    public static void trakEvent(Context context, String category, String action, String label) {
        try {
            // Get tracker.
            Tracker t = ((UILApplication) (new UILApplication())).getTracker(UILApplication.TrackerName.APP_TRACKER,context);
            // Build and send an Event.
            t.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setLabel(label).build());
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public static void sendScreenView(String screenName,Application application) {
        try{
            Tracker t = ((UILApplication) application).getTracker(UILApplication.TrackerName.APP_TRACKER);
            t.setScreenName(screenName);
            t.send(new HitBuilders.ScreenViewBuilder().build());
        }catch(Exception e){
            e.printStackTrace();
        }

        try {
            Context context = UILApplication.getInstance();
            if(context.getResources().getString(R.string.server).equals("www.travelsite.example")) {
                // Screen views skip the trackedActions filter and are posted with the page-view
                // action string as the action, the screen name as the category and an empty label.
                analyticsJourneyApi.postAction(context, context.getResources().getString(R.string.actions_page_view), screenName, "");
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
