/*
 * Checks that XRecyclerView, once given a header view, shifts the wrapped adapter's rows down one
 * position while keeping each row's view type. A three-row adapter alternates text and image
 * types, and the list is measured and laid out at 360 by 2000 px so its children get holders. The
 * holders are then looked up by list position.
 */
package com.dravevel.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The list with a header: its rows keep the view types of the adapter it wraps. */
@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    @Test
    public void rowsBelowTheHeaderGetTheirOwnTypesHolders() {
        final Context context = RuntimeEnvironment.getApplication();
        XRecyclerView list = new XRecyclerView(context);
        TextView header = new TextView(context);
        list.addHeadView(header);
        list.setLayoutManager(new LinearLayoutManager(context));
        // rows 0 and 2 are texts, row 1 a picture
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return position % 2;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(viewType == 1 ? new ImageView(context) : new TextView(context)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Only even rows hold a TextView, so the image row is left unbound; casting its
                // holder would fail.
                if (position % 2 == 0) {
                    ((TextView) holder.itemView).setText("row " + position);
                }
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // Exact specs let the list lay out its children without a window, and 2000 px leaves room
        // for the header and all three rows, so each one has a holder to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 2000);

        // List position 0 is the header itself, and adapter row n sits at list position n + 1: row
        // 1, the image, is at 2, and row 2 is at 3.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView == header);
        assertEquals("row 0", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView instanceof ImageView);
        assertEquals("row 2", ((TextView) list.findViewHolderForAdapterPosition(3).itemView).getText().toString());
    }
}
