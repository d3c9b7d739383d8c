/*
 * Holds one transit segment between a named source and target. It carries kind, subkind, vehicle,
 * path, both positions, price, distance, duration and a list of R2RTransitItineraries, each
 * wrapping one R2RTransitLeg. Every field except the isMajor and isImperial flags is final and set
 * once by the constructor. There are no setters, so a changed segment must be rebuilt.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.util.ArrayList;

public class R2RTransitSegment {

    private final String kind;
    private final String subkind;
    private final String sName;
    private final String tName;
    private final String vehicle;
    private final String path;
    private final R2RPosition sPosition;
    private final R2RPosition tPosition;
    private final R2RIndicativePrice indicativePrice;
    /**
     * distance and duration are boxed Floats and may be null. Unboxing a null into a float throws
     * NullPointerException.
     */
    private final Float distance;
    private final Float duration;
    private final ArrayList<R2RTransitItineraries> r2RTransitItineraries;
    private boolean isMajor;
    private boolean isImperial;

    /**
     * tPosition comes before sPosition in the argument list, the reverse of the field order. Both
     * are R2RPosition, so swapping them at a call site compiles but flips what sPos and tPos
     * return.
     */
    public R2RTransitSegment(String kind, String subkind, String sName, String tName, String vehicle, String path,
                             R2RPosition tPosition, R2RPosition sPosition, R2RIndicativePrice indicativePrice, Float distance, Float duration, ArrayList<R2RTransitItineraries> r2RTransitItineraries) {
        this.kind = kind;
        this.subkind = subkind;
        this.sName = sName;
        this.tName = tName;
        this.vehicle = vehicle;
        this.path = path;
        this.sPosition = sPosition;
        this.tPosition = tPosition;
        this.indicativePrice = indicativePrice;
        this.distance = distance;
        this.duration = duration;
        this.r2RTransitItineraries = r2RTransitItineraries;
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

    public String getPath() {
        return path;
    }

    public ArrayList<R2RTransitItineraries> getR2RTransitItineraries() {
        return r2RTransitItineraries;
    }

    public String getSubkind() {
        return subkind;
    }

    public String getVehicle() {
        return vehicle;
    }

    public boolean getisImperial() {
        return isImperial;
    }

    public boolean getisMajor() {
        return isMajor;
    }

    public String getkind() {
        return kind;
    }

    public String getsName() {
        return sName;
    }

    public String gettName() {
        return tName;
    }

    /**
     * Returns the source position, which is the eighth constructor argument. tPos returns the
     * seventh.
     */
    public R2RPosition sPos() {
        return sPosition;
    }

    public R2RPosition tPos() {
        return tPosition;
    }

}
