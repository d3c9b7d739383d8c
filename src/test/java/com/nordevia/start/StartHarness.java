package com.nordevia.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;
import com.nordevia.library.notification.MyFirebaseMessagingService;
import com.nordevia.stubserver.BackendStub;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README, "Start"): runs the app as Android would, under Robolectric, with the
 * backend stand-in on 127.0.0.1, and prints each screen it reaches. Not a test: surefire runs it
 * only when asked for by name.
 *
 * <pre>
 * mvn -B -o test -Dexec.skip=true -Dtest=StartHarness [-Dstart.login=HANDLE]
 *     [-Dstart.link=URL | -Dstart.push='title=...&amp;message=...&amp;action_type=...&amp;action_id=...']
 * </pre>
 *
 * start.login: the user the Flutter side would have logged in (its preferences); none = logged out.
 * start.link: a link opened with ACTION_VIEW (travelapp://..., https://www.travelapp.example/...).
 * start.push: a push message's data keys, as MyFirebaseMessagingService reads them; the
 * notification it shows is then tapped. With neither, the manifest's launcher starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {

    private static final int MAX_SCREENS = 12;

    private final BackendStub backend = new BackendStub();
    private Application app;
    private int callsShown;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A device has an id of its own; the app's analytics and device calls send it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1d2e3a4b6789");
        Map<BackendStub.Server, String> urls = backend.start();
        String login = System.getProperty("start.login", "").replace("none", "");
        FlutterSide.pointAt(app, urls, login);
        // Live messages (the chat bot's answers) come from the stand-in's socket server.
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", backend.socketUrl()).commit();
        System.out.println(login.isEmpty() ? "Logged out" : "Logged in as " + login);
        System.out.println("Backend stand-in: " + urls.get(BackendStub.Server.PHP).replaceAll("/php$", ""));
        System.out.println("Application: " + app.getClass().getName());

        Deque<Intent> next = new ArrayDeque<>();
        String link = System.getProperty("start.link", "");
        String push = System.getProperty("start.push", "");
        if (!link.isEmpty()) {
            next.add(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
        } else if (!push.isEmpty()) {
            receivePush(push, next);
        } else {
            next.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        }
        followScreens(next);
        backend.stop();
    }

    /** Hands the message to the app's messaging service and taps the notification it shows. */
    private void receivePush(String data, Deque<Intent> next) throws Exception {
        Bundle bundle = new Bundle();
        for (String pair : data.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) bundle.putString(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
        }
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        settle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        if (shown.isEmpty()) {
            System.out.println("No notification shown.");
            return;
        }
        Notification notification = shown.get(shown.size() - 1);
        System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        PendingIntent tap = notification.contentIntent;
        tap.send();
        next.addAll(startedSinceLastLook());
    }

    private void followScreens(Deque<Intent> next) {
        for (int screen = 1; screen <= MAX_SCREENS && !next.isEmpty(); screen++) {
            Intent intent = next.poll();
            String name = activityName(intent);
            if (name == null) {
                System.out.println("== " + screen + ": leaves the app: " + intent);
                continue;
            }
            System.out.println("== " + screen + ": " + name + describe(intent));
            try {
                Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                printScreen(activity);
            } catch (ClassNotFoundException e) {
                System.out.println("   not in the build");
            } catch (Throwable t) {
                System.out.println("   failed: " + t);
                for (Throwable c = t.getCause(); c != null; c = c.getCause()) System.out.println("   caused by: " + c);
            }
            printBackendCalls();
            for (Intent started : startedSinceLastLook()) {
                System.out.println("   starts " + (activityName(started) == null ? started : activityName(started)));
                next.add(started);
            }
        }
        if (!next.isEmpty()) System.out.println("(stopped after " + MAX_SCREENS + " screens)");
    }

    /** The activities started since the last look, in the order they were started. */
    private List<Intent> startedSinceLastLook() {
        List<Intent> started = new ArrayList<>();
        // Robolectric hands them back newest first.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, i);
        return started;
    }

    private String activityName(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null || !app.getPackageName().equals(info.activityInfo.packageName) ? null : info.activityInfo.name;
    }

    private static String describe(Intent intent) {
        StringBuilder b = new StringBuilder();
        if (intent.getData() != null) b.append(" ").append(intent.getData());
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) {
            b.append(" {");
            for (String key : intent.getExtras().keySet()) b.append(" ").append(key).append("=").append(intent.getExtras().get(key));
            b.append(" }");
        }
        return b.toString();
    }

    /** Runs what the app posted to the main thread, and waits a little for its backend calls. */
    private void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 1500;
        FlutterSide.waitFor(() -> System.currentTimeMillis() > until);
    }

    private void printScreen(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("   texts: " + (texts.isEmpty() ? "(none)" : String.join(" | ", texts)));
        if (activity.isFinishing()) System.out.println("   (finished)");
        List<String> engines = new ArrayList<>();
        String fromIntent = activity.getIntent().getStringExtra("cached_engine_id");
        if (fromIntent != null) engines.add(fromIntent);
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f instanceof FlutterFragment && f.getArguments() != null) engines.add(f.getArguments().getString("cached_engine_id"));
            }
        }
        for (String id : engines) {
            FlutterEngine engine = FlutterEngineCache.getInstance().get(id);
            if (engine == null) continue;
            System.out.println("   Flutter (engine " + id + "), sent to the Dart side:");
            for (DartExecutor.SentMessage m : engine.getDartExecutor().getMessagesSentToFlutter()) {
                MethodCall call = m.getMethodCall();
                System.out.println("     channel " + m.channel + ": " + call.method + " " + call.arguments);
            }
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    private void printBackendCalls() {
        List<BackendStub.Call> calls = backend.received();
        for (BackendStub.Call call : calls.subList(callsShown, calls.size())) System.out.println("   backend: " + call);
        callsShown = calls.size();
    }
}
