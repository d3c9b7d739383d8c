/*
 * Groups link-type codes as string constants in two objects: the outer object and the nested
 * FlutterAssociationConstant. The values are numeric strings, so a code read from data must be
 * compared as a String, not parsed to Int, to match these constants. No value appears twice across
 * both objects, so each code picks out exactly one constant.
 */
package com.library.intent

object AssociationConstant {
    /**
     * Constants are listed in no numeric order, so search both objects for an existing value
     * before adding a code.
     */
    const val linkTypeNone = "0"
    const val linkTypeSpotPage = "3"
    const val linkTypeHotelSearchPage = "4"
    const val linkTypeExternal = "5"
    const val linkTypeTrip = "14"
    const val linkTypeCreateTrip = "21"
    const val linkTypeUpdateApp = "56"
    const val linkTypeLeadDetailPage = "72"
    const val linkTypePaymentPage = "77"
    const val linkTypeHotelHomeTab = "60"
    const val tourPackagePlan = "15"
    const val tourPackage_ad_form = "16"
    const val tour_collectionPage = "13"
    const val tripCollectionPage = "11"
    const val linkTypeContestPage = "50"
    const val linkTypeContestOverViewTab = "63"
    const val linkTypeProviderReview = "62"
    const val linkTypeVideoPage = "68"
    const val linkTypeTravelPreferences = "69"
    const val linkTypeBookingPage = "66"
    const val linkTypeBadgeDetails = "75"
    const val linkTypeVideoPlayer = "61"
    const val linkTypeBookingHistoryPage = "67"
    const val linkTypeSocialDiscovery = "74"
    const val linkTypeChatBotPage = "51"
    const val linkTypeVideoSession = "88"
    const val linkTypeContestLeaderBoardTab = "64"
    const val linkTypeSubCommunityDetails = "84"
    const val linkTypeAllSubCommunities = "85"
    const val linkTypeMessengerHomeTab = "71"
    const val linkTypeMessage = "55"
    const val linkTypeAllBadges = "76"
    const val linkTypeCrmIntroPage = "89"
    const val linkTypePhotoMovie = "83"
    const val linkTypeSignUpInvite = "70"
    const val linkTypeContestEntryTab = "65"
    /**
     * These two negative codes are the only values below zero in either object; the explicit
     * String type matches what const inference would give.
     */
    const val linkTypeMessageFromFlutter: String = "-1"
    const val linkTypeCreatePhotoBlogFromFlutter: String = "-2"
    const val linkTypeSuggestedAgents = "82"
    const val linkTypeTripComment = "80"
    const val linkTypeTripCollections = "81"

    /**
     * Referenced as AssociationConstant.FlutterAssociationConstant; none of its codes shares a
     * value with the outer object.
     */
    object FlutterAssociationConstant {
        const val linkTypeSearchPage = "1"
        const val linkTypeTravelGuidePage = "2"
        const val linkTypeForum = "54"
        const val linkTypeLogin = "59"
        const val linkTypeUser = "10"
        const val linkTypeInviteFriends = "57"
        const val linkTypeTourPackage = "20"
        /**
         * Codes 2000 to 2004 form a four-digit block, declared out of order here: 2001, 2002,
         * 2003, 2000, 2004.
         */
        const val flutterLinkTypeCrmQuoteSearch = "2001"
        const val linkTypeCouponPage = "49"
        const val linkTypeTravelGuideHotel = "8"
        const val linkTypeHomePage = "79"
        const val flutterLinkTypeCrmLeadHistory = "2002"
        const val linkTypeTravelGuideTrips = "7"
        const val linkTypeTravelGuideGetaway = "9"
        const val linkTypeTravelGuideSpot = "6"
        const val flutterLinkAppLauncher = "2003"
        const val flutterLinkTypeSuggestions = "2000"
        const val flutterLinkTypeCrmVouchers = "2004"
        const val customPage = "17"
        const val linkTypeForumQuestions = "58"
        const val linkTypeCreditRedeem = "86"
        const val linkTypeCreditEarn = "87"
        const val linkTypeCreditHistory = "73"
        const val linkTypeMicroBlog = "53"
        const val linkTypeNotificationPage = "52"
        const val linkTypeContainerPageShowAll = "78"
        const val linkTypeSpotPageFlutter = "90"
    }

}
