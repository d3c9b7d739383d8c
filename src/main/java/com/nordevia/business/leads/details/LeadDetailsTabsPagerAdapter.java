/*
 * Supplies a ViewPager2 with one fragment per entry in a tab list, choosing the fragment class
 * from each tab's type string and passing along its page id. getItemCount reports the list size,
 * and createFragment is called for each position as pages are needed.
 */
package com.nordevia.business.leads.details;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.nordevia.business.leads.model.Tabs;
import com.nordevia.business.leads.model.config.ConfigData;

import java.util.List;

public class LeadDetailsTabsPagerAdapter extends FragmentStateAdapter {

    private final List tabs ;
    private final ConfigData configData ;

    public LeadDetailsTabsPagerAdapter(List<Tabs> tabs, ConfigData configData, FragmentActivity activity) {
        super(activity);
        this.tabs = tabs;
        this.configData = configData ;
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        try {
            // The switch compares strings by equality; a type matching no case falls out of the
            // switch, and a null type throws NullPointerException, which the catch turns into the
            // empty fragment below.
            switch (((Tabs) tabs.get(position)).getType()) {
                case "details":
                    // The second argument is true only when configData, its features and the
                    // lead-editor flag are all present and set; a null configData, for example,
                    // gives false.
                    return FragmentDetails.newInstance(
                            ((Tabs) tabs.get(position)).getPageId(),
                            configData!=null && configData.getFeatures() !=null && configData.getFeatures().getLeadEditor());
                case "history":
                    return FragmentFlutterHistory.newInstance(((Tabs) tabs.get(position)).getPageId());
                case "payment_history":
                    return FragmentPaymentHistory.newInstance(((Tabs) tabs.get(position)).getPageId());
                case "quote_sent":
                    return FragmentQuoteHistory.newInstance(((Tabs) tabs.get(position)).getPageId());
                case "forwarded_history":
                    return FragmentForwardedHistory.newInstance(((Tabs) tabs.get(position)).getPageId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned for unknown types or any exception, such as a position past the end of the
        // list, so the pager still gets a non-null page.
        return new Fragment();
    }


    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
