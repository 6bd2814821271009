/*
 * Builds a search screen whose list holds exactly two sections: index 0 for recent searches and
 * index 1 for hot searches. initView creates those sections before initAdapter hands the list to
 * the adapter. Then searchHistroy and getHotData each fill one section when their replies arrive.
 * Submitting the search field sends the text to searchAll, and a reply with code 0 opens
 * GlobalSearchActivity with the raw reply text.
 */
package com.dravevel.android.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.index.adapter.IndexSearchMainAdapter;
import com.dravevel.android.ui.index.entity.SearchListEntity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class IndexSearchActivity extends BaseActivity {

    @BindView(R.id.index_et_search)
    EditText index_et_search;
    @BindView(R.id.search_rv)
    RecyclerView mRvSearch;
    @BindView(R.id.index_iv_search_back)
    ImageView index_iv_search_back;

    /**
     * Holds exactly two entries created in initView; the callbacks reach them by the fixed indexes
     * 0 and 1.
     */
    private List<SearchListEntity> mDatas;
    private IndexSearchMainAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_search);

        ButterKnife.bind(this);
        // initView must run before initAdapter so the adapter gets the filled list rather than
        // null. Both must come before the requests, whose callbacks read mDatas and mAdapter.
        initView();
        initAdapter();

        getHotData();
        searchHistroy();
    }

    private void getHotData() {
        // Both arguments are empty strings; the reply comes through onSuccess, not the empty
        // success method.
        RequestData.hotListSearchRecord("", "", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {
            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    LogUtils.e(result.toString());
                    JSONObject object = JSONObject.parseObject(result.toString());
                    JSONArray datasArr = object.getJSONArray("datas");
                    int code = object.getIntValue("code");
                    // A non-zero code or an empty "datas" array leaves the hot section as it was.
                    if (code == 0 && datasArr.size() > 0) {

                        // Index 1 is the hot-search section created second in initView.
                        SearchListEntity entity = mDatas.get(1);

                        // The old item list is emptied before the new one is set. For example, a
                        // reply with 2 objects in "datas" leaves exactly 2 items, named by each
                        // object's "content" string.
                        if (Utils.isnotNull(entity.getmItemList())) {
                            entity.getmItemList().clear();
                        }
                        List<SearchListEntity.SearchItem> mlist = new ArrayList<>();
                        for (int i = 0; i < datasArr.size(); i++) {
                            JSONObject obj = datasArr.getJSONObject(i);
                            SearchListEntity.SearchItem item = new SearchListEntity.SearchItem();
                            item.setName(obj.getString("content"));
                            mlist.add(item);
                        }
                        entity.setmItemList(mlist);
                        mAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initAdapter() {
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new IndexSearchMainAdapter(this, mDatas);
        mRvSearch.setAdapter(mAdapter);
    }

    private void initView() {
        mDatas = new ArrayList<>();
        // The loop makes the first entry the recent-search section and the second the hot-search
        // section, matching the indexes used by the callbacks.
        for (int i = 0; i < 2; i++) {
            SearchListEntity bean = new SearchListEntity();
            if (i == 0) {
                bean.setTitle("最近搜索");
            } else {
                bean.setTitle("热门搜索");
            }
            mDatas.add(bean);
        }

        index_iv_search_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        index_et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning false lets the
                // editor still apply its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = index_et_search.getText().toString();// 输入框中的值
                    // Text that Utils.isnotNull rejects shows a toast instead of sending a
                    // request.
                    if (Utils.isnotNull(name)) {
                        searchAll(name);
                    } else {
                        ShowToast.showText("请输入关键字!");
                    }

                }
                return false;
            }
        });
        index_et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (index_et_search.getText().toString().trim().equals("")) {

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void searchAll(String name) {
        // The reply is used only to decide whether to open the result screen; it is not shown
        // here.
        RequestData.searchAll(name, new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {
            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    LogUtils.e(result.toString());
                    JSONObject object = JSONObject.parseObject(result.toString());
                    int code = object.getIntValue("code");
                    // On code 0 the whole reply string travels as the "SearchJson" extra, so
                    // GlobalSearchActivity receives the full result text. Any other code shows a
                    // failure toast.
                    if (code == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("SearchJson", result.toString());
                        Intent intent = new Intent(IndexSearchActivity.this, GlobalSearchActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ShowToast.showText("查询失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void searchHistroy() {
        // Fills section 0 in the same way getHotData fills section 1, again keeping only the
        // "content" field of each record.
        RequestData.searchHistroy("", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {
            }

            @Override
            public boolean onCache(Object result) {
                return false;
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    LogUtils.e(result.toString());
                    JSONObject object = JSONObject.parseObject(result.toString());
                    JSONArray datasArr = object.getJSONArray("datas");
                    int code = object.getIntValue("code");
                    if (code == 0 && datasArr.size() > 0) {

                        // Index 0 is the recent-search section created first in initView.
                        SearchListEntity entity = mDatas.get(0);

                        if (Utils.isnotNull(entity.getmItemList())) {
                            entity.getmItemList().clear();
                        }
                        List<SearchListEntity.SearchItem> mlist = new ArrayList<>();
                        for (int i = 0; i < datasArr.size(); i++) {
                            JSONObject obj = datasArr.getJSONObject(i);
                            SearchListEntity.SearchItem item = new SearchListEntity.SearchItem();
                            item.setName(obj.getString("content"));
                            mlist.add(item);
                        }
                        entity.setmItemList(mlist);
                        mAdapter.notifyDataSetChanged();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
