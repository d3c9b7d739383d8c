package com.nordevia.profile.notification

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import com.library.R
import com.library.base.BaseActivity
import com.library.base.ViewModelProviderFactory
import com.library.prefs.AppPreferencesHelper
import com.nordevia.profile.databinding.ProfileActivityNotificationBinding
import javax.inject.Inject

/**
 * The user's notifications in two tabs: activity on the user's content and people
 * (FragmentUserNotification) and broadcast messages (FragmentTripsNotification). The tabs share
 * this screen's NotificationViewModel.
 */
class ActivityNotification : BaseActivity<ProfileActivityNotificationBinding, NotificationViewModel>(), NotificationNavigator {
    @Inject
    lateinit var factory: ViewModelProviderFactory

    @Inject
    lateinit var pref: AppPreferencesHelper

    override fun getLayoutId(): ProfileActivityNotificationBinding =
        ProfileActivityNotificationBinding.inflate(layoutInflater)

    override fun getmViewModel(): NotificationViewModel =
        ViewModelProvider(this, factory)[NotificationViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel?.setNavigator(this)
        viewDataBinding?.toolbar?.title = getString(R.string.notifications)
        viewDataBinding?.toolbar?.setNavigationOnClickListener { onBackPressed() }
        viewDataBinding?.pagerTrips?.adapter = NotificationPagerAdapter(supportFragmentManager)
        viewDataBinding?.pagerTrips?.let { viewDataBinding?.tabsTrips?.setViewPager(it) }
    }

    override fun handleError(throwable: Throwable, type: String) {
        hideLoading()
    }

    private inner class NotificationPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment =
            if (position == 0) FragmentUserNotification.newInstance() else FragmentTripsNotification.newInstance()

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 0) R.string.notifications else R.string.notification_updates)
    }
}
