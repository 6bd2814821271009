/*
 * Fills the about screen: it sets the header title, shows the app name with the installed version
 * name, and formats Config.about into the about text resource.
 */
package com.dravevel.android.ui.mine.setting;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((HeadView) findViewById(R.id.head_about)).setTitle("关于我们");
        // Stays empty if the package lookup fails, so the name line then reads as the app name and
        // a bare V.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_name)).setText(getString(R.string.app_name) + " V" + version);
        ((TextView) findViewById(R.id.tv_about_content)).setText(getString(R.string.mine_about_content, Config.about));
    }
}
