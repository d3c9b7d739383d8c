/*
 * Lists flight itineraries as an expandable list: each group summarizes the first leg of one
 * itinerary, and each child stands for one hop of that leg. A group row shows the first hop's
 * departure, the last hop's arrival, a stop count and the summed hop durations, plus a book
 * button. Pressing book looks up each hop's airline code in the airlines list, gathers name and
 * url pairs into the shared selectedAirlines list and removes duplicates. showBookingOptions then
 * opens the web view for a single airline, or a bottom dialog backed by AdapterAirlines for
 * several.
 */
package com.nordevia.viewtrips.howtoreach;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import com.google.android.material.snackbar.Snackbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightHops;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightItineraries;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightLegs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AdapterFlightExpandable extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<R2RFlightItineraries> itineraries;
    private ArrayList<R2RAirline> airlines;
    private LayoutInflater inflater;
    /**
     * Holds the most recent multi-airline dialog; a new one is created each time more than one
     * airline is offered.
     */
    private Dialog dialog;
    /**
     * Shared across book clicks; it is cleared at the start of each click and when the
     * multi-airline dialog is cancelled.
     */
    private ArrayList<HashMap<String, String>> selectedAirlines = new ArrayList<>();
    /**
     * Scratch accumulator for getGroupView; it is set back to zero right after each group's total
     * is formatted, so the next group starts from zero.
     */
    private int totalDuration;
    private final GoogleAnalyticsTraking analytics;

    public AdapterFlightExpandable(ActivityFlightSegment context,
                                   ArrayList<R2RFlightItineraries> itineraries,
                                   String fromto, ArrayList<R2RAirline> airlines) {

        this.context = context;
        this.itineraries = itineraries;
        this.airlines = airlines;
        analytics = new GoogleAnalyticsTraking();
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getGroupCount() {
        return itineraries.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are the hops of the itinerary's first leg; later legs are not listed.
        return itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return itineraries.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at zero in every group, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                // A recycled group view is reused as is; every text, the tag and the listener are
                // set again below so the new group's values replace the old ones.
                convertView = inflater.inflate(R.layout.viewtriph2r_item_flightsegmentdetails, null);
            }
            TextView startTime = (TextView) convertView.findViewById(R.id.text_starttime);
            TextView time = (TextView) convertView.findViewById(R.id.text_time);
            TextView endTime = (TextView) convertView.findViewById(R.id.text_endtime);
            TextView stop = (TextView) convertView.findViewById(R.id.text_stopover);
            TextView price = (TextView) convertView.findViewById(R.id.text_price);
            Button book = (Button) convertView.findViewById(R.id.btn_book);

            // The first hop gives the start time and hop hops - 1 the end time, so a three-hop leg
            // shows hop 0's departure and hop 2's arrival.
            int hops = itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().size();
            startTime.setText(itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().get(0).getsTime());
            endTime.setText(itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().get(hops - 1).gettTime());
            if (itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().size() == 1) {
                stop.setText("0 Stop");
            } else {
                // Prints one less than the hop count, so 2 hops read as "1 Stop".
                stop.setText((hops - 1) + " Stop");
            }
            // Sums each hop's duration, cast to int, as minutes; hops of 90 and 35 give 125, which
            // formatHoursAndMinutes prints as "2h 05m".
            for (int i = 0; i < hops; i++) {
                int duration = (int) itineraries.get(groupPosition).getR2RFlightLegs().get(0).getR2RFlightHops().get(i).getDuration();
                totalDuration += duration;
            }
            time.setText("" + formatHoursAndMinutes(totalDuration));
            totalDuration = 0;
            // The group index rides on the button's tag, so the click handler reads the index of
            // whatever group the recycled view currently shows.
            book.setTag(groupPosition);
            book.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    int position = (int) view.getTag();
                    // Cleared first so a previous click's selection never mixes into this one.
                    selectedAirlines.clear();
                    int hops = itineraries.get(position).getR2RFlightLegs().get(0).getR2RFlightHops().size();
                    for (int i = 0; i < hops; i++) {
                        // Despite its name, this holds the hop's airline code.
                        String fromto = itineraries.get(position).getR2RFlightLegs().get(0).getR2RFlightHops().get(i).getairline();
                        for (int j = 0; j < airlines.size(); j++) {
                            // A hop matches the first airline whose code contains the hop's code;
                            // the break keeps at most one entry per hop, and each match also sends
                            // an analytics click event.
                            if (airlines.get(j).getCode().contains(fromto)) {
                                HashMap<String, String> contacts = new HashMap<>();
                                contacts.put("name", airlines.get(j).getName());
                                contacts.put("url", airlines.get(j).getUrl());
                                selectedAirlines.add(contacts);
                                analytics.sendH2REvents(context, "flight_book" + airlines.get(j).getName() + "_" + airlines.get(j).getUrl(), context.getString(R.string.click));
                                break;
                            }
                        }
                    }

                    // Remove duplicate airlines in list
                    Set<HashMap<String, String>> set = new HashSet<>();
                    // HashMap equality compares contents, so two hops on the same airline collapse
                    // into one entry; the list order afterwards follows the set's iteration, not
                    // the hop order.
                    set.addAll(selectedAirlines);
                    selectedAirlines.clear();
                    selectedAirlines.addAll(set);
                    // If no hop matched any airline the list is empty and showBookingOptions does
                    // nothing.
                    showBookingOptions();
                }

            });

        } catch (Exception exception) {
            // A failure while binding is only printed; the view, possibly partly filled, is still
            // returned.
            exception.printStackTrace();
        }
        return convertView;
    }

    private void showBookingOptions() {
        // Two or more airlines open a bottom sheet to choose from, exactly one opens its url
        // directly, and none does nothing.
        if (selectedAirlines.size() > 1) {
            dialog = new Dialog(context, R.style.MaterialDialogSheet);
            dialog.setContentView(R.layout.viewtriph2r_dialog_flightbook);
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();

            // The dialog's adapter reads the same selectedAirlines list, so clearing it on cancel
            // empties the data behind the dialog's list.
            AdapterAirlines adapter = new AdapterAirlines(context, selectedAirlines);
            ListView list = (ListView) dialog.findViewById(R.id.list_flight);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // An empty url shows a snackbar on the list instead of opening the web view.
                    String url = selectedAirlines.get(position).get("url");
                    if (url.length() > 0) {
                        Context context = view.getContext();
                        Intent intent = new Intent(context, Activityh2rWebview.class);
                        intent.putExtra("url", "" + selectedAirlines.get(position).get("url"));
                        intent.putExtra("Kind", "flight");
                        context.startActivity(intent);
                        analytics.sendH2REvents(context, "flight_" + selectedAirlines.get(position).get("url"), context.getString(R.string.click));
                    } else {
                        showSnac(list, context, "No Data Available", 2);
                    }
                }
            });
            // set Cancel listener for dialog
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancel clears the selection; each book click also starts from an empty
                    // list.
                    selectedAirlines.clear();
                }
            });
        } else if (selectedAirlines.size() > 0) {
            // With a single airline no dialog appears and no analytics event is sent here; the web
            // view opens straight away with kind "flight".
            Intent intent = new Intent(context, Activityh2rWebview.class);
            intent.putExtra("url", "" + selectedAirlines.get(0).get("url"));
            intent.putExtra("Kind", "flight");
            context.startActivity(intent);

        }
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Child rows inflate a fixed layout and bind no hop data.
            convertView = inflater.inflate(R.layout.viewtriph2r_item_flightsegment, null);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // To show the snackbar
    protected void showSnac(View callingView, Context context, String message, int snackbarDuration) {
        Snackbar.make(callingView, message, Snackbar.LENGTH_SHORT).show();
    }

    // To convert minutes into hours and minutes
    public String formatHoursAndMinutes(int totalMinutes) {
        // Pads minutes to two digits and leaves hours unpadded: 125 gives "2h 05m", 60 gives "1h
        // 00m", 600 gives "10h 00m".
        String minutes = Integer.toString(totalMinutes % 60);
        minutes = minutes.length() == 1 ? "0" + minutes : minutes;
        return (totalMinutes / 60) + "h " + minutes + "m";
    }
}
