/*
 * Holds one deserialized item that carries one or more optional payloads, each filled by Gson from
 * the JSON key in its @SerializedName. Any key missing from the JSON leaves its field null.
 * getMixCMSCard turns the payload it finds into one MixCMSCard, testing the fields in a fixed
 * order and using the first one that is non-null. The getters for cardData, leadData and modelUser
 * return a fresh empty object instead of null. The other getters return the raw field, which may
 * be null.
 */
package com.nordevia.homepage.models;

import com.google.gson.annotations.SerializedName;
import com.nordevia.hotels.data.Hotels;
import com.library.commonlib.utils.FormatteNumberUtils;
import com.library.modal.profile.ModelUser;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.newsfeed.models.TripCard;

public class ModelsData {
    @SerializedName("reviewData")
    private ReviewData reviewData;

    @SerializedName("collectionData")
    private CollectionData collectionData;

    @SerializedName("imageData")
    private Profile imageData;

    @SerializedName("couponsData")
    private CouponsData couponsData;

    @SerializedName("customPageData")
    private CustomPageData customPageData;

    @SerializedName("contestData")
    private ContestData contestData;

    @SerializedName("locationData")
    private LocationData locationData;

    @SerializedName("packageData")
    private PackageData packageData;

    /**
     * A card delivered ready-made under "mixCMSCard" takes priority over every other payload in
     * getMixCMSCard.
     */
    @SerializedName("mixCMSCard")
    private MixCMSCard mixCMSCard;

    /**
     * Read and written through getUserData and setUserData, whose names differ from the JSON key.
     */
    @SerializedName("modelUser")
    private ModelUser modelUser;

    @SerializedName("tripData")
    private TripCard tripData;

    @SerializedName("cardData")
    private CardData cardData;

    @SerializedName("leadData")
    private LeadData leadData;

    /**
     * Written through setHotelData rather than a setter named after the field.
     */
    @SerializedName("hotels")
    private Hotels hotels;

    /**
     * Never returns null. A missing cardData yields a new CardData that is not stored, so each
     * call makes another instance and changes made to it are lost.
     */
    public CardData getCardData() {
        if (cardData != null)
            return cardData;
        return new CardData();
    }

    public CollectionData getCollectionData() {
        return collectionData;
    }

    public ContestData getContestData() {
        return contestData;
    }

    public CouponsData getCouponsData() {
        return couponsData;
    }

    public CustomPageData getCustomPageData() {
        return customPageData;
    }

    public Hotels getHotels() {
        return hotels;
    }

    public Profile getImageData() {
        return imageData;
    }

    /**
     * Never returns null. A missing leadData yields a new, unstored LeadData on every call.
     */
    public LeadData getLeadData() {
        if (leadData != null)
            return leadData;
        return new LeadData();
    }

    /**
     * Getter and setter use the name LocationPageData, while the JSON key is "locationData".
     */
    public LocationData getLocationPageData() {
        return locationData;
    }

