package com.dravevel.android.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A panel that pops up like a dialog (shown with showAtLocation(parent, Gravity.BOTTOM, 0, 0) it
 * sits at the bottom of the screen), as wide as the screen; a tap outside it or the back key
 * closes it.
 */
public class DialogPopup extends PopupWindow {

    public DialogPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }
}
