/*
 * Turns home-tab and custom-list JSON responses, held as Gson trees, into the app's homepage model
 * objects. The entry points parseListData, parseList and ParseItemModel walk an array of items.
 * ParseItemModel picks a per-type parser from each item's "item_type". When the item's "data"
 * holds its own "items", it instead treats the item as a container, decides through A/B rules
 * whether to show it, and parses its children recursively. Scalar fields come from
 * Utils.GetValueFromKey, nested objects from Gson, and users from ForumUtils followed by a JSON
 * round-trip into the homepage user model. The Preferences given to parseCustomListData or
 * parseListData is kept in a field and later read by the container visibility check, so one of
 * those calls must run on the same instance before a container with UTM rules is parsed.
 */
package com.nordevia.homepage.hometab.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.collections.model.Count;
import com.library.commonlib.Constants;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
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
import com.nordevia.messenger.forum.model.Counts;
import com.nordevia.messenger.forum.model.Profile;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.nordevia.newsfeed.models.TripCard;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class HomeTabUtils {

    /**
     * One Gson instance serves every Gson conversion in this class: the user round-trip in
     * toCurrentUser and the mapping of images, counts, locations, tags and association arrays.
     */
    Gson gson = new Gson();
    /**
     * Every scalar field read here goes through GetValueFromKey on this helper, and the tag and
     * highlight lists go through its GetStringArrayFromJsonArray.
     */
    Utils utils = new Utils();
    /**
     * Builds forum user models from JSON objects; every result is passed through toCurrentUser
     * before it is stored on a homepage model.
     */
    ForumUtils forumUtils = new ForumUtils();
    /**
     * Assigned by parseCustomListData and parseListData and read only by shouldShowContainer for
     * the stored UTM values, so it stays null on an instance where neither of those has run.
     */
    Preferences preferences;

    /**
     * The homepage models hold the current user model; the forum parser fills the forum one, whose
     * JSON keys are the same, so the parsed user is carried over through its JSON form.
     */
    private com.library.modal.profile.ModelUser toCurrentUser(com.nordevia.messenger.forum.model.ModelUser user) {
        return user == null ? null : gson.fromJson(gson.toJson(user), com.library.modal.profile.ModelUser.class);
    }

    /**
     * Always returns a CustomList holding a Data; when "data" is absent or not an object, that
     * Data keeps its defaults. Like parseListData, it also stores the given preferences in the
     * field that the container rules read later.
     */
    public CustomList parseCustomListData(JsonObject body, Preferences preferences) {
        this.preferences = preferences;
        CustomList customList = new CustomList();
        Data data = new Data();
        if (body.has("data") && body.get("data").isJsonObject()) {
            JsonObject dataObject = body.get("data").getAsJsonObject();
            // "counts" is read without a has check, so the key is expected whenever "data" is an
            // object; a value that is present but not an object gives null counts.
            data.setCounts(dataObject.get("counts").isJsonObject()
                    ? gson.fromJson(dataObject.get("counts").getAsJsonObject().toString(), Counts.class) : null);
            // The author is parsed inside its own guard, so a malformed author only prints a trace
            // and leaves the author unset, while the fields below are still read.
            try {
                data.setAuthor(dataObject.has("author") && dataObject.get("author").isJsonObject() ?
                        forumUtils.getUserModel(dataObject.get("author").getAsJsonObject()) : null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A cover image that is missing or fails to map is skipped silently; the exception is
            // swallowed without a trace.
            try {
                data.setCover_image(dataObject.get("cover_image").isJsonObject()
                        ? gson.fromJson(dataObject.get("cover_image").getAsJsonObject().toString(), Profile.class) : null);
            } catch (Exception e) {

            }

            // The remaining fields are plain strings taken key by key through GetValueFromKey, so
            // their handling of missing keys is whatever that helper does.
            data.setDescription(utils.GetValueFromKey(dataObject, "description"));
            data.setHtml_title(utils.GetValueFromKey(dataObject, "html_title"));
            data.setId(utils.GetValueFromKey(dataObject, "id"));
            data.setInclude_in_search(utils.GetValueFromKey(dataObject, "include_in_search"));
            data.setIs_editable(utils.GetValueFromKey(dataObject, "is_editable"));
            data.setIs_indexed(utils.GetValueFromKey(dataObject, "is_indexed"));
            data.setList_id(utils.GetValueFromKey(dataObject, "list_id"));
            data.setMeta_description(utils.GetValueFromKey(dataObject, "meta_description"));
            data.setMeta_keywords(utils.GetValueFromKey(dataObject, "meta_keywords"));
            data.setSearch_type(utils.GetValueFromKey(dataObject, "search_type"));
            data.setSlug(utils.GetValueFromKey(dataObject, "slug"));
            data.setTitle(utils.GetValueFromKey(dataObject, "title"));
        }
        customList.setData(data);
        return customList;
    }

    /**
     * Returns null unless the body has a "data" object that holds an "items" array, so callers
     * must handle null for any other response shape. Otherwise each item goes through
     * ParseItemModel, and "counts" is mapped to Count when it is an object and set to null when it
     * is not.
     */
    public ItemsData parseListData(JsonObject body, Preferences preferences) {
        this.preferences = preferences;
        if (body.has("data") && body.get("data").isJsonObject()) {
            JsonObject dataObject = body.get("data").getAsJsonObject();
            if (dataObject.has("items") && dataObject.get("items").isJsonArray()) {
                JsonArray items = dataObject.get("items").getAsJsonArray();
                ItemsData itemsData = new ItemsData();
                itemsData.setItems(parseItemsArray(items));
                // Counts is converted through its string form into the collections Count model,
                // not the forum Counts used by parseCustomListData.
                itemsData.setCount(dataObject.has("counts") && dataObject.get("counts").isJsonObject()
                        ?
                        gson.fromJson(dataObject.get("counts").getAsJsonObject().toString(),
                                Count.class) : null);
                return itemsData;
            }
        }
        return null;
    }

    /**
     * The result has one slot per input element, so positions match the response order. Each
     * element must be a JSON object, because getAsJsonObject throws otherwise and the exception
     * reaches the caller of parseListData.
     */
    private Items[] parseItemsArray(JsonArray items) {
        Items[] parsedItemsArray = new Items[items.size()];
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                parsedItemsArray[i] = ParseItemModel(item);
            }
        }
        return parsedItemsArray;
    }

    /**
     * For callers that already hold an items array. A null array gives an empty result rather than
     * null, and an empty array gives a zero-length one. It does not set preferences, so UTM
     * container rules met here rely on an earlier parseListData or parseCustomListData call on
     * this instance.
     */
    public Items[] parseList(JsonArray items) {
        if (items == null) {
            return new Items[]{};
        }
        Items[] parsedItemsArray = new Items[items.size()];
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Each element goes through the same per-item parsing as parseListData, including
                // container recursion and visibility checks.
                JsonObject item = items.get(i).getAsJsonObject();
                parsedItemsArray[i] = ParseItemModel(item);
            }
        }
        return parsedItemsArray;
    }

    /**
     * Most fields are read inside one guarded block in order, so the first failing read stops the
     * rest of that block. For example, a missing "winners" key makes data.get return null and
     * isJsonArray throw: every field set before it keeps its value, winners stays unset, and a
     * trace is printed.
     */
    private ContestData parseContestData(JsonObject data) {
        ContestData contestData = new ContestData();
        try {

            // Nested buttons are read only when "button_list" is an array; otherwise the contest
            // has no button list.
            if (data.has("button_list") && data.get("button_list").isJsonArray()) {
                contestData.setButtonList(ParseButtonListData(data.get("button_list").getAsJsonArray()));
            }
            contestData.setButton_list_id(utils.GetValueFromKey(data, "button_list_id"));
            try {
                // A missing or non-object contest image throws inside this guard and is ignored,
                // leaving the image unset without stopping the other fields.
                contestData.setContest_image(gson.fromJson(data.get("contest_image").getAsJsonObject().toString(), Profile.class));
            } catch (Exception ex) {

            }
            contestData.setEnd_date(utils.GetValueFromKey(data, "end_date"));
            contestData.setId(utils.GetValueFromKey(data, "id"));
            contestData.setIdentifier(utils.GetValueFromKey(data, "identifier"));
            contestData.setIs_participated(utils.GetValueFromKey(data, "is_participated"));
            contestData.setName(utils.GetValueFromKey(data, "name"));
            contestData.setPlatform(utils.GetValueFromKey(data, "platform"));
            contestData.setReference_link(utils.GetValueFromKey(data, "reference_link"));
            // The reference title is stored separately from the reference link read just above.
            contestData.setReference_title(utils.GetValueFromKey(data, "reference_title"));
            contestData.setReference_type(utils.GetValueFromKey(data, "reference_type"));
            contestData.setRequired_credits(utils.GetValueFromKey(data, "required_credits"));
            contestData.setResult_date(utils.GetValueFromKey(data, "result_date"));
            contestData.setStart_date(utils.GetValueFromKey(data, "start_date"));
            contestData.setStatus(utils.GetValueFromKey(data, "status"));
            // Winners come last in the main block; one malformed winner entry fails the whole
            // array through ParseWinnerListData and lands in the catch below.
            contestData.setWinners(data.get("winners").isJsonArray() ?
                    ParseWinnerListData(data.get("winners").getAsJsonArray()) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Winner image and associations sit outside the main block, so they are still attempted
        // when an earlier field failed.
        try {
            contestData.setWinner_image(data.get("winner_image").isJsonObject()
                    ? gson.fromJson(data.get("winner_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {

        }
        try {
            // A missing "associations" key throws inside the guard and leaves associations unset,
            // while a present non-array value sets them to null.
            contestData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        // event_action is copied only when the key exists; otherwise the model keeps its default
        // value.
        if (data.has("event_action")) {
            contestData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return contestData;
    }

    /**
     * Each winner object must carry every key read below plus a "user" object. A missing key makes
     * get return null and the call throw, so one bad entry fails the whole array. Output index i
     * always holds the winner from input index i.
     */
    public Winners[] ParseWinnerListData(JsonArray data) {
        Winners[] winnerlist = new Winners[data.size()];
        for (int i = 0; i < data.size(); i++) {
            Winners buttonList = new Winners();
            buttonList.setContest_id(data.get(i).getAsJsonObject().get("contest_id").getAsString());
            buttonList.setEntry_url(data.get(i).getAsJsonObject().get("entry_url").getAsString());
            buttonList.setFull_name(data.get(i).getAsJsonObject().get("full_name").getAsString());
            buttonList.setId(data.get(i).getAsJsonObject().get("id").getAsString());
            buttonList.setProfile_url(data.get(i).getAsJsonObject().get("profile_url").getAsString());
            buttonList.setSequence(data.get(i).getAsJsonObject().get("sequence").getAsString());
            // The winner's user goes through the forum parser and then toCurrentUser, so it ends
            // up as the homepage user model.
            buttonList.setUser(toCurrentUser(forumUtils.getUserModel(data.get(i).getAsJsonObject().get("user").getAsJsonObject())));
            winnerlist[i] = buttonList;
        }
        return winnerlist;
    }

    /**
     * Reads as strictly as ParseWinnerListData: each entry needs "id", "day", "item_type",
     * "sequence" and a "data" object, and any gap throws to the caller.
     */
    public ButtonList[] ParseButtonListData(JsonArray data) {
        ButtonList[] buttonlist = new ButtonList[data.size()];
        for (int i = 0; i < data.size(); i++) {
            ButtonList buttonList = new ButtonList();
            buttonList.setId(data.get(i).getAsJsonObject().get("id").getAsString());
            buttonList.setDay(data.get(i).getAsJsonObject().get("day").getAsString());
            buttonList.setItem_type(data.get(i).getAsJsonObject().get("item_type").getAsString());
            buttonList.setSequence(data.get(i).getAsJsonObject().get("sequence").getAsString());
            // parseButtonData calls back into this method for its own "button_list", so nested
            // buttons are read to whatever depth the JSON holds.
            buttonList.setData(parseButtonData(data.get(i).getAsJsonObject().get("data").getAsJsonObject()));
            buttonlist[i] = buttonList;
        }

        return buttonlist;
    }

    /**
     * Builds one button's payload. The nested list is filled only when "button_list" is an array;
     * the other fields are plain strings.
     */
    private ButtonData parseButtonData(JsonObject data) {
        ButtonData buttonData = new ButtonData();

        if (data.has("button_list") && data.get("button_list").isJsonArray()) {
            buttonData.setButton_list(ParseButtonListData(data.get("button_list").getAsJsonArray()));
        }
        buttonData.setType(utils.GetValueFromKey(data, "type"));
        buttonData.setDescription(utils.GetValueFromKey(data, "description"));

        buttonData.setId(utils.GetValueFromKey(data, "id"));
        buttonData.setTitle(utils.GetValueFromKey(data, "title"));
        buttonData.setButton_list_id(utils.GetValueFromKey(data, "button_list_id"));

        return buttonData;
    }

    /**
     * Builds a review model. The user is set only when "user" is an object, and only the id and
     * name of a nested "trip" object are kept, as two strings.
     */
    private ReviewData parseReviewData(JsonObject data) {
        ReviewData reviewData = new ReviewData();
        reviewData.setId(utils.GetValueFromKey(data, "id"));
        reviewData.setText(utils.GetValueFromKey(data, "text"));
        reviewData.setReview(utils.GetValueFromKey(data, "review"));

        if (data.has("user") && data.get("user").isJsonObject()) {
            // The review's author passes through the forum parser and toCurrentUser like every
            // other user in this class.
            reviewData.setModelUser(toCurrentUser(forumUtils.getUserModel(data.get("user").getAsJsonObject())));
        }
        if (data.has("trip") && data.get("trip").isJsonObject()) {
            reviewData.setTripId(utils.GetValueFromKey(data.get("trip").getAsJsonObject(), "id"));
            reviewData.setTripName(utils.GetValueFromKey(data.get("trip").getAsJsonObject(), "name"));
        }

        // Associations follow the shared rule: a missing key leaves them unset, and a present
        // non-array value sets them to null.
        try {
            reviewData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            reviewData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return reviewData;
    }

    /**
     * Maps a spot record onto the generic CardData. "spot_name" becomes the title, "url" the link
     * and "address" the sub text, so spot items render through the same card model as CARD items.
     */
    private CardData parseSpotCardData(JsonObject data) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(data, "id"));
        cardData.setTitle(utils.GetValueFromKey(data, "spot_name"));
        cardData.setLink(utils.GetValueFromKey(data, "url"));
        cardData.setSub_text(utils.GetValueFromKey(data, "address"));
        try {
            // Only the "spot_card" string of the first image is used, as the thumbnail of a new
            // Profile. An empty array gives no image, and a missing key or a wrong shape is
            // swallowed.
            if (data.get("spots_images").isJsonArray() && data.get("spots_images").getAsJsonArray().size() > 0) {
                Profile profile = new Profile();
                profile.setThumbnailImage(data.get("spots_images").getAsJsonArray().get(0).getAsJsonObject().get("spot_card").getAsString());
                cardData.setImage(profile);
            }
        } catch (Exception e) {

        }

        try {
            // When the record has no "associations" key, one association is built from the card's
            // own id and link with type "3", so the card still carries a target. A present but
            // non-array value gives null instead.
            if (data.has("associations")) {
                cardData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                        data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
            } else {
                Associations[] associations = new Associations[1];
                Associations association = new Associations();
                association.setId(cardData.getId());
                association.setType("3");
                association.setLink(cardData.getLink());
                associations[0] = association;
                cardData.setAssociations(associations);
            }

        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return cardData;
    }

    /**
     * Maps a weekend getaway record onto CardData: the id comes from "unique_spot_identifier", the
     * title from "city_name" and the link from "redirect_link".
     */
    private CardData parseWeekendGetawayCardData(JsonObject data) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(data, "unique_spot_identifier"));
        cardData.setTitle(utils.GetValueFromKey(data, "city_name"));
        cardData.setLink(utils.GetValueFromKey(data, "redirect_link"));
        // The sub text is always the fixed prefix followed by the value. For example, a value of
        // "October" gives "Best time to visit - October".
        cardData.setSub_text("Best time to visit - " + utils.GetValueFromKey(data, "best_time_to_visit"));
        try {
            // "full_url" becomes the image thumbnail only when the key is present; otherwise the
            // card has no image.
            if (data.has("full_url")) {
                Profile profile = new Profile();
                profile.setThumbnailImage(utils.GetValueFromKey(data, "full_url"));
                cardData.setImage(profile);
            }
        } catch (Exception e) {

        }

        try {
            // Uses the same fallback as spot cards but with type "2". The association reuses the
            // id and link set above, so those setters must run first.
            if (data.has("associations")) {
                cardData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                        data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
            } else {
                Associations[] associations = new Associations[1];
                Associations association = new Associations();
                association.setId(cardData.getId());
                association.setType("2");
                association.setLink(cardData.getLink());
                associations[0] = association;
                cardData.setAssociations(associations);
            }

        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return cardData;
    }

    /**
     * Builds a custom page model. Card image, cover image and associations each have their own
     * guard, so a failure in one does not stop the others or the string fields below.
     */
    private CustomPageData parseCustomPageData(JsonObject data) {
        CustomPageData pageData = new CustomPageData();
        pageData.setId(utils.GetValueFromKey(data, "id"));
        try {
            pageData.setCard_image(gson.fromJson(data.get("card_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception e) {

        }
        try {
            pageData.setCover_image(gson.fromJson(data.get("cover_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception e) {

        }
        try {
            pageData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        pageData.setDescription(utils.GetValueFromKey(data, "description"));
        pageData.setHtml_title(utils.GetValueFromKey(data, "html_title"));
        pageData.setIs_active(utils.GetValueFromKey(data, "is_active"));
        pageData.setIs_deleted(utils.GetValueFromKey(data, "is_deleted"));
        pageData.setList_id(utils.GetValueFromKey(data, "list_id"));
        pageData.setMeta_description(utils.GetValueFromKey(data, "meta_description"));
        pageData.setMeta_keywords(utils.GetValueFromKey(data, "meta_keywords"));
        pageData.setSlug(utils.GetValueFromKey(data, "slug"));
        pageData.setTitle(utils.GetValueFromKey(data, "title"));

        if (data.has("event_action")) {
            pageData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return pageData;
    }

    /**
     * Cost, image, associations and advertiser are optional, but the coupon's "user" is read
     * without a guard, so a coupon without a "user" object throws out of this method and out of
     * ParseItemModel.
     */
    public CouponsData ParseCouponData(JsonObject data) {
        CouponsData couponsData = new CouponsData();
        couponsData.setId(utils.GetValueFromKey(data, "id"));
        couponsData.setCode(utils.GetValueFromKey(data, "code"));
        // Cost is parsed only when "cost" is an object; otherwise it is set to null.
        couponsData.setCost(data.has("cost") && data.get("cost").isJsonObject() ? ParseCostData(data.get("cost").getAsJsonObject()) : null);
        try {
            couponsData.setCoupon_image(gson.fromJson(data.get("coupon_image").getAsJsonObject().toString(), Profile.class));
        } catch (Exception ex) {

        }
        try {
            couponsData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        couponsData.setCoupon_per_user(utils.GetValueFromKey(data, "coupon_per_user"));
        couponsData.setCreated(utils.GetValueFromKey(data, "created"));
        couponsData.setDescription(utils.GetValueFromKey(data, "description"));
        couponsData.setEnd_date(utils.GetValueFromKey(data, "end_date"));
        couponsData.setIs_approved(utils.GetValueFromKey(data, "is_approved"));
        couponsData.setIs_deleted(utils.GetValueFromKey(data, "is_deleted"));
        couponsData.setIs_eligible(utils.GetValueFromKey(data, "is_eligible"));
        couponsData.setIs_used(utils.GetValueFromKey(data, "is_used"));
        couponsData.setName(utils.GetValueFromKey(data, "name"));
        couponsData.setRequired_points(utils.GetValueFromKey(data, "required_points"));
        couponsData.setStart_date(utils.GetValueFromKey(data, "start_date"));
        couponsData.setUpdated(utils.GetValueFromKey(data, "updated"));
        couponsData.setUser(toCurrentUser(forumUtils.getUserModel(data.get("user").getAsJsonObject())));
        couponsData.setTermsConditions(utils.GetValueFromKey(data, "terms_conditions"));

        // The advertiser is built only when "advertiser" is an object. Once it is, its own "user"
        // object is required, because that read is unguarded.
        if (data.has("advertiser") && data.get("advertiser").isJsonObject()) {
            JsonObject advertiserObject = data.get("advertiser").getAsJsonObject();
            Advertiser advertiser = new Advertiser();
            advertiser.setAdRuleId(utils.GetValueFromKey(advertiserObject, "ad_rule_id"));
            advertiser.setCompany(utils.GetValueFromKey(advertiserObject, "company"));
            advertiser.setId(utils.GetValueFromKey(advertiserObject, "id"));
            advertiser.setName(utils.GetValueFromKey(advertiserObject, "name"));
            advertiser.setUserName(utils.GetValueFromKey(advertiserObject, "username"));
            advertiser.setUserFullName(utils.GetValueFromKey(advertiserObject, "user_full_name"));
            advertiser.setUser(toCurrentUser(forumUtils.getUserModel(advertiserObject.get("user").getAsJsonObject())));
            couponsData.setAdvertiser(advertiser);
        }

        if (data.has("event_action")) {
            couponsData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }

        return couponsData;
    }

    /**
     * The amount stays a string. The currency is parsed only when "currency" is an object;
     * otherwise it is null.
     */
    public Cost ParseCostData(JsonObject data) {
        Cost costData = new Cost();
        costData.setAmount(utils.GetValueFromKey(data, "amount"));
        costData.setCurrency(data.has("currency") && data.get("currency").isJsonObject()
                ? ParseCurrencyData(data.get("currency").getAsJsonObject()) : null);
        return costData;
    }

    /**
     * Copies the four currency strings; no field is required beyond what GetValueFromKey demands.
     */
    public Currency ParseCurrencyData(JsonObject data) {
        Currency currency = new Currency();
        currency.setId(utils.GetValueFromKey(data, "id"));
        currency.setName(utils.GetValueFromKey(data, "name"));
        currency.setShort_name(utils.GetValueFromKey(data, "short_name"));
        currency.setSymbol(utils.GetValueFromKey(data, "symbol"));
        return currency;
    }

    /**
     * Used for both LOCATION and PLACE items. "tags" is read without a has check, so the key is
     * expected; a non-array value gives null tags.
     */
    private LocationData parseLocationData(JsonObject data) {
        LocationData locationData = new LocationData();
        locationData.setId(utils.GetValueFromKey(data, "id"));
        locationData.setCountry(utils.GetValueFromKey(data, "country"));
        locationData.setLocation_type(utils.GetValueFromKey(data, "location_type"));
        locationData.setName(utils.GetValueFromKey(data, "name"));
        locationData.setStats(utils.GetValueFromKey(data, "stats"));
        locationData.setTags(data.get("tags").isJsonArray() ? utils.GetStringArrayFromJsonArray(data.get("tags").getAsJsonArray())
                : null);
        try {
            locationData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        // A missing card image throws inside the guard and leaves the image unset, while a
        // non-object value sets it to null.
        try {
            locationData.setCard_image(data.get("card_image").isJsonObject()
                    ? gson.fromJson(data.get("card_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            locationData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return locationData;
    }

    /**
     * Builds a package model. Associations and both images are guarded, and the remaining fields
     * are plain strings.
     */
    public PackageData ParsePackageData(JsonObject data) {
        PackageData packageData = new PackageData();
        packageData.setId(utils.GetValueFromKey(data, "id"));
        packageData.setList_id(utils.GetValueFromKey(data, "list_id"));
        // When "author" is absent the model user is null; when it is present it must be an object,
        // because getAsJsonObject here is unguarded.
        packageData.setModelUser(data.has("author") ? toCurrentUser(forumUtils.getUserModel(data.get("author").getAsJsonObject())) : null);
        packageData.setBook_button_text(utils.GetValueFromKey(data, "book_button_text"));
        packageData.setButton_list_id(utils.GetValueFromKey(data, "button_list_id"));
        try {
            packageData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        try {
            packageData.setCardImage(data.get("card_image").isJsonObject()
                    ? gson.fromJson(data.get("card_image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {

        }
        try {
            packageData.setCoverImage(data.get("cover_image").isJsonObject()
                    ? gson.fromJson(data.get("cover_image").getAsJsonObject().toString(),
                    Profile.class) : null);
        } catch (Exception e) {

        }
        try {
            packageData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        // The flags and counters below stay strings as returned by GetValueFromKey; nothing here
        // converts them to numbers or booleans.
        packageData.setCoupon_eligible(utils.GetValueFromKey(data, "coupon_eligible"));
        packageData.setDescription(utils.GetValueFromKey(data, "description"));
        packageData.setDestination(utils.GetValueFromKey(data, "destination"));
        packageData.setDuration(utils.GetValueFromKey(data, "duration"));
        packageData.setIs_editable(utils.GetValueFromKey(data, "is_editable"));
        packageData.setOtp_disable(utils.GetValueFromKey(data, "otp_disable"));
        packageData.setPrivacy(utils.GetValueFromKey(data, "privacy"));
        packageData.setSkip_destination_in_lead(utils.GetValueFromKey(data, "skip_destination_in_lead"));
        packageData.setSlug(utils.GetValueFromKey(data, "slug"));
        packageData.setStatus(utils.GetValueFromKey(data, "status"));
        packageData.setTitle(utils.GetValueFromKey(data, "title"));
        packageData.setType(utils.GetValueFromKey(data, "type"));
        packageData.setView_counts(utils.GetValueFromKey(data, "view_counts"));

        if (data.has("event_action")) {
            packageData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return packageData;
    }

    /**
     * Builds a collection model. Associations and the "cover" image each have their own guard, and
     * a non-object cover gives null.
     */
    public CollectionData ParseCollectionData(JsonObject data) {
        CollectionData collectionData = new CollectionData();
        collectionData.setId(utils.GetValueFromKey(data, "id"));
        collectionData.setTitle(utils.GetValueFromKey(data, "title"));
        collectionData.setCategory(utils.GetValueFromKey(data, "category"));
        collectionData.setUrl(utils.GetValueFromKey(data, "url"));
        try {
            collectionData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        try {
            collectionData.setCover(
                    data.get("cover").isJsonObject() ?
                            gson.fromJson(data.get("cover").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            collectionData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }

        return collectionData;
    }

    /**
     * Builds the generic CARD model: the string fields are copied under their own key names, and
     * image and associations are guarded.
     */
    public CardData ParseCardData(JsonObject data) {
        CardData cardData = new CardData();
        cardData.setId(utils.GetValueFromKey(data, "id"));
        cardData.setTitle(utils.GetValueFromKey(data, "title"));
        cardData.setAuthor_name(utils.GetValueFromKey(data, "author_name"));
        cardData.setAuthor_url(utils.GetValueFromKey(data, "author_url"));
        cardData.setLink(utils.GetValueFromKey(data, "link"));
        cardData.setSub_text(utils.GetValueFromKey(data, "sub_text"));
        cardData.setType(utils.GetValueFromKey(data, "type"));
        cardData.setVideo_thumbnail(utils.GetValueFromKey(data, "video_thumbnail"));
        cardData.setVideo_url(utils.GetValueFromKey(data, "video_url"));
        try {
            cardData.setImage(data.get("image").isJsonObject() ?
                    gson.fromJson(data.get("image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {

        }
        try {
            cardData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        if (data.has("event_action")) {
            cardData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return cardData;
    }

    /**
     * Builds a lead model. "name" is stored as the title, and the provider user is set only when
     * "provider" is an object.
     */
    public LeadData ParseLeadData(JsonObject data) {
        LeadData leadData = new LeadData();
        leadData.setId(utils.GetValueFromKey(data, "id"));
        leadData.setTitle(utils.GetValueFromKey(data, "name"));
        leadData.setUrl(utils.GetValueFromKey(data, "url"));
        leadData.setProvider(data.has("provider") && data.get("provider").isJsonObject() ? toCurrentUser(forumUtils.getUserModel(data.get("provider").getAsJsonObject())) : null);
        leadData.setForm_Id(utils.GetValueFromKey(data, "form_id"));
        leadData.setDuration(utils.GetValueFromKey(data, "duration"));
        leadData.setDestination(utils.GetValueFromKey(data, "destination"));
        leadData.setAmount(utils.GetValueFromKey(data, "amount"));
        try {
            // Unlike most image reads here, a failure on this one prints a trace before it is
            // ignored.
            leadData.setImage(data.get("image").isJsonObject() ?
                    gson.fromJson(data.get("image").getAsJsonObject().toString(), Profile.class) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            leadData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {
        }
        // parseAmenities returns null on failure and an empty list when nothing qualifies; in both
        // cases the lead keeps its default amenities.
        ArrayList<String> amenities = parseAmenities(data);
        if (amenities != null && amenities.size() > 0) {
            leadData.setAmenities(amenities);
        }

        if (data.has("event_action")) {
            leadData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return leadData;
    }

    /**
     * Reads "amenities" as a string of JSON text holding an object of objects, and returns the
     * captions of entries whose "active" and "included" are both "1". Returns null when anything
     * fails.
     */
    private ArrayList<String> parseAmenities(JsonObject data) {
        try {
            String amenities = utils.GetValueFromKey(data, "amenities");
            ArrayList<String> amenitiesArray = new ArrayList<>();
            // An empty string skips parsing and yields an empty list rather than null.
            if (amenities.length() > 0) {
                JsonParser jsonParser = new JsonParser();
                // Gson first checks that the text is a JSON object; org.json then parses it again
                // to walk its keys.
                JsonElement jsonElement = jsonParser.parse(amenities);
                if (jsonElement != null && jsonElement.isJsonObject()) {
                    JSONObject amenitiesObject = new JSONObject(amenities);
                    Iterator keys = amenitiesObject.keys();
                    while (keys.hasNext()) {
                        // Each value must itself be an object with "caption", "active" and
                        // "included". One missing key throws, and the catch discards the whole
                        // list, not just that entry.
                        JSONObject curr_obj = amenitiesObject.getJSONObject((String) keys.next());
                        String caption = curr_obj.getString("caption");
                        String active = curr_obj.getString("active");
                        String included = curr_obj.getString("included");
                        // Both flags are compared to "1" ignoring case. For example, entries
                        // {active "1", included "1", caption "Wi-Fi"} and {active "1", included
                        // "0", caption "Pool"} give ["Wi-Fi"].
                        if (active.equalsIgnoreCase("1") && included.equalsIgnoreCase("1")) {
                            amenitiesArray.add(caption);
                        }
                    }
                }
            }
            return amenitiesArray;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a trip card. Counts, associations, highlight lines and tags each have their own
     * guard, and everything else is a plain string.
     */
    public TripCard ParseTripData(JsonObject data) {
        TripCard tripData = new TripCard();
        tripData.setId(utils.GetValueFromKey(data, "id"));
        tripData.setBookable(utils.GetValueFromKey(data, "bookable"));
        try {
            // Counts map into the TripCard.Counts nested type, not the forum Counts used elsewhere
            // in this class.
            tripData.setCounts(data.get("counts").isJsonObject() ?
                    gson.fromJson(data.get("counts").getAsJsonObject().toString(), TripCard.Counts.class) : null);
        } catch (Exception e) {

        }
        try {
            tripData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        try {
            tripData.setHighlights_description(data.get("highlights_description").isJsonArray() ?
                    utils.GetStringArrayFromJsonArray(data.get("highlights_description").getAsJsonArray()) : null);
        } catch (Exception e) {

        }

        tripData.setFk_userid(utils.GetValueFromKey(data, "fk_userid"));
        tripData.setFollow_count(utils.GetValueFromKey(data, "follow_count"));
        tripData.setFull_url(utils.GetValueFromKey(data, "full_url"));
        tripData.setIsfeatured(utils.GetValueFromKey(data, "isfeatured"));
        tripData.setIsloggedin(utils.GetValueFromKey(data, "isloggedin"));
        tripData.setIsshowhome(utils.GetValueFromKey(data, "isshowhome"));
        tripData.setIs_wished(utils.GetValueFromKey(data, "is_wished"));
        tripData.setMedium_full_url(utils.GetValueFromKey(data, "medium_full_url"));
        tripData.setThumbnail_full_url(utils.GetValueFromKey(data, "thumbnail_full_url"));
        tripData.setTinyImageUrl(utils.GetValueFromKey(data, "tiny_image_url"));
        tripData.setTrip_count(utils.GetValueFromKey(data, "trip_count"));
        tripData.setTrip_name(utils.GetValueFromKey(data, "trip_name"));
        tripData.setTrip_slug(utils.GetValueFromKey(data, "trip_slug"));
        tripData.setTrip_slug_full_url(utils.GetValueFromKey(data, "trip_slug_full_url"));
        try {
            // Gson maps the JSON array element directly here rather than going through its string
            // form as the other conversions do.
            tripData.setTrip_tags(data.get("trip_tags").isJsonArray() ? gson.fromJson(
                    data.get("trip_tags").getAsJsonArray(), TripCard.Trip_tags[].class) : null);
        } catch (Exception e) {

        }
        tripData.setTrip_view_count(utils.GetValueFromKey(data, "trip_view_count"));
        tripData.setUser_about_me(utils.GetValueFromKey(data, "user_about_me"));
        tripData.setUser_handle(utils.GetValueFromKey(data, "user_handle"));
        tripData.setUser_image_full_url(utils.GetValueFromKey(data, "user_image_full_url"));
        tripData.setUser_image_basename(utils.GetValueFromKey(data, "user_image_basename"));
        tripData.setUser_image_dirname(utils.GetValueFromKey(data, "user_image_dirname"));
        tripData.setUser_name(utils.GetValueFromKey(data, "user_name"));
        tripData.setUser_profile_url(utils.GetValueFromKey(data, "user_profile_url"));

        if (data.has("event_action")) {
            tripData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return tripData;
    }

    /**
     * Builds a hotel model. Location is mapped by Gson into the hotels Location class when it is
     * an object, and rates, prices and counts stay strings.
     */
    public Hotels ParseHotelData(JsonObject data) {
        Hotels hotelData = new Hotels();
        hotelData.setId(utils.GetValueFromKey(data, "id"));
        hotelData.setAddress(utils.GetValueFromKey(data, "address"));
        hotelData.setCategory(utils.GetValueFromKey(data, "category"));
        hotelData.setCurrency(utils.GetValueFromKey(data, "currency"));
        hotelData.setDistance(utils.GetValueFromKey(data, "distance"));
        hotelData.setIs_available(utils.GetValueFromKey(data, "is_available"));
        try {
            hotelData.setLocation(data.get("location").isJsonObject() ?
                    gson.fromJson(data.get("location").getAsJsonObject(), Location.class) : null);
        } catch (Exception e) {

        }
        try {
            hotelData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }
        hotelData.setLocation_name(utils.GetValueFromKey(data, "location_name"));
        hotelData.setMax_rate(utils.GetValueFromKey(data, "max_rate"));
        hotelData.setMin_rate(utils.GetValueFromKey(data, "min_rate"));
        hotelData.setName(utils.GetValueFromKey(data, "name"));
        hotelData.setPhoto(utils.GetValueFromKey(data, "photo"));
        hotelData.setPrice(utils.GetValueFromKey(data, "price"));
        hotelData.setProvider(utils.GetValueFromKey(data, "provider"));
        hotelData.setReviews_count(utils.GetValueFromKey(data, "reviews_count"));
        hotelData.setStar_rating(utils.GetValueFromKey(data, "star_rating"));
        hotelData.setType(utils.GetValueFromKey(data, "type"));
        hotelData.setUrl(utils.GetValueFromKey(data, "url"));

        if (data.has("event_action")) {
            hotelData.setEventAction(utils.GetValueFromKey(data, "event_action"));
        }
        return hotelData;
    }

    /**
     * Reads a container's header fields: layout, headings, list id, type and A/B settings.
     * ParseItemModel attaches the children separately.
     */
    public ContainerData ParseContainerData(JsonObject data) {
        ContainerData containerData = new ContainerData();
        containerData.setId(utils.GetValueFromKey(data, "id"));
        containerData.setAlignment(utils.GetValueFromKey(data, "alignment"));
        try {
            // request_json is copied only when it is present and not JSON null, so a null value
            // leaves the field at its default.
            if (data.has("request_json") && !data.get("request_json").isJsonNull()) {
                containerData.setRequest_json(utils.GetValueFromKey(data, "request_json"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        containerData.setTab_name(utils.GetValueFromKey(data, "tab_name"));
        containerData.setCards_per_row(utils.GetValueFromKey(data, "cards_per_row"));
        containerData.setCards_per_row_mobile(utils.GetValueFromKey(data, "cards_per_row_mobile"));
        containerData.setCard_type(utils.GetValueFromKey(data, "card_type"));
        containerData.setDescription(utils.GetValueFromKey(data, "description"));
        containerData.setH1(utils.GetValueFromKey(data, "h1"));
        containerData.setH1_url(utils.GetValueFromKey(data, "h1_url"));
        containerData.setList_id(utils.GetValueFromKey(data, "list_id"));
        containerData.setNo_of_row(utils.GetValueFromKey(data, "no_of_row"));
        containerData.setList_id(utils.GetValueFromKey(data, "list_id"));
        containerData.setTab_name(utils.GetValueFromKey(data, "tab_name"));
        containerData.setType(utils.GetValueFromKey(data, "type"));
        containerData.setAb_type(utils.GetValueFromKey(data, "ab_type"));

        // Associations use the same guard as the item parsers: a missing key leaves them unset,
        // and a non-array value sets them to null.
        try {
            containerData.setAssociations(data.get("associations").isJsonArray() ? gson.fromJson(
                    data.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
        } catch (Exception e) {

        }

        // An ABData is attached even when "ab_data" is not an object, empty in that case. A
        // missing "ab_data" key makes data.get return null and isJsonObject throw, so the catch
        // leaves ab_data unset.
        try {
            ABData abData = new ABData();
            JsonObject abDataObject = data.get("ab_data").isJsonObject() ? data.get("ab_data").getAsJsonObject() : null;
            if (abDataObject != null) {
                abData.setCampaign(utils.GetValueFromKey(abDataObject, "campaign"));
                abData.setSource(utils.GetValueFromKey(abDataObject, "source"));
                abData.setMedium(utils.GetValueFromKey(abDataObject, "medium"));
                abData.setCookie_name(utils.GetValueFromKey(abDataObject, "cookie_name"));
                abData.setCookie_value(utils.GetValueFromKey(abDataObject, "cookie_value"));
            }
            containerData.setAb_data(abData);
        } catch (Exception ex) {

        }
        return containerData;
    }

    /**
     * Parses one item and recurses into child items when the item is a container. Returns an Items
     * holding either a typed model or a ContainerData, plus the common day, id, sequence and
     * item_type strings.
     */
    public Items ParseItemModel(JsonObject body) {
        // A missing "item_type" gives "", which matches no case, so a non-container item then
        // carries an empty ModelsData.
        String viewType = body.has("item_type") ? body.get("item_type").getAsString() : "";
        JsonObject containerData = null;
        // containerData is kept only to choose the container or custom-list path below; the typed
        // parsers read "data" from the body again.
        if (body.has("data") && body.get("data").isJsonObject()) {
            containerData = body.get("data").getAsJsonObject();
        }
        Items items = new Items();
        ModelsData modelsData = new ModelsData();
        // Every case reads "data" with an unguarded getAsJsonObject, so a typed item without a
        // "data" object throws to the caller. The switch also runs for containers, but its model
        // is not stored on that path.
        switch (viewType) {
            case "TRIP":
                modelsData.setTripData(ParseTripData(body.get("data").getAsJsonObject()));
                break;

            case "CONTRIBUTOR":
                modelsData.setUserData(toCurrentUser(forumUtils.getUserModel(body.get("data").getAsJsonObject())));
                break;

            case "COLLECTION":
                modelsData.setCollectionData(ParseCollectionData(body.get("data").getAsJsonObject()));
                break;

            case "CARD":
                modelsData.setCardData(ParseCardData(body.get("data").getAsJsonObject()));
                break;

            case "LEADS":
                modelsData.setLeadData(ParseLeadData(body.get("data").getAsJsonObject()));
                break;

            case "COUPON":
                modelsData.setCouponsData(ParseCouponData(body.get("data").getAsJsonObject()));
                break;

            case "PACKAGE":
                modelsData.setPackageData(ParsePackageData(body.get("data").getAsJsonObject()));
                break;

            // LOCATION and PLACE share the location parser, and HOTEL and HOTELWITHFULLMODEL share
            // the hotel parser.
            case "LOCATION":
            case "PLACE":
                modelsData.setLocationPageData(parseLocationData(body.get("data").getAsJsonObject()));
                break;

            case "CUSTOMPAGE":
                modelsData.setCustomPageData(parseCustomPageData(body.get("data").getAsJsonObject()));
                break;

            case "HOTEL":
            case "HOTELWITHFULLMODEL":
                modelsData.setHotelData(ParseHotelData(body.get("data").getAsJsonObject()));
                break;

            case "CONTEST":
                modelsData.setContestData(parseContestData(body.get("data").getAsJsonObject()));
                break;

            case "REVIEW":
                modelsData.setReviewPageData(parseReviewData(body.get("data").getAsJsonObject()));
                break;

            // TEXT uses the review parser and the same setter as REVIEW, so both types land in the
            // review slot.
            case "TEXT":
                modelsData.setReviewPageData(parseReviewData(body.get("data").getAsJsonObject()));
                break;

            // USER is handled exactly like CONTRIBUTOR: a forum user converted by toCurrentUser.
            case "USER":
                modelsData.setUserData(toCurrentUser(forumUtils.getUserModel(body.get("data").getAsJsonObject())));
                break;

            // SPOT and WEEKENDGETAWAYS both fill the card slot used by CARD, each through its own
            // field mapping.
            case "SPOT":
                modelsData.setCardData(parseSpotCardData(body.get("data").getAsJsonObject()));
                break;

            case "WEEKENDGETAWAYS":
                modelsData.setCardData(parseWeekendGetawayCardData(body.get("data").getAsJsonObject()));
                break;

            case "IMAGE":
                // An IMAGE item keeps its "card_image" when that is an object.
                if (body.get("data").getAsJsonObject().has("card_image") && body.get("data").getAsJsonObject().get("card_image").isJsonObject()) {
                    // A mapping failure is swallowed, leaving the image data unset.
                    try {
                        modelsData.setImageData(body.get("data").getAsJsonObject().get("card_image").isJsonObject() ?
                                gson.fromJson(body.get("data").getAsJsonObject().get("card_image").getAsJsonObject().toString(), Profile.class) : null);
                    } catch (Exception e) {

                    }
                }
                break;
        }

        // containerData is null when "data" is missing or not an object; such an item keeps the
        // flat model built above.
        if (containerData != null && containerData.has("items")) {
            // A container's visibility is decided before its children are read. A hidden container
            // is still returned, with should_show false and no children set.
            ContainerData parsedContainerData = ParseContainerData(body.get("data").getAsJsonObject());
            parsedContainerData.setShould_show(shouldShowContainer(parsedContainerData));
            if (parsedContainerData.getShould_show()) {
                // Each child goes through ParseItemModel again, so containers may nest to any
                // depth, and every nested container gets its own visibility check.
                JsonArray itemsArray = containerData.get("items").getAsJsonArray();
                Items[] itemsList = new Items[itemsArray.size()];
                for (int i = 0; i < itemsArray.size(); i++) {
                    itemsList[i] = ParseItemModel(itemsArray.get(i).getAsJsonObject());
                }
                parsedContainerData.setItems(itemsList);
                // The card layout is computed only for containers whose "type" is not in the
                // allowed categories list; a missing "type" is passed as "".
                if (!isFromApiTripList(containerData.has("type") ? containerData.get("type").getAsString() : "")) {
                    parsedContainerData.setAppCardType(computeAppCardType(itemsList));
                }
            }
            items.setData(parsedContainerData);
        } else if (isCustomListItem(containerData)) {
            ContainerData parsedContainerData = ParseContainerData(body.get("data").getAsJsonObject());
            parsedContainerData.setShould_show(shouldShowContainer(parsedContainerData));
            items.setData(parsedContainerData);
        } else {
            // Any item that is neither a container nor a custom list keeps the typed model from
            // the switch.
            items.setModelsData(modelsData);
        }
        // These common fields fall back to "" when absent, but a present JSON null would make
        // getAsString throw.
        items.setDay(body.has("day") ? body.get("day").getAsString() : "");
        items.setId(body.has("id") ? body.get("id").getAsString() : "");
        items.setSequence(body.has("sequence") ? body.get("sequence").getAsString() : "");
        items.setItem_type(body.has("item_type") ? body.get("item_type").getAsString() : "");

        return items;
    }

    private boolean isCustomListItem(JsonObject containerData) {
        // toString of a JSON null is "null", while a string "null" prints with its quotes and does
        // not match, so only a JSON null list_id qualifies. The type is compared to "Custom"
        // ignoring case.
        return containerData != null && containerData.has("list_id") &&
                containerData.get("list_id").toString().equalsIgnoreCase("null") &&
                containerData.has("type") &&
                containerData.get("type").getAsString().equalsIgnoreCase("Custom");
    }

    // Picks a card layout from which text fields (title, sub text, type) any item fills; 0 if parsing fails
    private int computeAppCardType(Items[] items) {
        // Each flag latches: once any item sets it true, later items are not checked for that
        // field, and the else branches only rewrite a false flag as false.
        boolean hasTitle = false, hasSubText = false, hasType = false;
        int appCardType = 0;
        try {
            for (int i = 0; i < items.length; i++) {
                if (!hasTitle) {
                    if (items[i].getModelsData().getMixCMSCard().getTitle().length() > 0) {
                        hasTitle = true;
                    } else {
                        hasTitle = false;
                    }
                }

                if (!hasSubText) {
                    if (items[i].getModelsData().getMixCMSCard().getSub_text().length() > 0) {
                        hasSubText = true;
                    } else {
                        hasSubText = false;
                    }
                }

                if (!hasType) {
                    if (items[i].getModelsData().getMixCMSCard().getType().length() > 0) {
                        hasType = true;
                    } else {
                        hasType = false;
                    }
                }
            }

            // All three flags give 4, title and sub text give 3, title and type give 5, title
            // alone gives 2, and type alone gives 6. Every other mix, including none set or sub
            // text without a title, gives 1. For example, one item with only a title and another
            // with only a type gives 5.
            if (hasTitle && hasSubText && hasType) {
                appCardType = 4;
            } else if (hasTitle && hasSubText && !hasType) {
                appCardType = 3;
            } else if (hasTitle && !hasSubText && hasType) {
                appCardType = 5;
            } else if (hasTitle && !hasSubText && !hasType) {
                appCardType = 2;
            } else if (!hasTitle && !hasSubText && hasType) {
                appCardType = 6;
            } else {
                appCardType = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return appCardType;
    }

    /**
     * Exact, case-sensitive match against each entry of Constants.allowedCategoriesList; the loop
     * stops at the first hit.
     */
    public boolean isFromApiTripList(String type) {
        boolean match = false;
        for (String s : Constants.allowedCategoriesList) {
            if (s.equals(type)) {
                match = true;
                break;
            }
        }
        return match;
    }

    /**
     * Joins every key of the object as key=value pairs separated by "&", in the order the keys
     * iterator yields them. For example, {"page":2,"q":"x"} gives "page=2&q=x". Values are
     * appended in their string form without encoding, and a key whose value can't be read still
     * contributes "key=".
     */
    public String GetParsedRequestJson(JSONObject request_json) {
        Iterator keysToCopyIterator = request_json.keys();
        StringBuilder stringBuilder = new StringBuilder();
        while (keysToCopyIterator.hasNext()) {
            String key = (String) keysToCopyIterator.next();
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            stringBuilder.append(key + "=");
            try {
                stringBuilder.append(request_json.get(key));
            } catch (Exception ex) {

            }
        }
        return stringBuilder.toString();
    }

    // A/B targeting: compares the container's UTM filters with the stored UTM values
    private boolean shouldShowContainer(ContainerData data) {
        // Starts as shown, so any ab_type other than the four cases below leaves the container
        // visible.
        boolean shouldShow = true;
        switch (data.getAb_type()) {
            case "utm_params":
            case "exclude_utm_params":
                boolean campaignMatches = true, mediumMatches = true, sourceMatches = true;

                // The stored UTM values come from the preferences field, so an earlier
                // parseListData or parseCustomListData call must have set it on this instance.
                String campaignFromPref = preferences.get("utm_campaign");
                String mediumFromPref = preferences.get("utm_medium");
                String sourceFromPref = preferences.get("utm_source");

                // An empty filter matches any stored value; otherwise the match must be exact. For
                // example, a campaign filter of "summer" with stored utm_campaign "summer"
                // matches, while "Summer" would not.
                campaignMatches = (data.getAb_data().getCampaign().equals("") ||
                        data.getAb_data().getCampaign().equals(campaignFromPref)) ? true : false;

                mediumMatches = (data.getAb_data().getMedium().equals("") ||
                        data.getAb_data().getMedium().equals(mediumFromPref)) ? true : false;

                sourceMatches = (data.getAb_data().getSource().equals("") ||
                        data.getAb_data().getSource().equals(sourceFromPref)) ? true : false;


                boolean overallMatch = campaignMatches && mediumMatches && sourceMatches;
                // All three must match. "exclude_utm_params" inverts the result, so the same
                // matching container is shown under utm_params and hidden under
                // exclude_utm_params.
                shouldShow = data.getAb_type().equals("exclude_utm_params") ? !overallMatch : overallMatch;

                break;

            // No cookie is compared here: "cookie" containers are always hidden and
            // "exclude_cookie" containers always shown.
            case "cookie":
                shouldShow = false;
                break;
            case "exclude_cookie":
                shouldShow = true;
                break;
        }

        return shouldShow;
    }
}
