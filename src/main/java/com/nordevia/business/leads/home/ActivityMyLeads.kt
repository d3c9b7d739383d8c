package com.nordevia.business.leads.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.db.AppDatabase
import com.library.intent.AssociationUtils
import com.library.modal.Associations
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BusinessFilterModalBinding
import com.nordevia.business.databinding.BusinessHomePageBinding
import com.nordevia.business.databinding.TitleWithRecyclerViewBinding
import com.nordevia.business.leads.details.ActivityLeadDetails
import com.nordevia.business.leads.details.StageKeyComparator
import com.nordevia.business.leads.home.viewmodel.MyLeadsNavigator
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel
import com.nordevia.business.leads.model.LeadCounts
import com.nordevia.business.leads.model.LeadsData
import com.nordevia.business.leads.model.PendingCall
import com.nordevia.business.leads.model.Tabs
import com.nordevia.business.leads.model.config.ConfigData
import com.nordevia.business.leads.model.config.StageModel
import com.nordevia.business.utils.CommonFunctions
import com.nordevia.business.utils.Constant
import com.nordevia.business.utils.UpdateActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import javax.inject.Inject

/**
 * The agent's lead dashboard: one tab of purchased leads per CRM stage, with search, sort and
 * filters applied to every tab, lead assignment, calls and the pending-call modal.
 */
