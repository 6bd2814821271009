/*
 * Drives the guide screens end to end against the test server that StartApp starts before each
 * test, reading what a screen shows through Screens.texts and Screens.row. Each test opens an
 * activity from an Intent and waits with StartApp.until for a known text from the server. It then
 * taps views and takes the Intent the activity started next, handing it to Screens.show to open
 * the following screen. The audio test registers a media length with ShadowMediaPlayer before the
 * spot screen opens, then advances time with StartApp.run so the player's times can be read.
 */
package com.dravevel.android.ui.guide;

import static com.dravevel.android.ui.guide.Screens.row;
import static com.dravevel.android.ui.guide.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.List;

/** Guides: the guide list and a guide's map, the tour-guide query, the nearby spots by kind and a spot's audio explanation. */
@RunWith(RobolectricTestRunner.class)
public class GuideListActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each screen's requests have a server to answer.
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void guideListShowsTheGuidesAndOpensOneOnTheMap() throws Exception {
        // Screens.show sets the activity up and runs the looper only 100 ms, and the list arrives
        // later, so the until below waits for a known title before any text is read.
        GuideListActivity list = Screens.show(new Intent(RuntimeEnvironment.getApplication(), GuideListActivity.class));
        StartApp.until(() -> texts(list).contains("天山天池景区导览"));

        // The texts are read once, after the wait, so every check sees the same snapshot; its
        // toString is the failure message, so a miss shows what was on screen.
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("天山天池景区导览"));
        assertTrue(texts.contains("红山公园导览"));
        // the city build leaves out the guide of its own region (Config.REGION)
        assertFalse(texts.contains("乌鲁木齐全域导览"));

        // row climbs from the matching TextView to the RecyclerView child, so the click reaches
        // the row's own listener rather than the bare title view.
        row(list.getWindow().getDecorView(), "红山公园导览").performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(MapInformationActivity.class.getName(), map.getComponent().getClassName());
        // The guide's id travels as the string extra ID; lat is expected to be Config.COMMON_LAT
        // rather than a value of this guide.
        assertEquals("4", map.getStringExtra("ID"));
        assertEquals(Config.COMMON_LAT, map.getStringExtra("lat"));

        // the map shows the guide that ID names, marked at its place, and leads to the spots
        MapInformationActivity guide = Screens.show(map);
        StartApp.until(() -> texts(guide).contains("红山公园导览"));
        assertTrue(texts(guide).toString(), texts(guide).containsAll(Arrays.asList("红山塔、远眺楼、林则徐雕像语音导览。", "水磨沟区 43.8080, 87.6080")));
        // get(0) takes the first marker on the map, which must be the guide's own; an empty map
        // would throw here.
        Marker marker = ((MapView) guide.findViewById(R.id.map_information)).getMap().getMapScreenMarkers().get(0);
        assertEquals(new LatLng(43.8080, 87.6080), marker.getPosition());
        assertEquals("红山公园导览", marker.getTitle());
        guide.findViewById(R.id.btn_map_information_guide).performClick();
        assertEquals(NearSpotListActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());

        // The toast record is cleared so the until below waits for a toast from the next screen
        // and not one left from before.
        ShadowToast.reset();
        // A copy of the map Intent keeps every other extra and only swaps ID for one the server
        // has no guide for.
        MapInformationActivity none = Screens.show(new Intent(map).putExtra("ID", "99"));
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("没有这个导览", ShadowToast.getTextOfLatestToast());
        // With no guide found, no marker is put on the map.
        assertTrue(((MapView) none.findViewById(R.id.map_information)).getMap().getMapScreenMarkers().isEmpty());
    }

    @Test
    public void guideQueryFindsTourGuidesByNameAndLevel() throws Exception {
        GuideListActivity list = Screens.show(new Intent(RuntimeEnvironment.getApplication(), GuideListActivity.class));
        // The list's header menu opens the query; Screens.next waits until that start is queued
        // and then shows it.
        list.findViewById(R.id.head_tv_menu).performClick();
        GuidequeryActivity query = Screens.next(list);
        StartApp.until(() -> texts(query).contains("阿依古丽"));
        assertTrue(texts(query).contains("王建国"));

        EditText box = query.findViewById(R.id.edt_search);
        box.setText("王");
        // The name is applied only on the search action, so onEditorAction with IME_ACTION_SEARCH
        // stands for pressing search on the keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.until(() -> !texts(query).contains("阿依古丽"));
        assertTrue(texts(query).contains("王建国"));

        box.setText("");
        // The box is emptied so the level filter works alone; the level at list position 4 is then
        // picked in the dialog, and the checks that follow expect 特级 guides only.
        query.findViewById(R.id.guide_choose_level).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        StartApp.until(() -> !texts(query).contains("王建国"));
        assertTrue(texts(query).containsAll(Arrays.asList("特级", "买买提")));
        assertFalse(texts(query).contains("阿依古丽"));

        // A name whose guide lacks the chosen level matches nothing, so the empty text with its
        // retry hint shows.
        box.setText("阿依古丽");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.until(() -> texts(query).contains("暂无相关导游，点击重试"));
        assertFalse(texts(query).contains("买买提"));
    }

    @Test
    public void nearSpotOpensItsDetailAndPlaysItsAudio() throws Exception {
        NearSpotListActivity near = Screens.show(new Intent(RuntimeEnvironment.getApplication(), NearSpotListActivity.class));
        StartApp.until(() -> texts(near).contains("红山塔"));
        List<String> texts = texts(near);
        // scenic spots of the first tab, nearest first, with the distance from the city's point
        int first = texts.indexOf("红山塔");
        // In a row's texts the distance sits two places after the spot's name, so get(first + 2)
        // reads it.
        assertEquals(texts.toString(), "距您 2.1km", texts.get(first + 2));
        // Earlier in the text list means higher in the list, so these two checks prove the
        // nearest-first order.
        assertTrue(first < texts.indexOf("新疆维吾尔自治区博物馆"));
        assertTrue(texts.indexOf("新疆维吾尔自治区博物馆") < texts.indexOf("新疆国际大巴扎观光塔"));

        row(near.getWindow().getDecorView(), "红山塔").performClick();
        Intent intent = shadowOf(near).getNextStartedActivity();
        // The audio URL is given a length of 75000 ms before the screen opens, so the player can
        // report it: 75000 ms is 75 s, shown as 01:15.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Config.BASEURL + "/audio/hongshan.wav"),
                new ShadowMediaPlayer.MediaInfo(75000, 0));
        SpotDetailActivity spot = Screens.show(intent);
        assertTrue(texts(spot).toString(), texts(spot).contains("红山塔建于清乾隆年间，九层砖塔，是乌鲁木齐的城市象征。"));
        TextView current = spot.findViewById(R.id.txt_cuttentTime);

        spot.findViewById(R.id.img_play).performClick();
        // 1200 ms of looper time lets the player start and its current time move past 00:00.
        StartApp.run(1200);
        assertEquals("01:15", ((TextView) spot.findViewById(R.id.txt_totalTime)).getText().toString());
        assertNotEquals("00:00", current.getText().toString());

        // a second tap pauses: the time stands still
        spot.findViewById(R.id.img_play).performClick();
        String paused = current.getText().toString();
        // After the pause, the same 1200 ms must leave the current time exactly as it was read.
        StartApp.run(1200);
        assertEquals(paused, current.getText().toString());
    }

    @Test
    public void spotWithoutAudioSaysSo() throws Exception {
        // The pager is moved to its third tab, index 2, where the hotel is listed.
        NearSpotListActivity near = Screens.show(new Intent(RuntimeEnvironment.getApplication(), NearSpotListActivity.class));
        ((ViewPager) near.findViewById(R.id.viewPager)).setCurrentItem(2);
        // until returns whether its condition came true, so the assert fails if the hotel never
        // shows.
        assertTrue(StartApp.until(() -> texts(near).contains("海德酒店")));
        row(near.getWindow().getDecorView(), "海德酒店").performClick();

        SpotDetailActivity spot = Screens.show(shadowOf(near).getNextStartedActivity());
        spot.findViewById(R.id.img_play).performClick();
        // No media was registered for this spot, and the tap is expected to give the no-audio
        // toast while the total time stays at 00:00.
        assertEquals("暂无语音讲解", ShadowToast.getTextOfLatestToast());
        assertEquals("00:00", ((TextView) spot.findViewById(R.id.txt_totalTime)).getText().toString());
    }
}
