/*
 * Launch screen that counts down, preloads shared data and then opens the next screen. onCreate
 * starts location, stores fallback coordinates and sends several preload requests. onResume
 * schedules message 1, which the Handler handles once a second by decrementing time until it opens
 * TabMainActivity. When Config.SPLASH_HTML is set, it opens WebSplashActivity instead, after
 * clearing saved login data. Pausing stops the countdown without resetting time, and tapping the
 * counter skips straight to TabMainActivity.
 */
package com.dravevel.android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.helps_gdmap.HelpMaps;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.TabMineFragment;
import com.dravevel.android.view.StatusBarCompat;
import com.dravevel.common.wlmq.R;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_iv_img)
    ImageView splashIvImg;
    @BindView(R.id.splash_tv_time)
    TextView splashTvTime;
    @BindView(R.id.activity_splash)
    RelativeLayout activitySplash;
    /**
     * Seconds left in the countdown. Starting from 3, the ticks at 1 s and 2 s show 2s and 1s, and
     * the third tick navigates, so the screen lasts about three seconds.
     */
    private int time = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarCompat.translucentStatusBar(this);
        setContentView(R.layout.activity_splash);
        // 任务被带回前台时不再重复显示启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishes before binding and preloading, so bringing an existing task back to the
            // front does not rerun location or the requests.
            finish();
            return;
        }

        ButterKnife.bind(this);
        if (Utils.isnotNull(Config.SPLASH_HTML)) {
            // With time set to 1, the first tick, one second after onResume, goes straight to
            // navigation.
            time = 1;
        }
        initView();
    }

    // 初始化
    public void initView() {
        // An alpha of 100 out of 255 makes the counter's background partly transparent.
        splashTvTime.getBackground().setAlpha(100);

        HelpMaps.startLocation();
        if (!Utils.isnotNull(SpFile.getString("lastLat"))) {
            // Stores fallback coordinates only when none are saved, so a saved position is kept
            // across launches.
            SpFile.putString("lastLat", Config.COMMON_LAT + "");
        }

        if (!Utils.isnotNull(SpFile.getString("lastLng"))) {
            SpFile.putString("lastLng", Config.COMMON_LNG);
        }

        //预加载
        RequestData.getHotScenery("1", "100");
        RequestData.getSiteRegions();
        RequestData.getSceneryType();
        RequestData.getDictInfo("SpecialService");
        RequestData.getLocation("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing the message first stops a repeated onResume from running two countdown chains
        // at once.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeMessages(1);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1 == msg.what) {
                if (time > 1) {
                    time--;
                    splashTvTime.setText(time + "s 跳过");
                    // Each tick schedules the next one, so removing message 1 anywhere stops the
                    // whole chain.
                    handler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    if (Utils.isnotNull(Config.SPLASH_HTML)) {
                        // The web splash path always starts logged out: saved credentials are
                        // blanked and TabMineFragment.isLogin is reset.
                        SpFile.putString("id", "");
                        SpFile.putString("account", "");
                        SpFile.putString("name", "");
                        SpFile.putString("pwd", "");
                        SpFile.putString("token", "");
                        TabMineFragment.isLogin = false;
                        goToOtherClass(WebSplashActivity.class);
                        finish();
                    } else {
                        goToOtherClass(TabMainActivity.class);
                        finish();
                    }
                }
            }
        }
    };

    @OnClick(R.id.splash_tv_time)
    public void onClick() {
        // Cancels the pending tick so the countdown cannot navigate a second time after this skip;
        // this path opens TabMainActivity even when SPLASH_HTML is set.
        handler.removeMessages(1);
        goToOtherClass(TabMainActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1);
    }
}
