/*
 * Sends a forum answer to the server as a JSON request, creating it with POST or editing it with
 * PUT, and can also flag an answer as spam. Subclasses get results through OnComplete and
 * OnFailed. A successful response goes to PostAnswerTask, which pulls out the "data" object on a
 * background thread, turns it into an Answers model through ForumUtils, and then calls OnComplete
 * on the main thread. The context and update fields are set by each public call and read later by
 * the callbacks. Being offline, a failure while building the request, an error response and a
 * response without "data" all end in OnFailed with false.
 */
package com.nordevia.messenger.forum.api;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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

public abstract class PostAnswersAPI {

    /**
     * Used only inside PostAnswerTask to convert the response's "data" object into an Answers
     * model.
     */
    private final ForumUtils forumUtils = new ForumUtils();
    private Context context;
    /**
     * Read by PostAnswerTask when the response arrives, not when the request is sent, so
     * overlapping calls report the update flag of the most recent call.
     */
    private boolean update;

    /**
     * Cancels every queued request tagged TAG_POST_QUESTION_API; PostQuestionsAPI and UpvoteAPI
     * queue under the same tag, so their pending requests are cancelled too.
     */
    public void CancelRequest(){
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    /**
     * When Connectivity reports no network, OnFailed gets no_internet at once and nothing is
     * queued. answerId must be non-null; an empty string targets the answers collection instead of
     * a single answer.
     */
    public void PostAnswer(final Context context, final String userHandle, final String authToken, final String questionId,
                           final String answer, final boolean update, String answerId){

        this.context = context;
        this.update = update;
        if(Connectivity.isConnected(context)){
            try {
                // Example: questionId "42" and answerId "7" give <forum_questions
                // URL>/42/<forum_answers>/7, while answerId "" ends the URL at <forum_answers>.
                String postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_questions)+"/"+questionId
                        + "/"+context.getString(R.string.forum_answers)+((!answerId.equals(""))?"/"+answerId:"");
                int method;
                // Editing an existing answer uses PUT and a new answer uses POST; the body and
                // headers are the same either way.
                if(update){
                    method = Request.Method.PUT;
                }else{
                    method = Request.Method.POST;
                }

                JSONObject jsonBody = new JSONObject();
                jsonBody.put("answer",answer);
                jsonBody.put("src","Android");
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest( method, postURL,
                        jsonBody,
                        response -> {
                            try {
                                // Parsing is moved off the main thread; an exception thrown while
                                // starting the task is only printed, so no callback fires in that
                                // case.
                                new PostAnswerTask().execute(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, error -> {
                    try {
                        // Decodes the server's error body as UTF-8 JSON and passes on its
                        // "message" when one is present; any failure while reading it falls back
                        // to unknown_error.
                        String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                        JSONObject response = new JSONObject(responseBody);
                        if(response.has("message")) {
                            OnFailed(false,response.getString("message"));
                        }else{
                            OnFailed(false,this.context.getString(R.string.unknown_error));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OnFailed(false,this.context.getString(R.string.unknown_error));
                    }
                }){
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String,String> params = new HashMap<>();
                        params.put("answer",answer);
                        params.put("src","Android");
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token",authToken);
                        headers.put("X-User-Handle",userHandle);
                        return headers;
                    }

                };

                // The first attempt times out after 15 s. With a backoff multiplier of 1, Volley
                // adds the current timeout on each retry, so a retry waits 30 s.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        1f));;
                NordeviaApp.getInstance().addToRequestQueue(jsonObjectRequest, "TAG_POST_QUESTION_API");
            }catch (Exception e){
                e.printStackTrace();
                OnFailed(false,this.context.getString(R.string.unknown_error));
            }
        }else{
            OnFailed(false,this.context.getString(R.string.no_internet));
        }
    }

    /**
     * Flags an answer as spam by sending {"spam":"1"} with PUT to the same URL shape that
     * PostAnswer uses. The empty listeners ignore both success and server errors, so OnFailed is
     * reached only when offline or when building the request throws.
     */
    public void ReportAnswer(final Context context, final String userHandle, final String authToken,
                             final String questionId, String answerId){
        this.context = context;
        if(Connectivity.isConnected(context)){
            try {
                String postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_questions)+"/"+questionId
                        + "/"+context.getString(R.string.forum_answers)+((!answerId.equals(""))?"/"+answerId:"");
                JSONObject jsonBody = new JSONObject();
                jsonBody.put("spam","1");
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest( Request.Method.PUT,
                        postURL, jsonBody, response -> { }, error -> { }){
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token",authToken);
                        headers.put("X-User-Handle",userHandle);
                        return headers;
                    }
                };

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        15000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        1f));;
                NordeviaApp.getInstance().addToRequestQueue(jsonObjectRequest, "TAG_POST_QUESTION_API");
            }catch (Exception e){
                e.printStackTrace();
                OnFailed(false,this.context.getString(R.string.unknown_error));
            }
        }else{
            OnFailed(false,this.context.getString(R.string.no_internet));
        }
    }
    
    /**
     * Runs on the main thread with the parsed answer and the update flag that is current when the
     * task finishes.
     */
    protected abstract void OnComplete(boolean update, Answers answer);

    protected abstract void OnFailed(boolean update,String error);

    private class PostAnswerTask extends AsyncTask<JSONObject, Void, Answers> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Answers doInBackground(JSONObject... jsonObject) {
            // Converts the org.json object to a Gson tree by round-tripping it through its string
            // form, so ForumUtils can work with Gson types.
            JsonElement jsonElements = new JsonParser().parse(jsonObject[0].toString());
            if(jsonElements != null) {
                if(jsonElements.getAsJsonObject().has("data")){
                    JsonObject object = (JsonObject) jsonElements.getAsJsonObject().get("data");
                    return forumUtils.GetAnswerFromObject(object);
                }else{
                    return  null;
                }
            }else{
                return null;
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Answers layout) {
            // A null result means the response had no "data" member, which is reported as
            // unknown_error with update set to false.
            if(layout != null){
                OnComplete(update,layout);
            }else{
                OnFailed(false,context.getString(R.string.unknown_error));
            }
        }
    }
}
