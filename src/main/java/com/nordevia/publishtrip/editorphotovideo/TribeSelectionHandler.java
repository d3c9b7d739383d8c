/*
 * Receives tribe choices from the TribeSelectionUtils flow and writes them into the trip held by
 * the publishing activity. It then refreshes the tribe label in the trip option dialog binding.
 * Selecting a tribe stores its id and name, and removing it resets both.
 */
package com.nordevia.publishtrip.editorphotovideo;

import android.content.Context;

import com.library.R;
import com.library.commonlib.tribes.TribeSelectionUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.publishtrip.databinding.PublishtripDialogTripoptionBinding;

class TribeSelectionHandler extends TribeSelectionUtils {

    final ActivityPublishMicroBlog activity;
    final PublishtripDialogTripoptionBinding binding;

    TribeSelectionHandler(ActivityPublishMicroBlog activity, Context mContext, AppPreferencesHelper mPrefs, PublishtripDialogTripoptionBinding binding) {
        super(mContext, mPrefs);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onTribeSelect(String selectedTribeID, String selectedTribeName) {
        // The label is read back from the trip after both setters have run, so it shows whatever
        // the trip stored.
        ActivityPublishMicroBlog.getTrip(activity).setSubCommunityId(selectedTribeID);
        ActivityPublishMicroBlog.getTrip(activity).setSubCommunityName(selectedTribeName);

        binding.textTribe.setText(ActivityPublishMicroBlog.getTrip(activity).getSubCommunityName());
    }

    @Override
    public void onRemoveSelectedTribe() {
        // Removal uses "0" as the id and an empty name, and the label falls back to the generic
        // community text.
        ActivityPublishMicroBlog.getTrip(activity).setSubCommunityId("0");
        ActivityPublishMicroBlog.getTrip(activity).setSubCommunityName("");

        binding.textTribe.setText(activity.getString(R.string.community));
    }
}
