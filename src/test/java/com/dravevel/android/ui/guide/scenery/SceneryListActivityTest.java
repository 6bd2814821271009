/*
 * Checks the scenery list in two tests, each starting from a freshly shown SceneryListActivity and
 * waiting for 红山公园 to load. The first test reads the visitor counts from the flattened texts and
 * taps a row's video icon, checking the live video URL it passes. It then opens the map screen
 * from the header menu and clicks a marker to check that marker's video URL. The second test
 * checks that an empty page from a pull-up leaves both the rows and the data handed to the map in
 * place.
 */
package com.dravevel.android.ui.guide.scenery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.dravevel.android.StartApp;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.android.view.PullToRefreshXRecyclerView;
import com.dravevel.common.wlmq.R;
import com.dravevel.view.mapview.MyMapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** 探风景: the scenery monitors listed with their visitors, each opening its live video, and all of them on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SceneryListActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void sceneryListOpensAVideoAndTheMap() throws Exception {
        SceneryListActivity list = Screens.show(new Intent(RuntimeEnvironment.getApplication(), SceneryListActivity.class));
        StartApp.until(() -> StartApp.texts(list.getWindow().getDecorView()).contains("红山公园"));
        View root = list.getWindow().getDecorView();
        List<String> texts = StartApp.texts(root);
        // visitors now over the most allowed; a spot with no maximum shows 暂无
        assertEquals(texts.toString(), "/18000", texts.get(texts.indexOf("天山天池") + 3));
        assertTrue(texts.contains("暂无"));

        // Only the row's img_intent icon opens the video; tapping the whole row is not what this
        // checks.
        Screens.row(root, "新疆国际大巴扎").findViewById(R.id.img_intent).performClick();
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The video screen gets the stream URL in the CONTENT extra.
        assertEquals("http://127.0.0.1:18080/video/bazaar_live.mp4", video.getStringExtra("CONTENT"));

        list.findViewById(R.id.head_tv_menu).performClick();
        SceneryDetailActivity map = Screens.show(shadowOf(list).getNextStartedActivity());
        // MyMapView holds the map's MapView as its first child, and the markers are read from that
        // MapView.
        MapView mapView = (MapView) ((MyMapView) map.findViewById(R.id.mapView)).getChildAt(0);
        Marker hongshan = null;
        // The loop keeps the last marker whose title is 红山公园, and hongshan stays null if none
        // matches.
        for (Marker marker : mapView.getMap().getMapScreenMarkers()) {
            if ("红山公园".equals(marker.getTitle())) {
                hongshan = marker;
            }
        }
        assertNotNull(hongshan);
        // The marker listener is called directly rather than through a touch on the map.
        map.onMarkerClick(hongshan);
        assertEquals("http://127.0.0.1:18080/video/hongshan_live.mp4", shadowOf(map).getNextStartedActivity().getStringExtra("CONTENT"));
    }

    @Test
    public void aPullUpPastTheLastSpotKeepsTheListAndTheMap() throws Exception {
        SceneryListActivity list = Screens.show(new Intent(RuntimeEnvironment.getApplication(), SceneryListActivity.class));
        StartApp.until(() -> StartApp.texts(list.getWindow().getDecorView()).contains("红山公园"));
        // the three spots fill page 1, so page 2 comes back empty
        list.onPullUpToRefresh((PullToRefreshXRecyclerView) list.findViewById(R.id.recyclerView));
        // Gives the page-2 request time to come back before the list is checked.
        StartApp.run(1500);
        assertTrue(StartApp.texts(list.getWindow().getDecorView()).contains("红山公园"));
        list.findViewById(R.id.head_tv_menu).performClick();
        // The map screen receives the spots as text in CONTENT, so 红山公园 still being there shows
        // that the empty page did not clear them.
        assertTrue(shadowOf(list).getNextStartedActivity().getStringExtra("CONTENT").contains("红山公园"));
    }
}
