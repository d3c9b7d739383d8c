/*
 * Backs a payment-collection screen: it loads payment-link details, creates and deletes payment
 * orders and posts transactions, and publishes each parsed reply in a LiveData the screen
 * observes. Every request subscribes on the io scheduler, delivers on the ui scheduler and joins
 * compositeDisposable, so clearing that container stops them all together. Failures go to
 * navigator.handleError, tagged with the endpoint name. shouldCallPayment is the one signal raised
 * on failure paths, and deleteOrder raises it whether or not the delete succeeds.
 */
package com.nordevia.payment

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.library.base.BaseViewModel
import com.library.remote.ApiEndPoint
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import com.nordevia.payment.model.OrderModel
import com.nordevia.payment.model.PaymentData
import com.nordevia.payment.model.TransactionData
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject
import org.json.JSONObject

class ViewModelCollectPayment @Inject constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<NavigatorPaymentCollect>(appApiHelper, schedulerProvider) {

    private val gson: Gson = Gson()
    val paymentModel: MutableLiveData<PaymentData?> = MutableLiveData<PaymentData?>()
    val orderModel: MutableLiveData<OrderModel?> = MutableLiveData<OrderModel?>()
    val transactionModel: MutableLiveData<TransactionData?> = MutableLiveData<TransactionData?>()
    /**
     * Set to true after a failed createOrder and after any deleteOrder outcome; nothing in this
     * class resets it to false.
     */
    val shouldCallPayment: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    @Suppress("SpellCheckingInspection")
    private fun parsePaymentData(response: String): Single<PaymentData?> {
        // Wrapping the Gson parse in a Single lets getPageDetails move it onto the computation
        // scheduler, and a malformed body arrives as onError rather than an exception thrown on
        // the caller's thread.
        return Single.create { e: SingleEmitter<PaymentData?> ->
            try {
                val model = gson.fromJson(
                    response,
                    PaymentData::class.java
                )
                e.onSuccess(model)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // fillInStackTrace rewrites the trace to this point and returns the same
                // exception, so the original trace survives only in the printStackTrace output
                // above.
                e.onError(ex.fillInStackTrace())
            }
        }
    }

    @Suppress("SpellCheckingInspection")
    fun createOrder(jsonBody: JSONObject?) {
        compositeDisposable.add(appApiHelper.postJson(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "payment-orders",
            null,
            jsonBody
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { s: String? ->
                val model = gson.fromJson(
                    s,
                    OrderModel::class.java
                )
                // This doOnSuccess sits after observeOn(ui), so setting value runs on the main
                // thread. If Gson throws here, RxJava routes the exception to the error consumer
                // below, which then raises shouldCallPayment and reports "payment-orders".
                orderModel.value = model
            }
            .subscribe({ response: String? -> }
            ) { throwable ->
                shouldCallPayment.value = true
                navigator.handleError(throwable, "payment-orders")
            })
    }

    @Suppress("SpellCheckingInspection")
    fun deleteOrder(orderId: String?) {
        // The response body is ignored. Success and failure both end with shouldCallPayment set to
        // true.
        compositeDisposable.add(appApiHelper.delete(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "payment-orders/$orderId",
            null
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { shouldCallPayment.value = true }
            .subscribe({ response: String? -> }
            ) { shouldCallPayment.value = true })
    }

    @Suppress("SpellCheckingInspection")
    fun getPageDetails(paymentHash: String?, promoCode: String) {
        // promoCode is appended right after '?' without a key or encoding, so the caller must pass
        // it already formatted as a query string.
        compositeDisposable.add(appApiHelper
            .get(
                ApiEndPoint.ApiType.PYTHON.toString(),
                "inhouse-payment-links/$paymentHash?$promoCode"
            )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { response ->
                compositeDisposable.add(
                    parsePaymentData(response)
                        .subscribeOn(schedulerProvider.computation())
                        .observeOn(schedulerProvider.ui())
                        .doOnSuccess { result: PaymentData? -> paymentModel.value = result }
                        .subscribe({ data: PaymentData? -> }
                        ) {
                            // The nested parse subscription joins the same compositeDisposable, so
                            // it is cleared with the request, and its failures use the same tag as
                            // a network failure.
                            navigator.handleError(it, "inhouse-payment-links")
                        })
            }
            .subscribe({ response: String? -> }
            ) { throwable ->
                navigator.handleError(throwable, "inhouse-payment-links")
            })

    }

    @Suppress("SpellCheckingInspection")
    fun updateTransaction(jsonBody: JSONObject?, orderId: Int?) {
        compositeDisposable.add(appApiHelper.postJson(
            ApiEndPoint.ApiType.PYTHON.toString(),
            "payment-orders/$orderId/transactions",
            null,
            jsonBody
        )
            .observeOn(schedulerProvider.ui())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { s: String? ->
                val model = gson.fromJson(
                    s,
                    TransactionData::class.java
                )
                // As in createOrder, a parse failure here reaches the error consumer and is
                // reported as "transactions", and transactionModel keeps its earlier value.
                transactionModel.value = model
            }
            .subscribe({ response: String? -> }
            ) { throwable ->
                navigator.handleError(throwable, "transactions")
            })
    }
}
