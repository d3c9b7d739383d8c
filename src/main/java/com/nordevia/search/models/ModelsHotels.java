/*
 * Gson-mapped record for one hotel result, the element type of ModelSearch.Hotels. Each value,
 * including price, rate, rating and review count, is kept as the string received, and the getters
 * return it as stored.
 */
package com.nordevia.search.models;

import com.google.gson.annotations.SerializedName;

public class ModelsHotels {
    @SerializedName("hotel_url")
    private String hotel_url;
    /**
     * hotel_price and hotel_maxrate are strings, so any numeric comparison needs the caller to
     * parse them; the currency sits separately in hotel_currency.
     */
    @SerializedName("hotel_price")
    private String hotel_price;
    @SerializedName("hotel_name")
    private String hotel_name;
    /**
     * Starts as an empty string, so a hotel built with new reports "" here rather than null until
     * set; the other fields start null.
     */
    @SerializedName("star_rating")
    private String star_rating="";
    @SerializedName("provider")
    private String provider;
    @SerializedName("hotel_photo")
    private String hotel_photo;
    @SerializedName("hotel_maxrate")
    private String hotel_maxrate;
    @SerializedName("hotel_reviews_count")
    private String hotel_reviews_count;
    @SerializedName("hotel_currency")
    private String hotel_currency;

    public String getHotel_currency() {
        return hotel_currency;
    }

    public void setHotel_currency(String hotel_currency) {
        this.hotel_currency = hotel_currency;
    }

    public String getHotel_reviews_count() {
        return hotel_reviews_count;
    }

    public void setHotel_reviews_count(String hotel_reviews_count) {
        this.hotel_reviews_count=hotel_reviews_count;
    }

    public String getHotel_url() {
        return hotel_url;
    }

    public void setHotel_url(String hotel_url) {
        this.hotel_url = hotel_url;
    }

    public String getHotel_price() {
        return hotel_price;
    }

    public void setHotel_price(String hotel_price) {
        this.hotel_price = hotel_price;
    }
    public void setHotel_id(String hotel_id) {
    }
    public String getHotel_name() {
        return hotel_name;
    }

    public void setHotel_name(String hotel_name) {
        this.hotel_name = hotel_name;
    }

    public String getStar_rating() {
        return star_rating;
    }

    public void setStar_rating(String star_rating) {
        this.star_rating =star_rating;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getHotel_photo() {
        return hotel_photo;
    }

    public void setHotel_photo(String hotel_photo) {
        this.hotel_photo = hotel_photo;
    }

    public String getHotel_maxrate() {
        return hotel_maxrate;
    }

    public void setHotel_maxrate(String hotel_maxrate) {
        this.hotel_maxrate = hotel_maxrate;
    }

}
