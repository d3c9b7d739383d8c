/*
 * Shows the installed share targets, either in a bottom-sheet grid or as a horizontal row inside a
 * header view, and turns the app the user taps into a share intent. Both views build an
 * AdapterShare whose onAppClick calls bindShareDataMap. That method writes the chosen package and
 * class into the caller's map. It then shares at once when the url is already a nordevia.page.link
 * short link or direct_url is "true". Otherwise it builds a dynamic link, shortens it
 * asynchronously and shares from the callback. shareToPlatform builds the text for each platform,
 * starts the intent and logs an analytics event. The same mutable map carries all values through
 * every step.
 */
package com.nordevia.library.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nordevia.R;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.library.api.FireBaseLinkShorterApi;
import com.nordevia.library.common.utils.DeviceConfigUtils;
import com.nordevia.library.pagerindicator.ScrollingPagerIndicator;
import com.nordevia.viewtrips.triputils.DynamicLinkBinder;

import java.util.HashMap;
import java.util.List;

public class Share {

    /**
     * Must be an Activity for openShareListPopup, which casts it to reach the layout inflater; it
     * is also used for intents, the clipboard, toasts and preferences.
     */
    private final Context context;
    /**
     * Holds the one open share sheet, or null once it is dismissed, so the next openShareListPopup
     * rebuilds it.
     */
    private BottomSheetDialog shareDialog = null;
    private final Utils utils = new Utils();

    public Share(Context context) {
        this.context = context;
    }

