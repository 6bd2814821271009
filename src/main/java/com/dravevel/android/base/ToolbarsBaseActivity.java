/*
 * Builds each screen from a shared toolbar layout with the subclass's layout inflated into its
 * content area, then binds views, sets the title from getSubTitle, makes the navigation icon
 * finish the activity, and calls initView before initData.
 */
package com.dravevel.android.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.common.wlmq.R;

/**
 * A screen under a toolbar that shows getSubTitle and goes back: the subclass gives its layout,
 * then its views are bound, initView and initData run.
 */
public abstract class ToolbarsBaseActivity extends BaseActivity {

    /**
     * Package-private so the generated binding class can assign them.
     */
    Toolbar mToolbar;
    TextView mTvTitle;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract String getSubTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbars_base);
        // True attaches the subclass layout into toolbars_content at once, so binding on the next
        // line finds both its views and the toolbar's.
        getLayoutInflater().inflate(getLayoutId(), (ViewGroup) findViewById(R.id.toolbars_content), true);
        unbinder = ButterKnife.bind(this);
        mTvTitle.setText(getSubTitle());
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreate; the bound fields are null afterwards.
        unbinder.unbind();
    }
}
