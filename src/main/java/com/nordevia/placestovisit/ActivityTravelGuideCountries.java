/*
 * Lists countries for the travel guides in a grid, requesting 10 rows at a time from GetRegionsApi
 * with a JSON body wrapped under a "Nordevia" key. Each response is parsed in parseResponse into
 * the resCode and dataArray fields, and updateUI then reads them either to stop paging or to
 * append the mapped rows to countries, the list shared with the adapter. onCreate needs initViews
 * first, because the layout manager it creates is passed to the scroll listener. A shared error
 * view with a try-again button covers both a missing connection and request errors when nothing is
 * listed yet. Tapping a country opens the city list with the name in the "country" extra.
 */
package com.nordevia.placestovisit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.library.api.GetRegionsApi;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.NewsfeedRecyclerOnScrollListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityTravelGuideCountries extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private GridLayoutManager layoutManager;
    private View noInternetView;
    private ImageView backButton, noInternetImage;
    private TextView headerText, noInternetMessage;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Holds the latest page's rows from parseResponse until updateUI appends them.
     */
    private JsonArray dataArray;
    /**
     * Starts at 1; a response with res_code 0 makes updateUI only hide the progress footer and the
     * loader, and any other value makes it append dataArray.
     */
    private int resCode = 1;
    private AdapterCountry adapter;
    private String userAuth;
    private final Utils utils = new Utils();
    /**
     * Grows with each page and is the same list the adapter shows; onError checks whether it is
     * empty.
     */
    private final ArrayList<HashMap<String, String>> countries = new ArrayList<>();

    private void setupAdapter() {
        adapter = new AdapterCountry(ActivityTravelGuideCountries.this, countries) {
            @Override
            protected void onItemClick(String country) {
                // The tapped country name is all the click handler receives, and it becomes the
                // extra for the city screen.
                onCountryClicked(country);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void setupHeader() {
        backButton.setImageResource(R.drawable.search_black_back);
        headerText.setText("Travel Guides");
    }

    private void retryLoad() {
        // Retry loads from offset 0; offline, it keeps the error view and shows a toast.
        if (Utils.isNetworkConnectedMainThred(ActivityTravelGuideCountries.this)) {
            showLoader(true);
            showNoInternetView(false);
            fetchPage(0);
        } else {
            showLoader(false);
            showNoInternetView(true);
            Toast.makeText(ActivityTravelGuideCountries.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.onboarding_sliderightexit);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // The back arrow goes through onBackPressed so it plays the same slide-right exit
                // animation.
                onBackPressed();
                break;
            case R.id.btn_tryagain:
                retryLoad();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travelguide_countries);
        initViews();
        setupHeader();
        setupAdapter();
        loadCountries();
        // Attached after the first load is started; onLoadMore skips currentPage 1 because
        // loadCountries already fetched offset 0.
        setupScrollListener();
    }

    private void loadCountries() {
        // Offline at start, no request is made and the error view is shown.
        if (Utils.isNetworkConnectedMainThred(ActivityTravelGuideCountries.this)) {
            try {
                showLoader(true);
                fetchPage(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showNoInternetView(true);
        }
    }

    private void initViews() {
        analytics = new GoogleAnalyticsTraking();
        analytics.sendScreenView(getString(R.string.category_countrylist), "countrylist_travelguide");
        AppPreferencesHelper prefsHelper = new AppPreferencesHelper();
        userAuth = prefsHelper.getCurrentUserAuth();
        View headerView = findViewById(R.id.toolbarheader);
        backButton = headerView.findViewById(R.id.img_back);
        headerText = headerView.findViewById(R.id.text_header);
        utils.manageLowerVersion(headerView, this);
        recyclerView = findViewById(R.id.list_countries);
        // Grid with 8 outer spacing, 8 inner spacing, and 0 for the edge and padding arguments;
        // the returned manager is also needed by setupScrollListener.
        layoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0,
                R.color.nordevia_white, 8, 0);
        recyclerView.setLayoutManager(layoutManager);
        noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        Button tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);
        tryAgainButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void setupScrollListener() {
        NewsfeedRecyclerOnScrollListener scrollListener = new NewsfeedRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onHide() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onLoadMore(int currentPage) {
                try {
                    if (Connectivity.isConnected(ActivityTravelGuideCountries.this)) {
                        // Maps the listener's page to a row offset: currentPage 2 fetches offset
                        // 10 and currentPage 3 fetches offset 20. No total is checked here, so the
                        // end of the list is signalled only by res_code 0 reaching updateUI.
                        if (currentPage > 1) {
                            try {
                                int page = currentPage - 1;
                                fetchPage(page * 10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        Snackbar.make(recyclerView, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int newState) {

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Wraps the parameters as {"Nordevia": {...}}. offset counts rows, not pages, and limit is
     * fixed at 10, matching the page * 10 stride.
     */
    private void fetchPage(int offset) {
        HashMap<String, String> data = new HashMap<>();
        data.put("offset", Integer.toString(offset));
        data.put("limit", "10");
        data.put("device_id", Utils.getDeviceID(ActivityTravelGuideCountries.this));
        data.put("auth_id", userAuth);
        data.put("timestamp", Utils.getCurrTimeStamp());

        // Builds the inner object from the map's key-value pairs; the map fixes no key order.
        JSONObject paramObject = new JSONObject(data);
        JSONObject obj = new JSONObject();

        try {
            obj.put("Nordevia", paramObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callRegionsApi(obj.toString());
    }

    private String readStream(InputStream is) throws IOException {
        // Decodes with the platform default charset and joins lines with no separator, which drops
        // line breaks but leaves the JSON structure intact.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        is.close();
        return sb.toString();
    }

    private void showLoader(boolean toShow) {
        if (toShow) {
            utils.showAppLoader(ActivityTravelGuideCountries.this, true);
        } else {
            utils.showAppLoader(ActivityTravelGuideCountries.this, false);
        }
    }

    private void onCountryClicked(String country) {
        analytics.sendCountryListingEvents(this, "travelguide_country_" + country, getString(R.string.click));
        Intent intent = new Intent(ActivityTravelGuideCountries.this, ActivityTravelGuideCities.class);
        intent.putExtra("country", country);
        startActivity(intent);
    }

    private void callRegionsApi(String data) {
        GetRegionsApi api = new GetRegionsApi(ActivityTravelGuideCountries.this, data, false) {
            @Override
            protected void onDone() {

            }

            @Override
            protected void onError(Exception e) {
                // onError runs on the request thread. Retry reloads from offset 0, so the retry
                // view is offered only while nothing is listed.
                runOnUiThread(() -> {
                    if (countries.isEmpty())
                        showNoInternetView(true);
                    else
                        Toast.makeText(ActivityTravelGuideCountries.this, ActivityTravelGuideCountries.this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            protected void onResponseReceived(InputStream inputStream) {
                // Runs the base handling first, then stores the parsed results in fields for
                // updateUI to read.
                super.onResponseReceived(inputStream);
                parseResponse(inputStream);
            }

            @Override
            protected void updateUI() {
                // A res_code of 0 ends paging by hiding the adapter's progress footer; otherwise
                // the parsed rows are appended.
                if (resCode == 0) {
                    adapter.setIsProgress(false);
                    showLoader(false);
                } else {
                    populateAdapter();
                    showLoader(false);
                }
            }
        };
        Utils.callApi(api);
    }

    /**
     * A response that is not a JSON object leaves resCode and dataArray unchanged; a missing
     * res_code throws and is only logged.
     */
    private void parseResponse(InputStream inputStream) {
        try {
            String response = readStream(inputStream);
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(response);
            JsonObject jsonObject = null;
            if (jsonElement.isJsonObject()) {
                jsonObject = jsonElement.getAsJsonObject();
            }
            if (jsonObject != null) {
                resCode = jsonObject.get("res_code").getAsInt();
                // dataArray is replaced only for a nonzero res_code with a "data" member, so a
                // res_code of 0 leaves the previous array in place.
                if (resCode != 0) {
                    if (jsonObject.get("data") != null) {
                        dataArray = jsonObject.get("data").getAsJsonArray();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateAdapter() {
        try {
            // A null or empty array adds nothing, but the finally block still hides the loader.
            if (dataArray != null && dataArray.size() > 0) {
                for (int i = 0; i < dataArray.size(); i++) {
                    JsonObject obj = dataArray.get(i).getAsJsonObject();
                    HashMap<String, String> hashMap = Utils.getMapFromJsonObject(obj);
                    HashMap<String, String> map = mapCountry(hashMap, this);
                    countries.add(map);
                }
                // The adapter is handed the whole accumulated list each time, not just the new
                // page.
                adapter.setData(countries);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            showLoader(false);
        }
    }

    /**
     * Renames the server keys country_title and country_image_url to the adapter's keys; a missing
     * source key is stored as a null value.
     */
    private static HashMap<String, String> mapCountry(HashMap<String, String> data, Context context) {
        HashMap<String, String> hashMap = new HashMap<>();
        try {
            hashMap.put("country_name", data.get("country_title"));
            hashMap.put("country_img_url", data.get("country_image_url"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashMap;
    }

    /**
     * Always shows the no-internet text and image, since this screen has no separate no-data
     * state, and hides the loader in both cases.
     */
    private void showNoInternetView(boolean toShow) {
        if (toShow) {
            noInternetView.setVisibility(View.VISIBLE);
            noInternetImage.setImageResource(R.drawable.nointernet);
            noInternetMessage.setText(getResources().getString(R.string.nointernet));
        } else {
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }
}
