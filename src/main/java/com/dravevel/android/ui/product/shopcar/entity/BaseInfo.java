package com.dravevel.android.ui.product.shopcar.entity;

/**
 * What a cart group and a cart product share: an id, a name and whether the user ticked it.
 */
public class BaseInfo {

    protected String id;
    protected String name;
    protected boolean isChoosed;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
