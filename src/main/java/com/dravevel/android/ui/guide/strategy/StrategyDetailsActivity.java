/*
 * Shows one strategy's details: it reads an id from the launching intent, fetches the detail from
 * the server and turns it into RecyclerView rows, with a header built from the same detail. When
 * the detail's source is 2, each content block becomes its own typed row, and blocks of type 3
 * also become drawer menu entries whose selection scrolls the list. Any other source shows the
 * whole content as one type-5 row and hides the menu button. Like, collect, comment and menu
 * clicks share one handler that requires a stored token and otherwise opens login. The fetched
 * detail is kept in a field that the like, collect and comment actions read, so those clicks do
 * nothing until a fetch has stored it.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SourceType;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.strategy.StrategyDetail;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.guide.MultipleTraveAdapter;
import com.dravevel.android.ui.guide.StraveXqEy;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.scenic.CommentMoreActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.CircleImageView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

/**
 * 攻略详情
 */
public class StrategyDetailsActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.strategy_details_view)
    HeadView headView;

    @BindView(R.id.strategy_details_drawer)
    DrawerLayout drawerLayout;

    @BindView(R.id.strategy_details_navigation)
    NavigationView navigationView;

    /**
     * Holds the header view plus one row per entry in mDatas; row positions are what the drawer
     * menu scrolls to.
     */
    @BindView(R.id.strategy_details_content)
    RecyclerView mRv;

    @BindView(R.id.strategy_details_option)
    ImageView mImgMenu;// 侧滑菜单按钮

    @BindView(R.id.strategy_details_comment_tv)
    CenterDrawableTextView strategyComment;// 评论按钮

    @BindView(R.id.strategy_details_give_tv)
    CenterDrawableTextView strategyGive;// 点赞按钮

    @BindView(R.id.strategy_details_collect_tv)
    CenterDrawableTextView strategyCollect;// 收藏按钮

    /**
     * 攻略内容列表
     */
    private List<StraveXqEy> mDatas;

    /**
     * Built over the same mDatas instance, so rows appear once getData adds to that list and calls
     * notifyDataSetChanged.
     */
    private MultipleTraveAdapter mAdapters;

    /**
     * Replaced in init by the "id" intent extra; getStringExtra returns null when that extra is
     * absent.
     */
    private String strategyId = "";

    private StrategyDetail strategyDetail;// 攻略详情
    /**
     * Reset to 0 by each addMenu call, so menu numbering always restarts at 01.
     */
    private int indexNum;// 菜单的序号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_details);
        // Binding must come before init, which reads the bound views.
        ButterKnife.bind(this);
        // Created before init because init hands this list to the adapter.
        mDatas = new ArrayList<>();
        init();
    }

    /**
     * The drawer listener and the adapter are set up before getData starts the request, so the
     * asynchronous response has somewhere to put its rows and menu items.
     */
    public void init() {
        strategyId = getIntent().getStringExtra("id");
        navigationView.setNavigationItemSelectedListener(this);
        ColorStateList csl = getResources().getColorStateList(com.dravevel.guide.R.drawable.selector_txt_color_main_gray);
        navigationView.setItemTextColor(csl);
        // The screen title depends on the city configured in Config.CITY_NAME.
        if (Config.CITY_NAME.equals("平山")){
            headView.setTitle("线路详情");
        } else {
            headView.setTitle("攻略详情");
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapters = new MultipleTraveAdapter(mDatas);
        mRv.setAdapter(mAdapters);
        getData();
    }

    /**
     * Only the success path is handled here; if the response carries no data, the list, buttons
     * and header stay as they were.
     */
    public void getData() {
        RequestData.getSreategyDetail(strategyId, new HttpCallBack<StrategyDetail>(StrategyDetail.class,this) {
            @Override
            public void success(HttpResultBean<StrategyDetail> bean) {
                LogUtil.e(bean.toString());
                if (bean.getData() != null) {
                    strategyDetail = bean.getData();
                    // A status value of 1 marks the button selected, and any other value clears
                    // it, so the buttons mirror the server's view of this user.
                    if (Utils.isnotNull(strategyDetail.getOprationStatus())) {
                        StrategyDetail.OprationStatus oprationStatus = strategyDetail.getOprationStatus();
                        if (1 == oprationStatus.getThumb()) {
                            strategyGive.setSelected(true);
                        } else {
                            strategyGive.setSelected(false);
                        }
                        if (1 == oprationStatus.getEnshrine()) {
                            strategyCollect.setSelected(true);
                        } else {
                            strategyCollect.setSelected(false);
                        }
                    }
                    // Only source 2 gets per-block rows and a drawer menu.
                    if (strategyDetail.getSource()==2){
                        mImgMenu.setVisibility(View.VISIBLE);
                        // addMenu reads the strategyDetail field assigned just above, so it must
                        // run after that assignment.
                        addMenu();
                        // Content types 1 to 4 map to the same item type; a block of any other
                        // type is still added as a row, with neither content nor item type set.
                        for (int i = 0; i < strategyDetail.getContents().size(); i++) {
                            StraveXqEy xq = new StraveXqEy();
                            StrategyDetail.Content content = strategyDetail.getContents().get(i);
                            if (content.getType() == 1) {
                                xq.setContent(content.getContent());
                                xq.setItemType(1);
                            } else if (content.getType() == 2) {
                                xq.setContent(content.getContent());
                                xq.setItemType(2);
                            } else if (content.getType() == 3) {
                                xq.setContent(content.getContent());
                                xq.setItemType(3);
                            } else if (content.getType() == 4) {
                                xq.setContent(content.getContent());
                                xq.setItemType(4);
                            }
                            mDatas.add(xq);
                        }
                        // Notified once after the loop rather than per row.
                        mAdapters.notifyDataSetChanged();
                    } else{
                        mImgMenu.setVisibility(View.GONE);
                        // For any other source the whole content string becomes a single row of
                        // item type 5.
                        StraveXqEy xq = new StraveXqEy();
                        xq.setContent(strategyDetail.getContent());
                        xq.setItemType(5);
                        mDatas.add(xq);
                        mAdapters.notifyDataSetChanged();
                    }
                    // The header is built after the rows, from the same strategyDetail.
                    addHeader();
                }
            }
        });
    }

    /**
     * These header views stay null until addHeader inflates the header layout.
     */
    ImageView strategyImg;// 攻略图片
    CircleImageView strategyIcon;// 个人头像
    TextView strategyTitle;// 攻略标题
    TextView strategyTime;// 攻略发表时间
    TextView strategyGiveNum;// 攻略点赞量
    TextView strategyAddress;// 攻略地址
    TextView strategyCollectNum;// 攻略收藏量
    TextView strategyCommentNum;// 攻略评论量
    TextView strategyUserName;// 攻略作者

    /**
     * Inflates with the RecyclerView's parent for layout params, but attachToRoot false, because
     * the adapter attaches the view as its header.
     */
    private void addHeader() {
        View view = getLayoutInflater().inflate(R.layout.item_strategy_head, (ViewGroup) mRv.getParent(), false);
        strategyImg = (ImageView) view.findViewById(R.id.strategy_details_img);
        strategyIcon = (CircleImageView) view.findViewById(R.id.strategy_details_icon);
        strategyTitle = (TextView) view.findViewById(R.id.strategy_details_title);
        strategyTime = (TextView) view.findViewById(R.id.strategy_details_time);
        strategyGiveNum = (TextView) view.findViewById(R.id.strategy_details_give);
        strategyAddress = (TextView) view.findViewById(R.id.strategy_details_address);
        strategyCollectNum = (TextView) view.findViewById(R.id.strategy_details_collect);
        strategyCommentNum = (TextView) view.findViewById(R.id.strategy_details_comment);
        strategyUserName = (TextView) view.findViewById(R.id.strategy_details_username);
        // For this city the author name and avatar are hidden, though they are still filled in
        // below.
        if (Config.CITY_NAME.equals("乌鲁木齐")){
            strategyUserName.setVisibility(View.GONE);
            strategyIcon.setVisibility(View.GONE);
        } else {
            strategyUserName.setVisibility(View.VISIBLE);
            strategyIcon.setVisibility(View.VISIBLE);
        }
        strategyTitle.setText(strategyDetail.getTitle());
        strategyTime.setText(strategyDetail.getCreateTime());
        // Counts get a suffix, for example a like count of 12 shows as "12点赞".
        strategyGiveNum.setText(strategyDetail.getGivepoint() + "点赞");
        strategyCollectNum.setText(strategyDetail.getCollection() + "收藏");
        strategyCommentNum.setText(strategyDetail.getComment() + "评论");

        // The bottom comment button shows the same comment count with its own suffix, e.g. 5 shows
        // as "5条评论".
        strategyComment.setText(strategyDetail.getComment() + "条评论");
        // Glide shows the placeholder while loading and the same image if loading fails.
        Glide.with(this).load(strategyDetail.getCover()).placeholder(R.mipmap.home_pic_handdrawnmap).error(R.mipmap.home_pic_handdrawnmap).into(strategyImg);
        Glide.with(this).load(strategyDetail.getHead()).placeholder(R.mipmap.home_robot_default).error(R.mipmap.home_robot_default).into(strategyIcon);
        // An empty region name falls back to "暂无地址".
        strategyAddress.setText((Utils.isnotNull(strategyDetail.getRegionName())) ? strategyDetail.getRegionName() : "暂无地址");
        strategyUserName.setText((Utils.isnotNull(strategyDetail.getNickname())) ? strategyDetail.getNickname() : "暂无名称");
        mAdapters.addHeaderView(view);
    }

    /**
     * Each branch reads the token from SpFile; when it is empty, the user gets a toast and
     * LoginActivity instead of the action.
     */
    @OnClick({R.id.strategy_details_give_tv, R.id.strategy_details_collect_tv, R.id.strategy_details_comment_tv, R.id.strategy_details_option})
    public void onClick(View view) {
        switch (view.getId()) {
            // The drawer opens with only a token check; it does not wait for strategyDetail.
            case R.id.strategy_details_option:
                String token = SpFile.getString("token");
                if (Utils.isnotNull(token)) {
                    LogUtils.e("点开侧滑");
                    drawerLayout.openDrawer(Gravity.START);
                } else {
                    ShowToast.showText("请先登录");
                    Utils.goToOtherClass(this, LoginActivity.class);
                }

                break;
            case R.id.strategy_details_give_tv:
                String token1 = SpFile.getString("token");
                if (Utils.isnotNull(token1)) {
                    if (strategyDetail == null) {
                        break;
                    }
                    // The button's selected state decides whether to remove or add the like, and
                    // type 0 tells the callback to update the like button.
                    if (strategyGive.isSelected()) {
                        deleteThumb(Constant.DELETE_THUMB, 0);
                    } else {
                        saveThumb(Constant.SAVE_THUMB, 0);
                    }
                } else {
                    ShowToast.showText("请先登录");
                    Utils.goToOtherClass(this, LoginActivity.class);
                }
                break;
            case R.id.strategy_details_collect_tv:
                String token2 = SpFile.getString("token");
                if (Utils.isnotNull(token2)) {
                    if (strategyDetail == null) {
                        break;
                    }
                    if (strategyCollect.isSelected()) {
                        // Collect requests go through ScenicDetailActivity's static helpers, which
                        // receive the collect view itself; in this class deleteThumb and saveThumb
                        // are only called with type 0.
                        ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2,strategyCollect,"",Constant.STRATEGY_SOURCE_TYPE,strategyId);
                    } else {
                        ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE,strategyCollect,Constant.STRATEGY_SOURCE_TYPE,"",strategyDetail.getTitle(),strategyId);
                    }
                } else {
                    ShowToast.showText("请先登录");
                    Utils.goToOtherClass(this, LoginActivity.class);
                }
                break;
            case R.id.strategy_details_comment_tv:
                String token3 = SpFile.getString("token");
                if (Utils.isnotNull(token3)) {
                    if (strategyDetail == null) {
                        break;
                    }
                    // CommentMoreActivity receives the strategy title and id, the strategy source
                    // type under "type", and "0" under the separate key "TYPE".
                    Bundle bundle = new Bundle();
                    bundle.putString("name", strategyDetail.getTitle());
                    bundle.putString("id", strategyId);
                    bundle.putString("type", Constant.STRATEGY_SOURCE_TYPE);
                    bundle.putString("TYPE", "0");
                    Utils.goToOtherClass(this, CommentMoreActivity.class, bundle);
                } else {
                    ShowToast.showText("请先登录");
                    Utils.goToOtherClass(this, LoginActivity.class);
                }
                break;
        }
        RadioButton button= new RadioButton(this);
        button.setChecked(true);

    }

    /**
     * Requires strategyDetail to be set, since its id is sent. A response code of 0 clears the
     * like button when type is 0, otherwise the collect button; any other code, unparsable JSON or
     * a network error shows the retry toast.
     */
    public void deleteThumb(String url, final int type) {
        RequestData.deleteEnshrine(url, strategyDetail.getId() + "", new RequestService.HttpResponseListener() {
            @Override
            public void onResult(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") == 0) {
                        if (type == 0) {
                            ShowToast.showText("成功取消点赞");
                            strategyGive.setSelected(false);
                        } else {
                            ShowToast.showText("成功取消收藏");
                            strategyCollect.setSelected(false);
                        }
                    } else {
                        ShowToast.showText("操作失败，请稍后重试");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ShowToast.showText("操作失败，请稍后重试");
                }

            }

            @Override
            public void onError(Call call, Exception e) {
                ShowToast.showText("操作失败，请稍后重试");
            }

            @Override
            public void finish() {

            }
        });
    }

    /**
     * Requires strategyDetail, whose content, title and id are sent with the strategy source type.
     * Only code 0 counts as success, and type picks which button becomes selected.
     */
    public void saveThumb(String url, final int type) {
        RequestData.saveThumb(url, strategyDetail.getContent(), strategyDetail.getTitle(), SourceType.STRATEGY_TYPE, strategyDetail.getId() + "", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {
                if (bean.getCode() == 0) {
                    if (type == 0) {
                        ShowToast.showText("点赞成功");
                        strategyGive.setSelected(true);
                    } else {
                        ShowToast.showText("收藏成功");
                        strategyCollect.setSelected(true);
                    }
                } else {
                    ShowToast.showText("操作失败");
                }
            }
        });

    }

    /**
     * Every item is unchecked first, so at most one menu entry is checked after a tap.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        LogUtil.e(item.getItemId()+"");
        for (int i = 0 ; i < navigationView.getMenu().size() ; i++){
            navigationView.getMenu().getItem(i).setChecked(false);
        }
        item.setChecked(true);
        try {
            // Item ids are content indexes, and the header occupies position 0. For contents
            // [text, title, image, title] the menu has ids 1 and 3 (size 2). Tapping id 1 scrolls
            // to position 2, and id 3 to position 4.
            mRv.scrollToPosition(item.getItemId()+1);
        } catch (Exception e){
            e.printStackTrace();
        }
        drawerLayout.closeDrawers();
        // Returning true marks the tapped item as handled and selected.
        return true;
    }

    /**
     * Clearing the menu first keeps repeated calls from stacking duplicate entries.
     */
    public void addMenu() {
        List<StrategyDetail.Content> contents = strategyDetail.getContents();
        navigationView.getMenu().clear();
        indexNum = 0;
        // A null or empty contents list leaves the menu empty.
        if (Utils.isnotNull(contents)) {
            if (contents.size() > 0) {
                for (int i = 0; i < contents.size(); i++) {
                    if (contents.get(i).getType() == 3) {
                        indexNum++;
                        String s;
                        // Numbers below 10 get a leading zero: the third title reads "03/" and the
                        // twelfth "12/", each followed by five spaces and the title text.
                        if (String.valueOf(indexNum).length() == 1) {
                            s = "0" + indexNum + "/";
                        } else {
                            s = indexNum + "/";
                        }
                        // Group, id and order are all the content index i;
                        // onNavigationItemSelected relies on the id being that index.
                        navigationView.getMenu().add(i, i, i, s + "     " + contents.get(i).getContent());
                    }
                }
            }
        }
    }
}
