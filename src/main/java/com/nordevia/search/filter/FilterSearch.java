/*
 * Builds a search filter panel with three sort checkboxes, cost and duration range bars, and
 * selectable lists of active travel activities from user_travelactivities and countries from
 * user_countries. Each list has a "more" dialog showing every row. initFilter must be called first
 * with the inflated view: it finds the views, wires every handler and fills the fields that
 * collect the chosen values. Selection state lives on the shared ModelFilter objects and in the
 * selectedActivities and selectedCountries title lists, and the inline lists and dialogs edit the
 * same objects. Pressing apply passes the current values to the listener registered through
 * OnSearchClick.
 */
package com.nordevia.search.filter;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.database.DB;
import com.library.prefs.AppPreferencesHelper;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.RangeSeekBar;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.CheckBox;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class FilterSearch {

    private DB db;
    /**
     * Receives the filter values when apply is pressed. It stays null until OnSearchClick is
     * called, and in that case apply does nothing.
     */
    private searchClick searchListener;

    private RelativeLayout costLayout, durationLayout;
    private ListView travelActivityList, countriesList;
    private TextView moreCategoriesView, moreCountriesView, saveCategoriesView, saveCountriesView, applySearchView;
    private Dialog categoryDialog, countryDialog;
    private ListView categoryDialogList, countryDialogList;
    private ModelFilterAdapter categoryAdapter, countryAdapter;

    //Filter Attributes
    private String sortOrder = "Relevance";
    /**
     * The cost defaults equal the cost bar bounds of 0 to 5000, and the duration defaults equal
     * the duration bar bounds of 1 to 30. Each pair is sent unchanged if its bar is never moved.
     */
    private String minCost = "0", maxCost = "5000";
    private String minDuration = "1", maxDuration = "30";
    private String searchQuery;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    /**
     * Rows of the two lists. The inline lists, the dialogs and the saved subsets all hold these
     * same ModelFilter objects, so a selection made in one place is seen in the others.
     */
    private final ArrayList<ModelFilter> travelActivities = new ArrayList<>();
    private final ArrayList<ModelFilter> countries = new ArrayList<>();
    /**
     * Titles of the selected rows in click order. They are handed to the listener as these same
     * list instances.
     */
    private final ArrayList<String> selectedActivities = new ArrayList<>();
    private final ArrayList<String> selectedCountries = new ArrayList<>();

    /**
     * Must be called before apply is pressed for the click to reach anyone.
     */
    public void OnSearchClick(searchClick search) {
        this.searchListener = search;
    }

    /**
     * searchView must contain every id looked up below. All setup runs in one try, so a missing
     * view or a database failure stops the remaining steps with only a printed trace.
     */
    public void initFilter(final Context context, View searchView, String query) {
        try {
            // db must be set before populateCategories and populateCountries query it.
            db = DB.getInstance(context);
            AppPreferencesHelper mPreferencesHelper = new AppPreferencesHelper();
            mPreferencesHelper.getCurrentUserId();
            mPreferencesHelper.getCurrentUserAuth();

            searchQuery = query;
            analytics = new GoogleAnalyticsTraking();


            costLayout = searchView.findViewById(R.id.trip_cost_layout);
            durationLayout = searchView.findViewById(R.id.trip_duration_layout);

            final TextView minCostView = (TextView) searchView.findViewById(R.id.minCost);
            final TextView maxCostView = (TextView) searchView.findViewById(R.id.maxCost);
            final TextView minDurationView = (TextView) searchView.findViewById(R.id.minDuration);
            final TextView maxDurationView = (TextView) searchView.findViewById(R.id.maxDuration);

            applySearchView = (TextView) searchView.findViewById(R.id.applySearch);

            //init category
            ColorDrawable colorDrawable = new ColorDrawable(android.R.color.transparent);
            travelActivityList = searchView.findViewById(R.id.travelActivity);
            countriesList = searchView.findViewById(R.id.countriesList);
            travelActivityList.setDivider(null);
            countriesList.setDivider(null);

            final RelativeLayout relevance = searchView.findViewById(R.id.relevanceTextView);
            final CheckBox relevanceHead = (CheckBox) relevance.findViewById(R.id.relevanceBox);
            final RelativeLayout popularity = searchView.findViewById(R.id.popularityTextView);
            final CheckBox popularityHead = (CheckBox) popularity.findViewById(R.id.populartiyBox);
            final RelativeLayout recent = searchView.findViewById(R.id.recentTextView);
            final CheckBox recentHead = (CheckBox) recent.findViewById(R.id.recentBox);

            moreCategoriesView = searchView.findViewById(R.id.moreCategories);
            moreCountriesView = searchView.findViewById(R.id.moreCountries);

            // Both dialogs inflate the same layout, so each one gets its own travel_act_lv list,
            // text_save button and image_back icon.
            categoryDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            categoryDialog.setContentView(R.layout.search_dialog_travelactivities);
            categoryDialog.getWindow().setBackgroundDrawable(colorDrawable);
            categoryDialogList = categoryDialog.findViewById(R.id.travel_act_lv);
            categoryDialogList.setDivider(null);
            saveCategoriesView = (TextView) categoryDialog.findViewById(R.id.text_save);
            ImageView imageBack = (ImageView) categoryDialog.findViewById(R.id.image_back);
            // Going back runs the save handler, so leaving the dialog applies the selection
            // exactly as Save does.
            imageBack.setOnClickListener(view -> {
                saveCategoriesView.performClick();
            });

            countryDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar);
            countryDialog.setContentView(R.layout.search_dialog_travelactivities);
            countryDialog.getWindow().setBackgroundDrawable(colorDrawable);
            countryDialogList = countryDialog.findViewById(R.id.travel_act_lv);
            countryDialogList.setDivider(null);
            saveCountriesView = (TextView) countryDialog.findViewById(R.id.text_save);
            ImageView ImageCross = (ImageView) countryDialog.findViewById(R.id.image_back);
            // Same as the category dialog: closing it runs the country save handler.
            ImageCross.setOnClickListener(view -> {
                saveCountriesView.performClick();
            });
            /**
             * Trip Cost
             * */
            minCostView.setText("USD 0");
            maxCostView.setText("USD " + 5000);
            minDurationView.setText("" + 0 + " ");
            maxDurationView.setText("" + 30 + " ");
            Pattern pattern = Pattern.compile("[0-9]");

            /*Sort order*/
            CompoundButton.OnCheckedChangeListener sortOrderHandler = (buttonView, isChecked) -> {

                if (isChecked) {
                    relevanceHead.setChecked(relevanceHead == buttonView);
                    popularityHead.setChecked(popularityHead == buttonView);
                    recentHead.setChecked(recentHead == buttonView);
                }
                // Runs on checks and unchecks alike, including those caused by the setChecked
                // calls above, so sortOrder is recomputed from the final box states.
                updateSortOrder(context, relevanceHead, popularityHead, recentHead);
            };
            relevanceHead.setOnCheckedChangeListener(sortOrderHandler);
            popularityHead.setOnCheckedChangeListener(sortOrderHandler);
            recentHead.setOnCheckedChangeListener(sortOrderHandler);

            // Order matters here: both populate methods use views found above, and
            // setupRangeSeekBars needs costLayout and durationLayout.
            populateCategories(context);

            populateCountries(context);

            setupRangeSeekBars(context, minCostView, maxCostView, minDurationView, maxDurationView);

            setupApplyClick(context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the first checked box in the order relevance, popularity, recent, stores its lowercase
     * name and logs an event. With none checked, sortOrder becomes "" and no event is sent. Until
     * any box changes, the field keeps its initial value "Relevance", capitalised.
     */
    private void updateSortOrder(Context context, CheckBox relevanceHead, CheckBox popularityHead, CheckBox recentHead) {

        if (relevanceHead.isChecked()) {
            sortOrder = "relevance";
            analytics.sendFilterEvents(context, "relevance", context.getString(R.string.click));
        } else if (popularityHead.isChecked()) {
            sortOrder = "popularity";
            analytics.sendFilterEvents(context, "popularity", context.getString(R.string.click));
        } else if (recentHead.isChecked()) {
            sortOrder = "recent";
            analytics.sendFilterEvents(context, "recent", context.getString(R.string.click));
        } else sortOrder = "";
    }

    private void populateCategories(final Context context) {
        travelActivities.clear();
        selectedActivities.clear();
        // Each active row becomes a ModelFilter built from its id and travelactivity columns and
        // false. The two clears above drop any earlier rows and selections first.
        final Cursor activitiesCursor = db.findCursor("SELECT DISTINCT id, travelactivity, image FROM user_travelactivities where isactive =1", null);

        if (activitiesCursor != null && activitiesCursor.moveToFirst()) {
            do {
                final ModelFilter item = new ModelFilter(activitiesCursor.getString(activitiesCursor.getColumnIndex(DB.Table.user_travelactivities.id.toString())),
                        activitiesCursor.getString(activitiesCursor.getColumnIndex(DB.Table.user_travelactivities.travelactivity.toString())), false);
                travelActivities.add(item);
            } while (activitiesCursor.moveToNext());
        }
        if (activitiesCursor != null)
            activitiesCursor.close();

        // The inline list gets a count of at most 3, so 7 activities give 3 and 2 give 2; the
        // dialog later gets the full count.
        final int itemsCount = travelActivities.size() > 3 ? 3 : travelActivities.size();
        categoryAdapter = new ModelFilterAdapter(context, itemsCount, travelActivities);
        travelActivityList.setAdapter(categoryAdapter);
        Utils.setListViewHeightBasedOnChildren(travelActivityList);


        // Positions index travelActivities directly, which matches the rows only until a save
        // swaps the inline list to the saved subset.
        travelActivityList.setOnItemClickListener((parent, view, position, id) -> {
            if (travelActivities.get(position).isSelected()) {
                travelActivities.get(position).setIsSelected(false);
                updateSelectionIcon(view, false);
                // Titles are removed by value, so the first equal entry in selectedActivities is
                // the one dropped.
                selectedActivities.remove(travelActivities.get(position).getTitle());
            } else {
                travelActivities.get(position).setIsSelected(true);
                updateSelectionIcon(view, true);
                selectedActivities.add(travelActivities.get(position).getTitle());
            }
            analytics.sendFilterEvents(context, "home_categories_click", context.getString(R.string.click));
        });

        // A new full-size adapter is built each time the dialog opens and is assigned to
        // categoryAdapter, so the save handler works on this dialog adapter.
        moreCategoriesView.setOnClickListener(view -> {
            categoryDialog.show();

            categoryAdapter = new ModelFilterAdapter(context, travelActivities.size(), travelActivities);
            categoryDialogList.setAdapter(categoryAdapter);
            analytics.sendFilterEvents(context, "see_all_categories", context.getString(R.string.click));
        });

        categoryDialogList.setOnItemClickListener((parent, view, position, id) -> {
            if (travelActivities.get(position).isSelected()) {
                travelActivities.get(position).setIsSelected(false);
                updateSelectionIcon(view, false);
                selectedActivities.remove(travelActivities.get(position).getTitle());
            } else {
                travelActivities.get(position).setIsSelected(true);
                updateSelectionIcon(view, true);
                selectedActivities.add(travelActivities.get(position).getTitle());
            }
            // The event name embeds the list's toString, e.g. "seeall_categories_click_[Hiking,
            // Beach]".
            analytics.sendFilterEvents(context, "seeall_categories_click_" + selectedActivities, context.getString(R.string.click));
        });

        saveCategoriesView.setOnClickListener(view -> {
            // After saving, the inline list shows the selected activities, or the first three if
            // none is selected.
            final ArrayList<ModelFilter> tmpItems = getSelectedOrFirstThree(travelActivities);
            categoryAdapter.updateItems(tmpItems.size(), tmpItems);
            categoryAdapter.notifyDataSetChanged();
            // The dialog's adapter, now holding tmpItems, becomes the inline list's adapter.
            travelActivityList.setAdapter(categoryAdapter);
            Utils.setListViewHeightBasedOnChildren(travelActivityList);
            categoryDialog.dismiss();

            // The inline click handler is replaced because positions now refer to tmpItems rather
            // than travelActivities. Since tmpItems holds the same objects, toggles stay in step
            // with the dialog.
            travelActivityList.setOnItemClickListener((parent1, view1, position, id1) -> {
                if (tmpItems.get(position).isSelected()) {
                    tmpItems.get(position).setIsSelected(false);
                    updateSelectionIcon(view1, false);
                    selectedActivities.remove(tmpItems.get(position).getTitle());
                } else {
                    tmpItems.get(position).setIsSelected(true);
                    updateSelectionIcon(view1, true);
                    selectedActivities.add(tmpItems.get(position).getTitle());
                }
            });
            analytics.sendFilterEvents(context, "categories_save_" + selectedActivities, context.getString(R.string.click));
        });
    }

    private void populateCountries(final Context context) {

        countries.clear();
        selectedCountries.clear();
        // Only the name column is read, and every country gets an empty id.
        final Cursor countriesCursor = db.findCursor("user_countries", null, null, null);

        if (countriesCursor != null && countriesCursor.moveToFirst()) {
            do {
                final ModelFilter item = new ModelFilter("",
                        countriesCursor.getString(countriesCursor.getColumnIndex(DB.Table.user_countries.name.toString())), false);
                countries.add(item);
            } while (countriesCursor.moveToNext());
        }
        if (countriesCursor != null) countriesCursor.close();

        // The inline count is a fixed 3 here, whatever the number of countries.
        countryAdapter = new ModelFilterAdapter(context, 3, countries);
        countriesList.setAdapter(countryAdapter);
        Utils.setListViewHeightBasedOnChildren(countriesList);

        // Like the category handler, positions index countries directly until a save replaces this
        // handler.
        countriesList.setOnItemClickListener((parent, view, position, id) -> {
            if (countries.get(position).isSelected()) {
                countries.get(position).setIsSelected(false);
                updateSelectionIcon(view, false);
                selectedCountries.remove(countries.get(position).getTitle());
            } else {
                countries.get(position).setIsSelected(true);
                updateSelectionIcon(view, true);
                selectedCountries.add(countries.get(position).getTitle());
            }
            analytics.sendFilterEvents(context, "home_countries_click_" + selectedCountries, context.getString(R.string.click));
        });

        // As with categories, each open rebuilds a full-size adapter and makes it countryAdapter
        // for the save handler.
        moreCountriesView.setOnClickListener(view -> {
            countryDialog.show();

            countryAdapter = new ModelFilterAdapter(context, countries.size(), countries);
            countryDialogList.setAdapter(countryAdapter);
            analytics.sendFilterEvents(context, "see_all_countries", context.getString(R.string.click));
        });

        countryDialogList.setOnItemClickListener((parent, view, position, id) -> {
            if (countries.get(position).isSelected()) {
                countries.get(position).setIsSelected(false);
                updateSelectionIcon(view, false);
                selectedCountries.remove(countries.get(position).getTitle());
            } else {
                countries.get(position).setIsSelected(true);
                updateSelectionIcon(view, true);
                selectedCountries.add(countries.get(position).getTitle());
            }
            analytics.sendFilterEvents(context, "seeall_countries_click", context.getString(R.string.click));
        });

        saveCountriesView.setOnClickListener(view -> {
            // Same rule as the category save: the selected countries, or the first three if none
            // is selected.
            final ArrayList<ModelFilter> tmpItems = getSelectedOrFirstThree(countries);
            countryAdapter.updateItems(tmpItems.size(), tmpItems);
            countryAdapter.notifyDataSetChanged();
            countriesList.setAdapter(countryAdapter);
            Utils.setListViewHeightBasedOnChildren(countriesList);
            countryDialog.dismiss();

            // Replaced for the same reason as with categories: positions now index tmpItems.
            countriesList.setOnItemClickListener((parent1, view1, position, id1) -> {
                if (tmpItems.get(position).isSelected()) {
                    tmpItems.get(position).setIsSelected(false);
                    updateSelectionIcon(view1, false);
                    selectedCountries.remove(tmpItems.get(position).getTitle());
                } else {
                    tmpItems.get(position).setIsSelected(true);
                    updateSelectionIcon(view1, true);
                    selectedCountries.add(tmpItems.get(position).getTitle());
                }
            });
            analytics.sendFilterEvents(context, "countries_save", context.getString(R.string.click));
        });
    }

    /**
     * Both bars report while the thumb is dragged, so the fields and labels follow each move; the
     * values are stored as strings through toString.
     */
    private void setupRangeSeekBars(Context context, TextView minCostView, TextView maxCostView, TextView minDurationView, TextView maxDurationView) {
        // Trip Cost Range
        final RangeSeekBar<Integer> seekBarForTripCost = new RangeSeekBar<>(0, 5000, context);
        seekBarForTripCost.setNotifyWhileDragging(true);
        seekBarForTripCost.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            minCost = minValue.toString();
            maxCost = maxValue.toString();
            minCostView.setText("USD " + minValue);
            maxCostView.setText("USD " + maxValue);
        });
        // Clearing the container first keeps a repeated initFilter from stacking a second bar.
        costLayout.removeAllViews();
        costLayout.addView(seekBarForTripCost);

        // Duration Range
        final RangeSeekBar<Integer> seekBarForTripDuration = new RangeSeekBar<>(1, 30, context);
        seekBarForTripDuration.setNotifyWhileDragging(true);
        seekBarForTripDuration.setOnRangeSeekBarChangeListener((bar, minValue, maxValue) -> {
            minDuration = minValue.toString();
            maxDuration = maxValue.toString();
            minDurationView.setText("" + minValue);
            maxDurationView.setText("" + maxValue);
        });
        // Same clearing as for the cost bar.
        durationLayout.removeAllViews();
        durationLayout.addView(seekBarForTripDuration);
    }

    private void setupApplyClick(Context context) {
        applySearchView.setOnClickListener(v -> notifySearchListener(searchQuery));
    }

    /**
     * The listener receives the live selectedActivities and selectedCountries lists, not copies,
     * so later clicks keep changing what it holds.
     */
    private void notifySearchListener(String query) {
        if (searchListener != null) {
            searchListener.onFilterClick(sortOrder, minDuration, maxDuration, minCost, maxCost, selectedActivities, selectedCountries);
        }
    }

    /**
     * Durations come before costs in the argument order, unlike the order of the field
     * declarations.
     */
    public interface searchClick {
        void onFilterClick(String sortOrder, String minDuration, String maxDuration, String minCost,
                           String maxCost, ArrayList<String> activities, ArrayList<String> countries);
    }

    /**
     * Returns the selected items in list order, or the first three if none is selected. For
     * example, 5 items with the 2nd and 4th selected give those two, and 5 with none selected give
     * items 1 to 3. Two unselected items give both, and an empty list gives an empty list.
     */
    private ArrayList<ModelFilter> getSelectedOrFirstThree(ArrayList<ModelFilter> actList) {

        final ArrayList<ModelFilter> tempList = new ArrayList<>();
        int i;
        if (actList.size() > 0) {
            for (i = 0; i < actList.size(); i++) {
                if (actList.get(i).isSelected()) {
                    tempList.add(actList.get(i));
                }
            }
            if (tempList.size() == 0) {
                for (i = 0; i < 3 && i < actList.size(); i++) {
                    tempList.add(actList.get(i));
                }
            }
        }
        return tempList;
    }

    /**
     * Rows without an img_select view are left unchanged, and any exception while updating the
     * icon is only printed.
     */
    private void updateSelectionIcon(View view, boolean isSelected) {
        try {
            ImageView imgSelect = view.findViewById(R.id.img_select);
            if (imgSelect != null) {
                if (isSelected)
                    imgSelect.setImageResource(R.drawable.onboarding_selectall);
                else
                    imgSelect.setImageResource(R.drawable.onboarding_unselectall);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
