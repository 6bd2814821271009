/*
 * Robolectric tests of the products list, run against the test server. Each test starts the
 * server, opens SpecialtyListActivity with no extras, and waits with until for rows to load before
 * reading their texts. Searches are made by typing into the search box and sending Enter. The
 * ViewAnimator food_va shows the list as child 0 and the empty view as child 1.
 */
package com.dravevel.android.ui.product;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import com.dravevel.android.StartApp;
import com.dravevel.common.wlmq.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The products list (opened by the product tab without extras): browse, search, paging, and a
 * product's detail with its three tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SpecialtyListActivityTest {

    private SpecialtyListActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        StartApp.startServer();
        list = open(new Intent(RuntimeEnvironment.getApplication(), SpecialtyListActivity.class));
        rows = list.findViewById(R.id.rv_specialty_list);
    }

    @Test
    public void browseOpenOneAndReadItsIntroFeaturesAndAfterSale() throws Exception {
        // Rows arrive asynchronously, so the test waits for a known product before reading the
        // rest.
        assertTrue(until(() -> texts(rows).contains("和田大枣")));
        List<String> shown = texts(rows);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("吐鲁番无核白葡萄干", "39.90起", "已售326", "45.00起")));

        // The row at position 1 is 和田大枣, whose detail is checked below.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        SpecialtyDetaiActivity detail = open(StartApp.nextStarted(list));
        List<String> head = texts(detail.getWindow().getDecorView());
        assertTrue(head.toString(), head.containsAll(Arrays.asList("和田大枣", "45.00", "￥88.00", "快递：￥8.00", "已售：512")));
        View tabs = detail.findViewById(R.id.framelayout);
        // The detail opens on its first tab, so framelayout holds only the product's intro text.
        assertEquals("[和田骏枣，肉厚核小，可直接食用或煲汤。]", texts(tabs).toString());

        detail.findViewById(R.id.ll_route_intro).performClick();
        run(100);
        assertEquals("[昆仑山雪水灌溉，个大肉厚，每颗都经人工挑选。]", texts(tabs).toString());

        detail.findViewById(R.id.ll_route_buy_rule).performClick();
        run(100);
        List<String> afterSale = texts(tabs);
        // The after-sale tab holds four texts; only those at index 0 and index 2 are checked.
        assertEquals(4, afterSale.size());
        assertEquals("正品保证", afterSale.get(0));
        assertEquals("7天无理由", afterSale.get(2));
    }

    @Test
    public void searchNarrowsTheListAndNoMatchShowsTheEmptyView() throws Exception {
        assertTrue(until(() -> texts(rows).contains("和田大枣")));
        ViewAnimator animator = list.findViewById(R.id.food_va);

        search("枣");
        // The narrowed list must drop a product without 枣 in its name while keeping 和田大枣.
        assertTrue(until(() -> !texts(rows).contains("吐鲁番无核白葡萄干")));
        assertTrue(texts(rows).contains("和田大枣"));

        search("没有这种特产");
        assertTrue(until(() -> animator.getDisplayedChild() == 1));

        // An empty search brings back both the list view and the full list.
        search("");
        assertTrue(until(() -> animator.getDisplayedChild() == 0 && texts(rows).contains("吐鲁番无核白葡萄干")));
    }

    /** Page 1 holds five products; the last page is appended once and ends the list. */
    @Test
    public void theLastPageIsAppendedAndEndsTheList() throws Exception {
        assertTrue(until(() -> texts(rows).contains("新疆风干牛肉干")));
        // The extra wait after the last page arrives gives any second append of it time to happen
        // before the count.
        run(500);
        List<String> shown = texts(rows);
        assertEquals(shown.toString(), "没有更多数据了", shown.get(shown.size() - 1));
        // The last page's product appears exactly once, and the list, not the empty view, is
        // shown.
        assertEquals(1, shown.stream().filter("新疆风干牛肉干"::equals).count());
        assertEquals(0, ((ViewAnimator) list.findViewById(R.id.food_va)).getDisplayedChild());
    }

    private void search(String word) throws Exception {
        EditText box = list.findViewById(R.id.et_specialty_list_search);
        box.setText(word);
        // Only a key-down for Enter is sent; the wait gives the search reply time to arrive.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        run(100);
    }
}
