/*
 * Supplies the main leads pager with one FragmentMyLeads page per Tabs entry, passing each tab's
 * type as the fragment's argument. Titles add the tab's lead count to its title text.
 */
package com.nordevia.business.leads.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordevia.business.leads.home.FragmentMyLeads;
import com.nordevia.profile.model.profile.Tabs;

import java.util.List;

public class LeadTabsPagerAdapter extends FragmentPagerAdapter {

  private List <Tabs> tabs;
  private Context context;

  public LeadTabsPagerAdapter(final FragmentManager fm, final List <Tabs> tabs, final Context context){
    super(fm);
    this.tabs = tabs;
    this.context = context;
  }

  @Override
  public int getCount() {
    return this.tabs.size();
  }

  @Override
  public Fragment getItem(int position) {

    Fragment fragment = null;

    try{
      fragment = FragmentMyLeads.newInstance(this.tabs.get(position).getType());
    } catch (Exception e){
      e.printStackTrace();
    }

    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return tabs.get(position).getTitle()+tabs.get(position).getLeadCount(this.context);
  }

}
