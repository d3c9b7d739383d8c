/*
 * Posts a trip to a wishlist through the Python API endpoint. wishlistTrips checks connectivity,
 * builds the trips/{id}/wishlist URL, and sends the wishlist ID as a form parameter with the auth
 * headers. The request goes on a RequestQueue owned by this class. The response is discarded and
 * errors are only logged, so callers learn nothing of the outcome. Nothing is sent when offline.
 */
package com.library.commonlib.oldapi;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.library.commonlib.Connectivity;
import com.library.remote.ApiEndPoint;

import java.util.HashMap;
import java.util.Map;

public class WishlistTripAPI {

    /**
     * Created on the first call and then shared by every instance of this class for the rest of
     * the process.
     */
    private static RequestQueue sRequestQueue;

    /**
     * synchronized so that two threads calling at once cannot both see null and create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            // Built from the application context, so the static queue keeps no reference to the
            // caller's Context.
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /**
     * The response body is not used.
     */
    private static void onWishlistResponse(String response) {
    }

    public void wishlistTrips(Context context, String userHandle, String authToken, String id, String wishlistId) {
        if (Connectivity.isConnected(context)) {
            try {
                String url;
                // A single RequestQueue is kept for this class instead of the shared app queue, so
                // these requests cannot be cancelled by tag there.
                RequestQueue myRequest = getRequestQueue(context);
                // Resolved against the Python API base, so id 7 gives trips/7/wishlist.
                url = ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON, "trips/" + id + "/wishlist");
                StringRequest request = new StringRequest(Request.Method.POST, url, response -> onWishlistResponse(response),
                        error -> onWishlistError(error))
                {
                    @Override
                    protected Map getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("wishid", wishlistId);
                        return params;
                    }

                    @Override
                    public Map getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", authToken);
                        headers.put("X-User-Handle", userHandle);
                        return headers;
                    }
                };
                myRequest.add(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Errors are only printed; nothing is reported back to the caller.
     */
    private static void onWishlistError(VolleyError error) {
        try {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
