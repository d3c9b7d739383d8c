/*
 * Issues the CRM screen's HTTP requests through appApiHelper, each run on the io scheduler with
 * results delivered on the ui scheduler, and adds every subscription to compositeDisposable.
 * Outcomes go to the navigator's success and error callbacks, tagged with a string that names the
 * request. The config request also writes feature flags into preferences and caches the config in
 * the Room database, so later reads of those flags depend on it having completed.
 */
package com.nordevia.business.leads.intro

import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.db.DbUtils
import com.library.db.entity.EntityConfig
import com.library.modal.profile.ModelProfile
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.business.leads.model.ModelBuyLeads
import com.nordevia.business.leads.model.ModelPurchaseHistory
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.leads.model.config.ModelBusinessConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.HashMap
import javax.inject.Inject

class CrmViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) :
    BaseViewModel<CrmNavigator>(appApiHelper, schedulerProvider) {
    var modelBuyLeads: ModelBuyLeads? = null
    /**
     * Only code in the same module can assign this, such as the success closures that receive this
     * view model.
     */
    var modelPurchaseHistory: ModelPurchaseHistory? = null
        internal set

    /**
     * The type strings are the tags passed to the navigator; the profile, config and leads error
     * handlers pass "" instead.
     */
    enum class ApiType(val type: String) {
        BUSINESS_PROFILE("profile"), MY_LEAD("my_lead"), BUY_LEAD("buy_lead"), PURCHASE_HISTORY(
            "purchase_history"
        ),
        CRM_CONFIG("crm_config")
    }

    private fun saveFeatureFlags(model : ConfigData?) {
        try {
            AppPreferencesHelper().apply {
                if(model != null) {

                    // Elvis binds tighter than ==, so this reads (chatEnabled ?: "0") == "1": "1"
                    // gives true, while null, "0" or any other string gives false.
                    currentUserChatEnabled = model.features?.chatEnabled?: "0" == "1"
                    // A null features object or a null flag turns every flag in this branch off.
                    currentUserCallEnabled = model.features?.callEnabled?: false
                    canCancelPaymentLink = model.features?.paymentLinkCreator?: false
                    setCanSeeLeadMeta(model.features?.canSeeLeadMeta?: false)
                    setCanAssignLeads(model.features?.leadAssignment?: false)
                } else{
                    currentUserChatEnabled = false
                    currentUserCallEnabled = false
                    canCancelPaymentLink = false

                    setIsBusinessUser(false)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun hitGetBusinessProfile() {
        // The callback runs in doOnSuccess, after observeOn, so it executes on the ui scheduler;
        // the empty success lambda is intentional.
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PHP.toString(),
                "Users/me?embed=business_user_profile",
                null)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { responseBody ->
                    navigator?.handleApiResponseSuccess(
                        ApiType.BUSINESS_PROFILE.type,
                        Gson().fromJson(responseBody, ModelProfile::class.java)
                    )

                }
                .subscribe({
                }, { throwable ->
                    navigator?.handleApiResponseError("", throwable)
                })
        )
    }

    fun hitGetCrmConfigApi(accountId : String = "") {
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "b2b/business-user/config?embeds=subscription_tags,stage,substage,filters,form_fields&account_id=$accountId",
                null)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { responseBody ->
                  val gson = Gson()
                  // A response without data passes null to saveFeatureFlags, which clears the
                  // flags.
                  val model = gson.fromJson(responseBody, ModelBusinessConfig::class.java)

                    saveFeatureFlags(model.data)
                  // Cache the config for the lead pages off the main thread
                  GlobalScope.launch {
                      withContext(Dispatchers.IO){
                          val config = EntityConfig()
                          config.data = gson.toJson(model.data)
                          // The whole serialized config is stored under the "lead" page type.
                          config.pageType = "lead"
                          DbUtils.provideRoomDb().daoConfig().insert(config)
                      }
                  }
                }
                .subscribe({
                }, { throwable ->
                    navigator?.handleApiResponseError("", throwable)
                })
        )
    }

    /**
     * Pages are requested ten at a time; offset is inserted into the URL as given.
     */
    fun hitGetLeadPurchaseHistory(offset: String = "0") {
        var extraParams = ""
        // Only the first page asks for the summary embed; for offset "10" the URL ends in
        // "offset=10&" with nothing after it.
        if (offset == "0") {
            extraParams = "embeds=summary"
        }
        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "b2b/business-credits-history?beneficiary=1&limit=10&offset=$offset&$extraParams",
                null
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess(CrmViewModelHitGetLeadPurchaseHistoryClosure(offset, this))
                .subscribe({
                }, { throwable ->
                    navigator?.handleApiResponseError(
                        ApiType.PURCHASE_HISTORY.type,
                        throwable
                    )
                })
        )
    }

    fun hitGetLeads(offset: String = "0", filters: HashMap<String, String>? = null) {
        // A map passed in by the caller is mutated in place, so it keeps the entries added below.
        val fil=filters?: HashMap()

        // A caller's "offer" value is kept, but "hot", "offset" and "limit" are always
        // overwritten; passing {offer=1, hot=1} with offset "20" sends offer=1, hot=0, offset=20,
        // limit=10.
        if (!fil.containsKey("offer")) fil["offer"] = "0"
        fil["hot"] = "0"
        fil["offset"] = offset
        fil["limit"] = "10"

        compositeDisposable.add(
            appApiHelper.get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "b2b/leads",
                fil
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess(CrmViewModelHitGetLeadsClosure(offset, this))
                .subscribe({
                }, { throwable ->
                    navigator?.handleApiResponseError(
                        "",
                        throwable
                    )
                })
        )
    }

    /**
     * All ids travel as one string under "leadIds"; the response body is ignored and success is
     * reported with a null payload.
     */
    fun hitPostBuyLeads(ids: String) {
        val body = JSONObject()
        body.put("leadIds", ids)
        compositeDisposable.add(
            appApiHelper.postJson(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "b2b/buy-leads-from-credits",
                jsonObject = body
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { navigator?.handleApiResponseSuccess(ApiType.BUY_LEAD.type, null) }
                .subscribe({
                }, { throwable ->
                    navigator?.handleApiResponseError(ApiType.BUY_LEAD.type, throwable)
                })
        )
    }

}
