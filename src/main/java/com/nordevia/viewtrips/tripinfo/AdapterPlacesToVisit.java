/*
 * Binds a list of trip spots, each a string map with "locationName" and "visit" entries, to rows
 * showing the location, an optional "DAY n" header and a vertical divider toward the next row.
 * Each row's look depends on its neighbours: the header compares a row's visit value with the
 * previous row's, and the divider compares it with the next row's. Taps on the location, hotel and
 * map views are routed through three listeners created once in the constructor, which read the
 * position or name stored as view tags during binding and pass them to the abstract callbacks a
 * subclass supplies.
 */
package com.nordevia.viewtrips.tripinfo;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.library.commonlib.location.LocationUtils;
import com.library.commonlib.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

public abstract class AdapterPlacesToVisit extends RecyclerView.Adapter<AdapterPlacesToVisit.SimpleViewHolder> {

    /**
     * Pixel sizes are scaled once from the context in the constructor and reused by every bind.
     */
    private final int dividerWidth;
    private final int dividerHeightLong;
    private final int dividerHeightShort;
    private final int dividerMarginLeft;
    /**
     * Rebuilt on each bind that sizes the divider; holds no state between rows.
     */
    private RelativeLayout.LayoutParams dividerLayoutParams;
    private final Context context;
    /**
     * Each map is one row; keys read here are "locationName" and "visit". The adapter reads this
     * list but never changes it.
     */
    private ArrayList<HashMap<String, String>> places = new ArrayList<>();
    private View.OnClickListener mapClickListener;
    private View.OnClickListener hotelClickListener;
    private View.OnClickListener spotClickListener;

