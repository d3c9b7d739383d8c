package com.nordevia.tourpackages;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.plan.ActivityPlanHome;
import com.nordevia.plan.api.GetAllPlansApi;
import com.nordevia.plan.model.ModelPlan;

/**
 * Shows the list of all plan itineraries.
 */
public class ActivityPlansShowAll extends AppCompatActivity implements View.OnClickListener {

    private final Utils utils = new Utils();
    private ImageView backButton, doneButton;
    private RecyclerView recyclerView;
    private TextView headerText;

    private ModelPlan plan = null;
    private GetAllPlansApi plansApi;
    private AdapterPlanCards adapter;
    private GoogleAnalyticsTraking googleAnalytics = new GoogleAnalyticsTraking();

    /**
     * Override method of android activity to inflate the xml and its views to the current activity.
     *
     * @param savedInstanceState supermethod instance
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        // The plan from the intent must be parsed before the adapter reads it and loadPlans
        // decides whether to fetch.
        readIntentData();
        bindViews();
        setupHeader();
        setupAdapter();
        setupScrollListener();
        loadPlans();
    }

    /**
     * Override method of android activity to track the Google Analytics screen views.
     */
    @Override
    public void onStart() {
        super.onStart();
        googleAnalytics.sendScreenView(getResources().getString(R.string.category_customised_packageslist), "planlist_tourpackages");
    }

    /**
     * Override method of android activity to handle the back press event.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Override method to handle the click events of the buttons.
     *
     * @param view view instance of the button
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        }
    }

    /**
     * Find the views by ids and sets the values.
     */
    private void bindViews() {
        /* Create a new instance of google analytics tracker. */
        googleAnalytics = new GoogleAnalyticsTraking();

        RelativeLayout mainLayout = findViewById(R.id.relative_main);
        mainLayout.setBackgroundColor(Color.WHITE);
        View headerView = findViewById(R.id.toolbarheader);
        backButton = headerView.findViewById(R.id.img_back);
        headerText = headerView.findViewById(R.id.text_header);
        doneButton = headerView.findViewById(R.id.img_done);
        utils.manageLowerVersion(headerView, this);

        View noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        Button retryButton = noInternetView.findViewById(R.id.btn_tryagain);

        recyclerView = findViewById(R.id.recyclerView);

        retryButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);
    }

    /**
     * Sets the views of the header.
     */
    private void setupHeader() {
        backButton.setImageResource(R.drawable.search_black_back);
        doneButton.setVisibility(View.GONE);
        headerText.setText("Package Itineraries");
        headerText.setSelected(true);
    }

    /**
     * Shows or hides the loader based on the given flag value.
     *
     * @param showFlag flag indicating to show or hide
     */
    private void showLoader(boolean showFlag) {
        if (showFlag) {
            // The loader is shown or hidden through the shared utility, depending on the flag.
            utils.showAppLoader(this, true);
        } else {
            utils.showAppLoader(this, false);
        }
    }

    /**
     * Reads the intent data.
     */
    private void readIntentData() {
        Intent intentData = getIntent();
        if (intentData != null) {
            if (intentData.hasExtra("data")) {
                plan = new Gson().fromJson(intentData.getStringExtra("data"), ModelPlan.class);
            }
        }
    }

    /**
     * Sets up the scroll listener for the recycler view.
     */
    private void setupScrollListener() {
        GridLayoutManager layoutManager = CustomCardCodeUtills.setGridConfig(this, recyclerView, false, 8, 0, R.color.nordevia_white, 8, 0);
        recyclerView.addOnScrollListener(new RecyclerOnScrollListener(layoutManager) {
            public void onScroll(int n) {
            }

            public void onLoadMore(int currentPageNo) {
                try {
                    // A null plan or a count that is not a number throws, and the exception is
                    // only logged.
                    if (currentPageNo > 1) {
                        // Paging stops once the start offset reaches the total count from the
                        // plan; page 2 starts at offset 10, so a count of 10 ends paging there.
                        int maxCount = Integer.parseInt(plan.getData().getCount());
                        int startPosition = (currentPageNo - 1) * 10;
                        if (maxCount > startPosition) {
                            plansApi.viewPlan(ActivityPlansShowAll.this, startPosition, plan);
                            return;
                        }
                    }
                    // Reached when no further page exists, and hides the progress row.
                    adapter.setIsProgress(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sets up and updates the adapter of the recycler view.
     */
    private void setupAdapter() {
        adapter = new AdapterPlanCards(this, false) {
            @Override
            protected void onItemClick(String path) {
                openPlan(path);
            }
        };
        recyclerView.setAdapter(adapter);
        // Plans passed in through the intent are shown without a network call.
        if (plan != null && plan.getData() != null && plan.getData().getPlans().length > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            adapter.setData(plan.getData().getPlans(), true);
        }
    }

    /**
     * Loads the plans.
     */
    private void loadPlans() {
        plansApi = new GetAllPlansApi() {
            @Override
            protected void onComplete(String errorTag, ModelPlan modelObj) {
                // On a noInternet result the loader stays and the list is left unchanged.
                if (!errorTag.equalsIgnoreCase("noInternet")) {
                    showLoader(false);
                    if (modelObj != null && modelObj.getData() != null && modelObj.getData().getPlans() != null) {
                        if (plan == null) {
                            plan = modelObj;
                        }
                        adapter.setData(modelObj.getData().getPlans(), true);
                    }
                }
                // A missing model, data or plan array ends paging by hiding the progress row.
                if (modelObj == null || modelObj.getData() == null || modelObj.getData().getPlans() == null) {
                    adapter.setIsProgress(false);
                }
            }
        };
        // The first page is fetched only when no plan came with the intent.
        if (plan == null) {
            showLoader(true);
            plansApi.viewPlan(this, 0, plan);
        }
    }

    /**
     * Opens the plan details screen based on the itinerary slug.
     *
     * @param slug slug of the itinerary
     */
    private void openPlan(String slug) {
        googleAnalytics.sendItinerariesPackagesListingEvents(this, "plan_" + slug, getString(R.string.click));
        Intent intent = new Intent(this, ActivityPlanHome.class);
        intent.putExtra("slug", slug);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }
}
