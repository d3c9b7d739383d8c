/*
 * Immutable pair of check-in and check-out strings set once at construction; neither their format
 * nor their order is checked.
 */
package com.nordevia.hotels.data;

public class EventModelHotelFilter {
    private final String checkIn, checkOut;

    public EventModelHotelFilter(String checkIn, String checkOut) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }
}
