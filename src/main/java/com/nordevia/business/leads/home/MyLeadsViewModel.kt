package com.nordevia.business.leads.home

import android.annotation.SuppressLint
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.nordevia.appcomponents.data.DataManager
import com.nordevia.appcomponents.data.remote.ApiEndPoint
import com.nordevia.appcomponents.view.base.BaseViewModel
import com.nordevia.business.config.SubStageModel
import com.nordevia.business.leads.model.Agents
import com.nordevia.business.leads.model.AgentsData
import com.nordevia.business.leads.model.CallResponse
import com.nordevia.business.leads.model.FilterableUsers
import com.nordevia.business.leads.model.LeadCounts
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.PurchasedLeads
import com.nordevia.business.leads.model.User
import com.nordevia.business.leads.utils.Constant
import com.nordevia.library.rx.SchedulerProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

/**
 * Holds each purchased-lead stage list, the lead counts, the filterable agents and the assign-mode
 * flag as LiveData for the screen. It turns the global filter choices in Constant into request
 * parameters, and it sends results or errors to the navigator.
 */
class MyLeadsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<MyLeadsNavigator>(
    dataManager,
    schedulerProvider
) {

    /**
     * Starts as false. It is switched on by setAssignMode and switched off by getAssignMode once
     * the selection becomes empty.
     */
    val assignMode = MutableLiveData<Boolean>(false)
    /**
     * There is one LiveData per stage, chosen by the same type strings ("converted",
     * "contact_made", "quote_sent", "payment_link_sent", "lead_assigned") that getLeadsList,
     * setLeadsList, moveLeadCard and handleLeadsResponse switch on.
     */
    private val convertedLeads = MutableLiveData<PurchasedLeads>()
    private val contactMadeLeads = MutableLiveData<PurchasedLeads>()
    private val quoteSentLeads = MutableLiveData<PurchasedLeads>()
    private val paymentLinkSentLeads = MutableLiveData<PurchasedLeads>()
    private val leadAssignedLeads = MutableLiveData<PurchasedLeads>()
    /**
     * The outer key is a tab type and the inner map holds that tab's sub-stages. The whole map is
     * replaced by setStage, never merged.
     */
    private var stages: Map<String, Map<String, SubStageModel>> = HashMap()
    /**
     * Starts with an empty LeadCounts, so observers get a non-null value before the first count
     * response arrives.
     */
    val leadCountList = MutableLiveData<LeadCounts>(LeadCounts())

    /**
     * This is set to null when the notification response is not a JSON object, so observers must
     * handle a null value.
     */
    val leadNotification = MutableLiveData<JsonObject?>()

    val filterableAgents = MutableLiveData(FilterableUsers())

    /**
     * The PUT sends params, but submitParams is not sent. submitParams is only passed on to
     * navigator.stageChanged when the server reports success.
     */
    fun updateLeads(submitParams: HashMap<String, String>?, params: HashMap<String, String>?, id: String?) {
        compositeDisposable.add(
            dataManager.PUT(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/${id}", null, params)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    handleStageChangeResponse(it, submitParams)
                }
                .subscribe({

                }, {
                    navigator!!.handleError(null)
                })
        )
    }

    fun getLeadNotification(params: HashMap<String, String>?) {
        compositeDisposable.add(dataManager
            .GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/notification", params)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                // Parsing happens on the UI thread because observeOn comes before doOnSuccess.
                // This lets the handler set leadNotification.value directly.
                handleNotificationResponse(it)
            }
            .subscribe({}, {
                navigator!!.handleError(it)
            })
        )
    }

    private fun setLeadCounts(count: LeadCounts) {
        leadCountList.value = count
    }

    private fun setConvertedLeads(leadList: PurchasedLeads?) {
        convertedLeads.value = leadList
    }

    private fun setLeadAssignedLeads(leadList: PurchasedLeads?) {
        leadAssignedLeads.value = leadList
    }

    private fun setPaymentLinkSentLeads(leadList: PurchasedLeads?) {
        paymentLinkSentLeads.value = leadList
    }

    private fun setQuoteSentLeads(leadList: PurchasedLeads?) {
        quoteSentLeads.value = leadList
    }

    private fun setContactMadeLeads(leadList: PurchasedLeads?) {
        contactMadeLeads.value = leadList
    }

    fun setAssignMode(mode: Boolean) {
        assignMode.value = mode
    }

    fun setFilterableAgents(agents: FilterableUsers?) {
        filterableAgents.value = agents
    }

    fun setStage(subStage: Map<String, Map<String, SubStageModel>>) {
        stages = subStage
    }

    fun getStageForTab(tabType: String): Map<String, SubStageModel>? {
        return stages[tabType]
    }

    // Leaves assign mode once no lead is selected anymore
    fun getAssignMode(leads: List<LeadsData>): Boolean {
        var anySelected = false
        for (lead in leads) {
            if (lead.isSelected) {
                anySelected = true
                break
            }
        }
        if (!anySelected) assignMode.value = false

        return anySelected
    }

    /**
     * Removes the card at position from the given stage's list. List.minus returns a new list
     * without the first element equal to that lead. The same PurchasedLeads object is then set
     * again so observers are notified. An unknown type does nothing. A stage that was never
     * loaded, or an out-of-range position, throws.
     */
    fun moveLeadCard(position: Int, type : String?) {
        when(type){
            "payment_link_sent" -> {
                paymentLinkSentLeads.value!!.data!!.leads = paymentLinkSentLeads.value!!.data!!.leads!!.minus(paymentLinkSentLeads.value!!.data!!.leads!![position])
                setPaymentLinkSentLeads(paymentLinkSentLeads.value)
            }
            "converted" -> {
                convertedLeads.value!!.data!!.leads = convertedLeads.value!!.data!!.leads!!.minus(convertedLeads.value!!.data!!.leads!![position])
                setConvertedLeads(convertedLeads.value)
            }
            "contact_made" -> {
                contactMadeLeads.value!!.data!!.leads = contactMadeLeads.value!!.data!!.leads!!.minus(contactMadeLeads.value!!.data!!.leads!![position])
                setContactMadeLeads(contactMadeLeads.value)
            }
            "quote_sent" -> {
                quoteSentLeads.value!!.data!!.leads = quoteSentLeads.value!!.data!!.leads!!.minus(quoteSentLeads.value!!.data!!.leads!![position])
                setQuoteSentLeads(quoteSentLeads.value)
            }
            "lead_assigned" -> {
                leadAssignedLeads.value!!.data!!.leads = leadAssignedLeads.value!!.data!!.leads!!.minus(leadAssignedLeads.value!!.data!!.leads!![position])
                setLeadAssignedLeads(leadAssignedLeads.value)
            }
        }
    }

    /**
     * Only the lead's purchase id is sent. The lead object itself is kept in the closure, so
     * handleCallResponse can attach it to the PendingCall.
     */
    fun initiateCall(lead: LeadsData) {
        val params = HashMap<String, String?>()
        params["business_lead_id"] = lead.leadPurchaseId

        compositeDisposable.add(dataManager
            .GET(ApiEndPoint.ApiType.PHP.toString(), "telephony/kaleyra/clickToCall", params)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                handleCallResponse(it, lead)
            }
            .subscribe({}, {
                navigator!!.handleError(null)
            })
        )
    }

    /**
     * Builds the filter parameters from the global Constant search and filter state. Multi-value
     * filters are packed into one map value by the build helpers. Sort falls back to "activity"
     * and conversion status falls back to "all". Lead type, sub-status and assignee are left out
     * entirely when their builders return null.
     */
    fun getCountFilters(): HashMap<String, String> {
        val params = HashMap<String, String>()

        params["sort_order"] = "desc"
        if (Constant.searchDestination.isNotEmpty()) {
            params["destination[]"] = getDestinations()
        }
        if (Constant.searchNameEmail.isNotEmpty()) {
            params["names[]"] = buildNamesQuery()
        }
        if (Constant.searchDepartureCity.isNotEmpty()) {
            params["departure[]"] = buildDepartureQuery()
        }
        if (Constant.searchDepartureDate.isNotEmpty()) {
            params["departure_date_range"] = Constant.searchDepartureDate
        }
        if (Constant.filterPurchasedDateSelected.isNotEmpty()) {
            params["created_date_range"] = Constant.filterPurchasedDateSelected
        }

        params["sort"] = if(Constant.sortOption.isNotEmpty()) Constant.sortOption else "activity"

        params["conversion_status_option"] = buildConversionStatusParam() ?: "all"
        buildLeadTypeParam()?.let { params["lead_type"] = it }
        buildSubConversionStatusParam()?.let { params["sub_conversion_status[]"] = it }
        buildAssignedToQuery()?.let { params["assigned_to[]"] = it }

        return params
    }

    fun getLeadsCount(params: HashMap<String, String>?) {
        compositeDisposable.add(dataManager
            .GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/count", params)
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess {
                handleLeadCountsResponse(it)
            }
            .subscribe({}, {
                navigator!!.handleError(it)
            })
        )
    }

    /**
     * This is a Unit property whose getter starts a new request for filterable agents every time
     * it is read. It returns nothing; the result arrives later through filterableAgents.
     */
    val filterableUsers: Unit
        get() {

            val params = HashMap<String, String>()
            params["type"] = "filterable_agents"

            compositeDisposable.add(dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "business-user", params)
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    handleAgentsResponse(it)
                }
                .subscribe({

                }, {
                    navigator!!.handleError(null)
                })
            )
        }

    /**
     * Writes the embeds key into the caller's own map, so the same map later given to
     * handleLeadsResponse still holds converted_status and offset. A null params throws here,
     * before any request is made.
     */
    fun getLeads(params: HashMap<String, String>?) {
        params!!["embeds"] = "history,follow_up_time,assigned_to"
        compositeDisposable.add(
            dataManager.GET(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "purchased-leads",
                params
            )
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    handleLeadsResponse(it, params)
                }
                .subscribe({}, {
                    navigator!!.handleError(it)
                })
        )
    }

    /**
     * A null agentId means unassign. In that case is_assign is false and agent_id is left out;
     * otherwise the id is sent as a string.
     */
    fun assignLeads(leads: JSONArray?, agentId: String?) {
        try {
            val params = JSONObject()
            params.put("purchased_lead_ids", leads)
            params.put("is_assign", agentId != null)
            if (agentId != null) params.put("agent_id", "$agentId")

            compositeDisposable.add(
                dataManager.POSTJSON(
                    ApiEndPoint.ApiType.PYTHON.toString(),
                    "business-user/assign",
                    null,
                    params
                )
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess {
                        handleAssignResponse(it, agentId != null)
                    }
                    .subscribe({

                    }, {
                        navigator!!.handleError(null)
                    })
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun handleNotificationResponse(response: String?) {
        val elem = JsonParser().parse(response)
        leadNotification.value = if (elem.isJsonObject) elem.asJsonObject else null
    }

    /**
     * Inactive agents get "  (Inactive)", with two spaces, added to their display name.
     * toMutableList copies only the list, so the name change applies to the same Agents objects. A
     * synthetic Unassigned entry, active and unselected, is then placed first, and the result
     * replaces filterableAgents. Null filterableUsers or agents throws inside doOnSuccess.
     */
    private fun handleAgentsResponse(response: String?) {

        val agentsData = Gson().fromJson(response, AgentsData::class.java)
        agentsData.filterableUsers!!.agents!!.toMutableList().forEach {
            it.user?.fullName = if (it.status == "inactive") it.user?.fullName + "  (Inactive)"
            else it.user?.fullName
        }
        agentsData.filterableUsers!!.agents = arrayListOf<Agents>().plus(Agents().apply {
            user = User().apply {
                fullName = Constant.Unassigned
            }
            id = Constant.Unassigned
            status = Constant.active
            setIsSelected(false)
        }).plus(agentsData.filterableUsers!!.agents!!)
        setFilterableAgents(agentsData.filterableUsers)
    }

    private fun handleLeadCountsResponse(response: String?) {
        val counts = Gson().fromJson(response, LeadCounts::class.java)
        setLeadCounts(counts)

    }

    /**
     * The converted_status param selects which stage to update. An offset of 0 replaces the list
     * with the new page. Any offset above 0 appends, so offset "20" adds the page after the rows
     * already held. Any exception, such as a missing offset, is only printed and the LiveData
     * stays unchanged.
     */
    private fun handleLeadsResponse(response: String?, params: HashMap<String, String>?) {
        try {
            val leads = Gson().fromJson(response, PurchasedLeads::class.java)
            when (params!!["converted_status"]) {
                "converted" -> {
                    if (params["offset"]!!.toInt() > 0) {
                        convertedLeads.value!!.data!!.leads =
                            convertedLeads.value!!.data!!.leads!!.plus(leads.data!!.leads!!)
                        setConvertedLeads(convertedLeads.value)
                    } else setConvertedLeads(leads)
                }

                "contact_made" -> {
                    if (params["offset"]!!.toInt() > 0) {
                        contactMadeLeads.value!!.data!!.leads =
                            contactMadeLeads.value!!.data!!.leads!!.plus(leads.data!!.leads!!)
                        setContactMadeLeads(contactMadeLeads.value)
                    } else setContactMadeLeads(leads)
                }

                "quote_sent" -> {
                    if (params["offset"]!!.toInt() > 0) {
                        quoteSentLeads.value!!.data!!.leads =
                            quoteSentLeads.value!!.data!!.leads!!.plus(leads.data!!.leads!!)
                        setQuoteSentLeads(quoteSentLeads.value)
                    } else setQuoteSentLeads(leads)
                }

                "payment_link_sent" -> {
                    if (params["offset"]!!.toInt() > 0) {
                        paymentLinkSentLeads.value!!.data!!.leads =
                            paymentLinkSentLeads.value!!.data!!.leads!!.plus(leads.data!!.leads!!)
                        setPaymentLinkSentLeads(paymentLinkSentLeads.value)
                    } else setPaymentLinkSentLeads(leads)
                }
                "lead_assigned" -> {
                    if (params["offset"]!!.toInt() > 0) {
                        leadAssignedLeads.value!!.data!!.leads =
                            leadAssignedLeads.value!!.data!!.leads!!.plus(leads.data!!.leads!!)
                        setLeadAssignedLeads(leadAssignedLeads.value)
                    } else setLeadAssignedLeads(leads)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects data.flag, compared case-insensitively with SUCCESS. Any other flag passes
     * data.error_message to handleError. A missing field throws and is reported as
     * handleError(null). A response that is not a JSON object is ignored without any callback.
     */
    private fun handleStageChangeResponse(response: String?, params: HashMap<String, String>?) {

        val elem = JsonParser().parse(response)
        val res = if (elem.isJsonObject) elem.asJsonObject else null
        if (res != null) {
            try {
                if (res["data"].asJsonObject["flag"].asString.equals("SUCCESS", true)) {
                    navigator!!.stageChanged(params)
                } else
                    navigator!!.handleError(Throwable(res["data"].asJsonObject["error_message"].asString))

            } catch (e: Exception) {
                navigator!!.handleError(null)
                e.printStackTrace()
            }
        }
    }

    /**
     * The success check uses data.status inside the body, not the HTTP status. Only a status of
     * 200 builds a PendingCall pairing the lead with the returned call id. Every other outcome,
     * including parse errors, reports onCallConnect(false, null).
     */
    private fun handleCallResponse(response: String?, lead: LeadsData) {
        try {
            val callResponse = Gson().fromJson(response, CallResponse::class.java)
            if (callResponse.data!!.status == 200) {

                val pendingCall = PendingCall().apply {
                    this.lead = lead
                    callId = callResponse!!.data!!.id
                }

                navigator!!.onCallConnect(true, pendingCall)
            } else navigator!!.onCallConnect(false, null)

        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.onCallConnect(false, null)
        }
    }

    /**
     * For example, success_count 3 with assigned true gives "3 lead(s) assigned". A response
     * without success_count, or one that fails to parse, falls back to showMessage(null).
     */
    private fun handleAssignResponse(response: String?, assigned: Boolean) {
        try {
            val elem = JsonParser().parse(response)
            val res = if (elem.isJsonObject) elem.asJsonObject else null
            if (res != null && res["data"].asJsonObject.has("success_count")) {
                navigator!!.agentAssigned("${res["data"].asJsonObject["success_count"].asString} lead(s) ${if (assigned) "assigned" else "unassigned"}")
            } else navigator!!.showMessage(null)

        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    /**
     * Joins the departure cities so that the single map value carries all of them. For example,
     * [A, B, C] gives "A&departure[]=B&departure[]=C". A single city is returned alone.
     */
    private fun buildDepartureQuery(): String {
        val queryBuilder = StringBuilder()

        for (cityObj in Constant.searchDepartureCity.indices) {
            queryBuilder.append(Constant.searchDepartureCity[cityObj])
            if (cityObj < Constant.searchDepartureCity.size - 1) {
                queryBuilder.append("&departure[]=")

            }
        }
        return queryBuilder.toString()
    }


    /**
     * Uses the same joining as buildDepartureQuery, with "&names[]=" between the name or email
     * entries.
     */
    private fun buildNamesQuery(): String {
        val queryBuilder = StringBuilder()

        for (destinationObj in Constant.searchNameEmail.indices) {
            queryBuilder.append(Constant.searchNameEmail[destinationObj])
            if (destinationObj < Constant.searchNameEmail.size - 1) {
                queryBuilder.append("&names[]=")

            }
        }
        return queryBuilder.toString()
    }


    /**
     * Uses the same joining with "&destination[]=". Unlike the other two builders it is public.
     */
    fun getDestinations(): String {
        val queryBuilder = StringBuilder()

        for (destinationObj in Constant.searchDestination.indices) {
            queryBuilder.append(Constant.searchDestination[destinationObj])
            if (destinationObj < Constant.searchDestination.size - 1) {
                queryBuilder.append("&destination[]=")

            }
        }
        return queryBuilder.toString()
    }

    /**
     * Appends the filterTypeCode value of each enabled type option, with no separator between
     * codes. On API 24 and above the options are sorted by key first, so the order is stable.
     * Below that, the map's own iteration order is used. Returns null when nothing is enabled, so
     * lead_type is left out.
     */
    private fun buildLeadTypeParam(): String? {

        val queryBuilder = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val sortedMap = Constant.filterTypeOptions.toSortedMap()
            sortedMap.entries.map {
                if (it.value) {
                    queryBuilder.append(Constant.filterTypeCode[it.key])
                }
            }
        } else {
            Constant.filterTypeOptions.entries.forEach { entry ->
                if (entry.value) {
                    queryBuilder.append(Constant.filterTypeCode[entry.key])
                }
            }
        }

        return if (queryBuilder.isNotEmpty()) queryBuilder.toString() else null
    }

    /**
     * Concatenates the lowercased keys of the enabled state options, with no separator. It uses
     * the same sort-by-key rule on API 24 and above. A null result makes getCountFilters send
     * "all".
     */
    @SuppressLint("DefaultLocale")
    private fun buildConversionStatusParam(): String? {
        val queryBuilder = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constant.filterStateOptions.toSortedMap().map {
                if (it.value) {
                    queryBuilder.append(it.key.toLowerCase())
                }
            }
        } else {
            Constant.filterStateOptions.forEach { entry ->
                if (entry.value) {
                    queryBuilder.append(entry.key.toLowerCase())
                }
            }
        }

        return if (queryBuilder.isNotEmpty()) queryBuilder.toString() else null
    }

    /**
     * Each enabled key has spaces replaced by underscores and is lowercased. If the key contains a
     * slash, only the part after the first slash is kept. For example, "Quote Sent/Follow Up"
     * becomes "follow_up". Values are joined with "&sub_conversion_status[]=".
     */
    @SuppressLint("DefaultLocale")
    private fun buildSubConversionStatusParam(): String? {
        val queryBuilder = StringBuilder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Constant.filterSubStageOptions.toSortedMap().map {
                if (it.value) {
                    if (queryBuilder.isNotEmpty())
                        queryBuilder.append("&sub_conversion_status[]=")
                    queryBuilder.append(
                        it.key.replace(
                            " ",
                            "_"
                        ).toLowerCase().split("/").let { if (it.size > 1) it[1] else it[0] })

                }
            }
        } else {
            Constant.filterSubStageOptions.forEach { entry ->
                if (entry.value) {
                    if (queryBuilder.isNotEmpty())
                        queryBuilder.append("&sub_conversion_status[]=")
                    queryBuilder.append(
                        entry.key.replace(
                            " ",
                            "_"
                        ).toLowerCase().split("/").let { if (it.size > 1) it[1] else it[0] })
                }
            }
        }

        return if (queryBuilder.isNotEmpty()) queryBuilder.toString() else null
    }

    /**
     * Returns the stage's LiveData typed as read-only LiveData. An unknown type returns null.
     */
    fun getLeadsList(type: String?): LiveData<PurchasedLeads>? {
        return when (type) {
            "converted" -> convertedLeads
            "contact_made" -> contactMadeLeads
            "quote_sent" -> quoteSentLeads
            "payment_link_sent" -> paymentLinkSentLeads
            "lead_assigned" -> leadAssignedLeads
            else -> null
        }
    }

    /**
     * Copies the current value of the given LiveData into the matching stage. A known type with a
     * null lead throws. An unknown type is ignored.
     */
    fun setLeadsList(type: String?, lead: LiveData<PurchasedLeads>?) {
        return when (type) {
            "converted" -> setConvertedLeads(lead!!.value)
            "contact_made" -> setContactMadeLeads(lead!!.value)
            "quote_sent" -> setQuoteSentLeads(lead!!.value)
            "payment_link_sent" -> setPaymentLinkSentLeads(lead!!.value)
            "lead_assigned" -> setLeadAssignedLeads(lead!!.value)
            else -> {
            }
        }
    }

    /**
     * Collects the ids of selected agents, which can include the synthetic Unassigned entry, and
     * joins them with "&assigned_to[]=". Returns null when agents are not loaded yet or none are
     * selected.
     */
    private fun buildAssignedToQuery(): String? {

        filterableAgents.value?.let { filterableAgents ->
            val queryBuilder = StringBuilder()
            filterableAgents.agents!!.forEach { agent ->
                if (agent.isSelected) {
                    if (queryBuilder.isNotEmpty())
                        queryBuilder.append("&assigned_to[]=")
                    queryBuilder.append(agent.id)
                }
            }

            return if (queryBuilder.isNotEmpty()) queryBuilder.toString() else null
        } ?: return null
    }
}
