/*
 * Deletes one forum question through an authenticated HTTP DELETE and reports the server's verdict
 * to a subclass. DeleteQuestion builds the question URL, sends the user's handle and token as
 * headers, and on a response reads data.success into OnComplete together with the caller's list
 * position. Missing connectivity, an exception while building the request, or a Volley error each
 * call OnFailed with a localized message.
 */
package com.nordevia.messenger.forum.api;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class DeleteQuestionAPI {
    private Context appContext;
    protected abstract void OnComplete(boolean success, int questionPosition);
    protected abstract void OnFailed(boolean success, String message);

    public void CancelRequest()
    {
        // Shares its tag with DeleteAnswersAPI, so either class's CancelRequest drops pending
        // deletes of both kinds.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    /**
     * questionPosition never reaches the server; it only comes back through OnComplete so the
     * caller knows which row to remove.
     */
    public void DeleteQuestion(Context context, String userHandle, String userToken,
                      String questionId, int questionPosition)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                // Example: questionId "42" gives <questions base>/42.
                String URL = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) + "/" + questionId;

                JsonObjectRequest requestDeleteQuestion = new JsonObjectRequest(
                        Request.Method.DELETE,
                        URL,
                        null,
                        response -> {
                            try
                            {
                                boolean success = response.getJSONObject("data").getBoolean("success");
                                OnComplete(success, questionPosition);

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
                // Same policy as the other forum calls: 15000 ms, then one retry at 30000 ms
                // because the multiplier 1.0 doubles the timeout once.
                requestDeleteQuestion.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(requestDeleteQuestion, "TAG_POST_QUESTION_API");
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
