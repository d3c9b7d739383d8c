/*
 * Gathers the app's shared constants, plus some mutable global state, into one class of static
 * fields with no methods. Most members are final strings used as lookup keys or fixed values, or
 * final ints used as request codes, notification and card types, and page sizes. Fields without
 * final, such as the maps, lists, flags, counters and some key strings, are shared by all code in
 * the process. They start from the values set here or from Java defaults, so whatever code writes
 * one last decides what every other reader sees. Several keys hold the same string, so they match
 * each other wherever they are looked up.
 */
package com.library.commonlib;

import android.content.pm.ResolveInfo;

import com.nordevia.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contains all the constants used in the project
 */

public class Constants {

    /**
     * Starts empty and lives for the whole process. HashMap keeps no order, so iterating it does
     * not follow insertion order, and it accepts a null key and null values.
     */
    public static HashMap<String, String> trackerHashMap = new HashMap<>();

    /**
     * Short links already made, by the long link they stand for (FireBaseLinkShorterApi).
     */
    public static HashMap<String, String> shareUrls = new HashMap<>();

    /**
     * Both lists are null until some code assigns them, because Java gives an unassigned static
     * reference null. Code that iterates them must check for null first.
     */
    public static List<ResolveInfo> activities_list_text;
    public static List<ResolveInfo> activities_list_image;

    /**
     * Six names in a fixed order. The final modifier fixes only the array reference, so any code
     * can still overwrite an element.
     */
    public static final String[] staticLocationList = {"Europe",
            "Kashmir", "Manali", "Spiti", "Maldives", "Ladakh"};

    /**
     * These use SimpleDateFormat pattern letters: MM is the month number, mm is minutes, and HH is
     * the hour from 0 to 23. kShowFormat and kDisplayTimeFormat use hh with a, which gives a 1 to
     * 12 hour followed by an AM/PM marker.
     */
    public final static String kTimeStampFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String kDOBFormat = "yyyy-MM-dd";
    public final static String kDisplayFormat = "MMM dd, yyyy";
    public final static String kShowFormat = "MMM dd, yyyy hh:mm a";
    /**
     * MMMM prints the full month name, while kDisplayFormat's MMM prints the short form. Both take
     * their text from the formatter's locale.
     */
    public static final String kDateFormat = "MMMM dd, yyyy";
    public static final String kDisplayTimeFormat = "hh:mm a";

    /**
     * kApiTag and kApiError hold the same text, so a log line or comparison cannot tell them apart
     * by value.
     */
    public final static String kApiTag = "Error in Api";
    public final static String kApiExpTag = "ash_api_exp";
    public final static String kApiError = "Error in Api";

    ////////////////CONSTANT NUMBER////////////////////
    public final static int kZero = 0;
    /**
     * ERROR has the same value as kZero, and SUCCESS is 1. Code comparing a result code against
     * either gets the same answer.
     */
    public static final int SUCCESS = 1;
    public static final int ERROR = 0;

    //pagination limit
    public static final int limitInseachAPI = 8;
    /**
     * Page sizes for different lists, and several share the value 10. Java inlines static final
     * primitives and strings that are set from constants into the code that uses them, so after
     * changing one, the classes that read it must be recompiled.
     */
    public static final int newlimitInseachAPI = 10;
    public static final int limitForPagingOf10 = 10;
    public static final int limitWishlistAndPublishApi = 10;
    public static final int limitGroupsApi = 10;
    public static final int limitDrafts = 30;
    public static final int limitfollowersApi = 20;
    public static final int limitForPagingOf30 = 30;
    /**
     * These newsfeed and collection limits are much smaller (2, 1 and 3) than the 10 to 30 used
     * for the paged lists above.
     */
    public static final int limitInNewsfeed = 2;
    public static final int hotelLimitInNewsfeed = 1;
    public static final int limitCollection = 3;
    public static final int limitInGetListV2 = 10;

    public static final int listPageCall = 3;
    public static final int CommentCountNewsFeed = 108;

    // Card Type
    public static final int DEFAULT_CARD = 1;

    public static final int higherVersionCardElevation = 2;

    // Header Position
    public static final int headerPosition = 0;

