/*
 * Holds the app's shared string and number values in one static holder: Intent extra keys, sort
 * keywords, category and search-source codes, server endpoint paths, external page addresses and
 * local web page names. Nothing here does work; other code reads these fields to build requests
 * and open pages. Most endpoint paths are relative and start with "/", but a few fields are full
 * addresses already joined to Config.BASEURL or Config.HTMLURL. Fields are set once, in
 * declaration order, when the class is first used, so a field built from another field keeps the
 * value that field had at that moment.
 */
package com.dravevel.android.common;

import com.dravevel.android.Config;

public class Constant {

   private static final String ACTION_TAG = "/gov/app";

   /**
    * FILE_NAME and ID are public and not final, so any code can overwrite them at run time, and
    * readers get whatever was assigned last.
    */
   public static String FILE_NAME = "common";
   public static int ID = 15123;


   /**
    * These four are static final fields set to literals, so they are compile-time constants that
    * javac copies into every class using them; changing one means rebuilding those classes too.
    */
   public static final int LIMITPAGE = 10;
   public static final String BEGIN_DATE = "begDate";
   public static final String END_DATE = "endDate";
   public static final String WEBVIEW_TYPE = "text/html; charset=UTF-8";

   /**
    * Keeps sender and receiver using the same Intent extra names; keys are matched by their string
    * value, so two fields with equal text would overwrite each other in one Intent.
    */
   public static class IntentKey {

      public static final String CONTENT = "CONTENT";
      public static final String PHONE = "PHONE";
      public static final String TITLE = "TITLE";
      /**
       * Inside IntentKey a bare ID means this string and hides the outer int Constant.ID; write
       * Constant.ID to get the number 15123.
       */
      public static final String ID = "ID";
      public static final String TAG = "tag";
      public static final String COUNT = "count";
      public static final String TAG_ALBUM_SINGLE = "TAG_ALBUM_SINGLE";
      public static final String LOCATION1 = "LOCATION1";
      public static final String LOCATION2 = "LOCATION2";
      /**
       * The value is "TAG_ADD", not the field's name, so a lookup with the literal "TAG_IS_ADD"
       * finds nothing; always go through this field.
       */
      public static final String TAG_IS_ADD = "TAG_ADD";
      public static final String ARRAY = "array";
      public static final String BEAN = "BEAN";
      public static final String BEAN2 = "BEAN2";

   }

   public static String UPDATE_TIME = "UPDATE_TIME";
   public static String PUBLISH_TIME = "PUBLISH_TIME";
   public static String ASC = "ASC";
   public static String DESC = "DESC";
   /**
    * These two are camel-case whole keys, unlike the upper-case ASC and DESC above; each is
    * compared as its exact text.
    */
   public static String VIEWCOUNTDEST = "viewCountDesc";
   public static String VIEWCOUNTASC = "viewCountAsc";


   /**
    * A relative path with a leading slash and no host, like most paths below; it is final while
    * many of its neighbours are not.
    */
   public static final String PHONE_LIST = "/api/gov/app/directory/list";
   //首页banner分类
   public static String TTXW = "ttxw";
   /**
    * Names do not spell values here: RMHD holds "zthd" and LYZX holds "rmzx", so match on the
    * field, never on a string guessed from its name.
    */
   public static String HDZT = "hdzt";
   public static String RMHD = "zthd";
   public static String LYZX = "rmzx";
   public static String RMZT = "rmzt";


   //请求类型
   public static int SCENIC = 1;//景区类
   /**
    * The request-type codes 1 to 9, here and below, are all distinct ints; a new type needs an
    * unused number, since two equal codes could not be told apart.
    */
   public static int HOTEL = 2;//酒店类
   public static int LINE = 3;//线路类
   public static int FOOD = 4;//美食类
   public static int STRATEGY = 5;//攻略类


   public static int SHOPPING = 6;//购物
   public static int RECREATION = 7;//文化娱乐
   public static int NEWS = 8;//资讯
   public static int ACTIVITY = 9;//活动


   public static String PRODUCT_BANNER = "product_top_ad";
   public static String FOUND_BANNER = "find_top";

