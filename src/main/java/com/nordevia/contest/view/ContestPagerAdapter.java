/*
 * Turns an array of contest tab descriptors into pager pages, choosing each tab's fragment from
 * its type string and taking the page title from the tab's own title.
 */
package com.nordevia.contest.view;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordevia.contest.data.model.ContestModel;

public class ContestPagerAdapter extends FragmentPagerAdapter {

    private ContestModel.Tabs[] tabs;
    ContestPagerAdapter(ContestModel.Tabs[] tabs, FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // The tabs array fixes the page count, so it must be non-null when the pager first asks.
        return tabs.length;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            // Any other type string, or a failure here, makes this method return an empty page.
            switch (tabs[position].getType()) {
            case "cms":
                // Only CMS tabs pass a list id, which the new fragment reads back from its
                // arguments.
                return FragmentCMSTab.newInstance(tabs[position].getList_id());
            case "contest_leaderboard":
                return FragmentLeaderBoardTab.newInstance();
            case "contest_entries":
                return FragmentEntriesTab.newInstance();
        }
        }catch (Exception e){
            e.printStackTrace();
        }
        return new Fragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabs[position].getTitle();
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means no adapter state is kept for restoring the pager.
        return null;
    }
}
