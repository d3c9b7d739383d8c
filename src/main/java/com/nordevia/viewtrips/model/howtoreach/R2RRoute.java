/*
 * Holds one route option: its position, name, duration, distance, price, list of R2RStop and list
 * of segments. Segments are kept as ArrayList<Object>, so one list can mix R2RFlightSegment,
 * R2RTransitSegment, R2RWalkDriveSegment or any other type. Readers check each element with
 * instanceof before casting. Fields come from the full constructor or from the setters after the
 * no-argument one.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.util.ArrayList;

public class R2RRoute {

    private Integer position;
    private String name;
    private Float duration;
    private Float distance;
    private ArrayList<R2RStop> stop;
    /**
     * Untyped list. Casting an element to the wrong segment class throws ClassCastException.
     */
    private ArrayList<Object> r2RSegment;
    private R2RIndicativePrice indicativePrice;

    /**
     * The int position is boxed into the Integer field. The no-argument constructor leaves it
     * null, and unboxing getPosition() into an int then throws NullPointerException.
     */
    public R2RRoute(int position, String name, Float duration, Float distance, R2RIndicativePrice indicativePrice, ArrayList<R2RStop> stop, ArrayList<Object> r2RSegment) {
        this.position = position;
        this.name = name;
        this.duration = duration;
        this.distance = distance;
        this.stop = stop;
        this.r2RSegment = r2RSegment;
        this.indicativePrice = indicativePrice;
    }

    public R2RRoute() {
    }

    public Float getDistance() {
        return distance;
    }

    public Float getDuration() {
        return duration;
    }

    public R2RIndicativePrice getIndicativePrice() {

        return indicativePrice;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public ArrayList<Object> getR2RSegment() {
        return r2RSegment;
    }

    public ArrayList<R2RStop> getStop() {
        return stop;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setDuration(Float duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * The setter is named setR2RIndicativePrice, while the getter is getIndicativePrice. Both use
     * the same field.
     */
    public void setR2RIndicativePrice(R2RIndicativePrice indicativePrice) {
        this.indicativePrice = indicativePrice;
    }

    public void setR2RSegment(ArrayList<Object> r2RSegment) {
        this.r2RSegment = r2RSegment;
    }

    public void setStop(ArrayList<R2RStop> stop) {
        this.stop = stop;
    }

}
