package com.dravevel.view.mapview;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.view.mapview.bean.MapLocation;

/**
 * A map (AMap's MapView) that marks MapLocations with views of the caller's: addMarket draws the
 * view as the marker's icon, location centres the map on a point. create must be called from the
 * activity's onCreate, and the activity's lifecycle passed on through
 * getMapManager().getIMapLifeCycleManager().
 */
public class MyMapView extends FrameLayout {

    /** The activity lifecycle calls the map needs. */
    public interface IMapLifeCycleManager {
        void onResume();

        void onPause();

        void onDestroy();

        void onSaveInstanceState(Bundle outState);
    }

    /** The map's listeners and lifecycle. */
    public class MapManager {

        private final IMapLifeCycleManager lifeCycleManager = new IMapLifeCycleManager() {
            @Override
            public void onResume() {
                mapView.onResume();
            }

            @Override
            public void onPause() {
                mapView.onPause();
            }

            @Override
            public void onDestroy() {
                mapView.onDestroy();
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                mapView.onSaveInstanceState(outState);
            }
        };

        public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
            mapView.getMap().setOnMarkerClickListener(listener);
        }

        public IMapLifeCycleManager getIMapLifeCycleManager() {
            return lifeCycleManager;
        }
    }

    private final MapView mapView;
    private final MapManager mapManager = new MapManager();

    public MyMapView(Context context) {
        this(context, null);
    }

    public MyMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void create(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
    }

    public MapManager getMapManager() {
        return mapManager;
    }

    /** Marks the location with the view drawn as its icon; the marker carries the location as its object. */
    public Marker addMarket(MapLocation<?> location, View view) {
        MarkerOptions options = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .title(location.getTitle())
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.fromView(view));
        Marker marker = mapView.getMap().addMarker(options);
        marker.setObject(location);
        if (location.isShowInforWindow()) {
            marker.showInfoWindow();
        }
        return marker;
    }

    /** Centres the map on the point; the zoom stays. */
    public void location(double latitude, double longitude) {
        mapView.getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
    }
}
