/*
 * Shows a looping, self-advancing picture banner with an optional indicator. With more than one
 * picture the adapter holds count + 2 pages: page 0 repeats the last picture and page count + 1
 * repeats the first, and toReal maps any page to its picture index. The `next` runnable turns one
 * page every delayTime on the main-thread handler, and when scrolling stops on a repeat page, the
 * page listener jumps without animation to the real page with the same picture. Auto-play runs
 * only while the view is attached and no finger is down. setImages rebuilds the dots, the pages
 * and the indicator in a fixed order.
 */
package com.dravevel.android.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.common.Utils;
import com.dravevel.common.wlmq.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A banner of pictures that turns to the next one every delay time and wraps round from the last
 * to the first. Pictures are urls (a path without a host is on Config.BASEURL) or drawable ids.
 * The style says what shows over the pictures: 0 nothing, 1 dots, 2 the number ("2/5"), 3 a title
 * bar with the number, 4 and 5 a title bar with the dots in it. The indicator gravity places the
 * dots of style 1: 5 left, 6 centre, 7 right. A tap calls the click listener with the picture's
 * position counted from 1.
 */
public class MyIndexBanner extends FrameLayout {

    /**
     * Views found in the inflated layout; the indicator for each style lives in one of them, and
     * showIndicator decides which is visible.
     */
    private final ViewPager pager;
    private final LinearLayout dots;
    private final TextView number;
    private final View titleBar;
    private final TextView title;
    private final TextView titleNumber;
    private final LinearLayout titleDots;

    /**
     * Each entry is an Integer drawable id, a String handed to Utils.isHTTPImage before loading,
     * or any other object passed to Glide as is; a null entry leaves its page blank.
     */
    private final List<Object> images = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private int bannerStyle = 1;
    private int delayTime = 2000;
    private OnBannerClickListener onBannerClickListener;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow; startAutoPlay posts nothing while
     * it is false.
     */
    private boolean attached;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final OnLoadImageListener imageLoader = new OnLoadImageListener() {
        @Override
        public void OnLoadImage(ImageView view, Object url) {
            if (url instanceof Integer) {
                view.setImageResource((Integer) url);
            } else if (url instanceof String) {
                // The application context is used for Glide rather than the view's own context.
                Glide.with(getContext().getApplicationContext()).load(Utils.isHTTPImage((String) url)).into(view);
            } else if (url != null) {
                Glide.with(getContext().getApplicationContext()).load(url).into(view);
            }
        }
    };

    /**
     * Example with 3 pictures (pages 0 to 4): if the pager sits on page 4, toReal gives 0, so it
     * first jumps to page 1 and then animates to page 2. If it sits on page 0, toReal gives 2, so
     * it jumps to page 3 and then animates to page 4. The runnable posts itself again each time,
     * and stops once there are fewer than two pictures.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                int current = pager.getCurrentItem();
                if (current == 0 || current >= count + 1) {
                    current = toReal(current) + 1;
                    pager.setCurrentItem(current, false);
                }
                pager.setCurrentItem(current + 1, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            // With 3 pictures there are 5 pages; with 1 picture there is 1 page and with none
            // there are 0, so no repeat pages are added.
            return images.size() > 1 ? images.size() + 2 : images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The real index is captured here, so a tap on a repeat page reports the picture it
            // shows and not its page number.
            final int real = toReal(position);
            ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.OnLoadImage(page, images.get(real));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        onBannerClickListener.OnBannerClick(real + 1);
                    }
                }
            });
            container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so a new
            // picture list is shown at once.
            return POSITION_NONE;
        }
    };

    public MyIndexBanner(Context context) {
        this(context, null);
    }

    public MyIndexBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyIndexBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_my_index_banner, this, true);
        pager = (ViewPager) findViewById(R.id.my_index_banner_pager);
        dots = (LinearLayout) findViewById(R.id.my_index_banner_dots);
        number = (TextView) findViewById(R.id.my_index_banner_number);
        titleBar = findViewById(R.id.my_index_banner_title_bar);
        title = (TextView) findViewById(R.id.my_index_banner_title);
        titleNumber = (TextView) findViewById(R.id.my_index_banner_title_number);
        titleDots = (LinearLayout) findViewById(R.id.my_index_banner_title_dots);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Repeat pages map to their real index, so the indicator never shows a position
                // outside 1..count.
                showIndicator(toReal(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = images.size();
                // Example with 3 pictures: stopping on page 0 (which shows picture 3) jumps to
                // page 3, and stopping on page 4 (which shows picture 1) jumps to page 1. The jump
                // has no animation, so the loop looks unbroken.
                if (state == ViewPager.SCROLL_STATE_IDLE && count > 1) {
                    int current = pager.getCurrentItem();
                    if (current == 0) {
                        pager.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        pager.setCurrentItem(1, false);
                    }
                }
            }
        });
        // Sets the indicator visibilities for the still empty list, so nothing shows before
        // setImages.
        showIndicator(0);
    }

    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        showIndicator(currentReal());
    }

    /**
     * Only the dots of style 1 move; the dots inside the title bar keep the layout's gravity. Any
     * value other than 5 or 7 centres them.
     */
    public void setIndicatorGravity(int gravity) {
        int horizontal;
        if (gravity == 5) {
            horizontal = Gravity.LEFT;
        } else if (gravity == 7) {
            horizontal = Gravity.RIGHT;
        } else {
            horizontal = Gravity.CENTER_HORIZONTAL;
        }
        dots.setGravity(horizontal);
    }

