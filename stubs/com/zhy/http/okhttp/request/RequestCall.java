/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: sends the built
   request through okhttp3 and delivers onStart, onResponse or onError, then onFinish on the main
   thread. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {

    private final Request request;
    private final Exception buildError;
    private Call call;

    public RequestCall(Request request) {
        this.request = request;
        this.buildError = null;
    }

    /** A request that could not be built (no URL, missing file...): execute reports the error. */
    public RequestCall(Exception buildError) {
        this.request = null;
        this.buildError = buildError;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public <T> void execute(final Callback<T> callback) {
        final Handler delivery = OkHttpUtils.getInstance().getDelivery();
        if (request == null) {
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(null, buildError);
                        callback.onFinish();
                    }
                }
            });
            return;
        }
        if (callback != null) {
            // onStart runs at once when execute is called on the main thread and is posted there
            // from any other thread, whereas the library calls its matching method directly on the
            // calling thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.onStart(request);
            } else {
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStart(request);
                    }
                });
            }
        }
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(delivery, callback, call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        deliverError(delivery, callback, call, new IOException("Canceled!"));
                        return;
                    }
                    if (!response.isSuccessful()) {
                        deliverError(delivery, callback, call,
                                new IOException("request failed, response code is: " + response.code()));
                        return;
                    }
                    if (callback == null) {
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                            callback.onFinish();
                        }
                    });
                } catch (Exception e) {
                    deliverError(delivery, callback, call, e);
                } finally {
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    private static void deliverError(Handler delivery, final Callback<?> callback, final Call call, final Exception e) {
        if (callback == null) {
            return;
        }
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e);
                callback.onFinish();
            }
        });
    }
}
