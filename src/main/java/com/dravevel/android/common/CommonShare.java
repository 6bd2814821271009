/*
 * Shares a web page link to WeChat or QQ from a popup menu at the bottom of the screen.
 * setShareWindow stores the share fields in public statics, shows the popup, and each of its four
 * buttons calls ShareQQ or shareWechat with a scene flag of 0 or 1. The WeChat path builds the
 * message on the calling thread, downloads and shrinks the thumbnail on a new thread in getBitmap,
 * then posts the bytes to handler, which sends the request. Because msg, type and iwxapi are
 * shared statics, a second shareWechat call before handler runs replaces the message that goes
 * out. A QQ share is a single call whose result reaches qqShareListener.
 */
package com.dravevel.android.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.common.wlmq.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class CommonShare {
    //WXSceneSession是分享到会话，WXSceneTimeline是分享到朋友圈。
    private static int type = 0;

    private static IWXAPI iwxapi;  //微信分享接口
    private static WXMediaMessage msg;
    private static Bitmap bitmap;
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class, so
     * the download thread's result is handled there.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msgs) {
            super.handleMessage(msgs);
            if (msgs.what == 1) {
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("webpage");
                // req.message and thumbData are set only inside this check, so if it fails the
                // request goes out with no message attached.
                if (Utils.isnotNull(msgs.obj)) {
                    msg.thumbData = (byte[]) msgs.obj;
                    req.message = msg;
                }
                if (type == 0) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (type == 1) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }

                iwxapi.sendReq(req);
            }
        }
    };
    /**
     * 微信分享
     *
     * @param shareTitle
     * @param shareContnet
     * @param img
     * @param url
     * @param type
     */
    public static void shareWechat(String shareTitle, String shareContnet, final String img, String url, int type) {
        Log.e("分享");
        CommonShare.type = type;
        // A new API object is created and the app id registered on every share, replacing the one
        // handler will use.
        iwxapi = WXAPIFactory.createWXAPI(IApplication.getInstance(), Config.WECHAT_APPID, true);
        //将应用的appId注册到微信
        iwxapi.registerApp(Config.WECHAT_APPID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        msg = new WXMediaMessage(webpage);
        msg.title = shareTitle;
        msg.description = shareContnet;
        // The image is fetched off the calling thread because it may need a network connection;
        // the thread ends by posting to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getBitmap(img);
            }
        }).start();
    }

    private static void getBitmap(String img) {
        Log.e(img);
        URL fileUrl = null;
        // Cleared first so that a failed decode leaves null and the null check below returns
        // without sending any share.
        bitmap = null;
        try {
            // When no image address is given, the bundled icon is used as the thumbnail instead.
            if(Utils.isnotNull(img)){
                try {
                    fileUrl = new URL(img);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    // A malformed address ends the share here; nothing is sent to WeChat.
                    return;
                }
                HttpURLConnection conn = (HttpURLConnection) fileUrl
                        .openConnection();
                conn.setDoInput(true);
                conn.connect();
                try {
                    InputStream is = conn.getInputStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(is);
                    } finally {
                        is.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }else {
                bitmap = BitmapFactory.decodeResource(IApplication.getInstance().mActivity.getResources(), R.mipmap.icon);
            }
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // Quality steps 100, 90, ... 0, stopping at the first output of 32 KB or less. For
            // example, if quality 100 gives 80 KB and 60 gives 30 KB, the loop stops after 60. The
            // first pass repeats quality 100. If even quality 0 is too large, options becomes -10
            // and the oversized bytes are sent anyway.
            int options =100;
            // 缩略图压缩到32KB以内
            while (output.toByteArray().length > 32*1024 && options >= 0) {
                Log.e(output.toByteArray().length+"----"+options);
                output.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
                options-=10;
            }

            // The bitmap is recycled once its bytes are in output; it can't be drawn after this.
            bitmap.recycle();
            byte[] result = output.toByteArray();
            Log.e( output.toByteArray().length+"");
            output.close();
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // Only reached when decoding succeeded; an IOException from the connection or stream
            // skips sending entirely.
            handler.sendMessage(msg);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hold the values from the last setShareWindow call; nothing in this class reads them back.
     */
    public static String shareTitle = "";
    public static String shareContnet = "";
    public static String shareImg = "";
    public static String shareType = "";
    public static String shareId = "";

    /**
     * 分享框
     *
     * @param view
     * @param title
     * @param content
     * @param img
     * @param url
     */
    public static void setShareWindow(final View view, final String title, final String content, final String img, final String url, final String sourceType, final String reId) {

        shareTitle = title;
        shareContnet = content;
        shareImg = img;
        shareType = sourceType;
        shareId = reId;

        // Inflated with the activity held by IApplication, which must be set before the popup is
        // shown.
        final View contentView = LayoutInflater.from(IApplication.getInstance().mActivity).inflate(R.layout.include_share, null, false);

        //1.构造一个PopupWindow，参数依次是加载的View，宽高
        final PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // Together with the focusable flag in the constructor, the background and outside-touch
        // setting let a tap outside the popup close it.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);


        // view only supplies the window to attach to; the popup is placed at the bottom, centered
        // horizontally.
        window.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); //2,将window视图显示在底部

        TextView shareQQ = (TextView) contentView.findViewById(R.id.share_qq);
        TextView shareQQZone = (TextView) contentView.findViewById(R.id.share_qq_zone);
        TextView shareWechat = (TextView) contentView.findViewById(R.id.share_wechat);
        TextView shareWechatZone = (TextView) contentView.findViewById(R.id.share_wechat_zone);

        // Each button passes 0 for a chat share or 1 for the wider share target, then dismisses
        // the popup.
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareQQ(title, content, img, url, 0);
                window.dismiss();
            }
        });

        shareQQZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareQQ(title, content, img, url, 1);
                window.dismiss();
            }
        });

        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechat(title, content, img, url, 0);
                window.dismiss();
            }
        });

        shareWechatZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWechat(title, content, img, url, 1);
                window.dismiss();
            }
        });
    }

    /**
     * 分享QQ
     *
     * @param shareTitle
     * @param shareContnet
     * @param img
     * @param url
     * @param type
     */
    public static void ShareQQ(String shareTitle, String shareContnet, String img, String url, int type) {
        // A fresh Tencent instance is created per share, bound to the current activity from
        // IApplication.
        Tencent mTencent = Tencent.createInstance(Config.QQ_APPID, IApplication.getInstance().mActivity);
        final Bundle bundle = new Bundle();
        // Only the QZone button passes 1, which adds cflag; type 0 leaves the key out of the
        // bundle.
        if (type == 1) {
            bundle.putInt("cflag", 1);
        }
        bundle.putString("title", shareTitle);//分享的标题
        bundle.putString("summary", shareContnet);//分享的摘要。
        bundle.putString("imageUrl", img);//分享的图片链接。
        bundle.putString("targetUrl", url);
        mTencent.shareToQQ(IApplication.getInstance().mActivity, bundle, qqShareListener);
    }


    /**
     * Cancel and error are only logged; only a completed share shows the success toast.
     */
    public static IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Log.e( "用户取消QQ分享");
        }

        @Override
        public void onComplete(Object response) {
            Log.e("QQ分享回调---" + response);
            ShowToast.showText("分享成功");
        }

        @Override
        public void onError(UiError e) {
            Log.e("QQ分享失败----" + e.toString());
        }

    };

    /**
     * Gives each WeChat request a distinct transaction id: type followed by the current
     * millisecond count, or only the digits when type is null.
     */
    private static String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * An instance method, so it needs a CommonShare object even though everything else here is
     * static; it only logs obj.
     */
    public void test(Object obj){
        Log.e( "反射测试"+obj);
    }
}
