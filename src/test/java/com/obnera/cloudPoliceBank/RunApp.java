/*
 * Starts the app from its launcher activity inside Robolectric, logs in against a server that is
 * already running, and prints the visible text of each screen it reaches. run sets api.host before
 * it builds any activity. It resolves the launcher activity through the package manager, then
 * fills in and submits the login form. following() waits for whichever comes first, a started
 * activity or a toast, and builds the next screen from the intent it pops. print and texts walk
 * the window's view tree depth-first.
 */
package com.obnera.cloudPoliceBank;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app's launcher activity against a running replacement server (-Dapi.host, 127.0.0.1:8088 by default), logs in
 * with -Daccount, -Dpwd and -Dtype (0 bank, 1 expert, 2 police) and prints what each screen shows.
 * Not part of the default test run: see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        // A -Dapi.host given on the command line wins, because the default is set only when the
        // property is absent.
        if (System.getProperty("api.host") == null) {
            System.setProperty("api.host", "127.0.0.1:8088");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first matching launcher activity; if the package declares none, get(0) throws
        // IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its view tree exists for print.
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        print(splash);
        // The cast fails with ClassCastException if the splash screen starts anything other than
        // LoginActivity.
        LoginActivity login = (LoginActivity) following(splash);
        ((EditText) login.findViewById(R.id.account)).setText(System.getProperty("account", "yh01"));
        ((EditText) login.findViewById(R.id.pwd)).setText(System.getProperty("pwd", "123456"));
        // -Dtype indexes this array: 0 taps netUser, 1 taps expert and 2 taps police. Any other
        // number throws ArrayIndexOutOfBoundsException, and a value that is not a number throws
        // NumberFormatException.
        int[] types = {R.id.netUser, R.id.expert, R.id.police};
        login.findViewById(types[Integer.parseInt(System.getProperty("type", "0"))]).performClick();
        print(login);
        login.findViewById(R.id.login).performClick();
        // If login starts nothing, following throws instead, with the text of the latest toast.
        print(following(login));
    }

    /**
     * A toast ends the wait as well, so a refused login fails fast rather than waiting out the
     * whole waitUntil limit.
     */
    private static Activity following(final Activity from) throws Exception {
        ServerTest.waitUntil("the next screen", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(from).peekNextStartedActivity() != null
                        || ShadowToast.getTextOfLatestToast() != null;
            }
        });
        // getNextStartedActivity removes the intent from the shadow's queue, unlike the peek in
        // the wait, so each started screen is consumed once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("stayed on " + from.getClass().getSimpleName() + ": " + ShadowToast.getTextOfLatestToast());
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        texts(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    /**
     * Skips a view that is not VISIBLE together with its whole subtree. EditTexts and buttons are
     * TextViews, so typed input and button captions are printed too.
     */
    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
