/*
 * Lets the user pick people for a messenger group and returns them to the caller. The screen loads
 * the user's following list in pages of 20, lets them tick rows, and lets them search other users
 * to add. It gives back the chosen people as "friends_list", together with a referral code. Two
 * raw lists hold the shared state: followingFriends backs the main list, and selectedFriends backs
 * the horizontal list of picks and becomes the result; their entries are HashMaps keyed by
 * trip_friends column names plus a "status" key. onCreate runs the setup steps in a fixed order,
 * because later steps use API objects and extras set by earlier ones. In sharing mode, existing
 * group members are preloaded as picks, and invite links for mail and a messaging app are built
 * from a requested token.
 */
package com.nordevia.messenger;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.FollowingFollowersAPI;
import com.library.commonlib.oldapi.SearchUserAPI;
import com.library.commonlib.share.utils.ShareUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.db.DB;
import com.library.modal.ModelSearchUSer;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.ApiEndPoint;
import com.nordevia.messenger.api.GetSharingTokenAPI;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles its own clicks through onClick; initViews registers the back icon, the option text, the
 * retry button and the three share rows.
 */
public class ActivityGroupCreate extends BaseActivityKotlinToJava implements View.OnClickListener {

    private final CommonUtils commonUtils = new CommonUtils();
    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Created in setupAdapters and used by readIntentExtras; its success callback fills refCode
     * and shareLink.
     */
    private GetSharingTokenAPI sharingTokenAPI;
    private SearchUserAPI searchUserAPI;
    /**
     * Each fetchFollowing call replaces this object; the scroll listener sends later pages through
     * whatever instance is current, so fetchFollowing must run before any onLoadMore.
     */
    private FollowingFollowersAPI followingFollowersAPI;
    private final String defaultStatus = "1";
    /**
     * The people picked for the group, passed back as "friends_list"; in sharing mode it also
     * starts with the existing members.
     */
    private final ArrayList selectedFriends = new ArrayList();
    /**
     * Rows of the following list; a row's "status" is "0" when not picked, "1" when picked and "2"
     * when the user is already a group member.
     */
    private final ArrayList followingFriends = new ArrayList();
    /**
     * Text of the submit button: "Create" for a new group or when sharing is off, "ADD" when
     * sharing is on without the create flag.
     */
    private String optionLabel = "Create";
    /**
     * Total following count as sent by the server; it stays empty until the first page is parsed,
     * and paging does nothing while it is empty.
     */
    private String followingCount = "";
    /**
     * Chooses between the no-data and no-internet placeholder in setNoInternetState; the code here
     * only ever sets it to false.
     */
    private boolean noDataFlag = false;
    /**
     * Set once a later page has been requested; after that an empty response no longer starts the
     * fallback user search.
     */
    private boolean isLoadingMore = false;
    /**
     * Read from the "is_sharing_enable" extra; it shows the invite card and lowers the number of
     * picks needed to submit from two to one.
     */
    private boolean isSharingEnabled = false;
    /**
     * Existing group members from the "added_user" extra, each a HashMap with "user_id", "name"
     * and "icon" keys; it stays an empty list when the extra is absent.
     */
    private ArrayList addedUsers = new ArrayList<>();
    private String userAuth;
    private String userHandle;
    private String userFullName;
    /**
     * Group id from the intent, used only to build the invite link.
     */
    private String groupId;
    /**
     * Stays null until the sharing token arrives; while it is null, the invite buttons show an
     * error toast instead of sharing.
     */
    private String shareLink = null;
    /**
     * Sharing token returned with the result; it stays empty when no token was received.
     */
    private String refCode = "";
    /**
     * Shared by the following list and the scroll listener, which needs the same manager to detect
     * when the list reaches its end.
     */
    private LinearLayoutManager linearlayoutmanager;
    private Animation animation_scale_in;
    private Animation animation_upslide;
    private Animation animation_scale_out;
    private View layout_nointernet;
    private ProgressBar progressLoader;
    private RelativeLayout relativeinvite;
    private NestedScrollView nestedScrollView;
    private CardView cardViewInvite;
    private ImageView imgNointernet;
    private ImageView imgGoogle;
    private ImageView imgWhatsapp;
    private ImageView imgFacebook;
    private TextView txtNointernet;
    private TextView txtOption;
    private TextView txtHeaderTitle;
    private TextView txtInfo;
    private TextView txt_google;
    private TextView txt_whatsapp;
    private TextView txt_facebook;
    private TextView txtFollowing;
    private TextView txtTaggedfriend;
    private View layoutGoogle;
    private View layoutWhatsapp;
    private View dviderWhatsapp;
    private View divederFacebook;
    private View layoutFacebook;
    private CardView cardFollowing;
    private CardView cardTaggedfriend;
    private EditText edtSearchView;
    private RecyclerView followingList;
    private RecyclerView taggedFriendsList;
    private RecyclerView searchUserList;
    private AdapterCreateGroupList adapterCreateGroupList;
    private AdapterSearchUser adapterSearchUser;
    private AdapterSelectedFriendsForGroup adapterSelectedFriends;

