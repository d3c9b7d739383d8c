package com.library.commonlib.cms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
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

/** Custom CMS page: the page and its list come from the backend the server setting names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityCustomPageTest.App.class)
public class ActivityCustomPageTest {

    /** Injects the screen the way its Dagger module does, with the app's own classes. */
    public static class App extends BaseNordeviaApp implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                AppPreferencesHelper pref = new AppPreferencesHelper();
                Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
                creators.put(CustomPageViewModel.class, () -> new CustomPageViewModel(new AppApiHelper(pref), new AppSchedulerProvider()));
                ActivityCustomPage page = (ActivityCustomPage) instance;
                ActivityCustomPage_MembersInjector.injectFactory(page, new ViewModelProviderFactory(creators));
                ActivityCustomPage_MembersInjector.injectGoogleAnalyticsTracking(page, new GoogleAnalyticsTraking());
                ActivityCustomPage_MembersInjector.injectPref(page, pref);
            };
        }
    }

    private final BackendStub backend = new BackendStub();

    @Before
    public void setUp() throws Exception {
        Map<BackendStub.Server, String> urls = backend.start();
        backend.seed("custom_pages", "{\"id\":\"31\",\"page_slug\":\"monsoon-getaways\",\"title\":\"Monsoon getaways\","
                + "\"description\":\"Green hills and waterfalls\",\"list_id\":\"7\"}");
        backend.seed("lists", "{\"id\":\"7\",\"counts\":{\"items\":\"1\"},\"items\":[{\"id\":\"c1\",\"sequence\":\"1\",\"item_type\":\"CONTAINER\","
                + "\"data\":{\"id\":\"c1\",\"type\":\"Custom\",\"card_type\":\"mixcmscard\",\"h1\":\"Waterfall treks\",\"description\":\"\","
                + "\"is_banner\":false,\"items\":[{\"id\":\"9\",\"item_type\":\"CARD\",\"data\":{\"id\":\"9\",\"title\":\"Dudhsagar in two days\","
                + "\"type\":\"trip\",\"author_name\":\"Ann\",\"sub_text\":\"2 days\",\"link\":\"https://www.travelapp.example/trip/9\","
                + "\"associations\":[{\"id\":\"9\",\"type\":\"14\"}]}}]}}]}");
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", urls.get(BackendStub.Server.PYTHON))
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", urls.get(BackendStub.Server.PHP))
                .putString("flutter.analytic_server", urls.get(BackendStub.Server.ANALYTIC))
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(RuntimeEnvironment.getApplication());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private ActivityController<ActivityCustomPage> controller;

    /** Opens the page with the given slug and waits (up to 30 s) until its list shows the text. */
    private ActivityCustomPage openPage(String slug, String shownText) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityCustomPage.class).putExtra("page_id", slug);
        controller = Robolectric.buildActivity(ActivityCustomPage.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        ActivityCustomPage page = controller.setup().get();
        View list = page.findViewById(R.id.list_cms_data);
        long end = System.currentTimeMillis() + 30000;
        while (!shows(list, shownText) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return page;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsThePageAndItsListFromTheBackend() throws Exception {
        ActivityCustomPage page = openPage("monsoon-getaways", "Dudhsagar in two days");

        TextView title = page.findViewById(R.id.text_header_title);
        View list = page.findViewById(R.id.list_cms_data);

        assertEquals("Monsoon getaways", title.getText().toString());
        assertTrue("the list's card is shown", shows(list, "Dudhsagar in two days"));
        String asked = backend.received().stream().map(Object::toString).collect(Collectors.joining(", "));
        assertTrue(asked, asked.contains("GET python:custom-pages -> 200"));
        assertTrue(asked, asked.contains("GET python:lists/7/items -> 200"));
    }

    @Test
    public void followOnAProfileCardShowsTheUserAsFollowed() throws Exception {
        backend.seed("custom_pages", "{\"id\":\"32\",\"page_slug\":\"travellers\",\"title\":\"Travellers\",\"list_id\":\"8\"}");
        backend.seed("lists", "{\"id\":\"8\",\"counts\":{\"items\":\"1\"},\"items\":[{\"id\":\"c2\",\"sequence\":\"1\",\"item_type\":\"CONTAINER\","
                + "\"data\":{\"id\":\"c2\",\"type\":\"Custom\",\"card_type\":\"profilecard\",\"layout\":\"grid\",\"h1\":\"Travellers\",\"description\":\"\","
                + "\"is_banner\":false,\"items\":[{\"id\":\"u2\",\"item_type\":\"USER\",\"data\":{\"id\":\"u2\",\"full_name\":\"Ravi Kumar\",\"is_follow\":\"false\"}}]}}]}");
        backend.seed("users", "{\"id\":\"u1\",\"user_handle\":\"asha\",\"auth_token\":\"auth-1\"}");
        backend.seed("users", "{\"id\":\"u2\",\"user_handle\":\"ravi\",\"full_name\":\"Ravi Kumar\"}");
        RuntimeEnvironment.getApplication().getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.login_auth_id", "auth-1").putBoolean("flutter.is_login_data_migration", true).commit();
        View list = openPage("travellers", "Ravi Kumar").findViewById(R.id.list_cms_data);

        list.findViewById(R.id.btn_follow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the card shows the user as followed", shows(list, list.getContext().getString(R.string.button_following)));
    }

    @Test
    public void aPackageCardWhoseDurationIsNoNumberStillOpensItsPackage() throws Exception {
        backend.seed("custom_pages", "{\"id\":\"33\",\"page_slug\":\"packages\",\"title\":\"Packages\",\"list_id\":\"9\"}");
        backend.seed("lists", "{\"id\":\"9\",\"counts\":{\"items\":\"1\"},\"items\":[{\"id\":\"c3\",\"sequence\":\"1\",\"item_type\":\"CONTAINER\","
                + "\"data\":{\"id\":\"c3\",\"type\":\"Custom\",\"card_type\":\"packagecard\",\"h1\":\"Packages\",\"description\":\"\",\"is_banner\":false,"
                + "\"items\":[{\"id\":\"p1\",\"item_type\":\"PACKAGE\",\"data\":{\"id\":\"p1\",\"title\":\"Coorg coffee trail\",\"duration\":\"3 to 4\","
                + "\"author\":{\"id\":\"u2\",\"full_name\":\"Ravi Kumar\"},\"associations\":[{\"id\":\"9\",\"type\":\"14\"}]}}]}}]}");
        ActivityCustomPage page = openPage("packages", "Coorg coffee trail");
        View list = page.findViewById(R.id.list_cms_data);

        list.findViewById(R.id.relative_main).performClick();

        assertTrue("the package card opens its association", shadowOf(page).getNextStartedActivity() != null);
    }

    @Test
    public void closingThePageEndsTheBannerAutoScrollTimer() throws Exception {
        backend.seed("custom_pages", "{\"id\":\"34\",\"page_slug\":\"banners\",\"title\":\"Banners\",\"list_id\":\"10\"}");
        backend.seed("lists", "{\"id\":\"10\",\"counts\":{\"items\":\"1\"},\"items\":[{\"id\":\"c4\",\"sequence\":\"1\",\"item_type\":\"CONTAINER\","
                + "\"data\":{\"id\":\"c4\",\"type\":\"Custom\",\"card_type\":\"mixcmscard\",\"banner_type\":\"2\",\"h1\":\"Offers\",\"description\":\"\","
                + "\"is_banner\":false,\"items\":[{\"id\":\"9\",\"item_type\":\"CARD\",\"data\":{\"id\":\"9\",\"title\":\"Goa in the rain\",\"type\":\"trip\"}}]}}]}");
        ActivityCustomPage page = openPage("banners", "Goa in the rain");
        // The page checks its banners for auto scroll 2 s after the list arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Field cms = ActivityCustomPage.class.getDeclaredField("cmsUtils");
        cms.setAccessible(true);
        Field timerField = CmsUtils.class.getDeclaredField("autoScrollTimer");
        timerField.setAccessible(true);
        Timer timer = (Timer) timerField.get(cms.get(page));
        assertNotNull("the banner auto-scrolls", timer);

        controller.pause().stop().destroy();
        Thread.sleep(4000);

        assertThrows("the timer is cancelled", IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