    //Home UI
    public static final int NearMeRadius = 200;
    /**
     * Android's activity-result API accepts only request codes that fit in the lower 16 bits. This
     * code and all the login codes below are small enough.
     */
    public static final int requestLocation = 50;

    //login, Register Request Code
    public static final int LoginRequestCode = 90;
    /**
     * The request codes in this block, together with requestLocation, LoginFromApp and
     * openContest, are all different from one another. A result handler can therefore switch on
     * the code without two cases colliding.
     */
    public static final int LoginRequestForCreateTripFromMain = 82;
    public static final int LoginRequestForCreateTrip = 84;
    public static final int LoginRequestForUpdateProfile = 85;
    public static final int LoginRequestForFollow = 87;
    public static final int LoginRequestForMessage = 88;
    public static final int LoginRequestForWishList = 89;
    public static final int Publish = 102;
    public static final int LoginFromFacebook = 103;
    public static final int LoginFromGoogle = 104;
    public static final int Signup = 106;
    public static final int LoginRequestForHomeLocation = 109;
    public static final int LoginRequestForContest = 110;
    public static final int LoginRequestForContestSupport = 111;
    public static final int LoginRequestForViewTripRefRequest = 112;

    public static final int openContest = 113;

    //Home UI
    public static final String offset = "offset";
    /**
     * Unlike the int limits above, this one is the string "10".
     */
    public static final String limitSearch = "10";

    public static final String SampleFormat = "dd-mm-yyyy";

    // Data Type
    public static final String cover = "cover";
    public static final String largeImage = "largeImage";

    public static final String count = "count";

    public static final String profile = "profile";
    /**
     * This one has no final, unlike most neighbours. Any code can reassign it, and every later
     * reader gets the new value.
     */
    public static String auto_trip_id = "auto_trip_id";

    //Imageview Crop
    public static final String imageCrop = "ImageCrop";

    public static final String result = "result";
    public static final String data = "data";
    public static final String listIdHome = "home";
    public static final String listIdHotel = "hotels";
    /**
     * Matched as an exact string, so case and every hyphen count. Unlike "home" and "hotels", it
     * is not a readable word.
     */
    public static final String listIdTourPackages = "b0347e9c-1623-11e8-ab93-0205c752a65d";
    /**
     * apiResponseStatus, status and selectionStatus all hold "status". Any of them finds the same
     * entry in a map or JSON object.
     */
    public final static String apiResponseStatus = "status";
    public static final String status = "status";

    public static final String ResCode = "res_code";
    public static final String ResMsg = "res_msg";
    public static final String refCode = "ref_code";
    public static final String id = "id";
    public static final String newAutoSpotAdded = "newAutoSpotAdded";
    public static final String userinput = "user_input";

    public static String IsFromOnBording = "IsFromOnBording";
    /**
     * Static fields reset when the process restarts, so this flag is false again after every
     * restart, whatever was set before.
     */
    public static boolean isServiceRunning = false;

    public static final String typeProfileUpload = "PROFILE_IMAGE";
    public static final String typeCoverUpload = "COVER_IMAGE";
    public static final String typeSpotWithData = "typeSpotWithData";
    public static final String typeMultipalEmptySpot = "typeMultipalEmptySpot";

    public static final String search= "search";
    public static final String searchMore = "searchMore";
    public static final String showMore = "showMore";

    /**
     * Both flags start false and any class can change them. Their value depends on which code
     * wrote them last.
     */
    public static boolean IsInSearch = false;
    public static boolean IsPermissionVisiable = false;

    public static final String IS_AUTO_CREATE_OFF = "IS_AUTO_CREATE_OFF";

    /**
     * Nothing ties isToOpenReview to spotIdToOpenReview, so code that sets one must set the other
     * itself.
     */
    public static boolean isToOpenReview = false;
    public static String spotIdToOpenReview = "";

    // Keys for Shared Preferences/Permanent Storage
    public static final String edit_trip_id = "edit_trip_id";
    public static final String edit_trip_name = "edit_trip_name";