    /**
     * The scaled size 58 goes into dividerHeightShort and 48 into dividerHeightLong;
     * onBindViewHolder uses the former when two neighbouring rows share a visit day and the latter
     * otherwise.
     */
    AdapterPlacesToVisit(Context context, ArrayList<HashMap<String, String>> places) {
        this.context = context;
        this.places = places;
        dividerMarginLeft =(int) CommonUtils.getScaledSize(context,8.5);
        dividerWidth =(int) CommonUtils.getScaledSize(context,1);
        dividerHeightShort =(int) CommonUtils.getScaledSize(context,58);
        dividerHeightLong =(int) CommonUtils.getScaledSize(context,48);
        setupClickListeners();
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        // The location tag holds the HTML-decoded plain text of the validated name, and is what
        // the spot click passes on as the location.
        String location = LocationUtils.getValidLocation(places.get(position).get("locationName"));
        holder.linearLocation.setTag(R.string.tag_one,String.valueOf(Html.fromHtml(location)));
        // Positions are stored as Integer tags; setupClickListeners turns tag_two into a String
        // for the spot callback and casts tag_one back to Integer for the hotel and map callbacks.
        holder.linearLocation.setTag(R.string.tag_two,position);
        holder.linearLocation.setOnClickListener(spotClickListener);
        holder.imgHotel.setTag(R.string.tag_one,position);
        holder.imgHotel.setOnClickListener(hotelClickListener);
        holder.imgGoogleMap.setTag(R.string.tag_one,position);
        holder.imgGoogleMap.setOnClickListener(mapClickListener);
        bindDayHeader(holder, position);
        // The last row has no next row, so its divider is always INVISIBLE.
        if (position < places.size() - 1) {
            // A null or empty visit counts as "0". Example: "2" followed by "2" gives a visible
            // divider of the 58 size; "1" followed by "2" gives GONE; "" followed by "3" compares
            // "0" with "3" and gives INVISIBLE, which keeps the divider's space. Two rows that
            // both lack a day compare "0" with "0" and show the divider.
            String visit = places.get(position).get("visit") != null ? places.get(position).get("visit") : "";
            visit = visit.equals("") ? "0" : visit;
            String nextVisit = places.get(position + 1).get("visit");
            nextVisit = nextVisit == null || nextVisit.equals("") ? "0" : nextVisit;
            if (visit.equals(nextVisit)) {
                holder.dividerView.setVisibility(View.VISIBLE);
                dividerLayoutParams = new RelativeLayout.LayoutParams(dividerWidth, dividerHeightShort);
                dividerLayoutParams.addRule(RelativeLayout.BELOW, holder.imgLocation.getId());
                dividerLayoutParams.setMargins(dividerMarginLeft, 0, 0, 0);
                holder.dividerView.setLayoutParams(dividerLayoutParams);
            } else {
                dividerLayoutParams = new RelativeLayout.LayoutParams(dividerWidth, dividerHeightLong);
                dividerLayoutParams.addRule(RelativeLayout.BELOW, holder.imgLocation.getId());
                dividerLayoutParams.setMargins(dividerMarginLeft, 0, 0, 0);
                holder.dividerView.setLayoutParams(dividerLayoutParams);
                if (visit.equals("0") || nextVisit.equals("0")) {
                    holder.dividerView.setVisibility(View.INVISIBLE);
                } else {
                    holder.dividerView.setVisibility(View.GONE);
                }
            }
        } else {
            holder.dividerView.setVisibility(View.INVISIBLE);
        }
        // Uses the raw name, not the validated one used for the click tag.
        bindLocation(places.get(position).get("locationName"), holder);
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.viewtrip_item_placestovisit, parent, false);
        return new SimpleViewHolder(view);
    }


    /**
     * Row 0 shows a header whenever its visit is set and not "0", with a 20dp bottom margin. Any
     * later row shows one only when its visit is set and either differs from the previous row's
     * visit or the previous row has no locationName. Example: visits "1", "1", "2" give headers on
     * rows 0 and 2 only.
     */
    private void bindDayHeader(SimpleViewHolder holder, int position) {
        if (position == 0) {
            String visitDay = places.get(0).get("visit");
            if (visitDay == null || visitDay.equals("") || visitDay.equals("0")) {
                holder.dayHeaderView.setVisibility(View.GONE);
                holder.textDay.setVisibility(View.GONE);
                holder.relativeDay.setVisibility(View.GONE);
            } else {
                holder.textDay.setText("DAY " + visitDay);
                holder.textDay.setVisibility(View.VISIBLE);
                holder.relativeDay.setVisibility(View.VISIBLE);
                holder.dayHeaderView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.dayHeaderView.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, CommonUtils.dpToPx(20));
                holder.dayHeaderView.setLayoutParams(layoutParams);
            }
        } else {
            // currentLoc holds the previous row's visit value and nextLoc holds the previous row's
            // locationName, despite their names.
            int prePosition = position - 1;
            String visitDay = places.get(position).get("visit");
            String currentLoc = places.get(prePosition).get("visit");
            String nextLoc = places.get(prePosition).get("locationName");
            if (visitDay != null && !visitDay.equals("") && !visitDay.equals("0")) {
                if (visitDay.equals(currentLoc) && nextLoc != null && nextLoc.length() > 0) {
                    holder.textDay.setVisibility(View.GONE);
                    holder.relativeDay.setVisibility(View.GONE);
                    holder.dayHeaderView.setVisibility(View.GONE);
                } else {
                    holder.textDay.setText("DAY " + visitDay);
                    holder.textDay.setVisibility(View.VISIBLE);
                    holder.relativeDay.setVisibility(View.VISIBLE);
                    holder.dayHeaderView.setVisibility(View.VISIBLE);
                }
            } else {
                // Only the include is hidden here; textDay and relativeDay sit inside it and are
                // hidden with it.
                holder.dayHeaderView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position. The header margin and other per-row settings therefore do not carry over to other
     * rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * For "a, b" the text before the first comma becomes the location. The country comes from
     * LocationUtils.getCountryName, falling back to the full string when that returns empty. Any
     * exception, including a null location, falls back to showing the raw text.
     */
    private void bindLocation(String location, AdapterPlacesToVisit.SimpleViewHolder holder) {
        try {
            if (location.contains(",")) {
                holder.textLocation.setText(location.split(Pattern.quote(","))[0]);
                String country = LocationUtils.getCountryName(location);
                holder.textCountry.setText(country.length() > 0 ? country : location);
            } else {
                holder.textLocation.setText(location);
            }
        } catch (Exception e) {
            holder.textLocation.setText(location);
            e.printStackTrace();
        }
    }

    private void setupClickListeners() {
        // The Integer casts depend on onBindViewHolder having stored the position under tag_one on
        // the hotel and map views before any tap.
        this.spotClickListener = view -> onSpotClick(String.valueOf(view.getTag(R.string.tag_one)),String.valueOf(view.getTag(R.string.tag_two)));
        this.hotelClickListener = view -> onHotelClick(view,(Integer) view.getTag(R.string.tag_one));
        this.mapClickListener = view -> onMapClick(view,(Integer) view.getTag(R.string.tag_one));
    }

    protected abstract void onSpotClick(String location, String position);
    protected abstract void onHotelClick(View view, int position);
    protected abstract void onMapClick(View view, int position);

    /**
     * Caches the row's views. textDay and relativeDay are looked up inside the included day header
     * view, not in the row root.
     */
    public static class SimpleViewHolder extends RecyclerView.ViewHolder {
        private final TextView textDay;
        private final RelativeLayout relativeDay;
        private final  LinearLayout linearLocation;
        private final  TextView textLocation;
        private final  TextView textCountry;
        private final  View dividerView;
        private final  ImageView imgLocation;
        private final  ImageView imgHotel;
        private final  ImageView imgGoogleMap;
        private final  View dayHeaderView;

        public SimpleViewHolder(View view) {
            super(view);
            linearLocation = (LinearLayout) view.findViewById(R.id.linear_location);
            textLocation = (TextView) view.findViewById(R.id.text_location);
            textCountry = (TextView) view.findViewById(R.id.text_country);
            dividerView = (View) view.findViewById(R.id.view_devider);
            imgLocation = (ImageView) view.findViewById(R.id.img_location);
            imgHotel = (ImageView) view.findViewById(R.id.img_hotel);
            // The hotel and map icons are made visible for every row, whatever the layout's
            // default.
            imgHotel.setVisibility(View.VISIBLE);
            imgGoogleMap = (ImageView) view.findViewById(R.id.img_googlemap);
            imgGoogleMap.setVisibility(View.VISIBLE);
            dayHeaderView = view.findViewById(R.id.include_dayheader);
            textDay = dayHeaderView.findViewById(R.id.text_day);
            relativeDay = dayHeaderView.findViewById(R.id.relative_day);
        }
    }
}
