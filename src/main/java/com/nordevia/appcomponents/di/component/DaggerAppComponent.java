/*
 * Builds the application's dependency graph with Dagger. A builder takes an Application and a
 * CoreComponent, and the built component gives NordeviaApp a DispatchingAndroidInjector whose map
 * links 29 screen classes (24 activities and 5 fragments) to providers of per-screen subcomponent
 * factories. Injecting a screen calls the matching provider, which allocates a new factory; that
 * factory's create() builds a new subcomponent for that one instance. Most subcomponents wrap 15
 * view model providers (16 for travel preferences) in a ViewModelProviderFactory and add objects
 * from the core component plus a new AppPreferencesHelper. The my-leads and lead-details
 * activities also get their own injector built over the same map.
 */
package com.nordevia.appcomponents.di.component;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.cms.CustomPageViewModel;
import com.library.commonlib.cms.CustomPageViewModel_Factory;
import com.library.di.component.CoreComponent;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.SchedulerProvider;
import com.nordevia.NordeviaApp;
import com.nordevia.NordeviaApp_MembersInjector;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityBookingFeedback;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityBookingFeedback.ActivityBookingFeedbackSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityCrmIntro;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityCrmIntro.ActivityCrmIntroSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityExploreVideos;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityExploreVideos.ActivityExploreVideosSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityMyLeads;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindActivityMyLeads.ActivityMyLeadsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindContestLandingPage;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindContestLandingPage.ActivityContestLandingPageSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindMyBookingsActivity;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_BindMyBookingsActivity.ActivityMyBookingsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityBadgeDetails;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityBadgeDetails.ActivityBadgeDetailsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityBuyLeads;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityBuyLeads.ActivityBuyLeadsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ActivityTravelPreferences;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ActivityTravelPreferences.ActivityTravelPreferencesSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityCollectionDetails;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityCollectionDetails.ActivityCollectionDetailsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadDetails;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadDetails.ActivityLeadDetailsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadPurchaseHistory;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadPurchaseHistory.ActivityLeadPurchaseHistorySubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadgen;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityLeadgen.ActivityLeadgenSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySubCommunities;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySubCommunities.ActivityMySubCommunitiesSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySubCommunityDetails;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySubCommunityDetails.ActivitySubCommunityDetailsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySuggestedAgents;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivitySuggestedAgents.ActivityBookingSuggestedAgentsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTheBigPictureContest;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTheBigPictureContest.ActivityTheBigPictureContestSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityFilters;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityFilters.ActivityMediaEditorSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityThemeVideoCreator;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityThemeVideoCreator.ActivityPhotoMovieCreatorSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTravelBuddy;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTravelBuddy.ActivitySocialDiscoverySubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTripComment;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityTripComment.ActivityTripCommentSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityVideoSessions;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityVideoSessions.ActivityVideoSessionSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityViewAllBadges;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideActivityViewAllBadges.ActivityViewAllBadgesSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideCollectPaymentActivity;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideCollectPaymentActivity.ActivityCollectPaymentSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentDetails;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentDetails.FragmentDetailsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentForwardedHistory;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentForwardedHistory.FragmentForwardedHistorySubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentFreshLeads;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentFreshLeads.FragmentMyLeadsSubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentPaymentHistory;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentPaymentHistory.FragmentPaymentHistorySubcomponent;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentQuoteHistory;
import com.nordevia.appcomponents.di.builder.ActivityBuilder_ProvideFragmentQuoteHistory.FragmentQuoteHistorySubcomponent;
import com.nordevia.bookings.ActivityMyBookings;
import com.nordevia.bookings.ActivityMyBookings_MembersInjector;
import com.nordevia.bookings.ActivityVideoSession;
import com.nordevia.bookings.ActivityVideoSession_MembersInjector;
import com.nordevia.bookings.agents.ActivityBookingSuggestedAgents;
import com.nordevia.bookings.agents.ActivityBookingSuggestedAgents_MembersInjector;
import com.nordevia.bookings.feedback.ActivityBookingFeedback;
import com.nordevia.bookings.feedback.ActivityBookingFeedback_MembersInjector;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel;
import com.nordevia.bookings.viewmodel.MyBookingsViewModel_Factory;
import com.nordevia.business.leads.buylead.ActivityBuyLeads;
import com.nordevia.business.leads.buylead.ActivityBuyLeads_MembersInjector;
import com.nordevia.business.leads.details.ActivityLeadDetails;
import com.nordevia.business.leads.details.ActivityLeadDetails_MembersInjector;
import com.nordevia.business.leads.details.FragmentDetails;
import com.nordevia.business.leads.details.FragmentDetails_MembersInjector;
import com.nordevia.business.leads.details.FragmentForwardedHistory;
import com.nordevia.business.leads.details.FragmentForwardedHistory_MembersInjector;
import com.nordevia.business.leads.details.FragmentPaymentHistory;
import com.nordevia.business.leads.details.FragmentPaymentHistory_MembersInjector;
import com.nordevia.business.leads.details.FragmentQuoteHistory;
import com.nordevia.business.leads.details.FragmentQuoteHistory_MembersInjector;
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel;
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel_Factory;
import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory;
import com.nordevia.business.leads.history.ActivityLeadPurchaseHistory_MembersInjector;
import com.nordevia.business.leads.home.ActivityMyLeads;
import com.nordevia.business.leads.home.ActivityMyLeads_MembersInjector;
import com.nordevia.business.leads.home.FragmentMyLeads;
import com.nordevia.business.leads.home.FragmentMyLeads_MembersInjector;
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel;
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel_Factory;
import com.nordevia.business.leads.intro.ActivityCrmIntro;
import com.nordevia.business.leads.intro.ActivityCrmIntro_MembersInjector;
import com.nordevia.business.leads.intro.CrmViewModel;
import com.nordevia.business.leads.intro.CrmViewModel_Factory;
import com.nordevia.comment.ActivityTripComment;
import com.nordevia.comment.ActivityTripComment_MembersInjector;
import com.nordevia.comment.viewmodel.ViewModelTripComments;
import com.nordevia.comment.viewmodel.ViewModelTripComments_Factory;
import com.nordevia.contest.ActivityContestLandingPage;
import com.nordevia.contest.ActivityContestLandingPage_MembersInjector;
import com.nordevia.contest.ContestViewModel;
import com.nordevia.contest.ContestViewModel_Factory;
import com.nordevia.contest.contest_nested.ActivityTheBigPictureContest;
import com.nordevia.contest.contest_nested.ActivityTheBigPictureContest_MembersInjector;
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest;
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest_Factory;
import com.nordevia.explore.ActivityExploreVideos;
import com.nordevia.explore.ActivityExploreVideos_MembersInjector;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel;
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel_Factory;
import com.nordevia.lead.ActivityLeadgen;
import com.nordevia.lead.ActivityLeadgen_MembersInjector;
import com.nordevia.lead.LeadsViewModel;
import com.nordevia.lead.LeadsViewModel_Factory;
import com.nordevia.payment.ActivityCollectPayment;
import com.nordevia.payment.ActivityCollectPayment_MembersInjector;
import com.nordevia.payment.ViewModelCollectPayment;
import com.nordevia.payment.ViewModelCollectPayment_Factory;
import com.nordevia.profile.ActivityTravelPreferences;
import com.nordevia.profile.ActivityTravelPreferences_MembersInjector;
import com.nordevia.profile.collection.ActivityCollectionDetails;
import com.nordevia.profile.collection.ActivityCollectionDetails_MembersInjector;
import com.nordevia.profile.collection.viewmodel.ViewModelCollections;
import com.nordevia.profile.collection.viewmodel.ViewModelCollections_Factory;
import com.nordevia.profile.earnbadge.ActivityBadgeDetails;
import com.nordevia.profile.earnbadge.ActivityBadgeDetails_MembersInjector;
import com.nordevia.profile.earnbadge.ActivityViewAllBadges;
import com.nordevia.profile.earnbadge.ActivityViewAllBadges_MembersInjector;
import com.nordevia.profile.earnbadge.viewmodal.ViewModelEarnBadges;
import com.nordevia.profile.earnbadge.viewmodal.ViewModelEarnBadges_Factory;
import com.nordevia.profile.viewmodal.EditProfileViewModel;
import com.nordevia.profile.viewmodal.EditProfileViewModel_Factory;
import com.nordevia.publishtrip.photoeditor.ActivityMediaEditor;
import com.nordevia.publishtrip.photoeditor.ActivityMediaEditor_MembersInjector;
import com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator;
import com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator_MembersInjector;
import com.nordevia.socialdiscovery.ActivitySocialDiscovery;
import com.nordevia.socialdiscovery.ActivitySocialDiscovery_MembersInjector;
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery;
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery_Factory;
import com.nordevia.subcommunities.ActivityMySubCommunities;
import com.nordevia.subcommunities.ActivityMySubCommunities_MembersInjector;
import com.nordevia.subcommunities.ActivitySubCommunityDetails;
import com.nordevia.subcommunities.ActivitySubCommunityDetails_MembersInjector;
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities;
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities_Factory;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Only the static builder() lives at this level. The graph itself is AppComponentImpl, so each
 * build() produces an independent component with its own providers. The unchecked and rawtypes
 * warnings are suppressed because the map-building methods return a raw Map and the injector built
 * from it is raw.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Returns a new, empty Builder on every call, so builders are never shared between callers. Both
  // application(...) and coreCompotent(...) must be called on it, in either order, before build().
  // Otherwise build() throws IllegalStateException.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two inputs of the graph. Each setter overwrites its field, so calling a setter
  // twice keeps the last non-null value. The two inputs are not checked together until build().
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() treats null as missing and fails with
     * IllegalStateException that names Application.
     */
    private Application application;

    /**
     * The source of every object this graph does not create itself: the scheduler and API helper
     * behind all view models, plus Gson, the analytics tracker, both database methods and the
     * image loader used by individual screens.
     */
    private CoreComponent coreComponent;

    /**
     * Required input for build(). It returns the same builder so the two setters can be chained in
     * either order.
     */
    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException at once on a null argument. The requirement check
      // in build() therefore only has to catch the case where this setter was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Setter for the core component, declared on AppComponent.Builder under the name
     * coreCompotent. The value is stored in the field coreComponent.
     */
    @Override
    public Builder coreCompotent(CoreComponent coreCompotent) {
      // A null CoreComponent fails here with NullPointerException, not later when a provider or an
      // injection first calls into it.
      this.coreComponent = Preconditions.checkNotNull(coreCompotent);
      return this;
    }

    /**
     * Validates both inputs, then creates the component. It can be called more than once, and each
     * call yields a separate AppComponentImpl over the same CoreComponent.
     */
    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. Application
      // is checked first, so when both inputs are missing the message names Application only.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Reached only when the Application is already set. A builder on which coreCompotent(...)
      // was never called fails here instead.
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // The constructor takes the core component first and the application second, the reverse of
      // the order in which this builder declares its fields.
      return new AppComponentImpl(coreComponent, application);
    }
  }

  // Root of the graph. The constructor assigns every provider field through initialize, and
  // nothing assigns them again afterwards. Every later call, including calls from the nested
  // subcomponents, therefore reads fully set fields.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Final and set before initialize runs. The nested subcomponents read it directly through
     * appComponentImpl.coreComponent each time they inject Gson, the tracker, a database or the
     * image loader.
     */
    private final CoreComponent coreComponent;

    /**
     * The anonymous Provider classes in initialize pass this reference into every factory they
     * create. Inside those anonymous classes the keyword this would mean the Provider itself, so
     * this field gives them a plain name for the component.
     */
    private final AppComponentImpl self = this;

    /**
     * Created once per component and passed to every view model factory in every subcomponent. All
     * view models of one component therefore go through this single adapter to reach the core
     * scheduler.
     */
    private Provider<SchedulerProvider> schedulerProvider;

    /**
     * Shared the same way as schedulerProvider: one adapter per component, passed as the first
     * argument to every view model factory the subcomponents create.
     */
    private Provider<AppApiHelper> apiHelperProvider;

    /**
     * Stored under ActivityContestLandingPage in the injector map. Each get() returns a new
     * ContestLandingPageSubcomponentFactory; the provider keeps no cached factory.
     */
    private Provider<ActivityContestLandingPageSubcomponent.Factory> contestLandingPageSubcomponentFactoryProvider;

    /**
     * Stored under ActivityTheBigPictureContest. get() yields a new
     * BigPictureContestSubcomponentFactory each time.
     */
    private Provider<ActivityTheBigPictureContestSubcomponent.Factory> theBigPictureContestSubcomponentFactoryProvider;

    /**
     * Stored under ActivityMyBookings. Its factory builds the graph that injects Gson,
     * preferences, the view model factory and the tracker.
     */
    private Provider<ActivityMyBookingsSubcomponent.Factory> myBookingsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityBookingFeedback. The graph behind it injects only Gson and the view
     * model factory.
     */
    private Provider<ActivityBookingFeedbackSubcomponent.Factory> bookingFeedbackSubcomponentFactoryProvider;

    /**
     * Stored under ActivityMyLeads. This is one of the two activity graphs that also hand the
     * activity a fragment injector.
     */
    private Provider<ActivityMyLeadsSubcomponent.Factory> myLeadsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityCrmIntro. Its graph injects the Room database in addition to the
     * tracker, view model factory and preferences.
     */
    private Provider<ActivityCrmIntroSubcomponent.Factory> crmIntroSubcomponentFactoryProvider;

    /**
     * Stored under ActivityBuyLeads; its graph injects tracker, view model factory and
     * preferences.
     */
    private Provider<ActivityBuyLeadsSubcomponent.Factory> buyLeadsSubcomponentFactoryProvider;

    /**
     * Stored under FragmentMyLeads, although the field and its factory are named for fresh leads.
     * This is the first of the five fragment keys in the map.
     */
    private Provider<FragmentMyLeadsSubcomponent.Factory> freshLeadsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityLeadDetails. This is the other activity graph that supplies its
     * activity with a fragment injector.
     */
    private Provider<ActivityLeadDetailsSubcomponent.Factory> leadDetailsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityLeadPurchaseHistory.
     */
    private Provider<ActivityLeadPurchaseHistorySubcomponent.Factory> leadPurchaseHistorySubcomponentFactoryProvider;

    /**
     * Stored under FragmentDetails. Any injector built from the root map can reach it.
     */
    private Provider<FragmentDetailsSubcomponent.Factory> fragmentDetailsSubcomponentFactoryProvider;

    /**
     * Stored under FragmentForwardedHistory.
     */
    private Provider<FragmentForwardedHistorySubcomponent.Factory> forwardedHistorySubcomponentFactoryProvider;

    /**
     * Stored under FragmentPaymentHistory.
     */
    private Provider<FragmentPaymentHistorySubcomponent.Factory> paymentHistorySubcomponentFactoryProvider;

    /**
     * Stored under FragmentQuoteHistory. Together with the three fields above and the fresh leads
     * field, this makes the five fragment keys.
     */
    private Provider<FragmentQuoteHistorySubcomponent.Factory> quoteHistorySubcomponentFactoryProvider;

    /**
     * Stored under ActivityExploreVideos.
     */
    private Provider<ActivityExploreVideosSubcomponent.Factory> exploreVideosSubcomponentFactoryProvider;

    /**
     * Stored under ActivitySocialDiscovery. Its type comes from
     * ActivityBuilder_ProvideActivityTravelBuddy.
     */
    private Provider<ActivitySocialDiscoverySubcomponent.Factory> socialDiscoverySubcomponentFactoryProvider;

    /**
     * Stored under ActivityViewAllBadges.
     */
    private Provider<ActivityViewAllBadgesSubcomponent.Factory> viewAllBadgesSubcomponentFactoryProvider;

    /**
     * Stored under ActivityBadgeDetails.
     */
    private Provider<ActivityBadgeDetailsSubcomponent.Factory> badgeDetailsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityCollectPayment.
     */
    private Provider<ActivityCollectPaymentSubcomponent.Factory> collectPaymentSubcomponentFactoryProvider;

    /**
     * Stored under ActivityLeadgen.
     */
    private Provider<ActivityLeadgenSubcomponent.Factory> leadgenSubcomponentFactoryProvider;

    /**
     * Stored under ActivityTripComment.
     */
    private Provider<ActivityTripCommentSubcomponent.Factory> tripCommentSubcomponentFactoryProvider;

    /**
     * Stored under ActivityCollectionDetails.
     */
    private Provider<ActivityCollectionDetailsSubcomponent.Factory> collectionDetailsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityTravelPreferences. Its graph is the only one whose view model map has
     * 16 entries.
     */
    private Provider<ActivityTravelPreferencesSubcomponent.Factory> travelPreferencesSubcomponentFactoryProvider;

    /**
     * Stored under ActivityBookingSuggestedAgents. Its type comes from
     * ActivityBuilder_ProvideActivitySuggestedAgents.
     */
    private Provider<ActivityBookingSuggestedAgentsSubcomponent.Factory> suggestedAgentsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityPhotoMovieCreator. Its type comes from
     * ActivityBuilder_ProvideActivityThemeVideoCreator, and its graph builds no view models.
     */
    private Provider<ActivityPhotoMovieCreatorSubcomponent.Factory> photoMovieCreatorSubcomponentFactoryProvider;

    /**
     * Stored under ActivityMediaEditor. Its graph builds no view models either.
     */
    private Provider<ActivityMediaEditorSubcomponent.Factory> mediaEditorSubcomponentFactoryProvider;

    /**
     * Stored under ActivityMySubCommunities.
     */
    private Provider<ActivityMySubCommunitiesSubcomponent.Factory> mySubCommunitiesSubcomponentFactoryProvider;

    /**
     * Stored under ActivitySubCommunityDetails.
     */
    private Provider<ActivitySubCommunityDetailsSubcomponent.Factory> subCommunityDetailsSubcomponentFactoryProvider;

    /**
     * Stored under ActivityVideoSession. It is assigned last in initialize but put before
     * ActivityMediaEditor in the map; order has no effect on lookup.
     */
    private Provider<ActivityVideoSessionSubcomponent.Factory> videoSessionSubcomponentFactoryProvider;

    /**
     * Private, and called only from Builder.build() after both inputs pass their checks, so
     * neither parameter is null here.
     */
    private AppComponentImpl(CoreComponent coreComponentParam, Application applicationParam) {
      // Assigned before initialize, so the field is already set whenever anything reads it.
      // initialize itself works from the parameter.
      this.coreComponent = coreComponentParam;
      // Assigns all 31 provider fields (two core adapters and 29 screen providers) before the
      // constructor returns.
      initialize(coreComponentParam, applicationParam);
    }

    // One injector serves the application's activities and the fragments of lead screens
    private DispatchingAndroidInjector dispatchingAndroidInjector() {
      // Builds a new 29-entry map and a new injector on every call. The second, string-keyed map
      // is empty, so lookups use the class keys alone. dagger.android matches an instance by its
      // exact runtime class name, so a subclass of a listed screen finds no factory, and inject
      // then throws IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newInstance(createMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Assigns the two core adapters and 29 anonymous providers. None of them calls the core
     * component or creates a factory while it is being assigned, so the order of these assignments
     * has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CoreComponent coreComponentParam,
        final Application applicationParam) {
      // Wraps the core component's scheduler method. The core component is asked for a scheduler
      // only when some view model provider needs one, not here.
      this.schedulerProvider = new SchedulerProviderProvider(coreComponentParam);
      // Same pattern for the API helper. ApiHelperProvider caches nothing, so each of its get()
      // calls invokes provideApiHelper() again.
      this.apiHelperProvider = new ApiHelperProvider(coreComponentParam);
      // Every anonymous provider below follows one pattern: get() returns a new factory for its
      // screen, passing self. The dispatching injector calls get() on each injection, so every
      // injected screen gets its own factory and its own subcomponent.
      this.contestLandingPageSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindContestLandingPage.ActivityContestLandingPageSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindContestLandingPage.ActivityContestLandingPageSubcomponent.Factory get(
            ) {
          // A new factory on every call. Factories hold only the root reference, so nothing
          // carries over from one injection to the next.
          return new ContestLandingPageSubcomponentFactory(self);
        }
      };
      this.theBigPictureContestSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityTheBigPictureContest.ActivityTheBigPictureContestSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityTheBigPictureContest.ActivityTheBigPictureContestSubcomponent.Factory get(
            ) {
          return new BigPictureContestSubcomponentFactory(self);
        }
      };
      this.myBookingsSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindMyBookingsActivity.ActivityMyBookingsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindMyBookingsActivity.ActivityMyBookingsSubcomponent.Factory get(
            ) {
          return new MyBookingsSubcomponentFactory(self);
        }
      };
      this.bookingFeedbackSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivityBookingFeedback.ActivityBookingFeedbackSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindActivityBookingFeedback.ActivityBookingFeedbackSubcomponent.Factory get(
            ) {
          return new BookingFeedbackSubcomponentFactory(self);
        }
      };
      this.myLeadsSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivityMyLeads.ActivityMyLeadsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindActivityMyLeads.ActivityMyLeadsSubcomponent.Factory get(
            ) {
          return new MyLeadsSubcomponentFactory(self);
        }
      };
      this.crmIntroSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivityCrmIntro.ActivityCrmIntroSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindActivityCrmIntro.ActivityCrmIntroSubcomponent.Factory get(
            ) {
          return new CrmIntroSubcomponentFactory(self);
        }
      };
      this.buyLeadsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityBuyLeads.ActivityBuyLeadsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityBuyLeads.ActivityBuyLeadsSubcomponent.Factory get(
            ) {
          return new BuyLeadsSubcomponentFactory(self);
        }
      };
      // The provider type comes from ActivityBuilder_ProvideFragmentFreshLeads, while the factory
      // it returns creates graphs for FragmentMyLeads.
      this.freshLeadsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideFragmentFreshLeads.FragmentMyLeadsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideFragmentFreshLeads.FragmentMyLeadsSubcomponent.Factory get(
            ) {
          return new FreshLeadsSubcomponentFactory(self);
        }
      };
      this.leadDetailsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityLeadDetails.ActivityLeadDetailsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityLeadDetails.ActivityLeadDetailsSubcomponent.Factory get(
            ) {
          return new LeadDetailsSubcomponentFactory(self);
        }
      };
      this.leadPurchaseHistorySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityLeadPurchaseHistory.ActivityLeadPurchaseHistorySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityLeadPurchaseHistory.ActivityLeadPurchaseHistorySubcomponent.Factory get(
            ) {
          return new LeadPurchaseHistorySubcomponentFactory(self);
        }
      };
      // First of the four lead-detail fragment providers. Like every entry, it is reachable from
      // the app's injector and from the injectors given to ActivityMyLeads and
      // ActivityLeadDetails.
      this.fragmentDetailsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideFragmentDetails.FragmentDetailsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideFragmentDetails.FragmentDetailsSubcomponent.Factory get(
            ) {
          return new FragmentDetailsSubcomponentFactory(self);
        }
      };
      this.forwardedHistorySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideFragmentForwardedHistory.FragmentForwardedHistorySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideFragmentForwardedHistory.FragmentForwardedHistorySubcomponent.Factory get(
            ) {
          return new ForwardedHistorySubcomponentFactory(self);
        }
      };
      this.paymentHistorySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideFragmentPaymentHistory.FragmentPaymentHistorySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideFragmentPaymentHistory.FragmentPaymentHistorySubcomponent.Factory get(
            ) {
          return new PaymentHistorySubcomponentFactory(self);
        }
      };
      this.quoteHistorySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideFragmentQuoteHistory.FragmentQuoteHistorySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideFragmentQuoteHistory.FragmentQuoteHistorySubcomponent.Factory get(
            ) {
          return new QuoteHistorySubcomponentFactory(self);
        }
      };
      this.exploreVideosSubcomponentFactoryProvider = new Provider<ActivityBuilder_BindActivityExploreVideos.ActivityExploreVideosSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_BindActivityExploreVideos.ActivityExploreVideosSubcomponent.Factory get(
            ) {
          return new ExploreVideosSubcomponentFactory(self);
        }
      };
      this.socialDiscoverySubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityTravelBuddy.ActivitySocialDiscoverySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityTravelBuddy.ActivitySocialDiscoverySubcomponent.Factory get(
            ) {
          return new SocialDiscoverySubcomponentFactory(self);
        }
      };
      this.viewAllBadgesSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityViewAllBadges.ActivityViewAllBadgesSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityViewAllBadges.ActivityViewAllBadgesSubcomponent.Factory get(
            ) {
          return new ViewAllBadgesSubcomponentFactory(self);
        }
      };
      this.badgeDetailsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityBadgeDetails.ActivityBadgeDetailsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityBadgeDetails.ActivityBadgeDetailsSubcomponent.Factory get(
            ) {
          return new BadgeDetailsSubcomponentFactory(self);
        }
      };
      this.collectPaymentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideCollectPaymentActivity.ActivityCollectPaymentSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideCollectPaymentActivity.ActivityCollectPaymentSubcomponent.Factory get(
            ) {
          return new CollectPaymentSubcomponentFactory(self);
        }
      };
      this.leadgenSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityLeadgen.ActivityLeadgenSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityLeadgen.ActivityLeadgenSubcomponent.Factory get(
            ) {
          return new LeadgenSubcomponentFactory(self);
        }
      };
      this.tripCommentSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityTripComment.ActivityTripCommentSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityTripComment.ActivityTripCommentSubcomponent.Factory get(
            ) {
          return new TripCommentSubcomponentFactory(self);
        }
      };
      this.collectionDetailsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityCollectionDetails.ActivityCollectionDetailsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityCollectionDetails.ActivityCollectionDetailsSubcomponent.Factory get(
            ) {
          return new CollectionDetailsSubcomponentFactory(self);
        }
      };
      this.travelPreferencesSubcomponentFactoryProvider = new Provider<ActivityBuilder_ActivityTravelPreferences.ActivityTravelPreferencesSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ActivityTravelPreferences.ActivityTravelPreferencesSubcomponent.Factory get(
            ) {
          return new TravelPreferencesSubcomponentFactory(self);
        }
      };
      this.suggestedAgentsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivitySuggestedAgents.ActivityBookingSuggestedAgentsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivitySuggestedAgents.ActivityBookingSuggestedAgentsSubcomponent.Factory get(
            ) {
          return new SuggestedAgentsSubcomponentFactory(self);
        }
      };
      this.photoMovieCreatorSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityThemeVideoCreator.ActivityPhotoMovieCreatorSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityThemeVideoCreator.ActivityPhotoMovieCreatorSubcomponent.Factory get(
            ) {
          return new PhotoMovieCreatorSubcomponentFactory(self);
        }
      };
      // Stored under ActivityMediaEditor in the injector map, although the builder member is named
      // ProvideActivityFilters.
      this.mediaEditorSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityFilters.ActivityMediaEditorSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityFilters.ActivityMediaEditorSubcomponent.Factory get(
            ) {
          return new MediaEditorSubcomponentFactory(self);
        }
      };
      this.mySubCommunitiesSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivitySubCommunities.ActivityMySubCommunitiesSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivitySubCommunities.ActivityMySubCommunitiesSubcomponent.Factory get(
            ) {
          return new MySubCommunitiesSubcomponentFactory(self);
        }
      };
      this.subCommunityDetailsSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivitySubCommunityDetails.ActivitySubCommunityDetailsSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivitySubCommunityDetails.ActivitySubCommunityDetailsSubcomponent.Factory get(
            ) {
          return new SubCommunityDetailsSubcomponentFactory(self);
        }
      };
      this.videoSessionSubcomponentFactoryProvider = new Provider<ActivityBuilder_ProvideActivityVideoSessions.ActivityVideoSessionSubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ProvideActivityVideoSessions.ActivityVideoSessionSubcomponent.Factory get(
            ) {
          return new VideoSessionSubcomponentFactory(self);
        }
      };
    }

    @Override
    public void inject(NordeviaApp app) {
      // Delegates to injectNordeviaApp and ignores the instance it returns.
      injectNordeviaApp(app);
    }

    /**
     * Sets a single member on the app, the activity injector. No other NordeviaApp member is
     * filled by this component.
     */
    private NordeviaApp injectNordeviaApp(NordeviaApp instance) {
      // The injector passed here carries all 29 keys, fragments included, because a single map
      // serves both activities and fragments.
      NordeviaApp_MembersInjector.injectActivityDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
      return instance;
    }

    /**
     * Keys are the 23 activity classes and 5 fragment classes that can be injected; values are
     * providers of their subcomponent factories. ImmutableMap.Builder.build() throws
     * IllegalArgumentException if a class is put twice, so each screen must appear exactly once.
     * The expected size of 29 only presizes the builder, and a wrong number does not fail. Keeping
     * it equal to the entry count avoids a resize when screens are added.
     */
    private Map createMapOfClassOfAndProviderOfFactoryOf() {
      // Example: injecting an ActivityLeadDetails looks up its class and finds
      // leadDetailsSubcomponentFactoryProvider. get() returns a new
      // LeadDetailsSubcomponentFactory, and create(activity) builds a LeadDetailsSubcomponentImpl
      // whose inject sets six members; the last is a new fragment injector over this same map. The
      // keys are 24 activities and 5 fragments, 29 in all. Insertion order has no effect on
      // lookup, so ActivityMediaEditor being put last is harmless.
      return ImmutableMap.builderWithExpectedSize(29).put(ActivityContestLandingPage.class, contestLandingPageSubcomponentFactoryProvider).put(ActivityTheBigPictureContest.class, theBigPictureContestSubcomponentFactoryProvider).put(ActivityMyBookings.class, myBookingsSubcomponentFactoryProvider).put(ActivityBookingFeedback.class, bookingFeedbackSubcomponentFactoryProvider).put(ActivityMyLeads.class, myLeadsSubcomponentFactoryProvider).put(ActivityCrmIntro.class, crmIntroSubcomponentFactoryProvider).put(ActivityBuyLeads.class, buyLeadsSubcomponentFactoryProvider).put(FragmentMyLeads.class, freshLeadsSubcomponentFactoryProvider).put(ActivityLeadDetails.class, leadDetailsSubcomponentFactoryProvider).put(ActivityLeadPurchaseHistory.class, leadPurchaseHistorySubcomponentFactoryProvider).put(FragmentDetails.class, fragmentDetailsSubcomponentFactoryProvider).put(FragmentForwardedHistory.class, forwardedHistorySubcomponentFactoryProvider).put(FragmentPaymentHistory.class, paymentHistorySubcomponentFactoryProvider).put(FragmentQuoteHistory.class, quoteHistorySubcomponentFactoryProvider).put(ActivityExploreVideos.class, exploreVideosSubcomponentFactoryProvider).put(ActivitySocialDiscovery.class, socialDiscoverySubcomponentFactoryProvider).put(ActivityViewAllBadges.class, viewAllBadgesSubcomponentFactoryProvider).put(ActivityBadgeDetails.class, badgeDetailsSubcomponentFactoryProvider).put(ActivityCollectPayment.class, collectPaymentSubcomponentFactoryProvider).put(ActivityLeadgen.class, leadgenSubcomponentFactoryProvider).put(ActivityTripComment.class, tripCommentSubcomponentFactoryProvider).put(ActivityCollectionDetails.class, collectionDetailsSubcomponentFactoryProvider).put(ActivityTravelPreferences.class, travelPreferencesSubcomponentFactoryProvider).put(ActivityBookingSuggestedAgents.class, suggestedAgentsSubcomponentFactoryProvider).put(ActivityPhotoMovieCreator.class, photoMovieCreatorSubcomponentFactoryProvider).put(ActivityMySubCommunities.class, mySubCommunitiesSubcomponentFactoryProvider).put(ActivitySubCommunityDetails.class, subCommunityDetailsSubcomponentFactoryProvider).put(ActivityVideoSession.class, videoSessionSubcomponentFactoryProvider).put(ActivityMediaEditor.class, mediaEditorSubcomponentFactoryProvider).build();
    }

    /**
     * Adapts CoreComponent.provideScheduler() to the Provider interface the view model factories
     * take. It is static and holds only the core component, so it keeps no reference to the
     * enclosing AppComponentImpl.
     */
    private static final class SchedulerProviderProvider implements Provider<SchedulerProvider> {
      private final CoreComponent coreComponent;

      SchedulerProviderProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public SchedulerProvider get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null. A missing scheduler therefore surfaces when a view model is being built.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideScheduler());
      }
    }

    /**
     * Adapter for CoreComponent.provideApiHelper(), built the same way as
     * SchedulerProviderProvider and just as uncached.
     */
    private static final class ApiHelperProvider implements Provider<AppApiHelper> {
      private final CoreComponent coreComponent;

      ApiHelperProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public AppApiHelper get() {
        // A null API helper throws NullPointerException at the moment a view model provider asks
        // for it, not when the component is constructed.
        return Preconditions.checkNotNullFromComponent(coreComponent.provideApiHelper());
      }
    }

    /**
     * Creates the graph for one ActivityContestLandingPage. It keeps only the root reference, so
     * the instance made on each provider get() is cheap and has no state to reset.
     */
    private static final class ContestLandingPageSubcomponentFactory implements ActivityContestLandingPageSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      ContestLandingPageSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      /**
       * The dispatching injector calls this with the page being injected. Nothing in this
       * component keeps a reference to the returned subcomponent.
       */
      @Override
      public ActivityContestLandingPageSubcomponent create(ActivityContestLandingPage instance) {
        // A null page throws NullPointerException here, before any view model provider is built.
        Preconditions.checkNotNull(instance);
        return new ContestLandingPageSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for one contest landing page. It builds 15 view model providers and gives them to the
     * page inside one ViewModelProviderFactory, together with the analytics tracker, Gson and a
     * new preferences helper.
     */
    private static final class ContestLandingPageSubcomponentImpl implements ActivityContestLandingPageSubcomponent {
      /**
       * Read for its two shared providers in initialize and for its core component during
       * injection.
       */
      private final AppComponentImpl appComponentImpl;

      private final ContestLandingPageSubcomponentImpl contestLandingPageSubcomponentImpl = this;

      /**
       * Null until initialize runs in the constructor, like the other 14 provider fields.
       * ImmutableMap rejects null values with NullPointerException, so the map method must not run
       * before initialize.
       */
      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      /**
       * Private, so it is reachable only through ContestLandingPageSubcomponentFactory.create,
       * after that method's null check.
       */
      private ContestLandingPageSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityContestLandingPage instance) {
        // Set before initialize, which reads appComponentImpl. With these two lines swapped, the
        // first line of initialize would throw NullPointerException.
        this.appComponentImpl = appComponentImpl;

        // Once this call returns, every provider field is set, so inject can build the view model
        // map.
        initialize(instance);

      }

      /**
       * Each of the 15 lines wraps the root's apiHelperProvider and schedulerProvider. Neither the
       * API helper nor the scheduler is requested from the core component at this point.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ActivityContestLandingPage instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      /**
       * The dispatching injector calls this with the same page it passed to create.
       */
      @Override
      public void inject(ActivityContestLandingPage instance) {
        injectActivityContestLandingPage(instance);
      }

      /**
       * Sets four members in order: tracker, preferences, view model factory, Gson. If
       * provideGson() returns null, the NullPointerException comes after the first three are set,
       * leaving the page partly injected.
       */
      private ActivityContestLandingPage injectActivityContestLandingPage(
          ActivityContestLandingPage instance) {
        // Here the setter is injectGoogleAnalytic. The tracker is null-checked before it reaches
        // the page.
        ActivityContestLandingPage_MembersInjector.injectGoogleAnalytic(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        // A new AppPreferencesHelper on each injection. This component holds no shared instance,
        // so two pages receive two separate helpers.
        ActivityContestLandingPage_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        // The view model factory and the map inside it are built at this point, once per
        // injection.
        ActivityContestLandingPage_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityContestLandingPage_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        return instance;
      }

      /**
       * Returns a new immutable map on each call, keyed by view model class, holding the 15
       * providers built in initialize. Putting one class twice would make build() throw
       * IllegalArgumentException.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Wraps a freshly built map. The page's factory therefore covers all 15 view model types,
       * not only ContestViewModel.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Factory behind theBigPictureContestSubcomponentFactoryProvider. On the injector's normal
     * path, each instance serves exactly one create call.
     */
    private static final class BigPictureContestSubcomponentFactory implements ActivityTheBigPictureContestSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      BigPictureContestSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityTheBigPictureContestSubcomponent create(
          ActivityTheBigPictureContest instance) {
        // Throws NullPointerException on a null activity, before the subcomponent exists.
        Preconditions.checkNotNull(instance);
        return new BigPictureContestSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityTheBigPictureContest. Its providers are the same set as the contest
     * landing page's; only the member setters and their order differ.
     */
    private static final class BigPictureContestSubcomponentImpl implements ActivityTheBigPictureContestSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BigPictureContestSubcomponentImpl bigPictureContestSubcomponentImpl = this;

      /**
       * Each graph owns its own provider objects. Two screens injected at the same time share the
       * root's two adapters but not these.
       */
      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private BigPictureContestSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityTheBigPictureContest instance) {
        this.appComponentImpl = appComponentImpl;

        // The subcomponent is not visible to any caller until this returns, so no inject call can
        // find its providers unset.
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityTheBigPictureContest instance) {
        // Reads the root's providers through appComponentImpl, which the constructor assigned just
        // before calling initialize.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // ViewModelBigPictureContest is this screen's own view model; it sits in the same map as
        // the other 14.
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      /**
       * Receives the activity that was passed to create; this subcomponent is used for that one
       * injection.
       */
      @Override
      public void inject(ActivityTheBigPictureContest instance) {
        injectActivityTheBigPictureContest(instance);
      }

      /**
       * Order: tracker, factory, preferences, Gson. A null tracker throws before anything is set;
       * a null Gson throws after the other three are set.
       */
      private ActivityTheBigPictureContest injectActivityTheBigPictureContest(
          ActivityTheBigPictureContest instance) {
        ActivityTheBigPictureContest_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        // Built here rather than in initialize, so each inject call gets a new factory and a new
        // map.
        ActivityTheBigPictureContest_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityTheBigPictureContest_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        ActivityTheBigPictureContest_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        return instance;
      }

      /**
       * The same 15 entries as the contest landing page's map, rebuilt from this graph's own
       * providers.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Creates a new factory on each call; injectActivityTheBigPictureContest calls it once.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityMyBookings and is reached through
     * myBookingsSubcomponentFactoryProvider.
     */
    private static final class MyBookingsSubcomponentFactory implements ActivityMyBookingsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      MyBookingsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityMyBookingsSubcomponent create(ActivityMyBookings instance) {
        // Checks for a null activity before the subcomponent is constructed.
        Preconditions.checkNotNull(instance);
        return new MyBookingsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityMyBookings. MyBookingsViewModel is the second of the 15 map entries; its
     * position has no effect because lookup is by class.
     */
    private static final class MyBookingsSubcomponentImpl implements ActivityMyBookingsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final MyBookingsSubcomponentImpl myBookingsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private MyBookingsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityMyBookings instance) {
        // Stores the root first; initialize below depends on it.
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityMyBookings instance) {
        // Fifteen wrappers per injection. Each one calls the root's adapters, and through them the
        // core component, only when its view model is requested.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityMyBookings instance) {
        // Delegates to the private helper and discards the returned activity.
        injectActivityMyBookings(instance);
      }

      /**
       * Order: Gson, preferences, factory, tracker. The tracker is checked last, so a null from
       * provideGoogleAnalyticsTraking() leaves the other three members already set.
       */
      private ActivityMyBookings injectActivityMyBookings(ActivityMyBookings instance) {
        // Gson is requested from the core component on every injection of this screen and
        // null-checked before it is set.
        ActivityMyBookings_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        ActivityMyBookings_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        ActivityMyBookings_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityMyBookings_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        return instance;
      }

      /**
       * A new 15-entry map per call. MyBookingsViewModel maps to myBookingsViewModelProvider like
       * every other class to its own provider.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection from injectActivityMyBookings.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityBookingFeedback.
     */
    private static final class BookingFeedbackSubcomponentFactory implements ActivityBookingFeedbackSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      BookingFeedbackSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBookingFeedbackSubcomponent create(ActivityBookingFeedback instance) {
        // Rejects a null activity with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new BookingFeedbackSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityBookingFeedback. It builds all 15 view model providers, while the activity
     * receives only Gson and the view model factory, with no preferences helper and no analytics
     * tracker.
     */
    private static final class BookingFeedbackSubcomponentImpl implements ActivityBookingFeedbackSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BookingFeedbackSubcomponentImpl bookingFeedbackSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private BookingFeedbackSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityBookingFeedback instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityBookingFeedback instance) {
        // All fifteen providers are built on each injection. Until a view model is requested they
        // are only wrappers around the root's two adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityBookingFeedback instance) {
        // The only public method of this graph; the dispatching injector calls it right after
        // create.
        injectActivityBookingFeedback(instance);
      }

      /**
       * Two members only. A null Gson throws before the factory is built, leaving the activity
       * with nothing injected.
       */
      private ActivityBookingFeedback injectActivityBookingFeedback(
          ActivityBookingFeedback instance) {
        ActivityBookingFeedback_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        ActivityBookingFeedback_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        return instance;
      }

      /**
       * The same 15 keys as every other graph except travel preferences, which adds a sixteenth.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * The factory is built only after Gson has passed its null check, because
       * injectActivityBookingFeedback sets Gson first.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityMyLeads.
     */
    private static final class MyLeadsSubcomponentFactory implements ActivityMyLeadsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      MyLeadsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityMyLeadsSubcomponent create(ActivityMyLeads instance) {
        // A null activity is rejected here with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new MyLeadsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityMyLeads, which receives six members: Gson, tracker, view model factory,
     * preferences, the Room database and its own fragment injector.
     */
    private static final class MyLeadsSubcomponentImpl implements ActivityMyLeadsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final MyLeadsSubcomponentImpl myLeadsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      /**
       * Takes the root and the activity; like every graph here, it stores only the root.
       */
      private MyLeadsSubcomponentImpl(AppComponentImpl appComponentImpl, ActivityMyLeads instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityMyLeads instance) {
        // The providers are wrappers only; MyLeadsViewModel, third in the map, is built when the
        // activity's factory asks for it.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityMyLeads instance) {
        // Delegates to injectActivityMyLeads.
        injectActivityMyLeads(instance);
      }

      /**
       * Members in order: Gson, tracker, factory, preferences, database, fragment injector. The
       * injector comes last, so a null from provideRoomDatabase() leaves the activity without one.
       */
      private ActivityMyLeads injectActivityMyLeads(ActivityMyLeads instance) {
        ActivityMyLeads_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        // Here the tracker setter is injectGa.
        ActivityMyLeads_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityMyLeads_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityMyLeads_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        // The database comes from provideRoomDatabase(). FragmentMyLeads, which can be injected
        // through the fragment injector set next, gets its database from provideDB(), a different
        // core method.
        ActivityMyLeads_MembersInjector.injectDb(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideRoomDatabase()));
        // A new injector per injection, separate from the application's but built from the same
        // 29-entry map. Fragments handed to it must be keyed in that map, or its inject throws
        // IllegalArgumentException.
        ActivityMyLeads_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjector());
        return instance;
      }

      /**
       * A new map per call, separate from the 29-entry screen map used for the fragment injector.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Its factory is independent of the factories later given to fragments of this activity;
       * each fragment graph builds its own.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityCrmIntro.
     */
    private static final class CrmIntroSubcomponentFactory implements ActivityCrmIntroSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      CrmIntroSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityCrmIntroSubcomponent create(ActivityCrmIntro instance) {
        // Null check before construction.
        Preconditions.checkNotNull(instance);
        return new CrmIntroSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityCrmIntro: tracker, view model factory, preferences and the Room database,
     * but no fragment injector of the kind ActivityMyLeads receives.
     */
    private static final class CrmIntroSubcomponentImpl implements ActivityCrmIntroSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CrmIntroSubcomponentImpl crmIntroSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private CrmIntroSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityCrmIntro instance) {
        this.appComponentImpl = appComponentImpl;

        // After this call all 15 provider fields are set.
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityCrmIntro instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // CrmViewModel is the fifth map entry; the screen reaches it through the same factory as
        // the other 14 types.
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityCrmIntro instance) {
        injectActivityCrmIntro(instance);
      }

      /**
       * Order: tracker, factory, preferences, database. A null database is the last possible
       * failure, after the other three are set.
       */
      private ActivityCrmIntro injectActivityCrmIntro(ActivityCrmIntro instance) {
        ActivityCrmIntro_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityCrmIntro_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityCrmIntro_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        // Uses provideRoomDatabase(), the same core method as ActivityMyLeads and
        // ActivityLeadDetails.
        ActivityCrmIntro_MembersInjector.injectDb(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideRoomDatabase()));
        return instance;
      }

      /**
       * A new 15-entry map per call, built from this graph's providers.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once from injectActivityCrmIntro.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityBuyLeads.
     */
    private static final class BuyLeadsSubcomponentFactory implements ActivityBuyLeadsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      BuyLeadsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBuyLeadsSubcomponent create(ActivityBuyLeads instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new BuyLeadsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityBuyLeads: analytics tracker, view model factory and preferences helper,
     * nothing else.
     */
    private static final class BuyLeadsSubcomponentImpl implements ActivityBuyLeadsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BuyLeadsSubcomponentImpl buyLeadsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private BuyLeadsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityBuyLeads instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityBuyLeads instance) {
        // The same 15 wrappers as the other graphs, each taking the root's API helper and
        // scheduler adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityBuyLeads instance) {
        injectActivityBuyLeads(instance);
      }

      /**
       * A null tracker throws before the factory is built. After that step no core call remains,
       * so the rest cannot fail on a null from the core component.
       */
      private ActivityBuyLeads injectActivityBuyLeads(ActivityBuyLeads instance) {
        ActivityBuyLeads_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityBuyLeads_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityBuyLeads_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for FragmentMyLeads, the key under which freshLeadsSubcomponentFactoryProvider
     * is stored. It is reached when an injector built from the root map, the app's or one given to
     * an activity, is asked to inject that fragment.
     */
    private static final class FreshLeadsSubcomponentFactory implements FragmentMyLeadsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      FreshLeadsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentMyLeadsSubcomponent create(FragmentMyLeads instance) {
        // A null fragment throws NullPointerException here.
        Preconditions.checkNotNull(instance);
        return new FreshLeadsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Fragment graph with the same 15 view model providers as the activity graphs. The fragment
     * gets its own ViewModelProviderFactory, separate from the one given to the activity hosting
     * it.
     */
    private static final class FreshLeadsSubcomponentImpl implements FragmentMyLeadsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FreshLeadsSubcomponentImpl freshLeadsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private FreshLeadsSubcomponentImpl(AppComponentImpl appComponentImpl,
          FragmentMyLeads instance) {
        this.appComponentImpl = appComponentImpl;

        // Runs before construction finishes, so the provider fields are set before inject.
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentMyLeads instance) {
        // Wrappers only; no network or scheduler object is requested here.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(FragmentMyLeads instance) {
        // Called by the injector right after create with the same fragment.
        injectFragmentMyLeads(instance);
      }

      /**
       * Order: factory, database, preferences. The database comes from provideDB(); a null there
       * throws after the factory is set and before preferences.
       */
      private FragmentMyLeads injectFragmentMyLeads(FragmentMyLeads instance) {
        FragmentMyLeads_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        // provideDB() is also used by the photo movie creator graph; the activity graphs with a
        // database use provideRoomDatabase().
        FragmentMyLeads_MembersInjector.injectDb(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideDB()));
        FragmentMyLeads_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per fragment injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityLeadDetails.
     */
    private static final class LeadDetailsSubcomponentFactory implements ActivityLeadDetailsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      LeadDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityLeadDetailsSubcomponent create(ActivityLeadDetails instance) {
        // A null activity throws NullPointerException before any provider is built.
        Preconditions.checkNotNull(instance);
        return new LeadDetailsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityLeadDetails. Like ActivityMyLeads it ends by receiving a fragment
     * injector, in whose map the four lead detail fragments are keyed: details, forwarded, payment
     * and quote history.
     */
    private static final class LeadDetailsSubcomponentImpl implements ActivityLeadDetailsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final LeadDetailsSubcomponentImpl leadDetailsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private LeadDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityLeadDetails instance) {
        this.appComponentImpl = appComponentImpl;

        // Sets all 15 provider fields.
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityLeadDetails instance) {
        // The same 15 wrappers; LeadDetailsViewModel, fourth in the map, is built only when
        // requested.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityLeadDetails instance) {
        // Delegates to injectActivityLeadDetails.
        injectActivityLeadDetails(instance);
      }

      /**
       * Six members: Gson, factory, tracker, preferences, Room database, fragment injector. Three
       * core calls come before the injector, and a null from any of them stops injection at that
       * point.
       */
      private ActivityLeadDetails injectActivityLeadDetails(ActivityLeadDetails instance) {
        ActivityLeadDetails_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        ActivityLeadDetails_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityLeadDetails_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityLeadDetails_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        // Room database from provideRoomDatabase(), null-checked before it is set.
        ActivityLeadDetails_MembersInjector.injectDb(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideRoomDatabase()));
        // A new injector per injection, built from the same 29-entry map as the application's.
        // Only fragment classes keyed in that map can be injected through it.
        ActivityLeadDetails_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjector());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * The activity's factory; each fragment injected later builds its own.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityLeadPurchaseHistory.
     */
    private static final class LeadPurchaseHistorySubcomponentFactory implements ActivityLeadPurchaseHistorySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      LeadPurchaseHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityLeadPurchaseHistorySubcomponent create(ActivityLeadPurchaseHistory instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new LeadPurchaseHistorySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityLeadPurchaseHistory: analytics tracker, view model factory and preferences
     * helper, with no database.
     */
    private static final class LeadPurchaseHistorySubcomponentImpl implements ActivityLeadPurchaseHistorySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final LeadPurchaseHistorySubcomponentImpl leadPurchaseHistorySubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private LeadPurchaseHistorySubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityLeadPurchaseHistory instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityLeadPurchaseHistory instance) {
        // The same 15 wrappers over the root's two adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityLeadPurchaseHistory instance) {
        injectActivityLeadPurchaseHistory(instance);
      }

      /**
       * Order: tracker, factory, preferences. Only the first step can fail on a null from the core
       * component.
       */
      private ActivityLeadPurchaseHistory injectActivityLeadPurchaseHistory(
          ActivityLeadPurchaseHistory instance) {
        ActivityLeadPurchaseHistory_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityLeadPurchaseHistory_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityLeadPurchaseHistory_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for FragmentDetails, one of the five fragment keys.
     */
    private static final class FragmentDetailsSubcomponentFactory implements FragmentDetailsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      FragmentDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentDetailsSubcomponent create(FragmentDetails instance) {
        // A null fragment throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new FragmentDetailsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for FragmentDetails: view model factory, preferences helper and Gson.
     */
    private static final class FragmentDetailsSubcomponentImpl implements FragmentDetailsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final FragmentDetailsSubcomponentImpl fragmentDetailsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private FragmentDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
          FragmentDetails instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentDetails instance) {
        // The same 15 wrappers as the activity graphs.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(FragmentDetails instance) {
        injectFragmentDetails(instance);
      }

      /**
       * Order: factory, preferences, Gson. A null Gson leaves the factory and preferences already
       * set.
       */
      private FragmentDetails injectFragmentDetails(FragmentDetails instance) {
        FragmentDetails_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        FragmentDetails_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        FragmentDetails_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * The fragment's own factory, built once per fragment injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for FragmentForwardedHistory.
     */
    private static final class ForwardedHistorySubcomponentFactory implements FragmentForwardedHistorySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      ForwardedHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentForwardedHistorySubcomponent create(FragmentForwardedHistory instance) {
        // A null fragment throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new ForwardedHistorySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for FragmentForwardedHistory. The fragment receives only the view model factory and a
     * preferences helper, so its injection makes no direct call to the core component.
     */
    private static final class ForwardedHistorySubcomponentImpl implements FragmentForwardedHistorySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ForwardedHistorySubcomponentImpl forwardedHistorySubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private ForwardedHistorySubcomponentImpl(AppComponentImpl appComponentImpl,
          FragmentForwardedHistory instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentForwardedHistory instance) {
        // The same 15 wrappers; through them the core component is reached only when a view model
        // is built.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(FragmentForwardedHistory instance) {
        injectFragmentForwardedHistory(instance);
      }

      /**
       * Neither step here calls the core component, so neither can fail on a null from it.
       */
      private FragmentForwardedHistory injectFragmentForwardedHistory(
          FragmentForwardedHistory instance) {
        FragmentForwardedHistory_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        FragmentForwardedHistory_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for FragmentPaymentHistory.
     */
    private static final class PaymentHistorySubcomponentFactory implements FragmentPaymentHistorySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      PaymentHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentPaymentHistorySubcomponent create(FragmentPaymentHistory instance) {
        // A null fragment throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new PaymentHistorySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for FragmentPaymentHistory: factory, Gson and preferences.
     */
    private static final class PaymentHistorySubcomponentImpl implements FragmentPaymentHistorySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final PaymentHistorySubcomponentImpl paymentHistorySubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private PaymentHistorySubcomponentImpl(AppComponentImpl appComponentImpl,
          FragmentPaymentHistory instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentPaymentHistory instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(FragmentPaymentHistory instance) {
        injectFragmentPaymentHistory(instance);
      }

      /**
       * Order: factory, Gson, preferences. A null Gson stops injection before preferences are set.
       */
      private FragmentPaymentHistory injectFragmentPaymentHistory(FragmentPaymentHistory instance) {
        FragmentPaymentHistory_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        FragmentPaymentHistory_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        FragmentPaymentHistory_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for FragmentQuoteHistory.
     */
    private static final class QuoteHistorySubcomponentFactory implements FragmentQuoteHistorySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      QuoteHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public FragmentQuoteHistorySubcomponent create(FragmentQuoteHistory instance) {
        // A null fragment throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new QuoteHistorySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for FragmentQuoteHistory. Its members and their order match FragmentPaymentHistory's:
     * factory, Gson, preferences.
     */
    private static final class QuoteHistorySubcomponentImpl implements FragmentQuoteHistorySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final QuoteHistorySubcomponentImpl quoteHistorySubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private QuoteHistorySubcomponentImpl(AppComponentImpl appComponentImpl,
          FragmentQuoteHistory instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final FragmentQuoteHistory instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(FragmentQuoteHistory instance) {
        injectFragmentQuoteHistory(instance);
      }

      /**
       * A null Gson leaves only the factory set.
       */
      private FragmentQuoteHistory injectFragmentQuoteHistory(FragmentQuoteHistory instance) {
        FragmentQuoteHistory_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        FragmentQuoteHistory_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        FragmentQuoteHistory_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityExploreVideos.
     */
    private static final class ExploreVideosSubcomponentFactory implements ActivityExploreVideosSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      ExploreVideosSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityExploreVideosSubcomponent create(ActivityExploreVideos instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new ExploreVideosSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityExploreVideos: factory, tracker, preferences.
     * ExplorePhotoVideoBlogViewModel is the eleventh map entry.
     */
    private static final class ExploreVideosSubcomponentImpl implements ActivityExploreVideosSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ExploreVideosSubcomponentImpl exploreVideosSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private ExploreVideosSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityExploreVideos instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityExploreVideos instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityExploreVideos instance) {
        injectActivityExploreVideos(instance);
      }

      /**
       * Factory first, then tracker. A null tracker leaves the factory set and the preferences
       * helper missing.
       */
      private ActivityExploreVideos injectActivityExploreVideos(ActivityExploreVideos instance) {
        ActivityExploreVideos_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityExploreVideos_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityExploreVideos_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivitySocialDiscovery. The provider that creates this factory is typed
     * through ActivityBuilder_ProvideActivityTravelBuddy.
     */
    private static final class SocialDiscoverySubcomponentFactory implements ActivitySocialDiscoverySubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      SocialDiscoverySubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivitySocialDiscoverySubcomponent create(ActivitySocialDiscovery instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SocialDiscoverySubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivitySocialDiscovery: tracker, view model factory, preferences.
     * ViewModelSocialDiscovery is the sixth map entry.
     */
    private static final class SocialDiscoverySubcomponentImpl implements ActivitySocialDiscoverySubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final SocialDiscoverySubcomponentImpl socialDiscoverySubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private SocialDiscoverySubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySocialDiscovery instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivitySocialDiscovery instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivitySocialDiscovery instance) {
        injectActivitySocialDiscovery(instance);
      }

      /**
       * Order: tracker, factory, preferences. Only the tracker step calls the core component.
       */
      private ActivitySocialDiscovery injectActivitySocialDiscovery(
          ActivitySocialDiscovery instance) {
        ActivitySocialDiscovery_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivitySocialDiscovery_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivitySocialDiscovery_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityViewAllBadges.
     */
    private static final class ViewAllBadgesSubcomponentFactory implements ActivityViewAllBadgesSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      ViewAllBadgesSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityViewAllBadgesSubcomponent create(ActivityViewAllBadges instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new ViewAllBadgesSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityViewAllBadges. Its members and their order match ActivityBadgeDetails':
     * tracker, factory, preferences.
     */
    private static final class ViewAllBadgesSubcomponentImpl implements ActivityViewAllBadgesSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final ViewAllBadgesSubcomponentImpl viewAllBadgesSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private ViewAllBadgesSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityViewAllBadges instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityViewAllBadges instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // ViewModelEarnBadges is the seventh map entry.
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityViewAllBadges instance) {
        injectActivityViewAllBadges(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivityViewAllBadges injectActivityViewAllBadges(ActivityViewAllBadges instance) {
        ActivityViewAllBadges_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityViewAllBadges_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityViewAllBadges_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityBadgeDetails.
     */
    private static final class BadgeDetailsSubcomponentFactory implements ActivityBadgeDetailsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      BadgeDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBadgeDetailsSubcomponent create(ActivityBadgeDetails instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new BadgeDetailsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityBadgeDetails: tracker, factory, preferences, with ViewModelEarnBadges
     * reachable through the factory like every other type.
     */
    private static final class BadgeDetailsSubcomponentImpl implements ActivityBadgeDetailsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final BadgeDetailsSubcomponentImpl badgeDetailsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private BadgeDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityBadgeDetails instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityBadgeDetails instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityBadgeDetails instance) {
        injectActivityBadgeDetails(instance);
      }

      /**
       * A null tracker throws before anything is set; the remaining two steps make no core call.
       */
      private ActivityBadgeDetails injectActivityBadgeDetails(ActivityBadgeDetails instance) {
        ActivityBadgeDetails_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityBadgeDetails_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityBadgeDetails_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityCollectPayment.
     */
    private static final class CollectPaymentSubcomponentFactory implements ActivityCollectPaymentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      CollectPaymentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityCollectPaymentSubcomponent create(ActivityCollectPayment instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new CollectPaymentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityCollectPayment: tracker through injectGaTracking, then factory and
     * preferences.
     */
    private static final class CollectPaymentSubcomponentImpl implements ActivityCollectPaymentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CollectPaymentSubcomponentImpl collectPaymentSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private CollectPaymentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityCollectPayment instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityCollectPayment instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // ViewModelCollectPayment is the ninth map entry.
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityCollectPayment instance) {
        injectActivityCollectPayment(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivityCollectPayment injectActivityCollectPayment(ActivityCollectPayment instance) {
        ActivityCollectPayment_MembersInjector.injectGaTracking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityCollectPayment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityCollectPayment_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityLeadgen.
     */
    private static final class LeadgenSubcomponentFactory implements ActivityLeadgenSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      LeadgenSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityLeadgenSubcomponent create(ActivityLeadgen instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new LeadgenSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityLeadgen. It uses the same setter names as ActivityCollectPayment but sets
     * the factory before the tracker.
     */
    private static final class LeadgenSubcomponentImpl implements ActivityLeadgenSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final LeadgenSubcomponentImpl leadgenSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private LeadgenSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityLeadgen instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityLeadgen instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // LeadsViewModel, the tenth entry, is a different class from MyLeadsViewModel, the third;
        // every map holds both.
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityLeadgen instance) {
        injectActivityLeadgen(instance);
      }

      /**
       * Order: factory, tracker, preferences. A null tracker leaves the factory set.
       */
      private ActivityLeadgen injectActivityLeadgen(ActivityLeadgen instance) {
        ActivityLeadgen_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityLeadgen_MembersInjector.injectGaTracking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityLeadgen_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityTripComment.
     */
    private static final class TripCommentSubcomponentFactory implements ActivityTripCommentSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      TripCommentSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityTripCommentSubcomponent create(ActivityTripComment instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new TripCommentSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityTripComment. The tracker setter here is injectGoogleAnalyticsTracking,
     * followed by factory and preferences.
     */
    private static final class TripCommentSubcomponentImpl implements ActivityTripCommentSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final TripCommentSubcomponentImpl tripCommentSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private TripCommentSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityTripComment instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityTripComment instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // ViewModelTripComments is the thirteenth map entry.
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityTripComment instance) {
        injectActivityTripComment(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivityTripComment injectActivityTripComment(ActivityTripComment instance) {
        ActivityTripComment_MembersInjector.injectGoogleAnalyticsTracking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityTripComment_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityTripComment_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityCollectionDetails.
     */
    private static final class CollectionDetailsSubcomponentFactory implements ActivityCollectionDetailsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      CollectionDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityCollectionDetailsSubcomponent create(ActivityCollectionDetails instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new CollectionDetailsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityCollectionDetails: tracker through injectGaTracking, then factory and
     * preferences.
     */
    private static final class CollectionDetailsSubcomponentImpl implements ActivityCollectionDetailsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final CollectionDetailsSubcomponentImpl collectionDetailsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private CollectionDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityCollectionDetails instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityCollectionDetails instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // ViewModelCollections is the fourteenth map entry.
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityCollectionDetails instance) {
        injectActivityCollectionDetails(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivityCollectionDetails injectActivityCollectionDetails(
          ActivityCollectionDetails instance) {
        ActivityCollectionDetails_MembersInjector.injectGaTracking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityCollectionDetails_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityCollectionDetails_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Factory for travel preferences subcomponents.
     */
    private static final class TravelPreferencesSubcomponentFactory implements ActivityTravelPreferencesSubcomponent.Factory {
      /**
       * The root reference passed on to each subcomponent this factory creates.
       */
      private final AppComponentImpl appComponentImpl;

      TravelPreferencesSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityTravelPreferencesSubcomponent create(ActivityTravelPreferences instance) {
        // A null activity throws NullPointerException before the 16 providers are built.
        Preconditions.checkNotNull(instance);
        return new TravelPreferencesSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for one ActivityTravelPreferences, with the 15 view model providers of the other screens
     * and EditProfileViewModel.
     */
    private static final class TravelPreferencesSubcomponentImpl implements ActivityTravelPreferencesSubcomponent {
      /**
       * The root, read for its two adapters and for the tracker.
       */
      private final AppComponentImpl appComponentImpl;

      private final TravelPreferencesSubcomponentImpl travelPreferencesSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      /**
       * The sixteenth provider, present only in this graph. The factories given to other screens
       * have no EditProfileViewModel entry.
       */
      private Provider<EditProfileViewModel> editProfileViewModelProvider;

      private TravelPreferencesSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityTravelPreferences instance) {
        this.appComponentImpl = appComponentImpl;

        // Sets all 16 provider fields.
        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityTravelPreferences instance) {
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        // Built last, from the same two root adapters as the other fifteen.
        this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityTravelPreferences instance) {
        injectActivityTravelPreferences(instance);
      }

      /**
       * Order: tracker, factory, preferences. A null tracker throws before anything is set.
       */
      private ActivityTravelPreferences injectActivityTravelPreferences(
          ActivityTravelPreferences instance) {
        ActivityTravelPreferences_MembersInjector.injectGoogleAnalyticsTraking(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityTravelPreferences_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityTravelPreferences_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      private Map getMapOfClassOfAndProviderOfViewModel() {
        // Presized for 16 entries: the shared 15 followed by EditProfileViewModel. A key added
        // only here stays missing from the other graphs' maps.
        return ImmutableMap.builderWithExpectedSize(16).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).put(EditProfileViewModel.class, editProfileViewModelProvider).build();
      }

      /**
       * Its factory covers EditProfileViewModel in addition to the shared 15 types.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityBookingSuggestedAgents.
     */
    private static final class SuggestedAgentsSubcomponentFactory implements ActivityBookingSuggestedAgentsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      SuggestedAgentsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityBookingSuggestedAgentsSubcomponent create(ActivityBookingSuggestedAgents instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SuggestedAgentsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityBookingSuggestedAgents, which receives only the view model factory and a
     * preferences helper.
     */
    private static final class SuggestedAgentsSubcomponentImpl implements ActivityBookingSuggestedAgentsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final SuggestedAgentsSubcomponentImpl suggestedAgentsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private SuggestedAgentsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityBookingSuggestedAgents instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityBookingSuggestedAgents instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityBookingSuggestedAgents instance) {
        injectActivityBookingSuggestedAgents(instance);
      }

      /**
       * Neither step calls the core component, so this injection cannot fail on a null returned by
       * it.
       */
      private ActivityBookingSuggestedAgents injectActivityBookingSuggestedAgents(
          ActivityBookingSuggestedAgents instance) {
        ActivityBookingSuggestedAgents_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityBookingSuggestedAgents_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityPhotoMovieCreator.
     */
    private static final class PhotoMovieCreatorSubcomponentFactory implements ActivityPhotoMovieCreatorSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      PhotoMovieCreatorSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityPhotoMovieCreatorSubcomponent create(ActivityPhotoMovieCreator instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new PhotoMovieCreatorSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityPhotoMovieCreator. It builds no view model providers and has no initialize
     * step; its constructor only stores the root.
     */
    private static final class PhotoMovieCreatorSubcomponentImpl implements ActivityPhotoMovieCreatorSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final PhotoMovieCreatorSubcomponentImpl photoMovieCreatorSubcomponentImpl = this;

      /**
       * Only the root is kept; nothing is built at construction.
       */
      private PhotoMovieCreatorSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityPhotoMovieCreator instance) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(ActivityPhotoMovieCreator instance) {
        injectActivityPhotoMovieCreator(instance);
      }

      /**
       * Order: preferences, tracker, database. The database comes from provideDB(), as for
       * FragmentMyLeads, and a null tracker leaves only preferences set.
       */
      private ActivityPhotoMovieCreator injectActivityPhotoMovieCreator(
          ActivityPhotoMovieCreator instance) {
        ActivityPhotoMovieCreator_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        ActivityPhotoMovieCreator_MembersInjector.injectGoogleAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        // A null from provideDB() throws after the tracker and preferences are set.
        ActivityPhotoMovieCreator_MembersInjector.injectDb(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideDB()));
        return instance;
      }
    }

    /**
     * Factory for media editor subcomponents. Its provider is stored under ActivityMediaEditor in
     * the injector map.
     */
    private static final class MediaEditorSubcomponentFactory implements ActivityMediaEditorSubcomponent.Factory {
      /**
       * Root reference handed to each MediaEditorSubcomponentImpl.
       */
      private final AppComponentImpl appComponentImpl;

      MediaEditorSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityMediaEditorSubcomponent create(ActivityMediaEditor instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new MediaEditorSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * No view model: the editor's four members come from the core component, except the
     * preference helper, which is new per injection like the photo movie creator's.
     */
    private static final class MediaEditorSubcomponentImpl implements ActivityMediaEditorSubcomponent {
      /**
       * Kept for the core component calls in injectActivityMediaEditor.
       */
      private final AppComponentImpl appComponentImpl;

      private final MediaEditorSubcomponentImpl mediaEditorSubcomponentImpl = this;

      private MediaEditorSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityMediaEditor instance) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public void inject(ActivityMediaEditor instance) {
        injectActivityMediaEditor(instance);
      }

      /**
       * Order: tracker, preferences, Gson, image loader. Three of the four come from the core
       * component, and a null from any of them stops injection at that member.
       */
      private ActivityMediaEditor injectActivityMediaEditor(ActivityMediaEditor instance) {
        ActivityMediaEditor_MembersInjector.injectGoogleAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityMediaEditor_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        ActivityMediaEditor_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGson()));
        // Within this component, only this graph uses provideImageUrlLoader(). A null here throws
        // after the other three members are set.
        ActivityMediaEditor_MembersInjector.injectImageUrlLoader(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideImageUrlLoader()));
        return instance;
      }
    }

    /**
     * Builds graphs for ActivityMySubCommunities.
     */
    private static final class MySubCommunitiesSubcomponentFactory implements ActivityMySubCommunitiesSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      MySubCommunitiesSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityMySubCommunitiesSubcomponent create(ActivityMySubCommunities instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new MySubCommunitiesSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityMySubCommunities: tracker through injectGa, then factory and preferences.
     * ViewModelSubCommunities, the last of the 15 entries, also appears in the map of
     * ActivitySubCommunityDetails' graph.
     */
    private static final class MySubCommunitiesSubcomponentImpl implements ActivityMySubCommunitiesSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final MySubCommunitiesSubcomponentImpl mySubCommunitiesSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private MySubCommunitiesSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityMySubCommunities instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityMySubCommunities instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityMySubCommunities instance) {
        injectActivityMySubCommunities(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivityMySubCommunities injectActivityMySubCommunities(
          ActivityMySubCommunities instance) {
        ActivityMySubCommunities_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivityMySubCommunities_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivityMySubCommunities_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivitySubCommunityDetails.
     */
    private static final class SubCommunityDetailsSubcomponentFactory implements ActivitySubCommunityDetailsSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      SubCommunityDetailsSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivitySubCommunityDetailsSubcomponent create(ActivitySubCommunityDetails instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new SubCommunityDetailsSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivitySubCommunityDetails. Its members and their order match
     * ActivityMySubCommunities': tracker, factory, preferences.
     */
    private static final class SubCommunityDetailsSubcomponentImpl implements ActivitySubCommunityDetailsSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final SubCommunityDetailsSubcomponentImpl subCommunityDetailsSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private SubCommunityDetailsSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivitySubCommunityDetails instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivitySubCommunityDetails instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivitySubCommunityDetails instance) {
        injectActivitySubCommunityDetails(instance);
      }

      /**
       * A null tracker throws before anything is set.
       */
      private ActivitySubCommunityDetails injectActivitySubCommunityDetails(
          ActivitySubCommunityDetails instance) {
        ActivitySubCommunityDetails_MembersInjector.injectGa(instance, Preconditions.checkNotNullFromComponent(appComponentImpl.coreComponent.provideGoogleAnalyticsTraking()));
        ActivitySubCommunityDetails_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        ActivitySubCommunityDetails_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }

    /**
     * Builds graphs for ActivityVideoSession.
     */
    private static final class VideoSessionSubcomponentFactory implements ActivityVideoSessionSubcomponent.Factory {
      private final AppComponentImpl appComponentImpl;

      VideoSessionSubcomponentFactory(AppComponentImpl appComponentImpl) {
        this.appComponentImpl = appComponentImpl;
      }

      @Override
      public ActivityVideoSessionSubcomponent create(ActivityVideoSession instance) {
        // A null activity throws NullPointerException.
        Preconditions.checkNotNull(instance);
        return new VideoSessionSubcomponentImpl(appComponentImpl, instance);
      }
    }

    /**
     * Graph for ActivityVideoSession: preferences helper, then view model factory, with no
     * tracker, Gson or database.
     */
    private static final class VideoSessionSubcomponentImpl implements ActivityVideoSessionSubcomponent {
      private final AppComponentImpl appComponentImpl;

      private final VideoSessionSubcomponentImpl videoSessionSubcomponentImpl = this;

      private Provider<ContestViewModel> contestViewModelProvider;

      private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

      private Provider<MyLeadsViewModel> myLeadsViewModelProvider;

      private Provider<LeadDetailsViewModel> leadDetailsViewModelProvider;

      private Provider<CrmViewModel> crmViewModelProvider;

      private Provider<ViewModelSocialDiscovery> viewModelSocialDiscoveryProvider;

      private Provider<ViewModelEarnBadges> viewModelEarnBadgesProvider;

      private Provider<ViewModelBigPictureContest> viewModelBigPictureContestProvider;

      private Provider<ViewModelCollectPayment> viewModelCollectPaymentProvider;

      private Provider<LeadsViewModel> leadsViewModelProvider;

      private Provider<ExplorePhotoVideoBlogViewModel> explorePhotoVideoBlogViewModelProvider;

      private Provider<CustomPageViewModel> customPageViewModelProvider;

      private Provider<ViewModelTripComments> viewModelTripCommentsProvider;

      private Provider<ViewModelCollections> viewModelCollectionsProvider;

      private Provider<ViewModelSubCommunities> viewModelSubCommunitiesProvider;

      private VideoSessionSubcomponentImpl(AppComponentImpl appComponentImpl,
          ActivityVideoSession instance) {
        this.appComponentImpl = appComponentImpl;

        initialize(instance);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ActivityVideoSession instance) {
        // The same 15 wrappers over the root's adapters.
        this.contestViewModelProvider = ContestViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myBookingsViewModelProvider = MyBookingsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.myLeadsViewModelProvider = MyLeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadDetailsViewModelProvider = LeadDetailsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.crmViewModelProvider = CrmViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSocialDiscoveryProvider = ViewModelSocialDiscovery_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelEarnBadgesProvider = ViewModelEarnBadges_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelBigPictureContestProvider = ViewModelBigPictureContest_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectPaymentProvider = ViewModelCollectPayment_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.leadsViewModelProvider = LeadsViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.explorePhotoVideoBlogViewModelProvider = ExplorePhotoVideoBlogViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.customPageViewModelProvider = CustomPageViewModel_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelTripCommentsProvider = ViewModelTripComments_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelCollectionsProvider = ViewModelCollections_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
        this.viewModelSubCommunitiesProvider = ViewModelSubCommunities_Factory.create(appComponentImpl.apiHelperProvider, appComponentImpl.schedulerProvider);
      }

      @Override
      public void inject(ActivityVideoSession instance) {
        injectActivityVideoSession(instance);
      }

      /**
       * Neither member calls the core component directly. The view models behind the factory still
       * reach it through the root's adapters when they are built.
       */
      private ActivityVideoSession injectActivityVideoSession(ActivityVideoSession instance) {
        ActivityVideoSession_MembersInjector.injectPref(instance, new AppPreferencesHelper());
        ActivityVideoSession_MembersInjector.injectFactory(instance, getViewModelProviderFactory());
        return instance;
      }

      /**
       * A new 15-entry map per call.
       */
      private Map getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.builderWithExpectedSize(15).put(ContestViewModel.class, contestViewModelProvider).put(MyBookingsViewModel.class, myBookingsViewModelProvider).put(MyLeadsViewModel.class, myLeadsViewModelProvider).put(LeadDetailsViewModel.class, leadDetailsViewModelProvider).put(CrmViewModel.class, crmViewModelProvider).put(ViewModelSocialDiscovery.class, viewModelSocialDiscoveryProvider).put(ViewModelEarnBadges.class, viewModelEarnBadgesProvider).put(ViewModelBigPictureContest.class, viewModelBigPictureContestProvider).put(ViewModelCollectPayment.class, viewModelCollectPaymentProvider).put(LeadsViewModel.class, leadsViewModelProvider).put(ExplorePhotoVideoBlogViewModel.class, explorePhotoVideoBlogViewModelProvider).put(CustomPageViewModel.class, customPageViewModelProvider).put(ViewModelTripComments.class, viewModelTripCommentsProvider).put(ViewModelCollections.class, viewModelCollectionsProvider).put(ViewModelSubCommunities.class, viewModelSubCommunitiesProvider).build();
      }

      /**
       * Called once per injection.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }
    }
  }
}
