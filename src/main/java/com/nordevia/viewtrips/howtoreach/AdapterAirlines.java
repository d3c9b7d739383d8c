/*
 * Supplies list rows for a list of airline maps, one row per map, each showing the map's "name"
 * value in a single text view. A row's view and its holder are created once and then reused
 * through the view's tag.
 */
package com.nordevia.viewtrips.howtoreach;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordevia.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AdapterAirlines extends BaseAdapter {

    private Context context;
    private final ArrayList<HashMap<String, String>> airlines;

    public AdapterAirlines(Context context, ArrayList<HashMap<String, String>> airlines) {
        this.context = context;
        this.airlines = airlines;
    }

    @Override
    public int getCount() {
        return airlines.size();
    }

    @Override
    public Object getItem(int position) {
        return airlines.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is built on every call but replaced by the tagged one when a recycled
        // view arrives, so the inflate branch is the only place a holder gets its text view.
        AirlineViewHolder holder = new AirlineViewHolder();
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.viewtriph2r_item_airlines, parent, false);
            holder.airlineText = (TextView) convertView.findViewById(R.id.text_airline);
            convertView.setTag(holder);
        } else {
            holder = (AirlineViewHolder) convertView.getTag();
        }

        // Concatenating with an empty string turns a missing "name" key into the text "null".
        holder.airlineText.setText("" + airlines.get(position).get("name"));

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    class AirlineViewHolder {

        public TextView airlineText;

    }
}
