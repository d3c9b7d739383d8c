/*
 * Supplies list rows for a list of ModelFilter entries, each showing the filter title with a
 * right-hand drawable that marks it selected or unselected. The row count is kept apart from the
 * list, and setData replaces both together.
 */
package com.nordevia.nearmetrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.library.materiallib.CheckBox;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

public class HotelAdapter extends BaseAdapter {
    private Context context;
    /**
     * Number of rows reported to the list; it need not equal filters.size(), and positions past
     * the end of the list fail inside getView's try block.
     */
    private int count;
    private ArrayList<ModelFilter> filters;

    public HotelAdapter(Context context, int count, ArrayList<ModelFilter> filters) {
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
     * Does not call notifyDataSetChanged, so the caller must call it for rows already on screen to
     * show the new data.
     */
    public void setData(int count, ArrayList<ModelFilter> filters) {
        this.count = count;
        this.filters = filters;
    }


    @Override
    public View getView(int position, View custom_view, ViewGroup parent) {
        if (custom_view == null) {
            custom_view = LayoutInflater.from(context).inflate(R.layout.textview_for_travelactivities, parent, false);
        }
        final TextView tripcategory_item = (TextView) custom_view.findViewById(R.id.travel);
        CheckBox checkbox_country = (CheckBox) custom_view.findViewById(R.id.checkbox_country);
        // A position past the list end or a null list throws here; the error is printed and the
        // row is returned without its text or drawable being updated for this position.
        try {
            tripcategory_item.setText(filters.get(position).getTitle());
            if (filters.get(position).isSelected())

                tripcategory_item.setCompoundDrawablesWithIntrinsicBounds( 0, 0, R.drawable.onboarding_selectall, 0);
            else
                tripcategory_item.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.onboarding_unselectall, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return custom_view;
    }
}
