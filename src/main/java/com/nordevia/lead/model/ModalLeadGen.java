/*
 * Maps a JSON response onto Gson-annotated classes: an outer wrapper holding a status string and a
 * Data payload, plus inner classes for content sections, gallery entries, recursive content items
 * and out-of-stock details. @SerializedName ties each field to its JSON key, so a Java name can
 * differ from the accessor that reads it, as with title, which is read through getName. Many Data
 * getters turn a null string into "", while others return the raw field. Several getters derive a
 * value instead: the first destination's name, the first image, a JsonObject built from
 * conditions, and a media type for a gallery entry. All nested classes are non-static inner
 * classes, so code creating one with new needs an enclosing ModalLeadGen instance.
 */
package com.nordevia.lead.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.library.commonlib.cms.modal.CouponsData;
import com.library.commonlib.cms.modal.MultiMedia;
import com.library.modal.Associations;
import com.library.modal.profile.ModelUser;
import com.library.modal.profile.Profile;
import com.library.modal.profile.Slots;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper; status stays the raw string from the response and is not interpreted here.
 */
public class ModalLeadGen {

    @SerializedName("data")
    private Data data;

    @SerializedName("status")
    private String status;

    public Data getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Response payload. Getters written as x == null ? "" : x never return null, so callers can
     * call string methods on their result directly. getIs_default, getIs_prepaid,
     * getSchedule_type, getShare_url, getSucess_redirect_url, getUpdation_date and
     * getDisplayNumber return the field as it is and can give null.
     */
    public class Data {

        @SerializedName("amenities")
        private List<Amenities> amenities;
        /**
         * Held as a Gson JsonObject tree, so its keys need not be known in advance. The getter
         * returns it unchanged.
         */
        @SerializedName("default_fields")
        private JsonObject default_fields;
        /**
         * Declared as Object so any JSON shape deserializes into it; getConditions turns it into a
         * JsonObject only when asked.
         */
        @SerializedName("conditions")
        private Object conditions;
        /**
         * Bound to the singular key "destination" even though it holds a list; getDestination and
         * getDestinations read it in different ways.
         */
        @SerializedName("destination")
        private List<Destination> destinations;

        @SerializedName("provider")
        private ModelUser provider;
        @SerializedName("coupon")
        private CouponsData coupon;
        @SerializedName("currency")
        private Slots.Currency currency;
        @SerializedName("images")
        private List<Profile> images;
        @SerializedName("gallery")
        private List<GalleryData> gallery;
        @SerializedName("list_id")
        private String list_id = "";
        /**
         * Public and boxed, read directly since it has no accessor; a caller can set it to null.
         */
        @SerializedName("is_ppc")
        public Boolean is_ppc=false;
        /**
         * Boxed, so getShow_reviews can return null if a null was stored; unboxing that result in
         * a condition throws NullPointerException.
         */
        @SerializedName("show_reviews")
        public Boolean show_reviews =false;
        @SerializedName("is_hidden_cover_pic")
        private String is_hidden_cover_pic = "";
        @SerializedName("owner_id")
        private String owner_id = "";
        @SerializedName("form_heading")
        private String form_heading = "";
        @SerializedName("actual_amount")
        private String actual_amount = "";
        /**
         * A primitive, so it reads false whenever the key is absent from the response.
         */
        @SerializedName("whatsapp_opt_in")
        private boolean whatsapp_opt_in = false;
        @SerializedName("discount")
        private String discount = "";
        @SerializedName("sucess_message")
        private String sucess_message = "";
        @SerializedName("is_insurance_enabled")
        private String is_insurance_enabled = "";
        @SerializedName("is_call_button_enabled")
        private String is_call_button_enabled = "";
        @SerializedName("duration")
        private String duration = "";
        @SerializedName("hotel_details")
        private String hotel_details = "";
        @SerializedName("lock_for_editing")
        private String lock_for_editing = "";
        @SerializedName("submit_button_title")
        private String submit_button_title = "";
        @SerializedName("description_new")
        private String description_new = "";
        @SerializedName("id")
        private String id = "";
        @SerializedName("identifier")
        private String identifier = "";
        @SerializedName("amount")
        private String amount = "";
        @SerializedName("schedule_type")
        private String schedule_type = "";
        @SerializedName("cost")
        private String cost = "";
        @SerializedName("is_prepaid")
        private String is_prepaid = "";
        @SerializedName("discount_type")
        private String discount_type = "";
        @SerializedName("is_default")
        private String is_default = "";
        @SerializedName("sucess_redirect_url")
        private String sucess_redirect_url = "";
        @SerializedName("pricing_type")
        private String pricing_type = "";
        @SerializedName("updation_date")
        private String updation_date = "";
        /**
         * Exposed through getName and setName; this class has no getTitle.
         */
        @SerializedName("title")
        private String title = "";
        @SerializedName("share_url")
        private String share_url = "";
        /**
         * Ordered content sections, each carrying its own tree of Items.
         */
        @SerializedName("content")
        private List<Content> content = null;
        /**
         * Boxed so a response without in_stock leaves it null, which getIsInStock treats as in stock.
         */
        @SerializedName("in_stock")
        private Boolean inStock = true;
        /**
         * Read and written through getOutOffStockInfo and setOutOffStockInfo; it stays null unless
         * the response or a caller supplies it.
         */
        @SerializedName("out_of_stock_message")
        private OutOfStockInfo outOfStockInfo = null;
        @SerializedName("display_number")
        private String displayNumber = "";

