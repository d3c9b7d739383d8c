package com.nordevia.profile.providerreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.library.R;
import com.library.base.BaseActivityKotlinToJava;
import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.ThemeUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.profile.databinding.ProfileActivityPostreviewBinding;
import com.nordevia.profile.providerreview.api.ProviderEditReviewAPI;
import com.nordevia.profile.providerreview.api.ProviderPostReviewAPI;
import com.nordevia.profile.providerreview.model.Data;

import java.util.HashMap;

import de.greenrobot.event.EventBus;

/**
 * Writes or edits the current user's review of a provider. The extra "data" is a bundle holding,
 * under "data", the map built by ProfileUtils.getRatingInfoInfo; a map with "reviewId" edits that
 * review. On success the result carries "userAvgRating" and "review"; a new review is also posted
 * on the EventBus for the open review list.
 */
public class ActivityPostProviderReview extends BaseActivityKotlinToJava {

    private final GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private final CommonUtils commonUtils = new CommonUtils();
    private ProfileActivityPostreviewBinding binding;
    private HashMap<String, String> ratingInfo = new HashMap<>();
    private AppPreferencesHelper prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeUtils.setStatusBarTheme(this, true, false);
        binding = ProfileActivityPostreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = new AppPreferencesHelper();
        if (!readRatingInfo()) {
            commonUtils.showToast(this, getString(R.string.no_relevant_data_found), 0, false, 0);
            finish();
            return;
        }
        bindProviderInfo();
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.btnPost.setOnClickListener(this::onPostClick);
    }

    @SuppressWarnings("unchecked")
    private boolean readRatingInfo() {
        Bundle bundle = getIntent() == null ? null : getIntent().getBundleExtra("data");
        Object data = bundle == null ? null : bundle.getSerializable("data");
        if (!(data instanceof HashMap)) {
            return false;
        }
        ratingInfo = (HashMap<String, String>) data;
        return ratingInfo.get("providerId") != null && !ratingInfo.get("providerId").isEmpty();
    }

    private boolean isEdit() {
        return ratingInfo.get("reviewId") != null && !ratingInfo.get("reviewId").isEmpty();
    }

    private void bindProviderInfo() {
        binding.includeProviderinfo.textName.setText(ratingInfo.get("name"));
        ImageUrlLoader.INSTANCE.loadCircleImage(ratingInfo.get("Image"), binding.includeProviderinfo.imgProviderLogo);
        binding.includeProviderinfo.textAvgRating.setText(ratingInfo.get("providerAvgRating"));
        binding.includeProviderinfo.textTotalReview.setText(ratingInfo.get("count"));
        try {
            binding.includeProviderinfo.ratingbar.setRating(Float.parseFloat(ratingInfo.get("providerAvgRating")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.textLable.setText(getString(R.string.write_review));
        binding.btnPost.setText(getString(R.string.button_post));
        if (isEdit()) {
            binding.editReview.setText(ratingInfo.get("review"));
            try {
                binding.userRatingbar.setRating(Float.parseFloat(ratingInfo.get("userAvgRating")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onPostClick(View v) {
        String review = binding.editReview.getText().toString().trim();
        // A review needs both a star rating and some text.
        if (binding.userRatingbar.getRating() <= 0 || review.isEmpty()) {
            commonUtils.showToast(this, getString(R.string.write_review), 0, false, 0);
            return;
        }
        String rating = String.valueOf((int) Math.ceil(binding.userRatingbar.getRating()));
        commonUtils.showAppLoader(this, true);
        binding.btnPost.setEnabled(false);
        if (isEdit()) {
            new ProviderEditReviewAPI() {
                @Override
                protected void OnComplete(String response) {
                    onPosted(response, rating, review, null);
                }
            }.postReview(this, prefs.getCurrentUserAuth(), prefs.getCurrentUserHandle(), ratingInfo.get("providerId"), rating, review, ratingInfo.get("reviewId"));
        } else {
            new ProviderPostReviewAPI() {
                @Override
                protected void OnComplete(String response, Data data) {
                    onPosted(response, rating, review, data);
                }
            }.postReview(this, prefs.getCurrentUserAuth(), prefs.getCurrentUserHandle(), ratingInfo.get("providerId"), rating, review);
        }
        trackEvent(isEdit() ? "edit_review" : "post_review");
    }

    private void onPosted(String status, String rating, String review, Data data) {
        commonUtils.showAppLoader(this, false);
        binding.btnPost.setEnabled(true);
        if ("onSuccess".equalsIgnoreCase(status)) {
            if (data != null) {
                EventBus.getDefault().post(data);
            }
            Intent result = new Intent();
            result.putExtra("userAvgRating", rating);
            result.putExtra("review", review);
            setResult(Activity.RESULT_OK, result);
            commonUtils.showToast(this, getString(R.string.posted_success), 0, false, 0);
            finish();
        } else if ("noInternet".equalsIgnoreCase(status)) {
            commonUtils.showToast(this, getString(R.string.no_internet), 0, false, 0);
        } else {
            commonUtils.showToast(this, getString(R.string.unknown_error), 0, false, 0);
        }
    }

    private void trackEvent(String label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action", getString(R.string.click));
            bundle.putString("label", label);
            analytics.sendFBEvents(this, getString(R.string.category_provider_review), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(0, R.anim.push_out_right);
    }
}
