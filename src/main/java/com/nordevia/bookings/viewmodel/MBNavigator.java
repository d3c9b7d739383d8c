/*
 * Callbacks from the bookings view model to its screen for clicks on tags, calls, providers,
 * messages, quotes, payments, booking history and banners, and for errors.
 */
package com.nordevia.bookings.viewmodel;

import com.library.modal.Associations;
import com.nordevia.bookings.model.Quote;

import java.util.HashMap;

public interface MBNavigator {

    void onTagClick(HashMap<String,String> tag);

    /**
     * The provider id is an int here, but a String in onProviderClicked and onMessageClick.
     */
    void onCallClick(int providerId);

    void onProviderClicked(String providerId);

    void onMessageClick(String providerId);

    void onQuoteDetailsClicked(Quote quote);

    void onCallPurchased(String phoneNumber, int providerId);

    void onPaymentClick(HashMap<String,String> tag);

    /**
     * Passes both a booking id and a list position.
     */
    void onBookingHistoryClick(int id,int position);

    void onBannerCtaClick(Associations association);

    void onViewDetailsClick(int position);

    /**
     * source names where the error came from, as in the string passed by the feedback view model.
     */
    void handleError(Throwable t, String source);

}
