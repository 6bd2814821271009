/*
 * Shows a paged, pull-to-refresh list of news items that two filter menus can narrow: one by time
 * sort and one by view count. onCreate binds the views, and initView wires the list, the listener
 * and the adapter before the first getData request. getData asks for page `page` with the current
 * sortType and viewCount. A success on page 1 replaces infoList, while a success on a later page
 * appends to it, and the adapter shares that list. Both menus fill one shared RadioGroup, and
 * filterType records which menu filled it so that a check updates the right criterion and reloads.
 */
package com.dravevel.android.ui.index;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.Config;
import com.dravevel.android.adapter.CommonAdapter.CommonAdapter;
import com.dravevel.android.adapter.CommonAdapter.ViewHolder;
import com.dravevel.android.adapter.ImgAdapter;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowDialog;
import com.dravevel.android.common.UIUtils;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.NewsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.http.RequestHtmlData;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.MyGridview;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class InformationActivity extends BaseActivity implements PullDownView.OnPullDownListener{

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;
    @BindView(R.id.title_information)
    CenterDrawableTextView titleInformation;
    @BindView(R.id.filter_info_time)
    CenterDrawableTextView filterInfoTime;
    @BindView(R.id.filter_info_view)
    CenterDrawableTextView filterInfoView;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.rg_info_filter)
    RadioGroup rgInfoFilter;
    @BindView(R.id.pull_info_list)
    PullDownView pullInfoList;
    @BindView(R.id.ib_load_error)
    ImageButton ibLoadError;
    @BindView(R.id.include_no_data_name)
    TextView includeNoDataName;
    @BindView(R.id.ll_web_activity_anim)
    LinearLayout llWebActivityAnim;
    @BindView(R.id.framelayout_tabindex)
    FrameLayout framelayoutTabindex;
    @BindView(R.id.animator_info)
    ViewAnimator animatorInfo;
    @BindView(R.id.activity_information)
    LinearLayout activityInformation;

    /**
     * Taken from pullInfoList in initView; it stays null until then.
     */
    private ListView listView;
    /**
     * Page number, counted from 1 and sent as a string. onRefresh and filter changes reset it to
     * 1, and onMore increments it. A failed later page steps it back: if page 3 fails, page
     * returns to 2, and the next onMore asks for 3 again.
     */
    private int page = 1;
    private int limitPage = 10;
    private List<NewsEntity> infoList = new ArrayList<>();
    private CommonAdapter<NewsEntity> commonAdapter = null;
    /**
     * Tag of the chosen time option, sent as the sort argument; it stays empty until the user
     * picks one.
     */
    private String sortType = "";
    /**
     * 1 means the shared radio group holds the time options, and 2 means it holds the view-count
     * options. It is set when a menu opens and read when a button is checked.
     */
    private int filterType = 1;
    private String viewCount = "";
    /**
     * Option arrays loaded from resources the first time their menu opens, then reused.
     */
    private String[] infoTime = null;
    private String[] infoView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        // Binding must come before initView, because initView uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        titleInformation.setText("全部资讯");
        // listView must be assigned before setDataAdapter, which attaches the adapter to it.
        listView = pullInfoList.getListView();
        pullInfoList.setHideFooter();
        pullInfoList.setOnPullDownListener(this);
        rgInfoFilter.setOnCheckedChangeListener(filterItemCheckChange);
        setDataAdapter();
        getData();
    }


    public void setDataAdapter() {
        // The adapter holds infoList itself, so getData changes that list in place and then calls
        // notifyDataSetChanged to redraw.
        commonAdapter = new CommonAdapter<NewsEntity>(InformationActivity.this, infoList, R.layout.item_index_news) {
            @Override
            public void convert(ViewHolder holder, final NewsEntity newsEntity) {
                holder.setText(R.id.item_news_title, newsEntity.getTitle());
                holder.setText(R.id.item_news_content, newsEntity.getSummary());
                holder.setText(R.id.item_news_time, newsEntity.getCreateTime());
                MyGridview gridview = holder.getView(R.id.item_news_gv_img);
                // The image grid is shown only when the item has extra info with at least one
                // image. In every other case it is hidden.
                if (Utils.isnotNull(newsEntity.getExInfo())) {
                    List<String> list = newsEntity.getExInfo().getImgs();
                    Log.e(list.toString());
                    if (list.size() > 0) {
                        gridview.setAdapter(new ImgAdapter(InformationActivity.this, list));
                        gridview.setVisibility(View.VISIBLE);
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                } else {
                    gridview.setVisibility(View.GONE);
                }
                holder.setOnClickListener(R.id.item_news, new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        // A tap opens the news page for this item, passing its id as a string
                        // along with its channel name, summary and cover.
                        RequestHtmlData.hrefHtmlPage(Constant.NEWS, "" + newsEntity.getId(),
                                newsEntity.getChannelName(), newsEntity.getSummary(), newsEntity.getCover(), "", true);
                    }
                });
            }
        };
        listView.setAdapter(commonAdapter);
    }


    public void getData() {
        // Switches the animator to its first child before each request.
        animatorInfo.setDisplayedChild(0);
        // Page and page size go out as strings, and the current sort and view-count filters go
        // with them.
        RequestData.getNewsList(Constant.NEWS_LIST, "" + page, "", "0", Constant.PUBLISH_TIME,
                sortType, Config.LYZX, "" + limitPage, viewCount, new HttpCallBack<NewsEntity>(NewsEntity.class, this) {
                    @Override
                    public void success(HttpResultBean<NewsEntity> bean) {
                        // Page 1 means a refresh or a filter change, so old items are dropped and
                        // the refresh indicator ends. A later page only ends the load-more
                        // indicator.
                        if (page == 1) {
                            infoList.clear();
                            pullInfoList.RefreshComplete();
                        } else {
                            pullInfoList.notifyDidMore();
                        }

                        // An empty page adds nothing to the list.
                        if (bean.getDatas().size() > 0) {
                            for (NewsEntity newsEntity : bean.getDatas()) {
                                infoList.add(newsEntity);
                            }
                        }
                        commonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(String e) {
                        // A failed first page leaves the current list untouched and only ends the
                        // refresh.
                        if (page == 1) {
                            pullInfoList.RefreshComplete();
                        } else {
                            pullInfoList.notifyDidMore();
                            page--;
                        }
                    }
                });
    }


    RadioGroup.OnCheckedChangeListener filterItemCheckChange = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Any check closes the filter menu.
            rgInfoFilter.setVisibility(View.GONE);
            // The null check skips ids that resolve to no button.
            RadioButton rb = (RadioButton) radioGroup.findViewById(i);
            if (rb != null) {
                // The button's tag is the value sent to the server, and its text becomes the label
                // of the filter header.
                String item = rb.getTag().toString().trim();
                String content = rb.getText().toString().trim();
                // Resetting to page 1 makes the filtered result replace the list instead of being
                // appended.
                page = 1;
                switch (filterType) {
                    case 1:
                        sortType = item;
                        filterInfoTime.setText(content);
                        filterInfoTime.setSelected(false);
                        break;
                    case 2:
                        viewCount = item;
                        filterInfoView.setText(content);
                        filterInfoView.setSelected(false);
                        break;
                }
                getData();
            }
        }
    };


    @OnClick({R.id.include_title_ib_left, R.id.filter_info_time, R.id.filter_info_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;
            case R.id.filter_info_time:
                // Tapping the header toggles its menu. Opening it deselects the other header,
                // marks the group as holding time options, and passes the group the options with
                // the current sortType.
                filterInfoTime.setSelected(!filterInfoTime.isSelected());
                if (filterInfoTime.isSelected()) {
                    filterInfoView.setSelected(false);
                    filterType = 1;
                    // The array is loaded only on first use, or if it was empty.
                    if (infoTime == null || infoTime.length < 1) {
                        infoTime = getResources().getStringArray(R.array.info_time);
                    }
                    UIUtils.addFilters(this, rgInfoFilter, infoTime, sortType, 1);
                    rgInfoFilter.setVisibility(View.VISIBLE);
                } else {
                    rgInfoFilter.setVisibility(View.GONE);
                }
                break;
            case R.id.filter_info_view:
                // Mirrors the time header, but uses the view-count options and the current
                // viewCount.
                filterInfoView.setSelected(!filterInfoView.isSelected());
                if (filterInfoView.isSelected()) {
                    filterInfoTime.setSelected(false);
                    filterType = 2;
                    if (infoView == null || infoView.length < 1) {
                        infoView = getResources().getStringArray(R.array.info_view);
                    }
                    UIUtils.addFilters(this, rgInfoFilter, infoView, viewCount, 1);
                    rgInfoFilter.setVisibility(View.VISIBLE);
                } else {
                    rgInfoFilter.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts from page 1, so the result replaces the list.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Load-more asks for the next page. On failure, the error callback undoes this increment.
        page++;
        getData();
    }

    /**
     * Created on the first loading call and reused after that.
     */
    private AlertDialog alertDialog = null;

    @Override
    public void loading() {
        if(alertDialog==null){
            alertDialog = ShowDialog.getDialog("数据加载中~").create();
        }
        alertDialog.show();
    }

    @Override
    public void dismiss() {
        // Relies on loading having run first, because only loading creates the dialog.
        alertDialog.dismiss();
    }
}
