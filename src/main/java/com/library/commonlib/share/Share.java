/*
 * Offers share targets for a ModelShare in two places: a bottom-sheet grid of apps that accept
 * text, and an inline header with WhatsApp and Instagram buttons above a horizontal app list. Each
 * ordinary app pick goes through bindShareDataMap, which stores the chosen package and class on
 * the model and, when a share link exists, calls shareToApp. shareToApp builds a tracked URL,
 * shapes the text for the target app, starts the intent and logs an analytics event. An Instagram
 * story pick instead serializes the model to JSON for a separate activity. A single
 * bottomSheetDialog field is shared: it is built on first use, shown again on later calls and
 * cleared when dismissed.
 */
package com.library.commonlib.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.library.R;
import com.library.commonlib.Constants;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.commonlib.share.utils.ShareUtils;
import com.library.commonlib.utils.CommonUtils;
import com.library.commonlib.utils.DeviceConfigUtils;
import com.library.databinding.IncludeShareBinding;
import com.library.databinding.ShareListBinding;

import java.net.URLEncoder;
import java.util.List;

public class Share {

    /**
     * Package names matched exactly by the switch in shareToApp, so an app reports a case only
     * when its name is equal character for character.
     */
    static final String PACKAGE_NAME_EMAIL = "com.google.android.gm";

    static final String PACKAGE_NAME_WHATSAPP = "com.whatsapp";
    static final String CLASS_NAME_WHATSAPP = "com.whatsapp.ContactPicker";

    /**
     * Not a real package or class: it is sent as both the platform and the name in the analytics
     * event for Instagram story shares.
     */
    static final String CLASS_NAME_INSTAGRAM_STORY = "instagram_story";

    static final String PACKAGE_NAME_TWITTER = "com.twitter.android";

    static final String PACKAGE_NAME_PINTEREST = "com.pinterest";

    static final String PACKAGE_NAME_FB = "com.facebook.katana";

    static final String PACKAGE_NAME_MESSENGER = "com.facebook.orca";

    /**
     * Null means no sheet exists, so the next openShareListPopup builds a new one.
     */
    private BottomSheetDialog bottomSheetDialog = null;
    private final Context context;
    private final CommonUtils commonUtils = new CommonUtils();

    public Share(Context context) {
        this.context = context;
    }

    /**
     * Reads the static Constants.activities_list_text cache and, when that is null or empty, has
     * ShareUtils fill it and then returns whatever the field holds after that load.
     */
    private List getTextActivities() {
        List<ResolveInfo> text_activities_list;
        if (Constants.activities_list_text != null && Constants.activities_list_text.size() > 0) {
            text_activities_list = Constants.activities_list_text;
        } else {
            ShareUtils.loadTextActivitiesList(context);
            text_activities_list = Constants.activities_list_text;
        }

        return text_activities_list;
    }

