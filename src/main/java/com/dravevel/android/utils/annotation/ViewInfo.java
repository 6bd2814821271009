/*
 * Order and parent id pair compared by both fields, so it can serve as a hash key.
 */
package com.dravevel.android.utils.annotation;

public class ViewInfo {

    //当前控件的顺序
    public int value;
    //当前控件的父控件id
    public int parentId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ViewInfo viewInfo = (ViewInfo) o;

        if (value != viewInfo.value) return false;
        return parentId == viewInfo.parentId;

    }

    @Override
    public int hashCode() {
        int result = value;
        // Example: value 2 and parentId 5 give 31 * 2 + 5 = 67.
        result = 31 * result + parentId;
        return result;
    }
}
