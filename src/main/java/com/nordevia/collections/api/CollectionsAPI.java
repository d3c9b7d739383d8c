/*
 * Fetches collection listings, a collection's hotels and a collection's trips from the collections
 * endpoint with Volley, parses each reply with Gson, and reports through abstract callbacks that a
 * subclass implements. Each public method first checks connectivity and calls onNoInternet when
 * offline. It then reads the current user's id and auth token from AppPreferencesHelper into
 * fields that the request headers read, builds a URL from an offset and page size, and queues the
 * request on the app's shared queue. An offset of "0" delivers a first page as it is; any other
 * offset appends the new page to items the caller passes in. Hotels also pass through a price
 * filter before delivery.
 */
package com.nordevia.collections.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.GsonBuilder;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.collections.model.Collection;
import com.nordevia.collections.model.CollectionModel;
import com.nordevia.collections.model.Count;
import com.nordevia.collections.model.HotelData;
import com.nordevia.collections.model.Hotels;
import com.nordevia.collections.model.TripData;
import com.nordevia.collections.utils.CollectionListener;
import com.library.commonlib.Connectivity;
import com.nordevia.library.common.Utils;
import com.nordevia.nearmetrips.model.Trips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CollectionsAPI {

    /**
     * Receives getCollectionData's list, already merged with earlier pages when offset is not "0",
     * together with the count from the same reply.
     */
    protected abstract void OnComplete(Collection[] collection, Count count);

    /**
     * Receives the merged, price-filtered hotels. The count comes only from the latest reply, not
     * from all pages, and is never null because HotelData's getCount fills in a missing one.
     */
    protected abstract void OnCompleteHotels(HotelData hotelData, HotelData.Count count);

    /**
     * Receives the merged trips. The count is taken from the latest reply as it stands, so it can
     * be null when that reply has none.
     */
    protected abstract void OnCompleteTrips(TripData tripData, TripData.Count count);

    /**
     * Raised on a Volley error and on an exception while building the request. An exception while
     * handling a successful reply does not raise it.
     */
    protected abstract void onNoData();

    protected abstract void onNoInternet();

    /**
     * Only getCollectionTypeData uses the listener. With the no-argument constructor it stays
     * null, and that method's successful reply is then dropped.
     */
    private CollectionListener listener;

    private Context context;

    private AppPreferencesHelper prefsHelper;

    /**
     * Every public call overwrites these fields, and each request's getHeaders reads them when
     * Volley asks for headers, so the headers carry the values stored by the most recent call.
     */
    private String authToken, userId;

    public CollectionsAPI(CollectionListener listener) {

        this.listener = listener;
    }

    public CollectionsAPI() {
    }

    /**
     * Fetches a page of ten collections narrowed by param. The parsed model goes to the listener
     * with offset, position and strCityId passed back unchanged; nothing is merged here.
     */
    public void getCollectionTypeData(Context context, String offset, String param, int position, String strCityId) {

        if (Connectivity.isConnected(context)) {

            try {

                this.context = context;

                prefsHelper = new AppPreferencesHelper();

                userId = prefsHelper.getCurrentUserId();
                DB.getInstance(this.context);
                authToken = prefsHelper.getCurrentUserAuth();

                // param is inserted as is right after "?", so it must already be formed as encoded
                // key=value pairs joined by "&". For example, param "type=beach" with offset "20"
                // gives ?type=beach&offset=20&limit=10&src=Android.
                String url = Utils.getNewCompleteApiUrl(this.context, R.string.collections) + "?" + param + "&offset=" + offset + "&limit=10&src=Android";

                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {

                    try {

                        CollectionModel modelCollections = new GsonBuilder().serializeNulls().create().fromJson(response, CollectionModel.class);

                        if (listener != null)
                            listener.onCompleteRequest(modelCollections, offset, position, strCityId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {

                    try {
                        // A Volley error reports onNoData; a parse failure in the success branch
                        // is only printed.
                        onNoData();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        return params;
                    }
                };

                strReq.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(strReq);

            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }

        } else {

            onNoInternet();
        }
    }

    /**
     * The collection list of ActivityCollection, three collections a page; a later page is added
     * after the collections passed in.
     */
    public void getCollectionData(Context context, String offset, Collection[] collections) {

        if (Connectivity.isConnected(context)) {

            try {

                this.context = context;

                prefsHelper = new AppPreferencesHelper();

                userId = prefsHelper.getCurrentUserId();
                authToken = prefsHelper.getCurrentUserAuth();

                // Pages hold three collections. For example, offset "3" with three collections
                // already held and a full reply yields six collections in OnComplete, with the
                // held ones first.
                String url = Utils.getNewCompleteApiUrl(this.context, R.string.collections) + "?offset=" + offset + "&limit=3&src=Android";

                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {

                    try {

                        CollectionModel modelCollections = new GsonBuilder().serializeNulls().create().fromJson(response, CollectionModel.class);

                        // CollectionModel.getData and Data.getCollection never return null, so an
                        // empty reply gives an empty page instead of an exception. With a non-"0"
                        // offset, a null collections argument throws inside this try and is only
                        // printed.
                        Collection[] page = modelCollections.getData().getCollection();

                        OnComplete(offset.equals("0") ? page : concatCollections(collections, page), modelCollections.getData().getCount());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> onNoData()) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        return params;
                    }
                };

                strReq.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(strReq);

            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }

        } else {

            onNoInternet();
        }
    }

    /**
     * Loads ten hotels of collection id per page. Pages after the first are merged with the hotels
     * in HotelModel, and each delivered result is price-filtered.
     */
    public void getHotelsData(Context context, String offset, HotelData HotelModel, String id) {

        if (Connectivity.isConnected(context)) {

            try {

                this.context = context;

                prefsHelper = new AppPreferencesHelper();

                userId = prefsHelper.getCurrentUserId();
                DB.getInstance(this.context);
                authToken = prefsHelper.getCurrentUserAuth();

                String url = Utils.getNewCompleteApiUrl(this.context, R.string.collections) + "/" + id + "?offSet=" + offset + "&limit=10&section_name=collections&src=Android";

                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {

                    try {

                        HotelData hotelData = new GsonBuilder().serializeNulls().create().fromJson(response, HotelData.class);

                        if (offset.equals("0")) {

                            // The first page is filtered and delivered without any merge.
                            hotelData = filterHotelsByPrice(hotelData);

                            OnCompleteHotels(hotelData, hotelData.getData().getCount());

                        } else {

                            // Hotels already held in HotelModel come first, then the new page.
                            Hotels[] NewHotels = concatHotels(HotelModel.getData().getHotels(), hotelData.getData().getHotels());

                            // The merged array goes into the new reply object and HotelModel is
                            // left unchanged, so the caller must pass the delivered object back in
                            // as HotelModel for the next page.
                            hotelData.getData().setHotels(NewHotels);

                            // The filter runs on the whole merged list, so earlier hotels are
                            // checked again. Held prices [150, 200] plus a page of [90, 120] give
                            // [150, 200, 120]; a merged list with no price above 100 is delivered
                            // unfiltered.
                            hotelData = filterHotelsByPrice(hotelData);

                            OnCompleteHotels(hotelData, hotelData.getData().getCount());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {

                    try {
                        onNoData();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        return params;
                    }
                };

                strReq.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(strReq);

            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }

        } else {

            onNoInternet();
        }
    }

    /**
     * Loads ten trips of collection id per page. Later pages are appended to the trips argument,
     * and no filter is applied.
     */
    public void getTripData(Context context, String offset, Trips[] trips, String id) {

        if (Connectivity.isConnected(context)) {

            try {

                this.context = context;

                prefsHelper = new AppPreferencesHelper();

                userId = prefsHelper.getCurrentUserId();
                DB.getInstance(this.context);
                authToken = prefsHelper.getCurrentUserAuth();

                String url = Utils.getNewCompleteApiUrl(this.context, R.string.collections) + "/" + id + "?offSet=" + offset + "&limit=10&src=Android";

                StringRequest strReq = new StringRequest(Request.Method.GET, url, response -> {

                    try {

                        TripData likeTripModel = new GsonBuilder().serializeNulls().create().fromJson(response, TripData.class);

                        if (offset.equals("0")) {

                            OnCompleteTrips(likeTripModel, likeTripModel.getData().getCount());

                        } else {

                            // Trips are joined the same way as hotels: the existing trips
                            // first, then the new page.
                            Trips[] NewTrips = concatTrips(trips, likeTripModel.getData().getTrips());

                            // The merged array replaces the reply's page; the trips argument
                            // itself is not modified.
                            likeTripModel.getData().setTrips(NewTrips);

                            OnCompleteTrips(likeTripModel, likeTripModel.getData().getCount());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {

                    try {
                        onNoData();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("X-Authorization-Token", authToken);
                        params.put("X-User-Handle", userId);
                        return params;
                    }
                };

                strReq.setRetryPolicy(new DefaultRetryPolicy(15000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

                NordeviaApp.getInstance().addToRequestQueue(strReq);

            } catch (Exception e) {
                e.printStackTrace();
                onNoData();
            }

        } else {

            onNoInternet();
        }
    }

    /**
     * Builds a new array of first followed by second. Both must be non-null, and the inputs are
     * left as they are.
     */
    private Trips[] concatTrips(Trips[] first, Trips[] second) {

        int length1 = first.length;

        int length2 = second.length;

        Trips[] result = new Trips[length1 + length2];

        System.arraycopy(first, 0, result, 0, length1);

        System.arraycopy(second, 0, result, length1, length2);

        return result;
    }

    /**
     * Uses the same join as concatTrips, for collection pages.
     */
    private Collection[] concatCollections(Collection[] first, Collection[] second) {

        Collection[] result = new Collection[first.length + second.length];

        System.arraycopy(first, 0, result, 0, first.length);

        System.arraycopy(second, 0, result, first.length, second.length);

        return result;
    }

    /**
     * Uses the same join for hotel pages, before filterHotelsByPrice runs on the result.
     */
    private Hotels[] concatHotels(Hotels[] first, Hotels[] second) {

        int length1 = first.length;

        int length2 = second.length;

        Hotels[] result = new Hotels[length1 + length2];

        System.arraycopy(first, 0, result, 0, length1);

        System.arraycopy(second, 0, result, length1, length2);

        return result;
    }

    // Keeps hotels priced above 100; if none qualify, the original list is kept.
    private HotelData filterHotelsByPrice(HotelData hotelData) {

        Hotels[] array = hotelData.getData().getHotels();

        List<Hotels> list = new ArrayList<>();

        for (int i = 0; i < hotelData.getData().getHotels().length; i++) {

            // Null and empty prices are skipped before parsing. Any other price must be a whole
            // number: a value such as "99.5" makes Integer.parseInt throw, which ends the response
            // handler in its catch with no callback.
            if (hotelData.getData().getHotels()[i].getPrice() != null && !hotelData.getData().getHotels()[i].getPrice().equals("") && Integer.parseInt(hotelData.getData().getHotels()[i].getPrice()) > 100) {

                list.add(hotelData.getData().getHotels()[i]);
            }
        }

        Hotels[] newHotels = list.size() > 0 ? list.toArray(new Hotels[0]) : array;

        // Changes hotelData in place and returns the same object.
        hotelData.getData().setHotels(newHotels);

        return hotelData;
    }
}
