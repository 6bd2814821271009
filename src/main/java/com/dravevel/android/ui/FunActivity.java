/*
 * Screen that shows an advertising banner above three entries leading to holiday events,
 * experience recruitment and online voting. onCreate binds the views, gives the banner a Glide
 * loader and starts it, then getBanner fetches the fun_top ad slot through OkHttpUtils. A
 * successful reply fills the banner with the first picture of each ad. A network error, a non-zero
 * code or any parsing exception shows one bundled default image instead.
 */
package com.dravevel.android.ui;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.found.experience.ExperienceActivity;
import com.dravevel.android.ui.found.vote.OnlineVoteActivity;
import com.dravevel.android.ui.hotel.GlideImageLoader;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FunActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_jieri)
    LinearLayout llJieri;
    @BindView(R.id.ll_toupiao)
    LinearLayout llToupiao;
    @BindView(R.id.ll_zhaomu)
    LinearLayout llZhaomu;

    /**
     * Collects the banner URLs; getBanner only appends to it, and onCreate calls getBanner once,
     * so the list holds the results of a single fetch.
     */
    private List<String> imgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun);
        ButterKnife.bind(this);
        headView.setTitle("超好玩");
        banner.setImageLoader(new GlideImageLoader());
        // Started before any images exist; the images arrive later through setImages in
        // getBanner's callbacks.
        banner.start();
        initView();
        getBanner();
    }

    private void initView() {

    }


    /**
     * 广告位
     */
    public void getBanner() {

        OkHttpUtils.get().url(Config.BASEURL + Constant.ADVERTISING)
                .addParams("lang", Config.LANG)
                .addParams("siteCode", Config.SITECODE)
                .addParams("type", "1") // 栏目ID
                .addParams("adCode", "fun_top")// 广告位置
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure falls back to one local drawable, so the banner still has
                // something to display.
                ArrayList<Integer> images = new ArrayList<>();
                images.add(com.dravevel.guide.R.mipmap.banner_default);
                banner.setImages(images);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = JSONObject.parseObject(response);
                    int code = object.getIntValue("code");
                    // Only code 0 counts as success. For example, a reply with two datas entries
                    // whose pics are [a,b] and [c] gives banner images [a, c].
                    if (code == 0) {
                        JSONArray datasArr = object.getJSONArray("datas");
                        for (int i = 0; i < datasArr.size(); i++) {
                            JSONObject obj = datasArr.getJSONObject(i);
                            JSONArray picArr = obj.getJSONArray("pics");
                            // Takes only index 0; an ad whose pics array is empty or missing
                            // throws here, and the catch replaces the whole banner with the
                            // default image.
                            imgs.add(picArr.getString(0));
                        }
                        // An empty datas array also reaches this line, with an empty list, so no
                        // default image is shown in that case.
                        banner.setImages(imgs);
                    } else {
                        ArrayList<Integer> images = new ArrayList<>();
                        images.add(com.dravevel.guide.R.mipmap.banner_default);
                        banner.setImages(images);
                    }
                } catch (Exception e) {
                    ArrayList<Integer> images = new ArrayList<>();
                    images.add(com.dravevel.guide.R.mipmap.banner_default);
                    banner.setImages(images);
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick(R.id.ll_jieri)
    public void click1() {
        Bundle mBundle = new Bundle();
        // 3 节日活动
        mBundle.putInt("type", 3);
        Utils.goToOtherClass(this, IndexHotActivity.class, mBundle);
    }

    @OnClick(R.id.ll_zhaomu)
    public void click2() {
        Utils.goToOtherClass(this, ExperienceActivity.class);
    }

    @OnClick(R.id.ll_toupiao)
    public void click3(){
        Utils.goToOtherClass(this,OnlineVoteActivity.class);
    }
}
