/*
 * Shows one onboarding guide page, made of a background image, a foreground image and a tag line,
 * all passed in through the fragment arguments that newInstance builds. onViewCreated registers
 * the fragment as navigator on the activity-scoped OnboardingViewModel and then binds the
 * arguments to the views. That binding step also records the host ActivityOnboarding and the
 * analytics suffix. onStart runs after onViewCreated and uses both to report a screen view named
 * on_boarding_ plus that suffix.
 */
package com.nordevia.loginsignup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.base.BaseFragment
import com.library.base.ViewModelProviderFactory
import com.library.commonlib.ImageUrlLoader
import com.nordevia.loginsignup.databinding.OnboardingFragmentTriptoguideBinding
import com.nordevia.loginsignup.viewmodal.OnboardingNavigator
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import javax.inject.Inject

class FragmentNordeviaGuide : BaseFragment<OnboardingViewModel>(), OnboardingNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory
    private var binding: OnboardingFragmentTriptoguideBinding? = null
    private var activity: ActivityOnboarding? = null
    /**
     * Suffix for the screen-view name. bindContent replaces it with the event_action argument, or
     * with an empty string when that argument is absent.
     */
    private var EVENT_ACTION = "guide"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the activity and
        // EVENT_ACTION fields are kept too.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingFragmentTriptoguideBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        activity?.sendScreenFirebaseScreenView("on_boarding_$EVENT_ACTION")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNavigator(this)
        bindContent()
    }

    private fun bindContent() {
        // Only an ActivityOnboarding host is stored and bound. Under any other host the views stay
        // empty and onStart sends no screen view, because activity stays null.
        if (requireActivity() is ActivityOnboarding) {
            activity = requireActivity() as ActivityOnboarding
            val cover = arguments?.getString("cover") ?: ""
            val url = arguments?.getString("url") ?: ""
            val label = arguments?.getString("tagLabel") ?: ""
            EVENT_ACTION = arguments?.getString("event_action") ?: ""
            ImageUrlLoader.loadImage(null, cover, binding?.imgBg, 0)
            ImageUrlLoader.loadImage(null, url, binding?.img, 0)
            binding?.textTagLine?.text = label
        }
    }

    override fun getViewModel(): OnboardingViewModel =
        ViewModelProvider(requireActivity(), factory)[OnboardingViewModel::class.java]

    override fun handleError(throwable: Throwable?, action: String?) {}

    companion object {
        /**
         * Every value goes into the arguments Bundle so it survives recreation. Called with no
         * parameters, the page has empty images and text and reports on_boarding_guide.
         */
        fun newInstance(backgroundUrl: String = "", imageUrl: String = "", tagLine: String = "", event: String = "guide"): Fragment {
            val args = Bundle()
            args.putString("cover", backgroundUrl)
            args.putString("url", imageUrl)
            args.putString("tagLabel", tagLine)
            args.putString("event_action", event)
            val fragment = FragmentNordeviaGuide()
            fragment.arguments = args
            return fragment
        }
    }
}
