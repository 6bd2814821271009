package com.dravevel.android.ui.guide.travelassistant.train;

import static com.dravevel.android.ui.guide.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

/** 火车票: two cities picked on the city screen, the trains between them on a day, and one train's stops and prices. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TrainticketsActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    /** Opens the city screen from the field, lets the user pick there, and hands the choice back. */
    static void pick(TrainticketsActivity form, int field, CityChoice choice) throws Exception {
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        TrainticketCityActivity city = Screens.show(started.intent);
        choice.choose(city);
        shadowOf(form).receiveResult(started.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        StartApp.run(100);
    }

    interface CityChoice {
        void choose(TrainticketCityActivity city) throws Exception;
    }

    /** The city the user is in, once the screen has found its station. */
    static final CityChoice HERE = city -> StartApp.until(() -> {
        city.findViewById(R.id.tv_location).performClick();
        return city.isFinishing();
    });

    static CityChoice typed(String text, String name) {
        return city -> {
            ((EditText) city.findViewById(R.id.edt_toAdr)).setText(text);
            StartApp.until(() -> Screens.row(city.findViewById(R.id.rv_list), name) != null);
            Screens.row(city.findViewById(R.id.rv_list), name).performClick();
        };
    }

    /** A tap, then the looper runs (ButterKnife drops a second tap that comes sooner). */
    static void tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        StartApp.run(100);
    }

    @Test
    public void trainsBetweenTwoCitiesOnADayAndOneTrainsStops() throws Exception {
        TrainticketsActivity form = Screens.show(new Intent(RuntimeEnvironment.getApplication(), TrainticketsActivity.class));
        pick(form, R.id.edt_fromAdr, HERE);
        pick(form, R.id.edt_toAdr, typed("吐", "吐鲁番"));
        assertEquals("吐鲁番", ((TextView) form.findViewById(R.id.edt_toAdr)).getText().toString());

        form.findViewById(R.id.btn_submit).performClick();
        TrainSelectTimeActivity times = Screens.next(form);
        assertTrue(texts(times).toString(), texts(times).contains("乌鲁木齐-吐鲁番"));
        assertTrue(texts(times).contains("Z70"));
        assertTrue(texts(times).contains("K9788"));
        // D2704 runs on Sundays, Tuesdays, Thursdays and Saturdays: a step to the day next to today
        // where that differs lists it, or no longer does
        Calendar day = Calendar.getInstance();
        boolean runsToday = day.get(Calendar.DAY_OF_WEEK) % 2 == 1;
        day.add(Calendar.DATE, 1);
        boolean differsTomorrow = day.get(Calendar.DAY_OF_WEEK) % 2 == 1 != runsToday;
        assertEquals(runsToday, texts(times).contains("D2704"));
        String shown = ((TextView) times.findViewById(R.id.txt_time)).getText().toString();
        times.findViewById(differsTomorrow ? R.id.txt_next : R.id.txt_before).performClick();
        assertTrue(StartApp.until(() -> texts(times).contains("D2704") != runsToday));
        assertNotEquals(shown, ((TextView) times.findViewById(R.id.txt_time)).getText().toString());
        assertTrue(texts(times).contains("Z70"));
        // a day picked in the date dialog (it opens on today) lists that day's trains
        times.findViewById(R.id.txt_time).performClick();
        Screens.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertTrue(StartApp.until(() -> texts(times).contains("D2704") == runsToday));
        assertEquals(shown, ((TextView) times.findViewById(R.id.txt_time)).getText().toString());

        Screens.row(times.getWindow().getDecorView(), "Z70").performClick();
        TrainDetailActivity detail = Screens.show(shadowOf(times).getNextStartedActivity());
        StartApp.until(() -> texts(detail).contains("北京"));
        List<String> texts = texts(detail);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("13:50", "15:48", "硬座", "118张", "软卧", "哈密", "北京")));

        // the stations searched come first on the city screen next time
        form.findViewById(R.id.edt_toAdr).performClick();
        TrainticketCityActivity city = Screens.show(shadowOf(form).getNextStartedActivity());
        assertTrue(StartApp.until(() -> Screens.row(city.findViewById(R.id.rv_histroy), "吐鲁番") != null));
    }

    @Test
    public void searchWithoutTwoDifferentCitiesIsRefused() throws Exception {
        TrainticketsActivity form = Screens.show(new Intent(RuntimeEnvironment.getApplication(), TrainticketsActivity.class));
        tap(form, R.id.btn_submit);
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.edt_fromAdr, HERE);
        tap(form, R.id.btn_submit);
        assertEquals("请选择到达城市", ShadowToast.getTextOfLatestToast());

        // swapped, the city is now the arrival and the departure is empty
        tap(form, R.id.img_change);
        tap(form, R.id.btn_submit);
        assertEquals("请选择出发城市", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.edt_fromAdr, typed("乌鲁", "乌鲁木齐"));
        tap(form, R.id.btn_submit);
        StartApp.run(300);
        assertEquals("出发城市和到达城市不能相同", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
