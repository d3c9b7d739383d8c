package com.nordevia.collections.utils;

import com.nordevia.collections.model.CollectionModel;

/**
 * Receives the collections list that CollectionsAPI.getCollectionTypeData fetched, with the offset,
 * position and city id of that request, so the caller can tell which request finished.
 */
public interface CollectionListener {

    void onCompleteRequest(CollectionModel modelCollections, String offset, int position, String strCityId);
}
