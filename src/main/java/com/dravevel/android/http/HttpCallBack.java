/*
 * Handles an xUtils string reply: Gson turns it into an HttpResultBean of the target class, and
 * its code picks the path. Code 0 goes to the subclass's success, and code 1 goes to error plus a
 * toast of the message. Code 2 clears the saved session, opens LoginActivity and finishes the
 * current activity. Other codes and null parses do nothing. A loading dialog is shown by onstart
 * and dismissed by onError and onFinished, and onFinished also closes the loading of any attached
 * IRequestApi.
 */
package com.dravevel.android.http;

import android.app.AlertDialog;
import android.content.Context;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.requestapi.IRequestApi;
import com.dravevel.android.ui.mine.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

public abstract class HttpCallBack<T>  implements Callback.CacheCallback<String> {
    private Class<?> clazz;
    private Context context;
    /**
     * When false, loading() shows no dialog.
     */
    private boolean isLoading = true;
    private IRequestApi requestApi;
    private AlertDialog alertDialog = null;

    public HttpCallBack() {
    }

    public HttpCallBack(Context context) {
        this.context = context;
    }

    public HttpCallBack(Class<?> clazz, Context context) {
        this.clazz = clazz;
        this.context = context;
    }

    public void setRequestApi(IRequestApi requestApi) {
        this.requestApi = requestApi;
    }

    @Override
    public boolean onCache(String result) {
        // Returning false means a cached reply is not trusted, so the network result is still
        // delivered to onSuccess.
        return false;
    }

    @Override
    public void onSuccess(String result) {
        Log.e("数据回调----"+result);
        Gson gsonf = new Gson();
        // The reply is an HttpResultBean of clazz; without clazz, a plain HttpResultBean; a clazz
        // that is itself an HttpResultBean (Complaint) is the reply's own type.
        HttpResultBean<T> bean = gsonf.fromJson(result, clazz == null ? HttpResultBean.class
                : HttpResultBean.class.isAssignableFrom(clazz) ? clazz
                : TypeToken.getParameterized(HttpResultBean.class, clazz).getType());
        if (bean != null) {
            Log.e("bean数据1----"+bean.toString());
            if (bean.getCode() == 0) {     //正常返回
                success(bean);
            } else if (bean.getCode() == 2) {
                Utils.goToOtherClass(IApplication.getInstance().mActivity, LoginActivity.class);
                SpFile.putString("token","");
                SpFile.putString("id","");
                SpFile.putString("name","");
                ShowToast.showText("登录已失效，请重新登录！");
                IApplication.getInstance().mActivity.finish();
            } else if (bean.getCode() == 1) {
                // error receives the code as text, here "1".
                error(bean.getCode() + "");
                ShowToast.showText(bean.getMessage());
            }
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
    }

    public abstract void success(HttpResultBean<T> result);

    public void error(String e) {
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    //访问接口
    public void onstart() {
        if (context != null || !IApplication.getInstance().mActivity.isFinishing()) {
            loading(context);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (context != null || !IApplication.getInstance().mActivity.isFinishing()) {
            dismiss();
            error(ex.toString());
        }
        Log.e(ex.toString());
    }


    /**
     * Creates a new dialog on each call and replaces the stored reference. A failure in show() is
     * logged rather than thrown.
     */
    public void loading(Context context) {
        if (isLoading) {
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
            try {
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
        }
    }

    /**
     * Reports whether the dialog is on screen, not the isLoading flag. HttpClient.get uses this to
     * avoid opening a second dialog.
     */
    public boolean isLoading() {
        if (alertDialog != null) {
            return alertDialog.isShowing();
        }
        return false;
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onFinished() {

        dismiss();
        // 告诉requestApi ,请求结束
        if (requestApi != null) {
            requestApi.closeLoading();
        }
    }
}
