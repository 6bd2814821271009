package com.dravevel.android.http.requestapi;

import com.dravevel.android.http.HttpCallBack;

/**
 * Single entry point for requests; what params holds is up to each implementation, and results
 * arrive through callBack.
 */
public interface IRequestApi<T> {

    /**
     * 所有网络请求的调用方法
     *
     * @param url
     * @param params
     * @param callBack
     */
    void request(String url, Object params, HttpCallBack<T> callBack);

    void showLoading();

    void closeLoading();
}
