package com.nordevia.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.library.commonlib.Constants;
import com.library.flutter.FlutterEnumEngineConfig;
import com.nordevia.stubserver.BackendStub;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The ways in from the start, by touch, on a phone of 360 x 740 dp: the app starts logged in, the Flutter
 * home opens each native screen as its tap would (channel "0"), and on each screen the listed views are
 * tapped in turn (a touch where one reaches them, through the window). On every screen and dialog reached, each
 * shown control (a text, a field, a clickable view) must have a size, lie on the screen (or in a list or
 * scroll view) and be reached by a touch (at its centre, else somewhere on it). -Dwalk.print=true prints every shown
 * view's place.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    /** TYPE:ID[:PARAMS] as the Flutter home opens it, then "> view id" for each tap on what opens. */
    private static final String[] WAYS = {
        // trips, comments, videos, publishing
        "14:t7", "80:t7:flutter", "68:t7", "-2:", "83:", "14:t7 > img_header_option", "14:t7 > btn_follow", "14:t7 > linear_comment", "14:t7 > include_cta", "80:t7:flutter > text_filter", "80:t7:flutter > text_reply", "68:t7 > img_create", "-2: > button_guideline", "-2: > img_options > constraint_tribe_parent", "-2: > relative_location", "-2: > text_captions",
        // communities, contests, badges, collections, reviews, preferences
        "84:s4", "84:s4 > btn_guideline > btn_requests", "85:", "85: > button_following", "85: > button_joined", "85: > button_pending_requests > coordinator_layout", "50:c8", "75:wanderer > button_footer_cta", "76: > img_badge", "81:L4 > img_setting_cta > btn_delete", "62:agentco > btn_writereview", "69:",
        // bookings, business, payment
        "88:coorg-coffee > exo_play_pause", "66:", "82:t7 > btn_tryagain", "82:91", "89: > text_title", "77:", "77:pl1 > img_expand",
        // messenger, chat bot
        "71: > img_add_member > constraint_parent > text_option", "71: > img_search > btn_select", "71: > img_option", "71: > constraint_parent_view > img_refresh", "55:g1", "55:g2", "-1:u6 > button_connect", "51: > img_send",
        // other screens the home opens
        "16:p1", "16:p1 > btn_submit", "21:", "21: > guideline_cta", "21: > linear_location", "21: > linear_moreoption", "61:coorg-coffee",
    };

    private static final String[] SEEDS = {
        "users", "{\"id\":\"meera\",\"user_id\":\"meera\",\"user_handle\":\"meera\",\"auth_token\":\"auth-meera\",\"full_name\":\"Meera Iyer\"}",
        "users", "{\"id\":\"u5\",\"user_id\":\"u5\",\"user_handle\":\"kiran\",\"full_name\":\"Kiran Das\"}",
        "users", "{\"id\":\"u6\",\"user_id\":\"u6\",\"user_handle\":\"tara\",\"full_name\":\"Tara Sen\"}",
        "users", "{\"id\":\"agentco\",\"user_id\":\"agentco\",\"user_handle\":\"agentco\",\"full_name\":\"Agent Co\"}",
        "reviews", "{\"id\":\"r7\",\"reviewee_id\":\"agentco\",\"user_id\":\"u5\",\"rating\":\"4\",\"review\":\"Good driver\"}",
        "trips", "{\"id\":\"t7\",\"author_id\":\"u5\",\"title\":\"Monsoon in Coorg\",\"status\":\"PUBLISHED\",\"view\":\"11\"}",
        "spots", "{\"trip_id\":\"t7\",\"name\":\"Abbey Falls\",\"visited_day\":\"1\",\"sequence\":\"1\"}",
        "spots", "{\"trip_id\":\"t7\",\"name\":\"Raja's Seat\",\"visited_day\":\"2\",\"sequence\":\"2\"}",
        "trip_comments", "{\"id\":\"c3\",\"trip_id\":\"t7\",\"content\":\"Was the road open?\",\"parent_id\":\"\",\"author_id\":\"u5\",\"created\":1700000000000}",
        "follows", "{\"follower\":\"meera\",\"followee\":\"u6\"}",
        "sub_communities", "{\"id\":\"s4\",\"name\":\"Western Ghats walkers\",\"guidelines_for_readers\":\"Walk reports\"}",
        "contests", "{\"id\":\"c8\",\"name\":\"Rainy roads\",\"contest_type\":\"leaderboard\",\"status\":1}",
        "badges", "{\"identifier\":\"wanderer\",\"name\":\"Wanderer\",\"level\":\"1\",\"description\":\"Visit ten places\"}",
        "save_lists", "{\"id\":\"L4\",\"title\":\"Hill stations\",\"is_public\":\"1\",\"author_id\":\"meera\"}",
        "video_sessions", "{\"slug\":\"coorg-coffee\",\"title\":\"Coffee estate walk\",\"video\":{\"spot_document\":\"https://media.travelapp.example/coffee.mp4\"}}",
        "messenger_groups", "{\"id\":\"g1\",\"group_name\":\"\",\"is_one_to_one\":\"1\",\"created_by\":\"u5\",\"group_accepted_status\":\"1\"}",
        "messenger_members", "{\"group_id\":\"g1\",\"user_id\":\"meera\",\"user_permission\":\"1\",\"last_read\":\"\"}",
        "messenger_members", "{\"group_id\":\"g1\",\"user_id\":\"u5\",\"user_permission\":\"0\",\"last_read\":\"\"}",
        "messenger_messages", "{\"id\":\"m1\",\"group_id\":\"g1\",\"from_user_id\":\"u5\",\"message\":\"Leaving at six\",\"message_type\":\"1\",\"created\":\"2026-12-10 06:00:00\"}",
        "messenger_groups", "{\"id\":\"g2\",\"group_name\":\"Trek club\",\"is_one_to_one\":\"0\",\"created_by\":\"meera\"}",
        "messenger_members", "{\"group_id\":\"g2\",\"user_id\":\"meera\",\"user_permission\":\"0\",\"last_read\":\"\"}",
        "messenger_members", "{\"group_id\":\"g2\",\"user_id\":\"u6\",\"user_permission\":\"1\",\"last_read\":\"\"}",
        // bookings, business, payment
        "business_users", "{\"account_id\":\"a1\",\"user_id\":\"agentco\"}", "leads", "{\"id\":\"91\",\"user_id\":\"meera\",\"status\":\"confirmed\",\"created\":\"2026-12-01 10:00:00\",\"field_data\":{\"Departure\":\"Bengaluru\",\"Destination\":\"Coorg\"}}", "purchased_leads", "{\"id\":\"95\",\"lead_id\":\"91\",\"account_id\":\"a1\",\"converted_status\":\"Contacted\"}", "booking_feedback_forms", "{\"title\":\"Feedback\",\"prompt_text\":\"How was Agent Co?\",\"submit_cta_text\":\"Rate\",\"options\":[{\"text\":\"Helpful\",\"value\":\"helpful\"},{\"text\":\"Not helpful\",\"value\":\"not_helpful\"}]}", "payment_links", "{\"id\":\"5\",\"reference_id\":\"pl1\",\"entity_id\":\"95\",\"title\":\"Coorg tour\",\"amount\":\"12000\",\"status\":\"pending\",\"full_name\":\"Meera Iyer\",\"customer_contact\":\"9800000000\"}",
        "tour_packages", "{\"id\":\"p1\",\"identifier\":\"p1\",\"title\":\"Coorg coffee trail\",\"duration\":\"3\",\"amount\":\"9000\",\"owner_id\":\"agentco\","
            + "\"default_fields\":{\"full_name\":{\"type\":\"text\",\"name\":\"full_name\",\"caption\":\"Name\",\"display_order\":1,\"value\":\"\"}}}",
    };

    private final BackendStub backend = new BackendStub();
    private final List<String> faults = new ArrayList<>();
    private Application app;

    @Test
    public void everyControlOnTheWaysInHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        Constants.prefConstant.clear();
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f0c1d2e3a4b6789");
        FlutterSide.pointAt(app, backend.start(), "meera");
        app.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
                .putString("flutter.socket_server", backend.socketUrl()).commit();
        for (int i = 0; i < SEEDS.length; i += 2) backend.seed(SEEDS[i], SEEDS[i + 1]);
        try {
            // The splash keeps its window undrawn until it finishes, so it is started but never drawn here.
            ActivityController<? extends Activity> splash =
                    Robolectric.buildActivity(Class.forName("com.nordevia.splash.ActivitySplash").asSubclass(Activity.class)).create().start().resume();
            Intent home = shadowOf(app).getNextStartedActivity();
            assertNotNull("the splash opens the home page", home);
            splash.pause().stop().destroy();
            Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home).setup();
            DartExecutor flutter = FlutterEngineCache.getInstance().get(String.valueOf(FlutterEnumEngineConfig.HOME.getRaw())).getDartExecutor();
            for (String way : System.getProperty("walk.ways", String.join(",", WAYS)).split(",")) walk(flutter, way.split(" > "));
        } finally {
            backend.stop();
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void walk(DartExecutor flutter, String[] taps) throws Exception {
        while (shadowOf(app).getNextStartedActivity() != null) {
        }
        String[] tp = taps[0].split(":", -1);
        Map<String, Object> association = new HashMap<>();
        association.put("type", tp[0]);
        association.put("id", tp[1]);
        if (tp.length > 2) association.put("params", tp[2]);
        flutter.deliver("0", new MethodCall("0", association), null);
        String at = taps[0];
        View window = open(at);
        for (int i = 1; i < taps.length && window != null; i++) {
            at += " > " + taps[i];
            View target = shown(window, window.getResources().getIdentifier(taps[i], "id", app.getPackageName()));
            Point point = target == null ? null : reachable(window, target);
            if (point == null) {
                faults.add(at + ": no shown view that a touch reaches");
                return;
            }
            Dialog before = ShadowDialog.getLatestDialog();
            tap(window, point);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View next = open(at);
            if (next == null && dialog != null && dialog != before && dialog.isShowing()) next = check(at, dialog.getWindow().getDecorView());
            window = next != null ? next : check(at, window);
        }
    }

    /** The window of the activity that the last touch started, checked; null when none started. */
    private View open(String at) throws Exception {
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        return check(at + " (" + screen.getClass().getSimpleName() + ")", screen.getWindow().getDecorView());
    }

    private View check(String at, View window) throws InterruptedException {
        long settled = System.currentTimeMillis() + 1500;
        FlutterSide.waitFor(() -> System.currentTimeMillis() > settled);
        Rect screen = rect(window);
        List<View> views = new ArrayList<>();
        every(window, views);
        for (View v : views) {
            if (!v.isShown()) continue;
            if (Boolean.getBoolean("walk.print")) System.out.println(at + ": " + name(v) + " " + rect(v).toShortString());
            if (!(v.isClickable() || v instanceof EditText || v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)) continue;
            Rect r = rect(v);
            if (isScroller(v) && ((ViewGroup) v).getChildCount() == 0) continue;
            if (r.isEmpty()) {
                faults.add(at + ": 0 px: " + name(v));
            } else if (!inScroller(v) && !screen.contains(r.centerX(), r.centerY())) {
                faults.add(at + ": off the screen: " + name(v) + " " + r.toShortString());
            } else if (v.isClickable() && screen.contains(r.centerX(), r.centerY()) && reachable(window, v) == null) {
                faults.add(at + ": no touch reaches " + name(v) + "; at its centre one reaches " + name(touched(window, r.centerX(), r.centerY())));
            }
        }
        return window;
    }

    /** A finger's down and up at a point of the screen, dispatched to the window as Android would. */
    private static void tap(View window, Point at) {
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A point on the screen where a touch reaches v, a view inside it or the row that holds it: its centre, else a point of a grid over it. */
    private static Point reachable(View window, View v) {
        Rect r = rect(v), screen = rect(window);
        float[] steps = {0.5f, 0.1f, 0.9f, 0.3f, 0.7f};
        for (float fx : steps) {
            for (float fy : steps) {
                int x = r.left + (int) (fx * r.width()), y = r.top + (int) (fy * r.height());
                View hit = screen.contains(x, y) ? touched(window, x, y) : null;
                if (hit != null && (hit == v || isAncestor(v, hit) || isAncestor(hit, v))) return new Point(x, y);
            }
        }
        return null;
    }

    /** The first shown view with the id (a hidden one with the same id may come before it). */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The view that takes a touch at x, y: the topmost shown one there that handles touches. */
    private static View touched(View v, int x, int y) {
        if (!v.isShown() || !rect(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            List<View> kids = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) kids.add(((ViewGroup) v).getChildAt(i));
            kids.sort(Comparator.comparingDouble(View::getZ));
            for (int i = kids.size() - 1; i >= 0; i--) {
                View hit = touched(kids.get(i), x, y);
                if (hit != null) return hit;
            }
        }
        // A toolbar takes every touch on it, as Android's does, so one drawn over a control hides it from the finger.
        return v.isClickable() || v.isLongClickable() || v instanceof EditText || v instanceof Toolbar || isScroller(v) ? v : null;
    }

    private static boolean isScroller(View v) {
        return v instanceof ScrollView || v instanceof HorizontalScrollView || v instanceof NestedScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
    }

    private static boolean inScroller(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) if (isScroller((View) p)) return true;
        return false;
    }

    private static boolean isAncestor(View a, View v) {
        for (ViewParent p = v == null ? null : v.getParent(); p instanceof View; p = p.getParent()) if (p == a) return true;
        return false;
    }

    private static void every(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) every(((ViewGroup) v).getChildAt(i), out);
    }

    private static Rect rect(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id = "";
        try {
            if (v.getId() != View.NO_ID) id = " " + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " #" + v.getId();
        }
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        return v.getClass().getSimpleName() + id + text;
    }
}
