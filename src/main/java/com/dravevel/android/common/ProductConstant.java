/*
 * Holds server request paths as string constants, with no scheme or host, so callers must join
 * them to a base address. Most paths are "/api" followed by SHOP_TAG and a group segment
 * (groupshop, team, order-pc, specialty, cart, order-app) and an action. The FAQ and search paths
 * are written out whole, without SHOP_TAG. Several constants share one value, so changing a path
 * means changing every constant that repeats it.
 */
package com.dravevel.android.common;

public class ProductConstant {
    /**
     * This is the middle part of every path that starts with "/api" + SHOP_TAG; changing it moves
     * all of those paths at once.
     */
    private static final String SHOP_TAG = "/ds/qiandnApi";

    /**
     * The group paths through GROUP_PERSON all sit under the groupshop segment.
     */
    public static final String GROUP_LIST = "/api" + SHOP_TAG + "/groupshop/groupList";                   //组团列表
    public static final String GROUP_COUNTDOWN = "/api" + SHOP_TAG + "/groupshop/countDown";             //倒计时
    public static final String GROUP_DATE_PRICE = "/api" + SHOP_TAG + "/groupshop/getPrice";               //日期换价格
    public static final String GROUP_MONTH_PRICE = "/api" + SHOP_TAG + "/groupshop/getMonthDate";               //获取有差价的日期
    public static final String GROUP_DETAILS = "/api" + SHOP_TAG + "/groupshop/view";          //组团详情
    public static final String GROUP_ORDER = "/api" + SHOP_TAG + "/groupshop/order";               //下单页
    public static final String WHOLE_GROUP = "/api" + SHOP_TAG + "/groupshop/incompletedGroupOpen";          //参与拼团
    public static final String GROUP_ORDER_MONEY = "/api" + SHOP_TAG + "/groupshop/calculationTotalPrice";     //结算总价格
    public static final String SAVE_GROUP_ORDER = "/api" + SHOP_TAG + "/groupshop/saveOrder";            //保存组团订单
    public static final String GROUP_PERSON = "/api" + SHOP_TAG + "/groupshop/groupPerson";        //商品的拼团人数
    /**
     * ORDER_SHOP_ONLINE uses the team segment and AREABY_CITY the common segment, even though they
     * are listed with the groupshop paths.
     */
    public static final String ORDER_SHOP_ONLINE = "/api" + SHOP_TAG + "/team/teamProductAll";       //在线预定
    public static final String AREABY_CITY = "/api" + SHOP_TAG + "/common/areaByCitys";     //根据城市获取区域

    /**
     * These team paths use hyphenated action names, such as get-price, unlike the camel-case
     * actions of groupshop.
     */
    public static final String FOOD_ORDER = "/api" + SHOP_TAG + "/team/order";               //普通预定下单页
    public static final String FOOD_ORDER_DETAIL = "/api" + SHOP_TAG + "/team/view";               //订单详情页
    public static final String FOOD_DATE_PRICE = "/api" + SHOP_TAG + "/team/get-price";               //根据日期获取价格日历
    public static final String FOOD_MONTH_PRICE = "/api" + SHOP_TAG + "/team/get-month-date";               //查询出所有在售的日期列表
    public static final String FOOD_ORDER_MONEY = "/api" + SHOP_TAG + "/team/getMoney";       //组团（普通）结算总价格

    public static final String SAVE_FOOD_ORDER = "/api" + SHOP_TAG + "/team/save-order";            //普通订单保存


    /**
     * Order list, cancel, detail, pay, companions and refunds all sit under the order-pc segment.
     */
    public static final String ORDER_LIST = "/api" + SHOP_TAG + "/order-pc/orderList";               //订单列表
    public static final String CANCEL_ORDER = "/api" + SHOP_TAG + "/order-pc/cancel-order";         //取消订单
    public static final String ORDER_DETAIL = "/api" + SHOP_TAG + "/order-pc/order-details";         //订单详情
    public static final String PAY_ORDER = "/api" + SHOP_TAG + "/order-pc/pay-order";           //订单支付
    public static final String TOGETHER_PEOPPLE = "/api" + SHOP_TAG + "/order-pc/same-day-vip";         //同行人
    public static final String ORDER_REFUNDS = "/api" + SHOP_TAG + "/order-pc/refunds";         //订单退款
    /**
     * REFUNDS_DETAIL2 and REFUNDS_DETAIL point at two different actions: refundsDetail and
     * refundsOrderDetail.
     */
    public static final String REFUNDS_DETAIL2 = "/api" + SHOP_TAG + "/order-pc/refundsDetail"; //退款详情（退过款的）
    public static final String REFUNDS_DETAIL = "/api" + SHOP_TAG + "/order-pc/refundsOrderDetail"; //申请退款详情页（未提交）

