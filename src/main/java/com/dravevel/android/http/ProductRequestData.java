/*
 * Builds and sends the shop's HTTP requests for specialty products, group buys, team buys,
 * shipping addresses, the cart and order payment. Most methods first call ProductContent, which
 * puts a fresh HttpRequestParams into the shared static params field with the shop base URL plus
 * the lang and siteCode fields, then add their own fields and send. The cart, order, area and
 * freight methods build params themselves, so they carry siteCode but no lang field. Requests go
 * out through HttpClient.get or post, or through x.http().get directly, and the given HttpCallBack
 * receives the result.
 */
package com.dravevel.android.http;

import com.dravevel.android.Config;

import org.xutils.x;

public class ProductRequestData {

    /**
     * Holds the request currently being built; every method replaces it, so one method's
     * build-and-send must finish before another method starts filling it.
     */
    private static HttpRequestParams params;

    /**
     * Joins Config.BASEURL_SHOP with the relative path and adds the two fields shared by most shop
     * requests; because it assigns a new object to params, callers must invoke it before any
     * addParams of their own.
     */
    private static void ProductContent(String url) {
        params = new HttpRequestParams(Config.BASEURL_SHOP + url);
        params.addParams("lang", Config.LANG);
        params.addParams("siteCode", Config.SITECODE);
    }

    //获取土特产详情
    public static void getSpecialtyView(String pid, HttpCallBack httpCallBack) {
        ProductContent("/api/ds/qiandnApi/specialty/view");
        params.addParams("pid", pid);
        params.addParams("siteCode", Config.SITECODE);
        HttpClient.get(params, httpCallBack);
    }

    //APP支付订单
    public static void appPayOrder(String token, String paymentPluginId, String orderSn, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/order-app/appPayOrder");
        // Runs the callback's start hook before the fields are added and the request is sent; only
        // the methods that call onstart here trigger it, and the others leave it to the caller.
        callBack.onstart();
        params.addParams("token", token);
        params.addParams("paymentPluginId", paymentPluginId);
        // The order number is sent under the key "sn", while payOrder and getOrderNow send theirs
        // as "orderId".
        params.addParams("sn", orderSn);
        HttpClient.get(params, callBack);
    }

