/*
 * Callbacks through which the feedback view model reports a parsed submit result or a failure to
 * its screen.
 */
package com.nordevia.bookings.feedback;

import com.nordevia.bookings.feedback.model.FeedbackResponse;

public interface FeedbackNavigator {
    void onSubmitFeedbackClick(FeedbackResponse responseClass);
    void handleError(Throwable throwable, String providerName);
}
