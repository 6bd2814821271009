/*
 * Static helpers used across screens, with no state of their own. isnotNull is the shared
 * emptiness test that several others build on, the goToOtherClass overloads start activities with
 * optional extras and request codes, and several helpers act on IApplication's current activity.
 * The rest convert sizes, mask and trim text, prepare HTML for WebViews, wrap Gson, and build the
 * 河北 home menu icons and service tiles from parallel resource arrays.
 */
package com.dravevel.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.entity.LocationEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared helpers of the screens: checks, screen changes, sizes, text and the keyboard.
 */
public class Utils {

    /**
     * False for null, and for a string that is blank or "null"; true for anything else.
     */
    public static boolean isnotNull(Object obj) {
        if (obj == null) {
            return false;
        }
        // Only strings and other CharSequences get the text test, so an empty list or any other
        // object is true; "  NULL " is false because it is trimmed and compared ignoring case.
        if (obj instanceof CharSequence) {
            String s = obj.toString().trim();
            return s.length() > 0 && !"null".equalsIgnoreCase(s);
        }
        return true;
    }

    public static void goToOtherClass(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void goToOtherClass(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    public static void goToOtherClass(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void goToOtherClass(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        // From a non-Activity context there is nothing to return a result to, so the request code
        // is dropped and a plain start is made.
        if (context instanceof Activity) {
            goToOtherClass((Activity) context, cls, bundle, requestCode);
        } else {
            goToOtherClass(context, cls, bundle);
        }
    }

    public static boolean haveToken() {
        // Being logged in means only that a non-blank "token" value is stored in the preferences.
        return isnotNull(SpFile.getString("token"));
    }

    public static boolean isLogin() {
        return haveToken();
    }

    public static boolean isMobile(String phone) {
        // isnotNull runs first, so a null phone gives false without calling matches, which must
        // match the whole string.
        return isnotNull(phone) && phone.matches(Constant.PHONE_MATCHER);
    }

    /**
     * A relative picture path is served from BASEURL.
     */
    public static String isHTTPImage(String image) {
        if (!isnotNull(image) || image.startsWith("http")) {
            return image;
        }
        // "upload/a.jpg" and "/upload/a.jpg" both become BASEURL + "/upload/a.jpg"; null, blank
        // and http addresses come back unchanged.
        return Config.BASEURL + (image.startsWith("/") ? "" : "/") + image;
    }

    public static void showImageView(Context context, String url, ImageView imageView) {
        Glide.with(context).load(isHTTPImage(url)).into(imageView);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest whole number: 11 dp
        // at density 1.5 is 16.5, which gives 17 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean gethaveNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the dialer with the number.
     */
    public static void justCall(String phone) {
        // ACTION_DIAL only fills in the dialer; the user places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses IApplication's current activity, so that reference must be set before this is
        // called.
        IApplication.getInstance().mActivity.startActivity(intent);
    }

    public static void hideInputWindow(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused there is no window token, and the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void disMissKeyBorad() {
        hideInputWindow(IApplication.getInstance().mActivity);
    }

    /**
     * Dims (alpha below 1) or restores the window behind a popup.
     */
    public static void windowBackGround(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * An address for navigation: line breaks and spaces taken out.
     */
    public static String tr(String text) {
        // \s covers tabs and line breaks as well as spaces, so "a b\nc" gives "abc".
        return text.replaceAll("\\s", "");
    }

    public static String get2SixStr(String text) {
        // Keeps at most the first 12 characters; shorter text is returned as it is.
        return text.length() > 12 ? text.substring(0, 12) : text;
    }

    /**
     * 13812345678 shows as 138****5678.
     */
    public static String settingphone(String phone) {
        // Anything shorter than 11 characters is returned unmasked; longer text keeps everything
        // from index 7, so "138123456789" gives "138****56789".
        if (!isnotNull(phone) || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getDouble(double value) {
        // Always two decimal places: 3 gives "3.00".
        return new DecimalFormat("0.00").format(value);
    }

    public static SpannableString setTextColor(String text, int colorRes, int start, int end) {
        // start is inclusive and end exclusive, and both must lie within the text or setSpan
        // throws.
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(IApplication.getInstance(), colorRes)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * HTML of a detail page made to fit the screen: pictures take the width.
     */
    public static String getNewContent(String html) {
        // The viewport meta sizes the page to the device width and the style shrinks wide images
        // to fit; a null body gives an empty page.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }

    /**
     * The text of an HTML fragment, pictures left out.
     */
    public static String deleteHtmlImg(String html) {
        if (html == null) {
            return "";
        }
        // Image tags are removed before Html.fromHtml, so no image placeholder characters reach
        // the result.
        return Html.fromHtml(html.replaceAll("<img[^>]*>", "")).toString().trim();
    }

    public static String toJsonString(Object object) {
        // A new Gson is made on each call, so no instance is shared; toJsonStrings and
        // toJsonStringss below give the same output.
        return new Gson().toJson(object);
    }

    public static String toJsonStrings(Object object) {
        return toJsonString(object);
    }

    public static String toJsonStringss(Object object) {
        return toJsonString(object);
    }

    public static ArrayList<LocationEntity> parseData(String json) {
        // The anonymous TypeToken keeps the generic type, so elements come out as LocationEntity
        // rather than maps; null json gives null.
        return new Gson().fromJson(json, new TypeToken<ArrayList<LocationEntity>>() {
        }.getType());
    }

    /**
     * The icon of 河北's home menu entry at the position of R.array.hebei_index_menu (景点门票, VR全景,
     * 智能行程, 文化百科, 体验官, 河北线路, 在线预定, 导游).
     */
    public static int matchImgMenuId(int position) {
        int[] icons = {com.dravevel.common.wlmq.R.mipmap.hebei_menu_ticket, com.dravevel.common.wlmq.R.mipmap.hebei_menu_vr,
                com.dravevel.common.wlmq.R.mipmap.hebei_menu_trip, com.dravevel.common.wlmq.R.mipmap.hebei_menu_culture,
                com.dravevel.common.wlmq.R.mipmap.hebei_menu_experience, com.dravevel.common.wlmq.R.mipmap.hebei_menu_line,
                com.dravevel.common.wlmq.R.mipmap.hebei_menu_booking, com.dravevel.common.wlmq.R.mipmap.hebei_menu_guide};
        // Positions past the end wrap around: 9 gives the icon at index 1.
        return icons[position % icons.length];
    }

    /**
     * 河北's home service tiles, in the order its clicks read them: 天气, 在线投诉, 汽车票, 火车票, 投诉列表,
     * 在线服务; each with its icon, title, line of text (method) and background colour.
     */
    public static List<ApplyModuleEntity> matchBottom(Activity activity) {
        // The four arrays are parallel: index i of each describes the same tile, so all four must
        // keep the same length and order.
        String[] names = {"天气查询", "在线投诉", "汽车票", "火车票", "投诉列表", "在线服务"};
        String[] texts = {"出行天气早知道", "旅游投诉快速处理", "长途汽车查询", "列车时刻查询", "投诉处理进度", "在线留言咨询"};
        int[] icons = {com.dravevel.common.wlmq.R.mipmap.hebei_bottom_weather, com.dravevel.common.wlmq.R.mipmap.hebei_bottom_complaint,
                com.dravevel.common.wlmq.R.mipmap.hebei_bottom_bus, com.dravevel.common.wlmq.R.mipmap.hebei_bottom_train,
                com.dravevel.common.wlmq.R.mipmap.hebei_bottom_complaint_list, com.dravevel.common.wlmq.R.mipmap.hebei_bottom_online};
        int[] colors = {com.dravevel.common.wlmq.R.color.hebei_bottom_1, com.dravevel.common.wlmq.R.color.hebei_bottom_2,
                com.dravevel.common.wlmq.R.color.hebei_bottom_3, com.dravevel.common.wlmq.R.color.hebei_bottom_4,
                com.dravevel.common.wlmq.R.color.hebei_bottom_5, com.dravevel.common.wlmq.R.color.hebei_bottom_6};
        List<ApplyModuleEntity> list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            ApplyModuleEntity entity = new ApplyModuleEntity();
            entity.setName(names[i]);
            entity.setMethod(texts[i]);
            entity.setImg(icons[i]);
            // getColor turns the colour resource into the ARGB value that the entity stores.
            entity.setBagroundId(ContextCompat.getColor(activity, colors[i]));
            list.add(entity);
        }
        return list;
    }
}
