/*
 * Tests ContactActivity and the two contact screens against the test server, each test with an
 * account registered and signed in by setUp. Adding goes through the scenic package's
 * AddContactActivity. Editing goes through this package's AddContactActivity with the extra type
 * set to 1. Results are checked twice: in the server's "contacts" records filtered to this
 * account, and in the list's visible texts after the activity is cycled through stop and restart
 * so it reloads. The validation tests check the toast, that the screen stays open and that no
 * record changed.
 */
package com.dravevel.android.ui.mine.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.view.PullToRefresh.PullDownView;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user's contacts: adding one, editing one, and the fields the edit needs. */
@RunWith(RobolectricTestRunner.class)
public class ContactActivityTest {

    /**
     * The phone signIn returns; the server's records are shared by every test of the run, so this
     * is what picks out this test's own contacts.
     */
    private String account;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        // A new account for each test means the contact list always starts empty.
        account = TestAccounts.signIn("abc123");
    }

    @Test
    public void addAContactAndSeeItInTheList() throws Exception {
        ActivityController<ContactActivity> list = openList();
        // The empty list shows its reload text, which confirms the fresh account has no contacts
        // yet.
        assertTrue(texts(list).contains("暂无数据，点击重新加载"));
        list.get().findViewById(R.id.tv_add).performClick();
        // The full name is needed because this package has its own AddContactActivity, the edit
        // screen used further down.
        com.dravevel.android.ui.scenic.AddContactActivity add = StartApp.open(shadowOf(list.get()).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_add_contact_name)).setText("古丽");
        ((EditText) add.findViewById(R.id.et_add_contact_phone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.et_add_contact_idcard)).setText("650102198505203318");
        add.findViewById(R.id.tv_add_contact_save).performClick();
        // Saving goes to the server asynchronously, so the record count is polled rather than read
        // once.
        assertTrue(StartApp.until(() -> contacts().size() == 1));
        Map<String, Object> saved = contacts().get(0);
        assertEquals("古丽", saved.get("name"));
        assertEquals("13911112222", saved.get("mobile"));
        assertEquals("650102198505203318", saved.get("idcard"));

        // Stopping and restarting the activity makes the list load again, so the new contact can
        // show without pulling to refresh.
        list.pause().stop().restart().start().resume();
        assertTrue(StartApp.until(() -> texts(list).contains("古丽")));
        // The list masks the ID number: of 650102198505203318 it keeps the first ten and last four
        // digits and puts asterisks between them.
        assertTrue(texts(list).contains("6501021985*********3318"));
    }

    @Test
    public void addingWithoutANameKeepsTheScreenAndWhatWasTyped() throws Exception {
        ActivityController<ContactActivity> list = openList();
        list.get().findViewById(R.id.tv_add).performClick();
        com.dravevel.android.ui.scenic.AddContactActivity add = StartApp.open(shadowOf(list.get()).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_add_contact_phone)).setText("13911112222");
        add.findViewById(R.id.tv_add_contact_save).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals("13911112222", ((TextView) add.findViewById(R.id.et_add_contact_phone)).getText().toString());
        // Zero records shows the refused save reached neither the list nor the server.
        assertEquals(0, contacts().size());
    }

    @Test
    public void editAContactFromTheList() throws Exception {
        // The contact is saved straight through the server endpoint with an empty ID number, so
        // the edit starts from server data rather than from the add screen.
        saveContact("古丽", "13911112222", "");
        ActivityController<ContactActivity> list = openList();
        // row finds the contact among the list's laid-out rows by the name it shows.
        row(list, "古丽").findViewById(R.id.item_contact_edit).performClick();
        Intent edit = shadowOf(list.get()).getNextStartedActivity();
        // getIntExtra falls back to 0 when the extra is absent, so reading 1 shows the list really
        // sent the edit mode.
        assertEquals(1, edit.getIntExtra("type", 0));
        AddContactActivity screen = StartApp.open(edit);
        // The phone field holding the saved number shows the intent's extras fill the form.
        assertEquals("13911112222", ((TextView) screen.findViewById(R.id.et_edit_contact_phone)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_edit_contact_name)).setText("古丽娜");
        ((EditText) screen.findViewById(R.id.et_edit_contact_idcard)).setText("650102198505203318");
        screen.findViewById(R.id.tv_edit_contact_save).performClick();
        assertTrue(StartApp.until(screen::isFinishing));
        assertEquals("修改联系人成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, contacts().size());
        assertEquals("古丽娜", contacts().get(0).get("name"));
        assertEquals("650102198505203318", contacts().get(0).get("idcard"));

        list.pause().stop().restart().start().resume();
        assertTrue(StartApp.until(() -> texts(list).contains("古丽娜")));
    }

    @Test
    public void editingNeedsANameAndAPhone() throws Exception {
        saveContact("古丽", "13911112222", "");
        Map<String, Object> contact = contacts().get(0);
        // The intent is built by hand with the extras the list sends, so the validation can be
        // tested without the list; String.valueOf turns whatever the record holds as its id into
        // the string extra.
        AddContactActivity screen = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), AddContactActivity.class)
                .putExtra("id", String.valueOf(contact.get("id"))).putExtra("name", "古丽")
                .putExtra("phone", "13911112222").putExtra("idcard", "").putExtra("type", 1));
        ((EditText) screen.findViewById(R.id.et_edit_contact_name)).setText(" ");
        screen.findViewById(R.id.tv_edit_contact_save).performClick();
        assertEquals("请输入您的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_edit_contact_name)).setText("古丽娜");
        ((EditText) screen.findViewById(R.id.et_edit_contact_phone)).setText("");
        screen.findViewById(R.id.tv_edit_contact_save).performClick();
        assertEquals("请输入您的联系电话", ShadowToast.getTextOfLatestToast());
        // The short run after the last click gives a late save or finish time to happen before the
        // screen and record are checked.
        StartApp.run(300);
        assertFalse(screen.isFinishing());
        // The record keeps its old name, so neither refused save reached the server.
        assertEquals("古丽", contacts().get(0).get("name"));
    }

    private ActivityController<ContactActivity> openList() throws Exception {
        // The explicit intent and setup() take the activity through create, start and resume, and
        // the run after it lets the first list load arrive.
        ActivityController<ContactActivity> list = Robolectric.buildActivity(ContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactActivity.class)).setup();
        StartApp.run(1000);
        return list;
    }

    private static void saveContact(String name, String mobile, String idcard) throws Exception {
        // This goes through TestAccounts.get, which throws when the reply's code is not 0, so a
        // failed seed stops the test here.
        TestAccounts.get("/api/gov/app/userInfo/saveContacts", "token", SpFile.getString("token"), "name", name,
                "mobile", mobile, "idcard", idcard);
    }

    /** This account's contacts as the stand-in server holds them. */
    private List<Map<String, Object>> contacts() throws Exception {
        // StartApp.records returns the records of all accounts; the loop keeps only those whose
        // account is this test's phone.
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> contact : StartApp.records("contacts")) {
            if (account.equals(contact.get("account"))) {
                found.add(contact);
            }
        }
        return found;
    }

    /**
     * Only the ListView's attached children are searched, so a contact scrolled out of view is not
     * found and the test fails with an AssertionError rather than getting null.
     */
    private static View row(ActivityController<ContactActivity> list, String name) {
        ListView rows = ((PullDownView) list.get().findViewById(R.id.pull_contact_list)).getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView rowName = rows.getChildAt(i).findViewById(R.id.item_contact_name);
            // contentEquals compares the name with the CharSequence from getText without turning
            // it into a String first.
            if (rowName != null && name.contentEquals(rowName.getText())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static List<String> texts(ActivityController<ContactActivity> list) {
        // Collects the texts under the whole window, so titles and placeholders count as well as
        // list rows.
        return StartApp.texts(list.get().getWindow().getDecorView());
    }
}
