/*
 * Exercises TabMainActivity of the 乌鲁木齐 build against the local server. Each tab is a fragment
 * found by its tag (index, destination, found, product or mine), and only one may be visible at a
 * time, also after the activity is recreated. The home, booking and service tabs are walked entry
 * by entry through openEach, which clicks a view, waits for a started intent, checks the target
 * class and extras, and builds the target screen to prove it stays open. The version check is
 * driven through the dialog offering version 1.1, whose positive button downloads the package file
 * and starts its installer. Pressing back twice must finish the screen.
 */
package com.dravevel.android.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.service.DownloadFileService;
import com.dravevel.android.ui.destination.TabDestinationFragment;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.food.FoodListActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.ui.index.LineActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.ui.wlmq.WlmqCarActivity;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.ui.wlmq.WlmqOrderFragment;
import com.dravevel.android.ui.wlmq.WlmqScenicActivity;
import com.dravevel.android.ui.wlmq.WlmqSelfDrivingActivity;
import com.dravevel.android.ui.wlmq.WlmqServiceFragment;
import com.dravevel.android.ui.wlmq.WlmqTrafficActivity;
import com.dravevel.android.ui.wlmq.WlmqVideoActivity;
import com.dravevel.android.ui.wlmq.buy.BuyWlmqActivity;
import com.dravevel.android.ui.wlmq.buy.WlmqBuyActivity;
import com.dravevel.android.ui.wlmq.entertainment.WlmqFunActivity;
import com.dravevel.android.ui.wlmq.food.WlmqFoodActivity;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The main tabs of the 乌鲁木齐 build: switching through the five tabs, the entries of the home,
 * booking and service tabs, the version check, and leaving with back twice.
 */
