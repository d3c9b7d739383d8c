/*
 * Backs a contest landing screen. It fetches one contest, keeps it in an observable field, and
 * tells a ContestNavigator which kind of screen to open. Further calls page through leaderboard
 * participants, referrals and entries (all or hand-picked): offset 0 replaces the stored data, and
 * any other offset appends to it. contestId is set by getContestData and by each contest response,
 * and the paging and participation paths are built from it, so getContestData must run first. The
 * fromPullToRefresh and loginForParticipate flags change how a contest response is routed, and a
 * successful participation reloads the contest.
 */
package com.nordevia.contest.viewmodal;

import android.content.Intent;
import android.text.Spanned;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.library.commonlib.Constants;
import com.nordevia.appcomponents.data.DataManager;
import com.library.remote.ApiEndPoint;
import com.nordevia.appcomponents.utils.CommonUtils;
import com.nordevia.appcomponents.view.base.BaseViewModel;
import com.nordevia.contest.data.model.ContestModel;
import com.nordevia.contest.data.model.ModalContestInvite;
import com.nordevia.contest.data.model.ModalTopParticipant;
import com.nordevia.contest.utils.ContestNavigator;
import com.library.modal.Associations;
import com.library.remote.rx.SchedulerProvider;
import com.library.modal.profile.ModelUser;
import com.nordevia.newsfeed.models.TripCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ContestLandingPageViewModel extends BaseViewModel<ContestNavigator> {

    /**
     * Set by the screen before a refresh. Cleared after the next contest response, a parse
     * failure, or a failed refresh request.
     */
    private boolean fromPullToRefresh = false;
    /**
     * When true, loading a tab-type contest the user has not joined also fires the banner
     * call-to-action.
     */
    public boolean loginForParticipate;

    /**
     * Only stored here, through its getter and setter, for the screen to read.
     */
    private boolean leaderApiCalledFirstTime = false;

    /**
     * Latest parsed contest. Empty until the first successful response. getContestParticipant and
     * the click handlers read it.
     */
    private final ObservableField<ContestModel.Data> modalContest = new ObservableField<>();
    /**
     * Switched to true by onResultFromActivity after a wishlist login succeeds.
     */
    private final MutableLiveData<Boolean> loginForWishList = new MutableLiveData<>(false);
    /**
     * Start as empty lists, so the first append in parseContestEntries has a list to copy.
     */
    private final MutableLiveData<List<TripCard>> contestEntries = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<List<TripCard>> handPickedEntries = new MutableLiveData<>(new ArrayList<>());
    /**
     * Hold the first page, then the same object with later pages appended.
     */
    private final MutableLiveData<ModalTopParticipant> modalContestParticipant = new MutableLiveData<>();
    private final MutableLiveData<ModalContestInvite> modalInviteFriends = new MutableLiveData<>();

    private Gson gson = new Gson();
    /**
     * When non-empty, it replaces the self entry's full_url in the next contest response and is
     * then reset to "".
     */
    public String localEntryImage = "";
    private String contestId;

    public ContestLandingPageViewModel(DataManager dataManager,
                                       SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleContestResponse(String response) {
        try {
            ContestModel contestModel = gson.fromJson(response, ContestModel.class);
            try {
                // Has its own try, so a contest without a self entry still gets stored and routed.
                if (localEntryImage.length() > 0) {
                    contestModel.getData().getSelf_entry().getEntry().setFull_url(localEntryImage);
                    localEntryImage = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            modalContest.set(contestModel.getData());
            // Refreshes contestId from the server's data, so later paging calls use the contest
            // actually returned.
            contestId = modalContest.get().getId();
            if (getIsFromPullToRefresh()) {
                // On refresh only tab-type contests are reopened; other types are not re-routed.
                if (modalContest.get().isTabTypeContest()) {
                    getNavigator().openTabContest();
                }
                setIsFromPullToRefresh(false);
            } else {
                if (modalContest.get() != null) {
                    // First load routes by type: tab opens the tab screen, web updates the web
                    // view, and any other type receives the raw JSON.
                    if (modalContest.get().isTabTypeContest()) {
                        getNavigator().openTabContest();
                        if (loginForParticipate && !modalContest.get().getIs_participated()) {
                            getNavigator().onBannerCtaClick();
                        }
                    } else if (modalContest.get().isWebTypeContest()) {
                        getNavigator().updateWebView();
                    } else {
                        getNavigator().openOtherContest(response);
                    }
                } else {
                    getNavigator().navigateToHome();
                }
            }
        } catch (Exception e) {
            // Parse or navigation failures are printed, and the refresh flag is cleared so the
            // next load takes the normal path.
            e.printStackTrace();
            setIsFromPullToRefresh(false);
        }
    }

    public void bannerCtaClick() {
        getNavigator().onBannerCtaClick();
    }

    public void faqClick() {
        // Passes the info association's id, type and link to the navigator. Without extra data it
        // reports handleError(null).
        if (getModalContest().get().getExtra_data() != null) {
            Associations currentAssociation = getModalContest().get().getExtra_data().getContest_info_cta_association();
            HashMap<String, String> param = new HashMap<>();
            param.put("path", currentAssociation.getId());
            param.put("page_type", currentAssociation.getType());
            param.put("page_link", currentAssociation.getLink());
            getNavigator().onClickWithAssociation(param);
        } else {
            getNavigator().handleError(null);
        }
    }

    public void getContestData(String id) {
        contestId = id;
        HashMap<String, String> param = new HashMap<>();
        // Asks the server to embed the user's own entry, its rank and the banner in the contest
        // response.
        param.put("embeds", "self_entry,self_entry.rank,banner");

        getCompositeDisposable().add(getDataManager().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + id, param)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .doOnSuccess(response -> handleContestResponse(response))
                .subscribe(success -> {
                }, error -> {
                    // A failed refresh reports an empty string to the callback and clears the
                    // flag. A failed first load sends the user home.
                    if (getIsFromPullToRefresh()) {
                        getNavigator().handleApiCallBackListener("");
                        setIsFromPullToRefresh(false);
                    } else {
                        getNavigator().navigateToHome();
                    }
                }));
    }

    public MutableLiveData<List<TripCard>> getContestEntries() {
        return contestEntries;
    }

    /**
     * Requires modalContest to be set (its status is sent) and, for a non-zero offset, a page
     * already stored. Asks for 10 participants per page, sorted by score.
     */
    public void getContestParticipant(int offset) {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("limit", "10");
        param.put("offset", String.valueOf(offset));
        param.put("embeds", "users");
        param.put("sort", "score");
        param.put("contest_status", String.valueOf(modalContest.get().getStatus()));
        getCompositeDisposable().add(getDataManager().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/participations", param)
                .doOnSuccess(response -> {
                    ModalTopParticipant modalTopParticipant ;
                    modalTopParticipant = gson.fromJson(response, ModalTopParticipant.class);
                    if (offset == 0) {
                        getModalContestParticipant().setValue(modalTopParticipant);
                    } else {
                        // Appends by copying the stored list plus the new page. For example, 10
                        // stored plus 10 new gives 20. The same object is set again so observers
                        // fire.
                        ArrayList<ModalTopParticipant.Participations> totalParticipant =
                                new ArrayList<>(getModalContestParticipant().getValue().getData().getParticipations());
                        totalParticipant.addAll(modalTopParticipant.getData().getParticipations());
                        getModalContestParticipant().getValue().getData().setParticipations(totalParticipant);
                        getModalContestParticipant().setValue(getModalContestParticipant().getValue());
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(success -> {
                }, error -> {
                    getNavigator().handleError(error);
                }));
    }

    public MutableLiveData<List<TripCard>> getHandPickedEntries() {
        return handPickedEntries;
    }

    /**
     * Same paging as participants, but over referral user arrays.
     */
    public void getInvitedUser(int offset) {
        HashMap<String, String> param = new HashMap<>();
        param.put("limit", "10");
        param.put("offset", String.valueOf(offset));
        getCompositeDisposable().add(getDataManager().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/referrals", param)
                .doOnSuccess(response -> {
                    ModalContestInvite modalContest;
                    modalContest = new Gson().fromJson(response, ModalContestInvite.class);
                    if (offset == 0) {
                        modalInviteFriends.setValue(modalContest);
                    } else {
                        Object[] combined = CommonUtils.concat(modalInviteFriends.getValue().getData().getModelUser(), modalContest.getData().getModelUser());
                        // CommonUtils.concat returns Object[], so the result is copied into a
                        // typed ModelUser[] before it is stored.
                        ModelUser[] totalParticipant = Arrays.copyOf(combined, combined.length, ModelUser[].class);
                        modalInviteFriends.getValue().getData().setModelUser(totalParticipant);
                        modalInviteFriends.setValue(modalInviteFriends.getValue());
                    }
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(success -> {
                }, error -> {
                    getNavigator().handleError(error);
                }));
    }

    public boolean getIsFromPullToRefresh() {
        return fromPullToRefresh;
    }

    public boolean getIsLeaderApiCalledFirstTime() {
        return leaderApiCalledFirstTime;
    }

    public MutableLiveData<Boolean> getLoginForWishList() {
        return loginForWishList;
    }

    public ObservableField<ContestModel.Data> getModalContest() {
        return modalContest;
    }

    public MutableLiveData<ModalTopParticipant> getModalContestParticipant() {
        return modalContestParticipant;
    }

    public MutableLiveData<ModalContestInvite> getModalInviteFriends() {
        return modalInviteFriends;
    }

    public void inviteUserClick(String id) {
        getNavigator().onInvitedUserClick(id);
    }

    public void onResultFromActivity(int requestCode, int resultCode, Intent data) {
        try {
            // Only a wishlist login that left the user logged in sets the flag; other request
            // codes are ignored.
            if (requestCode == Constants.LoginRequestForWishList && getDataManager().isLoggedIn()) {
                loginForWishList.setValue(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void participateInContest(String id) {
        // Registers the trip with the given id as the entry. On success the callback gets "true"
        // and the contest is reloaded so participation state updates; on error it gets "false".
        HashMap<String, String> param = new HashMap<>();
        param.put("action_id", "trip");
        param.put("action_value", id);
        getCompositeDisposable().add(getDataManager().post(ApiEndPoint.ApiType.PHP.toString(), "contests/" + contestId + "/participant", null, param)
                .doOnSuccess(response -> {
                            getNavigator().handleApiCallBackListener("true");
                            getContestData(contestId);
                        }
                ).observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(success -> {
                }, error -> {
                    getNavigator().handleApiCallBackListener("false");
                }));
    }

    public Spanned pointBreakDownTitleInfo() {
        // Requires a self entry with a user. The full name is placed in bold inside the HTML
        // greeting.
        String textData = "Hey <b>" + getModalContest().get().getSelf_entry().getUser().getFull_name() + "</b>,<br>Thank you for participating.";
        return CommonUtils.fromHtml(textData);
    }

    public void setContestEntries(List<TripCard> entries) {
        contestEntries.setValue(entries);
    }

    public void setIsFromPullToRefresh(boolean flag) {
        fromPullToRefresh = flag;
    }

    public void setIsLeaderApiCalledFirstTime(boolean flag) {
        leaderApiCalledFirstTime = flag;
    }

    public void userSeeEntryClick(String url) {
        getNavigator().onSeeEntryClick(url);

    }

    /**
     * params must contain "type" and "offset". parseContestEntries uses them to choose the target
     * list and whether to append.
     */
    public void getContestEntries(HashMap<String, String> params) {
        getCompositeDisposable().add(getDataManager().get(ApiEndPoint.ApiType.PYTHON.toString(), "contests/" + contestId + "/participations", params)
                .doOnSuccess(response -> parseContestEntries(response, params))
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(success -> {
                }, error -> {
                    getNavigator().handleError(error);
                }));
    }

    private void parseContestEntries(String response, HashMap<String, String> params) {
        List<TripCard> temp;

        JsonObject rootObj = new JsonParser().parse(response).isJsonObject() ?
                new JsonParser().parse(response).getAsJsonObject() : null;

        // The response must be a JSON object. A missing data or participations key leaves both
        // lists unchanged.
        JsonObject data = rootObj.has("data") ?
                rootObj.get("data").getAsJsonObject() : null;

        JsonArray participations = data != null && data.has("participations") ?
                data.get("participations").getAsJsonArray() : null;

        if (participations != null) {
            temp = new ArrayList<>();

            // Only type "all" with an offset other than "0" keeps the current entries; every other
            // request starts from an empty list.
            if (Objects.requireNonNull(params.get("type")).equals("all") && !params.get("offset").equals("0")) {
                temp.addAll(Objects.requireNonNull(contestEntries.getValue()));
            }

            for (int i = 0; i < participations.size(); i++) {
                JsonObject currentProjectObj = participations.get(i).getAsJsonObject();
                // Each participation's "entry" object becomes one TripCard, in server order.
                TripCard currentTrip = gson.fromJson(currentProjectObj.get("entry").getAsJsonObject().toString(), TripCard.class);
                temp.add(currentTrip);
            }

            // Type "all" updates contestEntries; any other type replaces handPickedEntries.
            if (Objects.requireNonNull(params.get("type")).equals("all")) {
                contestEntries.setValue(temp);
            } else {
                handPickedEntries.setValue(temp);
            }
        }
    }
}
