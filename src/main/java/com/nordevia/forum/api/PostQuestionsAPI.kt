/*
 * Sends a forum question to the server, creating it or editing an existing one, and hands the
 * outcome to a subclass through OnComplete or OnFailed. postQuestions cleans up the text, builds a
 * JSON body and queues a Volley request tagged so that CancelRequest can drop it. A successful
 * response, or an error response with status 409, is parsed on a background AsyncTask into a
 * ModelQuestions. All other errors, a missing connection and any exception end in OnFailed with a
 * message string.
 */
package com.nordevia.forum.api

import android.annotation.SuppressLint
import android.content.Context
import android.os.AsyncTask
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseNordeviaApp
import com.library.commonlib.Connectivity
import com.library.commonlib.utils.ApiUtils
import com.nordevia.forum.R
import com.nordevia.forum.model.ModelQuestions
import com.nordevia.forum.utils.ForumUtils
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.HashMap
import java.util.Locale

abstract class PostQuestionsAPI {

    /**
     * Set on every postQuestions call and read later by the Volley and AsyncTask callbacks to load
     * message strings, so it must be set before any callback runs.
     */
    private var context: Context? = null
    private var question: String? = null
    private val forumUtils = ForumUtils()


    /**
     * Uses the same tag that postQuestions gives its request, so only requests queued by this
     * class under that tag are dropped.
     */
    fun CancelRequest() {
        BaseNordeviaApp.instance?.cancelPendingTagRequests("TAG_POST_QUESTION_API")
    }

    fun postQuestions(mContext: Context?, userId: String?, auth_token: String?, question: String, isEditQuestion: Boolean, questionId: String?) {
        this.context = mContext
        if (Connectivity.isConnected(mContext)) {
            try {
                val url: String?
                val methodType: Int
                // Editing sends a PUT to the questions URL plus "/" and questionId; a new question
                // is a POST to the questions URL itself.
                if (isEditQuestion) {
                    url = ApiUtils.getPythonApiUrl(this.context!!, R.string.forum_questions) + "/" + questionId
                    methodType = Request.Method.PUT
                } else {
                    url = ApiUtils.getPythonApiUrl(this.context!!, R.string.forum_questions)
                    methodType = Request.Method.POST
                }
                // Line breaks become spaces and space runs then collapse, e.g. "a \n\n b" becomes
                // "a   b" and then "a b".
                this.question = question.replace("\n+".toRegex(), " ")
                this.question = this.question!!.replace(" +".toRegex(), " ")

                val json = JSONObject()
                json.put("question", this.question)
                json.put("src", "Android")

                // A successful response goes to the parse task with the flag false.
                val jsonRequest: JsonObjectRequest = object : JsonObjectRequest(methodType, url, json, Response.Listener { response ->
                    try {
                        QuestionParseTask(false).execute(response)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, Response.ErrorListener { error ->
                    try {
                        // If networkResponse or its data is null, the dereference below throws and
                        // the catch reports the unknown-error string.
                        val errorResponse = error.networkResponse
                        val vollyErrorData: ByteArray? = errorResponse.data
                        // A 409 body is parsed like a success and reaches OnComplete with the flag
                        // true.
                        if (null != vollyErrorData && errorResponse.statusCode == 409) {
                            QuestionParseTask(true).execute(JSONObject(String(vollyErrorData, StandardCharsets.UTF_8)))
                        } else {
                            val vollyErrorResponse = JSONObject(String(vollyErrorData!!, StandardCharsets.UTF_8))
                            if (vollyErrorResponse.has("message")) {
                                val jsonError = vollyErrorResponse.getString("message")
                                OnFailed(false, jsonError)
                            } else {
                                OnFailed(false, this.context!!.getString(R.string.unknown_error))
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        OnFailed(false, this.context!!.getString(R.string.unknown_error))
                    }
                }) {
                    // Volley asks for headers when it sends the request, so auth_token and userId
                    // must be non-null by then.
                    override fun getHeaders(): MutableMap<String, String> {
                        val headers: MutableMap<String, String> = HashMap()
                        headers["X-Authorization-Token"] = auth_token!!
                        headers["X-User-Handle"] = userId!!
                        headers["X-Lang"] = Locale.getDefault().language
                        return headers
                    }

                }
                // 15000 ms timeout, one retry, backoff multiplier 1, so the retry also waits 15 s.
                jsonRequest.retryPolicy = DefaultRetryPolicy(
                        15000, 1, 1f
                )
                BaseNordeviaApp.instance?.addToRequestQueue(jsonRequest, "TAG_POST_QUESTION_API")

            } catch (e: Exception) {
                e.printStackTrace()
                OnFailed(false, this.context!!.getString(R.string.unknown_error))
            }

        } else {
            // No request is made when offline; the subclass gets the no_internet string.
            OnFailed(false, this.context!!.getString(R.string.no_internet))
        }
    }

    protected abstract fun OnComplete(status: Boolean, result: ModelQuestions)
    /**
     * Every OnFailed call in this class passes false as the status.
     */
    protected abstract fun OnFailed(status: Boolean, message: String?)


    @SuppressLint("StaticFieldLeak")
    private inner class QuestionParseTask internal constructor(private val isSuccess: Boolean) : AsyncTask<JSONObject, Void, ModelQuestions>() {
        override fun onPreExecute() {}
        override fun doInBackground(vararg json: JSONObject?): ModelQuestions? {
            val jsonParser = JsonParser()
            var data: JsonObject? = null
            // Only the first argument is used; the org.json object is turned into text and parsed
            // again with Gson.
            val postObject = jsonParser.parse(json[0].toString()) as JsonObject
            if (postObject.has("data")) {
                val jsonAllData: JsonElement = postObject.get("data")
                data = jsonAllData.asJsonObject
            }
            var result: ModelQuestions? = null
            if (null != data) {
                result = forumUtils.getQuestionFromObject(data)
            }
            return result
        }

        override fun onProgressUpdate(vararg progress: Void) {}
        override fun onPostExecute(result: ModelQuestions?) {
            // Runs on the main thread, passing on the flag given by the response or error
            // listener.
            if (null != result) OnComplete(isSuccess, result) else OnFailed(false, context!!.getString(R.string.unknown_error))
        }
    }
}
