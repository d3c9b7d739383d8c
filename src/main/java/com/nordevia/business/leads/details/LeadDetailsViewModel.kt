/*
 * Backs a lead-details screen with REST calls and the LiveData holders that hold their results.
 * Each public request method sends one call through the DataManager on the io scheduler and adds
 * the subscription to compositeDisposable. A private handle...Response method then parses the raw
 * JSON string on the ui scheduler. Handlers either publish into one of the MutableLiveData fields
 * or report to the navigator through showMessage, a dedicated callback, or handleError. For
 * history, payments and quotes, a page with an offset above zero is appended to the value already
 * held, so the page at offset zero must arrive first.
 */
package com.nordevia.business.leads.details

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.nordevia.appcomponents.data.DataManager
import com.nordevia.appcomponents.data.remote.ApiEndPoint
import com.nordevia.appcomponents.view.base.BaseViewModel
import com.nordevia.business.config.StageModel
import com.nordevia.business.config.SubStageModel
import com.nordevia.business.leads.details.model.HistoryData
import com.nordevia.business.leads.details.model.PaymentModel
import com.nordevia.business.leads.details.model.QuoteModel
import com.nordevia.business.leads.model.Lead
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.library.rx.SchedulerProvider
import io.reactivex.functions.Consumer
import org.json.JSONException
import org.json.JSONObject

/**
 * The success consumers passed to subscribe are all empty, because the work is done in
 * doOnSuccess; an exception thrown there reaches the error consumer, so it ends in
 * navigator.handleError.
 */
class LeadDetailsViewModel(dataManager: DataManager?, schedulerProvider: SchedulerProvider?) : BaseViewModel<LeadDetailsNavigator>(dataManager, schedulerProvider) {
    val leadsData = MutableLiveData<LeadsData>()
    /**
     * Holds the Lead whose contact field handleMaskedContactResponse overwrites, so it must be set
     * before getMaskedContact is called.
     */
    val detailsData = MutableLiveData<Lead>()
    val historyData: MutableLiveData<HistoryData> = MutableLiveData()
    val paymentData: MutableLiveData<PaymentModel> = MutableLiveData()
    val quoteData: MutableLiveData<QuoteModel> = MutableLiveData()

    fun setLeadsData(leadData: LeadsData?) {
        this.leadsData.value = leadData
    }


    fun setDetailsData(data: Lead) {
        this.detailsData.value = data
    }

    /**
     * Both lateinit fields must be assigned from outside before they are read; reading either one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sortStage: List<StageModel>
    /**
     * getAllSubStage ignores the outer keys and only merges the inner maps.
     */
    lateinit var sortSubStage: Map<String, Map<String, SubStageModel>>

    val currentLeadsData: LeadsData?
        get() = leadsData.value

    /**
     * Flattens the nested map into one map keyed by the inner keys. When two outer entries share
     * an inner key, the entry visited later wins, so the outer map's iteration order decides.
     * Example: {"A": {"x": s1}, "B": {"x": s2, "y": s3}} visited A then B gives {"x": s2, "y":
     * s3}. An empty sortSubStage gives an empty map.
     */
    fun getAllSubStage(): Map<String, SubStageModel> {
        // This local shadows the property, so the loop below reaches the field through
        // this.sortSubStage.
        val sortSubStage = HashMap<String, SubStageModel>()
        for (subStage in this.sortSubStage) {//get all entries from main stage
            for (entry in subStage.value) {//get sub stages of a stage

                sortSubStage[entry.key] = entry.value
            }
        }
        return sortSubStage
    }

    fun setHistoryData(_historyData: HistoryData) {
        this.historyData.value = _historyData
    }

    fun setPaymentData(_paymentPaymentData: PaymentModel) {
        this.paymentData.value = _paymentPaymentData
    }

    fun setQuoteData(_quoteData: QuoteModel) {
        this.quoteData.value = _quoteData
    }

