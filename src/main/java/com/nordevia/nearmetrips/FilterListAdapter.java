package com.nordevia.nearmetrips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

/**
 * Filter rows of HotelSearch: shows the first count filters, each checked when it is selected.
 */
public class FilterListAdapter extends BaseAdapter {

    private final Context context;
    private int count;
    private ArrayList<ModelFilter> filters;

    public FilterListAdapter(Context context, int count, ArrayList<ModelFilter> filters) {
        this.context = context;
        setFilters(count, filters);
    }

    public void setFilters(int count, ArrayList<ModelFilter> filters) {
        this.count = count;
        this.filters = filters;
    }

    @Override
    public int getCount() {
        return Math.min(count, filters.size());
    }

    @Override
    public Object getItem(int position) {
        return filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false);
        }
        CheckedTextView row = (CheckedTextView) convertView;
        row.setText(filters.get(position).getTitle());
        row.setChecked(filters.get(position).isSelected());
        return convertView;
    }
}
