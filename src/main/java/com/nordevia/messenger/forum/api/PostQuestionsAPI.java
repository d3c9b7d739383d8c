/*
 * Creates or edits a forum question and can flag a question as spam. Subclasses receive the
 * outcome through OnComplete and OnFailed. The question text is flattened to single spaces before
 * it is sent as JSON. A success response, or a 409 error body, is handed to PostQuestionTask,
 * which builds a ModelQuestions from its "data" object on a background thread. OnComplete gets
 * exists=true only for the 409 case. Offline, request-building errors, other error responses and a
 * missing "data" all go to OnFailed with false.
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
import com.nordevia.messenger.forum.model.ModelQuestions;
import com.nordevia.messenger.forum.utils.ForumUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class PostQuestionsAPI {

    private final ForumUtils forumUtils = new ForumUtils();
    /**
     * Overwritten by every public call; PostQuestionTask reads it when it finishes to look up the
     * error string.
     */
    private Context context;
    /**
     * Holds the whitespace-normalised text of the last question sent.
     */
    private String question;

    /**
     * Cancels everything queued under TAG_POST_QUESTION_API, including answer and upvote requests
     * from the other API classes that share this tag.
     */
    public void CancelRequest(){
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    /**
     * questionId is used only when update is true; a new question is posted to the collection URL
     * without it.
     */
    public void PostQuestions(final Context context, final String userHandle, final String authToken, String question,
                              boolean update, String questionId){

        this.context = context;
        if(Connectivity.isConnected(context)){
            try {
                int method;
                String postURL;
                if(update){
                    // Editing sends PUT to <forum_questions URL>/<questionId>; creating sends POST
                    // to the collection URL itself.
                    postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_questions)+"/"+questionId;
                    method = Request.Method.PUT;
                }else{
                    postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_questions);
                    method = Request.Method.POST;
                }
                this.question = question;
                // Newlines must be replaced before the spaces are collapsed, so the spaces this
                // step produces get merged. Example: "Hi\n\n  there" becomes "Hi   there" here,
                // then "Hi there" on the next line.
                this.question = question.replaceAll("\n+"," ");
                this.question = this.question.replaceAll(" +"," ");

                JSONObject jsonBody = new JSONObject();
                jsonBody.put("question",this.question);
                jsonBody.put("src","Android");
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest( method, postURL,
                        jsonBody,
                response -> {
                    try {
                        new PostQuestionTask(false).execute(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    try {
                        // On a 409, the error body is treated as a normal result carrying the
                        // existing question. It is parsed like a success and flagged with
                        // alreadyExists=true.
                        if(error.networkResponse.data != null && error.networkResponse.statusCode == 409){
                            String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            JSONObject response = new JSONObject(responseBody);
                            new PostQuestionTask(true).execute(response);
                        }else{
                            // Any other error shows the server's "message" if the body has one;
                            // otherwise, or when the body cannot be read, it shows unknown_error.
                            String responseBody = new String(error.networkResponse.data, StandardCharsets.UTF_8);
                            JSONObject response = new JSONObject(responseBody);
                            if(response.has("message")) {
                                OnFailed(false,response.getString("message"));
                            }else{
                                OnFailed(false,this.context.getString(R.string.unknown_error));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        OnFailed(false,this.context.getString(R.string.unknown_error));
                    }
                }){
                    // Each request authenticates through these two headers; the JSON body carries
                    // only the question text and source.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token",authToken);
                        headers.put("X-User-Handle",userHandle);
                        return headers;
                    }

                };

                // The first attempt times out after 15 s. With multiplier 1, Volley adds the
                // current timeout on each retry, so a retry waits 30 s.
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
     * Sends {"spam":"1"} with PUT to the question's URL. Both listeners are empty, so the server's
     * answer is never reported; OnFailed fires only when offline or when setup throws.
     */
    public void ReportQuestions(final Context context, final String userHandle,
                                final String authToken, final String questionId){
        this.context = context;
        if(Connectivity.isConnected(context)){
            try {
                String postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_questions)+"/"+questionId;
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
     * exists is true when the server answered 409 and questions describes the question that
     * already existed.
     */
    protected abstract void OnComplete(boolean exists, ModelQuestions questions);

    protected abstract void OnFailed(boolean exists,String error);

    private class PostQuestionTask extends AsyncTask<JSONObject, Void, ModelQuestions> {

        /**
         * Set by the constructor to record whether the response came from the 409 branch; it is
         * passed on unchanged to OnComplete.
         */
        boolean alreadyExists = false;
        public PostQuestionTask(boolean alreadyExists){
            this.alreadyExists = alreadyExists;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected ModelQuestions doInBackground(JSONObject... jsonObject) {
            // Round-trips the org.json object through a string into a Gson tree for
            // ForumUtils.GetQuestionFromObject.
            JsonElement jsonElements = new JsonParser().parse(jsonObject[0].toString());
            if(jsonElements != null) {
                if(jsonElements.getAsJsonObject().has("data")){
                    JsonObject object = (JsonObject) jsonElements.getAsJsonObject().get("data");
                    return forumUtils.GetQuestionFromObject(object);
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
        protected void onPostExecute(ModelQuestions layout) {
            // A null result, meaning no "data" member, becomes unknown_error, even for a 409 whose
            // body lacks "data".
            if(layout != null){
                OnComplete(alreadyExists,layout);
            }else{
                OnFailed(false,context.getString(R.string.unknown_error));
            }
        }
    }
}
