/*
 * Shows the travel options between the consecutive spots of a saved trip, on a map with a sliding
 * results panel. On creation the trip model is read from preferences, a background task turns its
 * spots into spotList entries, and markers are placed once both the map and the spots are ready; a
 * stored near-me place may then be put first as the origin. Route requests run one leg at a time:
 * each finished request starts the next leg from onDone, and the last one shows the results list
 * with summed cost, duration and distance. The sort buttons choose which route of each leg counts
 * toward the totals. The edit screen returns a new spot list that restarts the chain, and when
 * every leg fails on a connected device a route web page is shown instead.
 */
package com.nordevia.viewtrips.howtoreach;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.hotels.ActivityHotelsResult;
import com.nordevia.library.api.HowToReachR2RApi;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.library.expandableheightlistView.ExpandableHeightListView;
import com.nordevia.search.ActivitySearch;
import com.nordevia.search.spots.ActivitySearchSpotDetails;
import com.nordevia.viewtrips.library.MyMarker;
import com.nordevia.viewtrips.library.slideuppanel.SlidingUpPanelLayout;
import com.nordevia.viewtrips.model.howtoreach.R2RRoute;
import com.nordevia.viewtrips.model.howtoreach.R2RSearchResponse;
import com.nordevia.explore.modal.trip.ModelViewTrips;
import com.nordevia.explore.modal.trip.Spots;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Serves as the click listener for the header and sort buttons and as the map-ready callback. All
 * fields are touched on the main thread except spotList, which loadSpots fills from the AsyncTask
 * background thread.
 */
