/*
 * Shows a pageable list of videos fetched by RequestData.getSceneryVideo, filtered by the tag,
 * region, page and name fields, with a horizontal strip of tags above it. onCreate binds the
 * views, then initView builds both adapters before the first tag and video requests, because the
 * reply callbacks use those adapters. Tag taps, pull-to-refresh and the Enter key each set page
 * back to 1 and refetch. Load-more raises page instead. requestSeq makes sure only the newest
 * video reply changes the screen.
 */
package com.dravevel.android.ui.wlmq;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Utils;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.VideoPlayActivity;
import com.dravevel.android.ui.wlmq.entity.SceneryVideoEntity;
import com.dravevel.android.ui.wlmq.entity.TagByTypeEntity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements OnRefreshListener so that the swipe gesture on wlmqSceneryRefresh calls onRefresh.
 */
public class WlmqVideoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.scenery_type_list)
    RecyclerView sceneryTypeList;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.wlmq_scenery_refresh)
    SwipeRefreshLayout wlmqSceneryRefresh;
    @BindView(R.id.wlmq_video_search)
    CenterDrawableEdittext wlmqVideoSearch;

    /**
     * The tag filter sent with each video request. It is empty when the synthetic entry with tagId
     * 0 is chosen, and otherwise holds the decimal tagId, for example "12".
     */
    String tag = "";
    /**
     * Only assigned here, so every video request sends an empty region.
     */
    String region = "";
    /**
     * The 1-based page number sent with the video request. It is reset to 1 by tag taps, refresh
     * and search, raised by load-more, and stepped back by endLoadMore.
     */
    int page = 1;
    /**
     * Backing list of tagAdapter, changed in place so the adapter sees updates. Index 0 is the
     * synthetic entry with tagId 0.
     */
    List<TagByTypeEntity> tagList = new ArrayList<>();
    /**
     * Backing list of adapter. It is cleared when a page-1 reply arrives and appended to for later
     * pages.
     */
    List<SceneryVideoEntity> videoList = new ArrayList<>();
    BaseQuickAdapter adapter = null;
    BaseQuickAdapter tagAdapter = null;
    /**
     * Search keyword taken from wlmqVideoSearch when Enter is released, and cleared by onRefresh.
     */
    String name = "";
    /**
     * Counts video requests; only the reply to the latest one is applied.
     */
    int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wlmq_video);
        // Must run after setContentView so the bound views exist; the fields stay null until then.
        ButterKnife.bind(this);
        headView.setTitle("宣传视频");
        initView();
    }

    /**
     * 初始化界面
     */
    public void initView() {
        wlmqSceneryRefresh.setOnRefreshListener(this);
        initAdapter();
        initTagByTypeAdapter();
        getTagByType();
        // Load-more stays off until the first reply shows whether there are more pages.
        adapter.setEnableLoadMore(false);
        getVideoData();
    }

    /**
     * 获取宣传视频数据
     */
    public void getVideoData() {
        // The pre-increment gives each call a new number, which the callback keeps as seq.
        final int seq = ++requestSeq;
        RequestData.getSceneryVideo(tag, region, page, name, new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object t) {
                return false;
            }

            @Override
            public void onSuccess(Object t) {
                LogUtils.e("------" + t);
                // Placed before parsing so that a stale reply touches neither the list nor the
                // visibility of any view.
                if (seq != requestSeq) return;
                try {
                    JSONObject object = JSONObject.parseObject(t + "");
                    // Code 0 means success. Any other code shows the server's message as a toast.
                    if (object.getIntValue("code") == 0) {
                        JSONArray datasArr = object.getJSONArray("datas");
                        if (Utils.isnotNull(datasArr) && datasArr.size() > 0) {
                            framelayoutTabindex.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            JSONObject pageJSON = object.getJSONObject("page");
                            // Clears the footer's loading state before deciding whether load-more
                            // stays on.
                            adapter.loadMoreComplete();
                            // For example, currPage 3 of totalPage 3 turns load-more off, while 1
                            // of 3 turns it on so scrolling to the end asks for page 2. A missing
                            // "page" object makes pageJSON null, and the exception is handled by
                            // the catch below.
                            if (pageJSON.getIntValue("currPage") >= pageJSON.getIntValue("totalPage")) {
                                adapter.setEnableLoadMore(false);
                            } else {
                                adapter.setEnableLoadMore(true);
                            }

                            // Page 1 replaces the rows and later pages append to them. The refresh
                            // spinner is only stopped here for page 1.
                            if (page == 1) {
                                videoList.clear();
                                wlmqSceneryRefresh.setRefreshing(false);
                            }
                            for (int i = 0; i < datasArr.size(); i++) {
                                JSONObject jsonObject = datasArr.getJSONObject(i);
                                SceneryVideoEntity video = new SceneryVideoEntity();
                                video.setId(jsonObject.getString("id"));
                                video.setTitle(jsonObject.getString("title"));
                                video.setTags(jsonObject.getString("tags"));
                                video.setCoverpictureOneToOne(jsonObject.getString("coverpictureOneToOne"));
                                video.setUpload(jsonObject.getString("upload"));
                                videoList.add(video);
                            }
                            // Redraws the whole list, since rows may have been cleared as well as
                            // added.
                            adapter.notifyDataSetChanged();
                        } else {
                            // On page 1, an empty reply hides the list and shows the empty-state
                            // frame.
                            if (endLoadMore(true)) return;
                            wlmqSceneryRefresh.setRefreshing(false);
                            framelayoutTabindex.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // For a non-zero code, later pages show a failed footer; page 1 shows the
                        // empty-state frame.
                        ToastUtils.showShort(WlmqVideoActivity.this, object.getString("message"));
                        if (endLoadMore(false)) return;
                        wlmqSceneryRefresh.setRefreshing(false);
                        framelayoutTabindex.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (endLoadMore(false)) return;
                    wlmqSceneryRefresh.setRefreshing(false);
                    framelayoutTabindex.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * For a load-more request, steps the page back and ends or fails the footer so the loaded rows
     * stay shown. Returns false for page 1.
     */
    private boolean endLoadMore(boolean noMore) {
        // For example, an empty load-more reply for page 3 sets page to 2 and ends the footer. On
        // page 1 it returns false, so the caller shows the empty state.
        if (page <= 1) return false;
        page--;
        // loadMoreEnd shows the no-more footer. loadMoreFail shows a retry footer, and a retry
        // raises page again through onLoadMoreRequested.
        if (noMore) adapter.loadMoreEnd(); else adapter.loadMoreFail();
        return true;
    }

    /**
     * 宣传视频适配器
     */
    public void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are drawn straight from videoList, so the reply handler only has to change the list
        // and notify.
        adapter = new BaseQuickAdapter<SceneryVideoEntity, BaseViewHolder>(R.layout.item_scenery_video, videoList) {
            @Override
            protected void convert(BaseViewHolder helper, final SceneryVideoEntity item) {
                helper.setText(R.id.txt_name, item.getTitle());
                SimpleDraweeView view = (SimpleDraweeView) helper.getView(com.dravevel.guide.R.id.view_pic);
                // Loads the cover from its URL string. Tapping the cover opens VideoPlayActivity
                // with the item's upload value under "CONTENT".
                view.setImageURI(item.getCoverpictureOneToOne());
                helper.setOnClickListener(com.dravevel.guide.R.id.view_pic, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("CONTENT", item.getUpload());
                        Utils.goToOtherClass(WlmqVideoActivity.this, VideoPlayActivity.class, bundle);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request; endLoadMore lowers it again if the reply is empty or
                // fails.
                page++;
                getVideoData();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取标签数据
     */
    public void getTagByType() {
        RequestData.getTagByType("video", new HttpCallBack() {
            @Override
            public void success(HttpResultBean bean) {

            }

            @Override
            public boolean onCache(Object t) {
                return false;
            }

            @Override
            public void onSuccess(Object t) {
                LogUtils.e(t + "");
                // Cleared first so that repeated calls do not duplicate entries.
                tagList.clear();
                try {
                    org.json.JSONObject jsonObject = new org.json.JSONObject(t + "");
                    if (jsonObject.getInt("code") == 0) {
                        org.json.JSONArray array = jsonObject.getJSONArray("datas");
                        if (Utils.isnotNull(array) && array.length() > 0) {
                            // A synthetic first entry, selected by default, whose tagId 0 the
                            // click handler maps to an empty tag filter.
                            TagByTypeEntity tag = new TagByTypeEntity();
                            tag.setStatus(true);
                            tag.setName("全部");
                            tag.setTagId(0);
                            tagList.add(tag);
                            for (int i = 0; i < array.length(); i++) {
                                org.json.JSONObject object = array.getJSONObject(i);
                                TagByTypeEntity tag1 = new TagByTypeEntity();
                                tag1.setStatus(false);
                                tag1.setName(object.getString("name"));
                                tag1.setTagId(object.getInt("tagId"));
                                tag1.setCode(object.getString("code"));
                                tagList.add(tag1);
                            }
                            // Notifies only when entries were added.
                            tagAdapter.notifyDataSetChanged();
                        }
                    }
                    LogUtils.e(tagList.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 初始化标签适配器
     */
    public void initTagByTypeAdapter() {
        sceneryTypeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new BaseQuickAdapter<TagByTypeEntity, BaseViewHolder>(R.layout.item_scenery_tag_type, tagList) {
            @Override
            protected void convert(BaseViewHolder helper, final TagByTypeEntity item) {
                helper.setText(R.id.item_scenery_type, item.getName());
                // Status drives both the selected state of the label and whether its underline is
                // shown.
                if (item.isStatus()) {
                    helper.getView(R.id.item_scenery_type).setSelected(true);
                    helper.getView(R.id.item_scenery_type_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.item_scenery_type).setSelected(false);
                    helper.getView(R.id.item_scenery_type_line).setVisibility(View.GONE);
                }
                helper.setOnClickListener(R.id.item_scenery_type, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Keeps a single selection: every entry is cleared, then the tapped one is
                        // set.
                        for (TagByTypeEntity entity : tagList) {
                            entity.setStatus(false);
                        }
                        item.setStatus(true);
                        if (item.getTagId() == 0) {
                            tag = "";
                        } else {
                            tag = item.getTagId() + "";
                        }
                        // A new filter starts again from page 1, and the list is replaced when
                        // that reply arrives.
                        page = 1;
                        getVideoData();
                        tagAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        sceneryTypeList.setAdapter(tagAdapter);
    }

    @Override
    public void onRefresh() {
        // Clears both the search box and name but keeps the current tag filter.
        page = 1;
        wlmqVideoSearch.setText("");
        name = "";
        getVideoData();
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Checking ACTION_UP makes one Enter press search once instead of on both down and up. The
        // event still goes on to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            name = wlmqVideoSearch.getText().toString().trim();
            page = 1;
            getVideoData();
        }
        return super.dispatchKeyEvent(event);
    }

}
