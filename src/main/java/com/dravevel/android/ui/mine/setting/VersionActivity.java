/*
 * Shows the version screen. After binding the title-bar and content views, it titles the page,
 * writes the installed version name, and adds a credit line built from Config.about. The back
 * button is wired to finish(), and the check text is wired to VersionCheck.checkUpdate.
 */
package com.dravevel.android.ui.mine.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.VersionCheck;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

/**
 * 版本信息：当前版本号，检查新版本
 */
public class VersionActivity extends BaseActivity {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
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
    @BindView(R.id.version_num)
    TextView versionNum;
    @BindView(R.id.activity_version)
    LinearLayout activityVersion;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_check_new_version)
    TextView tvCheckNewVersion;
    @BindView(R.id.tv_chupin)
    TextView tvChupin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version);
        // Must follow setContentView, since binding looks the views up in the window that the
        // layout has just filled.
        ButterKnife.bind(this);
        includeTitleTv.setText("版本信息");
        // Left empty if the package name is not found, which gives 当前版本：V with no number.
        String name = "";
        try {
            name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionNum.setText("当前版本：V" + name);
        tvChupin.setText(Config.about + "智慧旅游 出品");
    }

    /**
     * The back arrow in the shared title bar closes the screen.
     */
    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * Hands this activity to VersionCheck.checkUpdate; this screen reads no result from it.
     */
    @OnClick(R.id.tv_check_new_version)
    public void checkNewVersion() {
        VersionCheck.checkUpdate(this);
    }
}
