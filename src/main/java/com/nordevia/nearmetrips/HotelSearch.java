/*
 * Drives a hotel filter panel: an optional sort choice between price and distance, an INR cost
 * range from 0 to 20000, and three booking-site entries that can also be picked in a full-screen
 * dialog. initFilter must run first. It binds the views, builds the dialog and calls the setup
 * methods, which record the choices in sortBy, minUsd, maxUsd and selectedTitles. Pressing apply
 * hands those current values to the searchClick callback registered through OnSearchClick, if one
 * is set.
 */
package com.nordevia.nearmetrips;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.RangeSeekBar;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.CheckBox;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

public class HotelSearch {

    private Context context;

    // Declare a callback variable
    private searchClick filterListener;
    private Dialog filterDialog;

    private TextView saveButton;
    private TextView applyButton;
    private RelativeLayout costLayout;
    /**
     * minUsd and maxUsd track the range bar as text, and their starting values match the bar's
     * bounds.
     */
    private String minUsd = "0";
    /**
     * defaultMinUsd and defaultMaxUsd snapshot minUsd and maxUsd when initFilter runs, so
     * applyFilters can tell whether the range was moved.
     */
    private String defaultMinUsd = "";
    private String pageName;

    private String maxUsd = "20000";
    private String defaultMaxUsd = "";
    /**
     * Starts as "price". updateSortBy sets it to "price", "distance" or "" from the two sort
     * checkboxes.
     */
    private String sortBy = "price";
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    private ListView dialogListView, travelActivityList;
    /**
     * Shared by the inline list and the dialog list, so a tap in either one marks the same
     * ModelFilter objects.
     */
    private final ArrayList<ModelFilter> filterItems = new ArrayList<>();

    private FilterListAdapter filterAdapter;
    private boolean showSort = true;
    /**
     * Titles of the selected sites in tap order, passed to the callback on apply.
     */
    private final ArrayList<String> selectedTitles = new ArrayList<>();


    /**
     * When showSort is false both sort views are hidden, so sortBy keeps "price" unless it is
     * changed elsewhere.
     */
    public HotelSearch(boolean showSort) {
        this.showSort = showSort;
    }

    /**
     * Rebuilds the three site entries, with ids "0" to "2" and all unselected, and clears any
     * previous selection before wiring both lists.
     */
    private void setupFilterLists(Context context) {
        filterItems.clear();
        selectedTitles.clear();
        for (int i = 0; i < 3; i++) {
            String title = "";
            switch (i) {
                case 0:
                    title = "Airbnb";
                    break;

                case 1:
                    title = "Booking";
                    break;

                case 2:
                    title = "Agoda";
                    break;
            }
            ModelFilter modelFilter = new ModelFilter("" + i, title, false);
            filterItems.add(modelFilter);
        }

        filterAdapter = new FilterListAdapter(context, 3, filterItems);
        // The dialog list gets its own adapter over the same items, so a later setFilters on
        // filterAdapter shrinks only the inline list.
        dialogListView.setAdapter(new FilterListAdapter(context, 3, filterItems));

        travelActivityList.setAdapter(filterAdapter);
        // Sizes the list to fit all its rows. Save calls this again after the row count changes.
        Utils.setListViewHeightBasedOnChildren(travelActivityList);

        travelActivityList.setOnItemClickListener((parent, view, position, id) -> {
            // A toggle flips the model flag, the row icon and selectedTitles together, so the
            // three stay in step.
            if (filterItems.get(position).isSelected()) {
                filterItems.get(position).setIsSelected(false);
                setFilterIcon(view, false);
                selectedTitles.remove(filterItems.get(position).getTitle());
            } else {
                filterItems.get(position).setIsSelected(true);
                setFilterIcon(view, true);
                selectedTitles.add(filterItems.get(position).getTitle());
            }
            analytics.sendFilterEvents(context, " hotel_home_categories_click", context.getString(R.string.click));

        });

        dialogListView.setOnItemClickListener((parent, view, position, id) -> {
            if (filterItems.get(position).isSelected()) {
                filterItems.get(position).setIsSelected(false);
                setFilterIcon(view, false);
                selectedTitles.remove(filterItems.get(position).getTitle());
            } else {
                filterItems.get(position).setIsSelected(true);
                setFilterIcon(view, true);
                selectedTitles.add(filterItems.get(position).getTitle());
            }

            analytics.sendFilterEvents(context, "hotel_seeall_categories_click" +selectedTitles, context.getString(R.string.click));

        });

        saveButton.setOnClickListener(v -> {
            // Save shows only the selected sites inline, or all three when none are selected.
            ArrayList<ModelFilter> temp = getSelectedFilters(filterItems);
            filterAdapter.setFilters(temp.size(),temp);
            filterAdapter.notifyDataSetChanged();
            travelActivityList.setAdapter(filterAdapter);
            Utils.setListViewHeightBasedOnChildren(travelActivityList);
            filterDialog.dismiss();

            // The listener is replaced because inline positions now index into temp rather than
            // filterItems. Example: with only Booking selected, temp holds one entry and position
            // 0 is Booking.
            travelActivityList.setOnItemClickListener((parent, view, position, id) -> {
                if (temp.get(position).isSelected()) {
                    temp.get(position).setIsSelected(false);
                    setFilterIcon(view, false);
                    selectedTitles.remove(temp.get(position).getTitle());
                } else {
                    temp.get(position).setIsSelected(true);
                    setFilterIcon(view, true);
                    selectedTitles.add(temp.get(position).getTitle());
                }
            });
            analytics.sendFilterEvents(context, "hotel_categories_save ", context.getString(R.string.click));

        });
    }

