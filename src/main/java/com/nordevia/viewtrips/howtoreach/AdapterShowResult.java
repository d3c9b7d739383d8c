/*
 * Binds one list row per leg of a trip. Row i pairs results entry i with spot i as origin and spot
 * i + 1 as destination, and shows the distance, indicative price and position of one route chosen
 * from that leg's R2RRoute list. The chosen route depends on sortOrder: lowest price, shortest
 * duration or shortest distance, each found with Collections.min and one of the comparators below.
 * A new order set through setSortOrder shows only when getView next runs for a row.
 */
package com.nordevia.viewtrips.howtoreach;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.viewtrips.model.howtoreach.R2RRoute;
import com.nordevia.viewtrips.model.howtoreach.R2RSearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

class AdapterShowResult extends BaseAdapter
{
    /**
     * Must have fewer entries than spots, because each row also reads the spot after its own.
     */
    private final ArrayList<R2RSearchResponse> results;
    private final ArrayList<HashMap<String, String>> spots;
    /**
     * Starts as "Cheapest". Only the exact, case-sensitive strings "Cheapest", "Fastest" and
     * "Shortest" match a case in bindRow.
     */
    private String sortOrder = "Cheapest";

    AdapterShowResult(Context context, ArrayList<R2RSearchResponse> routes,
                      ArrayList<HashMap<String, String>> markers)
    {
        this.results = routes;
        this.spots = markers;
    }

    public String getSortOrder()
    {
        return sortOrder;
    }

    @Override
    public int getCount()
    {
        return results.size();
    }

