/*
 * Gson-mapped payload wrapping one Groups value read from the "group" key, with a plain getter, a
 * setter and a toString that prints it.
 */
package com.nordevia.messenger.model.newusermodel;

import com.google.gson.annotations.SerializedName;
import com.nordevia.messenger.model.homepage.Groups;

public class Data {

    @SerializedName("group")
    private Groups Group;

    public Groups getGroup ()
    {
        return Group;
    }

    public void setGroup (Groups Group)
    {
        this.Group = Group;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Group = "+Group+"]";
    }
}
