package com.dravevel.android.ui.guide;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One item of a travel note's detail: its content (a title, a picture address or HTML) and its
 * type, which picks the row's layout in MultipleTraveAdapter.
 */
public class StraveXqEy implements MultiItemEntity, Serializable {

    private int itemType;
    private String content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