    /**
     * Checks fields in this order: mixCMSCard, customPageData, collectionData, cardData, leadData,
     * hotels, tripData, locationData, packageData, reviewData. Only the first non-null one is used
     * and the others are ignored. Only the first branch returns the stored instance; every other
     * branch builds a new card on each call.
     */
    public MixCMSCard getMixCMSCard() {
        if (this.mixCMSCard != null) {
            return mixCMSCard;
        } else if (this.customPageData != null) {
            // For a custom page, card_image becomes the image and the slug becomes the link.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(customPageData.getId());
            mixCMSCard.setTitle(customPageData.getTitle());
            mixCMSCard.setImage(customPageData.getCard_image());
            mixCMSCard.setLink(customPageData.getSlug());
            mixCMSCard.setAssociations(customPageData.getAssociations());
            mixCMSCard.setEventAction(customPageData.getEvent_action());
            return mixCMSCard;
        } else if (this.collectionData != null) {
            // For a collection, cover becomes the image and url becomes the link, and the page
            // type is the fixed string "13".
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(collectionData.getId());
            mixCMSCard.setTitle(collectionData.getTitle());
            mixCMSCard.setImage(collectionData.getCover());
            mixCMSCard.setAssociations(collectionData.getAssociations());
            mixCMSCard.setLink(collectionData.getUrl());
            mixCMSCard.setEventAction(collectionData.getEvent_action());
            mixCMSCard.setPageType("13");
            return mixCMSCard;
        } else if (this.cardData != null) {
            // Only this branch copies a type onto the card, and it also carries the video URL and
            // thumbnail.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(cardData.getId());
            mixCMSCard.setTitle(cardData.getTitle());
            mixCMSCard.setImage(cardData.getImage());
            mixCMSCard.setType(cardData.getType());
            mixCMSCard.setEventAction(cardData.getEvent_action());
            // Sub text is built only when the author name or the sub text is non-empty; otherwise
            // sub_text stays unset. For example, author "Guide" with sub text "5 min" gives "By
            // Guide • 5 min". Author alone gives "By Guide", and sub text alone gives "5 min".
            if (cardData.getAuthor_name().length() > 0 || cardData.getSub_text().length() > 0) {
                String distanceText = "", unReadText = "", subText = "";
                if (cardData.getSub_text().length() > 0) {
                    subText = cardData.getSub_text();
                }

                if (cardData.getAuthor_name().length() > 0) {
                    distanceText = "By " + cardData.getAuthor_name();
                }

                // The two parts are joined by a U+2022 bullet with a space on each side, and only
                // when both are non-empty.
                if (distanceText.length() > 0 && subText.length() > 0)
                    unReadText = distanceText + " " + "\u2022" + " " + subText;
                else if (distanceText.length() > 0)
                    unReadText = distanceText;
                else
                    unReadText = subText;
                mixCMSCard.setSub_text(unReadText);
            }

            mixCMSCard.setVideo_url(cardData.getVideo_url());
            mixCMSCard.setVideo_thumbnail(cardData.getVideo_thumbnail());
            mixCMSCard.setAssociations(cardData.getAssociations());
            mixCMSCard.setLink(cardData.getLink());
            return mixCMSCard;
        } else if (this.leadData != null) {
            // For a lead, price, discount, provider and button title are copied, and url becomes
            // the link.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(leadData.getId());
            mixCMSCard.setTitle(leadData.getTitle());
            mixCMSCard.setImage(leadData.getImage());
            mixCMSCard.setDuration(leadData.getDuration());
            mixCMSCard.setAmenities(leadData.getAmenities());
            mixCMSCard.setModelUser(leadData.getProvider());
            mixCMSCard.setAssociations(leadData.getAssociations());
            mixCMSCard.setEventAction(leadData.getEvent_action());
            mixCMSCard.setDiscount(leadData.getDiscount());
            mixCMSCard.setAmount(leadData.getAmount());
            mixCMSCard.setActualAmount(leadData.getActualAmount());
            mixCMSCard.setPricingType(leadData.getPricingType());
            mixCMSCard.setDiscountType(leadData.getDiscount_type());
            mixCMSCard.setCardButtonTitle(leadData.getCardButtonTitle());
            // The guard tests provider first name or duration, but the text is built from amount
            // and provider. For example, duration "3 days" with an empty amount and an empty first
            // name sets sub_text to "".
            if (leadData.getProvider().getFirst_name().length() > 0 || leadData.getDuration().length() > 0) {
                String distanceText = "", unReadText = "", subText = "";
                if (leadData.getAmount().length() > 0) {
                    // The amount is formatted by FormatteNumberUtils.getFormatedAmount before it
                    // is joined after the bullet.
                    subText = FormatteNumberUtils.getFormatedAmount(leadData.getAmount());
                }

                if (leadData.getProvider().getFirst_name().length() > 0) {
                    distanceText = "By " + leadData.getProvider().getFirst_name();
                }

                if (distanceText.length() > 0 && subText.length() > 0)
                    unReadText = distanceText + " " + "\u2022" + " " + subText;
                else if (distanceText.length() > 0)
                    unReadText = distanceText;
                else
                    unReadText = subText;
                mixCMSCard.setSub_text(unReadText);
            }

            mixCMSCard.setLink(leadData.getUrl());
            return mixCMSCard;
        } else if (hotels != null) {
            // For a hotel, name becomes the title. The photo is wrapped in a new Profile as its
            // thumbnail only, with no large image.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(hotels.getId());
            mixCMSCard.setTitle(hotels.getName());
            mixCMSCard.setLink(hotels.getUrl());
            mixCMSCard.setAssociations(hotels.getAssociations());
            mixCMSCard.setEventAction(hotels.getEvent_action());
            // Sub text is currency, a space and price, such as "USD 120", and is set only when
            // price is non-empty.
            if (hotels.getPrice().length() > 0) {
                String price = hotels.getCurrency() + " " + hotels.getPrice();
                mixCMSCard.setSub_text(price);
            }
            Profile profile = new Profile();
            profile.setThumbnailImage(hotels.getPhoto());
            mixCMSCard.setImage(profile);
            return mixCMSCard;
        } else if (this.tripData != null) {
            // For a trip, sub text is always "By " plus the user name. The medium thumbnail and
            // the full thumbnail fill the thumbnail and large image slots of a new Profile.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(tripData.getId());
            mixCMSCard.setTitle(tripData.getTrip_name());
            mixCMSCard.setSub_text("By " + tripData.getUser_name());
            mixCMSCard.setLink(tripData.getTrip_slug_full_url());
            mixCMSCard.setAssociations(tripData.getAssociations());
            mixCMSCard.setVideo_url(tripData.getVideo_url());
            mixCMSCard.setEventAction(tripData.getEvent_action());
            mixCMSCard.setShowProgress(tripData.getShowProgress());
            Profile profile = new Profile();
            profile.setThumbnailImage(tripData.getMedium_thumbnail_url());
            profile.setLargeImage(tripData.getThumbnail_full_url());
            mixCMSCard.setImage(profile);
            return mixCMSCard;
        } else if (this.locationData != null) {
            // A location card gets no link and no sub text, only id, title, image, associations
            // and event action.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(locationData.getId());
            mixCMSCard.setAssociations(locationData.getAssociations());
            mixCMSCard.setEventAction(locationData.getEvent_action());
            mixCMSCard.setTitle(locationData.getName());
            mixCMSCard.setImage(locationData.getCard_image());
            return mixCMSCard;
        } else if (this.packageData != null) {
            // For a package, slug becomes the link and the page type is the fixed string
            // "tour-packages". The author is passed on as the model user even when it is null.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(packageData.getId());
            mixCMSCard.setTitle(packageData.getTitle());
            mixCMSCard.setAssociations(packageData.getAssociations());
            // getModelUser() on PackageData may return null when "author" is missing; the sub
            // text is then left unset.
            if (packageData.getModelUser() != null)
                mixCMSCard.setSub_text("By " + packageData.getModelUser().getFull_name());
            mixCMSCard.setImage(packageData.getCardImage());
            mixCMSCard.setDuration(packageData.getDuration());
            mixCMSCard.setLink(packageData.getSlug());
            mixCMSCard.setPageType("tour-packages");
            mixCMSCard.setEventAction(packageData.getEvent_action());
            mixCMSCard.setModelUser(packageData.getModelUser());
            return mixCMSCard;
        } else if (this.reviewData != null) {
            // For a review, title uses review when it is non-empty and text otherwise. Both
            // getters turn null into "", so the title is never null.
            MixCMSCard mixCMSCard = new MixCMSCard();
            mixCMSCard.setId(reviewData.getId());
            mixCMSCard.setTitle(reviewData.getReview().length() > 0 ?
                    reviewData.getReview() : reviewData.getText());
            mixCMSCard.setAssociations(reviewData.getAssociations());
            mixCMSCard.setEventAction(reviewData.getEvent_action());
            mixCMSCard.setModelUser(reviewData.getModelUser());
            return mixCMSCard;
        }
        // When no payload is present, an empty card is returned, so this method never returns
        // null.
        return new MixCMSCard();
    }

