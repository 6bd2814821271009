/*
 * Lets the user pick a train station city and returns it to the caller. initView builds the letter
 * grid and three station lists through one helper, whose items all lead to choose(). initData then
 * fills the hot and history lists and looks up the current city. Letter taps and typed text both
 * go through list(), which numbers each request in listSeq so that only the newest reply reaches
 * the list. choose() puts the name and code in the result and finishes.
 */
package com.dravevel.android.ui.guide.travelassistant.train;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.common.wlmq.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a train city: the one the user is in, those searched before, the hot ones, those under
 * an initial letter, or those whose name holds the typed text. The choice goes back to the caller
 * as "NAME" and "CODE" (the station code).
 */
public class TrainticketCityActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_startcity)
    RecyclerView mHotRv;
    @BindView(R.id.rv_char)
    RecyclerView mCharRv;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_histroy)
    RecyclerView mRvHistroy;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.edt_toAdr)
    EditText mEtSearch;

    private BaseQuickAdapter<Station, BaseViewHolder> hotAdapter;
    private BaseQuickAdapter<Station, BaseViewHolder> historyAdapter;
    private BaseQuickAdapter<Station, BaseViewHolder> listAdapter;
    /**
     * Stays null until the lookup in initData finds a station named exactly like Config.CITY_NAME.
     * Until then, or if none matches, tapping tvLocation does nothing.
     */
    private Station location;
    /**
     * Number of the latest list request; replies carrying an older number are dropped.
     */
    private int listSeq;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trainticket_city;
    }

    @Override
    protected String getSubTitle() {
        String title = getIntent().getStringExtra("TITLE");
        // Callers pass their own heading in TITLE; without it, the generic heading is shown.
        return title == null ? "选择城市" : title;
    }

    @Override
    protected void initView() {
        // Hot and history stations show four to a row; the letter or search results show one per
        // row.
        hotAdapter = stations(mHotRv, new GridLayoutManager(this, 4));
        historyAdapter = stations(mRvHistroy, new GridLayoutManager(this, 4));
        listAdapter = stations(mRvList, new LinearLayoutManager(this));

        // A to Z gives 26 letters, which the nine-column grid lays out as rows of 9, 9 and 8.
        List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        mCharRv.setLayoutManager(new GridLayoutManager(this, 9));
        mCharRv.setNestedScrollingEnabled(false);
        mCharRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_train_letter, letters) {
            @Override
            protected void convert(BaseViewHolder helper, final String item) {
                helper.setText(R.id.txt_letter, item);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A letter asks for the stations under that initial with an empty name,
                        // replacing any search results.
                        list(item, "");
                    }
                });
            }
        });

        tvLocation.setText(Config.CITY_NAME);
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (location != null) {
                    choose(location);
                }
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString().trim();
                // Emptied text bumps listSeq so that a search still in flight cannot refill the
                // list, then clears the list.
                if (name.isEmpty()) {
                    listSeq++;
                    listAdapter.setNewData(new ArrayList<Station>());
                } else {
                    list("", name);
                }
            }
        });
    }

    private BaseQuickAdapter<Station, BaseViewHolder> stations(RecyclerView rv, RecyclerView.LayoutManager manager) {
        // BaseQuickAdapter starts with an empty list when given null, so these lists stay blank
        // until setNewData.
        BaseQuickAdapter<Station, BaseViewHolder> adapter = new BaseQuickAdapter<Station, BaseViewHolder>(R.layout.item_train_station, null) {
            @Override
            protected void convert(BaseViewHolder helper, final Station item) {
                helper.setText(R.id.txt_station, item.getName());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any station in any of the three lists ends the screen through choose().
                        choose(item);
                    }
                });
            }
        };
        rv.setLayoutManager(manager);
        // Turning nested scrolling off keeps the list from scrolling apart from the page around
        // it.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        return adapter;
    }

    @Override
    protected void initData() {
        // The three requests run independently; each fills its own adapter whenever its reply
        // comes.
        RequestData.getHotStation(quiet(new HttpCallBack<Station>(Station.class, this) {
            @Override
            public void success(HttpResultBean<Station> result) {
                hotAdapter.setNewData(result.getDatas());
            }
        }));
        RequestData.searchStation(quiet(new HttpCallBack<Station>(Station.class, this) {
            @Override
            public void success(HttpResultBean<Station> result) {
                historyAdapter.setNewData(result.getDatas());
            }
        }));
        // An empty initial with the city name as text asks for stations matching it. Only an exact
        // name match is kept, and a later match replaces an earlier one.
        RequestData.getCodeStation("", Config.CITY_NAME, quiet(new HttpCallBack<Station>(Station.class, this) {
            @Override
            public void success(HttpResultBean<Station> result) {
                if (result.getDatas() != null) {
                    for (Station station : result.getDatas()) {
                        if (Config.CITY_NAME.equals(station.getName())) {
                            location = station;
                        }
                    }
                }
            }
        }));
    }

    /**
     * Turns the loading display off on a callback and hands the same callback back, so requests
     * can wrap it inline.
     */
    private HttpCallBack quiet(HttpCallBack callBack) {
        callBack.setLoading(false);
        return callBack;
    }

    /**
     * The cities under an initial letter, or those whose name holds the text.
     */
    private void list(String initial, String name) {
        // For example, typing two characters quickly sends requests 1 and 2. If reply 1 arrives
        // last, its 1 differs from listSeq 2 and it is ignored.
        final int seq = ++listSeq;
        RequestData.getCodeStation(initial, name, quiet(new HttpCallBack<Station>(Station.class, this) {
            @Override
            public void success(HttpResultBean<Station> result) {
                if (seq != listSeq) {
                    return;
                }
                // A null data list becomes an empty one, and the page scrolls back to the top to
                // show the new results.
                listAdapter.setNewData(result.getDatas() == null ? new ArrayList<Station>() : result.getDatas());
                ((NestedScrollView) findViewById(R.id.sv_city)).scrollTo(0, 0);
            }
        }));
    }

    private void choose(Station station) {
        Intent intent = new Intent();
        intent.putExtra("NAME", station.getName());
        // The caller reads these two keys; TrainticketsActivity stores CODE in the tapped view's
        // tag.
        intent.putExtra("CODE", station.getCode());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A train city: its name and its station code.
     */
    public static class Station implements Serializable {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
