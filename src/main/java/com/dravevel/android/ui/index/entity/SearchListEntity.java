package com.dravevel.android.ui.index.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the search page (最近搜索, 热门搜索): its title and the keywords under it.
 */
public class SearchListEntity implements Serializable {

    private String title;
    private List<SearchItem> mItemList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SearchItem> getmItemList() {
        return mItemList;
    }

    public void setmItemList(List<SearchItem> mItemList) {
        this.mItemList = mItemList;
    }

    /** One keyword. */
    public static class SearchItem implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
