/*
 * Robolectric tests of the receiving address screens, run against the test server that setUp
 * starts. The first test goes from buy-now to the address list, to the add screen and back. It
 * hands each screen's result code to the screen before it with receiveResult, then checks the
 * stored record and the refused delivery. The second test opens the add screen directly and checks
 * that each refused save leaves the screen open and stores nothing. Stored addresses are picked
 * out of the server's "receivers" records by this instance's street.
 */
package com.dravevel.android.ui.product;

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

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.product.shopcar.PayNowActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/**
 * Receiving addresses, as buying now opens them: add one with the area picker and pick it; the
 * checks that refuse an address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    /**
     * A number from the clock, kept to at most five digits by the modulo, makes the street differ
     * between runs, so mine() finds this test's address among the shared records.
     */
    private final String street = "北京中路" + System.nanoTime() % 100000 + "号";

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // the area picker's lists, as the splash preloads them once
        if (IApplication.locationList.isEmpty()) {
            RequestData.getLocation("");
        }
        assertTrue(until(() -> IApplication.locationList.size() > 4));
    }

    @Test
    public void addAnAddressWithProvinceAndCityAndPickItForBuyingNow() throws Exception {
        SpFile.putString("token", "token-seed2");
        SpecialtyDetaiActivity detail = ProductSteps.detail(3);
        // Specification 0 is picked with no extra quantity, then the popup's buy-now button starts
        // PayNowActivity.
        ProductSteps.choose(detail, R.id.tv_buy, 0, 0).findViewById(R.id.tv_buy_immediately).performClick();
        PayNowActivity now = open(StartApp.nextStarted(detail));
        // The account has no address yet, as the empty list below confirms, so submitting is
        // refused with a toast.
        now.findViewById(R.id.tv_delete).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        run(100);
        now.findViewById(R.id.ll_goadress).performClick();
        Intent toList = StartApp.nextStarted(now);
        AddressActivity list = open(toList);
        assertTrue(texts(list.getWindow().getDecorView()).contains("暂无收货地址"));
        list.findViewById(R.id.tv_address_add).performClick();
        Intent toAdd = StartApp.nextStarted(list);
        AddAddressActivity add = open(toAdd);
        ((TextView) add.findViewById(R.id.et_add_address_name)).setText("古丽");
        ((TextView) add.findViewById(R.id.et_add_address_phone)).setText("13900000002");
        ((TextView) add.findViewById(R.id.et_add_address_address)).setText(street);
        add.findViewById(R.id.tv_add_address_region).performClick();
        List<NumberPicker> wheels = ProductSteps.wheels(add.getWindow().getDecorView());
        // Province index 4 and city index 1 give the region text checked below and the areaId
        // "540100" stored on the server.
        ProductSteps.turn(wheels.get(0), 4);
        ProductSteps.turn(wheels.get(1), 1);
        add.findViewById(R.id.choose_date_sure).performClick();
        TextView region = add.findViewById(R.id.tv_add_address_region);
        assertTrue(until(() -> region.getText().toString().equals("西藏自治区拉萨市")));
        run(100);
        add.findViewById(R.id.tv_add_address_save).performClick();
        assertTrue(until(add::isFinishing));
        // Saving finishes the add screen with result code 10, the code that is later handed to the
        // list.
        assertEquals(10, shadowOf(add).getResultCode());
        Map<String, Object> stored = mine();
        assertEquals("seed2", stored.get("account"));
        assertEquals("古丽", stored.get("consignee"));
        assertEquals("540100", stored.get("areaId"));

        // The add screen's result is delivered to the list by hand, with the intent that started
        // the add screen, and the list is then expected to show the new street.
        shadowOf(list).receiveResult(toAdd, 10, new Intent());
        assertTrue(until(() -> texts(list.getWindow().getDecorView()).contains(street)));
        RecyclerView rows = list.findViewById(R.id.rv_adress);
        // The img_more control on the first row makes that address the default, which the success
        // toast confirms.
        ProductSteps.row(rows, 0).findViewById(R.id.img_more).performClick();
        assertTrue(until(() -> "设置默认地址成功!".equals(ShadowToast.getTextOfLatestToast())));
        list.findViewById(R.id.tv_query).performClick();
        assertTrue(list.isFinishing());
        // Confirming finishes the list with code 11, which is handed to the pay-now screen with no
        // data intent.
        assertEquals(11, shadowOf(list).getResultCode());

        shadowOf(now).receiveResult(toList, 11, null);
        assertTrue(until(() -> texts(now.getWindow().getDecorView()).contains("西藏自治区拉萨市/" + street)));
        // Consignee and phone are joined by three spaces on this screen.
        assertTrue(texts(now.getWindow().getDecorView()).contains("古丽   13900000002"));
        // the melon is not sent to Tibet: the order is refused there
        run(500);
        now.findViewById(R.id.tv_delete).performClick();
        assertEquals("该商品暂不支持配送至西藏自治区", ShadowToast.getTextOfLatestToast());
        run(500);
        // Nothing is started after the refusal, so this order never reaches the pay step.
        assertNull(shadowOf(now).getNextStartedActivity());
    }

    @Test
    public void anAddressWithAnEmptyNameOrABadPhoneIsRefused() throws Exception {
        SpFile.putString("token", "token-seed1");
        // The screen is opened directly with isAdd true, and the area picker's default wheel
        // positions are accepted as they are.
        AddAddressActivity add = open(new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("isAdd", true));
        ((TextView) add.findViewById(R.id.et_add_address_phone)).setText("13800000001");
        ((TextView) add.findViewById(R.id.et_add_address_address)).setText(street);
        add.findViewById(R.id.tv_add_address_region).performClick();
        add.findViewById(R.id.choose_date_sure).performClick();
        TextView region = add.findViewById(R.id.tv_add_address_region);
        assertTrue(until(() -> region.getText().toString().equals("新疆维吾尔自治区乌鲁木齐市天山区")));

        add.findViewById(R.id.tv_add_address_save).performClick();
        // The first save fails on the empty name while the phone has 11 digits. The second sets a
        // name and a 10-digit phone, so each toast answers a single check.
        assertEquals("地址信息有误!", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_add_address_name)).setText("阿迪力");
        ((TextView) add.findViewById(R.id.et_add_address_phone)).setText("1380000000");
        run(100);
        add.findViewById(R.id.tv_add_address_save).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        run(500);
        // After both refusals the screen stays open and no record with this street reaches the
        // server.
        assertFalse(add.isFinishing());
        assertNull(mine());
    }

    /** The stored address with this test's street. */
    private Map<String, Object> mine() throws Exception {
        // Returns the first record whose address equals this instance's street, or null when none
        // does.
        for (Map<String, Object> receiver : records("receivers")) {
            if (street.equals(receiver.get("address"))) {
                return receiver;
            }
        }
        return null;
    }
}
