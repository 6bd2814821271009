/*
 * Shows an AMap map centred on the last stored location. onCreate binds the views, sets the title
 * and builds the map, and the resume, pause and destroy callbacks are forwarded to the MapView.
 * The map is set up once at zoom 12 with zoom controls, and it gets one marker whose coordinates
 * and snippet come from SpFile under lastLat, lastLng and lastLocName. The activity registers
 * itself as the map's click and marker-click listener.
 */
package com.dravevel.android.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * * 景区地图
 */
public class ScenicMapActivity extends BaseActivity implements AMap.OnMapClickListener, AMap.OnMarkerClickListener {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.tv_scenic)
    TextView tvScenic;
    @BindView(R.id.tv_hotel)
    TextView tvHotel;
    @BindView(R.id.tv_food)
    TextView tvFood;
    @BindView(R.id.iv_map_less)
    ImageView ivMapLess;
    @BindView(R.id.iv_map_plus)
    ImageView ivMapPlus;
    @BindView(R.id.iv_lock1)
    ImageView ivLock1;
    @BindView(R.id.iv_lock2)
    ImageView ivLock2;
    /**
     * These are filled from SpFile in initMap and stay 0 until then.
     */
    private double lat;
    private double lng;
    private AMap aMap;
    private LatLng selfLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_map);
        // Binding must happen before initView and initMap, because both use the bound headView and
        // mapView fields.
        ButterKnife.bind(this);
        initView();
        initMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false leaves the marker click to the map's default handling.
        return false;
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate receives the saved state before getMap() is called, and it runs even
        // when aMap is already set.
        mapView.onCreate(savedInstanceState);
        // onCreate is the only caller, so aMap is null here and the setup below runs once.
        if (aMap == null) {
            aMap = mapView.getMap();
            //初始化地图级别
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(true);
            // Double.parseDouble throws if the stored string is not a number; for example, "1.5"
            // gives 1.5.
            lat = Double.parseDouble(SpFile.getString("lastLat"));
            lng = Double.parseDouble(SpFile.getString("lastLng"));
            selfLatLng = new LatLng(lat, lng);
            aMap.setMyLocationEnabled(true);
            setCenterMap(selfLatLng);
            // anchor(0.5f, 1) places the bottom centre of the icon on the point. The marker uses
            // lat and lng, the same point as selfLatLng.
            aMap.addMarker(new MarkerOptions().anchor(0.5f, 1).position(new LatLng(lat, lng)).title("").snippet(SpFile.getString("lastLocName")).draggable(false).icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_exploring_scenery_positioning_tags)));
        }
    }

    /**
     * Moves the camera to latLng without animation and keeps the current zoom level.
     */
    public void setCenterMap(LatLng latLng) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
    }

    private void initView() {
        headView.setTitle("从地图上选择");
    }

    @OnClick({R.id.tv_scenic, R.id.tv_hotel, R.id.tv_food, R.id.iv_map_less, R.id.iv_map_plus, R.id.iv_lock1, R.id.iv_lock2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scenic:

                break;
            case R.id.tv_hotel:

                break;
            case R.id.tv_food:

                break;
            case R.id.iv_map_less:

                break;
            case R.id.iv_map_plus:

                break;
            case R.id.iv_lock1:

                break;
            case R.id.iv_lock2:

                break;
        }
    }
}
