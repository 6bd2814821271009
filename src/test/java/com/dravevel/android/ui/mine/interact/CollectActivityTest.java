/*
 * Checks the user's interaction screens, CollectActivity, CommentActivity and ThumbActivity, for
 * an account signed in fresh by setUp. Most tests write records directly through the server
 * endpoints with the stored token, then open the screen and compare the texts under its window.
 * One test collects a product on its detail screen and checks that a second tap takes the
 * collection back. open builds a plain intent for the screen, so each call shows what the server
 * holds at that moment.
 */
package com.dravevel.android.ui.mine.interact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.android.ui.product.SpecialtyDetaiActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The user's own collections (by kind), comments and thumbs. */
@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // A new account for each test keeps the counts exact, for example three marks giving
        // "共3条收藏".
        TestAccounts.signIn("abc123");
    }

    @Test
    public void collectionsShowTheUsersOwnAndFilterByKind() throws Exception {
        // Of the three collections, two carry sourceType_1, and those two are what the "景区" filter
        // keeps below: 3 in all, 2 after filtering, with the sourceType_2 entry gone.
        mark("/api/gov/app/enshrine/saveEnshrine", "sourceType_1", "1", "天山天池");
        mark("/api/gov/app/enshrine/saveEnshrine", "sourceType_2", "2", "新疆银都酒店");
        mark("/api/gov/app/enshrine/saveEnshrine", "sourceType_1", "3", "红山公园");
        CollectActivity collect = open(CollectActivity.class);
        List<String> texts = texts(collect);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("全部", "景区", "酒店", "共3条收藏", "天山天池", "新疆银都酒店", "红山公园")));

        RadioGroup kinds = collect.findViewById(R.id.rg_mine_collect);
        // The kind button is found by its label rather than its index, so the order of the buttons
        // does not matter.
        for (int i = 0; i < kinds.getChildCount(); i++) {
            RadioButton kind = (RadioButton) kinds.getChildAt(i);
            if ("景区".contentEquals(kind.getText())) {
                kind.performClick();
            }
        }
        // Choosing a kind reloads the list, so the new total is polled rather than read once.
        assertTrue(StartApp.until(() -> texts(collect).contains("共2条收藏")));
        assertTrue(texts(collect).containsAll(Arrays.asList("天山天池", "红山公园")));
        assertFalse(texts(collect).contains("新疆银都酒店"));
    }

    @Test
    public void aProductCollectedOnItsDetailIsTakenBackThere() throws Exception {
        SpecialtyDetaiActivity detail = ProductSteps.detail(2);
        View collect = detail.findViewById(R.id.iv_subscribe);
        collect.performClick();
        // The icon becomes selected only once the collect request completes, so its state is
        // polled.
        assertTrue(StartApp.until(collect::isSelected));
        // A newly opened CollectActivity loads from the server, so finding the product there shows
        // the collection was stored.
        assertTrue(texts(open(CollectActivity.class)).contains("和田大枣"));
        collect.performClick();
        assertTrue(StartApp.until(() -> !collect.isSelected()));
        // The second tap removes the collection and shows its own toast, and a new list no longer
        // has the product.
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(open(CollectActivity.class)).contains("和田大枣"));
    }

    @Test
    public void commentsShowNoneThenTheUsersOwn() throws Exception {
        assertTrue(texts(open(CommentActivity.class)).contains("暂无评论"));
        // The comment goes in through the server with a star count of 4, which the rating bar must
        // show exactly, with zero tolerance.
        TestAccounts.get("/api/gov/app/comment/saveComment", "token", SpFile.getString("token"), "reId", "1",
                "sourceType", "sourceType_1", "target", "天山天池", "star", "4", "comment", "雪山倒映在湖里，很美。");
        CommentActivity comment = open(CommentActivity.class);
        List<String> texts = texts(comment);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("共1条评论", "天山天池", "雪山倒映在湖里，很美。")));
        assertFalse(texts.contains("暂无评论"));
        assertEquals(4f, ((RatingBar) comment.findViewById(R.id.item_interact_star)).getRating(), 0f);
    }

    @Test
    public void thumbsShowTheUsersOwn() throws Exception {
        mark("/api/gov/app/thumb/saveThumb", "travel_strategy", "1", "乌鲁木齐三日游攻略");
        mark("/api/gov/app/thumb/saveThumb", "travel_strategy", "2", "南山牧场一日游");
        List<String> texts = texts(open(ThumbActivity.class));
        // "攻略" is how the list labels records of the travel_strategy source type.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("共2条点赞", "乌鲁木齐三日游攻略", "南山牧场一日游", "攻略")));
    }

    private static void mark(String path, String sourceType, String reId, String target) throws Exception {
        // The collect and thumb endpoints take the same parameters, so one helper writes marks of
        // either kind with the stored token.
        TestAccounts.get(path, "token", SpFile.getString("token"), "sourceType", sourceType, "reId", reId, "target", target);
    }

    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }
}
