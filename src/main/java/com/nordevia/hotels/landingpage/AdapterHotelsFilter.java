/*
 * Binds a list of ModelFilter rows to the hotel_filter_item_view layout, showing each filter's
 * title, a select or unselect tick on its right and an optional icon that changes with selection.
 * The row count is the count field, set with the list in the constructor or setData, not the
 * list's size; getView reads the list by position for every row up to that count.
 */
package com.nordevia.hotels.landingpage;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.utils.CommonUtils;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

public class AdapterHotelsFilter extends BaseAdapter {

    private Context context;
    private int count;
    private ArrayList<ModelFilter> filters;

    public AdapterHotelsFilter(Context context, int count, ArrayList<ModelFilter> filters) {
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
     * Swaps in a new count and list without notifying observers, so the widget redraws the rows
     * only after notifyDataSetChanged is called.
     */
    public void setData(int count, ArrayList<ModelFilter> filters) {
        this.count = count;
        this.filters = filters;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        FilterViewHolder holder = new FilterViewHolder();
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.hotel_filter_item_view, parent, false);
            holder.titleView = (TextView) convertView.findViewById(R.id.title);
            holder.iconView = (ImageView) convertView.findViewById(R.id.icon);
            holder.ratingView = (RatingBar) convertView.findViewById(R.id.ratingBar);
            // The shared layout also carries a rating bar, which this adapter never shows, so it
            // is hidden once here and stays hidden when the view is recycled.
            holder.ratingView.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (FilterViewHolder) convertView.getTag();
        }
        try {
            // Both branches below set the tick drawable, text colour and icon visibility, so a
            // recycled row does not keep the look of the row it showed before.
            holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (filters.get(position).isSelected()) {
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_selectall, 0);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.nordevia_primary_colour));
                // An image id of 0 means the filter has no image for this state, so the icon is
                // hidden instead of keeping a stale drawable.
                if (filters.get(position).getSelectedImage() != 0) {
                    holder.iconView.setImageDrawable(context.getResources().getDrawable(filters.get(position).getSelectedImage()));
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
            } else {
                holder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_unselectall, 0);
                holder.titleView.setTextColor(context.getResources().getColor(R.color.black));
                if (filters.get(position).getUnSelectedImage() != 0) {
                    holder.iconView.setImageDrawable(context.getResources().getDrawable(filters.get(position).getUnSelectedImage()));
                    holder.iconView.setVisibility(View.VISIBLE);
                } else {
                    holder.iconView.setVisibility(View.GONE);
                }
            }

            // Filter id "2" keeps its icon colours under a transparent filter and gets 10 scaled
            // units of vertical padding; every other filter is tinted in the primary colour with
            // 15. A null id throws here and the catch leaves the title unset.
            if (filters.get(position).getId().equals("2")) {
                holder.iconView.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent));
                holder.iconView.setPadding(0, CommonUtils.getScaledSize(context, 10.0), 0, CommonUtils.getScaledSize(context, 10.0));
            } else {
                holder.iconView.setColorFilter(ContextCompat.getColor(context, R.color.nordevia_primary_colour));
                holder.iconView.setPadding(0, CommonUtils.getScaledSize(context, 15.0), 0, CommonUtils.getScaledSize(context, 15.0));
            }
            holder.titleView.setText(filters.get(position).getTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    static class FilterViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private RatingBar ratingView;
    }
}
