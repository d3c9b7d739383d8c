/*
 * Wraps a single R2RTransitLeg, read through getR2RTransitLeg. R2RTransitSegment keeps a list of
 * these, one per itinerary.
 */
package com.nordevia.viewtrips.model.howtoreach;

public class R2RTransitItineraries {

    private  R2RTransitLeg  r2RTransitLeg;

    public R2RTransitItineraries() {
    }

    public  R2RTransitLeg getR2RTransitLeg() {
        return r2RTransitLeg;
    }

    public R2RTransitItineraries(R2RTransitLeg r2RTransitLeg) {

        this.r2RTransitLeg = r2RTransitLeg;
    }
}