   /**
    * Eleven digits: a three-digit prefix plus eight more. The first alternative already takes any
    * "1" followed by two digits, so any eleven-digit string starting with 1 matches, e.g.
    * 10012345678. There are no anchors, so String.matches tests the whole input while Matcher.find
    * also accepts a number inside longer text.
    */
   public static String PHONE_MATCHER = "(1[0-9][0-9]|15[012356789]|18[0-9]|14[57])[0-9]{8}";

   public static String REGISTER_TYPE = "_register";
   public static String FIND_PASSWORD_TYPE = "_findPassword";
   public static String BIND_ACCOUNT_TYPE = "_bindingAccount";


   /**
    * Held as a string, so it compares by text: "0.10" does not equal "0.1".
    */
   public static String LOGIN_AGREEMENT = "0.1";

   /**
    * The first six WECHAT_ fields are plain key names; WECHAT_INFO_URL and WECHAT_CODE_URL are
    * absolute https addresses used as they are, not joined to a base.
    */
   public static String WECHAT_OPENID = "wechat_openid";
   public static String WECHAT_ACCESS_TOKEN = "wechat_access_token";
   public static String WECHAT_USERINFO = "wechat_userinfo";
   public static String WECHAT_HEADIMGURL = "wechat_headimgurl";
   public static String WECHAT_USERNICKNAME = "wechat_usernickname";
   public static String WECHAT_UNIONID = "unionid";
   public static String WECHAT_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
   public static String WECHAT_CODE_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";


   public static String SHARE_TITLE = "share_title";
   public static String SHARE_CONTENT = "share_content";
   public static String SHARE_IMG = "share_img";
   public static String SHARE_URL = "share_url";

   /**
    * HOTEL1 and SHOPPING1 are strings ("hotel", "shopping") and differ from the int codes HOTEL
    * (2) and SHOPPING (6) above that share the category name.
    */
   public static String SCENERY1 = "scenery";
   public static String VIDEO1 = "video";
   public static String HOTEL1 = "hotel";
   public static String DINING1 = "dining";
   public static String SHOPPING1 = "shopping";

   /**
    * 搜索来源
    */
   public static String SCENERY_SOURCE_TYPE = "sourceType_1";
   /**
    * Source types come in two forms, the numbered sourceType_1 to sourceType_8 and plain words
    * such as "line" or "news", so no code may build or parse them by the sourceType_N pattern.
    */
   public static String HOTEL_SOURCE_TYPE = "sourceType_2";
   public static String TRAVEL_SOURCE_TYPE = "sourceType_3";
   public static String SHOPPING_SOURCE_TYPE = "sourceType_4";
   public static String RECREATION_SOURCE_TYPE = "sourceType_5";
   public static String CATER_SOURCE_TYPE = "sourceType_6";
   public static String COUNTRY_SOURCE_TYPE = "sourceType_7";
   public static String FOOD_SOURCE_TYPE = "sourceType_8";
   public static String SPECIALTY_SOURCE_TYPE = "featureCommodity";
   public static String LINE_SOURCE_TYPE = "line";
   public static String ACTIVITY_SOURCE_TYPE = "activity";
   public static String NEWS_SOURCE_TYPE = "news";
   public static String ACTIVITY_TYPE = "activity_type";//活动会展类型
   /**
    * STRATEGY_SOURCE_TYPE has the same text as TRAVEL_STRATEGY further down; they are separate
    * fields, and this one is not final.
    */
   public static String STRATEGY_SOURCE_TYPE = "travel_strategy";//自助游攻略

   public static String IMAGEMSGURL = "";
   /**
    * API接口路由
    */
   public static final String BASEURL = Config.BASEURL + "/";
   /**
    * Relative endpoint paths from here on: each starts with "/" and has no host, so callers join
    * it to a base address before sending.
    */
   public static String SITE_REGIONS = "/api/gov/app/common/siteRegions";
   public static String SCENERY_TYPE = "/api/gov/app/common/getSceneryType";

   public static String INDEX_BANNER = "/api/gov/app/homepage/getHomePageBanner";
   public static String COUNT_MESSAGE = "/api/gov/app/userInfo/countMessage";

   public static String SCENERY_LIST = "/api/gov/app/scenery/list";

