/*
 * Supplies the pages of the lead details pager, one for each Tabs entry, choosing the fragment
 * class from the tab's type and passing the tab's page id to it. Tab titles add the tab's lead
 * count to its title text.
 */
package com.nordevia.business.leads.utils;

import android.content.Context;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.nordevia.business.leads.details.FragmentDetails;
import com.nordevia.business.leads.details.FragmentHistory;
import com.nordevia.business.leads.details.FragmentPaymentHistory;
import com.nordevia.business.leads.details.FragmentQuoteHistory;
import com.nordevia.profile.model.profile.Tabs;

import java.util.List;

public class LeadDetailsTabsPagerAdapter extends FragmentPagerAdapter {

  private Context context;
  private List <Tabs> tabs;

  public LeadDetailsTabsPagerAdapter(final FragmentManager fm, final List <Tabs> tabs, final Context context){
    super(fm);
    this.context = context;
    this.tabs = tabs;
  }

  @Override
  public int getCount() {
    return this.tabs.size();
  }

  @Override
  public Fragment getItem(final int position) {

    Fragment fragment = null;

    try{
      // The type is first mapped to a small code; an unknown type leaves -1, so no case matches
      // and getItem returns null.
      byte state = -1;
      switch (tabs.get(position).getType()) {
        case Constant.details:
          state = 0;
          break;
        case Constant.history:
          state = 1;
          break;
        case Constant.payment_history:
          state = 2;
          break;
        case Constant.quote_sent:
          state = 3;
          break;
      }
      switch (state) {
        case 0:
          fragment = FragmentDetails.newInstance(tabs.get(position).getPageId());
          break;
        case 1:
          fragment = FragmentHistory.newInstance(tabs.get(position).getPageId());
          break;
        case 2:
          fragment = FragmentPaymentHistory.newInstance(tabs.get(position).getPageId());
          break;
        case 3:
          fragment = FragmentQuoteHistory.newInstance(tabs.get(position).getPageId());
          break;
      }
    } catch (Exception e){
      e.printStackTrace();
    }
    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Lead count text is appended straight after the title, with no separator added here.
    return tabs.get(position).getTitle() + tabs.get(position).getLeadCount(context);
  }

  /**
   * Reports no saved state to the pager.
   */
  @Override
  public Parcelable saveState() {
    return null;
  }

}
