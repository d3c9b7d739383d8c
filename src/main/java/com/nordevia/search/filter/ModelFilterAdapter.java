package com.nordevia.search.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.search.models.ModelFilter;

import java.util.ArrayList;

/**
 * Rows of the filter lists (travel activities, countries): the title and a select mark that
 * shows the item's selected flag, the same mark that FilterSearch sets on a tap. Row count comes
 * from the count argument, not from the list size.
 */
public class ModelFilterAdapter extends BaseAdapter {
    private final Context context;
    private ArrayList<ModelFilter> items;
    private int count;

    public ModelFilterAdapter(Context context, int count, ArrayList<ModelFilter> modelFilters) {
        this.context = context;
        this.count = count;
        this.items = modelFilters;
    }

    /**
     * Like the constructor, this does not notify; the caller calls notifyDataSetChanged.
     */
    public void updateItems(int count, ArrayList<ModelFilter> modelFilters) {
        this.count = count;
        this.items = modelFilters;
    }

    @Override
    public int getCount() {
        return Math.min(count, items.size());
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.textview_for_travelactivities, parent, false);
        TextView title = convertView.findViewById(R.id.travel);
        ImageView imgSelect = convertView.findViewById(R.id.img_select);
        title.setText(items.get(position).getTitle());
        imgSelect.setImageResource(items.get(position).isSelected() ? R.drawable.onboarding_selectall : R.drawable.onboarding_unselectall);
        return convertView;
    }
}
