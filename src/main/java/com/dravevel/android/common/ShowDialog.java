package com.dravevel.android.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.helps_gdmap.CompleteFuncData;

/**
 * The loading dialog and the confirm dialog.
 */
public class ShowDialog {

    /**
     * A builder of a dialog that shows msg, on the activity in front.
     */
    public static AlertDialog.Builder getDialog(String msg) {
        return new AlertDialog.Builder(IApplication.getInstance().mActivity).setMessage(msg).setCancelable(true);
    }

    /**
     * Asks to confirm: "1" goes to the callback on 确定, "0" on 取消.
     */
    public static void showDialog(Context context, String title, String msg, final CompleteFuncData callback) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.success("1");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.success("0");
                    }
                })
                .show();
    }
}
