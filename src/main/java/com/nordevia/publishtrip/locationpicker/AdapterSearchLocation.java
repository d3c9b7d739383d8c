/*
 * Shows a flat list of location strings, one row per string, all using the recent-location row
 * layout with a search icon. setData swaps the list and redraws. Each bound row stores its own
 * string in its view tag, and one shared listener passes that string to the abstract
 * onLocationClick a subclass implements.
 */
package com.nordevia.publishtrip.locationpicker;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;

import java.util.ArrayList;

public abstract class AdapterSearchLocation extends RecyclerView.Adapter<AdapterSearchLocation.SimpleViewHolder> {
    private Context context;
    /**
     * Starts empty so getItemCount is 0 until setData is called.
     */
    private ArrayList<String> locations = new ArrayList<>();
    private View.OnClickListener clickListener;

    public AdapterSearchLocation(Context context) {
        this.context = context;

        initClickListener();
    }

    public void setData(ArrayList<String> data) {
        this.locations = data;
        notifyDataSetChanged();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_locationpicker_recent, parent, false);
        return new AdapterSearchLocation.SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            String locationName = locations.get(position);
            // The tag holds the displayed string itself, not the position, so the callback gets
            // the row's text directly.
            holder.mainLayout.setTag(R.string.tag_one, locationName);
            holder.mainLayout.setOnClickListener(clickListener);
            holder.locationText.setText(locationName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (locations.size() > 0) {
            return locations.size();
        }
        return 0;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final RelativeLayout mainLayout;
        private TextView locationText;
        private final ImageView symbolImage;

        public SimpleViewHolder(View itemView) {
            super(itemView);
            mainLayout = itemView.findViewById(R.id.relative_main);
            locationText = (TextView) itemView.findViewById(R.id.text_location);
            symbolImage = itemView.findViewById(R.id.img_locationsymbol);
            symbolImage.setImageResource(R.drawable.search_location_black);
        }
    }

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns a missing tag into the text "null" rather than throwing.
                onLocationClick(String.valueOf(view.getTag(R.string.tag_one)));
            }
        };
    }

    protected abstract void onLocationClick(String placeId);

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused at the same
        // position; every type still inflates the same layout in onCreateViewHolder.
        return position;
    }
}
