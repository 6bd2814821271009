/*
 * Shows one HTML page of text for an item chosen by the "id" extra, fetched from one of two
 * endpoints picked by the "type" extra. onCreate binds the views, reads both extras, sets the
 * header title and starts the matching request. The callback either loads the returned HTML into
 * the WebView and hides the no-data frame, or shows that frame when nothing came back. Type "1"
 * renders only the first returned record; type "2" joins all records.
 */
package com.dravevel.android.ui.scenic;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.TravelInformationBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

public class TipsActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(com.dl7.player.R.id.text)
    TextView text;
    @BindView(R.id.web_activity_details_content)
    WebView webView;
    /**
     * Read once in onCreate; "1" and "2" are the only values that start a request.
     */
    private String type;
    /**
     * Passed unchanged to whichever request the type selects.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        ButterKnife.bind(this);
        // If the intent has no extras, getExtras() returns null and the call throws. The catch
        // leaves type and id null, so neither branch below runs and the page stays blank.
        try {
            type = this.getIntent().getExtras().getString("type");
            id = this.getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Any type other than "1" or "2" leaves the title unset and sends no request.
        if ("1".equals(type)) {
            headView.setTitle("交通信息");
            getTravelInformation();
        }
        if ("2".equals(type)) {
            headView.setTitle("小贴士");
            getTips();
        }


    }


    /**
     * 获取交通信息
     */
    private void getTravelInformation() {
        RequestData.getTravelInformation(id, new HttpCallBack<TravelInformationBean>(TravelInformationBean.class, this) {
            @Override
            public void success(HttpResultBean<TravelInformationBean> resultBean) {
                // Only the first record's content is used; any further records are ignored.
                if (Utils.isnotNull(resultBean) && resultBean.getDatas().size() > 0) {
                    framelayoutTabindex.setVisibility(View.GONE);
                    LogUtils.e("_____________>" + resultBean.getDatas().get(0).getContent());
                    // Loaded with a base URL so the HTML is taken as-is rather than URL-decoded.
                    webView.loadDataWithBaseURL(null, Utils.getNewContent(resultBean.getDatas().get(0).getContent()), "text/html", "UTF-8", null);
                } else {
                    // Shown in place of the page when isnotNull rejects the result or the list is
                    // empty.
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }

            }
        });
    }


    /**
     * 获取小贴士
     */
    private void getTips() {
        RequestData.getTips(id, new HttpCallBack<TravelInformationBean>(TravelInformationBean.class, this) {
            @Override
            public void success(HttpResultBean<TravelInformationBean> resultBean) {

                if (Utils.isnotNull(resultBean) && resultBean.getDatas().size() > 0) {
                    framelayoutTabindex.setVisibility(View.GONE);
                    StringBuilder content = new StringBuilder();
                    // Contents are joined in list order with no separator, so records "<p>A</p>"
                    // and "<p>B</p>" become "<p>A</p><p>B</p>" before getNewContent handles the
                    // whole string once.
                    for (int i = 0; i < resultBean.getDatas().size(); i++) {
                        content.append(resultBean.getDatas().get(i).getContent());
                    }
                    webView.loadDataWithBaseURL(null, Utils.getNewContent(content.toString()), "text/html", "UTF-8", null);
                } else {
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                }
            }
        });
    }


}
