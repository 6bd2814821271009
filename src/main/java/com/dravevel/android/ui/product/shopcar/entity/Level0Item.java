/*
 * Top-level row of an expandable multi-type list: it holds Level1Item children and a total-price
 * string, and reports item type 0 and level 0 to the adapter.
 */
package com.dravevel.android.ui.product.shopcar.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
   public String totlePrice;

    public String getTotlePrice() {
        return totlePrice;
    }

    public void setTotlePrice(String totlePrice) {
        this.totlePrice = totlePrice;
    }

    public Level0Item(String totlePrice){
        this.totlePrice=totlePrice;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
