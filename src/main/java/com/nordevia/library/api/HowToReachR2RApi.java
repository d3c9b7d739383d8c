/*
 * Posts a JSON-wrapped parameter map to a route-search endpoint and turns the JSON reply into
 * airport, airline, agency and route models. The constructor resolves the URL and builds the
 * request body once, and run() hands both to the inherited postData. onResponseReceived walks
 * result.data and appends one R2RSearchResponse to the caller's list. Each route is parsed into
 * stops and segments, and each segment is dispatched by its kind to a walk/drive, transit or
 * flight model. Transit segments keep only the first leg and first hop of each itinerary, while
 * flight segments keep every leg and hop. Any parse failure goes to onError, which reports it on
 * the UI thread only when the context is an Activity.
 */
package com.nordevia.library.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.library.common.Utils;
import com.nordevia.viewtrips.api.HowtoReach_BasicApi;
import com.nordevia.viewtrips.model.howtoreach.R2RAgency;
import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RAirport;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightHops;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightItineraries;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightLegs;
import com.nordevia.viewtrips.model.howtoreach.R2RFlightSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RIndicativePrice;
import com.nordevia.viewtrips.model.howtoreach.R2RPosition;
import com.nordevia.viewtrips.model.howtoreach.R2RRoute;
import com.nordevia.viewtrips.model.howtoreach.R2RSearchResponse;
import com.nordevia.viewtrips.model.howtoreach.R2RStop;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitHop;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitItineraries;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitLeg;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RWalkDriveSegment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HowToReachR2RApi extends HowtoReach_BasicApi implements Runnable {

    private final String apiUrl;
    private final String requestBody;
    public static ArrayList<R2RRoute> r2rroutemodelArray = new ArrayList<>();
    /**
     * Filled only by onResponseReceived and never cleared, so a second reply handled by the same
     * instance appends to the entries of the first. The same four list references are passed to
     * each R2RSearchResponse built here.
     */
    private final ArrayList<R2RAirport> airports = new ArrayList<>();
    private final ArrayList<R2RAirline> airlines = new ArrayList<>();
    private final ArrayList<R2RAgency> agencies = new ArrayList<>();
    private final ArrayList<R2RRoute> routes = new ArrayList<>();
    /**
     * Caller-owned list. A reply whose "data" is a JSON object appends exactly one entry, and
     * nothing else in this class writes to it.
     */
    private final ArrayList<R2RSearchResponse> searchResponses;
    public static String resOuth_token;

    public HowToReachR2RApi(Context context, HashMap<String, String> requestParams, ArrayList<R2RSearchResponse> responses) {
        super(context);
        // ctx is inherited rather than declared here, and onError depends on it being set before
        // any response arrives.
        this.ctx = context;
        this.searchResponses = responses;
        // The URL comes from a string resource through Utils. run() checks it for null before
        // posting.
        apiUrl = Utils.getCompleteApiUrl(context, R.string.get_showresult_new);

        // Built once as a String, so later changes to the requestParams map have no effect on what
        // is sent.
        requestBody = buildRequestBody(requestParams);
    }

    /**
     * Splits a "lat,long" string on a literal comma, so "48.85,2.35" gives (48.85f, 2.35f). A
     * value without a comma throws ArrayIndexOutOfBoundsException, a non-numeric part throws
     * NumberFormatException, and any parts after the second are ignored.
     */
    private R2RPosition parseTargetPosition(String target){
        float tLat = Float.parseFloat(target.split(Pattern.quote(","))[0]);
        float tLong = Float.parseFloat(target.split(Pattern.quote(","))[1]);

        R2RPosition r2RPosition = new R2RPosition(tLat, tLong);
        return r2RPosition;
    }

    /**
     * Same parsing as parseTargetPosition, applied to a segment's "sPos" string.
     */
    private R2RPosition parseSourcePosition(String source){
        float sLat = Float.parseFloat(source.split(Pattern.quote(","))[0]);
        float sLong = Float.parseFloat(source.split(Pattern.quote(","))[1]);

        R2RPosition r2RPosition = new R2RPosition(sLat, sLong);
        return r2RPosition;
    }

    /**
     * Reads price and currency from a nested "indicativePrice" object. If that object is missing
     * or is not an object, the result is price 0 with an empty currency. An empty price string
     * also falls back to 0. The int argument is never read.
     */
    private R2RIndicativePrice parseRoutePrice(JsonObject route, int i){
        R2RIndicativePrice indicativePrice;
        if(route.has("indicativePrice") && route.get("indicativePrice").isJsonObject()){
            JsonObject jsonObjIndicativePrice = route.get("indicativePrice").getAsJsonObject();
            indicativePrice = new R2RIndicativePrice(
                    !Utils.GetValueFromJson(jsonObjIndicativePrice, "price").equals("") ? Float.parseFloat(Utils.GetValueFromJson(jsonObjIndicativePrice, "price")) : 0.0F,
                    Utils.GetValueFromJson(jsonObjIndicativePrice, "currency"));
        }else{
            indicativePrice = new R2RIndicativePrice(0.0F, "");
        }
        return indicativePrice;
    }

    /**
     * Same fallback rules as parseRoutePrice, applied to a flight segment object. The int argument
     * is not read.
     */
    private R2RIndicativePrice parseFlightSegmentPrice(JsonObject route, int i){
        R2RIndicativePrice indicativePrice;
        if(route.has("indicativePrice") && route.get("indicativePrice").isJsonObject()){
            JsonObject jsonObjIndicativePrice = route.get("indicativePrice").getAsJsonObject();
            indicativePrice = new R2RIndicativePrice(
                    !Utils.GetValueFromJson(jsonObjIndicativePrice, "price").equals("") ? Float.parseFloat(Utils.GetValueFromJson(jsonObjIndicativePrice, "price")) : 0.0F,
                    Utils.GetValueFromJson(jsonObjIndicativePrice, "currency"));
        }else{
            indicativePrice = new R2RIndicativePrice(0.0F, "");
        }
        return indicativePrice;
    }

    /**
     * Unlike parseStopPosition, an empty "pos" value falls back to (0,0) instead of throwing. For
     * example, "51.47,-0.45" gives (51.47f, -0.45f).
     */
    private R2RPosition parseAirportPosition(JsonArray airports, int index){
        JsonObject jsonObjAirport = airports.get(index).getAsJsonObject();
        R2RPosition r2RPosition = new R2RPosition(
                Utils.GetValueFromJson(jsonObjAirport,"pos").equals("") ? 0.0F : Float.parseFloat(Utils.GetValueFromJson(jsonObjAirport, "pos").split(Pattern.quote(","))[0]),
                Utils.GetValueFromJson(jsonObjAirport,"pos").equals("") ? 0.0F : Float.parseFloat(Utils.GetValueFromJson(jsonObjAirport, "pos").split(Pattern.quote(","))[1]));
        return r2RPosition;
    }

    /**
     * Reads "pos" directly with no fallback, so a stop without it throws. The exception reaches
     * the catch in onResponseReceived and no search response is added.
     */
    private R2RPosition parseStopPosition(JsonArray stops, int index){
        JsonObject jsonObjPos = stops.get(index).getAsJsonObject();
        R2RPosition r2RPosition = new R2RPosition(
                Float.parseFloat(jsonObjPos.get("pos").getAsString().split(Pattern.quote(","))[0]),
                Float.parseFloat(jsonObjPos.get("pos").getAsString().split(Pattern.quote(","))[1]));
        return r2RPosition;
    }

    /**
     * Produces one element per JSON segment, in order, as a mixed list of R2RWalkDriveSegment,
     * R2RTransitSegment and R2RFlightSegment. Readers must check each element's type.
     */
    private ArrayList<Object> parseSegments(JsonArray segments, int index){
        ArrayList<Object> segmentsArray = new ArrayList<>();
        Object segmentModelObject;
        for(int i=0; i<segments.size(); i++){
            segmentModelObject = null;
            // "kind" is read directly, so a segment without it throws. The comparisons below
            // ignore case.
            String kind = segments.get(i).getAsJsonObject().get("kind").getAsString();
            // For walk and car segments, distance, duration, isMajor and isImperial are read with
            // getAs*, so each is required and has no default.
            if(kind.equalsIgnoreCase("walk") || kind.equalsIgnoreCase("car")){
                segmentModelObject = new R2RWalkDriveSegment(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "kind"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "subkind"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "sName"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "tName"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "vehicle"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "path"),
                        parseSourcePosition(segments.get(i).getAsJsonObject().get("sPos").getAsString()),
                        parseTargetPosition(segments.get(i).getAsJsonObject().get("tPos").getAsString()),
                        parseTransitSegmentPrice(segments.get(i).getAsJsonObject(), index),
                        segments.get(i).getAsJsonObject().get("distance").getAsFloat(),
                        segments.get(i).getAsJsonObject().get("duration").getAsFloat(),
                        segments.get(i).getAsJsonObject().get("isMajor").getAsBoolean(),
                        segments.get(i).getAsJsonObject().get("isImperial").getAsBoolean());
            }else if(kind.equalsIgnoreCase("train") || kind.equalsIgnoreCase("bus") || kind.equalsIgnoreCase("ferry")){
                // For train, bus and ferry, an empty distance or duration defaults to 0, but the
                // "itineraries" array is required. The price helpers ignore their int argument, so
                // passing i here and index elsewhere changes nothing.
                segmentModelObject = new R2RTransitSegment(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "kind"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "subkind"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "sName"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "tName"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "vehicle"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "path"),
                        parseSourcePosition(segments.get(i).getAsJsonObject().get("sPos").getAsString()),
                        parseTargetPosition(segments.get(i).getAsJsonObject().get("tPos").getAsString()),
                        parseTransitSegmentPrice(segments.get(i).getAsJsonObject(), i),
                        !Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "distance").equals("") ? Float.parseFloat(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "distance")) : 0.0F,
                        !Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "duration").equals("") ? Float.parseFloat(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "duration")) : 0.0F,
                        parseTransitItineraries(segments.get(i).getAsJsonObject().get("itineraries").getAsJsonArray()));
            }else if(kind.equalsIgnoreCase("flight")){
                // Flight segments are keyed by the sCode and tCode strings instead of names and
                // positions. Their legs and hops are parsed in full by parseFlightItineraries.
                segmentModelObject = new R2RFlightSegment(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "kind"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "sCode"),
                        Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "tCode"),
                        parseFlightSegmentPrice(segments.get(i).getAsJsonObject(), index),
                        !Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "distance").equals("") ? Float.parseFloat(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "distance")) : 0.0F,
                        !Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "duration").equals("") ? Float.parseFloat(Utils.GetValueFromJson(segments.get(i).getAsJsonObject(), "duration")) : 0.0F,
                        parseFlightItineraries(segments.get(i).getAsJsonObject().get("itineraries").getAsJsonArray()));
            }
            // A kind outside the listed ones adds null, which keeps list positions aligned with
            // the JSON array.
            segmentsArray.add(segmentModelObject);
        }
        return segmentsArray;
    }

    /**
     * Maps each stop's name, kind and code plus its required position into an R2RStop, preserving
     * the JSON order. The int argument is not read.
     */
    private ArrayList<R2RStop> parseStops(JsonArray stops, int j){
        ArrayList<R2RStop> stopArrayList = new ArrayList<>();
        for(int i = 0; i<stops.size(); i++){
            R2RStop r2RStop = new R2RStop(Utils.GetValueFromJson(stops.get(i).getAsJsonObject(), "name"),
                    Utils.GetValueFromJson(stops.get(i).getAsJsonObject(), "kind"),
                    Utils.GetValueFromJson(stops.get(i).getAsJsonObject(), "code"),
                    parseStopPosition(stops, i));
            stopArrayList.add(r2RStop);
        }
        return stopArrayList;
    }

    @Override
    protected void onError(Exception e, int callingTask) {
        // For a non-Activity context the error is dropped silently. callingTask is not consulted.
        if(ctx instanceof Activity) {
            ((Activity) ctx).runOnUiThread(() -> Utils.onError(ctx, e));
        }
    }

    @Override
    protected void updateUI(int responseCode) {

    }

    @Override
    protected void onResponseReceived(InputStream inputStream) {
        try {
            // getString is inherited and reads the whole stream into one string before it is
            // parsed.
            String result = getString(inputStream);
            JsonParser parser = new JsonParser();
            JsonElement root = parser.parse(result);

            // A root that is an array, a primitive or JSON null is reported as an ApiException
            // instead of being parsed.
            JsonObject rootObj = root.isJsonObject() ? root.getAsJsonObject() : null;

            if(rootObj == null) {
                onError(new ApiException("Error in Api"), 0);
            }else {
                // "result", "res_code" and "res_msg" must all be present. A missing one throws,
                // and the error ends up in the catch below.
                JsonObject responseObject = rootObj.get("result").getAsJsonObject();
                int resCode = responseObject.get("res_code").getAsInt();
                String resMsg = responseObject.get("res_msg").getAsString();

                // If "data" is present but not an object, nothing is appended and no error is
                // reported. If "data" is absent, get returns null and the resulting exception
                // reaches the catch.
                if (responseObject.get("data").isJsonObject()) {
                    JsonObject data = responseObject.get("data").getAsJsonObject();
                    // A missing "airports" key throws here. In that case the catch aborts the
                    // whole parse, so no response is appended.
                    JsonArray airports = data.get("airports").getAsJsonArray();
                    if (airports != null) {
                        for (int i = 0; i < airports.size(); i++) {
                            R2RAirport r2RAirport = new R2RAirport(Utils.GetValueFromJson(airports.get(i).getAsJsonObject(), "code"),
                                    Utils.GetValueFromJson(airports.get(i).getAsJsonObject(), "name"),
                                    parseAirportPosition(airports, i));
                            this.airports.add(r2RAirport);
                        }
                    }

                    JsonArray airlines = data.get("airlines").getAsJsonArray();
                    if (airlines != null) {
                        for (int i = 0; i < airlines.size(); i++) {
                            R2RAirline r2RAirline = new R2RAirline(Utils.GetValueFromJson(airlines.get(i).getAsJsonObject(), "code"),
                                    Utils.GetValueFromJson(airlines.get(i).getAsJsonObject(), "name"),
                                    Utils.GetValueFromJson(airlines.get(i).getAsJsonObject(), "url"),
                                    Utils.GetValueFromJson(airlines.get(i).getAsJsonObject(), "iconPath"));
                            this.airlines.add(r2RAirline);
                        }
                    }

                    JsonArray agencies = data.get("agencies").getAsJsonArray();
                    if (agencies != null) {
                        for (int i = 0; i < agencies.size(); i++) {
                            R2RAgency r2RAgency = new R2RAgency(Utils.GetValueFromJson(agencies.get(i).getAsJsonObject(), "code"),
                                    Utils.GetValueFromJson(agencies.get(i).getAsJsonObject(), "name"),
                                    Utils.GetValueFromJson(agencies.get(i).getAsJsonObject(), "url"),
                                    Utils.GetValueFromJson(agencies.get(i).getAsJsonObject(), "iconPath"));
                            this.agencies.add(r2RAgency);
                        }
                    }

                    JsonArray routes = data.get("routes").getAsJsonArray();
                    if (routes != null) {
                        for (int i = 0; i < routes.size(); i++) {
                            // The route id is its position in the reply, so the third route gets
                            // id 0-based 2. An empty duration or distance string becomes 0, while
                            // "stops" and "segments" must both be arrays.
                            R2RRoute r2RRoutes = new R2RRoute(i, Utils.GetValueFromJson(routes.get(i).getAsJsonObject(), "name"),
                                    Float.valueOf(!Utils.GetValueFromJson(routes.get(i).getAsJsonObject(), "duration").equals("") ? Float.parseFloat(Utils.GetValueFromJson(routes.get(i).getAsJsonObject(), "duration")) : 0.0F),
                                    Float.valueOf(!Utils.GetValueFromJson(routes.get(i).getAsJsonObject(), "distance").equals("") ? Float.parseFloat(Utils.GetValueFromJson(routes.get(i).getAsJsonObject(), "distance")) : 0.0F),
                                    parseRoutePrice(routes.get(i).getAsJsonObject(), i),
                                    parseStops(routes.get(i).getAsJsonObject().get("stops").getAsJsonArray(), i),
                                    parseSegments(routes.get(i).getAsJsonObject().get("segments").getAsJsonArray(), i));
                            this.routes.add(r2RRoutes);
                        }
                    }

                    // Built only after all four lists are filled, so a failure in any earlier step
                    // means no response is appended.
                    R2RSearchResponse r2RSearchResponse = new R2RSearchResponse(this.airlines,
                            this.routes, this.airports, this.agencies);
                    this.searchResponses.add(r2RSearchResponse);
                }
            }
        }catch(Exception e){
            onError(e, 0);
            e.printStackTrace();
        }
    }

    @Override
    protected void onDone() {

    }

    @Override
    public void run() {
        // With no URL, the problem is only logged and no request is made.
        if(apiUrl == null){
            Utils.log("Error in Api", "Url Not Found in rome2rio Api");
        }else{
            try {
                postData(apiUrl, requestBody);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads every itinerary but keeps only the first element of its "legs" array. An empty legs
     * array throws IndexOutOfBoundsException.
     */
    private ArrayList<R2RTransitItineraries> parseTransitItineraries(JsonArray itineraries){
        ArrayList<R2RTransitItineraries> transitItinerariesArrayList = new ArrayList<>();
        for(int i=0; i<itineraries.size(); i++){

            // Only the first leg of each itinerary is parsed.
            R2RTransitItineraries r2RTransitItineraries = new R2RTransitItineraries(parseTransitLeg(itineraries.get(i).getAsJsonObject().get("legs").getAsJsonArray(), 0));
            transitItinerariesArrayList.add(r2RTransitItineraries);
        }
        return transitItinerariesArrayList;
    }

    /**
     * Unlike the transit path, every leg of every itinerary is kept.
     */
    private ArrayList<R2RFlightItineraries> parseFlightItineraries(JsonArray itineraries){
        ArrayList<R2RFlightItineraries> flightItinerariesArrayList = new ArrayList<>();
        for(int i=0; i<itineraries.size(); i++){
            R2RFlightItineraries r2RFlightItineraries = new R2RFlightItineraries(
                    parseFlightLegs(itineraries.get(i).getAsJsonObject().get("legs").getAsJsonArray(), i));
            flightItinerariesArrayList.add(r2RFlightItineraries);
        }
        return flightItinerariesArrayList;
    }

    private R2RIndicativePrice parseTransitSegmentPrice(JsonObject segment, int i){
        R2RIndicativePrice indicativePrice;
        if(segment.has("indicativePrice") && segment.get("indicativePrice").isJsonObject()){
            JsonObject jsonObjIndicativePrice = segment.get("indicativePrice").getAsJsonObject();
            indicativePrice = new R2RIndicativePrice(
                    !Utils.GetValueFromJson(jsonObjIndicativePrice, "price").equals("") ? Float.parseFloat(Utils.GetValueFromJson(jsonObjIndicativePrice, "price")) : 0.0F,
                    Utils.GetValueFromJson(jsonObjIndicativePrice, "currency"));
        }else{
            indicativePrice = new R2RIndicativePrice(0.0F, "");
        }
        return indicativePrice;
    }

    /**
     * Returns only the element at index i, and reads only the first of its hops.
     */
    private R2RTransitLeg parseTransitLeg(JsonArray jsonArray, int i){
        // The "hops" array must hold at least one element, because index 0 is read without
        // checking.
        R2RTransitLeg r2RTransitLegs = new R2RTransitLeg(
                Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "url"),
                Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "host"),
                parseTransitHops(jsonArray.get(i).getAsJsonObject().get("hops").getAsJsonArray(), 0));
        return r2RTransitLegs;
    }

    private R2RIndicativePrice parseHopPrice(JsonObject hop, int i){
        R2RIndicativePrice indicativePrice;
        if(hop.has("indicativePrice") && hop.get("indicativePrice").isJsonObject()){
            JsonObject jsonObjIndicativePrice = hop.get("indicativePrice").getAsJsonObject();
            indicativePrice = new R2RIndicativePrice(
                    !Utils.GetValueFromJson(jsonObjIndicativePrice, "price").equals("") ? Float.parseFloat(Utils.GetValueFromJson(jsonObjIndicativePrice, "price")) : 0.0F,
                    Utils.GetValueFromJson(jsonObjIndicativePrice, "currency"));
        }else{
            indicativePrice = new R2RIndicativePrice(0.0F, "");
        }
        return indicativePrice;
    }

    /**
     * "frequency" and "duration" are read with getAsFloat, so both are required numbers.
     */
    private R2RTransitHop parseTransitHops(JsonArray jsonArray, int i){
        R2RTransitHop r2RTransitHops = new R2RTransitHop(
                jsonArray.get(i).getAsJsonObject().get("frequency").getAsFloat(),
                jsonArray.get(i).getAsJsonObject().get("duration").getAsFloat(),
                parseHopPrice(jsonArray.get(i).getAsJsonObject(), i));
        return r2RTransitHops;
    }

    private R2RIndicativePrice parseFlightLegPrice(JsonObject flightLegs, int i){
        R2RIndicativePrice indicativePrice;
        if(flightLegs.has("indicativePrice") && flightLegs.get("indicativePrice").isJsonObject()){
            JsonObject jsonObjIndicativePrice = flightLegs.get("indicativePrice").getAsJsonObject();
            indicativePrice = new R2RIndicativePrice(
                    !Utils.GetValueFromJson(jsonObjIndicativePrice, "price").equals("") ? Float.parseFloat(Utils.GetValueFromJson(jsonObjIndicativePrice, "price")) : 0.0F,
                    Utils.GetValueFromJson(jsonObjIndicativePrice, "currency"));
        }else{
            indicativePrice = new R2RIndicativePrice(0.0F, "");
        }
        return indicativePrice;
    }

    /**
     * Each leg needs an integer "days" field and a "hops" array. The int argument j is not read.
     */
    private ArrayList<R2RFlightLegs> parseFlightLegs(JsonArray jsonArray, int j){
        ArrayList<R2RFlightLegs> r2RFlightLegs = new ArrayList<>();
        for(int i=0; i<jsonArray.size(); i++){
            R2RFlightLegs flightLegs = new R2RFlightLegs(jsonArray.get(i).getAsJsonObject().get("days").getAsInt(),
                    Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "sCode"),
                    Utils.GetValueFromJson(jsonArray.get(i).getAsJsonObject(), "tCode"),
                    parseFlightLegPrice(jsonArray.get(i).getAsJsonObject(), i),
                    parseFlightHops(jsonArray.get(i).getAsJsonObject().get("hops").getAsJsonArray(), i));
            r2RFlightLegs.add(flightLegs);
        }
        return r2RFlightLegs;
    }

    /**
     * Every field except duration is copied as a string. An empty duration becomes 0.
     */
    private ArrayList<R2RFlightHops> parseFlightHops(JsonArray hops, int j){
        ArrayList<R2RFlightHops> r2RFlightHops = new ArrayList<>();
        for(int i=0; i<hops.size(); i++){
            R2RFlightHops flightHops = new R2RFlightHops(
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "sCode"),
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "tCode"),
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "sTime"),
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "tTime"),
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "flight"),
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "airline"),
                    !Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "duration").equals("") ? Float.parseFloat(Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "duration")) : 0.0F,
                    Utils.GetValueFromJson(hops.get(i).getAsJsonObject(), "aircraft"));
            r2RFlightHops.add(flightHops);
        }
        return r2RFlightHops;
    }

    /**
     * Wraps the request parameters under a single "Nordevia" key, so {a:1} is sent as
     * {"Nordevia":{"a":1}}. A put failure is only logged, which leaves an empty body.
     */
    private String buildRequestBody(HashMap<String, String> params){
        JSONObject body = new JSONObject();
        JSONObject parameter = new JSONObject(params);

        try {
            body.put("Nordevia", parameter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // With an empty params map the body is {"Nordevia":{}}.
        return body.toString();
    }
}
