package com.dravevel.android.ui.index;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.date.CalendarPickerView;
import com.dravevel.android.view.rangbar.RangeSeekBar;
import com.dravevel.common.wlmq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The hotel search screen (平山's entry to hotels): the stay, the star and price range (the price
 * bar counts steps of ￥20, its right end no limit) and a name, handed to the hotel list.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
        Config.CITY_NAME = "平山";
    }

    @After
    public void tearDown() {
        Config.CITY_NAME = "乌鲁木齐";
    }

    /** The hotels a list screen holds, in order. */
    public static List<String> hotels(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof HotelEntity) {
                names.add(((HotelEntity) list.getAdapter().getItem(i)).getName());
            }
        }
        return names;
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the shown view with the text (a radio button, a button) and lets the reply come. */
    static void tap(View root, String text) throws Exception {
        View view = Screens.text(root, text);
        assertTrue("no " + text + " in " + StartApp.texts(root), view != null);
        view.performClick();
        run(500);
    }

    /** Drags the price bar's thumb from one step to another (the track is 27dp in from each side). */
    static void drag(RangeSeekBar bar, int from, int to) {
        float inset = 27 * bar.getResources().getDisplayMetrics().density;
        float y = bar.getHeight() * 2f / 3f;
        long down = SystemClock.uptimeMillis();
        float[] x = {inset + (bar.getWidth() - 2 * inset) * from / 50f, inset + (bar.getWidth() - 2 * inset) * to / 50f};
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x[0], y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, x[1], y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, x[1], y, 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static HotelActivity openSearch() throws Exception {
        HotelActivity search = open(new Intent(RuntimeEnvironment.getApplication(), HotelActivity.class));
        ListView list = ((PullDownView) search.findViewById(R.id.pull_hotel)).getListView();
        assertTrue(until(() -> !hotels(list).isEmpty()));
        return search;
    }

    /**
     * Opens the star and price window, picks the star (if given), drags the price bar's thumbs
     * and confirms; gives what the screen then shows.
     */
    private static String price(HotelActivity search, String star, int[]... drags) throws Exception {
        search.findViewById(R.id.hotel_list_price_level).performClick();
        run(100);
        if (star != null) {
            tap(popup(), star);
        }
        RangeSeekBar bar = popup().findViewById(R.id.choose_ranger);
        for (int[] drag : drags) {
            drag(bar, drag[0], drag[1]);
        }
        popup().findViewById(R.id.choose_hotel_sure).performClick();
        return text(search, R.id.hotel_list_price_level);
    }

    @Test
    public void theStayStarPriceAndNameSearchTheHotelList() throws Exception {
        HotelActivity search = openSearch();
        LocalDate in = LocalDate.now().plusDays(3);
        search.findViewById(R.id.hotel_choose_date_ll).performClick();
        run(100);
        CalendarPickerView calendar = popup().findViewById(R.id.calendar_view);
        calendar.selectDate(Date.from(in.atStartOfDay(ZoneId.systemDefault()).toInstant()));
        calendar.selectDate(Date.from(in.plusDays(2).atStartOfDay(ZoneId.systemDefault()).toInstant()));
        popup().findViewById(R.id.choose_date_sure).performClick();
        assertEquals("共2晚", text(search, R.id.hotel_list_total_day));

        // five stars up to ￥600: the high thumb from the right end to step 30
        assertEquals("￥0-600/五星/豪华", price(search, "五星/豪华", new int[]{50, 30}));
        ((EditText) search.findViewById(R.id.hotel_list_search_et)).setText("乌鲁木齐");
        search.findViewById(R.id.hotel_list_search).performClick();

        Intent sent = Screens.started();
        assertEquals(HotelListActivity.class.getName(), sent.getComponent().getClassName());
        assertEquals(in.toString(), sent.getStringExtra("startDate"));
        assertEquals(in.plusDays(2).toString(), sent.getStringExtra("endDate"));
        HotelListActivity found = open(sent);
        // the list keeps the stay picked on the search
        assertEquals(in.toString().substring(5), text(found, R.id.hotel_start_date));
        assertEquals(in.plusDays(2).toString().substring(5), text(found, R.id.hotel_end_date));
        ListView list = ((PullDownView) found.findViewById(R.id.hotel_list2)).getListView();
        assertTrue(until(() -> !hotels(list).isEmpty()));
        // five stars, from ￥600 down, named 乌鲁木齐: not 喜来登 (￥899), not 银都 (named otherwise), not 美丽华 (4 stars)
        assertEquals(Arrays.asList("乌鲁木齐海德酒店"), hotels(list));
    }

    @Test
    public void thePriceShowsTheRangeWithTheBarsRightEndAsNoLimit() throws Exception {
        HotelActivity search = openSearch();
        assertEquals("￥100-不限/不限", price(search, null, new int[]{0, 5}));
        // reopened with the thumbs where they were: the high one from the end to ￥200
        assertEquals("￥100-200/不限", price(search, null, new int[]{50, 10}));
        assertEquals("不限/不限", price(search, null, new int[]{5, 0}, new int[]{10, 50}));
        search.findViewById(R.id.hotel_list_price_level).performClick();
        run(100);
        popup().findViewById(R.id.choose_hotel_cancel).performClick();
        assertEquals("价格/星级", text(search, R.id.hotel_list_price_level));
    }
}
