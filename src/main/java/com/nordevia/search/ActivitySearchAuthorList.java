/*
 * Shows a list of authors handed in through the intent and loads further pages from a search API
 * as the user scrolls. initialize reads the list, its total and the keyword from the intent, reads
 * the user's id and auth from preferences, looks up the views and adds a loading footer; onCreate
 * stops early if that finished the activity. Each page load asks for authors starting at page
 * times ten, and the API callback appends them to the same list the adapter shows before
 * refreshing it. Tapping an author opens that user's profile.
 */
package com.nordevia.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.common.EndlessScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.models.ModelSearch;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitySearchAuthorList extends AppCompatActivity implements View.OnClickListener {

    private ListView listView;
    private ArrayList<HashMap<String, String>> authorList;
    private AdapterFollowers adapter;
    /**
     * authorTotal is the intent's total as a string and is parsed on every page load; keyword is
     * sent with each author request.
     */
    private String currentUserId, currentUserAuth, authorTotal = "", keyword = "";
    private final Utils utils = new Utils();
    private ImageView backImage;
    private TextView headerText;
    private AbsListView.LayoutParams footerParams;
    private SearchVolleyAPI searchApi;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_followfollowing);
        initialize();
        if (isFinishing()) return;

        setupSearchApi();
        setupHeader();
        setupList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        analytics.sendScreenView(getString(R.string.category_userlist), "search_userlist");
    }

    private void setupSearchApi() {

        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String response, ModelSearch result, int code) {
                // "noData" and "noInternet" come with no result; nothing is added then.
                if (result == null) {
                    return;
                }
                // Each returned author detail becomes a map with the keys authorName,
                // authorFollowers, authorImage and userHandle, appended after the rows already
                // shown.
                for (int i = 0; i < result.getNordevia().getData().getSpots_list().getSpotListData().getTotal_authors_detail().length; i++) {
                    ModelSearch.Total_authors_detail detail = result.getNordevia().getData().getSpots_list().getSpotListData().getTotal_authors_detail()[i];
                    HashMap<String, String> item = new HashMap<>();
                    item.put("authorName", detail.getAuthor_name());
                    item.put("authorFollowers", detail.getAuthor_followers_count());
                    item.put("authorImage", detail.getAuthor_image());
                    item.put("userHandle", detail.getAuthor_handle());
                    authorList.add(item);
                }

                // The adapter gets the same list object it was built with, plus its new size, and
                // is then told to redraw.
                adapter.setData(authorList, authorList.size());
                adapter.notifyDataSetChanged();
            }
        };
    }

    private void setupList() {
        // Built with the list from the intent, which must be non-null here because its size is
        // read.
        this.adapter = new AdapterFollowers(this, this.authorList, this.authorList.size()) {
            @Override
            protected void onViewClick(View view, String Userid) {
                // The clicked id is sent as a user listing event and passed to the profile screen
                // as ClickedUserId.
                analytics.sendUserListingEvents(ActivitySearchAuthorList.this, "user_" + Userid, getString(R.string.click));
                Intent intent = new Intent(ActivitySearchAuthorList.this, ActivityProfile.class);
                intent.putExtra("ClickedUserId", Userid);
                startActivity(intent);
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        };
        listView.setAdapter(this.adapter);

        // currentPage and previousTotal are static on EndlessScrollListener, so they are reset
        // here to start paging at zero for this list rather than carry values from another screen.
        EndlessScrollListener.currentPage = 0;
        EndlessScrollListener.previousTotal = 0;
        listView.setOnScrollListener(new EndlessScrollListener(this) {
            @Override
            public void loadPage(int page) {
                try {
                    // pages hold 10 authors; load more only while the total exceeds what is shown
                    if (page > 0) {
                        // With a total of 25, page 1 asks from 10 and page 2 from 20, each showing
                        // the footer; page 3 gives 30, which is not below 25, so the footer is
                        // hidden. Page 0 always hides it. A total that is not a number makes
                        // parseInt throw, and the catch leaves the footer as it was.
                        int total = Integer.parseInt(authorTotal);
                        int from = page * 10;
                        if (total > from) {
                            loadAuthors(from);
                            setFooterVisible(true);
                            return;
                        }
                    }
                    setFooterVisible(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void setupHeader() {
        backImage.setImageResource(R.drawable.search_black_backcross);
        headerText.setText("People who have been here");
    }

    private void initialize() {
        analytics = new GoogleAnalyticsTraking();
        Intent intent = getIntent();
        if (UtilsClick.checkEmptyIntent(this)) {
            authorList = (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("authorList");
            authorTotal = intent.getStringExtra("authorTotal");
            keyword = intent.getStringExtra("keyword");

            DB.getInstance(this);
            final AppPreferencesHelper prefs = new AppPreferencesHelper();
            currentUserId = prefs.getCurrentUserId();
            currentUserAuth = prefs.getCurrentUserAuth();

            View headerView = findViewById(R.id.toolbarheader);
            backImage = headerView.findViewById(R.id.img_back);
            headerText = headerView.findViewById(R.id.text_header);
            utils.manageLowerVersion(headerView, this);

            listView = (ListView) findViewById(R.id.listView1);
            // The footer is built in code: a white frame holding black Loading text 40 scaled
            // units high. Its LayoutParams are kept in footerParams so setFooterVisible can change
            // the height later.
            FrameLayout loaderLayout = new FrameLayout(this);
            TextView loaderText = new TextView(this);
            loaderText.setText("Loading...");
            loaderText.setHeight(Utils.GetScaledSize(this, 40.0d));
            loaderText.setGravity(Gravity.CENTER);
            loaderText.setTextColor(Color.BLACK);
            loaderText.setBackgroundColor(Color.WHITE);
            footerParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
            loaderLayout.setLayoutParams(footerParams);
            loaderLayout.removeAllViews();
            loaderLayout.addView(loaderText);
            listView.addFooterView(loaderLayout);
            backImage.setOnClickListener(this);
            return;
        }
        // Without intent data the activity finishes, and onCreate stops before setting up the
        // header and list, whose views were never looked up.
        Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Only changes the height in the shared footerParams: 40 scaled units when shown, 1 when
     * hidden.
     */
    private void setFooterVisible(boolean isVisible) {
        if (isVisible) {
            footerParams.height = Utils.GetScaledSize(this, 40.0d);
        } else {
            footerParams.height = 1;
        }
    }

    private void loadAuthors(int from) {
        // The offset goes to the API as a string together with the keyword and the user's id and
        // auth; results come back through OnComplete.
        searchApi.getAuthors(this, currentUserId, currentUserAuth, keyword, String.valueOf(from));
    }
}
