package com.library.commonlib.updateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** App update screen: opened with its update type, it finishes with the store flow's result (request 119). */
@RunWith(RobolectricTestRunner.class)
public class ActivityUpdateAppTest {

    @Test
    public void opensWithTheUpdateTypeAndFinishesWithTheUpdateFlowsResult() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateAppUtils.INSTANCE.startInAppUpdateActivity(host, "", "profile");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ActivityUpdateApp.class.getName(), opened.getComponent().getClassName());
        assertEquals("immediate", opened.getStringExtra("type"));

        assertEquals(Activity.RESULT_OK, finishAfter(opened, 119, Activity.RESULT_OK));
        assertEquals(Activity.RESULT_CANCELED, finishAfter(opened, 119, Activity.RESULT_CANCELED));
        assertEquals(Activity.RESULT_CANCELED, finishAfter(opened, 7, Activity.RESULT_OK));
    }

    private static int finishAfter(Intent opened, int requestCode, int resultCode) throws Exception {
        ActivityUpdateApp page = Robolectric.buildActivity(ActivityUpdateApp.class, opened).setup().get();
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(page, requestCode, resultCode, null);
        assertTrue(page.isFinishing());
        return shadowOf(page).getResultCode();
    }
}
