/*
 * Shows a one-to-one chat with a single XMPP contact. initView takes the peer's JID, name and icon
 * from the launching intent and binds a MessageListAdapter to message_pool. onResume then loads
 * stored history for that JID, sorts it and registers a receiver for "roster.newmessage"
 * broadcasts, which appends incoming messages from the same JID; onPause unregisters it. sendMsg
 * sends through Smack's ChatManager, saves the outgoing message with MessageManager, appends it to
 * message_pool and redraws the list. The peer's notice status is reset to 0 on resume, after each
 * send and on every list refresh.
 */
package com.dravevel.android.ui.mine.society.xmpp;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DateUtil;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.SortModel;
import com.dravevel.android.ui.mine.society.xmpp.entity.IMMessage;
import com.dravevel.android.ui.mine.society.xmpp.entity.User;
import com.dravevel.android.ui.mine.society.xmpp.manager.MessageManager;
import com.dravevel.android.ui.mine.society.xmpp.manager.NoticeManager;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.chat.Chat;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;

/**
 * 用户聊天页面
 */
public class ChatActivity extends AppCompatActivity {
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.xmpp_lv_chat)
    ListView xmppLvChat;
    @BindView(R.id.xmpp_et_input)
    EditText xmppEtInput;
    @BindView(R.id.activity_chat)
    LinearLayout activityChat;
    /**
     * Bare JID of the peer. It filters stored history, filters incoming broadcasts and is the
     * target of sendMsg; it stays null when the intent type is neither 0 nor 1.
     */
    protected String to;
    private String title = "";
    public XMPPTCPConnection connection;
    private ChatManager chatmanager;
    private Chat mChat;
    private MessageListAdapter adapter = null;
    private String name = "";
    /**
     * Peer avatar, drawn on incoming rows; when null, those rows fall back to the default head
     * image.
     */
    private Bitmap icon = null;
    private int type = 0;
    private User user;
    /**
     * 发起聊天的人
     */
    private SortModel model = null;

    private AlertDialog alertDialog = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        initView();
        Log.e("初始化--------");
    }


    /**
     * The type extra picks the source: 0, also the default when the extra is absent, reads a User
     * parcel; 1 reads a SortModel parcel. When no JID or no shared connection is available, the
     * method returns before an adapter is created, so adapter stays null and the receiver and
     * onResume skip their list updates.
     */
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            user = (User) getIntent().getParcelableExtra("user");
            to = user.getJID();
            name = user.getName();
            icon = user.getIcon();
        } else if (type == 1) {
            model = getIntent().getParcelableExtra("model");
            to = model.getJid();
            name = model.getName();
            icon = model.getImage();
        }
        connection = XMPP.connection;
        if (to == null || connection == null) {
            return;
        }
        Log.e("总共条数----" + MessageManager.getInstance(this).getChatCountWithSb(to));
        Log.e(to + "-----" + connection);
        includeTitleTv.setText(name);
        // message_pool is still null here because onResume runs after onCreate, so the adapter
        // starts empty (getCount returns 0) until onResume supplies the history.
        adapter = new MessageListAdapter(this, getMessages(), xmppLvChat);
        xmppLvChat.setAdapter(adapter);

    }

    /**
     * Each send creates a fresh Chat for the peer from the shared connection. The message is
     * recorded locally only after sendMessage returns, so a NotConnectedException or
     * InterruptedException leaves nothing stored and only closes the loading dialog.
     */
    public void sendMsg(String content) {

        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getApplicationContext(), "接收方或内容", Toast.LENGTH_LONG).show();
        } else {
            try {
                chatmanager = ChatManager.getInstanceFor(connection);
                // The timestamp is taken before sending. Its first 19 characters are the part
                // shown by the adapter.
                String time = DateUtil.date2Str(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss SSS");
                mChat = chatmanager.createChat(JidCreate.entityBareFromOrThrowUnchecked(to));
                mChat.sendMessage(content);
                xmppEtInput.setText("");
                IMMessage message = new IMMessage();
                // Type 1 marks the message as outgoing, so getView uses the outgoing row layout;
                // any value other than 0 is drawn that way.
                message.setMsgType(1);
                message.setFromSubJid(mChat.getParticipant());
                message.setContent(content);
                message.setTime(time);
                //将消息存入数据库
                message_pool.add(message);
                MessageManager.getInstance(getApplicationContext()).saveIMMessage(message);
                //刷新消息列表
                refreshMessage(message_pool);
                NoticeManager.getInstance(ChatActivity.this).updateStatusByFrom(to, 0);
            } catch (SmackException.NotConnectedException | InterruptedException e) {
                e.printStackTrace();
                Log.e(e.toString());
                dismiss();
            }

        }

    }

    /**
     * @功能: 回车键抬起时发送输入的内容
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts only on the key-up of Enter, so one press sends once. The event is still passed to
        // super, so normal key handling continues.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String content = xmppEtInput.getText().toString().trim();
            if (!Utils.isnotNull(content)) {
                ShowToast.showText("请输入相关内容");
            } else {
                sendMsg(content);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * @功能: 收起键盘
     */
    public void closeInput() {
        if (getCurrentFocus() == null) {
            // 不隐藏键盘
        } else {
            // 隐藏键盘
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @功能:展示加载进度条
     */
    public void loading(String msg) {

        // The dialog is built once and reused; msg only matters on the first call, and later calls
        // show the existing dialog with its first text.
        if (alertDialog == null) {

            if (!Utils.isnotNull(msg)) {
                msg = "数据加载中";
            }
            alertDialog = ShowDialog.getDialog(msg).create();
        }
        alertDialog.show();
    }

    /**
     * @功能:关闭加载进度条
     */
    public void dismiss() {
        // Only hides the dialog; the instance is kept so a later loading call can show it again.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {


        // Reloads history on every resume, passing page 1 and pageSize 10 to MessageManager. The
        // list is sorted by IMMessage's natural order before display, and an empty or null result
        // leaves the adapter unchanged.
        message_pool = MessageManager.getInstance(this).getMessageListByFrom(to, 1, pageSize);
        Log.e("message----" + message_pool);
        if (adapter != null && message_pool != null && message_pool.size() > 0) {
            Log.e(message_pool.toString());
            Collections.sort(message_pool);
            adapter.refreshList(message_pool);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("roster.newmessage");
        // Registered here and unregistered in onPause, so new messages reach this screen only
        // while it is in the foreground.
        registerReceiver(receiver, filter);
        // 更新状态
        NoticeManager.getInstance(ChatActivity.this).updateStatusByFrom(to, 0);
        super.onResume();
    }

    //**************************聊天信息记录的显示********************************\\

    private List<IMMessage> message_pool = null;

    /**
     * Draws message_pool rows. A message with type 0 is an incoming row showing the peer's icon
     * and name; any other type is an outgoing row showing the user's own head image URL from
     * SpFile, loaded through Glide.
     */
    private class MessageListAdapter extends BaseAdapter {
        private Context context;
        private List<IMMessage> items;
        private ListView adapterList;

        /**
         * @param context
         * @param items       消息记录
         * @param adapterList
         */
        public MessageListAdapter(Context context, List<IMMessage> items,
                                  ListView adapterList) {
            super();
            this.context = context;
            this.items = items;
            this.adapterList = adapterList;
        }

        /**
         * Replaces the list reference, redraws and scrolls to the last row so the newest message
         * is visible.
         */
        public void refreshList(List<IMMessage> items) {
            this.items = items;
            this.notifyDataSetChanged();
            adapterList.setSelection(items.size() - 1);

            // 更新状态
            NoticeManager.getInstance(ChatActivity.this).updateStatusByFrom(to, 0);
        }

        public int getCount() {
            return this.items == null ? 0 : this.items.size();
        }

        public Object getItem(int position) {
            return this.items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        private LayoutInflater inflater;


        /**
         * A new row is inflated on every call and convertView is not reused, because the row
         * layout depends on each message's type.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            IMMessage item = this.items.get(position);
            View localView = null;
            if (item.getMsgType() == 0) {
                localView = inflater.inflate(R.layout.formclient_chat_in, null);
            } else {
                localView = inflater.inflate(R.layout.formclient_chat_out, null);
            }
            TextView userid = (TextView) localView
                    .findViewById(R.id.formclient_row_userid);
            TextView date = (TextView) localView
                    .findViewById(R.id.formclient_row_date);
            TextView msg = (TextView) localView
                    .findViewById(R.id.formclient_row_msg);
            ImageView img = (ImageView) localView
                    .findViewById(R.id.from_head);

            if (item.getMsgType() == 0) {
                if (icon != null) {
                    img.setImageBitmap(icon);
                } else {
                    img.setImageResource(R.mipmap.mine_head_default);
                }
                userid.setText(name);
            } else {
                userid.setText("我");
                Glide.with(ChatActivity.this).load(SpFile.getString(Constant.WECHAT_HEADIMGURL)).placeholder(R.mipmap.mine_head_default).error(R.mipmap.mine_head_default).into(img
                );
            }
            // The time must have at least 19 characters. For a value in yyyy-MM-dd HH:mm:ss SSS
            // form, cutting at 19 keeps exactly yyyy-MM-dd HH:mm:ss and drops the space and
            // milliseconds.
            date.setText(item.getTime().substring(0, 19));
            msg.setText(item.getContent());
            return localView;
        }

    }

    private int recordCount, pageSize = 10;

    protected List<IMMessage> getMessages() {
        return message_pool;
    }

    protected void refreshMessage(List<IMMessage> items) {
        adapter.refreshList(items);
    }


    /**
     * Appends a broadcast message only when it carries an IMMessage whose sender, converted with
     * String.valueOf so that null becomes "null", equals the current peer JID, and only once
     * history and the adapter exist. This keeps other conversations out of this screen.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if ("roster.newmessage".equals(action)) {
                IMMessage message = (IMMessage) intent.getParcelableExtra("immessage.key");
                if (message == null || message_pool == null || adapter == null
                        || !String.valueOf(message.getFromSubJid()).equals(to)) {
                    return;
                }
                message_pool.add(message);
                refreshMessage(message_pool);
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume; unregistering a receiver that was not
        // registered throws, so the two must stay balanced.
        unregisterReceiver(receiver);
        super.onPause();
    }
}
