/*
 * Shows the signed-in user's following list in pages of 10, lets the user search for other users,
 * and tracks which of them are tagged on the host trip. The following request is answered in
 * parseFollowing, which appends rows to the host activity's friend model and rebinds the list
 * adapter; scrolling asks for later pages through the same API instance. Ticking rows, tapping
 * search results and unticking all edit three shared lists: selectedList, removedList and
 * taggedUserList. The select button writes new picks to the model and the trip_friends table, then
 * deletes unticked rows, calling the server only for rows already synced.
 */
package com.nordevia.publishtrip.tagfriend;

import android.content.res.Resources;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.oldapi.FollowingFollowersAPI;
import com.library.commonlib.oldapi.SearchUserAPI;
import com.library.commonlib.utils.CommonUtils;
import com.library.db.DB;
import com.library.modal.ModelSearchUSer;
import com.nordevia.publishtrip.api.TaggFriendDeleteAPI;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentNordeviaFriends extends Fragment implements View.OnClickListener {
    private RecyclerView friendsList,searchList;
    private AdapterFriendsList friendsAdapter;
    private  AdapterSearchNordeviaUser searchAdapter;
    private final CommonUtils cu = new CommonUtils();
    private View footerSelection,noInternetView;
    private ProgressBar loader;
    private ActivityTagFriends activity;
    private View rootView;
    /**
     * Search API whose successful results are pushed into searchAdapter; it is built in
     * initSearchApi and reached from the text watcher through getSearchUserApi.
     */
    private SearchUserAPI imagesAPI;
    /**
     * Replaced on every fetchFollowing call; onLoadMore reuses the current instance, so later
     * pages go through the same callback and are appended by parseFollowing.
     */
    private FollowingFollowersAPI followingAPI;
    private final GoogleAnalyticsTraking ga = new GoogleAnalyticsTraking();
    private ImageView imageNoInternet;
    private TextView textMessage;
    private LinearLayoutManager llmFriends;
    /**
     * Set true once a later page has been requested; parseFollowing reads it when a page yields no
     * rows.
     */
    private boolean loadingMore = false;
    private EditText editSearchFriends;
    Animation slideUpAnimation,animscalein,animScaleOut;
    /**
     * The server's counts.following value as text. It stays empty until the first successful
     * response, and onLoadMore requests no pages while it is empty.
     */
    private String followingCount = "";
    /**
     * Chooses between the no-data and no-internet text and image when showNoInternet(true) runs.
     */
    private boolean isNoData = false;
    private TaggFriendDeleteAPI followingDeleteApi;
    private TextView textTotalSelected;

    public FragmentNordeviaFriends() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The init calls depend on their order: initialize binds searchList, friendsList and the
        // footer, which initSearchApi and initList then use. fetchFollowing creates followingAPI
        // before setupListScroll can call it from onLoadMore.
        rootView = inflater.inflate(com.nordevia.publishtrip.R.layout.publishtrip_fragment_friendslist, container, false);
        initialize();
        initSearchApi();
        initFollowinDeleteAPI();
        initSearchView();
        initList();
        fetchFollowing(false);
        setupListScroll();
        // The root view takes focus so that its key listener receives the hardware back key and
        // sends it to handleBack.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener((v, keyCode, event) -> onBackKey(v, keyCode, event));

        return rootView;
    }
    private void initialize()
    {
         animscalein = AnimationUtils.loadAnimation(getActivity(),R.anim.animscalein);
        animscalein.setDuration(700);
        slideUpAnimation = AnimationUtils.loadAnimation(getActivity(),R.anim.publishtrip_upslide);
        slideUpAnimation.setDuration(400);
        animScaleOut = AnimationUtils.loadAnimation(getActivity(),R.anim.animscaleout);
        // Assumes the host is an ActivityTagFriends; any other host fails this cast, and most
        // later methods go through this activity field.
        activity = (ActivityTagFriends) getActivity();
        llmFriends = new LinearLayoutManager(getActivity());
        loader   = rootView.findViewById(com.nordevia.publishtrip.R.id.loader);
        View searchView = rootView.findViewById(com.nordevia.publishtrip.R.id.toolbarheader_search);
        ImageView imgSearchBack = searchView.findViewById(com.nordevia.publishtrip.R.id.img_back);
         editSearchFriends = searchView.findViewById(R.id.edit_searchlocation);
        editSearchFriends.setFocusableInTouchMode(true);
        cu.manageLowerVersion(getActivity());



        footerSelection = rootView.findViewById(com.nordevia.publishtrip.R.id.include_footer_selection);
        Button btnSelect = footerSelection.findViewById(R.id.btn_select);
        // The shared footer's select button is relabelled; its click calls saveSelection.
        btnSelect.setText(getResources().getString(R.string.button_add));
        footerSelection.setPadding(CommonUtils.dpToPx(15),0,CommonUtils.dpToPx(15),CommonUtils.dpToPx(10));
        textTotalSelected = footerSelection.findViewById(R.id.text_total_selected);

        noInternetView = rootView.findViewById(com.nordevia.publishtrip.R.id.include_nointernet);
        imageNoInternet = noInternetView.findViewById(R.id.img_nointernet);
        textMessage = noInternetView.findViewById(R.id.txt_message);

        // This is the placeholder's try-again button, which onClick sends to retryLoad.
        Button btnAddFriends = noInternetView.findViewById(R.id.btn_tryagain);

        searchList = rootView.findViewById(com.nordevia.publishtrip.R.id.list_searchfriends);
        searchList.setLayoutManager(new LinearLayoutManager(getActivity()));

        friendsList = rootView.findViewById(com.nordevia.publishtrip.R.id.list_friends);
        friendsList.setLayoutManager(llmFriends);

        btnAddFriends.setOnClickListener(this);
        imgSearchBack.setOnClickListener(this);
        btnSelect.setOnClickListener(this);
    }
    /**
     * The delete callback does nothing, so deleteRemovedFriends sends requests without waiting on
     * or checking their result.
     */
    private void initFollowinDeleteAPI() {
        followingDeleteApi = new TaggFriendDeleteAPI() {
            @Override
            protected void OnComplete(String status) {

            }
        };
    }
    private void initSearchApi() {
        // The adapter starts with no data; setData fills it when a search succeeds.
        searchAdapter = new AdapterSearchNordeviaUser(getActivity(),null) {
            @Override
            protected void onclick(String userName, String url, String id, String followStatus) {
                // The adapter passes (userName, url, id), and they are reordered here to the (id,
                // userName, url) order that onSearchUserClick expects.
                onSearchUserClick(id,userName,url);
            }
        };
        searchList.setAdapter(searchAdapter);
        imagesAPI = new SearchUserAPI() {
            @Override
            protected void OnComplete(String status, ModelSearchUSer modelSearchUSer) {
                // Only "onSuccess" updates the results; any other status leaves the previous
                // results on screen.
                if(status.equalsIgnoreCase("onSuccess")){
                    searchAdapter.setData(modelSearchUSer);
                }
            }
        };
    }
    /**
     * Rows are HashMaps keyed by trip_friends column names. selectedList holds every source "1"
     * friend currently ticked, including those already tagged when the screen opened. removedList
     * holds rows unticked during this session, which saveSelection deletes.
     */
    private final ArrayList selectedList = new ArrayList<HashMap<String,String>>();
    private final ArrayList removedList = new ArrayList<HashMap<String,String>>();


    /**
     * User ids that were already tagged when the fragment opened; saveSelection leaves them out so
     * only new picks are written.
     */
    private final ArrayList<String> taggedUserList = new ArrayList<>();
    /**
     * Checks selectedList first, matching user_id exactly, and returns early without closing the
     * search. Ids in taggedUserList are also in selectedList unless they were unticked, so the
     * "already tagged" branch only runs for a tagged friend who was unticked in this session.
     */
    private void addFriend(String userId, String userName, String url) {
        for (int i = 0; i < selectedList.size(); i++) {
            if (userId.equals(((HashMap<String, String>) selectedList.get(i)).get(DB.Table.trip_friends.user_id.toString()))) {
                cu.showToast(getActivity(), userName + " already selected", Toast.LENGTH_SHORT, false, 0);
                return;
            }
        }
        if (!taggedUserList.contains(userId)) {
            ArrayList<HashMap<String, String>> clsList = new ArrayList<>();
            HashMap<String, String> map = new HashMap<>();
            map.put(DB.Table.trip_friends.user_id.toString(), userId);
            map.put(DB.Table.trip_friends.friendname.toString(), userName);
            // source "1" marks a friend from this screen, and status "1" shows the row as ticked
            // in the friends adapter.
            map.put(DB.Table.trip_friends.source.toString(), "1");
            map.put(DB.Table.trip_friends.is_sync.toString(), "0");
            map.put(DB.Table.trip_friends.image_url.toString(), url);
            map.put(DB.Table.trip_friends.is_approve.toString(), "1");
            map.put("status", "1");
            clsList.add(map);
            // New picks go to the front of selectedList; toggled rows go to the end.
            selectedList.add(0, map);
            // The friend is added to the model's Nordevia list through setSearchNordeviaFriends, and
            // the adapter is then rebound to that list so the new row shows at once.
            activity.getModelTaggFriends().setSearchNordeviaFriends(clsList);
            friendsAdapter.setData(activity.getModelTaggFriends().getNordeviaFriends());
        } else {
            cu.showToast(getActivity(), userName + " already tagged", Toast.LENGTH_SHORT, false, 1);
        }
        // The search closes both after a new pick and after the already-tagged toast, and the
        // footer count is refreshed for both.
        setSearchVisible(false);
        refreshSelectedCount();
    }

    /**
     * Clears the model's friend list so the first page starts empty. It then copies the source "1"
     * rows from the model's selected friends into selectedList and taggedUserList, sharing the
     * same map objects, which deleteRemovedFriends later removes from the model by equality.
     */
    private void initList() {
        activity.getModelTaggFriends().getNordeviaFriends().clear();
        ArrayList<HashMap<String, String>> list = activity.getModelTaggFriends().getSelectedFriends();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Expects every selected row to have a source value; a row without one throws
                // here.
                if (list.get(i).get(DB.Table.trip_friends.source.toString()).equalsIgnoreCase("1")) {
                    selectedList.add((HashMap<String,String>)list.get(i));
                    taggedUserList.add((String) list.get(i).get(DB.Table.trip_friends.user_id
                            .toString()));
                }
            }
        }
        // Created with no data; parseFollowing and addFriend bind it to the model's list.
        friendsAdapter = new AdapterFriendsList(getActivity(),null) {
            @Override
            protected void onItemSelected(int position) {
                onToggleFriend(position);
            }
        };
        friendsList.setAdapter(friendsAdapter);
    }

    /**
     * Shows the count, for example "3 Selected" for three rows. The footer is expanded only when
     * it is GONE, and collapsed when nothing is selected.
     */
    private void refreshSelectedCount()
    {
        if(selectedList.size()>0) {
            textTotalSelected.setText(String.format("%d Selected", selectedList.size()));
            if(footerSelection.getVisibility()==View.GONE)
                com.library.commonlib.utils.AnimationUtils.expand(footerSelection);
        } else
            com.library.commonlib.utils.AnimationUtils.collaps(footerSelection);

    }

    private void setupListScroll()
    {
        RecyclerOnScrollListener recyclerOnScrollListener = new RecyclerOnScrollListener(llmFriends) {
            @Override
            public void onLoadMore(int current_page) {
                try {
                    if (Connectivity.isConnected(getActivity())) {
                        if(getFollowingCount().length() > 0) {
                            // Loads the next page only while the server's following count is more
                            // than 10 per page already seen. For example, a count of "35" on page
                            // 3 asks for offset 20, while a count of "15" on page 3 stops loading.
                            // Page 1 never triggers a request here, because the first 10 come from
                            // fetchFollowing. A non-numeric count throws and is swallowed by the
                            // catch below.
                            if ((current_page > 1) && (Integer.parseInt((getFollowingCount())) > (10*(current_page - 1)))) {
                                loadingMore = true;
                                // Offset and page size here match the first request in
                                // fetchFollowing, so the pages follow on without gaps.
                                followingAPI.getFollowingFollowers(getActivity(),
                                        getHostActivity().getLoginUserHandle(),
                                        getHostActivity().getLoginUserHandle(),
                                        getHostActivity().getAuthId(), (current_page - 1) * 10, 10,
                                        "followingList");
                                setLoading(true);
                            } else {
                                setLoading(false);
                            }
                        }
                    } else {
                        setLoading(false);
                        showMessage(getResources().getString(R.string.no_internet));
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            @Override
            public void onScroll(int dx) {
            }
        };
        friendsList.addOnScrollListener(recyclerOnScrollListener);
    }

    @Override
    public void onClick(View v) {
        // Sends the retry, search-back and select buttons to their handlers; any other view is
        // ignored.
        int id = v.getId();
        if (id == R.id.btn_tryagain) {
            retryLoad();
        } else if (id == com.nordevia.publishtrip.R.id.img_back) {
            handleBack();
        } else if (id == R.id.btn_select) {
            saveSelection();
        }
    }
    /**
     * Keeps only the selected rows whose user_id was not tagged at open. For example, if
     * selectedList is [A (already tagged), B (new)], only B is sent to the model and the database.
     * When nothing is selected, sendList is the same empty list, so nothing is saved.
     */
    private void saveSelection() {
        ga.sendTagFreindsEvents(getActivity(),"nordevia_user_save_"+activity.getTripSlug(),getString(R.string.click));
        showLoader(true);
        String uId;
        ArrayList<HashMap<String, String>> sendList;
        if(selectedList.size()>0)
        {
            sendList = new ArrayList<>();
            for(int i=0;i<selectedList.size();i++){
                uId = ((HashMap<String,String>)selectedList.get(i)).get(DB.Table.trip_friends.user_id.toString());
                if(!taggedUserList.contains(uId)) {
                    sendList.add((HashMap<String, String>) selectedList.get(i));
                }
            }
        } else
            sendList = selectedList;

        if(sendList.size() > 0) {
            activity.getModelTaggFriends().setSelectedFriends(sendList);
            saveToDb(sendList);
        }
        // Navigation back starts before the removed rows are deleted; the deletes still go through
        // the activity field.
        handleBack();
        if(removedList.size() > 0)
            deleteRemovedFriends(removedList);
    }

    /**
     * With no connection only a snackbar shows; otherwise the placeholder is hidden and the first
     * page is fetched again.
     */
    private void retryLoad() {
        if (Connectivity.isConnected(getActivity())) {
            showNoInternet(false);
            fetchFollowing(false);
        } else
            showMessage(getResources().getString(R.string.no_internet));
    }

    /**
     * For each removed row, the server delete runs only when is_sync is "1", using the row's id
     * column. Rows picked in this session carry is_sync "0" and are only removed locally. Each row
     * is removed from the model's selected friends by map equality and from the local table.
     */
    private void deleteRemovedFriends(ArrayList list)
    {
        String sync,email;
        for(int i = 0;i < list.size();i++){
            sync = ((HashMap<String,String>)list.get(i)).get(DB.Table.trip_friends.is_sync.toString());
            // Despite its name, this variable holds the user_id value.
            email = ((HashMap<String,String>)list.get(i)).get(DB.Table.trip_friends.user_id.toString());
            if(sync!=null && sync.equalsIgnoreCase("1")) {
                String friendId = ((HashMap<String,String>)list.get(i)).get(DB.Table.trip_friends.id.toString());
                followingDeleteApi.deleteFriend(getActivity(),activity.getTripSlug()
                        ,activity.getLoginUserHandle(),activity.getAuthId()
                        ,friendId);
            }
            activity.getModelTaggFriends().getSelectedFriends().remove(list.get(i));
            // Local rows are deleted by user_id for the current trip slug only.
            activity.getDB().clear("trip_friends", DB.Table.trip_friends.user_id + " = " + sqlLiteral(email)
                    + " AND " + DB.Table.trip_friends.fk_tripid + " = " + sqlLiteral(activity.getTripSlug()));
        }
    }
    /**
     * Back first closes an open search; only when the search is closed does the host activity
     * handle it. The loader is hidden in both cases.
     */
    private void handleBack() {
        showLoader(false);
        if(searchList.getVisibility()==View.VISIBLE)
            setSearchVisible(false);
        else
            activity.manageBack();
    }

    /**
     * Builds a fresh callback each time. "onSuccess" is parsed, "noData" shows the no-data
     * placeholder and "noInternet" the no-internet one; any other status leaves the loader
     * showing. With isFilter true, only the callback is built and no request is sent.
     */
    private void fetchFollowing(boolean isFilter)
    {
        showLoader(true);
        followingAPI = new FollowingFollowersAPI() {
            @Override
            protected void OnComplete(String status, JsonObject jsonObject) {
                if (status.equalsIgnoreCase("onSuccess")) {
                    applyFollowingResponse(jsonObject);
                } else if (status.equalsIgnoreCase("noData")) {
                    setNoData(true);
                    applyEmptyState(true);
                } else if (status.equalsIgnoreCase("noInternet")) {
                    setNoData(false);
                    applyEmptyState(true);
                }
            }
        };
        if(!isFilter)
            followingAPI.getFollowingFollowers(getActivity(),activity.getLoginUserHandle(),activity.getLoginUserHandle()
                    ,activity.getAuthId(),0,10,"followingList");
    }
    private void initSearchView() {
        // The field starts non-focusable, so the first tap goes to onSearchTouch, which makes it
        // focusable and opens the search list.
        editSearchFriends.setHint(getResources().getString(R.string.publishtrip_usersearch_hint));
        editSearchFriends.setFocusable(false);
        editSearchFriends.setOnTouchListener((v, event) -> onSearchTouch(v,event));
        editSearchFriends.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (Connectivity.isConnected(getActivity())) {
                    // Every text change with a connection shows the search list; only non-empty
                    // text hides the footer and sends a search request. Because searchList is
                    // already visible by then, applySearchVisible(true) skips the slide-up and
                    // only hides the placeholder.
                    getSearchList().setVisibility(View.VISIBLE);
                    getFriendsList().setVisibility(View.GONE);
                    if (s.length() > 0) {
                        applyFooterVisibility(View.GONE);
                        applySearchVisible(true);
                        getSearchUserApi().getUser(getActivity(),s.toString(), getHostActivity().getLoginUserHandle(), getHostActivity().getAuthId());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


}

    /**
     * Runs for every touch event, not just the first, and returns false so the EditText still
     * handles the touch itself, placing the cursor and opening the keyboard.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        v.setFocusable(true);
        v.setFocusableInTouchMode(true);
        setSearchVisible(true);
        setFooterVisibility(View.GONE);
        if (!Connectivity.isConnected(getActivity()))
            Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Opening hides the friends list and slides the search list in, but only if it was GONE.
     * Closing plays the scale-out animation and hides the keyboard at once; the list swap waits
     * for the animation to end.
     */
    private void setSearchVisible(boolean isOpen) {


        noInternetView.setVisibility(View.GONE);
        if (isOpen) {
            if (searchList.getVisibility() == View.GONE) {
                friendsList.setVisibility(View.GONE);
                searchList.setAnimation(slideUpAnimation);
                searchList.setVisibility(View.VISIBLE);
            }
        } else {
            if (searchList.getVisibility() == View.VISIBLE) {
                animScaleOut.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The text is cleared before the lists are swapped. Clearing fires
                        // onTextChanged, which shows the search list again, and the next two lines
                        // undo that.
                        getSearchEdit().setText("");
                        getSearchList().setVisibility(View.GONE);
                        getFriendsList().setVisibility(View.VISIBLE);
                        // Also brings back the footer that onSearchTouch hid, but only if
                        // something is selected.
                        refreshSelectedCount();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                searchList.startAnimation(animScaleOut);
                CommonUtils.hideSoftKeyboard(getActivity());
            }
        }
    }

    /**
     * A ticked row (status "1") is moved from selectedList to removedList by a case-insensitive
     * user_id match. An unticked row is dropped from removedList if present, and a new map with
     * is_sync "0" is added to selectedList. The row's status is then flipped, for example from "0"
     * to "1".
     */
    private void onToggleFriend(int clicked) {
        int i = 0;
        ArrayList<HashMap<String, String>> list = activity.getModelTaggFriends().getNordeviaFriends();
        String status = list.get(clicked).get("status");
        String uId = list.get(clicked).get(DB.Table.trip_friends.user_id.toString());
        if (status.equalsIgnoreCase("1")) {
            while (i < selectedList.size()) {
                if (((HashMap<String, String>) selectedList.get(i)).get(DB.Table.trip_friends.user_id.toString()).equalsIgnoreCase(uId)) {
                    removedList.add((HashMap<String,String>)selectedList.get(i));
                    selectedList.remove(i);
                    break;
                }
                i++;
            }
        } else {
            while (i < removedList.size()) {
                if (((HashMap<String, String>) removedList.get(i)).get(DB.Table.trip_friends.user_id.toString()).equalsIgnoreCase(uId)) {
                    removedList.remove(i);
                    break;
                }
                i++;
            }
            HashMap<String,String> map = new HashMap<>();
            map.put(DB.Table.trip_friends.user_id.toString(), uId);
            map.put(DB.Table.trip_friends.friendname.toString(), (String) list.get(clicked).get(DB.Table.trip_friends.friendname.toString()));
            map.put(DB.Table.trip_friends.source.toString(), "1");
            map.put(DB.Table.trip_friends.is_sync.toString(), "0");
            map.put("status", "1");
            map.put(DB.Table.trip_friends.is_approve.toString(), "1");
            map.put(DB.Table.trip_friends.image_url.toString(),(String) list.get(clicked).get(DB.Table.trip_friends.image_url.toString()));
            selectedList.add(map);
        }
        // Flips the status on the model's row in place, so the adapter shows the change after
        // notifyDataSetChanged.
        list.get(clicked).put("status", status.equals("1") ? "0" : "1");
        friendsAdapter.notifyDataSetChanged();
        refreshSelectedCount();
    }
    /**
     * True shows the placeholder with the no-data or no-internet message, chosen by isNoData, and
     * hides the list; false does the reverse. The loader is hidden either way unless a resource
     * lookup throws first.
     */
    private void showNoInternet(boolean isInternetGone)
    {
        try {
            if (isInternetGone) {
                if (isNoData) {
                    textMessage.setText("" + getResources().getString(R.string.nodata));
                    imageNoInternet.setImageResource(R.drawable.iconp_nodata);
                } else {
                    textMessage.setText(getResources().getString(R.string.nointernet));
                    imageNoInternet.setImageResource(R.drawable.iconp_nointernet);
                }
                friendsList.setVisibility(View.GONE);
                noInternetView.setVisibility(View.VISIBLE);
            } else {
                friendsList.setVisibility(View.VISIBLE);
                noInternetView.setVisibility(View.GONE);
            }
            showLoader(false);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Acts only on ACTION_UP, so one back press is handled once, and consumes it so the default
     * back handling does not also run.
     */
    private boolean onBackKey(View v,int keycode,KeyEvent e){
        if (e.getAction() == KeyEvent.ACTION_UP && (keycode == KeyEvent.KEYCODE_BACK)) {
            handleBack();
            return true;
        }
        return false;
    }
    /**
     * The methods from here to applyFollowingResponse are thin delegates used by the anonymous
     * listeners and API callbacks above.
     */
    void setLoading(boolean loading)
    {
        showLoader(loading);
    }
    void showMessage(String message)
    {
        showSnackbar(message);
    }
    ActivityTagFriends getHostActivity()
    {
        return activity;
    }
    EditText getSearchEdit()
    {
        return editSearchFriends;
    }
    SearchUserAPI getSearchUserApi()
    {
        return imagesAPI;
    }
    RecyclerView getFriendsList() {
        return friendsList;
    }
    RecyclerView getSearchList()
    {
        return searchList;
    }
    void onSearchUserClick(String uId,String userName,String url)
    {
        addFriend(uId,userName,url);
    }
    void applyFooterVisibility(int status)
    {
        setFooterVisibility(status);
    }
    void applySearchVisible(boolean status)
    {
        setSearchVisible(status);
    }
    void applyEmptyState(boolean status)
    {
        showNoInternet(status);
    }
    void applyFollowingResponse(JsonObject response)
    {
        parseFollowing(response);
    }
    /**
     * Expects data.counts.following and a data.following array of users that each have a photos
     * object. The local selectedList shadows the field: it is the model's selected friends, not
     * this fragment's picks.
     */
    private void parseFollowing(JsonObject response)
    {
        JsonArray arr;
        ArrayList<HashMap<String,String>> list,selectedList;
        HashMap<String,String> map ;
        JsonElement objPhoto,objCount;
        String uId,source,email;
        selectedList =  activity.getModelTaggFriends().getSelectedFriends();
        JsonObject jsFriends,jsPhotos;
        JsonObject objData = response.get("data").getAsJsonObject();
        list = new ArrayList<>();
        objCount = objData.get("counts").getAsJsonObject();

        // Stored as text; onLoadMore parses it to decide whether more pages exist.
        followingCount = objCount.getAsJsonObject().get("following").getAsString();
        arr = objData.get("following").getAsJsonArray();
        if(arr!=null && arr.size() > 0){
            for(int i = 0;i<arr.size();i++) {
                map = new HashMap<>();
                jsFriends = arr.get(i).getAsJsonObject();
                jsPhotos = jsFriends.get("photos").getAsJsonObject();
                uId = CommonUtils.getValueFromJson(jsFriends,"id");
                map.put(DB.Table.trip_friends.user_id.toString(), uId);
                map.put(DB.Table.trip_friends.friendname.toString(), CommonUtils.getValueFromJson(jsFriends,"full_name"));

                objPhoto = jsPhotos;
                if (objPhoto != null) {
                    // The icon is read from photos.profile, so each user's photos object needs a
                    // profile object.
                    map.put(DB.Table.trip_friends.image_url.toString(), CommonUtils.getValueFromJson(jsPhotos.get("profile").getAsJsonObject(),"icon"));
                } else {
                    map.put(DB.Table.trip_friends.image_url.toString(), "");
                }
                map.put(DB.Table.trip_friends.source.toString(),"1");
                map.put(DB.Table.trip_friends.is_approve.toString(), "1");
                // A row starts unticked and is ticked when a source "1" entry in the model's
                // selected friends has the same user_id, ignoring case.
                map.put("status", "0");
                for(int j = 0;j<selectedList.size();j++){
                    source = selectedList.get(j).get(DB.Table.trip_friends.source.toString());
                    email = selectedList.get(j).get(DB.Table.trip_friends.user_id.toString());
                    if(source.equalsIgnoreCase("1")&&email.equalsIgnoreCase(uId)){
                        map.put("status", "1");
                        break;
                    }
                }


                 list.add(map);
            }
            if(list.size()>0){
                // setNordeviaFriends appends, so each page is added after the rows already shown.
                activity.getModelTaggFriends().setNordeviaFriends(list);
                friendsAdapter.setData(activity.getModelTaggFriends().getNordeviaFriends());
                friendsList.setVisibility(View.VISIBLE);
            } else{
                if(loadingMore) {
                    isNoData = false;
                    showNoInternet(true);
                }
            }
            // The loader is hidden both when the page has rows and when the array is empty.
            showLoader(false);
        }else
            showLoader(false);
    }


    /**
     * Each row is upserted by user_id and trip slug, copying only name, image, source and is_sync.
     * The first exception is printed and ends the loop, so later rows are not written.
     */
    private void saveToDb(ArrayList list) {
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, String> values = new HashMap<>();
                String email = ((HashMap<String, String>) list.get(i)).get(DB.Table.trip_friends.user_id.toString());
                values.put(DB.Table.trip_friends.fk_tripid.toString(), activity.getTripSlug());
                values.put(DB.Table.trip_friends.friendname.toString(), ((HashMap<String, String>) list.get(i)).get(DB.Table.trip_friends.friendname.toString()));
                values.put(DB.Table.trip_friends.user_id.toString(), email);
                values.put(DB.Table.trip_friends.image_url.toString(), ((HashMap<String, String>) list.get(i)).get(DB.Table.trip_friends.image_url.toString()));
                values.put(DB.Table.trip_friends.source.toString(), ((HashMap<String, String>) list.get(i)).get(DB.Table.trip_friends.source.toString()));
                values.put(DB.Table.trip_friends.is_sync.toString(), ((HashMap<String, String>) list.get(i)).get(DB.Table.trip_friends.is_sync.toString()));
                activity.getDB().autoInsertUpdate("trip_friends", values,DB.Table.trip_friends.user_id
                        + "=" + sqlLiteral(email) + " AND " + DB
                        .Table.trip_friends.fk_tripid+ "=" + sqlLiteral(activity.getTripSlug()), null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Quotes a value for use in a SQL where clause: sqlEscapeString wraps it in single quotes and
     * doubles any quotes inside, so O'Neil becomes 'O''Neil'. String.valueOf turns a null into the
     * text "null" before quoting.
     */
    private static String sqlLiteral(String value)
    {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }
    private void showLoader(boolean status)
    {
        loader.setVisibility(status ? View.VISIBLE : View.GONE);
    }
    private void setFooterVisibility(int status)
    {
        footerSelection.setVisibility(status);
    }
    /**
     * A screen view is sent each time the fragment starts, including when the user returns to it.
     */
    @Override
    public void onStart() {
        super.onStart();
        ga.sendScreenView(getString(R.string.category_tagfriends),"tagfriends_nordevia");

    }
    String getFollowingCount()
    {
        return followingCount;
    }
    /**
     * The snackbar is anchored to the friends list, so that view must already be bound when a
     * message shows.
     */
    private void showSnackbar(String message)
    {
        Snackbar.make(friendsList, message, Snackbar.LENGTH_SHORT).show();
    }
    void setNoData(boolean status)
    {
        isNoData = status;
    }
}
