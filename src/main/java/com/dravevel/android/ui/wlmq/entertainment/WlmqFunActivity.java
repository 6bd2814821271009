/*
 * Builds a two-tab screen on activity_wlmq_buy: it sets the title and radio labels, prepares two
 * fragments and swaps between them when the radio group's checked button changes. switchFragment
 * adds a fragment the first time it is shown, tagged with its list index, and afterwards only
 * shows or hides it. onCreate looks those tags up first, so fragments the system has restored are
 * reused.
 */
package com.dravevel.android.ui.wlmq.entertainment;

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

/**
 * 娱乐: two tabs, the recommended page and the nearby leisure list, on the same layout as the
 * shopping screen. The fragments are shown and hidden, so each keeps its state.
 */
public class WlmqFunActivity extends BaseActivity {

    /**
     * The field names do not match the layout ids they bind; the ids decide which views are used.
     */
    @BindView(R.id.wlmq_buy_head)
    HeadView wlmqFoodHead;
    @BindView(R.id.rb_best)
    RadioButton mRbBest;
    @BindView(R.id.rb_buy)
    RadioButton mRbShop;
    @BindView(R.id.wlmq_buy_rg)
    RadioGroup wlmqFoodRg;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_buy);
        ButterKnife.bind(this);
        wlmqFoodHead.setTitle("娱乐");
        mRbBest.setText("特色推荐");
        mRbShop.setText("周边休闲");
        fragments = new ArrayList<>();
        // The tags "0" and "1" must match String.valueOf(i) in switchFragment, so a restored
        // fragment is reused instead of a second copy being added to fl_container.
        Fragment recommend = getSupportFragmentManager().findFragmentByTag("0");
        Fragment arrae = getSupportFragmentManager().findFragmentByTag("1");
        fragments.add(recommend != null ? recommend : new FunRecommentFragment());
        fragments.add(arrae != null ? arrae : new FunArraeFragment());
        switchFragment(0);
        wlmqFoodRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id, including -1 from a cleared group, leaves the current
                // fragment in place.
                if (checkedId == R.id.rb_best) {
                    switchFragment(0);
                } else if (checkedId == R.id.rb_buy) {
                    switchFragment(1);
                }
            }
        });
    }

    /**
     * All changes go into one transaction, so the old tab hides and the new one appears together.
     * A fragment that has not been added yet is added only when its tab is first chosen.
     */
    private void switchFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == position) {
                if (fragment.isAdded()) {
                    transaction.show(fragment);
                } else {
                    transaction.add(R.id.fl_container, fragment, String.valueOf(i));
                }
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
