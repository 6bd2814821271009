package com.dravevel.android;

/**
 * This build's settings (乌鲁木齐). Public static, not final, like Constant's fields: a test or
 * another city's build may change them. The servers point at this machine: the stand-in backend
 * (stubs/server) and prosody.
 */
public class Config {

    public static String CITY_NAME = "乌鲁木齐";
    public static String SITECODE = "wlmq";
    public static String LANG = "cn";
    public static String REGION = "650100";
    public static String ORG_ID = "wlmq";

    public static String BASEURL = "http://127.0.0.1:18080";
    public static String BASEURL_SHOP = "http://127.0.0.1:18080";
    public static String HTMLURL = "http://127.0.0.1:18080/html/";

    public static String XMPP_URL = "127.0.0.1";
    public static String XMPP_PORT = "5222";

    public static String COMMON_LAT = "43.825592";
    public static String COMMON_LNG = "87.616848";

    /**
     * Empty in this build: no web splash page.
     */
    public static String SPLASH_HTML = "";
    public static String SPLASH_CONTENT = "";

    public static String about = "乌鲁木齐";

    /**
     * The icons of TabProductFragment's entries, in the order of R.array.product_apply_name.
     */
    public static Integer[] applyIcons = {com.dravevel.common.wlmq.R.mipmap.product_apply_scenic,
            com.dravevel.common.wlmq.R.mipmap.product_apply_hotel, com.dravevel.common.wlmq.R.mipmap.product_apply_order,
            com.dravevel.common.wlmq.R.mipmap.product_apply_food, com.dravevel.common.wlmq.R.mipmap.product_apply_line,
            com.dravevel.common.wlmq.R.mipmap.product_apply_specialty};

    /**
     * Banner classes of the home page's news and activity lists.
     */
    public static String RMHD = "zthd";
    public static String LYZX = "rmzx";
    public static String JQHD = "jqhd";

    /**
     * No real keys in this build.
     */
    public static String WECHAT_APPID = "";
    public static String WECHAT_SECRET = "";
    public static String QQ_APPID = "";
}
