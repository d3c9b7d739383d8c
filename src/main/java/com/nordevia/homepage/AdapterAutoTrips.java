/*
 * Shows at most three trips from a list of string maps keyed by the trips table's column names,
 * each as a cover image with a title. All rows share one click listener that reads the slug, name
 * and position back from view tags and hands them to onItemClick, which a subclass supplies.
 */
package com.nordevia.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.db.DB;
import com.library.commonlib.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterAutoTrips extends RecyclerView.Adapter<AdapterAutoTrips.AutoTripViewHolder> {

    private final Context context;
    private View.OnClickListener clickListener;
    private final ImageUrlLoader imageLoader;

    /**
     * Starts empty and is never null, because setTrips replaces a null list with a new empty one.
     */
    private ArrayList<HashMap<String, String>> trips = new ArrayList<>();

    static class AutoTripViewHolder extends RecyclerView.ViewHolder {
        private View linearMain;
        private ImageView imgCover;
        private TextView textTitle;

        AutoTripViewHolder(View itemView) {
            super(itemView);

            linearMain = itemView.findViewById(R.id.linear_main);
            imgCover = itemView.findViewById(R.id.img_cover);
            textTitle = itemView.findViewById(R.id.text_title);
        }
    }

    AdapterAutoTrips(Context context) {
        this.context = context;
        imageLoader = ImageUrlLoader.INSTANCE;
        initClickListener();
    }

    private void initClickListener() {
        // Reads the tags onBindViewHolder puts on linear_main; the keys must match those, and the
        // position tag is cast to Integer.
        clickListener = v -> {
            String slug = (String)v.getTag(R.string.tag_one);
            String name = (String)v.getTag(R.string.tag_two);
            int position = (Integer) v.getTag(R.string.tag_three);

            onItemClick(slug, name, position);
        };
    }

    @Override
    public int getItemCount() {
        if(trips != null && trips.size() != 0) {
            // Caps the count at three: five trips show three, two show two, and an empty list
            // shows none.
            return trips.size() <= 3 ? trips.size():3;
        } else {
            return 0;
        }
    }

    public void setTrips(ArrayList<HashMap<String, String>> trips) {
        if(trips != null) {
            // The caller's list is kept by reference, not copied.
            this.trips = trips;
        } else {
            this.trips = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AutoTripViewHolder holder, final int position) {
        try {
            String cover = trips.get(position).get(DB.Table.trips.default_image.toString());
            String slug = trips.get(position).get(DB.Table.trips.slug.toString());
            String name = trips.get(position).get(DB.Table.trips.name.toString());

            // A missing or empty name clears the text, so a reused row does not keep an older
            // title.
            if(name != null && name.length() > 0) {
                holder.textTitle.setText(name);
            } else {
                holder.textTitle.setText("");
            }

            // Tags are rewritten on every bind because holders are reused for other rows.
            holder.linearMain.setTag(R.string.tag_one, slug);
            holder.linearMain.setTag(R.string.tag_two, name);
            holder.linearMain.setTag(R.string.tag_three, position);
            holder.linearMain.setOnClickListener(clickListener);

            imageLoader.loadImage(cover, holder.imgCover);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public AutoTripViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_item_floatmenudraft, parent, false);
        return new AutoTripViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView never reuses
        // one position's holder at another position.
        return position;
    }

    protected abstract void onItemClick(String slug, String name, int position);
}
