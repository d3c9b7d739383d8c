/*
 * Shows trip days as rows with an image, a day label, an edit control and a delete icon; each item
 * is a HashMap holding a date, a day number, a position string and an image path. onBindViewHolder
 * copies each row's values into view tags on the clickable views and attaches one of two shared
 * listeners. On a click, the listener reads those tags back and hands them to the abstract
 * onDayDelete or onDayEdit, which a subclass implements. setData swaps in a new list and redraws
 * every row.
 */
package com.nordevia.publishtrip.editortrip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.R;
import com.library.commonlib.ImageUrlLoader;

import java.util.ArrayList;
import java.util.HashMap;

abstract class AdapterDays extends RecyclerView.Adapter {
    private final Context context;
    /**
     * Built once in the constructor and shared by every row, so a click finds its row only through
     * the tags on the clicked view.
     */
    private View.OnClickListener onDeleteClickListener, onEditClickListener;
    private ArrayList days = new ArrayList<>();

    AdapterDays(Context context, ArrayList days) {
        this.context = context;
        this.days = days;
        initListeners();
    }

    private void initListeners() {
        onDeleteClickListener = view -> handleDeleteClick(view);
        onEditClickListener = view -> handleEditClick(view);
    }

    /**
     * Reads the tags set on the delete icon in onBindViewHolder and passes them to onDayDelete in
     * this order: tag_three is the row's root layout, tag_two the date, tag_one the adapter
     * position and tag_four the day number.
     */
    private void handleDeleteClick(View view) {
        onDayDelete(view, (View) view.getTag(R.string.tag_three), (String) view.getTag(R.string.tag_two), (Integer) view.getTag(R.string.tag_one),(String) view.getTag(R.string.tag_four));
    }

    /**
     * On both day-label views, tag_one holds the date, tag_two the day number and tag_three the
     * parsed pos value, which is not the adapter position.
     */
    private void handleEditClick(View view) {
        onDayEdit((String) view.getTag(R.string.tag_one), (String) view.getTag(R.string.tag_two), (Integer) view.getTag(R.string.tag_three));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        return days != null ? days.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;

            // Each item must be a HashMap whose values under these keys are Strings; a missing key
            // gives null.
            String viewDate = (String) ((HashMap) days.get(position)).get("Date");
            String dayNumber = (String) ((HashMap) days.get(position)).get("day");
            String strPosition = (String) ((HashMap) days.get(position)).get("pos");
            String imagePath = (String) ((HashMap) days.get(position)).get("path");

            // An absent or empty pos string leaves 0; a non-numeric one throws
            // NumberFormatException, which the catch below prints, leaving the rest of this row
            // unbound.
            int pos = 0;
            if (strPosition != null && strPosition.length() > 0) {
                pos = Integer.parseInt(strPosition);
            }


            // For Delete
            SimpleViewHolder.getImgDelete(simpleViewHolder).setTag(R.string.tag_one, position);

            SimpleViewHolder.getImgDelete(simpleViewHolder).setTag(R.string.tag_two, viewDate);
            SimpleViewHolder.getImgDelete(simpleViewHolder).setTag(R.string.tag_four, dayNumber);

            // The row's root layout travels with the click so the subclass can act on the whole
            // row view.
            SimpleViewHolder.getImgDelete(simpleViewHolder).setTag(R.string.tag_three, simpleViewHolder.relativeMain);
            SimpleViewHolder.getImgDelete(simpleViewHolder).setOnClickListener(onDeleteClickListener);

            // For Day Edit
            SimpleViewHolder.getTextEditDay(simpleViewHolder).setTag(R.string.tag_one, viewDate);
            SimpleViewHolder.getTextEditDay(simpleViewHolder).setTag(R.string.tag_two, dayNumber);
            SimpleViewHolder.getTextEditDay(simpleViewHolder).setTag(R.string.tag_three, pos);
            SimpleViewHolder.getTextEditDay(simpleViewHolder).setOnClickListener(onEditClickListener);

            // For text Day
            SimpleViewHolder.getTextDay(simpleViewHolder).setTag(R.string.tag_one, viewDate);
            SimpleViewHolder.getTextDay(simpleViewHolder).setTag(R.string.tag_two, dayNumber);
            SimpleViewHolder.getTextDay(simpleViewHolder).setTag(R.string.tag_three, pos);
            // The day label opens the same edit flow as the edit control, carrying identical tags.
            SimpleViewHolder.getTextDay(simpleViewHolder).setOnClickListener(onEditClickListener);


            // For Day Image
            ImageUrlLoader.INSTANCE.loadImage(imagePath,
                    SimpleViewHolder.getImgDay(simpleViewHolder)
            );

            // The label is built from the day number stored as tag_two just above; for day number
            // "3" it shows the publishtrip_day string, a space, then 3.
            String day=(String)SimpleViewHolder.getTextDay(simpleViewHolder).getTag(R.string.tag_two);
            SimpleViewHolder.getTextDay(simpleViewHolder).setText(context.getString(R.string.publishtrip_day) + " " + day);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        View itemView = LayoutInflater.from(context).inflate(com.nordevia.publishtrip.R.layout.publishtrip_item_day, parent, false);
        return new SimpleViewHolder(itemView);
    }


    /**
     * Keeps the given list reference rather than a copy, then rebinds every row.
     */
    public void setData(ArrayList days) {
        this.days = days;
        notifyDataSetChanged();
    }


    /**
     * position is the adapter position as of the last bind, taken from tag_one.
     */
    protected abstract void onDayDelete(View view, View relativeMain, String date, int position,String dayno);

    protected abstract void onDayEdit(String date, String day, int pos);

    /**
     * Looks up the row's views once per holder; the static getters give the adapter access to the
     * private fields.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        public final RelativeLayout relativeMain;
        private final ImageView imgDay;
        private final ImageView imgDelete;
        private final TextView textDay;
        private final TextView textEditDay;

        SimpleViewHolder(View itemView) {
            super(itemView);

            this.relativeMain = itemView.findViewById(com.nordevia.publishtrip.R.id.relative_main);
            this.imgDay = itemView.findViewById(com.nordevia.publishtrip.R.id.img_day);
            this.imgDelete = itemView.findViewById(com.nordevia.publishtrip.R.id.img_delete);
            this.textDay = itemView.findViewById(com.nordevia.publishtrip.R.id.text_day);
            this.textEditDay = itemView.findViewById(com.nordevia.publishtrip.R.id.text_edit_day);

        }

        static ImageView getImgDay(SimpleViewHolder holder) {
            return holder.imgDay;
        }

        static ImageView getImgDelete(SimpleViewHolder holder) {
            return holder.imgDelete;
        }

        static TextView getTextDay(SimpleViewHolder holder) {
            return holder.textDay;
        }

        static TextView getTextEditDay(SimpleViewHolder holder) {
            return holder.textEditDay;
        }
    }
}
