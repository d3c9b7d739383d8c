/*
 * Static helpers that start sharing and email flows from a Context. They use plain-text
 * ACTION_SEND intents, sent straight to a given package, through a chooser, or pinned to a Gmail
 * activity, and Facebook SDK dialogs for link and template content. The Facebook paths cast the
 * Context to Activity, so callers must pass an Activity. Exceptions are caught and logged, and the
 * intent-based methods also show a short Toast. showFacebookInvite and shareViaMessengerOrDefault
 * choose between a message dialog and the share dialog based on whether Utils.IsAppInstalled
 * reports the package com.facebook.orca. checkEmptyIntent inspects the extras of the Activity's
 * launching intent.
 */
package com.nordevia.library.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMessengerGenericTemplateContent;
import com.facebook.share.model.ShareMessengerGenericTemplateElement;
import com.facebook.share.model.ShareMessengerURLActionButton;
import com.facebook.share.widget.MessageDialog;
import com.facebook.share.widget.ShareDialog;
import com.library.commonlib.Connectivity;
import com.nordevia.R;

import java.util.List;

public class UtilsClick {


    /**
     * Takes the template invite when com.facebook.orca is installed, passing subject1 as subtitle.
     * Otherwise it opens the share dialog with subject1 as the quote.
     */
    public static void showFacebookInvite(Context mContext, String subject, String url, String subject1, String userName) {
        try {
            if (Utils.IsAppInstalled(mContext, "com.facebook.orca")) {
                sendMessengerInvite(mContext, subject1, url, userName);
            } else {
                showShareDialog(mContext, subject1, url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Exceptions from building or starting the intent show the Toast below. These include no
     * matching activity, and a class name the package does not export.
     */
    public static void showExternalAppIntent(Context mContext, String appUrl, String packageName, String pClassName) {
        try {
            // Create the Intent for Share
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            // Target a specific package (and activity) when one is given
            if (packageName != null && packageName.length() > 0) {
                // Limits resolution to that package; the class name is applied only when a package
                // is also given.
                sendIntent.setPackage(packageName);
                if (pClassName != null && pClassName.length() > 0) {
                    sendIntent.setClassName(packageName, pClassName);
                }
            }

            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, appUrl);

            // An empty appUrl is replaced by the invitefriend_fullurl string resource. A null
            // appUrl throws here and ends in the catch and its Toast.
            if (!appUrl.equalsIgnoreCase("")) {
                sendIntent.putExtra(Intent.EXTRA_TEXT, appUrl);
            } else {
                sendIntent.putExtra(Intent.EXTRA_TEXT, mContext.getResources().getString(R.string.invitefriend_fullurl));
            }

            mContext.startActivity(sendIntent);

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Application not available!", Toast.LENGTH_SHORT).show();
        }
    }

    public static void showShareIntent(Context mContext, String appUrl, String subject) {
        try {
            // Create the Intent for Share
            Intent sendIntent = new Intent(Intent.ACTION_SEND);

            sendIntent.setType("text/plain");
            if (subject != null && subject.length() > 0) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, appUrl);

            // Wrapping in a chooser makes the user pick a target each time, titled "Share via",
            // even when only one app can handle it.
            mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Application not available!", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openGmailIntent(Context mContext, String recipientEmail, String subject, String message) {
        try {

            // When offline, no intent is built and only the no_internet message is shown.
            if (Connectivity.isConnected(mContext)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Provide recipient's email ID, subject and text.
                if (recipientEmail != null && recipientEmail.length() > 0) {
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipientEmail});
                }
                if (subject != null && subject.length() > 0) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                }
                if (message != null && message.length() > 0) {
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                }
                intent.setType("text/plain");

                // Look for a Gmail activity among those that handle the send intent;
                // the last match wins.
                PackageManager pacman = mContext.getPackageManager();
                // Queries with the fully built intent, so only activities accepting text/plain
                // ACTION_SEND are candidates.
                List<ResolveInfo> resInfoList = pacman.queryIntentActivities(intent, 0);

                ResolveInfo selectedApp = null;
                for (ResolveInfo resolveInfo : resInfoList) {
                    // Matches a package ending in ".gm" or an activity name containing "gmail" in
                    // any case. If two activities match, the second one seen is kept.
                    if (resolveInfo.activityInfo.packageName.endsWith(".gm")
                            || resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        selectedApp = resolveInfo;
                    }
                }
                // With no match, the intent goes out unpinned and the system resolves it among all
                // handlers.
                if (selectedApp != null)
                    intent.setClassName(selectedApp.activityInfo.packageName, selectedApp.activityInfo.name);
                mContext.startActivity(intent);
            } else {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Sorry this service is not available on your phone.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * type must be non-null. The link goes to the message dialog only when type equals exactly
     * "com.facebook.orca" and that package is installed; any other value uses the share dialog.
     */
    static void shareViaMessengerOrDefault(Context mContext, String title, String contentURL, String type) {
        if (type.equals("com.facebook.orca") && Utils.IsAppInstalled(mContext, "com.facebook.orca")) {
            shareLinkViaMessenger(mContext, contentURL);
        } else {
            showShareDialog(mContext, title, contentURL);
        }
    }

    private static void sendMessengerInvite(Context mContext, String message, String url, String username) {
        try {
            // Builds one generic-template element: a titled button carrying url, the user name in
            // the title, and message as the subtitle.
            ShareMessengerURLActionButton button = new ShareMessengerURLActionButton.Builder().setTitle("SignUp Link").setUrl(Uri.parse(url)).build();
            ShareMessengerGenericTemplateElement elements = new ShareMessengerGenericTemplateElement.Builder()
                    .setTitle(username + " invited you to join him on Roamly")
                    .setSubtitle(message).setButton(button)
                    .build();

            ShareMessengerGenericTemplateContent content = new ShareMessengerGenericTemplateContent.Builder()
                    .setPageId("YOUR_FACEBOOK_PAGE_ID")
                    .setGenericTemplateElement(elements)
                    .build();

            // If the dialog reports it cannot show this content, the method returns silently with
            // no fallback to the share dialog.
            if (new MessageDialog((Activity) mContext).canShow(content)) {
                MessageDialog.show((Activity) mContext, content);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void shareLinkViaMessenger(Context mContext, String contentURL) {
        try {
            ShareLinkContent messageContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse(contentURL)).build();

            // As with the invite, content the dialog cannot show is dropped without notice.
            if (new MessageDialog((Activity) mContext).canShow(messageContent)) {
                MessageDialog.show((Activity) mContext, messageContent);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void showShareDialog(Context mContext, String title, String contentURL) {
        try {
            // title travels as the quote on the shared link.
            ShareLinkContent messageContent = new ShareLinkContent.Builder().setQuote(title).setContentUrl(Uri.parse(contentURL)).build();
            ShareDialog shareDialog = new ShareDialog((Activity) mContext);
            shareDialog.show(messageContent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when the launching intent has extras beyond the single key
     * "_fbSourceApplicationHasBeenSet". It returns false for null extras, for that key alone, or
     * on any exception, such as a ctx that is not an Activity.
     */
    public static boolean checkEmptyIntent(Context ctx) {
        boolean emptyIntent = false;
        try {
            Activity act = ((Activity) ctx);
            Bundle data = act.getIntent().getExtras();
            if (data == null) {
                return false;
            } else {
                // Example: extras holding "_fbSourceApplicationHasBeenSet" and one more key give a
                // size of 2, so this is skipped and the method returns true.
                if (data.keySet().size() == 1 && data.containsKey("_fbSourceApplicationHasBeenSet")) {
                    return false;
                }
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return emptyIntent;
    }
}
