/*
 * Builds the app's screen view models for ViewModelProvider by checking the requested class
 * against a fixed list and constructing the matching type. Every type on the list gets the same
 * injected data manager and scheduler provider. The injector supplies one shared factory instance,
 * but each create call builds a new view model. Reuse across configuration changes comes from the
 * provider's store, not from this class.
 */
package com.nordevia.appcomponents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.nordevia.appcomponents.data.DataManager
import com.nordevia.business.leads.details.LeadDetailsViewModel
import com.nordevia.business.leads.home.MyLeadsViewModel
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import com.nordevia.library.rx.SchedulerProvider
import com.nordevia.loginsignup.view.LoginViewModel
import com.nordevia.loginsignup.viewmodal.OnboardingViewModel
import com.nordevia.profile.bookings.MyBookingsViewModel
import com.nordevia.profile.bookings.feedback.FeedbackViewModel
import com.nordevia.profile.credit.CreditsViewModel
import com.nordevia.profile.viewmodal.EditProfileViewModel
import com.nordevia.profile.viewmodal.ProfileViewModel
import com.nordevia.settings.SettingsViewModel
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery
import com.nordevia.splash.SplashViewModel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewModelProviderFactory @Inject constructor(
    private val dataManager: DataManager,
    private val schedulerProvider: SchedulerProvider
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * The cast is unchecked only as far as the compiler can tell. Each branch is taken only when
     * modelClass is the constructed class or one of its supertypes, so the new instance is always
     * a T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // Branches are tested top to bottom and the first match wins. A request for a supertype
        // that several of these classes share, such as ViewModel itself, therefore yields a
        // LoginViewModel. A new view model needs its own branch taking the same two constructor
        // arguments.
        modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(ContestLandingPageViewModel::class.java) -> ContestLandingPageViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(SettingsViewModel::class.java) -> SettingsViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(MyBookingsViewModel::class.java) -> MyBookingsViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> FeedbackViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(ExplorePhotoVideoBlogViewModel::class.java) -> ExplorePhotoVideoBlogViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(OnboardingViewModel::class.java) -> OnboardingViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(MyLeadsViewModel::class.java) -> MyLeadsViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(LeadDetailsViewModel::class.java) -> LeadDetailsViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(EditProfileViewModel::class.java) -> EditProfileViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(CreditsViewModel::class.java) -> CreditsViewModel(dataManager, schedulerProvider) as T
        modelClass.isAssignableFrom(ViewModelSocialDiscovery::class.java) -> ViewModelSocialDiscovery(dataManager, schedulerProvider) as T

        else -> {
            // Reached for any class with no branch above, so the exception surfaces from the
            // provider's get call and no default instance is returned.
            throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }

}
