package com.dravevel.android.ui.mine.society.xmpp.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The device's chat database: the messages (im_msg_his) and the notices of received messages
 * (im_notice), both keyed by the other user's bare JID.
 */
class ChatDBHelper extends SQLiteOpenHelper {

    private static ChatDBHelper helper;
    private final Context appContext;

    private ChatDBHelper(Context appContext) {
        super(appContext, "xmpp_chat.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * One helper per application (a new one only when the application is another, as in tests).
     */
    static synchronized ChatDBHelper get(Context context) {
        Context appContext = context.getApplicationContext();
        if (helper == null || helper.appContext != appContext) {
            helper = new ChatDBHelper(appContext);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE im_msg_his (_id INTEGER PRIMARY KEY AUTOINCREMENT, content TEXT,"
                + " msg_from TEXT, msg_time TEXT, msg_type INTEGER)");
        db.execSQL("CREATE TABLE im_notice (_id INTEGER PRIMARY KEY AUTOINCREMENT, notice_from TEXT,"
                + " content TEXT, notice_time TEXT, status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
