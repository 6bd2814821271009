/*
 * Tests the online message screens for an account signed in fresh by setUp. One test writes a
 * message with a picture through OnLineMessageActivity. It checks the server's "leaveMessages"
 * record, then follows the new row from the list into MessageDetailActivity and on to
 * PicturePageActivity, which must get the same picture list. Another opens PicturePageActivity
 * directly and checks that a long picture is written to external storage unchanged. The last feeds
 * one invalid field at a time and expects a toast each time and no message stored.
 */
package com.dravevel.android.ui.mine.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Online messages: writing one with a picture, the user's list and a message's detail. */
@RunWith(RobolectricTestRunner.class)
public class OnLineMessageActivityTest {

    /**
     * The phone of the fresh account; messages() uses it to pick this test's messages out of
     * records shared by the whole run.
     */
    private String account;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        account = TestAccounts.signIn("abc123");
    }

    @Test
    public void sendAMessageWithAPictureAndReadItsDetail() throws Exception {
        // The same intent is opened twice, before and after sending, so both lists show the same
        // kind of messages.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), OnLineMessageListActivity.class).putExtra("type", 0);
        OnLineMessageListActivity list = StartApp.open(mine);
        // For an account with no messages the list's animator shows its second child.
        assertEquals(1, ((ViewAnimator) list.findViewById(R.id.animator_message_list)).getDisplayedChild());
        list.findViewById(R.id.message_add).performClick();
        OnLineMessageActivity write = StartApp.open(shadowOf(list).getNextStartedActivity());
        fill(write, "阿迪力", "13800000001", "红山公园夜景", "红山公园晚上几点关门？");
        GridView pictures = write.findViewById(R.id.gridView_on_line_picture);
        // The grid starts with a single cell, the one whose image opens the picker; asking the
        // adapter for that view and clicking it fires the pick request.
        pictures.getAdapter().getView(0, null, pictures).findViewById(R.id.item_online_picture_img).performClick();
        Intent pick = shadowOf(write).getNextStartedActivityForResult().intent;
        // The result is handed back as if a picker returned it, with a URI to a PNG made on the
        // fly, and the cell count goes from 1 to 2.
        shadowOf(write).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertEquals(2, pictures.getAdapter().getCount());
        write.findViewById(R.id.on_line_message_save).performClick();

        assertTrue(StartApp.until(write::isFinishing));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
        // A fresh account has only this message, so its first record is the one just sent.
        Map<String, Object> saved = messages().get(0);
        assertEquals("红山公园夜景", saved.get("title"));
        assertEquals("13800000001", saved.get("phone"));
        List<?> credentials = (List<?>) saved.get("credentials");
        // One picture chosen gives one entry in the stored credentials list.
        assertEquals(1, credentials.size());

        // A new list is opened so it loads again from the server rather than reusing the earlier,
        // empty one.
        list = StartApp.open(mine);
        ListView rows = ((PullDownView) list.findViewById(R.id.pull_message_list)).getListView();
        assertTrue(StartApp.texts(rows).containsAll(Arrays.asList("红山公园夜景", "待回复")));
        View row = rows.getChildAt(1);
        rows.performItemClick(row, 1, 0);
        MessageDetailActivity detail = StartApp.open(shadowOf(list).getNextStartedActivity());
        List<String> texts = StartApp.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("留言详情", "红山公园夜景", "红山公园晚上几点关门？", "1")));
        detail.findViewById(R.id.msg_detail_img).performClick();
        StartApp.run(100);
        Intent pager = shadowOf(detail).getNextStartedActivity();
        assertEquals(PicturePageActivity.class.getName(), pager.getComponent().getClassName());
        // The picture viewer must get the stored credentials list as its imgList extra, in the
        // same order.
        assertEquals(credentials, pager.getStringArrayListExtra("imgList"));
    }

    @Test
    public void aLongPictureIsSavedByteForByteBeforeItIsShown() throws Exception {
        // The query string makes the URL longer, and the expected file name below is cut from it.
        String url = Config.BASEURL + "/img/banner_blue.png?v=0123456789abcdefghij";
        Intent pager = new Intent(RuntimeEnvironment.getApplication(), PicturePageActivity.class)
                .putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(url)))
                .putExtra("position", 0).putExtra("isIncludeLongImage", true)
                .putIntegerArrayListExtra("positions", new ArrayList<>(Arrays.asList(0)));
        StartApp.open(pager);
        // The expected file name is the slice from index 41 to 58 of the URL, so it shifts if
        // Config.BASEURL changes length.
        File saved = new File(Environment.getExternalStorageDirectory() + "/DaQi/Img/" + url.substring(41, 59) + ".image");
        assertTrue(StartApp.until(saved::isFile));
        // The saved file must equal, byte for byte, the file the server serves from
        // stubs/server/files.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/img/banner_blue.png").toPath()), Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aMessageNeedsANameAPhoneATitleAndAContent() throws Exception {
        OnLineMessageActivity write = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), OnLineMessageActivity.class));
        // Each row holds name, phone, title, content and the expected toast; every row breaks
        // exactly one rule, for example a seven-digit phone in the second.
        String[][] cases = {
                {"", "13800000001", "标题", "内容", "请输入姓名"},
                {"阿迪力", "1380000", "标题", "内容", "请输入正确的手机号"},
                {"阿迪力", "13800000001", " ", "内容", "请输入留言标题"},
                {"阿迪力", "13800000001", "标题", "", "请输入留言内容"}};
        for (String[] c : cases) {
            fill(write, c[0], c[1], c[2], c[3]);
            write.findViewById(R.id.on_line_message_save).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
            // The pause between clicks lets each toast appear before the next row is filled.
            StartApp.run(100);
        }
        StartApp.run(300);
        assertFalse(write.isFinishing());
        // No record for this account shows that none of the four refused saves reached the server.
        assertTrue(messages().isEmpty());
    }

    private static void fill(Activity write, String name, String phone, String title, String content) {
        ((EditText) write.findViewById(R.id.et_online_message_name)).setText(name);
        ((EditText) write.findViewById(R.id.et_online_message_phone)).setText(phone);
        ((EditText) write.findViewById(R.id.et_online_message_title)).setText(title);
        ((EditText) write.findViewById(R.id.et_online_message_content)).setText(content);
    }

    private static File picture() throws Exception {
        // The picture is written to the app's cache directory, so a real file stands behind the
        // URI.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        // A solid 80 by 60 ARGB bitmap filled with one colour, compressed as PNG at quality 100.
        bitmap.eraseColor(0xFFFF8A00);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** This account's messages as the stand-in server holds them. */
    private List<Map<String, Object>> messages() throws Exception {
        List<Map<String, Object>> found = new ArrayList<>();
        // Records of all accounts come back; only those of this test's account are kept.
        for (Map<String, Object> message : StartApp.records("leaveMessages")) {
            if (account.equals(message.get("account"))) {
                found.add(message);
            }
        }
        return found;
    }
}
