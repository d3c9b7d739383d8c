package com.nordevia.business.leads.details.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.library.prefs.AppPreferencesHelper
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.nordevia.business.leads.details.model.ModelPaymentLinkAttachQuote
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ViewModePaymentLink : ViewModel() {
    /**
     * Holds either a loaded model with a null error, or the error from the last failed request
     * together with any pages already loaded (a null model if there are none).
     */
    private val modelLiveData: MutableLiveData<Pair<ModelPaymentLinkAttachQuote?, Throwable?>> = MutableLiveData<Pair<ModelPaymentLinkAttachQuote?, Throwable?>>()

    private val compositeDisposable = CompositeDisposable()

    private var apiHelper: AppApiHelper? = null

    fun getModelPaymentLinkAttachQuote(): MutableLiveData<Pair<ModelPaymentLinkAttachQuote?, Throwable?>> = modelLiveData

    init {
        apiHelper = AppApiHelper(AppPreferencesHelper())
    }


    // Tags quotes and packages and appends them to the common list
    private fun mergeQuotesAndPackages(
        model: ModelPaymentLinkAttachQuote?
    ): ModelPaymentLinkAttachQuote? {
        val quotes = model?.data?.quotes
        val packages = model?.data?.packages
        if (!quotes.isNullOrEmpty()) {
            quotes.forEach {
                it.tagName = "Quote"
            }
            // Quotes go in before packages, so within one page every quote precedes every package
            // in commonList.
            model?.data?.commonList?.addAll(quotes)
        }

        if (!packages.isNullOrEmpty()) {
            packages.forEach {
                it.tagName = "Package"
            }
            model?.data?.commonList?.addAll(packages)
        }
        return model
    }

    /**
     * Loads one page of ten items starting at offset; offset 0 replaces the held model, later
     * offsets extend it.
     */
    fun hitGetPaymentQuote(
        leadPurchaseId: String?,
        offset: Int
    ) {
        // A null leadPurchaseId becomes an empty path segment rather than the text "null".
        compositeDisposable.add(
            apiHelper!!.get(ApiEndPoint.ApiType.PYTHON.toString(), "b2b/purchased-leads/${leadPurchaseId ?: ""}/payment-quotes?offset=${offset}&limit=10")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    val model = Gson().fromJson(it, ModelPaymentLinkAttachQuote::class.java)
                    val mergeModel = mergeQuotesAndPackages(model)

                    // Later pages are appended to the list already loaded, and the observer hears of it
                    if (offset != 0 && modelLiveData.value?.first != null) {
                        modelLiveData.value?.first?.data?.commonList?.addAll(mergeModel?.data?.commonList
                            ?: ArrayList())
                        modelLiveData.value = Pair(modelLiveData.value?.first, null)
                    } else modelLiveData.value = Pair(mergeModel, null)
                }.subscribe({ HitGetPaymentQuoteResult(it) }, {
                    // A failure on a later page keeps the items already loaded alongside the error.
                    modelLiveData.value = Pair(if (offset != 0) modelLiveData.value?.first else null, it)
                })
        )
    }
}
