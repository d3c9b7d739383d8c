/*
 * Turns navigation descriptions into Android Intents. A map of string keys (page_type, path,
 * filter, extra_param1 and others) is routed by its page_type code to one private builder per
 * destination, and each builder creates an Intent for one activity with the extras that screen
 * reads. Deep-link URLs enter through getIntentForDeepLink, which maps the leading word to a code
 * with getPageType, fills the same map from URL segments and query parameters, and then hands it
 * to GetIntentFromAssociation. The Context and preferences helper are stored in fields at the
 * start of each call, so the builders work only after that setup. Two helper methods read list ids
 * from a search model's location.
 */
package com.nordevia.search.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.nordevia.R;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.business.leads.details.ActivityLeadDetails;
import com.nordevia.business.leads.home.ActivityMyLeads;
import com.nordevia.chatbot.ActivityChatBotHome;
import com.nordevia.collections.ActivityHotelShowAll;
import com.nordevia.collections.ActivitySpotCollections;
import com.nordevia.collections.ActivityTripShowAll;
import com.nordevia.contest.view.ActivityContestLandingPage;
import com.library.commonlib.cms.ActivityCustomPage;
import com.nordevia.explore.ActivityExplorePhotoVideoBlogs;
import com.nordevia.explore.ActivityExploreVideos;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.homepage.ActivityTripsShowAll;
import com.nordevia.hotels.landingpage.HotelsResultActivity;
import com.nordevia.lead.ActivityLeadgen;
import com.nordevia.library.exoplayer.ActivityVideoPlayer;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.messenger.ActivityDirectMessage;
import com.nordevia.messenger.forum.ActivityAnswersPage;
import com.nordevia.messenger.forum.ActivityForumHome;
import com.nordevia.plan.ActivityPlanHome;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.profile.ActivityTravelPreferences;
import com.nordevia.profile.bookings.ActivityMyBookings;
import com.nordevia.profile.credit.ActivityCredits;
import com.nordevia.profile.notification.ActivityNotification;
import com.nordevia.profile.providerreview.ActivityProviderSeeAllReview;
import com.nordevia.publishtrip.ActivityPublishtripHome;
import com.nordevia.publishtrip.microblog.ActivityPublishMicroBlog;
import com.nordevia.search.ActivitySearch;
import com.nordevia.search.ActivitySearchTrips;
import com.nordevia.search.models.Location;
import com.nordevia.search.models.ModelSearch;
import com.nordevia.search.spots.ActivitySearchSpotDetails;
import com.nordevia.settings.ActivityInviteFriends;
import com.nordevia.socialdiscovery.ActivitySocialDiscovery;
import com.nordevia.tourpackages.ActivityPackagesShowAll;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Utils {

    /**
     * Set on every GetIntentFromAssociation call and used by all private builders as the Intent's
     * package context, so those builders must not be reached before it is assigned.
     */
    private Context mContext;
    /**
     * Created lazily in GetIntentFromAssociation and replaced with a fresh instance on every
     * getIntentForDeepLink call; builders use it to read login state, user handle and permissions,
     * and some builders also write to it.
     */
    private AppPreferencesHelper appPreferencesHelper;

    /**
     * Reads four keys with an empty-string default: path (passed on as locationId), page_type,
     * extra_param1 and filter (passed on as propertyId). It then dispatches on the page_type code.
     * A missing or empty page_type, or a code with no case (for example "13", or the "49" that
     * getPageType gives for "coupon"), returns null. Callers must therefore handle a null Intent.
     */
    public Intent GetIntentFromAssociation(HashMap<String, String> association_mapping, Context context) {
        // Stored before any builder runs, because every builder constructs its Intent from this
        // field rather than from the parameter.
        mContext = context;
        if (appPreferencesHelper == null) {
            appPreferencesHelper = new AppPreferencesHelper();
        }
        String locationId = "";
        // The containsKey checks keep the empty-string defaults for absent keys, so later length
        // checks see "" instead of null.
        if (association_mapping.containsKey("path")) {
            locationId = association_mapping.get("path");
        }
        String type = "";
        if (association_mapping.containsKey("page_type")) {
            type = association_mapping.get("page_type");
        }
        String extra_param1 = "";
        if (association_mapping.containsKey("extra_param1")) {
            extra_param1 = association_mapping.get("extra_param1");
        }
        String propertyId = "";
        if (association_mapping.containsKey("filter")) {
            propertyId = association_mapping.get("filter");
        }
        if (type != null && type.length() > 0) {
            switch (type) {
                case "1":
                case "2":
                    // Codes 1 and 2 both open search and need a non-empty path; without one, no
                    // Intent is produced.
                    return locationId != null && locationId.length() > 0 ? searchIntent(locationId, association_mapping) : null;
                case "3":
                    return spotDetailsIntent(locationId);
                case "4":
                    return hotelsResultIntent(locationId, association_mapping);
                case "5":
                    return externalUrlIntent(locationId);
                case "6":
                    // Codes 6 to 9 share one screen and differ only in the page_type string passed
                    // along, which is "spot", "trip", "hotel" or "getaway".
                    return searchTripsIntent(locationId, "spot");
                case "7":
                    return searchTripsIntent(locationId, "trip");
                case "8":
                    return searchTripsIntent(locationId, "hotel");
                case "9":
                    return searchTripsIntent(locationId, "getaway");
                case "10":
                    return profileIntent(locationId, association_mapping);
                case "11":
                    return tripShowAllByKeywordIntent(locationId);
                case "12":
                    return spotCollectionsIntent(locationId);
                case "14":
                    return viewTripIntent(locationId, association_mapping);
                case "15":
                    return planHomeIntent(locationId);
                case "16":
                    return leadgenIntent(locationId);
                case "17":
                    return customPageIntent(locationId);
                // A raw page_type of "hotels", for example one supplied through URL query
                // parameters, is handled like code 18. getPageType itself maps "hotels" to "4".
                case "hotels":
                case "18":
                    return hotelShowAllIntent(locationId, extra_param1);
                case "19":
                    return tripsShowAllIntent(locationId);
                case "20":
                    return packagesIntent(locationId);
                case "21":
                    return publishIntent(locationId, association_mapping);
                case "50":
                case "63":
                case "64":
                case "65":
                    // Four contest codes share one builder, which forwards the code as the tab
                    // type when no explicit tab key is present.
                    return contestLandingIntent(association_mapping, locationId);
                case "51":
                    return chatBotIntent(locationId);
                case "52":
                    return notificationIntent(locationId);
                case "53":
                    return exploreBlogsIntent(locationId);
                case "54":
                    // The forum home receives the filter value rather than the path.
                    return forumHomeIntent(propertyId);
                case "55":
                    return messageIntent(locationId, association_mapping);
                case "56":
                    return playStoreIntent(locationId);
                case "57":
                    return inviteFriendsIntent();
                case "58":
                    return answersIntent(locationId, propertyId);
                case "59":
                    return logoutIntent();
                case "60":
                    return hotelsHomeIntent();
                case "61":
                    return videoPlayerIntent(locationId, extra_param1);
                case "62":
                    return providerReviewsIntent(locationId);
                case "66":
                    // Code 66 passes null so that no advertiser extra is added; code 67 passes the
                    // path as that id.
                    return myBookingsIntent(null);
                case "67":
                    return myBookingsIntent(locationId);
                case "68":
                    return exploreVideosIntent(locationId);
                case "69":
                    return travelPreferencesIntent();
                case "70":
                    return referrerProfileIntent(locationId);
                case "71":
                    return messengerHomeIntent();
                case "72":
                    return leadDashboardIntent(locationId);
                case "73":
                    return creditsIntent();
                case "74":
                    return socialDiscoveryIntent();
            }
        }
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    private Intent contestLandingIntent(HashMap<String, String> association_mapping, String locationId) {

        String type = "";
        if (association_mapping.containsKey("tab")) {
            type = association_mapping.get("tab");
        } else {
            if (association_mapping.containsKey("page_type")) {
                type = association_mapping.get("page_type");
            }
        }

        if (locationId != null && locationId.length() > 0) {
            Intent intent = new Intent(mContext, ActivityContestLandingPage.class);
            intent.putExtra("TabType", type);
            intent.putExtra("ClickedContestId", locationId);
            return intent;
        } else {
            Intent intent = new Intent(mContext, ActivityHomeScreen.class);
            intent.putExtra("contests", true);
            return intent;
        }
    }

    private Intent tripShowAllByKeywordIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityTripShowAll.class);
        intent.putExtra("ClickedStashNme", "");
        intent.putExtra("ClickedTripType", "");
        intent.putExtra("ClickedTripkeyword", locationId);
        return intent;
    }

    private Intent spotCollectionsIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivitySpotCollections.class);
        intent.putExtra("ClickedId", locationId);
        intent.putExtra("ClickedName", "");
        return intent;
    }

    private Intent spotDetailsIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivitySearchSpotDetails.class);
        intent.putExtra("Spotname", "");
        intent.putExtra("Spoturl", "");
        intent.putExtra("spot_id", locationId);
        return intent;
    }

    private Intent providerReviewsIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityProviderSeeAllReview.class);
        intent.putExtra("id", locationId);
        return intent;
    }

    private Intent travelPreferencesIntent() {
        return new Intent(mContext, ActivityTravelPreferences.class);
    }

    /**
     * A non-empty identifier is sent as both identifier and slug, with a fixed type of "home". An
     * empty identifier falls back to the home screen's tour-packages flag, the same fallback
     * packagesIntent uses.
     */
    private Intent leadgenIntent(String locationId) {
        if (locationId != null && locationId.length() > 0) {
            Intent intent = new Intent(mContext, ActivityLeadgen.class);
            intent.putExtra("identifier", locationId);
            intent.putExtra("slug", locationId);
            intent.putExtra("type", "home");
            try {
                // Records the simple class name of the Context that was passed in, so the lead
                // screen can tell which activity launched it.
                intent.putExtra("source_class", mContext.getClass().getSimpleName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return intent;
        } else {
            Intent intent = new Intent(mContext, ActivityHomeScreen.class);
            intent.putExtra("tour-packages", true);
            return intent;
        }
    }

    private Intent customPageIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityCustomPage.class);
        intent.putExtra("page_id", locationId);
        intent.putExtra("page_url", "");
        return intent;
    }

    /**
     * Gated on the stored lead-dashboard permission. Permitted users with a purchase id get its
     * detail page, permitted users without one get the leads list, and everyone else lands on the
     * home screen.
     */
    private Intent leadDashboardIntent(String locationId) {
        Intent intent;
        if (appPreferencesHelper.getCanViewLeadDashBoard()) {
            if (locationId != null && locationId.length() > 0) {
                intent = new Intent(mContext, ActivityLeadDetails.class);
                intent.putExtra("leadPurchaseId", locationId);
            } else {
                intent = new Intent(mContext, ActivityMyLeads.class);
            }
        } else {
            intent = new Intent(mContext, ActivityHomeScreen.class);
        }
        return intent;

    }

    private Intent forumHomeIntent(String propertyId) {
        Intent intent = new Intent(mContext, ActivityForumHome.class);
        try {
            // The filter extra is added only when non-empty, so the forum opens unfiltered
            // otherwise.
            if (propertyId != null && propertyId.length() > 0) {
                intent.putExtra("filter", propertyId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intent;
    }

    private Intent myBookingsIntent(String locationId) {
        Intent intent;
        intent = new Intent(mContext, ActivityMyBookings.class);
        if (locationId != null && locationId.length() > 0) {
            intent.putExtra("lead_advertiser_id", locationId);
        }
        return intent;
    }

    /**
     * Returns null for an empty URL, which in turn makes GetIntentFromAssociation return null for
     * code 5. A non-empty URL is handed to the home screen together with its external flag.
     */
    private Intent externalUrlIntent(String locationId) {
        if (locationId != null && locationId.length() > 0) {
            Intent intent = new Intent(mContext, ActivityHomeScreen.class);
            intent.putExtra("external", true);
            intent.putExtra("url", locationId);
            return intent;
        } else {
            return null;
        }
    }

    /**
     * Only a logged-out user with a referrer code is sent to login/sign-up, carrying the code for
     * the invite flow. A logged-in user, or any call with an empty code, opens the current user's
     * own profile with the referrer flag set to true.
     */
    private Intent referrerProfileIntent(String locationId) {
        if (locationId != null && locationId.length() > 0 && !com.nordevia.library.common.Utils.isUserLoggedIn(appPreferencesHelper.getCurrentUserId())) {
            Intent intent = new Intent(mContext, LoginSignUpActivity.class);
            intent.putExtra("isClickedFromCreditReferrerUrl", locationId);
            intent.putExtra("isCalledForInvite", true);
            return intent;
        } else {
            String currentUserHandle = appPreferencesHelper.getCurrentUserHandle();
            Intent intent = new Intent(mContext, ActivityProfile.class);
            intent.putExtra("ClickedUserId", currentUserHandle);
            intent.putExtra("isClickedFromCreditReferrerUrl", true);
            return intent;
        }
    }

    private Intent socialDiscoveryIntent() {
        return new Intent(mContext, ActivitySocialDiscovery.class);
    }

    private Intent exploreVideosIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityExploreVideos.class);
        if (locationId != null && locationId.length() > 0) {
            intent.putExtra("video_id", locationId);
        }
        return intent;
    }

    /**
     * The path is a question slug that may carry an answer id after "/answers/". For example,
     * "how-to-pack/answers/42" gives question_slug "how-to-pack" and ANSWER_ID "42". An empty
     * path, or any exception while parsing, falls back to forumHomeIntent with the same filter.
     */
    private Intent answersIntent(String locationId, String propertyId) {
        try {
            if (locationId == null || locationId.length() == 0) {
                return forumHomeIntent(propertyId);
            }

            String mainSlug = locationId;
            String answerId = "";
            if (mainSlug.contains("/answers/")) {
                // split takes a regular expression, but this pattern has no special characters.
                // Only the first two pieces are used. A path ending in "/answers/" splits into one
                // piece, so reading index 1 throws and the catch below returns the forum home.
                String[] slugSplit = mainSlug.split("/answers/");
                mainSlug = slugSplit[0];
                answerId = slugSplit[1];
            }

            Intent intent = new Intent(mContext, ActivityAnswersPage.class);
            intent.putExtra("question_slug", mainSlug);
            intent.putExtra("question_title", "");
            if (propertyId != null && propertyId.length() > 0) {
                intent.putExtra("filter", propertyId);
            }

            if (answerId != null && answerId.length() > 0) {
                intent.putExtra("ANSWER_ID", answerId);
            }
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return forumHomeIntent(propertyId);
        }
    }

    /**
     * An explicit user_id opens a one-to-one chat and takes precedence. Otherwise a non-empty path
     * is treated as a group id. ref_code is always set and defaults to an empty string. locationId
     * must not be null here, because equals is called on it directly.
     */
    private Intent messageIntent(String locationId, HashMap<String, String> association_mapping) {
        Intent intent;
        intent = new Intent(mContext, ActivityDirectMessage.class);

        if (association_mapping.containsKey("user_id")) {
            intent.putExtra("ClickedUserIdForMessage", association_mapping.get("user_id"));
        } else if (!locationId.equals("")) {
            intent.putExtra("group_id", locationId);
        }

        if (association_mapping.containsKey("ref_code")) {
            intent.putExtra("ref_code", association_mapping.get("ref_code"));
        } else {
            intent.putExtra("ref_code", "");
        }
        return intent;
    }

    private Intent packagesIntent(String locationId) {
        if (locationId != null && locationId.length() > 0) {
            Intent intent = new Intent(mContext, ActivityPackagesShowAll.class);
            intent.putExtra("Location", locationId);
            return intent;
        } else {
            Intent intent = new Intent(mContext, ActivityHomeScreen.class);
            intent.putExtra("tour-packages", true);
            return intent;
        }
    }

    private Intent searchTripsIntent(String locationId, String pageType) {
        Intent intent;
        intent = new Intent(mContext, ActivitySearchTrips.class);
        intent.putExtra("location_id", locationId);
        intent.putExtra("page_type", pageType);
        return intent;
    }

    private Intent videoPlayerIntent(String locationId, String extra_param1) {
        Intent intent;
        intent = new Intent(mContext, ActivityVideoPlayer.class);
        // The path is used as the video URL, extra_param1 as the title, and the player type is
        // fixed to "mux".
        intent.putExtra("url", locationId);
        intent.putExtra("type", "mux");
        intent.putExtra("Title", extra_param1);
        intent.putExtra("tag", "");
        return intent;
    }

    /**
     * Operator precedence matters here, because && binds tighter than ||. The outer test passes
     * when the path is non-empty, or when the map holds hotel_id, location_name or extra_param1.
     * If neither holds, the home screen opens with its hotels flag. Any exception returns null.
     */
    private Intent hotelsResultIntent(String locationId, HashMap<String, String> association_mapping) {
        try {
            if (locationId != null && locationId.length() > 0 || association_mapping.size() > 0 && (association_mapping.containsKey("hotel_id") || association_mapping.containsKey("location_name") || association_mapping.containsKey("extra_param1"))) {
                // This branch is taken when extra_param1 or the path is non-empty. A non-blank
                // extra_param1 becomes hotel_id and takes precedence over the path, which
                // otherwise becomes Location.
                if (association_mapping.containsKey("extra_param1") && association_mapping.get("extra_param1").length() > 0 || locationId != null && locationId.length() > 0) {
                    Intent intent = new Intent(mContext, HotelsResultActivity.class);
                    String hotelId = "";

                    if (association_mapping.containsKey("extra_param1")) {
                        hotelId = association_mapping.get("extra_param1");
                    }

                    // trim treats a whitespace-only extra_param1 as absent, so Location is used in
                    // that case.
                    if (hotelId.trim().length() == 0) {
                        intent.putExtra("Location", locationId);
                    } else {
                        intent.putExtra("hotel_id", hotelId);
                    }
                    return intent;
                } else {
                    // This branch is reached with only hotel_id or location_name and an empty
                    // path. Every map entry is copied as a string extra, including page_type and
                    // any URL segment keys. For example, {page_type "4", hotel_id "h1"} produces
                    // both extras.
                    Intent intent = new Intent(mContext, HotelsResultActivity.class);
                    for (Map.Entry<String, String> entry : association_mapping.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }
                    return intent;
                }
            } else {
                Intent intent = new Intent(mContext, ActivityHomeScreen.class);
                intent.putExtra("hotels", true);
                return intent;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private Intent hotelShowAllIntent(String locationId, String extra_param1) {
        Intent intent = new Intent(mContext, ActivityHotelShowAll.class);
        intent.putExtra("ClickedId", locationId);
        intent.putExtra("ClickedName", extra_param1);
        return intent;
    }

    /**
     * The checks run in a fixed order. An invite key with a logged-in user opens invite-friends.
     * An invite_key opens login or the user's own profile, depending on login state. A path of
     * "register" opens the home screen's invite flow. Anything else opens the profile named by the
     * path. When called from GetIntentFromAssociation the map always holds page_type, so the size
     * test always passes there.
     */
    private Intent profileIntent(String locationId, HashMap<String, String> association_mapping) {
        if (association_mapping.size() > 0) {
            if (association_mapping.containsKey("invite") && com.nordevia.library.common.Utils.isUserLoggedIn(appPreferencesHelper.getCurrentUserId())) {
                return new Intent(mContext, ActivityInviteFriends.class);
            }
            if (association_mapping.containsKey("invite_key")) {
                if (!com.nordevia.library.common.Utils.isUserLoggedIn(appPreferencesHelper.getCurrentUserId())) {
                    Intent intent = new Intent(mContext, LoginSignUpActivity.class);
                    intent.putExtra("isClickedFromCreditReferrerUrl", association_mapping.get("invite_key"));
                    intent.putExtra("isCalledForInvite", true);
                    return intent;
                }
                String currentUserHandle = appPreferencesHelper.getCurrentUserHandle();
                Intent intent = new Intent(mContext, ActivityProfile.class);
                intent.putExtra("ClickedUserId", currentUserHandle);
                intent.putExtra("isClickedFromCreditReferrerUrl", true);
                return intent;
            }
        }
        // locationId must be non-null here, because equals is called on it directly.
        if (locationId.equals("register")) {
            Intent intent = new Intent(mContext, ActivityHomeScreen.class);
            intent.putExtra("isCalledForInvite", true);
            return intent;
        }
        Intent intent = new Intent(mContext, ActivityProfile.class);
        intent.putExtra("ClickedUserId", locationId);
        return intent;
    }

    private Intent tripsShowAllIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityTripsShowAll.class);
        intent.putExtra("type", locationId);
        intent.putExtra("Title", "");
        return intent;
    }

    private Intent inviteFriendsIntent() {
        Intent intent;
        intent = new Intent(mContext, ActivityInviteFriends.class);
        return intent;
    }

    private Intent chatBotIntent(String locationId) {
        Intent intent;
        intent = new Intent(mContext, ActivityChatBotHome.class);
        intent.putExtra("chatbotPromt", locationId);
        // The comparison ignores case, so "leadform" also sets the stored boolean flag before the
        // chat opens.
        if (locationId.equalsIgnoreCase("LeadForm")) {
            appPreferencesHelper.setBoolean("testBubbole", true);
        }
        return intent;
    }

    private Intent messengerHomeIntent() {
        Intent intent;
        intent = new Intent(mContext, ActivityHomeScreen.class);
        intent.putExtra("messenger", true);
        return intent;
    }

    private Intent playStoreIntent(String locationId) {
        Intent intent;
        // Builds an ACTION_VIEW Intent on a fixed store URL with no explicit component, so the
        // system chooses which app opens it.
        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nordevia"));
        return intent;
    }

    private Intent planHomeIntent(String locationId) {
        Intent intent;
        intent = new Intent(mContext, ActivityPlanHome.class);
        // The path is sent both as slug and as identifier.
        intent.putExtra("slug", locationId);
        intent.putExtra("identifier", locationId);
        return intent;
    }

    private Intent exploreBlogsIntent(String locationId) {
        Intent intent = new Intent(mContext, ActivityExplorePhotoVideoBlogs.class);
        if (locationId != null && locationId.length() > 0) {
            intent.putExtra("keyword", locationId);
        }
        return intent;
    }

    /**
     * The keyword comes from the keywords key (for example, filled from a travel-guide URL), while
     * the path becomes location_id.
     */
    private Intent searchIntent(String locationId, HashMap<String, String> association_mapping) {
        Intent intent = new Intent(mContext, ActivitySearch.class);
        intent.putExtra("keyword", association_mapping.containsKey("keywords") ? association_mapping.get("keywords") : "");
        intent.putExtra("location_id", locationId);
        return intent;
    }

    private Intent notificationIntent(String locationId) {
        Intent intent;
        intent = new Intent(mContext, ActivityNotification.class);
        return intent;
    }

    /**
     * The trip id comes from the path. A ref_code adds referrer extras. A photo_id is cut to at
     * most 32 characters, so a 40-character id keeps only its first 32.
     */
    private Intent viewTripIntent(String locationId, HashMap<String, String> association_mapping) {
        Intent intent = new Intent(mContext, ActivityViewTripsHome.class);
        intent.putExtra("ClickedTripId", locationId);
        intent.putExtra("ClickedTripImageURL", "");
        intent.putExtra("setAnimation", "setAnimation");
        if (association_mapping.containsKey("ref_code")) {
            intent.putExtra("ClickedFromReferrerUrl", association_mapping.get("ref_code"));
            intent.putExtra("isClickedFromReferrerUrl", true);
        }
        if (association_mapping.containsKey("photo_id")) {
            int length = association_mapping.get("photo_id").length();
            String imageId = association_mapping.get("photo_id");
            intent.putExtra("ClickedForImageId", length > 32 ? imageId.substring(0, 32) : imageId);
        }
        return intent;
    }

    /**
     * The path "create-photoblog" opens the photo blog composer. IsAddImages is true whenever a
     * "gallery" key exists, and getIntentForDeepLink adds every URL segment as a key, so a gallery
     * segment sets it. Any other path opens trip creation.
     */
    private Intent publishIntent(String locationId, HashMap<String, String> association_mapping) {
        Intent intent;
        if (locationId.equals("create-photoblog")) {
            intent = new Intent(mContext, ActivityPublishMicroBlog.class);
            intent.putExtra("photoblog", true);
            intent.putExtra("IsAddImages", association_mapping.containsKey("gallery"));
        } else {
            intent = new Intent(mContext, ActivityPublishtripHome.class);
            intent.putExtra("isFromNotification", true);
            intent.putExtra("isCalledForCreateTrip", true);
        }
        return intent;
    }

    private Intent creditsIntent() {
        Intent intent;
        intent = new Intent(mContext, ActivityCredits.class);
        return intent;
    }

    private Intent hotelsHomeIntent() {
        Intent intent;
        intent = new Intent(mContext, ActivityHomeScreen.class);
        intent.putExtra("hotels", true);
        return intent;
    }

    private Intent logoutIntent() {
        // The logout is applied as soon as the Intent is built, whether or not the caller ever
        // starts it.
        appPreferencesHelper.setLoggedOut();
        Intent intent;
        intent = new Intent(mContext, LoginSignUpActivity.class);
        return intent;
    }

    /**
     * Builds the association map from a deep link. The leading word is first normalised (for
     * example, hotels with more segments becomes hotelCollections) and then mapped to a code. Next
     * the query parameters are merged, a path is chosen from the segments, and every segment is
     * added as a key whose value is itself. Exceptions are caught, and whatever the map holds at
     * that point is still routed.
     */
    public Intent getIntentForDeepLink(String mainActivity, List<String> segments, HashMap<String, String> directurlparams, Context context) {
        appPreferencesHelper = new AppPreferencesHelper();
        HashMap<String, String> association_mapping = new HashMap<>();
        try {
            if (mainActivity.equals("hotels")) {
                // For example, hotels/goa gives hotelCollections, so code 18 opens the hotel
                // collection "goa"; a bare hotels gives code 4.
                if (segments.size() > 1) {
                    mainActivity = "hotelCollections";
                } else {
                    mainActivity = "hotels";
                }
            } else if (mainActivity.equals("get-paid-to-travel-contest") || mainActivity.equals("travel-for-free-contest")) {
                mainActivity = "custom-page";
                association_mapping.put("path", "travel-for-free-contest");
            } else if (mainActivity.equals("travel-guide")) {
                association_mapping.put("keywords", segments.get(1));
            } else if (mainActivity.equals("messenger")) {
                // direct message users
                association_mapping.put("user_id", segments.get(1));
            } else if (mainActivity.equals("places-to-visit")) {
                // places-to-visit takes its path from the last segment. The generic segment branch
                // below excludes this name so that this value is kept.
                association_mapping.put("path", segments.get(segments.size() - 1));
            } else if (mainActivity.equals("trip") && (segments.contains("photos") || segments.contains("media"))) {
                // for image page
                if (segments.size() > 3) {
                    // In trip/slug/photos/pid, index 3 is the photo id and index 1 becomes the
                    // trip path.
                    association_mapping.put("photo_id", segments.get(3));
                }
            } else if (mainActivity.equals("profile") && segments.contains("reviews") && segments.size() >= 3) {
                // "62" passes through getPageType's default unchanged. For example,
                // profile/jane/reviews opens provider reviews for the path "jane".
                mainActivity = "62";
            }

            // "10" is only read for the badgeCount name, where parsing it gives 10 > 1 and so code
            // "52".
            String pageType = getPageType(mainActivity, "10");
            association_mapping.put("page_type", pageType);
            // Query parameters are merged after page_type and the earlier keys, so a page_type,
            // path or keywords parameter in the URL replaces the computed value.
            association_mapping.putAll(directurlparams);
            // Reading index 0 throws on an empty segment list; the catch below then still routes
            // the map built so far.
            if (segments.get(0).equalsIgnoreCase("community")) {
                if (segments.size() > 1) {
                    // A community URL with more segments becomes an answers page (code 58). A bare
                    // community keeps code 54, the forum home.
                    association_mapping.put("page_type", "58");
                }

                String modifiedSlug = "";
                // Joins all segments after the first with "/". For example, community,
                // how-to-pack, answers, 42 gives "how-to-pack/answers/42", which answersIntent
                // splits into slug and answer id.
                for (int i = 1; i < segments.size(); i++) {
                    modifiedSlug += ((i == 1 ? "" : "/") + segments.get(i));
                }

                association_mapping.put("path", modifiedSlug);
            } else if (segments.size() > 2 && segments.get(0).equals("contests") && segments.get(1).equals("app")) {
                // For contests/app/xyz, the contest id is the third segment, not the second.
                association_mapping.put("path", segments.get(2));
            } else if (segments.size() > 1 && !mainActivity.equals("places-to-visit")) {
                if (segments.get(1).equalsIgnoreCase("groups")) {
                    // For a groups URL, the id is in the third segment. A two-segment groups URL
                    // throws here and is caught.
                    association_mapping.put("path", segments.get(2));
                } else {
                    association_mapping.put("path", segments.get(1));
                }
            } else if (segments.size() == 1 && segments.get(0).equals("search")) {
                // for search page
                String path = directurlparams.containsKey("keywords") ? directurlparams.get("keywords") : "";
                association_mapping.put("path", path);
                association_mapping.put("page_type", "1");
            } else {
                // Keeps a path set earlier or by the query parameters, and otherwise stores an
                // empty string so that the key is always present.
                String path = association_mapping.containsKey("path") ? association_mapping.get("path") : "";
                association_mapping.put("path", path);
            }

            // Each segment becomes a flag key, which builders test with containsKey (for example,
            // gallery). A segment named like an earlier key, such as path, would replace that
            // key's value.
            for (int i = 0; i < segments.size(); i++) {
                association_mapping.put(segments.get(i), segments.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return GetIntentFromAssociation(association_mapping, context);
    }

    /**
     * Maps a URL word or event name to a routing code. The default returns the input unchanged, so
     * numeric codes pass straight through. Unknown words also pass through, and
     * GetIntentFromAssociation later turns them into a null Intent.
     */
    public String getPageType(String mainActivity, String type) {
        switch (mainActivity) {
            case "trips":
            case "publishtrip": {
                return "21";
            }
            case "hotels": {
                return "4";
            }
            case "hotelCollections": {
                return "18";
            }
            case "contests":
            case "contest": {
                return "50";
            }
            case "tour-packages": {
                return "20";
            }
            case "coupon": {
                return "49";
            }
            case "stash":
            case "holidays": {
                return "11";
            }
            case "travel-guide":
            case "search": {
                return "1";
            }
            case "places-to-visit": {
                return "3";
            }
            case "travel-assistant":
            case "chat_bot":
            case "chatbot-page": {
                return "51";
            }
            case "community":
            case "forum_answer": {
                return "54";
            }
            case "profile":
            case "users":
            case "user": {
                return "10";
            }
            case "login": {
                return "59";
            }
            case "message":
            case "messenger": {
                return "55";
            }
            case "trip": {
                return "14";
            }
            case "UpdateApp": {
                return "56";
            }
            case "micro_blog": {
                return "53";
            }
            case "custom-page": {
                return "17";
            }
            case "lead-form": {
                return "16";
            }
            case "contest-overview": {
                return "63";
            }

            case "contest-leaderboard": {
                return "64";
            }

            case "contest-entry": {
                return "65";
            }

            case "my-bookings": {
                return "67";
            }

            case "video": {
                return "68";
            }

            case "reviews": {
                return "62";
            }

            case "badgeCount": {
                // Only badgeCount reads type. Values above 1 open notifications and others open a
                // profile. A non-numeric type throws NumberFormatException.
                if (Integer.parseInt(type) > 1) {
                    return "52";
                } else {
                    return "10";
                }
            }
            default: {
                return mainActivity;
            }
        }
    }

    /**
     * Returns true when the location's overview list id is non-empty. The whole chain of getters
     * must be non-null, or this call throws.
     */
    public boolean isCmsEnable(ModelSearch searchModel) {
        return searchModel.getNordevia().getData().getLocation().getTravel_guide_overview_list_id().length() > 0;
    }

    /**
     * Compares the clicked category, ignoring case, against three localized string resources and
     * returns the matching list id from the model's location. For example, the triplist category
     * returns the trips list id. Any other category returns an empty string.
     */
    public String isListIdExist(ModelSearch searchModel, String ClickedCategory, Context context) {
        Location locationText = searchModel.getNordevia().getData().getLocation();
        if (ClickedCategory.equalsIgnoreCase(context.getResources().getString(R.string.category_search))) {
            return locationText.getTravel_guide_overview_list_id();
        } else if (ClickedCategory.equalsIgnoreCase(context.getResources().getString(R.string.category_triplist))) {
            return locationText.getTravel_guide_trips_list_id();
        } else if (ClickedCategory.equalsIgnoreCase(context.getResources().getString(R.string.category_hotellist))) {
            return locationText.getTravel_guide_hotels_list_id();
        } else {
            return "";
        }
    }
}
