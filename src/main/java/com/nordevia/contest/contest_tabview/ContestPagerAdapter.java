/*
 * Supplies one pager page per tab descriptor in the array, choosing the fragment from the tab's
 * type string and using the tab's title as the page label.
 */
package com.nordevia.contest.contest_tabview;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordevia.contest.data.model.ContestModel;

public class ContestPagerAdapter extends FragmentPagerAdapter {
    /**
     * The array order sets the page order; getItem and getPageTitle index it directly by position.
     */
    private final ContestModel.Tabs[] tabs;

    ContestPagerAdapter(ContestModel.Tabs[] tabs, FragmentManager fm) {
        super(fm);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return tabs.length;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // An unknown type or a failing lookup returns an empty page from getItem.
            switch (tabs[position].getType()) {
                case "cms":
                    // Only cms tabs pass an id on: the list id that the CMS fragment loads.
                    return FragmentCMSTab.newInstance(tabs[position].getList_id());
                case "contest_leaderboard":
                    return FragmentLeaderBoardTab.newInstance();
                case "contest_entries":
                    return FragmentEntriesTab.newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new Fragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].getTitle();
    }

    @Override
    public Parcelable saveState() {
        // No state is returned, so nothing from this adapter is kept for the pager to restore.
        return null;
    }
}
