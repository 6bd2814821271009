/*
 * Opens the family inn list for region 650109 and checks that only that district's inns appear. It
 * then opens one inn: the tap passes the inn's id to the detail screen, which shows its address.
 * Finally, the detail screen's map button must start an ACTION_VIEW intent with a geo: URI at the
 * inn's coordinates.
 */
package com.dravevel.android.ui.family;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Family inns of a destination's district (its 农家乐 more): one opened and navigated to. */
@RunWith(RobolectricTestRunner.class)
public class FamilyListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    /**
     * Collects every text in the activity's window, in the form the assertions compare against.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void anInnOfTheDistrictIsOpenedAndTheMapNavigatesToIt() throws Exception {
        FamilyListActivity inns = open(new Intent(RuntimeEnvironment.getApplication(), FamilyListActivity.class)
                .putExtra("region", "650109"));
        assertTrue(shown(inns).toString(), shown(inns).contains("米东区葡萄园农家院"));
        // 南山哈萨克毡房农家乐 belongs to another district, so seeing it would mean the region filter
        // failed.
        assertFalse(shown(inns).contains("南山哈萨克毡房农家乐"));

        Screens.click(inns.getWindow().getDecorView(), "米东区葡萄园农家院");
        Intent opened = Screens.started();
        // The inn's id travels as the string extra "id", not as an int.
        assertEquals("302", opened.getStringExtra("id"));
        FamilyDetailActivity inn = open(opened);
        assertTrue(shown(inn).toString(), shown(inn).contains("米东区古牧地镇葡萄园村"));

        inn.findViewById(R.id.btn_map).performClick();
        Intent map = Screens.started();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Only the start is compared, so anything after the coordinates in the geo: URI is
        // allowed.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:43.9740,87.6550"));
    }
}
