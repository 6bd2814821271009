/*
 * Pages a list of TextViews in a ViewPager and advances it on a timer. The timer is a Runnable
 * that reposts itself on a Handler created with the adapter. currentItem is shared between the
 * two: instantiateItem records the last position the pager built, and the task shows that
 * position. setOnpageChangeListener is optional and recolors a row of indicator ImageViews as
 * pages change.
 */
package com.dravevel.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.List;

public class NewsViewPagerAdapter extends PagerAdapter {

    private List<TextView> mLists;
    /**
     * Both instantiateItem and the task write this field. The task moves to whichever page was
     * instantiated most recently, so the pager moves on without any explicit increment.
     */
    private int currentItem = 0;
    private ViewPager viewPager;
    private Handler handler = new Handler();
    /**
     * Interval in milliseconds between automatic page changes. Both startAutoPlay and the task's
     * repost use it.
     */
    private int delayTime = 1000;
    private List<ImageView> ivList = new ArrayList<>();


    public NewsViewPagerAdapter(Context context, List<TextView> array, ViewPager viewPager, List<ImageView> ivList) {
        mLists = array;
        this.viewPager = viewPager;
        this.ivList = ivList;
        // The runnable reposts itself on every run, so it keeps ticking on this handler once
        // started; it is removed while the pager is detached from its window.
        startAutoPlay();
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startAutoPlay();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(task);
            }
        });
    }

    /**
     * Must be called on its own, because the constructor does not register it. On each selection
     * the indicator at that index gets shape_main_radius and every other indicator gets
     * shape_gray_radius. ivList is therefore expected to line up with the pages by index.
     */
    public void setOnpageChangeListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < ivList.size(); i++) {
                    if (i == position) {
                        ivList.get(position).setImageResource(R.drawable.shape_main_radius);
                    } else {
                        ivList.get(i).setImageResource(com.dravevel.guide.R.drawable.shape_gray_radius);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // With position below the page count, the modulo leaves the index equal to position.
        currentItem = position;
        ((ViewPager) container).addView(mLists.get(currentItem % getCount()));
        return mLists.get(position);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    private void startAutoPlay() {
        // Removing the task first means a second start, such as on reattach, does not leave two
        // copies in the queue. Two copies would change pages twice as often.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting when the pager now holds a different adapter. The loop
            // then stops until startAutoPlay runs again.
            if (viewPager.getAdapter() != null && viewPager.getAdapter() != NewsViewPagerAdapter.this) {
                return;
            }
            // Requires a non-empty list, because the modulo divides by getCount(). Example with 3
            // pages: if currentItem is 2, the pager shows page 2 and currentItem resets to 0, so
            // the next tick goes back to the first page.
            currentItem = currentItem % getCount();
            viewPager.setCurrentItem(currentItem);
            if (currentItem == getCount() - 1) {
                currentItem = 0;
            }
            handler.postDelayed(task, delayTime);
        }
    };
}
