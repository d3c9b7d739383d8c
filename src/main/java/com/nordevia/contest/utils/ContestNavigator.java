package com.nordevia.contest.utils;

import java.util.HashMap;

/**
 * Callbacks from the contest landing view model to its screen.
 */
public interface ContestNavigator {

    void handleError(Throwable throwable);
    void navigateToHome();
    void onBannerCtaClick();
    void openTabContest();
    void updateWebView();
    /**
     * Receives the raw contest response of a contest that is neither tab nor web type.
     */
    void openOtherContest(String response);
    void handleApiCallBackListener(String response);
    void onInvitedUserClick(String userId);
    void onSeeEntryClick(String url);
    /**
     * The map carries "path", "page_type" and "page_link" keys built from an Associations.
     */
    void onClickWithAssociation(HashMap<String,String> map);

}
