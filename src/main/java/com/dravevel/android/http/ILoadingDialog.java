/*
 * Loading-indicator contract: show, close, and query showing or loading state.
 */
package com.dravevel.android.http;

public interface ILoadingDialog {

    void showLoading();
    void closeLoading();
    boolean isShowLoading();
    boolean isLoading();
}
