/*
 * Shows the flight options of one route segment passed in by intent extras: the segment under
 * datalist, the airline list under airlineList and the flight code under Flightcode. onCreate
 * reads the extras first because setupViews checks them, and any missing item makes the screen
 * toast and finish. setupViews feeds the itineraries to AdapterFlightExpandable and shows a
 * starting price taken from the first leg of the first itinerary.
 */
package com.nordevia.viewtrips.howtoreach;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RIndicativePrice;

import java.util.ArrayList;

public class ActivityFlightSegment extends AppCompatActivity implements View.OnClickListener {

    private ArrayList<R2RAirline> airlines;
    private R2RFlightSegment flightSegment;
    private TextView headerText;
    private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();
    /**
     * Starts empty but is replaced by getStringExtra, which can return null; setupViews checks for
     * that.
     */
    private String flightCode = "";
    private final Utils utils = new Utils();
    private ImageView backButton;

    private void setupViews() {
        ExpandableListView expandableListView = (ExpandableListView) findViewById(R.id.listflight);
        TextView flightNameView = (TextView) findViewById(R.id.text_flightname);
        TextView flightPriceView = (TextView) findViewById(R.id.text_flightprice);
        View includedLayout = findViewById(R.id.toolbarheader);
        // The header views are found before the data checks, so applyHeader, which runs after
        // setupViews, still finds them when the screen finishes early.
        backButton = (ImageView) includedLayout.findViewById(R.id.img_back);
        headerText = (TextView) includedLayout.findViewById(R.id.text_header);
        utils.manageLowerVersion(includedLayout, this);
        if (flightSegment == null || airlines == null || flightCode == null) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        expandableListView.setAdapter(new AdapterFlightExpandable(this, flightSegment.getR2RFlightItineraries(), this.flightCode, this.airlines));
        // Needs at least one itinerary with at least one leg; an empty list closes the screen here,
        // because only nulls are checked above.
        if (flightSegment.getR2RFlightItineraries().isEmpty() || flightSegment.getR2RFlightItineraries().get(0).getR2RFlightLegs().isEmpty()) {
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        R2RIndicativePrice r2rIndicativePrice = flightSegment.getR2RFlightItineraries().get(0).getR2RFlightLegs().get(0).getR2RIndicativePrice();
        // With currency USD and price 120 the text reads Starting From USD 120.
        flightPriceView.setText("Starting From " + r2rIndicativePrice.getCurrency() + " " + r2rIndicativePrice.getPrice());
        flightNameView.setText("" + flightCode);
        backButton.setOnClickListener(this);
    }

    private void applyHeader() {
        this.headerText.setText("Book Flights");
        this.backButton.setImageResource(R.drawable.search_black_back);
    }

    private void readIntentExtras() {
        try {
            if (getIntent() != null) {
                // A cast failure is caught below and leaves the fields not yet read at their
                // initial values; the null check in setupViews then closes the screen for a null
                // segment or airline list.
                this.flightSegment = (R2RFlightSegment) getIntent().getSerializableExtra("datalist");
                this.airlines = (ArrayList) getIntent().getSerializableExtra("airlineList");
                this.flightCode = getIntent().getStringExtra("Flightcode");
                return;
            }
            Toast.makeText(this, getString(R.string.no_relevant_data_found), Toast.LENGTH_SHORT).show();
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        // Enter animation 0 keeps the previous screen still while this one slides down; the back
        // icon uses the same exit.
        overridePendingTransition(0, R.anim.publishtrip_downslide);
    }

    public void onClick(View view) {
        if(view.getId() == R.id.img_back) {
            finish();
            overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.viewtriph2r_activity_flightsegment);
        readIntentExtras();
        setupViews();
        applyHeader();
    }

    public void onStart() {
        super.onStart();
        // Sent on every start, so returning to this screen logs another view.
        this.analytics.sendScreenView(getResources().getString(R.string.category_howtoreach), "h2r_flight");
    }
}
