/*
 * Builds the region's home tab: it inflates the index layout, binds its views with ButterKnife,
 * fills the top banner from an advertising request and sends each tapped shortcut to its screen.
 * The static setBanner overloads set up any MyIndexBanner and then call getBannerData.
 * getBannerData refills the static advertList, which every banner set up through this class
 * shares. The click listeners read that same list, so a tap maps to whichever request filled it
 * last. Two shortcuts first query the server and pick a destination from the reply instead of
 * opening a fixed screen.
 */
package com.dravevel.android.ui.wlmq;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.Config;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.guide.GuideBean;
import com.dravevel.android.entity.guide.PanoramaListBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.GlobalSearchActivity;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.guide.panorama.PanoramaListActivity;
import com.dravevel.android.ui.guide.strategy.TravelnotesActivity;
import com.dravevel.android.ui.index.HotelListActivity;
import com.dravevel.android.ui.index.IndexHotActivity;
import com.dravevel.android.ui.robot.RobotActivity;
import com.dravevel.android.ui.wlmq.buy.WlmqBuyActivity;
import com.dravevel.android.ui.wlmq.entertainment.WlmqFunActivity;
import com.dravevel.android.ui.wlmq.food.WlmqFoodActivity;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.utils.ToastUtils;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;

import java.util.ArrayList;
import java.util.List;

public class WlmqIndexFragment extends Fragment {

    /**
     * Set in onCreateView and released by whichever of onDestroyView or onDestroy runs first, then
     * set to null so the second call does nothing.
     */
    private Unbinder unbinder;

