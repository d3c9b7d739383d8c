/*
 * Shows travel routes between two place names taken from the intent. readIntentExtras reads the
 * sort type and names and shows the loader. setupViews sets up the views and, when both names are
 * present, starts RouteUrlTask, which geocodes them off the UI thread. requestRoutes then sends
 * the names and coordinates to HowToReachR2RApi along with the shared results list. When updateUI
 * is called, accumulateBestRoutes adds the best route of each response for the sort type to the
 * summary totals, and showSegments lists the chosen route of the first response. If that step
 * throws, or the API reports error source 0 while connected, showWebFallback hides the list and
 * loads a route web page built from the coordinates.
 */
package com.nordevia.search;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.nordevia.R;
import com.nordevia.library.api.HowToReachR2RApi;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.viewtrips.model.howtoreach.R2RRoute;
import com.nordevia.viewtrips.model.howtoreach.R2RSearchResponse;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ActivitySearchH2R extends AppCompatActivity implements View.OnClickListener {

    /**
     * sortType is matched against Cheapest, Fastest and Shortest in accumulateBestRoutes.
     */
    private String currentLocation = "", destinationLocation = "", sortType = "";
    private final Utils utils = new Utils();
    private ListView routeList;
    private WebView webView;
    /**
     * Coordinates as strings, written on RouteUrlTask's background thread and read later for the
     * request and the fallback URL; they stay empty when a name cannot be geocoded.
     */
    private String originLat = "", originLong = "", destLat = "", destLong = "";
    private TextView durationText, distanceText, costText;
    /**
     * The activity never adds to this list itself; it is passed to HowToReachR2RApi and read once
     * updateUI runs.
     */
    private final ArrayList<R2RSearchResponse> results = new ArrayList<>();
    /**
     * Null until the first response yields a best route. showSegments unboxes it as a list index,
     * so a null there throws inside updateUI and leads to the web fallback.
     */
    private Integer selectedPosition;
    private CardView headerCard;
    /**
     * Running sums over the best route of every response; duration is in minutes as formatDuration
     * reads it, and distance is shown in kilometres.
     */
    private float totalPrice = 0, totalDistance = 0, totalDuration = 0;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_h2r);
        readIntentExtras();
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.sendScreenView(getString(R.string.category_howtoreach), "search_h2r");
    }

    /**
     * Adds the best route of every response to the running totals, and selectedPosition ends up as
     * the best route's position in the first result. An unknown sortType adds nothing and
     * leaves selectedPosition null.
     */
    private void accumulateBestRoutes() {

        for (int i = 0; i < results.size(); i++) {
            switch (sortType) {
                case "Cheapest":
                    if (!results.get(i).getR2RRoute().isEmpty()) {
                        try {
                            // Collections.min with the price comparator picks the route with the
                            // lowest indicative price. A null value makes the comparator or the
                            // unboxing throw, which the catch absorbs; if that happens after the
                            // price is added, the price stays in the total.
                            R2RRoute bestRoute = Collections.min(results.get(i).getR2RRoute(), new PriceComparator());
                            totalPrice += bestRoute.getIndicativePrice().getPrice();
                            totalDuration += bestRoute.getDuration();
                            totalDistance += bestRoute.getDistance();
                            if (i == 0) {
                                // Only the first response sets the position; showSegments uses it
                                // as an index into that response's route list.
                                selectedPosition = bestRoute.getPosition();
                            }
                            // The summary text is refreshed after each route is added, so it shows
                            // the totals so far.
                            updateSummary();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "Fastest":
                    if (!results.get(i).getR2RRoute().isEmpty()) {
                        try {
                            R2RRoute bestRoute = Collections.min(results.get(i).getR2RRoute(), new DurationComparator());
                            totalPrice += bestRoute.getIndicativePrice().getPrice();
                            totalDuration += bestRoute.getDuration();
                            totalDistance += bestRoute.getDistance();
                            if (i == 0) {
                                selectedPosition = bestRoute.getPosition();
                            }
                            updateSummary();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "Shortest":
                    if (!results.get(i).getR2RRoute().isEmpty()) {
                        try {
                            R2RRoute bestRoute = Collections.min(results.get(i).getR2RRoute(), new DistanceComparator());
                            totalPrice += bestRoute.getIndicativePrice().getPrice();
                            totalDuration += bestRoute.getDuration();
                            totalDistance += bestRoute.getDistance();
                            if (i == 0) {
                                selectedPosition = bestRoute.getPosition();
                            }
                            updateSummary();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Compares the boxed prices with compareTo; a null price throws NullPointerException.
     */
    class PriceComparator implements Comparator<R2RRoute> {

        @Override
        public int compare(R2RRoute o1, R2RRoute o2) {
            return o1.getIndicativePrice().getPrice().compareTo(o2.getIndicativePrice().getPrice());
        }
    }

    class DurationComparator implements Comparator<R2RRoute> {

        @Override
        public int compare(R2RRoute o1, R2RRoute o2) {
            return o1.getDuration().compareTo(o2.getDuration());
        }
    }

    class DistanceComparator implements Comparator<R2RRoute> {

        @Override
        public int compare(R2RRoute o1, R2RRoute o2) {
            return o1.getDistance().compareTo(o2.getDistance());
        }
    }

    /**
     * Runs on the UI thread from onPostExecute, after the coordinate fields are filled; the
     * currency comes from Utils.getcountrycode.
     */
    private void requestRoutes() {
        HashMap<String, String> paramsHash = new HashMap<>();
        paramsHash.put("oName", currentLocation);
        paramsHash.put("dName", destinationLocation);
        paramsHash.put("olat", originLat);
        paramsHash.put("olong", originLong);
        paramsHash.put("dlat", destLat);
        paramsHash.put("dlong", destLong);
        paramsHash.put("currency", Utils.getcountrycode(this));
        callRouteApi(paramsHash);
    }

    /**
     * Looks up the coordinates of the two place names in the background, then requests the routes
     * on the UI thread. A name the geocoder cannot find leaves its coordinates empty. The string
     * made in the background is ignored.
     */
    private class RouteUrlTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            ArrayList<Double> origin = com.nordevia.common.Utils.getLocationFromAddress(params[0], ActivitySearchH2R.this);
            ArrayList<Double> destination = com.nordevia.common.Utils.getLocationFromAddress(params[1], ActivitySearchH2R.this);
            // Only a list of exactly two values is taken, read as latitude then longitude;
            // anything else keeps the field as it was.
            if (origin != null && origin.size() == 2) {
                originLat = String.valueOf(origin.get(0));
                originLong = String.valueOf(origin.get(1));
            }
            if (destination != null && destination.size() == 2) {
                destLat = String.valueOf(destination.get(0));
                destLong = String.valueOf(destination.get(1));
            }
            return originLat + "-" + originLong + "-" + destLat + "-" + destLong;
        }

        @Override
        protected void onPostExecute(String result) {
            requestRoutes();
        }
    }

    private void setupViews() {
        View headerView = findViewById(R.id.toolbarheader);
        ImageView backImage = headerView.findViewById(R.id.img_back);
        TextView headerText = headerView.findViewById(R.id.text_header);
        headerText.setText("How To Get There");
        utils.manageLowerVersion(headerView, this);
        routeList = findViewById(R.id.list_h2r);
        headerCard = findViewById(R.id.card_header);

        distanceText = findViewById(R.id.txtdistance);
        durationText = findViewById(R.id.txtduration);
        costText = findViewById(R.id.txtcost);

        webView = findViewById(R.id.webview_iframe);
        // JavaScript is on, the page fits the wide viewport and can be zoomed, and it starts at 30
        // percent scale. Setting a plain WebViewClient keeps links loading inside this view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setInitialScale(30);

        // Routes are requested only when both place names are non-empty. RouteUrlTask fills the
        // coordinate fields from the names before the request.
        if (this.currentLocation.length() > 0 && this.destinationLocation.length() > 0) {
            new RouteUrlTask().execute(currentLocation, destinationLocation);
        }
        backImage.setOnClickListener(this);
    }

    private void readIntentExtras() {
        Intent getDetailIntent = getIntent();
        if (UtilsClick.checkEmptyIntent(this)) {
            // showSegments hides this loader again; showWebFallback hides it and then shows it
            // again.
            setLoading(true);
            sortType = getDetailIntent.getStringExtra("sortType");
            currentLocation = getDetailIntent.getStringExtra("CurrentLocation");
            destinationLocation = getDetailIntent.getStringExtra("destinationLocation");
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void showSegments() {
        // Uses the airlines of the first response and the stops and segments of its route at
        // selectedPosition, which is also passed twice as the position arguments.
        RouteSegmentAdapter adapter = new RouteSegmentAdapter(this, results.get(0).getR2RAirline(),
                results.get(0).getR2RRoute().get(selectedPosition).getStop(),
                results.get(0).getR2RRoute().get(selectedPosition).getR2RSegment(), selectedPosition, selectedPosition);
        routeList.setAdapter(adapter);
        setLoading(false);
    }

    private void updateSummary() {

        try {

            // Price shows the float as is, for example 45.5, and duration goes through
            // formatDuration; distance is rounded to whole km, so 12.6 becomes 13 Km.
            costText.setText(totalPrice + "");
            durationText.setText(formatDuration(totalDuration));
            distanceText.setText(String.format("%.0f", totalDistance) + " Km");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // shows the route page in the web view when the API gives no usable result
    private void showWebFallback() {
        setLoading(false);
        // Posted to the UI thread because the block changes views and showWebFallback is also
        // reached from the API error callback. The loader hidden just before is shown again here
        // as the page is requested.
        this.runOnUiThread(() -> {
            setLoading(true);
            StringBuilder sb = new StringBuilder();
            sb.append(originLat).append(",");
            sb.append(originLong).append("/");
            sb.append(destLat).append(",");
            sb.append(destLong);
            // Origin 10.5, 20.25 and destination 11.0, 21.0 give the path s/10.5,20.25/11.0,21.0;
            // empty coordinates leave only the commas and slash.
            String url = "http://free.rome2rio.com/s/" + sb;
            headerCard.setVisibility(View.GONE);
            routeList.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
            webView.setWebChromeClient(new WebLoaderChromeClient(this));
        });
    }

    /**
     * Takes minutes. 1530 minutes gives 25 hours, shown as "1 days 01 hrs 30 mins"; whole
     * days are shown separately.
     */
    private String formatDuration(float totalTime) {
        // The cast binds to totalTime before the division, so fractional minutes are dropped
        // first: 90.9 becomes 90, giving 1 hour and 30 minutes.
        int hours = (int) totalTime / 60;
        int mins = (int) totalTime % 60;
        String days = "";
        if (hours > 23) {
            days = (hours / 24) + " days ";
            hours = hours % 24;
        }

        // The pattern 00 pads to two digits, so 5 shows as 05.
        NumberFormat formatter = new DecimalFormat("00");
        return days + formatter.format(hours) + " hrs " + formatter.format(mins) + " mins";
    }

    private void setLoading(boolean shouldLoad) {
        if (shouldLoad) {
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    private void callRouteApi(HashMap<String, String> paramsHash) {
        // An anonymous subclass gets the parameters and the shared results list and overrides the
        // error, update and done callbacks.
        HowToReachR2RApi api = new HowToReachR2RApi(this, paramsHash, results) {
            @Override
            protected void onError(Exception e, int from) {
                try {

                    // Only error source 0 while the device is connected switches to the web page;
                    // offline or other sources just pass on to super.onError, which runs in every
                    // case.
                    if (Connectivity.isConnected(ActivitySearchH2R.this)) {
                        switch (from) {
                            case 0:
                                try {
                                    showWebFallback();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                break;
                            default:
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                super.onError(e, from);
            }

            @Override
            protected void updateUI(int status) {
                // The status argument is not read. The work runs on the UI thread: show the
                // summary and list, hide the web view, sum the best routes and list the segments.
                // Any exception here, such as no results or a null selectedPosition, falls back to
                // the web page.
                ActivitySearchH2R.this.runOnUiThread(() -> {
                    try {
                        headerCard.setVisibility(View.VISIBLE);
                        routeList.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        accumulateBestRoutes();
                        showSegments();
                    } catch (Exception e) {
                        e.printStackTrace();
                        showWebFallback();
                    }
                });
            }

            @Override
            protected void onDone() {
            }
        };
        Utils.callApi(api);
    }
}
