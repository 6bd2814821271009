/*
 * Attaches chatListener to the ChatManager of the current XMPP.connection, so each chat made on
 * that connection gets messageListener. That listener stores every incoming body as a message and
 * a notice, then broadcasts both. listen() runs from onCreate and from every onStartCommand, but
 * it only rebinds when XMPP.connection is a new object, and it moves the listener off the old
 * connection first. START_STICKY asks the system to recreate the service if it is killed.
 */
package com.dravevel.android.ui.mine.society.xmpp.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.ui.mine.society.xmpp.entity.IMMessage;
import com.dravevel.android.ui.mine.society.xmpp.entity.Notice;
import com.dravevel.android.ui.mine.society.xmpp.manager.MessageManager;
import com.dravevel.android.ui.mine.society.xmpp.manager.NoticeManager;

import java.util.Date;

import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.chat.ChatManagerListener;
import org.jivesoftware.smack.chat.ChatMessageListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * Receives the chat messages of XMPP.connection while the user is logged in: each message with a
 * body is kept on the device (type 0, received) with an unread notice, and broadcast as
 * "roster.newmessage" ("immessage.key": the IMMessage, "notice": the Notice) to the open chat
 * screens. Started after XMPP.login(), stopped at logout.
 */
public class IMChatService extends Service {

    /**
     * The connection currently listened on, compared by identity with XMPP.connection.
     */
    private XMPPTCPConnection connection;
    private ChatManager chatManager;

    private final ChatMessageListener messageListener = new ChatMessageListener() {
        @Override
        public void processMessage(Chat chat, Message msg) {
            String content = msg.getBody();
            // chatManager is null once stopListening has run, so a message still arriving on an
            // old chat is dropped. Bodies that Utils.isnotNull rejects are skipped too.
            if (chatManager == null || !Utils.isnotNull(content) || msg.getFrom() == null) {
                return;
            }
            // The bare JID drops the resource, so messages from any of the sender's clients share
            // one key in msg_from and notice_from.
            String from = msg.getFrom().asBareJid().toString();
            // One string serves both rows. Its fixed-width fields, largest unit first, make text
            // order match time order for the queries that sort on it.
            String time = DateUtil.date2Str("yyyy-MM-dd HH:mm:ss SSS", new Date());
            Log.e("收到消息 from:" + from + " message:" + content);

            IMMessage message = new IMMessage();
            message.setMsgType(0);
            message.setFromSubJid(from);
            message.setContent(content);
            message.setTime(time);
            // Both rows are written before the broadcast, so a receiver that reloads from the
            // database finds them.
            MessageManager.getInstance(IMChatService.this).saveIMMessage(message);

            Notice notice = new Notice();
            notice.setFrom(from);
            notice.setContent(content);
            notice.setNoticeTime(time);
            notice.setStatus(Notice.UNREAD);
            NoticeManager.getInstance(IMChatService.this).saveNotice(notice);

            Intent intent = new Intent("roster.newmessage");
            // setPackage keeps the broadcast within this application.
            intent.setPackage(getPackageName());
            intent.putExtra(IMMessage.IMMESSAGE_KEY, message);
            intent.putExtra("notice", notice);
            sendBroadcast(intent);
        }
    };

    private final ChatManagerListener chatListener = new ChatManagerListener() {
        @Override
        public void chatCreated(Chat chat, boolean createdLocally) {
            // Runs for chats opened locally too, so replies in chats this user started are also
            // caught.
            chat.addMessageListener(messageListener);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        listen();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        listen();
        return START_STICKY;
    }

    /**
     * Listens on XMPP.connection, again when login made a new one.
     */
    private void listen() {
        // Returning when already on this connection keeps repeated starts from adding the listener
        // twice.
        if (XMPP.connection == null || XMPP.connection == connection) {
            return;
        }
        stopListening();
        connection = XMPP.connection;
        chatManager = ChatManager.getInstanceFor(connection);
        chatManager.addChatListener(chatListener);
    }

    private void stopListening() {
        if (chatManager != null) {
            chatManager.removeChatListener(chatListener);
            chatManager = null;
        }
        connection = null;
    }

    @Override
    public void onDestroy() {
        stopListening();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
