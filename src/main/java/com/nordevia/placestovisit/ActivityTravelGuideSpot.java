/*
 * Shows a grid of spots for one city, taken from the "City" intent extra, loaded page by page
 * through SearchVolleyAPI into an AdapterSpots. onCreate reads the extras and creates an empty
 * adapter. It then either starts the first fetch at once or, when a "setAnimation" extra is
 * present on Lollipop and later, postpones the shared element entry until the header image request
 * ends and fetches only after the enter transition ends. The fetch callback stores the first page
 * in searchResult and appends each later page to that same model before handing the merged array
 * to the adapter. A full-screen message view replaces the collapsing header when the first load is
 * empty or offline, and its retry button fetches again.
 */
package com.nordevia.placestovisit;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.ImageUrlLoader;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.models.ModelSearch.SpotListData.Spots;
import com.nordevia.search.spots.ActivitySearchSpotDetails;

public class ActivityTravelGuideSpot extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener {
    private AdapterSpots adapter;
    private CollapsingToolbarLayout collapsingToolbar;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ImageView headerImage;
    private ImageView toolbarBack;
    private RecyclerView spotGrid;
    private View loaderView;
    private TextView toolbarTitle;
    /**
     * Holds the first page's model; later pages are merged into its spot array, so it also holds
     * every spot loaded so far.
     */
    private ModelSearch searchResult;
    /**
     * Kept so onLoadMore can reuse the same request object, whose OnComplete callback does the
     * appending, and so onDestroy can cancel it.
     */
    private SearchVolleyAPI searchApi;
    private View noInternetView;
    private TextView noInternetMessage;
    private View noInternetShadow;
    private ImageView noInternetImage;
    private TextView noInternetHeader;
    /**
     * Chooses between the no-spots and the no-internet message in showContent; it is set just
     * before each showContent(false) call.
     */
    private boolean noData = false;
    private String userId;
    private String userAuth;
    private String city;
    /**
     * Header image URL from the "Spoturl" extra; it stays empty when the extra is absent, and
     * loadHeaderImage then skips the cover load.
     */
    private String spotUrl = "";
    /**
     * Set true by onLoadMore before a page request; while true, OnComplete appends instead of
     * replacing, and empty or offline responses leave the screen as it is.
     */
    private boolean isLoadingMore = false;
    /**
     * The start and end colors are blended by the app bar's collapse fraction in
     * updateToolbarAlpha.
     */
    private int toolbarStartColor = 0;
    private int toolbarEndColor = 0;
    private final ImageUrlLoader imageLoader = ImageUrlLoader.INSTANCE;

