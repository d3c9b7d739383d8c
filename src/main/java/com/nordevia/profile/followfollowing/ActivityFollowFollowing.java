/*
 * Shows one user's following or followers list, chosen by the Followertype extra, as a paged
 * RecyclerView, and lets the viewer follow, unfollow or open a profile from it. onCreate reads the
 * intent, wires the views, the adapter and an endless-scroll listener, then requests the first ten
 * rows; each page of JSON is flattened into string maps that are added to followingData. When the
 * count extra is missing or "0", an empty state appears instead: a following list loads suggested
 * users into a second list, and a followers list shows an invite prompt. A follow tapped while
 * logged out is kept in the pending fields and sent from onActivityResult after login. followCount
 * is adjusted by follows and unfollows and is returned to the caller on back.
 */
package com.nordevia.profile.followfollowing;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.FollowUnFollowAPI;
import com.library.commonlib.oldapi.FollowingFollowersAPI;
import com.library.commonlib.oldapi.GetTopFollowersApi;
import com.library.commonlib.utils.CommonUtils;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.library.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityFollowFollowing extends BaseActivityKotlinToJava {

    /**
     * Rows of the main list, one string map per user. appendFollowing adds each page's rows here,
     * and the whole list is handed to the adapter.
     */
    private ArrayList<HashMap<String, String>> followingData = new ArrayList<>();
    /**
     * Rows of the suggested-users list, which is shown only in the empty state of a following
     * list.
     */
    private ArrayList<HashMap<String, String>> topFollowersData = new ArrayList<>();
    private RecyclerView followList,noDataList;
    private ImageView backButton;
    private AdapterFollowFollowing adapter;
    private AdapterTopFollowers adapterTopFollowers;
    private RelativeLayout noDataLayout;
    private TextView headerText,subHeaderText;
    /**
     * For a following list this starts at the count taken from the intent; each follow adds one
     * and each unfollow subtracts one. manageBack returns it as the "result" extra.
     */
    private int followCount=0;
    /**
     * followerType is compared against "followingList" and "FollowersList". readClickedCount and
     * setHeaderTitle use exact case, while the other methods ignore case.
     */
    private String clickedUserId="",followerType,currentUserHandle;
    /**
     * pendingHandle and pendingAction hold a follow request made while logged out, so
     * onActivityResult can send it once login succeeds.
     */
    private String currentUserAuth,pendingHandle="",pendingAction="";
    /**
     * pendingPosition is the main-list row to toggle after login. totalCount is the expected list
     * size, which limits how many pages the scroll listener asks for.
     */
    private int pendingPosition,totalCount=0;
    private GoogleAnalyticsTraking analyticsTraking=new GoogleAnalyticsTraking();
    private LinearLayoutManager followLayoutManager;
    private AppPreferencesHelper appPreferencesHelper;
    private FollowUnFollowAPI followUnFollowApi;
    private FollowingFollowersAPI followingFollowersApi;
    private ImageView imgNoInternet;
    private TextView txtMessage;
    private Button btnTryAgain;
    private View includeInvite;
    /**
     * Set when the count extra is null, empty or "0". loadFollowing then skips the request and
     * shows the empty state.
     */
    private boolean noUserId=false;
    private final CommonUtils commonUtils = new CommonUtils();
    private GetTopFollowersApi getTopFollowersApi = null;

    /**
     * Handles a follow tap from the main list. When logged out, the request is stored and the
     * login page opens with LoginRequestForFollow. When logged in, the request is sent,
     * followCount changes at once without waiting for the API, and an analytics event keyed by the
     * handle is logged.
     */
    private void followUser(String handle, String status, int position) {
        if (!appPreferencesHelper.isLoggedIn()) {
            pendingPosition = position;
            pendingHandle = handle;
            pendingAction = status;
            openLoginPage(Constants.LoginRequestForFollow);
        } else {
            followUnFollowApi.createFollowUnFollow(ActivityFollowFollowing.this, currentUserAuth, currentUserHandle, handle, status);
            updateFollowCount(status);
            // Any status other than "follow" (in any case) is treated as an unfollow, both here
            // and in updateFollowCount.
            if (status.equalsIgnoreCase("follow")) {
                analyticsTraking.sendUserEvents(ActivityFollowFollowing.this, "follow_"+handle, getResources().getString(R.string.follow));
            } else {
                analyticsTraking.sendUserEvents(ActivityFollowFollowing.this, "unfollow_"+handle, getResources().getString(R.string.unfollow));
            }
        }
    }

    /**
     * Reads the expected list size from the extra that matches the list type. For a following list
     * the value sets both followCount and totalCount, so "25" gives 25 and 25. For a followers
     * list it sets only totalCount, and followCount stays 0. Integer.parseInt throws on a value
     * that is not numeric.
     */
    private void readClickedCount()
    {
        if (followerType.equals("followingList")) {


            String srClickedCount = getIntent().getExtras().getString("ClickedUserFollowing");
            if (srClickedCount != null && srClickedCount.length() > 0 && !srClickedCount.equalsIgnoreCase("0")) {
                followCount = Integer.parseInt(srClickedCount);
                totalCount = Integer.parseInt(srClickedCount);
            } else {
                noUserId = true;
            }
        } else if (followerType.equals("FollowersList")) {
            String srClickedCount = getIntent().getExtras().getString("ClickedUserFollowers");
            if (srClickedCount != null && srClickedCount.length() != 0 && !srClickedCount.equalsIgnoreCase("0")) {
                totalCount = Integer.parseInt(srClickedCount);
            } else {
                noUserId = true;
            }
        }
    }

    /**
     * Flattens one JSON object into a raw HashMap of strings, so callers can assign it to
     * HashMap<String, String>. A value that getAsString cannot convert, such as a nested object or
     * a JSON null, throws. Its stack trace is printed, and an empty string is stored under that
     * key.
     */
    private HashMap toStringMap(JsonObject jsonObject) {
        HashMap map = new HashMap();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            try {
                if (entry.getKey() != null && !entry.getKey().equals("null") && entry.getValue() != null && !entry.getValue().equals("null")) {
                    // Put Hashmap not null
                    map.put(entry.getKey(), entry.getValue().getAsString());
                } else {
                    // put Hashmap other wise blank string
                    map.put(entry.getKey(), "");
                }

            } catch (Exception e) {
                e.printStackTrace();
                // put Hashmap other wise blank string
                map.put(entry.getKey(), "");
            }
        }
        return map;
    }

    /**
     * The updateUI callback reads its result through the getTopFollowersApi field. That field is
     * assigned before CommonUtils.callApi starts the request.
     */
    private void loadTopFollowers() {

        getTopFollowersApi = new GetTopFollowersApi(ActivityFollowFollowing.this) {
            @Override
            protected void updateUI() {
                // The response is appended only when the result code is 1; other codes leave the
                // list empty. The loader is hidden either way.
                if (getTopFollowersApi.getResCode() == 1) {
                    appendTopFollowers(getTopFollowersApi.getResponse());
                }
                showLoader(false);
            }
        };
        CommonUtils.callApi(getTopFollowersApi);
    }


    /**
     * Requests the first page at offset 0 with size 10. The scroll listener later reuses this same
     * API instance, so this OnComplete handles every page and appends each one.
     */
    private void loadFollowing() {

        if (!noUserId) {
            showLoader(true);
            followingFollowersApi = new FollowingFollowersAPI() {
                @Override
                protected void OnComplete(String status, JsonObject jsonObject) {
                    // The loader is hidden for every status. A status other than onSuccess or
                    // noInternet shows nothing to the user.
                    showLoader(false);
                    if (status.equalsIgnoreCase("onSuccess")) {
                        appendFollowing(jsonObject);
                    } else if (status.equalsIgnoreCase("noInternet")) {
                        Toast.makeText(ActivityFollowFollowing.this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                }
            };
            followingFollowersApi.getFollowingFollowers(ActivityFollowFollowing.this, clickedUserId, currentUserHandle, currentUserAuth, 0, 10, followerType);
        } else {
            showEmptyState();
        }
    }

    /**
     * "follow" adds one and anything else subtracts one, with no lower bound. Repeated unfollows
     * can therefore take followCount below zero.
     */
    private void updateFollowCount(String status) {
        if (status.equalsIgnoreCase("follow"))
            followCount++;
        else
            followCount--;
    }

    /**
     * Copies the clicked user's ID, the list type and the expected count from the extras. When the
     * intent is null or CommonUtils.checkEmptyIntent rejects it, a toast is shown and finish is
     * called.
     */
    private void readIntentData()
    {
        Intent intent= getIntent();

        if (intent != null && CommonUtils.checkEmptyIntent(ActivityFollowFollowing.this)) {
            Intent myintent = getIntent();
            clickedUserId = myintent.getExtras().getString("ClickedUserId");
            followerType = myintent.getExtras().getString("Followertype");

            readClickedCount();
        } else {
            Toast.makeText(ActivityFollowFollowing.this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * The request code passed in decides which action onActivityResult performs after login.
     * Nothing starts if AssociationUtils returns no intent.
     */
    private void openLoginPage(int requestCode)
    {
        Intent loginIntent = AssociationUtils.INSTANCE.openLoginPage(this, false);

        if (loginIntent != null) {
            startActivityForResult(loginIntent, requestCode);
        }
    }
    /**
     * Turns one page response into rows. It reads data.following for a following list and
     * data.followers otherwise. Each row gets id, full_name, photos.profile.icon as profile_photo,
     * follow_count as followers_count, and a status.
     */
    private void appendFollowing(JsonObject jsonObject) {

        HashMap<String, String> map;
        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
        JsonArray followArray;
        if (followerType.equalsIgnoreCase("followingList")) {

            followArray = dataObject.get("following").getAsJsonArray();

        } else {
            followArray = dataObject.get("followers").getAsJsonArray();
        }
        if (dataObject != null && followArray != null && followArray.size() > 0) {
            for (int i = 0; i < followArray.size(); i++) {
                map = new HashMap<>();
                JsonObject photoObject = followArray.get(i).getAsJsonObject().get("photos").
                        getAsJsonObject();
                map.put("id", CommonUtils.getValueFromJson(followArray.get(i).getAsJsonObject(),
                        "id"));
                map.put("full_name", CommonUtils.getValueFromJson(followArray.get(i).
                        getAsJsonObject(), "full_name"));
                map.put("profile_photo", CommonUtils.getValueFromJson(photoObject.getAsJsonObject().
                        get("profile").getAsJsonObject(), "icon"));
                map.put("followers_count", CommonUtils.getValueFromJson(followArray.get(i).getAsJsonObject(),
                        "follow_count"));

                // Status is "loginUSer" when the row's id equals the viewer's stored handle.
                // Otherwise it takes is_follow when that key is present, and falls back to "0".
                if (CommonUtils.getValueFromJson(followArray.get(i).getAsJsonObject(), "id").equals(currentUserHandle)) {
                    map.put("status", "loginUSer");
                } else if (followArray.get(i).getAsJsonObject().has("is_follow")) {
                    map.put("status", CommonUtils.getValueFromJson(followArray.get(i).getAsJsonObject(), "is_follow"));
                } else {
                    map.put("status", "0");
                }
                followingData.add(map);
            }
            // The whole accumulated list is passed and redrawn, not only the rows from this page.
            adapter.setData(followingData);
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * The adapter's callbacks send follow taps, with their row position, to followUser and profile
     * taps to viewProfile.
     */
    private void setupFollowingAdapter()
    {
        adapter = new AdapterFollowFollowing(ActivityFollowFollowing.this, followingData) {
            @Override
            protected void onFollowRequested(View view, String id, String status, int position) {
                followUser(id, status, position);

            }

            @Override
            protected void onProfileClick(String id) {
                viewProfile(id);

            }
        };
        followList.setAdapter(adapter);
    }
    private void setClickListeners()
    {
        // The invite layout's try-again button doubles as the invite button, so a tap runs
        // inviteNordevia.
        backButton.setOnClickListener(this::onBackClicked);
        btnTryAgain.setOnClickListener(this::onInviteClicked);

    }
    private void setHeaderTitle()
    {
        // Swaps the back icon for a cross and titles the header by list type. A list type matching
        // neither string keeps the layout's default title.
        try {
            backButton.setImageResource(R.drawable.iconp_cross_black);
            if (followerType.equals("followingList")) {
                headerText.setText(getString(R.string.button_following));
            } else
                if (followerType.equals("FollowersList")) {
                headerText.setText(getString(R.string.followers));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Replaces the main list with the no-data layout and shrinks the header text to 15sp. A
     * following list gets the no-following texts and a list of suggested users filled by
     * loadTopFollowers. A followers list gets the invite layout restyled as an invite prompt, and
     * the loader is turned off.
     */
    private void showEmptyState()
    {
        // The loader stays on in the following branch until the top-followers call completes.
        showLoader(true);
        followList.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (followerType.equalsIgnoreCase("followingList")) {
            subHeaderText.setVisibility(View.VISIBLE);
            noDataList.setVisibility(View.VISIBLE);
            headerText.setText(getResources().getString(R.string.nofollowing));
            subHeaderText.setText(getResources().getString(R.string.nofollowinginfo));

            // A follow tap here while logged out uses request code 88 rather than
            // LoginRequestForFollow. In that case onActivityResult adjusts followCount instead of
            // toggling a main-list row. A logged-out tap leaves followCount unchanged until login
            // succeeds.
            adapterTopFollowers = new AdapterTopFollowers(ActivityFollowFollowing.this, topFollowersData) {

                @Override
                protected void onFollow(String userId, String status) {
                    if (!appPreferencesHelper.isLoggedIn()) {
                        pendingHandle = userId;
                        pendingAction = status;
                        openLoginPage(88);
                        return;
                    }
                    followUnFollowApi.createFollowUnFollow(ActivityFollowFollowing.this, currentUserAuth, currentUserHandle, userId, status);
                    updateFollowCount(status);
                }

                @Override
                protected void onProfileClick(String id) {
                    viewProfile(id);
                }

            };

            noDataList.setAdapter(adapterTopFollowers);
            loadTopFollowers();
        } else {
            headerText.setText(getResources().getString(R.string.nofollowers));
            subHeaderText.setVisibility(View.GONE);
            headerText.setAllCaps(true);
            txtMessage.setText(getResources().getString(R.string.invite_friends_title_credit));
            imgNoInternet.setImageResource(R.drawable.iconp_nodata);
            btnTryAgain.setText("Invite Friends");
            btnTryAgain.setAllCaps(false);
            btnTryAgain.setTextColor(ContextCompat.getColor(ActivityFollowFollowing.this, R.color.nordevia_white));
            btnTryAgain.setBackgroundResource(R.drawable.drawable_roundedcurly_blue);
            includeInvite.setVisibility(View.VISIBLE);
            noDataList.setVisibility(View.GONE);
            showLoader(false);
        }

    }

    /**
     * Copies selected keys from each suggested user into a new map. A missing follow_count or
     * following_count becomes "0", and status always starts at "0". An empty array adds nothing
     * and leaves hiding the loader to updateUI.
     */
    private void appendTopFollowers(JsonArray followTopArray) {

        if (followTopArray.size() > 0) {

            for (int i = 0; i < followTopArray.size(); i++) {
                HashMap<String, String> map;
                map = toStringMap(followTopArray.get(i).getAsJsonObject());
                HashMap<String, String> tempData = new HashMap<>();
                tempData.put("profile_photo" , map.get("profile_photo"));
                tempData.put("id" , map.get("id"));
                tempData.put("handle" , map.get("handle"));
                tempData.put("full_name" , map.get("full_name"));
                tempData.put("followers_count",(map.containsKey("follow_count") ? map.get("follow_count") : "0"));
                tempData.put("following_count",(map.containsKey("following_count") ? map.get("following_count") : "0"));
                tempData.put("status","0");
                topFollowersData.add(tempData);

            }
            adapterTopFollowers.setData(topFollowersData);
            showLoader(false);
        }

    }

    /**
     * Forwards the on or off flag to commonUtils.showAppLoader for this activity.
     */
    private void showLoader(boolean shouldShow) {

        if (shouldShow) {
            commonUtils.showAppLoader(ActivityFollowFollowing.this,true);
        } else {
            commonUtils.showAppLoader(ActivityFollowFollowing.this,false);
        }
    }
    /**
     * Returns followCount as a string extra with RESULT_OK, so 12 becomes "12". It then finishes
     * with a slide-down exit animation.
     */
    private void manageBack() {
        Intent intent = new Intent();
        intent.putExtra("result", followCount + "");
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    /**
     * Loads the viewer's handle and auth from preferences, then looks up the views. The header
     * views are searched inside the toolbarheader include and the invite views inside
     * include_invitefriend, mostly with com.library R IDs. This must run before any setup that
     * touches these views.
     */
    private void initViews()
    {
        appPreferencesHelper=new AppPreferencesHelper();

        currentUserHandle = appPreferencesHelper.getCurrentUserHandle();
        currentUserAuth = appPreferencesHelper.getCurrentUserAuth();

        analyticsTraking=new GoogleAnalyticsTraking();
        followLayoutManager = new LinearLayoutManager(ActivityFollowFollowing.this);
        followUnFollowApi = new FollowUnFollowAPI();
        View header = findViewById(com.nordevia.profile.R.id.toolbarheader);
        backButton = header.findViewById(com.nordevia.profile.R.id.img_back);
        noDataLayout=header.findViewById(R.id.relative);
        headerText=header.findViewById(R.id.text_header);
        subHeaderText=header.findViewById(R.id.text_subheader);
        commonUtils.manageLowerVersion(ActivityFollowFollowing.this);
        // Both RecyclerViews get their own LinearLayoutManager. followLayoutManager is also passed
        // to the scroll listener, so the listener reads the main list's positions.
        followList = findViewById(com.nordevia.profile.R.id.list_followfollowing);
        followList.setLayoutManager(followLayoutManager);

        noDataList=findViewById(com.nordevia.profile.R.id.list_nodata);
        LinearLayoutManager noDataLayoutManager = new LinearLayoutManager(ActivityFollowFollowing.this);
        noDataList.setLayoutManager(noDataLayoutManager);
        includeInvite = findViewById(com.nordevia.profile.R.id.include_invitefriend);
        imgNoInternet = includeInvite.findViewById(R.id.img_nointernet);
        txtMessage = includeInvite.findViewById(R.id.txt_message);
        btnTryAgain = includeInvite.findViewById(R.id.btn_tryagain);
    }

    /**
     * Acts only when the user is now logged in. Handle and auth are read again so the request is
     * sent as the newly logged-in user. Unknown request codes and a still logged-out user lead to
     * no action.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (appPreferencesHelper.isLoggedIn()) {
            currentUserAuth = appPreferencesHelper.getCurrentUserAuth();
            currentUserHandle = appPreferencesHelper.getCurrentUserHandle();
            switch (requestCode) {
                case Constants.LoginRequestForFollow:
                    followUnFollowApi.createFollowUnFollow(ActivityFollowFollowing.this, currentUserAuth, currentUserHandle, pendingHandle, pendingAction);
                    // Once the request is sent, the row at pendingPosition is toggled in the
                    // adapter. This branch leaves followCount unchanged.
                    adapter.toggleStatus(pendingPosition);
                    break;

                case 88:
                    // A follow tapped in the top-followers list while logged out; that row was
                    // already toggled, so only the request and the count follow here.
                    followUnFollowApi.createFollowUnFollow(ActivityFollowFollowing.this, currentUserAuth, currentUserHandle, pendingHandle, pendingAction);
                    updateFollowCount(pendingAction);
                    break;

                // This is a login started from the invite button, so inviteNordevia now takes its
                // logged-in branch.
                case Constants.LoginRequestCode:
                    inviteNordevia();
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {

        // manageBack sets the result before super handles the back press.
        manageBack();
        super.onBackPressed();
    }

    /**
     * Opens the tapped user's profile with a slide-up animation when an intent is returned. The
     * analytics event is logged either way, named "user_" plus the list type, for example
     * "user_followingList".
     */
    private void viewProfile(String userId) {

        Intent intent = AssociationUtils.INSTANCE.openProfile( this,userId, false);
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }

        analyticsTraking.sendUserEvents( ActivityFollowFollowing.this,"user_" + followerType, getString(R.string.click));
    }

    /**
     * Order matters here. readIntentData sets followerType and noUserId, which the header setup
     * and loadFollowing read. initViews supplies the views the later steps use.
     * setupFollowingAdapter creates the adapter that appendFollowing writes to.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nordevia.profile.R.layout.profile_activity_followfollowing);
        readIntentData();
        initViews();
        setClickListeners();
        setHeaderTitle();
        setupFollowingAdapter();
        setupScrollListener();
        loadFollowing();

    }

    /**
     * Requests later pages as the main list scrolls. Page n asks for offset (n-1)*10 with size 10,
     * but only while connected and while totalCount exceeds that offset. With totalCount 25, page
     * 2 fetches offset 10, page 3 offset 20, and page 4 (offset 30) is skipped. Page 1 is skipped
     * here because loadFollowing already requested it.
     */
    private void setupScrollListener()
    {
        followList.addOnScrollListener(new EndlessRecyclerOnScrollListener(followLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {

                if (Connectivity.isConnected(ActivityFollowFollowing.this) && current_page > 1) {
                    if (totalCount > ((current_page - 1) * 10))
                        followingFollowersApi.getFollowingFollowers(ActivityFollowFollowing.this, clickedUserId, currentUserHandle,
                                currentUserAuth, (current_page - 1) * 10, 10, followerType);
                }
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // A screen view is logged each time the activity starts, not just on creation.
        analyticsTraking.sendScreenView(getString(R.string.category_profile),"profile_followfollwing_list");

    }

    private void onBackClicked(View view) {
        manageBack();

    }
    private void onInviteClicked(View view) {
        inviteNordevia();
    }
    /**
     * When logged in, opens the invite screen with a slide animation and logs a click event, but
     * only if an intent is returned. When logged out, opens login with LoginRequestCode, and
     * onActivityResult calls this method again after login.
     */
    public void inviteNordevia() {
        if (appPreferencesHelper.isLoggedIn()) {
            Intent intent = AssociationUtils.INSTANCE.openInviteFriends(this);
            if (intent != null) {
                startActivity(intent);
                overridePendingTransition(R.anim.onboarding_slideleftenter, R.anim.onboarding_slideleftexit);
                analyticsTraking.sendUserEvents(ActivityFollowFollowing.this,"invite_friends", getString(R.string.click));
            }
        } else {
            openLoginPage(Constants.LoginRequestCode);
        }
    }
}
