/*
 * Opens the system news screen on a newly started local server with the token token-seed1 saved,
 * then checks its visible texts. It expects a message for everyone, a reply notice to the user
 * with its time, and no trace of a third message that must not show for this user.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The system news: the site's messages to everyone and those to the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SystemNewsActivityTest {

    @Test
    public void systemNewsShowsTheSitesAndTheUsersOwnMessages() throws Exception {
        StartApp.startServer();
        // Set before the screen opens, since the token saved on the device decides whose messages
        // come back.
        SpFile.putString("token", "token-seed1");
        SystemNewsActivity news = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), SystemNewsActivity.class));
        List<String> texts = StartApp.texts(news.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("天山天池景区夏季开放时间调整为 08:00-19:00。"));
        assertTrue(texts.contains("您的留言《天池区间车排队时间太长》已有回复，请在我的留言中查看。"));
        assertTrue(texts.contains("2024-07-22 10:15:00"));
        assertFalse(texts.contains("您收藏的新疆银都酒店有新的优惠。"));
    }
}