    /**
     * Wraps the link in an HTML anchor and converts it back to plain text with fromHtml, so the
     * mail body carries the link text. Any exception is printed and the invite is dropped.
     */
    private void sendGmailInvite(String link) {
        try {
            analytics.sendMessagesEvents(this, "creategroup_mail_" + link, getString(com.library.R.string.click));
            String mailBody = "<a href=\"" + link + "\">" + link + "</a>";
            ShareUtils.openGmailIntent(this, null, getString(com.library.R.string.messanger_mailinvite,userFullName), CommonUtils.fromHtml(mailBody).toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A back press while search results are showing only closes the search; otherwise the screen
     * closes with RESULT_CANCELED and an empty intent.
     */
    private void handleBack() {
        setLoading(false);
        if (searchUserList.getVisibility() == View.VISIBLE) {
            showSearchResult(false);
        } else {
            setResult(RESULT_CANCELED, new Intent());
            finish();
        }
    }

    /**
     * Adds a user picked from search results. A user already in selectedFriends is refused with a
     * toast. If the user also appears in the following list, that row is removed and a new picked
     * row is put at the top. For example, a searched user found at row 5 is removed there,
     * inserted at index 0 with status "1", and appended to selectedFriends.
     */
    private void addFriend(String name, String image, String userId) {
        for (int i = 0; i < addedUsers.size(); i++) {
            if (userId.equals(addedUsers.get(i).toString())) {
                commonUtils.showToast(this, name + " already added", Toast.LENGTH_SHORT, false, 0);
                return;
            }
        }
        for (int i = 0; i < selectedFriends.size(); i++) {
            if (userId.equals(((HashMap) selectedFriends.get(i)).get(DB.Table.trip_friends.user_id.toString()))) {
                commonUtils.showToast(this, name + " already added", Toast.LENGTH_SHORT, false, 0);
                return;
            }
        }
        // Only the first matching row is removed, then the loop stops.
        for (int i = 0; i < followingFriends.size(); i++) {
            if (userId.equals(((HashMap) followingFriends.get(i)).get(DB.Table.trip_friends.user_id.toString()))) {
                followingFriends.remove(i);
                break;
            }
        }
        ArrayList list = new ArrayList();
        HashMap friend = new HashMap();
        friend.put(DB.Table.trip_friends.user_id.toString(), userId);
        friend.put(DB.Table.trip_friends.friendname.toString(), name);
        friend.put(DB.Table.trip_friends.source.toString(), "1");
        friend.put(DB.Table.trip_friends.is_sync.toString(), "0");
        friend.put(DB.Table.trip_friends.image_url.toString(), image);
        friend.put(DB.Table.trip_friends.is_approve.toString(), "1");
        friend.put("status", "1");
        list.add(friend);
        // The same HashMap object goes into both lists, so a status later written on this row is
        // also seen through selectedFriends.
        followingFriends.add(0, friend);
        selectedFriends.add(friend);
        adapterCreateGroupList.setData(followingFriends);
        // Hides the search list; its animation end clears the search text and brings the main
        // content back.
        showSearchResult(false);
        adapterSelectedFriends.setData(selectedFriends);
        refreshSelectedView();
    }

    /**
     * Refetches only the first page, and only when the device is online; offline, it shows a
     * snackbar and keeps the placeholder.
     */
    private void retryConnection() {
        if (Connectivity.isConnected(this)) {
            setNoInternetState(false);
            fetchFollowing(false);
        } else {
            showMessage(getResources().getString(com.library.R.string.no_internet));
        }
    }

    /**
     * In sharing mode one entry in selectedFriends is enough; otherwise at least two are needed.
     * Preloaded members count toward the size, so in sharing mode existing members alone allow
     * submitting.
     */
    private void submitGroup() {
        analytics.sendMessagesEvents(this, "create_group", getString(com.library.R.string.click));
        Intent intent;
        if (isSharingEnabled && selectedFriends.size() > 0) {
            intent = new Intent();
            intent.putExtra("friends_list", selectedFriends);
            intent.putExtra("ref_code", refCode);
            setResult(RESULT_OK, intent);
            finish();
        } else if (selectedFriends.size() >= 2) {
            intent = new Intent();
            intent.putExtra("friends_list", selectedFriends);
            intent.putExtra("ref_code", refCode);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Toast.makeText(this, "Please select at least one person to add in group.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Passing true shows the placeholder, picking the no-data or no-internet text and image from
     * noDataFlag, and hides the invite area. Passing false reverses this. Both paths hide the
     * loader.
     */
    private void setNoInternetState(boolean noInternet) {
        if (noInternet) {
            if (noDataFlag) {
                txtNointernet.setText(getResources().getString(com.library.R.string.nodata));
                imgNointernet.setImageResource(com.library.R.drawable.iconp_nodata);
            } else {
                txtNointernet.setText(getResources().getString(com.library.R.string.nointernet));
                imgNointernet.setImageResource(com.library.R.drawable.iconp_nointernet);
            }
            relativeinvite.setVisibility(View.GONE);
            layout_nointernet.setVisibility(View.VISIBLE);
        } else {
            relativeinvite.setVisibility(View.VISIBLE);
            layout_nointernet.setVisibility(View.GONE);
        }
        setLoading(false);
    }

    private void setLoading(boolean loading) {
        if (loading) {
            progressLoader.setVisibility(View.VISIBLE);
        } else {
            progressLoader.setVisibility(View.GONE);
        }
    }

    private void showMessage(String message) {
        Snackbar.make(followingList, message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Each branch acts only on a change of state. Showing hides the main scroll view, collapses
     * the picks card and slides the search list in. Hiding plays the scale-out animation and swaps
     * the views back only when it ends.
     */
    private void showSearchResult(boolean show) {
        layout_nointernet.setVisibility(View.GONE);
        if (show) {
            if (searchUserList.getVisibility() == View.GONE) {
                nestedScrollView.setVisibility(View.GONE);
                com.library.commonlib.utils.AnimationUtils.collaps(cardTaggedfriend);
                searchUserList.setAnimation(animation_upslide);
                searchUserList.setVisibility(View.VISIBLE);
            }
        } else {
            if (searchUserList.getVisibility() == View.VISIBLE) {
                animation_scale_out.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Clearing the text fires the TextWatcher with empty text, which its
                        // length check ignores, so no search request is sent.
                        edtSearchView.setText("");
                        searchUserList.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                        txtOption.setVisibility(View.VISIBLE);
                        // The picks card was collapsed when search opened, so it expands again
                        // only if there are picks to show.
                        if (cardTaggedfriend.getVisibility() != View.VISIBLE && selectedFriends.size() > 0) {
                            com.library.commonlib.utils.AnimationUtils.expand(cardTaggedfriend);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                searchUserList.startAnimation(animation_scale_out);
                // The keyboard hides at once, while the view swap waits for the animation to end.
                CommonUtils.hideSoftKeyboard(this);
            }
        }
    }

    /**
     * Keeps the picks card and the submit button in step with selectedFriends. The button's tag
     * holds "true" while it is dimmed and "false" at full opacity. The scale-in animation plays
     * only when the tag changes, so repeated calls in the same state do not animate again.
     */
    private void refreshSelectedView() {
        txtOption.setVisibility(View.VISIBLE);
        if (selectedFriends.size() > 0) {
            if (cardTaggedfriend.getVisibility() != View.VISIBLE) {
                com.library.commonlib.utils.AnimationUtils.expand(cardTaggedfriend);
            }

            // Label is the word "Selected Friends", the dot resource and the count, for example
            // three picks give the count 3 after the dot.
            txtTaggedfriend.setText("Selected Friends" + " " + getResources().getString(com.library.R.string.dot) + " " + selectedFriends.size());
            // Position size is one past the last index, so the list scrolls to show the newest
            // pick at its end.
            taggedFriendsList.scrollToPosition(selectedFriends.size());
            if (txtOption.getTag().toString().equalsIgnoreCase("true")) {
                txtOption.setTag("false");
                txtOption.startAnimation(animation_scale_in);
                txtOption.setAlpha(1.0f);
            }
        } else {
            com.library.commonlib.utils.AnimationUtils.collaps(cardTaggedfriend);
            if (txtOption.getTag().toString().equalsIgnoreCase("false")) {
                txtOption.setTag("true");
                txtOption.startAnimation(animation_scale_in);
                txtOption.setAlpha(0.8f);
            }
        }
    }

    /**
     * Toggles a following row by position. A row with status "1" is taken out of selectedFriends
     * by a case-insensitive user id match. Any other status is treated as not picked, so a new map
     * built from the row's name and image is appended. The row's status then flips, "1" to "0" and
     * anything else to "1".
     */
    private void toggleFriend(int position) {
        String status = (String) ((HashMap) followingFriends.get(position)).get("status");
        String userId = (String) ((HashMap) followingFriends.get(position)).get(DB.Table.trip_friends.user_id.toString());
        String Id;
        if (status.equalsIgnoreCase("1")) {
            for (int i = 0; i < selectedFriends.size(); i++) {
                Id = (String) ((HashMap) selectedFriends.get(i)).get(DB.Table.trip_friends.user_id.toString());
                if (Id.equalsIgnoreCase(userId)) {
                    selectedFriends.remove(i);
                    break;
                }
            }
        } else {
            HashMap friend = new HashMap();
            friend.put(DB.Table.trip_friends.user_id.toString(), userId);
            friend.put(DB.Table.trip_friends.friendname.toString(), (String) ((HashMap) followingFriends.get(position)).get(DB.Table.trip_friends.friendname.toString()));
            friend.put(DB.Table.trip_friends.source.toString(), "1");
            friend.put(DB.Table.trip_friends.is_sync.toString(), "0");
            friend.put("status", "1");
            friend.put(DB.Table.trip_friends.is_approve.toString(), "1");
            friend.put(DB.Table.trip_friends.image_url.toString(), (String) ((HashMap) followingFriends.get(position)).get(DB.Table.trip_friends.image_url.toString()));
            selectedFriends.add(friend);
        }
        ((HashMap) followingFriends.get(position)).put("status", status.equals("1") ? "0" : "1");
        adapterCreateGroupList.notifyDataSetChanged();
        adapterSelectedFriends.setData(selectedFriends);
        refreshSelectedView();
    }

    /**
     * Called when the following list comes back empty. In sharing mode it shows the invite card
     * instead of the following card. Otherwise, on the first load only, it searches for "A"; its
     * success callback opens the search list, so the user sees results instead of an empty screen.
     */
    private void showFollowingEmptyState() {
        txtFollowing.setVisibility(View.GONE);
        if (isSharingEnabled) {
            cardViewInvite.setVisibility(View.VISIBLE);
            cardFollowing.setVisibility(View.GONE);
        } else if (!isLoadingMore) {
            searchUserAPI.getUser(this, "A", userHandle, userAuth);
        }
        setLoading(false);
    }

    /**
     * Installs a new following API with its callback and shows the loader; only a first-page call
     * (isPaging false) sends a request, for 20 rows from offset 0. Later pages reuse this object
     * from the scroll listener.
     */
    private void fetchFollowing(boolean isPaging) {
        setLoading(true);
        followingFollowersAPI = new FollowingFollowersAPI() {
            @Override
            protected void OnComplete(String status, JsonObject jsonobject) {
                if (status.equalsIgnoreCase("onSuccess")) {
                    parseFollowing(jsonobject);
                } else if (status.equalsIgnoreCase("noData")) {
                    showFollowingEmptyState();
                } else if (status.equalsIgnoreCase("noInternet")) {
                    // A lost connection switches to the placeholder only on the first load, so
                    // rows already loaded stay visible.
                    if (!isPaging) {
                        noDataFlag = false;
                        setNoInternetState(true);
                    }
                }
            }
        };
        if (!isPaging) {
            followingFollowersAPI.getFollowingFollowers(this, userHandle, userHandle, userAuth, 0, 20, "followingList");
        }
    }

    /**
     * The field starts non-focusable, so the keyboard does not open with the screen. The first
     * touch makes it focusable and switches to the search list. Returning false lets the EditText
     * still handle the touch and take focus.
     */
    private void setupSearch() {
        edtSearchView.setHint(getResources().getString(com.library.R.string.publishtrip_usersearch_hint));
        edtSearchView.setFocusable(false);
        edtSearchView.setOnTouchListener((view, motionEvent) -> {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            txtOption.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.GONE);
            searchUserList.setVisibility(View.VISIBLE);
            if (!Connectivity.isConnected(ActivityGroupCreate.this)) {
                Toast.makeText(ActivityGroupCreate.this, getString(com.library.R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
            return false;
        });

        edtSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Connectivity.isConnected(ActivityGroupCreate.this)) {
                    if (s.length() > 0) {
                        txtOption.setVisibility(View.GONE);
                        if (nestedScrollView.getVisibility() == View.VISIBLE) {
                            nestedScrollView.setVisibility(View.GONE);
                            searchUserList.setVisibility(View.VISIBLE);
                        }
                        searchUserAPI.getUser(ActivityGroupCreate.this, s.toString(), userHandle, userAuth);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Tapping a pick removes it by position and resets the matching following row to status "0",
     * so it can be picked again. A pick with no following row, such as a preloaded member, is
     * simply removed. Any exception during setup is printed.
     */
    private void setupSelectedFriends() {
        try {
            txtTaggedfriend.setText("Selected Friends" + " " + getResources().getString(com.library.R.string.dot) + " " + selectedFriends.size());
            adapterSelectedFriends = new AdapterSelectedFriendsForGroup(ActivityGroupCreate.this, selectedFriends) {
                @Override
                protected void onItemClick(int position) {
                    String userId = (String) ((HashMap) selectedFriends.get(position)).get(DB.Table.trip_friends.user_id.toString());
                    // The following row's id is cast to String and compared exactly, so every row
                    // is expected to have a user_id.
                    for (int i = 0; i < followingFriends.size(); i++) {
                        if (((String) ((HashMap) followingFriends.get(i)).get(DB.Table.trip_friends.user_id.toString())).equals(userId)) {
                            ((HashMap) followingFriends.get(i)).put("status", "0");
                            break;
                        }
                    }
                    selectedFriends.remove(position);
                    setData(selectedFriends);
                    adapterCreateGroupList.setData(followingFriends);
                    refreshSelectedView();
                }
            };
            taggedFriendsList.setAdapter(adapterSelectedFriends);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads data.counts.following and the data.following array. Each entry becomes a row map with
     * status "0", or "2" when its id matches an entry in addedUsers. Rows are appended to
     * followingFriends, so successive pages add up in one list. An empty or missing array only
     * hides the loader.
     */
    private void parseFollowing(JsonObject response) {
        JsonObject jsonobject = response.get("data").getAsJsonObject();
        ArrayList followingList = new ArrayList();
        JsonObject countObj = jsonobject.get("counts").getAsJsonObject();
        // Overwritten with every page, so the paging check always uses the latest total.
        followingCount = countObj.get("following").getAsString();
        JsonArray followingArray = jsonobject.get("following").getAsJsonArray();
        if (followingArray != null && followingArray.size() > 0) {
            for (int i = 0; i < followingArray.size(); i++) {
                HashMap hashobj = new HashMap();
                // "photos" is taken only when it is a JSON object; a missing or JSON null field
                // gives null, which the check below handles.
                JsonObject photos = followingArray.get(i).getAsJsonObject().has("photos") && followingArray.get(i).getAsJsonObject().get("photos").isJsonObject() ? followingArray.get(i).getAsJsonObject().get("photos").getAsJsonObject() : null;
                String userID = CommonUtils.getValueFromJson(followingArray.get(i).getAsJsonObject(), "user_id");
                hashobj.put(DB.Table.trip_friends.user_id.toString(), userID);
                hashobj.put(DB.Table.trip_friends.friendname.toString(), CommonUtils.getValueFromJson(followingArray.get(i).getAsJsonObject(), "full_name"));
                if (photos != null) {
                    // When photos is an object, it must hold a "profile" object, or
                    // getAsJsonObject throws.
                    hashobj.put(DB.Table.trip_friends.image_url.toString(), CommonUtils.getValueFromJson(photos.getAsJsonObject().get("profile").getAsJsonObject(), "icon"));
                } else {
                    hashobj.put(DB.Table.trip_friends.image_url.toString(), "");
                }
                hashobj.put(DB.Table.trip_friends.source.toString(), "1");
                hashobj.put(DB.Table.trip_friends.is_approve.toString(), "1");
                hashobj.put("status", "0");
                // "2" marks users who are already members of the group
                for (int j = 0; j < addedUsers.size(); j++) {
                    // addedUsers is matched by its raw "user_id" key, not the trip_friends column
                    // name used in the row maps.
                    String userId = (String) ((HashMap) addedUsers.get(j)).get("user_id");
                    if (userId.equals(userID)) {
                        hashobj.put("status", "2");
                        break;
                    }
                }

                followingList.add(hashobj);
            }
            if (followingList.size() > 0) {
                txtFollowing.setVisibility(View.VISIBLE);
                followingFriends.addAll(followingList);
                adapterCreateGroupList.setData(followingFriends);
                // this.followingList is the RecyclerView field; the plain name in this method is
                // the local list of new rows.
                this.followingList.setVisibility(View.VISIBLE);
            } else {
                showFollowingEmptyState();
            }
            setLoading(false);
        } else {
            setLoading(false);
        }
    }

    /**
     * Wires the search adapter and the two API callbacks. A search result click passes the user's
     * Id, not the UniqueID, to addFriend. A failed search is ignored.
     */
    private void setupAdapters() {
        adapterSearchUser = new AdapterSearchUser(this, null) {
            @Override
            protected void onclick(String name, String image, String UniqueID, String Id) {
                addFriend(name, image, Id);
            }
        };

        searchUserList.setAdapter(adapterSearchUser);
        searchUserAPI = new SearchUserAPI() {
            @Override
            protected void OnComplete(String status, ModelSearchUSer modelsearchuser) {
                if (status.equalsIgnoreCase("onSuccess")) {
                    showSearchResult(true);
                    adapterSearchUser.setData(modelsearchuser);
                }
            }
        };
        sharingTokenAPI = new GetSharingTokenAPI() {
            @Override
            protected void onGetSocketComplete(boolean isSuccess, String SocketToken) {
                refCode = SocketToken;
                // For example, group id g1 and token t9 give the website link followed by
                // "/messenger/groups/g1?ref_code=t9".
                String link = ApiEndPoint.INSTANCE.getWebsiteLink() + "/messenger/groups/" + groupId + "?ref_code=" + SocketToken;
                // The share text is the invite string, formatted with the user's full name, then a
                // newline and the link.
                shareLink = getResources().getString(com.library.R.string.messanger_groupinvite,userFullName) + "\n" + link;

            }

            @Override
            protected void onGetSocketFailed(boolean isSuccess, String SocketToken) {

            }
        };
    }

    /**
     * Loads later following pages as the list nears its end. Page n (n above 1) asks for 20 rows
     * at offset n*20 while the total is above that offset. For example, with a total of 55, page 2
     * gives offset 40 and sends a request, while page 3 gives 60 and only hides the loader.
     */
    private void setupScrollListener() {
        RecyclerOnScrollListener scrollListener = new RecyclerOnScrollListener(linearlayoutmanager) {
            @Override
            public void onLoadMore(int currentPage) {
                try {
                    if (Connectivity.isConnected(ActivityGroupCreate.this)) {
                        if (followingCount.length() > 0) {
                            if (currentPage > 1) {
                                // A non-numeric count throws here; the catch below prints the
                                // error and no page is loaded.
                                int totalCount = Integer.parseInt(followingCount);
                                int endIndex = currentPage * 20;
                                if (totalCount > endIndex) {
                                    isLoadingMore = true;
                                    // The response goes to the callback installed by
                                    // fetchFollowing, which appends the rows through
                                    // parseFollowing.
                                    followingFollowersAPI.getFollowingFollowers(ActivityGroupCreate.this, userHandle, userHandle, userAuth, endIndex, 20, "followingList");
                                    setLoading(true);
                                    return;
                                }
                            }
                            setLoading(false);
                        }
                    } else {
                        setLoading(false);
                        showMessage(getResources().getString(com.library.R.string.no_internet));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int dir) {
            }
        };
        followingList.addOnScrollListener(scrollListener);
    }

    /**
     * An empty url is replaced by the default invite url before the share intent targets the
     * messaging app's package.
     */
    private void sendWhatsappInvite(String url) {
        analytics.sendMessagesEvents(this, "creategroup_whatsapp_" + url, getString(com.library.R.string.click));
        String pkg = "com.whatsapp";
        if (url.equalsIgnoreCase("")) {
            url = getResources().getString(com.library.R.string.invitefriend_fullurl);
        }
        ShareUtils.showExternalAppIntent(this, url, pkg, "");
    }

    /**
     * Reads the launch extras "is_sharing_enable", "is_type_create", "group_id" and "added_user".
     * It must run after setupAdapters, since it uses sharingTokenAPI, and before fetchFollowing,
     * so that addedUsers is set when rows are marked "2". Any exception is printed and the
     * defaults stay.
     */
    private void readIntentExtras() {
        try {
            Intent intent = getIntent();
            isSharingEnabled = intent.getBooleanExtra("is_sharing_enable", false);
            if (isSharingEnabled) {
                cardViewInvite.setVisibility(View.VISIBLE);
                if (getIntent().hasExtra("is_type_create") && getIntent().getBooleanExtra("is_type_create", false)) {
                    optionLabel = "Create";
                } else {
                    optionLabel = "ADD";
                }
                txtOption.setText(optionLabel);
                groupId = getIntent().getStringExtra("group_id");
                if (getIntent().hasExtra("added_user")) {
                    // Replaces the empty default list; the members are also copied into
                    // selectedFriends with status "2", so they count as picks.
                    addedUsers = (ArrayList) getIntent().getSerializableExtra("added_user");
                    for (int k = 0; k < addedUsers.size(); k++) {
                        HashMap addObj = new HashMap();
                        addObj.put(DB.Table.trip_friends.user_id.toString(), (String) ((HashMap) addedUsers.get(k)).get("user_id"));
                        addObj.put(DB.Table.trip_friends.friendname.toString(), (String) ((HashMap) addedUsers.get(k)).get("name"));
                        addObj.put(DB.Table.trip_friends.source.toString(), "1");
                        addObj.put(DB.Table.trip_friends.is_sync.toString(), "0");
                        addObj.put(DB.Table.trip_friends.image_url.toString(), (String) ((HashMap) addedUsers.get(k)).get("icon"));
                        addObj.put(DB.Table.trip_friends.is_approve.toString(), "1");
                        addObj.put("status", "2");
                        selectedFriends.add(addObj);
                    }
                    refreshSelectedView();
                }
                // Requested only in sharing mode; until the callback runs, shareLink stays null.
                sharingTokenAPI.getSharingTokenData(this, userHandle, userAuth, groupId);
            } else {
                cardViewInvite.setVisibility(View.GONE);
                optionLabel = "Create";
                txtOption.setText(optionLabel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A row tap goes to toggleFriend. An invite row inside the list shares by mail when the value
     * is "Gmail" and by the messaging app for any other value; both need shareLink.
     */
    private void setupCreateGroupList() {
        adapterCreateGroupList = new AdapterCreateGroupList(ActivityGroupCreate.this, null) {
            @Override
            protected void onItemSelected(int position) {
                toggleFriend(position);
            }

            @Override
            protected void onInvite(String value) {
                if ("Gmail".equals(value)) {
                    if (shareLink != null) {
                        sendGmailInvite(shareLink);
                    } else {
                        Toast.makeText(ActivityGroupCreate.this, com.library.R.string.unknown_error, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (shareLink != null) {
                        sendWhatsappInvite(shareLink);
                    } else {
                        Toast.makeText(ActivityGroupCreate.this, com.library.R.string.unknown_error, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        followingList.setAdapter(adapterCreateGroupList);
    }

    /**
     * Reads the current user's auth, handle and full name from preferences, which every API call
     * here needs. It also loads the animations, binds the views and registers the click listeners.
     */
    private void initViews() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        AppPreferencesHelper appPrefernecehelper = new AppPreferencesHelper();
        userAuth = appPrefernecehelper.getCurrentUserAuth();
        userHandle = appPrefernecehelper.getCurrentUserHandle();
        userFullName = appPrefernecehelper.getCurrentUserFullName();
        animation_scale_in = AnimationUtils.loadAnimation(this, com.library.R.anim.animscalein);
        animation_scale_in.setDuration(700);
        animation_upslide = AnimationUtils.loadAnimation(this, com.library.R.anim.publishtrip_upslide);
        animation_upslide.setDuration(400);
        animation_scale_out = AnimationUtils.loadAnimation(this, com.library.R.anim.animscaleout);
        linearlayoutmanager = new LinearLayoutManager(this);
        progressLoader = findViewById(R.id.loader);
        View searchView = findViewById(R.id.toolbarheader_search);
        ImageView backView = searchView.findViewById(R.id.img_back);
        txtOption = searchView.findViewById(com.library.R.id.text_option);
        txtOption.setText(optionLabel);
        // The tag starts as "false" (full opacity), the state refreshSelectedView expects before
        // the first change.
        txtOption.setTag("false");
        edtSearchView = searchView.findViewById(com.library.R.id.edit_searchlocation);
        edtSearchView.setFocusableInTouchMode(true);
        commonUtils.manageLowerVersion(this);
        layout_nointernet = findViewById(R.id.include_nointernet);
        imgNointernet = layout_nointernet.findViewById(com.library.R.id.img_nointernet);
        txtNointernet = layout_nointernet.findViewById(com.library.R.id.txt_message);
        Button retryBtn = layout_nointernet.findViewById(com.library.R.id.btn_tryagain);
        relativeinvite = findViewById(R.id.relative_invite);
        nestedScrollView = findViewById(R.id.nestedscroll);
        cardViewInvite = findViewById(R.id.card_invite);
        txtHeaderTitle = findViewById(R.id.text_header_title);
        txtInfo = findViewById(R.id.text_info);
        View txtSeeall = findViewById(R.id.text_seeall);
        txtSeeall.setVisibility(View.GONE);
        layoutGoogle = findViewById(R.id.include_google);
        imgGoogle = layoutGoogle.findViewById(R.id.img_source);
        txt_google = layoutGoogle.findViewById(R.id.text_source);
        dviderWhatsapp = findViewById(R.id.view_devidewhatsapp);
        layoutFacebook = findViewById(R.id.include_facebook);
        imgFacebook = layoutFacebook.findViewById(R.id.img_source);
        txt_facebook = layoutFacebook.findViewById(R.id.text_source);
        divederFacebook = findViewById(R.id.view_deviderfacebook);
        layoutFacebook.setVisibility(View.GONE);
        layoutWhatsapp = findViewById(R.id.include_whatsapp);
        imgWhatsapp = layoutWhatsapp.findViewById(R.id.img_source);
        txt_whatsapp = layoutWhatsapp.findViewById(R.id.text_source);
        cardFollowing = findViewById(R.id.card_following);
        txtFollowing = findViewById(R.id.text_following);
        followingList = findViewById(R.id.list_following);
        followingList.setLayoutManager(linearlayoutmanager);
        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off.
        followingList.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator followItemAnimator = new DefaultItemAnimator();
        followItemAnimator.setAddDuration(1000);
        followItemAnimator.setRemoveDuration(1000);
        followingList.setItemAnimator(followItemAnimator);
        cardTaggedfriend = findViewById(R.id.card_tagfriends);
        txtTaggedfriend = findViewById(R.id.text_taggfriend);
        taggedFriendsList = findViewById(R.id.list_taggedfriends);
        taggedFriendsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        searchUserList = findViewById(R.id.list_searchfriends);
        searchUserList.setLayoutManager(new LinearLayoutManager(this));
        retryBtn.setOnClickListener(this);
        backView.setOnClickListener(this);
        txtOption.setOnClickListener(this);
        layoutFacebook.setOnClickListener(this);
        layoutGoogle.setOnClickListener(this);
        layoutWhatsapp.setOnClickListener(this);
    }

    /**
     * Shows the mail row only when the mail app package is installed, otherwise it hides that row
     * and the divider before the messaging row. The messaging row likewise depends on its package.
     * The Facebook row was already hidden in initViews.
     */
    private void setupShareOptions() {
        txtHeaderTitle.setText(getString(com.library.R.string.publishtrip_invitefriends));
        txtInfo.setText(getString(com.library.R.string.messanger_invitefriends_info));
        txtInfo.setTextColor(ContextCompat.getColor(ActivityGroupCreate.this, com.library.R.color.nordevia_subheader_gray));
        txtInfo.setSingleLine(false);
        imgFacebook.setImageResource(com.library.R.drawable.iconp_facebook);
        txt_facebook.setText(getResources().getString(com.library.R.string.publishtrip_addfriends_facebook));
        imgWhatsapp.setImageResource(com.library.R.drawable.iconp_contest_whatsapp);
        txt_whatsapp.setText(getResources().getString(com.library.R.string.publishtrip_addfriends_whatsapp));
        if (commonUtils.isPackageInstalled(this, "com.google.android.gm")) {
            imgGoogle.setImageResource(com.library.R.drawable.iconp_gmail);
            txt_google.setText(getString(com.library.R.string.publishtrip_addfriends_gmail));
        } else {
            dviderWhatsapp.setVisibility(View.GONE);
            layoutGoogle.setVisibility(View.GONE);
        }
        if (commonUtils.isPackageInstalled(this, "com.whatsapp")) {
            layoutWhatsapp.setVisibility(View.VISIBLE);
        } else {
            divederFacebook.setVisibility(View.GONE);
            layoutWhatsapp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a screen view on every start, including returns from the share apps.
        analytics.sendScreenView(getResources().getString(com.library.R.string.category_messagenger), "messenger_create_group");
    }

    /**
     * The setup order matters: views first, then API objects, then extras that use them, then
     * adapters and search, then the first fetch, which creates the API the scroll listener pages
     * through.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messenger_invite_friendslist);
        initViews();
        setupShareOptions();
        setupAdapters();
        readIntentExtras();
        setupSelectedFriends();
        setupSearch();
        setupCreateGroupList();
        fetchFollowing(false);
        setupScrollListener();
    }

    /**
     * handleBack may already have finished the activity. super runs the default back action only
     * when search was not showing, so a back press that only closes search leaves the screen open.
     */
    @Override
    public void onBackPressed() {
        boolean searchShowing = searchUserList.getVisibility() == View.VISIBLE;
        handleBack();
        if (!searchShowing) {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches on view type and id. The share rows depend on shareLink, which stays null until
     * the sharing token arrives.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof ImageView && v.getId() == R.id.img_back) {
            handleBack();
        } else if (v instanceof TextView && v.getId() == com.library.R.id.text_option) {
            submitGroup();
        } else if (v instanceof Button && v.getId() == com.library.R.id.btn_tryagain) {
            retryConnection();
        } else if (v instanceof View && v.getId() == R.id.include_google) {
            if (shareLink != null) {
                sendGmailInvite(shareLink);
            } else {
                Toast.makeText(this, com.library.R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }
        } else if (v instanceof View && v.getId() == R.id.include_whatsapp) {
            if (shareLink != null) {
                sendWhatsappInvite(shareLink);
            } else {
                Toast.makeText(this, com.library.R.string.unknown_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
