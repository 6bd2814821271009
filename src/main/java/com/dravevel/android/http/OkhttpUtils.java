package com.dravevel.android.http;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.android.Config;
import com.dravevel.android.common.ProductConstant;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkhttpUtils {
  /**
   * Each call builds a new client with 10-second connect and read timeouts and passes it to
   * OkHttpUtils.getInstance.
   */
  public static OkHttpUtils getInstance(){
    OkHttpClient okHttpClient = new OkHttpClient.Builder()
        .connectTimeout(10000L, TimeUnit.MILLISECONDS)
        .readTimeout(10000L, TimeUnit.MILLISECONDS)
        .build();
    return OkHttpUtils.getInstance(okHttpClient);
   }


   public static void getShopCarList(String token,String pid,String quantity,String siteCode,String specification,String startDate,final onOkHttpCalback onOkHttpCalback){
     // All six values are sent as request parameters under the names shown: the ones that
     // adding to the cart takes.
     OkHttpUtils.get()
         .url(Config.BASEURL_SHOP + ProductConstant.SHOPCAR_ADD)
         .addParams("token",token)
         .addParams("pid",pid)
         .addParams("quantity",quantity)
         .addParams("siteCode",siteCode)
         .addParams("specification",specification)
         .addParams("startDate",startDate)
         .build()
         .execute(new StringCallback() {
           @Override
           public void onError(Call call, Exception e) {
               onOkHttpCalback.onFial();
           }

           @Override
           public void onResponse(String response) {
             // The caller receives the raw string first; the fastjson parse runs only after the
             // callback returns.
             onOkHttpCalback.onSuccess(response);
             try {
               JSONObject.parseObject(response);
             } catch (RuntimeException e) {
               // The parsed value is not used; a body that is not a JSON object is ignored here.
             }

           }
         });

   }


   /**
    * onFial reports a request failure. onSuccess delivers the raw response body.
    */
   public interface onOkHttpCalback{
     void onFial();
     void onSuccess(String response);
   }



}
