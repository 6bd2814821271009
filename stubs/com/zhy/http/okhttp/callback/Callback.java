/* Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: the callback a
   request is executed with. parseNetworkResponse runs on okhttp's thread, the rest on the main
   thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onStart(Request request) {
    }

    /** Runs after onResponse or onError. */
    public void onFinish() {
    }

    /** progress from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
