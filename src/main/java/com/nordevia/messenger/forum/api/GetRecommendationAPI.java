/*
 * Fetches recommended questions for an author handle and passes the Gson-parsed Recommendation to
 * a subclass. GetRecommendation checks connectivity, builds a URL for the first 10 results and
 * queues an authenticated Volley GET. The response is parsed in the callback and sent to
 * OnComplete with success true, while no connection, an exception while building the request, or a
 * Volley error each go to OnFailed with a localized message.
 */
package com.nordevia.messenger.forum.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.messenger.forum.model.Recommendation;

import java.util.HashMap;
import java.util.Map;

public abstract class GetRecommendationAPI {

    private Context appContext;
    protected abstract void OnComplete(boolean success, Recommendation recommendationData);
    protected abstract void OnFailed(boolean success, String message);
    private final Gson gsonParser = new Gson();

    /**
     * userHandle and userToken identify the caller in the headers, while authorHandle selects
     * whose recommendations are fetched.
     */
    public void GetRecommendation(Context context, String userHandle, String userToken, String authorHandle)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                // Example: authorHandle "user1" gives <recommend
                // base>?id=user1&embed=questions&limit=10&offset=0; there is no paging argument,
                // so only this first page is ever requested.
                String QUESTION_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_recommend) + "?id=" +
                        authorHandle + "&embed=questions&limit=10&offset=0";

                StringRequest questionFetchRequest = new StringRequest(
                        Request.Method.GET,
                        QUESTION_API,
                        response -> {
                            try
                            {
                                OnComplete(true, gsonParser.fromJson(response, Recommendation.class));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        },
                        error -> OnFailed(false, appContext.getString(R.string.unknown_error)))
                {
                    @Override
                    public Map<String, String> getHeaders() {

                        Map<String, String> map = new HashMap<>();
                        map.put("X-Authorization-Token", userToken);
                        map.put("X-User-Handle", userHandle);
                        return map;
                    }
                };
                questionFetchRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                // Queued without a tag argument, unlike the other forum calls, and the class has
                // no CancelRequest.
                NordeviaApp.getInstance().addToRequestQueue(questionFetchRequest);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                OnFailed(false, appContext.getString(R.string.unknown_error));
            }
        }
        else
        {
            OnFailed(false, appContext.getString(R.string.no_internet));
        }
    }
}
