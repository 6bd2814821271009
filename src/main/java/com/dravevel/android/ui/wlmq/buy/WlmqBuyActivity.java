/*
 * Hosts two tab pages in one container and switches between them with a radio group. onCreate
 * binds the views, sets the header text, then builds the fragment list and shows index 0. Pages
 * are reused by tag: index i is added under the tag String.valueOf(i). After the activity is
 * recreated, findFragmentByTag("0") and findFragmentByTag("1") return the existing instances, so
 * new ones are not stacked on top. switchFragment shows the chosen page and hides the others in a
 * single transaction.
 */
package com.dravevel.android.ui.wlmq.buy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class WlmqBuyActivity extends BaseActivity {

    @BindView(R.id.wlmq_buy_head)
    HeadView wlmqFoodHead;
    @BindView(R.id.rb_best)
    RadioButton mRbBest;
    @BindView(R.id.rb_buy)
    RadioButton mRbShop;
    @BindView(R.id.wlmq_buy_rg)
    RadioGroup wlmqFoodRg;
    /**
     * Holds the pages in tab order. A page's position in this list is both its switchFragment
     * index and its fragment tag.
     */
    private ArrayList<Fragment> fragments;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_buy);
        // Binding has to come before initView and initFragment, because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initFragment();
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragments = new ArrayList<>();
        Fragment best = getSupportFragmentManager().findFragmentByTag("0");
        Fragment shop = getSupportFragmentManager().findFragmentByTag("1");
        fragments.add(best != null ? best : new BestRecommentFragment());
        fragments.add(shop != null ? shop : new BuyShopFragment());
        //默认显示特产推荐
        switchFragment(0);
        // Only the two known radio ids switch pages; any other checked id is ignored.
        wlmqFoodRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_best:
                        switchFragment(0);
                        break;
                    case R.id.rb_buy:
                        switchFragment(1);
                        break;
                }
            }
        });

    }


    /**
     * 切换Fragment
     *
     * @param position
     */
    public void switchFragment(int position) {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // A page that has not been added yet is left alone unless it is the one selected, so each
        // page is added the first time its tab is picked.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    beginTransaction.show(fragment);
                } else {
                    beginTransaction.add(R.id.fl_container, fragment, String.valueOf(i));
                }
            } else {
                if (fragment.isAdded()) {
                    beginTransaction.hide(fragment);
                }
            }
        }
        beginTransaction.commit();
    }


    public void initView() {
        wlmqFoodHead.setTitle("特产");
        mRbBest.setText("特产推荐");
    }

}
