/*
 * Joins a collection's items into one string, with the separator between neighbours; each item is
 * added through StringBuilder.append.
 */
package com.dravevel.android.utils;

import java.util.Collection;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * 用 separator 连接集合中的各项，null 集合返回 ""
     */
    public static String join(Collection<?> collection, String separator) {
        if (collection == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (Object item : collection) {
            // The separator goes before every item but the first, so ["a","b","c"] with "," gives
            // "a,b,c"; a null separator joins with nothing between.
            if (!first && separator != null) {
                builder.append(separator);
            }
            first = false;
            builder.append(item);
        }
        return builder.toString();
    }
}
