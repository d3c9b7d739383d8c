/*
 * Gathers the many payload shapes a home-tab item can arrive in, each filled by Gson from its own
 * JSON key, and turns whichever one is present into a single MixCMSCard for display. getMixCMSCard
 * walks the payload fields in a fixed priority order and maps the first non-null one onto a
 * freshly built card, so when several are set only the earliest in that order is used. A few
 * getters return a new empty object instead of null, while the rest return the field as stored.
 * Setters only replace the field, and nothing here caches the derived card.
 */
package com.nordevia.homepage.hometab.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.common.Utils;
import com.nordevia.hotels.data.Hotels;
import com.nordevia.messenger.forum.model.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.newsfeed.models.TripCard;

public class ModelsData {

    /**
     * An explicit card: when present, getMixCMSCard returns it as is and ignores every other
     * payload.
     */
    @SerializedName("mixCMSCard")
    private MixCMSCard mixCMSCard;

    @SerializedName("reviewData")
    private ReviewData reviewData;

    /**
     * Read only through getUserData; getMixCMSCard never looks at this field.
     */
    @SerializedName("modelUser")
    private ModelUser modelUser;

    @SerializedName("locationData")
    private LocationData locationData;

    /**
     * Exposed only through its accessors and not used when building the card, like couponsData and
     * contestData below.
     */
    @SerializedName("imageData")
    private Profile imageData;

    @SerializedName("packageData")
    private PackageData packageData;

    @SerializedName("collectionData")
    private CollectionData collectionData;

    @SerializedName("cardData")
    private CardData cardData;

    @SerializedName("leadData")
    private LeadData leadData;

    @SerializedName("customPageData")
    private CustomPageData customPageData;

    @SerializedName("tripData")
    private TripCard tripData;

    @SerializedName("hotels")
    private Hotels hotels;

    @SerializedName("couponsData")
    private CouponsData couponsData;

    @SerializedName("contestData")
    private ContestData contestData;

    public CustomPageData getCustomPageData() {
        return customPageData;
    }

    public void setCustomPageData(CustomPageData customPageData) {
        this.customPageData = customPageData;
    }

    public CouponsData getCouponsData() {
        return couponsData;
    }

    public void setCouponsData(CouponsData couponsData) {
        this.couponsData = couponsData;
    }

    public ContestData getContestData() {
        return contestData;
    }

    public void setContestData(ContestData contestData) {
        this.contestData = contestData;
    }

