/*
 * Tests signing up for an experience against the test server. The list opens the details, the
 * details open the form, and the form is filled, given a region on its three-wheel picker and
 * submitted. The test then checks the stored record and refreshes the list. Each run writes a
 * street with a fresh number, so mine can pick this run's sign-up out of every stored one. The
 * second test checks that the form refuses incomplete input, checking name, then phone, then
 * region.
 */
package com.dravevel.android.ui.found.experience;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.found.FoundSteps;
import com.dravevel.android.ui.product.ProductSteps;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Signing up for an experience from the experiences list, and the form's checks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ExperienceSignActivityTest {

    /**
     * nanoTime modulo 100000 gives a street number from 0 to 99999, so runs against a kept store
     * rarely clash.
     */
    private final String street = "人民路" + System.nanoTime() % 100000 + "号";

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // A logged-in account, whose name seed1 comes back in the stored sign-up.
        SpFile.putString("token", "token-seed1");
        // the area picker's lists, as the splash preloads them once
        if (IApplication.locationList.isEmpty()) {
            // The region picker needs these lists. Loading them only when empty avoids a second
            // request once an earlier test has filled them.
            RequestData.getLocation("");
        }
        // More than four entries must be present before any picker opens.
        assertTrue(until(() -> IApplication.locationList.size() > 4));
    }

    @Test
    public void signUpForAnExperience() throws Exception {
        ExperienceActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ExperienceActivity.class));
        assertTrue(until(() -> !FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_experience).isEmpty()));
        FoundSteps.all(list.getWindow().getDecorView(), R.id.ll_item_experience).get(0).performClick();
        // nextStarted gives the intent that the tapped row started, which is then opened as a real
        // activity.
        ExperienceDetailsActivity details = open(StartApp.nextStarted(list));
        assertTrue(StartApp.texts(details.getWindow().getDecorView()).contains("#乌鲁木齐#天山天池冬季冰雪体验官招募"));
        details.findViewById(R.id.tv_experience_details_sign).performClick();
        ExperienceSignActivity sign = open(StartApp.nextStarted(details));

        fill(sign, "阿迪力", "13800000001");
        sign.findViewById(R.id.tv_experience_sign_region).performClick();
        // The three wheels are province, city and district in screen order. Turning the first two
        // one step and setting the third to index 1 gives the region checked next.
        List<NumberPicker> wheels = ProductSteps.wheels(sign.getWindow().getDecorView());
        ProductSteps.turn(wheels.get(0), 1);
        ProductSteps.turn(wheels.get(1), 1);
        wheels.get(2).setValue(1);
        sign.findViewById(R.id.choose_date_sure).performClick();
        assertEquals("新疆维吾尔自治区/乌鲁木齐市/天山区", ((TextView) sign.findViewById(R.id.tv_experience_sign_region)).getText().toString());
        // A short run lets the picker close before the submit tap.
        run(100);
        sign.findViewById(R.id.tv_experience_sign).performClick();
        // The form finishes on success, and the toast then confirms it.
        assertTrue(until(sign::isFinishing));
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = mine();
        // The stored record holds the experience id, the account behind the token, and the
        // district code chosen on the picker.
        assertEquals("1", stored.get("experienceId"));
        assertEquals("seed1", stored.get("account"));
        assertEquals("650102", stored.get("region"));

        // back on the list, a pull down shows it signed up
        ((PullDownView) list.findViewById(R.id.list_experience)).autoRefresh();
        // autoRefresh reloads the list. The first row then shows the signed-up status once the
        // server reports it.
        assertTrue(until(() -> "已报名".equals(((TextView) FoundSteps.all(list.getWindow().getDecorView(), R.id.tv_item_experience_status).get(0)).getText().toString())));
    }

    @Test
    public void anEmptyNameABadPhoneOrNoRegionIsRefused() throws Exception {
        // Opened directly with an experience id, without the list.
        ExperienceSignActivity sign = open(new Intent(RuntimeEnvironment.getApplication(), ExperienceSignActivity.class).putExtra("id", "1"));
        fill(sign, "", "13800000001");
        // Name is checked first, so an empty name is refused even with a good phone.
        sign.findViewById(R.id.tv_experience_sign).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // Running between taps lets each toast settle, so the next assertion sees the newest one.
        run(100);
        // A ten-digit number fails the phone check.
        fill(sign, "阿迪力", "1380000000");
        sign.findViewById(R.id.tv_experience_sign).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        run(100);
        // With name and phone valid but no region chosen, the region check refuses last.
        fill(sign, "阿迪力", "13800000001");
        sign.findViewById(R.id.tv_experience_sign).performClick();
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        // After a longer run the form must still be open, and nothing may be stored under this
        // street.
        run(500);
        assertFalse(sign.isFinishing());
        assertNull(mine());
    }

    /**
     * Every fill writes the same street, which is the key mine searches by.
     */
    private void fill(ExperienceSignActivity sign, String name, String phone) {
        ((TextView) sign.findViewById(R.id.tv_experience_sign_name)).setText(name);
        ((TextView) sign.findViewById(R.id.tv_experience_sign_phone)).setText(phone);
        ((TextView) sign.findViewById(R.id.tv_experience_sign_address)).setText(street);
    }

    /** The stored sign-up with this test's street. */
    private Map<String, Object> mine() throws Exception {
        // Scans every stored sign-up and returns the first one with this street, or null when none
        // matches.
        for (Map<String, Object> each : records("experienceSigns")) {
            if (street.equals(each.get("address"))) {
                return each;
            }
        }
        return null;
    }
}
