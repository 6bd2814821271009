/*
 * Shows a paged, pull-to-refresh list of scenic spots from the server, filtered by region,
 * resource type, distance, search text and tag. initView reads the launch mode from the intent
 * extra "type" (1 presets a region, 2 opens a tag page with a header image, 3 supplies
 * coordinates), then sets up the header and list and requests the first page. Every reload goes
 * through getData: refresh, load-more, the three filter popups, the retry frame and the Enter key
 * each set page or a filter and then call it. Its callbacks fill scenicList, which the adapter
 * displays. For the configured city a banner is shown, and its clicks reopen this activity in tag
 * mode.
 */
package com.dravevel.android.ui.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.adapter.PageTwoScenicAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.CommonWindow;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.RegionEntity;
import com.dravevel.android.entity.ResourceEntity;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.ui.wlmq.WlmqIndexFragment;
import com.dravevel.android.ui.wlmq.entity.TagByTypeEntity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableEdittext;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.common.wlmq.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class ScenicListActivity extends BaseActivity implements PullDownView.OnPullDownListener, AdapterView.OnItemClickListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.include_title_ib_left2)
    ImageButton includeTitleIbLeft2;
    @BindView(R.id.include_title_tv)
    AlwaysMarqueeTextView includeTitleTv;
    @BindView(R.id.ib_collection)
    ImageButton ibCollection;
    @BindView(R.id.include_title_ib_right)
    ImageButton includeTitleIbRight;
    @BindView(R.id.include_title_tv_right)
    TextView includeTitleTvRight;
    @BindView(R.id.include_title_va_right)
    ViewAnimator includeTitleVaRight;
    @BindView(R.id.ll_scenic_choose)
    LinearLayout llScenicChoose;
    @BindView(R.id.scenic_choose_location)
    CenterDrawableTextView scenicChooseLocation;
    @BindView(R.id.scenic_choose_type)
    CenterDrawableTextView scenicChooseType;
    @BindView(R.id.scenic_choose_distance)
    CenterDrawableTextView scenicChooseDistance;
    @BindView(R.id.pull_list)
    PullDownView pullList;
    @BindView(R.id.activity_scenic)
    LinearLayout activityScenic;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_list)
    ViewAnimator animatorList;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.scenic_search)
    CenterDrawableEdittext scenicSearch;
    @BindView(R.id.scenic_img)
    ImageView scenicImg;
    @BindView(R.id.scenic_banner_fl)
    FrameLayout scenicBannerFl;
    @BindView(R.id.scenic_banner)
    MyIndexBanner scenicBanner;

    /**
     * One-based number of the page being requested; onMore raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Page size, sent as a string with every request.
     */
    private int limitPage = 10;
    /**
     * Coordinates start empty and are replaced in initView, first from the stored last location
     * and then, in mode 3, from the intent.
     */
    private String lat = "";
    private String lng = "";
    /**
     * Stays null unless mode 1 supplies a region or the location popup sets one.
     */
    private String region;
    private String resourceType = "";
    /**
     * Distance key sent to the server; it starts at "0" and is replaced by the key chosen in the
     * distance popup.
     */
    private String distinct = "0";
    private ListView listView;
    /**
     * Adapter's backing list; it is always changed in place, so the adapter created in
     * setDataAdapter keeps seeing the current data.
     */
    private List<ScenicEntity> scenicList = new ArrayList<>();
    private String address = "";
    private List<RegionEntity> regionList = new ArrayList<>();
    /**
     * Filled on the first tap of the distance filter from the choose_distance string array, then
     * reused.
     */
    private List<ResourceEntity> distanceList = new ArrayList<>();
    private int type = 0;
    private Bundle bundle = null;
    /**
     * Search text taken from scenicSearch when Enter is released; it is sent with every request
     * after that.
     */
    String name = "";
    PageTwoScenicAdapter adapter = null;
    String tag = "";
    /**
     * Tags loaded by getTagByType that banner titles are matched against; it stays empty until
     * that response arrives.
     */
    List<TagByTypeEntity> tagList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic);
        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        // Defaults used when no intent mode overrides them.
        address = Config.CITY_NAME;
        lng = SpFile.getString("lastLng");
        lat = SpFile.getString("lastLat");
        includeTitleTv.setText("景区");
        type = getIntent().getIntExtra("type", 0);
        // Mode 1 fixes the region and shows its name on the location filter; mode 2 sets a tag;
        // mode 3 replaces the stored coordinates.
        if (type == 1) {
            region = getIntent().getStringExtra("region");
            address = getIntent().getStringExtra("regionName");
            scenicChooseLocation.setText(address);
        } else if (type == 2) {
            tag = getIntent().getStringExtra("tag");
        } else if (type == 3) {
            lat = getIntent().getStringExtra("lat");
            lng = getIntent().getStringExtra("lng");
        }

        // The banner appears only for the configured city outside tag mode. For example, mode 2 in
        // that city takes the else branch, which shows the header image and hides the filter bar.
        if (Config.CITY_NAME.equals("乌鲁木齐")&&type!=2) {
            llScenicChoose.setVisibility(View.VISIBLE);
            scenicBannerFl.setVisibility(View.VISIBLE);
            scenicImg.setVisibility(View.GONE);
            initWlmqBanner();
        } else {
            if (type ==2){
                scenicImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(getIntent().getStringExtra("img"))
                        .placeholder(com.dravevel.guide.R.mipmap.banner_default)
                        .error(com.dravevel.guide.R.mipmap.banner_default)
                        .into(scenicImg);
                includeTitleTv.setText(getIntent().getStringExtra("title"));
                llScenicChoose.setVisibility(View.GONE);
            }else{
                llScenicChoose.setVisibility(View.VISIBLE);
                scenicImg.setVisibility(View.GONE);
            }
            // The banner frame is hidden in both cases of this branch.
            scenicBannerFl.setVisibility(View.GONE);
        }

        // The entry is added to the list first and named afterwards; it holds the current address
        // name.
        RegionEntity regionEntity = new RegionEntity();
        regionList.add(regionEntity);
        regionEntity.setName(address);

        listView = pullList.getListView();
        listView.setDivider(null);
        listView.setOnItemClickListener(this);
        pullList.setOnPullDownListener(this);
        // The footer stays hidden until a loaded page reports that more pages exist.
        pullList.setHideFooter();
        // The adapter must exist before getData, because the success callback calls
        // adapter.notifyDataSetChanged.
        setDataAdapter();
        getData();
    }


    /**
     * Wlmq横幅广告
     */

    public void initWlmqBanner(){
        // The tag request runs alongside the banner setup. Banner clicks that happen before the
        // response arrives match nothing, because tagList is still empty.
        getTagByType();
        WlmqIndexFragment.setBanner(scenicBanner, 5, "scenic_top", new WlmqIndexFragment.DataCallBack() {
            @Override
            public void bannerBack(AdvertEntity realBean) {
                LogUtils.e(realBean.getTitle());
                // The loop does not stop at the first match, so every tag whose name equals the
                // banner title starts its own activity.
                for (TagByTypeEntity tag :tagList) {
                    LogUtils.e(realBean.getTitle()+","+tag.getName());
                    if (realBean.getTitle().equals(tag.getName())){
                        Bundle bundle = new Bundle();
                        bundle.putInt("type",2);
                        bundle.putString("tag",""+tag.getTagId());
                        String img = "";
                        // When the advert has no pictures, the new screen receives an empty image
                        // string and shows the placeholder set up with Glide in initView.
                        if (Utils.isnotNull(realBean.getPics())&&realBean.getPics().size()>0){
                            img = realBean.getPics().get(0);
                        }
                        bundle.putString("img",img);
                        bundle.putString("title",tag.getName());
                        Utils.goToOtherClass(ScenicListActivity.this,ScenicListActivity.class,bundle);
                    }
                }
            }
        });
    }

    public void getTagByType() {
        RequestData.getTagByType("scenery", new HttpCallBack() {
            @Override
            public void success(HttpResultBean httpResultBean) {

            }

            @Override
            public boolean onCache(Object o) {
                return false;
            }

            @Override
            public void onSuccess(Object o) {
                LogUtils.e(""+o);
                Gson gson = new Gson();
                // The list is cleared before parsing, so a non-zero code or a parse failure leaves
                // no tags to match.
                tagList.clear();
                try {
                    JSONObject jsonObject = new JSONObject(""+o);
                    if (jsonObject.getInt("code")==0){
                        // Gson returns a new list that replaces the field; the banner callback
                        // reads the field each time, so it sees the new list.
                        tagList = gson.fromJson(jsonObject.getString("datas"),new TypeToken<List<TagByTypeEntity>>(){}.getType());
                    }
                    LogUtils.e(tagList.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setDataAdapter() {
        adapter = new PageTwoScenicAdapter(this, scenicList, R.layout.item_scenic_index_two);
        listView.setAdapter(adapter);
    }

    public void getData() {
        // Sends the full current filter state: coordinates, region, page and size as strings,
        // type, distance, search name and tag.
        RequestData.getSceneryList(lat, lng, region, page + "", limitPage + "", resourceType, distinct + "",name,tag, new HttpCallBack<ScenicEntity>(ScenicEntity.class, this) {
            @Override
            public void success(HttpResultBean<ScenicEntity> httpResultBean) {
                // Child 0 is the list and child 1 is the empty view; each successful response
                // first switches back to the list.
                animatorList.setDisplayedChild(0);
                // Page 1 replaces the old rows and ends the pull-to-refresh; a later page only
                // ends the load-more.
                if (1 == page) {
                    scenicList.clear();
                    pullList.RefreshComplete();
                } else {
                    pullList.notifyDidMore();
                }
                // An empty page after the first leaves both the rows and the footer state
                // unchanged.
                if (httpResultBean.getDatas().size() > 0) {
                    HttpResultBean.PageBean pageBean = httpResultBean.getPage();
                    if (pageBean != null) {
                        // With currPage 3 and totalPage 3 the footer is hidden; with currPage 1
                        // and totalPage 3 it is shown, which allows onMore.
                        if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                            pullList.setHideFooter();
                        } else {
                            pullList.setShowFooter();
                        }
                    }
                    scenicList.addAll(httpResultBean.getDatas());
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page switches to the empty view.
                    if (1 == page) {
                        animatorList.setDisplayedChild(1);
                    }
                }
            }

            @Override
            public void error(String err) {
                // A failed later page moves page back by one, so the next onMore asks for the same
                // page again. For example, onMore raises 2 to 3, the request fails, and page
                // returns to 2.
                if (1 == page) {
                    pullList.RefreshComplete();
                } else {
                    pullList.notifyDidMore();
                    page--;
                }
                // The empty view appears only when there are no rows to show; rows already loaded
                // stay visible after a failure.
                if (scenicList.isEmpty()) {
                    animatorList.setDisplayedChild(1);
                }
            }
        });
    }

    /**
     * Each filter button toggles its selected state. Selecting one clears the other two and opens
     * its popup, while a tap that deselects it opens nothing.
     */
    @OnClick({R.id.scenic_choose_location, R.id.scenic_choose_type, R.id.scenic_choose_distance, R.id.include_title_ib_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.scenic_choose_location:
                scenicChooseLocation.setSelected(!scenicChooseLocation.isSelected());
                if (scenicChooseLocation.isSelected()) {
                    scenicChooseDistance.setSelected(false);
                    scenicChooseType.setSelected(false);
                    // When the shared region list is empty, a fetch is started, but the popup
                    // still opens right away with whatever list IApplication holds at this moment.
                    if (IApplication.regionList.size() < 1) {
                        RequestData.getSiteRegions();
                    }
                    setWindow(llScenicChoose,  IApplication.getInstance().regionList,  region, 1);
                }
                break;
            case R.id.scenic_choose_type:
                scenicChooseType.setSelected(!scenicChooseType.isSelected());
                if (scenicChooseType.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseDistance.setSelected(false);
                    if (IApplication.sceneryTypeList.size() < 1) {
                        RequestData.getSceneryType();
                    }
                    setWindow(llScenicChoose, IApplication.getInstance().sceneryTypeList, resourceType, 2);
                }
                break;
            case R.id.scenic_choose_distance:
                scenicChooseDistance.setSelected(!scenicChooseDistance.isSelected());
                if (scenicChooseDistance.isSelected()) {
                    scenicChooseLocation.setSelected(false);
                    scenicChooseType.setSelected(false);
                    // Each array entry is split on commas; an entry "A,B" gives name A and key B,
                    // and entries with fewer than two parts are skipped.
                    if (distanceList == null || distanceList.size() < 1) {
                        String[] distances = getResources().getStringArray(R.array.choose_distance);
                        for (int i = 0; i < distances.length; i++) {
                            String[] distance = distances[i].split(",");
                            if (Utils.isnotNull(distance) && distance.length >= 2) {
                                ResourceEntity resourceEntity = new ResourceEntity();
                                resourceEntity.setName(distance[0]);
                                resourceEntity.setKey(distance[1]);
                                distanceList.add(resourceEntity);
                            }
                        }
                    }
                    setWindow(llScenicChoose, distanceList, distinct, 3);
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onRefresh() {
        // A pull-down always restarts from the first page, which clears the rows when the response
        // arrives.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        page ++;
        getData();
    }

    @OnClick(R.id.framelayout_tabindex)
    public void onClick() {
        // The retry frame reloads from page 1 with the current filters.
        page = 1;
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转景区详情
        Log.e("景区的详情点击-----" + position);
        // Positions are offset by one: position 1 maps to scenicList index 0, so the list view is
        // taken to place one row before the items.
        ScenicEntity scenicEntity = scenicList.get(position-1);
        RequestHtmlData.hrefHtmlPage(Constant.SCENIC, scenicEntity.getId(), scenicEntity.getName(), scenicEntity.getSummary(),
                scenicEntity.getPicture(), scenicEntity.getResourcecode(), true);
    }

    /**
     * filterType decides which field receives the chosen key: 1 sets region, 2 sets resourceType
     * and 3 sets distinct. The choice then resets page to 1 and fetches again.
     */
    public void setWindow(View view, List<?> regionList, String selected, final int filterType) {
        CommonWindow.CommomPopupWindow(view, regionList, selected, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String name, String key, String value3) {
                LogUtil.e(name + key);
                page = 1;
                switch (filterType) {
                    case 1:
                        region = key;
                        scenicChooseLocation.setText(name);
                        scenicChooseLocation.setSelected(false);
                        break;
                    case 2:
                        resourceType = key;
                        scenicChooseType.setText(name);
                        scenicChooseType.setSelected(false);
                        break;
                    case 3:
                        distinct = key;
                        scenicChooseDistance.setText(name);
                        scenicChooseDistance.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                // Closing the popup in any way clears all three selection states, so the next tap
                // on any filter selects it again.
                scenicChooseDistance.setSelected(false);
                scenicChooseLocation.setSelected(false);
                scenicChooseType.setSelected(false);
            }
        });
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean bool = true;
        // Only the release of Enter is consumed: it reads the trimmed search text, resets to page
        // 1 and fetches. The Enter press and every other key go to the default dispatch.
        if(event.getKeyCode()== KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
            name = scenicSearch.getText().toString().trim();
            page = 1;
            getData();
        }else {
            bool = super.dispatchKeyEvent(event);
        }
        return bool;
    }
}
