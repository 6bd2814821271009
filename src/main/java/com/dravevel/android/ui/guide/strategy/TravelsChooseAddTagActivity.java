/*
 * Shows the guide tags from the server as toggleable flow-layout chips and returns the ids the
 * user selected. onCreate takes the previously selected ids from the intent, builds the adapter
 * and then requests the tags for the intent's "ID". Tapping a chip adds or removes its id in the
 * selection list. The head bar's menu button returns that list with result code 5, and the back
 * key asks before discarding.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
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

public class TravelsChooseAddTagActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.rv_tag)
    NestedRecyclerView rvTag;
    private BaseQuickAdapter<StrategyTagBean.Tags, BaseViewHolder> tagAdapter;
    private List<StrategyTagBean.Tags> tagsBean = new ArrayList<>();
    /**
     * Holds the selected tag ids as strings. It is the same list the menu button returns, so every
     * toggle edits the result directly.
     */
    private List<String> tagsSelectedId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travels_tag_add);
        ButterKnife.bind(this);
        headView.setTitle("添加标签");
        headView.setMenuHidden(true);
        headView.setMenuText("完成");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                Intent intent = new Intent();
                intent.putExtra("tagId", (Serializable) tagsSelectedId);
                setResult(5, intent);
                finish();
            }
        });
        // The empty default is cleared and then replaced outright by the caller's list, so the
        // caller's earlier choices appear preselected.
        tagsSelectedId.clear();
        tagsSelectedId = (List<String>) getIntent().getSerializableExtra("tagSelectId");
        // The adapter must exist before initData, because the server callback notifies it.
        setAdapter();
        initData();
    }

    private void setAdapter() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvTag.addItemDecoration(new SpaceItemDecoration(12));//设置item间距
        rvTag.setLayoutManager(flowLayoutManager);
        tagAdapter = new BaseQuickAdapter<StrategyTagBean.Tags, BaseViewHolder>(R.layout.item_tag7, tagsBean) {
            @Override
            protected void convert(final BaseViewHolder helper, final StrategyTagBean.Tags item) {
                helper.setText(R.id.tag, item.getName());
                // Resets the selected state before checking the selection, because a recycled chip
                // would otherwise keep the previous item's highlight.
                helper.getView(R.id.tag).setSelected(false);
                if ((tagsSelectedId.size() != 0)) {
                    for (int i = 0; i < tagsSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(tagsSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                helper.setOnClickListener(R.id.tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the chip, then mirrors the new state: selecting appends the id
                        // as a string, and deselecting scans the list and removes entries equal to
                        // the item's id.
                        helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                        if (helper.getView(R.id.tag).isSelected()) {
                            tagsSelectedId.add(item.getId() + "");
                        } else {
                            for (int i = 0; i < tagsSelectedId.size(); i++) {
                                if (tagsSelectedId.get(i).equals(String.valueOf(item.getId()))) {
                                    tagsSelectedId.remove(i);
                                }
                            }
                        }
                    }
                });
            }
        };
        rvTag.setAdapter(tagAdapter);
    }

    private void initData() {
        // The tag request is keyed by the string extra "ID".
        String id = getIntent().getStringExtra("ID");
        //获取攻略标签
        RequestData.getStrategyTag(id, new HttpCallBack<StrategyTagBean>(StrategyTagBean.class, this) {
            @Override
            public void success(HttpResultBean<StrategyTagBean> result) {
                StrategyTagBean bean = result.getData();
                // A reply with no data or no tag list leaves the chips empty instead of failing.
                if (bean != null && bean.getTags() != null) {
                    tagsBean.addAll(bean.getTags());
                    tagAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that leaving always goes through the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void back() {
        final IOSStyleDialog dialog = new IOSStyleDialog(this);
        dialog.setTitle("放弃添加");
        dialog.setMessage("放弃后数据将不会保存");
        dialog.setPositiveButton("继续添加", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
            }
        });
        // Only this button closes the screen, and it sets no result, so the caller keeps its old
        // tags.
        dialog.setNegativeButton("放弃", new IOSStyleDialog.OnMyDialogButtonClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        dialog.show();
    }
}
