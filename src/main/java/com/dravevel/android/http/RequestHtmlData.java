/*
 * Opens web pages in WebActivity or MyWebActivity from whichever activity IApplication currently
 * holds, and lets page JavaScript open native screens. The static methods build a page URL,
 * sometimes from Config.HTMLURL plus a resource path, put it and any share fields into the static
 * intent, then start the activity. The instance methods marked @JavascriptInterface turn calls
 * from the page into native screens: login, image preview, home, orders, map, and the three "wlmq"
 * categories. htmlUrl, sourceType and intent are static and overwritten on each call.
 */
package com.dravevel.android.http;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.base.MyWebActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.found.NearMapActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;
import com.dravevel.android.ui.wlmq.buy.BuyWlmqActivity;
import com.dravevel.android.ui.wlmq.entertainment.FunWlmqActivity;
import com.dravevel.android.ui.wlmq.food.FoodWlmqActivity;
import com.dravevel.android.utils.LogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestHtmlData {
    /**
     * Reset to Config.HTMLURL at the start of each hrefHtmlPage call and then extended, so it
     * keeps the last page built until the next call.
     */
    private static String htmlUrl = "";

    private static String sourceType = "";
    private static Intent intent;
    public static WebView currentWebView = null;

    /**
     * Title listener stored per instance; the setter returns this so it can be chained after
     * construction.
     */
    OnGetWebTitle onGetWebTitle;

    public RequestHtmlData setOnGetWebTitle(OnGetWebTitle onGetWebTitle) {
        this.onGetWebTitle = onGetWebTitle;
        return this;
    }


    /**
     * 跳转网页(不带分享字段)
     */
    public static void hrefHtmlPage(final String Name) {

        htmlUrl = Config.HTMLURL;
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // A name ending in ".html" has no query string yet, so "?" starts one; otherwise the name
        // is assumed to carry a query and the flag is joined with "&". For example, "a.html" gives
        // HTMLURL + "a.html?platform=Android", and "b.html?id=5" gives
        // "...b.html?id=5&platform=Android".
        if (Name.endsWith(".html")) {
            intent.putExtra("htmlUrl", htmlUrl + Name + "?platform=Android");
        }else {
            intent.putExtra("htmlUrl", htmlUrl +Name + "&platform=Android");
        }

        Log.e(htmlUrl + Name);
        intent.putExtra("isShare", false);
        IApplication.getInstance().mActivity.startActivity(intent);
    }

    /**
     * 直接跳转某个url的网页
     */
    public static void hrefHtml(final String Name) {
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // Always appends with "&", so the given URL must already contain a query for the result to
        // be well formed.
        intent.putExtra("htmlUrl", Name + "&platform=Android");
        Log.e(Name);
        IApplication.getInstance().mActivity.startActivity(intent);
    }

    /**
     * 直接跳转某个url的网页
     */
    public static void intentHtml(final String Name) {
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // Passes the URL through untouched, with no platform flag added.
        intent.putExtra("htmlUrl", Name);
        Log.e(Name);

        IApplication.getInstance().mActivity.startActivity(intent);
    }

    /**
     * 直接跳转某个url的网页(带标题)
     */
    public static void intentHtml2(final String htmlUrl, String title, int type) {
        // Opens MyWebActivity rather than WebActivity, and passes the title and type as extras.
        intent = new Intent(IApplication.getInstance().mActivity, MyWebActivity.class);
        intent.putExtra("htmlUrl", htmlUrl);
        intent.putExtra("HTMLTITLE", title);
        intent.putExtra("mType", type);
        Log.e(htmlUrl);

        IApplication.getInstance().mActivity.startActivity(intent);
    }

    /**
     * 跳转网页(带分享字段)
     * <p>
     * type       1 景点   2 酒店    3  路线  4 美食  5 攻略/游记  8新闻  9活动
     * id         资源id
     * title      标题
     * content    内容
     * imgUrl     图片
     * code       资源code，type为1 和2 时使用
     * isShare    是否可分享
     */
    public static void hrefHtmlPage(final int type, final String id, String title, String content, String imgUrl, String code, boolean isShare) {

        htmlUrl = Config.HTMLURL;

        // Each known type appends its page path and id, and types 1 and 2 also append
        // resourcecode. For any other type, such as 6, htmlUrl stays the bare base URL and
        // sourceType keeps the value from the previous call, because both are static.
        switch (type) {
            case 1:
                htmlUrl += Constant.SCENIC_HTML + id + "&resourcecode=" + code;
                sourceType = Constant.SCENERY_SOURCE_TYPE;
                break;
            case 2:
                htmlUrl += Constant.HOTEL_HTML + id + "&resourcecode=" + code;
                sourceType = Constant.HOTEL_SOURCE_TYPE;
                break;
            case 3:
                htmlUrl += Constant.LINE_HTML + id;
                sourceType = Constant.LINE_SOURCE_TYPE;
                break;
            case 4:
                htmlUrl += Constant.FOOD_HTML + id;
                sourceType = Constant.FOOD_SOURCE_TYPE;
                break;
            case 8:
                htmlUrl += Constant.NEWS_HTML + id;
                sourceType = Constant.NEWS_SOURCE_TYPE;
                break;
            case 9:
                htmlUrl += Constant.ACTIVITY_HTML + id;
                sourceType = Constant.ACTIVITY_TYPE;
                break;
            case 5:
                // The type 5 page depends on the site code: one site opens the strategy page and
                // every other site opens the travel-notes detail page.
                if ("xazxwApp".equals(Config.SITECODE)) {
                    // 该站点打开攻略页面，其他站点打开游记详情
                    htmlUrl += Constant.STRATEGY_HTML + id;
                } else {
                    htmlUrl += Constant.TRAVEL_NOTES_DETAIL_HTML + id;
                }
                sourceType = Constant.ACTIVITY_SOURCE_TYPE;
                break;

        }
        intent = new Intent(IApplication.getInstance().mActivity, WebActivity.class);
        // The loaded URL carries the platform flag, while SHARE_URL gets the same address without
        // it. For example, type 4 with id "7" loads HTMLURL + FOOD_HTML + "7&platform=Android" and
        // shares the address without that suffix.
        intent.putExtra("htmlUrl", htmlUrl + "&platform=Android");
        intent.putExtra(Constant.SHARE_TITLE, title);
        intent.putExtra(Constant.SHARE_CONTENT, content);
        intent.putExtra(Constant.SHARE_IMG, imgUrl);
        intent.putExtra(Constant.SHARE_URL, htmlUrl);
        intent.putExtra("sourceType", sourceType);
        intent.putExtra("reId", id);
        intent.putExtra("isShare", isShare);

        Log.e("网页地址---" + htmlUrl);

        IApplication.getInstance().mActivity.startActivity(intent);
    }


    /**************************************************
     * webview 交互方法
     *************************************************************/

    /**
     * 跳转登录界面
     */
    @JavascriptInterface
    public void userIsLogin() {

        // Called from page JavaScript to send the user to the native login screen.
        Log.e("网页的登录方法被调用了");
        Utils.goToOtherClass(IApplication.getInstance().mActivity, LoginActivity.class);
    }

    /**
     * 显示大图
     */
    @JavascriptInterface
    public void showMoreImagesWihtImageUrls(String img) {

        Log.e("图片预览---" + img);
        ArrayList<String> imgList = new ArrayList<>();
        JSONArray jsonArray = null;
        try {
            // Expects a JSON array of URL strings. On malformed input the exception is logged, and
            // any entries already added stay. For example, ["a","b"] gives two images, and the
            // viewer opens on index 0.
            jsonArray = new JSONArray(img);
            for (int i = 0; i < jsonArray.length(); i++) {
                imgList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e(e.toString());
        }
        // An empty list, from "[]" or from text that failed to parse, opens nothing.
        if (imgList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", imgList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    /**
     * 返回首页
     */
    @JavascriptInterface
    public void goHomeViewController() {

        Utils.goToOtherClass(IApplication.getInstance().mActivity, TabMainActivity.class);
    }

    /**
     * 我的订单
     */
    @JavascriptInterface
    public void showOrderListViewViewController() {

        Utils.goToOtherClass(IApplication.getInstance().mActivity, OrderActivity.class);
    }

    /**
     * 前往地图导航
     */
    @JavascriptInterface
    public void showMapNavigationWithCoordinateStr(String strJson) {
        Log.e("跳转地图------" + strJson);
        try {
            // Prefixing "" turns a null argument into the text "null", which does not parse as an
            // object, so it ends up in the catch block instead of throwing a NullPointerException.
            JSONObject jsonObject = new JSONObject("" + strJson);
            // getString throws when a key is missing, so lat, lon and type must all be present or
            // the map is not opened.
            String lat = jsonObject.getString("lat");
            String lon = jsonObject.getString("lon");
            String type = jsonObject.getString("type");
            if (Utils.isnotNull(lat) && Utils.isnotNull(lon)) {
                Bundle bundle = new Bundle();
                bundle.putString("lat", lat);
                bundle.putString("lon", lon);
                bundle.putString("type", type);
                // The search distance handed to the map screen is always "10".
                bundle.putString("distance", "10");
                Utils.goToOtherClass(IApplication.getInstance().mActivity, NearMapActivity.class, bundle);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 微旅美食，微旅购，微旅娱  跳转
     *
     * type 1.微旅美食
     * 2.微旅购
     * 3.微旅娱
     * */
    @JavascriptInterface
    public void goToPage(String type, String tag, String name) {
        LogUtils.e("type" + type + ",tag" + tag);
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("name", name);

        // type is compared as the strings "1", "2" and "3"; any other value, including null, opens
        // nothing, while tag and name are passed through unchanged.
        if ("1".equals(type)) {
            Utils.goToOtherClass(IApplication.getInstance().mActivity, FoodWlmqActivity.class, bundle);
        } else if ("2".equals(type)) {
            Utils.goToOtherClass(IApplication.getInstance().mActivity, BuyWlmqActivity.class, bundle);
        } else if ("3".equals(type)) {
            Utils.goToOtherClass(IApplication.getInstance().mActivity, FunWlmqActivity.class, bundle);
        }

    }

    /**
     * Receives a page title as a string; an implementation is registered through setOnGetWebTitle.
     */
    public interface OnGetWebTitle {
        void setTitle(String title);
    }


}