    fun getLeadDetails(leadPurchaseId: String) {
        // subscribeOn applies to the source wherever it sits in the chain, so the request runs on
        // io while doOnSuccess runs on ui. That matters because the handlers set LiveData.value,
        // which must be called on the main thread.
        compositeDisposable.add(dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId")
                .observeOn(schedulerProvider.ui())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { response: String -> handlePurchasedLeadResponse(response) }
                .subscribe(Consumer { },
                        Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) }))
    }

    /**
     * filters go out as query parameters and are also passed to the handler, whose offset_history
     * and offset_follow_up entries decide between replacing and appending.
     */
    fun getHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        compositeDisposable.add(
                dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId/history", filters)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { response: String -> handleHistoryResponse(response, filters) }
                        .subscribe(Consumer { },
                                Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }


    fun postComment(leadPurchaseId: String, postData: HashMap<String, String>?) {
        compositeDisposable.add(
                dataManager.POST(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId/comment", null, postData, false )
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { it: String -> handleCommentResponse(it) }
                        .subscribe(Consumer { },
                                Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    /**
     * Succeeds only when data is an object with a created key. If data is not an object,
     * asJsonObject throws, and the catch shows the generic null message, just as any other shape
     * does.
     */
    private fun handleCommentResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].asJsonObject.has("created")) {
                navigator!!.showMessage("Comment saved successfully!")
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    /**
     * Sends the JSON body as is; handleQuoteResponse treats only message equal to "success" as
     * saved.
     */
    fun postQuote(leadPurchaseId: String, body: JSONObject?) {
        compositeDisposable.add(
            dataManager.POSTJSON(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId/send-quote", null, body)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response: String -> handleQuoteResponse(response) }
                    .subscribe(Consumer { },
                            Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    /**
     * The path id is read from the body's entity_id. A null body fails at body!!, and a missing
     * key makes JSONObject.get throw JSONException, both before any request is made. Example:
     * entity_id 42 gives "purchased-leads/42/payment-links".
     */
    @Throws(JSONException::class)
    fun postPaymentLink(body: JSONObject?) {
        compositeDisposable.add(
                dataManager.POSTJSON(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/${body!!["entity_id"]}/" + "payment-links", null, body)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { response: String -> handlePaymentLinkCreateResponse(response) }
                        .subscribe(Consumer { },
                                Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    /**
     * Succeeds when data is an object whose id is a non-empty string. The data object is then
     * deserialized into a PaymentLink and passed with true, where the cancel handler passes false
     * for the same shape. A missing id makes the lookup return null and throw, which the catch
     * turns into showMessage(null).
     */
    private fun handlePaymentLinkCreateResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].isJsonObject && obj["data"].asJsonObject["id"].asString.isNotEmpty()) {
                navigator!!.resPaymentStatusUpdated(Gson().fromJson(obj["data"].asJsonObject.toString(), PaymentLink::class.java), true)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }


    /**
     * filters are not sent with the request; they only travel to handleStageChangeResponse and on
     * to navigator.stageChanged. Every request error, including a throw from that handler, is
     * reported as handleError(null).
     */
    fun updateLeads(filters: HashMap<String, String>, reqBody: HashMap<String, String>?, id: String?) {
        compositeDisposable.add(
            dataManager.PUT(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$id", null, reqBody)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response: String -> handleStageChangeResponse(response, filters) }
                    .subscribe(Consumer { },
                            Consumer { navigator!!.handleError(null) })
        )
    }


    fun cancelFollowUp(leadId: String) {
        compositeDisposable.add(
            dataManager.DELETE(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadId/followup", null)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response: String -> handleFollowUpDeleteResponse(response) }
                    .subscribe(Consumer { },
                            Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    /**
     * PUT with neither query nor body to purchased-leads/{leadId}/payment-links/{payment.id}; the
     * response is handled like the create response but flagged false.
     */
    fun cancelPaymentLink(payment: PaymentLink, leadId: String?) {
        compositeDisposable.add(
            dataManager.PUT(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/" + leadId + "/" + "payment-links/" + payment.id, null, null)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response: String -> handlePaymentLinkCancelResponse(response) }
                    .subscribe(Consumer { },
                            Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    fun createFollowUp(leadId: String, followUpTime: String?) {

        // A null followUpTime is still put under followup_time. The same value is handed to the
        // handler, so the navigator receives the time that was sent rather than one read from the
        // response.
        val req = HashMap<String, String?>()
        req["followup_time"] = followUpTime
        compositeDisposable.add(
            dataManager.POST(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadId/followup", null, req, false)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { res: String -> handleFollowUpUpdateResponse(res, followUpTime) }
                    .subscribe(Consumer { },
                            Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    fun getMaskedContact(leadsData: LeadsData?) {
        // A null leadsData throws at leadsData!! before anything is subscribed. The empty catch
        // then returns with no request made and no navigator call.
        try {
            val reqParams = HashMap<String, String>()

            compositeDisposable.add(
                dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/" + leadsData!!.leadPurchaseId + "/" + "unmask-contact", reqParams)
                    .observeOn(schedulerProvider.ui())
                    .subscribeOn(schedulerProvider.io())
                    .doOnSuccess { response: String -> handleMaskedContactResponse(response) }
                    .subscribe(Consumer { },
                        Consumer { _ -> navigator!!.handleError(null) })
            )
        } catch (exception: Exception) {
        }

    }

    /**
     * Unlike the other calls, this one uses the PHP API type and sends the lead purchase id as the
     * business_lead_id query parameter.
     */
    fun initiateCall(leadsData: LeadsData) {
        val reqParams = HashMap<String, String>()
        reqParams["business_lead_id"] = leadsData.leadPurchaseId
        compositeDisposable.add(
                dataManager.GET(ApiEndPoint.ApiType.PHP.toString(), "telephony/kaleyra/clickToCall", reqParams)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { response -> handleCallResponse(response) }
                        .subscribe(Consumer { },Consumer { _ -> navigator!!.handleError(null) }))
    }

    /**
     * Paged like getQuoteHistory: filters must contain an offset entry, because the handler reads
     * it with !! and decides between replace and append.
     */
    fun getPaymentHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        compositeDisposable.add(
                dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId/payment-history", filters)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { response: String -> handlePaymentHistoryResponse(response, filters) }
                        .subscribe(Consumer { },
                                Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) })
        )
    }

    fun getQuoteHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        compositeDisposable.add(
                dataManager.GET(ApiEndPoint.ApiType.PYTHON.toString(), "purchased-leads/$leadPurchaseId/sent-quotes-history", filters)
                        .observeOn(schedulerProvider.ui())
                        .subscribeOn(schedulerProvider.io())
                        .doOnSuccess { response: String -> handleQuoteHistoryResponse(response, filters) }
                        .subscribe(Consumer {}, Consumer { throwable: Throwable? -> navigator!!.handleError(throwable) }))
    }

    /**
     * The call id comes from data.id. A response without a data object, or a data object without
     * id, throws inside the try and ends in onCallConnect(null, false), the same as a non-object
     * response.
     */
    private fun handleCallResponse(response: String) {
        try {
            val pendingCall = PendingCall()
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null) {
                val data = obj["data"]
                val callObj = data.asJsonObject
                pendingCall.callId = callObj["id"].asString
                navigator!!.onCallConnect(pendingCall)
            } else {
                navigator!!.onCallConnect(null, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.onCallConnect(null, false)
        }
    }

    private fun handleQuoteResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            // The comparison is case-sensitive, so "Success" counts as a failure here, unlike the
            // flag check in handleStageChangeResponse.
            if (obj != null && obj.has("message") && obj["message"].asString == "success") {
                navigator!!.showMessage("Quote saved successfully.")
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    private fun handlePaymentLinkCancelResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].isJsonObject && obj["data"].asJsonObject["id"].asString.isNotEmpty()) {
                navigator!!.resPaymentStatusUpdated(Gson().fromJson(obj["data"].asJsonObject.toString(), PaymentLink::class.java), false)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    /**
     * The parse happens outside the try, so malformed JSON escapes doOnSuccess and reaches
     * updateLeads' error consumer. A response that is valid JSON but not an object produces no
     * navigator call at all.
     */
    private fun handleStageChangeResponse(response: String, filters: HashMap<String, String>) {
        val element = JsonParser().parse(response)
        val obj = if (element.isJsonObject) element.asJsonObject else null
        if (obj != null) {
            try {
                // The flag is compared ignoring case, so "success" and "Success" both count. Any
                // other flag raises the server's error_message wrapped in a Throwable, and a
                // missing field goes to the catch.
                if (obj["data"].asJsonObject["flag"].asString.equals("SUCCESS", ignoreCase = true)) {
                    navigator!!.stageChanged(filters)
                } else {
                    navigator!!.handleError(Throwable(obj["data"].asJsonObject["error_message"].asString))
                }
            } catch (e: Exception) {
                navigator!!.handleError(null)
                e.printStackTrace()
            }

        }
    }

    /**
     * Success requires data.id; followUpdate then receives the requested time with true, where the
     * delete handler sends an empty string with false.
     */
    private fun handleFollowUpUpdateResponse(response: String, followUpTime: String?) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].asJsonObject.has("id")) {
                navigator!!.showMessage("Follow up Updated!")
                navigator!!.followUpdate(followUpTime, true)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    /**
     * The response replaces the held history only when both offsets are zero or below. Example:
     * offset_history "0" with offset_follow_up "20" takes the append path, and so does "10" with
     * "0". A missing or non-numeric offset throws and is reported through handleError.
     */
    private fun handleHistoryResponse(response: String, filters: HashMap<String, String>) {
        val localHistoryData = Gson().fromJson(response, HistoryData::class.java)
        if (filters["offset_history"]!!.toInt() <= 0 && filters["offset_follow_up"]!!.toInt() <= 0) {
            setHistoryData(localHistoryData)
            return
        }
        // Appending requires that a first page is already in historyData; the new history list is
        // concatenated after the old one.
        historyData.value!!.data!!.history = historyData.value!!.data!!.history!! + localHistoryData.data!!.history!!
        // The offsets are taken from the newest page so the next request continues from where this
        // page ended.
        historyData.value!!.data!!.offsetFollowUp = localHistoryData!!.data!!.offsetFollowUp
        historyData.value!!.data!!.offsetHistory = localHistoryData.data!!.offsetHistory
        // The held object was mutated in place; setting it again is what notifies observers.
        setHistoryData(historyData.value!!)
    }

    /**
     * An offset of "0" or below replaces the held model. Above zero, only paymentLinks from the
     * new page are appended, and the other fields of that page are dropped. Example: 10 held links
     * plus 10 new links at offset "10" gives 20 links.
     */
    private fun handlePaymentHistoryResponse(response: String, filters: HashMap<String, String>) {
        val model: PaymentModel = Gson().fromJson(response, PaymentModel::class.java)
        if (filters["offset"]!!.toInt() > 0) {
            paymentData.value!!.data!!.paymentLinks = paymentData.value!!.data!!.paymentLinks!! + model.data!!.paymentLinks!!
            setPaymentData(paymentData.value!!)
        } else {
            setPaymentData(model)
        }
    }

    /**
     * Same replace-or-append rule as payments, applied to quotesSent, with a held QuoteModel
     * required before any offset above zero.
     */
    private fun handleQuoteHistoryResponse(response: String, filters: HashMap<String, String>) {
        val model = Gson().fromJson(response, QuoteModel::class.java)
        if (filters["offset"]!!.toInt() > 0) {
            quoteData.value!!.data!!.quotesSent = quoteData.value!!.data!!.quotesSent!! + model.data!!.quotesSent!!
            setQuoteData(quoteData.value!!)
        } else {
            setQuoteData(model)
        }
    }

    private fun handleFollowUpDeleteResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].asJsonObject.has("id")) {
                navigator!!.showMessage("Follow up Deleted!")
                navigator!!.followUpdate("", false)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    /**
     * Only data.purchased_lead is deserialized into LeadsData and published; success makes no
     * navigator call, so observers of leadsData are what react.
     */
    private fun handlePurchasedLeadResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null && obj.has("data") && obj["data"].asJsonObject.has("purchased_lead")) {
                val data = obj["data"].asJsonObject["purchased_lead"]
                val purchaseLeadObj = data.asJsonObject
                setLeadsData(Gson().fromJson(purchaseLeadObj.toString(), LeadsData::class.java))
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }

    }

    /**
     * The unmasked contact is written into the current detailsData Lead, republished, and then
     * passed to callMaskingResponse. If detailsData is still null, the !! throws and the catch
     * shows the generic message.
     */
    private fun handleMaskedContactResponse(response: String) {
        try {
            val element = JsonParser().parse(response)
            val obj = if (element.isJsonObject) element.asJsonObject else null
            if (obj != null) {
                val data = obj["data"]
                if (data.asJsonObject.has("contact")) {
                    val contact = obj["data"].asJsonObject["contact"].asString
                    val dataData = detailsData.value

                    dataData!!.contact = contact
                    setDetailsData(dataData)
                    navigator!!.callMaskingResponse(contact)
                } else {
                    navigator!!.showMessage(null)
                }
            } else {
                navigator!!.showMessage(null)
            }
        } catch (exception: Exception) {
            navigator!!.showMessage(null)
        }

    }
}
