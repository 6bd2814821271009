/*
 * Drives the profile screens of a user signed in through TestAccounts, against the local server
 * that StartApp starts before each test, and reuses account, click and type from
 * LoginActivityTest. Dialogs are reached as the latest dialog shown. Their input fields are found
 * by walking the dialog's view tree with edits, in layout order. changePassword fills the first
 * two fields of the 修改密码 dialog in this way. Each test checks the screen, then the server's
 * account record and the values saved on the device.
 */
package com.dravevel.android.ui.mine;

import static com.dravevel.android.ui.mine.LoginActivityTest.account;
import static com.dravevel.android.ui.mine.LoginActivityTest.click;
import static com.dravevel.android.ui.mine.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's profile: changing the password, editing the profile with a new head picture, and the
 * linked WeChat and QQ accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class MineActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before any account is made or any screen is opened.
        StartApp.startServer();
    }

    @Test
    public void changeThePasswordThenLogInWithTheNewOne() throws Exception {
        // The phone of an account with the password abc123 that MineActivity opens signed in to;
        // clearing the token later is what signs it out.
        String phone = TestAccounts.signIn("abc123");
        MineActivity mine = StartApp.open(new Intent(app, MineActivity.class));
        assertTrue(StartApp.texts(mine.getWindow().getDecorView()).contains(phone));
        changePassword(mine, "abc123", "xyz789");
        assertTrue(StartApp.until(() -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("xyz789", account(phone).get("pwd"));
        // The new password is not kept on the device.
        assertEquals("", SpFile.getString("pwd"));

        // Clearing the token signs out, so the login screen is used as a new user would use it.
        SpFile.putString("token", "");
        LoginActivity login = StartApp.open(new Intent(app, LoginActivity.class));
        type(login, R.id.mine_login_user, phone);
        type(login, R.id.mine_login_pwd, "abc123");
        click(login, R.id.mine_login_login);
        // The old password must now be refused.
        assertTrue(StartApp.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast())));
        type(login, R.id.mine_login_pwd, "xyz789");
        click(login, R.id.mine_login_login);
        assertTrue(StartApp.until(login::isFinishing));
        assertEquals(account(phone).get("token"), SpFile.getString("token"));
    }

    @Test
    public void changingThePasswordNeedsTheOldOneAndSixCharacters() throws Exception {
        String phone = TestAccounts.signIn("abc123");
        MineActivity mine = StartApp.open(new Intent(app, MineActivity.class));
        // Three refused changes, each with its own toast. An empty old password and a
        // five-character new one are caught at once. A wrong old password is caught only by the
        // server's answer, so that toast is waited for with until.
        changePassword(mine, "", "xyz789");
        assertEquals("请输入原密码！", ShadowToast.getTextOfLatestToast());
        changePassword(mine, "abc123", "xyz78");
        assertEquals("请输入长度不小于6位的密码！", ShadowToast.getTextOfLatestToast());
        changePassword(mine, "abc124", "xyz789");
        assertTrue(StartApp.until(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // None of the refused changes reached the account.
        assertEquals("abc123", account(phone).get("pwd"));
    }

    @Test
    public void editTheProfileWithANewHeadPicture() throws Exception {
        String phone = TestAccounts.signIn("abc123");
        MineActivity mine = StartApp.open(new Intent(app, MineActivity.class));
        click(mine, R.id.mine_base_info);
        MineInfoActivity info = StartApp.open(shadowOf(mine).getNextStartedActivity());
        TextView nickName = info.findViewById(R.id.mine_info_nick_name);
        // Without a nickname, the profile shows 游客 followed by the phone from index 7 on, which is
        // the last four digits of an 11-digit phone.
        assertEquals("游客" + phone.substring(7), nickName.getText().toString());

        click(info, R.id.mine_info_nick_name);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The nickname dialog's first input field takes the new name.
        edits(dialog.getWindow().getDecorView()).get(0).setText("沙枣花");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        click(info, R.id.mine_info_ll_sex);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        StartApp.run(100);

        // A 60 by 60 PNG filled with one colour is written to the cache, so the picker's result
        // can point at a real file.
        File picture = new File(app.getCacheDir(), "head.png");
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2BA6E1);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info, R.id.mine_info_ll_head);
        // The head click starts a picker for a result with ACTION_GET_CONTENT, and receiveResult
        // hands it the file's URI as if the user had chosen it.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload shows a dialog, and the profile is saved only after that dialog closes.
        AlertDialog uploading = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StartApp.until(() -> !uploading.isShowing()));
        click(info, R.id.mine_info_save);
        assertTrue(StartApp.until(info::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        assertEquals("沙枣花", account(phone).get("nickname"));
        assertEquals("女", account(phone).get("gender"));
        String head = (String) account(phone).get("head");
        // The head field holds an address that the server serves. Reading bytes from it shows that
        // the picture was stored.
        try (InputStream in = new URL(head).openStream()) {
            assertTrue(in.read(new byte[64]) > 0);
        }
        // The name saved on the device follows the change, and a new MineActivity shows both the
        // new name and the sex.
        assertEquals("沙枣花", SpFile.getString("name"));
        MineActivity back = StartApp.open(new Intent(app, MineActivity.class));
        List<String> texts = StartApp.texts(back.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("沙枣花") && texts.contains("女"));
    }

    @Test
    public void theLinkedAccountsShowTheServersBindingAndUnbindWechat() throws Exception {
        String phone = TestAccounts.signIn("abc123");
        // The request to Constant.BIND_ACCOUNT gives a WeChat account, type 2, for this phone, so
        // the screen opens with WeChat already bound.
        TestAccounts.get(Constant.BIND_ACCOUNT, "thirdAccount", "wx-" + phone, "phone", phone, "type", "2");
        MineActivity mine = StartApp.open(new Intent(app, MineActivity.class));
        Screens.click(mine.getWindow().getDecorView(), "关联账号");
        RelationAcountActivity relation = StartApp.open(shadowOf(mine).getNextStartedActivity());
        TextView wechat = relation.findViewById(R.id.txt_wechat);
        TextView qq = relation.findViewById(R.id.txt_qq);
        // Each text names the action it offers: a bound account shows 解除绑定, and an unbound one
        // shows 立即绑定.
        assertEquals("解除绑定", wechat.getText().toString());
        assertEquals("立即绑定", qq.getText().toString());

        // the QQ stand-in signs nobody in
        click(relation, R.id.txt_qq);
        // The QQ sign-in ends cancelled, so only a toast shows.
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        click(relation, R.id.txt_wechat);
        assertTrue(StartApp.until(() -> "解除绑定成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("立即绑定", wechat.getText().toString());
        // Unbinding leaves an empty unionid on the account.
        assertEquals("", account(phone).get("unionid"));
    }

    /** Fills and confirms the dialog of 修改密码. */
    private static void changePassword(MineActivity mine, String old, String pwd) throws Exception {
        // The dialog is read right after the click opens it. The old password goes in the first
        // field and the new one in the second.
        click(mine, R.id.mine_edit_pwd);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = edits(dialog.getWindow().getDecorView());
        fields.get(0).setText(old);
        fields.get(1).setText(pwd);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.run(100);
    }

    /**
     * Walks the tree depth first with children in order, so the fields come back in layout order.
     * A view that is neither an EditText nor a ViewGroup adds nothing.
     */
    private static List<EditText> edits(View view) {
        List<EditText> found = new ArrayList<>();
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(edits(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
