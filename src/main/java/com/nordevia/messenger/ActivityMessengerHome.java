package com.nordevia.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.intent.AssociationUtils;
import com.library.modal.messenger.ModelGroups;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.fragment.chat.AdapterMessenger;
import com.nordevia.messenger.api.GetGroupsAPI;
import com.nordevia.messenger.databinding.MessengerActivityHomeBinding;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.HashMap;

/**
 * Messenger home (association type 71): the user's conversations, newest first, ten a page;
 * scrolling to the end loads the next page. A row opens the conversation, the search icon a user
 * to write to.
 */
public class ActivityMessengerHome extends BaseActivityKotlinToJava {

    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_USER_SEARCH = 1;
    private static final int REQUEST_MESSENGER = 12;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final MessengerUtils messengerUtils = new MessengerUtils();
    private MessengerActivityHomeBinding binding;
    private AdapterMessenger adapter;
    private GetGroupsAPI groupsApi;
    private ActivityMessengerHomePaginationClosure scrollListener;
    private String userHandle;
    private String userAuth;
    /** The offset of the page asked for and not answered yet; -1 for none. */
    private int requestedOffset = -1;

    public MessengerUtils getMessengerUtils() {
        return messengerUtils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessengerActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferencesHelper prefs = new AppPreferencesHelper();
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();

        setupList();
        setupApi();
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgSearch.setOnClickListener(v -> openUserSearch());
        binding.includeNointernet.btnTryagain.setOnClickListener(v -> loadGroups());
        loadGroups();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.listChats.setLayoutManager(layoutManager);
        binding.listChats.setItemAnimator(new DefaultItemAnimator());
        adapter = new AdapterMessenger(this) {
            @Override
            protected void onViewUser(int position, String userId, String userName, String groupId) {
                openConversation(groupId, userName);
            }

            @Override
            protected void onClickUser(String userId, String userName) {
                Intent profile = AssociationUtils.INSTANCE.openProfile(ActivityMessengerHome.this, userId, false);
                if (profile != null) startActivity(profile);
            }
        };
        binding.listChats.setAdapter(adapter);
        adapter.manageFooter(true);
        scrollListener = new ActivityMessengerHomePaginationClosure(layoutManager, this);
        binding.listChats.addOnScrollListener(scrollListener);
    }

    private void setupApi() {
        groupsApi = new GetGroupsAPI() {
            @Override
            protected void onGetGroupsComplete(boolean isLast, ModelGroups modelGroups, int offset) {
                if (isFinishing()) return;
                if (offset == requestedOffset) requestedOffset = -1;
                // A later page is appended to the groups held, when it starts where they end (a
                // page of a list loaded since is dropped); the first page replaces them.
                if (offset > 0) {
                    if (offset != messengerUtils.getModelGroupsData().getData().getGroups().length) return;
                    messengerUtils.getModelGroupsData().getData().setGroups(messengerUtils.concatGroups(
                            messengerUtils.getModelGroupsData().getData().getGroups(), modelGroups.getData().getGroups()));
                } else {
                    messengerUtils.setModelGroupsData(modelGroups);
                }
                adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups());
                // A short page is the last one: no more loading row.
                adapter.manageFooter(modelGroups.getData().getGroups().length >= PAGE_SIZE);
                showNoInternet(false);
            }

            @Override
            protected void onGetGroupsFailed(boolean isNetworkFailure, String errorMessage) {
                if (isFinishing()) return;
                requestedOffset = -1;
                Toast.makeText(ActivityMessengerHome.this, errorMessage, Toast.LENGTH_SHORT).show();
                adapter.manageFooter(false);
                if (isNetworkFailure && messengerUtils.getModelGroupsData().getData().getGroups().length == 0) {
                    showNoInternet(true);
                }
            }
        };
    }

    /** Loads the first page again, from an empty list. */
    private void loadGroups() {
        scrollListener.reSetscroll();
        messengerUtils.setModelGroupsData(new ModelGroups());
        requestedOffset = -1;
        adapter.manageFooter(true);
        loadMoreGroups(0);
    }

    /** Asks for the page that starts at offset (the number of groups held), once. */
    public void loadMoreGroups(int offset) {
        if (!Connectivity.isConnected(this)) {
            showNoInternet(messengerUtils.getModelGroupsData().getData().getGroups().length == 0);
            return;
        }
        if (offset == requestedOffset) return;
        requestedOffset = offset;
        groupsApi.getGroupsData(this, userHandle, userAuth, "", offset, PAGE_SIZE);
    }

    private void showNoInternet(boolean show) {
        binding.includeNointernet.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.listChats.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void openConversation(String groupId, String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ClickedUserName", userName);
        Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(this, groupId, params);
        if (intent != null) {
            startActivityForResult(intent, REQUEST_MESSENGER);
            analytics.sendMessagesEvents(this, "messages_" + userHandle, getString(com.library.R.string.click));
        }
    }

    private void openUserSearch() {
        startActivityForResult(new Intent(this, ActivityUserSearch.class), REQUEST_USER_SEARCH);
        overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == REQUEST_USER_SEARCH && data != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("user_id", data.getStringExtra("user_id"));
            params.put("ClickedUserName", data.getStringExtra("user_name"));
            Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(this, "", params);
            if (intent != null) startActivityForResult(intent, REQUEST_MESSENGER);
        } else if (requestCode == REQUEST_MESSENGER) {
            // A conversation that was written to moves up: the list is loaded again.
            loadGroups();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getString(com.library.R.string.category_messagenger), "messenger_home");
    }
}
