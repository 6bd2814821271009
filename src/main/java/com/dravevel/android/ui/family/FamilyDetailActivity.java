/*
 * Loads and shows the detail page of one rural-tourism record, whose id comes from the "id" extra
 * of the launching intent. onCreate binds the views, wires pull-to-refresh, starts the detail
 * request and builds the review list adapter. A successful detail response fills the header and
 * the fields, replaces id with the server's value, and then calls getCommentInfo, which refills
 * the shared commentBeans list behind the review adapter. The click handlers reuse the stored
 * coordinates, address, name and id for map navigation, writing or listing comments, and toggling
 * the favourite. Pulling to refresh repeats the whole detail request, and that request reloads the
 * comments as well.
 */
package com.dravevel.android.ui.family;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.hotel.HotelBean;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.CommentMoreActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.WriteCommentActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class FamilyDetailActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_hotel_detail_titel)
    TextView tvHotelDetailTitel;
    @BindView(R.id.ratingbar_hotel)
    RatingBar ratingbarHotel;
    @BindView(R.id.tv_score)
    TextView tvScore;
    private View root;

    @BindView(R.id.iv_hotel_detail_cover)
    ImageView ivHotelDetailCover;

    @BindView(R.id.tv_label_recommended)
    TextView tvLabelRecommended;

    @BindView(R.id.tv_label_level)
    TextView tvLabelLevel;
    @BindView(R.id.tv_label_hotel_type)
    TextView tvLabelHotelType;

    @BindView(R.id.tv_hotel_address)
    TextView tvHotelAddress;
    @BindView(R.id.tv_hotel_intro)
    TextView tvHotelIntro;
    @BindView(R.id.iv_text_more)
    ImageView ivTextMore;
    @BindView(R.id.tv_details_address_title)
    TextView tvDetailsAddressTitle;
    @BindView(R.id.tv_hotel_pic_num)
    TextView tvHotelPicNum;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;

    private List<HotelBean> roomFacilitiesCode = new ArrayList<>();
    private HashMap<String, Integer> map;
    /**
     * Starts as the intent's "id" extra and is overwritten by the "id" field of each successful
     * detail response. It is sent with the detail request, the comment query, both favourite calls
     * and the extras for the comment screens.
     */
    private String id;
    /**
     * Together with mLng and mAdress, this stays empty until a detail response with code 0 fills
     * it; the map button does nothing until all three pass Utils.isnotNull.
     */
    private String mLat = "";
    private String mLng = "";
    private String mAdress = "";
    /**
     * Set from the response's "name" and passed on as the display name to the comment screens and
     * to the save-favourite call.
     */
    private String mName = "";
    private Intent intent;
    private Bundle bundle;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.ll_label)
    LinearLayout llLabel;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    private List<String> mImgList = new ArrayList<>();
    @BindView(R.id.iv_720)
    ImageView iv720;
    @BindView(R.id.lv_hotel_review)
    MyListView lvHotelReview;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    @BindView(R.id.framelayout_cover)
    FrameLayout framelayoutCover;
    @BindView(R.id.tv_hotel_tag)
    TextView tvHotelTag;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    private int page = 1;
    private String resourcecode = "";
    private boolean isShowMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_detail);
        ButterKnife.bind(this);
        root = LayoutInflater.from(this).inflate(R.layout.activity_family_detail, null);
        // If the intent carries no extras, getExtras() returns null and the resulting exception is
        // caught here, leaving id null; initData still runs with that value.
        try {
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initData only starts a request and its result arrives through a callback, while
        // setReviewAdapter creates commentBeans and commentAdapter. getCommentInfo's success
        // handler writes to both, so they must exist before a comment result comes in.
        initView();
        initData();
        setReviewAdapter();
    }

    /**
     * commentBeans is the backing list that commentAdapter reads; getCommentInfo clears and
     * refills it in place and then calls notifyDataSetChanged instead of creating a new list.
     */
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<CommentBean> commentBeans;

    /**
     * 设置评论的适配器
     */
    private void setReviewAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, CommentBean commentBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                // Each comment row gets its own horizontal image strip over that comment's
                // getPicArr list; a new adapter and layout manager are built every time the row is
                // bound, so a recycled row never shows another comment's pictures.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, String item) {
                        Glide.with(FamilyDetailActivity.this).load(item).placeholder(R.mipmap.common_image_small_default).error(R.mipmap.common_image_small_default)
                                .into((ImageView) helper.getView(R.id.iv_item_resource_img));

                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                // The tapped image's index within the strip, so the picture viewer
                                // opens at that picture instead of the first one.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                // The viewer is started from the activity held in IApplication's
                                // mActivity field, not from this row's context.
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FamilyDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };
        lvHotelReview.setAdapter(commentAdapter);
    }

    private void initData() {
        LogUtils.e("id=" + id);
        // The token read from SpFile is sent along with the id; the "vo.enshrine" value in the
        // response decides whether the favourite icon starts selected.
        OkHttpUtils.get().url(Config.BASEURL + "/api/gov/app/ruraltourism/detail").addParams("id", id).addParams("lang", Config.LANG).
                addParams("siteCode", Config.SITECODE).addParams("token", SpFile.getString("token")).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // A network failure shows the error toast and closes the whole page, including
                // when it happens during a pull-to-refresh.
                ShowToast.showText("请求出错!");
                finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh spinner always stops once the
                // request completes.
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = JSONObject.parseObject(response);
                    // "data" is read before the code check, but it is only dereferenced inside the
                    // code 0 branch.
                    JSONObject data = object.getJSONObject("data");
                    // Nothing on screen changes unless code is 0; another code, or a parse error
                    // caught below, shows the error toast.
                    if (object.getIntValue("code") == 0) {
                        mLat = data.getString("latitude");
                        mLng = data.getString("longitude");
                        mAdress = data.getString("address");
                        tvHotelDetailTitel.setText(data.getString("name"));
                        mName = data.getString("name");
                        // id is replaced before getCommentInfo runs, so the comment query uses the
                        // id returned by the server.
                        id = data.getString("id");
                        getCommentInfo();
                        try {
                            // Example: a commentLevel of "4.5" shows "4.5分" and sets the rating
                            // bar to 4, because the cast to int truncates the value. An empty
                            // value or "0" shows "0分" and hides the bar. If parsing fails, the
                            // inner catch skips the rest of this block only.
                            if (Utils.isnotNull(data.getString("commentLevel")) && !data.getString("commentLevel").equals("0")) {
                                tvScore.setText(data.getString("commentLevel") + "分");
                                ratingbarHotel.setVisibility(View.VISIBLE);
                                ratingbarHotel.setRating((int) Double.parseDouble(data.getString("commentLevel")));
                            } else {
                                tvScore.setText("0分");
                                ratingbarHotel.setVisibility(View.GONE);
                            }
                            // The score text is hidden whenever Config.CITY_NAME equals this fixed
                            // literal, even if a score was set just above.
                            if (Config.CITY_NAME.equals("乌鲁木齐")) {
                                tvScore.setVisibility(View.GONE);
                            } else {
                                tvScore.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        tvHotelAddress.setText(data.getString("address"));
                        // The level label appears only when levelName is present; otherwise it is
                        // removed from the layout.
                        if (Utils.isnotNull(data.getString("levelName"))) {
                            tvLabelLevel.setText(data.getString("levelName"));
                            tvLabelLevel.setVisibility(View.VISIBLE);
                        } else {
                            tvLabelLevel.setVisibility(View.GONE);
                        }
                        tvHotelIntro.setText(data.getString("summary"));
                        Glide.with(FamilyDetailActivity.this).load(data.getString("cover")).placeholder(R.mipmap.no_data).error(R.mipmap.no_data).into(ivHotelDetailCover);

                        // A missing "vo" object throws into the outer catch, leaving the favourite
                        // icon unchanged while the fields above are already filled, and shows the
                        // error toast.
                        if (data.getJSONObject("vo").getIntValue("enshrine") == 1) {
                            ivSubscribe.setSelected(true);
                        } else {
                            ivSubscribe.setSelected(false);
                        }
                    } else {
                        ShowToast.showText("请求出错!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ShowToast.showText("请求出错!");
                }
            }
        });
    }

    /**
     * 获取评论数据
     */
    private void getCommentInfo() {
        // Requests comments of Constant.COUNTRY_SOURCE_TYPE for the current id and delivers them
        // parsed as CommentBean through HttpCallBack.
        RequestData.getCommentInfo(Constant.COUNTRY_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    // The count in the title is the number of comments in this response, not a
                    // total across pages; for example, 3 returned items show 3.
                    tvHotelReviewTitle.setText("来自" + bean.getDatas().size() + "位游客的点评");
                    commentBeans.clear();
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    // "See more" appears only when more pages exist. Example: current page 1 of 3
                    // shows it, and page 1 of 1 hides it.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvReviewSeeMore.setVisibility(View.GONE);
                    } else {
                        tvReviewSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    // With a null bean or an empty list, the title shows zero and "see more" is
                    // hidden; commentBeans is not touched here.
                    tvHotelReviewTitle.setText("来自0位游客的点评");
                    tvReviewSeeMore.setVisibility(View.GONE);
                }
            }
        });

    }

    private void initView() {
        headView.setTitle("农家乐详情");
        tvDetailsAddressTitle.setText("农村地址");
        // A refresh re-runs the full detail request, which also calls getCommentInfo again, so
        // both the header and the comments are reloaded.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @OnClick({R.id.tv_hotel_pic_num, R.id.iv_text_more, R.id.btn_map, R.id.tv_review, R.id.tv_review_see_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_hotel_pic_num:
                setCoverPic();
                break;
            case R.id.iv_text_more:
                setHotelIntroMore();
                break;
            case R.id.btn_map:
                // Navigation starts only after a detail response has supplied latitude, longitude
                // and address; the address goes through Utils.tr before it is used as the
                // destination label.
                if (Utils.isnotNull(mLat) && Utils.isnotNull(mLng) && Utils.isnotNull(mAdress)) {
                    MapNaviUtils.isMapNaviUtils(this, mLat, mLng, Utils.isnotNull(mAdress) ? Utils.tr(mAdress) : "目的地");
                }
                break;
            case R.id.tv_review:
                // An empty stored token sends the user to the login screen instead of the comment
                // form; the form receives the name, the id and the country source type.
                if (SpFile.getString("token").equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    bundle = new Bundle();
                    bundle.putString("name", mName);
                    bundle.putString("id", id);
                    bundle.putString("type", Constant.COUNTRY_SOURCE_TYPE);
                    intent = new Intent(this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.tv_review_see_more:
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", mName);
                bundle.putString("type", Constant.COUNTRY_SOURCE_TYPE);
                // Bundle keys are case-sensitive, so "TYPE" is a separate entry from the lowercase
                // "type" set just above.
                bundle.putString("TYPE", "0");
                intent = new Intent(this, CommentMoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Copies mImgList into a fresh ArrayList for the viewer; when the list is empty, nothing is
     * opened.
     */
    private void setCoverPic() {
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < mImgList.size(); i++) {
            pathList.add(mImgList.get(i));
        }
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    private void setHotelIntroMore() {
        // Toggles between three lines and unlimited lines, keyed on the current max-lines value. A
        // value of 3 expands the text and turns the arrow 180 degrees; any other value, including
        // the unlimited one, collapses it back to three lines and resets the arrow.
        if (tvHotelIntro.getMaxLines() == 3) {
            tvHotelIntro.setMaxLines(Integer.MAX_VALUE);
            ivTextMore.setRotation(180);
        } else {
            tvHotelIntro.setMaxLines(3);
            ivTextMore.setRotation(0);

        }
    }

    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        // The login check here uses Utils.isLogin, unlike the stored-token check used for writing
        // a review. The icon's selected state picks the call: selected means delete the favourite,
        // otherwise save it. The icon view itself is passed to both calls.
        if (Utils.isLogin()) {
            if (ivSubscribe.isSelected()) {
                ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2, ivSubscribe, "", Constant.COUNTRY_SOURCE_TYPE, id);
            } else {
                ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE, ivSubscribe, Constant.COUNTRY_SOURCE_TYPE, "", mName, id);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }
}