    public static final String loginAuthId = "loginAuthId";
    public static final String loginCoverImage = "loginCoverImage";
    public static final String loginUserName = "loginUserName";
    public static final String loginUserImage = "loginUserImage";
    public static final String loginUserId = "loginUserId";
    public static final String loginUserHandle = "loginUserHandle";
    /**
     * The value spells "loginUSer" with a capital S. Stored data is found by the value, not the
     * field name, so the value must stay exactly as it is.
     */
    public static final String loginUser = "loginUSer";
    public static final String authorization_token = "authorization_token";
    public static final String firebase_token = "firebase_token";
    public static final String lastUsedHost = "lastUsedHost";
    /**
     * These key strings have no final. Reassigning one changes which key later reads use, and data
     * saved under the old key is no longer found through the field.
     */
    public static String userCurrentLatitude = "user_latitude";
    public static String userCurrentLongitude = "user_longitude";
    public static String userCurrentAddress = "user_address";
    public static String userCurrentCity = "user_city";
    public static String userCurrentState = "user_state";
    public static String userCurrentCountry = "user_country";
    public static final String IsFirstTime = "IsFirstTime";
    public static final String setAnimation = "setAnimation";

    public static final String ClickedTripFromPublish = "ClickedTripFromPublish";
    public static final String isCalledForCreateTrip = "isCalledForCreateTrip";
    /**
     * With ImageOnly, ImageAndTitle and TitleAndSubTitle below, the card layouts take the values 1
     * to 6, each used once.
     */
    public static final int TitleSubTitleAndTag = 4;
    public static final int TitleAndTag = 5;
    public static final int ImageAndTag = 6;

    /**
     * The notification types use each value from 0 to 8 exactly once, so a switch over them has no
     * overlaps.
     */
    public static final int PUBLISH_TRIP_TYPE_NOTIFICATION = 4;
    public static final int WISHLIST_TYPE_NOTIFICATION = 2;
    public static final int THOUSAND_TRIP_TYPE_NOTIFICATION = 3;
    public static final int LIKE_TYPE_NOTIFICATION = 0;
    public static final int FOLLWO_TYPE_NOTIFICATION = 1;
    public static final int STORY_TYPE_NOTIFICATION = 5;
    public static final int UPDATE_TYPE_NOTIFICATION = 6;
    public static final int TRIP_VIEW_TYPE_NOTIFICATION = 8;
    public static final int PROFILE_VIEW_TYPE_NOTIFICATION = 7;


    /**
     * IS_AUTOTRIP, ImageOnly and DEFAULT_CARD all equal 1. They belong to different sets of codes
     * and only match by value.
     */
    public static final int IS_AUTOTRIP = 1;
    public static final int ImageOnly = 1;
    public static final int ImageAndTitle = 2;
    public static final int TitleAndSubTitle = 3;

    public static final String modeltrip = "modelTrip";
    public static final String isOwnTrip = "isOwnTrip";
    public static final String isOtherProfile = "isOtherProfile";
    public static final String ClickedUserNameKey = "ClickedUserName";
    public static final String ClickedUserIdKey = "ClickedUserId";
    public static final String ClickedUserImageKey = "ClickedUserImage";
    public static final String ClickedUserFollowingKey = "ClickedUserFollowing";
    public static final String ClickedUserFollowersKey = "ClickedUserFollowers";
    public static final String FollowerTypeKey = "Followertype";

    /**
     * ClickedTripIdKey and clickedTripId differ only in the case of their first letter. String
     * keys are case-sensitive, so they are two separate keys.
     */
    public static final String ClickedTripIdKey = "ClickedTripId";
    public static final String clickedTripId = "clickedTripId";
    public static final String ClickedTripImageURL = "ClickedTripImageURL";
    public static final String ClickedTripType = "ClickedTripType";
    public static final String ClickedUserIdForMessage = "ClickedUserIdForMessage";
    /**
     * Mutable, unlike the key constants around it. Reassigning it changes the value for every
     * reader in the process.
     */
    public static String VisiableChatUserId = "VisiableChatUserId";
    public static final String messenger = "messenger";
    public static final String message = "message";
    public static final String attachment = "attachment";
    /**
     * Null until assigned. Reading its length or looping over it before then throws a
     * NullPointerException.
     */
    public static String[] IdsInWishList;
    public static final String onSuccess = "onSuccess";

    public static final String type = "type";
    public static final String feedback = "feedback";

