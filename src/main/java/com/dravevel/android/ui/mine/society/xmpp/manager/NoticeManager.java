/*
 * Keeps notices in the im_notice table of the same ChatDBHelper database as MessageManager.
 * IMChatService saves one unread notice per received message, and updateStatusByFrom changes all
 * of one sender's notices at once. MessageManager reads the unread count per sender for its
 * contact list. The instance is kept per application context, as in MessageManager.
 */
package com.dravevel.android.ui.mine.society.xmpp.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.dravevel.android.ui.mine.society.xmpp.entity.Notice;

/**
 * The notices of received messages kept on the device: unread (status 1) until the chat with
 * their sender is opened.
 */
public class NoticeManager {

    private static NoticeManager noticeManager;
    private final Context context;
    private final ChatDBHelper helper;

    private NoticeManager(Context context) {
        this.context = context.getApplicationContext();
        helper = ChatDBHelper.get(context);
    }

    public static synchronized NoticeManager getInstance(Context context) {
        if (noticeManager == null || noticeManager.context != context.getApplicationContext()) {
            noticeManager = new NoticeManager(context);
        }
        return noticeManager;
    }

    public long saveNotice(Notice notice) {
        ContentValues values = new ContentValues();
        values.put("notice_from", notice.getFrom());
        values.put("content", notice.getContent());
        values.put("notice_time", notice.getNoticeTime());
        values.put("status", notice.getStatus());
        // The row id, or -1 when the insert fails, is also written into the notice as a string, so
        // the Notice broadcast afterwards carries it.
        long id = helper.getWritableDatabase().insert("im_notice", null, values);
        notice.setId(String.valueOf(id));
        return id;
    }

    /**
     * Sets the status of every notice from the user (0: read).
     */
    public void updateStatusByFrom(String from, int status) {
        // Returns without updating, as null cannot be bound as the selection argument.
        if (from == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", status);
        helper.getWritableDatabase().update("im_notice", values, "notice_from = ?", new String[]{from});
    }

    public int getUnReadNoticeCountByFrom(String from) {
        if (from == null) {
            return 0;
        }
        // Notice.UNREAD is bound as text. The INTEGER affinity of the status column makes SQLite
        // compare it as a number, so integer rows still match.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM im_notice WHERE notice_from = ? AND status = ?",
                new String[]{from, String.valueOf(Notice.UNREAD)});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
