/*
 * Launch screen that clears leftover files and state, starts the intro video download, and then
 * decides where to send the user. On start it checks for a notification launch, then a dynamic
 * link, then a deferred app link. A fallback timer after four seconds runs the same routing as an
 * unmatched link: it reads any stored tracker parameters and otherwise opens the login or home
 * screen. The navigated flag is set by each path that starts a screen, and it stops the fallback
 * timer and openNextScreen from routing a second time.
 */
package com.nordevia.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import bolts.AppLinks;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.applinks.AppLinkData;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nordevia.R;
import com.nordevia.NordeviaApp;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.view.base.BaseActivity;
import com.nordevia.databinding.SplashBinding;
import com.nordevia.homepage.ActivityHomeScreen;
import com.nordevia.library.common.Constants;
import com.nordevia.library.common.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.common.utils.ManageDeepLinkIntent;
import com.nordevia.library.exoplayer.DownloadVideoStreamDataService;
import com.nordevia.loginsignup.view.LoginSignUpActivity;
import com.nordevia.notification.utils.NotificationUtils;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

@SuppressWarnings("WeakerAccess")
public class Splash extends BaseActivity<SplashBinding, SplashViewModel> {
  @Inject
  ViewModelProviderFactory viewModelFactory;
  @Inject
  GoogleAnalyticsTraking analytics;
  @Inject
  AppPreferencesHelper prefs;
  @Inject
  DB db;
  /**
   * Holds the stored IsFirstTime value, read in checkDeepLinkAndRoute before any routeToNextScreen
   * call uses it; an empty value is treated as a first launch.
   */
  private String isFirstTime;
  /**
   * This handler runs the four-second fallback and is cleared in onDestroy, while delayHandler
   * runs the 400 ms routing step.
   */
  private final Handler handler = new Handler();
  private final Handler delayHandler = new Handler();
  /**
   * True while a contest tracker link is pending; it keeps the 400 ms step from finishing the
   * activity.
   */
  private boolean waitingForContest = false;
  /**
   * Set once a path has started another screen; it guards the fallback timer, openNextScreen and
   * the finish in the 400 ms step.
   */
  private boolean navigated = false;
  private Utils utils = new Utils();

  /**
   * A first launch by a logged-out user (empty IsFirstTime) stores the flag as "1" and opens the
   * first-time route. Every other case calls openNextScreen(false), which still picks login when
   * the user is not logged in.
   */
  private void routeToNextScreen() {
    waitingForContest = false;
    if (isFirstTime.equals("") && !prefs.isLoggedIn()) {
      prefs.setLoggedOut();
      prefs.set("IsFirstTime", "1");
      openNextScreen(true);
    } else {
      openNextScreen(false);
    }
  }

