/*
 * Shows a bottom-sheet grid of apps that can receive a share and, when one is tapped, sends a
 * trip, spot, profile or link to that app. Each public sheet method inflates the sheet, fills an
 * AdapterShare from a static list cached in Constants, and routes the tapped package and activity
 * name to a private method for that kind of content. That method logs an analytics event and picks
 * a path by substring tests on the package name. Text and Pinterest paths start an intent at once,
 * while image paths hand a String array to one of three AsyncTask subclasses, which download or
 * reuse a bitmap, stamp a logo, save a JPEG and rebuild the intent from a '# '-joined result
 * string. The held Context must be an Activity, and imageBitmap, set by two constructors, decides
 * whether those tasks touch the network.
 */
package com.nordevia.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.library.commonlib.Constants;
import com.library.db.Media;
import com.nordevia.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.WeakHashMap;

/**
 * One instance keeps only the most recently built dialog and adapter, so reusing it for several
 * sheets means HideDialog closes only the latest, and every share it makes sees the same
 * imageBitmap.
 */
public class Share {

    /**
     * Every sheet method casts this to Activity to reach getLayoutInflater, so a non-Activity
     * Context fails with ClassCastException before any dialog exists; the tasks also use it for
     * resources, the album folder, FileProvider and startActivity.
     */
    public Context context;
    /**
     * Replaced by each sheet method, so HideDialog acts on whichever dialog was built last and
     * earlier ones lose their reference.
     */
    private BottomSheetDialog shareDialog;
    /**
     * Created in every constructor; each share path calls sendShareEvents on it before starting an
     * intent or task, except where an uninstalled package or the Instagram text-only case stops
     * early.
     */
    private GoogleAnalyticsTraking analytics;
    /**
     * Read only by shareTrip: true opens that sheet fully expanded with collapsing skipped, while
     * the default false gives it the same 300dp peek as the other sheets.
     */
    private boolean expandSheet = false;
    /**
     * Overwritten by every sheet method with an anonymous subclass whose onAppClick closes over
     * that call's arguments.
     */
    private AdapterShare shareAdapter;
    /**
     * When non-null, all three tasks stamp and save this bitmap and never download the image URL
     * they were given; the same bitmap is used for every image share made through this instance.
     */
    Bitmap imageBitmap = null;

    /**
     * Leaves imageBitmap null, so any image share downloads its picture from the URL it is passed.
     */
    public Share(Context paramContext) {
        context = paramContext;
        analytics = new GoogleAnalyticsTraking();
    }

    /**
     * Supplies a ready bitmap, so the image tasks skip the network and use it whatever image URL
     * they receive.
     */
    public Share(Context paramContext, Bitmap imageBitmap) {
        context = paramContext;
        this.imageBitmap = imageBitmap;
        analytics = new GoogleAnalyticsTraking();
    }

    /**
     * Like the bitmap constructor, but also sets expandSheet, which only shareTrip reads.
     */
    public Share(Context paramContext, Bitmap imageBitmap, boolean expandSheet) {
        context = paramContext;
        this.imageBitmap = imageBitmap;
        this.expandSheet = expandSheet;
        analytics = new GoogleAnalyticsTraking();
    }

    /**
     * Like the Context-only constructor, this leaves imageBitmap null, so image tasks download by
     * URL.
     */
    public Share(Context paramContext, WeakHashMap<String, String> imageBitmap) {
        context = paramContext;
        analytics = new GoogleAnalyticsTraking();
    }

