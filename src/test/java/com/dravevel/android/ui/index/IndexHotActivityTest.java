/*
 * Opens IndexHotActivity with type 1 for topics and 2 for activities, and InformationActivity with
 * type 0. Tapping a topic's image starts WebActivity with an htmlUrl made of Config.HTMLURL, the
 * page name, the id and platform=Android. Tapping an activity row starts ActivityDetailsActivity.
 * The page test checks the loaded URL, the JavaScript bridge, and the share popup's cancel path
 * through toasts and the Common log tag. The news test checks that re-sorting by views swaps two
 * items.
 */
package com.dravevel.android.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The hot topics and activities (the homes' "更多 >", type 1 and 2), a topic's page and its share, and the news (InformationActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class IndexHotActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    private static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    /**
     * Puts the int extra type on the intent; IndexHotActivity shows topics for 1 and activities
     * for 2.
     */
    private static <T extends Activity> T open(Class<T> screen, int type) throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type));
    }

    @Test
    public void hotTopicsAndActivitiesOpenTheirPages() throws Exception {
        IndexHotActivity topics = open(IndexHotActivity.class, 1);
        assertTrue(texts(topics).containsAll(Arrays.asList("专题", "大巴扎美食专题", "天山天池四季专题")));
        View topic = Screens.text(topics.getWindow().getDecorView(), "大巴扎美食专题");
        ((View) topic.getParent()).findViewById(R.id.item_hot_topic_img).performClick();
        Intent page = Screens.started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(com.dravevel.android.Config.HTMLURL + "notes-detail.html?id=2&platform=Android", page.getStringExtra("htmlUrl"));
        // webText reads the page's text, which starts with the note's heading.
        String note = Screens.webText(StartApp.open(page));
        assertTrue(note, note.startsWith("国际大巴扎美食打卡"));

        IndexHotActivity activities = open(IndexHotActivity.class, 2);
        assertTrue(texts(activities).containsAll(Arrays.asList("活动", "红山公园灯光节", "活动地点：红山公园")));
        // Topics are not in the activities list.
        assertFalse(texts(activities).contains("大巴扎美食专题"));
        Screens.click(activities.getWindow().getDecorView(), "红山公园灯光节");
        Intent details = Screens.started();
        assertEquals(ActivityDetailsActivity.class.getName(), details.getComponent().getClassName());
        ActivityDetailsActivity screen = StartApp.open(details);
        // The start and end times are joined in one text, separated by four spaces.
        assertTrue(texts(screen).contains("开始时间2024-07-20    结束时间2024-08-31"));
    }

    @Test
    public void aTopicsPageTakesThePagesCallsAndSharesAsTheStandInsAnswer() throws Exception {
        IndexHotActivity topics = open(IndexHotActivity.class, 1);
        View topic = Screens.text(topics.getWindow().getDecorView(), "大巴扎美食专题");
        ((View) topic.getParent()).findViewById(R.id.item_hot_topic_img).performClick();
        WebActivity page = StartApp.open(Screens.started());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(com.dravevel.android.Config.HTMLURL + "notes-detail.html?id=2&platform=Android", shadowOf(web).getLastLoadedUrl());
        // The page registers a RequestHtmlData object under the JavaScript name android.
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof RequestHtmlData);

        // Clears earlier toasts, so a null latest toast afterwards means this share raised none.
        ShadowToast.reset();
        Screens.click(page.getWindow().getDecorView(), "分享");
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(StartApp.texts(share.getContentView()).containsAll(Arrays.asList("微信好友", "朋友圈", "QQ好友", "QQ空间")));
        // Picking a target closes the share popup.
        Screens.pick("QQ好友");
        // the QQ stand-in cancels the share: no "分享成功"
        assertFalse(share.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Looks through the Common tag's log; any entry containing the cancel message sets the
        // flag.
        boolean cancelled = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Common")) {
            cancelled |= item.msg.contains("用户取消QQ分享");
        }
        assertTrue(cancelled);
    }

    @Test
    public void theNewsAreSortedByViewsAndOpen() throws Exception {
        InformationActivity news = open(InformationActivity.class, 0);
        List<String> texts = texts(news);
        // By default the food-map news comes before the park guide. Choosing 浏览最少 reverses them,
        // and the run gives the reloaded list time to arrive.
        assertTrue(texts.indexOf("乌鲁木齐美食地图发布") < texts.indexOf("红山公园夏季游园指南"));
        news.findViewById(R.id.filter_info_view).performClick();
        Screens.click(news.getWindow().getDecorView(), "浏览最少");
        StartApp.run(1000);
        texts = texts(news);
        assertTrue(texts.indexOf("红山公园夏季游园指南") < texts.indexOf("乌鲁木齐美食地图发布"));
        Screens.click(news.getWindow().getDecorView(), "红山公园夏季游园指南");
        Intent page = Screens.started();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The news row opens its page with id 6.
        assertEquals(com.dravevel.android.Config.HTMLURL + "allNews-desc.html?id=6&platform=Android", page.getStringExtra("htmlUrl"));
    }
}
