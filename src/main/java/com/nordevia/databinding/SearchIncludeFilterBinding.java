/*
 * Holds typed references to the twenty-nine child views of the search_include_filter layout, whose
 * root is a RelativeLayout, so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds every child by id and stops
 * at the first one that is absent; otherwise it passes them all, with the root, to the private
 * constructor. An instance only stores those references: it keeps no other state and never reads
 * or changes the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.nordevia.R;
import com.nordevia.library.materiallib.CheckBox;

public final class SearchIncludeFilterBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to RelativeLayout,
   * so a root of another type fails with a ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applySearch;

  @NonNull
  public final CardView cardPrise;

  @NonNull
  public final CardView cardviewSort;

  /**
   * A ListView whose rows come from whatever adapter a caller sets; nothing in this class sets
   * one, and the same holds for travelActivity.
   */
  @NonNull
  public final ListView countriesList;

  @NonNull
  public final TextView countryTextView;

  @NonNull
  public final TextView editTitle;

  @NonNull
  public final TextView maxCost;

  @NonNull
  public final TextView maxDuration;

  @NonNull
  public final TextView minCost;

  @NonNull
  public final TextView minDuration;

  @NonNull
  public final TextView moreCategories;

  @NonNull
  public final TextView moreCountries;

  /**
   * Held as a RelativeLayout container rather than a TextView, so TextView methods are not
   * available on it; recentTextView and relevanceTextView are typed the same way.
   */
  @NonNull
  public final RelativeLayout popularityTextView;

  /**
   * This is the project's materiallib CheckBox, not android.widget.CheckBox, as are recentBox and
   * relevanceBox, so callers must use that class's API.
   */
  @NonNull
  public final CheckBox populartiyBox;

  @NonNull
  public final CheckBox recentBox;

  @NonNull
  public final RelativeLayout recentTextView;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final CardView relativeLayout2;

  @NonNull
  public final CardView relativeLayout3;

  @NonNull
  public final CheckBox relevanceBox;

  @NonNull
  public final RelativeLayout relevanceTextView;

  @NonNull
  public final TextView sortby;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textMinprise;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ListView travelActivity;

  @NonNull
  public final TextView tripCategories;

  @NonNull
  public final RelativeLayout tripCostLayout;

  @NonNull
  public final RelativeLayout tripDurationLayout;

  /**
   * Private, so instances come only from bind; it stores each reference exactly as given and
   * checks nothing itself, relying on bind having already rejected nulls.
   */
  private SearchIncludeFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applySearch, @NonNull CardView cardPrise, @NonNull CardView cardviewSort,
      @NonNull ListView countriesList, @NonNull TextView countryTextView,
      @NonNull TextView editTitle, @NonNull TextView maxCost, @NonNull TextView maxDuration,
      @NonNull TextView minCost, @NonNull TextView minDuration, @NonNull TextView moreCategories,
      @NonNull TextView moreCountries, @NonNull RelativeLayout popularityTextView,
      @NonNull CheckBox populartiyBox, @NonNull CheckBox recentBox,
      @NonNull RelativeLayout recentTextView, @NonNull RelativeLayout relativeFilter,
      @NonNull CardView relativeLayout2, @NonNull CardView relativeLayout3,
      @NonNull CheckBox relevanceBox, @NonNull RelativeLayout relevanceTextView,
      @NonNull TextView sortby, @NonNull TextView textEnd, @NonNull TextView textMinprise,
      @NonNull TextView textView7, @NonNull ListView travelActivity,
      @NonNull TextView tripCategories, @NonNull RelativeLayout tripCostLayout,
      @NonNull RelativeLayout tripDurationLayout) {
    this.rootView = rootView;
    this.applySearch = applySearch;
    this.cardPrise = cardPrise;
    this.cardviewSort = cardviewSort;
    this.countriesList = countriesList;
    this.countryTextView = countryTextView;
    this.editTitle = editTitle;
    this.maxCost = maxCost;
    this.maxDuration = maxDuration;
    this.minCost = minCost;
    this.minDuration = minDuration;
    this.moreCategories = moreCategories;
    this.moreCountries = moreCountries;
    this.popularityTextView = popularityTextView;
    this.populartiyBox = populartiyBox;
    this.recentBox = recentBox;
    this.recentTextView = recentTextView;
    this.relativeFilter = relativeFilter;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relevanceBox = relevanceBox;
    this.relevanceTextView = relevanceTextView;
    this.sortby = sortby;
    this.textEnd = textEnd;
    this.textMinprise = textMinprise;
    this.textView7 = textView7;
    this.travelActivity = travelActivity;
    this.tripCategories = tripCategories;
    this.tripCostLayout = tripCostLayout;
    this.tripDurationLayout = tripDurationLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the inflater has nothing to derive the root's layout
   * parameters from, so the caller must supply them when adding the root later.
   */
  @NonNull
  public static SearchIncludeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIncludeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to that parent without adding the view. The returned View is therefore always the
    // layout's own root and never the parent, which is what bind needs; attaching happens only on
    // request below.
    View root = inflater.inflate(R.layout.search_include_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; findViewById searches rootView and all its
   * descendants, so each id only has to appear somewhere beneath it, not as a direct child.
   */
  @NonNull
  public static SearchIncludeFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A null lookup breaks out of this labelled block, skipping the return and reaching the throw
    // with missingId still naming that view; each cast also throws ClassCastException if the view
    // found under an id has a different type.
    missingId: {
      missingId = "applySearch";
      TextView applySearch = (TextView) rootView.findViewById(R.id.applySearch);
      if (applySearch == null) {
        break missingId;
      }

      missingId = "cardPrise";
      // The reported name is the field name, not the resource name: if card_prise is absent the
      // message reads Missing required view with ID: cardPrise, and no lookups after it are made.
      CardView cardPrise = (CardView) rootView.findViewById(R.id.card_prise);
      if (cardPrise == null) {
        break missingId;
      }

      missingId = "cardviewSort";
      CardView cardviewSort = (CardView) rootView.findViewById(R.id.cardview_sort);
      if (cardviewSort == null) {
        break missingId;
      }

      missingId = "countriesList";
      ListView countriesList = (ListView) rootView.findViewById(R.id.countriesList);
      if (countriesList == null) {
        break missingId;
      }

      missingId = "countryTextView";
      TextView countryTextView = (TextView) rootView.findViewById(R.id.countryTextView);
      if (countryTextView == null) {
        break missingId;
      }

      missingId = "editTitle";
      TextView editTitle = (TextView) rootView.findViewById(R.id.edit_title);
      if (editTitle == null) {
        break missingId;
      }

      missingId = "maxCost";
      TextView maxCost = (TextView) rootView.findViewById(R.id.maxCost);
      if (maxCost == null) {
        break missingId;
      }

      missingId = "maxDuration";
      TextView maxDuration = (TextView) rootView.findViewById(R.id.maxDuration);
      if (maxDuration == null) {
        break missingId;
      }

      missingId = "minCost";
      TextView minCost = (TextView) rootView.findViewById(R.id.minCost);
      if (minCost == null) {
        break missingId;
      }

      missingId = "minDuration";
      TextView minDuration = (TextView) rootView.findViewById(R.id.minDuration);
      if (minDuration == null) {
        break missingId;
      }

      missingId = "moreCategories";
      TextView moreCategories = (TextView) rootView.findViewById(R.id.moreCategories);
      if (moreCategories == null) {
        break missingId;
      }

      missingId = "moreCountries";
      TextView moreCountries = (TextView) rootView.findViewById(R.id.moreCountries);
      if (moreCountries == null) {
        break missingId;
      }

      missingId = "popularityTextView";
      RelativeLayout popularityTextView = (RelativeLayout) rootView.findViewById(R.id.popularityTextView);
      if (popularityTextView == null) {
        break missingId;
      }

      missingId = "populartiyBox";
      CheckBox populartiyBox = (CheckBox) rootView.findViewById(R.id.populartiyBox);
      if (populartiyBox == null) {
        break missingId;
      }

      missingId = "recentBox";
      CheckBox recentBox = (CheckBox) rootView.findViewById(R.id.recentBox);
      if (recentBox == null) {
        break missingId;
      }

      missingId = "recentTextView";
      RelativeLayout recentTextView = (RelativeLayout) rootView.findViewById(R.id.recentTextView);
      if (recentTextView == null) {
        break missingId;
      }

      missingId = "relativeFilter";
      RelativeLayout relativeFilter = (RelativeLayout) rootView.findViewById(R.id.relative_filter);
      if (relativeFilter == null) {
        break missingId;
      }

      missingId = "relativeLayout2";
      CardView relativeLayout2 = (CardView) rootView.findViewById(R.id.relativeLayout2);
      if (relativeLayout2 == null) {
        break missingId;
      }

      missingId = "relativeLayout3";
      CardView relativeLayout3 = (CardView) rootView.findViewById(R.id.relativeLayout3);
      if (relativeLayout3 == null) {
        break missingId;
      }

      missingId = "relevanceBox";
      CheckBox relevanceBox = (CheckBox) rootView.findViewById(R.id.relevanceBox);
      if (relevanceBox == null) {
        break missingId;
      }

      missingId = "relevanceTextView";
      RelativeLayout relevanceTextView = (RelativeLayout) rootView.findViewById(R.id.relevanceTextView);
      if (relevanceTextView == null) {
        break missingId;
      }

      missingId = "sortby";
      TextView sortby = (TextView) rootView.findViewById(R.id.sortby);
      if (sortby == null) {
        break missingId;
      }

      missingId = "textEnd";
      TextView textEnd = (TextView) rootView.findViewById(R.id.text_end);
      if (textEnd == null) {
        break missingId;
      }

      missingId = "textMinprise";
      TextView textMinprise = (TextView) rootView.findViewById(R.id.text_minprise);
      if (textMinprise == null) {
        break missingId;
      }

      missingId = "textView7";
      TextView textView7 = (TextView) rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      missingId = "travelActivity";
      ListView travelActivity = (ListView) rootView.findViewById(R.id.travelActivity);
      if (travelActivity == null) {
        break missingId;
      }

      missingId = "tripCategories";
      TextView tripCategories = (TextView) rootView.findViewById(R.id.tripCategories);
      if (tripCategories == null) {
        break missingId;
      }

      missingId = "tripCostLayout";
      RelativeLayout tripCostLayout = (RelativeLayout) rootView.findViewById(R.id.trip_cost_layout);
      if (tripCostLayout == null) {
        break missingId;
      }

      missingId = "tripDurationLayout";
      RelativeLayout tripDurationLayout = (RelativeLayout) rootView.findViewById(R.id.trip_duration_layout);
      if (tripDurationLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed; the root is cast here, after the
      // children, so a wrongly typed root surfaces only once every child has been found.
      return new SearchIncludeFilterBinding((RelativeLayout) rootView, applySearch, cardPrise,
          cardviewSort, countriesList, countryTextView, editTitle, maxCost, maxDuration, minCost,
          minDuration, moreCategories, moreCountries, popularityTextView, populartiyBox, recentBox,
          recentTextView, relativeFilter, relativeLayout2, relativeLayout3, relevanceBox,
          relevanceTextView, sortby, textEnd, textMinprise, textView7, travelActivity,
          tripCategories, tripCostLayout, tripDurationLayout);
    }
    // No partial binding is returned; children found before the missing one are simply dropped and
    // the caller gets only the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
