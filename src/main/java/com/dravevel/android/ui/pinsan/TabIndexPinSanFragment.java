package com.dravevel.android.ui.pinsan;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.Config;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.view.PullToRefresh.SwipeRefreshView;
import com.dravevel.android.view.TextViewMessage;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Hosts two child pages stacked in one container. A pull-to-refresh either reloads the page on
 * screen or flips to the other page, depending on how far the user pulled.
 */
public class TabIndexPinSanFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.swipe_refresh_index)
    public SwipeRefreshView swipeRefreshIndex;
    @BindView(R.id.tab_index_refresh)
    public ScrollView tabIndexRefresh;
    View view;
    private Unbinder unbinder;
    //屏幕宽度
    private int screenWidth = 0;

    private FragmentManager fm;
    private FragmentTransaction ft;
    private String lat;
    private String lng;
    private List<Object> bannerImgList = new ArrayList<>();
    private Fragment[] fragments = new Fragment[2];
    private int currentIndex = 1;
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment pageOneFragment;
    private Fragment pageTwoFragment;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_tab_pinsan_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        initFragment();
        return view;
    }

    public void initFragment() {
        swipeRefreshIndex.setOnRefreshListener(this);
        // The spinner rests 200 px from the top, without scaling.
        swipeRefreshIndex.setProgressViewEndTarget(false, 200);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // Both fields start null, so the first view creation always takes the else branch. Only
        // when both references are already set are the pages looked up by their "one"/"two" tags
        // instead of being added again.
        if (Utils.isnotNull(pageOneFragment) && Utils.isnotNull(pageTwoFragment)) {
            pageOneFragment = getActivity().getSupportFragmentManager().findFragmentByTag("one");
            pageTwoFragment = getActivity().getSupportFragmentManager().findFragmentByTag("two");
        } else {
            pageOneFragment = new PageOnePinSanFragment();
            pageTwoFragment = new PageTwoPinSanFragment();
            // Both pages go into the same container at once. Which one is visible is decided only
            // by switchTo().
            transaction.add(R.id.index_page_fragment, pageOneFragment, "one");
            transaction.add(R.id.index_page_fragment, pageTwoFragment, "two");
        }
        // The index into this array must match currentIndex: 0 is page one and 1 is page two.
        fragments = new Fragment[]{pageOneFragment, pageTwoFragment};
        transaction.commit();
        // currentIndex starts at 1, so page two is the first page shown.
        switchTo(currentIndex);
    }

    /**
     * Any position other than 0 or 1 commits no transaction but still stops the refresh spinner.
     */
    private void switchTo(int postion) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        switch (postion) {
            case 0:
                transaction.show(pageOneFragment);
                transaction.hide(pageTwoFragment);
                // commitAllowingStateLoss lets the switch run from a refresh callback even after
                // state has been saved, instead of throwing.
                transaction.commitAllowingStateLoss();
                break;
            case 1:
                transaction.hide(pageOneFragment);
                transaction.show(pageTwoFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
        // A page switch is itself the result of a refresh, so the spinner is cleared here.
        setSwipeRefreshIndexState(false);
    }

    //初始化数据
    public void initData() {
        lat = Config.COMMON_LAT;
        lng = Config.COMMON_LNG;
        Log.e("纬度-----" + lat + "----" + lng);
        final WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        swipeRefreshIndex.setOnRefreshListener(this);
        swipeRefreshIndex.setProgressViewEndTarget(false, 200);
    }


    //初始化view
    public void initView() {
        if (tabIndexRefresh != null) {
            // The swipe gesture is enabled only while the scroll view is at the top. Otherwise,
            // pulling down inside scrolled content would start a refresh instead of scrolling.
            tabIndexRefresh.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (swipeRefreshIndex != null) {
                        swipeRefreshIndex.setEnabled(tabIndexRefresh.getScrollY() == 0);
                    }
                }
            });
        }
    }

    /***
     * 设置banner
     *
     * @param banner
     * @param bannerStyle
     */
    public void setBanner(MyIndexBanner banner, int bannerStyle, String type) {
        banner.setBannerStyle(bannerStyle);
        banner.setDelayTime(6000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        getBannerData(banner, type);
    }

    /**
     * 获取品三首页banner数据
     *
     * @param banner
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // The banner stays hidden until a successful response arrives. On error it remains hidden.
        banner.setVisibility(View.GONE);
        // Each call fills a new list, so repeated refreshes don't accumulate images.
        final List<Object> bannerImgList = new ArrayList<>();
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {

            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                swipeRefreshIndex.setRefreshing(false);
                // The placeholder is used only when datas is null or empty. If every entry has no
                // pictures, the banner gets an empty list.
                if (Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (AdvertEntity advertEntity : bean.getDatas()) {
                        // Only the first picture of each entry is used.
                        if (advertEntity.getPics().size() > 0) {
                            bannerImgList.add(Utils.isHTTPImage(advertEntity.getPics().get(0).toString()));
                        }
                    }

                } else {
                    bannerImgList.add(R.mipmap.home_pic_banner);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
            }

            @Override
            public void error(String e) {
                Log.e(e);
            }
        });
    }



    /**
     * 获取消息数量
     */
    public void getCountMessage(final TextViewMessage tvMsg) {
        RequestData.getCountMessage(new Callback.CacheCallback<String>() {
            @Override
            public boolean onCache(String s) {
                // Returning false declines the cached response, so the result is taken from
                // onSuccess.
                return false;
            }

            @Override
            public void onSuccess(String s) {
                Log.e("消息----" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0 shows the unread count. Any other code hides the badge. A parse
                    // failure leaves the badge as it was.
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject object = jsonObject.getJSONObject("data");
                        tvMsg.hideShowCount(true);
                        tvMsg.setMessageCount(object.getInt("unread"));
                    } else {
                        tvMsg.hideShowCount(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void onRefresh() {
        Log.e("高度----" + swipeRefreshIndex.getUpY() + "");
        // A release point with getUpY() above 800 toggles between page 0 and page 1. A shorter
        // pull re-runs initView() on the page currently shown.
        if (swipeRefreshIndex.getUpY() > 800) {
            if (currentIndex == 0) {
                currentIndex = 1;
            } else {
                currentIndex = 0;
            }
            switchTo(currentIndex);
        } else {
            // The casts rely on fragments[0] being a PageOnePinSanFragment and fragments[1] a
            // PageTwoPinSanFragment, in that order.
            if (currentIndex == 0) {
                ((PageOnePinSanFragment) fragments[0]).initView();
            } else if (currentIndex == 1) {
                ((PageTwoPinSanFragment) fragments[1]).initView();
            }
        }

    }

    public void setSwipeRefreshIndexState(boolean flag) {
        swipeRefreshIndex.setRefreshing(flag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick(R.id.iv_pinsan_dir)
    public void onViewClicked() {
        Utils.goToOtherClass(getActivity(), FoundNearNewActivity.class);


    }
}
