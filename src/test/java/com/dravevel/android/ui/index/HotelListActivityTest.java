/*
 * Opens the hotel list with no extras, after filling the shared IApplication region and service
 * lists that the filter popups read. The tests page the list from ten rows to twelve through its
 * footer. They then apply star, service and price-order choices through popups and check the
 * resulting names and their order. The last test switches Config.CITY_NAME; in that city the
 * district comes from a 行政区 tab and the order from a bar on the screen. The tap, popup and hotels
 * helpers are shared with HotelActivityTest.
 */
package com.dravevel.android.ui.index;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.until;
import static com.dravevel.android.ui.index.HotelActivityTest.hotels;
import static com.dravevel.android.ui.index.HotelActivityTest.popup;
import static com.dravevel.android.ui.index.HotelActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * The hotel list as the 订 tab's 酒店 entry opens it (no extras): pages of ten, star, service and
 * price order for 乌鲁木齐; another city's build chooses the district and sorts from the bar.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class HotelListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // what the start (SplashActivity) keeps for the screens: the place, districts and services
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
        // The region and dictionary requests run with a plain, fully set-up Activity stored as
        // IApplication's current activity.
        IApplication.getInstance().mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both lists are static and outlive a single test, so each is fetched only while empty.
        // The wait then needs more than one region and at least one service entry.
        if (IApplication.regionList.isEmpty()) {
            RequestData.getSiteRegions();
        }
        if (IApplication.dictInfoList.isEmpty()) {
            RequestData.getDictInfo("SpecialService");
        }
        assertTrue(until(() -> IApplication.regionList.size() > 1 && !IApplication.dictInfoList.isEmpty()));
    }

    @After
    public void tearDown() {
        Config.CITY_NAME = "乌鲁木齐";
    }

    /**
     * Finds the list inside the pull-down view and waits for the first hotels before returning it.
     */
    private static ListView rows(HotelListActivity list) throws Exception {
        ListView rows = ((PullDownView) list.findViewById(R.id.hotel_list2)).getListView();
        assertTrue(until(() -> !hotels(rows).isEmpty()));
        return rows;
    }

    @Test
    public void theListPagesOnAndIsFilteredByStarAndServiceAndSortedByPrice() throws Exception {
        HotelListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        ListView rows = rows(list);
        // The first page holds 10 hotels. The footer click loads the next page, and reaching 12
        // means that page added 2.
        assertEquals(10, hotels(rows).size());
        // the footer at the list's end
        TextView more = (TextView) ((ViewGroup) rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)).getChildAt(0);
        assertEquals("点击加载更多", more.getText().toString());
        more.performClick();
        assertTrue(until(() -> hotels(rows).size() == 12));

        list.findViewById(R.id.scenic_choose_price).performClick();
        tap(popup(), "五星/豪华");
        tap(popup(), "确定");
        // Five stars keeps 3 of the 12 hotels.
        assertEquals(Arrays.asList("乌鲁木齐海德酒店", "新疆银都酒店", "乌鲁木齐喜来登酒店"), hotels(rows));

        list.findViewById(R.id.hotel_choose_reorder).performClick();
        tap(popup(), "价格从高到低");
        tap(popup(), "确定");
        // 价格从高到低 puts the same three hotels in descending price.
        assertEquals(Arrays.asList("乌鲁木齐喜来登酒店", "乌鲁木齐海德酒店", "新疆银都酒店"), hotels(rows));

        list.findViewById(R.id.scenic_choose_filter).performClick();
        tap(popup(), "清真餐厅");
        tap(popup(), "确定");
        // Adding 清真餐厅 drops the five-star hotel without that service. The star filter and the
        // price order stay in force.
        assertEquals(Arrays.asList("乌鲁木齐喜来登酒店", "新疆银都酒店"), hotels(rows));

        // any star again: every hotel with the service, dearest first
        list.findViewById(R.id.scenic_choose_price).performClick();
        tap(popup(), "不限");
        tap(popup(), "确定");
        // Lifting the star limit shows all four hotels with the service, still dearest first.
        assertEquals(Arrays.asList("乌鲁木齐喜来登酒店", "新疆银都酒店", "水磨沟温泉度假酒店", "乌鲁木齐美丽华酒店"), hotels(rows));
    }

    @Test
    public void aFilterAfterTheSecondPageStartsAgainAndTheOrderOpensAgain() throws Exception {
        HotelListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        ListView rows = rows(list);
        TextView more = (TextView) ((ViewGroup) rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows)).getChildAt(0);
        more.performClick();
        assertTrue(until(() -> hotels(rows).size() == 12));

        list.findViewById(R.id.scenic_choose_filter).performClick();
        tap(popup(), "清真餐厅");
        tap(popup(), "确定");
        // Filtering after two pages gives exactly the 4 matching hotels rather than adding to the
        // 12, so the list starts again from its first page.
        assertEquals(4, hotels(rows).size());
        assertTrue(hotels(rows).containsAll(Arrays.asList("乌鲁木齐喜来登酒店", "新疆银都酒店", "水磨沟温泉度假酒店", "乌鲁木齐美丽华酒店")));

        list.findViewById(R.id.hotel_choose_reorder).performClick();
        tap(popup(), "价格从高到低");
        tap(popup(), "确定");
        list.findViewById(R.id.hotel_choose_reorder).performClick();
        // After an order has been confirmed, tapping the order button again shows its popup once
        // more.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void anotherCityChoosesTheDistrictAndSortsFromTheBar() throws Exception {
        // In this city the district popup has a 行政区 tab, and the order is chosen from
        // rg_filter_items on the screen.
        Config.CITY_NAME = "平山";
        HotelListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        ListView rows = rows(list);
        list.findViewById(R.id.scenic_choose_distance).performClick();
        tap(popup(), "行政区");
        tap(popup(), "天山区");
        tap(popup(), "确定");
        assertEquals(Arrays.asList("乌鲁木齐海德酒店", "乌鲁木齐美丽华酒店", "乌鲁木齐环球大酒店", "汉庭酒店(大巴扎店)"), hotels(rows));

        list.findViewById(R.id.hotel_choose_reorder).performClick();
        tap(list.findViewById(R.id.rg_filter_items), "价格从低到高");
        // Choosing 价格从低到高 on the bar re-sorts the district's four hotels with no confirm tap.
        assertEquals(Arrays.asList("汉庭酒店(大巴扎店)", "乌鲁木齐美丽华酒店", "乌鲁木齐环球大酒店", "乌鲁木齐海德酒店"), hotels(rows));

        // another list confirmed without a tap keeps its own choice, not the district picked above
        HotelListActivity again = open(new Intent(RuntimeEnvironment.getApplication(), HotelListActivity.class));
        ListView all = rows(again);
        List<String> shown = hotels(all);
        again.findViewById(R.id.scenic_choose_distance).performClick();
        tap(popup(), "确定");
        // Confirming the district popup of a new list without a tap leaves its rows as first
        // shown.
        assertEquals(shown, hotels(all));
    }
}
