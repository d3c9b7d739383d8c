/*
 * Fetches a user's published or draft plans from the plans endpoint and hands them to an
 * ApiRequestListener. Each public method checks connectivity, builds a GET URL with a fixed page
 * size of 10 and embedded slots, adds the token and user handle as headers, and queues the request
 * on the application's Volley queue. A response body is given to a new ParsePlansTask tagged with
 * a request type, which runs parsePlans on a background thread and reports back on the main
 * thread. No connection, an exception while building, a Volley error and a null parse result each
 * end in onFailedRequest when a listener is set.
 */
package com.nordevia.profile.Api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.UILApplication;
import com.library.commonlib.Connectivity;
import com.nordevia.common.Utils;
import com.library.modal.Associations;
import com.library.modal.profile.Profile;
import com.nordevia.messenger.forum.utils.ForumUtils;
import com.library.modal.profile.Slots;
import com.nordevia.profile.model.packages.Data;
import com.nordevia.profile.model.packages.Forms;
import com.nordevia.profile.model.packages.PackageModel;
import com.nordevia.profile.utils.ApiRequestListener;
import com.nordevia.profile.model.Provider;

import java.util.HashMap;
import java.util.Map;

/**
 * Plans are parsed off the main thread by ParsePlansTask and delivered as a PackageModel so
 * listeners can treat them like forms.
 */
public class GetPlansAPI {
    /**
     * Initial socket timeout in milliseconds for DefaultRetryPolicy, so 10000 is ten seconds for
     * the first attempt.
     */
    private int timeout = 10000;
    /**
     * May be null; every callback site checks it first, so with no listener the calls still run
     * but report nothing.
     */
    ApiRequestListener listener;

    public GetPlansAPI(ApiRequestListener apiListener) {
        this.listener = apiListener;
    }

