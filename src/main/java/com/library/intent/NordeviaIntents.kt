/*
 * Builds explicit Intents for the app's activities from fully qualified class names held as string
 * constants. Each public getter passes one constant to createIntent, which makes a new Intent with
 * that class as its component and returns null if building it throws. Because the classes are
 * named only by string, nothing here checks that they exist; a wrong name surfaces only when the
 * Intent is started, as ActivityNotFoundException. Every call returns a fresh Intent, so a caller
 * may add extras or flags without affecting other callers.
 */
package com.library.intent

import android.content.Context
import android.content.Intent

/***   Intents for the app's activities, created by class name   **/
object NordeviaIntents {
    /**
     * Each constant must match an activity class, including its Java package, declared in the app
     * whose package name the Context reports. Moving or renaming that class requires changing its
     * string here.
     */
    const val activityHomePage = "com.nordevia.homepage.ActivityHomePage"
    const val activityVideoSessions = "com.nordevia.bookings.ActivityVideoSession"
    const val activityProviderSeeAllReview = "com.nordevia.profile.providerreview.ActivityProviderSeeAllReview"
    const val activityVideoPlayer =  "com.nordevia.explore.ActivityVideoPlayer"
    const val activityWebViewVideoPlayer =  "com.nordevia.explore.ActivityFullVideo"
    const val activityTravelPreferences =  "com.nordevia.profile.ActivityTravelPreferences"
    const val activityMyBookings =  "com.nordevia.bookings.ActivityMyBookings"
    const val activityCollectPayment = "com.nordevia.payment.ActivityCollectPayment"
    const val activityViewTripsHome = "com.nordevia.viewtrips.ActivityViewTripsHome"
    const val activitySocialDiscovery = "com.nordevia.socialdiscovery.ActivitySocialDiscovery"
    const val activityContestLandingPage =  "com.nordevia.contest.ActivityContestLandingPage"
    const val activityContestInfoPage =  "com.nordevia.contest.contest_others.ActivityContestInfo"
    const val activityChatBotHome =  "com.nordevia.chatbot.ActivityChatBotHome"
    const val activityExploreVideos =  "com.nordevia.explore.ActivityExploreVideos"
    const val activityCollectionDetails =  "com.nordevia.profile.collection.ActivityCollectionDetails"
    const val activityMySubCommunities =  "com.nordevia.subcommunities.ActivityMySubCommunities"
    const val activitySubCommunityDetails =  "com.nordevia.subcommunities.ActivitySubCommunityDetails"
    const val activityMessengerHome =  "com.nordevia.messenger.ActivityMessengerHome"
    const val activityDirectMessage =  "com.nordevia.messenger.ActivityDirectMessage"
    const val activityViewAllBadges =  "com.nordevia.profile.earnbadge.ActivityViewAllBadges"
    const val activityBadgeDetails =  "com.nordevia.profile.earnbadge.ActivityBadgeDetails"
    const val activityPublishPhotoMovie =  "com.nordevia.publishtrip.photomovie.ActivityPhotoMovieCreator"
    const val activityPublishMicroBlog =  "com.nordevia.publishtrip.editorphotovideo.ActivityPublishMicroBlog"
    const val activitySuggestedAgents =  "com.nordevia.bookings.agents.ActivityBookingSuggestedAgents"
    const val activityNordeviaLocationPicker =  "com.nordevia.locationpicker.ActivityNordeviaLocationPicker"
    const val activityPublishtripHome =  "com.nordevia.publishtrip.editortrip.ActivityPublishtripHome"
    const val activityTripComment =  "com.nordevia.comment.ActivityTripComment"
    const val activityMyLeads =  "com.nordevia.business.leads.home.ActivityMyLeads"
    const val activityLeadDetails =  "com.nordevia.business.leads.details.ActivityLeadDetails"
    const val activityCrmIntro =  "com.nordevia.business.leads.intro.ActivityCrmIntro"
    const val activityLeadgen =  "com.nordevia.lead.ActivityLeadgen"




    /***   Parameterize method to create Intent object  **/
    private fun createIntent(context: Context,action: String): Intent? {
        // The try turns any Exception from building the Intent into a null result. Every getter
        // passes that null through unchanged, so callers check for it before starting the
        // activity.
        return try {
            Intent().apply {
                // setClassName(Context, String) pairs the context's package name with the given
                // class name and does not look the class up. No flags are set, so starting the
                // Intent from a non-Activity Context needs FLAG_ACTIVITY_NEW_TASK added by the
                // caller.
                setClassName(context, action)
            }
        }catch (e: Exception){
            // The stack trace goes to standard error and the exception is not rethrown.
            e.printStackTrace()
            null
        }
    }

