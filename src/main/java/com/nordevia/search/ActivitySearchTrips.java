/*
 * Shows search results for the keyword and location from the intent through CmsUtils, which fills
 * the RecyclerView. Pages whose page_type is "hotel" also get a filter panel. onCreate reads the
 * extras, binds views, sets up the hotel filter, creates CmsUtils and then loads results. CmsUtils
 * calls back through SearchListener: manageLoader toggles the app loader, and onNoDataFound shows
 * the no-results button. Applying a filter clears CmsUtils and requests results again, either
 * unfiltered or with a provider and price attribute.
 */
package com.nordevia.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CmsUtils;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.nearmetrips.HotelSearch;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySearchTrips extends AppCompatActivity implements View.OnClickListener, HotelSearch.searchClick,
                                                                      CmsUtils.SearchListener {

    private final Utils utils = new Utils();
    private RecyclerView recyclerView;
    private AppPreferencesHelper prefs;
    private DB db;
    /**
     * pageType defaults to "trip", so the filter stays hidden unless the intent asks for "hotel".
     * The other values stay empty when their extras are absent.
     */
    private String keyword = "", locationId = "", pageType = "trip", listIdForPage = "", titleForPage = "";
    private CmsUtils cmsUtils;
    private ImageView doneButton;
    private Button noResultsButton;
    private View filterView;
    private HotelSearch hotelSearch;
    private ArrayList<String> providers = new ArrayList<>();
    /**
     * Set to the number of seeded providers on hotel pages only; isDefaultFilter compares the
     * selection size with it.
     */
    private int defaultProviderCount = 0;

    @Override
    public void manageLoader(boolean m) {
        setLoaderVisible(m);
    }

    /**
     * Closes an open filter panel first; otherwise finishes with the slide-down animation.
     */
    @Override
    public void onBackPressed(){
        if (filterView.getVisibility() == View.VISIBLE){
            filterView.setVisibility(View.GONE);
        } else{
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    @Override
    public void onClick(View view){

        int id = view.getId();
        if (id == R.id.img_back) {
            // Routes the toolbar back icon through onBackPressed, so both paths share the
            // panel-closing rule.
            onBackPressed();
        } else if (id == R.id.img_done) {
            showFilterPanel();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){

        // Window features must be requested before content is added, so this call precedes
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_trip);

        readIntentExtras();
        setupViews();
        setupHotelFilter();
        initCmsUtils();
        loadResults();
    }

    /**
     * Clears the held items, the adapter data and the scroll state, so the new results start from
     * an empty list.
     */
    @Override
    public void onFilterClick(String orderBy, String minPrice, String maxPrice, ArrayList<String> selectedProviders){

        try {
            cmsUtils.clearItem();
            cmsUtils.getAdapter().setData(null);
            cmsUtils.resetScroll();

            // Filters left at their defaults reload through the same path as the first load.
            // Otherwise prices such as "100" and "900" become "100,900" in the attribute.
            if (isDefaultFilter(minPrice, maxPrice, selectedProviders)){
                loadResults();
            } else{
                String priceRange = minPrice + "," + maxPrice;
                if (selectedProviders.size() > 0){
                    providers = selectedProviders;
                } else{
                    providers.add("airbnb");
                    providers.add("agoda");
                    providers.add("booking");
                }
                JSONObject attr = new JSONObject();
                attr.put("hotel_providers", new JSONArray(providers));
                attr.put("hotels_range", priceRange);
                cmsUtils.callSearchApi(locationId, keyword, pageType, attr);
            }
            filterView.setVisibility(View.GONE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNoDataFound(){
        noResultsButton.setVisibility(View.VISIBLE);
    }

    /**
     * Requests search results without attributes. When listIdForPage is set, it also loads that
     * list from offset 0 and adds 10 scaled units of top padding. Otherwise the padding is zero.
     */
    private void loadResults(){

        cmsUtils.callSearchApi(locationId, keyword, pageType, null);

        if (listIdForPage != null && listIdForPage.length() > 0) {
            cmsUtils.callApi(0, listIdForPage, "");
            int marginTop = Utils.GetScaledSize(this, 10.0);
            recyclerView.setPadding(0, marginTop, 0, 0);
        } else{
            recyclerView.setPadding(0, 0, 0, 0);
        }
    }

    private void setLoaderVisible(boolean isLoad){

        if (isLoad){
            utils.showAppLoader(this, true);
        } else{
            utils.showAppLoader(this, false);
        }
    }

    private void showFilterPanel(){

        noResultsButton.setVisibility(View.GONE);
        filterView.setVisibility(View.VISIBLE);
        cmsUtils.sendGaEvent(pageType, "search_filter", getString(R.string.click), "");
    }

    /**
     * Only reached through hotelSearch's callback, and hotelSearch exists only on hotel pages, so
     * it is set here. Prices are compared case-insensitively, and providers are compared by count
     * alone.
     */
    private boolean isDefaultFilter(String min, String max, ArrayList<String> list){

        return min.equalsIgnoreCase(hotelSearch.getDefaultMinUsd()) && max.equalsIgnoreCase(hotelSearch.getDefaultMaxUsd())
               && list.size() == defaultProviderCount;
    }

    /**
     * The title comes from the titleForPage extra, so readIntentExtras must run first.
     */
    private void setupViews(){

        db = DB.getInstance(this);
        prefs = new AppPreferencesHelper();
        prefs.getCurrentUserId();
        prefs.getCurrentUserHandle();
        prefs.getCurrentUserAuth();

        View header = findViewById(R.id.toolbarheader);
        ImageView backImage = (ImageView) header.findViewById(R.id.img_back);
        TextView titleText = (TextView) header.findViewById(R.id.text_header);
        titleText.setText(titleForPage);
        doneButton = (ImageView) header.findViewById(R.id.img_done);
        utils.manageLowerVersion(header, this);
        noResultsButton = (Button) findViewById(R.id.button1);
        filterView = findViewById(R.id.hotel_filter);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setVisibility(View.VISIBLE);

        backImage.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Must follow setupViews, because recyclerView and db are set there. This activity serves as
     * both the context and the SearchListener.
     */
    private void initCmsUtils(){
        cmsUtils = new CmsUtils(this, this, recyclerView, "search", listIdForPage, db, prefs, true);
    }

    /**
     * On hotel pages only, shows the filter icon, seeds the default providers, records their count
     * and binds the HotelSearch panel to filterView.
     */
    private void setupHotelFilter(){

        if (pageType.equalsIgnoreCase("hotel")){
            doneButton.setVisibility(View.VISIBLE);
            doneButton.setImageResource(R.drawable.hotel_filter);

            providers.add("airbnb");
            providers.add("agoda");
            providers.add("booking");
            defaultProviderCount = providers.size();

            hotelSearch = new HotelSearch(false);
            hotelSearch.initFilter(this, filterView, "");
            hotelSearch.OnSearchClick(this);

        }
    }

    /**
     * Each extra is read only when present, so the field defaults hold otherwise. An empty intent
     * shows a toast and finishes, while onCreate carries on.
     */
    private void readIntentExtras(){

        Intent intent = getIntent();
        if (UtilsClick.checkEmptyIntent(this)) {
            if (intent.hasExtra("keyword")){
                keyword = intent.getStringExtra("keyword");
            }
            if (intent.hasExtra("location_id")){
                locationId = intent.getStringExtra("location_id");
            }
            if (intent.hasExtra("listIdForPage")) {
                listIdForPage = intent.getStringExtra("listIdForPage");
            }
            if (intent.hasExtra("page_type")) {
                pageType = intent.getStringExtra("page_type");
            }
            if (intent.hasExtra("titleForPage")){
                titleForPage = intent.getStringExtra("titleForPage");
            }
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
