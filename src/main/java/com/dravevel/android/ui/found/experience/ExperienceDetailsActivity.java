/*
 * Shows the details of one recruitment item, identified by the "id" intent extra, and lets the
 * user switch between two description tabs or go on to sign up. onCreate binds the views and calls
 * initData, which sets up the banner and a one-time layout check that makes the image header
 * collapse on scroll. getData runs from every onResume, so the details are fetched on first
 * display and again on each return to the screen. The response fills all the views and is stored
 * in experienceDetails, which onClick needs before it will react.
 */
package com.dravevel.android.ui.found.experience;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.found.ExperienceDetailsEntity;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.LogUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.banner.MyIndexBanner;
import com.dravevel.android.view.banner.OnBannerClickListener;
import com.dravevel.common.wlmq.R;

public class ExperienceDetailsActivity extends BaseActivity {


    @BindView(R.id.head_experience_details)
    HeadView headView;
    @BindView(R.id.ll_experience_details)
    CoordinatorLayout llDetails;
    @BindView(R.id.ll_img)
    LinearLayout llImg;
    @BindView(R.id.iv_experience_details_img)
    MyIndexBanner banner;
    @BindView(R.id.tv_experience_details_status)
    TextView tvStatus;
    @BindView(R.id.tv_experience_details_name)
    TextView tvName;
    @BindView(R.id.tv_experience_details_experience_time)
    TextView tvUseTime;
    @BindView(R.id.tv_experience_details_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_experience_details_total)
    TextView tvTotal;
    @BindView(R.id.tv_experience_details_sum)
    TextView tvSum;
    @BindView(R.id.tv_experience_activity_details)
    TextView tvActivityDetails;
    @BindView(R.id.view_experience_activity_details)
    View viewDetails;
    @BindView(R.id.tv_experience_desc)
    TextView tvDesc;
    @BindView(R.id.view_experience_desc)
    View viewDesc;
    @BindView(R.id.tv_experience_details_content)
    TextView tvContent;
    @BindView(R.id.tv_experience_details_sign)
    TextView tvSign;
    @BindView(R.id.ll_content)
    NestedScrollView llConent;
    @BindView(R.id.ll_content_title)
    LinearLayout llContentTitle;
    /**
     * Item id from the launching intent; sent with the details request and passed on to the
     * sign-up screen.
     */
    private String id;
    /**
     * Null until the first successful response and replaced on each reload; onClick ignores taps
     * while it is null.
     */
    ExperienceDetailsEntity experienceDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_details);
        ButterKnife.bind(this);
        // initData only prepares the views; the network load starts in onResume, which runs after
        // onCreate.
        initData();
    }

    public void initData() {
        headView.setTitle("体验招募");
        id = getIntent().getStringExtra("id");
        setBanner(banner);
        final Display display = getWindowManager().getDefaultDisplay();
        // Full display height in pixels, captured once and compared against the summed view
        // heights after layout.
        final int height = display.getHeight();
        // Heights are only known after a layout pass, so the comparison waits for the global
        // layout callback instead of running here.
        tvContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so the check runs on one layout pass
                        // only and later text changes in tvContent do not re-evaluate the scroll
                        // flags.
                        tvContent.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        LogUtils.e(height+"*****");
                        LogUtils.e(llImg.getHeight()+llConent.getHeight()+headView.getHeight()+tvSign.getHeight());
                        // Sums the image block, scroll area, header and sign button; e.g. with a
                        // 1920 px display and a 2000 px total the header becomes collapsible,
                        // while at 1800 px the layout's own flags are left in place.
                        if (llImg.getHeight()+llConent.getHeight()+headView.getHeight()+tvSign.getHeight()>height){
                            // Content is taller than the screen: let the image header scroll away
                            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) llImg
                                    .getLayoutParams();
                            params.setScrollFlags(
                                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                                            | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
                        }
                    }
                });
    }

    public void getData() {
        // The request carries the token stored under "token"; the callback is typed to parse the
        // body into ExperienceDetailsEntity.
        RequestData.getExperienceDetails(id, SpFile.getString("token"), new HttpCallBack<ExperienceDetailsEntity>(ExperienceDetailsEntity.class, this) {
            @Override
            public void success(HttpResultBean<ExperienceDetailsEntity> bean) {
                experienceDetails = bean.getData();
                if(Utils.isnotNull(experienceDetails)){
                    // Pictures arrive as one comma-separated string, e.g. "a.jpg,b.jpg" gives two
                    // banner pages; a null value becomes an empty array.
                    Object[] banners = experienceDetails.getPictures() == null ? new Object[0] : experienceDetails.getPictures().split(",");
                    // With no pictures the banner shows a single default image resource instead.
                    if (!Utils.isnotNull(banners) || banners.length < 1)
                        banners = new Object[]{com.dravevel.guide.R.mipmap.banner_default};
                    banner.setImages(banners);
                    //状态
                    if("1".equals(experienceDetails.getStatus())){
                        tvStatus.setText("已报名");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        tvSign.setText("已报名");
                        tvSign.setBackgroundColor(getResources().getColor(R.color.commit_unfocusable));
                    }else if("2".equals(experienceDetails.getStatus())){
                        tvStatus.setText("进行中");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_normal);
                        tvSign.setBackgroundColor(getResources().getColor(com.dravevel.guide.R.color.main));
                        tvSign.setText("立即报名");
                    }else if("3".equals(experienceDetails.getStatus())){
                        tvStatus.setText("已结束");
                        tvStatus.setBackgroundResource(R.mipmap.found_experience_tag_disabled);
                        tvSign.setText("已结束");
                        tvSign.setBackgroundColor(getResources().getColor(R.color.commit_unfocusable));
                    }
                    // The city is wrapped in '#' and only that prefix is coloured: for city
                    // "Paris" the prefix "#Paris#" has length 7, so characters 0 to 7 of the full
                    // title take the main colour.
                    String name = "#" + experienceDetails.getCity() + "#";
                    tvName.setText(Utils.setTextColor(name + experienceDetails.getName(), com.dravevel.guide.R.color.main, 0, name.length()));
                    tvSignTime.setText(experienceDetails.getSignEndDate());
                    tvUseTime.setText(experienceDetails.getUseStartDate() + " 至 " + experienceDetails.getUseEndDate());
                    // Appending "" makes the count text, so setText is not given a number the int
                    // overload would treat as a resource id.
                    tvTotal.setText(experienceDetails.getPeopleNum() + "");
                    // When sign-ups equal capacity the sum shows the full marker; e.g. 20 of 20
                    // shows full, 7 of 20 shows the count 7.
                    if (experienceDetails.getPeopleNum() == experienceDetails.getSignNum()) {
                        tvSum.setText("(已满)");
                    } else {
                        tvSum.setText("(已报名" + experienceDetails.getSignNum() + "人)");
                    }
                    // The content area starts on the activity description, the same tab the click
                    // handler shows for the activity details title; HTML images are stripped
                    // first.
                    tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getActivityDesc()));
                }

            }
        });
    }

    /**
     * Sets banner style 1 and a delay value of 5000 for paging.
     */
    public void setBanner(MyIndexBanner banner) {
        banner.setBannerStyle(1);
        banner.setDelayTime(5000);
        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        });
    }

    /**
     * All three bound views route here through the generated binding's click listeners.
     */
    @OnClick({R.id.tv_experience_activity_details, R.id.tv_experience_desc, R.id.tv_experience_details_sign})
    public void onClick(View view) {
        // Tabs and sign-up both read the fetched entity, so taps before the first response are
        // dropped.
        if (experienceDetails == null) return;
        switch (view.getId()) {
            // Each tab sets the content text, shows its own indicator view, hides the other and
            // swaps the two title colours.
            case R.id.tv_experience_activity_details:
                tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getActivityDesc()));
                viewDesc.setVisibility(View.GONE);
                viewDetails.setVisibility(View.VISIBLE);
                tvDesc.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                tvActivityDetails.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                break;
            case R.id.tv_experience_desc:
                tvContent.setText(Utils.deleteHtmlImg(experienceDetails.getPrizeDesc()));
                viewDesc.setVisibility(View.VISIBLE);
                viewDetails.setVisibility(View.GONE);
                tvDesc.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main));
                tvActivityDetails.setTextColor(getResources().getColor(com.dravevel.guide.R.color.main_black));
                break;
            case R.id.tv_experience_details_sign:
                // Only status "2" opens the sign-up screen, carrying the item id; other statuses
                // make the button do nothing.
                if("2".equals(experienceDetails.getStatus())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",id);
                    Utils.goToOtherClass(this, ExperienceSignActivity.class,bundle);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }
}
