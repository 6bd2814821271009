/*
 * Holds one shared XMPP connection and the data fetched over it. getConnection builds a TCP
 * connection that requires TLS, once, from Config. login connects and authenticates on a
 * background thread, then publishes the user's nickname and avatar as a vCard. acceptMsg stores
 * each incoming chat message through MessageManager, and getBlackList refreshes blackMap and
 * blackList from the HTTP API. The account name is the stored "account" value with Config.ORG_ID
 * appended. acceptMsg and getBlackList use connection without building it, so getConnection or
 * login must run before them.
 */
package com.dravevel.android.common;

import android.graphics.BitmapFactory;
import android.util.Base64;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.mine.society.xmpp.common.StringUtil;
import com.dravevel.android.ui.mine.society.xmpp.entity.Black;
import com.dravevel.android.ui.mine.society.xmpp.entity.IMMessage;
import com.dravevel.android.ui.mine.society.xmpp.manager.MessageManager;
import com.dravevel.android.ui.mine.society.xmpp.manager.UserManager;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XMPP {
    /**
     * Built once and never reset to null here, so every later login reuses the same connection
     * object.
     */
    public static XMPPTCPConnection connection = null;
    private static ChatManager chatmanager = null;
    private static XMPPTCPConnectionConfiguration.Builder builder;
    public static HashMap<String, ArrayList<Message>> acceptMsgList = new HashMap<>();
    /**
     * Refreshed together by getBlackList: the map is keyed by blocked JID, and the list keeps the
     * server's order.
     */
    public static HashMap<String, Black> blackMap = new HashMap<>();
    public static List<Black> blackList = new ArrayList<>();

    public static void getConnection() {
        if (connection == null) {
            builder = XMPPTCPConnectionConfiguration.builder();
            builder.setServiceName(JidCreate.domainBareFromOrThrowUnchecked(Config.XMPP_URL));
            builder.setHost(Config.XMPP_URL);
            // An empty Config.XMPP_PORT falls back to 5222, the standard XMPP client port; a
            // non-numeric value makes parseInt throw NumberFormatException.
            builder.setPort(Integer.parseInt(Utils.isnotNull(Config.XMPP_PORT) ? Config.XMPP_PORT : "5222"));
            builder.setCompressionEnabled(false);
            builder.setSendPresence(true);
            // With SecurityMode.required the connection fails rather than continue without TLS.
            builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required);
            connection = new XMPPTCPConnection(builder.build());
        }

        // Logs on every call, including when the connection already existed.
        Log.e(connection.toString());
    }


    public static void login() {
        Log.e("xmpp连接中");
        if (connection == null) {
            getConnection();
        }
        // connect and login block on the network, so they run on a new thread; any failure,
        // connect errors included, is only logged and the rest of the block is skipped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    connection.connect();
                    // The resource part is Config.XMPP_URL, and the login name, account plus
                    // ORG_ID, is then saved under "username".
                    connection.login(SpFile.getString("account") + Config.ORG_ID, "<xmpp-password>", Resourcepart.from(Config.XMPP_URL));
                    SpFile.putString("username", SpFile.getString("account") + Config.ORG_ID);
                    Presence presence = new Presence(Presence.Type.available);
                    presence.setStatus("我是在线状态");
                    connection.sendStanza(presence);
                    Log.e("登录成功");
                    Log.e(String.valueOf(connection.getUser()));
                    // Reached only after a successful login: the avatar URL saved under
                    // Constant.WECHAT_HEADIMGURL is downloaded on this same thread, and
                    // setUserName is called even when the download returned null.
                    byte[] img = getImageFromNetByUrl(SpFile.getString(Constant.WECHAT_HEADIMGURL));
                    setUserName(img);
                } catch (Exception e) {
                    Log.e(e.toString());
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static void setUserName(final byte[] image) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The vCard is written only when image is non-null; with a null image neither the
                // nickname nor the avatar is saved, and only a log line is written.
                UserManager userManager = UserManager.getInstance(IApplication.getInstance().mActivity);
                // The JID is built from the same account plus ORG_ID login name and
                // Config.XMPP_URL that login used.
                String jid = StringUtil.getJidByName(SpFile.getString("account") + Config.ORG_ID, Config.XMPP_URL);
                VCard card = userManager.getUserVCard(jid);
                card.setNickName(SpFile.getString("name"));
                if (image != null) {
                    // The same Base64 text is used for the avatar, the encoded image and a raw
                    // PHOTO field typed image/jpg.
                    String encodeImage = android.util.Base64.encodeToString(image, android.util.Base64.DEFAULT);
                    card.setAvatar(image, encodeImage);
                    card.setEncodedImage(encodeImage);
                    card.setField("PHOTO", "<TYPE>image/jpg</TYPE><BINVAL>" + encodeImage + "</BINVAL>", true);
                    VCard vc = userManager.saveUserVCard(card);
                    if (vc != null) {
                        Log.e("设置成功");
                        InputStream is = userManager.getUserImage(jid);
                        if (is != null) {
                            BitmapFactory.decodeStream(is);
                        }
                    }
                } else {
                    Log.e("设置失败");
                }
            }
        }).start();
    }

    public static byte[] getImageFromNetByUrl(String strUrl) {
        byte[] image = null;
        HttpURLConnection conn = null;
        try {
            Log.e("头像地址----" + strUrl);
            URL url = new URL(strUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Connect timeout is 5000 ms. Any error, such as a malformed or empty URL or an HTTP
            // failure, makes the method return null, and the connection is disconnected in finally
            // either way.
            conn.setConnectTimeout(5 * 1000);
            InputStream inStream = conn.getInputStream();//通过输入流获取图片数据
            image = readInputStream(inStream);
            Log.e(image + "");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(e.toString());
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return image;
    }

    public static byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies up to 1024 bytes per read until read returns -1 at end of stream, then closes
        // inStream, so callers must not reuse it.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }

    public static void acceptMsg() {
        // Needs a non-null connection. Each call adds one more chat listener, so after two calls
        // every new chat stores each message twice.
        chatmanager = ChatManager.getInstanceFor(connection);
        chatmanager.addChatListener(
                new ChatManagerListener() {
                    @Override
                    public void chatCreated(Chat chat, boolean createdLocally) {
                        chat.addMessageListener(
                                new ChatMessageListener() {
                                    @Override
                                    public void processMessage(Chat chat, Message msg) {
                                        String content = msg.getBody();
                                        Log.e("from:" + msg.getFrom() + " to:" + msg.getTo()
                                                + " message:" + msg.getBody());
                                        // Messages with no body text are skipped; the rest are
                                        // stored with msgType 1 and the chat partner's JID as
                                        // sender.
                                        if (Utils.isnotNull(content)) {
                                            IMMessage newMessage = new IMMessage();
                                            newMessage.setMsgType(1);
                                            newMessage.setFromSubJid(chat.getParticipant());
                                            newMessage.setContent(content);
                                            // The stored time is the local time of receipt, to
                                            // millisecond precision, not a timestamp taken from
                                            // the message.
                                            String time = DateUtil.date2Str("yyyy-MM-dd HH:mm:ss SSS", new Date());
                                            newMessage.setTime(time);
                                            MessageManager.getInstance(IApplication.getInstance().mActivity).saveIMMessage(newMessage);
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * 获取当前用户的黑名单
     */
    public static void getBlackList(final String user) {
        // Dereferences connection, so it must already exist. The request is sent only when the
        // connection reports a logged-in user; otherwise only a log line is written.
        Log.e(String.valueOf(connection.getUser()));
        if (Utils.isnotNull(connection.getUser())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Runs on a new thread and sends the connection's current user JID; the
                    // callbacks run wherever RequestService delivers them.
                    RequestData.getBlackList(connection.getUser().toString(), new RequestService.HttpResponseListener() {
                        @Override
                        public void onResult(String result) {
                            Log.e("黑名单列表" + result);
                            try {
                                // Both collections are cleared before parsing, so a non-zero code,
                                // an empty datas array or malformed JSON leaves them empty rather
                                // than holding the previous result.
                                blackMap.clear();
                                blackList.clear();
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    if (jsonObject.getJSONArray("datas").length() > 0) {
                                        JSONArray array = jsonObject.getJSONArray("datas");
                                        for (int i = 0; i < array.length(); i++) {
                                            Gson gson = new Gson();
                                            Black mBlack = gson.fromJson(array.getString(i), Black.class);
                                            // Two entries with the same blackJid keep only the
                                            // later one in the map but both in the list.
                                            blackMap.put(mBlack.getBlackJid(), mBlack);
                                            blackList.add(mBlack);
                                        }
                                        Log.e(blackList.toString());
                                        Log.e(blackMap.toString());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            Log.e(e.toString());
                        }

                        @Override
                        public void finish() {
                        }
                    });
                }
            }).start();
        } else {
            Log.e("当前用户为空");
        }


    }

}
