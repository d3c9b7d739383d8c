/*
 * Shows a benefits panel with create, earn, travel and family sections, filled from credits data
 * shared through an activity-scoped view model. onCreateView inflates the binding. onViewCreated
 * then takes the parent fragment as navigator if it implements CreditsNavigator, starts observing,
 * wires click listeners and logs a screen view. Each non-null emission rebinds the section texts
 * and images. Taps open the create flow, forward to the navigator or start a custom page activity,
 * and most of them log an analytics event. View access goes through safe calls on a nullable
 * binding.
 */
package com.nordevia.profile.credit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.R
import com.library.commonlib.ImageUrlLoader
import com.library.commonlib.analytic.GoogleAnalyticsTraking
import com.library.commonlib.createnew.CreateNewPostUtils
import com.library.commonlib.utils.CommonUtils
import com.library.db.DB
import com.library.intent.AssociationUtils
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.credit.modal.CreditsData
import com.nordevia.profile.databinding.CreditFragmentExtrainfoBinding

class FragmentExtraInfo : Fragment() {
    /**
     * Set in onCreateView and null before that, so every access is null-safe and does nothing
     * while it is absent.
     */
    private var binding: CreditFragmentExtrainfoBinding? = null

    private var viewModel: CreditsViewModel? = null

    private lateinit var preferences: AppPreferencesHelper

    private lateinit var analytics: GoogleAnalyticsTraking

    /**
     * Set only when the parent fragment implements CreditsNavigator; otherwise the earn and travel
     * taps only log their events.
     */
    private var navigator: CreditsNavigator? = null

    /**
     * Both helpers exist from construction, so tracking can run before any view is created.
     */
    init {
        preferences = AppPreferencesHelper()
        analytics = GoogleAnalyticsTraking()
    }


    /**
     * Sends the event under the credit category with a fixed page_type, and action defaults to
     * "click". requireActivity throws when the fragment is detached; the catch prints that error,
     * so the event is dropped without a crash.
     */
    private fun trackEvent(event: String, action: String = "click") {
        try {
            val bundle = Bundle()
            bundle.putString("action", action)
            bundle.putString("label", event)
            bundle.putString("page_type", "tab_benefits")
            analytics.sendFBEvents(requireActivity(), getString(R.string.category_credit), bundle)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setClickListeners() {
        binding?.includeCreate?.root?.setOnClickListener {
            CreateNewPostUtils.openCreateNewFloatingButton(
                requireContext(),
                preferences,
                DB.getInstance(requireContext()),
                "credit_tab"
            )
        }

        binding?.includeEarn?.root?.setOnClickListener {
            navigator?.onClickEarnSection()
            trackEvent("credit_earn")
        }

        binding?.includeTravel?.root?.setOnClickListener {
            navigator?.onClickTravelSection()
            trackEvent("credit_redeem")
        }


        // The returned intent may be null, and then nothing starts and no event is logged.
        binding?.includeFamilySection?.root?.setOnClickListener {
            val intent = AssociationUtils.openCustomPage(requireContext(), "440")
            if (intent != null) {
                startActivity(intent)
                trackEvent("app_family")
            }
        }
    }

    /**
     * Reads every label from data.data?.texts, so a null texts object sets the fields to null. An
     * exception is printed, and the views after the failing step keep their earlier values.
     */
    private fun bindData(data: CreditsData) {

        try {
            // Converted once and reused for all four sides of the earn icon.
            val iconPadding = CommonUtils.dpToPx(3)

            val uiData = data.data?.texts
            binding?.textNordeviaGuide?.text = CommonUtils.fromHtml(uiData?.header)


            // Create Section
            binding?.includeCreate?.viewTimeline?.visibility = View.VISIBLE
            ImageUrlLoader.loadImage(
                "https://cdn1.example/media/filter/nl/img/200676/Image/1667911076_icons8_plus_100.png",
                binding?.includeCreate?.imgHeader
            )
            binding?.includeCreate?.imgHeader?.setPadding(0,0,0,0)
            binding?.includeCreate?.textTitle?.text = uiData?.create
            binding?.includeCreate?.textInfo?.text = uiData?.createLabel.toString()
            binding?.includeCreate?.textCta?.text = uiData?.createCta.toString()

            // Earn Section
            binding?.includeEarn?.viewTimeline?.visibility = View.VISIBLE
            binding?.includeEarn?.imgHeader?.setImageResource(R.drawable.icon_credit_coin)
            // A transparent color filter leaves the coin drawable's own colors visible.
            binding?.includeEarn?.imgHeader?.setColorFilter(0)

            binding?.includeEarn?.imgHeader?.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            binding?.includeEarn?.textTitle?.text = uiData?.earn
            binding?.includeEarn?.textInfo?.text = uiData?.earnLabel
            binding?.includeEarn?.textCta?.text = uiData?.earnCta

            // Travel Section
            binding?.includeTravel?.viewTimeline?.visibility = View.GONE
            // Travel's timeline view is hidden in the line above, unlike create and earn, and its
            // icon is tinted dark green.
            binding?.includeTravel?.imgHeader?.setImageResource(R.drawable.icon_discount)
            binding?.includeCreate?.imgHeader?.setPadding(0,0,0,0)

            binding?.includeTravel?.imgHeader?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_dark
                )
            )
            binding?.includeTravel?.textTitle?.text = uiData?.travel
            binding?.includeTravel?.textInfo?.text = uiData?.travelLabel
            binding?.includeTravel?.textCta?.text = uiData?.redeemCta


            binding?.textHeaderFamily?.text = uiData?.familyHeader

            // Family Section
            binding?.includeFamilySection?.root?.visibility = View.VISIBLE
            // The family label is parsed as HTML, like the header.
            binding?.includeFamilySection?.textInfo?.text =
                CommonUtils.fromHtml(uiData?.familyLabel.toString())
            binding?.includeFamilySection?.buttonExplore?.text = uiData?.familyCta.toString()
            ImageUrlLoader.loadRoundedImage(
                uiData?.familyBanner,
                binding?.includeFamilySection?.imgCover
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CreditFragmentExtrainfoBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (parentFragment is CreditsNavigator) {
            navigator = parentFragment as CreditsNavigator
        }

        // Scoped to the activity, so every fragment of that activity that asks for
        // CreditsViewModel gets this same instance and its data.
        viewModel =
            ViewModelProvider(requireActivity()).get(CreditsViewModel::class.java)
        // viewLifecycleOwner, used inside setObserver, is available only once the view exists,
        // which is why observing starts here.
        setObserver()
        setClickListeners()
        analytics.sendScreenView(
            resources.getString(R.string.category_credit),
            "tab_credit_benefits",
            FragmentExtraInfo::class.java.getSimpleName()
        )
    }

    /**
     * Observes the shared credits data and binds it when present
     */
    private fun setObserver() {
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed; null emissions are skipped so the last bound values
        // remain on screen.
        viewModel?.modelCredits?.observe(viewLifecycleOwner) { data ->
            if (data != null) {
                bindData(data)
            }
        }
    }


    /**
     * Resets the scroll position to the top and does nothing when no view has been created.
     */
    fun scrollToTop() {
        binding?.scrollview?.scrollTo(0, 0)
    }

    companion object {
        /**
         * Takes no arguments and sets no argument bundle.
         */
        fun newInstance(): FragmentExtraInfo {
            return FragmentExtraInfo()
        }
    }

}
