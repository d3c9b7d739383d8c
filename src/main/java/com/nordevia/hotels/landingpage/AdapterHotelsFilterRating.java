/*
 * Binds ModelFilter rows as star ratings in the same hotel_filter_item_view layout, hiding the
 * icon and showing a five-star, read-only rating bar beside a select or unselect tick. Its row
 * count is the count passed in, independent of the list's size.
 */
package com.nordevia.hotels.landingpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

public class AdapterHotelsFilterRating extends BaseAdapter {
    private Context context;
    private int count;
    private ArrayList<ModelFilter> filters;
    /**
     * Shared holder field, reassigned at the start of each getView call from a new inflation or
     * the recycled view's tag, so it is only valid within that call.
     */
    FilterRatingViewHolder holder;

    public AdapterHotelsFilterRating(Context context, int count, ArrayList<ModelFilter> filters) {
        this.context = context;
        this.count = count;
        this.filters = filters;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces count and list without notifying observers; notifyDataSetChanged must follow for
     * the rows to redraw.
     */
    public void setData(int count, ArrayList<ModelFilter> filters) {
        this.count = count;
        this.filters = filters;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new FilterRatingViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.hotel_filter_item_view, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.ratingView = (RatingBar) convertView.findViewById(R.id.ratingBar);
            convertView.setTag(holder);
        } else {
            holder = (FilterRatingViewHolder) convertView.getTag();
        }
        try {
            // Icon and rating bar visibility are set on every bind, since a recycled view may come
            // from any row.
            holder.iconView.setVisibility(View.GONE);
            holder.ratingView.setVisibility(View.VISIBLE);
            holder.ratingView.setNumStars(5);
            holder.ratingView.setRating(filters.get(position).getRating());
            // Indicator mode makes the bar display-only, so touches cannot change the rating
            // shown.
            holder.ratingView.setIsIndicator(true);
            if (filters.get(position).isSelected())
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_selectall, 0);
            else
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_unselectall, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class FilterRatingViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private RatingBar ratingView;
    }

}
