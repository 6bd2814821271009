/*
 * Contract for an auto-scrolling pager: start and stop scrolling, set its adapter, refresh
 * indicators.
 */
package com.dravevel.android.view.pageindcator;

import android.support.v4.view.PagerAdapter;

public interface AutoInterface {
    /**
     * 开始滚动
     */
    void startScorll();


    void endScorll();


    /**
     * 设置适配器
     */
    void setAdapter(PagerAdapter adapter);

    void updateIndicatorView(int currentPositon);



}