    /**
     * Returns a new array with all of a followed by all of b; neither may be null, so an empty
     * page must arrive as a zero-length array. For example 10 held and 10 new spots give 20, the
     * new ones at indexes 10 to 19.
     */
    private Spots[] concat(Spots[] a, Spots[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Spots[] c = new Spots[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }

    /**
     * This method is used to show central loader
     */
    private void showLoader(boolean isShow) {
        // Only one of the grid and the centered loader is visible at a time; any exception here is
        // printed and ignored.
        try {
            if (isShow) {
                spotGrid.setVisibility(View.GONE);
                loaderView.setVisibility(View.VISIBLE);
            } else {
                loaderView.setVisibility(View.GONE);
                spotGrid.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // No enter animation is played and this screen slides down on exit, the same as both back
        // buttons in onClick.
        this.overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The retry button and img_back belong to the no-internet view and its own toolbar;
        // img_toolbarback is the collapsing toolbar's back icon.
        if (id == R.id.btn_tryagain) {
            retryLoad();
        } else if (id == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        } else if (id == R.id.img_toolbarback) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated layout uses it.
        applyTheme();
        setContentView(R.layout.travelguide_spot);

        // Order matters: the views must exist before setupHeader uses city and spotUrl,
        // populateSpots(true) creates the adapter that the fetch callback later fills, and
        // setupScrollListener needs the grid set up.
        initViews();
        readIntentExtras();
        setupHeader();
        populateSpots(true);
        setupScrollListener();
    }

    @Override
    protected void onDestroy() {
        try {
            // Cancels any pending search held by the API object before the activity is torn down.
            if (searchApi != null)
                searchApi.CancelRequest();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // verticalOffset is zero or negative, hence abs; the fraction is 0 fully expanded and 1
        // fully collapsed. For example offset -150 with a scroll range of 300 gives 0.5.
        int maxScroll = appBarLayout.getTotalScrollRange();
        float percentage = (float) Math.abs(verticalOffset) / maxScroll;

        updateToolbarAlpha(percentage);

    }

    private void applyTheme() {
        // On Lollipop and above the app theme is set; older versions get their status bar styled
        // through Utils instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            setTheme(R.style.AppTheme);
        else Utils.setStatusBarTheme(this, true, false);
    }

    private void loadHeaderImage() {
        try {
            // The cover comes from the fetched data, not from spotUrl; a non-empty spotUrl only
            // decides whether it is loaded. Only Resources.NotFoundException is caught here.
            if (searchResult.getNordevia().getData() != null) {
                if (spotUrl != null && spotUrl.length() > 0) {
                    imageLoader.loadImage(searchResult.getNordevia().getData().getCover_img(), headerImage);
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    private void retryLoad() {
        // Hides the message view and fetches again only when connected; otherwise the message view
        // stays and a short snackbar repeats the no-internet notice.
        if (Connectivity.isConnected(ActivityTravelGuideSpot.this)) {
            showContent(true);
            fetchSpots();
        } else {
            Snackbar.make(noInternetView, getResources().getString(R.string.no_internet), BaseTransientBottomBar.LENGTH_SHORT).show();
        }
    }

    private void fetchSpots() {
        // A new API object is built on each call and replaces the earlier one, so later page loads
        // made from onLoadMore report through this callback too.
        showLoader(true);
        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String message, ModelSearch result, int notify) {
                // The message is compared case-insensitively with three outcomes; any other value
                // goes straight to the progress check below.
                if (message.equalsIgnoreCase("onSuccess")) {
                    showLoader(false);
                    // First page: the result replaces searchResult, the header cover is loaded,
                    // the adapter gets the spots and the app bar gains elevation.
                    if (!isLoadingMore) {
                        searchResult = result;
                        loadHeaderImage();
                        populateSpots(false);
                        ViewCompat.setElevation(findViewById(R.id.appbar), 10);
                    } else {
                        // Later page: the new spots are appended to the stored array, for example
                        // 10 held plus 10 received become 20, and the stored model is updated so
                        // the next page appends to the merged list.
                        Spots[] oldSpots = searchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
                        Spots[] newSpots = result.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
                        Spots[] finalSpots = concat(oldSpots, newSpots);
                        searchResult.getNordevia().getData().getSpots_list().getSpotListData().setSpots(finalSpots);
                        adapter.setData(searchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots());
                    }
                } else if (message.equalsIgnoreCase("noData")) {
                    // Empty or offline responses during a later page leave the grid showing; only
                    // on the first page does the message view appear.
                    if (!isLoadingMore) {
                        noData = true;
                        showContent(false);
                    }
                } else if (message.equalsIgnoreCase("noInternet")) {
                    if (!isLoadingMore) {
                        noData = false;
                        showContent(false);
                    }
                }

                // Whatever the message, a null result or null top-level object turns off the
                // adapter's trailing progress row.
                if (result == null || result.getNordevia() == null) {
                    adapter.setIsProgress(false);
                }
            }
        };
        // Only the first page is requested here with every offset argument "0"; onLoadMore sends
        // later pages through the same object with the fifth argument set to page times ten.
        if(!isLoadingMore) {
            searchApi.getSearchResult(this, userId, userAuth, city, "0", "0", "0", "1", "0"
                    , "0", "0", "0", null, false, ""); // Network Hit
        }
    }

    private void setupHeader() {
        toolbarTitle.setText(city);
        // The shared-element path needs both the "setAnimation" extra and Lollipop or later;
        // otherwise the fetch starts at once.
        if (getIntent().hasExtra("setAnimation") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The transition is read before postponing so a listener can be attached that starts
            // the fetch when it ends.
            Transition transition = getWindow().getSharedElementEnterTransition();
            // The header takes the "result" transition name so it can pair with a shared element
            // of that name from the calling screen.
            ViewCompat.setTransitionName(headerImage, "result");
            ActivityCompat.postponeEnterTransition(ActivityTravelGuideSpot.this);
            Glide.with(this).load(spotUrl).dontAnimate().fitCenter()
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The postponed transition is resumed here once the image request ends.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                startPostponedEnterTransition();

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                startPostponedEnterTransition();

                            // As in onLoadFailed, returning false lets Glide set the image on
                            // headerImage itself.
                            return false;
                        }
                    })
                    .into(headerImage);
            // The loader shows during the animation, and the data fetch starts only once the enter
            // transition ends.
            addTransitionListener(transition);
        } else {
            fetchSpots();
        }
    }

    private void readIntentExtras() {
        // When the intent has no usable extras, a toast is shown and the activity finishes.
        if (UtilsClick.checkEmptyIntent(this)) {
            city = getIntent().getStringExtra("City");
            if (getIntent().hasExtra("Spoturl")) {
                spotUrl = getIntent().getStringExtra("Spoturl");
            }
            // The screen view label carries the city name, for example "spotlist_travelguide_"
            // followed by the city.
            analytics.sendScreenView(getString(R.string.category_spotlist), "spotlist_travelguide_" + city);
        } else {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupScrollListener() {
        // setGridConfig sets up the grid and returns its layout manager, which is cast to
        // GridLayoutManager for the scroll listener.
        GridLayoutManager manager = (GridLayoutManager) CustomCardCodeUtills.setGridConfig(ActivityTravelGuideSpot.this, spotGrid, false, 8, 0, R.color.nordevia_white, 8, 0);
        RecyclerOnScrollListener onScroll = new RecyclerOnScrollListener(manager) {
            @Override
            public void onScroll(int firstVisibleItemPosition) {

            }

            @Override
            public void onLoadMore(int current_page) {
                try {
                    // current_page is lowered by one so it counts pages already shown, and the
                    // offset sent is that count times ten. For example 3 becomes 2: with 35 total
                    // spots 35 > 20, so offset "20" is requested; with 20 total the check fails
                    // and the progress row is removed.
                    current_page = current_page - 1;
                    if (Connectivity.isConnected(ActivityTravelGuideSpot.this)) {

                        try {
                            // The total count arrives as a string and is parsed on each call; a
                            // parse failure or missing data is caught below and only printed.
                            String totalTrips = searchResult.getNordevia().getData().getSpots_list().getSpotListData().getTotal_spots_count();
                            if (current_page > 0) {
                                if (Integer.parseInt(totalTrips) > (current_page * 10)) {
                                    // Set before the request so the shared callback in fetchSpots
                                    // appends instead of replacing.
                                    isLoadingMore = true;
                                    searchApi.getSearchResult(ActivityTravelGuideSpot.this, userId, userAuth, city, String.valueOf(current_page * 10), "0", "0", "1", "0"
                                            , "0", "0", "0", null, false, ""); // Network Hit
                                } else {
                                    adapter.setIsProgress(false);
                                }
                            } else {
                                // A page value of zero or less sends no request and just removes
                                // the progress row.
                                adapter.setIsProgress(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When offline no request is sent; the progress row is removed and a
                        // snackbar is shown over the grid.
                        adapter.setIsProgress(false);
                        Snackbar.make(spotGrid, getResources().getString(R.string.no_internet), BaseTransientBottomBar.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        spotGrid.addOnScrollListener(onScroll);
    }

    private void addTransitionListener(Transition transition) {
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // The centered loader covers the grid while the shared element animates in.
                showLoader(true);

            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // The fetch starts only after the animation, and the listener removes itself so it
                // fires once.
                fetchSpots();
                transition.removeListener(this);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                // A cancelled transition removes the listener without fetching.
                transition.removeListener(this);
            }

            @Override
            public void onTransitionPause(Transition transition) {

            }

            @Override
            public void onTransitionResume(Transition transition) {

            }
        });
    }

    private void initViews() {
        analytics = new GoogleAnalyticsTraking();
        // User id and auth token are read once here and sent with each search request.
        AppPreferencesHelper mPrefs = new AppPreferencesHelper();
        userId = mPrefs.getCurrentUserId();
        userAuth = mPrefs.getCurrentUserAuth();
        // Title and back icon go from white when expanded to the black color when collapsed.
        toolbarStartColor = Color.WHITE;
        toolbarEndColor = ContextCompat.getColor(this, R.color.nordevia_black);

        headerImage = (ImageView) findViewById(R.id.img_header);
        View headerView = findViewById(R.id.include_spotheader);
        headerView.setVisibility(View.GONE);
        toolbarBack = (ImageView) findViewById(R.id.img_toolbarback);
        toolbarTitle = (TextView) findViewById(R.id.text_toolbartitle);
        toolbarTitle.setSelected(true);
        toolbarTitle.setVisibility(View.VISIBLE);
        spotGrid = (RecyclerView) findViewById(R.id.grid_spot);
        loaderView = findViewById(R.id.include_loader);
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        collapsingToolbar = (CollapsingToolbarLayout)
                findViewById(R.id.collapsing_toolbar);
        // A blank title keeps the collapsing toolbar's own title empty; the city is shown in
        // text_toolbartitle instead.
        collapsingToolbar.setTitle(" ");
        noInternetView = findViewById(R.id.include_nointernet);
        noInternetMessage = (TextView) findViewById(R.id.txt_message);
        Button retry = (Button) findViewById(R.id.btn_tryagain);
        noInternetImage = (ImageView) findViewById(R.id.img_nointernet);
        Toolbar nointernetToolbar = (Toolbar) noInternetView.findViewById(R.id.toolbar_nointernet);
        // The message view's own toolbar is shown because showContent(false) hides the collapsing
        // toolbar.
        nointernetToolbar.setVisibility(View.VISIBLE);
        noInternetShadow = noInternetView.findViewById(R.id.view_nointerneshadow);
        ImageView nointerneBack = (ImageView) nointernetToolbar.findViewById(R.id.img_back);
        noInternetHeader = (TextView) nointernetToolbar.findViewById(R.id.text_header);

        toolbarBack.setOnClickListener(this);
        retry.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(this);
        nointerneBack.setOnClickListener(this);
    }

    /**
     * With isFirst true it only creates and attaches an empty adapter whose item clicks open the
     * spot details; otherwise it passes the stored spots to the adapter, or hides the grid and
     * shows the no-spots message when the list is null or empty.
     */
    private void populateSpots(boolean isFirst) {
        if (isFirst) {
            adapter = new AdapterSpots(this) {
                @Override
                protected void onItemClick(String name, String imgUrl, String spotId) {
                    openSpotDetails(name, imgUrl, spotId);
                }
            };
            spotGrid.setAdapter(adapter);
        } else if (searchResult.getNordevia().getData().getSpots_list().getSpotListData() != null && searchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots().length > 0) {
            Spots[] spots = searchResult.getNordevia().getData().getSpots_list().getSpotListData().getSpots();
            adapter.setData(spots);
            spotGrid.setVisibility(View.VISIBLE);
        } else {
            spotGrid.setVisibility(View.GONE);
            if (!isLoadingMore) {
                noData = true;
                showContent(false);
            }
        }
    }

    private void showContent(boolean isShow) {
        // Showing the message hides the collapsing toolbar, so the message toolbar carries the
        // city; in both branches the loader is hidden at the end.
        if (!isShow) {
            // The extra shadow view is shown only when SDK_INT is at most Lollipop.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
                noInternetShadow.setVisibility(View.VISIBLE);

            if (noData) {
                noInternetMessage.setText(getResources().getString(R.string.nospot));
                noInternetImage.setImageResource(R.drawable.nodata);
            } else {
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            }

            noInternetHeader.setText(city);
            collapsingToolbar.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            collapsingToolbar.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);
    }

    private void updateToolbarAlpha(float percentage) {
        // A fraction of 0 leaves the title transparent and white, 1 makes it opaque in the end
        // color; 0.5 gives half alpha and a color halfway between. The back icon gets the same
        // blended tint.
        toolbarTitle.setAlpha(percentage);
        toolbarTitle.setTextColor(ColorUtils.blendARGB(toolbarStartColor, toolbarEndColor, percentage));
        toolbarBack.setColorFilter(ColorUtils.blendARGB(toolbarStartColor, toolbarEndColor, percentage));
    }

    private void openSpotDetails(String spotname, String spotUrl, String spotId) {


        // Sends a click event tagged with the spot id, then opens the details screen with name,
        // image URL and id as extras; the parameter spotUrl shadows the field of the same name.
        analytics.sendSpotsListingEvents(ActivityTravelGuideSpot.this, "travelguide_spot_" + spotId, getString(R.string.click));
        Intent intent = new Intent(ActivityTravelGuideSpot.this, ActivitySearchSpotDetails.class);
        intent.putExtra("Spotname", spotname);
        intent.putExtra("Spoturl", spotUrl);
        intent.putExtra("spot_id", spotId);

        startActivity(intent);
        // The details screen slides up while this one holds in place.
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }
}
