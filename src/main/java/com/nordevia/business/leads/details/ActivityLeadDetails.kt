package com.nordevia.business.leads.details

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.databinding.LedgenIncludeInputselectionFieldsBinding
import com.library.db.AppDatabase
import com.library.flutter.FlutterEnumMethodInvokeFlutterToNative
import com.library.intent.AssociationConstant
import com.library.intent.AssociationUtils
import com.library.modal.ModelEventBus
import com.library.modal.lead.Attachment
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessDialogAddcommentBinding
import com.nordevia.business.databinding.IncludeTaxViewBinding
import com.nordevia.business.databinding.LeadCtaViewBinding
import com.nordevia.business.databinding.LeadDetailsBinding
import com.nordevia.business.databinding.LeadDetailsDialogPaymentLinkBinding
import com.nordevia.business.databinding.LeadDialogEditleadBinding
import com.nordevia.business.databinding.PaymentLinkActivityAttatchQuoteBinding
import com.nordevia.business.databinding.QuoteSubmissionFormBinding
import com.nordevia.business.leads.details.model.ModelPaymentLinkAttachQuote
import com.nordevia.business.leads.details.model.QuotesSent
import com.nordevia.business.leads.details.viewmodel.LeadDetailsNavigator
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.details.viewmodel.ViewModePaymentLink
import com.nordevia.business.leads.home.AdapterStringList
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PaymentLink
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.Tabs
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.utils.CommonFunctions
import com.nordevia.business.utils.Constant
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * One purchased lead (association type 72 with a path, extra "leadPurchaseId"): its header of
 * actions (call, chat, comment, follow-up, payment link, quote, sub-stage, more) and tabs of
 * details, history, payment links, quotes and forwarding history.
 */
