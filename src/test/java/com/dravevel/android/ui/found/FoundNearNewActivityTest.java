/*
 * Drives the near screens in Robolectric against the test server that setUp starts. Each test
 * opens an activity with the extras its real opener passes, waits for the list or map to fill, and
 * reads rows, tags and markers back out of the view tree. The helpers rows, names, tag and
 * nearestFirstWithin work on the list's RecyclerView, and titles works on the map's on-screen
 * markers. FoundSteps finds the shown views. setUp stores a last place, so a screen opened without
 * a point still has a centre.
 */
package com.dravevel.android.ui.found;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.helps_gdmap.HelpMaps;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.scenic.ScenicMapActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * What is near: the list (one kind at a time, nearest first, with the way there) and the map
 * with the same places as markers; the near list's place on the map.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class FoundNearNewActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the server up before any screen opens, since the screens below fill
        // their lists from it.
        StartApp.startServer();
        // the last place, as the splash stores it when there is none yet
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
    }

    @Test
    public void hotelsAndThenScenicSpotsNearTheUserNearestFirst() throws Exception {
        // as the hotel list's "near" button opens it
        FoundNearNewActivity near = open(new Intent(RuntimeEnvironment.getApplication(), FoundNearNewActivity.class)
                .putExtra("distance", "10").putExtra("curentType", 2).putExtra("type", 2));
        // Reading names first waits until a row is drawn, so this line also covers the first load.
        List<String> hotels = names(near);
        // The list is the failure message, so a failed size or membership check prints every name
        // that was shown.
        assertTrue(hotels.toString(), hotels.size() >= 5 && hotels.contains("乌鲁木齐海德酒店") && !hotels.contains("米东假日酒店"));
        // Distances must not fall down the list, and none may pass 10000 m.
        nearestFirstWithin(near, 10000);

        // tag expands the tag row first when fewer than six tags are shown, so 景区 can be found
        // even while the row is collapsed.
        tag(near, "景区").performClick();
        // Switching kind reloads the list, so this polls until a scenic spot appears instead of
        // reading the rows at once.
        assertTrue(until(() -> names(near).contains("红山公园")));
        assertTrue(names(near).toString(), !names(near).contains("乌鲁木齐海德酒店") && !names(near).contains("天山天池"));
        nearestFirstWithin(near, 10000);
    }

    /** The scenic detail passes its own point and name: the list is around it, not the user. */
    @Test
    public void aPointPassedByTheOpenerIsTheCentre() throws Exception {
        // The opener's point and name replace the stored last place as the centre, as the header
        // and list checks below confirm.
        FoundNearNewActivity near = open(new Intent(RuntimeEnvironment.getApplication(), FoundNearNewActivity.class)
                .putExtra("lat", "43.3580").putExtra("lng", "88.3090").putExtra("scenicname", "达坂城古镇")
                .putExtra("scenicadress", "达坂城区").putExtra("type", 1));
        List<String> shown = texts(near.getWindow().getDecorView());
        // The header joins name and address with two spaces, and the title adds 周边 to the name.
        assertTrue(shown.toString(), shown.contains("达坂城古镇周边") && shown.contains("达坂城古镇  达坂城区"));
        assertEquals("[达坂城古镇]", names(near).toString());
        tag(near, "厕所").performClick();
        // Exactly one toilet is expected, so the whole list is compared as a single string.
        assertTrue(until(() -> names(near).toString().equals("[达坂城古镇游客中心厕所]")));
        // A distance under a kilometre shows in whole metres with an m suffix, the form that
        // nearestFirstWithin also parses.
        assertEquals("81m", ((TextView) rows(near).getChildAt(0).findViewById(R.id.tv_near_distance)).getText().toString());
    }

    /** 找厕所 names the place of the device's fix, as the start stores it. */
    @Test
    public void theToiletsShowThePlaceOfTheFix() throws Exception {
        // The fix is set as the shadow LocationManager's last known GPS location before locating
        // starts.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(43.8560);
        fix.setLongitude(87.6420);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HelpMaps.startLocation();
        // Idling the main looper runs whatever startLocation posted, so the place is stored before
        // the screen opens and reads it.
        shadowOf(Looper.getMainLooper()).idle();
        FoundNearNewActivity near = open(new Intent(RuntimeEnvironment.getApplication(), FoundNearNewActivity.class)
                .putExtra("type", 11).putExtra("title", "找厕所").putExtra("curentType", 12));
        // The label must give the address of the fix set above, not of the last place from setUp.
        assertEquals("当前位置：新疆维吾尔自治区乌鲁木齐市水磨沟区红光山路红光山",
                ((TextView) near.findViewById(R.id.tv_near_place)).getText().toString());
    }

    /** A wide screen holds the whole 10 km at the map's zoom. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w600dp-h1400dp")
    public void theNearMapShowsTheSamePlacesAsTheList() throws Exception {
        // With no extras the list starts on scenic spots around the stored place, and their names
        // become the set the map must match.
        FoundNearNewActivity near = open(new Intent(RuntimeEnvironment.getApplication(), FoundNearNewActivity.class));
        Set<String> scenic = new TreeSet<>(names(near));

        // as the near list's map button opens it
        NearMapActivity map = open(new Intent(RuntimeEnvironment.getApplication(), NearMapActivity.class));
        MapView view = map.findViewById(R.id.mapView);
        // Both sides are sorted sets, so marker order and duplicate titles do not matter.
        assertEquals(scenic, titles(view));
        // 更多 opens the place the panel shows, before any marker is tapped
        map.findViewById(R.id.tv_more).performClick();
        // The intent is checked for null first, so a page that never started fails with a message
        // instead of a null pointer.
        Intent page = Screens.started();
        assertNotNull("no page opened", page);
        // The name shown in the panel must reach the page as its share-title extra.
        assertEquals(((TextView) map.findViewById(R.id.item_map_name)).getText().toString(), page.getStringExtra(Constant.SHARE_TITLE));

        TextView hotels = null;
        TextView sights = null;
        // Filters are matched by text among the shown TextViews of the filter bar. If one is
        // missing its variable stays null and its click below throws.
        for (TextView filter : FoundSteps.all(map.findViewById(R.id.ll_near_map_filter), TextView.class)) {
            if ("酒店".equals(filter.getText().toString())) {
                hotels = filter;
            } else if ("景区".equals(filter.getText().toString())) {
                sights = filter;
            }
        }
        // The hotel filter toggles. The first tap adds hotel markers on top of the scenic ones,
        // and the test waits for them because they load.
        hotels.performClick();
        assertTrue(until(() -> titles(view).contains("乌鲁木齐海德酒店")));
        assertTrue(titles(view).containsAll(scenic));
        // A second tap removes the hotels again, leaving exactly the starting scenic set.
        hotels.performClick();
        assertEquals(scenic, titles(view));
        // the spots shown at the start are the 景区 filter's: a tap takes them off
        sights.performClick();
        // With no filter on, no titled marker may remain. Untitled markers are never counted by
        // titles.
        assertTrue(titles(view).toString(), titles(view).isEmpty());
    }

    @Test
    public void theNearListsPlaceOpensTheMapOfTheUsersPlace() throws Exception {
        // The stored place name that the map's marker must carry as its snippet.
        SpFile.putString("lastLocName", "人民广场");
        // as the other cities' homes open it
        NearListActivity list = open(new Intent(RuntimeEnvironment.getApplication(), NearListActivity.class));
        // Tapping the address bar starts the map screen, which is then opened from the intent
        // Screens reports.
        list.findViewById(R.id.near_address_ll).performClick();
        ScenicMapActivity map = open(Screens.started());
        assertTrue(texts(map.getWindow().getDecorView()).contains("从地图上选择"));
        // The first on-screen marker is taken as the user's place. Its position is built from the
        // same strings that setUp stored.
        Marker place = ((MapView) map.findViewById(R.id.mapView)).getMap().getMapScreenMarkers().get(0);
        assertEquals(new LatLng(Double.parseDouble(Config.COMMON_LAT), Double.parseDouble(Config.COMMON_LNG)), place.getPosition());
        assertEquals("人民广场", place.getSnippet());
    }

    /**
     * Collects marker titles into a sorted set. Markers with an empty title are skipped, so only
     * named places are compared.
     */
    private static Set<String> titles(MapView view) {
        Set<String> titles = new TreeSet<>();
        for (Marker marker : view.getMap().getMapScreenMarkers()) {
            if (!marker.getTitle().isEmpty()) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }

    /**
     * The view is looked up on every call, so callers see the current RecyclerView.
     */
    private static RecyclerView rows(Activity near) {
        return near.findViewById(R.id.rv);
    }

    /**
     * Only rows attached as children are read, not every item of the adapter. Rows without a name
     * view are left out.
     */
    private static List<String> names(Activity near) throws Exception {
        until(() -> rows(near).getChildCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(near).getChildCount(); i++) {
            TextView name = rows(near).getChildAt(i).findViewById(R.id.tv_near_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    /** The rows' ways ("850m", "3.2km") grow down the list and stay within the metres. */
    private static void nearestFirstWithin(Activity near, int metres) {
        // Starting at zero lets the first row have any distance up to the limit.
        double last = 0;
        for (int i = 0; i < rows(near).getChildCount(); i++) {
            // A row without a distance view is skipped rather than failing the test.
            TextView way = rows(near).getChildAt(i).findViewById(R.id.tv_near_distance);
            if (way == null) {
                continue;
            }
            String text = way.getText().toString();
            // km is tested before m because "3.2km" also ends in m. "3.2km" becomes 3.2 × 1000 =
            // 3200 metres, while "850m" becomes 850.
            double m = text.endsWith("km") ? Double.parseDouble(text.replace("km", "")) * 1000 : Double.parseDouble(text.replace("m", ""));
            // Equal distances pass, so tied places may appear in either order.
            assertTrue(text + " after " + last, m >= last && m <= metres);
            last = m;
        }
    }

    /** The kind's tag, with every tag shown ("more"). */
    private static TextView tag(Activity near, String name) throws Exception {
        // FoundSteps does not count hidden tags, so fewer than six shown means the row must be
        // expanded with the more button.
        if (FoundSteps.all(near.findViewById(R.id.rv_tag), TextView.class).size() < 6) {
            near.findViewById(R.id.img_more).performClick();
            // A short run lets the expanded tags draw before they are searched.
            StartApp.run(100);
        }
        for (TextView tag : FoundSteps.all(near.findViewById(R.id.rv_tag), TextView.class)) {
            if (name.equals(tag.getText().toString())) {
                return tag;
            }
        }
        // A missing tag fails the test with the tag's name as the message.
        throw new AssertionError(name);
    }
}
