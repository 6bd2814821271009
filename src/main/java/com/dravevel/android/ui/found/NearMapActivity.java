/*
 * Shows a map of nearby resources in five categories (scenery, hotel, dining, shopping,
 * recreation), centered on a position passed in the intent or on the user's saved position, and
 * loaded from the server. onCreate runs initMap, initView and initFilter in that order. getData
 * asks for one category around the latitude/longitude fields, appends the results to that
 * category's list in resourceList, then has addMarkerToMap draw the whole list and show its first
 * item in the bottom panel. Filter taps toggle a category: they reuse its cached list or fetch it,
 * and clearMarkers removes its markers by name. The bottom panel tracks the resource shown last,
 * through the type/id/title fields read by the "more" button and through listeners rebound each
 * time.
 */
package com.dravevel.android.ui.found;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideRoundTransform;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.CustomInfoWindowAdapter;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 身边游(地图)
 */
public class NearMapActivity extends BaseActivity implements AMap.OnMarkerClickListener,
        AMap.OnMapClickListener {
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.iv_near_map_go)
    ImageView ivNearMapGo;
    @BindView(R.id.item_map_name)
    TextView itemMapName;
    @BindView(R.id.item_map_score)
    TextView itemMapScore;
    @BindView(R.id.item_map_comment_total)
    TextView itemMapCommentTotal;
    @BindView(R.id.item_map_product)
    TextView itemMapProduct;
    @BindView(R.id.activity_near)
    LinearLayout activityNear;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.tv_more)
    TextView mTvMore;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.iv_near_img)
    ImageView ivNearImg;
    @BindView(R.id.ll_markeview)
    LinearLayout llMarkeview;
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.near_filter_scenery)
    CenterDrawableTextView nearFilterScenery;
    @BindView(R.id.near_filter_hotel)
    CenterDrawableTextView nearFilterHotel;
    @BindView(R.id.near_filter_food)
    CenterDrawableTextView nearFilterFood;
    @BindView(R.id.near_filter_shopping)
    CenterDrawableTextView nearFilterShopping;
    @BindView(R.id.near_filter_joy)
    CenterDrawableTextView nearFilterJoy;
    @BindView(R.id.rg_near_filter)
    LinearLayout rgNearFilter;
    @BindView(R.id.ll_near_map_filter)
    LinearLayout llNearMapFilter;
    @BindView(R.id.near_location_ll)
    LinearLayout nearLocationLl;
    @BindView(R.id.near_location_detail_ll)
    LinearLayout nearLocationDetailLl;
    /**
     * Obtained once from mapView in initMap; every camera and marker call here goes through it, so
     * initMap must run before anything that moves the map.
     */
    private AMap aMap;
    private List<NearResource> nearList = new ArrayList<>();
    /**
     * Search radius sent to getNearList as text. initView replaces it with the intent's "distance"
     * extra, which may be absent, and getData puts back "10" when Utils.isnotNull rejects it.
     */
    private String distance = "10";
    /**
     * Query center passed to getNearList. It starts at 0 and is set by initView from the detail
     * position, or by the location checks from the saved position or the city center.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Saved position read from SpFile in initMap; used to build selfLatLng and the own-position
     * marker.
     */
    private double lat;
    private double lng;
    private int limitPage = 10; // 请求数据数量
    /**
     * Nothing here changes page or limitPage, so each request asks for the same first page of 10.
     */
    private int page = 1; // 请求页数

    /**
     * Per-category cache keyed by filter index 0..4, with one empty list per index created in
     * initFilter. getData appends to it, and filter taps reuse a non-empty list instead of
     * fetching again.
     */
    private HashMap<Integer, List<NearResource>> resourceList = new HashMap<>();
    private HashMap<Integer, List<NearResource>> resourceMapList = new HashMap<>();
    /**
     * Resource markers placed by addMarkerToMap. The own-position marker from initMap is not in
     * this list, so clearMarkers never removes it.
     */
    private List<Marker> resourceMarkers = new ArrayList<>();

    private List<String> filterList = new ArrayList<>();
    /**
     * Static, so all instances share it, and the static initializer fills it once. Entry i is the
     * intent "type" value that preselects filter i and maps to getData(i) in initView; the first
     * two differ from SCENERY and HOTEL.
     */
    private static List<String> filterType = new ArrayList<>();
    /**
     * Values of NearResource.getType that choose the marker icon and decide whether a detail page
     * can open.
     */
    private static final String SCENERY = "SCENERY";  //景区
    private static final String HOTEL = "HOTEL";      //酒店
    private static final String DINING = "DINING";    //餐馆
    private static final String SHOPPING = "SHOPPING";//购物
    private static final String RECREATION = "RECREATION";//娱乐

    /**
     * Filter views in category index order, added by initFilter.
     */
    private List<CenterDrawableTextView> tvFilterList = new ArrayList<>();
    /**
     * Set from the saved position in initMap and again in initView. The own-location button moves
     * here, and it is one end of the 35 km city check.
     */
    private LatLng selfLatLng;//定位位置
    private LatLng commonLatLng;//公共位置
    /**
     * Straight-line distance in kilometres from the saved position to commonLatLng, computed by
     * the location checks.
     */
    private double checkDistance;//距离
    private WindowManager windowManager;
    /**
     * Screen width in pixels, split evenly across the filter views.
     */
    private int screenWith = 0;// 屏幕宽度px

    /**
     * Built in initView only when both detailLat and detailLon are non-empty, the same condition
     * the detail button checks before moving to it.
     */
    private LatLng detailLatLng;
    private String detailLat = "";
    private String detailLon = "";
    private String detailType = "";

    /**
     * Details of the resource last shown in the bottom panel. popBottomWindow writes them and the
     * tv_more case of onClick reads them.
     */
    private String type;//item的type
    private String id;//item的id
    private String title;//item的标题
    private String content;//item的内容
    private String img;//item的标题图片
    private String code;//code的id
    /**
     * Kept across loop passes and calls, so a resource whose type matches none of the five
     * constants gets the previous resource's icon, or the scenery icon if none came before.
     */
    private int iconMarker = R.mipmap.found_travel_around_map_attractions;

    static {
        // Runs once when the class loads. The order must match filterList in initFilter and the
        // index mapping in initView.
        filterType.add("Scenic");  //景区
        filterType.add("Hotel");   //酒店
        filterType.add(DINING);    //餐馆
        filterType.add(SHOPPING);//购物
        filterType.add(RECREATION);//娱乐
    }

    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near);
        ButterKnife.bind(this);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenWith = windowManager.getDefaultDisplay().getWidth();
        // Order matters: initMap creates aMap, which initView uses to move the camera and, through
        // getData, to add markers. initView also sets detailType, detailLat and detailLon, which
        // initFilter reads to preselect a filter.
        initMap(savedInstanceState);
        initView();
        initFilter();
    }

    /**
     * view
     */
    public void initView() {
        includeTitleTv.setText("身边游");

        // Any of these extras may be absent. A missing distance falls back to "10" in getData, and
        // missing coordinates take the else branch below.
        distance = getIntent().getStringExtra("distance");
        detailLat = getIntent().getStringExtra("lat");
        detailLon = getIntent().getStringExtra("lon");
        detailType = getIntent().getStringExtra("type");
        // City center from Config, used for the 35 km check and as the fallback query center.
        // Double.valueOf throws if the configured text or a saved coordinate is null or not a
        // number.
        commonLatLng = new LatLng(Double.valueOf(Config.COMMON_LAT), Double.valueOf(Config.COMMON_LNG));
        selfLatLng = new LatLng(Double.valueOf(SpFile.getString("lastLat")),
                Double.valueOf(SpFile.getString("lastLng")));
        // With a detail position, the query centers on it and loads the category that detailType
        // names, mapped like the filterType indices: Scenic 0, Hotel 1, DINING 2, SHOPPING 3,
        // RECREATION 4. An unknown type loads nothing.
        if (Utils.isnotNull(detailLat) && Utils.isnotNull(detailLon)) {
            longitude = Double.parseDouble(detailLon);
            latitude = Double.parseDouble(detailLat);
            nearLocationDetailLl.setVisibility(View.VISIBLE);//展示按钮
            detailLatLng = new LatLng(Double.parseDouble(detailLat), Double.parseDouble(detailLon));
            // changeLatLng keeps the zoom of 12 set in initMap.
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(detailLatLng));
            if ("Scenic".equals(detailType)) {
                getData(0);
            } else if ("Hotel".equals(detailType)) {
                getData(1);
            } else if (RECREATION.equals(detailType)) {
                getData(4);

            } else if (DINING.equals(detailType)) {
                getData(2);

            } else if (SHOPPING.equals(detailType)) {
                getData(3);

            }
        } else {
            // When IApplication's flag is set, the check runs without a dialog. Otherwise the
            // dialog version runs and then sets the flag, so the dialog appears only while the
            // flag is clear.
            if (IApplication.isIsFirstCheckLocation()) {
                checKLocationNoWindow();
                nearLocationDetailLl.setVisibility(View.GONE);//隐藏按钮
            } else {
                checKLocation();
                IApplication.setIsFirstCheckLocation(true);
                nearLocationDetailLl.setVisibility(View.GONE);//隐藏按钮
            }
        }
    }

    /**
     * map
     *
     * @param savedInstanceState
     */
    public void initMap(Bundle savedInstanceState) {
        // MapView must get onCreate before getMap is used; the remaining lifecycle calls are
        // forwarded in onResume, onPause, onDestroy and onSaveInstanceState.
        mapView.onCreate(savedInstanceState);
        // aMap is set up only once: the starting zoom of 12, both listeners and the own-position
        // marker are added on that first pass.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
            aMap.setOnMapClickListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.getUiSettings().setZoomControlsEnabled(true);

            // Parsing throws if SpFile holds no numeric value for the saved position.
            lat = Double.parseDouble(SpFile.getString("lastLat"));
            lng = Double.parseDouble(SpFile.getString("lastLng"));
            selfLatLng = new LatLng(lat, lng);
            aMap.setMyLocationEnabled(true);

            setCenterMap(selfLatLng);

            // Own-position marker with an empty title and no attached NearResource. onMarkerClick
            // reads a marker's object only when Utils.isnotNull accepts its title.
            aMap.addMarker(new MarkerOptions().anchor(0.5f, 1)
                    .position(new LatLng(lat, lng))
                    .title("")
                    .snippet(SpFile.getString("lastLocName"))
                    .draggable(false)
                    .icon(BitmapDescriptorFactory
                            .fromResource(R.mipmap.found_exploring_scenery_positioning_tags)));

        }
    }

    /**
     * 地图定位
     */
    public void setCenterMap(LatLng selfLatLng) {

        // Moves the center without changing the zoom level.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
    }


    /**
     * 初始化filter
     */
    public void initFilter() {
        // Labels in the same order as filterType and the category indices getData uses.
        filterList.add("景区");
        filterList.add("酒店");
        filterList.add("餐馆");
        filterList.add("购物");
        filterList.add("娱乐");

        for (int i = 0; i < filterList.size(); i++) {

            List<NearResource> data = new ArrayList<NearResource>();
            // Each category gets its empty cache list here. getData's success handler appends to
            // these lists and expects them to exist.
            resourceList.put(i, data);
            final CenterDrawableTextView filter = (CenterDrawableTextView) LayoutInflater.from(NearMapActivity.this)
                    .inflate(R.layout.include_near_map_type,
                            null);
            filter.setText(filterList.get(i));

            // Equal widths: on a 1080 px screen with five labels, each filter is 216 px wide and
            // 50 dp high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    screenWith / filterList.size(), Utils.dip2px(this, 50));
            filter.setLayoutParams(params);
            // A detail type preselects the filter whose filterType entry matches it; initView has
            // already requested that category.
            if (Utils.isnotNull(detailType)) {
                if (detailType.equals(filterType.get(i))) {
                    filter.setSelected(true);
                }
            }
            if (i == 0 && !(Utils.isnotNull(detailLat) && Utils.isnotNull(detailLon))) {
                // Without a detail position, initView loads scenery, so its filter starts selected.
                filter.setSelected(true);
            }
            filter.setTag(i);
            tvFilterList.add(filter);
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle happens first, so isSelected below reports the new state.
                    filter.setSelected(!filter.isSelected());
                    // The tag is the filter's category index, set above.
                    int tag = Integer.parseInt("" + filter.getTag());
                    if (filter.isSelected()) {
                        // Fetches only when the cache is empty. An empty response leaves it empty,
                        // so the next selection fetches again. A cached list is drawn again with
                        // new markers.
                        if (resourceList.get(tag).size() < 1) {
                            getData(tag);
                        } else {
                            addMarkerToMap(resourceList.get(tag));
                        }
                    } else {
                        // Deselecting removes the markers; it does not empty the cached list.
                        clearMarkers(resourceList.get(tag));
                    }
                }
            });
            llNearMapFilter.addView(filter);
        }


    }

    /**
     * Draws every resource in the list, so callers pass a whole category cache. More than 20 items
     * zooms to 15, otherwise 12; for example, 25 cached scenery items give zoom 15.
     */
    private void addMarkerToMap(List<NearResource> listhalf) {

        if (listhalf.size() > 20) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
        } else {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(12));
        }
        for (int i = 0; i < listhalf.size(); i++) {
            NearResource nearResourceData = listhalf.get(i);
            // The panel is filled before the coordinates are parsed, so it shows the first
            // resource even when that resource's position is unreadable.
            if (i == 0) {
                popBottomWindow(nearResourceData);
            }
            double xlat, xlng;
            // A resource with non-numeric coordinates gets no marker. If it is the first one, the
            // camera is not centered and the later i == 0 steps are skipped.
            try {
                xlat = Double.parseDouble(nearResourceData.getLat());
                xlng = Double.parseDouble(nearResourceData.getLon());
                if (i == 0) {
                    setCenterMap(new LatLng(xlat, xlng));
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                continue;
            }
            //type: SCENERY 景区 HOTEL 酒店 DINING 餐馆 SHOPPING 购物 RECREATION 娱乐
            if (SCENERY.equals(nearResourceData.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_attractions;
            } else if (HOTEL.equals(nearResourceData.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_accommodation;
            } else if (DINING.equals(nearResourceData.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_restaurant;

            } else if (SHOPPING.equals(nearResourceData.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_shopping;

            } else if (RECREATION.equals(nearResourceData.getType())) {
                iconMarker = R.mipmap.found_travel_around_map_entertainment;

            }
            // The title holds the resource name; clearMarkers matches on it and onMarkerClick
            // checks it.
            MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 1)
                    .position(new LatLng(xlat, xlng))
                    .title(nearResourceData.getName())
                    .snippet("")
                    .draggable(true)
                    .icon(BitmapDescriptorFactory
                            .fromResource(iconMarker));
            Marker marker = aMap.addMarker(markerOption);
            resourceMarkers.add(marker);
            // The first resource's info window is opened and its panel shown.
            if (i == 0) {
                llMarkeview.setVisibility(View.VISIBLE);
                marker.showInfoWindow();
                popBottomWindow(nearResourceData);
            }
            // Attaching the resource lets onMarkerClick recover it from the marker.
            marker.setObject(nearResourceData);
            aMap.setInfoWindowAdapter(new CustomInfoWindowAdapter(NearMapActivity.this));
        }

    }

    private void clearMarkers(List<NearResource> listhalf) {
        // All resource markers are checked. Matching is by title against resource names, so any
        // marker with an equal name is removed, whatever its category. Reselecting adds new ones.
        List<Marker> mapScreenMarkers = new ArrayList<>(resourceMarkers);
        // Iterates over a copy because matching markers are removed from resourceMarkers inside
        // the loop; break stops at the first matching name for each marker.
        for (int i = 0; i < mapScreenMarkers.size(); i++) {
            Marker marker = mapScreenMarkers.get(i);
            for (int j = 0; j < listhalf.size(); j++) {
                if (marker.getTitle().equals(listhalf.get(j).getName())) {
                    marker.setVisible(false);
                    marker.remove();
                    resourceMarkers.remove(marker);
                    break;
                }
            }
        }
    }

    /**
     * Each lifecycle method below forwards to the MapView, as the map SDK requires.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The back button, the layout's fixed filter ids, "more" and both location buttons all route
     * here.
     */
    @OnClick({R.id.include_title_ib_left, R.id.near_filter_food, R.id.near_filter_hotel,
            R.id.near_filter_joy, R.id.near_filter_scenery, R.id.near_filter_shopping, R.id.tv_more,
            R.id.near_location_ll, R.id.near_location_detail_ll
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.tv_more:
                // type stays null until an item is shown in the bottom panel, so a tap before that
                // shows the "no data" toast. Only SCENERY and HOTEL open a detail page.
                int tempType = 0;
                if (SCENERY.equals(type) || HOTEL.equals(type)) {
                    if (SCENERY.equals(type)) {
                        tempType = Constant.SCENIC;
                    } else if (HOTEL.equals(type)) {
                        tempType = Constant.HOTEL;
                    } else if (DINING.equals(type)) {
                        tempType = Constant.FOOD;
                    } else if (SHOPPING.equals(type)) {
                        tempType = Constant.SHOPPING;
                    } else if (RECREATION.equals(type)) {
                        tempType = Constant.RECREATION;
                    }
                    if (tempType != 0) {
                        // Opens the detail page with the fields popBottomWindow set last.
                        RequestHtmlData.hrefHtmlPage(tempType, id + "", title,
                                content, img, code, true);
                    }
                } else {
                    ShowToast.showText("暂无数据!");
                    return;
                }
                break;
            // The layout's fixed filter views do nothing here; categories are toggled by the views
            // initFilter adds to llNearMapFilter.
            case R.id.near_filter_scenery:
            case R.id.near_filter_hotel:
            case R.id.near_filter_food:
            case R.id.near_filter_shopping:
            case R.id.near_filter_joy:

                break;
            case R.id.near_location_ll:
                // Centers on the saved position without changing zoom.
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(selfLatLng));
                break;
            case R.id.near_location_detail_ll:
                // The detail button is only made visible when both detail coordinates exist; this
                // check keeps a null detailLatLng from being used.
                if (Utils.isnotNull(detailLat) && Utils.isnotNull(detailLon)) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(detailLatLng));
                }
                break;
        }

    }


    /**
     * Map taps are not handled.
     */
    @Override
    public void onMapClick(LatLng latLng) {

    }


    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without a title, such as the own-position marker, are ignored. Returning true
        // marks the click as handled by this listener.
        if (Utils.isnotNull(marker.getTitle())) {
            NearResource nearResourceData = (NearResource) marker.getObject();
            marker.showInfoWindow();
            popBottomWindow(nearResourceData);
        }
        return true;
    }

    /**
     * Fills the bottom panel, makes this resource the target of "more" and rebinds both click
     * listeners to it, replacing those of the previous one.
     */
    private void popBottomWindow(final NearResource nearResourceData) {
        // Loads the logo through Utils.isHTTPImage with corners rounded by 10, and falls back to a
        // default banner image on error.
        Glide.with(this).load(Utils.isHTTPImage(nearResourceData.getLogo())).transform(new GlideRoundTransform(this, 10)).error(com.dravevel.guide.R.mipmap.banner_default).into(ivNearImg);
        itemMapName.setText(nearResourceData.getName());
        itemMapScore.setText(nearResourceData.getCommentLevel() + "分");
        itemMapCommentTotal.setText(nearResourceData.getCommentNum() + "条评论");
        itemMapProduct.setText(nearResourceData.getProductNum() + "个相关产品");
        // These fields feed the "more" button in onClick.
        type = nearResourceData.getType();
        id = nearResourceData.getId();
        title = nearResourceData.getName();
        content = nearResourceData.getSummary();
        img = nearResourceData.getLogo();
        code = nearResourceData.getRescode();
        ivNearImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int tempType = 0;
                // Opens the same detail page as "more", but for the resource captured here; other
                // types do nothing.
                if (SCENERY.equals(nearResourceData.getType()) || HOTEL.equals(nearResourceData.getType())) {
                    if (SCENERY.equals(nearResourceData.getType())) {
                        tempType = Constant.SCENIC;
                    } else if (HOTEL.equals(nearResourceData.getType())) {
                        tempType = Constant.HOTEL;
                    } else if (DINING.equals(nearResourceData.getType())) {
                        tempType = Constant.FOOD;
                    } else if (SHOPPING.equals(nearResourceData.getType())) {
                        tempType = Constant.SHOPPING;
                    } else if (RECREATION.equals(nearResourceData.getType())) {
                        tempType = Constant.RECREATION;
                    }
                    if (tempType != 0) {
                        RequestHtmlData.hrefHtmlPage(tempType, "" + nearResourceData.getId(), nearResourceData.getName(),
                                nearResourceData.getSummary(), nearResourceData.getLogo(), nearResourceData.getRescode(), true);
                    }
                }
            }
        });
        ivNearMapGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation needs a network connection and both coordinates. The address, passed
                // through Utils.tr, is the destination name, or "目的地" when it is empty.
                if (!Utils.gethaveNet(NearMapActivity.this)) {
                    ShowToast.showText("网络错误，无法进行导航操作");
                } else {
                    if (Utils.isnotNull(nearResourceData.getLat()) && Utils.isnotNull(nearResourceData.getLon())) {
                        MapNaviUtils.isMapNaviUtils(NearMapActivity.this, nearResourceData.getLat(), nearResourceData.getLon(), Utils.isnotNull(nearResourceData.getAddress()) ? Utils.tr(nearResourceData.getAddress()) : "目的地");
                    } else {
                        ShowToast.showText("数据异常，无法进行导航操作");
                    }
                }
            }
        });

    }


    public void checKLocationNoWindow() {
        // calculateLineDistance returns metres, so dividing by 1000 gives kilometres: 42000 m
        // becomes 42, which counts as outside the city.
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000;
        latitude = Double.valueOf(SpFile.getString("lastLat"));
        longitude = Double.valueOf(SpFile.getString("lastLng"));
        // Outside the 35 km radius, the query center and camera switch to the city center. Inside
        // it, the saved position read above stays the query center. Both cases load scenery.
        if (checkDistance > 35) {
            Log.e("不在" + Config.CITY_NAME + "内");
            latitude = Double.valueOf(Config.COMMON_LAT);
            longitude = Double.valueOf(Config.COMMON_LNG);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(commonLatLng));
            getData(0);
        } else {
            Log.e("在" + Config.CITY_NAME + "内");
            getData(0);
        }

    }

    public void checKLocation() {
        // Same check as checKLocationNoWindow, but outside the radius the user is asked first. The
        // saved position set below stays the query center unless they confirm.
        checkDistance = AMapUtils.calculateLineDistance(selfLatLng, commonLatLng) / 1000;
        latitude = Double.valueOf(SpFile.getString("lastLat"));
        longitude = Double.valueOf(SpFile.getString("lastLng"));
        if (checkDistance > 35) {
            Log.e("不在" + Config.CITY_NAME + "内");
            ShowDialog.showDialog(this, "", "系统检测到你并未在" + Config.CITY_NAME + "\n" + "是否切换到" + Config.CITY_NAME + "?", new CompleteFuncData() {
                @Override
                public void success(String str) {
                    Log.e(str + "1111");
                    // Confirm ("1") switches to the city center when Config has coordinates.
                    // Cancel ("0") loads around the saved position. Any other result loads
                    // nothing.
                    if ("1".equals(str)) {//点击确定
                        if (Utils.isnotNull(Config.COMMON_LAT)) {
                            latitude = Double.valueOf(Config.COMMON_LAT);
                            longitude = Double.valueOf(Config.COMMON_LNG);
                            aMap.moveCamera(CameraUpdateFactory.changeLatLng(commonLatLng));
                            getData(0);
                        } else {
                            ShowToast.showText("请传入站点经纬度信息");
                        }

                    } else if ("0".equals(str)) {//点击取消
                        getData(0);
                    }
                }
            });
        } else {
            Log.e("在" + Config.CITY_NAME + "内");
            getData(0);
        }
    }

    /**
     * 网络请求
     */

    public void getData(final int sType) {
        // Server categories start at 1: filter index 0 (scenery) is sent as "1" and index 4 as
        // "5".
        int sourceType = sType + 1;
        if (!Utils.isnotNull(distance)) {
            distance = "10";
        }
        // Every number goes as text through concatenation; for example, latitude 43.8 becomes
        // "43.8". Longitude is passed before latitude.
        RequestData.getNearList(sourceType + "", distance + "", longitude + "", latitude + "", page + "", limitPage + "", new HttpCallBack<NearResource>(NearResource.class, this) {
            @Override
            public void success(HttpResultBean<NearResource> bean) {
                List<NearResource> nearResources = bean.getDatas();
                // Results are appended rather than replacing the cache, and then the whole list is
                // drawn, so the category's earlier items get markers again too.
                for (NearResource r : nearResources) {
                    resourceList.get(sType).add(r);
                }
                addMarkerToMap(resourceList.get(sType));
            }

            // Failures are ignored and leave the cache unchanged.
            @Override
            public void error(String message) {
            }
        });
    }

    /**
     * Bound to the same back button id as the first case of onClick(View); its own body does
     * nothing.
     */
    @OnClick(R.id.include_title_ib_left)
    public void onClick() {
    }


}
