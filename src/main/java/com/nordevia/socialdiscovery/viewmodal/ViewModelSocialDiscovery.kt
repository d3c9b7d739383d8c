/*
 * Loads and updates social-discovery data through the API helper: inbox groups, paged user
 * matches, connect and super-connect posts, and one user profile. Each request is added to
 * compositeDisposable, runs on the io scheduler and is observed on the ui scheduler. In
 * doOnSuccess the JSON string is parsed and written into a MutableLiveData; only the profile goes
 * straight to the navigator instead. Errors reach navigator.handleError with a tag naming the
 * request. Paged loads must begin at offset 0, because later pages are appended to the value the
 * first page stored.
 */
package com.nordevia.socialdiscovery.viewmodal

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.library.base.BaseViewModel
import com.library.modal.messenger.ModelGroups
import com.library.modal.profile.ModelProfile
import com.library.remote.ApiEndPoint.ApiType
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.socialdiscovery.modal.ModalConnectResponse
import com.nordevia.socialdiscovery.modal.ModalSocialDiscovery
import com.nordevia.socialdiscovery.utils.CustomObjectAdapterFactory
import org.json.JSONObject
import java.util.TimeZone
import javax.inject.Inject

class ViewModelSocialDiscovery @Inject constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<NavigatorSocialDiscovery>(appApiHelper, schedulerProvider) {
    /**
     * Backing field for modelSocialDiscovery; both names give the same LiveData object.
     */
    private val modalSocialDiscovery = MutableLiveData<ModalSocialDiscovery>()

    /**
     * Shared parser for match, connect and profile responses; the inbox builds its own parser with
     * a custom adapter factory.
     */
    internal val gson = Gson()
    /**
     * Offset 0 replaces the held groups and any later offset appends to them.
     */
    val groupModal = MutableLiveData<ModelGroups>()
    val modelSocialDiscovery: MutableLiveData<ModalSocialDiscovery>
        get() {
            return modalSocialDiscovery
        }

    /**
     * Asks for ten groups starting at offset, with members and messages embedded. For example, a
     * first page of 10 groups followed by offset 10 gives 20 groups if the server returns 10 more.
     */
    fun hitGetAllInboxChat(offset: Int){

        val mapQuery = HashMap<String, String>()
        mapQuery["limit"] = 10.toString()
        mapQuery["offset"] = offset.toString()
        mapQuery["embed"] = "members,messages"
        compositeDisposable.add(appApiHelper.get(ApiType.PHP.toString(), "UserGroups", mapQuery)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                // A fresh parser is built for each response so that CustomObjectAdapterFactory
                // takes part in reading ModelGroups.
                val inboxGson = GsonBuilder().registerTypeAdapterFactory(CustomObjectAdapterFactory())
                    .create()
                val response = inboxGson.fromJson(it, ModelGroups::class.java)
                if (offset == 0) {
                    groupModal.value = response
                } else {
                    // A null or empty page leaves groupModal untouched and sends no update to
                    // observers.
                    if (response.data.groups != null && response.data.groups.isNotEmpty()) {
                        groupModal.value?.data?.groups = groupModal.value?.data?.groups?.plus(response.data.groups)
                        // The groups list was changed inside the held object, so setting the same
                        // object again is what notifies observers.
                        groupModal.value = groupModal.value
                    }
                }
            }
            .subscribe(
                {

                },
                {
                    navigator.handleError(
                        it,
                        "chat"
                    )
                }
            ))
    }

    /**
     * Asks for ten matches for the device time zone id; offset 0 sends no offset parameter.
     */
    fun hitGetUserMatches(offset: Int){
        val queryParams = hashMapOf<String, String>()
        queryParams["limit"] = 10.toString()
        queryParams["time_zone"] = TimeZone.getDefault().id
        if (offset != 0)
            // For any nonzero offset the query sends the offset passed in, so each page
            // requests its own offset.
            queryParams["offset"] = offset.toString()
        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(), "user_matches", queryParams)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                val response = gson.fromJson(it, ModalSocialDiscovery::class.java)

                if (offset == 0) {
                    modelSocialDiscovery.value = response
                } else {
                    // Needs a stored first page and a non-null page data; otherwise the !! throws,
                    // and Rx routes that exception to the error callback tagged user_matches.
                    modelSocialDiscovery.value!!.data = modelSocialDiscovery.value?.data?.plus(response.data!!)?.toMutableList()
                    modelSocialDiscovery.value = modelSocialDiscovery.value
                }
            }
            .subscribe({

            }, {
                navigator.handleError(it, "user_matches")
            })
        )

    }

    /**
     * Filled by both hitPostSuperConnect and hitPostUserMatches; connectType on the data tells
     * observers which request produced it.
     */
    val modalConnectResponse = MutableLiveData<ModalConnectResponse>()

    /**
     * Posts to connection/ plus the user id, with a body that spends one credit and carries the
     * device time zone id.
     */
    fun hitPostSuperConnect(userId: String) {
        val jsonBody = JSONObject()
        jsonBody.put("spend_credits", 1)
        jsonBody.put("time_zone", TimeZone.getDefault().id)
        compositeDisposable.add(appApiHelper
            .postJson(ApiType.PYTHON.toString(),
                "connection/" + userId,
                null,
                jsonBody
            )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                val response = gson.fromJson(it, ModalConnectResponse::class.java)
                // Safe calls skip the tag when the parsed response or its data is null, yet the
                // value is still published.
                response?.data?.connectType="super_connect"
                modalConnectResponse.value = response
            }
            .subscribe({

            }, {
                navigator.handleError(
                    it,
                    "super_connect"
                )
            })
        )
    }

    /**
     * The post is sent for any interested value, but only interested == 1 publishes a response, so
     * a value of 0 changes no LiveData.
     */
    fun hitPostUserMatches(userId: String,interested:Int) {
        val jsonBody = JSONObject()
        jsonBody.put("user_id", userId)
        jsonBody.put("interested", interested)
        jsonBody.put("time_zone", TimeZone.getDefault().id)
        compositeDisposable.add(appApiHelper
            .postJson(ApiType.PYTHON.toString(),
                "user_matches",
                null,
                jsonBody
            )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                if(interested==1){
                    val response = gson.fromJson(it, ModalConnectResponse::class.java)
                    response?.data?.connectType="connect"
                    modalConnectResponse.value = response
                }
            }
            .subscribe({

            }, {
                navigator.handleError(
                    it,
                    "connect"
                )
            })
        )
    }

    /**
     * The handle and a fixed query string are joined into the path, so no separate query map is
     * passed; the parsed profile goes straight to the navigator.
     */
    fun hitUserProfileApi(userHandle:String) {
        compositeDisposable.add(
            appApiHelper.get(ApiType.PHP.toString(), "Users/" + userHandle + "?is_reviewed=1&embed=", null)
                .subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    val response = gson.fromJson(it, ModelProfile::class.java)
                    navigator?.handleProfileReponse(response)
                }
                .subscribe({ }, { throwable ->
                    navigator?.handleError(
                        throwable,
                        "profile"
                    )
                })
        )
    }

}
