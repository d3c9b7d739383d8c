/*
 * Gson model for one entry of a spot's "spot_documents" array, holding a single string under
 * "spot_document". The string is null when that key is absent.
 */
package com.nordevia.nearmetrips.model;

import com.google.gson.annotations.SerializedName;

public class Spot_documents
{
    @SerializedName("spot_document")
    private String spot_document;

    public String getSpot_document ()
    {
        return spot_document;
    }

    public void setSpot_document (String spot_document)
    {
        this.spot_document = spot_document;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [spot_document = "+spot_document+"]";
    }

}
