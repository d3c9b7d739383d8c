/*
 * Turns an incoming deep link into an activity Intent and launches it, or falls back to the splash
 * screen. handleData rebuilds a path from the link, and findEntity matches it against urlEntityMap
 * by regex or by prefix. Plain entries are filled from path parts by index; entries carrying a
 * ParentClass go through applyCategoryRules, which sets pageType, path and filter for that
 * category. The result becomes a parameter map that AssociationUtils turns into an Intent.
 * reDirectToTargetPage instead goes through buildIntent and openTargetPage, which can put a home
 * or login screen beneath the target. The UrlEntity objects stored in the map are the ones filled
 * in and returned, so values written by one lookup stay on them for later lookups on the same
 * instance.
 */
package com.nordevia.library.deeplink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.library.R;
import com.library.commonlib.Constants;
import com.library.intent.AssociationUtils;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.homepage.ActivityHomePage;
import com.nordevia.library.installtracker.ReferrerTracker;
import com.nordevia.splash.ActivitySplash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every launch route here casts the given Context to Activity and finishes it, so callers must
 * pass an Activity.
 */
public class ManageDeepLinkIntent {

    /**
     * Each key is tried both as a regular expression over the whole path and as a plain prefix;
     * "..*" needs at least one character. HashMap iteration follows hash order, not the order of
     * these puts. When a path fits several keys, which entry wins depends on that order; for
     * example, "/trips/create-photoblog" also starts with "/trips".
     */
    private final Map<String, UrlEntity> urlEntityMap = new HashMap<String, UrlEntity>() {{
        // For "/jane/trips/42" the split on "/" gives ["", "jane", "trips", "42"], so segment
        // becomes "jane" (index 1) and path becomes "42" (index 3).
        put("/.*/trips/..*", new UrlEntity("14", 1, 3));
        // For "/trip/77/photos/9" the split has five parts: path is "77" at index 2, and because
        // the page type is "14", findEntity also appends photo_id=9 from index 4.
        put("/trip/", new UrlEntity("14", 2));
        put("/explore/trips/", new UrlEntity("14", 3));

        put("/..*/photoblogs/..*", new UrlEntity("14", 1, 3));
        put("/explore/photoblogs/..*", new UrlEntity("14", 3));
        // Single-argument entries take no path part, so their path stays as it was, "" on a fresh
        // entity.
        put("/photoblogs", new UrlEntity("53"));

        put("/throwback-video", new UrlEntity("83"));

        put("/trips", new UrlEntity("21", 2));
        put("/trips/create-photoblog", new UrlEntity("21", 2));

        put("/.*/tour-packages/..*", new UrlEntity("16", 1, 3));

        // Entries built from a ParentClass start with a null pageType; applyCategoryRules sets it
        // in every case before anything reads it.
        put("/search", new UrlEntity(ParentClass.SEARCH));

        put("/travel-guide/", new UrlEntity(ParentClass.TRAVEL_GUIDE));

        put("/my-bookings", new UrlEntity("67", 2));

        put("/diy-workshops/", new UrlEntity("88", 2));

        put("/video", new UrlEntity("68",2));

        put("/contests/app/", new UrlEntity(ParentClass.CONTEST));

        put("/community", new UrlEntity(ParentClass.COMMUNITY));

        put("/sub_community/", new UrlEntity("84",2));

        put("/messenger", new UrlEntity(ParentClass.MESSENGER));
        put("/hotels", new UrlEntity(ParentClass.HOTELS));
        put("/profile/", new UrlEntity(ParentClass.PROFILE));
        put("/users/register", new UrlEntity(ParentClass.USER));//"/users/register?invite_key=<invite_key>"

        put("/tour-packages", new UrlEntity("20", 2));

        put("/lead-form", new UrlEntity("16", 2));

        put("/feed", new UrlEntity(ParentClass.FEED));

        put("/custom-page/", new UrlEntity("17", 2));

        put("/social-discovery", new UrlEntity("74"));

        put("/badges/", new UrlEntity(ParentClass.BADGE));
        put("/my-badges", new UrlEntity(ParentClass.MY_BADGES));

        put("/payments/", new UrlEntity("77",2));

        put("/saved-lists/", new UrlEntity("81",2));

        put("/credit-history", new UrlEntity("73"));

        put("/credit-redeem", new UrlEntity("86"));

        // Both contest paths share one entity object with page type "87".
        put("/travel-for-free-contest", new UrlEntity("87"));
        put("/get-paid-to-travel-contest", new UrlEntity("87"));

    }};

