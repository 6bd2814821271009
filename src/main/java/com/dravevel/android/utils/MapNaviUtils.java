/*
 * Opens navigation to a point. It uses the first installed app of PACKAGE_AMAP and PACKAGE_BAIDU,
 * and otherwise falls back to a generic geo: intent. Missing coordinates and a failed launch both
 * end in a toast rather than an exception.
 */
package com.dravevel.android.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;

/**
 * 调起地图应用导航到目的地：装了高德地图用高德，装了百度地图用百度，否则交给能处理 geo: 的地图应用
 */
public class MapNaviUtils {

    private static final String PACKAGE_AMAP = "com.autonavi.minimap";
    private static final String PACKAGE_BAIDU = "com.baidu.BaiduMap";

    /**
     * @param lat  纬度(高德坐标)
     * @param lng  经度(高德坐标)
     * @param name 目的地名称
     */
    public static void isMapNaviUtils(Context context, String lat, String lng, String name) {
        // Blank or null coordinates stop here, before any package lookup or intent is built.
        if (lat == null || lng == null || lat.trim().length() == 0 || lng.trim().length() == 0) {
            ShowToast.showText("数据异常，无法进行导航操作");
            return;
        }
        // Encoding keeps spaces, & or | in the name from breaking the query string, while lat and
        // lng go in as given.
        String poi = Uri.encode(name == null ? "目的地" : name);
        Intent intent;
        if (isInstalled(context, PACKAGE_AMAP)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://navi?sourceApplication="
                    + Uri.encode(context.getPackageName()) + "&poiname=" + poi + "&lat=" + lat + "&lon=" + lng + "&dev=0"));
            intent.setPackage(PACKAGE_AMAP);
        } else if (isInstalled(context, PACKAGE_BAIDU)) {
            // coord_type=gcj02 declares the point in the coordinate system the parameters use, so
            // the point is passed on unconverted.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                    + lat + "," + lng + "|name:" + poi + "&coord_type=gcj02&mode=driving&src=" + Uri.encode(context.getPackageName())));
            intent.setPackage(PACKAGE_BAIDU);
        } else {
            // No package is set, so the system picks any app that handles geo:. If there is none,
            // startActivity throws and the catch below reports it.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + poi + ")"));
        }
        // A non-Activity context, such as the application, cannot start an activity without
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("没有可导航的地图应用：" + intent.getData());
            ShowToast.showText("您尚未安装地图应用，请先安装高德地图或百度地图");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, and that is read
     * as not installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
