/*
 * Lists a route as alternating rows: even positions show a stop name and odd positions show the
 * segment between that stop and the next. So n segments give 2n+1 rows and need n+1 stops. For
 * each segment row, getView first calls recordSegment to copy the segment's fields into the shared
 * currentDetails map, then bindRowDetails reads them back into the row widgets held in fields.
 * Tapping a segment row calls openSegment, which records the segment again and then either starts
 * a flight details screen or shows a dialog for train, bus and ferry segments. The dialog uses the
 * helpers to format distance, duration and frequency.
 */
package com.nordevia.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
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
import com.nordevia.viewtrips.howtoreach.ActivityFlightSegment;
import com.nordevia.viewtrips.howtoreach.Activityh2rWebview;
import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RStop;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitItineraries;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RWalkDriveSegment;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class AdapterH2R extends BaseAdapter {
    /**
     * Widgets of the segment row being bound. getView reassigns them for each odd position just
     * before bindRowDetails writes to them, so they only ever point at the latest row.
     */
    TextView frequencyText;
    TextView priceText;
    TextView distanceText;
    ImageView routeImage;
    ImageView detailsImage;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<R2RStop> stops;
    private ArrayList<Object> segments;
    /**
     * Grows by one entry on each recordSegment call that completes. Every entry is the same
     * currentDetails map, so an index only needs to be in range, and the values read are those of
     * the last recorded segment.
     */
    private ArrayList<HashMap<String, Object>> segmentData = new ArrayList<>();
    private ArrayList<R2RAirline> airlines;
    /**
     * One map reused by every recordSegment call and never cleared, so keys a branch does not
     * write keep values from an earlier segment.
     */
    private HashMap<String, Object> currentDetails = new HashMap<>();

    public AdapterH2R(FragmentActivity fragmentActivity, ArrayList<R2RAirline> airlines, ArrayList<R2RStop> stops, ArrayList<Object> segments, int width, int height) {

        this.context = fragmentActivity;
        this.stops = stops;
        this.segments = segments;
        this.airlines = airlines;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // For example, 3 segments give 7 rows: stop 0, segment 0, stop 1, segment 1, stop 2,
        // segment 2, stop 3.
        return segments.size() * 2 + 1;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        try {
            getItemViewType(position);

            if (position % 2 == 0) {
                // A new row is inflated on every call; the incoming view is not reused.
                view = inflater.inflate(R.layout.search_item_h2rheader, null);
                // Position 4 gives 4 / 2.0 = 2.0, which is stop 2.
                final int stopPosition = Double.valueOf(Math.floor(position / 2D)).intValue();

                ((TextView) view.findViewById(R.id.text_stop)).setText(stops.get(stopPosition).getStopName());
            } else {
                // With 3 segments, position 5 gives 5 % 7 = 5, and 5 / 2.0 = 2.5 floors to segment
                // 2; the modulo leaves any position below getCount unchanged.
                final int segmentPosition = Double.valueOf(Math.floor((position % (segments.size() * 2 + 1)) / 2D)).intValue();
                view = inflater.inflate(R.layout.search_item_h2rfooter, null);

                routeImage = (ImageView) view.findViewById(R.id.img_route);
                frequencyText = (TextView) view.findViewById(R.id.text_freq);
                distanceText = (TextView) view.findViewById(R.id.text_distance);
                priceText = (TextView) view.findViewById(R.id.text_price);
                detailsImage = (ImageView) view.findViewById(R.id.img_details);

                // recordSegment must run first because bindRowDetails reads the map that it has
                // just filled.
                recordSegment(segments.get(segmentPosition), segmentPosition);
                bindRowDetails(segmentPosition);


                RelativeLayout relative_main = (RelativeLayout) view.findViewById(R.id.relative_main);
                // The listener keeps this row's segmentPosition, so a tap opens the segment shown
                // on that row.
                relative_main.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openSegment(segmentPosition);
                    }
                });
            }
        } catch (Exception e) {
            // The returned view is whatever was inflated before the failure, or the incoming view
            // if inflation never ran.
            e.printStackTrace();
        }

        return view;
    }

    /**
     * The segment's class picks the branch. Anything that is neither a transit nor a flight
     * segment is cast to a walk/drive segment, so another type throws a ClassCastException that is
     * caught here. A getter that throws stops the branch before its add, leaving the map partly
     * updated and not appended.
     */
    private ArrayList<HashMap<String, Object>> recordSegment(Object data, int segmentPosition) {

        try {
            if (data instanceof R2RTransitSegment)  //data type checking for transit segment
            {
                R2RTransitSegment tempTransitSegments = (R2RTransitSegment) data;


                currentDetails.put("Kind", "" + tempTransitSegments.getkind());
                currentDetails.put("Distence", tempTransitSegments.getDistance());
                currentDetails.put("Currency", tempTransitSegments.IndicativePrice().getCurrency());
                currentDetails.put("Price", "" + tempTransitSegments.IndicativePrice().getPrice());
                // Url, Frequency and Duration come from the leg of the first itinerary only, so an
                // empty itinerary list throws here.
                currentDetails.put("Url", ((R2RTransitItineraries) tempTransitSegments.getR2RTransitItineraries().get(0)).getR2RTransitLeg().getUrl());
                currentDetails.put("Frequency", "" + ((R2RTransitItineraries) tempTransitSegments.getR2RTransitItineraries().get(0)).getR2RTransitLeg().getR2RTransitHop().getsFrequency());
                currentDetails.put("Duration", "" + ((R2RTransitItineraries) tempTransitSegments.getR2RTransitItineraries().get(0)).getR2RTransitLeg().getR2RTransitHop().getsDuration());
                // Replaces the "Price" written at 126 with the hop's indicative price.
                currentDetails.put("Price", "" + ((R2RTransitItineraries) tempTransitSegments.getR2RTransitItineraries().get(0)).getR2RTransitLeg().getR2RTransitHop().getsR2RIndicativePrice().getPrice());

                segmentData.add(currentDetails);

            } else if (data instanceof R2RFlightSegment) //data type checking for flight segment
            {
                R2RFlightSegment tempTransitSegments = (R2RFlightSegment) data;
                currentDetails.put("Kind", "" + tempTransitSegments.getkind());
                currentDetails.put("FromTo", tempTransitSegments.getsCode() + "-" + tempTransitSegments.gettCode());
                currentDetails.put("Distence", "" + tempTransitSegments.getDistance());
                currentDetails.put("Currency", tempTransitSegments.IndicativePrice().getCurrency());
                currentDetails.put("Price", "" + tempTransitSegments.IndicativePrice().getPrice());
                currentDetails.put("Duration", "" + tempTransitSegments.getDuration());
                // The whole flight segment is stored so openSegment can pass it on to the flight
                // screen.
                currentDetails.put("flightItineraries", tempTransitSegments);


                segmentData.add(currentDetails);
            } else  //data type checking for walk or car segment
            {
                R2RWalkDriveSegment tempTransitSegments = (R2RWalkDriveSegment) data;

                currentDetails.put("Kind", "" + tempTransitSegments.getkind());
                currentDetails.put("Distence", "" + tempTransitSegments.getDistance());
                currentDetails.put("Currency", tempTransitSegments.IndicativePrice().getCurrency());
                currentDetails.put("Price", "" + tempTransitSegments.IndicativePrice().getPrice());
                currentDetails.put("Duration", "" + tempTransitSegments.getDuration());

                segmentData.add(currentDetails);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return segmentData;
    }

    /**
     * Rounds through "#.##" text and parses the result back. For example, 12.3456 becomes "12.35"
     * and then 12.35f. The text always uses '.' as the decimal mark, whatever the device locale.
     */
    private float roundToTwoDecimals(float d)   //function for convert given float number to two digit decimal number
    {
        // Stays 0.0f if the formatted text fails to parse.
        float twoDForm = 0.0f;


        try {


            DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

            twoDForm = Float.valueOf(decimalFormat.format(d));


        } catch (NumberFormatException e) {

            e.printStackTrace();
        }

        return twoDForm;
    }

    /**
     * Formats a duration in minutes as "HH hrs MM mins", with whole days in front, so 1530 minutes
     * gives "1 days 01 hrs 30 mins". The fraction of a minute is dropped by the int cast.
     */
    public String showtimehourtotime(float duration) {
        int duration_min = (int) duration;
        int minutes = 0;
        int hours = 0;
        String time = "";


        try {
            // For example, 95 minutes gives 35 minutes and 1 hour, shown as "01 hrs 35 mins".
            minutes = duration_min % 60;
            hours = (duration_min / 60);
            String days = "";
            // Days appear only from 24 hours, and the word stays "days" even for one, so 1440
            // minutes gives "1 days 00 hrs 00 mins".
            if (hours > 23) {
                days = (hours / 24) + " days ";
                hours = hours % 24;
            }
            NumberFormat twoDigits = new DecimalFormat("00");
            time = days + twoDigits.format(hours) + " hrs " + twoDigits.format(minutes) + " mins";


        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Turns a rounded weekly count into a phrase. Counts of 1 or less, and of 1848 or more, match
     * no branch, so null is returned. The daily tests use integer division by 7; for example, 20
     * gives 20 / 7 = 2, "twice daily".
     */
    public String countfrequency(float count)  //function for show frequency in string
    {
        String frequency = null;

        try {
            int roundedCount = Math.round(count);

            if (roundedCount > 1) {
                if (roundedCount == 2) {
                    frequency = "twice a week";

                } else if (roundedCount < 7) {
                    // Counts 3 to 6 all give "times a week", with no number in the text.
                    frequency = "times a week";

                } else if (roundedCount / 7 == 1) {
                    frequency = "once daily";

                } else if (roundedCount / 7 == 2) {
                    frequency = "twice daily";

                } else if (roundedCount / 7 < 6) {
                    frequency = "times a day";

                } else if ((roundedCount / 7) < 9) {
                    frequency = "every 4 hours";

                } else if ((roundedCount / 7) < 11) {
                    frequency = "every 3 hours";

                } else if ((roundedCount / 7) < 13) {
                    frequency = "every 2 hours";

                } else if (((roundedCount / 7) / 24) <= 1) {
                    frequency = "hourly";
                } else if (((roundedCount / 7) / 24) == 2) {
                    frequency = "every 30 minutes";
                } else if (((roundedCount / 7) / 24) == 3) {
                    frequency = "every 20 minutes";

                } else if (((roundedCount / 7) / 24) == 4 || ((roundedCount / 7) / 24) == 5) {
                    frequency = "every 15 minutes";

                } else if (((roundedCount / 7) / 24) <= 10) {
                    frequency = "every 10 minutes";
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return frequency;
    }

    /**
     * Kinds other than flight, train, bus and ferry, such as car or walk, do nothing when tapped.
     */
    private void openSegment(int segmentPosition) {
        try {
            // Records the tapped segment again so the shared map holds its values before they are
            // read below, since other rows may have been bound after this one.
            recordSegment(segments.get(segmentPosition), segmentPosition);  //set data which click user

            if (String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("flight")) {
                Intent intent = new Intent(context, ActivityFlightSegment.class);//open new activity when user click on listview row
                intent.putExtra("Flightcode", segmentData.get(segmentPosition).get("FromTo") + "");
                intent.putExtra("airlineList", airlines);
                // Stops segmentPosition and segmentPosition + 1 are the two ends of this segment,
                // matching the row order in getView.
                intent.putExtra("Stops", stops.get((segmentPosition)).getStopName() + " to " + stops.get((segmentPosition + 1)).getStopName());
                intent.putExtra("datalist", (R2RFlightSegment) segmentData.get(segmentPosition).get("flightItineraries"));

                context.startActivity(intent);
            } else if (String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("train") || String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("bus") || String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("ferry")) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.viewtriph2r_dialog_transitsegment);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                final ImageView image = (ImageView) dialog.findViewById(R.id.imgsegmenttype);
                final TextView fromToText = (TextView) dialog.findViewById(R.id.textFromTo);
                final TextView distence = (TextView) dialog.findViewById(R.id.txtsegmentsdistance);
                final TextView duration = (TextView) dialog.findViewById(R.id.txtsegmentduration);
                final TextView frequency = (TextView) dialog.findViewById(R.id.txtsegmentfrequency);
                final TextView price = (TextView) dialog.findViewById(R.id.txtsegmentprice);
                final Button bookbtn = (Button) dialog.findViewById(R.id.btnbook);
                Button cancelbtn = (Button) dialog.findViewById(R.id.btncancel);
                if (String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("train")) {
                    image.setImageResource(R.drawable.viewtriph2r_train);
                } else if (String.valueOf(segmentData.get(segmentPosition).get("Kind")).equalsIgnoreCase("bus")) {
                    image.setImageResource(R.drawable.viewtriph2r_bus);
                } else {
                    image.setImageResource(R.drawable.viewtriph2r_ship);
                }
                fromToText.setText(stops.get(segmentPosition).getStopName() + " to " + stops.get(segmentPosition + 1).getStopName());
                // Map values are turned to text and parsed. A missing key gives the text "null",
                // which throws a NumberFormatException; that is caught below and leaves the dialog
                // partly filled.
                distence.setText(roundToTwoDecimals(Float.parseFloat(segmentData.get(segmentPosition).get("Distence") + "")) + "Km");
                duration.setText(showtimehourtotime(Float.parseFloat(segmentData.get(segmentPosition).get("Duration") + "")));
                // countfrequency returns null for counts that match none of its ranges.
                frequency.setText(countfrequency(Float.parseFloat(segmentData.get(segmentPosition).get("Frequency") + "")));
                price.setText(segmentData.get(segmentPosition).get("Currency") + " " + segmentData.get(segmentPosition).get("Price"));

                bookbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(context, Activityh2rWebview.class);
                        // Read when Book is tapped, not when the dialog opens, so it reflects
                        // whatever the shared map holds at that moment.
                        intent.putExtra("url", segmentData.get(segmentPosition).get("Url") + "");
                        intent.putExtra("Kind", segmentData.get(segmentPosition).get("Kind") + "");
                        context.startActivity(intent);
                    }
                });
                cancelbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });


            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the recorded values into the row widget fields that getView has just assigned, so it
     * must run after those assignments and after recordSegment.
     */
    private void bindRowDetails(int segmentPosition) {
        try {


            distanceText.setText(roundToTwoDecimals(Float.parseFloat(segmentData.get(segmentPosition).get("Distence") + "")) + " Km");

            // The text_freq view receives the formatted duration.
            frequencyText.setText(showtimehourtotime(Float.parseFloat(segmentData.get(segmentPosition).get("Duration") + "")));
            // Reads currentDetails directly. A missing currency becomes the text "null", not an
            // empty string, so only an empty currency hides the price.
            if ((String.valueOf(currentDetails.get("Currency"))).equalsIgnoreCase("")) {
                priceText.setVisibility(View.GONE);
            } else {
                // Only the part before the first '.' is shown, so "45.5" appears as "45".
                priceText.setText(segmentData.get(segmentPosition).get("Currency") + " " + segmentData.get(segmentPosition).get("Price").toString().split(Pattern.quote("."))[0]);
            }
            if ((String.valueOf(segmentData.get(segmentPosition).get("Kind"))).equalsIgnoreCase("train")) {
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_train);
            } else if ((String.valueOf(segmentData.get(segmentPosition).get("Kind"))).equalsIgnoreCase("car")) {
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_car);
                // INVISIBLE keeps the details icon's space in the layout while hiding it, as in
                // the last branch.
                detailsImage.setVisibility(View.INVISIBLE);
            } else if ((String.valueOf(segmentData.get(segmentPosition).get("Kind"))).equalsIgnoreCase("ferry")) {
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_ship);
            } else if ((String.valueOf(segmentData.get(segmentPosition).get("Kind"))).equalsIgnoreCase("flight")) {
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_flight_orange);
            } else if ((String.valueOf(segmentData.get(segmentPosition).get("Kind"))).equalsIgnoreCase("bus")) {
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_bus);
            } else {

                // Every kind not matched above, including walk, gets the walk image.
                routeImage.setBackgroundResource(R.drawable.viewtriph2r_walk);
                detailsImage.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
