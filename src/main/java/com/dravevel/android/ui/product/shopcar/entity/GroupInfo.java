/*
 * Shopping-cart entity that passes an id and name to BaseInfo.
 */
package com.dravevel.android.ui.product.shopcar.entity;

public class GroupInfo extends BaseInfo {

    public GroupInfo() {

    }
    public GroupInfo(String id, String name) {
        super(id, name);
    }

}
