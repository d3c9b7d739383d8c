/*
 * Callbacks through which the feedback view model hands a screen either the parsed server reply or
 * a failed request.
 */
package com.nordevia.profile.bookings.feedback;

import com.nordevia.profile.bookings.feedback.model.FeedbackResponse;

public interface FeedbackNavigator {

    void onSubmitFeedbackClick(FeedbackResponse response);

    void handleError(Throwable t, String message);
}
