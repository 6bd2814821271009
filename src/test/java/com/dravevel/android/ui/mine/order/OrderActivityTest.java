/*
 * Tests OrderActivity for a fixed account whose token setUp stores. Orders are placed through
 * OrderSteps and then looked for by serial number on the pages OrderSteps.myOrders opens by index.
 * This covers which page lists new unpaid orders, cancelling one unpaid order through its confirm
 * dialog, and the kind filter chosen in the title's popup. Orders pile up on this account over the
 * run, so rows are found by serial number rather than counted.
 */
package com.dravevel.android.ui.mine.order;

import static com.dravevel.android.StartApp.until;
import static com.dravevel.android.ui.mine.order.OrderSteps.row;
import static com.dravevel.android.ui.mine.order.OrderSteps.rows;
import static com.dravevel.android.ui.mine.order.OrderSteps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.OrderEntity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** My orders: the pages by state, the kind chosen in the title, cancelling an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    /**
     * The nanoTime suffix of up to five digits gives each test instance its own contact name.
     */
    private final String contact = "阿迪力" + System.nanoTime() % 100000;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // Every test here acts as the same account, so orders from earlier tests are still in the
        // lists.
        SpFile.putString("token", "token-seed1");
    }

    @Test
    public void aTicketAndAProductJustOrderedShowUnderToPayAndAll() throws Exception {
        // The map holds the two placed orders under "ticket" and "product", each with its "sn".
        Map<String, Map<?, ?>> placed = OrderSteps.orderATicketAndAProduct(contact);
        Object ticket = placed.get("ticket").get("sn");
        Object product = placed.get("product").get("sn");
        OrderActivity orders = OrderSteps.myOrders(1);
        assertTrue(until(() -> row(orders, ticket) != null && row(orders, product) != null));
        assertTrue(texts(row(orders, ticket)).toString(), texts(row(orders, ticket)).containsAll(Arrays.asList(
                "订单编号：" + ticket, "待付款", "天山天池 天池门票+区间车 成人票", "取消订单")));
        assertTrue(texts(row(orders, product)).containsAll(Arrays.asList("订单编号：" + product, "待付款", "和田大枣")));
        // Page 1 holds only unpaid orders, so every row on it must read "待付款".
        for (int i = 0; i < rows(orders).getCount(); i++) {
            assertEquals("待付款", ((OrderEntity) rows(orders).getItem(i)).getOrderStatus());
        }

        orders.findViewById(R.id.rbtn_order_no_use).performClick();
        // Waiting until the first row is no longer unpaid shows this page has loaded, so missing
        // rows mean real absence rather than a load still running.
        assertTrue(until(() -> rows(orders).getCount() > 0 && !"待付款".equals(((OrderEntity) rows(orders).getItem(0)).getOrderStatus())));
        assertNull(row(orders, ticket));
        assertNull(row(orders, product));

        orders.findViewById(R.id.rbtn_order_all).performClick();
        assertTrue(until(() -> row(orders, ticket) != null && row(orders, product) != null));
    }

    @Test
    public void cancelAnOrderWaitingForPayment() throws Exception {
        Map<String, Map<?, ?>> placed = OrderSteps.orderATicketAndAProduct(contact);
        Object product = placed.get("product").get("sn");
        OrderActivity orders = OrderSteps.myOrders(0);
        assertTrue(until(() -> row(orders, product) != null));
        row(orders, product).findViewById(R.id.item_cancel_order).performClick();
        // The cancel asks for confirmation first, and pressing the dialog's positive button sends
        // the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> texts(row(orders, product)).contains("已取消")));
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("cancel", OrderSteps.stored(product).get("status"));
        // Only the product order was cancelled; the ticket placed with it stays unpaid on the
        // server.
        assertEquals("unpaid", OrderSteps.stored(placed.get("ticket").get("sn")).get("status"));
    }

    @Test
    public void theTitleChoosesTheKindOfOrdersShown() throws Exception {
        OrderActivity orders = OrderSteps.myOrders(0);
        // Page 0 must list both kinds before a filter is chosen, otherwise the narrowing to
        // specialty would prove nothing.
        assertTrue(until(() -> kinds(orders).contains("ticket") && kinds(orders).contains("specialty")));
        choose(orders, "特色商品");
        // kinds gives a sorted set's text, so a page with only specialty orders reads exactly
        // "[specialty]".
        assertTrue(until(() -> kinds(orders).equals("[specialty]")));
        assertEquals("特色商品", ((TextView) orders.findViewById(R.id.title_order)).getText().toString());
        choose(orders, "全部订单");
        assertTrue(until(() -> kinds(orders).contains("ticket") && kinds(orders).contains("specialty")));
    }

    private static void choose(OrderActivity orders, String kind) throws Exception {
        orders.findViewById(R.id.title_order).performClick();
        StartApp.run(100);
        // The kind list is in the popup window the title click opened, found through the
        // application's latest popup.
        RadioGroup kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rg_filter_window);
        for (int i = 0; i < kinds.getChildCount(); i++) {
            // The kind is matched by its label, so the order of the buttons does not matter.
            if (kind.equals(((TextView) kinds.getChildAt(i)).getText().toString())) {
                kinds.getChildAt(i).performClick();
            }
        }
        StartApp.run(100);
    }

    /** The kinds of the orders on the page shown now. */
    private static String kinds(OrderActivity orders) {
        // A TreeSet drops duplicates and sorts, so the result is stable: both kinds give
        // "[specialty, ticket]".
        Set<String> kinds = new TreeSet<>();
        for (int i = 0; i < rows(orders).getCount(); i++) {
            kinds.add(((OrderEntity) rows(orders).getItem(i)).getCategory());
        }
        return kinds.toString();
    }
}
