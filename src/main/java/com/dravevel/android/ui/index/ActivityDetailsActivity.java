/*
 * Shows one activity's details. The id and title come from the launching Intent, and the title
 * goes into the header. The details for that id are then requested, and the response fills the
 * title, time range and HTML content views. ButterKnife binds the views in onCreate before
 * initView runs.
 */
package com.dravevel.android.ui.index;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ActvitityEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * @function 活动详情
 */

public class ActivityDetailsActivity extends BaseActivity {

    @BindView(R.id.head_activity)
    HeadView headView;

    @BindView(R.id.tv_activity_details_title)
    TextView tvTitle;

    @BindView(R.id.tv_activity_details_time)
    TextView tvTime;

    @BindView(R.id.web_activity_details_content)
    WebView webView;

    private String id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // This must come before initView, because initView and the request callback write to the
        // bound view fields.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Either extra is null if the caller did not supply it, and the id is passed unchanged to
        // the request.
        this.id = getIntent().getStringExtra("id");
        this.title = getIntent().getStringExtra("title");

        headView.setTitle(this.title);
        getData();
    }

    public void getData() {
        // The entity class tells the callback what type to parse the response data into.
        RequestData.getActivityDetails(this.id, new HttpCallBack<ActvitityEntity>(ActvitityEntity.class, this) {
            @Override
            public void success(HttpResultBean<ActvitityEntity> bean) {

                // The views are filled only when the code is 0. Any other code leaves the layout's
                // default content.
                if (bean.getCode() == 0) {
                    ActvitityEntity resource = bean.getData();
                    tvTitle.setText(resource.getTitle());
                    // This joins the begin-time and end-time labels with the two values, with four
                    // spaces between the pairs.
                    tvTime.setText("开始时间" + resource.getBeginTime() + "    结束时间" + resource.getEndTime() );
                    // Loaded with a base URL so the HTML is taken as-is rather than URL-decoded.
                    webView.loadDataWithBaseURL(null, Utils.getNewContent(resource.getContent()), "text/html", "UTF-8", null);
                }
            }
        });
    }


}
