/*
 * Fetches forum answers either one at a time or as a page, parses the JSON off the main thread and
 * hands an Answers array to a subclass. GetAnswerData and GetAnswers differ only in the URL they
 * build; both queue a Volley string request under one tag. Each successful body goes to
 * AnswerFetchTask, whose doInBackground turns data into answers and whose onPostExecute calls
 * OnComplete or OnFailed on the main thread. The answerSharedCount field links the single-answer
 * call to the parser: it is stored before the request and read later in the background task.
 * Server error bodies that carry a message are passed to OnFailed as written.
 */
package com.nordevia.messenger.forum.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.library.commonlib.Connectivity;
import com.library.commonlib.utils.ApiUtils;
import com.nordevia.messenger.forum.model.Answers;
import com.nordevia.messenger.forum.utils.ForumUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class GetAnswersAPI {

    private Context appContext;
    /**
     * One parser instance is reused by every AnswerFetchTask run from this object.
     */
    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * Set only by GetAnswerData and read only when the response's data is a single object;
     * GetAnswers leaves the last stored value in place.
     */
    private String answerSharedCount = "0";

    protected abstract void OnComplete(boolean success, Answers[] modelAnswers);
    protected abstract void OnFailed(boolean success, String message);

    public void CancelRequest()
    {
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_ANSWER_API");
    }

    public void GetAnswerData(Context context, String userHandle, String userToken,
                              String questionId, String answerId, String answerSharedCount)
    {
        appContext = context;
        this.answerSharedCount = answerSharedCount;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                String ANSWER_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) + "/" + questionId + "/" +
                        appContext.getString(R.string.forum_answers) + "/" + answerId;

                StringRequest answerFetchRequest = new StringRequest(
                        Request.Method.GET,
                        ANSWER_API,
                        response -> {
                            try
                            {
                                // Parsing runs in an AsyncTask so a large body doesn't block the
                                // main thread that Volley delivers responses on.
                                new AnswerFetchTask().execute(response);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        },
                        error -> {

                            try
                            {
                                // When Volley has no network response, as on a timeout,
                                // networkResponse is null and the resulting exception lands in the
                                // catch below with the generic message; a JSON body with "message"
                                // is shown as the server wrote it.
                                JSONObject errorResponse = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                                if (errorResponse.has("message"))
                                    OnFailed(false, errorResponse.getString("message"));
                                else
                                    OnFailed(false, appContext.getString(R.string.unknown_error));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                OnFailed(false, appContext.getString(R.string.unknown_error));
                            }
                        })
                {
                    @Override
                    public Map<String, String> getHeaders() {

                        Map<String, String> map = new HashMap<>();
                        map.put("X-Authorization-Token", userToken);
                        map.put("X-User-Handle", userHandle);
                        return map;
                    }
                };
                // 15000 ms first try, one retry at 30000 ms since the 1.0 multiplier doubles the
                // timeout once.
                answerFetchRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                // The shared tag lets CancelRequest drop both single-answer and page requests from
                // this class.
                NordeviaApp.getInstance().addToRequestQueue(answerFetchRequest, "TAG_ANSWER_API");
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

    /**
     * offSet is the number of answers already loaded; pages are fixed at 10, so the third page
     * uses offset 20.
     */
    public void GetAnswers(Context context, String userHandle, String userToken,
                           String questionId, int offSet, String sortBy, String querySuggestion)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                // Example: offSet 20, sortBy "" and querySuggestion "top" give <questions
                // base>/<questionId>/<answers segment>?limit=10&offset=20&filter=top; an empty
                // string drops its parameter, while a null one throws here and the catch reports
                // it as an unknown error.
                String ANSWER_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) + "/" + questionId + "/" +
                        appContext.getString(R.string.forum_answers) + "?limit=" + 10 + "&offset=" + offSet +
                        (sortBy.equals("") ? "" : "&sort=" + sortBy) + (querySuggestion.equals("") ? "" : "&filter=" + querySuggestion);

                StringRequest answerFetchRequest = new StringRequest(
                        Request.Method.GET,
                        ANSWER_API,
                        response -> {
                            try
                            {
                                new AnswerFetchTask().execute(response);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        },
                        error -> {

                            try
                            {
                                JSONObject errorResponse = new JSONObject(new String(error.networkResponse.data, StandardCharsets.UTF_8));
                                if (errorResponse.has("message"))
                                    OnFailed(false, errorResponse.getString("message"));
                                else
                                    OnFailed(false, appContext.getString(R.string.unknown_error));
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                                OnFailed(false, appContext.getString(R.string.unknown_error));
                            }
                        })
                {
                    @Override
                    public Map<String, String> getHeaders() {

                        Map<String, String> map = new HashMap<>();
                        map.put("X-Authorization-Token", userToken);
                        map.put("X-User-Handle", userHandle);
                        return map;
                    }
                };
                answerFetchRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 1, 1.0f));
                NordeviaApp.getInstance().addToRequestQueue(answerFetchRequest, "TAG_ANSWER_API");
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

    /**
     * A fresh instance is created per response because an AsyncTask can be executed only once.
     */
    private class AnswerFetchTask extends AsyncTask<String, Void, Answers[]> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Answers[] doInBackground(String... params) {

            JsonParser parser = new JsonParser();
            // Invalid JSON yields null, which onPostExecute reports as a failure.
            JsonElement mJson;
            try {
                mJson =  parser.parse(params[0]);
            } catch (JsonParseException e) {
                e.printStackTrace();
                return null;
            }
            JsonObject responseObject = null;
            // A body that parses but is not an object, such as a bare array, leaves responseObject
            // null and so ends in a null result.
            if (mJson.isJsonObject()) {
                responseObject = mJson.getAsJsonObject();
            }

            Answers[] modelTemp = null;
            if (responseObject != null && responseObject.has("data")) {

                JsonElement dataElement = responseObject.get("data");
                // The list endpoint returns data as an array and the single-answer endpoint as an
                // object; any other shape leaves modelTemp null.
                if (dataElement.isJsonArray()) {
                    modelTemp = forumUtils.GetAnswers(responseObject.get("data").getAsJsonArray());
                } else if (dataElement.isJsonObject()) {
                    // Example: answerSharedCount "3" parses to 3 > 1, so the single answer is
                    // flagged as shared; "1" or "0" leave it unflagged.
                    modelTemp = new Answers[1];
                    Answers answer = forumUtils.GetAnswerFromObject(responseObject.get("data").getAsJsonObject());
                    // a share count above one marks the answer as part of a shared question
                    try {
                        if (Integer.parseInt(answerSharedCount) > 1)
                            answer.setIsSharedQuestion(true);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    modelTemp[0] = answer;
                }
            }
            return modelTemp;

        }

        @Override
        protected void onPostExecute(Answers[] response) {

            // Runs on the main thread; a null array from any failed parsing branch becomes the
            // generic error, so OnComplete only ever receives a non-null array.
            if (response != null)
                OnComplete(true, response);
            else
                OnFailed(false, appContext.getString(R.string.unknown_error));
        }
    }
}
