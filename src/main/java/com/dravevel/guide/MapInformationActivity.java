/*
 * Shows one map guide. The map starts at the intent's lat and lng at zoom 13, and the guide is
 * fetched from the server in the url extra. The reply fills the header, picture, summary and
 * place, and moves the map to a marker on the guide's own coordinates. The MapView takes part in
 * the activity lifecycle, so each callback below is passed on to it. The starting screen must give
 * lat and lng as numeric strings, or parsing them throws before the request is sent.
 */
package com.dravevel.guide;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpClient;
import com.dravevel.android.http.HttpRequestParams;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.ui.guide.NearSpotListActivity;
import com.dravevel.android.view.HeadView;

/**
 * The map guide page: the guide that "ID" names (an int from ScenicDetailActivity, a String from
 * the others), asked of the guide's server ("url", with "lang", "sitecode" and "region"), shows
 * its name, picture, summary and place, marked on a map that starts on the city of "about"
 * ("lat"/"lng"); "开始导览" lists the audio-guided spots around the user (导览中).
 */
public class MapInformationActivity extends BaseActivity {

    private MapView mapView;
    private AMap aMap;
    private HeadView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_information);
        headView = (HeadView) findViewById(R.id.head_map_information);
        // Sets a placeholder title: an about of "X" gives "X导览", and show later replaces it with
        // the guide's name.
        headView.setTitle(getIntent().getStringExtra("about") + "导览");
        mapView = (MapView) findViewById(R.id.map_information);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Zoom is set apart from the centre, so the later centre move in show keeps level 13.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                Double.parseDouble(getIntent().getStringExtra("lng")))));
        findViewById(R.id.btn_map_information_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the nearby-spot list whether or not the guide has loaded yet.
                Utils.goToOtherClass(MapInformationActivity.this, NearSpotListActivity.class);
            }
        });
        HttpRequestParams params = new HttpRequestParams(getIntent().getStringExtra("url") + "/api/mapGuide/getMapGuideSet");
        // String.valueOf copes with both an int and a String extra: 7 and "7" both send "7".
        params.addParams("id", String.valueOf(getIntent().getExtras().get("ID")));
        params.addParams("lang", getIntent().getStringExtra("lang"));
        // The intent key is sitecode, but the request parameter is siteCode.
        params.addParams("siteCode", getIntent().getStringExtra("sitecode"));
        params.addParams("region", getIntent().getStringExtra("region"));
        HttpClient.get(params, new HttpCallBack<GuideBean>(GuideBean.class, this) {
            @Override
            public void success(HttpResultBean<GuideBean> result) {
                // Runs only on the success path; the screen is filled once the reply arrives.
                show(result.getData());
            }
        });
    }

    private void show(GuideBean guide) {
        headView.setTitle(guide.getName());
        Utils.showImageView(this, guide.getPath(), (ImageView) findViewById(R.id.iv_map_information_pic));
        ((TextView) findViewById(R.id.tv_map_information_summary)).setText(Html.fromHtml("" + guide.getSummary()));
        ((TextView) findViewById(R.id.tv_map_information_place)).setText(guide.getRegionName() + " " + guide.getLatitude() + ", " + guide.getLongitude());
        // The coordinates arrive as strings: they are shown as received above and parsed here for
        // the map.
        LatLng place = new LatLng(Double.parseDouble(guide.getLatitude()), Double.parseDouble(guide.getLongitude()));
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(place));
        // Anchor (0.5, 1) puts the bottom-centre of the pin icon on the place.
        aMap.addMarker(new MarkerOptions().anchor(0.5f, 1).position(place).title(guide.getName()).snippet(guide.getRegionName())
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.found_exploring_scenery_positioning_tags)));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map keeps its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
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
}
