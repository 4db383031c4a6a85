/*
 * Tests the settings screens against the stub server. It covers clearing the cache, the about
 * screen, the change-password form's local checks and a server refusal, a successful password
 * change and a logout, and a push broadcast turned into a notification. Password tests go home →
 * settings → change through changePwd. send then confirms the SweetAlert dialog and waits for its
 * title to change to the server's answer. assertBackAtLogin checks that the given screens are
 * finishing and that a newly built SplashActivity goes to LoginActivity.
 */
package com.obnera.cloudPoliceBank;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.obnera.cloudPoliceBank.activity.AboutActivity;
import com.obnera.cloudPoliceBank.activity.ChangePwdActivity;
import com.obnera.cloudPoliceBank.activity.HomeActivity;
import com.obnera.cloudPoliceBank.activity.SettingActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends ServerTest {

    private static String title(Dialog dialog) {
        // Only works on SweetAlert dialogs. On another dialog findViewById returns null and
        // getText throws NullPointerException.
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString();
    }

    private static void confirm(Dialog dialog) {
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // latestDialog is called for its idle(), which runs what the confirm click posted.
        latestDialog();
    }

    /** The given screens are closed, login is open, and the next start of the app opens login too. */
    private static void assertBackAtLogin(Activity from, Activity... closed) {
        for (Activity activity : closed) {
            assertTrue(activity + " still open", activity.isFinishing());
        }
        // Consumes the LoginActivity start from the screen that closed.
        next(from, LoginActivity.class);
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("splash", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(splash).peekNextStartedActivity() != null;
            }
        });
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static ChangePwdActivity changePwd(HomeActivity home, String old, String pwd, String again) {
        click(home, R.id.setting);
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.change_pwd);
        ChangePwdActivity change = next(settings, ChangePwdActivity.class);
        // Submits the form; the test reads the result from a toast or from the dialog.
        fill(change, old, pwd, again);
        return change;
    }

    private static void fill(ChangePwdActivity change, String old, String pwd, String again) {
        ((EditText) change.findViewById(R.id.old_pwd)).setText(old);
        ((EditText) change.findViewById(R.id.new_pwd)).setText(pwd);
        ((EditText) change.findViewById(R.id.new_pwd_again)).setText(again);
        click(change, R.id.done);
    }

    /** Confirms 确认修改密码? and waits until the same dialog shows the server's answer. */
    private static Dialog send() {
        final Dialog dialog = latestDialog();
        assertEquals("确认修改密码?", title(dialog));
        confirm(dialog);
        // The answer arrives on a request thread, so the same dialog object is polled until its
        // title changes. If it never changes, the test fails after 10 seconds.
        waitUntil("answer", new Callable<Boolean>() {
            public Boolean call() {
                return !title(dialog).equals("确认修改密码?");
            }
        });
        return dialog;
    }

    @Test
    public void clearingTheCacheEmptiesItAndShowsTheNewSize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.tmp"));
        // 20 × 1024 = 20480 bytes, which the screen formats as "20.00KB". After clearing, zero is
        // shown as "0K".
        out.write(new byte[20 * 1024]);
        out.close();
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals("20.00KB", text(settings, R.id.cacheSize));
        click(settings, R.id.clear);
        Dialog dialog = latestDialog();
        assertEquals("确认清除缓存?", title(dialog));
        confirm(dialog);
        // Unlike send, the title changes right after confirm, with no waiting.
        assertEquals("清除成功", title(dialog));
        assertEquals(0, app.getCacheDir().list().length);
        assertEquals("0K", text(settings, R.id.cacheSize));
    }

    @Test
    public void aboutShowsTheVersion() {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        click(settings, R.id.about);
        assertEquals("警银通 v1.0", text(next(settings, AboutActivity.class), R.id.version));
    }

    @Test
    public void passwordFormChecksAndServerRefusal() {
        ChangePwdActivity change = changePwd(home("yh01", "123456", R.id.netUser), "", "654321", "654321");
        assertEquals("请填写完整信息", toast());
        fill(change, "123456", "654321", "654322");
        assertEquals("密码输入不一致", toast());
        // A 5-character and a 13-character password are both refused for length, while the
        // 6-character "654321" passes the local checks.
        fill(change, "123456", "65432", "65432");
        assertEquals("请输入正确长度密码", toast());
        fill(change, "123456", "6543210987654", "6543210987654");
        assertEquals("请输入正确长度密码", toast());
        // None of the local refusals may open the confirmation dialog.
        assertTrue(!(latestDialog() instanceof SweetAlertDialog));
        fill(change, "111111", "654321", "654321");
        Dialog answer = send();
        assertEquals("原密码错误", title(answer));
        // Confirming the refusal empties the old-password field and keeps the screen open.
        confirm(answer);
        assertEquals("", text(change, R.id.old_pwd));
        assertTrue(!change.isFinishing());
    }

    @Test
    public void changedPasswordClosesEveryScreenAndOnlyTheNewOneLogsIn() {
        HomeActivity home = home("yh01", "123456", R.id.netUser);
        ChangePwdActivity change = changePwd(home, "123456", "654321", "654321");
        Dialog answer = send();
        assertEquals("修改成功", title(answer));
        String sent = "";
        // Keeps the last "--> " line in the XApi log that mentions changePwd, which is the request
        // line for the change.
        for (ShadowLog.LogItem request : ShadowLog.getLogsForTag("XApi")) {
            if (request.msg.startsWith("--> ") && request.msg.contains("changePwd")) sent = request.msg;
        }
        assertTrue(sent, sent.endsWith("/pc/api/login/changePwd")); // the passwords travel in the body, not the address
        confirm(answer);
        // Both home and the change screen must be finishing.
        assertBackAtLogin(change, home, change);
        LoginActivity again = open(LoginActivity.class, new Intent());
        ((EditText) again.findViewById(R.id.account)).setText("yh01");
        ((EditText) again.findViewById(R.id.pwd)).setText("123456");
        click(again, R.id.netUser);
        click(again, R.id.login);
        // The old password must now be refused with a toast containing 密码错误. The new one must then
        // reach home, or home() fails.
        waitToast("密码错误");
        home("yh01", "654321", R.id.netUser);
    }

    @Test
    public void logoutClosesEveryScreenAndTheNextStartOpensLogin() {
        HomeActivity home = home("yh01", "123456", R.id.netUser);
        click(home, R.id.setting);
        SettingActivity settings = next(home, SettingActivity.class);
        click(settings, R.id.out_login);
        Dialog dialog = latestDialog();
        assertEquals("确认退出登录?", title(dialog));
        confirm(dialog);
        assertBackAtLogin(settings, home, settings);
    }

    @Test
    public void pushBroadcastPostsANotification() {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        push.addCategory(app.getPackageName());
        push.setPackage(app.getPackageName());
        // The notification is later looked up by this same id, 7.
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        push.putExtra("cn.jpush.android.ALERT", "有新的待审批申报");
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(manager).getNotification(7);
        assertEquals("通知", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("有新的待审批申报", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id must equal the package name, and a channel with that id must exist.
        assertEquals(app.getPackageName(), n.getChannelId());
        assertTrue(manager.getNotificationChannel(app.getPackageName()) != null);
    }
}
