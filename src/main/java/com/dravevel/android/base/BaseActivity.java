/*
 * Every screen built on this class records itself as IApplication's current activity when created
 * and again when resumed, and it reuses one loading dialog for each screen.
 */
package com.dravevel.android.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dravevel.android.common.ShowDialog;

/**
 * Base of the app's screens: keeps IApplication's current activity, opens other screens and
 * shows and closes a screen's loading dialog.
 */
public class BaseActivity extends AppCompatActivity {

    protected AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IApplication.getInstance().mActivity = this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on resume, since another screen's onCreate may have replaced it while this one
        // was hidden.
        IApplication.getInstance().mActivity = this;
    }

    public void goToOtherClass(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void goToOtherClass(Intent intent) {
        startActivity(intent);
    }

    public void loading() {
        // The dialog is built on first use and then reused; dismiss does nothing when it was never
        // built or is not showing.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}