    /**
     * Registers the receiver used by applyFilters. Without one, apply does nothing.
     */
    public void OnSearchClick(searchClick callback) {
        this.filterListener = callback;
    }

    public String getDefaultMaxUsd() {
        return defaultMaxUsd;
    }

    public String getDefaultMinUsd() {
        return defaultMinUsd;
    }

    public void initFilter(Context context, View view, String pageName) {
        // All view lookups and the dialog setup sit in one try, so a missing view stops the rest
        // of the setup and the exception is only printed.
        try {
            this.pageName = pageName;
            // On the first call the defaults become "0" and "20000". A later call snapshots
            // whatever range was last chosen.
            defaultMinUsd = minUsd;
            defaultMaxUsd = maxUsd;

            this.context = context;
            analytics = new GoogleAnalyticsTraking();
            TextView sortby = view.findViewById(R.id.sortby);
            CardView cardSortBy = view.findViewById(R.id.cardview_sort);

            sortby.setVisibility(showSort ? View.VISIBLE : View.GONE);
            cardSortBy.setVisibility(showSort ? View.VISIBLE : View.GONE);

            costLayout = view.findViewById(R.id.trip_cost_layout);
            TextView min_cost = view.findViewById(R.id.minCost);
            TextView max_cost = view.findViewById(R.id.maxCost);
            applyButton = view.findViewById(R.id.applySearch);
            ColorDrawable transparentDrawable = new ColorDrawable(android.R.color.transparent);
            travelActivityList = view.findViewById(R.id.travelActivity);
            travelActivityList.setDivider(null);
            RelativeLayout relevance = view.findViewById(R.id.relevanceTextView);
            CheckBox relevanceCheckbox = relevance.findViewById(R.id.relevanceBox);

            RelativeLayout popularity = view.findViewById(R.id.popularityTextView);
            CheckBox popularityCheckbox = popularity.findViewById(R.id.populartiyBox);

            filterDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            filterDialog.setContentView(R.layout.search_dialog_travelactivities);
            filterDialog.getWindow().setBackgroundDrawable(transparentDrawable);

            dialogListView = filterDialog.findViewById(R.id.travel_act_lv);
            dialogListView.setDivider(null);

            saveButton = filterDialog.findViewById(R.id.text_save);
            ImageView imageBack = filterDialog.findViewById(R.id.image_back);
            // Back in the dialog acts as save, so leaving the dialog always applies the selection
            // to the inline list.
            imageBack.setOnClickListener(v -> saveButton.performClick());

            Dialog countriesDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            countriesDialog.setContentView(R.layout.search_dialog_countries);
            countriesDialog.getWindow().setBackgroundDrawable(transparentDrawable);

            min_cost.setText("INR 0");
            max_cost.setText("INR 20000");

            // Makes the two checkboxes act like radio buttons: when one becomes checked, each box
            // is set to checked only if it is the one that fired. Unchecking the current box
            // leaves neither checked, and updateSortBy then sets sortBy to "".
            CompoundButton.OnCheckedChangeListener radioListener = (buttonView, isChecked) -> {
                if (isChecked) {
                    relevanceCheckbox.setChecked(relevanceCheckbox == buttonView);
                    popularityCheckbox.setChecked(popularityCheckbox == buttonView);
                }
                updateSortBy(context, relevanceCheckbox, popularityCheckbox);
            };
            relevanceCheckbox.setOnCheckedChangeListener(radioListener);
            popularityCheckbox.setOnCheckedChangeListener(radioListener);

            // These calls need dialogListView, saveButton, travelActivityList, costLayout and
            // applyButton, so they come after the lookups above.
            setupFilterLists(context);
            setupCostRange(context, min_cost, max_cost);
            setupApplyButton(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Relevance maps to "price" and popularity to "distance". The analytics event fires only when
     * a sort is chosen.
     */
    private void updateSortBy(Context context, CheckBox relevanceCheckbox, CheckBox popularityCheckbox) {
        if (relevanceCheckbox.isChecked()) {
            sortBy = "price";
            analytics.sendFilterEvents(context, "hotel_" + sortBy, context.getString(R.string.click));
        } else if (popularityCheckbox.isChecked()) {
            sortBy = "distance";
            analytics.sendFilterEvents(context, "hotel_" + sortBy, context.getString(R.string.click));
        } else {
            sortBy = "";
        }
    }

    private void setupCostRange(Context context, TextView min_cost, TextView max_cost) {
        // Integer range 0 to 20000, matching the initial labels and the starting minUsd and
        // maxUsd.
        RangeSeekBar<Integer> rangeSeekBar = new RangeSeekBar<>(0, 20000, context);
        // Values and labels update during the drag, not only on release.
        rangeSeekBar.setNotifyWhileDragging(true);
        rangeSeekBar.setOnRangeSeekBarChangeListener((RangeSeekBar.OnRangeSeekBarChangeListener<Integer>) (bar, minValue, maxValue) -> {
            minUsd = minValue.toString();
            maxUsd = maxValue.toString();
            min_cost.setText("INR " + minValue);
            max_cost.setText("INR " + maxValue);
        });
        // Clearing the layout first keeps a repeated initFilter from stacking a second bar in it.
        costLayout.removeAllViews();
        costLayout.addView(rangeSeekBar);
    }

    private void setupApplyButton(Context context) {
        applyButton.setOnClickListener(v -> applyFilters(pageName));
    }

    private void applyFilters(String pageName) {
        if (filterListener != null) {
            // The cost event fires only when either bound differs from the snapshot taken in
            // initFilter. Example: dragging to 500 and 20000 sends hotel_est_cost_500_20000.
            if (!minUsd.equalsIgnoreCase(defaultMinUsd) || !maxUsd.equalsIgnoreCase(defaultMaxUsd)) {
                analytics.sendFilterEvents(context, "hotel_est_cost_" + minUsd + "_" + maxUsd, context.getString(R.string.click));
            }
            // selectedTitles is passed as the field itself, so later taps change the list the
            // callback received.
            filterListener.onFilterClick(sortBy, minUsd, maxUsd, selectedTitles);
        }
    }

    /**
     * Returns the selected entries in list order, or the first three entries when none are
     * selected. The fallback needs at least three entries, which setupFilterLists always creates.
     */
    private ArrayList<ModelFilter> getSelectedFilters(ArrayList<ModelFilter> applyFilters) {
        ArrayList<ModelFilter> temp = new ArrayList<>();

        for (int i = 0; i < applyFilters.size(); i++) {
            if (applyFilters.get(i).isSelected())
                temp.add(applyFilters.get(i));
        }

        if (temp.size() == 0) {
            for (int i = 0; i < 3; i++) {

                temp.add(applyFilters.get(i));
            }
        }
        return temp;
    }

    private void setFilterIcon(View itemView, boolean isSelect) {
        try {
            ImageView imageFilter = (ImageView) itemView.findViewById(R.id.img_select);
            // Rows without an img_select view are left unchanged.
            if (null != imageFilter) {
                if (isSelect) {
                    imageFilter.setImageResource(R.drawable.onboarding_selectall);
                } else {
                    imageFilter.setImageResource(R.drawable.onboarding_unselectall);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Define a callback interface to handle the event
    public interface searchClick {

        /**
         * Receives the sort key ("price", "distance" or ""), the minimum and maximum cost as text,
         * and the selected site titles.
         */
        void onFilterClick(String orderby, String cost_per_day_min, String cost_per_day_max, ArrayList<String> selectedTitles);
    }
}
