/*
 * Looks up the views of a NearMapActivity by resource id, stores them in the activity's fields,
 * and routes taps on nine of them to the activity's onClick handlers. All lookups happen in one
 * pass in the constructor. A missing id or a view of the wrong class throws there, so a layout
 * mismatch fails as soon as the activity binds. The nine clickable views are also held in this
 * object's own fields, because unbind nulls the activity's fields before it detaches the
 * listeners. unbind works once; a second call throws.
 */
package com.dravevel.android.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.android.view.AlwaysMarqueeTextView;
import com.dravevel.android.view.CenterDrawableTextView;
import com.dravevel.common.wlmq.R;

public class NearMapActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private NearMapActivity target;

    /**
     * Private copies of the nine clickable views, one field each; unbind reads these to remove the
     * listeners after it has already nulled the matching fields on the activity.
     */
    private View includeTitleIbLeftView;
    private View nearFilterSceneryView;
    private View nearFilterFoodView;
    private View nearFilterHotelView;
    private View nearFilterShoppingView;
    private View nearFilterJoyView;
    private View nearLocationLlView;
    private View mTvMoreView;
    private View nearLocationDetailLlView;

    /**
     * Searches from the window's decor view, so every id is resolved within the activity's full
     * window content; the activity must already have set its content view, or the required lookups
     * throw.
     */
    @UiThread
    public NearMapActivity_ViewBinding(NearMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final because each anonymous listener captures it, so those
     * listeners hold the activity until unbind removes them.
     */
    @UiThread
    public NearMapActivity_ViewBinding(final NearMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, when the id is
        // absent; castView then throws if the found view is not an ImageView. The description
        // names onClick twice because both overloads are wired below.
        view = Utils.findRequiredView(source, R.id.include_title_ib_left, "field 'includeTitleIbLeft', method 'onClick', and method 'onClick'");
        target.includeTitleIbLeft = Utils.castView(view, R.id.include_title_ib_left, "field 'includeTitleIbLeft'", ImageView.class);
        this.includeTitleIbLeftView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // For the left title button both overloads run, the view-taking one first and then
                // the no-argument one.
                target.onClick(p0);
                target.onClick();
            }
        });
        // Views bound with findRequiredViewAsType are only looked up and cast; they get no
        // listener, so unbind just nulls their fields.
        target.includeTitleIbLeft2 = Utils.findRequiredViewAsType(source, R.id.include_title_ib_left2, "field 'includeTitleIbLeft2'", ImageButton.class);
        target.includeTitleTv = Utils.findRequiredViewAsType(source, R.id.include_title_tv, "field 'includeTitleTv'", AlwaysMarqueeTextView.class);
        target.ibCollection = Utils.findRequiredViewAsType(source, R.id.ib_collection, "field 'ibCollection'", ImageButton.class);
        target.includeTitleIbRight = Utils.findRequiredViewAsType(source, R.id.include_title_ib_right, "field 'includeTitleIbRight'", ImageButton.class);
        target.includeTitleTvRight = Utils.findRequiredViewAsType(source, R.id.include_title_tv_right, "field 'includeTitleTvRight'", TextView.class);
        target.includeTitleVaRight = Utils.findRequiredViewAsType(source, R.id.include_title_va_right, "field 'includeTitleVaRight'", ViewAnimator.class);
        // The five filter tabs below share onClick(View); the handler gets the tapped view as its
        // only way to tell them apart.
        view = Utils.findRequiredView(source, R.id.near_filter_scenery, "field 'nearFilterScenery' and method 'onClick'");
        target.nearFilterScenery = Utils.castView(view, R.id.near_filter_scenery, "field 'nearFilterScenery'", CenterDrawableTextView.class);
        this.nearFilterSceneryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_filter_food, "field 'nearFilterFood' and method 'onClick'");
        target.nearFilterFood = Utils.castView(view, R.id.near_filter_food, "field 'nearFilterFood'", CenterDrawableTextView.class);
        this.nearFilterFoodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_filter_hotel, "field 'nearFilterHotel' and method 'onClick'");
        target.nearFilterHotel = Utils.castView(view, R.id.near_filter_hotel, "field 'nearFilterHotel'", CenterDrawableTextView.class);
        this.nearFilterHotelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_filter_shopping, "field 'nearFilterShopping' and method 'onClick'");
        target.nearFilterShopping = Utils.castView(view, R.id.near_filter_shopping, "field 'nearFilterShopping'", CenterDrawableTextView.class);
        this.nearFilterShoppingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.near_filter_joy, "field 'nearFilterJoy' and method 'onClick'");
        target.nearFilterJoy = Utils.castView(view, R.id.near_filter_joy, "field 'nearFilterJoy'", CenterDrawableTextView.class);
        this.nearFilterJoyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rgNearFilter is typed as a LinearLayout here, so the layout must hold a LinearLayout or
        // a subclass at rg_near_filter, or the cast fails.
        target.rgNearFilter = Utils.findRequiredViewAsType(source, R.id.rg_near_filter, "field 'rgNearFilter'", LinearLayout.class);
        target.llNearMapFilter = Utils.findRequiredViewAsType(source, R.id.ll_near_map_filter, "field 'llNearMapFilter'", LinearLayout.class);
        // Only the MapView reference is stored; this binding makes no MapView lifecycle calls.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        // Same pattern as the filter tabs: the tapped view is passed to onClick(View).
        view = Utils.findRequiredView(source, R.id.near_location_ll, "field 'nearLocationLl' and method 'onClick'");
        target.nearLocationLl = Utils.castView(view, R.id.near_location_ll, "field 'nearLocationLl'", LinearLayout.class);
        this.nearLocationLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivNearImg = Utils.findRequiredViewAsType(source, R.id.iv_near_img, "field 'ivNearImg'", ImageView.class);
        target.itemMapScore = Utils.findRequiredViewAsType(source, R.id.item_map_score, "field 'itemMapScore'", TextView.class);
        target.itemMapCommentTotal = Utils.findRequiredViewAsType(source, R.id.item_map_comment_total, "field 'itemMapCommentTotal'", TextView.class);
        target.itemMapProduct = Utils.findRequiredViewAsType(source, R.id.item_map_product, "field 'itemMapProduct'", TextView.class);
        // The description uses the field name mTvMore, not the id tv_more, so a lookup failure is
        // reported under the field name.
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
        this.mTvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.ivNearMapGo = Utils.findRequiredViewAsType(source, R.id.iv_near_map_go, "field 'ivNearMapGo'", ImageView.class);
        target.llMarkeview = Utils.findRequiredViewAsType(source, R.id.ll_markeview, "field 'llMarkeview'", LinearLayout.class);
        target.activityNear = Utils.findRequiredViewAsType(source, R.id.activity_near, "field 'activityNear'", LinearLayout.class);
        target.itemMapName = Utils.findRequiredViewAsType(source, R.id.item_map_name, "field 'itemMapName'", TextView.class);

        // Last of the nine clicked views; if this id is missing, all earlier fields and listeners
        // have already been set when the exception is thrown.
        view = Utils.findRequiredView(source, R.id.near_location_detail_ll, "field 'nearLocationDetailLl' and method 'onClick'");
        target.nearLocationDetailLl = Utils.castView(view, R.id.near_location_detail_ll, "field 'nearLocationDetailLl'", LinearLayout.class);
        this.nearLocationDetailLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        NearMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the view tree be collected even if the activity
        // object outlives it.
        target.includeTitleIbLeft = null;
        target.includeTitleIbLeft2 = null;
        target.includeTitleTv = null;
        target.ibCollection = null;
        target.includeTitleIbRight = null;
        target.includeTitleTvRight = null;
        target.includeTitleVaRight = null;
        target.nearFilterScenery = null;
        target.nearFilterFood = null;
        target.nearFilterHotel = null;
        target.nearFilterShopping = null;
        target.nearFilterJoy = null;
        target.rgNearFilter = null;
        target.llNearMapFilter = null;
        target.mapView = null;
        target.nearLocationLl = null;
        target.ivNearImg = null;
        target.itemMapScore = null;
        target.itemMapCommentTotal = null;
        target.itemMapProduct = null;
        target.mTvMore = null;
        target.llProduct = null;
        target.ivNearMapGo = null;
        target.llMarkeview = null;
        target.activityNear = null;
        target.itemMapName = null;
        target.nearLocationDetailLl = null;

        // Each listener captured the activity, so removing it means a view that lives on no longer
        // keeps the activity reachable; the private view fields are then dropped too.
        this.includeTitleIbLeftView.setOnClickListener(null);
        this.includeTitleIbLeftView = null;
        this.nearFilterSceneryView.setOnClickListener(null);
        this.nearFilterSceneryView = null;
        this.nearFilterFoodView.setOnClickListener(null);
        this.nearFilterFoodView = null;
        this.nearFilterHotelView.setOnClickListener(null);
        this.nearFilterHotelView = null;
        this.nearFilterShoppingView.setOnClickListener(null);
        this.nearFilterShoppingView = null;
        this.nearFilterJoyView.setOnClickListener(null);
        this.nearFilterJoyView = null;
        this.nearLocationLlView.setOnClickListener(null);
        this.nearLocationLlView = null;
        this.mTvMoreView.setOnClickListener(null);
        this.mTvMoreView = null;
        this.nearLocationDetailLlView.setOnClickListener(null);
        this.nearLocationDetailLlView = null;
    }
}
