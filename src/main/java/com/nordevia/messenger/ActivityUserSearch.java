/*
 * Lets the user type a query, sends each non-empty change to a user search service, lists the
 * suggestions and returns the chosen user to the calling activity. onCreate wires the parts in
 * order: preferences and view first, then the adapter together with the SearchUserAPI whose
 * success callback fills that adapter, then the text watcher that calls the API, then the back
 * button. The current user's id and auth token are read once from preferences and sent with every
 * query. Picking a row ends the activity with RESULT_OK and the user's id, name and image; going
 * back ends it with RESULT_CANCELED.
 */
package com.nordevia.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.SearchUserAPI;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.ModelSearchUSer;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.messenger.databinding.MessengerActivityUserlistBinding;

public class ActivityUserSearch extends BaseActivityKotlinToJava {

    private final GoogleAnalyticsTraking analytics=new GoogleAnalyticsTraking();
    private MessengerActivityUserlistBinding binding;

    private SearchUserAPI searchApi;
    /**
     * Current user's id and auth token, read in initPreferencesAndView and passed with every
     * search request.
     */
    private String userId,userAuth;
    private AdapterUserSearch adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessengerActivityUserlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPreferencesAndView();
        // setupAdapter creates both the adapter and searchApi; the text watcher calls searchApi
        // and the API callback writes into the adapter.
        setupAdapter();
        setupSearchField();
        setupBackButton();
    }

    private void initPreferencesAndView() {
        final AppPreferencesHelper prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        CommonUtils utils = new CommonUtils();
        // Shows the search field and gives it focus so typing can start at once.
        binding.toolbarheaderSearch.editSearchlocation.setVisibility(View.VISIBLE);
        binding.toolbarheaderSearch.editSearchlocation.setFocusableInTouchMode(true);
        binding.toolbarheaderSearch.editSearchlocation.requestFocus();
        utils.manageLowerVersion(this);
    }

    private void setupBackButton() {
        binding.toolbarheaderSearch.imgBack.setOnClickListener(this::onBackClick);
    }

    private void setupSearchField() {
        binding.toolbarheaderSearch.editSearchlocation.setHint(getResources().getString(com.library.R.string.publishtrip_usersearch_hint));
        binding.toolbarheaderSearch.editSearchlocation.setOnTouchListener((view, motionEvent) -> onSearchTouch(view, motionEvent));
        binding.toolbarheaderSearch.editSearchlocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Queries run only while online and only for non-empty text, so clearing the field
                // sends nothing and the list keeps its last results. cancelRequest is called
                // before every new query: typing "ab" issues "a", then calls cancelRequest and
                // issues "ab".
                if (Connectivity.isConnected(ActivityUserSearch.this)) {
                    if (s.length() > 0) {
                        searchApi.cancelRequest();
                        searchApi.getUser(ActivityUserSearch.this,s.toString(),userId,userAuth);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (!Connectivity.isConnected(this)) {
            Toast.makeText(this, getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the touch unconsumed, so the field still handles it normally;
        // when offline the user also gets a toast.
        return false;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void setupAdapter() {
        adapter = new AdapterUserSearch(this) {
            @Override
            protected void onclick(String name, String imageUrl,String username,String id) {
                // The argument order differs from the callback: the handle goes first.
                finishWithUser(username,name,imageUrl,id);
            }
        };
        binding.listSearchfriends.setAdapter(adapter);
        binding.listSearchfriends.setVisibility(View.VISIBLE);
        binding.listSearchfriends.setLayoutManager(new LinearLayoutManager(this));

        searchApi = new SearchUserAPI() {
            @Override
            protected void OnComplete(String callbackName, ModelSearchUSer model) {
                // Only an "onSuccess" callback updates the list, and any other callback name
                // leaves it unchanged. The second argument is true when the suggestions array has
                // zero length.
                if(callbackName.equalsIgnoreCase("onSuccess")){
                    adapter.setSearchResult(model,model.getData().getSuggestions().length==0);
                }
            }
        };
    }

    /**
     * The handle is used only in the analytics label. The result carries the id, full name and
     * image URL under user_id, user_name and user_image.
     */
    private void finishWithUser(String username,String userFullName, String imageUrl, String id) {
        analytics.sendMessagesEvents(this, "usersearch_user_" + username, getString(com.library.R.string.click));
        Intent intent = new Intent();
        intent.putExtra("user_id", id);
        intent.putExtra("user_name", userFullName);
        intent.putExtra("user_image", imageUrl);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // Passes no enter animation and slides the closing screen down.
        overridePendingTransition(0, com.library.R.anim.publishtrip_downslide);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        // Sets a cancelled result with an empty intent, so the caller receives no user extras.
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
        overridePendingTransition(0, com.library.R.anim.publishtrip_downslide);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Send Google Analytics
        String googleScreen = getResources().getString(com.library.R.string.category_messagenger);
        analytics.sendScreenView(googleScreen, "messenger_user_search");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Close KeyBoard
        CommonUtils.hideSoftKeyboard(this);
    }
}
