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
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.modal.messenger.Group_Messages;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.Members;
import com.library.modal.messenger.Messages;
import com.library.modal.messenger.ModelGroups;
import com.library.modal.messenger.newusermodel.NewUserMessagesData;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.messenger.api.AddMembersInGroupsAPI;
import com.nordevia.messenger.api.ArchiveConversationAPI;
import com.nordevia.messenger.api.DeleteMessageAPI;
import com.nordevia.messenger.api.GetGroupsInfoAPI;
import com.nordevia.messenger.api.GetGroupsIdBetweenTwoUsersAPI;
import com.nordevia.messenger.api.GetGroupsMessageAPI;
import com.nordevia.messenger.api.MarkMessageStatusReadAPI;
import com.nordevia.messenger.api.PostMessageAPI;
import com.nordevia.messenger.api.RemoveMemberAPI;
import com.nordevia.messenger.databinding.MessangerChatPageBinding;
import com.nordevia.messenger.model.UserMessagesData;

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

        setupList();
        loadConversation();
    }

    private void setupList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.listChatBubble.setLayoutManager(layoutManager);
        adapter = new AdapterChatPage(this, userId, userAuth) {
            @Override
            protected void notifyGatewayClick(String id, String data) {
            }

            @Override
            protected void notifyTripClick(View v, String pos, String link, String text) {
            }

            @Override
            protected void notifyWishClick(int pos, String v, String slug) {
            }

            @Override
            protected void notifyTagClick(String value, int position, String tag) {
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
        } else if (userExtra != null && !userExtra.isEmpty()) {
            adapter.setLoading(true);
            new GetGroupsIdBetweenTwoUsersAPI() {
                @Override
                protected void onGetMessageComplete(boolean success, NewUserMessagesData data) {
                    showGroup(data.getData().getGroup());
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
            for (Members member : group.getMembers()) {
                if (!userId.equals(member.getUser_id()) && member.getUser() != null) {
                    chatTitle = member.getUser().getFull_name();
                    break;
                }
            }
            binding.toolbarheader.textHeader.setText(chatTitle);
        }
        adapter.setChatPartner(chatTitle, "");
        showMessages(group.getMessages() != null ? group.getMessages().getMessages() : new Messages[0]);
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

    @Override
    public void onPause() {
        super.onPause();
        CommonUtils.hideSoftKeyboard(this);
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

    /** The group under its name (else a member's), with its members and messages. */
    private void showGroupInfo(Groups group) {
        chatTitle = group.getGroup_name() != null ? group.getGroup_name() : "";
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
                protected void onBlockUserComplete(boolean success, String message) {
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
