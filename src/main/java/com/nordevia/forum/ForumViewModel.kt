/*
 * Runs the forum's network calls for questions, answers, comments, votes, follows, suggestions,
 * search and recommendations, and publishes the parsed results through LiveData fields. Each
 * public method builds a request with appApiHelper, runs it on the io scheduler, and handles the
 * reply in doOnSuccess on the ui scheduler. There the reply either sets a LiveData value or its
 * failure goes to navigator.handleError with a tag naming the area. Question and answer replies
 * take a second hop: the raw string is parsed on the computation scheduler by a Single from
 * parseListResponse or parsePostedQuestion, and the result comes back on the ui thread. Every
 * subscription, nested ones included, is added to the shared compositeDisposable.
 */
package com.nordevia.forum

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.commonlib.utils.CommonUtils
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.forum.comment.model.ModelComments
import com.nordevia.forum.model.Answers
import com.nordevia.forum.model.DeleteModel
import com.nordevia.forum.model.ModelQuestions
import com.nordevia.forum.model.ModelQuestionsSuggestion
import com.nordevia.forum.model.QuestionSearch
import com.nordevia.forum.model.Recommendation
import com.nordevia.forum.utils.ForumUtils
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds one LiveData per kind of result. Each is written with setValue only from callbacks that
 * run after observeOn(schedulerProvider.ui()), so observers receive values on the main thread.
 */
class ForumViewModel : BaseViewModel<ForumNavigator> {
    /**
     * Filled by getAnswersApi and getAnswerDataApi with the list that parseListResponse builds for
     * type "answers". A reply holding a single answer arrives as a one-element list.
     */
    val answersListModel = MutableLiveData<ArrayList<Answers>>()
    val questionListModel = MutableLiveData<ArrayList<ModelQuestions>>()
    /**
     * Set by upVoteApi with a Bundle holding "entity_id" (the id from the reply, or null) plus
     * "entity_type" and "pos" copied from the request params.
     */
    val upVoteChanged = MutableLiveData<Bundle>()
    /**
     * Set by deleteQuestionApi to the success flag read from the DeleteModel reply.
     */
    val deletedData = MutableLiveData<Boolean>()
    /**
     * Set by deleteCommentApi with "pos", the position the caller passed in, and "status", the
     * success flag from the reply, so the observer knows which row the result belongs to.
     */
    val deletedComment = MutableLiveData<Bundle>()
    /**
     * Set only by editQuestionApi, after parsePostedQuestion has turned the reply into a question.
     */
    val postedQuestion = MutableLiveData<ModelQuestions>()
    /**
     * Written by both postAnswerApi and editAnswerApi, so an observer cannot tell a new answer
     * from an edited one by this field alone.
     */
    val postedAnswer = MutableLiveData<Answers>()
    val recommendationData = MutableLiveData<Recommendation>()
    /**
     * Set by getCommentsDataApi from the "data" array of the reply.
     */
    val commentsData = MutableLiveData<ModelComments>()
    /**
     * Set by postCommentApi, and only when the reply carries "data".
     */
    val postedCommentData = MutableLiveData<ModelComments>()
    /**
     * Set by editCommentApi with the comment returned by the server.
     */
    val editedCommentData = MutableLiveData<ModelComments>()
    val suggestionData = MutableLiveData<ModelQuestionsSuggestion>()
    val searchData = MutableLiveData<QuestionSearch>()


    /**
     * One Gson instance reused for the replies that are mapped straight onto model classes:
     * DeleteModel, Recommendation, ModelQuestionsSuggestion and QuestionSearch.
     */
    private val gson=Gson()