    /**
     * The specialty paths cover the list, detail and immediate-buy actions.
     */
    public static final String SPECIALTY_LIST = "/api" + SHOP_TAG + "/specialty/list";        //物产列表
    public static final String SPECIALTY_DETAIL = "/api" + SHOP_TAG + "/specialty/view";        //物产详情
    public static final String BESTBUY_NOW = "/api" + SHOP_TAG + "/specialty/order";        //立即购买
    /**
     * The cart paths run from here through SHOPCAR_DELETE_BYID and SHOPCAR_INFO.
     */
    public static final String SHOPCAR_ADD = "/api" + SHOP_TAG + "/cart/add";         //添加到购物车
    public static final String SHOPCAR_ORDER = "/api" + SHOP_TAG + "/cart/save-order";        //购物车提交订单
    public static final String SHOPCAR_LIST = "/api" + SHOP_TAG + "/cart/list";        //购物车列表
    public static final String SHOPCAR_CARTCOUNT = "/api" + SHOP_TAG + "/cart/cartCount";        //获取购物车物品数量
    public static final String SHOPCAR_DETORDER = "/api" + SHOP_TAG + "/cart/get-order";        //购物车去结算
    public static final String SHOPCAR_DELETE_BYID = "/api" + SHOP_TAG + "/cart/delete";        //删除购物车物品
    public static final String SHOPCAR_INFO = "/api" + SHOP_TAG + "/cart/order-info";        //获取订单信息
    /**
     * SHOPCAR_ORDER_NOW is named like a cart constant but targets the specialty segment.
     */
    public static final String SHOPCAR_ORDER_NOW = "/api" + SHOP_TAG + "/specialty/save-specialty-order";        //底部提交订单
    /**
     * RECEIVER, ADREDD_LIST and RECEIVER_ADDRESS all hold the same receiver path.
     */
    public static final String RECEIVER = "/api" + SHOP_TAG + "/specialty/receiver";              //收货地址
    public static final String ADREDD_LIST = "/api" + SHOP_TAG + "/specialty/receiver";              //收货地址列表
    /**
     * ADD_RECEIVER_ADDRESS and ADREDD_SAVE hold the same addReceiver path.
     */
    public static final String ADD_RECEIVER_ADDRESS = "/api" + SHOP_TAG + "/specialty/addReceiver";         //添加收货地址
    public static final String ADREDD_SAVE = "/api" + SHOP_TAG + "/specialty/addReceiver";         //保存地址
    public static final String ADREDD_UODATE = "/api" + SHOP_TAG + "/specialty/editReceiver";         //修改地址
    public static final String RECEIVER_ADDRESS = "/api" + SHOP_TAG + "/specialty/receiver";         //获取所有地址  用于判断是否拥有收货地址
    /**
     * APP_PAY_ORDER is the only path under the order-app segment.
     */
    public static final String APP_PAY_ORDER = "/api" + SHOP_TAG + "/order-app/appPayOrder";         //app支付

    /**
     * PAY_NOW has the same value as PAY_ORDER.
     */
    public static final String PAY_NOW = "/api" + SHOP_TAG + "/order-pc/pay-order";         //最新订单支付
    /**
     * The FAQ paths sit under "/api/gov/app" and do not include SHOP_TAG.
     */
    public static final String FQA_COMMIT =  "/api/gov/app/siteFaq/save";         //Fqa提交

    public static final String FQA_ALL =  "/api/gov/app/siteFaq/findFaqByAll";         //Fqa所有人
    public static final String FQA_ME =  "/api/gov/app/siteFaq/findFaqByMemberId";         //Fqa自己


    // 快递查询
    public static final String EXPRESS_INFO = "/api" + SHOP_TAG + "/specialty/expressInfo";

    // 运费
    public static final String GREIGHT_GET = "/api" + SHOP_TAG + "/specialty/get-freight";


    //搜索全部
    public static final String SEARCH_ALL = "/api/elasticsearch/searchAll";
    //搜索历史
    public static final String SEARCH_HISTROY = "/api/gov/app/common/listSearchRecord";
    //搜索保存
    public static final String SEARCH_SAVE = "/api/gov/app/common/saveRecord";

    //热搜
    public static final String SEARCH_HOT = "/api/gov/app/common/hotListSearchRecord";


}
