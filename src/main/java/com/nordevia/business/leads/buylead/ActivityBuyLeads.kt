/*
 * Shows a list of leads for sale, lets the user filter, pick and buy them, and talks to
 * CrmViewModel through the CrmNavigator callbacks. Filters are edited in the bottom sheet on
 * sheetFilters, copied to appliedFilters on Apply, and turned into queryParams by applyFilters.
 * fetchLeads then sends them to hitGetLeads, and results return in handleApiResponseSuccess or
 * handleApiResponseError. Tapping a lead adds it to or removes it from selectedLeads, which drives
 * the credits footer, and the buy button posts the selected ids. onCreate must set the navigator
 * before the first fetch so that responses reach this activity.
 */
package com.nordevia.business.leads.buylead

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.RecyclerOnScrollListener
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.cms.modal.Filters
import com.library.commonlib.utils.CommonUtils
import com.library.commonlib.utils.DateUtils
import com.library.commonlib.utils.ThemeUtils
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.business.databinding.BuyLeadActivityHomeBinding
import com.nordevia.business.databinding.BuyLeadIncludeFiltersBinding
import com.nordevia.business.leads.intro.CrmNavigator
import com.nordevia.business.leads.intro.CrmViewModel
import com.nordevia.business.leads.model.Lead
import com.nordevia.business.leads.model.ModelBuyLeads
import java.util.Locale
import javax.inject.Inject

/**
 * Implements CrmNavigator so the view model can hand API results back through
 * handleApiResponseSuccess and handleApiResponseError.
 */