    public static final String chatbotViewtrip = "chatbothintviewtrip";
    public static final String chatbotHintSearch = "chatbothint";
    public static final String offlineTripHint = "offline";

    public static final String singleSelection = "single";

    public static final String admin_area = "admin_area";
    /**
     * Capitalised "City", unlike the lowercase country and admin_area keys beside it.
     */
    public static final String city = "City";
    public static final String country = "country";

    /**
     * These two values are phrases with spaces, not camelCase keys like the location fields that
     * follow.
     */
    public final static String locationRecent = "Recent Searches";
    public final static String locationTag = "Popular Destinations";
    public final static String locationName = "locationName";
    public final static String locationVicinity = "locationVicinity";
    public final static String locationIcon = "locationIcon";
    public final static String locationLat = "locationLat";
    public final static String locationLng = "locationLng";
    public final static String location_id = "location_id";
    public final static String selectionType = "selectionType";
    public final static String selectionStatus = "status";
    /**
     * Source ids are strings: "3" here and "1" for nordeviaSource.
     */
    public final static String googleSource = "3";
    public final static String hotelId = "hotelId";
    public final static String groupId = "group_id";

    public final static String tripSeeAllPage = "tripSeeAllPage";
    public final static String viewTrip = "viewtrip";
    public final static String unWishlist = "unwishlist";
    public final static String follow = "follow";
    public final static String unFollow = "unfollow";
    /**
     * Unlike the word values around it, this one is the digit string "2".
     */
    public final static String invited = "2";
    public final static String expedia = "expedia";
    public final static String hotels = "hotels";
    public final static String stayzilla = "stayzilla";
    public final static String booking = "booking";
    public final static String vresorts = "vresorts";
    public final static String oyo = "oyo";
    public final static String airbnb = "airbnb";
    public final static String agoda = "agoda";
    public final static String jumeirah = "jumeirah";

    /**
     * Starts empty and is shared by the whole process. ArrayList allows duplicates, so adding the
     * same id twice keeps both copies.
     */
    public static ArrayList<String> ChasedIdList = new ArrayList<>();

    public final static String showTutorial = "showTutorial";
    public final static String writeReview = "writereview";

    public static final String GCMactionId = "toID";
    public static final String GCMactionType = "toClass";

    public final static String Spot = "Spot";
    public final static String ImagePath = "ImagePath";
    public final static String spotName = "Spotname";
    public final static String spotUrl = "Spoturl";
    public final static String title = "Title";
    public final static String location = "Location";

    public static final int LoginFromApp = 105;
    /**
     * To split on this with String.split, wrap it in Pattern.quote. The raw text starts with a *
     * and also contains +, both regex metacharacters, so it is not a valid pattern as it stands.
     */
    public static final String ImageUploadedSaprater = "***+++++++***";
    /**
     * Holds "result", the same value as the result constant above, so the two keys are
     * interchangeable.
     */
    public static final String ktripoto = "result";
    public static final String nearMe = "nearme";
    public static final String SHOW_TUTORIAL_FOR_MESSENGER = "SHOW_TUTORIAL_FOR_MESSENGER";

    public static final String spot_id = "spot_id";

    public static final String reach = "reach";

    public static final String plan = "plan";
    public static final String budget = "budget";

    public static final String TAG_POST_QUESTION_API = "TAG_POST_QUESTION_API";
    public static final String TAG_QUESTION_API = "TAG_QUESTION_API";
    public static final String TAG_ANSWER_API = "TAG_ANSWER_API";

    /**
     * Full application ids. A comparison with an installed package name only succeeds on an exact,
     * case-sensitive match.
     */
    public static final String PackageTwitter = "com.twitter.android";
    public static final String PackageWhatsApp = "com.whatsapp";
    public static final String PackageFacebook = "com.facebook.katana";