    /**
     * Opens the image-capable app grid for a trip image; a tap forwards the image URL, then tripId
     * into shareImageTripToApp's tripUrl slot and placeName as its title. The sheet stays open
     * after the tap.
     */
    public void shareTripFullImage(String shareFullImageURL, String placeName, String tripId, Bitmap imageBitmap) {
        // Inflated with a null parent, so its container only exists after setContentView; the
        // getParent call below depends on that order.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        // BottomSheetBehavior.from needs the sheet container that setContentView wrapped the view
        // in, which is why the parent rather than the view is passed.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        // Peek height of 300dp, converted to pixels by Utils.dpToPx; the user can still drag the
        // sheet taller.
        behavior.setPeekHeight(Utils.dpToPx(300));
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        // Phones get a 3-column grid and every other device type 5; the test compares the string
        // from Utils.getDeviceType ignoring case.
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        // Declares that adapter changes won't resize the RecyclerView itself, so it can skip
        // relaying out its container when items change.
        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            // The image-capable app list lives in a static field and is rebuilt only when null or
            // empty; after loading, the field is reread, since the loader fills it rather than
            // returning a list.
            if (Constants.activities_list_image != null && Constants.activities_list_image.size() > 0) {
                imageActivityModelList = Constants.activities_list_image;
            } else {
                Utils.loadImageActivitiesList(context);
                imageActivityModelList = Constants.activities_list_image;
            }
            // AdapterShare calls onAppClick with the tapped entry's package and activity name;
            // this anonymous subclass adds the content captured from the enclosing call.
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    shareImageTripToApp(shareFullImageURL, tripId, placeName, packageName, activityName);
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spot-image version of the trip sheet: a tap passes the image URL, spotUrl into the spotId
     * slot and placeName as title to shareImageSpotToApp, then closes the sheet.
     */
    public void shareSpotFullImage(String shareFullImageURL, String placeName, String spotUrl) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        behavior.setPeekHeight(Utils.dpToPx(300));
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            if (Constants.activities_list_image != null && Constants.activities_list_image.size() > 0) {
                imageActivityModelList = Constants.activities_list_image;
            } else {
                Utils.loadImageActivitiesList(context);
                imageActivityModelList = Constants.activities_list_image;
            }
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    shareImageSpotToApp(shareFullImageURL, spotUrl, placeName, packageName, activityName);
                    // The share call only starts an intent or queues an AsyncTask, so the sheet is
                    // dismissed before any background image work finishes.
                    HideDialog();
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a spot link with its image through the image app list; placeName lands in
     * shareSpotToApp's spotId slot, url is the link sent as text, and the sheet closes after the
     * tap.
     */
    public void shareSpotURl(String imageurl, String placeName, String url) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        behavior.setPeekHeight(Utils.dpToPx(300));
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            if (Constants.activities_list_image != null && Constants.activities_list_image.size() > 0) {
                imageActivityModelList = Constants.activities_list_image;
            } else {
                Utils.loadImageActivitiesList(context);
                imageActivityModelList = Constants.activities_list_image;
            }
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    // Argument order matters here: shareSpotToApp expects image, link, then the
                    // value it treats as the id and file name.
                    shareSpotToApp(imageurl, url, placeName, packageName, activityName);
                    HideDialog();
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Trip sheet, the only one that reads expandSheet; a tap goes to shareTripToApp, which treats
     * a shareTripImage of a single space as having no image.
     */
    public void shareTrip(String shareTripImage, String shareUrl, String placeName, String frontPageuuid) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        // With expandSheet false the sheet peeks at 300dp; otherwise it starts expanded, and
        // skipCollapsed makes a downward drag hide it instead of stopping at a peek.
        if (!expandSheet) {
            behavior.setPeekHeight(Utils.dpToPx(300));
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
        }
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            if (Constants.activities_list_image != null && Constants.activities_list_image.size() > 0) {
                imageActivityModelList = Constants.activities_list_image;
            } else {
                Utils.loadImageActivitiesList(context);
                imageActivityModelList = Constants.activities_list_image;
            }
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    // All four captured values plus the tapped package and activity go through
                    // unchanged; the sheet is not dismissed here.
                    shareTripToApp(shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName);
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Profile sheet draws from the text-capable app list, activities_list_text, instead of the
     * image list, matching shareProfileToApp, which sends text or a Pinterest link only.
     */
    public void shareProfile(String displayName, String profileURL, String profileImageUrl, String loggedinprofile) {

        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        behavior.setPeekHeight(Utils.dpToPx(300));
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            // Same lazy caching as the image list, but filled by Utils.loadTextActivitiesList and
            // read back from activities_list_text.
            if (Constants.activities_list_text != null && Constants.activities_list_text.size() > 0) {
                imageActivityModelList = Constants.activities_list_text;
            } else {
                Utils.loadTextActivitiesList(context);
                imageActivityModelList = Constants.activities_list_text;
            }
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    shareProfileToApp(displayName, profileURL, profileImageUrl, loggedinprofile, packageName, activityName);
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing when no sheet was built yet or the last one is already hidden; a dismiss
     * failure is printed rather than thrown, so the click handlers that call this after sharing
     * are not interrupted.
     */
    public void HideDialog() {
        try {
            if (shareDialog != null && shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Link sheet over the text app list; a tap sends title and URL through shareUrlToApp and
     * leaves the sheet open.
     */
    public void shareBlog(String shareTitle, String shareUrl) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.share_list, null);
        shareDialog = new BottomSheetDialog(context);
        shareDialog.setContentView(view);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        behavior.setPeekHeight(Utils.dpToPx(300));
        shareDialog.show();
        RecyclerView recyclerView = (RecyclerView) shareDialog.findViewById(R.id.list_app);
        if (Utils.getDeviceType(context).equalsIgnoreCase("Android-Phone")) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        recyclerView.setHasFixedSize(true);
        try {
            List imageActivityModelList = null;
            if (Constants.activities_list_text != null && Constants.activities_list_text.size() > 0) {
                imageActivityModelList = Constants.activities_list_text;
            } else {
                Utils.loadTextActivitiesList(context);
                imageActivityModelList = Constants.activities_list_text;
            }
            shareAdapter = new AdapterShare(context, imageActivityModelList) {
                @Override
                protected void onAppClick(String packageName, String activityName) {
                    shareUrlToApp(shareTitle, shareUrl, packageName, activityName);
                }
            };
            recyclerView.setAdapter(shareAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns false only for NameNotFoundException; any other failure from getPackageInfo reaches
     * the caller's outer catch, which shows the same "Unable to post" toast. Every per-app method
     * checks this before logging or sharing.
     */
    private boolean isPackageInstalled(String paramString, Context paramContext) {
        PackageManager localPackageManager = paramContext.getPackageManager();
        try {
            localPackageManager.getPackageInfo(paramString, 1);
            return true;
        } catch (PackageManager.NameNotFoundException localNameNotFoundException) {
        }
        return false;
    }

    /**
     * Draws the base and then the overlay into a new bitmap of the base's size and config, putting
     * the overlay flush with the bottom-right corner: a 1080x720 base and a 200x80 logo place the
     * logo's top-left at (880, 640). An overlay larger than the base gets negative coordinates and
     * is clipped.
     */
    public Bitmap addLogo(Bitmap baseBitmap, Bitmap overlayBitmap) {
        Bitmap resultBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(baseBitmap, 0, 0, null);
        canvas.drawBitmap(overlayBitmap, (float) canvas.getWidth() - overlayBitmap.getWidth(), (float) canvas.getHeight() - overlayBitmap.getHeight(), null);
        return resultBitmap;
    }

    /**
     * Pads to a white square whose side is the larger dimension and centers the input: 1080x720
     * becomes 1080x1080 with the image drawn at (0, 180). Offsets use integer division, so 101x100
     * puts the image at y 0 with the spare white row below. The result is always ARGB_8888.
     */
    private Bitmap makeSquare(Bitmap input) {

        int widthLength = Math.max(input.getWidth(), input.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(widthLength, widthLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(input, (widthLength - input.getWidth()) / 2, (widthLength - input.getHeight()) / 2, null);
        return bitmap;
    }

    // returns the class of the active network: wifi, 2G, 3G or 4G, or null when unknown
    public String getNetworkClass(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network returns null before any type is examined.
        if (info == null) {
            return null;
        }

        // check Internet connection type
        int networkType = info.getType();

        // get SubType of network e.g. LTE, HSDPA
        info.getSubtype();

        // Wi-Fi is decided from the connectivity type alone; only a mobile connection asks
        // TelephonyManager for the radio type, and any other connectivity type ends in null.
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        } else if (networkType == ConnectivityManager.TYPE_MOBILE) {

            TelephonyManager mTelephonyManager = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);

            int radioNetworkType = mTelephonyManager.getNetworkType();
            // Radio types not listed, including an unknown type, break out of the switch and also
            // return null.
            switch (radioNetworkType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return "2G";

                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return "3G";

                case TelephonyManager.NETWORK_TYPE_LTE:
                    return "4G";

                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Routes a tapped app for a trip image: Pinterest gets a pin-create web link, Facebook a
     * plain-text link, and every other installed app an image share built by TripImageTask.
     * Branches use contains in a fixed order, so the first marker found wins and any package whose
     * name merely contains a marker takes that branch.
     */
    private void shareImageTripToApp(String tripImage, String tripUrl, String placeTitle, String packageName, String activityName) {
        try {
            // Uninstalled packages get only a toast, with no analytics event.
            if (isPackageInstalled(packageName, context)) {
                if (packageName.contains("com.pinterest")) {
                    // Labels join kind, id and app with underscores; a tripUrl of abc gives
                    // image_trip_abc_pinterest. Single-quoted underscores concatenate as
                    // characters onto the String.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "pinterest", context.getString(R.string.action_share));
                    String pinterestGeneratedUrl = "";
                    // Both the link and the description start from Utils.TripShareURL of the trip
                    // value; only the description gets the source=apin query.
                    String shareUrl = Utils.TripShareURL(tripUrl, context);
                    String pinterestGeneratedDescription = Utils.TripShareURL(tripUrl, context) + "?source=apin";
                    // Each query value is URL-encoded by Utils.urlEncode, so slashes, question
                    // marks and ampersands inside them cannot break the pin-create query string.
                    pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(shareUrl), Utils.urlEncode(tripImage), Utils.urlEncode(pinterestGeneratedDescription));
                    Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                    // Pinterest is opened with ACTION_VIEW on that link rather than the tapped
                    // activity; the intent goes through Utils.filterByPackageName with
                    // com.pinterest before starting.
                    Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                    context.startActivity(pinterestIntent);
                } else if (packageName.contains("com.google.android.apps.plus")) {
                    // Logs first, then starts TripImageTask with image, title, package, activity,
                    // trip value and an app tag; the gplus tag, like insta, makes the task pad the
                    // image to a square.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "googleplus", context.getString(R.string.action_share));
                    (new TripImageTask()).execute(new String[]{tripImage, placeTitle, packageName, activityName, tripUrl, "gplus"});
                } else if (packageName.contains("com.instagram.android")) {
                    // The insta tag both squares the image and makes the task add the fixed
                    // hashtag line after the link.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "instagram", context.getString(R.string.action_share));
                    (new TripImageTask()).execute(new String[]{tripImage, placeTitle, packageName, activityName, tripUrl, "insta"});
                } else if (packageName.contains("com.whatsapp")) {
                    // The whatsapp tag makes the task append ref=mobwapp and source=awp to the
                    // trip link.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "whatsapp", context.getString(R.string.action_share));
                    (new TripImageTask()).execute(new String[]{tripImage, placeTitle, packageName, activityName, tripUrl, "whatsapp"});
                } else if (packageName.contains("com.twitter.android")) {
                    // The twitter tag makes the task append source=atweet and a hashtag line to
                    // the trip link.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "twitter", context.getString(R.string.action_share));
                    (new TripImageTask()).execute(new String[]{tripImage, placeTitle, packageName, activityName, tripUrl, "twitter"});
                } else if (packageName.contains("facebook")) {
                    // Facebook is sent only text, the trip link with source=afb, aimed at the
                    // tapped activity; its own catch turns a failure into the same toast without
                    // reaching the outer one.
                    try {
                        analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl + '_' + "facebook", context.getString(R.string.action_share));
                        Intent fbIntent = new Intent(Intent.ACTION_SEND);
                        fbIntent.setClassName(packageName, activityName);
                        fbIntent.setType("text/plain");
                        fbIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(tripUrl, context) + "?source=afb");
                        context.startActivity(fbIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unmatched apps are logged without an app suffix and tagged with a single
                    // space, which the task's sendShareIntent treats as the plain-link case.
                    analytics.sendShareEvents(context, "image_trip" + "_" + tripUrl, context.getString(R.string.action_share));
                    (new TripImageTask()).execute(new String[]{tripImage, placeTitle, packageName, activityName, tripUrl, " "});
                }
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Catches failures from analytics, URL building or startActivity, for example when no
            // activity accepts the intent, and reports them all with the same toast.
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Spot-image counterpart of shareImageTripToApp; spotId holds the spotUrl passed by
     * shareSpotFullImage and is used as the link directly, except that Facebook's text still runs
     * it through Utils.TripShareURL.
     */
    private void shareImageSpotToApp(String spotImage, String spotId, String spotTitle, String packageName, String activityName) {
        try {
            if (isPackageInstalled(packageName, context)) {
                if (packageName.contains("com.pinterest")) {
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "pintrest", context.getString(R.string.action_share));
                    String pinterestGeneratedUrl = "";
                    // The pin's url is spotId as given, the media is the image URL, and the
                    // description is spotId plus source=apin, all three encoded.
                    pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(spotId), Utils.urlEncode(spotImage), Utils.urlEncode(spotId + "?source=apin"));
                    Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                    Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                    context.startActivity(pinterestIntent);
                } else if (packageName.contains("com.google.android.apps.plus")) {
                    // spotTitle goes at index 1, which SpotImageTask uses only to name the saved
                    // file; spotId at index 4 becomes the shared text.
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "googleplus", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotTitle, packageName, activityName, spotId, "gplus"});
                } else if (packageName.contains("com.instagram.android")) {
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "instagram", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotTitle, packageName, activityName, spotId, "insta"});
                } else if (packageName.contains("com.whatsapp")) {
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "whatsapp", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotTitle, packageName, activityName, spotId, "whatsapp"});
                } else if (packageName.contains("com.twitter.android")) {
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "twitter", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotTitle, packageName, activityName, spotId, "twitter"});
                } else if (packageName.contains("facebook")) {
                    try {
                        analytics.sendShareEvents(context, "image_spot" + "_" + spotId + '_' + "facebook", context.getString(R.string.action_share));
                        Intent fbIntent = new Intent(Intent.ACTION_SEND);
                        fbIntent.setClassName(packageName, activityName);
                        fbIntent.setType("text/plain");
                        // Facebook again gets text only, here the spot value passed through
                        // Utils.TripShareURL with source=afb appended.
                        fbIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(spotId, context) + "?source=afb");
                        context.startActivity(fbIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A single-space tag sends the spot value as plain text alongside the image.
                    analytics.sendShareEvents(context, "image_spot" + "_" + spotId, context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotTitle, packageName, activityName, spotId, " "});
                }
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Spot link share with image: spotId here holds the place name from shareSpotURl, so it
     * becomes the analytics id and, at SpotImageTask's index 1, the saved file's name, while
     * spotUrl is what the receiving app gets as text.
     */
    private void shareSpotToApp(String spotImage, String spotUrl, String spotId, String packageName, String activityName) {
        try {
            if (isPackageInstalled(packageName, context)) {
                if (packageName.contains("com.pinterest")) {
                    analytics.sendShareEvents(context, "spot" + "_" + spotImage + '_' + "pintrest", context.getString(R.string.action_share));
                    String pinterestGeneratedUrl = "";
                    // The pin link uses spotUrl both as the url and, with source=apin appended, as
                    // the description, while spotImage is the media.
                    pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(spotUrl), Utils.urlEncode(spotImage), Utils.urlEncode(spotUrl + "?source=apin"));
                    Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                    Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                    context.startActivity(pinterestIntent);
                } else if (packageName.contains("com.google.android.apps.plus")) {
                    // Each task array keeps spotId at index 1 for naming the file and spotUrl at
                    // index 4 for the text the task attaches.
                    analytics.sendShareEvents(context, "spot" + "_" + spotId + '_' + "googleplus", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotId, packageName, activityName, spotUrl, "gplus"});
                } else if (packageName.contains("com.instagram.android")) {
                    analytics.sendShareEvents(context, "spot" + "_" + spotId + '_' + "instagram", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotId, packageName, activityName, spotUrl, "insta"});
                } else if (packageName.contains("com.whatsapp")) {
                    analytics.sendShareEvents(context, "spot" + "_" + spotId + '_' + "whatsapp", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotId, packageName, activityName, spotUrl, "whatsapp"});
                } else if (packageName.contains("com.twitter.android")) {
                    analytics.sendShareEvents(context, "spot" + "_" + spotId + '_' + "twitter", context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotId, packageName, activityName, spotUrl, "twitter"});
                } else if (packageName.contains("facebook")) {
                    try {
                        analytics.sendShareEvents(context, "spot" + "_" + spotId + '_' + "facebook", context.getString(R.string.action_share));
                        Intent fbIntent = new Intent(Intent.ACTION_SEND);
                        fbIntent.setClassName(packageName, activityName);
                        fbIntent.setType("text/plain");
                        // Facebook receives spotUrl unchanged, without a source query, and no
                        // image.
                        fbIntent.putExtra(Intent.EXTRA_TEXT, spotUrl);
                        context.startActivity(fbIntent);
                    } catch (Exception e) {

                        e.printStackTrace();
                        Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Unmatched apps get the image plus spotUrl as plain text through the
                    // single-space tag.
                    analytics.sendShareEvents(context, "spot" + "_" + spotId, context.getString(R.string.action_share));
                    (new SpotImageTask()).execute(new String[]{spotImage, spotId, packageName, activityName, spotUrl, " "});
                }
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Trip share that first checks for an image: a shareTripImage of exactly one space selects the
     * text-only branch, and any other value the image branch. Package routing mirrors the other
     * methods, and TripTextImageTask receives seven values with the app tag last.
     */
    private void shareTripToApp(String shareTripImage, String shareUrl, String placeName, String frontPageuuid, String packageName, String activityName) {
        try {
            if (isPackageInstalled(packageName, context)) {
                // A null shareTripImage throws here and ends in the outer catch's toast, before
                // any analytics event.
                if (!(shareTripImage.equals(" "))) {
                    if (packageName.contains("com.pinterest")) {
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "pintrest", context.getString(R.string.action_share));
                        String pinterestGeneratedUrl = "";
                        String shareUrll = "https://" + Utils.TripShareURL(frontPageuuid, context);
                        String pinterestGeneratedDescription = placeName + "\n" + Utils.TripShareURL(frontPageuuid, context) + "?source=apin";
                        pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(shareUrll), Utils.urlEncode(shareTripImage), Utils.urlEncode(pinterestGeneratedDescription));
                        Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                        Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                        context.startActivity(pinterestIntent);
                    } else if (packageName.contains("com.google.android.apps.plus")) {
                        // In the seven-value array, shareUrl at index 1 only names the saved file,
                        // placeName at index 2 becomes the title, and frontPageuuid at index 3 is
                        // turned into a link by the task.
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "googleplus", context.getString(R.string.action_share));
                        (new TripTextImageTask()).execute(new String[]{shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName, "gplus"});
                    } else if (packageName.contains("com.instagram.android")) {
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "instagram", context.getString(R.string.action_share));
                        (new TripTextImageTask()).execute(new String[]{shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName, "insta"});
                    } else if (packageName.contains("com.whatsapp")) {
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "whatsapp", context.getString(R.string.action_share));
                        (new TripTextImageTask()).execute(new String[]{shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName, "whatsapp"});
                    } else if (packageName.contains("com.twitter.android")) {
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "twitter", context.getString(R.string.action_share));
                        (new TripTextImageTask()).execute(new String[]{shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName, "twitter"});
                    } else if (packageName.contains("facebook")) {
                        // Facebook gets the trip link with source=afb as text only, aimed at the
                        // tapped activity.
                        try {
                            analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "facebook", context.getString(R.string.action_share));
                            Intent fbIntent = new Intent(Intent.ACTION_SEND);
                            fbIntent.setClassName(packageName, activityName);
                            fbIntent.setType("text/plain");
                            fbIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(frontPageuuid, context) + "?source=afb");
                            context.startActivity(fbIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A single-space tag makes the task send the plain trip link as text with
                        // the image.
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid, context.getString(R.string.action_share));
                        (new TripTextImageTask()).execute(new String[]{shareTripImage, shareUrl, placeName, frontPageuuid, packageName, activityName, " "});
                    }
                } else {
                    // Without an image, Pinterest still gets a pin-create link with the same url
                    // and description as above, and other apps get a text intent aimed at the
                    // tapped activity.
                    if (packageName.contains("com.pinterest")) {
                        analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "pintrest", context.getString(R.string.action_share));
                        String pinterestGeneratedUrl = "";
                        String shareUrll = "https://" + Utils.TripShareURL(frontPageuuid, context);
                        String pinterestGeneratedDescription = placeName + "\n" + Utils.TripShareURL(frontPageuuid, context) + "?source=apin";
                        pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(shareUrll), null, Utils.urlEncode(pinterestGeneratedDescription));
                        Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                        Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                        context.startActivity(pinterestIntent);
                    } else {

                        // Built once for all non-Pinterest targets; placeName is always the
                        // subject and only EXTRA_TEXT varies by app.
                        Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);
                        textIntent.setClassName(packageName, activityName);
                        textIntent.setType("text/plain");
                        textIntent.putExtra(Intent.EXTRA_SUBJECT, placeName);

                        // Instagram is sent nothing in this branch: it gets only a toast, with no
                        // analytics event and no intent.
                        if (packageName.contains("com.instagram.android")) {
                            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
                        } else if (packageName.contains("com.whatsapp")) {
                            analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "whatsapp", context.getString(R.string.action_share));
                            // WhatsApp text reads placeName, a spaced dash, then the trip link
                            // with ref=mobwapp and source=awp.
                            textIntent.putExtra(Intent.EXTRA_TEXT, placeName + " - " + Utils.TripShareURL(frontPageuuid, context) + "?ref=mobwapp&source=awp");
                            context.startActivity(textIntent);
                        } else if (packageName.contains("com.twitter.android")) {
                            analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "twitter", context.getString(R.string.action_share));
                            // Twitter text puts placeName, the trip link with source=atweet and
                            // the fixed hashtag on separate lines.
                            textIntent.putExtra(Intent.EXTRA_TEXT, placeName + "\n" + Utils.TripShareURL(frontPageuuid, context) + "?source=atweet" + "\n#voyagelywanderer");
                            context.startActivity(textIntent);
                        } else if (packageName.contains("facebook")) {
                            analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid + '_' + "facebook", context.getString(R.string.action_share));
                            textIntent.putExtra(Intent.EXTRA_TEXT, placeName + "\n" + Utils.TripShareURL(frontPageuuid, context) + "?source=afb");
                            context.startActivity(textIntent);
                        } else {
                            analytics.sendShareEvents(context, "trip" + "_" + frontPageuuid, context.getString(R.string.action_share));
                            // Unmatched apps get placeName and the bare trip link, with no source
                            // query.
                            textIntent.putExtra(Intent.EXTRA_TEXT, placeName + "\n" + Utils.TripShareURL(frontPageuuid, context));
                            context.startActivity(textIntent);
                        }
                    }
                }
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Shares a profile as text, or as a Pinterest pin with the profile image; loggedinprofile
     * values my and other, compared ignoring case, pick one of two fixed greetings. Any other
     * value leaves the Pinterest description empty and adds no EXTRA_TEXT, yet the intent is still
     * started.
     */
    private void shareProfileToApp(String displayName, String profileURL, String profileImageUrlUrl, String loggedinprofile, String packageName, String activityName) {
        try {
            if (isPackageInstalled(packageName, context)) {
                if (packageName.contains("com.pinterest")) {
                    analytics.sendShareEvents(context, "profile" + "_" + profileURL + '_' + "pinterest", context.getString(R.string.action_share));
                    String pinterestGeneratedUrl = "";
                    String profileURLL = "https://" + profileURL;
                    String pinterestGeneratedDescription = "";
                    if (loggedinprofile.equalsIgnoreCase("my"))
                        pinterestGeneratedDescription = "Hey, check out my Voyagely profile" + "\n" + displayName + "\n" + profileURLL + "?source=apin";
                    else if (loggedinprofile.equalsIgnoreCase("other"))
                        pinterestGeneratedDescription = "Hey, check out this Voyagely traveler." + "\n" + displayName + "\n" + profileURLL + "?source=apin";
                    // The pin uses the profile URL as url, the profile image URL as media and the
                    // greeting text as description, each encoded.
                    pinterestGeneratedUrl = String.format("https://www.pinterest.com/pin/create/button/?url=%s&media=%s&description=%s", Utils.urlEncode(profileURLL), Utils.urlEncode(profileImageUrlUrl), Utils.urlEncode(pinterestGeneratedDescription));
                    Intent pinterestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pinterestGeneratedUrl));
                    Utils.filterByPackageName(context, pinterestIntent, "com.pinterest");
                    context.startActivity(pinterestIntent);
                } else {
                    // One text intent aimed at the tapped activity gets app-specific extras below
                    // and is started once after the branches.
                    Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);
                    textIntent.setClassName(packageName, activityName);
                    textIntent.setType("text/plain");
                    if (packageName.contains("com.whatsapp")) {
                        analytics.sendShareEvents(context, "profile" + "_" + profileURL + '_' + "whatsapp", context.getString(R.string.action_share));
                        // WhatsApp text is the greeting, a newline, displayName, a spaced dash and
                        // profileURL with ref=mobwapp and source=awp.
                        String waString = profileURL + "?ref=mobwapp&source=awp";
                        waString = decorateUrl(waString);
                        if (loggedinprofile.equalsIgnoreCase("my"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out my Voyagely profile" + "\n" + displayName + " - " + waString);
                        else if (loggedinprofile.equalsIgnoreCase("other"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out this Voyagely traveler." + "\n" + displayName + " - " + waString);
                    } else if (packageName.contains("com.twitter.android")) {
                        analytics.sendShareEvents(context, "profile" + "_" + profileURL + '_' + "twitter", context.getString(R.string.action_share));
                        // Twitter text stacks greeting, displayName, the link with source=atweet
                        // and the hashtag on separate lines.
                        if (loggedinprofile.equalsIgnoreCase("my"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out my Voyagely profile" + "\n" + displayName + "\n" + profileURL + "?source=atweet" + "\n#voyagelywanderer");
                        else if (loggedinprofile.equalsIgnoreCase("other"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out this Voyagely traveler." + "\n" + displayName + "\n" + profileURL + "?source=atweet" + "\n#voyagelywanderer");
                    } else if (packageName.contains("facebook")) {
                        analytics.sendShareEvents(context, "profile" + "_" + profileURL + '_' + "facebook", context.getString(R.string.action_share));
                        if (loggedinprofile.equalsIgnoreCase("my")) {
                            textIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey, check out my Voyagely profile" + "\n" + displayName);
                            textIntent.putExtra(Intent.EXTRA_TEXT, "https://" + profileURL + "?source=afb");
                        } else if (loggedinprofile.equalsIgnoreCase("other")) {
                            textIntent.putExtra(Intent.EXTRA_SUBJECT, "Hey, check out this Voyagely traveler." + "\n" + displayName);
                            textIntent.putExtra(Intent.EXTRA_TEXT, "https://" + profileURL + "?source=afb");
                        }
                    } else {
                        // Unmatched apps get greeting, displayName and the bare profileURL on
                        // three lines.
                        analytics.sendShareEvents(context, "profile" + "_" + profileURL, context.getString(R.string.action_share));
                        if (loggedinprofile.equalsIgnoreCase("my"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out my Voyagely profile" + "\n" + displayName + "\n" + profileURL);
                        else if (loggedinprofile.equalsIgnoreCase("other"))
                            textIntent.putExtra(Intent.EXTRA_TEXT, "Hey, check out this Voyagely traveler." + "\n" + displayName + "\n" + profileURL);
                    }
                    // Reached for every non-Pinterest app, even when loggedinprofile matched
                    // neither value and no EXTRA_TEXT was set.
                    context.startActivity(textIntent);
                }
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Plain link share used by shareBlog: every installed app, Pinterest included since it has no
     * branch here, gets an ACTION_SEND text intent aimed at the tapped activity, with the title as
     * subject.
     */
    private void shareUrlToApp(String shareTitle, String shareUrl, String packageName, String activityName) {
        try {
            if (isPackageInstalled(packageName, context)) {
                Intent textIntent = new Intent(android.content.Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.setClassName(packageName, activityName);
                textIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);

                if (packageName.contains("com.whatsapp")) {
                    analytics.sendShareEvents(context, "url" + "_" + shareUrl + '_' + "whatsapp", context.getString(R.string.action_share));
                    // For a title T and link U, WhatsApp receives T, a spaced dash, then U with
                    // ref=mobwapp and source=awp appended.
                    String waString = shareUrl + "?ref=mobwapp&source=awp";
                    waString = decorateUrl(waString);
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + " - " + waString);
                } else if (packageName.contains("com.twitter.android")) {
                    analytics.sendShareEvents(context, "url" + "_" + shareUrl + '_' + "twitter", context.getString(R.string.action_share));
                    // Twitter gets title, link with source=atweet and the hashtag on separate
                    // lines; Facebook below gets title and link with source=afb.
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareUrl + "?source=atweet" + "\n#voyagelywanderer");
                } else if (packageName.contains("facebook")) {
                    analytics.sendShareEvents(context, "url" + "_" + shareUrl + '_' + "facebook", context.getString(R.string.action_share));
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareUrl + "?source=afb");
                } else {
                    analytics.sendShareEvents(context, "url" + "_" + shareUrl, context.getString(R.string.action_share));
                    // Unmatched apps get title and bare link on two lines.
                    textIntent.putExtra(Intent.EXTRA_TEXT, shareTitle + "\n" + shareUrl);
                }

                // Started only when the package is installed; a missing target activity throws
                // into the catch and shows the toast.
                context.startActivity(textIntent);
            } else {
                Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Unable to post", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns its argument unchanged; every WhatsApp link in this class passes through here, so a
     * change here applies to all of them at once.
     */
    private String decorateUrl(String paramString) {
        return paramString;
    }

    /**
     * Raw AsyncTask: doInBackground builds the JPEG off the main thread and returns a '# '-joined
     * string, and onPostExecute, on the main thread, splits it back to start the share. An empty
     * string signals failure.
     */
    class SpotImageTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] paramArrayOfObject) {
            // Callers pass a String[] to execute, which arrives here as that same array, so the
            // cast holds.
            return prepareShareImage((String[]) paramArrayOfObject);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The background result is always a String, empty on failure, so this cast cannot
            // fail.
            sendShareIntent((String) result);
        }

        // imageUrl, title, packageName, className, spotId or spotUrl, whichApp
        protected String prepareShareImage(String[] paramArrayOfString) {

            // Two paths: a bitmap given to the Share constructor is stamped and written straight
            // to a file; otherwise index 0 is downloaded. Both add the logo, square the image for
            // gplus and insta, save at JPEG quality 100, and return path, package, activity, link
            // and tag joined by '# '.
            try {
                if (imageBitmap != null) {
                    File localFile;
                    try {
                        String timeStamp = Utils.getCurrTimeStamp();
                        // The file takes the last '/'-separated segment of index 1; split drops
                        // trailing empty strings, so "a/b/" yields "b", an empty string falls back
                        // to the timestamp, and "/" gives no segment and throws into the catch.
                        String[] imgArr = paramArrayOfString[1].split("/");
                        String name = imgArr[imgArr.length - 1];
                        if (name == null || name.equals(""))
                            name = timeStamp;

                        // Saved in the "Image" album folder from Media.getAlbumDir; an existing
                        // file of the same name is deleted and recreated, so sharing the same name
                        // again overwrites the earlier image.
                        localFile = new File(Media.getAlbumDir(context, "Image"), name);

                        if (localFile.exists())
                            localFile.delete();
                        localFile.createNewFile();
                        FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
                        // The logo comes from a drawable resource, which must be a BitmapDrawable
                        // for this cast to succeed.
                        Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                        Bitmap finalbitmap = imageBitmap;
                        finalbitmap = addLogo(finalbitmap, logo);
                        // The logo is stamped before squaring, so it stays at the photo's corner:
                        // a 1080x720 photo keeps the logo at its bottom-right, and the square adds
                        // 180-pixel white bands above and below.
                        if (paramArrayOfString[5].equals("gplus") || paramArrayOfString[5].equals("insta")) {
                            finalbitmap = makeSquare(finalbitmap);
                        }
                        finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
                        localFileOutputStream.flush();
                        localFileOutputStream.close();

                        // The '#' and ' ' characters concatenate to the same "# " separator used
                        // after the other fields, so sendShareIntent's split finds five parts.
                        return localFile.getPath() + '#' + ' ' + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5];

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // Reached only when the inner catch fired, so the empty result turns into a
                    // toast.
                    return "";
                }
                ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap localBitmap = null;
                try {
                    URL url = new URL(paramArrayOfString[0]);
                    // Wrapped by FirebasePerfUrlConnection.instrument so the request is measured;
                    // only a 15-second connect timeout is set here.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setConnectTimeout(15000);
                    InputStream is = connection.getInputStream();

                    // Load the original BitMap (will be immutable).
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // decodeStream returns null for data it cannot decode; addLogo then throws in
                    // the next block, which returns an empty result.
                    localBitmap = BitmapFactory.decodeStream(bis);
                } catch (Exception localException) {
                    // Any failure opening or reading the URL ends the task with an empty result,
                    // shown later as a toast.
                    return "";
                }
                try {
                    String timeStamp = Utils.getCurrTimeStamp();
                    String[] imgArr = paramArrayOfString[1].split("/");
                    String name = imgArr[imgArr.length - 1];
                    if (name == null || name.equals(""))
                        name = timeStamp;

                    File localFile = new File(Media.getAlbumDir(context, "Image"), name);
                    if (localFile.exists())
                        localFile.delete();

                    localFile.createNewFile();
                    FileOutputStream localFileOutputStream = new FileOutputStream(localFile);

                    Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                    Bitmap finalbitmap = localBitmap;
                    finalbitmap = addLogo(finalbitmap, logo);
                    if (paramArrayOfString[5].equals("gplus") || paramArrayOfString[5].equals("insta")) {
                        finalbitmap = makeSquare(finalbitmap);
                    }
                    // Compressed into memory first, then the whole byte array is written to the
                    // file in one call.
                    finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
                    localFileOutputStream.write(localByteArrayOutputStream.toByteArray());
                    localFileOutputStream.close();
                    // Same five fields as the bitmap path: file path, package, activity, link and
                    // tag.
                    return localFile.getPath() + "# " + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5];

                } catch (Exception localException) {
                    localException.printStackTrace();
                    return "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        // filePath# packageName# className# spotId or spotUrl# whichApp
        protected void sendShareIntent(String paramString) {
            File localFile;
            // Calls AsyncTask's own onPostExecute, whose base implementation does nothing.
            super.onPostExecute(paramString);
            // A failed result "" splits to a single empty element, caught by the test below; a
            // field that itself contains "# " would shift every later index.
            String[] arrayOfString = paramString.split("# ");
            if (arrayOfString[0].equals("")) {
                Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    android.content.Intent shareIntent = new android.content.Intent(Intent.ACTION_SEND);
                    // Targets the tapped activity explicitly, so no chooser is shown.
                    shareIntent.setClassName(arrayOfString[1], arrayOfString[2]);
                    shareIntent.setType("image/*");
                    localFile = new File(arrayOfString[0]);
                    // FileProvider turns the saved file into a content URI under the
                    // com.nordevia.provider authority, which must match a provider declared for
                    // this app; a file outside its configured paths throws
                    // IllegalArgumentException into the catch.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.nordevia.provider", localFile));
                    // Lets the receiving app read the content URI without its own storage
                    // permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Instagram gets the link plus the fixed hashtag line, WhatsApp and Twitter
                    // get their source queries, and any other tag, including the single space,
                    // gets the bare link.
                    if (arrayOfString[4].equals("insta")) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[3] + "\n" + "#voyagelywanderer @voyagelycommunity");
                    } else if (arrayOfString[4].equals("whatsapp")) {
                        String waString = arrayOfString[3] + "?ref=mobwapp&source=awp";
                        waString = decorateUrl(waString);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, waString);
                    } else if (arrayOfString[4].equals("twitter")) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[3] + "?source=atweet" + "\n#voyagelywanderer");
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[3]);
                    }

                    context.startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Same pipeline as SpotImageTask, but index 4 holds a trip value that sendShareIntent turns
     * into a link with Utils.TripShareURL, and download failures are printed before returning.
     */
    class TripImageTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] paramArrayOfObject) {
            return prepareShareImage((String[]) paramArrayOfObject);
        }

        @Override
        protected void onPostExecute(Object result) {
            sendShareIntent((String) result);
        }

        // tripImageURL,tripDisplay,packageName,className,tripUuid,whichApp
        protected String prepareShareImage(String[] paramArrayOfString) {

            try {
                // When the constructor supplied a bitmap, no URL is opened and index 0 is ignored.
                if (imageBitmap != null) {
                    File localFile;
                    try {


                        String timeStamp = Utils.getCurrTimeStamp();
                        // Index 1 is the trip title from shareImageTripToApp, so the saved file is
                        // named after its last '/' segment or the timestamp when that is empty.
                        String[] imgArr = paramArrayOfString[1].split("/");
                        String name = imgArr[imgArr.length - 1];
                        if (name == null || name.equals(""))
                            name = timeStamp;
                        localFile = new File(Media.getAlbumDir(context, "Image"), name);

                        if (localFile.exists())
                            localFile.delete();
                        localFile.createNewFile();
                        FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
                        Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                        Bitmap finalbitmap = imageBitmap;
                        finalbitmap = addLogo(finalbitmap, logo);
                        // gplus and insta get the white square padding after the logo is stamped
                        // at the original image's corner.
                        if (paramArrayOfString[5].equals("gplus") || paramArrayOfString[5].equals("insta")) {
                            finalbitmap = makeSquare(finalbitmap);
                        }
                        finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
                        localFileOutputStream.flush();
                        localFileOutputStream.close();
                        // Returns path, package, activity, trip value and tag joined by "# ",
                        // matching the split in sendShareIntent.
                        return localFile.getPath() + '#' + ' ' + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5];

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return "";
                }

                ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap localBitmap = null;
                try {
                    URL url = new URL(paramArrayOfString[0]);
                    // Instrumented like the spot task, with only the connect timeout set to 15
                    // seconds.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setConnectTimeout(15000);
                    InputStream is = connection.getInputStream();

                    // Load the original BitMap (will be immutable).
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // A null decode here surfaces as an exception in addLogo and an empty result
                    // from the next block.
                    localBitmap = BitmapFactory.decodeStream(bis);
                } catch (Exception localException) {
                    localException.printStackTrace();
                    return "";
                }
                try {
                    String timeStamp = Utils.getCurrTimeStamp();
                    String[] imgArr = paramArrayOfString[1].split("/");
                    String name = imgArr[imgArr.length - 1];
                    if (name == null || name.equals(""))
                        name = timeStamp;

                    File outFile = new File(Media.getAlbumDir(context, "Image"), name);
                    if (outFile.exists())
                        outFile.delete();
                    outFile.createNewFile();
                    FileOutputStream localFileOutputStream = new FileOutputStream(outFile);
                    Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                    Bitmap finalbitmap = localBitmap;
                    finalbitmap = addLogo(finalbitmap, logo);
                    if (paramArrayOfString[5].equals("gplus") || paramArrayOfString[5].equals("insta")) {
                        finalbitmap = makeSquare(finalbitmap);
                    }
                    // Compressed to memory at quality 100, then written to the file and the stream
                    // closed.
                    finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
                    localFileOutputStream.write(localByteArrayOutputStream.toByteArray());
                    localFileOutputStream.close();
                    return outFile.getPath() + "# " + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5];

                } catch (Exception localException) {
                    localException.printStackTrace();
                    return "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        /**
         * Receives path, package, activity, trip value and tag; an empty path means preparation
         * failed and only a toast is shown.
         */
        protected void sendShareIntent(String paramString) {
            File localFile;
            super.onPostExecute(paramString);
            // Index 3 is the trip value, not a link, so each branch below builds the link with
            // Utils.TripShareURL.
            String[] arrayOfString = paramString.split("# ");
            if (arrayOfString[0].equals("")) {
                Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    android.content.Intent shareIntent = new android.content.Intent(Intent.ACTION_SEND);
                    shareIntent.setClassName(arrayOfString[1], arrayOfString[2]);
                    shareIntent.setType("image/*");
                    localFile = new File(arrayOfString[0]);
                    // Shares the saved JPEG as a content URI under the same provider authority as
                    // the spot task.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.nordevia.provider", localFile));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Instagram gets the trip link and hashtag line, WhatsApp the link with
                    // ref=mobwapp and source=awp, Twitter the link with source=atweet, and other
                    // tags the bare link.
                    if (arrayOfString[4].equals("insta")) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(arrayOfString[3], context) + "\n" + "#voyagelywanderer @voyagelycommunity");
                    } else if (arrayOfString[4].equals("whatsapp")) {
                        String waString = Utils.TripShareURL(arrayOfString[3], context) + "?ref=mobwapp&source=awp";
                        waString = decorateUrl(waString);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, waString);
                    } else if (arrayOfString[4].equals("twitter")) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(arrayOfString[3], context) + "?source=atweet" + "\n#voyagelywanderer");
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.TripShareURL(arrayOfString[3], context));
                    }
                    context.startActivity(shareIntent);
                } catch (Exception localException) {
                    localException.printStackTrace();
                    Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Image task for shareTripToApp's seven values: image URL, share URL, title, trip id, package,
     * activity and tag. Its result has six fields and its sendShareIntent adds a subject and
     * builds links with Utils.GetTripIdURL.
     */
    class TripTextImageTask extends AsyncTask {
        @Override
        protected Object doInBackground(Object[] paramArrayOfObject) {
            return prepareShareImage((String[]) paramArrayOfObject);
        }

        @Override
        protected void onPostExecute(Object result) {
            sendShareIntent((String) result);
        }

        // imageUrl, shareUrl, title, tripId, packageName, className, whichApp
        protected String prepareShareImage(String[] paramArrayOfString) {

            try {
                // A constructor bitmap is used as is and index 0 is never downloaded.
                if (imageBitmap != null) {
                    File localFile;
                    try {
                        String timeStamp = Utils.getCurrTimeStamp();
                        // Index 1 is the share URL here, so its last path segment names the saved
                        // file.
                        String[] imgArr = paramArrayOfString[1].split("/");
                        String name = imgArr[imgArr.length - 1];
                        if (name == null || name.equals(""))
                            name = timeStamp;

                        localFile = new File(Media.getAlbumDir(context, "Image"), name);

                        if (localFile.exists())
                            localFile.delete();
                        localFile.createNewFile();
                        FileOutputStream localFileOutputStream = new FileOutputStream(localFile);
                        Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                        Bitmap finalbitmap = imageBitmap;
                        finalbitmap = addLogo(finalbitmap, logo);
                        // The tag sits at index 6 in this task, one later than in the other two
                        // tasks.
                        if (paramArrayOfString[6].equals("gplus") || paramArrayOfString[6].equals("insta")) {
                            finalbitmap = makeSquare(finalbitmap);
                        }
                        finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localFileOutputStream);
                        localFileOutputStream.flush();
                        localFileOutputStream.close();
                        // Six fields joined by "# ": path, title, trip id, package, activity and
                        // tag.
                        return localFile.getPath() + '#' + ' ' + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5] + "# " + paramArrayOfString[6];
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    return "";
                }
                ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
                Bitmap localBitmap = null;
                try {
                    URL url = new URL(paramArrayOfString[0]);
                    // Same instrumented download with a 15-second connect timeout.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setConnectTimeout(15000);
                    InputStream is = connection.getInputStream();

                    // Load the original BitMap (will be immutable).
                    BufferedInputStream bis = new BufferedInputStream(is);
                    // An undecodable download yields null, which makes addLogo throw and the next
                    // block return an empty result.
                    localBitmap = BitmapFactory.decodeStream(bis);
                } catch (Exception localException) {
                    localException.printStackTrace();
                    return "";
                }
                try {
                    String timeStamp = Utils.getCurrTimeStamp();
                    String[] imgArr = paramArrayOfString[1].split("/");
                    String name = imgArr[imgArr.length - 1];
                    if (name == null || name.equals(""))
                        name = timeStamp;
                    File outFile = new File(Media.getAlbumDir(context, "Image"), name);

                    if (outFile.exists())
                        outFile.delete();
                    outFile.createNewFile();
                    FileOutputStream localFileOutputStream = new FileOutputStream(outFile);
                    Bitmap logo = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.nordevia_card_logo)).getBitmap();
                    Bitmap finalbitmap = localBitmap;
                    finalbitmap = addLogo(finalbitmap, logo);
                    if (paramArrayOfString[6].equals("gplus") || paramArrayOfString[6].equals("insta")) {
                        finalbitmap = makeSquare(finalbitmap);
                    }
                    // Compressed to memory at quality 100, then written to the saved file in one
                    // call.
                    finalbitmap.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
                    localFileOutputStream.write(localByteArrayOutputStream.toByteArray());
                    localFileOutputStream.close();
                    // Keeps the same six-field order as the bitmap path so sendShareIntent's
                    // indexes line up.
                    return outFile.getPath() + "# " + paramArrayOfString[2] + "# " + paramArrayOfString[3] + "# " + paramArrayOfString[4] + "# " + paramArrayOfString[5] + "# " + paramArrayOfString[6];
                } catch (Exception localException) {
                    localException.printStackTrace();
                    return "";
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return "";
            }
        }

        // filePath# title# tripId# packageName# className# whichApp
        protected void sendShareIntent(String paramString) {
            File localFile;
            super.onPostExecute(paramString);
            // Unlike the other tasks, the split and all index reads sit inside the try, so a short
            // or malformed result also ends in a toast.
            try {
                String[] arrayOfString = paramString.split("# ");
                if (arrayOfString[0].equals("")) {
                    Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
                } else {
                    android.content.Intent shareIntent = new android.content.Intent(Intent.ACTION_SEND);
                    // Package and activity are at indexes 3 and 4 in this layout, after title and
                    // trip id.
                    shareIntent.setClassName(arrayOfString[3], arrayOfString[4]);
                    shareIntent.setType("image/*");
                    // The title is sent as subject for every app, besides any text below.
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, arrayOfString[1]);
                    localFile = new File(arrayOfString[0]);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.nordevia.provider", localFile));
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Instagram's text is the title and fixed hashtag line, with no link.
                    if (arrayOfString[5].equals("insta")) {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[1] + "\n" + "#voyagelywanderer @voyagelycommunity");
                    } else if (arrayOfString[5].equals("whatsapp")) {
                        // Links here come from Utils.GetTripIdURL with context first and the trip
                        // id second; WhatsApp gets title, a spaced dash, then the link with
                        // ref=mobwapp and source=awp.
                        String waString = Utils.GetTripIdURL(context, arrayOfString[2]) + "?ref=mobwapp&source=awp";
                        waString = decorateUrl(waString);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[1] + " - " + waString);
                    } else if (arrayOfString[5].equals("twitter")) {
                        // Twitter gets the title, the link with source=atweet and the hashtag on
                        // separate lines, and other tags the bare link only.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, arrayOfString[1] + "\n" + Utils.GetTripIdURL(context, arrayOfString[2]) + "?source=atweet" + "\n#voyagelywanderer");
                    } else {
                        shareIntent.putExtra(Intent.EXTRA_TEXT, Utils.GetTripIdURL(context, arrayOfString[2]));
                    }
                    context.startActivity(shareIntent);
                }
            } catch (Exception localException) {
                localException.printStackTrace();
                Toast.makeText(context, "Unable to post.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