    /**
     * Clearing the field on dismiss makes the next openShareListPopup build a fresh sheet and
     * adapter bound to the model passed at that time.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        bottomSheetDialog = null;
    }

    private void onWhatsappClick(ModelShare modelShare, View v) {
        bindShareDataMap(modelShare, Share.PACKAGE_NAME_WHATSAPP, Share.CLASS_NAME_WHATSAPP);
    }

    private void onInstagramClick(ModelShare modelShare, View v) {
        openInstagramStory(modelShare);
    }

    /**
     * Only a sheet that is currently showing is dismissed and forgotten; any exception during
     * dismissal is printed and ignored.
     */
    private void dismissDialog() {
        try {
            if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getShareLink must not return null, because its length is read directly.
     */
    public void bindShareDataMap(final ModelShare modelShare, final String packageName, final String className) {
        // A null package or class name is stored as "" so the later length and switch checks never
        // see null.
        modelShare.setPackageName(packageName == null ? "" : packageName);
        modelShare.setClassName(className == null ? "" : className);
        // An empty share link starts no share, but the sheet is still dismissed below.
        if (modelShare.getShareLink().length() > 0) {
            shareToApp(modelShare);
        }
        dismissDialog();
    }

    /**
     * getPackageInfo throws when the package is unknown, and any exception here is treated as not
     * installed.
     */
    private boolean isPackageInstalled(final String packagename, final Context context) {
        final PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (final Exception e) {
            return false;
        }
    }

    /**
     * mailBody and shareDescription must be non-null, because their lengths are read. A null
     * there, or any failure in startActivity, lands in the outer catch, so nothing is shared and
     * no event is logged.
     */
    private void shareToApp(ModelShare modelShare) {
        try {
            String shareTitle = modelShare.getShareTitle();
            String shareDescription = modelShare.getShareDes();
            String mailBody = modelShare.getMailBody();
            String shareLink = modelShare.getShareLink();
            String packageName = modelShare.getPackageName();
            String className = modelShare.getClassName();
            String imageUrl = modelShare.getMainImage();
            String pageType = modelShare.getPageType();
            String utmCampaign = modelShare.getUtmCampaign();

            // With shareLink "S", pageType "hotel" and a null utmCampaign, the result is
            // "S?applink=1&utm_source=app&utm_medium=hotel&utm_campaign=app_share".
            String fullShareUrl = shareLink
                    + "?applink=1"
                    + "&utm_source=app"
                    + "&utm_medium=" + pageType
                    + "&utm_campaign=" + (utmCampaign == null || utmCampaign.isEmpty() ? "app_share" : utmCampaign);

            // With description "Look" this gives "Look\n\n" followed by the URL; with an empty
            // description it is just the URL.
            String completeShareText = (shareDescription.length() > 0 ? shareDescription + "\n\n" : "") + fullShareUrl;

            // If the package is not installed — show toast
            if (!isPackageInstalled(packageName, context)) {
                // Returning here skips both the intent and the analytics event.
                commonUtils.showToast(context, context.getString(R.string.error_unable_post), Toast.LENGTH_SHORT, false, 0);
                return;
            }

            // Pinterest is opened through its own VIEW intent below
            Intent shareIntent;
            // This check ignores case but the switch below does not. A name such as
            // "COM.PINTEREST" therefore leaves shareIntent null, matches no case, and stops in the
            // default branch.
            if (!packageName.equalsIgnoreCase(PACKAGE_NAME_PINTEREST)) {
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                // setPackage limits the send to the chosen app, and setClassName targets the exact
                // activity the adapter picked, for example the WhatsApp contact picker.
                if (packageName.length() > 0) {
                    shareIntent.setPackage(packageName);
                    if (className != null && className.length() > 0) {
                        shareIntent.setClassName(packageName, className);
                    }
                }
            } else {
                shareIntent = null;
            }

            switch (packageName) {
                case PACKAGE_NAME_EMAIL:
                    // Gmail: mail body (or description) + tracking link
                    String emailText = (mailBody.length() > 0 ? mailBody : shareDescription) + "\n\n" + fullShareUrl;
                    shareIntent.putExtra(Intent.EXTRA_TEXT, emailText);
                    break;
                case PACKAGE_NAME_WHATSAPP:
                    shareIntent.putExtra(Intent.EXTRA_TEXT, completeShareText);
                    break;
                case PACKAGE_NAME_TWITTER:
                    // Twitter: title + share text + source tag
                    String tweetText = shareTitle + "\n" + completeShareText + "?source=atweet\n#sharedtraveler";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, tweetText);
                    break;
                case PACKAGE_NAME_PINTEREST:
                    // Pinterest: description + share link
                    String pinterestDescription = completeShareText + "\n" + fullShareUrl + "?source=apin";

                    // The URL, image and description are percent-encoded before going into the
                    // query.
                    String url = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s",
                            urlEncode(fullShareUrl),
                            urlEncode(imageUrl),
                            urlEncode(pinterestDescription));
                    // This VIEW intent opens the pin-creation URL inside the Pinterest app and is
                    // started here. shareIntent stays null, so the start below is skipped while
                    // tracking still runs.
                    Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    pinterestIntent.putExtra(Intent.EXTRA_TEXT, fullShareUrl + "?source=apin");
                    pinterestIntent.setPackage(PACKAGE_NAME_PINTEREST);
                    context.startActivity(pinterestIntent);
                    break;
                case PACKAGE_NAME_FB:
                case PACKAGE_NAME_MESSENGER:
                    // Facebook/Messenger: title + share text + source tag
                    String fbText = shareTitle + "\n" + completeShareText + "?source=afb";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, fbText);
                    break;
                default:
                    // shareIntent is null here only for a Pinterest name that differs in case, and
                    // that case returns without sharing or tracking.
                    if (shareIntent == null) {
                        return;
                    }
                    shareIntent.putExtra(Intent.EXTRA_TEXT, completeShareText);
                    break;
            }
            if (shareIntent != null) {
                context.startActivity(shareIntent);
            }
            // Tracking runs only after the activity started without throwing, and it records the
            // tracked URL rather than the raw link.
            trackShareEvent(packageName, pageType, className, fullShareUrl, completeShareText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole model travels as Gson JSON under the "data" extra, so the receiving activity must
     * read that key. The event logs the raw share link and the description, not the tracked URL.
     */
    private void openInstagramStory(ModelShare modelShare) {
        Intent openCustomVieWActivty = new Intent(context, ActivityShareCustomView.class);
        String jsonString = new Gson().toJson(modelShare);
        openCustomVieWActivty.putExtra("data", jsonString);
        context.startActivity(openCustomVieWActivty);
        trackShareEvent(Share.CLASS_NAME_INSTAGRAM_STORY, modelShare.getPageType(), Share.CLASS_NAME_INSTAGRAM_STORY, modelShare.getShareLink(), modelShare.getShareDes());
    }

    /**
     * Packs the share details into a Bundle and sends it as a "share" event through sendFBEvents.
     */
    private void trackShareEvent(String packageName, String pageType, String className, String shareUrl, String description) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "share");
        bundle.putString("platform", packageName);
        bundle.putString("page_type", pageType);
        bundle.putString("name", className);
        bundle.putString("url", shareUrl);
        bundle.putString("Description", description);

        GoogleAnalyticsTraking googleAnalyticsTraking = new GoogleAnalyticsTraking();
        googleAnalyticsTraking.sendFBEvents(context, "share", bundle);
    }

