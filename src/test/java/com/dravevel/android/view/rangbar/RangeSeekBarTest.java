package com.dravevel.android.view.rangbar;

import static com.dravevel.android.StartApp.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.ShowHotelDialog;
import com.dravevel.android.entity.SceneryType;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The price bar of the stay filter (ShowHotelDialog, as the hotel screens open it with the steps
 * chosen before): steps of ￥20 from 0 to 50, the thumbs placed where the screen says, a high
 * step of 0 meaning no limit (the right end); the low thumb never passes the high one; what the
 * filter hands back is where the thumbs stand.
 */
@RunWith(RobolectricTestRunner.class)
public class RangeSeekBarTest {

    private final List<String> back = new ArrayList<>();
    private Activity activity;
    private View anchor;

    private RangeSeekBar open(int min, int max) throws Exception {
        List<SceneryType> levels = Arrays.asList(new SceneryType("不限", ""), new SceneryType("五星级", "5"), new SceneryType("四星级", "4"));
        ShowHotelDialog.ChooseHotelLevel(activity, anchor, levels, min, max, 1, new ShowHotelDialog.HotelCallBack() {
            @Override
            public void dataBack(int index, int min, int max) {
                back.add(index + ":" + min + "-" + max);
            }

            @Override
            public void dataClear() {
                back.add("clear");
            }

            @Override
            public void dismissWindow() {
            }
        });
        run(100);
        RangeSeekBar bar = popup().getContentView().findViewById(R.id.choose_ranger);
        assertTrue(bar.getWidth() > 0);
        return bar;
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The x of a step on the bar's track (27dp in from each side). */
    private static float x(RangeSeekBar bar, int step) {
        float inset = 27 * bar.getResources().getDisplayMetrics().density;
        return inset + (bar.getWidth() - 2 * inset) * step / 50f;
    }

    private static void drag(RangeSeekBar bar, int fromStep, float toX) {
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() * 2f / 3f;
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x(bar, fromStep), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private void sure() throws Exception {
        popup().getContentView().findViewById(R.id.choose_hotel_sure).performClick();
        run(50);
    }

    @Test
    public void theThumbsStandWhereTheScreenPutsThemAndTheFilterGivesBackWhereTheyStand() throws Exception {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        IApplication.getInstance().mActivity = activity;
        anchor = new FrameLayout(activity);
        activity.setContentView(anchor);

        // ￥60-￥200 chosen before: the low thumb from 3 to 5, the high one from 10 pulled below it
        RangeSeekBar bar = open(3, 10);
        drag(bar, 3, x(bar, 5));
        drag(bar, 10, x(bar, 2));
        sure();
        assertEquals(Arrays.asList("1:5-5"), back);

        // cleared (0, 0): the high thumb stands at the right end, no limit; the low one is moved to ￥200
        bar = open(0, 0);
        drag(bar, 0, x(bar, 10));
        sure();
        assertEquals("1:10-0", back.get(1));

        // ￥0-￥800: the high thumb dragged past the right end is no limit again
        bar = open(0, 40);
        drag(bar, 40, bar.getWidth() + 50);
        sure();
        assertEquals("1:0-0", back.get(2));
    }
}