class ActivityBuyLeads : BaseActivity<BuyLeadActivityHomeBinding, CrmViewModel>(), CrmNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    @Inject
    lateinit var ga: GoogleAnalyticsTraking

    private var buyLeadsAdapter: AdapterBuyLeads? = null
    private var scrollListener: RecyclerOnScrollListener? = null
    /**
     * Read once in onCreate from the "credit" extra and shown unchanged as the total in the
     * payment footer.
     */
    private var credit: String? = "0"
    /**
     * Created on the first tap of a lead and cleared whenever leads are fetched from offset "0".
     */
    private var selectedLeads: ArrayList<Lead?>? = null
    /**
     * Filters the current query is built from, also shown as chips in the toolbar list through
     * filterAdapter.
     */
    private var appliedFilters: ArrayList<Filters> = ArrayList()
    private var filterAdapter: AdapterFilters? = null
    /**
     * Working copy edited inside the bottom sheet and by picker results; it replaces
     * appliedFilters only when Apply is pressed.
     */
    private var sheetFilters: ArrayList<Filters> = ArrayList()
    private var sheetFilterAdapter: AdapterFilters? = null
    /**
     * Stays null until the first apply with filters. After that it is cleared on every apply and
     * rebuilt only if filters remain.
     */
    private var queryParams: HashMap<String?, String?>? = null
    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires; the result is routed to onDepartureResult.
     */
    private val departureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDepartureResult(
                this,
                result
            )
        }
    private val destinationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onDestinationResult(
                this,
                result
            )
        }

    private fun onDateRangeCancelled(view: View?) {
    }

    /**
     * Acts only on RESULT_OK with data. It reads "location_name" from the serializable "result"
     * map and adds it to the sheet as a "departure[]" filter, so the city reaches the query only
     * after Apply.
     */
    private fun onDepartureResult(activity: ActivityBuyLeads, result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            val resultMap = result.data?.getSerializableExtra("result") as HashMap<*, *>
            val cityName = resultMap["location_name"]
            activity.addFilter("departure:${cityName}", "departure[]", "${cityName}")
            activity.sendAnalyticEvent("filter_departure_city")
        }
    }

    /**
     * Same as onDepartureResult, but with the "destination[]" key and a "destination:" display
     * prefix.
     */
    private fun onDestinationResult(activity: ActivityBuyLeads, result: ActivityResult) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            val resultMap =
                result.data?.getSerializableExtra("result") as HashMap<*, *>
            val cityName = resultMap["location_name"]
            activity.addFilter("destination:${cityName}", "destination[]", "${cityName}")
            activity.sendAnalyticEvent("filter_destination")
        }
    }

    /**
     * Repeated keys are folded into one map entry whose value carries the extra keys inline.
     * Departures Delhi and Goa give "departure[]" = "delhi&departure[]=goa". Credit categories are
     * not lowercased, and any other key is stored as is, with a later filter of the same key
     * overwriting an earlier one.
     */
    private fun applyFilters() {
        showLoading()
        // With no applied filters the map is left empty (or null), so the fetch goes out
        // unfiltered.
        queryParams?.clear()
        if (!appliedFilters.isNullOrEmpty()) {
            queryParams = HashMap()
            var destinations = ""
            var departures = ""
            var creditcategories = ""
            for (f in appliedFilters) {
                if (f.key?.contains("departure[]") == true) {
                    departures += if (departures.isEmpty()) "" else "&departure[]="
                    departures += f.value
                } else if (f.key?.contains("destination[]") == true) {
                    destinations += if (destinations.isEmpty()) "" else "&destination[]="
                    destinations += f.value
                } else if (f.key?.contains("credit_category[]") == true) {
                    creditcategories += if (creditcategories.isEmpty()) "" else "&credit_category[]="
                    creditcategories += f.value
                } else {
                    queryParams!!["${f.key}"] = f.value
                }
            }
            if (destinations.isNotEmpty()) {
                queryParams!!["destination[]"] = destinations.lowercase(Locale.ROOT)
            }
            if (departures.isNotEmpty()) {
                queryParams!!["departure[]"] = departures.lowercase(Locale.ROOT)
            }
            if (creditcategories.isNotEmpty()) {
                queryParams!!["credit_category[]"] = creditcategories
            }
        }
        // Resets paging, drops the cached model and empties the list so results restart from the
        // first page.
        scrollListener?.reSetscroll()
        viewModel?.modelBuyLeads = null
        buyLeadsAdapter?.setData(null)
        fetchLeads("0")
        sendAnalyticEvent("apply_filter")
    }

    /**
     * Joins ids with ArrayList.toString, so leads 12 and 15 are sent as "[12, 15]". The outcome
     * arrives as the BUY_LEAD type in the response handlers.
     */
    private fun buySelectedLeads() {
        if (selectedLeads.isNullOrEmpty()) return
        showLoading()
        val ids: ArrayList<String> = ArrayList()
        for (l in selectedLeads!!) {
            ids.add("${l?.id}")
        }
        viewModel?.hitPostBuyLeads("${ids}")
        sendAnalyticEvent("buy_leads")
    }

    /**
     * Builds a new dialog and new chips on each open. sheetFilters is refilled from
     * appliedFilters, so edits left from a sheet closed without Apply are dropped.
     */
    private fun showFilterSheet() {
        val dialog = BottomSheetDialog(this, R.style.AppBottomSheet_FullScreen)
        val popupBinding: BuyLeadIncludeFiltersBinding = BuyLeadIncludeFiltersBinding.inflate(getLayoutInflater())
        dialog.setContentView(popupBinding.getRoot())
        dialog.show()

        // set behaviour
        val parent = popupBinding.getRoot().parent as View
        // The behavior is taken from the root's parent, which exists only after setContentView;
        // forcing STATE_EXPANDED opens the full-screen sheet all the way.
        val behavior = BottomSheetBehavior.from(parent)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)

        //update chips
        if (!LeadType.values().isNullOrEmpty()) {
            // One chip per LeadType, three in all; a tap adds a "credit_category[]" filter through
            // selectLeadType.
            for (l in LeadType.values()) {
                val chip: Chip = Chip(this)
                chip.setChipStartPadding(CommonUtils.dpToPx(10).toFloat())
                chip.setChipEndPadding(0f)
                chip.setEnsureMinTouchTargetSize(false)
                chip.isCloseIconVisible = false
                chip.isCheckedIconVisible = false
                chip.isChipIconVisible = false
                chip.text = l.getLabel()
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

                chip.setOnClickListener { view: View? -> onLeadTypeClick(this, l, view) }
                popupBinding.chipGroupLeadType.addView(chip)
            }
        }

        //setup adapter
        sheetFilterAdapter = object : AdapterFilters() {
            // Changes only the sheet copy, so nothing is re-queried until Apply.
            override fun onClearAllClick() {
                sheetFilters.clear()
                sheetFilterAdapter?.setData(null)
            }

            override fun onTagClick(filter: Filters?, pos: Int) {
                // Relies on adapter positions matching sheetFilters indices, since the adapter was
                // given this same list.
                sheetFilters.removeAt(pos)
                notifyDataSetChanged()
            }
        }
        popupBinding.listFilter.setAdapter(sheetFilterAdapter)
        //show filters on sheet
        sheetFilters.clear()
        if (!appliedFilters.isNullOrEmpty()) {
            sheetFilters.addAll(appliedFilters)
            sheetFilterAdapter?.setData(sheetFilters)
        }

        // Holds the type of the checked radio. Unchecking a radio clears it, so no verified filter
        // is added when no radio is checked.
        var verifiedFilterType = ""

        popupBinding.imgDepartureCity.setOnClickListener { view ->
            onDepartureCityImgClick(popupBinding, view)
        }
        popupBinding.textDepartureCity.setOnClickListener { view ->
            openDepartureCityPicker(this, view)
        }

        popupBinding.imgDestination.setOnClickListener { view ->
            onDestinationImgClick(popupBinding, view)
        }
        popupBinding.textDestination.setOnClickListener { view ->
            openDestinationPicker(this, view)
        }

        popupBinding.imgDepartureDate.setOnClickListener { view ->
            onDepartureDateImgClick(
                popupBinding,
                view
            )
        }
        popupBinding.textDepartureDate.setOnClickListener { view ->
            onDepartureDateClick(
                this,
                view
            )
        }

        popupBinding.textOtpVerified.setOnClickListener { view ->
            toggleOtpVerified(
                popupBinding,
                view
            )
        }
        // The two radios act as one exclusive pair: checking one clears the other. Clearing the
        // other also fires its own listener, which clears verifiedFilterType before the checked
        // radio's listener sets it again.
        popupBinding.radioOtpVerified.setOnCheckedChangeListener { btn: CompoundButton, isChecked: Boolean ->
            popupBinding.radioManualVerified.isChecked = false
            btn.isChecked = isChecked
            verifiedFilterType = if (isChecked) VerifiedLeadType.OTP_VERIFIED.getLabel() else ""
            sendAnalyticEvent("filter_otp_verified")
        }

        popupBinding.textManualVerified.setOnClickListener { view ->
            toggleManualVerified(
                popupBinding,
                view
            )
        }
        popupBinding.radioManualVerified.setOnCheckedChangeListener { btn: CompoundButton, isChecked: Boolean ->
            popupBinding.radioOtpVerified.isChecked = false
            btn.isChecked = isChecked
            verifiedFilterType = if (isChecked) VerifiedLeadType.MANUAL_VERIFIED.getLabel() else ""
            sendAnalyticEvent("filter_manual_verified")
        }

        // Order matters. The verified filter must reach sheetFilters before syncAppliedFilters
        // copies it, and the copy must happen before applyFilters reads appliedFilters.
        popupBinding.textApply.setOnClickListener { view ->
            addVerifiedFilter(verifiedFilterType)
            dialog.dismiss()
            syncAppliedFilters()
            applyFilters()
        }
        sendAnalyticEvent("filter")
    }

    private fun onDepartureDateClick(activity: ActivityBuyLeads, view: View?) {
        activity.showDateRangePicker()
    }

    /**
     * Flipping the radio fires its change listener, so tapping the label acts like tapping the
     * radio itself.
     */
    private fun toggleOtpVerified(popupBinding: BuyLeadIncludeFiltersBinding, view: View?) {
        popupBinding.radioOtpVerified.isChecked = !popupBinding.radioOtpVerified.isChecked
    }

    private fun toggleManualVerified(popupBinding: BuyLeadIncludeFiltersBinding, view: View?) {
        popupBinding.radioManualVerified.isChecked = !popupBinding.radioManualVerified.isChecked
    }

    private fun onLeadTypeClick(activity: ActivityBuyLeads, l: LeadType, view: View?) {
        activity.selectLeadType(l.getLabel())
    }

    /**
     * Forwards to the text view's click so the icon and the label share one handler.
     */
    private fun onDepartureCityImgClick(popupBinding: BuyLeadIncludeFiltersBinding, view: View?) {
        popupBinding.textDepartureCity.performClick()
    }

    /**
     * Opens the location picker tagged "departure_city"; the pick comes back through
     * departureLauncher.
     */
    private fun openDepartureCityPicker(activity: ActivityBuyLeads, view: View?) {
        activity.departureLauncher
            .launch(AssociationUtils.openLocationPicker(activity, "departure_city"))
    }

    private fun onDestinationImgClick(popupBinding: BuyLeadIncludeFiltersBinding, view: View?) {
        popupBinding.textDestination.performClick()
    }

    private fun openDestinationPicker(activity: ActivityBuyLeads, view: View?) {
        activity.destinationLauncher
            .launch(AssociationUtils.openLocationPicker(activity, "destination"))
    }

    /**
     * Forwards to the date text so the icon also opens the range picker.
     */
    private fun onDepartureDateImgClick(popupBinding: BuyLeadIncludeFiltersBinding, view: View?) {
        popupBinding.textDepartureDate.performClick()
    }

    /**
     * Expects the adapter to have set isChecked before calling. A checked lead is added and an
     * unchecked one removed, then the footer is recomputed.
     */
    private fun toggleLeadSelection(l: Lead?) {
        if (selectedLeads == null) {
            selectedLeads = ArrayList()
        }
        if (l?.isChecked == true) {
            selectedLeads?.add(l)
        } else {
            selectedLeads?.remove(l)
        }
        updateSelectionSummary()
    }

    /**
     * Maps a chip label to its numeric value, so "Short Haul" gives "2"; a label matching none
     * keeps "1". addFilter skips a label that is already present, so tapping the same chip twice
     * adds one filter.
     */
    private fun selectLeadType(label: String) {
        var type = "1"
        if (label == LeadType.LONG_HAUL.getLabel()) {
            type = LeadType.LONG_HAUL.getValue().toString()
        } else if (label == LeadType.SHORT_HAUL.getLabel()) {
            type = LeadType.SHORT_HAUL.getValue().toString()
        } else if (label == LeadType.DOMESTIC.getLabel()) {
            type = LeadType.DOMESTIC.getValue().toString()
        }
        addFilter(label, "credit_category[]", type)
        sendAnalyticEvent("filter_lead_type")
    }

    /**
     * Offset "0" marks a first page: it clears the selection, refreshes the toolbar chips and
     * height, and hides the footer. The internal visibility lets the pagination listener call it
     * for later pages.
     */
    internal fun fetchLeads(offset: String) {
        if (offset == "0") {
            selectedLeads?.clear()
            updateFilterToolbarHeight()
            updateSelectionSummary()
        }
        viewModel?.hitGetLeads(offset, queryParams as HashMap<String, String>?)
    }

    /**
     * Both branches clear appliedFilters; only a non-empty sheet is copied over.
     */
    private fun syncAppliedFilters() {
        if (!sheetFilters.isNullOrEmpty()) {
            appliedFilters.clear()
            appliedFilters.addAll(sheetFilters)
        } else {
            appliedFilters.clear()
        }
    }

    /**
     * Rebinds the toolbar chips and makes the toolbar 110dp tall when any filter is applied, to
     * fit the chip row, or 50dp when there are none.
     */
    private fun updateFilterToolbarHeight() {
        filterAdapter?.setData(appliedFilters)
        viewDataBinding?.toolbar?.getLayoutParams()?.height = CommonUtils.dpToPx(
            if (appliedFilters.size >= 1) {
                110
            } else {
                50
            }
        )
    }

    private fun readCreditFromIntent() {
        credit = intent?.getStringExtra("credit").toString()
    }

    /**
     * Hides the footer when nothing is selected. Otherwise it sums each lead's credits, so leads
     * at "5" and "3" give 8 and the button reads "Buy for 8 Credits". A null credits value fails
     * the !! and a non-numeric one throws from toInt.
     */
    private fun updateSelectionSummary() {
        if (selectedLeads.isNullOrEmpty()) {
            viewDataBinding?.constraintPaymentFooter?.setVisibility(View.GONE)
            return
        }
        var total = 0
        for (l in selectedLeads!!) {
            total += l?.credits?.toInt()!!
        }
        viewDataBinding?.textTotalCredits?.text = credit
        viewDataBinding?.textSelectedLeads?.text = "Selected (${selectedLeads?.size})"
        viewDataBinding?.textSelectedLeadCredits?.text = total.toString()
        viewDataBinding?.btnBuyLead?.text = "Buy for $total Credits"
        viewDataBinding?.constraintPaymentFooter?.setVisibility(View.VISIBLE)
    }

    private fun setSwipeRefreshing(isRefreshing: Boolean) {
        viewDataBinding?.swipeContainer?.isRefreshing = isRefreshing
    }

    /**
     * Unlike the sheet adapter, removing a chip here changes appliedFilters directly and
     * re-queries at once.
     */
    private fun setupAdapters() {
        buyLeadsAdapter = object : AdapterBuyLeads() {
            override fun onItemClick(l: Lead?) {
                toggleLeadSelection(l)
            }
        }
        viewDataBinding?.recyclerView?.setAdapter(buyLeadsAdapter)

        //setup filter adapter
        filterAdapter = object : AdapterFilters() {
            override fun onClearAllClick() {
                appliedFilters.clear()
                filterAdapter?.setData(null)
                applyFilters()
            }

            override fun onTagClick(filter: Filters?, pos: Int) {
                appliedFilters.removeAt(pos)
                notifyDataSetChanged()
                applyFilters()
            }
        }
        viewDataBinding?.listFilter?.setAdapter(filterAdapter)
    }

    private fun setupClickListeners() {
        viewDataBinding?.imgBack?.setOnClickListener { view -> onBackClick(this, view) }
        viewDataBinding?.btnBuyLead?.setOnClickListener { view -> onBuyClick(this, view) }
        viewDataBinding?.constraintFilterParent?.setOnClickListener { view ->
            onFilterBarClick(
                this, view
            )
        }
    }

    private fun onBackClick(activity: ActivityBuyLeads, view: View?) {
        activity.onBackPressed()
    }

    /**
     * Each event carries action, label and page "buy_leads". Any exception is only printed, so an
     * analytics failure does not interrupt the UI action that sent it.
     */
    private fun sendAnalyticEvent(label: String, action: String = "click") {
        try {
            val eventsBundle = Bundle()
            eventsBundle.putString("action", action)
            eventsBundle.putString("label", label)
            eventsBundle.putString(
                "page_type", "buy_leads"
            )
            ga.sendFBEvents(
                this,
                getString(R.string.category_nordevia_crm),
                eventsBundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onBuyClick(activity: ActivityBuyLeads, view: View?) {
        activity.buySelectedLeads()
    }

    private fun onFilterBarClick(activity: ActivityBuyLeads, view: View?) {
        activity.showFilterSheet()
    }

    /**
     * Duplicates are judged by display text, not key, so two different departure cities are both
     * kept under "departure[]". New filters go to index 0, so the newest shows first.
     */
    private fun addFilter(displayText: String, key: String, value: String) {
        val filter = Filters()
        filter.text = displayText
        filter.key = key
        filter.value = value
        if (!sheetFilters.isNullOrEmpty()) {
            for (f in sheetFilters) {
                if (f.text == displayText) return
            }
        }
        sheetFilters.add(0, filter)
        sheetFilterAdapter?.setData(sheetFilters)
    }

    /**
     * The recycler must already use a LinearLayoutManager, or the cast throws; applyFilters resets
     * this listener with reSetscroll.
     */
    private fun setupPagination() {
        scrollListener = ActivityBuyLeadsSetPaginationClosure(
            viewDataBinding?.recyclerView?.layoutManager as LinearLayoutManager,
            this
        )
        viewDataBinding?.recyclerView?.addOnScrollListener(scrollListener!!)
    }

    /**
     * Only the two known verified types add a filter; an empty type, meaning neither radio raised
     * an event, adds nothing. Both use the key "lead_intent", so a picked type first drops the
     * verified filter already on the sheet.
     */
    private fun addVerifiedFilter(verifiedFilterType: String) {
        if (verifiedFilterType.isNotEmpty()) sheetFilters.removeAll { it.key == "lead_intent" }
        if (verifiedFilterType == VerifiedLeadType.OTP_VERIFIED.getLabel()) {
            addFilter(
                getString(com.nordevia.business.R.string.otp_verified),
                "lead_intent",
                verifiedFilterType,
            )
        } else if (verifiedFilterType == VerifiedLeadType.MANUAL_VERIFIED.getLabel()) {
            addFilter(getString(com.nordevia.business.R.string.manual_verified), "lead_intent", verifiedFilterType)
        }
    }

    /**
     * DateValidatorPointForward.now() disables days before today. Any exception while building or
     * showing the picker is only printed.
     */
    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        val constraintBuilderRange = CalendarConstraints.Builder()
        try {
            constraintBuilderRange.setValidator(DateValidatorPointForward.now())
            builder.setCalendarConstraints(constraintBuilderRange.build())
            val miucDateRangePicker = builder.build()
            miucDateRangePicker.addOnPositiveButtonClickListener { o: Any? ->
                onDateRangeSelected(this, o)
            }
            miucDateRangePicker.addOnNegativeButtonClickListener { view: View? ->
                onDateRangeCancelled(
                    view
                )
            }
            miucDateRangePicker.show(supportFragmentManager, miucDateRangePicker.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The range picker returns a Pair of epoch milliseconds. Each end is divided by 1000, so
     * 86400000 becomes "86400" before it goes to DateUtils for the "MMM dd" label and the
     * "yyyy-MM-dd" value.
     */
    private fun onDateRangeSelected(activity: ActivityBuyLeads, o: Any?) {
        val selectedDates = o as androidx.core.util.Pair<*, *>
        val startTime = (selectedDates.first.toString().toLong() / 1000).toString()
        val endTime = (selectedDates.second.toString().toLong() / 1000).toString()

        val startDate: String? = DateUtils.millisecondToDate("MMM dd", startTime)
        val endDate: String? = DateUtils.millisecondToDate("MMM dd", endTime)
        val startDateValue: String? = DateUtils.millisecondToDate("yyyy-MM-dd", startTime)
        val endDateValue: String? = DateUtils.millisecondToDate("yyyy-MM-dd", endTime)
        var displayDate: String = "$startDate - $endDate"
        val valueDate = "$startDateValue, $endDateValue"
        // An existing "departure_date_range" filter has its text and value replaced in place and
        // the method returns, so no second date filter and no analytic event follow.
        if (!activity.sheetFilters.isNullOrEmpty()) {
            for ((i, value) in activity.sheetFilters.withIndex()) {
                if (value.key == "departure_date_range") {
                    activity.sheetFilters[i].text = displayDate
                    activity.sheetFilters[i].value = valueDate
                    activity.sheetFilterAdapter?.setData(activity.sheetFilters)
                    return
                }
            }
        }
        // Only a new date filter gets the "Dep.Date:" prefix; its value is "start, end" in
        // yyyy-MM-dd.
        displayDate = "Dep.Date:$displayDate"
        activity.addFilter(displayDate, "departure_date_range", valueDate)
        activity.sendAnalyticEvent("filter_departure_date")
    }

    override fun getmViewModel(): CrmViewModel {
        // Goes through the injected factory so CrmViewModel gets its constructor dependencies.
        return ViewModelProvider(this, factory)[CrmViewModel::class.java]
    }

    /**
     * Stops the loading and refresh indicators and rebinds the toolbar chips for any failure. A
     * toast appears only for a failed purchase, using the throwable's message or unknown_error
     * when that is null or empty.
     */
    public override fun handleApiResponseError(type: String, throwable: Throwable?) {
        hideLoading()
        setSwipeRefreshing(false)
        filterAdapter?.setData(appliedFilters)
        if (type == CrmViewModel.ApiType.BUY_LEAD.type) {
            showToast(
                if (!throwable?.message.isNullOrEmpty()) {
                    "${throwable?.message}"
                } else {
                    getString(R.string.unknown_error)
                },
                0,
                false,
                1
            )
        }
    }

    public override fun handleApiResponseSuccess(type: String, model: Any?) {
        hideLoading()
        setSwipeRefreshing(false)
        // A lead list is accepted only when the type is MY_LEAD and the model is ModelBuyLeads. An
        // empty list shows the no-data text and leaves the adapter as it was.
        if (type == CrmViewModel.ApiType.MY_LEAD.type && model is ModelBuyLeads) {
            val leads: ArrayList<Lead>? =
                if (model.data != null) model.data!!.leads else null
            if (leads.isNullOrEmpty()) {
                viewDataBinding?.textNoData?.setVisibility(View.VISIBLE)
                return
            }
            buyLeadsAdapter?.setData(model.data?.leads)
            viewDataBinding?.textNoData?.setVisibility(View.GONE)
        } else if (type == CrmViewModel.ApiType.BUY_LEAD.type) {
            showToast(
                getString(com.nordevia.business.R.string.lead_purchase_success),
                R.drawable.icon_circle_tick,
                false,
                1
            )
            finish()
            val intent: Intent? = AssociationUtils.openMyLeadsActivity(this)
            intent?.let { startActivity(it) }
        }
    }

    override fun getLayoutId(): BuyLeadActivityHomeBinding {
        return BuyLeadActivityHomeBinding.inflate(
            getLayoutInflater()
        )
    }

    /**
     * The status bar colour is set before super.onCreate. The navigator is set before the first
     * fetch, and the adapters are created first so the first page has a list to fill.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ThemeUtils.setStatusBarColor(
            this,
            R.color.darktheme_black_dark_overlay,
            android.R.color.white
        )
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        readCreditFromIntent()
        setupAdapters()
        showLoading()
        fetchLeads("0")
        setupPagination()
        setupClickListeners()
    }

    /**
     * Reports a screen view every time the activity becomes visible, not only on creation.
     */
    override fun onStart() {
        super.onStart()
        ga.sendScreenView(
            getString(R.string.category_nordevia_crm),
            "buy_leads"
        )
    }

    /**
     * The label is the chip text and the filter's display text; the value is sent as the
     * "credit_category[]" value.
     */
    private enum class LeadType constructor(private val label: String, private val value: Int) {
        LONG_HAUL("Long Haul", 1), SHORT_HAUL("Short Haul", 2), DOMESTIC("Domestic", 3);

        public fun getLabel(): String {
            return label
        }

        public fun getValue(): Int {
            return value
        }
    }

    /**
     * The label serves both as the sheet's radio state and as the "lead_intent" filter value.
     */
    enum class VerifiedLeadType constructor(private val label: String) {
        OTP_VERIFIED("otp_verified"), MANUAL_VERIFIED("manual_verified");

        public fun getLabel(): String {
            return label
        }
    }
}