class ActivityMyLeads : BaseActivity<BusinessHomePageBinding, MyLeadsViewModel>(), MyLeadsNavigator,
    UpdateActivity, CommonFunctions.StatusCallback, HasAndroidInjector {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var db: AppDatabase

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    val filterTabs: ArrayList<Tabs> = ArrayList()
    var selectedTabIndex = 0
    lateinit var commonFunction: CommonFunctions
    private var configData: ConfigData = ConfigData()
    private var tabsAdapter: LeadTabsPagerAdapter? = null
    private var searchFilter = ""
    private val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onSearchLocationResult(result)
        }
    private val leadDetailsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLeadDetailsResult(result)
        }

    enum class StageType {
        STAGE, SUB_STAGE
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getLayoutId(): BusinessHomePageBinding {
        return BusinessHomePageBinding.inflate(layoutInflater)
    }

    override fun getmViewModel(): MyLeadsViewModel {
        return ViewModelProvider(this, factory)[MyLeadsViewModel::class.java]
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
        setupToolbar()
        observeViewModel()
        showLoading()
        initConfig()
    }

    override fun onStart() {
        super.onStart()
        ga.sendScreenView(getString(R.string.category_nordevia_crm), "my_leads")
    }

    private fun setupToolbar() {
        val toolbar = viewDataBinding?.includeToolbar ?: return
        toolbar.title.text = getString(R.string.my_leads)
        toolbar.subTitle.visibility = View.GONE
        toolbar.imgBack.setOnClickListener { onBackPressed() }
        toolbar.searchByParent.setOnClickListener { openSearchOptions() }
        toolbar.sortParent.setOnClickListener { openSortOptions() }
        toolbar.filterParent.setOnClickListener { openFilterModal() }
        toolbar.subTitle.setOnClickListener { openAssignAgents() }
    }

    /**
     * The CRM config cached by the CRM intro page gives the stage tabs and the filters; without
     * it the five stages are shown under their own names.
     */
    private fun initConfig() {
        GlobalScope.launch(Dispatchers.Main) {
            val config = withContext(Dispatchers.IO, ActivityMyLeadsInitConfigClosure(this@ActivityMyLeads))
            try {
                if (!config?.data.isNullOrEmpty()) {
                    configData = gson.fromJson(config?.data, ConfigData::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (!isFinishing) {
                onConfigLoaded()
            }
        }
    }

    private fun onConfigLoaded() {
        viewModel?.modleConfigData = configData
        viewModel?.setStage(configData.data.subStage)
        val stages: List<StageModel> =
            configData.data.stage.values.sortedWith(StageKeyComparator())
        filterTabs.clear()
        if (stages.isNotEmpty()) {
            for (stage in stages) {
                filterTabs.add(Tabs(stage.label, stage.name))
            }
        } else {
            for (type in arrayOf(Constant.fresh_leads, Constant.contact_leads, Constant.quote_leads, Constant.payment_leads, Constant.converted_leads)) {
                filterTabs.add(Tabs(type.replace("_", " ").replaceFirstChar { it.uppercase() }, type))
            }
        }
        tabsAdapter = LeadTabsPagerAdapter(supportFragmentManager, filterTabs, this)
        viewDataBinding?.pagerTrips?.adapter = tabsAdapter
        viewDataBinding?.pagerTrips?.offscreenPageLimit = 1
        viewDataBinding?.tabsTrips?.setViewPager(viewDataBinding?.pagerTrips)
        viewDataBinding?.pagerTrips?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedTabIndex = position
                currentFragment()?.callApi()
            }
        })
        viewDataBinding?.includeToolbar?.subTitle?.text = getString(R.string.assign_to)
        if (pref.canAssignLeads) {
            viewModel?.filterableUsers
        }
        viewModel?.getLeadsCount(viewModel?.getCountFilters())
        viewModel?.getLeadNotification(null)
        viewDataBinding?.pagerTrips?.post { currentFragment()?.callApi() }
    }

    private fun observeViewModel() {
        viewModel?.leadCountList?.observe(this) { counts -> updateTabCounts(counts) }
        viewModel?.assignMode?.observe(this) { isAssignMode ->
            viewDataBinding?.includeToolbar?.subTitle?.visibility = if (isAssignMode == true) View.VISIBLE else View.GONE
        }
    }

    private fun updateTabCounts(counts: LeadCounts?) {
        val count = counts?.data?.count ?: return
        for (tab in filterTabs) {
            tab.count = when (tab.type) {
                Constant.fresh_leads -> count.leadAssigned
                Constant.contact_leads -> count.contactMade
                Constant.quote_leads -> count.quoteSent
                Constant.payment_leads -> count.paymentLinkSent
                Constant.converted_leads -> count.converted
                else -> tab.count
            }
        }
        tabsAdapter?.notifyDataSetChanged()
    }

    /**
     * The fragment of the tab on screen; FragmentPagerAdapter hands back the instance it already
     * made for that position.
     */
    private fun currentFragment(): FragmentMyLeads? {
        val pager = viewDataBinding?.pagerTrips ?: return null
        if (tabsAdapter == null || filterTabs.isEmpty()) return null
        return tabsAdapter?.instantiateItem(pager, pager.currentItem) as? FragmentMyLeads
    }

    /**
     * Reloads the first page of every tab already shown and the tab counts, with the current
     * search, sort and filters.
     */
    private fun refreshLeads() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is FragmentMyLeads && fragment.apiCalled) {
                fragment.getLeads("0")
            }
        }
        viewModel?.getLeadsCount(viewModel?.getCountFilters())
    }

    fun logEvent(label: String) {
        try {
            val eventsBundle = Bundle()
            eventsBundle.putString("action", "click")
            eventsBundle.putString("label", label)
            eventsBundle.putString("page_type", "my_leads")
            ga.sendFBEvents(this, Constant.crm_events, eventsBundle)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region Search
    private fun openSearchOptions() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ActivityMyLeadsOpenSearchOptionsAdapterContestInviteClosure(
            arrayListOf(
                getString(R.string.destination),
                getString(R.string.departure_city),
                getString(R.string.name_email),
                getString(R.string.departure_date)
            ), dialog, this
        )
        dialog.setContentView(list)
        dialog.show()
    }

    /**
     * Destinations and departure cities are picked in the location picker; names and emails are
     * typed in a dialog.
     */
    fun setSearchFilter(type: String) {
        searchFilter = type
        if (type == "name_email") {
            val input = EditText(this)
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.name_email))
                .setView(input)
                .setPositiveButton(getString(R.string.search)) { _, _ ->
                    val text = input.text.toString().trim()
                    if (text.isNotEmpty()) {
                        Constant.searchNameEmail.add(text)
                        applySearch(text, Constant.eventSearch)
                    }
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        } else {
            AssociationUtils.openLocationPicker(this, type)?.let { searchLauncher.launch(it) }
        }
    }

    private fun onSearchLocationResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK || result.data == null) return
        val resultMap = result.data?.getSerializableExtra("result") as? HashMap<*, *> ?: return
        val name = "${resultMap["location_name"]}"
        if (searchFilter == "departure_city") {
            Constant.searchDepartureCity.add(name)
        } else {
            Constant.searchDestination.add(name)
        }
        applySearch(name, Constant.eventSearch)
    }

    fun openDateFilter(type: String) {
        searchFilter = type
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { selection ->
            val start = ((selection.first ?: 0L) / 1000).toString()
            val end = ((selection.second ?: 0L) / 1000).toString()
            Constant.searchDepartureDate =
                "${DateUtils.millisecondToDate("yyyy-MM-dd", start)}, ${DateUtils.millisecondToDate("yyyy-MM-dd", end)}"
            applySearch(Constant.searchDepartureDate, Constant.eventSearch)
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    /**
     * A null text only re-runs the lists with the search terms already held.
     */
    fun applySearch(text: String?, event: String) {
        logEvent(event)
        showSearchTags()
        refreshLeads()
    }

    private fun showSearchTags() {
        val container = viewDataBinding?.searchTags ?: return
        container.removeAllViews()
        val tags = ArrayList<String>()
        tags.addAll(Constant.searchDestination)
        tags.addAll(Constant.searchDepartureCity)
        tags.addAll(Constant.searchNameEmail)
        if (Constant.searchDepartureDate.isNotEmpty()) tags.add(Constant.searchDepartureDate)
        if (tags.isNotEmpty()) tags.add(Constant.clear_all)
        for (tag in tags) {
            container.addView(commonFunction.addSearchTagView(this, tag, View.OnClickListener { v -> removeSearchTag(v.tag.toString()) }))
        }
        viewDataBinding?.searchTagParent?.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun removeSearchTag(tag: String) {
        if (tag.startsWith(Constant.clear_all)) {
            Constant.searchDestination.clear()
            Constant.searchDepartureCity.clear()
            Constant.searchNameEmail.clear()
            Constant.searchDepartureDate = ""
        } else {
            Constant.searchDestination.remove(tag)
            Constant.searchDepartureCity.remove(tag)
            Constant.searchNameEmail.remove(tag)
            if (Constant.searchDepartureDate == tag) Constant.searchDepartureDate = ""
        }
        applySearch(null, Constant.eventSearch)
    }
    //endregion

    //region Sort and filters
    private fun openSortOptions() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ActivityMyLeadsOpenSortOptionsAdapterContestInviteClosure(
            arrayListOf(getString(R.string.activity), getString(R.string.most_recent)), dialog, this
        )
        dialog.setContentView(list)
        dialog.show()
    }

    fun applyFilter(text: String?, type: String) {
        if (type == Constant.LEAD_SORT) {
            viewDataBinding?.includeToolbar?.sortText?.text = text
        } else {
            viewDataBinding?.includeToolbar?.filterText?.text = text
        }
        logEvent(Constant.eventFilter)
        refreshLeads()
    }

    /**
     * Each section lists its options as tags; a tap flips the option's selection, and Apply runs
     * the lists again with them.
     */
    private fun openFilterModal() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val modal = BusinessFilterModalBinding.inflate(layoutInflater)
        dialog.setContentView(modal.root)
        val filters = configData.data.filters

        fillSection(modal.includeLeadIntent, getString(R.string.lead_intent), filters?.intent?.map { it.label to it.isSelected }) { pos, selected ->
            filters?.intent?.get(pos)?.isSelected = selected
        }
        fillSection(modal.includeState, getString(R.string.follow_up), filters?.followups?.map { it.label to it.isSelected }) { pos, selected ->
            filters?.followups?.get(pos)?.isSelected = selected
        }
        fillSection(modal.includeLeadSubscriptionType, getString(R.string.lead_type), filters?.subscriptionTags?.map { it.label to it.isSelected }) { pos, selected ->
            filters?.subscriptionTags?.get(pos)?.isSelected = selected
        }
        val subStages = Constant.filterSubStageOptions.keys.toList()
        fillSection(modal.includeSubStage, getString(R.string.sub_stage), subStages.map { it to (Constant.filterSubStageOptions[it] == true) }) { pos, selected ->
            Constant.filterSubStageOptions[subStages[pos]] = selected
        }
        val agents = viewModel?.filterableAgents?.value?.agents
        if (pref.canAssignLeads) {
            fillSection(modal.includeAssignment, getString(R.string.assign_to), agents?.map { (it.user?.fullName ?: it.id) to it.isSelected }) { pos, selected ->
                agents?.get(pos)?.isSelected = selected
            }
        } else {
            modal.includeAssignment.root.visibility = View.GONE
        }
        modal.includePurchaseDate.title.text = getString(R.string.purchase_date)
        modal.includePurchaseDate.calenderIcon.visibility = View.VISIBLE
        modal.includePurchaseDate.calenderIcon.setOnClickListener { openPurchaseDateFilter(modal.includePurchaseDate) }
        showPurchaseDate(modal.includePurchaseDate)

        modal.clearBtn.setOnClickListener {
            filters?.intent?.forEach { it.isSelected = false }
            filters?.followups?.forEach { it.isSelected = false }
            filters?.subscriptionTags?.forEach { it.isSelected = false }
            agents?.forEach { it.isSelected = false }
            for (key in subStages) Constant.filterSubStageOptions[key] = false
            Constant.filterPurchasedDateSelected = ""
            dialog.dismiss()
            applyFilter("", Constant.filterLeadIntent)
        }
        modal.applyBtn.setOnClickListener {
            dialog.dismiss()
            applyFilter(getString(R.string.filter), Constant.filterLeadIntent)
        }
        dialog.show()
        BottomSheetBehavior.from(modal.root.parent as View).setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun fillSection(
        section: TitleWithRecyclerViewBinding,
        title: String,
        options: List<Pair<String, Boolean>>?,
        onToggle: (Int, Boolean) -> Unit
    ) {
        if (options.isNullOrEmpty()) {
            section.root.visibility = View.GONE
            return
        }
        section.root.visibility = View.VISIBLE
        section.title.text = title
        section.calenderIcon.visibility = View.GONE
        section.flowLayout.removeAllViews()
        for ((index, option) in options.withIndex()) {
            val tag = commonFunction.getFilterTag(this, Constant.filterLeadIntent, option.first, option.second, View.OnClickListener { v ->
                onToggle(index, v.getTag(R.string.tag_two) as Boolean)
            })
            section.flowLayout.addView(tag)
        }
    }

    private fun openPurchaseDateFilter(section: TitleWithRecyclerViewBinding) {
        val picker = MaterialDatePicker.Builder.dateRangePicker().build()
        picker.addOnPositiveButtonClickListener { selection ->
            val start = ((selection.first ?: 0L) / 1000).toString()
            val end = ((selection.second ?: 0L) / 1000).toString()
            Constant.filterPurchasedDateSelected =
                "${DateUtils.millisecondToDate("yyyy-MM-dd", start)}, ${DateUtils.millisecondToDate("yyyy-MM-dd", end)}"
            showPurchaseDate(section)
        }
        picker.show(supportFragmentManager, picker.toString())
    }

    private fun showPurchaseDate(section: TitleWithRecyclerViewBinding) {
        section.flowLayout.removeAllViews()
        if (Constant.filterPurchasedDateSelected.isNotEmpty()) {
            section.flowLayout.addView(
                commonFunction.getFilterTag(this, Constant.filterPurchasedDate, Constant.filterPurchasedDateSelected, true, View.OnClickListener {
                    Constant.filterPurchasedDateSelected = ""
                    section.flowLayout.removeAllViews()
                })
            )
        }
    }
    //endregion

    //region Assignment
    private fun openAssignAgents() {
        val agents = viewModel?.filterableAgents?.value?.agents
        if (agents.isNullOrEmpty()) return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : AdapterStringList(ArrayList(agents.map { it.user?.fullName ?: it.id })) {
            override fun onItemClick(pos: Int) {
                dialog.dismiss()
                assignSelectedLeads(if (agents[pos].id == Constant.unassigned) null else agents[pos].id)
            }
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /**
     * The selected leads of the tab on screen go to the chosen agent; a null agent unassigns them.
     */
    private fun assignSelectedLeads(agentId: String?) {
        val leads = viewModel?.getLeadsList(filterTabs.getOrNull(selectedTabIndex)?.type)?.value?.data?.leads ?: return
        val ids = JSONArray()
        for (lead in leads) {
            if (lead.isSelected) ids.put(lead.leadPurchaseId)
        }
        if (ids.length() == 0) return
        showLoading()
        viewModel?.assignLeads(ids, agentId)
    }
    //endregion

    //region Stages
    /**
     * Sends the stage move of one lead; the request keeps the tab position so the answer can
     * find the card again.
     */
    fun updateLeadStage(request: MutableMap<String?, Any?>) {
        val filters = HashMap<String, String>()
        for ((key, value) in request) {
            if (key != null && value != null) filters[key] = value.toString()
        }
        val reqBody = HashMap<String, String>()
        val toStage = filters[Constant.to_stage] ?: return
        if (filters["type"] == StageType.SUB_STAGE.toString()) {
            reqBody[Constant.sub_converted_status] = toStage
        } else {
            reqBody[Constant.converted_status] = toStage
        }
        showLoading()
        viewModel?.updateLeads(filters, reqBody, filters["id"])
        logEvent(if (filters["type"] == StageType.SUB_STAGE.toString()) Constant.eventSubStage else Constant.eventStage)
    }

    override fun changeSubStage(selectedItemPos: Int, leadsData: LeadsData?, title: String?, isVisible: Boolean) {
        if (leadsData == null) return
        val stageMap = viewModel?.getStageForTab(filterTabs.getOrNull(selectedTabIndex)?.type ?: "") ?: return
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = ActivityMyLeadsSubStageChangeModelAdapterContestInviteClosure(
            stageMap.values.toList(), this, dialog, selectedItemPos.toString(), leadsData, title ?: "", stageMap
        )
        dialog.setContentView(list)
        dialog.show()
    }

    override fun changeStageClick(substageInterest: Array<String>?, currentStage: String?, leadsData: LeadsData?) {
        if (leadsData == null) return
        val stages = configData.data.stage.values.sortedWith(StageKeyComparator())
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = object : AdapterStages(stages) {
            override fun onItemClick(stageModel: StageModel) {
                dialog.dismiss()
                if (stageModel.name == currentStage) return
                updateLeadStage(
                    hashMapOf<String?, Any?>(
                        Constant.from_stage to currentStage,
                        "id" to leadsData.leadPurchaseId,
                        "type" to StageType.STAGE.toString(),
                        Constant.to_stage to stageModel.name
                    )
                )
            }
        }
        dialog.setContentView(list)
        dialog.show()
    }

    /**
     * A lead moved to another stage stays on its card as "moved"; a new sub-stage is written on
     * the lead. Either way the counts are fetched again.
     */
    override fun stageChanged(filters: HashMap<String, String>?) {
        hideLoading()
        val type = filters?.get(Constant.from_stage)
        val leads = viewModel?.getLeadsList(type)?.value?.data?.leads
        val lead = leads?.firstOrNull { it.leadPurchaseId == filters?.get("id") }
        if (lead != null) {
            val toStage = filters?.get(Constant.to_stage)
            if (filters?.get("type") == StageType.SUB_STAGE.toString()) {
                lead.subConvertedStatus = toStage
            } else if (toStage != null && toStage != type) {
                lead.isMoved = true
                lead.localChangedStage = configData.data.stage[toStage]?.label ?: toStage
            }
        }
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is FragmentMyLeads) fragment.notifyAdapter()
        }
        viewModel?.getLeadsCount(viewModel?.getCountFilters())
        if (filters?.containsKey(Constant.call_id) == true) {
            refreshLeads()
        }
    }
    //endregion

    //region Calls
    override fun callCtaClicked(leadsData: LeadsData?) {
        if (leadsData == null) return
        showLoading()
        viewModel?.initiateCall(leadsData)
        logEvent(Constant.eventCall)
    }

    override fun onCallConnect(is_call_connected: Boolean, model: PendingCall?) {
        hideLoading()
        if (is_call_connected && model != null) {
            updatePendingCall(model, Constant.PendingModalType.NOW)
        } else {
            showToast(getString(R.string.unknown_error))
        }
    }

    override fun updatePendingCall(leadData: PendingCall?, pendingModalType: Constant.PendingModalType) {
        if (leadData == null) return
        commonFunction.openPendingCallModal(leadData, pendingModalType, configData)
    }

    /**
     * The pending-call modal hands over the call result (reqBody) and the lead it was for
     * (apiHeader); the result is written on that lead.
     */
    override fun onCtaClick(reqBody: HashMap<String, String>, apiHeader: HashMap<String, String>, type: Constant.ResponseType) {
        val filters = HashMap<String, String>(apiHeader)
        filters[Constant.call_id] = reqBody[Constant.call_id] ?: ""
        showLoading()
        viewModel?.updateLeads(filters, reqBody, apiHeader["leadPurchaseId"])
    }
    //endregion

    //region Lead actions
    override fun onCardClicked(leadsData: LeadsData?) {
        openLeadDetails(leadsData, null)
        logEvent(Constant.eventLeadDetail)
    }

    override fun otherCtaClicked(leadsData: LeadsData?, ctaText: Constant.ClickActionType?) {
        openLeadDetails(leadsData, ctaText)
    }

    override fun quoteCtaClicked(leadsData: LeadsData?) {
        openLeadDetails(leadsData, Constant.ClickActionType.QUOTE)
    }

    override fun paymentCtaClicked(leadsData: LeadsData?) {
        openLeadDetails(leadsData, Constant.ClickActionType.PAYMENT)
    }

    private fun openLeadDetails(leadsData: LeadsData?, action: Constant.ClickActionType?) {
        if (leadsData == null) return
        val intent = Intent(this, ActivityLeadDetails::class.java)
        intent.putExtra("leadPurchaseId", leadsData.leadPurchaseId)
        intent.putExtra(Constant.leadData, gson.toJson(leadsData))
        if (action != null) intent.putExtra(Constant.clickAction, action.toString())
        leadDetailsLauncher.launch(intent)
    }

    private fun onLeadDetailsResult(result: ActivityResult) {
        if (result.data?.getBooleanExtra(Constant.isDataModified, false) == true) {
            refreshLeads()
        }
    }

    override fun chatCtaClicked(leadsData: LeadsData?) {
        val userId = leadsData?.lead?.userId
        if (userId.isNullOrEmpty()) return
        AssociationUtils.openDirectMessageActivity(this, "", hashMapOf("user_id" to userId))?.let { startActivity(it) }
        logEvent(Constant.eventChat)
    }

    override fun clickWithAssociation(associations: List<Associations>?) {
        val association = associations?.firstOrNull() ?: return
        AssociationUtils.getIntentFromAssociation(association, this)?.let { startActivity(it) }
    }

    /**
     * Toggles the list between all leads and the leads with new notifications.
     */
    override fun clickNotificationFilter() {
        Constant.filterLeadNotifications = if (Constant.filterLeadNotifications.isNullOrEmpty()) "1" else ""
        refreshLeads()
    }
    //endregion

    override fun showMessage(message: String?) {
        hideLoading()
        showToast(message ?: getString(R.string.unknown_error))
    }

    override fun agentAssigned(message: String?) {
        hideLoading()
        showToast(message)
        viewModel?.setAssignMode(false)
        refreshLeads()
    }

    override fun handleError(throwable: Throwable?) {
        hideLoading()
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is FragmentMyLeads && fragment.apiCalled) fragment.handleError()
        }
        showToast(if (!throwable?.message.isNullOrEmpty()) "${throwable?.message}" else getString(R.string.unknown_error))
    }

    /**
     * Leaving assign mode comes first; search and filter state is process-wide, so it is
     * cleared when the dashboard closes.
     */
    override fun onBackPressed() {
        if (viewModel?.assignMode?.value == true) {
            viewModel?.setAssignMode(false)
            return
        }
        Constant.searchDestination.clear()
        Constant.searchDepartureCity.clear()
        Constant.searchNameEmail.clear()
        Constant.searchDepartureDate = ""
        Constant.filterLeadNotifications = ""
        super.onBackPressed()
    }
}
