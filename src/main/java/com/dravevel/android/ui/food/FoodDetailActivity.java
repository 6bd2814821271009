/*
 * Shows one food item's detail screen. It reads an item id from the launching intent, then sends
 * three independent requests: the detail, the first page of reviews and the first page of local
 * remarks. Their callbacks refill lists that the adapters already hold, so initView must build
 * those adapters before initData runs, and pull-to-refresh simply reruns initData. The detail
 * result kept in data is read later by the click handlers for the gallery, writing a review,
 * showing all shops, collecting and navigation. Reviews and local remarks share one list view, and
 * the two tab handlers swap its adapter and recompute the footer links.
 */
package com.dravevel.android.ui.food;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.FoodDetailBean;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.ui.scenic.CommentMoreActivity;
import com.dravevel.android.ui.scenic.ScenicDetailActivity;
import com.dravevel.android.ui.scenic.WriteCommentActivity;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * @Description : 美食详情
 */
public class FoodDetailActivity extends BaseActivity {
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.iv_food_detail_cover)
    ImageView ivFoodDetailCover;
    @BindView(R.id.tv_food_detail_cover)
    TextView tvFoodDetailCover;
    @BindView(R.id.tv_food_name)
    TextView tvFoodName;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.tv_food_intro)
    TextView tvFoodIntro;
    @BindView(R.id.iv_text_more)
    ImageView ivTextMore;
    @BindView(R.id.rv_food)
    RecyclerView rvFood;
    @BindView(R.id.tv_see_more)
    TextView tvSeeMore;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.comment_line_one)
    TextView commentLineOne;
    @BindView(R.id.tv_local_said)
    TextView tvLocalSaid;
    @BindView(R.id.comment_line_two)
    TextView commentLineTwo;
    @BindView(R.id.ll_comment_tab)
    LinearLayout llCommentTab;
    @BindView(R.id.mlv_comment_list)
    MyListView mlvCommentList;
    @BindView(R.id.tv_comment_no_more)
    TextView tvCommentNoMore;
    @BindView(R.id.tv_comment_see_more)
    TextView tvCommentSeeMore;
    @BindView(R.id.tv_comment_write)
    TextView tvCommentWrite;
    @BindView(R.id.ll_comment_tab2)
    LinearLayout llCommentTab2;
    @BindView(R.id.ll_relation)
    LinearLayout llRelation;
    /**
     * The user's last stored position, parsed in initView, which makes up latLng1 below.
     */
    private double latitude;
    private double longitude;
    /**
     * Origin point for every shop distance computed in the related-shops adapter.
     */
    private LatLng latLng1;
    /**
     * Latest detail payload. It stays null until the first detail request succeeds, which is why
     * the click handlers that read it return early on null.
     */
    private FoodDetailBean data;
    /**
     * Item id from the launching intent. It is sent with all three requests and with the collect
     * and review-list actions.
     */
    private String id;
    private CommonAdapter<LocalSaidBean> localSaidAdapter;
    private CommonAdapter<CommentBean> commentAdapter;
    /**
     * Backing lists are created once by the setXxxAdapter methods and then cleared and refilled in
     * place, because each adapter keeps a reference to its own list instance.
     */
    private ArrayList<LocalSaidBean> localSaidBeans;
    private ArrayList<CommentBean> commentBeans;
    private ArrayList<FoodDetailBean.RelationDiningBean> relationBeans;
    private BaseQuickAdapter<FoodDetailBean.RelationDiningBean, BaseViewHolder> relationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        ButterKnife.bind(this);
        // If the intent has no extras, getExtras() returns null and the exception is caught, so id
        // stays null and the requests below go out without an id.
        try {
            //获取传入的id
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must come first: it creates the lists and adapters that the initData callbacks
        // clear and notify.
        initView();
        initData();
    }

    private void initView() {
        headView.setTitle("美食详情");
        // A refresh reruns all three requests. Only the detail callback stops the refresh spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // Both preference values must hold numeric text, because parseDouble throws on anything
        // else and onCreate would fail before any request is sent.
        latitude = Double.parseDouble(SpFile.getString("lastLat"));
        longitude = Double.parseDouble(SpFile.getString("lastLng"));
        latLng1 = new LatLng(latitude, longitude);

        // Order matters only in that all three adapters must exist before initData.
        setRvAdapter();
        setLocalSaidAdapter();
        setCommentAdapter();
    }

    private void initData() {
        //详情
        RequestData.getFoodDetailInfo("", id, SpFile.getString("token"), new HttpCallBack<FoodDetailBean>(FoodDetailBean.class, this) {
            @Override
            public void success(HttpResultBean<FoodDetailBean> bean) {
                // The response is stored in the field so that the click handlers can later use the
                // gallery, the shop list, the name and the collect state.
                data = bean.getData();
                swipeRefresh.setRefreshing(false);
                tvFoodName.setText(data.getName());
                tvFoodIntro.setText(data.getSummary());
                // Summaries of fewer than three lines hide the expand arrow. Longer ones are
                // capped at three lines, and textMoreClicked later reads that cap of 3 to decide
                // whether to expand.
                if (tvFoodIntro.getLineCount() < 3) {
                    ivTextMore.setVisibility(View.GONE);
                } else {
                    tvFoodIntro.setMaxLines(3);
                }
                //相关商铺，最多先展示3条
                relationBeans.clear();
                // Only the first three shops are shown at first, so relationBeans is always a
                // prefix of the full shop list. For example, five shops give three rows, and
                // seeMore later copies in all five.
                if (data.getRelationDining().size() > 3) {
                    for (int i = 0; i < 3; i++) {
                        relationBeans.add(data.getRelationDining().get(i));
                    }
                } else {
                    relationBeans.addAll(data.getRelationDining());
                }

                relationAdapter.notifyDataSetChanged();
                Glide.with(FoodDetailActivity.this)
                        .load(bean.getData().getCover())
                        .error(R.mipmap.home_pic_banner)
                        .into(ivFoodDetailCover);

                // The badge on the cover shows the number of gallery pictures and is hidden when
                // there are none, which also removes the tap target for foodDetailCoverClicked.
                if (data.getPics().size() == 0) {
                    tvFoodDetailCover.setVisibility(View.GONE);
                } else {
                    tvFoodDetailCover.setText(String.valueOf(data.getPics().size()));
                    tvFoodDetailCover.setVisibility(View.VISIBLE);
                }
                // The see-more link is shown whenever there are at least 3 shops, also after
                // seeMore hid it. With none at all, the whole related-shops block is hidden.
                if (bean.getData().getRelationDining().size() < 3) {
                    tvSeeMore.setVisibility(View.GONE);
                } else {
                    tvSeeMore.setVisibility(View.VISIBLE);
                }
                if (bean.getData().getRelationDining().size() == 0) {
                    llRelation.setVisibility(View.GONE);
                }

                // The selected state of the collect icon stands for "already collected".
                // subscribeClicked branches on it.
                if (data.getVo().getEnshrine() == 1) {
                    ivSubscribe.setSelected(true);
                } else {
                    ivSubscribe.setSelected(false);
                }
            }
        });

        //评论
        RequestData.getCommentInfo(Constant.FOOD_SOURCE_TYPE, id, "4", "1", new HttpCallBack<CommentBean>(CommentBean.class, this) {
            @Override
            public void success(HttpResultBean<CommentBean> bean) {
                // The list is replaced only when the page has entries. An empty page on refresh
                // leaves the earlier reviews in place and only hides the see-more link.
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    commentBeans.clear();
                    commentBeans.addAll(bean.getDatas());
                    commentAdapter.notifyDataSetChanged();
                    // More pages exist only while the current page is below the total. For
                    // example, page 1 of 3 shows the link, and page 1 of 1 hides it.
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvCommentSeeMore.setVisibility(View.GONE);
                }
                // Switches the shared list to the reviews tab. It recomputes the see-more and
                // no-more links from commentBeans.size(), so its result replaces the visibility
                // that was just set from paging.
                setCommentClicked();
            }
        });

        //当地说
        RequestData.getLocalSaid(false, 4, 1, Constant.FOOD_SOURCE_TYPE, id, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class, this) {
            @Override
            public void success(HttpResultBean<LocalSaidBean> bean) {
                // Local remarks use the same page size of 4 and page 1. The list is refilled in
                // place, but localSaidAdapter is only attached to the list view when
                // setLocalSaidData runs, and that re-attachment makes the list show the current
                // contents.
                if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                    localSaidBeans.clear();
                    localSaidBeans.addAll(bean.getDatas());
                    if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                        tvCommentSeeMore.setVisibility(View.GONE);
                    } else {
                        tvCommentSeeMore.setVisibility(View.VISIBLE);
                    }
                }
                // Like the reviews callback, this ends by forcing the reviews tab, so whichever
                // callback arrives last leaves the reviews tab selected.
                setCommentClicked();
            }
        });
    }

    /**
     * 相关商铺适配器
     */
    private void setRvAdapter() {
        rvFood.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        relationBeans = new ArrayList<>();
        // Rows show the shop name, address, logo and distance from latLng1. Phone and guide taps
        // are routed through the child-click listener registered below.
        relationAdapter = new BaseQuickAdapter<FoodDetailBean.RelationDiningBean, BaseViewHolder>(
                R.layout.item_food_other, relationBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FoodDetailBean.RelationDiningBean item) {
                helper.setText(R.id.tv_other_name, item.getName());
                helper.setText(R.id.tv_other_intro, item.getAddress());
                Glide.with(FoodDetailActivity.this)
                        .load(item.getLogo())
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) helper.getView(R.id.iv_other_cover));

                // Distance is shown only when both coordinates are present. Otherwise the distance
                // text is cleared, so a recycled row does not keep an old value.
                if (Utils.isnotNull(item.getLatitude()) && Utils.isnotNull(item.getLongitude())) {
                    LatLng latLng2 = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                    //计算这两点间距
                    float v = AMapUtils.calculateLineDistance(latLng1, latLng2);
                    //截取这个距离,保留两位小数
                    DecimalFormat df = new DecimalFormat("#.##");
                    // The number of integer digits picks the unit. For example, 523.456 m has
                    // three digits and shows as 523.46m, while 1234.5 m has four digits and is
                    // divided by 1000 to show 1.23km. The #.## pattern drops trailing zeros, so
                    // 500.0 shows as 500m.
                    if (String.valueOf(v).split("[.]")[0].length() < 4) {
                        String dis = df.format(v);
                        helper.setText(R.id.tv_distance, "距您" + dis + "m");
                    } else {
                        float s = v / 1000;
                        String diskm = df.format(s);
                        helper.setText(R.id.tv_distance, "距您" + diskm + "km");
                    }
                } else {
                    helper.setText(R.id.tv_distance, "");
                }

                // Registering these two child ids is what makes the adapter deliver their taps to
                // onItemChildClick.
                helper.addOnClickListener(R.id.tv_phone);
                helper.addOnClickListener(R.id.tv_guide);

            }
        };
        relationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    //打电话
                    case R.id.tv_phone:
                        // The phone tap reads from relationBeans while the guide tap reads from
                        // data. Both give the same shop for a given position, because
                        // relationBeans is always a prefix of, or equal to, data's shop list.
                        Utils.justCall(relationBeans.get(position).getPhone());
                        break;
                    //去这儿
                    case R.id.tv_guide:
                        // Navigation is refused without a network. It also needs both shop
                        // coordinates, and it falls back to the label 目的地 when the shop has no
                        // address.
                        if (!Utils.gethaveNet(FoodDetailActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else {
                            if (Utils.isnotNull(data.getRelationDining().get(position).getLatitude()) && Utils.isnotNull(data.getRelationDining().get(position).getLongitude())) {
                                MapNaviUtils.isMapNaviUtils(FoodDetailActivity.this, data.getRelationDining().get(position).getLatitude(), data.getRelationDining().get(position).getLongitude(), Utils.isnotNull(data.getRelationDining().get(position).getAddress()) ? Utils.tr(data.getRelationDining().get(position).getAddress()) : "目的地");
                            } else {
                                ShowToast.showText("数据异常，无法进行导航操作");
                            }

                        }
                        break;
                }

            }
        });
        // Turning off nested scrolling lets the list scroll together with the surrounding page
        // rather than on its own.
        rvFood.setNestedScrollingEnabled(false);
        rvFood.setAdapter(relationAdapter);
    }


    /**
     * 文本展示更多
     */
    @OnClick(R.id.iv_text_more)
    public void textMoreClicked() {
        // The three-line cap set in the detail callback marks the collapsed state. A tap expands
        // the text to unlimited lines and turns the arrow 180 degrees, and a later tap collapses
        // it back to 3 lines with the arrow at 0.
        if (tvFoodIntro.getMaxLines() == 3) {
            //全部显示
            ivTextMore.setVisibility(View.VISIBLE);
            ivTextMore.setRotation(180);
            tvFoodIntro.setMaxLines(Integer.MAX_VALUE);
        } else if (tvFoodIntro.getMaxLines() > 3) {
            //部分显示
            ivTextMore.setVisibility(View.VISIBLE);
            ivTextMore.setRotation(0);
            tvFoodIntro.setMaxLines(3);
        } else {
            // Reached only when the cap is below three lines, which the code shown never sets. The
            // arrow is then hidden.
            ivTextMore.setVisibility(View.GONE);
        }
    }

    /**
     * 商铺图册点击事件
     */
    @OnClick(R.id.tv_food_detail_cover)
    public void foodDetailCoverClicked() {
        // Collects every gallery image path and opens the picture pager at the first image.
        // Nothing opens when there is no detail yet or it has no pictures.
        if (data == null) return;
        ArrayList<String> pathList = new ArrayList<>();
        for (int i = 0; i < data.getPics().size(); i++) {
            pathList.add(data.getPics().get(i).getImgPath());
        }
        if (pathList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("imgList", pathList);
            Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
        }
    }

    private void setLocalSaidAdapter() {
        localSaidBeans = new ArrayList<>();
        // Rows reuse the review layout but hide the time field, since local remarks carry none.
        // The adapter is attached to the list only by setLocalSaidData.
        localSaidAdapter = new CommonAdapter<LocalSaidBean>(this, localSaidBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, LocalSaidBean localSaidBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, localSaidBean.getHead(), 0);
                holder.setText(R.id.tv_comment_user_name, localSaidBean.getNickName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(localSaidBean.getStar());
                holder.setText(R.id.tv_comment, localSaidBean.getComment());
                holder.getView(R.id.tv_comment_time).setVisibility(View.INVISIBLE);
                ArrayList<String> strings = new ArrayList<>();
                // Picture URLs arrive as one comma-separated string, for example "a,b" gives two
                // images. If the first entry is blank, as in a string that starts with a comma, no
                // images are added for that row.
                if (Utils.isnotNull(localSaidBean.getPics())) {
                    String[] split = localSaidBean.getPics().split("[,]");
                    if (!split[0].equals("")) {
                        strings.addAll(Arrays.asList(split));
                    }
                }
                // A new horizontal image adapter is built on every bind. Tapping an image opens
                // the pager at that image's position within this row's list.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, strings) {

                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        Glide.with(FoodDetailActivity.this)
                                .load(item)
                                .placeholder(R.mipmap.common_image_small_default)
                                .error(R.mipmap.common_image_small_default)
                                .into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", strings);
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FoodDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };
    }

    private void setCommentAdapter() {
        commentBeans = new ArrayList<>();
        // Review rows take their pictures from getPicArr(). Unlike local remarks, they also show
        // the time.
        commentAdapter = new CommonAdapter<CommentBean>(this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, CommentBean commentBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {

                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        Glide.with(FoodDetailActivity.this)
                                .load(item)
                                .placeholder(R.mipmap.common_image_small_default)
                                .error(R.mipmap.common_image_small_default)
                                .into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("position", helper.getPosition());
                                // The pager takes an ArrayList, so the picture list is cast. This
                                // relies on getPicArr() returning an ArrayList at runtime.
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(FoodDetailActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imageAdapter);
            }
        };
        // Reviews are the tab shown by default. setCommentClicked attaches this same adapter again
        // after each load.
        mlvCommentList.setAdapter(commentAdapter);
    }

    /**
     * 评论点击
     */
    @OnClick(R.id.tv_comment)
    public void setCommentClicked() {
        //设置选中状态
        tvLocalSaid.setSelected(false);
        tvComment.setSelected(true);
        tvLocalSaid.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineTwo.setVisibility(View.INVISIBLE);
        tvComment.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineOne.setVisibility(View.VISIBLE);
        mlvCommentList.setAdapter(commentAdapter);
        // With a page size of 4, more than three entries means a full page, so "see more" is
        // offered. Zero entries show the no-more text, and one to three show neither link.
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
     * 当地说点击
     */
    @OnClick(R.id.tv_local_said)
    public void setLocalSaidData() {
        tvLocalSaid.setSelected(true);
        tvComment.setSelected(false);
        tvComment.setTextColor(getResources().getColor(com.dravevel.guide.R.color.text_black));
        commentLineOne.setVisibility(View.INVISIBLE);
        tvLocalSaid.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
        commentLineTwo.setVisibility(View.VISIBLE);
        // Swapping the adapter on the shared list view is what switches the tab contents. The
        // footer rules match setCommentClicked but count localSaidBeans.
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
     * 评论写
     */
    @OnClick(R.id.tv_comment_write)
    public void commentWriteClicked() {
        // Logged-out users are sent to login. Logged-in users can only write a review once the
        // detail has loaded, since the name and id come from data.
        if (Utils.isLogin()) {
            if (data == null) return;
            Intent intent = new Intent(this, WriteCommentActivity.class);
            intent.putExtra("name", data.getName());
            intent.putExtra("id", data.getId());
            intent.putExtra("type", Constant.FOOD_SOURCE_TYPE);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 相关商铺展示更多
     */
    @OnClick(R.id.tv_see_more)
    public void seeMore() {
        // Copies in all shops and hides the link. A refresh shows it again when there are at least
        // three shops, and trims the list back to three.
        if (data == null) return;
        tvSeeMore.setVisibility(View.GONE);
        relationBeans.clear();
        relationBeans.addAll(data.getRelationDining());
        relationAdapter.notifyDataSetChanged();
    }

    /**
     * 收藏
     */
    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        if (Utils.isLogin()) {
            //收藏
            if (!ivSubscribe.isSelected() && data != null) {
                // Collecting needs the loaded name, so it is skipped before the detail arrives.
                // Both helpers are given the icon view together with the source type and id.
                ScenicDetailActivity.saveThumb(Constant.SAVE_ENSHRINE, ivSubscribe, Constant.FOOD_SOURCE_TYPE, "", data.getName(), id);
            }
            //取消收藏
            if (ivSubscribe.isSelected()) {
                // Removing a collection is chosen by the icon's selected state alone and does not
                // need data.
                ScenicDetailActivity.deleteEnshrine(Constant.DELETE_ENSHRINE2, ivSubscribe, "", Constant.FOOD_SOURCE_TYPE, id);
            }
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 查看更多评论
     */
    @OnClick(R.id.tv_comment_see_more)
    public void commentSeeMore() {
        String type;
        //根据当前选中的标签决定类型
        if (tvComment.isSelected()) {
            // TYPE "0" asks the full list screen for reviews and "1" for local remarks, following
            // the tab that is currently selected.
            type = "0";
        } else {
            type = "1";
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("name", data != null ? data.getName() : "");
        bundle.putString("type", Constant.FOOD_SOURCE_TYPE);
        // Two keys differ only by case: "type" carries the food source type, and "TYPE" carries
        // the tab choice made above.
        bundle.putString("TYPE", type);

        Utils.goToOtherClass(this, CommentMoreActivity.class, bundle);
    }

}
