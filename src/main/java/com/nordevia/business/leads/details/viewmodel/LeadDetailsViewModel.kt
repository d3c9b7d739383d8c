/*
 * Backs a lead-details screen. Each public request method sends one call through AppApiHelper, and
 * a private handler parses the raw JSON string and then either fills a MutableLiveData or reports
 * to the navigator. Every request is added to compositeDisposable, with the request run on the io
 * scheduler and results observed on the ui scheduler, so handlers and LiveData writes happen on
 * the main thread. Paged lists (history, payments, quotes) append to the value already held when
 * the request's offset is above zero, so a zero-offset load must come first. Stage and sub-stage
 * lists must be set before they are read, and the tax fields feed manageTotalAmountWithTax, which
 * publishes a formatted total.
 */
package com.nordevia.business.leads.details.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.commonlib.utils.FormatteNumberUtils
import com.library.remote.ApiEndPoint.ApiType
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.business.leads.details.model.HistoryData
import com.nordevia.business.leads.details.model.ModelForwardedHistory
import com.nordevia.business.leads.details.model.PaymentModel
import com.nordevia.business.leads.details.model.QuoteModel
import com.nordevia.business.leads.model.Lead
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.config.StageModel
import com.nordevia.business.leads.model.config.SubStageModel
import com.nordevia.business.utils.Constant
import com.nordevia.business.utils.Constant.TaxType

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

/**
 * Injected with the API helper and scheduler provider, both passed to BaseViewModel, which
 * supplies the appApiHelper, schedulerProvider, compositeDisposable and navigator used throughout.
 */
