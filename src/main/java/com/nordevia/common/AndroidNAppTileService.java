/*
 * Quick Settings tile that opens ActivitySplash in a fresh task and collapses the panel when
 * tapped while the device is not locked.
 */
package com.nordevia.common;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import com.nordevia.splash.ActivitySplash;

@TargetApi(Build.VERSION_CODES.N)
@SuppressLint("Override")
public class AndroidNAppTileService extends TileService {

    @Override
    public void onClick() {
        try{
            if (!isLocked()) {
                Intent intent_= new Intent(getApplicationContext(), ActivitySplash.class);
                // NEW_TASK lets the service start an activity; CLEAR_TASK drops activities already
                // in that task.
                intent_.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityAndCollapse(intent_);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
