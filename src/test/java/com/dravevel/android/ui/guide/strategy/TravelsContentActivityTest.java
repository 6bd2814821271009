/*
 * Drives the note-writing screens against the local server and then reads its stored records to
 * check what was saved. setUp puts seed1's token and account in SpFile, so notes are written as
 * that user unless a test signs in otherwise. Each tap is followed into the next screen by taking
 * the intent Robolectric recorded and showing it. Screens started for a result go through add or
 * pick: the sub screen is shown, an Edit acts on it, and its result is handed back with
 * receiveResult, because under Robolectric nothing delivers it on its own. stored and
 * StartApp.records look past the screens at the saved note and its parts.
 */
package com.dravevel.android.ui.guide.strategy;

import static com.dravevel.android.ui.guide.Screens.find;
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
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.android.adapter.RecyclerBaseAdapter;
import com.dravevel.android.common.Constant;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.entity.guide.travels.TravelsContentBean;
import com.dravevel.android.ui.mine.TestAccounts;
import com.dravevel.android.utils.RecyclerViewItemTouchHelper;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Writing a note: title, stage, text and a picture from the album, reordered, kept as a draft, then published with a tag and a scenic spot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TravelsContentActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // SpFile is set after the server starts, so every screen below sends seed1's token.
        SpFile.putString("token", "token-seed1");
        SpFile.putString("account", "seed1");
    }

    /**
     * The short run lets the RecyclerView lay out first, because findViewHolderForAdapterPosition
     * returns null for a row that is not laid out, and .itemView would then throw.
     */
    static View holder(Activity activity, int recycler, int position) throws Exception {
        StartApp.run(100);
        return ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** After the row, adds a part through its + menu (choice: ll_add_part, ll_add_text, ll_add_pic) on the screen it opens. */
    static void add(TravelsContentActivity content, int position, int choice, Edit edit) throws Exception {
        View row = holder(content, R.id.recyclerView, position);
        row.findViewById(R.id.img_start).performClick();
        row.findViewById(choice).performClick();
        ShadowActivity.IntentForResult started = shadowOf(content).getNextStartedActivityForResult();
        // Each start for a result is also queued as a plain started activity. Popping it here
        // keeps a later next() or getNextStartedActivity from returning this screen.
        shadowOf(content).getNextStartedActivity();
        Activity screen = show(started.intent);
        edit.on(screen);
        screen.findViewById(R.id.head_tv_menu).performClick();
        // The original intent is passed so the shadow can match the result to the request that
        // started it.
        shadowOf(content).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        StartApp.run(100);
    }

    /**
     * The callback lets each caller act on whatever screen was opened, and it may throw so that it
     * can wait on the server.
     */
    interface Edit {
        void on(Activity screen) throws Exception;
    }

    static Edit typed(String text) {
        return screen -> ((EditText) screen.findViewById(R.id.edit_text)).setText(text);
    }

    /**
     * Scans the server's stored strategies for a note with exactly this title, returning null if
     * there is none; callers then fail on the first get.
     */
    static Map<String, Object> stored(String title) throws Exception {
        for (Map<String, Object> note : StartApp.records("strategies")) {
            if (title.equals(note.get("title"))) {
                return note;
            }
        }
        return null;
    }

    @Test
    public void writeANoteKeepItAsADraftThenPublishIt() throws Exception {
        photo("tianchi.jpg");
        // The nanoTime remainder, from 0 to 99999, keeps this run's title apart from notes an
        // earlier run left stored.
        String title = "天山天池两日游" + System.nanoTime() % 100000;
        MystrategylistActivity mine = show(new Intent(RuntimeEnvironment.getApplication(), MystrategylistActivity.class));
        mine.findViewById(R.id.btn_create).performClick();
        TravelsTitleActivity titleScreen = next(mine);
        ((EditText) titleScreen.findViewById(R.id.edt_title)).setText(title);
        titleScreen.findViewById(R.id.head_tv_menu).performClick();
        TravelsContentActivity content = next(titleScreen);

        // Each part goes in after the one added before it: the stage after row 0, the text after
        // the stage, and the picture after the text.
        add(content, 0, R.id.ll_add_part, typed("第一天 上山"));
        add(content, 1, R.id.ll_add_text, typed("坐区间车到湖边，沿栈道走到西小天池。"));
        add(content, 2, R.id.ll_add_pic, album -> {
            // The album is ready once its counter shows 选择(0/1).
            StartApp.until(() -> texts(album).contains("选择(0/1)"));
            holder(album, R.id.recyclerView, 1).performClick();
        });
        // reordered by drag on the sort screen: the text goes before the stage
        content.findViewById(R.id.txt_sort).performClick();
        ShadowActivity.IntentForResult started = shadowOf(content).getNextStartedActivityForResult();
        shadowOf(content).getNextStartedActivity();
        TravelsSortActivity sort = show(started.intent);
        RecyclerView grid = sort.findViewById(R.id.recyclerView);
        // onMove is called with the view holders at positions 2 and 1, standing in for a drag on
        // the sort grid.
        new RecyclerViewItemTouchHelper((RecyclerBaseAdapter<?, ?>) grid.getAdapter())
                .onMove(grid, grid.findViewHolderForAdapterPosition(2), grid.findViewHolderForAdapterPosition(1));
        sort.findViewById(R.id.head_tv_menu).performClick();
        shadowOf(content).receiveResult(started.intent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        StartApp.run(100);

        content.findViewById(R.id.txt_draft).performClick();
        DraftstrategylistActivity drafts = next(content);
        // until returns whether the condition was met, so a timeout fails here with the screen
        // texts as the message.
        assertTrue(texts(drafts).toString(), StartApp.until(() -> texts(drafts).contains(title)));
        Map<String, Object> note = stored(title);
        // A note kept as a draft is stored with status "10".
        assertEquals("10", note.get("status"));
        List<String> parts = new ArrayList<>();
        for (Map<String, Object> part : StartApp.records("strategyContents")) {
            // Both ids go through text, so the match holds whichever type each record stores them
            // in.
            if (text(note.get("id")).equals(text(part.get("strategyId")))) {
                parts.add(text(part.get("indexOrder")) + ":" + text(part.get("type")) + ":" + part.get("content"));
            }
        }
        // Entries sort by their leading indexOrder, so they come back in part order, for example
        // "1:1:…" before "2:3:…" before "3:2:…".
        parts.sort(null);
        // After the swap the text comes first with type 1, the stage second with type 3, and the
        // picture last with type 2.
        assertEquals(parts.toString(), Arrays.asList("1:1:坐区间车到湖边，沿栈道走到西小天池。", "2:3:第一天 上山"), parts.subList(0, 2));
        // the picture went up to the server, which serves it back
        assertTrue(parts.toString(), parts.get(2).startsWith("3:2:http://127.0.0.1:18080/upload/"));
        // substring(4) drops the four-character prefix "3:2:", leaving only the picture URL.
        try (java.io.InputStream in = new java.net.URL(parts.get(2).substring(4)).openStream()) {
            // A read returning more than 0 bytes shows the upload is served back with a body.
            assertTrue(in.read(new byte[64]) > 0);
        }

        // from the drafts, published with a tag and a scenic spot
        row(drafts.getWindow().getDecorView(), title).performClick();
        TravelsContentActivity reopened = next(drafts);
        reopened.findViewById(R.id.txt_submit).performClick();
        TravelsChooseTagActivity tags = next(reopened);
        // The tag screen's scenic list loads from the server, so the test waits for 天山天池 before
        // tapping anything.
        StartApp.until(() -> find(tags.findViewById(R.id.rv_relation_scence), "天山天池") != null);
        find(tags.findViewById(R.id.view_tag), "一日游").performClick();
        find(tags.findViewById(R.id.rv_relation_scence), "天山天池").performClick();
        tags.findViewById(R.id.head_tv_menu).performClick();
        MystrategylistActivity mineAgain = next(tags);
        assertTrue(StartApp.until(() -> texts(mineAgain).contains(title)));
        note = stored(title);
        // Publishing moves the status from "10" to "7" and stores the chosen tag and spot as their
        // ids.
        assertEquals("7", note.get("status"));
        assertEquals("3", note.get("tagIds"));
        assertEquals("1", note.get("sourceIds"));
    }

    @Test
    public void aDraftOpenedFromTheDraftsChangedAndKeptAsADraftStaysInTheDrafts() throws Exception {
        // This note is one of seed1's drafts already on the server; the notes list in
        // TravelnotesActivityTest shows it is not published.
        String title = "丝绸之路滑雪场初体验";
        DraftstrategylistActivity drafts = show(new Intent(RuntimeEnvironment.getApplication(), DraftstrategylistActivity.class));
        StartApp.until(() -> row(drafts.getWindow().getDecorView(), title) != null);
        row(drafts.getWindow().getDecorView(), title).performClick();
        TravelsContentActivity content = next(drafts);
        // Adding after row 1 gives the new text indexOrder 2, which is what the last assert looks
        // for.
        add(content, 1, R.id.ll_add_text, typed("下午换到中级道，缆车排了二十分钟。"));
        content.findViewById(R.id.txt_draft).performClick();
        DraftstrategylistActivity again = next(content);
        assertTrue(texts(again).toString(), StartApp.until(() -> texts(again).contains(title)));
        Map<String, Object> note = stored(title);
        assertEquals("10", text(note.get("status")));
        List<String> parts = new ArrayList<>();
        for (Map<String, Object> part : StartApp.records("strategyContents")) {
            if (text(note.get("id")).equals(text(part.get("strategyId")))) {
                parts.add(text(part.get("indexOrder")) + ":" + part.get("content"));
            }
        }
        assertTrue(parts.toString(), parts.contains("2:下午换到中级道，缆车排了二十分钟。"));
    }

    @Test
    public void aDraftDeletedFromTheDraftsLeavesTheList() throws Exception {
        TestAccounts.signIn("abc123");
        // The draft is created through the API as the newly signed-in user, using the token that
        // signIn left in SpFile, so the drafts screen lists it as theirs.
        TestAccounts.get(Constant.MY_STRATEGY_ADD, "token", SpFile.getString("token"), "jsonStr", "{\"title\":\"红山公园晨练\"}");
        DraftstrategylistActivity drafts = show(new Intent(RuntimeEnvironment.getApplication(), DraftstrategylistActivity.class));
        assertTrue(StartApp.until(() -> row(drafts.getWindow().getDecorView(), "红山公园晨练") != null));
        row(drafts.getWindow().getDecorView(), "红山公园晨练").findViewById(R.id.iv_del).performClick();
        // Deleting asks first; only the dialog's positive button removes the draft.
        ShadowDialog.getLatestDialog().findViewById(R.id.ios_style_dialog_positive).performClick();
        assertTrue(StartApp.until(() -> !texts(drafts).contains("红山公园晨练")));
    }

    /** Taps the view, lets the user act on the screen it starts for a result, and hands the result back, each intent a copy as the system carries it. */
    static void pick(Activity from, View view, Edit edit) throws Exception {
        view.performClick();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity();
        Activity screen = show(copy(started.intent));
        edit.on(screen);
        // The started intent is the uncopied original so receiveResult can match the request,
        // while the result intent goes through a parcel like any real result.
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), copy(shadowOf(screen).getResultIntent()));
        StartApp.run(100);
    }

    static Intent copy(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound to 0 before the copy is read
        // back.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Types the word in the screen's search box and searches. */
    static void search(Activity screen, int box, String word, String found) throws Exception {
        ((EditText) screen.findViewById(box)).setText(word);
        ((EditText) screen.findViewById(box)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // found is both the text waited for and the failure message, so a search that never shows
        // it names what was missing.
        assertTrue(found, StartApp.until(() -> find(screen.getWindow().getDecorView(), found) != null));
    }

    @Test
    public void linkASpotAndARegionPickedOnTheirListsAndASpotFoundInThePicker() throws Exception {
        // seed1's submitted note, as its content screen opens the tags on 发布
        TravelsChooseTagActivity tags = show(new Intent(RuntimeEnvironment.getApplication(), TravelsChooseTagActivity.class)
                .putExtra("ID", "6").putExtra("title", "自治区博物馆半日游"));
        pick(tags, tags.findViewById(R.id.txt_jingqu), list -> {
            search(list, R.id.edt_search, "红山", "红山公园(水磨沟区红山路40号)");
            find(list.getWindow().getDecorView(), "红山公园(水磨沟区红山路40号)").performClick();
        });
        pick(tags, tags.findViewById(R.id.txt_address), list -> {
            search(list, R.id.edt_search, "米东", "米东区");
            find(list.getWindow().getDecorView(), "米东区").performClick();
        });
        assertTrue(find(tags.findViewById(R.id.rv_relation_scence), "红山公园").isSelected());
        assertTrue(find(tags.findViewById(R.id.view_relation), "米东区").isSelected());

        // 添加景区: the picker's +添加 searches the scenic spots
        pick(tags, tags.findViewById(R.id.ll_scenic), picker -> {
            StartApp.until(() -> find(picker.findViewById(R.id.rv_relation), "+添加") != null);
            // The nested pick runs inside the picker's own pick, so the found spot returns to the
            // picker before the picker returns to the tag screen.
            pick(picker, find(picker.findViewById(R.id.rv_relation), "+添加"), found -> {
                search(found, R.id.et_search, "水磨沟", "水磨沟公园");
                find(found.getWindow().getDecorView(), "水磨沟公园").performClick();
            });
            find(picker.findViewById(R.id.rv_auto_relation), "水磨沟公园").performClick();
            picker.findViewById(R.id.head_tv_menu).performClick();
        });
        tags.findViewById(R.id.head_tv_menu).performClick();
        next(tags);
        Map<String, Object> note = stored("自治区博物馆半日游");
        // Both linked spots are stored as a single comma-joined list of ids, and the region is
        // stored as its own id.
        assertEquals("3,6", note.get("sourceIds"));
        assertEquals("650109", note.get("regionIds"));
    }

    @Test
    public void aTagTakenBackInTheTagPickerIsNoLongerShownChosen() throws Exception {
        TravelsChooseTagActivity tags = show(new Intent(RuntimeEnvironment.getApplication(), TravelsChooseTagActivity.class)
                .putExtra("ID", "6").putExtra("title", "自治区博物馆半日游"));
        StartApp.until(() -> find(tags.findViewById(R.id.view_tag), "人文") != null);
        // The tag is chosen on the main screen first, so the picker opens with it already selected
        // and the tap there takes it back.
        find(tags.findViewById(R.id.view_tag), "人文").performClick();
        pick(tags, tags.findViewById(R.id.ll_add_tag), picker -> {
            StartApp.until(() -> find(picker.findViewById(R.id.rv_tag), "人文") != null);
            find(picker.findViewById(R.id.rv_tag), "人文").performClick();
            picker.findViewById(R.id.head_tv_menu).performClick();
        });
        RecyclerView chosen = tags.findViewById(R.id.view_tag);
        // Only the rows the RecyclerView has laid out are checked, and none of them may stay
        // selected.
        for (int i = 0; i < chosen.getChildCount(); i++) {
            TextView tag = chosen.getChildAt(i).findViewById(R.id.tag);
            assertFalse(tag.getText().toString(), tag.isSelected());
        }
    }

    @Test
    public void aPhotosOwnPlaceIsKeptWhenThePhotoIsEdited() throws Exception {
        // The last location is set to a different place than the photo's own, so the result shows
        // which of the two the edit screen keeps.
        SpFile.putString("lastLocName", "天山区");
        TravelsContentBean photo = new TravelsContentBean();
        photo.isImg = true;
        photo.setImg("http://127.0.0.1:18080/img/room_big.png");
        photo.setImgAdr("红山公园");
        // as the content screen opens a picture row
        TravelsUpdateImgActivity edit = show(new Intent(RuntimeEnvironment.getApplication(), TravelsUpdateImgActivity.class)
                .putExtra("ID", 2).putExtra("BEAN", photo));
        edit.findViewById(R.id.head_tv_menu).performClick();
        assertEquals("红山公园", ((TravelsContentBean) shadowOf(edit).getResultIntent().getSerializableExtra("BEAN")).getImgAdr());
    }

    @Test
    public void publishingWithoutATitleOrAPartIsRefused() throws Exception {
        // CONTENT carries the title, so this note has a title but no parts.
        TravelsContentActivity content = show(new Intent(RuntimeEnvironment.getApplication(), TravelsContentActivity.class).putExtra("CONTENT", "只有标题"));
        content.findViewById(R.id.txt_submit).performClick();
        StartApp.run(100);
        assertEquals("攻略至少含有一个内容", ShadowToast.getTextOfLatestToast());

        // Here the title is empty but one text part is added, so the title check is what refuses
        // it.
        content = show(new Intent(RuntimeEnvironment.getApplication(), TravelsContentActivity.class).putExtra("CONTENT", ""));
        add(content, 0, R.id.ll_add_text, typed("没有标题的游记"));
        content.findViewById(R.id.txt_submit).performClick();
        StartApp.run(300);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // A refused publish starts no screen.
        assertNull(shadowOf(content).getNextStartedActivity());

        // Without an ID extra the tag screen has no note to save, and its menu refuses.
        TravelsChooseTagActivity tags = show(new Intent(RuntimeEnvironment.getApplication(), TravelsChooseTagActivity.class));
        tags.findViewById(R.id.head_tv_menu).performClick();
        assertEquals("没有找到对应的攻略", ShadowToast.getTextOfLatestToast());
    }
}
