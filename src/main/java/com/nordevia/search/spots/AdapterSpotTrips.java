/*
 * Shows nearby trips as cards and routes taps on a card, its owner area and its wishlist button to
 * three abstract callbacks. CustomCardCodeUtills fills each card from a map of display values.
 * Per-row data travels from onBindViewHolder to the shared listeners as view tags, so the
 * listeners need no reference to the holder. A wishlist tap first reports to the subclass. Then,
 * for a logged-in user only, it flips the trip's is_wished flag, saves the change through
 * ViewTripUtils with the current user, and redraws that row. The trips array is never null,
 * because a null input becomes an empty array.
 */
package com.nordevia.search.spots;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.utils.CustomCardCodeUtills;
import com.nordevia.homepage.utils.CustomCardViewHolder;
import com.nordevia.search.models.spot.Trips_nearby;
import com.nordevia.viewtrips.triputils.ViewTripUtils;

import java.util.HashMap;

public abstract class AdapterSpotTrips
        extends RecyclerView.Adapter<CustomCardViewHolder.Holder> {
  private final Context context;
  private final DB db;
  private final AppPreferencesHelper prefs;
  private final ViewTripUtils viewTripUtils = new ViewTripUtils();
  private Trips_nearby[] trips = new Trips_nearby[0];
  private CustomCardCodeUtills cardCodeUtils = new CustomCardCodeUtills();
  private View.OnClickListener wishlistClickListener, userClickListener, cardClickListener;

  AdapterSpotTrips(@NonNull Context context, Trips_nearby[] trips) {
    this.context = context;
    if (trips == null)
      this.trips = new Trips_nearby[0];
    else
      this.trips = trips;
    db = DB.getInstance(this.context);
    prefs = new AppPreferencesHelper();
    initClickListeners();
  }

  private void initClickListeners() {
    wishlistClickListener = view -> {
      // The position is stored as an Integer tag, so it is read back through its string form.
      int position = Integer.parseInt(String.valueOf(view.getTag(R.string.tag_three)));
      // The subclass callback runs before manageTripWishlist, so it still sees is_wished as it was
      // before the tap.
      onWishListClick(position, (String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two));
      // Tag two is the label that manageTripWishlist compares with the add-to-wishlist string to
      // choose the direction.
      manageTripWishlist(position, (String) view.getTag(R.string.tag_two));
    };
    userClickListener = view -> onUserClick(String.valueOf(view.getTag(R.string.tag_one)));
    // Passes tag four (trip id), tag three (tiny image) and tag two (card image), in the order
    // onItemClick declares them.
    cardClickListener = view -> onItemClick(view, (String) view.getTag(R.string.tag_four), (String) view.getTag(R.string.tag_three), (String) view.getTag(R.string.tag_two));
  }

  @Override
  public int getItemCount() {
    if (trips != null) {
      return trips.length;
    } else {
      return 0;
    }
  }

  public void manageTripWishlist(int position, String title) {
    try {
      String user_id = prefs.getCurrentUserId();
      // A user who is not logged in gets no change and no redraw, so the row keeps its bound
      // state.
      if (prefs.isLoggedIn()) {
        String image_url = trips[position].getTrip_documents()[0].getTrip_card();
        String id = trips[position].getId();
        // A title equal to the add-to-wishlist string, ignoring case, marks the trip as wished;
        // any other title removes it.
        if (title.equalsIgnoreCase(context.getString(R.string.addwishlist))) {
          trips[position].setIs_wished(true);
          viewTripUtils.saveTripOffline(context, true, db, id, user_id, image_url);
        } else {
          trips[position].setIs_wished(false);
          viewTripUtils.saveTripOffline(context, false, db, id, user_id, image_url);
        }
        // Only the tapped row is rebound, so its card picks up the new flag through the
        // wishListedTrips entry.
        notifyItemChanged(position);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Unlike manageTripWishlist, this triggers no redraw, so a notify call must follow for the list
   * to change.
   */
  public void setData(Trips_nearby[] result) {
    if (result == null)
      this.trips = new Trips_nearby[0];
    else
      this.trips = result;
  }

  @Override
  public void onBindViewHolder(@NonNull CustomCardViewHolder.Holder holder, int position) {
    try {
      Trips_nearby currentTrip = trips[position];
      // A trip without documents, user photo or name is bound without them, so the row never
      // keeps the previous trip's values.
      boolean hasDocument = currentTrip.getTrip_documents() != null && currentTrip.getTrip_documents().length > 0;
      String image_url = hasDocument ? currentTrip.getTrip_documents()[0].getTrip_card() : null;
      String smallImage = hasDocument ? currentTrip.getTrip_documents()[0].getTinyImageUrl() : null;
      String trip_id = currentTrip.getId();
      // The map carries the card's display values to setTrip by key; missing images, photo or name
      // are stored as null.
      HashMap<String, String> hashMap = new HashMap<>();
      hashMap.put("largeImage", image_url);
      hashMap.put("tinyUrl", smallImage);
      hashMap.put("profile", currentTrip.getUser().getPhotos() != null && currentTrip.getUser().getPhotos().getProfile() != null
              ? currentTrip.getUser().getPhotos().getProfile().getIcon() : null);
      hashMap.put("Title", currentTrip.getTitle());
      hashMap.put("name", currentTrip.getUser().getFull_name() != null ? currentTrip.getUser().getFull_name().trim() : null);
      // The wish flag travels as the string "1" or "0".
      hashMap.put("wishListedTrips", currentTrip.getIs_wished() ? "1" : "0");
      // The view count is stored under the same key, leading space included, that the tagLabel
      // entry holds.
      hashMap.put(" Views", currentTrip.getCounts().getView());
      hashMap.put("tagLabel", " Views");
      hashMap.put("tag", "");
      cardCodeUtils.setTrip(context, holder, hashMap);
      // The wishlist area is tagged with getTrip_id(), while the card's own tags use getId().
      holder.getLinearWishlist().setTag(R.string.tag_one, currentTrip.getTrip_id());
      holder.getLinearWishlist().setTag(R.string.tag_three, position);
      holder.getLinearWishlist().setOnClickListener(wishlistClickListener);
      holder.getLinearProvider().setTag(R.string.tag_one, currentTrip.getUser().getId());
      holder.getLinearProvider().setOnClickListener(userClickListener);
      holder.getRelativeMain().setTag(R.string.tag_one, trip_id);
      holder.getRelativeMain().setTag(R.string.tag_two, image_url);
      holder.getRelativeMain().setTag(R.string.tag_three, smallImage);
      holder.getRelativeMain().setTag(R.string.tag_four, trip_id);
      holder.getRelativeMain().setOnClickListener(cardClickListener);
    } catch (Exception e) {
      e.printStackTrace();
      // On failure all three listeners are cleared, so a recycled row cannot fire callbacks with a
      // previous trip's tags.
      holder.getLinearWishlist().setOnClickListener(null);
      holder.getLinearProvider().setOnClickListener(null);
      holder.getRelativeMain().setOnClickListener(null);
    }
  }

  @Override
  public CustomCardViewHolder.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater mInflater = LayoutInflater.from(context);
    View view = mInflater.inflate(R.layout.custom_card, parent, false);
    return new CustomCardViewHolder.Holder(context, view, "trip", true, false);
  }

  /**
   * The position serves as the id, so an id follows the row slot rather than the trip.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  protected abstract void onItemClick(View view, String tripId, String smallImage, String image);

  /**
   * tripID is the wishlist area's tag one (getTrip_id()) and trip_id is its tag two, the same
   * label passed to manageTripWishlist.
   */
  protected abstract void onWishListClick(int position, String tripID, String trip_id);

  protected abstract void onUserClick(String userId);
}
