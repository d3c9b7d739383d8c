/*
 * Lets the user search YouTube and Vimeo for a video and hands the chosen one back to the screen
 * that started it, as an activity result. onCreate wires the views, then builds the suggestion
 * adapter, the source toggle, the API callback and the paging scroll listener, and finally asks
 * both sources for a default "travel" query. Each source's results are kept in their own list, and
 * showingYoutube decides which list the shared adapter shows, both when a response arrives and
 * when the toggle changes. Typing cancels the pending request for the visible source and starts a
 * new one, and onDestroy cancels both sources.
 */
package com.nordevia.search.spots.writereview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.nordevia.GASessionMennagerActiviy;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.library.commonlib.SystemBarTintManager;
import com.nordevia.common.Utils;
import com.nordevia.search.api.VideoSuggestionApi;
import com.library.commonlib.RecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityVideoSearchSuggestion extends GASessionMennagerActiviy implements View.OnClickListener {
    ImageView backButton;
    VideoSuggestionApi videoSuggestionApi;
    AutoCompleteTextView locationInput;
    AdapterSuggestion suggestionAdapter;
    /**
     * These hold the latest results for each source. OnComplete replaces a list whole, and when
     * the query box is empty the toggle shows these lists without sending a new request.
     */
    ArrayList<HashMap<String, String>> youtubeResults = new ArrayList<>();
    ArrayList<HashMap<String, String>> vimeoResults = new ArrayList<>();
    private View youtubeLayout, vimeoLayout;
    private RecyclerOnScrollListener scrollListener;
    /**
     * Picks which source's list is on screen, and which source typing, paging and the display step
     * of OnComplete act on. It starts as true to match the YouTube layout, which is visible first.
     */
    private boolean showingYoutube = true;
    private RecyclerView suggestionList;
    /**
     * A Handler built with no arguments binds to the thread that constructs the activity, so
     * paging work posted to it runs on that thread.
     */
    private Handler handler = new Handler();
    private RadioGroup sourceToggle;
    private GoogleAnalyticsTraking analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_video_autocomplete);
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setStatusBarTintColor(ContextCompat.getColor(this, R.color.colorPrimaryDarkLightTheme));
        this.analytics = new GoogleAnalyticsTraking();
        this.locationInput = (AutoCompleteTextView) findViewById(R.id.edit_currentlocation);
        this.sourceToggle = (RadioGroup) findViewById(R.id.radio_group);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.youtubeLayout = findViewById(R.id.v2);
        this.vimeoLayout = findViewById(R.id.v3);
        // YouTube is the starting tab, matching showingYoutube = true.
        this.youtubeLayout.setVisibility(View.VISIBLE);
        this.vimeoLayout.setVisibility(View.INVISIBLE);
        this.backButton.setOnClickListener(this);
        this.suggestionList = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        this.suggestionList.setLayoutManager(layoutManager);
        this.suggestionList.setItemAnimator(new DefaultItemAnimator());
        // A tap puts the video id, title, type and path (the adapter's highUrl) into the result
        // intent, sets RESULT_OK and finishes, so the calling screen receives the chosen video.
        this.suggestionAdapter = new AdapterSuggestion(this) {
            protected void onItemClick(String result_id, String title, String videoType, String videoPath) {
                Utils.hideSoftKeyboard(ActivityVideoSearchSuggestion.this);
                // The event name is built from the item's type, for example "video_youtube" for a
                // YouTube row.
                analytics.sendVideoSuggestionEvents(ActivityVideoSearchSuggestion.this, "video_" + videoType, getString(R.string.click));
                analytics.sendMicroblogEvents(getResources().getString(R.string.category_addvideo), "video_suggestion", getString(R.string.click));
                Intent intent = new Intent(ActivityVideoSearchSuggestion.this, ActivityWriteReview.class);
                intent.putExtra("writereview", "writereview");
                intent.putExtra("Title", title);
                intent.putExtra("path", videoPath);
                intent.putExtra("type", videoType);
                intent.putExtra("Video", result_id);
                intent.putExtra("IsAddVideo", true);

                ActivityVideoSearchSuggestion.this.setResult(Activity.RESULT_OK, intent);
                ActivityVideoSearchSuggestion.this.finish();

                // This is called after finish so that it sets the exit animation of this screen.
                ActivityVideoSearchSuggestion.this.overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);


            }

            protected void onCategoryClick(String category) {
            }
        };
        this.suggestionList.setAdapter(this.suggestionAdapter);
        this.sourceToggle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                try {
                    if (checkedId == R.id.youtube) {
                        ActivityVideoSearchSuggestion.this.showingYoutube = true;
                        // With an empty query the stored list for this source is shown at once.
                        // With a query, a fresh search for the newly chosen source is sent, and
                        // the list is emptied with the progress row on until OnComplete fills it.
                        if (ActivityVideoSearchSuggestion.this.locationInput.getText().toString().trim().isEmpty()) {
                            ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(ActivityVideoSearchSuggestion.this.youtubeResults);
                        } else {
                            ActivityVideoSearchSuggestion.this.videoSuggestionApi.getYoutubeVideos(ActivityVideoSearchSuggestion.this, ActivityVideoSearchSuggestion.this.locationInput.getText().toString().trim(), false, "");
                            ActivityVideoSearchSuggestion.this.suggestionAdapter.SetIsProgress(true);
                            ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(new ArrayList());
                        }
                        // The list goes back to the top and the paging listener is reset, so page
                        // counting starts again for the list now shown.
                        ActivityVideoSearchSuggestion.this.suggestionList.scrollToPosition(0);
                        ActivityVideoSearchSuggestion.this.scrollListener.reSetscroll();
                        ActivityVideoSearchSuggestion.this.youtubeLayout.setVisibility(View.VISIBLE);
                        ActivityVideoSearchSuggestion.this.vimeoLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    // Any checked id other than the youtube button is treated as Vimeo.
                    ActivityVideoSearchSuggestion.this.showingYoutube = false;
                    if (ActivityVideoSearchSuggestion.this.locationInput.getText().toString().trim().isEmpty()) {
                        ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(ActivityVideoSearchSuggestion.this.vimeoResults);
                    } else {
                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.getVimeoVideos(ActivityVideoSearchSuggestion.this, ActivityVideoSearchSuggestion.this.locationInput.getText().toString().trim(), false, "");
                        ActivityVideoSearchSuggestion.this.suggestionAdapter.SetIsProgress(true);
                        ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(new ArrayList());
                    }
                    ActivityVideoSearchSuggestion.this.suggestionList.scrollToPosition(0);
                    ActivityVideoSearchSuggestion.this.scrollListener.reSetscroll();
                    ActivityVideoSearchSuggestion.this.youtubeLayout.setVisibility(View.INVISIBLE);
                    ActivityVideoSearchSuggestion.this.vimeoLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // A null result keeps the stored list but still hides the progress row. A non-null result
        // replaces the list of the source it came from, and the adapter then shows whichever
        // source is visible, so a reply for the hidden tab is stored without changing what is on
        // screen.
        this.videoSuggestionApi = new VideoSuggestionApi() {
            protected void OnComplete(ArrayList<HashMap<String, String>> result, boolean fromYoutube) {
                if (result != null) {
                    if (fromYoutube) {
                        ActivityVideoSearchSuggestion.this.youtubeResults = result;
                    } else {
                        ActivityVideoSearchSuggestion.this.vimeoResults = result;
                    }
                    if (ActivityVideoSearchSuggestion.this.showingYoutube) {
                        ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(ActivityVideoSearchSuggestion.this.youtubeResults);
                    } else {
                        ActivityVideoSearchSuggestion.this.suggestionAdapter.setData(ActivityVideoSearchSuggestion.this.vimeoResults);
                    }
                }
                ActivityVideoSearchSuggestion.this.suggestionAdapter.SetIsProgress(false);
            }
        };
        this.scrollListener = new RecyclerOnScrollListener(layoutManager) {
            public void onLoadMore(int page) {
                try {
                    // The fetch is posted to the handler rather than run inside the scroll
                    // callback.
                    handler.post(new Runnable() {
                        public void run() {
                            try {
                                // Pages hold ten results; only fetch more while the total says there are some left
                                if (Connectivity.isConnected(ActivityVideoSearchSuggestion.this)) {
                                    if (ActivityVideoSearchSuggestion.this.showingYoutube) {
                                        // For example, page 3 needs totalResults, read from the
                                        // first stored item, to be above 20: 25 sends a request
                                        // and 20 stops. Page 1 never fetches here, because the
                                        // first page comes from the search itself.
                                        if (ActivityVideoSearchSuggestion.this.youtubeResults != null && ActivityVideoSearchSuggestion.this.youtubeResults.size() > 0 && page > 1 && Integer.parseInt(ActivityVideoSearchSuggestion.this.youtubeResults.get(0).get("totalResults")) > (page - 1) * 10) {
                                            // Paging calls pass true and the last stored item's
                                            // pageToken, where new searches pass false and an
                                            // empty token.
                                            ActivityVideoSearchSuggestion.this.videoSuggestionApi.getYoutubeVideos(ActivityVideoSearchSuggestion.this, ActivityVideoSearchSuggestion.this.locationInput.getText().toString().toString(), true, ActivityVideoSearchSuggestion.this.youtubeResults.get(ActivityVideoSearchSuggestion.this.youtubeResults.size() - 1).get("pageToken"));
                                            ActivityVideoSearchSuggestion.this.suggestionAdapter.SetIsProgress(true);
                                        }
                                    } else if (ActivityVideoSearchSuggestion.this.vimeoResults != null && ActivityVideoSearchSuggestion.this.vimeoResults.size() > 0 && page > 1 && Integer.parseInt(ActivityVideoSearchSuggestion.this.vimeoResults.get(0).get("totalResults")) > (page - 1) * 10) {
                                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.getVimeoVideos(ActivityVideoSearchSuggestion.this, ActivityVideoSearchSuggestion.this.locationInput.getText().toString().toString(), true, ActivityVideoSearchSuggestion.this.vimeoResults.get(ActivityVideoSearchSuggestion.this.vimeoResults.size() - 1).get("pageToken"));
                                        ActivityVideoSearchSuggestion.this.suggestionAdapter.SetIsProgress(true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onScroll(int firstVisibleItem) {
            }
        };
        this.suggestionList.addOnScrollListener(this.scrollListener);
        this.locationInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // A request is sent only for non-empty text while the network is up. Clearing the box
            // sends nothing and leaves the current list on screen.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Utils.isNetworkConnectedMainThred(ActivityVideoSearchSuggestion.this) && !s.toString().equalsIgnoreCase("")) {
                    if (ActivityVideoSearchSuggestion.this.showingYoutube) {
                        // The request for the visible source that is still outstanding is
                        // cancelled before the new text is sent.
                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.CancelYouTubeSuggestionApi();
                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.getYoutubeVideos(ActivityVideoSearchSuggestion.this, s.toString(), false, "");
                    } else {
                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.CancelVimeoSuggestionApi();
                        ActivityVideoSearchSuggestion.this.videoSuggestionApi.getVimeoVideos(ActivityVideoSearchSuggestion.this, s.toString(), false, "");
                    }
                    // Each new search resets paging, so the next page count starts from the new
                    // results.
                    ActivityVideoSearchSuggestion.this.scrollListener.reSetscroll();
                }
            }
        });
        // The default query fills both stored lists, so switching tabs with an empty box shows
        // results without another request.
        this.videoSuggestionApi.getYoutubeVideos(this, "travel", false, "");
        this.videoSuggestionApi.getVimeoVideos(this, "travel", false, "");
    }

    public void onBackPressed() {
        super.onBackPressed();
        // This replaces the default exit animation with a slide down for back navigation.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    protected void onStart() {
        // A screen view is sent every time the activity starts, including when the user returns to
        // it.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_videosuggestion), UILApplication.uil);
        super.onStart();
    }

    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            onBackPressed();
        }
    }

    /**
     * Both sources are cancelled, because either one may still have a request in flight, whichever
     * tab is showing.
     */
    protected void onDestroy() {
        this.videoSuggestionApi.CancelYouTubeSuggestionApi();
        this.videoSuggestionApi.CancelVimeoSuggestionApi();
        super.onDestroy();
    }
}
