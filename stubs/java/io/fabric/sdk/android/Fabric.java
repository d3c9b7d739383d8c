// Stand-in for the Fabric SDK (io.fabric.sdk.android), which no registry here serves. Fabric's
// kits report to an outside service; here with() only logs the kits it is given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {

    private static final String TAG = "Fabric";

    private static Fabric instance;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (instance == null) {
            instance = new Fabric();
        }
        for (Kit kit : kits) {
            Log.i(TAG, "kit " + kit.getIdentifier() + " initialized (nothing is reported)");
        }
        return instance;
    }
}
