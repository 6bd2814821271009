/*
 * Tests asking a refund of a paid order and reading it back. One test, as one seed account, picks
 * a reason on a wheel in OrderBackActivity and checks that OrderBackCompleteActivity opens and
 * that one refund record holds the reason. It then follows the order from the refunds page into
 * the refund detail, both from the row and from the order detail. The other test sends no reason
 * as another account and checks that nothing opens, the screen stays and the refund count is
 * unchanged.
 */
package com.dravevel.android.ui.mine.order;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static com.dravevel.android.ui.mine.order.OrderSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Asking a refund of a paid order from my orders, its detail, and the reason it needs. */
@RunWith(RobolectricTestRunner.class)
public class OrderBackActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void askARefundWithAReasonAndOpenTheRefundDetail() throws Exception {
        // seed2's paid ticket, on the "to use" page as the mine tab opens it
        SpFile.putString("token", "token-seed2");
        // The order's serial number is looked up in the server's records by id, because rows on
        // the page are found by serial number.
        Object sn = null;
        for (Map<String, Object> order : records("orders")) {
            if (((Number) order.get("id")).intValue() == 8) {
                sn = order.get("sn");
            }
        }
        // The lambdas below need an effectively final variable, so the number found in the loop is
        // copied here.
        Object ticket = sn;
        OrderActivity orders = OrderSteps.myOrders(2);
        assertTrue(until(() -> row(orders, ticket) != null));
        row(orders, ticket).findViewById(R.id.item_route_order_back).performClick();
        OrderBackActivity back = open(StartApp.nextStarted(orders));
        back.findViewById(R.id.ll_refund_reason).performClick();
        // Setting the first wheel to value 1 picks the reason that the next lines expect in the
        // field and in the record.
        ProductSteps.wheels(back.getWindow().getDecorView()).get(0).setValue(1);
        back.findViewById(R.id.choose_date_sure).performClick();
        assertEquals("买错了/买多了", ((TextView) back.findViewById(R.id.tv_refund_reason)).getText().toString());
        run(100);
        back.findViewById(R.id.tv_commit).performClick();
        Intent done = StartApp.nextStarted(back);
        assertEquals(OrderBackCompleteActivity.class.getName(), done.getComponent().getClassName());
        // The refund is counted by order id, and exactly one is expected, with a quantity of 1.
        List<Map<String, Object>> refunds = refundsOf(8);
        assertEquals(1, refunds.size());
        assertEquals("买错了/买多了", refunds.get(0).get("memo"));
        assertEquals(1, ((Number) refunds.get(0).get("quantity")).intValue());

        // now on the refunds page
        OrderActivity again = OrderSteps.myOrders(4);
        // After the request the order shows on the refunds page marked "退款中", which is polled as
        // the page loads.
        assertTrue(until(() -> OrderSteps.texts(row(again, ticket)).contains("退款中")));
        row(again, ticket).findViewById(R.id.item_refund_detail).performClick();
        RefundDetailActivity fromRow = open(StartApp.nextStarted(again));
        // The refund detail must show the serial number of the refund record just created.
        assertTrue(until(() -> texts(fromRow.getWindow().getDecorView()).contains(refunds.get(0).get("sn"))));
        row(again, ticket).findViewById(R.id.item_order).performClick();
        OrderDetailActivity detail = open(StartApp.nextStarted(again));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("买错了/买多了"));
        detail.findViewById(R.id.item_refund_detail).performClick();
        RefundDetailActivity refund = open(StartApp.nextStarted(detail));
        List<String> shown = texts(refund.getWindow().getDecorView());
        // The detail reached through the order detail shows the refund's serial number, the amount
        // and the way the money goes back.
        assertTrue(shown.toString(), shown.contains(refunds.get(0).get("sn")) && shown.contains("￥95.00") && shown.contains("原路退回"));
    }

    @Test
    public void aRefundWithNoReasonPickedIsRefused() throws Exception {
        SpFile.putString("token", "token-seed1");
        // This account may already hold refunds for order 1, so the count before is compared with
        // the count after rather than with zero.
        int before = refundsOf(1).size();
        // as my orders opens it for the seeded paid ticket
        OrderBackActivity back = open(new Intent(RuntimeEnvironment.getApplication(), OrderBackActivity.class).putExtra("orderId", 1));
        back.findViewById(R.id.tv_commit).performClick();
        assertTrue(until(() -> "请选择退款原因".equals(ShadowToast.getTextOfLatestToast())));
        run(100);
        // No activity started and the screen still open show the commit was refused before
        // anything went on.
        assertNull(shadowOf(back).getNextStartedActivity());
        assertFalse(back.isFinishing());
        assertEquals(before, refundsOf(1).size());
    }

    private static List<Map<String, Object>> refundsOf(int orderId) throws Exception {
        List<Map<String, Object>> refunds = new ArrayList<>();
        // Refunds of every order come back from the server; only those whose orderId matches are
        // kept.
        for (Map<String, Object> refund : records("refunds")) {
            if (orderId == ((Number) refund.get("orderId")).intValue()) {
                refunds.add(refund);
            }
        }
        return refunds;
    }
}
