/*
 * Lists the user's collections with a category filter above the shared paging list of
 * InteractListActivity. The first page loads unfiltered from super.onCreate. getTypes then fetches
 * the categories and fills radioGroup with an all button plus one button per category, each tagged
 * with its sourceType. Checking a different button stores its tag in sourceType and reloads from
 * page 1, and load passes sourceType to getEnshrineList.
 */
package com.dravevel.android.ui.mine.interact;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.common.Constant;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.interact.entity.EnshrineType;
import com.dravevel.android.ui.mine.interact.entity.InteractBean;
import com.dravevel.common.wlmq.R;

/**
 * 我的收藏：按收藏的类别筛选
 */
public class CollectActivity extends InteractListActivity<InteractBean> {

    RadioGroup radioGroup;

    /**
     * Current filter, which is the tag of the checked button. The all button's tag is the empty
     * string, so the first load is unfiltered.
     */
    private String sourceType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton button = (RadioButton) group.findViewById(checkedId);
                // checkedId is -1 when the group is cleared, and then no button is found. The tag
                // comparison stops a second reload when addType re-checks the button that matches
                // the current filter.
                if (button != null && button.isChecked() && !sourceType.equals(button.getTag())) {
                    sourceType = (String) button.getTag();
                    // Page must be reset before getData because load reads it. A filter change
                    // therefore replaces the rows instead of appending to them.
                    page = 1;
                    getData();
                }
            }
        });
        getTypes();
    }

    /**
     * 类别按钮："全部" 加上收藏里出现的各类
     */
    private void getTypes() {
        RequestData.getEnshrineType(new HttpCallBack<EnshrineType>(EnshrineType.class, this) {
            @Override
            public void success(HttpResultBean<EnshrineType> bean) {
                // Clearing first means a repeated call does not duplicate the buttons.
                radioGroup.removeAllViews();
                addType("全部", "");
                if (bean.getDatas() != null) {
                    for (EnshrineType type : bean.getDatas()) {
                        addType(type.getName(), type.getSourceType());
                    }
                }
            }
        });
    }

    private void addType(String name, String type) {
        RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.item_collect_type, radioGroup, false);
        // A generated id lets the RadioGroup track the checked button, and lets the listener find
        // that button with findViewById(checkedId).
        button.setId(ViewGroup.generateViewId());
        button.setText(name);
        button.setTag(type);
        radioGroup.addView(button);
        // Re-selects the button of the current filter. On first load that is the all button, since
        // both values are "".
        if (type.equals(sourceType)) {
            button.setChecked(true);
        }
    }

    @Override
    int layoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    String title() {
        return "我的收藏";
    }

    @Override
    String noun() {
        return "收藏";
    }

    @Override
    int itemLayoutId() {
        return R.layout.item_mine_interact;
    }

    @Override
    void convert(ViewHolder holder, InteractBean item) {
        holder.setText(R.id.item_interact_title, item.getTarget());
        holder.setText(R.id.item_interact_type, item.getSourceName());
        holder.setText(R.id.item_interact_time, item.getCreateTime());
    }

    @Override
    void load(HttpCallBack<InteractBean> callBack) {
        // Example: page 2 under the all filter requests "2", "10" and "".
        RequestData.getEnshrineList("" + page, "" + limitPage, sourceType, callBack);
    }

    @Override
    String deleteUrl() {
        return Constant.DELETE_ENSHRINE;
    }

    @Override
    String deleteId(InteractBean item) {
        return item.getId();
    }

    @Override
    String deleteAllUrl() {
        return Constant.DELETE_ALL_COLLECT;
    }

    @Override
    Class<InteractBean> itemClass() {
        return InteractBean.class;
    }
}
