package com.nordevia.search;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.search.api.SearchVolleyAPI;
import com.nordevia.search.databinding.SearchActivityHomeBinding;
import com.nordevia.search.models.ModelSearch;

/**
 * Older search screen, opened with a "keyword" extra: runs the search API for it. SearchResult and
 * SearchCmsResult call back hitSearchApi for a suggested keyword and showLoader.
 */
public class ActivitySearch extends AppCompatActivity {

    // written by ActivitySearch_MembersInjector
    ViewModelProviderFactory factory;
    GoogleAnalyticsTraking googleAnalyticsTracking;
    AppPreferencesHelper pref;

    private SearchActivityHomeBinding binding;
    private SearchVolleyAPI searchApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        searchApi = new SearchVolleyAPI() {
            @Override
            protected void OnComplete(String response, ModelSearch result, int code) {
                showLoader(false);
                binding.includeNodata.getRoot().setVisibility("onSuccess".equals(response) ? View.GONE : View.VISIBLE);
            }
        };
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) hitSearchApi(keyword, true);
    }

    /** Searches for the keyword; showLoading shows the loader while the request runs. */
    public void hitSearchApi(String keywords, boolean showLoading) {
        if (showLoading) showLoader(true);
        AppPreferencesHelper prefs = new AppPreferencesHelper();
        searchApi.CancelRequest();
        searchApi.getSearchResult(this, prefs.getCurrentUserId(), prefs.getCurrentUserAuth(), keywords,
                "0", "1", "0", "0", "0", "0", "0", "0", null, false, "");
    }

    public void showLoader(boolean show) {
        binding.listCmsResult.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }
}
