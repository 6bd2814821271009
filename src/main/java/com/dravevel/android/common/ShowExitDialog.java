/*
 * Shows one non-cancelable notice that the login is no longer valid. Its only button clears the
 * stored name, token, id and account values and starts LoginActivity. The dialog is built once,
 * with the activity current at the first call, and later calls reuse it.
 */
package com.dravevel.android.common;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.ui.mine.LoginActivity;

public class ShowExitDialog {
    private static AlertDialog dialog;
    private static AlertDialog.Builder builder;

    public static void ExitDialog() {
        // The dialog is built only once, so later calls reuse the activity captured here.
        if (dialog == null) {
            builder = new AlertDialog.Builder(IApplication.getInstance().mActivity);
            builder.setMessage("登录已失效，请重新登录");
            builder.setTitle("温馨提示");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(IApplication.getInstance().mActivity, LoginActivity.class);
                    SpFile.putString("name","");
                    SpFile.putString("token","");
                    SpFile.putString("id","");
                    SpFile.putString("account","");
                    IApplication.getInstance().mActivity.startActivity(intent);
                }
            });
            dialog = builder.create();
            // Back and outside taps cannot close it, so the button is the only way out.
            dialog.setCancelable(false);
        }
        // Repeated calls while the dialog is open do not show it a second time.
        if ((!dialog.isShowing())) {
            dialog.show();
        }
    }
}
