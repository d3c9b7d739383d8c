/*
 * Keeps one LiveData of purchased leads per pipeline stage ("lead_assigned", "contact_made",
 * "quote_sent", "payment_link_sent" and "converted") and fills it from paged requests that run on
 * the io scheduler and deliver on the ui scheduler. getCountFilters builds the query map from the
 * global search state in Constant, the selected options in modleConfigData and the selected agents
 * in filterableAgents. Each multi-value filter joins its values into one map value. The response
 * handlers parse JSON with Gson or JsonParser, then either set LiveData or call navigator
 * callbacks. Because they use navigator!!, a navigator must be attached before any request
 * finishes.
 */
package com.nordevia.business.leads.home.viewmodel

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.business.leads.model.Agents
import com.nordevia.business.leads.model.AgentsData
import com.nordevia.business.leads.model.CallResponse
import com.nordevia.business.leads.model.FilterableUsers
import com.nordevia.business.leads.model.LeadCounts
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.PurchasedLeads
import com.nordevia.business.leads.model.User
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.leads.model.config.SubStageModel
import com.nordevia.business.utils.Constant
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import javax.inject.Inject

class MyLeadsViewModel @Inject constructor(appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider) : BaseViewModel<MyLeadsNavigator>(appApiHelper, schedulerProvider) {


    /**
     * Starts false; setAssignMode can turn it on, while getAssignMode only ever turns it off.
     */
    val assignMode=MutableLiveData<Boolean>(false)
    /**
     * Each stage list is read through getLeadsList and written only through the private setters
     * below, which are chosen by the same stage strings.
     */
    private val leadAssignedList = MutableLiveData<PurchasedLeads>()
    private val contactMadeList = MutableLiveData<PurchasedLeads>()
    private val quoteSentList = MutableLiveData<PurchasedLeads>()
    private val paymentLinkSentList = MutableLiveData<PurchasedLeads>()
    private val convertedList = MutableLiveData<PurchasedLeads>()
    /**
     * Keyed first by tab type, then by sub-stage name; setStage replaces the whole map by
     * reference.
     */
    private var stageMap : Map<String, Map<String,SubStageModel>> = HashMap()
    /**
     * Starts with an empty LeadCounts, so observers get a non-null value before the first count
     * response arrives.
     */
    val leadCountList = MutableLiveData(LeadCounts())

    /**
     * Holds the root object of the notification response, or null when that root is not a JSON
     * object.
     */
    val leadNotification = MutableLiveData<JsonObject>()
    /**
     * Filled by handleAgentsResponse; buildAssignedToFilter reads the isSelected flags of these
     * agents.
     */
    val filterableAgents = MutableLiveData(FilterableUsers())
    /**
     * Supplies the followup, intent and subscription tag options with their isSelected flags;
     * while it is null, none of those filters are added.
     */
    var modleConfigData: ConfigData? = null

    /**
     * These setters assign through value, so they must run on the main thread. Setting the same
     * instance again still notifies observers, and the append and remove paths depend on that.
     */
    private fun setPaymentLinkSentLeads(leads: PurchasedLeads?) {
        paymentLinkSentList.value = leads
    }

    private fun setQuoteSentLeads(leads: PurchasedLeads?) {
        quoteSentList.value = leads
    }

    private fun setContactMadeLeads(leads: PurchasedLeads?) {
        contactMadeList.value = leads
    }

    private fun setConvertedLeads(leads: PurchasedLeads?) {
        convertedList.value = leads
    }

    private fun setLeadAssignedLeads(leads: PurchasedLeads?) {
        leadAssignedList.value = leads
    }


    private fun setLeadCounts(counts: LeadCounts) {
        leadCountList.setValue(counts)
    }

    /**
     * Accepts null, which clears the agent list; buildAssignedToFilter then returns null.
     */
    fun setFilterableAgents(users: FilterableUsers?) {
        filterableAgents.setValue(users)
    }

