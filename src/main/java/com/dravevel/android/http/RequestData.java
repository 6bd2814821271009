/*
 * Builds and sends the app's HTTP requests to its travel, account, shop and messaging endpoints.
 * Most methods fill the one shared static HttpRequestParams and pass it, with the caller's
 * callback, to x.http() or HttpClient in the same call. Map-based calls do the same through the
 * shared static map and RequestService. The helpers content, contentq, contentBase and
 * contentService each start a fresh request with their own default parameters, so a method must
 * call one of them before adding its own fields. A few methods handle the response here and fill
 * static lists on IApplication or entries in SpFile. Methods that attach images upload them on
 * worker threads first and build the real request only in the UploadFileBack result, where "-1"
 * means an upload failed and "" means there was nothing to upload.
 */
package com.dravevel.android.http;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.AgreeMentEntity;
import com.dravevel.android.entity.DictInfo;
import com.dravevel.android.entity.FoodEntity;
import com.dravevel.android.entity.HotScenery;
import com.dravevel.android.entity.ImgBean;
import com.dravevel.android.entity.LineEntity;
import com.dravevel.android.entity.LocationEntity;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.SystemNewsEntity;
import com.dravevel.android.entity.destination.DestinationInfoEntity;
import com.dravevel.android.entity.destination.DestinationProduct;
import com.dravevel.android.entity.guide.travels.TrainCodeBean;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.entity.hotel.HotelEntity;
import com.dravevel.android.entity.strategy.SubmitBean;
import com.dravevel.android.ui.robot.entity.WechatInfo;
import com.dravevel.android.utils.BitmapUtils;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.UpFileUtils;
import com.dravevel.common.wlmq.R;
import com.dravevel.common.xian.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Nearly all members are static. Instances are created only in updateStrategy and
 * getMyStrategySave, to reach the private instance uploadFile for travel-note images. The instance
 * method getLocation(address, callBack) also needs an object, but it still writes the static
 * params.
 */
public class RequestData {
    /**
     * The request being built. Each builder replaces this object before it adds fields, and sends
     * it within the same method. Upload callbacks rebuild it on the UI thread just before they
     * send, so no request depends on fields set by an earlier call.
     */
    private static HttpRequestParams params;
    /**
     * Parameters for the RequestService path. contentService replaces it with a new HashMap
     * already holding lang, siteCode and type=1. A later put with the same key overwrites that
     * default.
     */
    private static HashMap<String, String> map = null;
    /**
     * Rebuilt by contentService for every map-based request, so each request reports to the
     * listener passed to that call.
     */
    private static RequestService requestService = null;

    //检测版本更新
    public static void checkVersion(String code, Callback.CacheCallback<String> callback) {
        // Goes to Constant.VERSION_CHECK as a full address rather than Config.BASEURL. It sends
        // AppType 1 and the caller's VersionCode, and the raw response string goes straight to the
        // caller's callback.
        params = new HttpRequestParams(Constant.VERSION_CHECK);
        params.addBodyParameter("AppId", "YOUR_APP_ID");
        params.addBodyParameter("Method", "AppVersion");
        params.addBodyParameter("token", "YOUR_TOKEN");
        params.addBodyParameter("AppType", "1");
        params.addBodyParameter("VersionCode", code);
        x.http().get(params, callback);
    }

    //基本参数
    private static void content(String url) {
        // Default builder for most gov app endpoints: Config.BASEURL plus url, with lang and
        // siteCode from Config and type=1. It replaces the shared params, so anything added before
        // the call is lost. For example, content("/api/gov/app/line/detail") followed by
        // addParams("id", x) yields lang, siteCode, type and id.
        params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");
    }

    /**
     * Same as content but without type=1. Used by getMsgList for both message list endpoints.
     */
    private static void contentq(String url) {
        params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
    }

    /**
     * Sets only the URL. Callers such as getSreategyAddress and unBindFromUser add lang and
     * siteCode themselves.
     */
    private static void contentBase(String url) {
        params = new HttpRequestParams(Config.BASEURL + url);
    }

