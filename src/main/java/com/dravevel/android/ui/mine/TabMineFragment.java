/*
 * Builds the user-centre tab. It inflates and binds the layout, fills an order grid and an
 * application grid whose entries and tap targets depend on the configured city, and asks the
 * server once for binding info each time the view is created. Every onResume calls setBase, which
 * reads the stored token to switch the header between logged-in and guest states. For the
 * "qdnzxwApp" site code, setBase also logs in to XMPP and starts IMChatService, which onDestroy
 * stops. Many tap handlers share one rule: with no stored token the user goes to LoginActivity
 * instead of the target screen.
 */
package com.dravevel.android.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.GlideCircleTransform;
import com.dravevel.android.adapter.MygridviewAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.entity.ApplyModuleEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.guide.complaint.MyComplaintActivity;
import com.dravevel.android.ui.guide.opinion.OpinionActivity;
import com.dravevel.android.ui.guide.strategy.MystrategylistActivity;
import com.dravevel.android.ui.mine.contact.ContactActivity;
import com.dravevel.android.ui.mine.interact.CollectActivity;
import com.dravevel.android.ui.mine.interact.CommentActivity;
import com.dravevel.android.ui.mine.interact.ThumbActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.ui.mine.order.OrderActivity;
import com.dravevel.android.ui.mine.setting.SettingActivity;
import com.dravevel.android.ui.mine.society.xmpp.InfoActivity;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Lifecycle order matters: onCreateView binds views before initView and initData use them, and
 * onResume (setBase) runs after that, so the bound fields are set whenever setBase runs.
 */
public class TabMineFragment extends Fragment {
    @BindView(R.id.head_tab_mine)
    HeadView headView;
    @BindView(R.id.iv_tab_mine_robot)
    ImageView ivTabMineRobot;
    @BindView(R.id.iv_tab_mine_img)
    ImageView ivImg;
    @BindView(R.id.tv_tab_mine_name)
    TextView tvName;
    @BindView(R.id.tv_tab_mine_edit_info)
    TextView tvTabMineEditInfo;
    @BindView(R.id.tv_tab_mine_like)
    TextView tvTabMineLike;
    @BindView(R.id.tv_tab_mine_comment)
    TextView tvTabMineComment;
    @BindView(R.id.tv_tab_mine_collect)
    TextView tvTabMineCollect;
    @BindView(R.id.ll_tab_mine_login)
    LinearLayout llTabMineLogin;
    @BindView(R.id.gv_tab_mine_apply)
    MyGridview gridViewApply;
    @BindView(R.id.gv_tab_mine_order)
    MyGridview gridViewOrder;
    @BindView(R.id.ll_tab_mine_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_tab_mine_apply)
    LinearLayout llApply;
    @BindView(R.id.tv_bind_phone)
    TextView tvBindPhone;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    /**
     * Holds the entry names from a string array resource; each name is paired with the icon at the
     * same index in one of the static icon arrays.
     */
    private String[] applyName;
    /**
     * The static icon arrays that follow must be at least as long as the string array they are
     * paired with, or the build loops throw ArrayIndexOutOfBoundsException. For example,
     * applyIconschengde has 5 entries, so mine_apply_name_chengde may hold at most 5 names.
     */
    private String[] orderName;
    //订单
    public static Integer[] orderIcons = {R.mipmap.usercenter_icon_unpaid_normal, R.mipmap.usercenter_icon_unused_normal,
            R.mipmap.usercenter_icon_evaluate_normal, R.mipmap.usercenter_icon_refund_normal};
    //应用
    public static Integer[] applyIcons = {R.mipmap.usercenter_icon_complaint_normal, R.mipmap.usercenter_icon_message_normal,
            R.mipmap.usercenter_icon_feedback_normal, R.mipmap.usercenter_icon_strategy_normal, R.mipmap.usercenter_icon_information_normal,
            R.mipmap.usercenter_icon_news_normal, R.mipmap.usercenter_icon_setting_normal};
    //应用
    public static Integer[] applyIconsWlmq = {R.mipmap.usercenter_icon_message_normal,
            R.mipmap.usercenter_icon_feedback_normal, R.mipmap.usercenter_icon_strategy_normal, R.mipmap.usercenter_icon_information_normal,
            R.mipmap.usercenter_icon_news_normal, R.mipmap.usercenter_icon_setting_normal};