   public static String HOTEL_LIST = "/api/gov/app/hotel/list";
   /**
    * HOTEL_LIST2 lacks the /gov/app segment that HOTEL_LIST has, so it names a different server
    * path.
    */
   public static String HOTEL_LIST2 = "/api/hotel/list";

   public static String RECOMMOND_SCENERY = "/api/gov/app/common/recommondScenerys";
   public static String LINE_LIST = "/api/gov/app/line/applist";
   public static String LINE_TYPE = "/api/gov/app/line/getLineTypes";
   public static String NEWS_LIST = "/api/gov/app/news/list";
   public static String NEAR_LIST = "/api/gov/app/scenery/around";
   public static String FOOD_LIST = "/api/gov/app/food/list";
   public static String TRAVEL_AGENCY_LIST = "/api/gov/app/travel/list";
   public static String GUIDE_LIST = "/api/gov/app/guide/list";
   public static String ACTIVITY_LIST = "/api/gov/app/activity/list";
   public static String ACTIVITY_TYPE_LIST = "/api/gov/app/activity/type/list";
   public static String DESTINATION_LIST = "/api/gov/app/destination/list";
   public static String DESTINATION_BASE_INFO = "/api/gov/app/destination/baseInfoByRegion";
   public static String DESTINATION_PRODUCT = "/api/gov/app/destination/relatedProduct";
   public static String DESTINATION_SCENERY = "/api/gov/app/destination/scenerys";
   public static String DESTINATION_HOTEL = "/api/gov/app/destination/hotels";
   public static String DESTINATION_FOOD = "/api/gov/app/destination/foods";
   public static String DICT_INFO = "/api/gov/app/hotel/getDictInfo";
   public static String RECOMMEND_PRODUCT = "/api/gov/app/common/findRecommenProducts";

   /**
    * ROUTE_DETAIL and the five after it are final, so they cannot be reassigned; TRAVEL_STRATEGY
    * among them is a type word, not a path.
    */
   public static final String ROUTE_DETAIL = "/api/gov/app/line/detail";
   public static final String TRAVEL_STRATEGY = "travel_strategy";
   public static final String DETAIL_EXTEND = "/api/gov/app/line/getDetailExtend";
   public static final String GUIDE_1_LIST = "/api/gov/app/mapGuide/guideList";
   /**
    * Same path as GUIDE_LIST above, but a separate field: reassigning GUIDE_LIST leaves this one
    * unchanged.
    */
   public static final String GUIDE_BEAN_LIST = "/api/gov/app/guide/list";
   public static final String GUIDE_TYPE_LIST = "/api/gov/app/guide/type/list";


   //气象预警
   public static String WEATHER_HTML = "http://s.ued.vendor.example/geekUI/mobile/demo/#/weather?region=" + Config.REGION;
   /**
    * WEATHER_HTML above appends Config.REGION once, when the class initializes, so a later region
    * change does not reach it. ORDER_ROUTE carries its query already percent-encoded and must be
    * used unchanged; encoding it again would turn each % into %25.
    */
   public static String ORDER_CAN = "https://i.meituan.com/xian/";
   public static String ORDER_ROUTE = "https://m.ctrip.com/webapp/vacations/tour/list?kwd=%E8%A5%BF%E5%AE%89&scity=10&salecity=10&tab=126&searchtype=all";
   public static String ORDER_TECHAN = "https://m.tuniu.com/g2702/specialty-0-0/";

   /**
    * These two are complete addresses built on Config.BASEURL, with the "/" supplied by the path
    * itself, so callers must not prefix a base again.
    */
   public static final String MAP_CONFIG = Config.BASEURL + "/api/mapGuide/getMapGuideSet";
   public static final String GUIDE_MARKET_SOURCE = Config.BASEURL + "/api/mapGuide/getAudioGuideListAllBySourceType";

