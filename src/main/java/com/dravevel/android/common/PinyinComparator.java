/*
 * Orders SortModel items by their sort letters, with null letters treated as "#".
 */
package com.dravevel.android.common;

import com.dravevel.android.entity.SortModel;

import java.util.Comparator;

/**
 * 按拼音首字母排序好友：A-Z 依次，"#"(非字母开头) 排最后
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        // Needed because "#" sorts before letters in plain String order; this branch puts it after
        // "Z".
        if (l1.equals("#")) {
            return 1;
        }
        if (l2.equals("#")) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
