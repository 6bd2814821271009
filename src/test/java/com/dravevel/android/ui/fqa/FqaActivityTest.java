/*
 * Tests the FAQ screens as seed2 against the test server. The FAQ starts the question form for a
 * result, and the form submits a question that the server keeps. The result handed back then turns
 * the FAQ to its second page. The token is set before each test and cleared after. The second test
 * covers the form's empty-text and no-login paths.
 */
package com.dravevel.android.ui.fqa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.mine.LoginActivity;
import com.dravevel.common.wlmq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The FAQ: asking a question, which the server keeps and shows under 我的提问. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FqaActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        SpFile.putString("token", "token-seed2");
    }

    @After
    public void tearDown() {
        // Clearing the token keeps later tests from starting logged in.
        SpFile.putString("token", "");
    }

    private static FqaActivity openFaq() throws Exception {
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), FqaActivity.class));
    }

    @Test
    public void anAskedQuestionIsKeptAndShownUnderMine() throws Exception {
        // nanoTime makes the question unique, so it can be found among the kept questions and on
        // the list.
        String question = "红山公园晚上开放吗 " + System.nanoTime();
        FqaActivity faq = openFaq();
        assertTrue(StartApp.texts(faq.getWindow().getDecorView()).contains("机场到市区怎么走最方便?"));
        faq.findViewById(R.id.img_question).performClick();
        // The form is started for a result, which the test later hands back to the FAQ itself.
        ShadowActivity.IntentForResult ask = shadowOf(faq).getNextStartedActivityForResult();
        assertEquals(FqaQuestionActivity.class.getName(), ask.intent.getComponent().getClassName());
        FqaQuestionActivity form = StartApp.open(ask.intent);
        ((EditText) form.findViewById(R.id.et_text)).setText(question);
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(StartApp.until(form::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        Map<String, Object> kept = null;
        // The last kept record with this text wins, and its account must be the one behind the
        // token.
        for (Map<String, Object> record : StartApp.records("faqs")) {
            if (question.equals(record.get("content"))) {
                kept = record;
            }
        }
        assertEquals("seed2", kept.get("account"));
        // back on the FAQ the result selects 我的提问; the list shows the question when opened again
        shadowOf(faq).receiveResult(ask.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Page index 1 is 我的提问.
        assertEquals(1, ((ViewPager) faq.findViewById(R.id.fqa_viewpager)).getCurrentItem());
        // A fresh FAQ is turned to 我的提问 and given time to load before its texts are read.
        FqaActivity again = openFaq();
        ((ViewPager) again.findViewById(R.id.fqa_viewpager)).setCurrentItem(1);
        StartApp.run(500);
        assertTrue(StartApp.texts(again.getWindow().getDecorView()).contains(question));
    }

    @Test
    public void anEmptyQuestionIsRefusedAndWithoutLoginTheLoginOpens() throws Exception {
        FqaQuestionActivity form = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), FqaQuestionActivity.class));
        // Earlier toasts are cleared, so the asserted toast comes from this tap.
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.et_text)).setText("   ");
        // Text of spaces alone counts as empty.
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("提问内容不能为空!!", ShadowToast.getTextOfLatestToast());
        StartApp.run(100);
        // With the token cleared, the next submit starts the login screen while the form stays
        // open.
        SpFile.putString("token", "");
        ((EditText) form.findViewById(R.id.et_text)).setText("没登录也想问");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals(LoginActivity.class.getName(), Screens.started().getComponent().getClassName());
        assertFalse(form.isFinishing());
    }
}
