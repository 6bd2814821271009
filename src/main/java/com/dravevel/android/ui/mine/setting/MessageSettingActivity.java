/*
 * Holds two toggles whose checked state is stored through SpFile under the keys "tb_set" and
 * "tip_news". onCreate restores both from storage, and each click writes that toggle's new state
 * back. The back icon finishes the activity.
 */
package com.dravevel.android.ui.mine.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

public class MessageSettingActivity extends BaseActivity {
    @BindView(R.id.include_title_ib_left)
    ImageView mIncludeTitleIbLeft;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.tip_news)
    ToggleButton tip_news;
    @BindView(R.id.tb_set)
    ToggleButton mtb;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        includeTitleTv.setText("消息设置");
        // Restoring happens before any click can occur, so the toggles open showing their last
        // saved values.
        mtb.setChecked(SpFile.getBoolean("tb_set"));
        tip_news.setChecked(SpFile.getBoolean("tip_news"));

        
    }


    @OnClick({R.id.tb_set})
    public void onclick_set_news(View view) {
        // A ToggleButton flips its own state before its click listener runs. isChecked() therefore
        // already holds the new state, and that is what gets saved.
        SpFile.putBoolean("tb_set", mtb.isChecked());

    }
    @OnClick({R.id.tip_news})
    public void onclick_tip_news(View view) {
        // Saved under its own key, independent of the other toggle.
        SpFile.putBoolean("tip_news", tip_news.isChecked());

    }
    @OnClick(R.id.include_title_ib_left)
    public void onClick() {
        finish();
    }
}
