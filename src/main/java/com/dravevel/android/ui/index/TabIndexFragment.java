package com.dravevel.android.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dravevel.android.fragment.PageOneFragment;
import com.dravevel.android.fragment.PageTwoFragment;
import com.dravevel.android.ui.pinsan.TabIndexPinSanFragment;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.common.wlmq.R;

/**
 * Home tab of any city without its own home (not 河北, 平山 or 乌鲁木齐): like 平山's home it hosts
 * two pages, here PageOneFragment and PageTwoFragment, in one container of the activity's fragment
 * manager (they look this fragment up there), and gives them the pull-to-refresh, the scroll view,
 * the banners and the message count it shares with TabIndexPinSanFragment. A long pull flips
 * between the pages, a short one reloads the page shown.
 */
public class TabIndexFragment extends TabIndexPinSanFragment {

    private Fragment pageOneFragment;
    private Fragment pageTwoFragment;
    /** 0 is PageOneFragment, 1 PageTwoFragment; page two shows first. */
    private int currentIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_index, container, false);
        swipeRefreshIndex = (SwipeRefreshView) view.findViewById(R.id.swipe_refresh_index);
        tabIndexRefresh = (ScrollView) view.findViewById(R.id.tab_index_refresh);
        initData();
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        pageOneFragment = getActivity().getSupportFragmentManager().findFragmentByTag("one");
        pageTwoFragment = getActivity().getSupportFragmentManager().findFragmentByTag("two");
        if (pageOneFragment == null || pageTwoFragment == null) {
            pageOneFragment = new PageOneFragment();
            pageTwoFragment = new PageTwoFragment();
            transaction.add(R.id.index_page_fragment, pageOneFragment, "one");
            transaction.add(R.id.index_page_fragment, pageTwoFragment, "two");
        }
        transaction.commit();
        switchTo(currentIndex);
    }

    private void switchTo(int position) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (position == 0) {
            transaction.show(pageOneFragment);
            transaction.hide(pageTwoFragment);
        } else {
            transaction.hide(pageOneFragment);
            transaction.show(pageTwoFragment);
        }
        transaction.commitAllowingStateLoss();
        setSwipeRefreshIndexState(false);
    }

    @Override
    public void onRefresh() {
        if (swipeRefreshIndex.getUpY() > 800) {
            currentIndex = currentIndex == 0 ? 1 : 0;
            switchTo(currentIndex);
        } else if (currentIndex == 0) {
            ((PageOneFragment) pageOneFragment).initView();
            setSwipeRefreshIndexState(false);
        } else {
            ((PageTwoFragment) pageTwoFragment).initView();
        }
    }
}
