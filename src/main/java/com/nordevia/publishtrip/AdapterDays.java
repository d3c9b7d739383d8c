/*
 * Recycler adapter for a trip's list of days, where each row is a map read by the keys "Date",
 * "day", "pos" and "path". Binding loads the row image and stores the row's values as tags on the
 * delete icon, the edit text and the day label. Two shared listeners read those tags back and pass
 * them to the abstract onItemClick and onActionClick, which subclasses implement. setData swaps
 * the list and redraws every row.
 */
package com.nordevia.publishtrip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterDays extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ImageUrlLoader imageLoader;
    private final Context context;
    private View.OnClickListener clickListener;
    private View.OnClickListener actionlickListener;
    /**
     * The constructor replaces this empty default with the caller's list.
     */
    private ArrayList<HashMap<String, String>> days = new ArrayList<>();

    protected abstract void onItemClick(View view, View relativeMain, String day, int pos, String text);

    protected abstract void onActionClick(String day, String text, int pos);

    AdapterDays(Context context, ArrayList<HashMap<String, String>> days) {
        this.context = context;
        // Keeps the caller's list rather than a copy, so changes the caller makes to it show on
        // the next rebind.
        this.days = days;
        imageLoader = ImageUrlLoader.INSTANCE;
        initListeners();
    }

    private void initListeners() {
        // Reads the tags set on the delete icon: the adapter position in tag_one, the date in
        // tag_two, the row layout in tag_three and the day text in tag_four.
        clickListener = view -> onItemClick(view,
                (View) view.getTag(R.string.tag_three),
                (String) view.getTag(R.string.tag_two),
                (Integer) view.getTag(R.string.tag_one),
                (String) view.getTag(R.string.tag_four)
        );
        // The edit and day views use a different tag order: the date in tag_one, the day text in
        // tag_two and the parsed "pos" in tag_three.
        actionlickListener = view -> onActionClick((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (Integer) view.getTag(R.string.tag_three));
    }

    @Override
    public int getItemCount() {
        return days != null ? days.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            final SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            String day = days.get(position).get("Date");
            String text = days.get(position).get("day");
            String posStr = days.get(position).get("pos");
            String url = days.get(position).get("path");
            // When "pos" is missing or empty it stays 0; a non-numeric value throws, and the catch
            // leaves the row only partly bound.
            int pos = 0;
            if (posStr != null && posStr.length() > 0) {
                pos = Integer.parseInt(posStr);
            }
            // The delete icon carries the adapter position, not the stored "pos" value, so
            // deleting refers to the row's place in the list.
            simpleViewHolder.deleteImage.setTag(R.string.tag_one, position);
            simpleViewHolder.deleteImage.setTag(R.string.tag_two, day);
            simpleViewHolder.deleteImage.setTag(R.string.tag_four, text);
            simpleViewHolder.deleteImage.setTag(R.string.tag_three, simpleViewHolder.relativeMain);
            simpleViewHolder.deleteImage.setOnClickListener(clickListener);

            simpleViewHolder.editText.setTag(R.string.tag_one, day);
            simpleViewHolder.editText.setTag(R.string.tag_two, text);
            simpleViewHolder.editText.setTag(R.string.tag_three, pos);
            simpleViewHolder.editText.setOnClickListener(actionlickListener);

            simpleViewHolder.dayText.setTag(R.string.tag_one, day);
            simpleViewHolder.dayText.setTag(R.string.tag_two, text);
            simpleViewHolder.dayText.setTag(R.string.tag_three, pos);
            simpleViewHolder.dayText.setOnClickListener(actionlickListener);
            imageLoader.loadImage(url, simpleViewHolder.dayImage);
            // The label is built from the tag set just above; a "day" of "3" shows as " Day 3".
            String txt = (String) simpleViewHolder.dayText.getTag(R.string.tag_two);
            simpleViewHolder.dayText.setText(" Day " + txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.publishtrip_item_day, viewGroup, false);
        return new SimpleViewHolder(view);
    }


    /**
     * Calls notifyDataSetChanged, so every visible row is rebound, not only the ones that changed.
     */
    public void setData(ArrayList<HashMap<String, String>> daysl) {
        this.days = daysl;
        this.notifyDataSetChanged();
    }

    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout relativeMain;
        private final ImageView dayImage;
        private final ImageView deleteImage;
        private final TextView dayText;
        private final TextView editText;

        SimpleViewHolder(View view) {
            super(view);
            relativeMain = (RelativeLayout) view.findViewById(R.id.relative_main);
            dayImage = (ImageView) view.findViewById(R.id.img_day);
            deleteImage = (ImageView) view.findViewById(R.id.img_delete);
            dayText = (TextView) view.findViewById(R.id.text_day);
            editText = (TextView) view.findViewById(R.id.text_edit_day);
        }
    }
}