    /**
     * URLEncoder uses form encoding, so spaces become '+'. A null input makes encode throw, and
     * the catch then returns "", leaving that query parameter empty.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (Exception e) {
            Log.wtf("", "UTF-8 should always be supported", e);
            return "";
        }
    }

    /**
     * The sheet and its adapter are built only when no sheet exists. Otherwise the existing sheet
     * is shown again, and its click handlers keep the ModelShare captured when it was built.
     */
    public void openShareListPopup(ModelShare modelShare) {

        if (bottomSheetDialog == null) {
            ShareListBinding shareListBinding = ShareListBinding.inflate(LayoutInflater.from(context));

            bottomSheetDialog = new BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme);
            bottomSheetDialog.setContentView(shareListBinding.getRoot());
            BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) shareListBinding.getRoot().getParent());
            // The sheet opens with a 400dp peek height before the list is filled.
            behavior.setPeekHeight(CommonUtils.dpToPx(400));
            bottomSheetDialog.show();

            // Phones get 3 columns; any other device type reported by DeviceConfigUtils gets 5.
            GridLayoutManager layoutManager = new GridLayoutManager(context, DeviceConfigUtils.getDeviceType(context).equalsIgnoreCase("Android-Phone") ? 3 : 5);
            shareListBinding.listApp.setLayoutManager(layoutManager);
            shareListBinding.listApp.setHasFixedSize(true);

            List app_list = getTextActivities();
            // The last argument is true only when the model has a non-empty Instagram story view
            // type. That value must not be null.
            AdapterShare adapterShare = new AdapterShare(context, app_list, true, modelShare.getInstaStoryShareViewType().length() > 0) {
                @Override
                protected void onAppClick(String packageName, String className) {
                    // bindShareDataMap dismisses the sheet itself after sharing.
                    Share.this.bindShareDataMap(modelShare, packageName, className);
                }

                @Override
                protected void onInstagramStoryClick() {
                    openInstagramStory(modelShare);
                    // openInstagramStory does not close the sheet, so it is dismissed explicitly
                    // here.
                    dismissDialog();
                }
            };

            shareListBinding.listApp.setAdapter(adapterShare);

            // View type 0 spans the whole row and view type 3 takes a single cell.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = adapterShare.getItemViewType(position);
                    switch (type) {
                        case 0:
                            return layoutManager.getSpanCount();
                        case 3:
                            return 1;
                    }
                    return -1;
                }
            });
            bottomSheetDialog.setOnDismissListener(this::onDialogDismissed);
        } else {
            bottomSheetDialog.show();
        }
    }

    public void setShareHeaderData(IncludeShareBinding mainBinding, ModelShare modelShare) {
        // A null model leaves the header untouched. Later failures are caught, so the views may be
        // only partly set up.
        if (null == modelShare) return;

        try {
            List text_app_list = getTextActivities();
            // WhatsApp is shown only when installed. Instagram is shown only when installed and
            // the model has a non-empty story view type.
            mainBinding.includeShareCta.linearWhatsapp.setVisibility(isPackageInstalled(PACKAGE_NAME_WHATSAPP, context) ? View.VISIBLE : View.GONE);
            mainBinding.includeShareCta.linearInstagram.setVisibility(isPackageInstalled("com.instagram.android", context) && modelShare.getInstaStoryShareViewType().length() > 0 ? View.VISIBLE : View.GONE);
            // Without the Instagram button, WhatsApp gets the rounded WhatsApp background, 14dp
            // vertical and 10dp horizontal padding, and white text.
            if (mainBinding.includeShareCta.linearInstagram.getVisibility() == View.GONE) {
                mainBinding.includeShareCta.linearWhatsapp.setBackgroundResource(R.drawable.drawable_roundedcurly_whatsapp);
                int padding_vertical = CommonUtils.dpToPx(14);
                int padding_horizontal = CommonUtils.dpToPx(10);
                mainBinding.includeShareCta.linearWhatsapp.setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
                mainBinding.includeShareCta.textWhatsapp.setTextColor(Color.WHITE);
            }

            mainBinding.listShareicon.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mainBinding.listShareicon.setNestedScrollingEnabled(false);
            mainBinding.listShareicon.setHasFixedSize(true);
            // The last argument is false, unlike the sheet's adapter, which gets true whenever a
            // story view type is set.
            final AdapterShare shareAdapter = new AdapterShare(context, text_app_list, false, false) {
                @Override
                protected void onAppClick(String packageName, String className) {
                    // The dismissDialog call inside bindShareDataMap does nothing here unless a
                    // share sheet happens to be showing.
                    Share.this.bindShareDataMap(modelShare, packageName, className);
                }

                @Override
                protected void onInstagramStoryClick() {
                    openInstagramStory(modelShare);
                }
            };

            // The WhatsApp button skips the app list and shares straight to the WhatsApp contact
            // picker.
            mainBinding.includeShareCta.linearWhatsapp.setOnClickListener(v -> onWhatsappClick(modelShare, v));
            mainBinding.includeShareCta.linearInstagram.setOnClickListener(v -> onInstagramClick(modelShare, v));
            mainBinding.listShareicon.setAdapter(shareAdapter);
            shareAdapter.setItemWrap(true);
            // The dot indicator follows scrolling of the horizontal share list and shows at most 5
            // dots.
            mainBinding.indicator.attachToRecyclerView(mainBinding.listShareicon, 0);
            mainBinding.indicator.setVisibleDotCount(5);
            mainBinding.indicator.setCurrentPosition(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
