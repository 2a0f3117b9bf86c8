/*
 * Drives one app session from system properties. It builds the intent, adds string extras, types
 * text, clicks views and picks drawer items, running the main looper after each click or pick and
 * moving on to any activity started. Views are looked up by resource-id name, first in the latest
 * showing dialog and then in the current activity. At the end it renders the showing dialog, or
 * else the activity's window, to a PNG and prints each visible non-empty text in tree order.
 */
package com.dravolin.ibuzz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command's host (README): starts the launcher activity, or -Dactivity=class with
 * -Dextras=key=value;key=value, types -Dtype=id=text;id=text, clicks -Dclick=id;id, picks the
 * drawer items -Dmenu=id;id (the main screen's R.id.nav_view), lets the main looper run, follows
 * the activities started, writes -Dpng (target/screen.png) and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /**
     * The screen last shown; show replaces it whenever run finds a started activity, and every
     * later step works on it.
     */
    private Activity activity;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // With no -Dactivity set, the package's launcher intent is used.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name);
        for (String pair : list("extras")) {
            // Splits on the first '=', so a value may itself contain '=': "a=b=c" gives key "a"
            // and value "b=c". A pair with no '=' makes substring throw.
            intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        show(intent);
        for (String pair : list("type")) {
            EditText field = find(pair.substring(0, pair.indexOf('=')));
            field.setText(pair.substring(pair.indexOf('=') + 1));
        }
        for (String id : list("click")) {
            find(id).performClick();
            // Each click gets five seconds of looper time, so replies and new screens land before
            // the next step.
            run();
        }
        for (String id : list("menu")) {
            // The drawer is looked up again on each pass because run may have moved to another
            // activity.
            NavigationView drawer = find("nav_view");
            drawer.getMenu().performIdentifierAction(activity.getResources().getIdentifier(id, "id", activity.getPackageName()), 0);
            run();
        }
        View root = activity.getWindow().getDecorView();
        // A dialog that is still showing is what the user would see, so it is drawn and printed
        // instead of the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            root = dialog.getWindow().getDecorView();
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("png", "target/screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getName());
        print(root);
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(type, intent).setup().get();
        run();
    }

    /**
     * Runs the main looper for five seconds, also in real time so that replies from network
     * threads arrive, and, as Android would, opens the activity last started.
     */
    private void run() throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Only the next started activity is followed. Because show calls run again, a chain of
        // starts is followed one step at a time.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            show(next);
        }
    }

    private <T extends View> T find(String id) {
        int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is searched first; if the id is not in it, the activity is searched.
        T view = dialog != null && dialog.isShowing() ? dialog.findViewById(res) : null;
        return view != null ? view : activity.findViewById(res);
    }

    private static String[] list(String key) {
        String value = System.getProperty(key, "");
        // An unset or empty property yields no items, so that step is skipped.
        return value.isEmpty() ? new String[0] : value.split(";");
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree from the output.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
