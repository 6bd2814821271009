/*
 * Takes a group tour from the list through the details and join screens into the shared scenic
 * order screen. It also checks the list's countdowns and the order screen's pickers and notes.
 * State is read back two ways: from the views through FoundSteps and ProductSteps, and from the
 * server's stored orders through order, which finds this run's order by its contact name. left
 * turns each row's hour, minute and second fields into seconds, and the main looper is idled to
 * move the clock.
 */
package com.dravevel.android.ui.found.group;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.found.FoundSteps;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.android.ui.scenic.OrderResultActivity;
import com.dravevel.android.ui.scenic.ScenicOrderChooseActivity;
import com.dravevel.android.ui.scenic.ScenicOrderEditActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Joining an open group tour with two persons, up to the pay step (the payment answers unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class JoinGroupActivityTest {

    @Test
    public void joinAGroupWithTwoPersonsUpToThePayStep() throws Exception {
        // The server is up and the user logged in as seed1 before any screen opens.
        StartApp.startServer();
        SpFile.putString("token", "token-seed1");
        // A contact name with a fresh number marks this run's order among the stored ones.
        String contact = "阿迪力" + System.nanoTime() % 100000;
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
        assertTrue(until(() -> !FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_group).isEmpty()));
        // The list row shows the tour name, the group price, and the single price together with
        // the group size.
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("天山天池一日游 3人拼团", "168", "单买价：￥228/3人成团")));
        FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_group).get(0).performClick();
        GroupDetailsActivity details = open(StartApp.nextStarted(list));
        assertTrue(until(() -> !FoundSteps.all(details.getWindow().getDecorView(), R.id.tv_item_group_details_pay).isEmpty()));
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(Arrays.asList("168", "单买价：￥228")));
        FoundSteps.all(details.getWindow().getDecorView(), R.id.tv_item_group_details_pay).get(0).performClick();
        JoinGroupActivity join = open(StartApp.nextStarted(details));
        join.findViewById(R.id.tv_join_group).performClick();
        Intent toOrder = StartApp.nextStarted(join);
        // The join screen hands the order screen payType 4, the same extra the last test passes to
        // open a group order directly.
        assertEquals(4, toOrder.getIntExtra("payType", 0));
        ScenicOrderEditActivity order = open(toOrder);
        assertTrue(until(() -> texts(order.getWindow().getDecorView()).containsAll(Arrays.asList("168", "单买价:￥228"))));

        // Setting the quantity wheel to index 1 picks its second choice, 2 persons, which the
        // stored quantity later confirms.
        order.findViewById(R.id.ll_scenic_order_num).performClick();
        run(100);
        ProductSteps.wheels(order.getWindow().getDecorView()).get(0).setValue(1);
        order.findViewById(R.id.choose_date_sure).performClick();
        // Two persons give three name rows: the contact's row first, then one row per person.
        assertTrue(until(() -> names(order).size() == 3));
        names(order).get(0).setText(contact);
        phones(order).get(0).setText("13800000001");

        // the persons left empty: the order screen refuses the order
        order.findViewById(R.id.tv_scenic_order_pay).performClick();
        // The empty person rows are refused with a toast before any order reaches the server, as
        // the null lookup shows.
        assertTrue(until(() -> "请选择游玩人2的联系方式".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(order(contact));
        // A short run lets the toast settle before the next attempt.
        run(100);

        names(order).get(1).setText("古丽");
        phones(order).get(1).setText("13900000009");
        names(order).get(2).setText("马丽");
        phones(order).get(2).setText("13900000008");
        order.findViewById(R.id.tv_scenic_order_pay).performClick();
        // With every row filled, the pay tap starts the pay-choice screen rather than paying at
        // once.
        Intent toPay = StartApp.nextStarted(order);
        assertEquals(ScenicOrderChooseActivity.class.getName(), toPay.getComponent().getClassName());
        Map<String, Object> stored = order(contact);
        // The stored order is a group order for two. It lists only the two persons, not the
        // contact, and starts unpaid.
        assertEquals("group", stored.get("type"));
        assertEquals(2, ((Number) stored.get("quantity")).intValue());
        assertEquals("[古丽, 马丽]", names((List<Map<String, Object>>) stored.get("passengerInfos")));
        assertEquals("unpaid", stored.get("status"));

        ScenicOrderChooseActivity pay = open(toPay);
        assertTrue(texts(pay.getWindow().getDecorView()).toString(), texts(pay.getWindow().getDecorView()).contains("天山天池一日游 3人拼团"));
        // The payment answers unpaid, so the result screen gets a false status and the stored
        // order stays unpaid.
        pay.findViewById(R.id.ll_choose_order_pay).performClick();
        Intent result = StartApp.nextStarted(pay);
        assertEquals(OrderResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("status", true));
        assertEquals("unpaid", order(contact).get("status"));
    }

    @Test
    public void eachTourCountsDownToItsOwnEndOnceASecond() throws Exception {
        StartApp.startServer();
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
        // Waits until both tour rows are drawn.
        assertTrue(until(() -> FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_group).size() == 2));
        long[] left = left(list);
        // 天山天池 ends five days after 南山牧场, both at midnight
        assertEquals(5 * 24 * 3600, left[0] - left[1], 1);
        // Idling three seconds of looper time must take three from every row, each counting toward
        // its own end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left[0] - 3, left(list)[0]);
        assertEquals(left[1] - 3, left(list)[1]);
    }

    @Test
    public void aRowDrawnAgainGoesOnCountingDown() throws Exception {
        StartApp.startServer();
        GroupListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
        assertTrue(until(() -> FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_group).size() == 2));
        long[] left = left(list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the rows are drawn again, as when the list scrolls
        list.adapter.notifyDataSetChanged();
        // A redraw rebinds the rows, as a scroll would, and the short run lets the new views draw
        // before they are read.
        run(100);
        // The redrawn row must keep counting from its end time instead of restarting. One second
        // of slack covers the redraw.
        assertEquals(left[0] - 3, left(list)[0], 1);
    }

    @Test
    public void theGroupOrderOffersEachChoiceOnceAndTellsWhatThePriceLeavesOut() throws Exception {
        StartApp.startServer();
        SpFile.putString("token", "token-seed1");
        // 南山牧场: one to four persons, each with an ID card
        ScenicOrderEditActivity order = open(new Intent(RuntimeEnvironment.getApplication(), ScenicOrderEditActivity.class)
                .putExtra("id", "2").putExtra("payType", 4));
        // Waiting for the total ensures the tour has loaded before any picker opens.
        assertTrue(until(() -> "￥299.00".equals(((TextView) order.findViewById(R.id.tv_scenic_order_pay_money)).getText().toString())));
        // Each choice must appear once, so the quantity picker offers exactly one to four.
        assertEquals(Arrays.asList("1", "2", "3", "4"), choices(order, order.findViewById(R.id.ll_scenic_order_num)));
        // The first person's card-type picker offers only the ID card.
        assertEquals(Arrays.asList("身份证"), choices(order, FoundSteps.all(order.getWindow().getDecorView(), R.id.ll_item_card_type).get(0)));

        order.findViewById(R.id.tv_scenic_order_info).performClick();
        // The notes open as a popup window, found through Robolectric's latest popup.
        View notes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("骑马1小时、烤全羊套餐（按人份）", ((TextView) notes.findViewById(R.id.tv_pay_info_feel)).getText().toString());
        assertEquals("往返交通", ((TextView) notes.findViewById(R.id.tv_pay_info_exclude)).getText().toString());
    }

    /** The choices of the picker the view opens; the picker is then cancelled. */
    private static List<String> choices(Activity order, View from) throws Exception {
        // Taps the view, lets the picker draw, reads its first wheel, then cancels it so the next
        // picker starts closed.
        from.performClick();
        run(100);
        NumberPicker wheel = ProductSteps.wheels(order.getWindow().getDecorView()).get(0);
        // The wheel shows only indexes 0 to maxValue, so the displayed values are cut there. A
        // maxValue of 3 keeps four entries, "1" to "4".
        List<String> choices = Arrays.asList(wheel.getDisplayedValues()).subList(0, wheel.getMaxValue() + 1);
        order.findViewById(R.id.choose_date_cancel).performClick();
        run(100);
        return choices;
    }

    /** The time left each row shows, in seconds. */
    private static long[] left(Activity list) {
        List<View> rows = FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_group);
        long[] left = new long[rows.size()];
        for (int i = 0; i < left.length; i++) {
            // Hours, minutes and seconds fold together left to right. For example, 02, 05, 09
            // gives ((2 × 60) + 5) × 60 + 9 = 7509 seconds.
            for (int id : new int[]{R.id.tv_item_group_hour, R.id.tv_item_group_minute, R.id.tv_item_group_second}) {
                left[i] = left[i] * 60 + Long.parseLong(((TextView) rows.get(i).findViewById(id)).getText().toString());
            }
        }
        return left;
    }

    /**
     * Name fields in screen order, the contact's first.
     */
    private static List<EditText> names(Activity order) {
        return (List) FoundSteps.all(order.getWindow().getDecorView(), R.id.et_item_name);
    }

    private static List<EditText> phones(Activity order) {
        return (List) FoundSteps.all(order.getWindow().getDecorView(), R.id.et_item_phone);
    }

    /**
     * Lists the stored persons' names in order, in List.toString form, for a one-line comparison.
     */
    private static String names(List<Map<String, Object>> persons) {
        List<Object> names = new java.util.ArrayList<>();
        for (Map<String, Object> person : persons) {
            names.add(person.get("name"));
        }
        return names.toString();
    }

    /** The stored order with this contact. */
    private static Map<String, Object> order(String contact) throws Exception {
        // Returns the first stored order with this contact name, or null before any is stored.
        for (Map<String, Object> each : records("orders")) {
            if (contact.equals(each.get("contactName"))) {
                return each;
            }
        }
        return null;
    }
}
