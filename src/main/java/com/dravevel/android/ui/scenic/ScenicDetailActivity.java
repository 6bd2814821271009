/*
 * Shows the detail screen for one scenic spot. onCreate reads the id and resourcecode extras,
 * binds the views and builds every list adapter in initView, then initData fetches the detail
 * record. The detail response fills the header, weather, distance, summary and a grid of entry
 * tags, and stores id, name and resourcecode in fields. It then fires follow-up requests for
 * visitor comments, local remarks, child spots and related tickets, and the record's source
 * decides which ticket request is sent. Click handlers open other screens or call two static
 * helpers that mark a view selected only when the server answers code 0. Pull-to-refresh and the
 * hard-coded scenic switch both run initData again.
 */
package com.dravevel.android.ui.scenic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.DayNightUtils;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.ChildrenScenicBean;
import com.dravevel.android.entity.ScenicDetailBean;
import com.dravevel.android.entity.TicketBean;
import com.dravevel.android.entity.TicketXCBean;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.http.RequestService;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.bean.ScenicDetailTag;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.video.AudioActivity;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most click handlers and adapter callbacks read dataBean, and only a successful detail response
 * in initData assigns it. The list fields are created in initView and must exist before any
 * response arrives.
 */
public class ScenicDetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_scenic_name)
    TextView tvScenicName;
    @BindView(R.id.tv_scenic_score)
    TextView tvScenicScore;
    @BindView(R.id.tv_resource_level)
    TextView tvResourceLevel;
    @BindView(R.id.tv_recommendNum)
    TextView tvRecommendNum;
    @BindView(R.id.tv_record_one)
    CenterDrawableTextView tvRecordOne;
    @BindView(R.id.tv_record_two)
    CenterDrawableTextView tvRecordTwo;
    @BindView(R.id.tv_enshrine)
    CenterDrawableTextView tvEnshrine;
    @BindView(R.id.tv_scenic_address)
    TextView tvScenicAddress;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_temperature)
    TextView tvTemperature;
    @BindView(R.id.tv_weather_desc)
    TextView tvWeatherDesc;//气候
    @BindView(R.id.iv_scenic_cover)
    ImageView ivScenicCover;
    @BindView(R.id.tv_scenic_pic)
    TextView tvScenicPic;

    @BindView(R.id.tv_comment_write)
    TextView tvCommentWrite;

    @BindView(R.id.mlv_comment_list)
    MyListView mlvCommentList;

    /**
     * Shown only while the active comment tab's list is empty; setCommentClicked and
     * setLocalSaidData decide this.
     */
    @BindView(R.id.tv_comment_no_more)
    TextView tvCommentNoMore;
    /**
     * Shared by the visitor-comment and local-remark tabs, so whichever tab was set last decides
     * its visibility.
     */
    @BindView(R.id.tv_comment_see_more)
    TextView tvCommentSeeMore;
    /**
     * The adapter is built around commentBeans itself, so getCommentInfo only edits this list and
     * calls notifyDataSetChanged.
     */
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<CommentBean> commentBeans;

    @BindView(R.id.iv_weather_img)
    ImageView ivWeatherImg;
    @BindView(R.id.iv_scenic_more)
    CenterDrawableTextView ivScenicMore;
    @BindView(R.id.tv_scenic_see_more)
    TextView tvScenicSeeMore;

    /**
     * Backed by childrenScenicBeans from setChildrenScenicAdapter; getChildrenScenic refills that
     * same list in place.
     */
    private BaseQuickAdapter<ChildrenScenicBean, BaseViewHolder> childrenScenicAdapter;
    private ArrayList<ChildrenScenicBean> childrenScenicBeans;

    @BindView(R.id.tv_open_time)
    TextView tvOpenTime;
    @BindView(R.id.tv_scenic_introduce)
    TextView tvScenicIntroduce;
    @BindView(R.id.line_one)
    TextView lineOne;
    @BindView(R.id.line_two)
    TextView lineTwo;

    @BindView(R.id.tv_scenic_introduce_detail)
    TextView tvScenicIntroduceDetail;

    @BindView(R.id.ll_scenic_introduce)
    LinearLayout llScenicIntroduce;

    @BindView(R.id.ll_comment_tab)
    LinearLayout llCommentTab;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.comment_line_one)
    TextView commentLineOne;

    @BindView(R.id.ll_comment_tab2)
    LinearLayout llCommentTab2;
    @BindView(R.id.tv_local_said)
    TextView tvLocalSaid;
    @BindView(R.id.comment_line_two)
    TextView commentLineTwo;

    @BindView(R.id.ll_realpeople)
    LinearLayout mealPeople;
    @BindView(R.id.ll_scenic_pinsan)
    LinearLayout mllPinSan;
    @BindView(R.id.tv_repeople)
    TextView mTvRealPeople;
    @BindView(R.id.tv_park)
    TextView mTvPark;
    @BindView(R.id.scenic_detail_tagrv)
    RecyclerView mRvTag;
    /**
     * Its data is replaced as a whole by setNewData on each detail response, so a refresh does not
     * stack duplicate tags.
     */
    private BaseQuickAdapter<ScenicDetailTag, BaseViewHolder> mScenicTagAdapter;

    @BindView(R.id.tv_open_phone)
    TextView tvOpenPhone;
    @BindView(R.id.ll_open_time)
    LinearLayout llOpenTime;

    @BindView(R.id.rec_ticket)
    MyListView recTicket;

    @BindView(R.id.tv_ticket_see_more)
    TextView tvTicketSeeMore;
    @BindView(R.id.ll_ticket_root)
    LinearLayout llTicketRoot;

    @BindView(R.id.ll_children_scenic)
    LinearLayout llChildrenScenic;
    @BindView(R.id.ll_scenic_tab)
    LinearLayout llScenicTab;

    @BindView(R.id.mlv_scenic_list)
    RecyclerView mlvScenicList;

    @BindView(R.id.btn_map)
    Button btnMap;
    /**
     * There is one ticket list per ticket source. Both render with item_scenic_ticket through
     * separate adapters, and recTicket shows whichever adapter the latest ticket response set on
     * it.
     */
    private ArrayList<TicketBean> ticketBeans;
    private ArrayList<TicketXCBean> ticketXCBeans;

    private CommonAdapter<TicketBean> ticketAdapter;
    private CommonAdapter<TicketXCBean> ticketXcAdapter;
    /**
     * Held so onDestroy can release the ButterKnife bindings.
     */
    private Unbinder bind;

    /**
     * Starts as the id extra, or null if the intent has none. Each detail response replaces it
     * with the server record's id, and the comment, local-remark, child-spot, tips, write-comment
     * and collect requests send this value.
     */
    private String id;
    /**
     * Starts empty, so the dial button shows the no-phone toast until a detail response supplies a
     * number.
     */
    private String phoneNumber = "";

    private List<Map<String, Object>> data;

    /**
     * The last detail record from the server; it stays null until the first successful response.
     */
    private ScenicDetailBean dataBean;

    /**
     * Read once in onCreate; the login checks re-read SpFile instead of using this copy.
     */
    private String token;
    /**
     * Scratch intent and bundle reused by several click handlers; each handler assigns them before
     * reading.
     */
    private Intent intent;
    private Bundle bundle;
    /**
     * Set to "0" while the visitor-comment tab is active and to "1" for local remarks; it stays
     * empty until a tab is first selected. It is forwarded as "TYPE" to CommentMoreActivity.
     */
    private String comment_type = "";
    private CommonAdapter<LocalSaidBean> localSaidAdapter;
    private ArrayList<LocalSaidBean> localSaidBeans;
    /**
     * The resourcecode extra, sent only by initData. The lowercase resourcecode field below is
     * separate: it comes from the response and feeds the ticket requests and the ticket see-more
     * screen.
     */
    private String resourceCode;
    private String name;
    /**
     * Copied from the detail record's comment level; it is written here and by the hard-coded
     * switch.
     */
    private String score;
    private String resourcecode;
    /**
     * Used to build the level label, e.g. "AAAA" becomes "AAAA级景区".
     */
    private String levelName;


    /**
     * Made visible when either ticket request returns no rows.
     */
    @BindView(R.id.tv_ticket_no_data)
    TextView tvTicketNodata;

    /**
     * Anchor view passed to the ticket rules popup.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * Toggles the visibility of mImgTuoLuoScenic through isFirstCheck.
     */
    @BindView(R.id.img_tuolo_switch)
    ImageView imgTuoloSwitch;
    @BindView(R.id.img_tuolo_scenic)
    ImageView mImgTuoLuoScenic;


    /**
     * The order matters. Views are bound before initView touches them, and initView creates the
     * adapters and lists before initData, because the detail callback writes into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_detail);
        bind = ButterKnife.bind(this);
        try {
            id = getIntent().getExtras().getString("id");
            resourceCode = getIntent().getStringExtra("resourcecode");
        } catch (Exception e) {
            e.printStackTrace();
        }
        token = SpFile.getString("token");

        initView();
        initData();
    }

    /**
     * Only the superclass runs; the data is loaded once in onCreate and again on refresh or on the
     * scenic switch.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Requests the scenic detail with resourceCode, id and the current token. On success it
     * rebuilds the tag grid, fills every header view and stores the key fields. It then starts the
     * comment, local-remark, child-spot and ticket requests, which use the server's id. On error
     * the activity closes.
     */
    private void initData() {

        String token = SpFile.getString("token");
        // The callback is created with this activity; its onError override below finishes the
        // screen.
        RequestData.getScenicDetail(resourceCode, id, token, new HttpCallBack<ScenicDetailBean>(ScenicDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<ScenicDetailBean> bean) {
                dataBean = bean.getData();
                // Tags are appended in a fixed order, and the grid shows them in that order. For
                // example, a record with only an id, coordinates and a gallery id gives 旅游交通,
                // 周边好玩, 小贴士, 美景图库, which fills one row of four.
                List<ScenicDetailTag> mlist = new ArrayList<>();
                if (Utils.isnotNull(dataBean.getMonitorPath())) {
                    ScenicDetailTag Monit = new ScenicDetailTag();
                    Monit.setName("实景展播");
                    Monit.setType(0);
                    Monit.setUrl(dataBean.getMonitorPath());
                    mlist.add(Monit);
                }

                // Click handling for every tag type reads its link from dataBean, not from the
                // tag's url.
                if (Utils.isnotNull(dataBean.getPanoramaPathApp())) {
                    ScenicDetailTag Monit = new ScenicDetailTag();
                    Monit.setName("720全景");
                    Monit.setType(1);
                    Monit.setUrl(dataBean.getMonitorPath());
                    mlist.add(Monit);
                }

                // This tag and the 小贴士 tag depend only on id being non-empty, so any record opened
                // with an id shows both.
                if (Utils.isnotNull(id)) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("旅游交通");
                    beans.setType(2);
                    mlist.add(beans);
                }
                // Both coordinates are required because the nearby screen receives them as its
                // centre point.
                if (Utils.isnotNull(dataBean.getLatitude()) && Utils.isnotNull(dataBean.getLongitude())) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("周边好玩");
                    beans.setType(3);
                    mlist.add(beans);
                }

                if (Utils.isnotNull(id)) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("小贴士");
                    beans.setType(4);
                    mlist.add(beans);
                }
                if (Utils.isnotNull(dataBean.getVideoPath())) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("景区视频");
                    beans.setUrl(dataBean.getVideoPath());
                    beans.setType(5);
                    mlist.add(beans);
                }
                // The guide tag requires a map guide id, which the click handler later parses as
                // an int.
                if (Utils.isnotNull(dataBean.getMapGuideId())) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("导游导览");
                    beans.setUrl(dataBean.getMapGuideId());
                    beans.setType(6);
                    mlist.add(beans);
                }
                if (Utils.isnotNull(dataBean.getId())) {
                    ScenicDetailTag beans = new ScenicDetailTag();
                    beans.setName("美景图库");
                    beans.setUrl(dataBean.getId());
                    beans.setType(7);
                    mlist.add(beans);
                }
                // Replaces the previous tags instead of appending, so repeated refreshes keep a
                // single set.
                mScenicTagAdapter.setNewData(mlist);


                LogUtils.e("================="+dataBean);
                // Whether this link is empty decides the order flow for non-source-2 tickets in
                // setTicketAdapter.
                checpUrl = bean.getData().getOnlineBooking();// 获取服务器返回的购票链接
                // Later requests in this callback, such as comments, local remarks and child
                // spots, send this server id rather than the extra.
                id = dataBean.getId();
                try {
                    // For example, a comment level of "4.5" shows "4.5分". An empty level, or any
                    // exception while reading it, falls back to "0分".
                    if (Utils.isnotNull(dataBean.getCommentLevel())) {
                        tvScenicScore.setText(dataBean.getCommentLevel() + "分");
                    } else {
                        tvScenicScore.setText("0分");
                    }
                } catch (Exception e) {
                    tvScenicScore.setText("0分");
                    e.printStackTrace();
                }

                // Shows current/maximum as plain text, e.g. 120 and 5000 become "120/5000".
                // initView hides the people container, so this text is only visible if something
                // else shows it.
                mTvRealPeople.setText(dataBean.getRealPeople() + "/" + dataBean.getMaxBearing());
                mTvPark.setText(dataBean.getRealPark() + "/" + dataBean.getTotal());

                // Fills the recommend index, summary, address, distance, collect states, weather
                // and cover from dataBean.
                responseDataToAdapterData(dataBean);

                // The pull-to-refresh spinner is stopped only on success; on error the activity
                // finishes instead.
                swipeRefresh.setRefreshing(false);

                phoneNumber = dataBean.getPhone();

                tvScenicName.setText(dataBean.getName());
                name = dataBean.getName();
                resourcecode = dataBean.getResourcecode();
                levelName = dataBean.getLevelName();
                score = dataBean.getCommentLevel();

                // A skiing venue, meaning a name containing "滑雪场" with at least one tag, shows its
                // first tag. Every other record, including one with null or empty tags, shows the
                // level, e.g. "AAAA级景区".
                if (Utils.isnotNull(dataBean.getTagNames())) {
                    if (dataBean.getTagNames().size() > 0 && dataBean.getName().contains("滑雪场")) {
                        tvResourceLevel.setText(dataBean.getTagNames().get(0));
                    } else {
                        tvResourceLevel.setText(levelName + "级景区");
                    }

                } else {
                    tvResourceLevel.setText(levelName + "级景区");
                }


                // These three requests are independent and run after id has been replaced with the
                // server's id.
                getCommentInfo();

                getLocalSaid();

                getChildrenScenic();

                // Source "2" records fetch products from the third-party ticket list and bind
                // ticketXcAdapter; every other source fetches the app's own ticket products and
                // binds ticketAdapter.
                if (dataBean.getSource().equals("2")) {
                    // 请求景区关联的门票信息
                    RequestData.getRelatedXcProducts(resourcecode, new HttpCallBack<TicketXCBean>(TicketXCBean.class, ScenicDetailActivity.this) {
                        @Override
                        public void success(HttpResultBean<TicketXCBean> bean) {
                            // With no rows, only the no-data label is shown; this branch does not
                            // change llTicketRoot or the see-more link.
                            if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                                //有相关门票信息
                                ticketXCBeans.clear();
                                ticketXCBeans.addAll(bean.getDatas());
                                // The adapter is set again because initView leaves recTicket bound
                                // to ticketXcAdapter and a refresh may have switched it.
                                recTicket.setAdapter(ticketXcAdapter);
                                ticketXcAdapter.notifyDataSetChanged();

                            } else {
                                tvTicketNodata.setVisibility(View.VISIBLE);
                            }

                        }
                    });
                } else {
                    // 请求景区关联的门票信息
                    RequestData.getRelatedProducts(resourcecode, new HttpCallBack<TicketBean>(TicketBean.class, ScenicDetailActivity.this) {
                        @Override
                        public void success(HttpResultBean<TicketBean> bean) {
                            // Rows make the ticket section visible. Five tickets show the see-more
                            // link; three or fewer hide it.
                            if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                                //有相关门票信息
                                llTicketRoot.setVisibility(View.VISIBLE);
                                ticketBeans.clear();
                                ticketBeans.addAll(bean.getDatas());
                                // Rebinding is needed because initView ends with recTicket bound
                                // to the other ticket adapter.
                                recTicket.setAdapter(ticketAdapter);
                                ticketAdapter.notifyDataSetChanged();
                                if (bean.getDatas().size() <= 3) {// 数据少于等于3，不显示查看更多
                                    tvTicketSeeMore.setVisibility(View.GONE);
                                } else {
                                    tvTicketSeeMore.setVisibility(View.VISIBLE);
                                }

                            } else {
                                //没有相关门票信息
                                llTicketRoot.setVisibility(View.GONE);
                                tvTicketNodata.setVisibility(View.VISIBLE);
                            }

                        }
                    });


                }


            }

            // A failed detail request closes the screen, since the rest of the page depends on
            // dataBean.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ScenicDetailActivity.this.finish();
            }
        });
    }

    /**
     * Fetches visitor comments for the current id. It refills commentBeans, sets the see-more link
     * from the paging info, and ends by reselecting the visitor-comment tab.
     */
    private void getCommentInfo() {
        //获取景区游客点评信息
        RequestData.getCommentInfo(Constant.SCENERY_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {
                // The list is emptied when the first page arrives, so a refresh replaces the rows
                // instead of appending them again.
                if (bean.getPage().getCurrPage() == 1) {
                    commentBeans.clear();
                }
                // For example, currPage 1 and totalPage 3 make see-more visible, while currPage 3
                // and totalPage 3 hide it. An empty response hides it.
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }

                } else {
                    tvCommentSeeMore.setVisibility(View.GONE);
                }
                // setCommentClicked then recomputes both labels from commentBeans.size(), so its
                // count rule decides what the user finally sees.
                setCommentClicked();
            }
        });
    }

    /**
     * Fetches local remarks for the current id into localSaidBeans. The rows reach the screen when
     * setLocalSaidData sets localSaidAdapter on the shared list view.
     */
    private void getLocalSaid() {
        //获取本地人说信息
        RequestData.getLocalSaid(false, 4, 1, Constant.SCENERY_SOURCE_TYPE, id, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class, this) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> bean) {
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    localSaidBeans.clear();
                    localSaidBeans.addAll(bean.getDatas());
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCommentSeeMore.setVisibility(View.GONE);
                }
                // This also runs when local remarks arrive, so the visitor-comment tab becomes the
                // selected tab again whenever either request answers.
                setCommentClicked();
            }
        });
    }

    /**
     * Fetches child spots for the current id. With rows it refills the list and sets see-more from
     * the paging info; with none it hides the whole child-spot section.
     */
    private void getChildrenScenic() {
        //获取子景区、景点信息
        RequestData.getChildrenScenic("1", "4", id, new HttpCallBack<ChildrenScenicBean>(ChildrenScenicBean.class, this) {
            @Override
            public void success(HttpResultBean<ChildrenScenicBean> bean) {
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    childrenScenicBeans.clear();
                    childrenScenicBeans.addAll(bean.getDatas());
                    childrenScenicAdapter.notifyDataSetChanged();
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvScenicSeeMore.setVisibility(View.GONE);
                    } else {
                        tvScenicSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    llChildrenScenic.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * The argument is not read; every setter reads the dataBean field, so the caller must assign
     * dataBean first, as initData's success does.
     */
    private void responseDataToAdapterData(ScenicDetailBean scenicDetailBean) {
        setRecommendNumText();
        setSummary();
        setLocal();
        setVo();
        setTemperature();
        setTemperatureIcon();
        setPic();
        setPicName();
        setWeatherDes();
    }

    /**
     * When DayNightUtils.getCurrentTime() returns true the _n text is shown, otherwise the _d
     * text. A missing weather object throws inside the try and leaves the view unchanged.
     */
    private void setWeatherDes() {
        try {
            if (DayNightUtils.getCurrentTime()) {
                tvWeatherDesc.setText(dataBean.getCurDateWeather().getTxt_n());
            } else {
                tvWeatherDesc.setText(dataBean.getCurDateWeather().getTxt_d());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the photo count as text, e.g. 12 pictures display "12". A null or empty list hides the
     * label.
     */
    private void setPicName() {
        if (Utils.isnotNull(dataBean.getPics()) && dataBean.getPics().size() > 0) {
            tvScenicPic.setText("" + dataBean.getPics().size());
            tvScenicPic.setVisibility(View.VISIBLE);
        } else {
            tvScenicPic.setVisibility(View.GONE);
        }
    }

    /**
     * The same banner image serves as placeholder while loading and as the fallback on failure.
     */
    private void setPic() {
        Glide.with(this).load(dataBean.getPicture()).placeholder(R.mipmap.home_pic_banner)
                .error(R.mipmap.home_pic_banner).into(ivScenicCover);
    }

    /**
     * Uses the same true/false split as setWeatherDes to pick the _n or _d picture; an exception
     * leaves the old image.
     */
    private void setTemperatureIcon() {
        try {
            if (DayNightUtils.getCurrentTime()) {
                Glide.with(this).load(dataBean.getCurDateWeather().getPic_n()).into(ivWeatherImg);
            } else {
                Glide.with(this).load(dataBean.getCurDateWeather().getPic_d()).into(ivWeatherImg);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, min -5 and max 10 display "-5℃~10℃". A missing weather object is caught and
     * leaves the text as it was.
     */
    private void setTemperature() {
        try {
            tvTemperature.setText(dataBean.getCurDateWeather().getMin() + "℃" + "~" + dataBean.getCurDateWeather().getMax() + "℃");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each flag selects its view on 1 and deselects it on 0. Any other value leaves the view's
     * current state, which the collect and record handlers then read.
     */
    private void setVo() {
        if (dataBean.getVo().getEnshrine() == 1) {
            tvEnshrine.setSelected(true);
        } else if (dataBean.getVo().getEnshrine() == 0) {
            tvEnshrine.setSelected(false);
        }
        if (dataBean.getVo().getRecordOne() == 1) {
            tvRecordOne.setSelected(true);
        } else if (dataBean.getVo().getRecordOne() == 0) {
            tvRecordOne.setSelected(false);
        }
        if (dataBean.getVo().getRecordTwo() == 1) {
            tvRecordTwo.setSelected(true);
        } else if (dataBean.getVo().getRecordTwo() == 0) {
            tvRecordTwo.setSelected(false);
        }
    }

    /**
     * Distance runs from the scenic spot to the last stored location in lastLat and lastLng. All
     * four coordinate strings must parse as doubles; an empty or non-numeric value throws
     * NumberFormatException, which this method does not catch.
     */
    private void setLocal() {
        tvScenicAddress.setText(dataBean.getAddress());
        DecimalFormat fnum = new DecimalFormat("##0.00");

        // calculateLineDistance returns metres, and the factor converts to km. For example, 1234.5
        // m becomes 1.2345 km, which the "##0.00" pattern formats as "1.23".
        double s = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(dataBean.getLatitude()), Double.parseDouble(dataBean.getLongitude())),
                new LatLng(Double.parseDouble(SpFile.getString("lastLat")), Double.parseDouble(SpFile.getString("lastLng"))))
                * 0.001;// 单位km

        String distance = fnum.format(s);
        tvDistance.setText(distance);
    }

    /**
     * An empty summary shows the placeholder text. Otherwise the summary is rendered as HTML, and
     * the more button is set from the view's max-lines limit.
     */
    private void setSummary() {
        if (dataBean.getSummary().equals("")) {
            tvScenicIntroduceDetail.setText("暂无简介");
        } else {
            tvScenicIntroduceDetail.setText(Html.fromHtml(dataBean.getSummary()));
            // 最大行数不超过5时隐藏“更多”，否则显示并限制为5行
            if (tvScenicIntroduceDetail.getMaxLines() <= 5) {
                ivScenicMore.setVisibility(View.GONE);
            } else {
                ivScenicMore.setVisibility(View.VISIBLE);
                tvScenicIntroduceDetail.setMaxLines(5);
            }
        }

    }

    private void setRecommendNumText() {
        tvRecommendNum.setText("推荐指数" + dataBean.getExponent());
    }

    /**
     * Sets the title, city-specific visibility and the refresh listener, then builds all six
     * adapters. It must run before initData, whose callbacks use these adapters and lists.
     */
    private void initView() {
        headView.setTitle("景区详情");
        mealPeople.setVisibility(View.GONE);
        // A refresh simply reruns initData. Lists are replaced inside each callback instead of
        // being cleared here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // The pinsan block is shown only for the "平山" city build and hidden otherwise.
        if (Config.CITY_NAME.equals("平山")){
            mllPinSan.setVisibility(View.VISIBLE);
        }else {
            mllPinSan.setVisibility(View.GONE);
        }

        // For the "承德" build the more button gets a text label; setScenicTextMoreOrLess then opens
        // a web page instead of expanding.
        if (Config.CITY_NAME.equals("承德")){
            ivScenicMore.setText("查看更多");
        }

        // setTicketXCAdapter runs after setTicketAdapter and also sets recTicket's adapter, so the
        // list starts bound to the XC adapter until a ticket response rebinds it.
        initTagRv();
        setTicketAdapter();//门票adapter
        setTicketXCAdapter();
        setCommentAdapter();//游客点评adapter
        setChildrenScenicAdapter();//相关景区adapter
        setLocalSaidAdapter();
    }

    /**
     * Four columns with vertical scrolling turned off, so the grid never scrolls by itself. For
     * example, six tags lay out as a row of four and a row of two.
     */
    private void initTagRv() {
        mRvTag.setLayoutManager(new GridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mScenicTagAdapter = new BaseQuickAdapter<ScenicDetailTag, BaseViewHolder>(R.layout.item_scenic_icon, null) {
            @Override
            protected void convert(BaseViewHolder helper, ScenicDetailTag item) {
                helper.setText(R.id.tv_scenic_icon, item.getName());
                // Maps each tag type 0–7 to its icon. A type outside that range sets no image, so
                // the row keeps whatever the layout or a recycled holder had.
                switch (item.getType()) {
                    case 0:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_video);
                        break;
                    case 1:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_720);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_traffic);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_nearby_1);
                        break;
                    case 4:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_tips);
                        break;
                    case 5:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_jqsp);
                        break;
                    case 6:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_guide_1);
                        break;
                    case 7:
                        helper.setImageResource(R.id.iv_scenic_icon, R.mipmap.travel_scenicdetail_entrance_images);
                        break;
                }

            }
        };
        mScenicTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each case reads its link or coordinates from dataBean, so taps only work after a
                // detail response.
                ScenicDetailTag item = (ScenicDetailTag) adapter.getItem(position);
                switch (item.getType()) {
                    case 0:
                        Intent intent = new Intent(ScenicDetailActivity.this, VideoPlayActivity.class);
                        intent.putExtra("CONTENT", dataBean.getMonitorPath());
                        startActivity(intent);
                        break;
                    case 1:
                        Intent webintent = new Intent(ScenicDetailActivity.this, WebActivity.class);
                        webintent.putExtra("tag", dataBean.getName());
                        webintent.putExtra("CONTENT", dataBean.getPanoramaPathApp());
                        startActivity(webintent);
                        break;
                    // Cases 2 and 4 open the same TipsActivity and differ only in the type value:
                    // "1" for traffic, "2" for tips.
                    case 2:
                        bundle = new Bundle();
                        bundle.putString("type", "1");
                        bundle.putString("id", id);  //id是string类型
                        intent = new Intent(ScenicDetailActivity.this, TipsActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    // Passes the scenic coordinates, name and address, with an int type of 1, to
                    // the nearby screen.
                    case 3:
                        bundle = new Bundle();
                        bundle.putString("lat", dataBean.getLatitude());
                        bundle.putString("lng", dataBean.getLongitude());
                        bundle.putString("scenicname", dataBean.getName());
                        bundle.putString("scenicadress", dataBean.getAddress());
                        bundle.putInt("type", 1);
                        Utils.goToOtherClass(ScenicDetailActivity.this, FoundNearNewActivity.class, bundle);
                        break;
                    case 4:
                        bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("id", id);  //id是string类型
                        intent = new Intent(ScenicDetailActivity.this, TipsActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case 5:
                        Intent intentjqsp = new Intent(ScenicDetailActivity.this, VideoPlayActivity.class);
                        intentjqsp.putExtra("CONTENT", dataBean.getVideoPath());
                        startActivity(intentjqsp);
                        break;
                    // Sends the app's Config values plus the guide id. Integer.parseInt throws
                    // NumberFormatException if the map guide id is not a plain integer.
                    case 6:
                        Intent dylyintent = new Intent(ScenicDetailActivity.this, MapInformationActivity.class);
                        dylyintent.putExtra("url", Config.BASEURL);
                        dylyintent.putExtra("htmlurl", Config.HTMLURL);
                        dylyintent.putExtra("lang", Config.LANG);
                        dylyintent.putExtra("sitecode", Config.SITECODE);
                        dylyintent.putExtra("region", Config.REGION);
                        dylyintent.putExtra("appid", "YOUR_APP_ID");
                        dylyintent.putExtra("city", Config.CITY_NAME); //城市名称
                        dylyintent.putExtra("lat", Config.COMMON_LAT);  // 纬度
                        dylyintent.putExtra("lng", Config.COMMON_LNG); //经度
                        dylyintent.putExtra("about", Config.about);
                        dylyintent.putExtra("ID", Integer.parseInt(dataBean.getMapGuideId()));  //导览地图ID
                        startActivity(dylyintent);
                        break;
                    case 7:
                        // Opens the gallery for the current record's id.
                        Intent goodPictureIntent = new Intent(ScenicDetailActivity.this, GoodPictureActivity.class);
                        goodPictureIntent.putExtra("dataId", dataBean.getId());
                        startActivity(goodPictureIntent);


                        break;
                }

            }
        });


        mRvTag.setAdapter(mScenicTagAdapter);
    }

    /**
     * Builds the adapter for local remarks over localSaidBeans, using the same row layout as
     * visitor comments. Each row fills the avatar, name, rating and text, and adds a horizontal
     * picture strip.
     */
    private void setLocalSaidAdapter() {
        localSaidBeans = new ArrayList<>();
        localSaidAdapter = new CommonAdapter<LocalSaidBean>(this, localSaidBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, LocalSaidBean localSaidBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, localSaidBean.getHead(), 0);
                holder.setText(R.id.tv_comment_user_name, localSaidBean.getNickName());
                RatingBar ratingbar = holder.getView(R.id.ratingbar);
                ratingbar.setRating(localSaidBean.getStar());
                holder.setText(R.id.tv_comment, localSaidBean.getComment());
                // An empty creation date, or any exception while reading it, shows "暂无时间!".
                try {
                    if (Utils.isnotNull(localSaidBean.getCreateDate())) {
                        holder.setText(R.id.tv_comment_time, localSaidBean.getCreateDate());
                    } else {
                        holder.setText(R.id.tv_comment_time, "暂无时间!");
                    }
                } catch (Exception e) {
                    holder.setText(R.id.tv_comment_time, "暂无时间!");
                    e.printStackTrace();
                }


                // Pictures arrive as one comma-separated string. For example, "a.jpg,b.jpg"
                // becomes two entries; an empty or null string leaves the strip empty.
                final ArrayList<String> img = new ArrayList<>();
                if (Utils.isnotNull(localSaidBean.getPics())) {
                    String[] split = localSaidBean.getPics().split("[,]");
                    img.addAll(Arrays.asList(split));
                }


                // A new inner adapter is created each time a row is bound, so the strip always
                // reflects that row's img list.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, img) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        Glide.with(ScenicDetailActivity.this).load(item).placeholder(R.mipmap.common_image_small_default)
                                .error(R.mipmap.common_image_small_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // Passes the tapped picture's position and the row's full list, so
                                // the viewer opens on the tapped image. It starts from
                                // IApplication's current activity.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", img);
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ScenicDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };

    }

    /**
     * Builds the child-spot list, with a vertical linear layout, over childrenScenicBeans. Each
     * row shows the cover, title and introduction with HTML images removed, plus audio and row-tap
     * handlers.
     */
    private void setChildrenScenicAdapter() {
        childrenScenicBeans = new ArrayList<>();
        childrenScenicAdapter = new BaseQuickAdapter<ChildrenScenicBean, BaseViewHolder>(R.layout.item_scenic, childrenScenicBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final ChildrenScenicBean item) {
                Glide.with(ScenicDetailActivity.this).load(item.getCover()).error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView) helper.getView(R.id.iv_scenic_pic));
                helper.setText(R.id.tv_scenic_title, item.getName());

                helper.setText(R.id.tv_scenic_title, item.getName());

                helper.setText(R.id.tv_scenic_describe, Utils.deleteHtmlImg(item.getIntroduce()));
                // An empty audio path hides the audio label and button, and an empty panorama path
                // hides the 720 label. Non-empty paths do not set these views visible here.
                if (item.getAudioPath().equals("")) {
                    helper.getView(R.id.tv_audio).setVisibility(View.GONE);
                    helper.getView(R.id.iv_audio).setVisibility(View.GONE);
                }
                if (item.getPanoramaPathApp().equals("")) {
                    helper.getView(R.id.tv_720).setVisibility(View.GONE);
                }

                // 相关景区，音频播放
                helper.setOnClickListener(R.id.iv_audio, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ScenicDetailActivity.this, AudioActivity.class);
                        intent.putExtra("name", item.getName());
                        intent.putExtra("audio", item.getAudioPath());
                        intent.putExtra("img", item.getCover());
                        startActivity(intent);
                    }
                });


                // 相关景区、景点跳转
                helper.setOnClickListener(R.id.ll_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ScenicDetailActivity.this, AttractionsActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });


            }
        };

        mlvScenicList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mlvScenicList.setAdapter(childrenScenicAdapter);

    }

    /**
     * Builds the visitor-comment adapter over commentBeans and binds it to the shared comment list
     * view. setLocalSaidData can swap that binding, and setCommentClicked sets it back.
     */
    private void setCommentAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, CommentBean commentBean) {
                Glide.with(mContext).load(commentBean.getHeadPath()).into((ImageView) holder.getView(R.id.iv_head_portrait));
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingbar = holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                // The inner picture adapter is built directly on the comment's picture list.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        Glide.with(ScenicDetailActivity.this).load(item).placeholder(R.mipmap.common_image_small_default)
                                .error(R.mipmap.common_image_small_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", helper.getPosition());
                                // The picture list is cast to ArrayList because the Bundle only
                                // accepts that type.
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ScenicDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };
        mlvCommentList.setAdapter(commentAdapter);

    }

    /**
     * Builds the rows for the app's own tickets. The ordering flow depends on the city build, the
     * record's source and whether the detail response supplied a booking link.
     */
    private void setTicketAdapter() {
        ticketBeans = new ArrayList<>();
        ticketAdapter = new CommonAdapter<TicketBean>(this, ticketBeans, R.layout.item_scenic_ticket) {
            @Override
            public void convert(ViewHolder holder, final TicketBean ticketBean) {
                holder.setText(R.id.tv_ticket_name, ticketBean.getName());
                // The sell price is shown as its string value; the market price goes through
                // setTextPaint with a "￥" prefix.
                holder.setText(R.id.tv_ticket_price, String.valueOf(ticketBean.getSellPrice()));

                holder.setTextPaint(R.id.tv_ticket_old_price, "￥" + ticketBean.getMarketPrice());
                // The "乌鲁木齐" build gives the order button a different background, and the click
                // handler below does nothing for that build.
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    holder.getView(R.id.tv_ticket_order).setBackground(ScenicDetailActivity.this.getResources().getDrawable(R.drawable.shape_gay_radius));
                }

                // The "承德" build hides the ticket layout in each row and shows the scenic cover
                // picture instead.
                if (Config.CITY_NAME.equals("承德")){
                    holder.getView(R.id.item_scenic_ticket_ll).setVisibility(View.GONE);
                    holder.getView(R.id.item_scenic_img).setVisibility(View.VISIBLE);
                    Glide.with(ScenicDetailActivity.this).load(dataBean.getPicture()).placeholder(com.dravevel.guide.R.mipmap.banner_default)
                            .error(com.dravevel.guide.R.mipmap.banner_default).into((ImageView)holder.getView(R.id.item_scenic_img));
                }

                holder.setOnClickListener(R.id.tv_ticket_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!Config.CITY_NAME.equals("乌鲁木齐")) {

                            // In the "承德" build the order button opens the record's site in a web
                            // page, or shows a toast when there is no site.
                            if (Config.CITY_NAME.equals("承德")){
                                if (Utils.isnotNull(dataBean.getSite())){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("CONTENT", dataBean.getSite());
                                    bundle.putString("tag","门票预订");
                                    Utils.goToOtherClass(ScenicDetailActivity.this,WebActivity.class,bundle);
                                }else {
                                    ShowToast.showText("暂无产品信息");
                                }
                            }else if (dataBean.getSource().equals("2")) {
                                Bundle bundle = new Bundle();
                                String url = "https://m.ctrip.com/webapp/ticket/booking?spotid=" + dataBean.getXcid() + "&tid=" + ticketBean.getPid() + "&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&popup=close&autoawaken=close";
                                bundle.putString("CONTENT", url);
                                bundle.putString("tag", "门票预订");
                                Utils.goToOtherClass(ScenicDetailActivity.this, WebActivity.class, bundle);
                            } else {

                                // When the detail response supplied a booking link, a reminder
                                // window appears first, and the link opens only when it reports
                                // code 0. Without a link, the in-app order form opens with the
                                // ticket's pid and payType 0.
                                if (Utils.isnotNull(checpUrl)) {

                                    CommonWindow.kindlyReminderWindow(ScenicDetailActivity.this, new CommonWindow.WindowBack() {
                                        @Override
                                        public void windowBack(int code) {
                                            if (code == 0) {
                                                RequestHtmlData.intentHtml2(checpUrl, dataBean.getName(), 0);
                                            }
                                        }
                                    });
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", "" + ticketBean.getPid());
                                    bundle.putInt("payType", 0);
                                    Utils.goToOtherClass(ScenicDetailActivity.this, ScenicOrderEditActivity.class, bundle);
                                }


                            }
                        }
                    }
                });
                // Shows the refund, fee and reminder text anchored to ll_bottom.
                holder.setOnClickListener(R.id.tv_ticket_order_rule, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonWindow.PayInfoKnowWindow(ll_bottom, ticketBean.getRefundInfo(), ticketBean.getFeeInfo(), ticketBean.getRemind());

                    }
                });
            }
        };

        recTicket.setAdapter(ticketAdapter);
    }

    /**
     * Builds the rows for source-"2" tickets. Ordering always goes to a booking web page built
     * from the ticket's own xcid and productId, except in the "乌鲁木齐" build, where clicks do
     * nothing.
     */
    private void setTicketXCAdapter() {
        ticketXCBeans = new ArrayList<>();
        ticketXcAdapter = new CommonAdapter<TicketXCBean>(this, ticketXCBeans, R.layout.item_scenic_ticket) {
            @Override
            public void convert(ViewHolder holder, final TicketXCBean ticketBean) {
                holder.setText(R.id.tv_ticket_name, ticketBean.getName());
                holder.setText(R.id.tv_ticket_price, String.valueOf(ticketBean.getSellPrice()));

                holder.setTextPaint(R.id.tv_ticket_old_price, "￥" + ticketBean.getMarketPrice());
                if (Config.CITY_NAME.equals("乌鲁木齐")) {
                    holder.getView(R.id.tv_ticket_order).setBackground(ScenicDetailActivity.this.getResources().getDrawable(R.drawable.shape_gay_radius));
                }
                holder.setOnClickListener(R.id.tv_ticket_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!Config.CITY_NAME.equals("乌鲁木齐")) {

                            Bundle bundle = new Bundle();
                            String url = "https://m.ctrip.com/webapp/ticket/booking?spotid=" + ticketBean.getXcid() + "&tid=" + ticketBean.getProductId() + "&allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&popup=close&autoawaken=close";
                            bundle.putString("CONTENT", url);
                            bundle.putString("tag", "门票预订");
                            Utils.goToOtherClass(ScenicDetailActivity.this, WebActivity.class, bundle);
                        }
                    }
                });
                holder.setOnClickListener(R.id.tv_ticket_order_rule, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These tickets carry no refund or fee text, so only the reserve note is
                        // passed, with two empty strings.
                        CommonWindow.PayInfoKnowWindow(ll_bottom, "", "", ticketBean.getReserve());

                    }
                });

            }
        };

        recTicket.setAdapter(ticketXcAdapter);
    }

    /**
     * Releases the ButterKnife bindings after the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }


    /**
     * One handler for all ButterKnife-bound clicks, dispatched by view id. Cases that read
     * dataBean need a detail response to have arrived first.
     */
    @OnClick({R.id.tv_comment_write, R.id.iv_scenic_cover, R.id.tv_scenic_pic, R.id.tv_record_two,
            R.id.tv_record_one, R.id.tv_enshrine, R.id.tv_scenic_see_more,
            R.id.ll_comment_tab, R.id.ll_comment_tab2,
            R.id.tv_comment_see_more, R.id.ll_scenic_introduce, R.id.ll_open_time,
            R.id.tv_open_phone, R.id.iv_scenic_more, R.id.tv_ticket_see_more, R.id.btn_map, R.id.img_tuolo_scenic, R.id.img_tuolo_switch})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // With no stored token the login screen opens; otherwise the write-comment screen gets
            // name, id and the scenery source type.
            case R.id.tv_comment_write:
                /**
                 * 写评论
                 */
                if (SpFile.getString("token").equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    bundle = new Bundle();
                    bundle.putString("name", name);
                    bundle.putString("id", id);
                    bundle.putString("type", Constant.SCENERY_SOURCE_TYPE);
                    intent = new Intent(this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }


                break;
            // Only the "河北" build reacts to the cover tap, by opening the panorama page when one
            // exists; exceptions there are printed.
            case R.id.iv_scenic_cover:
                //景区封面点击事件
                if (Config.CITY_NAME.equals("河北")) {
                    try {
                        if (Utils.isnotNull(dataBean.getPanoramaPathApp())) {
                            Intent intent = new Intent(this, WebActivity.class);
                            intent.putExtra("tag", dataBean.getName());
                            intent.putExtra("CONTENT", dataBean.getPanoramaPathApp());
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            case R.id.tv_scenic_pic:
                //景区图片
                setCoverPic();
                break;
            // checkIsLogin returns nothing, so the record request below is sent whether or not the
            // login screen opened.
            case R.id.tv_record_two:
                //点赞

                checkIsLogin();
                setRecordTwoChecked();
                break;
            case R.id.tv_record_one:
                //踩
                checkIsLogin();
                setRecordOneChecked();
                break;
            case R.id.tv_enshrine:
                //收藏
                checkIsLogin();
                setEnshrineChecked();
                break;
            // Opens the full child-spot list for the current id.
            case R.id.tv_scenic_see_more:
                //子景点查看更多
                bundle = new Bundle();
                bundle.putString("id", id);
                intent = new Intent(this, ScenicMoreActivity.class);//跳入景区景点查看更多
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Navigation needs a network connection and both coordinates. The destination label is
            // the processed address, or "目的地" when the address is empty.
            case R.id.btn_map:

                if (!Utils.gethaveNet(this)) {
                    ShowToast.showText("网络错误，无法进行导航操作");
                } else {
                    if (Utils.isnotNull(dataBean.getLatitude()) && Utils.isnotNull(dataBean.getLongitude())) {

                        MapNaviUtils.isMapNaviUtils(this, dataBean.getLatitude(), dataBean.getLongitude(), Utils.isnotNull(dataBean.getAddress()) ? Utils.tr(dataBean.getAddress()) : "目的地");
                    } else {
                        ShowToast.showText(this, "数据异常，无法进行导航操作");
                    }
                }
                break;
            case R.id.ll_comment_tab:
                //游客点评
                setCommentClicked();
                break;
            case R.id.ll_comment_tab2:
                //本地人说
                setLocalSaidData();
                break;
            // Forwards comment_type as TYPE, so the more screen opens on whichever tab was last
            // selected.
            case R.id.tv_comment_see_more:
                //查看更多
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", name);
                bundle.putString("type", Constant.SCENERY_SOURCE_TYPE);
                bundle.putString("TYPE", comment_type);
                Utils.goToOtherClass(ScenicDetailActivity.this, CommentMoreActivity.class, bundle);
                break;
            case R.id.ll_scenic_introduce:
                //景区简介
                setScenicChecked();
                break;
            case R.id.ll_open_time:
                //开放时间
                setOpenTimeChecked();
                break;
            case R.id.tv_open_phone:
                //拨打电话
                if (Utils.isnotNull(phoneNumber)) {
                    // ACTION_DIAL opens the dialer with the number filled in, which needs no
                    // CALL_PHONE permission.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {

                    ShowToast.showText("暂无咨询电话!");
                }

                break;
            case R.id.iv_scenic_more:
                //简介展开/收起
                setScenicTextMoreOrLess();
                break;
            // Uses the lowercase resourcecode taken from the detail response.
            case R.id.tv_ticket_see_more:
                //门票查看更多
                bundle = new Bundle();
                bundle.putString("resourcecode", resourcecode);
                intent = new Intent(this, TicketMoreActivity.class);//跳入景区景点门票查看更多
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            // Switches the screen to a fixed scenic record. It writes its id, code, name, level
            // and score into the fields, updates the header, then reloads. initData sends the new
            // id together with resourceCode, which this case leaves unchanged.
            case R.id.img_tuolo_scenic://切换到驼梁景区
                name = "驼梁景区";
                levelName = "AAAA";
                score = "5";
                id = "879340527134412837";
                resourcecode = "130131B1060002";
                tvScenicName.setText(name);
                tvResourceLevel.setText(levelName + "级景区");//等级
                // The lists are emptied and their adapters notified, so the old rows leave the
                // screen before the follow-up requests report.
                ticketBeans.clear();
                commentBeans.clear();
                childrenScenicBeans.clear();
                localSaidBeans.clear();
                ticketAdapter.notifyDataSetChanged();
                commentAdapter.notifyDataSetChanged();
                childrenScenicAdapter.notifyDataSetChanged();
                localSaidAdapter.notifyDataSetChanged();
                initData();



                break;
            // isFirstCheck starts true, so the first tap shows the switch entry and the second
            // hides it again.
            case R.id.img_tuolo_switch://驼梁入口显示开关
                if (isFirstCheck){
                    mImgTuoLuoScenic.setVisibility(View.VISIBLE);
                    isFirstCheck = false;
                }else{
                    mImgTuoLuoScenic.setVisibility(View.GONE);
                    isFirstCheck = true;
                }
                break;

        }
    }

    /**
     * True while the scenic switch entry is hidden; img_tuolo_switch flips it on each tap.
     */
    private boolean isFirstCheck = true;

    /**
     * The booking link from the last detail response; empty means ticket orders use the in-app
     * order form.
     */
    private String checpUrl = "";

    /**
     * Collects the image paths of the record's pictures and opens the viewer at position 0.
     * Nothing opens when there are no pictures.
     */
    private void setCoverPic() {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < dataBean.getPics().size(); i++) {

            pathList.add(dataBean.getPics().get(i).getImgPath());
        }
        // 景区封面图片查看大图
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    /**
     * The view's selected state chooses the request: unselected sends a save, selected sends a
     * delete. The view only changes state when the server answers code 0.
     */
    private void setEnshrineChecked() {
        if (!tvEnshrine.isSelected()) {
            saveThumb(Constant.SAVE_ENSHRINE, tvEnshrine, Constant.SCENERY_SOURCE_TYPE, "", name, id);
        }
        if (tvEnshrine.isSelected()) {
            deleteEnshrine(Constant.DELETE_ENSHRINE2, tvEnshrine, "", Constant.SCENERY_SOURCE_TYPE, id);
        }
    }

    /**
     * Status "2" marks this record type in both the save and delete calls, and the toast then
     * reads "操作成功" instead of the collect wording.
     */
    private void setRecordTwoChecked() {
        if (!tvRecordTwo.isSelected()) {
            saveThumb("/api/gov/app/record/saveRecord", tvRecordTwo, Constant.SCENERY_SOURCE_TYPE, "2", name, id);
        }
        if (tvRecordTwo.isSelected()) {
            deleteEnshrine("/api/gov/app/record/deleteRecordById", tvRecordTwo, "2", Constant.SCENERY_SOURCE_TYPE, id);
        }
    }

    /**
     * Same flow as setRecordTwoChecked, but with status "1".
     */
    private void setRecordOneChecked() {
        if (!tvRecordOne.isSelected()) {
            saveThumb("/api/gov/app/record/saveRecord", tvRecordOne, Constant.SCENERY_SOURCE_TYPE, "1", name, id);
        }
        if (tvRecordOne.isSelected()) {
            deleteEnshrine("/api/gov/app/record/deleteRecordById", tvRecordOne, "1", Constant.SCENERY_SOURCE_TYPE, id);
        }
    }

    /**
     * The "承德" build opens the full introduction as a web page. Other builds toggle the text
     * between 5 lines and no limit: at 5 a tap sets Integer.MAX_VALUE and rotates the arrow to
     * 180, and the next tap goes back to 5 and rotation 0.
     */
    private void setScenicTextMoreOrLess() {
        if (Config.CITY_NAME.equals("承德")){
            if (Utils.isnotNull(dataBean.getIntroduce())){
                Bundle bundle = new Bundle();
                bundle.putString("CONTENT", dataBean.getIntroduce());
                bundle.putString("tag",dataBean.getName());
                Utils.goToOtherClass(this,WebActivity.class,bundle);
            }else {
                ShowToast.showText("暂无更多信息");
            }
        }else {
            if (tvScenicIntroduceDetail.getMaxLines() == 5) {
                tvScenicIntroduceDetail.setMaxLines(Integer.MAX_VALUE);
                ivScenicMore.setRotation(180);
            } else {
                tvScenicIntroduceDetail.setMaxLines(5);
                ivScenicMore.setRotation(0);
            }
        }
    }

    /**
     * 内部收藏(追踪)
     *
     * @param url    接口url
     * @param view   收藏视图
     * @param status 状态：空为收藏，1踩，2赞
     */
    public static void saveThumb(String url, final Object view, String sourceType, final String status, String name, String id) {
        // Sends the save with no extra argument in the second slot. The reply is parsed as JSON
        // with integer "code" and string "message" fields.
        RequestData.saveThumb(url, null, name, sourceType, id, status, new RequestService.HttpResponseListener() {
            public void onResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // Code 0 shows a toast and selects the view. The toast reads "操作成功" for status
                    // "1" or "2"; any other status, including empty, reads "收藏成功".
                    if (code == 0) {
                        if (status.equals("1") || status.equals("2")) {
                            ShowToast.showText("操作成功");
                        } else {
                            ShowToast.showText("收藏成功");
                        }
                        // Both instanceof checks run; a view of neither type gets the toast but no
                        // selection change.
                        if (view instanceof TextView) {
                            ((TextView) view).setSelected(true);
                        }
                        if (view instanceof ImageView) {
                            ((ImageView) view).setSelected(true);
                        }
                    }
                    // Code 1 shows the server's message. Other codes and unparsable replies show
                    // nothing and leave the view unchanged.
                    if (code == 1) {
                        ShowToast.showText( message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, so the view keeps its previous state.
            public void onError(Call call, Exception e) {
            }

            public void finish() {
            }
        });
    }

    /**
     * 删除收藏(追踪)
     *
     * @param url    接口url
     * @param view   收藏视图
     * @param status 状态：空为收藏，1踩，2赞
     */
    public static void deleteEnshrine(String url, final Object view, final String status, String sourceType, String id) {
        // Mirrors saveThumb: the same JSON code handling, but on code 0 it clears the selection
        // and the collect toast reads "取消收藏".
        RequestData.deleteEnshrine(url, sourceType, id, status, new RequestService.HttpResponseListener() {
            public void onResult(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    if (code == 0) {
                        if (status.equals("1") || status.equals("2")) {
                            ShowToast.showText("操作成功");
                        } else {
                            ShowToast.showText("取消收藏");
                        }

                        if (view instanceof TextView) {
                            ((TextView) view).setSelected(false);
                        }
                        if (view instanceof ImageView) {
                            ((ImageView) view).setSelected(false);
                        }
                    }
                    if (code == 1) {
                        ShowToast.showText( message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Network failures are ignored here as well, leaving the view selected.
            public void onError(Call call, Exception e) {
            }

            public void finish() {
            }
        });
    }


    /**
     * Marks the introduction tab active, puts the summary back into the shared text view as HTML,
     * and shows the more button unless the max-lines limit is below 5.
     */
    private void setScenicChecked() {
        tvOpenTime.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        lineTwo.setVisibility(View.INVISIBLE);
        tvScenicIntroduce.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        lineOne.setVisibility(View.VISIBLE);

        tvScenicIntroduceDetail.setText(Html.fromHtml(dataBean.getSummary()));
        if (tvScenicIntroduceDetail.getMaxLines() < 5) {
            ivScenicMore.setVisibility(View.GONE);
        } else {
            ivScenicMore.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Marks the visitor-comment tab active and binds its adapter. For example, 4 rows show
     * see-more, 0 rows show the no-more label, and 1–3 rows hide both.
     */
    private void setCommentClicked() {
        comment_type = "0";
        tvLocalSaid.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineTwo.setVisibility(View.INVISIBLE);
        tvComment.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineOne.setVisibility(View.VISIBLE);
        mlvCommentList.setAdapter(commentAdapter);

        if (commentBeans.size() > 3) {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.VISIBLE);
        } else if (commentBeans.size() == 0) {
            tvCommentNoMore.setVisibility(View.VISIBLE);
            tvCommentSeeMore.setVisibility(View.GONE);
        } else {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.GONE);
        }

    }

    /**
     * Mirrors setCommentClicked for localSaidBeans. Setting localSaidAdapter on the list is what
     * brings freshly loaded remarks onto the screen.
     */
    private void setLocalSaidData() {
        //切换到本地人说
        comment_type = "1";
        tvComment.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineOne.setVisibility(View.INVISIBLE);
        tvLocalSaid.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineTwo.setVisibility(View.VISIBLE);
        mlvCommentList.setAdapter(localSaidAdapter);

        if (localSaidBeans.size() > 3) {
            tvCommentSeeMore.setVisibility(View.VISIBLE);
            tvCommentNoMore.setVisibility(View.GONE);
        } else if (localSaidBeans.size() == 0) {
            tvCommentNoMore.setVisibility(View.VISIBLE);
            tvCommentSeeMore.setVisibility(View.GONE);
        } else {
            tvCommentNoMore.setVisibility(View.GONE);
            tvCommentSeeMore.setVisibility(View.GONE);
        }

    }

    /**
     * Marks the opening-hours tab active and shows the opening time as plain text, not HTML, in
     * the shared introduction view.
     */
    private void setOpenTimeChecked() {
        tvScenicIntroduce.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        lineOne.setVisibility(View.INVISIBLE);
        tvOpenTime.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        lineTwo.setVisibility(View.VISIBLE);

        tvScenicIntroduceDetail.setText(dataBean.getOpentime());
        if (tvScenicIntroduceDetail.getMaxLines() < 5) {
            ivScenicMore.setVisibility(View.GONE);
        } else {
            ivScenicMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the login screen when the stored token is empty; it returns nothing to its callers.
     */
    private void checkIsLogin() {
        if (SpFile.getString("token").equals("")) {
            intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
