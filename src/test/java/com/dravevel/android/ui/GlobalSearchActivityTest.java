/*
 * Drives GlobalSearchActivity the way a user would. It is opened with no extras, a keyword is
 * typed into its search box and the keyboard's search action fired, and the window's rendered
 * texts are checked once the server has replied. Results are grouped by kind under a heading with
 * a count, and tapping a news result opens WebActivity on that news page. A tap on the box opens
 * IndexSearchActivity instead, whose recent and hot words lead back to GlobalSearchActivity
 * carrying the keyword. Empty and unmatched keywords each get their own message.
 */
package com.dravevel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.base.WebActivity;
import com.dravevel.android.ui.index.IndexSearchActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Searching everything from the home's search box, as the homes open it (no extras), and from the recent and hot searches. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class GlobalSearchActivityTest {

    private GlobalSearchActivity search;
    private EditText box;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        StartApp.resetClicks();
        // Opened without extras, as from the home tab, so the screen starts with its prompt text
        // and no results.
        search = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), GlobalSearchActivity.class));
        box = search.findViewById(R.id.index_et_search);
    }

    private List<String> texts() {
        return StartApp.texts(search.getWindow().getDecorView());
    }

    private void searchFor(String keyword) throws Exception {
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Gives the search request up to a second to come back before the texts are read.
        StartApp.run(1000);
    }

    @Test
    public void aKeywordFindsEveryKindAndAResultOpens() throws Exception {
        searchFor("大巴扎");
        assertTrue(texts().toString(), texts().containsAll(Arrays.asList("景区（1）", "新疆国际大巴扎", "酒店（1）", "汉庭酒店(大巴扎店)",
                "资讯（1）", "乌鲁木齐国际大巴扎夜市开市", "大巴扎美食文化周")));
        Screens.click(search.getWindow().getDecorView(), "乌鲁木齐国际大巴扎夜市开市");
        Intent news = Screens.started();
        assertEquals(WebActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(Config.HTMLURL + "allNews-desc.html?id=1&platform=Android", news.getStringExtra("htmlUrl"));
    }

    @Test
    public void aTapOnTheBoxShowsRecentAndHotSearchesThatSearchOn() throws Exception {
        box.performClick();
        IndexSearchActivity words = StartApp.open(Screens.started());
        List<String> texts = StartApp.texts(words.getWindow().getDecorView());
        // hot: the most searched first
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("最近搜索", "热门搜索", "水磨沟区", "乌鲁木齐县")));
        // lastIndexOf takes the later occurrence of each word, so the order checked is the one
        // further down the screen.
        assertTrue(texts.lastIndexOf("水磨沟区") < texts.lastIndexOf("乌鲁木齐县"));

        EditText word = words.findViewById(R.id.index_et_search);
        word.setText("大巴扎");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.run(1000);
        GlobalSearchActivity found = StartApp.open(Screens.started());
        assertTrue(StartApp.texts(found.getWindow().getDecorView()).containsAll(Arrays.asList("景区（1）", "新疆国际大巴扎")));

        // A fresh IndexSearchActivity is expected to show the word searched above, and tapping it
        // must start GlobalSearchActivity with that word as the "keyword" extra.
        IndexSearchActivity again = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), IndexSearchActivity.class));
        Screens.click(again.getWindow().getDecorView(), "大巴扎");
        Intent searched = Screens.started();
        assertEquals(GlobalSearchActivity.class.getName(), searched.getComponent().getClassName());
        assertEquals("大巴扎", searched.getStringExtra("keyword"));
    }

    @Test
    public void anEmptySearchIsRefusedAndNoMatchSaysSo() throws Exception {
        ShadowToast.reset();
        // A keyword of only spaces counts as empty: a toast appears and the prompt text stays on
        // screen.
        searchFor("  ");
        assertEquals("请输入关键字!", ShadowToast.getTextOfLatestToast());
        assertTrue(texts().contains("输入关键字，搜索景区、酒店、美食、资讯、活动、视频"));
        searchFor("没有这个东西");
        assertTrue(texts().contains("没有找到相关内容，换个关键字试试"));
        assertFalse(texts().contains("新疆国际大巴扎"));
    }
}
