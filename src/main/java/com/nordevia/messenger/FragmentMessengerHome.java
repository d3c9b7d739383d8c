/*
 * Shows the signed-in user's conversation list, which can be filtered to Inbox, Unread or
 * Archived, and opens chats, profiles, search and group creation from it. The list lives in the
 * MessengerUtils model: GetGroupsAPI fills it ten at a time, the adapter draws its groups array,
 * and the scroll listener asks for the next page at an offset equal to the groups already held.
 * Long presses start a selection that can be archived or unarchived; the selected groups are
 * dropped from the model right away. A socket on the "messenger" and "chat_bot" channels feeds
 * MessengerUtils, which calls back to repaint or rebind the list. onCreateView must run first,
 * because loading starts later from onResume or setUserVisibleHint.
 */
package com.nordevia.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.library.common.Connectivity;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.RecyclerOnScrollListener;
import com.nordevia.library.popup.PopupMenuCompat;
import com.nordevia.library.socket.SocketUtils;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.messenger.api.ArchiveConversationAPI;
import com.nordevia.messenger.api.GetGroupsAPI;
import com.nordevia.messenger.forum.ActivityForumHome;
import com.nordevia.messenger.model.homepage.Groups;
import com.nordevia.messenger.model.homepage.ModelGroups;
import com.nordevia.messenger.utils.MessengerUtils;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.socialdiscovery.ActivitySocialDiscovery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The UI, API and socket callbacks all share these fields. groupsLoading stops onResume and
 * loadInitialGroups from starting a first-page load while a request is still open.
 */
