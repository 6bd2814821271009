package com.dravevel.guide;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;

/**
 * The map guide page: a map centred on the place it is given (extras "lat"/"lng", named by "about"
 * in "city"), with that place marked. The other extras (url, htmlurl, lang, sitecode, region, appid,
 * ID of the guide map) name the guide's server and map.
 */
public class MapInformationActivity extends BaseActivity {

    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_information);
        String about = getIntent().getStringExtra("about");
        String city = getIntent().getStringExtra("city");
        double lat = Double.parseDouble(getIntent().getStringExtra("lat"));
        double lng = Double.parseDouble(getIntent().getStringExtra("lng"));
        HeadView headView = (HeadView) findViewById(R.id.head_map_information);
        headView.setTitle(about + "导览");
        ((TextView) findViewById(R.id.tv_map_information_place)).setText(about + "（" + city + "） " + lat + ", " + lng);
        mapView = (MapView) findViewById(R.id.map_information);
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        LatLng place = new LatLng(lat, lng);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(place));
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 1).position(place).title(about).snippet(city)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_exploring_scenery_positioning_tags)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
