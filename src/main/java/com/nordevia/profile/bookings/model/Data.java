/*
 * Gson model of the bookings payload: an optional banner, the list of bookings, a count and the
 * filter labels. The constructor pre-fills both lists so they are non-null when their keys are
 * missing.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Data {

    @SerializedName("banner")
    private Banner banner;
    @SerializedName("bookings")
    private List<Booking> bookings;
    /**
     * Read straight from the JSON and never derived from bookings.size(). It is 0 when absent, and
     * it can differ from the list's length.
     */
    @SerializedName("count")
    private int count;
    @SerializedName("filters")
    private List<String> filters;

    /**
     * The banner gets no default, so getBanner returns null when the JSON has no "banner".
     */
    public Data() {
        filters = new ArrayList<>();
        bookings = new ArrayList<>();
    }

    public Banner getBanner() {
        return banner;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    public int getCount() {
        return count;
    }

    public List<String> getFilters() {
        return filters;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }
}
