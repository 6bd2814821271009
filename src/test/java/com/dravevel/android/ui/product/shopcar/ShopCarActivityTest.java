/*
 * Robolectric cart tests, run against a test server started in setUp. One test calls OkhttpUtils
 * directly and reads the server's "cartItems" records. The others add products through their
 * detail screens with ProductSteps, open ShopCarActivity from the detail's cart entry, and drive
 * its rows, checkboxes and edit mode. row finds a product's row among the laid-out children of the
 * expandable list, and cartOf filters stored cart lines by account.
 */
package com.dravevel.android.ui.product.shopcar;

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

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.OkhttpUtils;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.android.ui.product.SpecialtyDetaiActivity;
import com.dravevel.android.ui.scenic.OrderResultActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The cart, opened from a product's detail: add, change a quantity, delete, the total; and an
 * order from the cart up to the pay step.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShopCarActivityTest {

    /**
     * openCart sets this field, and the row, list and total helpers read it, so openCart must run
     * before them.
     */
    private ShopCarActivity cart;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
    }

    @Test
    public void theOkHttpCartRequestPutsTheProductInTheCart() throws Exception {
        String phone = TestAccounts.signIn("abc123");
        // A one-element array lets the anonymous callback hand back its reply. The wait ends on
        // either success or failure, and the stored cart is checked after it either way.
        String[] reply = new String[1];
        OkhttpUtils.getShopCarList(SpFile.getString("token"), "1", "2", com.dravevel.android.Config.SITECODE, "1", "", new OkhttpUtils.onOkHttpCalback() {
            @Override
            public void onFial() {
                reply[0] = "failed";
            }

            @Override
            public void onSuccess(String response) {
                reply[0] = response;
            }
        });
        assertTrue(until(() -> reply[0] != null));
        List<Map<String, Object>> added = cartOf(phone);
        // One stored line with quantity 2 is expected for the signed-in phone.
        assertEquals(1, added.size());
        assertEquals(2, ((Number) added.get(0).get("quantity")).intValue());
    }

    @Test
    public void addTwoChangeAQuantityDeleteOneAndSeeTheTotal() throws Exception {
        SpFile.putString("token", "token-seed2");
        SpecialtyDetaiActivity grapes = ProductSteps.detail(1);
        ProductSteps.addToCart(grapes, 0);
        SpecialtyDetaiActivity melon = ProductSteps.detail(3);
        ProductSteps.addToCart(melon, 1);
        // The badge reads 2 after two different products are added, one cart line each.
        assertEquals("2", ((TextView) melon.findViewById(R.id.tv_car_add)).getText().toString());
        openCart(melon);

        cart.findViewById(R.id.all_chekbox).performClick();
        // Both lines at their added quantities total ￥208.90.
        assertTrue(until(() -> total().equals("￥208.90")));
        row("吐鲁番无核白葡萄干").findViewById(R.id.tv_reduce).performClick();
        // The grapes line is already at its minimum, so reducing it is refused.
        assertEquals("已达最小购买数量", ShadowToast.getTextOfLatestToast());
        row("哈密瓜（鲜果）").findViewById(R.id.tv_add).performClick();
        // One more melon raises the total to ￥347.90, so that melon line's unit price is 347.90 -
        // 208.90 = 139.00.
        assertTrue(until(() -> total().equals("￥347.90")));
        row("哈密瓜（鲜果）").findViewById(R.id.tv_add).performClick();
        // A second add on the melon is refused, and its count stays at 2.
        assertEquals("已达最大购买数量", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ((TextView) row("哈密瓜（鲜果）").findViewById(R.id.tv_count)).getText().toString());

        // ll_bianji switches the cart to edit mode; the 100 ms waits let each tap settle before
        // the next one.
        cart.findViewById(R.id.ll_bianji).performClick();
        run(100);
        // Every line was ticked before edit mode. This tap and the grapes checkbox below leave
        // only the grapes chosen, as the deletion result shows.
        cart.findViewById(R.id.all_chekbox).performClick();
        run(100);
        row("吐鲁番无核白葡萄干").findViewById(R.id.cb_child).performClick();
        run(100);
        cart.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation, and the dialog's positive button carries it out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(() -> !texts(list()).contains("吐鲁番无核白葡萄干")));
        assertTrue(texts(list()).contains("哈密瓜（鲜果）"));
        // the deleted product's price leaves the total: nothing is chosen now
        assertTrue(until(() -> total().equals("￥0.00")));
        // Only the melon, pid 3, is left stored for seed2.
        List<Map<String, Object>> left = cartOf("seed2");
        assertEquals(1, left.size());
        assertEquals(3, ((Number) left.get(0).get("pid")).intValue());
    }

    @Test
    public void orderFromTheCartUpToThePayStep() throws Exception {
        SpFile.putString("token", "token-seed1");
        SpecialtyDetaiActivity oil = ProductSteps.detail(5);
        ProductSteps.addToCart(oil, 0);
        openCart(oil);

        // With nothing ticked, checkout is refused with a toast and starts no activity.
        cart.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());

        row("伊犁薰衣草精油").findViewById(R.id.cb_child).performClick();
        // Ticking the single oil line makes the total ￥64.00.
        assertTrue(until(() -> total().equals("￥64.00")));
        run(100);
        cart.findViewById(R.id.tv_delete).performClick();
        ShopCarDetailActivity confirm = open(StartApp.nextStarted(cart));
        assertTrue(until(() -> texts(confirm.getWindow().getDecorView()).contains("￥64.00")));
        List<String> shown = texts(confirm.getWindow().getDecorView());
        Map<String, Object> receiver = ProductSteps.defaultReceiver("seed1");
        // The confirm screen joins consignee and phone with four spaces, one more than the pay-now
        // screen.
        assertTrue(shown.toString(), shown.contains(receiver.get("consignee") + "    " + receiver.get("phone"))
                && shown.contains("伊犁薰衣草精油") && shown.contains("X1"));
        // tv_priceall is written with ¥, not the full-width ￥ used in the other texts.
        assertEquals("¥58.00", ((TextView) confirm.findViewById(R.id.tv_priceall)).getText().toString());

        confirm.findViewById(R.id.btn_confirm).performClick();
        Intent toPay = StartApp.nextStarted(confirm);
        PayStyleActivity pay = open(toPay);
        assertTrue(texts(pay.getWindow().getDecorView()).contains("￥64.00"));
        pay.findViewById(R.id.tv_pay).performClick();
        Intent result = StartApp.nextStarted(pay);
        assertEquals(OrderResultActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(result.getBooleanExtra("status", true));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        Map<String, Object> order = null;
        for (Map<String, Object> each : records("orders")) {
            // Cart orders are matched by the record's sn, whereas the buy-now test matches the
            // numeric id.
            if (toPay.getStringExtra("mOrder").equals(each.get("sn"))) {
                order = each;
            }
        }
        assertEquals("unpaid", order.get("status"));
        assertEquals("seed1", order.get("account"));
        assertEquals("64.00", order.get("amount"));
        // The ordered product, pid 5, must be gone from seed1's stored cart.
        for (Map<String, Object> line : cartOf("seed1")) {
            assertFalse(((Number) line.get("pid")).intValue() == 5);
        }
        // 下单时间: when the server made the order
        ProductSteps.showsOrderTime(result, order);
    }

    private void openCart(SpecialtyDetaiActivity detail) throws Exception {
        detail.findViewById(R.id.ll_cart).performClick();
        cart = open(StartApp.nextStarted(detail));
    }

    private ExpandableListView list() {
        return cart.findViewById(R.id.exListView);
    }

    private String total() {
        return ((TextView) cart.findViewById(R.id.tv_total_price)).getText().toString();
    }

    /** The cart row of the product, as laid out now. */
    private View row(String name) throws Exception {
        // A short wait lets the list lay out again after a change before its children are
        // searched.
        run(50);
        for (int i = 0; i < list().getChildCount(); i++) {
            View row = list().getChildAt(i);
            // Only child rows have cb_child, so group rows are skipped. The first matching row is
            // returned, and a missing name fails with the list's texts.
            if (row.findViewById(R.id.cb_child) != null && texts(row).contains(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not in " + texts(list()));
    }

    /**
     * Collects every stored cart line of the account, in record order; the list is empty when the
     * account has none.
     */
    private static List<Map<String, Object>> cartOf(String account) throws Exception {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> line : records("cartItems")) {
            if (account.equals(line.get("account"))) {
                lines.add(line);
            }
        }
        return lines;
    }
}
