/*
 * Shows a list of location rows, each a map of string keys, in a RecyclerView that has one sticky
 * header slot per row. getItemViewType sorts each row by its "type" value into a current-location,
 * recent, popular-destination or near-me holder. onBindViewHolder fills that holder and stores the
 * position or location details as view tags. The three click listeners built once in initListeners
 * read those tags back and call the abstract callbacks a subclass supplies. A header is shown only
 * where a row's type differs from the row before, so consecutive rows of one type appear under a
 * single heading.
 */
package com.nordevia.utils.locationpicker;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.Constants;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A subclass must implement the three click callbacks. Every row map is expected to hold "type"
 * and "locationName".
 */
public abstract class AdapterLocationPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        StickyRecyclerHeadersAdapter<AdapterLocationPicker.HeaderViewHolder> {
    /**
     * Created once in initListeners and shared by every bound row; each reads its data from the
     * clicked view's tags rather than holding per-row state.
     */
    private View.OnClickListener locationClickListener, recentLocationClickListener, currentLocationClickListener;
    private Context context;
    /**
     * Fixed at construction and only consulted for near-me rows. True binds just an icon for each
     * kind of row; false also binds the hotel id, type and link tags that the click callback
     * reads.
     */
    private final boolean compactMode;
    /**
     * Held by reference without a copy. Row maps use the keys type, locationName, img, image,
     * hotelId, hotel_type and hotel_link.
     */
    private ArrayList<HashMap<String, String>> locations;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Current
     * location is 0, which is also what getItemViewType returns for an empty list.
     */
    private int viewTypeCurrentLocation = 0, viewTypeRecent = 1, viewTypeNearMe = 2, viewTypeLocationTag = 3;
    public AdapterLocationPicker(Context context, ArrayList<HashMap<String, String>> locations, boolean compactMode) {
        this.context = context;
        this.compactMode = compactMode;
        this.locations = locations;
        // Listeners must exist before any row is bound, because onBindViewHolder attaches these
        // fields to the row views.
        initListeners();
    }
    /**
     * Swaps in a new list and redraws every row and header. The list must not be null, because
     * getItemCount and getHeaderCount call size() on it.
     */
    public void setData(ArrayList<HashMap<String, String>> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }
    @Override
    public AdapterLocationPicker.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_header, parent, false);
        AdapterLocationPicker.HeaderViewHolder headerViewHolder = new AdapterLocationPicker.HeaderViewHolder(view);
        return headerViewHolder;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for a view type other than the four codes; getItemViewType only returns those
        // four.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == viewTypeCurrentLocation) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_currentlocation, parent, false);
            viewHolder = new CurrentLocationViewHolder(view);
        } else if (viewType == viewTypeNearMe) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
            viewHolder = new NearMeLocationViewHolder(view);
        } else if (viewType == viewTypeRecent) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
            viewHolder = new RecentLocationViewHolder(view);
        } else if (viewType == viewTypeLocationTag) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
            viewHolder = new LocationTagViewHolder(view,context);
        }
        return viewHolder;
    }
    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder headerViewHolder, int position) {
        // Headers mark where the type changes. With types A, B, B at positions 0 to 2, position 0
        // is hidden, position 1 shows "B" because A differs from B, and position 2 is hidden as a
        // repeat.
        int previousPosition = position - 1;
        if (position > 0) {
            // Requires a non-null "type", otherwise equalsIgnoreCase throws; the comparison
            // ignores case.
            String type = locations.get(position).get("type");
            if (type.equalsIgnoreCase(locations.get(previousPosition).get("type"))){
                headerViewHolder.mainLayout.setVisibility(View.GONE);
                headerViewHolder.shadowView.setVisibility(View.GONE);
                headerViewHolder.secondShadowView.setVisibility(View.GONE);
            }
            else {
                headerViewHolder.shadowView.setVisibility(View.VISIBLE);
                headerViewHolder.secondShadowView.setVisibility(View.VISIBLE);
                headerViewHolder.mainLayout.setVisibility(View.VISIBLE);
            }
            headerViewHolder.headerText.setText(type);
        } else {
            // The first row never gets a visible header, whatever its type.
            headerViewHolder.mainLayout.setVisibility(View.GONE);
            headerViewHolder.shadowView.setVisibility(View.GONE);
            headerViewHolder.secondShadowView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Any exception, such as a missing key, is printed and swallowed, leaving the row as the
        // recycled holder showed it after the last step that succeeded.
        try {
            String locationName = locations.get(position).get("locationName");
            if (viewHolder instanceof CurrentLocationViewHolder) {
                CurrentLocationViewHolder currentLocationViewHolder = ((CurrentLocationViewHolder) viewHolder);
                // "noData" as the name, in any case, hides the current-location row; a null name
                // throws and is caught below.
                if (locationName.equalsIgnoreCase("noData")) {
                    currentLocationViewHolder.mainLayout.setVisibility(View.GONE);
                } else {
                    currentLocationViewHolder.mainLayout.setVisibility(View.VISIBLE);
                    currentLocationViewHolder.currentLocationText.setText(locationName);
                    // The current-location listener reads this position back from tag_one.
                    currentLocationViewHolder.mainLayout.setTag(R.string.tag_one, position);
                    currentLocationViewHolder.mainLayout.setOnClickListener(currentLocationClickListener);
                    currentLocationViewHolder.mainLayout.setAlpha(1.0f);
                }
            } else if (viewHolder instanceof NearMeLocationViewHolder) {
                NearMeLocationViewHolder nearMeLocationViewHolder = ((NearMeLocationViewHolder) viewHolder);
                nearMeLocationViewHolder.locationText.setText(locationName);
                // Near-me rows keep the position in tag_five and the name in tag_one, matching
                // what locationClickListener reads.
                nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_five, position);
                nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_one, locationName);
                nearMeLocationViewHolder.mainLayout.setOnClickListener(locationClickListener);
                // In compact mode only tag_one and tag_five are set, so the callback gets the text
                // "null" for hotel id, type and link, since String.valueOf of a missing tag gives
                // "null".
                if (compactMode) {
                    bindNearMeIcon(nearMeLocationViewHolder, position);
                } else {
                    bindNearMeDetails(nearMeLocationViewHolder, position, locationName);
                }
            } else if (viewHolder instanceof RecentLocationViewHolder) {
                RecentLocationViewHolder recentLocationViewHolder = ((RecentLocationViewHolder) viewHolder);
                recentLocationViewHolder.locationText.setText(locationName);
                recentLocationViewHolder.mainLayout.setTag(R.string.tag_one, position);
                recentLocationViewHolder.mainLayout.setOnClickListener(recentLocationClickListener);
                recentLocationViewHolder.symbolImage.setImageResource(R.drawable.search_historybutton);
                recentLocationViewHolder.symbolImage.setPadding(0, 0, 0, 0);
            }
            else if (viewHolder instanceof LocationTagViewHolder) {
                LocationTagViewHolder tagViewHolder = ((LocationTagViewHolder) viewHolder);
                tagViewHolder.locationText.setText(locationName);
                tagViewHolder.mainLayout.setTag(R.string.tag_one, position);
                // Popular-destination rows reuse the recent-search listener, so
                // onRecentLocationClick receives their positions too.
                tagViewHolder.mainLayout.setOnClickListener(recentLocationClickListener);
                tagViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
                tagViewHolder.symbolImage.setPadding(0,0,0,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the row's symbol from "img": hotel, trip, spot and location each get their own
     * drawable, and any other value gets the location drawable. For "image" the symbol is hidden,
     * and it gets the location drawable only when "image" is null. A null "img" throws, which
     * onBindViewHolder catches.
     */
    private void bindNearMeIcon(NearMeLocationViewHolder nearMeLocationViewHolder, int position) {
        String image = locations.get(position).get("image");
        String img = locations.get(position).get("img");
        if (img.equalsIgnoreCase("image")) {
            nearMeLocationViewHolder.symbolImage.setVisibility(View.GONE);
        } else {
            nearMeLocationViewHolder.symbolImage.setVisibility(View.VISIBLE);
        }
        if (img.equalsIgnoreCase("hotel")) {
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.viewtrip_hotel_black);
        } else if (img.equalsIgnoreCase("trip")) {
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_trip_black);
        } else if (img.equalsIgnoreCase("spot")) {
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_spot_black);
        } else if (img.equalsIgnoreCase("Location")) {
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        } else if (img.equalsIgnoreCase("image")) {
            if (image == null) {
                nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
            }
        } else {
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        }
    }

    /**
     * Fills the tags the click callback reads. tag_two gets hotelId for hotel rows and "" for all
     * others, and tag_three gets hotel_type. tag_four is written only when hotel_type is exactly
     * "5"; for any other type the holder's existing tag_four stays in place, which on a fresh
     * holder reaches the callback as "null" text.
     */
    private void bindNearMeDetails(NearMeLocationViewHolder nearMeLocationViewHolder, int position, String locationName) {
        if (locations.get(position).containsKey("img")
                && locations.get(position).get("img").equalsIgnoreCase("hotel")) {
            nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_two, locations.get(position).get("hotelId"));
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.viewtrip_hotel_black);
        } else {
            nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_two, "");
            nearMeLocationViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        }
        nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_one, locationName);
        nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_three, locations.get(position).get("hotel_type"));
        String hotelType = locations.get(position).get("hotel_type");
        if (hotelType != null && hotelType.equals("5"))
            nearMeLocationViewHolder.mainLayout.setTag(R.string.tag_four, locations.get(position).get("hotel_link"));
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
    private void initListeners() {
        locationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts tag_five to int, so every view given this listener must carry its position
                // there; a missing tag would throw a NullPointerException on unboxing.
                onLocationClick(String.valueOf(v.getTag(R.string.tag_one)), String.valueOf(v.getTag(R.string.tag_two)),
                        String.valueOf(v.getTag(R.string.tag_three)), String.valueOf(v.getTag(R.string.tag_four)), (int) v.getTag(R.string.tag_five));
            }
        };
        recentLocationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recent and popular-destination rows store their position in tag_one.
                onRecentLocationClick((int) v.getTag(R.string.tag_one));
            }
        };
        currentLocationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCurrentLocationClick((int) v.getTag(R.string.tag_one));
            }
        };
    }

    protected abstract void onCurrentLocationClick(int position);

    protected abstract void onLocationClick(String locationName, String hotelId, String hotelType, String hotelLink, int position);

    protected abstract void onRecentLocationClick(int position);

    @Override
    public int getHeaderCount() {
        // One header slot per row, matching getHeaderId, which gives each position its own id.
        return locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the current-location row: a row whose type is
        // Constants.userCurrentAddress at position 3 falls through to the near-me holder. Matching
        // ignores case, and a null "type" throws here, outside any try.
        if (locations.size() > 0) {
            String type = locations.get(position).get("type");
            if (position == 0 && type.equalsIgnoreCase(Constants.userCurrentAddress))
                return viewTypeCurrentLocation;
            else if (type.equalsIgnoreCase("Recent Searches"))
                return viewTypeRecent;
            else if(type.equalsIgnoreCase("Popular Destinations"))
                return viewTypeLocationTag;
            else
                return viewTypeNearMe;
        } else
            return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // Every row gets a distinct header id, so grouping by type comes from
        // onBindHeaderViewHolder hiding repeated headers rather than from shared ids.
        return position;
    }
    /**
     * mainLayout holds the header text, and both shadow views are hidden or shown together with
     * it.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;
        private View shadowView,secondShadowView;
        private final LinearLayout mainLayout;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            mainLayout = (LinearLayout) itemView.findViewById(R.id.linear_main);
            headerText = (TextView) itemView.findViewById(R.id.text_locationheader);
            shadowView = itemView.findViewById(R.id.view_shadow);
            secondShadowView = itemView.findViewById(R.id.view_shadow1);
        }
    }

    /*Holders For Each Type*/
    public static class CurrentLocationViewHolder extends RecyclerView.ViewHolder {
        private final TextView currentLocationText;
        private final RelativeLayout mainLayout;

        public CurrentLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            currentLocationText = (TextView) itemView.findViewById(R.id.text_currentlocation);
        }
    }

    public static class NearMeLocationViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        private final ImageView symbolImage;
        private final RelativeLayout mainLayout;

        public NearMeLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = (ImageView) itemView.findViewById(R.id.img_locationsymbol);
        } }

    public static class RecentLocationViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        private final ImageView symbolImage;
        private final RelativeLayout mainLayout;

        public RecentLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = (ImageView) itemView.findViewById(R.id.img_locationsymbol);
        }

    }

    /**
     * Binds the same three views from the shared recent layout as the recent and near-me holders.
     */
    public static class LocationTagViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        private final ImageView symbolImage;
        private final RelativeLayout mainLayout;
        public LocationTagViewHolder(View itemView, Context context) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = (ImageView) itemView.findViewById(R.id.img_locationsymbol);
        }

    }
}
