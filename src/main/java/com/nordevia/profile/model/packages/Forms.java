/*
 * Describes one package form parsed by Gson: pricing, duration, destination, provider, image,
 * slots, and an amenities field that holds JSON text. The getters for image, provider and slots
 * substitute an empty object or array for null, while the string getters return the fields as
 * stored. getAmenities parses the amenities text again on every call to build a list of captions.
 */
package com.nordevia.profile.model.packages;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.Currency;
import com.library.modal.profile.Profile;
import com.library.modal.profile.Slots;
import com.nordevia.profile.model.Provider;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Forms {
    /**
     * Raw JSON object text, parsed only when getAmenities is called.
     */
    @SerializedName("amenities")
    private String amenities;

    @SerializedName("image")
    private Profile image;

    @SerializedName("url")
    private String url;

    @SerializedName("amount")
    private String amount;

    @SerializedName("actual_amount")
    private String actual_amount;

    @SerializedName("discount")
    private String discount;

    @SerializedName("pricing_type")
    private String pricing_type;

    @SerializedName("discount_type")
    private String discount_type;

    @SerializedName("currency")
    private Currency currency;

    @SerializedName("destination")
    private String destination;

    @SerializedName("duration")
    private String duration;

    @SerializedName("is_prepaid")
    private String is_prepaid;

    @SerializedName("name")
    private String name;

    @SerializedName("form_id")
    private String form_id;

    @SerializedName("id")
    private String id;

    @SerializedName("provider")
    private Provider provider;

    @SerializedName("slots")
    private Slots[] slots;

    /**
     * Checks the text with Gson's JsonParser first, so a value that is not an object, such as an
     * array, yields an empty list. It then walks the object's keys with org.json, reads each value
     * as its own JSON object and collects that object's caption. For
     * {"a":{"caption":"Wifi"},"b":{"caption":"Pool"}} the result holds Wifi and Pool, in the order
     * org.json returns the keys.
     */
    public ArrayList<String> getAmenities() {
        if (amenities != null) {
            ArrayList<String> list = new ArrayList<>();
            try {
                JsonElement jsonElement = new JsonParser().parse(amenities);
                if (!jsonElement.isJsonNull() && jsonElement.isJsonObject()) {
                    JSONObject jsonObject = new JSONObject(amenities);
                    JSONArray array = jsonObject.names();
                    // names() gives null for an object with no keys, which leaves the list empty.
                    if (array != null) {
                        for (int i = 0; i < array.length(); i++) {
                            // Each value is parsed as a JSON object, and a value without a caption
                            // key throws, which ends the loop.
                            JSONObject packageObject = new JSONObject(jsonObject.getString(array.get(i).toString()));
                            list.add(packageObject.getString("caption"));
                        }
                    }

                }
            } catch (Exception ignored) {
                // Captions added before a failing entry stay in the returned list.
                ignored.printStackTrace();
            }
            return list;
        } else {
            // A null amenities field gives a new empty list, so every path returns a non-null
            // list.
            return new ArrayList<>();
        }
    }

    public Profile getImage() {
        // Each call on a null image returns a fresh Profile, so changes made to it are not kept in
        // this object.
        return (image != null ? image : new Profile());
    }

    public Provider getProvider() {
        return (provider != null ? provider : new Provider());
    }

    public String getActualAmount() {
        return actual_amount;
    }

    public String getAmount() {
        return amount;
    }

    public Currency getCurrency() {
        return currency;
    }

    public String getDestination() {
        return destination;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public String getDuration() {
        return duration;
    }

    public String getForm_id(){
        return form_id;
    }

    public String getId(){
        return id;
    }

    public String getIs_prepaid() {
        return is_prepaid;
    }

    public String getName() {
        return name;
    }

    public String getPricingType() {
        return pricing_type;
    }

    /**
     * Empty array when slots were absent.
     */
    public Slots[] getSlots() {
        return (slots!=null?slots:new Slots[0]);
    }

    public String getUrl() {
        return url;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setForm_id(String form_id){
        this.form_id = form_id;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setImage(Profile image) {
        this.image = image;
    }

    public void setIs_prepaid(String is_prepaid) {
        this.is_prepaid = is_prepaid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvider(Provider provider) {
        this.provider = provider;
    }

    public void setSlots(Slots[] slots) {
        this.slots = slots;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
