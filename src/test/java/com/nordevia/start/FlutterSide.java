package com.nordevia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.nordevia.stubserver.BackendStub;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the Flutter side would have written before the native code runs: the server setting
 * (pointed at the backend stand-in) and the login state, in its preferences. Used by the start
 * harness and the shell's tests.
 */
public final class FlutterSide {

    private FlutterSide() {
    }

    /** login: the user's handle, or "" for logged out. */
    public static void pointAt(Application app, Map<BackendStub.Server, String> urls, String login) {
        SharedPreferences.Editor prefs = app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.php_version", "v2")
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.analytic_version", "v1");
        if (!login.isEmpty()) {
            prefs.putString("flutter.login_auth_id", "auth-" + login)
                    .putString("flutter.login_user_handle", login)
                    .putString("flutter.login_user_id", login)
                    .putString("flutter.login_user_name", login)
                    .putBoolean("flutter.is_login_data_migration", true);
        }
        prefs.commit();
    }

    /** Runs the main thread's work until done holds (backend answers arrive on it), at most 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