   /**
    * 用户相关接口*
    */
   public static String SEND_MSG = "/api/gov/app/member/sendMsg";
   public static String CHECK_MSG = "/api/gov/app/member/checkMsg";
   public static String REGISTER = "/api/gov/app/member/register";
   public static String LOGIN = "/api/gov/app/member/login";
   public static String FIND_PWD = "/api/gov/app/member/findPassword";
   public static String ACCOUNT_EXIST = "/api/gov/app/member/accountExist";
   public static String BIND_ACCOUNT = "/api/gov/app/member/bindingAccount";
   public static final String LOGIN_OTHER_UNBIND = "/api/gov/app/member/relieveBinding";
   public static String BINDING_INFO = "/api/gov/app/member/bindingInfo";
   public static String INTERACTION_NUMS = "/api/gov/app/enshrine/getInteractionNums";
   public static String ORDER_COUNT = "/api/gov/app/userInfo/memberOrderCount";
   public static String SAVE_SHARE = "/api/gov/app/share/saveShare";
   public static String SHARE_LIST = "/api/gov/app/share/getShareByAccountBe";
   public static String ENSHRINE_LIST = "/api/gov/app/enshrine/getEnshrineByAccount";
   public static String ENSHRINE_TYPE = "/api/gov/app/enshrine/getEnshrineType";
   public static String DELETE_ENSHRINE = "/api/gov/app/enshrine/deleteEnshrineId";
   /**
    * Differs from DELETE_ENSHRINE only in its last segment, deleteEnshrineByReId against
    * deleteEnshrineId.
    */
   public static String DELETE_ENSHRINE2 = "/api/gov/app/enshrine/deleteEnshrineByReId";
   public static String Thumb_LIST = "/api/gov/app/thumb/getThumbByAccount";
   public static String DELETE_THUMB = "/api/gov/app/thumb/deleteThumbByReId";
   public static String RECOMMEND_LIST = "/api/gov/app/comment/getCommentByAccount";
   public static String ORDER_LIST = "/api/gov/app/userInfo/queryOrder";
   public static String CANCEL_ORDER = "/api/gov/app/userInfo/cancelOrder";
   /**
    * The address picker's province/city/district tree, served under BASEURL.
    */
   public static String LOCATION = Config.BASEURL + "/uedByName";
   /**
    * The app version service (VersionCheck), served under BASEURL.
    */
   public static String VERSION_CHECK = Config.BASEURL + "/appserives/Services.aspx";
   /**
    * LOCATION and VERSION_CHECK above are complete addresses fixed from Config.BASEURL at class
    * initialization; the paths from here on are relative again.
    */
   public static String USER_INFO = "/api/gov/app/userInfo/getUserInfo";
   public static String ADVERTISING = "/api/gov/app/siteAd/list";
   public static String INDEX_SEARCH = "/api/gov/app/elasticsearch/searchAll";
   public static String SYSTEM_NEWS = "/api/gov/app/userInfo/getAllMessage";
   public static String SAVE_THUMB = "/api/gov/app/thumb/saveThumb";
   public static String SAVE_ENSHRINE = "/api/gov/app/enshrine/saveEnshrine";
   public static String UPDATE_USER_INFO = "/api/gov/app/userInfo/updateUserInfo";
   public static String UPDATE_PWD = "/api/gov/app/member/updatePassword";
   public static String CONTACT_LIST = "/api/gov/app/userInfo/getMemberContacts";
   public static String SAVE_CONTACT = "/api/gov/app/userInfo/saveContacts";
   public static String REFUND_LIST = "/api/gov/app/userInfo/refundQuery";
   public static String ROBOT_INFO = "/api/gov/app/robotInfo/findRobotInfo";
   public static String ROBOT_TYPE_LIST = "/api/gov/app/robotQuestion/findTypeList";
   public static String QUESTION_BY_TYPE = "/api/gov/app/robotQuestion/findQuestionByType";
   public static String FIND_QUESTION = "/api/gov/app/robotQuestion/findQuestion";
   /**
    * These two drop the /gov/app segment that FIND_QUESTION uses, so they point at other server
    * paths.
    */
   public static String FIND_QUESTION_NEW = "/api/robotQuestion/findAnswerByQuestion";
   public static String FIND_QUESTION_BY_ID = "/api/robotQuestion/findOtherSourceById";
   public static String SAVE_MSG = "/api/gov/app/leaveMsg/save";
   public static String MSG_LIST = "/api/gov/app/leaveMsg/list";
   public static String MSG_LIST_SERVICE = "/api/gov/app/leaveMsg/getMyleaveList";
   public static String MSG_DETAIL = "/api/gov/app/leaveMsg/getDetailBy";
   public static String USERINFO_ACCOUNT = "/api/gov/app/userInfo/getUserInfoByAccount";
   public static String BLACK_LIST = "/api/gov/app/contact/pageBlackList";
   public static String SAVE_BLACK = "/api/gov/app/contact/saveBlackList";
   public static String DELETE_BLACK = "/api/gov/app/contact/deleteBlackList";

