/*
 * Sends form-encoded POST and query-string GET requests through OkHttpUtils and passes each
 * outcome to the one HttpResponseListener given at construction. Each response body is parsed as a
 * JSON object. A code of 2 blanks the stored token, id and name, shows a login prompt and opens
 * LoginActivity, and the raw body still goes to onResult afterward. A body that is not JSON, or
 * that has no integer code, becomes an onError call with a null Call. The listener field is read
 * inside every callback, so replacing it changes who receives the results of requests already
 * sent.
 */
package com.dravevel.android.http;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.mine.LoginActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求服务类
 */
public class RequestService {
    /**
     * Checked for null before every callback, so with no listener set the results are dropped; it
     * is public and not final, so it can be replaced at any time.
     */
    public HttpResponseListener httpResponseListener = null;

    /**
     * Callbacks for one request: onResult gets the body, onError gets transport or JSON failures,
     * and finish runs when the library reports completion.
     */
    public interface HttpResponseListener {
        void onResult(String result);

        void onError(Call call, Exception e);

        void finish();
    }

    public RequestService(HttpResponseListener httpResponseListener) {
        this.httpResponseListener = httpResponseListener;
    }

    /**
     * Each map entry becomes one form field, so {page=1} posts page=1; an empty map posts no
     * fields, and a null map throws before anything is sent.
     */
    public void post(String url, HashMap<String, String> tmp) {
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        for (Object key : tmp.keySet()) {
            builder.addParams(key.toString(), tmp.get(key));
        }
        builder.build().execute(new StringCallback() {

            @Override
            public void onError(Call arg0, Exception e) {
                if (httpResponseListener != null) {
                    httpResponseListener.onError(arg0, e);
                }
            }

            @Override
            public void onResponse(String response) {
                if (httpResponseListener != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        // Code 2 is treated as a logged-out signal: the stored login fields are
                        // blanked, and the app navigates to the login screen from whatever
                        // activity IApplication currently holds.
                        if (obj.getInt("code") == 2) {
                            ShowToast.showText("请登录");
                            SpFile.putString("token", "");
                            SpFile.putString("id", "");
                            SpFile.putString("name", "");
                            Utils.goToOtherClass(IApplication.getInstance().mActivity, LoginActivity.class);
                        }
                        // Reached for every parseable body, including code 2, so callers still get
                        // the response after the redirect.
                        httpResponseListener.onResult(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Passes null as the Call because the failure came from parsing the body,
                        // not from the transport.
                        httpResponseListener.onError(null, e);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (httpResponseListener != null) {
                    httpResponseListener.finish();
                }
            }
        });
    }


    /**
     * Follows the same flow as post, except that entries are appended as query parameters, and
     * both the builder and the response body are logged.
     */
    public void get(String url, HashMap<String, String> tmp) {
        GetBuilder builder = OkHttpUtils.get().url(url);
        for (Object key : tmp.keySet()) {
            builder.addParams(key.toString(), tmp.get(key));
        }
        com.dravevel.android.common.Log.e("请求地址-->" + builder.toString());
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call arg0, Exception e) {
                if (httpResponseListener != null) {
                    httpResponseListener.onError(arg0, e);
                }
            }

            @Override
            public void onResponse(String response) {
                android.util.Log.d("RequestService:", response);
                if (httpResponseListener != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj.getInt("code") == 2) {
                            ShowToast.showText("请登录");
                            SpFile.putString("token", "");
                            SpFile.putString("id", "");
                            SpFile.putString("name", "");
                            Utils.goToOtherClass(IApplication.getInstance().mActivity, LoginActivity.class);
                        }
                        httpResponseListener.onResult(response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        httpResponseListener.onError(null, e);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (httpResponseListener != null) {
                    httpResponseListener.finish();
                }
            }
        });
    }
}
