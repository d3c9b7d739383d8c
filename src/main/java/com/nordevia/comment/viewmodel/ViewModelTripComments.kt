/*
 * Loads, pages, posts, edits, deletes and reports trip comments through the API helper, running
 * each request on the io scheduler and handling results on the ui scheduler. Loaded comments are
 * published through modalTripComments, while post and edit results and every error go to the
 * navigator. A comment fetched alone first has its id kept in pendingCommentId, so that the next
 * list page drops its copy. Every subscription is added to compositeDisposable.
 */
package com.nordevia.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint.ApiType
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.comment.modals.Comment
import com.nordevia.comment.modals.ModalTripComments
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import org.json.JSONObject

class ViewModelTripComments @Inject constructor(
  appApiHelper: AppApiHelper,
  schedulerProvider: SchedulerProvider
) : BaseViewModel<NavigatorTripComments>(appApiHelper, schedulerProvider) {
  private val gson: Gson = Gson()
  val modalTripComments = MutableLiveData<ModalTripComments>()

  val apiTypePostComment = "post_comment"
  val apiTypeSingleComment = "single_comment"
  /**
   * Id of the comment shown by hitGetSingleTripComment. It is cleared once a list page contains
   * it, and empty means there is nothing to filter.
   */
  private var pendingCommentId = ""

  /**
   * Hit api of single trip comment
   *
   * @param commentId --> Id of the comment to be loaded
   */
  fun hitGetSingleTripComment(commentId: String) {
    compositeDisposable.add(
      appApiHelper.get(
        ApiType.PYTHON.toString(), "trip-comments/$commentId"
      )
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {
          val all = gson.fromJson(it, ModalTripComments::class.java)
          all?.data?.comment?.shouldAddDivider = true
          // Remembered so that hitGetAllTripComments can remove the same comment from the first
          // page that holds it.
          pendingCommentId = all.data?.comment?.id.toString()

          // convert single to list
          val comments = ArrayList<Comment>()
          // Wraps the single comment as a one-element list so observers render it like a page. If
          // the response has no comment, the exception thrown here reaches the error callback with
          // apiTypeSingleComment.
          comments.add(all.data?.comment!!)
          all.data?.comments = comments

          modalTripComments.value = all
        }
        .subscribe(
          { },
          { navigator.handleError(it, apiTypeSingleComment) })
    )
  }

  /**
   * Hit to get all trip comment list
   * @param offset --> for pagination
   * @param tripId --> Id of the trip where comments to be shown
   * @param filter --> asc/desc to sort comments.
   */
  fun hitGetAllTripComments(offset: Int, tripId: String, filter: String = "desc") {
    val map = HashMap<String, String>()
    map["trip_id"] = tripId
    // An offset of -1 requests the first page but replaces the whole value later. For example, -1
    // sends "0" and replaces the list, while 10 sends "10" and appends.
    map["offset"] = if (offset == -1) "0" else offset.toString()
    map["limit"] = "10"
    // The sort order is carried inside the embeds value, giving "count&sort_order=desc" for the
    // default filter.
    map["embeds"] = "count&sort_order=$filter"

    compositeDisposable.add(
      appApiHelper.get(ApiType.PYTHON.toString(), "trip-comments", map)
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {

          // get comments data to append in already showing comments
          val all = gson.fromJson(it, ModalTripComments::class.java)

          // remove the single comment loaded earlier so that it is not shown twice
          if (pendingCommentId.isNotEmpty()) {
            // Only the first match is removed, and the id is then cleared so later pages are not
            // searched. If this page has no match, the id is kept for the next one.
            if (all.data?.comments?.isNotEmpty()!!) {
              for (i in all.data?.comments?.indices!!) {
                if (all.data?.comments?.get(i)?.id == pendingCommentId) {
                  all.data?.comments?.removeAt(i)
                  pendingCommentId = ""
                  break
                }
              }
            }
          }

          // add new data in current data
          if (offset != -1) {
            var mergeList: List<Comment>? = null

            // if no comments are shown yet then just set the response as main
            // comment section
            if (offset == 0) {
              // At offset 0 with no list yet, the response becomes the value and merging is
              // skipped. If a list already exists, for example the single comment, the page is
              // appended after it.
              modalTripComments.value?.data?.comments ?: let {
                modalTripComments.value = all
                return@doOnSuccess
              }
            }

            // else append data normally in main list
            mergeList = modalTripComments.value?.data?.comments?.let {
              // The existing comments come first, followed by the new page. If there is no current
              // list, mergeList stays null.
              it + all.data?.comments!!
            }

            // The total count from the latest response overwrites the stored one.
            modalTripComments.value?.data?.count = (all?.data?.count)
            modalTripComments.value?.data?.comments = mergeList?.toMutableList()
            // Reassigning the same object is needed because the in-place changes above do not
            // notify LiveData observers.
            modalTripComments.value = modalTripComments.value
          } else {
            modalTripComments.value = all
          }
        }
        .subscribe(
          { },
          {
            navigator.handleError(it, "trip-comments")
          })
    )
  }

  /** to hit to delete a comment */
  fun hitDeleteComment(commentId: String) {

    // Success is ignored, and only failures reach the navigator, tagged "delete_comment".
    compositeDisposable.add(
      appApiHelper.delete(ApiType.PYTHON.toString(), "trip-comments/$commentId")
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {

        }
        .subscribe(
          { },
          { navigator.handleError(it, "delete_comment") })
    )
  }

  /** to hit to report a comment */
  fun hitPostReportComment(commentId: String) {
    val jsonObject = JSONObject()
    jsonObject.put("trip_comment_id", commentId)

    // Like delete, only failures are reported, tagged "report_comment".
    compositeDisposable.add(
      appApiHelper.postJson(ApiType.PYTHON.toString(), "report-trip-comment", null, jsonObject)
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {

        }
        .subscribe(
          { },
          { navigator.handleError(it, "report_comment") })
    )
  }

  /** to hit to post a comment */
  fun hitPostSendComment(tripId: String, commentText: String, parentId: String = "") {
    val jsonObject = JSONObject()
    jsonObject.put("trip_id", tripId)
    jsonObject.put("content", commentText)
    // parent_id is sent only when non-empty, so the default empty value posts without a parent.
    if (parentId.isNotEmpty()) jsonObject.put("parent_id", parentId)

    compositeDisposable.add(
      appApiHelper.postJson(ApiType.PYTHON.toString(), "trip-comments", null, jsonObject)
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {
          handlePostCommentResponse(it, apiTypePostComment)
        }
        .subscribe(
          { },
          { navigator.handleError(it, apiTypePostComment) })
    )
  }

  /**
   * Parses the response's "data" object into a Comment and passes it to
   * navigator.onGetPostCommentResponse. A missing "data" key calls nothing. A parse failure
   * reports an empty-message Throwable under apiType.
   */
  private fun handlePostCommentResponse(
    response: String,
    apiType: String
  ) {
    try {
      val jsonElement: JsonElement = JsonParser().parse(response)
      // JSON that is not an object yields null, which skips the navigator call.
      val jsonObject = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null

      jsonObject?.get("data")?.let {
        val data = jsonObject.get("data").asJsonObject

        navigator.onGetPostCommentResponse(
          gson.fromJson(data.toString(), Comment::class.java)
        )
      }
    } catch (e: Exception) {
      e.printStackTrace()
      navigator.handleError(Throwable(""), apiType)
    }
  }

  /** to hit to edit existing comment */
  fun hitPutEditCommentApi(commentId: String, commentText: String) {
    val jsonObject = JSONObject()
    jsonObject.put("content", commentText)

    compositeDisposable.add(
      appApiHelper.putJson(
        ApiType.PYTHON.toString(), "trip-comments/$commentId", null, jsonObject
      )
        .observeOn(schedulerProvider.ui())
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess {
          // Edits share the post handler, so the edited comment reaches the same navigator
          // callback.
          handlePostCommentResponse(it, "edit_comment")
        }
        .subscribe(
          { },
          { navigator.handleError(it, "edit_comment") })
    )
  }
}
