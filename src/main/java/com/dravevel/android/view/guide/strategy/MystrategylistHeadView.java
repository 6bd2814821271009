/*
 * A header for the strategy list that inflates its layout into itself, binds the count and avatar
 * views, and requests adverts for the "my_notes_top" slot as soon as it is constructed. Every
 * constructor runs init, which binds the fields before anything else can use them. The advert
 * callback collects the first picture of each advert into bannerImgList. initData is called later
 * by the owner with a UserStrategyBean and writes its avatar and counts into the bound views, so
 * it depends on init having completed.
 */
package com.dravevel.android.view.guide.strategy;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.android.common.Log;
import com.dravevel.android.entity.AdvertEntity;
import com.dravevel.android.entity.strategy.UserStrategyBean;
import com.dravevel.android.http.HttpCallBack;
import com.dravevel.android.http.HttpResultBean;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.utils.NumberUtils;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 攻略列表 头部
 * 
 */
public class MystrategylistHeadView extends RelativeLayout{

    @BindView(R.id.view_head)
    SimpleDraweeView view_head;
    @BindView(R.id.txt_number)
    TextView txt_number;//发布数量
    @BindView(R.id.txt_number1)
    TextView txt_number1;//草稿数量
    @BindView(R.id.txt_img_count)
    TextView txt_img_count;//图片数量
    @BindView(R.id.txt_count_wenzi)
    TextView txt_count_wenzi;//文字数量
    @BindView(R.id.txt_zan)
    TextView txt_zan;//赞总数

    /**
     * 攻略列表图片
     */
    private List<Object> bannerImgList = new ArrayList<>();

    /**
     * Each constructor ends in init, so the view is inflated, bound and starts its advert request
     * whether it is created in code or from XML.
     */
    public MystrategylistHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public MystrategylistHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MystrategylistHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    private void init() {
        // The layout is inflated without a parent and then added with MATCH_PARENT in both
        // directions so it fills this RelativeLayout; binding against that child is what fills the
        // @BindView fields that initData writes to.
        View v=LayoutInflater.from(getContext()).inflate(R.layout.view_my_strategy_head,null);
        addView(v,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this,v);
        // 获取屏幕的宽度
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // 设置图片宽高
        int height = (int) (screenWidth * 0.5833333333333334);

        // The advert result comes back through the success method of the callback below, not as a
        // return value.
        requestBanner();
    }

    private void requestBanner() {
        RequestData.getAdvertising("my_notes_top", new HttpCallBack<AdvertEntity>(AdvertEntity.class, getContext()) {
            @Override
            public void success(HttpResultBean<AdvertEntity> bean) {
                // Each successful response replaces the list instead of appending to it, and only
                // the first picture of each advert is kept; for example, adverts with 2, 0 and 1
                // pictures leave two entries, because the advert with an empty picture list is
                // skipped.
                bannerImgList = new ArrayList<>();
                for (AdvertEntity advertEntity : bean.getDatas()) {
                    if (advertEntity.getPics().size() > 0) {
                        bannerImgList.add(advertEntity.getPics().get(0));
                        Log.e(bannerImgList.toString());
                    }
                }
            }
        });
    }

    /**
     * Numbers are turned into text by concatenating them with an empty string; a draft count of 3
     * shows as "(含3篇草稿)", and the character count is passed to NumberUtils.divide with 10000 and
     * the pattern "#.##", so 12345 characters show as 1.23.
     */
    public void  initData(UserStrategyBean bean)
    {
        view_head.setImageURI(bean.getHead());
        txt_number.setText(""+bean.getTotalNum());
        txt_number1.setText("(含"+bean.getDraftNum()+"篇草稿)");
        txt_img_count.setText(""+bean.getImageNum());
        txt_count_wenzi.setText(NumberUtils.divide(""+bean.getCharNum(),"10000","#.##"));
        txt_zan.setText(""+bean.getGivepointNum());
    }
}
