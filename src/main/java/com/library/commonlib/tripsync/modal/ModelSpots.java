/*
 * Mutable, serializable model of one trip spot: its id, title, description, coordinates, sequence,
 * dates and tags, a list of attached ModelSpotDocuments, and arrays of EmptySpots and Spot_videos.
 * The document list can become null through setSpotDocs or the constructors, so the add methods
 * create it on demand and getspotsDocuments substitutes an empty list. Each add method catches any
 * exception and prints its stack trace instead of propagating it. compareTo orders spots by
 * spotDate with the newest first.
 */
package com.library.commonlib.tripsync.modal;

import com.library.commonlib.utils.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelSpots implements Serializable, Comparable<ModelSpots> {
    private String SpotID = "";
    private ArrayList<ModelSpotDocuments> spotsDocuments = new ArrayList<>();
    private String SpotTitle = "";
    private String SpotDescription = "";
    private ArrayList<String> tagList;
    private String SpotPLaceApiResult = "";
    private boolean IsSynck;
    /**
     * Coordinates default to "0.0"; getSpotLat and getSpotlang return "" only after the field has
     * been set to null.
     */
    private String lang = "0.0";
    private String lat = "0.0";
    private String sequence = "";
    private String spotDate = "";
    private String spotVisitDay = "";
    private EmptySpots emptySpots[];
    private boolean isEmptySpot;
    private String locationCardType;
    private Spot_videos videos[];

    public ModelSpots() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes through either reference
     * are shared. spotDate and spotVisitDay keep their empty-string defaults; use the longer
     * constructor or setSpotDate when the spot must take part in date ordering.
     */
    public ModelSpots(String SpotID, String SpotTitle, String SpotDescription, ArrayList<ModelSpotDocuments> spotsDoc, String Spotlat, String spotLang, boolean IsSync, String spotsequence) {
        this.SpotID = SpotID;
        this.spotsDocuments = spotsDoc;
        this.SpotTitle = SpotTitle;
        this.SpotDescription = SpotDescription;
        this.lat = Spotlat;
        this.lang = spotLang;
        this.IsSynck = IsSync;
        this.sequence = spotsequence;
    }

    /**
     * Same as the shorter constructor plus both date fields; visit day comes before date in the
     * argument order.
     */
    public ModelSpots(String SpotID, String SpotTitle, String SpotDescription, ArrayList<ModelSpotDocuments> spotsDoc, String Spotlat, String spotLang, boolean IsSync, String spotsequence,String spotVisitDay,String spotDate) {
        this.SpotID = SpotID;
        this.spotsDocuments = spotsDoc;
        this.SpotTitle = SpotTitle;
        this.SpotDescription = SpotDescription;
        this.lat = Spotlat;
        this.lang = spotLang;
        this.IsSynck = IsSync;
        this.sequence = spotsequence;
        this.spotDate=spotDate;
        this.spotVisitDay=spotVisitDay;
    }

    public void AddNewSpotDoc(ModelSpotDocuments spotmodel) {
        // Creates the list on first use when it is null; the element is appended without any
        // duplicate or null check.
        try {
            if (this.spotsDocuments != null) {
                this.spotsDocuments.add(spotmodel);
            } else {
                this.spotsDocuments = new ArrayList<>();
                this.spotsDocuments.add(spotmodel);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Drops the last current document and appends the given ones after the rest.
    public void AddSpotDocs(ArrayList<ModelSpotDocuments> spotsDocuments) {
        // Keeps the same ArrayList instance by clearing and refilling it, so a list obtained
        // earlier from getspotsDocuments sees the new content. Example: current [A, B, C] with
        // argument [D, E] gives [A, B, D, E]; an empty current list just receives the argument. A
        // null argument throws inside addAll before the clear, and the catch leaves the list
        // unchanged.
        try {
            if (this.spotsDocuments == null) {
                this.spotsDocuments = new ArrayList<>();
            }
            ArrayList<ModelSpotDocuments> spotdocList = new ArrayList<>();
            if (this.spotsDocuments.size() > 0) {
                spotdocList.addAll(this.spotsDocuments);
                spotdocList.remove(this.spotsDocuments.size() - 1);
            }

            spotdocList.addAll(spotsDocuments);
            this.spotsDocuments.clear();
            this.spotsDocuments.addAll(spotdocList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends every given document without dropping any, unlike AddSpotDocs. A null argument
     * throws in addAll and is caught; in the null-list branch the new empty list has already been
     * stored by then.
     */
    public void addNewSpotDocs(ArrayList<ModelSpotDocuments> spotsDocuments) {
        try {
            if (this.spotsDocuments == null) {
                this.spotsDocuments = new ArrayList<>();
                this.spotsDocuments.addAll(spotsDocuments);
            } else {
                this.spotsDocuments.addAll(spotsDocuments);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public EmptySpots[] getEmptySpots() {
        return this.emptySpots;
    }

    public boolean getIsEmptySpot() {
        return this.isEmptySpot;
    }

    public boolean getIsSynk() {
        return this.IsSynck;
    }

    public String getLocationCardType() {
        return this.locationCardType;
    }

    public String getSpotDate() {
        return this.spotDate;
    }

    public String getSpotDescription() {
        return this.SpotDescription == null ? "" : this.SpotDescription;
    }

    public String getSpotID() {
        return this.SpotID;
    }

    public String getSpotLat() {
        return this.lat == null ? "" : this.lat;
    }

    public String getSpotPlaceApiResult() {
        return this.SpotPLaceApiResult;
    }

    public ArrayList<String> getSpotTags() {
        return this.tagList;
    }

    public String getSpotTitle() {
        return this.SpotTitle == null ? "" : this.SpotTitle;
    }

    public String getSpotlang() {
        return this.lang == null ? "" : this.lang;
    }

    public String getSpotsequence() {
        return this.sequence;
    }

    public Spot_videos[] getVideos() {
        return this.videos;
    }

    public String getspotVisitDay() {
        return this.spotVisitDay;
    }

    public boolean getisDate() {
        return false;
    }

    public ArrayList<ModelSpotDocuments> getspotsDocuments() {
        // The empty list returned for a null field is new and not stored, so adding to it does not
        // change this spot; use addNewSpotDocs or setSpotDocs instead.
        return this.spotsDocuments == null ? new ArrayList<>() : this.spotsDocuments;
    }

    public void setEmptySpots(EmptySpots[] emptySpots) {
        this.emptySpots = emptySpots;
    }

    public void setIsEmptySpot(boolean isEmptySpot) {
        this.isEmptySpot = isEmptySpot;
    }

    public void setIsSynk(boolean isSync) {
        this.IsSynck = isSync;
    }

    public void setLocationCardType(String locationCardType) {
        this.locationCardType = locationCardType;
    }

    public void setSpotDate(String spotDate) {
        this.spotDate = spotDate;
    }

    public void setSpotDescription(String spotDescription) {
        this.SpotDescription = spotDescription;
    }

    public void setSpotDocs(ArrayList<ModelSpotDocuments> spotsDocuments) {
        this.spotsDocuments = spotsDocuments;
    }

    public void setSpotID(String spotId) {
        this.SpotID = spotId;
    }

    public void setSpotLat(String lat) {
        this.lat = lat;
    }

    public void setSpotSpotPLaceApiResult(String spotPlaceApiResult) {
        this.SpotPLaceApiResult = spotPlaceApiResult;
    }

    public void setSpotTags(ArrayList<String> tagList) {
        this.tagList = tagList;
    }

    public void setSpotTitle(String spotTitle) {
        this.SpotTitle = spotTitle;
    }

    public void setSpotlang(String lang) {
        this.lang = lang;
    }

    public void setSpotsequence(String sequence) {
        this.sequence = sequence;
    }

    public void setVideo(Spot_videos spotVideos) {
        // Replaces any existing videos with a one-element array holding the argument, even when
        // the argument is null.
        this.videos = new Spot_videos[]{spotVideos};
    }

    public void setVideos(Spot_videos[] videos) {
        this.videos = videos;
    }

    public void setspotVisitDay(String spotVisitDay) {
        this.spotVisitDay = spotVisitDay;
    }

    @Override
    public int compareTo(ModelSpots modelSpot) {
        // Both spotDate strings are parsed with this pattern on every call, up to four parses per
        // comparison.
        String format = "MMMM dd, yyyy";
        // A later date on this spot returns -1, which places it first in an ascending sort, so
        // sorted lists run from newest to oldest.
        if (DateUtils.stringToDate(format, this.spotDate).after(DateUtils.stringToDate(format, modelSpot.spotDate))) {
            return -1;
        }
        // An earlier date returns 1 and equal dates return 0, so under a stable sort such as
        // Collections.sort spots on the same day keep their relative order.
        return DateUtils.stringToDate(format, this.spotDate).before(DateUtils.stringToDate(format, modelSpot.spotDate)) ? 1 : 0;
    }
}
