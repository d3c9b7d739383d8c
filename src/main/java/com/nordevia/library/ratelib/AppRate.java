package com.nordevia.library.ratelib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.nordevia.R;

/**
 * The rate-the-app prompt of the older app class: monitor() counts launches from the first one,
 * and showRateDialogIfMeetsConditions shows the prompt (the view set here, with its rate, later
 * and dismiss buttons) once enough days and launches have passed. "Later" waits the remind
 * interval; rate and dismiss end the prompt for good.
 */
public class AppRate {
    private static final String PREFS = "apprate";
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static AppRate instance;

    private final Context context;
    private View view;
    private int installDays = 10;
    private int launchTimes = 10;
    private int remindInterval = 1;
    private boolean showNeutralButton = true;
    private boolean debug;

    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppRate with(Context context) {
        if (instance == null) {
            instance = new AppRate(context);
        }
        return instance;
    }

    public AppRate setView(View view) {
        this.view = view;
        return this;
    }

    public AppRate setInstallDays(int installDays) {
        this.installDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(int launchTimes) {
        this.launchTimes = launchTimes;
        return this;
    }

    public AppRate setRemindInterval(int remindInterval) {
        this.remindInterval = remindInterval;
        return this;
    }

    public AppRate setShowNeutralButton(boolean showNeutralButton) {
        this.showNeutralButton = showNeutralButton;
        return this;
    }

    public AppRate setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void monitor() {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong("install_date", 0) == 0) {
            editor.putLong("install_date", System.currentTimeMillis());
        }
        editor.putInt("launch_times", prefs.getInt("launch_times", 0) + 1).apply();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        if (instance == null || !(instance.debug || instance.shouldShow())) {
            return false;
        }
        instance.show(activity);
        return true;
    }

    private boolean shouldShow() {
        SharedPreferences prefs = prefs(context);
        long now = System.currentTimeMillis();
        return prefs.getBoolean("agree_show", true)
                && prefs.getInt("launch_times", 0) >= launchTimes
                && now - prefs.getLong("install_date", now) >= installDays * DAY
                && now - prefs.getLong("remind_date", 0) >= remindInterval * DAY;
    }

    private void show(final Activity activity) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        final AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).create();
        view.findViewById(R.id.btn_rateme).setOnClickListener(v -> {
            prefs(context).edit().putBoolean("agree_show", false).apply();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
        });
        View later = view.findViewById(R.id.btn_feedback);
        later.setVisibility(showNeutralButton ? View.VISIBLE : View.GONE);
        later.setOnClickListener(v -> {
            prefs(context).edit().putLong("remind_date", System.currentTimeMillis()).apply();
            dialog.dismiss();
        });
        view.findViewById(R.id.btn_dismiss).setOnClickListener(v -> {
            prefs(context).edit().putBoolean("agree_show", false).apply();
            dialog.dismiss();
        });
        dialog.show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
