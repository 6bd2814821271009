/*
 * Shows a paged, pull-to-refresh list of experience-recruitment entries, fetched ten per request
 * with the saved login token, and swaps in a tappable no-data frame when a response has no
 * entries. onCreate binds the views and calls initView, which sets up the adapter and makes the
 * first request. Pull-down, pull-up, tapping the no-data frame and the Enter key each call getData
 * again. The page field is shared state: refresh and Enter reset it to 1, load-more increments it
 * before requesting, and the success callback clears the list only when it is 1, so later pages
 * are appended.
 */
package com.dravevel.android.ui.found.experience;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.ExperienceEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现页
 * 体验招募
 */
public class ExperienceActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.head_experience)
    HeadView headView;
    @BindView(R.id.list_experience)
    PullDownView pullDownView;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout flNoData;
    @BindView(R.id.edt_search)
    CenterDrawableEdittext etSearch;
    // 列表数据及适配器
    List<ExperienceEntity> experienceList = new ArrayList<>();
    /**
     * Built in initView around experienceList; the success callback edits that list in place and
     * then calls notifyDataSetChanged.
     */
    CommonAdapter<ExperienceEntity> commonAdapter = null;
    // 选择的Listview
    ListView listView;
    //当前页码
    int page = 1;
    //每页显示数据
    int limitPage = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience);
        // Binding has to come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        //初始化标题
        headView.setTitle("体验招募");
        // The footer stays hidden until a response reports more pages.
        pullDownView.setHideFooter();
        pullDownView.setOnPullDownListener(this);
        listView = pullDownView.getListView();
        commonAdapter = new CommonAdapter<ExperienceEntity>(this, experienceList, R.layout.item_experience_found) {
            @Override
            public void convert(ViewHolder holder, final ExperienceEntity experienceEntity) {
                // pictures is a comma-separated string and only its first entry is shown, so a,b,c
                // loads a. The placeholder and error image cover loading and failed URLs.
                if (Utils.isnotNull(experienceEntity.getPictures())) {
                    String[] mImages = experienceEntity.getPictures().split(",");
                    if (Utils.isnotNull(mImages) && mImages.length > 0) {
                        Glide.with(ExperienceActivity.this).load(mImages[0]).placeholder(com.dravevel.guide.R.mipmap.banner_default).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) holder.getView(R.id.iv_item_experience_img));
                    }
                }
                holder.setText(R.id.tv_item_experience_name, experienceEntity.getName());
                // Status 1 and 2 get the normal tag with their own labels. Any other value,
                // including null, falls through to the ended label on the disabled tag, and
                // comparing from the literal keeps a null status from throwing.
                if ("1".equals(experienceEntity.getStatus())) {
                    //已报名
                    holder.setText(R.id.tv_item_experience_status, "已报名");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_normal);
                } else if ("2".equals(experienceEntity.getStatus())) {
                    //进行中
                    holder.setText(R.id.tv_item_experience_status, "进行中");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_normal);
                } else {
                    holder.setText(R.id.tv_item_experience_status, "已结束");
                    holder.setBackgroundRes(R.id.tv_item_experience_status, R.mipmap.found_experience_tag_disabled);
                }
                holder.setText(R.id.tv_item_experience_time, experienceEntity.getSignEndDate());
                holder.setText(R.id.tv_item_experience_sum, experienceEntity.getPeopleNum() + "人");
                // Tapping a row opens the details screen with the entry's id under the key id.
                holder.setOnClickListener(R.id.ll_item_experience, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", experienceEntity.getId());
                        Utils.goToOtherClass(ExperienceActivity.this, ExperienceDetailsActivity.class, bundle);
                    }
                });
            }
        };

        listView.setAdapter(commonAdapter);
        getData();
    }

    //获取体验招募列表
    public void getData() {
        String token = SpFile.getString("token");
        // Sends the current page and page size along with the token saved under the key token.
        RequestData.getExperienceList(page, limitPage, "", token, new HttpCallBack<ExperienceEntity>(ExperienceEntity.class, ExperienceActivity.this) {
            @Override
            public void success(HttpResultBean<ExperienceEntity> response) {
                if (Utils.isnotNull(response) && Utils.isnotNull(response.getDatas()) && response.getDatas().size() > 0) {
                    pullDownView.setVisibility(View.VISIBLE);
                    flNoData.setVisibility(View.GONE);
                    // The server's current page, not the local field, decides whether to end a
                    // refresh or a load-more animation.
                    if (response.getPage().getCurrPage() == 1) {
                        pullDownView.RefreshComplete();
                    } else {
                        pullDownView.notifyDidMore();
                    }
                    // Clearing only when the local page is 1 means a refresh replaces the list
                    // while load-more appends to it.
                    if (page == 1) {
                        experienceList.clear();//清除集合，恢复初始状态
                    }
                    // For example, currPage 2 of totalPage 3 shows the footer for another load,
                    // and at 3 of 3 it is hidden.
                    if (response.getPage().getCurrPage() < response.getPage().getTotalPage()) {
                        pullDownView.setShowFooter();
                    } else {
                        pullDownView.setHideFooter();
                    }
                    experienceList.addAll(response.getDatas());
                    commonAdapter.notifyDataSetChanged();
                } else {
                    // An empty or null result on any page swaps the whole list for the no-data
                    // frame.
                    flNoData.setVisibility(View.VISIBLE);
                    pullDownView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Incremented before requesting, so the request asks for the next page.
        page++;
        getData();
    }

    //无数据点击刷新
    @OnClick(R.id.framelayout_tabindex)
    public void onClick() {
        // Retries with the current page value, which is 1 unless load-more has advanced it.
        getData();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-up of Enter is handled, so the key-down still reaches super, and the
        // handled event is consumed by returning true.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            //回车键重新加载列表并收起键盘
            page = 1;
            getData();
            Utils.disMissKeyBorad();
        } else {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }
}
