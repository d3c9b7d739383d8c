/*
 * Shows a paged grid of hotel results for the "keyword" extra, with a filter panel for price range
 * and providers. onCreate restores any hotel list cached as JSON in the "hotelModel" preference,
 * binds the toolbar and filter, builds the search API, scroll listener and adapter, and fetches
 * the first batch only when nothing was restored. Each API response is appended to hotelsData by
 * concatHotels and handed to the adapter. The scroll listener asks for further batches at offsets
 * in steps of ten. Applying a filter empties hotelsData and fetches again from offset 0, and
 * leaving by back clears the cached preference.
 */
package com.nordevia.search;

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
import com.google.gson.Gson;
import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.nearmetrips.HotelSearch;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.models.ModelsHotels;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives filter results from the HotelSearch panel through searchClick, and toolbar taps through
 * OnClickListener.
 */
public class ActivitySearchHotels extends AppCompatActivity implements HotelSearch.searchClick, View.OnClickListener {

    private final Utils utils = new Utils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private String searchKeyword;
    private SearchVolleyAPI searchApi;
    private RecyclerView hotelsList;
    private RecyclerOnScrollListener scrollListener;
    private AppPreferencesHelper prefs;
    /**
     * Every hotel loaded so far, plus the server's total. It starts empty or from the cache, is
     * nulled by onFilterClick and is grown by OnComplete.
     */
    private ModelSearch.Hotels hotelsData;
    /**
     * Sent as "hotel_providers". setupViews seeds it with three provider names, and onFilterClick
     * replaces it with the panel's selection.
     */
    private ArrayList<String> providers = new ArrayList<>();
    /**
     * Sent as "hotels_range" in "min,max" form, e.g. a min of "500" and a max of "3000" become
     * "500,3000".
     */
    private String priceRange = "0,20000";
    private AdapterAllHotelHome hotelsAdapter;
    private TextView titleText;
    private ImageView doneImage;
    private Button noResultsButton;
    private String userId, userAuth;
    /**
     * Read from the "ifFromNewsfeed" extra. onLoadMore checks it, and each of its branches uses
     * the same offset rule.
     */
    private boolean fromNewsfeed = false;
    private View filterView;

    private void showLoader(boolean isLoad){

        if (isLoad){
            utils.showAppLoader(this, true);
        } else{
            utils.showAppLoader(this, false);
        }
    }

