package com.nordevia.profile;

import static org.junit.Assert.assertEquals;

import com.nordevia.profile.utils.ProfileUtils;

import org.junit.Test;

/** The provider's average rating after the current user adds, edits or deletes a review. */
public class ProfileUtilsTest {

    private final ProfileUtils utils = new ProfileUtils();

    @Test
    public void addedRatingJoinsTheAverageOverTheNewCount() {
        // 4 ratings averaging 4.0, a fifth of 5: (5 + 4 * 4.0) / 5.
        assertEquals(4.2f, utils.updatedRating("add", 5, "4.0", "5", 0f), 0.0001f);
    }

    @Test
    public void editedRatingReplacesTheOldOneInTheSum() {
        // 4 ratings averaging 4.0, one changed from 3 to 5: (16 + 2) / 4.
        assertEquals(4.5f, utils.updatedRating("edit", 4, "4.0", "5", 3f), 0.0001f);
    }

    @Test
    public void editKeepingTheSameRatingLeavesTheAverage() {
        // 4 ratings averaging 4.0, one re-saved at its old 3: the average stays 4.0.
        assertEquals(4.0f, utils.updatedRating("edit", 4, "4.0", "3", 3f), 0.0001f);
    }

    @Test
    public void deletedRatingLeavesTheAverageOfTheRest() {
        // 5 ratings averaging 4.2, one of 5 removed: (21 - 5) / 4.
        assertEquals(4.0f, utils.updatedRating("delete", 4, "4.2", "5", 0f), 0.0001f);
    }

    @Test
    public void unreadableAverageIsReturnedUnchanged() {
        // The user's rating does not parse, so the provider's average stands.
        assertEquals(3.5f, utils.updatedRating("add", 2, "3.5", "", 0f), 0.0001f);
    }
}
