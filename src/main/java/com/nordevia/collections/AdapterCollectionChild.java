/*
 * Shows a list of maps as square category tiles in a RecyclerView, with one layout for every item.
 * In each map, the image key supplies the icon URL and the travelactivity key the title. The icon
 * and the title both carry the title as a tag and share one click listener, which passes the tag
 * to the subclass's onClickItem. setData swaps in a new list and refreshes.
 */
package com.nordevia.collections;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.ImageUrlLoader;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterCollectionChild extends RecyclerView.Adapter<AdapterCollectionChild.SimpleViewHolder> {
    private View.OnClickListener clickListener;
    /**
     * Keys are the string forms of DB.Table.user_travelactivities columns, and getItemCount needs
     * this list to be non-null.
     */
    ArrayList<HashMap<String, String>> items;
    private Context context;
    private ImageUrlLoader imageLoader;

    public AdapterCollectionChild(Context context, ArrayList<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;
        imageLoader = new ImageUrlLoader();
        initClickListener();
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v1 = LayoutInflater.from(context).inflate(R.layout.stash_category_grid_item, parent, false);
        SimpleViewHolder viewHolder = new SimpleViewHolder(v1, context);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        imageLoader.commonImageLoader(context, items.get(position).get(DB.Table.user_travelactivities.image.toString()), holder.iconImage);
        holder.titleText.setText(items.get(position).get(DB.Table.user_travelactivities.travelactivity.toString()));
        // Both views get the same tag and the same listener, so a tap on either one reports the
        // same category.
        holder.iconImage.setTag(R.string.tag_one, items.get(position).get(DB.Table.user_travelactivities.travelactivity.toString()));
        holder.titleText.setTag(R.string.tag_one, items.get(position).get(DB.Table.user_travelactivities.travelactivity.toString()));
        holder.iconImage.setOnClickListener(clickListener);
        holder.titleText.setOnClickListener(clickListener);

    }

    protected abstract void onClickItem(String category);

    private void initClickListener() {
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // String.valueOf turns a missing tag into the text "null" rather than a null
                // reference.
                onClickItem(String.valueOf(view.getTag(R.string.tag_one)));
            }
        };
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(ArrayList<HashMap<String, String>> items) {

        // Keeps the caller's list reference rather than a copy, then redraws every tile.
        this.items = items;
        notifyDataSetChanged();
    }


    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private ImageView  iconImage;
        private TextView titleText;
        private final RelativeLayout parentLayout;

        public SimpleViewHolder(View itemView, Context context) {
            super(itemView);

            titleText = itemView.findViewById(R.id.img_title);
            iconImage = itemView.findViewById(R.id.roundimg_category);
            parentLayout = itemView.findViewById(R.id.parent);

            // Each tile is a fixed 200 dp square, and the title has 10 dp of padding, both
            // converted to pixels for the screen.
            int width = Utils.dpToPx(context, 200);
            int padding=Utils.dpToPx(context, 10);
            parentLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, width));


            titleText.setPadding(padding, padding, padding, padding);
        }
    }

}
