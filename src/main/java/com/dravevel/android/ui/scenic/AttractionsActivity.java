/*
 * Shows the detail of one scenic spot fetched by the id extra, with buttons for an audio tour, a
 * VR panorama, a live feed and AR. The response is kept in data, and each button builds its Intent
 * from it. The audio and VR handlers do nothing while data is null, and the live handler shows a
 * toast instead. The response also hides the audio, VR and live buttons whose paths are empty,
 * while AR opens regardless of data.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ChildScenicBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.qdl.UnityPlayerActivity;
import com.dravevel.common.wlmq.R;

public class AttractionsActivity extends BaseActivity {

    @BindView(R.id.iv_scenic_detail_bg)
    ImageView ivScenicDetailBg;
    @BindView(R.id.tv_scenic_deatail_title)
    TextView tvScenicDeatailTitle;
    @BindView(R.id.ctv_audio_tour)
    CenterDrawableTextView ctvAudioTour;
    @BindView(R.id.ctv_vr)
    CenterDrawableTextView ctvVr;
    @BindView(R.id.ctv_live)
    CenterDrawableTextView ctvLive;
    @BindView(R.id.ctv_ar)
    CenterDrawableTextView ctvAr;
    @BindView(R.id.tv_scenic_introduce)
    TextView tvScenicIntroduce;
    /**
     * Stays null until a response with non-null data arrives; the audio, VR and live click
     * handlers check it before using it.
     */
    private ChildScenicBean data;

    private String id;
    @BindView(R.id.headView)
    HeadView headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attractions_detail);
        ButterKnife.bind(this);
        headView.setTitle("景点详情");
        // The spot id has to be passed as the "id" extra; it is the only input to the request.
        id = getIntent().getExtras().getString("id");
        initData();
    }

    private void initData() {
        RequestData.getChildScenic(id, new HttpCallBack<ChildScenicBean>(ChildScenicBean.class, this) {
            @Override
            public void success(HttpResultBean<ChildScenicBean> bean) {
                // When the response has no data, nothing is filled in and all four buttons stay
                // visible.
                if (Utils.isnotNull(bean.getData())) {
                    data = bean.getData();
                    tvScenicDeatailTitle.setText(bean.getData().getName());
                    // describe holds HTML, which is converted to styled text for the TextView.
                    tvScenicIntroduce.setText(Html.fromHtml(bean.getData().getDescribe()));
                    // Glide is tied to this activity, so the cover load follows the activity's
                    // lifecycle.
                    Glide.with(AttractionsActivity.this).load(bean.getData().getCover()).into(ivScenicDetailBg);
                    // Buttons are only hidden here and never shown again, and the AR button is
                    // never hidden.
                    if (!Utils.isnotNull(data.getAudioPath())) {
                        ctvAudioTour.setVisibility(View.GONE);
                    }
                    if (!Utils.isnotNull(data.getPanoramaPathApp())) {
                        ctvVr.setVisibility(View.GONE);
                    }
                    if (!Utils.isnotNull(data.getMonitorPath())) {
                        ctvLive.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * Passes the name, audio path and cover under "name", "audio" and "img"; before data is loaded
     * a tap does nothing.
     */
    @OnClick(R.id.ctv_audio_tour)
    public void audioTour() {
        Intent intent = new Intent(this, AudioActivity.class);
        if (Utils.isnotNull(data)) {
            intent.putExtra("name", data.getName());
            intent.putExtra("audio", data.getAudioPath());
            intent.putExtra("img", data.getCover());
            startActivity(intent);
        }
    }

    /**
     * Sends the name as "tag" and the panorama path as "CONTENT" to WebActivity. The path itself
     * is not checked here, because the response hides this button when the path is empty.
     */
    @OnClick(R.id.ctv_vr)
    public void ctvVr() {
        if (Utils.isnotNull(data)) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("tag", data.getName());
            intent.putExtra("CONTENT", data.getPanoramaPathApp());
            startActivity(intent);
        }
    }

    /**
     * Unlike the other handlers, this one also checks the monitor path and shows a toast when
     * there is nothing to play.
     */
    @OnClick(R.id.ctv_live)
    public void ctvLive() {
        if (Utils.isnotNull(data) && Utils.isnotNull(data.getMonitorPath())) {
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("CONTENT", data.getMonitorPath());
            startActivity(intent);
        } else {
            ShowToast.showText("暂无展播!");
        }

    }

    /**
     * Opens the Unity AR screen without any extras and does not depend on the loaded data.
     */
    @OnClick(R.id.ctv_ar)
    public void ctvAr() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
    }
}