    public PackageData getPackageData() {
        return packageData;
    }

    public ReviewData getReviewPageData() {
        return reviewData;
    }

    public TripCard getTripData() {
        return tripData;
    }

    /**
     * Never returns null. A missing user yields a new, unstored ModelUser.
     */
    public ModelUser getUserData() {
        if (modelUser != null)
            return modelUser;
        return new ModelUser();
    }

    public void setCardData(CardData cardData) {
        this.cardData = cardData;
    }

    public void setCollectionData(CollectionData collectionData) {
        this.collectionData = collectionData;
    }

    public void setContestData(ContestData contestData) {
        this.contestData = contestData;
    }

    public void setCouponsData(CouponsData couponsData) {
        this.couponsData = couponsData;
    }

    public void setCustomPageData(CustomPageData customPageData) {
        this.customPageData = customPageData;
    }

    public void setHotelData(Hotels hotels) {
        this.hotels = hotels;
    }

    public void setImageData(Profile imageData) {
        this.imageData = imageData;
    }

    public void setLeadData(LeadData leadData) {
        this.leadData = leadData;
    }

    public void setLocationPageData(LocationData locationData) {
        this.locationData = locationData;
    }

    public void setMixCMSCard(MixCMSCard mixCMSCard) {
        this.mixCMSCard = mixCMSCard;
    }

    public void setPackageData(PackageData packageData) {
        this.packageData = packageData;
    }

    public void setReviewPageData(ReviewData reviewData) {
        this.reviewData = reviewData;
    }

    public void setTripData(TripCard tripData) {
        this.tripData = tripData;
    }

    public void setUserData(ModelUser modelUser) {
        this.modelUser = modelUser;
    }
}
