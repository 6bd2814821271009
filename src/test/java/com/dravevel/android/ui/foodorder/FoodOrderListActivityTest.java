/*
 * Tests the food package (在线订餐) screens against StartApp's server. One test checks that the order
 * screen closes when FoodOrderDetailActivity holds no loaded package. The other signs in, searches
 * the list and opens a package. It switches between the buy-rule and intro tabs, then pays. That
 * leads to the shared scenic order form with payType 3, where a count is picked on a NumberPicker
 * and contact details are entered. The test ends on the payment chooser and then reads the stored
 * order back from the server's records, matched by the signed-in account.
 */
package com.dravevel.android.ui.foodorder;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/**
 * Food packages (在线订餐) as the product tab opens them: found by name, read (intro and buy
 * rules), and ordered for today with a count up to the payment, left unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class FoodOrderListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    /**
     * Goes through String.valueOf so that an Integer, a Double or a numeric String in a record all
     * compare as a double. For example, 536 and "536.0" both give 536.0.
     */
    private static double number(Object value) {
        return Double.parseDouble(String.valueOf(value));
    }

    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /**
     * A depth-first search in pre-order that returns the first NumberPicker found, or null if the
     * tree has none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theOrderScreenClosesWhenNoPackageWasLoaded() throws Exception {
        // The order screen reads the package from the static FoodOrderDetailActivity.data. With
        // that cleared it finishes at once, even though a pid is given.
        FoodOrderDetailActivity.data = null;
        FoodOrderActivity order = open(new Intent(RuntimeEnvironment.getApplication(), FoodOrderActivity.class).putExtra("pid", 1));
        assertTrue(order.isFinishing());
    }

    @Test
    public void aPackageIsOrderedForTodayWithACountUpToThePayment() throws Exception {
        // The returned phone is the account that is later used to find this order among the stored
        // records.
        String phone = TestAccounts.signIn("123456");
        FoodOrderListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), FoodOrderListActivity.class));
        assertTrue(shown(list).toString(), shown(list).contains("手抓饭烤全羊十人宴"));
        EditText search = list.findViewById(R.id.et_specialty_list_search);
        search.setText("大盘鸡");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(until(() -> !shown(list).contains("手抓饭烤全羊十人宴")));
        ((RecyclerView) list.findViewById(R.id.rv_specialty_list)).getChildAt(0).performClick();
        FoodOrderDetailActivity detail = open(Screens.started());
        assertTrue(shown(detail).toString(), shown(detail).contains("新疆特色大盘鸡四人套餐"));

        detail.findViewById(R.id.ll_route_buy_rule).performClick();
        StartApp.run(100);
        // The buy-rule tab shows the refund rule, and switching to the intro tab must hide it
        // again.
        assertTrue(shown(detail).toString(), shown(detail).contains("未使用可随时退，过期自动退。"));
        detail.findViewById(R.id.ll_route_intro).performClick();
        StartApp.run(100);
        assertFalse(shown(detail).contains("未使用可随时退，过期自动退。"));

        detail.findViewById(R.id.tv_pay).performClick();
        Intent order = Screens.started();
        // The detail screen sends food packages to the scenic order form with payType 3.
        assertEquals(3, order.getIntExtra("payType", 0));
        ScenicOrderEditActivity edit = open(order);
        edit.findViewById(R.id.ll_scenic_order_num).performClick();
        StartApp.run(100);
        // The wheel is set directly and then confirmed. The stored quantity of 2 and the total of
        // ￥536 show that value 1 means two packages, so 536 / 2 = 268 each.
        wheel(edit.getWindow().getDecorView()).setValue(1);
        edit.findViewById(R.id.choose_date_sure).performClick();
        assertTrue(until(() -> shown(edit).contains("￥536")));
        ((EditText) edit.findViewById(R.id.et_item_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.et_item_phone)).setText("13912345678");
        edit.findViewById(R.id.tv_scenic_order_pay).performClick();
        // peek waits without consuming the intent, and the next line then takes it to check that
        // the target is the payment chooser.
        assertTrue(until(() -> shadowOf(edit).peekNextStartedActivity() != null));
        assertEquals(ScenicOrderChooseActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // The last record for this account wins, so the order just placed is picked up when
        // records come back in the order they were added.
        Map<String, Object> stored = null;
        for (Map<String, Object> o : StartApp.records("orders")) {
            if (phone.equals(o.get("account"))) {
                stored = o;
            }
        }
        assertEquals("新疆特色大盘鸡四人套餐", stored.get("name"));
        // LocalDate.toString gives yyyy-MM-dd, and it must match the date the form picked by
        // default, which is today.
        assertEquals(LocalDate.now().toString(), stored.get("date"));
        assertEquals(2.0, number(stored.get("quantity")), 0);
        assertEquals(536, number(stored.get("amount")), 0);
        assertEquals("张三", stored.get("contactName"));
        // Only the payment chooser was opened, so the order stays unpaid.
        assertEquals("unpaid", stored.get("status"));
    }
}
