/*
 * Drives the 乌鲁木齐 screens under Robolectric. Each test opens a screen through StartApp, acts on
 * its views by label or id through Screens, and then checks either the Intent the action started
 * or the texts left in the window. The scenic and traffic menus are checked entry by entry against
 * a table that pairs each label with its target class. The car, camp and video lists are checked
 * for their rows, for filtering by typed name or by tag, and for keeping their rows when a later
 * page comes back empty.
 */
package com.dravevel.android.ui.wlmq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.pinsan.TraveListActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/** The 乌鲁木齐 scenic and traffic entries, car hire, self-driving camps and videos. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class WlmqScreensTest {

    /**
     * Runs before every test, so each test starts with the server started and the clicks reset,
     * whatever order the tests run in.
     */
    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    /**
     * Builds an explicit Intent for the given Activity class on the Robolectric application and
     * hands it to StartApp.open, which returns the opened screen typed as that class.
     */
    private static <T extends Activity> T open(Class<T> screen) throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * Reads the texts from the whole decor view, so the checks see everything in the window, not
     * just one list.
     */
    private static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void theScenicAndTrafficScreensOpenTheirEntries() throws Exception {
        Activity scenic = open(WlmqScenicActivity.class);
        // Each row pairs the label to click with the Activity class that the click must start. The
        // label is also the assertion message, so a failure names the entry.
        Object[][] entries = {{"景区景点", ScenicListActivity.class}, {"精品线路", LineActivity.class},
                {"旅行社", TraveListActivity.class}, {"游记攻略", TravelnotesActivity.class}};
        for (Object[] entry : entries) {
            Screens.click(scenic.getWindow().getDecorView(), (String) entry[0]);
            Intent intent = Screens.started();
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            // Only two entries carry extras here: the route list gets "精品线路" as its title extra,
            // and the travel notes get "1" as their tag extra.
            if (entry[1] == LineActivity.class) {
                assertEquals("精品线路", intent.getStringExtra("title"));
            } else if (entry[1] == TravelnotesActivity.class) {
                assertEquals("1", intent.getStringExtra("tag"));
            }
        }
        Activity traffic = open(WlmqTrafficActivity.class);
        // The traffic table has the same shape. Car hire stays inside this package, and the
        // airport bus timetable is a WebActivity rather than a screen of its own.
        entries = new Object[][]{{"租车信息", WlmqCarActivity.class}, {"机场大巴时刻表", WebActivity.class},
                {"火车票查询", TrainticketsActivity.class}, {"公交线路查询", BusInquiryActivity.class}};
        for (Object[] entry : entries) {
            Screens.click(traffic.getWindow().getDecorView(), (String) entry[0]);
            Intent intent = Screens.started();
            assertEquals((String) entry[0], ((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            if (entry[1] == WebActivity.class) {
                // The timetable's content extra is Constant.AIRPORT_BUS. The test then opens that
                // Intent itself to read the page text and to try how its WebViewClient routes
                // links.
                assertEquals(Constant.AIRPORT_BUS, intent.getStringExtra("CONTENT"));
                Activity page = StartApp.open(intent);
                assertTrue(Screens.webText(page).startsWith("机场大巴时刻表 机场大巴1线：地窝堡国际机场"));
                // the page's window.android stays with the app's own pages: an outside link goes to the browser
                WebView web = page.findViewById(R.id.web_view);
                // A false return from shouldOverrideUrlLoading lets the WebView load the address
                // itself. A true return means the client handled it, and the Intent it starts
                // carries the address as its data.
                assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Constant.PREFERENTIAL_POLICY));
                assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/"));
                assertEquals(Uri.parse("https://www.example.com/"), Screens.started().getData());
            }
        }
    }

    @Test
    public void carsAreListedAndSearchedByName() throws Exception {
        WlmqCarActivity cars = open(WlmqCarActivity.class);
        // The first page must list all three car hire names and the contact phone text at once.
        assertTrue(texts(cars).containsAll(Arrays.asList("神州租车（乌鲁木齐地窝堡机场店）", "一嗨租车（火车站店）", "天山自驾租车行",
                "联系电话：0991-5816688")));
        EditText search = cars.findViewById(R.id.wlmq_car_search);
        // Typing a partial name narrows the list: a part of one shop's name keeps that shop and
        // drops the other names.
        Screens.enter(cars, search, "一嗨");
        assertTrue(texts(cars).contains("一嗨租车（火车站店）"));
        assertFalse(texts(cars).contains("天山自驾租车行"));
        // a name that matches nothing hides the list and shows the empty view
        Screens.enter(cars, search, "没有这家");
        // Both views are checked: the empty frame must be showing and the recycler hidden, not
        // just left with no rows.
        assertTrue(cars.findViewById(R.id.framelayout_tabindex).isShown());
        assertFalse(cars.findViewById(R.id.wlmq_car_recycler).isShown());
        assertTrue(texts(cars).contains("暂无数据"));
    }

    @Test
    public void campsAreListedAndSearchedByName() throws Exception {
        WlmqSelfDrivingActivity camps = open(WlmqSelfDrivingActivity.class);
        assertTrue(texts(camps).containsAll(Arrays.asList("南山自驾车营地", "达坂城风车营地", "天池脚下房车营地")));
        // The same name search as the cars, on the camp screen's own search field: "南山" keeps only
        // the camp whose name contains it.
        Screens.enter(camps, (EditText) camps.findViewById(R.id.wlmq_self_driving_search), "南山");
        assertTrue(texts(camps).contains("南山自驾车营地"));
        assertFalse(texts(camps).contains("达坂城风车营地"));
    }

    @Test
    public void aLaterPageThatComesBackEmptyKeepsTheLoadedRows() throws Exception {
        // each list fits on page 1, so page 2 comes back empty
        WlmqCarActivity cars = open(WlmqCarActivity.class);
        // Each screen's listener is run by hand, and then the first-page rows must remain and the
        // empty frame must stay hidden. The same steps are repeated for cars, camps and videos.
        loadMore(cars.adapter);
        assertTrue(texts(cars).contains("天山自驾租车行"));
        assertFalse(cars.findViewById(R.id.framelayout_tabindex).isShown());
        WlmqSelfDrivingActivity camps = open(WlmqSelfDrivingActivity.class);
        loadMore(camps.adapter);
        assertTrue(texts(camps).contains("南山自驾车营地"));
        assertFalse(camps.findViewById(R.id.framelayout_tabindex).isShown());
        WlmqVideoActivity videos = open(WlmqVideoActivity.class);
        loadMore(videos.adapter);
        assertTrue(texts(videos).contains("南山牧场航拍"));
        assertFalse(videos.findViewById(R.id.framelayout_tabindex).isShown());
    }

    /** What the load-more row does when it is scrolled to: the screen's own listener runs. */
    private static void loadMore(BaseQuickAdapter adapter) throws Exception {
        // The adapter keeps its listener in the private field loadMoreListener, so it is read by
        // reflection and called directly instead of scrolling. StartApp.run(1500) is called before
        // returning, so the caller's checks come after it.
        ReflectionHelpers.<BaseQuickAdapter.RequestLoadMoreListener>getField(adapter, "loadMoreListener").onLoadMoreRequested();
        StartApp.run(1500);
    }

    @Test
    public void videosAreFilteredByTagAndOneIsPlayed() throws Exception {
        WlmqVideoActivity videos = open(WlmqVideoActivity.class);
        assertTrue(texts(videos).containsAll(Arrays.asList("全部", "风光", "美食", "民俗", "天山天池四季", "舌尖上的乌鲁木齐",
                "国际大巴扎的一天", "南山牧场航拍")));
        // The "风光" tag keeps only that tag's two videos and drops the food video. StartApp.run is
        // called before the texts are read again.
        Screens.click(videos.getWindow().getDecorView(), "风光");
        StartApp.run(1000);
        assertTrue(texts(videos).containsAll(Arrays.asList("天山天池四季", "南山牧场航拍")));
        assertFalse(texts(videos).contains("舌尖上的乌鲁木齐"));

        // The row is found by its title text. The clickable picture is a sibling under the same
        // parent, and its id comes from the guide module's R.
        View row = Screens.text(videos.getWindow().getDecorView(), "南山牧场航拍");
        ((View) row.getParent()).findViewById(com.dravevel.guide.R.id.view_pic).performClick();
        Intent play = Screens.started();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        String url = play.getStringExtra("CONTENT");
        // The play Intent's content extra is the server base URL from Config joined with the
        // video's path.
        assertEquals(com.dravevel.android.Config.BASEURL + "/video/nanshan.mp4", url);
        // The shadow media player needs media info for a data source before it can play it. Here
        // the URL from the Intent is given a 4000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(4000, 0));
        VideoPlayActivity player = StartApp.open(play);
        // Once the player is open, its state text must not be showing.
        assertFalse(player.findViewById(R.id.video_tv_state).isShown());
    }
}