public class FragmentMessengerHome extends Fragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    private AdapterMessenger adapter;
    private Button loginButton;
    private GetGroupsAPI groupsApi;
    private ArchiveConversationAPI archiveApi;
    private MessengerUtils messengerUtils;
    private View rootView;
    private LinearLayout linearLogin;
    private TextView messageText, headerText, optionText;
    private ImageView noInternetImage, backImage;
    private View noInternetView, headerView;
    private AppPreferencesHelper prefsHelper;
    private View notLoginView;
    private RelativeLayout headerLayout;
    private Button tryAgainButton;
    /**
     * currentTab is one of "Inbox", "Unread" or "Archived" and decides the header labels, the
     * long-press rule and the empty-state text. filterQuery is added to each groups request and is
     * empty for Inbox. messengerChannel is set when the socket connects and is handed to each
     * direct-message screen.
     */
    private String userHandle, currentTab = "Inbox", messengerChannel = "", filterQuery = "";
    private final Utils utils = new Utils();
    /**
     * Holds the groups picked in selection mode. selectGroup never adds the same group twice, and
     * removeSelectedGroups uses this list to drop them from the model.
     */
    private final ArrayList<Groups> selectedGroups = new ArrayList<>();
    private boolean selectionMode = false;
    private SocketUtils socketUtils;
    private RecyclerOnScrollListener scrollListener;
    /**
     * Set to true once a groups request is sent, and back to false in both the success and the
     * failure callback.
     */
    private boolean groupsLoading = false;
    private String userAuth = null;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Gson gson = new Gson();

    public static FragmentMessengerHome newInstance() {
        return new FragmentMessengerHome();
    }

    /**
     * Sets the host toolbar only when the host is ActivityHomeScreen, in one of three states. A
     * logged-out user gets no search bar. Selection mode with a visible header gets the selection
     * toolbar. Otherwise the search bar, the chat header and the normal toolbar come back. Any
     * exception is printed and not passed on.
     */
    private void updateParentToolbar() {
        try {
            if (isHostActivityHomeScreen()) {
                final ActivityHomeScreen activity = (ActivityHomeScreen) getActivity();
                if (!prefsHelper.isLoggedIn()) {
                    activity.manageParentSearchBar(false);
                } else if (selectionMode && headerView.getVisibility() == View.VISIBLE) {
                    activity.manageParentToolbar(false, true);
                } else {
                    activity.manageParentSearchBar(true);
                    activity.resetChatHeader(activity.getChatPageType());
                    activity.manageParentToolbar(true, false);
                }
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * In selection mode, shows the local header with the selected count and sets the option label
     * to "Archive" on Inbox and "Unarchive" elsewhere. Outside it, hides the header, restores the
     * tab title and hands the toolbar back to the host.
     */
    private void updateSelectionHeader() {
        try {
            if (selectionMode) {
                if (isHostActivityHomeScreen()) {
                    ((ActivityHomeScreen) getActivity()).manageParentToolbar(false, true);
                }
                headerView.setVisibility(View.VISIBLE);
                // The count is joined to an empty string because TextView.setText(int) would read
                // it as a resource id. For example, three selected groups must show "3", not look
                // up resource 3.
                headerText.setText("" + getSelectedGroups().size());
                headerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_white));
                headerLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.nordevia_white));
                optionText.setVisibility(View.VISIBLE);
                if (currentTab.equalsIgnoreCase("Inbox"))
                    optionText.setText("Archive");
                else
                    optionText.setText("Unarchive");
            } else {
                if (isHostActivityHomeScreen()) {
                    ((ActivityHomeScreen) getActivity()).manageParentToolbar(true, false);
                }
                headerView.setVisibility(View.GONE);
                headerText.setText(currentTab);
                headerText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_black));
                headerLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.nordevia_white));
                optionText.setVisibility(View.GONE);

            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each resume reloads the first page for a logged-in user unless a request is already open, so
     * the list stays current after returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (prefsHelper.isLoggedIn() && !groupsLoading) {
            restoreUserSession();
        }
    }

    @Override
    public void onDestroy() {
        // The socket holds this screen through its listeners, so it is closed with the screen.
        if (socketUtils != null) socketUtils.disconnect();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Refreshes only when the fragment becomes visible. refreshScreen does nothing until a view
     * exists, so a hint that arrives before onCreateView is ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshScreen();
        }
    }

    private boolean isHostActivityHomeScreen() {
        return getActivity() instanceof ActivityHomeScreen;
    }

    /**
     * Marks the fragment active first, then, when online, rereads identity, hides any error panel,
     * sets the toolbar, loads the first page, connects the socket once and records a screen view.
     * When offline it shows the no-internet panel only if the cached list is empty, so cached
     * groups stay visible.
     */
    private void refreshScreen() {
        try {
            if (getView() != null) {
                updateFragmentActive();
                if (Connectivity.isConnected(getActivity())) {
                    updateUserIdentity();
                    showNoDataOrInternet(false, false);
                    updateParentToolbar();
                    loadInitialGroups();
                    initSocket();
                    analytics.sendScreenView(getResources().getString(R.string.category_messagenger), "messenger_home");
                } else {
                    showNoDataOrInternet(messengerUtils.getModelGroupsData().getData().getGroups().length <= 0, false);
                }
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Tells MessengerUtils whether the fragment is attached and not being removed. The null checks
     * skip this before onCreateView has created both helpers.
     */
    private void updateFragmentActive() {
        try {
            if (prefsHelper != null && messengerUtils != null) {
                messengerUtils.setIsMessengerFragmentActive(isAdded() && !isDetached() && !isRemoving());
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    private void updateUserIdentity() {
        // The handle and auth are reread only while the user is logged in.
        if (prefsHelper.isLoggedIn()) {
            userHandle = prefsHelper.getCurrentUserHandle();
            userAuth = prefsHelper.getCurrentUserAuth();
        }
    }

    /**
     * A logged-in user gets the first page unless one is already loading. A logged-out user gets
     * the login prompt instead.
     */
    private void loadInitialGroups() {
        if (prefsHelper.isLoggedIn()) {
            if (!groupsLoading) {
                loadGroups(0);
            }
        } else {
            showLoginPrompt(true);
        }
    }

    /**
     * Runs from onResume and after the login screen returns (request 11). Unlike
     * loadInitialGroups, it loads the first page without checking groupsLoading.
     */
    private void restoreUserSession() {
        prefsHelper.getCurrentUserId();
        if (prefsHelper.isLoggedIn()) {
            showLoginPrompt(false);
            userHandle = prefsHelper.getCurrentUserHandle();
            userAuth = prefsHelper.getCurrentUserAuth();
            updateParentToolbar();
            loadGroups(0);
        }
    }

    /**
     * The root view must be focusable in touch mode and hold focus to receive key events. Back is
     * handled on key-up and consumed, while key-down and other keys fall through by returning
     * false.
     */
    private void setupBackKeyListener() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBack();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Back unwinds one level at a time. For example, in Archived with two groups selected, the
     * first press leaves selection mode, the second switches to Inbox and the third finishes the
     * host activity.
     */
    private void handleBack() {
        if (selectionMode) {
            selectionMode = false;
            clearSelection();
            updateSelectionHeader();
            refreshAdapterData();
        } else if (!currentTab.equalsIgnoreCase("Inbox")) {
            currentTab = "Inbox";
            switchTab(currentTab);
        } else {
            getActivity().finish();
        }
    }

    /**
     * Positions from the adapter index straight into the model's groups array, so the adapter must
     * always hold that same array. Each path that changes the model re-sets it here.
     */
    private void setupAdapter() {
        adapter = new AdapterMessenger(getActivity()) {

            @Override
            protected void onItemLongClick(final int position, final String accepted_status, String group_id, String group_type) {
                if (currentTab.equalsIgnoreCase("Inbox") || currentTab.equalsIgnoreCase("Archived")) {
                    selectionMode = true;
                    selectGroup(messengerUtils.getModelGroupsData().getData().getGroups()[position]);
                    messengerUtils.getModelGroupsData().getData().getGroups()[position].setIsSelected(true);
                    notifyDataSetChanged();
                    updateSelectionHeader();
                }
            }

            @Override
            protected void onItemClick(final int position, final String status, String group_id, String group_type) {
                if (selectionMode) {
                    if (status.equals("chat_bot")) {
                        return;
                    }
                    if (getSelectedGroups().contains(messengerUtils.getModelGroupsData().getData().getGroups()[position])) {
                        messengerUtils.getModelGroupsData().getData().getGroups()[position].setIsSelected(false);
                        deselectGroup(messengerUtils.getModelGroupsData().getData().getGroups()[position]);
                    } else {
                        messengerUtils.getModelGroupsData().getData().getGroups()[position].setIsSelected(true);
                        selectGroup(messengerUtils.getModelGroupsData().getData().getGroups()[position]);
                    }
                    updateSelectionHeader();
                    notifyDataSetChanged();
                } else {
                    try {
                        Groups group = messengerUtils.getModelGroupsData().getData().getGroups()[position];
                        String message = "";
                        // The group is sent as JSON only when its accepted status is present,
                        // non-empty and not "0". Otherwise the message stays empty and
                        // openDirectMessage leaves out the "message" extra.
                        if (group.getGroup_accepted_status() != null
                                && group.getGroup_accepted_status().length() > 0
                                && !group.getGroup_accepted_status().equals("0")) {
                            message = gson.toJson(group);
                        }
                        // group_id and status fill openDirectMessage's second and third
                        // parameters, which become the ClickedUserName and ClickedUserIdForMessage
                        // extras.
                        openDirectMessage(message, group_id, status, null, "");
                        if (group.getMessages() != null) {
                            // The unread count is set to "0" locally as the chat opens, so the row
                            // shows as read without waiting for a reload.
                            messengerUtils.getModelGroupsData().getData().getGroups()[position].getMessages().setUnread_messages_count("0");
                        }
                        adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups());
                        analytics.sendMessagesEvents(FragmentMessengerHome.this.getActivity(),
                                "messages_" + prefsHelper.getCurrentUserHandle(),
                                getString(R.string.click));
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            void onCommunityClick() {

                if (Connectivity.isConnected(FragmentMessengerHome.this.getActivity())) {
                    startActivity(new Intent(FragmentMessengerHome.this.getActivity(), ActivityForumHome.class));
                    FragmentMessengerHome.this.getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    analytics.sendMessagesEvents(FragmentMessengerHome.this.getActivity(),
                            "community_" + prefsHelper.getCurrentUserHandle(),
                            getString(R.string.click));
                } else {
                    Toast.makeText(FragmentMessengerHome.this.getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            void onSocialDiscoveryClick() {

                if (Connectivity.isConnected(FragmentMessengerHome.this.getActivity())) {
                    // Request code 13 makes onActivityResult reload the current tab when the user
                    // returns with RESULT_OK.
                    startActivityForResult(new Intent(FragmentMessengerHome.this.getActivity(), ActivitySocialDiscovery.class), 13);
                    FragmentMessengerHome.this.getActivity().overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    analytics.sendMessagesEvents(FragmentMessengerHome.this.getActivity(),
                            "social_discovery",
                            getString(R.string.click));
                } else {
                    Toast.makeText(FragmentMessengerHome.this.getActivity(), R.string.no_internet, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onUserClick(String userId, String name) {
                analytics.sendMessagesEvents(FragmentMessengerHome.this.getActivity(),
                        "user_" + userId,
                        getString(R.string.click));
                Intent profile = new Intent(FragmentMessengerHome.this.getActivity(), ActivityProfile.class);
                profile.putExtra("ClickedUserId", userId);
                profile.putExtra("ClickedUserName", name);
                startActivity(profile);
                FragmentMessengerHome.this.getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            }

        };
        recyclerView.setAdapter(adapter);
        // Paging starts on. onGetGroupsComplete turns it off when a page comes back empty.
        adapter.setLoadMore(true);
    }

    /**
     * Posts through runOnUiThread so it can be called from any thread, and is skipped once the
     * fragment has no activity. It repaints rows in place and keeps the adapter's current array.
     */
    private void notifyAdapterChanged() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> adapter.notifyListChanged());
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Like notifyAdapterChanged, but hands the adapter the model's current array. This is needed
     * when the model has swapped in a new array and not just changed entries.
     */
    private void refreshAdapterData() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups()));
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * "chat" opens user search under request 1. Any other value opens group creation under request
     * 2 in create mode with group id "0". Both results open a direct message in onActivityResult.
     */
    public void clickChatOption(String option) {
        if (option.equalsIgnoreCase("chat")) {
            startActivityForResult(new Intent(getActivity(), ActivityUserSearch.class), 1);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendMessagesEvents(getActivity(),
                    "newmessage_" + prefsHelper.getCurrentUserHandle(),
                    getString(R.string.click));
        } else {
            Intent createGroup = new Intent(getActivity(), ActivityGroupCreate.class);
            createGroup.putExtra("is_sharing_enable", true);
            createGroup.putExtra("is_type_create", true);
            createGroup.putExtra("group_id", "0");
            startActivityForResult(createGroup, 2);
            getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
            analytics.sendMessagesEvents(getActivity(),
                    "creategroup_" + prefsHelper.getCurrentUserHandle(),
                    getString(R.string.click));
        }
    }

    /**
     * Lists the two tabs other than the current one, and picking one calls switchTab with its
     * title. Any tab that is not Inbox or Unread is treated as Archived here.
     */
    public void clickOption(View view) {

        PopupMenuCompat popupMenu = PopupMenuCompat.newInstance(getActivity(), view);
        if (currentTab.equalsIgnoreCase("Inbox")) {
            popupMenu.getMenu().add("Unread");
            popupMenu.getMenu().add("Archived");
        } else if (currentTab.equalsIgnoreCase("Unread")) {
            popupMenu.getMenu().add("Inbox");
            popupMenu.getMenu().add("Archived");
        } else {
            popupMenu.getMenu().add("Inbox");
            popupMenu.getMenu().add("Unread");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            switchTab(item.getTitle().toString());
            return true;
        });

        popupMenu.show();

    }

    /**
     * Uses request code 1, the same as a new chat, so picking a user from search opens a direct
     * message with them.
     */
    public void clickSearch() {
        analytics.sendMessagesEvents(getActivity(),
                "search_" + prefsHelper.getCurrentUserHandle(),
                getResources().getString(R.string.click));
        startActivityForResult(new Intent(getActivity(), ActivityUserSearch.class), 1);
        getActivity().overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    String userId = data.getStringExtra("user_id");
                    String userName = data.getStringExtra("user_name");
                    openDirectMessage("", userName, userId, null, "");
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The friend list arrives as a raw ArrayList and is passed on to
                    // openDirectMessage as its user list.
                    ArrayList userData = (ArrayList) data.getSerializableExtra("friends_list");
                    if (userData.size() > 0) {
                        String ref_code = data.getStringExtra("ref_code");
                        openDirectMessage("", "", "", userData, ref_code);
                    }
                }
                break;
            case 11:
                restoreUserSession();
                break;
            case 12:
            case 13:
                if (resultCode == Activity.RESULT_OK)
                    switchTab(currentTab);
                break;
        }
    }

    /**
     * Clears both the selection list and the isSelected flag on every group in the model, so no
     * row keeps its highlight after selection ends.
     */
    private void clearSelection() {
        selectedGroups.clear();
        selectionMode = false;
        for (int i = 0; i < messengerUtils.getModelGroupsData().getData().getGroups().length; i++) {
            messengerUtils.getModelGroupsData().getData().getGroups()[i].setIsSelected(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                startLogin();
                break;
            case R.id.btn_tryagain:
                if (Connectivity.isConnected(getActivity())) {
                    showNoDataOrInternet(false, false);
                    loadGroups(0);
                } else {
                    showNoDataOrInternet(true, false);
                    Toast.makeText(getActivity(), this.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_back:
                handleBack();
                break;
            case R.id.text_option:
                archiveSelected(currentTab.equalsIgnoreCase("Inbox"));
                break;
            default:
                break;
        }
    }

    /**
     * Marks the user logged out before opening the login screen. Its result, request 11, then runs
     * restoreUserSession.
     */
    private void startLogin() {
        prefsHelper.setLoggedOut();
        startActivityForResult(new Intent(getActivity(), LoginSignUpActivity.class), 11);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.messenger_home_page, container, false);
        bindViews();
        initMessengerUtils();
        setupHeader("Inbox");
        setupAdapter();
        initApis();
        setupBackKeyListener();
        return rootView;
    }

    /**
     * Rebuilds the groups array without the selected ones and ends selection. For example, with
     * [A, B, C, D] and B and D selected, the model becomes [A, C]. A new array is set, so callers
     * must pass it to the adapter again.
     */
    private void removeSelectedGroups() {
        Groups[] groups = messengerUtils.getModelGroupsData().getData().getGroups();
        List<Groups> list = new ArrayList<>(Arrays.asList(groups));
        list.removeAll(selectedGroups);
        groups = list.toArray(new Groups[list.size()]);
        messengerUtils.getModelGroupsData().getData().setGroups(groups);
        selectionMode = false;
        selectedGroups.clear();
    }

    private ArrayList<Groups> getSelectedGroups() {
        return selectedGroups;
    }

    /**
     * Besides finding views, creates the preferences helper and reads the user's handle and auth,
     * which loadGroups later sends. All four click listeners point to onClick.
     */
    private void bindViews() {
        prefsHelper = new AppPreferencesHelper();
        userHandle = prefsHelper.getCurrentUserHandle();
        userAuth = prefsHelper.getCurrentUserAuth();
        analytics = new GoogleAnalyticsTraking();
        headerView = rootView.findViewById(R.id.toolbarheader);
        backImage = headerView.findViewById(R.id.img_back);
        headerText = headerView.findViewById(R.id.text_header);
        headerLayout = headerView.findViewById(R.id.relative_header);
        optionText = headerView.findViewById(R.id.text_option);
        noInternetView = rootView.findViewById(R.id.include_nointernet);
        noInternetView.setVisibility(View.GONE);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        messageText = noInternetView.findViewById(R.id.txt_message);
        tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);
        notLoginView = rootView.findViewById(R.id.include_notlogin);
        linearLogin = (LinearLayout) notLoginView.findViewById(R.id.linear_login);
        loginButton = notLoginView.findViewById(R.id.btn_login);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        scrollListener = new RecyclerOnScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
            @Override
            public void onLoadMore(int nextPage) {
                // The next page starts after the groups already loaded
                if (messengerUtils.getModelGroupsData().getData() != null && messengerUtils.getModelGroupsData().getData().getGroups().length != 0)
                    loadGroups(messengerUtils.getModelGroupsData().getData().getGroups().length);
            }

            @Override
            public void onScroll(int dy) {

            }
        };
        recyclerView.addOnScrollListener(scrollListener);
        tryAgainButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        optionText.setOnClickListener(this);
    }

    private void initApis() {
        groupsApi = new GetGroupsAPI() {
            @Override
            protected void onGetGroupsComplete(boolean status, ModelGroups groups, int index) {
                groupsLoading = false;
                if (isAdded()) {
                    try {
                        if (groups.getData().getGroups().length > 0) {
                            if (index > 0) {
                                messengerUtils.getModelGroupsData().getData().setGroups(messengerUtils.concatGroups(messengerUtils.getModelGroupsData().getData().getGroups(), groups.getData().getGroups()));
                            } else {
                                messengerUtils.setModelGroupsData(groups);
                            }
                            adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups());
                        } else {
                            if (index == 0) {
                                adapter.setData(groups.getData().getGroups());
                            }
                            adapter.setLoadMore((false));
                        }
                        if (messengerUtils.getModelGroupsData().getData() == null || (messengerUtils.getModelGroupsData().getData() != null && messengerUtils.getModelGroupsData().getData().getGroups().length == 0)) {
                            if (!currentTab.equalsIgnoreCase("Inbox"))
                                showNoDataOrInternet(true, true);
                        }
                    } catch (final Exception ex) {
                        ex.printStackTrace();
                    }
                }

            }

            @Override
            protected void onGetGroupsFailed(boolean status, String message) {
                groupsLoading = false;
                try {
                    if (isAdded()) {
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        adapter.notifyDataSetChanged();
                        if (messengerUtils.getModelGroupsData().getData() != null && messengerUtils.getModelGroupsData().getData().getGroups().length == 0) {
                            showNoDataOrInternet(status, true);
                        }
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        // Only failures are reported. The groups were already removed locally before the request
        // finished, and a failure does not put them back.
        archiveApi = new ArchiveConversationAPI() {
            @Override
            protected void onPostMessageComplete(boolean status, String message) {

                if (!status) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }

            }
        };

    }

    /**
     * Socket updates reach the list through this callback: channel type "0" repaints the current
     * rows and "1" rebinds the model's array. Null or other values change nothing.
     */
    private void initMessengerUtils() {
        messengerUtils = new MessengerUtils(getActivity()) {
            @Override
            public void onUpdateListAccordingToSocketChannnel(String channel_type) {
                if (channel_type != null) {
                    if (channel_type.equalsIgnoreCase("0")) {
                        notifyAdapterChanged();
                    } else if (channel_type.equalsIgnoreCase("1")) {
                        refreshAdapterData();
                    }
                }
            }
        };
    }

    private void initSocket() {
        // Connects only for a logged-in user and only once, because socketUtils stays set until
        // onDestroy disconnects it. Messages are passed to MessengerUtils by channel name, and the
        // connected messenger channel is kept for chat screens.
        if (prefsHelper.isLoggedIn() && socketUtils == null) {
            ArrayList<String> socketChannels = new ArrayList<>();
            socketChannels.add("messenger");
            socketChannels.add("chat_bot");
            socketUtils = new SocketUtils(getActivity()) {
                @Override
                public void onSocketConnect() {
                    messengerChannel = socketUtils.getConnectedChannel("messenger");
                }

                @Override
                public void onSocketMessageRecived(String channel, String result) {
                    if (channel.equalsIgnoreCase("messenger")) {
                        messengerUtils.setMessengerSocketData(result);
                    } else if (channel.equalsIgnoreCase("chat_bot")) {
                        messengerUtils.setChatBotSocketData(result);
                    }
                }
            };
            socketUtils.initSocketFromServerChannel(socketChannels);
        }
    }

    /**
     * Resets the header to a tab title with the option label hidden. The option appears only once
     * updateSelectionHeader enters selection mode.
     */
    private void setupHeader(String headerTitle) {
        backImage.setImageResource(R.drawable.publishtrip_white_backcross);
        optionText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_header_black));
        headerText.setText(headerTitle);
        optionText.setVisibility(View.GONE);
        if (currentTab.equalsIgnoreCase("Inbox"))
            optionText.setText("Archive");
        else
            optionText.setText("Unarchive");
    }

    /**
     * index is an offset into the list and 10 is the page size. At offset 0 the model's groups are
     * cleared first, so the reply replaces the list. Offline, only a toast is shown and
     * groupsLoading stays as it was.
     */
    private void loadGroups(int index) {
        try {
            if (Connectivity.isConnected(getActivity())) {
                if (index == 0 && messengerUtils.getModelGroupsData().getData() != null && messengerUtils.getModelGroupsData().getData().getGroups() != null) {
                    messengerUtils.getModelGroupsData().getData().setGroups(messengerUtils.getModelGroupsData().getData().clearGroups());
                }
                groupsApi.getGroupsData(getActivity(), userHandle, userAuth, filterQuery, index, 10);
                groupsLoading = true;
            } else {
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The login button label is built from HTML so "or" is drawn smaller and lighter between
     * "Login" and "SignUp".
     */
    private void showLoginPrompt(boolean show) {
        if (show) {
            recyclerView.setVisibility(View.GONE);
            notLoginView.setVisibility(View.VISIBLE);
            linearLogin.setVisibility(View.VISIBLE);
            Spanned text = utils.fromHtml("<font color='white'>Login</font><small><font color='#e6e6e6'> or </font></small><font color='white'>SignUp</font>", Html.FROM_HTML_MODE_LEGACY);
            loginButton.setText(text);
        } else {
            notLoginView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * show=false brings back the list. With nodata, the retry button is hidden and the message is
     * set per tab. On Inbox the previous message text stays. Without nodata, the no-internet text
     * and image are shown.
     */
    private void showNoDataOrInternet(boolean show, boolean nodata) {
        if (show) {
            noInternetView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (nodata) {
                tryAgainButton.setVisibility(View.GONE);
                if (currentTab.equalsIgnoreCase("Unread"))
                    messageText.setText(getResources().getString(R.string.messanger_unread));
                else if (currentTab.equalsIgnoreCase("Archived"))
                    messageText.setText(getResources().getString(R.string.messanger_archive));
                noInternetImage.setImageResource(R.drawable.nodata);
            } else {
                messageText.setText(getResources().getString(R.string.nointernet));
                noInternetImage.setImageResource(R.drawable.nointernet);
            }
        } else {
            noInternetView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Removing the last selected group ends selection mode, so the next tap opens a chat again.
     */
    private void deselectGroup(Groups groups) {
        selectedGroups.remove(groups);
        if (selectedGroups.size() == 0) {
            selectionMode = false;
        }
    }

    private void selectGroup(Groups groups) {
        if (!selectedGroups.contains(groups)) selectedGroups.add(groups);
    }

    /**
     * Resets scroll paging and sets currentTab before loading, so the callbacks see the new tab.
     * The filter is empty for Inbox, "&messages_status=unread" for Unread, and
     * "&archived_only=true" for any other title.
     */
    private void switchTab(String tab) {
        scrollListener.reSetscroll();
        showNoDataOrInternet(false, false);
        currentTab = tab;
        if (tab.equals("Inbox")) {
            filterQuery = "";
            loadGroups(0);
            adapter.resetList();
            setupHeader("Inbox");
            analytics.sendMessagesEvents(getActivity(),
                    "option_inbox_" + prefsHelper.getCurrentUserHandle(),
                    getString(R.string.click));
        } else if (tab.equals("Unread")) {
            filterQuery = "&messages_status=unread";
            loadGroups(0);
            adapter.resetList();
            setupHeader("Unread");
            analytics.sendMessagesEvents(getActivity(),
                    "option_unread_" + prefsHelper.getCurrentUserHandle(),
                    getString(R.string.click));
        } else {
            filterQuery = "&archived_only=true";
            loadGroups(0);
            adapter.resetList();
            setupHeader("Archived");
            analytics.sendMessagesEvents(getActivity(),
                    "option_archived_" + prefsHelper.getCurrentUserHandle(),
                    getString(R.string.click));
        }
    }

    /**
     * Sends one request for each selected group, with value true to archive and false to
     * unarchive. The groups are then removed locally without waiting for replies.
     * removeSelectedGroups ends selection, so updateSelectionHeader then restores the normal
     * header.
     */
    private void archiveSelected(boolean value) {
        analytics.sendMessagesEvents(getActivity(),
                "archive_" + prefsHelper.getCurrentUserHandle(),
                getString(R.string.click));
        for (int i = 0; i < getSelectedGroups().size(); i++) {
            archiveApi.archiveConversationData(getActivity(), prefsHelper.getCurrentUserHandle(), prefsHelper.getCurrentUserAuth(), getSelectedGroups().get(i).getId(), value);
        }
        removeSelectedGroups();
        adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups());
        updateSelectionHeader();
        adapter.notifyDataSetChanged();

    }

    /**
     * The type argument is stored as ClickedUserName, and the message is added only when it is not
     * empty. Request code 12 reloads the current tab when the chat returns RESULT_OK.
     */
    private void openDirectMessage(String message, String type, String clickedUserId, ArrayList<HashMap<String, String>> userData, String refCode) {
        Bundle bundleMessage = new Bundle();
        bundleMessage.putString("ClickedUserName", type);
        bundleMessage.putString("ClickedUserIdForMessage", clickedUserId);
        bundleMessage.putString("ref_code", refCode);
        bundleMessage.putSerializable("user", userData);
        if (message != null && message.length() > 0) {
            bundleMessage.putString("message", message);
        }
        bundleMessage.putSerializable("SocketMessengerChannel", messengerChannel);
        Intent intent = new Intent(getActivity(), ActivityDirectMessage.class);
        intent.putExtras(bundleMessage);
        startActivityForResult(intent, 12);
    }
}
