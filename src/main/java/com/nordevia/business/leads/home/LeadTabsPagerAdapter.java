/*
 * Supplies one FragmentMyLeads page per Tabs entry for a view pager, with page titles built from
 * each tab's title and lead count.
 */
package com.nordevia.business.leads.home;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.library.commonlib.utils.CommonUtils;
import com.nordevia.business.leads.model.Tabs;

import java.util.List;

public class LeadTabsPagerAdapter extends FragmentPagerAdapter {

    /**
     * The field is a raw List that holds the caller's list reference, so each read is cast to Tabs
     * and later changes to that list show up in getCount.
     */
    private final List tabs;
    private final Context context;

    public LeadTabsPagerAdapter(FragmentManager fm, List<Tabs> tabs, Context context) {
        super(fm);
        this.tabs = tabs;
        this.context = context;
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public Fragment getItem(int position) {

        try {
            return FragmentMyLeads.newInstance(((Tabs) tabs.get(position)).getType());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CommonUtils.fromHtml(((Tabs) tabs.get(position)).getTitle()+((Tabs) tabs.get(position)).getLeadCount(context));
    }

}