   public static final String LIST_TRAFFIC="/api/gov/app/scenery/listTraffic";
   public static final String LIST_TIPS="/api/gov/app/scenery/listTip";

   /**
    * Same path as BUS_LIST further down; the two are independent constants with equal text.
    */
   public static final String BUS_START_END = "/api/gov/app/bus/busList";

   public static final String STATION = "/api/gov/app/train/getStationName";//拼音搜索车站
   public static final String STATION_SEARCH = "/api/gov/app/train/listSearchRecord";//车站搜索记录
   public static final String SAVE_STATION = "/api/gov/app/train/saveSearchRecord";//插入车站搜索记录
   public static final String HOT_SEARCH = "/api/gov/app/common/hotListSearchRecord";//热门搜索词
   public static final String HISTORY_SEARCH = "/api/gov/app/common/listSearchRecord";//搜索记录
   public static final String HOT_CITY = "/api/gov/app/train/listHotStation";//热门城市
   public static final String TRAIN_DETAIL = "/api/gov/app/train/queryByTrainNo";

   // 查询自驾车车型的接口
   public static final String SELF_DRIVING_CAR = "/api/gov/app/drivingCar/list";

   // 出租车接口
   public static final String RENT_CAR = "/api/gov/app/rentCar/getRentCar";

   public static final String TRAIN_LIST = "/api/gov/app/train/trainList";//獲取列車數據
   /**
    * Shares the siteAd/list path with ADVERTISING; changing one field does not change the other.
    */
   public static final String TRAIN_BANNER = "/api/gov/app/siteAd/list";
   public static final String TRAIN_CODE = "/api/gov/app/train/queryO";
   public static final String PANORAMA_LIST = "/api/gov/app/sitepanorama/panoramaList";
   public static final String VIDEO_SCENERY = "/api/gov/app/sitevideo/list";

   //获取景区周边公共设施接口
   public static final String BUS_NEARBY = "/api/gov/app/bus/around";

   public static final String HOTEL_DETAIL = "/api/gov/app/hotel/detail";
   public static final String HOTEL_PRODUCT_DETAIL = "/api/gov/app/hotel/productDetail";
   public static final String PRODUCT_LIST = "/api/gov/app/hotel/productList";
   public static final String LINE_DATE_PRICE = "/api/gov/app/line/getDatePrice";
   public static final String LINE_DAYS = "/api/gov/app/line/getDayslist";
   public static final String LINE_ORDER_MONEY = "/api/gov/app/line/getMoney";
   public static final String SAVE_LINE_ORDER = "/api/gov/app/line/saveOrder";
   public static final String HOTEL_ORDER_MONEY = "/api/gov/app/hotel/getMoney";
   public static final String SAVE_HOTEL_ORDER = "/api/gov/app/hotel/saveOrder";
   public static final String LINE_PRODUCT_DETAIL = "/api/gov/app/line/getLineOrder";
   public static final String GET_MONTH_PRICE = "/api/gov/app/line/getmonthPrice";
   public static final String GET_WEEK_PRICE = "/api/gov/app/line/getweekPrice";
   public static final String GET_CHILDREN_SCENIC_INFO = "/api/gov/app/scenery/children";
   public static final String CHILD_SCENIC = "/api/gov/app/scenery/findChildById";
   public static final String DETAIL_BY_ID = "/api/gov/app/scenery/detailById";

