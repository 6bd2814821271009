/*
 * Provides two tabs: recent conversations and the roster contact list. onCreate binds each
 * PullDownView's ListView to an adapter over a field list and loads the roster on a worker thread.
 * onResume reloads recent conversations on another worker thread, requests the blacklist and
 * registers ContacterReceiver once. Worker threads hand results to the main-thread handler: what 1
 * carries SortModel rows that replace sortModelList, and what 2 pushes the rebuilt inviteNotices
 * into the notice adapter. "roster.newmessage" broadcasts bump the matching recent entry. Tapping
 * a recent item opens ChatActivity.
 */
package com.dravevel.android.ui.mine.society.xmpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.SortAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CharacterParser;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.SortModel;
import com.dravevel.android.ui.mine.society.BlackListActivity;
import com.dravevel.android.ui.mine.society.xmpp.adapter.RecentChartAdapter;
import com.dravevel.android.ui.mine.society.xmpp.common.StringUtil;
import com.dravevel.android.ui.mine.society.xmpp.entity.ChartHisBean;
import com.dravevel.android.ui.mine.society.xmpp.entity.Notice;
import com.dravevel.android.ui.mine.society.xmpp.entity.User;
import com.dravevel.android.ui.mine.society.xmpp.manager.MessageManager;
import com.dravevel.android.ui.mine.society.xmpp.manager.UserManager;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;

