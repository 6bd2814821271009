/*
 * Shows resources near one point for one chosen kind at a time, ten per request with load-more,
 * and gives each row its straight-line distance from the point. initView works out the starting
 * tag, the search radius and the point, taking them from the extras or from the stored last
 * location, and then wires a tag adapter and a list adapter. initData makes the first getData
 * call. A tag tap resets page to 1 and reloads, and load-more raises page and reloads. The shared
 * fields currentTag and page steer both the request and how getData's callback applies the answer,
 * replacing or appending rows.
 */
package com.dravevel.android.ui.found;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.android.base.ToolbarsBaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NearResource;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 周边游: what is near a point, one kind at a time, nearest first with its distance. The point is
 * the one the opener passes ("lat"/"lng", named "scenicname") or else the user's last place; the
 * kinds are the tags on top (R.array.near_types, "name,sourceType"), the one whose sourceType is
 * the int extra "type" chosen first; "distance" (km) limits the search and "title" names the
 * screen. img_more shows every tag at once, or one row again.
 */
public class FoundNearNewActivity extends ToolbarsBaseActivity {

    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Child 0 is shown while the list has rows and child 1 when it is empty, as set after each
     * successful load.
     */
    @BindView(R.id.viewanimator)
    ViewAnimator mVa;
    @BindView(R.id.img_more)
    ImageView mImgHide;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;