    /**
     * Each tag's value is the same as its field name, so a tag seen in a log points straight to
     * its constant.
     */
    public static final String TAG_SEARCH_API = "TAG_SEARCH_API";
    public static final String TAG_SEARCH_SUGGESTION_API = "TAG_SEARCH_SUGGESTION_API";
    public static final String TAG_USER_SEARCH_SUGGESTION_API = "TAG_USER_SEARCH_SUGGESTION_API";
    public static final String TAG_LOCATION_API = "TAG_LOCATION_API";
    public static final String TAG_VIEW_TRIP_API = "TAG_VIEW_TRIP_API";
    public static final String TAG_RECOMMENDED_TRIP_API = "TAG_RECOMMENDED_TRIP_API";
    public static final String TAG_CONTEST_API = "TAG_CONTEST_API";
    public static final String TAG_VIMEO_SUGGESTION_API = "TAG_VIMEO_SUGGESTION_API";
    public static final String TAG_YOUTUBE_SUGGESTION_API = "TAG_YOUTUBE_SUGGESTION_API";

    public static final String mcc = "mcc";
    public static final String mnc = "mnc";
    public static final String lac = "lac";
    public static final String lat = "lat";
    public static final String lang = "lang";
    public static final String radius = "radius";

    public static final String UpdateApp = "UpdateApp";
    public static final String ParseLocationUpdate = "ParseLocationUpdate";
    public static final String NotOnStartHome = "NotOnStartHome";
    public static final String AutoCreatePreview = "AutoCreatePreview";
    public static final String ParseAnalytics = "ParseAnalytics";
    public static final String BasicInfoTS = "BasicInfoTS";

    /**
     * wishlisted and wishlist hold different strings ("wishlisted" and "wishListedTrips"), and
     * typeTrips holds "trip", the same as the trip page type below.
     */
    public static final String hotelCollections= "hotelCollections";
    public static final String imageTypeImg= "img";
    public static final String keyword= "keyword";
    public static final String wishlisted = "wishlisted";
    public static final String wishlist = "wishListedTrips";
    public static final String typeTrips = "trip";

    public static final String tripCollection = "trip_collection";
    /**
     * Collection page ids are digit strings. Together with customPage, tourPackagePlan and
     * tourPackage_ad_form they cover 11, 12, 13 and 15 to 18, none of which collides with the
     * linkType values.
     */
    public static final String hotel_collection_page = "18";
    public static final String hotelCollection = "hotel_collection";
    public static final String spot_collectionPage = "12";
    public static final String tripCollectionPage = "11";
    public static final String tour_collectionPage = "13";

    /**
     * image_arr, title_arr and description_arr each hold five entries, so any index from 0 to 4 is
     * valid in all three.
     */
    public static final int[] image_arr = {R.drawable.new_login_bg, R.drawable.guide3, R.drawable.guide2, R.drawable.plan_trip, R.drawable.guide4};
    /**
     * The first title is empty, and each of the others contains a \n that breaks it onto a second
     * line.
     */
    public static final String[] title_arr = {"", "Create Stunning\nTravelogues", "Discover Beautiful New\nDestinations", "Plan Your Next\nJourney", "Instantly Connect\nWith Travellers"};
    public static final int[] description_arr = {R.string.welcom_text, R.string.import_gallery_text, R.string.discover_text, R.string.plane_text, R.string.connect_text};

    public static final String currentSpotID = "CurrentSpotId";

    public static final String AutoTripNotificationCreateTime = "AutoTripNotificationCreateTime";
    public static final String IsServicesEnable = "IsServicesEnable";
    /**
     * Android's NotificationManager replaces an earlier notification when a new one is posted with
     * the same id, instead of showing a second one.
     */
    public static final int AutoTripNotificationId = 3;

// call page from newsfeed
    public final static String trips = "trips";
    /**
     * The field named stash holds "holidays", while new_stash below holds "stash". Check the
     * value, not the name, when matching page names.
     */
    public final static String stash = "holidays";
    public final static String spot = "spot";
    public final static String users = "users";

    public static final String cid = "cid";
    public static final String pos = "pos";
    /**
     * A relative path two folder levels deep, and the first folder name contains a space.
     */
    public final static String nordeviaFolder = "Nordevia Data/Image";

    public final static String slug = "slug";

    public static final String path = "path";
    public static final String url = "url";
    /**
     * Graph API field syntax: the friend's name plus a picture requested at a width of 500.
     */
    public static final String facebookFriendsData = "name,picture.width(500)";

    public static final String lastImagePath = "lastImagePath";
    public final static String IsServicesEnableOnClick = "IsServicesEnableOnClick";
    public static final String lastRunClusteringTime = "lastRunClusteringTime";

