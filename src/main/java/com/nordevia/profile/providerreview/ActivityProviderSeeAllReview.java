/*
 * Shows every review of one provider, whose id arrives as the "id" intent extra, as a paged list
 * under a header with the provider's name, logo, average rating and rating count. onCreate wires
 * the views, builds the paging fetch and asks for offset 0; the fetch callback replaces
 * reviewModel and refreshes the adapter, and loads the header only for the first page. Adapter
 * callbacks lead to the delete dialog, the edit screen and author profiles. Added, edited and
 * deleted reviews all patch the same reviewModel in place and recompute the header through
 * updateRatingSummary. onBackPressed hands the final count and average back to the caller.
 */
package com.nordevia.profile.providerreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.RecyclerOnScrollListener;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.databinding.IncludeDialogConformationBinding;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.providerreview.api.ProviderDeleteReviewAPI;
import com.nordevia.profile.providerreview.api.ProviderGetAllReviewAPI;
import com.nordevia.profile.providerreview.model.Data;
import com.nordevia.profile.providerreview.model.ModelProviderReview;
import com.nordevia.profile.providerreview.model.Reviews;
import com.nordevia.profile.utils.ProfileUtils;

import de.greenrobot.event.EventBus;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ActivityProviderSeeAllReview extends BaseActivityKotlinToJava {

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    //NO Internet
    private View noInternetView;
    private ImageView noInternetImage;
    private TextView noInternetText;
    private Button tryAgainButton;

    private final ProfileUtils profileUtils = new ProfileUtils();
    /**
     * Not read anywhere in this class; loadReviews asks for 10 items per page.
     */
    private final int pageSize = 20;
    private LinearLayoutManager layoutManager;
    private final CommonUtils commonUtils = new CommonUtils();
    /**
     * thumbnailUrl starts as an empty string and is overwritten by loadProviderInfo; it is also
     * passed to the review posting page by buildReviewParams.
     */
    private String providerId, thumbnailUrl = "";
    private RecyclerView reviewList;
    private ProviderReviewAdapter reviewAdapter;
    private View providerInfoView;
    private Button writeReviewButton;
    /**
     * Index of the review being edited. It is set in openEditReview before buildReviewParams(true)
     * and updateReviewAt read it, so those two must not run for a different index in between.
     */
    private int selectedIndex = 0;
    private TextView providerName;
    private RatingBar ratingBar;
    private TextView avgRatingText;
    private TextView totalReviewText;
    private AppPreferencesHelper prefs;
    private String userHandle;
    private String userAuth;
    private ImageView backButton;
    private ImageView providerLogo;
    /**
     * Offset of the most recent fetch. The fetch callback uses it to tell the first page (0) from
     * later pages.
     */
    private int pageOffset = 0;
    /**
     * Holds the whole screen's state: the reviews array, counts and reviewee. Fetch results
     * replace it, and local add, edit and delete patch it so the header and back result stay
     * consistent without refetching.
     */
    private ModelProviderReview reviewModel = new ModelProviderReview();
    private ProviderGetAllReviewAPI reviewApi;


    /**
     * EventBus delivers a posted Data here while the activity is registered, which is from onStart
     * until onDestroy. The new review is put in front, so index 0 holds its rating for the "add"
     * summary update, and the write button is hidden.
     */
    public void onEvent(Data data) {
        try {
            addNewReview(data);
            reviewAdapter.setReviews(reviewModel.getData().getReviews());
            setWriteButtonVisible(false);
            updateRatingSummary("add", reviewModel.getData().getReviews()[0].getRating(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data from the event is expected to carry the single new review at index 0; any further
     * entries in its array are ignored.
     */
    private void addNewReview(Data data) {
        /*
         Always the newly reviews object has only one index so there added below lines of code
         to insert the newly added reviews object in the existing reviews array.
         */
        Reviews[] newlyAddedReview = new Reviews[]{data.getReviews()[0]};
        Reviews[] existingReviewArray = reviewModel.getData().getReviews();
        /*
         First pass the newly added review in the concat review then there added some small amount of code for insert this
         newly added review into existing array at 0 index of array
         */
        reviewModel.getData().setReviews(concatReviews(newlyAddedReview, existingReviewArray));
    }

    /**
     * The review id is read before the dialog opens, so both buttons and their analytics labels
     * refer to the review that was tapped.
     */
    private void showDeleteDialog(int index) {
        String reviewsId = reviewModel.getData().getReviews()[index].getId();
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        IncludeDialogConformationBinding  confirmationDialogBinding = IncludeDialogConformationBinding.inflate(getLayoutInflater());
        dialog.setCancelable(true);
        dialog.setContentView(confirmationDialogBinding.getRoot());
        dialog.show();

        confirmationDialogBinding.textTitle.setText(getResources().getString(R.string.delete_review));
        confirmationDialogBinding.buttonCancel.setText(getResources().getString(R.string.button_cancel));
        confirmationDialogBinding.buttonSave.setText(getResources().getString(R.string.button_delete));

        // Confirm dismisses the dialog and starts the server delete; cancel only logs the choice
        // and dismisses.
        confirmationDialogBinding.buttonSave.setOnClickListener(view -> onDeleteConfirmed(dialog, index, reviewsId, view));
        confirmationDialogBinding.buttonCancel.setOnClickListener(view -> onDeleteCancelled(reviewsId, dialog, view));
    }

    private void openEditReview(int index) {
        // Must be assigned before buildReviewParams(true), which reads the review text, rating and
        // id at selectedIndex.
        selectedIndex = index;
        String reviewsId = reviewModel.getData().getReviews()[index].getId();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", buildReviewParams(true));
        Intent intent = new Intent(ActivityProviderSeeAllReview.this, ActivityPostProviderReview.class);
        intent.putExtra("data", bundle);
        // Request code 20 routes the result to onEditResult through onActivityResult.
        startActivityForResult(intent, 20);
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        trackEvent(getString(R.string.click), "edit_review_" + reviewsId);
    }


    /**
     * Opens the login page if the user is not logged in,
     * otherwise opens the review posting page
     *
     */
    private void openPostReview(boolean isRetry) {
        // The login result is handled in onActivityResult, which restarts this screen so that the
        // credentials read in initViews are fresh.
        if (!prefs.isLoggedIn()) {
            Intent loginPageIntent = AssociationUtils.INSTANCE.openLoginPage(ActivityProviderSeeAllReview.this,
                    false);
            if(loginPageIntent != null){
                startActivityForResult(loginPageIntent,Constants.LoginRequestCode);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", buildReviewParams(false));
            Intent intent = new Intent(ActivityProviderSeeAllReview.this, ActivityPostProviderReview.class);
            intent.putExtra("data", bundle);
            // Request code 21 has no branch in onActivityResult; the screen is updated only when a
            // Data event arrives in onEvent.
            startActivityForResult(intent, 21);
            trackEvent(getString(R.string.click),isRetry?"retry_post_review":"post_review");
        }
    }

    private void openProfile(String userid) {
        Intent intent = AssociationUtils.INSTANCE.openProfile(ActivityProviderSeeAllReview.this, userid,false);
        // openProfile may return null, in which case nothing opens but the click is still tracked.
        if (intent != null) {
            startActivity(intent);
            overridePendingTransition(R.anim.publishtrip_upslide, R.anim.publishtrip_hold);
        }
        trackEvent(getString(R.string.click), "profile_" + userid);
    }

    private void onEditResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                try {
                    /*
                     Get the oldRating(old user review rating)
                     */
                    float oldRating = Float.parseFloat(reviewModel.getData().getReviews()[selectedIndex].getRating());
                    /*
                    get the updated review rating(new rating by the user)
                     */
                    String newRating = data.getStringExtra("userAvgRating");
                    /*
                    Update object with new object data
                     */
                    updateReviewAt(newRating, data.getStringExtra("review"));
                    reviewAdapter.setReviews(reviewModel.getData().getReviews());
                    // For "edit" the rating count stays the same, and only the average is
                    // recomputed from newRating and oldRating.
                    updateRatingSummary("edit", newRating, oldRating);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onDeleteConfirmed(BottomSheetDialog dialog, int index, String reviewsId, View v) {
        dialog.dismiss();
        deleteReview(index);
        trackEvent(getString(R.string.click), "delete_review_confirm" + "_" + reviewsId);
    }

    private void onDeleteCancelled(String reviewsId, BottomSheetDialog dialog, View v) {
        trackEvent(getString(R.string.click), "delete_review_cancel" + "_" + reviewsId);
        dialog.dismiss();
    }

    /**
     * The tag set by showState tells the two empty screens apart. "noInternet" reloads from offset
     * 0, but only if the device is now connected. Any other tag, including none (String.valueOf
     * gives "null"), opens the review posting flow.
     */
    private void handleRetry() {
        /*No Internet Tag*/
        if (String.valueOf(tryAgainButton.getTag()).equalsIgnoreCase("noInternet")) {
            if (Connectivity.isConnected(this)) {
                showState("onSuccess");
                loadReviews(0);
            } else {
                commonUtils.showToast(this, getResources().getString(R.string.no_internet), 0, false, 0);
            }
            trackEvent(getString(R.string.click), "retry");
        } else {
            showState("onSuccess");
            openPostReview(true);
        }
    }

    /**
     * Returns a new array with all of a followed by all of b. Neither input is changed.
     */
    private Reviews[] concatReviews(Reviews[] a, Reviews[] b) {
        int aLen = a.length;
        int bLen = b.length;
        Reviews[] c = new Reviews[aLen + bLen];
        System.arraycopy(a, 0, c, 0, aLen);
        System.arraycopy(b, 0, c, aLen, bLen);
        return c;
    }


    /**
     * Called when review deleted successfully
     *
     * @param index deleted review index
     */
    private void onReviewDeleted(int index) {
        // Read before removal, because once the entry is removed the same index points to the next
        // review or lies past the end.
        String oldRating = reviewModel.getData().getReviews()[index].getRating();
        removeReviewAt(index);
        // Editing is turned off after a delete. updateWriteButton uses this same flag, and
        // onBackPressed reports it as isReviewPosted.
        reviewAdapter.setEditable(false);
        reviewAdapter.setReviews(reviewModel.getData().getReviews());
        updateRatingSummary("delete", oldRating, 0);
        // An emptied list switches to the no-data screen instead of showing the success toast.
        if(reviewModel.getData().getReviews().length ==0){
            showState("noData");
        }
        else {
            commonUtils.showToast(this, getResources().getString(R.string.review_delete_success), R.drawable.icon_circleborder_tick, false, 0);
        }
    }

    /**
     * This method will build params for opening review posting page
     * <p>
     * for edit params
     *
     * @param isEdit flag for edit
     */
    private HashMap buildReviewParams(boolean isEdit) {
        // Any exception in the chained getters, such as missing counts or reviewee, is caught and
        // null is returned, so the posting page then gets a null "data" extra. For a new post the
        // review, rating and id fields are passed as empty strings.
        try {
            return profileUtils.getRatingInfoInfo(isEdit,
                    reviewModel.getData().getCounts().getAverageRating(),
                    reviewModel.getData().getCounts().getReviewCount(),
                    reviewModel.getData().getCounts().getRatingCount(),
                    reviewModel.getData().getReviewee().getFullName(), thumbnailUrl,
                    reviewModel.getData().getReviewee().getId(),
                    isEdit ? reviewModel.getData().getReviews()[selectedIndex].getReview() : "",
                    isEdit ? reviewModel.getData().getReviews()[selectedIndex].getRating() : "",
                    isEdit ? reviewModel.getData().getReviews()[selectedIndex].getId() : ""
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void deleteReview(int index) {
        ProviderDeleteReviewAPI deleteReviewAPI = new ProviderDeleteReviewAPI() {
            @Override
            protected void OnComplete(String status) {
                // The loader shown before the request is hidden on every outcome. Only "onSuccess"
                // changes the local model.
                commonUtils.showAppLoader(ActivityProviderSeeAllReview.this, false);
                if (status.equalsIgnoreCase("onSuccess")) {
                    onReviewDeleted(index);
                    trackEvent("result", "delete_review_success");
                } else if (status.equalsIgnoreCase("noInternet")) {
                    trackEvent("result", "delete_review_nointernet");
                    commonUtils.showToast(ActivityProviderSeeAllReview.this, getResources().getString(R.string.no_internet), 0, false, 0);
                } else {
                    commonUtils.showToast(ActivityProviderSeeAllReview.this, getResources().getString(R.string.unknown_error), 0, false, 0);
                    trackEvent("result", "delete_review_nodata");
                }
            }
        };
        commonUtils.showAppLoader(this, true);
        // The index captured when the dialog opened is used both for the request and later in
        // onReviewDeleted.
        String reviewId = reviewModel.getData().getReviews()[index].getId();
        deleteReviewAPI.deleteReview(this, userAuth, userHandle, providerId, reviewId);
    }

    /**
     * This method will show load more reviews
     */
    private void loadReviews(int offSet) {
        // reviewApi stays null when providerId was missing, so no request is made and the loader
        // is never shown.
        if (reviewApi == null)
            return;
        this.pageOffset = offSet;
        // Only the first page shows the full-screen loader. Later pages rely on the adapter's
        // progress row set by the scroll listener.
        if (offSet == 0)
            commonUtils.showAppLoader(this, true);
        // The current reviewModel is passed in, and the model returned in OnComplete replaces it
        // wholesale.
        reviewApi.getAllReview(this, reviewModel, userAuth, userHandle, providerId, offSet, 10);
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        reviewList.setPadding(0, 0, 0, 0);
        reviewList.setLayoutManager(layoutManager);
        // Adapter callbacks give positions that index straight into reviewModel's reviews array,
        // which the adapter receives through setReviews.
        reviewAdapter = new ProviderReviewAdapter(this) {
            @Override
            void onDelete(View v, int i) {
                showDeleteDialog(i);
            }

            @Override
            void onEdit(View v, int i) {
                openEditReview(i);
            }

            @Override
            void onAuthor(View v, String userId) {
                openProfile(userId);
            }

            @Override
            void onReviewExpanded() {
                trackEvent(getString(R.string.click),"see_more_review");
            }
        };
        reviewList.setAdapter(reviewAdapter);
    }

    private void setupReviewApi() {
        try {
            if (providerId != null) {
                // Created only when providerId is known. Its callback hides the first-page loader
                // on both success and failure.
                reviewApi = new ProviderGetAllReviewAPI() {
                    @Override
                    protected void OnComplete(String msg, ModelProviderReview model) {
                        if (msg.equalsIgnoreCase("onSuccess")) {
                            reviewModel = model;
                            reviewAdapter.setReviews(reviewModel.getData().getReviews());
                            if (pageOffset == 0) {
                                commonUtils.showAppLoader(ActivityProviderSeeAllReview.this, false);
                                // The header is filled only after the first page, because
                                // loadProviderInfo reads reviewee and counts from the freshly
                                // replaced model.
                                loadProviderInfo();
                            }
                        } else {
                            if (pageOffset == 0) {
                                commonUtils.showAppLoader(ActivityProviderSeeAllReview.this, false);
                            }
                            // showState changes the screen only when there are no reviews yet, so
                            // a failed later page leaves the list visible and only logs the
                            // result.
                            showState(msg);
                            trackEvent("result", msg.equalsIgnoreCase("noInternet") ? "get_all_review_nointernet" : "get_all_review_nodata");
                        }
                    }
                };
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onProviderNameClick(View view) {
        openProfile(providerId);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onWriteReviewClick(View view) {
        openPostReview(false);
    }

    private void onTryAgainClick(View view) {
        handleRetry();
    }

    private void updateWriteButton() {
        // The write button is visible only while the adapter is not in editable mode.
        setWriteButtonVisible(!reviewAdapter.isEditable());
    }

    /**
     * Shows the review list, or the no data / no internet screen
     * when there are no reviews
     *
     * @param message result status
     */
    private void showState(String message) {
        try {
            // Any other message, such as "onSuccess", shows the list and hides the empty view.
            if (message.equalsIgnoreCase("noData") || message.equalsIgnoreCase("noInternet")) {
                // With reviews already present, "noData" or "noInternet" leaves the screen as it
                // is.
                if (reviewModel.getData().getReviews() == null || reviewModel.getData().getReviews().length == 0) {
                    reviewList.setVisibility(View.GONE);
                    noInternetView.setVisibility(View.VISIBLE);
                    writeReviewButton.setVisibility(View.GONE);
                    final boolean mIsNoData = message.equalsIgnoreCase("noData");
                    String noDataMessage = getString(R.string.no_provider_review1);
                    // The generic no-review text is replaced by one naming the provider when a
                    // reviewee is present.
                    if (reviewModel.getData().getReviewee() != null) {
                        noDataMessage = getString(R.string.no_provider_review, reviewModel.getData().getReviewee().getFullName());
                    }
                    noInternetText.setText(!mIsNoData ? getResources().getString(R.string.nointernet) : noDataMessage);
                    noInternetImage.setImageResource(mIsNoData ? R.drawable.iconp_nodata : R.drawable.iconp_nointernet);
                    tryAgainButton.setText(mIsNoData ? getResources().getString(R.string.write_review) : getResources().getString(R.string.retry));
                    // Stored so handleRetry knows whether the button should reload or open the
                    // posting page.
                    tryAgainButton.setTag(message);
                }
            } else {
                reviewList.setVisibility(View.VISIBLE);
                noInternetView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readProviderId() {
        try {
            // Without the "id" extra the activity finishes. onCreate still runs to its end, but
            // providerId stays null and no fetch starts.
            if (CommonUtils.checkEmptyIntent(this) && getIntent().hasExtra("id")) {
                providerId = getIntent().getStringExtra("id");
            } else {
                Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void initViews() {
        ThemeUtils.setStatusBarTheme(this, true, false);
        // User handle and auth are read once here, so a login during this screen takes effect only
        // when the activity is restarted.
        prefs = new AppPreferencesHelper();
        userHandle = prefs.getCurrentUserHandle();
        userAuth = prefs.getCurrentUserAuth();
        backButton = findViewById(com.nordevia.profile.R.id.img_back);
        providerLogo = findViewById(R.id.img_provider_logo);
        providerInfoView = findViewById(com.nordevia.profile.R.id.include_providerinfo);
        providerName = providerInfoView.findViewById(com.nordevia.profile.R.id.text_name);
        ratingBar = providerInfoView.findViewById(com.nordevia.profile.R.id.ratingbar);
        avgRatingText = providerInfoView.findViewById(R.id.text_avg_rating);
        totalReviewText = providerInfoView.findViewById(com.nordevia.profile.R.id.text_total_review);
        reviewList = findViewById(com.nordevia.profile.R.id.list_places);
        writeReviewButton = findViewById(com.nordevia.profile.R.id.btn_writereview);
        //No Internet
        noInternetView = findViewById(com.nordevia.profile.R.id.include_nointernet);
        noInternetImage = noInternetView.findViewById(R.id.img_nointernet);
        noInternetText = noInternetView.findViewById(R.id.txt_message);
        tryAgainButton = noInternetView.findViewById(R.id.btn_tryagain);
    }

    private void setWriteButtonVisible(boolean visible) {
        writeReviewButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setupScrollListener() {
        reviewList.addOnScrollListener(new RecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(final int page) {
                try {
                    if (reviewModel.getData() != null) {
                        // A null rating count throws NullPointerException from requireNonNull,
                        // which this NumberFormatException handler does not catch.
                        int totalCount = Integer.parseInt(Objects.requireNonNull(reviewModel.getData().getCounts().getRatingCount()));
                        // Page numbers of 2 or less never fetch. For page 3 the offset is (3-2)*10
                        // = 10, and it loads only if the total rating count is above 10; page 4
                        // gives offset 20.
                        if ((page - 1) > 1) {
                            int offset = (page - 2) * 10;
                            if (totalCount > offset) {
                                loadReviews(offset);
                                reviewAdapter.setIsProgress(true);
                            } else {
                                reviewAdapter.setIsProgress(false);
                            }
                        } else {
                            reviewAdapter.setIsProgress(false);
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScroll(int firstVisibleItem) {

            }
        });
    }


    private void removeReviewAt(int index) {
        // A copy is made because the array from the model cannot shrink. On an empty array nothing
        // is removed and an empty array is stored back.
        List<Reviews> items = new ArrayList(Arrays.asList(reviewModel.getData().getReviews()));
        if (items.size() > 0) {
            items.remove(index);
        }
        Reviews[] newArray = items.toArray(new Reviews[0]);
        reviewModel.getData().setReviews(newArray);
    }

    /**
     * Every event carries the action, the label and the provider id under the
     * category_provider_review category.
     */
    private void trackEvent(String action, String label) {
        Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.action), action);
        bundle.putString(getString(R.string.label), label);
        bundle.putString("providerId", providerId);
        analytics.sendFBEvents(this, getResources().getString(R.string.category_provider_review), bundle);
    }

    private void trackScreen() {
        analytics.sendScreenView(getResources().getString(R.string.category_provider_review), "seeall_review" + "_" + providerId);
    }

    private void setupClickListeners() {
        // The header row and the provider name both lead to the provider's profile through
        // openProfile(providerId).
        providerInfoView.setOnClickListener(this::onProviderNameClick);
        backButton.setOnClickListener(this::onBackClick);
        writeReviewButton.setOnClickListener(this::onWriteReviewClick);
        tryAgainButton.setOnClickListener(this::onTryAgainClick);
    }

    /**
     * action picks how the header values are derived. "review" shows the stored average unchanged,
     * "add" and "delete" move the count by one, and "edit" keeps the count. The new average for
     * the last three comes from profileUtils.updatedRating.
     */
    private void updateRatingSummary(String action, String newRating, float oldRating) {
        try {
            String averageRating = reviewModel.getData().getCounts().getAverageRating();
            // The count is stored as a string. For example "5" with "add" becomes 6 and is shown
            // as " | 6 " followed by the plural rating string.
            int ratingCount = Integer.parseInt(Objects.requireNonNull(reviewModel.getData().getCounts().getRatingCount()));
            float updatedRating;
            if (action.equals("review")) {
                updatedRating = Float.parseFloat(Objects.requireNonNull(averageRating));
            } else {
                if (action.equals("add")) {
                    ratingCount++;
                } else if (action.equals("delete")) {
                    ratingCount--;
                }
                updatedRating = profileUtils.updatedRating(action, ratingCount, averageRating, newRating, oldRating);
            }
            float newAvgRating = FormatteNumberUtils.parseDecimalFormat(updatedRating, "#.#");
            // A formatted average of 0 hides the numeric label, while the rating bar still gets
            // the unrounded value.
            if (newAvgRating != 0) {
                avgRatingText.setVisibility(View.VISIBLE);
                avgRatingText.setText(String.valueOf(newAvgRating));
            } else {
                avgRatingText.setVisibility(View.GONE);
            }
            ratingBar.setRating(updatedRating);
            // A count of 1 uses the singular string, and a count of 0 hides the label.
            if (ratingCount != 0) {
                String ratingText = getString(ratingCount == 1 ? R.string.rating : R.string.ratings);
                totalReviewText.setVisibility(View.VISIBLE);
                totalReviewText.setText(String.format(" | %s " + ratingText, ratingCount));
            } else {
                totalReviewText.setVisibility(View.GONE);
            }
            // Written back so later updates start from these values and onBackPressed returns
            // them. Any exception before this point leaves the model's counts unchanged.
            reviewModel.getData().getCounts().setRatingCount(String.valueOf(ratingCount));
            reviewModel.getData().getCounts().setAverageRating(String.valueOf(updatedRating));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void updateReviewAt(String newRating, String newReview) {
        // Edits the entry in place at selectedIndex, which onEditResult relies on being the review
        // sent to the edit screen.
        reviewModel.getData().getReviews()[selectedIndex].setRating(newRating);
        reviewModel.getData().getReviews()[selectedIndex].setReview(newReview);
    }

    private void loadProviderInfo() {
        try {
            /*
             Set provider logo in circular shape
             */
            if (reviewModel.getData().getReviewee().getPhoto().getProfile().getThumbnail() != null) {
                thumbnailUrl = reviewModel.getData().getReviewee().getPhoto().getProfile().getThumbnail().getUrl();
            }
            String fullName = reviewModel.getData().getReviewee().getFullName();
            String avgRating = reviewModel.getData().getCounts().getAverageRating();
            // The else branch runs only when getUrl returned null, since thumbnailUrl otherwise
            // keeps its initial empty string or a URL.
            if (thumbnailUrl != null) {
                providerLogo.setVisibility(View.VISIBLE);
                ImageUrlLoader.INSTANCE.loadCircleImage(thumbnailUrl, providerLogo);
            } else {
                providerLogo.setVisibility(View.GONE);
            }
            if (fullName != null) {
                providerName.setVisibility(View.VISIBLE);
                providerName.setText(fullName);
            }
            /*
             Update rating bar rating, average rating value and total count of rating
             */
            if (avgRating != null && avgRating.length() > 0) {
                updateRatingSummary("review", "", 0);
            }
            /*
             Show this button after 300mills
             */
            new Handler().postDelayed(this::updateWriteButton, 300);
            trackEvent("result", "get_all_review_success");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            onEditResult(resultCode, data);
        }
        else if(requestCode==Constants.LoginRequestCode){
            // After login the screen is rebuilt from its original intent, which fetches again
            // using the newly stored credentials.
            finish();
            startActivity(getIntent());
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set only once data and counts exist. Otherwise the caller gets no data and
        // the default result.
        if(reviewModel.getData()!=null && reviewModel.getData().getCounts()!=null) {
            Intent intent = new Intent();
            intent.putExtra("ratingCount", reviewModel.getData().getCounts().getRatingCount());
            // Reports the adapter's editable flag, which add, edit and delete may have changed
            // during this screen.
            intent.putExtra("isReviewPosted",reviewAdapter.isEditable());
            intent.putExtra("providerAvgRating",reviewModel.getData().getCounts().getAverageRating());
            setResult(Activity.RESULT_OK, intent);
        }
        trackEvent(getString(R.string.click), "onbackpress");
        finish();
        overridePendingTransition(0, R.anim.push_out_right);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters. Views must exist before listeners are set, the provider id is
        // needed before the fetch is built, the adapter must exist before the first results
        // arrive, and the scroll listener needs the layout manager from setupRecyclerView.
        setContentView(com.nordevia.profile.R.layout.profile_activity_providerreview);
        initViews();
        setupClickListeners();
        readProviderId();
        setupRecyclerView();
        setupReviewApi();
        loadReviews(0);
        setupScrollListener();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the check keeps the activity from
        // registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        trackScreen();
    }
}
