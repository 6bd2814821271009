/*
 * Walks the complaint screens against the test server as account seed1, with the token in SpFile
 * and TabMineFragment.isLogin set false before each test. The helpers type, tap, open, sms and
 * toast wrap the usual steps, and tap runs the looper after each click so the screen's reply can
 * arrive. The main test files a complaint through hub, list and form and attaches a photo that
 * Screens.photo put in the gallery, picked on the album screen. It confirms the complaint, then
 * finds it by code, by phone with the code read from the server's msgCodes records, and among
 * mine. Results of screens started for result are handed back by hand with receiveResult, since
 * each screen is built on its own by Screens.show.
 */
package com.dravevel.android.ui.guide.complaint;

import static com.dravevel.android.ui.guide.Screens.next;
import static com.dravevel.android.ui.guide.Screens.photo;
import static com.dravevel.android.ui.guide.Screens.row;
import static com.dravevel.android.ui.guide.Screens.show;
import static com.dravevel.android.ui.guide.Screens.text;
import static com.dravevel.android.ui.guide.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.OnlineComplaintActivity;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.android.ui.mine.TabMineFragment;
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

import java.util.List;
import java.util.Map;

/** 在线投诉: a complaint filed on the form, its number, found by number, by phone and among mine (by a texted code when logged out); the public list and a detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class OnlinecomplaintContentActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // The token and account make seed1 the user, and the stored complaint must carry that
        // account.
        SpFile.putString("token", "token-seed1");
        SpFile.putString("account", "seed1");
        // isLogin is static and outlives a test, so it is set false every time.
        TabMineFragment.isLogin = false;
    }

    /**
     * Sets the text directly; nothing is sent until a button is tapped.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void tap(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        // 100 ms of looper time lets the click's work and a quick reply run before the next step.
        StartApp.run(100);
    }

    static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The code the server texted to the phone. */
    static String sms(String phone) throws Exception {
        // Polls up to 50 times with 100 ms of looper time each, about 5 s, and returns null if no
        // code was sent to the phone. Within a pass the last matching record wins. text() turns a
        // number into its digits, so a code stored as 482913.0 comes back as "482913".
        String sms = null;
        for (int i = 0; i < 50 && sms == null; i++) {
            StartApp.run(100);
            for (Map<String, Object> sent : StartApp.records("msgCodes")) {
                if (phone.equals(sent.get("phone"))) {
                    sms = text(sent.get("code"));
                }
            }
        }
        return sms;
    }

    static String toast() {
        // Reads the latest toast, null if none, then resets, so the next call sees only a newer
        // toast.
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    @Test
    public void fileAComplaintAndFindItByNumberByPhoneAndAmongMine() throws Exception {
        // Puts one JPEG into the fake gallery so the album screen has a picture to offer.
        photo("receipt.jpg");
        // 139 plus the last eight digits of nanoTime gives a fresh phone each run, for example
        // 13912345678. The title adds its last four digits, here 5678, so earlier records on the
        // server cannot match.
        String phone = String.format("139%08d", System.nanoTime() % 100000000);
        String title = "售票员态度恶劣" + phone.substring(7);

        // as the service page opens it: the hub, its 我要投诉, then 表单投诉
        OnlineComplaintActivity hub = show(open(OnlineComplaintActivity.class));
        tap(hub, R.id.head_tv_menu);
        ComplaintListActivity list = next(hub);
        tap(list, R.id.btn_complaint);
        OnlinecomplaintContentActivity form = next(list);
        type(form, R.id.edt_name, "赵六");
        type(form, R.id.txt_phone, phone);
        type(form, R.id.edt_to_comlpaint, "红山公园售票处");
        type(form, R.id.edt_title, title);
        type(form, R.id.edt_content, "8月10日上午在红山公园售票处买票，售票员出言不逊。");
        ((CheckBox) form.findViewById(R.id.chk_agree)).setChecked(true);
        // a picture from the album, through the form's add slot
        ((RecyclerView) form.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The add slot starts the album for result; getNextStartedActivityForResult reads that
        // start, and getNextStartedActivity drains it from the plain started list too, so a later
        // next(form) cannot pick it up.
        ShadowActivity.IntentForResult picking = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        Activity album = show(picking.intent);
        // The album loads its pictures after it opens, so the wait is for its header text before a
        // cell is tapped.
        StartApp.until(() -> texts(album).contains("选择(0/1)"));
        ((RecyclerView) album.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The header menu ends the pick and sets the result that the form receives next.
        album.findViewById(R.id.head_tv_menu).performClick();
        // The album's result code and Intent go back to the form as a system delivery would.
        shadowOf(form).receiveResult(picking.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());

        // The form's next button starts the confirm screen for result, drained the same way as the
        // album.
        tap(form, R.id.btn_next);
        ShadowActivity.IntentForResult confirming = shadowOf(form).getNextStartedActivityForResult();
        shadowOf(form).getNextStartedActivity();
        OnlineComplaintSubmitActivity confirm = show(confirming.intent);
        assertTrue(texts(confirm).toString(), texts(confirm).contains("红山公园售票处"));
        tap(confirm, R.id.btn_submit);
        // The confirm screen finishes only after the server has taken the complaint, so until
        // waits for isFinishing.
        StartApp.until(confirm::isFinishing);
        shadowOf(form).receiveResult(confirming.intent, shadowOf(confirm).getResultCode(), shadowOf(confirm).getResultIntent());
        // The CODE extra of the confirm result is the complaint number the server gave, and the
        // form's toast must quote it.
        String code = shadowOf(confirm).getResultIntent().getStringExtra("CODE");
        assertEquals("投诉已提交，投诉编码：" + code, toast());
        assertTrue(texts(next(form)).contains("投诉提交成功"));

        // The server's stored complaint is found by its codes field; if none matched, stored stays
        // null and the assert below throws.
        Map<String, Object> stored = null;
        for (Map<String, Object> complaint : StartApp.records("complaints")) {
            if (code.equals(complaint.get("codes"))) {
                stored = complaint;
            }
        }
        assertEquals(phone, stored.get("phone"));
        assertEquals("seed1", stored.get("account"));
        // credentials must hold the address of the photo uploaded to the test server.
        assertTrue(stored.toString(), text(stored.get("credentials")).startsWith("http://127.0.0.1:18080/upload/"));

        // by its number on the hub
        hub = show(open(OnlineComplaintActivity.class));
        type(hub, R.id.edt_search, code);
        tap(hub, R.id.btn_select);
        ComplaintQueryResultActivity byCode = next(hub);
        StartApp.until(() -> texts(byCode).contains(code));
        // txt_count shows how many complaints matched; the code must match exactly one.
        assertEquals("1", ((android.widget.TextView) byCode.findViewById(R.id.txt_count)).getText().toString());
        row(byCode.getWindow().getDecorView(), code).performClick();
        ComplaintdetailActivity found = next(byCode);
        assertTrue(StartApp.until(() -> texts(found).contains(code)));

        // by phone on 在线查询, with the code sent by text message
        OnlinecomplaintActivity query = show(open(OnlinecomplaintActivity.class));
        // rbtn_phone switches the query to a phone and a texted code.
        tap(query, R.id.rbtn_phone);
        type(query, R.id.edt_phone, phone);
        // btn_authen asks the server to text a code, which sms() then reads from the server's
        // records.
        tap(query, R.id.btn_authen);
        type(query, R.id.edt_authen_code, sms(phone));
        tap(query, R.id.btn_phone_select);
        ComplaintQueryResultActivity byPhone = next(query);
        StartApp.until(() -> texts(byPhone).contains(code));
        assertTrue(texts(byPhone).contains("未处理"));

        // among mine, not yet taken up
        MyComplaintActivity mine = show(open(MyComplaintActivity.class));
        // rbtn_unfinish shows mine that are not yet handled, where the new complaint must appear.
        tap(mine, R.id.rbtn_unfinish);
        assertTrue(StartApp.until(() -> texts(mine).contains(title)));

        // its detail, as the row opens it
        row(mine.getWindow().getDecorView(), title).performClick();
        ComplaintdetailActivity detail = next(mine);
        StartApp.until(() -> texts(detail).contains(code));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("赵六", phone, "红山公园售票处", "未处理")));
    }

    @Test
    public void aHandledComplaintOfMineShowsWhenItWasHandled() throws Exception {
        MyComplaintActivity mine = show(open(MyComplaintActivity.class));
        // Only a handled complaint shows the time it was handled, so this time must show and the
        // other one must not.
        assertTrue(StartApp.until(() -> texts(mine).contains("2024-06-18 16:20:00")));
        assertFalse(texts(mine).contains("2024-06-15 09:12:00"));
    }

    @Test
    public void theHubsPhoneSearchShowsThatPhonesComplaintsAfterTheTextedCode() throws Exception {
        // An empty token makes the user logged out, so the phone search asks for a texted code.
        SpFile.putString("token", "");
        OnlineComplaintActivity hub = show(open(OnlineComplaintActivity.class));
        // The search-kind chooser opens a dialog, and item 1 switches the hub's search from code
        // to phone.
        tap(hub, R.id.tv_sex_search);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        type(hub, R.id.edt_search, "13900000004");
        tap(hub, R.id.btn_select);
        OnlineComplaintQueryActivity query = next(hub);
        // The phone typed on the hub must be carried into the query screen.
        assertEquals("13900000004", ((EditText) query.findViewById(R.id.edt_phone)).getText().toString());
        ((CheckBox) query.findViewById(R.id.chb_agree)).setChecked(true);
        tap(query, R.id.btn_submit);
        // Agreeing is not enough: without a code the submit is refused.
        assertEquals("请输入手机验证码", toast());
        tap(query, R.id.btn_sendCode);
        type(query, R.id.edt_phoneCode, sms("13900000004"));
        tap(query, R.id.btn_submit);

        MyComplaintActivity mine = next(query);
        // none of that phone's complaints is handled yet, and no one else's shows
        assertTrue(StartApp.until(() -> texts(mine).contains("暂无投诉")));
        assertFalse(texts(mine).contains("天池区间车严重超载"));
        tap(mine, R.id.rbtn_unfinish);
        assertTrue(StartApp.until(() -> texts(mine).contains("旅行社擅自更改行程")));
    }

    @Test
    public void publicListShowsHandledComplaintsAndOpensOne() throws Exception {
        ComplaintListActivity list = show(open(ComplaintListActivity.class));
        StartApp.until(() -> texts(list).contains("干果店称重缺斤短两"));
        List<String> texts = texts(list);
        // Lower index means higher in the list, so the first complaint must be listed above the
        // second.
        assertTrue(texts.indexOf("干果店称重缺斤短两") < texts.indexOf("天池区间车严重超载"));
        // not handled yet, or not open to the public
        assertTrue(!texts.contains("退房后押金迟迟未退") && !texts.contains("骑马项目临时加价"));

        row(list.getWindow().getDecorView(), "天池区间车严重超载").performClick();
        ComplaintdetailActivity detail = next(list);
        StartApp.until(() -> texts(detail).contains("TS202406150001"));
        assertTrue(texts(detail).contains("经核查情况属实，景区已对当班调度员进行处理，并在高峰时段增派车辆、严格按座位数载客。"));
        // The detail's list must hold exactly two items for this complaint.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void missingOrWrongEntriesAreRefused() throws Exception {
        // Each empty or wrong field refuses the next tap with its own toast, checked in the form's
        // order; toast() resets each time, so every assert sees only that tap's toast.
        OnlinecomplaintContentActivity form = show(open(OnlinecomplaintContentActivity.class));
        tap(form, R.id.btn_next);
        assertEquals("请输入投诉人姓名", toast());
        type(form, R.id.edt_name, "赵六");
        tap(form, R.id.btn_next);
        assertEquals("请输入联系电话", toast());
        // Seven digits fail the phone format check.
        type(form, R.id.txt_phone, "1380000");
        tap(form, R.id.btn_next);
        assertEquals("手机号码格式不正确，请重新输入", toast());
        type(form, R.id.txt_phone, "13800000001");
        type(form, R.id.edt_to_comlpaint, "红山公园售票处");
        type(form, R.id.edt_title, "售票员态度恶劣");
        tap(form, R.id.btn_next);
        assertEquals("请输入投诉内容", toast());
        type(form, R.id.edt_content, "售票员出言不逊。");
        tap(form, R.id.btn_next);
        assertEquals("请阅读并同意投诉须知", toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        OnlineComplaintActivity hub = show(open(OnlineComplaintActivity.class));
        tap(hub, R.id.btn_select);
        assertEquals("请输入投诉编码", toast());

        OnlinecomplaintActivity query = show(open(OnlinecomplaintActivity.class));
        tap(query, R.id.rbtn_phone);
        type(query, R.id.edt_phone, "13800000001");
        tap(query, R.id.btn_phone_select);
        assertEquals("请输入手机验证码", toast());
        // A wrong code is sent to the server, whose refusal comes later, so the wait below is
        // needed before the toast is read.
        type(query, R.id.edt_authen_code, "000000x");
        tap(query, R.id.btn_phone_select);
        StartApp.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(query).getNextStartedActivity());
    }
}