    /**
     * One entry per near_types item, in array order; the entry's key is the kind that getData
     * sends.
     */
    private List<ResourceEntity> tagList = new ArrayList<>();
    private BaseQuickAdapter<ResourceEntity, BaseViewHolder> tagAdapter;
    private BaseQuickAdapter<NearResource, BaseViewHolder> adapter;
    private List<NearResource> nearList = new ArrayList<>();
    /**
     * Index into tagList that is both the highlighted tag and the kind requested; it stays 0 when
     * no array entry matches the type extra.
     */
    private int currentTag = 0;
    private boolean showAllTags = false;
    /**
     * Search radius, sent as text; only a non-empty distance extra replaces it.
     */
    private String distance = "10";
    /**
     * Coordinates are kept as strings. When neither the extras nor the stored location supply them
     * they stay empty or null, and distanceText then shows no distance.
     */
    private String lat;
    private String lng;
    /**
     * 1-based page number: load-more raises it before requesting, and a failed load-more lowers it
     * back.
     */
    private int page = 1;
    private int limitPage = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_found_near_new;
    }

    @Override
    protected String getSubTitle() {
        // The title extra wins; otherwise the place name gets a suffix, and with neither a fixed
        // default title is used.
        if (Utils.isnotNull(getIntent().getStringExtra("title"))) {
            return getIntent().getStringExtra("title");
        }
        if (Utils.isnotNull(getIntent().getStringExtra("scenicname"))) {
            return getIntent().getStringExtra("scenicname") + "周边";
        }
        return "周边游";
    }

    @Override
    protected void initView() {
        for (String type : getResources().getStringArray(R.array.near_types)) {
            // Each item must contain a comma, since nameType[1] is read without a check.
            String[] nameType = type.split(",");
            tagList.add(new ResourceEntity(nameType[0], nameType[1]));
            // The int extra, default 1, is compared as text with the sourceType, so with no extra
            // the entry whose sourceType is "1" is chosen. For items "A,1" and "B,2" and type 2,
            // currentTag becomes 1; if several entries match, the last one wins.
            if (nameType[1].equals(getIntent().getIntExtra("type", 1) + "")) {
                currentTag = tagList.size() - 1;
            }
        }
        if (Utils.isnotNull(getIntent().getStringExtra("distance"))) {
            distance = getIntent().getStringExtra("distance");
        }
        lat = getIntent().getStringExtra("lat");
        lng = getIntent().getStringExtra("lng");
        // Both coordinates are replaced together, so a latitude from the extras is never paired
        // with a stored longitude.
        if (!Utils.isnotNull(lat) || !Utils.isnotNull(lng)) {
            lat = SpFile.getString("lastLat");
            lng = SpFile.getString("lastLng");
        }
        TextView tvPlace = (TextView) findViewById(R.id.tv_near_place);
        String place = getIntent().getStringExtra("scenicname");
        if (Utils.isnotNull(place)) {
            // A place passed by the opener is shown with its address after two spaces when it has
            // one; otherwise a prefix is followed by the stored last location name or a
            // placeholder.
            tvPlace.setText(place + (Utils.isnotNull(getIntent().getStringExtra("scenicadress")) ? "  " + getIntent().getStringExtra("scenicadress") : ""));
        } else {
            tvPlace.setText("当前位置：" + (Utils.isnotNull(SpFile.getString("lastLocName")) ? SpFile.getString("lastLocName") : "暂无位置信息"));
        }

        mRvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new BaseQuickAdapter<ResourceEntity, BaseViewHolder>(R.layout.item_near_tag, tagList) {
            @Override
            protected void convert(final BaseViewHolder helper, ResourceEntity item) {
                helper.setText(R.id.tv_near_tag, item.getName());
                // Selection is recomputed on every bind, so notifyDataSetChanged after a tap
                // clears the old highlight and sets the new one.
                helper.getView(R.id.tv_near_tag).setSelected(helper.getAdapterPosition() == currentTag);
                helper.setOnClickListener(R.id.tv_near_tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tag is tapped, not when it was bound, so
                        // it stays right after rows are rebound.
                        currentTag = helper.getAdapterPosition();
                        tagAdapter.notifyDataSetChanged();
                        // Resetting page before getData makes the answer replace the previous
                        // kind's rows instead of being appended to them.
                        page = 1;
                        getData();
                    }
                });
            }
        };
        mRvTag.setAdapter(tagAdapter);
        mRvTag.scrollToPosition(currentTag);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<NearResource, BaseViewHolder>(R.layout.item_found_near, nearList) {
            @Override
            protected void convert(BaseViewHolder helper, final NearResource item) {
                helper.setText(R.id.tv_near_name, item.getName());
                helper.setText(R.id.tv_near_address, Utils.isnotNull(item.getAddress()) ? item.getAddress() : "暂无地址");
                helper.setText(R.id.tv_near_distance, distanceText(item));
                Glide.with(FoundNearNewActivity.this).load(Utils.isHTTPImage(item.getLogo()))
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .into((ImageView) helper.getView(R.id.iv_near_img));
                helper.setOnClickListener(R.id.ll_near_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only SCENERY and HOTEL rows open a detail page; a tap on a row of any
                        // other type does nothing.
                        if ("SCENERY".equals(item.getType())) {
                            RequestHtmlData.hrefHtmlPage(Constant.SCENIC, item.getId(), item.getName(), item.getSummary(), item.getLogo(), item.getRescode(), true);
                        } else if ("HOTEL".equals(item.getType())) {
                            RequestHtmlData.hrefHtmlPage(Constant.HOTEL, item.getId(), item.getName(), item.getSummary(), item.getLogo(), item.getRescode(), true);
                        }
                    }
                });
                helper.setOnClickListener(R.id.tv_near_go, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation needs a network connection first, then both coordinates of
                        // the item; the address, or a fallback label, names the destination.
                        if (!Utils.gethaveNet(FoundNearNewActivity.this)) {
                            ShowToast.showText("网络错误，无法进行导航操作");
                        } else if (Utils.isnotNull(item.getLat()) && Utils.isnotNull(item.getLon())) {
                            MapNaviUtils.isMapNaviUtils(FoundNearNewActivity.this, item.getLat(), item.getLon(), Utils.isnotNull(item.getAddress()) ? item.getAddress() : "目的地");
                        } else {
                            ShowToast.showText("数据异常，无法进行导航操作");
                        }
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // getData's error handler lowers page again, so a failed load-more asks for the
                // same page the next time.
                page++;
                getData();
            }
        }, mRv);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    /** Page 1 of the chosen kind replaces the rows; later pages are appended. */
    private void getData() {
        // The tag is captured when the request starts so that a late answer for a kind the user
        // has left is dropped. If tag 0's page is still loading when tag 2 is tapped, its success
        // arrives with tag 0 against currentTag 2 and returns early.
        final int tag = currentTag;
        RequestData.getNearList(tagList.get(tag).getKey(), distance, lng, lat, page + "", limitPage + "",
                new HttpCallBack<NearResource>(NearResource.class, this) {
                    @Override
                    public void success(HttpResultBean<NearResource> bean) {
                        if (tag != currentTag) {
                            return;
                        }
                        // Page 1 replaces the list and scrolls back to the top; later pages are
                        // appended.
                        if (page == 1) {
                            nearList.clear();
                            mRv.scrollToPosition(0);
                        }
                        if (bean.getDatas() != null) {
                            nearList.addAll(bean.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                        // More pages remain while currPage is below totalPage: at page 2 of 3
                        // load-more stays on, and at 3 of 3, or with no page info, it ends.
                        if (bean.getPage() != null && bean.getPage().getCurrPage() < bean.getPage().getTotalPage()) {
                            adapter.loadMoreComplete();
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                        mVa.setDisplayedChild(nearList.isEmpty() ? 1 : 0);
                    }

                    @Override
                    public void error(String message) {
                        // A failed page 1 leaves the rows and page as they were; a failed later
                        // page steps page back and marks the load-more as failed.
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /** The way from the point to the resource: "850m", "3.2km". */
    private String distanceText(NearResource item) {
        try {
            // Straight-line distance in metres from the point to the item. Parsing empty or bad
            // text throws NumberFormatException and parsing null throws NullPointerException; both
            // give an empty label.
            float metres = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)),
                    new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLon())));
            // Below 1000 m the metres are rounded, so 850.4 gives "850m"; from 1000 up one decimal
            // of km is shown, so 3240 gives "3.2km".
            return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    @OnClick(R.id.img_more)
    public void onViewClicked() {
        // Each toggle installs a new layout manager: either a four-column grid that shows every
        // tag, or the single horizontal row, which is then scrolled to keep the selected tag in
        // view.
        showAllTags = !showAllTags;
        mRvTag.setLayoutManager(showAllTags ? new GridLayoutManager(this, 4)
                : new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mImgHide.setImageResource(showAllTags ? R.mipmap.found_near_tag_less : R.mipmap.found_near_tag_more);
        if (!showAllTags) {
            mRvTag.scrollToPosition(currentTag);
        }
    }
}
