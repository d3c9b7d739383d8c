/*
 * Gives typed access to the eighteen required views of the hotel_filter_parent layout under a
 * RelativeLayout root, including four ListViews, four CardViews and the cat1 to cat4 labels. Both
 * inflate overloads funnel into bind, which checks every view in one pass and either returns the
 * complete holder or throws for the first missing one. Several ids, such as applySearch, maxCost
 * and minCost, are also bound by HotelFilterBinding with different types. This causes no clash
 * because each bind searches only the root it is given.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public final class HotelFilterParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed RobotoBold here, while HotelFilterBinding types the same applySearch id as
   * RobotoRegular. The declared type has to fit the element in hotel_filter_parent, or the
   * assignment in bind throws ClassCastException.
   */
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

  @NonNull
  public final ListView listPrice;

  @NonNull
  public final ListView listProvider;

  @NonNull
  public final ListView listRating;

  @NonNull
  public final ListView listType;

  @NonNull
  public final RobotoRegular maxCost;

  @NonNull
  public final RobotoRegular minCost;

  @NonNull
  public final RobotoRegular textMinprise;

  @NonNull
  public final RelativeLayout tripCostLayout;

  /**
   * Only bind calls this, after all eighteen lookups have returned non-null views.
   */
  private HotelFilterParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoBold applySearch, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull CardView card3, @NonNull CardView cardPrise, @NonNull RobotoBold cat1,
      @NonNull RobotoBold cat2, @NonNull RobotoBold cat3, @NonNull RobotoBold cat4,
      @NonNull RobotoBold editTitle, @NonNull ListView listPrice, @NonNull ListView listProvider,
      @NonNull ListView listRating, @NonNull ListView listType, @NonNull RobotoRegular maxCost,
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
    // Inflates detached, with no parent to turn the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelFilterParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so it returns the layout root itself. The
    // manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.hotel_filter_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelFilterParentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step sets missingId to its field name before calling findViewById, so whichever check
    // breaks first determines the message. With a layout that lacks list_rating, the first twelve
    // lookups succeed and the thirteenth breaks, so the exception reads 'Missing required view
    // with ID: listRating'. listType, maxCost, minCost, textMinprise and tripCostLayout are then
    // not looked up.
    missingId: {
      id = R.id.applySearch;
      missingId = "applySearch";
      RobotoBold applySearch = rootView.findViewById(id);
      if (applySearch == null) {
        break missingId;
      }

      id = R.id.card1;
      missingId = "card1";
      CardView card1 = rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      missingId = "card2";
      CardView card2 = rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      missingId = "card3";
      CardView card3 = rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_prise;
      missingId = "cardPrise";
      CardView cardPrise = rootView.findViewById(id);
      if (cardPrise == null) {
        break missingId;
      }

      id = R.id.cat1;
      missingId = "cat1";
      RobotoBold cat1 = rootView.findViewById(id);
      if (cat1 == null) {
        break missingId;
      }

      id = R.id.cat2;
      missingId = "cat2";
      RobotoBold cat2 = rootView.findViewById(id);
      if (cat2 == null) {
        break missingId;
      }

      id = R.id.cat3;
      missingId = "cat3";
      RobotoBold cat3 = rootView.findViewById(id);
      if (cat3 == null) {
        break missingId;
      }

      id = R.id.cat4;
      missingId = "cat4";
      RobotoBold cat4 = rootView.findViewById(id);
      if (cat4 == null) {
        break missingId;
      }

      id = R.id.edit_title;
      missingId = "editTitle";
      RobotoBold editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.list_price;
      missingId = "listPrice";
      ListView listPrice = rootView.findViewById(id);
      if (listPrice == null) {
        break missingId;
      }

      id = R.id.list_provider;
      missingId = "listProvider";
      ListView listProvider = rootView.findViewById(id);
      if (listProvider == null) {
        break missingId;
      }

      id = R.id.list_rating;
      missingId = "listRating";
      ListView listRating = rootView.findViewById(id);
      if (listRating == null) {
        break missingId;
      }

      id = R.id.list_type;
      missingId = "listType";
      ListView listType = rootView.findViewById(id);
      if (listType == null) {
        break missingId;
      }

      // Here maxCost and minCost are RobotoRegular, whereas HotelFilterBinding binds the same ids
      // as TextView. Each declared type only has to fit the element in its own layout, or the
      // assignment throws ClassCastException.
      id = R.id.maxCost;
      missingId = "maxCost";
      RobotoRegular maxCost = rootView.findViewById(id);
      if (maxCost == null) {
        break missingId;
      }

      id = R.id.minCost;
      missingId = "minCost";
      RobotoRegular minCost = rootView.findViewById(id);
      if (minCost == null) {
        break missingId;
      }

      id = R.id.text_minprise;
      missingId = "textMinprise";
      RobotoRegular textMinprise = rootView.findViewById(id);
      if (textMinprise == null) {
        break missingId;
      }

      id = R.id.trip_cost_layout;
      missingId = "tripCostLayout";
      RelativeLayout tripCostLayout = rootView.findViewById(id);
      if (tripCostLayout == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for any other root, even
      // after every child was found.
      return new HotelFilterParentBinding((RelativeLayout) rootView, applySearch, card1, card2,
          card3, cardPrise, cat1, cat2, cat3, cat4, editTitle, listPrice, listProvider, listRating,
          listType, maxCost, minCost, textMinprise, tripCostLayout);
    }
    // Only a break reaches this line, so missingId always holds the name of the lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
