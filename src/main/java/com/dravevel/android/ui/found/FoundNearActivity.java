/*
 * Shows nearby places of one category as AMap markers or in a pull-down list, with a bottom detail
 * panel for a tapped marker. onCreate binds views through ButterKnife, then sets up the map
 * centered on currentLat/currentLong at zoom 12. The title's right button flips state to swap map
 * and list. A category change updates type, markerTitle and markerIcon, resets the list and clears
 * the map. addMarkerToMap stores a running index in each marker's snippet, which onMarkerClick
 * reads back to pick the nearList entry that popBottomWindow displays. Lifecycle callbacks are
 * forwarded to the MapView.
 */
package com.dravevel.android.ui.found;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableRadioButton;
import com.dravevel.android.view.DialogPopup;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.Event;

/**
 * 周边活动
 */

public class FoundNearActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        AMap.OnMarkerClickListener,
        AMap.OnMapClickListener, PullDownView.OnPullDownListener {
    @BindView(R.id.include_title_ib_left)
    ImageButton includeTitleIbLeft;//实现返回按钮
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;//标题
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;//右侧收藏按钮
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;//列表与地图的切换按钮
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;//右侧标题
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.near_filter_scenery)
    CenterDrawableRadioButton nearFilterScenery;//周边搜索 景点
    @BindView(R.id.near_filter_food)
    CenterDrawableRadioButton nearFilterFood;//周边搜索 美食
    @BindView(R.id.near_filter_hotel)
    CenterDrawableRadioButton nearFilterHotel;//周边搜索 酒店
    @BindView(R.id.near_filter_shopping)
    CenterDrawableRadioButton nearFilterShopping;
    @BindView(R.id.near_filter_joy)
    CenterDrawableRadioButton nearFilterJoy;//周边搜索 娱乐
    @BindView(R.id.rg_near_filter)
    RadioGroup rgNearFilter;
    @BindView(R.id.amap_near_list)
    MapView amapNearList;//地图布局
    @BindView(R.id.include_resource_et_search)
    EditText includeResourceEtSearch;
    @BindView(R.id.near_list_layout)
    LinearLayout nearListLayout;
    @BindView(R.id.iv_near_img)
    ImageView ivNearImg;
    /**
     * tvAddress, and flDetail through ivGoHere below, are not bound by ButterKnife;
     * popBottomWindow looks them up with findViewById on each marker tap.
     */
    private TextView tvAddress;
    @BindView(R.id.fl_near_img)
    FrameLayout flNearImg;
    @BindView(R.id.tv_near_map_name)
    TextView tvNearMapName;
    @BindView(R.id.tv_near_map_phone)
    TextView tvNearMapPhone;
    @BindView(R.id.ll_near_map_phone)
    LinearLayout llNearMapPhone;
    @BindView(R.id.tv_near_map_address)
    TextView tvNearMapAddress;
    @BindView(R.id.iv_near_map_go)
    ImageView ivNearMapGo;
    @BindView(R.id.ll_markeview)
    LinearLayout llMarkeview;
    @BindView(R.id.va_near_tab)
    RelativeLayout vaNearTab;
    @BindView(R.id.ll_near)
    LinearLayout llNear;
    @BindView(R.id.pulldown_list)
    PullDownView pulldownList;
    private FrameLayout flDetail;
    private LinearLayout llPhone;
    private TextView tvPhone;
    private TextView tvName;
    private ImageView ivImage;
    private ImageView ivGoHere;
    private AMap aMap;
    /**
     * Toggle flag for the title's right button: it is 0 after a tap that showed the map and 1
     * after one that showed the list; starting at 1 means the first tap shows the map.
     */
    private int state = 1;
    private LatLng selfLatLng;
    private double selfLat = 0;//我当前的纬度
    private double selfLon = 0;//我当前的经度
    /**
     * Initial camera center used by initMap; nothing in this class reassigns them.
     */
    private double currentLat = 26.608158, currentLong = 101.724102;//用来存储当前页面的经纬度
    private double distance = 0;
    private int total;
    private boolean isState = false;
    /**
     * Category key set together with markerTitle and markerIcon in onCheckedChanged; the defaults
     * here match the scenery case, and popBottomWindow uses it to decide whether the image tap
     * offers details.
     */
    private String type = "scenery";
    private CommonAdapter<NearResource> adapter;
    /**
     * onMarkerClick indexes this list with the number kept in a marker's snippet, so it has to
     * line up with the markers last added by addMarkerToMap.
     */
    private List<NearResource> nearList = new ArrayList<>();//周边列表集合

    /**
     * Title and icon given to markers created in addMarkerToMap; changing them affects only
     * markers added afterwards.
     */
    private String markerTitle = "景点信息";//景点
    private int markerIcon = R.mipmap.found_exploring_scenery_positioning_tags;//景点
    private View contentView = null;
    private DialogPopup nearPopup = null;//底部弹框
    private DecimalFormat decimalFormat;//设置小数位数控制
    private Gson mGson;
    private double lat;
    private double lng;
    /**
     * Records the last tab shown by setMapViewVisible, 0 for map and 1 for list; hiding everything
     * with 2 leaves it unchanged.
     */
    private int currentChild = 0;
    private ListView mListView;
    private LatLng currentLatLng;
    private LatLng mLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before bind, because the binder searches the window's decor view
        // for each id and throws if one is missing.
        setContentView(R.layout.activity_found_near);
        ButterKnife.bind(this);
        initMap(savedInstanceState);
    }

    /**
     * Registers this activity for pull-down callbacks, shows the header, hides the footer, and
     * attaches the adapter only when one exists, after tagging it with the current type.
     */
    private void initPullToRefresh() {
        pulldownList.setOnPullDownListener(this);
        pulldownList.setHideFooter();
        pulldownList.setShowHeader();
        if (adapter != null) {
            adapter.setType(type);
            mListView.setAdapter(adapter);
        }
    }

    //根据 tab 显示界面
    public void setMapViewVisible(int child) {
        // Child 0 shows only the map and leaves the detail panel as it was; 1 shows only the list
        // and hides the panel too; 2 hides all three without touching currentChild; any other
        // value changes nothing.
        if (child == 0) {//地图
            currentChild = 0;
            amapNearList.setVisibility(View.VISIBLE);
            nearListLayout.setVisibility(View.GONE);
        } else if (child == 1) {//列表
            currentChild = 1;
            amapNearList.setVisibility(View.GONE);
            llMarkeview.setVisibility(View.GONE);
            nearListLayout.setVisibility(View.VISIBLE);
        } else if (child == 2) {//全部隐藏
            amapNearList.setVisibility(View.GONE);
            llMarkeview.setVisibility(View.GONE);
            nearListLayout.setVisibility(View.GONE);
        }
    }

    //点击监听
    @Event(value = {R.id.include_title_ib_left, R.id.include_title_ib_right})
    private void onClick(View view) {
        // Trace for the right button: with state 1 a tap sets 0 and shows the map; the next tap
        // sets 1 and shows the list. The left button closes the activity.
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                this.finish();
                break;
            case R.id.include_title_ib_right:
                if (state == 0) {
                    state = 1;
                    setMapViewVisible(1);
                    Log.e("跳转地图");
                } else if (state == 1) {
                    state = 0;
                    setMapViewVisible(0);
                    Log.e("跳转列表");
                }
                break;
        }
    }

    /**
     * 初始化地图
     */
    public void initMap(Bundle savedInstanceState) {
        Log.e("initMap---Start");
        // MapView.onCreate must receive the saved state before getMap is called and before the
        // other lifecycle calls are forwarded.
        amapNearList = (MapView) findViewById(R.id.amap_near_list);
        amapNearList.onCreate(savedInstanceState);
        // Only the first call configures the map: it centers the camera, zooms to 12, registers
        // this activity for map and marker clicks and enables the zoom buttons.
        if (aMap == null) {
            aMap=amapNearList.getMap();
            Log.e(lat + "-->" + lng);
            LatLng markerPosition = new LatLng(currentLat, currentLong);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(markerPosition));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(true);
        }
    }

    /**
     * 清除地图上的标记
     */
    private void getData() {
        // Clearing removes every marker, so snippet indexes from an earlier addMarkerToMap call no
        // longer exist on the map.
        if (aMap != null) {
            aMap.clear();
        }
        if (type.equals("scenery")) {
        }
    }

    /**
     * 设置大头针点调用
     */
    private void addMarkerToMap(List<NearResource> hintUnNearList) {
        // More than 20 entries zoom to 15, otherwise 12; for example 21 entries gives 15 and
        // exactly 20 gives 12.
        if (hintUnNearList.size() > 20) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
        // Counts only markers actually added, so an entry skipped for its longitude uses no index;
        // with entries A (lon 0), B and C, B gets snippet "0" and C gets "1".
        int markerIndex = 0;
        for (NearResource nearResource : hintUnNearList) {
            double xlat, xlng;
            try {
                // Coordinates arrive as strings; a value Double.parseDouble rejects raises
                // NumberFormatException, caught below, so that entry is skipped and the loop goes
                // on.
                xlat = Double.parseDouble(nearResource.getLat());
                xlng = Double.parseDouble(nearResource.getLon());
                if (xlng > 0) {//经度不大于零时不显示在地图上
                    LatLng latlng = new LatLng(xlat, xlng);
                    // Anchor (0.5, 1) puts the bottom center of the icon on the point; the snippet
                    // carries the index that onMarkerClick parses back.
                    aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 1f)//锚点
                            .position(latlng)
                            .title(markerTitle)
                            .snippet(markerIndex + "")
                            .draggable(true)//设置Marker可拖动
                            .icon(BitmapDescriptorFactory.fromResource(markerIcon)));
                    markerIndex++;
                }
            } catch (NumberFormatException npe) {
                npe.printStackTrace();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Parses the index stored by addMarkerToMap, fills the bottom panel from that nearList
        // entry and shows it; returning true consumes the click.
        int index = Integer.parseInt(marker.getSnippet());
        Log.e(index + "***************");
        popBottomWindow(nearList.get(index));
        llMarkeview.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each radio id sets the category key, marker title and marker icon together; an id not
        // listed keeps the previous values but still runs the reset below.
        switch (checkedId) {
            case R.id.near_filter_scenery:
                type = "scenery";
                markerTitle = "景点信息";//景点
                markerIcon = R.mipmap.found_exploring_scenery_positioning_tags;
                Log.e("景点");
                break;
            case R.id.near_filter_food:
                type = "dining";
                markerTitle = "美食信息";
                markerIcon = R.mipmap.found_travel_around_map_restaurant;
                Log.e("美食");
                break;
            case R.id.near_filter_hotel:
                type = "hotel";
                markerTitle = "酒店信息";
                markerIcon = R.mipmap.found_travel_around_map_attractions;
                Log.e("酒店");
                break;
            case R.id.near_filter_shopping:
                type = "shopping";
                markerTitle = "购物信息";
                markerIcon = R.mipmap.found_travel_around_map_shopping;
                Log.e("购物");
                break;
            case R.id.near_filter_joy:
                type = "recreation";
                markerTitle = "娱乐信息";
                markerIcon = R.mipmap.found_travel_around_map_entertainment;
                Log.e("娱乐");
                break;
        }
        // Scrolls the list back to the top, starts the pull-down refresh and clears the map so
        // markers of the old category do not remain.
        mListView.setSelection(0);
        pulldownList.autoRefresh();
        getData();
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }


    @Override
    protected void onResume() {
        super.onResume();
        amapNearList.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行amapNearList.onDestroy()，实现地图生命周期管理
        amapNearList.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        amapNearList.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        amapNearList.onSaveInstanceState(outState);
    }

    /**
     * 底部弹窗
     */
    private void popBottomWindow(final NearResource nearResource) {

        // Looks the panel views up on every call and replaces their click listeners, so each
        // listener acts on the resource of the marker tapped last.
        llPhone = (LinearLayout) findViewById(R.id.ll_near_map_phone);
        tvName = (TextView) findViewById(R.id.tv_near_map_name);
        tvPhone = (TextView) findViewById(R.id.tv_near_map_phone);
        tvAddress = (TextView) findViewById(R.id.tv_near_map_address);
        flDetail = (FrameLayout) findViewById(R.id.fl_near_img);
        ivGoHere = (ImageView) findViewById(R.id.iv_near_map_go);
        ivImage = (ImageView) findViewById(R.id.iv_near_img);

        // Name, phone and address show "-" when Utils.isnotNull rejects the value; name and
        // address pass through Utils.tr, phone is shown as is.
        tvName.setText(Utils.isnotNull(nearResource.getName()) ? Utils.tr(nearResource.getName()) : "-");
        tvPhone.setText(Utils.isnotNull(nearResource.getPhone()) ? nearResource.getPhone() : "-");
        tvAddress.setText(Utils.isnotNull(nearResource.getAddress()) ? Utils.tr(nearResource.getAddress()) : "-");
        // Loads the logo with rounded corners through GlideRoundTransform and shows banner_default
        // when loading fails.
        Glide.with(this).load(Utils.isHTTPImage(nearResource.getLogo())).transform(new GlideRoundTransform(this, 10)).error(com.dravevel.guide.R.mipmap.banner_default).into(ivImage);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only scenery, dining and hotel entries react with the details toast; other
                // categories show a no-details toast.
                if (type.equals("scenery") || type.equals("dining") || type.equals("hotel")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", type);
                    bundle.putString("id", nearResource.getId());
                    ShowToast.showText("详情页");
                } else {
                    Toast.makeText(FoundNearActivity.this, "暂无详情", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ivGoHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs a network connection first, then both coordinates present; the
                // destination label is the address or a default text.
                if (!Utils.gethaveNet(FoundNearActivity.this)) {
                    ShowToast.showText("网络错误，无法进行导航操作");
                } else if (Utils.isnotNull(nearResource.getLat()) && Utils.isnotNull(nearResource.getLon())) {
                    MapNaviUtils.isMapNaviUtils(FoundNearActivity.this, nearResource.getLat(), nearResource.getLon(), Utils.isnotNull(nearResource.getAddress()) ? Utils.tr(nearResource.getAddress()) : "目的地");
                } else {
                    ShowToast.showText("数据异常，无法进行导航操作");
                }
            }
        });
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.justCall(nearResource.getPhone());
            }
        });
    }

    /**
     * 关闭底部弹框
     */
    private void dissmisPupupWindow() {
        if (nearPopup != null) {
            nearPopup.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onMore() {

    }

    private class RequestData {

    }
}
