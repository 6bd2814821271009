/*
 * Shows the locals' tips in tabs, one list fragment per source type, each given its type through
 * the "type" argument. All pages are kept alive. A page's data is requested through fristRequest
 * when the page is selected, and for the first page once the pager has run its first layout pass.
 */
package com.dravevel.android.ui.guide.local;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.fragment.guide.local.LocalsaidListFragment;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 当地人说: the locals' tips, one tab per kind (all, travel notes, scenery, hotels, food). A tab
 * loads its list the first time it is shown.
 */
public class LocalsaidListActivity extends BaseActivity {

    static final String[] TITLES = {"全部", "游记攻略", "景区", "酒店", "美食"};
    /**
     * Index-parallel to TITLES, so tab i lists type TYPES[i]. The empty string is passed for the
     * "全部" tab.
     */
    static final String[] TYPES = {"", "travel_notes", Constant.SCENERY_SOURCE_TYPE, Constant.HOTEL_SOURCE_TYPE, Constant.FOOD_SOURCE_TYPE};

    private final List<LocalsaidListFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localsaid_list);
        HeadView headView = (HeadView) findViewById(R.id.headView);
        headView.setTitle("当地人说");
        for (String type : TYPES) {
            LocalsaidListFragment fragment = new LocalsaidListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", type);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        final ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The limit covers every page, so no fragment is destroyed when the user swipes away, and
        // each keeps the list it has loaded.
        viewPager.setOffscreenPageLimit(TITLES.length);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LocalsaidListFragment fragment = (LocalsaidListFragment) super.instantiateItem(container, position);
                // The manager may return a fragment it restored rather than the one built in
                // onCreate. Storing the returned one makes fristRequest reach the fragment
                // actually shown.
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).fristRequest();
            }
        });
        ((TabLayout) findViewById(R.id.tab_title)).setupWithViewPager(viewPager);
        // onPageSelected does not fire for the starting page, so the first load is posted here.
        // Posting waits until the pager has created its fragments.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                fragments.get(viewPager.getCurrentItem()).fristRequest();
            }
        });
    }
}
