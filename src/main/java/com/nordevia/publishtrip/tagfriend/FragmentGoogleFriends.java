/*
 * Lets the user pick contacts from their Google account to tag on a trip. The sign-in button
 * launches Google sign-in, and the returned server auth code is exchanged for an access token.
 * That token fetches the contacts into the host activity's shared model, which a filterable
 * RecyclerView shows. Tapping a row flips that contact's "status" between "1" and "0" and adds or
 * removes a copy in selectedFriends; the option text submits the selection, marks it "2", stores
 * it in the model and writes trip_friends rows keyed by user id and trip slug. Both submit and
 * back reset pending "1" statuses before returning control to the activity.
 */
package com.nordevia.publishtrip.tagfriend;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import androidx.fragment.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.squareup.okhttp.Response;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.GoogleAnalyticsTraking;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.library.materiallib.ProgressView;
import com.nordevia.publishtrip.api.GoogleAccessTokenAPI;
import com.nordevia.publishtrip.api.GoogleContactsAPI;
import com.nordevia.publishtrip.library.SimpleDividerItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentGoogleFriends extends Fragment implements GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {
    /**
     * Contacts chosen on this screen, each a map of trip_friends column names plus a "status" key.
     * It is seeded in initFriendsList from saved friends with source "3", edited by
     * toggleFriendSelection and written out by submitInvites.
     */
    private ArrayList<HashMap<String, String>> selectedFriends;
    private AdapterGoogleFriendsList friendsAdapter;
    private GoogleApiClient googleApiClient;

    /**
     * Host activity, cast in bindViews, so this fragment must be attached to an
     * ActivityTagFriends. It owns the shared model (Google friends and selected friends), the trip
     * slug and the database used here.
     */
    private ActivityTagFriends tagActivity;
    private GoogleAccessTokenAPI accessTokenApi;
    private GoogleContactsAPI contactsApi;

    private RecyclerView friendsRecycler;
    private Animation slideAnimation;
    private ImageUrlLoader imageLoader = new ImageUrlLoader();
    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetMessage;
    private Button tryAgainButton;
    private View notLoginView;
    private SignInButton signInButton;
    private ImageView loginUserImage;
    private TextView loginHeaderText;
    private TextView loginHeaderInfoText;
    private Handler handler = new Handler();

    private ProgressView loaderView;
    /**
     * Passed to startActivityForResult and matched in onActivityResult to recognise the sign-in
     * result.
     */
    private final int requestCode = 10;
    private View rootView;
    private View searchToolbar;
    private ImageView backButton;
    private TextView optionText;
    private EditText searchEditText;
    private String inviteLabel = "Invite";
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private Utils utils = new Utils();
    /**
     * Chooses the message in showNoInternet: the callbacks set it to true for "noData" and to
     * false for "noInternet" just before showing the panel.
     */
    private boolean noDataFlag = false;

    public FragmentGoogleFriends() {
        selectedFriends = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            String serverClientId = getString(R.string.server_client_id);
            // Besides email, the extra scopes include the contacts feed, and requestServerAuthCode
            // makes sign-in return a one-time code for the server client id. onActivityResult
            // hands that code to accessTokenApi to get a token for the contacts request.
            GoogleSignInOptions signInoption = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"), new Scope("email"), new Scope("https://www.google.com/m8/feeds/"))
                    .requestServerAuthCode(serverClientId).requestEmail().build();

            // enableAutoManage ties the client's connection to the activity's lifecycle and
            // reports failures to this fragment's onConnectionFailed. If building throws,
            // googleApiClient stays null, which onStop and onDestroy check for.
            googleApiClient = new GoogleApiClient.Builder(getActivity()).enableAutoManage(this.getActivity(), this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, signInoption).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must run first because it assigns tagActivity and every view field that the
        // later setup steps read.
        rootView = inflater.inflate(R.layout.publishtrip_fragment_friendslist, container, false);
        bindViews();
        setupSignInView();
        initApiCallbacks();
        initFriendsList();
        setupSearch();
        setupBackKey();

        return rootView;
    }

    /**
     * If the model already holds Google friends, the list is shown at once; otherwise the sign-in
     * panel is shown. The adapter is created in both cases, even for a null or empty list, so the
     * contacts callback and the search watcher always have an adapter to update.
     */
    private void initFriendsList() {
        ArrayList<HashMap<String, String>> friendslist = tagActivity.getModelTaggFriends().getGoogleFriends();
        if (friendslist != null && friendslist.size() > 0) {
            manageVisiblity(true);
            ArrayList<HashMap<String, String>> savedFriends = tagActivity.getModelTaggFriends().getSelectedFriends();
            if (savedFriends != null && savedFriends.size() > 0) {
                for (int i = 0; i < savedFriends.size(); i++) {
                    // Only entries with source "3", the value this screen writes for its own
                    // contacts, are kept. Friends saved from other sources are therefore not
                    // re-saved by submitInvites.
                    if (savedFriends.get(i).get(DB.Table.trip_friends.source.toString()).equalsIgnoreCase("3")) {
                        selectedFriends.add(savedFriends.get(i));
                    }
                }
                // Tag "true" lets updateOptionState switch the option text to its highlighted look
                // on the next toggle that leaves a non-empty selection.
                optionText.setTag("true");

            }
        } else {
            manageVisiblity(false);
        }
        // The adapter reports a row position, and toggleFriendSelection uses it as an index into
        // the model's Google friends list.
        friendsAdapter = new AdapterGoogleFriendsList(getActivity(), friendslist, false) {
            @Override
            protected void onclick(int pos) {
                toggleFriendSelection(pos);
            }
        };

        friendsRecycler.setAdapter(friendsAdapter);
    }

    private void initApiCallbacks() {
        // The branches change views and the adapter, so the work is posted to the UI thread. Only
        // "onSuccess", "noInternet" and "noData" are handled; any other message changes nothing
        // and leaves the loader as it is.
        contactsApi = new GoogleContactsAPI() {
            @Override
            protected void OnComplete(final String message, final ArrayList<HashMap<String, String>> friendslist) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (message.equalsIgnoreCase("onSuccess")) {
                            // The list is stored in the model and then read back for the adapter.
                            // The adapter therefore shows the same list that toggleFriendSelection
                            // and clearStatusAndGoBack read and edit.
                            tagActivity.getModelTaggFriends().setGoogleFriends(friendslist);
                            friendsAdapter.setData(tagActivity.getModelTaggFriends().getGoogleFriends());
                            manageVisiblity(true);
                            showLoader(false);
                        } else if (message.equalsIgnoreCase("noInternet")) {
                            noDataFlag = false;
                            showNoInternet(true);
                        } else if (message.equalsIgnoreCase("noData")) {
                            noDataFlag = true;
                            showNoInternet(true);
                        }

                    }
                });
            }
        };

        // On success, the response body is parsed as JSON and its "access_token" field starts the
        // contacts request. That request uses source "3" and passes the model's current selection
        // along.
        accessTokenApi = new GoogleAccessTokenAPI() {
            @Override
            protected void OnComplete(String message, Response response) {
                try {
                    if (message.equalsIgnoreCase("onSuccess")) {
                        // A JSONException or IOException is only printed, so no contacts request
                        // is made and the loader stays visible.
                        JSONObject object = new JSONObject(response.body().string());
                        String access_token = object.get("access_token").toString();
                        contactsApi.getContacts(getActivity(), access_token, "3", tagActivity.getModelTaggFriends().getSelectedFriends());
                    } else if (message.equalsIgnoreCase("noInternet")) {
                        noDataFlag = false;
                        showNoInternet(true);
                    } else if (message.equalsIgnoreCase("noData")) {
                        noDataFlag = true;
                        showNoInternet(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Each keystroke filters the adapter by the whole current text of the field, not just the
     * changed characters.
     */
    private void setupSearch() {
        searchEditText.setHint(getString(R.string.publishtrip_searchcfreinds));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                friendsAdapter.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });
    }

    private void setupSignInView() {
        signInButton.setVisibility(View.VISIBLE);
        // Size 0 is SignInButton's standard size constant.
        signInButton.setSize(0);
        imageLoader.commonCircleImage(getActivity(), true, tagActivity.getLoginUserImage(), loginUserImage);
        loginHeaderText.setText(getResources().getString(R.string.publishtrip_googlesignin));
        loginHeaderInfoText.setText(getResources().getString(R.string.publishtrip_invitefriends_info));
    }

    /**
     * Finds views inside three included layouts: the search toolbar, the no-internet panel and the
     * not-login panel. It also routes the four clickable views to onClick. The option text starts
     * with tag "false" (its highlighted state), and the 700 ms scale-in animation is reused by
     * updateOptionState.
     */
    private void bindViews() {
        slideAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.library_animscalein);
        slideAnimation.setDuration(700);
        tagActivity = (ActivityTagFriends) getActivity();
        searchToolbar = rootView.findViewById(R.id.toolbarheader_search);
        backButton = (ImageView) searchToolbar.findViewById(R.id.img_back);
        optionText = (TextView) searchToolbar.findViewById(R.id.text_option);
        optionText.setText(inviteLabel);
        optionText.setTag("false");
        searchEditText = (EditText) searchToolbar.findViewById(R.id.edit_searchlocation);
        searchEditText.setFocusableInTouchMode(true);
        utils.manageLowerVersion(searchToolbar, getActivity());

        loaderView = (ProgressView) rootView.findViewById(R.id.loader);
        friendsRecycler = (RecyclerView) rootView.findViewById(R.id.list_friends);
        friendsRecycler.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        friendsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        noInternetView = rootView.findViewById(R.id.include_nointernet);
        noInternetImage = (ImageView) noInternetView.findViewById(R.id.img_nointernet);
        noInternetMessage = (TextView) noInternetView.findViewById(R.id.txt_message);
        tryAgainButton = (Button) noInternetView.findViewById(R.id.btn_tryagain);
        notLoginView = rootView.findViewById(R.id.include_notlogin);
        signInButton = (SignInButton) notLoginView.findViewById(R.id.googlelogin);
        loginUserImage = (ImageView) notLoginView.findViewById(R.id.img_loginuser);
        loginHeaderText = (TextView) notLoginView.findViewById(R.id.text_header);
        loginHeaderInfoText = (TextView) notLoginView.findViewById(R.id.text_headerinfo);
        tryAgainButton.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        optionText.setOnClickListener(this);

    }

    /**
     * Builds one row per selected friend, with the trip slug as fk_tripid. The where clause
     * matches user_id and fk_tripid, both escaped with sqlEscapeString, so the same friend and
     * trip map to one row. An exception stops the loop at the friend that caused it and is only
     * printed.
     */
    private void saveFriendsToDb(ArrayList<HashMap<String, String>> selectedFriends) {
        try {
            for (int i = 0; i < selectedFriends.size(); i++) {
                HashMap<String, String> insertData = new HashMap<>();
                String userid = selectedFriends.get(i).get(DB.Table.trip_friends.user_id.toString());
                insertData.put(DB.Table.trip_friends.fk_tripid.toString(), tagActivity.getTripSlug());
                insertData.put(DB.Table.trip_friends.friendname.toString(), selectedFriends.get(i).get(DB.Table.trip_friends.friendname.toString()));
                insertData.put(DB.Table.trip_friends.user_id.toString(), userid);
                insertData.put(DB.Table.trip_friends.image_url.toString(), selectedFriends.get(i).get(DB.Table.trip_friends.image_url.toString()));
                insertData.put(DB.Table.trip_friends.source.toString(), selectedFriends.get(i).get(DB.Table.trip_friends.source.toString()));
                insertData.put(DB.Table.trip_friends.is_sync.toString(), selectedFriends.get(i).get(DB.Table.trip_friends.is_sync.toString()));
                tagActivity.getDB().autoInsertUpdate("trip_friends",
                        insertData,
                        DB.Table.trip_friends.user_id.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(userid)) + " AND " + DB.Table.trip_friends.fk_tripid.toString() + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(tagActivity.getTripSlug())),
                        null);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Passing true shows the panel with the no-data or no-internet image and text, chosen by
     * noDataFlag, and hides the list. Passing false restores the list. The loader is hidden in
     * both cases.
     */
    private void showNoInternet(boolean isShow) {
        if (isShow) {
            if (noDataFlag) {
                noInternetMessage.setText(getResources().getString(R.string.nodata) + "");
                imageLoader.commonGlideLocalImageLoader(getActivity(), false, R.drawable.nodata, noInternetImage);

            } else {
                noInternetMessage.setText(getResources().getString(R.string.nointernet));
                imageLoader.commonGlideLocalImageLoader(getActivity(), false, R.drawable.nointernet, noInternetImage);
            }

            friendsRecycler.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
        } else {
            friendsRecycler.setVisibility(View.VISIBLE);
            noInternetView.setVisibility(View.GONE);
        }
        showLoader(false);

    }

    /**
     * Passing true shows the list and hides the loader and the sign-in panel. Passing false shows
     * the sign-in panel and hides the list, but leaves the loader's visibility unchanged.
     */
    public void manageVisiblity(boolean isFriendslist) {
        if (isFriendslist) {
            loaderView.setVisibility(View.GONE);
            notLoginView.setVisibility(View.GONE);
            friendsRecycler.setVisibility(View.VISIBLE);
        } else {
            notLoginView.setVisibility(View.VISIBLE);
            friendsRecycler.setVisibility(View.GONE);
        }
    }

    public void showLoader(boolean flag) {
        if (flag)
            loaderView.setVisibility(View.VISIBLE);
        else
            loaderView.setVisibility(View.GONE);
    }

    /**
     * The tag records the current look: "false" means highlighted and "true" means dimmed. The
     * animation runs only when the look actually changes. For example, going from zero to one
     * selected friend with tag "true" switches to the primary colour at alpha 1 and sets "false".
     * Selecting a second friend then does nothing, and clearing the selection dims the text to
     * light orange at alpha 0.8.
     */
    private void updateOptionState() {
        optionText.setVisibility(View.VISIBLE);
        if (selectedFriends.size() > 0) {
            if (optionText.getTag().toString().equalsIgnoreCase("true")) {
                optionText.setTag("false");
                optionText.startAnimation(slideAnimation);
                optionText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_primary_colour));
                optionText.setAlpha((float) 1.0);
            }
        } else if (optionText.getTag().toString().equalsIgnoreCase("false")) {
            optionText.setTag("true");
            optionText.startAnimation(slideAnimation);
            optionText.setTextColor(ContextCompat.getColor(getActivity(), R.color.nordevia_light_orange));
            optionText.setAlpha((float) 0.8);
        }
    }

    /**
     * A retry restarts the whole sign-in flow rather than reusing an earlier token.
     */
    private void retryLoad() {

        if (Connectivity.isConnected(getActivity())) {
            showNoInternet(false);
            startGoogleSignIn();
        } else {
            Snackbar.make(friendsRecycler, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();
        }

    }

    private void setupBackKey() {
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP makes one back press trigger clearStatusAndGoBack
                // once instead of on both key down and key up.
                if (event.getAction() != KeyEvent.ACTION_UP) return false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    clearStatusAndGoBack();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * The loader is shown before sign-in starts. The result arrives in onActivityResult with
     * requestCode 10.
     */
    private void startGoogleSignIn() {
        if (Connectivity.isConnected(getActivity())) {
            showLoader(true);
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, requestCode);
        } else {
            Snackbar.make(friendsRecycler, getResources().getString(R.string.no_internet), Snackbar.LENGTH_SHORT).show();

        }

    }

    /**
     * Status "1" means selected on this screen, and tapping such a row removes the first
     * selectedFriends entry whose user id matches, ignoring case. Any other status, including "2"
     * from an earlier submit, adds a new entry with source "3", is_sync "0" and status "1".
     */
    private void toggleFriendSelection(int pos) {
        ArrayList<HashMap<String, String>> friendlist = tagActivity.getModelTaggFriends().getGoogleFriends();
        String userid = friendlist.get(pos).get(DB.Table.trip_friends.user_id.toString());
        String status = friendlist.get(pos).get("status");
        if (status.equalsIgnoreCase("1")) {
            for (int x = 0; x < selectedFriends.size(); x++) {
                if (selectedFriends.get(x).get(DB.Table.trip_friends.user_id.toString()).equalsIgnoreCase(userid)) {
                    selectedFriends.remove(x);
                    break;
                }
            }
        } else {
            HashMap<String, String> item = new HashMap<>();
            item.put(DB.Table.trip_friends.user_id.toString(), userid);
            item.put(DB.Table.trip_friends.friendname.toString(), friendlist.get(pos).get(DB.Table.trip_friends.friendname.toString()));
            item.put(DB.Table.trip_friends.source.toString(), "3");
            item.put(DB.Table.trip_friends.is_sync.toString(), "0");
            item.put("status", "1");
            item.put(DB.Table.trip_friends.image_url.toString(), friendlist.get(pos).get(DB.Table.trip_friends.image_url.toString()));
            selectedFriends.add(item);
        }
        // The row's status flips: "1" becomes "0", and anything else becomes "1". For example,
        // tapping a row with status "2" adds the friend and sets "1".
        friendlist.get(pos).put("status", status.equals("1") ? "0" : "1");
        friendsAdapter.setData(friendlist);
        updateOptionState();
    }

    /**
     * The analytics event name includes the trip slug. With an empty selection, the method only
     * hides the loader and leaves.
     */
    private void submitInvites() {
        showLoader(true);
        analytics.sendTagFreindsEvents(getActivity(), "google_user_save_" + tagActivity.getTripSlug(), getString(R.string.click));
        if (selectedFriends.size() > 0) {
            utils.showToast(getActivity(), getResources().getString(R.string.publishtrip_invitesuccess), R.drawable.profile_premium, false, 1);
            for (int i = 0; i < selectedFriends.size(); i++) {
                // Status "2" marks submitted entries, which clearStatusAndGoBack leaves alone and
                // which a later tap re-selects as new.
                selectedFriends.get(i).put("status", "2");
            }
            tagActivity.getModelTaggFriends().setSelectedFriends(selectedFriends);
            saveFriendsToDb(selectedFriends);
        }
        clearStatusAndGoBack();
    }

    /**
     * Pending "1" statuses in the model's Google list are reset to "0", so unsubmitted ticks do
     * not show the next time the list is displayed. The activity's back handling runs 200 ms later
     * through the handler.
     */
    private void clearStatusAndGoBack() {
        ArrayList<HashMap<String, String>> friendList = tagActivity.getModelTaggFriends().getGoogleFriends();
        for (int i = 0; i < friendList.size(); i++) {
            if (friendList.get(i).get("status").equalsIgnoreCase("1")) friendList.get(i).put("status", "0");
        }
        showLoader(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tagActivity.manageBack();
            }
        }, 200);
    }

    /**
     * Only results carrying this fragment's request code are handled. If sign-in fails, no token
     * request is made and the loader stays visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                String authcode = result.getSignInAccount().getServerAuthCode();
                accessTokenApi.getAccesToken(getActivity(), authcode);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Teardown runs only while the client is connected. onDestroy repeats the same check, so
     * whichever runs first while the client is still connected stops auto-management and
     * disconnects.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                googleApiClient.stopAutoManage(getActivity());
                googleApiClient.disconnect();
            }

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (googleApiClient != null) {
                if (googleApiClient.isConnected()) {
                    googleApiClient.stopAutoManage(getActivity());
                    googleApiClient.disconnect();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A screen view is sent on every start, so returning to this screen counts again.
        GAnalytics.sendScreenView(getResources().getString(R.string.category_tagfriends), UILApplication.uil);

    }

    /**
     * Dispatches by view id for the four views registered in bindViews: retry, submit, back and
     * sign-in.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tryagain:
                retryLoad();
                break;
            case R.id.text_option:
                submitInvites();
                break;
            case R.id.img_back:
                clearStatusAndGoBack();
                break;
            case R.id.googlelogin:
                startGoogleSignIn();
                break;


        }
    }
}
