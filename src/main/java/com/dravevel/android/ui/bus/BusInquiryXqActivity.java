/*
 * Shows one route handed over by BusInquiryListActivity. The Transits is rebuilt from the
 * "CONTENT" JSON, and its totals are shown with the list screen's minutes() and stops(), so both
 * screens agree. The bus names go in a horizontal row, and steps() turns the segments into one
 * sentence per walk or ride. initView() only sets up the layout managers; initData() does the
 * filling, and stops early, leaving the views empty, when no route came in the intent.
 */
package com.dravevel.android.ui.bus;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.entity.guide.travels.bus.Buslines;
import com.dravevel.android.entity.guide.travels.bus.Segments;
import com.dravevel.android.entity.guide.travels.bus.Transits;
import com.dravevel.android.entity.guide.travels.bus.Walking;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One bus route (the Transits in "CONTENT", as JSON): its lines, time, walk, stops and fare, then
 * step by step from "START" to "END": each walk and each ride with where to get on and off.
 */
public class BusInquiryXqActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_busitem)
    RecyclerView mRv;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.textView7)
    TextView mTvFoot;
    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;
    @BindView(R.id.tv_stop)
    TextView tvStop;
    @BindView(R.id.tv_space10)
    TextView tvSpace10;
    @BindView(R.id.tv_me)
    TextView tvMe;

    private Transits transits;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bus_inquiry_xq;
    }

    @Override
    protected String getSubTitle() {
        return "路线详情";
    }

    @Override
    protected void initView() {
        // The bus names scroll sideways in one row, apart from the step list below.
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvBottom.setLayoutManager(new LinearLayoutManager(this));
        mRvBottom.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("CONTENT");
        // A missing extra gives null and ends initData() here.
        transits = json == null ? null : new Gson().fromJson(json, Transits.class);
        if (transits == null) {
            return;
        }
        tvMinute.setText("约" + BusInquiryListActivity.minutes(transits.getDuration()) + "分钟");
        mTvFoot.setText("步行" + transits.getWalking_distance() + "米");
        tvStop.setText("共" + BusInquiryListActivity.stops(transits) + "站");
        tvSpace10.setText(transits.getCost() + "元");
        // START is used only in this label; END goes to steps().
        tvMe.setText("起点：" + getIntent().getStringExtra("START"));

        mRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bus_line, transits.getBusList()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_bus_line, item);
            }
        });
        mRvBottom.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bus_step, steps(transits, getIntent().getStringExtra("END"))) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.txt_bus_step, item);
            }
        });
    }

    /**
     * The route's steps in words: a walk to the stop, the ride (get on, stops passed, get off),
     * and the last walk to the end.
     */
    static List<String> steps(Transits transits, String end) {
        List<String> steps = new ArrayList<>();
        // No segments gives an empty list, without even the closing 到达终点 line.
        if (transits.getSegments() == null) {
            return steps;
        }
        for (Segments segment : transits.getSegments()) {
            Walking walking = segment.getWalking();
            // As in stops(), only the first bus line of a ride is used.
            Buslines line = segment.getBus() != null && segment.getBus().getBuslines() != null && !segment.getBus().getBuslines().isEmpty()
                    ? segment.getBus().getBuslines().get(0) : null;
            // A walk of "0" metres, or one with no distance, adds no step.
            if (walking != null && walking.getDistance() != null && !"0".equals(walking.getDistance())) {
                // A walk leads to the ride's departure stop or, in a segment with no ride, to the
                // end name. Example: the segments [walk 300, then ride A from X passing 5 stops to
                // Y] and [walk 200, no ride] give 步行300米，到达X, then the ride sentence for A, then
                // 步行200米，到达 plus the end, then the 到达终点 line.
                steps.add("步行" + walking.getDistance() + "米，到达" + (line != null ? line.getDeparture_stop().getName() : end));
            }
            if (line != null) {
                steps.add("在" + line.getDeparture_stop().getName() + "乘坐" + line.getName() + "，经过" + line.getVia_num()
                        + "站，到" + line.getArrival_stop().getName() + "下车（首班" + line.getBegintime() + "，末班" + line.getEndtime() + "）");
            }
        }
        steps.add("到达终点：" + end);
        return steps;
    }
}
