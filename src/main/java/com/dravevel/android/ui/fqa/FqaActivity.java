/*
 * Hosts two question lists in a ViewPager under a fixed-width TabLayout, and launches the question
 * form. initView puts FqaAllFragment and FqaMeFragment into mFgList, whose indexes must line up
 * with titles. Tapping the question button starts FqaQuestionActivity with the current page index.
 * When that form finishes with RESULT_CODE for REQUEST_CODE, the pager moves to the second tab.
 */
package com.dravevel.android.ui.fqa;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class FqaActivity extends ToolbarsBaseActivity {

    @BindView(R.id.fqa_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.fqa_viewpager)
    ViewPager mViewPager;
    /**
     * Index 0 is FqaAllFragment and index 1 is FqaMeFragment, matching the order of titles;
     * getItem and destroyItem read from this list by position.
     */
    List<Fragment> mFgList = new ArrayList<Fragment>();
    private FragmentPagerAdapter adapter;
    private String[] titles = new String[]{"全部提问", "我的提问"};
    /**
     * Must equal the code FqaQuestionActivity passes to setResult (101), or onActivityResult
     * ignores the returned result.
     */
    private final int RESULT_CODE = 101;
    private final int REQUEST_CODE = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fqa;
    }

    @Override
    protected void initView() {
        Fragment mWffFragment = FqaAllFragment.newInstance(0);
        Fragment mPpdFragment = FqaMeFragment.newInstance(1);
        mFgList.add(mWffFragment);
        mFgList.add(mPpdFragment);
        adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFgList.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from titles rather than mFgList, so the two must keep the
                // same length (two entries each) for getItem to find a fragment at every position.
                return titles.length;
            }

            // Showing the fragment here pairs with destroyItem hiding it, so a page hidden earlier
            // becomes visible again when the pager re-attaches it.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                getSupportFragmentManager().beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The fragment is hidden and the superclass call is skipped, so the fragment stays
                // in the fragment manager instead of being detached.
                Fragment fragment = mFgList.get(position);
                getSupportFragmentManager().beginTransaction().hide(fragment).commit();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        // A limit equal to the page count (2) keeps both pages loaded while either one is on
        // screen.
        mViewPager.setOffscreenPageLimit(titles.length);
        mViewPager.setAdapter(adapter);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }




    @Override
    protected void initData() {

    }

    @Override
    protected String getSubTitle() {
        return "FQA专区";
    }

    @OnClick(R.id.img_question)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_question:
                //FQA提问
                Intent intent = new Intent(this, FqaQuestionActivity.class);
                Bundle bundle2 = new Bundle();
                // The form sends this index back as the FQATYPE extra in its result.
                bundle2.putInt("FQAPAGE", mViewPager.getCurrentItem());
                intent.putExtras(bundle2);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned FQATYPE is only logged; whichever tab was open before, a successful
        // submission switches to index 1, the second tab.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_CODE) {
            int result = data.getIntExtra("FQATYPE", 0);
            LogUtils.e("页码--》" + result + "");
            mViewPager.setCurrentItem(1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
