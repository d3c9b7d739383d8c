/*
 * Converts chatbot JSON replies into arrays of NordeviaAIViewModel items that a chat list shows in
 * order. SetModel takes one live reply and returns the existing models with new ones appended.
 * Depending on the reply's "type", it adds an echo of the user's query, a plain text bubble, and a
 * model holding typed results. SetPreviousDataModel rebuilds a whole list from a "history" array
 * and reverses it. typeAttachmentFromString turns a stored message's attachment data into models.
 * The add* helpers share one pattern: fill one Data, add it to the caller's list and set that list
 * as the model's result.
 */
package com.nordevia.chatbot.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.library.R;
import com.library.commonlib.cms.modal.Hotels;
import com.library.commonlib.cms.modal.TripCard;
import com.library.commonlib.cms.modal.search.Weekend_getaways;
import com.library.commonlib.location.modal.Location;
import com.library.commonlib.utils.CommonUtils;
import com.library.modal.Associations;
import com.library.modal.chatbot.Attachment;
import com.library.modal.chatbot.Country;
import com.library.modal.chatbot.Data;
import com.library.modal.chatbot.LeadFrom;
import com.library.modal.chatbot.Spots;
import com.library.modal.chatbot.NordeviaAIViewModel;
import com.library.modal.chatbot.Wiki;
import com.library.modal.messenger.Messages;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.Collections;

public class ChatBotUtils {

    /**
     * One Gson instance deserializes each result element into the matching model class (Country,
     * Hotels, TripCard, Spots, Weekend_getaways, Wiki, Attachment) and attachment associations
     * into Associations[].
     */
    private final Gson gson = new Gson();
    /**
     * Used only by addAttachments, which reads fields through the instance method getValueFromKey;
     * every other read goes through the static CommonUtils.getValueFromJson.
     */
    private final CommonUtils commonUtils = new CommonUtils();
    /**
     * Holds the "testBubbole" flag and the text stored under the R.string.text key; SetModel
     * checks both, and buildChatModel reads the text.
     */
    private final AppPreferencesHelper prefsHelper = new AppPreferencesHelper();
    /**
     * Only buildChatModel reads this field; SetModel and SetPreviousDataModel take their own
     * Context parameter, which shadows it inside those methods.
     */
    private Context context;

    public ChatBotUtils(Context context) {
        this.context = context;
    }

