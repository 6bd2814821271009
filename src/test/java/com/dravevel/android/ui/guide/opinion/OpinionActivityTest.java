/*
 * Checks the opinion screen against the test server as account seed1. submit types the text and
 * phone, taps send and runs the looper 100 ms. A good opinion must close the screen and be found
 * in the server's opinions records with its phone, account and kind. An empty text or a short
 * phone must give its toast and leave the record count unchanged.
 */
package com.dravevel.android.ui.guide.opinion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 意见征集: an opinion with its kind and phone is stored and listed by the server; one without text or with a bad phone is not sent. */
@RunWith(RobolectricTestRunner.class)
public class OpinionActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        SpFile.putString("token", "token-seed1");
    }

    /**
     * Both fields are set before every tap, so each call replaces the previous entries.
     */
    static void submit(OpinionActivity opinion, String content, String phone) throws Exception {
        ((EditText) opinion.findViewById(R.id.edt_opinion_content)).setText(content);
        ((EditText) opinion.findViewById(R.id.edt_opinion_phone)).setText(phone);
        opinion.findViewById(R.id.btn_opinion_submit).performClick();
        StartApp.run(100);
    }

    @Test
    public void submitAnOpinionAndFindItListed() throws Exception {
        // nanoTime makes the text unique, so the lookup below cannot find a record from an earlier
        // run.
        String content = "希望公交站增加维吾尔语和英语报站。" + System.nanoTime();
        OpinionActivity opinion = Screens.show(new Intent(RuntimeEnvironment.getApplication(), OpinionActivity.class));
        // The traffic button must be stored as the kind 交通出行.
        opinion.findViewById(R.id.rb_opinion_traffic).performClick();
        submit(opinion, content, "13912345678");
        // The screen finishes only after the server accepts, so until waits for isFinishing.
        assertTrue(StartApp.until(opinion::isFinishing));
        assertEquals("提交成功，感谢您的宝贵意见", ShadowToast.getTextOfLatestToast());

        Map<String, Object> stored = null;
        for (Map<String, Object> record : StartApp.records("opinions")) {
            if (content.equals(record.get("content"))) {
                stored = record;
            }
        }
        assertNotNull(stored);
        assertEquals("13912345678", stored.get("phone"));
        assertEquals("seed1", stored.get("account"));
        assertEquals("交通出行", stored.get("opinionType"));
    }

    @Test
    public void opinionWithoutTextOrWithABadPhoneIsRefused() throws Exception {
        OpinionActivity opinion = Screens.show(new Intent(RuntimeEnvironment.getApplication(), OpinionActivity.class));
        // The count is read first so the test holds whatever the server already has.
        int before = StartApp.records("opinions").size();
        submit(opinion, "", "13912345678");
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        submit(opinion, "希望增加夜间公交。", "1391");
        assertEquals("手机号码格式不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        // 300 ms more lets any request that did get sent reach the server before the count is
        // compared.
        StartApp.run(300);
        assertEquals(before, StartApp.records("opinions").size());
    }
}
