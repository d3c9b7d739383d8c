package com.nordevia.collections;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.collections.api.CollectionSpotsAPI;
import com.nordevia.collections.model.collectionspot.ModelCollectionSpots;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.placestovisit.AdapterSpots;
import com.nordevia.search.spots.ActivitySearchSpotDetails;

/**
 * Shows the spots of one spot collection (its id and name come as ClickedId and ClickedName) in a
 * grid, ten a page through CollectionSpotsAPI; a tap opens the spot's details.
 */
public class ActivitySpotCollections extends AppCompatActivity implements View.OnClickListener {

    private AdapterSpots adapter;
    private CollectionSpotsAPI spotsApi;
    private ModelCollectionSpots spotCollection;
    private String collectionId;

    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;

    private final Utils utils = new Utils();
    private final AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        collectionId = getIntent().getStringExtra("ClickedId");

        View headerView = findViewById(R.id.toolbarheader);
        TextView headerText = headerView.findViewById(R.id.text_header);
        headerText.setText(getIntent().getStringExtra("ClickedName"));
        headerView.findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.button1).setVisibility(View.GONE);

        noInternetView = findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = noInternetView.findViewById(R.id.txt_message);
        noInternetView.findViewById(R.id.btn_tryagain).setOnClickListener(this);

        RecyclerView spotGrid = findViewById(R.id.recyclerView);
        GridLayoutManager gridManager = CustomCardCodeUtills.setGridConfig(this, spotGrid, false, 8, 0, R.color.nordevia_white, 8, 0);
        adapter = new AdapterSpots(this) {
            @Override
            protected void onItemClick(String name, String url, String id) {
                openSpotDetails(name, url, id);
            }
        };
        spotGrid.setAdapter(adapter);
        spotGrid.addOnScrollListener(new RecyclerOnScrollListener(gridManager) {
            @Override
            public void onLoadMore(int currentPage) {
                try {
                    // Page 1 is the first load from onCreate; each later page asks for the next 10.
                    int offset = (currentPage - 1) * 10;
                    if (spotCollection != null && Integer.parseInt(spotCollection.getData().getTotal_spots_count()) > offset) {
                        loadSpots(String.valueOf(offset));
                    } else {
                        adapter.setIsProgress(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int newState) {
            }
        });

        spotsApi = new CollectionSpotsAPI() {
            @Override
            protected void onComplete(String action, ModelCollectionSpots modelSpotList) {
                utils.showAppLoader(ActivitySpotCollections.this, false);
                if (action.equals("onSuccess")) {
                    spotCollection = modelSpotList;
                    adapter.setData(modelSpotList.getData().getSpots());
                }
                showEmptyState(adapter.getItemCount() == 0, action.equals("noInternet"));
            }
        };
        loadSpots("0");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_tryagain) {
            loadSpots("0");
        } else if (v.getId() == R.id.img_back) {
            onBackPressed();
        }
    }

    private void loadSpots(String offset) {
        if (offset.equals("0")) {
            utils.showAppLoader(this, true);
        }
        spotsApi.getSpotCollection(this, spotCollection, offset, preferencesHelper.getCurrentUserAuth(), preferencesHelper.getCurrentUserHandle(), collectionId);
    }

    private void showEmptyState(boolean empty, boolean noInternet) {
        noInternetView.setVisibility(empty ? View.VISIBLE : View.GONE);
        noInternetMessage.setText(getString(noInternet ? R.string.nointernet : R.string.nodata));
        noInternetImage.setImageResource(noInternet ? R.drawable.nointernet : R.drawable.nodata);
    }

    private void openSpotDetails(String spotName, String spotUrl, String spotId) {
        analytics.sendSpotsListingEvents(this, "collection_spot_" + spotId, getString(R.string.click));
        Intent intent = new Intent(this, ActivitySearchSpotDetails.class);
        intent.putExtra("Spotname", spotName);
        intent.putExtra("Spoturl", spotUrl);
        intent.putExtra("spot_id", spotId);
        startActivity(intent);
        overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }
}
