/*
 * Pager adapter that creates one FragmentAddMediaInfo per media item. Each fragment gets its
 * position and the whole list in its arguments. Before the activity saves, collectMediaItems acts
 * on the visible page and then returns that same list.
 */
package com.nordevia.publishtrip.microblog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.nordevia.publishtrip.model.models.ModelSpotDocuments;

import java.util.ArrayList;

public class AdapterAddMediaInfo extends FragmentStatePagerAdapter {
    private final ArrayList<ModelSpotDocuments> mediaItems;

    AdapterAddMediaInfo(FragmentManager fm, ArrayList<ModelSpotDocuments> videoItems) {
        super(fm);
        this.mediaItems = videoItems;
    }

    ArrayList<ModelSpotDocuments> collectMediaItems(Fragment currentPage) {
        if (currentPage instanceof FragmentAddMediaInfo) {
            FragmentAddMediaInfo fragment = (FragmentAddMediaInfo) currentPage;
            // A visible page whose thumbnail is tagged has its user-visible hint turned off before
            // the list is handed back.
            if (fragment.isThumbnailTagged()) {
                fragment.setUserVisibleHint(false);
            }
        }

        return mediaItems;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mediaItems != null ? mediaItems.size() : 0;
    }

    @Override
    public Fragment getItem(int pos) {
        Fragment fragment = null;
        try {
            fragment = new FragmentAddMediaInfo();
            final Bundle bundle = new Bundle();
            bundle.putInt("pos", pos);
            // Every page receives the whole list, not only its own item, and picks its entry by
            // "pos".
            bundle.putSerializable("result", mediaItems);
            fragment.setArguments(bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }
}
