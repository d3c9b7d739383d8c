/*
 * Holds one reference entry parsed by Gson: title, name, type, info text, price, address, phone,
 * url, directions and an array of hours lines. Getters return fields exactly as stored, so missing
 * keys come back null. The containing Data swaps in an empty array only for a missing list of Wiki
 * entries, not for the fields of each entry.
 */
package com.library.modal.chatbot;

import com.google.gson.annotations.SerializedName;

public class Wiki {

    @SerializedName("title")
    private String title;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("info")
    private String info;

    /**
     * Kept as free text; nothing here parses a currency or an amount.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("address")
    private String address;

    @SerializedName("phone")
    private String phone;

    /**
     * A String array with one element per JSON array item; it is null when the key is missing.
     */
    @SerializedName("hours")
    private String[] hours;

    @SerializedName("url")
    private String url;

    @SerializedName("directions")
    private String directions;

    public String getAddress() {
        return address;
    }

    public String getDirections() {
        return directions;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller's edits change this entry.
     */
    public String[] getHours() {
        return hours;
    }

    public String getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public void setHours(String[] hours) {
        this.hours = hours;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }


}
