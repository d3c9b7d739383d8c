/*
 * Finds the device's current location in three ways: a synchronous check that returns an address
 * map, a dialog-backed lookup that fills a string field after a delay, and GPS-based lookups whose
 * results go to the default EventBus as ModelCurrentLocation. The instance keeps state between
 * calls: location holds the latest status string, and latitude and longitude keep the last usable
 * fix. Delayed and posted work runs through one handler. Failures are marked with the strings
 * "NoLocation" and "NoPermission" rather than nulls.
 */
package com.nordevia.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.nordevia.R;
import com.nordevia.common.GPSTracker;
import com.nordevia.common.Utils;
import com.nordevia.library.materiallib.ButtonFlat;
import com.nordevia.library.sweetalertdialoge.SweetAlertDialog;
import com.nordevia.loginsignup.lib.ModelCurrentLocation;
import com.nordevia.publishtrip.api.GoogleGeocodeAddressAPI;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class LocationUtils {
    /**
     * Latest result of getLocation: an address string, "NoLocation" or "NoPermission"; it is empty
     * until first set.
     */
    private String location = "";
    /**
     * Bound to the Looper of the thread that constructs this object, so construction must happen
     * on a Looper thread such as the main thread.
     */
    private Handler handler = new Handler();
    private HashMap<String, String> addressMap = null;
    /**
     * These hold the last accepted fix and stay 0 until one arrives, so events posted before that
     * carry "0.0".
     */
    private double latitude = 0;
    private double longitude = 0;
    private Dialog loadingDialog;

    public LocationUtils() {

    }

    /**
     * Returns {"address": "NoLocation"} when a provider is off, there is no network, the lookup
     * reports "NoPlace", or something throws. When every check passes, it returns
     * Utils.getCurrentLocation's map as it is.
     */
    public HashMap<String, String> getLocationNoDialog(final Context context) {
        final HashMap<String, String> hashMapLocation = new HashMap<>();
        try {
            final LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);

            // Both providers must be enabled here, because one disabled provider is enough for
            // "NoLocation"; getLocation gives up only when both are off.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == false || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == false) {
                hashMapLocation.put("address", "NoLocation");
            } else {
                // When this check fails, nothing is put, so the caller receives an empty map with
                // no "address" key.
                if (Utils.checkOnlyPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (Utils.isNetworkConnectedMainThred(context)) {
                        if (Utils.getMyCurrentLocation(context).equalsIgnoreCase("NoPlace")) {
                            hashMapLocation.put("address", "NoLocation");
                        } else {
                            return Utils.getCurrentLocation(context);
                        }
                    } else {
                        hashMapLocation.put("address", "NoLocation");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            hashMapLocation.put("address", "NoLocation");
        }
        return hashMapLocation;
    }

    /**
     * Shows a loading dialog, then 3000 ms later on the handler's thread checks the providers and
     * the network and stores the outcome in location. The return value is location as it stands at
     * call time, so what the delayed task writes is seen only by a later call; with permission
     * granted, a first call returns "".
     */
    public String getLocation(final Context context, View viewSnack) {
        try {
            final LocationManager locationManager = (LocationManager) context.getSystemService(context.LOCATION_SERVICE);
            // If this returns false, no dialog is shown and the result is "NoPermission".
            if (Utils.checkPermission(context, viewSnack, Manifest.permission.ACCESS_FINE_LOCATION, context.getString(R.string.permission_location))) {
                loadingDialog = new Dialog(context, R.style.Transparent);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                loadingDialog.setCanceledOnTouchOutside(false);
                // Back can close the dialog, but the delayed task still runs and calls dismiss
                // again.
                loadingDialog.setCancelable(true);
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The settings prompt appears only when both providers are off;
                            // location is then left unchanged.
                            if ((locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) && (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == false)) {
                                loadingDialog.dismiss();
                                showGpsDialog(context);
                            } else {
                                if (Utils.isNetworkConnectedMainThred(context)) {
                                    if (Utils.getMyCurrentLocation(context).equalsIgnoreCase("NoPlace")) {
                                        showToast(context, "Unable to find your location", 2);
                                        loadingDialog.dismiss();
                                        location = "NoLocation";
                                    } else {
                                        loadingDialog.dismiss();
                                        location = Utils.getMyCurrentLocation(context);
                                    }
                                } else {
                                    // With no network, location keeps its previous value.
                                    showToast(context, context.getResources().getString(R.string.no_internet), 1500);
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    }, 3000);
                }
            } else {
                location = "NoPermission";
            }
        } catch (Exception e) {
            e.printStackTrace();
            location = "NoLocation";
        }
        return location;
    }

    /**
     * Shows a prompt with its title hidden; confirm opens the system location-source settings, and
     * cancel only closes the prompt.
     */
    private void showGpsDialog(final Context context) {
        final SweetAlertDialog dialog = new SweetAlertDialog(context, 3);
        dialog.show();

        ButtonFlat cancelButton = (ButtonFlat) dialog.findViewById(R.id.cancel_button);
        ButtonFlat confirmButton = (ButtonFlat) dialog.findViewById(R.id.confirm_button);
        TextView title_text = (TextView) dialog.findViewById(R.id.title_text);
        title_text.setVisibility(View.GONE);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                dialog.dismiss();
            }
        });
        dialog.setContentText("Your GPS seems to be disabled, do you want to enable it?");
        dialog.setCancelText("cancel");
        dialog.setConfirmText("enable");
        dialog.showCancelButton(true);
    }

    private void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * If the tracker has a usable fix, stores it, reverse-geocodes "lat,lng" (52.5 and 13.4 give
     * "52.5,13.4") and posts the returned address. Otherwise it posts the stored coordinates with
     * an empty address. Exceptions are only logged, and then nothing is posted.
     */
    public void getGeocodeLocation(final Context context) {
        try {
            GPSTracker gpsTracker = new GPSTracker(context);
            // A fix of exactly 0,0 is treated as unavailable.
            if (gpsTracker.canGetLocation() && (gpsTracker.getLatitude() != 0 || gpsTracker.getLongitude() != 0)) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();
                new GoogleGeocodeAddressAPI() {
                    @Override
                    protected void OnComplete(String status, String address, String typekey) {
                        // Coordinates are read from the fields when the callback fires, so another
                        // lookup on the same instance can change them first.
                        EventBus.getDefault().post(new ModelCurrentLocation("" + latitude, "" + longitude, address));
                    }
                }.getCurrentLocation(context, latitude + "," + longitude);
            } else {
                // Going through the handler delivers the event later on the handler's thread, not
                // during this call.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ModelCurrentLocation("" + latitude, "" + longitude, ""));

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same fix check as getGeocodeLocation but without geocoding; both branches post with
     * an empty address, and the failure branch reports the last stored coordinates.
     */
    public void getLatLang(final Context context) {
        try {
            GPSTracker gpsTracker = new GPSTracker(context);
            // Only an exact 0,0 pair is rejected; one zero coordinate alone passes, for example
            // 0.0 and 13.4.
            if (gpsTracker.canGetLocation() && (gpsTracker.getLatitude() != 0 || gpsTracker.getLongitude() != 0)) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ModelCurrentLocation("" + latitude, "" + longitude, ""));
                    }
                });
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new ModelCurrentLocation("" + latitude, "" + longitude, ""));
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
