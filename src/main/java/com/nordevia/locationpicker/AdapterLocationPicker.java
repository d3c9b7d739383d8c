/*
 * Feeds a location picker list built from maps. It picks one of three row layouts per item and
 * shows a sticky header wherever the "type" value changes. getItemViewType uses the
 * current-location row only for position 0 with type "user_address", a recent-search row for
 * "Recent Searches", and a near-me row for anything else. onBindViewHolder fills the matching
 * holder and stores the row's data as view tags, with near-me rows further styled by the source
 * string given at construction. Three shared click listeners read those tags back and pass them to
 * the abstract callbacks, so each bind must set every tag its listener reads.
 */
package com.nordevia.locationpicker;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.commonlib.ImageUrlLoader;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclasses supply the three click callbacks; StickyRecyclerHeadersAdapter adds the header count,
 * id and binding methods used below.
 */
public abstract class AdapterLocationPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        StickyRecyclerHeadersAdapter<AdapterLocationPicker.HeaderViewHolder> {

    private final Context context;
    /**
     * Fixed for the adapter's lifetime; it selects the near-me binder in bindNearMeItem and the
     * text size in NearMeLocationViewHolder.
     */
    private final String source;
    //Different view types are used in RecyclerView
    //where current location is the first item
    private final int viewTypeCurrent = 0;
    //where Recent Searches of user are shown
    private final int viewTypeRecent = 1;
    //where other locations are shown
    private final int viewTypeNearMe = 2;
    /**
     * When empty, the first row shows its own list entry in grey and tags itself true for
     * onCurrentViewClick.
     */
    private String currentLocationName = "";
    /**
     * Each element is a map with "location_name" and "type"; which other keys are read depends on
     * source.
     */
    private ArrayList locations = null;
    private View.OnClickListener locationClickListener;
    private View.OnClickListener recentClickListener;
    private View.OnClickListener currentClickListener;

    /**
     * The listeners are created here, before any row can be bound.
     */
    AdapterLocationPicker(Context context, ArrayList locations, String source) {
        this.context = context;
        this.source = source;
        this.locations = locations;
        initClickListeners();
    }

