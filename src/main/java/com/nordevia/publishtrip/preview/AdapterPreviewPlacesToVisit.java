/*
 * Lists trip spots in rows grouped by visit day. A row shows a "DAY n" header when its day differs
 * from the previous row's day, and a divider when the next row has the same day. Each spot title
 * is split at commas into a location and a country line. getItemViewType gives each position its
 * own view type, so a holder is only reused for the same row. This matters because some branches
 * leave views untouched instead of resetting them.
 */
package com.nordevia.publishtrip.preview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.nordevia.common.Utils;
import com.nordevia.models.ModelSpots;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class AdapterPreviewPlacesToVisit extends RecyclerView.Adapter<AdapterPreviewPlacesToVisit.SimpleViewHolder> {

    private ArrayList<ModelSpots> spots;
    private Context context;

    public AdapterPreviewPlacesToVisit(Context context, ArrayList<ModelSpots> spots) {
        this.context = context;
        this.spots = spots;

    }

    /**
     * Caches the row's text views, its divider, and the included day-header block with the parts
     * inside it.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private TextView locationText, countryText;
        private final View dividerView;
        private View dayHeaderView;
        private TextView dayText;
        private final RelativeLayout dayLayout;

        public SimpleViewHolder(View view) {
            super(view);
            locationText = (TextView) view.findViewById(R.id.text_location);
            countryText = (TextView) view.findViewById(R.id.text_country);
            dividerView = view.findViewById(R.id.view_devider);
            dayHeaderView = (View) view.findViewById(R.id.include_dayheader);
            // Day text and day layout are looked up inside the included header, not the row root.
            dayText = (TextView) dayHeaderView.findViewById(R.id.text_day);
            dayLayout = (RelativeLayout) dayHeaderView.findViewById(R.id.relative_day);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so a holder bound for row 3
        // is never rebound to row 4.
        return position;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_placestovisit, parent, false);
        return new SimpleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, final int position) {
        try {
            showDayHeader(holder,position);

            // With days "1","1","2": row 0 shows a visible divider, row 1 an invisible one (the
            // day changes), and the last row is always invisible; a day of "0" before a different
            // day removes the divider (GONE).
            if (position < spots.size() - 1) {
                String currentDay = spots.get(position).getspotVisitDay();
                String nextDay = spots.get(position + 1).getspotVisitDay();
                // A null visit day leaves the divider invisible for that row.
                if (currentDay != null && currentDay.equals(nextDay))
                    holder.dividerView.setVisibility(View.VISIBLE);
                else if ("0".equals(currentDay))
                    holder.dividerView.setVisibility(View.GONE);
                else
                    holder.dividerView.setVisibility(View.INVISIBLE);
            } else
                holder.dividerView.setVisibility(View.INVISIBLE);

            // Untitled spots keep the layout's default location and country text.
            final String spotTitle = spots.get(position).getSpotTitle();
            if (spotTitle != null && spotTitle.length() != 0)
                showSpotTitle(spotTitle,holder);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Show the day header of the spot added
     * @param holder
     * @param position
     */
    private void showDayHeader(SimpleViewHolder holder,int position) {
        // For the first row, a non-empty day other than "0" shows "DAY n" with a 20dp bottom
        // margin, e.g. "1" gives "DAY 1"; that margin is set only on this first header.
        if (position == 0) {
            String currentDay = spots.get(0).getspotVisitDay();
            if (currentDay != null && !currentDay.equals("") && !currentDay.equals("0")) {
                holder.dayText.setText("DAY " + currentDay);
                holder.dayText.setVisibility(View.VISIBLE);
                holder.dayLayout.setVisibility(View.VISIBLE);
                holder.dayHeaderView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.dayHeaderView.getLayoutParams();
                params.setMargins(0, 0, 0, Utils.dpToPx(20));
                holder.dayHeaderView.setLayoutParams(params);
            } else {
                holder.dayHeaderView.setVisibility(View.GONE);
                holder.dayText.setVisibility(View.GONE);
                holder.dayLayout.setVisibility(View.GONE);
            }
        } else {
            // For later rows the header shows only when the day changes; a null, empty or "0" day
            // matches no branch and leaves the header as inflated.
            String currentDay = spots.get(position).getspotVisitDay();
            String previousDay = spots.get(position - 1).getspotVisitDay();
            if (currentDay != null && !currentDay.equals("")&& !currentDay.equals("0")) {
                if (currentDay.equals(previousDay)) {
                    holder.dayText.setVisibility(View.GONE);
                    holder.dayLayout.setVisibility(View.GONE);
                    holder.dayHeaderView.setVisibility(View.GONE);
                } else {
                    holder.dayText.setText("DAY " + currentDay);
                    holder.dayText.setVisibility(View.VISIBLE);
                    holder.dayLayout.setVisibility(View.VISIBLE);
                    holder.dayHeaderView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Show the spot title and the location parts with country
     *
     * @param spotTitle spot title shown in the text views
     */
    private void showSpotTitle(String spotTitle, SimpleViewHolder holder) {
        try {

            // "Louvre, Paris, France" gives location "Louvre" and country " Paris, France" (the
            // last two parts, spaces kept). "Eiffel Tower, Paris" gives country " Paris". "A,"
            // splits to one part, so the country is left unset.
            if (spotTitle.contains(",")) {
                holder.locationText.setText(spotTitle.split(Pattern.quote(","))[0]);
                if (spotTitle.split(Pattern.quote(",")).length > 2) {
                    String country = spotTitle.split(Pattern.quote(","))[spotTitle.split(Pattern.quote(",")).length - 2] + "," + spotTitle.split(Pattern.quote(","))[spotTitle.split(Pattern.quote(",")).length - 1];
                    holder.countryText.setText(country);
                } else if (spotTitle.split(Pattern.quote(",")).length > 1) {
                    String country = spotTitle.split(Pattern.quote(","))[1];
                    holder.countryText.setText(country);
                }
            } else
                holder.locationText.setText(spotTitle);
        } catch (Exception e) {
            // On any failure the whole title is shown as the location.
            holder.locationText.setText(spotTitle);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // One row per spot passed in by the activity, which has already dropped untitled spots.
        return spots.size();
    }

}
