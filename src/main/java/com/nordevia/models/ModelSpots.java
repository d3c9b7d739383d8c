/*
 * Represents one spot of a trip: its id, title, description, coordinates, order, visit day and
 * date, tags, video and empty-location arrays, sync flag, and the list of ModelSpotDocuments
 * attached to it. The document list can be replaced, appended to, or have its last entry swapped
 * for new ones. Several getters turn null text into empty strings. compareTo orders spots by the
 * spotDate text parsed with the pattern "MMMM dd, yyyy", so spotDate must be in that format before
 * spots are sorted.
 */
package com.nordevia.models;

import com.nordevia.common.Utils;
import com.nordevia.viewtrips.model.trip.EmptySpots;
import com.nordevia.viewtrips.model.trip.Spot_videos;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelSpots implements Serializable , Comparable<ModelSpots>
{
	private String SpotID = "";
	private ArrayList<String> tagList ;
	/**
	 * Starts empty, but the constructors and setSpotDocs store whatever list they receive,
	 * including null. That is why the Add methods recreate the list when it is null.
	 */
	private ArrayList<ModelSpotDocuments> spotsDocuments =new ArrayList<>();
	private String SpotTitle="";
	private String SpotDescription="";
	private String SpotPLaceApiResult="";
	/**
	 * Coordinates default to the text "0.0". If they are later set to null, getSpotLat and
	 * getSpotlang report an empty string, not "0.0".
	 */
	private String lat="0.0";
	private String lang="0.0";
	private String sequence = "";
	private String spotDate="";
	private String spotVisitDay="";

	private String locationCardType;
	/**
	 * No method in this class assigns isDate, so it keeps its false default and getisDate returns
	 * false for spots built here.
	 */
	private boolean isEmptySpot;
	private boolean isDate=false;
	private EmptySpots[] emptyLocationList;
	private Spot_videos[] videos;

	/**
	 * Set by both field constructors and by setIsSynk; the no-argument constructor leaves it
	 * false.
	 */
	private boolean IsSynck;

	public ModelSpots()
	{
		
	}

	public Spot_videos[] getVideos()
	{
		return videos;
	}

	public void setVideos(Spot_videos[] videos)
	{
		this.videos = videos;
	}
	/**
	 * Replaces any existing videos with a one-element array that holds this video.
	 */
	public void setVideo(Spot_videos video)
	{
		this.videos = new Spot_videos[]{video};
	}
	public void setSpotTags(ArrayList<String> tags)
	{
		this.tagList = tags;
	}

	public ModelSpots(String spotID, String spotTitle, String spotDescription,ArrayList<ModelSpotDocuments> spotsDocument, String lat, String lang, boolean IsSync,String sequence)
	{
		this.SpotID=spotID;
		this.spotsDocuments=spotsDocument;
		this.SpotTitle=spotTitle;
		this.SpotDescription=spotDescription;
		this.lat=lat;
		this.lang=lang;
		this.IsSynck =IsSync;
		this.sequence=sequence;
	}
	
	public ModelSpots(String spotID, String spotTitle, String spotDescription,ArrayList<ModelSpotDocuments> spotsDocument, String lat, String lang, boolean IsSync,String sequence,String visitDay, String date)
	{
		this.SpotID=spotID;
		this.spotsDocuments=spotsDocument;
		this.SpotTitle=spotTitle;
		this.SpotDescription=spotDescription;
		this.lat=lat;
		this.lang=lang;
		this.IsSynck =IsSync;
		this.sequence=sequence;
		this.spotDate=date;
		this.spotVisitDay=visitDay;
	}

	public void setSpotDate(String date)
	{
		this.spotDate=date;
	}
	public String getSpotDate()
	{
		return this.spotDate;
	}

	public void setspotVisitDay(String spotVisitDay)
	{
		this.spotVisitDay=spotVisitDay;
	}
	public String getspotVisitDay()
	{
		return this.spotVisitDay;
	}
	public void setSpotID(String SpotID)
	{
		this.SpotID=SpotID;
	}
	public void setSpotsequence(String sequence)
	{
		this.sequence=sequence;
	}
	public void setSpotSpotPLaceApiResult(String SpotPLaceApiResult)
	{
		this.SpotPLaceApiResult=SpotPLaceApiResult;
	}
	public void setSpotTitle(String SpotTitle)
	{
		this.SpotTitle=SpotTitle;
	}
	public void setSpotDocs(ArrayList<ModelSpotDocuments> spotsDocument )
	{
		this.spotsDocuments=spotsDocument;
	}
	/**
	 * Drops the current last document and appends the given ones, editing the same list object in
	 * place so other holders of it see the change. For example, existing [a, b, c] plus [d, e]
	 * gives [a, b, d, e], and an empty existing list simply becomes [d, e]. A null argument throws
	 * inside the try before clear runs, so the list stays as it was and the stack trace is
	 * printed.
	 */
	public void AddSpotDocs(ArrayList<ModelSpotDocuments> spotsDocument )
	{
		try {
			if(this.spotsDocuments == null)
				this.spotsDocuments = new ArrayList<>();
			ArrayList<ModelSpotDocuments> original_collection_clone = new ArrayList<>();
			if(this.spotsDocuments.size()>0)
			{
				original_collection_clone.addAll(this.spotsDocuments);
				// Removes by index at the last position, so the final existing entry is the one
				// replaced.
				original_collection_clone.remove(this.spotsDocuments.size()-1);
			}
			original_collection_clone.addAll(spotsDocument);
			this.spotsDocuments.clear();
			this.spotsDocuments.addAll(original_collection_clone);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Appends every given document without removing any. A null argument is caught and printed; if
	 * the list was null before the call, it is left as a new empty list.
	 */
	public void AddNewSpotDocs(ArrayList<ModelSpotDocuments> spotsDocument )
	{
		try {
			if(this.spotsDocuments==null) {
				this.spotsDocuments = new ArrayList<>();
				this.spotsDocuments.addAll(spotsDocument);
			}
			else
			{
				this.spotsDocuments.addAll(spotsDocument);
			}

		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Appends a single document, which may itself be null, creating the list first if it is
	 * missing.
	 */
	public void AddNewSpotDoc(ModelSpotDocuments spotDocuments )
	{
		try {
			if(this.spotsDocuments!=null) {

				this.spotsDocuments.add(spotDocuments);
			}
			else
			{
				this.spotsDocuments = new ArrayList<>();
				this.spotsDocuments.add(spotDocuments);
			}

		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public void setSpotLat(String lat)
	{
		this.lat=lat;
	}
	public void setSpotlang(String lang)
	{
		this.lang=lang;
	}
	public void setSpotDescription(String SpotDescription)
	{
		this.SpotDescription=SpotDescription;
	}

	public ArrayList<String> getSpotTags()
	{
		return this.tagList;
	}

	public boolean getisDate()
	{
		return this.isDate;
	}
	public String getSpotID()
	{
		return SpotID;
	}
	public String getSpotsequence()
	{
		return sequence;
	}
	public String getSpotTitle()
	{
		if(SpotTitle!=null) {
			return SpotTitle;
		}
		else
			return "";
	}
	/**
	 * When the field is null, a new empty list is returned but not stored, so adding to it does
	 * not change the spot.
	 */
	public ArrayList<ModelSpotDocuments> getspotsDocuments()
	{
		if(spotsDocuments==null)
		{
			return new ArrayList<>();
		}
		else
			return spotsDocuments;
	}
	public String getSpotDescription()
	{
		if(SpotDescription==null)
			return "";
		else
			return SpotDescription;
	}
	public String getSpotPlaceApiResult()
	{

		return SpotPLaceApiResult;
	}
	public String getSpotLat()
	{
		if(lat!=null)
		{
			return lat;
		}
		else
			return "";
	}
	public String getSpotlang()
	{
		if(lang!=null)
		{
			return lang;
		}
		else
			return "";
	}
	public boolean getIsSynk()
	{
		return IsSynck;
	}
	public void setIsSynk(boolean status)
	{
		this.IsSynck=status;
	}

	public void setIsEmptySpot(boolean isEmptySpot)
	{
		this.isEmptySpot=isEmptySpot;
	}
	public boolean getIsEmptySpot()
	{
		return this.isEmptySpot;
	}
	public void setLocationCardType(String locationCardType)
	{
		this.locationCardType=locationCardType;
	}
	public String getLocationCardType()
	{
		return this.locationCardType;
	}
	public EmptySpots[] getEmptySpots()
	{
		return this.emptyLocationList;
	}
	public void setEmptySpots(EmptySpots[] emptySpots)
	{
		this.emptyLocationList=emptySpots;
	}

	// Newer spot dates sort first
	@Override
	public int compareTo(ModelSpots o) {
		// Both spotDate strings are parsed once for the after test and again for the before test.
		// When neither holds, the dates are equal and 0 is returned.
		if (Utils.StringToDate("MMMM dd, yyyy", this.getSpotDate()).after(Utils.StringToDate("MMMM dd, yyyy", o.getSpotDate())))
		{
			return -1;
		}
		else if (Utils.StringToDate("MMMM dd, yyyy", this.getSpotDate()).before(Utils.StringToDate("MMMM dd, yyyy", o.getSpotDate()))) {
		return 1;
		}
		else {
		return 0;
		}
	}
}
