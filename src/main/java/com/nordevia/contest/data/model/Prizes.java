package com.nordevia.contest.data.model;

import com.google.gson.annotations.SerializedName;
import com.library.modal.profile.ModelUser;
import com.library.modal.profile.Profile;

/**
 * Gson model of a contest prize, as an attempt's winning_prize: the prize, its image, its
 * provider and the coupon code won.
 */
public class Prizes {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("code")
    private String code;

    @SerializedName("image")
    private Profile image;

    @SerializedName("provider")
    private ModelUser provider;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Profile getImage() {
        return image != null ? image : new Profile();
    }

    public ModelUser getProvider() {
        return provider;
    }
}
