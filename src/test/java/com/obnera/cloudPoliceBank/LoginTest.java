/*
 * Checks logging in and the splash screen's choice of next screen. Each test fills the login form
 * through fill with an account, a password and a user-type radio button, then reads Home's header
 * texts or the Intent the screen started. Whether the splash goes to Home or to Login depends only
 * on whether a login was remembered earlier in the same test.
 */
package com.obnera.cloudPoliceBank;

import android.content.Intent;

import com.obnera.cloudPoliceBank.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ServerTest {

    @Test
    public void policeLoginOpensHomeWithRoles() {
        HomeActivity home = home(fill("hz01", "123456", R.id.police));
        assertEquals("陈刚", text(home, R.id.name));
        assertEquals("示例单位", text(home, R.id.mainName));
        assertEquals("户政大队", text(home, R.id.subName));
    }

    @Test
    public void bankAndExpertLoginShowTheirLines() {
        HomeActivity bank = home(fill("yh01", "123456", R.id.netUser));
        assertEquals("示例银行城区支行", text(bank, R.id.mainName));
        HomeActivity expert = home(fill("zj02", "123456", R.id.expert));
        assertEquals("专家组成员", text(expert, R.id.mainName));
    }

    @Test
    public void emptyAccountAndWrongPasswordAreRefused() {
        LoginActivity login = fill("", "123456", R.id.police);
        click(login, R.id.login);
        // This toast is read at once without waiting, unlike the wrong password's toast, which is
        // awaited.
        assertEquals("请输入账号", toast());
        login = fill("hz01", "bad", R.id.police);
        click(login, R.id.login);
        waitToast("密码错误");
        // A refused login must start no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedLoginRefillsTheFormAndSplashOpensHome() {
        LoginActivity login = fill("yh01", "123456", R.id.netUser);
        // The remember box is ticked before logging in, so the next login screen comes back with
        // the account filled and the bank type checked.
        click(login, R.id.isRemember);
        home(login);
        LoginActivity again = open(LoginActivity.class, new Intent());
        assertEquals("yh01", text(again, R.id.account));
        assertEquals(true, ((android.widget.RadioButton) again.findViewById(R.id.netUser)).isChecked());
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity leaves the Intent queued, so the getNextStartedActivity below
        // can still read it.
        waitUntil("splash", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(splash).peekNextStartedActivity() != null;
            }
        });
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensLoginWhenNobodyIsLoggedIn() {
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("splash", new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(splash).peekNextStartedActivity() != null;
            }
        });
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