    //获取区域列表
    public static void getSiteRegions() {
        content(Constant.SITE_REGIONS);
        // Handles the response here instead of passing it on. It fills IApplication.regionList
        // with entities and IApplication.siteRegionList with their display names.
        x.http().get(params, new HttpCallBack<RegionEntity>(RegionEntity.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<RegionEntity> bean) {
                RegionEntity region = new RegionEntity();
                // The label comes from the resources of IApplication's current activity, so
                // mActivity must be non-null when the response arrives.
                region.setName(IApplication.getInstance().mActivity.getResources().getString(R.string.filter_name));
                // An empty region marks the "no filter" choice, which sits first in both lists.
                region.setRegion("");
                // Both lists are appended to without being cleared first, so they stay
                // index-aligned only if both start empty. For example, server regions A and B give
                // [filter, A, B] in regionList and the matching three names in siteRegionList.
                IApplication.regionList.add(region);
                IApplication.siteRegionList.add(region.getName());
                // Server regions keep the order of bean.getDatas(), after the filter entry.
                for (RegionEntity r : bean.getDatas()) {
                    IApplication.siteRegionList.add(r.getName());
                    IApplication.regionList.add(r);
                }

            }

            @Override
            public void error(String msg) {
                // Failures are only logged, so the region lists stay as they were.
                Log.e(msg);
            }
        });
    }

    //获取景区类型列表
    public static void getSceneryType() {
        content(Constant.SCENERY_TYPE);
        // Has no error override, so failures fall to HttpCallBack's own error handling and
        // sceneryTypeList is left unchanged.
        x.http().get(params, new HttpCallBack<SceneryType>(SceneryType.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<SceneryType> bean) {
                Log.e("获取景区的类型列表-----" + bean.toString());
                // Like the region list, an entry with an empty skey and the filter label goes
                // first. The server types follow in response order, appended without clearing.
                SceneryType s = new SceneryType();
                s.setName(IApplication.getInstance().mActivity.getResources().getString(R.string.filter_name));
                s.setSkey("");
                IApplication.sceneryTypeList.add(s);
                for (SceneryType st : bean.getDatas()) {
                    IApplication.sceneryTypeList.add(st);
                }
            }
        });
    }

    //获取幻灯广告
    public static void getAdvertising(String adCode, HttpCallBack<AdvertEntity> callBack) {
        // adCode picks the ad slot on the ADVERTISING endpoint. SuperFunAd and getTrainBannerPic
        // reuse this pattern with fixed codes.
        content(Constant.ADVERTISING);
        params.addParams("adCode", adCode);
        Log.e(params.toString());
        HttpClient.get(params, callBack);
    }

    //主页面搜索
    public static void getIndexSearchData(String params, Callback.CacheCallback<String> callback) {
        // The argument named params hides the static field, so the request has to be reached as
        // RequestData.params. The search text goes out under the name "params".
        content(Constant.INDEX_SEARCH);
        RequestData.params.addBodyParameter("params", params);
        Log.e(RequestData.params.toString());
        x.http().get(RequestData.params, callback);
    }

    //获取系统消息
    public static void getSystemNews(String page, String limitPage, HttpCallBack<SystemNewsEntity> callBack) {
        content(Constant.SYSTEM_NEWS);
        // The token is read from SpFile on every call, so the value stored by the most recent
        // login is the one sent.
        params.addParams("token", SpFile.getString("token"));
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e(params.toString());
        HttpClient.get(params, callBack);
    }

    //获取景区列表
    public static void getSceneryList(String lat, String lng, String region,
                                      String page, String limitPage, String resourceType, String distinct, String name, String tag,
                                      HttpCallBack<ScenicEntity> callBack) {
        content(Constant.SCENERY_LIST);
        // Signals start to the callback before the request is built. The same callback then
        // receives the result through HttpClient.get.
        callBack.onstart();
        // Coordinates are sent only as a pair. If either one fails Utils.isnotNull, neither is
        // sent.
        if (Utils.isnotNull(lat) && Utils.isnotNull(lng)) {
            params.addParams("lat", lat);
            params.addParams("lng", lng);
        }

        // region is optional, while page, name, tag and limitPage below are added whatever their
        // value.
        if (Utils.isnotNull(region)) {
            params.addParams("region", region);
        }
        params.addParams("page", page);
        params.addParams("name", name);
        params.addParams("tag", tag);
        params.addParams("limitPage", limitPage);
        if (Utils.isnotNull(resourceType)) {
            params.addParams("resourceType", resourceType);
        }
        // A distinct of "0" counts as no value: "5" is sent, "0" is left out.
        if (Utils.isnotNull(distinct) && !"0".equals(distinct)) {
            params.addParams("distinct", distinct);
        }

        Log.e(params.toString());
        HttpClient.get(params, callBack);
    }

    //获取酒店列表
    public static void getHotelList(String region, String priceStart, String priceEnd,
                                    String areaCode, String startDate, String endDate, String name, String latitude, String longitude,
                                    String limitPage, String page, String sort, String sortScore, String bedtype, String breakfast,
                                    String resourceLevel, String specialService, String distance, String tag,
                                    HttpCallBack<HotelEntity> callBack) {
        // Targets HOTEL_LIST2. region, areaCode, dates, coordinates, paging, sorting and filters
        // are added directly; only the two prices and resourceLevel are conditional.
        content(Constant.HOTEL_LIST2);
        params.addParams("region", region);//行政区域
        // A price bound of "0" counts as unset. A range of 0 to 300 therefore sends only
        // priceEnd=300.
        if (Utils.isnotNull(priceStart) && !"0".equals(priceStart)) {
            params.addParams("priceStart", priceStart);
        }
        if (Utils.isnotNull(priceEnd) && !"0".equals(priceEnd)) {
            params.addParams("priceEnd", priceEnd);
        }
        params.addParams("areaCode", areaCode);//地理位置
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("name", name);
        params.addParams("tag", tag);
        params.addParams("latitude", latitude);//纬度
        params.addParams("longitude", longitude);//经度
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("sort", sort);
        params.addParams("sortScore", sortScore);
        params.addParams("bedtype", bedtype);
        params.addParams("breakfast", breakfast);
        // The level "hotelStarLevel_00" is treated like no level and is not sent. Any other level
        // that passes Utils.isnotNull is sent.
        if (Utils.isnotNull(resourceLevel) && !"hotelStarLevel_00".equals(resourceLevel)) {
            params.addParams("resourceLevel", resourceLevel);
        }
        params.addParams("specialService", specialService);
        params.addParams("distance", distance);
        Log.e(params.toString());
        HttpClient.get(params, callBack);
    }

    //获取景区推荐
    public static void getHotScenery(String page, String limitPage) {
        content(Constant.RECOMMOND_SCENERY);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e(params.toString());
        // Stores the result instead of passing it on.
        x.http().get(params, new HttpCallBack<HotScenery>(HotScenery.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<HotScenery> bean) {
                // Empties the previous list object before the field is pointed at the response
                // list. Code still holding the old reference sees an empty list, and new readers
                // get the server's page.
                IApplication.hotSceneryList.clear();
                IApplication.hotSceneryList = bean.getDatas();
            }

            @Override
            public void error(String msg) {
                Log.e(msg.toString());
            }
        });
    }

    //获取字典信息
    public static void getDictInfo(String code) {
        // Handles the response here by refilling IApplication.dictInfoList.
        content(Constant.DICT_INFO);
        params.addBodyParameter("code", code);
        Log.e(params.toString());
        x.http().get(params, new HttpCallBack<DictInfo>(DictInfo.class, IApplication.getInstance()) {
            @Override
            public void success(HttpResultBean<DictInfo> bean) {
                // Clearing happens only on success. An error leaves the previous dictionary
                // entries in place, because the error override does nothing.
                IApplication.dictInfoList.clear();
                for (DictInfo d : bean.getDatas()) {
                    IApplication.dictInfoList.add(d);
                }
            }

            @Override
            public void error(String msg) {
            }
        });
    }

    //附近的资源
    public static void getNearList(String type, String distancee, String longitude,
                                   String latitude, String page, String limitPage, HttpCallBack<NearResource> callBack) {
        // type goes out as sourceType and distancee as distance. All six values are added whatever
        // their value.
        content(Constant.NEAR_LIST);
        params.addParams("sourceType", type);
        params.addParams("distance", distancee);
        params.addParams("longitude", longitude);
        params.addParams("latitude", latitude);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        Log.e("参数---" + params.toString());
        HttpClient.get(params, callBack);
    }

    //获取线路列表
    public static void getLineList(String page, String limitPage, String name, String days,
                                   String lineType, String region, HttpCallBack<LineEntity> callBack) {
        // Every filter is added directly, so callers pass whatever value the server should read as
        // "any".
        content(Constant.LINE_LIST);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("name", name);
        params.addParams("days", days);
        params.addParams("lineType", lineType);
        params.addParams("region", region);
        Log.e("线路--" + params.toString());
        HttpClient.get(params, callBack);
    }

    //获取文章列表
    public static void getNewsList(String url, String page, String tag, String recommend, String sortBy,
                                   String sortType, String channelCode, String limitPage, String viewCount, HttpCallBack<NewsEntity> callBack) {
        // The caller supplies the endpoint path, so this one builder serves several article lists
        // that share the same paging and sorting fields.
        content(url);
        params.addParams("page", page);
        params.addParams("tag", tag);
        params.addParams("recommend", recommend);
        params.addParams("sortBy", sortBy);
        params.addParams("sortType", sortType);
        params.addParams("channelCode", channelCode);
        params.addParams("limitPage", limitPage);
        params.addParams("viewCount", viewCount);
        Log.e(params.toString());
        HttpClient.get(params, callBack);
    }

    //获取活动列表
    public static void getActivityList(String page, String tag, String recommend, String sortBy,
                                       String sortType, String channelCode, String limitPage, String viewCount, String region, String title, Callback.CacheCallback<String> callback) {
        // Uses body parameters and the raw-string xUtils callback. Only region is optional.
        content(Constant.ACTIVITY_LIST);
        params.addBodyParameter("page", page);
        params.addBodyParameter("tag", tag);
        params.addBodyParameter("recommend", recommend);
        params.addBodyParameter("sortBy", sortBy);
        params.addBodyParameter("sortType", sortType);
        params.addBodyParameter("title", title);
        params.addBodyParameter("channelCode", channelCode);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("viewCount", viewCount);
        if (Utils.isnotNull(region)) {
            params.addBodyParameter("region", region);
        }
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取消息数量
    public static void getCountMessage(Callback.CacheCallback<String> callback) {
        // The token from SpFile identifies whose unread messages are counted.
        content(Constant.COUNT_MESSAGE);
        params.addBodyParameter("token", SpFile.getString("token"));
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取线路主题列表
    public static void getLintThemeType(Callback.CacheCallback<String> callback) {
        // Needs only the content() defaults.
        content(Constant.LINE_TYPE);
        x.http().get(params, callback);
    }

    //获取美食列表
    public static void getFoodList(String name, String page, String limitPage, String region, Callback.CacheCallback<String> callback) {
        // Searches by name within a region, with paging.
        content(Constant.FOOD_LIST);
        params.addBodyParameter("name", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取旅行社列表
    public static void gettTravelAgencyList(String name, String page, String limitPage, String region, Callback.CacheCallback<String> callback) {
        // Same parameter set as getFoodList, sent to the travel agency endpoint.
        content(Constant.TRAVEL_AGENCY_LIST);
        params.addBodyParameter("name", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取导游列表
    public static void gettGuideList(String name, String page, String limitPage, String region, Callback.CacheCallback<String> callback) {
        // The name argument goes out under "keyword" for this endpoint.
        content(Constant.GUIDE_LIST);
        params.addBodyParameter("keyword", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取活动列表
    public static void getActivityList(String channelCode, String title, String page, String limitPage, String tag, String token,
                                       String region, RequestService.HttpResponseListener httpResponseListener) {
        // Map-based variant of the activity list. title, tag and token are optional. region and
        // channelCode are put whatever their value, since a HashMap accepts nulls.
        contentService(httpResponseListener);
        if (Utils.isnotNull(title)) {
            map.put("title", title);
        }
        map.put("page", page);
        map.put("limitPage", limitPage);
        if (Utils.isnotNull(tag)) {
            map.put("tag", tag);
        }
        if (Utils.isnotNull(token)) {
            map.put("token", token);
        }
        map.put("region", region);
        map.put("channelCode", channelCode);
        Log.e(map.toString());
        // Sends to the same ACTIVITY_LIST path as the body-parameter overload above. The result
        // goes to the RequestService listener instead.
        requestService.get(Config.BASEURL + Constant.ACTIVITY_LIST, map);
    }

    //获取活动类型列表
    public static void getStrategyType(Callback.CacheCallback<String> callback) {
        // Uses only the content() defaults.
        content(Constant.ACTIVITY_TYPE_LIST);
        x.http().get(params, callback);
    }

    //点赞与收藏
    public static void saveThumb(String url, String content, String target, String sourceType, String reId
            , HttpCallBack httpCallBack) {
        // url lets the caller pick the like or favourite endpoint. The rest of the parameters are
        // shared.
        content(url);
        if (Utils.isnotNull(content)) {
            // Long text is cut to its first 50 characters plus "...". For example, a 60-character
            // title goes out as 53 characters, while a 50-character one is sent unchanged.
            if (content.length() > 50) {
                params.addParams("content", content.substring(0, 50) + "...");
            } else {
                params.addParams("content", content);
            }
        }

        params.addParams("target", target);
        params.addParams("sourceType", sourceType);
        params.addParams("reId", reId);
        // Identifies the acting user to the server.
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    //获取目的地列表
    public static void getDestinationList(HttpCallBack callback) {
        // Passes the raw HttpCallBack to x.http(), so HttpCallBack serves as an xUtils callback as
        // well as an HttpClient one.
        content(Constant.DESTINATION_LIST);
        callback.onstart();
        // A page size of 1000 asks for the destinations in a single page.
        params.addParams("limitPage", "1000");
        LogUtils.e("--------->" + params.toString());
        x.http().get(params, callback);
    }

    //获取目的地基本信息
    public static void getDestinationBaseInfo(String region, HttpCallBack<DestinationInfoEntity> callback) {
        // onstart runs before content(). The order does not matter here, because nothing reads
        // params in between.
        callback.onstart();
        content(Constant.DESTINATION_BASE_INFO);
        params.addBodyParameter("region", region);
        Log.e(RequestData.params.toString());
        x.http().get(RequestData.params, callback);
    }

    //获取目的地产品
    public static void getDestinationProduct(String lat, String lng, String distance, HttpCallBack<DestinationProduct> callback) {
        // Finds products within distance of the given point.
        content(Constant.DESTINATION_PRODUCT);
        callback.onstart();
        params.addBodyParameter("lat", lat);
        params.addBodyParameter("lng", lng);
        params.addBodyParameter("distance", distance);
        Log.e(RequestData.params.toString());
        x.http().get(RequestData.params, callback);
    }

    //获取目的地景点列表
    public static void getDesSceneryHotel(String url, String destinationId, int page, int limitPage, String lat, String lng, HttpCallBack<?> callback) {
        // url lets one builder serve more than one destination listing. page and limitPage are
        // ints turned into strings.
        callback.onstart();
        content(url);
        params.addBodyParameter("destinationId", destinationId);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("latitude", lat);
        params.addBodyParameter("longitude", lng);
        params.addBodyParameter("limitPage", limitPage + "");
        Log.e(RequestData.params.toString());
        x.http().get(RequestData.params, callback);
    }

    //获取特色分户
    public static void getDesFamily(String region, int page, int limitPage, HttpCallBack<?> callback) {
        callback.onstart();
        // Builds by hand the same defaults that contentq would give (lang and siteCode, no type),
        // then adds region and paging.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/ruraltourism/list");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addBodyParameter("region", region);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("limitPage", limitPage + "");
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取目的地美食
    public static void getDesFood(String desinationId, int page, int limitPage, HttpCallBack<FoodEntity> callback) {
        // Same paging pattern as getDesSceneryHotel, on the fixed DESTINATION_FOOD path.
        content(Constant.DESTINATION_FOOD);
        callback.onstart();
        params.addBodyParameter("destinationId", desinationId);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("limitPage", limitPage + "");
        Log.e(RequestData.params.toString());
        x.http().get(RequestData.params, callback);
    }

    //发送短信
    public static void getSendMsg(String phone, String type, Callback.CacheCallback<String> callback) {
        // Builds lang and siteCode by hand and sends by POST. The phone and type given here are
        // the pair checkMsg must repeat.
        params = new HttpRequestParams(Config.BASEURL + Constant.SEND_MSG);
        params.addParams("lang", Config.LANG);
        params.addParams("phone", phone);
        params.addParams("type", type);
        params.addParams("siteCode", Config.SITECODE);
        Log.e(params.toString());
        x.http().post(params, callback);
    }

    //验证短信
    public static void checkMsg(String phone, String type, String msgCode, Callback.CacheCallback<String> callback) {
        // Verifies msgCode for the same phone and type that getSendMsg used. All fields go as body
        // parameters on a GET.
        params = new HttpRequestParams(Config.BASEURL + Constant.CHECK_MSG);
        params.addBodyParameter("lang", Config.LANG);
        params.addBodyParameter("siteCode", Config.SITECODE);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        params.addBodyParameter("msgCode", msgCode);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //注册用户
    public static void register(String account, String pwd, String msg, Callback.CacheCallback<String> callback) {
        // Sends ignoreCode "1" together with the SMS code, as login does below.
        content(Constant.REGISTER);
        params.addBodyParameter("account", account);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("msgCode", msg);
        params.addBodyParameter("ignoreCode", "1");
        x.http().get(params, callback);
    }

    //找回密码
    public static void findPwd(String phone, String password, String affirmPassword, String msg, Callback.CacheCallback<String> callback) {
        // Sends both password and affirmPassword, so the server receives both entries, plus the
        // SMS code, by POST.
        content(Constant.FIND_PWD);
        params.addBodyParameter("account", phone);
        params.addBodyParameter("password", password);
        params.addBodyParameter("affirmPassword", affirmPassword);
        params.addBodyParameter("msgCode", msg);
        x.http().post(params, callback);
    }

    //用户登录
    public static void login(String userName, String pwd, Callback.CacheCallback<String> callback) {
        // Uses POST with ignoreCode "1". The caller's callback gets the raw response string.
        content(Constant.LOGIN);
        params.addBodyParameter("ignoreCode", "1");
        params.addBodyParameter("account", userName);
        params.addBodyParameter("password", pwd);
        x.http().post(params, callback);
    }

    //验证用户名是否存在
    public static void accountExist(String account, Callback.CacheCallback<String> callback) {
        // Sends siteCode but not lang, and no content() defaults.
        params = new HttpRequestParams(Config.BASEURL + Constant.ACCOUNT_EXIST);
        params.addBodyParameter("siteCode", Config.SITECODE);
        params.addBodyParameter("account", account);
        x.http().get(params, callback);
    }

    //绑定、解绑用户
    public static void bingAccount(String password, String account, String phone, String type, Callback.CacheCallback<String> callback) {
        // password is optional. The account argument goes out as thirdAccount, and type tells the
        // server whether to bind or unbind, per the heading.
        params = new HttpRequestParams(Config.BASEURL + Constant.BIND_ACCOUNT);
        params.addBodyParameter("lang", Config.LANG);
        params.addBodyParameter("siteCode", Config.SITECODE);
        if (Utils.isnotNull(password)) {
            params.addBodyParameter("password", password);
        }
        params.addBodyParameter("thirdAccount", account);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("type", type);
        x.http().get(params, callback);
    }

    //账号绑定情况
    public static void bindingInfo(String account, String type, Callback.CacheCallback<String> callback) {
        // Queries which third-party account of the given type is linked.
        params = new HttpRequestParams(Config.BASEURL + Constant.BINDING_INFO);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addBodyParameter("thirdAccount", account);
        params.addBodyParameter("type", type);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取互动数量
    public static void getInteractionNums(String token, RequestService.HttpResponseListener httpResponseListener) {
        // Puts the caller's token, not the one in SpFile.
        contentService(httpResponseListener);
        map.put("token", token);
        requestService.get(Config.BASEURL + Constant.INTERACTION_NUMS, map);
    }

    /**
     * Starts every map-based request. It makes a new RequestService bound to the listener and a
     * new map with lang, siteCode and type=1. Callers then put their fields and call
     * requestService.get or post.
     */
    public static void contentService(RequestService.HttpResponseListener httpResponseListener) {
        requestService = new RequestService(httpResponseListener);
        map = new HashMap<String, String>();
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("type", "1");
    }

    //获取订单数量
    public static void getMemberOrderCount(String token, String category, RequestService.HttpResponseListener httpResponseListener) {
        // category narrows the count to one kind of order.
        contentService(httpResponseListener);
        map.put("token", token);
        map.put("category", category);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.ORDER_COUNT, map);
    }

    //内容分享
    public static void saveShare(String content, String target,
                                 String sourceType, String reId, String byaccount, String token) {
        // Handles the response here and only shows a toast. Callers get no result.
        content(Constant.SAVE_SHARE);
        params.addBodyParameter("content", content);
        params.addBodyParameter("target", target);
        params.addBodyParameter("sourceType", sourceType);
        params.addBodyParameter("reId", reId);
        params.addBodyParameter("byaccount", byaccount);
        params.addBodyParameter("token", token);
        Log.e(params.toString());
        // Errors, cancellation and cache are all ignored, so a failed share shows nothing.
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String o) {
                Log.e(o.toString());
                try {
                    // A response that is not JSON throws JSONException, which is printed, and no
                    // toast appears.
                    JSONObject json = new JSONObject(o);
                    int code = json.getInt("code");
                    // Code 0 means success. Any other code shows the failure toast.
                    if (code == 0) {
                        ShowToast.showText("分享成功");

                    } else {
                        ShowToast.showText("分享失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }

    //获取分享列表
    public static void getShareList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        // The siteCode and lang puts overwrite the equal defaults from contentService. Only page,
        // limitPage and token are new.
        contentService(httpResponseListener);
        map.put("page", page);
        map.put("limitPage", limitPage);
        map.put("token", SpFile.getString("token"));
        map.put("siteCode", Config.SITECODE);
        map.put("lang", Config.LANG);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.SHARE_LIST, map);
    }

    //获取点赞列表
    public static void getMyLikeList(String page, String limitPage, HttpCallBack callBack) {
        // onstart fires before the request is sent; the list belongs to the user in SpFile.
        content(Constant.Thumb_LIST);
        callBack.onstart();
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    //获取收藏列表
    public static void getEnshrineList(String page, String limitPage, String sourceType, HttpCallBack callBack) {
        // sourceType limits the favourites to one kind of content.
        content(Constant.ENSHRINE_LIST);
        callBack.onstart();
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("sourceType", sourceType);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    //获取推荐列表
    public static void getRecommendList(String page, String limitPage, HttpCallBack callBack) {
        // Same paging and token pattern, on the recommendation endpoint.
        content(Constant.RECOMMEND_LIST);
        callBack.onstart();
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    //获取收藏列表相关分类
    public static void getEnshrineType(HttpCallBack callBack) {
        // Fetches the favourite categories, which can feed getEnshrineList's sourceType.
        content(Constant.ENSHRINE_TYPE);
        callBack.onstart();
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    //通过id删除收藏内容
    public static void deleteEnshrine(String url, String id, RequestService.HttpResponseListener httpResponseListener) {
        // url picks the delete endpoint, and the item is named by reId.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("reId", id);
        Log.e(map.toString());
        requestService.get(Config.BASEURL + url, map);
    }

    //通过id删除收藏内容(不同sourceType,删除收藏)
    public static void deleteEnshrine(String url, String sourceType, String id, String status, RequestService.HttpResponseListener httpResponseListener) {
        // Overload that chooses between deleting by content reference and by record id, depending
        // on status.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("sourceType", sourceType);
        map.put("siteCode", Config.SITECODE);
        // status must be non-null, or equals throws. An empty status sends reId; any other value
        // sends status and id. For example, status "" and id "9" gives reId=9, while status "0"
        // and id "9" gives status=0 and id=9.
        if (status.equals("")) {
            map.put("reId", id);//根据sourceType判断收藏
        } else {
            map.put("status", status);//根据id取消收藏
            map.put("id", id);//根据id判断收藏
        }
        Log.e(map.toString());
        requestService.get(Config.BASEURL + url, map);
    }

    //获取订单列表
    public static void getOrderList(String page, String limitPage, String status,
                                    String category, String startDate, String productName, String endDate,
                                    String orderId, RequestService.HttpResponseListener httpResponseListener) {
        // Order list on the shop host. status and category are sent only when present. The
        // productName argument goes out as "sn" and orderId as "name", so callers must keep that
        // pairing.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("lang", Config.LANG);
        map.put("siteCode", Config.SITECODE);
        map.put("page", page);
        map.put("startDate", startDate);
        map.put("sn", productName);
        map.put("endDate", endDate);
        map.put("name", orderId);
        map.put("limitPage", limitPage);
        if (Utils.isnotNull(status)) {
            map.put("status", status);
        }
        if (Utils.isnotNull(category)) {
            map.put("category", category);
        }
        Log.e(map.toString());
        // Config.BASEURL_SHOP, not BASEURL, is the host for this path.
        requestService.get(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/orderList", map);
    }

    //通过sn取消订单
    public static void cancelOrder(String sn, RequestService.HttpResponseListener httpResponseListener) {
        // Sends the order sn with the stored token to Config.BASEURL. The HttpCallBack overload
        // near the end sends the same path to Config.BASEURL_SHOP.
        contentService(httpResponseListener);
        map.put("sn", sn);
        map.put("token", SpFile.getString("token"));
        map.put("siteCode", Config.SITECODE);
        requestService.get(Config.BASEURL + "/api/ds/qiandnApi/order-pc/cancel-order", map);
    }

    //获取地理位置
    public static void getLocation(String region) {
        // Fills the three-level province, city and area pickers in IApplication from one response.
        // The response is handled here and not passed on.
        params = new HttpRequestParams(Constant.LOCATION);
        params.addBodyParameter("region", region);
        x.http().get(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                // Parsing is left to Utils.parseData. The whole parsed list also replaces
                // IApplication.locationList.
                ArrayList<LocationEntity> jsonBean = Utils.parseData(s);
                IApplication.locationList = jsonBean;
                for (int i = 0; i < jsonBean.size(); i++) {
                    // Each province adds one name to options1Items, plus at most one entry each to
                    // options2Items and options3Items.
                    IApplication.options1Items.add(jsonBean.get(i).getName());
                    ArrayList<String> CityList = new ArrayList<String>();//该省的城市列表
                    ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<ArrayList<String>>();//该省的所有地区列表（第一个是对应城市的地区继续嵌套循环）
                    // A province with no cities gets the city list ["无"] and the area list
                    // [["无"]], so it still fills a row in all three picker levels.
                    if (jsonBean.get(i).getSub().size() < 1) {
                        CityList.add("无");
                        Province_AreaList.add(CityList);
                    }
                    for (int c = 0; c < jsonBean.get(i).getSub().size(); c++) {
                        LocationEntity.SubBeanX subBeanX = jsonBean.get(i).getSub().get(c);
                        // City names that fail Utils.isnotNull are left out of CityList, but that
                        // city's area list is still added below.
                        if (Utils.isnotNull(subBeanX.getName()))
                            CityList.add(subBeanX.getName());

                        ArrayList<String> City_AreaList = new ArrayList<String>();//该城市的所有地区列表
                        // A city with no areas gets ["无"]. For example, cities X with areas a and
                        // b, and Y with none, give [[a, b], [无]].
                        if (jsonBean.get(i).getSub().get(c).getSub() == null || jsonBean.get(i).getSub().get(c).getSub().size() == 0) {
                            City_AreaList.add("无");
                        } else {
                            for (int d = 0; d < jsonBean.get(i).getSub().get(c).getSub().size(); d++) {
                                LocationEntity.SubBeanX.SubBean AreaName = jsonBean.get(i).getSub().get(c).getSub().get(d);
                                if (Utils.isnotNull(AreaName.getName()))
                                    City_AreaList.add(AreaName.getName());
                            }
                        }
                        Province_AreaList.add(City_AreaList);
                    }
                    // Added only when the list's text form lacks "[]", which for a list of plain
                    // names means the list is not empty.
                    if (!CityList.toString().contains("[]"))
                        IApplication.options2Items.add(CityList);
                    // Only a non-empty list of area lists is stored, keeping options3Items in step
                    // with the provinces that have entries.
                    if (!Province_AreaList.toString().equals("[]"))
                        IApplication.options3Items.add(Province_AreaList);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String s) {
                return false;
            }
        });

    }

    //获取用户信息
    public static void getUserInfo(String token, RequestService.HttpResponseListener httpRespinseListener) {
        // Puts the caller's token, not the one in SpFile.
        contentService(httpRespinseListener);
        map.put("token", token);
        requestService.get(Config.BASEURL + Constant.USER_INFO, map);
    }

    //修改用户信息
    public static void updateUserInfo(String head, String locationcity, String name, String summary, String gender, String phone, String startcity,
                                      String birthday, String email, String nickname, RequestService.HttpResponseListener httpResponseListener) {
        // The token comes from SpFile. Every profile field below is optional.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        // Each field is put only when Utils.isnotNull accepts it, so callers can pass null for
        // fields they are not changing.
        if (Utils.isnotNull(head)) {
            map.put("head", head);
        }
        if (Utils.isnotNull(locationcity)) {
            map.put("locationcity", locationcity);
        }

        if (Utils.isnotNull(name)) {
            map.put("name", name);
        }

        if (Utils.isnotNull(summary)) {
            map.put("summary", summary);
        }

        if (Utils.isnotNull(gender)) {
            map.put("gender", gender);
        }

        if (Utils.isnotNull(phone)) {
            map.put("phone", phone);
        }

        if (Utils.isnotNull(startcity)) {
            map.put("startcity", startcity);
        }
        if (Utils.isnotNull(birthday)) {
            map.put("birthday", birthday);
        }
        if (Utils.isnotNull(email)) {
            map.put("email", email);
        }
        if (Utils.isnotNull(nickname)) {
            map.put("nickname", nickname);
        }
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.UPDATE_USER_INFO, map);
    }

    //修改密码
    public static void updatePwd(String pwd, String newPwd, RequestService.HttpResponseListener httpResponseListener) {
        // Sent by POST with both the old and the new password.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("oldPassword", pwd);
        map.put("newPassword", newPwd);
        requestService.post(Config.BASEURL + Constant.UPDATE_PWD, map);
    }

    //获取联系人列表
    public static void getContactList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        // String-paged map version. The HttpCallBack overload further down takes int paging.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("page", page);
        map.put("limitPage", limitPage);
        requestService.get(Config.BASEURL + Constant.CONTACT_LIST, map);
    }

    //新增联系人或修改联系人
    public static void saveContact(String id, String idcard, String mobile, String name, RequestService.HttpResponseListener httpResponseListener) {
        contentService(httpResponseListener);
        // id is sent only when present. Without it the request carries only the contact fields.
        if (Utils.isnotNull(id)) {
            map.put("id", id);
        }
        map.put("idcard", idcard);
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("token", SpFile.getString("token"));
        Log.e(map.toString());
        requestService.get(Config.BASEURL + Constant.SAVE_CONTACT, map);
    }

    //获取退款列表
    public static void getRefundList(String page, String limitPage, RequestService.HttpResponseListener httpResponseListener) {
        // Same paging shape as the contact list, on REFUND_LIST.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("page", page);
        map.put("limitPage", limitPage);
        requestService.get(Config.BASEURL + Constant.REFUND_LIST, map);
    }

    //用code请求access_token
    public static void getWechatCode(String code, final WXEntryActivity.WXCallBack callBack) {
        // Exchanges a WeChat login code for an access token using the standard authorization_code
        // grant. On success it chains into getWechatUserInfo.
        params = new HttpRequestParams(Constant.WECHAT_CODE_URL);
        params.addBodyParameter("appid", Config.WECHAT_APPID);
        params.addBodyParameter("secret", Config.WECHAT_SECRET);
        params.addBodyParameter("code", code);
        params.addBodyParameter("grant_type", "authorization_code");
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (Utils.isnotNull(jsonObject)) {
                        // org.json get throws when a key is missing. A response without openid or
                        // access_token therefore ends in the catch block, and callBack is never
                        // told.
                        if (Utils.isnotNull(jsonObject.get("openid")) && Utils.isnotNull(jsonObject.get("access_token"))) {
                            SpFile.putString(Constant.WECHAT_ACCESS_TOKEN, jsonObject.getString("access_token"));
                            SpFile.putString(Constant.WECHAT_OPENID, jsonObject.getString("openid"));
                            // getString throws if unionid is absent. The token and openid are
                            // already saved by then, but success is not called.
                            SpFile.putString(Constant.WECHAT_UNIONID, jsonObject.getString("unionid"));
                            // The caller receives the unionid before the profile request starts,
                            // so it cannot rely on the saved WeChat profile fields yet.
                            callBack.success(jsonObject.getString("unionid"));
                            getWechatUserInfo(jsonObject.getString("openid"), jsonObject.getString("access_token"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e(e.toString());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Log.e(throwable.toString());
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                Log.e("finish");
            }

            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }

    //获取微信用户信息
    public static void getWechatUserInfo(String openid, String access_token) {
        // Fetches the WeChat profile for openid and access_token, and saves it in SpFile. Nothing
        // is reported back to a caller.
        params = new HttpRequestParams(Constant.WECHAT_INFO_URL);
        params.addBodyParameter("openid", openid);
        params.addBodyParameter("access_token", access_token);
        params.addBodyParameter("lang", "zh_CN");
        x.http().post(params, new Callback.CacheCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("用户的个人信息 = " + s);
                if (Utils.isnotNull(s)) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        WechatInfo wechatInfo = new WechatInfo();
                        // Every field is read before anything is saved. A single missing key
                        // throws and leaves the saved profile unchanged.
                        wechatInfo.setOpenid(jsonObject.getString("openid"));
                        wechatInfo.setNickname(jsonObject.getString("nickname"));
                        wechatInfo.setSex(jsonObject.getInt("sex") + "");
                        wechatInfo.setLanguage(jsonObject.getString("language"));
                        wechatInfo.setCity(jsonObject.getString("city"));
                        wechatInfo.setProvince(jsonObject.getString("province"));
                        wechatInfo.setCountry(jsonObject.getString("country"));
                        wechatInfo.setHeadimgurl(jsonObject.getString("headimgurl"));
                        // Privileges are not parsed and stay null.
                        wechatInfo.setPrivilege(null);
                        wechatInfo.setUnionid(jsonObject.getString("unionid"));

                        // Saves the raw JSON, then the nickname and the avatar URL, as separate
                        // SpFile entries.
                        SpFile.putString(Constant.WECHAT_USERINFO, s);
                        SpFile.putString(Constant.WECHAT_USERNICKNAME, wechatInfo.getNickname());
                        SpFile.putString(Constant.WECHAT_HEADIMGURL, wechatInfo.getHeadimgurl());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public boolean onCache(String s) {
                return false;
            }
        });
    }


    //通用图片上传
    public static void uploadFile(String path, StringCallback callback) {
        // Single-file upload through OkHttpUtils, with a fixed "android_common" path and file name
        // "common.jpg". The UpFileUtils result is sent as the Filedata part.
        File file = UpFileUtils.getFileformpathandsave(path);
        OkHttpUtils.post()
                .addFile("Filedata", "common.jpg", file)
                .url(Config.BASEURL + "/upload")
                .addParams("path", "android_common")
                .build()
                .execute(callback);
    }


    //获取机器人信息
    public static void robotInfo(Callback.CacheCallback<String> callback) {
        // Uses only the content() defaults.
        content(Constant.ROBOT_INFO);
        x.http().get(params, callback);
    }

    //获取机器人类别列表
    public static void findRobotTypeList(Callback.CacheCallback<String> callback) {
        // Returns the raw list of robot question categories.
        content(Constant.ROBOT_TYPE_LIST);
        x.http().get(params, callback);
    }

    //根据问题类别查询问题
    public static void findQuestionByType(String typeId, Callback.CacheCallback<String> callback) {
        // typeId comes from the category list and selects its questions.
        content(Constant.QUESTION_BY_TYPE);
        params.addBodyParameter("typeId", typeId);
        x.http().get(params, callback);
    }

    /**
     * Same request as findQuestionByType, but routed through HttpClient with a typed HttpCallBack.
     */
    public static void findQuestionByTypes(String typeId, HttpCallBack callBack) {
        content(Constant.QUESTION_BY_TYPE);
        params.addBodyParameter("typeId", typeId);
        HttpClient.get(params, callBack);
    }

    //根据问题找答案
    public static void findQuestion(String question, Callback.CacheCallback<String> callback) {
        // Sends the user's question text for the server to match an answer.
        content(Constant.FIND_QUESTION);
        params.addBodyParameter("question", question);
        x.http().get(params, callback);
    }

    /**
     * HttpCallBack variant of findQuestion.
     */
    public static void findQuestions(String question, HttpCallBack callBack) {
        content(Constant.FIND_QUESTION);
        params.addBodyParameter("question", question);
        HttpClient.get(params, callBack);
    }

    //添加咨询留言
    public static void saveMsg(final Activity context, String title, String name, String phone, String email,
                               String code, String content, String address, List<String> credentials, String sex, final HttpCallBack callBack) {
        // onstart fires before the upload, so the loading state covers both the image upload and
        // the message request.
        callBack.onstart();

        // UploadFileBack delivers "" when there are no files, "-1" on any failure, or comma-joined
        // URLs, always on the UI thread.
        uploadFile(context, credentials, new UploadFileBack() {
            @Override
            public void result(String result) {
                // A failed upload ends the callback with onFinished and sends no message.
                if (result.equals("-1")) {
                    callBack.onFinished();
                } else {
                    // Rebuilds the shared params here, because another request may have replaced
                    // it while the images were uploading.
                    RequestData.content(Constant.SAVE_MSG);
                    params.addBodyParameter("title", title);
                    params.addBodyParameter("name", name);
                    params.addBodyParameter("phone", phone);
                    params.addBodyParameter("token", SpFile.getString("token"));
                    if (Utils.isnotNull(email)) {
                        params.addBodyParameter("email", email);
                    }
                    if (Utils.isnotNull(code)) {
                        params.addBodyParameter("zipCode", code);
                    }
                    params.addBodyParameter("content", content);
                    if (Utils.isnotNull(address)) {
                        params.addBodyParameter("address", address);
                    }
                    // An empty upload result means no images, so credentials is left out.
                    if (Utils.isnotNull(result)) {
                        params.addBodyParameter("credentials", result);
                    }
                    if (Utils.isnotNull(sex)) {
                        params.addBodyParameter("sex", sex);
                    }
                    Log.e("留言---" + RequestData.params.toString());
                    HttpClient.get(RequestData.params, callBack);

                }
            }
        });
    }

    //留言历史 (channelCode=1 与其他值请求不同的列表接口)
    public static void getMsgList(int channelCode, String sort, String order, String page, String pageSize, Callback.CacheCallback<String> callback) {
        // channelCode 1 selects MSG_LIST, and any other value selects MSG_LIST_SERVICE. Both use
        // contentq, so no type is sent.
        if (channelCode == 1) {
            contentq(Constant.MSG_LIST);
        } else {
            contentq(Constant.MSG_LIST_SERVICE);
        }
        params.addBodyParameter("sort", sort);
        params.addBodyParameter("order", order);
        params.addBodyParameter("page", page);
        // pageSize goes out under the name limitPage.
        params.addBodyParameter("limitPage", pageSize);
        params.addBodyParameter("token", SpFile.getString("token"));
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //留言详情
    public static void getMsgDetail(String id, Callback.CacheCallback<String> callback) {
        // Fetches one message's detail by id with the content() defaults.
        content(Constant.MSG_DETAIL);
        params.addBodyParameter("id", id);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //获取账号信息
    public static void getUserInfoByAccount(String account, Callback.CacheCallback<String> callback) {
        // Looks up a user by account name.
        content(Constant.USERINFO_ACCOUNT);
        params.addBodyParameter("account", account);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    //移除黑名单
    public static void deleteBlack(String blackJid, String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Sent by POST with the stored token, naming the blocked user and the owner.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("blackJid", blackJid);
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.DELETE_BLACK, map);
    }

    //加入黑名单
    public static void saveBlack(String blackJid, String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Mirror of deleteBlack on the SAVE_BLACK endpoint.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("blackJid", blackJid);
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.SAVE_BLACK, map);
    }

    //获取黑名单列表
    public static void getBlackList(String userJid, RequestService.HttpResponseListener httpResponseListener) {
        // Sent by POST, even though it only reads the list.
        contentService(httpResponseListener);
        map.put("token", SpFile.getString("token"));
        map.put("userJid", userJid);
        Log.e(map.toString());
        requestService.post(Config.BASEURL + Constant.BLACK_LIST, map);
    }

    /******************************导游***********************************************/
    //获取导游列表
    public static void getGuideList(boolean isShow, String keyword, String gender, int limitPage, int page,
                                    String region, String level,
                                    HttpCallBack callBack) {
        // setLoading(isShow) lets list refreshes skip the loading indicator. Paging ints are
        // turned into strings.
        content("/api/gov/app/guide/list");
        params.addParams("keyword", keyword);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("gender", gender);
        params.addParams("region", region);
        params.addParams("level", level);
        // Set just before sending so the callback knows whether to show loading for this request.
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //按地址获取分页列表
    public static void getGuide1List(String url, boolean isShow, int limitPage, int page, String region,
                                     HttpCallBack callBack) {
        // The caller passes the path. The defaults are set by hand without type, so this differs
        // from content().
        params = new HttpRequestParams(Config.BASEURL + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("region", region);
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //获取全景图列表
    public static void getPanoramaList(boolean isShow, int page, int limitPage, HttpCallBack callBack) {
        // Sets the same three defaults as content() by hand, then adds paging.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/sitepanorama/panoramaList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", "1");
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //获取当地说法列表
    public static void getLocalSaid(boolean isShow, int limitPage, int page, String type, String resourceId, HttpCallBack callBack) {
        // type + "" turns a null type into the text "null" rather than leaving it out.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/native/nativeList");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("resourceId", resourceId);
        params.addParams("type", type + "");
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //领导信箱列表
    public static void getComplainList(boolean isShow, String phone, String handle, String token, String code,
                                       int page, int limitPage,
                                       HttpCallBack callBack) {
        // The "" + value form turns a null into the text "null", so each of code, phone, handle
        // and token is always present.
        content("/api/gov/app/complain/complainList");
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("code", "" + code);
        params.addParams("phone", "" + phone);
        params.addParams("handle", "" + handle);
        params.addParams("token", token + "");

        // Decides whether the callback shows loading for this request.
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //领导信箱详情
    public static void getComplaindetail(String id, HttpCallBack callBack) {
        // "" + id sends "null" for a null id.
        content("/api/gov/app/complain/detail");
        params.addParams("id", "" + id);
        HttpClient.get(params, callBack);
    }

    //提交领导信箱
    public static void addComplain(Context context, String phone, String token, String name, String sex, String unit,
                                   String title,
                                   String content, List<String> filePathList, final String open, final String region, final HttpCallBack callBack) {

        // Unlike saveMsg, onstart is not called here before the upload.
        uploadFile(context, filePathList, new UploadFileBack() {
            @Override
            public void result(String value) {
                // A failed upload ends with onFinished, and no complaint is sent.
                if (value.equals("-1")) {
                    callBack.onFinished();
                } else {
                    RequestData.content("/api/gov/app/complain/save");
                    params.addParams("token", token);
                    params.addParams("name", name);
                    params.addParams("sex", sex);
                    params.addParams("phone", phone);
                    params.addParams("unit", unit);
                    params.addParams("title", title);
                    params.addParams("content", content);
                    // An empty result means no attachments, so credentials is left out.
                    if (!TextUtils.isEmpty(value)) {
                        params.addParams("credentials", value);
                    }
                    params.addParams("region", region);
                    params.addParams("open", open);
                    HttpClient.get(RequestData.params, callBack);
                }
            }
        });

    }

    /**
     * Uploads each path on its own thread and reports once, through back, with all URLs joined by
     * commas. Every result is posted through the activity's runOnUiThread.
     */
    public static void uploadFile(final Context context, List<String> filePathList, final UploadFileBack back) {
        // context must be an Activity, or the cast throws. Results are delivered on its UI thread.
        final Activity activity = (Activity) context;
        // Nothing to upload: the callback still arrives asynchronously, with "".
        if (filePathList == null || filePathList.isEmpty()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back.result("");
                }
            });
        } else {
            // Shared by all upload threads. Access is synchronized, and its size tells when the
            // last upload has finished.
            final List<ImgBean> list = new ArrayList<>();
            for (final String filePath : filePathList) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (!TextUtils.isEmpty(filePath)) {
                                File tempFile = new File(filePath);
                                // A missing file reports "-1" without contacting the server.
                                if (!tempFile.exists()) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            back.result("-1");
                                        }
                                    });
                                } else {
                                    OkHttpClient client = new OkHttpClient();
                                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                    final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
                                    // The compressed copy goes into the app cache dir under the
                                    // original file name. BitmapUtils.compressImage gets the
                                    // target path and the values 480, 800 and 50.
                                    String newName = context.getCacheDir().getAbsolutePath() + File.separator + tempFile.getName();
                                    String path = BitmapUtils.compressImage(filePath, newName, 480, 800, 50);
                                    // An empty path from the compressor is treated as failure.
                                    if (TextUtils.isEmpty(path)) {
                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                back.result("-1");
                                            }
                                        });
                                    } else {
                                        File file = new File(path);
                                        builder.addFormDataPart("path", file.getName());
                                        // The file is posted as the multipart part "Filedata",
                                        // with its name also sent as "path", to Config.BASEURL +
                                        // "/upload".
                                        builder.addFormDataPart("Filedata", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                                        RequestBody requestBody = builder.build();
                                        Request.Builder RequestBuilder = new Request.Builder();
                                        RequestBuilder.url(Config.BASEURL + "/upload");
                                        RequestBuilder.post(requestBody);
                                        Request request = RequestBuilder.build();
                                        // execute blocks until the server answers, which is why
                                        // each file runs on its own background thread instead of
                                        // the UI thread.
                                        Response response = client.newCall(request).execute();
                                        String result = response.body().string();
                                        Gson gson = new Gson();
                                        ImgBean bean = gson.fromJson(result, ImgBean.class);
                                        // A non-zero error from the server reports "-1" for this
                                        // file. Each failing thread posts its own "-1".
                                        if (bean.getError() != 0) {
                                            activity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    back.result("-1");
                                                }
                                            });
                                            return;
                                        }
                                        synchronized (list) {
                                            list.add(bean);
                                            // The thread that adds the last bean builds the
                                            // result. URLs appear in finishing order, so paths p1,
                                            // p2 and p3 that finish as p2, p3, p1 give "u2,u3,u1".
                                            if (list.size() >= filePathList.size()) {
                                                StringBuffer sb = new StringBuffer();
                                                for (ImgBean bean1 : list) {
                                                    sb.append(bean1.getFileUrl());
                                                    sb.append(",");
                                                }
                                                // Drops the trailing comma. The list cannot be empty
                                                // here, because a bean was just added.
                                                sb.deleteCharAt(sb.length() - 1);

                                                activity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        back.result(sb.toString());
                                                    }
                                                });
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (IOException e) {
                            // Network and read failures report "-1" on the UI thread.
                            e.printStackTrace();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    back.result("-1");
                                }
                            });

                        }
                    }
                }).start();
            }
        }
    }

    /**
     * Result of an image upload step. For the file-list upload it is "" for no files, "-1" for
     * failure or comma-joined URLs. For the travel-note upload it is "" for nothing to upload,
     * "-1" for failure or "0" when done.
     */
    public interface UploadFileBack {
        void result(String value);
    }

    /*******************************************交通相关************************************************/
    public static void getNearBusStation(String radius, String location, HttpCallBack callBack) {
        // radius + "" and location + "" turn null into "null".
        content("/api/gov/app/bus/around");
        params.addParams("radius", radius + "");
        params.addParams("location", location + "");
        HttpClient.get(params, callBack);
    }

    //市民意见征集
    public static void addOpinion(final Context context, final String token, final String phone, final String content, final String opinionType, List<String> filePathList, final HttpCallBack callBack) {
        // On "-1" nothing is sent and callBack is never told.
        uploadFile(context, filePathList, new UploadFileBack() {
            @Override
            public void result(String value) {
                if (!value.equals("-1")) {
                    RequestData.content("/api/gov/app/collectOpinion/saveCollect");
                    params.addParams("token", token);
                    params.addParams("phone", phone);
                    params.addParams("content", content);
                    params.addParams("opinionType", opinionType);
                    // Uploaded image URLs go out as "images", and only when there were files.
                    if (!TextUtils.isEmpty(value)) {
                        params.addParams("images", value);
                    }
                    HttpClient.get(RequestData.params, callBack);
                }
            }
        });
    }

    //列车时刻表
    public static void getRrainLis(String deptDate, String deptStationCode, String arrStationCode, HttpCallBack callBack) {
        // Station codes and the departure date select the timetable.
        content("/api/gov/app/train/trainList");
        params.addParams("deptDate", deptDate);
        params.addParams("deptStationCode", deptStationCode);
        params.addParams("arrStationCode", arrStationCode);
        HttpClient.get(params, callBack);
    }

    //获取搜索结果坐标
    public void getLocation(String address, HttpCallBack callBack) {
        // Instance method, unlike its neighbours, though it still writes the static params.
        content("/api/gov/app/bus/coordinateByName");
        params.addParams("address", address);
        HttpClient.get(params, callBack);
    }

    //公交路线
    public static void getBusList(String city, String destination, String origin, HttpCallBack callBack) {
        // Origin and destination within one city.
        content("/api/gov/app/bus/busList");
        params.addParams("city", city);
        params.addParams("destination", destination);
        params.addParams("origin", origin);
        HttpClient.get(params, callBack);
    }

    public static void getCodeStation(String abc, String name, HttpCallBack callBack) {
        // Looks up station names by initial letter and name fragment, with siteCode only.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/getStationName");
        params.addParams("initial", abc);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", name);
        HttpClient.get(params, callBack);
    }

    public static void getHotStation(HttpCallBack callBack) {
        // Uses only siteCode, not the content() defaults.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/listHotStation");
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, callBack);
    }

    public static void saveStation(String code, HttpCallBack callBack) {
        // The station code is stored under "name" in the search record.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/saveSearchRecord");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", code);
        HttpClient.get(params, callBack);
    }

    public static void searchStation(HttpCallBack callBack) {
        // Reads back the records saved by saveStation.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/train/listSearchRecord");
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, callBack);
    }

    //查询历史(火车,公交)
    public static void searchHistory(String type, HttpCallBack callBack) {
        // type separates the train history from the bus history.
        content("/api/gov/app/common/listSearchRecord");
        params.addParams("type", type);
        HttpClient.get(params, callBack);
    }

    //热门搜索(火车,公交)
    public static void searchHot(String type, HttpCallBack callBack) {
        // Same type switch as searchHistory, on the hot-records endpoint.
        content("/api/gov/app/common/hotListSearchRecord");
        params.addParams("type", type);
        HttpClient.get(params, callBack);
    }

    //火车广告
    public static void getTrainBannerPic(HttpCallBack callBack) {
        content("/api/gov/app/siteAd/list");
        // Uses a fixed ad slot code and adds type 1 after content() has set its own type.
        params.addParams("adCode", "train_top_ad");
        params.addParams("type", "1");
        HttpClient.get(params, callBack);

    }

    //火车票详情
    public static void getTrainDetail(final String train, final String deptDate, final String deptStationCode, final String arrStationCode, Context context, final HttpCallBack callBack) {
        // Works in two steps. It lists the trains on the route and date, then sends the caller's
        // callBack the detail of the one whose trainNum equals train.
        content("/api/gov/app/train/queryO");
        params.addParams("deptDate", deptDate);
        params.addParams("deptStationCode", deptStationCode);
        params.addParams("arrStationCode", arrStationCode);
        HttpClient.get(params, new HttpCallBack<TrainCodeBean>(TrainCodeBean.class, context) {
            @Override
            public void success(HttpResultBean<TrainCodeBean> bean) {
                // With no matching entry, or no data at all, the caller's callBack receives
                // nothing.
                if (bean.getDatas() != null) {
                    for (TrainCodeBean temp : bean.getDatas()) {
                        if (temp.getTrainNum().equals(train)) {
                            // Rebuilds the shared params with the matching entry's trainNo and the
                            // same stations and date.
                            RequestData.content("/api/gov/app/train/queryByTrainNo");
                            params.addParams("trainNo", temp.getTrainNo());
                            params.addParams("deptStationCode", deptStationCode);
                            params.addParams("arrStationCode", arrStationCode);
                            params.addParams("deptDate", deptDate);
                            HttpClient.get(params, callBack);
                            // Stops at the first match, so only one detail request goes out.
                            break;
                        }
                    }
                }
            }
        });
    }

    /**************************************游记相关***************************************************/

    //获取游记列表
    public static void getMyStrategyList(boolean isShow, String token, String title, String limitPage, String page,
                                         String status, String region, HttpCallBack callBack) {
        // This overload filters by region; the one below filters by isOwner instead.
        content("/api/gov/app/travelStrategy/list");
        params.addParams("token", token);
        params.addParams("title", title);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("status", status);
        params.addParams("region", region);
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    public static void getMyStrategyList(String isOwner, boolean isShow, String token, String title, String limitPage, String page,
                                         String status, HttpCallBack callBack) {
        // isOwner lets the server choose between the user's own notes and others'.
        content("/api/gov/app/travelStrategy/list");
        params.addParams("token", token);
        params.addParams("isOwner", isOwner);
        params.addParams("title", title);
        params.addParams("limitPage", limitPage + "");
        params.addParams("page", page + "");
        params.addParams("status", status);
        callBack.setLoading(isShow);
        HttpClient.get(params, callBack);
    }

    //获取游记类型统计
    public static void getUserStrategy(String token, HttpCallBack callBack) {
        // Statistics are computed per user token.
        content("/api/gov/app/travelStrategy/statisticsUserStrategy");
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //获取游记详情
    public static void getSreategyDetail(String id, HttpCallBack callBack) {
        // The token comes from SpFile, unlike the caller-supplied token in deleteStrategy.
        content("/api/gov/app/travelStrategy/strategyDetail");
        params.addParams("id", id);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    //删除游记
    public static void deleteStrategy(String id, String token, HttpCallBack httpCallBack) {
        // Deletes by id for the given token.
        content("/api/gov/app/travelStrategy/deleteById");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    //通过攻略ID获取标签和推荐列表
    public static void getStrategyTag(String id, HttpCallBack callBack) {
        // Fetches the tags and recommendations for a strategy id.
        content("/api/gov/app/travelStrategy/getTagAndRelation");
        params.addParams("id", id);
        HttpClient.get(params, callBack);
    }


    //提交游记标签
    public static void getSubnitStrategyTag(String token, String tagName, HttpCallBack callBack) {
        // Saves one new tag name for the user.
        content("/api/gov/app/travelStrategy/saveTag");
        params.addParams("token", token);
        params.addParams("name", tagName);
        HttpClient.get(params, callBack);
    }

    //完成标签推荐
    public static void submitStrategyTag(String token, String id, String tagIds, String sceneryIds, String region, HttpCallBack callBack) {
        // sceneryIds goes out as sourceIds and region as regionIds, alongside the tag ids.
        content("/api/gov/app/travelStrategy/finishRelation");
        params.addParams("token", token);
        params.addParams("strategyId", id);
        params.addParams("tagIds", tagIds);
        params.addParams("sourceIds", sceneryIds);
        params.addParams("regionIds", region);
        HttpClient.get(params, callBack);
    }

    public static void updateStrategy(final Context context, final String id, final SubmitBean bean, int max, final HttpCallBack callBack) {
        callBack.onstart();
        // The travel-note upload is a private instance method, hence the short-lived instance.
        final RequestData request = new RequestData();
        // max must equal the number of image contents that will upload: non-empty and not starting
        // with "http". MyRunnable reports "0" once that many have succeeded.
        request.uploadFile(context, bean, max, new RequestData.UploadFileBack() {
            @Override
            public void result(String value) {
                if (value.equals("-1")) {
                    callBack.onFinished();
                } else {

                    // Built after the upload, so each image content now holds its server URL, set
                    // by MyRunnable, instead of a local path.
                    RequestData.content("/api/gov/app/travelStrategy/updateStrategy");
                    com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
                    jsonObject.put("title", bean.getTitle());
                    jsonObject.put("status", bean.getStatus());
                    // The cover is taken from getFristImg.
                    jsonObject.put("cover", bean.getFristImg());
                    JSONArray jsonArray = new JSONArray();
                    if (bean.getContents() != null && !bean.getContents().isEmpty()) {
                        for (SubmitBean.Contents contents : bean.getContents()) {
                            com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
                            json.put("relationName", contents.getRelationName());
                            json.put("id", contents.getId());
                            json.put("indexOrder", contents.getIndexOrder());
                            json.put("type", contents.getType());
                            json.put("content", contents.getContent());
                            // Each item's status comes from getStauts.
                            json.put("status", contents.getStauts());
                            jsonArray.add(json);
                        }
                    }

                    RequestData.params.addParams("strategyId", id);
                    RequestData.params.addParams("strategyJson", jsonObject.toString());
                    RequestData.params.addParams("contentJson", jsonArray.toString());
                    // Sent by POST, with the note and its contents as two JSON strings.
                    HttpClient.post(RequestData.params, callBack);
                }
            }
        });
    }

    //保存游记
    public static void getMyStrategySave(final Context context, final String id, final String token, final SubmitBean bean, int max, final HttpCallBack callBack) {
        callBack.onstart();
        final RequestData request = new RequestData();
        request.uploadFile(context, bean, max, new RequestData.UploadFileBack() {
            @Override
            public void result(String value) {
                if (value.equals("-1")) {
                    callBack.onFinished();
                } else {
                    // Unlike updateStrategy, the whole bean is serialized with fastjson after the
                    // cover is set. Uploaded image contents already hold URLs at this point.
                    RequestData.content("/api/gov/app/travelStrategy/saveStrategy");
                    bean.setCover(bean.getFristImg());
                    String result = com.alibaba.fastjson.JSONObject.toJSONString(bean);
                    RequestData.params.addParams("token", token);
                    RequestData.params.addParams("jsonStr", result);

                    HttpClient.post(RequestData.params, callBack);
                }
            }
        });
    }

    /**
     * Uploads one travel-note image and writes the returned URL back into its Contents. The shared
     * counter decides when the whole batch is done.
     */
    private static class MyRunnable implements Runnable {
        private Activity activity;
        private SubmitBean.Contents bean;
        private UploadFileBack back;
        private Context context;
        /**
         * Static, so every thread of a batch counts into one value. uploadFile resets it to 0
         * before it starts threads.
         */
        private static int count = 0;
        private int max = 0;

        public MyRunnable(Context context, SubmitBean.Contents bean, UploadFileBack back, int max) {
            // The context must be an Activity, or the cast throws. Results are posted on its UI
            // thread.
            this.activity = (Activity) context;
            this.bean = bean;
            this.back = back;
            this.max = max;
            this.context = context;
        }

        @Override
        public void run() {
            try {
                File tempFile = new File(bean.getContent());
                // A missing local file reports "-1".
                if (!tempFile.exists()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            back.result("-1");
                        }
                    });
                } else {
                    OkHttpClient client = new OkHttpClient();
                    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/*");
                    String newName = context.getCacheDir().getAbsolutePath() + File.separator + tempFile.getName();
                    // Compresses into the cache dir under the original file name, as the list
                    // upload does.
                    String path = BitmapUtils.compressImage(bean.getContent(), newName, 480, 800, 50);
                    if (TextUtils.isEmpty(path)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                back.result("-1");
                            }
                        });
                    } else {
                        File file = new File(path);
                        builder.addFormDataPart("path", file.getName());
                        builder.addFormDataPart("Filedata", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                        RequestBody requestBody = builder.build();
                        Request.Builder RequestBuilder = new Request.Builder();
                        RequestBuilder.url(Config.BASEURL + "/upload");
                        RequestBuilder.post(requestBody);
                        Request request = RequestBuilder.build();
                        Response response = client.newCall(request).execute();
                        String result = response.body().string();
                        Gson gson = new Gson();
                        // This local bean is the server reply. It hides the field, so the Contents
                        // item is reached as this.bean.
                        ImgBean bean = gson.fromJson(result, ImgBean.class);
                        if (bean.getError() == 0) {
                            // Replaces the local path with the uploaded URL, so JSON built after
                            // the batch carries URLs.
                            this.bean.setContent(bean.getFileUrl());
                            boolean done;
                            // Increments under the class lock. Only the thread that reaches max
                            // posts "0"; with max 3, the third success does.
                            synchronized (MyRunnable.class) {
                                count++;
                                done = count >= max;
                            }
                            if (done) {
                                postResult("0");
                            }
                        } else {
                            // A server error posts "-1" for this image. Other threads keep
                            // running.
                            postResult("-1");
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, including a parse failure, reports "-1".
                postResult("-1");
            }
        }

        private void postResult(final String value) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back.result(value);
                }
            });
        }
    }

    /**
     * Starts one MyRunnable per local image in the note, or reports "" when no upload is needed.
     */
    private void uploadFile(Context context, SubmitBean bean, int max, UploadFileBack back) {
        MyRunnable.count = 0;
        if (bean != null && bean.getContents() != null && !bean.getContents().isEmpty()) {
            boolean flag = false;
            // type 2 表示图片内容
            for (SubmitBean.Contents contents : bean.getContents()) {
                // An image counts as local when its content does not start with "http". Already
                // uploaded images are skipped.
                if (contents.getType() == TravelsContentBean.TYPE_IMG && !contents.getContent().startsWith("http")) {
                    flag = true;
                }
            }
            if (!flag) {
                // This "" is delivered directly on the calling thread, not through runOnUiThread.
                back.result("");
            } else {
                for (SubmitBean.Contents contents : bean.getContents()) {
                    // The same test as above plus a non-empty check. The number of threads started
                    // here is the count max must match.
                    if (contents.getType() == TravelsContentBean.TYPE_IMG && !TextUtils.isEmpty(contents.getContent()) && !contents.getContent().startsWith("http")) {
                        new Thread(new MyRunnable(context, contents, back, max)).start();
                    }
                }
            }
        } else {
            // A null bean or an empty contents list reports "" on the UI thread.
            final Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    back.result("");
                }
            });
        }
    }

    /**********************************首页景色相关*********************************************/
    //获取实时景色列表
    public static void getScenery(String limitPage, String page, HttpCallBack callBack) {
        // onstart is called after the parameters are added but before sending.
        content("/api/gov/app/scenery/sceneryMonitorList");
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        callBack.onstart();
        HttpClient.get(params, callBack);
    }

    public static void getSreategyAddress(String name, String type, HttpCallBack callBack) {
        // contentBase gives no defaults, so lang and siteCode are added by hand and type is the
        // caller's value.
        contentBase("/api/gov/app/travelStrategy/getListByName");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("name", name);
        params.addParams("type", type);
        HttpClient.get(params, callBack);
    }

    public static void unBindFromUser(String type, String token, HttpCallBack callBackCode1) {
        // Removes a third-party binding of the given type for the token's user.
        contentBase("/api/gov/app/member/relieveBinding");
        params.addParams("type", type);
        params.addParams("token", token);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, callBackCode1);
    }

    public static void getExperienceList(int page, int limitPage, String name, String token, HttpCallBack callBackCode1) {
        // Paging ints become strings, and onstart fires just before sending.
        content("/api/gov/app/recruitment/recruitmentList");
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("name", name);
        params.addParams("token", token);
        callBackCode1.onstart();
        HttpClient.get(params, callBackCode1);
    }

    public static void getExperienceDetails(String id, String token, HttpCallBack callBackCode1) {
        // Loads one recruitment item by id for the user token.
        content("/api/gov/app/recruitment/detailById");
        params.addParams("id", id);
        params.addParams("token", token);
        callBackCode1.onstart();
        HttpClient.get(params, callBackCode1);
    }

    public static void saveExperienceSign(String experienceId, String code, String name, String phone, String address, String token, HttpCallBack callBackCode1) {
        // code goes out as region, and experienceId as id.
        content("/api/gov/app/recruitment/signUp");
        callBackCode1.onstart();
        params.addParams("id", experienceId);
        params.addParams("region", code);
        params.addParams("name", name);
        params.addParams("phone", phone);
        params.addParams("address", address);
        params.addParams("token", token);
        HttpClient.get(params, callBackCode1);
    }

    public static void getScenicDetail(String resourceCode, String sceneryId, String token, HttpCallBack callBackCode1) {
        content("/api/gov/app/scenery/detailById");
        // resourceCode, sceneryId and token are each sent only when non-null. isRealpelple is
        // always "1".
        if (resourceCode != null) {
            params.addParams("resourceCode", resourceCode);
        }
        if (sceneryId != null) {
            params.addParams("sceneryId", sceneryId);
        }
        params.addParams("isRealpelple", "1");
        if (token != null) {
            params.addParams("token", token);
        }
        HttpClient.get(params, callBackCode1);
    }

    public static void getRelatedProducts(String resourcecode, HttpCallBack callBackCode1) {
        // The parameter name is the lower-case "resourcecode", and it is sent only when non-null.
        content("/api/gov/app/scenery/relatedProducts");
        if (resourcecode != null) {
            params.addParams("resourcecode", resourcecode);
        }
        HttpClient.get(params, callBackCode1);
    }

    public static void getRelatedXcProducts(String resourcecode, HttpCallBack callBackCode1) {
        // Same as getRelatedProducts, on the relatedByXcProducts path.
        content("/api/gov/app/scenery/relatedByXcProducts");
        if (resourcecode != null) {
            params.addParams("resourcecode", resourcecode);
        }
        HttpClient.get(params, callBackCode1);
    }

    public static void getCommentInfo(String sourceType, String reId, String limitPage, String page, HttpCallBack callBackCode1) {
        // Pages the comments for one item identified by sourceType and reId.
        content("/api/gov/app/comment/getCommentInfo");
        params.addParams("sourceType", sourceType);
        params.addParams("reId", reId);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        HttpClient.get(params, callBackCode1);
    }

    public static void getChildrenScenic(String page, String limitPage, String sceneryId, HttpCallBack callBackCode1) {
        // Lists the child scenic spots of a scenery, paged.
        content("/api/gov/app/scenery/children");
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        params.addParams("sceneryId", sceneryId);
        HttpClient.get(params, callBackCode1);
    }

    public static void getChildScenic(String id, HttpCallBack httpCallBack) {
        // The id goes out as childId.
        content("/api/gov/app/scenery/findChildById");
        params.addParams("childId", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void saveThumb(String url, String content, String target, String sourceType, String reId, String status
            , RequestService.HttpResponseListener httpResponseListener) {
        // Map-based like or favourite with an explicit status. Unlike the HttpCallBack overload,
        // content is sent untruncated.
        contentService(httpResponseListener);
        map.put("content", content);
        map.put("target", target);
        map.put("sourceType", sourceType);
        map.put("reId", reId);
        map.put("siteCode", Config.SITECODE);
        map.put("status", status);
        map.put("lang", Config.LANG);
        map.put("token", SpFile.getString("token"));
        requestService.get(Config.BASEURL + url, map);
    }

    public static void saveComment(Activity activity, String reId, String sourceType, String target, String star,
                                   List<String> filePaths, String comment, final HttpCallBack callBack) {
        // onstart covers both the upload and the comment request.
        callBack.onstart();
        uploadFile(activity, filePaths, new UploadFileBack() {
            @Override
            public void result(String value) {
                // A failed upload ends with onFinished, and no comment is sent.
                if (value.equals("-1")) {
                    callBack.onFinished();
                } else {
                    RequestData.content("/api/gov/app/comment/saveComment");
                    params.addParams("reId", reId);
                    params.addParams("sourceType", sourceType);
                    params.addParams("target", target);
                    params.addParams("star", star);
                    params.addParams("comment", comment);
                    params.addParams("token", SpFile.getString("token"));
                    // Image URLs go out as "pics" only when files were uploaded.
                    if (!TextUtils.isEmpty(value)) {
                        params.addParams("pics", value);
                    }
                    HttpClient.get(RequestData.params, callBack);
                }
            }
        });
    }

    public static void getHotelDetail(String hotelId, String token, HttpCallBack httpCallBack) {
        // Hotel detail by id for the user token.
        content("/api/gov/app/hotel/detail");
        params.addParams("id", hotelId);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void getTravelInformation(String id, HttpCallBack httpCallBack) {
        // The scenery id goes out as sceneryId.
        content("/api/gov/app/scenery/listTraffic");
        params.addParams("sceneryId", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void getTips(String id, HttpCallBack httpCallBack) {
        // Same id mapping as getTravelInformation, on listTip.
        content("/api/gov/app/scenery/listTip");
        params.addParams("sceneryId", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void getHotelList(String id, String startDate, String endDate, HttpCallBack httpCallBack) {
        // Despite sharing a name with the hotel search, this lists one hotel's products by
        // resourcecode and date range.
        content("/api/gov/app/hotel/productList");
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("resourcecode", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void otherProducts(String lat, String lng, String page, HttpCallBack httpCallBack) {
        // Fixed page size "5" and distance "5" around the given point.
        content("/api/gov/app/scenery/list");
        params.addParams("latitude", lat);
        params.addParams("limitPage", "5");
        params.addParams("distance", "5");
        params.addParams("page", page);
        params.addParams("longitude", lng);
        HttpClient.get(params, httpCallBack);
    }

    public static void aroundProducts(String lat, String lng, String page, HttpCallBack httpCallBack) {
        // NEAR_LIST with fixed limitPage "4", distance "1000" and sourceType "1".
        content(Constant.NEAR_LIST);
        params.addParams("latitude", lat);
        params.addParams("limitPage", "4");
        params.addParams("distance", "1000");
        params.addParams("page", page);
        params.addParams("longitude", lng);
        params.addParams("sourceType", "1");
        HttpClient.get(params, httpCallBack);
    }

    public static void routeDetail(String id, String token, HttpCallBack httpCallBack) {
        // Route detail by id for the user token.
        content("/api/gov/app/line/detail");
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void getDetailExtend(String id, HttpCallBack httpCallBack) {
        // Extended route detail by id.
        content("/api/gov/app/line/getDetailExtend");
        params.addParams("id", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void getLineMonthPrice(String id, String month, String supplierId, String type, HttpCallBack httpCallBack) {
        // Builds the getweekPrice request by hand from siteCode and id.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/line/getweekPrice");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("id", id);
        HttpClient.get(params, httpCallBack);
    }

    public static void getLineMonthPrice1(String id, String month, String supplierId, String type, HttpCallBack httpCallBack) {
        // Month price with lang, siteCode, month, supplierId and type, built without content().
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/line/getmonthPrice");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("lang", Config.LANG);
        params.addParams("id", id);
        params.addParams("month", month);
        params.addParams("supplierId", supplierId);
        params.addParams("type", type);
        HttpClient.get(params, httpCallBack);
    }

    public static void getSpecialtyData(String maxPrice, String priceSort, String clazz, String minPrice,
                                        String searchValue, String limitPage, String salesSort, String page, HttpCallBack httpCallBack) {
        // Shop host. Every filter and sort value is added directly.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/list");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("maxPrice", maxPrice);
        params.addParams("priceSort", priceSort);
        params.addParams("clazz", clazz);
        params.addParams("minPrice", minPrice);
        params.addParams("searchValue", searchValue);
        params.addParams("limitPage", limitPage);
        params.addParams("salesSort", salesSort);
        params.addParams("page", page);
        HttpClient.get(params, httpCallBack);
    }

    public static void getSpecialtyView(String id, HttpCallBack httpCallBack) {
        // The product id goes out as pid.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/view");
        params.addParams("pid", id);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void getSiteAgreement(String version, HttpCallBack<AgreeMentEntity> callBackCode1) {
        content("/api/gov/app/siteAgreement/findByVersion");
        // Fetches the agreement text for one version.
        callBackCode1.onstart();
        params.addParams("version", version);
        HttpClient.get(params, callBackCode1);
    }

    public static void getSceneryDatePrice(String url, String id, String date, String token, HttpCallBack httpCallBack) {
        // The caller passes the price endpoint; id, date and token are shared.
        content(url);
        httpCallBack.onstart();
        params.addParams("id", id);
        params.addParams("date", date);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);

    }

    public static void getSceneryMonthPrice(String id, String month, String token, String type, HttpCallBack httpCallBack) {
        // Builds lang and siteCode by hand without type, then adds the caller's type.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/scenery/getmonthPrice");
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("id", id);
        params.addParams("month", month);
        params.addParams("token", token);
        params.addParams("type", type);
        httpCallBack.onstart();
        HttpClient.get(params, httpCallBack);
    }

    public static void getSceneryMoney(String ticket, String id, String startDate, String token, HttpCallBack httpCallBack) {
        content("/api/gov/app/scenery/getMoney");
        httpCallBack.onstart();
        // ticket goes out as quantity and startDate as date.
        params.addParams("quantity", ticket);
        params.addParams("id", id);
        params.addParams("date", startDate);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void saveSceneryOrder(String orderJson, String origanizerId, String token, String order, HttpCallBack httpCallBack) {
        content("/api/gov/app/scenery/saveOrder");
        httpCallBack.onstart();
        // orderJson goes out as passengerInfos, and origanizerId as id.
        params.addParams("passengerInfos", orderJson);
        params.addParams("id", origanizerId);
        params.addParams("token", token);
        params.addParams("order", order);
        HttpClient.get(params, httpCallBack);
    }

    public static void getContactList(int page, int limitPage, HttpCallBack callBack) {
        // HttpCallBack version of getContactList, with int paging and the SpFile token.
        content(Constant.CONTACT_LIST);
        callBack.onstart();
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    public static void saveContact(String id, String idcard, String mobile, String name, HttpCallBack callBack) {
        // HttpCallBack version of saveContact. id is added only when present.
        content(Constant.SAVE_CONTACT);
        callBack.onstart();
        if (Utils.isnotNull(id)) {
            params.addParams("id", id);
        }
        params.addParams("idcard", idcard);
        params.addParams("mobile", mobile);
        params.addParams("name", name);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, callBack);
    }

    public static void deleteEnshrineThumb(String url, String id, HttpCallBack callBackCode11) {
        content(url);
        params.addParams("token", SpFile.getString("token"));
        // A url containing "Thumb" names the item as reId, and any other url uses id. For example,
        // a path with "Thumb" and id "7" sends reId=7.
        if (url.contains("Thumb")) {
            params.addParams("reId", id);
        } else {
            params.addParams("id", id);
        }
        HttpClient.get(params, callBackCode11);
    }

    public static void deleteAllThumb(String url, HttpCallBack httpCallBack) {
        // Clears everything at url for the stored token.
        content(url);
        httpCallBack.onstart();
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    public static void getHotelProductDetail(String productId, String token, HttpCallBack httpCallBack) {
        // Product detail by id for the user token.
        content("/api/gov/app/hotel/productDetail");
        httpCallBack.onstart();
        params.addParams("id", productId);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void getHotelOrderMoney(String productId, String token, String startDate, String endDate, String count,
                                          HttpCallBack httpCallBack) {
        // count goes out as quantity for the price calculation.
        content("/api/gov/app/hotel/getMoney");
        httpCallBack.onstart();
        params.addParams("id", productId);
        params.addParams("token", token);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("quantity", count);
        HttpClient.get(params, httpCallBack);
    }

    public static void saveHotelOrder(String productId, String token, String phone, String count, String startDate, String endDate, String name, HttpCallBack httpCallBack) {
        // Same id and quantity mapping as getHotelOrderMoney, plus guest name and phone.
        content("/api/gov/app/hotel/saveOrder");
        httpCallBack.onstart();
        params.addParams("id", productId);
        params.addParams("token", token);
        params.addParams("phone", phone);
        params.addParams("quantity", count);
        params.addParams("startDate", startDate);
        params.addParams("endDate", endDate);
        params.addParams("name", name);
        HttpClient.get(params, httpCallBack);
    }

    public static void getLineProductDetail(String id, String token, HttpCallBack httpCallBack) {
        // Loads the order form data for route id.
        content("/api/gov/app/line/getLineOrder");
        httpCallBack.onstart();
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void getLineMoney(String productId, String child, String date, String quantity, String token, HttpCallBack httpCallBack) {
        // child and quantity are sent separately for the price calculation.
        content("/api/gov/app/line/getMoney");
        httpCallBack.onstart();
        params.addParams("id", productId);
        params.addParams("child", child);
        params.addParams("date", date);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void saveLineOrder(String id, String supplierId, String token, String passengerInfoPerNum, String order, String passengerInfos,
                                     HttpCallBack httpCallBack) {
        // passengerInfoPerNum and passengerInfos are passed through as the caller built them.
        content("/api/gov/app/line/saveOrder");
        httpCallBack.onstart();
        params.addParams("id", id);
        params.addParams("supplierId", supplierId);
        params.addParams("token", token);
        params.addParams("passengerInfoPerNum", passengerInfoPerNum);
        params.addParams("order", order);
        params.addParams("passengerInfos", passengerInfos);
        HttpClient.get(params, httpCallBack);
    }

    public static void getBusinessOfTeams(String searchValue, String typeTag, String limitPage,
                                          String page, HttpCallBack httpCallBack) {
        // Shop host. Only siteCode is added by default.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/team/teamProductAll");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("searchValue", searchValue);
        params.addParams("typeTag", typeTag);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFoodOrderDetail(String pid, HttpCallBack httpCallBack) {
        // The product id goes out as pid on the shop host.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/team/view");
        params.addParams("pid", pid);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFoodOrderInfo(String quantity, String token, String pid, HttpCallBack httpCallBack) {
        // Shop order request for quantity of pid.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/team/order");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        params.addParams("pid", pid);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFoodDetailInfo(String moreSize, String id, String token, HttpCallBack httpCallBack) {
        // moreSize goes out together with the food id and token.
        content("/api/gov/app/food/detail");
        params.addParams("moreSize", moreSize);
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, httpCallBack);
    }

    public static void getSecneryTicketOrder(String orderId, String token, HttpCallBack callBackCode1) {
        // Ticket order by id for the user token.
        content("/api/gov/app/scenery/ticketOrder");
        callBackCode1.onstart();
        params.addParams("id", orderId);
        params.addParams("token", token);
        HttpClient.get(params, callBackCode1);
    }

    public static void getActivityDetails(String id, HttpCallBack callBackCode1) {
        // Activity detail by id.
        content("/api/gov/app/activity/detail");
        callBackCode1.onstart();
        params.addParams("id", id);
        HttpClient.get(params, callBackCode1);
    }

    public static void getVoteList(int page, int limitPage, String token, HttpCallBack callBack) {
        // Paging ints become strings. The token is the caller's.
        content("/api/gov/app/vote/voteList");
        callBack.onstart();
        params.addParams("page", page + "");
        params.addParams("limitPage", limitPage + "");
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    public static void hotListSearchRecord(String rows, String type, HttpCallBack callBack) {
        // Sends lang as the literal "cn" rather than Config.LANG, and uses x.http() directly.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/common/hotListSearchRecord");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("rows", rows);
        params.addParams("type", type);
        params.addParams("lang", "cn");
        x.http().get(params, callBack);
    }

    public static void searchAll(String params, HttpCallBack callBack) {
        // The argument named params hides the static field, so the request is written as
        // RequestData.params throughout.
        RequestData.params = new HttpRequestParams(Config.BASEURL + "/api/elasticsearch/searchAll");
        RequestData.params.addParams("siteCode", Config.SITECODE);
        RequestData.params.addParams("params", params);
        RequestData.params.addParams("isLimit", "1");
        RequestData.params.addParams("lang", "cn");
        RequestData.params.addParams("isSearchName", "true");
        HttpClient.get(RequestData.params, callBack);
    }


    public static void searchHistroy(String type, HttpCallBack callBack) {
        // Like searchHistory, but built by hand with the literal lang "cn".
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/common/listSearchRecord");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", type);
        params.addParams("lang", "cn");
        HttpClient.get(params, callBack);
    }

    public static void saveSearch(String type, String searchKey, HttpCallBack callBack) {
        // The search text goes out as content.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/common/saveRecord");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", type);
        params.addParams("lang", "cn");
        params.addParams("content", searchKey);
        HttpClient.get(params, callBack);
    }

    public static void addShopCar(String token, String pid, String quantity, String specification, String startDate, HttpCallBack callBack) {
        // Shop cart add with specification and startDate, built on BASEURL_SHOP.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/add");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("pid", pid);
        params.addParams("quantity", quantity);
        params.addParams("specification", specification);
        params.addParams("startDate", startDate);
        HttpClient.get(params, callBack);
    }

    public static void getShopCarList(String token, String  page, String limitPage, HttpCallBack callBack) {
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/list");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        // Sent through x.http() directly rather than HttpClient.
        x.http().get(params,callBack);
    }

    public static void goShopCarDetail(String infos, String token, HttpCallBack callBackCode1) {
        // infos goes out as itemIds for the order summary.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/order-info");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("itemIds", infos);
        HttpClient.get(params, callBackCode1);
    }

    public static void getAdressList(String limitPage, String page, String token, HttpCallBack callBackCode1) {
        // Same receiver endpoint as getReceiver, but with the caller's token.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/receiver");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("page", page);
        params.addParams("limitPage", limitPage);
        HttpClient.get(params, callBackCode1);
    }

    public static void saveAdress(String url, String id, String token, String xiangxi, String name, String isdefault, String position, String mobile, HttpCallBack callBackCode1) {
        // The caller passes the add or update path. xiangxi goes out as address, name as consignee
        // and position as areaId, and id only when present.
        params = new HttpRequestParams(Config.BASEURL_SHOP + url);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("address", xiangxi);
        params.addParams("consignee", name);
        params.addParams("isDefault", isdefault);
        params.addParams("areaId", position);
        params.addParams("phone", mobile);
        if (Utils.isnotNull(id)) {
            params.addParams("id", id);
        }
        HttpClient.get(params, callBackCode1);
    }

    public static void getVoteDetails(String id, String token, HttpCallBack callBack) {
        // Vote detail by id for the user token.
        content("/api/gov/app/vote/detailById");
        callBack.onstart();
        params.addParams("id", id);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    public static void saveVote(String voteId, String itemId, String token, HttpCallBack callBackCode1) {
        // Casts a vote for itemId within voteId.
        content("/api/gov/app/vote/vote");
        callBackCode1.onstart();
        params.addParams("voteId", voteId);
        params.addParams("itemId", itemId);
        params.addParams("token", token);
        HttpClient.get(params, callBackCode1);
    }

    public static void getGuideTypeList(HttpCallBack callBackCode1) {
        // Uses only the content() defaults.
        content("/api/gov/app/guide/type/list");
        HttpClient.get(params, callBackCode1);
    }

    public static void getOrderDetail(String token, String orderId, HttpCallBack httpCallBack) {
        // Shop order detail by orderId, built without lang.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/order-details");
        params.addParams("token", token);
        params.addParams("orderId", orderId);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void coordinateByName(String address, String region, HttpCallBack httpCallBack) {
        // region goes out as city. Sent through x.http() directly.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/coordinateByName");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("address", address);
        params.addParams("city", region);
        x.http().get(params, httpCallBack);
    }

    public static void busList(String dst, String src, String startCityCode, String endCityCode, HttpCallBack httpCallBack) {
        // startCityCode goes out as city and endCityCode as cityd, with src as origin and dst as
        // destination.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/busList");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("city", startCityCode);
        params.addParams("cityd", endCityCode);
        params.addParams("origin", src);
        params.addParams("destination", dst);
        HttpClient.get(params, httpCallBack);
    }

    public static void aroundBus(String location, String radius, HttpCallBack httpCallBack) {
        // Same path as getNearBusStation, but built by hand with only siteCode.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/bus/around");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("location", location);
        params.addParams("radius", radius);
        HttpClient.get(params, httpCallBack);
    }

    public static void getTogetherPeople(String limitPage, String orderId, String page, String token, HttpCallBack httpCallBack) {
        // Shop request that includes both lang and siteCode.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/same-day-vip");
        params.addParams("limitPage", limitPage);
        params.addParams("orderId", orderId);
        params.addParams("page", page);
        params.addParams("token", token);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void getExpressInfo(String orderId, HttpCallBack httpCallBack) {
        // Uses the stored token from SpFile.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/expressInfo");
        params.addParams("orderId", orderId);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    public static void getReceiver(String limitPage, String page, HttpCallBack httpCallBack) {
        // Same endpoint as getAdressList, with the token from SpFile.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/receiver");
        params.addParams("limitPage", limitPage);
        params.addParams("page", page);
        params.addParams("token", SpFile.getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void commitRefund(String orderId, String reason, String child, String quantity, String count, HttpCallBack httpCallBack) {
        // reason goes out as summary and count as memo1.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refunds");
        params.addParams("orderId", orderId);
        params.addParams("token", SpFile.getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("summary", reason);
        params.addParams("child", child);
        params.addParams("quantity", quantity);
        params.addParams("memo1", count);
        HttpClient.get(params, httpCallBack);
    }

    public static void getPreRefunds(String orderId, HttpCallBack httpCallBack) {
        // Fetches refund details for an order before a refund is filed.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refundsOrderDetail");
        params.addParams("orderId", orderId);
        params.addParams("token", SpFile.getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void getRefundDetail(String id, HttpCallBack httpCallBack) {
        // Refund detail by id.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/refundsDetail");
        params.addParams("id", id);
        params.addParams("token", SpFile.getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void cancelOrder(String orderSn, HttpCallBack httpCallBack) {
        // Shop-host cancel keyed by order sn, with the stored token.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/cancel-order");
        params.addParams("token", SpFile.getString("token"));
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("sn", orderSn);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFqaAll(String page, String limitPage,
                                 String status, String way, String tsState,
                                 HttpCallBack httpCallBack) {
        // FAQ list filtered by status, way and tsState, with the literal lang "cn".
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/siteFaq/findFaqByAll");
        params.addParams("page", page);
        params.addParams("lang", "cn");
        params.addParams("limitPage", limitPage);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("status", status);
        params.addParams("way", way);
        params.addParams("tsState", tsState);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFqaMe(String token, String page, String limitPage, HttpCallBack httpCallBack) {
        // The user's own FAQ entries, found through the token.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/siteFaq/findFaqByMemberId");
        params.addParams("token", token);
        params.addParams("page", page);
        params.addParams("lang", "cn");
        params.addParams("limitPage", limitPage);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void FqaCommit(String type, String token, String content, String title,
                                 HttpCallBack httpCallBack) {
        // Submits a FAQ question with the given type.
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/siteFaq/save");
        params.addParams("token", token);
        params.addParams("content", content);
        params.addParams("lang", "cn");
        params.addParams("title", title);
        params.addParams("type", type);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    public static void SuperFunAd(HttpCallBack httpCallBack) {
        // Same ADVERTISING request as getAdvertising, with a fixed ad code.
        content(Constant.ADVERTISING);
        params.addParams("adCode", "fun_top");
        HttpClient.get(params, httpCallBack);
    }

    public static void getRentCar(String name, int page, HttpCallBack httpCallBack) {
        // Fixed page size "10", with the token from SpFile.
        content("/api/gov/app/rentCar/getRentCar");
        params.addParams("name", name);
        params.addParams("page", page + "");
        params.addParams("limitPage", "10");
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    public static void getTagByType(String type, HttpCallBack httpCallBack) {
        // Tags for one type, built by hand with the literal lang "cn".
        params = new HttpRequestParams(Config.BASEURL + "/api/gov/app/siteTag/getTagsByType");
        params.addParams("lang", "cn");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("type", type);
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    public static void getSelfDrivingCar(String name, int page, HttpCallBack httpCallBack) {
        // Same shape as getRentCar, on the drivingCar list.
        content("/api/gov/app/drivingCar/list");
        params.addParams("name", name);
        params.addParams("page", page + "");
        params.addParams("limitPage", "10");
        params.addParams("token", SpFile.getString("token"));
        HttpClient.get(params, httpCallBack);
    }

    public static void getSceneryVideo(String resourceId, String region, int page, String content, HttpCallBack httpCallBack) {
        // resourceId goes out as tag and content as name.
        content("/api/gov/app/sitevideo/list");
        params.addParams("tag", resourceId);
        params.addParams("page", page + "");
        params.addParams("limitPage", "10");
        params.addParams("region", region);
        params.addParams("token", SpFile.getString("token"));
        params.addParams("name", content);
        HttpClient.get(params, httpCallBack);
    }

    public static void getFoodList(String siteType, String selfType, String name, String page, String limitPage, String region, Callback.CacheCallback<String> callback) {
        // Overload of getFoodList that adds siteType as tag and selfType as source.
        content(Constant.FOOD_LIST);
        params.addBodyParameter("tag", siteType);
        params.addBodyParameter("source", selfType);
        params.addBodyParameter("name", name);
        params.addBodyParameter("page", page);
        params.addBodyParameter("limitPage", limitPage);
        params.addBodyParameter("region", region);
        Log.e(params.toString());
        x.http().get(params, callback);
    }

    public static void getLineDays(Callback.CacheCallback<String> callback) {
        // Uses only the content() defaults.
        content("/api/gov/app/line/getDayslist");
        x.http().get(params, callback);
    }

    public static void getPhoneList(String searchPhone, int page, HttpCallBack httpCallBack) {
        // searchPhone goes out as name, with a fixed page size "10".
        content("/api/gov/app/directory/list");
        params.addParams("name", searchPhone);
        params.addParams("page", page+"");
        params.addParams("limitPage", "10");
        HttpClient.get(params, httpCallBack);
    }
}
