/*
 * Shows the full comment list for one item, loading it from one of two sources chosen by the
 * "TYPE" extra. With "0", getCommentInfo fills commentBeans through commentAdapter; with any other
 * value, getLocalSaid fills localSaidBeans and the list is switched to localSaidAdapter when page
 * 1 arrives. Both adapters are created up front in setAdapter and use the same row layout. Data is
 * first loaded in onResume, not onCreate; pull-down resets page to 1 and pull-up increments it.
 * The write button opens WriteCommentActivity with the same id, name and type, and tapping the
 * empty-state frame reloads page 1.
 */
package com.dravevel.android.ui.scenic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.LocalSaidBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.mine.interact.entity.CommentBean;
import com.dravevel.android.ui.mine.online.PicturePageActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;

public class CommentMoreActivity extends BaseActivity implements PullDownView.OnPullDownListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.refresh_comment)
    PullDownView refreshComment;
    @BindView(R.id.tv_comment_write)
    TextView tvCommentWrite;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    /**
     * id and type are sent with both requests and passed to WriteCommentActivity; name is only
     * passed on to that screen.
     */
    private String id;
    private String name;
    private String type;
    /**
     * Must be present, because getData calls equals on it: "0" selects the comment endpoint and
     * every other value selects the local one.
     */
    private String TYPE;
    private ArrayList<CommentBean> commentBeans;
    private CommonAdapter<CommentBean> commentAdapter;
    private ArrayList<LocalSaidBean> localSaidBeans;
    private CommonAdapter<LocalSaidBean> localSaidAdapter;
    private ListView listView;
    private int page = 1;
    /**
     * Kept as a String because getCommentInfo takes one; the local branch passes its own literal
     * 10.
     */
    private String limitPage = "10";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_more);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        TYPE = getIntent().getStringExtra("TYPE");
        headView.setTitle("全部评论");
        initView();
    }

    private void initView() {
        setAdapter();
        listView = refreshComment.getListView();
        refreshComment.setOnPullDownListener(this);
        // The list starts on commentAdapter whatever TYPE is, and the local branch swaps in
        // localSaidAdapter once page 1 arrives.
        listView.setAdapter(commentAdapter);
        listView.setDivider(null);
        refreshComment.setHideFooter();
    }

    private void setAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new CommonAdapter<CommentBean>(CommentMoreActivity.this, commentBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, final CommentBean commentBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, commentBean.getHeadPath(), 0);//头像
                holder.setText(R.id.tv_comment_user_name, commentBean.getName());//名称
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(commentBean.getStar());
                holder.setText(R.id.tv_comment, commentBean.getComment());//评论
                holder.setText(R.id.tv_comment_time, commentBean.getTime());
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(CommentMoreActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(layoutManager);
                // Each bound comment gets a new horizontal image adapter over its getPicArr list.
                BaseQuickAdapter<String, BaseViewHolder> imageAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, commentBean.getPicArr()) {
                    @Override
                    protected void convert(final BaseViewHolder helper, final String item) {
                        Glide.with(CommentMoreActivity.this).load(item).placeholder(R.mipmap.common_image_small_default).error(R.mipmap.common_image_small_default).into((ImageView) helper.getView(R.id.iv_item_resource_img));
                        helper.setOnClickListener(R.id.iv_item_resource_img, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                // Sends the tapped image's index and the comment's full picture
                                // list, so the viewer opens on that image; the cast requires
                                // getPicArr to actually return an ArrayList.
                                bundle.putInt("position", helper.getPosition());
                                bundle.putStringArrayList("imgList", (ArrayList<String>) commentBean.getPicArr());
                                Utils.goToOtherClass(IApplication.getInstance().mActivity, PicturePageActivity.class, bundle);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(imageAdapter);
            }
        };
        localSaidBeans = new ArrayList<>();
        localSaidAdapter = new CommonAdapter<LocalSaidBean>(CommentMoreActivity.this, localSaidBeans, R.layout.item_comment) {
            @Override
            public void convert(ViewHolder holder, LocalSaidBean localSaidBean) {
                holder.setImageByUrl(R.id.iv_head_portrait, localSaidBean.getHead(), 0);//头像
                holder.setText(R.id.tv_comment_user_name, localSaidBean.getNickName());//名称
                // Rows from the local source hide the time field.
                holder.setVisible(R.id.tv_comment_time, false);
                RatingBar ratingbar = (RatingBar) holder.getView(R.id.ratingbar);
                ratingbar.setRating(localSaidBean.getStar());
                holder.setText(R.id.tv_comment, localSaidBean.getComment());//评论
                RecyclerView view = (RecyclerView) holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager layoutManager = new LinearLayoutManager(CommentMoreActivity.this);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            }
        };
    }

    @OnClick({R.id.tv_comment_write, R.id.framelayout_tabindex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_comment_write:
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                bundle.putString("id", id);
                bundle.putString("type", type);
                Utils.goToOtherClass(this, WriteCommentActivity.class, bundle);
                break;
            case R.id.framelayout_tabindex:
                // Tapping the empty-state frame retries from the first page.
                page = 1;
                getData();
                break;
            default:
                break;
        }
    }

    private void getData() {
        if (TYPE.equals("0")) {
            RequestData.getCommentInfo(type, id, limitPage, String.valueOf(page), new HttpCallBack<CommentBean>(CommentBean.class, CommentMoreActivity.this) {
                @Override
                public void success(HttpResultBean<CommentBean> bean) {
                    // The list is cleared before the response is checked, so an empty first page
                    // leaves no rows and shows the empty frame.
                    if (page == 1) {
                        commentBeans.clear();
                        refreshComment.RefreshComplete();
                    } else {
                        refreshComment.notifyDidMore();
                    }
                    if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                        refreshComment.setVisibility(View.VISIBLE);
                        framelayoutTabindex.setVisibility(View.GONE);
                        commentBeans.addAll(bean.getDatas());
                        commentAdapter.notifyDataSetChanged();
                        // For example, with currPage 3 and totalPage 3 the footer is hidden and
                        // the "no more data" toast appears; a single-page first load shows the
                        // toast as well.
                        if (bean.getPage().getCurrPage() >= bean.getPage().getTotalPage()) {
                            refreshComment.setHideFooter();
                            ShowToast.showText("已没有更多数据");
                        } else {
                            refreshComment.setShowFooter();
                        }
                    } else {
                        // This runs for an empty response on any page, so an empty later page also
                        // hides the list and shows the empty frame.
                        refreshComment.setVisibility(View.GONE);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Uses a fixed page size of 10 and the current page, with the same type and id as the
            // comment branch.
            RequestData.getLocalSaid(false, 10, page, type, id, new HttpCallBack<LocalSaidBean>(LocalSaidBean.class, CommentMoreActivity.this) {
                @Override
                public void success(HttpResultBean<LocalSaidBean> bean) {
                    if (page == 1) {
                        localSaidBeans.clear();
                        // Notifies right after clearing so the adapter never draws rows that were
                        // just removed.
                        localSaidAdapter.notifyDataSetChanged();
                        refreshComment.RefreshComplete();
                    } else {
                        refreshComment.notifyDidMore();
                    }
                    // If this branch gets no rows, the visibility of the list and the empty frame
                    // is left unchanged.
                    if (Utils.isnotNull(bean) && bean.getDatas().size() > 0) {
                        localSaidBeans.addAll(bean.getDatas());
                        // The first page sets the adapter so the list draws from localSaidBeans.
                        // Later pages only notify it, keeping the scroll position.
                        if (page == 1) {
                            listView.setAdapter(localSaidAdapter);
                        } else {
                            localSaidAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Requests the page after the last one loaded, and success appends it because page is now
        // above 1.
        page = page + 1;
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView does not load data, so the first load after onCreate happens here. Returning
        // from WriteCommentActivity reloads from page 1.
        page = 1;
        getData();
    }
}
