/*
 * Robolectric tests of the scenic spot screens, all run as the account seed2, whose token and
 * profile setUp writes into SpFile before each test. Shared static helpers do the user's steps:
 * they tap and let the looper run, open the next started activity, and pass results back with
 * receiveResult where a screen was started for a result. The order tests chain orderForm,
 * pickDate, pick and chooseContact before tapping pay. Each test then reads back from the server,
 * through records and record, what it stored. Text the tests write gets a time-based suffix from
 * unique or System.nanoTime, so it can be found among records left by earlier runs.
 */
package com.dravevel.android.ui.scenic;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.amap.api.maps.MapView;
import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.base.IApplication;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.ScenicEntity;
import com.dravevel.android.entity.SceneryMonthPriceEntity;
import com.dravevel.android.http.RequestData;
import com.dravevel.android.ui.index.ScenicListActivity;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.android.view.orderCalendar.CalendarActivity;
import com.dravevel.android.view.orderCalendar.util.DateInfo;
import com.dravevel.common.wlmq.R;
import com.dravevel.guide.MapInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The scenic spots and ticket orders, as a user runs them: the list filtered and paged,
 * a spot's detail, a comment written, a ticket ordered up to the pay step (the payment answers
 * unpaid) and the result, and the order screen's refusals.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class ScenicJobsTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // Writes a signed-in session for seed2, so screens that need a token work without going
        // through login.
        SpFile.putString("token", "token-seed2");
        SpFile.putString("id", "2");
        SpFile.putString("name", "李晓梅");
        SpFile.putString("account", "seed2");
        // The last known position is set to the app's common coordinates, so screens that read
        // lastLat and lastLng find a value.
        SpFile.putString("lastLat", Config.COMMON_LAT);
        SpFile.putString("lastLng", Config.COMMON_LNG);
    }

    private static Intent screen(Class<?> type) {
        // An explicit intent for the screen class, built on the Robolectric application context.
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** A tap, then the looper runs (ButterKnife takes no second tap before it has run). */
    static void click(View view) throws Exception {
        view.performClick();
        run(100);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static List<String> texts(Activity activity) {
        return StartApp.texts(activity.getWindow().getDecorView());
    }

    // ---- the list ----

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Only ScenicEntity items are counted. Other adapter items, such as the footer row that
        // footer() reads, are skipped, so the sizes below are spot counts.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ScenicEntity) {
                names.add(((ScenicEntity) item).getName());
            }
        }
        return names;
    }

    private static TextView footer(ListView list) {
        // Builds the view of the last adapter item with no recycled view. Its first child is the
        // text that loads the next page when tapped and that is hidden once no page is left.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        return (TextView) footer.getChildAt(0);
    }

    /** Opens the filter window from the tab and picks the choice. */
    private static void filter(Activity list, int tab, String choice) throws Exception {
        click(list.findViewById(tab));
        // The filter window is a PopupWindow, which the shadow application keeps as the latest one
        // shown.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RadioGroup choices = window.getContentView().findViewById(R.id.rg_filter_window);
        for (int i = 0; i < choices.getChildCount(); i++) {
            RadioButton button = (RadioButton) choices.getChildAt(i);
            // Choices are matched by their exact label. If none matches, the failure lists the
            // labels that were offered.
            if (button.getText().toString().equals(choice)) {
                click(button);
                return;
            }
        }
        throw new AssertionError("no " + choice + " in " + StartApp.texts(choices));
    }

    private static void search(ScenicListActivity list, String keyword) {
        ((EditText) list.findViewById(R.id.scenic_search)).setText(keyword);
        // Only an ACTION_UP Enter is sent; it triggers the search with the keyword already in the
        // box.
        list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void browseTheListByRegionTypeAndKeywordAndPageToTheNextTen() throws Exception {
        ScenicListActivity list = open(screen(ScenicListActivity.class));
        // the regions and spot types, as the splash screen loads them at the start
        RequestData.getSiteRegions();
        RequestData.getSceneryType();
        assertTrue(until(() -> IApplication.regionList.size() > 1 && IApplication.sceneryTypeList.size() > 1));
        ListView rows = ((PullDownView) list.findViewById(R.id.pull_list)).getListView();
        assertTrue(until(() -> names(rows).size() == 10));
        click(footer(rows));
        // One tap on the footer loads a second page of 4, for 14 in all.
        assertTrue(until(() -> names(rows).size() == 14));
        // Fourteen distinct names prove the second page repeated none of the first.
        assertEquals(14, new HashSet<>(names(rows)).size());
        // The footer is hidden when no further page exists.
        assertEquals(View.GONE, footer(rows).getVisibility());

        filter(list, R.id.scenic_choose_location, "乌鲁木齐县");
        // Each filter narrows the one before. The region leaves 4 spots, the type then drops the
        // ski resort for 3, and the keyword leaves 2.
        assertTrue(until(() -> names(rows).size() == 4));
        assertEquals(new HashSet<>(Arrays.asList("天山天池", "南山牧场", "丝绸之路国际滑雪场", "天山大峡谷")), new HashSet<>(names(rows)));
        assertEquals("乌鲁木齐县", text(list, R.id.scenic_choose_location));
        filter(list, R.id.scenic_choose_type, "自然风光");
        assertTrue(until(() -> names(rows).size() == 3));
        assertFalse(names(rows).contains("丝绸之路国际滑雪场"));
        search(list, "天山");
        assertTrue(until(() -> names(rows).size() == 2));
        assertEquals(new HashSet<>(Arrays.asList("天山天池", "天山大峡谷")), new HashSet<>(names(rows)));

        // a row opens the spot's detail
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i).findViewById(R.id.item_scenic_two_ll);
            // Rows without the scenic row layout return null here and are skipped.
            if (row != null && "天山天池".equals(text(row, R.id.item_scenic_two_name))) {
                click(row);
            }
        }
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ScenicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the spot id as a String extra.
        assertEquals("1", detail.getStringExtra("id"));

        // a keyword no spot has: the empty view
        search(list, "不存在的景区");
        ViewAnimator animator = list.findViewById(R.id.animator_list);
        // Child 1 of the animator is the view shown when the search finds nothing.
        assertTrue(until(() -> animator.getDisplayedChild() == 1));
    }

    // ---- a spot ----

    private static ScenicDetailActivity detail(String id, String name) throws Exception {
        ScenicDetailActivity detail = open(screen(ScenicDetailActivity.class).putExtra("id", id));
        // The name appearing is taken as the sign that the spot's detail has loaded.
        assertTrue(until(() -> name.equals(text(detail, R.id.tv_scenic_name))));
        return detail;
    }

    /** Taps the spot's entry (小贴士, 美景图库 ...) and opens what it starts. */
    private static Activity entry(ScenicDetailActivity detail, String name) throws Exception {
        RecyclerView entries = detail.findViewById(R.id.scenic_detail_tagrv);
        for (int i = 0; i < entries.getChildCount(); i++) {
            // An entry matches when any text inside it equals the name. The activity it starts is
            // opened at once, so the caller gets the live screen.
            if (StartApp.texts(entries.getChildAt(i)).contains(name)) {
                click(entries.getChildAt(i));
                return open(shadowOf(detail).getNextStartedActivity());
            }
        }
        throw new AssertionError("no entry " + name + " in " + StartApp.texts(entries));
    }

    @Test
    public void openASpotWithItsPicturesTipsCommentsChildSpotsAndMap() throws Exception {
        String newest = null;
        String newestTime = "";
        for (Map<String, Object> comment : records("comments")) {
            // Finds the newest comment on spot 1 by comparing time strings. That ordering holds
            // only while all times share one fixed-width format, and the empty start value loses
            // to any time.
            if ("1".equals(str(comment.get("reId"))) && "sourceType_1".equals(comment.get("sourceType"))
                    && String.valueOf(comment.get("time")).compareTo(newestTime) > 0) {
                newest = String.valueOf(comment.get("comment"));
                newestTime = String.valueOf(comment.get("time"));
            }
        }
        ScenicDetailActivity detail = detail("1", "天山天池");
        // newest is reassigned in the loop, so a lambda cannot capture it; this final copy is what
        // the wait below reads.
        String shown = newest;
        assertTrue(until(() -> StartApp.texts(detail.findViewById(R.id.mlv_comment_list)).contains(shown)));

        RecyclerView children = detail.findViewById(R.id.mlv_scenic_list);
        // Spot 1 has four child spots. The second one, 西小天池, opens AttractionsActivity with id
        // 102.
        assertTrue(until(() -> children.getChildCount() == 4));
        assertEquals("西小天池", text(children.getChildAt(1), R.id.tv_scenic_title));
        click(children.getChildAt(1).findViewById(R.id.ll_item));
        Intent child = shadowOf(detail).getNextStartedActivity();
        assertEquals(AttractionsActivity.class.getName(), child.getComponent().getClassName());
        assertEquals("102", child.getStringExtra("id"));

        Activity pictures = entry(detail, "美景图库");
        assertEquals(GoodPictureActivity.class, pictures.getClass());
        RecyclerView grid = pictures.findViewById(R.id.rv_list);
        assertTrue(until(() -> grid.getAdapter().getItemCount() > 0));

        Activity tips = entry(detail, "小贴士");
        assertTrue(texts(tips).contains("小贴士"));
        android.webkit.WebView page = tips.findViewById(R.id.web_activity_details_content);
        // both of the spot's tips on the one page
        String tipsPage = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // Both tips must appear in the one HTML page loaded into the WebView.
        assertTrue(tipsPage, tipsPage.contains("山上早晚温差大") && tipsPage.contains("游船和区间车票"));

        Activity map = entry(detail, "导游导览");
        assertEquals(MapInformationActivity.class, map.getClass());
        // The map screen gets its id as an int extra named ID, and the value checked is 2 while
        // the spot's id is "1".
        assertEquals(2, map.getIntent().getIntExtra("ID", 0));
        assertTrue(texts(map).contains("天山天池景区导览"));
        MapView mapView = map.findViewById(R.id.map_information);
        // One marker is expected on the map screen of the guide.
        assertEquals(1, mapView.getMap().getMapScreenMarkers().size());
    }

    @Test
    public void writeACommentOnASpot() throws Exception {
        ScenicDetailActivity detail = detail("2", "新疆国际大巴扎");
        // With an empty token, writing a comment must send the user to login; the token is put
        // back before the next try.
        SpFile.putString("token", "");
        click(detail.findViewById(R.id.tv_comment_write));
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        SpFile.putString("token", "token-seed2");
        click(detail.findViewById(R.id.tv_comment_write));
        WriteCommentActivity write = open(shadowOf(detail).getNextStartedActivity());
        assertTrue(texts(write).contains("新疆国际大巴扎"));

        click(write.findViewById(R.id.tv_write_comment_submit));
        // An empty comment is refused and the write screen stays open.
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());

        // The nanoTime suffix makes the text unique, so record finds this comment and not one from
        // an earlier run.
        String comment = "观光塔上看夜景很美 " + System.nanoTime();
        ((RatingBar) write.findViewById(R.id.rb_write_comment)).setRating(4);
        ((EditText) write.findViewById(R.id.et_write_comment)).setText(comment);
        click(write.findViewById(R.id.tv_write_comment_submit));
        assertTrue(until(write::isFinishing));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> stored = record("comments", "comment", comment);
        assertEquals("2", stored.get("reId"));
        assertEquals("sourceType_1", stored.get("sourceType"));
        assertEquals("seed2", stored.get("account"));
        // The star comes back as a Double, so str turns 4.0 into "4".
        assertEquals("4", str(stored.get("star")));

        // another within the minute: the spot's comments list it first
        click(detail.findViewById(R.id.tv_comment_write));
        WriteCommentActivity again = open(shadowOf(detail).getNextStartedActivity());
        String later = "夜市的烤包子也好吃 " + System.nanoTime();
        ((EditText) again.findViewById(R.id.et_write_comment)).setText(later);
        click(again.findViewById(R.id.tv_write_comment_submit));
        assertTrue(until(again::isFinishing));
        ScenicDetailActivity reopened = detail("2", "新疆国际大巴扎");
        assertTrue(until(() -> StartApp.texts(reopened.findViewById(R.id.mlv_comment_list)).contains(later)));
        List<String> shown = StartApp.texts(reopened.findViewById(R.id.mlv_comment_list));
        // A smaller index means listed higher. The assert message prints the whole list when the
        // order is wrong.
        assertTrue(shown.toString(), shown.indexOf(later) < shown.indexOf(comment));
    }

    @Test
    public void aRefreshShowsTheFirstFourCommentsOnceWhenThereAreMore() throws Exception {
        for (int i = 0; i < 5; i++) {
            // Five comments are added through the API, so spot 4 has more than the four the detail
            // screen shows.
            TestAccounts.get("/api/gov/app/comment/saveComment", "token", "token-seed2", "reId", "4", "sourceType", "sourceType_1",
                    "target", "新疆维吾尔自治区博物馆", "star", "5", "comment", "文物很多 " + i);
        }
        ScenicDetailActivity detail = detail("4", "新疆维吾尔自治区博物馆");
        ListView comments = detail.findViewById(R.id.mlv_comment_list);
        assertTrue(until(() -> comments.getAdapter().getCount() == 4));
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called directly, as a pull would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(detail.findViewById(R.id.swipe_refresh), "mListener").onRefresh();
        run(1500);
        // After the refresh the list must still hold 4, not the first four again on top of the old
        // ones.
        assertEquals(4, comments.getAdapter().getCount());
    }

    @Test
    public void thePhoneNumberOpensTheDialer() throws Exception {
        ScenicDetailActivity detail = detail("1", "天山天池");
        click(detail.findViewById(R.id.tv_open_phone));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is handed to the dialer with ACTION_DIAL and a tel: URI, so no call is
        // placed.
        assertEquals("tel:0994-3264000", dial.getDataString());
    }

    @Test
    public void switchingTheSpotTakesTheOldCommentsAndChildSpotsOffTheScreen() throws Exception {
        ScenicDetailActivity detail = detail("1", "天山天池");
        ListView comments = detail.findViewById(R.id.mlv_comment_list);
        RecyclerView children = detail.findViewById(R.id.mlv_scenic_list);
        // The wait covers both lists, so the emptiness checked below is caused by the switch and
        // not by slow loading.
        assertTrue(until(() -> comments.getChildCount() > 0 && children.getChildCount() == 4));
        click(detail.findViewById(R.id.img_tuolo_scenic));
        // Both lists are checked straight after the tap, before any time is let run, so they must
        // be cleared at once.
        assertEquals(0, comments.getChildCount());
        assertEquals(0, children.getChildCount());
    }

    @Test
    public void aRecycledChildSpotRowShowsTheAudioAnd720LabelsOfItsNewSpot() throws Exception {
        ScenicMoreActivity more = open(screen(ScenicMoreActivity.class).putExtra("id", "2"));
        ListView list = ((PullDownView) more.findViewById(R.id.pull_scenic)).getListView();
        // The ListView wraps its adapter for its header and footer rows, so the inner adapter is
        // taken to reach item positions directly.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertTrue(until(() -> rows.getCount() == 2));
        // the 美食街 row (no audio, no 720) handed back by the list for 大巴扎观光塔
        View row = rows.getView(1, null, list);
        assertEquals("美食街", text(row, R.id.tv_scenic_title));
        // The row built for 美食街 is passed back as the recycled view for 大巴扎观光塔. The audio and 720
        // labels must then turn visible again.
        row = rows.getView(0, row, list);
        assertEquals("大巴扎观光塔", text(row, R.id.tv_scenic_title));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_audio).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_720).getVisibility());
    }

    @Test
    public void aTappedChildSpotOpensThatSpot() throws Exception {
        ScenicMoreActivity more = open(screen(ScenicMoreActivity.class).putExtra("id", "2"));
        ListView list = ((PullDownView) more.findViewById(R.id.pull_scenic)).getListView();
        // The wait needs more than one child because child 0 is the header, so the first spot row
        // is child 1.
        assertTrue(until(() -> list.getChildCount() > 1));
        View first = list.getChildAt(1);
        assertEquals("大巴扎观光塔", text(first, R.id.tv_scenic_title));
        // The item click uses position 1, which counts the header; the spot opened must be 201.
        list.performItemClick(first, 1, 0);
        Intent spot = shadowOf(more).getNextStartedActivity();
        assertEquals(AttractionsActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("201", spot.getStringExtra("id"));
    }

    /** A stored value as text (the server's whole numbers come back as doubles). */
    static String str(Object value) {
        // Whole Doubles lose their fraction: 4.0 gives "4", 4.5 stays "4.5", and values that are
        // not Doubles pass through String.valueOf.
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    static Map<String, Object> record(String collection, String field, Object value) throws Exception {
        // Returns the first record whose field, read through str, equals the value's text, or
        // null. So a String id matches a stored 3001.0.
        for (Map<String, Object> record : records(collection)) {
            if (String.valueOf(value).equals(str(record.get(field)))) {
                return record;
            }
        }
        return null;
    }

    // ---- a ticket order ----

    static ScenicOrderEditActivity orderForm(String ticket, String total) throws Exception {
        // payType 0 opens a plain ticket order. The form counts as ready once its total shows the
        // given amount.
        ScenicOrderEditActivity order = open(screen(ScenicOrderEditActivity.class).putExtra("id", ticket).putExtra("payType", 0));
        assertTrue(until(() -> total.equals(text(order, R.id.tv_scenic_order_pay_money))));
        return order;
    }

    /** Picks the day in the order calendar and hands the choice back to the order screen. */
    static void pickDate(ScenicOrderEditActivity order, LocalDate day) throws Exception {
        click(order.findViewById(R.id.ll_scenic_order_time));
        // The date row starts the calendar for a result. The request is kept so the calendar's
        // answer can be passed back to the order form.
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        CalendarActivity calendar = open(request.intent);
        ListView months = calendar.findViewById(R.id.lvdate);
        // Only the current month (child 0) and the next (child 1) are searched, so the day must
        // fall in one of them. The index assumes the list has not scrolled.
        GridView grid = months.getChildAt(day.getMonthValue() == LocalDate.now().getMonthValue() ? 0 : 1).findViewById(R.id.gv_calendar_days);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (day.toString().equals(((DateInfo.Days) grid.getAdapter().getItem(i)).getDay())) {
                // The loop goes on after a match, but each date appears only once in a grid.
                grid.performItemClick(grid.getChildAt(i - grid.getFirstVisiblePosition()), i, i);
            }
        }
        // The calendar's result code and data are passed to the order form, as the framework would
        // do when the calendar closes.
        shadowOf(order).receiveResult(request.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
        run(100);
    }

    /** Opens the picker from the view, sets its wheel to the choice and confirms; gives the choices it offered. */
    static List<String> pick(Activity activity, View from, String choice) throws Exception {
        click(from);
        NumberPicker wheel = find(activity.getWindow().getDecorView(), NumberPicker.class);
        // The displayed values can be longer than the wheel's range, so they are cut to the
        // maxValue plus one entries the wheel offers.
        List<String> choices = Arrays.asList(wheel.getDisplayedValues()).subList(0, wheel.getMaxValue() + 1);
        wheel.setValue(choices.indexOf(choice));
        // The confirm button is looked up from the window's root, since it belongs to the picker
        // view shown over the screen.
        click(activity.getWindow().getDecorView().findViewById(R.id.choose_date_sure));
        return choices;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth first, returning the first shown view of the type. This skips pickers that are
        // inflated but hidden.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View contactRow(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out as children are searched, so a contact scrolled out of view is
            // not found.
            View row = list.getChildAt(i).findViewById(R.id.ll_item_contact);
            if (row != null && name.equals(text(row, R.id.tv_item_contact_name))) {
                return row;
            }
        }
        return null;
    }

    /** From the view, opens the contact chooser, adds the contact there and chooses it. */
    static void chooseContact(Activity order, View from, String name, String phone, String idcard) throws Exception {
        click(from);
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        // The chooser is built by hand, not through open, so that its lifecycle can be driven
        // below.
        ActivityController<ChooseContactActivity> controller = Robolectric.buildActivity(ChooseContactActivity.class, request.intent).setup();
        ChooseContactActivity chooser = controller.get();
        ListView list = ((PullDownView) chooser.findViewById(R.id.pull_list_choose_contact)).getListView();
        click(chooser.findViewById(R.id.tv_choose_contact_add));
        AddContactActivity add = open(shadowOf(chooser).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_add_contact_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_add_contact_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.et_add_contact_idcard)).setText(idcard);
        click(add.findViewById(R.id.tv_add_contact_save));
        assertTrue(until(() -> "新增联系人成功".equals(ShadowToast.getTextOfLatestToast())));
        // Pausing and resuming the chooser makes it reload its list, so the contact just saved
        // appears as a row.
        controller.pause().resume();
        assertTrue(until(() -> contactRow(list, name) != null));
        // Tapping the row sets the chooser's result, which is then passed back to the screen that
        // asked for it.
        click(contactRow(list, name));
        shadowOf(order).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        run(100);
    }

    static String unique(String name) {
        // The microseconds modulo 100000 give a suffix of at most five digits. For example,
        // nanoTime 123456789000 gives 123456789, then 56789, so the name is 游客56789.
        return name + (System.nanoTime() / 1000 % 100000);
    }

    @Test
    public void orderATicketUpToThePayStepAndItsResult() throws Exception {
        ScenicOrderEditActivity order = orderForm("3001", "￥10");
        // The 5th of next month falls in the calendar's second month, which pickDate covers.
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(5);
        pickDate(order, day);
        assertEquals(day.toString(), text(order, R.id.tv_scenic_order_time));
        List<String> counts = pick(order, order.findViewById(R.id.ll_scenic_order_num), "3");
        // The count wheel offers 1 to 10 for this ticket. Three tickets at ￥10 make ￥30.
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"), counts);
        assertEquals("3张", text(order, R.id.tv_scenic_order_num));
        assertTrue(until(() -> "￥30".equals(text(order, R.id.tv_scenic_order_pay_money))));

        String name = unique("游客");
        ListView contact = order.findViewById(R.id.list_scenic_order_contact);
        // The contact's name button opens the chooser, and the contact chosen there fills the
        // first contact row.
        chooseContact(order, contact.getChildAt(0).findViewById(R.id.iv_item_name), name, "13912345678", "");
        assertEquals(name, text(contact.getChildAt(0), R.id.et_item_name));
        assertEquals("13912345678", text(contact.getChildAt(0), R.id.et_item_phone));

        click(order.findViewById(R.id.tv_scenic_order_pay));
        assertTrue(until(() -> shadowOf(order).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult payStep = shadowOf(order).getNextStartedActivityForResult();
        // Paying starts the pay step for a result. Its orderId extra links the screen to the
        // stored order.
        String orderId = payStep.intent.getStringExtra("orderId");
        Map<String, Object> stored = record("orders", "id", orderId);
        assertEquals("3001", str(stored.get("productId")));
        assertEquals("seed2", stored.get("account"));
        assertEquals(name, stored.get("contactName"));
        assertEquals("13912345678", stored.get("contactMobile"));
        assertEquals(day.toString(), stored.get("date"));
        assertEquals("3", str(stored.get("quantity")));
        // The amount is stored as the text "30", while the quantity comes back as a number and is
        // read through str.
        assertEquals("30", stored.get("amount"));

        ScenicOrderChooseActivity pay = open(payStep.intent);
        assertTrue(until(() -> "￥30".equals(text(pay, R.id.tv_choose_order_money))));
        assertEquals("红山公园 红山公园远眺楼门票", text(pay, R.id.tv_choose_order_name));
        click(pay.findViewById(R.id.ll_choose_order_pay));
        assertTrue(until(pay::isFinishing));
        // The payment answers unpaid, so the pay screen closes with 支付失败 and opens the result
        // screen, which shows the order's sn.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        OrderResultActivity result = open(shadowOf(pay).getNextStartedActivity());
        assertTrue(texts(result).containsAll(Arrays.asList("订单支付失败", "￥30", String.valueOf(stored.get("sn")))));
        assertEquals("unpaid", record("orders", "id", orderId).get("status"));

        // When the pay step's result reaches the order form with no data, the form closes.
        shadowOf(order).receiveResult(payStep.intent, shadowOf(pay).getResultCode(), null);
        assertTrue(order.isFinishing());
    }

    @Test
    public void aClosedPayStepNoLongerCountsDown() throws Exception {
        // The order is created through the API, so the pay step can open alone with just its
        // orderId.
        String orderId = TestAccounts.get("/api/gov/app/scenery/saveOrder", "token", "token-seed2", "id", "3001", "order",
                "{\"contactName\":\"王五\",\"contactPhone\":\"13700000000\",\"quantity\":1,\"date\":\"" + LocalDate.now().plusDays(1) + "\"}")
                .getAsJsonObject("data").get("orderId").getAsString();
        ActivityController<ScenicOrderChooseActivity> pay = Robolectric.buildActivity(ScenicOrderChooseActivity.class,
                screen(ScenicOrderChooseActivity.class).putExtra("orderId", orderId)).setup();
        // The countdown reaching 59 shows it has started.
        assertTrue(until(() -> "59".equals(text(pay.get(), R.id.tv_choose_order_second))));
        pay.pause().stop().destroy();
        // Thirty-one minutes pass after the screen is destroyed. No toast may appear, so the
        // countdown must not outlive the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(31));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherDayStartsTheCountAgainAtItsMinimumWithItsTotal() throws Exception {
        ScenicOrderEditActivity order = orderForm("3001", "￥10");
        pick(order, order.findViewById(R.id.ll_scenic_order_num), "3");
        assertTrue(until(() -> "￥30".equals(text(order, R.id.tv_scenic_order_pay_money))));
        // A new day resets the count to 1张 and the total to one ticket, ￥10, even though 3 had
        // been picked.
        pickDate(order, LocalDate.now().plusMonths(1).withDayOfMonth(5));
        assertTrue(until(() -> "￥10".equals(text(order, R.id.tv_scenic_order_pay_money))));
        assertEquals("1张", text(order, R.id.tv_scenic_order_num));
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10"),
                pick(order, order.findViewById(R.id.ll_scenic_order_num), "2"));
    }

    @Test
    public void aDayWithoutAMinimumCountIsTaken() throws Exception {
        ScenicOrderEditActivity order = orderForm("3001", "￥10");
        click(order.findViewById(R.id.ll_scenic_order_time));
        ShadowActivity.IntentForResult request = shadowOf(order).getNextStartedActivityForResult();
        SceneryMonthPriceEntity.DataPricesBean.DatePriceBean day = new SceneryMonthPriceEntity.DataPricesBean.DatePriceBean();
        day.setPrice(10);
        // A day price is built by hand with a minimum of "0", the case the form must still take.
        day.setMinBuyNum("0");
        day.setMaxBuyNum("10");
        day.setStock("300");
        String date = LocalDate.now().plusDays(1).toString();
        // The calendar's answer is passed by hand with result code 200, with the date in begDate
        // and the price in dayPrice.
        shadowOf(order).receiveResult(request.intent, 200, new Intent().putExtra("begDate", date).putExtra("dayPrice", day));
        run(100);
        assertEquals(date, text(order, R.id.tv_scenic_order_time));
    }

    @Test
    public void theOrderScreenRefusesAnOrderWithoutTheContactsNameOrPhone() throws Exception {
        int orders = records("orders").size();
        ScenicOrderEditActivity order = orderForm("3001", "￥10");
        View contact = ((ListView) order.findViewById(R.id.list_scenic_order_contact)).getChildAt(0);
        EditText name = contact.findViewById(R.id.et_item_name);
        EditText phone = contact.findViewById(R.id.et_item_phone);
        View pay = order.findViewById(R.id.tv_scenic_order_pay);

        // The phone is checked before the name. With both empty, or with only the name filled, the
        // phone message shows; with only the phone, the name message shows.
        click(pay);
        assertEquals("请输入联系人的联系方式", ShadowToast.getTextOfLatestToast());
        name.setText("张三");
        click(pay);
        assertEquals("请输入联系人的联系方式", ShadowToast.getTextOfLatestToast());
        name.setText("");
        phone.setText("13655556666");
        click(pay);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        run(500);
        // The refusals start no pay step and add no order, even after time is let run.
        assertNull(shadowOf(order).getNextStartedActivityForResult());
        assertEquals(orders, records("orders").size());
    }

    @Test
    public void aTicketForVisitorsNeedsEachVisitorsNameAndPapers() throws Exception {
        ScenicOrderEditActivity order = orderForm("1001", "￥95");
        // Ticket 1001 costs ￥95, so 2 tickets make ￥190. It asks for one visitor row per ticket.
        pick(order, order.findViewById(R.id.ll_scenic_order_num), "2");
        assertTrue(until(() -> "￥190".equals(text(order, R.id.tv_scenic_order_pay_money))));
        RecyclerView visitors = order.findViewById(R.id.list_scenic_order_info);
        assertEquals(2, visitors.getChildCount());
        assertEquals("游玩人信息2", text(visitors.getChildAt(1), R.id.tv_item_title));
        View contact = ((ListView) order.findViewById(R.id.list_scenic_order_contact)).getChildAt(0);
        ((EditText) contact.findViewById(R.id.et_item_name)).setText("王五");
        ((EditText) contact.findViewById(R.id.et_item_phone)).setText("13700000000");
        click(order.findViewById(R.id.tv_scenic_order_pay));
        // The contact rows are filled but the visitors are not, so the order is refused with a
        // message naming visitor 2.
        assertEquals("请选择游玩人2证件类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivityForResult());

        // the first chosen from the contacts, the second typed with a passport
        String first = unique("赵六");
        chooseContact(order, visitors.getChildAt(0).findViewById(R.id.iv_item_name), first, "13811112222", "650102199001011234");
        // A contact chosen with an ID number fills visitor 1 with the card type 身份证.
        assertEquals("身份证", text(visitors.getChildAt(0), R.id.tv_item_card_type));
        View second = visitors.getChildAt(1);
        ((EditText) second.findViewById(R.id.et_item_name)).setText("孙七");
        ((EditText) second.findViewById(R.id.et_item_card)).setText("E12345678");
        pick(order, second.findViewById(R.id.ll_item_card_type), "护照");
        assertEquals("护照", text(second, R.id.tv_item_card_type));
        click(order.findViewById(R.id.tv_scenic_order_pay));
        assertTrue(until(() -> shadowOf(order).peekNextStartedActivityForResult() != null));
        Map<String, Object> stored = record("orders", "id", shadowOf(order).getNextStartedActivityForResult().intent.getStringExtra("orderId"));
        // The stored visitors keep their order, and each has an empty mobile field.
        assertEquals("[{name=" + first + ", mobile=, credentialsType=身份证, credentials=650102199001011234}, "
                + "{name=孙七, mobile=, credentialsType=护照, credentials=E12345678}]", String.valueOf(stored.get("passengerInfos")));
    }

    @Test
    public void aGroupOrderNeedsItsVisitorsPapersBeforeItIsSent() throws Exception {
        // payType 4 with id 2 opens a group order, whose total is shown with two decimals.
        ScenicOrderEditActivity order = open(screen(ScenicOrderEditActivity.class).putExtra("id", "2").putExtra("payType", 4));
        assertTrue(until(() -> "￥299.00".equals(text(order, R.id.tv_scenic_order_pay_money))));
        View contact = ((ListView) order.findViewById(R.id.list_scenic_order_contact)).getChildAt(0);
        ((EditText) contact.findViewById(R.id.et_item_name)).setText("王五");
        ((EditText) contact.findViewById(R.id.et_item_phone)).setText("13700000000");
        click(order.findViewById(R.id.tv_scenic_order_pay));
        // The contact is filled, so the refusal that names visitor 1 comes from the missing
        // visitor papers.
        assertEquals("请选择游玩人1证件类型", ShadowToast.getTextOfLatestToast());
    }
}
