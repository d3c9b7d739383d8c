/*
 * Describes one flight hop: source and target codes and times, airline, flight number and a float
 * duration. Values come only from the eight-argument constructor, since the class has getters but
 * no setters.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.io.Serializable;

/**
 * Model to set details of each flight
 */
public class R2RFlightHops implements Serializable {

    private R2RTransitHop R2RTransitHop;
    private String sCode;
    private String tCode;
    private String sTime;
    private String tTime;
    private String tTerminal;
    private String airline;
    private String flight;
    private String aircraft;
    /**
     * Primitive float, so a hop built with the no-argument constructor reports 0.0 rather than
     * null.
     */
    private float Duration;

    public R2RFlightHops() {
    }

    public float getDuration() {
        return Duration;
    }

    public String getairline() {
        return airline;
    }

    public String getflight() {
        return flight;
    }

    public String getsCode() {
        return sCode;
    }

    public String getsTime() {
        return sTime;
    }

    public String gettCode() {
        return tCode;
    }

    public String gettTerminal() {
        return tTerminal;
    }

    public String gettTime() {
        return tTime;
    }

    /**
     * flight comes before airline in the argument list. Both are Strings, so swapping them at a
     * call site compiles silently and mixes up getflight and getairline.
     */
    public R2RFlightHops(String sCode, String tCode, String sTime, String tTime, String flight, String airline, float Duration, String sTerminal) {
        this.sCode = sCode;
        this.tCode = tCode;
        this.sTime = sTime;
        this.tTime = tTime;
        this.flight = flight;
        this.airline = airline;
        this.Duration = Duration;

    }


}
