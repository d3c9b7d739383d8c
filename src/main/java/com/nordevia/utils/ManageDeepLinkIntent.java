/*
 * Turns an incoming deep-link Intent into navigation to one screen of the app. HandleData checks
 * the action, normalises the stored login id and hands the query to the referrer tracker. It then
 * reduces the URI to a route key and a value: for the app's own scheme these are the host and the
 * flattened path, and for other links they are chosen path segments. reDirectTo switches on that
 * key, copies the value and any query extras into an Intent for the matching activity, starts it,
 * finishes the current activity and sets a transition; unknown or empty keys go to Splash.
 * reDirectToTargetPage covers the same routes from an already-parsed query map, but for several
 * routes it launches the home screen beneath the target. The navigation branches cast the context
 * to Activity, so it must be one.
 */
package com.nordevia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.nordevia.R;
import com.nordevia.collections.ActivityHotelShowAll;
import com.nordevia.collections.ActivityTripShowAll;
import com.nordevia.common.GAnalytics;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.contest.ActivityFortuneWheelContest;
import com.nordevia.contest.model.ContestModel;
import com.library.db.DB;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.lead.ActivityLeadgen;
import com.nordevia.library.installtracker.ReferrerTracker;
import com.nordevia.messenger.ActivityDirectMessage;
import com.nordevia.messenger.forum.ActivityForumHome;
import com.nordevia.profile.ActivityProfile;
import com.nordevia.search.ActivitySearch;
import com.nordevia.splash.Splash;
import com.nordevia.tourpackages.ActivityPackagesShowAll;
import com.nordevia.viewtrips.ActivityViewTripsHome;

import java.util.HashMap;
import java.util.List;

/**
 * Has no fields; each method builds its own Preferences from the context it is given.
 */
public class ManageDeepLinkIntent {

