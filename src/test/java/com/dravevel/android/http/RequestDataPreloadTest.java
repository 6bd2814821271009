/*
 * Starts the local server, clears IApplication's static lists and fires four RequestData preload
 * calls. It then waits until the replies have filled the lists and checks their contents. The
 * requests complete asynchronously, so StartApp.until polls the condition instead of asserting at
 * once. The region and scenery-type lists begin with a "全部" entry (with an empty region) ahead of
 * the server's entries, and the site regions come out the same length as the regions.
 */
package com.dravevel.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dravevel.android.StartApp;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.HotScenery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start's preloads reach the stand-in server and fill IApplication's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestDataPreloadTest {

    @Test
    public void preloadsFillTheApplicationLists() throws Exception {
        StartApp.startServer();
        IApplication.getInstance().mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The lists are static and outlive a single test, so they are cleared first; otherwise
        // entries left by another test could satisfy the wait.
        IApplication.regionList.clear();
        IApplication.siteRegionList.clear();
        IApplication.sceneryTypeList.clear();
        IApplication.dictInfoList.clear();

        RequestData.getHotScenery("1", "100");
        RequestData.getSiteRegions();
        RequestData.getSceneryType();
        RequestData.getDictInfo("SpecialService");

        // Sizes above 1 are needed because the leading "全部" entry alone already gives a size of 1.
        assertTrue(StartApp.until(() -> IApplication.regionList.size() > 1 && IApplication.sceneryTypeList.size() > 1
                && !IApplication.dictInfoList.isEmpty() && !IApplication.hotSceneryList.isEmpty()));
        assertEquals("全部", IApplication.regionList.get(0).getName());
        assertEquals("", IApplication.regionList.get(0).getRegion());
        assertEquals("天山区", IApplication.regionList.get(1).getName());
        assertEquals("650102", IApplication.regionList.get(1).getRegion());
        assertEquals(IApplication.regionList.size(), IApplication.siteRegionList.size());
        assertEquals("全部", IApplication.sceneryTypeList.get(0).getName());
        assertEquals("sceneryType_01", IApplication.sceneryTypeList.get(1).getSkey());
        assertEquals("免费停车", IApplication.dictInfoList.get(0).getName());
        // the recommended spots alone
        List<String> hot = new ArrayList<>();
        for (HotScenery scenery : IApplication.hotSceneryList) {
            hot.add(scenery.getName());
        }
        assertEquals(Arrays.asList("天山天池", "新疆国际大巴扎", "红山公园", "南山牧场", "天山野生动物园", "丝绸之路国际滑雪场", "天山大峡谷"), hot);
    }
}
