/*
 * Gson wrapper for a photo set. profile starts as an empty Profile, so getProfile is non-null
 * unless the JSON sends null.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Photos
{
    @SerializedName("profile")
    private Profile profile = new Profile();

    public Profile getProfile ()
    {
        return profile;
    }

    public void setProfile (Profile profile)
    {
        this.profile = profile;
    }

    @Override
    public String toString()
    {
        return "ClassPojo profile = "+profile+"]";
    }
}
