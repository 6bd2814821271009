/*
 * Walks the destination tab against StartApp's server: the tab lists the districts, and tapping
 * one opens DestinationDetailsActivity with its region code. The details page fills its address
 * and spot count from the server, so the test polls for them. The same region code then reaches
 * the scenic list and the hotel list through their "more" links, and the hotel list must hold only
 * that region's hotels. A switch dialog then moves the open page to another district.
 */
package com.dravevel.android.ui.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.index.HotelActivityTest;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;


/** The destination tab: the site's destinations, one destination's page and its products. */
@RunWith(RobolectricTestRunner.class)
public class TabDestinationFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void aDestinationOpensWithItsProducts() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(app, TabMainActivity.class));
        main.findViewById(R.id.rb_type).performClick();
        // Idling the main looper carries out the fragment transaction, so the lookup by tag
        // "destination" finds a view.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("destination").getView();
        assertTrue(StartApp.texts(tab).contains("天山区"));
        // The list icon reveals the district list, and another idle is needed before it counts as
        // shown.
        tab.findViewById(R.id.iv_destination_list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab.findViewById(R.id.ll_destination_list).isShown());
        Screens.click(tab, "水磨沟区");
        Intent intent = Screens.started();
        assertEquals(DestinationDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The district tapped reaches the details page only as its region code in the region
        // extra.
        assertEquals("650105", intent.getStringExtra("region"));

        DestinationDetailsActivity details = StartApp.open(intent);
        TextView address = details.findViewById(R.id.tv_destination_address);
        assertTrue(StartApp.until(() -> "乌鲁木齐市水磨沟区".equals(address.getText().toString())));
        TextView spot = details.findViewById(R.id.tv_destination_spot);
        // The regex needs a positive count: 景点(3) matches, while 景点(0) and 景点() do not.
        assertTrue(StartApp.until(() -> spot.getText().toString().matches("景点\\([1-9]\\d*\\)")
                && StartApp.texts(details.getWindow().getDecorView()).contains("红山公园")));
        details.findViewById(R.id.tv_destination_spot).performClick();
        Intent spots = Screens.started();
        assertEquals(ScenicListActivity.class.getName(), spots.getComponent().getClassName());
        // The spot list is opened for the same region code that the details page received.
        assertEquals("650105", spots.getStringExtra("region"));
        // the hotel section's more lists the region's hotels alone
        details.findViewById(R.id.tv_hotel_more).performClick();
        HotelListActivity hotels = StartApp.open(Screens.started());
        ListView rows = ((PullDownView) hotels.findViewById(R.id.hotel_list2)).getListView();
        // The hotels load asynchronously. Once some are there, the list must be exactly these two,
        // in this order.
        assertTrue(StartApp.until(() -> !HotelActivityTest.hotels(rows).isEmpty()));
        assertEquals(Arrays.asList("如家快捷酒店(红山店)", "水磨沟温泉度假酒店"), HotelActivityTest.hotels(rows));

        // the region name switches to another destination
        details.findViewById(R.id.tv_destination_region_name).performClick();
        // The dialog is found through its title text, polled until it appears.
        assertTrue(StartApp.until(() -> StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("切换目的地")));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // The item at position 1 is clicked with a null view, and the page then reloads for 沙依巴克区.
        choose.getListView().performItemClick(null, 1, 1);
        assertTrue(StartApp.until(() -> "乌鲁木齐市沙依巴克区".equals(address.getText().toString())));
    }
}
