/*
 * Drives the order screens under Robolectric against the server that StartApp starts, using the
 * token stored in SpFile to choose the user. The first test places a ticket order and a product
 * order through OrderSteps, finds their rows on the to-pay page of my orders, clicks each row and
 * checks the texts of the detail it starts. The second test checks that a seed2 line order's
 * contact button opens the same web page from the detail as from the list. The third test opens
 * order 3's detail directly, then follows the express block into LogisticsInfoActivity.
 */
package com.dravevel.android.ui.mine.order;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static com.dravevel.android.ui.mine.order.OrderSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** An order's detail opened from my orders, and a product order's logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OrderDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        // A fresh server before each test; the tests later read its records back with
        // StartApp.records.
        StartApp.startServer();
        // Signs in as seed1 by default; a test that needs another user overwrites the token before
        // it opens any screen.
        SpFile.putString("token", "token-seed1");
    }

    @Test
    public void openTheDetailOfEachOrderJustOrdered() throws Exception {
        // nanoTime() % 100000 gives a suffix from 0 to 99999, so orders placed by different runs
        // usually carry different contact names.
        Map<String, Map<?, ?>> placed = OrderSteps.orderATicketAndAProduct("阿迪力" + System.nanoTime() % 100000);
        // The replies map holds bean.getData() from each order call under "ticket" and "product",
        // as OrderSteps.keep stored it.
        Object ticket = placed.get("ticket").get("sn");
        Object product = placed.get("product").get("sn");
        // Page type 1 lists orders that are waiting for payment, and both new orders are in that
        // state.
        OrderActivity orders = OrderSteps.myOrders(1);
        // The rows appear only after the list request returns, so this polls with until and fails
        // if both rows never show up.
        assertTrue(until(() -> row(orders, ticket) != null && row(orders, product) != null));

        row(orders, ticket).findViewById(R.id.item_order).performClick();
        OrderDetailActivity detail = open(StartApp.nextStarted(orders));
        // texts walks the whole window, so it picks up the status, the title, the number and the
        // cancel button together.
        List<String> shown = texts(detail.getWindow().getDecorView());
        // The message is the list of shown texts, so a failure prints what was actually on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("等待买家付款", "天山天池 天池门票+区间车 成人票", String.valueOf(ticket), "取消订单")));

        row(orders, product).findViewById(R.id.item_order).performClick();
        OrderDetailActivity productDetail = open(StartApp.nextStarted(orders));
        shown = texts(productDetail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("等待买家付款", "和田大枣", "￥53.00")));
        // not sent yet: no logistics
        assertFalse(productDetail.findViewById(R.id.layout_express_information).isShown());
    }

    @Test
    public void contactTheMerchantOfAConsumedLineOrderOnItsDetailAsOnMyOrders() throws Exception {
        // Overrides setUp's token before any screen opens, so my orders loads seed2's orders.
        SpFile.putString("token", "token-seed2");
        Object sn = null;
        // Takes the sn of the stored order with id 9; if no record matches, sn stays null.
        for (Map<String, Object> order : StartApp.records("orders")) {
            if (((Number) order.get("id")).intValue() == 9) {
                sn = order.get("sn");
            }
        }
        // Copied into a local that is never reassigned, because the lambdas below cannot capture
        // sn, which the loop reassigns.
        Object line = sn;
        // Type 0 is the page with all orders.
        OrderActivity orders = OrderSteps.myOrders(0);
        assertTrue(until(() -> row(orders, line) != null));
        row(orders, line).findViewById(R.id.item_contact_merchant).performClick();
        // Keeps the intent that the list's contact button starts, so its htmlUrl can be compared
        // with the detail's.
        Intent fromList = StartApp.nextStarted(orders);
        // row builds a new view through getView on each call, so this click uses a fresh row for
        // the same order.
        row(orders, line).findViewById(R.id.item_order).performClick();
        OrderDetailActivity detail = open(StartApp.nextStarted(orders));
        // The detail's contact button shows only once the order has loaded, hence the wait.
        assertTrue(until(() -> detail.findViewById(R.id.item_contact_merchant).isShown()));
        detail.findViewById(R.id.item_contact_merchant).performClick();
        Intent page = StartApp.nextStarted(detail);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // Both ways of contacting the merchant must lead to the same page.
        assertEquals(fromList.getStringExtra("htmlUrl"), page.getStringExtra("htmlUrl"));
    }

    @Test
    public void followAShippedProductOrdersLogistics() throws Exception {
        // as my orders opens the seeded shipped order of the raisins
        OrderDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("status", "").putExtra("category", "").putExtra("orderId", 3).putExtra("productId", 1));
        // The express block becomes visible only after the detail of the shipped order loads.
        assertTrue(until(() -> detail.findViewById(R.id.layout_express_information).isShown()));
        List<String> shown = texts(detail.findViewById(R.id.layout_express_information));
        // On the detail, a full-width colon joins the carrier and the number.
        assertTrue(shown.toString(), shown.contains("在途中") && shown.contains("顺丰速运：SF1302485716"));

        detail.findViewById(R.id.layout_express_information).performClick();
        LogisticsInfoActivity logistics = open(StartApp.nextStarted(detail));
        shown = texts(logistics.getWindow().getDecorView());
        // The logistics page joins them with a half-width colon and a space instead, so it checks
        // a different string from the detail.
        assertTrue(shown.toString(), shown.contains("在途中") && shown.contains("顺丰速运: SF1302485716"));
        // The steps run from latest to earliest: the delivery step is the third text after the
        // carrier line.
        assertEquals("【乌鲁木齐市】快件已到达天山区营业点，正在派送途中", shown.get(shown.indexOf("顺丰速运: SF1302485716") + 3));
        // The pick-up when the merchant shipped is the last text on the page.
        assertEquals("【吐鲁番市】商家已发货，快递员已揽收", shown.get(shown.size() - 1));
    }
}