    /**
     * Get UIOptions array
     * return : String Array
     */
    private String[] parseUiOptions(JsonObject jsonObject) {

        try {

            // Returns null when "UIOptions" is missing or not an array, and an empty array for [].
            // If getAsString rejects any element, the exception is caught and the whole result is
            // null, never a partly filled array.
            if (jsonObject.has("UIOptions") && jsonObject.get("UIOptions").isJsonArray()) {

                JsonArray jsonArray = jsonObject.get("UIOptions").getAsJsonArray();
                String[] strings = new String[jsonArray.size()];

                for (int i = 0; i < jsonArray.size(); i++) {
                    strings[i] = jsonArray.get(i).getAsString();
                }

                return strings;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * build location object
     */
    private Location parseLocation(JsonObject jsonObject) {

        Location location = null;

        try {

            // A Location is built only when "location" is a JSON object; a missing key, another
            // value type or a failure while reading gives null, so callers may store a null
            // location.
            if (jsonObject.has("location") && jsonObject.get("location").isJsonObject()) {
                JsonObject obj = jsonObject.get("location").getAsJsonObject();
                location = new Location();
                location.setName(CommonUtils.getValueFromJson(obj, "name"));
                location.setType(CommonUtils.getValueFromJson(obj, "type"));
                location.setLat(CommonUtils.getValueFromJson(obj, "lat"));
                location.setLng(CommonUtils.getValueFromJson(obj, "lng"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return location;
    }

    /**
     * Build chat model object
     */
    private NordeviaAIViewModel buildChatModel(JsonObject jsonObject) {

        // Builds an extra "chat" bubble for SetModel's "testBubbole" case, filled from the reply's
        // fields.
        NordeviaAIViewModel nordeviaAIViewModel = new NordeviaAIViewModel();
        nordeviaAIViewModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
        nordeviaAIViewModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
        nordeviaAIViewModel.setHelp(CommonUtils.getValueFromJson(jsonObject, "help"));
        nordeviaAIViewModel.setMethod(CommonUtils.getValueFromJson(jsonObject, "method"));
        nordeviaAIViewModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
        nordeviaAIViewModel.setType("chat");
        // The flag is true only when the value read for "typingOff" equals the string "1"; "0" or
        // any other value leaves it false.
        nordeviaAIViewModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));
        nordeviaAIViewModel.setUniqueMessageId(CommonUtils.getValueFromJson(jsonObject, "unique_message_id"));
        // Replaces the answer set a few lines above with the text stored in preferences under the
        // R.string.text key, so the bubble shows that stored text, not the reply's answer.
        nordeviaAIViewModel.setAnswer(prefsHelper.get(context.getResources().getString(R.string.text)));

        return nordeviaAIViewModel;
    }

    /**
     * Build and add attachments model
     */
    private void addAttachments(JsonObject jsonObject, NordeviaAIViewModel nordeviaAIViewModel, Data data, ArrayList<Data> arrayList) {

        try {

            ArrayList<Attachment> attachmentArr = new ArrayList<Attachment>();

            // "result" must be an array. A non-array makes getAsJsonArray throw
            // IllegalStateException, which the JsonSyntaxException handler below does not catch,
            // so it reaches SetModel's caller.
            for (int i = 0; i < jsonObject.get("result").getAsJsonArray().size(); i++) {

                JsonObject object = jsonObject.get("result").getAsJsonArray().get(i).getAsJsonObject();

                Attachment v1Attachment = new Attachment();
                v1Attachment.setId(commonUtils.getValueFromKey(object, "id"));
                v1Attachment.setTitle(commonUtils.getValueFromKey(object, "title"));
                v1Attachment.setSubText(commonUtils.getValueFromKey(object, "subText"));
                v1Attachment.setAuthor_url(commonUtils.getValueFromKey(object, "author_url"));
                v1Attachment.setAuthor_name(commonUtils.getValueFromKey(object, "author_name"));
                v1Attachment.setImage(commonUtils.getValueFromKey(object, "image"));
                v1Attachment.setType(commonUtils.getValueFromKey(object, "type"));
                v1Attachment.setUrl(commonUtils.getValueFromKey(object, "url"));

                try {

                    // Associations are set only when the key exists: an array becomes
                    // Associations[], any other value sets null, and a missing key leaves the
                    // field untouched.
                    if (object.has("associations")) {
                        v1Attachment.setAssociations(object.get("associations").isJsonArray() ? gson.fromJson(object.get("associations").getAsJsonArray().toString(), Associations[].class) : null);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Still added when associations failed to parse, because that failure is caught by
                // the inner handler.
                attachmentArr.add(v1Attachment);
            }

            // Exactly one Data, holding every attachment, goes into arrayList, and that list
            // becomes the model's result. The other add* helpers follow the same pattern.
            data.setAttachment(attachmentArr);
            arrayList.add(data);
            nordeviaAIViewModel.setResult(arrayList);

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Build and add country model
     */
    private void addCountries(JsonObject jsonObject, NordeviaAIViewModel nordeviaAIViewModel, Data data, ArrayList<Data> arrayList) {

        // The array is sized to "result", and each element must be a JSON object or
        // getAsJsonObject throws, uncaught here. An empty result gives a zero-length array, but
        // the model still gets one Data in its result.
        Country[] countries = new Country[jsonObject.get("result").getAsJsonArray().size()];

        for (int i = 0; i < jsonObject.get("result").getAsJsonArray().size(); i++) {
            countries[i] = this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(i).getAsJsonObject(), Country.class);
        }

        data.setCountry(countries);
        arrayList.add(data);
        nordeviaAIViewModel.setResult(arrayList);
    }

    /**
     * Build and add weekend getaways model
     */
    private void addWeekendGetaways(JsonObject jsonObject, NordeviaAIViewModel nordeviaAIViewModel, Data data, ArrayList<Data> arrayList) {

        // Same shape as addCountries; the weekend getaways array lands in the single Data passed
        // in.
        Weekend_getaways[] getaways = new Weekend_getaways[jsonObject.get("result").getAsJsonArray().size()];

        for (int i = 0; i < jsonObject.get("result").getAsJsonArray().size(); i++) {
            getaways[i] = this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(i).getAsJsonObject(), Weekend_getaways.class);
        }

        data.setGetaways(getaways);
        arrayList.add(data);
        nordeviaAIViewModel.setResult(arrayList);
    }


    /**
     * Build and add hotels model
     */
    private void addHotels(JsonObject jsonObject, NordeviaAIViewModel chatViewModel, Data data, ArrayList<Data> arrayList) {

        // Same shape as addCountries; with 3 result objects the model's result holds one Data
        // carrying 3 Hotels.
        Hotels[] hotelsArr = new Hotels[jsonObject.get("result").getAsJsonArray().size()];

        for (int j = 0; j < jsonObject.get("result").getAsJsonArray().size(); j++) {
            hotelsArr[j] = this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(j).getAsJsonObject(), Hotels.class);
        }

        data.setHotels(hotelsArr);
        arrayList.add(data);
        chatViewModel.setResult(arrayList);
    }

    /**
     * Build and add lead form model
     */
    private void addLeadForm(JsonObject jsonObject, NordeviaAIViewModel chatViewModel, Data data, ArrayList<Data> arrayList) {

        try {

            LeadFrom leadFrom = new LeadFrom();

            // Walks result.ad_form.default_fields. If any level is missing, get returns null and
            // the next call throws; the catch below then leaves arrayList and the model's result
            // unchanged.
            JsonObject form = jsonObject.get("result").getAsJsonObject().get("ad_form").getAsJsonObject()
                    .get("default_fields").getAsJsonObject();

            // The presence of a "budget" field, whatever its value, is what switches on the OTP
            // flag.
            if (form.has("budget"))
                leadFrom.setShouldShowShowOtp(true);

            // The default_fields object itself is kept so the form fields can be read later.
            leadFrom.setJsonData(form);
            data.setLeadFrom(leadFrom);
            arrayList.add(data);
            chatViewModel.setResult(arrayList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Build and add trips model
     */
    private void addTrips(JsonObject jsonObject, NordeviaAIViewModel chatViewModel, Data data, ArrayList<Data> arrayList) {

        // Same shape as addCountries, with each element deserialized into a TripCard.
        TripCard[] tripCardArr = new TripCard[jsonObject.get("result").getAsJsonArray().size()];

        //get trip model
        for (int j = 0; j < jsonObject.get("result").getAsJsonArray().size(); j++) {
            tripCardArr[j] = this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(j).getAsJsonObject(), TripCard.class);
        }

        data.setTrips(tripCardArr);
        arrayList.add(data);
        chatViewModel.setResult(arrayList);
    }

    /**
     * Build and add spots model
     */
    private void addSpots(JsonObject jsonObject, NordeviaAIViewModel chatViewModel, Data data, ArrayList<Data> arrayList) {

        // Same shape as addCountries, with each element deserialized into Spots; SetModel and
        // SetPreviousDataModel use it for "visit" replies.
        Spots[] spots = new Spots[jsonObject.get("result").getAsJsonArray().size()];

        //get spots model
        for (int j = 0; j < jsonObject.get("result").getAsJsonArray().size(); j++) {
            spots[j] = this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(j).getAsJsonObject(), Spots.class);
        }

        data.setSpots(spots);
        arrayList.add(data);
        chatViewModel.setResult(arrayList);
    }


    /**
     * Get NordeviaAIViewModels from chat JSON
     */

    public NordeviaAIViewModel[] SetModel(NordeviaAIViewModel[] modelOld, String chatJson, Context context, ArrayList<String> visibleId) {

        // chatJson must be a JSON object. An optional "data" wrapper is unwrapped next, so both
        // wrapped and bare replies are read the same way.
        JsonElement jsonElement = new JsonParser().parse(chatJson);
        JsonObject jsonObject = null;


        if (jsonElement.isJsonObject()) {
            jsonObject = jsonElement.getAsJsonObject();
        }

        if (jsonObject.has("data")) {
            jsonObject = jsonObject.get("data").getAsJsonObject();
        }

        String type = CommonUtils.getValueFromJson(jsonObject, "type");
        String uniqueMessageId = CommonUtils.getValueFromJson(jsonObject, "unique_message_id");

        //userInputModel
        NordeviaAIViewModel[] userInputModel;
        // Slot 0 holds the text bubble and slot 1 the model carrying typed results. The chat
        // branch may shrink this to one slot.
        NordeviaAIViewModel[] models = new NordeviaAIViewModel[2];

        // The main model for the reply: it receives UIOptions, location and any typed result, and
        // becomes models[1].
        NordeviaAIViewModel nordeviaAIViewModel = new NordeviaAIViewModel();
        nordeviaAIViewModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
        nordeviaAIViewModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
        nordeviaAIViewModel.setHelp(CommonUtils.getValueFromJson(jsonObject, "help"));
        nordeviaAIViewModel.setMethod(CommonUtils.getValueFromJson(jsonObject, "method"));
        nordeviaAIViewModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
        nordeviaAIViewModel.setType(type);
        nordeviaAIViewModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));
        nordeviaAIViewModel.setUniqueMessageId(uniqueMessageId);

        try {

            // A missing "is_manual" key leaves the flag as the model set it; a value getAsBoolean
            // cannot read is caught and logged.
            if (jsonObject.has("is_manual")) {
                nordeviaAIViewModel.setIsManual(jsonObject.get("is_manual").getAsBoolean());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            //create models to show user input in chat windows if the answer is not paar of visible id's
            if (visibleId != null && !visibleId.contains(uniqueMessageId) && CommonUtils.getValueFromJson(jsonObject, "user_query") != null && CommonUtils.getValueFromJson(jsonObject, "user_query").length() > 0 && !nordeviaAIViewModel.getIsManual()) {
                // The query is echoed as a "user_input" model only when visibleId is given, does
                // not already contain this unique_message_id, user_query is non-empty, and the
                // reply is not manual. The echo is appended to modelOld, so every later return in
                // this method carries it.
                userInputModel = new NordeviaAIViewModel[1];
                NordeviaAIViewModel userInputNordeviaAiModel = new NordeviaAIViewModel();
                userInputNordeviaAiModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "user_query"));
                userInputNordeviaAiModel.setType("user_input");
                userInputModel[0] = userInputNordeviaAiModel;
                //concat new given user input data to previous
                modelOld = concat(modelOld, userInputModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Data data = new Data();
        ArrayList<Data> arrayList = new ArrayList<>();

        // This text bubble always has type "chat", whatever the reply's type, and becomes
        // models[0].
        NordeviaAIViewModel textBubbleModel = new NordeviaAIViewModel();
        textBubbleModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
        textBubbleModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
        textBubbleModel.setHelp(CommonUtils.getValueFromJson(jsonObject, "help"));
        textBubbleModel.setMethod(CommonUtils.getValueFromJson(jsonObject, "method"));
        textBubbleModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
        textBubbleModel.setType("chat");
        textBubbleModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));
        textBubbleModel.setUniqueMessageId(uniqueMessageId);
        models[0] = textBubbleModel;

        // Set before branching, so these values travel with the main model into whichever branch
        // places it in models.
        nordeviaAIViewModel.setUIOptions(parseUiOptions(jsonObject));
        nordeviaAIViewModel.setLocation(parseLocation(jsonObject));

        // For a "chat" reply, typed content comes only from a lead form or an OTP form. An empty
        // answer skips all of this and returns the history, with any echo.
        if (type.equals("chat")) {

            if (textBubbleModel.getAnswer() != null && textBubbleModel.getAnswer().length() > 0) {

                // The stored-text bubble is added at most once: the flag is cleared right after.
                // It also needs non-empty stored text.
                if (prefsHelper.getBoolean("testBubbole") && prefsHelper.get(context.getResources().getString(R.string.text)).length() > 0) {
                    modelOld = concat(modelOld, new NordeviaAIViewModel[]{buildChatModel(jsonObject)});
                    prefsHelper.setBoolean("testBubbole", false);
                }

                //Check if lead form available
                try {

                    // Needs "result" to be an object with an "ad_form" key. The OTP case below
                    // needs instead a non-empty array whose first element reads as the string
                    // "otp_form".
                    if (jsonObject.has("result") && jsonObject.get("result").isJsonObject() && jsonObject.get("result").getAsJsonObject().has("ad_form")) {
                        addLeadForm(jsonObject, nordeviaAIViewModel, data, arrayList);
                        // A lead form replaces the text of this model. The reply's text is still
                        // shown, but through textBubbleModel in models[0].
                        nordeviaAIViewModel.setAnswer("");
                        nordeviaAIViewModel.setType("lead_form");
                    } else if (jsonObject.has("result") && jsonObject.get("result").isJsonArray() && jsonObject.get("result").getAsJsonArray().size() > 0 && jsonObject.get("result").getAsJsonArray().get(0).getAsString().equals("otp_form")) {
                        // An OTP form carries no fields, so an empty Data is added just so the
                        // result list is non-empty and the model is kept below.
                        arrayList.add(data);
                        nordeviaAIViewModel.setResult(arrayList);
                        nordeviaAIViewModel.setAnswer("");
                        nordeviaAIViewModel.setType("otp_form");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                //if lead form not found in chat response, then do not create this model
                if (nordeviaAIViewModel.getResult().size() == 0) {
                    // Without lead-form or OTP data, the main model is dropped: the array is
                    // replaced by one slot, which is refilled with the text bubble below.
                    models = new NordeviaAIViewModel[1];
                } else {
                    models[1] = nordeviaAIViewModel;
                }

                // In the chat branch the text bubble also carries the reply's UIOptions, so
                // buttons appear under the visible text.
                textBubbleModel.setUIOptions(parseUiOptions(jsonObject));
                models[0] = textBubbleModel;

                return concat(modelOld, models);
            }

            // Returns the history, with the echo when one was added; nothing from this reply is
            // shown.
            return modelOld;

        } else if (type.equals("trip") && jsonObject.has("result")) {
            // Each typed branch needs a "result" key. A known type without one falls to the final
            // else and returns only the history.
            addTrips(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (type.equals("hotel") && jsonObject.has("result")) {
            addHotels(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (type.equals("attachment") && jsonObject.has("result")) {
            addAttachments(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (type.equals("wiki") && jsonObject.has("result")) {

            // One slot for the text bubble plus one per result element; 3 wiki results give 4
            // models. "result" must be an array or getAsJsonArray throws, uncaught.
            NordeviaAIViewModel[] chatModel = new NordeviaAIViewModel[jsonObject.get("result").getAsJsonArray().size() + 1];

            NordeviaAIViewModel chatViewModelWiki = new NordeviaAIViewModel();
            NordeviaAIViewModel wikiCardModel = null;
            chatViewModelWiki.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
            chatViewModelWiki.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
            chatViewModelWiki.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
            chatViewModelWiki.setType("chat");
            chatViewModelWiki.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));
            // Unlike the general path, the wiki text bubble is always first, even when the answer
            // is empty.
            chatModel[0] = chatViewModelWiki;

            for (int i = 0; i < jsonObject.get("result").getAsJsonArray().size(); i++) {
                Data wikiData = new Data();
                ArrayList<Data> wikiResults = new ArrayList<>();
                wikiCardModel = new NordeviaAIViewModel();
                wikiCardModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
                wikiCardModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
                wikiCardModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
                wikiCardModel.setType(type);
                wikiCardModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));
                // Each card holds a one-element Wiki array, so every wiki result renders as its
                // own model.
                Wiki[] wiki = {this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(i).getAsJsonObject(), Wiki.class)};
                wikiData.setWiki(wiki);
                wikiResults.add(wikiData);
                wikiCardModel.setResult(wikiResults);
                chatModel[i + 1] = wikiCardModel;
            }

            try {

                // Reads the options inline instead of through parseUiOptions. A missing
                // "UIOptions" makes get return null, and the call throws into the catch below.
                JsonArray jsonArray = jsonObject.get("UIOptions").getAsJsonArray();
                String[] strings = new String[jsonArray.size()];

                for (int i = 0; i < jsonArray.size(); i++) {
                    strings[i] = jsonArray.get(i).getAsString();
                }

                // UIOptions are attached only to the last wiki card, so the options render after
                // the final card. With an empty "result", wikiCardModel is still null here and
                // the call ends in the catch, so no options are set.
                wikiCardModel.setUIOptions(strings);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The wiki path returns here and skips the final assembly that the other typed
            // branches share.
            return concat(modelOld, chatModel);

        } else if (type.equals("visit") && jsonObject.has("result")) {
            // "visit" replies carry spots.
            addSpots(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (type.equals("getaway") && jsonObject.has("result")) {
            addWeekendGetaways(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (type.equals("country") && jsonObject.has("result")) {
            addCountries(jsonObject, nordeviaAIViewModel, data, arrayList);
        } else if (!type.equals("weather")) {
            // A "flight" reply appends only the error bubble to modelOld, so the caller receives
            // history plus the error bubble.
            if (type.equals("flight")) {
                NordeviaAIViewModel errorViewModel = new NordeviaAIViewModel();
                errorViewModel.setUserId("0");
                errorViewModel.setAnswer(CommonUtils.fromHtml(context.getString(R.string.nordevia_chatbot_error_response)).toString());
                errorViewModel.setId("0");
                errorViewModel.setType("chat");
                NordeviaAIViewModel[] chatModel = {errorViewModel};
                return concat(modelOld, chatModel);
            } else if (!type.equals("reach")) {
                // Any other type, and any known typed reply lacking "result", leaves the history
                // unchanged. "weather" and "reach" instead fall through and build a main model
                // with no typed result.
                return modelOld;
            }
        }

        // Example: "hotel" with answer "Here you go" and 3 results returns history + [text bubble,
        // hotel model]; with an empty answer it returns history + [hotel model].
        models[1] = nordeviaAIViewModel;

        if (textBubbleModel.getAnswer() != null && textBubbleModel.getAnswer().length() > 0) {
            return concat(modelOld, models);
        } else {
            // Without text, only the main model is appended, so no empty bubble appears.
            NordeviaAIViewModel[] chatModel = {models[1]};
            return concat(modelOld, chatModel);
        }

    }

    /**
     * Get Latest data from previous chats
     */
    public NordeviaAIViewModel[] SetPreviousDataModel(String chatJson, Context context) {

        // chatJson must be an object whose "data" holds a "history" array and a "min_id" value.
        // min_id is read only when at least one model is built.
        JsonElement element = new JsonParser().parse(chatJson);
        JsonObject jsonObject = null;

        if (element.isJsonObject()) {
            jsonObject = element.getAsJsonObject();
        }

        JsonObject dataObject = jsonObject.get("data").getAsJsonObject();
        JsonArray jsonArray = dataObject.get("history").getAsJsonArray();
        ArrayList<NordeviaAIViewModel> chatModelArr = new ArrayList<>();

        //loop json array
        for (int i = 0; i < jsonArray.size(); i++) {

            // Each history entry adds, in this order: its typed or wiki models, an answer bubble,
            // then a user_input echo. The reversal at the end turns that into echo, answer, typed
            // content.
            jsonObject = jsonArray.get(i).getAsJsonObject();
            NordeviaAIViewModel nordeviaAIViewModel = new NordeviaAIViewModel();
            String type = CommonUtils.getValueFromJson(jsonObject, "type");
            nordeviaAIViewModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
            nordeviaAIViewModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
            nordeviaAIViewModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
            nordeviaAIViewModel.setType(type);
            nordeviaAIViewModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));

            Data data = new Data();
            ArrayList<Data> arrayList = new ArrayList<>();

            // The presence check keeps a model without the key untouched instead of overwriting it
            // with null.
            if (jsonObject.has("UIOptions")) {
                nordeviaAIViewModel.setUIOptions(parseUiOptions(jsonObject));
            }

            nordeviaAIViewModel.setLocation(parseLocation(jsonObject));

            // A "chat" entry adds nothing here; it contributes only the answer bubble and the user
            // echo below.
            if (!type.equals("chat")) {

                if (type.equals("trip") && jsonObject.has("result")) {
                    addTrips(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("attachment") && jsonObject.has("result")) {
                    addAttachments(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("hotel") && jsonObject.has("result")) {
                    addHotels(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("wiki") && jsonObject.has("result")) {

                    // An empty wiki result skips card building; the entry's plain main model is
                    // then added by the rule below.
                    if (jsonObject.get("result").getAsJsonArray().size() > 0) {

                        NordeviaAIViewModel nordeviaAIViewModelWiki = new NordeviaAIViewModel();
                        nordeviaAIViewModelWiki.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
                        nordeviaAIViewModelWiki.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
                        nordeviaAIViewModelWiki.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
                        nordeviaAIViewModelWiki.setType("chat");
                        nordeviaAIViewModelWiki.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));

                        if (jsonObject.has("UIOptions")) {
                            nordeviaAIViewModelWiki.setUIOptions(parseUiOptions(jsonObject));
                        }

                        // Added only when the answer is empty, because a non-empty answer gets its
                        // bubble from the general answer step below. Either way, exactly one chat
                        // model goes with the cards.
                        if (nordeviaAIViewModelWiki.getAnswer() == null || nordeviaAIViewModelWiki.getAnswer().length() == 0) {
                            chatModelArr.add(nordeviaAIViewModelWiki);
                        }

                        // Cards are added in result order; after the final reverse they appear
                        // last-first.
                        for (int j = 0; j < jsonObject.get("result").getAsJsonArray().size(); j++) {
                            Data wikiData = new Data();
                            ArrayList<Data> wikiResults = new ArrayList<>();
                            NordeviaAIViewModel wikiCardModel = new NordeviaAIViewModel();
                            wikiCardModel.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
                            wikiCardModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
                            wikiCardModel.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
                            wikiCardModel.setType(type);
                            wikiCardModel.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));

                            // Unlike SetModel, which gives UIOptions only to the last wiki card,
                            // history gives every card the entry's UIOptions.
                            if (jsonObject.has("UIOptions")) {
                                wikiCardModel.setUIOptions(parseUiOptions(jsonObject));
                            }

                            Wiki[] wiki = {this.gson.fromJson(jsonObject.get("result").getAsJsonArray().get(j).getAsJsonObject(), Wiki.class)};
                            wikiData.setWiki(wiki);
                            wikiResults.add(wikiData);
                            wikiCardModel.setResult(wikiResults);
                            chatModelArr.add(wikiCardModel);
                        }
                    }

                } else if (type.equals("visit") && jsonObject.has("result")) {
                    addSpots(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("getaway") && jsonObject.has("result")) {
                    addWeekendGetaways(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("country") && jsonObject.has("result")) {
                    addCountries(jsonObject, nordeviaAIViewModel, data, arrayList);
                } else if (type.equals("flight")) {
                    // A "flight" entry turns the main model into the error text bubble, with user
                    // and message id "0".
                    nordeviaAIViewModel.setUserId("0");
                    nordeviaAIViewModel.setAnswer(CommonUtils.fromHtml(context.getString(R.string.nordevia_chatbot_error_response)).toString());
                    nordeviaAIViewModel.setId("0");
                    nordeviaAIViewModel.setType("chat");

                }

                // Adds the main model except for "weather" entries and for wiki entries whose
                // cards were already added. A wiki entry with an empty result is still added, with
                // no result data.
                if (!type.equals("weather") && !(type.equals("wiki") && jsonObject.has("result") && jsonObject.get("result").getAsJsonArray().size() > 0))
                    chatModelArr.add(nordeviaAIViewModel);
            }

            //add chat model
            if (CommonUtils.getValueFromJson(jsonObject, "answer") != null && CommonUtils.getValueFromJson(jsonObject, "answer").length() > 0) {
                // Built for every entry with a non-empty answer, including typed entries, so their
                // text shows beside the cards.
                NordeviaAIViewModel nordeviaAIViewModelChatM = new NordeviaAIViewModel();
                nordeviaAIViewModelChatM.setUserId(CommonUtils.getValueFromJson(jsonObject, "userId"));
                nordeviaAIViewModelChatM.setAnswer(CommonUtils.getValueFromJson(jsonObject, "answer"));
                nordeviaAIViewModelChatM.setId(CommonUtils.getValueFromJson(jsonObject, "id"));
                nordeviaAIViewModelChatM.setType("chat");
                nordeviaAIViewModelChatM.setTypingOf(CommonUtils.getValueFromJson(jsonObject, "typingOff").equals("1"));

                if (jsonObject.has("UIOptions")) {
                    nordeviaAIViewModelChatM.setUIOptions(parseUiOptions(jsonObject));
                }

                chatModelArr.add(nordeviaAIViewModelChatM);
            }

            //add user input
            if (CommonUtils.getValueFromJson(jsonObject, "user_query") != null && CommonUtils.getValueFromJson(jsonObject, "user_query").length() > 0) {
                // Only the query text and the "user_input" type are set; no ids are copied.
                NordeviaAIViewModel inputViewModel = new NordeviaAIViewModel();
                inputViewModel.setAnswer(CommonUtils.getValueFromJson(jsonObject, "user_query"));
                inputViewModel.setType("user_input");
                chatModelArr.add(inputViewModel);
            }
        }


        // Example: history [A(chat, query q1, answer a1), B(hotel, query q2, answer a2)] builds
        // [a1, q1, hotelB, a2, q2], which reverses to [q2, a2, hotelB, q1, a1].
        Collections.reverse(chatModelArr);
        NordeviaAIViewModel[] chatModel = chatModelArr.toArray(new NordeviaAIViewModel[chatModelArr.size()]);

        if (chatModel.length > 0) {
            // After the reverse, the first element holds min_id, taken from data rather than from
            // any one history entry.
            chatModel[0].setMinId(dataObject.get("min_id").getAsString());
        }

        return chatModel;
    }

    /**
     * Concat nordevia model
     */
    public NordeviaAIViewModel[] concat(NordeviaAIViewModel[] arr1, NordeviaAIViewModel[] arr2) {

        // Returns a new array with arr1's items first, then arr2's. Neither input is changed, and
        // the models are shared rather than copied. Both arrays must be non-null.
        NordeviaAIViewModel[] result = new NordeviaAIViewModel[arr1.length + arr2.length];
        System.arraycopy(arr1, 0, result, 0, arr1.length);
        System.arraycopy(arr2, 0, result, arr1.length, arr2.length);
        return result;
    }

    /**
     * Get user uploaded attachment
     */
    public NordeviaAIViewModel[] typeAttachmentFromString(Messages fMessages, NordeviaAIViewModel chatViewModel) {

        try {

            // The attachment data must parse as a JSON array. An object leaves
            // attachmentModelArray null, and the loop's size() call then throws a
            // NullPointerException that this handler does not catch.
            String attachment_data = fMessages.getAttachment_data().getAttachmentDataInString();
            JsonArray attachmentModelArray = null;
            JsonElement element = new JsonParser().parse(attachment_data);

            if (!element.isJsonObject()) {
                attachmentModelArray = element.getAsJsonArray();
            }

            Data attachmentData = new Data();
            ArrayList<Data> arrayList = new ArrayList<>();
            ArrayList<Attachment> attachmentArr = new ArrayList<>();

            // Each element is deserialized whole by Gson, unlike addAttachments, which copies
            // chosen keys one by one.
            for (int i = 0; i < attachmentModelArray.size(); i++) {
                Attachment v1Attachment = this.gson.fromJson(attachmentModelArray.get(i).getAsJsonObject(), Attachment.class);
                attachmentArr.add(v1Attachment);
            }

            attachmentData.setAttachment(attachmentArr);
            arrayList.add(attachmentData);
            chatViewModel.setResult(arrayList);
            // The caller's model is filled in place, so the returned array holds that same
            // instance.
            chatViewModel.setType("attachment");
            chatViewModel.setUserId(fMessages.getFrom_user_id());
            chatViewModel.setId(fMessages.getId());
            chatViewModel.setUniqueMessageId(fMessages.getUnique_message_id());

            NordeviaAIViewModel[] completeModel;

            //send user input along with uploaded attachment
            if (fMessages.getMessage().length() > 0) {
                // The typed message goes first, as a "chat" bubble with the sender's ids, followed
                // by the attachment model.
                completeModel = new NordeviaAIViewModel[2];
                NordeviaAIViewModel userInputUploadAttachmentModel = new NordeviaAIViewModel();
                userInputUploadAttachmentModel.setUserId(fMessages.getFrom_user_id());
                userInputUploadAttachmentModel.setAnswer(fMessages.getMessage());
                userInputUploadAttachmentModel.setId(fMessages.getId());
                userInputUploadAttachmentModel.setType("chat");
                userInputUploadAttachmentModel.setUniqueMessageId(fMessages.getUnique_message_id());
                completeModel[0] = userInputUploadAttachmentModel;
                completeModel[1] = chatViewModel;

            } else {
                // An empty message returns only the attachment model, so no empty bubble is shown.
                completeModel = new NordeviaAIViewModel[1];
                completeModel[0] = chatViewModel;
            }

            return completeModel;

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Null is returned only after a JsonSyntaxException from parsing or deserializing; other
        // exceptions reach the caller.
        return null;
    }
}
