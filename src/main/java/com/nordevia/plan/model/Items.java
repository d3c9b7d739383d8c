/*
 * Describes one entry of a plan's item list. The outer object carries the day, id and item_type,
 * and the nested Data holds the content. Data is a superset of fields: text, links with tags and
 * stats, associations, hotel-prefixed offer fields and image sets, and a given entry leaves most
 * of them null. Image fields reuse the Plans image types, so a Card_image reads the same whether
 * it came from a plan or an item. Gson fills the fields by their @SerializedName keys, and the
 * setters serve code that builds or edits an item.
 */
package com.nordevia.plan.model;

import com.google.gson.annotations.SerializedName;
import com.nordevia.locationpicker.model.SuggestionModel;

public class Items {
    @SerializedName("data")
    private Data data;

    /**
     * day is kept exactly as sent, so code that groups or sorts items by day must parse or compare
     * it as text.
     */
    @SerializedName("day")
    private String day;

    @SerializedName("id")
    private String id;

    /**
     * Kept as raw text; nothing in this class checks it against which Data fields are filled.
     */
    @SerializedName("item_type")
    private String itemType;

    public Data getData() {
        return data;
    }

    public String getDay() {
        return day;
    }

    public String getId() {
        return id;
    }

    public String getItem_type() {
        return itemType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItem_type(String itemType) {
        this.itemType = itemType;
    }

    /**
     * Data is a non-static inner class, so every instance belongs to an enclosing Items, and it
     * can read that item's fields directly.
     */
    public class Data {
        @SerializedName("caption")
        private String caption;

        /**
         * large, tiny and cover are stored as the bare Plans types, so unlike Card_image.getTiny
         * and getCover, these getters return null when the key is missing.
         */
        @SerializedName("large")
        private Plans.Large large;

        @SerializedName("tiny")
        private Plans.Tiny tiny;

        @SerializedName("link")
        private String link;

        @SerializedName("type")
        private String type;

        @SerializedName("sub_text")
        private String subText;

        @SerializedName("cover")
        private Plans.Cover cover;

        @SerializedName("description")
        private String description;

        @SerializedName("author_name")
        private String authorName;

        @SerializedName("author_url")
        private String authorUrl;

        @SerializedName("authors_count")
        private String authorsCount;

        @SerializedName("title")
        private String title;

        /**
         * No empty-array fallback here: getTags returns null when tags is absent. When present, it
         * returns the stored array itself, so writing into it changes this Data.
         */
        @SerializedName("tags")
        private String[] tags;

        @SerializedName("stats")
        private String stats;

        @SerializedName("associations")
        private SuggestionModel.Associations[] associations;

        /**
         * Either the card_image key or the image key fills this field, so both response shapes
         * land in the same Card_image.
         */
        @SerializedName(value = "card_image", alternate = {"image"})
        private Plans.Card_image cardImage;

        @SerializedName("name")
        private String name;

        @SerializedName("text")
        private String text;

        @SerializedName("city_name")
        private String cityName;

        @SerializedName("provider")
        private String provider;

        /**
         * Starts as an empty string, so an instance built in code returns "" from getStar_rating
         * until a value is set. A star_rating in the JSON replaces it.
         */
        @SerializedName("star_rating")
        private String starRating = "";

        /**
         * The url, photo, reviews_count, price and currency keys are exposed through
         * hotel-prefixed getters. Price and reviews_count stay strings, so any formatting or
         * arithmetic is left to the caller.
         */
        @SerializedName("url")
        private String hotelUrl;

        @SerializedName("photo")
        private String hotelPhoto;

        @SerializedName("reviews_count")
        private String hotelReviewsCount;

        @SerializedName("price")
        private String hotelPrice;

        @SerializedName("currency")
        private String hotelCurrency;

        public SuggestionModel.Associations[] getAssociations() {
            return associations;
        }

        public String getAuthorName() {
            return authorName;
        }

        public String getAuthorUrl() {
            return authorUrl;
        }

        public String getAuthors_count() {
            return authorsCount;
        }

        public String getCaption() {
            return caption;
        }

        public Plans.Card_image getCard_image() {
            return cardImage;
        }

        public String getCityName() {
            return cityName;
        }

        public Plans.Cover getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
        }

        public String getHotel_currency() {
            return hotelCurrency;
        }

        public String getHotel_photo() {
            return hotelPhoto;
        }

        public String getHotel_price() {
            return hotelPrice;
        }

        public String getHotel_reviews_count() {
            return hotelReviewsCount;
        }

        public String getHotel_url() {
            return hotelUrl;
        }

        /**
         * Data declares no id field, so this resolves to the enclosing Items' id and reports the
         * id of the item that owns this Data.
         */
        public String getId() {
            return id;
        }

        public Plans.Large getLarge() {
            return large;
        }

        public String getLink() {
            return link;
        }

        public String getName() {
            return name;
        }

        public String getProvider() {
            return provider;
        }

        public String getStar_rating() {
            return starRating;
        }

        public String getStats() {
            return stats;
        }

        public String getSubText() {
            return subText;
        }

        public String[] getTags() {
            return tags;
        }

        public String getText() {
            return text;
        }

        public Plans.Tiny getTiny() {
            return tiny;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAssociations(SuggestionModel.Associations[] associations) {
            this.associations = associations;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public void setAuthorUrl(String authorUrl) {
            this.authorUrl = authorUrl;
        }

        public void setAuthors_count(String authorsCount) {
            this.authorsCount = authorsCount;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setCard_image(Plans.Card_image cardImage) {
            this.cardImage = cardImage;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCover(Plans.Cover cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setHotel_currency(String hotelCurrency) {
            this.hotelCurrency = hotelCurrency;
        }

        public void setHotel_photo(String hotelPhoto) {
            this.hotelPhoto = hotelPhoto;
        }

        public void setHotel_price(String hotelPrice) {
            this.hotelPrice = hotelPrice;
        }

        public void setHotel_reviews_count(String hotelReviewsCount) {
            this.hotelReviewsCount = hotelReviewsCount;
        }

        public void setHotel_url(String hotelUrl) {
            this.hotelUrl = hotelUrl;
        }

        public void setId(String id) {
        }

        public void setLarge(Plans.Large large) {
            this.large = large;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvider(String provider) {
            this.provider = provider;
        }

        public void setStar_rating(String starRating) {
            this.starRating = starRating;
        }

        public void setStats(String stats) {
            this.stats = stats;
        }

        public void setSubText(String subText) {
            this.subText = subText;
        }

        public void setTags(String[] tags) {
            this.tags = tags;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTiny(Plans.Tiny tiny) {
            this.tiny = tiny;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * This is the only setter that writes link; getLink reads it back.
         */
        public void settLink(String link) {
            this.link = link;
        }
    }
}
