/*
 * Settings menu. On create it shows the size of the Glide image cache. One click handler routes
 * taps to back, message settings, cache clearing, about, version, or a logout confirmation. A
 * confirmed logout posts message 1 to the handler and finishes the activity. The handler then
 * blanks the stored account fields, stops IMChatService, clears the static XMPP connection and
 * calls goToOtherClass with LoginActivity.
 */
package com.dravevel.android.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.GlideCacheUtil;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.helps_gdmap.CompleteFuncData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.setting_app_info)
    TextView settingAppInfo;
    @BindView(R.id.setting_app_scan)
    TextView settingAppScan;
    @BindView(R.id.settting_app_about)
    TextView setttingAppAbout;
    @BindView(R.id.setting_app_version)
    TextView settingAppVersion;
    @BindView(R.id.setting_app_save)
    TextView settingAppSave;
    @BindView(R.id.setting_app_save_ll)
    LinearLayout settingAppSaveLl;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    /**
     * Text of the last known cache size. It starts at "0M" and is set back to "0M" after a clear.
     */
    private String cachaSize = "0M";
    private GlideCacheUtil cacheUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("设置");
        cacheUtil = GlideCacheUtil.getInstance();
        // The size comes back as formatted text measured against the application context, not this
        // activity.
        cachaSize = cacheUtil.getCacheSize(IApplication.getInstance());
        // An empty cache is reported as "0.0Byte" and displayed as "0M", matching the label shown
        // after a clear. Any other text, such as "3.2MB", is shown exactly as returned.
        if (cachaSize.equals("0.0Byte")) {
            settingAppSave.setText("0M");
        } else {
            settingAppSave.setText(cachaSize);
        }
    }

    /**
     * Every tap is dispatched by view id in the switch below. An id that matches no case does
     * nothing.
     */
    @OnClick({2131755469, 2131756169, 2131756170, 2131756172, 2131756171, 2131756173, 2131756174, 2131756175})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.setting_app_info:
                goToOtherClass(MessageSettingActivity.class);
                break;
            case R.id.setting_app_save_ll:
                // After clearing, the label is set straight to "0M" rather than measuring the
                // cache again.
                cacheUtil.clearImageAllCache(IApplication.getInstance());
                cachaSize = "0M";
                settingAppSave.setText("0M");
                ShowToast.showText("清除成功");

                break;
            case R.id.settting_app_about:
                goToOtherClass(AboutActivity.class);
                break;
            case R.id.setting_app_version:
                goToOtherClass(VersionActivity.class);
                break;
            case R.id.setting_app_exit:
                // The dialog reports the user's choice through CompleteFuncData. Only the result
                // "1" goes on to log out, and any other result leaves the screen as it is.
                ShowDialog.showDialog(SettingActivity.this, "温馨提示", "是否确定退出?", new CompleteFuncData() {
                    @Override
                    public void success(String result) {
                        if ("1".equals(result)) {
                            // The logout work is queued on the handler and finish() runs
                            // immediately after. The queued message runs on a later pass of the
                            // main looper, once this callback has returned.
                            handler.sendEmptyMessage(1);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    /**
     * A no-argument Handler uses the looper of the thread that creates the activity, which is the
     * main thread, so handleMessage runs on the UI thread. Only what == 1 does anything.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case  1:
                    /*清除账号信息*/
                    SpFile.putString("id", "");
                    SpFile.putString("account", "");
                    SpFile.putString("name", "");
                    SpFile.putString("pwd", "");
                    SpFile.putString("token", "");
                    SpFile.putString(Constant.WECHAT_HEADIMGURL, "");

                    /*停止服务*/
                    Intent intent = new Intent(SettingActivity.this, IMChatService.class);
                    // The chat service is stopped first. Then the static XMPP.connection is
                    // nulled, so code that reads it afterwards finds no connection.
                    stopService(intent);
                    XMPP.connection = null;
                    /*界面跳转*/
                    goToOtherClass(LoginActivity.class);
                    break;
            }
        }
    };

    /**
     * Only calls super. The cache label keeps the value computed in onCreate and is not
     * re-measured on return to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
