/*
 * Wraps the order-related network calls for hotel, group-buy, route, scenic-ticket and food
 * products in static helpers that screens call with an Activity, usually a token, and a
 * DataCallBack. Each lookup passes its arguments to RequestData or ProductRequestData with an
 * HttpCallBack typed to the expected entity. On a success reply it checks code or data, with
 * checks that differ per method, and hands the payload to DataCallBack as a plain Object that the
 * caller must cast. The save methods copy price, date and quantity onto the first contact entry,
 * serialize passengers and contact with Gson, submit, and then open ScenicOrderChooseActivity with
 * the new order id and a payType number that tells the product kind. The static money and
 * pricesBean fields are shared by every caller and hold whatever the most recent matching reply
 * wrote.
 */
package com.dravevel.android.ui.scenic;

import android.app.Activity;
import android.os.Bundle;

import com.dravevel.android.common.ShowToast;
import com.dravevel.android.entity.FoodDatePrice;
import com.dravevel.android.entity.FoodOrderDetailBean;
import com.dravevel.android.entity.LineMonthPriceBean;
import com.dravevel.android.entity.Money;
import com.dravevel.android.entity.OrderResponse;
import com.dravevel.android.entity.PassengerInfo;
import com.dravevel.android.entity.SceneryDatePrice;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.entity.SceneryOrder;
import com.dravevel.android.entity.SceneryTicketOrderEntity;
import com.dravevel.android.entity.found.GroupDatePrice;
import com.dravevel.android.entity.found.GroupOrderDetailsEntity;
import com.dravevel.android.entity.hotel.HotelProductDetailBean;
import com.dravevel.android.entity.line.LineOrderDetailBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.ProductRequestData;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.google.gson.Gson;

import java.util.List;

import static com.dravevel.android.common.Utils.goToOtherClass;
import static com.dravevel.android.common.Utils.isnotNull;

/**
 * 预定信息填写信息的抽取
 */
public class CommonOrderEdit {
    /**
     * Last order total written by the hotel, group, route, scenic and food money callbacks just
     * before they notify the caller. It starts as "0" and is shared across all calls and screens,
     * so a later reply replaces the value from an earlier one.
     */
    static String money = "0";
    /**
     * Last per-date scenic price bean, written only by getSceneryDatePrice. It stays null until
     * the first reply with code 0 and non-null data arrives.
     */
    static SceneryDatePrice.PricesBean pricesBean = null;

    /**
     * 获取酒店订单价格以及判定库存是否满足
     */
    public static void getHotelOrderMoney(Activity activity, final String id, String token, final String startDate,
                                          final String endDate, final int dayNum,
                                          final DataCallBack dataCallBack) {
        // The stay length goes over the wire as text, so dayNum 3 is sent as "3". The result
        // reaches the caller only through dataCallBack, as a String.
        RequestData.getHotelOrderMoney(id, token, startDate, endDate, dayNum + "", new HttpCallBack<Money>(Money.class, activity) {
            @Override
            public void success(HttpResultBean<Money> bean) {
                // Only code 0 updates money and notifies the caller. Any other code produces no
                // callback and no toast, so the screen hears nothing back.
                if (bean.getCode() == 0) {
                    // Appending "" turns whatever getMoney returns into a String before it is
                    // stored in the shared field and passed on.
                    money = bean.getData().getMoney() + "";
                    dataCallBack.dataCallBack(money);
                }
            }
        });
    }

    /**
     * 获取团购订单总价格
     *
     * @param id           商品id
     * @param token        令牌
     * @param useDate      预约订单的使用时间
     * @param quantity     预约数量
     * @param dataCallBack 订单价格回调
     */
    public static void getGroupOrderMoney(Activity activity, final int quantity, String id,
                                          final String useDate,final String token,
                                          final DataCallBack dataCallBack) {
        // The argument order here is (id, useDate, quantity, token), which differs from this
        // method's own parameter order. The quantity is sent as text, so 2 becomes "2".
        ProductRequestData.getGroupMoney(id, useDate, quantity + "", token,
                new HttpCallBack<Money>(Money.class, activity) {
                    @Override
                    public void success(HttpResultBean<Money> bean) {
                        // Bean and data are null-checked before the code is read. A reply with no
                        // data or with a non-zero code is dropped without a callback.
                        if (isnotNull(bean) && isnotNull(bean.getData()) && bean.getCode() == 0) {
                            // The group total is read from getPrice, while the other money paths
                            // read getMoney.
                            money = bean.getData().getPrice();
                            dataCallBack.dataCallBack(money);
                        }
                    }
                });
    }

