/*
 * Runs a question-and-answer chat against the site's robot service. initView wires three lists:
 * the chat, the horizontal row of question types, and the overlay of one type's quick questions.
 * It also wires the text box, the send button and the hint marquee, and each of these ends in
 * ask(). initData loads the robot's logo and welcome text and the types; the first type's
 * questions become the marquee hints. ask() appends the user's line, hides the overlay and clears
 * the chosen type, then posts the question. The reply's first match becomes the answer and the
 * remaining matches become related questions. The RxJava requests share one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.dravevel.android.ui.robot;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.rxnet.Api;
import com.dravevel.android.ui.robot.entity.RobotInfo;
import com.dravevel.android.ui.robot.entity.RobotTag2;
import com.dravevel.android.ui.robot.entity.RobotType;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The travel robot: a chat where the user asks by typing, by a quick question of a type chosen in
 * the bottom row, or by a hint of the voice panel; the robot answers with the best-matching
 * question's answer (its detail opens in RobotXqActivity) and the other close questions.
 */
public class RobotActivity extends ToolbarsBaseActivity {

    RecyclerView mRvSearch;
    RecyclerView mRvChat;
    EditText mEtChat;
    LinearLayout mRootview;
    RecyclerView mRvBottom;
    LinearLayout mLlInput;
    ViewAnimator mVa;
    MarqueeView view_record;
    TextView mTvStart;
    TextView tvAudioing;

    /**
     * Backing list of chatAdapter. Add to it through addMessage so the adapter is notified and the
     * list scrolls.
     */
    private final List<Message> messages = new ArrayList<>();
    /**
     * Backing list of typeAdapter, refilled whole when the tag request answers.
     */
    private final List<RobotTag2.DatasBean> types = new ArrayList<>();
    /**
     * Backing list of questionAdapter, cleared and refilled on each getQuestions reply.
     */
    private final List<RobotType.DatasBean> questions = new ArrayList<>();
    private BaseQuickAdapter<Message, BaseViewHolder> chatAdapter;
    private BaseQuickAdapter<RobotTag2.DatasBean, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<RobotType.DatasBean, BaseViewHolder> questionAdapter;
    /**
     * Null until getRobotInfo answers with code 0, so early robot rows load with a null logo and
     * rely on the placeholder and error image.
     */
    private String robotLogo;
    /**
     * Id of the type whose questions are open, or null when none is. convert marks the matching
     * type as selected, and a second tap on it closes the overlay.
     */
    private String selectedTypeId;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /** One line of the chat: the user's question, or the robot's answer with its detail. */
    public static class Message {
        /**
         * Picks which side of the row is shown; user messages use only text.
         */
        public boolean fromUser;
        public String text;
        /**
         * The full answer as received, opened in RobotXqActivity. The bubble shows text, a
         * shortened version without images.
         */
        public String detail;
        public String detailImg;
        public String detailTitle;
        /**
         * The questions of the matches after the best one. The list starts empty, so robot
         * greetings and error lines show no related block.
         */
        public List<String> related = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_robot;
    }

    @Override
    protected String getSubTitle() {
        return "智能机器人";
    }

