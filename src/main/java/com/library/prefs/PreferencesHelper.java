/*
 * Declares the contract for a key-value preference store: typed set and get by key, plus named
 * accessors for the signed-in user's id, credits, auth, contact and location details, business
 * account data and permission flags. Implementations decide storage and defaults; the interface
 * fixes only signatures.
 */
package com.library.prefs;

public interface PreferencesHelper {
    /**
     * The overload is chosen by the argument's compile-time type; booleans go through the
     * separately named setBoolean, and reading a value back needs the matching typed getter such
     * as getInt or getLong.
     */
    void set(String keyField, String data);

    void set(String keyField, int data);

    void set(String keyField, long data);

    void setBoolean(String keyField, boolean data);

    String get(String keyField);

    int getInt(String keyField);

    long getLong(String keyField);

    boolean getBoolean(String keyField);

    boolean getBooleanWithDefaultValueTrue(String keyField);

    /**
     * Each of these current-user getters pairs with a setter further down that takes the same kind
     * of value.
     */
    String getCurrentUserId();

    String getCurrentUserCredits();

    String getCurrentUserLoggedInMode();

    boolean getIsTempAuthAvailable();

    boolean getIsBusinessUser();

    String getBusinessAccountId();

    String getCurrentUserHandle();

    String getCurrentUserFullName();

    String getCurrentUserEmail();

    String getCurrentUserMobile();

    String getCurrentUserAuth();

    String getCurrentUserHomeLocation();

    String getCurrentUserHomeLocationLatLang();

    String getCurrentUserProfilePicUrl();

    String getCurrentUserCoverPicUrl();

    boolean getCurrentUserChatEnabled();

    boolean getCurrentUserCallEnabled();

    void setIsTempAuthAvailable(boolean data);

    void setIsBusinessUser(boolean data);

    void setBusinessAccountId(String data);

    void setCurrentUserId(String data);

    void setCurrentUserCredits(String data);

    void setCurrentUserLoggedInMode(String data);

    void setCurrentUserHandle(String data);

    void setCurrentUserFullName(String data);

    void setCurrentUserEmail(String data);

    void setCurrentUserMobile(String data);

    void setCurrentUserAuth(String data);

    void setCurrentUserHomeLocation(String data);

    void setCurrentUserHomeLocationLatLang(String data);

    void setCurrentUserProfilePicUrl(String data);

    void setCurrentUserCoverPicUrl(String data);

    void setCurrentUserChatEnabled(boolean data);

    void setCurrentUserCallEnabled(boolean data);

    boolean isLoggedIn();

    void setLoggedOut();

    void removeKey(String keyField);

    boolean getCanViewLeadDashBoard();

    void setCanViewLeadDashBoard(boolean data);

    boolean getCanAssignLeads();

    void setCanAssignLeads(boolean data);

    boolean getCanSeeLeadMeta();

    void setCanSeeLeadMeta(boolean data);

    boolean getCanCancelPaymentLink();

    void setCanCancelPaymentLink(boolean data);

    /**
     * Uses boxed Boolean in both directions, unlike every other permission getter and setter here,
     * so the type admits null.
     */
    Boolean getCanEditForum();

    void setCanEditForum(Boolean data);
}
