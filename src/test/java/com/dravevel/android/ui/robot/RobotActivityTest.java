/*
 * Robolectric tests drive the robot chat screen against the test server that setUp starts, using
 * the click counters that setUp also resets. One test taps a topic, then a listed question, then
 * types and sends a question, and finally opens the detail screen of the first answer. The other
 * test checks the refusal of an empty question and the reply to a question with no answer. Each
 * test gets its own freshly opened RobotActivity in the robot field.
 */
package com.dravevel.android.ui.robot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The robot: questions by type, typed questions, and an answer's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class RobotActivityTest {

    /**
     * The screen under test; setUp opens a new one before each test, so tests do not share chat
     * history.
     */
    private RobotActivity robot;

    @Before
    public void setUp() throws Exception {
        // The server and the click counters are set up again before the screen opens, so its first
        // requests already see them.
        StartApp.startServer();
        StartApp.resetClicks();
        robot = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), RobotActivity.class));
    }

    private List<String> texts() {
        // Gathers every text under the window's root view. Replies are checked by whole-string
        // membership, so a reply has to match exactly.
        return StartApp.texts(robot.getWindow().getDecorView());
    }

    @Test
    public void aQuestionIsAnsweredAndItsDetailOpens() throws Exception {
        // The greeting is expected as soon as the screen opens, before any tap.
        assertTrue(texts().contains("您好，我是乌鲁木齐旅游小助手小乌，有什么可以帮您？"));
        Screens.click(robot.getWindow().getDecorView(), "交通");
        // Time is let run after each tap, so the topic's questions can load before one of them is
        // tapped.
        StartApp.run(1000);
        Screens.click(robot.getWindow().getDecorView(), "机场大巴在哪里坐？");
        StartApp.run(1000);
        assertTrue(texts().toString(), texts().contains("机场大巴在 T3 航站楼 1 层 8 号门外上车，每 30 分钟一班，票价 15 元。"));

        ((EditText) robot.findViewById(R.id.et_robot_input)).setText("天池门票多少钱");
        // Sends the typed text through the send button, the same path a user takes.
        robot.findViewById(R.id.tv_robot_send).performClick();
        StartApp.run(1000);
        assertTrue(texts().contains("天山天池门票（含区间车）旺季 155 元、淡季 95 元，学生、老人凭证件半价。"));
        // Several answers are on screen by now. The asserts below show that the detail which opens
        // belongs to the first answer, the airport bus, not the latest one.
        Screens.click(robot.getWindow().getDecorView(), "查看详情 >");
        Intent detail = Screens.started();
        assertEquals(RobotXqActivity.class.getName(), detail.getComponent().getClassName());
        RobotXqActivity screen = StartApp.open(detail);
        // the first answer's detail: the airport bus
        assertTrue(StartApp.texts(screen.getWindow().getDecorView()).contains("机场大巴在哪里坐？"));
        // The answer body is loaded into the WebView as data, so it is read back from the shadow's
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.robot_web)).getLastLoadDataWithBaseURL().data
                .contains("T3 航站楼"));
    }

    @Test
    public void anEmptyQuestionIsRefusedAndAnUnknownOneSaysSo() throws Exception {
        // The toast record is cleared so that the first assert sees only the toast raised by the
        // empty send.
        ShadowToast.reset();
        robot.findViewById(R.id.tv_robot_send).performClick();
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        // Time is let run between the two sends, so the second tap is not taken as a repeat of the
        // first.
        StartApp.run(100);
        ((EditText) robot.findViewById(R.id.et_robot_input)).setText("你好啊");
        robot.findViewById(R.id.tv_robot_send).performClick();
        StartApp.run(1000);
        assertTrue(texts().contains("抱歉，小助手还不知道这个问题的答案，换个问法试试吧~"));
    }
}
