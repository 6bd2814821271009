/*
 * Lets the user enter a remark name for the friend whose JID arrives as the "user" extra. On save,
 * a non-empty trimmed name is written to that friend's roster entry on a worker thread. handler,
 * running on the UI thread, then returns the name to the caller as the "name" extra with result
 * code 0 and closes the screen.
 */
package com.dravevel.android.ui.mine.society;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.common.wlmq.R;

import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.impl.JidCreate;

/**
 * 好友备注
 */
public class FriendRemarkActivity extends BaseActivity {

    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.friend_remark_name)
    EditText friendRemarkName;
    private String user = "";
    /**
     * Taken from the shared XMPP.connection in initView; the roster is read through it on save.
     */
    private XMPPTCPConnection connection = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_remark);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        user = getIntent().getStringExtra("user");
        connection = XMPP.connection;
    }

    @OnClick({R.id.include_title_ib_left, R.id.friend_remark_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.friend_remark_save:
                nickName = friendRemarkName.getText().toString().trim();
                if (Utils.isnotNull(nickName)) {
                    // The roster update goes over the network through Smack, so it runs off the UI
                    // thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e(user);
                            Roster roster = Roster.getInstanceFor(connection);
                            // A JID that does not parse throws outside the try below; when no
                            // roster entry matches, entry is null and setName throws into the
                            // catch.
                            RosterEntry entry = roster.getEntry(JidCreate.bareFromOrThrowUnchecked(user));
                            try {
                                entry.setName(nickName);
                                // The handler finishes the activity only after setName returns.
                                handler.sendEmptyMessage(1);
                            } catch (Exception ex) {
                                ShowToast.showText("备注保存失败，请稍后重试");
                                Log.e(ex.toString());
                            }

                        }
                    }).start();
                } else {
                    ShowToast.showText("请输入备注信息");
                }
                break;
        }
    }

    /**
     * Written on click and read later by handler, so the returned name is the one most recently
     * saved.
     */
    private String nickName = "";
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                Intent intent = new Intent();
                intent.putExtra("name", nickName);
                // Code 0 together with the "name" extra is what
                // FriendInfoActivity.onActivityResult checks for.
                setResult(0, intent);
                finish();

            }
        }
    };
}
