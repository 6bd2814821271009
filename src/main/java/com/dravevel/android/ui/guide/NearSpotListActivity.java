/*
 * Shows five category titles as tabs over a swipeable pager, with one GuideFragment page per
 * title. The same title list drives both sides: the adapter turns each title into a page and also
 * returns it as that page's tab label. setupWithViewPager then builds the tabs from the adapter.
 * Finally, vertical dividers are drawn between the tabs by styling the TabLayout's first child.
 */
package com.dravevel.android.ui.guide;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.fragment.guide.GuideFragment;
import com.dravevel.android.utils.DensityUtils;
import com.dravevel.common.wlmq.R;

import java.util.Arrays;
import java.util.List;

/**
 * 描述:导览中：一个tablayout设置五个text,然后设置个view pager 记着动态展示table
 */

public class NearSpotListActivity extends BaseActivity {
    @BindView(R.id.tab_title)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * The order of this list sets the tab and page order, and its size sets the page count. Each
     * entry is both a tab label and the argument to GuideFragment.newInstance.
     */
    private List<String> listTitle = Arrays.asList("景区", "餐馆", "酒店", "购物", "娱乐");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nearspot);
        // Binding must follow setContentView; until then tabLayout and viewPager are null, and the
        // two calls below would fail.
        ButterKnife.bind(this);

        viewPager.setAdapter(new viewAdapter(getSupportFragmentManager(), listTitle));
        // This runs after setAdapter, so tabs are created right away: one per page from getCount,
        // labelled by getPageTitle, with tab and page selection kept in step.
        tabLayout.setupWithViewPager(viewPager);
        //get the LinearLayout child
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        //set the divider mode
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The divider drawable only shows because the line above enables SHOW_DIVIDER_MIDDLE,
        // which places it between tabs but not before the first or after the last.
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
        // In this horizontal strip, divider padding insets each divider at its top and bottom
        // ends, so it is shorter than the tab height.
        linearLayout.setDividerPadding(DensityUtils.dip2px(this, 15));
    }

    public class viewAdapter extends FragmentPagerAdapter {
        private List<String> list;

        public viewAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page here only when the FragmentManager does not
            // already hold its fragment. After that, the same GuideFragment for that title is
            // reused.
            return GuideFragment.newInstance(list.get(position));
        }

        @Override
        public int getCount() {
            // An empty title list would give zero pages and therefore no tabs.
            return list.size();

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list.get(position);
        }
    }
}
