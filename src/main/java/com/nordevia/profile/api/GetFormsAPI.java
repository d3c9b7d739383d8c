/*
 * Builds and queues paged GET requests for package listings and hands each parsed page to a single
 * ApiRequestListener. Each of the three public methods composes a URL and attaches the token and
 * user handle as headers. It sets a 15-second initial timeout with Volley's default retry count
 * and backoff, then adds the request to the app-wide queue from NordeviaApp. A successful body is
 * parsed with Gson into PackageModel and passed on with the page value and a numeric tag. Being
 * offline, a request error, a parse failure or an exception while building the request all end in
 * onFailedRequest instead.
 */
package com.nordevia.profile.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.utils.ApiRequestListener;

import java.util.HashMap;
import java.util.Map;

public class GetFormsAPI {

    /**
     * May be null; every callback is guarded by a null check, so a null listener just means
     * results and failures are dropped.
     */
    private final ApiRequestListener listener;

    public GetFormsAPI(ApiRequestListener listener) {
        this.listener = listener;
    }

    /**
     * The queryParams argument is appended verbatim after "&", so it must already be a complete
     * "key=value" query fragment; an empty value leaves a trailing "&" in the URL.
     */
    public void getAllForms(Context context, String token, String user_handle, int page, String city, String queryParams) {
        if (Connectivity.isConnected(context)) {
            try {
                // The page argument is sent as the offset exactly as given, with a fixed page size
                // of 10. Example: page 0, queryParams "sort=price" and city "New York" give
                // ...?offset=0&limit=10&embeds=counts&active=1&sort=price&destination=New%20York&featured=1.
                String url = ApiUtils.getPythonApiUrl(context, R.string.forms) + "?offset=" + page + "&limit=10&embeds=counts&active=1&" + queryParams;
                // Only spaces in the city are escaped to %20; a null or empty city leaves the
                // destination parameter out entirely.
                if (city != null && city.length() > 0) {
                    url += "&destination=" + city.replaceAll(" ", "%20");
                }
                // Appended last, after the optional destination, so featured=1 is sent on every
                // call of this method.
                url += "&featured=1";
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        // A parse failure is printed and reported as a failed request.
                        PackageModel modelForms = new Gson().fromJson(response, PackageModel.class);
                        if (listener != null) {
                            // The page is echoed back so the listener can tell which page arrived;
                            // tag 4 is the same one getForms reports, so results of the two
                            // methods are not told apart by tag.
                            listener.onCompleteRequest(modelForms, page, 4);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onFailedRequest();
                        }
                    }
                }, error -> {
                    // A Volley error, delivered once the retry policy gives up, is reported the
                    // same way as a parse failure.
                    if (listener != null) {
                        listener.onFailedRequest();
                    }
                }) {
                    // Headers come from the method arguments captured here, so each request
                    // carries the credentials it was created with.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }
                };

                // 15000 ms is the initial timeout; the default backoff multiplier applies to it on
                // each retry.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                // Catches failures while resolving the URL or queueing the request, which are
                // reported through onFailedRequest just like a network error.
                ex.printStackTrace();
                if (listener != null) {
                    listener.onFailedRequest();
                }
            }
        } else {
            // With no connection nothing is queued, and the failure is reported synchronously
            // before this method returns.
            if (listener != null) {
                listener.onFailedRequest();
            }
        }
    }

    public void getForms(Context context, String token, String user_handle, int page) {
        if (Connectivity.isConnected(context)) {
            try {
                // Unlike getAllForms, this lists one user's packages: the handle goes into both
                // the path and the user_handle query parameter, unescaped, and only active ones
                // are requested.
                String url = ApiUtils.getPythonApiUrl(context, R.string.users) + "/" + user_handle + "/" + context.getResources().getString(R.string.packages) + "?offset=" + page + "&limit=10&user_handle=" + user_handle + "&active=1";
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        PackageModel modelForms = new Gson().fromJson(response, PackageModel.class);
                        if (listener != null) {
                            listener.onCompleteRequest(modelForms, page, 4);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onFailedRequest();
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onFailedRequest();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (listener != null) {
                    listener.onFailedRequest();
                }
            }
        } else {
            if (listener != null) {
                listener.onFailedRequest();
            }
        }
    }

    public void getInactiveForms(Context context, String token, String user_handle, int req_id) {
        if (Connectivity.isConnected(context)) {
            try {
                // Same request as getForms except for active=0, with req_id taking the place of
                // the page as the offset.
                String url = ApiUtils.getPythonApiUrl(context, R.string.users) + "/" + user_handle + "/" + context.getResources().getString(R.string.packages) + "?offset=" + req_id + "&limit=10&user_handle=" + user_handle + "&active=0";
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
                    try {
                        PackageModel modelForms = new Gson().fromJson(response, PackageModel.class);
                        if (listener != null) {
                            // Tag 3 sets these results apart from the active listings, which use
                            // tag 4.
                            listener.onCompleteRequest(modelForms, req_id, 3);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onFailedRequest();
                        }
                    }
                }, error -> {
                    if (listener != null) {
                        listener.onFailedRequest();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", user_handle);
                        return headers;
                    }
                };

                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                NordeviaApp.getInstance().addToRequestQueue(stringRequest);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (listener != null) {
                    listener.onFailedRequest();
                }
            }
        } else {
            if (listener != null) {
                listener.onFailedRequest();
            }
        }
    }

}
