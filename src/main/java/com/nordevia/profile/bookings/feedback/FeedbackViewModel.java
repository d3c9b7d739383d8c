/*
 * Sends a user's feedback choice for one lead to the server and reports back through the attached
 * FeedbackNavigator. submitFeedback posts a two-key form on the io scheduler and switches to the
 * ui scheduler. handleResponse then parses the raw JSON string with Gson and forwards the result.
 * The subscription is kept in the base class's composite disposable, so it is tracked with the
 * view model's other requests.
 */
package com.nordevia.profile.bookings.feedback;

import com.google.gson.Gson;
import com.library.remote.AppApiHelper;
import com.library.remote.ApiEndPoint;
import com.library.base.BaseViewModel;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.profile.bookings.feedback.model.FeedbackResponse;

import java.util.HashMap;

public class FeedbackViewModel extends BaseViewModel<FeedbackNavigator> {
    private Gson gson = new Gson();

    public FeedbackViewModel(AppApiHelper appApiHelper, SchedulerProvider schedulerProvider) {
        super(appApiHelper, schedulerProvider);
    }

    private void handleResponse(String response) {
        FeedbackResponse feedbackResponse = gson.fromJson(response,
                FeedbackResponse.class);

        getNavigator().onSubmitFeedbackClick(feedbackResponse);

    }

    /**
     * Puts leadId under "lead_advertiser_id" and feedback under "feedback_key"; a null argument is
     * stored as a null map value, since HashMap accepts nulls.
     */
    void submitFeedback(String leadId, String feedback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lead_advertiser_id", leadId);
        map.put("feedback_key", feedback);
        // The success consumer below is empty, so parsing and the navigator call all happen in
        // doOnSuccess. If handleResponse throws, for example on malformed JSON, RxJava routes that
        // exception to the error consumer, and the navigator receives handleError instead.
        getCompositeDisposable().add(getAppApiHelper()
                .post(ApiEndPoint.ApiType.PYTHON.toString(), "travel-booking-feedback", null,
                        map)
                .observeOn(getSchedulerProvider()
                        .ui())
                .subscribeOn(getSchedulerProvider()
                        .io())
                .doOnSuccess(response -> handleResponse(response))
                .subscribe(response -> {
                }, throwable -> {
                    // The fixed tag "feedback" goes out with every failure, whether the network
                    // call or the parsing step failed.
                    getNavigator().handleError(throwable, "feedback");
                }));

    }
}
