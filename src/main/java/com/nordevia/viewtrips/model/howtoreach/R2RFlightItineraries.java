/*
 * Wraps one list of R2RFlightLegs as a single itinerary. The constructor stores the list reference
 * without copying, so changes to that list are visible through getR2RFlightLegs.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model class to set details of flight legs
 */
public class R2RFlightItineraries implements Serializable {

    private ArrayList<R2RFlightLegs> R2RFlightLegs;


    public R2RFlightItineraries() {
    }

    public ArrayList<R2RFlightLegs> getR2RFlightLegs() {
        return R2RFlightLegs;
    }

    public R2RFlightItineraries(ArrayList<R2RFlightLegs> R2RFlightLegs) {
        this.R2RFlightLegs = R2RFlightLegs;
    }

}
