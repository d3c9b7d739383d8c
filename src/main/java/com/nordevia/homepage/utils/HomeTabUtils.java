/*
 * Turns homepage and list API responses, already parsed into Gson trees, into homepage model
 * objects, and then splits a parsed container into the Items that are shown row by row.
 * parseListData, parseList and the nested container path all go through parseItem. parseItem
 * dispatches on "item_type" to one per-type parser and, when the item's "data" holds an "items"
 * key, builds a ContainerData and recurses into each child. parseListData and parseCustomListData
 * store the preferences helper in a field that shouldShowContainer later reads to match UTM
 * values, so one of them must have run on this instance before a UTM container is parsed.
 * layoutTypeParser then expands a parsed container into an optional header, one Items per row and
 * an optional footer, using applyCardLayout to pick card type codes and minimum heights.
 */
package com.nordevia.homepage.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.collections.model.Count;
import com.library.commonlib.cms.modal.Cost;
import com.library.commonlib.cms.modal.Currency;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.custompage.models.Data;
import com.nordevia.homepage.models.ABData;
import com.nordevia.homepage.models.Advertiser;
import com.nordevia.homepage.models.Associations;
import com.nordevia.homepage.models.ButtonData;
import com.nordevia.homepage.models.ButtonList;
import com.nordevia.homepage.models.CardData;
import com.nordevia.homepage.models.CollectionData;
import com.nordevia.homepage.models.ContainerData;
import com.nordevia.homepage.models.ContestData;
import com.nordevia.homepage.models.CouponsData;
import com.nordevia.homepage.models.CustomPageData;
import com.nordevia.homepage.models.Items;
import com.nordevia.homepage.models.ItemsData;
import com.nordevia.homepage.models.LeadData;
import com.nordevia.homepage.models.LocationData;
import com.nordevia.homepage.models.ModelsData;
import com.nordevia.homepage.models.PackageData;
import com.nordevia.homepage.models.ReviewData;
import com.nordevia.homepage.models.Winners;
import com.nordevia.hotels.data.Hotels;
import com.nordevia.hotels.data.Location;
import com.library.commonlib.Constants;
import com.nordevia.library.common.Utils;
import com.nordevia.messenger.forum.model.Counts;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.nordevia.newsfeed.models.Newsfeed;
import com.nordevia.newsfeed.models.TripCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * T is whatever extra payload layoutTypeParser receives; that method casts it to Newsfeed when the
 * item type is "1" and to JsonArray when it is "8", and ignores it otherwise.
 */
public class HomeTabUtils<T> {

    private final Gson gson;
    private final Utils utils;
    private final ForumUtils forumUtils;
    /**
     * The only mutable field. parseListData and parseCustomListData overwrite it on each call, and
     * shouldShowContainer reads it for utm_campaign, utm_medium and utm_source, so a later call
     * changes what earlier-configured parsing on the same instance sees.
     */
    private AppPreferencesHelper prefsHelper;

    /**
     * One Gson, Utils and ForumUtils are created here and reused by every parse on this instance.
     */
    public HomeTabUtils() {
        gson = new Gson();
        utils = new Utils();
        forumUtils = new ForumUtils();
    }

    /**
     * The homepage models hold the current user model; the forum parser fills the forum one, whose
     * JSON keys are the same, so the parsed user is carried over through its JSON form.
     */
    private com.library.modal.profile.ModelUser toCurrentUser(com.nordevia.messenger.forum.model.ModelUser user) {
        // A null forum user gives null. Gson fills only the fields whose JSON names the two user
        // models share and skips the rest.
        return user == null ? null : gson.fromJson(gson.toJson(user), com.library.modal.profile.ModelUser.class);
    }

    /**
     * Builds one ButtonList per array entry, in array order. Each entry must be an object with
     * string "id", "day", "item_type" and "sequence" and an object "data", because every read uses
     * getAs* with no presence check; one malformed entry throws out of the whole method and no
     * partial array is returned.
     */
    private ButtonList[] parseButtonLists(JsonArray buttonListArray) {
        ButtonList[] buttonLists = new ButtonList[buttonListArray.size()];
        for (int j = 0; j < buttonListArray.size(); j++) {
            ButtonList buttonList = new ButtonList();
            buttonList.setId(buttonListArray.get(j).getAsJsonObject().get("id").getAsString());
            buttonList.setDay(buttonListArray.get(j).getAsJsonObject().get("day").getAsString());
            buttonList.setItem_type(buttonListArray.get(j).getAsJsonObject().get("item_type").getAsString());
            buttonList.setSequence(buttonListArray.get(j).getAsJsonObject().get("sequence").getAsString());
            // parseButtonData calls back into this method for a nested "button_list", so button
            // lists can nest as deep as the JSON does.
            buttonList.setData(parseButtonData(buttonListArray.get(j).getAsJsonObject().get("data").getAsJsonObject()));
            buttonLists[j] = buttonList;
        }
        return buttonLists;
    }

    /**
     * Same strict reading as parseButtonLists: the six string keys must be present on every
     * winner, or the whole array fails. parseContest catches that failure inside its first try
     * block.
     */
    private Winners[] parseWinners(JsonArray winnersArray) {
        Winners[] winners = new Winners[winnersArray.size()];

        for (int i = 0; i < winnersArray.size(); i++) {
            Winners winnersItem = new Winners();
            winnersItem.setContest_id(winnersArray.get(i).getAsJsonObject().get("contest_id").getAsString());
            winnersItem.setEntry_url(winnersArray.get(i).getAsJsonObject().get("entry_url").getAsString());
            winnersItem.setFull_name(winnersArray.get(i).getAsJsonObject().get("full_name").getAsString());
            winnersItem.setId(winnersArray.get(i).getAsJsonObject().get("id").getAsString());
            winnersItem.setProfile_url(winnersArray.get(i).getAsJsonObject().get("profile_url").getAsString());
            winnersItem.setSequence(winnersArray.get(i).getAsJsonObject().get("sequence").getAsString());
            // "user" is optional here; when it is absent or not an object the winner keeps no user
            // instead of failing.
            if (winnersArray.get(i).getAsJsonObject().has("user") && winnersArray.get(i).getAsJsonObject().get("user").isJsonObject()) {
                winnersItem.setUser(toCurrentUser(forumUtils.getUserModel(winnersArray.get(i).getAsJsonObject().get("user").getAsJsonObject())));
            }
            winners[i] = winnersItem;
        }
        return winners;
    }

