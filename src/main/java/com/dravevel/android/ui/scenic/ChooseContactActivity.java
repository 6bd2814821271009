/*
 * Shows a paged list of contacts and hands the one the user taps back to the activity that started
 * it. initView reads the caller's "position" extra, configures the PullDownView, builds the
 * adapter over contactList and requests the current page. Pull-down resets page to 1 and pull-up
 * increments it, and the success callback either replaces contactList (page 1) or appends to it. A
 * row tap returns the contact together with the unchanged position and then finishes. onCreate and
 * onResume both run initView, so each start or return rebuilds the adapter and requests the list
 * again.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ContactEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description：选择联系人Activity
 */

public class ChooseContactActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.head_choose_contact)
    HeadView headView;
    /**
     * Only visible when the first page comes back empty; tapping it retries from page 1.
     */
    @BindView(R.id.iv_choose_contact_no_data)
    ImageView ivNoData;
    @BindView(R.id.pull_list_choose_contact)
    PullDownView pullDownView;
    /**
     * Not bound by Butter Knife; initView takes it from pullDownView.
     */
    ListView listView;
    /**
     * One-based page number sent with each request; onRefresh, onResume and the no-data tap set it
     * to 1, and onMore increments it.
     */
    int page = 1;
    int limitPage = 10;
    private CommonAdapter<ContactEntity> adapter;
    /**
     * Shared with the adapter, which reads it directly, so success changes it in place and then
     * notifies instead of assigning a new list.
     */
    private List<ContactEntity> contactList = new ArrayList<>();
    /**
     * Returned as is in the result so the caller can tell which slot the chosen contact belongs
     * to.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_contact);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Falls back to 0 when the launching intent has no "position" extra.
        position = getIntent().getIntExtra("position", 0);
        headView.setTitle("选择联系人");
        listView = pullDownView.getListView();
        pullDownView.setOnPullDownListener(this);
        // The footer stays hidden until a response reports more pages.
        pullDownView.setHideFooter();
        pullDownView.setDividerHeight(0);
        setAdapter();
        getData();
    }

    /**
     * 设置适配器
     */
    public void setAdapter() {
        adapter = new CommonAdapter<ContactEntity>(this, contactList, R.layout.item_choose_contact_list) {
            @Override
            public void convert(final ViewHolder holder, final ContactEntity contactEntity) {
                holder.setText(R.id.tv_item_contact_name, contactEntity.getName());
                holder.setText(R.id.tv_item_contact_phone, contactEntity.getMobile());
                holder.setText(R.id.tv_item_contact_idcard, contactEntity.getIdcard());
                // Every bind sets the unselected icon, so a recycled row view never keeps the
                // selected icon from another contact.
                holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_normal);
                holder.setOnClickListener(R.id.ll_item_contact, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_selected);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putSerializable("contact", contactEntity);
                        intent.putExtras(bundle);
                        // Uses result code 1 rather than Activity.RESULT_OK (-1), so the caller
                        // has to check for 1.
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 数据
     */
    public void getData() {
        RequestData.getContactList(page, limitPage, new HttpCallBack<ContactEntity>(ContactEntity.class, ChooseContactActivity.this) {
            @Override
            public void success(HttpResultBean<ContactEntity> bean) {
                // A null or empty response for page 1 hides the list and shows the no-data image.
                // An empty later page only ends loading more and keeps the rows already loaded.
                if (Utils.isnotNull(bean) && Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    ivNoData.setVisibility(View.GONE);
                    pullDownView.setVisibility(View.VISIBLE);
                    // Page 1 replaces the rows and ends the pull-down spinner; a later page
                    // appends and ends the load-more state.
                    if (page == 1) {
                        contactList.clear();
                        pullDownView.RefreshComplete();
                    } else {
                        pullDownView.notifyDidMore();
                    }
                    contactList.addAll(bean.getDatas());
                    // For example, currPage 2 of totalPage 3 shows the footer so onMore can fetch
                    // page 3, while 3 of 3 hides it.
                    if (bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                        pullDownView.setShowFooter();
                    } else {
                        pullDownView.setHideFooter();
                    }
                    adapter.notifyDataSetChanged();
                } else if (page > 1) {
                    pullDownView.notifyDidMore();
                    pullDownView.setHideFooter();
                } else {
                    ivNoData.setVisibility(View.VISIBLE);
                    pullDownView.setVisibility(View.GONE);
                }
            }
        });
    }

    @OnClick({R.id.iv_choose_contact_no_data, R.id.tv_choose_contact_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choose_contact_no_data:
                page = 1;
                getData();
                break;
            case R.id.tv_choose_contact_add:
                // The list is reloaded when this screen resumes, so a contact added there shows up
                // on return.
                Utils.goToOtherClass(this, AddContactActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, so setAdapter builds a new adapter and a request is made.
        // The page is reset here, so the list is reloaded from the first page.
        page = 1;
        initView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // The page advances before the request, and success uses page > 1 to decide to append.
        page++;
        getData();
    }
}
