/*
 * A single Robolectric test follows a buy-now order from a product's detail, through
 * PayNowActivity and PayStyleActivity, to the result screen. It then checks the order the test
 * server stored. The order is found in the server's "orders" records by matching the pay intent's
 * mOrder extra against each record's numeric id.
 */
package com.dravevel.android.ui.product.shopcar;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.android.ui.product.SpecialtyDetaiActivity;
import com.dravevel.android.ui.scenic.OrderResultActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Buying one product now from its detail, up to the pay step (the payment answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class PayNowActivityTest {

    @Test
    public void orderOneProductNowUpToThePayStep() throws Exception {
        StartApp.startServer();
        SpFile.putString("token", "token-seed1");
        SpecialtyDetaiActivity detail = ProductSteps.detail(6);
        // Specification 0 plus two taps on add gives quantity 3, the count asserted both on screen
        // and in the stored order.
        ProductSteps.choose(detail, R.id.tv_buy, 0, 2).findViewById(R.id.tv_buy_immediately).performClick();
        PayNowActivity now = open(StartApp.nextStarted(detail));
        // Waiting for the ￥147.00 total lets the screen's replies fill the page before its texts
        // are read.
        assertTrue(until(() -> texts(now.getWindow().getDecorView()).contains("￥147.00")));
        List<String> shown = texts(now.getWindow().getDecorView());
        Map<String, Object> receiver = ProductSteps.defaultReceiver("seed1");
        // Consignee and phone are joined by three spaces on this screen.
        assertTrue(shown.toString(), shown.contains("新疆风干牛肉干") && shown.contains("原味 250克") && shown.contains("3")
                && shown.contains(receiver.get("consignee") + "   " + receiver.get("phone")));

        // the first freight reply may come before the receiver's area (canDelivery false): wait for the one to it
        assertTrue(until(() -> ReflectionHelpers.<Boolean>getField(now, "canDelivery")));
        now.findViewById(R.id.tv_delete).performClick();
        Intent toPay = StartApp.nextStarted(now);
        PayStyleActivity pay = open(toPay);
        // The pay screen shows the amount with one decimal, ￥147.0, unlike the two decimals
        // before.
        assertTrue(until(() -> texts(pay.getWindow().getDecorView()).contains("￥147.0")));
        pay.findViewById(R.id.tv_pay).performClick();
        Intent result = StartApp.nextStarted(pay);
        assertEquals(OrderResultActivity.class.getName(), result.getComponent().getClassName());
        // With a default of true, this check fails unless the status extra is present and false.
        assertFalse(result.getBooleanExtra("status", true));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = null;
        for (Map<String, Object> each : records("orders")) {
            // mOrder is compared with the id written as a whole-number string; the loop keeps the
            // last match.
            if (toPay.getStringExtra("mOrder").equals(String.valueOf(((Number) each.get("id")).intValue()))) {
                order = each;
            }
        }
        assertEquals("unpaid", order.get("status"));
        assertEquals("seed1", order.get("account"));
        assertEquals(3, ((Number) order.get("quantity")).intValue());
        // The amount is compared as the string "147.00", not as a number.
        assertEquals("147.00", order.get("amount"));
        // 下单时间: when the server made the order
        ProductSteps.showsOrderTime(result, order);
    }
}
