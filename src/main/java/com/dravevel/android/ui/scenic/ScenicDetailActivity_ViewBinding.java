/*
 * Connects a ScenicDetailActivity to the views of its layout. The constructor looks up each
 * required view by resource id, casts it to the type of the matching activity field and stores it
 * there. It also attaches a click listener to eighteen of those views, and every listener forwards
 * to the activity's single onViewClicked(View). The binder keeps its own references to the
 * clickable views so that unbind() can detach their listeners later. unbind() clears every
 * activity field it set, removes those listeners and forgets the activity, and a second call
 * throws IllegalStateException.
 */
package com.dravevel.android.ui.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.android.view.HeadView;
import com.dravevel.android.view.MyListView;
import com.dravevel.common.wlmq.R;

/**
 * * 景区详情
 */
public class ScenicDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields this binder fills. It is set by the constructor and nulled by
     * unbind(), which uses null to tell that the bindings were already cleared.
     */
    private ScenicDetailActivity target;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole window's view
     * tree. The activity's content view must already be set, because the delegated constructor
     * looks each view up at once.
     */
    @UiThread
    public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every view under source. The string passed with each id only names the field (and
     * method) in the error raised when a required view is absent or of the wrong type. Each
     * clickable view is found once as a plain View, cast for the activity field, stored in this
     * binder's own field and given a DebouncingOnClickListener.
     */
    @UiThread
    public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target, View source) {
        this.target = target;

        // The activity fields are written directly from this class, so they cannot be private in
        // ScenicDetailActivity.
        target.tvScenicName = Utils.findRequiredViewAsType(source, R.id.tv_scenic_name, "field 'tvScenicName'", TextView.class);
        target.ivWeatherImg = Utils.findRequiredViewAsType(source, R.id.iv_weather_img, "field 'ivWeatherImg'", ImageView.class);
        target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
        target.tvResourceLevel = Utils.findRequiredViewAsType(source, R.id.tv_resource_level, "field 'tvResourceLevel'", TextView.class);
        target.tvRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_recommendNum, "field 'tvRecommendNum'", TextView.class);
        target.tvScenicScore = Utils.findRequiredViewAsType(source, R.id.tv_scenic_score, "field 'tvScenicScore'", TextView.class);
        // The same View object goes into the activity field and into tvScenicPicView. unbind() can
        // then still reach it to remove the listener after the activity field has been nulled.
        View view = Utils.findRequiredView(source, R.id.tv_scenic_pic, "field 'tvScenicPic' and method 'onViewClicked'");
        target.tvScenicPic = Utils.castView(view, R.id.tv_scenic_pic, "field 'tvScenicPic'", TextView.class);
        tvScenicPicView = view;
        // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable
        // it posts after a click, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // This captures the constructor parameter target, not this.target, so the listener
                // still reaches the activity after unbind() nulls the field. Removing the
                // listeners in unbind() is what ends that.
                target.onViewClicked(p0);
            }
        });
        // recTicket and mlvCommentList are cast to MyListView, while mlvScenicList and mRvTag are
        // RecyclerView. Each cast type must match both the activity field and the element declared
        // in the layout, or the lookup throws.
        target.recTicket = Utils.findRequiredViewAsType(source, R.id.rec_ticket, "field 'recTicket'", MyListView.class);
        // The local view is reassigned before each new listener is attached, so every listener is
        // set on the view that was just looked up.
        view = Utils.findRequiredView(source, R.id.tv_ticket_see_more, "field 'tvTicketSeeMore' and method 'onViewClicked'");
        target.tvTicketSeeMore = Utils.castView(view, R.id.tv_ticket_see_more, "field 'tvTicketSeeMore'", TextView.class);
        tvTicketSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks use findRequiredViewAsType, which looks up and casts in one
        // call. No reference is kept here, since unbind() only has to null the activity field.
        target.tvTicketNodata = Utils.findRequiredViewAsType(source, R.id.tv_ticket_no_data, "field 'tvTicketNodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_see_more, "field 'tvCommentSeeMore' and method 'onViewClicked'");
        target.tvCommentSeeMore = Utils.castView(view, R.id.tv_comment_see_more, "field 'tvCommentSeeMore'", TextView.class);
        tvCommentSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mlvScenicList = Utils.findRequiredViewAsType(source, R.id.mlv_scenic_list, "field 'mlvScenicList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_scenic_see_more, "field 'tvScenicSeeMore' and method 'onViewClicked'");
        target.tvScenicSeeMore = Utils.castView(view, R.id.tv_scenic_see_more, "field 'tvScenicSeeMore'", TextView.class);
        tvScenicSeeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", TextView.class);
        target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'lineTwo'", TextView.class);
        target.llScenicTab = Utils.findRequiredViewAsType(source, R.id.ll_scenic_tab, "field 'llScenicTab'", LinearLayout.class);
        target.tvScenicIntroduceDetail = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce_detail, "field 'tvScenicIntroduceDetail'", TextView.class);
        target.tvScenicAddress = Utils.findRequiredViewAsType(source, R.id.tv_scenic_address, "field 'tvScenicAddress'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_record_two, "field 'tvRecordTwo' and method 'onViewClicked'");
        // tvRecordTwo, tvRecordOne, tvEnshrine and ivScenicMore are cast to the app's
        // CenterDrawableTextView. The layout element behind each of these ids must be that class
        // for the cast to pass.
        target.tvRecordTwo = Utils.castView(view, R.id.tv_record_two, "field 'tvRecordTwo'", CenterDrawableTextView.class);
        tvRecordTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record_one, "field 'tvRecordOne' and method 'onViewClicked'");
        target.tvRecordOne = Utils.castView(view, R.id.tv_record_one, "field 'tvRecordOne'", CenterDrawableTextView.class);
        tvRecordOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enshrine, "field 'tvEnshrine' and method 'onViewClicked'");
        target.tvEnshrine = Utils.castView(view, R.id.tv_enshrine, "field 'tvEnshrine'", CenterDrawableTextView.class);
        tvEnshrineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'tvCommentWrite' and method 'onViewClicked'");
        target.tvCommentWrite = Utils.castView(view, R.id.tv_comment_write, "field 'tvCommentWrite'", TextView.class);
        tvCommentWriteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvTemperature is display only; only the ids that get a listener here lead to
        // onViewClicked.
        target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_scenic_introduce, "field 'llScenicIntroduce' and method 'onViewClicked'");
        target.llScenicIntroduce = Utils.castView(view, R.id.ll_scenic_introduce, "field 'llScenicIntroduce'", LinearLayout.class);
        llScenicIntroduceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_time, "field 'llOpenTime' and method 'onViewClicked'");
        target.llOpenTime = Utils.castView(view, R.id.ll_open_time, "field 'llOpenTime'", LinearLayout.class);
        llOpenTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btnMap is the only view cast to Button. Its click goes to the same onViewClicked as the
        // others, which must tell the sources apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onViewClicked'");
        target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
        btnMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_comment_tab, "field 'llCommentTab' and method 'onViewClicked'");
        target.llCommentTab = Utils.castView(view, R.id.ll_comment_tab, "field 'llCommentTab'", LinearLayout.class);
        llCommentTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llCommentTab and llCommentTab2 are separate ids, each with its own listener and its own
        // stored View, and both forward to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_comment_tab2, "field 'llCommentTab2' and method 'onViewClicked'");
        target.llCommentTab2 = Utils.castView(view, R.id.ll_comment_tab2, "field 'llCommentTab2'", LinearLayout.class);
        llCommentTab2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mlvCommentList = Utils.findRequiredViewAsType(source, R.id.mlv_comment_list, "field 'mlvCommentList'", MyListView.class);
        target.tvScenicIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_scenic_introduce, "field 'tvScenicIntroduce'", TextView.class);
        target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.commentLineOne = Utils.findRequiredViewAsType(source, R.id.comment_line_one, "field 'commentLineOne'", TextView.class);
        target.commentLineTwo = Utils.findRequiredViewAsType(source, R.id.comment_line_two, "field 'commentLineTwo'", TextView.class);
        target.tvLocalSaid = Utils.findRequiredViewAsType(source, R.id.tv_local_said, "field 'tvLocalSaid'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scenic_more, "field 'ivScenicMore' and method 'onViewClicked'");
        target.ivScenicMore = Utils.castView(view, R.id.iv_scenic_more, "field 'ivScenicMore'", CenterDrawableTextView.class);
        ivScenicMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        view = Utils.findRequiredView(source, R.id.iv_scenic_cover, "field 'ivScenicCover' and method 'onViewClicked'");
        target.ivScenicCover = Utils.castView(view, R.id.iv_scenic_cover, "field 'ivScenicCover'", ImageView.class);
        ivScenicCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // swipeRefresh must be the support-library SwipeRefreshLayout in the layout, or the cast
        // fails.
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.tvCommentNoMore = Utils.findRequiredViewAsType(source, R.id.tv_comment_no_more, "field 'tvCommentNoMore'", TextView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.llChildrenScenic = Utils.findRequiredViewAsType(source, R.id.ll_children_scenic, "field 'llChildrenScenic'", LinearLayout.class);
        target.mllPinSan = Utils.findRequiredViewAsType(source, R.id.ll_scenic_pinsan, "field 'mllPinSan'", LinearLayout.class);
        // Field names do not always follow the ids; for example, img_tuolo_scenic binds
        // mImgTuoLuoScenic, ll_scenic_pinsan binds mllPinSan, tv_repeople binds mTvRealPeople and
        // ll_realpeople binds mealPeople. Go by the id when editing the layout.
        view = Utils.findRequiredView(source, R.id.img_tuolo_scenic, "field 'mImgTuoLuoScenic' and method 'onViewClicked'");
        target.mImgTuoLuoScenic = Utils.castView(view, R.id.img_tuolo_scenic, "field 'mImgTuoLuoScenic'", ImageView.class);
        mImgTuoLuoScenicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvRealPeople = Utils.findRequiredViewAsType(source, R.id.tv_repeople, "field 'mTvRealPeople'", TextView.class);
        target.mTvPark = Utils.findRequiredViewAsType(source, R.id.tv_park, "field 'mTvPark'", TextView.class);
        target.mealPeople = Utils.findRequiredViewAsType(source, R.id.ll_realpeople, "field 'mealPeople'", LinearLayout.class);
        target.llTicketRoot = Utils.findRequiredViewAsType(source, R.id.ll_ticket_root, "field 'llTicketRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_open_phone, "field 'tvOpenPhone' and method 'onViewClicked'");
        target.tvOpenPhone = Utils.castView(view, R.id.tv_open_phone, "field 'tvOpenPhone'", TextView.class);
        tvOpenPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tuolo_switch, "field 'imgTuoloSwitch' and method 'onViewClicked'");
        target.imgTuoloSwitch = Utils.castView(view, R.id.img_tuolo_switch, "field 'imgTuoloSwitch'", ImageView.class);
        imgTuoloSwitchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last lookup. If an earlier required view is missing, the constructor throws
        // before reaching this line, and the activity keeps only the fields set up to that point.
        target.mRvTag=Utils.findRequiredViewAsType(source,R.id.scenic_detail_tagrv,"field 'mRvTag'",RecyclerView.class);
    }

    /**
     * Tears down in two passes. The first nulls every activity field so the activity no longer
     * holds the views. The second detaches the listener from each clickable view held here and
     * drops that reference, because the listeners still hold the activity through the captured
     * target.
     */
    @Override
    @CallSuper
    public void unbind() {
        ScenicDetailActivity target = this.target;
        // this.target is null only after an earlier unbind(), so a second call stops here. Without
        // this check it would reach the listener pass below and dereference View fields that were
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before the field pass, so the binder counts as unbound even if a later
        // step throws.
        this.target = null;

        target.tvScenicName = null;
        target.ivWeatherImg = null;
        target.tvWeatherDesc = null;
        target.tvResourceLevel = null;
        target.tvRecommendNum = null;
        target.tvScenicScore = null;
        target.tvScenicPic = null;
        target.recTicket = null;
        target.tvTicketSeeMore = null;
        target.tvTicketNodata = null;
        target.tvCommentSeeMore = null;
        target.mlvScenicList = null;
        target.tvScenicSeeMore = null;
        target.lineOne = null;
        target.lineTwo = null;
        target.llScenicTab = null;
        target.tvScenicIntroduceDetail = null;
        target.tvScenicAddress = null;
        target.tvDistance = null;
        target.tvRecordTwo = null;
        target.tvRecordOne = null;
        target.tvEnshrine = null;
        target.tvCommentWrite = null;
        target.tvTemperature = null;
        target.llScenicIntroduce = null;
        target.llOpenTime = null;
        target.btnMap = null;
        target.llCommentTab = null;
        target.llCommentTab2 = null;
        target.mlvCommentList = null;
        target.tvScenicIntroduce = null;
        target.tvOpenTime = null;
        target.tvComment = null;
        target.commentLineOne = null;
        target.commentLineTwo = null;
        target.tvLocalSaid = null;
        target.ivScenicMore = null;
        target.headView = null;
        target.ivScenicCover = null;
        target.swipeRefresh = null;
        target.tvCommentNoMore = null;
        target.ll_bottom = null;
        target.llChildrenScenic = null;
        target.mllPinSan = null;
        target.mImgTuoLuoScenic = null;
        target.mTvRealPeople = null;
        target.mTvPark = null;
        target.mealPeople = null;
        target.llTicketRoot = null;
        target.tvOpenPhone = null;
        target.imgTuoloSwitch = null;
        target.mRvTag=null;

        // The listener pass uses this binder's own View fields, not the activity fields nulled
        // above. That is the reason the constructor kept these references.
        tvScenicPicView.setOnClickListener(null);
        tvScenicPicView = null;
        tvTicketSeeMoreView.setOnClickListener(null);
        tvTicketSeeMoreView = null;
        tvCommentSeeMoreView.setOnClickListener(null);
        tvCommentSeeMoreView = null;
        tvScenicSeeMoreView.setOnClickListener(null);
        tvScenicSeeMoreView = null;
        tvRecordTwoView.setOnClickListener(null);
        tvRecordTwoView = null;
        tvRecordOneView.setOnClickListener(null);
        tvRecordOneView = null;
        tvEnshrineView.setOnClickListener(null);
        tvEnshrineView = null;
        tvCommentWriteView.setOnClickListener(null);
        tvCommentWriteView = null;
        llScenicIntroduceView.setOnClickListener(null);
        llScenicIntroduceView = null;
        llOpenTimeView.setOnClickListener(null);
        llOpenTimeView = null;
        btnMapView.setOnClickListener(null);
        btnMapView = null;
        llCommentTabView.setOnClickListener(null);
        llCommentTabView = null;
        llCommentTab2View.setOnClickListener(null);
        llCommentTab2View = null;
        ivScenicMoreView.setOnClickListener(null);
        ivScenicMoreView = null;
        ivScenicCoverView.setOnClickListener(null);
        ivScenicCoverView = null;
        mImgTuoLuoScenicView.setOnClickListener(null);
        mImgTuoLuoScenicView = null;
        tvOpenPhoneView.setOnClickListener(null);
        tvOpenPhoneView = null;
        imgTuoloSwitchView.setOnClickListener(null);
        imgTuoloSwitchView = null;
    }

    /**
     * Each field holds a clickable view found in the constructor and exists only so unbind() can
     * call setOnClickListener(null) on it. The constructor writes these fields even though they
     * are declared after the methods, which Java allows.
     */
    private View tvScenicPicView;
    private View tvTicketSeeMoreView;
    private View tvCommentSeeMoreView;
    private View tvScenicSeeMoreView;
    private View tvRecordTwoView;
    private View tvRecordOneView;
    private View tvEnshrineView;
    private View tvCommentWriteView;
    private View llScenicIntroduceView;
    private View llOpenTimeView;
    private View btnMapView;
    private View llCommentTabView;
    private View llCommentTab2View;
    private View ivScenicMoreView;
    private View ivScenicCoverView;
    private View mImgTuoLuoScenicView;
    private View tvOpenPhoneView;
    private View imgTuoloSwitchView;
}
