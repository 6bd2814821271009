/*
 * Shows one web page in a fragment: view binding supplies the ProgressWebView from the layout, and
 * init passes that view and Constant.HTML_SHOPPING to WebUtils.setWebInfo.
 */
package com.dravevel.android.ui.wlmq.buy;

import android.os.Bundle;

import butterknife.BindView;

import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.Constant;
import com.dravevel.android.web.ProgressWebView;
import com.dravevel.android.web.WebUtils;
import com.dravevel.common.wlmq.R;

public class BestRecommentFragment extends BaseFragment{

    @BindView(R.id.webview_food)
    ProgressWebView webViewEleAn;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommend_food;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        WebUtils.setWebInfo(webViewEleAn, Constant.HTML_SHOPPING);
    }

}
