/*
 * Runs the network calls behind a lead enquiry flow: paging a package's reviews, loading a lead
 * form, submitting a lead, and verifying or resending an OTP. Each call subscribes on the io
 * scheduler and observes on the ui scheduler. Its doOnSuccess parses the JSON string, stores any
 * result in one of the three read-only properties, and reports it to the navigator with a tag
 * string. Failures reach onApiError with a tag. Every subscription goes into compositeDisposable,
 * and the navigator must be attached before responses arrive because each callback dereferences it
 * with !!.
 */
package com.nordevia.lead

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.library.base.BaseViewModel
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint.ApiType
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.lead.model.ModalLeadGen
import com.nordevia.lead.model.ModelLeadCreate
import com.nordevia.lead.model.ReviewsData
import javax.inject.Inject
import org.json.JSONObject

class LeadsViewModel @Inject constructor(
        appApiHelper: AppApiHelper,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<LeadsNavigator?>(appApiHelper, schedulerProvider) {

    /**
     * Each view kind carries the string key given in its constructor, for example VIEW_TYPE_HTML
     * is "html".
     */
    enum class ViewType(val type: String) {
        VIEW_TYPE_PARENT("open"), VIEW_TYPE_TAGS("tags"), VIEW_TYPE_HTML("html"), VIEW_TYPE_LIST("list")
    }



    private val gson = Gson()
    /**
     * Holds the first page of reviews and grows as later pages are appended; only getPackageReview
     * writes it.
     */
    var reviewModel: ReviewsData? = null
        private set

    var modelLeadCreate: ModelLeadCreate? = null
        private set

    var leadGenModel: ModalLeadGen? = null
        private set

    /**
     * An empty packageId returns before any request. Pages hold 10 items, so a caller asking for
     * page two passes offset 10; offset 0 resets the list.
     */
    fun getPackageReview(packageId: String, offset: Int = 0) {
        if (packageId.isEmpty()) {
            return
        }

        val hashMap = HashMap<String, String>()
        hashMap["widget_item_id"] = packageId
        hashMap["offset"] = offset.toString()
        hashMap["limit"] = "10"

        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(), "reviews-ratings", hashMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { response: String ->
                    val jsonElement = JsonParser().parse(response)
                    val baseObject = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null
                    if (baseObject != null && baseObject.has("data")) {
                        // The data object is keyed by packageId. If that key is missing or not an
                        // object, the throw inside doOnSuccess is turned into an Rx error and ends
                        // in onApiError with the reviews-ratings tag.
                        val dataJson = baseObject["data"].asJsonObject[packageId].asJsonObject.toString()
                        val model = Gson().fromJson(dataJson, ReviewsData::class.java)
                        // First page replaces the reviews, later pages are appended
                        if (offset == 0) reviewModel = model
                        else reviewModel?.reviewsRatings?.addAll(model?.reviewsRatings!!)
                        // Sends the accumulated model, not just the page just fetched. When a
                        // later page arrives before any offset-0 page, reviewModel is still null,
                        // so nothing is appended and null is sent.
                        navigator!!.onApiResponseSuccess("reviews-ratings", reviewModel)
                    }
                }
                .subscribe({ response: String -> }) { error: Throwable ->
                    navigator!!.onApiError(error, "reviews-ratings")
                })
    }

    /**
     * Reached only from hitGetLeadsApi's error path, with the package identifier passed as
     * original_slug. On success it reuses the tour-packages tag, so the navigator handles it like
     * a normal form load. Its errors use default_lead_form and trigger no further fallback.
     */
    private fun hitGetDefaultFormApi(original_slug: String) {
        val hashMap = HashMap<String, String>()
        hashMap["embeds"] = "list_items,default_fields,add_ons,conditions,gallery"
        hashMap["original_slug"] = original_slug
        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(), "tour-packages/travel-enquiry", hashMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { response: String ->
                    leadGenModel = gson.fromJson(response, ModalLeadGen::class.java)
                    navigator!!.onApiResponseSuccess("tour-packages", leadGenModel)
                }
                .subscribe({ response: String -> }) { error: Throwable ->
                    navigator!!.onApiError(error, "default_lead_form")
                })
    }


    /**
     * The identifier becomes a path segment, and embeds asks for the form's list items, default
     * fields, add-ons, conditions and gallery in the same response.
     */
    fun hitGetLeadsApi(identifier: String) {
        val hashMap = HashMap<String, String>()
        hashMap["embeds"] = "list_items,default_fields,add_ons,conditions,gallery"
        compositeDisposable.add(appApiHelper.get(ApiType.PYTHON.toString(), "tour-packages/$identifier", hashMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { response: String ->
                    leadGenModel = gson.fromJson(response, ModalLeadGen::class.java)
                    navigator!!.onApiResponseSuccess("tour-packages", leadGenModel)
                }
                .subscribe({ response: String -> }) { error: Throwable ->
                    // A missing or forbidden package form falls back to the default enquiry form
                    when {
                        // The check compares the error cause's message text with "404" and "403".
                        // Any other failure, or an error with no cause, goes straight to
                        // onApiError with the lead_form tag.
                        error.cause?.message == "404" || error.cause?.message == "403" -> hitGetDefaultFormApi(identifier)
                        else -> navigator!!.onApiError(error, "lead_form")
                    }
                })
    }

    /**
     * A null or empty isWhatsAppOptionEnable leaves updates_on_whatsapp out of the body. The three
     * utm values are read from preferences on every submission, and platform is always "Android".
     */
    fun hitPostSubmitLeadApi(fieldData: JSONObject, formId: String, source: String, isWhatsAppOptionEnable: String?, pref: AppPreferencesHelper) {
        val bodyMap = JSONObject()

        bodyMap.put("field_data", fieldData)
        bodyMap.put("form_id", formId)
        bodyMap.put("source", source)
        bodyMap.put("platform", "Android")
        if(!isWhatsAppOptionEnable.isNullOrEmpty()) bodyMap.put("updates_on_whatsapp", isWhatsAppOptionEnable)

        bodyMap.put("utm_source", pref.get("utm_source"))
        bodyMap.put("utm_medium", pref.get("utm_medium"))
        bodyMap.put("utm_campaign", pref.get("utm_campaign"))

        compositeDisposable.add(appApiHelper.postJson(ApiType.PYTHON.toString(), "lead-create", null, bodyMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { s ->
                    modelLeadCreate = gson.fromJson(s, ModelLeadCreate::class.java)
                    navigator!!.onApiResponseSuccess("lead-create", modelLeadCreate)
                }
                .subscribe({ }) { throwable ->
                    navigator!!.onApiError(throwable, "lead-create")
                })
    }

    /**
     * Success needs data to be an object whose success field is boolean true. Otherwise onApiError
     * gets a bare Throwable with no message, so the receiver should rely only on the tag. A
     * non-object data value throws and reaches the error consumer instead.
     */
    fun hitPostVerifyOtpApi(otp: String, referenceId: String) {
        val bodyMap = JSONObject()

        bodyMap.put("otp", otp)
        bodyMap.put("reference_id", referenceId)

        compositeDisposable.add(appApiHelper.postJson(ApiType.PYTHON.toString(), "verify-otp/similar_trip_enquiries", null, bodyMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { s ->
                    val jsonElement = JsonParser().parse(s)
                    val baseObject = if (jsonElement.isJsonObject) jsonElement.asJsonObject else null

                    if (baseObject != null && baseObject.has("data") && baseObject["data"].asJsonObject.has("success") && baseObject["data"].asJsonObject["success"].asBoolean)
                        // The navigator gets the constant 1, not the parsed response.
                        navigator!!.onApiResponseSuccess("verify-otp/similar_trip_enquiries", 1)
                    else navigator!!.onApiError(Throwable(), "verify-otp/similar_trip_enquiries")
                }
                .subscribe({ }) { throwable ->
                    navigator!!.onApiError(throwable, "verify-otp/similar_trip_enquiries")
                })
    }

    /**
     * referenceId goes in the path and contact in the body. The response body is ignored, and
     * success is reported with the constant 1.
     */
    fun hitPutResendOtpApi(contact: String, referenceId: String) {
        val bodyMap = JSONObject()

        bodyMap.put("contact", contact)

        compositeDisposable.add(appApiHelper.putJson(ApiType.PYTHON.toString(), "lead-otp-generate/$referenceId", null, bodyMap)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess { s ->
                    navigator!!.onApiResponseSuccess("lead-otp-generate", 1)
                }
                .subscribe({ }) { throwable ->
                    navigator!!.onApiError(throwable, "lead-otp-generate")
                })
    }
}
