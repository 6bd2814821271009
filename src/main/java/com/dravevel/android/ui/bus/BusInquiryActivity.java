/*
 * Takes a start and an end place, checks them and opens the route list for them, and keeps a short
 * history of queries in SpFile as Gson JSON under HISTORY_KEY. query() is the one path to the list
 * screen: both the query button and a tap on a history row go through it, and it stores the pair
 * through remember() before starting BusInquiryListActivity. history() reads the JSON back, and
 * onResume() reloads it, so a query made before leaving shows at the top on return. myPoint() is
 * also used by the other bus screens to get the user's point.
 */
package com.dravevel.android.ui.bus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 公交查询: a start (by default the user's own place, "我的位置") and an end; the query lists the
 * bus routes between them on BusInquiryListActivity. The queries made are kept on the device,
 * newest first, and a tap on one asks it again. "附近公交" lists the stops around the user.
 */
public class BusInquiryActivity extends BaseActivity {

    /**
     * Text that stands for the user's own place. The start field holds it by default, remember()
     * tests for it, and BusInquiryListActivity.locate() skips the name lookup for it.
     */
    public static final String MY_LOCATION = "我的位置";
    static final String HISTORY_KEY = "busHistory";
    /**
     * Most entries kept; remember() drops the oldest ones beyond it.
     */
    static final int HISTORY_MAX = 10;

    private EditText etStart;
    private EditText etEnd;
    private BaseQuickAdapter<HistroyEntity, BaseViewHolder> historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_inquiry);
        ((HeadView) findViewById(R.id.headView)).setTitle("公交查询");
        etStart = (EditText) findViewById(R.id.et_bus_start);
        etEnd = (EditText) findViewById(R.id.et_bus_end);
        etStart.setText(MY_LOCATION);

        findViewById(R.id.iv_bus_change).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Held in a local first, because setting etStart overwrites the text that etEnd
                // must receive.
                String start = etStart.getText().toString();
                etStart.setText(etEnd.getText());
                etEnd.setText(start);
            }
        });
        findViewById(R.id.btn_bus_query).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed here, so both the stored history pair and the equality test in query()
                // ignore surrounding spaces.
                query(etStart.getText().toString().trim(), etEnd.getText().toString().trim());
            }
        });
        findViewById(R.id.tv_bus_nearby).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToOtherClass(NearbyBusActivity.class);
            }
        });
        findViewById(R.id.tv_bus_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the stored JSON and the shown list together, so the rows vanish without
                // waiting for onResume().
                SpFile.putString(HISTORY_KEY, "");
                historyAdapter.setNewData(null);
            }
        });

        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_bus_history);
        rv.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new BaseQuickAdapter<HistroyEntity, BaseViewHolder>(R.layout.item_bus_history, null) {
            @Override
            protected void convert(BaseViewHolder helper, final HistroyEntity item) {
                helper.setText(R.id.txt_bus_history, item.getMyLocation() + "  →  " + item.getMuLocation());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fields are filled first so the screen shows the query being asked;
                        // query() then moves this pair to the top of the history.
                        etStart.setText(item.getMyLocation());
                        etEnd.setText(item.getMuLocation());
                        query(item.getMyLocation(), item.getMuLocation());
                    }
                });
            }
        };
        rv.setAdapter(historyAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, which picks up the entry that query() stored just before
        // opening the list.
        historyAdapter.setNewData(history());
    }

    /**
     * The checks run in order: missing start, then missing end, then start equal to end. The first
     * that fails shows a toast, and nothing is stored or opened.
     */
    private void query(String start, String end) {
        if (!Utils.isnotNull(start)) {
            ShowToast.showText("请输入起点");
            return;
        }
        if (!Utils.isnotNull(end)) {
            ShowToast.showText("请输入终点");
            return;
        }
        if (start.equals(end)) {
            ShowToast.showText("起点和终点不能相同");
            return;
        }
        // Stored before the list opens, so a query whose places turn out not to be found still
        // stays in the history.
        remember(start, end);
        Intent intent = new Intent(this, BusInquiryListActivity.class);
        intent.putExtra("START", start);
        intent.putExtra("END", end);
        startActivity(intent);
    }

    /**
     * The user's place as "lng,lat": the last located one, else the city's.
     */
    static String myPoint() {
        String lat = SpFile.getString("lastLat");
        String lng = SpFile.getString("lastLng");
        // Each coordinate falls back on its own. With lastLng stored and lastLat not, the result
        // is the stored longitude, a comma, then Config.COMMON_LAT.
        return (Utils.isnotNull(lng) ? lng : Config.COMMON_LNG) + "," + (Utils.isnotNull(lat) ? lat : Config.COMMON_LAT);
    }

    /**
     * The queries kept on the device, newest first.
     */
    static List<HistroyEntity> history() {
        String json = SpFile.getString(HISTORY_KEY);
        List<HistroyEntity> list = null;
        if (Utils.isnotNull(json)) {
            // Unreadable JSON is treated like no history, so a bad stored value gives an empty
            // list rather than a crash.
            try {
                list = new Gson().fromJson(json, new TypeToken<List<HistroyEntity>>() {
                }.getType());
            } catch (Exception e) {
                list = null;
            }
        }
        // Never returns null; remember() adds to and removes from the list it gets here.
        return list == null ? new ArrayList<HistroyEntity>() : list;
    }

    /**
     * Puts the query first in the history (once), keeping the newest HISTORY_MAX. A start at the
     * user's own place keeps that place ("lng,lat") in muLat.
     */
    static void remember(String start, String end) {
        List<HistroyEntity> list = history();
        // Walks backwards so that removing an index does not shift the entries still to be
        // checked.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (start.equals(list.get(i).getMyLocation()) && end.equals(list.get(i).getMuLocation())) {
                list.remove(i);
            }
        }
        HistroyEntity entity = new HistroyEntity();
        entity.setMyLocation(start);
        entity.setMuLocation(end);
        // Stores myPoint() as it is at the time of asking; any other start gets an empty value.
        entity.setMuLat(MY_LOCATION.equals(start) ? myPoint() : "");
        list.add(0, entity);
        // Example: with ten stored and a new pair, the list grows to eleven and the oldest is
        // dropped. If the pair was already stored, its removal leaves nine, so after the add
        // nothing is dropped.
        while (list.size() > HISTORY_MAX) {
            list.remove(list.size() - 1);
        }
        SpFile.putString(HISTORY_KEY, new Gson().toJson(list));
    }
}
