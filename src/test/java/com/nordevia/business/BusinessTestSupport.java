package com.nordevia.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterPrefUtils;
import com.nordevia.stubserver.BackendStub;

import java.io.IOException;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** What the business, lead and payment screen tests share: the backend stand-in, a logged-in agent, waiting for answers. */
public final class BusinessTestSupport {

    private BusinessTestSupport() {
    }

    /** Points the app's servers at the backend stand-in and logs the user in, as the Flutter login leaves it. */
    public static void logIn(BackendStub backend, String handle) throws IOException {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.login_auth_id", "auth-" + handle)
                .putString("flutter.login_user_handle", handle)
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    /** Makes the logged-in user "asha" the admin agent of a business account holding the given credits. */
    public static void seedAgency(BackendStub backend, int credits) {
        backend.seed("users", "{\"id\":\"u1\",\"user_id\":\"u1\",\"user_handle\":\"asha\",\"full_name\":\"Asha Rao\"}");
        backend.seed("business_users", "{\"user_id\":\"u1\",\"account_id\":\"acc1\",\"is_admin\":\"true\",\"business_name\":\"Asha Tours\"}");
        backend.seed("business_accounts", "{\"id\":\"acc1\",\"credits\":" + credits + "}");
    }

    /** Runs the main looper until done holds (or 15 s pass), so answers from the stand-in arrive. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
