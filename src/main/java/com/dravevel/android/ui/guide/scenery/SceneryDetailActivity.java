/*
 * Shows scenery spots from a JSON SceneryListBean passed in the "CONTENT" extra as markers on a
 * map. Tapping a spot opens VideoPlayActivity with that spot's monitor path. onCreate parses the
 * extra, builds one marker view per spot and registers this activity as the marker click listener.
 * The lifecycle overrides forward onResume, onPause, onSaveInstanceState and onDestroy to the
 * map's lifecycle manager.
 */
package com.dravevel.android.ui.guide.scenery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.SceneryListBean;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.dravevel.view.mapview.MyMapView;
import com.dravevel.view.mapview.bean.MapLocation;
import com.google.gson.Gson;

public class SceneryDetailActivity extends BaseActivity implements AMap.OnMarkerClickListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.mapView)
    MyMapView mapView;

    /**
     * Parsed list from the intent; stays null when the extra is empty, which is what
     * SceneryListActivity sends before any response arrives.
     */
    private SceneryListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_detail);
        ButterKnife.bind(this);

        // 地图初始化
        mapView.create(savedInstanceState);

        headView.setTitle("探风景");

        mapView.getMapManager().setOnMarkerClickListener(this);

        String str = getIntent().getStringExtra("CONTENT");

        // An empty or missing extra leaves bean null and the map without markers.
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            bean = gson.fromJson(str, SceneryListBean.class);

            for (SceneryListBean tempBean : bean.getDatas()) {
                // The marker holds the spot itself through setT, so the image click below can read
                // its monitor path; the coordinates come through formatString.
                final MapLocation<SceneryListBean> location = new MapLocation<SceneryListBean>(formatString(tempBean.getLatitude()), formatString(tempBean.getLongitude()));
                location.setShowInforWindow(false);
                location.setT(tempBean);
                location.setTitle(tempBean.getName());

                // Custom marker view that shows the spot name and an image.
                View v = LayoutInflater.from(SceneryDetailActivity.this).inflate(R.layout.view_map_scenery_market, null);

                TextView txt_content = (TextView) v.findViewById(R.id.txt_name);
                txt_content.setText(tempBean.getName());

                ImageView img_bitmap = (ImageView) v.findViewById(R.id.img_bitmap);
                // Tapping the image opens the video; when no spot is attached, the intent carries
                // no CONTENT extra.
                img_bitmap.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(SceneryDetailActivity.this, VideoPlayActivity.class);

                        SceneryListBean bean = location.getT();
                        if (bean != null) {
                            intent.putExtra("CONTENT", bean.getMonitorPath());
                        }

                        startActivity(intent);
                    }
                });

                mapView.addMarket(location, v);
                // Called once for each spot, so the last spot's coordinates are the last ones
                // passed.
                mapView.location(formatString(tempBean.getLatitude()), formatString(tempBean.getLongitude()));

            }
        }
    }

    /**
     * Parses a coordinate string. Null or non-numeric input returns 0; for example, "abc" gives 0,
     * which puts that marker at 0,0.
     */
    private float formatString(String str) {
        try {
            return Float.parseFloat(str);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.getMapManager().getIMapLifeCycleManager().onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.getMapManager().getIMapLifeCycleManager().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.getMapManager().getIMapLifeCycleManager().onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        mapView.getMapManager().getIMapLifeCycleManager().onSaveInstanceState(outState);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.getTitle();
        // Compares the marker title with each spot name, so every spot whose name equals the title
        // starts its own VideoPlayActivity. Returning false leaves the map's default click
        // handling in place.
        for (int i = 0; i < bean.getDatas().size(); i++) {
            if (marker.getTitle().equals(bean.getDatas().get(i).getName())) {
                Intent intent = new Intent(SceneryDetailActivity.this, VideoPlayActivity.class);
                intent.putExtra("CONTENT", bean.getDatas().get(i).getMonitorPath());
                startActivity(intent);
            }
        }
        return false;
    }
}