        public String getActual_amount() {
            return actual_amount == null ? "" : actual_amount;
        }

        public List<Amenities> getAmenities() {
            return amenities;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        /**
         * Converts the stored value back into a JSON tree on each call, so every call yields a new
         * JsonObject. Gson reads a JSON object into a map, whose toString of "{}" has length 2, so
         * an empty object gives an empty JsonObject. An empty string has length 0 and gives null,
         * as does a missing key. A value that is not an object, such as an array, makes a tree of
         * another type, and the cast throws ClassCastException.
         */
        public JsonObject getConditions() {
            if (conditions != null && conditions.toString().length() > 0) {
                return (JsonObject) new Gson().toJsonTree(conditions);
            }

            return null;
        }

        public List<Content> getContent() {
            return content;
        }

        public String getCost() {
            return cost==null?"":cost;
        }

        public CouponsData getCoupon() {
            return coupon;
        }

        public Slots.Currency getCurrency() {
            return currency;
        }

        public JsonObject getDefault_fields() {
            return default_fields;
        }

        public String getDescription_new() {
            return description_new == null ? "" : description_new;
        }

        /**
         * Uses only the first entry. Example: with two destinations this returns the first one's
         * name; a null or empty list returns "".
         */
        public String getDestination() {
            return destinations != null && destinations.size() > 0 ? destinations.get(0).getName() : "";
        }

        /**
         * Turns an empty list into null, so a caller needs only a null check before iterating.
         */
        public List<Destination> getDestinations() {
            return destinations != null && destinations.size() > 0 ? destinations : null;
        }

        public String getDiscount() {
            return discount == null ? "" : discount;
        }

        public String getDiscount_type() {
            return discount_type == null ? "" : discount_type;
        }

        public String getDisplayNumber() {
            return displayNumber;
        }

        public String getDuration() {
            return duration == null ? "" : duration;
        }

        public String getForm_heading() {
            return form_heading == null ? "" : form_heading;
        }

        public List<GalleryData> getGallery() {
            return gallery;
        }

        public String getHotel_details() {
            return hotel_details == null ? "" : hotel_details;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getIdentifier() {
            return identifier == null ? "" : identifier;
        }

        /**
         * Only the first image is used. A null or empty list yields null, so callers must check
         * the result.
         */
        public Profile getImage() {
            return images != null && images.size() > 0 ? images.get(0) : null;
        }

        /**
         * Only an explicit false reports out of stock; true and null both count as in stock.
         */
        public boolean getIsInStock() {
            return inStock == null || inStock;
        }

        public boolean getIsWhatsappOptIn() {
            return whatsapp_opt_in;
        }

        public String getIs_call_button_enabled() {
            return is_call_button_enabled == null ? "" : is_call_button_enabled;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getIs_hidden_cover_pic() {
            return is_hidden_cover_pic == null ? "" : is_hidden_cover_pic;
        }

        public String getIs_insurance_enabled() {
            return is_insurance_enabled == null ? "" : is_insurance_enabled;
        }

        public String getIs_prepaid() {
            return is_prepaid;
        }

        public String getList_id() {
            return list_id == null ? "" : list_id;
        }

        public String getLock_for_editing() {
            return lock_for_editing == null ? "" : lock_for_editing;
        }

        public String getName() {
            return title == null ? "" : title;
        }

        public OutOfStockInfo getOutOffStockInfo() {
            return outOfStockInfo;
        }

        public String getOwner_id() {
            return owner_id == null ? "" : owner_id;
        }

        public String getPricing_type() {
            return pricing_type == null ? "" : pricing_type;
        }

        public ModelUser getProvider() {
            return provider;
        }

        public String getSchedule_type() {
            return schedule_type;
        }

        public String getShare_url() {
            return share_url;
        }

        /**
         * Returns the boxed field as it is, which may be null.
         */
        public Boolean getShow_reviews() {
            return show_reviews;
        }

        public String getSubmit_button_title() {
            return submit_button_title == null ? "" : submit_button_title;
        }

        public String getSucess_message() {
            return sucess_message == null ? "" : sucess_message;
        }

        public String getSucess_redirect_url() {
            return sucess_redirect_url;
        }

        public String getUpdation_date() {
            return updation_date;
        }

        public void setActual_amount(String actual_amount) {
            this.actual_amount = actual_amount;
        }

        public void setAmenities(List<Amenities> amenities) {
            this.amenities = amenities;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setConditions(Object conditions) {
            this.conditions = conditions;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public void setCoupon(CouponsData coupon) {
            this.coupon = coupon;
        }

        public void setCurrency(Slots.Currency currency) {
            this.currency = currency;
        }

        public void setDefault_fields(JsonObject default_fields) {
            this.default_fields = default_fields;
        }

        public void setDescription_new(String description_new) {
            this.description_new = description_new;
        }

        /**
         * Takes the whole list that getDestinations returns, while getDestination only reads the
         * first name from it.
         */
        public void setDestination(List<Destination> destinations) {
            this.destinations = destinations;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscount_type(String discount_type) {
            this.discount_type = discount_type;
        }

        public void setDisplayNumber(String displayNumber) {
            this.displayNumber = displayNumber;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setForm_heading(String form_heading) {
            this.form_heading = form_heading;
        }

        public void setHotel_details(String hotel_details) {
            this.hotel_details = hotel_details;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        /**
         * Replaces the entire images list, even though getImage exposes only its first element.
         */
        public void setImage(List<Profile> images) {
            this.images = images;
        }

        /**
         * Boxes the primitive into inStock, so afterwards getIsInStock returns exactly the value
         * given.
         */
        public void setIsInStock(boolean inStock) {
            this.inStock = inStock;
        }

        public void setIsWhatsappOptIn(boolean whatsapp_opt_in) {
            this.whatsapp_opt_in = whatsapp_opt_in;
        }

        public void setIs_call_button_enabled(String is_call_button_enabled) {
            this.is_call_button_enabled = is_call_button_enabled;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setIs_hidden_cover_pic(String is_hidden_cover_pic) {
            this.is_hidden_cover_pic = is_hidden_cover_pic;
        }

        public void setIs_insurance_enabled(String is_insurance_enabled) {
            this.is_insurance_enabled = is_insurance_enabled;
        }

        public void setIs_prepaid(String is_prepaid) {
            this.is_prepaid = is_prepaid;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public void setLock_for_editing(String lock_for_editing) {
            this.lock_for_editing = lock_for_editing;
        }

        public void setName(String title) {
            this.title = title;
        }

        public void setOutOffStockInfo(OutOfStockInfo outOfStockInfo) {
            this.outOfStockInfo = outOfStockInfo;
        }

        public void setOwner_id(String owner_id) {
            this.owner_id = owner_id;
        }

        public void setPricing_type(String pricing_type) {
            this.pricing_type = pricing_type;
        }

        public void setProvider(ModelUser provider) {
            this.provider = provider;
        }

        public void setSchedule_type(String schedule_type) {
            this.schedule_type = schedule_type;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShow_reviews(Boolean show_reviews) {
            this.show_reviews = show_reviews;
        }

        public void setSubmit_button_title(String submit_button_title) {
            this.submit_button_title = submit_button_title;
        }

        public void setSucess_message(String sucess_message) {
            this.sucess_message = sucess_message;
        }

        public void setSucess_redirect_url(String sucess_redirect_url) {
            this.sucess_redirect_url = sucess_redirect_url;
        }

        public void setUpdation_date(String updation_date) {
            this.updation_date = updation_date;
        }


    }

    /**
     * One content section. type, title and tab are raw strings that are not checked here, and
     * items holds the section's blocks.
     */
    public class Content {

        @SerializedName("type")
        private String type;
        @SerializedName("title")
        private String title;
        @SerializedName("tab")
        private String tab;
        @SerializedName("items")
        private List<Items> items = null;

        public List<Items> getItems() {
            return items;
        }

        public String getTab() {
            return tab;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One gallery entry wrapping a MultiMedia value; getType decides whether it counts as a video
     * or an image.
     */
    public class GalleryData {

        @SerializedName("data")
        private MultiMedia data;
        /**
         * Public and boxed, with no accessor; it stays null until the response or a caller sets
         * it.
         */
        @SerializedName("currentVideoPosition")
        public Long currentVideoPosition;

        public MultiMedia getData() {
            return data;
        }

        /**
         * Returns "video" only when data has a mobile video whose stream URL is non-null and
         * non-empty; every other case returns "Image" with a capital I, so callers comparing the
         * result must match that exact spelling. Example: a mobile video with stream URL "" gives
         * "Image". data must be non-null, or data.getMobileVideo() throws NullPointerException.
         */
        public String getType() {
            if(data.getMobileVideo()!=null && data.getMobileVideo().getStreamUrl()!=null && data.getMobileVideo().getStreamUrl().length() > 0) {
                return "video";
            }else {
                return "Image";
            }
        }

        public void setData(MultiMedia data) {
            this.data = data;
        }
    }

    /**
     * A node in a recursive tree: items holds child Items of the same type, so code that walks a
     * section must recurse until items is null or empty. list_items holds plain strings, and image
     * holds a Profile.
     */
    public class Items {

        @SerializedName("type")
        private String type;
        @SerializedName("text")
        private String text;
        @SerializedName("items")
        private List<Items> items = null;
        @SerializedName("image")
        private Profile image;
        @SerializedName("caption")
        private String caption;
        @SerializedName("list_items")
        private List<String> list_items;

        public String getCaption() {
            return caption;
        }

        public Profile getImage() {
            return image;
        }

        public List<Items> getItems() {
            return items;
        }

        public List<String> getList_items() {
            return list_items;
        }

        public String getText() {
            return text;
        }

        public String getType() {
            return type;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setImage(Profile image) {
            this.image = image;
        }

        public void setItems(List<Items> items) {
            this.items = items;
        }

        public void setList_items(List<String> list_items) {
            this.list_items = list_items;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Holds the title, text and call-to-action label for an out-of-stock state, plus a list of
     * associations. Every field is returned raw and may be null.
     */
    public class OutOfStockInfo {
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;
        @SerializedName("cta_text")
        private String cta_text;
        @SerializedName("associations")
        private ArrayList<Associations> associations;

        public ArrayList<Associations> getAssociations() {
            return associations;
        }

        public String getCta_text() {
            return cta_text;
        }

        public String getText() {
            return text;
        }

        public String getTitle() {
            return title;
        }

        public void setAssociations(ArrayList<Associations> associations) {
            this.associations = associations;
        }

        public void setCta_text(String cta_text) {
            this.cta_text = cta_text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
