/*
 * Gson model of the banner shown with the bookings list: a call-to-action text, one association, a
 * description and an image object.
 */
package com.nordevia.profile.bookings.model;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.homepage.models.Associations;
import com.nordevia.messenger.forum.model.Profile;

public class Banner {
    @SerializedName("cta_text")
    private String ctaText;
    /**
     * The JSON key is singular, "association", and holds one object, even though its accessors are
     * named getAssociations and setAssociations.
     */
    @SerializedName("association")
    private Associations association;
    @SerializedName("description")
    private String description;
    /**
     * The JSON key "image" is parsed into a Profile object, so the image data comes from whatever
     * fields Profile declares.
     */
    @SerializedName("image")
    private Profile profile;

    public Associations getAssociations() {
        return association;
    }

    public String getCtaText() {
        return ctaText;
    }

    /**
     * The only getter routed through checkIsNull; getCtaText returns the raw field.
     */
    public String getDescription() {
        return CommonUtils.checkIsNull(description);
    }

    public Profile getProfile() {
        return profile;
    }

    public void setAssociations(Associations association) {
        this.association = association;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }
}
