/*
 * Toggles an upvote on a forum entity. Adding one POSTs with the entity type and id as query
 * parameters; removing one sends DELETE to the entity's path. Only a successful add reaches
 * OnComplete, with the id taken from the response's "data" object and the caller's list position
 * echoed back. Any error response, offline state or setup failure reaches OnFailed with false.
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

public abstract class UpvoteAPI {

    /**
     * Set on each call and read by the error listener to look up the unknown_error string.
     */
    private Context context;

    /**
     * Cancels all requests under TAG_POST_QUESTION_API, including question and answer requests
     * from the other API classes.
     */
    public void CancelRequest(){
        NordeviaApp.getInstance().cancelPendingTagRequests("TAG_POST_QUESTION_API");
    }

    public void ChangeUpvoteStatus(final Context context, final String userHandle, final String authToken,
                                   final String entityId, final String entityType, boolean unUpvote, final int position){

        this.context = context;
        if(Connectivity.isConnected(context)){
            try {
                String postURL;
                int method;
                // Example: entityType "answer" and entityId "9" give <forum_upvote
                // URL>?entity_type=answer&entity_id=9 with POST, or <forum_upvote URL>/9 with
                // DELETE when unUpvote is true.
                if(!unUpvote){
                    postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_upvote)+"?entity_type="+entityType+"&entity_id="+entityId;
                    method = Request.Method.POST;
                }else{
                    postURL = ApiUtils.getPythonApiUrl(this.context,R.string.forum_upvote)+"/"+entityId;
                    method = Request.Method.DELETE;
                }
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest( method, postURL,
                        null,
                        response -> {
                            // A successful removal triggers no callback. After an add, the
                            // entityId passed to OnComplete is the "data.id" value from the
                            // response, not the id that was sent; a missing field is only printed.
                            if(!unUpvote){
                                try {
                                    OnComplete(entityType,response.getJSONObject("data").getString("id"),position);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, error -> OnFailed(false,this.context.getString(R.string.unknown_error))){
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("X-Authorization-Token",authToken);
                        headers.put("X-User-Handle",userHandle);
                        return headers;
                    }

                };

                // The first attempt times out after 15 s, and a retry waits 30 s because
                // multiplier 1 adds the current timeout each time.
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


    protected abstract void OnComplete(String entityType, String entityId, int position);

    protected abstract void OnFailed(boolean exists,String error);
}