    /**
     * Fills a category entry from the matched path and the raw query, then returns that same
     * object. Path parts are read by fixed index after split("/"), so a path too short for its
     * case throws. In cases without their own try block, that exception reaches findEntity, which
     * then returns null.
     */
    private UrlEntity applyCategoryRules(UrlEntity value, String path, String query) {
        // The filter starts as the raw query, or "" when there is none; later steps append
        // "&key=value" pairs to it, and handleData splits these pairs back out into separate
        // parameters.
        value.filter = query != null ? query : "";
        String[] pathArray = null;
        switch (value.category) {
            case USER:
                value.pageType = "70";
                //"/users/register?invite_key=<invite_key>"
                //"/users/register
                if (value.filter.contains("invite_key")) {
                    // For a query "invite_key=ab12&src=x" the path becomes "ab12"; only the first
                    // pair naming invite_key is used.
                    String[] filterArray = value.filter.split("&");
                    for (String filter : filterArray) {
                        if (filter != null && filter.contains("=") && filter.contains("invite_key")) {
                            String[] splitFilter = filter.split("=");
                            value.path = splitFilter[1];
                            break;
                        }
                    }
                }
                break;

            case HOTELS:
                // The try block catches an index error from a location_name pair with no value
                // ("location_name=" splits into one part) and falls back to page type "60".
                try {
                    //"/hotels?default_date=5-25-2020&nights=1&rooms=1&adults=1&category_id=5OTk&country_name=India&city_name=Goa"
                    //"/hotels/search?s_id=lY0M&s_key=hotels&s_category=&ads_type=1&path=hotels&category_id=5OTk&adult_child=%5B%7B%22adults%22%3A2%2C%22children%22%3A0%7D%5D&proofOfStay=&default_date=Fri%20Jul%2017%202020&checkin=2020-07-17&checkout=2020-07-18&city_name=Bengaluru&country_id=1355&location_name=Bengaluru&country_name=India&code=&geocode=12.9762580623296%2C77.5929779829766&checkin=Jul%2021%202020&checkout=Jul%2022%202020&rooms=1&adults=2
                    if (path.equals("/hotels") && query == null) {
                        // Only the bare "/hotels" with no query at all gets "60"; "/hotels?x=1"
                        // and "/hotels/search" both get "4".
                        value.pageType = "60";
                    } else {
                        value.pageType = "4";
                        if (value.filter.contains("location_name")) {
                            String[] filterArray = value.filter.split("&");
                            for (String filter : filterArray) {
                                if (filter != null && filter.contains("=") && filter.contains("location_name")) {
                                    String[] splitFilter = filter.split("=");
                                    // The pair is appended even though it is already in the query,
                                    // so "city=Goa&location_name=Goa" becomes
                                    // "city=Goa&location_name=Goa&location_name=Goa"; handleData
                                    // later stores that key once.
                                    value.filter += "&location_name=" + splitFilter[1];
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    value.pageType = "60";
                }
                break;

            // "/profile/invite" and "/profile/jane/invite" give "57"; "/profile/jane/reviews"
            // gives "62" with path "jane"; any other path gives "10" with the third split part as
            // path. A bare "/profile/" splits into two parts, so index 2 throws and findEntity
            // returns null.
            case PROFILE:
                //"/profile/<handle>/reviews"
                if (path.matches("/profile/invite") || path.matches("/profile/..*/invite")) {
                    value.pageType = "57";
                } else if (path.matches("/profile/..*/reviews")) {
                    value.pageType = "62";
                    pathArray = path.split("/");
                    value.path = pathArray[2];
                } else {
                    value.pageType = "10";
                    pathArray = path.split("/");
                    value.path = pathArray[2];
                }
                break;

            // Branch order matters: the general "/community/..*" pattern also matches answer and
            // page paths, so those are tested first. "/community/q1/answers/9" gives path
            // "q1/answers/9". "/community/page:3" with no query gives filter "&&page/3", because
            // "&page/3" is appended and then "&" is put in front.
            case COMMUNITY:
                try {
                    if (path.matches("/community/..*/answers/..*")) {
                        String[] urlArray = path.split("/");
                        value.pageType = "58";
                        value.path = urlArray[2] + "/answers/" + urlArray[4];
                        value.filter = "&" + value.filter;

                    } else if (path.matches("/community/page:..*")) {
                        value.pageType = "54";
                        String[] urlArray = path.split("/");
                        value.filter = value.filter + "&page/" + urlArray[2].split(":")[1];
                        value.filter = "&" + value.filter;

                    } else if (path.matches("/community/..*")) {
                        String[] urlArray = path.split("/");
                        value.pageType = "58";
                        value.path = urlArray[2];
                        value.filter = "&" + value.filter;
                    } else {
                        value.pageType = "54";
                        if (value.filter.contains("=")) {
                            String[] splitFilter = value.filter.split("=");
                            if (splitFilter.length >= 1) {
                                // A split on "=" over the whole query keeps only the text after
                                // the first "=", up to the next "=". "&params=" plus that text
                                // becomes the entire filter.
                                value.filter = "&params=" + splitFilter[1];
                            }
                        }
                    }
                } catch (Exception e) {
                    // An index error in any branch falls back to page type "54" and keeps whatever
                    // path and filter were already written.
                    e.printStackTrace();
                    value.pageType = "54";
                }
                break;

            // "/messenger/groups/g1" gives path "g1" and re-appends any ref_code pair; exactly
            // "/messenger" gives "71"; "/messenger/u5" adds "&user_id=u5" to the filter. The
            // groups test is a substring check on the whole path.
            case MESSENGER:
                value.pageType = "55";
                pathArray = path.split("/");
                if (path.contains("groups")) {
                    value.path = pathArray[3];
                    if (value.filter.contains("ref_code")) {
                        String[] filterArray = value.filter.split("&");
                        for (String filter : filterArray) {
                            if (filter != null && filter.contains("=") && filter.contains("ref_code")) {
                                String[] splitFilter = filter.split("=");
                                value.filter += "&ref_code=" + splitFilter[1];
                                break;
                            }
                        }
                    }
                } else if (path.equals("/messenger")) {
                    value.pageType = "71";
                } else {
                    // A path with fewer than three split parts, such as "/messenger/", throws
                    // here, and findEntity then returns null.
                    value.filter += "&user_id=" + pathArray[2];
                }
                break;

            // For a query "keywords=goa&p=2" both the path and an appended "&keywords=goa" pair
            // take the value; without a keywords pair the path is left unchanged.
            case SEARCH:
                value.pageType = "1";
                if (value.filter.contains("keywords")) {
                    String[] filterArray = value.filter.split("&");
                    for (String filter : filterArray) {
                        if (filter != null && filter.contains("=") && filter.contains("keywords")) {
                            String[] splitFilter = filter.split("=");
                            value.filter += "&keywords=" + splitFilter[1];
                            value.path = splitFilter[1];
                            break;
                        }
                    }
                }
                break;

            // "/travel-guide/goa" gives keywords=goa and path "goa"; the bare key "/travel-guide/"
            // splits into two parts and throws.
            case TRAVEL_GUIDE:
                value.pageType = "1";
                pathArray = path.split("/");
                value.filter += "&keywords=" + pathArray[2];
                value.path = pathArray[2];
                break;

            // "/badges/photography/gold" gives path "photography" and extraParam1 "gold";
            // "/badges/photography" sets only the path.
            case BADGE:
                value.pageType = "75";
                //"/badges/photography/gold"
                pathArray = path.split("/");
                if (path.matches("/badges/..*/..*")) {
                    value.path = pathArray[2];
                    value.extraParam1 = pathArray[3];
                } else {
                    value.path = pathArray[2];
                }

                break;
            case MY_BADGES:
                value.pageType = "76";
                // No part of the URL is used; the path is the signed-in user's handle read from
                // preferences.
                value.path = new AppPreferencesHelper().getCurrentUserHandle();
                break;


            case FEED:
                value.pageType = "53";
                // The whole query is split on "=", so "keyword=beach" gives "beach", but
                // "a=1&keyword=beach" gives "1&keyword". The contains test also accepts
                // "keywords".
                if (query != null && query.contains("=") && query.contains("keyword")) {
                    String[] splitQuery = query.split("=");
                    value.path = splitQuery[1];
                }
                break;

            // "/contests/app/summer" gives path "summer" from index 3. A tab pair replaces the
            // page type with its value, so "tab=winners" makes pageType "winners".
            case CONTEST:
                value.pageType = "50";
                String[] urlArray = path.split("/");
                value.path = urlArray[3];

                if (value.filter.contains("tab")) {
                    String[] filterArray = value.filter.split("&");
                    for (String filter : filterArray) {
                        if (filter != null && filter.contains("=") && filter.contains("tab")) {
                            String[] splitFilter = filter.split("=");
                            value.pageType = splitFilter[1];
                            break;
                        }
                    }
                }
                break;

            // Every ParentClass value has a case above, so this is reached only if a value is
            // added without one.
            default:
                return null;
        }

        return value;
    }

    /**
     * Builds the Intent for reDirectToTargetPage. segmentsFirst picks the page type name passed,
     * with "10", to AssociationUtils.getPageType. filterMap is then copied over the map, so its
     * keys replace page_type and any path set so far. The segment list decides path after that. An
     * exception is printed, and the map built up to that point is still handed to
     * getIntentFromAssociation.
     */
    private Intent buildIntent(String segmentsFirst, List<String> segmentsList, HashMap<String, String> filterMap, Context context) {
        HashMap<String, String> pageTypeMap = new HashMap();
        try {
            String pageType = segmentsFirst;

            String pageTypeKey = "page_type";

            if (segmentsFirst.equals("hotels")) {
                // "hotels" followed by further segments maps to "hotelCollections"; a lone
                // "hotels" stays "hotels".
                if (segmentsList.size() > 1)
                    pageType = "hotelCollections";
                else
                    pageType = "hotels";
            } else if (segmentsFirst.equals("get-paid-to-travel-contest") || segmentsFirst.equals("travel-for-free-contest")) {
                pageType = "custom-page";
                pageTypeMap.put("path", "travel-for-free-contest");
            } else if (segmentsFirst.equals("travel-guide")) {
                pageTypeMap.put("keywords", segmentsList.get(1));
            } else if (segmentsFirst.equals("messenger")) {
                pageTypeMap.put("user_id", segmentsList.get(1));
            } else if (segmentsFirst.equals("places-to-visit")) {
                pageTypeMap.put("path", segmentsList.get(segmentsList.size() - 1));
            } else if ((segmentsFirst.equals("trip")) && (segmentsList.contains("photos") || segmentsList.contains("media"))) {
                if (segmentsList.size() > 3) {
                    pageTypeMap.put("photo_id", segmentsList.get(3));
                }
            } else if ((segmentsFirst.equals("profile")) && (segmentsList.contains("reviews")) && segmentsList.size() >= 3) {
                pageType = "62";
            }

            pageTypeMap.put(pageTypeKey, AssociationUtils.INSTANCE.getPageType(pageType, "10"));
            pageTypeMap.putAll(filterMap);

            // These path rules run after putAll, so they replace a path from filterMap.
            // ["community", "abc", "answers", "9"] gives path "abc/answers/9" and page_type "58";
            // a lone ["community"] gets path "" and keeps the resolved page type.
            if (segmentsList.get(0).equalsIgnoreCase("community")) {
                String path = "";
                if (segmentsList.size() > 1) {
                    //community page with question:- "/community/3522403"
                    pageTypeMap.put("page_type", "58");
                }
                for (int i = 1; i < segmentsList.size(); i++) {
                    path += (i == 1 ? "" : "/") + segmentsList.get(i);
                }
                pageTypeMap.put("path", path);
            } else if (segmentsList.size() > 2 && segmentsList.get(0).equals("contests") && segmentsList.get(1).equals("app")) {
                pageTypeMap.put("path", segmentsList.get(2));
            } else if (segmentsList.size() > 1) {
                if (segmentsList.get(1).equalsIgnoreCase("groups"))
                    pageTypeMap.put("path", segmentsList.get(2));// group path
                else
                    pageTypeMap.put("path", segmentsList.get(1));//For trip, profile, search, feed path
            } else if (segmentsList.size() == 1 && segmentsList.get(0).equals("search")) {
                // A lone "search" segment takes its path from the keywords parameter, or ""
                // without one, and forces page_type "1".
                pageTypeMap.put("path", filterMap.containsKey("keywords") ? filterMap.get("keywords") : "");
                pageTypeMap.put("page_type", "1");
            } else {
                pageTypeMap.put("path", pageTypeMap.containsKey("path") ? pageTypeMap.get("path") : "");
            }

            // Each segment is also stored as a key mapped to itself, for example "photos" to
            // "photos". A segment named like an existing key, such as "path", replaces that key's
            // value.
            for (int i = 0; i < segmentsList.size(); i++) {
                pageTypeMap.put(segmentsList.get(i), segmentsList.get(i));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return AssociationUtils.INSTANCE.getIntentFromAssociation(pageTypeMap, context);
    }

    /**
     * Wraps pageType as the only segment, so buildIntent sees a one-element list. Only the
     * lone-"search" case or the final else can then set path, and params supplies the rest.
     */
    public void reDirectToTargetPage(String segmentsFirst, String pageType, Context context, HashMap<String, String> params) {
        List<String> segmentsList = new ArrayList();
        segmentsList.add(pageType);
        openTargetPage(segmentsFirst, context, segmentsList, params);
    }

    /**
     * Compares the target's component class name with three fixed names. An intent without a
     * component throws inside the try and counts as false.
     */
    private boolean isHomeOrLoginIntent(Intent targetIntent) {
        try {
            return targetIntent.getComponent().getClassName().equals("com.nordevia.homepage.ActivityHomePage") ||
                    targetIntent.getComponent().getClassName().equals("com.nordevia.splash.Splash") ||
                    targetIntent.getComponent().getClassName().equals("com.nordevia.view.loginSignup.LoginSignUpActivity");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only VIEW actions and actions starting with "com.facebook.application" are resolved. Actions
     * starting with ACTION_MAIN go to the splash screen; any other action does nothing.
     */
    public void handleData(Intent intent, Context context, boolean isActivityAvailable) {
        // Assumes a non-null action and, for view links, non-null data. For custom "travelapp"
        // scheme links the host is the first path part.
        if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().startsWith("com.facebook.application")) {
            String pathHost = intent.getData().getHost();
            String query = intent.getData().getQuery();
            String scheme = intent.getData().getScheme();
            intent.getData().getPathSegments();
            String pathUrl = intent.getData().getPath();

            try {
                if (scheme != null && scheme.equals("travelapp")) {
                    pathUrl = "/" + pathHost + pathUrl;
                }
                final UrlEntity urlEntities = findEntity(pathUrl, query);

                // Null comes from no matching entry or from an exception during lookup; both end
                // at the splash fallback.
                if (urlEntities == null) {
                    launchSplash(context, isActivityAvailable);
                } else {
                    // page_type and extra_param1 are stored as they are, so either may be null
                    // here.
                    HashMap<String, String> params = new HashMap<String, String>() {{
                        put("path", urlEntities.path == null ? "" : urlEntities.path);
                        put("page_type", urlEntities.pageType);
                        put("extra_param1", urlEntities.extraParam1);
                        put("filter", urlEntities.filter);
                    }};
                    // Only a filter containing "&" is split, so a single pair such as
                    // "invite_key=ab12" is not copied in as its own key and stays only inside
                    // "filter". Pairs replace base keys of the same name, so a query "path=x&y=1"
                    // replaces the path with "x".
                    if (urlEntities.filter != null && urlEntities.filter.contains("&")) {
                        String[] filterParams = urlEntities.filter.split("&");
                        for (String filter : filterParams) {
                            if (filter != null && filter.contains("=")) {
                                String[] keyStringpair = filter.split("=", -1);
                                // Everything after a second "=" is dropped, and a pair
                                // ending in "=" maps its key to an empty value.
                                params.put(keyStringpair[0], keyStringpair[1]);
                            }
                        }
                    }
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);

                    // The current activity has already been finished at this point; a null intent
                    // from getIntentFromAssociation leads to the splash fallback.
                    Intent targetIntent = AssociationUtils.INSTANCE.getIntentFromAssociation(params, context);
                    if (targetIntent != null) {

                        context.startActivity(targetIntent);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
                    } else {
                        launchSplash(context, isActivityAvailable);
                    }
                }
            } catch (Exception e) {
                // Any exception during resolution or launch also ends at the splash fallback.
                launchSplash(context, isActivityAvailable);
                e.printStackTrace();
            }

            // Referrer tracking runs after routing, whether routing succeeded or not, using the
            // raw query; its failures are only printed.
            try {
                // Track where the deep link came from
                ReferrerTracker referrerTracker = new ReferrerTracker();
                referrerTracker.checkForSource(query, context);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (intent.getAction().startsWith(Intent.ACTION_MAIN)) {
            launchSplash(context, isActivityAvailable);
        }
    }

    /**
     * Does nothing when isActivityAvailable is true; otherwise it starts ActivitySplash and
     * finishes the caller.
     */
    private void launchSplash(Context context, boolean isActivityAvailable) {
        if (!isActivityAvailable) {
            context.startActivity(new Intent(context, ActivitySplash.class));
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Returns the first entry, in map iteration order, whose key matches the whole path as a regex
     * or is a prefix of it. Any exception, such as an index error in the category rules, is
     * printed and gives null.
     */
    private UrlEntity findEntity(String pathUrl, String query) {
        try {
            for (Map.Entry<String, UrlEntity> uritem : urlEntityMap.entrySet()) {
                if (pathUrl.matches(uritem.getKey()) || pathUrl.startsWith(uritem.getKey())) {

                    if (uritem.getValue().category != null) {
                        return applyCategoryRules(uritem.getValue(), pathUrl, query);
                    }

                    String[] pathArray = pathUrl.split("/");

                    UrlEntity value = uritem.getValue();
                    // The path index is applied only while path is empty. A negative index, or one
                    // past the end of the split, gives "".
                    if (value.path.isEmpty()) {
                        value.path = value.pathIndex < 0 || pathArray.length <= value.pathIndex ? ""
                                : pathArray[value.pathIndex];
                    }
                    value.segment = value.segmentIndex < 0 || pathArray.length <= value.segmentIndex ? ""
                            : pathArray[value.segmentIndex];

                    if (value.useQuery) {
                        value.extraParam1 = query;
                    }

                    if (value.pageType.equals("14")) {

                        if (pathArray.length > value.pathIndex + 2)
                            value.filter += "&photo_id=" + pathArray[value.pathIndex + 2];

                        // "ref_code=abc&x=1" adds "&ref_code=abc" to the filter, using only the
                        // first such pair. A pair "ref_code=" with no value splits into one part,
                        // throws, and makes findEntity return null.
                        if (query != null && query.contains("ref_code")) {
                            String[] refCode = query.split("&");
                            for (String ref : refCode) {
                                if (ref != null && ref.contains("=") && (ref.contains("ref_code") || ref.contains("ref_code"))) {
                                    String[] keyStringpair = ref.split("=");
                                    value.filter += "&" + keyStringpair[0] + "=" + keyStringpair[1];
                                    break;
                                }
                            }
                        }
                    }

                    return value;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * When the AddActivityInStack preference is set, or invite_key is non-empty, and the target is
     * not the home, splash or login screen, two activities start. A parent starts first with
     * FLAG_ACTIVITY_CLEAR_TOP: the login page when logged out, or the home page when logged in.
     * The target starts on top of it. Otherwise only the target starts.
     */
    private void openTargetPage(String segmentsFirst, Context context, List<String> segmentsList, HashMap<String, String> filter) {
        Intent targetIntent = null;
        try {
            targetIntent = buildIntent(segmentsFirst, segmentsList, filter, context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (targetIntent != null) {
            AppPreferencesHelper mPrefe = new AppPreferencesHelper();

            if ((mPrefe.getBoolean(Constants.AddActivityInStack) || (filter.containsKey("invite_key") && filter.get("invite_key").length() > 0)) && !isHomeOrLoginIntent(targetIntent)) {
                Intent[] intents = new Intent[2];
                Intent parentIntent = null;
                Intent homeScreenIntent = null;
                // Logged-out users are marked logged out again before the login page is built. An
                // invite also passes the key as "isClickedFromCreditReferrerUrl" along with
                // "isCalledForInvite".
                if (!mPrefe.isLoggedIn()) {
                    if (filter.containsKey("invite_key") && filter.get("invite_key").length() > 0) {
                        mPrefe.setLoggedOut();
                        homeScreenIntent = AssociationUtils.INSTANCE.openLoginPage(context, false);
                        if (homeScreenIntent != null) {
                            parentIntent = homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            parentIntent.putExtra("isClickedFromCreditReferrerUrl", filter.get("invite_key"));
                            parentIntent.putExtra("isCalledForInvite", true);
                        }
                    } else {
                        mPrefe.setLoggedOut();
                        homeScreenIntent = AssociationUtils.INSTANCE.openLoginPage(context, false);
                        if (homeScreenIntent != null) {
                            parentIntent = homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    }
                } else {
                    homeScreenIntent = new Intent(context, ActivityHomePage.class);
                    parentIntent = homeScreenIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                if (parentIntent != null) {
                    intents[0] = parentIntent;
                    intents[1] = targetIntent;
                }
                context.startActivities(intents);
            } else {
                context.startActivity(targetIntent);
            }

            // The stack flag is cleared after any launch, so the parent screen is added once per
            // setting.
            mPrefe.setBoolean(Constants.AddActivityInStack, false);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);

        } else {
            // A null target always opens the splash screen here, unlike launchSplash, which checks
            // isActivityAvailable.
            Intent toSplash = null;
            toSplash = new Intent(context, ActivitySplash.class);
            context.startActivity(toSplash);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Categories whose map entries are filled by applyCategoryRules instead of by path index.
     */
    enum ParentClass {
        CONTEST,
        HOTELS,
        PROFILE,
        USER,
        COMMUNITY,
        TRAVEL_GUIDE,
        SEARCH,
        MESSENGER,
        FEED,
        BADGE,
        MY_BADGES
    }

    /**
     * Lookup result and its rules. An index of -1 means no part is taken. path, filter, segment
     * and extraParam1 start as "" and are filled during lookup. pageType is null for category
     * entries until the rules run, and useQuery copies the raw query into extraParam1.
     */
    class UrlEntity {
        String pageType;
        int segmentIndex = -1;
        int pathIndex = -1;
        String path = "";
        String filter = "";
        String segment = "";
        String extraParam1 = "";

        ParentClass category;
        boolean useQuery = false;

        UrlEntity(String pageType) {
            this.pageType = pageType;
        }

        UrlEntity(ParentClass category) {
            this.category = category;
        }

        UrlEntity(String pageType, int pathIndex) {
            this.pageType = pageType;
            this.pathIndex = pathIndex;
        }

        UrlEntity(String pageType, int segmentIndex, int pathIndex) {
            this.pageType = pageType;
            this.segmentIndex = segmentIndex;
            this.pathIndex = pathIndex;
        }
    }

}
