/*
 * Sends a feedback key for an advertiser to the travel-booking-feedback endpoint and passes the
 * reply to the screen. The reply comes back as a JSON string, which is parsed into
 * FeedbackResponse before onSubmitFeedbackClick is called. Failures reach handleError tagged with
 * the source "feedback". A navigator must be set before a reply arrives, since both paths call
 * getNavigator.
 */
package com.nordevia.bookings.feedback;

import com.google.gson.Gson;
import com.library.base.BaseViewModel;
import com.library.remote.AppApiHelper;
import com.library.remote.ApiEndPoint;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.bookings.feedback.model.FeedbackResponse;

import java.util.HashMap;

import javax.inject.Inject;

public class FeedbackViewModel extends BaseViewModel<FeedbackNavigator> {

    @Inject
    public FeedbackViewModel(AppApiHelper appApiHelper, SchedulerProvider schedulerProvider) {
        super(appApiHelper, schedulerProvider);
    }


    private void notifyError(Throwable t) {
        // The fixed "feedback" string tells the shared error handler where the failure came from.
        getNavigator().handleError(t, "feedback");
    }


    private void handleResponse(String response){
        // A parse exception thrown here inside doOnSuccess is routed to the subscriber's error
        // callback, so it ends up in notifyError.
        FeedbackResponse responseClass =new Gson().fromJson(response, FeedbackResponse.class);
        getNavigator().onSubmitFeedbackClick(responseClass);
    }

    void submitFeedback(String advertiserId,String feedbackKey) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lead_advertiser_id", advertiserId);
        params.put("feedback_key", feedbackKey);

        // subscribeOn moves the request onto the io scheduler wherever it appears in the chain,
        // while observeOn makes doOnSuccess and both subscribe callbacks run on the ui scheduler.
        // Adding the subscription to the composite lets it be disposed with the view model.
        getCompositeDisposable().add(getAppApiHelper().post(ApiEndPoint.ApiType.PYTHON.toString(),"travel-booking-feedback", null, params)
                .observeOn(getSchedulerProvider().ui())
                .subscribeOn(getSchedulerProvider().io())
                .doOnSuccess(response -> handleResponse(response))
                .subscribe(response -> {}, t -> notifyError(t)));
    }


}