   /**
    * 行程攻略
    */
   public static final String MY_STRATEGY_LIST = "/api/gov/app/travelStrategy/list";
   public static final String MY_STRATEGY_ADD = "/api/gov/app/travelStrategy/saveStrategy";
   public static final String MY_STRATEGY_DETAIL = "/api/gov/app/travelStrategy/strategyDetail";
   public static final String DELETE_STRATEGY = "/api/gov/app/travelStrategy/deleteById";
   public static final String STRATEGY_TAG = "/api/gov/app/travelStrategy/getTagAndRelation";
   public static final String SUBMIT_STRATEGY_TAG = "/api/gov/app/travelStrategy/saveTag";
   public static final String FINISH_STRATEGY_TAG = "/api/gov/app/travelStrategy/finishRelation";
   public static final String STRATEGY_ADDRESS = "/api/gov/app/travelStrategy/getListByName";
   public static final String UPDATE_STRATEDY = "/api/gov/app/travelStrategy/updateStrategy";
   public static final String USER_STRATEGY = "/api/gov/app/travelStrategy/statisticsUserStrategy";

   public static final String SAVE_RECORD = "/api/gov/app/record/saveRecord";
   public static final String DELETE_RECORD = "/api/gov/app/record/deleteRecordById";

   //总下单页
   public static final String SCENERY_TICKET_ORDER = "/api/gov/app/scenery/ticketOrder";//景区门票下单提交
   public static final String SCENERY_SAVE_ORDER = "/api/gov/app/scenery/saveOrder";//景区门票下单提交
   public static final String SCENERY_DATE_PRICE = "/api/gov/app/scenery/getDatePrice";
   public static final String SCENERY_MONTH_PRICE = "/api/gov/app/scenery/getmonthPrice";
   public static final String SCENERY_MONEY = "/api/gov/app/scenery/getMoney";

   /**
    * 评论和点赞
    */
   public static final String SAVE_COMMENT = "/api/gov/app/comment/saveComment";
   public static final String GET_COMMENT_INFO = "/api/gov/app/comment/getCommentInfo";
   public static final String DELETE_COMMENT = "/api/gov/app/comment/deleteCommentById";
   public static final String SAVE_VOTE = "/api/gov/app/vote/vote";
   public static final String DELETE_ALL_COMMENT = "/api/gov/app/comment/deleteByAccount";
   public static final String DELETE_ALL_THUMB = "/api/gov/app/thumb/deleteByAccount";
   public static final String DELETE_ALL_COLLECT = "/api/gov/app/enshrine/deleteByAccount";
   /**
    * 问卷调查页面
    */
   public static final String VOTE_LIST = "/api/gov/app/vote/voteList";
   public static final String VOTE_DETAILS = "/api/gov/app/vote/detailById";
   public static final String EXPERIENCE_LIST = "/api/gov/app/recruitment/recruitmentList";
   public static final String EXPERIENCE_DETAILS = "/api/gov/app/recruitment/detailById";
   public static final String EXPERIENCE_SIGN = "/api/gov/app/recruitment/signUp";
   public static final String SAVE_COLLECT = "/api/gov/app/collectOpinion/saveCollect";
   public static final String RELATED_XC_PRODUCTS = "/api/gov/app/scenery/relatedByXcProducts";//关联行程类产品
   public static final String RELATEDP_RODUCTS = "/api/gov/app/scenery/relatedProducts";//关联娱乐、美食、购物

   /**
    * 投诉建议
    */
   public static final String ADD_COMLPAINT = "/api/gov/app/complain/save";
   public static final String COMPLAINT_LIST = "/api/gov/app/complain/complainList";
   public static final String COMPLAINT_DETAIL = "/api/gov/app/complain/detail";
   /**
    * An absolute external address, used without BASEURL or HTMLURL.
    */
   public static final String COMPLAIN_HTML = "http://ucomplain.12301.cn/view/complaintsheetnewest";
   public static final String LOCAL_SAID = "/api/gov/app/native/nativeList";//本地说

   /**
    * 活动会展
    */
   public static final String ACTIVITY_DETAIL = "/api/gov/app/activity/detail";

