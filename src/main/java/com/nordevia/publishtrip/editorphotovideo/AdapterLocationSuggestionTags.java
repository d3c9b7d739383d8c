/*
 * Shows location suggestions as tappable chips built from a list of maps, reading each entry's
 * "Location", "lat" and "lang" values. onBindViewHolder stores those three strings as view tags on
 * the chip layout and attaches one shared listener. A tap reads the tags back and hands them to
 * the subclass's onItemClick. setData replaces the list and redraws every row, and the chip
 * styling is fixed once per holder when it is created.
 */
package com.nordevia.publishtrip.editorphotovideo;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AdapterLocationSuggestionTags
        extends RecyclerView.Adapter<AdapterLocationSuggestionTags.SimpleViewHolder> {
    private final Context context;
    private ArrayList items = null;
    private View.OnClickListener clickListener;

    public AdapterLocationSuggestionTags(Context context) {
        this.context = context;
        initClickListener();
    }

    private void initClickListener() {
        // One listener instance serves every row. Rows differ only in the tags set on the bound
        // view, so the listener carries no position of its own.
        this.clickListener = this::handleItemClick;
    }

    private void handleItemClick(View view) {
        // The tags are turned into strings with String.valueOf, so a missing tag arrives as the
        // text "null" rather than as a null reference.
        onItemClick(
                String.valueOf(view.getTag(R.string.tag_one)),
                String.valueOf(view.getTag(R.string.tag_two)),
                String.valueOf(view.getTag(R.string.tag_three)));
    }

    public int getItemCount() {
        try {
            // A null list gives zero rows, so the adapter can be attached before setData is
            // called.
            return items != null && items.size() > 0 ? items.size() : 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public void setData(ArrayList<HashMap<String, String>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        try {
            // Each entry is cast to a map. An entry of another type throws and is caught below,
            // leaving the row with whatever an earlier binding showed.
            String tagName = (String) ((HashMap) items.get(position)).get("Location");
            String lat = (String) ((HashMap) items.get(position)).get("lat");
            String lang = (String) ((HashMap) items.get(position)).get("lang");

            SimpleViewHolder.getTagLayout(holder).setTag(R.string.tag_one, tagName);
            SimpleViewHolder.getTagLayout(holder).setTag(R.string.tag_two, lat);
            SimpleViewHolder.getTagLayout(holder).setTag(R.string.tag_three, lang);
            SimpleViewHolder.getTagLayout(holder).setOnClickListener(clickListener);

            // Only the displayed label goes through LocationUtils.getValidLocation; the click
            // still passes the raw tag name.
            SimpleViewHolder.getTagText(holder).setText(LocationUtils.getValidLocation(tagName));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cms_tags, parent, false);
        return new AdapterLocationSuggestionTags.SimpleViewHolder(view, context);
    }

    protected abstract void onItemClick(String tagName, String lat, String lang);

    public int getItemViewType(int position) {
        // Using the position as the view type gives each row its own type. RecyclerView then keeps
        // a separate holder pool per position instead of sharing holders between rows.
        return position;
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout tagLayout;
        private final TextView tagText;

        public SimpleViewHolder(View view, Context context) {
            super(view);
            tagText = view.findViewById(R.id.text_tags);
            tagLayout = view.findViewById(R.id.linear_tags);
            // The background, the 10 dp horizontal and 5 dp vertical padding, the grey colour and
            // the 12 sp size are applied once here, so binding only sets text and tags.
            tagLayout.setBackgroundResource(R.drawable.drawable_border_lightgray);
            int ten = CommonUtils.dpToPx(10);
            int five = CommonUtils.dpToPx(5);
            tagLayout.setPadding(ten, five, ten, five);
            tagText.setTextColor(ContextCompat.getColor(context, R.color.nordevia_grey));
            tagText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        static TextView getTagText(AdapterLocationSuggestionTags.SimpleViewHolder holder) {
            return holder.tagText;
        }

        static LinearLayout getTagLayout(AdapterLocationSuggestionTags.SimpleViewHolder holder) {
            return holder.tagLayout;
        }
    }
}