    /**
     * The field is cleared only when the dialog is showing, so a built but hidden dialog stays
     * cached. Any exception from dismiss is printed and ignored.
     */
    private void dismissShareDialog() {
        try {
            if (shareDialog != null) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                    shareDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutates the caller's map. A null package or class is stored as "", so shareToPlatform always
     * reads non-null strings. An empty url only logs. The dialog is dismissed on every path, even
     * while shortening is still pending.
     */
    public void bindShareDataMap(HashMap<String, String> shareDataMap, String packageName, String className) {

        shareDataMap.put("packageName", (packageName != null) ? packageName : "");
        shareDataMap.put("className", (className != null) ? className : "");

        String url = shareDataMap.get("url") != null ? shareDataMap.get("url") : "";
        if (url.length() > 0) {
            String direct_share = shareDataMap.get("direct_url");
            String utm_campaign = "";
            if (shareDataMap.containsKey("utm_campaign")) {
                utm_campaign = shareDataMap.get("utm_campaign");
            }

            if (isNordeviaShortLink(url) || (direct_share != null && direct_share.equalsIgnoreCase("true"))) {
                shareToPlatform(shareDataMap);
            } else {
                String fallbackLink = shareDataMap.get("fallback_link");

                boolean shouldSupport;
                // A "true" fallback_link in the map overrides the stored preference; any other
                // value falls back to the preference read below.
                if (fallbackLink != null && fallbackLink.equalsIgnoreCase("true")) {
                    shouldSupport = true;
                } else {
                    AppPreferencesHelper preferencesHelper = new AppPreferencesHelper();
                    shouldSupport = preferencesHelper.get(context.getString(R.string.should_support_app_only_share)).equalsIgnoreCase("true");
                }
                DynamicLinkBinder dynamicLinkBuilder = new DynamicLinkBinder(context);
                // When the builder returns null or an empty string, nothing is shared, and the
                // method only dismisses the dialog below.
                url = dynamicLinkBuilder.getDynamicLink(url, utm_campaign, packageName, shouldSupport);

                // call short link
                if (url != null && url.length() > 0) {
                    // update url to datamap
                    shareDataMap.put("url", url);
                    shortenLinkThenShare(shareDataMap);
                }
            }
        } else {
            Log.i("Url not available");
        }
        dismissShareDialog();
    }

    /**
     * The sheet and its adapter are built only on the first call. Later calls, while the dialog is
     * still cached, just show it again, and its click callback keeps the map it was built with.
     */
    public void openShareListPopup(HashMap<String, String> shareDataMap) {
        if (shareDialog == null) {
            View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
            shareDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            shareDialog.setContentView(view);
            // After setContentView the inflated view's parent is the bottom sheet container, which
            // BottomSheetBehavior.from needs in order to set the 400dp peek height.
            View bottomSheetInternal = (View) view.getParent();
            BottomSheetBehavior.from(bottomSheetInternal).setPeekHeight(Utils.dpToPx(400));
            shareDialog.show();

            RecyclerView list_app = shareDialog.findViewById(R.id.list_app);
            // Three columns on a device reported as "Android-Phone", five on any other device
            // type.
            list_app.setLayoutManager(new GridLayoutManager(context, (DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) ? 3 : 5));
            list_app.setHasFixedSize(true);

            List<ResolveInfo> resInfo = getShareTargets();

            AdapterShare adapter = new AdapterShare(context, resInfo, false) {
                @Override
                protected void onAppClick(String packageName, String className) {
                    bindShareDataMap(shareDataMap, packageName, className);
                }
            };
            list_app.setAdapter(adapter);

            // Clearing the field on dismiss makes the next openShareListPopup call inflate a new
            // sheet.
            shareDialog.setOnDismissListener(dialog -> shareDialog = null);
        } else {
            shareDialog.show();
        }
    }

    /**
     * Fills a header view with a title, subtitle, invite code and a row of share icons. A null map
     * returns at once. Every lookup sits inside the try, so a missing view prints a stack trace
     * and leaves the header partly set up.
     */
    public void setShareHeaderData(View headView, HashMap<String, String> shareDataMap) {
        if (shareDataMap == null) return;
        try {
            CardView card_main = headView.findViewById(R.id.card_main);
            TextView text_title = headView.findViewById(R.id.text_title);
            TextView text_subtitle = headView.findViewById(R.id.text_subtitle);

            View includeShareCode = headView.findViewById(R.id.include_sharecode);
            TextView text_code = includeShareCode.findViewById(R.id.text_code);
            View relative_share = includeShareCode.findViewById(R.id.relative_share);
            RecyclerView list_shareicon = includeShareCode.findViewById(R.id.list_shareicon);
            ScrollingPagerIndicator indicator = includeShareCode.findViewById(R.id.indicator);
            // Everything optional is hidden first and then shown again only when its map value is
            // non-empty.
            includeShareCode.setVisibility(View.VISIBLE);
            text_title.setVisibility(View.GONE);
            text_subtitle.setVisibility(View.GONE);
            text_code.setVisibility(View.GONE);

            String code = shareDataMap.get("loginUserHandle") != null ? shareDataMap.get("loginUserHandle") : "";
            String screenName = shareDataMap.get("page_type") != null ? shareDataMap.get("page_type") : "";
            String title = shareDataMap.get("Title") != null ? shareDataMap.get("Title") : "";
            String sub_text = shareDataMap.get("sub_text") != null ? shareDataMap.get("sub_text") : "";

            if (screenName.equalsIgnoreCase("post_publish")) {
                card_main.setCardElevation(0);
            }
            if (title.length() > 0) {
                text_title.setText(title);
                text_title.setVisibility(View.VISIBLE);
            }
            if (sub_text.length() > 0) {
                text_subtitle.setVisibility(View.VISIBLE);
                text_subtitle.setText(sub_text);
            }

            // The code is used as both the clip label and the clip text. The toast is shown even
            // when copying throws.
            if (code.length() > 0) {
                text_code.setVisibility(View.VISIBLE);
                text_code.setText("Your invite code: " + code);
                text_code.setOnClickListener(view1 -> {
                    try {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(code, code);
                        clipboard.setPrimaryClip(clip);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    utils.showToast(context, "Code copied to clipboard", 0, false, Toast.LENGTH_SHORT);
                });
            }

            List<ResolveInfo> resInfo = getShareTargets();
            // The dedicated WhatsApp row appears only when WhatsApp is installed. Tapping it
            // targets WhatsApp's ContactPicker activity directly, skipping the icon list.
            if (isPackageInstalled("com.whatsapp", context)) {
                relative_share.setVisibility(View.VISIBLE);
            } else {
                relative_share.setVisibility(View.GONE);
            }

            list_shareicon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            list_shareicon.setNestedScrollingEnabled(false);
            list_shareicon.setHasFixedSize(true);
            AdapterShare adapter = new AdapterShare(context, resInfo, true) {
                @Override
                protected void onAppClick(String packageName, String className) {
                    bindShareDataMap(shareDataMap, packageName, className);
                }
            };
            relative_share.setOnClickListener(v -> bindShareDataMap(shareDataMap, "com.whatsapp", "com.whatsapp.ContactPicker"));

            list_shareicon.setAdapter(adapter);
            // The header style is applied after the adapter is attached to the list.
            adapter.setHeaderStyle(true);

            indicator.attachToRecyclerView(list_shareicon, 0);
            indicator.setVisibleDotCount(5);
            indicator.setCurrentPosition(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the shared static Constants.shareAppList. When that list is null or empty, it is
     * loaded first by Utils.loadTextActivitiesList, and whatever that call leaves in the field is
     * returned.
     */
    private List<ResolveInfo> getShareTargets() {
        if (Constants.shareAppList != null && Constants.shareAppList.size() > 0) {
            return Constants.shareAppList;
        } else {
            Utils.loadTextActivitiesList(context);
            return Constants.shareAppList;
        }
    }

    /**
     * Every map value defaults to "". Facebook and Messenger are handed to UtilsClick. Any other
     * package must be installed, or a toast is shown and the method returns before analytics.
     * Exceptions are printed, and the share is then neither started nor logged.
     */
    private void shareToPlatform(HashMap<String, String> shareDataMap) {
        Intent sendIntent = null;
        try {
            String shareTitle = shareDataMap.get("shareTitle") != null ? shareDataMap.get("shareTitle") : "";
            String shareDes = shareDataMap.get("shareDes") != null ? shareDataMap.get("shareDes") : "";
            String mailBody = shareDataMap.get("mailBody") != null ? shareDataMap.get("mailBody") : "";
            String shareURL = shareDataMap.get("url") != null ? shareDataMap.get("url") : "";
            String packageName = shareDataMap.get("packageName") != null ? shareDataMap.get("packageName") : "";
            String className = shareDataMap.get("className") != null ? shareDataMap.get("className") : "";
            String image = shareDataMap.get("Image") != null ? shareDataMap.get("Image") : "";
            String screenName = shareDataMap.get("page_type") != null ? shareDataMap.get("page_type") : "";

            // For example, shareDes "Great trip" and url U give "Great trip\n\nU"; an empty
            // shareDes gives just U.
            String shareText = shareDes.length() > 0 ? shareDes + "\n\n" + shareURL : shareURL;

            if (packageName.equalsIgnoreCase("com.facebook.orca") || packageName.equalsIgnoreCase("com.facebook.katana")) {
                UtilsClick.shareViaMessengerOrDefault(context, shareDes, shareURL, packageName);
            } else {
                if (isPackageInstalled(packageName, context)) {
                    int nPlatform = -1;

                    // Pinterest gets no ACTION_SEND intent, because it is opened with an
                    // ACTION_VIEW link further down.
                    if (!packageName.equalsIgnoreCase("com.pinterest")) {
                        sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                        if (packageName.length() > 0) {
                            sendIntent.setPackage(packageName);
                            // setClassName pins the exact target activity, for example WhatsApp's
                            // ContactPicker from the header row.
                            if (className != null && className.length() > 0)
                                sendIntent.setClassName(packageName, className);
                        }
                    }
                    // Packages not listed keep nPlatform at -1 and fall through to the default
                    // text.
                    switch (packageName) {
                        case "com.google.android.gm":
                            nPlatform = 0;
                            break;
                        case "com.whatsapp":
                            nPlatform = 1;
                            break;
                        case "com.twitter.android":
                            nPlatform = 2;
                            break;
                        case "com.pinterest":
                            nPlatform = 3;
                            break;
                        case "com.facebook.katana":
                            nPlatform = 4;
                            break;
                        case "com.facebook.orca":
                            nPlatform = 5;
                            break;
                    }
                    switch (nPlatform) {
                        case 0:
                            // Gmail prefers mailBody. With mailBody "M", the text is "M\n\nU";
                            // with it empty, shareDes takes its place.
                            sendIntent.putExtra(Intent.EXTRA_TEXT, (mailBody.length() > 0 ? mailBody : shareDes) + "\n\n" + shareURL);
                            break;
                        case 1:
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            break;
                        case 2: //Twitter
                            // The source tag is appended after shareText, which ends with the url.
                            // With title T, description D and url U this gives
                            // "T\nD\n\nU?source=atweet\n#tripotowanderer".
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareText + "?source=atweet\n#tripotowanderer");
                            break;
                        case 3: //pinterest
                            // The web create-pin URL gets the url, image and description as
                            // encoded query values. The ACTION_VIEW intent is limited to the
                            // Pinterest app. sendIntent stays null here, so the start call below
                            // is skipped.
                            String pinDescription = shareText + "\n" + shareURL + "?source=apin";
                            // The url, image and description are URL-encoded before going into
                            // the query.
                            String pinterestUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                                    Utils.urlEncode(shareURL), Utils.urlEncode(image), Utils.urlEncode(pinDescription));
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestUrl));

                            intent.putExtra(Intent.EXTRA_TEXT, shareURL + "?source=apin");
                            intent.setPackage("com.pinterest");
                            context.startActivity(intent);
                            break;
                        case 4: /*Facebook*/
                        case 5: /*Messenger*/
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareText + "?source=afb");
                            break;
                        default:
                            if (sendIntent == null) return;
                            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            break;
                    }
                    if (sendIntent != null) context.startActivity(sendIntent);
                } else {
                    utils.showToast(context, context.getString(R.string.error_unable_post), 0, false, Toast.LENGTH_SHORT);
                    return;
                }
            }
            // The package is logged as the platform, the class as the name and the composed
            // shareText as the description.
            sendShareAnalytics(packageName, screenName, className, shareURL, shareText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws for a package that is not installed, and any exception is reported as
     * false.
     */
    private boolean isPackageInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A plain case-sensitive prefix check; any other host or scheme counts as a long link.
     */
    private boolean isNordeviaShortLink(String url) {
        try {
            return url.startsWith("https://nordevia.page.link/");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Shows a loading toast and then requests a short link. The callback stores the short link, or
     * restores the long url when none came back, and shares either way. If the request throws
     * straight away, the long url is shared directly.
     */
    private void shortenLinkThenShare(HashMap<String, String> shareDataMap) {
        String url = shareDataMap.get("url");
        Toast toast = utils.showToast(context, "Loading...", 0, true, Toast.LENGTH_LONG);
        try {
            FireBaseLinkShorterApi fireLink = new FireBaseLinkShorterApi() {
                @Override
                protected void onComplete(boolean isSuccss, String fireLink) {
                    try {
                        if (fireLink != null && fireLink.length() > 0) {
                            shareDataMap.put("url", fireLink);
                        } else {
                            shareDataMap.put("url", url);
                        }
                        shareToPlatform(shareDataMap);
                        // The loading toast is cancelled only after the share intent has been
                        // started.
                        if (toast != null) toast.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                        shareToPlatform(shareDataMap);
                    }
                }
            };
            fireLink.getShortLink(context, url);
        } catch (Exception e) {
            e.printStackTrace();
            shareToPlatform(shareDataMap);
        }
    }

    /**
     * Sends one "share" event with these six keys through GoogleAnalyticsTraking.sendFBEvents.
     */
    private void sendShareAnalytics(String platType, String screenName, String name, String url, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "share");
        bundle.putString("platform", platType);
        bundle.putString("page_type", screenName);
        bundle.putString("name", name);
        bundle.putString("url", url);
        bundle.putString("Description", description);
        new GoogleAnalyticsTraking().sendFBEvents(context, "share", bundle);
    }
}
