/*
 * Shows a feedback question passed in by intent as a single-choice list and submits the chosen
 * value through FeedbackViewModel. onCreate sets this activity as the view model's navigator and
 * then reads the "id" and "result" extras; if either is missing the screen shows a toast and
 * finishes. Submitting needs a selected option, and the view model answers through
 * onSubmitFeedbackClick or handleError. A successful response opens a bottom sheet whose button
 * follows the response's first association, and dismissing the sheet leaves the screen. Once any
 * response has arrived, leaving returns RESULT_OK.
 */
package com.nordevia.profile.bookings.feedback;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.utils.OnSingleClickListener;
import com.nordevia.appcomponents.view.base.BaseActivity;
import com.library.commonlib.VerticalSpaceItemDecoration;
import com.nordevia.databinding.CreditSuccessModalBinding;
import com.nordevia.databinding.MybookingActivityFeedbackBinding;
import com.nordevia.homepage.models.Associations;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.UtilsClick;
import com.nordevia.profile.bookings.feedback.model.FeedbackResponse;
import com.nordevia.profile.bookings.model.Feedback;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ActivityBookingFeedback extends BaseActivity<MybookingActivityFeedbackBinding, FeedbackViewModel>
        implements View.OnClickListener, FeedbackNavigator {

    /**
     * These fields are written directly by ActivityBookingFeedback_MembersInjector.
     */
    @Inject
    ViewModelProviderFactory factory;

    @Inject
    GoogleAnalyticsTraking googleAnalyticsTraking;

    @Inject
    Gson gson;

    /**
     * Kept so openAssociation can close the sheet after following a link.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set when any submit response arrives, whatever its success flag, and read by onBackPressed
     * to choose the result code.
     */
    private boolean feedbackSubmitted = false;
    private String feedbackId = "";

    @Override
    public void onClick(View view) {
        // Within this class, only the submit button is registered with this listener; the toolbar
        // navigation uses its own lambda.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;

            case R.id.button_submit:
                // initBinding checks the selection and starts the submit request.
                initBinding();
                break;
        }
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mybooking_activity_feedback;
    }

    @Override
    public FeedbackViewModel getmViewModel() {
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    /**
     * The screen view is tracked even when loadFeedbackFromIntent has already called finish,
     * because finish does not stop this method from running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().setNavigator(this);
        loadFeedbackFromIntent();
        trackEvent(true, "", "provider_feedback");
    }

    private void loadFeedbackFromIntent() {

        boolean dataAvailable = false;

        Utils.setStatusBarTheme(this, true, false);
        Intent mIntent = getIntent();
        // Both extras must be non-null and UtilsClick.checkEmptyIntent must pass; otherwise
        // dataAvailable stays false and the screen closes.
        if (mIntent != null && UtilsClick.checkEmptyIntent(this)) {

            if (mIntent.getStringExtra("id") != null && mIntent.getStringExtra("result") != null) {
                dataAvailable = true;

                feedbackId = mIntent.getStringExtra("id");

                // The "result" extra is JSON text parsed into one Feedback, which supplies both
                // the header texts and the option list.
                Feedback data = gson.fromJson(mIntent.getStringExtra("result"), Feedback.class);
                bindFeedback(data);
                setupOptions(data);
            }
        }

        if (!dataAvailable) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * When screen is true, a screen view carrying only the label is sent; when it is false, an
     * event carrying both label and action is sent. Any analytics exception is printed and does
     * not reach the screen.
     */
    private void trackEvent(boolean screen, String event_action, String event_label) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(getString(R.string.label), event_label);
            if (screen)
                googleAnalyticsTraking.sendFBViewScreen(this, getResources().getString(R.string.category_my_booking), bundle);
            else {
                bundle.putString(getString(R.string.action), event_action);
                googleAnalyticsTraking.sendFBEvents(this, getResources().getString(R.string.category_my_booking), bundle);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void setupOptions(Feedback data) {
        AdapterFeedback adapter = new AdapterFeedback(data.getOptions());
        getViewDataBinding().recyclerFeedback.setAdapter(adapter);
        getViewDataBinding().recyclerFeedback.addItemDecoration(new VerticalSpaceItemDecoration(Utils.GetScaledSize(this, 20)));
    }

    private void bindFeedback(Feedback feedback) {
        getViewDataBinding().textTitle.setText(feedback.getTitle());
        getViewDataBinding().textSubInfo.setText(feedback.getSubtext());

        // The back icon is scaled to 15dp and tinted with SRC_ATOP so it takes the header color.
        Drawable drawable = new Utils().scaleDrawable(this, R.drawable.search_black_backcross, Utils.dpToPx(this, 15));
        drawable.setColorFilter(ContextCompat.getColor(this, R.color.nordevia_header_black), PorterDuff.Mode.SRC_ATOP);
        getViewDataBinding().toolbar.setNavigationIcon(drawable);
        getViewDataBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());

        getViewDataBinding().buttonSubmit.setOnClickListener(this);
    }

    private void initBinding() {

        // The instanceof check also excludes a null adapter, the state left when setupOptions
        // never ran.
        if (getViewDataBinding().recyclerFeedback.getAdapter() instanceof AdapterFeedback) {
            AdapterFeedback adapter = (AdapterFeedback) getViewDataBinding().recyclerFeedback.getAdapter();

            // An empty string is the adapter's value for no choice. The submit click is tracked
            // below whether or not a request was started.
            if (adapter.getSelectedValue().length() > 0) {
                showLoading();
                getViewModel().submitFeedback(feedbackId, adapter.getSelectedValue());
            } else {
                showSnack("Please select feedback");
            }
        }

        trackEvent(false, "click", "feedback_submit");
    }

    @Override
    public void handleError(Throwable throwable, String requestName) {
        trackEvent(false, "result", "feedback_api_error");
        String errMessage = getString(R.string.unknown_error);
        // Only a message equal to "noInternet", ignoring case, gets the no-internet text; any
        // other message, including null, gets the generic one.
        if("noInternet".equalsIgnoreCase(throwable.getMessage())) {
            errMessage = getString(R.string.no_internet);
        }
        showSnack(errMessage);
    }

    @Override
    public void onBackPressed() {

        // RESULT_OK is set only after a submit response; otherwise the result keeps whatever was
        // set before, which is RESULT_CANCELED by default.
        if (feedbackSubmitted) {
            setResult(RESULT_OK);
        }

        finish();
        overridePendingTransition(0, R.anim.publishtrip_downslide);

        super.onBackPressed();
    }

    @Override
    public void onSubmitFeedbackClick(FeedbackResponse response) {
        hideLoading();
        feedbackSubmitted = true;
        // Both branches set feedbackSubmitted first, so the caller gets RESULT_OK either way; a
        // false success flag shows a toast and closes the screen at once.
        if (response.getData().getSuccess())
            showSuccessSheet(response);
        else {
            new Utils().showToast(this, "Feedback submitted successfully", R.drawable.profile_premium, false, 0);
            onBackPressed();
            return;
        }
    }

    /**
     * The sheet's layout receives the view model and the response. Its button follows the
     * response's associations, and any dismissal, including the one openAssociation triggers,
     * calls onBackPressed.
     */
    private void showSuccessSheet(FeedbackResponse response) {
        try {
            bottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
            CreditSuccessModalBinding sheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.credit_success_modal, null, false);
            bottomSheetDialog.setContentView(sheetBinding.getRoot());
            bottomSheetDialog.show();
            sheetBinding.setViewModel(getViewModel());
            sheetBinding.setFeedbackResponse(response);
            sheetBinding.btnStartSharing.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(@NotNull View view) {
                    ActivityBookingFeedback.this.openAssociation(response.getData().getAssociations());
                }
            });
            // The inflated root's parent is the sheet container, so its behavior can be looked up
            // only after setContentView has attached the root.
            final View bottomSheet = (View) sheetBinding.getRoot().getParent();
            final BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);

            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);

            bottomSheetDialog.setOnDismissListener(dialog -> {
                onBackPressed();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first association is used; its id, type and link become "path", "page_type" and
     * "page_link". When no intent can be built from them, the link is opened instead. The sheet is
     * dismissed even for a null or empty list, which closes the screen through its dismiss
     * listener.
     */
    private void openAssociation(List<Associations> associations) {

        if (associations != null && associations.size() > 0) {
            try {
                HashMap<String, String> payload = new HashMap<>();
                payload.put("path", associations.get(0).getId());
                payload.put("page_type", associations.get(0).getType());
                payload.put("page_link", associations.get(0).getLink());
                Intent intent = new com.nordevia.search.utils.Utils().GetIntentFromAssociation(payload, this);

                if (intent != null)
                    startActivity(intent);
                else {
                    new com.nordevia.library.common.Utils().clickLink(payload.get("page_link"), this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (bottomSheetDialog != null)
            bottomSheetDialog.dismiss();

        trackEvent(false, "click", "feedback_popup_cta");
    }
}
