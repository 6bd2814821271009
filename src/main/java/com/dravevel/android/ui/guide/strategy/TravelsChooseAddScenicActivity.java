/*
 * Lets the user pick areas or scenic spots to link, depending on the integer "type" extra, and
 * hands the chosen ids back to the caller. onCreate reads the extras, builds two flow-layout tag
 * lists and then asks the server for suggestions for the given title. The reply fills both lists,
 * and the lower list gets an extra blank entry that is drawn as an add button. Both lists toggle
 * ids in one shared selection list, which the head bar's menu button returns. The add button opens
 * a search screen, and its pick is appended to the upper list. The back key asks for confirmation
 * before discarding.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.entity.strategy.StrategyTagBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.IOSStyleDialog;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelsChooseAddScenicActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rv_auto_relation)
    NestedRecyclerView rvAutoRelation;
    @BindView(R.id.rv_relation)
    NestedRecyclerView rvRelation;
    /**
     * The upper list shows the suggestions plus places picked through search. The lower list shows
     * the same suggestions followed by the add button.
     */
    private BaseQuickAdapter<StrategyAdrBean, BaseViewHolder> autoRelationAdapter;
    private BaseQuickAdapter<StrategyAdrBean, BaseViewHolder> relationAdapter;
    private int type = 0;//0地区 1景区
    /**
     * The adapters keep this very list, so every change must be followed by notifyDataSetChanged
     * to show up.
     */
    private List<StrategyAdrBean> autoTagsBean = new ArrayList<>();
    private List<StrategyTagBean.Regions> autoTagsAreaBean = new ArrayList<>();
    /**
     * Ids are stored as strings and matched against String.valueOf(item.getId()). onCreate
     * replaces this empty default with the caller's list.
     */
    private List<String> autoTagsSelectedId = new ArrayList<>(); //自动带出选中景区
    /**
     * Once loaded, this list is one longer than the suggestions, because its last entry is the
     * blank add-button bean.
     */
    private List<StrategyAdrBean> relationTagsBean = new ArrayList<>(); //关联的景区
    /**
     * Sent to the server together with the type as the query for suggestions.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_scenic);
        ButterKnife.bind(this);
        headView.setMenuHidden(true);
        headView.setMenuText("完成");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent();
                intent.putExtra("autoTagId", (Serializable) autoTagsSelectedId);
                // The result code tells the caller which kind was picked: 8 for scenic spots
                // (type 1), 7 for areas.
                if (type == 1) {
                    setResult(8, intent);
                } else {
                    setResult(7, intent);
                }
                finish();
            }
        });
        // If the intent has no extras, the exception is caught and type stays 0, so the screen
        // acts as the area picker.
        try {
            type = getIntent().getExtras().getInt("type");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any type other than 0 gets the scenic-spot titles.
        if (type == 0) {
            headView.setTitle("关联地区");
            tvTag.setText("关联地区");
        } else {
            headView.setTitle("关联景区");
            tvTag.setText("关联景区");
        }
        try {
            // Both reads share one try block, so a failure in the first read also skips reading
            // the title. The caller's ids are shown as already selected.
            autoTagsSelectedId = (List<String>) getIntent().getSerializableExtra("scenicSelectedId");
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setAdapter must run before initData, because the network callback notifies the adapters
        // it creates.
        setAdapter();
        initData();
    }

    /**
     * 适配
     */
    private void setAdapter() {
        FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
        rvAutoRelation.setLayoutManager(flowLayoutManager1);
        rvRelation.setLayoutManager(flowLayoutManager2);
        //设置item间距
        rvAutoRelation.addItemDecoration(new SpaceItemDecoration(12));
        rvRelation.addItemDecoration(new SpaceItemDecoration(12));
        // Each bind first clears the selected state, because recycled views keep the state of the
        // item they last showed. It then marks the tag selected if its id is in the shared
        // selection.
        autoRelationAdapter = new BaseQuickAdapter<StrategyAdrBean, BaseViewHolder>(R.layout.item_tag7, autoTagsBean) {
            @Override
            protected void convert(final BaseViewHolder helper, final StrategyAdrBean item) {
                helper.setText(R.id.tag, item.getName());
                helper.getView(R.id.tag).setSelected(false);
                if ((autoTagsSelectedId.size() != 0)) {
                    for (int i = 0; i < autoTagsSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(autoTagsSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                helper.getView(R.id.tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips the tag and records the change in the shared selection. Selecting
                        // appends the id as a string.
                        helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                        if (helper.getView(R.id.tag).isSelected()) {
                            autoTagsSelectedId.add(item.getId() + "");
                        } else {
                            autoTagsSelectedId.remove(item.getId());
                        }
                    }
                });
            }
        };
        // Binds the lower list with the same marking logic against the same shared id list, so an
        // id chosen in either list shows as chosen in both once they rebind.
        relationAdapter = new BaseQuickAdapter<StrategyAdrBean, BaseViewHolder>(R.layout.item_tag7, relationTagsBean) {
            @Override
            protected void convert(final BaseViewHolder helper, final StrategyAdrBean item) {
                helper.setText(R.id.tag, item.getName());
                helper.getView(R.id.tag).setSelected(false);
                if (relationTagsBean.size() != 0) {
                    for (int i = 0; i < autoTagsSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(autoTagsSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                // The last position is the blank placeholder added in initData. It is relabelled
                // as the add button and always drawn selected. For example, with 3 suggestions the
                // list has 4 entries and position 3 is the button.
                if (helper.getAdapterPosition() == relationTagsBean.size() - 1) {
                    helper.setText(R.id.tag, "+添加");
                    helper.getView(R.id.tag).setSelected(true);
                }
                helper.getView(R.id.tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击添加
                        if (helper.getAdapterPosition() == relationTagsBean.size() - 1) {
                            // Search gets the same type, and its answer comes back in
                            // onActivityResult under request code 201.
                            Intent intent = new Intent(TravelsChooseAddScenicActivity.this, StrategySearchActivity.class);
                            intent.putExtra("type", type);
                            startActivityForResult(intent, 201);
                        } else {
                            helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                            if (helper.getView(R.id.tag).isSelected()) {
                                autoTagsSelectedId.add(item.getId() + "");
                            } else {
                                autoTagsSelectedId.remove(item.getId());
                            }
                        }
                    }
                });
            }
        };
        rvAutoRelation.setAdapter(autoRelationAdapter);
        rvRelation.setAdapter(relationAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity closes only through the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        final IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("放弃关联");
        dialog.setMessage("放弃后数据将不会保存");
        // The positive button does nothing and leaves the user on the screen. The negative button
        // finishes without setting a result.
        dialog.setPositiveButton("继续关联", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
            }
        });
        dialog.setNegativeButton("放弃", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        dialog.show();
    }

    private void initData() {
        //获取自动带出
        RequestData.getSreategyAddress(title, type + "", new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class, this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                // Both lists receive the same data, and the lower one then gets a blank bean as
                // its trailing add button.
                autoTagsBean.addAll(bean.getDatas());
                relationTagsBean.addAll(bean.getDatas());
                relationTagsBean.add(new StrategyAdrBean());
                autoRelationAdapter.notifyDataSetChanged();
                relationAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 201 answered with result code 2 by the search screen is handled. Any other
        // result, including a cancelled search, is ignored.
        if (requestCode == 201 && resultCode == 2) {
            String address = data.getStringExtra("address");
            String scenicId = data.getStringExtra("scenicId");
            // The picked place is wrapped in a new bean with its name and id and appended to the
            // upper list only. It is not added to the selection.
            StrategyAdrBean bean = new StrategyAdrBean();
            bean.setName(address);
            bean.setId(scenicId);
            autoTagsBean.add(bean);
            autoRelationAdapter.notifyDataSetChanged();
        }

    }
}
