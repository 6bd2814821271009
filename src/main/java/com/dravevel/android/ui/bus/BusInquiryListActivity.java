/*
 * Turns the two place names from the intent into points and asks for the bus routes between them,
 * showing either the routes or a single message in place of the list. initData() chains the steps:
 * locate() for START, then, inside its callback, locate() for END, then routes(). Each step runs
 * only after the one before it succeeds, and any failure calls empty() and stops the chain.
 * summary(), minutes() and stops() turn one Transits into text and are reused by
 * BusInquiryXqActivity. A tapped route is sent on as Gson JSON together with both names.
 */
package com.dravevel.android.ui.bus;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.entity.guide.travels.bus.Segments;
import com.dravevel.android.entity.guide.travels.bus.Transits;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.io.Serializable;

/**
 * The bus routes from "START" to "END": each place is first found by its name (the user's own
 * place when it is "我的位置"), then the routes between the two points are listed, quickest
 * first. A route opens its steps on BusInquiryXqActivity.
 */
public class BusInquiryListActivity extends ToolbarsBaseActivity {

    @BindView(R.id.bus_xq_rv)
    RecyclerView mRv;
    @BindView(R.id.buslist_va)
    ViewAnimator mVa;

    private BaseQuickAdapter<Transits, BaseViewHolder> adapter;
    /**
     * The names from the intent, shown in the header and passed on unchanged to the detail screen.
     */
    private String start;
    private String end;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_inquiry_list;
    }

    @Override
    protected String getSubTitle() {
        return "公交路线";
    }

    @Override
    protected void initView() {
        start = getIntent().getStringExtra("START");
        end = getIntent().getStringExtra("END");
        ((TextView) findViewById(R.id.tv_buslist_places)).setText(start + "  →  " + end);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<Transits, BaseViewHolder>(R.layout.item_bus_route, null) {
            @Override
            protected void convert(BaseViewHolder helper, final Transits item) {
                // The route's bus names joined in order; a list of two lines gives the first, then
                // " → ", then the second.
                helper.setText(R.id.txt_route_lines, TextUtils.join(" → ", item.getBusList()));
                helper.setText(R.id.txt_route_info, summary(item));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BusInquiryListActivity.this, BusInquiryXqActivity.class);
                        // The whole Transits goes as JSON, since the detail screen rebuilds it
                        // with Gson from "CONTENT".
                        intent.putExtra("CONTENT", new Gson().toJson(item));
                        intent.putExtra("START", start);
                        intent.putExtra("END", end);
                        startActivity(intent);
                    }
                });
            }
        };
        mRv.setAdapter(adapter);
    }

    /**
     * A route in one line: "约32分钟 | 步行650米 | 共8站 | 2元".
     */
    static String summary(Transits item) {
        // Example: duration "1920", walking_distance "650", two rides passing 3 and 4 stops, and
        // cost "2" give "约32分钟 | 步行650米 | 共9站 | 2元".
        return "约" + minutes(item.getDuration()) + "分钟 | 步行" + item.getWalking_distance() + "米 | 共" + stops(item) + "站 | " + item.getCost() + "元";
    }

    static long minutes(String seconds) {
        try {
            // Converts seconds to whole minutes, rounded to the nearest: "90" gives 2 and "89"
            // gives 1. A null or non-numeric value gives 0 instead of failing.
            return Math.round(Double.parseDouble(seconds) / 60);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The stops ridden over all of the route's bus rides (the stops passed, plus the stop left
     * the bus at).
     */
    static int stops(Transits item) {
        int count = 0;
        if (item.getSegments() != null) {
            for (Segments segment : item.getSegments()) {
                // Segments without a ride add nothing, and only the first of a ride's bus lines is
                // counted.
                if (segment.getBus() != null && segment.getBus().getBuslines() != null && !segment.getBus().getBuslines().isEmpty()) {
                    try {
                        // The + 1 counts the stop got off at. A via_num that is not a number
                        // leaves this ride out of the total rather than failing the whole count.
                        count += Integer.parseInt(segment.getBus().getBuslines().get(0).getVia_num()) + 1;
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        return count;
    }

    @Override
    protected void initData() {
        // END is looked up only after START is found, so the two lookups never overlap, and a
        // start that is not found never triggers the second request.
        locate(start, new Located() {
            @Override
            public void at(final String origin) {
                locate(end, new Located() {
                    @Override
                    public void at(String destination) {
                        routes(origin, destination);
                    }
                });
            }
        });
    }

    /**
     * Callback that carries a found point ("lng,lat") on to the next step of the chain.
     */
    interface Located {
        void at(String location);
    }

    /**
     * The point ("lng,lat") of a place name; the user's own place needs no lookup. A name that is
     * not found shows so, and goes no further.
     */
    private void locate(final String name, final Located located) {
        // No request is made for the user's own place: myPoint() answers at once, with the city's
        // point when no location is stored.
        if (BusInquiryActivity.MY_LOCATION.equals(name)) {
            located.at(BusInquiryActivity.myPoint());
            return;
        }
        new RequestData().getLocation(name, new HttpCallBack<Place>(Place.class, this) {
            @Override
            public void success(HttpResultBean<Place> result) {
                if (result.getDatas() == null || result.getDatas().isEmpty()) {
                    empty("没有找到“" + name + "”，请换个地名试试");
                } else {
                    // Only the first match is used when a name gives several places.
                    located.at(result.getDatas().get(0).getLocation());
                }
            }

            @Override
            public void error(String e) {
                empty("查询失败，请稍后重试");
            }
        });
    }

    private void routes(String origin, String destination) {
        // Sends the configured city name with both points. Routes replace the list; no routes, or
        // a failed request, show a message instead.
        RequestData.getBusList(Config.CITY_NAME, destination, origin, new HttpCallBack<Transits>(Transits.class, this) {
            @Override
            public void success(HttpResultBean<Transits> result) {
                if (result.getDatas() == null || result.getDatas().isEmpty()) {
                    empty("暂无合适的公交路线");
                } else {
                    // Switches back to the list child before filling it.
                    mVa.setDisplayedChild(0);
                    adapter.setNewData(result.getDatas());
                }
            }

            @Override
            public void error(String e) {
                empty("查询失败，请稍后重试");
            }
        });
    }

    /**
     * Sets the message and switches mVa to its second child; every way the chain can end without
     * routes comes through here.
     */
    private void empty(String text) {
        ((TextView) findViewById(R.id.tv_buslist_empty)).setText(text);
        mVa.setDisplayedChild(1);
    }

    /**
     * A place found by name: its name and point ("lng,lat").
     */
    public static class Place implements Serializable {
        private String name;
        private String location;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
