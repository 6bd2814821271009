/*
 * Runs once at process start to publish the shared instance, open the preferences file, initialise
 * xUtils and the image loader, and record the screen width in pixels. Other code reads and writes
 * the public static lists directly; nothing here fills them. addActivity registers each activity
 * once, and exit finishes every registered one and then empties the list.
 */
package com.dravevel.android.base;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.DictInfo;
import com.dravevel.android.entity.HotScenery;
import com.dravevel.android.entity.LocationEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.SceneryType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: sets up preferences and the libraries, keeps the current activity and
 * the lists that the start preloads (regions, scenery types, hot scenery, dictionary info) and
 * the address picker's levels.
 */
public class IApplication extends Application {

    private static IApplication instance;

    /**
     * The activity in front; dialogs, toasts and the login redirect use it.
     */
    public Activity mActivity;
    public int screenWidth;

    public static List<RegionEntity> regionList = new ArrayList<>();
    public static List<String> siteRegionList = new ArrayList<>();
    public static List<SceneryType> sceneryTypeList = new ArrayList<>();
    public static List<HotScenery> hotSceneryList = new ArrayList<>();
    public static List<DictInfo> dictInfoList = new ArrayList<>();

    public static List<LocationEntity> locationList = new ArrayList<>();
    /**
     * Address picker choices in three levels, each list one level of nesting deeper than the one
     * before.
     */
    public static ArrayList<String> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private static boolean isFirstCheckLocation = false;
    private static int mCurrentPage;
    private static List<Activity> activityList = new ArrayList<>();

    public static IApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so anything started below can already use getInstance.
        instance = this;
        // Preferences must be open before reads such as the token check in Utils.haveToken.
        SpFile.initSpFile(this, Constant.FILE_NAME);
        x.Ext.init(this);
        // ImageLoader must be initialised with a configuration before any display call; the
        // library's default configuration is used.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }

    public void addActivity(Activity activity) {
        // Activity does not override equals, so contains compares identity and adding the same
        // activity twice keeps one entry.
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    /**
     * Finishes every activity that was added.
     */
    public static void exit() {
        for (Activity activity : activityList) {
            // Null or already finishing activities are skipped, so finish is called only on live
            // ones.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop; removing each activity inside the for-each would throw
        // ConcurrentModificationException.
        activityList.clear();
    }

    public static boolean isIsFirstCheckLocation() {
        return isFirstCheckLocation;
    }

    public static void setIsFirstCheckLocation(boolean isFirstCheckLocation) {
        IApplication.isFirstCheckLocation = isFirstCheckLocation;
    }

    public static void setmCurrentPage(int mCurrentPage) {
        IApplication.mCurrentPage = mCurrentPage;
    }
}
