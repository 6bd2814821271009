/*
 * Tests the app's chat under Robolectric: TabMainActivity signs the static XMPP.connection in as
 * seed2, while a separate Smack connection logged in as seed1 plays the friend and records every
 * message body it receives. The static helpers are shared with FriendInfoActivityTest and must run
 * in order: storeLogin, then signIn, then addFriend or openInfo, and finally signOut. signOut
 * restores Config.SITECODE, destroys the service, disconnects both connections and clears XMPP's
 * black-list state. The tests cover signing in only for the chat site, the contacts, recent chats
 * with replies, empty messages and messages from a third user.
 */
package com.dravevel.android.ui.mine.society.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.common.XMPP;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.ui.mine.society.xmpp.entity.User;
import com.dravevel.android.ui.mine.society.xmpp.manager.MessageManager;
import com.dravevel.android.ui.mine.society.xmpp.service.IMChatService;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.chat.ChatManager;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat against prosody (stubs/xmpp): the app signed in as seed2, the friend seed1 played by a
 * plain Smack connection, as another phone of the app would be.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    public static final String FRIEND = "seed1wlmq@127.0.0.1";
    /**
     * The site code under which the app turns the chat on; with the site code it starts with, the
     * first test shows no connection at all.
     */
    static final String CHAT_SITE = "qdnzxwApp";

    /**
     * Saved by storeLogin and written back by signOut.
     */
    private static String siteCode;
    /**
     * Set by signIn and destroyed by signOut.
     */
    private static ServiceController<IMChatService> service;
    private static TabMainActivity main;
    /**
     * The friend's own connection, logged in by signIn and disconnected by signOut.
     */
    private static XMPPTCPConnection friend;
    /** The messages the friend received. */
    static final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        storeLogin();
    }

    @After
    public void tearDown() {
        signOut();
    }

    @Test
    public void theChatSignsInWhenTheMineTabResumesOnlyForTheChatSite() throws Exception {
        // Starts under the site code from storeLogin, so opening the mine tab must leave the chat
        // off.
        ActivityController<TabMainActivity> main = Robolectric.buildActivity(TabMainActivity.class).setup();
        StartApp.run(500);
        main.get().findViewById(R.id.rb_user).performClick();
        StartApp.run(100);
        assertNull(XMPP.connection);
        // chatService drains the queue of started services, so a later call sees only services
        // started after this one.
        assertNull(chatService());
        assertNull(Screens.text(main.get().getWindow().getDecorView(), "消息"));

        // Changing the site code and then pausing and resuming the activity is enough to sign in.
        Config.SITECODE = CHAT_SITE;
        main.pause().resume();
        assertTrue(StartApp.until(() -> XMPP.connection.isAuthenticated()));
        assertNotNull(Screens.text(main.get().getWindow().getDecorView(), "消息"));
        // The app logs in with the resource 127.0.0.1.
        assertEquals("seed2wlmq@127.0.0.1/127.0.0.1", XMPP.connection.getUser().toString());
        // The chat user name is also stored under "username".
        assertEquals("seed2wlmq", SpFile.getString("username"));
        assertEquals(IMChatService.class.getName(), chatService().getComponent().getClassName());
    }

    @Test
    public void anAccountRegisteredInTheAppSignsInToTheChat() throws Exception {
        // The phone number returned by signIn becomes the chat user name, with wlmq after it.
        String phone = TestAccounts.signIn("abc123");
        Config.SITECODE = CHAT_SITE;
        Robolectric.buildActivity(TabMainActivity.class).setup();
        assertTrue(StartApp.until(() -> XMPP.connection != null && XMPP.connection.isAuthenticated()));
        assertEquals(phone + "wlmq@127.0.0.1/127.0.0.1", XMPP.connection.getUser().toString());
    }

    @Test
    public void anAddedFriendShowsInTheContactsByTheirVCardName() throws Exception {
        signIn();
        addFriend();
        InfoActivity info = openInfo();
        info.findViewById(R.id.xmpp_contact).performClick();
        assertTrue(StartApp.until(() -> StartApp.texts(info.getWindow().getDecorView()).contains("阿迪力")));
        assertTrue(StartApp.texts(info.getWindow().getDecorView()).containsAll(Arrays.asList("通讯录", "黑名单", "A")));
    }

    @Test
    public void aFriendsMessageShowsInTheRecentChatsAndTheChatWhichSendsTheReply() throws Exception {
        signIn();
        // The friend writes first, and the test waits until the app has stored exactly one chat
        // message from them.
        ChatManager.getInstanceFor(friend).createChat(JidCreate.entityBareFrom("seed2wlmq@127.0.0.1")).sendMessage("你好，我是阿迪力");
        assertTrue(StartApp.until(() -> MessageManager.getInstance(RuntimeEnvironment.getApplication()).getChatCountWithSb(FRIEND) == 1));

        InfoActivity info = openInfo();
        assertTrue(StartApp.until(() -> StartApp.texts(info.getWindow().getDecorView()).contains("阿迪力")));
        ListView recent = ((PullDownView) info.findViewById(R.id.pull_xmpp_info_list)).getListView();
        // Takes the second laid-out child of the recent list as the friend's row.
        View row = recent.getChildAt(1);
        assertEquals("你好，我是阿迪力", ((TextView) row.findViewById(R.id.new_content)).getText().toString());
        // The unread count shows the single message.
        assertEquals("1", ((TextView) row.findViewById(R.id.recent_chart_sum)).getText().toString());
        row.performClick();
        ChatActivity chat = StartApp.open(shadowOf(info).getNextStartedActivity());
        assertTrue(StartApp.texts(chat.getWindow().getDecorView()).containsAll(Arrays.asList("阿迪力", "你好，我是阿迪力")));

        ((EditText) chat.findViewById(R.id.xmpp_et_input)).setText("欢迎来乌鲁木齐");
        // Releasing the Enter key sends the text in the input.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(StartApp.until(() -> received.contains("欢迎来乌鲁木齐")));
        assertTrue(StartApp.until(() -> StartApp.texts(chat.getWindow().getDecorView()).containsAll(Arrays.asList("我", "欢迎来乌鲁木齐"))));
        // The input is cleared after the message is sent.
        assertEquals("", ((EditText) chat.findViewById(R.id.xmpp_et_input)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        signIn();
        ChatActivity chat = openChatWithFriend();
        ((EditText) chat.findViewById(R.id.xmpp_et_input)).setText("   ");
        // A text made only of spaces counts as empty and gets a toast.
        chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入相关内容", ShadowToast.getTextOfLatestToast());
        // Gives any message time to arrive before checking that none was sent, shown or stored.
        StartApp.run(1000);
        assertTrue(received.isEmpty());
        assertEquals(0, ((ListView) chat.findViewById(R.id.xmpp_lv_chat)).getAdapter().getCount());
        assertEquals(0, MessageManager.getInstance(RuntimeEnvironment.getApplication()).getChatCountWithSb(FRIEND));
    }

    @Test
    public void anotherSendersMessageStaysOutOfTheOpenChat() throws Exception {
        signIn();
        ChatActivity chat = openChatWithFriend();
        // A third connection, built like the friend's, which logs in as seed3 with the resource
        // "other".
        XMPPTCPConnection other = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(Config.XMPP_URL).setHost(Config.XMPP_URL).setPort(Integer.parseInt(Config.XMPP_PORT))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build());
        other.connect();
        other.login("seed3" + Config.ORG_ID, "<xmpp-password>", Resourcepart.from("other"));
        try {
            ChatManager.getInstanceFor(other).createChat(JidCreate.entityBareFrom("seed2wlmq@127.0.0.1")).sendMessage("我是另一位用户");
            // The message is stored for seed3 but must stay out of the open chat with FRIEND.
            assertTrue(StartApp.until(() -> MessageManager.getInstance(RuntimeEnvironment.getApplication()).getChatCountWithSb("seed3wlmq@127.0.0.1") == 1));
            StartApp.run(300);
            assertFalse(StartApp.texts(chat.getWindow().getDecorView()).contains("我是另一位用户"));
            assertEquals(0, ((ListView) chat.findViewById(R.id.xmpp_lv_chat)).getAdapter().getCount());
        } finally {
            // Disconnects even when an assertion fails, so the connection does not outlive the
            // test.
            other.disconnect();
        }
    }

    /** The chat with the friend, opened with the extras the friend's page passes. */
    private static ChatActivity openChatWithFriend() throws Exception {
        // The chat reads a User extra as well as "to" and "name".
        User user = new User();
        user.setJID(FRIEND);
        user.setName("阿迪力");
        return StartApp.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("to", FRIEND).putExtra("name", "阿迪力").putExtra("user", user));
    }

    /** The app logged in as seed2, with the keys LoginActivity stores. */
    public static void storeLogin() {
        // The same keys LoginActivity stores, so the app starts already signed in as seed2.
        SpFile.putString("token", "token-seed2");
        SpFile.putString("account", "seed2");
        SpFile.putString("id", "2");
        SpFile.putString("name", "晓梅");
        SpFile.putString(Constant.WECHAT_HEADIMGURL, Config.BASEURL + "/img/head_2.png");
        // Saved before any test changes the site code.
        siteCode = Config.SITECODE;
    }

    /**
     * The app signed in to the chat as the mine tab does it for the chat site, with the service it
     * starts; and the friend online.
     */
    public static void signIn() throws Exception {
        // Must be set before TabMainActivity is built, because its setup is what signs in to the
        // chat.
        Config.SITECODE = CHAT_SITE;
        main = Robolectric.buildActivity(TabMainActivity.class).setup().get();
        assertTrue(StartApp.until(() -> XMPP.connection != null && XMPP.connection.isAuthenticated()));
        // Starts the IMChatService intent the app started: onCreate first, then onStartCommand
        // with flags 0 and startId 1.
        service = Robolectric.buildService(IMChatService.class, chatService()).create().startCommand(0, 1);

        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(Config.XMPP_URL).setHost(Config.XMPP_URL).setPort(Integer.parseInt(Config.XMPP_PORT))
                .setSecurityMode(ConnectionConfiguration.SecurityMode.required).build();
        friend = new XMPPTCPConnection(config);
        friend.connect();
        // The friend logs in with the resource "friend".
        friend.login("seed1" + Config.ORG_ID, "<xmpp-password>", Resourcepart.from("friend"));
        // The vCard nickname is the name the app shows for the friend in the contacts and chats.
        VCard card = new VCard();
        card.setNickName("阿迪力");
        VCardManager.getInstanceFor(friend).saveVCard(card);
        // Cleared before the listener is added, so messages from an earlier test are not counted.
        received.clear();
        // Listens on every chat the friend's ChatManager creates, including one opened when seed2
        // writes first, and adds each message body to received.
        ChatManager.getInstanceFor(friend).addChatListener((chat, local) ->
                chat.addMessageListener((c, message) -> received.add(message.getBody())));
    }

    /** The messages and contacts of the chat, as the user opens them: 消息 atop the mine tab. */
    public static InfoActivity openInfo() throws Exception {
        // Opens the mine tab, then clicks 消息 and opens the activity that click started.
        main.findViewById(R.id.rb_user).performClick();
        StartApp.run(100);
        Screens.click(main.getWindow().getDecorView(), "消息");
        return StartApp.open(Screens.started());
    }

    /**
     * The user adds the friend to the roster. The app has no screen for it (nor does it accept a
     * friend's request: Smack rejects them by default), so this goes straight to the roster.
     */
    public static void addFriend() throws Exception {
        // Adds the friend with no name and no groups, then waits until the entry shows up in the
        // roster.
        Roster.getInstanceFor(XMPP.connection).createEntry(JidCreate.bareFrom(FRIEND), null, null);
        assertTrue(StartApp.until(() -> Roster.getInstanceFor(XMPP.connection).getEntry(JidCreate.bareFrom(FRIEND)) != null));
    }

    public static void signOut() {
        // Restores the site code saved by storeLogin.
        Config.SITECODE = siteCode;
        main = null;
        if (service != null) {
            service.destroy();
            service = null;
        }
        if (friend != null) {
            friend.disconnect();
            friend = null;
        }
        // Also resets XMPP.connection to null, so the next test's wait sees a new connection.
        if (XMPP.connection != null) {
            XMPP.connection.disconnect();
            XMPP.connection = null;
        }
        // The black-list maps are static and would otherwise carry into the next test.
        XMPP.blackMap.clear();
        XMPP.blackList.clear();
    }

    /** The IMChatService the app started, or null. */
    private static Intent chatService() {
        Application app = RuntimeEnvironment.getApplication();
        // Each call to getNextStartedService removes one intent from the queue, so intents of
        // other services are dropped while searching, and so is the one that is returned.
        for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
            if (IMChatService.class.getName().equals(started.getComponent().getClassName())) {
                return started;
            }
        }
        return null;
    }
}
