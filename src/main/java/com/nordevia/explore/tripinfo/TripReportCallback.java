/*
 * Receives the response to a trip report request and reports the outcome with a toast.
 * TripSummaryUtils.reportTrip creates it and calls hitPostTripReport, and the result comes back
 * through onGetTripReportResponse, which reaches the screen's context through
 * TripSummaryUtils.getContext2.
 */
package com.nordevia.explore.tripinfo;

import android.content.Context;

import com.library.R;
import com.library.commonlib.utils.CommonUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.explore.api.ModelReport;
import com.nordevia.explore.api.TripApiUtils;

class TripReportCallback extends TripApiUtils {
    final TripSummaryUtils tripSummaryUtils;

    TripReportCallback(final TripSummaryUtils tripSummaryUtils, final Context context, final AppPreferencesHelper prefManager) {
        super(context, prefManager);
        this.tripSummaryUtils = tripSummaryUtils;
    }

    @Override
    public void onGetTripReportResponse(int requestType, ModelReport modelReport) {
        // With response data, the toast joins the text and the long text with a newline; with no
        // model or no data, it shows the report_success string.
        if (modelReport != null && modelReport.getData() != null) {
            String message = modelReport.getData().getText() + "\n" + modelReport.getData().getLongText();
            new CommonUtils().showToast(TripSummaryUtils.getContext2(tripSummaryUtils), message, 0, false, 1);
        } else {
            new CommonUtils().showToast(TripSummaryUtils.getContext2(tripSummaryUtils), TripSummaryUtils.getContext2(tripSummaryUtils).getResources().getString(R.string.report_success), 0, false, 0);
        }
    }
}
