package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Registering with a phone code, and logging in by account and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        SpFile.putString("token", "");
    }

    @Test
    public void registerANewAccountSignsInAndClosesTheLogin() throws Exception {
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        click(login, R.id.mine_login_register);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(0, next.getIntExtra("type", -1));
        RegisterActivity register = StartApp.open(next);
        String phone = TestAccounts.newPhone();
        type(register, R.id.mine_register_phone, phone);
        click(register, R.id.mine_register_send_message);
        assertTrue(StartApp.until(() -> code(phone) != null));
        type(register, R.id.mine_register_test, code(phone));
        type(register, R.id.mine_login_pwd, "abc123");
        click(register, R.id.mine_register_next);

        assertTrue(StartApp.until(login::isFinishing));
        assertTrue(register.isFinishing());
        Map<String, Object> account = account(phone);
        assertEquals("abc123", account.get("pwd"));
        assertEquals(account.get("token"), SpFile.getString("token"));
        assertEquals(phone, SpFile.getString("account"));
        assertEquals("游客" + phone.substring(7), SpFile.getString("name"));
    }

    @Test
    public void logInRefusesAWrongPasswordThenSignsInWithTheRightOne() throws Exception {
        String phone = TestAccounts.register("abc123");
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        click(login, R.id.mine_login_login);
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mine_login_user, phone);
        click(login, R.id.mine_login_login);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());

        type(login, R.id.mine_login_pwd, "abc124");
        click(login, R.id.mine_login_login);
        assertTrue(StartApp.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SpFile.getString("token"));
        assertFalse(login.isFinishing());

        type(login, R.id.mine_login_pwd, "abc123");
        click(login, R.id.mine_login_login);
        assertTrue(StartApp.until(login::isFinishing));
        assertEquals(account(phone).get("token"), SpFile.getString("token"));
        assertEquals(phone, SpFile.getString("account"));
    }

    @Test
    public void registerRefusesABadPhoneAnEmptyCodeAShortPasswordAndAWrongCode() throws Exception {
        RegisterActivity register = StartApp.open(new Intent(app, RegisterActivity.class).putExtra("type", 0));
        click(register, R.id.mine_register_send_message);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.mine_register_phone, "1390000");
        click(register, R.id.mine_register_send_message);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(code("1390000"));

        String phone = TestAccounts.newPhone();
        type(register, R.id.mine_register_phone, phone);
        click(register, R.id.mine_register_send_message);
        assertTrue(StartApp.until(() -> code(phone) != null));
        type(register, R.id.mine_login_pwd, "abc123");
        click(register, R.id.mine_register_next);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.mine_register_test, "000000".equals(code(phone)) ? "111111" : "000000");
        type(register, R.id.mine_login_pwd, "abc12");
        click(register, R.id.mine_register_next);
        assertEquals("请输入长度不小于6位的密码！", ShadowToast.getTextOfLatestToast());
        type(register, R.id.mine_login_pwd, "abc123");
        click(register, R.id.mine_register_next);
        assertTrue(StartApp.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(account(phone));
        assertFalse(register.isFinishing());
    }

    /** The code the stand-in server sent to the phone for registering, or null. */
    static String code(String phone) throws Exception {
        for (Map<String, Object> sent : StartApp.records("msgCodes")) {
            if (phone.equals(sent.get("phone")) && "_register".equals(sent.get("type"))) {
                return (String) sent.get("code");
            }
        }
        return null;
    }

    /** The stand-in server's account of the phone, or null. */
    static Map<String, Object> account(String phone) throws Exception {
        for (Map<String, Object> account : StartApp.records("accounts")) {
            if (phone.equals(account.get("phone"))) {
                return account;
            }
        }
        return null;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        StartApp.run(100);
    }
}
