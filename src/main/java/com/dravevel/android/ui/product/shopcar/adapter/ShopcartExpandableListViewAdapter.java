/*
 * Binds a list of groups and a map of products, keyed by each group's getId(), to the group and
 * child rows of an ExpandableListView. Group and child positions index into these two collections.
 * Each bind re-reads the row's model object and reattaches its click listeners. A tick click
 * writes the new state into the GroupInfo or ProductInfo first, then tells CheckInterface, so the
 * screen can read the models directly. Plus and minus clicks change nothing here: they are passed
 * to ModifyCountInterface with the row's count view. Both listeners are optional. Without them,
 * ticks still update the models and plus or minus does nothing.
 */
package com.dravevel.android.ui.product.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.android.common.Utils;
import com.dravevel.android.ui.product.shopcar.entity.GroupInfo;
import com.dravevel.android.ui.product.shopcar.entity.ProductInfo;
import com.dravevel.common.wlmq.R;

import java.util.List;
import java.util.Map;

/**
 * The cart: a group row per group with its tick box, under it its products with a tick box,
 * picture, name, specification, price and the count with its minus and plus. Ticks and counts are
 * handed to the screen through CheckInterface and ModifyCountInterface.
 */
public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {

    /**
     * The order of this list fixes the group positions. Like children, it is the caller's own
     * list, held by reference, so the caller's changes appear once the adapter is notified.
     */
    private final List<GroupInfo> groups;
    private final Map<String, List<ProductInfo>> children;
    private final Context context;
    /**
     * Stays null until setCheckInterface is called; every use below checks for null.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopcartExpandableListViewAdapter(List<GroupInfo> groups, Map<String, List<ProductInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose id has no entry in the map counts as having no products, so it shows as an
        // empty group rather than failing.
        List<ProductInfo> products = children.get(groups.get(groupPosition).getId());
        return products == null ? 0 : products.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, so an id changes whenever rows move; this matches hasStableIds
        // returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps its old listeners and values; everything below is set again for the
        // current group.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcart_group, parent, false);
        }
        final GroupInfo group = groups.get(groupPosition);
        final CheckBox cbGroup = convertView.findViewById(R.id.cb_group);
        TextView tvGroupName = convertView.findViewById(R.id.tv_group_name);
        tvGroupName.setText(group.getName());
        cbGroup.setChecked(group.isChoosed());
        // The CheckBox toggles itself before the click listener runs, so isChecked() already gives
        // the new state that is stored and reported.
        cbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.setChoosed(cbGroup.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkGroup(groupPosition, cbGroup.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcart_product, parent, false);
        }
        final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
        final CheckBox cbChild = convertView.findViewById(R.id.cb_child);
        ImageView ivPic = convertView.findViewById(R.id.iv_product_pic);
        TextView tvName = convertView.findViewById(R.id.tv_product_name);
        TextView tvSpec = convertView.findViewById(R.id.tv_product_spec);
        TextView tvPrice = convertView.findViewById(R.id.tv_product_price);
        final TextView tvCount = convertView.findViewById(R.id.tv_count);
        TextView tvReduce = convertView.findViewById(R.id.tv_reduce);
        TextView tvAdd = convertView.findViewById(R.id.tv_add);

        tvName.setText(product.getName());
        tvSpec.setText(product.getDesc());
        // The price is shown as the yuan sign followed by whatever Utils.getDouble makes of the
        // double price.
        tvPrice.setText("￥" + Utils.getDouble(product.getPrice()));
        // Appending an empty string turns the int into text; passing the int directly would make
        // setText treat it as a string resource id.
        tvCount.setText(product.getCount() + "");
        cbChild.setChecked(product.isChoosed());
        Utils.showImageView(context, product.getImageUrl(), ivPic);

        cbChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product.setChoosed(cbChild.isChecked());
                if (checkInterface != null) {
                    checkInterface.checkChild(groupPosition, childPosition, cbChild.isChecked());
                }
            }
        });
        // tvCount is handed over so the listener can show the new count; the adapter neither
        // changes ProductInfo.count nor checks minBuy or maxBuy.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    modifyCountInterface.doIncrease(groupPosition, childPosition, tvCount, cbChild.isChecked());
                }
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (modifyCountInterface != null) {
                    modifyCountInterface.doDecrease(groupPosition, childPosition, tvCount, cbChild.isChecked());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable, so taps are handled only by the tick box, plus and minus
        // inside the row.
        return false;
    }

    /**
     * A group's or a product's tick box was clicked; the item's flag is already set.
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * The plus or minus of a product was clicked; showCountView shows its count.
     */
    public interface ModifyCountInterface {
        /**
         * isChecked is the product's tick state at the moment of the click, so the listener can
         * decide whether the change affects a total.
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }
}
