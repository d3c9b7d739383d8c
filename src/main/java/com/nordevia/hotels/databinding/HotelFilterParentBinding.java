/*
 * Gives typed access to the hotel filter panel: an apply-search text, a title, four category texts
 * and four cards. It also holds four recycler lists for price, provider, rating and type, min and
 * max cost texts, a min-price text and a trip-cost container. inflate loads
 * R.layout.hotel_filter_parent and hands the root to bind. bind resolves all eighteen children in
 * the order they are declared and either builds the binding or throws, naming the first missing
 * id. The fields are public and final and are read straight off the instance.
 */
package com.nordevia.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.hotels.R;

public final class HotelFilterParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoBold applySearch;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView cardPrise;

  @NonNull
  public final RobotoBold cat1;

  @NonNull
  public final RobotoBold cat2;

  @NonNull
  public final RobotoBold cat3;

  @NonNull
  public final RobotoBold cat4;

  @NonNull
  public final RobotoBold editTitle;

  /**
   * bind only finds the four lists and sets no adapter on them, so callers must attach one before
   * any rows appear.
   */
  @NonNull
  public final RecyclerView listPrice;

  @NonNull
  public final RecyclerView listProvider;

  @NonNull
  public final RecyclerView listRating;

  @NonNull
  public final RecyclerView listType;

  @NonNull
  public final RobotoRegular maxCost;

  @NonNull
  public final RobotoRegular minCost;

  @NonNull
  public final RobotoRegular textMinprise;

  @NonNull
  public final RelativeLayout tripCostLayout;

  /**
   * bind's final call passes the children by position. Many share a type, so swapping a pair such
   * as cat1 and cat2, or minCost and maxCost, would still compile and silently cross the fields.
   */
  private HotelFilterParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoBold applySearch, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView cardPrise, @NonNull RobotoBold cat1,
      @NonNull RobotoBold cat2, @NonNull RobotoBold cat3, @NonNull RobotoBold cat4,
      @NonNull RobotoBold editTitle, @NonNull RecyclerView listPrice,
      @NonNull RecyclerView listProvider, @NonNull RecyclerView listRating,
      @NonNull RecyclerView listType, @NonNull RobotoRegular maxCost,
      @NonNull RobotoRegular minCost, @NonNull RobotoRegular textMinprise,
      @NonNull RelativeLayout tripCostLayout) {
    this.rootView = rootView;
    this.applySearch = applySearch;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.cardPrise = cardPrise;
    this.cat1 = cat1;
    this.cat2 = cat2;
    this.cat3 = cat3;
    this.cat4 = cat4;
    this.editTitle = editTitle;
    this.listPrice = listPrice;
    this.listProvider = listProvider;
    this.listRating = listRating;
    this.listType = listType;
    this.maxCost = maxCost;
    this.minCost = minCost;
    this.textMinprise = textMinprise;
    this.tripCostLayout = tripCostLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelFilterParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's XML layout params, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params, and attaching
    // follows by hand, so a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.hotel_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, it breaks out of this block with id still naming the missing child.
    // Success returns from inside the block, so the throw below runs only on failure.
    missingId: {
      // The lookups run in this order, so when several ids are absent only the first one reached
      // is reported.
      id = R.id.applySearch;
      RobotoBold applySearch = ViewBindings.findChildViewById(rootView, id);
      if (applySearch == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_prise;
      CardView cardPrise = ViewBindings.findChildViewById(rootView, id);
      if (cardPrise == null) {
        break missingId;
      }

      id = R.id.cat1;
      RobotoBold cat1 = ViewBindings.findChildViewById(rootView, id);
      if (cat1 == null) {
        break missingId;
      }

      id = R.id.cat2;
      RobotoBold cat2 = ViewBindings.findChildViewById(rootView, id);
      if (cat2 == null) {
        break missingId;
      }

      id = R.id.cat3;
      RobotoBold cat3 = ViewBindings.findChildViewById(rootView, id);
      if (cat3 == null) {
        break missingId;
      }

      id = R.id.cat4;
      RobotoBold cat4 = ViewBindings.findChildViewById(rootView, id);
      if (cat4 == null) {
        break missingId;
      }

      id = R.id.edit_title;
      RobotoBold editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.list_price;
      RecyclerView listPrice = ViewBindings.findChildViewById(rootView, id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.list_provider;
      RecyclerView listProvider = ViewBindings.findChildViewById(rootView, id);
      if (listProvider == null) {
        break missingId;
      }

      id = R.id.list_rating;
      RecyclerView listRating = ViewBindings.findChildViewById(rootView, id);
      if (listRating == null) {
        break missingId;
      }

      id = R.id.list_type;
      RecyclerView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.maxCost;
      RobotoRegular maxCost = ViewBindings.findChildViewById(rootView, id);
      if (maxCost == null) {
        break missingId;
      }

      id = R.id.minCost;
      RobotoRegular minCost = ViewBindings.findChildViewById(rootView, id);
      if (minCost == null) {
        break missingId;
      }

      id = R.id.text_minprise;
      RobotoRegular textMinprise = ViewBindings.findChildViewById(rootView, id);
      if (textMinprise == null) {
        break missingId;
      }

      id = R.id.trip_cost_layout;
      RelativeLayout tripCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripCostLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout, matching getRoot's return type;
      // any other root type throws ClassCastException here.
      return new HotelFilterParentBinding((RelativeLayout) rootView, applySearch, card1, card2,
          card3, cardPrise, cat1, cat2, cat3, cat4, editTitle, listPrice, listProvider, listRating,
          listType, maxCost, minCost, textMinprise, tripCostLayout);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message; an id
    // with no resource name throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
