/*
 * Lets the user pick tags, scenic spots and regions for the strategy named by the "ID" intent
 * extra, and then submit those picks. onCreate reads the "title" extra and starts three loads:
 * tags by ID, and spots and regions by title with type "1" and "2". It then builds one flow-layout
 * adapter per list. The three selected-id lists are the shared state. Adapters read them to mark
 * items and write them on clicks, the add screens receive or replace them through
 * onActivityResult, and submit() joins each one into a comma-separated string.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.StrategyAdrBean;
import com.dravevel.android.entity.strategy.StrategyTagBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.StringUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择旅游标签类
 */

public class TravelsChooseTagActivity extends BaseActivity {
    /**
     * ButterKnife.bind in onCreate fills these view fields; until then they are null.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.view_tag)
    NestedRecyclerView view_tag;
    @BindView(R.id.view_relation)
    NestedRecyclerView view_relation;
    @BindView(com.dl7.player.R.id.text)
    TextView text;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_scenic)
    LinearLayout llScenic;
    @BindView(R.id.rv_relation_scence)
    NestedRecyclerView rvRelationScence;
    @BindView(R.id.txt_jingqu)
    TextView txtJingqu;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_add_tag)
    LinearLayout llAddTag;

    public static final int TRAVELS_CHOOSE_TAG_RESPONSE=11000;
    /**
     * Both StrategyAdrListActivity launches use this request code; onActivityResult tells a spot
     * from a region by the "tag" extra in the returned data.
     */
    public static final int TRAVELS_CHOOSE_TAG_REQUEST=1033;
    private BaseQuickAdapter<StrategyTagBean.Tags, BaseViewHolder> tagAdapter;//标签适配器
    private BaseQuickAdapter<StrategyAdrBean, BaseViewHolder> scenicAdapter;//景区适配器
    private BaseQuickAdapter<StrategyAdrBean, BaseViewHolder> areaAdapter;//地区适配器
    private List<String> sbTag = new ArrayList<>();//标签
    private List<String> sbTag1 = new ArrayList<>();//标签1
    private List<String> sbTag2 = new ArrayList<>();//标签2
    /**
     * These lists are the adapters' backing data. The adapters hold the same list objects, so the
     * code only appends to them and then calls notifyDataSetChanged.
     */
    private List<StrategyTagBean.Tags> tagsBean = new ArrayList<>();//标签
    private List<StrategyAdrBean> scenerysBean = new ArrayList<>();//景区
    private List<StrategyAdrBean> regionsBean = new ArrayList<>();//地区
    /**
     * Ids are kept as strings and matched against String.valueOf(item.getId()) in the adapters.
     * They go to the add screens as Serializable extras.
     */
    private List<String> tagsSelectedId = new ArrayList<>();//标签所选择的数据
    private List<String> scenicSelectedId = new ArrayList<>();//景区所选择的数据
    private List<String> relationTagsSelectedId = new ArrayList<>();//地区所选择的数据
    private List<String> scenerySelectedId = new ArrayList<>();
    private List<String> regionSelectedId = new ArrayList<>();
    private String adrCode;
    private String title;//标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_travelschoosetag);
        ButterKnife.bind(this);
        headView.setTitle("选择地区");
        headView.setMenuHidden(true);
        headView.setMenuText("完成");
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                submit();//提交游记标签
            }
        });

        // getExtras() returns null when the intent carries no extras; the catch then leaves title
        // null, and that null is sent to the address requests and to the add screens.
        try {
            title = getIntent().getExtras().getString("title");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The requests start before setAdapter builds the adapters that their success callbacks
        // notify.
        initTag();//初始化游记标签
        setAdapter();//设置一些适配器
    }

    /**
     * 初始化游记标签
     */
    private void initTag() {
        requestTag();//请求标签数据
    }

    /**
     * 请求标签数据
     */
    private void requestTag() {
        // The same "ID" extra is read again in submit().
        String id = getIntent().getStringExtra("ID");
        RequestData.getStrategyTag(id, new HttpCallBack<StrategyTagBean>(StrategyTagBean.class, TravelsChooseTagActivity.this) {
            @Override
            public void success(HttpResultBean<StrategyTagBean> result) {
                StrategyTagBean bean = result.getData();
                // sbTag gets the name of every loaded tag, in server order.
                if (bean != null && bean.getTags() != null) {
                    for (StrategyTagBean.Tags value : bean.getTags()) {
                        sbTag.add(value.getName());
                    }
                    tagsBean.addAll(bean.getTags());
                    tagAdapter.notifyDataSetChanged();
                }
            }
        });
        //请求景区数据
        RequestData.getSreategyAddress(title, "1", new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class, TravelsChooseTagActivity.this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                // Results are appended, so loaded spots sit alongside any added from
                // StrategyAdrListActivity.
                scenerysBean.addAll(bean.getDatas());
                scenicAdapter.notifyDataSetChanged();
            }
        });
        //请求地区数据
        RequestData.getSreategyAddress(title, "2", new HttpCallBack<StrategyAdrBean>(StrategyAdrBean.class, TravelsChooseTagActivity.this) {
            @Override
            public void success(HttpResultBean<StrategyAdrBean> bean) {
                regionsBean.addAll(bean.getDatas());
                areaAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 删除标签
     */
    private void deleteTag(StrategyTagBean.Regions bean) {
        // Walks the children currently attached to view_relation and removes each one whose view
        // tag is a Regions with the same region as the argument; children with no tag are skipped.
        for (int i = 0; i < view_relation.getChildCount(); i++) {
            View view = view_relation.getChildAt(i);
            StrategyTagBean.Regions value = (StrategyTagBean.Regions) view.getTag();
            if (value == null)
                continue;
            if (value.getRegion() == bean.getRegion()) {
                view_relation.removeViewAt(i);
            }
        }
    }

    /**
     * 景区
     */
    @OnClick(R.id.txt_jingqu)
    public void onclick_jingqu(View view) {
        Intent intent = new Intent(TravelsChooseTagActivity.this, StrategyAdrListActivity.class);
        // onActivityResult reads "tag" from the returned data to route the pick into the spot list
        // ("1") or the region list.
        intent.putExtra("tag", "1");//1.景区标签标志
        startActivityForResult(intent, TRAVELS_CHOOSE_TAG_REQUEST);
    }

    /**
     * 地区
     */
    @OnClick(R.id.txt_address)
    public void onclick_address(View view) {
        Intent intent = new Intent(TravelsChooseTagActivity.this, StrategyAdrListActivity.class);
        intent.putExtra("tag", "2");//2.地区标签标志
        startActivityForResult(intent, TRAVELS_CHOOSE_TAG_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 comes from addTag and 6 from scenicAdd and areaAdd. The named constant
        // comes from the two StrategyAdrListActivity launches. Case 5 has no break, so control
        // continues into the case 6 checks, which act only on result codes 8 and 7.
        switch (requestCode) {
            case 5:
                if (resultCode == 5) {
                    if (Utils.isnotNull(data)) {
                        tagsSelectedId.clear();//首先让标签选择集合清零
                        // The returned "tagId" list is the whole new selection, so it replaces the
                        // old one, and tagAdapter re-marks its items from it.
                        List<String> tagId = (List<String>) data.getSerializableExtra("tagId");
                        StringUtils.join(tagId, "");
                        tagsSelectedId.addAll(tagId);
                        tagAdapter.notifyDataSetChanged();
                    }
                }
            case 6:
                // Result code 8 is handled as the spot selection and 7 as the region selection.
                // Both read the full list from "autoTagId" and replace the matching list.
                if (resultCode == 8) {
                    if (Utils.isnotNull(data)) {
                        scenicSelectedId.clear();
                        List<String> autoTagId = (List<String>) data.getSerializableExtra("autoTagId");
                        scenicSelectedId.addAll(autoTagId);
                        scenicAdapter.notifyDataSetChanged();
                    }
                }
                if (resultCode == 7) {
                    if (Utils.isnotNull(data)) {
                        relationTagsSelectedId.clear();
                        List<String> tagId = (List<String>) data.getSerializableExtra("autoTagId");
                        relationTagsSelectedId.addAll(tagId);
                        areaAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case TRAVELS_CHOOSE_TAG_REQUEST://添加景区或者地区跳转返回值处理;
                // The result must carry STRATEGY_ADDRESS_RESPONSE and non-null data; "BEAN" holds
                // the picked StrategyAdrBean. A pick already in a list is appended again; nothing
                // here checks for duplicates.
                if (resultCode == StrategyAdrListActivity.STRATEGY_ADDRESS_RESPONSE && null != data) {
                    StrategyAdrBean bean = (StrategyAdrBean) data.getSerializableExtra("BEAN");
                    // The picked spot or region joins its list, selected, so submit() links its id
                    // (a region's id is its region code).
                    if (data.getStringExtra("tag").equals("1")) {//1.景区
                        scenerysBean.add(bean);
                        scenicSelectedId.add(bean.getId());
                        scenicAdapter.notifyDataSetChanged();
                    } else {//2.地区
                        regionsBean.add(bean);
                        relationTagsSelectedId.add(bean.getId());
                        areaAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 提交游记标签
     */
    private void submit() {
        // A missing or empty ID shows a toast and sends nothing.
        String id = getIntent().getStringExtra("ID");
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(TravelsChooseTagActivity.this, "没有找到对应的攻略", Toast.LENGTH_SHORT).show();
            return;
        }
        String token = SpFile.getString("token");
        // Each selection is joined by formatID, and an empty selection is sent as "". Example:
        // tags ["3","7"], no spots, regions ["12"] send "3,7", "" and "12".
        RequestData.submitStrategyTag(token, id, formatID(tagsSelectedId), formatID(scenicSelectedId),
                formatID(relationTagsSelectedId), new HttpCallBack(TravelsChooseTagActivity.this) {
                    @Override
                    public void success(HttpResultBean bean) {
                        // On success this opens MystrategylistActivity; this screen is not
                        // finished here.
                        Intent intent = new Intent(TravelsChooseTagActivity.this, MystrategylistActivity.class);
                        startActivity(intent);
                    }
                });
    }

    /**
     * Builds the string by appending each id and a comma, then dropping the last character.
     * Example: ["3","7"] builds "3,7," and returns "3,7". A null or empty list returns "" before
     * the substring, which would otherwise fail on length 0.
     */
    private String formatID(List<String> list) {
        String s;
        if (list == null || list.isEmpty()) {
            s = "";
        } else {
            StringBuffer sb = new StringBuffer("");
            for (String value : list) {
                sb.append(value);
                sb.append(",");
            }
            s = sb.substring(0, sb.length() - 1);
        }
        return s;
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        // Each RecyclerView gets its own layout manager, because a LayoutManager can be attached
        // to only one RecyclerView at a time.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();//标签流式布局管理
        FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();//地区流式布局管理
        FlowLayoutManager flowLayoutManager3 = new FlowLayoutManager();//景区流式布局管理
        view_tag.setLayoutManager(flowLayoutManager);
        view_relation.setLayoutManager(flowLayoutManager2);
        rvRelationScence.setLayoutManager(flowLayoutManager3);
        //标签适配器
        tagAdapter = new BaseQuickAdapter<StrategyTagBean.Tags, BaseViewHolder>(R.layout.item_tag7, tagsBean) {
            @Override
            protected void convert(BaseViewHolder helper, StrategyTagBean.Tags item) {
                helper.setText(R.id.tag, item.getName());
                // Recycled views keep their old selected state. convert therefore resets it to
                // false and sets it true only if any stored id equals this item's id.
                helper.getView(R.id.tag).setSelected(false);
                if (tagsSelectedId.size() != 0) {
                    for (int i = 0; i < tagsSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(tagsSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                // A click flips the view's selected state and adds or removes the item's id in
                // tagsSelectedId. The adapter is not notified, because the view already shows the
                // new state.
                helper.getView(R.id.tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                        if (helper.getView(R.id.tag).isSelected()) {
                            // "" + id and String.valueOf(id) give the same text, so ids added here
                            // match the comparisons in convert and in the removal loop.
                            tagsSelectedId.add("" + item.getId());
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
        view_tag.setAdapter(tagAdapter);
        // addItemDecoration appends, so a second call to setAdapter would stack the spacing;
        // onCreate calls it once.
        view_tag.addItemDecoration(new SpaceItemDecoration(10));


        //景区适配器
        scenicAdapter = new BaseQuickAdapter<StrategyAdrBean, BaseViewHolder>(R.layout.item_tag7, scenerysBean) {
            @Override
            protected void convert(BaseViewHolder helper, StrategyAdrBean item) {
                helper.setText(R.id.tag, item.getName());
                helper.getView(R.id.tag).setSelected(false);
                if (scenicSelectedId.size() != 0) {
                    for (int i = 0; i < scenicSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(scenicSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                helper.getView(R.id.tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                        if (helper.getView(R.id.tag).isSelected()) {
                            scenicSelectedId.add("" + item.getId());
                        } else {
                            for (int i = 0; i < scenicSelectedId.size(); i++) {
                                if (scenicSelectedId.get(i).equals(String.valueOf(item.getId()))) {
                                    scenicSelectedId.remove(i);
                                }
                            }
                        }
                    }
                });
            }
        };
        rvRelationScence.setAdapter(scenicAdapter);
        rvRelationScence.addItemDecoration(new SpaceItemDecoration(10));


        //地区适配器
        areaAdapter = new BaseQuickAdapter<StrategyAdrBean, BaseViewHolder>(R.layout.item_tag7, regionsBean) {
            @Override
            protected void convert(BaseViewHolder helper, StrategyAdrBean item) {
                helper.setText(R.id.tag, item.getName());
                helper.getView(R.id.tag).setSelected(false);
                if (relationTagsSelectedId.size() != 0) {
                    for (int i = 0; i < relationTagsSelectedId.size(); i++) {
                        if (String.valueOf(item.getId()).equals(relationTagsSelectedId.get(i))) {
                            helper.getView(R.id.tag).setSelected(true);
                        }
                    }
                }
                helper.getView(R.id.tag).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        helper.getView(R.id.tag).setSelected(!helper.getView(R.id.tag).isSelected());
                        if (helper.getView(R.id.tag).isSelected()) {
                            relationTagsSelectedId.add("" + item.getId());
                        } else {
                            for (int i = 0; i < relationTagsSelectedId.size(); i++) {
                                if (relationTagsSelectedId.get(i).equals(String.valueOf(item.getId()))) {
                                    relationTagsSelectedId.remove(i);
                                }
                            }
                        }
                    }
                });
            }
        };
        view_relation.setAdapter(areaAdapter);
        view_relation.addItemDecoration(new SpaceItemDecoration(10));
    }

    /**
     * 添加标签
     */
    @OnClick(R.id.ll_add_tag)
    public void addTag() {
        Intent intent = new Intent(TravelsChooseTagActivity.this, TravelsChooseAddTagActivity.class);
        // Passes the current selection, an ArrayList and so Serializable. onActivityResult expects
        // result code 5 with the new list under "tagId".
        intent.putExtra("tagSelectId", (Serializable) tagsSelectedId);
        startActivityForResult(intent, 5);
    }

    /**
     * 添加景区
     */
    @OnClick(R.id.ll_scenic)
    public void scenicAdd() {
        Intent intent = new Intent(TravelsChooseTagActivity.this, TravelsChooseAddScenicActivity.class);
        // Type 1 opens the spot picker and type 0 the region picker. Both use request code 6, and
        // the result code (8 or 7) tells them apart on return.
        intent.putExtra("type", 1);
        intent.putExtra("title", title);
        intent.putExtra("scenicSelectedId", (Serializable) scenicSelectedId);
        startActivityForResult(intent, 6);
    }

    /**
     * 添加地区
     */
    @OnClick(R.id.ll_area)
    public void areaAdd() {
        Intent intent = new Intent(TravelsChooseTagActivity.this, TravelsChooseAddScenicActivity.class);
        intent.putExtra("type", 0);
        // The region selection goes under the key "scenicSelectedId", the same key the spot picker
        // uses.
        intent.putExtra("scenicSelectedId", (Serializable) relationTagsSelectedId);
        intent.putExtra("title", title);
        startActivityForResult(intent, 6);
    }
}
