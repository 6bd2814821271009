/*
 * Checks for a newer app build and installs it: checkUpdate sends the local versionCode to
 * RequestData.checkVersion, and a reply with a larger VersionCode and a download URL opens
 * showUpdateDialog. Confirming that dialog calls download. download binds DownloadFileService
 * through the application context, shows a progress dialog that cannot be cancelled, and starts
 * the download into a fixed file named after the package. When the service reports success,
 * install hands the file to the system installer through an ACTION_VIEW intent. The class keeps no
 * state between calls; each run's state lives in the closures of its callbacks.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.dravevel.android.http.DefaultProgressCallBack;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.service.DownloadFileService;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

import java.io.File;

/**
 * 版本更新：把本机版本号发给服务器，服务器版本更新时弹框提示，确定后用 DownloadFileService 下载安装包并打开安装
 */
public class VersionCheck {

    /**
     * Content URI authority passed to FileProvider.getUriForFile on Android 7.0 and later. If no
     * FileProvider with this authority is declared for the app, getUriForFile throws, and install
     * catches that and shows the manual-install toast.
     */
    private static final String FILE_PROVIDER = "com.dravevel.fileprovider.wlmq";

    public static void checkUpdate(final Activity activity) {
        // Final so the callback below can compare against it. It is 0 when the package lookup
        // fails, so any positive server code then counts as newer.
        final int localCode = getVersionCode(activity);
        RequestData.checkVersion(String.valueOf(localCode), new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // 服务器回复：{"VersionCode":2,"VersionName":"1.1","DownloadUrl":"http://…/app.apk","Content":"…"}，或同样的字段放在 data 里
                try {
                    JSONObject json = new JSONObject(result);
                    // optJSONObject returns null when there is no data field or it is not an
                    // object, and then the root object itself is read.
                    JSONObject data = json.optJSONObject("data");
                    if (data == null) {
                        data = json;
                    }
                    // The opt getters never throw: a missing VersionCode gives 0, which is never
                    // larger than a local code of 0 or more, so no dialog appears; a missing URL
                    // gives an empty string.
                    int serverCode = data.optInt("VersionCode", 0);
                    String url = data.optString("DownloadUrl", "");
                    // Example: local code 1 and a reply with VersionCode 2 and a URL show the
                    // dialog, while VersionCode 1 shows nothing. The reply arrives asynchronously,
                    // so the activity may already be closing, and the dialog needs a live activity
                    // window.
                    if (serverCode > localCode && Utils.isnotNull(url) && !activity.isFinishing()) {
                        showUpdateDialog(activity, data.optString("VersionName", ""), data.optString("Content", ""), url);
                    }
                } catch (JSONException e) {
                    // Only the JSONObject constructor can throw JSONException here, since the opt
                    // getters return defaults; the user is shown nothing.
                    Log.e("版本信息解析失败：" + result);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network or server failure is only logged, and the user can keep using the app.
                Log.e("检查版本失败：" + ex);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public boolean onCache(String result) {
                // Returning false means a cached reply is not accepted as the answer, so the
                // result comes from the request itself.
                return false;
            }
        });
    }

    /**
     * Reads versionCode of the app's own package from PackageManager, and returns 0 if the lookup
     * throws NameNotFoundException.
     */
    private static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The title gets a space plus versionName only when that name passes Utils.isnotNull. The
     * message falls back to a fixed question when content fails that check. Only the positive
     * button leads on to download; the negative one has no listener and just closes the dialog.
     */
    private static void showUpdateDialog(final Activity activity, String versionName, String content, final String url) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (Utils.isnotNull(versionName) ? " " + versionName : ""))
                .setMessage(Utils.isnotNull(content) ? content : "是否立即更新？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(activity, url);
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private static void download(final Activity activity, final String url) {
        // getExternalFilesDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache folder.
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = activity.getCacheDir();
        }
        // The name is fixed per package, so every download goes to the same path; an older file
        // there is deleted first so the new download starts from an empty path.
        final File apk = new File(dir, activity.getPackageName() + ".apk");
        if (apk.exists()) {
            apk.delete();
        }
        // Binding and unbinding both go through this one context, since unbindService must be
        // called on the same context that bound the connection.
        final Context appContext = activity.getApplicationContext();
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("正在下载新版本…");
        // Back presses and outside taps cannot close it, so it stays up until the cancel button is
        // pressed or onFinished dismisses it.
        progressDialog.setCancelable(false);

        // Lives for one download: it keeps the bound DownloadFileService, wires the progress
        // dialog to it and unbinds itself when the download finishes.
        final ServiceConnection connection = new ServiceConnection() {
            DownloadFileService service;

            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                // The binder is cast to DownloadFileService.MyBinder, so this connection fits only
                // the in-process service bound below.
                service = ((DownloadFileService.MyBinder) binder).getDownloadFileService();
                // Kept because inside the anonymous callback below, this would refer to the
                // callback, not to the connection that must be unbound.
                final ServiceConnection self = this;
                // Buttons must be added before show(). Pressing this one also dismisses the
                // progress dialog, as AlertDialog buttons do, which is why onFinished checks
                // isShowing before dismissing.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        service.pause();
                    }
                });
                progressDialog.show();
                service.setCallback(new DefaultProgressCallBack<File>() {
                    @Override
                    public void onSuccess(File result) {
                        // The file the service reports; install checks that it is non-null and
                        // exists before using it.
                        install(activity, result);
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e("下载失败：" + ex);
                        ShowToast.showText("下载失败，请稍后重试");
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                        ShowToast.showText("已取消下载");
                    }

                    @Override
                    public void onFinished() {
                        // Cleanup sits here rather than in each outcome method: the dialog is
                        // dismissed if still shown, and then the connection is unbound.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        appContext.unbindService(self);
                    }
                });
                // The callback is already set, so it is in place when the download to the path
                // chosen above begins.
                service.download(url, apk.getAbsolutePath());
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Drops the reference to the service when the connection is lost.
                service = null;
            }
        };
        // bindService returns false when the service cannot be found or bound; no progress dialog
        // has been shown yet, so only a toast reports it.
        if (!appContext.bindService(new Intent(appContext, DownloadFileService.class), connection, Context.BIND_AUTO_CREATE)) {
            ShowToast.showText("下载服务无法启动");
        }
    }

    private static void install(Activity activity, File apk) {
        // Only a null or missing file stops early with a toast; everything else is left to the
        // installer activity.
        if (apk == null || !apk.exists()) {
            ShowToast.showText("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, FILE_PROVIDER, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("打开安装包失败", e);
            ShowToast.showText("请到 " + apk.getAbsolutePath() + " 手动安装");
        }
    }
}