    /**
     * Returns null for a null or unknown stage string, so callers must handle a missing list.
     */
    fun getLeadsList(type: String?): LiveData<PurchasedLeads>? {
        return when (type) {
            "lead_assigned" -> leadAssignedList
            "contact_made" -> contactMadeList
            "quote_sent" -> quoteSentList
            "payment_link_sent" -> paymentLinkSentList
            "converted" -> convertedList
            else -> null
        }
    }
    /**
     * Copies the current value of the given LiveData into the matching stage list. For any known
     * type, list must be non-null; for an unknown type the call does nothing.
     */
    fun setLeadsList(type: String?, list: LiveData<PurchasedLeads>?) {
        when (type) {
            "lead_assigned" -> setLeadAssignedLeads(list!!.value)
            "contact_made" -> setContactMadeLeads(list!!.value)
            "quote_sent" -> setQuoteSentLeads(list!!.value)
            "payment_link_sent" -> setPaymentLinkSentLeads(list!!.value)
            "converted" -> setConvertedLeads(list!!.value)
        }
    }

    fun setStage(subStage : Map<String, Map<String,SubStageModel>> ) {
        this.stageMap = subStage
    }

    /**
     * Returns null when setStage has not supplied an entry for this tab.
     */
    fun getStageForTab(tabType : String) : Map<String,SubStageModel>?{
        return stageMap[tabType]
    }

