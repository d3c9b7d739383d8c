/*
 * Holds one flight leg: source and target codes, an R2RIndicativePrice, an int days value and the
 * ordered list of R2RFlightHops making up the leg. Values come only from the five-argument
 * constructor.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model class to set details of flight legs
 */
public class R2RFlightLegs implements Serializable {

    private String scode;
    private String tcode;
    private R2RIndicativePrice R2RIndicativePrice;
    /**
     * Primitive int, so a leg from the no-argument constructor reports 0 days.
     */
    private int days;
    private ArrayList<R2RFlightHops> R2RFlightHops;

    public R2RFlightLegs() {
    }

    public int getDays() {
        return days;
    }

    public ArrayList<com.nordevia.viewtrips.model.howtoreach.R2RFlightHops> getR2RFlightHops() {
        return R2RFlightHops;
    }

    public com.nordevia.viewtrips.model.howtoreach.R2RIndicativePrice getR2RIndicativePrice() {
        return R2RIndicativePrice;
    }

    public String getscode() {
        return scode;
    }

    public String gettcode() {
        return tcode;
    }

    /**
     * The argument order (days, scode, tcode, price, hops) differs from the field order. Both
     * codes are Strings, so swapping them compiles but reverses getscode and gettcode.
     */
    public R2RFlightLegs(int days, String scode, String tcode, R2RIndicativePrice R2RIndicativePrice, ArrayList<R2RFlightHops> R2RFlightHops) {
        this.days = days;
        this.R2RIndicativePrice = R2RIndicativePrice;
        this.R2RFlightHops = R2RFlightHops;
        this.scode = scode;
        this.tcode = tcode;
    }
}
