package com.nordevia.messenger;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.WishlistTripAPI;
import com.library.commonlib.socket.SocketUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.intent.AssociationUtils;
import com.library.modal.lead.ModelChatConfig;
import com.library.modal.messenger.Group_Messages;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.Members;
import com.library.modal.messenger.Messages;
import com.library.modal.messenger.ModelGroups;
import com.library.modal.messenger.newusermodel.NewUserMessagesData;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.messenger.api.AddMembersInGroupsAPI;
import com.nordevia.messenger.api.ArchiveConversationAPI;
import com.nordevia.messenger.api.ApiGetChatNudgeConfig;
import com.nordevia.messenger.api.ApiPostWhatsappNudgeCRM;
import com.nordevia.messenger.api.ChatBotQueryAPI;
import com.nordevia.messenger.api.DeleteMessageAPI;
import com.nordevia.messenger.api.GetGroupsInfoAPI;
import com.nordevia.messenger.api.GetGroupsIdBetweenTwoUsersAPI;
import com.nordevia.messenger.api.GetGroupsMessageAPI;
import com.nordevia.messenger.api.MarkMessageStatusReadAPI;
import com.nordevia.messenger.api.PostMessageAPI;
import com.nordevia.messenger.api.PostUserConnectAPI;
import com.nordevia.messenger.api.PostUserSuperConnectAPI;
import com.nordevia.messenger.api.RemoveMemberAPI;
import com.nordevia.messenger.databinding.MessangerChatPageBinding;
import com.nordevia.messenger.model.ModelChatBubble;
import com.nordevia.messenger.model.UserMessagesData;
import com.nordevia.messenger.utils.MessengerUtils;
import com.nordevia.socialdiscovery.utils.SocialConnectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * A conversation (association types 55, with the group id in extra "group_id", and -1, with the
 * other user's id in "ClickedUserIdForMessage", whose group with the user is looked up): its
 * messages, newest at the bottom, and a footer to write. A sent message shows at once, greyed
 * until the list is loaded again; a long press on one of the user's messages deletes it. Opened
 * with the people picked for a new group (extra "user", with its sharing code "ref_code"), it
 * makes the group first. In a group, the header opens the group's settings.
 */
public class ActivityDirectMessage extends BaseActivityKotlinToJava {

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final Group_Messages groupMessages = new Group_Messages();
    private MessangerChatPageBinding binding;
    private AdapterChatPage adapter;
    private String groupId = "";
    private String chatTitle = "";
    private boolean showSenderName = true;
    private String userId;
    private String userHandle;
    private String userAuth;
    private String userFullName;
    /** A one-to-one chat's group and its other member, whom the connection requests go to. */
    private Groups conversation;
    private Members partner;
    /** The business (business_account_id) of a business chat, whose suggestions show. */
    private String businessId = "";
    private SocketUtils socketUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MessangerChatPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AppPreferencesHelper prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        userFullName = prefs.getCurrentUserFullName();
        if (savedInstanceState != null) {
            settingGroup = new Gson().fromJson(savedInstanceState.getString("setting_group"), Groups.class);
        }

        if (getIntent().hasExtra("ClickedUserName") && getIntent().getStringExtra("ClickedUserName") != null) {
            chatTitle = getIntent().getStringExtra("ClickedUserName");
        }
        binding.toolbarheader.textHeader.setText(chatTitle);
        binding.toolbarheader.imgBack.setOnClickListener(v -> onBackPressed());
        binding.toolbarheader.textHeader.setOnClickListener(v -> openGroupSetting());
        binding.includeUserConnect.getRoot().setVisibility(View.GONE);
        binding.constraintSuggestion.setVisibility(View.GONE);
        binding.includeNointernet.getRoot().setVisibility(View.GONE);
        binding.includeNointernet.btnTryagain.setOnClickListener(v -> loadConversation());
        binding.imgRefresh.setOnClickListener(v -> loadConversation());
        binding.includeChatfooter.imgSend.setOnClickListener(v -> sendMessage());
        binding.includeChatfooter.imgChatbot.setOnClickListener(v -> onChatBotClick());
        // No first-commit code picks a gif or an attachment for a message.
        binding.includeChatfooter.imgGiphy.setVisibility(View.GONE);
        binding.includeChatfooter.imageAttachment.setVisibility(View.GONE);
        binding.includeChatfooter.linearAttachmentOption.setVisibility(View.GONE);

        setupList();
        loadConversation();
        connectSocket();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.listChatBubble.setLayoutManager(layoutManager);
        adapter = new AdapterChatPage(this, userId, userAuth) {
            @Override
            protected void notifyGatewayClick(String place, String cardType) {
                // A getaway, country or spot card asks the chat bot about that place.
                askChatBot(place);
            }

            @Override
            protected void notifyTripClick(View v, String slug, String tinyImage, String fullImage) {
                Intent trip = AssociationUtils.INSTANCE.openTrip(ActivityDirectMessage.this, slug, null);
                if (trip != null) startActivity(trip);
            }

            @Override
            protected void notifyWishClick(int pos, String tripId, String wishAction) {
                // wishAction is the card's wish-list action (addwishlist / removewishlist).
                new WishlistTripAPI().wishlistTrips(ActivityDirectMessage.this, userHandle, userAuth, tripId, wishAction);
            }

            @Override
            protected void notifyTagClick(String value, int position, String tag) {
                AssociationUtils.INSTANCE.openFullScreenImage(ActivityDirectMessage.this, binding.listChatBubble, value, value);
            }

            @Override
            protected void notifyLongClick(String uniqueMessageId, int position) {
                confirmDelete(position);
            }

            @Override
            protected void notifySelectionChanged(String uniqueMessageId, int position) {
                adapter.notifyItemChanged(position);
            }
        };
        binding.listChatBubble.setAdapter(adapter);
    }

    /** The group's messages, or, for a user, the group with that user first. */
    private void loadConversation() {
        if (!Connectivity.isConnected(this)) {
            binding.includeNointernet.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        binding.includeNointernet.getRoot().setVisibility(View.GONE);
        String groupExtra = getIntent().getStringExtra("group_id");
        String userExtra = getIntent().getStringExtra("ClickedUserIdForMessage");
        if (groupExtra != null && !groupExtra.isEmpty()) {
            groupId = groupExtra;
            adapter.setLoading(true);
            loadMessages();
            if (chatTitle.isEmpty()) loadGroupInfo(groupId, "", group -> {
                chatTitle = titleOf(group);
                binding.toolbarheader.textHeader.setText(chatTitle);
            });
        } else if (userExtra != null && !userExtra.isEmpty()) {
            adapter.setLoading(true);
            new GetGroupsIdBetweenTwoUsersAPI() {
                @Override
                protected void onGetMessageComplete(boolean success, NewUserMessagesData data) {
                    showGroup(data.getData().getGroup());
                    showConnection(data);
                    loadSuggestions(data.getData().getGroup());
                }

                @Override
                protected void onGetMessageFailed(boolean success, String message) {
                    showFailure(message);
                }
            }.getGroupIdBetweenTwoUser(this, userHandle, userAuth, userId, userExtra);
        } else if (getIntent().hasExtra("user")) {
            makeGroup();
        }
    }

    private void loadMessages() {
        new GetGroupsMessageAPI() {
            @Override
            protected void onGetMessageComplete(boolean success, UserMessagesData data) {
                showMessages(data.getData().getMessages());
            }

            @Override
            protected void onGetMessageFailed(boolean success, String message) {
                showFailure(message);
            }
        }.getGroupMessagesData(this, userHandle, userAuth, groupId, "");
    }

    /** The group with the user: its id for sending, the user's name as title, its messages. */
    private void showGroup(Groups group) {
        groupId = group.getId();
        showSenderName = !"1".equals(group.getIs_one_to_one());
        if (chatTitle.isEmpty()) {
            chatTitle = titleOf(group);
            binding.toolbarheader.textHeader.setText(chatTitle);
        }
        adapter.setChatPartner(chatTitle, "");
        showMessages(group.getMessages() != null ? group.getMessages().getMessages() : new Messages[0]);
    }

    /** A one-to-one chat is named after the other member, a group by its title (MessengerUtils.groupTitle). */
    private String titleOf(Groups group) {
        if (!"1".equals(group.getIs_one_to_one())) return MessengerUtils.groupTitle(this, group, userId);
        for (Members member : group.getMembers()) {
            if (!userId.equals(member.getUser_id()) && member.getUser() != null) return member.getUser().getFull_name();
        }
        return "";
    }

    private void showMessages(Messages[] messages) {
        if (isFinishing()) return;
        groupMessages.setMessages(messages);
        adapter.setLoading(false);
        adapter.setMessages(groupMessages.getMessages(), chatTitle, showSenderName);
        // The newest message (first) is marked read when it came from someone else.
        if (messages.length > 0 && !"1".equals(messages[0].getIsMine())) {
            new MarkMessageStatusReadAPI() {
                @Override
                protected void onMarkReadComplete(boolean success, String data) {
                }
            }.markMessageReadAPI(this, userHandle, userAuth, groupId, messages[0].getId());
        }
    }

    private void showFailure(String message) {
        if (isFinishing()) return;
        adapter.setLoading(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the typed text to the group; an empty or blank text, or a conversation whose group
     * is not known yet, sends nothing. The message shows at once with a numeric id (not yet
     * confirmed by the server).
     */
    private void sendMessage() {
        String text = binding.includeChatfooter.editMessage.getText().toString().trim();
        if (text.isEmpty() || groupId.isEmpty()) return;
        String pendingId = String.valueOf(System.currentTimeMillis());
        Messages message = new Messages();
        message.setMessage(text);
        message.setIsMine("1");
        message.setUnique_message_id(pendingId);
        message.setFrom_user_id(userId);
        message.setSender_full_name(userFullName);
        message.setSender_handle(userHandle);
        message.setTo_group_id(groupId);
        message.setCreated(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        message.setDelivered_to("");
        message.setSource("");
        message.setMessage_status("0");
        groupMessages.addMessages(message, true, true);
        adapter.setMessages(groupMessages.getMessages(), chatTitle, showSenderName);
        binding.listChatBubble.scrollToPosition(0);
        binding.includeChatfooter.editMessage.setText("");

        new PostMessageAPI() {
            @Override
            protected void onPostMessageComplete(boolean success, ModelGroups data) {
            }

            @Override
            protected void pnPostMessageFailed(boolean success, String failure) {
                if (!isFinishing()) Toast.makeText(ActivityDirectMessage.this, failure, Toast.LENGTH_SHORT).show();
            }
        }.postMessageData(this, userHandle, userAuth, groupId, text, userId, userFullName, pendingId);
        analytics.sendMessagesEvents(this, "send_" + groupId, getString(com.library.R.string.click));
        setResult(Activity.RESULT_OK);
    }

    /** A long press on one of the user's own messages offers to delete it. */
    private void confirmDelete(int position) {
        Messages[] messages = groupMessages.getMessages();
        if (position < 0 || position >= messages.length || !"1".equals(messages[position].getIsMine())) return;
        Messages message = messages[position];
        new AlertDialog.Builder(this)
                .setMessage(com.library.R.string.messenger_delete_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> deleteMessage(message))
                .setNegativeButton(com.library.R.string.cancel, null)
                .show();
    }

    private void deleteMessage(Messages message) {
        ArrayList<Messages> left = new ArrayList<>(Arrays.asList(groupMessages.getMessages()));
        left.remove(message);
        groupMessages.setMessages(left.toArray(new Messages[0]));
        adapter.setMessages(groupMessages.getMessages(), chatTitle, showSenderName);
        new DeleteMessageAPI() {
            @Override
            protected void onDeleteMessageComplete(boolean isSuccess, String successMessage) {
                if (!isSuccess && !isFinishing()) {
                    Toast.makeText(ActivityDirectMessage.this, successMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }.deleteMessage(this, userHandle, userAuth, groupId, message.getUnique_message_id());
        setResult(Activity.RESULT_OK);
    }

    // ---- connection requests (a one-to-one chat) ----

    private final SocialConnectionUtils connectionUtils = new SocialConnectionUtils() {
        @Override
        public void onUserConnected() {
            binding.includeUserConnect.getRoot().setVisibility(View.GONE);
            binding.includeChatfooter.getRoot().setVisibility(View.VISIBLE);
        }

        @Override
        public void onClickConnectRequest() {
            postConnection("connect");
        }

        @Override
        public void onClickAcceptConnection() {
            postConnection("accept");
        }

        @Override
        public void onClickAskForSuperConnect() {
            String image = partner.getUser().getPhotos().getProfile().getThumbnail();
            askForSuperConnectPopup(getLayoutInflater(), image != null ? image : "", new AppPreferencesHelper(),
                    conversation.getCredits_required(), partner.getUser().getFull_name());
        }

        @Override
        public void onClickSuperConnect(boolean isFreeSuperConnectAvailable) {
            dismissInstantConnectPopup();
            new PostUserSuperConnectAPI() {
                @Override
                protected void onComplete(String message, int statusCode) {
                    // A super connect spends credits: the user's saved profile (credits) is fetched again.
                    if ("onSuccess".equals(message)) hitGetUserDetailsFromServer(ActivityDirectMessage.this, new AppPreferencesHelper());
                    onConnectionAnswer(message);
                }
            }.postUserConnectionStatusAPI(ActivityDirectMessage.this, partner.getUser_id(), userAuth, userHandle);
        }
    };

    /**
     * A one-to-one chat shows the connect panel for what its group_accepted_status says (ask, allow,
     * pending); the two write to each other only once connected, so the footer waits until then.
     */
    private void showConnection(NewUserMessagesData data) {
        Groups group = data.getData().getGroup();
        if (isFinishing() || !"1".equals(group.getIs_one_to_one())) return;
        conversation = group;
        partner = null;
        for (Members member : group.getMembers()) {
            if (!userId.equals(member.getUser_id())) partner = member;
        }
        if (partner == null) return;
        binding.includeChatfooter.getRoot().setVisibility(View.GONE);
        connectionUtils.manageUserConnectionStatus(data, binding.includeUserConnect, new AppPreferencesHelper());
    }

    /** Asks the other user to connect ("connect"), or allows their request (any other action). */
    private void postConnection(String action) {
        new PostUserConnectAPI() {
            @Override
            protected void onComplete(String message, int responseStatus) {
                onConnectionAnswer(message);
            }
        }.postUserConnectionStatusAPI(this, action, partner.getUser_id(), userAuth, userHandle);
    }

    /** A request that went through shows the conversation's new state. */
    private void onConnectionAnswer(String message) {
        if (isFinishing()) return;
        if ("onSuccess".equals(message)) {
            loadConversation();
        } else {
            Toast.makeText(this, "noInternet".equals(message) ? com.library.R.string.no_internet : com.library.R.string.unknown_error,
                    Toast.LENGTH_SHORT).show();
        }
    }

    // ---- chat bot in the conversation ----

    /** The footer's chat bot button asks the typed text; a blank one is not sent. */
    private void onChatBotClick() {
        String query = binding.includeChatfooter.editMessage.getText().toString().trim();
        if (query.isEmpty() || groupId.isEmpty()) return;
        binding.includeChatfooter.editMessage.setText("");
        askChatBot(query);
    }

    /** Posts a chat bot query to the group; the question and the bot's answer come back as its messages. */
    private void askChatBot(String query) {
        new ChatBotQueryAPI() {
            @Override
            protected void onPostQueryComplete(boolean isSuccess, String successMessage) {
                if (isFinishing()) return;
                if (isSuccess) {
                    loadMessages();
                } else {
                    Toast.makeText(ActivityDirectMessage.this, successMessage, Toast.LENGTH_SHORT).show();
                }
            }
        }.postQueryData(this, userHandle, userAuth, groupId, query);
        analytics.sendMessagesEvents(this, "chatbot_" + groupId, getString(com.library.R.string.click));
    }

    // ---- live messages ----

    /** Listens to the user's messenger channel: a message of this conversation shows at once. */
    private void connectSocket() {
        socketUtils = new SocketUtils(this) {
            @Override
            public void onSocketConnect() {
            }

            @Override
            public void onSocketMessageRecived(String channelType, String response) {
                if ("messenger".equals(channelType)) {
                    runOnUiThread(() -> showSocketMessage(response));
                }
            }
        };
        ArrayList<String> channels = new ArrayList<>();
        channels.add("messenger");
        socketUtils.initSocketFromServerChannel(channels);
    }

    private void showSocketMessage(String response) {
        if (isFinishing()) return;
        try {
            Messages message = new Gson().fromJson(response, Messages.class);
            if (groupId.isEmpty() || !groupId.equals(message.getTo_group_id())) return;
            for (Messages shown : groupMessages.getMessages()) {
                if (shown.getUnique_message_id() != null && shown.getUnique_message_id().equals(message.getUnique_message_id())) return;
            }
            message.setIsMine(userId.equals(message.getFrom_user_id()) ? "1" : "0");
            groupMessages.addMessages(message, true, false);
            adapter.setMessages(groupMessages.getMessages(), chatTitle, showSenderName);
            binding.listChatBubble.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- business chat suggestions ----

    /** A business chat (extra "businessChat") shows the business's suggestions under the messages. */
    private void loadSuggestions(Groups group) {
        if (!getIntent().getBooleanExtra("businessChat", false) || group.getBusinessAccountId() == null
                || group.getBusinessAccountId().isEmpty()) return;
        businessId = group.getBusinessAccountId();
        new ApiGetChatNudgeConfig() {
            @Override
            protected void onComplete(ModelChatBubble response) {
                if (!isFinishing()) showSuggestions(response.getData().getConfig());
            }

            @Override
            protected void onError(String errorMessage, String errorType) {
            }
        }.hitGetChatNudgeConfig(this, businessId, userAuth, userHandle);
    }

    /** The suggestions; a disabled chat shows them dimmed and they take no tap. */
    private void showSuggestions(ModelChatConfig config) {
        if (config.getButtons() == null || config.getButtons().isEmpty()) return;
        boolean active = !ModelChatConfig.ChatType.DISABLED.name().equalsIgnoreCase(config.getMessageChannelStatus());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(new AdapterChatSuggestion(this, config.getButtons(), active) {
            @Override
            protected void onItemClick(String name) {
                sendNudge(name);
            }
        });
        binding.constraintSuggestion.setVisibility(View.VISIBLE);
    }

    /** A tapped suggestion is sent to the business as a WhatsApp nudge. */
    private void sendNudge(String nudgeId) {
        new ApiPostWhatsappNudgeCRM() {
            @Override
            protected void onComplete(String status, String response) {
                if (isFinishing()) return;
                Toast.makeText(ActivityDirectMessage.this, "noInternet".equals(status) ? getString(com.library.R.string.no_internet) : response,
                        Toast.LENGTH_SHORT).show();
            }
        }.hitPostWhatsappNudgeApi(this, businessId, nudgeId, userAuth, userHandle);
    }

    @Override
    public void onPause() {
        super.onPause();
        CommonUtils.hideSoftKeyboard(this);
    }

    @Override
    protected void onDestroy() {
        // The socket holds this screen through its listeners, so it is closed with the screen.
        if (socketUtils != null) socketUtils.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (settingGroup != null) outState.putString("setting_group", new Gson().toJson(settingGroup));
    }

    private static final int REQUEST_GROUP_SETTING = 1;
    /** The group as its settings were opened with. */
    private Groups settingGroup;

    /**
     * The new group: the picked people are added to group "0" under its sharing code, which then
     * names the group made; from then on the conversation is that group's.
     */
    @SuppressWarnings("unchecked")
    private void makeGroup() {
        String refCode = getIntent().getStringExtra("ref_code") != null ? getIntent().getStringExtra("ref_code") : "";
        adapter.setLoading(true);
        new AddMembersInGroupsAPI() {
            @Override
            protected void onGetMemberComplete(boolean success, Members[] members, boolean isNextPage) {
                loadGroupInfo("0", refCode, group -> {
                    getIntent().putExtra("group_id", group.getId());
                    showGroupInfo(group);
                    setResult(Activity.RESULT_OK);
                });
            }

            @Override
            protected void onGetMemberFailed(boolean success, String message) {
                showFailure(message);
            }
        }.addMembersInGroup(this, userHandle, userAuth, "0", (ArrayList<HashMap<String, String>>) getIntent().getSerializableExtra("user"), refCode, false);
    }

    private void loadGroupInfo(String id, String refCode, Consumer<Groups> then) {
        new GetGroupsInfoAPI() {
            @Override
            protected void onGetMessageComplete(boolean success, NewUserMessagesData data, boolean loadMessages) {
                if (!isFinishing()) then.accept(data.getData().getGroup());
            }

            @Override
            protected void onGetMessageFailed(boolean success, String message) {
                showFailure(message);
            }
        }.getGroupInfo(this, userHandle, userAuth, id, true, refCode);
    }

    /** The group under its title, with its members and messages. */
    private void showGroupInfo(Groups group) {
        chatTitle = titleOf(group);
        binding.toolbarheader.textHeader.setText(chatTitle);
        showGroup(group);
    }

    /** A group (no one-to-one chat) opens its settings, which read it as JSON from "group_data". */
    private void openGroupSetting() {
        if (groupId.isEmpty()) return;
        loadGroupInfo(groupId, "", group -> {
            if ("1".equals(group.getIs_one_to_one())) return;
            // The settings list the others; the user is their own last row.
            ArrayList<Members> others = new ArrayList<>(Arrays.asList(group.getMembers()));
            others.removeIf(member -> userId.equals(member.getUser_id()));
            group.setMembers(others.toArray(new Members[0]));
            settingGroup = group;
            new AppPreferencesHelper().set("group_data", new Gson().toJson(group));
            startActivityForResult(new Intent(this, ActivityGroupSetting.class), REQUEST_GROUP_SETTING);
        });
    }

    /**
     * The settings' answer: leave (the user is removed, the conversation closes), archive (or
     * unarchive an archived group), else the group is shown again with its name and members.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_GROUP_SETTING || resultCode != Activity.RESULT_OK) return;
        setResult(Activity.RESULT_OK);
        if (data != null && data.getBooleanExtra("leave_group", false)) {
            new RemoveMemberAPI() {
                @Override
                protected void onRemoveMemberComplete(boolean success, String message) {
                    if (success) finish();
                    else showFailure(message);
                }
            }.removeUsers(this, userHandle, userAuth, groupId, userId);
        } else if (data != null && data.getBooleanExtra("archive_group", false)) {
            new ArchiveConversationAPI() {
                @Override
                protected void onPostMessageComplete(boolean success, String message) {
                    if (!success) showFailure(message);
                }
            }.archiveConversationData(this, userHandle, userAuth, groupId, !"1".equals(settingGroup.getArchived()));
        } else {
            loadGroupInfo(groupId, "", this::showGroupInfo);
        }
    }
}
