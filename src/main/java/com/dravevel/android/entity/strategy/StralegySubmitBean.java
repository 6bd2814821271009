package com.dravevel.android.entity.strategy;

import java.io.Serializable;
import java.util.List;

/**
 * The server's reply to saving or updating a travel note: the stored contents with their ids, in
 * the order sent (indexOrder). The entry with indexOrder 0 is the note itself (its title row), so
 * its id is the note's id.
 */
public class StralegySubmitBean implements Serializable {

    private String id;
    private List<ContentsBean> contents;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<ContentsBean> getContents() {
        return contents;
    }

    public void setContents(List<ContentsBean> contents) {
        this.contents = contents;
    }

    public static class ContentsBean implements Serializable {

        private String id;
        private int indexOrder;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIndexOrder() {
            return indexOrder;
        }

        public void setIndexOrder(int indexOrder) {
            this.indexOrder = indexOrder;
        }
    }
}