class ActivityLeadDetails : BaseActivity<LeadDetailsBinding, LeadDetailsViewModel>(), LeadDetailsNavigator,
    CommonFunctions.StatusCallback, HasAndroidInjector {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var db: AppDatabase

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    var leadsData: LeadsData? = null
    var isActionEnabled = false
    lateinit var commonFunction: CommonFunctions
    private var leadPurchaseId: String = ""
    private var configData: ConfigData = ConfigData()
    private var tabsShown = false
    private var pendingAction: String? = null

    /** The lead's view model under the name the option sheets use. */
    val leadDetailsViewModel: LeadDetailsViewModel?
        get() = viewModel

    enum class StageType {
        STAGE, SUB_STAGE
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayoutId(): LeadDetailsBinding {
        return LeadDetailsBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): LeadDetailsViewModel {
        return ViewModelProvider(this, factory)[LeadDetailsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(
            this,
            R.color.darktheme_black_dark_overlay,
            android.R.color.white
        )
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        commonFunction = CommonFunctions(this, this)
        leadPurchaseId = intent?.getStringExtra("leadPurchaseId") ?: ""
        pendingAction = intent?.getStringExtra(Constant.clickAction)
        try {
            leadsData = gson.fromJson(intent?.getStringExtra(Constant.leadData), LeadsData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (leadPurchaseId.isEmpty()) leadPurchaseId = leadsData?.leadPurchaseId ?: ""
        setupToolbar()
        setupHeader()
        viewModel?.leadsData?.observe(this) { data -> bindLead(data) }
        viewDataBinding?.swipeContainer?.setOnRefreshListener { loadLead() }
        EventBus.getDefault().register(this)
        showLoading()
        initConfig()
    }

    override fun onStart() {
        super.onStart()
        ga.sendScreenView(getString(R.string.category_nordevia_crm), Constant.eventLeadDetail)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * The cached CRM config gives the stages, sub-stages, form fields and features; the lead is
     * loaded once it is read.
     */
    private fun initConfig() {
        GlobalScope.launch(Dispatchers.Main) {
            val config = withContext(Dispatchers.IO, ActivityLeadDetailsInitConfigModelConfigClosure(this@ActivityLeadDetails))
            try {
                if (!config?.data.isNullOrEmpty()) {
                    configData = gson.fromJson(config?.data, ConfigData::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            viewModel?.setSortStage(
                configData.data.stage.values.sortedWith(StageKeyComparator())
            )
            viewModel?.setSortSubStage(configData.data.subStage)
            if (!isFinishing) loadLead()
        }
    }

    private fun loadLead() {
        if (leadPurchaseId.isEmpty()) {
            hideLoading()
            finish()
            return
        }
        viewModel?.getLeadDetails(leadPurchaseId)
    }

    private fun setupToolbar() {
        val toolbar = viewDataBinding?.includeToolbar ?: return
        toolbar.imgBack.setOnClickListener { onBackPressed() }
        toolbar.searchByParent.visibility = View.GONE
        toolbar.sortParent.visibility = View.GONE
        toolbar.imgFilter.visibility = View.GONE
        toolbar.filterParent.setOnClickListener { openStageOptions() }
    }

    private fun setupHeader() {
        val header = viewDataBinding?.includeUserdetails ?: return
        setCta(header.includeCallIcon, getString(R.string.call), R.drawable.icon_call) { callCtaClicked(leadsData) }
        setCta(header.includeChatIcon, getString(R.string.chat), R.drawable.icon_message_fill) { chatCtaClicked(leadsData) }
        setCta(header.includeCommentIcon, getString(R.string.comment), R.drawable.icon_comment_notes) { showCommentDialog() }
        setCta(header.includeFollowUpIcon, getString(R.string.follow_up), R.drawable.icon_follow_up) { onFollowUpClick() }
        setCta(header.includePaymentLinkIcon, getString(R.string.payment), R.drawable.icon_payment) { paymentCtaClicked(leadsData) }
        setCta(header.includeSendQuoteIcon, getString(R.string.quote), R.drawable.icon_quote) { quoteCtaClicked(leadsData) }
        setCta(header.includeSubStage, getString(R.string.sub_stage), R.drawable.icon_sub_stage) { openSubStageOptions() }
        setCta(header.includeMore, getString(R.string.more), 0) { openMoreOptions() }
    }

    private fun setCta(cta: LeadCtaViewBinding, text: String, icon: Int, onClick: () -> Unit) {
        cta.textView.text = text
        if (icon != 0) cta.imgView.setImageResource(icon) else cta.imgView.visibility = View.GONE
        cta.badgeView.visibility = View.GONE
        cta.root.setOnClickListener { onClick() }
    }

    /**
     * Call and chat show only where the agent may use them, the payment link only for payment
     * link creators; the tabs are built with the first lead answer.
     */
    private fun bindLead(data: LeadsData?) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        if (data == null) return
        leadsData = data
        val toolbar = viewDataBinding?.includeToolbar
        toolbar?.title?.text = if (!data.lead?.name.isNullOrEmpty()) data.lead?.name else data.lead?.contact
        toolbar?.filterText?.text = configData.data.stage[data.convertedStatus ?: ""]?.label ?: data.convertedStatus
        toolbar?.subTitle?.text = data.lead?.referenceId?.let { "${getString(R.string.reference_id)}: $it" } ?: ""

        val header = viewDataBinding?.includeUserdetails
        header?.includeCallIcon?.root?.visibility = if (pref.currentUserCallEnabled) View.VISIBLE else View.GONE
        header?.includeChatIcon?.root?.visibility =
            if (pref.currentUserChatEnabled && !data.lead?.userId.isNullOrEmpty() && data.lead?.userId != pref.currentUserId) View.VISIBLE else View.GONE
        header?.includePaymentLinkIcon?.root?.visibility = if (pref.canCancelPaymentLink) View.VISIBLE else View.GONE
        header?.includeFollowUpIcon?.badgeView?.visibility = if (data.followUpTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        header?.includeFollowUpIcon?.badgeView?.text = data.formatedFollowUpTime
        val subStage = configData.data.subStage[data.convertedStatus ?: ""]?.get(data.subConvertedStatus ?: "")
        header?.includeSubStage?.textView?.text = subStage?.text ?: getString(R.string.sub_stage)

        if (!tabsShown) {
            tabsShown = true
            setupTabs(data)
            runPendingAction()
        }
    }

    private fun setupTabs(data: LeadsData) {
        val tabs = ArrayList<Tabs>()
        tabs.add(Tabs(getString(R.string.details), Constant.details, gson.toJson(data.lead)))
        tabs.add(Tabs(getString(R.string.history), Constant.history, leadPurchaseId))
        tabs.add(Tabs(getString(R.string.payment), Constant.payment_history, leadPurchaseId))
        tabs.add(Tabs(getString(R.string.quote), Constant.quote_sent, leadPurchaseId))
        if (configData.features?.showForwardedHistory == true) {
            tabs.add(Tabs(getString(R.string.forwarded), Constant.forwardedHistory, leadPurchaseId))
        }
        val pager = viewDataBinding?.pagerLeads ?: return
        val tabLayout = viewDataBinding?.tabLayout ?: return
        pager.adapter = LeadDetailsTabsPagerAdapter(tabs, configData, this)
        TabLayoutMediator(tabLayout, pager) { tab, position -> tab.text = tabs[position].title }.attach()
    }

    /** A card's quote or payment button on the dashboard opens that form here. */
    private fun runPendingAction() {
        when (pendingAction) {
            Constant.ClickActionType.QUOTE.toString() -> quoteCtaClicked(leadsData)
            Constant.ClickActionType.PAYMENT.toString() -> paymentCtaClicked(leadsData)
        }
        pendingAction = null
    }

    fun trackAction(label: String) {
        try {
            val eventsBundle = Bundle()
            eventsBundle.putString("action", "click")
            eventsBundle.putString("label", label)
            eventsBundle.putString("page_type", Constant.eventLeadDetail)
            ga.sendFBEvents(this, Constant.crm_events, eventsBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Tells the dashboard to load its lists again when this page closes. */
    private fun markModified() {
        setResult(Activity.RESULT_OK, Intent().putExtra(Constant.isDataModified, true))
    }

    private fun openSheet(list: RecyclerView.Adapter<*>): BottomSheetDialog {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = list
        dialog.setContentView(recycler)
        return dialog
    }

    //region Stages
    private fun openStageOptions() {
        if (leadsData == null) return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = ActivityLeadDetailsStageChangeModelAdapterContestInviteClosure(viewModel?.getSortStage() ?: ArrayList(), dialog, this)
        dialog.setContentView(recycler)
        dialog.show()
    }

    private fun openSubStageOptions() {
        val stage = leadsData?.convertedStatus ?: return
        val map = viewModel?.getSortSubStage()?.get(stage)
        if (map.isNullOrEmpty()) return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = ActivityLeadDetailsSubStageChangeModelAdapterContestInviteClosure(map.values.toList(), this, dialog, map)
        dialog.setContentView(recycler)
        dialog.show()
    }

    fun confirmStageChange(request: HashMap<String, Any?>) {
        val label = configData.data.stage[request[Constant.to_stage]?.toString() ?: ""]?.label ?: request[Constant.to_stage]
        AlertDialog.Builder(this)
            .setMessage(CommonUtils.fromHtml("${getString(R.string.move_lead_to)} <b>$label</b>?"))
            .setPositiveButton(getString(R.string.ok)) { _, _ -> sendStageChange(request, Constant.converted_status) }
            .setNegativeButton(getString(R.string.cancel), null)
            .show()
    }

    fun confirmSubStageChange(request: HashMap<String, Any?>) {
        sendStageChange(request, Constant.sub_converted_status)
    }

    private fun sendStageChange(request: HashMap<String, Any?>, key: String) {
        val filters = HashMap<String, String>()
        for ((k, v) in request) if (v != null) filters[k] = v.toString()
        val reqBody = HashMap<String, String>()
        reqBody[key] = filters[Constant.to_stage] ?: return
        showLoading()
        viewModel?.updateLeads(filters, reqBody, filters["id"])
        trackAction(if (key == Constant.sub_converted_status) Constant.eventSubStage else Constant.eventStage)
    }

    override fun stageChanged(filterList: HashMap<String, String>) {
        hideLoading()
        markModified()
        showToast(getString(R.string.success))
        loadLead()
    }
    //endregion

    //region Header actions
    override fun callCtaClicked(data: LeadsData?) {
        if (data == null) return
        showLoading()
        viewModel?.initiateCall(data)
        trackAction(Constant.eventCall)
    }

    override fun onCallConnect(call: PendingCall?, success: Boolean) {
        hideLoading()
        if (success && call != null && leadsData != null) {
            call.lead = leadsData!!
            commonFunction.openPendingCallModal(call, Constant.PendingModalType.NOW, configData)
        } else {
            showToast(getString(R.string.unknown_error))
        }
    }

    /**
     * The pending-call modal hands over the call result (reqBody) and the lead it was for
     * (apiHeader).
     */
    override fun onCtaClick(reqBody: HashMap<String, String>, apiHeader: HashMap<String, String>, type: Constant.ResponseType) {
        val filters = HashMap<String, String>(apiHeader)
        filters[Constant.call_id] = reqBody[Constant.call_id] ?: ""
        showLoading()
        viewModel?.updateLeads(filters, reqBody, apiHeader["leadPurchaseId"])
    }

    override fun chatCtaClicked(data: LeadsData?) {
        val userId = data?.lead?.userId
        if (userId.isNullOrEmpty()) return
        AssociationUtils.openDirectMessageActivity(this, "", hashMapOf("user_id" to userId))?.let { startActivity(it) }
        trackAction(Constant.eventChat)
    }

    private fun showCommentDialog() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = BusinessDialogAddcommentBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.write_comment)
        binding.buttonCancel.setOnClickListener { dialog.dismiss() }
        binding.buttonSave.setOnClickListener {
            val body = CommentRequestBody(binding)
            if (body["buyer_notes"].isNullOrEmpty()) return@setOnClickListener
            dialog.dismiss()
            showLoading()
            viewModel?.postComment(leadPurchaseId, body)
            trackAction(Constant.eventComment)
        }
        dialog.show()
    }

    /**
     * With a follow-up already set the agent may change or cancel it; otherwise a date and time
     * are picked for a new one.
     */
    private fun onFollowUpClick() {
        if (leadsData?.followUpTime.isNullOrEmpty()) {
            pickFollowUpTime()
            return
        }
        AlertDialog.Builder(this)
            .setMessage(leadsData?.formatedFollowUpTime)
            .setPositiveButton(getString(R.string.edit_follow_up)) { _, _ -> pickFollowUpTime() }
            .setNegativeButton(getString(R.string.cancel_follow_up)) { _, _ ->
                showLoading()
                viewModel?.cancelFollowUp(leadPurchaseId)
            }
            .show()
    }

    private fun pickFollowUpTime() {
        val now = Calendar.getInstance()
        val dialog = DatePickerDialog(this, { _, year, month, day ->
            TimePickerDialog(this, { _, hour, minute ->
                val time = String.format(Locale.ROOT, "%04d-%02d-%02d %02d:%02d:00", year, month + 1, day, hour, minute)
                showLoading()
                viewModel?.createFollowUp(leadPurchaseId, time)
                trackAction(Constant.eventFollowUp)
            }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false).show()
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
        dialog.datePicker.minDate = now.timeInMillis
        dialog.show()
    }

    override fun followUpdate(time: String?, followUpPresent: Boolean) {
        hideLoading()
        leadsData?.followUpTime = if (followUpPresent) time else ""
        bindLead(leadsData)
        markModified()
    }

    /**
     * Options for the lead: WhatsApp and email always, the intent change, edit and voucher only
     * where the config or the lead allow them.
     */
    private fun openMoreOptions() {
        if (leadsData == null) return
        val items = arrayListOf("WhatsApp", "Email")
        if ((configData.features?.isIntentMarkingEnabled ?: 0) > 0) items.add(Constant.EnumLeadCta.CHANGE_INTENT.title)
        if (configData.features?.leadEditor == true) items.add(Constant.EnumLeadCta.LEAD_EDIT.title)
        if (leadsData?.leadEligibleForVoucher == true) items.add("Create Voucher")
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val recycler = RecyclerView(this)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = ActivityLeadDetailsOpenMoreOptionsAdapterContestInviteClosure(items, dialog, this)
        dialog.setContentView(recycler)
        dialog.show()
    }

    override fun callMaskingResponse(contact: String?) {
        hideLoading()
        leadsData?.lead?.contact = contact
        if (isActionEnabled && !contact.isNullOrEmpty()) {
            commonFunction.openWhatsAppContact(contact, this)
            trackAction(Constant.eventWhatsAppContact)
        }
        isActionEnabled = false
    }

    /** The intent levels of Constant.filterTypeIntent; the chosen level's number is sent. */
    fun showFilterDialog() {
        val labels = ArrayList(Constant.filterTypeIntent.keys)
        var dialog: BottomSheetDialog? = null
        dialog = openSheet(object : AdapterStringList(labels) {
            override fun onItemClick(pos: Int) {
                dialog?.dismiss()
                showLoading()
                viewModel?.hitPostChangeLeadIntent(leadPurchaseId, "${Constant.filterTypeIntent[labels[pos]]}")
            }
        })
        dialog.show()
    }

    fun openFlutterLeadPage() {
        AssociationUtils.openFlutterPageWithAssociationInfo(
            this, leadPurchaseId, AssociationConstant.FlutterAssociationConstant.flutterLinkTypeCrmVouchers
        )?.let { startActivity(it) }
    }

    /**
     * Name, email, destination, departure and budget of the lead, sent back as one edit.
     */
    fun showEditLeadDialog() {
        val lead = leadsData?.lead ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = LeadDialogEditleadBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.edit_lead_details)
        val fields = linkedMapOf(
            "name" to (getString(R.string.name) to lead.name),
            "email" to (getString(R.string.email) to lead.email),
            "destination" to (getString(R.string.destination) to lead.destination),
            "departure" to (getString(R.string.departure_city) to lead.departure),
            "budget" to (getString(R.string.budget) to lead.budget)
        )
        val inputs = HashMap<String, EditText>()
        binding.linearLayoutView.removeAllViews()
        for ((key, field) in fields) {
            val input = LedgenIncludeInputselectionFieldsBinding.inflate(layoutInflater, binding.linearLayoutView, false)
            input.textinput.hint = field.first
            input.editForm.setText(field.second)
            input.imgDropdown.visibility = View.GONE
            if (key == "budget") input.editForm.inputType = InputType.TYPE_CLASS_NUMBER
            inputs[key] = input.editForm
            binding.linearLayoutView.addView(input.root)
        }
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.submitBtn.setOnClickListener {
            val email = inputs["email"]?.text?.toString()?.trim() ?: ""
            if (email.isNotEmpty() && !CommonUtils.isValidEmail(email)) {
                showToast(getString(R.string.valid_email))
                return@setOnClickListener
            }
            val body = JSONObject()
            for ((key, input) in inputs) body.put(key, input.text.toString().trim())
            dialog.dismiss()
            showLoading()
            viewModel?.hitPostEditLeadDetails(leadPurchaseId, body)
            trackAction(Constant.edit_lead)
        }
        dialog.show()
        BottomSheetBehavior.from(binding.root.parent as View).setState(BottomSheetBehavior.STATE_EXPANDED)
    }
    //endregion

    //region Payment link and quote
    /** Shows a form field when the config lists it for that form, or when it lists none. */
    private fun showField(fields: List<String>, name: String, input: LedgenIncludeInputselectionFieldsBinding, hint: String, value: String?) {
        input.root.visibility = if (fields.isEmpty() || fields.contains(name)) View.VISIBLE else View.GONE
        input.textinput.hint = hint
        input.editForm.setText(value)
        input.imgDropdown.visibility = View.GONE
    }

    override fun paymentCtaClicked(data: LeadsData?) {
        val lead = data?.lead ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = LeadDetailsDialogPaymentLinkBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.create_payment_link)
        val fields = configData.data.formFields.paymentLinkModal
        showField(fields, "title", binding.includeTitle, getString(R.string.title), "")
        showField(fields, "amount", binding.includeAmount, getString(R.string.amount), "")
        showField(fields, "email", binding.includeEmail, getString(R.string.email), lead.email)
        showField(fields, "phone_no", binding.includePhoneNo, getString(R.string.contact), lead.contact)
        showField(fields, "destination", binding.includeDestination, getString(R.string.destination), data.forwardedDestination ?: lead.destination)
        showField(fields, "duration", binding.includeDuration, getString(R.string.duration), lead.duration)
        showField(fields, "date", binding.includeDate, getString(R.string.departure_date), lead.departureDate)
        showField(fields, "notes", binding.includeNotes, getString(R.string.notes), "")
        binding.includeAmount.editForm.inputType = InputType.TYPE_CLASS_NUMBER
        binding.textAmountHint.text = getString(R.string.amount_hint)
        setupTaxView(binding.includeTaxView, binding.includeAmount.editForm)
        binding.textHorizontalLable.text = getString(R.string.attach_quote)
        var attached: QuotesSent? = null
        binding.textSelectedQuote.setOnClickListener {
            openAttachQuote { quote ->
                attached = quote
                binding.textTag.text = quote.tagName
                binding.textSelectedQuote.text = quote.title
                binding.includeTitle.editForm.setText(quote.title)
                binding.includeAmount.editForm.setText(quote.amount?.amount)
                binding.includeDestination.editForm.setText(quote.destinations)
            }
        }
        binding.btnSubmit.setOnClickListener {
            val amount = binding.includeAmount.editForm.text.toString().trim()
            if (amount.isEmpty()) {
                showToast(getString(R.string.fill_up_details))
                return@setOnClickListener
            }
            val body = JSONObject()
            body.put("entity_id", leadPurchaseId)
            body.put("title", binding.includeTitle.editForm.text.toString().trim())
            body.put("amount", amount)
            body.put("customer_email", binding.includeEmail.editForm.text.toString().trim())
            body.put("customer_contact", binding.includePhoneNo.editForm.text.toString().trim())
            body.put("destination", binding.includeDestination.editForm.text.toString().trim())
            body.put("duration", binding.includeDuration.editForm.text.toString().trim())
            body.put("departure_date", binding.includeDate.editForm.text.toString().trim())
            body.put("internal_notes", binding.includeNotes.editForm.text.toString().trim())
            attached?.let {
                body.put("quote_id", it.id)
                body.put("quote_type", it.tagName?.lowercase(Locale.ROOT))
            }
            putTax(body)
            dialog.dismiss()
            showLoading()
            viewModel?.postPaymentLink(body)
            trackAction(Constant.eventPaymentSent)
        }
        dialog.show()
        BottomSheetBehavior.from(binding.root.parent as View).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The lead's quotes and packages, ten a page as the list scrolls; a tap hands the row to
     * onPick and closes the picker.
     */
    private fun openAttachQuote(onPick: (QuotesSent) -> Unit) {
        val vm = ViewModelProvider(this)[ViewModePaymentLink::class.java]
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = PaymentLinkActivityAttatchQuoteBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.includeNointernet.root.visibility = View.GONE
        binding.includeNointernet.btnTryagain.setOnClickListener { vm.hitGetPaymentQuote(leadPurchaseId, 0) }
        val adapter = object : AdapterPaymentAttachQuote() {
            override fun onItemClick(model: QuotesSent?) {
                dialog.dismiss()
                if (model != null) onPick(model)
            }
        }
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        binding.recyclerview.addOnScrollListener(object : RecyclerOnScrollListener(layoutManager, 2) {
            override fun onLoadMore(currentPage: Int) {
                if (vm.getModelPaymentLinkAttachQuote().value?.first != null) vm.hitGetPaymentQuote(leadPurchaseId, (currentPage - 1) * 10)
            }

            override fun onScroll(newState: Int) {}
        })
        val observer = Observer<Pair<ModelPaymentLinkAttachQuote?, Throwable?>> { (model, error) ->
            binding.progressbar.visibility = View.GONE
            binding.includeNointernet.root.visibility = if (error != null) View.VISIBLE else View.GONE
            adapter.setData(model?.data?.commonList)
        }
        vm.getModelPaymentLinkAttachQuote().observe(this, observer)
        dialog.setOnDismissListener { vm.getModelPaymentLinkAttachQuote().removeObserver(observer) }
        vm.hitGetPaymentQuote(leadPurchaseId, 0)
        dialog.show()
    }

    override fun quoteCtaClicked(data: LeadsData?) {
        val lead = data?.lead ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val binding = QuoteSubmissionFormBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.textTitle.text = getString(R.string.send_quote)
        val fields = configData.data.formFields.sendQuoteModal
        showField(fields, "title", binding.includeTitle, getString(R.string.title), "")
        showField(fields, "name", binding.includeName, getString(R.string.name), lead.name)
        showField(fields, "email", binding.includeEmail, getString(R.string.email), lead.email)
        showField(fields, "destination", binding.includeDestination, getString(R.string.destination), data.forwardedDestination ?: lead.destination)
        showField(fields, "duration", binding.includeDuration, getString(R.string.duration), lead.duration)
        showField(fields, "date", binding.includeDate, getString(R.string.departure_date), lead.departureDate)
        showField(fields, "pax", binding.includePax, getString(R.string.guests), lead.noOfGuests)
        showField(fields, "price", binding.includePrice, getString(R.string.amount), "")
        binding.includePrice.editForm.inputType = InputType.TYPE_CLASS_NUMBER
        binding.includePartialAmount.editForm.inputType = InputType.TYPE_CLASS_NUMBER
        binding.includePartialAmount.textinput.hint = getString(R.string.amount)
        binding.includePartialAmount.root.visibility = View.GONE
        binding.textPartialAmountInfo.text = getString(R.string.collect_partial_amount)
        binding.checkboxPartialAmount.setOnCheckedChangeListener { _, isChecked ->
            binding.includePartialAmount.root.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.attachmentParent.visibility = View.GONE
        binding.textAmountHint.text = getString(R.string.amount_hint)
        setupTaxView(binding.includeTaxView, binding.includePrice.editForm)
        binding.imgClose.setOnClickListener { dialog.dismiss() }
        binding.submitBtn.setOnClickListener {
            val price = binding.includePrice.editForm.text.toString().trim()
            if (price.isEmpty()) {
                showToast(getString(R.string.fill_up_details))
                return@setOnClickListener
            }
            val body = JSONObject()
            body.put("title", binding.includeTitle.editForm.text.toString().trim())
            body.put("customer_name", binding.includeName.editForm.text.toString().trim())
            body.put("additional_customer_email", binding.includeEmail.editForm.text.toString().trim())
            body.put("destination", binding.includeDestination.editForm.text.toString().trim())
            body.put("duration", binding.includeDuration.editForm.text.toString().trim())
            body.put("departure_date", binding.includeDate.editForm.text.toString().trim())
            body.put("no_of_guests", binding.includePax.editForm.text.toString().trim())
            body.put("amount", price)
            if (binding.checkboxPartialAmount.isChecked) {
                body.put("partial_amount", binding.includePartialAmount.editForm.text.toString().trim())
            }
            putTax(body)
            dialog.dismiss()
            showLoading()
            viewModel?.postQuote(leadPurchaseId, body)
            trackAction(Constant.eventQuoteSent)
        }
        dialog.show()
        BottomSheetBehavior.from(binding.root.parent as View).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * The tax block shows only when the config enables tax; the total follows the amount, the
     * tax type, the service charge and the TCS box through the view model.
     */
    private fun setupTaxView(tax: IncludeTaxViewBinding, amount: EditText) {
        val vm = viewModel ?: return
        vm.amountInString = ""
        vm.serviceChargeInString = ""
        vm.tcsTaxType = ""
        vm.setSelectedTaxType(null)
        if (configData.features?.isEnableTax != true) {
            tax.root.visibility = View.GONE
            return
        }
        tax.root.visibility = View.VISIBLE
        tax.textTcsInfo.text = getString(R.string.tcs_info)
        tax.textTcsTitle.text = getString(R.string.collect_tcs_amount)
        tax.includeTaxSelection.textinput.hint = getString(R.string.tax)
        tax.includeTaxSelection.editForm.isFocusable = false
        tax.includeServiceCharge.textinput.hint = getString(R.string.service_charge)
        tax.includeServiceCharge.editForm.inputType = InputType.TYPE_CLASS_NUMBER
        tax.includeServiceCharge.root.visibility = View.GONE
        amount.addTextChangedListener(textWatcher { vm.amountInString = it; vm.manageTotalAmountWithTax() })
        tax.includeServiceCharge.editForm.addTextChangedListener(textWatcher { vm.serviceChargeInString = it; vm.manageTotalAmountWithTax() })
        tax.checkboxTcsTax.setOnCheckedChangeListener { _, isChecked ->
            vm.tcsTaxType = isChecked.toString()
            vm.manageTotalAmountWithTax()
        }
        tax.includeTaxSelection.editForm.setOnClickListener {
            val types = Constant.TaxType.values()
            var dialog: BottomSheetDialog? = null
            dialog = openSheet(object : AdapterStringList(ArrayList(types.map { "${it.title} <br><small>${it.subTitle}</small>" })) {
                override fun onItemClick(pos: Int) {
                    dialog?.dismiss()
                    vm.setSelectedTaxType(types[pos])
                    tax.includeTaxSelection.editForm.setText(types[pos].title)
                    tax.includeServiceCharge.root.visibility = if (types[pos] == Constant.TaxType.TAX_18) View.VISIBLE else View.GONE
                    vm.manageTotalAmountWithTax()
                }
            })
            dialog.show()
        }
        vm.liveDataAmountWithTax.observe(this) { total ->
            tax.textTotalAmount.text = "${getString(R.string.total_amount)}: ${getString(R.string.Rs)} ${total.finalAmount}"
            tax.textTaxInfo.text = "${getString(R.string.tax)}: ${getString(R.string.Rs)} ${total.tax}"
        }
    }

    private fun putTax(body: JSONObject) {
        val taxType = viewModel?.getSelectedTaxType() ?: return
        body.put("tax_type", taxType.type)
        body.put("service_charge", viewModel?.serviceChargeInString ?: "")
        body.put("collect_tcs", viewModel?.tcsTaxType == "true")
    }

    private fun textWatcher(onChange: (String) -> Unit): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString()?.trim() ?: "")
            }
        }
    }

    override fun resPaymentStatusUpdated(paymentLink: PaymentLink, isNew: Boolean) {
        hideLoading()
        leadsData?.paymentLink = paymentLink
        showToast(getString(if (isNew) R.string.payment_link_created else R.string.payment_link_cancelled))
        viewModel?.getPaymentHistory(leadPurchaseId, commonFunction.getPaymentHistoryFilters("0"))
        markModified()
    }

    override fun onTagClick(data: Attachment?) {
        val association = data?.associations?.firstOrNull() ?: return
        AssociationUtils.getIntentFromAssociation(association, this)?.let { startActivity(it) }
    }
    //endregion

    /**
     * Events from the details tab (edit the lead) and from the Flutter quote page (open the quote
     * form).
     */
    fun onEvent(event: ModelEventBus?) {
        if (event == null) return
        if (event.pageType == "lead_details" && event.eventType == Constant.edit_lead) {
            showEditLeadDialog()
        } else if (event.pageType == "lead" &&
            event.eventType == FlutterEnumMethodInvokeFlutterToNative.CRMQUOTECREATORWITHATTACHMENT.raw.toString()
        ) {
            quoteCtaClicked(leadsData)
        }
    }

    override fun handleSuccess(message: String?) {
        hideLoading()
        when (message) {
            Constant.change_intent -> showToast(getString(R.string.change_intent_success))
            Constant.edit_lead -> {
                showToast(getString(R.string.lead_edit_success))
                markModified()
                loadLead()
            }
            "share_history" -> showToast(getString(R.string.share_success))
        }
    }

    override fun showMessage(message: String?) {
        hideLoading()
        showToast(message ?: getString(R.string.unknown_error))
        if (message != null) {
            markModified()
        }
    }

    override fun handleError(throwable: Throwable?) {
        hideLoading()
        viewDataBinding?.swipeContainer?.isRefreshing = false
        showToast(if (!throwable?.message.isNullOrEmpty()) "${throwable?.message}" else getString(R.string.unknown_error))
    }
}