@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    private TabMainActivity openTabs() throws Exception {
        return StartApp.open(new Intent(app, TabMainActivity.class));
    }

    @Test
    public void theFiveTabsShowOneAtATime() throws Exception {
        TabMainActivity main = openTabs();
        // The four arrays run in parallel: index i pairs a fragment tag with its class, its bottom
        // radio button and a title its view shows.
        String[] tags = {"index", "destination", "found", "product", "mine"};
        Class<?>[] kinds = {WlmqIndexFragment.class, TabDestinationFragment.class, WlmqOrderFragment.class,
                WlmqServiceFragment.class, TabMineFragment.class};
        int[] buttons = {R.id.rb_home, R.id.rb_type, R.id.rb_community, R.id.rb_cart, R.id.rb_user};
        String[] titles = {"智能客服", "目的地", "预订", "旅游服务", "个人中心"};
        // The order visits every tab and ends on the home tab, so home is also checked after it
        // has been hidden and shown again.
        for (int shown : new int[]{1, 2, 3, 4, 0}) {
            main.findViewById(buttons[shown]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < tags.length; i++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
                assertEquals(kinds[i], fragment.getClass());
                // All five tab fragments exist at every step and are only hidden when not
                // selected, so all five are checked for class and visibility after each click.
                assertEquals(tags[i] + " after " + tags[shown], i == shown, fragment.isVisible());
            }
            View tab = main.getSupportFragmentManager().findFragmentByTag(tags[shown]).getView();
            assertTrue(StartApp.texts(tab).contains(titles[shown]));
        }
    }

    @Test
    public void theTabsComeBackOnceWhenTheScreenIsMadeAgain() throws Exception {
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class, new Intent(app, TabMainActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // e.g. the device turns: the fragment manager brings the five tabs back by itself
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Only fragments with a tab tag are counted. After recreation there must still be exactly
        // five, so the restored fragments are not joined by fresh copies, and exactly one of them
        // is visible.
        int tabs = 0, shown = 0;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (Arrays.asList("index", "destination", "found", "product", "mine").contains(fragment.getTag())) {
                tabs++;
                shown += fragment.isVisible() ? 1 : 0;
            }
        }
        assertEquals(5, tabs);
        assertEquals(1, shown);
    }

    @Test
    public void theHomeEntriesOpenTheirScreens() throws Exception {
        TabMainActivity main = openTabs();
        View home = main.getSupportFragmentManager().findFragmentByTag("index").getView();
        Object[][] entries = {
                {R.id.wlmq_index_search, GlobalSearchActivity.class},
                {R.id.wlmq_index_food, WlmqFoodActivity.class},
                {R.id.wlmq_index_hotel, HotelListActivity.class},
                {R.id.wlmq_index_traffic, WlmqTrafficActivity.class},
                {R.id.wlmq_index_scenic, WlmqScenicActivity.class},
                {R.id.wlmq_index_goods, WlmqBuyActivity.class},
                {R.id.wlmq_index_entertainment, WlmqFunActivity.class},
                {R.id.wlmq_index_robot, RobotActivity.class},
                {R.id.wlmq_index_guide, MapInformationActivity.class},
                {R.id.wlmq_index_video, WlmqVideoActivity.class},
                {R.id.wlmq_index_720, PanoramaListActivity.class},
                {R.id.wlmq_index_recommend_food, WlmqFoodActivity.class},
                {R.id.wlmq_index_recommend_raiders, TravelnotesActivity.class},
                {R.id.wlmq_index_recommend_activity, IndexHotActivity.class},
                {R.id.wlmq_index_recommend_prefer, WebActivity.class},
                {R.id.wlmq_index_recommend_complaint, WebActivity.class}};
        // openEach also builds every target screen, so an entry whose extras make its screen
        // finish at once fails here.
        Map<Integer, Intent> opened = openEach(home, entries);
        // the guide opens the first guide the server lists; the web entries name their pages
        assertEquals("1", opened.get(R.id.wlmq_index_guide).getStringExtra("ID"));
        assertEquals("1", opened.get(R.id.wlmq_index_recommend_raiders).getStringExtra("tag"));
        // The activity entry passes type 3 as an int extra; a missing extra would show up as
        // getIntExtra's default of 0.
        assertEquals(3, opened.get(R.id.wlmq_index_recommend_activity).getIntExtra("type", 0));
        assertEquals(Constant.PREFERENTIAL_POLICY, opened.get(R.id.wlmq_index_recommend_prefer).getStringExtra("CONTENT"));
        // Opens the web screen for the preferential-policy page and reads the text its web view
        // loaded, checking how that text begins.
        assertTrue(Screens.webText(StartApp.open(opened.get(R.id.wlmq_index_recommend_prefer))).startsWith("优惠政策 景区门票：60周岁以上老人"));

        // 旅游服务 switches to the service tab
        home.findViewById(R.id.wlmq_index_recommend_service).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This shortcut switches tabs inside the activity instead of starting a screen: product
        // becomes visible, index is hidden, and the bottom rb_cart button is checked to match.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("product").isVisible());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("index").isVisible());
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_cart)).isChecked());
    }

    @Test
    public void aBannerSlideAfterAnAdvertWithoutPicturesOpensItsOwnAdvert() throws Exception {
        // the server lists an advert without pictures before 大美新疆, which has the first slide
        TabMainActivity main = openTabs();
        // The slides are children of my_index_banner_pager; the one whose left edge equals the
        // pager's scroll offset is the slide on screen, and only that one is clicked.
        ViewGroup slides = main.getSupportFragmentManager().findFragmentByTag("index").getView().findViewById(R.id.my_index_banner_pager);
        for (int i = 0; i < slides.getChildCount(); i++) {
            if (slides.getChildAt(i).getLeft() == slides.getScrollX()) {
                slides.getChildAt(i).performClick();
            }
        }
        Intent web = Screens.started();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The slide must open its own advert URL, which shows its position is not shifted by the
        // advert that has no pictures.
        assertEquals("http://127.0.0.1:18080/html/advert.html", web.getStringExtra("CONTENT"));
    }

    @Test
    public void theBookingAndServiceEntriesOpenTheirScreens() throws Exception {
        TabMainActivity main = openTabs();
        // The product and found tab views are used without switching tabs; openEach calls
        // performClick on the views directly, so their visibility does not matter.
        View service = main.getSupportFragmentManager().findFragmentByTag("product").getView();
        Object[][] services = {
                {R.id.wlmq_service_message, OnLineMessageListActivity.class},
                {R.id.wlmq_service_train, TrainticketsActivity.class},
                {R.id.wlmq_service_air, WebActivity.class},
                {R.id.wlmq_service_bus, BusInquiryActivity.class},
                {R.id.wlmq_service_car, WlmqCarActivity.class},
                {R.id.wlmq_service_toilet, FoundNearNewActivity.class},
                {R.id.wlmq_service_self_driving, WlmqSelfDrivingActivity.class},
                {R.id.wlmq_service_guide, OnlineComplaintActivity.class}};
        View order = main.getSupportFragmentManager().findFragmentByTag("found").getView();
        Object[][] orders = {
                {R.id.wlmq_order_ticket, ScenicListActivity.class},
                {R.id.wlmq_order_hotel, HotelListActivity.class},
                {R.id.wlmq_order_line, LineActivity.class},
                {R.id.wlmq_order_goods, BuyWlmqActivity.class},
                {R.id.wlmq_order_group, LineActivity.class},
                {R.id.wlmq_order_food, FoodListActivity.class}};
        Map<Integer, Intent> opened = openEach(service, services);
        // The service and order ids are different resources, so putAll merges the two maps without
        // overwriting entries.
        opened.putAll(openEach(order, orders));
        assertEquals(Constant.AIRPORT_BUS, opened.get(R.id.wlmq_service_air).getStringExtra("CONTENT"));
        // The toilet entry opens FoundNearNewActivity with two int extras, type 11 and curentType
        // 12.
        assertEquals(11, opened.get(R.id.wlmq_service_toilet).getIntExtra("type", 0));
        assertEquals(12, opened.get(R.id.wlmq_service_toilet).getIntExtra("curentType", 0));
        // the line and group entries share LineActivity, told apart by type and title
        assertEquals(0, opened.get(R.id.wlmq_order_line).getIntExtra("type", 0));
        assertEquals(1, opened.get(R.id.wlmq_order_group).getIntExtra("type", 0));
        assertEquals("一日游", opened.get(R.id.wlmq_order_group).getStringExtra("title"));
        assertEquals("买特产", opened.get(R.id.wlmq_order_goods).getStringExtra("name"));
    }

    @Test
    public void theVersionCheckOffersTheNewerVersionAndDownloadsIt() throws Exception {
        // Binding to DownloadFileService is routed to a service built by Robolectric, so the
        // download that the dialog starts actually runs.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadFileService.class),
                Robolectric.setupService(DownloadFileService.class).onBind(null));
        TabMainActivity main = openTabs();
        // The version check replies asynchronously; until polls until the dialog for version 1.1
        // is showing.
        assertTrue(StartApp.until(() -> versionDialog() != null));
        AlertDialog dialog = versionDialog();
        assertTrue(StartApp.texts(dialog.getWindow().getDecorView()).contains("1. 新增目的地卡片浏览\n2. 修复已知问题"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The installer is started only after the download, so this waits for a started activity
        // rather than checking at once.
        assertTrue(StartApp.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is saved in the app's external downloads folder as the package name plus
        // ".apk", and must match byte for byte what the server serves for the 1.1 file.
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), app.getPackageName() + ".apk");
        assertArrayEquals(served("/app/wlmq-1.1.apk"), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void theVersionCheckStaysQuietForTheCurrentVersion() throws Exception {
        // With the installed versionCode raised to 2, the reply is expected to offer nothing
        // newer, so no dialog may appear after a second of waiting.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        openTabs();
        StartApp.run(1000);
        assertNull(versionDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        TabMainActivity main = openTabs();
        // Clears earlier toasts so that the latest one comes from the first back press.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        // The second press follows with no looper time advanced, so it falls inside the two
        // seconds and finishes the screen.
        assertTrue(main.isFinishing());
    }

    /**
     * Sends a down-then-up pair of key events, as a real back press does.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Clicks each entry {id, screen}: it opens its screen (after the server's reply where it asks
     * one), which lays out and stays open. Returns what each entry opened.
     */
    private Map<Integer, Intent> openEach(View root, Object[][] entries) throws Exception {
        Map<Integer, Intent> opened = new HashMap<>();
        for (Object[] entry : entries) {
            int id = (Integer) entry[0];
            // Cleared before each click so the intent taken below is the one this entry started,
            // not one left over from an earlier entry.
            shadowOf(app).clearNextStartedActivities();
            root.findViewById(id).performClick();
            assertTrue(root.getResources().getResourceEntryName(id),
                    StartApp.until(() -> shadowOf(app).peekNextStartedActivity() != null));
            // Runs any work still posted on the main looper before the started intent is taken.
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) entry[1];
            // Building and setting up the target with the started intent catches screens that
            // reject their extras and finish during creation.
            assertFalse(type.getSimpleName(), Robolectric.buildActivity(type, intent).setup().get().isFinishing());
            opened.put(id, intent);
        }
        return opened;
    }

    private static AlertDialog versionDialog() {
        // Matches on the "发现新版本 1.1" text so that only the update dialog counts, not other alert
        // dialogs; returns null while it is not showing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && StartApp.texts(dialog.getWindow().getDecorView()).contains("发现新版本 1.1")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Reads the whole response at BASEURL plus the path into memory in 8 KB chunks, to be compared
     * with the saved package file.
     */
    private static byte[] served(String path) throws Exception {
        try (InputStream in = new URL(com.dravevel.android.Config.BASEURL + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
