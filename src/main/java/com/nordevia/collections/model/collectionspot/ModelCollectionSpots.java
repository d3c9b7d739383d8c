package com.nordevia.collections.model.collectionspot;

import com.google.gson.annotations.SerializedName;
import com.nordevia.search.models.ModelSearch;

/**
 * Response of one spot collection: a status ("200" when found) and the collection's spot list,
 * read with the spot-list model of the search screens.
 */
public class ModelCollectionSpots {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private ModelSearch.SpotListData data;

    public String getStatus() {
        return status;
    }

    public ModelSearch.SpotListData getData() {
        return data;
    }
}
