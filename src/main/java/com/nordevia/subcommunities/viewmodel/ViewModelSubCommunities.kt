/*
 * Loads and changes sub-community data through the shared API helper: each method builds a path,
 * runs the request on the io scheduler, delivers the result on the ui scheduler and adds the
 * subscription to compositeDisposable. The list and details loads parse the JSON with Gson, keep
 * the result in modelSubCommunities or modelSubCommunityDetails and pass it to the navigator with
 * an ApiType code. Members, join requests, ask requests, blocked users and admin changes hand
 * their success path to separate closure objects that get this view model. hitGetSubCommunityFeed
 * relies on an earlier hitGetSubCommunityDetails call, because it appends to the stored details
 * items. Most write calls send their request and report nothing back.
 */
package com.nordevia.subcommunities.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.commonlib.tribes.ModelSubCommunities
import com.library.modal.profile.ModelUser
import com.library.modal.trip.ModelFeed
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.subcommunities.model.ModelJoinRequests
import com.nordevia.subcommunities.model.ModelSubCommunityDetails

import javax.inject.Inject

import org.json.JSONObject

/**
 * Both injected dependencies are passed straight to BaseViewModel. appApiHelper,
 * schedulerProvider, compositeDisposable and navigator are not declared here, so they are
 * inherited members.
 */
