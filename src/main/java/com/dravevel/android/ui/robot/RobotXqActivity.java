package com.dravevel.android.ui.robot;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.common.wlmq.R;

/**
 * A detail page: the picture in "contentimg" over the HTML in "content" (a robot answer or a
 * channel of 河北's 发现 row); "showtype" tells where it came from and is not read otherwise.
 */
public class RobotXqActivity extends ToolbarsBaseActivity {

    WebView robotWeb;
    ImageView mImgTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot_xq;
    }

    @Override
    protected void initView() {
        String img = getIntent().getStringExtra("contentimg");
        if (Utils.isnotNull(img)) {
            mImgTop.setVisibility(View.VISIBLE);
            Utils.showImageView(this, img, mImgTop);
        } else {
            mImgTop.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        String content = getIntent().getStringExtra("content");
        robotWeb.loadDataWithBaseURL(null, Utils.getNewContent(Utils.isnotNull(content) ? content : "暂无详情"),
                "text/html", "UTF-8", null);
    }

    @Override
    protected String getSubTitle() {
        String title = getIntent().getStringExtra("title");
        return Utils.isnotNull(title) ? title : "详情";
    }
}
