/* Stand-in for the AMap search SDK (com.amap.api.services), whose searches call AMap's servers:
   geocodes (name -> places) and reverse-geocodes (point -> the nearest place's address) against
   a small list of places in 乌鲁木齐, answering on the main thread with code 1000 (success). */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    /** The query's point is a device's (GPS) point; this stand-in makes no offset either way. */
    public static final String GPS = "gps";

    private static final int SUCCESS = AMapException.CODE_AMAP_SUCCESS;
    private static final String CITY = "新疆维吾尔自治区乌鲁木齐市";

    /** name, district, street address, latitude, longitude */
    private static final Object[][] PLACES = {
            {"新疆国际大巴扎", "天山区", "解放南路8号", 43.7757, 87.6220},
            {"人民广场", "天山区", "人民广场", 43.7930, 87.6265},
            {"新疆大学", "天山区", "胜利路666号", 43.7660, 87.6210},
            {"新疆维吾尔自治区博物馆", "沙依巴克区", "西北路581号", 43.8137, 87.5870},
            {"南湖广场", "水磨沟区", "南湖北路", 43.8310, 87.6290},
            {"水磨沟公园", "水磨沟区", "温泉东路", 43.8270, 87.6550},
            {"红光山", "水磨沟区", "红光山路", 43.8560, 87.6420},
            {"乌鲁木齐地窝堡国际机场", "新市区", "迎宾路", 43.9071, 87.4742},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLng from = new LatLng(query.point.getLatitude(), query.point.getLongitude());
        Object[] nearest = null;
        float best = Float.MAX_VALUE;
        for (Object[] place : PLACES) {
            float d = AMapUtils.calculateLineDistance(from, new LatLng((Double) place[3], (Double) place[4]));
            if (d < best) {
                best = d;
                nearest = place;
            }
        }
        final RegeocodeResult result = new RegeocodeResult(
                new RegeocodeAddress(address(nearest), (String) nearest[1]));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, SUCCESS);
                }
            }
        });
    }

    /** Places whose name contains the query's name or is contained in it, within the query's city if one is given. */
    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        List<GeocodeAddress> found = new ArrayList<>();
        String name = query.locationName == null ? "" : query.locationName.trim();
        boolean inCity = query.city == null || query.city.isEmpty() || CITY.contains(query.city);
        for (Object[] place : PLACES) {
            String placeName = (String) place[0];
            if (inCity && !name.isEmpty() && (placeName.contains(name) || name.contains(placeName))) {
                found.add(new GeocodeAddress(address(place), (String) place[1],
                        new LatLonPoint((Double) place[3], (Double) place[4])));
            }
        }
        final GeocodeResult result = new GeocodeResult(found);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(result, SUCCESS);
                }
            }
        });
    }

    private static String address(Object[] place) {
        return CITY + place[1] + place[2] + place[0];
    }
}
