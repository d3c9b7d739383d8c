/*
 * Shows a flat list of location search results, each a map of string keys, with the same row
 * layout at every position. onBindViewHolder reads the row's fields, fills the symbol or user
 * image, and stores the name, hotel details and position as view tags. The single click listener
 * built in initListeners reads those tags back and passes them to the abstract onLocationClick.
 * Compact mode shows an icon for each kind of row or a loaded user image; otherwise it attaches
 * the hotel id, type and link for the callback.
 */
package com.nordevia.utils.locationpicker;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterSearchLocation extends RecyclerView.Adapter<AdapterSearchLocation.SimpleViewHolder> {
    private View.OnClickListener clickListener;
    private final ImageUrlLoader imageLoader;
    private Context context;
    private final boolean compactMode;
    /**
     * Starts empty so counting works before setData. setData may replace it with null, which
     * getItemCount treats as no rows.
     */
    private ArrayList<HashMap<String, String>> locations = new ArrayList<>();
    public AdapterSearchLocation(Context context, boolean compactMode) {
        imageLoader = new ImageUrlLoader();
        this.context = context;
        this.compactMode = compactMode;
        initListeners();
    }

    public void setData(ArrayList<HashMap<String, String>> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(view);
        return simpleViewHolder;
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder simpleViewHolder, final int position) {
        // Exceptions are printed and swallowed. The helpers run before the listener, position tag
        // and text are set, so a failure there, such as a null "img", leaves the row without all
        // three.
        try {
            String locationName = locations.get(position).get("locationName");
            String img = locations.get(position).get("img");
            String hotelType = locations.get(position).get("hotel_type");
            String hotelLink = locations.get(position).get("hotel_link");
            String hotelId = locations.get(position).get("hotelId");
            String image = locations.get(position).get("image");
            // Compact mode sets only tag_one and tag_five, so the callback receives "null" text
            // for hotel id, type and link.
            if (compactMode) {
                bindImage(simpleViewHolder, img, image, position);
                simpleViewHolder.mainLayout.setTag(R.string.tag_one, locationName);
            } else {
                bindTags(simpleViewHolder, locationName, img, hotelId, hotelType, hotelLink);
            }
            simpleViewHolder.mainLayout.setOnClickListener(clickListener);
            // Set on every row, because the listener unboxes tag_five to int and would throw
            // without it.
            simpleViewHolder.mainLayout.setTag(R.string.tag_five, position);
            simpleViewHolder.locationText.setText(locationName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void bindImage(SimpleViewHolder simpleViewHolder, String img, String image, int position) {
        // Exactly one of userImage and symbolImage is visible, and userImage is visible only for
        // "image" rows.
        if (img.equalsIgnoreCase("image")) {
            simpleViewHolder.userImage.setVisibility(View.VISIBLE);
            simpleViewHolder.symbolImage.setVisibility(View.GONE);
        } else {
            simpleViewHolder.userImage.setVisibility(View.GONE);
            simpleViewHolder.symbolImage.setVisibility(View.VISIBLE);
        }
        if (img.equalsIgnoreCase("hotel")) {
            simpleViewHolder.symbolImage.setImageResource(R.drawable.viewtrip_hotel_black);
        } else if (img.equalsIgnoreCase("trip")) {
            simpleViewHolder.symbolImage.setImageResource(R.drawable.search_trip_black);
        } else if (img.equalsIgnoreCase("spot")) {
            simpleViewHolder.symbolImage.setImageResource(R.drawable.search_spot_black);
        } else if (img.equalsIgnoreCase("Location")) {
            simpleViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        } else if (img.equalsIgnoreCase("image")) {
            // With a non-null "image" value, the value and userImage are handed to
            // ImageUrlLoader.commonCircleImage; otherwise the hidden symbol gets the location
            // drawable.
            if (image != null) {
                imageLoader.commonCircleImage(context, true,image,simpleViewHolder.userImage);
            } else {
                simpleViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
            }
        } else {
            simpleViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        }
    }

    /**
     * tag_two holds hotelId only for hotel rows and "" for all others, while tag_four gets
     * hotel_link whatever the hotel type, including null.
     */
    private void bindTags(SimpleViewHolder simpleViewHolder, String locationName, String img, String hotelId, String hotelType, String hotelLink) {
        simpleViewHolder.mainLayout.setTag(R.string.tag_one, locationName);
        if (img.equalsIgnoreCase("hotel")) {
            simpleViewHolder.mainLayout.setTag(R.string.tag_two, hotelId);
            simpleViewHolder.symbolImage.setImageResource(R.drawable.viewtrip_hotel_black);
        } else {
            simpleViewHolder.mainLayout.setTag(R.string.tag_two, "");
            simpleViewHolder.symbolImage.setImageResource(R.drawable.search_location_black);
        }
        simpleViewHolder.mainLayout.setTag(R.string.tag_three, hotelType);
        simpleViewHolder.mainLayout.setTag(R.string.tag_four, hotelLink);
    }

    @Override
    public int getItemCount() {
        if (locations != null && locations.size() > 0)
            return locations.size();
        else
            return 0;
    }
    private void initListeners() {
        // All four text tags go through String.valueOf, so a null tag reaches onLocationClick as
        // "null"; tag_five is cast straight to int.
        clickListener = view -> onLocationClick(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)),
                String.valueOf(view.getTag(R.string.tag_three)), String.valueOf(view.getTag(R.string.tag_four)), (int) view.getTag(R.string.tag_five));
    }

    protected abstract void onLocationClick(String locationName, String hotelId, String hotelType, String hotelLink, int position);
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        private final ImageView symbolImage;
        private final ImageView userImage;
        private final RelativeLayout mainLayout;
        public SimpleViewHolder(View itemView) {
            super(itemView);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = (ImageView) itemView.findViewById(R.id.img_locationsymbol);
            userImage = (ImageView) itemView.findViewById(R.id.img_user);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }
}
