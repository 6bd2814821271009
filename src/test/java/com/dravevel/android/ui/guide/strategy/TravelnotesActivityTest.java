/*
 * Opens the travel notes list as the home page does, with tag "1", and checks from the flattened
 * screen texts which notes are shown and in what order. It then searches by a word through the
 * keyboard action and waits until a note that does not match is gone. Finally it walks up from a
 * note's title to its clickable row and checks the id it passes on. The detail screen for that id
 * is shown and its paragraphs are checked in order.
 */
package com.dravevel.android.ui.guide.strategy;

import static com.dravevel.android.ui.guide.Screens.find;
import static com.dravevel.android.ui.guide.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dravevel.android.StartApp;
import com.dravevel.android.ui.guide.Screens;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** 游记攻略: the published notes, newest first, searched by a word in the title, and one note read. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class TravelnotesActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
    }

    @Test
    public void browseSearchAndReadNotes() throws Exception {
        // as the home page's 游记攻略 opens it
        TravelnotesActivity notes = Screens.show(new Intent(RuntimeEnvironment.getApplication(), TravelnotesActivity.class).putExtra("tag", "1"));
        // The list loads asynchronously, so the test waits for its oldest note before reading any
        // positions.
        StartApp.until(() -> texts(notes).contains("天山天池一日游攻略"));
        List<String> texts = texts(notes);
        // A smaller index means the note appears higher on the screen, so these two asserts check
        // newest first.
        assertTrue(texts.toString(), texts.indexOf("南山牧场骑马记") < texts.indexOf("国际大巴扎美食打卡"));
        assertTrue(texts.indexOf("国际大巴扎美食打卡") < texts.indexOf("天山天池一日游攻略"));
        // drafts and notes waiting for review are not published
        assertFalse(texts.contains("丝绸之路滑雪场初体验"));
        assertFalse(texts.contains("自治区博物馆半日游"));

        EditText search = notes.findViewById(R.id.travel_notes_search);
        search.setText("天池");
        // The search runs on the editor action, not on the text changing, so setting the text
        // alone would not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The list is replaced only when the search results arrive, so the disappearance of a note
        // without 天池 shows that the filter has applied.
        StartApp.until(() -> !texts(notes).contains("南山牧场骑马记"));
        assertTrue(texts(notes).contains("天山天池一日游攻略"));
        assertFalse(texts(notes).contains("国际大巴扎美食打卡"));

        View row = find(notes.getWindow().getDecorView(), "天山天池一日游攻略");
        // find returns the text view itself, and its parents are climbed until the
        // item_scenic_two_ll container is reached, since that container handles the click.
        while (row.getId() != R.id.item_scenic_two_ll) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent read = shadowOf(notes).getNextStartedActivity();
        // The detail screen receives the note's id as a string under "id".
        assertEquals("1", read.getStringExtra("id"));
        StrategyDetailsActivity detail = Screens.show(read);
        StartApp.until(() -> texts(detail).contains("湖边漫步"));
        List<String> note = texts(detail);
        assertTrue(note.toString(), note.contains("天山天池一日游攻略"));
        // The two paragraphs must appear in this order, so the note's parts keep their stored
        // order.
        assertTrue(note.indexOf("清晨出发") < note.indexOf("湖边漫步"));
        assertTrue(note.contains("沿湖栈道走到西小天池大约四十分钟，湖水清澈，雪峰倒映在水面上，记得带一件外套。"));
    }
}