   //===家庭旅游
   public static final String FAMILY_LIST = "/api/gov/app/ruraltourism/list";
   public static final String FAMILY_DETAIL = "/api/gov/app/ruraltourism/detail";
   public static final String FOOD_DETAIL = "/api/gov/app/food/detail";
   public static final String ADR_TO_LOCATION = "/api/gov/app/bus/coordinateByName";
   public static final String BUS_LIST = "/api/gov/app/bus/busList";
   /**
    * NEAR_BUS_STATION repeats BUS_NEARBY's path and BUS_CHECKED repeats ADR_TO_LOCATION's; each
    * pair is two constants with equal text.
    */
   public static final String NEAR_BUS_STATION = "/api/gov/app/bus/around";
   public static final String BUS_CHECKED = "/api/gov/app/bus/coordinateByName";
   public static final String SCENIC_GUIDE_LIST = "/api/gov/app/mapGuide/getMapGuideSetList";
   public static final String SITE_AGREEMENT = "/api/gov/app/siteAgreement/findByVersion";
   /**
    * Same path as SCENERY_LIST, held in its own final field.
    */
   public static final String OTHER_PRODUCT = "/api/gov/app/scenery/list";
   public static final String SCENRY_LIST = "/api/gov/app/scenery/sceneryMonitorList";
   public static final String TAG_BY_TYPE = "/api/gov/app/siteTag/getTagsByType";

   /**
    * BANNERURL and ROBOTCONFIGURL are bare names without a leading slash, unlike the /api paths.
    */
   public static String BANNERURL = "gethome.do";
   public static String ROBOTCONFIGURL = "service.csw";
   /**
    * Fields ending in "?id=" or "?region=" are page prefixes the caller completes, e.g. LINE_HTML
    * + 42 gives "travelLine-detail.html?id=42"; nothing here URL-encodes the value, so text with
    * spaces or & must be encoded first.
    */
   public static String LINE_HTML = "travelLine-detail.html?id=";
   public static String SCENIC_HTML = "scenic-detail.html?id=";
   public static String HOTEL_HTML = "hotel-desc.html?id=";
   public static String FOOD_HTML = "food-details.html?id=";
   public static String STRATEGY_HTML = "travel-notes-desc.html?id=";
   public static String NEWS_HTML = "allNews-desc.html?id=";
   public static String ACTIVITY_HTML = "travel-notes-desc.html?id=";
   public static String INDEX_HTML = "tourism-index.html?region=";
   public static String INTRO_HTML = "destination-intro.html?region=";
   public static String EXPLORE_SCENIC = "exploreScenic.html";
   public static String ROBOT_HTML = "user-robot.html";
   public static String MEAL_HTML = "meal-list.html";
   public static String FUN_HTML = "fun.html";
   public static String SPECAILTY_LIST = "specailty-list.html";
   public static String DING_CAN = "meal-list.html";
   public static String TE_CHAN = "specailty-list.html";
   public static String SCENIC_FILL_ORDER = "scenic-fill-order.html";
   public static String HOTEL_FILL_ORDER = "hotel-fill-order.html";
   public static String TRAVELINE_FILL_ORDER = "travelLine-fill-orfer.html";
   public static String MEAL_FILL_ORDER = "meal-fill-order.html";
   public static String SPECAILTY_FILL_ORDER = "specailty-fill-order.html";
   public static String COMPLAINT_DETAIL_HTML = "complain-detail.html?id=";
   public static String TRAVEL_NOTES_DETAIL_HTML = "notes-detail.html?id=";
   /**
    * Config.HTMLURL is joined with no separator, so it must end in "/" for these to read
    * ".../mob/#/channel-desc..."; everything after # is a fragment.
    */
   public static final String AIRPORT_BUS = Config.HTMLURL + "mob/#/channel-desc?channelCode=airport_bus";
   public static final String PREFERENTIAL_POLICY = Config.HTMLURL + "mob/#/channel-desc?channelCode=preferential";

   // 本地页面，WEB_URL 须先于下面几项初始化
   public static String WEB_URL = "file:///android_asset/web/";
   /**
    * Static fields initialize in textual order, so if WEB_URL moved below these, each would read
    * it as null and become e.g. "nullfood-activity.html"; since WEB_URL is not final, reassigning
    * it later also leaves these four unchanged.
    */
   public static String HTML_FOOD = Constant.WEB_URL + "food-activity.html";
   public static String HTML_SHOPPING = Constant.WEB_URL + "shopping-activity.html";
   public static String HTML_FUN = Constant.WEB_URL + "yule-activity.html";
   public static String HTML_MAP = Constant.WEB_URL + "panorama-map.html";
   /**
    * A plain name, not built on WEB_URL.
    */
   public static String SPOT_PASSENGER = "spot-passenger";


}
