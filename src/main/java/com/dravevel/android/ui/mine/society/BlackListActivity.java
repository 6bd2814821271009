/*
 * Shows the XMPP blacklist as a list of names and avatars. initView takes the shared blacklist and
 * connection from XMPP, binds an adapter to modelList and calls getData. getData builds one
 * SortModel per entry on a worker thread, fetching each user's vCard and avatar through
 * UserManager. The finished list is posted to handler, which runs on the UI thread, copies it into
 * modelList and switches the animator to child 0. Until that message arrives, or when there is no
 * connection or no entry, the animator stays on child 1.
 */
package com.dravevel.android.ui.mine.society;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.SortModel;
import com.dravevel.android.ui.mine.society.xmpp.common.StringUtil;
import com.dravevel.android.ui.mine.society.xmpp.entity.Black;
import com.dravevel.android.ui.mine.society.xmpp.manager.UserManager;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity {

    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.animator_black)
    ViewAnimator animatorBlack;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.list_black)
    PullDownView listBlack;

    private ListView listView;
    /**
     * Replaced in initView by the XMPP.blackList reference itself, so this activity reads that
     * list rather than owning a copy.
     */
    public List<Black> blackList = new ArrayList<>();
    public XMPPTCPConnection connection = null;
    public UserManager userManager = null;
    private List<SortModel> modelList = new ArrayList<>();
    private CommonAdapter<SortModel> adapter = null;
    /**
     * Created with the activity on the UI thread, so handleMessage runs there and may touch views;
     * only message 1, whose obj is the worker's List<SortModel>, is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The list is cleared and refilled in place because the adapter holds this same
                // modelList instance; assigning a new list would leave the adapter showing the old
                // rows.
                modelList.clear();
                modelList.addAll((List<SortModel>) msg.obj);
                animatorBlack.setDisplayedChild(0);
                adapter.notifyDataSetChanged();
            }
        }
    };
    private AlertDialog alertDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        includeTitleTv.setText("黑名单");
        listView = listBlack.getListView();
        listBlack.setHideFooter();
        listBlack.setHideHeader();
        // Child 1 stays shown until handler receives the loaded list.
        animatorBlack.setDisplayedChild(1);
        blackList = XMPP.blackList;
        connection = XMPP.connection;
        // Needs listView from above, and must run before getData so handler has an adapter to
        // notify.
        setCommonAdapter();
        Log.e(blackList.toString());
        getData();
    }

    /**
     * 设置适配器
     */
    public void setCommonAdapter() {
        // Each row shows the model's name and its decoded avatar, or the default head image when
        // getImage returns null.
        adapter = new CommonAdapter<SortModel>(this, modelList, R.layout.contact_black_item) {
            @Override
            public void convert(ViewHolder holder, SortModel sortModel) {
                holder.setText(R.id.tv_user_item_name, sortModel.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.tv_user_item_icon);
                if (sortModel.getImage() == null) {
                    imageView.setImageResource(R.mipmap.mine_head_default);
                } else {
                    imageView.setImageBitmap(sortModel.getImage());
                }
            }
        };
        listView.setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Nothing is loaded, and child 1 stays visible, when there is no connection or the
        // blacklist is empty.
        if (connection != null && blackList.size() > 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<SortModel> list = new ArrayList<>();
                    for (Black black : blackList) {
                        SortModel model = new SortModel();
                        // Only the local part before the first '@' of the stored JID is kept and
                        // rebuilt against Config.XMPP_URL; for example "alice@host" passes "alice"
                        // to getJidByName.
                        String jid = StringUtil.getJidByName(black.getBlackJid().split("@")[0], Config.XMPP_URL);//黑名单的jid -- 用户@服务器域名
                        model.setJid(jid);
                        userManager = UserManager.getInstance(BlackListActivity.this);
                        VCard vCard = userManager.getUserVCard(jid);
                        InputStream is = userManager.getUserImage(jid);
                        if (is != null) {
                            Bitmap bm = BitmapFactory.decodeStream(is);
                            model.setImage(bm);
                        }
                        // Falls back to the raw blacklist JID when the vCard nickname is empty.
                        model.setName(Utils.isnotNull(vCard.getNickName()) ? vCard.getNickName() : black.getBlackJid());
                        list.add(model);
                    }
                    Log.e(list.toString());
                    if (list.size() > 0) {
                        handler.sendMessage(handler.obtainMessage(1, list));
                    }
                }
            }).start();
        }
    }


    @OnClick(R.id.include_title_ib_left)
    public void onViewClicked() {
        finish();
    }

    /**
     * 加载提示框
     */
    public void loading(String msg) {
        // The dialog is built once with the first message, or "数据加载中" when that is empty; later
        // calls reuse it and their msg is not applied.
        if (alertDialog == null) {
            alertDialog = ShowDialog.getDialog(Utils.isnotNull(msg) ? msg : "数据加载中").create();
        }
        alertDialog.show();
    }

    /**
     * 关闭提示框
     */
    @Override
    public void dismiss() {
        // Expects loading to have created alertDialog first.
        alertDialog.dismiss();
    }
}
