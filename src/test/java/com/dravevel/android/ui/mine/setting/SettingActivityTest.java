/*
 * Tests SettingActivity and the screens it opens under Robolectric: about, version with the check
 * for a newer version, message settings, and logging out. openFromSettings opens a fresh
 * SettingActivity, clicks one item and then opens the activity that the click started, taken from
 * the shadow's next started activity. The logout test signs in first, confirms the dialog, and
 * checks that the activity finishes, that LoginActivity starts and that every stored account key
 * reads empty. The message test shows that a toggle's state survives closing and reopening the
 * screen.
 */
package com.dravevel.android.ui.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.ToggleButton;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The settings: about, version (with the check for a newer one) and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The application context that builds each intent the tests start.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The version check asks the server, so it has to run before each test.
        StartApp.startServer();
    }

    @Test
    public void aboutShowsTheAppAndWhatItOffers() throws Exception {
        Activity about = openFromSettings(R.id.settting_app_about);
        List<String> texts = StartApp.texts(about.getWindow().getDecorView());
        // texts walks the views depth first, so index 0 is the title and index 2 is the
        // description.
        assertEquals("关于我们", texts.get(0));
        assertTrue(texts.toString(), texts.contains("乌鲁木齐旅游 V1.0"));
        assertTrue(texts.get(2).startsWith("乌鲁木齐智慧旅游为游客提供景区、酒店、美食"));
    }

    @Test
    public void versionShowsTheCurrentOneAndOffersTheNewer() throws Exception {
        Activity version = openFromSettings(R.id.setting_app_version);
        List<String> texts = StartApp.texts(version.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("当前版本：V1.0", "乌鲁木齐智慧旅游 出品")));
        version.findViewById(R.id.tv_check_new_version).performClick();
        // The dialog appears only after the check's reply arrives, so this polls until the latest
        // dialog exists and is showing.
        assertTrue(StartApp.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        List<String> offer = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(offer.toString(), offer.containsAll(Arrays.asList("发现新版本 1.1", "立即更新", "以后再说")));
    }

    @Test
    public void logOutClearsTheAccountAndOpensTheLogin() throws Exception {
        // Signs in so that the account keys exist before logout clears them.
        TestAccounts.signIn("abc123");
        SettingActivity setting = StartApp.open(new Intent(app, SettingActivity.class));
        assertTrue(StartApp.texts(setting.getWindow().getDecorView())
                .containsAll(Arrays.asList("消息设置", "清除缓存", "关于我们", "版本信息", "退出登录")));
        setting.findViewById(R.id.setting_app_exit).performClick();
        // The latest dialog is the logout confirmation, cast to AlertDialog to reach its positive
        // button.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView()).contains("是否确定退出?"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the work queued by the positive button run before the checks.
        StartApp.run(100);

        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Each key must read as an empty string afterwards; the key itself is the assertion
        // message, so a failure names it.
        for (String key : new String[]{"token", "account", "id", "name", "pwd"}) {
            assertEquals(key, "", SpFile.getString(key));
        }
    }

    @Test
    public void messageSettingsShowTheSwitchesAsTheyWereLeft() throws Exception {
        Activity messages = openFromSettings(R.id.setting_app_info);
        // tb_set starts unchecked; after one click, finish and a new opening, it must come back
        // checked, while tip_news stays unchecked.
        assertFalse(((ToggleButton) messages.findViewById(R.id.tb_set)).isChecked());
        messages.findViewById(R.id.tb_set).performClick();
        messages.finish();

        Activity again = openFromSettings(R.id.setting_app_info);
        assertTrue(((ToggleButton) again.findViewById(R.id.tb_set)).isChecked());
        assertFalse(((ToggleButton) again.findViewById(R.id.tip_news)).isChecked());
    }

    /**
     * Opens a new SettingActivity on each call, so every item is clicked from a screen no earlier
     * test has touched.
     */
    private Activity openFromSettings(int item) throws Exception {
        SettingActivity setting = StartApp.open(new Intent(app, SettingActivity.class));
        setting.findViewById(item).performClick();
        return StartApp.open(shadowOf(setting).getNextStartedActivity());
    }
}