    /**
     * Routes VIEW actions and actions starting with com.facebook.application as links, and actions
     * starting with MAIN to Splash; any other action does nothing. The link branch reads the
     * intent's data URI directly, so it expects one to be present.
     */
    public void HandleData(Intent intent, Context context) {
        if (intent.getAction().equals(Intent.ACTION_VIEW) || intent.getAction().startsWith("com.facebook.application")) {
            String hostname = intent.getData().getHost();
            String querystring  = intent.getData().getQuery();
            String schemanme = intent.getData().getScheme();
            List<String> pathArray = intent.getData().getPathSegments();
            String pathname = intent.getData().getPath();
            // Removes every slash, not just the leading one, so "/trip/123" becomes "trip123";
            // this flattened form is only used on the "nordevia" scheme branch.
            pathname = pathname.replace("/","");
            // Reads the stored login id before routing so that the fix below is applied whichever
            // screen opens.
            Preferences preferences = new Preferences(context);
            String LoggedInUserId = Utils.LoginUserID(context, preferences);

            // A login id of "-2", "-3" or empty is overwritten with "-1" and committed.
            if (LoggedInUserId.equals("-2") || LoggedInUserId.equals("-3") || LoggedInUserId.equals("")) {
                preferences.set("loginUserId", "-1").commit();
            }
            try {
                // Referrer tracking gets the raw query before any routing; a failure there is
                // printed and routing still goes ahead.
                new ReferrerTracker().CheckForSource(querystring, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Own-scheme links route by host, with the slash-free path as the value.
                if (schemanme.equalsIgnoreCase("nordevia")) {
                    if (pathname.startsWith("groups")) {
                        pathname = pathname.replaceAll("groups", "");
                    }
                    reDirectTo(hostname, pathname, context, intent, querystring);
                } else if (pathArray.size() > 3 && pathArray.get(0).equalsIgnoreCase("community")) {
                    // Web community links need more than three segments, and the value joins the
                    // second and fourth ones, e.g. /community/42/some-title/7 gives "42/7". The
                    // community case splits that back into question 42 and answer 7.
                    String url = pathArray.get(0);
                    String value = pathArray.get(1) + "/" + pathArray.get(3);
                    reDirectTo(url, value, context, intent, querystring);
                } else if (pathArray.size() > 1) {
                    // When the second segment is "view" or "groups", the value comes from the
                    // third, e.g. /trips/view/555 routes "trips" with "555". Otherwise /hotels/goa
                    // routes "hotels" with "goa".
                    if (pathArray.get(1).equalsIgnoreCase("view") || pathArray.get(1).equalsIgnoreCase("groups")) {
                        String url = pathArray.get(0);
                        String value = pathArray.get(2);
                        reDirectTo(url, value, context, intent, querystring);
                    } else {
                        String url = pathArray.get(0);
                        String value = pathArray.get(1);
                        reDirectTo(url, value, context, intent, querystring);
                    }
                } else if (pathArray.size() == 1 && pathArray.get(0).equals("search") ) {
                    // A lone search segment takes its keyword from the raw query: the text after
                    // the first '=' up to any next '=', so "q=goa" yields "goa".
                    String pathSearch = "search";
                    String[] qArray = querystring.split("=");
                    String keyword = qArray[1];
                    reDirectTo(pathSearch, keyword , context, intent, querystring);
                } else {
                    // Remaining links, such as a single /home segment, route by the first segment
                    // with an empty value.
                    String pathSearch = pathArray.get(0);
                    reDirectTo(pathSearch, "", context, intent, querystring);
                }
            } catch (Exception e) {
                // Any exception thrown while routing is printed, and in that case this branch
                // starts no activity.
                e.printStackTrace();
            }
        } else if (intent.getAction().startsWith(Intent.ACTION_MAIN)) {

            // A launch without a link restarts at Splash. The enter animation is 0, so only the
            // exit slide plays.
            Intent intentHome = new Intent(context, Splash.class);
            context.startActivity(intentHome);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * pathname is the route key and value is its argument. querystring is the raw query used for
     * advertiser and referral extras, and intent is read only by the contests case, to fetch
     * referrer_code.
     */
    public void reDirectTo(String pathname, String value, Context context, Intent intent, String querystring) {
        DB.getInstance(context);
        Preferences preferences = new Preferences(context);

        // Analytics and the advertiser update are each wrapped on their own, so a failure in
        // either never blocks the navigation below.
        try {
            GAnalytics.sendScreenView("DeepLinking ", ((Activity) context).getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (querystring != null) {
                // The substring test only skips parsing when the key is plainly absent. The parsed
                // map must still hold my_publisher as an exact key before the advertiser id is
                // stored.
                if (querystring.contains("my_publisher")) {
                    HashMap<String, String> queryStringvalue = Utils.splitKeysIntoHashMap(querystring);
                    if (queryStringvalue.containsKey("my_publisher")) {
                        UpdateAdvertiserOnGA(context, queryStringvalue.get("my_publisher"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty route key skips the switch and opens Splash.
        if (pathname != null && !pathname.equals("")) {
            switch (pathname) {
                case "travel-guide":
                case "search":
                    // Each navigating case keeps the same order: start the target, finish this
                    // activity, then call overridePendingTransition, which Android applies to that
                    // pending start and finish.
                    Intent intentSearch = new Intent(context, ActivitySearch.class);
                    intentSearch.putExtra("keyword", value);
                    context.startActivity(intentSearch);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "trip":
                case "trips":
                    // An empty value or "create", e.g. /trips/create, opens the home screen set up
                    // for creating a trip instead of showing a trip.
                    if (!value.equals("") && !value.equals("create")) {
                        Intent intentView = new Intent(context, ActivityViewTripsHome.class);
                        if (querystring != null) {
                            try {
                                // A ref_code query parameter marks the trip as opened from a
                                // referral link and passes the code along.
                                if (querystring.contains("ref_code")) {
                                    HashMap<String, String> queryStringvalue = Utils.splitKeysIntoHashMap(querystring);
                                    if (queryStringvalue.containsKey("ref_code")) {
                                        intentView.putExtra("ClickedFromReferrerUrl", queryStringvalue.get("ref_code"));
                                        intentView.putExtra("isClickedFromReferrerUrl", true);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        intentView.putExtra("ClickedTripId", value);
                        intentView.putExtra("isCalledFromParse", false);
                        context.startActivity(intentView);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    } else {
                        // FLAG_ACTIVITY_CLEAR_TOP reuses a home screen already in the task and
                        // removes the activities above it.
                        Intent intentHome = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.putExtra("isCalledFromParse", false);
                        intentHome.putExtra("ParseAnalytics", "");
                        intentHome.putExtra("isCalledForCreateTrip", true);
                        intentHome.putExtra("showTutorial", "showTutorial");
                        context.startActivity(intentHome);
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                        ((Activity) context).finish();
                    }
                    break;
                case "home":
                    String IsFirstTime = "IsFirstTime";
                    if (IsFirstTime.equals("")) {
                        preferences.set("loginUserId", "-1").commit();
                    }
                    Intent intentHome = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentHome);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    break;
                case "profile":
                case "user":
                case "users":
                    // The value, such as 123 from /users/123, is passed unchanged as the user id
                    // to show.
                    Intent intentProfile = new Intent(context, ActivityProfile.class);
                    intentProfile.putExtra("ClickedUserId", value);
                    intentProfile.putExtra("isCalledFromParse", false);
                    context.startActivity(intentProfile);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "community":
                    Intent intentForum = new Intent(context, ActivityForumHome.class);
                    // A value with a slash carries question and answer ids. split drops trailing
                    // empty strings, so "42/" gives only question 42, while "42/7" also gives
                    // answer 7.
                    if (value.contains("/")) {
                        String[] val = value.split("/");
                        if (val != null && val.length > 1) {
                            intentForum.putExtra("QUESTION_ID", val[0]);
                            intentForum.putExtra("ANSWER_ID", val[1]);
                        } else if (val != null && val.length > 0) {
                            intentForum.putExtra("QUESTION_ID", val[0]);
                        }
                    } else {
                        // Without a slash, the whole value is the question id.
                        intentForum.putExtra("QUESTION_ID", value);
                    }
                    context.startActivity(intentForum);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "hotels":
                    // Hotels and holidays pass the raw value on, as an id and as a keyword
                    // respectively.
                    Intent intentHotels = new Intent(context, ActivityHotelShowAll.class);
                    intentHotels.putExtra("ClickedId", value);
                    context.startActivity(intentHotels);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "holidays":
                    Intent intentHolidays = new Intent(context, ActivityTripShowAll.class);
                    intentHolidays.putExtra("ClickedTripkeyword", value);
                    context.startActivity(intentHolidays);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "tour-packages":
                    // A non-empty location opens the package list; an empty one opens the home
                    // screen with the tour-packages flag set.
                    if(value != null && value.length() > 0) {
                        Intent intentTP = new Intent(context, ActivityPackagesShowAll.class);
                        intentTP.putExtra("Location", value);
                        context.startActivity(intentTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    }
                    else{
                        Intent intentTP = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentTP.putExtra("tour-packages", true);
                        context.startActivity(intentTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }
                    break;
                case "lead-form":
                    // A non-empty value is the lead form identifier, with slug and type fixed to
                    // "home". An empty one falls back to the same home screen as tour-packages.
                    if(value != null && value.length() > 0) {
                        Intent intentLF = new Intent(context, ActivityLeadgen.class);
                        intentLF.putExtra("identifier", value);
                        intentLF.putExtra("slug", "home");
                        intentLF.putExtra("type", "home");
                        context.startActivity(intentLF);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    }
                    else{
                        Intent intentTP = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentTP.putExtra("tour-packages", true);
                        context.startActivity(intentTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }
                    break;
                case "messenger":
                    // The value is the chat group id, and a ref_code from the query is forwarded
                    // when present.
                    Intent msgIntent = new Intent(context, ActivityDirectMessage.class);
                    msgIntent.putExtra("group_id", value);
                    if (querystring != null) {
                        try {
                            if (querystring.contains("ref_code")) {
                                HashMap<String, String> queryStringvalue = Utils.splitKeysIntoHashMap(querystring);
                                if (queryStringvalue.containsKey("ref_code")) {
                                    msgIntent.putExtra("ref_code", queryStringvalue.get("ref_code"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    context.startActivity(msgIntent);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "contests":
                    // Contest links open the contest only while the stored isContestAvailable flag
                    // is true; otherwise they open Splash.
                    if(preferences.getBoolean("isContestAvailable")) {
                        String referrerCode = null;
                        try {
                            // getQueryParameter returns the decoded value. The fallback below
                            // splits the raw query on '=' only when that call returns null but the
                            // text referrer_code still appears.
                            referrerCode = intent.getData().getQueryParameter("referrer_code");
                            if (referrerCode == null) {
                                if (intent.getData().getQuery().contains("referrer_code")) {
                                    String[] qArray = intent.getData().getQuery().split("=");
                                    if (qArray != null && qArray.length > 0) {
                                        referrerCode = qArray[1];
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // With a referrer code, the contest screen gets both the stored contest
                        // JSON string and the code.
                        if (referrerCode != null) {
                            Intent fortuneIntent = new Intent(context, ActivityFortuneWheelContest.class);
                            fortuneIntent.putExtra("contestData", preferences.get("contestData"));
                            if (referrerCode != null) {
                                fortuneIntent.putExtra("contestReferral", referrerCode);
                            }
                            context.startActivity(fortuneIntent);
                            ((Activity) context).finish();
                            ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                        } else {

                            // Without a code, the stored contest JSON is parsed only to check that
                            // it exists. Gson returns null for a null or empty string, so a
                            // missing contest sends the user to Splash instead.
                            ContestModel contestData = new Gson().fromJson(preferences.get("contestData"), ContestModel.class);
                            if (contestData != null) {
                                Intent fortuneIntent = new Intent(context, ActivityFortuneWheelContest.class);
                                fortuneIntent.putExtra("contestData", preferences.get("contestData"));
                                context.startActivity(fortuneIntent);
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);

                            } else {
                                Intent intentSplash = new Intent(context, Splash.class);
                                context.startActivity(intentSplash);
                                ((Activity) context).finish();
                                ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
                            }
                        }
                    }
                    else{
                        Intent intentSplash = new Intent(context, Splash.class);
                        context.startActivity(intentSplash);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
                    }
                    break;
                // Unknown route keys, such as "blog" from /blog/x, open Splash.
                default:
                    Intent intentHomeNew = new Intent(context, Splash.class);
                    context.startActivity(intentHomeNew);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
                    break;
            }
        } else {
            Intent intentHome = new Intent(context, Splash.class);
            context.startActivity(intentHome);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Handles the same route keys as reDirectTo, but reads extras from a query map that is already
     * split into keys. It has no contests case, so a contests key opens Splash here.
     */
    public void reDirectToTargetPage(String pathname, String value, Context context, HashMap<String, String> queryStringvalue) {

        Preferences preferences = new Preferences(context);
        try {
            GAnalytics.sendScreenView("DeepLinking ", ((Activity) context).getApplication());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (queryStringvalue != null) {
                if (queryStringvalue.containsKey("my_publisher")) {
                    UpdateAdvertiserOnGA(context, queryStringvalue.get("my_publisher"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (pathname != null && !pathname.equals("")) {
            // Shared home-screen intent that the stacked cases put first in startActivities, so
            // the target appears on top of it and Back leads there.
            Intent intent = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            switch (pathname) {
                case "travel-guide":
                case "search":
                    Intent intentSearch = new Intent(context, ActivitySearch.class);
                    intentSearch.putExtra("keyword", value);
                    // startActivities shows the last intent and keeps the earlier ones beneath it
                    // in the back stack.
                    Intent[] intentArraySearch = {intent, intentSearch};

                    context.startActivities(intentArraySearch);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "trip":
                case "trips":
                    // Unlike reDirectTo, this path does not set isCalledFromParse on the trip
                    // screen.
                    if (!value.equals("") && !value.equals("create")) {
                        Intent intentView = new Intent(context, ActivityViewTripsHome.class);
                        if (queryStringvalue != null) {
                            try {
                                // The ref_code lookup is a plain map read here, so no substring
                                // pre-check is needed.
                                if (queryStringvalue.containsKey("ref_code")) {
                                    intentView.putExtra("ClickedFromReferrerUrl", queryStringvalue.get("ref_code"));
                                    intentView.putExtra("isClickedFromReferrerUrl", true);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        intentView.putExtra("ClickedTripId", value);
                        Intent[] intentArray = {intent, intentView};

                        context.startActivities(intentArray);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    } else {
                        // Creating a trip opens only the home screen, with no stacked target.
                        Intent intentHome = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentHome.putExtra("isCalledFromParse", false);
                        intentHome.putExtra("ParseAnalytics", "");
                        intentHome.putExtra("isCalledForCreateTrip", true);
                        intentHome.putExtra("showTutorial", "showTutorial");
                        context.startActivity(intentHome);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }

                    break;
                case "home":
                    String IsFirstTime = "IsFirstTime";
                    if (IsFirstTime.equals("")) {
                        preferences.set("loginUserId", "-1").commit();
                    }
                    Intent intentHome = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intentHome);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    break;
                case "profile":
                case "user":
                case "users":
                    Intent intentProfile = new Intent(context, ActivityProfile.class);
                    intentProfile.putExtra("ClickedUserId", value);
                    intentProfile.putExtra("isCalledFromParse", false);
                    Intent[] intentArray = {intent, intentProfile};

                    context.startActivities(intentArray);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);

                    break;
                case "community":
                    // Community, like home, opens on its own without the home screen beneath it.
                    Intent intentForum = new Intent(context, ActivityForumHome.class);
                    if (value.contains("/")) {
                        String[] val = value.split("/");
                        if (val != null && val.length > 1) {
                            intentForum.putExtra("QUESTION_ID", val[0]);
                            intentForum.putExtra("ANSWER_ID", val[1]);
                        } else if (val != null && val.length > 0) {
                            intentForum.putExtra("QUESTION_ID", val[0]);
                        }
                    } else {
                        intentForum.putExtra("QUESTION_ID", value);
                    }
                    context.startActivity(intentForum);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);

                    break;
                case "hotels":
                    Intent intentHotels = new Intent(context, ActivityHotelShowAll.class);
                    intentHotels.putExtra("ClickedId", value);
                    Intent[] intentArrayHotels = {intent, intentHotels};

                    context.startActivities(intentArrayHotels);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                case "holidays":
                    Intent intentHolidays = new Intent(context, ActivityTripShowAll.class);
                    intentHolidays.putExtra("ClickedTripkeyword", value);
                    Intent[] intentArrayHoliday = {intent, intentHolidays};

                    context.startActivities(intentArrayHoliday);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);

                    break;
                case "tour-packages":
                    if(value != null && value.length() > 0) {
                        Intent intentTP = new Intent(context, ActivityPackagesShowAll.class);
                        intentTP.putExtra("Location", value);
                        Intent[] intentArrayTP = {intent, intentTP};

                        context.startActivities(intentArrayTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    }
                    else{
                        // An empty location falls back to the home screen alone, with the
                        // tour-packages flag set.
                        Intent intentTP = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentTP.putExtra("tour-packages", true);
                        context.startActivity(intentTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }
                    break;
                case "lead-form":
                    if(value != null && value.length() > 0) {
                        Intent intentLF = new Intent(context, ActivityLeadgen.class);
                        intentLF.putExtra("identifier", value);
                        intentLF.putExtra("slug", "home");
                        intentLF.putExtra("type", "home");
                        Intent[] intentArrayLF = {intent, intentLF};

                        context.startActivities(intentArrayLF);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    }
                    else{
                        // An empty lead form identifier takes the same home screen fallback as
                        // tour-packages.
                        Intent intentTP = new Intent(context, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentTP.putExtra("tour-packages", true);
                        context.startActivity(intentTP);
                        ((Activity) context).finish();
                        ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
                    }
                    break;
                case "messenger":
                    Intent msgIntent = new Intent(context, ActivityDirectMessage.class);
                    msgIntent.putExtra("group_id", value);
                    if (queryStringvalue != null) {
                        try {
                            if (queryStringvalue.containsKey("ref_code")) {
                                msgIntent.putExtra("ref_code", queryStringvalue.get("ref_code"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Messenger is stacked over the home screen, like trips and profiles.
                    Intent[] intentArrayMsg = {intent, msgIntent};
                    context.startActivities(intentArrayMsg);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition((R.anim.publishtrip_upslide), R.anim.publishtrip_hold);
                    break;
                default:
                    // Unknown keys, including contests, which this method does not handle, open
                    // Splash.
                    Intent intentHomeNew = new Intent(context, Splash.class);
                    context.startActivity(intentHomeNew);
                    ((Activity) context).finish();
                    ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
                    break;
            }
        } else {
            Intent intentHome = new Intent(context, Splash.class);
            context.startActivity(intentHome);
            ((Activity) context).finish();
            ((Activity) context).overridePendingTransition(0, R.anim.publishtrip_downslide);
        }
    }

    /**
     * Stores the given advertiser id under four preference keys and commits each write separately;
     * within this class it only writes to preferences. Both redirect methods call it when a
     * my_publisher parameter is present.
     */
    public void UpdateAdvertiserOnGA(Context context, String advertiserId) {
        Preferences preferences = new Preferences(context);
        preferences.set("advertiserId", advertiserId).commit();
        preferences.set("advertiserForCreate", advertiserId).commit();
        preferences.set("advertiserForLogin", advertiserId).commit();
        preferences.set("advertiserForParse", advertiserId).commit();
    }
}