    /**
     * Both dependencies are handed to BaseViewModel, and the methods below reach them as
     * appApiHelper and schedulerProvider.
     */
    @Inject
    constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider):super(appApiHelper, schedulerProvider)

    /**
     * Emits the answers found under "data". A JSON array becomes the list built by
     * ForumUtils.GetAnswers, and a JSON object becomes a one-element list. Any other shape, a null
     * object or a missing key reaches the emitter as an error. answersCount is the "count" request
     * param and matters only in the object case.
     */
    private fun handleAnswersResponse(answersCount:String?, responseObject: JsonObject?, emitter: SingleEmitter<List<Any>>) {
        if (responseObject != null && responseObject.has("data")) {
            if (responseObject.get("data").isJsonArray) {
                emitter.onSuccess(ForumUtils().GetAnswers(responseObject.get("data").asJsonArray))
            } else if (responseObject.get("data").isJsonObject) {
                val answer = ForumUtils().getAnswerFromObject(responseObject.get("data").asJsonObject)
                try {
                    // Marks a single answer as shared when the count exceeds one: "3" sets
                    // isSharedQuestion, while "1" leaves it unchanged. A null count throws at !!
                    // and a non-number throws while parsing. Both are caught here, so the answer
                    // is still emitted, just unmarked.
                    if (Integer.parseInt(answersCount!!) > 1) {
                        answer.isSharedQuestion = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val arrayList = ArrayList<Any>()
                arrayList.add(answer)
                emitter.onSuccess(arrayList)
            } else {
                emitter.onError(Throwable("Error in data processing"))
            }
        } else {
            emitter.onError(Throwable("Error in data processing"))
        }
    }


    /**
     * Emits a list of questions from "data", which must be a JSON object. If it is not,
     * asJsonObject throws, and the try in parseListResponse turns that into an error.
     */
    private fun handleQuestionsResponse(responseObject: JsonObject?, emitter: SingleEmitter<List<Any>>) {
        if (responseObject != null && responseObject.has("data")) {
            val json = responseObject.get("data").asJsonObject
            var arrayList = ArrayList<ModelQuestions>(0)
            // A "questions" array marks a listing reply. Without it, "data" itself is read as one
            // question and wrapped in a one-element list.
            if (json.has("questions")) {
                arrayList = ArrayList(ForumUtils().getQuestionsFromString(json.get("questions").asJsonArray))
            } else {
                arrayList.add(ForumUtils().getQuestionFromObject(json))
            }
            emitter.onSuccess(arrayList)
        } else {
            emitter.onError(Throwable("Error in data processing"))
        }
    }

    /**
     * Turns the edit-question reply into one ModelQuestions. The work runs on whichever scheduler
     * the caller subscribes it on.
     */
    private fun parsePostedQuestion(response: String): Single<ModelQuestions> {
        return Single.create {
            val jsonParser = JsonParser()
            var responseObject: JsonObject? = null
            val element = jsonParser.parse(response)
            // A top-level value that is not an object leaves responseObject null, and the check
            // below then sends onError.
            if (element.isJsonObject) {
                responseObject = element.asJsonObject
            }
            // On success this emits the parsed question, and the doOnSuccess in editQuestionApi
            // sets postedQuestion on the UI thread. There is
            // no try here, so a parse error or a non-object "data" reaches the Single as an error.
            if (responseObject!=null && responseObject.has("data")) {
                val data = responseObject.get("data").asJsonObject
                it.onSuccess(ForumUtils().getQuestionFromObject(data))
            } else {
                it.onError(Throwable("Error in data processing"))
            }
        }
    }

    /**
     * Wraps JSON parsing in a Single so callers can run it off the ui thread. The type argument
     * picks the handler; callers pass "questions" or "answers". Any exception thrown while parsing
     * or handling is printed and replaced by a Throwable with the message "Error in data
     * processing", the same message the handlers use for a missing "data".
     */
    private fun parseListResponse(answersCount: String?, response: String, type: String): Single<List<Any>> {
        return Single.create( {
            try {
                val parser = JsonParser()
                var responseObject: JsonObject? = null
                val element = parser.parse(response)
                // A non-object top level, such as an array or a bare string, leaves responseObject
                // null, and each handler answers null with onError.
                if (element.isJsonObject) {
                    responseObject = element.asJsonObject
                }
                when (type) {
                    "questions" -> handleQuestionsResponse(responseObject, it)
                    "answers" -> handleAnswersResponse(answersCount,responseObject, it)
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(Throwable("Error in data processing"))
            }
        })
    }

    //Delete answer API call
    fun deleteAnswerApi(questionId: String?, answerId: String?) {
        // Sends DELETE to questions/$questionId/answers/$answerId with null as the third argument.
        // The reply body is not read and no LiveData changes; only failures are passed on, to
        // handleError tagged "answers".
        compositeDisposable.add(
                appApiHelper.delete(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$questionId/answers/$answerId", null)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess(Consumer{
                        })
                        .subscribe(Consumer{
                                //do nothing
                        },
                                Consumer {
                                    navigator.handleError(
                                            it,"answers")
                                }))

    }

    //Delete answer comment API call
    fun deleteCommentApi(answerId: String?, commentId: String?, position: Int) {
        compositeDisposable.add(
                appApiHelper.delete(
                        ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments/$commentId")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            val jsonParser = JsonParser()
                            // The body must be an object whose "data" object carries a boolean
                            // "success"; any other shape throws here. RxJava 2 turns an exception
                            // inside doOnSuccess into onError, so the failure reaches handleError
                            // with the "comments" tag instead of escaping.
                            val isDeleted = (jsonParser.parse(it) as JsonObject).get("data").asJsonObject.get("success").asBoolean
                            val bundle = Bundle()
                            // Example: deleting the comment at position 4 with a true flag posts a
                            // Bundle with pos=4 and status=true.
                            bundle.putInt("pos", position)
                            bundle.putBoolean("status", isDeleted)
                            deletedComment.setValue(bundle)
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "comments")
                        }))
    }

    //Delete question API call
    fun deleteQuestionApi(questionId: String?) {
        compositeDisposable.add(
                appApiHelper.delete(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$questionId")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // Both !! assertions throw when the reply lacks data or success. The
                            // exception then follows the error path to handleError with
                            // "questions", and deletedData is not set.
                            deletedData.setValue(gson.fromJson(it, DeleteModel::class.java).data!!.success!!)
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "questions")
                        }))
    }

    //Down vote API call
    fun downVoteApi(entryId: String?) {
        // Removes a vote by sending DELETE to forum_upvotes/$entryId. Unlike upVoteApi, nothing is
        // published on success; only failures reach the navigator.
        compositeDisposable.add(
                appApiHelper.delete(
                        ApiEndPoint.ApiType.PYTHON.toString(), "forum_upvotes/$entryId")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "answers")
                        }))
    }


    //Edit answer API call
    fun editAnswerApi(id: String?, answerId: String?, jsonObject: JSONObject?) {
        compositeDisposable.add(
                appApiHelper.putJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$id/answers/$answerId", null, jsonObject)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // The cast requires an object at the top level. An array or a string
                            // throws a ClassCastException, which is routed to the error consumer
                            // below.
                            val jsonParser = JsonParser()
                            val responseObject = jsonParser.parse(it) as JsonObject
                            // A missing "data" key throws nothing, so it is reported through
                            // handleError here directly.
                            if (responseObject.has("data")) {
                                val data = responseObject.get("data").asJsonObject
                                postedAnswer.setValue(ForumUtils().getAnswerFromObject(data))
                            } else {
                                navigator.handleError(Throwable("Invalid response."), "answers")
                            }
                        }
                        .subscribe({
                            //nothing to do here
                        }, {
                            navigator.handleError(it, "answers")
                        }))
    }

    //Edit answer comment API call
    fun editCommentApi(answerId: String?, commentId: String?, body: JSONObject) {
        // Sends the edited body with PUT to the comment's URL and publishes the returned comment
        // in editedCommentData. reportCommentApi uses the same URL and verb; the two differ only
        // in the body passed in and in what is done with the reply.
        compositeDisposable.add(
                appApiHelper.putJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments/$commentId", null, body)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            val jsonParser = JsonParser()
                            val responseObject = jsonParser.parse(it) as JsonObject
                            if (responseObject.has("data")) {
                                val data = responseObject.get("data").asJsonObject
                                editedCommentData.setValue(ForumUtils().getComment(data))
                            } else {
                                navigator.handleError(Throwable("Error in data processing"), "comments")
                            }
                        }
                        .subscribe({
                            //nothing to do here
                        }, {
                            navigator.handleError(it, "comments")
                        }))
    }

    //Edit question API call
    fun editQuestionApi(id: String?, jsonObject: JSONObject?) {
        // PUTs the question edits, then parses the reply in a second stage. Errors from the
        // request and errors from parsing both reach handleError tagged "questions".
        compositeDisposable.add(
                appApiHelper.putJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$id", null, jsonObject)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // The nested Single is subscribed from inside this callback.
                            // subscribeOn moves the Single.create body in parsePostedQuestion onto
                            // the computation scheduler. observeOn makes its doOnSuccess run on
                            // the ui thread, where LiveData.setValue has to be called.
                            compositeDisposable.add(parsePostedQuestion(it)
                                    .observeOn(schedulerProvider.ui())
                                    .subscribeOn(schedulerProvider.computation())
                                    .doOnSuccess { questionData ->
                                        postedQuestion.setValue(questionData)
                                    }
                                    .subscribe({
                                        //nothing to do here
                                    }, {
                                        navigator.handleError(it, "questions")
                                    }))



                        }
                        .subscribe({
                        }, {
                            navigator.handleError(it, "questions")
                        }))
    }

    //Follow user API call
    fun followApi(handle: String?, type: String?) {
        // Uses the PHP api type rather than PYTHON and POSTs to users/$handle/$type with no body
        // argument. Both values go into the path as given, and Kotlin string templates render a
        // null as the text "null".
        compositeDisposable.add(
                appApiHelper.postJson(
                        ApiEndPoint.ApiType.PHP.toString(), "users/$handle/$type")
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            //nothing to do here
                        }
                        .subscribe({
                        }, {
                            navigator.handleError(it, "answers")
                        }))
    }

    //Get answer data API call
    fun getAnswerDataApi(params: HashMap<String, String>?, questionId: String?, answerId: String?) {
        // Fetches one answer. The "count" entry of params is passed on so that a single returned
        // answer can be marked as shared.
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$questionId/answers/$answerId", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // Follows the same two-stage pattern as editQuestionApi: parsing runs
                            // on the computation scheduler, and answersListModel is set on the ui
                            // thread. The cast relies on the answers handler emitting a list of
                            // Answers.
                            compositeDisposable.add(parseListResponse(params?.get("count"), it, "answers")
                                    .observeOn(schedulerProvider.ui())
                                    .subscribeOn(schedulerProvider.computation())
                                    .doOnSuccess { list ->
                                        answersListModel.setValue(list as ArrayList<Answers>?)
                                    }
                                    .subscribe({
                                        //do nothing
                                    }, {
                                        navigator.handleError(it, "answers")
                                    }))

                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "answers")
                        }))

    }


    //Get answers API call
    fun getAnswersApi(params: HashMap<String, String>?, questionId: String?) {
        // Requests the answers of a question with the given params. Request errors are tagged
        // "questions", while parsing errors are tagged "answers".
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$questionId/answers", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            compositeDisposable.add(parseListResponse(params?.get("count"),it, "answers")
                                    .observeOn(schedulerProvider.ui())
                                    .subscribeOn(schedulerProvider.computation())
                                    .doOnSuccess {list->
                                        answersListModel.setValue(list as ArrayList<Answers>?)
                                    }
                                    .subscribe({
                                        //do nothing
                                    }, {
                                        navigator.handleError(it, "answers")
                                    }))
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "questions")
                        }))

    }

    //Get comments data API call
    fun getCommentsDataApi(answerId: String?, params: HashMap<String, String>?) {
        // Publishes comments only when the reply is an object with "data". Otherwise a generic
        // error goes to handleError under "comments".
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            val jsonParser = JsonParser()
                            var responseObject: JsonObject? = null
                            val element = jsonParser.parse(it)
                            if (element.isJsonObject) {
                                responseObject = element.asJsonObject
                            }
                            if (responseObject != null && responseObject.has("data")) {
                                // "data" must be an array here. If it is an object, asJsonArray
                                // throws and the error path takes over.
                                commentsData.setValue(ForumUtils().getComments(responseObject.get("data").asJsonArray))
                            } else {
                                navigator.handleError(Throwable("Error in data processing"), "comments")
                            }
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "comments")
                        }))
    }

    //Get questions API call
    fun getQuestionsApi(
            params: HashMap<String, String>? = null,
            questionId: String? = null) {
        // Copies params into a new map so the "id" added below never changes the caller's map.
        val newParams = HashMap<String, String>()
        if (params != null&&params.isNotEmpty()) {
            newParams.putAll(params)
        }
        var slug = questionId
        // When CommonUtils.isInteger accepts the id, it is sent as the param id against the path
        // questions/auto; any other non-empty id becomes the path slug. Examples: "123" gives GET
        // questions/auto with id=123, "best-time" gives GET questions/best-time, and null or ""
        // gives GET questions.
        if (questionId!=null&& questionId.isNotEmpty()&& CommonUtils.isInteger(questionId)) {
            slug = "auto"
            newParams["id"] = questionId
        }
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions" + if (questionId == null||questionId.isEmpty()) "" else "/$slug", newParams)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // Passes null for answersCount, since the questions handler never
                            // reads it.
                            compositeDisposable.add(parseListResponse(null, it, "questions")
                                    .observeOn(schedulerProvider.ui())
                                    .subscribeOn(schedulerProvider.computation())
                                    .doOnSuccess {data ->
                                        questionListModel.setValue(data as ArrayList<ModelQuestions>?)
                                    }
                                    .subscribe({
                                        //do nothing here
                                    }, {
                                        navigator.handleError(it, "questions")

                                    }))
                        }
                        .subscribe({
                            //do nothing here
                        }, {
                            navigator.handleError(it, "questions")
                        })
        )
    }

    //Get recommendations API call
    fun getRecommendedDataApi(params: HashMap<String, String>?) {
        // GETs recommend and maps the whole body with Gson into Recommendation. A body Gson cannot
        // map throws in doOnSuccess and reaches handleError tagged "recommend".
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "recommend", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            recommendationData.setValue(gson.fromJson(it, Recommendation::class.java))
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "recommend")
                        }))
    }

    //Get suggestion API call
    fun getSuggestionDataApi(query: String) {
        val params = HashMap<String, String>()
        // Every space is replaced with %20 before the param is handed to appApiHelper, so "hot
        // springs" becomes "hot%20springs".
        params["q"] = query.replace(" ".toRegex(), "%20")
        params["embed"] = "questions"
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "suggestions", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // Gson maps the whole reply onto ModelQuestionsSuggestion. A mapping
                            // failure reaches handleError tagged "suggestions".
                            suggestionData.setValue(gson.fromJson(it, ModelQuestionsSuggestion::class.java))
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "suggestions")
                        }))
    }

    //Post answer API call
    fun postAnswerApi(id: String?, jsonObject: JSONObject?) {
        // POSTs a new answer and publishes a reply with "data" in postedAnswer, the same field
        // editAnswerApi uses. Request errors are tagged "questions"; a reply without "data" is
        // tagged "answers".
        compositeDisposable.add(
                appApiHelper.postJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$id/answers", null, jsonObject)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            val jsonParser = JsonParser()
                            val responseObject = jsonParser.parse(it) as JsonObject
                            if (responseObject.has("data")) {
                                val data = responseObject.get("data").asJsonObject
                                postedAnswer.setValue(ForumUtils().getAnswerFromObject(data))
                            } else {
                                navigator.handleError(Throwable("Invalid response."), "answers")
                            }
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "questions")
                        }))
    }

    //Post answer comment API call
    fun postCommentApi(answerId: String?, body: JSONObject) {
        // POSTs a new comment and publishes the returned one in postedCommentData.
        compositeDisposable.add(
                appApiHelper.postJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments", null, body)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            val jsonParser = JsonParser()
                            val responseObject = jsonParser.parse(it) as JsonObject
                            // Unlike editCommentApi, this drops a reply without "data": no value
                            // is set and no error is reported.
                            if (responseObject.has("data")) {
                                val data = responseObject.get("data").asJsonObject
                                postedCommentData.setValue(ForumUtils().getComment(data))
                            }
                        }
                        .subscribe({
                            //nothing to do here
                        }, {
                            navigator.handleError(it, "comments")
                        }))
    }


    //Report answer comment API call
    fun reportCommentApi(answerId: String?, commentId: String?, body: JSONObject) {
        // Sends the report body with PUT to the comment's URL. The reply is ignored, and only
        // failures reach handleError.
        compositeDisposable.add(
                appApiHelper.putJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments/$commentId", null, body)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                        }
                        .subscribe({
                            //nothing to do here
                        }, {
                            navigator.handleError(it, "comments")
                        }))
    }

    //Report question API call
    fun reportQuestionApi(id: String?, jsonObject: JSONObject?) {
        // Sends the report body with PUT to questions/$id, the same request editQuestionApi makes.
        // The reply is ignored, and because the error consumer is empty, a failure is not passed
        // to the navigator.
        compositeDisposable.add(
                appApiHelper.putJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "questions/$id", null, jsonObject)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            //do nothing
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            //nothing to do here
                        })
        )
    }

    //Search question API call
    fun searchQuestionApi(query: String) {
        // Spaces in the query become %20, as in getSuggestionDataApi. The other two params are
        // fixed for every search made here.
        val params = HashMap<String, String>()
        params["destination"] = query.replace(" ".toRegex(), "%20")
        params["product_type"] = "forum_questions"
        params["result_type"] = "short"
        compositeDisposable.add(
                appApiHelper.get(
                        ApiEndPoint.ApiType.PYTHON.toString(), "search", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            // Gson maps the reply onto QuestionSearch. A mapping failure goes to
                            // handleError tagged "search".
                            searchData.setValue(gson.fromJson(it, QuestionSearch::class.java))
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "search")
                        }))
    }

    //Up vote API call
    fun upVoteApi(params: HashMap<String, String>?) {
        // params are used twice: they are sent with the POST to forum_upvotes, and their
        // "entity_type" and "pos" entries are copied into the result Bundle. A missing entry is
        // stored there as null.
        compositeDisposable.add(
                appApiHelper.postJson(
                        ApiEndPoint.ApiType.PYTHON.toString(), "forum_upvotes", params)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess {
                            var entityId: String? = null
                            val element = JsonParser().parse(it)
                            var data: JsonObject? = null
                            if (element.isJsonObject) {
                                data = element.asJsonObject
                            }
                            // The id is read only when the reply is an object whose "data" holds
                            // an "id"; otherwise entity_id stays null and the Bundle is still
                            // posted. If "data" is present but is not an object, asJsonObject
                            // throws and the error path runs instead.
                            if (data != null && data["data"] != null && data["data"].asJsonObject != null && data["data"].asJsonObject["id"] != null) {
                                entityId = data["data"].asJsonObject["id"].asString
                            }
                            val bundle = Bundle()
                            bundle.putString("entity_id", entityId)
                            // params!! throws on a null map. That sends the call to handleError
                            // tagged "answers", even though the vote request has already
                            // succeeded.
                            bundle.putString("entity_type", params!!["entity_type"])
                            bundle.putString("pos", params["pos"])
                            upVoteChanged.setValue(bundle)
                        }
                        .subscribe({
                            //do nothing
                        }, {
                            navigator.handleError(it, "answers")
                        }))
    }
}
