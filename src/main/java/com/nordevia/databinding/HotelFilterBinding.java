/*
 * Holds typed references to the fifteen required views of the hotel_filter layout under a
 * RelativeLayout root. Instances are built only by bind, either directly on an existing root or at
 * the end of the inflate overloads, so every public field is non-null once an object exists. bind
 * searches the views in a fixed order and throws on the first one the layout lacks instead of
 * returning a partly filled holder.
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

import com.library.commonlib.RobotoRegular;
import com.nordevia.R;
import com.nordevia.library.materiallib.CheckBox;

public final class HotelFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoRegular applySearch;

  @NonNull
  public final CardView cardviewSort;

  @NonNull
  public final TextView maxCost;

  @NonNull
  public final TextView minCost;

  /**
   * Holds a RelativeLayout despite its name, because the lookup in bind assigns it to that type. A
   * different element type under this id fails with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout popularityTextView;

  @NonNull
  public final CheckBox populartiyBox;

  /**
   * Holds a CardView, as assigned in bind, not a RelativeLayout.
   */
  @NonNull
  public final CardView relativeLayout2;

  @NonNull
  public final CheckBox relevanceBox;

  @NonNull
  public final RelativeLayout relevanceTextView;

  @NonNull
  public final RobotoRegular sortby;

  @NonNull
  public final TextView textMinprise;

  @NonNull
  public final RobotoRegular textView7;

  @NonNull
  public final ListView travelActivity;

  @NonNull
  public final RobotoRegular tripCategories;

  @NonNull
  public final RelativeLayout tripCostLayout;

  /**
   * Private and called only from bind after every lookup has succeeded; it stores the references
   * without further checks.
   */
  private HotelFilterBinding(@NonNull RelativeLayout rootView, @NonNull RobotoRegular applySearch,
      @NonNull CardView cardviewSort, @NonNull TextView maxCost, @NonNull TextView minCost,
      @NonNull RelativeLayout popularityTextView, @NonNull CheckBox populartiyBox,
      @NonNull CardView relativeLayout2, @NonNull CheckBox relevanceBox,
      @NonNull RelativeLayout relevanceTextView, @NonNull RobotoRegular sortby,
      @NonNull TextView textMinprise, @NonNull RobotoRegular textView7,
      @NonNull ListView travelActivity, @NonNull RobotoRegular tripCategories,
      @NonNull RelativeLayout tripCostLayout) {
    this.rootView = rootView;
    this.applySearch = applySearch;
    this.cardviewSort = cardviewSort;
    this.maxCost = maxCost;
    this.minCost = minCost;
    this.popularityTextView = popularityTextView;
    this.populartiyBox = populartiyBox;
    this.relativeLayout2 = relativeLayout2;
    this.relevanceBox = relevanceBox;
    this.relevanceTextView = relevanceTextView;
    this.sortby = sortby;
    this.textMinprise = textMinprise;
    this.textView7 = textView7;
    this.travelActivity = travelActivity;
    this.tripCategories = tripCategories;
    this.tripCostLayout = tripCostLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned detached and its layout_ attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root itself and not the parent.
    // Attaching is done separately below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hotel_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The fifteen lookups run in the order listed, and each first writes its field name to
    // missingId, so a break carries the first missing name out of the block. For example, if the
    // layout lacks relevanceBox, the first seven lookups succeed and the eighth breaks, so the
    // message ends in relevanceBox; the seven views after it are not checked.
    missingId: {
      id = R.id.applySearch;
      missingId = "applySearch";
      RobotoRegular applySearch = rootView.findViewById(id);
      if (applySearch == null) {
        break missingId;
      }

      id = R.id.cardview_sort;
      missingId = "cardviewSort";
      CardView cardviewSort = rootView.findViewById(id);
      if (cardviewSort == null) {
        break missingId;
      }

      id = R.id.maxCost;
      missingId = "maxCost";
      TextView maxCost = rootView.findViewById(id);
      if (maxCost == null) {
        break missingId;
      }

      id = R.id.minCost;
      missingId = "minCost";
      TextView minCost = rootView.findViewById(id);
      if (minCost == null) {
        break missingId;
      }

      id = R.id.popularityTextView;
      missingId = "popularityTextView";
      RelativeLayout popularityTextView = rootView.findViewById(id);
      if (popularityTextView == null) {
        break missingId;
      }

      id = R.id.populartiyBox;
      missingId = "populartiyBox";
      CheckBox populartiyBox = rootView.findViewById(id);
      if (populartiyBox == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      missingId = "relativeLayout2";
      CardView relativeLayout2 = rootView.findViewById(id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relevanceBox;
      missingId = "relevanceBox";
      CheckBox relevanceBox = rootView.findViewById(id);
      if (relevanceBox == null) {
        break missingId;
      }

      id = R.id.relevanceTextView;
      missingId = "relevanceTextView";
      RelativeLayout relevanceTextView = rootView.findViewById(id);
      if (relevanceTextView == null) {
        break missingId;
      }

      id = R.id.sortby;
      missingId = "sortby";
      RobotoRegular sortby = rootView.findViewById(id);
      if (sortby == null) {
        break missingId;
      }

      id = R.id.text_minprise;
      missingId = "textMinprise";
      TextView textMinprise = rootView.findViewById(id);
      if (textMinprise == null) {
        break missingId;
      }

      id = R.id.textView7;
      missingId = "textView7";
      RobotoRegular textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.travelActivity;
      missingId = "travelActivity";
      ListView travelActivity = rootView.findViewById(id);
      if (travelActivity == null) {
        break missingId;
      }

      id = R.id.tripCategories;
      missingId = "tripCategories";
      RobotoRegular tripCategories = rootView.findViewById(id);
      if (tripCategories == null) {
        break missingId;
      }

      // The reported name is the Java field name, not the resource name: a missing
      // R.id.trip_cost_layout is reported as tripCostLayout.
      id = R.id.trip_cost_layout;
      missingId = "tripCostLayout";
      RelativeLayout tripCostLayout = rootView.findViewById(id);
      if (tripCostLayout == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so binding any other root type throws
      // ClassCastException after all lookups pass.
      return new HotelFilterBinding((RelativeLayout) rootView, applySearch, cardviewSort, maxCost,
          minCost, popularityTextView, populartiyBox, relativeLayout2, relevanceBox,
          relevanceTextView, sortby, textMinprise, textView7, travelActivity, tripCategories,
          tripCostLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
