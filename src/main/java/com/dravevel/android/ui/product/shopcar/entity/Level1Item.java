/*
 * An immutable product row for the pay screen; all three values are fixed by the constructor.
 * getItemType always returns 1, so a multi-type BaseQuickAdapter binds it with the layout
 * registered for type 1.
 */
package com.dravevel.android.ui.product.shopcar.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A product row under the pay screen's total: its specification, name and count.
 */
public class Level1Item implements MultiItemEntity {

    private String spec;
    private String name;
    private String count;

    public Level1Item(String spec, String name, String count) {
        this.spec = spec;
        this.name = name;
        this.count = count;
    }

    public String getSpec() {
        return spec;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
