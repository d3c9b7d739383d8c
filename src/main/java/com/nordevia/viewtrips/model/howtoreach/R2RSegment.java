/*
 * Holds one route segment: its kind and subKind strings, distance and duration, an indicative
 * price, and a list of transit itineraries. The fields are boxed Float values and object
 * references, so any of them can be null. The no-argument constructor leaves every field null, for
 * callers that fill the segment through the setters.
 */
package com.nordevia.viewtrips.model.howtoreach;

import java.util.ArrayList;

public class R2RSegment {
    String kind;
    String subKind;
    Float distance;
    Float duration;
    R2RIndicativePrice r2RIndicativePrice;
    ArrayList<R2RTransitItineraries> r2RTransitItineraries;

    public R2RSegment(){}

    /**
     * This constructor does not set r2RTransitItineraries, so that field stays null until
     * setR2RTransitItineraries is called. Callers must null-check the getter.
     */
    public R2RSegment(String kind,String subKind,Float distance,Float duration,R2RIndicativePrice r2RIndicativePrice){
        this.kind =kind;
        this.subKind =subKind;
        this.distance = distance;
        this.duration = duration;
        this.r2RIndicativePrice = r2RIndicativePrice;
    }

    public String getKind(){
        return kind;
    }

    public String getsubKind(){
        return subKind;
    }

    public Float getDistance(){
        return distance;
    }

    public Float getDuration(){
        return duration;
    }

    public R2RIndicativePrice getR2RIndicativePrice(){
        return  r2RIndicativePrice;
    }

    public void setKind(String kind){
        this.kind = kind;
    }

    public void setsubKind(String subKind){
        this.subKind = subKind;
    }

    public void setDistance(Float distance){
        this.distance = distance;
    }

    public void setDuration(Float duration){
        this.duration = duration;
    }

    public void setR2RIndicativePrice(R2RIndicativePrice r2RIndicativePrice){
        this.r2RIndicativePrice = r2RIndicativePrice;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * segment.
     */
    public ArrayList<R2RTransitItineraries> getR2RTransitItineraries(){
        return r2RTransitItineraries;
    }
    public void setR2RTransitItineraries(ArrayList<R2RTransitItineraries> r2RTransitItineraries){
        this.r2RTransitItineraries = r2RTransitItineraries;
    }
}
