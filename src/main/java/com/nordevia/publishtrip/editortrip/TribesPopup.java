/*
 * Handles tribe choices from TribeSelectionUtils by writing the chosen sub-community into the trip
 * held by the home activity and updating the tribe label in the trip options dialog.
 */
package com.nordevia.publishtrip.editortrip;

import android.content.Context;

import com.library.R;
import com.library.commonlib.tribes.TribeSelectionUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.publishtrip.databinding.PublishtripDialogTripoptionBinding;

class TribesPopup extends TribeSelectionUtils {
    final PublishtripDialogTripoptionBinding binding;
    final ActivityPublishtripHome home;

    TribesPopup(ActivityPublishtripHome home,
                Context context,
                AppPreferencesHelper appPreferencesHelper,
                PublishtripDialogTripoptionBinding binding) {
        super(context, appPreferencesHelper);
        this.home = home;
        this.binding = binding;
    }


    @Override
    public void onRemoveSelectedTribe() {
        // Clearing stores "0" as the id and an empty name, and the label falls back to the generic
        // community string.
        ActivityPublishtripHome.getTrip(home).setSubCommunityId("0");
        ActivityPublishtripHome.getTrip(home).setSubCommunityName("");
        binding.textTribe.setText(home.getString(R.string.community));

    }

    @Override
    public void onTribeSelect(String communityId, String communityName) {
        ActivityPublishtripHome.getTrip(home).setSubCommunityId(communityId);
        ActivityPublishtripHome.getTrip(home).setSubCommunityName(communityName);
        // The label reads back the name just stored on the trip.
        binding.textTribe.setText(ActivityPublishtripHome.getTrip(home).getSubCommunityName());
    }
}
