package com.nordevia.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.socket.SocketUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.ModelGroups;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.fragment.chat.AdapterMessenger;
import com.nordevia.messenger.api.ArchiveConversationAPI;
import com.nordevia.messenger.api.GetGroupsAPI;
import com.nordevia.messenger.databinding.MessengerActivityHomeBinding;
import com.nordevia.messenger.utils.MessengerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Messenger home (association type 71): the user's conversations, newest first, ten a page;
 * scrolling to the end loads the next page. A row opens the conversation, the search icon a user
 * to write to, the add icon a new group; the option icon filters inbox / unread / archived. A long
 * press selects conversations to archive (or, in the archived filter, unarchive); messages of the
 * user's socket channel update the list.
 */
public class ActivityMessengerHome extends BaseActivityKotlinToJava {

    private static final int PAGE_SIZE = 10;
    private static final int REQUEST_USER_SEARCH = 1;
    private static final int REQUEST_CREATE_GROUP = 2;
    private static final int REQUEST_MESSENGER = 12;

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final MessengerUtils messengerUtils = new MessengerUtils() {
        // Channel "1": the held groups changed (a socket message); shown on the UI thread.
        @Override
        public void onUpdateListAccordingToSocketChannnel(String channel) {
            if ("1".equals(channel)) runOnUiThread(() -> adapter.setData(getModelGroupsData().getData().getGroups()));
        }
    };
    private final ArrayList<Groups> selectedGroups = new ArrayList<>();
    private MessengerActivityHomeBinding binding;
    private AdapterMessenger adapter;
    private GetGroupsAPI groupsApi;
    private ArchiveConversationAPI archiveApi;
    private SocketUtils socketUtils;
    private String socketChannel = "";
    private String currentFilter;
    private String inboxFilter;
    private String unreadFilter;
    private String archivedFilter;
    private String queryParams = "";
    private boolean isSelectionMode = false;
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
        currentFilter = inboxFilter = getString(R.string.inbox);
        unreadFilter = getString(R.string.unread);
        archivedFilter = getString(R.string.archived);

