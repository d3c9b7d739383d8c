/*
 * Callbacks through which the booking view models pass clicks, load results and errors back to the
 * hosting screen; MyBookingsViewModel forwards several click handlers straight here and
 * AdapterProviders casts its navigator to this type.
 */
package com.nordevia.profile.bookings;

import com.nordevia.homepage.models.Associations;
import com.nordevia.profile.bookings.model.Quote;

import java.util.HashMap;

public interface MBNavigator {
    void onCallClick(int bookingIndex);

    void onBookingHistoryClick(int bookingIndex, int providerIndex);

    void onViewDetailsClick(int bookingIndex);

    void onQuoteDetailsClicked(Quote quoteId);

    void onTagClick(HashMap<String,String> params);

    void handleError(Throwable throwable, String tag);

    void onCallPurchased(String number, int response);

    void onProviderClicked(String id);

    void onBannerCtaClick(Associations associations);

    void onPaymentClick(HashMap<String,String> params);

    void onMessageClick(String message);
}
