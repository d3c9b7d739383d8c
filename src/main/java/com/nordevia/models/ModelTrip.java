/*
 * Holds a full trip in memory: identity and author fields, title and description, social flags and
 * counts, dates, cost and currency. It also holds lists of wish-list entries, trip types, friends,
 * documents, expenditures, spots and recommended trips. The long constructor fills most of these
 * at once, and setters and Add methods change them afterwards. Reset blanks a subset so the same
 * object can be reused. Counts and amounts are kept as strings, so any arithmetic happens in
 * callers, and getReviews walks the Spots list to count spots that have a description.
 */
package com.nordevia.models;

import com.library.commonlib.tripsync.modal.ModelTripDocuments;
import com.library.commonlib.tripsync.modal.ModelTripFriend;
import com.library.commonlib.tripsync.modal.ModelTripType;
import com.library.commonlib.tripsync.modal.ModelTripWishList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class ModelTrip implements Serializable
{
	private String TripID;
	private String UserId;
	/**
	 * List fields start as empty lists, but the constructor and setters store whatever they are
	 * given, including null, and most getters return the field unchanged.
	 */
	private ArrayList<String> tagList=new ArrayList<>();
	private ArrayList<HashMap<String, String>> listTagedFriends = new ArrayList<>();
	private String TripTitle = "";
	private String AutherName = "";
	private String AutherImage = "";
	private String TripLikeCount = "";
	private String TripDescription = "";
	private boolean FollowStatus = false;
	private boolean LikeStatus = false;
	private boolean WishListStatus = false;
	private boolean IsApproved = false;
	private String startDate = "";
	private String endData = "";
	private String Status = "";
	private String privacy = "";
	private String AmountSpent="";
	private String FkCurrencyUsed="";
	private String Slug="";
	private String recomendedTrip="";
	/**
	 * wishCount starts as "0" while tripCount and the like count start empty. getLikeCount maps an
	 * empty like count to "0", but getwishCount returns its field as stored.
	 */
	private String wishCount="0";
	private String tripCount="";
	private String displayName="";
	private String isSync="";
	private String cost="";

	/**
	 * Defaults to "1" and changes only through setAskForCluster.
	 */
	private String ask_for_cluster="1";


	/**
	 * These lists have package access, so classes in com.nordevia.models can read and replace them
	 * directly without the accessors.
	 */
	ArrayList<ModelTripWishList> WishListModel = new ArrayList<>();
	ArrayList<ModelTripType> TripType = new ArrayList<>();
	ArrayList<ModelTripFriend> TripFriends = new ArrayList<>();
	ArrayList<ModelTripDocuments> TripDocuments = new ArrayList<>();
	ArrayList<ModelTripExpenditures> TripExpenditures = new ArrayList<>();
	ArrayList<ModelSpots> Spots = new ArrayList<>();
	ArrayList<ModelSpots> spotsFromDescription = new ArrayList<>();
	ArrayList<ModelRecomendedTrip> RecomendedTrip = new ArrayList<>();

	public ModelTrip(){

	}

	/**
	 * Takes the author name before displayName, the author image after it, and wishcount last
	 * after tripCount. A misplaced String argument compiles and lands in the wrong field.
	 * startDate, endData, Status, privacy, cost, isSync, tags, tagged friends and
	 * spotsFromDescription are not set here and keep their defaults.
	 */
	public ModelTrip(String trip_id,String userId,String trip_title,String tripAuther,String displayName,String tripAutherImage,String tripLikeCount,String tripDescription,boolean followStatus,boolean likeStatus,
					 boolean wishList_status,ArrayList<ModelTripWishList> wishListModel,ArrayList<ModelTripType> tripTypeModel,ArrayList<ModelTripFriend> tripFriendsModel,
					 ArrayList<ModelTripDocuments> tripDocumentsModel,ArrayList<ModelSpots> spotsModel,ArrayList<ModelTripExpenditures> tripExpendituresModel,
					 ArrayList<ModelRecomendedTrip> recomendedTrip,String amountSpend,String fkcurrencyUsed,String slug,boolean isApproved,String tripCount,String wishcount)
	{
		this.TripID=trip_id;
		this.UserId=userId;
		this.displayName=displayName;
		this.TripTitle = trip_title;
		this.AutherName= tripAuther;
		this.AutherImage=tripAutherImage;
		this.TripLikeCount=tripLikeCount;
		this.FollowStatus=followStatus;
		this.LikeStatus=likeStatus;
		this.TripDescription=tripDescription;
		this.WishListStatus=wishList_status;
		this.wishCount=wishcount;
		this.WishListModel=wishListModel;
		this.TripType=tripTypeModel;
		this.TripFriends=tripFriendsModel;

		this.TripDocuments=tripDocumentsModel;
		this.Spots=spotsModel;

		this.TripExpenditures=tripExpendituresModel;
		this.AmountSpent=amountSpend;
		this.FkCurrencyUsed=fkcurrencyUsed;
		this.Slug = slug;
		this.RecomendedTrip=recomendedTrip;
		this.IsApproved=isApproved;
		this.tripCount=tripCount;
	}

	public ArrayList<String> getTravelTags()
	{
		return this.tagList;
	}

	public String getTripCost()
	{
		return this.cost;
	}
	public String getTripCount()
	{
		return this.tripCount;
	}
	public void setTripCount(String tripcount)
	{
		this.tripCount=tripcount;
	}
	public String getDisplayName()
	{
		return this.displayName;
	}

	public String getIsSync()
	{
		return isSync;
	}

	public void setIsSync(String isSync)
	{
		this.isSync = isSync;
	}

	public String getTripID()
	{
		return TripID;
	}
	public String getUserId()
	{
        return UserId;
    }	
	public String getTripTitle()
	{
		return TripTitle;
	}
	public String getLikeCount()
	{
		// Only an empty string becomes "0"; any other text is returned unchanged.
		if(TripLikeCount.equals(""))
			return "0";
		return TripLikeCount;
	}
	public String getAutherTitle()
	{
		return AutherName;
	}
	public String getAutherImage()
	{
		return AutherImage;
	}

	public String getStatus()
	{
		return Status;
	}
	public String getendData()
	{
		return endData;
	}
	
	public String getwishCount()
	{
		return wishCount;
	}

	public void SetwishCount(String wishcount)
	{
		this.wishCount=wishcount;
	}
	public String getstartDate()
	{
		return startDate;
	}
	public String getTripDescription()
	{
		// Unlike the other text getters, this one writes back: a null description is replaced by
		// "" in the field itself.
		if(TripDescription==null)
		{
			TripDescription="";
		}
		return TripDescription;
	}
	public String getrecomendedTrip()
	{
		return recomendedTrip;
	}
	public String getPrivacy()
	{
		return this.privacy;
	}

	public boolean IsLike()
	{
		return this.LikeStatus;
	}
	public boolean IsApproved()
	{
		return this.IsApproved;
	}
	public boolean IsWishlist()
	{
		return this.WishListStatus;
	}
	public boolean IsFollw()
	{
		return this.FollowStatus;
	}
	
	public String getAmountSpent()
	{
		return AmountSpent;
	}
	public String getFkCurrencyUsed()
	{
		return FkCurrencyUsed;
	}
	
	public String getSlug()
	{
		return Slug;
	}
	
	public void setSlug(String Slug)
	{
		this.Slug=Slug;
	}
	
	public void SetIsLike(boolean like)
	{
		this.LikeStatus = like;
	}
	public void SetIsFollw(boolean Follow_status)
	{
		this.FollowStatus = Follow_status;
	}
	public void SetIsApproved(boolean isApproved)
	{
		this.IsApproved = isApproved;
	}
	
	public ArrayList<ModelTripWishList> getWishList()
	{
		return this.WishListModel;
	}
	public ArrayList<ModelTripType> getTripType()
	{
		return this.TripType;
	}
	public ArrayList<ModelTripFriend> getTripFriends()
	{
		return this.TripFriends;
	}
	public ArrayList<ModelTripDocuments> getTripDocuments()
	{
		// A null list yields a new empty list that is not stored, so adding to the result has no
		// effect on the trip.
		if(TripDocuments!=null)
			return this.TripDocuments;
		else
			return new ArrayList<ModelTripDocuments>();
	}

	public ArrayList<ModelSpots> getSpots()
	{
		return this.Spots;
	}
	public ArrayList<ModelSpots> getSpotsFromDescription()
	{
		return this.spotsFromDescription;
	}
	public void setTripDocuments(ArrayList<ModelTripDocuments> tripdocument)
	{
		this.TripDocuments=tripdocument;
	}
	public ArrayList<ModelTripExpenditures> getTripExpenditure()
	{
		return this.TripExpenditures;
	}
	
	public ArrayList<ModelRecomendedTrip> getRecomendedTrip()
	{
		return this.RecomendedTrip;
	}

	public void setTravelTags(ArrayList<String> tags)
	{
		this.tagList=tags;
	}

	public void setTripCost(String cost)
	{
		this.cost=cost;
	}

	public void setTripID(String tripID)
	{
		this.TripID=tripID;
	}

	public void setTripTitle(String triptitle)
	{
		this.TripTitle=triptitle;
	}

	public void setTripDescription(String tripDescription)
	{
		this.TripDescription=tripDescription;
	}

	public void setTripFriend(ArrayList<ModelTripFriend> list)
	{
		this.TripFriends=list;
	}
	public ArrayList<HashMap<String, String>> getTaggedFriends()
	{
		return this.listTagedFriends;
	}
	public void setTaggedFriends(ArrayList<HashMap<String, String>> list)
	{
		this.listTagedFriends=list;
	}
	public void setSpots(ArrayList<ModelSpots> list)
	{
		this.Spots=list;
	}
	public void setSpotsFromDescription(ArrayList<ModelSpots> list)
	{
		this.spotsFromDescription=list;
	}
	public void AddSpots(ArrayList<ModelSpots> list)
	{
		// Appends to the existing Spots list, which must not be null; a null stored by the
		// constructor or setSpots makes this call throw.
		this.Spots.addAll(list);
	}


	public void setTripStatus(String status)
	{
		this.Status=status;
	}
	public void setTripstartDate(String startdate)
	{
		this.startDate=startdate;
	}
	public void setTripendData(String endDate)
	{
		this.endData=endDate;
	}
	public void setAutherName(String auther_name)
	{
		this.AutherName=auther_name;
	}
	public void setAutherImage(String autherimage)
	{
		this.AutherImage=autherimage;
	}
	public void setUserId(String userId)
	{
		this.UserId=userId;
	}
	public void setrecomendedTrip(String recomendedTrip)
	{
		this.recomendedTrip=recomendedTrip;
	}
	public void setprivacy(String privacy)
	{
		this.privacy=privacy;
	}

	/**
	 * Same effect as setTripDocuments: the field takes the given list, including null.
	 */
	public void setTripDocument(ArrayList<ModelTripDocuments> tripdocument)
	{
		this.TripDocuments=tripdocument;
	}
	/**
	 * Appends to the current document list. Any exception, such as one from a null list or a null
	 * argument, is swallowed with nothing printed, so a failed append leaves the trip unchanged
	 * without notice.
	 */
	public void AddTripDocument(ArrayList<ModelTripDocuments> TripDocuments)
	{
		try
		{
			this.TripDocuments.addAll(TripDocuments);
		}
		catch(Exception e)
		{}
		
	}

	public void setLike(boolean like_status)
	{
		this.LikeStatus=like_status;
	}
	public void setFollw(boolean followStatus)
	{
		this.FollowStatus=followStatus;
	}
	public void setWishlist(boolean wishliststatus)
	{
		this.WishListStatus=wishliststatus;
	}
	public void setLikeCount(String likecount)
	{
		this.TripLikeCount=likecount;
}

	public void setAskForCluster(String Value)
	{
		this.ask_for_cluster = Value;
	}

	public String getAskForCluster()
	{
		return this.ask_for_cluster;
	}
	/**
	 * Blanks ids, texts and flags, and gives five lists a new empty list, so references held
	 * elsewhere keep the old contents. TripType, RecomendedTrip, spotsFromDescription, tags,
	 * tagged friends, IsApproved, slug, counts, amounts and ask_for_cluster keep their values.
	 * Always returns true.
	 */
	public boolean Reset()
	{
		this.TripID="";
		this.UserId="";
		this.WishListModel= new ArrayList<>();
		this.TripFriends= new ArrayList<>();
		this.TripDocuments= new ArrayList<>();
		this.Spots= new ArrayList<>();
		this.TripExpenditures= new ArrayList<>();
		this.TripTitle="";
		this.AutherName="";
		this.AutherImage="";
		this.TripLikeCount="";
		this.TripDescription="";
		this.FollowStatus=false;
		this.LikeStatus=false;
		this.WishListStatus=false;
		this.startDate="";
		this.endData="";
		this.Status="";
		this.privacy="";
		return true;
	}
	/**
	 * Counts spots with a non-empty description. getSpotDescription gives "" for null, so a null
	 * description counts as empty: spots with "Nice", "" and null give 1. If Spots is null, the
	 * exception is printed and 0 is returned.
	 */
	public int getReviews()
	{
		int count =0;
		try {
			ArrayList<ModelSpots> spots= this.getSpots();
			if(spots.size()>0) {
				for (int i = 0; i < spots.size(); i++) {
					if (spots.get(i).getSpotDescription() != null) {
						if (spots.get(i).getSpotDescription().length() > 0) {
							count = count + 1;
						}
					}

				}
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return count;

	}
	
}
