/*
 * Holds extra profile fields that Gson fills from the JSON keys named in SerializedName: an int
 * for selected interest tags and three image strings, read and written through getters and
 * setters.
 */
package com.nordevia.profile.model.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class UserExtraData {

    /**
     * Gson keeps these initial values, 0 and empty strings, for keys missing from the JSON, since
     * the class has a no-argument constructor.
     */
    @SerializedName("selectedInterestTags")
    private int selectedInterestTags = 0;

    @SerializedName("coverImage")
    private String coverImage = "";

    @SerializedName("coverTinyImage")
    private String coverTinyImage = "";

    @SerializedName("userImage")
    private String userImage = "";

    public String getCoverImage() {
        // Only this getter passes its field through CommonUtils.checkIsNull; the other getters
        // return their fields as stored.
        return CommonUtils.checkIsNull(coverImage);
    }

    public String getCoverTinyImage() {
        return coverTinyImage;
    }

    public int getSelectedInterestTags() {
        return selectedInterestTags;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverTinyImage(String coverTinyImage) {
        this.coverTinyImage = coverTinyImage;
    }

    public void setSelectedInterestTags(int selectedInterestTags) {
        this.selectedInterestTags = selectedInterestTags;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}
