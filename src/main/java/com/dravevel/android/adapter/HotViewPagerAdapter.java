/*
 * The constructor registers the adapter as the pager's page listener, so each onPageSelected runs
 * markTitle and then the callback. Pages are the caller's prebuilt views, added to and removed
 * from the pager's container as the pager needs them. The titles are the caller's TextViews,
 * restyled in place.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravevel.android.common.Utils;
import com.dravevel.common.wlmq.R;

import java.util.List;

/**
 * Pages over the recommendation tabs' views and keeps the row of titles above them in step: when
 * a page is selected its title is marked and SelectedPageCall hears the position. With
 * useSelectedState the titles are marked through setSelected (their layout's selector draws it);
 * otherwise the selected title gets the main colour and an underline, the others grey.
 */
public class HotViewPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    private Context context;
    private List<View> viewList;
    private List<TextView> titleList;
    private int screenWidth;
    private boolean useSelectedState;
    private SelectedPageCall selectedPageCall;

    public HotViewPagerAdapter(Context context, List<View> viewList, ViewPager viewPager, List<TextView> titleList,
                               int screenWidth, boolean useSelectedState, SelectedPageCall selectedPageCall) {
        this.context = context;
        this.viewList = viewList;
        this.titleList = titleList;
        this.screenWidth = screenWidth;
        this.useSelectedState = useSelectedState;
        this.selectedPageCall = selectedPageCall;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public int getCount() {
        return viewList == null ? 0 : viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the views themselves, which is the object instantiateItem returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = viewList.get(position);
        // A view can have only one parent, so a view still attached elsewhere is detached first;
        // addView would throw otherwise.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The title is marked before the callback, so the callback already sees the new styling.
        markTitle(position);
        if (selectedPageCall != null) {
            selectedPageCall.selectedPageCall(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void markTitle(int position) {
        // With no titles there is nothing to mark, and this return also keeps the width division
        // below from dividing by zero.
        if (titleList == null || titleList.isEmpty()) {
            return;
        }
        // Each underline spans an equal share of the screen: 1080 px over 3 titles gives 360 px.
        int width = screenWidth / titleList.size();
        for (int i = 0; i < titleList.size(); i++) {
            TextView title = titleList.get(i);
            boolean selected = i == position;
            if (useSelectedState) {
                title.setSelected(selected);
            } else {
                Drawable line = context.getResources().getDrawable(selected ? R.drawable.shape_line_main : R.drawable.shape_line_gray);
                // The bounds are set by hand because setCompoundDrawables, unlike its
                // WithIntrinsicBounds variant, draws with the drawable's own bounds.
                line.setBounds(0, 0, width, line.getMinimumHeight());
                title.setTextColor(context.getResources().getColor(selected ? R.color.main : R.color.main_black));
                // Leaves 10 dp between the text and the underline below it.
                title.setCompoundDrawablePadding(Utils.dip2px(context, 10));
                title.setCompoundDrawables(null, null, null, line);
            }
        }
    }

    public interface SelectedPageCall {
        void selectedPageCall(int position);
    }
}
