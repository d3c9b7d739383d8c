/*
 * Wraps the comment endpoints for one forum answer: it fetches a paged list, posts, edits, deletes
 * and reports comments. Every call follows the same Rx path: the request runs on the io scheduler,
 * results are handled on the ui scheduler, and the disposable joins the base class's
 * compositeDisposable. Failures go to navigator.handleError with a short tag. The fetched list
 * lives in commentsLiveData, while post and edit results are pushed straight to the navigator
 * instead.
 */
package com.nordevia.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.comment.modals.ModalForumAnswerComment
import com.nordevia.comment.modals.ModelOldComment
import org.json.JSONObject
import javax.inject.Inject

class ViewModelForumAnswerComment @Inject constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<NavigatorTripComments>(appApiHelper, schedulerProvider) {
    /**
     * One Gson instance is shared by all response parsing in this class.
     */
    private val gson = Gson()
    private val commentsLiveData = MutableLiveData<ModalForumAnswerComment>()
    /**
     * Returns the same instance as commentsLiveData, so observers see every page merge done in
     * getCommentsDataApi.
     */
    val modalTripComments: MutableLiveData<ModalForumAnswerComment>
        get() = commentsLiveData

    /**
     * Page size is fixed at 10, and offset is passed through unchanged, so offset 10 asks for the
     * second page of ten.
     */
    fun getCommentsDataApi(answerId: String?, offset: Int = 0) {
        val params = HashMap<String, String>()
        params["limit"] = "10"
        params["offset"] = offset.toString()
        compositeDisposable.add(appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments", params)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { response: String? ->
                val modalComment = gson.fromJson(response, ModalForumAnswerComment::class.java)

                // Later pages are appended to the already loaded list
                if (offset == 0 || commentsLiveData.value?.data.isNullOrEmpty())
                    // A first page or an empty list replaces the whole value, so a fetch with
                    // offset 0 drops previously loaded comments.
                    commentsLiveData.value = modalComment
                else {
                    // Appends into the list already held in the LiveData, mutating it in place
                    // rather than building a new one.
                    commentsLiveData.value?.data?.addAll(modalComment.data!!)
                    // Reassigning the same instance makes LiveData notify observers, because the
                    // in-place addAll alone triggers nothing.
                    commentsLiveData.value = commentsLiveData.value
                }
            }
            .subscribe(
                { },
                { throwable ->
                    navigator.handleError(throwable, "comments")
                })
        )
    }

    /**
     * Sends the text with a fixed "src" of "Android" and parses the reply as a JSON object; the
     * navigator hears of success only when that object has a "data" key.
     */
    fun postCommentApi(answerId: String?, commentText: String) {
        val param = JSONObject()
        param.put("comment", commentText)
        param.put("src", "Android")

        compositeDisposable.add(appApiHelper.postJson(ApiEndPoint.ApiType.PYTHON.toString(),
            "answers/$answerId/comments",
            null, param
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { response: String? ->
                val jsonObject = JsonParser().parse(response) as JsonObject
                if (jsonObject.has("data")) {
                    val comment = gson.fromJson(jsonObject["data"].asJsonObject, ModelOldComment::class.java)
                    navigator.onGetPostCommentResponse(comment)
                }
            }
            .subscribe(
                { },
                { throwable ->
                    navigator.handleError(throwable, "post_answer")
                })
        )
    }

    /**
     * Uses PUT on the comment's own path and reports the updated comment through the same
     * navigator callback as posting.
     */
    fun editCommentApi(answerId: String?, commentId: String?, commentText: String) {
        val param = JSONObject()
        param.put("comment", commentText)

        compositeDisposable.add(appApiHelper.putJson(ApiEndPoint.ApiType.PYTHON.toString(),
            "answers/$answerId/comments/$commentId",
            null, param
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { response: String? ->
                val jsonObject = JsonParser().parse(response) as JsonObject
                if (jsonObject.has("data")) {
                    val comment = gson.fromJson(jsonObject["data"].asJsonObject, ModelOldComment::class.java)
                    navigator.onGetPostCommentResponse(comment)
                }
            }
            .subscribe(
                { },
                { throwable ->
                    navigator.handleError(throwable, "comments")
                })
        )
    }

    /**
     * Success carries no handling, so only failures reach the navigator and any list update is
     * left to the caller.
     */
    fun deleteCommentApi(answerId: String?, commentId: String?) {
        compositeDisposable.add(appApiHelper.delete(ApiEndPoint.ApiType.PYTHON.toString(), "answers/$answerId/comments/$commentId")
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { }
            .subscribe(
                { },
                { throwable ->
                    navigator.handleError(throwable, "comments")
                })
        )
    }

    /**
     * Hits the same PUT path as editing, but the body carries "spam": true instead of comment
     * text.
     */
    fun reportCommentApi(answerId: String?, commentId: String?) {
        val param = JSONObject()
        param.put("spam", true)

        compositeDisposable.add(appApiHelper.putJson(ApiEndPoint.ApiType.PYTHON.toString(),
            "answers/$answerId/comments/$commentId",
            null, param
        )
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSuccess { }
            .subscribe(
                { },
                { throwable ->
                    navigator.handleError(throwable, "comments")
                })
        )
    }
}
