/*
 * Lays out a route as alternating rows: even positions name a stop and odd positions show the
 * segment leading to the next stop, so n segments need n + 1 stops and give 2n + 1 rows. For each
 * segment row, collectSegmentData copies the transit, flight or walk/drive model into a keyed map
 * stored in segmentData, and bindFooter then fills distance, duration, price and a mode icon from
 * it. Tapping a segment row collects its data again and opens the flight screen, or for train, bus
 * or ferry a detail dialog whose book button opens the web view.
 */
package com.nordevia.viewtrips.howtoreach;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RStop;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RWalkDriveSegment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class AdapterH2RSpot extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private ArrayList<R2RAirline> airlines;
    private ArrayList<R2RStop> stops;
    private ArrayList<Object> segments;

    private final GoogleAnalyticsTraking analytics;
    /**
     * These point at the views of the segment row being built; getView assigns them just before
     * bindFooter, which writes through them.
     */
    private TextView priceText, distanceText, frequencyText;
    private ImageView routeImage, detailsImage;
    /**
     * Indexed by segment position, but every entry is the same currentSegment object, as
     * collectSegmentData explains.
     */
    private ArrayList<HashMap<String, Object>> segmentData = new ArrayList<>();
    /**
     * One map reused for every segment and never cleared, so a key that one segment type does not
     * set keeps the value last written by another type.
     */
    private HashMap<String, Object> currentSegment = new HashMap<>();

    public AdapterH2RSpot(FragmentActivity activity, ArrayList<R2RAirline> airlineList,
                          ArrayList<R2RStop> stopname, ArrayList<Object> section, int width, int h) {

        context = activity;
        stops = stopname;
        segments = section;
        airlines = airlineList;

        analytics = new GoogleAnalyticsTraking();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Two segments give five rows: stop 0, segment 0, stop 1, segment 1, stop 2.
        return (segments.size() * 2) + 1;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        getItemViewType(position);
        View rowView;
        // Every call inflates a new row and ignores convertView, so a visibility change such as
        // hiding detailsImage never carries over into another row.
        if (position % 2 == 0) {

            // A header at position p shows stop p / 2 rounded down; position 4 shows stop 2, so
            // stops must hold one more entry than segments.
            double sections = Math.floor(position / 2.0);
            int x = Double.valueOf(sections).intValue();
            rowView = inflater.inflate(R.layout.viewtriph2r_item_header, null);
            TextView stop_name = (TextView) rowView.findViewById(R.id.text_stop);
            stop_name.setText(stops.get(x).getStopName());

        } else {

            // position is always below the row count, so the modulo leaves it unchanged and x is
            // position / 2 rounded down: position 3 gives segment 1, between stops 1 and 2.
            double sections = Math.floor((position % ((segments.size() * 2) + 1)) / 2.0);
            int x = Double.valueOf(sections).intValue();
            rowView = inflater.inflate(R.layout.viewtriph2r_item_footer, null);
            routeImage = (ImageView) rowView.findViewById(R.id.img_route);
            frequencyText = (TextView) rowView.findViewById(R.id.text_freq);
            distanceText = (TextView) rowView.findViewById(R.id.text_distance);
            priceText = (TextView) rowView.findViewById(R.id.text_price);
            detailsImage = (ImageView) rowView.findViewById(R.id.img_details);
            // collectSegmentData must run first so segmentData holds index x when bindFooter reads
            // it.
            collectSegmentData(segments.get(x), x);
            bindFooter(x);

            RelativeLayout mainLayout = (RelativeLayout) rowView.findViewById(R.id.relative_main);
            mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // x is captured per row, so each row's click opens its own segment.
                    openSegment(x);
                }
            });
        }
        return rowView;
    }

    private void openSegment(int x) {
        try {
            // Stores the entry at index x again before it is read.
            collectSegmentData(segments.get(x), x);
            // Because all entries share one map, segmentData.get(x) holds segment x's values only
            // after the call above; without it the screen would show whichever segment was bound
            // last.
            if (String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("flight")) {
                Intent flightData = new Intent(context, ActivityFlightSegment.class);
                // "FromTo" is the source and target codes joined by a hyphen, built in the flight
                // branch of collectSegmentData.
                flightData.putExtra("Flightcode", "" + segmentData.get(x).get("FromTo"));
                flightData.putExtra("airlineList", airlines);
                // The title names stop x and stop x + 1, the stops on either side of segment x.
                flightData.putExtra("Stops", stops.get(x).getStopName() + " to " + stops.get(x + 1).getStopName());
                // The flight segment object itself is passed, taken from the "flightItineraries"
                // key that only the flight branch sets.
                flightData.putExtra("datalist", (R2RFlightSegment) segmentData.get(x).get("flightItineraries"));
                context.startActivity(flightData);
            } else if (String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("train")
                    || String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("bus")
                    || String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("ferry")) {

                // Kinds other than flight, train, bus and ferry, such as car or walk, match no
                // branch and open nothing.
                final Dialog transitdetail = new Dialog(context);
                transitdetail.requestWindowFeature(Window.FEATURE_NO_TITLE);
                transitdetail.setContentView(R.layout.viewtriph2r_dialog_transitsegment);
                transitdetail.getWindow()
                        .addFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND);

                transitdetail.setCanceledOnTouchOutside(true);
                transitdetail.show();

                ImageView transimage = (ImageView) transitdetail
                        .findViewById(R.id.imgsegmenttype);
                TextView fromto = (TextView) transitdetail
                        .findViewById(R.id.textFromTo);
                TextView distance = (TextView) transitdetail
                        .findViewById(R.id.txtsegmentsdistance);
                TextView Duration = (TextView) transitdetail
                        .findViewById(R.id.txtsegmentduration);
                TextView Frequence = (TextView) transitdetail
                        .findViewById(R.id.txtsegmentfrequency);
                TextView price = (TextView) transitdetail
                        .findViewById(R.id.txtsegmentprice);
                Button book = (Button) transitdetail
                        .findViewById(R.id.btnbook);
                Button cancel = (Button) transitdetail
                        .findViewById(R.id.btncancel);

                if (String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("train")) {
                    transimage.setImageResource(R.drawable.viewtriph2r_train);
                } else if (String.valueOf(segmentData.get(x).get("Kind")).equalsIgnoreCase("bus")) {
                    transimage.setImageResource(R.drawable.viewtriph2r_bus);
                } else {
                    // Ferry is the only kind left in this branch.
                    transimage.setImageResource(R.drawable.viewtriph2r_ship);
                }
                fromto.setText(Html.fromHtml(stops.get(x).getStopName() + "<font color=\"#d8d8d8\"> to </font> " + stops.get(x + 1).getStopName()));
                // Map values are turned into strings and parsed as floats; a value that does not
                // parse throws NumberFormatException, which the catch at the end of this method
                // prints.
                distance.setText(roundToTwoDecimals(Float.parseFloat("" + segmentData.get(x).get("Distence"))) + "Km");
                Duration.setText(showtimehourtotime(Float.parseFloat("" + segmentData.get(x).get("Duration"))));
                Frequence.setText(countfrequency(Float.parseFloat("" + segmentData.get(x).get("Frequency"))));
                price.setText(segmentData.get(x).get("Currency") + " "
                        + segmentData.get(x).get("Price"));

                book.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context,
                                Activityh2rWebview.class);
                        intent.putExtra("url", "" + segmentData.get(x).get("Url"));
                        intent.putExtra("Kind", "" + segmentData.get(x).get("Kind"));
                        context.startActivity(intent);
                        analytics.sendH2REvents(context, "schedules_" + segmentData.get(x).get("Kind") + "_" + segmentData.get(x).get("Url"), context.getString(R.string.action_h2r_schedules));
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        transitdetail.dismiss();
                    }
                });
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }

    private void bindFooter(int position) {
        try {
            // Distance is rounded to at most two decimals, so 3.14159 shows as "3.14 Km".
            distanceText.setText(roundToTwoDecimals(Float.parseFloat("" + segmentData.get(position).get("Distence"))) + " Km");
            // The frequency view receives the segment's duration, formatted by showtimehourtotime.
            frequencyText.setText(showtimehourtotime((Float.parseFloat("" + segmentData.get(position).get("Duration")))));
            // currentSegment is the map just stored at this position, so this tests this segment's
            // currency; an empty currency hides the price view.
            if (String.valueOf(currentSegment.get("Currency")).equalsIgnoreCase("")) {
                priceText.setVisibility(View.GONE);
            } else {
                // Only the text before the first "." is shown, so a price of "45.5" displays as
                // "45".
                priceText.setText(segmentData.get(position).get("Currency") + " " + (segmentData.get(position).get("Price").toString().split(Pattern.quote(".")))[0]);
            }

            if (String.valueOf(segmentData.get(position).get("Kind"))
                    .equalsIgnoreCase("train")) {
                routeImage.setImageResource(R.drawable.viewtriph2r_train);

            } else if (String.valueOf(segmentData.get(position).get("Kind"))
                    .equalsIgnoreCase("car")) {

                // Car, like the walk fallback below, hides the details arrow, matching
                // openSegment, which opens nothing for these kinds.
                routeImage.setImageResource(R.drawable.viewtriph2r_car);
                detailsImage.setVisibility(View.INVISIBLE);
            } else if (String.valueOf(segmentData.get(position).get("Kind")).equalsIgnoreCase("ferry")) {

                routeImage.setImageResource(R.drawable.viewtriph2r_ship);
            } else if (String.valueOf(segmentData.get(position).get("Kind")).equalsIgnoreCase("flight")) {

                routeImage.setImageResource(R.drawable.viewtriph2r_flight_orange);
            } else if (String.valueOf(segmentData.get(position).get("Kind")).equalsIgnoreCase("bus")) {

                routeImage.setImageResource(R.drawable.viewtriph2r_bus);
            } else {

                routeImage.setImageResource(R.drawable.viewtriph2r_walk);
                detailsImage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception exception) {
            // Any failure, such as a missing key or an unparsable number, is printed and leaves
            // the row partly bound.
            exception.printStackTrace();
        }
    }

    /**
     * Writes into one shared map and stores that same map at the segment's index, so every entry in
     * segmentData refers to the values written last.
     */
    private ArrayList<HashMap<String, Object>> collectSegmentData(Object object, int posi) {
        // Three shapes are handled; any object that is neither a transit nor a flight segment is
        // cast as a walk/drive segment.
        if (object instanceof R2RTransitSegment) {

            R2RTransitSegment transitSegment = (R2RTransitSegment) object;
            currentSegment.put("Kind", "" + transitSegment.getkind());
            currentSegment.put(
                    "Distence", transitSegment.getDistance());
            currentSegment.put(
                    "Currency",
                    transitSegment.IndicativePrice().getCurrency());
            currentSegment.put("Price", "" + transitSegment.IndicativePrice().getPrice());
            // Url, Frequency and Duration all come from the first transit itinerary's leg and its
            // hop.
            currentSegment.put(
                    "Url",
                    transitSegment.getR2RTransitItineraries()
                            .get(0).getR2RTransitLeg().getUrl());
            currentSegment
                    .put("Frequency",
                            ""
                                    + transitSegment
                                    .getR2RTransitItineraries().get(0)
                                    .getR2RTransitLeg()
                                    .getR2RTransitHop()
                                    .getsFrequency());
            currentSegment
                    .put("Duration",
                            ""
                                    + transitSegment
                                    .getR2RTransitItineraries().get(0)
                                    .getR2RTransitLeg()
                                    .getR2RTransitHop()
                                    .getsDuration());
            // This second "Price" put replaces the segment-level price written above with the
            // hop's indicative price.
            currentSegment
                    .put("Price",
                            ""
                                    + transitSegment
                                    .getR2RTransitItineraries().get(0)
                                    .getR2RTransitLeg()
                                    .getR2RTransitHop()
                                    .getsR2RIndicativePrice().getPrice());
            storeSegment(posi);

        } else if (object instanceof R2RFlightSegment) {

            R2RFlightSegment
                    flightSegment = (R2RFlightSegment) object;
            currentSegment.put("Kind", "" + flightSegment.getkind());
            // Joins the source and target codes with a hyphen; openSegment passes the result on as
            // "Flightcode".
            currentSegment.put(
                    "FromTo",
                    flightSegment.getsCode() + "-"
                            + flightSegment.gettCode());
            currentSegment.put("Distence", ""
                    + flightSegment.getDistance());
            currentSegment.put(
                    "Currency",
                    flightSegment.IndicativePrice().getCurrency());
            currentSegment.put("Price", ""
                    + flightSegment.IndicativePrice().getPrice());
            currentSegment.put("Duration", "" + flightSegment.getDuration());
            // The whole flight segment is kept so openSegment can hand it to the flight screen.
            currentSegment.put("flightItineraries", flightSegment);
            storeSegment(posi);

        } else {

            // Walk/drive segments set no Url, Frequency, FromTo or flightItineraries, so those
            // keys keep whatever an earlier segment wrote.
            R2RWalkDriveSegment walkDriveSegment =
                    (R2RWalkDriveSegment) object;
            currentSegment.put("Kind", ""
                    + walkDriveSegment.getkind());
            currentSegment.put(
                    "Distence", "" + walkDriveSegment.getDistance());
            currentSegment.put(
                    "Currency",
                    walkDriveSegment.IndicativePrice().getCurrency());
            currentSegment.put("Price", ""
                    + walkDriveSegment.IndicativePrice().getPrice());
            currentSegment.put("Duration", ""
                    + walkDriveSegment.getDuration());
            storeSegment(posi);

        }
        // Returns the shared list; the callers in this adapter ignore the return value.
        return segmentData;
    }

    private void storeSegment(int posi) {
        // Pads with references to the shared map until posi is a valid index; with an empty list
        // and posi 2, three references are added before index 2 is set.
        while (segmentData.size() <= posi) {
            segmentData.add(currentSegment);
        }
        segmentData.set(posi, currentSegment);
    }

    /**
     * Rounds the number to at most TWO decimal places using a
     * {@link DecimalFormat} pattern.
     **/
    private float roundToTwoDecimals(float number) {
        // "#.##" drops trailing zeros, so 2.5 stays "2.5" and 3.14159 becomes "3.14";
        // DecimalFormat rounds half-even by default.
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        // The format always uses "." as the decimal mark, so the text parses in any locale.
        return Float.valueOf(twoDForm.format(number));
    }

    /**Converts a transit duration in minutes to "hh hrs mm mins" **/
    public String showtimehourtotime(float totalMinutes) {
        // Fractions of a minute are dropped: 135.7 becomes 135, which is 2 hours and 15 minutes
        // and prints as "02 hrs 15 mins".
        int wholeMinutes = (int) totalMinutes;
        int hours = wholeMinutes / 60;
        int minutes = wholeMinutes % 60;
        // days is taken from the full hour count before hours is reduced below 24.
        int days = hours / 24;

        /*
         * If there are more than 23 hours, we need to round the hours returned
         * within a 24 hour range.
         */
        if (hours > 23) {

            // Whole days are shown in front; 1500 minutes is 25 hours and shows as "1 days 01 hrs 00 mins".
            hours = hours % 24;
        }

        // The "00" pattern pads single digits, so 5 prints as "05".
        NumberFormat formatter = new DecimalFormat("00");

        return (days > 0 ? days + " days " : "") + formatter.format(hours) + " hrs " + formatter.format(minutes)
                + " mins";
    }

    //Defined to find the Transit mode frequence for a particular transit means(eg: Flight,etc.)
    public String countfrequency(float frequency) {

        // The value is rounded and read as a count per week: 2 reads as twice a week, and from 7
        // upward the count is divided by 7 to get a daily rate.
        int freqe = Math.round(frequency);

        // Anything that rounds to 1 or less returns null, as does any count above 1847.
        if (freqe > 1) {

            if (freqe == 2) {
                // twice a week
                return "twice a week";
            } else if (freqe < 7) {
                // Counts 3 to 6 land here; the returned text carries no number.
                return "times a week";
            } else if (freqe / 7 == 1) {
                // once daily
                return "once daily";
            } else if (freqe / 7 == 2) {
                // twice daily
                return "twice daily";
            } else if (freqe / 7 < 6) {
                // Daily rates of 3 to 5, that is 21 to 41 a week.
                return "times a day";
            } else if (freqe / 7 < 9) {
                // every 4 hours
                return "every 4 hours";
            } else if (freqe / 7 < 11) {
                // every 3 hours
                return "every 3 hours";
            } else if (freqe / 7 < 13) {
                // every 2 hours
                return "every 2 hours";
            } else if ((freqe / 7) / 24 <= 1) {
                // hourly
                return "hourly";
            } else if ((freqe / 7) / 24 == 2) {
                // Counts of 336 to 503 a week land here; the hourly band before it takes 91 to
                // 335, so 168 a week, which is 24 a day, reads as hourly.
                return "every 30 minutes";
            } else if ((freqe / 7) / 24 == 3) {
                return "every 20 minutes";
            } else if ((freqe / 7) / 24 == 4 || (freqe / 7) / 24 == 5) {
                // Counts of 672 to 1007 a week.
                return "every 15 minutes";
            } else if ((freqe / 7) / 24 <= 10) {
                // Counts of 1008 to 1847 a week; 1848 divided by 7 and by 24 gives 11 and falls
                // through to null.
                return "every 10 minutes";
            } else {

                return null;
            }

        } else {

            return null;
        }
    }
}
