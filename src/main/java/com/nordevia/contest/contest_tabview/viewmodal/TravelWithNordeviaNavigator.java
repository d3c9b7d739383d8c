/*
 * Callbacks the contest view model uses to push errors, navigation, UI refresh and click results
 * back to the hosting screen.
 */
package com.nordevia.contest.contest_tabview.viewmodal;

import java.util.HashMap;

public interface TravelWithNordeviaNavigator {

    void handleError(Throwable throwable);
    void navigateToHome();
    void onBannerCtaClick();
    void manageUIforTab(boolean isPullRefresh);
    void handleApiCallBackListener(String response);
    void onInvitedUserClick(String userId);
    void onSeeEntryClick(String entryId);
    void onClickWithAssociation(HashMap<String,String> map);

}
