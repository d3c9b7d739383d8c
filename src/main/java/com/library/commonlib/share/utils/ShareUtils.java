package com.library.commonlib.share.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

import com.library.R;
import com.library.commonlib.Connectivity;
import com.library.commonlib.Constants;

import java.util.List;

/**
 * Starts share and e-mail intents and keeps the list of apps that take shared text; every method
 * catches its own exceptions, so a missing app never crashes the caller.
 */
public class ShareUtils {

    /**
     * Puts the apps that accept plain text into Constants.activities_list_text, the social and mail
     * apps moved to the front; null when the query fails.
     */
    public static void loadTextActivitiesList(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            List<ResolveInfo> activityLists = context.getPackageManager().queryIntentActivities(intent, 0);
            for (int j = 0; j < activityLists.size(); j++) {
                String packageName = activityLists.get(j).activityInfo.packageName;
                boolean isPackageNameFound = packageName.equals("com.facebook.katana") ||
                        packageName.equals("com.twitter.android") ||
                        packageName.equals("com.instagram.android") ||
                        packageName.equals("com.whatsapp") ||
                        packageName.equals("com.google.android.gm") ||
                        packageName.equals("com.pinterest");
                if (isPackageNameFound) {
                    ResolveInfo ri = activityLists.remove(j);
                    activityLists.add(0, ri);
                }
            }
            Constants.activities_list_text = activityLists;
        } catch (Exception e) {
            e.printStackTrace();
            Constants.activities_list_text = null;
        }
    }

    /**
     * True when the package has an activity that accepts a plain-text share.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            List<ResolveInfo> activityLists = context.getPackageManager().queryIntentActivities(intent, 0);
            for (ResolveInfo info : activityLists) {
                if (info.activityInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Sends text straight to one app (and activity) when a package is given, with no chooser; an
     * empty text sends the invite link.
     */
    public static void showExternalAppIntent(Context mContext, String appUrl, String packageName, String pClassName) {
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            if (packageName != null && packageName.length() > 0) {
                sendIntent.setPackage(packageName);
                if (pClassName != null && pClassName.length() > 0) {
                    sendIntent.setClassName(packageName, pClassName);
                }
            }
            sendIntent.setType("text/plain");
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
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            if (subject != null && subject.length() > 0) {
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, appUrl);
            mContext.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Application not available!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a mail to the recipient, in Gmail when it is there; offline, a toast instead.
     */
    public static void openGmailIntent(Context mContext, String recipientEmail, String subject, String message) {
        try {
            if (Connectivity.isConnected(mContext)) {
                Intent intent = new Intent(Intent.ACTION_SEND);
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
                PackageManager pm = mContext.getPackageManager();
                ResolveInfo selectedApp = null;
                for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
                    if (resolveInfo.activityInfo.packageName.endsWith(".gm")
                            || resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        selectedApp = resolveInfo;
                    }
                }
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
}
