/*
 * Shows a recommended-food page in a web view: init passes the bound ProgressWebView and
 * Constant.HTML_FOOD to WebUtils.setWebInfo.
 */
package com.dravevel.android.ui.wlmq.food;

import android.os.Bundle;

import butterknife.BindView;

import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.Constant;
import com.dravevel.android.web.ProgressWebView;
import com.dravevel.android.web.WebUtils;
import com.dravevel.common.wlmq.R;

/**
 * 类描述 ：推荐美食
 */
public class RecommendFoodFragment extends BaseFragment {

    @BindView(R.id.webview_food)
    ProgressWebView webViewEleAn;

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    /**
     * The web view must already be bound when init runs, since it is handed on at once.
     */
    private void initView() {

        //添加H5
        WebUtils.setWebInfo(webViewEleAn, Constant.HTML_FOOD);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommend_food;
    }
}
