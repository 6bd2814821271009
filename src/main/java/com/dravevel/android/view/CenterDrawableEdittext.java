package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A search box: while it is empty, its icon and hint sit together in the middle; once something
 * is typed, the text starts right after the icon.
 */
public class CenterDrawableEdittext extends EditText {

    public CenterDrawableEdittext(Context context) {
        this(context, null);
    }

    public CenterDrawableEdittext(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CenterDrawableEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CenterDrawableTextView.keepTogether(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        CenterDrawableTextView.keepTogether(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!TextUtils.isEmpty(getText())) {
            super.onDraw(canvas);
            return;
        }
        canvas.save();
        CenterDrawableTextView.centre(this, canvas);
        super.onDraw(canvas);
        canvas.restore();
    }
}
