/*
 * Turns a (category, action, label) triple into an analytics bundle and forwards it as one event
 * through GoogleAnalyticsTraking.sendFBEvents, which relays it to the Flutter side. A second path
 * posts the same triple to the journey log instead. Each step catches and prints its own
 * exceptions, so callers never see a failure.
 */
package com.library.commonlib.analytic;

import android.content.Context;
import android.os.Bundle;

import com.library.R;
import com.library.base.BaseNordeviaApp;

public class GAnalytics {

    static void sendGaEvent(String category, String action, String label) {
        final Bundle bundle = new Bundle();
        Context context = BaseNordeviaApp.Companion.getInstance().getApplicationContext();
        try {
            // Category and action are cut to their first 100 characters; a null value throws here
            // and the outer catch drops the whole event.
            bundle.putString(context.getString(R.string.category), category.substring(0, Math.min(category.length(), 100)));
            bundle.putString(context.getString(R.string.action), action.substring(0, Math.min(action.length(), 100)));

            try {
                // Labels longer than 100 characters are split into label, label_1, label_2, ...
                if (label.length() > 100) {
                    // A 250-character label yields the label-resource key (characters 0–99),
                    // label_1 (100–199) and label_2 (200–249); a label of exactly 100 stays in one
                    // key.
                    int index = 0;
                    while (label.length() > 0) {
                        String labelIndex = index > 0 ? "label_" + index : context.getResources().getString(R.string.label);
                        bundle.putString(labelIndex, label.substring(0, Math.min(label.length(), 100)));
                        label = label.substring(Math.min(label.length(), 100));
                        index++;
                    }
                } else {
                    bundle.putString(context.getResources().getString(R.string.label), label);
                }
            } catch (Exception e) {
                // A null label lands here, so the event is still sent but with no label key.
                e.printStackTrace();
            }
            new GoogleAnalyticsTraking().sendFBEvents(context, context.getResources().getString(R.string.nordevia_ga_event), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the event to the journey log (the older CMS helper reports its api-call events here).
     */
    public static void trackEventOnMongo(String category, String action, String label) {
        try {
            // Arguments go in the order action, category, label, unlike the category-first order
            // of this method.
            new AnalyticsJourneyAPI().postAction(BaseNordeviaApp.Companion.getInstance().getApplicationContext(), action, category, label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-level pass-through used by GoogleAnalyticsTraking; behaves exactly like sendGaEvent.
     */
    static void sendGaEventDelegate(String category, String action, String label) {
        sendGaEvent(category, action, label);
    }

}
