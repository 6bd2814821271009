/*
 * Lets the user search for a scenic spot or a region by name, and returns the chosen entry to the
 * caller. The "tag" extra picks the title ("1" gives the scenic-spot title, any other value the
 * region title) and is sent along with the search text. A search runs when the keyboard's search
 * action or an Enter key event arrives, and each response replaces the list. Tapping a row puts
 * that entry into the launching intent under "BEAN", sets result code 11001 and finishes the
 * activity.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 选择景区/地区地址
 */

public class StrategyAdrListActivity extends BaseActivity {
    /**
     * This result code is passed to setResult in place of RESULT_OK, so callers must compare
     * against it.
     */
    public final static int STRATEGY_ADDRESS_RESPONSE = 11001;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private AddresssAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_adr_list);
        ButterKnife.bind(this);

        String tag = getIntent().getStringExtra("tag");
        // Requires the "tag" extra: if it is absent, getStringExtra returns null and equals throws
        // a NullPointerException.
        headView.setTitle(tag.equals("1") ? "选择景区" : "选择地区");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_guide_divider_item));
        adapter = new AddresssAdapter(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(divider);
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // 当点击搜索按钮时查询
                if (id == EditorInfo.IME_ACTION_SEARCH
                        || (keyEvent != null && (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    requestData();
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }


    public void requestData() {
        // An empty search box still sends a request, with an empty name.
        String name = edt_search.getText().toString();
        String tag = getIntent().getStringExtra("tag");
        RequestData.getSreategyAddress(name, tag, new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class, this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                // Earlier results are cleared so the list shows only the current matches.
                adapter.clear();
                adapter.addAll(bean.getDatas());
            }
        });
    }

    /**
     * An inner, non-static class, so that row clicks can call the activity's getIntent, setResult
     * and finish.
     */
    public class AddresssAdapter extends RecyclerBaseAdapter<StrategyAdrBean, AddresssAdapter.MyHolder> {
        public AddresssAdapter(Context context) {
            super(context);
        }

        @Override
        public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.adapter_strategy_address, parent, false);
            return new MyHolder(v);
        }

        @Override
        public void onBindViewHolder(MyHolder holder, int position) {
            final StrategyAdrBean bean = getList().get(position);
            // TextUtils.isEmpty treats null and "" alike. Name "A" with address "B" shows "A(B)",
            // and with no address just "A".
            if (!TextUtils.isEmpty(bean.getAddress())) {
                holder.txt_content.setText(bean.getName() + "(" + bean.getAddress() + ")");
            } else {
                holder.txt_content.setText(bean.getName());
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result reuses the launching intent, so its extras, such as "tag", go
                    // back to the caller along with the bean.
                    Intent intent = getIntent();
                    // putExtra accepts the bean only because StrategyAdrBean is Serializable or
                    // Parcelable.
                    intent.putExtra("BEAN", bean);
                    setResult(STRATEGY_ADDRESS_RESPONSE, intent);
                    finish();
                }
            });

        }

        public class MyHolder extends RecyclerView.ViewHolder {
            private TextView txt_content;

            public MyHolder(View itemView) {
                super(itemView);
                txt_content = (TextView) itemView.findViewById(R.id.txt_content);
            }
        }

    }

}
