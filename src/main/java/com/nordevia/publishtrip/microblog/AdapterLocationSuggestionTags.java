/*
 * Abstract RecyclerView adapter that shows location suggestions as tag-styled chips. Binding
 * stores each row's location, latitude and longitude as view tags on its container. One shared
 * click listener reads them back and hands them to the subclass's onItemClick. setData replaces
 * the list and redraws every row.
 */
package com.nordevia.publishtrip.microblog;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.library.common.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterLocationSuggestionTags extends RecyclerView.Adapter<AdapterLocationSuggestionTags.SimpleViewHolder> {
    private final Context context;
    private ArrayList<HashMap<String, String>> locations = null;
    private View.OnClickListener itemClickListener;

    public AdapterLocationSuggestionTags(Context context) {
        this.context = context;
        initItemClickListener();
    }

    private void initItemClickListener(){
        // One listener serves every row because the values are read from the clicked view's tags;
        // String.valueOf turns a missing tag into the text "null".
        itemClickListener = view -> onItemClick(String.valueOf(view.getTag(R.string.tag_one)), String.valueOf(view.getTag(R.string.tag_two)), String.valueOf(view.getTag(R.string.tag_three)));
    }

    @Override
    public int getItemCount() {
        try {
            // A null or empty list counts as zero rows.
            return (locations != null) && (locations.size() > 0) ? locations.size() : 0;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public void setData(ArrayList<HashMap<String, String>> data) {
        // The list is held by reference and the whole adapter is refreshed, so no item-level
        // animations run.
        locations = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SimpleViewHolder holder, final int position) {
        try {
            // Reads the keys "Location", "lat" and "lang"; a bad position or entry is printed and
            // that row is left unbound.
            String location = locations.get(position).get("Location");
            String lati = locations.get(position).get("lat");
            String lng = locations.get(position).get("lang");

            holder.tagContainer.setTag(R.string.tag_one, location);
            holder.tagContainer.setTag(R.string.tag_two, lati);
            holder.tagContainer.setTag(R.string.tag_three, lng);
            holder.tagContainer.setOnClickListener(itemClickListener);
            holder.tagText.setText(Utils.getValidLocation(location));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView tagText;
        private final LinearLayout tagContainer;

        public SimpleViewHolder(View itemView, Context context) {
            super(itemView);
            tagText = itemView.findViewById(R.id.text_tags);
            tagContainer = itemView.findViewById(R.id.linear_tags);

            //initailize and set values
            tagContainer.setBackgroundResource(R.drawable.profile_buttonborder_gray);
            // Styling is applied once when the holder is created: a gray border, 10dp horizontal
            // and 5dp vertical padding, and grey 12sp text.
            int padding_big= Utils.dpToPx(context, 10);
            int padding_small = Utils.dpToPx(context, 5);
            tagContainer.setPadding(padding_big, padding_small, padding_big, padding_small);
            tagText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_grey));
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.cms_tags, parent, false);
        return new SimpleViewHolder(itemView, context);
    }

    @Override
    public int getItemViewType(int index) {
        // Each position gets its own view type, so RecyclerView never recycles one row's holder
        // for another position.
        return index;
    }

    /**
     * Receives the three values exactly as stored in the tags, with "null" in place of any missing
     * value.
     */
    protected abstract void onItemClick(String location, String latitude, String longitude);
}
