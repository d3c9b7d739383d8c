/*
 * Callbacks carrying a chosen guest count or a check-in and check-out date pair.
 */
package com.nordevia.hotels.utils;

public interface HotelInterface {
     void onGuestCountSelect(String guestCount);
     void onDateSelect(String checkInDate, String checkOutDate);
}
