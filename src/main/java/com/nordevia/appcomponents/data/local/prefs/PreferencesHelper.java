/*
 * Declares the store for the signed-in user's profile, permissions and login state. Named getters
 * and setters cover fields such as id, auth key, email, credits and home location. Generic set/get
 * methods take an arbitrary key for strings, ints, longs and booleans, and removeKey deletes a
 * key. isLoggedIn and setLoggedOut read and clear the overall session.
 */
package com.nordevia.appcomponents.data.local.prefs;

import com.nordevia.appcomponents.data.DataManager;

public interface PreferencesHelper {

    String getCurrentUserId();

    void setCurrentUserId(String userId);

    String getCurrentUserHandle();

    void setCurrentUserHandle(String handle);

    String getCurrentUserEmail();

    void setCurrentUserEmail(String email);

    String getCurrentUserFullName();

    void setCurrentUserFullName(String fullName);

    void setCurrentUserMobile(String mobile);

    String getCurrentUserMobile();

    void setCurrentUserChatEnabled(boolean value);

    boolean getCurrentUserChatEnabled();

    void setCurrentUserCallEnabled(boolean value);

    boolean getCurrentUserCallEnabled();

    void setIsBusinessUser(boolean value);

    /**
     * Credits are passed as a String, not a number, so callers parse them before doing arithmetic.
     */
    String getCurrentUserCredits();

    void setCurrentUserCredits(String credits);

    boolean getIsBusinessUser();

    String getCurrentUserAuth();

    void setCurrentUserAuth(String authKey);

    String getCurrentUserProfilePicUrl();

    void setCurrentUserProfilePicUrl(String imageUrl);

    void setCurrentUserCoverPicUrl(String imageUrl);

    /**
     * The getter returns an int while the setter takes a DataManager.LoggedInMode. An
     * implementation therefore has to store the enum as a number, and callers compare against that
     * number rather than the enum.
     */
    int getCurrentUserLoggedInMode();

    void setCurrentUserLoggedInMode(DataManager.LoggedInMode mode);

    String getCurrentUserHomeLocation();

    void setCurrentUserHomeLocation(String userHomeLocation);

    /**
     * Latitude and longitude travel together as one string here, unlike insertLocation in
     * DbHelper, which takes them separately.
     */
    String getCurrentUserHomeLocationLatLang();

    void setCurrentUserHomeLocationLatLang(String userHomeLocationLatLang);

    /**
     * The static type of the value chooses between these overloads. A boolean goes through
     * setBoolean instead, since there is no set(String, boolean).
     */
    void set(String key, String value);

    void set(String key, int value);

    void set(String key, long value);

    void setBoolean(String key, boolean value);

    String get(String key);

    int getInt(String key);

    long getLong(String key);

    void removeKey(String key);

    boolean getBoolean(String key);

    boolean getBooleanWithDefaultValueTrue(String key);

    boolean isLoggedIn();

    void setLoggedOut();

    void setBusinessAccountId(String accountId);

    String getBusinessAccountId();

    void setCanSeeLeadMeta(boolean value);

    boolean getCanSeeLeadMeta();

    void setCanViewLeadDashBoard(boolean value);

    boolean getCanViewLeadDashBoard();

    void setCanAssignLeads(boolean value);

    boolean getCanAssignLeads();

    void setCanCancelPaymentLink(boolean value);
    
    boolean getCanCancelPaymentLink();



}
