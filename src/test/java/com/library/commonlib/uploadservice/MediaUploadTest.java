package com.library.commonlib.uploadservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.library.base.BaseNordeviaApp;
import com.library.commonlib.Constants;
import com.library.commonlib.uploadservice.modal.ChangeTripDocStatusInModel;
import com.library.db.DB;
import com.library.flutter.FlutterPrefUtils;
import com.library.prefs.AppPreferencesHelper;
import com.sun.net.httpserver.HttpServer;

import de.greenrobot.event.EventBus;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A local picture of a published trip (negative id) is queued once, sent to the trip's documents
 * end point, and then takes the server's id and address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseNordeviaApp.class)
public class MediaUploadTest {

    private final List<ChangeTripDocStatusInModel> uploaded = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;
    private Application app;

    public void onEvent(ChangeTripDocStatusInModel event) {
        uploaded.add(event);
    }

    @Before
    public void setUp() throws Exception {
        Constants.prefConstant.clear();
        Field instance = DB.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A created document: a new id and the address the uploaded file is served from.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(body);
            }
            String sent = body.toString(StandardCharsets.ISO_8859_1.name());
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\n" + sent);
            String name = sent.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            byte[] answer = ("{\"status\":201,\"data\":{\"id\":\"" + (900 + requests.size())
                    + "\",\"trip_document\":\"http://127.0.0.1/media/" + name + "\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(201, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();

        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.php_server", "http://127.0.0.1:" + server.getAddress().getPort())
                .putString("flutter.php_version", "1.7")
                .putString("flutter.login_auth_id", "auth-1")
                .putString("flutter.login_user_id", "u-1")
                .putBoolean("flutter.is_login_data_migration", true)
                .commit();
        FlutterPrefUtils.INSTANCE.setFlutterPref(app);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static HashMap<String, String> row(DB db, String id) {
        ArrayList<HashMap<String, String>> rows = db.find(DB.Table.Name.trip_documents, DB.Table.trip_documents.id + " = ?", new String[]{id}, null);
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    public void aLocalTripPictureIsUploadedOnceAndTakesTheServerId() throws Exception {
        File picture = new File(app.getCacheDir(), "beach.jpg");
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        DB db = DB.getInstance(app);
        HashMap<String, String> doc = new HashMap<>();
        doc.put(DB.Table.trip_documents.id.toString(), "-3");
        doc.put(DB.Table.trip_documents.trip_id.toString(), "7");
        doc.put(DB.Table.trip_documents.image_type.toString(), "img");
        doc.put(DB.Table.trip_documents.is_in_progress.toString(), "0");
        doc.put(DB.Table.trip_documents.full_image_url.toString(), picture.getPath());
        doc.put(DB.Table.trip_documents.description.toString(), "sunset");
        db.insert(DB.Table.Name.trip_documents, doc);
        // Already on the server: not uploaded again.
        HashMap<String, String> synced = new HashMap<>(doc);
        synced.put(DB.Table.trip_documents.id.toString(), "12");
        synced.put(DB.Table.trip_documents.image_type.toString(), "url");
        db.insert(DB.Table.Name.trip_documents, synced);

        MediaUploadUtils.updateFromNordeviaGallary(app, db, new AppPreferencesHelper(), false);

        waitFor(() -> "1".equals(row(db, "-3").get(DB.Table.trip_documents.is_in_progress.toString())));
        Intent queued = shadowOf(app).getNextStartedService();
        assertNotNull(queued);
        assertEquals(null, shadowOf(app).getNextStartedService());
        Robolectric.buildService(UploadService.class, queued).create().startCommand(0, 1);

        waitFor(() -> !uploaded.isEmpty());
        assertEquals(1, requests.size());
        String request = requests.get(0);
        assertTrue(request, request.startsWith("POST /api/1.7/trips/7/documents\n"));
        assertTrue(request, request.contains("name=\"caption\"") && request.contains("sunset"));
        assertTrue(request, request.contains("filename=\"beach.jpg\""));

        ChangeTripDocStatusInModel event = uploaded.get(0);
        assertEquals("7", event.tripId);
        assertEquals("-3", event.oldDocId);
        assertEquals("901", event.newDocId);
        HashMap<String, String> stored = row(db, "901");
        assertEquals("url", stored.get(DB.Table.trip_documents.image_type.toString()));
        assertEquals("0", stored.get(DB.Table.trip_documents.is_in_progress.toString()));
        assertEquals("http://127.0.0.1/media/beach.jpg", stored.get(DB.Table.trip_documents.full_image_url.toString()));
    }
}
