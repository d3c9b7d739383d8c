/*
 * Callback for a tag-friend click, carrying a spot flag and JSON text.
 */
package com.nordevia.viewtrips.triputils;

public interface ViewTripUtilsInterface {
    void onTagFriendClick(boolean isTagSpot, String tagSpotJson);
}
