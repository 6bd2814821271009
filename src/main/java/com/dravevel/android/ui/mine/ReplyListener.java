/*
 * Adapts the RequestService HTTP listener for profile screens. onResult parses the body as JSON
 * and passes it to the subclass's reply; errors show one fixed message; finish asks the owning
 * activity to dismiss. JSON failures from parsing or from reply are only printed.
 */
package com.dravevel.android.ui.mine;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.http.RequestService;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料页的请求回调：回复按 JSON 读取，结束时关闭页面的加载框
 */
abstract class ReplyListener implements RequestService.HttpResponseListener {

    private final BaseActivity activity;

    ReplyListener(BaseActivity activity) {
        this.activity = activity;
    }

    abstract void reply(JSONObject json) throws JSONException;

    @Override
    public void onResult(String result) {
        Log.e(result);
        try {
            reply(new JSONObject(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        ShowToast.showText("网络异常，请稍后重试");
    }

    @Override
    public void finish() {
        activity.dismiss();
    }
}
