package com.dravevel.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView whose compound drawable (left, right or top) and text are centred together as one
 * block, instead of the drawable sitting at the edge of the view.
 */
public class CenterDrawableTextView extends TextView {

    public CenterDrawableTextView(Context context) {
        this(context, null);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CenterDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        keepTogether(this);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        keepTogether(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        centre(this, canvas);
        super.onDraw(canvas);
        canvas.restore();
    }

    /**
     * Puts the text right next to its drawable (text to the left for a right drawable, below for
     * a top one), so that moving the canvas moves both as one block.
     */
    static void keepTogether(TextView view) {
        Drawable[] d = view.getCompoundDrawables();
        int gravity = view.getGravity();
        int wanted = gravity;
        if (d[0] != null && d[2] == null) {
            wanted = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else if (d[2] != null && d[0] == null) {
            wanted = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        } else if (d[0] == null && d[2] == null && d[1] != null && d[3] == null) {
            wanted = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        }
        if (wanted != gravity) {
            view.setGravity(wanted);
        }
    }

    /** Moves the canvas so that the drawable and the text sit in the middle of the view. */
    static void centre(TextView view, Canvas canvas) {
        Drawable[] d = view.getCompoundDrawables();
        int availWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        int availHeight = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        int padding = view.getCompoundDrawablePadding();
        if (d[0] != null && d[2] == null) {
            float body = d[0].getBounds().width() + padding + textWidth(view, availWidth - d[0].getBounds().width() - padding);
            canvas.translate(Math.max(0, (availWidth - body) / 2), 0);
        } else if (d[2] != null && d[0] == null) {
            float body = d[2].getBounds().width() + padding + textWidth(view, availWidth - d[2].getBounds().width() - padding);
            canvas.translate(-Math.max(0, (availWidth - body) / 2), 0);
        } else if (d[0] == null && d[2] == null && d[1] != null && d[3] == null) {
            int textHeight = view.getLayout() != null ? view.getLayout().getHeight() : view.getLineHeight();
            float body = d[1].getBounds().height() + padding + textHeight;
            canvas.translate(0, Math.max(0, (availHeight - body) / 2));
        }
    }

    private static float textWidth(TextView view, int max) {
        CharSequence text = view.getText();
        if (TextUtils.isEmpty(text)) {
            text = view.getHint();
        }
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        float width = 0;
        for (String line : text.toString().split("\n")) {
            width = Math.max(width, view.getPaint().measureText(line));
        }
        return Math.min(width, Math.max(0, max));
    }
}