class ViewModelSubCommunities @Inject constructor(mApiHelper: AppApiHelper?, mSchedulerProvider: SchedulerProvider?)
    : BaseViewModel<NavigatorSubCommunities>(mApiHelper, mSchedulerProvider) {
    /**
     * Written only by hitGetAllSubCommunities. The private setter leaves callers with read access.
     */
    var modelSubCommunities: ModelSubCommunities? = null
        private set
    /**
     * Replaced by hitGetSubCommunityDetails, then grown in place by hitGetSubCommunityFeed, which
     * adds each new page to its items list.
     */
    var modelSubCommunityDetails: ModelSubCommunityDetails? = null
        private set

    // The live data holders below are created on first access.
    var modelBlockedUsers: MutableLiveData<ModelJoinRequests>? = null
        get() {
            // After this check the getter returns a non-null holder, so the nullable type never
            // yields null on read. The ?.value assignments in the error handlers therefore reach a
            // real holder.
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
        private set
    /**
     * Set to a null value when hitGetJoinCommunityRequests fails, so observers get null as the
     * failure signal.
     */
    var modelJoinRequests: MutableLiveData<ModelJoinRequests>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
        private set
    /**
     * Set to a null value when hitGetAskedQuestionRequests fails.
     */
    var modelAskedQuestionRequests: MutableLiveData<ModelJoinRequests>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
        private set
    /**
     * No method here writes to this holder directly; only the closure objects receive this view
     * model.
     */
    var modelUsers: MutableLiveData<ArrayList<ModelUser>>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
        private set

    /**
     * Requests my-sub-communities and tags both success and failure with the MySubCommunities
     * code.
     */
    fun hitGetAllSubCommunities() {
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "my-sub-communities", null)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { json ->
                    json?.let {
                        modelSubCommunities = Gson().fromJson(json, ModelSubCommunities::class.java)
                        // The navigator receives a second object parsed from the same JSON, not
                        // the instance stored on the line above, so changes to one do not show up
                        // in the other.
                        navigator?.onSuccess(ApiType.MySubCommunities.type, Gson().fromJson(json, ModelSubCommunities::class.java))
                    }
                }.subscribe({ json: String? -> }) { e: Throwable ->
                    navigator?.handleError(ApiType.MySubCommunities.type, e)
                })
    }

    /**
     * The embeds query asks for items, members and counts in one response, which later feed pages
     * extend.
     */
    fun hitGetSubCommunityDetails(subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "sub-communities/$subCommunityId?embeds=items,members,counts", null)
            .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
            .doOnSuccess { json ->
                json?.let {
                    modelSubCommunityDetails = Gson().fromJson(json, ModelSubCommunityDetails::class.java)
                    // The !! reads the value assigned just above. If Gson returns null, for
                    // example for an empty body, the exception thrown inside doOnSuccess goes to
                    // the error handler.
                    navigator?.onSuccess(ApiType.SubCommunityDetails.type, modelSubCommunityDetails!!)
                }
            }.subscribe({ json: String? -> }) { e: Throwable ->
                navigator?.handleError(ApiType.SubCommunityDetails.type, e)
            })
    }

    /**
     * Pages are fixed at 10 items and offset comes from the caller, so offset 20 asks for the 21st
     * to 30th items.
     */
    fun hitGetSubCommunityFeed(subCommunityId: String, offset: Int) {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/feed?offset=$offset&limit=10", null
            ).observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
            .doOnSuccess { json ->
                json?.let { jsonString ->
                    val modelFeed = Gson().fromJson(jsonString, ModelFeed::class.java)
                    // New feed items are appended only to already loaded details items
                    if (modelSubCommunityDetails?.data?.subcommunity?.items != null && modelSubCommunityDetails?.data?.subcommunity?.items?.isNotEmpty() == true) {
                        // If the response has no item list, the !! throws inside doOnSuccess and
                        // the error handler runs. When the stored details have no items or are
                        // empty, the page is dropped and the navigator is not called.
                        modelSubCommunityDetails?.data?.subcommunity?.items?.addAll(modelFeed?.data?.item!!)
                        navigator?.onSuccess(ApiType.SubCommunityFeed.type, modelSubCommunityDetails!!)
                    }
                }
            }.subscribe({}, { e: Throwable ->
                navigator?.handleError(ApiType.SubCommunityDetails.type, e)
            })
        )
    }

    /**
     * With the defaults, a call with only an id asks for offset 0, limit 10. Success handling
     * moves to the closure, which gets shouldShowAllUsers, offset and this view model.
     */
    fun hitGetSubCommunityMembers(
        subCommunityId: String,
        shouldShowAllUsers: Boolean = true,
        offset: Int = 0,
        limit: Int = 10
    ) {
        // Errors are reported with the SubCommunityMembers code. Any success result depends
        // entirely on the closure.
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/members?offset=$offset&limit=$limit",
                null
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess(ViewModelSubCommunitiesHitGetSubCommunityMembersClosure(shouldShowAllUsers, offset, this))
                .subscribe({}, { e: Throwable ->
                    navigator?.handleError(ApiType.SubCommunityMembers.type, e)
                })
        )
    }

    /**
     * Offset comes before subCommunityId, so a caller that relies on the default offset has to
     * pass the id as a named argument.
     */
    fun hitGetJoinCommunityRequests(offset: Int = 0, subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-join-requests?subcommunity_id=$subCommunityId&offset=$offset&limit=10",
                null
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess(ViewModelSubCommunitiesHitGetJoinCommunityRequestsClosure(offset, this))
                .subscribe({ json: String? -> }) { e: Throwable ->
                    modelJoinRequests?.value = null
                }
        )
    }

    /**
     * Same shape as the join request load, but it reads sub-community-ask-requests and clears
     * modelAskedQuestionRequests on failure.
     */
    fun hitGetAskedQuestionRequests(offset: Int = 0, subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-ask-requests?subcommunity_id=$subCommunityId&offset=$offset&limit=10",
                null
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess(ViewModelSubCommunitiesHitGetAskedQuestionRequestsClosure(offset, this))
                .subscribe({ json: String? -> }) { e: Throwable ->
                    modelAskedQuestionRequests?.value = null
                }
        )
    }

    /**
     * Unlike the two request loads, the id comes first here, so the default offset can be left out
     * positionally.
     */
    fun hitGetBlockedUsers(subCommunityId: String, offset: Int = 0) {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/blocks?offset=$offset&limit=10",
                null
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess(ViewModelSubCommunitiesHitGetBlockedUsersClosure(offset, this))
                .subscribe({ json: String? -> }) { e: Throwable ->
                    modelBlockedUsers?.value = null
                }
        )
    }

    /**
     * A POST to the block path blocks the user. Success and error handlers are empty, so the
     * caller gets no result and no error signal.
     */
    fun hitPostBlockUserRequest(subCommunityId: String, userId: String) {
        compositeDisposable.add(
            appApiHelper.post(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/block/$userId"
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * A DELETE on the same path as hitPostBlockUserRequest undoes the block. Nothing is reported
     * back.
     */
    fun hitPostUnBlockUserRequest(subCommunityId: String, userId: String) {
        compositeDisposable.add(
            appApiHelper.delete(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/block/$userId"
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * The three guideline strings are sent together in one PUT body, so each call sends a value
     * for every guideline field.
     */
    fun hitPostEditInfo(subCommunityId: String, readersGuideline: String, joinersGuideline: String, creatorGuideline: String) {
        compositeDisposable.add(
            appApiHelper.putJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId",
                jsonObject = JSONObject().apply {
                    put("guidelines_for_readers", readersGuideline)
                    put("guidelines_for_joiners", joinersGuideline)
                    put("guidelines_for_creators", creatorGuideline)
                }
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * A DELETE on the member path removes the member. No result or error reaches the navigator or
     * live data.
     */
    fun hitPostRemoveMember(subCommunityId: String, userId: String) {
        compositeDisposable.add(
            appApiHelper.delete(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/members/$userId"
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * Only is_admin goes in the body. isFromSelfRemoveAdminAccess is not sent to the server; it
     * goes only to the success closure.
     */
    fun hitPutManageAdminStatus(
        subCommunityId: String,
        userId: String,
        isAdmin: Boolean,
        isFromSelfRemoveAdminAccess: Boolean = false
    ) {
        compositeDisposable.add(
            appApiHelper.putJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/members/$userId",
                jsonObject = JSONObject().apply {
                    put("is_admin", isAdmin)
                }
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess(ViewModelSubCommunitiesHitPutManageAdminStatusClosure(isFromSelfRemoveAdminAccess, this))
                .subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * Joining posts the subcommunity_id to the join-requests collection instead of a path under
     * the sub-community.
     */
    fun hitPostJoinCommunity(subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.postJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-join-requests",
                jsonObject = JSONObject().apply {
                    put("subcommunity_id", subCommunityId)
                }
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * Takes the join request id, not the sub-community id, and deletes that request. Nothing is
     * reported back.
     */
    fun hitDeleteLeaveCommunity(requestId: String) {
        compositeDisposable.add(
            appApiHelper.delete(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-join-requests/$requestId"
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->
                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * Follow and unfollow share one path and differ only in POST versus DELETE. Neither reports a
     * result.
     */
    fun hitPostFollowCommunity(subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.post(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/follow",
                params = null
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->

                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * The DELETE counterpart of hitPostFollowCommunity on the same follow path.
     */
    fun hitDeleteUnFollowCommunity(subCommunityId: String) {
        compositeDisposable.add(
            appApiHelper.delete(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-communities/$subCommunityId/follow"
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->

                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * isRejected true sends "rejected" and false sends "approved", so the same call both approves
     * and rejects.
     */
    fun hitPostApproveJoinRequest(requestId: String, isRejected: Boolean) {
        compositeDisposable.add(
            appApiHelper.putJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-join-requests/$requestId",
                jsonObject = JSONObject().apply {
                    put("approval_status", if (isRejected) "rejected" else "approved")
                }
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->

                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * Same approval rule as hitPostApproveJoinRequest, applied to sub-community-ask-requests.
     */
    fun hitPostApproveForumQuestionRequest(requestId: String, isRejected: Boolean) {
        compositeDisposable.add(
            appApiHelper.putJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "sub-community-ask-requests/$requestId",
                jsonObject = JSONObject().apply {
                    put("approval_status", if (isRejected) "rejected" else "approved")
                }
            )
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response ->

                }.subscribe({}, { e: Throwable ->

                })
        )
    }

    /**
     * These integer codes go to navigator onSuccess and handleError so one navigator can tell
     * which request a result or error belongs to.
     */
    enum class ApiType(val type: Int) {
        MySubCommunities(1),
        SubCommunityDetails(2),
        SubCommunityFeed(3),
        SubCommunityMembers(4),
        RemoveAdminAccess(5)
    }

    /**
     * Each view type carries a string value. None of the methods in this class read it.
     */
    enum class ViewType(val type: String) {
        VIEWER("Viewer"),
        ADMIN_MEMBER("Members"),
        ADMIN_JOIN_REQUEST("Join requests"),
        ADMIN_ASK_QUESTION_REQUEST("Ask requests"),
        ADMIN_BLOCKED_USERS("Blocked")
    }
}
