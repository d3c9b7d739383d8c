package com.nordevia.utils;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.ExifInterface;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.library.commonlib.Connectivity;
import com.nordevia.common.Preferences;
import com.nordevia.common.Utils;
import com.nordevia.database.DB;
import com.nordevia.loginsignup.lib.ModelCurrentLocation;
import com.nordevia.utils.api.GetGeoLocationFromCellTowerAPI;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.HashMap;

public class CameraEventReciver extends BroadcastReceiver {
    private DB database;
    Context appContext;
    private Preferences preferences;
    private TelephonyManager telephonyManager;
    private LocationUtils locationUtils = new LocationUtils();

    private String imageUri = "";
    private String imagePath = "";
    String gpsType = "GPS";
    String cellTowerType = "CELL_TOWER";
    String imageExifType = "IMAGE_EXIF";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            appContext = context;
            preferences = new Preferences(context);
            database = DB.getInstance(context);
            imageUri = intent.getData().toString();
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String resultPath = intent.getData().toString();
            String path = preferences.get("lastImagePath");

            if(resultPath.equals(path) || resultPath.equalsIgnoreCase("")){
                return;
            }else{
                preferences.set("lastImagePath", resultPath).commit();
            }

            HashMap<String, String> exifInfo = readExifLocation(context);

            if(exifInfo!=null){
                saveCapturedImage(exifInfo, imageExifType);
            }else{
                requestCurrentLocation(context);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCellTowerLocation(final Context context, final HashMap<String, String> cellInfo){
        final GetGeoLocationFromCellTowerAPI api = new GetGeoLocationFromCellTowerAPI() {
            @Override
            protected void OnComplete(boolean isCompleted, HashMap<String, String> locationInfo) {
                if(isCompleted){
                    locationInfo.remove("image_id");
                    locationInfo.remove("image_path");
                    saveCapturedImage(locationInfo, cellTowerType);
                }else{
                    saveCapturedImage(cellInfo, cellTowerType);
                }
            }
        };

        api.getLatLang(context, cellInfo.get("mnc"), cellInfo.get("mcc"), cellInfo.get("cid"), cellInfo.get("lac"), "0" ,imagePath);
    }

    private  HashMap<String, String> readExifLocation(Context context){
        try {
            imagePath = Utils.getRealPathFromURI(Uri.parse(imageUri),context);
            if(Utils.checkOnlyPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ExifInterface exifInterface = new ExifInterface(imagePath);
                if (exifInterface != null) {
                    HashMap<String, String> exifInfo = Utils.ShowExif(exifInterface);
                    if (exifInfo.containsKey("lat")
                            && !exifInfo.get("lat").equals("")
                            && !exifInfo.get("lat").equals("0.0")) {
                        return exifInfo;
                    }
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }
        return null;
    }

    private void requestCurrentLocation(Context context){
        try {
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            locationUtils.getLatLang(context);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onEvent(ModelCurrentLocation msg) {

        try {
            if(msg.lat!=null && msg.lat.length()>0 && !msg.lat.equals("0.0")){
                HashMap<String, String> locationInfo = new HashMap<String, String>();
                locationInfo.put("lat",msg.lat);
                locationInfo.put("lang",msg.longtitude);
                saveCapturedImage(locationInfo,gpsType);
            }else {
                HashMap<String, String> cellInfo = Utils.getInfoCellTower(appContext, telephonyManager);
                if(cellInfo!=null && cellInfo.size()==4){
                    if (Connectivity.isConnected(appContext)) {
                        requestCellTowerLocation(appContext,cellInfo);
                    }else {
                        saveCapturedImage(cellInfo, cellTowerType);
                    }
                }
            }
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void saveCapturedImage(HashMap<String, String> locationInfo, String type){
        locationInfo.put(DB.Table.captured_images.capture_time.toString(), Utils.getCurrTimeStamp());
        locationInfo.put(DB.Table.captured_images.is_in_process.toString(), "0");
        locationInfo.put(DB.Table.captured_images.path.toString(), imagePath);
        locationInfo.put(DB.Table.captured_images.type.toString(), type);
        database.insert("captured_images",locationInfo);
    }
}
