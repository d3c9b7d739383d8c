package com.library.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.flutter.FlutterPrefUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The login state is the one the Flutter side keeps in FlutterSharedPreferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class AppPreferencesHelperTest {

    private BaseNordeviaApp app;
    private SharedPreferences flutterPrefs;

    @Before
    public void setUp() {
        Constants.prefConstant.clear();
        app = (BaseNordeviaApp) RuntimeEnvironment.getApplication();
        flutterPrefs = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    @Test
    public void loggedInOnlyWithAnAuthIdOtherThanMinusOne() {
        flutterPrefs.edit().putBoolean("flutter.is_login_data_migration", true).commit();
        AppPreferencesHelper pref = new AppPreferencesHelper();
        assertFalse(pref.isLoggedIn());

        flutterPrefs.edit().putString("flutter.login_auth_id", "-1").commit();
        assertFalse(pref.isLoggedIn());

        flutterPrefs.edit().putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "sam").commit();
        assertTrue(pref.isLoggedIn());
        assertEquals("auth-1", pref.getCurrentUserAuth());
        assertEquals("sam", pref.getCurrentUserHandle());
    }

    @Test
    public void anOlderLoginIsCopiedToTheFlutterSettingsOnce() {
        app.getEncryptedSharedPref().edit()
                .putString("loginAuthId", "old-auth")
                .putString("loginUserId", "42")
                .commit();

        AppPreferencesHelper pref = new AppPreferencesHelper();

        assertTrue(pref.isLoggedIn());
        assertEquals("42", pref.getCurrentUserId());
        assertTrue(FlutterPrefUtils.INSTANCE.getIsLoginDataMigrate());

        // A later logout on the Flutter side is not undone by the old copy.
        flutterPrefs.edit().putString("flutter.login_auth_id", "").commit();
        assertFalse(new AppPreferencesHelper().isLoggedIn());
    }

    @Test
    public void aSaveIsInTheStoreBeforeTheNextStep() {
        AppPreferencesHelper pref = new AppPreferencesHelper();

        pref.set("PREF_KEY_CURRENT_USER_CREDITS", "10");
        pref.set("PREF_KEY_CURRENT_USER_CREDITS", "20");

        // Saves reach the store in the order they were made, so a later logout is not undone.
        assertEquals("20", app.getEncryptedSharedPref().getString("PREF_KEY_CURRENT_USER_CREDITS", ""));
    }
}
