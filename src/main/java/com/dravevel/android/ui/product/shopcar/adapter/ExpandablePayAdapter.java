/*
 * Shows a two-level expandable list for payment details: top rows show a total price with an
 * arrow, and body rows show a name, a count and a specification. Tapping a top row expands or
 * collapses its children through the base adapter at the row's current position and switches the
 * arrow to match.
 */
package com.dravevel.android.ui.product.shopcar.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravevel.android.ui.product.shopcar.entity.Level0Item;
import com.dravevel.android.ui.product.shopcar.entity.Level1Item;
import com.dravevel.common.wlmq.R;

import java.util.List;

public class ExpandablePayAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values select the layout for each item, so items must return them as their item type.
     */
    public static final int TYPE_TOP = 0;
    public static final int TYPE_BODY = 1;

    public ExpandablePayAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_TOP, R.layout.item_expand_paytop);
        addItemType(TYPE_BODY, R.layout.item_expand_paybody);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // A row of type TYPE_TOP must hold a Level0Item and one of TYPE_BODY a Level1Item, or the
        // cast throws.
        switch (helper.getItemViewType()) {
            case TYPE_TOP:
                final Level0Item lv0 = (Level0Item) item;
                helper.setText(R.id.tv_price, "￥" + lv0.getTotlePrice());
                // A down arrow marks an expanded group and an up arrow a collapsed one, matching
                // the images set on click.
                helper.setImageResource(R.id.img_top, lv0.isExpanded()
                        ? R.mipmap.complaint_details_arrow_down_normal
                        : R.mipmap.complaint_details_arrow_up_normal);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when clicked rather than when bound, because
                        // expanding or collapsing other groups shifts rows after binding.
                        int pos = helper.getAdapterPosition();
                        // The bound item is checked at click time, so the toggle follows its
                        // current expanded state.
                        if (lv0.isExpanded()) {
                            collapse(pos);
                            // The arrow is set at bind time and also switched on click, in step with the toggle.
                            helper.setImageResource(R.id.img_top, R.mipmap.complaint_details_arrow_up_normal);
                        } else {
                            expand(pos);
                            helper.setImageResource(R.id.img_top, R.mipmap.complaint_details_arrow_down_normal);
                        }
                    }
                });
                break;
            case TYPE_BODY:
                Level1Item lv1 = (Level1Item) item;
                helper.setText(R.id.tv_name, lv1.getName());
                helper.setText(R.id.tv_count, "X" + lv1.getCount());
                helper.setText(R.id.tv_spec, lv1.getSpec());
                break;
            default:
                break;
        }
    }
}