        setupList();
        setupApi();
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.imgSearch.setOnClickListener(v -> openUserSearch());
        binding.imgAddMember.setOnClickListener(v -> openGroupCreate());
        binding.imgOption.setOnClickListener(this::clickOption);
        binding.floatingButtonCta.setOnClickListener(v -> manageArchiveChat(true));
        binding.floatingButtonCancel.setOnClickListener(v -> manageArchiveChat(false));
        updateFloatingButton();
        initSocket();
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
                if (!isSelectionMode) {
                    openConversation(groupId, userName);
                    return;
                }
                Groups group = messengerUtils.getModelGroupsData().getData().getGroups()[position];
                group.setIsSelected(!selectedGroups.contains(group));
                if (group.getIsSelected()) selectedGroups.add(group);
                else removeSelectedGroup(group);
                updateFloatingButton();
                notifyDataSetChanged();
            }

            // Selection starts only in the inbox or archived filter, which the floating button
            // archives or unarchives.
            @Override
            protected void onViewLongClick(int position, String userId, String userName, String groupId) {
                if (currentFilter.equals(inboxFilter) || currentFilter.equals(archivedFilter)) {
                    isSelectionMode = true;
                    Groups group = messengerUtils.getModelGroupsData().getData().getGroups()[position];
                    if (!selectedGroups.contains(group)) selectedGroups.add(group);
                    group.setIsSelected(true);
                    notifyDataSetChanged();
                    updateFloatingButton();
                }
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
                // An empty unread or archived filter says so; an empty inbox is a plain empty list.
                showNoInternet(messengerUtils.getModelGroupsData().getData().getGroups().length == 0 && !currentFilter.equals(inboxFilter));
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
        archiveApi = new ArchiveConversationAPI() {
            @Override
            protected void onPostMessageComplete(boolean isSuccess, String message) {
                if (!isSuccess && !isFinishing()) Toast.makeText(ActivityMessengerHome.this, message, Toast.LENGTH_SHORT).show();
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
        groupsApi.getGroupsData(this, userHandle, userAuth, queryParams, offset, PAGE_SIZE);
    }

    /** The no-internet panel, or, in the unread and archived filters, their no-data panel. */
    private void showNoInternet(boolean show) {
        binding.includeNointernet.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.listChats.setVisibility(show ? View.GONE : View.VISIBLE);
        boolean noData = !currentFilter.equals(inboxFilter) && Connectivity.isConnected(this);
        binding.includeNointernet.btnTryagain.setVisibility(noData ? View.GONE : View.VISIBLE);
        binding.includeNointernet.txtMessage.setText(!noData ? getString(R.string.nointernet)
                : currentFilter.equals(unreadFilter) ? getString(R.string.messanger_unread) : getString(R.string.messanger_archive));
        binding.includeNointernet.imgNointernet.setImageResource(noData ? R.drawable.iconp_nodata : R.drawable.iconp_nointernet);
    }

    private void openConversation(String groupId, String userName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ClickedUserName", userName);
        params.put("SocketMessengerChannel", socketChannel);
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

    private void openGroupCreate() {
        Intent intent = new Intent(this, ActivityGroupCreate.class);
        intent.putExtra("is_sharing_enable", true);
        intent.putExtra("is_type_create", true);
        intent.putExtra("group_id", "0");
        startActivityForResult(intent, REQUEST_CREATE_GROUP);
        overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
        analytics.sendMessagesEvents(this, "creategroup_" + userHandle, getString(com.library.R.string.click));
    }

    /** The inbox / unread / archived popup: the two filters not shown now. */
    private void clickOption(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        for (String filter : new String[]{inboxFilter, unreadFilter, archivedFilter}) {
            if (!filter.equals(currentFilter)) popup.getMenu().add(filter);
        }
        popup.setOnMenuItemClickListener(item -> {
            applyFilter(item.getTitle().toString());
            return true;
        });
        popup.show();
    }

    /** Drops any selection and loads the filter's list from the first page. */
    private void applyFilter(String newFilter) {
        removeSelectedGroups();
        updateFloatingButton();
        currentFilter = newFilter;
        queryParams = newFilter.equals(unreadFilter) ? "&messages_status=unread" : newFilter.equals(archivedFilter) ? "&archived_only=true" : "";
        showNoInternet(false);
        loadGroups();
        analytics.sendMessagesEvents(this, "option_" + newFilter.toLowerCase() + "_" + userHandle, getString(com.library.R.string.click));
    }

    /** The floating buttons: archive (unarchive in the archived filter) the selection, or leave it. */
    private void manageArchiveChat(boolean isCtaClicked) {
        if (isCtaClicked) archiveSelected(currentFilter.equals(inboxFilter));
        else manageBack();
    }

    /** Archives (true) or unarchives the selected groups; they leave the list at once. */
    private void archiveSelected(boolean value) {
        analytics.sendMessagesEvents(this, "archive_" + userHandle, getString(com.library.R.string.click));
        for (Groups group : selectedGroups) {
            archiveApi.archiveConversationData(this, userHandle, userAuth, group.getId(), value);
        }
        removeSelectedGroups();
        adapter.setData(messengerUtils.getModelGroupsData().getData().getGroups());
        updateFloatingButton();
    }

    /** Back leaves the selection first, then a filter other than the inbox, then the screen. */
    private void manageBack() {
        if (isSelectionMode) {
            for (Groups group : selectedGroups) group.setIsSelected(false);
            selectedGroups.clear();
            isSelectionMode = false;
            updateFloatingButton();
            adapter.notifyDataSetChanged();
        } else if (!currentFilter.equals(inboxFilter)) {
            applyFilter(inboxFilter);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        manageBack();
    }

    /** Unselecting the last group ends selection. */
    private void removeSelectedGroup(Groups group) {
        selectedGroups.remove(group);
        if (selectedGroups.isEmpty()) isSelectionMode = false;
    }

    private void removeSelectedGroups() {
        ArrayList<Groups> left = new ArrayList<>(Arrays.asList(messengerUtils.getModelGroupsData().getData().getGroups()));
        left.removeAll(selectedGroups);
        messengerUtils.getModelGroupsData().getData().setGroups(left.toArray(new Groups[0]));
        isSelectionMode = false;
        selectedGroups.clear();
    }

    /** The floating buttons show only while selecting, the count on the archive / unarchive one. */
    private void updateFloatingButton() {
        int visibility = isSelectionMode ? View.VISIBLE : View.GONE;
        binding.floatingButtonCta.setVisibility(visibility);
        binding.floatingButtonCancel.setVisibility(visibility);
        binding.floatingButtonCta.setText(getString(currentFilter.equals(inboxFilter) ? R.string.archive_chat : R.string.unarchive_chat,
                String.valueOf(selectedGroups.size())));
    }

    /** Listens to the user's "messenger" socket channel; its name goes on to the conversations. */
    private void initSocket() {
        ArrayList<String> channels = new ArrayList<>();
        channels.add("messenger");
        socketUtils = new SocketUtils(this) {
            @Override
            public void onSocketConnect() {
                socketChannel = socketUtils.getConnectedChannel("messenger");
            }

            @Override
            public void onSocketMessageRecived(String type, String response) {
                if (type.equals("messenger")) messengerUtils.setMessengerSocketData(response);
            }
        };
        socketUtils.initSocketFromServerChannel(channels);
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
        } else if (requestCode == REQUEST_CREATE_GROUP && data != null) {
            // The picked people (and the group's sharing code) open a conversation that makes the group.
            ArrayList<HashMap<String, String>> friends = (ArrayList<HashMap<String, String>>) data.getSerializableExtra("friends_list");
            if (friends == null || friends.isEmpty()) return;
            HashMap<String, String> params = new HashMap<>();
            params.put("ClickedUserName", "");
            params.put("ref_code", data.getStringExtra("ref_code"));
            params.put("SocketMessengerChannel", socketChannel);
            Intent intent = AssociationUtils.INSTANCE.openDirectMessageActivity(this, "", params);
            if (intent != null) startActivityForResult(intent.putExtra("user", friends), REQUEST_MESSENGER);
        } else if (requestCode == REQUEST_MESSENGER) {
            // A conversation that was written to moves up: the filter's list is loaded again.
            applyFilter(currentFilter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.sendScreenView(getString(com.library.R.string.category_messagenger), "messenger_home");
    }

    @Override
    protected void onDestroy() {
        // The socket holds this screen through its listeners, so it is closed with the screen.
        if (socketUtils != null) socketUtils.disconnect();
        super.onDestroy();
    }
}