    public static final String selected = "selected";
    /**
     * Checked and synced states are stored as the strings "1" and "0", not as booleans or ints.
     */
    public static final String checked = "1";
    public static final String unChecked = "0";
    public static final String synced = "1";
    public static final String unSynced = "0";
    /**
     * Spelled "multipal", the counterpart of singleSelection's "single". A stored value must match
     * this spelling exactly.
     */
    public final static String multipalSelection = "multipal";

    public static final String new_stash = "stash";
    public static final String forum_answer = "forum_answer";
    public static final String micro_blog = "micro_blog";
    public static final String user = "user";

    public static final String ANSWER_ID = "ANSWER_ID";
    public static final String QUESTION_ID = "QUESTION_ID";

    // Page types
    public static final String travel_guide = "travel-guide";
    /**
     * Lowercase page-type names. Some contain a hyphen (travel-guide, tour-packages), and
     * publish_my_trip holds "publishtrip".
     */
    public static final String chat = "chat";
    public static final String newsFeed = "newsfeed";
    public static final String home = "home";
    public static final String draft = "draft";
    public static final String onBoarding = "onboarding";
    public static final String published = "published";
    public static final String publish_my_trip = "publishtrip";
    public static final String hotel = "hotel";
    public static final String flight = "flight";
    public static final String review = "review";
    public static final String trip = "trip";
    public static final String getaway = "getaway";
    public final static String visit = "visit";
    public final static String tour_packages = "tour-packages";

    // link Id
    public final static String linkTypeNone = "0";
    /**
     * Link types are digit strings from "0" to "10" plus "14". A comparison needs the string form,
     * because an int will not equal these values.
     */
    public final static String linkTypeSearchPage = "1";
    public final static String linkTypeTravelGuidePage = "2";
    public final static String linkTypeSpotPage = "3";
    public final static String linkTypeHotelSearchPage = "4";
    public final static String linkTypeExternal = "5";
    public final static String linkTypeTravelGuideSpot = "6";
    public final static String linkTypeTravelGuideTrips = "7";
    public final static String linkTypeTravelGuideHotel = "8";
    public final static String linkTypeTravelGuideGetaway = "9";
    public final static String linkTypeUser = "10";
    public final static String linkTypeTrip = "14";

    public final static String contests = "contests";
    public final static String contestData = "contestData";
    public final static String blog = "blog";
    public final static String community = "community";
    public final static String weather = "weather";
    public final static String wiki = "wiki";

    public final static String lead_form = "lead-form";

    public final static String FB_FIELDS_PARAM = "fields";

    public final static String FB_PHOTO_ALBUM_PAGING_FIELDS = "id,icon,picture,source";
    /**
     * Concatenated, the value reads
     * albums.fields(id,name,photos.fields(id,icon,picture,source,name).limit(200),count,cover_photo,location,place).limit(100).
     * That asks for up to 100 albums with up to 200 photos each.
     */
    public final static String FB_PHOTO_ALBUM_FIELDS = "albums.fields(id,name,photos.fields("
            + FB_PHOTO_ALBUM_PAGING_FIELDS + ",name).limit(200)," + "count,cover_photo,location,place)"
            + ".limit(100)";
    public final static String isParticipated = "isParticipated";
    public final static String isAddImages = "IsAddImages";
    public final static String isAddVideo = "IsAddVideo";
    public final static String isContestAvailable = "isContestAvailable";
    public final static String isContestShowNewsFeed = "isContestShowNewsFeed";
    /**
     * Plan item types are uppercase words. Matching on them is case-sensitive.
     */
    public final static String planImage = "IMAGE";
    public final static String planText = "TEXT";
    public final static String planHotel = "HOTEL";
    public final static String planPlace = "PLACE";
    public final static String planCard = "CARD";
    public final static String planLocation = "LOCATION";

    public final static String isFromWishlistedTrip = "wishlistedtrip";

    public static final String isUpdateAppSchedule = "isUpdateAppSchedule";

    public final static String trip360 = "trip360";

    /**
     * Three permission names requested together. The final modifier fixes only the array, not its
     * elements.
     */
    public static final String[] FACEBOOK_PERMS = { "email", "user_photos", "user_friends" };

