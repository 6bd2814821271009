/*
 * Shows one destination and short lists of what it offers. onCreate reads the "name" and "region"
 * extras, and initView ties each adapter to a list that the activity owns. getData then asks for
 * the base info, and only after that succeeds does it start seven more requests: the nearby counts
 * plus six lists. Each list reply goes through a ListCallBack, which clears and refills the
 * activity's own list in place, caps it at LIMIT, hides the section when it is empty and then
 * notifies that list's adapter. Pull-to-refresh and picking another destination both run getData
 * again, and onClick passes the current name and region on to the full-list screens.
 */
package com.dravevel.android.ui.destination;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.recycler.destination.FamilyRecyclerAdapter;
import com.dravevel.android.adapter.recycler.destination.HotelRecyclerAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ActivityEntity;
import com.dravevel.android.entity.FamilyEntity;
import com.dravevel.android.entity.FoodEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.destination.DestinationInfoEntity;
import com.dravevel.android.entity.destination.DestinationProduct;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.entity.strategy.MyStrategyListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.family.FamilyListActivity;
import com.dravevel.android.ui.food.FoodDetailActivity;
import com.dravevel.android.ui.food.FoodListActivity;
import com.dravevel.android.ui.guide.strategy.StrategyDetailsActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.ActivityDetailsActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.wlmq.WlmqSelfDrivingActivity;
import com.dravevel.android.ui.wlmq.buy.BuyWlmqActivity;
import com.dravevel.android.ui.wlmq.entertainment.FunWlmqActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One destination (a region, from the extras "name" and "region"): its picture, address, weather
 * and introduction, entries to its spots, hotels, food, shopping and fun (with how many lie near
 * it), and short lists of its spots, food, hotels, activities, travel notes and family inns, each
 * with a "more" that opens the full list for the region. Pull down reloads; the region name
 * switches to another destination.
 */
