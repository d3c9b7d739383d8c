/*
 * Lists filter options as text rows, each with a selected or unselected drawable at its right end,
 * depending on the option's isSelected flag. The row count comes from a separate count argument
 * rather than from the list's size.
 */
package com.nordevia.search.filter;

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

public class AdapterFilter extends BaseAdapter {
    private Context context;
    private ArrayList<ModelFilter> items;
    /**
     * Must not exceed items.size(): a row past the end of the list throws in getView, the error is
     * caught, and the recycled text stays.
     */
    private int count;

    public AdapterFilter(Context context, int count, ArrayList<ModelFilter> modelFilters) {
        this.context = context;
        this.count = count;
        this.items = modelFilters;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return count;

    }

    /**
     * Like the constructor, it replaces the count and the list together without notifying, so the
     * caller must trigger a redraw.
     */
    public void setData(int count, ArrayList<ModelFilter> modelFilters) {
        this.count = count;
        this.items = modelFilters;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater li = LayoutInflater.from(context);
            // The row is inflated from the adapter's own context, not the parent's, and is reused
            // when the list passes one back.
            convertView = li.inflate(R.layout.textview_for_travelactivities, parent, false);
        }

        TextView country_name = (TextView) convertView.findViewById(R.id.travel);
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_country);

        try {
            country_name.setText(items.get(position).getTitle());
            // A drawable is set in both branches, so a recycled row never keeps the previous
            // option's selection mark.
            if (items.get(position).isSelected())
                country_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_selected, 0);
            else
                country_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_unselected, 0);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }
}
