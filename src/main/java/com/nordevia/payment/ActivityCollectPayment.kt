package com.nordevia.payment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.ThemeUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.payment.databinding.PaymentCollectViewBinding
import com.nordevia.payment.databinding.RedemptionItemViewBinding
import com.nordevia.payment.model.DiscountModal
import com.nordevia.payment.model.Order
import com.nordevia.payment.model.OrderModel
import com.nordevia.payment.model.PaymentData
import com.nordevia.payment.model.PaymentDetails
import com.nordevia.payment.model.TransactionData
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import org.json.JSONObject
import javax.inject.Inject

/**
 * Payment page of a payment link (association type 77, extra "id" = the link's hash): the item,
 * the customer and voucher details and the price, then an order handed to the payment gateway.
 */
class ActivityCollectPayment : BaseActivity<PaymentCollectViewBinding, ViewModelCollectPayment>(),
    NavigatorPaymentCollect, PaymentResultListener {
    @Inject
    lateinit var gaTracking: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    private var paymentHash: String? = ""
    private var promoCode: String = ""
    private var selectedState: String = ""
    private var currentOrder: Order? = null
    private var leadDetailsAdapter: LeadPaymentDetailsAdapter? = null
    private var voucherDetailsAdapter: LeadPaymentDetailsAdapter? = null

    override fun getLayoutId(): PaymentCollectViewBinding {
        return PaymentCollectViewBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): ViewModelCollectPayment {
        return ViewModelProvider(this, factory)[ViewModelCollectPayment::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(
            this,
            R.color.darktheme_black_dark_overlay,
            android.R.color.white
        )
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        paymentHash = intent?.getStringExtra("id")
        initAdapters()
        observeModels()
        setupClicks()
        loadPage()
    }

    override fun onStart() {
        super.onStart()
        gaTracking.sendScreenView(getString(R.string.category_nordevia_crm), "collect_payment")
    }

    private fun initAdapters() {
        leadDetailsAdapter = ActivityCollectPaymentInitAdapterLeadDetailsAdapterDetailsClosure(null, this)
        viewDataBinding?.includeDetailsContainer?.listDetails?.adapter = leadDetailsAdapter
        voucherDetailsAdapter = ActivityCollectPaymentInitAdapterVoucherDetailsAdapterDetailsClosure(null, this)
        viewDataBinding?.includeVoucherDetailsContainer?.listDetails?.adapter = voucherDetailsAdapter
    }

    private fun observeModels() {
        viewModel?.paymentModel?.observe(this) { model -> bindPage(model) }
        viewModel?.orderModel?.observe(this) { model -> onOrderCreated(model) }
        viewModel?.transactionModel?.observe(this) { model -> onTransactionUpdated(model) }
        // Set after a cancelled order or a failed order request: the page is ready to pay again.
        viewModel?.shouldCallPayment?.observe(this) { ready ->
            if (ready == true) {
                hideLoading()
                viewDataBinding?.btnPay?.isEnabled = true
            }
        }
    }

    private fun setupClicks() {
        viewDataBinding?.imgBack?.setOnClickListener { onBackPressed() }
        viewDataBinding?.btnPay?.setOnClickListener { onPayClick() }
        viewDataBinding?.swipeContainer?.setOnRefreshListener { loadPage() }
        viewDataBinding?.includePromoCode?.imgApplyCta?.setOnClickListener { applyPromoCode() }
        viewDataBinding?.includePromoCode?.imgCloseCta?.setOnClickListener { clearPromoCode() }
        viewDataBinding?.includeSelectState?.editForm?.isFocusable = false
        viewDataBinding?.includeSelectState?.editForm?.setOnClickListener { openStateList() }
    }

    private fun loadPage() {
        showLoading()
        viewModel?.getPageDetails(paymentHash, if (promoCode.isEmpty()) "" else "promo_code=$promoCode")
    }

    private fun applyPromoCode() {
        promoCode = viewDataBinding?.includePromoCode?.edittextCode?.text?.toString()?.trim() ?: ""
        if (promoCode.isNotEmpty()) {
            loadPage()
        }
    }

    private fun clearPromoCode() {
        promoCode = ""
        viewDataBinding?.includePromoCode?.edittextCode?.setText("")
        loadPage()
    }

    /**
     * A page without payment details, or whose link is no longer pending, shows the status block
     * instead of the pay button.
     */
    private fun bindPage(model: PaymentData?) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        val details = model?.data?.paymentDetails
        if (details == null) {
            viewDataBinding?.linearInvalidLinkParent?.visibility = View.VISIBLE
            viewDataBinding?.contentParent?.visibility = View.GONE
            return
        }
        viewDataBinding?.linearInvalidLinkParent?.visibility = View.GONE
        viewDataBinding?.contentParent?.visibility = View.VISIBLE

        viewDataBinding?.textPackageTitle?.text = details.title ?: details.itemDetails?.title
        ImageUrlLoader.loadImage(details.itemDetails?.image?.large?.url, viewDataBinding?.imgCover)
        bindProvider(details)
        bindDetails(details)
        bindPrices(details)
        bindDiscounts(details)

        viewDataBinding?.includeGstView?.root?.visibility = if (model.data?.gstNoSettings == true) View.VISIBLE else View.GONE
        viewDataBinding?.includeGstNo?.root?.visibility = if (model.data?.gstNoSettings == true) View.VISIBLE else View.GONE
        viewDataBinding?.includeTerms?.root?.visibility = if (model.data?.tncSettings == true) View.VISIBLE else View.GONE
        viewDataBinding?.includeSelectState?.root?.visibility =
            if (model.data?.statesSettings?.values.isNullOrEmpty()) View.GONE else View.VISIBLE

        bindStatus(model.data?.flag ?: details.status)
    }

    /**
     * Only a pending link can be paid; a paid or cancelled one shows its status instead of the
     * pay button.
     */
    private fun bindStatus(status: String?) {
        val isPending = status.equals("pending", true)
        viewDataBinding?.btnPay?.text = getString(R.string.proceed_to_pay)
        viewDataBinding?.btnPay?.visibility = if (isPending) View.VISIBLE else View.GONE
        viewDataBinding?.infoViewParent?.visibility = if (isPending) View.GONE else View.VISIBLE
        when {
            status.equals("paid", true) || status.equals("completed", true) -> {
                viewDataBinding?.textStatus?.text = getString(R.string.payment_link_completed)
                viewDataBinding?.textStatusDescription?.text = getString(R.string.payment_link_completed_description)
            }
            status.equals("cancelled", true) -> {
                viewDataBinding?.textStatus?.text = getString(R.string.payment_link_cancelled)
                viewDataBinding?.textStatusDescription?.text = getString(R.string.payment_link_cancelled_description)
            }
            else -> {
                viewDataBinding?.textStatus?.text = getString(R.string.payment_link_pending)
                viewDataBinding?.textStatusDescription?.text = getString(R.string.payment_link_pending_description)
            }
        }
    }

    private fun bindProvider(details: PaymentDetails) {
        val provider = viewDataBinding?.includeProviderinfo ?: return
        provider.textName.text = details.advertiserDetails?.fullName
        ImageUrlLoader.loadCircleImage(
            details.advertiserDetails?.photos?.profile?.tiny?.url,
            provider.imgProviderLogo
        )
        provider.linearRatingInfo.visibility = View.GONE
    }

    private fun bindDetails(details: PaymentDetails) {
        viewDataBinding?.includeDetailsContainer?.textDetailsTitle?.text = getString(com.nordevia.payment.R.string.customer_details)
        leadDetailsAdapter?.setData(details.customerDetails)
        viewDataBinding?.includeDetailsContainer?.root?.visibility =
            if (details.customerDetails.isNullOrEmpty()) View.GONE else View.VISIBLE

        viewDataBinding?.includeVoucherDetailsContainer?.textDetailsTitle?.text = getString(R.string.voucher_details)
        voucherDetailsAdapter?.setData(details.voucherDetails)
        viewDataBinding?.includeVoucherDetailsContainer?.root?.visibility =
            if (details.voucherDetails.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Tax and TCS rows show only when their amount is above zero.
     */
    private fun bindPrices(details: PaymentDetails) {
        val rs = getString(R.string.Rs)
        val prices = details.prices
        viewDataBinding?.textPriceDetailsAmount?.text = "$rs ${prices?.grandTotal ?: 0}"
        viewDataBinding?.includeTax?.root?.visibility = if ((prices?.tax ?: 0) > 0) View.VISIBLE else View.GONE
        viewDataBinding?.includeTax?.totalAmount?.text = "$rs ${prices?.tax ?: 0}"
        viewDataBinding?.includeTcs?.root?.visibility = if ((prices?.tcsAmount ?: 0) > 0) View.VISIBLE else View.GONE
        viewDataBinding?.includeTcs?.totalAmount?.text = "$rs ${prices?.tcsAmount ?: 0}"
        viewDataBinding?.totalDiscount?.text = "- $rs ${prices?.discount ?: 0}"
        val hasDiscount = (prices?.discount ?: 0) > 0
        viewDataBinding?.totalDiscount?.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        viewDataBinding?.totalDiscountTitle?.visibility = if (hasDiscount) View.VISIBLE else View.GONE
    }

    private fun bindDiscounts(details: PaymentDetails) {
        val discounts = details.applicableDiscounts
        bindRedemption(viewDataBinding?.includeEarnedCredit, discounts?.earnedCredits, details)
        bindRedemption(viewDataBinding?.includeBonusCredit, discounts?.bonusCredits, details)
        val promo = discounts?.promoCode
        viewDataBinding?.includePromoCode?.textStatus?.text = promo?.errorCode.takeIf { !it.isNullOrEmpty() } ?: promo?.title
        viewDataBinding?.includePromoCode?.imgCloseCta?.visibility = if (promoCode.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun bindRedemption(item: RedemptionItemViewBinding?, model: DiscountModal?, details: PaymentDetails) {
        if (item == null) return
        if (model == null || (model.applicableCredits ?: 0) <= 0) {
            item.root.visibility = View.GONE
            return
        }
        item.root.visibility = View.VISIBLE
        item.title.text = model.title
        item.subTitle.text = model.subtitle
        item.totalCredit.text = "${model.applicableCredits}"
        item.totalAmount.text = "${getString(R.string.Rs)} ${details.applicableDiscounts?.discountedAmount(model)}"
        item.checkBox.setOnCheckedChangeListener(null)
        item.checkBox.isChecked = model.isApplied == true
        item.checkBox.setOnCheckedChangeListener { _, isChecked -> model.isApplied = isChecked }
    }

    private fun openStateList() {
        val states = viewModel?.paymentModel?.value?.data?.statesSettings?.values
        if (states.isNullOrEmpty()) return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        dialog.setContentView(list)
        list.adapter = object : AdapterListFields(states) {
            override fun onItemClick(value: String?) {
                dialog.dismiss()
                selectedState = value ?: ""
                viewDataBinding?.includeSelectState?.editForm?.setText(
                    states.firstOrNull { it.value == value }?.text ?: value
                )
            }
        }
        dialog.show()
    }

    /**
     * Terms (when asked for) must be accepted and a state (when listed) chosen before an order is
     * made; the order carries the link, the amount and whatever the page collected.
     */
    private fun onPayClick() {
        val data = viewModel?.paymentModel?.value?.data ?: return
        val details = data.paymentDetails ?: return
        if (data.tncSettings == true && viewDataBinding?.includeTerms?.checkbox?.isChecked != true) {
            showToast(getString(R.string.accept_terms))
            return
        }
        if (!data.statesSettings?.values.isNullOrEmpty() && selectedState.isEmpty()) {
            showToast(getString(R.string.select_state))
            return
        }
        val body = JSONObject()
        body.put("payment_link_id", "${details.id}")
        body.put("hash", paymentHash)
        body.put("amount", "${details.prices?.grandTotal ?: 0}")
        if (promoCode.isNotEmpty()) body.put("promo_code", promoCode)
        if (selectedState.isNotEmpty()) body.put("state", selectedState)
        val gstNo = viewDataBinding?.includeGstNo?.editForm?.text?.toString()?.trim()
        if (!gstNo.isNullOrEmpty()) body.put("gst_no", gstNo)
        body.put("earned_credits", details.applicableDiscounts?.earnedCredits?.isApplied == true)
        body.put("bonus_credits", details.applicableDiscounts?.bonusCredits?.isApplied == true)
        viewDataBinding?.btnPay?.isEnabled = false
        showLoading()
        viewModel?.createOrder(body)
        sendAnalyticEvent("pay")
    }

    /**
     * The order goes to the gateway with its key and provider order id; the customer's contact
     * and email are prefilled from the page.
     */
    private fun onOrderCreated(model: OrderModel?) {
        val order = model?.data?.order
        if (order == null) {
            hideLoading()
            viewDataBinding?.btnPay?.isEnabled = true
            showToast(getString(R.string.unknown_error))
            return
        }
        currentOrder = order
        val details = viewModel?.paymentModel?.value?.data?.paymentDetails
        try {
            val options = JSONObject()
            options.put("order_id", order.serviceProviderOrderId)
            options.put("amount", order.amount)
            options.put("name", details?.advertiserDetails?.fullName)
            options.put("description", details?.title)
            val prefill = JSONObject()
            prefill.put("email", details?.customerEmail())
            prefill.put("contact", details?.customerContact())
            options.put("prefill", prefill)
            val checkout = Checkout()
            checkout.setKeyID(order.serviceProviderKey)
            checkout.open(this, options)
        } catch (e: Exception) {
            e.printStackTrace()
            onPaymentError(Checkout.PAYMENT_NOT_COMPLETED, e.message ?: "")
        }
    }

    override fun onPaymentSuccess(paymentId: String) {
        val order = currentOrder ?: return
        val body = JSONObject()
        body.put("status", "success")
        body.put("payment_id", paymentId)
        body.put("service_provider_order_id", order.serviceProviderOrderId)
        viewModel?.updateTransaction(body, order.id)
        sendAnalyticEvent("payment_success")
    }

    /**
     * An unpaid checkout cancels its order; the cancelled order sets shouldCallPayment, which
     * makes the pay button usable again.
     */
    override fun onPaymentError(code: Int, response: String) {
        showToast(getString(R.string.payment_error))
        val order = currentOrder
        currentOrder = null
        if (order?.id != null) {
            viewModel?.deleteOrder("${order.id}")
        } else {
            hideLoading()
            viewDataBinding?.btnPay?.isEnabled = true
        }
        sendAnalyticEvent("payment_failed")
    }

    private fun onTransactionUpdated(model: TransactionData?) {
        hideLoading()
        val paid = model?.data?.flag.equals("SUCCESS", true)
        bindStatus(if (paid) "paid" else "pending")
        viewDataBinding?.infoViewParent?.visibility = View.VISIBLE
        viewDataBinding?.textStatusDescription?.text = model?.data?.text
        viewDataBinding?.btnPay?.isEnabled = !paid
        showToast(getString(if (paid) R.string.payment_success else R.string.payment_error))
    }

    override fun handleError(throwable: Throwable, type: String) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        if (type == "inhouse-payment-links") {
            viewDataBinding?.textExtraInfo?.text = getString(R.string.invalid_payment_link_des)
            viewDataBinding?.linearInvalidLinkParent?.visibility = View.VISIBLE
            viewDataBinding?.contentParent?.visibility = View.GONE
        }
        showToast(if (!throwable.message.isNullOrEmpty()) "${throwable.message}" else getString(R.string.unknown_error))
    }

    private fun sendAnalyticEvent(label: String) {
        try {
            val eventsBundle = Bundle()
            eventsBundle.putString("action", "click")
            eventsBundle.putString("label", label)
            eventsBundle.putString("page_type", "collect_payment")
            gaTracking.sendFBEvents(this, getString(R.string.category_nordevia_crm), eventsBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
