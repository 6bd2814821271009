/*
 * Bound service that downloads a file over xUtils HTTP and reports progress to a callback that the
 * client sets first. Clients bind, get the service through MyBinder, call setCallback, then call
 * download; pause cancels the most recently started transfer.
 */
package com.dravevel.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.dravevel.android.http.DefaultProgressCallBack;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadFileService extends Service {

    /**
     * Returned from every onBind, so all bound clients share this one service instance and its
     * callback.
     */
    private MyBinder binder = new MyBinder();
    private Callback.Cancelable cancelable;
    private DefaultProgressCallBack<File> callback;
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder{
        public DownloadFileService getDownloadFileService(){
            return DownloadFileService.this;
        }
    }

    /**
     * 下载文件
     * @param url
     * @param savePath
     */
    public void download(String url, String savePath){
        // With no callback set, nothing is requested, so setCallback must be called first.
        if(callback != null) {
            RequestParams params = new RequestParams(url);
            if (!TextUtils.isEmpty(savePath)) params.setSaveFilePath(savePath);
            // Overwrites the previous handle, so after two downloads pause can cancel only the
            // second.
            cancelable = x.http().get(params, callback);
        }
    }

    /**
     * 停止下载
     */
    public void pause(){
        if(cancelable != null) cancelable.cancel();
    }

    /**
     * 设置回调函数
     * @param callback
     */
    public void setCallback(DefaultProgressCallBack<File> callback){
        this.callback = callback;
    }
}
