/*
 * Handles VIEW intents by passing the intent to ManageDeepLinkIntent, then sending at most one
 * analytics deep-link event. The event's label joins a string resource with the first two URI path
 * segments, and its action depends on where the link came from. A web referrer, the Google search
 * app as referrer, and no referrer each get their own label and action pair; other app referrers
 * send nothing. Failures while building or sending an event are printed and never stop the
 * activity.
 */
package com.nordevia;

import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.appindexing.AndroidAppUri;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.library.deeplink.ManageDeepLinkIntent;

import java.util.List;

public class DeepLinkActivity extends GASessionMennagerActiviy {

    private GoogleAnalyticsTraking analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = new GoogleAnalyticsTraking();

        Intent intent = getIntent();

        String action = intent.getAction();
        // This compares the action text, so it matches any VIEW intent; any other action skips
        // all handling.
        if ("android.intent.action.VIEW".equals(action)) {
            new ManageDeepLinkIntent().handleData(getIntent(), this, false);
            // For a path such as /trip/123 this yields [trip, 123], giving the label suffix
            // _trip_123; a path with fewer than two segments makes id.get(1) throw, and the
            // surrounding catch skips the event.
            List<String> id = getIntent().getData().getPathSegments();

            // Comes from the getReferrer override below, so a referrer is also found before API
            // 22.
            Uri referer = getReferrer();
            if (referer != null) {
                if (referer.getScheme().equals("http") || referer.getScheme().equals("https")) {
                    try {
                        analytics.sendDeepLinkEvents(getApplicationContext(), getString(R.string.label_deeplink_url) + "_" + id.get(0) + "_" + id.get(1), getString(R.string.action_deeplink_googleapp));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // Reads the package name from an android-app referrer; a referrer this
                        // call cannot parse throws, and the outer catch sends no event.
                        String refurl = AndroidAppUri.newAndroidAppUri(referer).getPackageName();
                        if ("com.google.android.googlequicksearchbox".equals(refurl)) {
                            try {
                                analytics.sendDeepLinkEvents(getApplicationContext(), getString(R.string.label_deeplink_googleapp) + "_" + id.get(0) + "_" + id.get(1), getString(R.string.action_deeplink_websearch));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if ("com.google.appcrawler".equals(refurl)) {
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // With no referrer at all, the URL label is kept but a separate action string is
                // used.
                try {
                    analytics.sendDeepLinkEvents(getApplicationContext(), getString(R.string.label_deeplink_url) + "_" + id.get(0) + "_" + id.get(1), getString(R.string.label_deeplink_tripotoweb));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public Uri getReferrer() {
        // Activity.getReferrer only exists from API 22, so older platforms fall back to reading
        // the intent extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return super.getReferrer();
        }
        return getReferrerFromIntent();
    }

    // Reads the referrer from the intent extras on platforms without Activity.getReferrer()
    private Uri getReferrerFromIntent() {
        Intent intent = getIntent();
        Uri referrer = (Uri) intent.getParcelableExtra("android.intent.extra.REFERRER");
        if (referrer != null) {
            return referrer;
        }
        // Used only when the Uri extra is absent; this extra holds the referrer as text.
        String referrerName = intent.getStringExtra("android.intent.extra.REFERRER_NAME");
        if (referrerName != null) {
            try {
                return Uri.parse(referrerName);
            } catch (ParseException e) {
                return null;
            }
        }
        return null;
    }

}