    //获取土特产列表
    public static void getSpecialtyData(String maxPrice, String priceSort, String clazz, String minPrice, String searchValue, String limitPage, String salesSort, String page, HttpCallBack httpCallBack) {
        // Every filter and paging value arrives as a String and is passed to the server exactly as
        // given.
        ProductContent("/api/ds/qiandnApi/specialty/list");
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

    //    地址列表
    public static void getSpecialtyReceiver(String token, int page, int limitPage, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/specialty/receiver");
        callBack.onstart();
        params.addParams("token", token);
        // String concatenation turns the ints into decimal text, so page 3 with limitPage 10 sends
        // "3" and "10".
        params.addParams("page", "" + page);
        params.addParams("limitPage", "" + limitPage);
        HttpClient.get(params, callBack);
    }

//    添加收货地址

    public static void addSpecialtyReceiver(String token, String address, String consignee, String isDefault, String region, String phone, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/specialty/addReceiver");
        callBack.onstart();
        params.addParams("token", token);
        params.addParams("address", address);
        params.addParams("consignee", consignee);
        params.addParams("isDefault", isDefault);
        // The region argument is sent under the key "areaId".
        params.addParams("areaId", region);
        params.addParams("phone", phone);
        // Adding an address is sent as a POST, unlike the lookups here, which use GET.
        HttpClient.post(params, callBack);
    }

//    团购月价格

    public static void getFoodMonthPrice(String pid, String thisMonth, String token, String cliend, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/team/get-month-date");
        params.addParams("pid", pid);
        params.addParams("thisMonth", thisMonth);
        params.addParams("token", token);
        // The value of the cliend argument is sent as the "type" field.
        params.addParams("type", cliend);
        HttpClient.get(params, callBack);
    }

    //    团购价格
    public static void getFoodPriceDate(String date, String pid, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/team/get-price");
        params.addParams("date", date);
        params.addParams("pid", pid);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }
//    保存团购订单

    public static void saveFoodOrder(String pid, String orderData, String passengerInfos, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/team/save-order");
        params.addParams("pid", pid);
        params.addParams("orderData", orderData);
        params.addParams("passengerInfos", passengerInfos);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    团购订单总价

    public static void getFoodOrderMoney(String date, String pid, String quantity, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/team/getMoney");
        params.addParams("date", date);
        params.addParams("pid", pid);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团列表
    public static void getGroupList(int page, int limitPage, String token, HttpCallBack callBack) {
        // The group list starts the callback before sending, just like the other paged group
        // requests below.
        ProductContent("/api/ds/qiandnApi/groupshop/groupList");
        callBack.onstart();
        params.addParams("page", "" + page);
        params.addParams("limitPage", "" + limitPage);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团详情
    public static void getGroupDetails(String groupShopId, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/view");
        callBack.onstart();
        params.addParams("groupShopId", groupShopId);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //    拼团倒计时
    public static void getGroupCountDown(String token, String groupShopId, String groupOpenId, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/countDown");
        callBack.onstart();
        params.addParams("token", token);
        params.addParams("groupShopId", groupShopId);
        params.addParams("groupOpenId", groupOpenId);
        HttpClient.get(params, callBack);
    }

    //    未成团的拼团
    public static void getWholeGroup(String groupShopId, int page, int limitPage, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/incompletedGroupOpen");
        callBack.onstart();
        params.addParams("groupShopId", groupShopId);
        params.addParams("page", "" + page);
        params.addParams("limitPage", "" + limitPage);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团人员
    public static void getGroupPerson(String groupOpenId, int page, int limitPage, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/groupPerson");
        callBack.onstart();
        params.addParams("groupOpenId", groupOpenId);
        params.addParams("page", "" + page);
        params.addParams("limitPage", "" + limitPage);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }


    /**
     * Fetches the group order for an open group, without calling onstart first.
     */
    public static void getGroupOrder(String groupOpenId, String groupShopId, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/order");
        params.addParams("groupOpenId", groupOpenId);
        params.addParams("groupShopId", groupShopId);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团订单总价

    public static void getGroupMoney( String groupShopId, String date, String quantity, String token,HttpCallBack callBack) {
        // Asks the server for the total price of a group order, given the date and quantity.
        ProductContent("/api/ds/qiandnApi/groupshop/calculationTotalPrice");
        params.addParams("groupShopId", groupShopId);
        params.addParams("date", date);
        params.addParams("quantity", quantity);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团订单日期价格

    public static void getGroupDatePrice(String date, String groupShopId, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/getPrice");
        params.addParams("date", date);
        params.addParams("groupShopId", groupShopId);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团订单日期历

    public static void getGroupMonthPrice(String month, String groupShopId, String type, String token, HttpCallBack callBack) {
        ProductContent("/api/ds/qiandnApi/groupshop/getMonthDate");
        params.addParams("month", month);
        params.addParams("groupShopId", groupShopId);
        params.addParams("type", type);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

//    拼团订单保存
    public static void saveGroupOrder(String groupShopId, String groupOpenId, String orderData, String token, String passengerInfos, HttpCallBack callBack) {
        // Saving a group order is a POST and carries the serialized orderData and passengerInfos
        // strings.
        ProductContent("/api/ds/qiandnApi/groupshop/saveOrder");
        params.addParams("groupShopId", groupShopId);
        params.addParams("groupOpenId", groupOpenId);
        params.addParams("orderData", orderData);
        params.addParams("token", token);
        params.addParams("passengerInfos", passengerInfos);
        HttpClient.post(params, callBack);
    }

    //    支付订单
    public static void payOrder(String token, String OrderSn, HttpCallBack callBack) {
        // Uses the same pay-order endpoint as getOrderNow, built through ProductContent, so lang
        // is set from Config.LANG here.
        ProductContent("/api/ds/qiandnApi/order-pc/pay-order");
        params.addParams("token", token);
        params.addParams("orderId", OrderSn);
        HttpClient.get(params, callBack);
    }

//    按城市获取区域

    public static void areaByCitys(String code, HttpCallBack callBack) {
        // Builds params directly rather than through ProductContent, so no lang field is added,
        // and sends through x.http() instead of HttpClient.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/common/areaByCitys");
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("code", code);
        x.http().get(params, callBack);
    }
//    删除商品

    public static void deletProduct(String itemIds, String token, HttpCallBack callBack) {
        // Deletes the cart items listed in itemIds, built without lang and sent through
        // HttpClient.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/delete");
        params.addParams("itemIds", itemIds);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    public static void cartCount(String cartData, String token, HttpCallBack callBack) {
        // Sends cartData for counting straight through x.http(), as areaByCitys does.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/cartCount");
        params.addParams("cartData", cartData);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        x.http().get(params, callBack);
    }

    //生成订单

    public static void cartShopOrder(String orderData, String token, HttpCallBack callBack) {
        // Turns cart contents in orderData into an order.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/save-order");
        params.addParams("orderData", orderData);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }


    //    保存订单

    public static void OrderNow(String pid, String orderData, String token, HttpCallBack callBack) {
        // Saves a direct specialty order for one product pid, outside the cart flow.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/save-specialty-order");
        params.addParams("orderData", orderData);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        params.addParams("pid", pid);
        HttpClient.get(params, callBack);
    }

    //    获取订单
    public static void getOrder(String orderSn, String token, HttpCallBack callBack) {
        // Fetches the order identified by orderSn, sent as "sn".
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/cart/get-order");
        params.addParams("sn", orderSn);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //    支付订单
    public static void getOrderNow(String orderSn, String token, HttpCallBack callBack) {
        // Pays the order orderSn on the pay-order endpoint, sending it as "orderId"; the lang
        // field is added explicitly here because params is not built by ProductContent.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/order-pc/pay-order");
        params.addParams("lang", "");
        params.addParams("orderId", orderSn);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //    获取价格
    public static void orderNow(String specification, String quantity, String pid, String token, HttpCallBack callBack) {
        // Sends the chosen specification and quantity for a product to get the price of a direct
        // order.
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/order");
        params.addParams("pid", pid);
        params.addParams("specification", specification);
        params.addParams("quantity", quantity);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("token", token);
        HttpClient.get(params, callBack);
    }

    //    获取运费
    public static void getFreight(String areaId, int quantity, String pid, HttpCallBack callBack) {
        params = new HttpRequestParams(Config.BASEURL_SHOP + "/api/ds/qiandnApi/specialty/get-freight");
        params.addParams("pid", pid);
        params.addParams("areaId", areaId);
        // The int quantity is converted to its decimal string, so 2 is sent as "2"; the request
        // then goes through x.http() directly.
        params.addParams("quantity", "" + quantity);
        params.addParams("siteCode", Config.SITECODE);
        x.http().get(params, callBack);
    }

}