    View view;
    @BindView(R.id.wlmq_index_search_ll)
    LinearLayout wlmqIndexSearchLl;
    @BindView(R.id.wlmq_index_banner)
    MyIndexBanner wlmqIndexBanner;
    /**
     * Adverts behind the current slides, in slide order, so slide position p maps to index p - 1;
     * being static, it is cleared and refilled by every banner this class sets up.
     */
    static List<AdvertEntity> advertList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_index_wlmq, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        // Style 5 and the "index_top" advert type go to setBanner, which also starts the request
        // that fills the slides.
        setBanner(wlmqIndexBanner, 5, "index_top");
        // setAlpha takes 0 to 255, so 200 leaves the search bar background partly see-through.
        wlmqIndexSearchLl.getBackground().setAlpha(200);

    }


    /**
     * A tapped slide opens WebActivity using the activity held by IApplication, not a fragment's,
     * so this static method needs no fragment instance.
     */
    public static void setBanner(final MyIndexBanner banner, int bannerStyle, String type) {
        banner.setBannerStyle(bannerStyle);
        banner.setIndicatorGravity(7);
        banner.setDelayTime(6000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner positions start at 1, so tapping position 2 reads advertList.get(1). An
                // out-of-range position, a null advert or a null url does nothing. That also
                // covers the fallback slide added when the reply had no adverts and advertList
                // stayed empty.
                if (position >= 1 && position <= advertList.size() && Utils.isnotNull(advertList.get(position - 1)) && Utils
                        .isnotNull(advertList.get(position - 1).getUrl())) {
                    Bundle b = new Bundle();
                    b.putString("CONTENT", advertList.get(position - 1).getUrl());
                    Utils.goToOtherClass(IApplication.getInstance().mActivity, WebActivity.class, b);
                }
            }

        });

        getBannerData(banner, type);
    }

    /**
     * Sets up the banner like the other overload, but a tap hands the advert itself to the
     * caller's listener instead of opening a page.
     */
    public static void setBanner(final MyIndexBanner banner, int bannerStyle, String type, final
    DataCallBack listener) {
        banner.setBannerStyle(bannerStyle);
        banner.setIndicatorGravity(7);
        banner.setDelayTime(6000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only the position range and a non-null listener are checked, so the listener can
                // receive an advert whose url is null.
                if (listener != null && position >= 1 && position <= advertList.size()) {
                    listener.bannerBack(advertList.get(position - 1));
                }
            }
        });

        getBannerData(banner, type);
    }

    /**
     * Callers of the four-argument setBanner implement this to decide what a banner tap does.
     */
    public interface DataCallBack {
        public void bannerBack(AdvertEntity bean);
    }

    /**
     * The banner stays hidden from here until a successful reply arrives; on an error it stays
     * hidden and only the message is logged.
     */
    public static void getBannerData(final MyIndexBanner banner, String type) {
        banner.setVisibility(View.GONE);
        // Cleared before the request is sent, so taps made while waiting fail the range checks and
        // do nothing.
        advertList.clear();
        // images and title are filled in step with advertList, so index i of each list describes
        // the same advert.
        final List images = new ArrayList();
        final List title = new ArrayList();
        RequestData.getAdvertising(type, new HttpCallBack<AdvertEntity>(AdvertEntity.class,
                                                                        IApplication
                                                                                .getInstance
                                                                                        ().mActivity) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                LogUtils.e(bean.toString());
                if (Utils.isnotNull(bean.getDatas()) && bean.getDatas().size() > 0) {
                    for (AdvertEntity advertEntity : bean.getDatas()) {
                        // An advert without pictures adds no slide and is left out of advertList.
                        if (advertEntity.getPics().size() > 0) {
                            advertList.add(advertEntity);
                            // Only an advert's first picture becomes its slide, after passing
                            // through Utils.isHTTPImage.
                            String s = advertEntity.getPics().get(0).toString();

                            images.add((Utils.isHTTPImage(s)));
                            title.add(advertEntity.getTitle());
                        }

                    }
                } else {
                    // When the reply has no adverts, one bundled picture is shown with no title
                    // and no matching entry in advertList.
                    images.add(R.mipmap.home_pic_banner);
                }

                Log.e(images.toString());
                //设置banner
                banner.setVisibility(View.VISIBLE);

                banner.setImages(images);
                banner.setBannerTitleList(title);

            }

            @Override
            public void error(String e) {
                Log.e(e);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    /**
     * Each listed view id opens one destination; an id with no case falls to the empty default.
     */
    @OnClick({R.id.wlmq_index_search, R.id.wlmq_index_food, R.id.wlmq_index_hotel, R.id.wlmq_index_traffic,
            R.id.wlmq_index_scenic, R.id.wlmq_index_goods, R.id.wlmq_index_entertainment, R.id
                                                                                                  .wlmq_index_robot,
            R.id.wlmq_index_guide, R.id.wlmq_index_video, R.id.wlmq_index_720, R.id
                                                                                       .wlmq_index_recommend_food,
            R.id.wlmq_index_recommend_raiders, R.id.wlmq_index_recommend_activity, R.id
                                                                                           .wlmq_index_recommend_prefer,
            R.id.wlmq_index_recommend_service, R.id.wlmq_index_recommend_complaint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wlmq_index_search:
                Utils.goToOtherClass(getActivity(), GlobalSearchActivity.class);
                break;
            case R.id.wlmq_index_food:
                Utils.goToOtherClass(getActivity(), WlmqFoodActivity.class);
                break;
            case R.id.wlmq_index_hotel:
                Utils.goToOtherClass(getActivity(), HotelListActivity.class);
                break;
            case R.id.wlmq_index_traffic:
                Utils.goToOtherClass(getActivity(), WlmqTrafficActivity.class);
                break;
            case R.id.wlmq_index_scenic:
                Utils.goToOtherClass(getActivity(), WlmqScenicActivity.class);
                break;
            case R.id.wlmq_index_goods:
                Utils.goToOtherClass(getActivity(), WlmqBuyActivity.class);
                break;
            case R.id.wlmq_index_entertainment:
                Utils.goToOtherClass(getActivity(), WlmqFunActivity.class);
                break;
            case R.id.wlmq_index_robot:
                Utils.goToOtherClass(getActivity(), RobotActivity.class);
                break;
            case R.id.wlmq_index_guide:
                //智能导览
                getGuideList();
                break;
            case R.id.wlmq_index_video:
                Utils.goToOtherClass(getActivity(), WlmqVideoActivity.class);
                break;
            case R.id.wlmq_index_720:
                // The number of panoramas in the reply decides where to go. More than one opens
                // the list screen; exactly one opens its url in WebActivity with its name as the
                // tag; none shows a short toast. A null reply or null data list does nothing.
                RequestData.getPanoramaList(false, 1, 10, new HttpCallBack<PanoramaListBean>
                        (PanoramaListBean.class, getActivity()) {
                    @Override
                    public void success(HttpResultBean<PanoramaListBean> bean) {
                        if (bean != null && bean.getDatas() != null) {
                            if (bean.getDatas().size() > 1) {
                                Utils.goToOtherClass(getActivity(), PanoramaListActivity.class);
                            } else if (bean.getDatas().size() == 1) {
                                Intent intent = new Intent(getActivity(), WebActivity.class);
                                intent.putExtra("tag", bean.getDatas().get(0).getName());
                                intent.putExtra("CONTENT", bean.getDatas().get(0).getUrl());
                                getActivity().startActivity(intent);
                            } else {
                                ToastUtils.showShort(getActivity(), "暂无720全景");
                            }

                        }
                    }

                    @Override
                    public void onFinished() {
                        super.onFinished();
                    }
                });
                break;
            case R.id.wlmq_index_recommend_food:
                Utils.goToOtherClass(getActivity(), WlmqFoodActivity.class);
                break;
            case R.id.wlmq_index_recommend_raiders:
                // Passes tag "1" to TravelnotesActivity, the same value the scenic screen's route
                // entry passes.
                Bundle bundle1 = new Bundle();
                bundle1.putString("tag", "1");
                Utils.goToOtherClass(getActivity(), TravelnotesActivity.class, bundle1);
                break;
            case R.id.wlmq_index_recommend_activity:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 3);
                Utils.goToOtherClass(getActivity(), IndexHotActivity.class, bundle2);
                break;
            case R.id.wlmq_index_recommend_prefer:
                Bundle b = new Bundle();
                // Opens the policy page held in Constant inside WebActivity, with a title tag.
                b.putString("CONTENT", Constant.PREFERENTIAL_POLICY);
                b.putString("tag", "优惠政策");
                Utils.goToOtherClass(getActivity(), WebActivity.class, b);
                break;
            // Casts the host to TabMainActivity and switches it to tab 3, so this fragment must be
            // hosted by TabMainActivity or the cast throws ClassCastException.
            case R.id.wlmq_index_recommend_service:
                ((TabMainActivity) getActivity()).switchTo(3);
                break;
            case R.id.wlmq_index_recommend_complaint:
                Bundle b1 = new Bundle();
                // A fixed external complaint page, opened in WebActivity with its own title tag.
                b1.putString("CONTENT", "http://ucomplain.12301.cn/view/complaintsheetnewest");
                b1.putString("tag", "旅游投诉");
                Utils.goToOtherClass(getActivity(), WebActivity.class, b1);
                break;
            default:
                break;
        }
    }

    //智能导览
    public void getGuideList() {
        // Requests the region's guide list; only the first guide's id is used.
        String platformCore = "/api/gov/app/mapGuide/guideList";
        RequestData.getGuide1List(platformCore, true, 1, 1, Config.REGION, new HttpCallBack
                <GuideBean>
                (GuideBean.class, getActivity()) {
            @Override
            public void success(HttpResultBean<GuideBean> bean) {
                LogUtils.e(bean);
                // The map screen opens only when the result code is 0 and at least one guide came
                // back; otherwise a toast asks the user to retry later.
                if (bean.getCode() == 0 && Utils.isnotNull(bean.getDatas()) && bean.getDatas()
                        .size() > 0) {
                    Intent intent3 = new Intent(getActivity(),
                                                MapInformationActivity.class);
                    // MapInformationActivity gets its server addresses, language, site code,
                    // region, city, default coordinates and about text from Config through these
                    // extras.
                    intent3.putExtra("url", Config.BASEURL);
                    intent3.putExtra("htmlurl", Config.HTMLURL);
                    intent3.putExtra("lang", Config.LANG);
                    intent3.putExtra("sitecode", Config.SITECODE);
                    intent3.putExtra("region", Config.REGION);
                    intent3.putExtra("appid", "YOUR_APP_ID");
                    intent3.putExtra("city", Config.CITY_NAME);
                    intent3.putExtra("lat", Config.COMMON_LAT);
                    intent3.putExtra("lng", Config.COMMON_LNG);
                    intent3.putExtra("about", Config.about);
                    intent3.putExtra("ID", bean.getDatas().get(0).getId());
                    getActivity().startActivity(intent3);

                } else {
                    ShowToast.showText("暂无数据，请稍后重试");
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
            }
        });
    }
}
