/*
 * Tests 承德's phone directory, its live visitor page and its group-meal restaurants, each starting
 * from the main tab screen under the TestRule that Screens.city builds for 承德. Taps go by visible
 * text through Screens.click, and Screens.started hands back the intent that each tap launched.
 * Dialling goes through a confirmation dialog and ends in an ACTION_DIAL intent. The product tab's
 * 餐厅预订 opens TeamListActivity, which must list only the group-meal restaurants.
 */
package com.dravevel.android.ui.chengde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 承德's home offers the phone directory, where a number is dialled after the user confirms, and
 * the spots' visitors now (景区客流); its product tab offers 餐厅预订, the restaurants that serve
 * group meals.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class PhoneListActivityTest {

    @Rule
    public final TestRule city = Screens.city("承德");

    @Test
    public void theDirectoryOpensFromTheHomeAndDials() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
        // The home entry is found by its text 咨询电话, not by id.
        Screens.click(main.getWindow().getDecorView(), "咨询电话");
        Intent intent = Screens.started();
        assertEquals(PhoneListActivity.class.getName(), intent.getComponent().getClassName());
        PhoneListActivity phones = StartApp.open(intent);
        View root = phones.getWindow().getDecorView();
        assertTrue(StartApp.texts(root).containsAll(Arrays.asList("旅游服务热线", "12345", "旅游投诉电话", "0991-2813700")));
        Screens.click(root, "旅游投诉电话");
        // Tapping a number does not dial it; a confirmation dialog first shows the number to be
        // called.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(StartApp.texts(confirm.getWindow().getDecorView()).contains("确定拨打电话：0991-2813700吗？"));
        // Only the positive button starts the ACTION_DIAL intent, whose tel: URI carries the
        // number exactly as listed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent dial = Screens.started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0991-2813700", dial.getDataString());
    }

    @Test
    public void theHomeShowsTheSpotsVisitorsNow() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
        Screens.click(main.getWindow().getDecorView(), "景区客流");
        // The visitors page is web content, so its text is read with Screens.webText. The page
        // must show 天山天池's figures and must leave out 南山牧场.
        String page = Screens.webText(StartApp.open(Screens.started()));
        assertTrue(page, page.contains("天山天池 1260/18000 320/800") && !page.contains("南山牧场"));
    }

    @Test
    public void theProductTabOpensTheGroupMealRestaurants() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
        main.findViewById(R.id.rb_cart).performClick();
        // The run lets the tab switch finish, so that the product fragment found by tag has a
        // view.
        StartApp.run(500);
        View product = main.getSupportFragmentManager().findFragmentByTag("product").getView();
        Screens.click(product, "餐厅预订");
        Intent intent = Screens.started();
        assertEquals(TeamListActivity.class.getName(), intent.getComponent().getClassName());
        TeamListActivity teams = StartApp.open(intent);
        List<String> texts = StartApp.texts(teams.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("餐厅预订", "沙湾大盘鸡（友好路店）", "丝路团餐中心")));
        // 海尔巴格餐厅 is in the data but does not serve group meals, so it must not be listed.
        assertFalse(texts.contains("海尔巴格餐厅"));
    }
}