  private boolean launchFromNotification() {
    try {
      // The PACKAGE_NAME extra marks a launch from a notification tap.
      if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("PACKAGE_NAME")) {
        NotificationUtils notificationUtils = new NotificationUtils();
        Intent notIntent = notificationUtils.getClickIntent(this);
        if (notIntent != null) {
          navigated = true;
          // Home is started beneath the notification's target, so going back from the target lands
          // on home; finishAffinity then closes the splash and the activities beneath it.
          startActivities(new Intent[]{new Intent(Splash.this, ActivityHomeScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), notIntent});
          ActivityCompat.finishAffinity(Splash.this);
          // Returning true skips the dynamic-link lookup in resolveLaunchLink.
          return true;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Also returns false when the notification yields no intent or any step throws, so normal link
    // handling goes on.
    return false;
  }

  private void checkDeepLinkAndRoute() {
    if (!prefs.isLoggedIn()) {
      prefs.setLoggedOut();
    }
    isFirstTime = prefs.get("IsFirstTime");
    prefs.setBoolean("NotOnStartHome", false);
    prefs.setBoolean("setdrafts", false);
    // my_publisher is emptied here, so the 400 ms step skips routeToNextScreen only if something
    // sets the value within that delay.
    prefs.set("my_publisher", "");

    // An app link in the launch intent is handed straight to ManageDeepLinkIntent; otherwise
    // routing waits 400 ms.
    Uri targetUrl = AppLinks.getTargetUrlFromInboundIntent(Splash.this, getIntent());
    if (targetUrl != null) {
      try {
        analytics.sendDevEvents(Splash.this, "targeturl_" + targetUrl, getResources().getString(R.string.category_targeturl));
      } catch (Exception e) {
        e.printStackTrace();
      }
      ManageDeepLinkIntent manageDeepLinkIntent = new ManageDeepLinkIntent();
      manageDeepLinkIntent.HandleData(getIntent(), Splash.this);
    } else {
      delayHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            // Stored tracker parameters take priority over plain routing.
            if (Constants.trackerHashMap != null && !Constants.trackerHashMap.isEmpty()) {
              routeTrackerParams(Constants.trackerHashMap);
            } else if (prefs.get("my_publisher").equals("")) {
              routeToNextScreen();
            }
            // The splash finishes here unless a contest is pending or a screen was already
            // started; openNextScreen sets navigated and finishes on its own.
            if (!waitingForContest && !navigated) {
              finish();
            }
          } catch (Exception e) {
            e.printStackTrace();
          }
          delayHandler.removeCallbacks(this);
        }
      }, 400);
    }
  }

  /**
   * The try stops at its first failure, including an Error; the host-change cleanup and the
   * download-state reset run after it either way.
   */
  private void clearStaleData() {
    try {
      Utils.loadTextActivitiesList(Splash.this);
      Utils.clearAllCache(Splash.this);
      prefs.setBoolean("home_location", false);
      prefs.setBoolean("appOpenSession", false);
    } catch (Exception | Error e) {
      e.printStackTrace();
    }
    Utils.ClearDataOnChanehost(Splash.this);
    resetDownloadStates();
  }

  /**
   * Notification launches skip the link lookup; in every case a four-second fallback routes the
   * user if no path has navigated by then.
   */
  private void resolveLaunchLink() {
    if (!launchFromNotification()) {
      try {
        Task<PendingDynamicLinkData> dynamicLinkTask = FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent());
        // Success goes to handleDynamicLink and failure to the deferred app-link lookup; both
        // listeners are scoped to this activity.
        dynamicLinkTask.addOnSuccessListener(this, this::handleDynamicLink);
        dynamicLinkTask.addOnFailureListener(this, e -> fetchDeferredLink());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    handler.postDelayed(() -> {
      if (!navigated) {
        checkDeepLinkAndRoute();
      }
    }, 4000);
  }

  private void trackScreenView() {
    try {
      analytics.sendFBViewScreen(Splash.this, getResources().getString(R.string.splash), null);
      // The screen-view event is sent only when the application instance exists.
      if (NordeviaApp.getInstance() != null) {
        analytics.sendScreenView(getResources().getString(R.string.category_splash), "splash");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void downloadIntroVideo() {
    // The intro video's address is fixed, and a download starts only when the video is not already
    // cached.
    Uri uri = Uri.parse("https://cdn.travelapp.example/media/videos/" + "app_intro_video" + ".mp4");
    if (!NordeviaApp.getInstance().getExoPlayerUtils().getDownloadTracker().isCacheAvailble(uri)) {
      try {
        // The download service starts before the download is toggled, and an analytics event
        // records the start.
        DownloadService.start(Splash.this, DownloadVideoStreamDataService.class);
        try {
          Bundle params = new Bundle();
          params.putString(getString(R.string.action), "result");
          params.putString(getString(R.string.label), "video_download_start");
          params.putString("type", "spleash_screen");
          analytics.sendFBEvents(Splash.this, getResources().getString(R.string.category_videoplayer), params);
        } catch (Exception e) {
          e.printStackTrace();
        }
        NordeviaApp.getInstance().getExoPlayerUtils().getDownloadTracker().toggleDownload(getString(R.string.app_name), uri, NordeviaApp.getInstance().getExoPlayerUtils().getUserAgent(), NordeviaApp.getInstance().getExoPlayerUtils().buildRenderersFactory());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Resets in-progress flags left from an earlier session: on every draft document, on trip
   * documents whose id is below zero, and on the status of every spot review.
   */
  private void resetDownloadStates() {
    try {
      HashMap<String, String> updateData1 = new HashMap<>();
      updateData1.put(DB.Table.draft_documents.is_in_process.toString(), "0");
      db.update("draft_documents", updateData1, null, null);

      HashMap<String, String> updateData2 = new HashMap<>();
      updateData2.put(DB.Table.trip_documents.is_in_progress.toString(), "0");
      db.update("trip_documents", updateData2, DB.Table.trip_documents.id + "<0", null);

      HashMap<String, String> updateDataSpotReview = new HashMap<>();
      updateDataSpotReview.put(DB.Table.spotreview_document.status.toString(), "0");
      db.update("spotreview_document", updateDataSpotReview, null, null);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getBindingVariable() {
    return 35;
  }

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
  }

  @Override
  protected void onDestroy() {
    // Clears the fallback timer and marks navigated, so any later openNextScreen call does
    // nothing.
    handler.removeCallbacksAndMessages(null);
    navigated = true;
    super.onDestroy();
  }

  @Override
  public void onResume() {
    // Cleanup, video download, the notification check and remote config run on every resume, not
    // only on creation.
    super.onResume();
    // Files directly inside these folders under external storage are deleted.
    String PUBLIC_DIR = "Travelapp Data/Image";
    clearExternalDirectory(PUBLIC_DIR);
    String CACHE_VIDEO_THUMB = "Travelapp Data/Video/Thumb";
    clearExternalDirectory(CACHE_VIDEO_THUMB);
    clearStaleData();
    downloadIntroVideo();
    utils.checkIfNotificationOn(Splash.this);
    setupRemoteConfig();
  }

  @Override
  public void onStart() {
    super.onStart();
    resolveLaunchLink();
    trackScreenView();
  }

  private void checkContest() {
    // With no contest available, a toast shows and waitingForContest stays false, so the 400 ms
    // step finishes the splash without opening another screen.
    if (!prefs.getBoolean("isContestAvailable")) {
      waitingForContest = false;
      Toast.makeText(this, "No Contest Available", Toast.LENGTH_SHORT).show();
    } else {
      waitingForContest = true;
    }
  }

  /**
   * Asks the Facebook app-link library for a deferred link. A target using the app's own scheme,
   * in either case, or its web prefix is opened directly. Any other target, no link, or an
   * exception falls back to checkDeepLinkAndRoute.
   */
  private void fetchDeferredLink() {
    try {
      AppLinkData.fetchDeferredAppLinkData(Splash.this,
              appLinkData -> {
                try {
                  if (appLinkData != null && appLinkData.getTargetUri() != null) {
                    String uri = appLinkData.getTargetUri().toString();
                    if (uri.startsWith("Travelapp://") || uri.startsWith("travelapp://") || uri.startsWith("https://www.travelapp.example")) {
                      navigated = true;
                      logDeferredLink(appLinkData);
                      prefs.setBoolean(Constants.AddActivityInStack, true);
                      Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                      intent.setData(appLinkData.getTargetUri());
                      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      startActivity(intent);
                      finish();
                    } else {
                      checkDeepLinkAndRoute();
                      logDeferredLink(appLinkData);
                    }
                  } else {
                    checkDeepLinkAndRoute();
                    logDeferredLink(appLinkData);
                  }
                } catch (Exception e) {
                  checkDeepLinkAndRoute();
                  analytics.sendDevEvents(Splash.this, "exception_" + e.getMessage(), getResources().getString(R.string.category_applinktest));
                  e.printStackTrace();
                }
              });
    } catch (Exception e) {
      e.printStackTrace();
      analytics.sendDevEvents(Splash.this, "exception_" + e.getMessage(), getResources().getString(R.string.category_applinktest));
    }
  }

  /**
   * A fetch with zero cache expiry always goes to the server, and the fetched values are activated
   * once the fetch completes, whether or not it succeeded.
   */
  private void setupRemoteConfig() {
    try {
      FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
      FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
              .setDeveloperModeEnabled(false)
              .build();
      firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
      firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
      firebaseRemoteConfig.fetch(0)
              .addOnCompleteListener(Splash.this, task -> firebaseRemoteConfig.activateFetched());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.splash;
  }

  @Override
  public SplashViewModel getmViewModel() {
    return ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
  }

  /**
   * Deletes only direct children, and each delete result is ignored, so a non-empty subfolder
   * stays. A missing folder or a null listing leaves nothing to do.
   */
  private void clearExternalDirectory(String pUBLICDIR) {
    try {
      File folderPublic = new File(Environment.getExternalStorageDirectory().getPath(), pUBLICDIR);
      if (folderPublic.isDirectory()) {
        String[] children = folderPublic.list();
        int arrayLength = 0;
        if (children != null) {
          arrayLength = children.length;
        }
        if (arrayLength > 0) {
          for (int iterator = 0; iterator < children.length; iterator++) {
            File filePublic = new File(folderPublic, children[iterator]);
            filePublic.delete();
          }
        }
      }
    } catch (Exception | Error e) {
      e.printStackTrace();
    }
  }

  /**
   * Logs the link's target, ref and referrer to the Facebook event logger, with empty strings for
   * missing parts, then sends the target URI as a dev event when one exists.
   */
  private void logDeferredLink(AppLinkData appLinkData) {
    if (appLinkData != null) {
      try {
        AppEventsLogger appEventsLogger = AppEventsLogger.newLogger(this);
        Bundle params = new Bundle();
        params.putString("appLinkData.targetUri", appLinkData
                .getTargetUri() != null ? appLinkData.getTargetUri().toString() : "");
        params.putString("appLinkData.ref", appLinkData.getRef() != null ?
                appLinkData.getRef() : "");
        params.putString("appLinkData.referrerData", appLinkData
                .getRefererData() != null ? appLinkData.getRefererData().toString() : "");
        params.putString("CLASS", "Splash");
        appEventsLogger.logEvent("onDeferredAppLinkDataFetched", params);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (appLinkData != null && appLinkData.getTargetUri() != null) {
      logUri(appLinkData.getTargetUri().toString());
    }
  }

  /**
   * Picks the route by the first key present, in this order: page_type, referrer, utm_contest,
   * data_type. The map is cleared after every route except the contest case, which leaves it as it
   * is.
   */
  private void routeTrackerParams(HashMap<String, String> trackerHashMap) {
    ManageDeepLinkIntent manageDeepLinkIntent = new ManageDeepLinkIntent();
    if (trackerHashMap.containsKey("page_type")) {
      if (trackerHashMap.containsKey("page_id"))
        manageDeepLinkIntent.reDirectToTargetPage(trackerHashMap.get("page_type"), trackerHashMap.get("page_id"), Splash.this, trackerHashMap);
      else {
        // A page_type without a page_id goes to its target page with "create" as the id.
        manageDeepLinkIntent.reDirectToTargetPage(trackerHashMap.get("page_type"), "create", Splash.this, trackerHashMap);
      }
      Constants.trackerHashMap.clear();
      waitingForContest = false;
    } else if (trackerHashMap.containsKey("referrer")) {
      HashMap<String, String> deepLinkData = Utils.splitKeysIntoHashMapForMat(trackerHashMap.get("referrer"));
      if (deepLinkData != null && deepLinkData.size() > 0) {
        if (deepLinkData.containsKey("mat_deeplink")) {
          // Splitting on "/" gives, for example, "x/groups/42" → type "x" with id "42", "trip/17"
          // → type "trip" with id "17", and "home" → type "home" with id "create".
          String[] url = deepLinkData.get("mat_deeplink").split("/");
          if (url.length > 1) {
            if (url.length > 2 && url[1].equalsIgnoreCase("groups")) {
              manageDeepLinkIntent.reDirectToTargetPage(url[0], url[2], Splash.this, deepLinkData);
            } else {
              manageDeepLinkIntent.reDirectToTargetPage(url[0], url[1], Splash.this, deepLinkData);
            }
          } else {
            manageDeepLinkIntent.reDirectToTargetPage(url[0], "create", Splash.this, deepLinkData);
          }
        } else {
          routeToNextScreen();
        }
      } else {
        routeToNextScreen();
      }
      Constants.trackerHashMap.clear();
      waitingForContest = false;
    } else if (trackerHashMap.containsKey("utm_contest")) {
      checkContest();
    } else if (trackerHashMap.containsKey("data_type")) {
      // The data_type value becomes the id of a trip page.
      manageDeepLinkIntent.reDirectToTargetPage("trip", trackerHashMap.get("data_type"), Splash.this, trackerHashMap);
      Constants.trackerHashMap.clear();
      waitingForContest = false;
    } else {
      // Unknown keys fall back to the login or home screen, like routeToNextScreen but without
      // checking the stored IsFirstTime.
      Constants.trackerHashMap.clear();
      waitingForContest = false;
      if (!prefs.isLoggedIn()) {
        prefs.setLoggedOut();
        prefs.set("IsFirstTime", "1");
        openNextScreen(true);
      } else {
        openNextScreen(false);
      }
    }
  }

  private void logUri(String uri) {
    try {
      if (uri != null) {
        analytics.sendDevEvents(Splash.this, "uri_" + uri, getResources().getString(R.string.category_applinktest));
      }
    } catch (Exception e) {
      e.printStackTrace();
      analytics.sendDevEvents(Splash.this, "exception_" + e.getMessage(), getResources().getString(R.string.category_applinktest));
    }
  }

  private void handleDynamicLink(PendingDynamicLinkData pendingDynamicLinkData) {
    try {
      Uri deepLink = null;
      // A null link means there is no dynamic link, so the deferred lookup runs instead.
      if (pendingDynamicLinkData != null) {
        deepLink = pendingDynamicLinkData.getLink();
        // Web and store links are rewritten onto the app's own URI scheme
        if (deepLink.toString().startsWith("https://www.travelapp.example")) {
          // If the rest starts with "?", it becomes the app scheme's home with that query. If the
          // rest is a path, it becomes the app scheme with that path and also sets
          // AddActivityInStack. A bare site link is left unchanged.
          String sub = deepLink.toString().replace("https://www.travelapp.example", "");
          if (sub.length() > 0) {
            if (sub.startsWith("?")) {
              deepLink = Uri.parse(deepLink.toString().replace("https://www.travelapp.example", "travelapp://home"));
            } else if (sub.startsWith("/")) {
              deepLink = Uri.parse(deepLink.toString().replace("https://www.travelapp.example", "travelapp:/"));
              prefs.setBoolean(Constants.AddActivityInStack, true);
            }
          }
        } else if (deepLink.toString().startsWith("https://play.google.com/store/apps/details?id=com.example.travelapp")) {
          // A store-listing link becomes the app's home link, so any parameters after the package
          // id become the home link's query.
          deepLink = Uri.parse(deepLink.toString().replace("https://play.google.com/store/apps/details?id=com.example.travelapp", "travelapp://home?"));
        }
        // Setting navigated here makes the fallback timer and openNextScreen stand down.
        navigated = true;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
        logUri(deepLink.toString());
      } else {
        fetchDeferredLink();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Runs at most once per activity because of navigated. A logged-out user always gets the login
   * screen, marked as coming from onboarding, even when IsfirstTime is false.
   */
  private void openNextScreen(boolean IsfirstTime) {
    if (!navigated) {
      navigated = true;
      if (IsfirstTime || !prefs.isLoggedIn()) {
        Intent intent = new Intent(Splash.this, LoginSignUpActivity.class);
        intent.putExtra("IsFromOnBording", true);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_right,
                R.anim.push_out_left);
      } else {
        startActivity(new Intent(new Intent(Splash.this, ActivityHomeScreen.class)));
        overridePendingTransition(R.anim.pull_in_right,
                R.anim.push_out_left);
      }
      finish();
    }
  }

}