    /**
     * The offset is sent unchanged while the limit is fixed at 10, so the caller steps the offset
     * to page through results.
     */
    public void getPlans(Context context, final String token, final String userhandle, int offset) {
        if (Connectivity.isConnected(context)) {
            try {
                // The split literal joins into one query, e.g. offset 0 and handle abc give
                // "?offset=0&limit=10&embed=slots&type=PUBLISHED&user_handle=abc"; the handle is
                // appended without URL encoding.
                final String url = Utils.getNewApiUrl(context, R.string.plans) + "?offset=" + offset + "&limit=" + "10&embed=slots&type=PUBLISHED&user_handle=" + userhandle;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> {
                            try {
                                // Request type 2 marks published plans; a new task is needed per
                                // response because an AsyncTask runs only once.
                                new ParsePlansTask(2).execute(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            if (listener != null) listener.onFailedRequest();
                        }
                ) {

                    // Volley calls this when it sends the request, so the token and handle
                    // captured as finals go out as headers on each attempt, retries included.
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", userhandle);
                        return headers;
                    }
                };


                // One retry with backoff multiplier 1: Volley adds timeout times multiplier on
                // retry, so the first attempt waits 10000 ms, the retry 20000 ms, and then the
                // error listener runs.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeout,
                        1,
                        (float) 1));
                // Volley's default delivery runs the response and error lambdas on the main
                // thread, which is where the AsyncTask must be started.
                UILApplication.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception e) {
                // Reached when building the URL or request throws, so the listener hears of the
                // failure even though nothing was queued.
                e.printStackTrace();
                if (listener != null) listener.onFailedRequest();
            }
        } else {
            // Fails at once, before any request is built, when the device reports no connection.
            if (listener != null) listener.onFailedRequest();
        }
    }

    /**
     * Same flow as getPlans except that it asks for type=DRAFT and tags results with request type
     * 1.
     */
    public void getInactivePlans(Context context, final String token, final String userhandle, int offset) {
        if (Connectivity.isConnected(context)) {
            try {
                final String url = Utils.getNewApiUrl(context, R.string.plans) + "?offset=" + offset + "&limit=" + "10&embed=slots&type=DRAFT&user_handle=" + userhandle;
                StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                        response -> {
                            try {
                                // Request type 1 marks draft plans, which are fetched with
                                // type=DRAFT.
                                new ParsePlansTask(1).execute(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            if (listener != null) listener.onFailedRequest();
                        }
                ) {

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token", token);
                        headers.put("X-User-Handle", userhandle);
                        return headers;
                    }
                };


                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        timeout,
                        1,
                        (float) 1));
                UILApplication.getInstance().addToRequestQueue(stringRequest);

            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) listener.onFailedRequest();
            }
        } else {
            if (listener != null) listener.onFailedRequest();
        }
    }

    /**
     * Returns null unless data.plans is a JSON array; an empty array still yields a model with
     * zero forms.
     */
    private PackageModel parsePlans(JsonObject jsonObject) {
        // Only the utils instance is used below, as the source of GetValueFromKey lookups on each
        // plan and author object.
        Utils utils = new Utils();
        new ForumUtils();
        Gson gson = new Gson();
        PackageModel packageModel = new PackageModel();
        Data data = new Data();
        // All four checks must pass; a data object without a plans array falls through to null,
        // which deliverResult turns into onFailedRequest.
        if (jsonObject.has("data") && jsonObject.get("data").isJsonObject() && jsonObject.get("data").getAsJsonObject().has("plans") && jsonObject.get("data").getAsJsonObject().get("plans").isJsonArray()) {
            // Sized from the plans array, so three plans from the server give a three-slot array.
            Forms[] forms = new Forms[jsonObject.get("data").getAsJsonObject().get("plans").getAsJsonArray().size()];
            for (int i = 0; i < forms.length; i++) {
                // getAsJsonObject throws if a plan entry is not an object; nothing here catches
                // it, so doInBackground returns null and the whole page fails rather than one
                // plan.
                JsonObject model = jsonObject.get("data").getAsJsonObject().get("plans").getAsJsonArray().get(i).getAsJsonObject();
                Forms form = new Forms();
                form.setName(utils.GetValueFromKey(model, "title"));
                form.setId(utils.GetValueFromKey(model, "id"));
                form.setDuration(utils.GetValueFromKey(model, "duration"));
                // Each optional block has its own try so a malformed image, slot list or author
                // leaves only that field unset instead of dropping the plan.
                try {
                    if (model.has("card_image") && !model.get("card_image").isJsonNull()) {
                        // A card_image that is present but not an object throws here, is caught
                        // below, and leaves the image unset.
                        Profile profile = gson.fromJson(model.get("card_image").getAsJsonObject().toString(), Profile.class);
                        form.setImage(profile);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (model.has("slots") && model.get("slots").isJsonArray()) {
                        // Slots come from the embed=slots query parameter, so a plan without them
                        // simply keeps no slots.
                        Slots[] slots = gson.fromJson(model.get("slots").getAsJsonArray().toString(), Slots[].class);
                        form.setSlots(slots);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (model.has("author") && model.get("author").isJsonObject()) {
                        Provider provider = new Provider();
                        JsonObject authorObject = model.get("author").getAsJsonObject();
                        // The provider is built field by field so a bad photos or associations
                        // block does not lose the id and name already set.
                        provider.setId(utils.GetValueFromKey(authorObject, "id"));
                        provider.setFull_name(utils.GetValueFromKey(authorObject, "full_name"));
                        try {
                            if (authorObject.has("photos") && !authorObject.get("photos").isJsonNull()) {
                                // A JSON null photos value is skipped by the check; any other
                                // non-object value throws and is caught just below.
                                Provider.Photos photos = gson.fromJson(authorObject.get("photos").getAsJsonObject().toString(), Provider.Photos.class);
                                provider.setPhotos(photos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // A present but non-array associations value throws inside
                            // getAsJsonArray and is caught here, keeping the provider's other
                            // fields.
                            if (authorObject.has("associations") && !authorObject.get("associations").isJsonNull()) {
                                Associations[] associations = gson.fromJson(authorObject.get("associations").getAsJsonArray().toString(), Associations[].class);
                                provider.setAssociations(associations);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Set only when an author object exists, so plans without an author have
                        // no provider.
                        form.setProvider(provider);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every array slot is filled, so forms keeps the same length and order as the
                // server's plans array.
                forms[i] = form;
            }
            data.setForms(forms);
            packageModel.setData(data);
            return packageModel;
        }
        return null;

    }

    /**
     * Parses in doInBackground and delivers in onPostExecute, so listener callbacks run on the
     * main thread.
     */
    private class ParsePlansTask extends AsyncTask<String, PackageModel, PackageModel> {
        /**
         * Either 1 for draft or 2 for published, passed back unchanged so one listener can tell
         * the two lists apart.
         */
        int requestType;

        public ParsePlansTask(int requestType) {
            this.requestType = requestType;
        }

        protected PackageModel parseJson(String... stringJSon) {
            JsonObject jsonObject = null;
            // JsonParser throws on malformed text; the exception reaches doInBackground, which
            // turns it into a null result.
            JsonElement jelement = new JsonParser().parse(stringJSon[0]);
            if (jelement.isJsonObject())
                jsonObject = jelement.getAsJsonObject();
            // A body without a top-level data key is treated as failure and reaches
            // onFailedRequest via a null result.
            if (jsonObject != null && jsonObject.has("data")) {
                return parsePlans(jsonObject);
            }
            return null;
        }

        @Override
        protected PackageModel doInBackground(String... input) {
            try {
                // Any exception from parsing becomes null here, so a bad body always ends in
                // onFailedRequest and never crashes the background thread.
                return parseJson(input);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected void onPostExecute(PackageModel modelPackage) {
            // Runs on the main thread after doInBackground, with its result or null.
            deliverResult(modelPackage);
        }

        protected void deliverResult(PackageModel data) {
            if (listener != null) {
                // The offset passed to the listener is always 0 here, regardless of the offset
                // that was requested.
                if (data != null)
                    listener.onCompleteRequest(data, 0, requestType);
                else
                    listener.onFailedRequest();
            }
        }
    }
}