    public final static String notification_badge_count = "notification_badge_count";
    public static final String badgeCount = "badgeCount";
    public static final String facebookCoverSelection = "facebookCoverSelection";

    // Info in SharedPreferences/Permanent Storage
    public static final String DB_version = "DB_version";
    /**
     * The comment above marks these as keys for storage, not as version values themselves.
     */
    public static final String api_version = "api_version";
    public static final String last_sent_app_version = "last_sent_app_version";

    public static final String hotelType = "hotel_type";
    public static final String hotelLink = "hotel_link";
    public final static String nordeviaSource = "1";
    public static String onSameQuestionPage = "";

    /*Referral Code*/
    public static final String app_invite_url = "app_invite_url";
    public static final String app_invite_cover_img_url = "app_invite_cover_img_url";
    public static final String contestReferral = "contestReferral";
    public static final String mobileLocationData = "mobileLocationData";

    public final static String home_location = "home_location";
    public final static String isHomeLocationUpdated = "isHomeLocationUpdated";
    public final static String name = "name";

    //Key For Metrics
    public static final String page_type = "page_type";
    public static final String page_url = "page_url";
    public static final String utm_source = "utm_source";
    public static final String utm_medium = "utm_medium";
    public static final String utm_campaign = "utm_campaign";
    public static final String page_id = "page_id";
    public static final String identifier = "identifier";
    /**
     * Unlike the metric keys above it, this is a value ("Android"), not a key name.
     */
    public static final String platform = "Android";

    // Advertiser id keys
    public static final String advertiserId = "advertiserId";
    public static final String advertiserForCreate = "advertiserForCreate";
    public static final String advertiserForLogin = "advertiserForLogin";
    public static final String advertiserForParse = "advertiserForParse";

    public static final String spotCollection = "spot_collection";

    public static final String setDrafts = "setdrafts";

    public static final String isProviderAccess = "isProviderAccess";



    public static final String isAutoCreateTrip = "isAutoCreateTrip";
    public static final String FacebookAutoTripCreated = "FacebookAutoTripCreated";
    public static final String ClickedTripkeyword = "ClickedTripkeyword";
    public static final String ClickedId = "ClickedId";
    public static final String ClickedStashNme = "ClickedStashNme";
    public static final String ClickedName = "ClickedName";

    public static final String isUpdateAvailable = "isUpdateAvailable";
    public static final String isForceUpdate = "forceUpdate";

    public static final String ClickedFromReferrerUrl = "ClickedFromReferrerUrl";
    public static final String isClickedFromReferrerUrl = "isClickedFromReferrerUrl";
    public static final String isCalledFromParse = "isCalledFromParse";

    /**
     * Both ints start at 0 and Dim starts at 0.9f. All three can be reassigned by any class.
     */
    public static int currentImage;
    public static int DescriptionImageCount;
    public static float Dim = 0.9f;

    public final static String spotId = "spotId";
    public final static String tripFacebook = "facebook";
    /**
     * The social network a Facebook login names to the server (as "google" for a Google login).
     */
    public final static String facebook = "facebook";
    /**
     * tripFacebook and facebook both hold "facebook", so they are equal wherever they are
     * compared.
     */
    public final static String tripGallery = "gallery";
    public final static String tsImage = "tsImage";
    /**
     * Includes the leading dot, so it matches a file suffix such as an extension check with
     * endsWith.
     */
    public final static String gifImage = ".gif";

    public static final String messengerOpened = "messengerOpened";

    public static final String userImage = "image";
    public static final String followingList  = "followingList";
    public static final String followerList  = "FollowersList";


    /**
     * Device-type strings with a hyphen and capitals, for example "Android-Tablet".
     */
    public final static String androidPhone = "Android-Phone";
    public final static String androidTablet = "Android-Tablet";

    //CLUSTER
    public static final String CLUSTER_CEATED_BROADCAST_ACTION = "com.nordevia.tripclustercreated";

    public static final String customPage = "17";
    public static final String tourPackagePlan = "15";
    public final static String tourPackage_ad_form= "16";
    public final static String splash= "splash";

    public final static String chatbotPromt= "chatbotPromt";
    public final static String nearmeHintHome= "nearmeHint";