    /**
     * One header per row; since getHeaderId returns the position, each row has its own header, and
     * onBindHeaderViewHolder hides the ones that don't start a new group.
     */
    @Override
    public int getHeaderCount() {
        return locations.size();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Read before the holder type is checked, because the current-location branch may
            // replace it.
            String locationName = (String) (((HashMap) locations.get(position)).get("location_name"));
            if (holder instanceof CurrentLocationViewHolder) {    //Current Location View
                CurrentLocationViewHolder currentLocationViewHolder = (CurrentLocationViewHolder) holder;
                CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setVisibility(View.VISIBLE);
                CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setTag(com.library.R.string.tag_one, position);
                // A known current location name replaces the list entry, turns the text primary
                // blue and sets tag_two false; otherwise the text is grey and tag_two is true,
                // which onCurrentViewClick passes on as isCurrent.
                if (currentLocationName.length() > 0) {
                    CurrentLocationViewHolder.getTextView(currentLocationViewHolder).setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_primary_blue_white));
                    locationName = currentLocationName;
                    CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setTag(com.library.R.string.tag_two, false);
                } else {
                    CurrentLocationViewHolder.getTextView(currentLocationViewHolder).setTextColor(ContextCompat.getColor(context, com.library.R.color.nordevia_subheader_gray));
                    CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setTag(com.library.R.string.tag_two, true);
                }
                CurrentLocationViewHolder.getTextView(currentLocationViewHolder).setText(locationName);
                CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setOnClickListener(currentClickListener);
                CurrentLocationViewHolder.getMainLayout(currentLocationViewHolder).setAlpha(1);

            } else if (holder instanceof NearMeLocationViewHolder) {    //Other Locations View
                NearMeLocationViewHolder nearMeLocationViewHolder = (NearMeLocationViewHolder) holder;
                NearMeLocationViewHolder.getLocationText(nearMeLocationViewHolder).setText(locationName);
                // Here tag_one holds the name, while the other row kinds store the position in it;
                // the position goes to tag_five for onLocationViewClick.
                NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_one, locationName);
                NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_five, position);

                //In search locations will be having Maps icon
                //If it is a hotel then we are changing the symbol to hotel icon
                bindNearMeItem(nearMeLocationViewHolder, position, locationName);
                NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setOnClickListener(locationClickListener);  //Sending Selected Location back through onLocationClick
            } else if (holder instanceof RecentLocationViewHolder) {  //Recent Location Serchesed By User will shown here
                RecentLocationViewHolder recentLocationViewHolder = (RecentLocationViewHolder) holder;
                RecentLocationViewHolder.getLocationText(recentLocationViewHolder).setText(locationName);
                RecentLocationViewHolder.getMainLayout(recentLocationViewHolder).setTag(com.library.R.string.tag_one, position);
                RecentLocationViewHolder.getMainLayout(recentLocationViewHolder).setOnClickListener(recentClickListener);
                // Recent rows inflate the same layout as near-me rows, so the icon and padding are
                // set on every bind.
                RecentLocationViewHolder.getSymbolImage(recentLocationViewHolder).setImageResource(com.library.R.drawable.iconp_recent);
                RecentLocationViewHolder.getSymbolImage(recentLocationViewHolder).setPadding(0, 0, 0, 0);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindNearMeItem(NearMeLocationViewHolder nearMeLocationViewHolder, int position, String locationName) {
        try {
            // Sources are matched case-insensitively; "search", "home" and "15" share one binder,
            // and any unlisted source falls through to bindHotelInfo.
            if (source.equalsIgnoreCase("search") || source.equalsIgnoreCase("home") || source.equalsIgnoreCase("15")) {
                bindSearchItem(nearMeLocationViewHolder, position, locationName);
            } else if (source.equalsIgnoreCase("publishtrip")) {
                bindPublishTripInfo(nearMeLocationViewHolder, position);
            } else if (source.equalsIgnoreCase("destination") || source.equalsIgnoreCase("name_email")) {
                // The literal "name_email" is passed for both sources, so destination rows also
                // hide the icon.
                bindDestinationInfo(nearMeLocationViewHolder, position, "name_email");
            } else {
                bindHotelInfo(nearMeLocationViewHolder, position, locationName);
            }
        } catch (Exception e) {
            // If a binder throws, for example when "img" is missing and its equalsIgnoreCase call
            // meets null, the row still gets the default marker icon.
            e.printStackTrace();
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
    }

    private void bindSearchItem(NearMeLocationViewHolder nearMeLocationViewHolder, int position, String locationName) {
        String img = (String) (((HashMap) locations.get(position)).get("img"));
        // Optional keys default to "", so the tags written below hold Strings even when a key is
        // absent.
        String hotel_type = "";
        String hotel_link = "";
        String id = "";
        String params = "";
        if (((HashMap) locations.get(position)).containsKey("hotel_type"))
            hotel_type = (String) (((HashMap) locations.get(position)).get("hotel_type"));
        if (((HashMap) locations.get(position)).containsKey("hotel_link"))
            hotel_link = (String) (((HashMap) locations.get(position)).get("hotel_link"));
        if (((HashMap) locations.get(position)).containsKey("hotel_link"))
            params = (String) (((HashMap) locations.get(position)).get("params"));
        if (((HashMap) locations.get(position)).containsKey("id"))
            id = (String) (((HashMap) locations.get(position)).get("id"));
        // The icon depends on "img", matched case-insensitively, and an unknown value gets the
        // marker. Example: "Trip" matches "trip" and shows the trip icon.
        if (img.equalsIgnoreCase("hotel")) {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_hotel);
        } else if (img.equalsIgnoreCase("trip")) {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_trip);
        } else if (img.equalsIgnoreCase("spot")) {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_spot);
        } else if (img.equalsIgnoreCase("Location")) {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        } else if (img.equalsIgnoreCase("tour_collection")) {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_page);
        } else {
            NearMeLocationViewHolder.getSymbolImage(nearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
        String address = (String) (((HashMap) locations.get(position)).get("address"));
        // The second text line is shown only for a non-empty address; both null and "" hide it.
        if (address != null && address.length() > 0) {
            NearMeLocationViewHolder.getInfoText(nearMeLocationViewHolder).setVisibility(View.VISIBLE);
            NearMeLocationViewHolder.getInfoText(nearMeLocationViewHolder).setText(address);
        } else {
            NearMeLocationViewHolder.getInfoText(nearMeLocationViewHolder).setVisibility(View.GONE);
        }
        // These tags, with tag_one and tag_five from onBindViewHolder, are what
        // onLocationViewClick passes to onLocationClick.
        NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_two, id);
        NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_three, hotel_type);
        NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_four, hotel_link);
        NearMeLocationViewHolder.getMainLayout(nearMeLocationViewHolder).setTag(com.library.R.string.tag_six, params);
    }

    private void bindPublishTripInfo(NearMeLocationViewHolder mNearMeLocationViewHolder, int position) {
        // The "locationIcon" value is passed to ImageUrlLoader, while a null value falls back to
        // the marker icon.
        String image = (String) (((HashMap) locations.get(position)).get("locationIcon"));
        String address = (String) (((HashMap) locations.get(position)).get("address"));
        if (address != null && address.length() > 0) {
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setVisibility(View.VISIBLE);
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setText(address);
        } else {
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setVisibility(View.GONE);
        }
        if (image != null) {
            ImageUrlLoader.INSTANCE.loadImage(image, NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder));
        } else {
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
    }

    /**
     * The parameter shadows the field of the same name, so the branch below tests the argument.
     */
    private void bindDestinationInfo(NearMeLocationViewHolder mNearMeLocationViewHolder, int position, String source) {
        String address = (String) (((HashMap) locations.get(position)).get("address"));
        if (address != null && address.length() > 0) {
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setVisibility(View.VISIBLE);
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setText(address);
        } else {
            NearMeLocationViewHolder.getInfoText(mNearMeLocationViewHolder).setVisibility(View.GONE);
        }


        // With the constant passed from bindNearMeItem, only the hiding branch runs from that
        // call.
        if (source.equals("name_email")) {
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setVisibility(View.GONE);
        } else {
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setVisibility(View.VISIBLE);
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
    }

    private void bindHotelInfo(NearMeLocationViewHolder mNearMeLocationViewHolder, int position, String locationName) {
        // Only rows whose "img" is "hotel" put "hotel_id" in tag_two; the others get "", so a
        // click reports an empty hotel id.
        if (((HashMap) locations.get(position)).containsKey("img") && (((String) (((HashMap) locations.get(position)).get("img"))).equalsIgnoreCase("hotel"))) {
            NearMeLocationViewHolder.getMainLayout(mNearMeLocationViewHolder).setTag(com.library.R.string.tag_two, ((HashMap) locations.get(position)).get("hotel_id"));
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_hotel);
        } else {
            NearMeLocationViewHolder.getMainLayout(mNearMeLocationViewHolder).setTag(com.library.R.string.tag_two, "");
            NearMeLocationViewHolder.getSymbolImage(mNearMeLocationViewHolder).setImageResource(com.library.R.drawable.iconp_location_marker);
        }
        NearMeLocationViewHolder.getMainLayout(mNearMeLocationViewHolder).setTag(com.library.R.string.tag_one, locationName);
        NearMeLocationViewHolder.getMainLayout(mNearMeLocationViewHolder).setTag(com.library.R.string.tag_three, ((HashMap) locations.get(position)).get("hotel_type")); //sending hotel type
        String hotel_type = ((String) ((HashMap) locations.get(position)).get("hotel_type"));
        // The link tag is written only for hotel type "5"; for other types this method leaves
        // tag_four as it was.
        if (hotel_type != null && hotel_type.equals("5")) {
            NearMeLocationViewHolder.getMainLayout(mNearMeLocationViewHolder).setTag(com.library.R.string.tag_four, ((HashMap) locations.get(position)).get("hotel_link"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        try {
            // An empty list returns 0, the same value as viewTypeCurrent.
            if (locations.size() > 0) {
                String type = (String) ((HashMap) locations.get(position)).get("type");
                // Because of the position check, "user_address" later in the list becomes a
                // near-me row. Example: types "user_address", "Recent Searches", "Nearby" give 0,
                // 1, 2.
                if (position == 0 && type.equalsIgnoreCase("user_address")) {
                    return viewTypeCurrent;
                } else if (type.equalsIgnoreCase("Recent Searches")) {
                    return viewTypeRecent;
                } else {
                    return viewTypeNearMe;
                }
            } else {
                return 0;
            }
        } catch (Exception e) {
            // Any exception, such as a missing "type" value, falls back to 0, the current-location
            // layout.
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 0, 1 or 2, and each matches a branch below.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeCurrent) {
            View v = LayoutInflater.from(context).inflate(R.layout.locationpicker_item_currentlocation, parent, false);
            holder = new CurrentLocationViewHolder(v);
        } else if (viewType == viewTypeNearMe) {
            // Near-me and recent rows share this layout and differ only in holder class and
            // binding.
            View v = LayoutInflater.from(context).inflate(R.layout.locationpicker_item_recent, parent, false);
            holder = new NearMeLocationViewHolder(v, source);
        } else if (viewType == viewTypeRecent) {
            View v = LayoutInflater.from(context).inflate(R.layout.locationpicker_item_recent, parent, false);
            holder = new RecentLocationViewHolder(v);
        }
        return holder;
    }

    /**
     * Unlike the two-argument overload, this assigns the list even when it is null and keeps
     * currentLocationName.
     */
    public void setData(ArrayList<HashMap<String, String>> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        return position;
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // A header shows only on the first row of each run of equal "type" values, compared
        // case-insensitively with the row before; position 0 always hides it. Example: types A, B,
        // B, C show headers at positions 1 and 3.
        if (position > 0) {
            String type = (String) (((HashMap) locations.get(position)).get("type"));
            String lastType = (String) (((HashMap) locations.get(position - 1)).get("type"));
            if (type.equalsIgnoreCase(lastType)) {
                HeaderViewHolder.getMainLayout(holder).setVisibility(View.GONE);
                HeaderViewHolder.getShadow(holder).setVisibility(View.GONE);
                HeaderViewHolder.getSecondShadow(holder).setVisibility(View.GONE);
            } else {
                HeaderViewHolder.getShadow(holder).setVisibility(View.VISIBLE);
                HeaderViewHolder.getSecondShadow(holder).setVisibility(View.VISIBLE);
                HeaderViewHolder.getMainLayout(holder).setVisibility(View.VISIBLE);
            }
            // The text is updated on every bind after position 0, whether the header is visible or
            // not.
            HeaderViewHolder.getHeaderText(holder).setText(type);
        } else {
            HeaderViewHolder.getMainLayout(holder).setVisibility(View.GONE);
            HeaderViewHolder.getShadow(holder).setVisibility(View.GONE);
            HeaderViewHolder.getSecondShadow(holder).setVisibility(View.GONE);
        }

    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.locationpicker_item_header, parent, false);
        return new HeaderViewHolder(v);
    }

    private void initClickListeners() {
        // Each listener is shared by all rows of its kind; the row's data comes from the clicked
        // view's tags.
        locationClickListener = view -> onLocationViewClick(view);
        recentClickListener = view -> onRecentViewClick(view);
        currentClickListener = view -> onCurrentViewClick(view);
    }

    private void onLocationViewClick(View view) {
        // Tags one to four and six go through String.valueOf, so an unset tag arrives as the text
        // "null". tag_five must be an Integer, and onBindViewHolder sets it on every near-me row.
        onLocationClick(String.valueOf(view.getTag(com.library.R.string.tag_one)), String.valueOf(view.getTag(com.library.R.string.tag_two)), String.valueOf(view.getTag(com.library.R.string.tag_three)), String.valueOf(view.getTag(com.library.R.string.tag_four)), String.valueOf(view.getTag(com.library.R.string.tag_six)), (int) view.getTag(com.library.R.string.tag_five));
    }

    private void onRecentViewClick(View view) {
        // Recent rows keep their position in tag_one.
        onRecentLocationClick((int) view.getTag(com.library.R.string.tag_one));
    }

    private void onCurrentViewClick(View view) {
        // The current-location branch of onBindViewHolder sets both tags on every bind, so these
        // casts find an Integer and a Boolean.
        onCurrentLocationClick((int) view.getTag(com.library.R.string.tag_one), (boolean) view.getTag(com.library.R.string.tag_two));
    }

    protected abstract void onLocationClick(String location, String hotelId, String hotel_type, String hotel_link, String params, int position);

    protected abstract void onRecentLocationClick(int position);

    protected abstract void onCurrentLocationClick(int position, boolean isCurrent);

    /**
     * A null list keeps the existing one, but the current location name is always replaced and the
     * list redrawn.
     */
    public void setData(ArrayList<HashMap<String, String>> locations, String currentLocationName) {
        if (locations != null) {
            this.locations = locations;
        }
        this.currentLocationName = currentLocationName;
        notifyDataSetChanged();
    }

    /**
     * The main layout and both shadow views are shown or hidden together in
     * onBindHeaderViewHolder, so a hidden header leaves no shadow line.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout mainLayout;
        private final TextView headerText;
        private final View shadow;
        private final View secondShadow;

        public HeaderViewHolder(View v) {
            super(v);

            mainLayout = v.findViewById(R.id.linear_main);
            headerText = v.findViewById(R.id.text_locationheader);
            shadow = v.findViewById(R.id.view_shadow);
            secondShadow = v.findViewById(R.id.view_shadow1);
        }

        static LinearLayout getMainLayout(HeaderViewHolder holder) {
            return holder.mainLayout;
        }

        static TextView getHeaderText(HeaderViewHolder holder) {
            return holder.headerText;
        }

        static View getShadow(HeaderViewHolder holder) {
            return holder.shadow;
        }

        static View getSecondShadow(HeaderViewHolder holder) {
            return holder.secondShadow;
        }
    }

    /**
     * Static accessors let the adapter reach the holder's private views.
     */
    public static class RecentLocationViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mainLayout;
        private final TextView locationText;
        private final AppCompatImageView symbolImage;

        RecentLocationViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.relative_main);
            locationText = v.findViewById(R.id.text_location);
            symbolImage = v.findViewById(R.id.img_locationsymbol);
        }


        static AppCompatImageView getSymbolImage(RecentLocationViewHolder holder) {
            return holder.symbolImage;
        }

        static RelativeLayout getMainLayout(RecentLocationViewHolder holder) {
            return holder.mainLayout;
        }

        static TextView getLocationText(RecentLocationViewHolder holder) {
            return holder.locationText;
        }


    }

    /**
     * Used for every row that is neither the first "user_address" row nor a recent search.
     */
    public static class NearMeLocationViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mainLayout;
        private final TextView locationText;
        private final TextView infoText;
        private final AppCompatImageView symbolImage;

        NearMeLocationViewHolder(View v, String source) {
            super(v);
            mainLayout = v.findViewById(R.id.relative_main);
            locationText = v.findViewById(R.id.text_location);
            infoText = v.findViewById(R.id.text_locationinfo);
            symbolImage = v.findViewById(R.id.img_locationsymbol);
            // Only the publishtrip source sets 14 sp; others keep the layout's size. Since source
            // is fixed, all near-me rows in one adapter share the size.
            if (source.equalsIgnoreCase("publishtrip")) {
                locationText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }

        static AppCompatImageView getSymbolImage(NearMeLocationViewHolder holder) {
            return holder.symbolImage;
        }

        static RelativeLayout getMainLayout(NearMeLocationViewHolder holder) {
            return holder.mainLayout;
        }

        static TextView getLocationText(NearMeLocationViewHolder holder) {
            return holder.locationText;
        }

        static TextView getInfoText(NearMeLocationViewHolder holder) {
            return holder.infoText;
        }
    }

    /**
     * Used only at position 0; its colour, text and tags are set in onBindViewHolder.
     */
    public static class CurrentLocationViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mainLayout;
        private final TextView textView;

        public CurrentLocationViewHolder(View v) {
            super(v);
            mainLayout = v.findViewById(R.id.relative_main);
            textView = v.findViewById(R.id.text_currentlocation);
        }

        static RelativeLayout getMainLayout(CurrentLocationViewHolder holder) {
            return holder.mainLayout;
        }

        static TextView getTextView(CurrentLocationViewHolder holder) {
            return holder.textView;
        }

    }
}
