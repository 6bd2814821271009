/*
 * Tests FriendInfoActivity under Robolectric, reached as a user would reach it: 消息 on the mine
 * tab, the contacts, then the friend's row. setUp relies on ChatActivityTest's static helpers,
 * which leave the app signed in to the chat as seed2, the friend's own connection online and the
 * friend in the roster; tearDown undoes all of that. The remark test checks the roster name and
 * the result passed back to the info screen. The black-list test toggles the friend in and out,
 * checks the server's "blacks" records and opens BlackListActivity.
 */
package com.dravevel.android.ui.mine.society;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.ui.mine.society.xmpp.ChatActivityTest;
import com.dravevel.android.ui.mine.society.xmpp.InfoActivity;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.jivesoftware.smack.roster.Roster;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** A chat friend's info, remark and the black list, opened from the contacts of the chat. */
@RunWith(RobolectricTestRunner.class)
public class FriendInfoActivityTest {

    /**
     * Set by openFriend and read inside its wait.
     */
    private InfoActivity info;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // The order matters: signIn needs the stored login, and addFriend uses XMPP.connection,
        // which exists only after signIn.
        ChatActivityTest.storeLogin();
        ChatActivityTest.signIn();
        ChatActivityTest.addFriend();
    }

    @After
    public void tearDown() {
        // Disconnects both chat connections and restores the site code, so the next test starts
        // signed out.
        ChatActivityTest.signOut();
    }

    @Test
    public void aFriendsInfoShowsTheirProfile() throws Exception {
        FriendInfoActivity friend = openFriend();
        List<String> texts = StartApp.texts(friend.getWindow().getDecorView());
        // The profile also shows the friend's bare JID.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("好友详情", "阿迪力·买买提", "阿迪力", "乌鲁木齐", ChatActivityTest.FRIEND)));
    }

    @Test
    public void setAFriendsRemark() throws Exception {
        FriendInfoActivity friend = openFriend();
        friend.findViewById(R.id.friend_info_remark).performClick();
        // The remark screen is started for a result; the intent is kept so the result can be
        // handed back at the end.
        Intent remarkIntent = shadowOf(friend).getNextStartedActivityForResult().intent;
        FriendRemarkActivity remark = StartApp.open(remarkIntent);
        remark.findViewById(R.id.friend_remark_save).performClick();
        // Saving with an empty remark only shows a toast and keeps the screen open.
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        // Lets the toast's queued work run before typing.
        StartApp.run(100);
        ((EditText) remark.findViewById(R.id.friend_remark_name)).setText("老阿");
        remark.findViewById(R.id.friend_remark_save).performClick();
        assertTrue(StartApp.until(remark::isFinishing));
        // The save renames the friend's roster entry on the app's connection.
        assertEquals("老阿", Roster.getInstanceFor(XMPP.connection).getEntry(JidCreate.bareFrom(ChatActivityTest.FRIEND)).getName());

        // Robolectric does not deliver activity results by itself, so the remark screen's result
        // code and intent are passed back by hand.
        shadowOf(friend).receiveResult(remarkIntent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("老阿", ((TextView) friend.findViewById(R.id.friend_info_remark)).getText().toString());
    }

    @Test
    public void blackListAFriendAndSeeTheList() throws Exception {
        FriendInfoActivity friend = openFriend();
        ToggleButton black = friend.findViewById(R.id.friend_info_join_blacklist);
        black.performClick();
        // The toast follows the reply to the block request, hence the wait.
        assertTrue(StartApp.until(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(Arrays.asList(ChatActivityTest.FRIEND + "/127.0.0.1"), blacks());

        // A new info screen; it waits until XMPP.blackMap holds the friend before opening the
        // list.
        InfoActivity back = ChatActivityTest.openInfo();
        assertTrue(StartApp.until(() -> XMPP.blackMap.containsKey(ChatActivityTest.FRIEND + "/127.0.0.1")));
        // Switches to the contacts tab, whose view holds the black list entry.
        back.findViewById(R.id.xmpp_contact).performClick();
        StartApp.run(100);
        back.findViewById(R.id.info_black_list).performClick();
        BlackListActivity list = StartApp.open(shadowOf(back).getNextStartedActivity());
        assertTrue(StartApp.until(() -> StartApp.texts(list.getWindow().getDecorView()).contains("阿迪力")));
        // The list also shows the seed3 entry that was already on the server.
        assertTrue(StartApp.texts(list.getWindow().getDecorView()).contains("seed3wlmq@127.0.0.1/127.0.0.1"));

        // Clicking the same toggle again removes the friend from the list.
        black.performClick();
        assertTrue(StartApp.until(() -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(blacks().isEmpty());
    }

    /** The friend's info as the contacts of the chat open it. */
    private FriendInfoActivity openFriend() throws Exception {
        info = ChatActivityTest.openInfo();
        info.findViewById(R.id.xmpp_contact).performClick();
        assertTrue(StartApp.until(() -> StartApp.texts(info.getWindow().getDecorView()).contains("阿迪力")));
        ListView contacts = ((PullDownView) info.findViewById(R.id.pull_xmpp_contact_list)).getListView();
        // Scans only the rows the ListView has laid out and clicks the one named 阿迪力.
        for (int i = 0; i < contacts.getChildCount(); i++) {
            TextView name = contacts.getChildAt(i).findViewById(R.id.tv_sort_name);
            if (name != null && "阿迪力".contentEquals(name.getText())) {
                contacts.getChildAt(i).findViewById(R.id.ll_sort_item).performClick();
            }
        }
        // The row click starts the friend's info, which is opened here.
        return StartApp.open(shadowOf(info).getNextStartedActivity());
    }

    /** The user's black list on the stand-in server, besides the seeded seed3. */
    private static List<String> blacks() throws Exception {
        // Keeps seed2's entries, leaving out the seed3 one that was already on the server, so the
        // list is empty whenever the friend is not blocked.
        List<String> found = new ArrayList<>();
        for (Map<String, Object> black : StartApp.records("blacks")) {
            if (String.valueOf(black.get("userJid")).startsWith("seed2wlmq@") && !String.valueOf(black.get("blackJid")).startsWith("seed3")) {
                found.add((String) black.get("blackJid"));
            }
        }
        return found;
    }
}
