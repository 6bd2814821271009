/* Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library), not served by the registry: an item that can show its sub items below it. */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
