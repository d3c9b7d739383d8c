/*
 * Lets the user search YouTube or Vimeo videos and pick one, which is returned to the caller as
 * the activity result. A radio group picks the source, the text field drives new searches, and a
 * scroll listener asks for further pages. Every request goes through one VideoSuggestionApi
 * instance. Its OnComplete callback stores the response in that source's cache, then shows
 * whichever source is currently selected. Both sources are first loaded with the query "travel",
 * so switching sources with an empty field shows cached results without a new request.
 */
package com.nordevia.publishtrip.microblog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.library.commonlib.RecyclerOnScrollListener;
import com.nordevia.publishtrip.editorphotovideo.ActivityPublishMicroBlog;
import com.nordevia.search.api.VideoSuggestionApi;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityVideoSearchSuggestion extends AppCompatActivity implements View.OnClickListener {
    private AutoCompleteTextView locationEditText;
    private AdapterSuggestion suggestionAdapter;
    private RecyclerView recyclerView;
    private VideoSuggestionApi suggestionApi;
    private RecyclerOnScrollListener scrollListener;
    private View youtubeIndicator, vimeoIndicator;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Latest result list per source, replaced whole by OnComplete and shown again when the user
     * switches back with an empty query.
     */
    private ArrayList<HashMap<String, String>> youtubeResults = new ArrayList<>();
    private ArrayList<HashMap<String, String>> vimeoResults = new ArrayList<>();
    /**
     * Decides which cache is displayed and which source typing and paging query; true by default,
     * to match the YouTube indicator being visible at start.
     */
    private boolean isYoutubeSelected = true;
    /**
     * Bound to the thread that created the activity, so load-more work posted through it runs on
     * that thread's queue.
     */
    private final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_video_autocomplete);
        Utils.setStatusBarTheme(this, true, false);
        analytics = new GoogleAnalyticsTraking();
        locationEditText = findViewById(R.id.edit_currentlocation);
        RadioGroup radiogroup = findViewById(R.id.radio_group);
        ImageView backButton = findViewById(R.id.back_button);
        youtubeIndicator = findViewById(R.id.v2);
        vimeoIndicator = findViewById(R.id.v3);
        youtubeIndicator.setVisibility(View.VISIBLE);
        vimeoIndicator.setVisibility(View.INVISIBLE);
        backButton.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Clicking a video hides the keyboard and sends two analytics events. It then puts the
        // video id, title, type and URL, plus fixed flags, into an intent that is set as the
        // result, not started, and finishes with the slide-up animation.
        suggestionAdapter = new AdapterSuggestion(this) {
            @Override
            protected void onVideoClick(String videoId, String title, String type, String highUrl) {
                Utils.hideSoftKeyboard(ActivityVideoSearchSuggestion.this);
                analytics.sendVideoSuggestionEvents(ActivityVideoSearchSuggestion.this,"video_" + type,ActivityVideoSearchSuggestion.this.getString(R.string.click));
                analytics.sendMicroblogEvents(ActivityVideoSearchSuggestion.this.getResources().getString(R.string.category_addvideo), "video_suggestion", ActivityVideoSearchSuggestion.this.getString(R.string.click));
                Intent data = new Intent(ActivityVideoSearchSuggestion.this, ActivityPublishMicroBlog.class);
                data.putExtra("writereview", "writereview");
                data.putExtra("IsAddImages", true);
                data.putExtra("Video", videoId);
                data.putExtra("Title", title);
                data.putExtra("type", type);
                data.putExtra("path", highUrl);
                setResult(Activity.RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }
        };
        recyclerView.setAdapter(suggestionAdapter);
        // suggestionApi and scrollListener are assigned further down in onCreate; this listener
        // runs only on a later check change, so both are set by then. Otherwise the exception
        // would only be printed.
        radiogroup.setOnCheckedChangeListener(((group, checkedId) -> {
            try {
                if (checkedId == R.id.youtube) {
                    isYoutubeSelected = true;
                    // With an empty trimmed query the cached list is shown at once and the
                    // progress flag is cleared, with no network call.
                    if (locationEditText.getText().toString().trim().isEmpty()) {
                        suggestionAdapter.SetIsProgress(false);
                        suggestionAdapter.setData(youtubeResults);
                    } else {
                        // With a query, a fresh first-page search is sent for this source. The
                        // list is emptied and progress is shown until OnComplete fills it.
                        suggestionApi.getYoutubeVideos(this, locationEditText.getText().toString().trim(), false, "");
                        suggestionAdapter.SetIsProgress(true);
                        suggestionAdapter.setData(new ArrayList<HashMap<String, String>>());
                    }
                    recyclerView.scrollToPosition(0);
                    // Paging restarts for the new source; the list is also scrolled to the top so
                    // the first page is in view.
                    scrollListener.reSetscroll();
                    youtubeIndicator.setVisibility(View.VISIBLE);
                    vimeoIndicator.setVisibility(View.INVISIBLE);
                } else {
                    isYoutubeSelected = false;
                    if (locationEditText.getText().toString().trim().isEmpty()) {
                        suggestionAdapter.SetIsProgress(false);
                        suggestionAdapter.setData(vimeoResults);
                    } else {
                        suggestionApi.getVimeoVideos(this, locationEditText.getText().toString().trim(), false, "");
                        suggestionAdapter.SetIsProgress(true);
                        suggestionAdapter.setData(new ArrayList<HashMap<String, String>>());
                    }
                    recyclerView.scrollToPosition(0);
                    scrollListener.reSetscroll();
                    youtubeIndicator.setVisibility(View.INVISIBLE);
                    vimeoIndicator.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));


        suggestionApi = new VideoSuggestionApi() {
            @Override
            protected void OnComplete(ArrayList<HashMap<String, String>> result, boolean isYoutube) {
                // A null result leaves both caches and the shown list untouched. A result for the
                // source that is not selected only updates its cache, since the list shown is
                // chosen by isYoutubeSelected, not by the response.
                if (result != null) {
                    if(isYoutube){
                        youtubeResults = result;
                    }else{
                        vimeoResults = result;
                    }

                    if(isYoutubeSelected){
                        suggestionAdapter.setData(youtubeResults);
                    }else{
                        suggestionAdapter.setData(vimeoResults);
                    }
                }
                // Progress is cleared for every completion, including a null result, so a failed
                // request does not leave the spinner showing.
                suggestionAdapter.SetIsProgress(false);
            }
        };
        scrollListener = new RecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onScroll(int i) {

            }

            @Override
            public void onLoadMore(final int i) {
                try {
                    // Posted to the handler so the request starts from the message queue instead
                    // of inside the scroll callback.
                    handler.post(() -> {
                        try {

                            // When offline, or when the selected cache is empty, nothing is
                            // requested and no progress is shown.
                            if (Connectivity.isConnected(ActivityVideoSearchSuggestion.this)) {
                                if(isYoutubeSelected){




                                        if (youtubeResults != null && youtubeResults.size() > 0) {
                                            // Assumes 10 results per page and reads the total from
                                            // the first item. For example, i = 3 with totalResults
                                            // 25 requests more because 25 > 20, while totalResults
                                            // 20 does not. A missing or non-numeric total throws
                                            // and is only printed.
                                            if (i > 1 && Integer.parseInt(youtubeResults.get(0).get("totalResults")) > ((i-1) * 10)) {
                                                // An empty field falls back to "travel", the same
                                                // query as the first load. Paging passes true and
                                                // the last item's "pageToken" where fresh searches
                                                // pass false and an empty string.
                                                suggestionApi.getYoutubeVideos(ActivityVideoSearchSuggestion.this, locationEditText.getText().toString().isEmpty() ? "travel" : locationEditText.getText().toString(), true, youtubeResults.get(youtubeResults.size() - 1).get("pageToken"));
                                                suggestionAdapter.SetIsProgress(true);
                                            }
                                        }


                                }else{

                                        if (vimeoResults != null && vimeoResults.size() > 0) {
                                            // Same page arithmetic and query fallback as the
                                            // YouTube branch, using the Vimeo cache's total and
                                            // last page token.
                                            if (i > 1 && Integer.parseInt(vimeoResults.get(0).get("totalResults")) > ((i-1) * 10)) {
                                                suggestionApi.getVimeoVideos(ActivityVideoSearchSuggestion.this, locationEditText.getText().toString().isEmpty() ? "travel" : locationEditText.getText().toString(), true, vimeoResults.get(vimeoResults.size() - 1).get("pageToken"));
                                                suggestionAdapter.SetIsProgress(true);
                                            }
                                        }


                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke with network and non-empty text sends a search for the selected
                // source only. Clearing the field sends nothing and leaves the current list shown.
                if (Utils.isNetworkConnectedMainThred(ActivityVideoSearchSuggestion.this) && !s.toString().equalsIgnoreCase("")) {
                    if(isYoutubeSelected){
                        // The pending request for this source is cancelled before a new one is
                        // issued, so the previous keystroke's search is dropped.
                        suggestionApi.CancelYouTubeSuggestionApi();
                        suggestionApi.getYoutubeVideos(ActivityVideoSearchSuggestion.this, s.toString(), false, "");
                    }else{
                        suggestionApi.CancelVimeoSuggestionApi();
                        suggestionApi.getVimeoVideos(ActivityVideoSearchSuggestion.this, s.toString(), false, "");
                    }

                    // A new query starts paging over, so the scroll listener is reset along with
                    // the request.
                    scrollListener.reSetscroll();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Both sources are loaded up front with "travel", so either tab has results before the
        // user types.
        suggestionApi.getYoutubeVideos(this, "travel", false,"");
        suggestionApi.getVimeoVideos(this, "travel", false,"");
    }

    @Override
    protected void onDestroy() {
        // Both sources are cancelled because a request to either may still be running when the
        // screen closes.
        suggestionApi.CancelYouTubeSuggestionApi();
        suggestionApi.CancelVimeoSuggestionApi();
        super.onDestroy();
    }


    @Override
    protected void onStart() {

        // Sent on every onStart, so returning to this screen counts as another screen view.
        analytics.sendScreenView(getString(R.string.category_videosuggestion), "writereview_video_suggestion");
        super.onStart();
    }
}
