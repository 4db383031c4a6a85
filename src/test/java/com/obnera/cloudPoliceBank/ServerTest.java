/*
 * Base class for Robolectric tests that run the app's real activities against a StubServer in the
 * same JVM. The static server is started once, on port 0, and its actual port is published as
 * api.host. It is reset before every test and then shared by every test and subclass in the JVM.
 * call, handle and advance set up server state directly over HTTP. open, next, fill and home drive
 * the screens. waitUntil keeps running the main looper so that results posted from request threads
 * get delivered, and most helpers rely on it or on an explicit idle().
 */
package com.obnera.cloudPoliceBank;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnera.cloudPoliceBank.activity.HomeActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the real screens against the replacement server on 127.0.0.1, in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Static so the server and its port survive across tests; api.host is written only when it is
     * created.
     */
    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            // Passing 0 leaves the port choice to StubServer, and port() reports the one it took.
            server = StubServer.start(0);
            System.setProperty("api.host", "127.0.0.1:" + server.port());
        }
        // Runs before every test, including the first, because the server object outlives each
        // test.
        server.reset();
        // ButterKnife ignores clicks until a posted runnable runs; a test that ended before it ran
        // would leave clicks off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so the null target sets it for every listener at once.
        enabled.setBoolean(null, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    public static void waitUntil(String what, Callable<Boolean> condition) {
        // 10-second budget. The condition is checked after each idle() and polled every 20 ms, so
        // a condition that is already true returns at once without sleeping.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // Catches InterruptedException from the sleep as well as anything the condition
            // throws, and reports it under the given description.
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for " + what);
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start and resume and makes the window visible, so views can be
        // found and clicked right away.
        return controller.setup().get();
    }

    /** The activity that the given one started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // Pops the intent, so calling next twice for a single start fails the second time with "no
        // activity started".
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from, intent);
        // The comparison is by class name because the intent carries only a component name.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return open(type, intent);
    }

    /**
     * A server call for a test's preconditions: a multipart POST with the given fields (and a photo
     * as a "file" part) to a path that may carry a query. It must succeed; returns the whole reply.
     */
    public static JsonObject call(String path, File photo, String... fields) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Fields come as name, value pairs. For example, ("userID", "12", "id", "5") makes two
        // parts. An odd count throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        if (photo != null) {
            // The part is always sent as image/png with a fixed file name, whatever the file
            // holds.
            body.addFormDataPart("file", "门.png", RequestBody.create(MediaType.parse("image/png"), photo));
        }
        // The path is appended unchanged to the host, which is why it may carry a query string.
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build()).build();
        // try-with-resources closes the response even when an assertion fails.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The reply must be a JSON object with a boolean "success" that is true. A missing
            // "success" throws NullPointerException. The failure message includes the whole reply.
            assertTrue(path + " " + reply, reply.get("success").getAsBoolean());
            return reply;
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    public static JsonObject call(String path, String... fields) {
        return call(path, (File) null, fields);
    }

    /**
     * Takes a record through the first steps of the approval chain: 1 受理 by hz01 with experts
     * zj01-zj05, 2 their votes (the first yes agree), then 3 by jy01, 4 by hzld01 and 5 by jld01.
     */
    public static void advance(int proId, int steps, int yes) {
        // Steps are cumulative. For example, advance(id, 2, 3) runs step 1, then votes "1" from
        // users 21, 22 and 23 and "2" from users 24 and 25. yes set to 0 gives five "2" votes, and
        // 5 or more gives five "1" votes.
        if (steps > 0) handle(proId, 11, 3, "nextUser", "12", "zjList", "21,22,23,24,25",
                "meetDate", "2019-12-31 09:00:00", "meetAddr", "一号会议室");
        for (int e = 0; steps > 1 && e < 5; e++) {
            call("/pc/api/approval/zjResult", "userID", "" + (21 + e), "id", "" + proId, "zjResult", e < yes ? "1" : "2", "remark", "");
        }
        if (steps > 2) handle(proId, 12, 3, "nextUser", "13");
        if (steps > 3) handle(proId, 13, 3, "nextUser", "14");
        // The last step sends result 0 and names no next user, unlike steps 1, 3 and 4, which send
        // 3 and a nextUser.
        if (steps > 4) handle(proId, 14, 0);
    }

    public static void handle(int proId, int user, int result, String... more) {
        // The base fields come first and the extra pairs are appended after them. exRemark is
        // always the same fixed text.
        String[] base = {"userID", "" + user, "id", "" + proId, "exResult", "" + result, "exRemark", "同意"};
        String[] all = Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        call("/pc/api/approval/handle", all);
    }

    /** Opens the login screen with the form filled in. */
    public static LoginActivity fill(String account, String pwd, int typeId) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.account)).setText(account);
        ((EditText) login.findViewById(R.id.pwd)).setText(pwd);
        // typeId is the id of the view to tap for the account type, such as R.id.netUser.
        click(login, typeId);
        return login;
    }

    /** Taps 登录 and opens the home screen it starts. */
    public static HomeActivity home(final LoginActivity login) {
        click(login, R.id.login);
        // Waits only for a started activity. A refused login (a toast and no start) therefore runs
        // the full 10 seconds before failing.
        waitUntil("home", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(login).peekNextStartedActivity() != null;
            }
        });
        return next(login, HomeActivity.class);
    }

    public static HomeActivity home(String account, String pwd, int typeId) {
        return home(fill(account, pwd, typeId));
    }

    public static String toast() {
        // Idles first so a toast posted by the last action is counted. Returns null if no toast
        // has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void waitToast(final String text) {
        waitUntil("toast " + text, new Callable<Boolean>() {
            public Boolean call() {
                // Matches by substring, so a longer toast that contains the text also ends the
                // wait.
                return ShadowToast.getTextOfLatestToast() != null
                        && ShadowToast.getTextOfLatestToast().contains(text);
            }
        });
    }

    public static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        // Idling after the click lets the handlers the click posted run before the test looks at
        // the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the field until its picker list shows (its choices load in the background). */
    public static AlertDialog picker(final Activity activity, final int field) {
        // A one-element array so the anonymous Callable can hand back the dialog it found.
        final AlertDialog[] shown = new AlertDialog[1];
        waitUntil("picker", new Callable<Boolean>() {
            public Boolean call() {
                // Reset before every tap, so a dialog left from an earlier tap, or from an earlier
                // test, is never taken for the picker. Each retry taps the field again.
                ShadowAlertDialog.reset();
                click(activity, field);
                shown[0] = ShadowAlertDialog.getLatestAlertDialog();
                return shown[0] != null && shown[0].getListView() != null;
            }
        });
        return shown[0];
    }

    /** The list laid out at phone width with all its rows (frames do not run by themselves here). */
    public static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080 px width and unspecified height, so the list measures all its rows instead of
        // only what fits on a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    public static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the most recent dialog shown. If the last action opened none, this is an older
        // dialog or null.
        return ShadowDialog.getLatestDialog();
    }
}
