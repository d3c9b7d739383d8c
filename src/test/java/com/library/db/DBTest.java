package com.library.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The local database is copied from the app's assets and replaced when the bundled version is newer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class DBTest {

    private Application app;
    private AppPreferencesHelper pref;

    @Before
    public void setUp() {
        Constants.prefConstant.clear();
        app = RuntimeEnvironment.getApplication();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
        pref = new AppPreferencesHelper();
    }

    private static HashMap<String, String> trip(String id, String isSync) {
        HashMap<String, String> row = new HashMap<>();
        row.put(DB.Table.trips.id.toString(), id);
        row.put(DB.Table.trips.name.toString(), "trip " + id);
        row.put(DB.Table.trips.is_sync.toString(), isSync);
        return row;
    }

    @Test
    public void firstStartCopiesTheBundledDatabase() {
        DB db = new DB(app);

        assertTrue(app.getDatabasePath("nordevia.sqlite").exists());
        assertEquals(DB.sqliteDbVersion, pref.getInt("DB_version"));
        db.insert(DB.Table.Name.trips, trip("-5", "0"));
        ArrayList<HashMap<String, String>> drafts = db.find(DB.Table.Name.trips, DB.Table.trips.id + " < 0", null, null);
        assertEquals(1, drafts.size());
        assertEquals("trip -5", drafts.get(0).get("name"));
    }

    @Test
    public void anOlderStoredVersionIsReplacedKeepingTheDraftsOfALoggedInUser() {
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.login_auth_id", "auth-1")
                .putBoolean("flutter.is_login_data_migration", true).commit();
        DB db = new DB(app);
        db.insert(DB.Table.Name.trips, trip("-5", "0"));
        db.insert(DB.Table.Name.trips, trip("10", "1"));
        pref.set("DB_version", DB.sqliteDbVersion - 1);
        pref.set("BasicInfoTS", "1700000000");

        db = new DB(app);

        ArrayList<HashMap<String, String>> trips = db.find(DB.Table.Name.trips, null, null, null);
        assertEquals(1, trips.size());
        assertEquals("trip -5", trips.get(0).get("name"));
        assertEquals(DB.sqliteDbVersion, pref.getInt("DB_version"));
        assertEquals("0", pref.get("BasicInfoTS"));
    }
}
