/*
 * Reuses CenterDrawableTextView's helpers. keepTogether sets the gravity so the text sits beside
 * its left, right or top drawable, and each draw shifts the canvas so the two are centred as one
 * block.
 */
package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A RadioButton (usually without its round button) whose compound drawable and text are centred
 * together, like CenterDrawableTextView.
 */
public class CenterDrawableRadioButton extends RadioButton {

    public CenterDrawableRadioButton(Context context) {
        this(context, null);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public CenterDrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CenterDrawableTextView.keepTogether(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        // Run again whenever the drawables change, since the chosen gravity depends on which sides
        // hold one.
        CenterDrawableTextView.keepTogether(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the shift to this one draw, so it does not build up across draws.
        canvas.save();
        CenterDrawableTextView.centre(this, canvas);
        super.onDraw(canvas);
        canvas.restore();
    }
}
