/*
 * Hands the bound ProgressWebView and Constant.HTML_FUN to WebUtils.setWebInfo once, during init.
 * Apart from supplying its layout id, the fragment has no other behaviour.
 */
package com.dravevel.android.ui.wlmq.entertainment;

import android.os.Bundle;

import butterknife.BindView;

import com.dravevel.android.base.BaseFragment;
import com.dravevel.android.common.Constant;
import com.dravevel.android.web.ProgressWebView;
import com.dravevel.android.web.WebUtils;
import com.dravevel.common.wlmq.R;

/**
 * 娱乐 -- 特色推荐
 */
public class FunRecommentFragment extends BaseFragment {
    @BindView(R.id.webview_food)
    ProgressWebView webViewEleAn;


    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        WebUtils.setWebInfo(webViewEleAn, Constant.HTML_FUN);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recommend_food;
    }

}