public class InfoActivity extends BaseActivity {

    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.xmpp_info)
    CenterDrawableTextView xmppInfo;
    @BindView(R.id.xmpp_contact)
    CenterDrawableTextView xmppContact;
    @BindView(R.id.pull_xmpp_contact_list)
    PullDownView pullXmppContactList;
    @BindView(R.id.pull_xmpp_info_list)
    PullDownView pullXmppInfoList;
    @BindView(R.id.info_black_list)
    TextView infoBlackList;

    /**
     * Taken from XMPP.connection once in onCreate. When it is null, the roster and recent-list
     * loads and the blacklist request are all skipped.
     */
    XMPPTCPConnection connection = null;
    private ContacterReceiver receiver = null;
    /**
     * Makes onResume register the receiver only once for the activity's life; it is unregistered
     * only in onDestroy.
     */
    private boolean receiverRegistered = false;

    private UserManager userManager;
    private VCard vCard;

    private ListView InfoListView, ContactListView;
    private CommonAdapter<RosterEntry> commonAdapter = null;
    private RecentChartAdapter noticeAdapter = null;
    private SortAdapter sortAdapter = null;
    private List<SortModel> sortModelList = new ArrayList<>();
    /**
     * getInfoList reassigns this field on a worker thread, so the adapter's own reference may be
     * stale. This is why the handler and msgReceive pass the field back through setNoticeList
     * before redrawing.
     */
    private List<ChartHisBean> inviteNotices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmpp_info);
        ButterKnife.bind(this);
        connection = XMPP.connection;
        receiver = new ContacterReceiver();
        includeTitleTv.setText("消息");
        xmppInfo.setSelected(true);

        InfoListView = pullXmppInfoList.getListView();
        ContactListView = pullXmppContactList.getListView();

        pullXmppInfoList.setHideFooter();
        pullXmppInfoList.setHideHeader();
        pullXmppContactList.setHideFooter();
        pullXmppContactList.setHideHeader();

        // 最近聊天用户列表显示适配器
        noticeAdapter = new RecentChartAdapter(this, inviteNotices);
        InfoListView.setAdapter(noticeAdapter);
        noticeAdapter.setOnClickListener(contacterOnClickJ);

        // 好友列表显示控件适配器
        sortAdapter = new SortAdapter(this, sortModelList);
        ContactListView.setAdapter(sortAdapter);


        initView();


    }

    public void initView() {
        if (connection != null) {
            this.getFriendList();
        }
    }

    //获取最近的消息列表
    public void getInfoList() {
        // Reads recent contacts with their last message, then fills each entry's icon and nickname
        // from the user's VCard. Each entry has its own try, so a failed lookup only leaves that
        // entry without icon or nickname. The handler is posted only for a non-empty result, so an
        // empty one keeps the old display.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    inviteNotices = MessageManager.getInstance(InfoActivity.this).getRecentContactsWithLastMsg();
                    Log.e(inviteNotices.toString());
                    for (ChartHisBean chart : inviteNotices) {
                        try {
                            String jid = chart.getFrom();
                            userManager = UserManager.getInstance(IApplication.getInstance().mActivity);
                            vCard = userManager.getUserVCard(jid);
                            InputStream is = userManager.getUserImage(jid);
                            if (is != null) {
                                Bitmap bm = BitmapFactory.decodeStream(is);
                                chart.setIcon(bm);
                            }
                            // 用户昵称(真实姓名)
                            if (Utils.isnotNull(vCard.getNickName())) {
                                // The nickname replaces the JID as the display name when
                                // Utils.isnotNull accepts it; otherwise the raw JID is shown.
                                jid = vCard.getNickName();
                            }
                            chart.setNickName(jid);
                        } catch (Exception e) {
                            Log.e(e.toString());
                        }
                    }
                    Log.e(inviteNotices.toString());
                    if (inviteNotices.size() > 0) {
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    Log.e(e.toString());
                }
            }
        }).start();

    }

    //获取好友列表
    public void getFriendList() {

        if (connection != null) {

            // Roster, VCard and image lookups run off the main thread. The finished list is handed
            // to the handler as message 1 and is never shared with the adapter directly.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CharacterParser characterParser = CharacterParser.getInstance();
                    Roster roster = Roster.getInstanceFor(connection);
                    Set<RosterEntry> set = roster.getEntries();
                    final List<SortModel> models = new ArrayList<>();
                    for (RosterEntry entry : set) {
                        SortModel sortModel = new SortModel();
                        // Rebuilds the JID from the part of the roster user before the first "@"
                        // plus Config.XMPP_URL, so VCard lookups and later chats use that server.
                        String jid = StringUtil.getJidByName(entry.getUser().split("@")[0], Config.XMPP_URL);
                        sortModel.setJid(jid);
                        userManager = UserManager.getInstance(InfoActivity.this);
                        VCard vCard = userManager.getUserVCard(jid);
                        InputStream is = userManager.getUserImage(jid);
                        if (is != null) {
                            Bitmap bm = BitmapFactory.decodeStream(is);
                            sortModel.setImage(bm);
                        }
                        // 用户昵称(真实姓名)
                        String name = "";
                        if (Utils.isnotNull(vCard.getNickName())) {
                            name = vCard.getNickName();
                        } else {
                            name = entry.getUser();
                        }
                        sortModel.setName(name);

                        String pinyin = characterParser.getSelling(name);

                        // Takes the first character of the pinyin text, so the pinyin must not be
                        // empty. For example, if getSelling returns "zhang", the sort letter is
                        // "Z"; if it returns text starting with "1", the letter fails the [A-Z]
                        // test and becomes "#".
                        String sortString = pinyin.substring(0, 1).toUpperCase();

                        if (sortString.matches("[A-Z]")) {
                            sortModel.setSortLetters(sortString.toUpperCase());
                        } else {
                            sortModel.setSortLetters("#");
                        }
                        Log.e(sortModel.toString());
                        models.add(sortModel);
                    }
                    Log.e(models.toString());
                    if (models.size() > 0) {
                        handler.obtainMessage(1, models).sendToTarget();
                    }
                }
            }).start();

        }
    }


    /**
     * Updates only entries already in inviteNotices whose sender equals the notice's sender; a
     * sender with no entry is not added. It sets the latest content and time and raises the unread
     * count, treating null as 0: null becomes 1 and 2 becomes 3. It runs on the main thread, so it
     * can touch the adapter directly.
     */
    public void msgReceive(Notice notice) {
        Log.e("改变前----" + inviteNotices.toString());
        for (ChartHisBean ch : inviteNotices) {
            if (ch.getFrom().equals(notice.getFrom())) {
                ch.setContent(notice.getContent());
                ch.setNoticeTime(notice.getNoticeTime());
                Integer x = ch.getNoticeSum() == null ? 0 : ch.getNoticeSum();
                ch.setNoticeSum(++x);
            }
        }
        Log.e("改变后------" + inviteNotices.toString());
        noticeAdapter.setNoticeList(inviteNotices);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        if (connection != null) {
            this.getInfoList();
            // Each resume also reloads the recent list, so counts built by msgReceive are replaced
            // by freshly stored data.
            XMPP.getBlackList(String.valueOf(connection.getUser()));
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("roster.added");
        filter.addAction("roster.deleted");
        filter.addAction("roster.presence.changed");
        filter.addAction("roster.updated");
        filter.addAction("roster.subscribe");
        filter.addAction("roster.newmessage");
        filter.addAction("action_sys_msg");
        // 重連狀態通知
        filter.addAction("action_reconnect_state");
        // Re-registering on each resume would throw nothing but would stack registrations, so the
        // flag keeps exactly one active.
        if (!receiverRegistered) {
            registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
        super.onResume();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    //开始聊天事件
    protected void createChat(User user) {
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("to", user.getJID());
        intent.putExtra("name", user.getName());
        intent.putExtra("user", user);
        startActivity(intent);
    }

    @OnClick({R.id.include_title_ib_left, R.id.xmpp_info, R.id.xmpp_contact, R.id.info_black_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.xmpp_info:
                includeTitleTv.setText("消息");
                xmppInfo.setSelected(true);
                xmppContact.setSelected(false);
                pullXmppInfoList.setVisibility(View.VISIBLE);
                pullXmppContactList.setVisibility(View.GONE);
                infoBlackList.setVisibility(View.GONE);
                break;
            case R.id.xmpp_contact:
                includeTitleTv.setText("通讯录");
                xmppInfo.setSelected(false);
                xmppContact.setSelected(true);
                pullXmppInfoList.setVisibility(View.GONE);
                pullXmppContactList.setVisibility(View.VISIBLE);
                infoBlackList.setVisibility(View.VISIBLE);
                break;
            case R.id.info_black_list:
                goToOtherClass(BlackListActivity.class);
                break;
        }
    }


    private class ContacterReceiver extends BroadcastReceiver {

        /**
         * Of the registered actions, only "roster.newmessage" changes anything, by forwarding the
         * notice to msgReceive.
         */
        public void onReceive(Context context, Intent intent) {
            Log.e("广播接收器-----" + intent.getAction());
            String action = intent.getAction();
            Notice notice = (Notice) intent.getSerializableExtra("notice");
            if ("roster.added".equals(action)) {
            } else if ("roster.deleted".equals(action)) {
            } else if ("roster.presence.changed".equals(action)) {
            } else if ("roster.updated".equals(action)) {
            } else if ("roster.subscribe".equals(action)) {
            } else if ("roster.newmessage".equals(action)) {
                msgReceive(notice);
            } else if ("action_reconnect_state".equals(action)) {
                intent.getBooleanExtra("reconnect_state", true);
            }
        }
    }

    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity, the
     * main thread, and its updates are safe for views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Clearing and refilling, rather than reassigning, keeps the same list instance
                // that SortAdapter was constructed with.
                sortModelList.clear();
                sortModelList.addAll((List<SortModel>) msg.obj);
                sortAdapter.notifyDataSetChanged();
            } else if (msg.what == 2) {
                noticeAdapter.setNoticeList(inviteNotices);
                noticeAdapter.notifyDataSetChanged();
            }
        }
    };
    private View.OnClickListener contacterOnClickJ = new View.OnClickListener() {
        public void onClick(View v) {
            // The User comes from the tag on the clicked view's new_content child and is passed to
            // createChat.
            User user = (User) v.findViewById(R.id.new_content).getTag();
            createChat(user);
        }
    };

}