    /**
     * Priority order is mixCMSCard, customPageData, collectionData, cardData, leadData, hotels,
     * tripData, locationData, packageData, reviewData, and an empty card when all are null. The
     * branches test the raw fields, not the getters, so the empty fallbacks of getCardData and
     * getLeadData never select a branch. Each derived branch builds a new card on every call, so
     * changes to a returned card are lost unless it is stored with setMixCMSCard.
     */
    public MixCMSCard getMixCMSCard() {

        if (mixCMSCard != null) {
            return mixCMSCard;
        } else if (customPageData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(customPageData.getId());
            card.setTitle(customPageData.getTitle());
            card.setImage(customPageData.getCard_image());
            // Custom pages use their slug as the card link.
            card.setLink(customPageData.getSlug());
            card.setAssociations(customPageData.getAssociations());
            card.setEventAction(customPageData.getEvent_action());
            return card;
        } else if (collectionData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(collectionData.getId());
            card.setTitle(collectionData.getTitle());
            card.setImage(collectionData.getCover());
            card.setAssociations(collectionData.getAssociations());
            card.setLink(collectionData.getUrl());
            card.setEventAction(collectionData.getEvent_action());
            // Collections get a fixed page type string; the package branch is the only other
            // branch that sets one.
            card.setPageType("13");
            return card;
        } else if (cardData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(cardData.getId());
            card.setTitle(cardData.getTitle());
            card.setImage(cardData.getImage());
            card.setType(cardData.getType());
            card.setEventAction(cardData.getEvent_action());
            // The sub text joins whichever parts exist with " • ". Author "X" and sub text "5 min
            // read" give "By X • 5 min read", the author alone gives "By X", and the sub text
            // alone passes through. With both empty, no sub text is set.
            if (cardData.getAuthor_name().length() > 0 || cardData.getSub_text().length() > 0) {
                String sub_text = cardData.getSub_text().length() > 0 ? cardData.getSub_text() : "";
                String author_name = cardData.getAuthor_name().length() > 0 ? "By " + cardData.getAuthor_name() : "";
                if (author_name.length() > 0 && sub_text.length() > 0)
                    card.setSub_text(author_name + " • " + sub_text);
                else
                    card.setSub_text(author_name.length() > 0 ? author_name : sub_text);

            }
            card.setVideo_url(cardData.getVideo_url());
            card.setVideo_thumbnail(cardData.getVideo_thumbnail());
            card.setAssociations(cardData.getAssociations());
            card.setLink(cardData.getLink());
            return card;
        } else if (leadData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(leadData.getId());
            card.setTitle(leadData.getTitle());
            card.setImage(leadData.getImage());
            card.setAmount(leadData.getAmount());
            card.setDuration(leadData.getDuration());
            card.setAmenities(leadData.getAmenities());
            card.setModelUser(leadData.getProvider());
            card.setAssociations(leadData.getAssociations());
            card.setEventAction(leadData.getEvent_action());
            // The gate checks the provider's first name and the duration, but the text is built
            // from the first name and the amount passed through Utils.getFormatedAmount. A name
            // alone gives "By <name>", and a duration with no name and no amount sets an empty sub
            // text.
            if (leadData.getProvider().getFirst_name().length() > 0 || leadData.getDuration().length() > 0) {
                String price = leadData.getAmount().length() > 0 ? Utils.getFormatedAmount(leadData.getAmount()) : "";
                String author_name = leadData.getProvider().getFirst_name().length() > 0 ? "By " + leadData.getProvider().getFirst_name() : "";
                if (author_name.length() > 0 && price.length() > 0)
                    card.setSub_text(author_name + " • " + price);
                else
                    card.setSub_text(author_name.length() > 0 ? author_name : price);
            }

            card.setLink(leadData.getUrl());

            return card;
        } else if (hotels != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(hotels.getId());
            card.setTitle(hotels.getName());
            card.setLink(hotels.getUrl());
            card.setAssociations(hotels.getAssociations());
            card.setEventAction(hotels.getEvent_action());
            // Currency "INR" with price "2500" gives "INR 2500"; an empty price leaves the sub
            // text unset.
            if (hotels.getPrice().length() > 0)
                card.setSub_text(hotels.getCurrency() + " " + hotels.getPrice());
            // The hotel photo is wrapped in a new Profile as its thumbnail only, so the large
            // image stays unset.
            Profile profile = new Profile();
            profile.setThumbnailImage(hotels.getPhoto());
            card.setImage(profile);
            return card;
        } else if (tripData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(tripData.getId());
            card.setTitle(tripData.getTrip_name());
            // Trip cards always get "By " plus the user name, with no check for an empty name.
            card.setSub_text("By " + tripData.getUser_name());
            card.setLink(tripData.getTrip_slug_full_url());
            card.setAssociations(tripData.getAssociations());
            card.setVideo_url(tripData.getVideo_url());
            card.setEventAction(tripData.getEvent_action());
            // One thumbnail URL fills both the thumbnail and the large image slot.
            Profile profile = new Profile();
            profile.setThumbnailImage(tripData.getThumbnail_full_url());
            profile.setLargeImage(tripData.getThumbnail_full_url());
            card.setImage(profile);
            return card;
        } else if (locationData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(locationData.getId());
            card.setAssociations(locationData.getAssociations());
            card.setEventAction(locationData.getEvent_action());
            card.setTitle(locationData.getName());
            card.setImage(locationData.getCard_image());
            return card;

        } else if (packageData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(packageData.getId());
            card.setTitle(packageData.getTitle());
            card.setAssociations(packageData.getAssociations());
            // getModelUser has no fallback; without an author the sub text is left unset.
            if (packageData.getModelUser() != null)
                card.setSub_text("By " + packageData.getModelUser().getFull_name());
            card.setImage(packageData.getCardImage());
            card.setDuration(packageData.getDuration());
            card.setLink(packageData.getSlug());
            // Package cards carry their own fixed page type, next to the collection branch's.
            card.setPageType("tour-packages");
            card.setEventAction(packageData.getEvent_action());
            card.setModelUser(packageData.getModelUser());
            return card;
        } else if (reviewData != null) {
            MixCMSCard card = new MixCMSCard();
            card.setId(reviewData.getId());
            // The title prefers the review body and falls back to the text; both getters turn null
            // into "", so the title is never null.
            card.setTitle(reviewData.getReview().length() > 0 ? reviewData.getReview() : reviewData.getText());
            card.setAssociations(reviewData.getAssociations());
            card.setEventAction(reviewData.getEvent_action());
            card.setModelUser(reviewData.getModelUser());
            return card;
        } else

            return new MixCMSCard();
    }

    public void setMixCMSCard(MixCMSCard mixCMSCard) {
        this.mixCMSCard = mixCMSCard;
    }

    /**
     * These names differ from the JSON key "reviewData". Gson binds through the annotated field,
     * not through accessor names.
     */
    public void setReviewPageData(ReviewData reviewData) {
        this.reviewData = reviewData;
    }

    public ReviewData getReviewPageData() {
        return reviewData;
    }

    public void setUserData(ModelUser modelUser) {
        this.modelUser = modelUser;
    }

    /**
     * Returns a fresh empty ModelUser when unset. It is not stored, so changes made to it are not
     * kept here.
     */
    public ModelUser getUserData() {
        if (modelUser != null)
            return modelUser;
        else
            return new ModelUser();
    }

    public void setLocationPageData(LocationData locationData) {
        this.locationData = locationData;
    }

    public LocationData getLocationPageData() {
        return locationData;
    }

    public void setImageData(Profile imageData) {
        this.imageData = imageData;
    }

    public Profile getImageData() {
        return imageData;
    }

    public void setPackageData(PackageData packageData) {
        this.packageData = packageData;
    }

    public PackageData getPackageData() {
        return packageData;
    }

    public void setCollectionData(CollectionData collectionData) {
        this.collectionData = collectionData;
    }

    public CollectionData getCollectionData() {
        return collectionData;
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
    }

    /**
     * Same per-call empty fallback as getUserData; getMixCMSCard still sees the field as null.
     */
    public CardData getCardData() {
        if (cardData != null)
            return cardData;
        else
            return new CardData();
    }

    public void setLeadData(LeadData leadData) {
        this.leadData = leadData;
    }

    /**
     * Same per-call empty fallback as getCardData.
     */
    public LeadData getLeadData() {
        if (leadData != null)
            return leadData;
        else
            return new LeadData();
    }

    public void setTripData(TripCard tripData) {
        this.tripData = tripData;
    }

    public TripCard getTripData() {
        return tripData;
    }

    public void setHotelData(Hotels hotels) {
        this.hotels = hotels;
    }

    public Hotels getHotels() {
        return hotels;
    }


}