    /**
     * Entries whose parsing throws are logged and skipped instead of left as null, so the result
     * can be shorter than the input. With five entries where the third fails, four Items come back
     * in their original relative order. A null or empty array gives an empty array.
     */
    private Items[] parseItemsArray(JsonArray listArray) {
        ArrayList<Items> itemsList = new ArrayList<Items>();
        if (listArray != null && listArray.size() > 0) {
            for (int i = 0; i < listArray.size(); i++) {
                try {
                    itemsList.add(parseItem(listArray.get(i).getAsJsonObject()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return itemsList.toArray(new Items[itemsList.size()]);
    }

    /**
     * The first try block covers most fields in order, so a throw part way through, for example
     * from a malformed winners entry, leaves the later fields of that block unset. "winner_image",
     * "associations" and "event_action" are attempted afterward on their own, so they are still
     * read.
     */
    private ContestData parseContest(JsonObject contestJson) {
        ContestData contestData = new ContestData();
        try {
            if (contestJson.has("button_list") && contestJson.get("button_list").isJsonArray()) {
                contestData.setButtonList(parseButtonLists(contestJson.get("button_list").getAsJsonArray()));
            }
            contestData.setButton_list_id(utils.GetValueFromKey(contestJson, "button_list_id"));
            try {
                // A missing or non-object "contest_image" throws inside this inner try and is
                // ignored, leaving the image unset without stopping the other fields.
                contestData.setContest_image(gson.fromJson(contestJson.get("contest_image").getAsJsonObject().toString(), Profile.class));
            } catch (Exception e) {
            }
            contestData.setEnd_date(utils.GetValueFromKey(contestJson, "end_date"));
            contestData.setId(utils.GetValueFromKey(contestJson, "id"));
            contestData.setIdentifier(utils.GetValueFromKey(contestJson, "identifier"));
            contestData.setIs_participated(utils.GetValueFromKey(contestJson, "is_participated"));
            contestData.setName(utils.GetValueFromKey(contestJson, "name"));
            contestData.setPlatform(utils.GetValueFromKey(contestJson, "platform"));
            contestData.setReference_link(utils.GetValueFromKey(contestJson, "reference_link"));
            contestData.setReference_title(utils.GetValueFromKey(contestJson, "reference_title"));
            contestData.setReference_type(utils.GetValueFromKey(contestJson, "reference_type"));
            contestData.setRequired_credits(utils.GetValueFromKey(contestJson, "required_credits"));
            contestData.setResult_date(utils.GetValueFromKey(contestJson, "result_date"));
            contestData.setStart_date(utils.GetValueFromKey(contestJson, "start_date"));
            contestData.setStatus(utils.GetValueFromKey(contestJson, "status"));
            // Winners are only parsed when "winners" is an array; anything else stores null.
            contestData.setWinners(contestJson.has("winners") && contestJson.get("winners").isJsonArray() ? parseWinners(contestJson.get("winners").getAsJsonArray()) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // When "winner_image" is missing, get returns null and the call on it throws, which
            // this try swallows; a present non-object value stores null instead.
            contestData.setWinner_image(contestJson.get("winner_image").isJsonObject() ? gson.fromJson(contestJson.get("winner_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        try {
            contestData.setAssociations(contestJson.get("associations").isJsonArray() ? gson.fromJson(contestJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        if (contestJson.has("event_action")) {
            contestData.setEventAction(utils.GetValueFromKey(contestJson, "event_action"));
        }
        return contestData;
    }

    /**
     * Amount is copied as read; the currency stays null unless "currency" is a JSON object.
     */
    private Cost parseCost(JsonObject costJson) {
        Cost costData = new Cost();
        costData.setAmount(utils.GetValueFromKey(costJson, "amount"));
        costData.setCurrency(costJson.has("currency") && costJson.get("currency").isJsonObject() ? parseCurrency(costJson.get("currency").getAsJsonObject()) : null);
        return costData;
    }

    /**
     * Fields that may be missing or malformed, such as images, associations and user, are wrapped
     * in their own try blocks so one bad field does not stop the rest. The advertiser block is not
     * wrapped, so its failures leave parseCoupon and reach the caller of parseItem.
     */
    private CouponsData parseCoupon(JsonObject couponJson) {
        CouponsData couponsData = new CouponsData();
        couponsData.setId(utils.GetValueFromKey(couponJson, "id"));
        couponsData.setCode(utils.GetValueFromKey(couponJson, "code"));
        // The cost is only parsed when "cost" is an object; otherwise it is null.
        couponsData.setCost(couponJson.has("cost") && couponJson.get("cost").isJsonObject() ? parseCost(couponJson.get("cost").getAsJsonObject()) : null);
        try {
            // A missing or non-object "coupon_image" makes this throw, and the image is then left
            // unset.
            couponsData.setCoupon_image(gson.fromJson(couponJson.get("coupon_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception e) {
        }
        try {
            couponsData.setAssociations(couponJson.get("associations").isJsonArray() ? gson.fromJson(couponJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        couponsData.setCoupon_per_user(utils.GetValueFromKey(couponJson, "coupon_per_user"));
        couponsData.setCreated(utils.GetValueFromKey(couponJson, "created"));
        couponsData.setDescription(utils.GetValueFromKey(couponJson, "description"));
        couponsData.setEnd_date(utils.GetValueFromKey(couponJson, "end_date"));
        couponsData.setIs_approved(utils.GetValueFromKey(couponJson, "is_approved"));
        couponsData.setIs_deleted(utils.GetValueFromKey(couponJson, "is_deleted"));
        couponsData.setIs_eligible(utils.GetValueFromKey(couponJson, "is_eligible"));
        couponsData.setIs_used(utils.GetValueFromKey(couponJson, "is_used"));
        couponsData.setName(utils.GetValueFromKey(couponJson, "name"));
        couponsData.setRequired_points(utils.GetValueFromKey(couponJson, "required_points"));
        couponsData.setMonthlyRequiredPoints(utils.GetValueFromKey(couponJson, "monthly_required_points"));
        couponsData.setStart_date(utils.GetValueFromKey(couponJson, "start_date"));
        couponsData.setUpdated(utils.GetValueFromKey(couponJson, "updated"));
        try {
            // The coupon's user is parsed by the forum parser and converted through toCurrentUser;
            // a missing or non-object "user" is logged and skipped.
            couponsData.setUser(toCurrentUser(forumUtils.getUserModel(couponJson.get("user").getAsJsonObject())));
        } catch (Exception e) {
            e.printStackTrace();
        }
        couponsData.setTermsConditions(utils.GetValueFromKey(couponJson, "terms_conditions"));
        // The advertiser is built by hand from its own object. Its "user" is read without a
        // presence check, so an advertiser object lacking an object "user" throws out of
        // parseCoupon.
        if (couponJson.has("advertiser") && couponJson.get("advertiser").isJsonObject()) {
            JsonObject advertiserJson = couponJson.get("advertiser").getAsJsonObject();
            Advertiser advertiser = new Advertiser();
            advertiser.setAdRuleId(utils.GetValueFromKey(advertiserJson, "ad_rule_id"));
            advertiser.setCompany(utils.GetValueFromKey(advertiserJson, "company"));
            advertiser.setId(utils.GetValueFromKey(advertiserJson, "id"));
            advertiser.setName(utils.GetValueFromKey(advertiserJson, "name"));
            advertiser.setUserName(utils.GetValueFromKey(advertiserJson, "username"));
            advertiser.setUserFullName(utils.GetValueFromKey(advertiserJson, "user_full_name"));
            advertiser.setUser(toCurrentUser(forumUtils.getUserModel(advertiserJson.get("user").getAsJsonObject())));
            couponsData.setAdvertiser(advertiser);
        }
        if (couponJson.has("event_action")) {
            couponsData.setEventAction(utils.GetValueFromKey(couponJson, "event_action"));
        }
        return couponsData;
    }

    /**
     * Copies the four currency strings as read; used only through parseCost.
     */
    private Currency parseCurrency(JsonObject currencyJson) {
        Currency currency = new Currency();
        currency.setId(utils.GetValueFromKey(currencyJson, "id"));
        currency.setName(utils.GetValueFromKey(currencyJson, "name"));
        currency.setShort_name(utils.GetValueFromKey(currencyJson, "short_name"));
        currency.setSymbol(utils.GetValueFromKey(currencyJson, "symbol"));
        return currency;
    }

    /**
     * Images and associations each have their own try, so a page with no "card_image" still gets
     * its cover image and plain fields.
     */
    private CustomPageData parseCustomPage(JsonObject customPageJson) {
        CustomPageData customPageData = new CustomPageData();
        customPageData.setId(utils.GetValueFromKey(customPageJson, "id"));
        try {
            customPageData.setCard_image(gson.fromJson(customPageJson.get("card_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception e) {
        }
        try {
            customPageData.setCover_image(gson.fromJson(customPageJson.get("cover_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception e) {
        }
        try {
            customPageData.setAssociations(customPageJson.get("associations").isJsonArray() ? gson.fromJson(customPageJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        customPageData.setDescription(utils.GetValueFromKey(customPageJson, "description"));
        customPageData.setHtml_title(utils.GetValueFromKey(customPageJson, "html_title"));
        customPageData.setIs_active(utils.GetValueFromKey(customPageJson, "is_active"));
        customPageData.setIs_deleted(utils.GetValueFromKey(customPageJson, "is_deleted"));
        customPageData.setList_id(utils.GetValueFromKey(customPageJson, "list_id"));
        customPageData.setMeta_description(utils.GetValueFromKey(customPageJson, "meta_description"));
        customPageData.setMeta_keywords(utils.GetValueFromKey(customPageJson, "meta_keywords"));
        customPageData.setSlug(utils.GetValueFromKey(customPageJson, "slug"));
        customPageData.setTitle(utils.GetValueFromKey(customPageJson, "title"));
        if (customPageJson.has("event_action")) {
            customPageData.setEventAction(utils.GetValueFromKey(customPageJson, "event_action"));
        }
        return customPageData;
    }

    /**
     * Reached for both "HOTEL" and "HOTELWITHFULLMODEL" items, so both produce the same Hotels
     * model.
     */
    private Hotels parseHotel(JsonObject hotelJson) {

        Hotels Hotel = new Hotels();
        Hotel.setId(utils.GetValueFromKey(hotelJson, "id"));
        Hotel.setAddress(utils.GetValueFromKey(hotelJson, "address"));
        Hotel.setCategory(utils.GetValueFromKey(hotelJson, "category"));
        Hotel.setCurrency(utils.GetValueFromKey(hotelJson, "currency"));
        Hotel.setDistance(utils.GetValueFromKey(hotelJson, "distance"));
        Hotel.setIs_available(utils.GetValueFromKey(hotelJson, "is_available"));
        try {
            // The location tree is handed to Gson directly rather than as a string; a missing
            // "location" throws inside the try and leaves the location unset.
            Hotel.setLocation(hotelJson.get("location").isJsonObject() ? gson.fromJson(hotelJson.get("location").getAsJsonObject(), Location.class) : null);
        } catch (Exception e) {
        }
        try {
            Hotel.setAssociations(hotelJson.get("associations").isJsonArray() ? gson.fromJson(hotelJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        Hotel.setLocation_name(utils.GetValueFromKey(hotelJson, "location_name"));
        Hotel.setMax_rate(utils.GetValueFromKey(hotelJson, "max_rate"));
        Hotel.setMin_rate(utils.GetValueFromKey(hotelJson, "min_rate"));
        Hotel.setName(utils.GetValueFromKey(hotelJson, "name"));
        Hotel.setPhoto(utils.GetValueFromKey(hotelJson, "photo"));
        Hotel.setPrice(utils.GetValueFromKey(hotelJson, "price"));
        Hotel.setProvider(utils.GetValueFromKey(hotelJson, "provider"));
        Hotel.setReviews_count(utils.GetValueFromKey(hotelJson, "reviews_count"));
        Hotel.setStar_rating(utils.GetValueFromKey(hotelJson, "star_rating"));
        Hotel.setType(utils.GetValueFromKey(hotelJson, "type"));
        Hotel.setUrl(utils.GetValueFromKey(hotelJson, "url"));
        if (hotelJson.has("event_action")) {
            Hotel.setEventAction(utils.GetValueFromKey(hotelJson, "event_action"));
        }
        return Hotel;
    }

    /**
     * Parses one entry of an items array. The switch fills a ModelsData for the item's type; then
     * one of three outcomes is chosen: a container when "data" has "items", a custom list
     * container when isCustomList matches, or a plain item that keeps the switch result. Header
     * fields such as id and day are copied in every case. Nested containers recurse back here for
     * each child.
     */
    private Items parseItem(JsonObject itemJson) {
        Items item = new Items();
        // A missing "item_type" becomes the empty string, which falls to the default case so no
        // model is filled.
        String item_type = itemJson.has("item_type") ? itemJson.get("item_type").getAsString() : "";
        // This null-or-object check only feeds the container decision below; each switch case
        // reads "data" again with getAsJsonObject on its own.
        JsonObject item_json_data = itemJson.has("data") && itemJson.get("data").isJsonObject() ? itemJson.get("data").getAsJsonObject() : null;
        ModelsData modelData = new ModelsData();
        // Several types share a parser: "HOTEL" and "HOTELWITHFULLMODEL", "REVIEW" and "TEXT",
        // "CONTRIBUTOR" and "USER", "LOCATION" and "PLACE". "CARD", "SPOT" and "WEEKENDGETAWAYS"
        // all fill the same card slot through different field mappings.
        switch (item_type) {
            case "CARD":
                modelData.setCardData(parseCard(itemJson.get("data").getAsJsonObject()));
                break;
            case "TRIP":
                modelData.setTripData(parseTrip(itemJson.get("data").getAsJsonObject()));
                break;
            case "COLLECTION":
                modelData.setCollectionData(parseCollection(itemJson.get("data").getAsJsonObject()));
                break;
            case "CUSTOMPAGE":
                modelData.setCustomPageData(parseCustomPage(itemJson.get("data").getAsJsonObject()));
                break;
            case "HOTELWITHFULLMODEL":
                modelData.setHotelData(parseHotel(itemJson.get("data").getAsJsonObject()));
                break;
            case "PACKAGE":
                modelData.setPackageData(parsePackage(itemJson.get("data").getAsJsonObject()));
                break;
            case "HOTEL":
                modelData.setHotelData(parseHotel(itemJson.get("data").getAsJsonObject()));
                break;
            case "COUPON":
                modelData.setCouponsData(parseCoupon(itemJson.get("data").getAsJsonObject()));
                break;
            case "CONTEST":
                modelData.setContestData(parseContest(itemJson.get("data").getAsJsonObject()));
                break;
            case "CONTRIBUTOR":
                // Contributors and users are both stored as the current user model converted from
                // the forum parser's result.
                modelData.setUserData(toCurrentUser(forumUtils.getUserModel(itemJson.get("data").getAsJsonObject())));
                break;
            case "LEADS":
                modelData.setLeadData(parseLead(itemJson.get("data").getAsJsonObject()));
                break;
            case "REVIEW":
                modelData.setReviewPageData(parseReview(itemJson.get("data").getAsJsonObject()));
                break;
            case "USER":
                modelData.setUserData(toCurrentUser(forumUtils.getUserModel(itemJson.get("data").getAsJsonObject())));
                break;
            case "LOCATION":
            case "PLACE":
                modelData.setLocationPageData(parseLocation(itemJson.get("data").getAsJsonObject()));
                break;
            case "TEXT":
                modelData.setReviewPageData(parseReview(itemJson.get("data").getAsJsonObject()));
                break;
            case "SPOT":
                // Spot data uses its own field names, which parseSpotCard maps onto the generic
                // CardData.
                modelData.setCardData(parseSpotCard(itemJson.get("data").getAsJsonObject()));
                break;
            case "WEEKENDGETAWAYS":
                // Weekend getaway data is likewise mapped onto CardData, with a generated sub
                // text.
                modelData.setCardData(parseWeekendGetawayCard(itemJson.get("data").getAsJsonObject()));
                break;
            // An image is read from "card_image" when "data" has it as an object.
            case "IMAGE":
                // The has and isJsonObject test here means the inner conditional always takes its
                // Gson branch; a Gson failure is swallowed and the image stays unset.
                if (itemJson.get("data").getAsJsonObject().has("card_image") && itemJson.get("data").getAsJsonObject().get("card_image").isJsonObject()) {
                    try {
                        modelData.setImageData(itemJson.get("data").getAsJsonObject().get("card_image").isJsonObject() ? gson.fromJson(itemJson.get("data").getAsJsonObject().get("card_image").getAsJsonObject().toString(), Profile.class) : null);
                    } catch (Exception e) {
                    }
                }
                break;
            default:
                break;
        }
        // When "data" has "items", the item becomes a container and the ModelsData filled by the
        // switch is not attached to it.
        if (item_json_data.has("items")) {
            /**
             * This block will execute if the items array comes in container data
             */
            ContainerData containerData = parseContainer(itemJson.get("data").getAsJsonObject());
            // shouldShowContainer reads the stored preferences helper for UTM containers, so the
            // visibility decision depends on the last helper passed to this instance.
            containerData.setShould_show(shouldShowContainer(containerData));
            // A hidden container keeps its parsed fields but gets no child Items and no app card
            // type.
            if (containerData.getShould_show()) {
                // Starts as an empty array so that if "items" is not an array,
                // getCardTypeFromItems still receives a non-null, zero-length list.
                Items[] list = new Items[0];
                try {
                    JsonArray array = item_json_data.get("items").getAsJsonArray();
                    // Unlike parseItemsArray, a child that fails to parse leaves a null slot here,
                    // so the array length always equals the JSON array length.
                    list = new Items[array.size()];
                    if (array.size() > 0) {
                        for (int i = 0; i < array.size(); i++) {
                            try {
                                // Recursion: a child that itself has "items" becomes a nested
                                // container in the same way.
                                list[i] = parseItem(array.get(i).getAsJsonObject());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    containerData.setItems(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The app card type is derived from the children's card text only for types not
                // listed in Constants.allowedCategoriesList; listed types keep whatever app card
                // type the container already had.
                String type = item_json_data.has("type") ? item_json_data.get("type").getAsString() : "";
                if (!isFromApiTripList(type)) {
                    int cardType = getCardTypeFromItems(list);
                    containerData.setAppCardType(cardType);
                }
            }
            item.setData(containerData);
        } else if (isCustomList(item_json_data)) {
            /**
             * this block will execute for custom list inside list api
             */
            ContainerData containerData = parseContainer(itemJson.get("data").getAsJsonObject());
            // A custom list carries no inline items, so only the visibility flag is computed and
            // the children are left for a later request.
            containerData.setShould_show(shouldShowContainer(containerData));
            item.setData(containerData);
        } else {
            // Only plain items get the ModelsData from the switch; the two container branches
            // attach a ContainerData instead.
            item.setModelsData(modelData);
        }
        // Each header field becomes the empty string when its key is absent, so callers can
        // compare without null checks.
        item.setDay(itemJson.has("day") ? utils.GetValueFromKey(itemJson, "day") : "");
        item.setId(itemJson.has("id") ? utils.GetValueFromKey(itemJson, "id") : "");
        item.setSequence(itemJson.has("sequence") ? utils.GetValueFromKey(itemJson, "sequence") : "");
        item.setItem_type(itemJson.has("item_type") ? utils.GetValueFromKey(itemJson, "item_type") : "");
        // "sub_type" also becomes empty when it is JSON null, which the has check alone would not
        // catch.
        item.setSub_type(itemJson.has("sub_type") && !itemJson.get("sub_type").isJsonNull() ? itemJson.get("sub_type").getAsString() : "");

        return item;
    }

    /**
     * The lead's title comes from "name", not "title". The provider is a user converted through
     * toCurrentUser, and amenities come from a separate JSON string parsed by parseAmenities.
     */
    private LeadData parseLead(JsonObject leadData) {
        LeadData data = new LeadData();
        data.setId(utils.GetValueFromKey(leadData, "id"));
        data.setCardButtonTitle(utils.GetValueFromKey(leadData, "card_button_title"));
        data.setTitle(utils.GetValueFromKey(leadData, "name"));
        data.setUrl(utils.GetValueFromKey(leadData, "url"));
        // The provider is only parsed when "provider" is an object; otherwise null is stored.
        data.setProvider(leadData.has("provider") && leadData.get("provider").isJsonObject() ? toCurrentUser(forumUtils.getUserModel(leadData.get("provider").getAsJsonObject())) : null);
        data.setForm_Id(utils.GetValueFromKey(leadData, "form_id"));
        data.setDuration(utils.GetValueFromKey(leadData, "duration"));
        data.setDestination(utils.GetValueFromKey(leadData, "destination"));
        data.setAmount(utils.GetValueFromKey(leadData, "amount"));
        data.setDiscount(utils.GetValueFromKey(leadData, "discount"));
        data.setDiscount_type(utils.GetValueFromKey(leadData, "discount_type"));
        data.setActualAmount(utils.GetValueFromKey(leadData, "actual_amount"));
        data.setPricingType(utils.GetValueFromKey(leadData, "pricing_type"));
        try {
            // A missing "image" throws inside this try and is logged; a non-object image stores
            // null.
            data.setImage(leadData.get("image").isJsonObject() ? gson.fromJson(leadData.get("image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            data.setAssociations(leadData.get("associations").isJsonArray() ? gson.fromJson(leadData.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        // parseAmenities returns null on any failure and an empty list when nothing qualifies; in
        // both cases the lead's amenities are left untouched.
        ArrayList<String> tempList = parseAmenities(leadData);
        if (tempList != null && tempList.size() > 0) {
            data.setAmenities(tempList);
        }
        if (leadData.has("event_action")) {
            data.setEventAction(utils.GetValueFromKey(leadData, "event_action"));
        }
        return data;
    }

    /**
     * Used for both "LOCATION" and "PLACE" items.
     */
    private LocationData parseLocation(JsonObject locationObject) {
        LocationData locationData = new LocationData();
        locationData.setId(utils.GetValueFromKey(locationObject, "id"));
        locationData.setCountry(utils.GetValueFromKey(locationObject, "country"));
        locationData.setLocation_type(utils.GetValueFromKey(locationObject, "location_type"));
        locationData.setName(utils.GetValueFromKey(locationObject, "name"));
        locationData.setStats(utils.GetValueFromKey(locationObject, "stats"));
        // "tags" is read outside any try, so a location object with no "tags" key throws out of
        // parseLocation and reaches the caller of parseItem.
        locationData.setTags(locationObject.get("tags").isJsonArray() ? utils.GetStringArrayFromJsonArray(locationObject.get("tags").getAsJsonArray()) : null);
        try {
            locationData.setAssociations(locationObject.get("associations").isJsonArray() ? gson.fromJson(locationObject.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        try {
            locationData.setCard_image(locationObject.get("card_image").isJsonObject() ? gson.fromJson(locationObject.get("card_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        if (locationObject.has("event_action")) {
            locationData.setEventAction(utils.GetValueFromKey(locationObject, "event_action"));
        }
        return locationData;
    }

    /**
     * The author is only read when "author" is present, and it is then required to be an object.
     * Images and associations are each isolated in their own try.
     */
    private PackageData parsePackage(JsonObject packageObject) {
        PackageData packageData = new PackageData();
        packageData.setId(utils.GetValueFromKey(packageObject, "id"));
        packageData.setList_id(utils.GetValueFromKey(packageObject, "list_id"));
        // The author is converted from the forum user model to the current user model like every
        // other user in this class.
        packageData.setModelUser(packageObject.has("author") ? toCurrentUser(forumUtils.getUserModel(packageObject.get("author").getAsJsonObject())) : null);
        packageData.setBook_button_text(utils.GetValueFromKey(packageObject, "book_button_text"));
        packageData.setButton_list_id(utils.GetValueFromKey(packageObject, "button_list_id"));
        try {
            packageData.setAssociations(packageObject.get("associations").isJsonArray() ? gson.fromJson(packageObject.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        try {
            packageData.setCardImage(packageObject.get("card_image").isJsonObject() ? gson.fromJson(packageObject.get("card_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        try {
            packageData.setCoverImage(packageObject.get("cover_image").isJsonObject() ? gson.fromJson(packageObject.get("cover_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }

        try {
            packageData.setAssociations(packageObject.get("associations").isJsonArray() ? gson.fromJson(packageObject.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }

        packageData.setCoupon_eligible(utils.GetValueFromKey(packageObject, "coupon_eligible"));
        packageData.setDescription(utils.GetValueFromKey(packageObject, "description"));
        packageData.setDestination(utils.GetValueFromKey(packageObject, "destination"));
        packageData.setDuration(utils.GetValueFromKey(packageObject, "duration"));
        packageData.setIs_editable(utils.GetValueFromKey(packageObject, "is_editable"));
        packageData.setOtp_disable(utils.GetValueFromKey(packageObject, "otp_disable"));
        packageData.setPrivacy(utils.GetValueFromKey(packageObject, "privacy"));
        packageData.setSkip_destination_in_lead(utils.GetValueFromKey(packageObject, "skip_destination_in_lead"));
        packageData.setSlug(utils.GetValueFromKey(packageObject, "slug"));
        packageData.setStatus(utils.GetValueFromKey(packageObject, "status"));
        packageData.setTitle(utils.GetValueFromKey(packageObject, "title"));
        packageData.setType(utils.GetValueFromKey(packageObject, "type"));
        packageData.setView_counts(utils.GetValueFromKey(packageObject, "view_counts"));
        if (packageObject.has("event_action")) {
            packageData.setEventAction(utils.GetValueFromKey(packageObject, "event_action"));
        }
        return packageData;
    }

    /**
     * The whole body sits in one try, so a failure part way through still returns a ReviewData
     * with the fields read before it. Associations have their own inner try and do not abort the
     * rest.
     */
    private ReviewData parseReview(JsonObject reviewObject) {
        ReviewData reviewData = new ReviewData();
        try {
            reviewData.setId(utils.GetValueFromKey(reviewObject, "id"));
            reviewData.setText(utils.GetValueFromKey(reviewObject, "text"));
            reviewData.setReview(utils.GetValueFromKey(reviewObject, "review"));
            if (reviewObject.has("user") && reviewObject.get("user").isJsonObject()) {
                reviewData.setModelUser(toCurrentUser(forumUtils.getUserModel(reviewObject.get("user").getAsJsonObject())));
            }
            if (reviewObject.has("trip") && reviewObject.get("trip").isJsonObject()) {
                // Only the trip's id and name are kept, and only when "trip" is an object.
                reviewData.setTripId(utils.GetValueFromKey(reviewObject.get("trip").getAsJsonObject(), "id"));
                reviewData.setTripName(utils.GetValueFromKey(reviewObject.get("trip").getAsJsonObject(), "name"));
            }
            try {
                reviewData.setAssociations(reviewObject.get("associations").isJsonArray() ? gson.fromJson(reviewObject.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
            } catch (Exception e) {
            }
            if (reviewObject.has("event_action")) {
                reviewData.setEventAction(utils.GetValueFromKey(reviewObject, "event_action"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reviewData;
    }

    /**
     * Maps spot JSON onto CardData: "spot_name" becomes the title, "url" the link and "address"
     * the sub text. Only the first entry of "spots_images" is used, and only its "spot_card"
     * string, stored as the thumbnail of a fresh Profile.
     */
    private CardData parseSpotCard(JsonObject cardJson) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(cardJson, "id"));
        cardData.setTitle(utils.GetValueFromKey(cardJson, "spot_name"));
        cardData.setLink(utils.GetValueFromKey(cardJson, "url"));
        cardData.setSub_text(utils.GetValueFromKey(cardJson, "address"));
        try {
            // A missing "spots_images" throws inside this try, so the card is left without an
            // image rather than failing.
            if (cardJson.get("spots_images").isJsonArray() && cardJson.get("spots_images").getAsJsonArray().size() > 0) {
                Profile profile = new Profile();
                profile.setThumbnailImage(cardJson.get("spots_images").getAsJsonArray().get(0).getAsJsonObject().get("spot_card").getAsString());
                cardData.setImage(profile);
            }
        } catch (Exception e) {
        }
        try {
            // When the JSON has no "associations", a single association is built from the card's
            // own id and link with type "3", so a spot card can still be linked.
            if (cardJson.has("associations")) {
                cardData.setAssociations(cardJson.get("associations").isJsonArray() ? gson.fromJson(cardJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
            } else {
                Associations[] associations = new Associations[1];
                Associations item = new Associations();
                item.setId(cardData.getId());
                item.setType("3");
                item.setLink(cardData.getLink());
                associations[0] = item;
                cardData.setAssociations(associations);
            }
        } catch (Exception e) {
        }
        if (cardJson.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(cardJson, "event_action"));
        }
        return cardData;
    }

    /**
     * Nested objects are each parsed in their own try; scalar fields are copied one by one.
     * "highlights_description" goes through the string-array helper and "trip_tags" is bound by
     * Gson straight from the tree.
     */
    private TripCard parseTrip(JsonObject cardJson) {
        TripCard card = new TripCard();
        card.setId(utils.GetValueFromKey(cardJson, "id"));
        card.setBookable(utils.GetValueFromKey(cardJson, "bookable"));
        try {
            // "counts" binds to the nested TripCard.Counts class; a missing key leaves counts
            // unset.
            card.setCounts(cardJson.get("counts").isJsonObject() ? gson.fromJson(cardJson.get("counts").getAsJsonObject().toString(), TripCard.Counts.class) : null);
        } catch (Exception e) {
        }
        try {
            card.setAssociations(cardJson.get("associations").isJsonArray() ? gson.fromJson(cardJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        try {
            card.setHighlights_description(cardJson.get("highlights_description").isJsonArray() ? utils.GetStringArrayFromJsonArray(cardJson.get("highlights_description").getAsJsonArray()) : null);
        } catch (Exception e) {
        }
        card.setFk_userid(utils.GetValueFromKey(cardJson, "fk_userid"));
        card.setFollow_count(utils.GetValueFromKey(cardJson, "follow_count"));
        card.setFull_url(utils.GetValueFromKey(cardJson, "full_url"));
        card.setIsfeatured(utils.GetValueFromKey(cardJson, "isfeatured"));
        card.setIsloggedin(utils.GetValueFromKey(cardJson, "isloggedin"));
        card.setIsshowhome(utils.GetValueFromKey(cardJson, "isshowhome"));
        card.setIs_wished(utils.GetValueFromKey(cardJson, "is_wished"));
        card.setMedium_full_url(utils.GetValueFromKey(cardJson, "medium_full_url"));
        card.setThumbnail_full_url(utils.GetValueFromKey(cardJson, "thumbnail_full_url"));
        card.setMedium_thumbnail_url(utils.GetValueFromKey(cardJson, "medium_thumbnail_url"));
        card.setTinyImageUrl(utils.GetValueFromKey(cardJson, "tiny_image_url"));
        card.setTrip_count(utils.GetValueFromKey(cardJson, "trip_count"));
        card.setTrip_name(utils.GetValueFromKey(cardJson, "trip_name"));
        card.setTrip_slug(utils.GetValueFromKey(cardJson, "trip_slug"));
        card.setTrip_slug_full_url(utils.GetValueFromKey(cardJson, "trip_slug_full_url"));
        try {
            card.setTrip_tags(cardJson.get("trip_tags").isJsonArray() ? gson.fromJson(cardJson.get("trip_tags").getAsJsonArray(), TripCard.Trip_tags[].class) : null);
        } catch (Exception e) {
        }
        card.setTrip_view_count(utils.GetValueFromKey(cardJson, "trip_view_count"));
        card.setUser_about_me(utils.GetValueFromKey(cardJson, "user_about_me"));
        card.setUser_handle(utils.GetValueFromKey(cardJson, "user_handle"));
        card.setUser_image_full_url(utils.GetValueFromKey(cardJson, "user_image_full_url"));
        card.setUser_image_basename(utils.GetValueFromKey(cardJson, "user_image_basename"));
        card.setUser_image_dirname(utils.GetValueFromKey(cardJson, "user_image_dirname"));
        card.setUser_name(utils.GetValueFromKey(cardJson, "user_name"));
        card.setVideo_url(utils.GetValueFromKey(cardJson, "video_url"));
        card.setUser_profile_url(utils.GetValueFromKey(cardJson, "user_profile_url"));
        card.setViewType(utils.GetValueFromKey(cardJson, "view_type"));
        if (cardJson.has("event_action")) {
            card.setEventAction(utils.GetValueFromKey(cardJson, "event_action"));
        }
        return card;
    }

    /**
     * Maps weekend getaway JSON onto CardData: the id comes from "unique_spot_identifier", the
     * title from "city_name" and the link from "redirect_link".
     */
    private CardData parseWeekendGetawayCard(JsonObject cardJson) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(cardJson, "unique_spot_identifier"));
        cardData.setTitle(utils.GetValueFromKey(cardJson, "city_name"));
        cardData.setLink(utils.GetValueFromKey(cardJson, "redirect_link"));
        // The sub text is always prefixed. A "best_time_to_visit" of "winter" gives "Best time to
        // visit - winter".
        cardData.setSub_text("Best time to visit - " + utils.GetValueFromKey(cardJson, "best_time_to_visit"));
        try {
            if (cardJson.has("full_url")) {
                Profile profile = new Profile();
                // "full_url" becomes the thumbnail of a new Profile, and only when the key is
                // present.
                profile.setThumbnailImage(utils.GetValueFromKey(cardJson, "full_url"));
                cardData.setImage(profile);
            }
        } catch (Exception e) {
        }
        try {
            // As with spot cards, a missing "associations" makes one association from the card's
            // id and link, here with type "2".
            if (cardJson.has("associations")) {
                cardData.setAssociations(cardJson.get("associations").isJsonArray() ? gson.fromJson(cardJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
            } else {
                Associations[] associations = new Associations[1];
                Associations item = new Associations();
                item.setId(cardData.getId());
                item.setType("2");
                item.setLink(cardData.getLink());
                associations[0] = item;
                cardData.setAssociations(associations);
            }
        } catch (Exception e) {
        }
        if (cardJson.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(cardJson, "event_action"));
        }
        return cardData;
    }

    /**
     * Mutually recursive with parseButtonLists through "button_list". The remaining fields are
     * copied as read.
     */
    private ButtonData parseButtonData(JsonObject dataObject) {
        ButtonData data = new ButtonData();
        if (dataObject.has("button_list") && dataObject.get("button_list").isJsonArray()) {
            data.setButton_list(parseButtonLists(dataObject.get("button_list").getAsJsonArray()));
        }
        data.setType(utils.GetValueFromKey(dataObject, "type"));
        data.setDescription(utils.GetValueFromKey(dataObject, "description"));
        data.setId(utils.GetValueFromKey(dataObject, "id"));
        data.setTitle(utils.GetValueFromKey(dataObject, "title"));
        data.setButton_list_id(utils.GetValueFromKey(dataObject, "button_list_id"));
        return data;
    }

    /**
     * The "amenities" value is itself a JSON string. It is first parsed with Gson to confirm that
     * it is an object, then reparsed with org.json to walk its keys. Each value must be an object
     * with "caption" and "active". For {"wifi":{"caption":"Wi-Fi","active":"1"}} and an outer
     * "included" of "1", the result is ["Wi-Fi"]. Any exception returns null.
     */
    private ArrayList<String> parseAmenities(JsonObject jsonObject) {
        try {
            String amenities = utils.GetValueFromKey(jsonObject, "amenities");
            ArrayList<String> tempList = new ArrayList<>();
            if (amenities.length() > 0) {
                JsonElement element = new JsonParser().parse(amenities);
                if (element != null && element.isJsonObject()) {
                    JSONObject amenitiesJson = new JSONObject(amenities);
                    Iterator<String> iterator = amenitiesJson.keys();
                    while (iterator.hasNext()) {
                        JSONObject tjson = amenitiesJson.getJSONObject(iterator.next());
                        String amenity = tjson.getString("caption");
                        String active = tjson.getString("active");
                        // "included" is read from the lead object, not from the amenity, so it is
                        // the same for every amenity: when it is not "1", the list stays empty.
                        String included = utils.GetValueFromKey(jsonObject, "included");
                        if (active.equalsIgnoreCase("1") && included.equalsIgnoreCase("1")) {
                            tempList.add(amenity);
                        }
                    }
                }
            }
            return tempList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * "list_id" matches when its JSON text is null, as for a JSON null value; a quoted string
     * "null" prints with quotes and does not match. "type" must equal "Custom" ignoring case.
     */
    private boolean isCustomList(JsonObject listJson) {
        return listJson != null && listJson.has("list_id") && listJson.get("list_id").toString().equalsIgnoreCase("null") && listJson.has("type") && listJson.get("type").getAsString().equalsIgnoreCase("Custom");
    }

    /**
     * Joins keys as key=value pairs with "&" and URL-encodes each value; for {"a":[1,2]} this
     * gives a=%5B1%2C2%5D.
     */
    public String GetParsedRequestJson(JSONObject jsonObject) {
        // Pairs appear in the JSONObject's iteration order.
        Iterator<String> iterator = jsonObject.keys();
        StringBuilder jsonString = new StringBuilder();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // "&" is written before every pair except the first, so there is no leading or
            // trailing separator.
            if (jsonString.length() > 0) {
                jsonString.append("&");
            }
            jsonString.append(key);
            // URLEncoder also turns spaces into "+". If encoding throws, the pair is left as
            // "key=" with no value.
            jsonString.append("=");
            try {
                // The value is URL-encoded, so "&" or "=" inside it are escaped as well.
                String value = java.net.URLEncoder.encode(jsonObject.get(key).toString(), "UTF-8");
                value = value.replaceAll("\\[", "%5B");
                value = value.replaceAll("\\]", "%5D");
                value = value.replaceAll("\"", "%22");
                value = value.replaceAll(",", "%2C");
                jsonString.append(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonString.toString();
    }


    /**
     * Both arrays must be non-null. Elements of list1 come first; lengths 2 and 3 give a length 5
     * array with list2 starting at index 2.
     */
    public Items[] concat(Items[] list1, Items[] list2) {
        int len1 = list1.length;
        int len2 = list2.length;
        Items[] arr = new Items[len1 + len2];
        System.arraycopy(list1, 0, arr, 0, len1);
        System.arraycopy(list2, 0, arr, len1, len2);
        return arr;
    }

    /**
     * Exact, case-sensitive match against Constants.allowedCategoriesList; a null type never
     * matches and returns false.
     */
    public boolean isFromApiTripList(String type) {
        boolean isFromApi = false;
        for (String allowedTypes : Constants.allowedCategoriesList) {
            if (allowedTypes.equals(type)) {
                isFromApi = true;
                break;
            }
        }
        return isFromApi;
    }

    /**
     * Expects {"data":{"items":[...], "counts":{...}, "ctr":...}} and returns null when
     * "data.items" is not an array. The helper is stored first because parseItem reaches
     * shouldShowContainer while parsing the items.
     */
    public ItemsData parseListData(JsonObject list, AppPreferencesHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
        JsonArray listArray = list.has("data")
                && list.get("data").isJsonObject()
                && list.get("data").getAsJsonObject().has("items")
                && list.get("data").getAsJsonObject().get("items").isJsonArray()
                ? list.get("data").getAsJsonObject().get("items").getAsJsonArray()
                : null;
        if (listArray != null) {
            ItemsData data = new ItemsData();
            // Failed entries are dropped here, so the items array may be shorter than the response
            // array.
            Items[] items = parseItemsArray(listArray);
            data.setItems(items);
            // "counts" binds to Count and is null when absent or not an object.
            data.setCount(list.get("data").getAsJsonObject().has("counts") && list.get("data").getAsJsonObject().get("counts").isJsonObject() ? gson.fromJson(list.get("data").getAsJsonObject().get("counts").getAsJsonObject().toString(), Count.class) : null);
            try {
                // "ctr" is copied as a string only when present and not JSON null; a non-primitive
                // value throws getAsString, which is logged and skipped.
                if (list.get("data").getAsJsonObject().has("ctr") && !list.get("data").getAsJsonObject().get("ctr").isJsonNull()) {
                    data.setCtr(list.get("data").getAsJsonObject().get("ctr").getAsString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
        return null;
    }

    /**
     * Does not touch the stored preferences helper, so UTM containers here are judged with
     * whatever helper was last stored. Failed entries stay as null slots, and a null array gives
     * an empty array.
     */
    public Items[] parseList(JsonArray listArray) {
        if (listArray != null) {
            Items[] items = new Items[listArray.size()];
            if (listArray.size() > 0) {
                for (int i = 0; i < listArray.size(); i++) {
                    try {
                        items[i] = parseItem(listArray.get(i).getAsJsonObject());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return items;
        }
        return new Items[0];
    }

    /**
     * Always returns a CustomList with a non-null Data: when "data" is not an object, that Data is
     * simply left with no fields set.
     */
    public CustomList parseCustomListData(JsonObject responseJson, AppPreferencesHelper prefsHelper) {
        this.prefsHelper = prefsHelper;
        CustomList customList = new CustomList();
        Data data = new Data();
        if (responseJson.has("data") && responseJson.get("data").isJsonObject()) {
            JsonObject dataJson = responseJson.get("data").getAsJsonObject();
            // A missing or non-object "counts" key leaves counts null.
            data.setCounts(dataJson.has("counts") && dataJson.get("counts").isJsonObject() ? gson.fromJson(dataJson.get("counts").getAsJsonObject().toString(), Counts.class) : null);
            try {
                // The author stays in the forum user model here, unlike the other user fields in
                // this class, which go through toCurrentUser.
                data.setAuthor(dataJson.has("author") && dataJson.get("author").isJsonObject() ? forumUtils.getUserModel(dataJson.get("author").getAsJsonObject()) : null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The cover image is only set when the key exists; a non-object value stores null.
                if (dataJson.has("cover_image")) {
                    data.setCover_image(dataJson.get("cover_image").isJsonObject() ? gson.fromJson(dataJson.get("cover_image").getAsJsonObject().toString(), Profile.class) : null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (dataJson.has("mobile_cover_image")) {
                    data.setMobile_Cover_image(dataJson.get("mobile_cover_image").isJsonObject() ? gson.fromJson(dataJson.get("mobile_cover_image").getAsJsonObject().toString(), Profile.class) : null);
                }
            } catch (Exception e) {
            }
            data.setDescription(utils.GetValueFromKey(dataJson, "description"));
            data.setHtml_title(utils.GetValueFromKey(dataJson, "html_title"));
            data.setId(utils.GetValueFromKey(dataJson, "id"));
            data.setInclude_in_search(utils.GetValueFromKey(dataJson, "include_in_search"));
            data.setIs_editable(utils.GetValueFromKey(dataJson, "is_editable"));
            data.setIs_indexed(utils.GetValueFromKey(dataJson, "is_indexed"));
            data.setList_id(utils.GetValueFromKey(dataJson, "list_id"));
            data.setMeta_description(utils.GetValueFromKey(dataJson, "meta_description"));
            data.setMeta_keywords(utils.GetValueFromKey(dataJson, "meta_keywords"));
            data.setSearch_type(utils.GetValueFromKey(dataJson, "search_type"));
            data.setSlug(utils.GetValueFromKey(dataJson, "slug"));
            data.setTitle(utils.GetValueFromKey(dataJson, "title"));
        }
        customList.setData(data);
        return customList;
    }

    /**
     * Copies container settings as read. The two flags are true only for the exact string "true".
     * Each optional nested part, such as request_json, associations, ab_data, is_banner and
     * mobile_banner, has its own try, so one bad part leaves just that field unset.
     */
    private ContainerData parseContainer(JsonObject containerData) {
        ContainerData data = new ContainerData();
        data.setId(utils.GetValueFromKey(containerData, "id"));
        data.setAlignment(utils.GetValueFromKey(containerData, "alignment"));
        try {
            // JSON null is skipped so request_json stays unset rather than holding a null read.
            if (containerData.has("request_json") && !containerData.get("request_json").isJsonNull()) {
                data.setRequest_json(utils.GetValueFromKey(containerData, "request_json"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        data.setTab_name(utils.GetValueFromKey(containerData, "tab_name"));
        data.setCards_per_row(utils.GetValueFromKey(containerData, "cards_per_row"));
        data.setCards_per_row_mobile(utils.GetValueFromKey(containerData, "cards_per_row_mobile"));
        data.setCard_type(utils.GetValueFromKey(containerData, "card_type"));
        data.setDescription(utils.GetValueFromKey(containerData, "description"));
        data.setH1(utils.GetValueFromKey(containerData, "h1"));
        data.setH1_url(utils.GetValueFromKey(containerData, "h1_url"));
        data.setNo_of_row(utils.GetValueFromKey(containerData, "no_of_row"));
        data.setList_id(utils.GetValueFromKey(containerData, "list_id"));
        data.setTab_name(utils.GetValueFromKey(containerData, "tab_name"));
        data.setType(utils.GetValueFromKey(containerData, "type"));
        data.setAb_type(utils.GetValueFromKey(containerData, "ab_type"));
        data.setContainerLayout(utils.GetValueFromKey(containerData, "layout"));
        // Any value other than exactly "true", including "TRUE" or "1", gives false.
        data.setIsInfinite(utils.GetValueFromKey(containerData, "is_infinite").equals("true") ? true : false);
        data.setCardsPerRowApp(utils.GetValueFromKey(containerData, "cards_per_row_app"));
        data.setNoOfRowsApp(utils.GetValueFromKey(containerData, "no_of_rows_app"));
        data.setSize(utils.GetValueFromKey(containerData, "size"));
        data.setIsMaintainAspectRatio(utils.GetValueFromKey(containerData, "maintain_aspect_ratio").equals("true") ? true : false);
        data.setCardImageRatio(utils.GetValueFromKey(containerData, "card_image_ratio"));
        try {
            data.setAssociations(containerData.get("associations").isJsonArray() ? gson.fromJson(containerData.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        try {
            ABData abData = new ABData();
            // If "ab_data" is missing, get returns null and the call throws, so the catch skips
            // setting ab_data at all; a present non-object value sets a fresh ABData with no
            // fields copied.
            JsonObject abDataObject = containerData.get("ab_data").isJsonObject() ? containerData.get("ab_data").getAsJsonObject() : null;
            if (abDataObject != null) {
                abData.setCampaign(utils.GetValueFromKey(abDataObject, "campaign"));
                abData.setSource(utils.GetValueFromKey(abDataObject, "source"));
                abData.setMedium(utils.GetValueFromKey(abDataObject, "medium"));
                abData.setCookie_name(utils.GetValueFromKey(abDataObject, "cookie_name"));
                abData.setCookie_value(utils.GetValueFromKey(abDataObject, "cookie_value"));
            }
            data.setAb_data(abData);
        } catch (Exception e) {
        }
        try {
            if (containerData.has("is_banner") && !containerData.get("is_banner").isJsonNull()) {
                // is_banner must be a JSON boolean or a string Gson accepts as one; anything else
                // throws, which is logged and leaves the flag unset.
                data.setIs_banner(containerData.get("is_banner").getAsBoolean());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            data.setMobile_banner(containerData.get("mobile_banner").isJsonObject() ? gson.fromJson(containerData.get("mobile_banner").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Generic CMS card: text fields copied directly, the image bound to Profile and associations
     * to an array, each in its own try.
     */
    private CardData parseCard(JsonObject cardJson) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(cardJson, "id"));
        cardData.setTitle(utils.GetValueFromKey(cardJson, "title"));
        cardData.setAuthor_name(utils.GetValueFromKey(cardJson, "author_name"));
        cardData.setAuthor_url(utils.GetValueFromKey(cardJson, "author_url"));
        cardData.setLink(utils.GetValueFromKey(cardJson, "link"));
        cardData.setSub_text(utils.GetValueFromKey(cardJson, "sub_text"));
        cardData.setType(utils.GetValueFromKey(cardJson, "type"));
        cardData.setVideo_thumbnail(utils.GetValueFromKey(cardJson, "video_thumbnail"));
        cardData.setVideo_url(utils.GetValueFromKey(cardJson, "video_url"));
        try {
            cardData.setImage(cardJson.get("image").isJsonObject() ? gson.fromJson(cardJson.get("image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        try {
            cardData.setAssociations(cardJson.get("associations").isJsonArray() ? gson.fromJson(cardJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        if (cardJson.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(cardJson, "event_action"));
        }
        return cardData;
    }

    /**
     * The collection's cover is bound to Profile; a missing cover or missing associations each
     * leave only that field unset.
     */
    private CollectionData parseCollection(JsonObject cardJson) {
        CollectionData cardData = new CollectionData();
        cardData.setId(utils.GetValueFromKey(cardJson, "id"));
        cardData.setTitle(utils.GetValueFromKey(cardJson, "title"));
        cardData.setCategory(utils.GetValueFromKey(cardJson, "category"));
        cardData.setUrl(utils.GetValueFromKey(cardJson, "url"));
        try {
            cardData.setAssociations(cardJson.get("associations").isJsonArray() ? gson.fromJson(cardJson.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        try {
            cardData.setCover(cardJson.get("cover").isJsonObject() ? gson.fromJson(cardJson.get("cover").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
        }
        if (cardJson.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(cardJson, "event_action"));
        }
        return cardData;
    }

    /**
     * Combines the card text of all children into one layout code. hasTitle, hasSubText and
     * hasType are OR'd across items. After the first title is seen, isShortTitle is recomputed for
     * each later item from that item's title (under 39 characters). Title with sub text and type
     * gives 4, title with sub text 3, title with type 5, title alone 6 if short else 2. No title
     * gives 1 unless only a type is present, which gives 6.
     */
    private int getCardTypeFromItems(Items[] items) {
        int type = 0;
        boolean hasTitle = false;
        boolean hasSubText = false;
        boolean hasType = false;
        boolean isShortTitle = false;
        try {
            // Any null child or missing card text throws before type is assigned, so the method
            // then returns 0.
            for (int i = 0; i < items.length; i++) {
                hasTitle = hasTitle || items[i].getModelsData().getMixCMSCard().getTitle().length() > 0;
                hasSubText = hasSubText || items[i].getModelsData().getMixCMSCard().getSub_text().length() > 0;
                hasType = hasType || items[i].getModelsData().getMixCMSCard().getType().length() > 0;
                if (hasTitle) {
                    isShortTitle = items[i].getModelsData().getMixCMSCard().getTitle().length() < 39;
                }
            }
            // Worked case: one child titled "Beach" with a sub text and an empty type gives 3; two
            // children titled only, where the last title is 45 characters, give 2.
            if (hasTitle && hasSubText && hasType) {
                type = 4;
            } else if (hasTitle && hasSubText) {
                type = 3;
            } else if (hasTitle && hasType) {
                type = 5;
            } else if (hasTitle) {
                type = isShortTitle ? 6 : 2;
            } else if (hasSubText || !hasType) {
                type = 1;
            } else {
                type = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * "utm_params" shows the container only when every non-empty ab_data field equals the stored
     * UTM value; "exclude_utm_params" inverts that result; "cookie" always hides; any other type,
     * including the empty string, shows. ab_type must be non-null because a switch on a null
     * String throws.
     */
    private boolean shouldShowContainer(ContainerData containerData) {
        boolean should_show = false;
        String ab_type = containerData.getAb_type();
        switch (ab_type) {
            case "exclude_utm_params":
            case "utm_params":
                String utm_campaign = prefsHelper.get("utm_campaign");
                String utm_medium = prefsHelper.get("utm_medium");
                String utm_source = prefsHelper.get("utm_source");
                // An empty campaign matches any stored value. With campaign "summer", medium and
                // source empty, and a stored utm_campaign of "summer", utm_params shows the
                // container and exclude_utm_params hides it.
                boolean is_matching_campaign = containerData.getAb_data().getCampaign().equals("") || containerData.getAb_data().getCampaign().equals(utm_campaign);
                boolean is_matching_medium = containerData.getAb_data().getMedium().equals("") || containerData.getAb_data().getMedium().equals(utm_medium);
                boolean is_matching_source = containerData.getAb_data().getSource().equals("") || containerData.getAb_data().getSource().equals(utm_source);
                should_show = is_matching_campaign && is_matching_medium && is_matching_source;
                should_show = containerData.getAb_type().equals("exclude_utm_params") ? !should_show : should_show;
                break;
            case "cookie":
                should_show = false;
                break;
            default:
                should_show = true;
                break;
        }
        return should_show;
    }

    /**
     * Expands one parsed container into display Items. When neither splitting nor a header is
     * requested, the container is kept as one item after applyCardLayout. Otherwise the method
     * emits an optional header, one row item per child and an optional footer. Any exception is
     * logged, and the method returns only what was added before it. An empty result is returned as
     * null, not as an empty array.
     */
    public Items[] layoutTypeParser(Context context, boolean splitItems, boolean shouldAddHeader, boolean shouldShowHeader, boolean shouldShowFooter, String itemType, Items items, boolean isLayoutCellBG, T t) {
        ArrayList<Items> childItems = new ArrayList<>();
        Newsfeed newsfeed = null;
        JsonArray globalJsonArray = null;

        if (items != null) {
            try {
                String cardsPerRowApp = items.getData().getCardsPerRowApp();
                String noOfRowsApp = items.getData().getNoOfRowsApp();
                String cardImageRatio = items.getData().getCardImageRatio();
                // Size must be non-null; otherwise the exception aborts the layout and the method
                // returns null.
                boolean isCompact = items.getData().getSize().equalsIgnoreCase("Compact");
                String itemCardType = items.getData().getCard_type();
                // The computed image size is written onto the source container so that
                // copyContainerForRow carries it into every row copy.
                HashMap<String, Integer> imageSize = Utils.getCardImageHeightWidth(context, false, isCompact, cardsPerRowApp, cardImageRatio);
                if (imageSize != null) {
                    int imageWidth = imageSize.get("width");
                    int imageHeight = imageSize.get("height");

                    items.getData().setCardImageWidth(imageWidth);
                    items.getData().setCardImageHeight(imageHeight);
                }

                if (splitItems || shouldAddHeader) {

                    // limit starts as the container's child count; a non-empty itemType replaces
                    // it with the row count of the matching source.
                    int limit = items.getData().getItems().length;
                    // stays 0 when no item type is given
                    int rowLimit = 0;
                    if (!itemType.isEmpty()) {
                        // Type "1" takes rows from the Newsfeed payload and type "8" from the
                        // JsonArray payload; any other non-empty type uses the container's own
                        // child count.
                        if (itemType.equalsIgnoreCase("1")) {
                            newsfeed = (Newsfeed) t;
                            rowLimit = newsfeed.getData().length;
                        } else if (itemType.equalsIgnoreCase("8")) {
                            globalJsonArray = (JsonArray) t;
                            rowLimit = globalJsonArray.size();
                        } else {
                            rowLimit = limit;
                        }
                        limit = rowLimit;
                    }

                    // Without cell backgrounds the row count is rowLimit, so an empty itemType
                    // emits no rows.
                    int minHeight = rowLimit;
                    if (isLayoutCellBG) {
                        // With cell backgrounds the rows are capped at cards per row times rows.
                        // For "2" and "3" with 10 children of type "5", six rows are emitted.
                        minHeight = computeMinHeight(cardsPerRowApp, noOfRowsApp, limit);
                    }

                    if (shouldShowHeader) {
                        // markAsHeader changes the source container itself, so the rows copied
                        // next see a "header" layout, which copyContainerForRow turns into "grid".
                        Items topHeaderChild = markAsHeader(items);
                        if (topHeaderChild != null) {
                            childItems.add(topHeaderChild);
                        }
                    }
                    // Rows are added after the header so the header stays first in the result.
                    addRowItems(context, shouldAddHeader, childItems, items.getData(), minHeight, itemType, itemCardType, newsfeed, globalJsonArray);
                    // The footer is added only when there was a source to count; continuing the
                    // example above, header, six rows and footer give eight Items.
                    if (limit != 0 && shouldShowFooter) {
                        Items moreHeaderChild = createHeaderItem();
                        if (moreHeaderChild != null) {
                            childItems.add(childItems.size(), moreHeaderChild);
                        }
                    }
                } else {
                    String cardType = items.getData().getCard_type();
                    ContainerData dataToSend = items.getData();
                    // customCMS is true here, so the container's own card type is kept unless it
                    // is empty; the minimum height is set because isCMSatTheEnd is true.
                    dataToSend = applyCardLayout(context, true, cardType, dataToSend, true);
                    items.setData(dataToSend);
                    childItems.add(items);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Callers receive null rather than an empty array when nothing was added.
        if (childItems.size() > 0) {
            return childItems.toArray(new Items[childItems.size()]);
        } else {
            return null;
        }
    }

    /**
     * Builds a footer item whose container is of type and layout "header", with empty heading
     * texts, and lists the item itself as its only child, flagged to show blank space.
     */
    private Items createHeaderItem() {
        try {
            ContainerData data = new ContainerData();
            data.setCard_type("header");
            data.setContainerLayout("header");
            data.setH1("");
            data.setH1_url("");
            data.setDescription("");
            Items[] items = new Items[1];
            Items dummySpaceItem = new Items();
            dummySpaceItem.setShouldShowDummySpace(true);
            items[0] = dummySpaceItem;
            data.setItems(items);
            // The data is attached after the items array is set, so the item and its container
            // refer to each other.
            dummySpaceItem.setData(data);
            return dummySpaceItem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Changes the passed item's container in place and returns the same item; a null container
     * makes the call throw, which returns null so no header is added.
     */
    private Items markAsHeader(Items headerItem) {
        try {
            headerItem.getData().setCard_type("header");
            headerItem.getData().setContainerLayout("header");
            return headerItem;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The third argument is the upper bound and the fallback. With "2.5" and "3", the product 7.5
     * is truncated to 7, and min(7, 10) gives 7. Empty, null or unparsable strings return the
     * bound unchanged.
     */
    private int computeMinHeight(String cardsPerRowApp, String noOfRowsApp, int minHeight) {
        try {
            if (cardsPerRowApp != null && cardsPerRowApp.length() > 0 && noOfRowsApp != null && noOfRowsApp.length() > 0) {
                float cardsPerRowNumber = Float.parseFloat(cardsPerRowApp);
                float noOfRowsNumber = Float.parseFloat(noOfRowsApp);
                int noOfChildsInContainer = (int) (cardsPerRowNumber * noOfRowsNumber);
                minHeight = Math.min(noOfChildsInContainer, minHeight);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minHeight;
    }

    /**
     * With customCMS the existing card type is kept. The minimum height is written only when it is
     * non-zero and isCMSatTheEnd is set, so a zero height never overwrites an earlier value.
     */
    private ContainerData setCardTypeAndHeight(ContainerData dataToSend, boolean customCMS, String cardType, boolean isCMSatTheEnd, int defaultCardHeight) {
        if (!customCMS) {
            dataToSend.setCard_type(cardType);
        }
        if ((defaultCardHeight != 0 & isCMSatTheEnd)) {
            dataToSend.setCardMinimumHeight(defaultCardHeight);
        }
        return dataToSend;
    }

    /**
     * Maps a card name (any case) to a numeric card type code and, for most types, a minimum
     * height of a dimension resource plus the card image height. The container is changed in place
     * and also returned, so callers may ignore the return value.
     */
    private ContainerData applyCardLayout(Context context, boolean customCMS, String childCardType, ContainerData dataToSend, boolean isCMSatTheEnd) {
        int defaultCardHeight = 0;
        int height = dataToSend.getCardImageHeight();

        switch (childCardType.toLowerCase()) {
            case "textonimagecard":
            case "videocard":
            case "mixcmscard":

                // CMS-style cards get extra height only at the end of a layout and only when
                // getCardTypeFromItems produced a non-zero app card type; otherwise
                // defaultCardHeight stays 0 and no minimum height is written.
                if (isCMSatTheEnd && dataToSend.getAppCardType() != 0) {
                    float extra_height = 0;
                    switch (dataToSend.getAppCardType()) {
                        case 1:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_extrasmall);
                            break;
                        case 2:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_small);
                            break;
                        case 3:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_medium);
                            break;
                        case 4:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_large);
                            break;
                        case 5:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_medium);
                            break;
                        case 6:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_small);
                            break;
                        default:
                            extra_height = context.getResources().getDimension(R.dimen.customcard_cms_medium);
                            break;
                    }
                    // For app card type 4, the large dimension plus an image height of 300 gives
                    // the minimum height; the float dimension is truncated before the image height
                    // is added.
                    defaultCardHeight = (int) extra_height + height;
                }

                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "6", isCMSatTheEnd, defaultCardHeight);
                break;
            case "tripcard":
                defaultCardHeight = (int) context.getResources().getDimension(R.dimen.customcard_trip_minheight) + height;
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "1", isCMSatTheEnd, defaultCardHeight);
                break;
            case "hotelcard":
                defaultCardHeight = (int) context.getResources().getDimension(R.dimen.customcard_hotel_minheight) + height;
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "2", isCMSatTheEnd, defaultCardHeight);
                break;
            case "packagecard":
                defaultCardHeight = (int) context.getResources().getDimension(R.dimen.customcard_package_minheight) + height;
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "3", isCMSatTheEnd, defaultCardHeight);
                break;
            case "contests":
            case "competitioncard":
                defaultCardHeight = (int) context.getResources().getDimension(R.dimen.customcard_contest_minheight) + height;
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "7", isCMSatTheEnd, defaultCardHeight);
                break;

            // Collection, contributor, profile and review cards get no computed height, so only
            // their type codes "4", "8" and "9" are applied.
            case "collectioncard":
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "4", isCMSatTheEnd, defaultCardHeight);
                break;
            case "contributorcard":
            case "profilecard":
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "8", isCMSatTheEnd, defaultCardHeight);
                break;
            case "reviewcard":
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "9", isCMSatTheEnd, defaultCardHeight);
                break;
            // Any unknown card name falls back to code "5", with no height.
            default:
                dataToSend = setCardTypeAndHeight(dataToSend, customCMS, "5", isCMSatTheEnd, defaultCardHeight);
        }
        // Card type must be non-null. An empty type outside the end-of-layout case, as happens
        // when customCMS kept an empty type, defaults to "6".
        if (dataToSend.getCard_type().isEmpty() && !isCMSatTheEnd) {
            dataToSend.setCard_type("6");
        }
        return dataToSend;
    }

    /**
     * Makes a fresh container for one row that copies list id, paging flag, sizing, request_json,
     * banner and associations from the source, but not its items or headings. The layout is set to
     * "grid" only when the source is "grid" or "header"; otherwise it is left unset.
     */
    private ContainerData copyContainerForRow(Context context, boolean shouldAddHeader, ContainerData dataToCopy, String requestObjectName, String itemCardType) {
        String newContainerListId = dataToCopy.getList_id();
        boolean isInfinite = dataToCopy.getIsInfinite();
        String size = dataToCopy.getSize();
        int appCardType = dataToCopy.getAppCardType();
        String cardsPerRowApp = dataToCopy.getCardsPerRowApp();
        int cardHeight = dataToCopy.getCardImageHeight();
        int cardWidth = dataToCopy.getCardImageWidth();
        String noOfRowsApp = dataToCopy.getNoOfRowsApp();
        String containerLayout = dataToCopy.getContainerLayout();

        ContainerData containerData = new ContainerData();
        if (containerLayout != null && (containerLayout.equalsIgnoreCase("grid") || containerLayout.equalsIgnoreCase("header"))) {
            containerData.setContainerLayout("grid");
        }
        containerData.setList_id(newContainerListId);
        containerData.setAppCardType(appCardType);
        containerData.setIsInfinite(isInfinite);
        containerData.setCardsPerRowApp(cardsPerRowApp);
        containerData.setNoOfRowsApp(noOfRowsApp);
        containerData.setSize(size);
        containerData.setCardImageWidth(cardWidth);
        containerData.setCardImageHeight(cardHeight);
        // request_json must be non-null here, or the copy throws and layoutTypeParser returns what
        // it had built so far.
        containerData.setRequest_json(dataToCopy.getRequest_json().toString());
        containerData.setMobile_banner(dataToCopy.getMobile_banner());
        containerData.setAssociations(dataToCopy.getAssociations());

        // With a non-empty request object name, applyCardLayout keeps the new container's empty
        // card type and the name then becomes the card type; for "1" the row's card type is "1".
        // With an empty name, the type comes from the card name mapping, such as "tripcard" giving
        // "1".
        boolean typeOfCard = !requestObjectName.isEmpty();
        // isCMSatTheEnd is the inverse of shouldAddHeader, so rows added under a header never get
        // CMS extra height.
        applyCardLayout(context, typeOfCard, itemCardType, containerData, !shouldAddHeader);
        if (!requestObjectName.isEmpty()) {
            containerData.setCard_type(requestObjectName);
        }
        return containerData;
    }

    /**
     * Adds minHeight row items to the given list and returns that same list. The index reads the
     * Newsfeed data, the JsonArray or the container's children in order, so minHeight must not
     * exceed the length of whichever source is used; layoutTypeParser keeps it within that length.
     */
    private ArrayList<Items> addRowItems(Context context, boolean shouldAddHeader, ArrayList<Items> items,
                                         ContainerData containerData, int minHeight, String requestObjectName, String itemCardType, Newsfeed newsfeed, JsonArray jsonArray) {
        for (int i = 0; i < minHeight; i++) {
            ContainerData dataToCopy = copyContainerForRow(context, shouldAddHeader, containerData, requestObjectName, itemCardType);
            Items[] row = new Items[1];
            ModelsData modelsData;
            Items rowItem = new Items();
            // Type "1" rows wrap the i-th newsfeed trip card, and type "8" rows parse the i-th
            // JSON user; every other row reuses the i-th parsed child's models and item type.
            if (requestObjectName.equalsIgnoreCase("1") && newsfeed != null) {
                modelsData = new ModelsData();
                modelsData.setTripData(newsfeed.getData()[i].getTripCard());
                rowItem.setItem_type(requestObjectName);
            } else if (requestObjectName.equalsIgnoreCase("8") && jsonArray != null) {
                modelsData = new ModelsData();
                modelsData.setUserData(toCurrentUser(forumUtils.parseUserModelByKey(jsonArray.get(i).getAsJsonObject())));
                rowItem.setItem_type(requestObjectName);
            } else {
                Items child = containerData.getItems()[i];
                rowItem.setData(child.getData());
                modelsData = child.getModelsData();
                rowItem.setItem_type(child.getItem_type());
            }
            rowItem.setModelsData(modelsData);
            row[0] = rowItem;
            // Each row's copied container lists the row item itself as its only child, the same
            // self-reference used for the footer item.
            dataToCopy.setItems(row);
            // This replaces any data set earlier in the loop, so every row ends up carrying its
            // own row container.
            rowItem.setData(dataToCopy);
            items.add(rowItem);
        }
        return items;
    }
}
