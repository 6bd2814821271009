/*
 * Tests CommonAdapter with a ticket list, first inside a real ListView and then by calling getView
 * by hand. Each bind sets the name and an old price of 100 plus the position, which the test
 * expects struck through. It also sets an order button, shown only on position 0, whose click
 * records that row's name. The checks cover reuse and rebinding of a same-layout row, refusal of a
 * row of another layout, and a change to the caller's list after notifyDataSetChanged.
 */
package com.dravevel.android.adapter.CommonAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * CommonAdapter binds each row of a list through a ViewHolder, as the ticket rows of a spot are
 * bound: a recycled row of the same layout keeps its holder and is bound again for its new item.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonAdapterTest {

    /**
     * Holds the names whose order button was clicked, in click order; it spans the whole test, so
     * later checks expect earlier clicks to still be there.
     */
    private final List<String> clicked = new ArrayList<>();

    private CommonAdapter<String> ticketAdapter(Activity activity, List<String> names) {
        return new CommonAdapter<String>(activity, names, R.layout.item_scenic_ticket) {
            @Override
            public void convert(ViewHolder holder, final String name) {
                holder.setText(R.id.tv_ticket_name, name);
                // Position 1 gives "￥101".
                holder.setTextPaint(R.id.tv_ticket_old_price, "￥" + (100 + holder.getPosition()));
                // Set on every bind, so a recycled row drops the state of its previous item.
                holder.setVisible(R.id.tv_ticket_order, holder.getPosition() == 0);
                // A fresh listener on each bind captures this item's name, so a rebound row
                // reports its current item.
                holder.setOnClickListener(R.id.tv_ticket_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicked.add(name);
                    }
                });
            }
        };
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsAreBoundThroughTheirHolderAndARecycledRowIsBoundAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A mutable copy, because the test later appends to this same list and expects the adapter
        // to see it.
        List<String> names = new ArrayList<>(Arrays.asList("成人票", "学生票"));
        CommonAdapter<String> adapter = ticketAdapter(activity, names);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Lets the ListView lay out its rows before they are counted.
        StartApp.run(100);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("成人票", text(first, R.id.tv_ticket_name));
        assertEquals("学生票", text(second, R.id.tv_ticket_name));
        assertEquals("￥101", text(second, R.id.tv_ticket_old_price));
        TextView oldPrice = second.findViewById(R.id.tv_ticket_old_price);
        assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_ticket_order).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.tv_ticket_order).getVisibility());
        first.findViewById(R.id.tv_ticket_order).performClick();
        assertEquals(Arrays.asList("成人票"), clicked);

        // the first row handed back for the second item: the same view, bound for that item
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        // Handing the row back for position 1 returns the same object, now bound as 学生票 with its
        // button gone.
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("学生票", text(row, R.id.tv_ticket_name));
        assertEquals(View.GONE, row.findViewById(R.id.tv_ticket_order).getVisibility());
        // Bound back to position 0, the row shows its button again and its new listener adds 成人票 a
        // second time.
        assertSame(row, adapter.getView(0, row, parent));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_ticket_order).getVisibility());
        row.findViewById(R.id.tv_ticket_order).performClick();
        assertEquals(Arrays.asList("成人票", "成人票"), clicked);

        // a row of another layout is not taken for this adapter's rows
        View other = ViewHolder.get(activity, null, parent, R.layout.item_choose_contact_list, 0).getConvertView();
        // The view of the other layout is not reused, so a different row comes back, bound as 学生票.
        View made = adapter.getView(1, other, parent);
        assertNotSame(other, made);
        assertEquals("学生票", text(made, R.id.tv_ticket_name));

        // the caller's list changed and announced: the list shows the new row
        names.add("索道票");
        adapter.notifyDataSetChanged();
        StartApp.run(100);
        // The two earlier rows plus the appended 索道票 make three.
        assertEquals(3, list.getChildCount());
        assertEquals("索道票", text(list.getChildAt(2), R.id.tv_ticket_name));
    }
}
