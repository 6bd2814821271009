/*
 * Lists the user's orders across five pages held in a ViewPager and mirrored by a RadioGroup of
 * five buttons. Each page is an OrderFragment built with its index, 0 to 4. Whenever a page is
 * selected, the activity sets a status string for that index and asks that page's fragment to load
 * with the status and the current category. Checking a button moves the pager, and selecting a
 * page checks the matching button, so the two stay in step. The category comes from a popup of
 * order types read from a string array, and changing it reloads the page on screen.
 */
package com.dravevel.android.ui.mine.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.adapter.OrderPagerAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表
 */

public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.title_order)
    CenterDrawableTextView titleOrder;

    @BindView(R.id.rbtn_order_all)
    RadioButton rbtnOrderAll;
    @BindView(R.id.rbtn_order_no_pay)
    RadioButton rbtnOrderNoPay;
    @BindView(R.id.rbtn_order_no_use)
    RadioButton rbtnOrderNoUse;
    @BindView(R.id.rbtn_order_no_recommend)
    RadioButton rbtnOrderNoRecommend;
    @BindView(R.id.rbtn_order_complete)
    RadioButton rbtnOrderComplete;

    @BindView(R.id.rg_order)
    RadioGroup rgOrder;
    @BindView(R.id.viewpager_order)
    ViewPager viewpagerOrder;
    @BindView(R.id.activity_up)
    LinearLayout activityUp;
    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;
    @BindView(R.id.order_ll_title)
    LinearLayout llTitle;

    private OrderPagerAdapter pagerAdapter = null;
    /**
     * Kept as separate fields because onPageSelected calls the fragment for each index directly.
     */
    private OrderFragment allFragment, noPayFragment, noUseFragment, noRecommendFragment, completeFragment;
    /**
     * List order is page order: index 0 is allFragment through index 4 completeFragment. This
     * order must match both the radio-to-page mapping and the status switch.
     */
    private List<Fragment> fragmentList = new ArrayList<>();  //fragement集合
    /**
     * status and category are shared by every page load. status is rewritten on each page
     * selection; category changes only through the popup.
     */
    private String status = "";
    private String category = "";
    private List<ResourceEntity> orderTypeList = new ArrayList<>();
    private int type = 0;
    private int curPosition=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initView();
    }



    public void initView() {
        // Page to open first, defaulting to 0.
        type = getIntent().getIntExtra("type", 0);

        String[] order_types = getResources().getStringArray(R.array.order_type);

        // Each array entry is split on commas, and its first two parts make a ResourceEntity. For
        // example, "a,b" gives ("a", "b"), while an entry with no comma splits to one part and is
        // skipped.
        for (int i = 0; i < order_types.length; i++) {
            String[] order_type = order_types[i].split(",");
            if (Utils.isnotNull(order_type) && order_type.length >= 2) {
                ResourceEntity resource = new ResourceEntity(order_type[0], order_type[1]);
                orderTypeList.add(resource);
            }
        }

        rgOrder.setOnCheckedChangeListener(this);
        allFragment = OrderFragment.newInstance(0);
        noPayFragment = OrderFragment.newInstance(1);
        noUseFragment = OrderFragment.newInstance(2);
        noRecommendFragment = OrderFragment.newInstance(3);
        completeFragment = OrderFragment.newInstance(4);
        fragmentList.add(allFragment);
        fragmentList.add(noPayFragment);
        fragmentList.add(noUseFragment);
        fragmentList.add(noRecommendFragment);
        fragmentList.add(completeFragment);

        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpagerOrder.setAdapter(pagerAdapter);

        // The pager already sits on page 0, so setCurrentItem(0) reports no page change. The first
        // page is therefore loaded and its button checked here instead.
        if (type == 0) {
            allFragment.getData(status, category);
            rbtnOrderAll.setChecked(true);
        }
        // The listener is set before setCurrentItem so that a start page other than 0 passes
        // through onPageSelected and loads its data.
        viewpagerOrder.setOnPageChangeListener(this);
        viewpagerOrder.setCurrentItem(type);
    }

    @OnClick({R.id.include_title_ib_left, R.id.title_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.title_order:
                CommonWindow.CommomPopupWindow(llTitle, orderTypeList, category, 1, new CommonWindow.WindowCallBack() {
                    @Override
                    public void windowDismiss() {

                    }

                    @Override
                    public void windowCallBack(String name, String key, String value) {

                        titleOrder.setText(name);
                        // Storing the new key and then rerunning onPageSelected for the visible
                        // page reloads that page with the new category and its own status.
                        category = key;
                        int currentItem = viewpagerOrder.getCurrentItem();
                        onPageSelected(currentItem);
                    }
                });
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // This only moves the pager; the load happens in onPageSelected. onPageSelected then
        // checks a button that is already checked, which does not fire this listener again.
        switch (i) {
            case R.id.rbtn_order_all:
                viewpagerOrder.setCurrentItem(0);
                break;
            case R.id.rbtn_order_no_pay:
                viewpagerOrder.setCurrentItem(1);
                break;
            case R.id.rbtn_order_no_use:
                viewpagerOrder.setCurrentItem(2);
                break;
            case R.id.rbtn_order_no_recommend:
                viewpagerOrder.setCurrentItem(3);
                break;
            case R.id.rbtn_order_complete:
                viewpagerOrder.setCurrentItem(4);

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("当前选中----" + position);

        // Index to status: 0 is empty, 1 "unpaid", 2 "inited", 3 "undis", 4 "haveRefund". An index
        // outside 0 to 4 changes nothing.
        switch (position) {
            case 0:
                status = "";
                allFragment.getData(status, category);
                rbtnOrderAll.setChecked(true);
                break;
            case 1:
                status = "unpaid";
                noPayFragment.getData(status, category);
                rbtnOrderNoPay.setChecked(true);
                break;
            case 2:
                status = "inited";
                noUseFragment.getData(status, category);
                rbtnOrderNoUse.setChecked(true);
                break;
            case 3:
                status = "undis";
                noRecommendFragment.getData(status, category);
                rbtnOrderNoRecommend.setChecked(true);
                break;
            case 4:
                status = "haveRefund";
                completeFragment.getData(status, category);
                rbtnOrderComplete.setChecked(true);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
