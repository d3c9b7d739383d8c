package com.nordevia.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.library.R;
import com.library.base.BaseNordeviaApp;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.library.remote.AppApiHelper;
import com.library.remote.rx.AppSchedulerProvider;
import com.nordevia.stubserver.BackendStub;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Collect payment: a payment link's page, its order, and the gateway stand-in answering unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityCollectPaymentTest.App.class)
public class ActivityCollectPaymentTest {

    /** Injects the screen the way its Dagger module does, with the app's own classes. */
    public static class App extends BaseNordeviaApp implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AppPreferencesHelper pref = new AppPreferencesHelper();
                Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
                creators.put(ViewModelCollectPayment.class,
                        () -> new ViewModelCollectPayment(new AppApiHelper(pref), new AppSchedulerProvider()));
                ActivityCollectPayment page = (ActivityCollectPayment) instance;
                ActivityCollectPayment_MembersInjector.injectFactory(page, new ViewModelProviderFactory(creators));
                ActivityCollectPayment_MembersInjector.injectGaTracking(page, new GoogleAnalyticsTraking());
                ActivityCollectPayment_MembersInjector.injectPref(page, pref);
            };
        }
    }

    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("payment_links", "{\"id\":\"5\",\"reference_id\":\"h42\",\"title\":\"Goa, 3 nights\",\"amount\":\"2500\","
                + "\"status\":\"pending\",\"full_name\":\"Ravi\",\"customer_contact\":\"9800000000\"}");
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_handle", "asha")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anUnpaidCheckoutCancelsTheOrderAndLeavesTheLinkPending() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCollectPayment.class).putExtra("id", "h42");
        ActivityController<ActivityCollectPayment> controller = Robolectric.buildActivity(ActivityCollectPayment.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        ActivityCollectPayment page = controller.setup().get();
        TextView title = page.findViewById(R.id.text_package_title);
        waitFor(() -> "Goa, 3 nights".contentEquals(title.getText()));
        assertEquals("Goa, 3 nights", title.getText().toString());

        page.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> backend.records("payment_orders").stream().anyMatch(o -> o.get("status").getAsString().equals("cancelled")));

        String asked = backend.received().stream().map(Object::toString).collect(Collectors.joining(", "));
        assertTrue(asked, asked.contains("POST python:payment-orders -> 200"));
        assertTrue(asked, asked.contains("DELETE python:payment-orders/"));
        assertEquals("cancelled", backend.records("payment_orders").get(0).get("status").getAsString());
        assertEquals("pending", backend.record("payment_links", "5").get("status").getAsString());
        waitFor(() -> page.findViewById(R.id.btn_pay).isEnabled());
        assertTrue("the page can be paid again", page.findViewById(R.id.btn_pay).isEnabled());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