    @Override
    protected void initView() {
        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_robot_chat, messages) {
            @Override
            protected void convert(BaseViewHolder helper, final Message item) {
                // Both sides are set on every bind because recycled rows keep the visibility from
                // their previous message.
                helper.getView(R.id.ll_robot_left).setVisibility(item.fromUser ? View.GONE : View.VISIBLE);
                helper.getView(R.id.ll_robot_right).setVisibility(item.fromUser ? View.VISIBLE : View.GONE);
                if (item.fromUser) {
                    helper.setText(R.id.tv_user_text, item.text);
                    // User rows stop here; the robot widgets are already hidden, so they need no
                    // values.
                    return;
                }
                helper.setText(R.id.tv_robot_text, item.text);
                // While loading, the placeholder shows robot_head, and if the load fails the error
                // image does too, so a missing logo still shows a head.
                Glide.with(mContext).load(Utils.isHTTPImage(robotLogo)).placeholder(R.mipmap.robot_head)
                        .error(R.mipmap.robot_head).into((ImageView) helper.getView(R.id.iv_robot_head));
                // The detail link shows only when the message carries an answer, so greetings and
                // error lines have none.
                helper.getView(R.id.tv_robot_detail).setVisibility(Utils.isnotNull(item.detail) ? View.VISIBLE : View.GONE);
                helper.setOnClickListener(R.id.tv_robot_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RobotActivity.this, RobotXqActivity.class);
                        // The detail's title, HTML content and picture are passed under these
                        // extra names, with showtype set to 1.
                        intent.putExtra("title", item.detailTitle);
                        intent.putExtra("content", item.detail);
                        intent.putExtra("contentimg", item.detailImg);
                        intent.putExtra("showtype", 1);
                        startActivity(intent);
                    }
                });
                // Recycled rows still hold the previous message's question views, so they are
                // cleared before new ones are added. With the label plus three questions,
                // getChildCount is 4 and removeViews(1, 3) leaves only the label. A bare label
                // gives removeViews(1, 0), which removes nothing.
                LinearLayout related = helper.getView(R.id.ll_robot_related);
                // Child 0 is the "您是不是想问" label; the questions follow it.
                related.removeViews(1, related.getChildCount() - 1);
                related.setVisibility(item.related.isEmpty() ? View.GONE : View.VISIBLE);
                for (final String question : item.related) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_robot_related, related, false);
                    tv.setText(question);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A related question is asked as if the user had typed it, so it
                            // appears as a new user line.
                            ask(question);
                        }
                    });
                    related.addView(tv);
                }
            }
        };
        mRvChat.setAdapter(chatAdapter);

        mRvBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new BaseQuickAdapter<RobotTag2.DatasBean, BaseViewHolder>(R.layout.item_robot_type, types) {
            @Override
            protected void convert(BaseViewHolder helper, final RobotTag2.DatasBean item) {
                helper.setText(R.id.tv_robot_type, item.getName());
                // Compared null-safely, so a type without an id is never marked selected.
                helper.getView(R.id.tv_robot_type).setSelected(item.getId() != null && item.getId().equals(selectedTypeId));
            }
        };
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RobotTag2.DatasBean type = types.get(position);
                // A second tap on the open type closes the overlay. If the overlay is already
                // hidden, for instance after ask() or an empty reply, the same tap loads the
                // questions again.
                if (type.getId() != null && type.getId().equals(selectedTypeId) && mRvSearch.getVisibility() == View.VISIBLE) {
                    selectedTypeId = null;
                    mRvSearch.setVisibility(View.GONE);
                    typeAdapter.notifyDataSetChanged();
                } else {
                    selectedTypeId = type.getId();
                    typeAdapter.notifyDataSetChanged();
                    // The request is asynchronous; the overlay appears only when the reply has
                    // questions.
                    getQuestions(type.getId());
                }
            }
        });
        mRvBottom.setAdapter(typeAdapter);

        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        questionAdapter = new BaseQuickAdapter<RobotType.DatasBean, BaseViewHolder>(R.layout.item_robot_question, questions) {
            @Override
            protected void convert(BaseViewHolder helper, RobotType.DatasBean item) {
                helper.setText(R.id.tv_robot_question, item.getQuestion());
            }
        };
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ask(questions.get(position).getQuestion());
            }
        });
        mRvSearch.setAdapter(questionAdapter);
        // Hidden until a type's questions arrive.
        mRvSearch.setVisibility(View.GONE);

        mEtChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action sends. Other actions return false, so the system
                // handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    send();
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_robot_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        // A tapped hint is asked like a typed question.
        view_record.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String text) {
                ask(text);
            }
        });
        // The screen opens in typing mode with the voice status text hidden.
        tvAudioing.setVisibility(View.GONE);
        mVa.setDisplayedChild(0);
    }

    @Override
    protected void initData() {
        mDisposables.add(Api.getInstance().getRobotInfo(Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RobotInfo>() {
                    @Override
                    public void accept(RobotInfo info) throws Exception {
                        // Used unless the reply has code 0 and a non-empty welcome text. The error
                        // path uses the same text, so the chat opens with a greeting either way.
                        String welcome = "您好，我是智能旅游小助手，有什么可以帮您？";
                        if (info.getCode() == 0 && info.getData() != null) {
                            robotLogo = info.getData().getLogo();
                            if (Utils.isnotNull(info.getData().getWelcome())) {
                                welcome = info.getData().getWelcome();
                            }
                        }
                        // addRobot converts any HTML in the welcome text to plain text.
                        addRobot(welcome);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.toString());
                        addRobot("您好，我是智能旅游小助手，有什么可以帮您？");
                    }
                }));
        mDisposables.add(Api.getInstance().getRobotTag(Config.SITECODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RobotTag2>() {
                    @Override
                    public void accept(RobotTag2 tag) throws Exception {
                        // Cleared before refilling, so types left over from an earlier reply never
                        // remain.
                        types.clear();
                        if (tag.getCode() == 0 && tag.getDatas() != null) {
                            types.addAll(tag.getDatas());
                        }
                        typeAdapter.notifyDataSetChanged();
                        // The row is hidden when there are no types, including when the reply code
                        // is not 0.
                        mRvBottom.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
                        if (!types.isEmpty()) {
                            // Hints come from the first type only; no other type's questions reach
                            // the marquee.
                            getHints(types.get(0).getId());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.toString());
                        // On failure the row stays hidden and no hints are requested, so the
                        // marquee stays empty.
                        mRvBottom.setVisibility(View.GONE);
                    }
                }));
    }

    /** The quick questions of a type, shown over the chat. */
    private void getQuestions(String typeId) {
        questionsOf(typeId, new Consumer<RobotType>() {
            @Override
            public void accept(RobotType type) throws Exception {
                // Cleared even when the reply code is not 0, so a failed reply hides the overlay
                // and shows the toast instead of stale questions.
                questions.clear();
                if (type.getCode() == 0 && type.getDatas() != null) {
                    questions.addAll(type.getDatas());
                }
                questionAdapter.notifyDataSetChanged();
                mRvSearch.setVisibility(questions.isEmpty() ? View.GONE : View.VISIBLE);
                if (questions.isEmpty()) {
                    ShowToast.showText("该类别暂无问题");
                }
            }
        });
    }

    /** The questions of the first type as the voice panel's hints. */
    private void getHints(String typeId) {
        questionsOf(typeId, new Consumer<RobotType>() {
            @Override
            public void accept(RobotType type) throws Exception {
                List<String> hints = new ArrayList<>();
                // The code is not checked here: any non-null datas becomes hints. An empty list
                // makes startWithList show nothing and not flip.
                if (type.getDatas() != null) {
                    for (RobotType.DatasBean bean : type.getDatas()) {
                        hints.add(bean.getQuestion());
                    }
                }
                view_record.startWithList(hints);
            }
        });
    }

    /**
     * Shared by getQuestions and getHints. Failures are only logged, so the overlay or the hints
     * stay as they were.
     */
    private void questionsOf(String typeId, Consumer<RobotType> onReply) {
        mDisposables.add(Api.getInstance().getRobotTagByType(Config.SITECODE, typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onReply, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.toString());
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels pending replies, so no callback touches views or adapters after the
        // activity is gone.
        mDisposables.dispose();
        super.onDestroy();
    }

    private void send() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String question = mEtChat.getText().toString().trim();
        if (!Utils.isnotNull(question)) {
            ShowToast.showText("请输入您的问题");
            // The box is left as it is, so the user can edit it.
            return;
        }
        // The box is cleared before asking, so the question is not sent twice by a second tap.
        mEtChat.setText("");
        ask(question);
    }

    /** Shows the question in the chat and asks the server for its answer. */
    public void ask(String question) {
        // Each question closes the overlay and clears the type choice, whichever path asked it.
        mRvSearch.setVisibility(View.GONE);
        selectedTypeId = null;
        typeAdapter.notifyDataSetChanged();
        Message message = new Message();
        message.fromUser = true;
        message.text = question;
        addMessage(message);
        // The reply arrives in onSuccess as a raw JSON string; success with a parsed bean is left
        // empty.
        RequestData.findQuestions(question, new HttpCallBack() {
            @Override
            public void success(HttpResultBean result) {
            }

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = JSONObject.parseObject(result);
                    JSONArray datas = object.getJSONArray("datas");
                    // A non-zero code, a missing datas array or an empty one all give the same
                    // apology.
                    if (object.getIntValue("code") != 0 || datas == null || datas.isEmpty()) {
                        addRobot("抱歉，小助手还不知道这个问题的答案，换个问法试试吧~");
                        return;
                    }
                    // The first entry is taken as the best match and answers the question.
                    JSONObject best = datas.getJSONObject(0);
                    String answer = best.getString("answer");
                    String text = Utils.deleteHtmlImg(answer);
                    // The bubble holds at most 120 characters plus an ellipsis. A 300-character
                    // answer shows its first 120 characters and "…", while one of exactly 120 is
                    // kept whole.
                    if (text.length() > 120) {
                        text = text.substring(0, 120) + "…";
                    }
                    Message reply = new Message();
                    reply.text = text;
                    // The untrimmed answer, images included, is kept for the detail screen.
                    reply.detail = answer;
                    reply.detailImg = best.getString("picture");
                    reply.detailTitle = best.getString("question");
                    // Starting at 1 skips the best match, so four matches give one answer and
                    // three related questions.
                    for (int i = 1; i < datas.size(); i++) {
                        reply.related.add(datas.getJSONObject(i).getString("question"));
                    }
                    addMessage(reply);
                } catch (Exception e) {
                    e.printStackTrace();
                    addRobot("网络开小差了，请稍后再试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // A failed request still answers in the chat, so the user's question never stays
                // without a reply.
                addRobot("网络开小差了，请稍后再试");
            }
        });
    }

    private void addRobot(String text) {
        Message message = new Message();
        // Html.fromHtml decodes entities and drops tags, so HTML in server text shows as plain
        // text. User messages skip this step.
        message.text = Html.fromHtml(text).toString();
        addMessage(message);
    }

    private void addMessage(Message message) {
        messages.add(message);
        chatAdapter.notifyDataSetChanged();
        // The list was just added to, so messages.size() - 1 is at least 0 and points at the new
        // message.
        mRvChat.scrollToPosition(messages.size() - 1);
    }

    /** The chat's messages, oldest first. */
    public List<Message> getMessages() {
        // This is the live list, not a copy. Changes made through it are not shown until
        // chatAdapter is notified.
        return messages;
    }

    /**
     * Dispatches taps by view id: the chat list, the voice toggle and the voice start button.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_chat:
                // Tapping the chat closes the question overlay and the keyboard.
                mRvSearch.setVisibility(View.GONE);
                Utils.hideInputWindow(this);
                break;
            case R.id.iv_robot_voice:
                // Switches between typing (child 0) and the voice panel (child 1).
                mVa.setDisplayedChild(mVa.getDisplayedChild() == 0 ? 1 : 0);
                // The status text is hidden on every switch, so it does not linger when the panel
                // is reopened.
                tvAudioing.setVisibility(View.GONE);
                Utils.hideInputWindow(this);
                break;
            case R.id.tv_audiostart:
                // No speech recognizer can be had here: the panel says so and offers its hints.
                tvAudioing.setVisibility(View.VISIBLE);
                tvAudioing.setText("语音识别暂不可用，请点击上方的问题或输入文字");
                break;
        }
    }
}