public class DestinationDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.swipe_refresh_destination)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.head_destination)
    HeadView headView;
    @BindView(R.id.iv_destination_img)
    ImageView ivImg;
    @BindView(R.id.tv_destination_region_name)
    TextView tvRegionName;
    @BindView(R.id.tv_destination_address)
    TextView tvAddress;
    @BindView(R.id.tv_destination_weather)
    TextView tvWeather;
    @BindView(R.id.iv_destination_weather)
    ImageView ivWeather;
    @BindView(R.id.tv_destination_weather_des)
    TextView tvWeatherDes;
    @BindView(R.id.tv_destination_county_summary)
    TextView tvCountySummary;
    @BindView(R.id.tv_self_driving_address)
    TextView tvSelfAddress;
    @BindView(R.id.tv_destination_spot)
    TextView tvSpot;
    @BindView(R.id.tv_destination_hotel)
    TextView tvHotel;
    @BindView(R.id.tv_destination_food)
    TextView tvFood;
    @BindView(R.id.tv_destination_shopping)
    TextView tvShopping;
    @BindView(R.id.tv_destination_fun)
    TextView tvFun;
    @BindView(R.id.recyclerView_spot)
    RecyclerView recyclerViewSpot;
    @BindView(R.id.ll_destination_spot)
    LinearLayout llSpot;
    @BindView(R.id.recyclerView_food)
    RecyclerView recyclerViewFood;
    @BindView(R.id.ll_destination_food)
    LinearLayout llFood;
    @BindView(R.id.recyclerView_hotel)
    RecyclerView recyclerViewHotel;
    @BindView(R.id.ll_destination_hotel)
    LinearLayout llHotel;
    @BindView(R.id.list_activity)
    MyListView listViewActivity;
    @BindView(R.id.ll_destination_activity)
    LinearLayout llActivity;
    @BindView(R.id.list_strategy)
    MyListView listViewStrategy;
    @BindView(R.id.ll_destination_strategy)
    LinearLayout llStrategy;
    @BindView(R.id.ll_self_driving)
    LinearLayout mlltraveself;
    @BindView(R.id.recyclerView_family)
    RecyclerView recyclerViewFamily;
    @BindView(R.id.ll_destination_family)
    LinearLayout llDestinationFamily;

    /**
     * How many records each short list shows.
     */
    private static final int LIMIT = 6;

    /**
     * Shown in the title bar and the region row. setBaseInfo replaces it with the server's region
     * name when that is not empty, and the spot list screen receives it as "regionName".
     */
    private String name = "";
    /**
     * The key for the base info, family, activity and strategy requests, and the value passed to
     * every list screen. Only onCreate and chooseDestination set it.
     */
    private String region = "";
    /**
     * Set again on every base-info reply. getProducts, getSpots, getHotels and getFoods read its
     * id and coordinates, so they run only from that reply's success, after this field is set.
     */
    private DestinationInfoEntity destination;

    /**
     * These lists are created once and never reassigned. The adapters read them and the
     * ListCallBacks refill them in place, so replacing one with a new list would leave its adapter
     * showing the old one.
     */
    private List<ScenicEntity> spotList = new ArrayList<>();
    private List<FoodEntity> foodList = new ArrayList<>();
    private List<HotelEntity> hotelList = new ArrayList<>();
    private List<FamilyEntity> familyList = new ArrayList<>();
    private List<ActivityEntity> activityList = new ArrayList<>();
    private List<MyStrategyListBean> strategyList = new ArrayList<>();

    /**
     * Built in initView. ListCallBack.changed tells each one to redraw after its list has been
     * refilled.
     */
    private ImageAdapter<ScenicEntity> spotAdapter;
    private ImageAdapter<FoodEntity> foodAdapter;
    private HotelRecyclerAdapter hotelAdapter;
    private FamilyRecyclerAdapter familyAdapter;
    private TextAdapter activityAdapter;
    private TextAdapter strategyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_details);
        ButterKnife.bind(this);
        // Either extra may be missing. Both fall back to "" so the title views and the requests
        // never get null.
        name = getIntent().getStringExtra("name");
        region = getIntent().getStringExtra("region");
        if (name == null) {
            name = "";
        }
        if (region == null) {
            region = "";
        }
        // initView comes first so the adapters exist before any reply calls notifyDataSetChanged
        // on them.
        initView();
        getData();
    }

    public void initView() {
        headView.setTitle(name);
        tvRegionName.setText(name);
        swipeRefreshView.setOnRefreshListener(this);

        // Each ImageAdapter subclass supplies only how a record fills the picture and name, and
        // which screen a tap opens. Row inflation and click wiring stay in ImageAdapter.
        spotAdapter = new ImageAdapter<ScenicEntity>(spotList) {
            @Override
            void bind(ScenicEntity item, ImageView img, TextView text) {
                Utils.showImageView(DestinationDetailsActivity.this, item.getPicture(), img);
                text.setText(item.getName());
            }

            @Override
            void open(ScenicEntity item) {
                Bundle bundle = new Bundle();
                // The spot detail screen gets both the id and the resource code of the tapped
                // spot.
                bundle.putString("id", item.getId());
                bundle.putString("resourcecode", item.getResourcecode());
                Utils.goToOtherClass(DestinationDetailsActivity.this, ScenicDetailActivity.class, bundle);
            }
        };
        foodAdapter = new ImageAdapter<FoodEntity>(foodList) {
            @Override
            void bind(FoodEntity item, ImageView img, TextView text) {
                Utils.showImageView(DestinationDetailsActivity.this, item.getCover(), img);
                text.setText(item.getName());
            }

            @Override
            void open(FoodEntity item) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                Utils.goToOtherClass(DestinationDetailsActivity.this, FoodDetailActivity.class, bundle);
            }
        };
        hotelAdapter = new HotelRecyclerAdapter(this, hotelList);
        familyAdapter = new FamilyRecyclerAdapter(this, familyList);
        // All four picture rows scroll sideways through the same setup in horizontal.
        horizontal(recyclerViewSpot, spotAdapter);
        horizontal(recyclerViewFood, foodAdapter);
        horizontal(recyclerViewHotel, hotelAdapter);
        horizontal(recyclerViewFamily, familyAdapter);

        // The two TextAdapters differ only in their list and their summary line. Each reads its
        // list field directly instead of holding a reference to it.
        activityAdapter = new TextAdapter() {
            @Override
            public int getCount() {
                return activityList.size();
            }

            @Override
            void bind(int position, ImageView img, TextView title, TextView summary) {
                ActivityEntity item = activityList.get(position);
                Utils.showImageView(DestinationDetailsActivity.this, item.getCover(), img);
                title.setText(item.getTitle());
                // The summary shows the date range, for example a begin time "A" and end time "B"
                // give "A 至 B".
                summary.setText(item.getBeginTime() + " 至 " + item.getEndTime());
            }
        };
        listViewActivity.setAdapter(activityAdapter);
        listViewActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Appending "" turns the id into the string that the bundle needs, whatever type
                // getId returns.
                bundle.putString("id", activityList.get(position).getId() + "");
                bundle.putString("title", activityList.get(position).getTitle());
                Utils.goToOtherClass(DestinationDetailsActivity.this, ActivityDetailsActivity.class, bundle);
            }
        });
        strategyAdapter = new TextAdapter() {
            @Override
            public int getCount() {
                return strategyList.size();
            }

            @Override
            void bind(int position, ImageView img, TextView title, TextView summary) {
                MyStrategyListBean item = strategyList.get(position);
                Utils.showImageView(DestinationDetailsActivity.this, item.getCover(), img);
                title.setText(item.getTitle());
                summary.setText(item.getUpdateTime());
            }
        };
        listViewStrategy.setAdapter(strategyAdapter);
        listViewStrategy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", strategyList.get(position).getId());
                Utils.goToOtherClass(DestinationDetailsActivity.this, StrategyDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Gives the row a horizontal LinearLayoutManager and turns off nested scrolling, so the row
     * does not take part in the enclosing view's nested scrolling.
     */
    private void horizontal(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * The destination's base information first; the lists of its resources follow, since the
     * spot, hotel and food lists are asked for by the destination's id.
     */
    public void getData() {
        RequestData.getDestinationBaseInfo(region, new HttpCallBack<DestinationInfoEntity>(DestinationInfoEntity.class, this) {
            @Override
            public void success(HttpResultBean<DestinationInfoEntity> bean) {
                destination = bean.getData();
                // With no data the screen keeps what it already shows and no list requests are
                // made.
                if (destination == null) {
                    return;
                }
                setBaseInfo(destination);
                // The seven requests run side by side and their replies can arrive in any order.
                // Each one writes only its own views or list, so the order does not matter.
                getProducts();
                getSpots();
                getHotels();
                getFoods();
                getFamilies();
                getActivities();
                getStrategies();
            }

            @Override
            public void onFinished() {
                // Stops the pull-to-refresh spinner when the base-info request finishes. The list
                // requests do not touch it, so it can stop before the lists arrive.
                super.onFinished();
                swipeRefreshView.setRefreshing(false);
            }
        });
    }

    private void setBaseInfo(DestinationInfoEntity info) {
        // The server's region name wins only when it is not empty; otherwise the name from the
        // extras or the dialog stays.
        if (Utils.isnotNull(info.getRegionName())) {
            name = info.getRegionName();
        }
        headView.setTitle(name);
        tvRegionName.setText(name);
        Utils.showImageView(this, info.getCoverTwoToThree(), ivImg);
        tvAddress.setText(info.getAddress());
        tvWeather.setText(info.getWeather());
        tvWeatherDes.setText(info.getWeatherDes());
        // With no weather icon the image is removed from the layout, not left as an empty gap.
        if (Utils.isnotNull(info.getWeatherIcon())) {
            ivWeather.setVisibility(View.VISIBLE);
            Utils.showImageView(this, info.getWeatherIcon(), ivWeather);
        } else {
            ivWeather.setVisibility(View.GONE);
        }
        // The introduction is HTML text, and a null introduction is shown as empty text.
        tvCountySummary.setText(Html.fromHtml(info.getIntroduction() == null ? "" : info.getIntroduction()));
        // The self-driving row appears only when the destination has self-driving text.
        if (Utils.isnotNull(info.getSelfDriving())) {
            mlltraveself.setVisibility(View.VISIBLE);
            tvSelfAddress.setText(info.getSelfDriving());
        } else {
            mlltraveself.setVisibility(View.GONE);
        }
    }

    /**
     * How many spots, hotels, shops, fun places and restaurants lie within 20 km of the
     * destination, shown on its five entries.
     */
    private void getProducts() {
        // The destination's own latitude and longitude are the centre, and "20" is the radius.
        RequestData.getDestinationProduct(destination.getLatitude(), destination.getLongitude(), "20",
                new HttpCallBack<DestinationProduct>(DestinationProduct.class, this) {
                    @Override
                    public void success(HttpResultBean<DestinationProduct> bean) {
                        DestinationProduct product = bean.getData();
                        if (product == null) {
                            return;
                        }
                        // Each count is wrapped in its label, for example 12 scenic spots gives
                        // "景点(12)".
                        tvSpot.setText("景点(" + product.getSCENERY() + ")");
                        tvHotel.setText("酒店(" + product.getHOTEL() + ")");
                        tvFood.setText("美食(" + product.getDINING() + ")");
                        tvShopping.setText("购物(" + product.getSHOPPING() + ")");
                        tvFun.setText("娱乐(" + product.getRECREATION() + ")");
                    }
                });
    }

    private void getSpots() {
        // Spots and hotels come from one endpoint, and the Constant type picks which. Each asks
        // for page 1 with LIMIT records and also passes the last latitude and longitude stored in
        // SpFile.
        RequestData.getDesSceneryHotel(Constant.DESTINATION_SCENERY, destination.getId(), 1, LIMIT, SpFile.getString("lastLat"), SpFile.getString("lastLng"),
                new ListCallBack<ScenicEntity>(ScenicEntity.class, spotList, llSpot) {
                    @Override
                    void changed() {
                        spotAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getHotels() {
        RequestData.getDesSceneryHotel(Constant.DESTINATION_HOTEL, destination.getId(), 1, LIMIT, SpFile.getString("lastLat"), SpFile.getString("lastLng"),
                new ListCallBack<HotelEntity>(HotelEntity.class, hotelList, llHotel) {
                    @Override
                    void changed() {
                        hotelAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void getFoods() {
        RequestData.getDesFood(destination.getId(), 1, LIMIT, new ListCallBack<FoodEntity>(FoodEntity.class, foodList, llFood) {
            @Override
            void changed() {
                foodAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getFamilies() {
        // Family inns are asked for by region, while spots, hotels and food use the destination
        // id.
        RequestData.getDesFamily(region, 1, LIMIT, new ListCallBack<FamilyEntity>(FamilyEntity.class, familyList, llDestinationFamily) {
            @Override
            void changed() {
                familyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getActivities() {
        ListCallBack<ActivityEntity> callBack = new ListCallBack<ActivityEntity>(ActivityEntity.class, activityList, llActivity) {
            @Override
            void changed() {
                activityAdapter.notifyDataSetChanged();
            }
        };
        // The region is the only argument here that depends on the destination shown.
        RequestData.getActivityList("1", "", "", "", "", "", "3", "", region, "", callBack);
    }

    private void getStrategies() {
        // As with activities, the region is the only argument here that depends on the
        // destination.
        RequestData.getMyStrategyList(false, "", "", "3", "1", "", region, new ListCallBack<MyStrategyListBean>(MyStrategyListBean.class, strategyList, llStrategy) {
            @Override
            void changed() {
                strategyAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Switches to another destination of the site, picked from the destination list.
     */
    private void chooseDestination() {
        RequestData.getDestinationList(new HttpCallBack<DestinationInfoEntity>(DestinationInfoEntity.class, this) {
            @Override
            public void success(HttpResultBean<DestinationInfoEntity> bean) {
                final List<DestinationInfoEntity> list = bean.getDatas();
                // Nothing is shown when the list is missing or empty, or when the activity is
                // finishing, since a dialog cannot be shown over a closing activity.
                if (!Utils.isnotNull(list) || list.isEmpty() || isFinishing()) {
                    return;
                }
                // names[i] comes from list.get(i), so the index "which" of the tapped item picks
                // the same entry from list.
                String[] names = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    names[i] = list.get(i).getRegionName();
                }
                new AlertDialog.Builder(DestinationDetailsActivity.this)
                        .setTitle("切换目的地")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The new name and region are applied at once so the title changes
                                // before the reply arrives. getData then reloads everything for
                                // the new region, and setBaseInfo may still replace the name.
                                name = list.get(which).getRegionName();
                                region = list.get(which).getRegion();
                                headView.setTitle(name);
                                tvRegionName.setText(name);
                                getData();
                            }
                        })
                        .show();
            }
        });
    }

    @OnClick({R.id.tv_destination_region_name, R.id.tv_destination_spot, R.id.tv_destination_hotel, R.id.tv_destination_food,
            R.id.tv_destination_shopping, R.id.tv_destination_fun, R.id.ll_destination_activity, R.id.ll_county_summary,
            R.id.tv_self_driving_more, R.id.tv_activity_more, R.id.tv_spot_more, R.id.tv_food_more, R.id.tv_hotel_more,
            R.id.tv_strategy_more, R.id.tv_family_more})
    public void onClick(View view) {
        // A fresh bundle is made on each click, so no extras carry over from one navigation to the
        // next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_destination_region_name:
                chooseDestination();
                break;
            case R.id.ll_county_summary:
                // The introduction page address is INTRO_HTML followed by the region.
                RequestHtmlData.hrefHtmlPage(Constant.INTRO_HTML + region);
                break;
            case R.id.tv_destination_spot:
            case R.id.tv_spot_more:
                // Each list screen gets its own set of keys. The spot list gets type 1, region and
                // regionName, while the food list below gets its region under "mRegion".
                bundle.putInt("type", 1);
                bundle.putString("region", region);
                bundle.putString("regionName", name);
                Utils.goToOtherClass(this, ScenicListActivity.class, bundle);
                break;
            case R.id.tv_destination_hotel:
                // The hotel entry opens the same screen and bundle as hotelMore builds.
                hotelMore();
                break;
            case R.id.tv_destination_food:
            case R.id.tv_food_more:
                bundle.putInt("type", 1);
                bundle.putString("mRegion", region);
                Utils.goToOtherClass(this, FoodListActivity.class, bundle);
                break;
            case R.id.tv_destination_shopping:
                // Shopping and fun open with a fixed name and an empty tag, without the region.
                bundle.putString("name", "买特产");
                bundle.putString("tag", "");
                Utils.goToOtherClass(this, BuyWlmqActivity.class, bundle);
                break;
            case R.id.tv_destination_fun:
                bundle.putString("name", "娱乐");
                bundle.putString("tag", "");
                Utils.goToOtherClass(this, FunWlmqActivity.class, bundle);
                break;
            case R.id.ll_destination_activity:
            case R.id.tv_activity_more:
                // The activity list opens as IndexHotActivity with type 3 and the region.
                bundle.putInt("type", 3);
                bundle.putString("region", region);
                Utils.goToOtherClass(this, IndexHotActivity.class, bundle);
                break;
            case R.id.tv_self_driving_more:
                // The self-driving screen opens with no extras.
                Utils.goToOtherClass(this, WlmqSelfDrivingActivity.class);
                break;
            case R.id.tv_strategy_more:
                bundle.putString("region", region);
                Utils.goToOtherClass(this, TravelnotesActivity.class, bundle);
                break;
            case R.id.tv_family_more:
                bundle.putString("region", region);
                Utils.goToOtherClass(this, FamilyListActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * The region's hotel list (the "more" of the hotel section and the hotel entry).
     */
    public void hotelMore() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("region", region);
        Utils.goToOtherClass(this, HotelListActivity.class, bundle);
    }

    /**
     * Fills one short list from a reply and hides its section when the reply has no records.
     */
    private abstract class ListCallBack<T> extends HttpCallBack<T> {
        private final List<T> list;
        private final View section;

        ListCallBack(Class<T> clazz, List<T> list, View section) {
            super(clazz, DestinationDetailsActivity.this);
            // Turned off for every list request; setLoading is called with false before any
            // request is sent.
            setLoading(false);
            this.list = list;
            this.section = section;
        }

        @Override
        public void success(HttpResultBean<T> bean) {
            // Clearing first makes a refresh replace the old records instead of adding to them.
            list.clear();
            if (Utils.isnotNull(bean.getDatas())) {
                for (T item : bean.getDatas()) {
                    // Keeps at most LIMIT records even if the reply holds more; for example, 8
                    // records give the first 6.
                    if (list.size() < LIMIT) {
                        list.add(item);
                    }
                }
            }
            // The section is hidden when nothing was kept and shown again when a later reply has
            // records.
            section.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
            // The adapter is told only after the list and the section's visibility are both
            // updated.
            changed();
        }

        @Override
        public void error(String e) {
            // A failed request empties the list too, so a failed refresh removes the records shown
            // before.
            list.clear();
            section.setVisibility(View.GONE);
            changed();
        }

        abstract void changed();
    }

    /**
     * A horizontal row of pictures with their names (item_scenic_spot_destination).
     */
    private abstract class ImageAdapter<T> extends RecyclerView.Adapter<ImageHolder> {
        private final List<T> list;

        ImageAdapter(List<T> list) {
            this.list = list;
        }

        @Override
        public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_spot_destination, parent, false));
        }

        @Override
        public void onBindViewHolder(ImageHolder holder, int position) {
            // The item is captured here, so a tap opens the record that was bound to this row.
            final T item = list.get(position);
            bind(item, holder.img, holder.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        abstract void bind(T item, ImageView img, TextView text);

        abstract void open(T item);
    }

    private static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView img;
        final TextView name;

        ImageHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.iv_item_img);
            name = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }

    /**
     * A vertical list row: a picture, a title and a line under it (item_destination_text).
     */
    private abstract class TextAdapter extends BaseAdapter {

        @Override
        public Object getItem(int position) {
            // Returns the position, not the record; the subclasses read their own lists by
            // position in bind.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is. bind sets the picture, title and summary every
            // time, so no old content stays.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_destination_text, parent, false);
            }
            bind(position, (ImageView) convertView.findViewById(R.id.item_destination_text_img),
                    (TextView) convertView.findViewById(R.id.item_destination_text_title),
                    (TextView) convertView.findViewById(R.id.item_destination_text_summary));
            return convertView;
        }

        abstract void bind(int position, ImageView img, TextView title, TextView summary);
    }
}
