/*
 * Drives the account screens against a local server that StartApp starts before each test, and
 * checks both the screens and the records the server keeps. Most flows are built from passCode and
 * setPassword. passCode fills in a phone, asks for a code, reads that code from the server's
 * msgCodes records and goes on to the password step. setPassword enters the password twice and
 * opens the success screen. Both helpers wait for their screen to finish before taking its next
 * started activity. code and account look up records by phone, and type and click are shared with
 * MineActivityTest.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.VerificationTextView;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Registering, finding the password and binding a phone, each by a phone code and then the password
 * step; and logging in by account and password.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The server must be running before any screen sends a request or any record is looked up.
        StartApp.startServer();
        // An empty token means signed out, and the login tests compare against "" after a refused
        // attempt.
        SpFile.putString("token", "");
    }

    @Test
    public void registerANewAccountThroughThePhoneCodeAndThePasswordStep() throws Exception {
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        click(login, R.id.mine_login_register);
        Intent next = shadowOf(login).getNextStartedActivity();
        // The register link starts the code screen with type 0.
        assertEquals(0, next.getIntExtra("type", -1));
        // A new phone for each flow, so the account it creates is not already on the server, as
        // the null checks of account in later tests rely on.
        String phone = TestAccounts.newPhone();
        SettingPwdActivity setPwd = passCode(StartApp.open(next), phone, Constant.REGISTER_TYPE);
        assertEquals("设置密码", ((TextView) setPwd.findViewById(R.id.setting_pwd_title)).getText().toString());
        SuccessActivity success = setPassword(setPwd, "abc123");

        assertTrue(StartApp.texts(success.getWindow().getDecorView()).contains("注册成功"));
        // The server's pwd field is compared with the typed abc123 itself.
        assertEquals("abc123", account(phone).get("pwd"));
        click(success, R.id.success_sure);
        assertEquals(LoginActivity.class.getName(), shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // Confirming on the success screen both starts login and finishes the success screen.
        assertTrue(success.isFinishing());
    }

    @Test
    public void findThePasswordThroughThePhoneCodeAndThePasswordStep() throws Exception {
        // Finding the password changes an existing password, so an account with a known one is
        // registered first.
        String phone = TestAccounts.register("abc123");
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        click(login, R.id.mine_login_find_pwd);
        SettingPwdActivity setPwd = passCode(StartApp.open(shadowOf(login).getNextStartedActivity()), phone, Constant.FIND_PASSWORD_TYPE);
        assertEquals("设置新密码", ((TextView) setPwd.findViewById(R.id.setting_pwd_title)).getText().toString());
        SuccessActivity success = setPassword(setPwd, "xyz789");

        assertTrue(StartApp.texts(success.getWindow().getDecorView()).contains("密码已重置，请重新登录"));
        assertEquals("xyz789", account(phone).get("pwd"));
        // After the reset, the password saved on the device is "".
        assertEquals("", SpFile.getString("pwd"));
    }

    @Test
    public void bindTheWechatAccountToAPhoneThroughThePasswordStep() throws Exception {
        String phone = TestAccounts.newPhone();
        // The union id the bind sends is read from preferences, so it is set before the bind
        // screen opens. It is cleared at the end so that later tests do not see it.
        SpFile.putString(Constant.WECHAT_UNIONID, "wx-" + phone);
        // type 2 with wechat "2" opens BindPhoneActivity for a WeChat bind. passCode takes it as a
        // RegisterActivity, so the bind screen is a subclass of it.
        Intent bind = new Intent(app, BindPhoneActivity.class).putExtra("type", 2).putExtra("wechat", "2");
        SettingPwdActivity setPwd = passCode(StartApp.open(bind), phone, Constant.BIND_ACCOUNT_TYPE);
        SuccessActivity success = setPassword(setPwd, "abc123");

        assertTrue(StartApp.texts(success.getWindow().getDecorView()).contains("绑定成功"));
        Map<String, Object> account = account(phone);
        assertEquals("wx-" + phone, account.get("unionid"));
        assertEquals("abc123", account.get("pwd"));
        // A bind also signs the user in: the token saved on the device is the one the server holds
        // for the account.
        assertEquals(account.get("token"), SpFile.getString("token"));
        assertEquals(phone, SpFile.getString("account"));
        SpFile.putString(Constant.WECHAT_UNIONID, "");
    }

    @Test
    public void aBindingTheServerRefusesShowsItsMessageAndNoSuccess() throws Exception {
        String phone = TestAccounts.newPhone();
        // With an empty union id, the server refuses the bind with the toast checked below.
        SpFile.putString(Constant.WECHAT_UNIONID, "");
        Intent bind = new Intent(app, BindPhoneActivity.class).putExtra("type", 2).putExtra("wechat", "2");
        SettingPwdActivity setPwd = passCode(StartApp.open(bind), phone, Constant.BIND_ACCOUNT_TYPE);
        // The password step is done by hand instead of through setPassword, which would wait for a
        // finish that never comes.
        type(setPwd, R.id.mine_setting_pwd, "abc123");
        type(setPwd, R.id.mine_setting_pwd_re, "abc123");
        click(setPwd, R.id.mine_setting_pwd_sure);

        assertTrue(StartApp.until(() -> "未获取到第三方账号，请重新授权".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(setPwd.isFinishing());
        assertNull(shadowOf(setPwd).getNextStartedActivity());
        // The refused bind leaves no account for the phone.
        assertNull(account(phone));
    }

    @Test
    public void logInRefusesAWrongPasswordThenSignsInWithTheRightOne() throws Exception {
        String phone = TestAccounts.register("abc123");
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        // Empty fields are refused at once, which is why these toasts are read without waiting.
        click(login, R.id.mine_login_login);
        assertEquals("请输入账号！", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mine_login_user, phone);
        click(login, R.id.mine_login_login);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());

        // abc124 differs from the registered abc123 only in its last character.
        type(login, R.id.mine_login_pwd, "abc124");
        click(login, R.id.mine_login_login);
        assertTrue(StartApp.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", SpFile.getString("token"));
        assertFalse(login.isFinishing());

        type(login, R.id.mine_login_pwd, "abc123");
        click(login, R.id.mine_login_login);
        // A successful login shows as the login screen finishing.
        assertTrue(StartApp.until(login::isFinishing));
        assertEquals(account(phone).get("token"), SpFile.getString("token"));
        assertEquals(phone, SpFile.getString("account"));
        assertEquals("", SpFile.getString("pwd"));
        // the password goes in the body, not in the URL
        RequestParams sent = ReflectionHelpers.getStaticField(RequestData.class, "params");
        assertEquals(HttpMethod.POST, sent.getMethod());
    }

    @Test
    public void registerRefusesABadPhoneAnEmptyOrWrongCodeAndAShortOrUnmatchedPassword() throws Exception {
        RegisterActivity register = StartApp.open(new Intent(app, RegisterActivity.class).putExtra("type", 0));
        click(register, R.id.mine_register_send_message);
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        // 1390000 has only seven digits. It is refused, and the server keeps no code for it.
        type(register, R.id.mine_register_phone, "1390000");
        click(register, R.id.mine_register_send_message);
        assertEquals("请输入正确的手机号！", ShadowToast.getTextOfLatestToast());
        assertNull(code("1390000", Constant.REGISTER_TYPE));

        String phone = TestAccounts.newPhone();
        type(register, R.id.mine_register_phone, phone);
        click(register, R.id.mine_register_send_message);
        assertTrue(StartApp.until(() -> code(phone, Constant.REGISTER_TYPE) != null));
        click(register, R.id.mine_register_next);
        assertEquals("请输入验证码！", ShadowToast.getTextOfLatestToast());
        // The wrong code is whichever of 000000 and 111111 differs from the code sent, so the test
        // holds whatever code the server picked.
        type(register, R.id.mine_register_test, "000000".equals(code(phone, Constant.REGISTER_TYPE)) ? "111111" : "000000");
        click(register, R.id.mine_register_next);
        assertTrue(StartApp.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(register).getNextStartedActivity());
        assertFalse(register.isFinishing());

        // The same screen is still open, because a wrong code neither started nor finished
        // anything, so it goes on with the right code.
        SettingPwdActivity setPwd = passCode(register, phone, Constant.REGISTER_TYPE);
        click(setPwd, R.id.mine_setting_pwd_sure);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        // Five characters, one fewer than the six that the toast asks for.
        type(setPwd, R.id.mine_setting_pwd, "abc12");
        click(setPwd, R.id.mine_setting_pwd_sure);
        assertEquals("请输入长度不小于6位的密码！", ShadowToast.getTextOfLatestToast());
        type(setPwd, R.id.mine_setting_pwd, "abc123");
        // The confirmation differs from the password only in its last character.
        type(setPwd, R.id.mine_setting_pwd_re, "abc124");
        click(setPwd, R.id.mine_setting_pwd_sure);
        assertEquals("两次输入密码不一致！", ShadowToast.getTextOfLatestToast());
        assertNull(account(phone));
        assertFalse(setPwd.isFinishing());
    }

    @Test
    public void aPhoneCodeAskedForAfterTheCountdownEndedCountsDownAgain() throws Exception {
        RegisterActivity register = StartApp.open(new Intent(app, RegisterActivity.class).putExtra("type", 0));
        VerificationTextView send = register.findViewById(R.id.mine_register_send_message);
        List<String> shown = new ArrayList<>();
        send.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        // a countdown of one second stands for the 60 after a code is sent
        send.start(1);
        // until waits for the countdown's last text. The full list then shows exactly two changes:
        // one tick at (0s), then the reset label.
        assertTrue(StartApp.until(() -> shown.contains("获取验证码")));
        assertEquals(Arrays.asList("(0s)后重新获取", "获取验证码"), shown);

        String phone = TestAccounts.newPhone();
        type(register, R.id.mine_register_phone, phone);
        click(register, R.id.mine_register_send_message);
        assertTrue(StartApp.until(() -> code(phone, Constant.REGISTER_TYPE) != null));
        // After the reset, a real send starts the countdown again, seen as a text ending in
        // s)后重新获取 whatever the number of seconds.
        assertTrue(StartApp.until(() -> send.getText().toString().endsWith("s)后重新获取")));
    }

    /**
     * On the register screen: sends the phone a code, enters it and goes on; the password step it
     * opens, with the phone and the code.
     */
    private static SettingPwdActivity passCode(RegisterActivity register, String phone, String type) throws Exception {
        type(register, R.id.mine_register_phone, phone);
        click(register, R.id.mine_register_send_message);
        // The code is read from the server's records, so the wait lasts until the server has
        // logged it.
        assertTrue(StartApp.until(() -> code(phone, type) != null));
        type(register, R.id.mine_register_test, code(phone, type));
        click(register, R.id.mine_register_next);
        // The code screen finishes once it accepts the code, and only then is its next started
        // activity the password step.
        assertTrue(StartApp.until(register::isFinishing));
        Intent next = shadowOf(register).getNextStartedActivity();
        // The phone is passed on as the account extra.
        assertEquals(phone, next.getStringExtra("account"));
        return StartApp.open(next);
    }

    /** On the password step: the password twice and 确定; the success screen it opens. */
    private static SuccessActivity setPassword(SettingPwdActivity setPwd, String pwd) throws Exception {
        type(setPwd, R.id.mine_setting_pwd, pwd);
        type(setPwd, R.id.mine_setting_pwd_re, pwd);
        click(setPwd, R.id.mine_setting_pwd_sure);
        // The password step finishing means the server has answered, and only then is the success
        // screen opened.
        assertTrue(StartApp.until(setPwd::isFinishing));
        return StartApp.open(shadowOf(setPwd).getNextStartedActivity());
    }

    /** The code the stand-in server sent to the phone for the type (register, find, bind), or null. */
    static String code(String phone, String type) throws Exception {
        // The first record that matches both phone and type is returned, so a phone with codes of
        // several types gets the one for the type asked. The result is null when no record
        // matches.
        for (Map<String, Object> sent : StartApp.records("msgCodes")) {
            if (phone.equals(sent.get("phone")) && type.equals(sent.get("type"))) {
                return (String) sent.get("code");
            }
        }
        return null;
    }

    /** The stand-in server's account of the phone, or null. */
    static Map<String, Object> account(String phone) throws Exception {
        // The first record with the phone is returned, or null when the server holds none.
        for (Map<String, Object> account : StartApp.records("accounts")) {
            if (phone.equals(account.get("phone"))) {
                return account;
            }
        }
        return null;
    }

    /**
     * setText sends no key events, but any TextWatcher on the field still sees the change.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * 100 ms of scheduled work after each click lets the toasts and starts that the click causes
     * happen before the caller checks them.
     */
    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        StartApp.run(100);
    }
}
