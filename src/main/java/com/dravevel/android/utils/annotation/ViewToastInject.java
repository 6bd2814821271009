/*
 * Pairs each ViewToast-annotated field with the view its id names, keyed by the annotation's order
 * and the view's parent id. The keys are sorted and then checked in that sequence, and hidden
 * views are skipped.
 */
package com.dravevel.android.utils.annotation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.dravevel.android.common.ShowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 按 @ViewToast 校验界面上的输入：依 order 逐个检查，遇到第一个不合格的控件就弹出它的提示并返回 false。
 * 未显示的控件不检查。
 */
public class ViewToastInject {

    public static boolean check(Activity activity) {
        // 同一顺序、不同父控件的两个控件各占一项
        Map<ViewInfo, ViewToast> checks = new LinkedHashMap<>();
        Map<ViewInfo, View> views = new LinkedHashMap<>();
        // The walk stops at the first class whose name starts with "android.", so only the app's
        // own activity classes are searched; subclass fields are collected before superclass ones.
        for (Class<?> cls = activity.getClass(); cls != null && !cls.getName().startsWith("android."); cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                ViewToast viewToast = field.getAnnotation(ViewToast.class);
                if (viewToast == null) {
                    continue;
                }
                // A field whose id is not in the current layout gets no check.
                View view = activity.findViewById(viewToast.id());
                if (view == null) {
                    continue;
                }
                ViewInfo info = new ViewInfo();
                info.value = viewToast.order();
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the window root, gives parent id 0.
                info.parentId = parent instanceof View ? ((View) parent).getId() : 0;
                checks.put(info, viewToast);
                views.put(info, view);
            }
        }
        List<ViewInfo> order = new ArrayList<>(checks.keySet());
        Collections.sort(order, new Comparator<ViewInfo>() {
            @Override
            public int compare(ViewInfo o1, ViewInfo o2) {
                if (o1.value != o2.value) {
                    return o1.value < o2.value ? -1 : 1;
                }
                // Equal order falls back to parent id, so order 1 under parent 5 is checked before
                // order 1 under parent 9; two keys compare equal only when both numbers match.
                return o1.parentId < o2.parentId ? -1 : (o1.parentId == o2.parentId ? 0 : 1);
            }
        });
        for (ViewInfo info : order) {
            View view = views.get(info);
            if (!isShown(view)) {
                continue;
            }
            if (!checkView(checks.get(info), view)) {
                return false;
            }
        }
        return true;
    }

    private static boolean checkView(ViewToast viewToast, View view) {
        // A view that is not a TextView yields empty text, so it passes only when no empty-text
        // message is set.
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        if (text.length() == 0) {
            if (viewToast.emptyToast().length() > 0) {
                ShowToast.showText(viewToast.emptyToast());
                return false;
            }
            return true;
        }
        for (String regex : viewToast.regex()) {
            // Each non-empty pattern must match the whole trimmed text, not just a part of it;
            // [0-9]{11} rejects "12345".
            if (regex.length() > 0 && !Pattern.compile(regex).matcher(text).matches()) {
                ShowToast.showText(viewToast.regexToast());
                return false;
            }
        }
        return true;
    }

    private static boolean isShown(View view) {
        View current = view;
        while (current != null) {
            // GONE and INVISIBLE both count as hidden, whether on the view itself or on any
            // ancestor up to the first parent that is not a View.
            if (current.getVisibility() != View.VISIBLE) {
                return false;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return true;
    }
}
