/*
 * Hosts three switchable content panes in one container, chosen through a radio group. onCreate
 * binds the views, sets the header title, then builds the pane list, reusing any fragment the
 * fragment manager already holds under tag "0", "1" or "2", and shows pane 0. Selecting a radio
 * button records its index in position and switches panes. dispatchKeyEvent reads that same index
 * to pass search or enter key releases to the visible pane, so position and the list order must
 * stay in step.
 */
package com.dravevel.android.ui.wlmq.food;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class WlmqFoodActivity extends BaseActivity {
    private ArrayList<Fragment> fragments;
    @BindView(R.id.wlmq_food_head)
    HeadView wlmqFoodHead;
    @BindView(R.id.wlmq_food_remmand)
    RadioButton wlmqFoodRemmand;
    @BindView(R.id.wlmq_food_all)
    RadioButton wlmqFoodAll;
    @BindView(R.id.wlmq_food_order)
    RadioButton wlmqFoodOrder;
    @BindView(R.id.wlmq_food_rg)
    RadioGroup wlmqFoodRg;
    /**
     * Must equal the index in fragments of the shown pane, because dispatchKeyEvent casts
     * fragments.get(position) by this value.
     */
    int position = 0;//0:推荐美食 1:全部美食 2:我的预约

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_food);
        ButterKnife.bind(this);
        position = 0;
        initView();
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // These tags match the String.valueOf(i) tag used when switchFragment adds a pane, so
        // panes restored by the fragment manager are reused instead of added a second time.
        Fragment recommend = getSupportFragmentManager().findFragmentByTag("0");
        Fragment all = getSupportFragmentManager().findFragmentByTag("1");
        Fragment order = getSupportFragmentManager().findFragmentByTag("2");
        fragments.add(recommend != null ? recommend : new RecommendFoodFragment());
        fragments.add(all != null ? all : new AllFoodFragment());
        fragments.add(order != null ? order : new OrderFoodFragment());
        // Called before the listener is attached, so pane 0 appears without waiting for a
        // check-change event.
        switchFragment(0);
        wlmqFoodRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.wlmq_food_remmand:
                        position = 0;
                        switchFragment(0);
                        break;
                    case R.id.wlmq_food_all:
                        position = 1;
                        switchFragment(1);
                        break;
                    case R.id.wlmq_food_order:
                        position = 2;
                        switchFragment(2);
                        break;
                }
            }
        });
    }

    /**
     * 切换Fragment
     *
     * @param position 位置
     */
    public void switchFragment(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // One transaction shows the chosen pane and hides every other pane already added; a pane
        // is only added the first time it is chosen, e.g. first choosing index 2 adds it with tag
        // "2".
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);//得到frament
            if (i == position) {//判断是否为要打开的Fragment
                if (fragment.isAdded()) {//判断是否被添加
                    ft.show(fragment);//显示Fragment
                } else {
                    ft.add(R.id.fl_container, fragment, String.valueOf(i));//添加Fragment
                }
            } else {
                if (fragment.isAdded()) {//判断是否被添加
                    ft.hide(fragment);//隐藏Fragment
                }
            }
        }
        // Without commit the transaction is never applied.
        ft.commit();//一定要commit
    }

    public void initView() {
        wlmqFoodHead.setTitle("吃美食");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_SEARCH || event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // Index 0 gets no forwarding; the casts rely on initFragment placing
                // AllFoodFragment at 1 and OrderFoodFragment at 2.
                if (position == 1) {
                    ((AllFoodFragment) fragments.get(position)).onKeyDown();
                } else if (position == 2) {
                    ((OrderFoodFragment) fragments.get(position)).onKeyDown();
                }
            }
        }
        // The event still goes through normal dispatch after any forwarding.
        return super.dispatchKeyEvent(event);
    }
}
