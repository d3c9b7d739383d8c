/*
 * Shows and edits one messenger group's settings, reading the group as JSON that the caller leaves
 * in preferences under "group_data". loadGroupData fills the name field, icon and member list from
 * that JSON, and the Groups object it builds stays the local record of members for add, remove and
 * rename. Renames, member changes and icon uploads go to server APIs whose callbacks do nothing,
 * while the screen is updated right away. Archive and leave are not done here: they finish the
 * activity with a boolean extra in the result for the caller to act on.
 */
package com.nordevia.messenger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.TextDrawable;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.uploadservice.MediaUploadUtils;
import com.library.commonlib.utils.ApiUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DateUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.intent.AssociationUtils;
import com.library.modal.messenger.Groups;
import com.library.modal.messenger.Members;
import com.library.modal.messenger.ModelGroups;
import com.library.modal.profile.ModelProfile;
import com.library.modal.profile.Photos;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.messenger.api.AddMembersInGroupsAPI;
import com.nordevia.messenger.api.RemoveMemberAPI;
import com.nordevia.messenger.api.UpdateGroupSettingAPI;
import com.nordevia.messenger.utils.MessengerUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class ActivityGroupSetting extends BaseActivityKotlinToJava implements View.OnClickListener {
    private ImageView groupImage;
    private EditText groupNameEdit;
    private RecyclerView membersList;
    private TextView archiveText;
    /**
     * groupName is the name shown at load time, real or derived, and Save compares the edited text
     * against it to decide whether to send a rename.
     */
    private String userId, userAuth, userHandle, userProfilePic, userFullName, groupId, groupName;
    private AppPreferencesHelper prefs;
    private TextDrawable.IBuilder drawableBuilder;
    private UpdateGroupSettingAPI updateGroupApi;
    private RemoveMemberAPI removeMemberApi;
    private AddMembersInGroupsAPI addMembersApi;
    private AdapterSettingPageUserList adapter;
    private ActivityResultLauncher<PickVisualMediaRequest> imagePickerLauncher;
    private final CommonUtils commonUtils = new CommonUtils();
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * True only when the group's user_permission is "0"; it is handed to the member list adapter.
     */
    private boolean isOwner = false;
    /**
     * Parsed from preferences in loadGroupData; its members array is replaced, not changed in
     * place, on every add or remove.
     */
    private Groups group;
    private final MessengerUtils messengerUtils = new MessengerUtils();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initViews sets up prefs and the views that loadGroupData fills, and
        // the picker has to be registered while the activity is being created. initApis runs last,
        // which works because the API objects are only used from click handlers.
        setContentView(R.layout.messenger_group_setting_page);
        initViews();
        registerImagePicker();
        loadGroupData();
        initApis();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sent on every start, so a return from the picker or from a profile screen counts as a
        // new screen view.
        analytics.sendScreenView(getResources().getString(com.library.R.string.category_messagenger), "messenger_group_setting");
    }

    private void initViews() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        this.analytics = new GoogleAnalyticsTraking();
        prefs = new AppPreferencesHelper();
        userId = prefs.getCurrentUserId();
        userAuth = prefs.getCurrentUserAuth();
        userHandle = prefs.getCurrentUserHandle();
        userProfilePic = prefs.getCurrentUserProfilePicUrl();
        userFullName = prefs.getCurrentUserFullName();
        drawableBuilder = TextDrawable.builder().round();
        View headerView = findViewById(R.id.toolbar_header);
        ImageView backImage = headerView.findViewById(R.id.img_back);
        TextView headerText = headerView.findViewById(R.id.text_header);
        TextView optionText = headerView.findViewById(com.library.R.id.text_option);
        optionText.setTextColor(ContextCompat.getColor(this, com.library.R.color.nordevia_primary_blue_white));
        optionText.setText("Save");
        headerText.setText("Group Settings");
        optionText.setVisibility(View.VISIBLE);
        commonUtils.manageLowerVersion(this);
        LinearLayout archiveView = findViewById(R.id.view_archive);
        LinearLayout leaveView = findViewById(R.id.view_leave);
        archiveText = findViewById(R.id.text_archive);
        headerText.setTag("false");
        groupImage = findViewById(R.id.group_image);
        groupNameEdit = findViewById(R.id.text_header_name);
        membersList = findViewById(R.id.list_members);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        membersList.setLayoutManager(layoutManager);
        membersList.setNestedScrollingEnabled(false);
        backImage.setOnClickListener(this);
        headerText.setOnClickListener(this);
        optionText.setOnClickListener(this);
        groupImage.setOnClickListener(this);
        leaveView.setOnClickListener(this);
        archiveView.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Each map from the add-members screen carries "user_id", "friendname" and
            // "image_url".
            ArrayList<HashMap> dataSet = (ArrayList<HashMap>) data.getSerializableExtra("friends_list");
            if (dataSet.size() > 0) {
                ArrayList<Members> memberDataSet = new ArrayList<>();
                for (int i = 0; i < dataSet.size(); i++) {
                    // Only users not already in the group are added
                    if (!isMemberInGroup(dataSet.get(i))) {
                        Members member = new Members();
                        member.setUser_id((String) dataSet.get(i).get("user_id"));
                        ModelProfile.Data memberData = new ModelProfile().new Data();
                        Photos photos = new Photos();
                        memberData.setFull_name((String) dataSet.get(i).get("friendname"));
                        photos.addProfileIcon((String) dataSet.get(i).get("image_url"));
                        memberData.setPhotos(photos);
                        member.setUser(memberData);
                        // New members get permission "1"; loadGroupData treats "0" as the owner.
                        member.setUser_permission("1");
                        memberDataSet.add(member);
                    }
                }
                Members[] newMembers = memberDataSet.toArray(new Members[memberDataSet.size()]);
                if (newMembers != null && newMembers.length > 0) {
                    // The member list is updated locally before the server call; the API receives
                    // the full selection, while only the local list is filtered for duplicates.
                    group.setMembers(messengerUtils.concatMembers(group.getMembers(), newMembers));
                    adapter.setMembers(group.getMembers());
                    addMembers(dataSet);
                }
            }
        }
    }

    private void addMembers(ArrayList<HashMap> selectedUsers) {
        addMembersApi.addMembersInGroup(this, userHandle, userAuth, groupId, (ArrayList) selectedUsers, "", false);
    }

    @Override
    public void onBackPressed() {
        Intent resultIntent = new Intent();
        // Always returns RESULT_OK with an empty intent so the caller knows settings may have
        // changed, even if nothing was edited.
        setResult(RESULT_OK, resultIntent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            onBackPressed();
        } else if (v.getId() == R.id.view_archive) {
            Intent resultIntent = new Intent();
            // Only a flag is returned; the same extra is used whether the group is archived or
            // not, so the caller decides which way to toggle.
            resultIntent.putExtra("archive_group", true);
            setResult(RESULT_OK, resultIntent);
            finish();
        } else if (v.getId() == R.id.view_leave) {
            showLeaveDialog();
        } else if (v.getId() == R.id.group_image) {
            launchImagePicker();
        } else if (v.getId() == com.library.R.id.text_option) {
            // Blank or whitespace-only names are rejected with a toast and the screen stays open.
            if (groupNameEdit.getText().toString().trim().length() > 0) {
                // The trimmed text is compared, but the untrimmed text is saved and sent. For
                // example, with groupName "Anna and 3 others", an unedited field sends nothing,
                // and " Trip " sends " Trip ".
                if (!groupName.equals(groupNameEdit.getText().toString().trim())) {
                    groupNameEdit.setText(groupNameEdit.getText().toString());
                    group.setGroup_name(groupNameEdit.getText().toString());
                    updateGroupApi.updateGroup(this, userHandle, userAuth, groupId, groupNameEdit.getText().toString());
                }
                // Finishes without waiting for the rename call; its callbacks are empty.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                Toast.makeText(this, "Enter a valid group name.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showLeaveDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, com.library.R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding bind = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setContentView(bind.getRoot());
        dialog.show();
        String title;
        // Builds the title the same way loadGroupData builds groupName, but from the current
        // members array, so it reflects adds and removes. For example, 4 members with the first
        // named "Anna Berg" gives "Anna and 4 others"; the count includes that first member.
        if (group.getGroup_name() != null && !group.getGroup_name().equals("")) {
            title = group.getGroup_name();
        } else if (group.getMembers().length > 0) {
            int members = group.getMembers().length;
            String suffix = (members > 1) ? " others" : " other";
            title = group.getMembers()[0].getUser().getFull_name().split(" ")[0] + " and " + members + suffix;
        } else {
            title = getString(com.library.R.string.nordevia_untitled_group);
        }
        String message = "Exit " + title + " group?";
        // The text is passed through fromHtml before display.
        bind.textTitle.setText(CommonUtils.fromHtml(message));
        bind.buttonSave.setText(getString(com.library.R.string.button_exit));
        bind.buttonCancel.setOnClickListener(view -> dismissDialog(dialog, view));
        bind.buttonSave.setOnClickListener(view -> leaveGroup(dialog, view));
    }

    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void leaveGroup(BottomSheetDialog dialog, View view) {
        // No API call is made here; the "leave_group" extra is the only thing sent back.
        dialog.dismiss();
        Intent resultIntent = new Intent();
        resultIntent.putExtra("leave_group", true);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private boolean isMemberInGroup(HashMap dataSetTemp) {
        boolean isMemberPresent = false;
        for (int i = 0; i < group.getMembers().length; i++) {
            // Matches on user_id only, with a linear scan of the current members.
            if (group.getMembers()[i].getUser_id().equals(dataSetTemp.get("user_id"))) {
                isMemberPresent = true;
                break;
            }
        }
        return isMemberPresent;
    }

    private void loadGroupData() {
        try {
            Gson gson = new Gson();
            // With no stored JSON, the user sees a toast and the activity finishes, but onCreate
            // still goes on to initApis.
            if (prefs.get("group_data") == null || prefs.get("group_data").equals("")) {
                Toast.makeText(ActivityGroupSetting.this, getString(com.library.R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                group = gson.fromJson(prefs.get("group_data"), Groups.class);
                groupId = group.getId();
                isOwner = group.getUser_permission().equals("0");
                // The key is cleared once it is parsed, so each launch needs fresh data put in
                // preferences.
                prefs.removeKey("group_data");
                if (group.getGroup_name() != null && !group.getGroup_name().equals("")) {
                    groupName = group.getGroup_name();
                    groupNameEdit.setText(group.getGroup_name());
                } else if (group.getMembers().length > 0) {
                    int members = group.getMembers().length;
                    String suffix = (members > 1) ? " others" : " other";
                    groupName = group.getMembers()[0].getUser().getFull_name().split(" ")[0] + " and " + members + suffix;
                    groupNameEdit.setText(groupName);
                } else {
                    // Every branch leaves groupName non-empty, which the initial-letter icon below
                    // relies on through charAt(0).
                    groupName = "Untitled Group";
                    groupNameEdit.setHint(groupName);
                    groupNameEdit.setText("");
                }
                if (group.getGroup_icon() != null && group.getGroup_icon().getThumbnail() != null && group.getGroup_icon().getThumbnail().getUrl() != null && !group.getGroup_icon().equals("")) {
                    ImageUrlLoader.INSTANCE.loadCircleImage(group.getGroup_icon().getThumbnail().getUrl(), groupImage);
                } else {
                    // With no thumbnail URL, a round letter icon is drawn from the first character
                    // of groupName, for example "U" for "Untitled Group".
                    TextDrawable drawable = drawableBuilder.build(CommonUtils.capitalize(String.valueOf(groupName.charAt(0))), ContextCompat.getColor(ActivityGroupSetting.this, com.library.R.color.defaultcolor_royalblue));
                    groupImage.setImageDrawable(drawable);
                }
                // Archived "1" offers unarchive; any other value offers archive.
                if (group.getArchived().equals("1")) {
                    archiveText.setText("Unarchive Conversation");
                } else {
                    archiveText.setText("Archive Conversation");
                }
                setupMembersList(group.getMembers());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupMembersList(Members[] members) {
        // The adapter is subclassed in place so its add, select and remove events can reach this
        // activity's group, analytics and APIs.
        adapter = new AdapterSettingPageUserList(this, members, isOwner, userFullName, userProfilePic, userHandle, userId) {
            @Override
            protected void onAddMemberClicked() {
                analytics.sendMessagesEvents(ActivityGroupSetting.this, "groupsetting_addmember_" + groupId, getString(com.library.R.string.click));
                Intent addUserIntent = new Intent(ActivityGroupSetting.this, ActivityGroupCreate.class);
                addUserIntent.putExtra("is_sharing_enable", true);
                addUserIntent.putExtra("group_id", groupId);
                addUserIntent.putExtra("added_user", messengerUtils.getSelectedUserIdList(group.getMembers()));
                // Request code 1 is the one onActivityResult handles; current member ids are
                // passed along, presumably so the picker can mark them.
                startActivityForResult(addUserIntent, 1);
                overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
            }

            @Override
            protected void onItemSelected(String fullName, String hash, String userHandle) {
                Intent profileIntent = AssociationUtils.INSTANCE.openProfile(ActivityGroupSetting.this, userHandle, false);
                // A null intent means no profile is opened and no event is sent.
                if (profileIntent != null) {
                    startActivity(profileIntent);
                    overridePendingTransition(com.library.R.anim.publishtrip_upslide, com.library.R.anim.publishtrip_hold);
                    analytics.sendMessagesEvents(ActivityGroupSetting.this, "groupsetting_userHandle" + groupId, getString(com.library.R.string.click));
                }
            }

            @Override
            protected void onRemoveMember(int adapterPosition, String userId) {
                analytics.sendMessagesEvents(ActivityGroupSetting.this, "groupsetting_remove_member_" + groupId, getString(com.library.R.string.click));
                // Sized for exactly one removal, so userId has to match exactly one member. For
                // example, 5 members gives a new array of 4, and the loop copies everything except
                // the match.
                Members[] members = new Members[group.getMembers().length - 1];
                int cnt = 0;
                for (int j = 0; j < group.getMembers().length; j++) {
                    if (!group.getMembers()[j].getUser_id().equals(userId)) {
                        members[cnt] = group.getMembers()[j];
                        cnt++;
                    }
                }
                group.setMembers(members);
                setMembers(members);
                // Qualified so the activity's own handle is used rather than any same-named member
                // of the adapter subclass; the local list has already changed before this call.
                removeMemberApi.removeUsers(ActivityGroupSetting.this, ActivityGroupSetting.this.userHandle, userAuth, groupId, userId);
            }
        };
        membersList.setAdapter(adapter);
    }

    private void initApis() {
        // All callbacks here are empty, so server responses, including failures, do not change the
        // screen.
        updateGroupApi = new UpdateGroupSettingAPI() {
            @Override
            protected void onPostMessageFailed(boolean status, String response) {

            }

            @Override
            protected void onPostMessageComplete(boolean status, ModelGroups response) {

            }
        };
        removeMemberApi = new RemoveMemberAPI() {
            @Override
            protected void onRemoveMemberComplete(boolean success, String message) {

            }
        };
        addMembersApi = new AddMembersInGroupsAPI() {
            @Override
            protected void onGetMemberComplete(boolean status, Members[] members, boolean isMembershipApproved) {

            }

            @Override
            protected void onGetMemberFailed(boolean status, String response) {

            }
        };
    }

    private void uploadGroupIcon(Uri uri) {
        // The photo picker returns a null uri when the user cancels, and then nothing happens.
        if (uri != null) {
            File destinationFile = CommonUtils.Companion.getFilePathFromUri(uri, ActivityGroupSetting.this, false);
            if (destinationFile != null) {
                String filePath = destinationFile.getAbsolutePath();
                // The endpoint is the messenger groups base URL followed by
                // "/<groupId>/GroupIcon".
                String url = ApiUtils.getPhpApiUrl(this, com.library.R.string.messenger_user_groups) + "/" + groupId + "/GroupIcon";
                MediaUploadUtils.uploadAttachmentImage(this, filePath, userAuth, userHandle, "group_image", url, "", DateUtils.getmilisecTimeStamp());
                // The preview is loaded from the local file at once, without waiting for the
                // upload.
                ImageUrlLoader.INSTANCE.loadCircleImage(filePath, groupImage);
            }
        }
    }

    private void registerImagePicker() {
        // Registration has to happen before the activity starts, which is why onCreate calls this.
        imagePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.PickVisualMedia(), uri -> uploadGroupIcon(uri)
        );
    }

    private void launchImagePicker() {
        // Restricts the picker to images.
        AssociationUtils.INSTANCE.openDefaultMediaPicker(imagePickerLauncher, ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
        analytics.sendMessagesEvents(ActivityGroupSetting.this, "groupsetting_editimage", getString(com.library.R.string.click));
    }
}