    @Override
    public Object getItem(int position)
    {
        return results.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A fresh holder is built on every call. For a recycled row it is replaced by the one
        // stored in the view's tag.
        ViewHolder holder = new ViewHolder();
        if (convertView == null)
        {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewtriph2r_item_showresult,
                            parent, false);
            try
            {
                holder.fromTo = (TextView) convertView.findViewById(R.id.textfromto);
                holder.distance = (TextView) convertView.findViewById(R.id.textdistance);
                holder.currency = (TextView) convertView.findViewById(R.id.textcurrency);
                holder.position = (TextView) convertView.findViewById(R.id.textposition);
                holder.divider = convertView.findViewById(R.id.view2);
                holder.divider.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                convertView.setTag(holder);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
         {
            holder = (ViewHolder) convertView.getTag();
        }
        // bind the data with views
        bindRow(position, holder);
        // Hides the divider on the last leg. With four spots there are three legs, rows 0 to 2,
        // and row 2 (spot 2 to spot 3) equals 4 - 2, so it gets no divider.
        if(position==(spots.size()-2))
        {
            holder.divider.setVisibility(View.GONE);
        }else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setSortOrder(String order)
    {
         sortOrder = order;
    }

    /**
     * This will render the view
     * @param position adapter position
     * @param holder view holder instance
     */
    private void bindRow(int position, ViewHolder holder)
    {
        // The three branches fill the same four views and differ only in the comparator and the
        // separator wording. An empty route list shows both spot names with dashes and a no-data
        // marker.
        switch (getSortOrder()) {
            case "Cheapest":
                if(!results.get(position).getR2RRoute().isEmpty())
                 {
                     try
                     {
                         // A route with a null price or number makes the comparator or formatting
                         // throw; the catch then shows both spot names with dashes in place of
                         // the figures.
                         R2RRoute r2RRoute = Collections.min(results.get(position).getR2RRoute(), new PriceComparator());
                         holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + "<font color=\"#d8d8d8\"> to </font> " +
                                (spots.get(position + 1).get("spotName"))));
                         // Distance and price are rounded with Math.round. A distance of 12.5
                         // shows as "13 km", and a price of 45.4 shows as the currency followed by
                         // "45".
                         holder.distance.setText(Math.round(r2RRoute.getDistance().floatValue()) + " km");
                         holder.currency.setText(r2RRoute.getIndicativePrice().getCurrency() + " " + Math.round(r2RRoute.getIndicativePrice().getPrice().floatValue()));
                         holder.position.setText(r2RRoute.getPosition() + "");
                     }
                     catch (Exception e)
                     {
                         e.printStackTrace();
                         holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + "<font color=\"#d8d8d8\"> to </font> " +
                                (spots.get(position + 1).get("spotName"))));
                         holder.distance.setText("--");
                         holder.currency.setText("--");
                         holder.position.setText("NoData");
                     }

                 }
                 else
                  {
                     holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + "<font color=\"#d8d8d8\"> to </font> " +
                            (spots.get(position + 1).get("spotName"))));
                     holder.distance.setText("--");
                     holder.currency.setText("--");
                     holder.position.setText("NoData");
                 }

                break;
            case "Fastest":
                if(!results.get(position).getR2RRoute().isEmpty())
                {
                    try
                    {
                        // The fastest route supplies every figure shown, so its distance and price
                        // need not be the lowest for the leg.
                        R2RRoute r2RRoute = Collections.min(results.get(position).getR2RRoute(), new DurationComparator());
                        holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> to </font> " +
                                (spots.get(position + 1).get("spotName"))));
                        holder.distance.setText(Math.round(r2RRoute.getDistance().floatValue()) + " km");
                        holder.currency.setText(r2RRoute.getIndicativePrice().getCurrency() + " " + Math.round(r2RRoute.getIndicativePrice().getPrice().floatValue()));
                        holder.position.setText(r2RRoute.getPosition() + "");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> to </font> " +
                                (spots.get(position + 1).get("spotName"))));
                        holder.distance.setText("--");
                        holder.currency.setText("--");
                        holder.position.setText("NoData");
                    }

                }
                else
                 {
                    holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> to </font> " +
                            (spots.get(position + 1).get("spotName"))));
                    holder.distance.setText("--");
                    holder.currency.setText("--");
                    holder.position.setText("NoData");
                }

                break;
            case "Shortest":
                if(!results.get(position).getR2RRoute().isEmpty())
                {
                    try
                     {
                        // Picks the route with the smallest distance. The separator word here is
                        // capitalised, unlike the other two orders.
                        R2RRoute r2RRoute = Collections.min(results.get(position).getR2RRoute(), new DistanceComparator());
                        holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> To </font> " +
                                (spots.get(position + 1).get("spotName"))));
                        holder.distance.setText(Math.round(r2RRoute.getDistance().floatValue()) + " km");
                        holder.currency.setText(r2RRoute.getIndicativePrice().getCurrency() + " " + Math.round(r2RRoute.getIndicativePrice().getPrice().floatValue()));
                        holder.position.setText(r2RRoute.getPosition() + "");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                        holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> To </font> " +
                                (spots.get(position + 1).get("spotName"))));
                        holder.distance.setText("--");
                        holder.currency.setText("--");
                        holder.position.setText("NoData");
                    }

                }
                else
                {
                    holder.fromTo.setText(Html.fromHtml((spots.get(position).get("spotName")) + " <font color=\"#d8d8d8\"> To </font> " +
                            (spots.get(position + 1).get("spotName"))));
                    holder.distance.setText("--");
                    holder.currency.setText("--");
                    holder.position.setText("No Data");
                }
                break;

        }

    }

    /**
     * Orders routes from the smallest distance up, using the natural ordering of the distance
     * values.
     */
    class DistanceComparator implements Comparator<R2RRoute>
    {
        @Override
        public int compare(R2RRoute lhs, R2RRoute rhs)
        {
            return lhs.getDistance().compareTo(rhs.getDistance());
        }
    }

    /**
     * Orders routes from the shortest duration up, using the natural ordering of the duration
     * values.
     */
    class DurationComparator implements Comparator<R2RRoute>
    {
        @Override
        public int compare(R2RRoute lhs, R2RRoute rhs)
        {
            return lhs.getDuration().compareTo(rhs.getDuration());
        }
    }

    /**
     * Compares the price values of the two indicative prices. When the left-hand route has no
     * indicative price, the result is 0, so that route never ranks below the one it is compared
     * with.
     */
    class PriceComparator implements Comparator<R2RRoute>
    {
        @Override
        public int compare(R2RRoute lhs, R2RRoute rhs)
        {
            if (lhs.getIndicativePrice() != null)
               return (lhs.getIndicativePrice().getPrice().compareTo(rhs.getIndicativePrice().getPrice()));

            return 0;
        }
    }

    /**
     * This wraps up views into a view holder
     * This caches the views of each list item
     * This is used for better performance
     */
    public static class ViewHolder
    {
        TextView fromTo;
        TextView distance;
        TextView currency;
        TextView position;
        View divider;

    }
}