    /**
     * These two values are the strings "0" and "1", distinct from each other.
     */
    public final static String updateChatBotBadge = "0";
    public final static String updateGroupsList = "1";
    public final static String broadcastNotificationCount = "broadcastNotificationCount";

    public static final String otp = "otp";

    // Edit profile sections
    public final static String editHomeLocation = "homelocation";
    /**
     * Section names are lowercase, and editEmail's value "email" is the same as the first entry of
     * FACEBOOK_PERMS.
     */
    public final static String editAbouteMe = "abouteme";
    public final static String editEmail = "email";
    public final static String editMobile = "mobile";
    public final static String editEmailAndMobile = "email_and_mobile";
    public final static String editPreferences = "preferences";
    public final static String editUserName = "username";
    public final static String editReview = "editreview";

    public final static String image = "Image";
    /**
     * image, video and vimeo are capitalised, while videoVimeo and videoYouube are lowercase.
     * "Vimeo" and "vimeo" are therefore different keys.
     */
    public final static String video = "Video";
    public final static String vimeo = "Vimeo";
    public final static String videoUrl = "videoid";
    public final static String videoVimeo = "vimeo";
    public final static String videoYouube = "youtube";
    public final static String nearLocationName = "nearLocationName";
    public final static String nearMeLang = "nearMeLang";
    public final static String nearMeLat = "nearMeLat";

    public static final String showAIBadgeOnViewTrip = "showAIBadgeOnViewTrip";

    public static final String noData = "noData";
    public static final String noInternet = "noInternet";

    /**
     * Five category titles, matched as exact text including spaces and capitals.
     */
    public static final String[] allowedCategoriesList = new String[]{"Recommended Trips", "Trending Trips", "Featured Trips", "Latest Trips", "Leads"};
    public static final String[] hotelsList = new String[]{"www.booking.com", "www.airbnb.com", "www.treebo.com", "www.agoda.com", "www.fabhotels.com"};

    /**
     * Profile tab types kept on one's own profile; another user's profile drops the private ones
     * (saved trips and drafts).
     */
    public static final String[] selfProfileAllowedTabsArray = new String[]{"published_trips", "published_packages", "wishlisted_trips", "draft_trips"};
    /**
     * Its two entries are the first two entries of selfProfileAllowedTabsArray, in the same order.
     */
    public static final String[] allowedTabsArray = new String[]{"published_trips", "published_packages"};

    /**
     * In-memory copy of the preferences that AppPreferencesHelper has read or written, by key.
     */
    public static HashMap<String, Object> prefConstant = new HashMap<>();

    /**
     * Cards are built in list form unless this is set.
     */
    public static boolean isShowGridCard = false;

    /**
     * Images already counted toward the upload notification before a new batch is added.
     */
    public static int totalImageCount = 0;

    // Preference key: keep the launcher in the back stack under a screen opened from a link
    public static final String AddActivityInStack = "AddActivityInStack";


    public final static String userHomeLocationFacebook = "userHomeLocationFacebook";
    /**
     * Two separate keys, so a home location from the social login and one given as coordinates are
     * kept apart.
     */
    public final static String userHomeLocationCoordinate = "userHomeLocationCoordinate";

    /**
     * Scheme names only, without "://". Code that builds a URL must add the separator itself.
     */
    public final static String https = "https";
    public final static String http = "http";
    public final static String plans = "plans";
    public final static String items = "items";
    public final static String isTooltip = "isTooltip";

    /**
     * These equal what Boolean.toString returns, and Boolean.parseBoolean turns "true" back into
     * true.
     */
    public static final String True = "true";
    public static final String False = "false";

    // Fonts
    public static final String robotoRegular = "Roboto-Regular.ttf";
    /**
     * File names include their extensions, .ttf for Roboto and .otf for MetaSerifPro. Loading a
     * font by name needs the exact file name, including case.
     */
    public static final String robotoMedium = "Roboto-Medium.ttf";
    public static final String robotoBold = "Roboto-Bold.ttf";
    public static final String metaSerifProBook = "MetaSerifPro-Book.otf";
    public static final String metaSerifProMedi = "MetaSerifPro-Medi.otf";
    public static final String metaSerifProBold = "MetaSerifPro-Bold.otf";

}
