/*
 * Provides a no-op xUtils ProgressCallback: every step has an empty body, so a subclass overrides
 * only the steps it cares about and the others pass silently.
 */
package com.dravevel.android.http;

import org.xutils.common.Callback;

/**
 * A download's callback where each step is optional: override the ones needed.
 */
public class DefaultProgressCallBack<T> implements Callback.ProgressCallback<T> {

    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    /**
     * The downloaded result is dropped unless a subclass overrides this.
     */
    @Override
    public void onSuccess(T result) {
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
