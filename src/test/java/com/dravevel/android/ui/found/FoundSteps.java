/*
 * Walks a view tree depth-first, parent before children, collecting views that are shown and match
 * a class. The id form collects any View with that id. Both public forms share collect, where an
 * id of 0 means no id filter.
 */
package com.dravevel.android.ui.found;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Finds what the found tests click: the shown views of a type, or with an id, in screen order. */
public class FoundSteps {

    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(root, type, 0, found);
        return found;
    }

    public static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, View.class, id, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> type, int id, List<T> found) {
        // isShown is false for a view under a hidden parent, so returning here skips the whole
        // hidden subtree.
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view) && (id == 0 || view.getId() == id)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, id, found);
            }
        }
    }
}
