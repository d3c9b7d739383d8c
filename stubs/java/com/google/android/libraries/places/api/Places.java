// Stand-in for the Google Places SDK for Android (4.x API, com.google.android.libraries.places),
// which no registry here serves. Places is an outside service: the client made here answers
// every request through its Task with no places found (an empty list), and a place fetched by id
// fails as not found.
package com.google.android.libraries.places.api;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.PlaceLikelihood;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest;
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Collections;

public final class Places {

    private static final String TAG = "Places";

    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Throws IllegalStateException before initialize() has been called.
     */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new OfflinePlacesClient();
    }

    private static final class OfflinePlacesClient implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
            Log.d(TAG, "findAutocompletePredictions(" + request.getQuery() + "): no places service, no predictions");
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(Collections.<AutocompletePrediction>emptyList()));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            Log.d(TAG, "fetchPlace(" + request.getPlaceId() + "): no places service, not found");
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "No place found for id " + request.getPlaceId())));
        }

        @Override
        public Task<FindCurrentPlaceResponse> findCurrentPlace(FindCurrentPlaceRequest request) {
            Log.d(TAG, "findCurrentPlace: no places service, no place likelihoods");
            return Tasks.forResult(FindCurrentPlaceResponse.newInstance(Collections.<PlaceLikelihood>emptyList()));
        }
    }
}
