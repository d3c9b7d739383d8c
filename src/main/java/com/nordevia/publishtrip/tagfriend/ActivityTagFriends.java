/*
 * Hosts a fragment container where the user picks friends to tag on a trip. On create it reads the
 * trip slug and any already selected friends from the launching intent into one shared
 * ModelTaggFriends. It caches the current user's auth and profile values from preferences, shows
 * the tag-friends fragment, and requests a reference code URL in the background. Fragments read
 * this shared state through the public getters and switch screens with addFragment. manageBack
 * either pops the back stack or, when the tag-friends fragment is on top, returns the selected
 * friends as JSON under "result" with RESULT_OK.
 */
package com.nordevia.publishtrip.tagfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.library.base.BaseActivityKotlinToJava;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.publishtrip.api.TaggFriendsRefCodeAPI;
import com.nordevia.publishtrip.tagfriend.model.ModelTaggFriends;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityTagFriends extends BaseActivityKotlinToJava {

    private final Gson gson = new Gson();
    /**
     * Keys that addFragment compares case-insensitively to pick a fragment; fragments get them
     * through getTagFriends and getNordeviaFriends instead of repeating the literals.
     */
    private final String tagFriendsKey = "home", nordeviaFriendsKey = "nordeviaFriends";
    private String authId, loginUserHandle;
    private String loginUserName, loginUserImage;
    private DB db;
    /**
     * Stays empty until the reference-code request reports success, so readers must cope with an
     * empty value.
     */
    private String refCodeUrl = "";
    private String tripSlug = "";
    private AppPreferencesHelper prefs;
    private final ModelTaggFriends modelTaggFriends = new ModelTaggFriends();

    private void loadIntentExtras() {
        // Null when the launching intent has no "id" extra.
        tripSlug = getIntent().getStringExtra("id");

        //Set List of tagged Friends
        if (getIntent().hasExtra("trip_friends")) {
            String objectString = getIntent().getStringExtra("trip_friends");
            // The TypeToken carries the full generic type, so Gson builds a list of
            // string-to-string maps, the same shape finishWithResult writes back.
            ArrayList<HashMap<String, String>> resultAllTagFriends = gson.fromJson(objectString, new TypeToken<ArrayList<HashMap<String, String>>>() {

            }.getType());
            // Without the extra, the model keeps whatever selection it starts with.
            getModelTaggFriends().setSelectedFriends(resultAllTagFriends);
        }

    }

    private void loadUserPrefs() {
        db = DB.getInstance(this);

        prefs = new AppPreferencesHelper();

        // Read once here and cached in fields for the activity's lifetime; the getters return
        // these cached values.
        authId = prefs.getCurrentUserAuth();
        loginUserHandle = prefs.getCurrentUserHandle();
        loginUserImage = prefs.getCurrentUserProfilePicUrl();
        loginUserName = prefs.getCurrentUserFullName();
    }

    /**
     * Method to fetch reference code from backend
     */
    private void fetchRefCode() {

        // The callback stores the URL only when result equals "onSuccess", ignoring case; any
        // other result leaves refCodeUrl as it was.
        new TaggFriendsRefCodeAPI() {
            @Override
            protected void onComplete(String result, String refCodeUrl) {
                if (result.equalsIgnoreCase("onSuccess")) {
                    setRefCodeUrl(refCodeUrl);
                }
            }

        }.getRefCode(this, tripSlug, loginUserHandle, authId);

    }

    private void finishWithResult() {
        Intent returnIntent = new Intent();
        // Serializes the model's current selection, so the caller gets back the list it passed in
        // as "trip_friends" plus any changes.
        returnIntent.putExtra("result", gson.toJson(getModelTaggFriends().getSelectedFriends()));
        setResult(Activity.RESULT_OK, returnIntent);

        finish();
        // Called after finish() so that the activity's exit uses this animation.
        overridePendingTransition(0, com.library.R.anim.push_out_right);
    }

    /**
     * Method to add fragment in the frame container
     *
     * @param key : key for Fragment
     */
    public void addFragment(String key) {
        try {
            String className = "";
            Fragment fragment = null;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The four animations are used for enter, exit, pop-enter and pop-exit, in that order,
            // so going back slides the opposite way.
            ft.setCustomAnimations(com.library.R.anim.onboarding_slideleftenter, com.library.R.anim.onboarding_slideleftexit, com.library.R.anim.onboarding_sliderightenter, com.library.R.anim.onboarding_sliderightexit);

            if (key.equalsIgnoreCase(getTagFriends())) {
                fragment = new FragmentTagFriends();
                className = FragmentTagFriends.class.getName();
            } else if (key.equalsIgnoreCase(getNordeviaFriends())) {
                fragment = new FragmentNordeviaFriends();
                className = FragmentNordeviaFriends.class.getName();
            }

            ft.replace(com.nordevia.publishtrip.R.id.frame_container, fragment);
            // Each screen goes on the back stack under its class name, so popBackStack in
            // manageBack returns to the previous fragment.
            ft.addToBackStack(className);
            ft.commit();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public String getAuthId() {
        return authId;
    }

    public DB getDB() {
        return db;
    }

    public String getLoginUserHandle() {
        return loginUserHandle;
    }

    public String getLoginUserImage() {
        return loginUserImage;
    }

    public String getLoginUserName() {
        return loginUserName;
    }

    public ModelTaggFriends getModelTaggFriends() {
        return modelTaggFriends;
    }

    public AppPreferencesHelper getPref() {
        return prefs;
    }

    public String getRefCodeUrl() {
        return refCodeUrl;
    }

    public String getTagFriends() {
        return tagFriendsKey;
    }

    public String getTripSlug() {
        return tripSlug;
    }

    public String getNordeviaFriends() {
        return nordeviaFriendsKey;
    }

    public void manageBack() {
        try {
            Fragment cureentFrag = getSupportFragmentManager().findFragmentById(com.nordevia.publishtrip.R.id.frame_container);
            // The tag-friends fragment is the first screen. Back from it ends the activity with
            // the result, while back from any other fragment only pops to the one before.
            if (cureentFrag instanceof FragmentTagFriends) {
                finishWithResult();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.nordevia.publishtrip.R.layout.publishtrip_activity_tagfriends);

        loadIntentExtras();
        loadUserPrefs();

        // The first fragment is shown before the reference-code request is sent, so it can run
        // while getRefCodeUrl still returns "".
        addFragment(getTagFriends());
        fetchRefCode();
    }

    /**
     * Method to set reference code
     */
    private void setRefCodeUrl(String refCodeUrl) {
        // Only called from the fetchRefCode callback on success.
        this.refCodeUrl = refCodeUrl;
    }

}
