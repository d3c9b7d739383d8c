/*
 * Summarises a flight between a source and target code: kind, price, distance, duration and a list
 * of R2RFlightItineraries. Every field except isMajor is final and assigned once in the
 * constructor. There are no setters, so a changed segment must be rebuilt.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model for flight segments details.
 */
public class R2RFlightSegment implements Serializable {

    private final String kind;//How to reach : Flight
    private final String sCode;//sApCode | sCity
    private final String tCode;//tApCode | tCity
    private final R2RIndicativePrice indicativePrice;
    /**
     * distance and duration are boxed Floats and may be null. Unboxing a null into a float throws
     * NullPointerException.
     */
    private final Float distance;
    private final Float duration;
    private final ArrayList<R2RFlightItineraries> R2RFlightItineraries;
    private boolean isMajor;

    public R2RFlightSegment(String kind, String sCode, String tCode, R2RIndicativePrice indicativePrice, Float distance, Float duration, ArrayList<R2RFlightItineraries> R2RFlightItineraries) {
        this.kind = kind;
        this.sCode = sCode;
        this.tCode = tCode;
        this.indicativePrice = indicativePrice;
        this.distance = distance;
        this.duration = duration;
        this.R2RFlightItineraries = R2RFlightItineraries;
    }

    /**
     * The price getter has no get prefix. Callers use IndicativePrice().
     */
    public R2RIndicativePrice IndicativePrice() {
        return indicativePrice;
    }

    public Float getDistance() {
        return distance;

    }

    public Float getDuration() {
        return duration;
    }

    public ArrayList<R2RFlightItineraries> getR2RFlightItineraries() {
        return R2RFlightItineraries;
    }

    public boolean getisMajor() {
        return isMajor;
    }

    public String getkind() {
        return kind;
    }

    public String getsCode() {
        return sCode;
    }

    public String gettCode() {
        return tCode;
    }
}