    /****   Get Instance of Home Page activity */
    fun getActivityHomePage(context: Context): Intent? = createIntent(context,activityHomePage)

    /**
     * Like every getter below, builds a new Intent on each call and adds no extras; any data the
     * target activity reads must be put on the returned Intent by the caller.
     */
    fun getActivityVideoSessions(context: Context) :Intent? = createIntent(context,activityVideoSessions)

    /***  Get Instance of Provider see all review activity  */
    fun getActivityProviderSeeAllReview(context: Context) :Intent? = createIntent(context,activityProviderSeeAllReview)

    /****   Get instance of Video player activity **/
    fun getActivityVideoPlayer(context: Context) :Intent? = createIntent(context,activityVideoPlayer)

    /****   Get instance of web view Video viewer activity **/
    fun getActivityWebViewVideoPlayer(context: Context) :Intent? = createIntent(context,activityWebViewVideoPlayer)

    fun getActivityTravelPreferences(context: Context) :Intent? = createIntent(context,activityTravelPreferences)

    fun getActivityMyBookings(context: Context) :Intent? = createIntent(context,activityMyBookings)

    /**
     * Named with Activity at the end, unlike its neighbors, but built the same way from
     * activityCollectPayment.
     */
    fun getCollectPaymentActivity(context: Context) :Intent? = createIntent(context,activityCollectPayment)

    fun getActivityViewTripsHome(context: Context) :Intent? = createIntent(context,activityViewTripsHome)

    fun getActivitySocialDiscovery(context: Context) :Intent? = createIntent(context,activitySocialDiscovery)

    fun getActivityContestLandingPage(context: Context) :Intent? = createIntent(context,activityContestLandingPage)

    fun getActivityContestInfoPage(context: Context) :Intent? = createIntent(context,activityContestInfoPage)

    fun getActivityChatBotHome(context: Context) :Intent? = createIntent(context,activityChatBotHome)

    fun getActivityExploreVideos(context: Context) :Intent? = createIntent(context,activityExploreVideos)

    /**
     * Targets activityCollectionDetails; the getter name omits Details.
     */
    fun getActivityCollection(context: Context) :Intent? = createIntent(context,activityCollectionDetails)

    fun getActivityMySubCommunities(context: Context) :Intent? = createIntent(context,activityMySubCommunities)

    fun getActivitySubCommunityDetails(context: Context) :Intent? = createIntent(context,activitySubCommunityDetails)

    fun getActivityMessengerHome(context: Context) :Intent? = createIntent(context,activityMessengerHome)

    fun getActivityDirectMessage(context: Context) :Intent? = createIntent(context,activityDirectMessage)

    fun getActivityViewAllBadges(context: Context) :Intent? = createIntent(context,activityViewAllBadges)

    fun getActivityBadgeDetails(context: Context) :Intent? = createIntent(context,activityBadgeDetails)

    fun getActivityPublishPhotoMovie(context: Context) :Intent? = createIntent(context,activityPublishPhotoMovie)

    fun getActivityPublishMicroBlog(context: Context) :Intent? = createIntent(context,activityPublishMicroBlog)

    fun getActivitySuggestedAgents(context: Context) :Intent? = createIntent(context,activitySuggestedAgents)

    fun getActivityNordeviaLocationPicker(context: Context) :Intent? = createIntent(context,activityNordeviaLocationPicker)

    fun getActivityPublishtripHome(context: Context) :Intent? = createIntent(context,activityPublishtripHome)

    fun getActivityTripComment(context: Context) :Intent? = createIntent(context,activityTripComment)

    /**
     * getActivityMyLeads and getActivityLeadDetails target separate classes under the same
     * business.leads package.
     */
    fun getActivityMyLeads(context: Context) :Intent? = createIntent(context,activityMyLeads)

    fun getActivityLeadDetails(context: Context) :Intent? = createIntent(context,activityLeadDetails)

    fun getActivityCrmIntro(context: Context) :Intent? = createIntent(context,activityCrmIntro)

    /**
     * Adding another activity means a new constant above plus a getter here that passes it to
     * createIntent.
     */
    fun getActivityLeadgen(context: Context) :Intent? = createIntent(context,activityLeadgen)


}
