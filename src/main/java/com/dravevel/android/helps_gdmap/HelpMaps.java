package com.dravevel.android.helps_gdmap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;

/**
 * The user's position: the device's last known fix, or this site's own point (Config) when the
 * device has none, and the place the geocoder names there. It is kept as "lastLat"/"lastLng"/
 * "lastLocName" for the screens.
 */
public class HelpMaps {

    public static void startLocation() {
        String lat = Config.COMMON_LAT;
        String lng = Config.COMMON_LNG;
        String latLonType = "autonavi";
        try {
            LocationManager manager = (LocationManager) IApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
            Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location != null) {
                lat = String.valueOf(location.getLatitude());
                lng = String.valueOf(location.getLongitude());
                latLonType = GeocodeSearch.GPS;
            }
        } catch (SecurityException e) {
            // no permission: the site's point stands
        }
        SpFile.putString("lastLat", lat);
        SpFile.putString("lastLng", lng);
        // the fix's place, as the geocoder names it
        GeocodeSearch search = new GeocodeSearch(IApplication.getInstance());
        search.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null) {
                    SpFile.putString("lastLocName", result.getRegeocodeAddress().getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
            }
        });
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(Double.valueOf(lat), Double.valueOf(lng)), 200, latLonType));
    }
}