    //承德应用
    public static Integer[] applyIconschengde = {R.mipmap.usercenter_icon_complaint_normal, R.mipmap.usercenter_icon_message_normal,
            R.mipmap.usercenter_icon_feedback_normal, R.mipmap.usercenter_icon_information_normal,
            R.mipmap.usercenter_icon_news_normal};
    /**
     * Both lists are replaced with fresh instances by setMineApply and setMineOrder, so these
     * initial lists are only placeholders.
     */
    private List<ApplyModuleEntity> applyList = new ArrayList<>();
    private List<ApplyModuleEntity> orderList = new ArrayList<>();
    //应用模块
    private MygridviewAdapter applyAdapter = null;
    //订单模块
    private MygridviewAdapter orderAdapter = null;
    /**
     * One Intent field is shared by every click handler; each branch assigns it before calling
     * startActivity, so no branch reads a value left over from another.
     */
    private Intent intent = null;
    /**
     * Static and public, so it can be read outside this fragment; setBase rewrites it on every
     * resume from the presence of the stored token.
     */
    public static boolean isLogin = false;
    private View view;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.activity_tab_mine, container, false);
        // Must run before initView, which dereferences headView, llOrder and the grids injected
        // here.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Sends the stored WeChat union id with the argument "2"; only the success callback
        // changes state, and the other callbacks are empty.
        RequestData.bindingInfo(SpFile.getString(Constant.WECHAT_UNIONID), "2", new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String result) {
                // Returning false tells xUtils not to accept a cached result, so onSuccess handles
                // the network response.
                return false;
            }

            @Override
            public void onSuccess(String result) {
                Log.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 is handled; any other code leaves the bind row and the stored
                    // token unchanged.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject json = jsonObject.getJSONObject("data");
                        if (json.getInt("status") == 0) {
                            // The response can arrive after onDestroyView has unbound the views,
                            // and ButterKnife then sets llBind to null, so the null check avoids a
                            // crash.
                            if (llBind != null) {
                                llBind.setVisibility(View.GONE);
                            }
                            // The token saved here is the one setBase and the click handlers read
                            // to decide whether the user is logged in.
                            SpFile.putString("token", json.getString("token"));
                        } else if (llBind != null) {
                            llBind.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void initView() {
        // Sets up the header before the grids, and ties the header menu to InfoActivity.
        headView.setTitle("个人中心");
        headView.setBackHidden(false);
        // 聊天（qdnzxwApp）：登录后标题栏右侧进入消息与通讯录
        headView.setMenuText("消息");
        // The menu opens InfoActivity without a token check; setBase decides whether the menu is
        // shown.
        headView.setMenuListener(new HeadView.OnMenuListener() {
            @Override
            public void onClickMenu(View v) {
                startActivity(new Intent(getActivity(), InfoActivity.class));
            }
        });
        // For Chengde the order row is hidden, but setMineOrder still builds and attaches its
        // grid.
        if (Config.CITY_NAME.equals("承德")) {
            llOrder.setVisibility(View.GONE);
        }
        setMineOrder();
        setMineApply();
    }

    /**
     * 我的应用
     */
    public void setMineApply() {
        // A new list on each call means repeated calls rebuild the grid instead of appending
        // duplicate entries.
        applyList = new ArrayList<>();
        if (Config.CITY_NAME.equals("承德")) {
            applyName = getResources().getStringArray(R.array.mine_apply_name_chengde);
            // The loop is bounded by the name array, so the name resource sets the number of cells
            // and the icon array only has to be long enough.
            for (int i = 0; i < applyName.length; i++) {
                ApplyModuleEntity apply = new ApplyModuleEntity();
                apply.setName(applyName[i]);
                apply.setImg(applyIconschengde[i]);
                applyList.add(apply);
            }
        } else if (Config.CITY_NAME.equals("乌鲁木齐")) {
            applyName = getResources().getStringArray(R.array.mine_apply_name_wlmq);
            for (int i = 0; i < applyName.length; i++) {
                ApplyModuleEntity apply = new ApplyModuleEntity();
                apply.setName(applyName[i]);
                apply.setImg(applyIconsWlmq[i]);
                applyList.add(apply);
            }
        } else {
            applyName = getResources().getStringArray(R.array.mine_apply_name);
            for (int i = 0; i < applyName.length; i++) {
                ApplyModuleEntity apply = new ApplyModuleEntity();
                apply.setName(applyName[i]);
                apply.setImg(applyIcons[i]);
                applyList.add(apply);
            }
        }

        // interceptIntent maps a tapped cell position to a screen. The positions must stay aligned
        // with the order of the name and icon arrays built above for the same city.
        applyAdapter = new MygridviewAdapter(getActivity(), applyList) {
            @Override
            public boolean interceptIntent(String value, int position) {
                // The Urumqi grid has six cells, with no complaint entry. Position 0 opens the
                // message list with type 0, 1 opens feedback, 2 opens strategy, 3 opens contact, 4
                // opens system news and 5 opens settings. Positions 2 and 3 need a token.
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    if (position == 0) {
                        Bundle bundle = new Bundle();
                        // Only the Urumqi message list receives a "type" extra; the default and
                        // Chengde branch at position 1 starts the same activity without one.
                        bundle.putInt("type", 0);
                        intent = new Intent(getActivity(), OnLineMessageListActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (position == 1) {
                        intent = new Intent(getActivity(), OpinionActivity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        // Example: tapping position 2 with no stored token starts LoginActivity
                        // instead of MystrategylistActivity.
                        if (Utils.isnotNull(SpFile.getString("token"))) {
                            intent = new Intent(getActivity(), MystrategylistActivity.class);
                        } else {
                            intent = new Intent(getActivity(), LoginActivity.class);
                        }
                        startActivity(intent);
                    } else if (position == 3) {
                        if (Utils.isnotNull(SpFile.getString("token"))) {
                            intent = new Intent(getActivity(), ContactActivity.class);
                        } else {
                            intent = new Intent(getActivity(), LoginActivity.class);
                        }
                        startActivity(intent);
                    } else if (position == 4) {
                        intent = new Intent(getActivity(), SystemNewsActivity.class);
                        startActivity(intent);
                    } else if (position == 5) {
                        intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent);
                    }
                } else {
                    // Chengde and the default city share positions 0 to 2: complaint (needs a
                    // token), message list and feedback. They differ from position 3 on because
                    // the Chengde list omits strategy and settings.
                    if (position == 0) {
                        if (Utils.isnotNull(SpFile.getString("token"))) {
                            intent = new Intent(getActivity(), MyComplaintActivity.class);
                        } else {
                            intent = new Intent(getActivity(), LoginActivity.class);
                        }
                        startActivity(intent);
                    } else if (position == 1) {
                        intent = new Intent(getActivity(), OnLineMessageListActivity.class);
                        startActivity(intent);
                    } else if (position == 2) {
                        intent = new Intent(getActivity(), OpinionActivity.class);
                        startActivity(intent);
                    } else if (position == 3) {
                        // For Chengde, position 3 is the fourth of its five entries, which is
                        // contact, while the default list has strategy there.
                        if (Config.CITY_NAME.equals("承德")) {
                            if (Utils.isnotNull(SpFile.getString("token"))) {
                                intent = new Intent(getActivity(), ContactActivity.class);
                            } else {
                                intent = new Intent(getActivity(), LoginActivity.class);
                            }
                        } else {
                            if (Utils.isnotNull(SpFile.getString("token"))) {
                                intent = new Intent(getActivity(), MystrategylistActivity.class);
                            } else {
                                intent = new Intent(getActivity(), LoginActivity.class);
                            }
                        }

                        startActivity(intent);
                    } else if (position == 4) {
                        // For Chengde, position 4 is its last cell, news; the default list has
                        // contact there and news only at position 5.
                        if (Config.CITY_NAME.equals("承德")) {
                            intent = new Intent(getActivity(), SystemNewsActivity.class);
                            startActivity(intent);
                        } else {
                            if (Utils.isnotNull(SpFile.getString("token"))) {
                                intent = new Intent(getActivity(), ContactActivity.class);
                            } else {
                                intent = new Intent(getActivity(), LoginActivity.class);
                            }
                            startActivity(intent);
                        }

                    } else if (position == 5) {
                        // Positions 5 and 6 are only reachable with the seven-entry default list,
                        // because the Chengde list has five entries.
                        intent = new Intent(getActivity(), SystemNewsActivity.class);
                        startActivity(intent);
                    } else if (position == 6) {
                        intent = new Intent(getActivity(), SettingActivity.class);
                        startActivity(intent);
                    }
                }

                // Returns true for every position, including positions that match no branch.
                return true;
            }
        };
        gridViewApply.setAdapter(applyAdapter);
    }

    /**
     * 我的订单
     */
    public void setMineOrder() {
        // All cities use one order name array, paired with the four orderIcons.
        orderName = getResources().getStringArray(R.array.mine_order_name);
        orderList = new ArrayList<>();
        for (int i = 0; i < orderName.length; i++) {
            ApplyModuleEntity order = new ApplyModuleEntity();
            order.setName(orderName[i]);
            order.setImg(orderIcons[i]);
            orderList.add(order);
        }
        orderAdapter = new MygridviewAdapter(getActivity(), orderList) {
            @Override
            public boolean interceptIntent(String value, int position) {
                // Each position n opens OrderActivity with "type" set to n + 1. For example, the
                // third cell (position 2) sends type 3, and any position above 3 does nothing.
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
                return true;
            }
        };
        gridViewOrder.setAdapter(orderAdapter);
    }

    @Override
    public void onResume() {
        // Refreshing here means that returning from LoginActivity, or from a screen that clears
        // the token, updates the name, avatar and menu without recreating the view.
        super.onResume();
        setBase();
    }

    public void setBase() {
        LogUtils.e("----------------------");
        // A non-empty stored token is the login test used throughout this fragment.
        if (Utils.isnotNull(SpFile.getString("token"))) {
            llBind.setVisibility(View.GONE);
            // Shows the WeChat nickname when one is stored, and otherwise the stored account name.
            tvName.setText(Utils.isnotNull(SpFile.getString(Constant.WECHAT_USERNICKNAME)) ? SpFile.getString(Constant.WECHAT_USERNICKNAME) : SpFile.getString("account"));
            LogUtils.e("头像地址==>" + SpFile.getString(Constant.WECHAT_HEADIMGURL));
            // Loads the stored avatar URL as a circle, shows the default head image while loading,
            // and uses the same image if the load fails.
            Glide.with(this).load(SpFile.getString(Constant.WECHAT_HEADIMGURL)).transform(new GlideCircleTransform(getActivity())).placeholder(R.mipmap.usercenter_image_head_default).error(R.mipmap.usercenter_image_head_default).into(ivImg);
            // The connection check keeps XMPP login and service start from repeating on every
            // resume once a connection exists, and only the "qdnzxwApp" site code takes this path.
            if (XMPP.connection == null && Config.SITECODE.equals("qdnzxwApp")) {
                XMPP.login();
                Intent chatServer = new Intent(getActivity(), IMChatService.class);
                getActivity().startService(chatServer);
            }
            // The hidden flag passed here is the result of the "qdnzxwApp" site-code check, so the
            // menu's visibility after login depends only on the site code.
            headView.setMenuHidden(Config.SITECODE.equals("qdnzxwApp"));

            isLogin = true;
        } else {
            // Guest state: the bind row and the menu are set the same way as other cases here,
            // isLogin is cleared, and the name shows the login/register prompt.
            llBind.setVisibility(View.GONE);
            headView.setMenuHidden(false);
            isLogin = false;
            tvName.setText("登录/注册");
            Glide.with(this).load(SpFile.getString("")).transform(new GlideCircleTransform(getActivity())).placeholder(R.mipmap.usercenter_image_head_default).error(R.mipmap.usercenter_image_head_default).into(ivImg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }
        // Stops IMChatService each time the fragment is destroyed, whether or not setBase started
        // it; stopping a service that is not running has no effect.
        Intent chatServer = new Intent(getActivity(), IMChatService.class);
        getActivity().stopService(chatServer);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // bindings are cleared here, so onDestroy must not unbind again
        unbinder = null;
    }

    /**
     * One handler for seven views. Robot, like, comment and collect start their screens with no
     * token check here.
     */
    @OnClick({R.id.iv_tab_mine_robot, R.id.iv_tab_mine_img, R.id.tv_tab_mine_name, R.id.tv_tab_mine_like, R.id.tv_tab_mine_comment, R.id.tv_tab_mine_collect, R.id.tv_tab_mine_edit_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tab_mine_robot:
                intent = new Intent(getActivity(), RobotActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_tab_mine_img:
                // Avatar and name taps act only when logged out; for a logged-in user they do
                // nothing.
                if (!Utils.isnotNull(SpFile.getString("token"))) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_tab_mine_name:
                if (!Utils.isnotNull(SpFile.getString("token"))) {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_tab_mine_edit_info:
                // Editing info opens MineActivity for a logged-in user, and LoginActivity
                // otherwise.
                if (Utils.isnotNull(SpFile.getString("token"))) {
                    intent = new Intent(getActivity(), MineActivity.class);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.tv_tab_mine_like:
                Utils.goToOtherClass(getActivity(), ThumbActivity.class);
                break;
            case R.id.tv_tab_mine_comment:
                Utils.goToOtherClass(getActivity(), CommentActivity.class);
                break;
            case R.id.tv_tab_mine_collect:
                Utils.goToOtherClass(getActivity(), CollectActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Opens phone binding with "type" 2 and "wechat" "2", with no token check.
     */
    @OnClick(R.id.tv_bind_phone)
    public void bindPhone() {
        Intent intent = new Intent(getContext(), BindPhoneActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("wechat", "2");
        startActivity(intent);
    }
}
