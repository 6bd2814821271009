/*
 * Tests the food list opened as a destination's 美食 (type 1, region 650102) against StartApp's
 * server, with a stored last position seeded before each test. The list shows only that district's
 * food and narrows when Enter is pressed in the search field. openFirst opens the top row. A
 * signed-in user writes a uniquely suffixed comment on that food. Opening the food again must show
 * the comment on the first tab and the local tip on the second tab, without the comment.
 */
package com.dravevel.android.ui.food;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.EditText;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.scenic.WriteCommentActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Food of a district as a destination's 美食 opens it (type 1, mRegion): searched by name, opened,
 * its restaurants, comments (one written there) and local tips read.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class FoodListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // The last latitude and longitude are seeded with the Config common values, so screens
        // that read lastLat/lastLng find a position.
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Opens the food of the list's first row. */
    private static FoodDetailActivity openFirst(FoodListActivity list) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_specialty_list);
        rows.getChildAt(0).performClick();
        Intent detail = Screens.started();
        assertEquals(FoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        return open(detail);
    }

    @Test
    public void aDistrictsFoodIsFoundByNameAndItsCommentsAndTipsRead() throws Exception {
        // The sign-in comes before any screen opens, so the comment below is written by a
        // signed-in user.
        TestAccounts.signIn("123456");
        FoodListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), FoodListActivity.class)
                .putExtra("type", 1).putExtra("mRegion", "650102"));
        // 天山区's food only: not 手抓饭 (沙依巴克区) or 馕 (新市区)
        assertTrue(shown(list).toString(), shown(list).contains("大盘鸡"));
        assertTrue(shown(list).contains("烤包子"));
        assertFalse(shown(list).contains("手抓饭"));

        EditText search = list.findViewById(R.id.et_specialty_list_search);
        search.setText("大盘鸡");
        // Only an Enter key-down is sent, and that alone triggers the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The search reloads from the server, so the test waits until 烤包子 has dropped out.
        assertTrue(until(() -> !shown(list).contains("烤包子")));
        FoodDetailActivity food = openFirst(list);
        assertTrue(shown(food).toString(), shown(food).contains("大盘鸡"));
        assertTrue(shown(food).contains("沙湾大盘鸡（友好路店）"));

        // The nanoTime suffix makes the text unique, so comments left by earlier runs can't
        // satisfy the check.
        String comment = "皮带面拌着汤汁吃 " + System.nanoTime();
        food.findViewById(R.id.tv_comment_write).performClick();
        Intent write = Screens.started();
        assertEquals(WriteCommentActivity.class.getName(), write.getComponent().getClassName());
        WriteCommentActivity writing = open(write);
        ((EditText) writing.findViewById(R.id.et_write_comment)).setText(comment);
        writing.findViewById(R.id.tv_write_comment_submit).performClick();
        // The write screen finishes only once the submit is done, and the toast is read after
        // that.
        assertTrue(until(writing::isFinishing));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

        // back to the list and into the food again: the comment is there, then the local tips
        FoodDetailActivity again = openFirst(list);
        assertTrue(shown(again).toString(), shown(again).contains(comment));
        again.findViewById(R.id.ll_comment_tab2).performClick();
        StartApp.run(100);
        assertTrue(shown(again).toString(), shown(again).contains("大盘鸡最后一定要加皮带面，拌着汤汁吃才地道。"));
        // The second tab replaces the comments with tips, so the comment must no longer be shown.
        assertFalse(shown(again).contains(comment));
    }
}
