/*
 * Carries extra profile data read from JSON by Gson: cover image URLs, an int for selected
 * interest tags, and a user image. Fields start as empty strings and zero, and those values remain
 * when a key is absent.
 */
package com.library.modal.profile;

import com.google.gson.annotations.SerializedName;
import com.library.commonlib.utils.CommonUtils;

public class UserExtraData {

    @SerializedName("coverImage")
    private String coverImage = "";
    @SerializedName("coverTinyImage")
    private String coverTinyImage = "";
    @SerializedName("selectedInterestTags")
    private int selectedInterestTags = 0;
    @SerializedName("userImage")
    private String userImage = "";

    public String getCoverImage() {
        // Only this getter routes its value through CommonUtils.checkIsNull; the others return the
        // field as stored, so a null passed to their setters comes back as null.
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
