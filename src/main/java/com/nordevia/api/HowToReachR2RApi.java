/*
 * Posts a route search request and turns the JSON reply into R2R model objects. The constructor
 * resolves the endpoint from a string resource and wraps the given fields into the request body,
 * and run posts it with postData. onResponseReceived reads the result block, then fills the
 * airport, airline, agency and route lists from data. Each route pulls in its stops and a segment
 * list whose element type depends on the segment kind. The four lists are bundled into one
 * R2RSearchResponse and appended to the list the caller passed in, so the caller reads results
 * from its own list. Failures go to onError, which shows them on the UI thread when the context is
 * an Activity.
 */
package com.nordevia.api;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.common.Utils;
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

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class HowToReachR2RApi extends HowtoReach_BasicApi implements Runnable {
	private String url, requestBody;
	private ArrayList<R2RAirport> airports = new ArrayList<>();
	private ArrayList<R2RAirline> airlines = new ArrayList<>();
	private ArrayList<R2RAgency> agencies = new ArrayList<>();
	private ArrayList<R2RRoute> routes = new ArrayList<>();
	/**
	 * resMsg is static, so the last message parsed by any instance is visible to all of them;
	 * resCode, by contrast, is kept per instance.
	 */
	public static String resMsg, resOuth_token;
	public int resCode;
	public static ArrayList<R2RRoute> r2rroutemodelArray = new ArrayList<>();
	/**
	 * This list belongs to the caller; each parse appends at most one R2RSearchResponse to it.
	 */
	ArrayList<R2RSearchResponse> r2rsearchmodelArray;

	public HowToReachR2RApi(Context ctx, HashMap<String, String> fields,
			ArrayList<R2RSearchResponse> r2rsearchmodelArray) {
		super(ctx);
		this.ctx = ctx;
		this.r2rsearchmodelArray = r2rsearchmodelArray;
		// The url can be null, and run checks for that before posting.
		this.url = Utils.getCompleteApiUrl(this.ctx, R.string.get_showresult_new);
		// The body is turned into a String once, here, so later changes to the fields map do not
		// alter the request.
		this.requestBody = buildRequestBody(fields);
	}

	@Override
	protected void onResponseReceived(InputStream inputStream) {

		try {
			String data = getString(inputStream);

			JsonObject jobj = null;
			JsonElement element = new JsonParser().parse(data);
			// Only a top-level JSON object is accepted; an array or primitive reply leaves jobj
			// null and is reported as an ApiException with code 0.
			if (element.isJsonObject()) {
				jobj = element.getAsJsonObject();
			}

			if (jobj == null) {
				onError(new ApiException("Error in Api"), 0);
			} else {

				// A reply missing result, res_code or res_msg throws here and lands in the catch,
				// which hands it to onError.
				JsonObject res = jobj.get("result").getAsJsonObject();

				resCode = res.get("res_code").getAsInt();
				resMsg = res.get("res_msg").getAsString();

				// The lists are only built when data is an object; otherwise resCode and resMsg
				// are set but nothing is added to the caller's list.
				if (res.get("data").isJsonObject()) {
					JsonObject dataJson = res.get("data").getAsJsonObject();
					JsonArray array = dataJson.get("airports").getAsJsonArray();
					if (array != null) {

						for (int i = 0; i < array.size(); i++) {
							// Each airport's coordinates come from its comma-separated pos string
							// through parsePosition.
							R2RAirport r2RAirport = new R2RAirport(
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
											"code"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "name"),
									parsePosition(array, i));
							airports.add(r2RAirport);

						}
					}
					array = dataJson.get("airlines").getAsJsonArray();
					if (array != null) {

						for (int i = 0; i < array.size(); i++) {
							R2RAirline r2RAirline = new R2RAirline(
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
											"code"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "name"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "url"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
											"iconPath"));
							airlines.add(r2RAirline);
						}
					}
					array = dataJson.get("agencies").getAsJsonArray();
					if (array != null) {

						for (int i = 0; i < array.size(); i++) {
							R2RAgency r2RAgency = new R2RAgency(
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
											"code"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "name"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "url"),
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
											"iconPath"));
							agencies.add(r2RAgency);
						}
					}
					array = dataJson.get("routes").getAsJsonArray();
					if (array != null) {

						for (int i = 0; i < array.size(); i++) {
							// The route's index i is passed as its first argument. An empty
							// duration or distance becomes 0; for example "125" gives 125.0f.
							// stops and segments must be arrays, otherwise getAsJsonArray throws
							// and the whole parse ends in the catch.
							R2RRoute r2RRoute = new R2RRoute(i,
									Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "name"),
									Float.valueOf(
											Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
													"duration").equals("") ? 0
															: Float.parseFloat(
																	Utils.GetValueFromJson(array.get(i)
																			.getAsJsonObject(),
																			"duration"))),
									Float.valueOf(
											Utils.GetValueFromJson(array.get(i).getAsJsonObject(),
													"distance").equals("") ? 0
															: Float.parseFloat(
																	Utils.GetValueFromJson(array.get(i)
																			.getAsJsonObject(),
																			"distance"))),
									routePrice(array.get(i).getAsJsonObject(), i),
									parseStops(
											array.get(i).getAsJsonObject().get("stops")
													.getAsJsonArray(),
											i),
									parseSegments(
											array.get(i).getAsJsonObject().get("segments")
													.getAsJsonArray(),
											i));
							routes.add(r2RRoute);
						}
					}

					// All four lists go into a single response object; a malformed route throws
					// before this line, so in that case nothing is appended.
					R2RSearchResponse r2RSearchResponse = new R2RSearchResponse(airlines, routes,
							airports, agencies);
					r2rsearchmodelArray.add(r2RSearchResponse);
				}

			}
		} catch (Exception e) {
			// Code 0 is used for parse failures as well as for the non-object case above.
			onError(e, 0);
			e.printStackTrace();
		}

	}

	/**
	 * pos holds two comma-separated numbers; for example "48.85,2.35" gives 48.85f and 2.35f. An
	 * empty pos gives (0, 0), and a value without a comma throws on index 1.
	 */
	private R2RPosition parsePosition(JsonArray array, int i) {

		return new R2RPosition(
				Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "pos").equals("") ? 0
						: Float.parseFloat(
								Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "pos")
										.split(Pattern.quote(","))[0]),
				!Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "pos").equals("")
						? Float.parseFloat(
								Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "pos")
										.split(Pattern.quote(","))[1])
						: 0);
	}

	/**
	 * Falls back to price 0 with an empty currency when indicativePrice is absent or not an
	 * object; an empty price string inside it also gives 0.
	 */
	private R2RIndicativePrice routePrice(JsonObject jsonObject, int i) {
		if (jsonObject.has("indicativePrice") && jsonObject.get("indicativePrice").isJsonObject()) {
			JsonObject obj = jsonObject.get("indicativePrice").getAsJsonObject();
			return new R2RIndicativePrice(
					Float.valueOf(
							Utils.GetValueFromJson(obj, "price").equals("") ? 0
									: Float.parseFloat(Utils.GetValueFromJson(obj, "price"))),
					Utils.GetValueFromJson(obj, "currency"));
		}
		return new R2RIndicativePrice(0f, "");

	}

	/**
	 * Stops keep the order of the JSON array; their positions go through parseStopPosition, which
	 * has no empty-value fallback.
	 */
	private ArrayList<R2RStop> parseStops(JsonArray array, int i) {
		ArrayList<R2RStop> stops = new ArrayList<>();
		for (int j = 0; j < array.size(); j++) {
			stops.add(new R2RStop(
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "name"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "kind"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "code"),
					parseStopPosition(array, j)));
		}
		return stops;

	}

	/**
	 * Reads pos directly with getAsString, so a missing pos throws rather than defaulting to (0,
	 * 0) as parsePosition does.
	 */
	private R2RPosition parseStopPosition(JsonArray array, int i) {
		return new R2RPosition(
				Float.parseFloat(array.get(i).getAsJsonObject().get("pos").getAsString()
						.split(Pattern.quote(","))[0]),
				Float.parseFloat(array.get(i).getAsJsonObject().get("pos").getAsString()
						.split(Pattern.quote(","))[1]));
	}

	/**
	 * The segment kind, compared case-insensitively, picks the model type: walk and car give
	 * R2RWalkDriveSegment, train, bus and ferry give R2RTransitSegment, and flight gives
	 * R2RFlightSegment. Any other kind leaves o null, and the null is still added, so list indices
	 * match the JSON array. A missing kind throws.
	 */
	private ArrayList<Object> parseSegments(JsonArray array, int i) {
		ArrayList<Object> arrayList = new ArrayList<>();
		for (int j = 0; j < array.size(); j++) {
			Object o = null;
			if (array.get(j).getAsJsonObject().get("kind").getAsString()
					.equalsIgnoreCase("walk")
					|| array.get(j).getAsJsonObject().get("kind").getAsString()
							.equalsIgnoreCase("car")) {
				// distance, duration, isMajor and isImperial are read with direct getters, so all
				// four keys must be present; sPos and tPos go through the comma-split position
				// parsers.
				o = new R2RWalkDriveSegment(
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "kind"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "subkind"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sName"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tName"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "vehicle"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "path"),
						parseSourcePosition(
								array.get(j).getAsJsonObject().get("sPos").getAsString()),
						parseTargetPosition(
								array.get(j).getAsJsonObject().get("tPos").getAsString()),
						segmentPrice(array.get(j).getAsJsonObject(), i),
						Float.valueOf(array.get(j).getAsJsonObject().get("distance").getAsFloat()),
						Float.valueOf(array.get(j).getAsJsonObject().get("duration").getAsFloat()),
						array.get(j).getAsJsonObject().get("isMajor").getAsBoolean(),
						array.get(j).getAsJsonObject().get("isImperial").getAsBoolean());
			} else if (array.get(j).getAsJsonObject().get("kind").getAsString()
					.equalsIgnoreCase("train")
					|| array.get(j).getAsJsonObject().get("kind").getAsString()
							.equalsIgnoreCase("bus")
					|| array.get(j).getAsJsonObject().get("kind").getAsString()
							.equalsIgnoreCase("ferry")) {
				// Transit segments default an empty distance or duration to 0 and expand
				// itineraries through parseTransitItineraries.
				o = new R2RTransitSegment(
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "kind"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "subkind"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sName"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tName"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "vehicle"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "path"),
						parseSourcePosition(
								array.get(j).getAsJsonObject().get("sPos").getAsString()),
						parseTargetPosition(
								array.get(j).getAsJsonObject().get("tPos").getAsString()),
						segmentPrice(array.get(j).getAsJsonObject(), j),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "distance").equals(
								"") ? 0
										: Float.parseFloat(Utils.GetValueFromJson(
												array.get(j).getAsJsonObject(), "distance")),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(),
								"duration").equals("") ? 0
										: Float.parseFloat(Utils.GetValueFromJson(
												array.get(j).getAsJsonObject(),
												"duration")),
						parseTransitItineraries(
								array.get(j).getAsJsonObject().get("itineraries")
										.getAsJsonArray()));
			} else if (array.get(j).getAsJsonObject().get("kind").getAsString()
					.equalsIgnoreCase("flight")) {
				// Flight segments carry sCode and tCode instead of names and positions, and each
				// itinerary keeps all of its legs.
				o = new R2RFlightSegment(
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "kind"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sCode"),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tCode"),
						flightSegmentPrice(array.get(j).getAsJsonObject(), i),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(),
								"distance").equals("") ? 0
										: Float.parseFloat(Utils.GetValueFromJson(
												array.get(j).getAsJsonObject(), "distance")),
						Utils.GetValueFromJson(array.get(j).getAsJsonObject(),
								"duration").equals("") ? 0
										: Float.parseFloat(Utils.GetValueFromJson(
												array.get(j).getAsJsonObject(), "duration")),
						parseFlightItineraries(
								array.get(j).getAsJsonObject().get("itineraries").getAsJsonArray()));
			}

			arrayList.add(o);
		}
		return arrayList;
	}

	/**
	 * Same fallback as routePrice: price 0 and an empty currency when there is no indicativePrice
	 * object.
	 */
	private R2RIndicativePrice flightSegmentPrice(JsonObject jsonObject, int i) {
		if (jsonObject.has("indicativePrice") && jsonObject.get("indicativePrice").isJsonObject()) {
			JsonObject obj = jsonObject.get("indicativePrice").getAsJsonObject();
			return new R2RIndicativePrice(
					Float.valueOf(
							Utils.GetValueFromJson(obj, "price").equals("") ? 0
									: Float.parseFloat(Utils.GetValueFromJson(obj, "price"))),
					Utils.GetValueFromJson(obj, "currency"));
		}
		return new R2RIndicativePrice(0f, "");
	}

	/**
	 * Expects "a,b"; for example "51.5,-0.12" yields (51.5f, -0.12f). Parts after the second are
	 * ignored, and fewer than two parts throw.
	 */
	private R2RPosition parseTargetPosition(String pos) {
		return new R2RPosition(Float.parseFloat(pos.split(Pattern.quote(","))[0]),
				Float.parseFloat(pos.split(Pattern.quote(","))[1]));
	}

	/**
	 * Same splitting as parseTargetPosition, applied to sPos.
	 */
	private R2RPosition parseSourcePosition(String pos) {
		return new R2RPosition(Float.parseFloat(pos.split(Pattern.quote(","))[0]),
				Float.parseFloat(pos.split(Pattern.quote(","))[1]));

	}

	/**
	 * Same fallback as routePrice, applied to a walk, drive or transit segment.
	 */
	private R2RIndicativePrice segmentPrice(JsonObject jsonObject, int i) {
		if (jsonObject.has("indicativePrice") && jsonObject.get("indicativePrice").isJsonObject()) {
			JsonObject obj = jsonObject.get("indicativePrice").getAsJsonObject();
			return new R2RIndicativePrice(
					Float.valueOf(
							Utils.GetValueFromJson(obj, "price").equals("") ? 0
									: Float.parseFloat(Utils.GetValueFromJson(obj, "price"))),
					Utils.GetValueFromJson(obj, "currency"));
		}
		return new R2RIndicativePrice(0f, "");

	}

	/**
	 * Each itinerary takes only one leg: the first element of its own "legs" array.
	 */
	private ArrayList<R2RTransitItineraries> parseTransitItineraries(JsonArray array) {
		ArrayList<R2RTransitItineraries> transitItineraries = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			// An empty legs array makes parseTransitLeg throw when it asks for element 0.
			transitItineraries.add(new R2RTransitItineraries(
					parseTransitLeg(array.get(i).getAsJsonObject().get("legs").getAsJsonArray(),
							0)));
		}
		return transitItineraries;
	}

	/**
	 * Likewise only the first element of the leg's "hops" array is read.
	 */
	private R2RTransitLeg parseTransitLeg(JsonArray array, int i) {
		// url and host go through GetValueFromJson, but hops must exist as a non-empty array.
		return new R2RTransitLeg(Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "url"),
				Utils.GetValueFromJson(array.get(i).getAsJsonObject(), "host"), parseTransitHop(
						array.get(i).getAsJsonObject().get("hops").getAsJsonArray(), 0));
	}

	/**
	 * frequency and duration are read with getAsFloat directly, so both keys must be present; the
	 * price falls back like the other price readers.
	 */
	private R2RTransitHop parseTransitHop(JsonArray array, int i) {
		return new R2RTransitHop(
				Float.valueOf(array.get(i).getAsJsonObject().get("frequency").getAsFloat()),
				Float.valueOf(array.get(i).getAsJsonObject().get("duration").getAsFloat()),
				transitHopPrice(array.get(i).getAsJsonObject(), i));
	}

	/**
	 * Same zero-price fallback, for a single transit hop.
	 */
	private R2RIndicativePrice transitHopPrice(JsonObject jsonObject, int i) {
		if (jsonObject.has("indicativePrice") && jsonObject.get("indicativePrice").isJsonObject()) {
			JsonObject obj = jsonObject.get("indicativePrice").getAsJsonObject();
			return new R2RIndicativePrice(
					Float.valueOf(
							Utils.GetValueFromJson(obj, "price").equals("") ? 0
									: Float.parseFloat(Utils.GetValueFromJson(obj, "price"))),
					Utils.GetValueFromJson(obj, "currency"));
		}
		return new R2RIndicativePrice(0f, "");
	}

	/**
	 * Every leg of every itinerary is kept, through parseFlightLegs.
	 */
	private ArrayList<R2RFlightItineraries> parseFlightItineraries(JsonArray array) {
		ArrayList<R2RFlightItineraries> flightItineraries = new ArrayList<>();
		for (int i = 0; i < array.size(); i++) {
			flightItineraries.add(new R2RFlightItineraries(
					parseFlightLegs(array.get(i).getAsJsonObject().get("legs").getAsJsonArray(),
							i)));
		}
		return flightItineraries;
	}

	/**
	 * days is read with getAsInt and must be present; each leg carries its own price and the full
	 * list of its hops.
	 */
	private ArrayList<R2RFlightLegs> parseFlightLegs(JsonArray array, int i) {
		ArrayList<R2RFlightLegs> flightLegs = new ArrayList<>();
		for (int j = 0; j < array.size(); j++) {
			flightLegs.add(new R2RFlightLegs(array.get(j).getAsJsonObject().get("days").getAsInt(),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sCode"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tCode"),
					flightLegPrice(array.get(j).getAsJsonObject(), j),
					parseFlightHops(array.get(j).getAsJsonObject().get("hops").getAsJsonArray(),
							j)));
		}
		return flightLegs;
	}

	/**
	 * Same zero-price fallback, for a flight leg.
	 */
	private R2RIndicativePrice flightLegPrice(JsonObject jsonObject, int i) {
		if (jsonObject.has("indicativePrice") && jsonObject.get("indicativePrice").isJsonObject()) {
			JsonObject obj = jsonObject.get("indicativePrice").getAsJsonObject();
			return new R2RIndicativePrice(
					Float.valueOf(
							Utils.GetValueFromJson(obj, "price").equals("") ? 0
									: Float.parseFloat(Utils.GetValueFromJson(obj, "price"))),
					Utils.GetValueFromJson(obj, "currency"));
		}
		return new R2RIndicativePrice(0f, "");
	}

	/**
	 * Every hop field except duration is kept as the string GetValueFromJson returns; an empty
	 * duration becomes 0.
	 */
	private ArrayList<R2RFlightHops> parseFlightHops(JsonArray array, int i) {
		ArrayList<R2RFlightHops> hops = new ArrayList<>();
		for (int j = 0; j < array.size(); j++) {
			R2RFlightHops r2RFlightHops = new R2RFlightHops(
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sCode"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tCode"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "sTime"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "tTime"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "flight"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "airline"),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "duration").equals("") ? 0
							: Float.parseFloat(Utils.GetValueFromJson(array.get(j).getAsJsonObject(),
									"duration")),
					Utils.GetValueFromJson(array.get(j).getAsJsonObject(), "aircraft"));
			hops.add(r2RFlightHops);
		}
		return hops;
	}

	@Override
	protected void onError(final Exception e, final int errorCode) {
		// An error is only shown when ctx is an Activity, and then on its UI thread through
		// Utils.onError; for any other Context nothing is displayed.
		if (ctx instanceof Activity)
			((Activity) ctx).runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Utils.onError(ctx, e);
				}
			});

	}

	@Override
	protected void onDone() {

	}

	@Override
	protected void updateUI(int resCode) {

	}

	@Override
	public void run() {
		// With a null url only a log line is written and no request is made. Exceptions from
		// postData are printed here rather than passed to onError.
		if (this.url == null) {
			Utils.log("Error in Api", "Url Not Found in rome2rio Api");
		} else {
			try {
				postData(this.url, this.requestBody);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Wraps the fields under a top-level "Nordevia" key, e.g. {"Nordevia":{"from":"A","to":"B"}}. If
	 * put fails, the result is "{}".
	 */
	private String buildRequestBody(HashMap<String, String> fields) {
		JSONObject object = new JSONObject();
		JSONObject fieldsObj = new JSONObject(fields);
		try {
			object.put("Nordevia", fieldsObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
