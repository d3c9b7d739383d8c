package com.library.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.commonlib.utils.ApiUtils;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The backends' URLs come from the server settings the Flutter side keeps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class ApiEndPointTest {

    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers with what it was asked: method, path and query, and the auth header.
        server.createContext("/", exchange -> {
            String auth = exchange.getRequestHeaders().getFirst("X-Authorization-Token");
            byte[] body = (exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + auth)
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();

        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.python_server", base)
                .putString("flutter.python_version", "2.0")
                .putString("flutter.php_server", base + "/php")
                .putString("flutter.php_version", "1.7")
                .putString("flutter.login_auth_id", "auth-7")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void urlsFollowTheServerSetting() {
        assertEquals(base + "/2.0/trips/5", ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON, "trips/5"));
        assertEquals(base + "/php/api/1.7/trips/5", ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PHP, "trips/5"));
        assertEquals(base + "/php/trips/5", ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PHP_OLD, "trips/5"));
        // The older helpers build the same addresses.
        assertEquals(ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PYTHON, "x"), ApiUtils.getPythonApiUrl("x"));
        assertEquals(ApiEndPoint.INSTANCE.getCompleteUrl(ApiEndPoint.ApiType.PHP, "x"), ApiUtils.getPhpApiUrl("x"));
    }

    @Test
    public void apiHelperCallsTheConfiguredServerWithTheLoginToken() throws Exception {
        HashMap<String, String> query = new HashMap<>();
        query.put("q", "new york");
        String answer = search(query);
        // The query is joined with a trailing "&" and its space encoded.
        assertTrue(answer, answer.startsWith("GET /2.0/search?q=new%20york&"));
        assertTrue(answer, answer.endsWith(" auth-7"));
    }

    @Test
    public void queryValueWithAmpersandReachesTheServerAsOneValue() throws Exception {
        HashMap<String, String> query = new HashMap<>();
        query.put("q", "rock&roll=yes");
        String answer = search(query);
        // "&" and "=" stay inside the one q value instead of starting a "roll" parameter.
        assertTrue(answer, answer.startsWith("GET /2.0/search?q=rock%26roll%3Dyes&"));
    }

    /** The test server's echo of the search request that the app's API helper sends with this query. */
    private static String search(HashMap<String, String> query) throws Exception {
        TestObserver<String> observer = new AppApiHelper(new AppPreferencesHelper())
                .get(ApiEndPoint.ApiType.PYTHON.toString(), "search", query).test();

        long end = System.currentTimeMillis() + 30000;
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        observer.assertNoErrors();
        return observer.values().get(0);
    }
}
