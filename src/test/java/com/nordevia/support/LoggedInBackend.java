package com.nordevia.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterPrefUtils;
import com.nordevia.stubserver.BackendStub;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in on loopback, the app's server settings pointed at it and user "asha"
 * (id u1) logged in, as the Flutter login leaves them.
 */
public class LoggedInBackend extends ExternalResource {

    public final BackendStub backend = new BackendStub();

    @Override
    protected void before() throws Exception {
        Constants.prefConstant.clear();
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("users", "{\"id\":\"u1\",\"user_id\":\"u1\",\"user_handle\":\"asha\",\"auth_token\":\"auth-1\","
                + "\"full_name\":\"Asha Rao\",\"mobile\":\"9876543210\"}");
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putString("flutter.login_user_id", "u1")
                .putString("flutter.login_user_name", "Asha Rao")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    @Override
    protected void after() {
        backend.stop();
    }

    /** Runs the main looper until done holds (or 15 s pass); answers whether it holds. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }

    /** Whether a shown TextView under view reads text. */
    public static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
