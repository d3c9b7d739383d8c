/*
 * A contest screen's view model that loads one contest, its entries, its leaderboard and its
 * referrals from the backend, and publishes each through LiveData. getContestData must run first:
 * it sets contestId, which every other endpoint path uses, and it fills modalContest, which the
 * leaderboard and FAQ calls read. Paged calls replace the stored data when the offset is zero and
 * append to it otherwise. Results, errors and clicks go back to the screen through the navigator.
 * A pull-to-refresh flag, set by the caller, decides whether a reload refreshes the tab or falls
 * back to home.
 */
package com.nordevia.contest.contest_tabview.viewmodal;

import android.content.Intent;
import android.text.Spanned;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.base.BaseViewModel;
import com.library.commonlib.Constants;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.Associations;
import com.library.modal.profile.ModelUser;
import com.library.prefs.DataManager;
import com.library.remote.ApiEndPoint;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.data.model.ModalContestInvite;
import com.nordevia.contest.data.model.ModalTopParticipant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class TravelWithNordeviaViewModel extends BaseViewModel<TravelWithNordeviaNavigator> {


    private final Gson gson = new Gson();
    /**
     * Set by the caller before reloading; manageContestData and onContestDataError clear it once
     * they have handled the reply.
     */
    private boolean isFromPullToRefresh = false;
    /**
     * Only stored and returned here, so that the tabs can share whether the leaderboard has loaded
     * once.
     */
    private boolean isLeaderApiCalledFirstTime = false;
    /**
     * When true, a contest load for a user who has not yet participated opens the banner CTA flow
     * automatically.
     */
    public boolean loginForParticipate;
    /**
     * Set by getContestData and overwritten by the id in each contest response; every contest
     * endpoint path is built from it.
     */
    private String contestId;

    private final MutableLiveData<ContestModel.Data> modalContest = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loginForWishList = new MutableLiveData<>(false);
    private final MutableLiveData<List<TripCard>> contestEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<TripCard>> handPickedEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<ModalTopParticipant> modalContestParticipant = new MutableLiveData<>();
    private final MutableLiveData<ModalContestInvite> modalInviteFriends = new MutableLiveData<>();
    /**
     * A one-shot image URL placed on the user's own entry in the next contest response, then reset
     * to empty.
     */
    public String localEntryImage = "";

    private final DataManager dataManager;

    @Inject
    public TravelWithNordeviaViewModel(AppApiHelper appApiHelper, DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(appApiHelper, schedulerProvider);
        this.dataManager = dataManager;
    }

    /**
     * The preferences (login state, user handle) the tabs read.
     */
    public DataManager getDataManager() {
        return dataManager;
    }

    public boolean getIsFromPullToRefresh() {
        return isFromPullToRefresh;
    }

    public void setIsFromPullToRefresh(boolean isFromPullToRefresh) {
        this.isFromPullToRefresh = isFromPullToRefresh;
    }

    public MutableLiveData<Boolean> getLoginForWishList() {
        return loginForWishList;
    }

    public boolean getIsLeaderApiCalledFirstTime() {
        return isLeaderApiCalledFirstTime;
    }

    public void setIsLeaderApiCalledFirstTime(boolean isLeaderApiCalledFirstTime) {
        this.isLeaderApiCalledFirstTime = isLeaderApiCalledFirstTime;
    }

    /**
     * Only the wishlist login request code, and only when the user is now logged in, flips
     * loginForWishList to true; other request codes leave it untouched.
     */
    public void onResultFromActivity(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == Constants.LoginRequestForWishList && getDataManager().isLoggedIn()) {
                this.loginForWishList.setValue(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<ContestModel.Data> getModalContest() {
        return modalContest;
    }

    public void bannerCtaClick() {
        getNavigator().onBannerCtaClick();
    }

    public MutableLiveData<List<TripCard>> getContestEntries() {
        return contestEntries;
    }

    public MutableLiveData<List<TripCard>> getHandPickedEntries() {
        return handPickedEntries;
    }

    /**
     * Parses the contest JSON, publishes its data and updates contestId from it. With the pull
     * flag set, it refreshes the tab in refresh mode and clears the flag. Otherwise it refreshes
     * the tab normally and may start the banner CTA. Any exception is swallowed and clears the
     * pull flag.
     */
    public void manageContestData(String response) {
        try {
            ContestModel contestModel = gson.fromJson(response, ContestModel.class);
            // The override sits in its own try block, so a response without a self entry still
            // gets published. localEntryImage is cleared only after it has been applied.
            try {
                if(localEntryImage.length()>0){
                    contestModel.getData().getSelf_entry().getEntry().setFull_url(localEntryImage);
                    localEntryImage = "";
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            modalContest.setValue(contestModel.getData());
            contestId = modalContest.getValue().getId();
            if (getIsFromPullToRefresh()) {
                getNavigator().manageUIforTab(true);
                setIsFromPullToRefresh(false);
            } else {
                if (modalContest.getValue() != null) {
                    getNavigator().manageUIforTab(false);
                    if (loginForParticipate && !modalContest.getValue().getIs_participated()) {
                        getNavigator().onBannerCtaClick();
                    }
                } else {
                    getNavigator().navigateToHome();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            setIsFromPullToRefresh(false);
        }
    }

    /**
     * Requests the contest with its self entry, rank and banner embedded. Here doOnSuccess comes
     * after observeOn, so onContestDataLoaded runs on the ui scheduler; the subscriber's success
     * callback is empty.
     */
    public void getContestData(String contest_id) {
        this.contestId = contest_id;
        HashMap<String, String> params = new HashMap<>();
        params.put("embeds", "self_entry,self_entry.rank,banner");
        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contest_id, params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io()).doOnSuccess(response -> onContestDataLoaded(response))
                .subscribe(response -> {
                }, throwable -> onContestDataError(throwable)));
    }

    private void onContestDataLoaded(String response) {
        manageContestData(response);
    }

    /**
     * On a pull refresh, the screen gets an empty callback string and the flag is cleared.
     * Otherwise a failed load sends the user home.
     */
    private void onContestDataError(Throwable throwable) {
        if (getIsFromPullToRefresh()) {
            getNavigator().handleApiCallBackListener("");
            setIsFromPullToRefresh(false);
        } else {
            getNavigator().navigateToHome();
        }

    }


    public void getContestEntries(HashMap<String, String> param) {
        // Here doOnSuccess comes before observeOn, so onEntriesLoaded runs on the thread that
        // delivers the response: AppApiHelper's Volley queue delivers on the main thread, where
        // setValue on MutableLiveData is allowed.
        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/participations", param)
                .doOnSuccess(response -> onEntriesLoaded(param, response))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> {
                }, throwable -> onEntriesError(throwable)));
    }


    private void onEntriesLoaded(HashMap param, String response) {
        parseContestEntries(response, param);
    }

    private void onEntriesError(Throwable throwable) {
        getNavigator().handleError(throwable);
    }


    /**
     * Asks for one page of 10 participations sorted by score, with user data embedded, from the
     * offset given. It reads the contest status from modalContest, so a contest must already be
     * loaded.
     */
    public void getContestParticipant(int offSet) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", String.valueOf(offSet));
        params.put("embeds", "users");
        params.put("sort", "score");
        params.put("contest_status", String.valueOf(modalContest.getValue().getStatus()));
        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/participations", params)
                .doOnSuccess(response -> onParticipantsLoaded(offSet, response))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> {
                }, response -> onParticipantsError(response)));
    }

    /**
     * Offset 0 replaces the stored leaderboard. A later offset copies the current list, appends
     * the new page and stores it back; for example, 10 rows plus a page of 10 at offset 10 gives
     * 20. Calling setValue again on the same object is what makes observers fire for the appended
     * rows.
     */
    private void onParticipantsLoaded(int offset, String response) {
        ModalTopParticipant modalTopParticipant = gson.fromJson(response, ModalTopParticipant.class);
        if (offset == 0) {
            getModalContestParticipant().setValue(modalTopParticipant);
        } else {
            ArrayList<ModalTopParticipant.Participations> participations = new ArrayList<>(getModalContestParticipant().getValue().getData().getParticipations());
            participations.addAll(modalTopParticipant.getData().getParticipations());
            getModalContestParticipant().getValue().getData().setParticipations(participations);
            getModalContestParticipant().setValue(getModalContestParticipant().getValue());
        }
    }

    private void onParticipantsError(Throwable response) {
        getNavigator().handleError(response);
    }


    private void onInvitedUsersError(Throwable response) {
        getNavigator().handleError(response);
    }

    /**
     * Same paging rule as the leaderboard, but the users are arrays. CommonUtils.concat returns an
     * Object[], so Arrays.copyOf converts it to a ModelUser[] before it is stored. For example, 10
     * users plus 4 gives 14.
     */
    private void onInvitedUsersLoaded(int offset, String response) {
        ModalContestInvite modalContestInvite = new Gson().fromJson(response, ModalContestInvite.class);
        if (offset == 0) {
            modalInviteFriends.setValue(modalContestInvite);
        } else {
            Object[] merged = CommonUtils.concat(modalInviteFriends.getValue().getData().getModelUser(), modalContestInvite.getData().getModelUser());
            ModelUser[] users = Arrays.copyOf(merged, merged.length, ModelUser[].class);
            modalInviteFriends.getValue().getData().setModelUser(users);
            modalInviteFriends.setValue(modalInviteFriends.getValue());
        }
    }

    /**
     * Reports "true" to the screen, then reloads the contest so that the participation state and
     * self entry reflect the new entry.
     */
    private void onParticipateSuccess(String response) {
        getNavigator().handleApiCallBackListener("true");
        getContestData(contestId);
    }

    private void onParticipateError(Throwable throwable) {
        getNavigator().handleApiCallBackListener("false");
    }


    public MutableLiveData<ModalTopParticipant> getModalContestParticipant() {
        return modalContestParticipant;
    }

    public void setContestEntries(List<TripCard> cardList) {
        contestEntries.setValue(cardList);
    }

    /**
     * Walks data.participations and parses each element's "entry" object as a TripCard. The "type"
     * key in param chooses the target: "all" fills contestEntries, and any other value fills
     * handPickedEntries. If "data" or "participations" is missing, nothing is published. param
     * must hold "type", and when the type is "all" it must also hold "offset".
     */
    private void parseContestEntries(String response, HashMap<String, String> param) {
        JsonObject jsonObject = null;
        JsonParser parser = new JsonParser();
        JsonElement rootNode = parser.parse(response);
        JsonObject mainObject = null;
        if (rootNode.isJsonObject()) {
            mainObject = rootNode.getAsJsonObject();
        }
        if (mainObject.has("data")) {
            jsonObject = mainObject.get("data").getAsJsonObject();
        }
        JsonArray participations = null;
        if (jsonObject != null) {
            if (jsonObject != null && jsonObject.has("participations")) {
                participations = jsonObject.get("participations").getAsJsonArray();
            }
            if (participations != null) {
                List<TripCard> tripCards = new ArrayList<>();
                // Later pages of "all" entries are appended to the ones already loaded
                if (param.get("type").equals("all") && !param.get("offset").equals("0")) {
                    tripCards.addAll(Objects.requireNonNull(contestEntries.getValue()));
                }
                for (int i = 0; i < participations.size(); i++) {
                    jsonObject = participations.get(i).getAsJsonObject();
                    JsonElement entryJson = ((jsonObject.get("entry")).getAsJsonObject());
                    TripCard response_data = gson
                            .fromJson(entryJson.toString(), TripCard.class);
                    tripCards.add(response_data);
                }
                if (param.get("type").equals("all")) {
                    contestEntries.setValue(tripCards);
                } else {
                    handPickedEntries.setValue(tripCards);
                }
            }
        }
    }


    /**
     * Posts to the PHP API, registering the given entry id as a "trip" participation in the
     * current contest. The outcome is reported through onParticipateSuccess or onParticipateError.
     */
    public void participateInContest(String entry_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action_id", "trip");
        params.put("action_value", entry_id);
        getCompositeDisposable().add(getAppApiHelper().post(ApiEndPoint.ApiType.PHP.toString(), "contests/" + contestId + "/participant", null, params)
                .doOnSuccess(response -> onParticipateSuccess(response))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> {
                }, throwable -> onParticipateError(throwable)));
    }


    /**
     * Fetches one page of 10 referrals for the current contest; merging by offset happens in
     * onInvitedUsersLoaded.
     */
    public void getInvitedUser(int offSet) {
        HashMap<String, String> params = new HashMap<>();
        params.put("limit", "10");
        params.put("offset", String.valueOf(offSet));
        getCompositeDisposable().add(getAppApiHelper().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/referrals", params)
                .doOnSuccess(response -> onInvitedUsersLoaded(offSet, response))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(response -> {
                }, throwable -> onInvitedUsersError(throwable)));
    }

    public void inviteUserClick(String contestName) {
        getNavigator().onInvitedUserClick(contestName);
    }

    public void userSeeEntryClick(String entry_id) {
        getNavigator().onSeeEntryClick(entry_id);
    }

    /**
     * Turns the contest-info CTA association into a path, page_type and page_link map for the
     * navigator. Without extra_data it reports handleError with a null throwable.
     */
    public void faqClick() {
        if (modalContest.getValue().getExtra_data() != null) {
            Associations association = modalContest.getValue().getExtra_data().getContest_info_cta_association();
            HashMap<String, String> map = new HashMap<>();
            map.put("path", association.getId());
            map.put("page_type", association.getType());
            map.put("page_link", association.getLink());
            getNavigator().onClickWithAssociation(map);

        } else {
            getNavigator().handleError(null);
        }
    }

    public MutableLiveData<ModalContestInvite> getModalInviteFriends() {
        return modalInviteFriends;
    }


    /**
     * Builds an HTML greeting with the participant's full name in bold and a line break before the
     * thanks. It needs a loaded contest whose self entry has a user.
     */
    public Spanned pointBreakDownTitleInfo() {
        String final_note = "Hey " + "<b>" + modalContest.getValue().getSelf_entry().getUser().getFull_name() + "</b>" + "," + "<br>" + "Thank you for participating.";
        return CommonUtils.fromHtml(final_note);

    }


}
