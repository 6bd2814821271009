/*
 * Drives the hotel detail screen under Robolectric against the server that StartApp.startServer
 * starts. Each test opens the screen with a hotel id and resourcecode, then waits until a room
 * name is shown. The ordering test walks the whole path: from the picture count to the picture
 * pager, then through the order calendar, whose result is handed back by hand to the detail
 * screen. From there it goes through the room's popup and the order form, and ends by checking the
 * stored order record. Config.CITY_NAME is a shared static, so any test that changes it depends on
 * tearDown to put 乌鲁木齐 back.
 */
package com.dravevel.android.ui.hotel;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.common.wlmq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * A hotel's page as the hotel list opens it (id and resourcecode): its rooms and pictures, the
 * stay picked in the order calendar, and a room ordered up to the payment (left unpaid).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class HotelDetailActivityTest {

    /**
     * First day of next month. The days tapped (8th to 12th) are then after today and fall in the
     * calendar's second month, which is the month tap looks in.
     */
    private final LocalDate nextMonth = LocalDate.now().plusMonths(1).withDayOfMonth(1);

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no screen opens before the server is up.
        StartApp.startServer();
        StartApp.resetClicks();
        // Stores the common coordinates as the last known position, so screens that read lastLat
        // and lastLng find values.
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
    }

    @After
    public void tearDown() {
        // The ordering test sets the static city to 平山. Resetting it here keeps a leftover value
        // from changing what later tests show.
        Config.CITY_NAME = "乌鲁木齐";
    }

    /**
     * Opens the screen the way the hotel list does. It then polls with until() for the room name
     * 高级大床房 含早, so the rooms have loaded before the caller looks; the test fails if they never
     * appear.
     */
    private static HotelDetailActivity openHotel() throws Exception {
        HotelDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class)
                .putExtra("id", "1").putExtra("resourcecode", "HT0001"));
        assertTrue(until(() -> StartApp.texts(detail.getWindow().getDecorView()).contains("高级大床房 含早")));
        return detail;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the day in the second month of the order calendar. */
    private static void tap(CalendarActivity calendar, LocalDate day) throws Exception {
        // The calendar shows one month per ListView row, and row 1 is the second month. getChildAt
        // only counts rows that are laid out, so the first visible position is subtracted to turn
        // the adapter position into a child index.
        ListView months = calendar.findViewById(R.id.lvdate);
        GridView grid = months.getChildAt(1 - months.getFirstVisiblePosition()).findViewById(R.id.gv_calendar_days);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Matches a cell by comparing the LocalDate's yyyy-MM-dd text with the cell's day
            // string.
            if (day.toString().equals(((DateInfo.Days) grid.getAdapter().getItem(i)).getDay())) {
                // The child view is offset by the first visible cell in the same way. The short
                // run gives the calendar time to react before the next tap.
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
                run(100);
                return;
            }
        }
        // Reached when the second month has no cell for the day.
        throw new AssertionError("no cell for " + day);
    }

    /** The 预订 button of the product row showing the name. */
    private static View orderButton(View root, String product) {
        // Climbs from the view holding the product's text through its parents. It stops at the
        // first ancestor that contains a tv_hotel_order, which is that row's own button.
        View view = Screens.text(root, product);
        while (view.findViewById(R.id.tv_hotel_order) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.tv_hotel_order);
    }

    @Test
    public void aRoomIsOrderedForThePickedStayUpToThePayment() throws Exception {
        // a build whose hotel pages take orders (乌鲁木齐's hide them, see below)
        Config.CITY_NAME = "平山";
        // signIn returns the phone of the account used. It is matched later against the account
        // field of the stored orders.
        String phone = TestAccounts.signIn("123456");
        HotelDetailActivity detail = openHotel();
        List<String> texts = StartApp.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("乌鲁木齐海德酒店"));
        assertTrue(texts.contains("豪华双床房"));
        assertTrue(texts.contains("天山区东风路1号"));

        // The picture count reads 4. Tapping it starts the picture pager with the image list,
        // whose entry at index 1 is the room's big image under BASEURL.
        assertEquals("4", text(detail, R.id.tv_hotel_pic_num));
        detail.findViewById(R.id.tv_hotel_pic_num).performClick();
        Intent pictures = Screens.started();
        assertEquals(PicturePageActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(Config.BASEURL + "/img/room_big.png", pictures.getStringArrayListExtra("imgList").get(1));

        // the stay: the 10th to the 12th of next month, picked in the calendar the date row opens
        detail.findViewById(R.id.ll_hotel_time_pick).performClick();
        // Screens.started gives the intent the last click started. Robolectric records started
        // activities without launching them, so the calendar is opened here by hand.
        Intent request = Screens.started();
        CalendarActivity calendar = open(request);
        tap(calendar, nextMonth.withDayOfMonth(10));
        tap(calendar, nextMonth.withDayOfMonth(12));
        // Robolectric delivers no activity result by itself. This line passes the calendar's
        // result code and intent to the detail screen; without it the check-in date and night
        // count would stay unchanged.
        shadowOf(detail).receiveResult(request, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        assertEquals(nextMonth.withDayOfMonth(10).toString(), text(detail, R.id.tv_check_in_time));
        // The 10th to the 12th is 2 nights, shown as 共2晚.
        assertEquals("共2晚", text(detail, R.id.tv_check_in_total));

        orderButton(detail.getWindow().getDecorView(), "高级大床房 含早").performClick();
        // The room's order button opens a popup window, which is taken as the latest one the
        // application recorded; its price field shows the night price.
        View window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("￥680", ((TextView) window.findViewById(R.id.tv_price)).getText().toString());
        window.findViewById(R.id.tv_order).performClick();
        Intent order = Screens.started();
        assertEquals(ScenicOrderEditActivity.class.getName(), order.getComponent().getClassName());
        // The order form receives the room product's id 1001, not the hotel's id 1.
        assertEquals("1001", order.getStringExtra("id"));

        ScenicOrderEditActivity edit = open(order);
        assertEquals("共2晚", text(edit, R.id.tv_hotel_order_time_num));
        ((EditText) edit.findViewById(R.id.et_item_name)).setText("王小明");
        ((EditText) edit.findViewById(R.id.et_item_phone)).setText("13900001111");
        // Tapping pay sends the order. The reply comes back later, so until polls until the next
        // activity has been started.
        edit.findViewById(R.id.tv_scenic_order_pay).performClick();
        assertTrue(until(() -> shadowOf(edit).peekNextStartedActivity() != null));
        Intent pay = shadowOf(edit).getNextStartedActivity();
        assertEquals(ScenicOrderChooseActivity.class.getName(), pay.getComponent().getClassName());

        // Keeps the last order record whose account is the signed-in phone, and that record is
        // then checked against the payment screen.
        Map<String, Object> stored = null;
        for (Map<String, Object> o : StartApp.records("orders")) {
            if (phone.equals(o.get("account"))) {
                stored = o;
            }
        }
        // The orderId passed to the payment screen is the record's numeric id written as text.
        assertEquals(pay.getStringExtra("orderId"), String.valueOf(((Number) stored.get("id")).longValue()));
        assertEquals("hotel", stored.get("type"));
        assertEquals(nextMonth.withDayOfMonth(10).toString(), stored.get("startDate"));
        assertEquals(nextMonth.withDayOfMonth(12).toString(), stored.get("endDate"));
        // 1360 matches ￥680 for each of the 2 nights.
        assertEquals("1360", stored.get("amount"));
        assertEquals("王小明", stored.get("contactName"));
        assertEquals("unpaid", stored.get("status"));
    }

    @Test
    public void aCheckOutNotAfterTheCheckInIsRefused() throws Exception {
        HotelDetailActivity detail = openHotel();
        // Keeps the night count from before the calendar opens. It is checked later to confirm the
        // detail screen does not change while the calendar is still open.
        String stay = text(detail, R.id.tv_check_in_total);
        detail.findViewById(R.id.ll_hotel_time_pick).performClick();
        Intent request = Screens.started();
        // The date row asks the calendar for a two-day pick.
        assertTrue(request.getBooleanExtra("isSelectDouble", false));
        CalendarActivity calendar = open(request);
        tap(calendar, nextMonth.withDayOfMonth(10));
        // Tapping the same day as check-out is refused, and the calendar stays open.
        tap(calendar, nextMonth.withDayOfMonth(10));
        assertFalse(calendar.isFinishing());
        // an earlier day becomes the check-in instead
        tap(calendar, nextMonth.withDayOfMonth(8));
        assertFalse(calendar.isFinishing());
        // No result has been set yet, so nothing has reached the detail screen.
        assertNull(shadowOf(calendar).getResultIntent());
        assertEquals(stay, text(detail, R.id.tv_check_in_total));
        tap(calendar, nextMonth.withDayOfMonth(11));
        shadowOf(detail).receiveResult(request, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        assertEquals(nextMonth.withDayOfMonth(8).toString(), text(detail, R.id.tv_check_in_time));
        // The 8th to the 11th is 3 nights.
        assertEquals("共3晚", text(detail, R.id.tv_check_in_total));
    }

    @Test
    public void inTheUrumqiBuildTheRoomsAreShownButNotOrderedAndNearbySightsReplaceOtherProducts() throws Exception {
        HotelDetailActivity detail = openHotel();
        // In the default city the score row is hidden and the section title reads 附近景区.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_score).getVisibility());
        assertEquals("附近景区", text(detail, R.id.tv_hotel_details_title));
        orderButton(detail.getWindow().getDecorView(), "高级大床房 含早").performClick();
        // Gives the tap time to open a popup. The checks then pass only if no popup was made or
        // the latest one is closed, and no screen was started.
        run(100);
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window == null || !window.isShowing());
        assertNull(Screens.started());
    }
}