    /**
     * 获取线路订单总价格
     *
     * @param id           商品id 调接口所需
     * @param child      带儿童数量
     * @param useDate      使用时间
     * @param adult      成人数量
     * @param token        令牌
     * @param dataCallBack 回调函数   数据返回
     */
    public static void getLineOrderMoney(Activity activity, String id, String child,
                                         final String useDate, String adult,final String token,
                                         final DataCallBack dataCallBack) {
        // Child and adult counts arrive here already as strings and are forwarded unchanged, in
        // the order id, child, useDate, adult, token.
        RequestData.getLineMoney(id, child, useDate, adult, token, new HttpCallBack<Money>(Money.class, activity) {
            @Override
            public void success(HttpResultBean<Money> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData()) && bean.getCode() == 0) {
                    money = bean.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }
        });
    }

    /***
     * 请求订票价格
     * @param adult 成人数量
     * @param id 商品id
     * @param date 日期
     */
    public static void getScenicOrderMoney(Activity activity, final int adult, final String id,
                                           final String date,final String token,
                                           final DataCallBack dataCallBack) {
        // The adult count is sent first, converted to text, so 3 adults becomes "3".
        RequestData.getSceneryMoney("" + adult, id, date, token, new HttpCallBack<Money>(Money.class, activity) {
            @Override
            public void success(HttpResultBean<Money> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData()) && bean.getCode() == 0) {
                    money = bean.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }
        });
    }

    /**
     * 请求获取景区价格详情
     *
     * @param url      请求地址
     * @param ticketId 门票id
     * @param date     日期
     */
    public static void getSceneryDatePrice(Activity activity, String url, final String ticketId, final String date,final String token,
                                           final DataCallBack dataCallBack) {
        // The caller supplies url, which selects the endpoint. The other parameters are forwarded
        // as given.
        RequestData.getSceneryDatePrice(url, ticketId, date, token, new HttpCallBack<SceneryDatePrice>(SceneryDatePrice.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryDatePrice> bean) {
                // Unlike the money paths, this method checks the code before it checks data. Both
                // must pass for the caller to be notified.
                if (isnotNull(bean) && bean.getCode() == 0 && isnotNull(bean.getData())) {
                    // The bean is stored in the shared pricesBean before the callback runs, so
                    // code that reads the field later sees this reply.
                    pricesBean = bean.getData().getPrices();
                    dataCallBack.dataCallBack(pricesBean);
                } else {
                    // When the code is non-zero or data is missing, the server's message is shown
                    // as a toast and the callback is not invoked.
                    ShowToast.showText(bean.getMessage());
                }
            }
        });
    }

    /**
     * 获取美食价格
     *
     * @param activity
     * @param id           美食产品id
     * @param useDate      订单使用时间
     * @param token        令牌
     * @param dataCallBack
     */
    public static void getFoodDatePrice(Activity activity, final String id, final String useDate, final String token,
                                        final DataCallBack dataCallBack) {
        // useDate is passed before id, the reverse of this method's parameter order.
        ProductRequestData.getFoodPriceDate(useDate, id, token, new HttpCallBack<FoodDatePrice>(FoodDatePrice.class, activity) {
            @Override
            public void success(HttpResultBean<FoodDatePrice> bean) {
                if (isnotNull(bean) && bean.getCode() == 0 && isnotNull(bean.getData())) {
                    // Only the prices part of FoodDatePrice is handed on. Neither shared static
                    // field is touched on this path.
                    dataCallBack.dataCallBack(bean.getData().getPrices());
                } else {
                    ShowToast.showText(bean.getMessage());
                }

            }
        });
    }

    /**
     * 获得美食订单价格
     *
     * @param activity
     * @param adult        成人数量
     * @param id           产品id
     * @param useDate      使用时间
     * @param token        令牌
     * @param dataCallBack isnotNull触发
     */
    public static void getFoodOrderMoney(Activity activity, int adult, final String id, final String useDate,
                                         final String token,
                                         final DataCallBack dataCallBack) {
        // The adult count is sent as text, with useDate first, then id, then count, then token.
        ProductRequestData.getFoodOrderMoney(useDate, id, adult + "", token, new HttpCallBack<Money>(Money.class, activity) {
            @Override
            public void success(HttpResultBean<Money> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData()) && bean.getCode() == 0) {
                    money = bean.getData().getMoney();
                    dataCallBack.dataCallBack(money);
                }
            }
        });
    }

    /**
     * 获取团购价格详情
     *
     * @param activity     上下文
     * @param useDate      日期
     * @param id           团购店铺id
     * @param token        令牌
     * @param dataCallBack
     */
    public static void getGroupDatePrice(Activity activity, String useDate, String id, String token, final DataCallBack dataCallBack) {
        ProductRequestData.getGroupDatePrice(useDate, id, token, new HttpCallBack<GroupDatePrice>(GroupDatePrice.class, activity) {
            @Override
            public void success(HttpResultBean<GroupDatePrice> bean) {
                // getData() is forwarded with no code or null check, so the callback must handle
                // whatever the reply holds, including null.
                dataCallBack.dataCallBack(bean.getData());
            }
        });
    }

    /**
     * 保存酒店订单
     *
     * @param productId     商品id
     * @param startDate    开始时间
     * @param endDate      结束时间
     * @param token          令牌
     * @param phones       联系方式
     * @param quantity       库存数量
     * @param username     联系人姓名
     * @param totalAmountas 总价格
     * @param dayNum          天数
     * @param unitPrice      单价
     */
    public static void saveHotelOrder(String productId, final String token, List<SceneryOrder> phones, final String quantity, final String startDate, final String endDate, final Activity activity, String totalAmountas,
                                      String username, String unitPrice, final String dayNum) {
        // Contact phone and name are read from phones.get(0), so the list must hold at least one
        // entry before this is called.
        RequestData.saveHotelOrder(productId, token, phones.get(0).getContactPhone(), quantity, startDate, endDate, phones.get(0).getContactName(),
                new HttpCallBack<OrderResponse>(OrderResponse.class, activity) {
                    @Override
                    public void success(HttpResultBean<OrderResponse> bean) {
                        // Carries the new order id and the stay dates to the next screen. payType
                        // 1 marks a hotel order among the values 0 to 4 used in this class.
                        Bundle bundle = new Bundle();
                        // Appending "" turns the order id into the String form stored under
                        // "orderId". Every save path uses this pattern.
                        bundle.putString("orderId", bean.getData().getOrderId() + "");
                        bundle.putInt("payType", 1);
                        bundle.putString("startTime", startDate);
                        bundle.putString("endTime", endDate);
                        bundle.putString("dayNum", dayNum);
                        // Every save path opens ScenicOrderChooseActivity with request code 2.
                        // Only the bundle contents differ between order kinds.
                        goToOtherClass(activity, ScenicOrderChooseActivity.class, bundle, 2);
                    }
                });
    }

    /**
     * 保存门票预订详情
     *
     * @param list         游玩人列表
     * @param phones       联系人信息
     * @param useDate      使用时间
     * @param totalAmountas totalAmountas
     * @param unitPrice      单价
     * @param adult          成人数量
     * @param productId    商品id
     * @param tokens         令牌
     * @param username     用户名称
     * @param activity     上下文
     */
    public static void saveScenicOrder(List<PassengerInfo> list, List<SceneryOrder> phones, String useDate, String totalAmountas,
                                       String unitPrice, String adult, String productId, final String tokens,
                                       String username, final Activity activity) {
        // ss stays an empty string when there are no passengers, so the request then carries ""
        // instead of a JSON array.
        String ss = "";
        if (isnotNull(list) && list.size() > 0) {
            Gson gson = new Gson();
            // Gson turns the whole passenger list into one JSON array string, for example two
            // passengers become "[{...},{...}]".
            ss = gson.toJson(list);
            LogUtils.e(ss);
        }
        String phone = "";
        // Only the first contact is used. Its fields are overwritten in place, so the caller's
        // SceneryOrder object is changed as well.
        if (isnotNull(phones) && phones.size() > 0) {
            phones.get(0).setDate(useDate);
            phones.get(0).setTotalAmount(totalAmountas);
            phones.get(0).setPrice(unitPrice);
            // adult is already a String, and concatenation with "" leaves its text as it is.
            phones.get(0).setQuantity("" + adult);
            Gson gson = new Gson();
            // The single contact object is serialized, not the list, so phone holds a JSON object
            // and not an array.
            phone = gson.toJson(phones.get(0));
            LogUtils.e(phone);
        }
        //提交运最后的订单
        RequestData.saveSceneryOrder(ss, productId, tokens, phone, new HttpCallBack<OrderResponse>(OrderResponse.class, activity) {
            @Override
            public void success(HttpResultBean<OrderResponse> bean) {
                // The try block covers everything in the callback. A null data or any runtime
                // exception shows the "解析错误!" toast and is not thrown out of success.
                try {
                    // The order id and username are logged before the codes are checked, so a
                    // reply with null data jumps straight to the catch.
                    LogUtils.e(bean.getData().getOrderId() + "---" + bean.getData().getUsername());
                    // Both the outer reply code and the code inside data must be 0. Among the save
                    // methods, only the scenic path checks both.
                    if (bean.getCode() == 0 && bean.getData().getCode() == 0) {
                        Bundle bundle = new Bundle();
                        // payType 0 marks a scenic-ticket order. Unlike the hotel path, no dates
                        // are added to the bundle.
                        bundle.putInt("payType", 0);
                        bundle.putString("orderId", bean.getData().getOrderId() + "");

                        goToOtherClass(activity, ScenicOrderChooseActivity.class, bundle, 2);
                    } else {
                        // When either code is non-zero, the message inside data is shown and no
                        // navigation happens.
                        ShowToast.showText(bean.getData().getMessage());
                    }
                } catch (Exception e) {
                    ShowToast.showText("解析错误!");
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 提交团购订单
     *
     * @param list           游玩人列表
     * @param phones         联系方式
     * @param useDate        使用时间
     * @param totalAmountas  总价
     * @param unitPrice      单价
     * @param adult          成人数量
     * @param productId      商品id
     * @param openId         opendId
     * @param token          令牌
     * @param id             购买人id
     * @param activity       上下文
     */
    public static void saveGroupOrder(List<PassengerInfo> list, List<SceneryOrder> phones, String useDate, String totalAmountas,
                                      String unitPrice, String adult, String productId, String openId,final String token,
                                      String id, final Activity activity) {
        // Passengers are serialized the same way as in saveScenicOrder: an empty or null list
        // leaves ss as "".
        String ss = "";
        if (isnotNull(list) && list.size() > 0) {
            Gson gson = new Gson();
            ss = gson.toJson(list);
            LogUtils.e(ss);
        }
        String phone = "";
        // The first contact is updated in place with date, total, unit price and quantity, then
        // serialized as a single JSON object.
        if (isnotNull(phones) && phones.size() > 0) {
            phones.get(0).setDate(useDate);
            phones.get(0).setTotalAmount(totalAmountas);
            phones.get(0).setPrice(unitPrice);
            phones.get(0).setQuantity("" + adult);
            Gson gson = new Gson();
            phone = gson.toJson(phones.get(0));
            LogUtils.e(phone);
        }
        //提交运最后的订单
        ProductRequestData.saveGroupOrder(productId, openId, phone, token, ss, new HttpCallBack<OrderResponse>(OrderResponse.class, activity) {
            @Override
            public void success(HttpResultBean<OrderResponse> bean) {
                // No code is checked here. Any reply that reaches success goes straight to logging
                // and navigation.
                LogUtils.e(bean.getData().getOrderId() + "---" + bean.getData().getUsername());
                Bundle bundle = new Bundle();
                // payType 4 marks a group-buy order.
                bundle.putInt("payType", 4);
                // The group path takes the order id from getId, while the other save paths use
                // getOrderId.
                bundle.putString("orderId", bean.getData().getId() + "");
                goToOtherClass(activity, ScenicOrderChooseActivity.class, bundle, 2);
            }
        });
    }

    /**
     * 提交美食订单
     *
     * @param activity
     * @param list           游玩人信息
     * @param phones         购票人信息
     * @param useDate        使用时间
     * @param totalAmountas  总金额
     * @param unitPrice      单价
     * @param adult          成人数量
     * @param productId      商品id
     * @param token          令牌
     * @param username       购票人id
     */
    public static void saveFoodOrder(List<PassengerInfo> list, List<SceneryOrder> phones, String useDate, String totalAmountas,
                                     String unitPrice, String adult, final String productId, final String token,
                                     String username, final Activity activity) {
        // The payload is built the same way as for scenic and group orders: a passenger JSON
        // array, or "" when the list is empty, plus one contact JSON object.
        String ss = "";
        if (isnotNull(list) && list.size() > 0) {
            Gson gson = new Gson();
            ss = gson.toJson(list);
            LogUtils.e(ss);
        }
        String phone = "";
        // The first contact receives the date, total, unit price and adult quantity before it is
        // serialized.
        if (isnotNull(phones) && phones.size() > 0) {
            phones.get(0).setDate(useDate);
            phones.get(0).setTotalAmount(totalAmountas);
            phones.get(0).setPrice(unitPrice);
            phones.get(0).setQuantity("" + adult);
            Gson gson = new Gson();
            phone = gson.toJson(phones.get(0));
            LogUtils.e(phone);
        }
        //提交运最后的订单
        ProductRequestData.saveFoodOrder(productId, phone, ss, token, new HttpCallBack<OrderResponse>(OrderResponse.class, activity) {
            @Override
            public void success(HttpResultBean<OrderResponse> bean) {
                // Like the group path, no code is checked before logging and navigation.
                LogUtils.e(bean.getData().getOrderId() + "---" + bean.getData().getUsername());
                Bundle bundle = new Bundle();
                // payType 3 marks a food order, with getOrderId used as the id.
                bundle.putInt("payType", 3);
                bundle.putString("orderId", bean.getData().getOrderId() + "");

                goToOtherClass(activity, ScenicOrderChooseActivity.class, bundle, 2);
            }
        });
    }

    /**
     * 保存线路订单
     *
     * @param list         游玩人信息
     * @param phones       购票人信息
     * @param useDate      使用时间
     * @param adult        成人数量
     * @param productId    产品id
     * @param totalAmountas 订单总价
     * @param child      带儿童数量
     * @param unitPrice      单价
     * @param childPrice   儿童价格
     * @param supplierId   供应商id
     * @param passengerInfoPerNum 游玩人数量
     * @param token          令牌
     * @param username     游玩人id
     */
    public static void saveLineOrder(List<PassengerInfo> list, List<SceneryOrder> phones, String useDate, String totalAmountas,
                                     String unitPrice, String adult, String productId, String childPrice, String child, String supplierId,
                                     String passengerInfoPerNum, final String token, String username, final Activity activity) {
        // Passengers are serialized as in the other save paths: ss is "" when the list is null or
        // empty.
        String ss = "";
        if (isnotNull(list) && list.size() > 0) {
            Gson gson = new Gson();
            ss = gson.toJson(list);
            LogUtils.e(ss);
        }
        String phone = "";
        if (isnotNull(phones) && phones.size() > 0) {
            phones.get(0).setDate(useDate);
            phones.get(0).setTotalAmount(totalAmountas);
            phones.get(0).setPrice(unitPrice);
            // The route contact also carries the child count and child price, in addition to the
            // fields set by the other save paths.
            phones.get(0).setChild(child);
            phones.get(0).setChildPrice(childPrice);
            // adult is assigned directly, without the "" concatenation used elsewhere.
            phones.get(0).setQuantity(adult);
            Gson gson = new Gson();
            phone = gson.toJson(phones.get(0));
            LogUtils.e(phone);
        }
        //提交运最后的订单
        RequestData.saveLineOrder(productId, supplierId, token, passengerInfoPerNum, phone, ss, new HttpCallBack<OrderResponse>(OrderResponse.class, activity) {
            @Override
            public void success(HttpResultBean<OrderResponse> bean) {
                // As in the group and food paths, no code is checked before logging and
                // navigation.
                LogUtils.e(bean.getData().getOrderId() + "---" + bean.getData().getUsername());
                Bundle bundle = new Bundle();
                // payType 2 marks a route order.
                bundle.putInt("payType", 2);
                bundle.putString("orderId", bean.getData().getOrderId() + "");

                goToOtherClass(activity, ScenicOrderChooseActivity.class, bundle, 2);
            }
        });
    }

    /**
     * 获取门票详情
     *
     * @param activity
     * @param sceneryOrderId id
     * @param dataCallBack
     */
    public static void getScenicDetail(Activity activity, String sceneryOrderId, String token, final DataCallBack dataCallBack) {

        // Fetches a scenic ticket order by id. Success is judged only on bean and data being
        // present, and the code is not read.
        RequestData.getSecneryTicketOrder(sceneryOrderId, token, new HttpCallBack<SceneryTicketOrderEntity>(SceneryTicketOrderEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryTicketOrderEntity> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData())) {
                    dataCallBack.dataCallBack(bean.getData());
                } else {
                    // With no data, a toast is shown and the calling activity is closed, so the
                    // detail screen is never left open with nothing to display.
                    ShowToast.showText("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }
        });

    }

    /**
     * 获取酒店详情
     *
     * @param activity
     * @param productId    产品id
     * @param dataCallBack
     */
    public static void getHotelDetail(Activity activity, String productId, String token, final DataCallBack dataCallBack) {
        RequestData.getHotelProductDetail(productId, token, new HttpCallBack<HotelProductDetailBean>(HotelProductDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<HotelProductDetailBean> bean) {
                // Each level of the reply down to getProduct is null-checked. Only the product
                // object is passed to the caller.
                if (isnotNull(bean) && isnotNull(bean.getData()) && isnotNull(bean.getData().getProduct())) {
                    dataCallBack.dataCallBack(bean.getData().getProduct());
                } else {
                    ShowToast.showText("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }
        });
    }

    /**
     * 获取线路详情
     *
     * @param activity
     * @param productId    产品id
     * @param tokens
     * @param dataCallBack
     */
    public static void getLineDetail(Activity activity, String productId, String tokens, final DataCallBack dataCallBack) {
        RequestData.getLineProductDetail(productId, tokens, new HttpCallBack<LineOrderDetailBean>(LineOrderDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<LineOrderDetailBean> bean) {
                // Same shape as the hotel detail path: the product is forwarded, or the toast is
                // shown and the activity is finished.
                if (isnotNull(bean) && isnotNull(bean.getData()) && isnotNull(bean.getData().getProduct())) {
                    dataCallBack.dataCallBack(bean.getData().getProduct());
                } else {
                    ShowToast.showText("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }
        });
    }

    /**
     * 获取美食订单详情信息
     *
     * @param activity
     * @param productId    商品id
     * @param dataCallBack
     */
    public static void getFoodDetail(Activity activity, String productId, String tokens, final DataCallBack dataCallBack) {
        // Only productId is sent on this request.
        RequestData.getFoodOrderDetail(productId, new HttpCallBack<FoodOrderDetailBean>(FoodOrderDetailBean.class, activity) {
            @Override
            public void success(HttpResultBean<FoodOrderDetailBean> bean) {
                // The value passed on comes from getProducts, where the hotel and route paths use
                // getProduct.
                if (isnotNull(bean) && isnotNull(bean.getData()) && isnotNull(bean.getData().getProducts())) {
                    dataCallBack.dataCallBack(bean.getData().getProducts());
                } else {
                    ShowToast.showText("暂无数据，请稍后重试！");
                    activity.finish();
                }
            }
        });
    }

    /**
     * 获取景区月度价格信息
     *
     * @param activity
     * @param sceneryId    景区id
     * @param datetime     时间
     * @param token        令牌
     * @param productLkid  联库id
     * @param dataCallBack
     */
    public static void getSceneryMonthPrice(Activity activity, String sceneryId, final String datetime, String token, String productLkid,
                                            final DataCallBack dataCallBack) {
        // Forwards the month price entity once bean and data are non-null. The code is not
        // checked, and a missing data field gives no callback and no toast.
        RequestData.getSceneryMonthPrice(sceneryId, datetime, token, productLkid, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData())) {
                    dataCallBack.dataCallBack(bean.getData());
                }
            }
        });
    }


    /**
     * 获取线路月度价格信息
     *
     * @param activity
     * @param productId    商品id
     * @param currentmonth 当前月份
     * @param supplierId   供应商id
     * @param type
     * @param dataCallBack
     */
    public static void getLineMonthPrice(Activity activity, String productId, String currentmonth, String supplierId, String type,
                                         final DataCallBack dataCallBack) {
        // type is passed through unchanged to getLineMonthPrice1. The reply is parsed as
        // LineMonthPriceBean.
        RequestData.getLineMonthPrice1(productId, currentmonth, supplierId, type, new HttpCallBack<LineMonthPriceBean>(LineMonthPriceBean.class, activity) {
            @Override
            public void success(HttpResultBean<LineMonthPriceBean> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData())) {
                    dataCallBack.dataCallBack(bean.getData());
                }
            }
        });
    }

    /**
     * 获取团购月度价格信息
     *
     * @param activity
     * @param productId    商品id
     * @param currentTime  当前时间
     * @param tokens        令牌
     * @param id           联库id
     * @param dataCallBack
     */
    public static void getGroupMonthPrice(Activity activity, String productId, String currentTime, String tokens, String id,
                                          final DataCallBack dataCallBack) {
        // The group month prices reuse SceneryMonthPriceEntity as the reply type. The argument
        // order is currentTime, productId, id, tokens.
        ProductRequestData.getGroupMonthPrice(currentTime, productId, id, tokens, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData())) {
                    dataCallBack.dataCallBack(bean.getData());
                }
            }
        });
    }

    /**
     * 获取美食月度价格信息
     *
     * @param activity
     * @param productId    商品id
     * @param currentTime  当前时间
     * @param tokens       令牌
     * @param id           联库id
     * @param dataCallBack
     */
    public static void getFoodMonthPrice(Activity activity, String productId, String currentTime, String tokens, String id,
                                         final DataCallBack dataCallBack) {
        // The food month prices also parse into SceneryMonthPriceEntity. The argument order is
        // productId, currentTime, tokens, id.
        ProductRequestData.getFoodMonthPrice(productId, currentTime, tokens, id, new HttpCallBack<SceneryMonthPriceEntity>(SceneryMonthPriceEntity.class, activity) {
            @Override
            public void success(HttpResultBean<SceneryMonthPriceEntity> bean) {
                if (isnotNull(bean) && isnotNull(bean.getData())) {
                    dataCallBack.dataCallBack(bean.getData());
                }
            }
        });
    }

    /**
     * Fetches group-order details, with orderid sent before id. Unlike the other methods, it hands
     * the whole HttpResultBean to the callback, so the caller unwraps getData itself.
     */
    public static void getGroupOrder(Activity activity, String id, String orderid, String tokens,
                                     final DataCallBack dataCallBack) {
        ProductRequestData.getGroupOrder(orderid, id, tokens, new HttpCallBack<GroupOrderDetailsEntity>(GroupOrderDetailsEntity.class, activity) {
            @Override
            public void success(HttpResultBean<GroupOrderDetailsEntity> bean) {
                // Only the code is checked before notifying. A non-zero code gives no callback and
                // no toast.
                if (bean.getCode() == 0) {
                    dataCallBack.dataCallBack(bean);
                }
            }
        });
    }
    /**
     * 请求数据后的回调函数
     */
    public interface DataCallBack {
        /**
         * Receives the payload after a reply is handled inside HttpCallBack.success. The runtime
         * type depends on the method: a String total, a PricesBean, a price list, an entity bean,
         * or a full HttpResultBean from getGroupOrder.
         */
        void dataCallBack(Object datas);
    }

}
