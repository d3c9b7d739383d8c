/*
 * Backs a location-picker list whose rows come from a list of string maps keyed by "type",
 * "locationName", "locationIcon" and "locationVicinity". getItemViewType picks one of three row
 * layouts per position. onBindViewHolder fills the matching holder and tags its root layout with
 * the position, and one shared click listener per row kind reads that tag back and hands it to the
 * abstract callback a subclass implements. Section headers come from the sticky-header adapter
 * interface: each row gets its own header id, and onBindHeaderViewHolder shows a header only where
 * the "type" value changes. setData swaps the whole list and redraws every row.
 */
package com.nordevia.publishtrip.locationpicker;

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
import com.nordevia.common.ImageUrlLoader;
import com.library.commonlib.stickyheader.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterLocationPicker extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyRecyclerHeadersAdapter<AdapterLocationPicker.HeaderViewHolder> {
    private Context context;
    private ImageUrlLoader imageLoader;
    private ArrayList<HashMap<String, String>> locations;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the three
     * values must stay distinct or rows would get the wrong holder.
     */
    private int currentLocationViewType = 0;
    private int recentViewType = 1;
    private int nearMeViewType = 2;
    /**
     * Each listener is created once in initClickListeners and shared by every row of its kind; the
     * tapped row is identified by the position in its view tag, not by the listener.
     */
    private View.OnClickListener currentClickListener;
    private View.OnClickListener recentClickListener;
    private View.OnClickListener nearMeClickListener;

    public AdapterLocationPicker(Context context, ArrayList<HashMap<String, String>> data) {
        this.context = context;
        this.locations = data;
        this.imageLoader = new ImageUrlLoader();

        // Built here, before any bind can happen, so onBindViewHolder never attaches a null
        // listener.
        initClickListeners();
    }

    /**
     * Keeps the caller's list reference rather than copying it; notifyDataSetChanged then rebinds
     * all rows and headers.
     */
    public void setData(ArrayList<HashMap<String, String>> data) {
        this.locations = data;
        notifyDataSetChanged();
    }

    @Override
    public AdapterLocationPicker.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_header, parent, false);
        return new AdapterLocationPicker.HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns 0, 1 or 2, so one branch below always sets holder; any
        // other value would return null.
        RecyclerView.ViewHolder holder = null;
        if (viewType == currentLocationViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_currentlocation, parent, false);
            holder = new AdapterLocationPicker.CurrentLocationViewHolder(view);
        } else if (viewType == nearMeViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_nearme, parent, false);
            holder = new AdapterLocationPicker.NearMeLocationViewHolder(view);
        } else if (viewType == recentViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
            holder = new AdapterLocationPicker.RecentLocationViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindHeaderViewHolder(AdapterLocationPicker.HeaderViewHolder holder, int position) {
        int prevPos = position - 1;
        // The header is shown only where the section type changes from the previous item
        if (position > 0) {
            // Example: types [A, "Recent Searches", "Recent Searches", B] give a hidden header at
            // 0, a visible "Recent Searches" header at 1, a hidden one at 2 and a visible "B"
            // header at 3.
            String text = locations.get(position).get("type");
            if (text.equalsIgnoreCase(locations.get(prevPos).get("type"))) {
                holder.headerLayout.setVisibility(View.GONE);
            } else {
                holder.headerLayout.setVisibility(View.VISIBLE);
            }
            // The label is set in both branches; only the visibility decides whether it appears.
            holder.headerText.setText(text);
        } else {
            // Position 0 is the current-location row, which never shows a header.
            holder.headerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is caught and printed instead of propagating out of the bind
        // call.
        try {

            String locationName = locations.get(position).get("locationName");
            if (holder instanceof AdapterLocationPicker.CurrentLocationViewHolder) {
                AdapterLocationPicker.CurrentLocationViewHolder holderNew = (AdapterLocationPicker.CurrentLocationViewHolder) holder;
                holderNew.locationText.setText(locationName);
                // The position is stored under R.string.tag_one so the shared currentClickListener
                // can tell which row was tapped.
                holderNew.mainLayout.setTag(R.string.tag_one, position);
                holderNew.mainLayout.setOnClickListener(currentClickListener);

            } else if (holder instanceof AdapterLocationPicker.NearMeLocationViewHolder) {
                AdapterLocationPicker.NearMeLocationViewHolder holderNew = (AdapterLocationPicker.NearMeLocationViewHolder) holder;
                String locationIcon = locations.get(position).get("locationIcon");
                String locationVicinity = locations.get(position).get("locationVicinity");
                holderNew.locationText.setText(locationName);
                holderNew.infoText.setText(locationVicinity);
                // Loads the entry's icon over the default drawable set in
                // NearMeLocationViewHolder.
                imageLoader.commonImageLoader(context, locationIcon, holderNew.symbolImage);
                holderNew.mainLayout.setTag(R.string.tag_one, position);
                holderNew.mainLayout.setOnClickListener(nearMeClickListener);

            } else if (holder instanceof AdapterLocationPicker.RecentLocationViewHolder) {
                AdapterLocationPicker.RecentLocationViewHolder holderNew = (AdapterLocationPicker.RecentLocationViewHolder) holder;
                holderNew.locationText.setText(locationName);
                holderNew.mainLayout.setTag(R.string.tag_one, position);
                holderNew.mainLayout.setOnClickListener(recentClickListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each listener casts the tag back to int, which relies on onBindViewHolder having stored an
     * Integer position under the same key.
     */
    private void initClickListeners() {
        nearMeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNearmeLocationClick((int) view.getTag(R.string.tag_one));
            }
        };

        recentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecentLocationClick((int) view.getTag(R.string.tag_one));
            }
        };

        currentClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCurrentLocationClick((int) view.getTag(R.string.tag_one));
            }
        };
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    @Override
    public int getHeaderCount() {
        // Equals the item count because every row has its own header slot.
        return locations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the current-location row whatever its "type". Later rows are recent
        // only when "type" equals "Recent Searches" ignoring case, and any other type becomes a
        // near-me row. The fallback of 0 covers an empty list, where getItemCount is also 0.
        if (locations.size() > 0) {
            String type = locations.get(position).get("type");
            if (position == 0) {
                return currentLocationViewType;
            } else if (type.equalsIgnoreCase("Recent Searches")) {
                return recentViewType;
            } else return nearMeViewType;
        }
        return 0;
    }

    @Override
    public long getHeaderId(int position) {
        // Every row gets a distinct header id; whether a header is actually seen is decided by the
        // visibility check in onBindHeaderViewHolder.
        return position;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView headerText;
        private final LinearLayout headerLayout;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.linear_main);
            headerText = itemView.findViewById(R.id.text_locationheader);
        }
    }

    /**
     * The text view is marked selected once at creation, the state TextView needs for marquee
     * scrolling when its layout asks for it.
     */
    public static class CurrentLocationViewHolder extends RecyclerView.ViewHolder {
        private final TextView locationText;
        private final RelativeLayout mainLayout;

        public CurrentLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.relative_main);
            locationText = itemView.findViewById(R.id.text_currentlocation);
            locationText.setSelected(true);
        }
    }

    public static class NearMeLocationViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText;
        private TextView infoText;
        private final ImageView symbolImage;
        private final RelativeLayout mainLayout;

        public NearMeLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.relative_main);
            locationText = itemView.findViewById(R.id.text_location);
            symbolImage = itemView.findViewById(R.id.img_locationsymbol);
            // Default icon, shown until the bind-time image load replaces it.
            symbolImage.setImageResource(R.drawable.search_recent_black);
            infoText = itemView.findViewById(R.id.text_locationinfo);
        }
    }

    public static class RecentLocationViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout mainLayout;
        private TextView locationText;
        private final ImageView symbolImage;

        public RecentLocationViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = itemView.findViewById(R.id.img_locationsymbol);
            // Recent rows keep this fixed icon; onBindViewHolder never changes it.
            symbolImage.setImageResource(R.drawable.search_recent_black);
        }
    }

    /**
     * Each callback receives the position captured in the tapped row's tag at bind time, an index
     * into the list last passed to the constructor or setData.
     */
    protected abstract void onCurrentLocationClick(int pos);

    protected abstract void onNearmeLocationClick(int pos);

    protected abstract void onRecentLocationClick(int pos);
}
