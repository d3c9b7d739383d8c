package com.library.commonlib.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sharing to a chosen app: the share goes to the app and activity that were tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareTest {

    @Test
    public void theWhatsappShareOpensItsContactPicker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        ModelShare modelShare = new ModelShare();
        modelShare.setShareLink("https://www.travelapp.example/trip/42");
        modelShare.setShareDes("Goa in three days");
        modelShare.setPageType("trip");

        new Share(activity).bindShareDataMap(modelShare, Share.PACKAGE_NAME_WHATSAPP, Share.CLASS_NAME_WHATSAPP);

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"), sent.getComponent());
    }
}
