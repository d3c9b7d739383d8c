/*
 * Binds a list of trip rows into RecyclerView cards. Each row is a map keyed by trips column
 * names, and each card shows a cover image, a title and the number of draft_documents rows for
 * that trip, read from the local database. A row whose id is in the selected list shows a tint
 * overlay. Taps on the overlay or image, and on the preview icon, go through two shared listeners
 * that read the trip id from the view's tag and pass it to the abstract onItemClick or
 * onPreviewClick, which a subclass supplies. setData swaps in new rows and a new selection, then
 * redraws every row.
 */
package com.nordevia.loginsignup;

import android.content.Context;
import android.database.DatabaseUtils;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.database.DB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A simple RecyclerView.Adapter<ViewHolder>.
 */
public abstract class AdapterAutoTrips extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row maps read by column name; when null, getItemCount reports 0 so nothing is bound.
     */
    private ArrayList<HashMap<String, String>> items;
    private HashMap<String, String> currentItem;
    private Context context;
    /**
     * Trip ids matched by contains against each row's id string to decide whether the overlay
     * shows.
     */
    private List<String> selectedIds;
    private ImageUrlLoader imageLoader;
    private DB db;
    /**
     * Created once and shared by all rows; each reads the id from the clicked view's tag_one, so
     * one instance serves every position.
     */
    private View.OnClickListener onItemClickListener, onPreviewClickListener;

    public AdapterAutoTrips(Context context, ArrayList<HashMap<String, String>> items, List<String> ids) {
        this.context = context;
        this.items = items;
        selectedIds = ids;
        imageLoader = new ImageUrlLoader();
        db = DB.getInstance(context);
        // Must run before any bind, or rows would register null listeners and clicks would do
        // nothing.
        setupClickListeners();
    }

    /**
     * Stores the given references as they are and rebinds all rows.
     */
    public void setData(ArrayList<HashMap<String, String>> items, List<String> ids) {
        this.items = items;
        selectedIds = ids;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.onboarding_item_autotrips, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SimpleViewHolder hold = (SimpleViewHolder) holder;
            // Overwritten on every bind, so it only ever holds the most recently bound row.
            currentItem = items.get(position);
            String id = currentItem.get(DB.Table.trips.id.toString());
            String cover_image = currentItem.get(DB.Table.trips.default_image.toString());
            String name = currentItem.get(DB.Table.trips.name.toString());
            TextView text = hold.titleText;

            // Rows with a "type" key or an https cover use commonImageLoader; any other non-null
            // cover uses the gallery loader. A null cover clears the drawable so a recycled holder
            // does not keep the previous trip's image.
            if (currentItem.containsKey("type") || (cover_image != null && cover_image.startsWith("https"))) {
                imageLoader.commonImageLoader(context, cover_image, hold.tripImage);
            } else if (cover_image != null)
                imageLoader.commonGlideGallaryImage(context, cover_image, hold.tripImage);
            else
                hold.tripImage.setImageDrawable(null);
            text.setText(name);

            // photos
            int photos = db.getCount("draft_documents", DB.Table.draft_documents.trip_id + "=" + DatabaseUtils.sqlEscapeString(String.valueOf(id)));
            // The count above matches trip_id against the id quoted by sqlEscapeString. A null id
            // becomes the string "null". With 3 matching rows the label reads "3 Photo ".
            hold.photoCountText.setText(photos + " Photo ");

            // Selected rows take clicks on the tint overlay; unselected rows hide it and take
            // clicks on the trip image instead.
            if (selectedIds.contains(id)) {
                hold.tintLayout.setVisibility(View.VISIBLE);
                hold.tintLayout.setTag(R.string.tag_one, id);
                hold.tintLayout.setOnClickListener(onItemClickListener);
            } else {
                hold.tintLayout.setVisibility(View.GONE);

                // set click on image container
                hold.tripImage.setTag(R.string.tag_one, id);
                hold.tripImage.setOnClickListener(onItemClickListener);
            }

            // set preview click
            hold.previewImage.setTag(R.string.tag_one, id);
            hold.previewImage.setOnClickListener(onPreviewClickListener);

            // Returning false leaves the touch unconsumed, so click handling on the title still
            // runs after it is marked selected.
            text.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    text.setSelected(true);
                    return false;
                }
            });
        } catch (Exception e) {
            // Any failure during binding, such as a bad cast or position, is only printed, leaving
            // that row partly filled.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private void setupClickListeners() {
        onItemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf turns a missing tag into "null" rather than throwing.
                onItemClick(String.valueOf(v.getTag(R.string.tag_one)));
            }
        };
        onPreviewClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPreviewClick(String.valueOf(v.getTag(R.string.tag_one)));
            }
        };
    }

    protected abstract void onItemClick(String id);

    protected abstract void onPreviewClick(String id);

    /**
     * Looks up the five child views once per inflated item so binding needs no further
     * findViewById calls.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {

        private final ImageView tripImage;
        private final TextView titleText;
        private final TextView photoCountText;
        private final RelativeLayout tintLayout;
        private final ImageView previewImage;

        public SimpleViewHolder(View view) {
            super(view);
            tripImage = (ImageView) view.findViewById(R.id.img_trip);
            titleText = (TextView) view.findViewById(R.id.text_triptitle);
            photoCountText = (TextView) view.findViewById(R.id.text_totalphoto);
            tintLayout = (RelativeLayout) view.findViewById(R.id.relative_tint);
            previewImage = (ImageView) view.findViewById(R.id.img_preview);
        }
    }


}
