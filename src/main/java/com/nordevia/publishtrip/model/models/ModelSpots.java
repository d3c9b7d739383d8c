/*
 * Holds one spot of a trip: its id, title, description, place result text, coordinates, sequence,
 * date and visit day. It also holds its list of ModelSpotDocuments, empty-location entries, videos
 * and tags. Documents are added through three methods that create the list when it is null and
 * catch any exception, printing its stack trace instead of passing it on. compareTo parses
 * spotDate with the pattern "MMMM dd, yyyy", and sorting a list of spots places later dates first.
 * Getters for title, description and coordinates return "" in place of null.
 */
package com.nordevia.publishtrip.model.models;

import com.library.commonlib.utils.DateUtils;
import com.nordevia.viewtrips.model.trip.EmptySpots;
import com.nordevia.viewtrips.model.trip.Spot_videos;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelSpots implements Serializable, Comparable<ModelSpots> {
    /**
     * ******* Member variables **** *
     */
    private ArrayList<ModelSpotDocuments> spotsDocuments = new ArrayList<>();
    /**
     * lat and lang start as "0.0", so a spot built with the no-argument constructor reports those
     * coordinates until they are set.
     */
    private String SpotID = "", SpotTitle = "", SpotDescription = "", SpotPLaceApiResult = "", lat = "0.0", lang = "0.0",sequence = "",spotDate="",spotVisitDay="";
    private boolean IsSynck,isEmptySpot;
    private EmptySpots[] emptyLocationList;
    private Spot_videos[] videos;
    private ArrayList<String> tagList;
    private String locationCardType;
    /**
     * ****** Constructor function ****** *
     */
    public ModelSpots() {

    }
/* ............................ Getter Setter Function .....................................   */
    public void AddNewSpotDoc(ModelSpotDocuments newSpotDoc){
        try{
            if(this.spotsDocuments != null)
                this.spotsDocuments.add(newSpotDoc);
            else {
                this.spotsDocuments = new ArrayList<>();
                this.spotsDocuments.add(newSpotDoc);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Appends every given document. If newSpotDocs is null, addAll throws and the exception is
     * printed; a list that was null before is then left as a new empty list.
     */
    public void AddNewSpotDocs(ArrayList<ModelSpotDocuments> newSpotDocs){
        try{
            if(this.spotsDocuments == null){
                this.spotsDocuments = new ArrayList<>();
                this.spotsDocuments.addAll(newSpotDocs);
            }
            else
                this.spotsDocuments.addAll(newSpotDocs);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Drops the current last document before appending the new ones. For example, existing [a, b,
     * c] with new [x, y] becomes [a, b, x, y], and an empty existing list simply becomes [x, y].
     * The result is built in a separate list and then copied back into the same ArrayList after
     * clear, so references that already hold that list see the change.
     */
    public void AddSpotDocs(ArrayList<ModelSpotDocuments> spotsDocuments) {
        try {
            if (this.spotsDocuments == null) {
                this.spotsDocuments = new ArrayList<>();
            }
            ArrayList docsList = new ArrayList();
            if (this.spotsDocuments.size() > 0) {
                docsList.addAll(this.spotsDocuments);
                docsList.remove(this.spotsDocuments.size() - 1);
            }

            docsList.addAll(spotsDocuments);
            this.spotsDocuments.clear();
            this.spotsDocuments.addAll(docsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public EmptySpots[] getEmptySpots(){
        return this.emptyLocationList;
    }

    public boolean getIsEmptySpot(){
        return this.isEmptySpot;
    }

     public boolean getIsSynk() {
        return IsSynck;
    }

    public String getLocationCardType(){
        return locationCardType;
    }

    public String getSpotDate() {
        return spotDate;
    }

     public String getSpotDescription() {
        return SpotDescription == null ? "" : SpotDescription;
    }

     public String getSpotID() {
        return SpotID;
    }

     public String getSpotLat() {
        return lat != null ? lat:"";
    }

     public String getSpotPlaceApiResult() {
        return SpotPLaceApiResult;
    }

     public ArrayList<String> getSpotTags() {
        return this.tagList;
    }

     public String getSpotTitle() {
        return SpotTitle != null ? SpotTitle : "";
    }

     public String getSpotlang() {
        return lang != null ? lang:"";
    }

     public String getSpotsequence() {
        return sequence;
    }

     public Spot_videos[] getVideos() {
        return this.videos;
    }

    public String getspotVisitDay() {
        return spotVisitDay;
    }

     /**
      * When the field is null this returns a fresh empty list that is not stored, so additions
      * made through it are lost; AddNewSpotDoc stores additions.
      */
     public ArrayList<ModelSpotDocuments> getspotsDocuments() {
        return spotsDocuments == null ? new ArrayList<ModelSpotDocuments>() : spotsDocuments;
    }

    public boolean getisDate(){
        return false;
    }

     public void setEmptySpots(EmptySpots[] list){
        this.emptyLocationList = list;
    }

    public void setIsEmptySpot(boolean isEmpty){
        this.isEmptySpot = isEmpty;
    }

     public void setIsSynk(boolean issynk) {
        this.IsSynck = issynk;
    }

     public void setLocationCardType(String locationCardType) {
            this.locationCardType = locationCardType;
        }

     public void setSpotDate(String s) {
        this.spotDate = s;
    }

     public void setSpotDescription(String spotDescription) {
        this.SpotDescription = spotDescription;
    }

     public void setSpotDocs(ArrayList<ModelSpotDocuments> list) {
        this.spotsDocuments = list;
    }

     public void setSpotID(String id) {
        this.SpotID = id;
    }

     public void setSpotLat(String spotModelslat) {
        this.lat = spotModelslat;
    }

     public void setSpotSpotPLaceApiResult(String spotPLaceApiResult) {
        this.SpotPLaceApiResult = spotPLaceApiResult;
    }

     public void setSpotTags(ArrayList<String> tagList) {
            this.tagList = tagList;
        }

     public void setSpotTitle(String SpotTitle) {
        this.SpotTitle = SpotTitle;
    }

     public void setSpotlang(String spotModelslang) {
        this.lang = spotModelslang;
    }

     public void setSpotsequence(String spotModelssequence) {
        this.sequence = spotModelssequence;
    }

     /**
      * Replaces any existing videos with a one-element array holding the given video.
      */
     public void setVideo(Spot_videos videos) {
            Spot_videos[] videosList = {videos};
            this.videos = videosList;
        }

    public void setVideos(Spot_videos[] videos) {
            this.videos = videos;
        }

    public void setspotVisitDay(String s) {
        this.spotVisitDay = s;
    }

     /**
      * Orders by descending date: it returns -1 when this spot's date is after the other's, 1 when
      * it is before, and 0 when they are equal. So a spot dated later than another sorts ahead of
      * it. Both dates are parsed again on every comparison.
      */
     @Override
    public int compareTo(ModelSpots compareSpot) {
        if(DateUtils.stringToDate("MMMM dd, yyyy",this.spotDate).after(DateUtils.stringToDate("MMMM dd, yyyy",compareSpot.spotDate)))
            return -1;
        else if(DateUtils.stringToDate("MMMM dd, yyyy",this.spotDate).before(DateUtils.stringToDate("MMMM dd, yyyy",compareSpot.spotDate)))
                return 1;
        else return 0;
    }

    /**
     *  ****** Constructor Function ****** *
     * */

    public ModelSpots(String SpotID,String SpotTitle, String SpotDescription, ArrayList<ModelSpotDocuments> spotsDocuments,String lat,String lang,boolean isSync,String sequnce) {
        this.SpotID = SpotID;
        this.spotsDocuments = spotsDocuments;
        this.SpotTitle = SpotTitle;
        this.SpotDescription = SpotDescription;
        this.lat = lat;
        this.lang = lang;
        this.IsSynck =isSync;
        this.sequence = sequnce;
    }

    /**
     * Works like the eight-argument constructor but also sets the visit day and date; its argument
     * order puts visitDay before dates.
     */
    public ModelSpots(String spotID, String title, String description, ArrayList<ModelSpotDocuments> spotsDocs, String lats, String lng, boolean isSynced, String sequence, String visitDay, String dates) {
        SpotID = spotID;
        spotsDocuments = spotsDocs;
        SpotTitle = title;
        SpotDescription = description;
        lat = lats;
        lang = lng;
        IsSynck = isSynced;
        this.sequence = sequence;
        this.spotDate = dates;
        this.spotVisitDay = visitDay;
    }
}
