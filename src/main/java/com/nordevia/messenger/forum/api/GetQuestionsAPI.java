/*
 * Loads forum questions, either a page of them or a single one by id, and delivers them to a
 * subclass as a ModelQuestions array. Both public methods queue an authenticated Volley GET under
 * one tag and pass the raw body to LongOperation, which parses it on a background thread and then
 * calls OnComplete or OnFailed on the main thread. The parser accepts two shapes: data.questions
 * as an array, or data itself as one question object. Network errors here get the generic message
 * without the server body being read.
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
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.utils.ForumUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class GetQuestionsAPI {

    private Context appContext;
    private final ForumUtils forumUtils = new ForumUtils();

    protected abstract void OnComplete(boolean success, ModelQuestions[] modelQuestions);
    protected abstract void OnFailed(boolean success, String message);

    public void CancelRequest()
    {
        // The tag also covers requests queued by GetQuestionsSuggestionAPI, so cancelling here
        // drops pending suggestion lookups too.
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_QUESTION_API");
    }

    /**
     * offSet counts questions already shown; each page is 10, so the second page uses offset 10.
     * An empty sortBy, filterBy or orderBy omits its parameter.
     */
    public void GetQuestions(Context context, String userHandle, String userToken,
                             int offSet, String sortBy, String filterBy, String orderBy)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                // Example: offSet 10, sortBy "recent", filterBy "" and orderBy "desc" give
                // <questions base>?limit=10&offset=10&sort=recent&order=desc; a null option throws
                // here, and the catch turns that into OnFailed.
                String QUESTION_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) +
                        "?limit=" + 10 + "&offset=" + offSet +
                        (sortBy.equals("") ? "" : "&sort=" + sortBy) +
                        (filterBy.equals("") ? "" : "&filter=" + filterBy) +
                        (orderBy.equals("") ? "" : "&order=" + orderBy);

                StringRequest questionFetchRequest = new StringRequest(
                        Request.Method.GET,
                        QUESTION_API,
                        response -> {
                            try
                            {
                                new LongOperation().execute(response);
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

    /**
     * Reuses LongOperation; a body whose data has no "questions" key sends the parser down its
     * one-element branch.
     */
    public void GetSingleQuestion(Context context, String userHandle, String userToken, String questionId)
    {
        appContext = context;
        if (Connectivity.isConnected(appContext))
        {
            try
            {
                String QUESTION_API = ApiUtils.getPythonApiUrl(appContext, R.string.forum_questions) + "/" + questionId;

                StringRequest questionFetchRequest = new StringRequest(
                        Request.Method.GET,
                        QUESTION_API,
                        response -> {
                            try
                            {
                                new LongOperation().execute(response);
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

    public class LongOperation extends AsyncTask<String, Void, ModelQuestions[]> {
    @Override
    protected void onPreExecute() {}

    @Override
    protected ModelQuestions[] doInBackground(String... params) {

        // The outer catch covers cast failures such as a non-array questions value, turning them
        // into a null result and therefore OnFailed.
        try {
        JsonObject responseObject = null;
        JsonElement mJson;
        try {
            mJson = new JsonParser().parse(params[0]);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
        if (mJson.isJsonObject()) {
            responseObject = mJson.getAsJsonObject();
        }
        ModelQuestions[] questionTemp = null;
        if (responseObject != null && responseObject.has("data")) {

            // "data" must be an object; an array or primitive here ends in a null result and
            // OnFailed.
            JsonObject data = responseObject.get("data").getAsJsonObject();
            // Example: {"data":{"questions":[…]}} yields the parsed list, while {"data":{…one
            // question…}} yields an array of length one.
            if (data.has("questions"))
                questionTemp = forumUtils.GetQuestionsFromString(data.get("questions").getAsJsonArray());
            else
            {
                questionTemp = new ModelQuestions[1];
                questionTemp[0] = forumUtils.GetQuestionFromObject(data);
            }
        }
        return questionTemp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onProgressUpdate(Void... items) {}

    @Override
    protected void onPostExecute(ModelQuestions[] response) {
        // Only a non-null array reaches OnComplete, always with success true.
        if (response != null)
            OnComplete(true, response);
        else
            OnFailed(false, appContext.getString(R.string.unknown_error));
    }
}

}