    /**
     * The new value is used the next time the runnable is posted. startAutoPlay posts nothing when
     * it is zero or negative.
     */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.onBannerClickListener = onBannerClickListener;
    }

    public void setImages(Object[] images) {
        setImages(images == null ? null : Arrays.asList(images));
    }

    /**
     * Auto-play is stopped before the list changes, so `next` never runs against a half-updated
     * pager. A null list clears the banner.
     */
    public void setImages(List<?> images) {
        stopAutoPlay();
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        // Dots are rebuilt for both containers, so each has exactly one dot per picture before
        // showIndicator colours them.
        makeDots(dots);
        makeDots(titleDots);
        adapter.notifyDataSetChanged();
        // Page 1 is the first real picture when repeat pages exist; otherwise page 0 is the only
        // page.
        pager.setCurrentItem(this.images.size() > 1 ? 1 : 0, false);
        showIndicator(0);
        startAutoPlay();
    }

    public void setBannerTitle(String[] titles) {
        setBannerTitleList(titles == null ? null : Arrays.asList(titles));
    }

    /**
     * Null titles become "" so that title index i still matches picture i.
     */
    public void setBannerTitleList(List<?> titles) {
        this.titles.clear();
        if (titles != null) {
            for (Object t : titles) {
                this.titles.add(t == null ? "" : t.toString());
            }
        }
        showIndicator(currentReal());
    }

    /**
     * Example with 4 pictures: page 0 gives ((−1 % 4) + 4) % 4 = 3, page 1 gives 0, page 5 gives
     * 0. Adding count before the second % keeps the result non-negative, because Java's % of a
     * negative number is negative. With 0 or 1 pictures every page maps to 0.
     */
    private int toReal(int position) {
        int count = images.size();
        if (count <= 1) {
            return 0;
        }
        return ((position - 1) % count + count) % count;
    }

    private int currentReal() {
        return toReal(pager.getCurrentItem());
    }

    /**
     * Each dot gets its own GradientDrawable, so selectDot can recolour one dot without changing
     * the others. Dots are 6dp wide with 3dp on each side.
     */
    private void makeDots(LinearLayout container) {
        container.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(6 * density);
        int margin = Math.round(3 * density);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            container.addView(dot, lp);
        }
    }

    private void showIndicator(int real) {
        int count = images.size();
        boolean titled = bannerStyle >= 3 && bannerStyle <= 5;
        // Dots (both kinds) need at least two pictures, while the number and the title bar need at
        // least one.
        dots.setVisibility(bannerStyle == 1 && count > 1 ? VISIBLE : GONE);
        number.setVisibility(bannerStyle == 2 && count > 0 ? VISIBLE : GONE);
        titleBar.setVisibility(titled && count > 0 ? VISIBLE : GONE);
        titleNumber.setVisibility(bannerStyle == 3 ? VISIBLE : GONE);
        titleDots.setVisibility((bannerStyle == 4 || bannerStyle == 5) && count > 1 ? VISIBLE : GONE);
        // Example: real 1 of 5 pictures gives "2/5". With no pictures the text is empty.
        String text = count == 0 ? "" : (real + 1) + "/" + count;
        number.setText(text);
        titleNumber.setText(text);
        // If there are fewer titles than pictures, the extra pictures get an empty title.
        title.setText(real < titles.size() ? titles.get(real) : "");
        selectDot(dots, real);
        selectDot(titleDots, real);
    }

    private void selectDot(LinearLayout container, int real) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // The cast relies on makeDots having given every child a GradientDrawable background.
            // The current dot is solid white and the rest use alpha 0x80.
            GradientDrawable shape = (GradientDrawable) container.getChildAt(i).getBackground();
            shape.setColor(i == real ? Color.WHITE : 0x80FFFFFF);
        }
    }

    private void startAutoPlay() {
        // Removing the callback first means repeated calls never queue `next` twice.
        handler.removeCallbacks(next);
        if (attached && images.size() > 1 && delayTime > 0) {
            handler.postDelayed(next, delayTime);
        }
    }

    private void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger on the banner pauses auto-play so it does not turn the page under the user;
        // lifting or cancelling restarts the full delay. The event is still passed on, so the
        // pager and page clicks still work.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The flag is cleared before stopping, so nothing can restart auto-play while the view is
        // detached.
        attached = false;
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
