/*
 * Sends an authenticated HTTP DELETE for one answer of a question and reports the result through
 * two abstract callbacks that a subclass supplies. DeleteAnswer checks connectivity, builds the
 * answer URL and queues a Volley request whose response handler reads data.success and passes it
 * to OnComplete with the caller's list position. No connection, an exception while building the
 * request, or any Volley error each go to OnFailed with a localized message. The stored context is
 * reused later by the error callback to resolve strings.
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

public abstract class DeleteAnswersAPI {

    private Context appContext;
    protected abstract void OnComplete(boolean success, int answerPosition);
    protected abstract void OnFailed(boolean success, String message);

    public void CancelRequest()
    {
        // The tag is the same one DeleteQuestionAPI uses, so this also cancels a pending question
        // delete queued through that class.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    /**
     * answerPosition is not sent to the server; it is only echoed back to OnComplete so the caller
     * can update the matching row.
     */
    public void DeleteAnswer(Context context, String userHandle, String userToken,
                             String questionId, String answerId, int answerPosition)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                String URL = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) + "/" + questionId + "/" +
                        appContext.getString(R.string.forum_answers) + "/" + answerId;

                JsonObjectRequest requestDeleteQuestion = new JsonObjectRequest(
                        Request.Method.DELETE,
                        URL,
                        null,
                        response -> {
                            try
                            {
                                boolean success = response.getJSONObject("data").getBoolean("success");
                                OnComplete(success, answerPosition);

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
                // 15000 ms initial timeout, one retry and backoff multiplier 1.0: the retry waits
                // 15000 + 15000 × 1.0 = 30000 ms, so about 45 s can pass before the error callback
                // runs.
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
