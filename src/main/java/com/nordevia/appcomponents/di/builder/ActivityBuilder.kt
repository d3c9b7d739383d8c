/*
 * Registers dagger.android injectors for the app's activities and fragments. For each
 * @ContributesAndroidInjector method, Dagger generates a subcomponent for the return type and a
 * factory for it. It binds that factory into the class-keyed injector map that
 * AndroidInjectionModule in AppComponent collects. None of these methods is ever called; Dagger
 * reads only the declared return type at compile time. The fragments are listed here alongside the
 * activities, so their subcomponents are children of AppComponent rather than of their host
 * activity's subcomponent.
 */
package com.nordevia.appcomponents.di.builder

import com.nordevia.bookings.ActivityMyBookings
import com.nordevia.bookings.ActivityVideoSession
import com.nordevia.bookings.agents.ActivityBookingSuggestedAgents
import com.nordevia.bookings.feedback.ActivityBookingFeedback
import com.nordevia.business.leads.buylead.ActivityBuyLeads
import com.nordevia.business.leads.details.ActivityLeadDetails
import com.nordevia.business.leads.details.FragmentDetails
import com.nordevia.business.leads.details.FragmentForwardedHistory
import com.nordevia.business.leads.details.FragmentPaymentHistory
import com.nordevia.business.leads.details.FragmentQuoteHistory
import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory
import com.nordevia.business.leads.home.ActivityMyLeads
import com.nordevia.business.leads.home.FragmentMyLeads
import com.nordevia.business.leads.intro.ActivityCrmIntro
import com.nordevia.comment.ActivityTripComment
import com.nordevia.contest.ActivityContestLandingPage
import com.nordevia.contest.contest_nested.ActivityTheBigPictureContest
import com.nordevia.explore.ActivityExploreVideos
import com.nordevia.lead.ActivityLeadgen
import com.nordevia.payment.ActivityCollectPayment
import com.nordevia.profile.ActivityTravelPreferences
import com.nordevia.profile.collection.ActivityCollectionDetails
import com.nordevia.profile.earnbadge.ActivityBadgeDetails
import com.nordevia.profile.earnbadge.ActivityViewAllBadges
import com.nordevia.publishtrip.photoeditor.ActivityMediaEditor
import com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator
import com.nordevia.socialdiscovery.ActivitySocialDiscovery
import com.nordevia.subcommunities.ActivityMySubCommunities
import com.nordevia.subcommunities.ActivitySubCommunityDetails

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module stays abstract because it holds only declarations for the annotation processor;
 * method names carry no meaning to Dagger, so renaming one changes nothing at runtime.
 */
@Module
abstract class ActivityBuilder {

    /**
     * Pattern for every entry: the return type is the injection target, and the `?` adds only a
     * nullability annotation, so the JVM class Dagger sees is unchanged. With no modules listed,
     * the generated subcomponent offers the target instance plus everything reachable from
     * AppComponent. A target still has to request injection itself at runtime, and declaring the
     * same class twice gives a duplicate map key error at build time.
     */
    @ContributesAndroidInjector
    abstract fun provideActivityTravelBuddy(): ActivitySocialDiscovery?

    @ContributesAndroidInjector
    abstract fun provideCollectPaymentActivity(): ActivityCollectPayment?

    @ContributesAndroidInjector
    abstract fun provideActivityBuyLeads(): ActivityBuyLeads?

    @ContributesAndroidInjector
    abstract fun provideActivityLeadDetails(): ActivityLeadDetails?

    @ContributesAndroidInjector
    abstract fun provideFragmentDetails(): FragmentDetails?

    @ContributesAndroidInjector
    abstract fun provideFragmentQuoteHistory(): FragmentQuoteHistory?

    @ContributesAndroidInjector
    abstract fun provideFragmentForwardedHistory(): FragmentForwardedHistory?

    @ContributesAndroidInjector
    abstract fun provideFragmentPaymentHistory(): FragmentPaymentHistory?

    @ContributesAndroidInjector
    abstract fun provideActivityViewAllBadges(): ActivityViewAllBadges?

    @ContributesAndroidInjector
    abstract fun provideActivityBadgeDetails(): ActivityBadgeDetails?

    @ContributesAndroidInjector
    abstract fun provideActivityCollectionDetails(): ActivityCollectionDetails?

    @ContributesAndroidInjector
    abstract fun activityTravelPreferences(): ActivityTravelPreferences?

    @ContributesAndroidInjector
    abstract fun provideActivityTheBigPictureContest(): ActivityTheBigPictureContest?

    @ContributesAndroidInjector
    abstract fun bindContestLandingPage(): ActivityContestLandingPage?

    @ContributesAndroidInjector
    abstract fun provideActivityThemeVideoCreator(): ActivityPhotoMovieCreator?

    @ContributesAndroidInjector
    abstract fun provideActivityFilters(): ActivityMediaEditor?

    @ContributesAndroidInjector
    abstract fun provideActivitySubCommunities(): ActivityMySubCommunities?

    @ContributesAndroidInjector
    abstract fun provideActivitySubCommunityDetails(): ActivitySubCommunityDetails?

    @ContributesAndroidInjector
    abstract fun provideActivityLeadgen(): ActivityLeadgen?

    @ContributesAndroidInjector
    abstract fun provideActivitySuggestedAgents(): ActivityBookingSuggestedAgents?

    @ContributesAndroidInjector
    abstract fun bindMyBookingsActivity(): ActivityMyBookings?

    @ContributesAndroidInjector
    abstract fun provideActivityTripComment(): ActivityTripComment?

    @ContributesAndroidInjector
    abstract fun provideActivityLeadPurchaseHistory(): ActivityLeadPurchaseHistory?

    @ContributesAndroidInjector
    abstract fun bindActivityBookingFeedback(): ActivityBookingFeedback?

    @ContributesAndroidInjector
    abstract fun provideFragmentFreshLeads(): FragmentMyLeads?

    @ContributesAndroidInjector
    abstract fun bindActivityMyLeads(): ActivityMyLeads?

    @ContributesAndroidInjector
    abstract fun bindActivityCrmIntro(): ActivityCrmIntro?

    @ContributesAndroidInjector
    abstract fun provideActivityVideoSessions(): ActivityVideoSession

    /**
     * Targets here can receive the ViewModelProvider.Factory bound in ViewModelModule, since the
     * generated subcomponents inherit AppComponent's bindings; a new screen whose ViewModel comes
     * through that factory needs an entry in both modules.
     */
    @ContributesAndroidInjector
    abstract fun bindActivityExploreVideos(): ActivityExploreVideos?
}
