/*
 * Shows a travel-services menu: it inflates the layout, binds views, sets the header and loads an
 * advert banner, and each tile opens another screen. The banner starts hidden and appears only
 * after the advert request succeeds. If no adverts come back, it shows a built-in image instead.
 * Unbinding happens at most once across onDestroyView and onDestroy.
 */
package com.dravevel.android.ui.wlmq;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.bus.BusInquiryActivity;
import com.dravevel.android.ui.found.FoundNearNewActivity;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.travelassistant.train.TrainticketsActivity;
import com.dravevel.android.ui.mine.online.OnLineMessageListActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class WlmqServiceFragment extends Fragment {
    /**
     * Set in onCreateView and nulled after unbinding in onDestroyView, so the null check in
     * onDestroy skips a second unbind.
     */
    private Unbinder unbinder;
    View view;
    @BindView(R.id.wlmq_service_banner)
    MyIndexBanner wlmqServiceBanner;
    @BindView(R.id.wlmq_service_head)
    HeadView wlmqServiceHead;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_service_wlmq, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * 初始化控件
     */
    public void initView() {
        wlmqServiceHead.setTitle("旅游服务");
        wlmqServiceHead.setBackHidden(false);
        // "service_top" is the advert type requested from the server for this banner.
        setBanner(wlmqServiceBanner, 1, "service_top");
    }


    public void setBanner(MyIndexBanner banner, int bannerStyle, String type) {
        banner.setBannerStyle(bannerStyle);
        banner.setIndicatorGravity(7);
        //设置广告轮播时间
        banner.setDelayTime(6000);
        // The click handler is empty, so tapping the banner does nothing.
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
        getBannerData(banner, type);
    }

    /**
     * 获取banner数据
     */
    public void getBannerData(final MyIndexBanner banner, String type) {
        // Hidden until the reply arrives. On error it stays hidden.
        banner.setVisibility(View.GONE);
        // Holds either image URL strings or a drawable resource id, hence the Object element type.
        final List<Object> bannerImgList = new ArrayList<>();
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class, getActivity()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                LogUtils.e(bean.toString());
                if (Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (AdvertEntity advertEntity : bean.getDatas()) {
                        // Only the first picture of each advert is used, and adverts without
                        // pictures are skipped. If every advert lacks pictures, the banner is
                        // shown with an empty list.
                        if (advertEntity.getPics().size() > 0) {
                            String image = advertEntity.getPics().get(0).toString();
                            bannerImgList.add(Utils.isHTTPImage(image));
                        }
                    }
                } else {
                    // The built-in image is used only when the reply has no adverts at all.
                    bannerImgList.add(R.mipmap.home_pic_banner);
                }
                Log.e(bannerImgList.toString());
                banner.setVisibility(View.VISIBLE);
                banner.setImages(bannerImgList);
                if (bannerImgList.size() == 1) {
                }
            }

            @Override
            public void error(String msg) {
                // Errors are only logged.
                Log.e(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.unbinder != null) {
            // Nulling the field right after unbinding stops onDestroy from unbinding again, which
            // would throw.
            this.unbinder.unbind();
            // avoid a second unbind in onDestroy
            this.unbinder = null;
        }

    }

    @OnClick({R.id.wlmq_service_message, R.id.wlmq_service_train, R.id.wlmq_service_air, R.id.wlmq_service_bus, R.id.wlmq_service_car, R.id.wlmq_service_toilet, R.id.wlmq_service_self_driving, R.id.wlmq_service_guide})
    public void onViewClicked(View view) {
        // Each tile opens its screen through Utils.goToOtherClass, and some also pass a Bundle of
        // extras.
        switch (view.getId()) {
            case R.id.wlmq_service_message:
                //我的消息
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                Utils.goToOtherClass(getActivity(), OnLineMessageListActivity.class, bundle);
                break;
            case R.id.wlmq_service_train:
                //火车票查询
                Utils.goToOtherClass(getActivity(), TrainticketsActivity.class);
                break;
            case R.id.wlmq_service_air:
                //机场大巴时刻表
                bundle = new Bundle();
                // The airport bus timetable opens as a web page, with the content key and the
                // title passed as extras.
                bundle.putString("CONTENT", Constant.AIRPORT_BUS);
                bundle.putString("tag", "机场大巴时刻表");
                Utils.goToOtherClass(getActivity(), WebActivity.class, bundle);
                break;
            case R.id.wlmq_service_bus:
                //公交线路查询
                Utils.goToOtherClass(getActivity(), BusInquiryActivity.class);
                break;
            case R.id.wlmq_service_car:
                //租车信息
                Utils.goToOtherClass(getActivity(), WlmqCarActivity.class);
                break;
            case R.id.wlmq_service_toilet:
                //找厕所
                bundle = new Bundle();
                // The toilet finder reuses the nearby-search screen, with type, title and
                // curentType as extras.
                bundle.putInt("type", 11);
                bundle.putString("title", "找厕所");
                bundle.putInt("curentType", 12);
                Utils.goToOtherClass(getActivity(), FoundNearNewActivity.class, bundle);
                break;
            case R.id.wlmq_service_self_driving:
                //自驾营地查询
                Utils.goToOtherClass(getActivity(), WlmqSelfDrivingActivity.class);
                break;
            case R.id.wlmq_service_guide:
                //导游投诉录入
                Utils.goToOtherClass(getActivity(), OnlineComplaintActivity.class);
                break;
        }
    }
}