public class Activityh2r extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Origin index of the leg whose request was last started. Leg i runs from spotList[i] to
     * spotList[i + 1], so with n spots it ranges from 0 to n - 2.
     */
    private int legIndex = 0;
    private SlidingUpPanelLayout slidingPanel;
    private ImageView slideImage;
    private TextView txtheader, text_option;
    private RelativeLayout relative_header, relative_route, relative_noroute, relative_process;
    private ImageView img_back;
    private ScrollView scroll;
    private WebView webview_noresult;
    private Gson gson;
    private ExpandableHeightListView list_h2r;
    private ModelViewTrips modelViewTrips;
    /**
     * Number of leg requests that failed with error code 0 while the device was connected. The web
     * fallback appears only when it reaches spotList.size() - 1, the number of legs.
     */
    private int fCounter = 0;
    private TextView txt_noresult;
    private Button btn_add, btn_fastest, btn_cheapest, btn_shortest;
    /**
     * Ordered route stops, each a map of strings with the keys spotid, spotName, country, the
     * address key and the minlat/minlng coordinate keys. The near-me entry from prepareSpotList
     * carries only spotName, country and the coordinates.
     */
    private ArrayList<HashMap<String, String>> spotList;
    private TextView txt_origin, text_destination, txtduration, txtcost, txtdistance;
    private LinearLayout linear_sorttype;
    private AdapterShowResult adapTrans;
    private GoogleAnalyticsTraking tracker = new GoogleAnalyticsTraking();
    private GoogleMap map;
    private MapView mapView;
    /**
     * Links each map marker to its MyMarker, so the info window and its click handler can find the
     * label, icon and id.
     */
    private HashMap<Marker, MyMarker> markerHash;
    private LatLngBounds bounds;
    private CameraUpdate cu;
    /**
     * Running sums over the chosen route of each leg. computeTotals only adds to them, so every
     * caller zeroes them first.
     */
    private float totalCost = (float) 0.0, totalDistance = (float) 0.0, totalDuration = (float) 0.0;
    /**
     * currencyText holds the currency of the last leg that had routes, or the country-code
     * fallback. tripId is only used in analytics labels.
     */
    private String currencyText = "", tripId = "";
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread. Runnables posted here (dialog filling, spot preparation, showResults) therefore run
     * on the UI thread.
     */
    private final Handler handler = new Handler();
    private AppPreferencesHelper prefHelper;
    /**
     * Set once SpotLoadTask finishes. onMapReady checks it, so markers get added whichever of the
     * map or the spots arrives last.
     */
    private boolean spotsLoaded = false;

    /**
     * Route search results, one per leg. The same list is handed to every HowToReachR2RApi request
     * and read by AdapterShowResult, computeTotals and the row dialog, which indexes it by list
     * row position.
     */
    private final ArrayList<R2RSearchResponse> responseList = new ArrayList<>();

    /**
     * Reset to empty by addMapMarkers. onMapLoaded reads its size to choose between fitting bounds
     * and zooming to one spot.
     */
    private ArrayList<MyMarker> items = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            try {
                Gson gson1 = new Gson();
                // The edited list comes back as JSON under the result extra and is parsed with a
                // TypeToken to keep the generic element type. A missing extra gives a null list,
                // so the size check below throws and is only logged.
                String json = data.getStringExtra("result");
                Type listUser = new TypeToken<ArrayList<HashMap<String, String>>>() {
                }.getType();
                ArrayList<HashMap<String, String>> result = gson1.fromJson(json, listUser);
                // The leg index is reset and old responses are dropped so the new chain starts at
                // leg 0 with no stale rows.
                legIndex = 0;
                responseList.clear();
                spotList.clear();
                spotList = result;
                // A list with fewer than two spots from the edit screen shows the no-places state
                // instead of starting a fetch.
                if (spotList.size() < 2) {
                    showNoPlaces();
                } else {
                    showRouteHeader();
                    // The progress view replaces the results until the last leg's onDone posts
                    // showResults.
                    relative_process.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);
                    linear_sorttype.setVisibility(View.GONE);
                    // Needs at least two spots, since fetchLeg reads index + 1.
                    fetchLeg(legIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupPanelListener() {
        // Only expand and collapse do anything. They toggle the Edit option and the arrow icon,
        // and only when at least one leg exists.
        slidingPanel.setPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelExpanded(View panel) {
                // Expanding clears the header title. Edit and the down arrow appear only with two
                // or more spots, because fewer spots give no leg to edit.
                txtheader.setText("");
                if (spotList.size() > 1) {
                    text_option.setVisibility(View.VISIBLE);
                    slideImage.setImageResource(R.drawable.viewtriph2r_down);
                }
            }

            @Override
            public void onPanelCollapsed(View panel) {
                // Collapsing always hides Edit. The arrow flips back up only when there is a route
                // to show.
                text_option.setVisibility(View.GONE);
                if (spotList.size() > 1) {
                    slideImage.setImageResource(R.drawable.viewtriph2r_up);
                }
            }

            @Override
            public void onPanelAnchored(View panel) {
            }

            @Override
            public void onPanelHidden(View panel) {
            }
        });
    }

    /**
     * Collapses the panel and swaps every route view for the add-places prompt. btn_add on that
     * prompt opens the edit screen without a spot list.
     */
    private void showNoPlaces() {
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        relative_noroute.setVisibility(View.VISIBLE);
        btn_add.setVisibility(View.VISIBLE);
        // Html.fromHtml renders the second sentence in bold after the plain first one.
        txt_noresult.setText(Html.fromHtml("No Place Available" + "<b> Please Add Some Places.</>"));
        slideImage.setVisibility(View.GONE);
        relative_route.setVisibility(View.GONE);
        relative_process.setVisibility(View.GONE);
        scroll.setVisibility(View.GONE);
        linear_sorttype.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtriph2r_activity_home);
        initViews(savedInstanceState);
        loadTrip();
        setupPanelListener();
        setupRouteClicks();
        new SpotLoadTask().execute();
    }

    private void setupRouteClicks() {
        // Tapping a leg row opens a bottom sheet listing the stops and segments of the route
        // currently shown for that leg.
        list_h2r.setOnItemClickListener((parent, row, position, id) -> {
            TextView textposition;
            try {
                // Each row holds a hidden text that is either NoData or the index of the displayed
                // route within that leg's route list. The row position picks the leg in
                // responseList.
                textposition = row.findViewById(R.id.textposition);
                if(textposition.getText().toString().equalsIgnoreCase("NoData")){
                    Snackbar.make(list_h2r, "No Data Available",Snackbar.LENGTH_SHORT).show();
                }else {
                    // Full-width dialog pinned to the bottom; a tap outside it closes it.
                    Dialog dialog = new Dialog(Activityh2r.this, R.style.MaterialDialogSheet);
                    dialog.setContentView(R.layout.viewtriph2r_dialog_stops);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.setCanceledOnTouchOutside(true);
                    if (!dialog.isShowing()) {
                        dialog.show();
                        TextView tfromto = row.findViewById(R.id.textfromto);
                        if (!textposition.getText().toString().equalsIgnoreCase("NoData")) {
                            RelativeLayout relative_process = dialog.findViewById(R.id.relative_process);
                            ScrollView scroll_spotlist = dialog.findViewById(R.id.scroll_spotlist);
                            LinearLayout linear_header = dialog.findViewById(R.id.linear_header);
                            ExpandableHeightListView k_liststops = dialog.findViewById(R.id.liststops);
                            ImageView img_back = dialog.findViewById(R.id.img_back);
                            TextView txttitle = dialog.findViewById(R.id.txttitle);
                            txttitle.setText(Html.fromHtml(tfromto.getText().toString()));
                            TextView txtdistance = dialog.findViewById(R.id.txtdistance);
                            TextView txtduration = dialog.findViewById(R.id.txtduration);
                            TextView txtcost = dialog.findViewById(R.id.txtcost);
                            // The analytics label joins the route title text and the trip id.
                            tracker.sendH2REvents(Activityh2r.this, "route_" + txttitle.getText().toString() + "_" + tripId, getString(R.string.click));
                            // Filling waits 500 ms on the main handler, so the dialog first shows
                            // its progress view. The route index is parsed again from the row text
                            // each time it is needed.
                            handler.postDelayed(() -> {
                                try {
                                    // Get adapter of stops and set it to the list
                                    AdapterH2RSpot adapterStops = new AdapterH2RSpot(Activityh2r.this, responseList.get(position).getR2RAirline(), responseList.get(position).getR2RRoute().get(Integer.parseInt(textposition.getText().toString())).getStop(), responseList.get(position).getR2RRoute().get(Integer.parseInt(textposition.getText().toString())).getR2RSegment(), Integer.parseInt(textposition.getText().toString()), position);
                                    // Setting adapter on expandable listview
                                    k_liststops.setAdapter(adapterStops);
                                    // setExpanded lets the stop list take its full height inside
                                    // the dialog's ScrollView.
                                    k_liststops.setExpanded(true);
                                    relative_process.setVisibility(View.GONE);
                                    linear_header.setVisibility(View.VISIBLE);
                                    scroll_spotlist.setVisibility(View.VISIBLE);
                                    // Duration goes through formatDuration, so 95 becomes 01h 35m.
                                    // Cost is rounded and shown without a currency, and distance
                                    // is rounded to whole km.
                                    Float duration = responseList.get(position).getR2RRoute().get(Integer.parseInt(textposition.getText().toString())).getDuration();
                                    Float cost = responseList.get(position).getR2RRoute().get(Integer.parseInt(textposition.getText().toString())).getIndicativePrice().getPrice();
                                    txtdistance.setText(Math.round(responseList.get(position).getR2RRoute().get(Integer.parseInt(textposition.getText().toString())).getDistance()) + " km");
                                    txtduration.setText(formatDuration(duration));
                                    txtcost.setText("" + Math.round(cost));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }, 500);
                            // The dialog's own back icon only dismisses the sheet, not the
                            // activity.
                            img_back.setOnClickListener(v -> dialog.dismiss());
                        }
                    } else {
                        Snackbar.make(list_h2r, "No Data Available", Snackbar.LENGTH_SHORT).show();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Looks up the trip model saved in preferences under the clickedTripId extra. A null intent,
     * or a false result from UtilsClick.checkEmptyIntent, shows a toast and finishes the activity.
     */
    private void loadTrip() {
        ViewTripUtils trip_su = new ViewTripUtils();
        try {
            Intent i = getIntent();
            if (i != null && UtilsClick.checkEmptyIntent(this)) {
                String clickedTripId = i.getStringExtra("clickedTripId");
                ModelViewTrips modelViewTrips = trip_su.getModelFromPref(clickedTripId, Activityh2r.this);
                // If no model is stored, modelViewTrips stays null. loadSpots then throws inside
                // its try and returns null, which leads to the no-places view.
                if (modelViewTrips != null) {
                    this.modelViewTrips = modelViewTrips;
                    tripId = modelViewTrips.getData().getId();
                    tracker.sendScreenView(getResources().getString(R.string.category_howtoreach), "h2r_home_" + tripId);
                }
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the AsyncTask background thread. It appends one entry per trip spot with a non-empty
     * name to the field spotList and returns that same list. Example: spots named A, an empty name
     * and C give two entries, A and C.
     */
    private ArrayList<HashMap<String, String>> loadSpots() {
        try {
            if (modelViewTrips.getData().getSpots() != null && modelViewTrips.getData().getSpots().length > 0) {
                for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
                    HashMap<String, String> hm = new HashMap<>();
                    // A spot with a null name throws on the length check; the whole call then
                    // returns null and the spots added so far stay in spotList.
                    String relocation = modelViewTrips.getData().getSpots()[i].getName();
                    String k_spotid = modelViewTrips.getData().getSpots()[i].getId();
                    String k_lat = modelViewTrips.getData().getSpots()[i].getLatitude();
                    String k_lang = modelViewTrips.getData().getSpots()[i].getLongitude();
                    if (relocation.length() != 0) {
                        hm.put("spotid", k_spotid);
                        hm.put(DB.Table.spots.address.toString(), relocation);
                        // country is always empty here; spotName is the name passed through
                        // Utils.getValidLocation, and the coordinates are copied as strings.
                        hm.put("country", "");
                        hm.put("spotName", Utils.getValidLocation(relocation));
                        hm.put(DB.Table.spots.minlat.toString(), k_lat);
                        hm.put(DB.Table.spots.minlng.toString(), k_lang);
                        spotList.add(hm);
                    }
                }
            }
            return spotList;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning null makes SpotLoadTask show the no-places view.
            return null;
        }
    }

    /**
     * Builds the list adapter over all leg responses, recomputes the totals for the current sort
     * order and reveals the route views. onDone posts it after the last leg finishes.
     */
    private void showResults() {
        totalCost = (float) 0.0;
        totalDistance = (float) 0.0;
        totalDuration = (float) 0.0;
        adapTrans = new AdapterShowResult(Activityh2r.this, responseList, spotList);
        list_h2r.setAdapter(adapTrans);
        list_h2r.setExpanded(true);
        // Must come after the adapter is set, since computeTotals reads the sort order from
        // adapTrans.
        computeTotals();
        updateSummary(txtcost, txtduration, txtdistance);
        webview_noresult.setVisibility(View.GONE);
        relative_process.setVisibility(View.GONE);
        relative_noroute.setVisibility(View.GONE);
        btn_add.setVisibility(View.GONE);
        slideImage.setVisibility(View.VISIBLE);
        scroll.setVisibility(View.VISIBLE);
        relative_route.setVisibility(View.VISIBLE);
        linear_sorttype.setVisibility(View.VISIBLE);
        // Raises the collapsed panel to 163 dp (326 px at density 2.0) so the summary row stays
        // visible.
        slidingPanel.setPanelHeight(dpToPx(163));
    }

    /**
     * For each leg, picks the one route that is smallest under the adapter's sort order and adds
     * its price, duration and distance to the totals. Example with Cheapest: leg 1 has routes
     * priced 40 and 60 and leg 2 one route priced 25, giving totalCost 65. A sort order other than
     * the three names adds nothing.
     */
    private void computeTotals() {
        for (int i = 0; i < responseList.size(); i++) {
            switch (adapTrans.getSortOrder()) {
                case "Cheapest" -> {
                    if (!responseList.get(i).getR2RRoute().isEmpty()) {
                        R2RRoute minPrice;
                        try {
                            // A route without an indicative price makes the comparison throw; that
                            // leg then adds nothing and the exception is only logged.
                            minPrice = Collections.min(responseList.get(i).getR2RRoute(), new PriceComparator());
                            // Each leg overwrites the currency, so the label ends up with the
                            // currency of the last leg that has routes.
                            currencyText = minPrice.getIndicativePrice().getCurrency();
                            totalCost += minPrice.getIndicativePrice().getPrice();
                            totalDuration += minPrice.getDuration();
                            totalDistance += minPrice.getDistance();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A leg without routes adds nothing to the totals but resets the currency
                        // to Utils.getcountrycode's value.
                        currencyText = Utils.getcountrycode(Activityh2r.this);
                    }
                }
                case "Fastest" -> {
                    if (!responseList.get(i).getR2RRoute().isEmpty()) {
                        R2RRoute minTime;
                        try {
                            // Same pattern as Cheapest, with the shortest duration deciding the
                            // route.
                            minTime = Collections.min(responseList.get(i).getR2RRoute(), new DurationComparator());
                            currencyText = minTime.getIndicativePrice().getCurrency();
                            totalCost += minTime.getIndicativePrice().getPrice();
                            totalDuration += minTime.getDuration();
                            totalDistance += minTime.getDistance();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        currencyText = Utils.getcountrycode(Activityh2r.this);
                    }
                }
                case "Shortest" -> {
                    if (!responseList.get(i).getR2RRoute().isEmpty()) {
                        R2RRoute minSeg;
                        try {
                            // Same pattern, with the smallest distance deciding the route.
                            minSeg = Collections.min(responseList.get(i).getR2RRoute(), new DistanceComparator());
                            currencyText = minSeg.getIndicativePrice().getCurrency();
                            totalCost += minSeg.getIndicativePrice().getPrice();
                            totalDuration += minSeg.getDuration();
                            totalDistance += minSeg.getDistance();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        currencyText = Utils.getcountrycode(Activityh2r.this);
                    }
                }
            }
        }
    }

    private void prepareSpotList() {
        // Runs 500 ms later on the main thread, after SpotLoadTask has already called setupMap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The near-me entry is used only when its name, latitude and longitude preference
                // values are all non-empty.
                if (!prefHelper.get("nearLocationName").equals("") && !prefHelper.get("nearMeLat").equals("") && !prefHelper.get("nearMeLang").equals("")) {
                    HashMap<String, String> hm = new HashMap<>();
                    hm.put("spotName", Utils.getValidLocation(prefHelper.get("nearLocationName")));
                    hm.put("country", "");
                    hm.put(DB.Table.spots.minlat.toString(), prefHelper.get("nearMeLat"));
                    hm.put(DB.Table.spots.minlng.toString(), prefHelper.get("nearMeLang"));
                    // Inserting at index 0 shifts every trip spot up one, so leg 0 runs from the
                    // near-me place to the first trip spot.
                    spotList.add(0, hm);
                }
                // With two or more entries the chain starts at legIndex, 0 on first load. With
                // fewer there is no leg, and the no-places view is shown.
                if (spotList.size() > 1) {
                    relative_process.setVisibility(View.VISIBLE);
                    showRouteHeader();
                    fetchLeg(legIndex);
                } else {
                    showNoPlaces();
                }
            }
        }, 500);
    }

    /**
     * Integer cast truncates: 301 px at density 2.0 gives 150 dp. Uses the system display metrics
     * rather than this activity's resources.
     */
    public static int pxToDp(int px) {
        //convert px to dp
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Truncates the same way: 163 dp at density 1.5 gives 244 px.
     */
    private static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Builds the request parameters for the leg from spotList[index] to spotList[index + 1].
     * Example: with spots A, B and C, index 1 asks for B to C. The caller must keep index + 1
     * within the list.
     */
    private void fetchLeg(int index) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("oName", spotList.get(index).get("spotName"));
        properties.put("dName", spotList.get(index + 1).get("spotName"));
        properties.put("olat", spotList.get(index).get(DB.Table.spots.minlat.toString()));
        properties.put("olong", spotList.get(index).get(DB.Table.spots.minlng.toString()));
        properties.put("dlat", spotList.get(index + 1).get(DB.Table.spots.minlat.toString()));
        properties.put("dlong", spotList.get(index + 1).get(DB.Table.spots.minlng.toString()));
        // The currency sent with every leg is the device country code from Utils.getcountrycode.
        properties.put("currency", Utils.getcountrycode(Activityh2r.this));
        requestRoutes(properties);
    }

    /**
     * Shows the route header with the first spot as origin and the last as destination, on the
     * gradient background with the white back icon and the Edit option.
     */
    private void showRouteHeader() {
        try {
            relative_route.setVisibility(View.VISIBLE);
            relative_noroute.setVisibility(View.GONE);
            btn_add.setVisibility(View.GONE);
            slideImage.setVisibility(View.VISIBLE);
            txt_origin.setText(spotList.get(0).get("spotName"));
            text_destination.setText(spotList.get(spotList.size() - 1).get("spotName"));
            // setBackground exists only on newer API levels, so older devices fall back to
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                relative_header.setBackground(ContextCompat.getDrawable(Activityh2r.this, R.drawable.profile_gradient));
            } else {
                relative_header.setBackgroundDrawable(ContextCompat.getDrawable(Activityh2r.this, R.drawable.profile_gradient));
            }
            text_option.setText("Edit");
            text_option.setTextColor(ContextCompat.getColor(Activityh2r.this, R.color.nordevia_white));
            img_back.setImageResource(R.drawable.publishtrip_white_backcross);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWebFallback() {
        // Acts only when the failure count equals the number of legs, n - 1 for n spots, so a
        // single failed leg among good ones never replaces the list.
        if (fCounter == spotList.size() - 1) {
            // runOnUiThread keeps the view changes on the main thread whichever thread calls this.
            runOnUiThread(() -> {
                relative_process.setVisibility(View.VISIBLE);
                // The path holds one "lat,lng/" segment per spot in route order; two spots give
                // "lat1,lng1/lat2,lng2/".
                StringBuffer spots = new StringBuffer();
                for (int i = 0; i < spotList.size(); i++) {
                    spots.append(spotList.get(i).get(DB.Table.spots.minlat.toString()));
                    spots.append(",");
                    spots.append(spotList.get(i).get(DB.Table.spots.minlng.toString()));
                    spots.append("/");
                }
                String url = "http://free.rome2rio.com/s/" + spots;
                relative_route.setVisibility(View.VISIBLE);
                // Sort buttons and the result list are hidden while the web page fills the panel.
                linear_sorttype.setVisibility(View.GONE);
                scroll.setVisibility(View.GONE);
                webview_noresult.setVisibility(View.VISIBLE);
                webview_noresult.loadUrl(url);
                webview_noresult.getSettings().setJavaScriptEnabled(true);
                webview_noresult.setWebChromeClient(new RouteWebChromeClient(Activityh2r.this));
            });
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // MapView needs the activity's lifecycle calls forwarded by hand, including low memory.
        mapView.onLowMemory();
    }

    private void addMapMarkers() {
        try {
            for (int i = 0; i < spotList.size(); i++) {
                // Entries whose latitude string is shorter than 4 characters are removed from
                // spotList itself, which also shortens the route legs. The i-- keeps the loop on
                // the element that moved into the removed slot. Example: latitudes "12.5", "",
                // "48.1" leave two entries.
                if (spotList.get(i).get(DB.Table.spots.minlat.toString()).length() < 4) {
                    spotList.remove(i);
                    i--;
                }
            }
            // Both marker collections are rebuilt on every call, so only markers from this pass
            // can be found on click.
            markerHash = new HashMap<>();

            items = new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Collects every added marker position for a bounds-based camera fit.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < spotList.size(); i++) {
            try {
                String name = spotList.get(i).get("spotName");
                // Only the text before the first comma becomes the label, so "Paris, France"
                // becomes "Paris".
                name = name.split(Pattern.quote(","))[0];
                String lat = spotList.get(i).get(DB.Table.spots.minlat.toString());
                String lng = spotList.get(i).get(DB.Table.spots.minlng.toString());
                // The spot's list index, kept as text in the marker.
                String pos = "" + i;

                String icon = "";
                // The icon is the first document of the trip spot at the same index, or an empty
                // string when that spot has none.
                if (modelViewTrips.getData().getSpots()[i].getSpot_documents() != null
                        && modelViewTrips.getData().getSpots()[i].getSpot_documents().length > 0) {

                    icon = modelViewTrips.getData().getSpots()[i].getSpot_documents()[0].getSpot_document();

                }

                // Entries with an empty coordinate get no marker. A parse or lookup failure is
                // caught per spot, so the remaining spots still get markers.
                if ((!lat.equals("")) && (!lng.equals(""))) {
                    // add items
                    MyMarker offsetItem = new MyMarker(name, icon, Double.parseDouble(lat), Double.parseDouble(lng), pos, modelViewTrips.getData().getSpots()[i].getElasticId());
                    MarkerOptions markerOption = new MarkerOptions().position(new LatLng(offsetItem.getmLatitude(), offsetItem.getmLongitude()));
                    // Hotel or location icon, chosen by markerIconFor.
                    int icon_setup = markerIconFor(spotList.get(i));
                    markerOption.icon(BitmapDescriptorFactory.fromResource(icon_setup));
                    Marker marker = map.addMarker(markerOption);
                    markerHash.put(marker, offsetItem);
                    builder.include(marker.getPosition());
                    // Every marker shares one MarkerInfoWindowAdapter.
                    map.setInfoWindowAdapter(new MarkerInfoWindowAdapter());

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the totals into the given summary views. An empty currency falls back to the country
     * code first.
     */
    private void updateSummary(TextView txtcost, TextView txtduration, TextView txtdistance) {
        try {
            if (currencyText.equalsIgnoreCase("")) {
                currencyText = Utils.getcountrycode(Activityh2r.this);
            }
            // Math.round on a float gives an int, so a totalCost of 64.5 is shown as 65.
            txtcost.setText(currencyText + " " + Math.round(totalCost));
            String duration = formatDuration(totalDuration);
            txtduration.setText(duration);
            // 12.4 km of summed distance is shown as "12 km".
            txtdistance.setText(Math.round(totalDistance) + " km");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is split as total minutes: hours = value / 60 and minutes = value % 60. Example:
     * 135 gives "02h 15m". Hours of 24 or more are shown as whole days plus the remaining hours,
     * so 1500 gives "1d 01h 00m".
     */
    private String formatDuration(float seconds) {
        // The cast binds before the division, so any fraction is dropped first: 135.9 becomes 135,
        // giving 2 hours and 15 minutes.
        int hours = (int) seconds / 60;
        int minutes = (int) seconds % 60;
        int days = 0;
        // Days appear only from 24 hours up; below that the day prefix is omitted entirely.
        if (hours > 23) {
            days = hours / 24;
            hours = hours % 24;
        }
        // The "00" pattern pads single digits, so 5 minutes shows as "05m".
        DecimalFormat df = new DecimalFormat("00");
        String dh = df.format(hours);
        String dm = df.format(minutes);
        return (days > 0 ? days + "d " : "") + dh + "h " + dm + "m";
    }

    /**
     * Finds the trip spot with the entry's spotid. It returns the hotel marker only if that spot
     * has at least one association and an attraction type of hotel, in any letter case. Every
     * other case, including no matching spot or an exception, gives the location marker.
     */
    private int markerIconFor(HashMap<String, String> hm) {
        Spots spot = null;
        for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
            // An entry without spotid throws here, outside this method's try. addMapMarkers
            // catches it and skips that marker.
            if (hm.get("spotid").equals(modelViewTrips.getData().getSpots()[i].getId())) {
                spot = modelViewTrips.getData().getSpots()[i];
                break;
            }
        }
        try {
            String associationType = null;
            if (spot != null && spot.getAssociations() != null && spot.getAssociations().length > 0) {
                associationType = spot.getAssociations()[0].getType();
            }
            if (associationType != null) {
                String type = spot.getAttractionType();
                if (type != null && type.equalsIgnoreCase("hotel")) {
                    return R.drawable.marker_map_hotels;
                } else {
                    return R.drawable.marker_map_location;
                }
            } else {
                return R.drawable.marker_map_location;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return R.drawable.marker_map_location;
        }
    }


    /**
     * Comparators used with Collections.min in computeTotals. Float.compare gives a total order
     * that ranks NaN above every number.
     */
    class DistanceComparator implements Comparator<R2RRoute> {
        public int compare(R2RRoute p1, R2RRoute p2) {
            return Float.compare(p1.getDistance(), p2.getDistance());
        }
    }

    class DurationComparator implements Comparator<R2RRoute> {
        public int compare(R2RRoute p1, R2RRoute p2) {
            return Float.compare(p1.getDuration(), p2.getDuration());
        }
    }

    class PriceComparator implements Comparator<R2RRoute> {
        public int compare(R2RRoute p1, R2RRoute p2) {
            // Throws if either route has no indicative price; computeTotals catches this per leg.
            return Float.compare(p1.getIndicativePrice().getPrice(), p2.getIndicativePrice().getPrice());
        }
    }

    /**
     * Needs both the map and the spots. It is called from SpotLoadTask.onPostExecute and from
     * onMapReady, and does nothing while map is null.
     */
    private void setupMap() {
        if (map != null) {
            addMapMarkers();
            try {
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                // Padding is 300 px on each side. A failure to move the camera is caught so the
                // listeners below are still installed.
                cu = CameraUpdateFactory.newLatLngBounds(bounds, 300);
                map.moveCamera(cu);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning true consumes the click, so the map's default camera move is skipped and
            // the info window is opened here instead.
            map.setOnMarkerClickListener(marker -> {

                try {
                    marker.showInfoWindow();
                    return true;
                } catch (Exception e) {
                    //ignore
                } catch (Error e) {
                    e.printStackTrace();
                }
                return true;
            });

            // Opening the info window leads to the trip spot's screen, looked up by the marker's
            // id, with its label as the search fallback.
            map.setOnInfoWindowClickListener(marker -> {
                openSpotByElasticId(markerHash.get(marker).getSpotId(), markerHash.get(marker).getmLabel());
            });

            // Once the map tiles load: with more than one item the camera fits the bounds.
            // Otherwise it centres on the second spot at zoom 10, provided that spot has a
            // non-empty name.
            map.setOnMapLoadedCallback(() -> {
                try {
                    if (items.size() > 1) {
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        cu = CameraUpdateFactory.newLatLngBounds(bounds, 300);
                        map.moveCamera(cu);
                    } else {
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        if (spotList.size() > 1) {
                            if (spotList.get(1).get("spotName") != null) {
                                if (!"".equals(spotList.get(1).get("spotName"))) {
                                    LatLng home = new LatLng(Double.parseDouble(spotList.get(1).get(DB.Table.spots.minlat.toString())), Double.parseDouble(spotList.get(1).get(DB.Table.spots.minlng.toString())));
                                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(home, 10));
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                }
            });
        }
    }

    private void initViews(Bundle savedInstanceState) {

        // Helpers and spotList are created before anything else reads them.
        gson = new Gson();
        prefHelper = new AppPreferencesHelper();
        spotList = new ArrayList<>();
        tracker = new GoogleAnalyticsTraking();

        mapView = (MapView) findViewById(R.id.map);
        mapView.setVisibility(View.VISIBLE);
        // The saved state goes to MapView, and the map is requested asynchronously; onMapReady
        // arrives later.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);

        View top_header = findViewById(R.id.toolbarheader);
        relative_header = top_header.findViewById(R.id.relative_header);
        img_back = top_header.findViewById(R.id.img_back);
        txtheader = top_header.findViewById(R.id.text_header);
        text_option = top_header.findViewById(R.id.text_option);
        text_option.setTextColor(Color.WHITE);

        slidingPanel = findViewById(R.id.sliding_layout);
        list_h2r = findViewById(R.id.list_h2r);

        relative_route = findViewById(R.id.relative_route);
        linear_sorttype = findViewById(R.id.linear_sorttype);
        slideImage = findViewById(R.id.img_slide);
        scroll = findViewById(R.id.scroll);
        webview_noresult = findViewById(R.id.webview_noresult);

        relative_noroute = findViewById(R.id.relative_noroute);
        txt_noresult = findViewById(R.id.text_noresult);
        btn_add = findViewById(R.id.btn_add);

        relative_process = findViewById(R.id.relative_process);
        txt_origin = findViewById(R.id.text_origin);
        text_destination = findViewById(R.id.text_destination);
        txtdistance = findViewById(R.id.txtdistance);
        txtduration = findViewById(R.id.txtduration);
        txtcost = findViewById(R.id.txtcost);
        btn_cheapest = findViewById(R.id.btn_cheapest);
        btn_fastest = findViewById(R.id.btn_fastest);
        btn_shortest = findViewById(R.id.btn_shortest);
        btn_fastest.setTextColor(getResources().getColor(R.color.nordevia_grey));
        btn_shortest.setTextColor(getResources().getColor(R.color.nordevia_grey));
        // Cheapest starts highlighted and the other two grey, the same colours sortRoutes gives
        // for Cheapest.
        btn_cheapest.setTextColor(getResources().getColor(R.color.nordevia_primary_colour));

        // One onClick handles the back icon, Edit, the three sort buttons and the add button.
        img_back.setOnClickListener(this);
        text_option.setOnClickListener(this);
        btn_shortest.setOnClickListener(this);
        btn_fastest.setOnClickListener(this);
        btn_cheapest.setOnClickListener(this);
        btn_add.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        // MapView resumes before the activity's super call; onPause forwards after it.
        mapView.onResume();
        super.onResume();
    }

    /**
     * Order matters: totals are zeroed, the adapter gets the new order and redraws, and only then
     * does computeTotals read that order back. Setting the order later would sum routes for the
     * previous choice.
     */
    private void sortRoutes(String typeSort) {
        totalDistance = (float) 0.0;
        totalDuration = (float) 0.0;
        totalCost = (float) 0.0;
        adapTrans.setSortOrder(typeSort);
        adapTrans.notifyDataSetChanged();
        computeTotals();
        updateSummary(txtcost, txtduration, txtdistance);
        // The chosen button turns primary-coloured and the others grey. Any value other than
        // Shortest or Fastest is treated as Cheapest for colours and analytics.
        if (typeSort.equalsIgnoreCase("Shortest")) {
            btn_shortest.setTextColor(getResources().getColor(R.color.nordevia_primary_colour));
            btn_fastest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            btn_cheapest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            tracker.sendH2REvents(Activityh2r.this, "filter_shortest_" + tripId, getString(R.string.click));
        } else if (typeSort.equalsIgnoreCase("Fastest")) {
            btn_shortest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            btn_fastest.setTextColor(getResources().getColor(R.color.nordevia_primary_colour));
            btn_cheapest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            tracker.sendH2REvents(Activityh2r.this, "filter_fastest_" + tripId, getString(R.string.click));
        } else {
            btn_shortest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            btn_fastest.setTextColor(getResources().getColor(R.color.nordevia_grey));
            btn_cheapest.setTextColor(getResources().getColor(R.color.nordevia_primary_colour));
            tracker.sendH2REvents(Activityh2r.this, "filter_cheapest_" + tripId, getString(R.string.click));
        }
        // Expands the panel so the re-sorted list is visible.
        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void onBackPressed() {
        // finish comes before the downslide animation override so the exit uses it.
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_option -> {
                Intent i = new Intent(this, Activityh2rEdit.class);
                // The current spots go to the edit screen as JSON; its result comes back in
                // onActivityResult.
                i.putExtra("spotList", gson.toJson(spotList));
                startActivityForResult(i, 2);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                tracker.sendH2REvents(Activityh2r.this, "edit_" + tripId, getString(R.string.click));
            }
            case R.id.img_back -> {
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
            case R.id.btn_shortest -> {
                sortRoutes("Shortest");
            }
            case R.id.btn_cheapest -> {
                sortRoutes("Cheapest");
            }
            case R.id.btn_fastest -> {
                sortRoutes("Fastest");
            }
            case R.id.btn_add -> {
                // From the no-places view the edit screen opens without a spot list.
                Intent intent = new Intent(this, Activityh2rEdit.class);
                startActivityForResult(intent, 2);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                tracker.sendH2REvents(Activityh2r.this, "edit_noplaces)" + tripId, getString(R.string.click));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Initialises the maps library so BitmapDescriptorFactory can build the marker icons.
        MapsInitializer.initialize(this);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        map.setTrafficEnabled(true);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        map.getUiSettings().setMapToolbarEnabled(true);
        if (spotsLoaded) {
            setupMap();
        }
    }

    /**
     * Dispatches on a spot's association type: 0, 1 and 2 open search by title, 3 opens the spot
     * details with the elastic id, 4 opens hotels near the coordinates, and 5 opens the link. A
     * null type also opens search. Any other value opens nothing, but the analytics event below is
     * still sent.
     */
    private void handleMarkerAction(String number, String m_url, String m_title, String m_latitude, String m_longitude, String m_elasticId) {
        if (number != null) {
            if (number.equalsIgnoreCase("0") || number.equalsIgnoreCase("1") || number.equalsIgnoreCase("2")) {
                Intent intent_spotSearch = new Intent(Activityh2r.this, ActivitySearch.class);
                intent_spotSearch.putExtra("keyword", m_title);
                startActivity(intent_spotSearch);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else if (number.equalsIgnoreCase("3")) {
                Intent activityIntent = new Intent(Activityh2r.this, ActivitySearchSpotDetails.class);
                activityIntent.putExtra("Spotname", m_title);
                activityIntent.putExtra("Spoturl", "");
                activityIntent.putExtra("spot_id", m_elasticId);
                startActivity(activityIntent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else if (number.equalsIgnoreCase("4")) {
                Intent activityIntent = new Intent(Activityh2r.this, ActivityHotelsResult.class);
                activityIntent.putExtra("Location", m_title);
                activityIntent.putExtra("lat", m_latitude);
                activityIntent.putExtra("lang", m_longitude);
                startActivity(activityIntent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            } else if (number.equalsIgnoreCase("5")) {
                openLink(m_url);
            }
        } else {
            Intent intent_spotSearch = new Intent(Activityh2r.this, ActivitySearch.class);
            intent_spotSearch.putExtra("keyword", m_title);
            startActivity(intent_spotSearch);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        }
        // The label uses the trip id from the model rather than tripId.
        tracker.sendH2REvents(Activityh2r.this, "marker_click_" + m_title + "_" + modelViewTrips.getData().getId(), getString(R.string.click));
    }

    private void openLink(String tagUrl) {
        Utils utils = new Utils();
        try {
            utils.clickLink(tagUrl, Activityh2r.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the trip spot with the given elastic id and hands its first association to
     * handleMarkerAction. Search by keyword is the fallback when the id is null, no spot matches,
     * or any step throws, for example a spot with no associations.
     */
    private void openSpotByElasticId(String elasticId, String keyword) {
        if (elasticId != null) {
            boolean spotFound = false;
            try {
                for (int i = 0; i < modelViewTrips.getData().getSpots().length; i++) {
                    if (modelViewTrips.getData().getSpots()[i].getElasticId() != null) {
                        if (modelViewTrips.getData().getSpots()[i].getElasticId().equals(elasticId)) {
                            Spots spot = modelViewTrips.getData().getSpots()[i];
                            handleMarkerAction(spot.getAssociations()[0].getType(), spot.getAssociations()[0].getLink(), spot.getName(), spot.getLatitude(), spot.getLongitude(), spot.getElasticId());
                            spotFound = true;
                            break;
                        }
                    }
                }
                if (!spotFound) {
                    //redirect to search activity
                    Intent intent_spotSearch = new Intent(Activityh2r.this, ActivitySearch.class);
                    intent_spotSearch.putExtra("keyword", keyword);
                    startActivity(intent_spotSearch);
                    overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
                }
            } catch (Exception e) {
                e.printStackTrace();
                //redirect to search activity
                Intent intent_spotSearch = new Intent(Activityh2r.this, ActivitySearch.class);
                intent_spotSearch.putExtra("keyword", keyword);
                startActivity(intent_spotSearch);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }

        } else {
            //redirect to search activity
            Intent intent_spotSearch = new Intent(Activityh2r.this, ActivitySearch.class);
            intent_spotSearch.putExtra("keyword", keyword);
            startActivity(intent_spotSearch);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);

        }
    }

    /**
     * One API object per leg. responseList is passed to it along with the leg parameters, and
     * onDone chains the next leg.
     */
    private void requestRoutes(HashMap<String, String> map) {
        @SuppressLint("StaticFieldLeak") HowToReachR2RApi api = new HowToReachR2RApi(this, map, responseList) {
            @Override
            protected void updateUI(final int counter) {

            }

            @Override
            protected void onError(Exception e, int error) {
                try {
                    if (Connectivity.isConnected(Activityh2r.this)) {
                        if (error == 0) {
                            try {
                                fCounter++;
                                showWebFallback();
                            } catch (Exception p) {
                                p.printStackTrace();
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                super.onError(e, error);
            }

            @Override
            protected void onDone() {
                if (spotList.size() == legIndex + 2) {
                    // showResults is posted through the main handler so the views are touched on
                    // the UI thread.
                    Activityh2r.this.handler.post(Activityh2r.this::showResults);
                }
                if (spotList.size() > legIndex + 1 && legIndex + 1 != spotList.size() - 1) {
                    fetchLeg(legIndex + 1);
                    legIndex++;
                }
            }
        };
        // Utils.callApi runs the prepared request.
        Utils.callApi(api);
    }

    /**
     * Loads the trip spots off the main thread, then updates the header and starts both marker
     * placement and spot preparation.
     */
    private class SpotLoadTask extends AsyncTask<Void, Void, ArrayList<HashMap<String, String>>> {

        @Override
        protected ArrayList<HashMap<String, String>> doInBackground(Void... params) {
            return loadSpots();
        }

        @Override
        protected void onPostExecute(ArrayList<HashMap<String, String>> spotList) {
            super.onPostExecute(spotList);
            if (spotList != null && spotList.size() != 0) {
                // Any non-empty list shows the route header, even with one spot. prepareSpotList
                // later switches to the no-places view when no leg exists.
                showRouteHeader();
            } else {
                showNoPlaces();
            }
            // Markers are placed here if onMapReady has already set map; otherwise onMapReady
            // calls setupMap once the map arrives.
            spotsLoaded = true;
            setupMap();
            prepareSpotList();
        }

    }

    /**
     * Builds the custom info window: the marker's label and its icon, when one is set.
     */
    public class MarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        @Override
        public View getInfoWindow(Marker marker) {
            // The camera centres on a point 100 px above the marker, so the marker sits 100 px
            // below the centre with room for the window above it.
            Projection projection = map.getProjection();
            Point markerpoint = projection.toScreenLocation(marker.getPosition());
            markerpoint.y = markerpoint.y - 100;
            LatLng target = projection.fromScreenLocation(markerpoint);
            map.animateCamera(CameraUpdateFactory.newLatLng(target), null);
            View v = getLayoutInflater().inflate(R.layout.infowindow_layout, null);
            try {
                MyMarker poiItem = markerHash.get(marker);
                ImageView imageView = v.findViewById(R.id.marker_icon);
                TextView tvLatLng = v.findViewById(R.id.another_label);
                // An empty icon string hides the image view. Otherwise Glide loads the icon into
                // it.
                if (!poiItem.getmIcon().equals("")) {
                    String icon = poiItem.getmIcon();
                    Glide.with(Activityh2r.this)
                            .asBitmap()
                            .load(icon)
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model,
                                                               Target<Bitmap> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    // Info windows are drawn once as a snapshot, so after a
                                    // network or disk load showInfoWindow redraws it with the
                                    // image now cached. The redraw loads from memory cache, which
                                    // stops the loop.
                                    if (dataSource != DataSource.MEMORY_CACHE) {
                                        marker.showInfoWindow();
                                    }
                                    return false;
                                }
                            })
                            .into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                tvLatLng.setText(poiItem.getmLabel());
                // An analytics event is sent each time the window is built, including the redraw
                // after an image load.
                tracker.sendH2REvents(Activityh2r.this, "marker_click_" + poiItem.getmLabel() + "_" + tripId, getString(R.string.click));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return v;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

    }

}