class LeadDetailsViewModel @Inject
constructor(appApiHelper: AppApiHelper?, schedulerProvider: SchedulerProvider?) :
        BaseViewModel<LeadDetailsNavigator?>(appApiHelper, schedulerProvider) {
    // Holds the purchased lead parsed by handleLeadDetailsResponse; currentLeadsData reads it.
    val leadsData = MutableLiveData<LeadsData>()
    // Set through setDetailsData and by the masked-contact handler, which edits the held Lead and
    // sets it again.
    val detailsData = MutableLiveData<Lead>()
    // Base for history paging: handleHistoryResponse appends to this value when an offset is above
    // zero, so it must already hold a page by then.
    val historyData = MutableLiveData<HistoryData>()
    val paymentData = MutableLiveData<PaymentModel>()
    val quoteData = MutableLiveData<QuoteModel>()
    val modelForwardedHistory = MutableLiveData<ModelForwardedHistory>()
    // Receives the formatted result of manageTotalAmountWithTax; nothing is posted when no tax
    // type is chosen or parsing fails.
    var liveDataAmountWithTax = MutableLiveData<AmountWithTax>()
    private var selectedTaxType: TaxType? = null
    // Raw input for the base amount; empty counts as 0.0, and any other text must parse as a
    // Double or the calculation is abandoned.
    var amountInString: String = ""
    // Service charge input, read only in the TAX_18 branch.
    var serviceChargeInString: String = ""
    // Empty skips TCS entirely, "false" leaves the TCS at zero, and any other non-empty value adds
    // it.
    var tcsTaxType: String = ""

    // lateinit, so getSortStage throws UninitializedPropertyAccessException until setSortStage has
    // run.
    private lateinit var sortStage: List<StageModel>

    // Outer key maps to an inner map of sub-stages by their own key; getAllSubStage flattens it
    // and also needs it set first.
    private lateinit var sortSubStage: Map<String, Map<String, SubStageModel>>

    // Price with tax Model
    data class AmountWithTax(val finalAmount: String, val tax: String, val tcsTax: String)


    private fun handleCommentResponse(_response: String) {
        // Success is judged only by data.created being present; a non-object body, a data field
        // that is not an object, or any other shape ends in showMessage(null).
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            if (jObj != null && jObj.has("data") && jObj["data"].asJsonObject.has("created")) {
                navigator!!.showMessage("Comment saved successfully!")
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handleHistoryResponse(_response: String, filters: HashMap<String, String>) {
        val localHistoryData: HistoryData = Gson().fromJson(_response, HistoryData::class.java)
        // Either offset above zero means a later page: its history items are appended to the held
        // list and both offsets are replaced with the server's, so the next request continues from
        // there. Both keys must be in filters. With no try here, a parse or null failure thrown
        // inside doOnSuccess is handed by RxJava to the subscribe error consumer, that is
        // navigator.handleError.
        if (filters["offset_history"]!!.toInt() > 0 || filters["offset_follow_up"]!!.toInt() > 0) {
            historyData.value!!.data!!.history = historyData.value!!.data!!.history!!.plus(localHistoryData.data!!.history!!)
            historyData.value!!.data!!.offsetFollowUp = localHistoryData.data!!.offsetFollowUp
            historyData.value!!.data!!.offsetHistory = localHistoryData.data!!.offsetHistory
            // Setting the same object again makes LiveData notify observers even though its
            // contents were changed in place.
            setHistoryData(historyData.value!!)
        } else {
            setHistoryData(localHistoryData)
        }
    }

    private fun handleFollowUpUpdate(_response: String, time: String?) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // Presence of data.id marks the follow-up as saved; the requested time is passed back
            // to the navigator with followUpPresent true.
            if (jObj != null && jObj.has("data") && jObj["data"].asJsonObject.has("id")) {
                navigator!!.showMessage("Follow up Updated!")
                navigator!!.followUpdate(time, true)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handleFollowUpDelete(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // Same check as an update, but the navigator is told the follow-up is gone, with an
            // empty time.
            if (jObj != null && jObj.has("data") && jObj["data"].asJsonObject.has("id")) {
                navigator!!.showMessage("Follow up Deleted!")
                navigator!!.followUpdate(time = "", followUpPresent = false)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    //LeadDetailsResponse to pojos
    private fun handleLeadDetailsResponse(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // Only data.purchased_lead is mapped to LeadsData; the rest of the response is
            // ignored.
            if (jObj != null && jObj.has("data") && jObj["data"].asJsonObject.has("purchased_lead")) {
                val jObjectPurchasedLead = jObj["data"].asJsonObject["purchased_lead"].asJsonObject
                val leadsData = Gson().fromJson(jObjectPurchasedLead.toString(), LeadsData::class.java)
                updateLeadsData(leadsData)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handlePaymentStatusUpdate(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // Needs data to be an object with a non-empty id: a missing id throws and is caught,
            // an empty id falls through to showMessage(null). isNew false marks a change to an
            // existing link, while handlePostPaymentLinkResponse passes true for a newly created
            // one.
            if (jObj != null && jObj.has("data") && jObj["data"].isJsonObject) {
                val orderId = jObj["data"].asJsonObject["id"].asString
                if (orderId.isNotEmpty()) {
                    val paymentLinkData = Gson().fromJson(
                            jObj["data"].asJsonObject.toString(),
                            PaymentLink::class.java
                    )
                    navigator!!.resPaymentStatusUpdated(paymentLinkData, isNew = false)
                    return
                }
            }
            navigator!!.showMessage(null)
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handlePaymentHistoryResponse(_response: String, filters: HashMap<String, String>) {
        val model: PaymentModel = Gson().fromJson(_response, PaymentModel::class.java)
        // Offset above zero appends the new page's payment links onto the held list; offset 0
        // replaces the whole model. filters must contain "offset" as an integer string.
        if (filters["offset"]!!.toInt() > 0) {
            paymentData.value!!.data!!.paymentLinks = paymentData.value!!.data!!.paymentLinks!!
                    .plus(model.data!!.paymentLinks!!)
            updatePaymentData(paymentData.value!!)
        } else {
            updatePaymentData(model)
        }
    }

    private fun handlePostPaymentLinkResponse(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            if (jObj != null && jObj.has("data") && jObj["data"].isJsonObject) {
                val orderId = jObj["data"].asJsonObject["id"].asString
                if (orderId.isNotEmpty()) {
                    val paymentLinkData = Gson().fromJson(
                            jObj["data"].asJsonObject.toString(),
                            PaymentLink::class.java
                    )
                    navigator!!.resPaymentStatusUpdated(paymentLinkData, isNew = true)
                    return
                }
            }
            navigator!!.showMessage(null)
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handleQuoteHistoryResponse(_response: String, filters: HashMap<String, String>) {
        val model: QuoteModel = Gson().fromJson(_response, QuoteModel::class.java)
        // Same paging rule as payment history, applied to quotesSent.
        if (filters["offset"]!!.toInt() > 0) {
            quoteData.value!!.data!!.quotesSent = quoteData.value!!.data!!.quotesSent!!
                    .plus(model.data!!.quotesSent!!)
            updateQuoteData(quoteData.value!!)
        } else {
            updateQuoteData(model)
        }
    }

    private fun handleQuoteResponse(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // Success here depends on the top-level message being exactly "success", unlike the
            // other handlers, which test fields under data.
            if (jObj != null && jObj.has("message") && jObj["message"].asString == "success") {
                navigator!!.showMessage("Quote saved successfully.")
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.showMessage(null)
        }
    }

    private fun handleCallResponse(_response: String) {
        try {
            val pendingCall = PendingCall()
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // A JSON object without data.id throws and is caught, so that case also gives
            // onCallConnect(null, false); only a parsed call id produces a PendingCall.
            if (jObj != null) {
                pendingCall.callId = jObj["data"].asJsonObject["id"].asString
                navigator!!.onCallConnect(pendingCall)
            } else {
                navigator!!.onCallConnect(null, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            navigator!!.onCallConnect(null, false)
        }
    }

    // handle update leads
    private fun handleUpdateLeadsResponse(_json: String, filters: HashMap<String, String>) {
        val jsonStr: String = _json
        val json = JsonParser().parse(jsonStr)
        val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
        // A body that is not a JSON object leads to no navigator call. The flag is compared
        // ignoring case, so "success" and "SUCCESS" both pass the original filters to
        // stageChanged; any other flag surfaces data.error_message as the error.
        if (jObj != null) {
            try {
                val status = jObj["data"].asJsonObject["flag"].asString

                if (status.equals("SUCCESS", ignoreCase = true))
                    navigator!!.stageChanged(filters)
                else
                    navigator!!.handleError(Throwable(jObj["data"].asJsonObject["error_message"].asString))

            } catch (e: Exception) {
                navigator!!.handleError(null)
                e.printStackTrace()
            }
        }
    }


    //Masked contact response
    private fun handleMaskedContactResponse(_response: String) {
        try {
            val jsonStr = _response
            val json = JsonParser().parse(jsonStr)
            val jObj: JsonObject? = if (json.isJsonObject) json.asJsonObject else null
            // The ?. chain sends a missing object or data field to the else branch; data that is
            // present but not an object still throws and is caught.
            if (jObj?.get("data")?.asJsonObject?.has("contact") == true) {
                val maskedContact = jObj.get("data").asJsonObject["contact"].asString
                // Requires detailsData to be set; the held Lead is changed in place and set again
                // so observers see the unmasked contact.
                val existingLead = detailsData.value!!
                existingLead.contact = maskedContact
                setDetailsData(existingLead)
                navigator!!.callMaskingResponse(maskedContact)
            } else {
                navigator!!.showMessage(null)
            }
        } catch (e: Exception) {
            // Any exception here, including an unset detailsData, ends in showMessage(null)
            // without a stack trace.
            navigator!!.showMessage(null)
        }
    }

    //LEADS List
    private fun updateLeadsData(leadData: LeadsData) {
        leadsData.value = leadData
    }

    // Read-only view of leadsData's current value; null until a details response has been handled.
    val currentLeadsData: LeadsData?
        get() = leadsData.value

    fun setDetailsData(data: Lead) {
        detailsData.value = data
    }


    /*HISTORY Section*/
    fun setHistoryData(_historyData: HistoryData) {
        historyData.value = _historyData
    }

    private fun updatePaymentData(_paymentPaymentData: PaymentModel) {
        paymentData.value = _paymentPaymentData
    }

    private fun updateQuoteData(_quoteData: QuoteModel) {
        quoteData.value = _quoteData
    }

    /*FOLLOW UP API*/
    fun cancelFollowUp(leadId: String) {
        // observeOn(ui) places the doOnSuccess and subscribe callbacks on the main thread, which
        // LiveData.setValue requires, while subscribeOn(io) moves the request off it whatever its
        // position in the chain. The success consumer is empty because handling happens in
        // doOnSuccess; an exception thrown there reaches the error consumer.
        compositeDisposable.add(
                appApiHelper!!
                        .delete("${ApiType.PYTHON}", "b2b/purchased-leads/$leadId/followup", null)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { response -> handleFollowUpDelete(response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    fun cancelPaymentLink(payment: PaymentLink, leadId: String?) {
        // Sends a PUT with no body to the link's path; the reply goes through
        // handlePaymentStatusUpdate as a change to an existing link.
        compositeDisposable.add(
                appApiHelper!!
                        .put("${ApiType.PYTHON}", "b2b/purchased-leads/$leadId/payment-links/${payment.id}", null, null)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { response -> handlePaymentStatusUpdate(response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    fun createFollowUp(leadId: String, time: String?) {
        // The map allows a null time and is handed to post as HashMap<String, String>; the same
        // time is passed to the handler so the navigator can show it.
        val postData = HashMap<String, String?>()
        postData["followup_time"] = time
        compositeDisposable.add(
                appApiHelper!!
                        .post("${ApiType.PYTHON}", "b2b/purchased-leads/$leadId/followup", null, postData as HashMap<String, String>)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { res -> handleFollowUpUpdate(res, time) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }


    /*HISTORY Section*/
    fun getHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        // filters go to the request and are also captured for the handler, which uses
        // offset_history and offset_follow_up to choose between replacing and appending.
        compositeDisposable.add(
                appApiHelper!!
                        .get("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/history", filters)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleHistoryResponse(_response, filters) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*Paid Lead details Section*/
    fun getLeadDetails(leadPurchaseId: String) {
        // The result lands in leadsData through handleLeadDetailsResponse.
        compositeDisposable.add(
                appApiHelper!!
                        .get("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId")
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleLeadDetailsResponse(_response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*Payment History Section*/
    fun getPaymentHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        // The same filters map decides in the handler whether this page replaces or extends
        // paymentData.
        compositeDisposable.add(
                appApiHelper!!
                        .get("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/payment-history", filters)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handlePaymentHistoryResponse(_response, filters) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    // get Quote History
    fun getQuoteHistory(leadPurchaseId: String, filters: HashMap<String, String>) {
        // Quote pages follow the same replace-or-append rule, keyed on filters["offset"].
        compositeDisposable.add(
                appApiHelper!!
                        .get("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/sent-quotes-history", filters)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleQuoteHistoryResponse(_response, filters) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*Comment Section*/
    fun postComment(leadPurchaseId: String, postData: HashMap<String, String>?) {
        // postData may be null and is passed through as is.
        compositeDisposable.add(
                appApiHelper!!
                        .post("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/comment", null, postData)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleCommentResponse(_response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*Payment Link Section*/
    @Throws(JSONException::class)
    fun postPaymentLink(body: JSONObject?) {
        // body["entity_id"] throws JSONException when the key is missing, before any request is
        // built, and its value becomes the lead segment of the path; a null body throws
        // NullPointerException at the !!.
        compositeDisposable.add(
                appApiHelper!!
                        .postJson(
                                "${ApiType.PYTHON}",
                                "b2b/purchased-leads/" + body!!["entity_id"] + "/payment-links",
                                null,
                                body
                        )
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handlePostPaymentLinkResponse(_response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*Quote Section*/
    fun postQuote(leadPurchaseId: String, body: JSONObject?) {
        // The JSON body is sent unchanged; success is reported only through handleQuoteResponse's
        // message check.
        compositeDisposable.add(
                appApiHelper!!
                        .postJson("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/send-quote", null, body)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleQuoteResponse(_response) }
                        .subscribe(
                                { }
                        ) { e -> navigator!!.handleError(e) }
        )
    }

    /*initiate call Section*/
    fun initiateCall(leadsData: LeadsData) {
        // Errors here ignore the throwable and call handleError(null).
        compositeDisposable.add(
                appApiHelper!!
                        .post("${ApiType.PYTHON}", ("b2b/purchased-leads/" + leadsData.leadPurchaseId) + "/click-to-call", null)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleCallResponse(_response) }
                        .subscribe(
                                { }
                        ) { navigator!!.handleError(null) }
        )
    }


    /*Masked Contact Section*/
    fun getMaskedContact(leadsData: LeadsData?) {
        // The try means a null leadsData, which makes the !! throw before any request is made, is
        // ignored with no message; network errors still reach handleError(null). postData is an
        // empty map.
        try {
            val postData = HashMap<String, String>()
            compositeDisposable.add(
                    appApiHelper!!
                            .get("${ApiType.PYTHON}", "b2b/purchased-leads/${leadsData!!.leadPurchaseId}/unmask-contact", postData)
                            .observeOn(schedulerProvider!!.ui())
                            .subscribeOn(schedulerProvider!!.io())
                            .doOnSuccess { _response -> handleMaskedContactResponse(_response) }
                            .subscribe(
                                    { }
                            ) { navigator!!.handleError(null) }
            )
        } catch (ignored: Exception) {
        }
    }

    /*Update leads */
    fun updateLeads(filters: HashMap<String, String>, reqBody: HashMap<String, String>?, id: String?) {
        // filters are not sent; they are carried to the handler and handed to stageChanged on
        // success. reqBody is the PUT body and id the path segment.
        compositeDisposable.add(
                appApiHelper!!
                        .put("${ApiType.PYTHON}", "b2b/purchased-leads/$id", null, reqBody)
                        .observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { _response -> handleUpdateLeadsResponse(_response, filters) }
                        .subscribe(
                                { }
                        ) { navigator!!.handleError(null) }
        )
    }


    /*SELECTION ITEMS*/
    fun getAllSubStage(): Map<String, SubStageModel> {
        // Flattens every inner map into one, so a sub-stage key found under two outer keys keeps
        // whichever value is visited last. Example: {"a": {"x": m1}, "b": {"x": m2, "y": m3}}
        // yields keys x and y, with x bound to m1 or m2 depending on the outer map's iteration
        // order.
        val subStage = HashMap<String, SubStageModel>()
        // Filtering All SubStage From SortSubStage
        return sortSubStage.let {
            for (itemSubStage in it)
                for (item in itemSubStage.value) {
                    subStage[item.key] = item.value
                }
            subStage
        }
    }

    /*SELECTION ITEMS*/
    fun setSortStage(stageModel: List<StageModel>) {
        sortStage = stageModel
    }

    fun getSortStage(): List<StageModel> {
        return sortStage
    }

    /*SELECTION ITEMS*/
    fun setSortSubStage(sortSubStage: Map<String, Map<String, SubStageModel>>) {
        this.sortSubStage = sortSubStage
    }

    fun getSortSubStage(): Map<String, Map<String, SubStageModel>> {
        return sortSubStage
    }

    fun setSelectedTaxType(m: TaxType?) {
        // Only the type field of the chosen TaxType is read by manageTotalAmountWithTax; setting
        // it does not recalculate by itself.
        selectedTaxType = m
    }

    fun getSelectedTaxType(): TaxType? {
        return selectedTaxType
    }

    // Total amount with 18% tax on the service charge or 5% tax on the amount, plus optional TCS
    fun manageTotalAmountWithTax() {
        // Without a chosen tax type nothing is computed and liveDataAmountWithTax keeps its
        // previous value.
        if (selectedTaxType?.type == null) {
            return
        }
        try {
            var amount = if (amountInString.isNotEmpty()) amountInString.toDouble() else 0.00
            // TAX_18 adds the service charge to the amount and taxes only the charge at 18%; every
            // other type taxes the amount at 5%. Example: amount 1000 and charge 200 under TAX_18
            // give amount 1200, tax 36, total 1236; under another type, 1000 gives tax 50 and
            // total 1050.
            val taxValue = when (selectedTaxType?.type) {
                TaxType.TAX_18.type -> {
                    val scValue =
                        if (serviceChargeInString.isNotEmpty() && serviceChargeInString.isNotEmpty())
                            serviceChargeInString.toDouble()
                        else 0.00
                    amount += scValue
                    scValue * .18
                }
                else -> {
                    amount * .05
                }
            }
            var finalPrice = amount + taxValue

            var tcsAmount = 0.0

            if (tcsTaxType.isNotEmpty()) {
                // TCS is a percentage of the total after tax, so with percentage p the total
                // becomes finalPrice × (1 + p/100). When tcsTaxType is "false" the same amount is
                // taken off again and tcsAmount reset to 0, so the net result matches having no
                // TCS.
                tcsAmount += (Constant.tcsTaxPercentage.toDouble() / 100) * finalPrice
                finalPrice += tcsAmount

                if (tcsTaxType == "false") {
                    finalPrice -= tcsAmount
                    tcsAmount = 0.0
                }
            }

            // Each figure is rounded to two decimals and then given Indian-style currency
            // formatting, so all three values are display strings; tcsTax is formatted even when
            // it is zero.
            val amountWithTax = AmountWithTax(
                    finalAmount = FormatteNumberUtils.currencyIndianFormatter(FormatteNumberUtils.getTwoDecimalRoundedValue(finalPrice)).toString(),
                    tax = FormatteNumberUtils.currencyIndianFormatter(FormatteNumberUtils.getTwoDecimalRoundedValue(taxValue)).toString(),
                    tcsTax = FormatteNumberUtils.currencyIndianFormatter(FormatteNumberUtils.getTwoDecimalRoundedValue(tcsAmount)).toString()
            )

            liveDataAmountWithTax.value = amountWithTax
        } catch (ex: Exception) {
            // A non-numeric amount or charge throws NumberFormatException before the post, leaving
            // the previous result in place.
            ex.printStackTrace()
        }
    }

    fun hitGetForwardedHistory(leadPurchaseId: String?) {
        // The response is mapped directly to ModelForwardedHistory with no shape check; navigator
        // is used with ?. here, so a null navigator skips the error report.
        compositeDisposable.add(
                appApiHelper!!
                        .get(
                                "${ApiType.PYTHON}",
                                "b2b/purchased-leads/$leadPurchaseId/forwarded-details"
                        ).observeOn(schedulerProvider!!.ui())
                        .subscribeOn(schedulerProvider!!.io())
                        .doOnSuccess { response ->
                            val model: ModelForwardedHistory =
                                    Gson().fromJson(response, ModelForwardedHistory::class.java)
                            modelForwardedHistory.value = model
                        }
                        .subscribe(
                                { }
                        ) { e -> navigator?.handleError(e) }
        )
    }

    fun hitPostChangeLeadIntent(leadPurchaseId: String, feedback: String, feedbackType: String = "2") {
        // leadPurchaseId is sent under the lead_advertiser_id field, and feedbackType is "2" when
        // not given. Success is reported with the tag "change_intent" whatever the response says,
        // and errors drop the throwable.
        val postData = org.json.JSONObject()
        postData.put("lead_advertiser_id", leadPurchaseId)
        postData.put("feedback", feedback)
        postData.put("feedback_type", feedbackType)
        compositeDisposable.add(
            appApiHelper!!
                .postJson("${ApiType.PYTHON}", "b2b/buddy-lead-feedback", null, postData)
                .observeOn(schedulerProvider!!.ui())
                .subscribeOn(schedulerProvider!!.io())
                .doOnSuccess {
                    navigator?.handleSuccess("change_intent")
                }
                .subscribe(
                        { })
                { e -> navigator?.handleError(null) }
        )
    }

    @Throws(JSONException::class)
    fun hitPostShareHistory(leadPurchaseId: String, historyId: String) {
        // The response body is not read; any successful reply reports "share_history" to the
        // navigator, and errors go to handleError(null).
        val postData = org.json.JSONObject()
        postData.put("history_id", historyId)
        compositeDisposable.add(
            appApiHelper!!
                .postJson("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/share-history", null, postData)
                .observeOn(schedulerProvider!!.ui())
                .subscribeOn(schedulerProvider!!.io())
                .doOnSuccess {
                    navigator?.handleSuccess("share_history")
                }
                .subscribe(
                        { })
                { e -> navigator?.handleError(null) }
        )
    }

    fun hitPostEditLeadDetails(leadPurchaseId: String, jsonBody: org.json.JSONObject) {
        // jsonBody is sent as a PUT body to the lead's details path; success reports "edit_lead"
        // without reading the response.
        compositeDisposable.add(
            appApiHelper!!
                .putJson("${ApiType.PYTHON}", "b2b/purchased-leads/$leadPurchaseId/details",
                        null, jsonBody)
                .observeOn(schedulerProvider!!.ui())
                .subscribeOn(schedulerProvider!!.io())
                .doOnSuccess {
                    navigator?.handleSuccess("edit_lead")
                }
                .subscribe(
                        { })
                { e -> navigator?.handleError(null) }
        )
    }
}