    /**
     * The first back press only closes an open filter panel. The next one blanks "hotelModel", so
     * a later readIntentExtras does not restore this list, then closes with the slide-down
     * animation.
     */
    @Override
    public void onBackPressed(){

        if (filterView.getVisibility() == View.VISIBLE){
            filterView.setVisibility(View.GONE);
        } else{
            prefs.set("hotelModel", "");
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * The toolbar back icon follows the onBackPressed rule and also hides the no-results button
     * when it closes the panel. The filter icon opens the panel and logs a "search_filter" event.
     */
    @Override
    public void onClick(View view){

        int id = view.getId();
        if (id == R.id.img_back) {

            if (filterView.getVisibility() == View.VISIBLE){
                filterView.setVisibility(View.GONE);
                // Closing the filter leaves the cached "hotelModel" preference untouched.
                noResultsButton.setVisibility(View.GONE);
            } else{
                prefs.set("hotelModel", "");
                finish();
                overridePendingTransition(0, R.anim.publishtrip_downslide);
            }
        } else if (id == R.id.img_done) {
            filterView.setVisibility(View.VISIBLE);
            noResultsButton.setVisibility(View.GONE);
            analytics.sendHotelsListingEvents(this, "search_filter", getString(R.string.click));
        }
    }

    /**
     * The order matters. readIntentExtras creates prefs and hotelsData, and setupViews finds
     * hotelsList and filterView. searchApi must exist before setupScrollList, which may call
     * loadHotels. setupAdapter reads the hotelsData already restored.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity_hotelslist);
        readIntentExtras();
        setupViews();
        initSearchApi();
        setupScrollList();
        setupAdapter();
        setupHeader();
    }

    /**
     * Restarts the listing under new filters. When the panel sends no providers, the three default
     * names are added to the list.
     */
    @Override
    public void onFilterClick(String orderBy, String minPrice, String maxPrice, ArrayList<String> selectedProviders){

        try {
            priceRange = minPrice + "," + maxPrice;
            if (selectedProviders.size() > 0){
                providers = selectedProviders;
            } else{
                providers.add("airbnb");
                providers.add("agoda");
                providers.add("booking");
            }
            // With the held array nulled, concatHotels in OnComplete takes its null branch, so the
            // first filtered batch replaces the old hotels instead of being appended to them.
            hotelsData.setHotels(null);
            loadHotels(0);
            showLoader(true);
            // Resets the listener's page count so that paging restarts along with the list.
            scrollListener.reSetscroll();
            filterView.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart(){
        super.onStart();
        analytics.sendScreenView(getString(R.string.category_hotellist), "hotellist_search");
    }

    /**
     * OnComplete merges each response into hotelsData, then either shows the list or shows the
     * no-results button.
     */
    private void initSearchApi() {
        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String result, ModelSearch data, int page) {

                try {
                    ModelsHotels[] oldHotels = hotelsData.getHotels();
                    // A null anywhere in this chain throws and is caught below, leaving hotelsData
                    // unchanged. The display step then works from that unchanged list.
                    ModelsHotels[] allHotels = data.getNordevia().getData().getHotels().getHotels();
                    if (allHotels != null) {
                        // Appends the new batch after the held one, e.g. 10 held and 10 received
                        // give 20 hotels, and stores the server total with them.
                        ModelsHotels[] hotels = concatHotels(oldHotels, allHotels);
                        hotelsData.setHotels(hotels);
                        hotelsData.setTotal_hotels_count(data.getNordevia().getData().getHotels().getTotalHotels());
                    } else {
                        hotelsData.setHotels(oldHotels);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    if (hotelsData.getHotels() != null && hotelsData.getHotels().length > 0) {
                        hotelsAdapter.setData(hotelsData.getHotels());
                        hotelsList.setVisibility(View.VISIBLE);
                        noResultsButton.setVisibility(View.GONE);
                    } else {
                        // Hides the list while nothing is loaded; a later response with hotels
                        // shows it again.
                        hotelsList.setVisibility(View.GONE);
                        noResultsButton.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // These run outside both try blocks, so the progress row and loader are cleared
                // even when parsing failed.
                hotelsAdapter.setIsProgress(false);
                showLoader(false);
            }
        };
    }

    /**
     * Hotels is an inner class of ModelSearch, so an outer instance is needed to create the empty
     * default. When the intent is empty, finish() is called, but onCreate still runs its later
     * steps.
     */
    private void readIntentExtras(){

        prefs = new AppPreferencesHelper();
        ModelSearch modelSearch = new ModelSearch();
        hotelsData = modelSearch.new Hotels();
        Intent intent = getIntent();

        try {
            if (UtilsClick.checkEmptyIntent(this)) {
                Gson gson = new Gson();
                searchKeyword = intent.getStringExtra("keyword");
                // A non-blank cached JSON string replaces the empty default, so the listing
                // resumes with the hotels saved earlier.
                if (!prefs.get("hotelModel").equals("")){
                    hotelsData = gson.fromJson(prefs.get("hotelModel"), ModelSearch.Hotels.class);
                }
                fromNewsfeed = intent.getBooleanExtra("ifFromNewsfeed", false);
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the grid layout through the card helper, attaches the paging listener and triggers
     * the first load when there is nothing to show.
     */
    private void setupScrollList(){

        GridLayoutManager gridLayoutManager = CustomCardCodeUtills.setGridConfig(this,
                hotelsList, false, 8, 0,
                R.color.nordevia_white, 8, 0);
        scrollListener = new RecyclerOnScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                // pg counts the pages already shown, and pg*10 is the next offset. For example,
                // current_page 3 gives pg 2 and offset 20, which is requested when the total is 25
                // but not when it is 20. pg > 0 keeps page 1 from requesting offset 0 again.
                int pg = current_page - 1;
                try {
                    if (Connectivity.isConnected(ActivitySearchHotels.this)) {
                        if (!fromNewsfeed){
                            // A total that is not numeric makes parseInt throw. The catch below
                            // then leaves the progress row as it was.
                            if (pg > 0 && Integer.parseInt(hotelsData.getTotalHotels()) > pg*10){
                                loadHotels(pg*10);
                                hotelsAdapter.setIsProgress(true);
                            } else{
                                hotelsAdapter.setIsProgress(false);
                            }
                        } else{
                            if (pg > 0 && Integer.parseInt(hotelsData.getTotalHotels()) > pg*10){
                                loadHotels(pg*10);
                                hotelsAdapter.setIsProgress(true);
                            } else{
                                hotelsAdapter.setIsProgress(false);
                            }
                        }
                    } else {
                        hotelsAdapter.setIsProgress(false);
                        Snackbar.make(hotelsList, getResources().getString(R.string.no_internet),
                                Snackbar.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int dy){
            }
        };
        hotelsList.addOnScrollListener(scrollListener);

        // Only an empty held list triggers a fetch here. A list restored from the cache is shown
        // without a request.
        int hotelCount = hotelsData.getHotels().length;
        if (hotelCount == 0) {
            showLoader(true);
            loadHotels(0);
        }
    }

    /**
     * The adapter starts from the held hotels. A tapped card logs "search_hotel_" plus its URL and
     * opens that URL through utils.clickLink.
     */
    private void setupAdapter() {

        ModelsHotels[] hotels = hotelsData.getHotels();

        hotelsAdapter = new AdapterAllHotelHome(this, hotels) {
            @Override
            protected void onItemClick(String url, String provider) {
                analytics.sendHotelsListingEvents(ActivitySearchHotels.this, "search_hotel_" + url,
                        ActivitySearchHotels.this.getString(R.string.book_intent));
                utils.clickLink(url, ActivitySearchHotels.this);
            }
        };
        hotelsList.setAdapter(hotelsAdapter);
    }

    /**
     * The title is fixed, and the done slot is reused as the filter icon.
     */
    private void setupHeader(){

        titleText.setText("Hotels");
        doneImage.setVisibility(View.VISIBLE);
        doneImage.setImageResource(R.drawable.hotel_filter);
    }

    /**
     * Seeds the default providers and reads the user id and auth sent with every request. It then
     * binds the toolbar, list and filter views.
     */
    private void setupViews(){

        providers.add("airbnb");
        providers.add("agoda");
        providers.add("booking");

        DB.getInstance(this);
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();

        View header = findViewById(R.id.toolbarheader);
        ImageView backImage = (ImageView) header.findViewById(R.id.img_back);
        titleText = (TextView) header.findViewById(R.id.text_header);
        doneImage = (ImageView) header.findViewById(R.id.img_done);
        utils.manageLowerVersion(header, this);
        noResultsButton = (Button) findViewById(R.id.button1);

        hotelsList = (RecyclerView) findViewById(R.id.list_hotels);
        hotelsList.setHasFixedSize(true);

        filterView = findViewById(R.id.hotel_filter);
        // HotelSearch fills filterView with its controls and reports an applied filter back
        // through onFilterClick.
        HotelSearch hotelSearch = new HotelSearch(false);
        hotelSearch.initFilter(this, filterView, "");
        hotelSearch.OnSearchClick(this);

        backImage.setOnClickListener(this);
        doneImage.setOnClickListener(this);
    }

    /**
     * Builds the attribute object, e.g.
     * {"hotel_providers":["airbnb","agoda","booking"],"hotels_range":"0,20000"} with the defaults.
     * It passes the offset as the page argument and the keyword, with the remaining arguments
     * fixed at "0". The reply arrives in OnComplete.
     */
    private void loadHotels(int page) {

        try {
            JSONObject attr = new JSONObject();
            attr.put("hotel_providers", new JSONArray(providers));
            attr.put("hotels_range", priceRange);
            searchApi.getSearchResult(this, userId,
                    userAuth, searchKeyword,
                    "0", "0", String.valueOf(page), "0", "0", "0", "0",
                    "0", attr, false, "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a new array with the held hotels first and the new ones after them. A null held
     * array gives a copy of the new batch alone. newHotels must not be null, which OnComplete
     * checks before calling.
     */
    private ModelsHotels[] concatHotels(ModelsHotels[] heldHotels, ModelsHotels[] newHotels) {

        int size_New = newHotels.length;
        int size_Result;
        ModelsHotels[] newArray;
        if (heldHotels != null){
            size_Result = heldHotels.length + size_New;
            newArray = new ModelsHotels[size_Result];
            System.arraycopy(heldHotels, 0, newArray, 0, heldHotels.length);
            System.arraycopy(newHotels, 0, newArray, heldHotels.length, newHotels.length);
        } else{
            size_Result = size_New;
            newArray = new ModelsHotels[size_Result];
            System.arraycopy(newHotels, 0, newArray, 0, newHotels.length);
        }
        return newArray;
    }
}