    /**
     * Writes "embeds" into the caller's own map, so filters must be non-null. The same map goes to
     * handleLeadsResponse, which reads its "converted_status" and "offset" to choose the list and
     * to decide between replacing and appending.
     */
    fun getLeads(filters: HashMap<String, String>?) {
        filters!!["embeds"] = "history,follow_up_time,assigned_to"
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads", filters)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response -> handleLeadsResponse(response, filters) }
                .subscribe({ }) { throwable -> navigator!!.handleError(throwable) })
    }

    /**
     * A Unit property whose getter sends the request, so every read triggers a new fetch. The
     * result reaches filterableAgents through handleAgentsResponse; on error only
     * handleError(null) is called.
     */
    val filterableUsers: Unit
        get() {
            val filters = HashMap<String, String>()
            filters["type"] = "filterable_agents"
            compositeDisposable.add(
                    appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/business-user", filters)
                            .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                            .doOnSuccess { response -> handleAgentsResponse(response) }
                            .subscribe({ }) { navigator!!.handleError(null) })
        }

    /**
     * Passes filters through unchanged; the parsed result lands in leadNotification.
     */
    fun getLeadNotification(filters: HashMap<String, String>?) {
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads/notification", filters)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response -> handleNotificationResponse(response) }
                .subscribe({ }) { throwable -> navigator!!.handleError(throwable) })
    }

    /**
     * Usually called with the map from getCountFilters; the result replaces leadCountList
     * wholesale.
     */
    fun getLeadsCount(filters: HashMap<String, String>?) {
        compositeDisposable.add(
            appApiHelper.get(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads/count", filters)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response -> handleLeadCountsResponse(response) }
                .subscribe({ }) { throwable -> navigator!!.handleError(throwable) })
    }

    private fun handleLeadCountsResponse(response: String) {
        val counts = Gson().fromJson(response, LeadCounts::class.java)
        setLeadCounts(counts)
    }

    /**
     * Builds a fresh map on each call. For example, searchDestination [A, B] yields
     * "destination[]" = "A&destination[]=B". Without a chosen sort option, "sort" falls back to
     * "activity".
     */
    fun getCountFilters(): HashMap<String, String> {
        val filters = HashMap<String, String>()
        filters["sort_order"] = "desc"
        if (Constant.searchDestination.size > 0)
            filters["destination[]"] = buildDestinationFilter()
        if (Constant.searchNameEmail.size > 0) {
            filters["names[]"] = buildNameEmailFilter()
        }
        if (Constant.searchDepartureCity.size > 0) {
            filters["departure[]"] = buildDepartureCityFilter()
        }
        if (Constant.searchDepartureDate.isNotEmpty()) {
            filters["departure_date_range"] = Constant.searchDepartureDate
        }
        if (Constant.filterPurchasedDateSelected.isNotEmpty())
            filters["created_date_range"] =  Constant.filterPurchasedDateSelected
        filters["sort"] = if (Constant.sortOption.isNotEmpty()) Constant.sortOption else "activity"
        val notification = Constant.filterLeadNotifications
        if (!notification.isNullOrEmpty()) filters["notification"] = notification
        // With no followup selected, or no followup options in the config, the server gets "all".
        filters["conversion_status_option"] = buildFollowupFilter() ?: "all"

        val intent = buildIntentFilter()
        if (!intent.isNullOrEmpty()) filters["intent_level"] = intent

        val filterSubStageConvert = buildSubConversionFilter()
        if (filterSubStageConvert != null) filters["sub_conversion_status[]"] = filterSubStageConvert

        val filterAssignedTo = buildAssignedToFilter()
        if (filterAssignedTo != null) filters["assigned_to[]"] = filterAssignedTo

        val filterSubscriptionTags = buildSubscriptionTagsFilter()
        if (filterSubscriptionTags != null) {
            filters["subscription_tags[]"] = filterSubscriptionTags
        }

        return filters
    }

    /**
     * Parses one page and routes it by "converted_status"; an unknown status is ignored. When
     * offset > 0, the page is appended to the leads already held, so 20 held plus a 20-lead page
     * at offset 20 gives 40. Otherwise the page replaces the list. Any exception is printed and
     * leaves the list unchanged.
     */
    private fun handleLeadsResponse(response: String, filters: HashMap<String, String>?) {
        try {
            val leads = Gson().fromJson(response, PurchasedLeads::class.java)
            when (filters!!["converted_status"]) {
                "lead_assigned" -> when {
                    // The append path needs this stage to be loaded already, and "offset" must be
                    // present. Otherwise the !! throws, and the catch below swallows it.
                    filters["offset"]!!.toInt() > 0 -> {
                        leadAssignedList.value!!.data!!.leads =
                                leadAssignedList.value!!.data!!.leads!! + leads.data!!.leads!!
                        setLeadAssignedLeads(leadAssignedList.value)
                    }
                    else -> setLeadAssignedLeads(leads)
                }
                "contact_made" -> when {
                    filters["offset"]!!.toInt() > 0 -> {
                        contactMadeList.value!!.data!!.leads =
                                contactMadeList.value!!.data!!.leads!! + leads.data!!.leads!!
                        setContactMadeLeads(contactMadeList.value)
                    }
                    else -> setContactMadeLeads(leads)
                }
                "quote_sent" -> when {
                    filters["offset"]!!.toInt() > 0 -> {
                        quoteSentList.value!!.data!!.leads =
                                quoteSentList.value!!.data!!.leads!! + leads.data!!.leads!!
                        setQuoteSentLeads(quoteSentList.value)
                    }
                    else -> setQuoteSentLeads(leads)
                }
                "payment_link_sent" -> when {
                    filters["offset"]!!.toInt() > 0 -> {
                        paymentLinkSentList.value!!.data!!.leads =
                                paymentLinkSentList.value!!.data!!.leads!! + leads.data!!.leads!!
                        setPaymentLinkSentLeads(paymentLinkSentList.value)
                    }
                    else -> setPaymentLinkSentLeads(leads)
                }
                "converted" -> when {
                    filters["offset"]!!.toInt() > 0 -> {
                        convertedList.value!!.data!!.leads =
                                convertedList.value!!.data!!.leads!! + leads.data!!.leads!!
                        setConvertedLeads(convertedList.value)
                    }
                    else -> setConvertedLeads(leads)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    // below filter for filterable agent(s)
    private fun buildAssignedToFilter(): String? {
        val agentsData = filterableAgents.getValue() ?: return null
        val sb = StringBuilder()
        for (agents in agentsData.agents!!) {
            if (agents.isSelected) sb.append(if (sb.length > 0) "&assigned_to[]=" else "").
            append(agents.id)
        }
        return if (sb.length > 0) sb.toString() else null
    }

    /**
     * Takes the first selected followup name, lowercased with Locale.ROOT. Returns null when none
     * is selected or the config has no filters.
     */
    private val filterLeadsStatusSelected: String?
        get() {
            var selected: String? = null
            for (followup in modleConfigData?.data?.filters?.followups ?: ArrayList()) {
                if (followup.isSelected) {
                    selected = followup.name
                    break
                }
            }
            return selected?.lowercase(Locale.ROOT)
        }

    private fun buildFollowupFilter(): String? {
        var followup: String? = null
        if (modleConfigData?.data?.filters?.followups != null) {
            followup = filterLeadsStatusSelected
        }
        return followup
    }


    /**
     * Puts the separator only between items, so [x] gives "x" and [x, y] gives "x&names[]=y".
     * getCountFilters calls this only for a non-empty list.
     */
    private fun buildNameEmailFilter(): String {
        val sb = StringBuilder()
        for (key in Constant.searchNameEmail.indices) {
            sb.append(Constant.searchNameEmail[key])
            if (key < Constant.searchNameEmail.size - 1) {
                sb.append("&names[]=")
            }
        }
        return sb.toString()
    }

    /**
     * Returns the raw name of the first selected intent; buildIntentFilter lowercases it.
     */
    private val selectedValueOfIntent: String?
        get() {
            var selected: String? = null
            for (intentOption in modleConfigData?.data?.filters?.intent ?: ArrayList()) {
                if (intentOption.isSelected) {
                    selected = intentOption.name
                    break
                }
            }
            return selected
        }

    /**
     * Returns null when the config has no intent options or none is selected, and getCountFilters
     * then leaves "intent_level" out.
     */
    private fun buildIntentFilter(): String? {
        var intent: String? = null
        if (modleConfigData?.data?.filters?.intent != null) {
            intent = selectedValueOfIntent
        }
        return intent?.lowercase(Locale.ROOT)
    }

    /**
     * Works like buildNameEmailFilter, with "&departure[]=" between cities.
     */
    private fun buildDepartureCityFilter(): String {
        val sb = StringBuilder()
        for (key in Constant.searchDepartureCity.indices) {
            sb.append(Constant.searchDepartureCity[key])
            if (key < Constant.searchDepartureCity.size - 1) {
                sb.append("&departure[]=")
            }
        }
        return sb.toString()
    }

    /**
     * Works like buildNameEmailFilter, with "&destination[]=" between destinations.
     */
    private fun buildDestinationFilter(): String {
        val sb = StringBuilder()
        for (key in Constant.searchDestination.indices) {
            sb.append(Constant.searchDestination[key])
            if (key < Constant.searchDestination.size - 1) {
                sb.append("&destination[]=")
            }
        }
        return sb.toString()
    }

    /**
     * Returns null when the tag list is null or empty, or when no tag is selected. Otherwise it
     * joins the selected names, for example "a&subscription_tags[]=b".
     */
    private fun buildSubscriptionTagsFilter(): String? {
        if (!modleConfigData?.data?.filters?.subscriptionTags.isNullOrEmpty()) {
            val sb = StringBuilder()
            for (subscriptionTags in modleConfigData?.data?.filters?.subscriptionTags!!) {
                if (subscriptionTags.isSelected) sb.append(if (sb.length > 0) "&subscription_tags[]=" else "")
                        .append(subscriptionTags.name)
            }
            if (sb.isNotEmpty())
                return sb.toString()
        }
        return null
    }

    /**
     * On API 24 and above this gives a copy sorted by key, so the query order follows key order.
     * Below that it returns the Constant map itself, in that map's own iteration order.
     */
    private val filterSubStageConvert: MutableMap<String, Boolean>
        get() {
            val filter: MutableMap<String, Boolean>
            filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Constant.filterSubStageOptions.toSortedMap()
            } else {
                Constant.filterSubStageOptions
            }
            return filter
        }

    /**
     * Each selected key has spaces turned into underscores and is lowercased in the default
     * locale. If it contains "/", the segment after the first slash is kept. For example, "Payment
     * Link/Follow Up" becomes "follow_up". Both branches build the same format; only the iteration
     * order comes from filterSubStageConvert.
     */
    private fun buildSubConversionFilter(): String? {
        val sb = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // map is used only for its side effect on sb; the list it returns is discarded.
            filterSubStageConvert.map {
                if (it.value) {
                    sb.append(if (sb.length > 0) "&sub_conversion_status[]=" else "").
                            append(it.key.replace(" ", "_").lowercase(Locale.getDefault()).split("/").let { st -> if (st.size > 1) st[1] else st[0] })
                }
            }
        } else {
            for ((key, isSelected) in filterSubStageConvert) {
                if (isSelected)
                    sb.append(if (sb.length > 0) "&sub_conversion_status[]=" else "").
                    append(key.replace(" ", "_").lowercase(Locale.getDefault()).split("/").let { st -> if (st.size > 1) st[1] else st[0] })
            }
        }
        return if (sb.length > 0) sb.toString() else null
    }

    /**
     * Any well-formed JSON whose root is not an object, such as an array, sets leadNotification to
     * null.
     */
    private fun handleNotificationResponse(response: String) {
        val parser = JsonParser()
        val rootObj = parser.parse(response)
        leadNotification.setValue(if (rootObj.isJsonObject) rootObj.asJsonObject else null)
    }

    /**
     * Removes the card at pos from the stage list. pos must be in range, and the stage must be
     * loaded. minus drops the first element equal to that card, so an equal card earlier in the
     * list would be dropped instead. An unknown tab does nothing.
     */
    fun moveLeadCard(pos: Int, tabType: String?) {
        when(tabType){
            "lead_assigned" -> {
                leadAssignedList.value!!.data!!.leads =
                    leadAssignedList.value!!.data!!.leads!!.
                    minus(leadAssignedList.value!!.data!!.leads!![pos])
                setLeadAssignedLeads(leadAssignedList.value)
            }
            "contact_made" -> {
                contactMadeList.value!!.data!!.leads =
                    contactMadeList.value!!.data!!.leads!!.
                    minus(contactMadeList.value!!.data!!.leads!![pos])
                setContactMadeLeads(contactMadeList.value)
            }
            "quote_sent" -> {
                quoteSentList.value!!.data!!.leads =
                    quoteSentList.value!!.data!!.leads!!.
                    minus(quoteSentList.value!!.data!!.leads!![pos])
                setQuoteSentLeads(quoteSentList.value)
            }
            "payment_link_sent" -> {
                paymentLinkSentList.value!!.data!!.leads =
                    paymentLinkSentList.value!!.data!!.leads!!.
                    minus(paymentLinkSentList.value!!.data!!.leads!![pos])
                setPaymentLinkSentLeads(paymentLinkSentList.value)
            }
            "converted" -> {
                convertedList.value!!.data!!.leads =
                    convertedList.value!!.data!!.leads!!.
                    minus(convertedList.value!!.data!!.leads!![pos])
                setConvertedLeads(convertedList.value)
            }
        }
    }

    /**
     * Sends a POST with no body to this lead's click-to-call path; any failure reaches handleError
     * with null.
     */
    fun initiateCall(leadsData: LeadsData) {
        compositeDisposable.add(
            appApiHelper.post(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads/" + leadsData.leadPurchaseId + "/click-to-call", null)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response -> handleCallResponse(response, leadsData) }
                .subscribe({ }) { navigator!!.handleError(null) })
    }

    /**
     * status is compared as text, so a missing status gives "null" and counts as failure. On
     * success the call id is taken with toString on data.id, giving "null" if it is absent. A
     * parse failure also reports onCallConnect(false, null).
     */
    private fun handleCallResponse(response: String, leadsData: LeadsData) {
        try {
            val callResponse = Gson().fromJson(response, CallResponse::class.java)
           if(callResponse.data?.status.toString() == "200") {
                val pendingCall =
                    PendingCall().apply {
                        lead = leadsData
                        callId = callResponse.data?.id.toString()
                    }
                navigator!!.onCallConnect(true, pendingCall)
            }else{
               navigator!!.onCallConnect(false, null)
           }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.onCallConnect(false, null)
        }
    }


    /**
     * Sends reqBody as a PUT to this lead; filters are not sent, only passed to stageChanged when
     * the update succeeds.
     */
    fun updateLeads(filters: HashMap<String, String>?, reqBody: HashMap<String, String>?, id: String?) {
        compositeDisposable.add(
            appApiHelper.put(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads/" + id, null, reqBody)
                .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                .doOnSuccess { response -> handleUpdateResponse(response, filters) }
                .subscribe({ }) { navigator!!.handleError(null) })
    }

    /**
     * The parse runs before the try, so malformed JSON throws out of doOnSuccess, and the
     * subscriber's error handler then calls handleError(null). A non-object root does nothing. A
     * "flag" of SUCCESS in any case calls stageChanged; any other flag reports the server's
     * "error_message".
     */
    private fun handleUpdateResponse(response: String, filters: HashMap<String, String>?) {
        val parser = JsonParser()
        val rootObj = parser.parse(response)
        val el = if (rootObj.isJsonObject) rootObj.asJsonObject else null
        try {
            if (el != null) {
                if (el["data"].asJsonObject.get("flag").asString.equals(
                            "SUCCESS", ignoreCase = true)) {
                    navigator!!.stageChanged(filters)
                } else {
                    navigator!!.handleError(Throwable(el["data"].asJsonObject["error_message"].asString))
                }
            }
        } catch (e: Exception) {
            // Reached when "data", "flag" or "error_message" is missing or has the wrong type.
            navigator!!.handleError(null)
            e.printStackTrace()
        }
    }

    /**
     * Appends "  (Inactive)" to the names of inactive agents, changing the parsed objects in
     * place; agents with no user are skipped. A synthetic unassigned agent is then placed first,
     * so agents [a, b] become [unassigned, a, b]. Each response is parsed fresh, so the synthetic
     * entry is never added twice.
     */
    private fun handleAgentsResponse(response: String) {
        val data = Gson().fromJson(response, AgentsData::class.java)
        for (users in data.filterableUsers!!.agents!!.toMutableList()) {
            if (users.user == null) continue
            users.user!!.fullName = if (users.status == "inactive") users.user!!.fullName + "  (Inactive)" else users.user!!.fullName
        }
        val unassign = Agents()
        unassign.id=Constant.unassigned
        unassign.setIsSelected(false)
        unassign.status= Constant.active
        unassign.user=User()
        unassign.user!!.fullName = Constant.unassigned
        val list = ArrayList<Agents>()
        data.filterableUsers!!.agents=list+unassign+data.filterableUsers!!.agents!!
        setFilterableAgents(data.filterableUsers)
    }

    /**
     * A null agentId means unassign: "is_assign" is false and "agent_id" is left out. The handler
     * receives the same flag to word its message.
     */
    fun assignLeads(selectedLeadIds: JSONArray?, agentId: String?) {
        try {
            val reqBody = JSONObject()
            reqBody.put("purchased_lead_ids", selectedLeadIds)
            reqBody.put("is_assign", agentId != null)
            if (agentId != null) {
                reqBody.put("agent_id", "" + agentId)
            }
            compositeDisposable.add(
                appApiHelper.postJson(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/business-user/assign", null, reqBody)
                    .observeOn(schedulerProvider.ui()).subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response -> handleAssignResponse(response, agentId != null) }
                    .subscribe({ }) { navigator!!.handleError(null) })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * For example, a "success_count" of 3 on an assign gives "3 lead(s) assigned". A missing
     * count, a non-object root or a parse error calls showMessage(null) instead.
     */
    private fun handleAssignResponse(response: String, isAssigned: Boolean) {
        try {
            val parser = JsonParser()
            val rootObj = parser.parse(response)
            val el = if (rootObj.isJsonObject) rootObj.asJsonObject else null
            if (el != null && el["data"].asJsonObject.has("success_count")) {
                navigator!!.agentAssigned(el["data"].asJsonObject["success_count"].asString + " lead(s) " + if (isAssigned) "assigned" else "unassigned")
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    fun setAssignMode(isTrue: Boolean) {
        assignMode.value=isTrue
    }

    /**
     * Returns true as soon as one lead is selected. An empty list or no selection returns false
     * and switches assign mode off; the method never switches it on.
     */
    fun getAssignMode(leads: List<LeadsData>): Boolean {
        var anySelected=false
        for(lead in leads){
            if(lead.isSelected) {
                anySelected=true
                break
            }
        }
        if (!anySelected) assignMode.value=false
        return anySelected
    }
}
