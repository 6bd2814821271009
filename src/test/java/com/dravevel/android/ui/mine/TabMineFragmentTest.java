/*
 * Drives TabMainActivity through the mine tab before and after a login. The tab is opened by its
 * bottom button, and in the logged-out state both the name and the edit-profile entry must start
 * LoginActivity. The test then logs in through LoginActivity's own form and pauses and resumes the
 * main activity so the tab picks up the login. It then checks the name shown, the static
 * TabMineFragment.isLogin flag, and that the edit entry now starts MineActivity. The SpFile keys
 * are the state shared with other tests: setUp blanks them and the test clears the token at its
 * end.
 */
package com.dravevel.android.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The mine tab: logged out it offers the login; after logging in it shows the user. */
@RunWith(RobolectricTestRunner.class)
public class TabMineFragmentTest {

    /**
     * Its shadow records every activity started through the application, and
     * getNextStartedActivity pops one intent per call, so each check consumes the intent it reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // Blanking these four keys makes the tab start from the logged-out label, whatever another
        // test stored in them before.
        for (String key : new String[]{"token", "account", "name", Constant.WECHAT_USERNICKNAME}) {
            SpFile.putString(key, "");
        }
    }

    @Test
    public void theMineTabShowsTheUserAfterLogin() throws Exception {
        ActivityController<TabMainActivity> controller = Robolectric.buildActivity(TabMainActivity.class).setup();
        StartApp.run(1000);
        TabMainActivity main = controller.get();
        main.findViewById(R.id.rb_user).performClick();
        // Idling the main looper lets the tab switch from the click complete before the fragment
        // is looked up by its tag "mine".
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.getSupportFragmentManager().findFragmentByTag("mine").getView();
        TextView name = mine.findViewById(R.id.tv_tab_mine_name);
        assertEquals("登录/注册", name.getText().toString());
        // isLogin is a static field read straight off the class, so its value is shared by
        // everything in the same process.
        assertFalse(TabMineFragment.isLogin);
        // logged out, editing the profile asks for the login too
        mine.findViewById(R.id.tv_tab_mine_edit_info).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The intent from the edit click was already popped above, so the next
        // getNextStartedActivity sees only the intent from the name click.
        shadowOf(Looper.getMainLooper()).idle();

        name.performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is built from the very intent the tab fired, so any extras the tab puts
        // on it reach LoginActivity.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        ((EditText) screen.findViewById(R.id.mine_login_user)).setText("seed3");
        ((EditText) screen.findViewById(R.id.mine_login_pwd)).setText("888888");
        screen.findViewById(R.id.mine_login_login).performClick();
        // The login screen finishing is taken as the sign that the login went through.
        assertTrue(StartApp.until(screen::isFinishing));

        // The test keeps the TextView it found before the login, so this pause and resume must
        // make the fragment update that same view in place.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("王大力", name.getText().toString());
        assertTrue(TabMineFragment.isLogin);
        // logged in, the name opens nothing and the profile opens the user's own screen
        name.performClick();
        // Logged in, the name click must start nothing, so the shadow has no intent to return.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        mine.findViewById(R.id.tv_tab_mine_edit_info).performClick();
        assertEquals(MineActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Clears the token again so later tests in the run do not start logged in.
        SpFile.putString("token", "");
    }
}
