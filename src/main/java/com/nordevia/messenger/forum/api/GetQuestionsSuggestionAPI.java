/*
 * Looks up question suggestions for a search string and maps the whole JSON reply onto
 * ModelQuestionsSuggestion with Gson. GetQuestions checks connectivity, builds the suggestions URL
 * and queues an authenticated Volley GET. A parsed reply goes to OnComplete with success true,
 * while no connection, an exception while building the request, or any Volley error calls OnFailed
 * with a localized message. Parsing runs directly in the response callback rather than on a
 * background thread.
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
import com.nordevia.messenger.forum.model.ModelQuestionsSuggestion;

import java.util.HashMap;
import java.util.Map;

public abstract class GetQuestionsSuggestionAPI {

    private Context appContext;
    /**
     * One Gson instance serves every response this object receives.
     */
    private final Gson gsonParser = new Gson();

    protected abstract void OnComplete(boolean success, ModelQuestionsSuggestion modelSuggestion);
    protected abstract void OnFailed(boolean success, String message);

    public void CancelRequest()
    {
        // Uses the same tag as GetQuestionsAPI, so it cancels pending question-list requests as
        // well.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_QUESTION_API");
    }

    public void GetQuestions(Context context, String userHandle, String userToken, String suggestion)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                // Only spaces are rewritten: "how to pay" becomes q=how%20to%20pay;
                // embed=questions is always added, and a null suggestion throws into the catch
                // below.
                String QUESTION_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_suggestions) + "?q=" +
                        suggestion.replaceAll(" ", "%20") + "&embed=questions";

                StringRequest questionFetchRequest = new StringRequest(
                        Request.Method.GET,
                        QUESTION_API,
                        response -> {
                            try
                            {
                                // Gson fills the fields whose JSON names match the model class and
                                // ignores other keys.
                                ModelQuestionsSuggestion modelQuestionsSuggestion =
                                        gsonParser.fromJson(response, ModelQuestionsSuggestion.class);
                                OnComplete(true, modelQuestionsSuggestion);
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
                // 15000 ms first try, then one retry at 30000 ms as the 1.0 multiplier doubles the
                // timeout once.
                questionFetchRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(questionFetchRequest, "TAG_QUESTION_API");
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
