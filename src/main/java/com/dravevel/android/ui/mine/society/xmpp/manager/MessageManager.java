/*
 * Reads and writes chat messages in the im_msg_his table of the database that ChatDBHelper opens,
 * which NoticeManager also uses. saveIMMessage adds one row per message. The count and paging
 * queries filter on msg_from, which holds the other user's bare JID. getRecentContactsWithLastMsg
 * picks each user's newest row and then asks NoticeManager for that user's unread count. Message
 * order and "newest" both rest on msg_time sorting as text, with _id breaking ties.
 */
package com.dravevel.android.ui.mine.society.xmpp.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dravevel.android.ui.mine.society.xmpp.entity.ChartHisBean;
import com.dravevel.android.ui.mine.society.xmpp.entity.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat messages kept on the device, by the other user's JID (IMMessage.fromSubJid).
 */
public class MessageManager {

    /**
     * Replaced by getInstance whenever the caller's application context is another object.
     */
    private static MessageManager messageManager;
    private final Context context;
    private final ChatDBHelper helper;

    private MessageManager(Context context) {
        this.context = context.getApplicationContext();
        helper = ChatDBHelper.get(context);
    }

    public static synchronized MessageManager getInstance(Context context) {
        // Compares by identity with the application context, so calls from different Activities of
        // one application share one instance.
        if (messageManager == null || messageManager.context != context.getApplicationContext()) {
            messageManager = new MessageManager(context);
        }
        return messageManager;
    }

    public long saveIMMessage(IMMessage message) {
        ContentValues values = new ContentValues();
        values.put("content", message.getContent());
        values.put("msg_from", message.getFromSubJid());
        values.put("msg_time", message.getTime());
        values.put("msg_type", message.getMsgType());
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return helper.getWritableDatabase().insert("im_msg_his", null, values);
    }

    /**
     * How many messages were exchanged with the user.
     */
    public int getChatCountWithSb(String fromSubJid) {
        // A null JID cannot be bound as a selection argument, so 0 is returned at once.
        if (fromSubJid == null) {
            return 0;
        }
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM im_msg_his WHERE msg_from = ?",
                new String[]{fromSubJid});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * One page (from 1) of the messages with the user, newest first.
     */
    public List<IMMessage> getMessageListByFrom(String fromSubJid, int pageNum, int pageSize) {
        List<IMMessage> list = new ArrayList<>();
        if (fromSubJid == null) {
            return list;
        }
        // Page numbers below 1 count as 1: pageNum 3 with pageSize 20 gives LIMIT 20 OFFSET 40,
        // and pageNum 0 gives OFFSET 0. When msg_time values are equal, the later insert comes
        // first.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT content, msg_from, msg_time, msg_type FROM im_msg_his"
                        + " WHERE msg_from = ? ORDER BY msg_time DESC, _id DESC LIMIT ? OFFSET ?",
                new String[]{fromSubJid, String.valueOf(pageSize), String.valueOf((Math.max(pageNum, 1) - 1) * pageSize)});
        try {
            // Columns are read by position, in the order of the SELECT list.
            while (cursor.moveToNext()) {
                IMMessage message = new IMMessage();
                message.setContent(cursor.getString(0));
                message.setFromSubJid(cursor.getString(1));
                message.setTime(cursor.getString(2));
                message.setMsgType(cursor.getInt(3));
                list.add(message);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Each user chatted with, newest chat first, with the last message and the number of their
     * unread messages.
     */
    public List<ChartHisBean> getRecentContactsWithLastMsg() {
        List<ChartHisBean> list = new ArrayList<>();
        // The correlated subquery keeps a row only when it is the newest of its msg_from under the
        // same ordering as paging, so each user appears once. For rows (_id 1, A, 10:00), (2, B,
        // 10:05) and (3, A, 10:07) it returns A's row 3, then B's row 2. Rows with a NULL msg_from
        // never match and are left out.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT m.msg_from, m.content, m.msg_time FROM im_msg_his m"
                + " WHERE m._id = (SELECT _id FROM im_msg_his WHERE msg_from = m.msg_from ORDER BY msg_time DESC, _id DESC LIMIT 1)"
                + " ORDER BY m.msg_time DESC", null);
        try {
            while (cursor.moveToNext()) {
                ChartHisBean chart = new ChartHisBean();
                chart.setFrom(cursor.getString(0));
                chart.setContent(cursor.getString(1));
                chart.setNoticeTime(cursor.getString(2));
                list.add(chart);
            }
        } finally {
            cursor.close();
        }
        // The unread counts are read after the cursor is closed, with one COUNT query per contact.
        NoticeManager noticeManager = NoticeManager.getInstance(context);
        for (ChartHisBean chart : list) {
            chart.setNoticeSum(noticeManager.getUnReadNoticeCountByFrom(chart.getFrom()));
        }
        return list;
    }
}
